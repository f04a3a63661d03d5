package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.tabs.TabLayout;

/**
 * Holds the tab layout of a constraint layout.
 */
public final class TabLayoutBinding {

  public final TabLayout tabLayout;

  /**
   * Only the tab layout is kept. The root ConstraintLayout is not stored.
   */
  public TabLayoutBinding(ConstraintLayout rootView,
                          TabLayout tabLayout) {
    this.tabLayout = tabLayout;
  }
}
