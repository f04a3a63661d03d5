package app.styles.listeners;

import b.q.r;

import com.calnodor.stylishtext.ui.styles.StyleEditorFragment;

/**
 * Copies each emitted value into the preview text; values must be Strings or the cast throws.
 */
public final class StyleTextObserver implements r {
    public final StyleEditorFragment fragment;

    public StyleTextObserver(StyleEditorFragment styleEditorFragment) {
        this.fragment = styleEditorFragment;
    }

    @Override
    public final void r(Object obj) {
        StyleEditorFragment styleEditorFragment = fragment;
        String str = (String) obj;
        styleEditorFragment.binding.previewText.setText(str);
    }
}
