/*
 * Robolectric tests that work the settings screen of MainActivity through its own views and check
 * that each setting reaches both AppPreferences and the activity's view model. The @Before method
 * boots the activity, opens the settings from the options menu and takes the fragment from the
 * navigation host. Each test then clicks switches, calls the bubble-time menu listener or fills
 * the text-limit dialog, and reads the stored values back.
 */
package com.calnodor.stylishtext.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.fragment.NavHostFragment;

import app.ui.settings.BubbleTimeMenuListener;
import app.whats.textstyle.com.welvoza.R;

import com.calnodor.stylishtext.ui.main.MainActivity;

import app.common.data.local.prefs.AppPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest {

    private MainActivity activity;
    private SettingFragment settings;

    /** Opens the settings from the options menu, as a user does. */
    @Before
    public void openSettings() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first idle lets the work posted during launch finish before the menu click, and the
        // second lets the navigation run, so that the primary fragment is the settings one.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(activity).clickMenuItem(R.id.action_setting);
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The host's primary navigation fragment is the current destination, so the cast fails if
        // the menu click did not reach the settings screen.
        settings = (SettingFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Opens the text-limit dialog by clicking the link row, types into the EditText that sits as
     * the first child of the dialog's custom area, and confirms with the positive button.
     */
    private void setTextLimit(String text) {
        settings.alertBinding.linkItem.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText input = (EditText) ((ViewGroup) dialog.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0);
        input.setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void switchesAndBubbleTimeAreStoredForTheirReaders() {
        assertEquals(settings.getString(R.string.show_number_style),
                settings.generalBinding.numberItem.binding.thirdText.getText().toString());
        assertEquals(View.VISIBLE, settings.generalBinding.numberItem.binding.switchView.getVisibility());
        settings.generalBinding.numberItem.binding.switchView.performClick();
        // The default passed is true, so the check passes only if false was actually written.
        assertFalse(AppPreferences.getBoolean("show number style", true));
        assertEquals(Boolean.FALSE, activity.viewModel.showNumberStylesLiveData.getValue());

        settings.generalBinding.symbolItem.binding.switchView.performClick();
        assertFalse(AppPreferences.getBoolean("scroll symbol", true));

        // The popup lists each value as R.string.seconds; the chosen title is parsed back.
        RoboMenuItem item = new RoboMenuItem();
        item.setTitle(settings.getString(R.string.seconds, 10));
        new BubbleTimeMenuListener(settings).onMenuItemClick(item);
        // The default 5 differs from the chosen 10, so only a stored value satisfies the check.
        assertEquals(10, AppPreferences.getInt("bubble time visibility", 5));
    }

    @Test
    public void textLimitIsStoredAndRaisedToFiftyBelowIt() {
        setTextLimit("120");
        assertEquals(120, AppPreferences.getInt("text limit", 50));
        assertEquals(Integer.valueOf(120), activity.viewModel.limitLiveData.getValue());

        setTextLimit("12");
        // Because 12 is below the minimum it is raised, so the preference and the LiveData both
        // hold 50, and the row's first text shows "50".
        assertEquals(50, AppPreferences.getInt("text limit", 50));
        assertEquals(Integer.valueOf(50), activity.viewModel.limitLiveData.getValue());
        assertEquals("50", settings.alertBinding.linkItem.binding.firstText.getText().toString());
    }
}
