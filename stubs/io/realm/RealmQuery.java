package io.realm;

import io.realm.internal.Table;
import io.realm.internal.TableQuery;
import io.realm.internal.core.DescriptorOrdering;
import io.realm.internal.fields.FieldDescriptor;

/**
 * Stand-in for Realm (its native core cannot load on a desktop JVM): a query on the table of one
 * model class.
 */
public class RealmQuery<E> {
    public final BaseRealm b;
    public final TableQuery c;
    public final Class<E> e;
    public final DescriptorOrdering g = new DescriptorOrdering();
    private final RealmObjectSchema schema;

    public RealmQuery(Realm realm, Class<E> clazz) {
        b = realm;
        e = clazz;
        schema = realm.schema.getSchemaForClass((Class) clazz);
        Table table = schema.table;
        c = new TableQuery(table.c, table, table.nativeWhere(table.b));
    }

    /** Keeps the rows whose field equals the value. */
    public RealmQuery<E> a(String field, Boolean value) {
        b.checkIfValid();
        FieldDescriptor descriptor = schema.getFieldDescriptors(field, RealmFieldType.BOOLEAN);
        c.nativeEqual(c.c, descriptor.getColumnIndices(), descriptor.getNativeTablePointers(), value);
        c.d = false;
        return this;
    }
}
