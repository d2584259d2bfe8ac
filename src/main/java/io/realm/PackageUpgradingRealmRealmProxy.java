/*
 * Stores one string-valued model type in a Realm table and backs its accessors with a table row
 * instead of plain fields. Static methods build or check the schema and table, store values taken
 * from JSON or from other objects, and copy stored objects back into plain instances. Each column
 * is reached through the index held in the column info object, which validateTable builds by
 * looking the column up by name. Instances take their column info and proxy state lazily from the
 * context in BaseRealm.objectContext, so that context must be set before a proxy is built or first
 * used. The maps passed into the copy, insert and detach methods record each object already
 * handled, so repeated objects are processed once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.draratix.draratix.model.PackageUpgradingRealm;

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

/**
 * Subclass of the model whose accessors read and write the Row returned by proxyState.b() at the
 * column index kept in columnInfo.
 */
public class PackageUpgradingRealmRealmProxy extends com.draratix.draratix.model.PackageUpgradingRealm
    implements RealmObjectProxy, PackageUpgradingRealmRealmProxyInterface {

    /**
     * Holds the table column index for the single packageNameStr field; the constructor resolves
     * it by name in the given table, and a(ColumnInfo) copies it from another instance.
     */
    static final class PackageUpgradingRealmColumnInfo extends ColumnInfo implements Cloneable {

        /**
         * Set from the table lookup in the constructor or copied from another instance in
         * a(ColumnInfo); getter, setter and all insert paths address the column through this
         * value.
         */
        public long packageNameStrIndex;

        PackageUpgradingRealmColumnInfo(String path, Table table) {
            // Pairs each field name with its resolved index; capacity 1 matches the single field,
            // and the map is handed to the inherited a(Map).
            final Map<String, Long> indicesMap = new HashMap<String, Long>(1);
            this.packageNameStrIndex = a(path, table, "PackageUpgradingRealm", "packageNameStr");
            indicesMap.put("packageNameStr", this.packageNameStrIndex);

            a(indicesMap);
        }

        @Override
        public final void a(ColumnInfo rawSrc) {
            // The cast requires the source to be this same column info class; any other ColumnInfo
            // subclass throws ClassCastException here.
            final PackageUpgradingRealmColumnInfo src = (PackageUpgradingRealmColumnInfo) rawSrc;
            this.packageNameStrIndex = src.packageNameStrIndex;

            a(src.c());
        }

        /**
         * b() and clone() both delegate here, and this calls super.b(), so the override of b()
         * does not recurse into itself.
         */
        public final PackageUpgradingRealmColumnInfo copy() {
            return (PackageUpgradingRealmColumnInfo) super.b();
        }

        @Override
        public ColumnInfo b() {
            return copy();
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            return copy();
        }
    }
    /**
     * Neither this nor proxyState is set by a field initializer; both are filled by
     * injectObjectContext on the first constructor run or accessor call.
     */
    private PackageUpgradingRealmColumnInfo columnInfo;
    private ProxyState<com.draratix.draratix.model.PackageUpgradingRealm> proxyState;
    /**
     * Unmodifiable, so callers of getFieldNames cannot change the shared list; its one entry must
     * match the column name used by the schema and table methods.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("packageNameStr");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The null check matters because the model's own constructor runs first and may already have
     * reached injectObjectContext through an overridden accessor; injecting twice would replace
     * that proxy state.
     */
    PackageUpgradingRealmRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.l();
    }

    private void injectObjectContext() {
        // The column info and proxy state come from the context held in BaseRealm.objectContext at
        // construction time, so that context must be set before a proxy is created.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The cast assumes the context's c() holds column info made for this class; a context
        // prepared for another model type fails here.
        this.columnInfo = (PackageUpgradingRealmColumnInfo) context.c();
        this.proxyState = new ProxyState<com.draratix.draratix.model.PackageUpgradingRealm>(com.draratix.draratix.model.PackageUpgradingRealm.class, this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$packageNameStr() {
        if (proxyState == null) {
            injectObjectContext();
        }
        // The read goes through the current Row, so its result reflects stored data rather than
        // any field of the superclass.
        proxyState.a().j();
        return (java.lang.String) proxyState.b().k(columnInfo.packageNameStrIndex);
    }

    @Override
    public void realmSet$packageNameStr(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Two write routes: when proxyState.k() is true the value is written through the row's
        // table b() with the row index c() and a trailing true flag, and only if proxyState.c()
        // also holds, otherwise nothing is written; when k() is false the value goes straight to
        // the row, using c(index) for null and a(index, value) for a string.
        if (proxyState.k()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.b().a(columnInfo.packageNameStrIndex, row.c(), true);
                } else {
                    row.b().a(columnInfo.packageNameStrIndex, row.c(), value, true);
                }
            }
        } else {
            // Same proxyState.a().j() call the getter makes before it touches the row.
            proxyState.a().j();
            if (value == null) {
                proxyState.b().c(columnInfo.packageNameStrIndex);
            } else {
                proxyState.b().a(columnInfo.packageNameStrIndex, value);
            }
        }
    }

    /**
     * Returns the schema entry for this type, adding it with one STRING property only when
     * realmSchema.d reports the name absent; an existing entry is fetched with a() and left
     * unchanged.
     */
    @SuppressWarnings("cast")
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        final RealmObjectSchema realmObjectSchema;
        if (!realmSchema.d("PackageUpgradingRealm")) {
            realmObjectSchema = realmSchema.b("PackageUpgradingRealm");
            realmObjectSchema.a(new Property("packageNameStr", RealmFieldType.STRING, !Property.a, !Property.c, !Property.b));
        } else {
            realmObjectSchema = realmSchema.a("PackageUpgradingRealm");
        }
        return realmObjectSchema;
    }

    @SuppressWarnings("cast")
    public static Table initTable(SharedRealm sharedRealm) {
        final Table table;
        // Table names carry the "class_" prefix; getTableName and validateTable use the same
        // string, so all three must change together.
        if (!sharedRealm.a("class_PackageUpgradingRealm")) {
            table = sharedRealm.b("class_PackageUpgradingRealm");
            // The STRING column is added only when the table is new; an existing table is returned
            // by the same sharedRealm.b call without changes.
            table.a(RealmFieldType.STRING, "packageNameStr", true);
            table.b("");
        } else {
            table = sharedRealm.b("class_PackageUpgradingRealm");
        }
        return table;
    }

    /**
     * Checks an existing table against this model and returns the column info for it, throwing
     * RealmMigrationNeededException when the table is absent, has too few columns, lacks
     * packageNameStr, holds it with another type, or table.b fails at its index.
     */
    @SuppressWarnings("cast")
    public static PackageUpgradingRealmColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (sharedRealm.a("class_PackageUpgradingRealm")) {
            Table table = sharedRealm.b("class_PackageUpgradingRealm");
            final long columnCount = table.g();
            // Example: 1 column passes; 0 columns throws; 3 columns logs a warning and continues
            // when allowExtraColumns is true, else throws.
            if (columnCount != 1) {
                if (columnCount < 1) {
                    throw new RealmMigrationNeededException(sharedRealm.j(), "Field count is less than expected - expected 1 but was " + columnCount);
                }
                if (allowExtraColumns) {
                    RealmLog.b("Field count is more than expected - expected 1 but was %1$d", columnCount);
                } else {
                    throw new RealmMigrationNeededException(sharedRealm.j(), "Field count is more than expected - expected 1 but was " + columnCount);
                }
            }
            Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
            // Every column is read into columnTypes, so when extra columns are allowed,
            // packageNameStr is found at whatever index it holds.
            for (long i = 0; i < columnCount; i++) {
                columnTypes.put(table.e(i), table.f(i));
            }

            // Built before the name and type checks below, so its constructor resolves the index
            // by name even in a table with extra columns.
            final PackageUpgradingRealmColumnInfo columnInfo = new PackageUpgradingRealmColumnInfo(sharedRealm.j(), table);

            if (!columnTypes.containsKey("packageNameStr")) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'packageNameStr' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("packageNameStr") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'packageNameStr' in existing Realm file.");
            }
            // The column must pass table.b at its resolved index; a STRING column that fails that
            // check still stops validation.
            if (!table.b(columnInfo.packageNameStrIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'packageNameStr' is required. Either set @Required to field 'packageNameStr' or migrate using RealmObjectSchema.setNullable().");
            }
            return columnInfo;
        } else {
            throw new RealmMigrationNeededException(sharedRealm.j(), "The 'PackageUpgradingRealm' class is missing from the schema for this Realm.");
        }
    }

    /**
     * Must match the string used by initTable and validateTable.
     */
    public static String getTableName() {
        return "class_PackageUpgradingRealm";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static com.draratix.draratix.model.PackageUpgradingRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The managed object is created before the JSON is read; a missing key leaves the field at
        // whatever the new object holds, while an explicit JSON null sets it to null.
        final com.draratix.draratix.model.PackageUpgradingRealm obj = realm.a(com.draratix.draratix.model.PackageUpgradingRealm.class, true, Collections.<String>emptyList());
        if (json.has("packageNameStr")) {
            if (json.isNull("packageNameStr")) {
                ((PackageUpgradingRealmRealmProxyInterface) obj).realmSet$packageNameStr(null);
            } else {
                ((PackageUpgradingRealmRealmProxyInterface) obj).realmSet$packageNameStr((String) json.getString("packageNameStr"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(11)
    public static com.draratix.draratix.model.PackageUpgradingRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Builds a plain instance first and hands it to realm.a only after the whole JSON object
        // is read, so a stream error leaves nothing stored.
        final com.draratix.draratix.model.PackageUpgradingRealm obj = new com.draratix.draratix.model.PackageUpgradingRealm();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("packageNameStr")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token must be consumed before the setter runs, or the next nextName
                    // call would fail on the unread value.
                    reader.skipValue();
                    ((PackageUpgradingRealmRealmProxyInterface) obj).realmSet$packageNameStr(null);
                } else {
                    ((PackageUpgradingRealmRealmProxyInterface) obj).realmSet$packageNameStr((String) reader.nextString());
                }
            } else {
                // Keys other than packageNameStr are skipped, so extra JSON fields never raise an
                // error.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.a(obj);
    }

    public static com.draratix.draratix.model.PackageUpgradingRealm copyOrUpdate(Realm realm, com.draratix.draratix.model.PackageUpgradingRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Rejects objects whose proxy realm has a different d value than this realm, as the
        // message states; such objects are never copied.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().a() != null && ((RealmObjectProxy) object).realmGet$proxyState().a().d != realm.d) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object already managed by a realm with an equal n() is returned as is, with no copy
        // and no cache entry.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().a() != null && ((RealmObjectProxy) object).realmGet$proxyState().a().n().equals(realm.n())) {
            return object;
        }
        final BaseRealm.RealmObjectContext contextObject = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        // A source already copied during this operation returns the earlier copy, so repeated
        // references share one stored object.
        if (cachedRealmObject != null) {
            return (com.draratix.draratix.model.PackageUpgradingRealm) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Makes a new managed object through realm.a and copies the single field; the cache entry goes
     * in before the field is set, so a later lookup of the same source returns this object.
     */
    public static com.draratix.draratix.model.PackageUpgradingRealm copy(Realm realm, com.draratix.draratix.model.PackageUpgradingRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.draratix.draratix.model.PackageUpgradingRealm) cachedRealmObject;
        } else {
            com.draratix.draratix.model.PackageUpgradingRealm realmObject = realm.a(com.draratix.draratix.model.PackageUpgradingRealm.class, false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);

            ((PackageUpgradingRealmRealmProxyInterface) realmObject).realmSet$packageNameStr(((PackageUpgradingRealmRealmProxyInterface) newObject).realmGet$packageNameStr());
            return realmObject;
        }
    }

    /**
     * Stores one object as a new row and returns its row index; an object already managed by a
     * realm with equal n() returns its existing row index instead, and nothing is added.
     */
    public static long insert(Realm realm, com.draratix.draratix.model.PackageUpgradingRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().a() != null && ((RealmObjectProxy) object).realmGet$proxyState().a().n().equals(realm.n())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().b().c();
        }
        Table table = realm.d(com.draratix.draratix.model.PackageUpgradingRealm.class);
        long tableNativePtr = table.b();
        PackageUpgradingRealmColumnInfo columnInfo = (PackageUpgradingRealmColumnInfo) realm.g.a(com.draratix.draratix.model.PackageUpgradingRealm.class);
        // Adds exactly one empty row and returns its index, which the cache maps to the source
        // object.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String realmGet$packageNameStr = ((PackageUpgradingRealmRealmProxyInterface)object).realmGet$packageNameStr();
        // A null value is not written, so the new row keeps the column's initial value.
        if (realmGet$packageNameStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.packageNameStrIndex, rowIndex, realmGet$packageNameStr, false);
        }
        return rowIndex;
    }

    /**
     * Same per-object rules as the single insert, but the table and column info are fetched once,
     * and objects already in the cache are skipped entirely.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.d(com.draratix.draratix.model.PackageUpgradingRealm.class);
        long tableNativePtr = table.b();
        PackageUpgradingRealmColumnInfo columnInfo = (PackageUpgradingRealmColumnInfo) realm.g.a(com.draratix.draratix.model.PackageUpgradingRealm.class);
        com.draratix.draratix.model.PackageUpgradingRealm object = null;
        while (objects.hasNext()) {
            object = (com.draratix.draratix.model.PackageUpgradingRealm) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().a() != null && ((RealmObjectProxy) object).realmGet$proxyState().a().n().equals(realm.n())) {
                    // Managed objects only get their existing row index recorded; no row is added.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().b().c());
                } else {
                    long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                    cache.put(object, rowIndex);
                    String realmGet$packageNameStr = ((PackageUpgradingRealmRealmProxyInterface)object).realmGet$packageNameStr();
                    if (realmGet$packageNameStr != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.packageNameStrIndex, rowIndex, realmGet$packageNameStr, false);
                    }
                }
            }
        }
    }

    /**
     * Differs from insert only in writing null explicitly when the field is null; an unmanaged
     * object still gets a newly added row.
     */
    public static long insertOrUpdate(Realm realm, com.draratix.draratix.model.PackageUpgradingRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().a() != null && ((RealmObjectProxy) object).realmGet$proxyState().a().n().equals(realm.n())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().b().c();
        }
        Table table = realm.d(com.draratix.draratix.model.PackageUpgradingRealm.class);
        long tableNativePtr = table.b();
        PackageUpgradingRealmColumnInfo columnInfo = (PackageUpgradingRealmColumnInfo) realm.g.a(com.draratix.draratix.model.PackageUpgradingRealm.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String realmGet$packageNameStr = ((PackageUpgradingRealmRealmProxyInterface)object).realmGet$packageNameStr();
        if (realmGet$packageNameStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.packageNameStrIndex, rowIndex, realmGet$packageNameStr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.packageNameStrIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: cached objects are skipped, managed ones record their row
     * index, others get a new row with the value or an explicit null.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.d(com.draratix.draratix.model.PackageUpgradingRealm.class);
        long tableNativePtr = table.b();
        PackageUpgradingRealmColumnInfo columnInfo = (PackageUpgradingRealmColumnInfo) realm.g.a(com.draratix.draratix.model.PackageUpgradingRealm.class);
        com.draratix.draratix.model.PackageUpgradingRealm object = null;
        while (objects.hasNext()) {
            object = (com.draratix.draratix.model.PackageUpgradingRealm) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().a() != null && ((RealmObjectProxy) object).realmGet$proxyState().a().n().equals(realm.n())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().b().c());
                } else {
                    long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                    cache.put(object, rowIndex);
                    String realmGet$packageNameStr = ((PackageUpgradingRealmRealmProxyInterface)object).realmGet$packageNameStr();
                    if (realmGet$packageNameStr != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.packageNameStrIndex, rowIndex, realmGet$packageNameStr, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.packageNameStrIndex, rowIndex, false);
                    }
                }
            }
        }
    }

    /**
     * Returns a plain copy of a stored object, or null when realmObject is null or currentDepth
     * exceeds maxDepth; with maxDepth 0, a call at depth 0 copies and a call at depth 1 returns
     * null.
     */
    public static com.draratix.draratix.model.PackageUpgradingRealm createDetachedCopy(com.draratix.draratix.model.PackageUpgradingRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.draratix.draratix.model.PackageUpgradingRealm unmanagedObject;
        // Example: an object cached at depth 2 and reached again at depth 1 reuses the same
        // instance, records depth 1 and is refilled; reached at depth 3 it is returned without
        // refilling.
        if (cachedObject != null) {
            // Reuse the cached object; refill it when it is now reached at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (com.draratix.draratix.model.PackageUpgradingRealm) cachedObject.b;
            } else {
                unmanagedObject = (com.draratix.draratix.model.PackageUpgradingRealm) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        } else {
            unmanagedObject = new com.draratix.draratix.model.PackageUpgradingRealm();
            // Recorded before the field is copied, so any later visit during the same pass finds
            // this instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        }
        ((PackageUpgradingRealmRealmProxyInterface) unmanagedObject).realmSet$packageNameStr(((PackageUpgradingRealmRealmProxyInterface) realmObject).realmGet$packageNameStr());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("cast")
    public String toString() {
        // Output for a value "abc" is "PackageUpgradingRealm = [{packageNameStr:abc}]"; a null
        // value prints the text null.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PackageUpgradingRealm = [");
        stringBuilder.append("{packageNameStr:");
        stringBuilder.append(realmGet$packageNameStr() != null ? realmGet$packageNameStr() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the same three values equals compares, so equal proxies hash equally; example with
     * both names null and row index 5: 17 becomes 527, then 16337, then 16337 * 31 + 5 = 506452.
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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class comparison means a plain model instance never equals a proxy, even with
        // the same field value.
        if (o == null || getClass() != o.getClass()) return false;

        PackageUpgradingRealmRealmProxy aPackageUpgradingRealm = (PackageUpgradingRealmRealmProxy)o;

        String realmName = proxyState.a().n();
        String otherRealmName = aPackageUpgradingRealm.proxyState.a().n();
        // Two null realm names count as equal; one null and one non-null do not.
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

        String tableName = proxyState.b().b().p();
        String otherTableName = aPackageUpgradingRealm.proxyState.b().b().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same realm and table with different row indexes means different stored objects.
        if (proxyState.b().c() != aPackageUpgradingRealm.proxyState.b().c()) return false;

        return true;
    }
}
