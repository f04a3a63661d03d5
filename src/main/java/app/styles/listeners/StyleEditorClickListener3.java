package app.styles.listeners;

import android.view.View;

import com.calnodor.stylishtext.ui.styles.StyleEditorFragment;

public final class StyleEditorClickListener3 implements View.OnClickListener {
    public final StyleEditorFragment fragment;

    public StyleEditorClickListener3(StyleEditorFragment styleEditorFragment) {
        this.fragment = styleEditorFragment;
    }

    @Override
    public final void onClick(View view) {
        // Passes mode 3 to applyStyle; the sibling buttons pass 1 and 2.
        fragment.applyStyle(3);
    }
}
