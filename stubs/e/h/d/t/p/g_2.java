package e.h.d.t.p;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Stand-in for Firebase Remote Config (its server can't be had), under the shrunk name the code
 * calls: the fetch, which reads the local JSON file. Fetched values come from a local JSON file of string key/values named by the system
 * property "stylishtext.remoteConfig" (none set: no values); its tasks are Play services tasks that
 * complete on the main thread.
 */
public class g_2 implements Continuation<Void, Task<Map<String, String>>> {

    public g_2(k handler, long minimumFetchInterval) {
    }

    @Override
    public Task<Map<String, String>> then(Task<Void> cached) throws Exception {
        Map<String, String> fetched = new HashMap<>();
        String file = System.getProperty("stylishtext.remoteConfig");
        if (file == null) {
            return Tasks.forResult(fetched);
        }
        try {
            JSONObject json = new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                fetched.put(key, json.getString(key));
            }
            return Tasks.forResult(fetched);
        } catch (IOException e) {
            return Tasks.forException(e);
        }
    }
}
