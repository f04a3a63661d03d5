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
    public final BaseRealm realm;
    public final TableQuery query;
    public final Class<E> clazz;
    public final DescriptorOrdering queryDescriptors = new DescriptorOrdering();
    private final RealmObjectSchema schema;

    public RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        schema = realm.schema.getSchemaForClass((Class) clazz);
        Table table = schema.table;
        query = new TableQuery(table.context, table, table.nativeWhere(table.nativePtr));
    }

    /** Keeps the rows whose field equals the value. */
    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        realm.checkIfValid();
        FieldDescriptor descriptor = schema.getFieldDescriptors(fieldName, RealmFieldType.BOOLEAN);
        // A null value is passed on as it is, unlike Realm, which turns it into an is-null
        // condition.
        query.nativeEqual(query.nativePtr, descriptor.getColumnIndices(), descriptor.getNativeTablePointers(), value);
        query.queryValidated = false;
        return this;
    }
}
