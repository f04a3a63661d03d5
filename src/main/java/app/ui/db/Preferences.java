/*
 * Passes int reads and writes straight to AppPreferences with the same key and default, adding no
 * caching or key prefix of its own.
 */
package app.ui.db;

import app.common.data.local.prefs.AppPreferences;

/**
 * The share-app choice read and written through the app's one preference store.
 */
public final class Preferences {

    public static int getInt(String key, int defaultValue) {
        return AppPreferences.getInt(key, defaultValue);
    }

    public static void putInt(String key, int value) {
        AppPreferences.putInt(key, value);
    }
}
