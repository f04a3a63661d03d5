/*
 * Row click handler that looks up the adapter's ItemSelectListener when the click happens and
 * passes it the model this row was bound with.
 */
package app.favorite.bubble;

import android.view.View;

import com.calnodor.stylishtext.model.StylishTextModel;

public final class StylishTextClickListener implements View.OnClickListener {
  public final StylishTextAdapter.StylishTextViewHolder holder;
  public final StylishTextModel model;


  public StylishTextClickListener(StylishTextAdapter.StylishTextViewHolder holder, StylishTextModel model) {
    this.holder = holder;
    this.model = model;
  }

  @Override
  public final void onClick(View v) {
    StylishTextAdapter.StylishTextViewHolder viewHolder = this.holder;
    StylishTextModel model = this.model;
    // The listener is read now rather than stored, so a listener set after binding is still used;
    // a null listener makes the click a no-op.
    StylishTextAdapter.ItemSelectListener listener = viewHolder.getAdapter().listener;
    if (listener != null) {
      listener.onModelSelected(model);
    }
  }
}
