package e.h.d.t;

import com.google.android.gms.tasks.TaskExecutors;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Stand-in for Firebase Remote Config (its server can't be had), under the shrunk name the code
 * calls: the remote config: its executor, fetch handler and active values. Fetched values come from a local JSON file of string key/values named by the system
 * property "stylishtext.remoteConfig" (none set: no values); its tasks are Play services tasks that
 * complete on the main thread.
 */
public class f_2 {
    public final Executor b = TaskExecutors.MAIN_THREAD;
    public final e.h.d.t.p.k f = new e.h.d.t.p.k();
    public final Map<String, String> values = new HashMap<>();

    /** The active value of the key, or "" when it has none. */
    public String a(String key) {
        String value = values.get(key);
        return value == null ? "" : value;
    }
}
