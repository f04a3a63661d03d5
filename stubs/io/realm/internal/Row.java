package io.realm.internal;

/**
 * Stand-in for Realm's Row (its native core cannot load on a desktop JVM).
 */
public interface Row {
    /** The row's key. */
    long getIndex();
}
