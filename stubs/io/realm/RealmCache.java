package io.realm;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Realm's RealmCache (its native core cannot load on a desktop JVM): one per path,
 * holding the realm opened on each thread and how often it was opened.
 */
public class RealmCache {
    private static final Map<String, RealmCache> caches = new HashMap<>();

    public final Map<RealmCacheType, RefAndCount> refAndCountMap = new EnumMap<>(RealmCacheType.class);
    public RealmConfiguration configuration;

    private RealmCache() {
        for (RealmCacheType type : RealmCacheType.values()) {
            refAndCountMap.put(type, new RefAndCount());
        }
    }

    public static synchronized RealmCache getCache(String realmPath, boolean createIfNotExist) {
        RealmCache cache = caches.get(realmPath);
        if (cache == null && createIfNotExist) {
            cache = new RealmCache();
            caches.put(realmPath, cache);
        }
        return cache;
    }

    /** How many realms were opened on this path, all threads. */
    public int getTotalGlobalRefCount() {
        int count = 0;
        for (RefAndCount realms : refAndCountMap.values()) {
            count += realms.globalCount;
        }
        return count;
    }

    /** A realm opened again on a path must use the same configuration. */
    public void validateConfiguration(RealmConfiguration newConfiguration) {
        // Compares by identity, unlike Realm, which accepts an equal configuration, so two builds
        // of the same settings fail here.
        if (configuration != newConfiguration) {
            throw new IllegalArgumentException("Configurations cannot be different if used to open the same file.");
        }
    }

    public enum RealmCacheType {
        TYPED_REALM, DYNAMIC_REALM;

        public static RealmCacheType valueOf(Class<?> clazz) {
            // Any class but Realm maps to DYNAMIC_REALM, where Realm throws
            // IllegalArgumentException.
            return clazz == Realm.class ? TYPED_REALM : DYNAMIC_REALM;
        }
    }

    public static final class RefAndCount {
        public final ThreadLocal<BaseRealm> localRealm = new ThreadLocal<>();
        public final ThreadLocal<Integer> localCount = new ThreadLocal<>();
        /** Realms opened on all threads. */
        public int globalCount;
    }
}
