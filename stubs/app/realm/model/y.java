package app.realm.model;

import io.realm.internal.Row;

/**
 * Stand-in for Realm's ProxyState (its native core cannot load on a desktop JVM): the realm and row
 * of a stored object.
 */
public final class y {
    public final a_2 e;
    public final Row c;

    public y(a_2 realm, Row row) {
        e = realm;
        c = row;
    }
}
