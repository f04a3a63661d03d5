package com.calnodor.stylishtext.ui.splash;

import android.os.RemoteException;
import android.util.Log;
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
import com.google.android.gms.tasks.Tasks;
import com.calnodor.stylishtext.ui.BaseActivity;

import e.h.b.a.a.y.c_2;
import e.h.b.a.e.a.bj2;
import e.h.b.a.e.a.g8;
import e.h.b.a.e.a.jk;
import e.h.b.a.e.a.k0;
import e.h.b.a.e.a.kl2;
import e.h.b.a.e.a.km2;
import e.h.b.a.e.a.nm2;
import e.h.b.a.e.a.pm2;
import e.h.b.a.e.a.qm2;
import e.h.b.a.e.a.sa;
import e.h.b.a.e.a.sm2;
import e.h.b.a.e.a.ti2;
import e.h.b.a.e.a.wj2;
import e.h.b.a.e.a.x;
import e.h.b.a.e.a.za;
import e.h.d.t.f_2;
import e.h.d.t.k;
import e.h.d.t.n;
import e.h.d.t.p.g_2;

import java.util.Objects;

/**
 * Splash screen whose setupToolbar starts the mobile ads SDK, requests an interstitial, wires the
 * three buttons, loads a native ad and fetches remote config, in that order.
 */
public class SplashActivity extends BaseActivity {
    public static final int defaultValue = 0;
    public AdProgressBinding binding;
    public e.h.b.a.a.a0.a_2 interstitialAd;
    public f_2 remoteConfig;
    public final String TAG = "NativeAdActivity".getClass().getSimpleName();
    public NativeAd nativeAd;
    public LinearLayout container;

    @Override
    public void setupToolbar() {
        super.setupToolbar();
        c_2 initListener = new c_2() {
            @Override
            public void a(e.h.b.a.a.y.b_2 status) {
            }
        };
        // Initialize the mobile ads SDK once per process
        nm2 settingManager = nm2.e();
        // The flag check and the flag set share this lock, so a repeated or concurrent call takes
        // the first branch and only queues its listener instead of initializing a second time.
        synchronized (settingManager.b) {
            if (settingManager.d) {
                nm2.e().a.add(initListener);
            } else if (settingManager.e_4) {
                settingManager.a();
            } else {
                // Set before any of the calls below, so a RemoteException thrown partway still
                // leaves it set; later calls then only queue their listener and nothing retries
                // the setup.
                settingManager.d = true;
                nm2.e().a.add(initListener);
                try {
                    if (sa.b == null) {
                        sa.b = new sa();
                    }
                    sa.b.a(this, null);
                    settingManager.d(this);
                    settingManager.c.D0(settingManager.new a_2(null));
                    settingManager.c.q4(new za());
                    settingManager.c.initialize();
                    kl2 settingService = settingManager.c;
                    qm2 initRunnable = new qm2(settingManager, this);
                    settingService.W5(null, new e.h.b.a.c.b_2<>(initRunnable));
                    Objects.requireNonNull(settingManager.g);
                    Objects.requireNonNull(settingManager.g);
                    k0.a(this);
                    x<Boolean> initFlag = k0.R2;
                    // Only when the initFlag value is false and b() does not end in "0" does this
                    // log the notice and post the listener from here.
                    if (!wj2.j.f.a(initFlag).booleanValue() && !settingManager.b().endsWith("0")) {
                        e.h.b.a.a.x.a_2.L2("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        settingManager.h = new sm2(settingManager);
                        jk.b.post(new pm2(settingManager, initListener));
                    }
                } catch (RemoteException ex) {
                    // The failure is logged and swallowed, so the rest of setupToolbar still runs
                    // and the ad and config requests below are made anyway.
                    e.h.b.a.a.x.a_2.x2("MobileAdsSettingManager initialization failed", ex);
                }
            }
        }
        // An empty builder, so the interstitial request carries no extra targeting.
        e.h.b.a.a.e_2.a_2 requestBuilder = new e.h.b.a.a.e_2.a_2();
        loadAd(new e.h.b.a.a.e_2(requestBuilder));
        this.binding.button.setOnClickListener(new SplashInterstitialClickListener(this));
        this.binding.secondLayout.setOnClickListener(new SplashRateClickListener(this));
        this.binding.firstLayout.setOnClickListener(new SplashFeedbackClickListener(this));
        AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");
        NativeAd nativeAd = new NativeAd(this, "YOUR_PLACEMENT_ID");
        this.nativeAd = nativeAd;
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new SplashNativeAdListener(this)).build());
        // Fetch remote config with no minimum fetch interval, then activate it
        e.h.d.c_2 firebaseApp = e.h.d.c_2.b();
        firebaseApp.a();
        this.remoteConfig = firebaseApp.d.a(n.class).c();
        k.b_2 settingsBuilder = new k.b_2();
        settingsBuilder.a = 0L;
        k settings = new k(settingsBuilder, null);
        f_2 config = this.remoteConfig;
        Tasks.call(config.b, new e.h.d.t.e_2(config, settings));
        f_2 fetchConfig = this.remoteConfig;
        e.h.d.t.p.k fetchHandler = fetchConfig.f;
        // Falls back to the handler's default interval when no value is stored under this key.
        long interval = fetchHandler.g.a.getLong("minimum_fetch_interval_in_seconds", e.h.d.t.p.k.i);
        // Success goes to SplashAdPopup and failure to SplashLoadErrorLogger; both fire later,
        // after setupToolbar has returned.
        fetchHandler.e_4.b().continueWithTask(fetchHandler.c, new g_2(fetchHandler, interval)).onSuccessTask(e.h.d.t.d_2.a).onSuccessTask(fetchConfig.b, new e.h.d.t.b_2(fetchConfig))
                .addOnCompleteListener(this, new SplashAdPopup(this)).addOnFailureListener(SplashLoadErrorLogger.INSTANCE);
    }

    /**
     * Requests an interstitial for the fixed ad unit with the given request; a RemoteException is
     * logged rather than thrown.
     */
    public final void loadAd(e.h.b.a.a.e_2 adRequest) {
        e.h.b.a.a.a0.b_2 loadCallback = new e.h.b.a.a.a0.b_2() {
        };
        // All four arguments are checked before the loader is built, so a null one fails here with
        // its own message.
        e.h.b.a.b.j.j_2.i(this, "Context cannot be null.");
        e.h.b.a.b.j.j_2.i("ca-app-pub-0000000000000000/0000000000", "AdUnitId cannot be null.");
        e.h.b.a.b.j.j_2.i(adRequest, "AdRequest cannot be null.");
        e.h.b.a.b.j.j_2.i(loadCallback, "LoadCallback cannot be null.");
        g8 adLoader = new g8(this, "ca-app-pub-0000000000000000/0000000000");
        km2 requestParcel = adRequest.a;
        try {
            adLoader.b.q5(bj2.a(this, requestParcel), new ti2<>(loadCallback, adLoader));
        } catch (RemoteException ex) {
            e.h.b.a.a.x.a_2.F2("#007 Could not call remote method.", ex);
            Log.i("ads", "Internal Error.");
            // Cleared on failure so an ad from an earlier load is not left in place after this
            // request failed.
            interstitialAd = null;
        }
    }

    @Override
    public View createContentView() {
        // Inflated with no parent; the root is returned as the content view, so it must not also
        // be attached here.
        View inflate = getLayoutInflater().inflate(R.layout.activity_splash, null, false);
        // Holds the id being checked, so the exception below names the first missing view in
        // lookup order.
        int i2 = R.id.btn_enterapp;
        Button button = (Button) inflate.findViewById(R.id.btn_enterapp);
        if (button != null) {
            // The root itself is the CoordinatorLayout and is passed to the binding twice, as root
            // and as a view slot.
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
        // Reached when any required view is absent, for example when tv_app_info is missing from
        // activity_splash.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
