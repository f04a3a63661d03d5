package app.ui.binding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the list of a linear layout.
 */
public final class SingleListBinding {

  public final RecyclerView listView;

  /**
   * Only the list is stored. The root layout passed in is not kept.
   */
  public SingleListBinding(LinearLayout rootView,
                           RecyclerView listView) {
    this.listView = listView;
  }
}
