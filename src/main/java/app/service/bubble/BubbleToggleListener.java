/*
 * Click handler that flips the bubble view's visibility with animation. It ignores clicks while
 * the service reports a recent trigger; otherwise it calls scheduleHide first, then shows the view
 * if it is hidden or hides it if it is shown.
 */
package app.service.bubble;

import android.view.View;

import com.calnodor.stylishtext.service.FloatingBubbleService;

public final class BubbleToggleListener implements View.OnClickListener {
    public final FloatingBubbleService service;

    public BubbleToggleListener(final FloatingBubbleService service) {
        super();
        this.service = service;
    }

    @Override
    public final void onClick(final View it) {
        final FloatingBubbleService service = this.service;
        if (service.isRecentlyTriggered()) {
            return;
        }
        service.scheduleHide();
        final boolean show = !service.bubbleView.isShown();
        service.animateBubbleVisibility(show, true);
    }
}
