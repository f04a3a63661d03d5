package f.b.r0;

import app.realm.model.c0;
import app.realm.model.m;
import app.realm.model.v;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for Realm's RealmProxyMediator (its native core cannot load on a desktop JVM): what a
 * generated mediator such as io.realm.StylishTextModuleMediator does for its model classes.
 */
public abstract class o {

    /** Copies an object into the realm, or with update over the row of its primary key. */
    public abstract <E extends c0> E a(v realm, E object, boolean update, Map<c0, n> cache, Set<m> flags);

    /** The column indices of a class. */
    public abstract c_2 b(Class<? extends c0> clazz, OsSchemaInfo info);

    /** The schema of every class. */
    public abstract Map<Class<? extends c0>, OsObjectSchemaInfo> c();

    public static RuntimeException d(Class<? extends c0> clazz) {
        return new IllegalArgumentException(clazz + " is not part of the schema for this Realm.");
    }

    public abstract Set<Class<? extends c0>> e();

    /** The table name of a class. */
    public abstract String g(Class<? extends c0> clazz);

    /** Inserts an object, or updates the row of its primary key. */
    public abstract void h(v realm, c0 object, Map<c0, Long> cache);

    /** The object of a row. */
    public abstract <E extends c0> E i(Class<E> clazz, Object baseRealm, p row, c_2 columnInfo, boolean useDefaults, List<String> excludeFields);

    public abstract boolean j();
}
