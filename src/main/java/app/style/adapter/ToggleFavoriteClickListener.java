/*
 * Heart click handler for a row in the style list. It passes the row's StylishTextModel to the
 * adapter's listener.
 */
package app.style.adapter;

import android.view.View;

import app.event.StylishTextListener;

import com.calnodor.stylishtext.model.StylishTextModel;

/**
 * The row's heart: asks the adapter listener to flip the bound model's favourite flag; nothing
 * happens if that listener is null when clicked.
 */
public final class ToggleFavoriteClickListener implements View.OnClickListener {

    public final StyleListAdapter.StyleViewHolder holder;
    public final StylishTextModel model;

    public ToggleFavoriteClickListener(StyleListAdapter.StyleViewHolder holder, StylishTextModel model) {
        this.holder = holder;
        this.model = model;
    }

    @Override
    public final void onClick(View v) {
        // The listener is looked up on every click rather than stored when the row is bound, so a
        // listener set or cleared later takes effect on the next tap.
        StylishTextListener listener = this.holder.adapter.listener;
        if (listener != null) {
            listener.onToggleFavorite(this.model);
        }
    }
}
