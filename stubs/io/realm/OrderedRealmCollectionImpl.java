package io.realm;

import io.realm.internal.OsResults;
import io.realm.internal.UncheckedRow;

import java.util.AbstractList;

/**
 * Stand-in for Realm's OrderedRealmCollectionImpl (its native core cannot load on a desktop JVM):
 * the objects of query results.
 */
public abstract class OrderedRealmCollectionImpl<E> extends AbstractList<E> {
    public final BaseRealm realm;
    public final OsResults osResults;
    final Class<E> classSpec;

    OrderedRealmCollectionImpl(BaseRealm realm, OsResults osResults, Class<E> clazz) {
        this.realm = realm;
        this.osResults = osResults;
        classSpec = clazz;
    }

    @Override
    public E get(int index) {
        // Unlike Realm, which checks that the realm is still open before reading, this stub reads
        // the row directly.
        return (E) realm.get(classSpec, osResults.getUncheckedRow(index));
    }

    @Override
    public int size() {
        return osResults.size();
    }

    public class RealmCollectionIterator extends OsResults.Iterator<E> {
        public RealmCollectionIterator() {
            super(osResults);
        }

        @Override
        protected E convertRowToObject(UncheckedRow row) {
            return (E) realm.get(classSpec, row);
        }
    }
}
