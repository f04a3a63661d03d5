package io.realm;

import app.realm.model.a0;

/**
 * Stand-in for Realm (its native core cannot load on a desktop JVM): a list field of a stored
 * object, held in memory.
 */
public class RealmList<E> extends a0<E> {
}
