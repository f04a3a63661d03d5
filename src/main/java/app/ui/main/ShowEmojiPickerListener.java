/*
 * Opens the activity's emojiPicker with the support fragment manager on each click. It reuses that
 * same dialog object every time and ignores which view was clicked.
 */
package app.ui.main;

import android.view.View;

import com.calnodor.stylishtext.ui.main.MainActivity;

public final class ShowEmojiPickerListener implements View.OnClickListener {
    public final MainActivity activity;

    @Override
    public final void onClick(final View v) {
        // Passes emojiPicker, not symbolPicker, along with that dialog's own tag.
        activity.emojiPicker.show(activity.getSupportFragmentManager(), activity.emojiPicker.getTag());
    }

    public ShowEmojiPickerListener(MainActivity activity) {
        this.activity = activity;
    }
}
