/*
 * Saves a menu item's checked state to preferences under the "alert text long" key, replacing the
 * previous value.
 */
package app.ui.settings;

import app.common.lib.data.store.prefs.PrefsHelper;

import com.calnodor.stylishtext.widget.MenuItemInformation;

public final class AlertTextLongListener implements MenuItemInformation.ActionListener {
   /**
    * Holds no state, so one shared instance serves every registration.
    */
   public static final AlertTextLongListener instance = new AlertTextLongListener();

   @Override
   public final void onCheckedChanged(boolean checked) {
      PrefsHelper.putBoolean("alert text long", checked);
   }
}
