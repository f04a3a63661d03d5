package app.data.realm;

import app.realm.model.e0;

import io.realm.Realm;

/**
 * A {@link Realm.Transaction} delegate for deleting a {@link e0} realm object
 */
public final class RealmDeleteTransaction implements Realm.Transaction {

    public final e0 realmObject;

    public RealmDeleteTransaction(e0 realmObject) {
        this.realmObject = realmObject;
    }

    /**
     * realmObject must be non-null and managed by a realm.
     */
    @Override
    public final void execute(Realm realm) {
        realmObject.deleteFromRealm();
    }
}
