/*
 * An instance initializer sets the inherited overlay and preview fields once Cam004's constructor
 * returns.
 */
package com.pelvaria.rilakbearcamera;

/**
 * Camera mode 9: Cam004's screen with the rilak009 overlay and PreviewCam009.
 */
public class Cam009 extends Cam004 {
	{
		overlay = R.drawable.rilak009;
		preview = PreviewCam009.class;
	}
}
