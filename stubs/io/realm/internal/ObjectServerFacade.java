package io.realm.internal;

/**
 * Stand-in for Realm's ObjectServerFacade (its native core cannot load on a desktop JVM): the app
 * has no sync, so the facade is the plain one, which does nothing.
 */
public class ObjectServerFacade {
    private static final ObjectServerFacade facade = new ObjectServerFacade();

    public static ObjectServerFacade getFacade(boolean needSyncFacade) {
        return facade;
    }

    public static ObjectServerFacade getSyncFacadeIfPossible() {
        return facade;
    }
}
