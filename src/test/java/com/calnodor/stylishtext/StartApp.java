/*
 * Drives the launch path step by step. It resolves the launcher intent, builds that activity and
 * clicks its Enter button, then builds the activity that click started as a MainActivity. It sets
 * the text and reads the rows of the fragment that is primary in the nav host.
 */
package com.calnodor.stylishtext;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import app.whats.textstyle.com.welvoza.R;

import com.calnodor.stylishtext.model.StylishTextModel;
import com.calnodor.stylishtext.ui.main.MainActivity;
import com.calnodor.stylishtext.ui.texts.TextsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as the launcher does, under Robolectric: the launcher activity, its Enter button,
 * then the text given as -Dtext typed into the main input, and prints the rows of the Texts tab.
 * Not part of the test set; run it with: mvn -B -q test -Dtest=StartApp -Dtext="Hello"
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The launcher class comes from the package manager's launch intent rather than a named
        // class, so the run follows whatever the manifest declares; if none is declared, launch is
        // null and the next line throws.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // Drains work posted to the main looper during setup before the button is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Started " + splash.getClass().getName() + "; pressing Enter");
        splash.findViewById(R.id.btn_enterapp).performClick();
        // getNextStartedActivity only returns the intent the click asked to start, so that
        // activity is built by hand on the next line; the cast fails if it is not a MainActivity.
        Intent next = shadowOf(splash).getNextStartedActivity();
        MainActivity main = (MainActivity) Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        // With no -Dtext the property gives the empty string; idling afterwards lets the list
        // react to the new text before it is read.
        main.binding.searchEditText.setText(System.getProperty("text", ""));
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println(main.getTitle() + " - " + main.getString(R.string.title_text) + " for \"" + main.binding.searchEditText.getText() + "\":");
        // The cast assumes the Texts tab is the primary navigation fragment at this point.
        TextsFragment texts = (TextsFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        for (Object row : texts.adapter.items) {
            StylishTextModel model = (StylishTextModel) row;
            System.out.println(model.getPosition() + ". " + model.getData() + "    (" + model.getFontsBean().getName() + ")");
        }
    }
}
