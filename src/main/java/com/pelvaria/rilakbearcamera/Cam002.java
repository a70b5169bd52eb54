/*
 * An instance initializer sets the inherited overlay and preview fields once Cam004's constructor
 * returns.
 */
package com.pelvaria.rilakbearcamera;

/**
 * Camera mode 2: Cam004's screen with the rilak002 overlay and PreviewCam002.
 */
public class Cam002 extends Cam004 {
	{
		overlay = R.drawable.rilak002;
		preview = PreviewCam002.class;
	}
}
