package app.realm.model;

import f.b.r0.p;

/**
 * Stand-in for Realm's ProxyState (its native core cannot load on a desktop JVM): the realm and row
 * of a stored object.
 */
public final class y {
    public final a_2 e;
    public final p c;

    public y(a_2 realm, p row) {
        e = realm;
        c = row;
    }
}
