/*
 * Click handler for the editor's add-left button that calls applyStyle with type 1.
 * createFontsBean then places that symbol in front of all earlier prefixes.
 */
package app.styles.listeners;

import android.view.View;

import com.calnodor.stylishtext.ui.styles.StyleEditorFragment;

public final class AddLeftSymbolClickListener implements View.OnClickListener {
    public final StyleEditorFragment fragment;

    public AddLeftSymbolClickListener(StyleEditorFragment styleEditorFragment) {
        this.fragment = styleEditorFragment;
    }

    @Override
    public final void onClick(View view) {
        // Type 1 adds the typed symbol on the left; the sibling buttons pass 2 (both sides) and 3
        // (right).
        fragment.applyStyle(1);
    }
}
