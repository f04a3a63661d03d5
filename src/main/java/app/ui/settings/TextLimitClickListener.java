package app.ui.settings;

import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertController;

import app.common.lib.data.store.prefs.PrefsHelper;

import app.whats.textstyle.com.welvoza.R;

import com.calnodor.stylishtext.ui.setting.SettingFragment;

public final class TextLimitClickListener implements View.OnClickListener {
   public final SettingFragment fragment;

   @Override
   public final void onClick(View view) {
      SettingFragment settingFragment = this.fragment;
      EditText input = new EditText(settingFragment.v());
      input.setInputType(2);
      input.setPadding(30, 30, 30, 30);
      // A six-character cap keeps the value at most 999999, so parseInt in TextLimitDialogListener
      // cannot overflow.
      input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
      // The default of 50 matches the floor that TextLimitDialogListener enforces.
      int text_limit = PrefsHelper.getInt("text limit", 50);
      input.setText(String.valueOf(text_limit));
      b.b.c.j_2.a_2 builder = new b.b.c.j_2.a_2(settingFragment.v());
      String title = settingFragment.N(R.string.text_limit);
      AlertController.b_2 params = builder.a;
      params.d = title;
      params.q = input;
      // OK reads this same EditText, clamps it and saves it. Cancel only dismisses.
      builder.c(settingFragment.N(R.string.ok), new TextLimitDialogListener(settingFragment, input));
      builder.b(settingFragment.N(R.string.cancel), new DismissDialogListener(settingFragment));
      builder.e();
   }

   public TextLimitClickListener(SettingFragment fragment) {
      this.fragment = fragment;
   }
}
