/*
 * Bundles the views of a ConstraintLayout screen: the root, a progress bar, three linear layouts,
 * two RecyclerViews, three switches and a toolbar. It has no lookup method. Each kept field is
 * assigned from the argument of the same name, and the header and footer layouts are passed in but
 * not kept.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jpardogo.android.googleprogressbar.library.GoogleProgressBar;

/**
 * Holds the views of a constraint layout with a progress bar, lists and switches.
 */
public final class MainScreenBinding {

  /**
   * The root is the only ConstraintLayout kept. headerLayout is a second ConstraintLayout
   * argument, and it is dropped.
   */
  public final ConstraintLayout rootLayout;
  public final GoogleProgressBar progressBar;
  public final LinearLayout firstLayout;
  public final LinearLayout secondLayout;
  public final LinearLayout thirdLayout;
  public final RecyclerView firstList;
  public final RecyclerView secondList;
  public final SwitchCompat firstSwitch;
  public final SwitchCompat secondSwitch;
  public final SwitchCompat thirdSwitch;
  public final Toolbar toolbar;

  /**
   * The thirteen arguments come in a fixed order. Several share a type, so swapping two
   * LinearLayouts, lists or switches still compiles but binds each field to the other view.
   */
  public MainScreenBinding(ConstraintLayout rootView,
                           GoogleProgressBar progressBar,
                           ConstraintLayout headerLayout,
                           LinearLayout firstLayout,
                           LinearLayout secondLayout,
                           LinearLayout thirdLayout,
                           LinearLayout footerLayout,
                           RecyclerView firstList,
                           RecyclerView secondList,
                           SwitchCompat firstSwitch,
                           SwitchCompat secondSwitch,
                           SwitchCompat thirdSwitch,
                           Toolbar toolbar) {
    this.rootLayout = rootView;
    this.progressBar = progressBar;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.firstList = firstList;
    this.secondList = secondList;
    this.firstSwitch = firstSwitch;
    this.secondSwitch = secondSwitch;
    this.thirdSwitch = thirdSwitch;
    this.toolbar = toolbar;
  }
}
