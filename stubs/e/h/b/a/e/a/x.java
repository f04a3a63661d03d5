package e.h.b.a.e.a;

/**
 * Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt), under the shrunk name the
 * code calls: a feature flag with its value.
 */
public class x<T> {
    public final T a;

    public x(T value) {
        this.a = value;
    }
}
