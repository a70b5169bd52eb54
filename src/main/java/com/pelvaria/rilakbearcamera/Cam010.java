/*
 * An instance initializer sets the inherited overlay and preview fields once Cam004's constructor
 * returns.
 */
package com.pelvaria.rilakbearcamera;

/**
 * Camera mode 10: Cam004's screen with the rilak010 overlay and PreviewCam010.
 */
public class Cam010 extends Cam004 {
	{
		overlay = R.drawable.rilak010;
		preview = PreviewCam010.class;
	}
}
