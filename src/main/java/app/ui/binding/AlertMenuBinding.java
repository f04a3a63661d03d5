/*
 * Wraps a linear layout root and two MenuItemInformation children. bind looks up the long text
 * alert item and then the text limit item. It returns a binding only when both are found, and
 * otherwise throws a NullPointerException naming the first missing resource.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import app.whats.textstyle.com.welvoza.R;

import com.calnodor.stylishtext.widget.MenuItemInformation;

/**
 * Holds the long text alert and text limit menu items.
 */
public final class AlertMenuBinding {

  public final LinearLayout rootLayout;
  public final MenuItemInformation aboutItem;
  public final MenuItemInformation linkItem;

  public AlertMenuBinding(LinearLayout rootView,
                          MenuItemInformation aboutItem,
                          MenuItemInformation linkItem) {
    this.rootLayout = rootView;
    this.aboutItem = aboutItem;
    this.linkItem = linkItem;
  }

  /**
   * Finds the menu items below the given root; throws if one of them is missing.
   */
  public static AlertMenuBinding bind(View rootView) {

    // Holds the ID reported in the error. If the first lookup fails, the second is never tried.
    int id;
    missingId:
    {
      MenuItemInformation infAlertTextLong = rootView.findViewById(R.id.inf_alert_text_long);
      if (infAlertTextLong != null) {
        MenuItemInformation infTextLimit = rootView.findViewById(R.id.inf_text_limt);
        if (infTextLimit != null) {
          return new AlertMenuBinding((LinearLayout) rootView, infAlertTextLong, infTextLimit);
        }
        id = R.id.inf_text_limt;
      } else {
        id = R.id.inf_alert_text_long;
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the name from getResourceName, which has the
    // form package:type/entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
