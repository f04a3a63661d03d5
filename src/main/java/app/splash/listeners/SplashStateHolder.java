/*
 * Subclass of l whose only addition is a final field holding the SplashActivity.AdLoadCallback
 * given to its constructor.
 */
package app.splash.listeners;

import com.calnodor.stylishtext.ui.splash.SplashActivity;

import e.h.b.a.a.l;

public class SplashStateHolder extends l {

    public final SplashActivity.AdLoadCallback state;

    public SplashStateHolder(SplashActivity.AdLoadCallback state) {
        super();
        this.state = state;
    }
}
