/*
 * Adjusts the main activity's controls as navigation moves between destinations: the floating
 * button icon, the bottom layout and the second toolbar icon.
 */
package app.ui.main;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import app.whats.textstyle.com.welvoza.R;

import com.calnodor.stylishtext.ui.main.MainActivity;

public final class NavDestinationChangedListener implements NavController.OnDestinationChangedListener {
    public final MainActivity activity;

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        // Arts and numbers hide the second icon and texts shows it; those three then fall through
        // to the logo icon with the bottom layout visible. Styles uses the add icon and hides the
        // bottom layout, and any other destination changes nothing.
        switch (destination.getId()) {
            case R.id.nav_arts:
            case R.id.nav_numbers:
                activity.binding.secondIcon.setVisibility(View.GONE);
                break;
            case R.id.nav_styles:
                activity.setFabIcon(R.drawable.ic_baseline_add_24);
                activity.binding.bottomLayout.setVisibility(View.GONE);
                return;
            case R.id.nav_texts:
                activity.binding.secondIcon.setVisibility(View.VISIBLE);
                break;
            default:
                return;
        }
        activity.setFabIcon(R.drawable.ic_logo);
        activity.binding.bottomLayout.setVisibility(View.VISIBLE);
    }

    public NavDestinationChangedListener(MainActivity activity) {
        this.activity = activity;
    }
}
