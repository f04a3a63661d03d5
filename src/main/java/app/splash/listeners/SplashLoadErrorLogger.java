package app.splash.listeners;

import android.util.Log;

import com.calnodor.stylishtext.ui.splash.SplashActivity;

/**
 * Stateless failure callback shared as one INSTANCE; it only logs the exception.
 */
public final class SplashLoadErrorLogger implements e.h.b.a.g.d_2 {
    public static final SplashLoadErrorLogger INSTANCE = new SplashLoadErrorLogger();

    @Override
    public final void e(Exception exc) {
        int defaultValue = SplashActivity.defaultValue;
        Log.e("aaa", "a: " + exc.toString());
    }
}
