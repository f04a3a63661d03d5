package io.realm;

import io.realm.internal.Table;
import io.realm.internal.fields.FieldDescriptor;

/**
 * Stand-in for Realm's RealmObjectSchema (its native core cannot load on a desktop JVM): the table
 * of one model class.
 */
public class RealmObjectSchema {
    public final Table table;

    RealmObjectSchema(Table table) {
        this.table = table;
    }

    /** The column of a field, for a query. */
    public FieldDescriptor getFieldDescriptors(String fieldDescription, RealmFieldType... validColumnTypes) {
        // Ignores validColumnTypes, which Realm checks against the field's type.
        return new FieldDescriptor(new long[]{table.getColumnIndex(fieldDescription)}, new long[]{table.nativePtr});
    }
}
