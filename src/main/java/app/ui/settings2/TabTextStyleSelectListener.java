/*
 * Records the selected tab's position in the TabTextStyle and reports the matching TextStyle
 * constant to its listener; reselect and unselect are ignored.
 */
package app.ui.settings2;

import com.google.android.material.tabs.TabLayout;
import com.calnodor.stylishtext.widget.TabTextStyle;

public class TabTextStyleSelectListener implements TabLayout.OnTabSelectedListener {
  public final TabTextStyle style;


  public TabTextStyleSelectListener(TabTextStyle style) {
    this.style = style;
  }

  @Override
  public void onTabSelected(TabLayout.Tab tab) {
    // The index is stored even when no listener is set.
    style.selectedIndex = tab.getPosition();
    if (style.tabSelectListener != null) {
      // The tab position is used as the enum ordinal, so tab i maps to TextStyle.values()[i]; a
      // position past the last constant throws ArrayIndexOutOfBoundsException.
      style.tabSelectListener.onTabSelected(TabTextStyle.TextStyle.values()[style.selectedIndex]);
    }
  }

  @Override
  public void onTabReselected(TabLayout.Tab tab) {

  }

  @Override
  public void onTabUnselected(TabLayout.Tab tab) {

  }
}
