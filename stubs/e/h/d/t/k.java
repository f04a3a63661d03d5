package e.h.d.t;

/**
 * Stand-in for Firebase Remote Config (its server can't be had), under the shrunk name the code
 * calls: the config settings. Fetched values come from a local JSON file of string key/values named by the system
 * property "stylishtext.remoteConfig" (none set: no values); its tasks are Play services tasks that
 * complete on the main thread.
 */
public class k {
    public final long minimumFetchInterval;

    public k(b_2 builder, Object unused) {
        this.minimumFetchInterval = builder.a;
    }

    public static class b_2 {
        public long a;
    }
}
