/*
 * Holds the share dialog; an instance is passed to the app adapter as its item-checked listener.
 */
package app.ui.share.dialog;

import app.ui.sharepicker.ShareAppAdapter;

public final class ShareSelectionCallback implements ShareAppAdapter.OnItemCheckedListener {
    public final ShareAppDialog dialog;

    public ShareSelectionCallback(ShareAppDialog dialog) {
        this.dialog = dialog;
    }
}
