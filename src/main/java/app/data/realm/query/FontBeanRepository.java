/*
 * Reads and writes FontBeanObject rows in the Realm held by a RealmSourceImpl source, converting
 * to and from FontStyleModel.FontsBean. Each read builds a query on FontBeanObject for all rows,
 * custom ones or favorites. It evaluates the query through queryList or an inline copy of its
 * steps, then wraps each row in a new FontsBean. Writes use one executeTransaction per row: save
 * inserts or updates through RealmInsertTransaction, and delete removes each match through
 * RealmDeleteTransaction. Every method casts source to RealmSourceImpl, so any other RealmSource
 * fails with ClassCastException.
 */
package app.data.realm.query;

import com.calnodor.stylishtext.model.FontStyleModel;
import com.calnodor.stylishtext.model.realmModel.FontBeanObject;

import app.data.realm.RealmDeleteTransaction;
import app.data.realm.RealmInsertTransaction;
import app.data.realm.RealmSource;
import app.data.realm.RealmSourceImpl;

import io.realm.OrderedRealmCollectionImpl;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmModel;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.internal.OsResults;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;
import io.realm.internal.core.DescriptorOrdering;
import io.realm.internal.fields.FieldDescriptor;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FontBeanRepository extends BaseRealmRepository<FontBeanObject> {
    public FontBeanRepository(RealmSource<FontBeanObject> source) {
        super(source);
    }

    /**
     * Builds an unfiltered query over the whole table and evaluates it with the same steps as
     * queryList.
     */
    public List<FontStyleModel.FontsBean> getAllFonts() {
        List<FontStyleModel.FontsBean> result = new ArrayList<>();
        Realm realm = ((RealmSourceImpl<FontBeanObject>) source).realm;
        realm.checkIfValid();
        // An empty ordering adds no sort or distinct step.
        DescriptorOrdering ordering = new DescriptorOrdering();
        TableQuery tableQuery;
        if (!RealmModel.class.isAssignableFrom(FontBeanObject.class)) {
            tableQuery = null;
        } else {
            Table table = realm.schema.getSchemaForClass(FontBeanObject.class).table;
            // nativeWhere starts a query that matches every row of the table.
            long wherePtr = table.nativeWhere(table.nativePtr);
            tableQuery = new TableQuery(table.context, table, wherePtr);
        }
        Objects.requireNonNull((RealmSourceImpl) source);
        realm.checkIfValid();
        OsSharedRealm sharedRealm = realm.sharedRealm;
        tableQuery.validateQuery();
        long resultsPtr = OsResults.nativeCreateResults(sharedRealm.getNativePtr(), tableQuery.nativePtr, ordering.nativePtr);
        OsResults results = new OsResults(sharedRealm, tableQuery.table, resultsPtr);
        OrderedRealmCollectionImpl fontList = new RealmResults<>(realm, results, FontBeanObject.class);
        // Evaluates the query right away
        fontList.realm.checkIfValid();
        OsResults loaded = fontList.osResults;
        if (!loaded.loaded) {
            OsResults.nativeEvaluateQueryIfNeeded(loaded.nativePtr, false);
            loaded.notifyChangeListeners(0L);
        }
        // Each row is read from the evaluated results and wrapped for the caller.
        OsResults.Iterator iterator = fontList.new RealmCollectionIterator();
        while (iterator.hasNext()) {
            FontBeanObject item = (FontBeanObject) iterator.next();
            result.add(new FontStyleModel.FontsBean(item));
        }
        return result;
    }

    public List<FontStyleModel.FontsBean> getCustomFonts() {
        List<FontStyleModel.FontsBean> result = new ArrayList<>();
        Realm realm = ((RealmSourceImpl<FontBeanObject>) source).realm;
        realm.checkIfValid();
        RealmQuery query = new RealmQuery<>(realm, FontBeanObject.class);
        // Only rows whose isCustom field is true are kept; a table with none yields an empty list.
        query.equalTo("isCustom", Boolean.TRUE);
        OrderedRealmCollectionImpl<FontBeanObject> fontList = (OrderedRealmCollectionImpl) queryList(query);
        OsResults.Iterator iterator = fontList.new RealmCollectionIterator();
        while (iterator.hasNext()) {
            FontBeanObject item = (FontBeanObject) iterator.next();
            result.add(new FontStyleModel.FontsBean(item));
        }
        return result;
    }

    public List<FontStyleModel.FontsBean> getFavoriteFonts() {
        List<FontStyleModel.FontsBean> result = new ArrayList<>();
        Realm realm = ((RealmSourceImpl<FontBeanObject>) source).realm;
        realm.checkIfValid();
        RealmQuery query = new RealmQuery<>(realm, FontBeanObject.class);
        // Only favorites are kept; the rest of the path matches getCustomFonts.
        query.equalTo("isFavorite", Boolean.TRUE);
        OrderedRealmCollectionImpl<FontBeanObject> fontList = (OrderedRealmCollectionImpl) queryList(query);
        OsResults.Iterator iterator = fontList.new RealmCollectionIterator();
        while (iterator.hasNext()) {
            FontBeanObject item = (FontBeanObject) iterator.next();
            result.add(new FontStyleModel.FontsBean(item));
        }
        return result;
    }

    /**
     * Each bean is committed in its own transaction, so a failure partway leaves the earlier ones
     * stored; an empty list writes nothing.
     */
    public void saveAll(List<FontStyleModel.FontsBean> items) {
       for (FontStyleModel.FontsBean bean : items) {
           save(bean);
       }
    }

    public void save(FontStyleModel.FontsBean bean) {
        // The bean becomes a new FontBeanObject, which the transaction then inserts or updates in
        // the Realm.
        FontBeanObject object = new FontBeanObject(bean);
        RealmSourceImpl<FontBeanObject> realmSource = (RealmSourceImpl<FontBeanObject>) source;
        Objects.requireNonNull(realmSource);
        realmSource.realm.executeTransaction(new RealmInsertTransaction(object));
    }

    /**
     * Deletes every row with this name (case-sensitive), each in its own transaction.
     */
    public void delete(String name) {
        Realm realm = ((RealmSourceImpl<FontBeanObject>) source).realm;
        realm.checkIfValid();
        RealmQuery query = new RealmQuery<>(realm, FontBeanObject.class);
        // Resolves the column for the STRING field "name" to feed the native equality filter.
        FieldDescriptor descriptor = realm.schema.getSchemaForClass(FontBeanObject.class).getFieldDescriptors("name", RealmFieldType.STRING);
        // The final true makes the match case-sensitive, so deleting "Bold" leaves a row named
        // "bold".
        query.query.nativeEqual(query.query.nativePtr, descriptor.getColumnIndices(), descriptor.getNativeTablePointers(), name, true);
        // Clearing this flag makes queryList validate the query again after the filter was added
        // natively.
        query.query.queryValidated = false;
        OrderedRealmCollectionImpl<FontBeanObject> fontList = (OrderedRealmCollectionImpl) queryList(query);
        OsResults.Iterator iterator = fontList.new RealmCollectionIterator();
        while (iterator.hasNext()) {
            FontBeanObject item = (FontBeanObject) iterator.next();
            realm.executeTransaction(new RealmDeleteTransaction(item));
        }
    }
}
