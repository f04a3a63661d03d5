/*
 * Holds the views of the floating settings panel. The constructor receives each view already found
 * and stores it in a final field, so the set of views cannot change after construction. The
 * panel's click handlers are attached to these fields; for example, imTips opens the tips sheet,
 * and imViewBar and imViewBubble open the tutorial videos.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the views of the floating settings panel (layout_bottom_floating).
 */
public final class BottomFloatingBinding {

  public final ConstraintLayout rootLayout;
  public final RelativeLayout btnEnableAccessibility;
  public final RelativeLayout btnUseStylishMenu;
  public final ImageView imBlockApp;
  public final ImageView imSetting;
  public final ImageView imTips;
  public final ImageView imTipsBar;
  public final ImageView imTipsBubble;
  public final ImageView imViewBar;
  public final ImageView imViewBubble;
  public final View llLineTop;
  public final LinearLayout llSelectFloating;
  /**
   * The bar and the bubble each have a tips icon, a tutorial icon and a switch: imTipsBar,
   * imViewBar and swBar for the bar, and imTipsBubble, imViewBubble and swBubble for the bubble.
   */
  public final SwitchCompat swBar;
  public final SwitchCompat swBubble;

  /**
   * rootView and root are the same layout root; only rootView is kept.
   */
  public BottomFloatingBinding(ConstraintLayout rootView,
                               ConstraintLayout root,
                               RelativeLayout btnEnableAccessibility,
                               RelativeLayout btnUseStylishMenu,
                               ImageView imBlockApp,
                               ImageView imSetting,
                               ImageView imTips,
                               ImageView imTipsBar,
                               ImageView imTipsBubble,
                               ImageView imViewBar,
                               ImageView imViewBubble,
                               View llLineTop,
                               LinearLayout llSelectFloating,
                               SwitchCompat swBar,
                               SwitchCompat swBubble) {
    // Arguments follow the field order, with root left out. Swapping two views of the same type,
    // such as the two switches or two icons, still compiles but connects them to the wrong fields.
    this.rootLayout = rootView;
    this.btnEnableAccessibility = btnEnableAccessibility;
    this.btnUseStylishMenu = btnUseStylishMenu;
    this.imBlockApp = imBlockApp;
    this.imSetting = imSetting;
    this.imTips = imTips;
    this.imTipsBar = imTipsBar;
    this.imTipsBubble = imTipsBubble;
    this.imViewBar = imViewBar;
    this.imViewBubble = imViewBubble;
    this.llLineTop = llLineTop;
    this.llSelectFloating = llSelectFloating;
    this.swBar = swBar;
    this.swBubble = swBubble;
  }
}
