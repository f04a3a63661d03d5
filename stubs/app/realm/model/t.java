package app.realm.model;

import io.realm.BaseRealm;
import io.realm.internal.OsResults;
import io.realm.internal.UncheckedRow;

import java.util.AbstractList;

/**
 * Stand-in for Realm's OrderedRealmCollectionImpl (its native core cannot load on a desktop JVM):
 * the objects of query results.
 */
public abstract class t<E> extends AbstractList<E> {
    public final BaseRealm b;
    public final OsResults e;
    final Class<E> d;

    t(BaseRealm realm, OsResults results, Class<E> clazz) {
        b = realm;
        e = results;
        d = clazz;
    }

    @Override
    public E get(int index) {
        return (E) b.get(d, e.getUncheckedRow(index));
    }

    @Override
    public int size() {
        return e.size();
    }

    public class a_2 extends OsResults.a_2<E> {
        public a_2() {
            super(e);
        }

        @Override
        protected E a(UncheckedRow row) {
            return (E) b.get(d, row);
        }
    }
}
