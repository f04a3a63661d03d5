package io.realm;

/**
 * Stand-in for Realm (its native core cannot load on a desktop JVM): the column types the model
 * classes use.
 */
public enum RealmFieldType {
    INTEGER, BOOLEAN, STRING, LIST, STRING_LIST
}
