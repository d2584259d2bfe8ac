package io.realm;

/**
 * Stands in for Realm's Property: one field of a RealmObjectSchema. The statics a, b and c are
 * the PRIMARY_KEY, REQUIRED and INDEXED flags the generated proxies pass.
 */
public class Property {

    public static final boolean a = true;
    public static final boolean b = true;
    public static final boolean c = true;

    final String name;
    final RealmFieldType type;
    final boolean primaryKey;
    final boolean indexed;
    final boolean required;
    final RealmObjectSchema linkedSchema;

    public Property(String name, RealmFieldType type, boolean primaryKey, boolean indexed, boolean required) {
        this.name = name;
        this.type = type;
        this.primaryKey = primaryKey;
        this.indexed = indexed;
        this.required = required;
        this.linkedSchema = null;
    }

    public Property(String name, RealmFieldType type, RealmObjectSchema linkedSchema) {
        this.name = name;
        this.type = type;
        this.primaryKey = false;
        this.indexed = false;
        this.required = false;
        this.linkedSchema = linkedSchema;
    }
}
