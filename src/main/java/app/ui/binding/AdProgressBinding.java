/*
 * Keeps six of the ten views passed to its constructor: the coordinator root, a button, two linear
 * layouts, the native ad layout and the spinner. It has no lookup method, so callers pass views
 * they have already found.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.facebook.ads.NativeAdLayout;
import com.github.ybq.android.spinkit.SpinKitView;

/**
 * Holds the views of a layout with a native ad and a progress spinner.
 */
public final class AdProgressBinding {

  public final CoordinatorLayout rootLayout;
  public final Button button;
  public final LinearLayout firstLayout;
  public final LinearLayout secondLayout;
  public final NativeAdLayout adLayout;
  public final SpinKitView spinner;

  public AdProgressBinding(CoordinatorLayout rootView,
                           Button button, CoordinatorLayout content,
                           LinearLayout headerLayout,
                           LinearLayout centered,
                           LinearLayout progressLayout,
                           LinearLayout errorLayout,
                           NativeAdLayout adLayout,
                           SpinKitView spinner,
                           TextView errorText) {
    this.rootLayout = rootView;
    this.button = button;
    // firstLayout takes the argument named centered, and secondLayout takes the one named
    // progressLayout. The content, header layout, error layout and error text arguments are not
    // stored.
    this.firstLayout = centered;
    this.secondLayout = progressLayout;
    this.adLayout = adLayout;
    this.spinner = spinner;
  }
}
