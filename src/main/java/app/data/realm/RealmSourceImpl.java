/*
 * Holds the Realm that repositories reach by casting their source to this type.
 */
package app.data.realm;

import io.realm.Realm;
import io.realm.RealmObject;

public class RealmSourceImpl<T extends RealmObject> implements RealmSource<T> {
    public Realm realm;

    public RealmSourceImpl(Realm realm) {
        this.realm = realm;
    }
}
