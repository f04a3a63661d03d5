package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

/**
 * Holds the views of a layout with a toolbar and a frame layout.
 */
public final class ToolbarFrameBinding {

  public final LinearLayout rootLayout;
  public final FrameLayout frameLayout;

  /**
   * frameLayout is set from the argument named toolbarRoot. Neither toolbarLay nor toolbar is
   * kept.
   */
  public ToolbarFrameBinding(LinearLayout rootView,
                             LinearLayout toolbarLay,
                             FrameLayout toolbarRoot,
                             Toolbar toolbar) {
    this.rootLayout = rootView;
    this.frameLayout = toolbarRoot;
  }
}
