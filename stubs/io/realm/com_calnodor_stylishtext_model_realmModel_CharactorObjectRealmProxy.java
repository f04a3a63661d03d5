package io.realm;

import com.calnodor.stylishtext.model.realmModel.CharactorObject;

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
public class com_calnodor_stylishtext_model_realmModel_CharactorObjectRealmProxy extends CharactorObject implements RealmObjectProxy {
    /** The schema: no primary key. */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = new OsObjectSchemaInfo("CharactorObject")
            .add("text", RealmFieldType.STRING, false)
            .add("type", RealmFieldType.INTEGER, false);

    private final ProxyState state;

    /** Made by the mediator, which hands over the realm, row and column indices on this thread. */
    public com_calnodor_stylishtext_model_realmModel_CharactorObjectRealmProxy() {
        // Copies the fields from the row once, unlike Realm's proxies, which read and write the
        // row in their accessors, so setters change only this copy and later writes to the row do
        // not show here.
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        UncheckedRow row = (UncheckedRow) context.row;
        CharactorObjectColumnInfo info = (CharactorObjectColumnInfo) context.columnInfo;
        state = new ProxyState(context.realm, row);
        setText(row.getString(info.textIndex));
        setType((int) row.getLong(info.typeIndex));
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return state;
    }

    private static boolean isStoredIn(Realm realm, CharactorObject object) {
        return object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath);
    }

    /** Copies an object into the realm; without a primary key it always gets a new row. */
    public static CharactorObject copyOrUpdate(Realm realm, CharactorObjectColumnInfo info, CharactorObject object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // No thread check here, unlike Realm, which throws IllegalArgumentException for an object
        // of a realm on another thread.
        if (isStoredIn(realm, object)) {
            return object;
        }
        RealmObjectProxy cached = cache.get(object);
        if (cached != null) {
            return (CharactorObject) cached;
        }
        OsObjectBuilder builder = new OsObjectBuilder(realm.schema.getTable(CharactorObject.class), info.maxColumnIndexValue, flags);
        builder.addString(info.textIndex, object.getText());
        builder.addInteger(info.typeIndex, object.getType());
        UncheckedRow row = builder.createNewObject();
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        com_calnodor_stylishtext_model_realmModel_CharactorObjectRealmProxy proxy;
        try {
            context.set(realm, row, info, false, Collections.emptyList());
            proxy = new com_calnodor_stylishtext_model_realmModel_CharactorObjectRealmProxy();
        } finally {
            context.clear();
        }
        cache.put(object, proxy);
        return proxy;
    }

    /** Inserts an object and returns its row. */
    public static long insertOrUpdate(Realm realm, CharactorObject object, Map<RealmModel, Long> cache) {
        if (isStoredIn(realm, object)) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex();
        }
        Table table = realm.schema.getTable(CharactorObject.class);
        CharactorObjectColumnInfo info = (CharactorObjectColumnInfo) realm.schema.columnIndices.getColumnInfo(CharactorObject.class);
        long row = OsObject.createRow(table);
        cache.put(object, row);
        String text = object.getText();
        if (text != null) {
            Table.nativeSetString(table.nativePtr, info.textIndex, row, text, false);
        } else {
            Table.nativeSetNull(table.nativePtr, info.textIndex, row, false);
        }
        Table.nativeSetLong(table.nativePtr, info.typeIndex, row, object.getType(), false);
        return row;
    }

    /** Column indices of the text and the type, and the largest of them. */
    public static final class CharactorObjectColumnInfo extends ColumnInfo {
        public final long maxColumnIndexValue, textIndex, typeIndex;

        public CharactorObjectColumnInfo(OsSchemaInfo schema) {
            OsObjectSchemaInfo info = schema.get("CharactorObject");
            maxColumnIndexValue = info.getColumnCount() - 1;
            textIndex = info.getColumnIndex("text");
            typeIndex = info.getColumnIndex("type");
        }
    }
}
