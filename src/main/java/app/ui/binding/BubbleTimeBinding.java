package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import app.whats.textstyle.com.welvoza.R;

import com.calnodor.stylishtext.widget.MenuItemInformation;

/**
 * Holds the bubble time menu item.
 */
public final class BubbleTimeBinding {

  public final LinearLayout rootLayout;
  public final MenuItemInformation timeItem;

  public BubbleTimeBinding(LinearLayout rootView, MenuItemInformation timeItem) {
    this.rootLayout = rootView;
    this.timeItem = timeItem;
  }

  /**
   * Finds the menu item below the given root; throws if it is missing.
   */
  public static BubbleTimeBinding bind(View rootView) {

    // Null means no view with this ID exists below rootView.
    MenuItemInformation infBubbleTime = rootView.findViewById(R.id.inf_bubble_time);
    if (infBubbleTime != null) {
      // The cast assumes the root is a LinearLayout and throws ClassCastException otherwise.
      return new BubbleTimeBinding((LinearLayout) rootView, infBubbleTime);
    }

    // The resource name is looked up only on failure, so a successful bind never touches
    // Resources.
    throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(R.id.inf_bubble_time)));
  }
}
