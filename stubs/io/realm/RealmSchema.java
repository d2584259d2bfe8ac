package io.realm;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stands in for Realm's RealmSchema: the object schemas of a Realm by class name, and the column
 * indices of each model class.
 */
public class RealmSchema {

    private final Map<String, RealmObjectSchema> schemas = new LinkedHashMap<String, RealmObjectSchema>();
    private final Map<Class<? extends RealmModel>, ColumnInfo> columnInfos = new HashMap<Class<? extends RealmModel>, ColumnInfo>();

    public boolean d(String className) {
        return schemas.containsKey(className);
    }

    public RealmObjectSchema b(String className) {
        RealmObjectSchema schema = new RealmObjectSchema();
        schemas.put(className, schema);
        return schema;
    }

    public RealmObjectSchema a(String className) {
        return schemas.get(className);
    }

    public ColumnInfo a(Class<? extends RealmModel> clazz) {
        ColumnInfo columnInfo = columnInfos.get(clazz);
        if (columnInfo == null) {
            throw new IllegalArgumentException(clazz.getSimpleName() + " is not part of the schema for this Realm.");
        }
        return columnInfo;
    }

    void a(Class<? extends RealmModel> clazz, ColumnInfo columnInfo) {
        columnInfos.put(clazz, columnInfo);
    }
}
