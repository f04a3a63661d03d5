package e.h.b.a.e.a;

import e.h.b.a.a.y.b_2;
import e.h.b.a.a.y.c_2;

/**
 * Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt), under the shrunk name the
 * code calls: the runnable that tells the listener initialization is done.
 */
public class pm2 implements Runnable {
    private final c_2 listener;

    public pm2(nm2 manager, c_2 listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(new b_2());
    }
}
