/*
 * Keeps a linear layout root, a RecyclerView and two of its three text views.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of a layout with a list and text views.
 */
public final class ListHeaderBinding {

  public final LinearLayout rootLayout;
  public final RecyclerView listView;
  public final TextView firstText;
  public final TextView secondText;

  public ListHeaderBinding(LinearLayout rootView,
                           RecyclerView listView,
                           TextView headerText,
                           TextView emptyText,
                           TextView secondText) {
    this.rootLayout = rootView;
    this.listView = listView;
    // firstText is the argument named headerText, and secondText is the one named emptyText. The
    // last TextView, named secondText, is not stored.
    this.firstText = headerText;
    this.secondText = emptyText;
  }
}
