/*
 * Stateless dialog button handler that only dismisses its dialog. BubbleTipsClickListener uses the
 * shared INSTANCE for its OK button.
 */
package app.settings.bubble;

import android.content.DialogInterface;

public final class BubbleTipsDismissListener implements DialogInterface.OnClickListener {
    public static final BubbleTipsDismissListener INSTANCE = new BubbleTipsDismissListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
