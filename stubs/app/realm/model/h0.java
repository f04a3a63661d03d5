package app.realm.model;

import io.realm.BaseRealm;
import io.realm.internal.OsResults;

/**
 * Stand-in for Realm's RealmResults (its native core cannot load on a desktop JVM).
 */
public class h0<E> extends t<E> {

    public h0(BaseRealm realm, OsResults results, Class<E> clazz) {
        super(realm, results, clazz);
    }
}
