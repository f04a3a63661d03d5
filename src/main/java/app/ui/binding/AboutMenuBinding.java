/*
 * Wraps a LinearLayout root and its three MenuItemInformation children, which are looked up by
 * resource ID. bind checks the children in a fixed order (about, policy, rate). It returns a
 * binding holding all three, or throws naming the first one not found. The constructor does no
 * lookup, so it can also take views found elsewhere.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import app.whats.textstyle.com.welvoza.R;

import com.calnodor.stylishtext.widget.MenuItemInformation;

/**
 * Holds the about, policy and rate menu items.
 */
public final class AboutMenuBinding {

  public final LinearLayout rootLayout;
  public final MenuItemInformation aboutItem;
  public final MenuItemInformation policyItem;
  public final MenuItemInformation rateItem;

  public AboutMenuBinding(LinearLayout rootView,
                          MenuItemInformation aboutItem,
                          MenuItemInformation policyItem,
                          MenuItemInformation rateItem) {
    this.rootLayout = rootView;
    this.aboutItem = aboutItem;
    this.policyItem = policyItem;
    this.rateItem = rateItem;
  }

  /**
   * Finds the menu items below the given root; throws if one of them is missing.
   */
  public static AboutMenuBinding bind(View rootView) {

    // Set only on a failure branch. It holds the resource ID of the first child that findViewById
    // did not find, so the message names only that one, even if later children are also absent.
    int id;
    missingId:
    {
      MenuItemInformation infAboutApp = rootView.findViewById(R.id.inf_about_app);
      if (infAboutApp != null) {
        MenuItemInformation infPolicy = rootView.findViewById(R.id.inf_policy);
        if (infPolicy != null) {
          MenuItemInformation infRateReview = rootView.findViewById(R.id.inf_rate_review);
          if (infRateReview != null) {
            // Reached only when all three children exist. The cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new AboutMenuBinding((LinearLayout) rootView, infAboutApp, infPolicy,
                infRateReview);
          }
          id = R.id.inf_rate_review;
        } else {
          id = R.id.inf_policy;
        }
      } else {
        id = R.id.inf_about_app;
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
