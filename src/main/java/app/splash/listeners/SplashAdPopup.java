/*
 * Handles the completion of a splash-screen remote-config task with a Boolean result by turning
 * the fetched open-popup fields into a large dialog. The values move from the activity's
 * remoteConfig into static fields on AdStrings, so other code that reads AdStrings sees them after
 * this callback runs. The dialog then reads them back from AdStrings to fill the popup_ads layout.
 * It wires its try-now, quit and close controls to listener classes in this package, then sizes
 * its window from the display metrics.
 */
package app.splash.listeners;

import android.app.AlertDialog;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.stylish.text.AdStrings;
import app.whats.textstyle.com.welvoza.R;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.calnodor.stylishtext.ui.splash.SplashActivity;

import java.util.Objects;

public final class SplashAdPopup implements OnCompleteListener<Boolean> {
    public final SplashActivity activity;

    public SplashAdPopup(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    /**
     * After a successful fetch, copies the open-popup fields from remoteConfig into AdStrings,
     * then shows a popup dialog only when linkOpen is non-empty. A failed fetch is left to
     * SplashLoadErrorLogger.
     */
    @Override
    public final void onComplete(Task<Boolean> task) {
        SplashActivity splashActivity = activity;
        // Throws NullPointerException before the task is inspected if the callback was built with
        // a null activity.
        Objects.requireNonNull(splashActivity);
        // On an unsuccessful task nothing is read, and AdStrings keeps whatever values it held
        // before.
        if (!task.isSuccessful()) {
            return;
        }
        task.getResult();
        splashActivity.remoteConfig.getString("appId").length();
        splashActivity.remoteConfig.getString("banner").length();
        splashActivity.remoteConfig.getString("interstitial2").length();
        splashActivity.remoteConfig.getString("fbInterstitial").length();
        splashActivity.remoteConfig.getString("fb_native").length();
        splashActivity.remoteConfig.getString("title");
        splashActivity.remoteConfig.getString("des");
        splashActivity.remoteConfig.getString("icon");
        splashActivity.remoteConfig.getString("image1");
        splashActivity.remoteConfig.getString("image2");
        splashActivity.remoteConfig.getString("image3");
        splashActivity.remoteConfig.getString("link");
        // All seven open-popup keys are copied before the check below, so AdStrings is updated
        // even when no popup is shown.
        AdStrings.titleOpen = splashActivity.remoteConfig.getString("titleOpen");
        AdStrings.desOpen = splashActivity.remoteConfig.getString("desOpen");
        AdStrings.iconOpen = splashActivity.remoteConfig.getString("iconOpen");
        AdStrings.image1Open = splashActivity.remoteConfig.getString("image1Open");
        AdStrings.image2Open = splashActivity.remoteConfig.getString("image2Open");
        AdStrings.image3Open = splashActivity.remoteConfig.getString("image3Open");
        AdStrings.linkOpen = splashActivity.remoteConfig.getString("linkOpen");
        Log.e("a", "link: " + AdStrings.linkOpen);
        // Only linkOpen decides whether the popup appears; the other six fields are used without
        // any checks.
        if (AdStrings.linkOpen != null && AdStrings.linkOpen.length() != 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(splashActivity);
            // The layout is inflated with a null parent, so its root layout params are not
            // applied; the window size set at the end of this method sizes the popup.
            View popupView = splashActivity.getLayoutInflater().inflate(R.layout.popup_ads, null);
            SimpleDraweeView background1Image = popupView.findViewById(R.id.img_background1);
            SimpleDraweeView background2Image = popupView.findViewById(R.id.img_background2);
            SimpleDraweeView background3Image = popupView.findViewById(R.id.img_background3);
            SimpleDraweeView iconImage = popupView.findViewById(R.id.img_icon);
            TextView nameText = popupView.findViewById(R.id.txt_name);
            TextView descriptionText = popupView.findViewById(R.id.txt_des);
            Button tryNowButton = popupView.findViewById(R.id.btn_trynow);
            Button quitButton = popupView.findViewById(R.id.btn_quit);
            // SimpleDraweeView loads each image from its URI itself; image1Open to image3Open fill
            // the three backgrounds and iconOpen fills the icon.
            background1Image.setImageURI(Uri.parse(AdStrings.image1Open));
            background2Image.setImageURI(Uri.parse(AdStrings.image2Open));
            background3Image.setImageURI(Uri.parse(AdStrings.image3Open));
            iconImage.setImageURI(Uri.parse(AdStrings.iconOpen));
            nameText.setText(AdStrings.titleOpen);
            descriptionText.setText(AdStrings.desOpen);
            ImageView closeButton = popupView.findViewById(R.id.btn_close);
            builder.setView(popupView);
            AlertDialog dialog = builder.create();
            // The listeners are attached after show(), and each holds this same dialog so the
            // close and quit handlers can dismiss it.
            dialog.show();
            tryNowButton.setOnClickListener(new DialogTryNowListener(splashActivity, dialog));
            quitButton.setOnClickListener(new DialogDismissListener(splashActivity, dialog));
            // The quit button keeps its space but can't be seen or clicked, leaving the close icon
            // to dismiss.
            quitButton.setVisibility(View.INVISIBLE);
            closeButton.setOnClickListener(new DialogCloseListener(splashActivity, dialog));
            // The window size comes from the display: the width is the full display width and the
            // height is 70 percent, so a 1080x2400 display gives 1080x1680.
            DisplayMetrics displayMetrics = new DisplayMetrics();
            splashActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int widthPixels = displayMetrics.widthPixels;
            int heightPixels = displayMetrics.heightPixels;
            WindowManager.LayoutParams attributes = new WindowManager.LayoutParams();
            // Copying the current attributes first keeps every other window setting and changes
            // only the width and height.
            attributes.copyFrom(dialog.getWindow().getAttributes());
            attributes.width = (int) (((float) widthPixels) * 1.0f);
            attributes.height = (int) (((float) heightPixels) * 0.7f);
            // Setting the params resizes the dialog, which is already visible.
            dialog.getWindow().setAttributes(attributes);
        }
    }
}
