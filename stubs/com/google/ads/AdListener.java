// Stand-in for the ad SDK: no ad service is reached from this build.
package com.google.ads;

/**
 * Receives the life-cycle callbacks of an Ad.
 */
public interface AdListener {
    void onReceiveAd(Ad ad);

    void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode errorCode);

    void onPresentScreen(Ad ad);

    void onDismissScreen(Ad ad);

    void onLeaveApplication(Ad ad);
}
