package app.realm.model;

/**
 * Stand-in for Realm's ImportFlag (its native core cannot load on a desktop JVM).
 */
public enum m {
    CHECK_SAME_VALUES_BEFORE_SET
}
