package e.h.b.a.a.y;

/**
 * Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt), under the shrunk name the
 * code calls: the initialization-complete listener.
 */
public interface c_2 {
    void a(b_2 status);
}
