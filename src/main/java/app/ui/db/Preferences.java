package app.ui.db;

import e.h.b.a.b.j.j_2;

/**
 * The share-app choice read and written through the app's one preference store.
 */
public final class Preferences {

    public static int getInt(String key, int defaultValue) {
        return j_2.q(key, defaultValue);
    }

    public static void putInt(String key, int value) {
        j_2.u(key, value);
    }
}
