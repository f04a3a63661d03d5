/*
 * Keeps the style editor's tab row in step with the mode LiveData by selecting the tab whose index
 * equals each emitted mode.
 */
package app.styles.listeners;

import androidx.lifecycle.Observer;

import com.calnodor.stylishtext.ui.styles.StyleEditorFragment;

/**
 * Each emitted value selects the tab at that index (tabs.getTabAt); values must be Integers or the cast throws.
 */
public final class StyleModeObserver implements Observer {
    public final StyleEditorFragment fragment;

    public StyleModeObserver(StyleEditorFragment styleEditorFragment) {
        this.fragment = styleEditorFragment;
    }

    @Override
    public final void onChanged(Object value) {
        StyleEditorFragment styleEditorFragment = fragment;
        Integer mode = (Integer) value;
        // A null value throws NullPointerException when it is unboxed. A mode with no matching tab
        // makes getTabAt return null, so select() throws.
        styleEditorFragment.binding.tabs.getTabAt(mode).select();
    }
}
