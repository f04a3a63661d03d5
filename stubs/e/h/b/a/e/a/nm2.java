package e.h.b.a.e.a;

import android.content.Context;

import e.h.b.a.a.y.c_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt), under the shrunk name the
 * code calls: the settings manager that initialization goes through.
 */
public class nm2 {
    private static final nm2 INSTANCE = new nm2();

    public final Object b = new Object();
    public final List<c_2> a = new ArrayList<>();
    public boolean d;
    public boolean e_4;
    public final kl2 c = new kl2();
    public final Object g = new Object();
    public Object h;

    public static nm2 e() {
        return INSTANCE;
    }

    public void a() {
    }

    public String b() {
        return "0";
    }

    public void d(Context context) {
    }

    public class a_2 {
        public a_2(Object unused) {
        }
    }
}
