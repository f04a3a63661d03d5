package app.data.realm;

/**
 * Base source for realm objects
 */
public interface RealmSource<T> {

}
