package app.realm.model;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Table;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Realm's RealmSchema (its native core cannot load on a desktop JVM): the tables and
 * column indices of a realm's model classes.
 */
public class i0 {
    public final a_2 f = new a_2();
    private final v realm;

    i0(v realm) {
        this.realm = realm;
    }

    /** The column indices are made on demand, so there is nothing to check. */
    public void a() {
    }

    public g0 b(Class<? extends c0> clazz) {
        return new g0(c(clazz));
    }

    public Table c(Class<? extends c0> clazz) {
        return realm.sharedRealm.getTable(realm.configuration.j.getSimpleClassName(clazz));
    }

    /** The column indices of each class, from the mediator. */
    public final class a_2 {
        private final Map<Class<? extends c0>, ColumnInfo> infos = new HashMap<>();

        public ColumnInfo a(Class<? extends c0> clazz) {
            return infos.computeIfAbsent(clazz, key -> realm.configuration.j.createColumnInfo(key, realm.sharedRealm.schema));
        }
    }
}
