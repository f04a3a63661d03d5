package io.realm;

import android.content.Context;

import io.realm.internal.RealmProxyMediator;

import java.io.File;
import java.util.HashSet;

/**
 * Stand-in for Realm's RealmConfiguration (its native core cannot load on a desktop JVM): the path
 * that keys the in-memory store, and the mediator of the schema module.
 */
public class RealmConfiguration {
    public final File realmDirectory;
    public final String realmFileName;
    public final String canonicalPath;
    /** Path of a bundled realm file to start from; none is ever set. */
    public String assetFilePath;
    public final RealmProxyMediator schemaMediator;

    RealmConfiguration(File directory, String fileName, RealmProxyMediator mediator) {
        realmDirectory = directory;
        realmFileName = fileName;
        canonicalPath = new File(directory, fileName).getAbsolutePath();
        schemaMediator = mediator;
    }

    public static class Builder {
        private final File directory;
        private String fileName = "default.realm";
        private long schemaVersion;
        private boolean deleteRealmIfMigrationNeeded;
        private final HashSet<Object> modules = new HashSet<>();

        public Builder(Context context) {
            // A null context gives a null directory here, unlike Realm, which throws
            // IllegalArgumentException.
            directory = context == null ? null : context.getFilesDir();
        }

        public Builder name(String filename) {
            fileName = filename;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            this.schemaVersion = schemaVersion;
            return this;
        }

        /** Replaces the schema modules with this one. */
        public Builder modules(Object baseModule) {
            modules.clear();
            modules.add(baseModule);
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            deleteRealmIfMigrationNeeded = true;
            return this;
        }

        /** Builds the configuration with the mediator Realm generated for the one module. */
        public RealmConfiguration build() {
            // Without a call to modules() the set is empty and this throws NoSuchElementException,
            // where Realm falls back to its default module; schemaVersion and
            // deleteRealmIfMigrationNeeded are never passed on.
            String mediator = "io.realm." + modules.iterator().next().getClass().getSimpleName() + "Mediator";
            try {
                return new RealmConfiguration(directory, fileName, (RealmProxyMediator) Class.forName(mediator).getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Could not find " + mediator, e);
            }
        }
    }
}
