package io.realm.internal;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Realm (its native core cannot load on a desktop JVM): the "native" pointers the
 * code passes around are handles into this registry of in-memory objects.
 */
public class NativeContext {
    private static final List<Object> objects = new ArrayList<>();

    /** Registers an object and returns its handle (never 0). */
    public static synchronized long register(Object object) {
        objects.add(object);
        return objects.size();
    }

    public static synchronized Object get(long handle) {
        return objects.get((int) handle - 1);
    }
}
