/*
 * Keeps the MainActivity it is given and hands it to AppUtils.shareFeedback on each click. The
 * view argument is never read, so every view using this listener triggers the same action.
 */
package app.ui.main;

import android.view.View;

import app.ui.util.AppUtils;
import com.calnodor.stylishtext.ui.main.MainActivity;

public final class FeedbackClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public FeedbackClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Starts the feedback share first, then closes the drawers.
        AppUtils.shareFeedback(activity);
        activity.binding.navDrawer.closeDrawers();
    }
}
