/*
 * Robolectric tests of the launcher splash screen: its enter button, its rate and feedback rows,
 * and the promo popup that depends on remote values. The system property stylishtext.remoteConfig
 * names a JSON file whose keys the screen reads as those values. The @After method clears the
 * property, so one test's file cannot reach the next test. start() builds the activity and idles
 * the main looper, so the fetch and any popup have finished before the checks run.
 */
package com.calnodor.stylishtext.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import app.ui.rate.RateBottomSheet;
import app.whats.textstyle.com.welvoza.R;

import com.calnodor.stylishtext.ui.main.MainActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @After
    public void noRemoteConfig() {
        System.clearProperty("stylishtext.remoteConfig");
    }

    private static SplashActivity start() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return splash;
    }

    @Test
    public void enterOpensTheMainScreen() {
        SplashActivity splash = start();
        // With no property set, no popup is shown and the enter button can be reached.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        splash.binding.button.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFailedFetchIsLoggedAndEnterStillOpensTheMainScreen() {
        // Points the config at a path that does not exist, so the fetch fails. The test expects
        // that failure to be logged under tag aaa with the path in the message, and no popup to be
        // shown.
        System.setProperty("stylishtext.remoteConfig", new File("no-such-remote-config.json").getAbsolutePath());
        SplashActivity splash = start();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        boolean logged = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("aaa")) {
            logged |= item.msg.contains("no-such-remote-config.json");
        }
        assertTrue(logged);
        splash.binding.button.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rateOpensTheSheetAndFeedbackWritesAMail() {
        SplashActivity splash = start();
        // The rate sheet is looked up by its class name used as the fragment tag, and the feedback
        // row must start an intent with a mailto URI.
        splash.binding.secondLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(splash.getSupportFragmentManager().findFragmentByTag(RateBottomSheet.class.getName()));
        splash.binding.firstLayout.performClick();
        Intent mail = shadowOf(splash).getNextStartedActivity();
        assertEquals("mailto", mail.getData().getScheme());
    }

    @Test
    public void fetchedPromoLinkShowsThePopup() throws Exception {
        File values = File.createTempFile("remote-config", ".json");
        // Only linkOpen and titleOpen carry values, and the image and icon keys are empty. The
        // popup must show the title in txt_name, and its try-now button must start an activity
        // whose data is the link.
        Files.write(values.toPath(), "{\"linkOpen\":\"https://example.com/app\",\"titleOpen\":\"Try it\",\"image1Open\":\"\",\"image2Open\":\"\",\"image3Open\":\"\",\"iconOpen\":\"\"}".getBytes("UTF-8"));
        System.setProperty("stylishtext.remoteConfig", values.getPath());
        SplashActivity splash = start();
        AlertDialog popup = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Try it", ((TextView) popup.findViewById(R.id.txt_name)).getText().toString());
        popup.findViewById(R.id.btn_trynow).performClick();
        assertEquals("https://example.com/app", shadowOf(splash).getNextStartedActivity().getDataString());
    }
}
