package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Holds the views of a layout with a tab layout and a view pager.
 */
public final class TabPagerBinding {

  public final View view;
  public final TabLayout tabLayout;
  public final ViewPager viewPager;

  /**
   * Only view, tabLayout and viewPager are kept. The two constraint layouts are taken but not
   * stored.
   */
  public TabPagerBinding(ConstraintLayout rootView,
                         ConstraintLayout constraintLayout,
                         View view,
                         TabLayout tabLayout,
                         ViewPager viewPager) {
    // view is a plain View, so callers must not cast it to a more specific type.
    this.view = view;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
