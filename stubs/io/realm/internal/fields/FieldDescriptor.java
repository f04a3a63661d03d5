package io.realm.internal.fields;

/**
 * Stand-in for Realm's FieldDescriptor (its native core cannot load on a desktop JVM): the column
 * of a field and its table.
 */
public class FieldDescriptor {
    private final long[] columns;
    private final long[] tables;

    public FieldDescriptor(long[] columns, long[] tables) {
        this.columns = columns;
        this.tables = tables;
    }

    public long[] getColumnIndices() {
        return columns;
    }

    public long[] getNativeTablePointers() {
        return tables;
    }
}
