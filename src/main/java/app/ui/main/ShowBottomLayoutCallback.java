/*
 * Restores the activity's bottomLayout, reached through its binding, from GONE or INVISIBLE when
 * the flag is true. HideBottomLayoutCallback sets the same view GONE for false, so the two cover
 * both directions. The Animator argument is not read.
 */
package app.ui.main;

import android.animation.Animator;
import android.view.View;

import com.daimajia.androidanimations.library.YoYo;
import com.calnodor.stylishtext.ui.main.MainActivity;

/**
 * Makes the bottom layout visible when the animation ends, only if visible is true; otherwise it does
 * nothing.
 */
public final class ShowBottomLayoutCallback implements YoYo.AnimatorCallback {

    public final boolean visible;
    public final MainActivity activity;

    public ShowBottomLayoutCallback(MainActivity activity, boolean visible) {
        this.activity = activity;
        this.visible = visible;
    }

    @Override
    public final void call(Animator animator) {
        if (visible) {
            activity.binding.bottomLayout.setVisibility(View.VISIBLE);
        }
    }
}
