/*
 * Appends each emoji picked in the emoji picker to the end of the main activity's search field,
 * after any existing text and regardless of the cursor position.
 */
package app.ui.main;

import app.emoji.picker.EmojiPickerFragment;

import com.calnodor.stylishtext.ui.main.MainActivity;

public final class AppendTextListener implements EmojiPickerFragment.EmojiPickerSelectListener {

    public final MainActivity activity;

    public AppendTextListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onEmojiSelected(String emoji) {
        activity.binding.searchEditText.append(emoji);
    }
}
