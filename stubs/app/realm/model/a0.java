package app.realm.model;

import java.util.ArrayList;

/**
 * Stand-in for Realm's RealmList (its native core cannot load on a desktop JVM): a list held in
 * memory.
 */
public class a0<E> extends ArrayList<E> {
}
