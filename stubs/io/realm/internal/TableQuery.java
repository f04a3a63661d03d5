/*
 * Only equality conditions on a table's own columns exist here, and validation checks nothing.
 */
package io.realm.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Stand-in for Realm (its native core cannot load on a desktop JVM): a query on one table, a list
 * of column-equals-value conditions that all must hold.
 */
public class TableQuery {
    public final Table table;
    public final long nativePtr;
    /** Whether the query was validated since its last condition. */
    public boolean queryValidated = true;

    public TableQuery(NativeContext context, Table table, long ptr) {
        this.table = table;
        nativePtr = ptr;
    }

    /**
     * Realm validates the query in its core and throws UnsupportedOperationException on an invalid
     * one, while this stub only sets the flag, so no query is ever rejected.
     */
    public void validateQuery() {
        queryValidated = true;
    }

    /**
     * Only the first column is used and tablePtrs is ignored, so a field path through links is not
     * followed as Realm does.
     */
    public void nativeEqual(long ptr, long[] columns, long[] tablePtrs, String value, boolean caseSensitive) {
        ((Conditions) NativeContext.get(ptr)).add(columns[0], value, caseSensitive);
    }

    public void nativeEqual(long ptr, long[] columns, long[] tablePtrs, boolean value) {
        ((Conditions) NativeContext.get(ptr)).add(columns[0], value, true);
    }

    static final class Conditions {
        final Table table;
        final List<Object[]> equal = new ArrayList<>();

        Conditions(Table table) {
            this.table = table;
        }

        void add(long column, Object value, boolean caseSensitive) {
            equal.add(new Object[]{(int) column, value, caseSensitive});
        }

        /** Keys of the matching rows, in insertion order. */
        List<Long> find() {
            List<Long> keys = new ArrayList<>();
            for (Map.Entry<Long, Object[]> row : table.rows.entrySet()) {
                boolean match = true;
                for (Object[] condition : equal) {
                    Object cell = row.getValue()[(int) condition[0]];
                    if (condition[2] == Boolean.FALSE && cell instanceof String) {
                        match &= ((String) cell).equalsIgnoreCase((String) condition[1]);
                    } else {
                        match &= Objects.equals(cell, condition[1]);
                    }
                }
                if (match) {
                    keys.add(row.getKey());
                }
            }
            return keys;
        }
    }
}
