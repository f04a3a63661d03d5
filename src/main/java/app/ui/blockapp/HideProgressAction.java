/*
 * RxJava Action that sets the activity's progress bar to GONE when run, which removes it from the
 * layout as well as from view.
 */
package app.ui.blockapp;

import android.view.View;

import com.calnodor.stylishtext.ui.blockApplication.AppBlockActivity;

import io.reactivex.rxjava3.functions.Action;

public final class HideProgressAction implements Action {
    public final AppBlockActivity activity;

    @Override
    public final void run() {
        activity.binding.progressBar.setVisibility(View.GONE);
    }

    public HideProgressAction(AppBlockActivity activity) {
        this.activity = activity;
    }
}
