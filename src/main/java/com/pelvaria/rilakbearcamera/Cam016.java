/*
 * An instance initializer sets the inherited overlay and preview fields once Cam004's constructor
 * returns.
 */
package com.pelvaria.rilakbearcamera;

/**
 * Camera mode 16: Cam004's screen with the rilak016 overlay and PreviewCam016.
 */
public class Cam016 extends Cam004 {
	{
		overlay = R.drawable.rilak016;
		preview = PreviewCam016.class;
	}
}
