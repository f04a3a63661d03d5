/*
 * Starts the app's libraries once per process, seeds the stored font table from a bundled JSON
 * asset when it is empty, and tracks whether the app is visible through process lifecycle
 * callbacks.
 */
package com.calnodor.stylishtext;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import androidx.multidex.MultiDexApplication;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.jaredrummler.cyanea.Cyanea;

import app.data.realm.RealmInitializer;
import app.data.realm.RealmSourceImpl;
import app.data.realm.query.FontBeanRepository;
import app.shared.core.io.assets.util.AssetUtils;

import io.realm.Realm;

public class App extends MultiDexApplication implements LifecycleObserver {
    public static App instance;
    public boolean inForeground;

    @Override
    public void onCreate() {
        super.onCreate();
        // Registering here lets the ON_START and ON_STOP handlers below keep inForeground current
        // for the whole process.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        // Set only when empty, so a value already stored here is kept, even one that getInstance
        // made.
        if (instance == null) {
            instance = this;
        }

        AssetUtils.init(this);
        Cyanea.init(this, getResources());

        // Realm.init must run before the repository below opens or queries Realm.
        Realm.init(this);

        // Fill the font table from the bundled asset when it is still empty
        FontBeanRepository fontBeanRepository = new FontBeanRepository(new RealmSourceImpl<>(RealmInitializer.realm));
        // The seed runs whenever the stored font count is zero, which is true on first launch and
        // again if every font has been removed.
        if (fontBeanRepository.getAllFonts().size() == 0) {
            fontBeanRepository.saveAll(AssetUtils.loadFontStyle(this, "font_list.json").getFonts());
        }

        AudienceNetworkAds.initialize(this);
        Fresco.initialize(this);

    }


    /**
     * If onCreate has not run yet, this returns a plain new App that never went through onCreate.
     */
    public static App getInstance() {
        if (instance == null) {
            instance = new App();
        }
        return instance;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onAppBackgrounded() {
        inForeground = false;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onAppForegrounded() {
        inForeground = true;
    }
}
