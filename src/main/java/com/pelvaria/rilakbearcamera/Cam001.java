/*
 * An instance initializer sets the inherited overlay and preview fields once Cam004's constructor
 * returns.
 */
package com.pelvaria.rilakbearcamera;

/**
 * Camera mode 1: Cam004's screen with the rilak001 overlay and PreviewCam001.
 */
public class Cam001 extends Cam004 {
	{
		overlay = R.drawable.rilak001;
		preview = PreviewCam001.class;
	}
}
