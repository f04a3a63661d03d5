/*
 * Click handler for one row of StyleListAdapter. It passes the row's StylishTextModel to the
 * adapter's OnStyleClickListener, read through the holder at click time, and does nothing when
 * that listener is null.
 */
package com.calnodor.stylishtext.ui.styles.stylelist;

import android.view.View;

import com.calnodor.stylishtext.model.StylishTextModel;

public final class StyleClickListener implements View.OnClickListener {
    public final StyleListAdapter.StyleViewHolder holder;

    public final StylishTextModel model;

    public StyleClickListener(StyleListAdapter.StyleViewHolder styleViewHolder, StylishTextModel stylishTextModel) {
        this.holder = styleViewHolder;
        this.model = stylishTextModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        StyleListAdapter.StyleViewHolder styleViewHolder = this.holder;
        StylishTextModel stylishTextModel = this.model;
        // Read on each click, so a listener replaced on the adapter after binding is still the one
        // called.
        StyleListAdapter.OnStyleClickListener onStyleClickListener = styleViewHolder.adapter.listener;
        if (onStyleClickListener != null) {
            onStyleClickListener.onStyleClick(stylishTextModel);
        }
    }
}
