/*
 * Tests the main screen's shell and its Texts tab. The shell has a toolbar drawer button, four
 * bottom-navigation items, a banner ad as the last child of the content and a first-run tutorial.
 * The Texts tab's rows must equal the typed text, or the preview text, formatted in every stored
 * font in getAllFonts order. Helpers build the activity to resumed, set text and drain the looper,
 * and read rows from the fragment that is primary in the nav host.
 */
package com.calnodor.stylishtext.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.core.view.GravityCompat;

import app.text.format.FontFormatter;
import app.whats.textstyle.com.welvoza.R;

import com.calnodor.stylishtext.model.FontStyleModel;
import com.calnodor.stylishtext.model.StylishTextModel;
import com.calnodor.stylishtext.ui.texts.TextsFragment;
import com.facebook.ads.AdView;
import com.getkeepsafe.taptargetview.TapTargetView;

import app.common.data.local.prefs.AppPreferences;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void type(MainActivity activity, String text) {
        activity.binding.searchEditText.setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What the Texts tab lists, row by row. */
    private static List<String> rows(MainActivity activity) {
        // The cast assumes the Texts tab is the current destination; any other tab's fragment
        // fails it.
        TextsFragment texts = (TextsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        List<String> rows = new ArrayList<>();
        for (Object model : texts.adapter.items) {
            rows.add(((StylishTextModel) model).getData());
        }
        return rows;
    }

    /** The text written in every stored font, as the Texts tab should list it. */
    private static List<String> inEveryFont(MainActivity activity, String text) {
        List<String> expected = new ArrayList<>();
        for (FontStyleModel.FontsBean font : activity.viewModel.fontProvider.getAllFonts()) {
            expected.add(new FontFormatter().format(text, font));
        }
        return expected;
    }

    private static boolean showsTutorial(MainActivity activity) {
        // The tutorial is found only as a TapTargetView added directly to the decor view; one
        // nested deeper would not be seen.
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof TapTargetView) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void shellHasTheTabsDrawerBannerAndFirstRunTutorial() {
        MainActivity activity = start();
        // Every ImageButton in the toolbar is clicked, which reaches the drawer's navigation
        // button without needing its id.
        for (int i = 0; i < activity.mToolbar.getChildCount(); i++) {
            View child = activity.mToolbar.getChildAt(i);
            if (child instanceof ImageButton) {
                child.performClick();
            }
        }
        // The drawer slides while it is drawn.
        Canvas canvas = new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888));
        // Twenty steps of 50 ms give one second of looper time, each followed by a draw, before
        // the drawer must report itself open.
        for (int frame = 0; frame < 20; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            activity.getWindow().getDecorView().draw(canvas);
        }
        assertTrue(activity.binding.navDrawer.isDrawerOpen(GravityCompat.START));
        assertEquals(4, activity.binding.bottomNavigation.getMenu().size());
        assertEquals(R.id.nav_texts, activity.navController.getCurrentDestination().getId());
        activity.binding.bottomNavigation.setSelectedItemId(R.id.nav_styles);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.nav_styles, activity.navController.getCurrentDestination().getId());
        // On the Styles tab the bottom layout is hidden, and the banner ad must be the content's
        // last child.
        assertEquals(View.GONE, activity.binding.bottomLayout.getVisibility());
        assertTrue(activity.binding.contentLayout.getChildAt(activity.binding.contentLayout.getChildCount() - 1) instanceof AdView);
        assertTrue(showsTutorial(activity));

        // Once "first_show" is true, a freshly started activity must not add the tutorial.
        AppPreferences.putBoolean("first_show", true);
        assertFalse(showsTutorial(start()));
    }

    @Test
    public void typedTextIsListedInEveryFontAndClearShowsThePreview() {
        MainActivity activity = start();
        // With empty input, the tab previews the app name in every font.
        String preview = activity.getString(R.string.app_name);
        assertEquals(inEveryFont(activity, preview), rows(activity));
        type(activity, "Hello 42");
        assertEquals(inEveryFont(activity, "Hello 42"), rows(activity));
        // The first icon clears the input, which brings back the preview rows.
        activity.binding.firstIcon.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", activity.binding.searchEditText.getText().toString());
        assertEquals(inEveryFont(activity, preview), rows(activity));
    }

    @Test
    public void caseTabsChangeTheLettersBeforeStyling() {
        MainActivity activity = start();
        type(activity, "abcd");
        // Worked example with "abcd": tab 1 gives "ABCD", tab 3 "aBcD" and tab 4 "AbCd". Since the
        // expected rows format the changed text, the case is applied before styling; the rows
        // update on select, with no looper idle needed.
        activity.binding.tabTextStyle.binding.tabLayout.getTabAt(1).select();
        assertEquals(inEveryFont(activity, "ABCD"), rows(activity));
        activity.binding.tabTextStyle.binding.tabLayout.getTabAt(3).select();
        assertEquals(inEveryFont(activity, "aBcD"), rows(activity));
        activity.binding.tabTextStyle.binding.tabLayout.getTabAt(4).select();
        assertEquals(inEveryFont(activity, "AbCd"), rows(activity));
    }
}
