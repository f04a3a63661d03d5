package app.realm.model;

import com.calnodor.stylishtext.model.realmModel.CharactorObject;
import com.calnodor.stylishtext.model.realmModel.FontBeanObject;

import io.realm.BaseRealm;
import io.realm.ProxyState;
import io.realm.RealmFieldType;
import io.realm.RealmList;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

/**
 * Stand-in for Realm's generated FontBeanObject proxy (its native core cannot load on a desktop
 * JVM): a FontBeanObject read from its row when it is made.
 */
public class p0 extends FontBeanObject implements q0, RealmObjectProxy {
    /** The schema: name is the primary key. */
    public static final OsObjectSchemaInfo e_4 = new OsObjectSchemaInfo("FontBeanObject")
            .add("name", RealmFieldType.STRING, true)
            .add("characters", RealmFieldType.STRING_LIST, false)
            .add("symbolAround", RealmFieldType.INTEGER, false)
            .add("prefix", RealmFieldType.STRING, false)
            .add("postfix", RealmFieldType.STRING, false)
            .add("spaceNumber", RealmFieldType.INTEGER, false)
            .add("isFavorite", RealmFieldType.BOOLEAN, false)
            .add("isCustom", RealmFieldType.BOOLEAN, false)
            .add("symbols", RealmFieldType.LIST, false)
            .add("reverse", RealmFieldType.BOOLEAN, false)
            .add("pro", RealmFieldType.BOOLEAN, false)
            .add("supported_ver", RealmFieldType.INTEGER, false)
            .add("language_support", RealmFieldType.BOOLEAN, false)
            .add("keyboard", RealmFieldType.BOOLEAN, false);

    private final ProxyState state;

    /** Made by the mediator, which hands over the realm, row and column indices on this thread. */
    public p0() {
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        BaseRealm realm = context.realm;
        UncheckedRow row = (UncheckedRow) context.row;
        a_2 info = (a_2) context.columnInfo;
        state = new ProxyState(realm, row);
        setName(row.getString(info.f));
        RealmList<String> characters = new RealmList<>();
        for (Object character : row.getList(info.g)) {
            characters.add((String) character);
        }
        setCharacters(characters);
        setSymbolAround((int) row.getLong(info.h));
        setPrefix(row.getString(info.i));
        setPostfix(row.getString(info.j));
        setSpaceNumber((int) row.getLong(info.k));
        setFavorite(row.getBoolean(info.l));
        setCustom(row.getBoolean(info.m));
        setReverse(row.getBoolean(info.o));
        setPro(row.getBoolean(info.p));
        setSupported_ver((int) row.getLong(info.q));
        setLanguage_support(row.getBoolean(info.r));
        setKeyboard(row.getBoolean(info.s));
        // Last, as making the symbols reuses this thread's context.
        RealmList<CharactorObject> symbols = new RealmList<>();
        Table symbolTable = realm.getSchema().getTable(CharactorObject.class);
        for (Object key : row.getList(info.n)) {
            symbols.add((CharactorObject) realm.get(CharactorObject.class, symbolTable.i((Long) key)));
        }
        setSymbols(symbols);
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return state;
    }

    /** Column indices: e is the largest, f to s are the fields in schema order. */
    public static final class a_2 extends ColumnInfo {
        public final long e, f, g, h, i, j, k, l, m, n, o, p, q, r, s;

        public a_2(OsSchemaInfo schema) {
            OsObjectSchemaInfo info = schema.get("FontBeanObject");
            e = info.getColumnCount() - 1;
            f = info.getColumnIndex("name");
            g = info.getColumnIndex("characters");
            h = info.getColumnIndex("symbolAround");
            i = info.getColumnIndex("prefix");
            j = info.getColumnIndex("postfix");
            k = info.getColumnIndex("spaceNumber");
            l = info.getColumnIndex("isFavorite");
            m = info.getColumnIndex("isCustom");
            n = info.getColumnIndex("symbols");
            o = info.getColumnIndex("reverse");
            p = info.getColumnIndex("pro");
            q = info.getColumnIndex("supported_ver");
            r = info.getColumnIndex("language_support");
            s = info.getColumnIndex("keyboard");
        }
    }
}
