/*
 * Shares sheet.text with the same key and default as ShareFirstListener. ShowDataSheet attaches it
 * to the text label, so tapping the text shares it too.
 */
package app.ui.share;

import android.content.Context;
import android.view.View;

import app.ui.util.ShareHelper;
import app.common.data.local.prefs.AppPreferences;

public final class ShareTextListener implements View.OnClickListener {

    public final ShowDataSheet sheet;

    public ShareTextListener(ShowDataSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        Context context = sheet.getContext();
        new ShareHelper(context).share(sheet.text, AppPreferences.getInt("share_first", 1));
    }
}
