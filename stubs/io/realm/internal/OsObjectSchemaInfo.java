package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Realm (its native core cannot load on a desktop JVM): the schema of one model
 * class, its properties in column order.
 */
public class OsObjectSchemaInfo {
    final String name;
    final List<String> names = new ArrayList<>();
    final List<RealmFieldType> types = new ArrayList<>();
    String primaryKey;

    public OsObjectSchemaInfo(String name) {
        this.name = name;
    }

    /** Adds a property; a primary one is the key that rows are found by. */
    public OsObjectSchemaInfo add(String property, RealmFieldType type, boolean primary) {
        names.add(property);
        types.add(type);
        if (primary) {
            primaryKey = property;
        }
        return this;
    }

    public long getColumnIndex(String property) {
        return names.indexOf(property);
    }

    public int getColumnCount() {
        return names.size();
    }
}
