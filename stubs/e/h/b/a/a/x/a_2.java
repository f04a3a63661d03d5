package e.h.b.a.a.x;

import android.util.Log;

/**
 * Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt), under the shrunk name the
 * code calls: the SDK logger.
 */
public class a_2 {
    public static void L2(String message) {
        Log.i("Ads", message);
    }

    public static void x2(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void F2(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
