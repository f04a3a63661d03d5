package app.data.realm;

import app.realm.model.e0;
import app.realm.model.v;

/**
 * Holds the realm that repositories read after casting their source back to this type.
 */
public class RealmSourceImpl<T extends e0> implements RealmSource<T> {
    public v realm;

    public RealmSourceImpl(v realm) {
        this.realm = realm;
    }
}
