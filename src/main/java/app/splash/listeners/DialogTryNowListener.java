/*
 * Click handler for the promo popup's try-now button. It starts an ACTION_VIEW intent for the link
 * stored in AdStrings and then dismisses the dialog.
 */
package app.splash.listeners;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.stylish.text.AdStrings;

import com.calnodor.stylishtext.ui.splash.SplashActivity;

/**
 * Opens the promoted link of the popup and dismisses the dialog; SplashAdPopup binds it to the
 * "try now" button.
 */
public class DialogTryNowListener implements View.OnClickListener {
    public final SplashActivity activity;
    public final AlertDialog dialog;

    public DialogTryNowListener(SplashActivity activity, AlertDialog dialog) {
        super();
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // linkOpen is read at click time and must hold a parsable link by then. If no app can
        // handle the intent, startActivity throws ActivityNotFoundException before the dismiss
        // line is reached.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AdStrings.linkOpen)));
        dialog.dismiss();
    }
}
