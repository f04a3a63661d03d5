package io.realm.internal;

/**
 * Stand-in for Realm (its native core cannot load on a desktop JVM): there is no file to lock, so
 * the work runs at once.
 */
public class OsObjectStore {

    public static boolean nativeCallWithLock(String path, Runnable runnable) {
        // Always true, unlike Realm while the file is open elsewhere.
        runnable.run();
        return true;
    }
}
