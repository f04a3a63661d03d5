package f.b.r0;

/**
 * Stand-in for Realm's ObjectServerFacade (its native core cannot load on a desktop JVM): the app
 * has no sync, so the facade is the plain one, which does nothing.
 */
public class j_2 {
    private static final j_2 facade = new j_2();

    public static j_2 a(boolean needSync) {
        return facade;
    }

    public static j_2 b() {
        return facade;
    }
}
