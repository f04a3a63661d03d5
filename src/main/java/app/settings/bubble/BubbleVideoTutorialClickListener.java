/*
 * Click handler that opens the bubble tutorial video link using the settings fragment's context.
 */
package app.settings.bubble;

import android.view.View;

import app.ui.util.AppUtils;

/**
 * Opens the bubble tutorial video. It is wired to imViewBubble and passes getContext() to AppUtils.openUrl.
 */
public final class BubbleVideoTutorialClickListener implements View.OnClickListener {
    public final FloatingSettingsFragment fragment;

    public BubbleVideoTutorialClickListener(FloatingSettingsFragment floatingSettingsFragment) {
        this.fragment = floatingSettingsFragment;
    }

    @Override
    public final void onClick(View view) {
        // The context is looked up on each click. A fragment that is no longer attached passes
        // null to openUrl.
        AppUtils.openUrl(this.fragment.getContext(), "https://www.youtube.com/watch?v=VTRvHBqnrBM");
    }
}
