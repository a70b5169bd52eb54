// Stand-in for the ad SDK: no ad service is reached from this build.
package com.google.ads;

/**
 * An ad that reports to an AdListener.
 */
public interface Ad {
}
