/*
 * An instance initializer sets the inherited overlay and preview fields once Cam004's constructor
 * returns.
 */
package com.pelvaria.rilakbearcamera;

/**
 * Camera mode 18: Cam004's screen with the rilak018 overlay and PreviewCam018.
 */
public class Cam018 extends Cam004 {
	{
		overlay = R.drawable.rilak018;
		preview = PreviewCam018.class;
	}
}
