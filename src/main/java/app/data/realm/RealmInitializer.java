package app.data.realm;

import com.calnodor.stylishtext.model.realmModel.StylishTextModule;

import app.realm.model.v;
import app.realm.model.w;
import app.realm.model.x;
import app.realm.model.z;

import io.realm.BaseRealm;
import io.realm.internal.ObjectServerFacade;
import io.realm.internal.OsObjectStore;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Table;

import java.io.File;
import java.util.Objects;

/**
 * Opens one shared realm when the class loads. Any failure surfaces as ExceptionInInitializerError
 * on first use.
 */
public class RealmInitializer {
    public static z configuration;
    public static v realm;

    static {
        z.a_2 builder = new z.a_2(BaseRealm.applicationContext);
        builder.b = "stylish.realm";
        builder.c = 2;
        builder.f_4.clear();
        builder.a(new StylishTextModule());
        builder.d = true;
        configuration = builder.b();
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        // Opens the realm through the cache, preparing the file on the first instance
        x cache = x.c(configuration.c, true);
        BaseRealm instance;
        synchronized (cache) {
            x.b_2 cachedRealm = cache.a.get(x.a_2.d(v.class));
            boolean firstInstance = cache.d() == 0;
            // Checked before anything below opens the realm, so it reflects whether the file
            // existed at startup.
            boolean fileMissing = !new File(configuration.c).exists();
            if (firstInstance) {
                String copyPath = configuration.d;
                OsSharedRealm sharedRealm = null;
                File realmFile;
                // The copy step runs only when copyPath is non-empty.
                if (copyPath != null && copyPath.length() != 0) {
                    realmFile = new File(configuration.a, configuration.b);
                } else {
                    realmFile = null;
                }
                Objects.requireNonNull(ObjectServerFacade.getFacade(false));
                if (realmFile != null) {
                    w copyTask = new w(realmFile, configuration, false, null);
                    // Runs under the native lock on the realm file path.
                    OsObjectStore.nativeCallWithLock(configuration.c, copyTask);
                }
                // An existing file is opened only to migrate the primary key table and is then
                // closed. A missing file skips this step.
                if (!fileMissing) {
                    try {
                        sharedRealm = OsSharedRealm.getInstance(configuration);
                        Table.nativeMigratePrimaryKeyTableIfNeeded(sharedRealm.getNativePtr());
                    } catch (Throwable e) {
                        if (sharedRealm != null) {
                            sharedRealm.close();
                        }
                        throw e;
                    }
                }
                if (sharedRealm != null) {
                    sharedRealm.close();
                }
                cache.c = configuration;
            } else {
                cache.e(configuration);
            }
            // A realm instance is created only when the cache holds none yet, and its count starts
            // at 0.
            if (cachedRealm.a.get() == null) {
                BaseRealm created = new v(cache);
                if (fileMissing) {
                    try {
                        Objects.requireNonNull(ObjectServerFacade.getSyncFacadeIfPossible());
                    } catch (Throwable e) {
                        created.close();
                        x.b(created.configuration);
                        throw e;
                    }
                }
                cachedRealm.a.set(created);
                cachedRealm.b.set(0);
                cachedRealm.c++;
            }
            // Each open raises the count by one, so after the first open it is 1.
            Integer count = cachedRealm.b.get();
            cachedRealm.b.set(count.intValue() + 1);
            instance = cachedRealm.a.get();
        }
        realm = (v) instance;
    }
}
