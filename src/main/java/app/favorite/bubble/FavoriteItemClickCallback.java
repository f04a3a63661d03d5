/*
 * Adapter item-click listener that is bound to one FavoriteBubbleView. The view is fixed at
 * construction and cannot be changed later.
 */
package app.favorite.bubble;

import app.favorite.bubble.adapter.FavoriteBubbleAdapter;

/**
 * Keeps a reference to the bubble view for the adapter's item clicks.
 */
public final class FavoriteItemClickCallback implements FavoriteBubbleAdapter.ItemClickListener {
    public final FavoriteBubbleView bubble;


    public FavoriteItemClickCallback(FavoriteBubbleView bubble) {
      this.bubble = bubble;
    }

  }
