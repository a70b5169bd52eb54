/*
 * An instance initializer sets the inherited overlay and preview fields once Cam004's constructor
 * returns.
 */
package com.pelvaria.rilakbearcamera;

/**
 * Camera mode 7: Cam004's screen with the rilak007 overlay and PreviewCam007.
 */
public class Cam007 extends Cam004 {
	{
		overlay = R.drawable.rilak007;
		preview = PreviewCam007.class;
	}
}
