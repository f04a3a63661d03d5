/*
 * Hides the activity's bottomAppBar as GONE, which also removes it from layout, unlike INVISIBLE.
 * The Animator argument is never read, and the flag is fixed when the callback is built.
 * ShowBottomAppBarCallback is its counterpart for a true flag.
 */
package app.ui.main;

import android.animation.Animator;
import android.view.View;

import com.daimajia.androidanimations.library.YoYo;
import com.calnodor.stylishtext.ui.main.MainActivity;

/**
 * Sets the bottom app bar to GONE when the animation ends, but only if visible is false.
 */
public final class HideBottomAppBarCallback implements YoYo.AnimatorCallback {

    public final boolean visible;
    public final MainActivity activity;

    public HideBottomAppBarCallback(MainActivity activity, boolean visible) {
        this.activity = activity;
        this.visible = visible;
    }

    @Override
    public final void call(Animator animator) {
        if (!visible) {
            activity.binding.bottomAppBar.setVisibility(View.GONE);
        }
    }
}
