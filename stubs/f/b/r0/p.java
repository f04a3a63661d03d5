package f.b.r0;

/**
 * Stand-in for Realm's Row (its native core cannot load on a desktop JVM).
 */
public interface p {
    /** The row's key. */
    long o();
}
