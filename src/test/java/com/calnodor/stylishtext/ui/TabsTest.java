/*
 * Covers the Numbers, Arts and Styles tabs of MainActivity through the Screen helpers. Each test
 * starts an activity, reads a tab fragment's adapter items as StylishTextModel rows, and compares
 * their text with what FontFormatter or the art patterns produce. The teardown unstars every font
 * and deletes every custom style, so stored state does not carry over between tests.
 */
package com.calnodor.stylishtext.ui;

import static app.style.adapter.Screen.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.data.realm.RealmDeleteTransaction;
import app.data.realm.RealmInitializer;
import app.style.adapter.Screen;
import app.style.adapter.StyleListAdapter;
import app.style.adapter.StylishTextAdapter;
import app.text.format.FontFormatter;
import app.whats.textstyle.com.welvoza.R;

import com.calnodor.stylishtext.model.CharactorStyle;
import com.calnodor.stylishtext.model.FontStyleModel;
import com.calnodor.stylishtext.model.StylishTextModel;
import com.calnodor.stylishtext.model.realmModel.FontBeanObject;
import com.calnodor.stylishtext.ui.arts.ArtsFragment;
import com.calnodor.stylishtext.ui.main.MainActivity;
import com.calnodor.stylishtext.ui.number.NumberFragment;
import com.calnodor.stylishtext.ui.styles.StyleFragment;

import app.common.data.local.prefs.AppPreferences;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Numbers, Arts and Styles tabs. */
@RunWith(RobolectricTestRunner.class)
public class TabsTest {
    private MainActivity activity;

    @Before
    public void start() {
        activity = Screen.start();
    }

    @After
    public void leaveNoFavouriteNorCustomStyle() {
        Screen.unstarAll(activity);
        RealmQuery<FontBeanObject> custom = new RealmQuery<>(RealmInitializer.realm, FontBeanObject.class);
        custom.equalTo("isCustom", Boolean.TRUE);
        // Each custom style found by the isCustom query is deleted in its own transaction; an
        // empty result deletes nothing.
        for (FontBeanObject style : activity.viewModel.fontProvider.queryList(custom)) {
            RealmInitializer.realm.executeTransaction(new RealmDeleteTransaction(style));
        }
    }

    /**
     * Each item is cast, so a row of another type fails with ClassCastException.
     */
    private static List<String> data(List<?> models) {
        List<String> data = new ArrayList<>();
        for (Object model : models) {
            data.add(((StylishTextModel) model).getData());
        }
        return data;
    }

    /** The text in every font that writes digits its own way. */
    private List<String> inDigitFonts(String text) {
        // A font counts when formatting "0123456789" gives anything but the same string; a font
        // that maps only letters leaves the digits alone and is skipped. Rows keep getAllFonts
        // order.
        List<String> rows = new ArrayList<>();
        for (FontStyleModel.FontsBean font : activity.viewModel.fontProvider.getAllFonts()) {
            if (!new FontFormatter().format("0123456789", font).equals("0123456789")) {
                rows.add(new FontFormatter().format(text, font));
            }
        }
        return rows;
    }

    @Test
    public void numbersTabListsTheTypedDigitsInDigitFontsAndItsHeartStarsTheFont() {
        NumberFragment numbers = (NumberFragment) Screen.tab(activity, R.id.nav_numbers);
        // Before any typing the tab shows all ten digits; after "42" it must show "42" in the same
        // fonts and order.
        assertEquals(inDigitFonts("0123456789"), data(numbers.adapter.items));
        activity.binding.searchEditText.setText("42");
        idle();
        assertEquals(inDigitFonts("42"), data(numbers.adapter.items));

        ((StyleListAdapter.StyleViewHolder) Screen.row(numbers.binding.listView, 0)).binding.firstIcon.performClick();
        String name = ((StylishTextModel) numbers.adapter.items.get(0)).getFontsBean().getName();
        assertTrue(activity.viewModel.fontProvider.getFavoriteFonts().stream().anyMatch(font -> font.getName().equals(name)));
    }

    @Test
    public void artsTabWrapsTheTypedTextInEachPatternAndARowTapOpensTheSheet() {
        ArtsFragment arts = (ArtsFragment) Screen.tab(activity, R.id.nav_arts);
        activity.binding.searchEditText.setText("hi");
        idle();
        List<String> expected = new ArrayList<>();
        // Each stored art pattern is passed to String.format with "hi", in pattern order; a
        // pattern with no placeholder would come out unchanged.
        for (String pattern : AppPreferences.getArtPatterns(activity)) {
            expected.add(String.format(pattern, "hi"));
        }
        assertEquals(expected, data(arts.adapter.items));

        ((StylishTextAdapter.StylishTextViewHolder) Screen.row(arts.binding.listView, 1)).binding.contentLayout.performClick();
        idle();
        assertEquals(expected.get(1), activity.dataSheet.binding.label.getText().toString());
    }

    @Test
    public void stylesTabListsCustomStylesAndATapOpensTheEditorWithIt() {
        // The custom style reuses the first stored font's characters; setCustom(true) is what the
        // teardown query later matches.
        FontStyleModel.FontsBean mine = new FontStyleModel.FontsBean("<", ">", "my style", 2, 0, activity.viewModel.fontProvider.getAllFonts().get(0).getCharacters(), new Stack<CharactorStyle>());
        mine.setCustom(true);
        activity.viewModel.fontProvider.save(mine);
        // The activity is started again after saving, so the Styles tab is built with the new
        // style already stored, where it must be the first row.
        activity = Screen.start();
        StyleFragment styles = (StyleFragment) Screen.tab(activity, R.id.nav_styles);
        assertEquals("my style", ((StylishTextModel) styles.adapter.items.get(0)).getFontsBean().getName());

        Screen.row(styles.binding.listView, 0).itemView.performClick();
        idle();
        // A row tap must navigate to the style editor and pass the style under "style_custom" as a
        // serializable argument.
        assertEquals(R.id.styleEditorFragment, activity.navController.getCurrentDestination().getId());
        assertEquals("my style", ((FontStyleModel.FontsBean) activity.navController.getCurrentBackStackEntry().getArguments().getSerializable("style_custom")).getName());
    }
}
