/*
 * A Realm transaction body that writes the held object with insert-or-update semantics through the
 * configuration's schema mediator. It refuses to run outside a transaction or with a null object.
 */
package app.data.realm;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;

import java.util.HashMap;

/**
 * A {@link Realm.Transaction} delegate for inserting a {@link RealmObject} realm object
 */
public final class RealmInsertTransaction implements Realm.Transaction {

    public final RealmObject realmObject;

    public RealmInsertTransaction(RealmObject realmObject) {
        this.realmObject = realmObject;
    }

    @Override
    public final void execute(Realm realm) {
        if (!realm.isInTransaction()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        if (realmObject == null) {
            throw new IllegalArgumentException("Null object cannot be inserted into Realm.");
        }
        // A new empty map is passed on each call, so no state is shared between inserts.
        realm.configuration.schemaMediator.insertOrUpdate(realm, realmObject, new HashMap<RealmModel, Long>());
    }
}
