/*
 * Hides the floating bubble in two steps. If the panel is showing, it is closed through the
 * service first. Then a 200 ms zoom-out plays on the bubble image, and
 * DismissBubbleAnimatorCallback removes the views when that animation ends. The service's views
 * are read only when run() executes, so the runnable can be posted well before it runs.
 */
package app.service.bubble;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.calnodor.stylishtext.service.FloatingBubbleService;

/**
 * The service's hide timer: closes the panel, then zooms the bubble out and dismisses it.
 */
public final class HideBubbleRunnable implements Runnable {
    public final FloatingBubbleService service;

    public HideBubbleRunnable(FloatingBubbleService service) {
        super();
        this.service = service;
    }

    @Override
    public final void run() {
        final FloatingBubbleService service = this.service;
        // Either view may be absent, and both are used below, so skip rather than fail.
        if (service.bubbleView == null || service.bubbleImage == null) {
            return;
        }
        // Hide the panel first so it does not stay open after the bubble is gone.
        if (service.bubbleView.isShown()) {
            service.animateBubbleVisibility(false, true);
        }

        // Zoom the bubble out over 200 ms; the end callback then dismisses the floating view.
        YoYo.with(Techniques.ZoomOut)
                .duration(200L)
                .onEnd(new DismissBubbleAnimatorCallback(service))
                .playOn(service.bubbleImage);
    }
}
