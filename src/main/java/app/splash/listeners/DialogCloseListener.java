/*
 * Click handler that dismisses the AlertDialog it was built with; SplashAdPopup attaches it to the
 * popup's close icon.
 */
package app.splash.listeners;

import android.app.AlertDialog;
import android.view.View;

import com.calnodor.stylishtext.ui.splash.SplashActivity;

public class DialogCloseListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public DialogCloseListener(SplashActivity activity, AlertDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
