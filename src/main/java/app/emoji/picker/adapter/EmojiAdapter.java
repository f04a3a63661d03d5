/*
 * RecyclerView adapter that shows one row per string in the list and reports taps to an
 * EmojiListFragment listener. A tap sends the text currently set on the row's TextView, so the
 * listener gets the displayed part rather than the full list entry. The list is kept by reference
 * and read on every bind and count, so it must not be null.
 */
package app.emoji.picker.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.whats.textstyle.com.welvoza.R;

import app.ui.binding.RelativeTextBinding;
import app.emoji.picker.EmojiListFragment;

import java.util.List;

public class EmojiAdapter extends RecyclerView.Adapter<EmojiAdapter.EmojiViewHolder> {

    public List<String> emojis;
    /**
     * May be null; taps are then ignored.
     */
    public EmojiListFragment.EmojiListSelectListener listener;

    public EmojiAdapter(List<String> emojis, EmojiListFragment.EmojiListSelectListener listener) {
        this.emojis = emojis;
        this.listener = listener;
    }

    @NonNull
    @Override
    public EmojiAdapter.EmojiViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_data_emoji, parent, false);
        return new EmojiViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull EmojiAdapter.EmojiViewHolder holder, int position) {
        String emoji = emojis.get(position);
        if (!TextUtils.isEmpty(emoji)) {
            // only the first space-separated part of the entry is shown
            String[] parts = emoji.split(" ");
            // split drops trailing empty strings, so an entry of only spaces such as "   " gives
            // an empty array and no text is set. For "x y" the row shows "x"; for " x" it shows
            // "".
            if (parts.length != 0) {
                holder.binding.text.setText(parts[0]);
            }
        }
        holder.itemView.setOnClickListener(view -> {
            if (listener != null) {
                // Read at tap time rather than taken from the entry, so the value matches whatever
                // this holder last displayed.
                listener.onEmojiSelected(holder.binding.text.getText().toString());
            }
        });
    }


    @Override
    public int getItemCount() {
        return emojis.size();
    }

    public class EmojiViewHolder extends RecyclerView.ViewHolder {
        public RelativeTextBinding binding;

        public EmojiViewHolder(View item) {
            super(item);
            TextView text = item.findViewById(R.id.tv_item_emoji);
            // Fails at creation, naming the resource, when item_data_emoji has no tv_item_emoji.
            if (text == null) {
                String resourceName = item.getResources().getResourceName(R.id.tv_item_emoji);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // The cast requires the item layout's root to be a RelativeLayout.
            binding = new RelativeTextBinding((RelativeLayout) item, text);
        }
    }
}
