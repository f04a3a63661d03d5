package app.ui.main;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import app.whats.textstyle.com.welvoza.R;

import com.calnodor.stylishtext.ui.main.MainActivity;

/**
 * On the four top-level destinations the button acts on the drawer, and on any other destination
 * it behaves as back.
 */
public final class DrawerBackClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public DrawerBackClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (activity.isCurrentDestination(R.id.nav_texts, R.id.nav_numbers, R.id.nav_arts, R.id.nav_styles)) {
            DrawerLayout drawer = activity.binding.drawerLayout;
            // Nothing happens when h() returns 1 for this gravity.
            if (drawer.h(8388611) != 1) {
                View drawerView = drawer.e(8388611);
                // With no drawer view at that gravity this throws IllegalArgumentException rather
                // than doing nothing.
                if (drawerView == null) {
                    throw new IllegalArgumentException("No drawer view found with gravity " + DrawerLayout.k(8388611));
                }
                drawer.q(drawerView, true);
            }
        } else {
            activity.onBackPressed();
        }
    }
}
