package app.style.adapter;

import android.content.Context;
import android.view.View;

import app.ui.util.ShareHelper;

import app.common.data.local.prefs.AppPreferences;

/**
 * Shares the row's second label with the stored setting ("share_second", default 2) that also
 * picks the second icon.
 */
public final class ShareSecondClickListener implements View.OnClickListener {

    public final StylishTextAdapter.StylishTextViewHolder holder;

    public ShareSecondClickListener(StylishTextAdapter.StylishTextViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        StylishTextAdapter.StylishTextViewHolder holder = this.holder;
        Context context = holder.adapter.context;
        // The label text is read at click time, so it reflects the row's current binding.
        new ShareHelper(context).share(holder.binding.secondLabel.getText(), AppPreferences.getInt("share_second", 2));
    }
}
