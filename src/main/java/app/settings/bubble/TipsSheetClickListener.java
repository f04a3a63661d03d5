/*
 * Closes the floating settings panel and then shows the activity's tips sheet. All of its work
 * goes through the host MainActivity.
 */
package app.settings.bubble;

import android.view.View;

import com.calnodor.stylishtext.ui.main.MainActivity;

/**
 * Wired to imTips: shows the tips sheet ({@code TipsBottomSheet}).
 */
public final class TipsSheetClickListener implements View.OnClickListener {
    public final FloatingSettingsFragment fragment;

    public TipsSheetClickListener(FloatingSettingsFragment floatingSettingsFragment) {
        this.fragment = floatingSettingsFragment;
    }

    @Override
    public final void onClick(View view) {
        FloatingSettingsFragment floatingSettingsFragment = this.fragment;
        // Nothing happens when the fragment has no activity. If the host is not a MainActivity,
        // the cast throws ClassCastException.
        if (((MainActivity) floatingSettingsFragment.getActivity()) != null) {
            ((MainActivity) floatingSettingsFragment.getActivity()).toggleFloatingSettings(false);
            MainActivity mainActivity = (MainActivity) floatingSettingsFragment.getActivity();
            // The same tipsSheet instance is shown on every click, and its own tag is reused as
            // the tag for show.
            mainActivity.tipsSheet.show(mainActivity.getSupportFragmentManager(), mainActivity.tipsSheet.getTag());
        }
    }
}
