package app.style.adapter;

import android.content.Context;
import android.view.View;

import app.ui.util.ShareHelper;

import app.common.data.local.prefs.AppPreferences;

/**
 * Also shares the second label; only the stored setting it reads ("share_first", default 1)
 * differs from ShareSecondClickListener.
 */
public final class ShareFirstClickListener implements View.OnClickListener {

    public final StylishTextAdapter.StylishTextViewHolder holder;

    public ShareFirstClickListener(StylishTextAdapter.StylishTextViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        StylishTextAdapter.StylishTextViewHolder holder = this.holder;
        Context context = holder.adapter.context;
        new ShareHelper(context).share(holder.binding.secondLabel.getText(), AppPreferences.getInt("share_first", 1));
    }
}
