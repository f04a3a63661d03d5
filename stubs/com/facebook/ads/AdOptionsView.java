package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt): the ad-choices view.
 */
public class AdOptionsView extends LinearLayout {
    /**
     * The ad and layout arguments are ignored, so the view stays empty, whereas the SDK's view
     * shows the ad-choices icon.
     */
    public AdOptionsView(Context context, NativeAd ad, NativeAdLayout layout) {
        super(context);
    }
}
