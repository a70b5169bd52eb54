// Stand-in for the ad SDK: no ad service is reached from this build.
package com.google.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The banner view that layouts inflate. It loads nothing, so it stays empty.
 */
public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Empty here, unlike the SDK, which requests and shows a banner.
     */
    public void loadAd(AdRequest request) {
    }

    public void destroy() {
    }
}
