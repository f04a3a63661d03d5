package io.realm;

import android.content.Context;

import io.realm.internal.OsSharedRealm;

/**
 * Stand-in for Realm (its native core cannot load on a desktop JVM): keeps the application
 * context that configurations put their files under; an open realm with its schema and write
 * transactions.
 */
public class Realm extends BaseRealm {

    public static synchronized void init(Context context) {
        BaseRealm.applicationContext = context.getApplicationContext();
    }

    public final RealmSchema schema;
    private boolean inTransaction;

    public Realm(RealmCache cache) {
        super(cache.configuration);
        schema = new RealmSchema(this);
    }

    @Override
    public RealmSchema getSchema() {
        return schema;
    }

    /** Whether a transaction is running. */
    public boolean isInTransaction() {
        return inTransaction;
    }

    /** Runs the transaction; its writes go straight to the store. */
    public void executeTransaction(Transaction transaction) {
        checkIfValid();
        inTransaction = true;
        try {
            // If execute throws, its writes stay in the store, unlike Realm, which cancels the
            // transaction and discards them.
            transaction.execute(this);
        } finally {
            inTransaction = false;
        }
    }

    /** Deletes the realm of a configuration. */
    public static void deleteRealm(RealmConfiguration configuration) {
        OsSharedRealm.delete(configuration.canonicalPath);
    }

    public interface Transaction {
        void execute(Realm realm);
    }
}
