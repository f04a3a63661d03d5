package app.ui.main;

/**
 * Holds no state, so the one shared INSTANCE serves every caller.
 */
public final class NoopConsumer implements b.q.r {
    public static final NoopConsumer INSTANCE = new NoopConsumer();

    @Override
    public final void r(Object obj) {
        // The observed value is ignored.
    }
}
