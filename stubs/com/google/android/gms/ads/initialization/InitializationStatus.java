package com.google.android.gms.ads.initialization;

/**
 * Stand-in for Google Mobile Ads' InitializationStatus (an ad service, not rebuilt): the state of
 * start-up.
 */
public interface InitializationStatus {
}
