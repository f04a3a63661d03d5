/*
 * Drives the floating settings panel that the Texts screen's fab opens. One test covers the tips
 * dialog, the video link, and the tips sheet that replaces the panel. The other follows the bubble
 * switch: first the overlay permission request and its guide screen, then, once that is granted,
 * the accessibility request, and finally switching off. Intents that were started are read from a
 * queue that is consumed as it is read, so each started() call sees only what happened since the
 * previous one.
 */
package app.settings.bubble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.whats.textstyle.com.welvoza.R;

import com.calnodor.stylishtext.ui.guidPermission.GuildPermissionActivity;
import com.calnodor.stylishtext.ui.main.MainActivity;

import app.common.data.local.prefs.AppPreferences;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

@RunWith(RobolectricTestRunner.class)
public class FloatingSettingsFragmentTest {

    private MainActivity activity;
    private FloatingSettingsFragment panel;

    /** Opens the panel with the fab of the Texts screen. */
    @Before
    public void openPanel() {
        // setup() runs the activity through create, start and resume; the idle calls then run work
        // posted to the paused main looper, including showing the panel.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.binding.fab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        panel = activity.floatingSettings;
    }

    /** The activities started since the last call. */
    private List<Intent> started() {
        List<Intent> intents = new ArrayList<>();
        ShadowActivity shadow = shadowOf(activity);
        // getNextStartedActivity removes each intent as it returns it, so this loop empties the
        // queue.
        for (Intent intent = shadow.getNextStartedActivity(); intent != null; intent = shadow.getNextStartedActivity()) {
            intents.add(intent);
        }
        return intents;
    }

    /** The started intent for the given screen class or action. */
    private static Intent find(List<Intent> intents, String screenOrAction) {
        for (Intent intent : intents) {
            // && binds tighter than ||, so the null check guards only the component class-name
            // comparison.
            if (screenOrAction.equals(intent.getAction())
                    || intent.getComponent() != null && screenOrAction.equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        // Throwing AssertionError makes a missing intent fail the test with the name that was
        // looked for.
        throw new AssertionError("not started: " + screenOrAction);
    }

    @Test
    public void panelShowsTipsAVideoAndTheTipsSheet() {
        panel.binding.imTipsBubble.performClick();
        // getLatestDialog is the most recently shown dialog, which must be the tip opened by the
        // click just before.
        AlertDialog tip = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.tips_content_bubble),
                ((TextView) tip.findViewById(android.R.id.message)).getText().toString());

        panel.binding.imViewBubble.performClick();
        assertEquals("https://www.youtube.com/watch?v=VTRvHBqnrBM", find(started(), Intent.ACTION_VIEW).getDataString());

        panel.binding.imTips.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The tips sheet is added and the panel is no longer added, so opening the sheet dismisses
        // the panel.
        assertTrue(activity.tipsSheet.isAdded());
        assertFalse(panel.isAdded());
    }

    @Test
    public void bubbleOnAsksForTheOverlayThenAccessibilityAndOffClearsIt() {
        // Overlays are denied before the switch is clicked, so the click takes the
        // permission-request path.
        ShadowSettings.setCanDrawOverlays(false);
        panel.binding.swBubble.performClick();
        // The preference is already true before any permission has been granted.
        assertTrue(AppPreferences.getBoolean("can open bubble", false));

        ShadowActivity.IntentForResult overlay = shadowOf(activity).getNextStartedActivityForResult();
        // Skips other for-result starts until request code 113 is found; if the queue runs out
        // first, the next read gives null and the loop fails.
        while (overlay.requestCode != 113) {
            overlay = shadowOf(activity).getNextStartedActivityForResult();
        }
        // The plain starts are read after the click, and the guide screen names the permission it
        // explains in its "permission name" extra.
        List<Intent> asked = started();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.intent.getAction());
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                find(asked, GuildPermissionActivity.class.getName()).getStringExtra("permission name"));

        // Permission is granted before the result is delivered, so the result handler sees
        // overlays allowed and moves on to accessibility.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(activity).receiveResult(overlay.intent, Activity.RESULT_OK, null);
        asked = started();
        // Called only so that it throws if no accessibility settings intent was started.
        find(asked, Settings.ACTION_ACCESSIBILITY_SETTINGS);
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS,
                find(asked, GuildPermissionActivity.class.getName()).getStringExtra("permission name"));

        panel.binding.swBubble.performClick();
        // The read uses true as its default, so this passes only if false was actually written.
        assertFalse(AppPreferences.getBoolean("can open bubble", true));
    }
}
