package io.realm;

/**
 * Stands in for Realm's Property: one field of a RealmObjectSchema, as the generated proxies
 * describe it. The statics a, b and c are the PRIMARY_KEY, REQUIRED and INDEXED flags the proxies
 * pass; nothing reads a field's description back, so none is kept.
 */
public class Property {

    public static final boolean a = true;
    public static final boolean b = true;
    public static final boolean c = true;

    public Property(String name, RealmFieldType type, boolean primaryKey, boolean indexed, boolean required) {
    }

    public Property(String name, RealmFieldType type, RealmObjectSchema linkedSchema) {
    }
}
