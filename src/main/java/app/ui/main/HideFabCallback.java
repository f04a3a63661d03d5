/*
 * Acts on the activity's fab through its binding. The Animator handed to call is not read, so the
 * same instance may serve any animation. Because visible is final, each callback object does one
 * fixed job, decided when it is built.
 */
package app.ui.main;

import android.animation.Animator;
import android.view.View;

import com.daimajia.androidanimations.library.YoYo;
import com.calnodor.stylishtext.ui.main.MainActivity;

/**
 * Sets the fab to GONE when the animation ends, and only if visible is false;
 * ShowFabCallback handles true, so both can share one flag.
 */
public final class HideFabCallback implements YoYo.AnimatorCallback {

    public final boolean visible;
    public final MainActivity activity;

    public HideFabCallback(MainActivity activity, boolean visible) {
        this.activity = activity;
        this.visible = visible;
    }

    @Override
    public final void call(Animator animator) {
        if (!visible) {
            activity.binding.fab.setVisibility(View.GONE);
        }
    }
}
