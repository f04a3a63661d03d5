/*
 * Click handler for the editor's add-both-sides button that calls applyStyle with type 2.
 * createFontsBean then adds the symbol to both the prefix and the postfix.
 */
package app.styles.listeners;

import android.view.View;

import com.calnodor.stylishtext.ui.styles.StyleEditorFragment;

public final class AddSymbolOnBothSidesClickListener implements View.OnClickListener {
    public final StyleEditorFragment fragment;

    public AddSymbolOnBothSidesClickListener(StyleEditorFragment styleEditorFragment) {
        this.fragment = styleEditorFragment;
    }

    @Override
    public final void onClick(View view) {
        // Type 2 adds the typed symbol on both sides; the sibling buttons pass 1 (left) and 3
        // (right).
        fragment.applyStyle(2);
    }
}
