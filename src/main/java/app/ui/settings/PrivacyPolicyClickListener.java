/*
 * Opens the privacy policy page through AppUtils.openUrl when the settings entry is tapped.
 */
package app.ui.settings;

import android.view.View;

import app.ui.util.AppUtils;

import com.calnodor.stylishtext.ui.BaseActivity;
import com.calnodor.stylishtext.ui.setting.SettingFragment;

public final class PrivacyPolicyClickListener implements View.OnClickListener {
   public final SettingFragment fragment;

   @Override
   public final void onClick(View view) {
      // A detached fragment has no activity, so the tap is ignored; when attached, the host must
      // be a BaseActivity for the cast to succeed.
      if(fragment.getActivity() != null) {
         AppUtils.openUrl((BaseActivity)fragment.getActivity(), "https://policy.example/privacy");
      }

   }

   public PrivacyPolicyClickListener(SettingFragment fragment) {
      this.fragment = fragment;
   }
}
