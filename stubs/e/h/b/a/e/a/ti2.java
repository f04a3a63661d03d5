package e.h.b.a.e.a;

/**
 * Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt), under the shrunk name the
 * code calls: the callback wrapper.
 */
public class ti2<T> {
    public final e.h.b.a.a.a0.b_2 callback;

    public ti2(e.h.b.a.a.a0.b_2 callback, g8 loader) {
        this.callback = callback;
    }
}
