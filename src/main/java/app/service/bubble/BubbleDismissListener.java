package app.service.bubble;

import com.calnodor.stylishtext.service.FloatingBubbleService;

import jp.co.recruit_lifestyle.android.floatingview.FloatingViewListener;

/**
 * Keeps the service so it can be registered as a FloatingViewListener.
 */
public final class BubbleDismissListener implements FloatingViewListener {
    public final FloatingBubbleService service;

    public BubbleDismissListener(final FloatingBubbleService service) {
        super();
        this.service = service;
    }


}
