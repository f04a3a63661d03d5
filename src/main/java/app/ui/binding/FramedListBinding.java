/*
 * Stores the frame layout root together with two image views, a RecyclerView and a text view, each
 * in the field matching its argument's position. There is no bind method, so callers find the
 * views themselves.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of a frame layout with a list, two icons and a text.
 */
public final class FramedListBinding {

  public final FrameLayout frameLayout;
  public final AppCompatImageView firstIcon;
  public final AppCompatImageView secondIcon;
  public final RecyclerView listView;
  public final TextView emptyText;

  public FramedListBinding(FrameLayout rootView,
                           AppCompatImageView firstIcon,
                           AppCompatImageView secondIcon,
                           RecyclerView listView,
                           TextView emptyText) {
    this.frameLayout = rootView;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.listView = listView;
    // emptyText is the last TextView passed in; nothing in this class shows or hides it.
    this.emptyText = emptyText;
  }
}
