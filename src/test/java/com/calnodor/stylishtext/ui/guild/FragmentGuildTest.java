/*
 * Checks that the floating settings panel of MainActivity opens the right tutorial page for each
 * of its two buttons. openTutorial clicks the fab and then the chosen panel button, draining the
 * main looper after each click so the panel and the navigation complete. It then returns the nav
 * host's primary fragment as a FragmentGuild.
 */
package com.calnodor.stylishtext.ui.guild;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import app.whats.textstyle.com.welvoza.R;

import com.calnodor.stylishtext.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FragmentGuildTest {

    /** Opens the panel with the fab, taps one of its tutorial buttons and returns the page shown. */
    private static FragmentGuild openTutorial(MainActivity activity, boolean accessibility) {
        activity.binding.fab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View button = accessibility ? activity.floatingSettings.binding.btnEnableAccessibility
                : activity.floatingSettings.binding.btnUseStylishMenu;
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The cast fails if the button led anywhere other than a FragmentGuild page.
        return (FragmentGuild) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void panelButtonsOpenTheTutorialForTheirTitle() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        FragmentGuild menu = openTutorial(activity, false);
        assertEquals(activity.getString(R.string.select_style_tutorial_step1_title), menu.binding.firstText.getText().toString());
        // Besides the title, the third step's image must have been created from
        // text_select_menu_3, read from the shadow drawable's source resource id.
        assertEquals(R.drawable.text_select_menu_3, shadowOf(menu.binding.thirdIcon.getDrawable()).getCreatedFromResId());

        // navigateUp goes back from the first tutorial before the second is opened through the fab
        // again; the accessibility page is identified by its third step's title.
        activity.navController.navigateUp();
        shadowOf(Looper.getMainLooper()).idle();
        FragmentGuild a11y = openTutorial(activity, true);
        assertEquals(activity.getString(R.string.a11y_tutorial_step3_title), a11y.binding.thirdText.getText().toString());
    }
}
