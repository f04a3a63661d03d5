/*
 * Opens the emoji picker from the main screen and checks how the pages are split: 347 symbols give
 * a page of 300 and a page of 47, followed by Smileys. It then taps an emoji into the main search
 * field, dismisses the picker, reopens it, and expects the same tab to be selected.
 */
package app.emoji.picker;

import static app.style.adapter.Screen.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import app.style.adapter.Screen;

import com.calnodor.stylishtext.ui.main.MainActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EmojiPickerFragmentTest {

    @Test
    public void pagesOfCharactersThenEmojiATapAppendsAndItReopensOnTheLastTab() {
        MainActivity activity = Screen.start();
        // Showing the picker is queued on the main looper, so idle must run before
        // activity.emojiPicker is read.
        activity.binding.fourthIcon.performClick();
        idle();
        EmojiPickerFragment picker = activity.emojiPicker;
        // charector.xml holds 347 symbols: a full page of 300, then the 47 left.
        assertEquals(Arrays.asList("Character 1", "Character 2", "Smileys"), picker.pagerAdapter.titles.subList(0, 3));
        assertEquals(300, ((EmojiListFragment) picker.pagerAdapter.fragments.get(0)).items.size());
        assertEquals(47, ((EmojiListFragment) picker.pagerAdapter.fragments.get(1)).items.size());
        assertEquals("Smileys", picker.binding.tabLayout.getTabAt(2).getText().toString());

        // Selecting the tab and then running idle lets the Smileys page lay out its list, so
        // findViewHolderForAdapterPosition can return a holder.
        picker.binding.tabLayout.getTabAt(2).select();
        idle();
        // The sheet as laid out: the page's list has a height and holds its first items.
        RecyclerView page = ((EmojiListFragment) picker.pagerAdapter.fragments.get(2)).binding.listView;
        assertTrue(page.getHeight() > 0);
        // The tap appends to the search field, which starts empty, so the field holds only this
        // one emoji.
        page.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("😁", activity.binding.searchEditText.getText().toString());

        picker.dismiss();
        idle();
        activity.binding.fourthIcon.performClick();
        idle();
        // The reopened picker is read again from activity.emojiPicker; tab 2 shows that the last
        // tab survives dismissal.
        assertEquals(2, activity.emojiPicker.binding.tabLayout.getSelectedTabPosition());
    }
}
