/*
 * On a click, hands the model captured at bind time to the adapter's StylishTextListener through
 * onCopy. The listener is read from the holder's adapter when the click happens, so if it is null
 * then the click has no effect.
 */
package app.style.adapter;

import android.view.View;

import app.event.StylishTextListener;

import com.calnodor.stylishtext.model.StylishTextModel;

public final class ApplyStyleClickListener implements View.OnClickListener {

    public final StylishTextAdapter.StylishTextViewHolder holder;
    public final StylishTextModel model;

    public ApplyStyleClickListener(StylishTextAdapter.StylishTextViewHolder holder, StylishTextModel model) {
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
