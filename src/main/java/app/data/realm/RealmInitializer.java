/*
 * Opens one Realm for the app when the class is first loaded and keeps it, with its configuration,
 * in static fields. The configuration names the file stylish.realm, uses schema version 2 with
 * StylishTextModule, and deletes the file instead of migrating when the schema differs. The open
 * runs inside the RealmCache lock. The first global instance prepares the file, and later ones are
 * checked against the cached configuration. The calling holder gets a Realm created if it has
 * none, and its reference counts are raised. BaseRealm.applicationContext is read here, so it must
 * be set before this class is first used.
 */
package app.data.realm;

import com.calnodor.stylishtext.model.realmModel.StylishTextModule;

import io.realm.AssetFileCopyTask;
import io.realm.BaseRealm;
import io.realm.Realm;
import io.realm.RealmCache;
import io.realm.RealmConfiguration;
import io.realm.internal.ObjectServerFacade;
import io.realm.internal.OsObjectStore;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Table;

import java.io.File;
import java.util.Objects;

public class RealmInitializer {
    public static RealmConfiguration configuration;
    public static Realm realm;

    static {
        RealmConfiguration.Builder builder = new RealmConfiguration.Builder(BaseRealm.applicationContext);
        builder.name("stylish.realm");
        builder.schemaVersion(2);
        builder.modules(new StylishTextModule());
        builder.deleteRealmIfMigrationNeeded();
        configuration = builder.build();
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        // Opens the realm through the cache, preparing the file on the first instance
        RealmCache cache = RealmCache.getCache(configuration.canonicalPath, true);
        BaseRealm instance;
        synchronized (cache) {
            RealmCache.RefAndCount cachedRealm = cache.refAndCountMap.get(RealmCache.RealmCacheType.valueOf(Realm.class));
            // No open references anywhere means this is the first instance, so the file must be
            // prepared.
            boolean firstInstance = cache.getTotalGlobalRefCount() == 0;
            // This is checked before any asset copy, so it records whether the file existed before
            // this open.
            boolean fileMissing = !new File(configuration.canonicalPath).exists();
            if (firstInstance) {
                String copyPath = configuration.assetFilePath;
                OsSharedRealm sharedRealm = null;
                File realmFile;
                if (copyPath != null && copyPath.length() != 0) {
                    realmFile = new File(configuration.realmDirectory, configuration.realmFileName);
                } else {
                    realmFile = null;
                }
                Objects.requireNonNull(ObjectServerFacade.getFacade(false));
                if (realmFile != null) {
                    AssetFileCopyTask copyTask = new AssetFileCopyTask(realmFile, configuration, false, null);
                    OsObjectStore.nativeCallWithLock(configuration.canonicalPath, copyTask);
                }
                // An existing file is opened briefly to migrate its primary-key table; on failure
                // the handle is closed and the error rethrown.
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
                cache.configuration = configuration;
            } else {
                cache.validateConfiguration(configuration);
            }
            if (cachedRealm.localRealm.get() == null) {
                BaseRealm created = new Realm(cache);
                // For a file that did not exist before, a failure here closes the new Realm and
                // deletes its file before rethrowing.
                if (fileMissing) {
                    try {
                        Objects.requireNonNull(ObjectServerFacade.getSyncFacadeIfPossible());
                    } catch (Throwable e) {
                        created.close();
                        Realm.deleteRealm(created.configuration);
                        throw e;
                    }
                }
                cachedRealm.localRealm.set(created);
                // A new instance starts at local count 0 and adds one global reference; the step
                // below raises the local count, so a first open ends with both counts at 1.
                cachedRealm.localCount.set(0);
                cachedRealm.globalCount++;
            }
            Integer count = cachedRealm.localCount.get();
            cachedRealm.localCount.set(count.intValue() + 1);
            instance = cachedRealm.localRealm.get();
        }
        realm = (Realm) instance;
    }
}
