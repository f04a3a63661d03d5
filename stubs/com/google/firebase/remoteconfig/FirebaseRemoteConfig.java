package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;
import java.util.regex.Pattern;

import e.h.d.t.f_2;

/**
 * Stand-in for Firebase Remote Config's public API, the old one with activateFetched (its server
 * can't be had). It shares the values of the shrunk stand-in (e.h.d.t.f_2): a fetch reads the
 * local JSON file named by the system property "stylishtext.remoteConfig" through the same code
 * path, in a Play services task that completes on the main thread; activateFetched makes the
 * fetched values active. A key without a value reads as "".
 */
public class FirebaseRemoteConfig {
    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static FirebaseRemoteConfig instance;

    private final f_2 config;
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();
    private Map<String, String> fetched;

    private FirebaseRemoteConfig(f_2 config) {
        this.config = config;
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null)
            instance = new FirebaseRemoteConfig(e.h.d.c_2.b().d.a(e.h.d.t.n.class).c());
        return instance;
    }

    public void setConfigSettings(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
    }

    public FirebaseRemoteConfigInfo getInfo() {
        return () -> settings;
    }

    public Task<Void> fetch(long cacheExpirationSeconds) {
        e.h.d.t.p.k handler = config.f;
        return handler.e_4.b().continueWithTask(handler.c, new e.h.d.t.p.g_2(handler, cacheExpirationSeconds))
                .onSuccessTask(config.b, values -> {
                    fetched = values;
                    return Tasks.forResult(null);
                });
    }

    public boolean activateFetched() {
        if (fetched == null)
            return false;
        new e.h.d.t.b_2(config).then(fetched);
        fetched = null;
        return true;
    }

    public String getString(String key) {
        return config.a(key);
    }

    public boolean getBoolean(String key) {
        return TRUE.matcher(config.a(key)).matches();
    }
}
