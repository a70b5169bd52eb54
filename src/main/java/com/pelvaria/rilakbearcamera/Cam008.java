/*
 * An instance initializer sets the inherited overlay and preview fields once Cam004's constructor
 * returns.
 */
package com.pelvaria.rilakbearcamera;

/**
 * Camera mode 8: Cam004's screen with the rilak008 overlay and PreviewCam008.
 */
public class Cam008 extends Cam004 {
	{
		overlay = R.drawable.rilak008;
		preview = PreviewCam008.class;
	}
}
