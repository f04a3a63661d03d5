package com.jaredrummler.cyanea;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Stand-in for Cyanea (the theme engine, not served): init keeps the application and its
 * resources; the colours chosen through {@link #edit()} are kept in Cyanea's own preferences
 * and applied to every activity as it starts: the primary colour to the action bar, the accent
 * colour to the floating action buttons. Until a colour is chosen the app's theme stays as it is.
 */
public class Cyanea {
    private static final String PREFS = "com.jaredrummler.cyanea";
    private static final String PRIMARY = "primary";
    private static final String ACCENT = "accent";

    private static Application app;
    private static Resources res;
    private static Cyanea instance;

    public static void init(Application app, Resources res) {
        Cyanea.app = app;
        Cyanea.res = res;
        app.registerActivityLifecycleCallbacks(new Applier());
    }

    public static Application getApp() {
        return app;
    }

    public static Resources getRes() {
        return res;
    }

    public static Cyanea getInstance() {
        if (instance == null) {
            instance = new Cyanea();
        }
        return instance;
    }

    private static SharedPreferences prefs() {
        return app.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The chosen primary colour, or 0 while none is chosen. */
    public int getPrimary() {
        return prefs().getInt(PRIMARY, 0);
    }

    /** The chosen accent colour, or 0 while none is chosen. */
    public int getAccent() {
        return prefs().getInt(ACCENT, 0);
    }

    public Editor edit() {
        return new Editor();
    }

    /** Collects colours; {@link #apply()} stores them. */
    public static class Editor {
        private final SharedPreferences.Editor editor = prefs().edit();

        public Editor primary(int color) {
            editor.putInt(PRIMARY, color);
            return this;
        }

        public Editor accent(int color) {
            editor.putInt(ACCENT, color);
            return this;
        }

        /**
         * Running activities keep their old colours until they start again, while Cyanea's apply
         * returns a recreator for restarting an activity in the new theme.
         */
        public void apply() {
            editor.apply();
        }
    }

    private static void tintAccent(View view, int accent) {
        if (view instanceof FloatingActionButton) {
            ((FloatingActionButton) view).setBackgroundTintList(ColorStateList.valueOf(accent));
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                tintAccent(group.getChildAt(i), accent);
            }
        }
    }

    private static final class Applier implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityStarted(Activity activity) {
            Cyanea cyanea = getInstance();
            int primary = cyanea.getPrimary();
            // A chosen colour whose value is 0, transparent black, counts as unset and is never
            // applied; Cyanea has no such reserved value.
            if (primary != 0 && activity instanceof AppCompatActivity) {
                ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
                if (actionBar != null) {
                    actionBar.setBackgroundDrawable(new ColorDrawable(primary));
                }
            }
            int accent = cyanea.getAccent();
            if (accent != 0) {
                tintAccent(activity.getWindow().getDecorView(), accent);
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
