/*
 * Cancel handler for the text limit dialog: closes the dialog, then hides the keyboard that the
 * dialog's number field may have raised.
 */
package app.ui.settings;

import android.content.DialogInterface;

import app.ui.util.AppUtils;

import com.calnodor.stylishtext.ui.setting.SettingFragment;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
   public final SettingFragment fragment;

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      dialog.dismiss();
      AppUtils.hideKeyboard(fragment.getActivity());
   }

   public DismissDialogListener(SettingFragment fragment) {
      this.fragment = fragment;
   }
}
