/*
 * An instance initializer sets the inherited overlay and preview fields once Cam004's constructor
 * returns.
 */
package com.pelvaria.rilakbearcamera;

/**
 * Camera mode 14: Cam004's screen with the rilak014 overlay and PreviewCam014.
 */
public class Cam014 extends Cam004 {
	{
		overlay = R.drawable.rilak014;
		preview = PreviewCam014.class;
	}
}
