/*
 * Emoji picker callback for the style editor that closes the picker and appends the chosen emoji
 * to the editor's input field.
 */
package app.styles.listeners;

import android.text.InputFilter;

import app.emoji.picker.EmojiPickerFragment;

import com.calnodor.stylishtext.ui.styles.StyleEditorFragment;

public final class StyleCharInputListener implements EmojiPickerFragment.EmojiPickerSelectListener {
    public final StyleEditorFragment fragment;

    public StyleCharInputListener(StyleEditorFragment styleEditorFragment) {
        this.fragment = styleEditorFragment;
    }

    @Override
    public final void onEmojiSelected(String emoji) {
        StyleEditorFragment styleEditorFragment = fragment;
        styleEditorFragment.emojiPicker.dismiss();
        // When the field holds exactly 6 characters, its length filter is raised to 7 so that one
        // more character fits; for example, "abcdef" plus "★" becomes "abcdef★".
        if (styleEditorFragment.binding.inputEdit.length() == 6) {
            styleEditorFragment.binding.inputEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(7)});
        }
        styleEditorFragment.binding.inputEdit.setText(styleEditorFragment.binding.inputEdit.getText().toString() + emoji);
    }
}
