/*
 * An instance initializer sets the inherited overlay and preview fields once Cam004's constructor
 * returns.
 */
package com.pelvaria.rilakbearcamera;

/**
 * Camera mode 12: Cam004's screen with the rilak012 overlay and PreviewCam012.
 */
public class Cam012 extends Cam004 {
	{
		overlay = R.drawable.rilak012;
		preview = PreviewCam012.class;
	}
}
