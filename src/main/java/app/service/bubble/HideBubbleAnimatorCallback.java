/*
 * YoYo animator callback that sets the service's bubble view to GONE when the animation library
 * invokes it.
 */
package app.service.bubble;

import android.animation.Animator;
import android.view.View;

import com.daimajia.androidanimations.library.YoYo;
import com.calnodor.stylishtext.service.FloatingBubbleService;

public final class HideBubbleAnimatorCallback implements YoYo.AnimatorCallback {
    public final FloatingBubbleService service;

    public HideBubbleAnimatorCallback(final FloatingBubbleService service) {
        super();
        this.service = service;
    }

    @Override
    public final void call(final Animator animator) {
        // GONE rather than INVISIBLE, so the hidden bubble also gives up its layout space.
        service.bubbleView.setVisibility(View.GONE);
    }
}
