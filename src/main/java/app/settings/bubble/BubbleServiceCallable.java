/*
 * Callable passed to BaseActivity.runWithOverlayPermission when the bubble switch is turned on. If
 * FloatingBubbleService has no static instance, it asks the host activity to open accessibility
 * settings. It returns null in both cases.
 */
package app.settings.bubble;

import androidx.fragment.app.Fragment;

import com.calnodor.stylishtext.service.FloatingBubbleService;
import com.calnodor.stylishtext.ui.BaseActivity;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class BubbleServiceCallable implements Callable {
    public final FloatingSettingsFragment fragment;

    public BubbleServiceCallable(FloatingSettingsFragment floatingSettingsFragment) {
        this.fragment = floatingSettingsFragment;
    }

    @Override
    public final Object call() {
        Fragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        // A present instance needs no further step here, so the call ends without side effects.
        if (FloatingBubbleService.instance == null) {
            ((BaseActivity) fragment.getActivity()).openAccessibilitySettings();
            return null;
        }
        return null;
    }
}
