package io.realm.internal;

/**
 * Stand-in for Realm's ColumnInfo (its native core cannot load on a desktop JVM): the column
 * indices of one model class, resolved by field name.
 */
public abstract class ColumnInfo {
}
