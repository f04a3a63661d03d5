/*
 * On a click, passes the bound model to the adapter's StyleSelectListener through onStyleSelected.
 * There is no null check here, so the adapter's listener must be set before any row is clicked.
 */
package app.style.adapter;

import android.view.View;

import com.calnodor.stylishtext.model.StylishTextModel;

public final class ChooseStyleClickListener implements View.OnClickListener {

    public final StyleChooserAdapter.StyleChooserViewHolder holder;
    public final StylishTextModel model;

    public ChooseStyleClickListener(StyleChooserAdapter.StyleChooserViewHolder holder, StylishTextModel model) {
        this.holder = holder;
        this.model = model;
    }

    @Override
    public final void onClick(View v) {
        this.holder.adapter.listener.onStyleSelected(this.model);
    }
}
