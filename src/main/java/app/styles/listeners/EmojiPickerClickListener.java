/*
 * Opens the style editor's emoji picker sheet from a button click. The sheet is hosted in the
 * fragment's child fragment manager.
 */
package app.styles.listeners;

import android.view.View;

import com.calnodor.stylishtext.ui.styles.StyleEditorFragment;

/**
 * Passes emojiPicker.getTag() back into emojiPicker.show together with the fragment's getChildFragmentManager().
 */
public final class EmojiPickerClickListener implements View.OnClickListener {
    public final StyleEditorFragment fragment;

    public EmojiPickerClickListener(StyleEditorFragment styleEditorFragment) {
        this.fragment = styleEditorFragment;
    }

    @Override
    public final void onClick(View view) {
        StyleEditorFragment styleEditorFragment = fragment;
        // emojiPicker is read at click time, and the same instance is reused on every click.
        styleEditorFragment.emojiPicker.show(styleEditorFragment.getChildFragmentManager(), styleEditorFragment.emojiPicker.getTag());
    }
}
