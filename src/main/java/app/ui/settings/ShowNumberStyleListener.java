package app.ui.settings;

import app.common.lib.data.store.prefs.PrefsHelper;

import com.calnodor.stylishtext.ui.setting.SettingFragment;
import com.calnodor.stylishtext.widget.MenuItemInformation;

public final class ShowNumberStyleListener implements MenuItemInformation.ActionListener {
   public final SettingFragment fragment;

   /**
    * Saves the flag under "show number style" first, then hands it to the view model's
    * showNumberStylesLiveData.
    */
   @Override
   public final void onCheckedChanged(boolean checked) {
      PrefsHelper.putBoolean("show number style", checked);
      fragment.viewModel.showNumberStylesLiveData.setValue(checked);
   }

   public ShowNumberStyleListener(SettingFragment fragment) {
      this.fragment = fragment;
   }
}
