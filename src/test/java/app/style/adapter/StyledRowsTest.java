/*
 * Exercises the Texts tab's rows on a fresh MainActivity. It covers the copy and share icons, the
 * data sheet that a row tap opens, favourites across a restart and under the filter, and the
 * quick-share app chosen in ShareAppDialog. Rows are fetched through Screen.row, which lays the
 * list out before each lookup. Favourites are stored in the font store, which outlives the test,
 * so they are cleared after every test.
 */
package app.style.adapter;

import static app.style.adapter.Screen.idle;
import static app.style.adapter.Screen.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.share.ShowDataSheet;
import app.ui.share.dialog.ShareAppDialog;
import app.ui.sharepicker.ShareAppAdapter;
import app.whats.textstyle.com.welvoza.R;

import com.calnodor.stylishtext.model.StylishTextModel;
import com.calnodor.stylishtext.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

/** The Texts tab's rows: their icons, tap and heart, the data sheet, the filter and the quick-share pair. */
@RunWith(RobolectricTestRunner.class)
public class StyledRowsTest {
    private MainActivity activity;

    @Before
    public void start() {
        activity = Screen.start();
    }

    @After
    public void unstarAll() {
        // Favourites outlive the test in the font store, so they are cleared here even when a test
        // fails.
        Screen.unstarAll(activity);
    }

    private StyleListAdapter.StyleViewHolder row(int position) {
        // Tab 0 means staying on the current tab; the list is laid out again on every call, so the
        // holder always matches the current adapter contents.
        return (StyleListAdapter.StyleViewHolder) Screen.row((RecyclerView) Screen.tab(activity, 0).getView().findViewById(R.id.recycler_view), position);
    }

    private static Intent sharedThroughChooser() {
        // Sharing goes through a chooser, so the intent that carries the text or package is the
        // chooser's EXTRA_INTENT.
        Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void rowIconsCopyAndShareTheStyledText() {
        StyleListAdapter.StyleViewHolder row = row(0);
        // The text is read before any click, so both checks compare against the row as it was
        // shown.
        String text = row.binding.secondLabel.getText().toString();
        row.binding.secondIcon.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        row.binding.thirdIcon.performClick();
        assertEquals(text, sharedThroughChooser().getCharSequenceExtra(Intent.EXTRA_TEXT).toString());
    }

    @Test
    public void tappingARowOpensTheDataSheetWithItsText() {
        StyleListAdapter.StyleViewHolder row = row(0);
        row.binding.contentLayout.performClick();
        idle();
        ShowDataSheet sheet = activity.dataSheet;
        assertEquals(row.binding.secondLabel.getText().toString(), sheet.binding.label.getText().toString());
        sheet.binding.firstIcon.performClick();
        idle();
        // The sheet's first icon closes it.
        assertFalse(sheet.isAdded());
    }

    @Test
    public void aFavouriteSurvivesAReloadAndTheFilterShowsOnlyFavourites() {
        // The name is captured before the heart is tapped, so it can later be found among the
        // favourites.
        String name = ((StylishTextModel) row(2).adapter.items.get(2)).getFontsBean().getName();
        row(2).binding.firstIcon.performClick();
        row(3).binding.firstIcon.performClick();
        // A new activity reloads the rows from the font store, so the heart still being set shows
        // it was saved.
        activity = Screen.start();
        assertTrue(((StylishTextModel) row(2).adapter.items.get(2)).getFontsBean().isFavorite());

        activity.binding.searchEditText.setText("Star");
        filter(R.id.action_favorite);
        Screen.assertRowsHold(activity, "Star");
        // The filtered list must be exactly the stored favourites, no more and no fewer.
        assertEquals(activity.viewModel.fontProvider.getFavoriteFonts().size(), row(0).adapter.items.size());
        boolean listed = false;
        for (Object model : row(0).adapter.items) {
            assertTrue(((StylishTextModel) model).getFontsBean().isFavorite());
            // With |=, listed stays true once any favourite row matches the captured name.
            listed |= ((StylishTextModel) model).getFontsBean().getName().equals(name);
        }
        assertTrue(listed);
        // A heart in the favourites list unstars the row and rebuilds the list.
        row(0).binding.firstIcon.performClick();
        Screen.assertRowsHold(activity, "Star");
        // Going back to all styles must still format every row from the typed text.
        filter(R.id.action_all_styles);
        Screen.assertRowsHold(activity, "Star");
    }

    private void filter(int item) {
        activity.binding.secondIcon.performClick();
        // The filter is the latest popup; its listener is called directly with the item found by
        // id, as a menu click would.
        PopupMenu filter = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(filter).getOnMenuItemClickListener().onMenuItemClick(filter.getMenu().findItem(item));
        idle();
    }

    @Test
    public void theChosenQuickSharePairIsWhatRowsAndTheSheetUse() {
        // An installed WhatsApp package is faked so the share dialog can list it.
        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        shadowOf(activity.getPackageManager()).installPackage(whatsApp);
        ShareAppDialog dialog = new ShareAppDialog();
        dialog.show(activity.getSupportFragmentManager(), null);
        idle();
        // Copy and Share start checked; ticking WhatsApp drops one of them.
        ((ShareAppAdapter.AppViewHolder) Screen.row(dialog.binding.listView, 7)).binding.checkBox.performClick();
        dialog.binding.secondText.performClick();
        idle();

        // Both the row's share icon and the sheet's share icon must target the chosen package.
        row(0).binding.thirdIcon.performClick();
        assertEquals("com.whatsapp", sharedThroughChooser().getPackage());
        row(0).binding.contentLayout.performClick();
        idle();
        activity.dataSheet.binding.thirdIcon.performClick();
        assertEquals("com.whatsapp", sharedThroughChooser().getPackage());
    }
}
