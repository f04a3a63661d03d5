/*
 * Builds the splash screen from activity_splash and then starts its ad and config work.
 * createContentView inflates the layout, checks each required child view and wraps them in an
 * AdProgressBinding. setupToolbar reads that binding, wires the three click targets, starts
 * interstitial and native ad loads, and starts a Firebase Remote Config fetch. Results come back
 * through listener objects that each receive this activity, so the activity's public fields are
 * the state they share.
 */
package com.calnodor.stylishtext.ui.splash;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.whats.textstyle.com.welvoza.R;

import app.ui.binding.AdProgressBinding;
import app.splash.listeners.SplashAdPopup;
import app.splash.listeners.SplashInterstitialClickListener;
import app.splash.listeners.SplashLoadErrorLogger;
import app.splash.listeners.SplashNativeAdListener;
import app.splash.listeners.SplashRateClickListener;
import app.splash.listeners.SplashFeedbackClickListener;

import com.facebook.ads.AdSettings;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.calnodor.stylishtext.ui.BaseActivity;

public class SplashActivity extends BaseActivity {
    public static final int defaultValue = 0;
    public AdProgressBinding binding;
    public InterstitialAd interstitialAd;
    public FirebaseRemoteConfig remoteConfig;
    public final String TAG = "NativeAdActivity".getClass().getSimpleName();
    public NativeAd nativeAd;
    public LinearLayout container;

    @Override
    public void setupToolbar() {
        super.setupToolbar();
        // The listener ignores the status, and loadAd is called straight after rather than inside
        // it, so the interstitial request does not wait for initialization to finish.
        OnInitializationCompleteListener initListener = new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {
            }
        };
        MobileAds.initialize(this, initListener);
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        loadAd(requestBuilder.build());
        // binding is assigned only in createContentView, so that method must have run before this
        // one or these three calls throw a NullPointerException.
        this.binding.button.setOnClickListener(new SplashInterstitialClickListener(this));
        this.binding.secondLayout.setOnClickListener(new SplashRateClickListener(this));
        this.binding.firstLayout.setOnClickListener(new SplashFeedbackClickListener(this));
        AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");
        NativeAd nativeAd = new NativeAd(this, "YOUR_PLACEMENT_ID");
        // Also stored in the field, so the ad object stays reachable from the activity after this
        // method returns and its load is still pending.
        this.nativeAd = nativeAd;
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new SplashNativeAdListener(this)).build());
        // Fetch remote config with no minimum fetch interval, then activate it
        this.remoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(0L).build();
        this.remoteConfig.setConfigSettingsAsync(settings);
        // The completion listener is registered with this activity as its scope, so the Tasks API
        // drops it when the activity stops. The failure logger is registered without a scope and
        // stays attached.
        this.remoteConfig.fetchAndActivate()
                .addOnCompleteListener(this, new SplashAdPopup(this)).addOnFailureListener(SplashLoadErrorLogger.INSTANCE);
    }

    /**
     * Requests an interstitial for the fixed ad unit with the given request; nothing keeps the ad
     * it may bring.
     */
    public final void loadAd(AdRequest adRequest) {
        InterstitialAdLoadCallback loadCallback = new InterstitialAdLoadCallback() {
        };
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", adRequest, loadCallback);
    }

    @Override
    public View createContentView() {
        // Inflated with no parent and attachToRoot false, so the root comes back unattached for
        // the caller to place.
        View inflate = getLayoutInflater().inflate(R.layout.activity_splash, null, false);
        // i2 ends up as the id of the first missing view. It starts at the button's id because the
        // button is checked first, and a missing button skips every other branch.
        int i2 = R.id.btn_enterapp;
        Button button = (Button) inflate.findViewById(R.id.btn_enterapp);
        if (button != null) {
            // The root is cast before the remaining lookups, so a root that is not a
            // CoordinatorLayout fails here with a ClassCastException, not the missing-view
            // exception. The same root is passed to the binding twice, once as its root and once
            // in a child slot.
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) inflate;
            LinearLayout linearLayout = (LinearLayout) inflate.findViewById(R.id.ln_mid);
            if (linearLayout == null) {
                i2 = R.id.ln_mid;
            } else {
                LinearLayout linearLayout2 = (LinearLayout) inflate.findViewById(R.id.ln_moreapp);
                if (linearLayout2 == null) {
                    i2 = R.id.ln_moreapp;
                } else {
                    LinearLayout linearLayout3 = (LinearLayout) inflate.findViewById(R.id.ln_rateapp);
                    if (linearLayout3 == null) {
                        i2 = R.id.ln_rateapp;
                    } else {
                        LinearLayout linearLayout4 = (LinearLayout) inflate.findViewById(R.id.ln_top);
                        if (linearLayout4 == null) {
                            i2 = R.id.ln_top;
                        } else {
                            NativeAdLayout nativeAdLayout = (NativeAdLayout) inflate.findViewById(R.id.native_ad_container);
                            if (nativeAdLayout == null) {
                                i2 = R.id.native_ad_container;
                            } else {
                                SpinKitView spinKitView = (SpinKitView) inflate.findViewById(R.id.spin_kit);
                                if (spinKitView == null) {
                                    i2 = R.id.spin_kit;
                                } else {
                                    TextView textView = (TextView) inflate.findViewById(R.id.tv_app_info);
                                    if (textView != null) {
                                        this.binding = new AdProgressBinding(coordinatorLayout, button, coordinatorLayout, linearLayout, linearLayout2, linearLayout3, linearLayout4, nativeAdLayout, spinKitView, textView);
                                        return coordinatorLayout;
                                    }
                                    i2 = R.id.tv_app_info;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if ln_moreapp is absent, the two
        // earlier checks pass, i2 becomes R.id.ln_moreapp, and the message ends with that view's
        // full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
