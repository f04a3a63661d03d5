package app.ui.share;

import android.content.Context;
import android.view.View;

import app.ui.util.ShareHelper;
import e.h.b.a.b.j.j_2;

/**
 * Same as ShareFirstListener, except that 2 rather than 1 goes with the "share_first" key.
 */
public final class ShareSecondListener implements View.OnClickListener {

    public final ShowDataSheet sheet;

    public ShareSecondListener(ShowDataSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        Context context = sheet.getContext();
        new ShareHelper(context).share(sheet.text, j_2.q("share_first", 2));
    }
}
