package app.realm.model;

import io.realm.BaseRealm;

/**
 * Stand-in for Realm (its native core cannot load on a desktop JVM): an open realm with its schema
 * and write transactions.
 */
public class v extends BaseRealm {
    public final i0 j;
    private boolean inTransaction;

    public v(x cache) {
        super(cache.c);
        j = new i0(this);
    }

    @Override
    public i0 getSchema() {
        return j;
    }

    /** Whether a transaction is running. */
    public boolean h() {
        return inTransaction;
    }

    /** Runs the transaction; its writes go straight to the store. */
    public void o(a_2 transaction) {
        checkIfValid();
        inTransaction = true;
        try {
            transaction.a(this);
        } finally {
            inTransaction = false;
        }
    }

    public interface a_2 {
        void a(v realm);
    }
}
