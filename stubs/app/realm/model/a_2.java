package app.realm.model;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Row;
import io.realm.internal.UncheckedRow;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Realm's BaseRealm (its native core cannot load on a desktop JVM): makes the objects
 * of rows through the configuration's mediator.
 */
public abstract class a_2 extends f.b.a_2 {
    /** What the mediator hands to a proxy it is making on this thread. */
    public static final ThreadLocal<c_2> i = ThreadLocal.withInitial(c_2::new);

    protected a_2(z configuration) {
        super(configuration);
    }

    public abstract i0 f();

    /** The object of a row. */
    public Object a(Class clazz, UncheckedRow row) {
        return c.j.newInstance(clazz, this, row, f().f.a(clazz), false, Collections.emptyList());
    }

    public static final class c_2 {
        public a_2 a;
        public Row b;
        public ColumnInfo c;
        public boolean d;
        public List<String> e;

        public void b(a_2 realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
            a = realm;
            b = row;
            c = columnInfo;
            d = acceptDefaultValue;
            e = excludeFields;
        }

        public void a() {
            a = null;
            b = null;
            c = null;
            d = false;
            e = null;
        }
    }
}
