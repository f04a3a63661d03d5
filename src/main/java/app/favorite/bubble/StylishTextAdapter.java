/*
 * RecyclerView adapter for bubble rows, built over the caller's StylishTextModel list. Each row
 * shows the model's data as its title and its position number as its subtitle. A row click reaches
 * the adapter's ItemSelectListener through a StylishTextClickListener created when the row is
 * bound.
 */
package app.favorite.bubble;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.whats.textstyle.com.welvoza.R;

import com.calnodor.stylishtext.model.StylishTextModel;

import app.style.adapter.BaseAdapter;
import app.ui.binding.TitleSubtitleBinding;

import java.util.List;

public class StylishTextAdapter extends BaseAdapter<StylishTextModel, RecyclerView.ViewHolder> {

  /**
   * May be null; clicks are then ignored. It is read at click time, so replacing it also affects
   * rows already bound.
   */
  public ItemSelectListener listener;

  public StylishTextAdapter(
      Context context, List<StylishTextModel> items, ItemSelectListener listener) {
    super(context, items);
    this.listener = listener;
  }

  public class StylishTextViewHolder extends RecyclerView.ViewHolder {
    public TitleSubtitleBinding binding;

    public StylishTextViewHolder(View view) {
      super(view);
      // Bind the item views; a missing view ends in an exception naming it.
      int missingId = R.id.tv_content;
      TextView contentView = view.findViewById(R.id.tv_content);
      if (contentView != null) {
        missingId = R.id.tv_index;
        TextView indexView = view.findViewById(R.id.tv_index);
        if (indexView != null) {
          this.binding = new TitleSubtitleBinding((ConstraintLayout) view, contentView, indexView);
          return;
        }
      }
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Gives StylishTextClickListener, a separate class, access to the adapter that owns this
     * holder and so to its current listener.
     */
    StylishTextAdapter getAdapter() {
      return StylishTextAdapter.this;
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    // inflater comes from BaseAdapter; attachToRoot is false because RecyclerView attaches item
    // views itself.
    View view = inflater.inflate(R.layout.item_text_bubble, viewGroup, false);
    return new StylishTextViewHolder(view);
  }

  @Override
  public void onBindViewHolder(
      RecyclerView.ViewHolder holder,
      int position) {
    // The cast holds because onCreateViewHolder only creates StylishTextViewHolder.
    StylishTextViewHolder vh = (StylishTextViewHolder) holder;
    StylishTextModel model = items.get(position);
    // The number comes from the model, not the adapter position. Concatenating with "" passes a
    // String, so an int value is shown as text and not looked up as a resource id.
    vh.binding.subtitleText.setText(model.getPosition() + "");
    vh.binding.titleText.setText(model.getData());
    // A new listener is created on each bind with this row's model, so a recycled view always
    // clicks through to the model it last showed.
    vh.itemView.setOnClickListener(new StylishTextClickListener(vh, model));
  }

  public interface ItemSelectListener {

    void onModelSelected(StylishTextModel model);
  }


}
