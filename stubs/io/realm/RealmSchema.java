package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Table;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Realm's RealmSchema (its native core cannot load on a desktop JVM): the tables and
 * column indices of a realm's model classes.
 */
public class RealmSchema {
    public final ColumnIndices columnIndices = new ColumnIndices();
    private final Realm realm;

    RealmSchema(Realm realm) {
        this.realm = realm;
    }

    /** The column indices are made on demand, so there is nothing to check. */
    public void checkIndices() {
    }

    public RealmObjectSchema getSchemaForClass(Class<? extends RealmModel> clazz) {
        // Makes a new schema object on each call, where Realm caches one per class.
        return new RealmObjectSchema(getTable(clazz));
    }

    public Table getTable(Class<? extends RealmModel> clazz) {
        return realm.sharedRealm.getTable(realm.configuration.schemaMediator.getSimpleClassName(clazz));
    }

    /** The column indices of each class, from the mediator. */
    public final class ColumnIndices {
        private final Map<Class<? extends RealmModel>, ColumnInfo> infos = new HashMap<>();

        public ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
            return infos.computeIfAbsent(clazz, key -> realm.configuration.schemaMediator.createColumnInfo(key, realm.sharedRealm.schema));
        }
    }
}
