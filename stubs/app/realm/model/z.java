package app.realm.model;

import android.content.Context;

import io.realm.internal.RealmProxyMediator;

import java.io.File;
import java.util.HashSet;

/**
 * Stand-in for Realm's RealmConfiguration (its native core cannot load on a desktop JVM): the path
 * that keys the in-memory store, and the mediator of the schema module.
 */
public class z {
    public final File a;
    public final String b;
    public final String c;
    /** Path of a bundled realm file to start from; none is ever set. */
    public String d;
    public final RealmProxyMediator j;

    z(File directory, String fileName, RealmProxyMediator mediator) {
        a = directory;
        b = fileName;
        c = new File(directory, fileName).getAbsolutePath();
        j = mediator;
    }

    public static class a_2 {
        private final File a;
        public String b = "default.realm";
        /** Schema version. */
        public long c;
        /** Delete the realm if a migration is needed. */
        public boolean d;
        public final HashSet<Object> f_4 = new HashSet<>();

        public a_2(Context context) {
            a = context == null ? null : context.getFilesDir();
        }

        public a_2 a(Object module) {
            f_4.add(module);
            return this;
        }

        /** Builds the configuration with the mediator Realm generated for the one module. */
        public z b() {
            String mediator = "io.realm." + f_4.iterator().next().getClass().getSimpleName() + "Mediator";
            try {
                return new z(a, b, (RealmProxyMediator) Class.forName(mediator).getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Could not find " + mediator, e);
            }
        }
    }
}
