/*
 * Launches the theme manager screen from a settings row; the fragment passed to the constructor
 * both starts the activity and supplies its context.
 */
package app.ui.settings;

import android.content.Intent;
import android.view.View;

import com.calnodor.stylishtext.ui.setting.SettingFragment;
import com.calnodor.stylishtext.ui.themeManager.ThemeManagerActivity;

public final class ThemeManagerClickListener implements View.OnClickListener {
   public final SettingFragment fragment;

   /**
    * Starts ThemeManagerActivity. The fragment must be attached, because getActivity() supplies the
    * Intent's context.
    */
   @Override
   public final void onClick(View view) {
      fragment.startActivity(new Intent(fragment.getActivity(), ThemeManagerActivity.class));
   }

   public ThemeManagerClickListener(SettingFragment fragment) {
      this.fragment = fragment;
   }
}
