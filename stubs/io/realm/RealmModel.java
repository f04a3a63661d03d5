package io.realm;

/**
 * Stand-in for Realm's RealmModel (its native core cannot load on a desktop JVM): marks a stored
 * model class.
 */
public interface RealmModel {
}
