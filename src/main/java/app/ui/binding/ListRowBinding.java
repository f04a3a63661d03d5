package app.ui.binding;

import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a linear layout and a list of a constraint layout.
 */
public final class ListRowBinding {

  public final LinearLayout rootLayout;
  public final RecyclerView listView;

  /**
   * rootLayout holds listLayout, not the ConstraintLayout root passed first.
   */
  public ListRowBinding(ConstraintLayout rootView,
                        LinearLayout listLayout,
                        RecyclerView listView) {
    this.rootLayout = listLayout;
    this.listView = listView;
  }
}
