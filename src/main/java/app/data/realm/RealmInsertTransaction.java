package app.data.realm;

import app.realm.model.c0;
import app.realm.model.e0;
import app.realm.model.v;

import java.util.HashMap;

/**
 * A {@link v.a_2} delegate for inserting a {@link e0} realm object
 */
public final class RealmInsertTransaction implements v.a_2 {

    public final e0 realmObject;

    public RealmInsertTransaction(e0 realmObject) {
        this.realmObject = realmObject;
    }

    /**
     * Throws IllegalStateException outside a transaction, and IllegalArgumentException for a null
     * object, checked in that order.
     */
    @Override
    public final void a(v realm) {
        if (!realm.h()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        if (realmObject == null) {
            throw new IllegalArgumentException("Null object cannot be inserted into Realm.");
        }
        realm.configuration.j.insertOrUpdate(realm, realmObject, new HashMap<c0, Long>());
    }
}
