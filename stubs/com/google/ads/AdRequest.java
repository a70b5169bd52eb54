// Stand-in for the ad SDK: no ad service is reached from this build.
package com.google.ads;

/**
 * A request for an ad.
 */
public class AdRequest {
    /**
     * Only NO_FILL exists here; the SDK's enum also has other error codes.
     */
    public enum ErrorCode {
        NO_FILL
    }
}
