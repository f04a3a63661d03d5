package io.realm;

import android.content.Context;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Row;
import io.realm.internal.UncheckedRow;

import java.io.Closeable;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Realm's BaseRealm (its native core cannot load on a desktop JVM): an open realm on
 * the in-memory store of its configuration, which makes the objects of rows through the
 * configuration's mediator.
 */
public abstract class BaseRealm implements Closeable {
    /** The application context, set by Realm.init. */
    public static Context applicationContext;
    /** The thread the realm was opened on. */
    public final long threadId;
    public final RealmConfiguration configuration;
    public final OsSharedRealm sharedRealm;
    private boolean closed;

    protected BaseRealm(RealmConfiguration configuration) {
        threadId = Thread.currentThread().getId();
        this.configuration = configuration;
        sharedRealm = OsSharedRealm.getInstance(configuration);
    }

    /** Throws once the realm is closed. */
    public void checkIfValid() {
        // Only closing is checked, while Realm also throws here when called from a thread other
        // than the one that opened it.
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    @Override
    public void close() {
        // Marks only this instance closed, while Realm counts the instances of a configuration per
        // thread and releases the shared realm on the last close.
        closed = true;
    }

    /** What the mediator hands to a proxy it is making on this thread. */
    public static final ThreadLocal<RealmObjectContext> objectContext = ThreadLocal.withInitial(RealmObjectContext::new);

    public abstract RealmSchema getSchema();

    /** The object of a row. */
    public Object get(Class clazz, UncheckedRow row) {
        return configuration.schemaMediator.newInstance(clazz, this, row, getSchema().columnIndices.getColumnInfo(clazz), false, Collections.emptyList());
    }

    public static final class RealmObjectContext {
        public BaseRealm realm;
        public Row row;
        public ColumnInfo columnInfo;
        public boolean acceptDefaultValue;
        public List<String> excludedFields;

        public void set(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludedFields) {
            this.realm = realm;
            this.row = row;
            this.columnInfo = columnInfo;
            this.acceptDefaultValue = acceptDefaultValue;
            this.excludedFields = excludedFields;
        }

        public void clear() {
            realm = null;
            row = null;
            columnInfo = null;
            acceptDefaultValue = false;
            excludedFields = null;
        }
    }
}
