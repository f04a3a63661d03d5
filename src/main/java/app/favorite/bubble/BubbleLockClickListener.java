/*
 * Click handler that flips the stage lock of the floating service's favorite view and passes the
 * new lock state on to the favorite bubble.
 */
package app.favorite.bubble;

import android.view.View;

import com.calnodor.stylishtext.service.FloatingBubbleService;

import app.service.bubble.BubbleServiceRef;

public final class BubbleLockClickListener implements View.OnClickListener {
    public final FavoriteBubbleView bubbleView;


    public BubbleLockClickListener(FavoriteBubbleView bubbleView) {
      this.bubbleView = bubbleView;
    }

    @Override
    public final void onClick(View view) {
      // With no listener attached the click does nothing; the cast requires the listener to be a
      // BubbleServiceRef, otherwise it throws ClassCastException.
      if (bubbleView.listener != null) {
        FloatingBubbleService service = ((BubbleServiceRef) bubbleView.listener).service;
        // Toggle the lock flag and pass the new state on to the drag controller.
        boolean locked = service.favoriteFloatingView.stageView.locked ^= true;
        service.favoriteBubble.setStageLock(locked);
      }
    }
  }
