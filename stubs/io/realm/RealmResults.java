package io.realm;

import io.realm.internal.OsResults;

/**
 * Stand-in for Realm's RealmResults (its native core cannot load on a desktop JVM).
 */
public class RealmResults<E> extends OrderedRealmCollectionImpl<E> {

    public RealmResults(BaseRealm realm, OsResults osResults, Class<E> clazz) {
        super(realm, osResults, clazz);
    }
}
