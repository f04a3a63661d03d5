package e.h.b.a.e.a;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt), under the shrunk name the
 * code calls: the initialization task.
 */
public class qm2 {
    public qm2(nm2 manager, Context context) {
    }
}
