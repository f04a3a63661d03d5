/*
 * Lets the settings fragment open the info dialog. Each click looks up the fragment's host
 * activity at that moment, not at construction, so only the fragment is kept and the current host
 * is always the one used.
 */
package app.ui.settings;

import android.view.View;

import com.calnodor.stylishtext.ui.BaseActivity;
import com.calnodor.stylishtext.ui.setting.SettingFragment;

public final class AboutClickListener implements View.OnClickListener {
   public final SettingFragment fragment;

   @Override
   public final void onClick(View view) {
      // Skipped when the fragment is detached. The host activity must be a BaseActivity, or the
      // cast throws.
      if(fragment.getActivity() != null) {
         ((BaseActivity)fragment.getActivity()).showInfoDialog();
      }

   }

   public AboutClickListener(SettingFragment fragment) {
      this.fragment = fragment;
   }
}
