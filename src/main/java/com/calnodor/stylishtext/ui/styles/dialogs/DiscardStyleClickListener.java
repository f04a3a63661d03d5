/*
 * Handles the discard button of the save dialog. It hides the keyboard and closes the dialog, and
 * when a listener is set it drops the editor's back handling and refreshes MainActivity without
 * saving anything.
 */
package com.calnodor.stylishtext.ui.styles.dialogs;

import android.view.View;

import com.calnodor.stylishtext.ui.main.MainActivity;
import com.calnodor.stylishtext.ui.styles.StyleEditorFragment;

import app.ui.util.AppUtils;

public final class DiscardStyleClickListener implements View.OnClickListener {
    public final SaveStyleDialog dialog;

    public DiscardStyleClickListener(SaveStyleDialog saveStyleDialog) {
        this.dialog = saveStyleDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SaveStyleDialog saveStyleDialog = this.dialog;
        AppUtils.hideKeyboard(saveStyleDialog.getActivity());
        saveStyleDialog.dismiss();
        SaveStyleDialog.SaveDialogListener saveDialogListener = saveStyleDialog.listener;
        // The listener must be a StyleEditorFragment.SaveHandler.SaveCallback. Its handler
        // supplies both the back callback and the fragment whose MainActivity is refreshed with
        // false, where a save passes true.
        if (saveDialogListener != null) {
            // Discarded: Back leaves the editor from now on.
            ((StyleEditorFragment.SaveHandler.SaveCallback) saveDialogListener).handler.backCallback.remove();
            ((MainActivity) ((StyleEditorFragment.SaveHandler.SaveCallback) saveDialogListener).handler.fragment.getActivity()).refreshContent(false);
        }
    }
}
