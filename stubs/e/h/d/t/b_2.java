package e.h.d.t;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;

/**
 * Stand-in for Firebase Remote Config (its server can't be had), under the shrunk name the code
 * calls: the step that activates fetched values. Fetched values come from a local JSON file of string key/values named by the system
 * property "stylishtext.remoteConfig" (none set: no values); its tasks are Play services tasks that
 * complete on the main thread.
 */
public class b_2 implements SuccessContinuation<Map<String, String>, Boolean> {
    private final f_2 config;

    public b_2(f_2 config) {
        this.config = config;
    }

    @Override
    public Task<Boolean> then(Map<String, String> fetched) {
        config.values.clear();
        config.values.putAll(fetched);
        return Tasks.forResult(!fetched.isEmpty());
    }
}
