/*
 * Gives the block screen its reads and writes on the shared store. Booleans go through
 * AppPreferences, and the saved blocked-package list is decoded from JSON with Gson.
 */
package app.common.data.local.prefs.util;

import android.content.SharedPreferences;

import com.calnodor.stylishtext.model.LstPkgNameTaskInfo;

import com.google.gson.Gson;

import app.common.data.local.prefs.AppPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * The block screen's view of the app's one preference store ({@link AppPreferences}).
 */
public final class PrefUtils {

    public static SharedPreferences preferences() {
        return AppPreferences.preferences();
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return AppPreferences.getBoolean(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        AppPreferences.putBoolean(key, value);
    }

    /** The packages saved by the block screen as JSON under "list app block"; empty when none. */
    public static List<String> getBlockedPackages() {
        // A missing key returns null here, which skips the Gson parse entirely.
        String json = preferences().getString("list app block", null);
        LstPkgNameTaskInfo saved = json == null ? null : new Gson().fromJson(json, LstPkgNameTaskInfo.class);
        // A null parse result and a null lstPkgName both give an empty list. Otherwise the names
        // are copied into a new list, so changing the returned list is never saved.
        return saved == null || saved.lstPkgName == null ? new ArrayList<>() : new ArrayList<>(saved.lstPkgName);
    }

    /**
     * The class only has static helpers and is never instantiated.
     */
    private PrefUtils() {
    }
}
