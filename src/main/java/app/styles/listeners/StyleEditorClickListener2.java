package app.styles.listeners;

import android.view.View;

import com.calnodor.stylishtext.ui.styles.StyleEditorFragment;

public final class StyleEditorClickListener2 implements View.OnClickListener {
    public final StyleEditorFragment fragment;

    public StyleEditorClickListener2(StyleEditorFragment styleEditorFragment) {
        this.fragment = styleEditorFragment;
    }

    @Override
    public final void onClick(View view) {
        // Passes mode 1 to applyStyle; the sibling buttons pass 2 and 3.
        fragment.applyStyle(1);
    }
}
