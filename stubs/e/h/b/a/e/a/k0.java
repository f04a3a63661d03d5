package e.h.b.a.e.a;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt), under the shrunk name the
 * code calls: the feature flags.
 */
public class k0 {
    public static final x<Boolean> R2 = new x<>(Boolean.TRUE);

    public static void a(Context context) {
    }
}
