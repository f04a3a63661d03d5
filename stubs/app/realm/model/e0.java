package app.realm.model;

import f.b.r0.n;

import io.realm.internal.UncheckedRow;

/**
 * Stand-in for Realm's RealmObject (its native core cannot load on a desktop JVM). It also gives
 * the model classes the generated proxy interface q0, as Realm's bytecode transformer would.
 */
public abstract class e0 implements c0, q0 {

    /** Deletes the row of a stored object. */
    public void deleteFromRealm() {
        y state = ((n) this).a();
        state.e.c();
        UncheckedRow row = (UncheckedRow) state.c;
        row.getTable().remove(row.o());
    }
}
