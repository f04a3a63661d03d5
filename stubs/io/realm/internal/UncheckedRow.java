package io.realm.internal;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Realm (its native core cannot load on a desktop JVM): one row of a table, by key.
 */
public class UncheckedRow implements Row {
    final Table table;
    final long key;

    UncheckedRow(Table table, long key) {
        this.table = table;
        this.key = key;
    }

    Object cell(long column) {
        return table.rows.get(key)[(int) column];
    }

    @Override
    public long getIndex() {
        return key;
    }

    public Table getTable() {
        return table;
    }

    public String getString(long column) {
        return (String) cell(column);
    }

    public long getLong(long column) {
        return (Long) cell(column);
    }

    public boolean getBoolean(long column) {
        return (Boolean) cell(column);
    }

    /** A copy of a list column: strings, or the keys of linked rows. */
    public List<Object> getList(long column) {
        return new ArrayList<>((List<?>) cell(column));
    }
}
