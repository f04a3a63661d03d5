/*
 * Sends the settings screen's int and boolean reads and writes to AppPreferences, so the settings
 * screen and the other screens see the same keys and values.
 */
package app.common.lib.data.store.prefs;

import app.common.data.local.prefs.AppPreferences;

/**
 * The settings screen's view of the app's one preference store ({@link AppPreferences#preferences()}).
 */
public final class PrefsHelper {

    public static void putBoolean(String key, boolean value) {
        AppPreferences.putBoolean(key, value);
    }

    public static void putInt(String key, int value) {
        AppPreferences.putInt(key, value);
    }

    public static int getInt(String key, int defaultValue) {
        return AppPreferences.getInt(key, defaultValue);
    }
}
