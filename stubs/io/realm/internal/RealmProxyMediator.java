package io.realm.internal;

import app.realm.model.c0;
import app.realm.model.m;

import io.realm.Realm;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for Realm's RealmProxyMediator (its native core cannot load on a desktop JVM): what a
 * generated mediator such as io.realm.StylishTextModuleMediator does for its model classes.
 */
public abstract class RealmProxyMediator {

    /** Copies an object into the realm, or with update over the row of its primary key. */
    public abstract <E extends c0> E copyOrUpdate(Realm realm, E object, boolean update, Map<c0, RealmObjectProxy> cache, Set<m> flags);

    /** The column indices of a class. */
    public abstract ColumnInfo createColumnInfo(Class<? extends c0> clazz, OsSchemaInfo osSchemaInfo);

    /** The schema of every class. */
    public abstract Map<Class<? extends c0>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap();

    public static RuntimeException getMissingProxyClassException(Class<? extends c0> clazz) {
        return new IllegalArgumentException(clazz + " is not part of the schema for this Realm.");
    }

    public abstract Set<Class<? extends c0>> getModelClasses();

    /** The simple name of a model class, which names its table. */
    public abstract String getSimpleClassName(Class<? extends c0> clazz);

    /** Inserts an object, or updates the row of its primary key. */
    public abstract void insertOrUpdate(Realm realm, c0 object, Map<c0, Long> cache);

    /** The object of a row. */
    public abstract <E extends c0> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields);

    public abstract boolean transformerApplied();
}
