/*
 * Shows each Styler's preview text in a RecyclerView row and reports taps through an optional
 * ItemClickListener. The caller hands over a list with setItems and registers a listener; each
 * ViewHolder registers itself as its row's click handler and forwards the tap's adapter position.
 * setItems keeps a reference to the caller's list, so later changes to that list show up in
 * getItemCount and binding.
 */
package welvoza.com.textstyle.whats.app.textstyles2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import welvoza.com.textstyle.whats.app.textstyles2.R;
import welvoza.com.textstyle.whats.app.textstyles2.data.Styler;

/**
 * Lists the styles by their preview text. A tap on a row reports its position.
 */
public class BubbleStylerAdapter extends RecyclerView.Adapter<BubbleStylerAdapter.ViewHolder> {

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    private final Context context;
    /**
     * Starts empty so getItemCount returns 0 and nothing is bound before setItems is called.
     */
    private ArrayList<Styler> items = new ArrayList<>();
    /**
     * May stay null; onClick then ignores taps.
     */
    private ItemClickListener itemClickListener;

    public BubbleStylerAdapter(Context context, int type) {
        this.context = context;
    }

    public void setItems(ArrayList<Styler> items) {
        this.items = items;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_styler, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Binds style_content, the preview, not style_string.
        holder.txt_style.setText(items.get(position).style_content);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView txt_style;

        ViewHolder(View itemView) {
            super(itemView);
            txt_style = itemView.findViewById(R.id.txt_style);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition is read at tap time, so it gives the row's current position,
            // which can be NO_POSITION (-1) while the adapter is updating.
            if (itemClickListener != null)
                itemClickListener.onItemClick(getAdapterPosition());
        }
    }
}
