/*
 * Gives typed access to an empty-state layout and a RecyclerView under a RelativeLayout root. bind
 * finds the empty layout first and then the list, and throws naming the first one that is absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.whats.textstyle.com.welvoza.R;

/**
 * Holds the views of the favorites list.
 */
public final class FavoritesBinding {

  public final LinearLayout emptyLayout;
  public final RecyclerView listView;

  /**
   * The root is used here only for its type, and no field keeps it.
   */
  public FavoritesBinding(RelativeLayout rootView,
                          LinearLayout emptyLayout,
                          RecyclerView listView) {
    this.emptyLayout = emptyLayout;
    this.listView = listView;
  }

  /**
   * Finds the views below the given root; throws if one of them is missing.
   */
  public static FavoritesBinding bind(View rootView) {

    int id;
    missingId:
    {
      LinearLayout llNoFavorite = rootView.findViewById(R.id.ll_no_favorite);
      if (llNoFavorite != null) {
        RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
        if (recyclerView != null) {
          // If the root is not a RelativeLayout, this cast throws ClassCastException even when
          // both children exist.
          return new FavoritesBinding((RelativeLayout) rootView, llNoFavorite, recyclerView);
        }
        id = R.id.recycler_view;
      } else {
        id = R.id.ll_no_favorite;
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
