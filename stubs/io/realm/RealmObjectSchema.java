package io.realm;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Stands in for Realm's RealmObjectSchema: the class name and fields of one stored class.
 */
public class RealmObjectSchema {

    private final String className;
    private final Map<String, Property> properties = new LinkedHashMap<String, Property>();

    RealmObjectSchema(String className) {
        this.className = className;
    }

    public void a(Property property) {
        properties.put(property.name, property);
    }

    public String getClassName() {
        return className;
    }

    public Set<String> getFieldNames() {
        return properties.keySet();
    }

    public boolean hasField(String fieldName) {
        return properties.containsKey(fieldName);
    }

    public boolean isPrimaryKey(String fieldName) {
        Property property = properties.get(fieldName);
        return property != null && property.primaryKey;
    }
}
