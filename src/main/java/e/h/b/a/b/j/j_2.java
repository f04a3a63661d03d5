package e.h.b.a.b.j;

import android.content.Context;
import android.content.SharedPreferences;

import app.whats.textstyle.com.welvoza.R;

import com.calnodor.stylishtext.App;

import java.util.Arrays;
import java.util.List;

/**
 * The app's preference store and art-pattern list, with a not-null check. Every preference helper
 * of the app reads and writes the one store returned by {@link #preferences()}.
 */
public final class j_2 {

    public static SharedPreferences preferences() {
        return App.getInstance().getSharedPreferences("stylish_text", Context.MODE_PRIVATE);
    }

    public static <T> T i(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }

    /** The art patterns, each holding one %s for the text. */
    public static List<String> n(Context context) {
        return Arrays.asList(context.getResources().getStringArray(R.array.art_patterns));
    }

    public static boolean o(String key, boolean defaultValue) {
        return preferences().getBoolean(key, defaultValue);
    }

    public static int q(String key, int defaultValue) {
        return preferences().getInt(key, defaultValue);
    }

    public static void t(String key, boolean value) {
        preferences().edit().putBoolean(key, value).apply();
    }

    public static void u(String key, int value) {
        preferences().edit().putInt(key, value).apply();
    }
}
