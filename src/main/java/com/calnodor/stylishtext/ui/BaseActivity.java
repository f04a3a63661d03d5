package com.calnodor.stylishtext.ui;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import app.whats.textstyle.com.welvoza.R;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnodor.stylishtext.ui.guidPermission.GuildPermissionActivity;

import app.ui.dialog.AboutDialogFragment;
import app.ui.rate.RateBottomSheet;
import app.ui.util.AppUtils;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Base screen. The subclass supplies createContentView; onCreate binds views, sets up the system
 * bars, then calls onViewsReady, setupToolbar and onSetupComplete in that order.
 */
public abstract class BaseActivity extends AppCompatActivity {
    public CompositeDisposable disposables = new CompositeDisposable();
    public List<Callable<Void>> pendingPermissionActions = new ArrayList<>();

    @BindView(R.id.toolbar)
    public Toolbar mToolbar;
    @BindView(R.id.layout_padding)
    public View layoutPadding;


    public void setupToolbar() {

        if (mToolbar != null) {
            getDelegate().setSupportActionBar(mToolbar);
        }
    }

    public void showToast(String message) {
        if (!TextUtils.isEmpty(message)) {

            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(createContentView());
        // Bind the @BindView fields through the generated _ViewBinding class.
        // With no binding class the @BindView fields stay null, which the null checks on
        // mToolbar and layoutPadding allow for.
        ButterKnife.bind(this);
        // LAYOUT_FULLSCREEN draws content under the status bar, so the layout is padded by the
        // bar's height.
        if (layoutPadding != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && AppUtils.getStatusBarHeight(BaseActivity.this) > 0) {
            layoutPadding.setPadding(0, AppUtils.getStatusBarHeight(BaseActivity.this), 0, 0);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setNavigationBarColor(Color.WHITE);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            AppUtils.setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
            window.setStatusBarColor(Color.WHITE);
        }
        onViewsReady();
        setupToolbar();

        onSetupComplete();
    }

    public void onViewsReady() {
    }

    public void onSetupComplete() {
    }

    public abstract View createContentView();


    public void showDialog(){
        RateBottomSheet dialog = new RateBottomSheet();
        dialog.show(getSupportFragmentManager(), RateBottomSheet.class.getName());
    }

    @Override
    public void onStop() {
        super.onStop();
        // Dispose the collected subscriptions while keeping the container usable.
        disposables.clear();
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
    }


    /**
     * Keeps only the latest action. Without overlay permission on M and above, it runs later from
     * onActivityResult; otherwise it runs now and its exceptions reach the caller.
     */
    public void runWithOverlayPermission(Callable<Void> callable) throws Exception {
        pendingPermissionActions.clear();
        pendingPermissionActions.add(callable);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(this)) {
                // Request code 113 must match the check in onActivityResult.
                startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())), 113);
                Intent intent = new Intent(this, GuildPermissionActivity.class);
                intent.putExtra("permission name", Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                startActivity(intent);
                return;
            }
        }
        callable.call();
    }

    //open Settings accessbility
    public void openAccessibilitySettings() {
        startActivity(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS));
        Intent intent = new Intent(this, GuildPermissionActivity.class);
        intent.putExtra("permission name", Settings.ACTION_ACCESSIBILITY_SETTINGS);
        startActivity(intent);
    }


    public void showInfoDialog(){
        AboutDialogFragment aboutDialogFragment = new AboutDialogFragment();
        aboutDialogFragment.show(getSupportFragmentManager(), AboutDialogFragment.class.getName());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 113) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (Settings.canDrawOverlays(this)) {
                    // A failing action is logged and does not stop the rest. The list is not
                    // cleared, so another 113 result runs the action again.
                    for (Callable<Void> callable : pendingPermissionActions) {
                        try {
                            callable.call();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

}
