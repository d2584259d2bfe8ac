package io.realm;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stands in for Realm's RealmObjectSchema: the fields of one stored class, by name.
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
}
