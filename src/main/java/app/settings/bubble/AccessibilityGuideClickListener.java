/*
 * Click handler that opens the guide screen with a "title" string set to the enable-accessibility
 * text, then closes the floating settings through MainActivity.
 */
package app.settings.bubble;

import android.os.Bundle;
import android.view.View;

import app.whats.textstyle.com.welvoza.R;

import com.calnodor.stylishtext.ui.main.MainActivity;

public final class AccessibilityGuideClickListener implements View.OnClickListener {
    public final FloatingSettingsFragment fragment;

    public AccessibilityGuideClickListener(FloatingSettingsFragment floatingSettingsFragment) {
        this.fragment = floatingSettingsFragment;
    }

    @Override
    public final void onClick(View view) {
        FloatingSettingsFragment floatingSettingsFragment = this.fragment;
        // The host is looked up on each click, so a click after the fragment is detached does
        // nothing. The cast fails if the host is not a MainActivity.
        if (((MainActivity) floatingSettingsFragment.getActivity()) != null) {
            Bundle bundle = new Bundle();
            bundle.putString("title", floatingSettingsFragment.getString(R.string.enable_accessibility));
            ((MainActivity) floatingSettingsFragment.getActivity()).navigateTo(R.id.action_nav_guildFragment, bundle);
            ((MainActivity) floatingSettingsFragment.getActivity()).toggleFloatingSettings(false);
        }
    }
}
