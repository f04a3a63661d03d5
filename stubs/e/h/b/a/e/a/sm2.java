package e.h.b.a.e.a;

/**
 * Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt), under the shrunk name the
 * code calls: the status holder.
 */
public class sm2 {
    public sm2(nm2 manager) {
    }
}
