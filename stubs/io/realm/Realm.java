package io.realm;

import android.content.Context;

/**
 * Stand-in for Realm (its native core cannot load on a desktop JVM): keeps the application
 * context that configurations put their files under.
 */
public class Realm {

    public static synchronized void init(Context context) {
        BaseRealm.applicationContext = context.getApplicationContext();
    }
}
