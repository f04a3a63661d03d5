/*
 * Shows one row per StylishTextModel, with the font name and the styled text, and reports row
 * taps. Each bind attaches a new StyleClickListener carrying that row's model, which reaches
 * listener through the holder's adapter field. The holder looks up its three views and throws if
 * any is absent from item_style.
 */
package com.calnodor.stylishtext.ui.styles.stylelist;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.style.adapter.BaseAdapter;
import app.ui.binding.DualTextBinding;
import app.whats.textstyle.com.welvoza.R;

import com.calnodor.stylishtext.model.StylishTextModel;

import java.util.List;

public class StyleListAdapter extends BaseAdapter {

    /**
     * May be null, in which case row taps are ignored.
     */
    public OnStyleClickListener listener;

    public class StyleViewHolder extends RecyclerView.ViewHolder {

        // Enclosing adapter, read by the row click listener.
        final StyleListAdapter adapter = StyleListAdapter.this;
        /**
         * Built in the constructor; every bind reads firstText and secondText from it.
         */
        public DualTextBinding binding;

        public StyleViewHolder(View view) {
            super(view);
            // id ends up naming the first missing view for the exception below.
            int id = R.id.im_next;
            AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(R.id.im_next);
            if (appCompatImageView != null) {
                int nextId = R.id.tv_style_name;
                TextView textView = (TextView) view.findViewById(R.id.tv_style_name);
                if (textView != null) {
                    nextId = R.id.tv_style_preview;
                    TextView textView2 = (TextView) view.findViewById(R.id.tv_style_preview);
                    if (textView2 != null) {
                        this.binding = new DualTextBinding((LinearLayout) view, appCompatImageView, textView, textView2);
                        return;
                    } else {
                        id = nextId;
                    }
                } else {
                    id = nextId;
                }
            }
            // Example: with im_next present and tv_style_name absent, id holds the tv_style_name
            // resource.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
    }

    public interface OnStyleClickListener {
        void onStyleClick(StylishTextModel stylishTextModel);
    }

    public StyleListAdapter(Context context, List<StylishTextModel> list, OnStyleClickListener onStyleClickListener) {
        super(context, list);
        this.listener = onStyleClickListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        StyleViewHolder styleViewHolder = (StyleViewHolder) viewHolder;
        StylishTextModel stylishTextModel = (StylishTextModel) this.items.get(position);
        styleViewHolder.binding.firstText.setText(stylishTextModel.getFontsBean().getName());
        styleViewHolder.binding.secondText.setText(stylishTextModel.getData());
        // A new listener is set on every bind, so a recycled holder reports the model of the row
        // it now shows.
        styleViewHolder.itemView.setOnClickListener(new StyleClickListener(styleViewHolder, stylishTextModel));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        // Inflated against the parent without attaching, since RecyclerView adds the view itself.
        return new StyleViewHolder(this.inflater.inflate(R.layout.item_style, viewGroup, false));
    }
}
