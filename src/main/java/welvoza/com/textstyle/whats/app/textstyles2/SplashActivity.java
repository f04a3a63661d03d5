/*
 * Shows a fake loading bar while fetching Firebase Remote Config values into the static fields of
 * Constants, then loads an interstitial ad and opens MainActivity when the ad closes or fails to
 * load. A Timer drives the progress display on a background thread, and onCreate starts the config
 * fetch at the same time. The ad flow starts only from the fetch's completion callback, so
 * navigation waits for the fetch to finish and then for the ad callbacks. The saved remove-ads
 * flag is read into Constants before the fetch starts.
 */
package welvoza.com.textstyle.whats.app.textstyles2;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import com.calnodor.stylishtext.ui.main.MainActivity;

import java.util.Timer;
import java.util.TimerTask;

import welvoza.com.textstyle.whats.app.textstyles2.data.Constants;

public class SplashActivity extends AppCompatActivity {
    private Button btn_continue;
    private InterstitialAd interstitialAd;
    private ProgressBar progressBar, progress_circle;
    private TextView txt_progress;
    /**
     * Percent shown by the timer task. It is incremented on the Timer thread and stops at 99, so
     * the display never reaches 100 on its own.
     */
    private int count = 0;
    /**
     * Cancelled both in changeMainActivity and in onDestroy, so the ticking task stops on either
     * exit path.
     */
    private Timer timer;
    SharedPreferences pref;
    FirebaseRemoteConfig mFirebaseRemoteConfig;
    /**
     * Written fully qualified because the simple name InterstitialAd is already taken by the
     * Facebook import.
     */
    private com.google.android.gms.ads.InterstitialAd mInterstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        progressBar = findViewById(R.id.progress_horizontal);
        progressBar.setMax(100);

        txt_progress = findViewById(R.id.txt_progress);
        progress_circle = findViewById(R.id.proress_circle);
        btn_continue = findViewById(R.id.btn_continue);
        btn_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the Facebook interstitial if it has finished loading; its dismissal
                // callback then opens the main screen. Otherwise the button goes straight to the
                // main screen.
                if (interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                } else {
                    changeMainActivity();
                }

            }
        });
        // The stored flag defaults to false, so ads stay on until a true value has been saved.
        pref = getSharedPreferences("ChatStyles", MODE_PRIVATE);
        Constants.isRemoveAds = pref.getBoolean("isRemoveAds", false);
        // The fetch is asynchronous, so the timer below starts immediately and runs while the
        // fetch is still outstanding.
        getFireBaseRemoteConfig();


        timer = new Timer();
        // Runs on the Timer's own thread every 20 ms. The count goes 1 to 99 in 99 ticks, about 2
        // seconds, and then the label stays on "Please wait..." until the screen is left.
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                if (count < 99) {
                    count++;
                    // View text may only be changed on the UI thread, so the update is posted
                    // there.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (txt_progress != null)
                                txt_progress.setText("Loading: " + count + "%");

                        }
                    });

                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (txt_progress != null)
                                txt_progress.setText("Please wait...");
                        }
                    });

                }
                // Runs on every tick, including after 99, and sets the bar to the current count.
                if (progressBar != null)
                    progressBar.setProgress(count);
            }
        };
        // First run after 20 ms, then every 20 ms.
        timer.schedule(task, 20, 20);
    }

    /**
     * Applies release-mode settings, fetches remote values, copies them into Constants and then
     * starts the AdMob interstitial.
     */
    private void getFireBaseRemoteConfig() {
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setDeveloperModeEnabled(false)
                .build();
        mFirebaseRemoteConfig.setConfigSettings(configSettings);
        mFirebaseRemoteConfig.getInfo().getConfigSettings().isDeveloperModeEnabled();
        // A cache expiration of 0 seconds makes every call request fresh values instead of reusing
        // a cached fetch.
        mFirebaseRemoteConfig.fetch(0)
                .addOnCompleteListener(this, new OnCompleteListener<Void>() {
                    // A complete listener runs on both success and failure. After a failed fetch,
                    // the reads below see the previously activated or default values, and
                    // initAdmobAds still runs.
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        if (task.isSuccessful()) {
                            // Fetched values become visible to the getters only after activation,
                            // and activation happens only on success.
                            mFirebaseRemoteConfig.activateFetched();
                        }
                        // Ad ids overwrite Constants only when the remote value is non-empty;
                        // otherwise the value already in Constants is kept.
                        String appId = mFirebaseRemoteConfig.getString("appId");
                        if (appId != null && appId.length() > 0) {
                            Constants.appId = appId;
                        }
                        String banner = mFirebaseRemoteConfig.getString("banner");
                        if (banner != null && banner.length() > 0) {
                            Constants.banner = banner;
                        }
                        // The remote key "interstitial2" feeds Constants.interstitial, which
                        // initAdmobAds uses as the ad unit id.
                        String interstitial = mFirebaseRemoteConfig.getString("interstitial2");
                        if (interstitial != null && interstitial.length() > 0) {
                            Constants.interstitial = interstitial;
                        }
                        String admob_native = mFirebaseRemoteConfig.getString("admob_native");
                        if (admob_native != null && admob_native.length() > 0) {
                            Constants.admob_native = admob_native;
                        }


                        String fbInterstitial = mFirebaseRemoteConfig.getString("fbInterstitial");
                        if (fbInterstitial != null && fbInterstitial.length() > 0) {
                            Constants.fbInterstitial = fbInterstitial;
                        }
                        String fb_native = mFirebaseRemoteConfig.getString("fb_native");
                        if (fb_native != null && fb_native.length() > 0) {
                            Constants.fbNative = fb_native;
                        }
                        String fb_native_banner = mFirebaseRemoteConfig.getString("fbNativeBanner");
                        if (fb_native_banner != null && fb_native_banner.length() > 0) {
                            Constants.fbNativeBanner = fb_native_banner;
                        }
                        // These promo fields are assigned whatever the config returns, with no
                        // emptiness check.
                        Constants.billingEnable = mFirebaseRemoteConfig.getBoolean("billingEnable");
                        Constants.title = mFirebaseRemoteConfig.getString("title");
                        Constants.des = mFirebaseRemoteConfig.getString("des");
                        Constants.icon = mFirebaseRemoteConfig.getString("icon");
                        Constants.image1 = mFirebaseRemoteConfig.getString("image1");
                        Constants.image2 = mFirebaseRemoteConfig.getString("image2");
                        Constants.image3 = mFirebaseRemoteConfig.getString("image3");
                        Constants.link = mFirebaseRemoteConfig.getString("link");
                        Constants.titleOpen = mFirebaseRemoteConfig.getString("titleOpen");
                        Constants.desOpen = mFirebaseRemoteConfig.getString("desOpen");
                        Constants.iconOpen = mFirebaseRemoteConfig.getString("iconOpen");
                        Constants.image1Open = mFirebaseRemoteConfig.getString("image1Open");
                        Constants.image2Open = mFirebaseRemoteConfig.getString("image2Open");
                        Constants.image3Open = mFirebaseRemoteConfig.getString("image3Open");
                        Constants.linkOpen = mFirebaseRemoteConfig.getString("linkOpen");
                        Log.e("chat", "onError 1");

                        // Navigation continues from this interstitial's callbacks: it is shown
                        // when loaded, and the main screen opens on close or on load failure.
                        initAdmobAds();
                    }
                }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {

                // Only logs; the complete listener above also runs for this failure and drives the
                // next step.
                Log.e("chat", "onError 2");

            }
        });
    }

    /**
     * If ads were removed, goes straight to the main screen. Otherwise loads a Facebook
     * interstitial, shows it when ready, falls back to AdMob on error, and opens the main screen
     * when it is dismissed.
     */
    private void initFbAds() {

        if (Constants.isRemoveAds) {

            changeMainActivity();

        } else {

            // The placement id comes from Constants, possibly replaced by the remote config;
            // onDestroy releases this object.
            interstitialAd = new InterstitialAd(this, Constants.fbInterstitial);
            AdSettings.addTestDevice("2f77f7b9-1fad-4541-8a70-99ea06013761");
            Log.e("chat", "onError init fb ads");

            interstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    Log.e("chat", "onError: " + adError.getErrorCode());
                    // A Facebook load error hands over to the AdMob interstitial, whose callbacks
                    // then lead to the main screen.
                    initAdmobAds();
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Shows the ad as soon as it loads; if it is not actually ready, AdMob is
                    // tried instead.
                    if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                        interstitialAd.show();
                    } else {
                        initAdmobAds();
                    }
                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }

                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }

                @Override
                public void onInterstitialDismissed(Ad ad) {

                    // The main screen opens only after the user closes the ad.
                    changeMainActivity();

                }
            });

            interstitialAd.loadAd();
        }
    }

    /**
     * Initialises AdMob with Constants.appId and loads an interstitial for Constants.interstitial;
     * both may have been replaced by the remote config just before this call.
     */
    private void initAdmobAds() {
        MobileAds.initialize(SplashActivity.this, Constants.appId);
        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        mInterstitialAd.setAdUnitId(Constants.interstitial);
        mInterstitialAd.loadAd(new AdRequest.Builder().addTestDevice("857B85D638ADACB995D83F4ECA742221").build());

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Shown immediately over the splash screen, as soon as it loads.
                mInterstitialAd.show();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Without this, a failed load would leave the splash screen stuck on "Please
                // wait...".
                changeMainActivity();
            }

            @Override
            public void onAdOpened() {
                // Code to be executed when the ad is displayed.
            }

            @Override
            public void onAdLeftApplication() {
                // Code to be executed when the user has left the app.
            }

            @Override
            public void onAdClosed() {
                // Closing the ad is the normal route to the main screen.
                changeMainActivity();
            }
        });
    }

    /**
     * Swaps the loading indicators for the continue button.
     */
    private void visibleContinue() {
        btn_continue.setVisibility(View.VISIBLE);
        progress_circle.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        txt_progress.setVisibility(View.GONE);
    }

    /**
     * Cancels the timer first so the task stops posting updates. finish() then removes the splash
     * from the back stack, so Back from the main screen does not return here.
     */
    private void changeMainActivity() {
        timer.cancel();
        startActivity(new Intent(SplashActivity.this, MainActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Also covers exits that do not go through changeMainActivity.
        timer.cancel();
        if (interstitialAd != null)
            interstitialAd.destroy();
    }
}
