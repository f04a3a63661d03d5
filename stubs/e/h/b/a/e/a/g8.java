package e.h.b.a.e.a;

import android.content.Context;
import android.os.RemoteException;

/**
 * Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt), under the shrunk name the
 * code calls: the interstitial loader, whose load ends in the no-fill error (3) posted on the main thread.
 */
public class g8 {
    public final Loader b = new Loader();

    public g8(Context context, String adUnitId) {
    }

    public static class Loader {
        public void q5(km2 request, ti2<?> callback) throws RemoteException {
            jk.b.post(() -> callback.callback.onAdFailedToLoad(3));
        }
    }
}
