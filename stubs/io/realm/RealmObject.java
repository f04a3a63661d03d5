package io.realm;

import app.realm.model.e0;

/**
 * Stand-in for Realm (its native core cannot load on a desktop JVM): the base class of the stored
 * model types.
 */
public abstract class RealmObject extends e0 {
}
