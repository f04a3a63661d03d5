/*
 * Holds the app's one private preference file with typed read and write helpers over it, plus the
 * art-pattern string array from resources. Every helper calls preferences() afresh and gets the
 * same named file, so all callers share values by key. Writes use apply(), which queues the disk
 * write, but a read made right after already sees the new value in memory.
 */
package app.common.data.local.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.whats.textstyle.com.welvoza.R;

import com.calnodor.stylishtext.App;

import java.util.Arrays;
import java.util.List;

/**
 * The app's preference store and art-pattern list. Every preference helper
 * of the app reads and writes the one store returned by {@link #preferences()}.
 */
public final class AppPreferences {

    /**
     * Every helper below goes through this method, so they all depend on the App singleton being
     * available when they run.
     */
    public static SharedPreferences preferences() {
        return App.getInstance().getSharedPreferences("stylish_text", Context.MODE_PRIVATE);
    }

    /** The art patterns, each holding one %s for the text. */
    public static List<String> getArtPatterns(Context context) {
        // Arrays.asList wraps the resource array in a fixed-size list, so calling add or remove on
        // the result throws UnsupportedOperationException.
        return Arrays.asList(context.getResources().getStringArray(R.array.art_patterns));
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return preferences().getBoolean(key, defaultValue);
    }

    public static int getInt(String key, int defaultValue) {
        return preferences().getInt(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        preferences().edit().putBoolean(key, value).apply();
    }

    public static void putInt(String key, int value) {
        preferences().edit().putInt(key, value).apply();
    }
}
