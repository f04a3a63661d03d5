/*
 * Shows a guide screen that tells the user which system permission to grant to the app.
 * createContentView inflates the layout and builds the binding, and throws a NullPointerException
 * naming the first view it cannot find. setupToolbar then makes the status and navigation bars
 * transparent and picks the guide text from the "permission name" intent extra. onSetupComplete
 * sets listeners on the close icon and the content area. setupToolbar and onSetupComplete both
 * read binding, so createContentView must have set it before either runs.
 */
package com.calnodor.stylishtext.ui.guidPermission;

import android.graphics.Color;
import android.os.Build;
import android.provider.Settings;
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

public class GuildPermissionActivity extends BaseActivity {

    /**
     * Set only in createContentView and null until then; each other method here reads it.
     */
    public RoundImageItemBinding binding;

    @Override
    public void setupToolbar() {
        super.setupToolbar();
        // Bar colours need API 21. Older devices keep their default bars and only get the guide
        // text below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setNavigationBarColor(Color.TRANSPARENT);
            // LAYOUT_FULLSCREEN lets the content draw behind the status bar, and the two light
            // flags ask for dark bar icons so they show over the transparent bars.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            // The translucent-status flag is passed with false before the status bar colour is set
            // on the next line.
            AppUtils.setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        // The extra is matched against settings action strings. A value matching none of them
        // leaves textView with its layout text.
        String permissionName = getIntent().getStringExtra("permission name");
        if (permissionName.equals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)) {
            // find_and_grant takes two format arguments, the app name and then the permission
            // label. The other branches differ only in that label.
            this.binding.textView.setText(this.getString(R.string.find_and_grant, this.getString(R.string.app_name), this.getString(R.string.floatint_windown_per)));
        } else if (permissionName.equals(Settings.ACTION_ACCESSIBILITY_SETTINGS)) {
            this.binding.textView.setText(this.getString(R.string.find_and_grant, this.getString(R.string.app_name), this.getString(R.string.accessibility_permission)));
        } else if (permissionName.equals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)) {
            this.binding.textView.setText(this.getString(R.string.find_and_grant, this.getString(R.string.app_name), this.getString(R.string.listener_notification_per)));
        } else if (permissionName.equals(Settings.ACTION_MANAGE_WRITE_SETTINGS)) {
            this.binding.textView.setText(this.getString(R.string.find_and_grant, this.getString(R.string.app_name), this.getString(R.string.write_setting_per)));
        } else if (permissionName.equals(Settings.ACTION_USAGE_ACCESS_SETTINGS)) {
            this.binding.textView.setText(this.getString(R.string.find_and_grant, this.getString(R.string.app_name), this.getString(R.string.usage_access_permission)));
        }
    }

    @Override
    public View createContentView() {
        // Inflated with no parent, so no container's layout params apply to the root.
        View view = this.getLayoutInflater().inflate(R.layout.activity_guide_setting, null, false);
        // id always holds the ID being looked up, so the exception names the first missing view.
        int id = R.id.ic_close;
        ImageView closeIcon = view.findViewById(R.id.ic_close);
        if (closeIcon != null) {
            id = R.id.im_icon;
            RoundedImageView iconView = view.findViewById(R.id.im_icon);
            if (iconView != null) {
                // The root itself must be a LinearLayout or this cast throws. It is passed twice
                // to the binding.
                LinearLayout rootLayout = (LinearLayout) view;
                id = R.id.tv_content;
                TextView contentText = view.findViewById(R.id.tv_content);
                if (contentText != null) {
                    this.binding = new RoundImageItemBinding(rootLayout, closeIcon, iconView, rootLayout, contentText);
                    return rootLayout;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onSetupComplete() {
        // Both listeners are built with this activity, and both need the views that
        // createContentView bound.
        binding.imageView.setOnClickListener(new CloseClickListener(this));
        binding.contentLayout.setOnClickListener(new FinishClickListener(this));
    }
}
