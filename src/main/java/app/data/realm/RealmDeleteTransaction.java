package app.data.realm;

import app.realm.model.e0;
import app.realm.model.v;

/**
 * A {@link v.a_2} delegate for deleting a {@link e0} realm object
 */
public final class RealmDeleteTransaction implements v.a_2 {

    public final e0 realmObject;

    public RealmDeleteTransaction(e0 realmObject) {
        this.realmObject = realmObject;
    }

    /**
     * realmObject must be non-null and managed by a realm.
     */
    @Override
    public final void a(v realm) {
        realmObject.deleteFromRealm();
    }
}
