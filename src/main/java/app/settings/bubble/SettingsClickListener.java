/*
 * Click handler on the settings icon. It sends MainActivity to the settings destination with no
 * arguments, then closes the floating settings.
 */
package app.settings.bubble;

import android.view.View;

import app.whats.textstyle.com.welvoza.R;

import com.calnodor.stylishtext.ui.main.MainActivity;

public final class SettingsClickListener implements View.OnClickListener {
    /**
     * The host activity is looked up from this fragment on each click, not at construction, so a
     * click after detach does nothing.
     */
    public final FloatingSettingsFragment fragment;

    public SettingsClickListener(FloatingSettingsFragment floatingSettingsFragment) {
        this.fragment = floatingSettingsFragment;
    }

    @Override
    public final void onClick(View view) {
        FloatingSettingsFragment floatingSettingsFragment = this.fragment;
        // Skipped when getActivity() gives null. Navigation happens before toggleFloatingSettings(false),
        // the same order the guide listeners use.
        if (((MainActivity) floatingSettingsFragment.getActivity()) != null) {
            ((MainActivity) floatingSettingsFragment.getActivity()).navigateTo(R.id.action_nav_settingFragment, null);
            ((MainActivity) floatingSettingsFragment.getActivity()).toggleFloatingSettings(false);
        }
    }
}
