package app.lib.text.style.pattern.util;

import android.content.Context;

import e.h.b.a.b.j.j_2;

import java.util.List;

/**
 * The art patterns, the same list the main screen reads through {@link j_2#n(Context)}.
 */
public final class PatternLoader {

    public static List<String> loadPatterns(Context context) {
        return j_2.n(context);
    }

    private PatternLoader() {
    }
}
