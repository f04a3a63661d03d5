/*
 * Click handler that opens the same guide destination as AccessibilityGuideClickListener. Here the
 * "title" argument is the list-text-menu string, and the floating settings are closed afterwards.
 */
package app.settings.bubble;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.whats.textstyle.com.welvoza.R;

import com.calnodor.stylishtext.ui.main.MainActivity;

import java.util.Objects;

public final class StylishMenuGuideClickListener implements View.OnClickListener {
    public final FloatingSettingsFragment fragment;

    public StylishMenuGuideClickListener(FloatingSettingsFragment floatingSettingsFragment) {
        this.fragment = floatingSettingsFragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        // Only the fragment field is checked; a missing host activity is handled by the check
        // below.
        Objects.requireNonNull(fragment);
        // The bundle is built before the host check, so it is simply discarded when there is no
        // activity.
        Bundle bundle = new Bundle();
        // The guide destination gets only this "title" string, which is the one value that differs
        // from the accessibility guide.
        bundle.putString("title", fragment.getString(R.string.use_list_text_menu));
        // Skipped when getActivity() gives null. Navigation happens before toggleFloatingSettings(false).
        if (((MainActivity) fragment.getActivity()) != null) {
            ((MainActivity) fragment.getActivity()).navigateTo(R.id.action_nav_guildFragment, bundle);
            ((MainActivity) fragment.getActivity()).toggleFloatingSettings(false);
        }
    }
}
