/*
 * Closes the share dialog when its cancel view is clicked, leaving the stored share preferences
 * unchanged.
 */
package app.ui.share.dialog;

import android.view.View;

public final class ShareCancelListener implements View.OnClickListener {
    public final ShareAppDialog dialog;

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }

    public ShareCancelListener(ShareAppDialog dialog) {
        this.dialog = dialog;
    }
}
