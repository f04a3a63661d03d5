package app.realm.model;

import io.realm.BaseRealm;
import io.realm.internal.Row;

/**
 * Stand-in for Realm's ProxyState (its native core cannot load on a desktop JVM): the realm and row
 * of a stored object.
 */
public final class y {
    public final BaseRealm e;
    public final Row c;

    public y(BaseRealm realm, Row row) {
        e = realm;
        c = row;
    }
}
