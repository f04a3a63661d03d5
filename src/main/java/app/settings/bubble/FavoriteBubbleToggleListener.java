/*
 * Handles clicks on the bar switch. It saves the new checked state under "can open favorite
 * bubble" and either starts the overlay-permission flow with a FavoriteBubbleServiceCallable or
 * removes the service's favorite views from the window. It mirrors BubbleToggleListener, but uses
 * swBar and favoriteFloatingView.
 */
package app.settings.bubble;

import android.view.View;

import com.calnodor.stylishtext.service.FloatingBubbleService;
import com.calnodor.stylishtext.ui.BaseActivity;

import app.common.data.local.prefs.AppPreferences;

public final class FavoriteBubbleToggleListener implements View.OnClickListener {
    public final FloatingSettingsFragment fragment;

    public FavoriteBubbleToggleListener(FloatingSettingsFragment floatingSettingsFragment) {
        this.fragment = floatingSettingsFragment;
    }

    @Override
    public final void onClick(View view) {
        FloatingSettingsFragment floatingSettingsFragment = this.fragment;
        // CompoundButton toggles itself before calling its click listener, so this is the state
        // after the tap.
        if (floatingSettingsFragment.binding.swBar.isChecked()) {
            // Saved before the permission flow, so the key stays true even if that flow throws.
            AppPreferences.putBoolean("can open favorite bubble", true);
            try {
                if (floatingSettingsFragment.getActivity() != null) {
                    ((BaseActivity) floatingSettingsFragment.getActivity()).runWithOverlayPermission(new FavoriteBubbleServiceCallable(floatingSettingsFragment));
                }
            } catch (Exception e) {
                // A failure is only logged; the switch stays checked.
                e.printStackTrace();
            }
        } else {
            AppPreferences.putBoolean("can open favorite bubble", false);
            // The static instance is read once, so the null check and the call use the same
            // object.
            FloatingBubbleService floatingBubbleService = FloatingBubbleService.instance;
            if (floatingBubbleService != null) {
                floatingBubbleService.favoriteFloatingView.removeAllViewToWindow();
            }
        }
    }
}
