/*
 * Click handler for the editor's add-right button that calls applyStyle with type 3.
 * createFontsBean appends that symbol after all earlier postfixes.
 */
package app.styles.listeners;

import android.view.View;

import com.calnodor.stylishtext.ui.styles.StyleEditorFragment;

public final class AddRightSymbolClickListener implements View.OnClickListener {
    public final StyleEditorFragment fragment;

    public AddRightSymbolClickListener(StyleEditorFragment styleEditorFragment) {
        this.fragment = styleEditorFragment;
    }

    @Override
    public final void onClick(View view) {
        // Type 3 adds the typed symbol on the right; the sibling buttons pass 1 (left) and 2 (both
        // sides).
        fragment.applyStyle(3);
    }
}
