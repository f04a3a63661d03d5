/*
 * Click listener that finishes the given block-app activity, closing that screen whenever the view
 * it is attached to is tapped.
 */
package app.ui.blockapp;

import android.view.View;

import com.calnodor.stylishtext.ui.blockApplication.AppBlockActivity;

public final class CloseClickListener implements View.OnClickListener {
    public final AppBlockActivity activity;

    @Override
    public final void onClick(View view) {
        activity.finish();
    }

    public CloseClickListener(AppBlockActivity activity) {
        this.activity = activity;
    }
}
