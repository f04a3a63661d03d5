package io.realm.internal;

/**
 * Stand-in for Realm (its native core cannot load on a desktop JVM): makes rows.
 */
public class OsObject {

    public static long createRow(Table table) {
        return table.addRow();
    }

    public static long createRowWithPrimaryKey(Table table, long primaryKeyColumn, Object primaryKey) {
        // A duplicate key gets a second row, where Realm throws.
        long row = table.addRow();
        table.set(primaryKeyColumn, row, primaryKey);
        return row;
    }
}
