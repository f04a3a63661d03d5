/*
 * Click handler that dismisses the AlertDialog it holds; SplashAdPopup attaches it to the popup's
 * quit button and then hides that button.
 */
package app.splash.listeners;

import android.app.AlertDialog;
import android.view.View;

import com.calnodor.stylishtext.ui.splash.SplashActivity;

public class DialogDismissListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public DialogDismissListener(SplashActivity activity, AlertDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
