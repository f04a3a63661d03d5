package e.h.d.t.p;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

/**
 * Stand-in for Firebase Remote Config (its server can't be had), under the shrunk name the code
 * calls: the fetch handler: its executor, stored settings and cached configs. Fetched values come from a local JSON file of string key/values named by the system
 * property "stylishtext.remoteConfig" (none set: no values); its tasks are Play services tasks that
 * complete on the main thread.
 */
public class k {
    public static final long i = 43200L;

    public final Executor c = TaskExecutors.MAIN_THREAD;
    public final Metadata g = new Metadata();
    public final Cache e_4 = new Cache();

    public static class Metadata {
        public final SharedPreferences a = ActivityThread.currentApplication()
                .getSharedPreferences("frc_settings", Context.MODE_PRIVATE);
    }

    public static class Cache {
        public Task<Void> b() {
            return Tasks.forResult(null);
        }
    }
}
