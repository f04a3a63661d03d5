package f.b.r0.t;

/**
 * Stand-in for Realm's FieldDescriptor (its native core cannot load on a desktop JVM): the column
 * of a field and its table.
 */
public class c_2 {
    private final long[] columns;
    private final long[] tables;

    public c_2(long[] columns, long[] tables) {
        this.columns = columns;
        this.tables = tables;
    }

    public long[] d() {
        return columns;
    }

    public long[] e() {
        return tables;
    }
}
