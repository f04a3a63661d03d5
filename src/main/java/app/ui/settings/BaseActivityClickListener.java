package app.ui.settings;

import android.view.View;

import com.calnodor.stylishtext.ui.BaseActivity;
import com.calnodor.stylishtext.ui.setting.SettingFragment;

public final class BaseActivityClickListener implements View.OnClickListener {
   public final SettingFragment fragment;

   @Override
   public final void onClick(View view) {
      SettingFragment settingFragment = this.fragment;
      // Does nothing when detached. The host activity must be a BaseActivity, or the cast throws.
      if(settingFragment.getActivity() != null) {
         ((BaseActivity)settingFragment.getActivity()).showDialog();
      }

   }

   public BaseActivityClickListener(SettingFragment fragment) {
      this.fragment = fragment;
   }
}
