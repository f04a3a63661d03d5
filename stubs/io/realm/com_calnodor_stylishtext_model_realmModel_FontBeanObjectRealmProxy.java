package io.realm;

import com.calnodor.stylishtext.model.realmModel.CharactorObject;
import com.calnodor.stylishtext.model.realmModel.FontBeanObject;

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
public class com_calnodor_stylishtext_model_realmModel_FontBeanObjectRealmProxy extends FontBeanObject
        implements com_calnodor_stylishtext_model_realmModel_FontBeanObjectRealmProxyInterface, RealmObjectProxy {
    /** The schema: name is the primary key. */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = new OsObjectSchemaInfo("FontBeanObject")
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
    public com_calnodor_stylishtext_model_realmModel_FontBeanObjectRealmProxy() {
        // Copies every field from the row once, unlike Realm's proxies, which read and write the
        // row in their accessors, so setters change only this copy and later writes to the row do
        // not show here.
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        BaseRealm realm = context.realm;
        UncheckedRow row = (UncheckedRow) context.row;
        FontBeanObjectColumnInfo info = (FontBeanObjectColumnInfo) context.columnInfo;
        state = new ProxyState(realm, row);
        setName(row.getString(info.nameIndex));
        // A stored object's RealmList in Realm is a live view of the row; this is a detached copy,
        // so adding to it leaves the row's list unchanged.
        RealmList<String> characters = new RealmList<>();
        for (Object character : row.getList(info.charactersIndex)) {
            characters.add((String) character);
        }
        setCharacters(characters);
        setSymbolAround((int) row.getLong(info.symbolAroundIndex));
        setPrefix(row.getString(info.prefixIndex));
        setPostfix(row.getString(info.postfixIndex));
        setSpaceNumber((int) row.getLong(info.spaceNumberIndex));
        setFavorite(row.getBoolean(info.isFavoriteIndex));
        setCustom(row.getBoolean(info.isCustomIndex));
        setReverse(row.getBoolean(info.reverseIndex));
        setPro(row.getBoolean(info.proIndex));
        setSupported_ver((int) row.getLong(info.supported_verIndex));
        setLanguage_support(row.getBoolean(info.language_supportIndex));
        setKeyboard(row.getBoolean(info.keyboardIndex));
        // Last, as making the symbols reuses this thread's context.
        RealmList<CharactorObject> symbols = new RealmList<>();
        Table symbolTable = realm.getSchema().getTable(CharactorObject.class);
        for (Object key : row.getList(info.symbolsIndex)) {
            symbols.add((CharactorObject) realm.get(CharactorObject.class, symbolTable.getUncheckedRow((Long) key)));
        }
        setSymbols(symbols);
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return state;
    }

    /** Column indices of the fields in schema order, and the largest of them. */
    public static final class FontBeanObjectColumnInfo extends ColumnInfo {
        public final long maxColumnIndexValue, nameIndex, charactersIndex, symbolAroundIndex, prefixIndex,
                postfixIndex, spaceNumberIndex, isFavoriteIndex, isCustomIndex, symbolsIndex, reverseIndex,
                proIndex, supported_verIndex, language_supportIndex, keyboardIndex;

        public FontBeanObjectColumnInfo(OsSchemaInfo schema) {
            OsObjectSchemaInfo info = schema.get("FontBeanObject");
            maxColumnIndexValue = info.getColumnCount() - 1;
            nameIndex = info.getColumnIndex("name");
            charactersIndex = info.getColumnIndex("characters");
            symbolAroundIndex = info.getColumnIndex("symbolAround");
            prefixIndex = info.getColumnIndex("prefix");
            postfixIndex = info.getColumnIndex("postfix");
            spaceNumberIndex = info.getColumnIndex("spaceNumber");
            isFavoriteIndex = info.getColumnIndex("isFavorite");
            isCustomIndex = info.getColumnIndex("isCustom");
            symbolsIndex = info.getColumnIndex("symbols");
            reverseIndex = info.getColumnIndex("reverse");
            proIndex = info.getColumnIndex("pro");
            supported_verIndex = info.getColumnIndex("supported_ver");
            language_supportIndex = info.getColumnIndex("language_support");
            keyboardIndex = info.getColumnIndex("keyboard");
        }
    }
}
