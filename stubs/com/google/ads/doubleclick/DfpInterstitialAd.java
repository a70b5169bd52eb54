// Stand-in for the ad SDK: no ad service is reached from this build.
package com.google.ads.doubleclick;

import android.app.Activity;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;

/**
 * A full-screen ad. With no ad server, every load ends in a no-fill answer to its listener.
 */
public class DfpInterstitialAd implements Ad {
    private AdListener listener;

    public DfpInterstitialAd(Activity activity, String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Reports NO_FILL synchronously on every call, where the SDK fetches an ad first.
     */
    public void loadAd(AdRequest request) {
        if (listener != null) {
            listener.onFailedToReceiveAd(this, AdRequest.ErrorCode.NO_FILL);
        }
    }

    public void show() {
    }
}
