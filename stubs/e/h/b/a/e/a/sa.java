package e.h.b.a.e.a;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt), under the shrunk name the
 * code calls: the adapter registry.
 */
public class sa {
    public static sa b;

    public void a(Context context, Object unused) {
    }
}
