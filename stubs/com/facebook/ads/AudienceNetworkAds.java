package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for the Facebook Audience Network's AudienceNetworkAds (an ad service, not rebuilt):
 * there is no ad network to start, so initialising does nothing.
 */
public class AudienceNetworkAds {

    public static void initialize(Context context) {
    }
}
