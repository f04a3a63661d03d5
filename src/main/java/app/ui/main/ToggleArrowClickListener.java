/*
 * Forwards each click to the activity's toggleArrow and passes the clicked view itself as an
 * ImageView, so the method receives exactly the view that was tapped.
 */
package app.ui.main;

import android.view.View;
import android.widget.ImageView;

import com.calnodor.stylishtext.ui.main.MainActivity;

public final class ToggleArrowClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public ToggleArrowClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Must be attached only to an ImageView; any other view throws ClassCastException here.
        activity.toggleArrow((ImageView) view);
    }
}
