package e.h.b.a.a;

import e.h.b.a.e.a.km2;

/**
 * Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt), under the shrunk name the
 * code calls: the ad request and its builder.
 */
public class e_2 {
    public final km2 a = new km2();

    public e_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
