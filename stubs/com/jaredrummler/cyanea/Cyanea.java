package com.jaredrummler.cyanea;

import android.app.Application;
import android.content.res.Resources;

/**
 * Stand-in for Cyanea (the theme engine, not served here): init keeps the application and its
 * resources; the themes keep the colours the resources give them.
 */
public class Cyanea {
    private static Application app;
    private static Resources res;

    public static void init(Application app, Resources res) {
        Cyanea.app = app;
        Cyanea.res = res;
    }

    public static Application getApp() {
        return app;
    }

    public static Resources getRes() {
        return res;
    }
}
