/*
 * An instance initializer sets the inherited overlay and preview fields once Cam004's constructor
 * returns.
 */
package com.pelvaria.rilakbearcamera;

/**
 * Camera mode 3: Cam004's screen with the rilak003 overlay and PreviewCam003.
 */
public class Cam003 extends Cam004 {
	{
		overlay = R.drawable.rilak003;
		preview = PreviewCam003.class;
	}
}
