/*
 * Maps the CacheGameInfos model onto a two-column table keyed by the string groupId, with
 * GameInfosStr as a second string column. Static methods create and check the schema and table,
 * record column indices in CacheGameInfosColumnInfo, and move data in from JSON objects, JSON
 * streams, unmanaged model instances (copy or update) or straight into rows (insert,
 * insertOrUpdate); createDetachedCopy moves it back out. Each proxy instance is backed by one row:
 * every accessor first makes sure columnInfo and proxyState are filled from the thread's object
 * context, then reads or writes that row. Map caches threaded through the copy and insert paths
 * stop one source object from being handled twice in a single call.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.draratix.draratix.model.CacheGameInfos;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class CacheGameInfosRealmProxy extends CacheGameInfos
    implements RealmObjectProxy, CacheGameInfosRealmProxyInterface {

    /**
     * Holds the column index of each of the two fields, so accessors and insert paths address
     * columns by index instead of looking them up by name on every access.
     */
    static final class CacheGameInfosColumnInfo extends ColumnInfo implements Cloneable {

        public long groupIdColumn;
        public long GameInfosStrColumn;

        /**
         * Looks up both columns by class name and field name, and collects the same name-to-index
         * pairs in a map sized for exactly two entries before passing it to a(indicesMap).
         */
        CacheGameInfosColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(2);
            this.groupIdColumn = a(path, table, "CacheGameInfos", "groupId");
            indicesMap.put("groupId", this.groupIdColumn);

            this.GameInfosStrColumn = a(path, table, "CacheGameInfos", "GameInfosStr");
            indicesMap.put("GameInfosStr", this.GameInfosStrColumn);

            a(indicesMap);
        }

        /**
         * Overwrites both indices from another instance; the cast throws ClassCastException if src
         * is any other ColumnInfo subclass.
         */
        @Override
        public final void a(ColumnInfo src) {
            final CacheGameInfosColumnInfo src2 = (CacheGameInfosColumnInfo) src;
            this.groupIdColumn = src2.groupIdColumn;
            this.GameInfosStrColumn = src2.GameInfosStrColumn;

            a(src2.c());
        }

        /**
         * Calls super.b() explicitly because this class's own b() delegates back here, so an
         * unqualified b() would recurse without end.
         */
        public final CacheGameInfosColumnInfo copyColumnInfo() {
            return (CacheGameInfosColumnInfo) super.b();
        }

        @Override
        public ColumnInfo b() {
            return copyColumnInfo();
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            return copyColumnInfo();
        }

    }
    /**
     * Stays null until injectObjectContext runs; every accessor checks proxyState and injects
     * first, so both fields are filled together.
     */
    private CacheGameInfosColumnInfo columnInfo;
    private ProxyState proxyState;
    /**
     * Built once in declaration order and wrapped as unmodifiable, so getFieldNames can hand out
     * the same list without callers being able to change it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("groupId");
        fieldNames.add("GameInfosStr");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The model superclass constructor runs before this body and may already have called an
     * accessor that injected the context, which is why injection is guarded by the null check
     * instead of running unconditionally.
     */
    CacheGameInfosRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.l();
    }

    /**
     * Reads a thread-local context, so a proxy must be constructed on the thread that just filled
     * it; createOrUpdateUsingJsonObject and copyOrUpdate call objectContext.a(...) with the realm,
     * a row and the column info right before construction and call f() afterwards in a finally
     * block.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CacheGameInfosColumnInfo) context.c();
        this.proxyState = new ProxyState<CacheGameInfos>(CacheGameInfos.class, this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    @SuppressWarnings("cast")
    public String realmGet$groupId() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.a().j();
        // Reads by the stored column index, so this relies on columnInfo having been set by
        // injectObjectContext above.
        return (java.lang.String) proxyState.b().k(columnInfo.groupIdColumn);
    }

    /**
     * Never writes the key: when proxyState.k() is false the call throws, otherwise the value is
     * ignored. A row's groupId is given only when the row is created, as copy and
     * createOrUpdateUsingJsonObject do by passing it to realm.a.
     */
    public void realmSet$groupId(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        // Primary Key
        if (!proxyState.k()) {
            proxyState.a().j();
            throw new RealmException("Primary key field 'groupId' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$GameInfosStr() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.a().j();
        return (java.lang.String) proxyState.b().k(columnInfo.GameInfosStrColumn);
    }

    /**
     * Two paths chosen by proxyState.k(). When k() is false the backing row is written at once,
     * and a null value goes to c(...) on the row instead of the string setter. When k() is true
     * the write happens only if proxyState.c() is true, and then goes through the row's b() with
     * its index c() and a true flag; otherwise the value is dropped.
     */
    public void realmSet$GameInfosStr(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (!proxyState.k()) {
            proxyState.a().j();
            if (value == null) {
                proxyState.b().c(columnInfo.GameInfosStrColumn);
                return;
            }
            proxyState.b().a(columnInfo.GameInfosStrColumn, value);
            return;
        }

        if (proxyState.c()) {
            final Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.GameInfosStrColumn, row.c(), true);
                return;
            }
            row.b().a(columnInfo.GameInfosStrColumn, row.c(), value, true);
        }
    }

    /**
     * Returns the existing schema entry when the class is already present, so repeated calls add
     * no properties. On creation groupId gets the three Property constants and GameInfosStr gets
     * each of them negated.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.d("CacheGameInfos")) {
            RealmObjectSchema realmObjectSchema = realmSchema.b("CacheGameInfos");
            realmObjectSchema.a(new Property("groupId", RealmFieldType.STRING, Property.a, Property.c, Property.b));
            realmObjectSchema.a(new Property("GameInfosStr", RealmFieldType.STRING, !Property.a, !Property.c, !Property.b));
            return realmObjectSchema;
        }
        return realmSchema.a("CacheGameInfos");
    }

    /**
     * Creates the table and both string columns only when class_CacheGameInfos is missing;
     * otherwise the existing table comes back untouched, so columns are never added twice. The
     * groupId column index and name are then passed to n(...) and b(...) on the new table.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.a("class_CacheGameInfos")) {
            Table table = sharedRealm.b("class_CacheGameInfos");
            table.a(RealmFieldType.STRING, "groupId", false);
            table.a(RealmFieldType.STRING, "GameInfosStr", true);
            table.n(table.a("groupId"));
            table.b("groupId");
            return table;
        }
        return sharedRealm.b("class_CacheGameInfos");
    }

    /**
     * Checks run in a fixed order and stop at the first failure: table present, column count, then
     * for each field its presence and type, then groupId's key rules and GameInfosStr's b(...)
     * check. Count example: three columns with allowExtraColumns true only logs and goes on; the
     * same table with it false throws; one column throws either way.
     */
    public static CacheGameInfosColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.a("class_CacheGameInfos")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "The 'CacheGameInfos' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_CacheGameInfos");
        final long columnCount = table.g();
        if (columnCount != 2) {
            if (columnCount < 2) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Field count is less than expected - expected 2 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.b("Field count is more than expected - expected 2 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Field count is more than expected - expected 2 but was " + columnCount);
            }
        }
        // Keyed by column name, so the later checks find each field wherever it sits in the table.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Every column position is read, so with extra columns allowed both fields are found at
        // any position.
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.e(i), table.f(i));
        }

        // Built before the field checks because the groupId and GameInfosStr checks use its column
        // indices; it is returned only if every check passes.
        final CacheGameInfosColumnInfo columnInfo = new CacheGameInfosColumnInfo(sharedRealm.j(), table);

        if (!columnTypes.containsKey("groupId")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'groupId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("groupId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'groupId' in existing Realm file.");
        }
        // Throws IllegalStateException rather than RealmMigrationNeededException, so a caller that
        // only catches migration exceptions will not catch this case.
        if (table.b(columnInfo.groupIdColumn) && table.G(columnInfo.groupIdColumn) != -1L) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'groupId'. Either maintain the same type for primary key field 'groupId', or remove the object with null value before migration.");
        }
        // Compares table.k() with the index that table.a("groupId") returns for the key column.
        if (table.k() != table.a("groupId")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Primary key not defined for field 'groupId' in existing Realm file. Add @PrimaryKey.");
        }
        if (!table.q(table.a("groupId"))) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Index not defined for field 'groupId' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }

        if (!columnTypes.containsKey("GameInfosStr")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'GameInfosStr' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("GameInfosStr") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'GameInfosStr' in existing Realm file.");
        }
        if (!table.b(columnInfo.GameInfosStrColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'GameInfosStr' is required. Either set @Required to field 'GameInfosStr' or migrate using RealmObjectSchema.setNullable().");
        }

        return columnInfo;
    }

    public static String getTableName() {
        // Same name that initTable and validateTable pass to sharedRealm.
        return "class_CacheGameInfos";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Picks the target object in up to two steps. With update true and a non-null groupId, the key
     * column is searched; a hit wraps that existing row in a new proxy. In every other case
     * (update false, null key, no hit) a new object is created with the key, after first requiring
     * that groupId is present in the JSON at all. GameInfosStr is then set only if the JSON names
     * it, so {"groupId":"g1"} on an existing row leaves its GameInfosStr unchanged.
     */
    @SuppressWarnings("cast")
    public static CacheGameInfos createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        CacheGameInfosRealmProxy obj = null;
        if (update) {
            Table table = realm.d(CacheGameInfos.class);
            long pkColumnIndex = table.k();
            long rowIndex = -1L;
            if (!json.isNull("groupId")) {
                rowIndex = table.c(pkColumnIndex, json.getString("groupId"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // f() sits in finally so it runs even when constructing the proxy throws, pairing
                // every a(...) call on the context with an f() call.
                try {
                    objectContext.a(realm, table.k(rowIndex), realm.g.a(CacheGameInfos.class), false, Collections.<String> emptyList());
                    obj = new CacheGameInfosRealmProxy();
                } finally {
                    objectContext.f();
                }
            }
        }
        if (obj == null) {
            if (!json.has("groupId")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'groupId'.");
            }
            if (json.isNull("groupId")) {
                // A JSON null key is passed on as a null key rather than rejected here; only an
                // absent key throws above.
                obj = (CacheGameInfosRealmProxy) realm.a(CacheGameInfos.class, null, true, excludeFields);
            } else {
                obj = (CacheGameInfosRealmProxy) realm.a(CacheGameInfos.class, json.getString("groupId"), true, excludeFields);
            }
        }

        if (json.has("GameInfosStr")) {
            if (json.isNull("GameInfosStr")) {
                ((CacheGameInfosRealmProxyInterface) obj).realmSet$GameInfosStr(null);
            } else {
                ((CacheGameInfosRealmProxyInterface) obj).realmSet$GameInfosStr((String) json.getString("GameInfosStr"));
            }
        }
        return obj;
    }

    /**
     * Fills a plain unmanaged CacheGameInfos, not a proxy, and only hands it to realm.a(obj) at
     * the end. A null token is consumed with skipValue before the setter is called, so the reader
     * moves past it; unknown names are skipped the same way. A groupId given as JSON null still
     * counts as present. The missing-key check runs after endObject, so the whole object has been
     * read before the exception.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static CacheGameInfos createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final CacheGameInfos obj = new CacheGameInfos();
        reader.beginObject();
        boolean hasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("groupId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CacheGameInfosRealmProxyInterface) obj).realmSet$groupId(null);
                } else {
                    ((CacheGameInfosRealmProxyInterface) obj).realmSet$groupId((String) reader.nextString());
                }
                hasPrimaryKey = true;
            } else if (name.equals("GameInfosStr")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CacheGameInfosRealmProxyInterface) obj).realmSet$GameInfosStr(null);
                } else {
                    ((CacheGameInfosRealmProxyInterface) obj).realmSet$GameInfosStr((String) reader.nextString());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!hasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'groupId'.");
        }
        return realm.a(obj);
    }

    /**
     * Throws when the object is a proxy whose proxy state has a non-null a() and that a()'s d
     * differs from realm.d; returns the object itself when that a()'s n() equals realm.n().
     * Otherwise a cache hit is returned, and with update true the key column is searched for the
     * object's groupId. A hit is wrapped in a proxy, cached, and filled by update; a miss clears
     * canUpdate and falls through to copy.
     */
    public static CacheGameInfos copyOrUpdate(Realm realm, CacheGameInfos object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().d != realm.d) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().n().equals(realm.n())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CacheGameInfos) cachedRealmObject;
        } else {
            CacheGameInfos realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.d(CacheGameInfos.class);
                long pkColumnIndex = table.k();
                long rowIndex = table.c(pkColumnIndex, ((CacheGameInfosRealmProxyInterface) object).realmGet$groupId());
                if (rowIndex != -1L) {
                    try {
                        objectContext.a(realm, table.k(rowIndex), realm.g.a(CacheGameInfos.class), false, Collections.<String> emptyList());
                        realmObject = new CacheGameInfosRealmProxy();
                        // Cached before update runs, so the same source object met again in this
                        // call gets this proxy back.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.f();
                    }
                } else {
                    canUpdate = false;
                }
            }

            if (canUpdate) {
                return update(realm, realmObject, object, cache);
            } else {
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates the managed object with the source's groupId as its key, caches it, then copies
     * GameInfosStr through the proxy setter; a cache hit returns the earlier result without
     * copying again.
     */
    public static CacheGameInfos copy(Realm realm, CacheGameInfos newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CacheGameInfos) cachedRealmObject;
        } else {

            CacheGameInfos realmObject = realm.a(CacheGameInfos.class, ((CacheGameInfosRealmProxyInterface) newObject).realmGet$groupId(), false, Collections.emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);

            ((CacheGameInfosRealmProxyInterface) realmObject).realmSet$GameInfosStr(((CacheGameInfosRealmProxyInterface) newObject).realmGet$GameInfosStr());
            return realmObject;
        }
    }

    /**
     * Returns the existing row index when the object is a proxy whose a().n() equals realm.n().
     * Otherwise the key column is searched only for a non-null key; on a miss table.a(key, false)
     * gives the row index, on a hit Table.b is called with the key. GameInfosStr is written only
     * when non-null, so a null leaves the column as the row already has it.
     */
    public static long insert(Realm realm, CacheGameInfos object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().n().equals(realm.n())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().b().c();
        }
        Table table = realm.d(CacheGameInfos.class);
        long tableNativePtr = table.b();
        CacheGameInfosColumnInfo columnInfo = (CacheGameInfosColumnInfo) realm.g.a(CacheGameInfos.class);
        long pkColumnIndex = table.k();
        long rowIndex = -1L;
        Object primaryKeyValue = ((CacheGameInfosRealmProxyInterface) object).realmGet$groupId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = table.a(primaryKeyValue, false);
        } else {
            Table.b((Object) primaryKeyValue);
        }
        // Recorded before the field write so the returned index and the cache entry always agree.
        cache.put(object, rowIndex);
        String realmGet$GameInfosStr = ((CacheGameInfosRealmProxyInterface)object).realmGet$GameInfosStr();
        if (realmGet$GameInfosStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.GameInfosStrColumn, rowIndex, realmGet$GameInfosStr, false);
        }
        return rowIndex;
    }

    /**
     * Fetches the table, native pointer, column info and key column once for the whole batch. An
     * object already in the cache is skipped, so one instance repeated in the iterator is written
     * only once; proxies whose a().n() equals realm.n() are just cached with their existing row
     * index.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.d(CacheGameInfos.class);
        long tableNativePtr = table.b();
        CacheGameInfosColumnInfo columnInfo = (CacheGameInfosColumnInfo) realm.g.a(CacheGameInfos.class);
        long pkColumnIndex = table.k();
        CacheGameInfos object = null;
        while (objects.hasNext()) {
            object = (CacheGameInfos) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().n().equals(realm.n())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().b().c());
                    continue;
                }
                long rowIndex = -1L;
                Object primaryKeyValue = ((CacheGameInfosRealmProxyInterface) object).realmGet$groupId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = table.a(primaryKeyValue, false);
                } else {
                    Table.b((Object) primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$GameInfosStr = ((CacheGameInfosRealmProxyInterface)object).realmGet$GameInfosStr();
                if (realmGet$GameInfosStr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.GameInfosStrColumn, rowIndex, realmGet$GameInfosStr, false);
                }
            }
        }
    }

    /**
     * Same key lookup as insert, but a found row is reused directly with no Table.b call, and
     * GameInfosStr is always written: null goes through nativeSetNull. So an existing row with
     * GameInfosStr "x" and a source holding null ends with null here, while insert would leave it
     * untouched on a fresh row and not reach it on an existing one.
     */
    public static long insertOrUpdate(Realm realm, CacheGameInfos object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().n().equals(realm.n())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().b().c();
        }
        Table table = realm.d(CacheGameInfos.class);
        long tableNativePtr = table.b();
        CacheGameInfosColumnInfo columnInfo = (CacheGameInfosColumnInfo) realm.g.a(CacheGameInfos.class);
        long pkColumnIndex = table.k();
        long rowIndex = -1L;
        Object primaryKeyValue = ((CacheGameInfosRealmProxyInterface) object).realmGet$groupId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = table.a(primaryKeyValue, false);
        }
        cache.put(object, rowIndex);
        String realmGet$GameInfosStr = ((CacheGameInfosRealmProxyInterface)object).realmGet$GameInfosStr();
        if (realmGet$GameInfosStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.GameInfosStrColumn, rowIndex, realmGet$GameInfosStr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.GameInfosStrColumn, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same per-object rules, skipping objects already in the
     * cache and setting up the table data once before the loop.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.d(CacheGameInfos.class);
        long tableNativePtr = table.b();
        CacheGameInfosColumnInfo columnInfo = (CacheGameInfosColumnInfo) realm.g.a(CacheGameInfos.class);
        long pkColumnIndex = table.k();
        CacheGameInfos object = null;
        while (objects.hasNext()) {
            object = (CacheGameInfos) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().n().equals(realm.n())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().b().c());
                    continue;
                }
                long rowIndex = -1L;
                Object primaryKeyValue = ((CacheGameInfosRealmProxyInterface) object).realmGet$groupId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = table.a(primaryKeyValue, false);
                }
                cache.put(object, rowIndex);
                String realmGet$GameInfosStr = ((CacheGameInfosRealmProxyInterface)object).realmGet$GameInfosStr();
                if (realmGet$GameInfosStr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.GameInfosStrColumn, rowIndex, realmGet$GameInfosStr, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.GameInfosStrColumn, rowIndex, false);
                }
            }
        }
    }

    /**
     * Returns null past maxDepth or for a null input. The cache records the depth each source was
     * first copied at: a later visit at the same or a deeper level returns that copy as is, while
     * a shallower visit reuses the same instance, lowers the recorded depth and refills it.
     * Example: first reached at depth 2, then at depth 1, the copy is refilled and depth 1 is
     * stored.
     */
    public static CacheGameInfos createDetachedCopy(CacheGameInfos realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheGameInfos unmanagedObject;
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new CacheGameInfos();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (CacheGameInfos) cachedObject.b;
            } else {
                unmanagedObject = (CacheGameInfos) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        ((CacheGameInfosRealmProxyInterface) unmanagedObject).realmSet$groupId(((CacheGameInfosRealmProxyInterface) realmObject).realmGet$groupId());
        ((CacheGameInfosRealmProxyInterface) unmanagedObject).realmSet$GameInfosStr(((CacheGameInfosRealmProxyInterface) realmObject).realmGet$GameInfosStr());
        return unmanagedObject;
    }

    /**
     * Copies only GameInfosStr, because realmObject was found by the same groupId and the key
     * setter would not accept a new value anyway.
     */
    static CacheGameInfos update(Realm realm, CacheGameInfos realmObject, CacheGameInfos newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((CacheGameInfosRealmProxyInterface) realmObject).realmSet$GameInfosStr(((CacheGameInfosRealmProxyInterface) newObject).realmGet$GameInfosStr());
        return realmObject;
    }

    /**
     * Invalid objects yield "Invalid object" without reading any column. A row with groupId "g1"
     * and null GameInfosStr prints CacheGameInfos = [{groupId:g1},{GameInfosStr:null}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CacheGameInfos = [");
        stringBuilder.append("{groupId:");
        stringBuilder.append(realmGet$groupId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{GameInfosStr:");
        stringBuilder.append(realmGet$GameInfosStr() != null ? realmGet$GameInfosStr() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines path, table name and row index with the 17 and 31 multiplier pattern, folding the
     * long index to an int by XOR of its upper and lower halves; index 5 contributes 5. Built from
     * the same three values equals compares, so equal proxies hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.a().n();
        String tableName = proxyState.b().b().p();
        long rowIndex = proxyState.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Requires the exact same class, so a plain CacheGameInfos never equals a proxy. Two distinct
     * proxy instances are equal when the n() value reached through proxyState.a(), the table name
     * and the row index c() all match, with two null strings counted as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CacheGameInfosRealmProxy aCacheGameInfos = (CacheGameInfosRealmProxy)o;

        String path = proxyState.a().n();
        String otherPath = aCacheGameInfos.proxyState.a().n();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().p();
        String otherTableName = aCacheGameInfos.proxyState.b().b().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b().c() != aCacheGameInfos.proxyState.b().c()) return false;

        return true;
    }

}
