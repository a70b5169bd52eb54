/*
 * An instance initializer sets the inherited overlay and preview fields once Cam004's constructor
 * returns.
 */
package com.pelvaria.rilakbearcamera;

/**
 * Camera mode 11: Cam004's screen with the rilak011 overlay and PreviewCam011.
 */
public class Cam011 extends Cam004 {
	{
		overlay = R.drawable.rilak011;
		preview = PreviewCam011.class;
	}
}
