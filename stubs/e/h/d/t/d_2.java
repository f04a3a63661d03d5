package e.h.d.t;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;

/**
 * Stand-in for Firebase Remote Config (its server can't be had), under the shrunk name the code
 * calls: the step that passes fetched values on. Fetched values come from a local JSON file of string key/values named by the system
 * property "stylishtext.remoteConfig" (none set: no values); its tasks are Play services tasks that
 * complete on the main thread.
 */
public class d_2 implements SuccessContinuation<Map<String, String>, Map<String, String>> {
    public static final d_2 a = new d_2();

    @Override
    public Task<Map<String, String>> then(Map<String, String> fetched) {
        return Tasks.forResult(fetched);
    }
}
