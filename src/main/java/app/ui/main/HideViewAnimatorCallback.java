package app.ui.main;

import android.animation.Animator;
import android.view.View;

import com.daimajia.androidanimations.library.YoYo;
import com.calnodor.stylishtext.ui.main.MainActivity;

public final class HideViewAnimatorCallback implements YoYo.AnimatorCallback {
    public final MainActivity activity;
    public final boolean show;

    @Override
    public final void call(Animator animator) {
        // Only a hide (show false) removes the floating layout. For a show this callback leaves
        // visibility untouched.
        if (!show) {
            activity.binding.bottomLayout.setVisibility(View.GONE);
        }
    }

    public HideViewAnimatorCallback(MainActivity activity, boolean show) {
        this.activity = activity;
        this.show = show;
    }
}
