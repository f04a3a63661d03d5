package app.ui.blockapp;

import android.view.View;

import com.calnodor.stylishtext.ui.blockApplication.AppBlockActivity;

/**
 * Hides the activity's loading view when run and leaves the task lists untouched.
 */
public final class HideProgressAction implements f.a.a.e.a_2 {
    public final AppBlockActivity activity;

    @Override
    public final void run() {
        activity.binding.loadingView.setVisibility(View.GONE);
    }

    public HideProgressAction(AppBlockActivity activity) {
        this.activity = activity;
    }
}
