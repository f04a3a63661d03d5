/*
 * Robolectric test that a chosen theme is stored and applied. The third swatch in ll_themes is
 * clicked, and then a fresh ThemeManagerActivity must paint its toolbar with entry 2 of
 * theme_primary_colors. Clicking the toolbar's navigation button must then finish that activity.
 */
package com.calnodor.stylishtext.ui.themeManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;

import app.whats.textstyle.com.welvoza.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ThemeManagerActivityTest {

    @Test
    public void aChosenThemeColoursTheScreensAndTheBackArrowCloses() {
        ActivityController<ThemeManagerActivity> controller = Robolectric.buildActivity(ThemeManagerActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup themes = controller.get().findViewById(R.id.ll_themes);
        // Index 2 matches the clicked child 2. The default 0 is returned only if the array has no
        // colour at that index.
        int primary = controller.get().getResources().obtainTypedArray(R.array.theme_primary_colors).getColor(2, 0);
        themes.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // A new instance is built, so the check proves the colour was stored and not merely
        // applied to the open screen.
        ThemeManagerActivity again = Robolectric.buildActivity(ThemeManagerActivity.class).setup().get();
        Toolbar toolbar = again.findViewById(R.id.toolbar);
        assertEquals(primary, ((ColorDrawable) toolbar.getBackground()).getColor());

        // The toolbar's navigation icon is an ImageButton child, so the loop finds it by type and
        // clicks it.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(again.isFinishing());
    }
}
