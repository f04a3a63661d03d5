/*
 * Applies the number typed in the text limit dialog: clamps it, shows it on the settings row,
 * saves it, toggles the soft keyboard and publishes it to the view model's limitLiveData.
 */
package app.ui.settings;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import app.common.lib.data.store.prefs.PrefsHelper;

import com.calnodor.stylishtext.ui.setting.SettingFragment;

public final class TextLimitDialogListener implements DialogInterface.OnClickListener {
   public final EditText input;
   public final SettingFragment fragment;

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      int limit;
      try {
         limit = Integer.parseInt(input.getText().toString());
      } catch (NumberFormatException e) {
         limit = 50;
      }
      // Enforces a minimum of 50: typing 12 stores 50, typing 120 stores 120.
      if(limit < 50) {
         limit = 50;
      }

      fragment.alertBinding.linkItem.setDescription(String.valueOf(limit));
      PrefsHelper.putInt("text limit", limit);
      Activity activity = fragment.getActivity();
      // Skipped when the fragment is detached, because there is then no activity to ask for the
      // input service.
      if(activity != null && activity.getWindow() != null) {
         InputMethodManager inputMethodManager = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
         if(inputMethodManager != null) {
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
         }
      }

      fragment.viewModel.limitLiveData.setValue(limit);
   }

   public TextLimitDialogListener(SettingFragment fragment, EditText input) {
      this.fragment = fragment;
      this.input = input;
   }
}
