/*
 * Stores three image views and three text views from a coordinator layout; the root is not kept.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Holds the views of a layout with three icons and three texts.
 */
public final class IconTripleBinding {

  public final ImageView firstIcon;
  public final ImageView secondIcon;
  public final ImageView thirdIcon;
  public final TextView firstText;
  public final TextView secondText;
  public final TextView thirdText;

  public IconTripleBinding(CoordinatorLayout rootView,
                           ImageView secondIcon,
                           ImageView thirdIcon,
                           ImageView firstIcon,
                           TextView firstText,
                           TextView secondText,
                           TextView thirdText) {
    // Icons are assigned by position, not by parameter name: the second argument (named
    // secondIcon) becomes firstIcon, the third becomes secondIcon and the fourth becomes
    // thirdIcon. The texts keep their order.
    this.firstIcon = secondIcon;
    this.secondIcon = thirdIcon;
    this.thirdIcon = firstIcon;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }
}
