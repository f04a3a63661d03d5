/*
 * Starts the feedback flow from the splash screen by passing the splash activity to
 * AppUtils.shareFeedback.
 */
package app.splash.listeners;

import android.view.View;

import app.ui.util.AppUtils;

import com.calnodor.stylishtext.ui.splash.SplashActivity;

import java.util.Objects;

/**
 * The click calls AppUtils.shareFeedback with the splash activity as context.
 */
public final class SplashFeedbackClickListener implements View.OnClickListener {
    public final SplashActivity activity;

    public SplashFeedbackClickListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onClick(View view) {
        SplashActivity splashActivity = this.activity;
        // Throws NullPointerException right away if the listener was built with a null activity,
        // before shareFeedback is reached.
        Objects.requireNonNull(splashActivity);
        AppUtils.shareFeedback(splashActivity);
    }
}
