/*
 * Maps each field of FontBeanObject onto a cell of a native database row. The nested
 * FontBeanColumnInfo turns each field name into a column index from the schema, and every getter
 * and setter reads or writes the row at that index after checking that the realm is still valid.
 * injectRealmContext fills proxyState and columnInfo from the shared RealmBase.objectContext; the
 * accessors dereference both, so it has to run before any of them. While
 * proxyState.underConstruction is set, setters follow acceptDefaultValue and excludeFields and
 * write through the row's table rather than the row itself. The two list fields are wrapped lazily
 * in ModelList objects and cached, and SCHEMA_INFO declares the same fourteen properties in the
 * same order as the column info.
 */
package app.realm.model;

import app.realm.model.internal.ColumnInfo;
import app.realm.model.internal.ObjectRow;
import app.realm.model.internal.RealmObjectProxy;

import com.calnodor.stylishtext.model.realmModel.CharactorObject;
import com.calnodor.stylishtext.model.realmModel.FontBeanObject;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;

import java.util.Iterator;

/**
 * Managed proxy of FontBeanObject that reads and writes its fields through the backing row.
 */
public class FontBeanObjectProxy extends FontBeanObject
            implements RealmObjectProxy, FontBeanRealmFields{

    /**
     * Holds the column index of each of the fourteen persisted fields of "FontBeanObject", plus
     * the highest column index, so that accessors can address row cells by number instead of by
     * name.
     */
    public static final class FontBeanColumnInfo extends ColumnInfo {
        public long nameIndex;
        public long charactersIndex;
        public long symbolAroundIndex;
        public long prefixIndex;
        public long postfixIndex;
        public long spaceNumberIndex;
        public long isFavoriteIndex;
        public long isCustomIndex;
        public long symbolsIndex;
        public long reverseIndex;
        public long proIndex;
        public long supportedVerIndex;
        public long languageSupportIndex;
        public long keyboardIndex;
        public long maxColumnIndex;

        public FontBeanColumnInfo(OsSchemaInfo schemaInfo) {
            // The 14 matches the fourteen addColumnDetails calls below and the 14 given to the
            // schema builder in the static block; keep all three in step when a field is added.
            super(14);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("FontBeanObject");
            // Each call passes the Java field name and the column name, which are identical here,
            // including the snake_case supported_ver and language_support, whose index fields use
            // camelCase names instead.
            this.nameIndex = this.addColumnDetails("name", "name", objectSchemaInfo);
            this.charactersIndex = this.addColumnDetails("characters", "characters", objectSchemaInfo);
            this.symbolAroundIndex = this.addColumnDetails("symbolAround", "symbolAround", objectSchemaInfo);
            this.prefixIndex = this.addColumnDetails("prefix", "prefix", objectSchemaInfo);
            this.postfixIndex = this.addColumnDetails("postfix", "postfix", objectSchemaInfo);
            this.spaceNumberIndex = this.addColumnDetails("spaceNumber", "spaceNumber", objectSchemaInfo);
            this.isFavoriteIndex = this.addColumnDetails("isFavorite", "isFavorite", objectSchemaInfo);
            this.isCustomIndex = this.addColumnDetails("isCustom", "isCustom", objectSchemaInfo);
            this.symbolsIndex = this.addColumnDetails("symbols", "symbols", objectSchemaInfo);
            this.reverseIndex = this.addColumnDetails("reverse", "reverse", objectSchemaInfo);
            this.proIndex = this.addColumnDetails("pro", "pro", objectSchemaInfo);
            this.supportedVerIndex = this.addColumnDetails("supported_ver", "supported_ver", objectSchemaInfo);
            this.languageSupportIndex = this.addColumnDetails("language_support", "language_support", objectSchemaInfo);
            this.keyboardIndex = this.addColumnDetails("keyboard", "keyboard", objectSchemaInfo);
            // The maximum is read from the native schema object rather than computed from the
            // indices above, so it reflects the table as the schema defines it.
            this.maxColumnIndex = OsObjectSchemaInfo.nativeGetMaxColumnIndex(objectSchemaInfo.b);
        }

        /**
         * Copies every index, maxColumnIndex included, from one instance to another; both
         * arguments are cast to FontBeanColumnInfo, so passing any other ColumnInfo subtype throws
         * ClassCastException, and a new index field needs its own line here.
         */
        @Override
        public final void copyColumnInfo(ColumnInfo from, ColumnInfo to) {
            final FontBeanColumnInfo src = (FontBeanColumnInfo)from;
            final FontBeanColumnInfo dst = (FontBeanColumnInfo)to;
            dst.nameIndex = src.nameIndex;
            dst.charactersIndex = src.charactersIndex;
            dst.symbolAroundIndex = src.symbolAroundIndex;
            dst.prefixIndex = src.prefixIndex;
            dst.postfixIndex = src.postfixIndex;
            dst.spaceNumberIndex = src.spaceNumberIndex;
            dst.isFavoriteIndex = src.isFavoriteIndex;
            dst.isCustomIndex = src.isCustomIndex;
            dst.symbolsIndex = src.symbolsIndex;
            dst.reverseIndex = src.reverseIndex;
            dst.proIndex = src.proIndex;
            dst.supportedVerIndex = src.supportedVerIndex;
            dst.languageSupportIndex = src.languageSupportIndex;
            dst.keyboardIndex = src.keyboardIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * Assigned by reference from the context in injectRealmContext, so it is the same object the
     * context holds.
     */
    public FontBeanObjectProxy.FontBeanColumnInfo columnInfo;
    /**
     * Null until injectRealmContext runs; it carries the realm, the row and the construction flags
     * that every accessor consults.
     */
    public ObjectProxyState<FontBeanObject> proxyState;
    /**
     * Created on the first getter call and then returned unchanged, so repeated calls hand back
     * the same ModelList instance.
     */
    public ModelList<String> charactersList;
    public ModelList<CharactorObject> symbolsList;

    /**
     * The early return makes a second call a no-op, so a later context can never replace the realm
     * or row of a proxy that already has state.
     */
    @Override
        public void injectRealmContext() {
            if (proxyState != null){
                return;
            }
            // The casts assume the shared context holds a RealmBase.ObjectContext whose columnInfo
            // is a FontBeanColumnInfo; anything else throws ClassCastException.
            final RealmBase.ObjectContext context = (RealmBase.ObjectContext) RealmBase.objectContext.get();
            this.columnInfo = (FontBeanColumnInfo) context.columnInfo;
            this.proxyState = new ObjectProxyState<>(this);
            proxyState.realm = context.realm;
            proxyState.row = context.row;
            proxyState.acceptDefaultValue = context.acceptDefaultValue;
            proxyState.excludeFields = context.excludeFields;
        }

    @Override
    public ObjectProxyState<?> realmGet$proxyState(){
        return this.proxyState;
    }

    /**
     * Two proxies are equal when they share the realm file path, the table name and the row index,
     * so two proxies over the same row match even if they are different Java objects.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;

        // An exact class match is required, so a plain FontBeanObject or any subclass never equals
        // a proxy.
        if (obj == null || FontBeanObjectProxy.class != obj.getClass()) return false;

        final FontBeanObjectProxy other = (FontBeanObjectProxy)obj;
        final String realmName = this.proxyState.realm.configuration.path;
        final String otherRealmName = other.proxyState.realm.configuration.path;

        // This null-aware check treats two null paths as equal and a null against a non-null path
        // as different; the table name below follows the same rule.
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

        final String tableName = this.proxyState.row.getTable().g();
        final String otherTableName = other.proxyState.row.getTable().g();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (this.proxyState.row.getIndex() != other.proxyState.row.getIndex()) return false;

        return true;
    }

    /**
     * Hashes the same three values equals compares, so equal proxies hash alike; with null path
     * and table and row index 5 the steps give 17, 527, 16337, then 31*16337+5 = 506452.
     */
    @Override
    public int hashCode() {
        final String realmName = this.proxyState.realm.configuration.path;
        final String tableName = this.proxyState.row.getTable().g();
        final long rowIndex = this.proxyState.row.getIndex();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR-ing its high and low halves; for any index
        // below 2^32 the high half is zero and the low half passes through.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * The validity check runs on every call, even when the cached list is returned, so a closed
     * realm is reported before the stale list is handed out.
     */
    @Override
    public ModelList<String> realmGet$characters() {
        this.proxyState.realm.checkIfValid();
        if (this.charactersList != null) {
            return this.charactersList;
        } else {
            Class clazz = String.class;
            // The list is bound to the STRING_LIST column at charactersIndex; symbols uses
            // getModelList instead because it holds links, not strings.
            OsList osList = this.proxyState.row.getValueList(this.columnInfo.charactersIndex, RealmFieldType.STRING_LIST);
            this.charactersList = new ModelList<String>(clazz, osList, this.proxyState.realm);
            return this.charactersList;
        }
    }

    @Override
    public boolean realmGet$isCustom() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getBoolean(this.columnInfo.isCustomIndex);
    }

    @Override
    public boolean realmGet$isFavorite() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getBoolean(this.columnInfo.isFavoriteIndex);
    }

    @Override
    public boolean realmGet$keyboard() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getBoolean(this.columnInfo.keyboardIndex);
    }

    @Override
    public boolean realmGet$language_support() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getBoolean(this.columnInfo.languageSupportIndex);
    }

    /**
     * Reads the primary key column; no setter can change it once construction is over.
     */
    @Override
    public String realmGet$name() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.nameIndex);
    }

    @Override
    public String realmGet$postfix() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.postfixIndex);
    }

    @Override
    public String realmGet$prefix() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.prefixIndex);
    }

    @Override
    public boolean realmGet$pro() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getBoolean(this.columnInfo.proIndex);
    }

    @Override
    public boolean realmGet$reverse() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getBoolean(this.columnInfo.reverseIndex);
    }

    /**
     * The column is stored as a long and narrowed by the cast, so a stored value outside the int
     * range loses its high bits; supported_ver and symbolAround read the same way.
     */
    @Override
    public int realmGet$spaceNumber() {
        this.proxyState.realm.checkIfValid();
        return (int) this.proxyState.row.getLong(this.columnInfo.spaceNumberIndex);
    }

    @Override
    public int realmGet$supported_ver() {
        this.proxyState.realm.checkIfValid();
        return (int) this.proxyState.row.getLong(this.columnInfo.supportedVerIndex);
    }

    @Override
    public int realmGet$symbolAround() {
        this.proxyState.realm.checkIfValid();
        return (int) this.proxyState.row.getLong(this.columnInfo.symbolAroundIndex);
    }

    /**
     * Built once from the link list at symbolsIndex and cached like the characters list; the
     * wrapper is typed to CharactorObject.
     */
    @Override
    public ModelList<CharactorObject> realmGet$symbols() {
        this.proxyState.realm.checkIfValid();
        if (this.symbolsList != null) {
            return this.symbolsList;
        } else {
            Class clazz = CharactorObject.class;
            OsList osList = this.proxyState.row.getModelList(this.columnInfo.symbolsIndex);
            this.symbolsList = new ModelList<CharactorObject>(clazz, osList, this.proxyState.realm);
            return this.symbolsList;
        }
    }

    /**
     * Unlike the scalar setters, this one writes through the same path whether or not the object
     * is under construction; during construction it only returns early when defaults are refused
     * or "characters" is in excludeFields.
     */
    @Override
    public void realmSet$characters(ModelList<String> values) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            if (this.proxyState.excludeFields.contains("characters")) {
                return;
            }
        }

        this.proxyState.realm.checkIfValid();
        OsList osList = this.proxyState.row.getValueList(this.columnInfo.charactersIndex, RealmFieldType.STRING_LIST);
        // Clearing first makes the call a full replacement rather than a merge: a null argument
        // leaves the list empty, and ["a", null] ends as two entries, the second one null.
        OsList.nativeRemoveAll(osList.b);
        if (values == null) {
            return;
        }

        Iterator<String> iterator = values.iterator();

        while(iterator.hasNext()) {
            String value = iterator.next();
            if (value == null) {
                OsList.nativeAddNull(osList.b);
            } else {
                OsList.nativeAddString(osList.b, value);
            }
        }

    }

    /**
     * During construction the value is written through the row's table and no validity check is
     * made; afterwards the realm is checked and the row setter is used. The other boolean and
     * integer setters follow this same pattern.
     */
    @Override
    public void realmSet$isCustom(boolean value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            ObjectRow realmObjectContext = this.proxyState.row;
            // Here acceptDefaultValue is the only gate; this scalar setter never consults
            // excludeFields.
            realmObjectContext.getTable().k(this.columnInfo.isCustomIndex, realmObjectContext.getIndex(), value, true);
        } else {
            this.proxyState.realm.checkIfValid();
            this.proxyState.row.setBoolean(this.columnInfo.isCustomIndex, value);
        }
    }

    @Override
    public void realmSet$isFavorite(boolean value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            ObjectRow realmObjectContext = this.proxyState.row;
            realmObjectContext.getTable().k(this.columnInfo.isFavoriteIndex, realmObjectContext.getIndex(), value, true);
        } else {
            this.proxyState.realm.checkIfValid();
            this.proxyState.row.setBoolean(this.columnInfo.isFavoriteIndex, value);
        }
    }

    @Override
    public void realmSet$keyboard(boolean value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            ObjectRow realmObjectContext = this.proxyState.row;
            realmObjectContext.getTable().k(this.columnInfo.keyboardIndex, realmObjectContext.getIndex(), value, true);
        } else {
            this.proxyState.realm.checkIfValid();
            this.proxyState.row.setBoolean(this.columnInfo.keyboardIndex, value);
        }
    }

    @Override
    public void realmSet$language_support(boolean value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            ObjectRow realmObjectContext = this.proxyState.row;
            realmObjectContext.getTable().k(this.columnInfo.languageSupportIndex, realmObjectContext.getIndex(), value, true);
        } else {
            this.proxyState.realm.checkIfValid();
            this.proxyState.row.setBoolean(this.columnInfo.languageSupportIndex, value);
        }
    }

    /**
     * While under construction the call returns without touching the row, and the value passed in
     * is not written by this setter.
     */
    @Override
    public void realmSet$name(String value) {
        // The primary key is only written while the object is being created.
        if (!this.proxyState.underConstruction) {
            // The validity check runs before the throw, so on an invalid realm its error is raised
            // instead of the RealmException.
            this.proxyState.realm.checkIfValid();
            throw new RealmException("Primary key field 'name' cannot be changed after object was created.");
        }
    }

    /**
     * prefix and postfix are the nullable string columns (declared not required in the schema), so
     * null is stored as a real null through a separate call in each branch instead of being
     * converted to a string.
     */
    @Override
    public void realmSet$postfix(String value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            ObjectRow realmObjectContext = this.proxyState.row;
            // During construction null goes to the table's m call and a string to its n call;
            // neither branch checks realm validity.
            if (value == null) {
                realmObjectContext.getTable().m(this.columnInfo.postfixIndex, realmObjectContext.getIndex(), true);
            } else {
                realmObjectContext.getTable().n(this.columnInfo.postfixIndex, realmObjectContext.getIndex(), value, true);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.postfixIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.postfixIndex, value);
            }
        }
    }

    @Override
    public void realmSet$prefix(String value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            ObjectRow realmObjectContext = this.proxyState.row;
            if (value == null) {
                realmObjectContext.getTable().m(this.columnInfo.prefixIndex, realmObjectContext.getIndex(), true);
            } else {
                realmObjectContext.getTable().n(this.columnInfo.prefixIndex, realmObjectContext.getIndex(), value, true);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.prefixIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.prefixIndex, value);
            }
        }
    }

    @Override
    public void realmSet$pro(boolean value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            ObjectRow realmObjectContext = this.proxyState.row;
            realmObjectContext.getTable().k(this.columnInfo.proIndex, realmObjectContext.getIndex(), value, true);
        } else {
            this.proxyState.realm.checkIfValid();
            this.proxyState.row.setBoolean(this.columnInfo.proIndex, value);
        }
    }

    @Override
    public void realmSet$reverse(boolean value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            ObjectRow realmObjectContext = this.proxyState.row;
            realmObjectContext.getTable().k(this.columnInfo.reverseIndex, realmObjectContext.getIndex(), value, true);
        } else {
            this.proxyState.realm.checkIfValid();
            this.proxyState.row.setBoolean(this.columnInfo.reverseIndex, value);
        }
    }

    /**
     * The int is widened to long for the INTEGER column, so every int value is stored exactly.
     */
    @Override
    public void realmSet$spaceNumber(int value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            ObjectRow realmObjectContext = this.proxyState.row;
            realmObjectContext.getTable().l(this.columnInfo.spaceNumberIndex, realmObjectContext.getIndex(), value, true);
        } else {
            this.proxyState.realm.checkIfValid();
            this.proxyState.row.setLong(this.columnInfo.spaceNumberIndex, value);
        }
    }

    @Override
    public void realmSet$supported_ver(int value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            ObjectRow realmObjectContext = this.proxyState.row;
            realmObjectContext.getTable().l(this.columnInfo.supportedVerIndex, realmObjectContext.getIndex(), value, true);
        } else {
            this.proxyState.realm.checkIfValid();
            this.proxyState.row.setLong(this.columnInfo.supportedVerIndex, value);
        }
    }

    @Override
    public void realmSet$symbolAround(int value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            ObjectRow realmObjectContext = this.proxyState.row;
            realmObjectContext.getTable().l(this.columnInfo.symbolAroundIndex, realmObjectContext.getIndex(), value, true);
        } else {
            this.proxyState.realm.checkIfValid();
            this.proxyState.row.setLong(this.columnInfo.symbolAroundIndex, value);
        }
    }

    /**
     * Replaces the link list. During construction it also respects acceptDefaultValue and
     * excludeFields and first copies any unmanaged elements into the realm, because only managed
     * objects have a row index that can be linked.
     */
    @Override
    public void realmSet$symbols(ModelList<CharactorObject> charactorObjectRealmList) {

        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            if (this.proxyState.excludeFields.contains("symbols")) {
                return;
            }

            // Unmanaged elements are copied into the realm before they are linked.
            if (charactorObjectRealmList != null && !charactorObjectRealmList.isManaged()) {
                // The cast assumes the proxy's realm is a RealmStore, since copyToRealm is called
                // on that type.
                RealmStore realm = (RealmStore) this.proxyState.realm;
                ModelList<CharactorObject> managedList = new ModelList<>();
                Iterator<CharactorObject> iterator = charactorObjectRealmList.iterator();

                while(iterator.hasNext()) {
                    CharactorObject linkedObject = iterator.next();
                    // Null elements and elements already managed are passed through unchanged;
                    // only unmanaged ones are replaced by their managed copies.
                    if (linkedObject != null && !ModelObject.isManaged(linkedObject)) {
                        linkedObject = (CharactorObject)realm.copyToRealm(linkedObject);
                    }

                    managedList.add(linkedObject);
                }

                // The parameter is reassigned, so the linking code below always works on the
                // managed list when a copy was made.
                charactorObjectRealmList = managedList;
            }
        }

        this.proxyState.realm.checkIfValid();
        OsList osList = this.proxyState.row.getModelList(this.columnInfo.symbolsIndex);
        int objCount;
        // When the new list's size equals osList.c(), positions are overwritten in place; any
        // other case, null included, clears the native list and rebuilds it. For example, 3 stored
        // links and 3 new ones take the first branch, while 3 stored and 2 new take the second.
        if (charactorObjectRealmList != null && (long) charactorObjectRealmList.size() == osList.c()) {
            objCount = charactorObjectRealmList.size();

            for(int i = 0; i < objCount; i++) {
                CharactorObject linkedObject = charactorObjectRealmList.get(i);
                // Each element is checked against this proxy's state before its row index is read;
                // the cast then requires the element to be a RealmObjectProxy.
                this.proxyState.checkValidObject(linkedObject);
                long rowIndex = ((RealmObjectProxy)linkedObject).realmGet$proxyState().row.getIndex();
                // Position i is pointed at the element's row index, so order in the Java list
                // becomes order in the stored list.
                osList.b((long)i, rowIndex);
            }

        } else {
            OsList.nativeRemoveAll(osList.b);
            // A null list ends with the stored list emptied, the same result as an empty list.
            if (charactorObjectRealmList == null) {
                return;
            }

            objCount = charactorObjectRealmList.size();

            for(int i = 0; i < objCount; i++) {
                CharactorObject linkedObject = charactorObjectRealmList.get(i);
                this.proxyState.checkValidObject(linkedObject);
                long rowIndex = ((RealmObjectProxy)linkedObject).realmGet$proxyState().row.getIndex();
                // Rows are appended in list order after the clear, so the stored list ends up
                // exactly the size of the argument.
                OsList.nativeAddRow(osList.b, rowIndex);
            }

        }
    }

    /**
     * Marks construction finished, so later setter calls take the post-construction path with
     * validity checks, and setting name throws.
     */
    public FontBeanObjectProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Prints "Invalid object" for an invalid proxy; otherwise it lists fields in schema order,
     * shows null strings as "null" and shows lists only by size, e.g.
     * "{characters:RealmList<String>[2]}". Each getter call repeats the validity check.
     */
    @Override
    public String toString() {
        if (!ModelObject.isValid(this)) {
            return "Invalid object";
        } else {
            StringBuilder stringBuilder = new StringBuilder("FontBeanObject = proxy[");
            stringBuilder.append("{name:");
            stringBuilder.append(this.realmGet$name() != null ? this.realmGet$name() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{characters:");
            stringBuilder.append("RealmList<String>[").append(this.realmGet$characters().size());
            stringBuilder.append("]");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{symbolAround:");
            stringBuilder.append(this.realmGet$symbolAround());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{prefix:");
            stringBuilder.append(this.realmGet$prefix() != null ? this.realmGet$prefix() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{postfix:");
            stringBuilder.append(this.realmGet$postfix() != null ? this.realmGet$postfix() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{spaceNumber:");
            stringBuilder.append(this.realmGet$spaceNumber());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{isFavorite:");
            stringBuilder.append(this.realmGet$isFavorite());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{isCustom:");
            stringBuilder.append(this.realmGet$isCustom());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{symbols:");
            stringBuilder.append("RealmList<CharactorObject>[").append(this.realmGet$symbols().size());
            stringBuilder.append("]");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{reverse:");
            stringBuilder.append(this.realmGet$reverse());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{pro:");
            stringBuilder.append(this.realmGet$pro());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{supported_ver:");
            stringBuilder.append(this.realmGet$supported_ver());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{language_support:");
            stringBuilder.append(this.realmGet$language_support());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{keyboard:");
            stringBuilder.append(this.realmGet$keyboard());
            stringBuilder.append("}");
            stringBuilder.append("]");
            return stringBuilder.toString();
        }
    }

    /**
     * Built once when the class loads, and describes the same fourteen properties, in the same
     * order, as FontBeanColumnInfo.
     */
    public static final OsObjectSchemaInfo SCHEMA_INFO;

    static {
        // The 14 matches the fourteen properties added below.
        OsObjectSchemaInfo.Builder builder =  new OsObjectSchemaInfo.Builder("FontBeanObject",14, 0);
        // name is declared as the indexed primary key and is not marked required.
        builder.addPersistedProperty("name", RealmFieldType.STRING, true, true, false);
        // List properties are created natively and appended to the builder's property pointers.
        long charactersProperty = Property.nativeCreatePersistedProperty("characters",
                Property.a(RealmFieldType.STRING_LIST, false), false, false);
        builder.a[builder.b] = charactersProperty;
        builder.b = builder.b + 1;
        // The integer and boolean columns are marked required, while prefix and postfix below are
        // not.
        builder.addPersistedProperty("symbolAround", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("prefix", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("postfix", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("spaceNumber", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("isFavorite", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("isCustom", RealmFieldType.BOOLEAN, false, false, true);
        // symbols is a list of links to "CharactorObject" objects, created natively and stored the
        // same way as characters so that it keeps its place in the property order.
        long symbolsProperty = Property.nativeCreatePersistedLinkProperty("symbols",
                Property.a(RealmFieldType.LIST, false), "CharactorObject");
        builder.a[builder.b] = symbolsProperty;
        builder.b = builder.b + 1;
        builder.addPersistedProperty("reverse", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("pro", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("supported_ver", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("language_support", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("keyboard", RealmFieldType.BOOLEAN, false, false, true);
        SCHEMA_INFO = builder.build();
    }
}
