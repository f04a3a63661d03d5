package io.realm;

import java.util.ArrayList;

/**
 * Stand-in for Realm's RealmList (its native core cannot load on a desktop JVM): a list field of a
 * stored object, held in memory.
 */
public class RealmList<E> extends ArrayList<E> {
}
