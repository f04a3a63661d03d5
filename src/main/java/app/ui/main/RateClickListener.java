/*
 * Keeps a MainActivity and forwards every click to its showDialog method and its drawer binding.
 * The clicked view is not read, so any number of views may share one instance.
 */
package app.ui.main;

import android.view.View;

import com.calnodor.stylishtext.ui.main.MainActivity;

public final class RateClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public RateClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Shows the rate sheet first, then closes the drawers.
        activity.showDialog();
        activity.binding.navDrawer.closeDrawers();
    }
}
