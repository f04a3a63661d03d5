package app.realm.model;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.UncheckedRow;

/**
 * Stand-in for Realm's RealmObject (its native core cannot load on a desktop JVM). It also gives
 * the model classes the generated proxy interface q0, as Realm's bytecode transformer would.
 */
public abstract class e0 implements c0, q0 {

    /** Deletes the row of a stored object. */
    public void deleteFromRealm() {
        y state = ((RealmObjectProxy) this).realmGet$proxyState();
        state.e.checkIfValid();
        UncheckedRow row = (UncheckedRow) state.c;
        row.getTable().remove(row.getIndex());
    }
}
