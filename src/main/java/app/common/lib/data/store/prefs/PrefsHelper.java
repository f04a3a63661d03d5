package app.common.lib.data.store.prefs;

import e.h.b.a.b.j.j_2;

/**
 * The settings screen's view of the app's one preference store ({@link j_2#preferences()}).
 */
public final class PrefsHelper {

    public static void putBoolean(String key, boolean value) {
        j_2.t(key, value);
    }

    public static void putInt(String key, int value) {
        j_2.u(key, value);
    }

    public static int getInt(String key, int defaultValue) {
        return j_2.q(key, defaultValue);
    }
}
