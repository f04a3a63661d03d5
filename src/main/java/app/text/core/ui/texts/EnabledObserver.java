/*
 * Switches the Texts tab between its list and its empty-favourites view each time the filter value
 * changes.
 */
package app.text.core.ui.texts;

import android.view.View;

import androidx.lifecycle.Observer;

import com.calnodor.stylishtext.ui.texts.TextsFragment;

/**
 * Follows the Texts tab's filter: true lists every font, false only the favourites, where an empty
 * list shows the no-favourite view instead.
 */
public final class EnabledObserver implements Observer<Boolean> {
    public final TextsFragment fragment;

    public EnabledObserver(TextsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Boolean enabled) {
        // For example, false with 0 rows shows the empty view, while true with 0 rows still shows
        // the list. A null value throws NullPointerException when it is unboxed.
        boolean empty = !enabled && fragment.adapter.getItemCount() == 0;
        fragment.binding.emptyLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
        fragment.binding.listView.setVisibility(empty ? View.GONE : View.VISIBLE);
        // The adapter is refreshed in both cases, so the rows match the new filter.
        fragment.adapter.notifyDataSetChanged();
    }
}
