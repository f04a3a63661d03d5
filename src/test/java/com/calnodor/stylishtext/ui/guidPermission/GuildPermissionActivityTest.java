/*
 * Checks the guide screen opened for a permission. The "permission name" extra picks which
 * permission label fills the find_and_grant text, together with the app name, and both the icon
 * and the content area close the screen.
 */
package com.calnodor.stylishtext.ui.guidPermission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.provider.Settings;

import app.whats.textstyle.com.welvoza.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GuildPermissionActivityTest {

    /**
     * Passes the permission's settings action string as the "permission name" extra; setup runs
     * the activity through to resumed.
     */
    private static GuildPermissionActivity start(String permission) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GuildPermissionActivity.class);
        intent.putExtra("permission name", permission);
        return Robolectric.buildActivity(GuildPermissionActivity.class, intent).setup().get();
    }

    @Test
    public void namesThePermissionAskedAndClosesOnItsIconOrATap() {
        GuildPermissionActivity overlay = start(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
        // The expected text is built from the same resources, so the test checks which label is
        // chosen rather than its wording.
        assertEquals(overlay.getString(R.string.find_and_grant, overlay.getString(R.string.app_name),
                overlay.getString(R.string.floatint_windown_per)), overlay.binding.textView.getText().toString());
        // The overlay case closes from the image icon and the accessibility case from a tap on the
        // content layout; isFinishing shows finish() was called.
        overlay.binding.imageView.performClick();
        assertTrue(overlay.isFinishing());

        GuildPermissionActivity accessibility = start(Settings.ACTION_ACCESSIBILITY_SETTINGS);
        assertEquals(accessibility.getString(R.string.find_and_grant, accessibility.getString(R.string.app_name),
                accessibility.getString(R.string.accessibility_permission)), accessibility.binding.textView.getText().toString());
        accessibility.binding.contentLayout.performClick();
        assertTrue(accessibility.isFinishing());
    }
}
