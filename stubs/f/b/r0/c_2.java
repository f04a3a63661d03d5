package f.b.r0;

/**
 * Stand-in for Realm's ColumnInfo (its native core cannot load on a desktop JVM): the column
 * indices of one model class, resolved by field name.
 */
public abstract class c_2 {
}
