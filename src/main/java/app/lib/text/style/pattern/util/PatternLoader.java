/*
 * Loads the art patterns by passing the call to AppPreferences, so every caller reads the same
 * resource array. Each call returns a new fixed-size list.
 */
package app.lib.text.style.pattern.util;

import android.content.Context;

import app.common.data.local.prefs.AppPreferences;

import java.util.List;

/**
 * The art patterns, the same list the main screen reads through {@link AppPreferences#getArtPatterns(Context)}.
 */
public final class PatternLoader {

    public static List<String> loadPatterns(Context context) {
        return AppPreferences.getArtPatterns(context);
    }

    private PatternLoader() {
    }
}
