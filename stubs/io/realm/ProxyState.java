package io.realm;

import io.realm.internal.Row;

/**
 * Stand-in for Realm's ProxyState (its native core cannot load on a desktop JVM): the realm and row
 * of a stored object.
 */
public final class ProxyState {
    public final BaseRealm realm;
    public final Row row;

    public ProxyState(BaseRealm realm, Row row) {
        this.realm = realm;
        this.row = row;
    }
}
