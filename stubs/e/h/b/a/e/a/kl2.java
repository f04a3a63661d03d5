package e.h.b.a.e.a;

import android.os.RemoteException;

/**
 * Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt), under the shrunk name the
 * code calls: the settings service.
 */
public class kl2 {
    public void D0(nm2.a_2 listener) throws RemoteException {
    }

    public void q4(za adapter) throws RemoteException {
    }

    public void initialize() throws RemoteException {
    }

    public void W5(Object unused, e.h.b.a.c.b_2<?> wrapper) throws RemoteException {
    }
}
