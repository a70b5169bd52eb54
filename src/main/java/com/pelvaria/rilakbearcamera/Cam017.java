/*
 * An instance initializer sets the inherited overlay and preview fields once Cam004's constructor
 * returns.
 */
package com.pelvaria.rilakbearcamera;

/**
 * Camera mode 17: Cam004's screen with the rilak017 overlay and PreviewCam017.
 */
public class Cam017 extends Cam004 {
	{
		overlay = R.drawable.rilak017;
		preview = PreviewCam017.class;
	}
}
