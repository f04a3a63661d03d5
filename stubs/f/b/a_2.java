package f.b;

import android.content.Context;

import app.realm.model.z;

import io.realm.internal.OsSharedRealm;

import java.io.Closeable;

/**
 * Stand-in for Realm's BaseRealm (its native core cannot load on a desktop JVM): an open realm on
 * the in-memory store of its configuration.
 */
public abstract class a_2 implements Closeable {
    /** The application context, set by Realm.init. */
    public static Context h;
    /** The thread the realm was opened on. */
    public final long b;
    public final z c;
    public final OsSharedRealm e_4;
    private boolean closed;

    protected a_2(z configuration) {
        b = Thread.currentThread().getId();
        c = configuration;
        e_4 = OsSharedRealm.getInstance(configuration);
    }

    /** Throws once the realm is closed. */
    public void c() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    @Override
    public void close() {
        closed = true;
    }
}
