/*
 * LiveData observer that copies each emitted string into the style editor's title text view; the
 * value is cast to String, so any other type throws ClassCastException.
 */
package app.styles.listeners;

import androidx.lifecycle.Observer;

import com.calnodor.stylishtext.ui.styles.StyleEditorFragment;

public final class StyleTextObserver implements Observer {
    public final StyleEditorFragment fragment;

    public StyleTextObserver(StyleEditorFragment styleEditorFragment) {
        this.fragment = styleEditorFragment;
    }

    @Override
    public final void onChanged(Object value) {
        StyleEditorFragment styleEditorFragment = fragment;
        String text = (String) value;
        styleEditorFragment.binding.titleText.setText(text);
    }
}
