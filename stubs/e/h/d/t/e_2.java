package e.h.d.t;

import java.util.concurrent.Callable;

/**
 * Stand-in for Firebase Remote Config (its server can't be had), under the shrunk name the code
 * calls: the task that stores the settings. Fetched values come from a local JSON file of string key/values named by the system
 * property "stylishtext.remoteConfig" (none set: no values); its tasks are Play services tasks that
 * complete on the main thread.
 */
public class e_2 implements Callable<Void> {
    private final f_2 config;
    private final k settings;

    public e_2(f_2 config, k settings) {
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Void call() {
        config.f.g.a.edit().putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchInterval).apply();
        return null;
    }
}
