package io.realm.internal;

import java.util.List;

/**
 * Stand-in for Realm (its native core cannot load on a desktop JVM): a list column of one row,
 * holding strings or the keys of linked rows.
 */
public class OsList {
    public final long nativePtr;
    private final List<Object> list;

    public OsList(UncheckedRow row, long column) {
        list = (List<Object>) row.cell(column);
        nativePtr = NativeContext.register(list);
    }

    private static List<Object> list(long ptr) {
        return (List<Object>) NativeContext.get(ptr);
    }

    public long size() {
        return list.size();
    }

    public void setRow(long index, long row) {
        list.set((int) index, row);
    }

    public static void nativeRemoveAll(long ptr) {
        list(ptr).clear();
    }

    public static void nativeAddNull(long ptr) {
        list(ptr).add(null);
    }

    public static void nativeAddString(long ptr, String value) {
        list(ptr).add(value);
    }

    public static void nativeAddRow(long ptr, long row) {
        list(ptr).add(row);
    }
}
