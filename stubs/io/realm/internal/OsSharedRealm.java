/*
 * Rows live only in memory, for the life of the process; unlike Realm, nothing is read from or
 * written to the file at the configuration's path.
 */
package io.realm.internal;

import io.realm.RealmConfiguration;
import io.realm.RealmModel;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Realm (its native core cannot load on a desktop JVM): the in-memory store of one
 * configuration path, one table per model class of the configuration's mediator. It lives as long
 * as the process.
 */
public class OsSharedRealm {
    private static final Map<String, OsSharedRealm> stores = new HashMap<>();

    public final OsSchemaInfo schema;
    final Map<String, Table> tables = new HashMap<>();
    /** Row keys are unique in the whole store, so a link list holds keys of one meaning only. */
    long nextKey;
    private final long ptr = NativeContext.register(this);

    private OsSharedRealm(RealmConfiguration configuration) {
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> classes = configuration.schemaMediator.getExpectedObjectSchemaInfoMap();
        schema = new OsSchemaInfo(classes.values());
        for (OsObjectSchemaInfo info : classes.values()) {
            tables.put(info.name, new Table(this, info));
        }
    }

    /** The store of the configuration's path, made on first use. */
    public static synchronized OsSharedRealm getInstance(RealmConfiguration configuration) {
        OsSharedRealm store = stores.get(configuration.canonicalPath);
        if (store == null) {
            store = new OsSharedRealm(configuration);
            stores.put(configuration.canonicalPath, store);
        }
        return store;
    }

    /** Drops the store of a path (deleting the realm). */
    public static synchronized void delete(String path) {
        stores.remove(path);
    }

    public Table getTable(String className) {
        return tables.get(className);
    }

    public long getNativePtr() {
        return ptr;
    }

    /** The store is shared by every instance of its path and stays when one closes. */
    public void close() {
    }

    /** Removes a deleted row's key from every link list. */
    void unlink(long key) {
        for (Table table : tables.values()) {
            for (Object[] row : table.rows.values()) {
                for (Object cell : row) {
                    if (cell instanceof java.util.List) {
                        ((java.util.List<?>) cell).remove(Long.valueOf(key));
                    }
                }
            }
        }
    }
}
