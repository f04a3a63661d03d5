package e.h.b.a.a.a0;

/**
 * Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt), under the shrunk name the
 * code calls: the interstitial load callback; a load ends in no-fill.
 */
public class b_2 {
    public void onAdFailedToLoad(int errorCode) {
    }
}
