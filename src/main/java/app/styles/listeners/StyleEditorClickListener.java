package app.styles.listeners;

import android.view.View;

import com.calnodor.stylishtext.ui.styles.StyleEditorFragment;

public final class StyleEditorClickListener implements View.OnClickListener {
    public final StyleEditorFragment fragment;

    public StyleEditorClickListener(StyleEditorFragment styleEditorFragment) {
        this.fragment = styleEditorFragment;
    }

    @Override
    public final void onClick(View view) {
        // Passes mode 2 to applyStyle; the sibling buttons pass 1 and 3.
        fragment.applyStyle(2);
    }
}
