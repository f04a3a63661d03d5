/*
 * Click handler that opens the bar tutorial video link using the fragment's current context.
 */
package app.settings.bubble;

import android.view.View;

import app.ui.util.AppUtils;

/**
 * Opens the bar tutorial video. It is wired to imViewBar and passes getContext() to AppUtils.openUrl.
 */
public final class BarVideoTutorialClickListener implements View.OnClickListener {
    public final FloatingSettingsFragment fragment;

    public BarVideoTutorialClickListener(FloatingSettingsFragment floatingSettingsFragment) {
        this.fragment = floatingSettingsFragment;
    }

    @Override
    public final void onClick(View view) {
        // getContext() is read at click time, so if the fragment is detached from its activity,
        // openUrl receives null.
        AppUtils.openUrl(this.fragment.getContext(), "https://www.youtube.com/watch?v=g5_DRu2hhgY");
    }
}
