package app.data.realm;

import app.realm.model.e0;

import io.realm.Realm;

/**
 * Holds the realm that repositories read after casting their source back to this type.
 */
public class RealmSourceImpl<T extends e0> implements RealmSource<T> {
    public Realm realm;

    public RealmSourceImpl(Realm realm) {
        this.realm = realm;
    }
}
