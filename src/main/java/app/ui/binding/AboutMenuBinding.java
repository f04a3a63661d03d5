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

    // Holds the first missing ID, in the order about, policy, then rate.
    int id;
    missingId:
    {
      // The local is named inf_info_application, but the lookup uses R.id.inf_about_app.
      MenuItemInformation inf_info_application = rootView.findViewById(R.id.inf_about_app);
      if (inf_info_application != null) {
        MenuItemInformation inf_policy = rootView.findViewById(R.id.inf_policy);
        // Later lookups run only when earlier items exist, so one error names one ID.
        if (inf_policy != null) {
          MenuItemInformation inf_rate_review = rootView.findViewById(R.id.inf_rate_review);
          if (inf_rate_review != null) {
            // The cast throws ClassCastException if rootView is not a LinearLayout.
            return new AboutMenuBinding((LinearLayout) rootView, inf_info_application, inf_policy,
                inf_rate_review);
          }
          id = R.id.inf_rate_review;
        } else {
          id = R.id.inf_policy;
        }
      } else {
        id = R.id.inf_about_app;
      }
    }
    // If the ID is not in resources, getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
