/*
 * The static block builds PROXIES once, at class load, pairing each model in
 * com.draratix.draratix.model with its io.realm proxy and skipping names that fail to load. Each
 * schema and copy entry point looks its class up there and goes through call(). call() picks a
 * public static method of the proxy by name, argument count and second parameter type, and invokes
 * it. A class missing from the map fails with a RealmException before any reflection.
 */
package io.realm;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import io.realm.exceptions.RealmException;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;

/**
 * The module of the app's stored classes: maps each model class to its generated proxy, loaded by
 * name as Realm loads its module, and hands the Realm's calls on to that proxy's statics.
 */
final class DefaultRealmModuleMediator {

    /** The stored model classes; each one's proxy is io.realm.<name>RealmProxy. */
    private static final String[] MODEL_CLASSES = {
        "BTDevice", "CacheGameInfos", "DownloadedGame", "DraratixInfo", "GameInstallState", "GiftBean",
        "GiftDetail", "GiftDetailInfo", "MainPagePetInfo", "NewPackageID", "PackageGroupRealm",
        "PackageUpgradingRealm", "PropInfo", "Record", "UserInfo", "UserLockInfo", "WifiDevice"
    };
    /**
     * LinkedHashMap keeps the MODEL_CLASSES order, which is the order getModelClasses reports.
     */
    private static final Map<Class<? extends RealmModel>, Class<?>> PROXIES = new LinkedHashMap<Class<? extends RealmModel>, Class<?>>();
    static {
        for (String name : MODEL_CLASSES) {
            try {
                Class<?> model = Class.forName("com.draratix.draratix.model." + name);
                // Both lookups must succeed before the pair is stored, so a missing proxy drops
                // its model too. asSubclass throws ClassCastException for a found class that is
                // not a RealmModel.
                PROXIES.put(model.asSubclass(RealmModel.class), Class.forName("io.realm." + name + "RealmProxy"));
            } catch (ClassNotFoundException e) {
                // A model left out of the build is not part of the schema.
            }
        }
    }

    private DefaultRealmModuleMediator() {
    }

    static Set<Class<? extends RealmModel>> getModelClasses() {
        // The map is filled only in the static block, so callers all see one fixed, read-only set.
        return Collections.unmodifiableSet(PROXIES.keySet());
    }

    private static Class<?> proxy(Class<? extends RealmModel> clazz) {
        Class<?> proxyClass = PROXIES.get(clazz);
        if (proxyClass == null) {
            throw new RealmException(clazz + " is not part of the schema for this Realm.");
        }
        return proxyClass;
    }

    /** Calls the proxy's static method of that name which takes the given number of arguments. */
    private static Object call(Class<? extends RealmModel> clazz, String name, Object... args) {
        try {
            // getMethods lists only public methods, so a proxy method that is not public is never
            // matched.
            for (Method method : proxy(clazz).getMethods()) {
                // The second-parameter test tells overloads apart. A primitive parameter accepts
                // the boxed argument, which invoke unboxes; any other parameter must accept the
                // argument's runtime type. createDetachedCopy, for one, passes its 0 as an Integer
                // for that slot.
                if (method.getName().equals(name) && method.getParameterTypes().length == args.length
                        && (args.length < 2 || method.getParameterTypes()[1].isPrimitive() || method.getParameterTypes()[1].isInstance(args[1]))) {
                    // A null receiver works because each target is static.
                    return method.invoke(null, args);
                }
            }
            throw new RealmException(proxy(clazz).getSimpleName() + " has no " + name);
        } catch (InvocationTargetException e) {
            // The proxy's own unchecked exception is rethrown as is; a checked cause is wrapped in
            // a RealmException named after the method.
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw new RealmException(name + " failed", e.getCause());
        } catch (IllegalAccessException e) {
            throw new RealmException(name + " failed", e);
        }
    }

    static String getTableName(Class<? extends RealmModel> clazz) {
        return (String) call(clazz, "getTableName");
    }

    static RealmObjectSchema createRealmObjectSchema(Class<? extends RealmModel> clazz, RealmSchema schema) {
        return (RealmObjectSchema) call(clazz, "createRealmObjectSchema", schema);
    }

    static Table initTable(Class<? extends RealmModel> clazz, SharedRealm sharedRealm) {
        return (Table) call(clazz, "initTable", sharedRealm);
    }

    static ColumnInfo validateTable(Class<? extends RealmModel> clazz, SharedRealm sharedRealm, boolean allowExtraColumns) {
        return (ColumnInfo) call(clazz, "validateTable", sharedRealm, allowExtraColumns);
    }

    /** Builds the proxy of a row through the thread's object context, as the proxies expect. */
    static <E extends RealmModel> E newInstance(Class<E> clazz, BaseRealm realm, Row row, ColumnInfo columnInfo,
                                                boolean acceptDefaultValue, List<String> excludeFields) {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        try {
            // f() runs in the finally block, so it follows a() whether the constructor succeeds or
            // throws.
            context.a(realm, row, columnInfo, acceptDefaultValue, excludeFields);
            // The proxy needs a no-argument constructor; any reflective failure, a throwing
            // constructor included, becomes a RealmException.
            return clazz.cast(proxy(clazz).getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new RealmException("Could not create a proxy of " + clazz, e);
        } finally {
            context.f();
        }
    }

    @SuppressWarnings("unchecked")
    static <E extends RealmModel> E copyOrUpdate(Realm realm, E object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // The proxy is chosen from Realm.modelClass(object), not from the declared type E.
        return (E) call(Realm.modelClass(object), "copyOrUpdate", realm, object, update, cache);
    }

    static void insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        call(Realm.modelClass(object), "insertOrUpdate", realm, object, cache);
    }

    @SuppressWarnings("unchecked")
    static <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The extra 0 goes in as the proxy method's second argument, ahead of maxDepth.
        return (E) call(Realm.modelClass(realmObject), "createDetachedCopy", realmObject, 0, maxDepth, cache);
    }
}
