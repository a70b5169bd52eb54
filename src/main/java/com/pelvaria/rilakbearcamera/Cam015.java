/*
 * An instance initializer sets the inherited overlay and preview fields once Cam004's constructor
 * returns.
 */
package com.pelvaria.rilakbearcamera;

/**
 * Camera mode 15: Cam004's screen with the rilak015 overlay and PreviewCam015.
 */
public class Cam015 extends Cam004 {
	{
		overlay = R.drawable.rilak015;
		preview = PreviewCam015.class;
	}
}
