package io.realm.internal.objectstore;

import app.realm.model.a0;
import app.realm.model.c0;
import app.realm.model.m;

import io.realm.internal.NativeContext;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for Realm (its native core cannot load on a desktop JVM): collects the values of one
 * object, column by column, and writes them as a row.
 */
public class OsObjectBuilder {
    public final long c = 0L;
    public final long d;
    public final long e;
    public final boolean g;
    private final Table table;
    private final Map<Long, Object> values = new HashMap<>();

    public OsObjectBuilder(Table table, long maxColumnIndex, Set<m> flags) {
        this.table = table;
        e = table.b;
        g = flags.contains(m.CHECK_SAME_VALUES_BEFORE_SET);
        d = NativeContext.register(new Object[]{table, values});
    }

    public void f(long column, String value) {
        values.put(column, value);
    }

    public void h(long column, a0<String> list) {
        values.put(column, list == null ? new ArrayList<>() : new ArrayList<Object>(list));
    }

    public void d(long column, int value) {
        values.put(column, (long) value);
    }

    public void c(long column, boolean value) {
        values.put(column, value);
    }

    /** A list of stored objects, kept as the keys of their rows. */
    public void e(long column, a0<? extends c0> list) {
        List<Object> keys = new ArrayList<>();
        for (c0 object : list) {
            keys.add(((RealmObjectProxy) object).realmGet$proxyState().c.getIndex());
        }
        values.put(column, keys);
    }

    /** Writes a new row and returns it. */
    public UncheckedRow m() {
        try {
            return table.i(nativeCreateOrUpdate(c, e, d, false, g));
        } finally {
            nativeDestroyBuilder(d);
        }
    }

    public static long nativeCreateOrUpdate(long sharedRealmPtr, long tablePtr, long builderPtr, boolean update, boolean ignoreSameValues) {
        Object[] builder = (Object[]) NativeContext.get(builderPtr);
        return ((Table) builder[0]).createOrUpdate((Map<Long, Object>) builder[1], update);
    }

    public static void nativeDestroyBuilder(long builderPtr) {
        ((Object[]) NativeContext.get(builderPtr))[1] = null;
    }
}
