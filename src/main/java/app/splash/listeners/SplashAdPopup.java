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
        Objects.requireNonNull(splashActivity);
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
        // These values live in static AdStrings fields, so they outlive this call and this
        // activity.
        AdStrings.titleOpen = splashActivity.remoteConfig.getString("titleOpen");
        AdStrings.desOpen = splashActivity.remoteConfig.getString("desOpen");
        AdStrings.iconOpen = splashActivity.remoteConfig.getString("iconOpen");
        AdStrings.image1Open = splashActivity.remoteConfig.getString("image1Open");
        AdStrings.image2Open = splashActivity.remoteConfig.getString("image2Open");
        AdStrings.image3Open = splashActivity.remoteConfig.getString("image3Open");
        AdStrings.linkOpen = splashActivity.remoteConfig.getString("linkOpen");
        Log.e("a", "link: " + AdStrings.linkOpen);
        // Only linkOpen decides whether the popup appears; null or empty skips it, and the other
        // fields are not checked.
        if (AdStrings.linkOpen != null && AdStrings.linkOpen.length() != 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(splashActivity);
            View inflate = splashActivity.getLayoutInflater().inflate(R.layout.popup_ads, null);
            SimpleDraweeView simpleDraweeView = (SimpleDraweeView) inflate.findViewById(R.id.img_background1);
            SimpleDraweeView simpleDraweeView2 = (SimpleDraweeView) inflate.findViewById(R.id.img_background2);
            SimpleDraweeView simpleDraweeView3 = (SimpleDraweeView) inflate.findViewById(R.id.img_background3);
            SimpleDraweeView simpleDraweeView4 = (SimpleDraweeView) inflate.findViewById(R.id.img_icon);
            TextView textView = (TextView) inflate.findViewById(R.id.txt_name);
            TextView textView2 = (TextView) inflate.findViewById(R.id.txt_des);
            Button button = (Button) inflate.findViewById(R.id.btn_trynow);
            Button button2 = (Button) inflate.findViewById(R.id.btn_quit);
            // Each image URI comes straight from remote config text; Uri.parse throws on a null
            // value.
            simpleDraweeView.setImageURI(Uri.parse(AdStrings.image1Open));
            simpleDraweeView2.setImageURI(Uri.parse(AdStrings.image2Open));
            simpleDraweeView3.setImageURI(Uri.parse(AdStrings.image3Open));
            simpleDraweeView4.setImageURI(Uri.parse(AdStrings.iconOpen));
            textView.setText(AdStrings.titleOpen);
            textView2.setText(AdStrings.desOpen);
            ImageView imageView = (ImageView) inflate.findViewById(R.id.btn_close);
            builder.setView(inflate);
            AlertDialog create = builder.create();
            create.show();
            button.setOnClickListener(new DialogTryNowListener(splashActivity, create));
            button2.setOnClickListener(new DialogDismissListener(splashActivity, create));
            // 4 is View.INVISIBLE: the quit button keeps its space but can't be seen or clicked,
            // leaving the close icon to dismiss.
            button2.setVisibility(4);
            imageView.setOnClickListener(new DialogCloseListener(splashActivity, create));
            DisplayMetrics displayMetrics = new DisplayMetrics();
            splashActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int widthPixels = displayMetrics.widthPixels;
            int heightPixels = displayMetrics.heightPixels;
            WindowManager.LayoutParams attributes = new WindowManager.LayoutParams();
            // The dialog's current window attributes are copied so that only width and height
            // change.
            attributes.copyFrom(create.getWindow().getAttributes());
            // Width is the full display width and height is 70% of it, e.g. 1080x2000 gives
            // 1080x1400.
            attributes.width = (int) (((float) widthPixels) * 1.0f);
            attributes.height = (int) (((float) heightPixels) * 0.7f);
            create.getWindow().setAttributes(attributes);
        }
    }
}
