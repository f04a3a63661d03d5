package io.realm.internal;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Realm (its native core cannot load on a desktop JVM): the schemas of all model
 * classes of a store, by class name.
 */
public class OsSchemaInfo {
    final Map<String, OsObjectSchemaInfo> classes = new HashMap<>();

    OsSchemaInfo(Collection<OsObjectSchemaInfo> infos) {
        for (OsObjectSchemaInfo info : infos) {
            classes.put(info.name, info);
        }
    }

    public OsObjectSchemaInfo get(String className) {
        return classes.get(className);
    }
}
