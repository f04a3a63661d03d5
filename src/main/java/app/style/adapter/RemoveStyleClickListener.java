package app.style.adapter;

import android.view.View;

import app.event.StylishTextListener;

import com.calnodor.stylishtext.model.StylishTextModel;

/**
 * Asks the adapter listener to remove the bound model; nothing happens if that listener is null
 * when clicked.
 */
public final class RemoveStyleClickListener implements View.OnClickListener {

    public final StyleListAdapter.StyleViewHolder holder;
    public final StylishTextModel model;

    public RemoveStyleClickListener(StyleListAdapter.StyleViewHolder holder, StylishTextModel model) {
        this.holder = holder;
        this.model = model;
    }

    @Override
    public final void onClick(View v) {
        StylishTextListener listener = this.holder.adapter.listener;
        if (listener != null) {
            listener.onDelete(this.model);
        }
    }
}
