package io.realm.internal;

import java.util.List;

/**
 * Stand-in for Realm (its native core cannot load on a desktop JVM): the rows a query matched when
 * its results were created, in insertion order.
 */
public class OsResults {
    public final long nativePtr;
    /** Whether the results were loaded (listeners told once). */
    public boolean loaded;
    final Table table;
    final List<Long> keys;

    public OsResults(OsSharedRealm sharedRealm, Table table, long ptr) {
        nativePtr = ptr;
        this.table = table;
        // The keys stay as found, so later writes change neither size nor order, unlike Realm's
        // live results.
        keys = (List<Long>) NativeContext.get(ptr);
    }

    /** Evaluates the query; the ordering is always the empty one, so rows stay in insertion order. */
    public static long nativeCreateResults(long sharedRealmPtr, long queryPtr, long orderingPtr) {
        return NativeContext.register(((TableQuery.Conditions) NativeContext.get(queryPtr)).find());
    }

    /** The results were evaluated when they were created. */
    public static void nativeEvaluateQueryIfNeeded(long ptr, boolean wantsNotifications) {
    }

    public void notifyChangeListeners(long changeSetPtr) {
        loaded = true;
    }

    public int size() {
        return keys.size();
    }

    public UncheckedRow getUncheckedRow(int index) {
        return table.getUncheckedRow(keys.get(index));
    }

    /** Iterates the rows, turning each into an object. */
    public abstract static class Iterator<T> implements java.util.Iterator<T> {
        final OsResults results;
        int position;

        public Iterator(OsResults results) {
            this.results = results;
        }

        @Override
        public boolean hasNext() {
            return position < results.size();
        }

        @Override
        public T next() {
            return convertRowToObject(results.getUncheckedRow(position++));
        }

        protected abstract T convertRowToObject(UncheckedRow row);
    }
}
