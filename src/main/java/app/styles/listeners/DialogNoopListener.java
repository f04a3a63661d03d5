package app.styles.listeners;

import android.content.DialogInterface;

import com.calnodor.stylishtext.ui.styles.StyleEditorFragment;

/**
 * Stateless shared handler; a click only dismisses the dialog.
 */
public final class DialogNoopListener implements DialogInterface.OnClickListener {
    public static final DialogNoopListener INSTANCE = new DialogNoopListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int defaultValue = StyleEditorFragment.defaultValue;
        dialogInterface.dismiss();
    }
}
