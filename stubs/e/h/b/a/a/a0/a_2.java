package e.h.b.a.a.a0;

import android.app.Activity;

/**
 * Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt), under the shrunk name the
 * code calls: the interstitial ad, which no load delivers.
 */
public abstract class a_2 {
    public abstract void b(Activity activity);
}
