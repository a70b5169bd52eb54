// Stand-in for the ad SDK: no ad service is reached from this build.
package com.startapp.android.publish;

import android.content.Context;

/**
 * Loads and shows no ads.
 */
public class StartAppAd {
    public StartAppAd(Context context) {
    }

    /**
     * Ignores both ids here, unlike the SDK, which initialises with them.
     */
    public static void init(Context context, String developerId, String appId) {
    }

    public void showAd() {
    }

    public void loadAd() {
    }
}
