/*
 * Handles clicks on the bubble switch. It saves the new checked state under "can open bubble",
 * which FloatingSettingsFragment reads when it builds its view. When the switch is on, it starts
 * the overlay-permission flow with a BubbleServiceCallable. When it is off, it removes the running
 * service's bubble views from the window.
 */
package app.settings.bubble;

import android.view.View;

import com.calnodor.stylishtext.service.FloatingBubbleService;
import com.calnodor.stylishtext.ui.BaseActivity;

import app.common.data.local.prefs.AppPreferences;

public final class BubbleToggleListener implements View.OnClickListener {
    public final FloatingSettingsFragment fragment;

    public BubbleToggleListener(FloatingSettingsFragment floatingSettingsFragment) {
        this.fragment = floatingSettingsFragment;
    }

    @Override
    public final void onClick(View view) {
        FloatingSettingsFragment floatingSettingsFragment = this.fragment;
        // CompoundButton toggles itself before calling its click listener, so this is the state
        // after the tap.
        if (floatingSettingsFragment.binding.swBubble.isChecked()) {
            // Saved before the permission flow, so the key stays true even if that flow throws.
            AppPreferences.putBoolean("can open bubble", true);
            try {
                if (floatingSettingsFragment.getActivity() != null) {
                    ((BaseActivity) floatingSettingsFragment.getActivity()).runWithOverlayPermission(new BubbleServiceCallable(floatingSettingsFragment));
                }
            } catch (Exception e) {
                // A failure is only logged; the switch stays checked.
                e.printStackTrace();
            }
        } else {
            AppPreferences.putBoolean("can open bubble", false);
            // The static instance is read once, so the null check and the call use the same
            // object.
            FloatingBubbleService floatingBubbleService = FloatingBubbleService.instance;
            if (floatingBubbleService != null) {
                floatingBubbleService.bubbleFloatingView.removeAllViewToWindow();
            }
        }
    }
}
