package app.style.adapter;

import android.view.View;

import app.event.StylishTextListener;

import com.calnodor.stylishtext.model.StylishTextModel;

/**
 * Hands the bound model to onCopy; if the adapter listener is null at click time, the click
 * does nothing.
 */
public final class ApplyStyleTextClickListener implements View.OnClickListener {

    public final StyleListAdapter.StyleViewHolder holder;
    public final StylishTextModel model;

    public ApplyStyleTextClickListener(StyleListAdapter.StyleViewHolder holder, StylishTextModel model) {
        this.holder = holder;
        this.model = model;
    }

    @Override
    public final void onClick(View v) {
        StylishTextListener listener = this.holder.adapter.listener;
        if (listener != null) {
            listener.onCopy(this.model);
        }
    }
}
