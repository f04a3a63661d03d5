package app.styles.listeners;

import b.q.r;

import com.calnodor.stylishtext.ui.styles.StyleEditorFragment;

/**
 * Each emitted value goes to tabs.g; values must be Integers or the cast throws.
 */
public final class StyleColorObserver implements r {
    public final StyleEditorFragment fragment;

    public StyleColorObserver(StyleEditorFragment styleEditorFragment) {
        this.fragment = styleEditorFragment;
    }

    @Override
    public final void r(Object obj) {
        StyleEditorFragment styleEditorFragment = fragment;
        Integer num = (Integer) obj;
        styleEditorFragment.binding.tabs.g(num).a();
    }
}
