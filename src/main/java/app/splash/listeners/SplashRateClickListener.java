/*
 * Click handler that builds a new RateBottomSheet on every click and shows it on the splash
 * activity's support fragment manager.
 */
package app.splash.listeners;

import android.view.View;

import app.ui.rate.RateBottomSheet;

import com.calnodor.stylishtext.ui.splash.SplashActivity;

import java.util.Objects;

/**
 * Opens the rating bottom sheet over the splash screen when the bound view is clicked.
 */
public final class SplashRateClickListener implements View.OnClickListener {
    public final SplashActivity activity;

    public SplashRateClickListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onClick(View view) {
        SplashActivity splashActivity = activity;
        // A null activity throws NullPointerException here, so the failure does not happen inside
        // the fragment manager call.
        Objects.requireNonNull(splashActivity);
        // The class name serves as the fragment tag for this sheet.
        new RateBottomSheet().show(splashActivity.getSupportFragmentManager(), RateBottomSheet.class.getName());
    }
}
