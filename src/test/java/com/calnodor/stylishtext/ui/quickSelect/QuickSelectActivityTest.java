/*
 * Tests the activity started by ACTION_PROCESS_TEXT on selected text. It lists the text in styles
 * split over tabs, and a row tap returns the styled text as EXTRA_PROCESS_TEXT with RESULT_OK and
 * finishes. Tabs are switched with tabsNavigation.setTabSelect, and the listed rows are read from
 * activity.textModels.
 */
package com.calnodor.stylishtext.ui.quickSelect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.calnodor.stylishtext.model.FontStyleModel;
import com.calnodor.stylishtext.model.StylishTextModel;

import app.data.realm.RealmInitializer;
import app.data.realm.RealmSourceImpl;
import app.data.realm.query.FontBeanRepository;
import app.text.format.FontFormatter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuickSelectActivityTest {

    private static QuickSelectActivity open(String text) {
        Intent intent = new Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain")
                .putExtra(Intent.EXTRA_PROCESS_TEXT, text);
        return Robolectric.buildActivity(QuickSelectActivity.class, intent).setup().get();
    }

    /**
     * Lays the list out at 1080x1920 so row views exist, taps the first row, checks the result
     * code and finishing, and returns the result text.
     */
    private static String tapFirstRow(QuickSelectActivity activity) {
        View list = activity.binding.textsRecyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        activity.binding.textsRecyclerView.getChildAt(0).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getResultIntent().getStringExtra(Intent.EXTRA_PROCESS_TEXT);
    }

    @Test
    public void aTapReturnsTheSelectedTextInTheRowsStyle() {
        QuickSelectActivity activity = open("hello");
        activity.binding.tabsNavigation.setTabSelect(1);
        FontStyleModel.FontsBean font = activity.textModels.get(0).getFontsBean();
        assertEquals(new FontFormatter().format("hello", font), tapFirstRow(activity));
    }

    @Test
    public void eachTabListsItsOwnStyles() {
        FontBeanRepository repository = new FontBeanRepository(new RealmSourceImpl<>(RealmInitializer.realm));
        // Starring the font at index 2 makes it the favourites tab's only row, provided no other
        // font is starred. It is unstarred in finally so other tests see no favourite.
        FontStyleModel.FontsBean favourite = repository.getAllFonts().get(2);
        favourite.setFavorite(true);
        repository.save(favourite);
        try {
            QuickSelectActivity activity = open("hello");
            assertEquals(1, activity.textModels.size());
            assertEquals(favourite.getName(), activity.textModels.get(0).getFontsBean().getName());
            assertEquals(new FontFormatter().format("hello", favourite), activity.textModels.get(0).getData());
            activity.binding.tabsNavigation.setTabSelect(1);
            // Tab 1 lists one row per stored font, and tab 2's first row is the text formatted in
            // that row's own font.
            assertEquals(repository.getAllFonts().size(), activity.textModels.size());
            activity.binding.tabsNavigation.setTabSelect(2);
            StylishTextModel digits = activity.textModels.get(0);
            assertEquals(new FontFormatter().format("hello", digits.getFontsBean()), digits.getData());
            activity.binding.tabsNavigation.setTabSelect(3);
            // Tab 3's first row wraps the text in a fixed pattern, as this literal shows.
            assertEquals("★彡 hello 彡★", activity.textModels.get(0).getData());
        } finally {
            favourite.setFavorite(false);
            repository.save(favourite);
        }
    }

    @Test
    public void aCaseTabChangesTheReturnedText() {
        QuickSelectActivity activity = open("hello world");
        activity.binding.tabsNavigation.setTabSelect(3);
        activity.binding.tabTextStyle.binding.tabLayout.getTabAt(1).select();
        // Worked example: "hello world" on tab 3 with case tab 1 returns "★彡 HELLO WORLD 彡★", so
        // the case change is applied inside the pattern and carried into the returned text.
        assertEquals("★彡 HELLO WORLD 彡★", tapFirstRow(activity));
    }
}
