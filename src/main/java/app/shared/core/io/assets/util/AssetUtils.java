/*
 * Reads bundled assets. loadFontStyle opens a JSON asset through the given context's AssetManager,
 * reads it as UTF-8, and parses it into a FontStyleModel with Gson.
 */
package app.shared.core.io.assets.util;

import android.content.Context;

import com.calnodor.stylishtext.model.FontStyleModel;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

/**
 * Reads the bundled assets.
 */
public class AssetUtils {
    public static Context context;

    /** Keeps the application context. */
    public static void init(Context context) {
        // Keeping the application context instead of the caller's context means the static field
        // does not hold an activity alive.
        AssetUtils.context = context.getApplicationContext();
    }

    /** Parses a font list asset such as font_list.json. */
    public static FontStyleModel loadFontStyle(Context context, String fileName) {
        try (Reader reader = new InputStreamReader(context.getAssets().open(fileName), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, FontStyleModel.class);
        } catch (IOException e) {
            // A missing or unreadable asset is rethrown as UncheckedIOException. The
            // try-with-resources closes the reader in either case.
            throw new UncheckedIOException(e);
        }
    }
}
