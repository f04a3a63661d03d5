package io.realm;

import java.io.File;

/**
 * Stand-in for Realm's asset-copy step (its native core cannot load on a desktop JVM): it copies a
 * bundled realm file for a configuration that names one. The in-memory store reads no file, so
 * there is nothing to copy.
 */
public class AssetFileCopyTask implements Runnable {

    public AssetFileCopyTask(File realmFileFromAsset, RealmConfiguration configuration, boolean certFileExists, Object syncServerCertificateFilePath) {
    }

    @Override
    public void run() {
    }
}
