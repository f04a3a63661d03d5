package app.service.bubble;

import com.calnodor.stylishtext.service.FloatingBubbleService;

import g.a.a.a.a.i_2;

/**
 * Keeps the service so it can be registered as an i_2.a_2 listener.
 */
public final class BubbleDismissListener implements i_2.a_2 {
    public final FloatingBubbleService service;

    public BubbleDismissListener(final FloatingBubbleService service) {
        super();
        this.service = service;
    }


}
