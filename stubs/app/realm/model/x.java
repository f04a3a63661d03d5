package app.realm.model;

import io.realm.BaseRealm;
import io.realm.internal.OsSharedRealm;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Realm's RealmCache (its native core cannot load on a desktop JVM): one per path,
 * holding the realm opened on each thread and how often it was opened.
 */
public class x {
    private static final Map<String, x> caches = new HashMap<>();

    public final Map<a_2, b_2> a = new EnumMap<>(a_2.class);
    public z c;

    private x() {
        for (a_2 type : a_2.values()) {
            a.put(type, new b_2());
        }
    }

    public static synchronized x c(String path, boolean create) {
        x cache = caches.get(path);
        if (cache == null && create) {
            cache = new x();
            caches.put(path, cache);
        }
        return cache;
    }

    /** How many realms were opened on this path, all threads. */
    public int d() {
        int count = 0;
        for (b_2 realms : a.values()) {
            count += realms.c;
        }
        return count;
    }

    /** A realm opened again on a path must use the same configuration. */
    public void e(z configuration) {
        if (c != configuration) {
            throw new IllegalArgumentException("Configurations cannot be different if used to open the same file.");
        }
    }

    /** Deletes the realm of a configuration. */
    public static void b(z configuration) {
        OsSharedRealm.delete(configuration.c);
    }

    public enum a_2 {
        TYPED_REALM, DYNAMIC_REALM;

        public static a_2 d(Class<?> clazz) {
            return clazz == v.class ? TYPED_REALM : DYNAMIC_REALM;
        }
    }

    public static final class b_2 {
        public final ThreadLocal<BaseRealm> a = new ThreadLocal<>();
        public final ThreadLocal<Integer> b = new ThreadLocal<>();
        /** Realms opened on all threads. */
        public int c;
    }
}
