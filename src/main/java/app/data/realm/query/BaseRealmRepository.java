package app.data.realm.query;

import app.data.realm.RealmSource;
import app.data.realm.RealmSourceImpl;

import app.realm.model.h0;
import app.realm.model.t;

import io.realm.RealmQuery;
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

    /**
     * Builds results for the query and forces evaluation before returning, so the returned list is
     * already loaded.
     */
    public List<T> queryList(RealmQuery<T> query) {
        Objects.requireNonNull((RealmSourceImpl) source);
        query.b.checkIfValid();
        TableQuery tableQuery = query.c;
        DescriptorOrdering ordering = query.g;
        OsSharedRealm sharedRealm = query.b.sharedRealm;
        tableQuery.a();
        long resultsPtr = OsResults.nativeCreateResults(sharedRealm.getNativePtr(), tableQuery.c, ordering.b);
        OsResults results = new OsResults(sharedRealm, tableQuery.b, resultsPtr);
        t result = new h0<>(query.b, results, query.e);
        // Evaluates the query right away
        result.b.checkIfValid();
        OsResults loaded = result.e;
        // Runs only while the results are not yet loaded. Listeners are notified once after the
        // first evaluation.
        if (!loaded.f) {
            OsResults.nativeEvaluateQueryIfNeeded(loaded.b, false);
            loaded.notifyChangeListeners(0L);
        }
        return result;
    }
}
