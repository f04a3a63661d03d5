/*
 * Animator end callback that removes the bubble's floating views from the window once the zoom-out
 * ends.
 */
package app.service.bubble;

import android.animation.Animator;

import com.daimajia.androidanimations.library.YoYo;
import com.calnodor.stylishtext.service.FloatingBubbleService;

/**
 * Used as the end callback of the zoom-out in HideBubbleRunnable, so the floating view is
 * dismissed only after the animation completes.
 */
public class DismissBubbleAnimatorCallback implements YoYo.AnimatorCallback {
    public final FloatingBubbleService service;

    public DismissBubbleAnimatorCallback(final FloatingBubbleService service) {
        super();
        this.service = service;
    }

    @Override
    public void  call(final Animator animator) {
        // The animator argument is not used. service.bubbleFloatingView is read only when the
        // animation ends, not at construction, so it must be non-null at that point.
        service.bubbleFloatingView.removeAllViewToWindow();
    }
}
