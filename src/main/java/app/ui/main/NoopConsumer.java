package app.ui.main;

import androidx.lifecycle.Observer;

/**
 * Holds no state, so the one shared INSTANCE serves every caller.
 */
public final class NoopConsumer implements Observer {
    public static final NoopConsumer INSTANCE = new NoopConsumer();

    @Override
    public final void onChanged(Object obj) {
        // The observed value is ignored.
    }
}
