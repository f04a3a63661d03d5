/*
 * Posts an InteractionEvent on every scroll state change of the list, so scrolling counts as
 * interaction; the constructor argument is not used.
 */
package app.favorite.bubble;

import androidx.recyclerview.widget.RecyclerView;

import app.event.EventBus;
import app.event.impl.InteractionEvent;

public class BubbleScrollListener extends RecyclerView.OnScrollListener {
  public BubbleScrollListener(FloatingBubbleView bubbleView) {

  }

  @Override
  public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    EventBus.getInstance().post(new InteractionEvent());
  }
}
