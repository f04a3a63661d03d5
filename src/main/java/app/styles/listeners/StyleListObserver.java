/*
 * LiveData observer that rebuilds the style editor's list every time a new style list is emitted.
 */
package app.styles.listeners;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.style.adapter.StyleEditorAdapter;

import androidx.lifecycle.Observer;

import com.calnodor.stylishtext.ui.styles.StyleEditorFragment;

import java.util.List;

public final class StyleListObserver implements Observer {
    public final StyleEditorFragment fragment;

    public StyleListObserver(StyleEditorFragment styleEditorFragment) {
        this.fragment = styleEditorFragment;
    }

    @Override
    public final void onChanged(Object value) {
        StyleEditorFragment styleEditorFragment = fragment;
        // The value is cast without a check, so an emission that is not a List throws
        // ClassCastException.
        List list = (List) value;
        // Each emission creates a new adapter and layout manager instead of updating the old
        // adapter, and stores the adapter on the fragment, where StyleEditorTextCallback calls
        // notifyDataSetChanged on it.
        styleEditorFragment.styleAdapter = new StyleEditorAdapter(styleEditorFragment.getContext(), list, styleEditorFragment);
        styleEditorFragment.binding.recyclerList.setLayoutManager(new LinearLayoutManager(styleEditorFragment.getContext()));
        styleEditorFragment.binding.recyclerList.setAdapter(styleEditorFragment.styleAdapter);
    }
}
