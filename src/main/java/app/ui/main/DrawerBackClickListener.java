/*
 * Makes one button open the drawer on the four top-level destinations and act as Back everywhere
 * else, deciding on each click from the activity's current destination.
 */
package app.ui.main;

import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.whats.textstyle.com.welvoza.R;

import com.calnodor.stylishtext.ui.main.MainActivity;

public final class DrawerBackClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public DrawerBackClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Any destination not in this list, including ones added later, falls through to
        // onBackPressed rather than the drawer.
        if (activity.isCurrentDestination(R.id.nav_texts, R.id.nav_numbers, R.id.nav_arts, R.id.nav_styles)) {
            DrawerLayout drawer = activity.binding.navDrawer;
            // Nothing happens when getDrawerLockMode() returns LOCK_MODE_LOCKED_CLOSED for this
            // gravity.
            if (drawer.getDrawerLockMode(GravityCompat.START) != DrawerLayout.LOCK_MODE_LOCKED_CLOSED) {
                drawer.openDrawer(GravityCompat.START);
            }
        } else {
            activity.onBackPressed();
        }
    }
}
