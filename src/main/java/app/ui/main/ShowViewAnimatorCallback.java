package app.ui.main;

import android.animation.Animator;
import android.view.View;

import com.daimajia.androidanimations.library.YoYo;
import com.calnodor.stylishtext.ui.main.MainActivity;

public final class ShowViewAnimatorCallback implements YoYo.AnimatorCallback {
    public final MainActivity activity;
    public final boolean show;

    @Override
    public final void call(Animator animator) {
        // Only a show (show true) makes the overlay visible. With false this callback changes
        // nothing.
        if (show) {
            activity.binding.bottomAppBar.setVisibility(View.VISIBLE);
        }
    }

    public ShowViewAnimatorCallback(MainActivity activity, boolean show) {
        this.activity = activity;
        this.show = show;
    }
}
