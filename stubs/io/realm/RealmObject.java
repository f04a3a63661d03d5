package io.realm;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.UncheckedRow;

/**
 * Stand-in for Realm's RealmObject (its native core cannot load on a desktop JVM): the base class
 * of the stored model types. It also gives the model classes the generated proxy interface of FontBeanObject, as
 * Realm's bytecode transformer would.
 */
public abstract class RealmObject implements RealmModel, com_calnodor_stylishtext_model_realmModel_FontBeanObjectRealmProxyInterface {

    /** Deletes the row of a stored object. */
    public void deleteFromRealm() {
        // An unmanaged object fails here with ClassCastException, where Realm throws
        // IllegalArgumentException.
        ProxyState state = ((RealmObjectProxy) this).realmGet$proxyState();
        state.realm.checkIfValid();
        UncheckedRow row = (UncheckedRow) state.row;
        row.getTable().remove(row.getIndex());
    }
}
