/*
 * Presents native query results as a read-only java.util.List. Objects are built on demand: get
 * and both iterator classes pass a native row to realm.getObject together with elementClass and
 * className. Every mutating List method throws UnsupportedOperationException. size and contains
 * check the realm's validity first and report an empty result when osResults.f is false. The
 * constructor always leaves className null.
 */
package app.realm.model;

import app.realm.model.internal.DetachedRow;
import app.realm.model.internal.RealmObjectProxy;

import io.realm.OrderedRealmCollection;
import io.realm.internal.OsResults;
import io.realm.internal.UncheckedRow;

import java.util.AbstractList;
import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;

public abstract class RealmResultsList<E> extends AbstractList<E>
    implements OrderedRealmCollection<E> {
    public final RealmBase realm;
    public final OsResults osResults;
    public final Class<E> elementClass;
    public final String className;

    /**
     * Walks osResults and turns each row into an E through the same realm.getObject call that get
     * uses.
     */
    public class RealmResultsIterator extends OsResults.Iterator<E> {
        public RealmResultsIterator() {
            super(RealmResultsList.this.osResults);
        }

        @Override
        public E convertRowToObject(UncheckedRow row) {
            return RealmResultsList.this.realm.getObject(RealmResultsList.this.elementClass, RealmResultsList.this.className, row);
        }
    }

    /**
     * Like RealmResultsIterator, but supports list-iterator movement starting at the given
     * position.
     */
    public class RealmResultsListIterator extends OsResults.ListIterator<E> {
        public RealmResultsListIterator(int start) {
            super(RealmResultsList.this.osResults, start);
        }

        @Override
        public E convertRowToObject(UncheckedRow row) {
            return RealmResultsList.this.realm.getObject(RealmResultsList.this.elementClass, RealmResultsList.this.className, row);
        }
    }

    /**
     * className is set to null here, so every object lookup relies on elementClass alone.
     */
    public RealmResultsList(RealmBase realm, OsResults osResults, Class<E> elementClass) {
        this.realm = realm;
        this.osResults = osResults;
        this.elementClass = elementClass;
        this.className = null;
    }

    /**
     * Casts this to ModelResults, so it only works on that subtype. A proxy sitting on
     * DetachedRow.INSTANCE returns false without a scan; any other object triggers a linear pass
     * that builds each element and compares it with equals.
     */
    @Override
    public boolean contains(Object object) {
        RealmResultsList<?> results = (ModelResults) this;
        results.realm.checkIfValid();
        if (results.osResults.f) {
            if ((object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).realmGet$proxyState().row == DetachedRow.INSTANCE)) {
                return false;
            }

            RealmResultsIterator it = new RealmResultsIterator();

            while(it.hasNext()) {
                if (it.next().equals(object)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * The index goes straight to the native row lookup with no range check in Java, and each call
     * builds a fresh object from that row.
     */
    @Override
    public E get(int index) {
        this.realm.checkIfValid();
        return this.realm.getObject(this.elementClass, this.className, this.osResults.e_4.j(OsResults.nativeGetRow(this.osResults.b, index)));
    }

    @Override
    public Iterator<E> iterator() {
        return new RealmResultsIterator();
    }

    @Override
    public ListIterator<E> listIterator() {
        return new RealmResultsListIterator(0);
    }

    @Override
    public ListIterator<E> listIterator(int location) {
        return new RealmResultsListIterator(location);
    }

    /**
     * All the add, remove, set, clear and retain operations below throw the same exception, so the
     * collection can only be read through this List view.
     */
    @Override
    @Deprecated
    public void add(int location, E object) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Override
    @Deprecated
    public boolean add(E object) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Override
    @Deprecated
    public boolean addAll(int index, Collection<? extends E> collection) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Override
    @Deprecated
    public boolean addAll(Collection<? extends E> collection) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Override
    @Deprecated
    public void clear() {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Override
    @Deprecated
    public E remove(int location) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Override
    @Deprecated
    public boolean remove(Object object) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Override
    @Deprecated
    public boolean removeAll(Collection<?> collection) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Override
    @Deprecated
    public boolean retainAll(Collection<?> collection) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Override
    @Deprecated
    public E set(int index, E object) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    /**
     * The native size is a long and is clamped to int: 3000000000 becomes Integer.MAX_VALUE
     * (2147483647), while 42 stays 42; when osResults.f is false the result is 0 without asking
     * for the size.
     */
    @Override
    public int size() {
        RealmResultsList<?> results = (ModelResults) this;
        results.realm.checkIfValid();
        if (results.osResults.f) {
            long nativeSize = this.osResults.a();
            return nativeSize > 2147483647L ? Integer.MAX_VALUE : (int)nativeSize;
        } else {
            return 0;
        }
    }
}
