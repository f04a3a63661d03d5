/*
 * Opens a ShareAppDialog from the settings fragment through its child fragment manager, so the
 * dialog is managed by the fragment rather than by the activity. The clicked view is not read.
 */
package app.ui.settings;

import android.view.View;

import app.ui.share.dialog.ShareAppDialog;

import com.calnodor.stylishtext.ui.setting.SettingFragment;

public final class ShareAppDialogClickListener implements View.OnClickListener {
   public final SettingFragment fragment;

   /**
    * Each click builds a new ShareAppDialog, tagged with its class name.
    */
   @Override
   public final void onClick(View view) {
      (new ShareAppDialog()).show(fragment.getChildFragmentManager(), ShareAppDialog.class.getName());
   }

   public ShareAppDialogClickListener(SettingFragment fragment) {
      this.fragment = fragment;
   }
}
