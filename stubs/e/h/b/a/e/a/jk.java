package e.h.b.a.e.a;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt), under the shrunk name the
 * code calls: the main-thread handler.
 */
public class jk {
    public static final Handler b = new Handler(Looper.getMainLooper());
}
