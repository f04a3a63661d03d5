/*
 * Shows each StylishTextModel's data as one text row in a RecyclerView and attaches a click
 * handler to every bound row. The item list and inflater come from BaseAdapter. The itemListener
 * given to the constructor is later read by BubbleClickListener through the view holder.
 */
package app.favorite.bubble.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.whats.textstyle.com.welvoza.R;

import com.calnodor.stylishtext.model.StylishTextModel;

import app.style.adapter.BaseAdapter;
import app.ui.binding.CaptionBinding;

import java.util.List;

public class FavoriteBubbleAdapter extends BaseAdapter<StylishTextModel, RecyclerView.ViewHolder> {
    public ItemClickListener itemListener;

    /**
     * The holder is an inner class, not a static one, so every holder keeps a reference to its
     * adapter, which getAdapter returns.
     */
    public class FavoriteViewHolder extends RecyclerView.ViewHolder {
        public CaptionBinding binding;

        public FavoriteViewHolder(View view) {
            super(view);
            // Throws a NullPointerException naming tv_style if the row layout lacks that view,
            // instead of failing later on binding.text.
            TextView styleView = view.findViewById(R.id.tv_style);

            if (styleView != null) {
                this.binding = new CaptionBinding((LinearLayout)view, styleView);
            } else {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_style)));
            }
        }

        // Enclosing adapter, read by the item click listener
        FavoriteBubbleAdapter getAdapter() {
            return FavoriteBubbleAdapter.this;
        }
    }

    /**
     * Marker type; BubbleClickListener casts it to FavoriteItemClickCallback.
     */
    public interface ItemClickListener {
    }

    public FavoriteBubbleAdapter(Context context, List<StylishTextModel> items, ItemClickListener listener) {
        super(context, items);
        this.itemListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new FavoriteViewHolder(this.inflater.inflate(R.layout.item_favorite_bubble, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever creates FavoriteViewHolder.
        FavoriteViewHolder favoriteViewHolder = (FavoriteViewHolder)viewHolder;
        StylishTextModel styleItem = this.items.get(position);
        favoriteViewHolder.binding.text.setText(styleItem.getData());
        // A new listener is made on each bind, so a recycled row always carries the item at its
        // latest position.
        favoriteViewHolder.itemView.setOnClickListener(new BubbleClickListener(favoriteViewHolder, styleItem));
    }
}
