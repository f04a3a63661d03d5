/*
 * Routes a click to the MainActivity it was built with. The clicked view is never read, so one
 * instance can be set on any number of views with the same effect.
 */
package app.ui.main;

import android.view.View;

import com.calnodor.stylishtext.ui.main.MainActivity;

public final class AboutClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public AboutClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Shows the info dialog first, then closes the drawers.
        activity.showInfoDialog();
        activity.binding.navDrawer.closeDrawers();
    }
}
