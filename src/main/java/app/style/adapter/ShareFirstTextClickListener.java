package app.style.adapter;

import android.content.Context;
import android.view.View;

import app.ui.util.ShareHelper;

import app.common.data.local.prefs.AppPreferences;

/**
 * Shares the same text label as ShareSecondTextClickListener; only the stored setting it reads
 * ("share_first", default 1) differs.
 */
public final class ShareFirstTextClickListener implements View.OnClickListener {

    public final StyleListAdapter.StyleViewHolder holder;

    public ShareFirstTextClickListener(StyleListAdapter.StyleViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        StyleListAdapter.StyleViewHolder holder = this.holder;
        Context context = holder.adapter.context;
        new ShareHelper(context).share(holder.binding.secondLabel.getText(), AppPreferences.getInt("share_first", 1));
    }
}
