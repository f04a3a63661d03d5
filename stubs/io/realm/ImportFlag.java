package io.realm;

/**
 * Stand-in for Realm's ImportFlag (its native core cannot load on a desktop JVM).
 */
public enum ImportFlag {
    CHECK_SAME_VALUES_BEFORE_SET
}
