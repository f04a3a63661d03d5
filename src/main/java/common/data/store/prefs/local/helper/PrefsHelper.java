/*
 * Static read-only access to AppPreferences for booleans and ints, plus the list of excluded
 * packages. The private constructor prevents instances.
 */
package common.data.store.prefs.local.helper;

import app.common.data.local.prefs.util.PrefUtils;

import app.common.data.local.prefs.AppPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * The bubble service's view of the app's one preference store ({@link AppPreferences}).
 */
public final class PrefsHelper {

    public static boolean getBoolean(String key, boolean defaultValue) {
        return AppPreferences.getBoolean(key, defaultValue);
    }

    public static int getInt(String key, int defaultValue) {
        return AppPreferences.getInt(key, defaultValue);
    }

    /** The blocked packages, which apply only while "turn on block app" is on. */
    public static List<String> getExcludedPackages() {
        // When the switch is off, a new empty ArrayList is returned on every call, so callers
        // never get null and may add to it without touching stored data.
        return getBoolean("turn on block app", false) ? PrefUtils.getBlockedPackages() : new ArrayList<>();
    }

    private PrefsHelper() {
    }
}
