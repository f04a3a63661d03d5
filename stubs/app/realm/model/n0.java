package app.realm.model;

import com.calnodor.stylishtext.model.realmModel.CharactorObject;

import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmModel;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for Realm's generated CharactorObject proxy (its native core cannot load on a desktop
 * JVM): a CharactorObject read from its row when it is made.
 */
public class n0 extends CharactorObject implements RealmObjectProxy {
    /** The schema: no primary key. */
    public static final OsObjectSchemaInfo c = new OsObjectSchemaInfo("CharactorObject")
            .add("text", RealmFieldType.STRING, false)
            .add("type", RealmFieldType.INTEGER, false);

    private final ProxyState state;

    /** Made by the mediator, which hands over the realm, row and column indices on this thread. */
    public n0() {
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        UncheckedRow row = (UncheckedRow) context.row;
        a_2 info = (a_2) context.columnInfo;
        state = new ProxyState(context.realm, row);
        setText(row.getString(info.f));
        setType((int) row.getLong(info.g));
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return state;
    }

    private static boolean isStoredIn(Realm realm, CharactorObject object) {
        return object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath);
    }

    /** Copies an object into the realm; without a primary key it always gets a new row. */
    public static CharactorObject c(Realm realm, a_2 info, CharactorObject object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (isStoredIn(realm, object)) {
            return object;
        }
        RealmObjectProxy cached = cache.get(object);
        if (cached != null) {
            return (CharactorObject) cached;
        }
        OsObjectBuilder builder = new OsObjectBuilder(realm.schema.getTable(CharactorObject.class), info.e, flags);
        builder.f(info.f, object.getText());
        builder.d(info.g, object.getType());
        UncheckedRow row = builder.m();
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        n0 proxy;
        try {
            context.set(realm, row, info, false, Collections.emptyList());
            proxy = new n0();
        } finally {
            context.clear();
        }
        cache.put(object, proxy);
        return proxy;
    }

    /** Inserts an object and returns its row. */
    public static long d(Realm realm, CharactorObject object, Map<RealmModel, Long> cache) {
        if (isStoredIn(realm, object)) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex();
        }
        Table table = realm.schema.getTable(CharactorObject.class);
        a_2 info = (a_2) realm.schema.columnIndices.getColumnInfo(CharactorObject.class);
        long row = OsObject.createRow(table);
        cache.put(object, row);
        String text = object.getText();
        if (text != null) {
            Table.nativeSetString(table.b, info.f, row, text, false);
        } else {
            Table.nativeSetNull(table.b, info.f, row, false);
        }
        Table.nativeSetLong(table.b, info.g, row, object.getType(), false);
        return row;
    }

    /** Column indices: e is the largest, f the text, g the type. */
    public static final class a_2 extends ColumnInfo {
        public final long e, f, g;

        public a_2(OsSchemaInfo schema) {
            OsObjectSchemaInfo info = schema.get("CharactorObject");
            e = info.getColumnCount() - 1;
            f = info.getColumnIndex("text");
            g = info.getColumnIndex("type");
        }
    }
}
