package app.ui.settings;

import android.view.View;

import app.ui.util.AppUtils;

import com.calnodor.stylishtext.ui.BaseActivity;
import com.calnodor.stylishtext.ui.setting.SettingFragment;

public final class PrivacyPolicyClickListener implements View.OnClickListener {
   public final SettingFragment fragment;

   @Override
   public final void onClick(View view) {
      SettingFragment settingFragment = this.fragment;
      // Skipped when the fragment is detached. The host activity must be a BaseActivity for the
      // cast.
      if(settingFragment.getActivity() != null) {
         AppUtils.openUrl((BaseActivity)settingFragment.getActivity(), "https://policy.example/privacy");
      }

   }

   public PrivacyPolicyClickListener(SettingFragment fragment) {
      this.fragment = fragment;
   }
}
