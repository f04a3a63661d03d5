package app.styles.listeners;

import android.content.DialogInterface;

import com.calnodor.stylishtext.ui.styles.StyleEditorFragment;

/**
 * Second stateless shared handler; a click only dismisses the dialog.
 */
public final class DialogNoopListener2 implements DialogInterface.OnClickListener {
    public static final DialogNoopListener2 INSTANCE = new DialogNoopListener2();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int defaultValue = StyleEditorFragment.defaultValue;
        dialogInterface.dismiss();
    }
}
