/*
 * Animation callback for the activity's bottomLayout, where the show flag set in the constructor
 * decides once whether call removes the view or leaves it alone. ShowBottomLayoutCallback acts on
 * the opposite value, so two callbacks given the same flag cover both directions.
 */
package app.ui.main;

import android.animation.Animator;
import android.view.View;

import com.daimajia.androidanimations.library.YoYo;
import com.calnodor.stylishtext.ui.main.MainActivity;

public final class HideBottomLayoutCallback implements YoYo.AnimatorCallback {
    public final MainActivity activity;
    public final boolean show;

    @Override
    public final void call(Animator animator) {
        // Only a hide (show false) removes the bottom layout. For a show this callback leaves
        // visibility untouched.
        if (!show) {
            activity.binding.bottomLayout.setVisibility(View.GONE);
        }
    }

    public HideBottomLayoutCallback(MainActivity activity, boolean show) {
        this.activity = activity;
        this.show = show;
    }
}
