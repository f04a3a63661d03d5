/*
 * Splash-screen click handler that shows the activity's loaded interstitial ad or, when none is
 * loaded, opens MainActivity directly.
 */
package app.splash.listeners;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.calnodor.stylishtext.ui.main.MainActivity;
import com.calnodor.stylishtext.ui.splash.SplashActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class SplashInterstitialClickListener implements View.OnClickListener {
    public final SplashActivity activity;

    public SplashInterstitialClickListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onClick(View view) {
        SplashActivity splashActivity = this.activity;
        InterstitialAd interstitialAd = splashActivity.interstitialAd;
        // A null interstitialAd means no ad is available, so navigation happens at once; when the
        // ad is shown, this listener starts no activity itself.
        if (interstitialAd != null) {
            interstitialAd.show(splashActivity);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
            splashActivity.startActivity(new Intent(splashActivity, MainActivity.class));
        }
    }
}
