/*
 * Click handler that does nothing while the service reports a recent trigger; otherwise it calls
 * scheduleHide and then, if the bubble view is shown, animates it hidden.
 */
package app.service.bubble;

import android.view.View;

import com.calnodor.stylishtext.service.FloatingBubbleService;

public final class BubbleClickListener implements View.OnClickListener {
    public final FloatingBubbleService service;

    public BubbleClickListener(final FloatingBubbleService service) {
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
        // This handler only hides the bubble, while BubbleToggleListener can also show it.
        if (service.bubbleView.isShown()) {
            service.animateBubbleVisibility(false, true);
        }
    }
}
