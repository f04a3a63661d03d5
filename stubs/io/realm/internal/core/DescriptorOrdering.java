package io.realm.internal.core;

/**
 * Stand-in for Realm (its native core cannot load on a desktop JVM): a result ordering. The code
 * only makes empty ones, which keep rows in insertion order.
 */
public class DescriptorOrdering {
    /**
     * A fixed 0, not a native ordering.
     */
    public final long nativePtr = 0L;
}
