/*
 * Keeps only the RecyclerView of a ConstraintLayout; the root argument is accepted but not stored.
 */
package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the list of a constraint layout.
 */
public final class ListOnlyBinding {

  public final RecyclerView listView;

  public ListOnlyBinding(ConstraintLayout rootView,
                         RecyclerView listView) {
    this.listView = listView;
  }
}
