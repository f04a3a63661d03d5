package com.calnodor.stylishtext.ui.guidPermission;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.whats.textstyle.com.welvoza.R;

import app.ui.binding.RoundImageItemBinding;
import app.ui.permission.CloseClickListener;
import app.ui.permission.FinishClickListener;
import app.ui.util.AppUtils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.calnodor.stylishtext.ui.BaseActivity;

/**
 * Guide screen telling the user which system permission to grant. The message comes from the
 * "permission name" intent extra.
 */
public class GuildPermissionActivity extends BaseActivity {

    public RoundImageItemBinding binding;

    @Override
    public void setupToolbar() {
        super.setupToolbar();
        // Setting bar colours and system UI flags needs API 21. Older devices keep the default
        // bars.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.setNavigationBarColor(Color.TRANSPARENT);
            window.getDecorView().setSystemUiVisibility(9232);
            AppUtils.setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        // The extra is matched against settings action strings. A value matching none of them
        // leaves textView with its layout text.
        String stringExtra = getIntent().getStringExtra("permission name");
        if (stringExtra.equals("android.settings.action.MANAGE_OVERLAY_PERMISSION")) {
            // find_and_grant takes two format arguments: first the app name, then the permission
            // label.
            this.binding.textView.setText(this.getString(R.string.find_and_grant, this.getString(R.string.app_name), this.getString(R.string.floatint_windown_per)));
        } else if (stringExtra.equals("android.settings.ACCESSIBILITY_SETTINGS")) {
            this.binding.textView.setText(this.getString(R.string.find_and_grant, this.getString(R.string.app_name), this.getString(R.string.accessibility_permission)));
        } else if (stringExtra.equals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS")) {
            this.binding.textView.setText(this.getString(R.string.find_and_grant, this.getString(R.string.app_name), this.getString(R.string.listener_notification_per)));
        } else if (stringExtra.equals("android.settings.action.MANAGE_WRITE_SETTINGS")) {
            this.binding.textView.setText(this.getString(R.string.find_and_grant, this.getString(R.string.app_name), this.getString(R.string.write_setting_per)));
        } else if (stringExtra.equals("android.settings.USAGE_ACCESS_SETTINGS")) {
            this.binding.textView.setText(this.getString(R.string.find_and_grant, this.getString(R.string.app_name), this.getString(R.string.usage_access_permission)));
        }
    }

    @Override
    public View createContentView() {
        View inflate = this.getLayoutInflater().inflate(R.layout.activity_guide_setting, null, false);
        // i always holds the ID being looked up, so the exception names the first missing view.
        int i = R.id.ic_close;
        ImageView imageView = (ImageView) inflate.findViewById(R.id.ic_close);
        if (imageView != null) {
            i = R.id.im_icon;
            RoundedImageView roundedImageView = (RoundedImageView) inflate.findViewById(R.id.im_icon);
            if (roundedImageView != null) {
                // The root of activity_guide_setting must be a LinearLayout. It is passed to the
                // binding twice.
                LinearLayout linearLayout = (LinearLayout) inflate;
                i = R.id.tv_content;
                TextView textView = (TextView) inflate.findViewById(R.id.tv_content);
                if (textView != null) {
                    this.binding = new RoundImageItemBinding(linearLayout, imageView, roundedImageView, linearLayout, textView);
                    return linearLayout;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public void onSetupComplete() {
        // binding is assigned only in createContentView, so that must run before this method.
        binding.imageView.setOnClickListener(new CloseClickListener(this));
        binding.contentLayout.setOnClickListener(new FinishClickListener(this));
    }
}
