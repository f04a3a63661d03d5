/*
 * Shared button handler for cancelling a delete. It only dismisses the dialog, so nothing is
 * deleted.
 */
package app.styles.listeners;

import android.content.DialogInterface;

/**
 * Cancel button of the editor's delete dialog. Stateless and shared; a click only dismisses the
 * dialog.
 */
public final class DeleteCancelListener implements DialogInterface.OnClickListener {
    public static final DeleteCancelListener INSTANCE = new DeleteCancelListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
