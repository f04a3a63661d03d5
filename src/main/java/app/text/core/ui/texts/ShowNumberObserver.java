/*
 * Copies the show-number flag into the Texts tab's adapter, then redraws every row so all labels
 * appear or disappear at once.
 */
package app.text.core.ui.texts;

import androidx.lifecycle.Observer;

import com.calnodor.stylishtext.ui.texts.TextsFragment;

/**
 * Shows or hides the position label of every row on the Texts tab.
 */
public final class ShowNumberObserver implements Observer<Boolean> {
    public final TextsFragment fragment;

    public ShowNumberObserver(TextsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Boolean showNumber) {
        fragment.adapter.showNumber = showNumber;
        // The full refresh is needed because the flag changes every row, not only the visible
        // ones.
        fragment.adapter.notifyDataSetChanged();
    }
}
