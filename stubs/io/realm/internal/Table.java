/*
 * Rows are plain object arrays indexed by column, and values are stored as given with no check of
 * the column's type, where Realm's core rejects a value of the wrong type.
 */
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Stand-in for Realm (its native core cannot load on a desktop JVM): the rows of one model class,
 * in insertion order, each under a key that stays its own until it is deleted.
 */
public class Table {
    public final long nativePtr;
    public final NativeContext context = new NativeContext();
    final OsSharedRealm store;
    final OsObjectSchemaInfo info;
    final Map<Long, Object[]> rows = new LinkedHashMap<>();

    Table(OsSharedRealm store, OsObjectSchemaInfo info) {
        this.store = store;
        this.info = info;
        nativePtr = NativeContext.register(this);
    }

    static Table table(long ptr) {
        return (Table) NativeContext.get(ptr);
    }

    public long getColumnIndex(String column) {
        return info.getColumnIndex(column);
    }

    public UncheckedRow getUncheckedRow(long row) {
        return new UncheckedRow(this, row);
    }

    /** Appends a row of default values and returns its key. */
    long addRow() {
        Object[] row = new Object[info.getColumnCount()];
        for (int column = 0; column < row.length; column++) {
            RealmFieldType type = info.types.get(column);
            if (type == RealmFieldType.INTEGER) {
                row[column] = 0L;
            } else if (type == RealmFieldType.BOOLEAN) {
                row[column] = false;
            } else if (type == RealmFieldType.STRING_LIST || type == RealmFieldType.LIST) {
                row[column] = new ArrayList<>();
            }
        }
        long key = store.nextKey++;
        rows.put(key, row);
        return key;
    }

    public void remove(long key) {
        rows.remove(key);
        store.unlink(key);
    }

    /** Key of the first row whose column holds the value, or -1. */
    long find(long column, Object value) {
        for (Map.Entry<Long, Object[]> row : rows.entrySet()) {
            if (Objects.equals(row.getValue()[(int) column], value)) {
                return row.getKey();
            }
        }
        return -1L;
    }

    void set(long column, long row, Object value) {
        rows.get(row)[(int) column] = value;
    }

    /**
     * Writes the values into a new row, or with update into the row that holds their primary key
     * if there is one. Returns the row's key.
     */
    public long createOrUpdate(Map<Long, Object> values, boolean update) {
        long row = -1L;
        if (update && info.primaryKey != null) {
            long primaryKey = info.getColumnIndex(info.primaryKey);
            row = find(primaryKey, values.get(primaryKey));
        }
        if (row == -1L) {
            row = addRow();
        }
        for (Map.Entry<Long, Object> value : values.entrySet()) {
            set(value.getKey(), row, value.getValue());
        }
        return row;
    }

    public long nativeWhere(long tablePtr) {
        return NativeContext.register(new TableQuery.Conditions(table(tablePtr)));
    }

    /** The in-memory store has no primary key table of an older file format to migrate. */
    public static void nativeMigratePrimaryKeyTableIfNeeded(long sharedRealmPtr) {
    }

    public static long nativeFindFirstNull(long tablePtr, long column) {
        return table(tablePtr).find(column, null);
    }

    public static long nativeFindFirstString(long tablePtr, long column, String value) {
        return table(tablePtr).find(column, value);
    }

    /**
     * isDefault is ignored here, so a default value is written like any other.
     */
    public static void nativeSetLong(long tablePtr, long column, long row, long value, boolean isDefault) {
        table(tablePtr).set(column, row, value);
    }

    public static void nativeSetString(long tablePtr, long column, long row, String value, boolean isDefault) {
        table(tablePtr).set(column, row, value);
    }

    public static void nativeSetNull(long tablePtr, long column, long row, boolean isDefault) {
        table(tablePtr).set(column, row, null);
    }

    public static void nativeSetBoolean(long tablePtr, long column, long row, boolean value, boolean isDefault) {
        table(tablePtr).set(column, row, value);
    }
}
