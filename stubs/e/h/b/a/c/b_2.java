package e.h.b.a.c;

/**
 * Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt), under the shrunk name the
 * code calls: the object wrapper.
 */
public class b_2<T> {
    public final T a;

    public b_2(T value) {
        this.a = value;
    }
}
