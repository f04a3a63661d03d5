package app.styles.listeners;

import android.view.View;

import com.calnodor.stylishtext.ui.styles.StyleEditorFragment;

/**
 * Passes emojiPicker.y back into emojiPicker.a1 together with the fragment's x().
 */
public final class StyleShareClickListener implements View.OnClickListener {
    public final StyleEditorFragment fragment;

    public StyleShareClickListener(StyleEditorFragment styleEditorFragment) {
        this.fragment = styleEditorFragment;
    }

    @Override
    public final void onClick(View view) {
        StyleEditorFragment styleEditorFragment = fragment;
        styleEditorFragment.emojiPicker.a1(styleEditorFragment.x(), styleEditorFragment.emojiPicker.y);
    }
}
