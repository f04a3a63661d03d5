/*
 * Writes each change of a menu item's checked state to preferences under the "scroll symbol" key.
 */
package app.ui.settings;

import app.common.lib.data.store.prefs.PrefsHelper;

import com.calnodor.stylishtext.widget.MenuItemInformation;

public final class ScrollSymbolListener implements MenuItemInformation.ActionListener {
   /**
    * Stateless, so a single shared instance is enough.
    */
   public static final ScrollSymbolListener instance = new ScrollSymbolListener();

   @Override
   public final void onCheckedChanged(boolean checked) {
      PrefsHelper.putBoolean("scroll symbol", checked);
   }
}
