/*
 * Holds a MainActivity and, on each click, passes it to AppUtils.shareApp and closes the navDrawer
 * from its binding. The view argument is ignored, so the effect is the same whatever was tapped.
 */
package app.ui.main;

import android.view.View;

import app.ui.util.AppUtils;
import com.calnodor.stylishtext.ui.main.MainActivity;

public final class ShareAppClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public ShareAppClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Starts the app share first, then closes the drawers.
        AppUtils.shareApp(activity);
        activity.binding.navDrawer.closeDrawers();
    }
}
