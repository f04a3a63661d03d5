/*
 * Click handler behind the block-app icon in FloatingSettingsFragment.
 */
package app.settings.bubble;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.calnodor.stylishtext.ui.blockApplication.AppBlockActivity;

import java.util.Objects;

/**
 * Opens AppBlockActivity, using getActivity() as the Intent's context.
 */
public final class AppBlockClickListener implements View.OnClickListener {
    public final FloatingSettingsFragment fragment;

    public AppBlockClickListener(FloatingSettingsFragment floatingSettingsFragment) {
        this.fragment = floatingSettingsFragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        // Only the fragment field is checked. Fragment.startActivity needs the fragment to be
        // attached to a host, so this must run while the sheet is shown.
        Objects.requireNonNull(fragment);
        fragment.startActivity(new Intent(fragment.getActivity(), AppBlockActivity.class));
    }
}
