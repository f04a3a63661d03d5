package app.ui.share.dialog;

import android.view.View;

import app.ui.db.Preferences;
import app.ui.util.ShareHelper;

public final class ShareConfirmListener implements View.OnClickListener {
    public final ShareAppDialog dialog;

    @Override
    public final void onClick(View view) {
        // Both keys are reset to 0 first, so unchecked targets do not keep their old codes.
        Preferences.putInt("share_first", 0);
        Preferences.putInt("share_second", 0);
        int savedCount = 0;
        // The first checked target is stored as the first share app, the next ones as the second.
        for (int i = 0; i < dialog.selectedItems.length; i++) {
            if (dialog.selectedItems[i]) {
                // With more than two checked targets, each later one overwrites share_second, so
                // the last one wins.
                Preferences.putInt(savedCount == 0 ? "share_first" : "share_second", ShareHelper.ShareTarget.values()[i].code);
                savedCount++;
            }
        }
        dialog.dismiss();
    }

    public ShareConfirmListener(ShareAppDialog dialog) {
        this.dialog = dialog;
    }
}
