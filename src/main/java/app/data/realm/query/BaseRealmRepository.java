/*
 * Base for repositories over a RealmSource. queryList turns a RealmQuery into RealmResults on the
 * query's own Realm and evaluates them before returning, so callers get a loaded, live list.
 */
package app.data.realm.query;

import app.data.realm.RealmSource;
import app.data.realm.RealmSourceImpl;

import io.realm.OrderedRealmCollectionImpl;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.internal.OsResults;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.TableQuery;
import io.realm.internal.core.DescriptorOrdering;

import java.util.List;
import java.util.Objects;

public class BaseRealmRepository<T> {
    public RealmSource<T> source;

    public BaseRealmRepository(RealmSource<T> source) {
        this.source = source;
    }

    public List<T> queryList(RealmQuery<T> query) {
        // The source must be a RealmSourceImpl, or this cast throws ClassCastException.
        Objects.requireNonNull((RealmSourceImpl) source);
        query.realm.checkIfValid();
        TableQuery tableQuery = query.query;
        DescriptorOrdering ordering = query.queryDescriptors;
        OsSharedRealm sharedRealm = query.realm.sharedRealm;
        // Validation runs before the native results are created from the query and its ordering.
        tableQuery.validateQuery();
        long resultsPtr = OsResults.nativeCreateResults(sharedRealm.getNativePtr(), tableQuery.nativePtr, ordering.nativePtr);
        OsResults results = new OsResults(sharedRealm, tableQuery.table, resultsPtr);
        OrderedRealmCollectionImpl result = new RealmResults<>(query.realm, results, query.clazz);
        // Evaluates the query right away
        result.realm.checkIfValid();
        OsResults loaded = result.osResults;
        // Only results that are not yet loaded are evaluated here, and only then are their
        // listeners notified.
        if (!loaded.loaded) {
            OsResults.nativeEvaluateQueryIfNeeded(loaded.nativePtr, false);
            loaded.notifyChangeListeners(0L);
        }
        return result;
    }
}
