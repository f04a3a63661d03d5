/*
 * Holds direct references to the quick-select screen's views, so other code reaches each one
 * through a named final field instead of a lookup. The constructor receives the views in a fixed
 * order and stores them under descriptive names, such as imMain as mainButton and rcvText as
 * textsRecyclerView. Nothing changes after construction.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.calnodor.stylishtext.widget.TabTextStyle;
import com.calnodor.stylishtext.widget.TabsNavigation;

/**
 * Holds the views of activity_quick_select. contentLayout is the root ll_main, the dimmed area
 * around the panel (ll_content).
 */
public final class QuickSelectBinding {

  public final AppCompatImageView blockAppButton;
  public final AppCompatImageView expandButton;
  public final AppCompatImageView mainButton;
  public final AppCompatImageView rateButton;
  public final AppCompatImageView textStyleButton;
  public final LinearLayout contentLayout;
  public final RecyclerView textsRecyclerView;
  public final TabTextStyle tabTextStyle;
  public final TabsNavigation tabsNavigation;
  public final TextView noStyleText;

  /**
   * Five parameters share the AppCompatImageView type and three share LinearLayout, so swapping
   * two of them still compiles and only shows up later as the wrong view behind a field.
   */
  public QuickSelectBinding(LinearLayout rootView,
                            AppCompatImageView imBlockApp,
                            AppCompatImageView imExpand,
                            AppCompatImageView imMain,
                            AppCompatImageView imRate,
                            AppCompatImageView imTextStyle,
                            LinearLayout llBottom,
                            ConstraintLayout llContent,
                            LinearLayout llMain,
                            RecyclerView rcvText,
                            TabTextStyle tabTextStyle,
                            TabsNavigation tabsNavigation,
                            TextView tvNoStyle) {
    // Each field is assigned exactly once here and is final, so a binding keeps pointing at the
    // views it was built with.
    this.blockAppButton = imBlockApp;
    this.expandButton = imExpand;
    this.mainButton = imMain;
    this.rateButton = imRate;
    this.textStyleButton = imTextStyle;
    this.contentLayout = llMain;
    this.textsRecyclerView = rcvText;
    this.tabTextStyle = tabTextStyle;
    this.tabsNavigation = tabsNavigation;
    this.noStyleText = tvNoStyle;
  }
}
