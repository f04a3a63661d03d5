package app.realm.model;

import io.realm.RealmFieldType;
import io.realm.internal.Table;
import io.realm.internal.fields.FieldDescriptor;

/**
 * Stand-in for Realm's RealmObjectSchema (its native core cannot load on a desktop JVM): the table
 * of one model class.
 */
public class g0 {
    public final Table c;

    g0(Table table) {
        c = table;
    }

    /** The column of a field, for a query. */
    public FieldDescriptor a(String field, RealmFieldType... types) {
        return new FieldDescriptor(new long[]{c.getColumnIndex(field)}, new long[]{c.b});
    }
}
