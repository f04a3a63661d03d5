/*
 * Observer whose onChanged accepts any value, null included, and ignores it, so registering it
 * triggers no work when the data changes.
 */
package app.ui.main;

import androidx.lifecycle.Observer;

/**
 * Holds no state, so the one shared INSTANCE serves every caller.
 */
public final class NoopObserver implements Observer {
    public static final NoopObserver INSTANCE = new NoopObserver();

    @Override
    public final void onChanged(Object obj) {
        // The observed value is ignored.
    }
}
