package app.settings.bubble;

import android.view.View;

import com.calnodor.stylishtext.service.FloatingBubbleService;
import com.calnodor.stylishtext.ui.BaseActivity;

import e.h.b.a.b.j.j_2;

/**
 * Handles swBar. A switch flips before its click listener runs, so isChecked() is the new state.
 */
public final class FavoriteBubbleToggleListener implements View.OnClickListener {
    public final FloatingSettingsFragment fragment;

    public FavoriteBubbleToggleListener(FloatingSettingsFragment floatingSettingsFragment) {
        this.fragment = floatingSettingsFragment;
    }

    @Override
    public final void onClick(View view) {
        FloatingSettingsFragment floatingSettingsFragment = this.fragment;
        if (floatingSettingsFragment.binding.swBar.isChecked()) {
            // This key must match the one read and reset in FloatingSettingsFragment.
            j_2.t("can open favorite bubble", true);
            try {
                if (floatingSettingsFragment.getActivity() != null) {
                    ((BaseActivity) floatingSettingsFragment.getActivity()).runWithOverlayPermission(new FavoriteBubbleServiceCallable(floatingSettingsFragment));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            j_2.t("can open favorite bubble", false);
            // With no running service there is nothing to hide, and only the stored value changes.
            FloatingBubbleService floatingBubbleService = FloatingBubbleService.instance;
            if (floatingBubbleService != null) {
                floatingBubbleService.favoriteFloatingView.hide();
            }
        }
    }
}
