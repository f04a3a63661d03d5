/*
 * Stateless failure listener that logs any Task exception at error level; the shared INSTANCE can
 * be registered anywhere.
 */
package app.splash.listeners;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

public final class SplashLoadErrorLogger implements OnFailureListener {
    public static final SplashLoadErrorLogger INSTANCE = new SplashLoadErrorLogger();

    @Override
    public final void onFailure(Exception exc) {
        Log.e("aaa", "a: " + exc.toString());
    }
}
