package e.h.b.a.e.a;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt), under the shrunk name the
 * code calls: the request converter.
 */
public class bj2 {
    public static km2 a(Context context, km2 request) {
        return request;
    }
}
