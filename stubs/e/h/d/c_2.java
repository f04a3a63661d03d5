package e.h.d;

/**
 * Stand-in for Firebase Remote Config (its server can't be had), under the shrunk name the code
 * calls: the Firebase app and its components. Fetched values come from a local JSON file of string key/values named by the system
 * property "stylishtext.remoteConfig" (none set: no values); its tasks are Play services tasks that
 * complete on the main thread.
 */
public class c_2 {
    private static final c_2 INSTANCE = new c_2();

    public final Components d = new Components();

    public static c_2 b() {
        return INSTANCE;
    }

    public void a() {
    }

    public static class Components {
        private final e.h.d.t.n remoteConfigComponent = new e.h.d.t.n();

        @SuppressWarnings("unchecked")
        public <T> T a(Class<T> type) {
            return (T) remoteConfigComponent;
        }
    }
}
