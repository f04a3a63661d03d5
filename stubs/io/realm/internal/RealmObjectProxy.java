package io.realm.internal;

import io.realm.ProxyState;

/**
 * Stand-in for Realm's RealmObjectProxy (its native core cannot load on a desktop JVM): a stored
 * object, which knows its realm and row.
 */
public interface RealmObjectProxy {
    ProxyState realmGet$proxyState();
}
