package com.google.firebase.remoteconfig;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.regex.Pattern;

/**
 * Stand-in for Firebase Remote Config's public API (its server can't be had), with both the old
 * calls (setConfigSettings, fetch(long), activateFetched) and the newer ones
 * (setConfigSettingsAsync, fetchAndActivate). A fetch reads string key/values from the local JSON
 * file named by the system property "stylishtext.remoteConfig" (none set: no values), in Play
 * services tasks that complete on the main thread; activating makes the fetched values active. The
 * minimum fetch interval is kept in the "frc_settings" preferences. A key without a value reads
 * as "".
 */
public class FirebaseRemoteConfig {
    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static final String MINIMUM_FETCH_INTERVAL_KEY = "minimum_fetch_interval_in_seconds";
    private static final long DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS = 43200L;
    private static FirebaseRemoteConfig instance;

    private final Executor executor = TaskExecutors.MAIN_THREAD;
    private final Map<String, String> values = new HashMap<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();
    private Map<String, String> fetched;

    private FirebaseRemoteConfig() {
    }

    /**
     * No FirebaseApp is needed here, while Firebase throws when the default app has not been
     * initialised.
     */
    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null)
            instance = new FirebaseRemoteConfig();
        return instance;
    }

    private static SharedPreferences metadata() {
        return ActivityThread.currentApplication().getSharedPreferences("frc_settings", Context.MODE_PRIVATE);
    }

    public void setConfigSettings(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.call(executor, () -> {
            metadata().edit().putLong(MINIMUM_FETCH_INTERVAL_KEY, settings.getMinimumFetchIntervalInSeconds()).apply();
            return null;
        });
    }

    public FirebaseRemoteConfigInfo getInfo() {
        // setConfigSettingsAsync never changes what this gives, unlike Firebase, whose info
        // reflects the settings it stored.
        return () -> settings;
    }

    public Task<Void> fetch() {
        return fetch(metadata().getLong(MINIMUM_FETCH_INTERVAL_KEY, DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS));
    }

    /**
     * Every call reads the file again and the interval is ignored, while Firebase answers from its
     * cache when the last fetch is younger than the interval.
     */
    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        return Tasks.<Void>forResult(null).continueWithTask(executor, cached -> readFile())
                .onSuccessTask(executor, values -> {
                    fetched = values;
                    return Tasks.forResult(null);
                });
    }

    /** Reads the key/values of the local JSON file; the fetch fails when the file can't be read. */
    private static Task<Map<String, String>> readFile() throws Exception {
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

    /** Makes the fetched values active; true when a fetch brought any value. */
    public Task<Boolean> activate() {
        if (fetched == null)
            return Tasks.forResult(false);
        values.clear();
        values.putAll(fetched);
        boolean activated = !fetched.isEmpty();
        fetched = null;
        return Tasks.forResult(activated);
    }

    public boolean activateFetched() {
        if (fetched == null)
            return false;
        activate();
        return true;
    }

    public Task<Boolean> fetchAndActivate() {
        return fetch().onSuccessTask(executor, unused -> activate());
    }

    public String getString(String key) {
        String value = values.get(key);
        return value == null ? "" : value;
    }

    public boolean getBoolean(String key) {
        return TRUE.matcher(getString(key)).matches();
    }
}
