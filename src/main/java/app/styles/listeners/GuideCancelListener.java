/*
 * Shared button handler that closes the style editor's guide dialog without starting the guide.
 */
package app.styles.listeners;

import android.content.DialogInterface;

/**
 * Cancel button of the editor's first-open guide dialog. Stateless and shared; a click only
 * dismisses the dialog.
 */
public final class GuideCancelListener implements DialogInterface.OnClickListener {
    public static final GuideCancelListener INSTANCE = new GuideCancelListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
