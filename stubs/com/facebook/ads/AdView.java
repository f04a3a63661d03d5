package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;

/**
 * Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt): a banner view; a load ends in no fill, so it stays empty.
 */
public class AdView extends RelativeLayout implements Ad {
    public AdView(Context context, String placementId, AdSize size) {
        super(context);
    }

    /**
     * This stub has an empty body, so no ad is requested and no listener is called, unlike the
     * SDK.
     */
    public void loadAd() {
    }
}
