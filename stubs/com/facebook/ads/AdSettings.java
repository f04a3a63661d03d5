package com.facebook.ads;

/**
 * Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt): test-device settings, kept nowhere.
 */
public class AdSettings {
    public static void addTestDevice(String deviceHash) {
    }
}
