/*
 * Robolectric tests of the style editor reached from MainActivity. They cover starting from the
 * default font, building a style from symbols, tabs, spacing and picked letters, basing it on a
 * chosen style, saving, refusing names, and deleting a stored style. Helpers open the editor as a
 * user does (Styles tab, then the fab) or by navigating with a serialized stored font. Results are
 * read from the preview text, the font provider and the rebuilt toolbar menu. Every action is
 * followed by idling the main looper, so fragment transactions, dialogs and navigation have run
 * before any assertion.
 */
package com.calnodor.stylishtext.ui.styles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.view.Menu;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.style.adapter.CharacterAdapter;
import app.style.adapter.Screen;
import app.style.adapter.StyleEditorAdapter;
import app.text.format.FontFormatter;
import app.whats.textstyle.com.welvoza.R;

import com.calnodor.stylishtext.model.FontStyleModel;
import com.calnodor.stylishtext.model.StylishTextModel;
import com.calnodor.stylishtext.ui.main.MainActivity;
import com.getkeepsafe.taptargetview.TapTargetView;

import app.common.data.local.prefs.AppPreferences;
import com.calnodor.stylishtext.ui.styles.dialogs.CharacterPickerDialog;
import com.calnodor.stylishtext.ui.styles.dialogs.SaveStyleDialog;
import com.calnodor.stylishtext.ui.styles.dialogs.StyleChooserDialog;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StyleEditorFragmentTest {
    private MainActivity activity;

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the nav host's current destination. Callers cast it to the fragment they expect, so
     * a wrong destination fails with a ClassCastException.
     */
    private Fragment current() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    /** The fab on the Styles tab, as a user starts a new style. */
    private StyleEditorFragment openNew() {
        start();
        activity.binding.bottomNavigation.setSelectedItemId(R.id.nav_styles);
        idle();
        activity.binding.fab.performClick();
        idle();
        return (StyleEditorFragment) current();
    }

    /**
     * Searches the provider's fonts in order for an exact name match and returns null when none
     * matches, which the delete tests assert.
     */
    private FontStyleModel.FontsBean stored(String name) {
        for (FontStyleModel.FontsBean font : activity.viewModel.fontProvider.getAllFonts()) {
            if (font.getName().equals(name)) {
                return font;
            }
        }
        return null;
    }

    private static String preview(StyleEditorFragment editor) {
        return editor.binding.titleText.getText().toString();
    }

    /**
     * Typing "*" and clicking backImage makes the star the style's prefix, as the save test later
     * reads back from the stored font.
     */
    private static void addSymbol(StyleEditorFragment editor) {
        editor.binding.inputEdit.setText("*");
        editor.binding.backImage.performClick();
    }

    /**
     * Invalidating the menu and idling rebuilds the options menu for the current destination, so
     * item visibility reflects the editor and not an earlier screen.
     */
    private static Menu menu(MainActivity activity) {
        activity.invalidateOptionsMenu();
        idle();
        return activity.mToolbar.getMenu();
    }

    /** Back, a name, Save: returns the dialog. */
    private SaveStyleDialog save(StyleEditorFragment editor, String name) {
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        // Back on the editor opens the save dialog, which is found by its tag among the editor's
        // child fragments. secondText saves under the typed name, and firstText, used in the
        // discard test, leaves without saving.
        SaveStyleDialog dialog = (SaveStyleDialog) editor.getChildFragmentManager().findFragmentByTag("SaveStyleDialog");
        dialog.binding.inputField.setText(name);
        dialog.binding.secondText.performClick();
        idle();
        return dialog;
    }

    @After
    public void removeSavedStyles() {
        // Deletes the only name the tests store, so the font store is left as the test found it.
        activity.viewModel.fontProvider.delete("Starry style");
    }

    @Test
    public void fabOnTheStylesTabOpensANewStyleFromTheDefaultFontWithTheGuide() {
        // With this flag set, the editor shows its guide dialog, and confirming it adds a
        // TapTargetView as the decor view's last child.
        AppPreferences.putBoolean("first open editor", true);
        StyleEditorFragment editor = openNew();
        assertEquals("default", editor.fontStyle.getName());
        assertNull(editor.styleName);
        assertEquals("Stylish Text", preview(editor));
        assertEquals(26, editor.styleAdapter.getItemCount());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        assertTrue(decor.getChildAt(decor.getChildCount() - 1) instanceof TapTargetView);
        Menu menu = menu(activity);
        assertTrue(menu.findItem(R.id.action_style).isVisible());
        assertFalse(menu.findItem(R.id.action_delete).isVisible());
    }

    @Test
    public void symbolsTabsSpacingPickedLettersAndUndoShowInThePreview() {
        StyleEditorFragment editor = openNew();
        // The container click opens the emoji picker, and the chosen heart is appended to the
        // input, giving "*♥".
        editor.binding.inputEdit.setText("*");
        editor.binding.container.performClick();
        idle();
        editor.emojiPicker.onEmojiSelected("♥");
        assertEquals("*♥", editor.binding.inputEdit.getText().toString());
        editor.binding.backImage.performClick();
        // After backImage, "*♥" stands before every character of "Stylish Text", the space
        // included.
        assertEquals("*♥S*♥t*♥y*♥l*♥i*♥s*♥h*♥ *♥T*♥e*♥x*♥t", preview(editor));
        // Tab 1 puts the prefix before each word only, and seekBar progress 2 widens the gap
        // between words to two spaces.
        editor.binding.tabs.getTabAt(1).select();
        assertEquals("*♥Stylish *♥Text", preview(editor));
        editor.binding.seekBar.setProgress(2);
        assertEquals("*♥Stylish  *♥Text", preview(editor));

        RecyclerView.ViewHolder row = editor.styleAdapter.onCreateViewHolder(editor.binding.recyclerList, 0);
        // Row 18 and Bold's character 18 both stand for the S of "Stylish", as the preview after
        // the pick shows.
        editor.styleAdapter.onBindViewHolder(row, 18);
        ((StyleEditorAdapter.StyleEditorViewHolder) row).binding.imageB.performClick();
        idle();
        CharacterPickerDialog picker = (CharacterPickerDialog) editor.getChildFragmentManager().findFragmentByTag("CharacterPickerDialog");
        String boldS = stored("Bold").getCharacters().get(18);
        // The position of Bold's character in the picker's items is looked up, so that the
        // matching cell can be bound and clicked.
        int bold = picker.adapter.items.indexOf(boldS);
        RecyclerView.ViewHolder cell = picker.adapter.onCreateViewHolder(picker.binding.listView, 0);
        picker.adapter.onBindViewHolder(cell, bold);
        ((CharacterAdapter.CharacterViewHolder) cell).binding.text.performClick();
        picker.binding.emptyText.performClick();
        idle();
        // The pick replaces only the S and keeps the prefix before the first word and the
        // two-space gap.
        assertEquals("*♥" + boldS + "tylish  *♥Text", preview(editor));

        editor.binding.moreImage.performClick();
        // After moreImage the symbols are gone, while the picked letter and the double space
        // remain.
        assertEquals(boldS + "tylish  Text", preview(editor));
    }

    @Test
    public void aChosenStyleBecomesTheBaseOfTheNewStyle() {
        StyleEditorFragment editor = openNew();
        addSymbol(editor);
        // The style menu item opens the chooser, and the Monospace row's listener is called
        // directly instead of a tap.
        shadowOf(activity).clickMenuItem(R.id.action_style);
        idle();
        StyleChooserDialog chooser = (StyleChooserDialog) editor.getChildFragmentManager().findFragmentByTag("StyleChooserDialog");
        FontStyleModel.FontsBean monospace = stored("Monospace");
        for (Object model : chooser.adapter.items) {
            if (((StylishTextModel) model).getFontsBean().getName().equals("Monospace")) {
                chooser.adapter.listener.onStyleSelected((StylishTextModel) model);
            }
        }
        idle();
        assertFalse(chooser.isAdded());
        monospace.setPrefix("*");
        // The expected preview is Monospace formatted with the "*" prefix added earlier. This
        // shows that the chosen style becomes the base and the symbol is kept.
        assertEquals(new FontFormatter().format("Stylish Text", monospace), preview(editor));
    }

    @Test
    public void backSavesTheStyleAsCustomAndTheStylesTabListsIt() {
        StyleEditorFragment editor = openNew();
        // The search text "Star" is set first, so that after the save Screen.assertRowsHold checks
        // the rows against it.
        activity.binding.searchEditText.setText("Star");
        addSymbol(editor);
        save(editor, "Starry style");
        Screen.assertRowsHold(activity, "Star");
        // Saving leaves the editor for the Styles tab and stores the style as custom, with prefix
        // "*" and the same star on top of its emoji stack.
        assertEquals(R.id.nav_styles, activity.navController.getCurrentDestination().getId());
        FontStyleModel.FontsBean saved = stored("Starry style");
        assertTrue(saved.isCustom());
        assertEquals("*", saved.getPrefix());
        assertEquals("*", saved.getLstEmoji().peek().getText());
        List<String> listed = new ArrayList<>();
        for (Object row : ((StyleFragment) current()).adapter.items) {
            listed.add(((StylishTextModel) row).getFontsBean().getName());
        }
        assertTrue(listed.contains("Starry style"));
    }

    @Test
    public void saveRefusesShortDefaultAndStoredNamesAndDiscardLeavesUnsaved() {
        StyleEditorFragment editor = openNew();
        int count = activity.viewModel.fontProvider.getAllFonts().size();

        // A name as short as "Star" leaves the dialog open. "Default" and an already stored name
        // are refused with toasts. In every case nothing is stored and the editor stays the
        // current destination.
        assertTrue(save(editor, "Star").isAdded());
        save(editor, "Default");
        assertEquals(activity.getString(R.string.style_name_not_default), ShadowToast.getTextOfLatestToast());
        save(editor, "Bold Script");
        assertEquals(activity.getString(R.string.style_name_already_exist), ShadowToast.getTextOfLatestToast());
        assertEquals(count, activity.viewModel.fontProvider.getAllFonts().size());
        assertEquals(R.id.styleEditorFragment, activity.navController.getCurrentDestination().getId());

        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        ((SaveStyleDialog) editor.getChildFragmentManager().findFragmentByTag("SaveStyleDialog")).binding.firstText.performClick();
        idle();
        assertEquals(R.id.nav_styles, activity.navController.getCurrentDestination().getId());
        assertEquals(count, activity.viewModel.fontProvider.getAllFonts().size());
    }

    /** Opens the editor on a stored custom style, "Starry style". */
    private void openStored() {
        start();
        activity.binding.searchEditText.setText("Star");
        FontStyleModel.FontsBean mine = stored("Bold");
        mine.setName("Starry style");
        mine.setCustom(true);
        // Bold from the provider is renamed, marked custom and saved, then passed as style_custom,
        // so the editor opens on a stored style with styleName set.
        activity.viewModel.fontProvider.save(mine);
        Bundle bundle = new Bundle();
        bundle.putSerializable("style_custom", mine);
        activity.navController.navigate(R.id.action_nav_styleEditorFragment, bundle);
        idle();
    }

    @Test
    public void deleteRemovesAStoredStyleFromTheStoreAndTheLists() {
        openStored();

        assertEquals("Starry style", ((StyleEditorFragment) current()).styleName);
        Menu menu = menu(activity);
        // For a stored style the menu hides the style chooser and shows delete.
        assertFalse(menu.findItem(R.id.action_style).isVisible());
        assertTrue(menu.findItem(R.id.action_delete).isVisible());
        shadowOf(activity).clickMenuItem(R.id.action_delete);
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // After confirming, the style is gone from the provider and from the view model's
        // artStyles, and navigation has moved to the Texts tab.
        assertNull(stored("Starry style"));
        Screen.assertRowsHold(activity, "Star");
        assertEquals(R.id.nav_texts, activity.navController.getCurrentDestination().getId());
        for (StylishTextModel model : activity.viewModel.artStyles) {
            assertFalse(model.getFontsBean().getName().equals("Starry style"));
        }
    }

    @Test
    public void deleteConfirmedAfterTheEditorHasGoneStillDeletes() {
        openStored();
        shadowOf(activity).clickMenuItem(R.id.action_delete);
        idle();
        // Popping the editor before confirming checks that the dialog's positive button still
        // deletes once the editor fragment is gone.
        activity.navController.popBackStack();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertNull(stored("Starry style"));
    }
}
