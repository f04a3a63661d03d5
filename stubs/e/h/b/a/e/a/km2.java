package e.h.b.a.e.a;

/**
 * Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt), under the shrunk name the
 * code calls: the request parcel.
 */
public class km2 {
}
