package app.style.adapter;

import android.content.Context;
import android.view.View;

import app.ui.util.ShareHelper;

import app.common.data.local.prefs.AppPreferences;

/**
 * Shares the row's text label with the stored setting ("share_second", default 2); the label is
 * read at click time.
 */
public final class ShareSecondTextClickListener implements View.OnClickListener {

    public final StyleListAdapter.StyleViewHolder holder;

    public ShareSecondTextClickListener(StyleListAdapter.StyleViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        StyleListAdapter.StyleViewHolder holder = this.holder;
        Context context = holder.adapter.context;
        new ShareHelper(context).share(holder.binding.secondLabel.getText(), AppPreferences.getInt("share_second", 2));
    }
}
