package io.realm.internal.objectstore;

import io.realm.ImportFlag;
import io.realm.RealmList;
import io.realm.RealmModel;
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
    /**
     * A fixed 0, where Realm passes its shared realm's native pointer.
     */
    public final long sharedRealmPtr = 0L;
    public final long builderPtr;
    public final long tablePtr;
    public final boolean ignoreFieldsWithSameValue;
    private final Table table;
    private final Map<Long, Object> values = new HashMap<>();

    public OsObjectBuilder(Table table, long maxColumnIndex, Set<ImportFlag> flags) {
        this.table = table;
        tablePtr = table.nativePtr;
        ignoreFieldsWithSameValue = flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
        builderPtr = NativeContext.register(new Object[]{table, values});
    }

    public void addString(long column, String value) {
        values.put(column, value);
    }

    public void addStringList(long column, RealmList<String> list) {
        values.put(column, list == null ? new ArrayList<>() : new ArrayList<Object>(list));
    }

    public void addInteger(long column, int value) {
        values.put(column, (long) value);
    }

    public void addBoolean(long column, boolean value) {
        values.put(column, value);
    }

    /** A list of stored objects, kept as the keys of their rows. */
    public void addObjectList(long column, RealmList<? extends RealmModel> list) {
        List<Object> keys = new ArrayList<>();
        for (RealmModel object : list) {
            keys.add(((RealmObjectProxy) object).realmGet$proxyState().row.getIndex());
        }
        values.put(column, keys);
    }

    /** Writes a new row and returns it. */
    public UncheckedRow createNewObject() {
        try {
            return table.getUncheckedRow(nativeCreateOrUpdate(sharedRealmPtr, tablePtr, builderPtr, false, ignoreFieldsWithSameValue));
        } finally {
            nativeDestroyBuilder(builderPtr);
        }
    }

    /**
     * ignoreSameValues is ignored: every collected value is written, even one equal to the stored
     * value, which Realm skips under CHECK_SAME_VALUES_BEFORE_SET.
     */
    public static long nativeCreateOrUpdate(long sharedRealmPtr, long tablePtr, long builderPtr, boolean update, boolean ignoreSameValues) {
        Object[] builder = (Object[]) NativeContext.get(builderPtr);
        return ((Table) builder[0]).createOrUpdate((Map<Long, Object>) builder[1], update);
    }

    public static void nativeDestroyBuilder(long builderPtr) {
        ((Object[]) NativeContext.get(builderPtr))[1] = null;
    }
}
