package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import app.whats.textstyle.com.welvoza.R;

import com.calnodor.stylishtext.widget.MenuItemInformation;

/**
 * Holds the theme manager menu item.
 */
public final class ThemeMenuBinding {

  public final LinearLayout rootLayout;
  public final MenuItemInformation themeItem;

  public ThemeMenuBinding(LinearLayout rootView, MenuItemInformation themeItem) {
    this.rootLayout = rootView;
    this.themeItem = themeItem;
  }

  /**
   * Finds the menu item below the given root; throws if it is missing.
   */
  public static ThemeMenuBinding bind(View rootView) {

    // Null here means the theme manager item is not below rootView.
    MenuItemInformation infThemeManager = rootView.findViewById(R.id.inf_theme_manager);
    if (infThemeManager != null) {
      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ThemeMenuBinding((LinearLayout) rootView, infThemeManager);
    }

    throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(R.id.inf_theme_manager)));
  }
}
