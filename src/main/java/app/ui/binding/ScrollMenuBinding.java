/*
 * Wraps a LinearLayout root and three MenuItemInformation children for the scroll symbol, share
 * shortcut and number style settings. bind looks them up one by one in that order and builds the
 * binding only when all three are found. The first lookup that fails decides which resource name
 * the NullPointerException reports. The constructor can also be called directly with views found
 * elsewhere.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import app.whats.textstyle.com.welvoza.R;

import com.calnodor.stylishtext.widget.MenuItemInformation;

/**
 * Holds the scroll symbol, share shortcut and number style menu items.
 */
public final class ScrollMenuBinding {

  public final LinearLayout rootLayout;
  public final MenuItemInformation symbolItem;
  public final MenuItemInformation shortcutItem;
  public final MenuItemInformation numberItem;

  public ScrollMenuBinding(LinearLayout rootView,
                           MenuItemInformation symbolItem,
                           MenuItemInformation shortcutItem,
                           MenuItemInformation numberItem) {
    this.rootLayout = rootView;
    this.symbolItem = symbolItem;
    this.shortcutItem = shortcutItem;
    this.numberItem = numberItem;
  }

  /**
   * Finds the menu items below the given root; throws if one of them is missing.
   */
  public static ScrollMenuBinding bind(View rootView) {
    // Assigned on exactly one failure branch. Because the innermost check returns, the code after
    // the block runs only when some child is missing.
    int id;
    missingId:
    {
      MenuItemInformation infScrollSymbol = rootView.findViewById(R.id.inf_scroll_symbol);
      if (infScrollSymbol != null) {
        MenuItemInformation infShareShortcut = rootView.findViewById(R.id.inf_share_shortcut);
        if (infShareShortcut != null) {
          MenuItemInformation infShowNumberStyle = rootView.findViewById(R.id
              .inf_show_number_style);
          if (infShowNumberStyle != null) {
            return new ScrollMenuBinding((LinearLayout) rootView, infScrollSymbol,
                infShareShortcut, infShowNumberStyle);
          }
          id = R.id.inf_show_number_style;
        } else {
          // For example, if only the share shortcut item is absent, the first lookup succeeds, the
          // second returns null and id becomes inf_share_shortcut. The number style item is then
          // never looked up.
          id = R.id.inf_share_shortcut;
        }
      } else {
        id = R.id.inf_scroll_symbol;
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
