/*
 * YoYo animation callback that can only make the activity's bottomAppBar visible.
 * HideBottomAppBarCallback is the matching piece that sets it GONE for a false flag. The flag and
 * the activity are final, so each object always does the same thing, and the Animator passed to
 * call is not read.
 */
package app.ui.main;

import android.animation.Animator;
import android.view.View;

import com.daimajia.androidanimations.library.YoYo;
import com.calnodor.stylishtext.ui.main.MainActivity;

public final class ShowBottomAppBarCallback implements YoYo.AnimatorCallback {
    public final MainActivity activity;
    public final boolean show;

    @Override
    public final void call(Animator animator) {
        // Only a show (show true) makes the bottom app bar visible. With false this callback changes
        // nothing.
        if (show) {
            activity.binding.bottomAppBar.setVisibility(View.VISIBLE);
        }
    }

    public ShowBottomAppBarCallback(MainActivity activity, boolean show) {
        this.activity = activity;
        this.show = show;
    }
}
