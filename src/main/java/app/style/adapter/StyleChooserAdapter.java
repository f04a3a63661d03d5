/*
 * Lists StylishTextModel items as title rows from item_choose_style and reports a tapped item to a
 * StyleSelectListener. Binding writes the model's data into the title and attaches a
 * ChooseStyleClickListener holding the holder and the model. That listener reaches this adapter's
 * listener field through the holder.
 */
package app.style.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TitleRowBinding;
import app.whats.textstyle.com.welvoza.R;

import com.calnodor.stylishtext.model.StylishTextModel;

import java.util.List;

public class StyleChooserAdapter extends BaseAdapter {
    /**
     * Read by ChooseStyleClickListener with no null check, so it has to stay non-null while rows
     * can be clicked.
     */
    public StyleSelectListener listener;

    public interface StyleSelectListener {
        void onStyleSelected(StylishTextModel stylishTextModel);
    }

    public class StyleChooserViewHolder extends RecyclerView.ViewHolder {
        // Enclosing adapter, read by the item listeners.
        final StyleChooserAdapter adapter = StyleChooserAdapter.this;
        public TitleRowBinding binding;

        /**
         * Binds text_on as the title, with the root cast to LinearLayout. A missing text_on throws
         * NullPointerException carrying the id's resource name.
         */
        public StyleChooserViewHolder(View view) {
            super(view);
            AppCompatTextView titleText = view.findViewById(R.id.text_on);
            if (titleText != null) {
                this.binding = new TitleRowBinding((LinearLayout) view, titleText);
                return;
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.text_on)));
        }
    }

    public StyleChooserAdapter(Context context, List<StylishTextModel> items, StyleSelectListener listener) {
        super(context, items);
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StyleChooserViewHolder(this.inflater.inflate(R.layout.item_choose_style, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StyleChooserViewHolder viewHolder = (StyleChooserViewHolder) holder;
        // Items are cast to StylishTextModel, so a list holding any other element type throws
        // ClassCastException here.
        StylishTextModel model = (StylishTextModel) this.items.get(position);
        viewHolder.binding.title.setText(model.getData());
        // Setting a new click listener on every bind keeps a recycled row from selecting the model
        // it showed before.
        viewHolder.binding.title.setOnClickListener(new ChooseStyleClickListener(viewHolder, model));
    }
}
