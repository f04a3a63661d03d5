package app.ui.share;

import android.content.Context;
import android.view.View;

import app.ui.util.ShareHelper;
import app.common.data.local.prefs.AppPreferences;

/**
 * Same as ShareFirstListener, except that it reads the "share_second" key with 2 rather than 1.
 */
public final class ShareSecondListener implements View.OnClickListener {

    public final ShowDataSheet sheet;

    public ShareSecondListener(ShowDataSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        Context context = sheet.getContext();
        new ShareHelper(context).share(sheet.text, AppPreferences.getInt("share_second", 2));
    }
}
