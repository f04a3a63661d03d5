/*
 * Shows a dialog for editing the saved text limit: a number field filled with the stored value, an
 * OK button handled by TextLimitDialogListener and a Cancel button handled by
 * DismissDialogListener.
 */
package app.ui.settings;

import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import app.common.lib.data.store.prefs.PrefsHelper;

import app.whats.textstyle.com.welvoza.R;

import com.calnodor.stylishtext.ui.setting.SettingFragment;

public final class TextLimitClickListener implements View.OnClickListener {
   public final SettingFragment fragment;

   @Override
   public final void onClick(View view) {
      EditText input = new EditText(fragment.getActivity());
      input.setInputType(InputType.TYPE_CLASS_NUMBER);
      input.setPadding(30, 30, 30, 30);
      // Six digits at most, so any entry up to 999999 fits in an int and parses without overflow.
      input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
      // Falls back to 50 when nothing is stored, the same floor that TextLimitDialogListener
      // enforces.
      int textLimit = PrefsHelper.getInt("text limit", 50);
      input.setText(String.valueOf(textLimit));
      AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
      String title = fragment.getString(R.string.text_limit);
      builder.setTitle(title);
      builder.setView(input);
      // The same EditText is passed along so the listener can read the typed value when OK is
      // pressed.
      builder.setPositiveButton(fragment.getString(R.string.ok), new TextLimitDialogListener(fragment, input));
      builder.setNegativeButton(fragment.getString(R.string.cancel), new DismissDialogListener(fragment));
      builder.show();
   }

   public TextLimitClickListener(SettingFragment fragment) {
      this.fragment = fragment;
   }
}
