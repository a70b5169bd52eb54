/*
 * An instance initializer sets the inherited overlay and preview fields once Cam004's constructor
 * returns.
 */
package com.pelvaria.rilakbearcamera;

/**
 * Camera mode 13: Cam004's screen with the rilak013 overlay and PreviewCam013.
 */
public class Cam013 extends Cam004 {
	{
		overlay = R.drawable.rilak013;
		preview = PreviewCam013.class;
	}
}
