/*
 * Forwards a compound button's new checked state to the listener held in a MenuItemInformation.
 * The listener is read on every change, so one set later is picked up; a null listener is skipped.
 */
package app.ui.settings2;

import android.widget.CompoundButton;

import com.calnodor.stylishtext.widget.MenuItemInformation;

public final class MenuItemCheckListener implements CompoundButton.OnCheckedChangeListener {
  public final MenuItemInformation menuItemInfo;


  public MenuItemCheckListener(MenuItemInformation menuItemInfo) {
    this.menuItemInfo = menuItemInfo;
  }

  @Override
  public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
    if (menuItemInfo.listener != null) {
      menuItemInfo.listener.onCheckedChanged(checked);
    }
  }
}
