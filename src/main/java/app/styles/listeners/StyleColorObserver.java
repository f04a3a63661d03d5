package app.styles.listeners;

import androidx.lifecycle.Observer;

import com.calnodor.stylishtext.ui.styles.StyleEditorFragment;

/**
 * Each emitted value selects the tab at that index (tabs.getTabAt); values must be Integers or the cast throws.
 */
public final class StyleColorObserver implements Observer {
    public final StyleEditorFragment fragment;

    public StyleColorObserver(StyleEditorFragment styleEditorFragment) {
        this.fragment = styleEditorFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        StyleEditorFragment styleEditorFragment = fragment;
        Integer num = (Integer) obj;
        styleEditorFragment.binding.tabs.getTabAt(num).select();
    }
}
