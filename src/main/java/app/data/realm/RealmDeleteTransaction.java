package app.data.realm;

import io.realm.Realm;
import io.realm.RealmObject;

/**
 * A {@link Realm.Transaction} delegate for deleting a {@link RealmObject} realm object
 */
public final class RealmDeleteTransaction implements Realm.Transaction {

    public final RealmObject realmObject;

    public RealmDeleteTransaction(RealmObject realmObject) {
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
