/*
 * Maps GiftDetailInfo objects onto rows of a two-column table: title, a string that may be null,
 * and value, an int that may not. Static helpers create or check the table and its schema entry,
 * turn JSON, plain objects or iterators of them into rows, and build plain copies of managed
 * objects. Each instance reads and writes its row through columnInfo and proxyState, which are
 * filled from BaseRealm.objectContext on first use. The copy and insert helpers share caller-owned
 * caches keyed by source object, so one source yields at most one row within a call chain.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.draratix.draratix.model.GiftDetailInfo;

import io.realm.exceptions.RealmMigrationNeededException;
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
 * Proxy for GiftDetailInfo, stored in table class_GiftDetailInfo without a primary key. Every accessor reads or
 * writes the row held by proxyState.
 */
public class GiftDetailInfoRealmProxy extends GiftDetailInfo
    implements RealmObjectProxy, GiftDetailInfoRealmProxyInterface {

    /**
     * Holds one column index per field for a single table; validateTable builds it, and each proxy
     * receives one through its object context.
     */
    static final class GiftDetailInfoColumnInfo extends ColumnInfo implements Cloneable {
        public long titleIndex;
        public long valueIndex;

        /**
         * Resolves each field's index with a(path, table, class, field) and records it again in a
         * name-keyed map passed to a(indicesMap), so the fields and the map hold the same numbers.
         */
        GiftDetailInfoColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(2);
            this.titleIndex = a(path, table, "GiftDetailInfo", "title");
            indicesMap.put("title", this.titleIndex);
            this.valueIndex = a(path, table, "GiftDetailInfo", "value");
            indicesMap.put("value", this.valueIndex);
            this.a(indicesMap);
        }

        /**
         * Overwrites both indices from another instance and passes on its map from c(); any src
         * that is not a GiftDetailInfoColumnInfo fails the cast with ClassCastException.
         */
        @Override
        public final void a(ColumnInfo src) {
            final GiftDetailInfoColumnInfo src2 = (GiftDetailInfoColumnInfo) src;
            titleIndex = src2.titleIndex;
            valueIndex = src2.valueIndex;
            a(src2.c());
        }

        @Override
        public final GiftDetailInfoColumnInfo b() {
            return (GiftDetailInfoColumnInfo) super.b();
        }
    }

    private GiftDetailInfoColumnInfo columnInfo;
    private ProxyState<GiftDetailInfo> proxyState;
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("title");
        fieldNames.add("value");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * proxyState is always null at this point, so the context is always injected before l() is
     * called on it.
     */
    GiftDetailInfoRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.l();
    }

    /**
     * Takes the column info and four parts of the proxy state from the context
     * BaseRealm.objectContext currently holds; the cast throws if that context was prepared for a
     * different model class.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (GiftDetailInfoColumnInfo) context.c();
        this.proxyState = new ProxyState<GiftDetailInfo>(GiftDetailInfo.class, this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    /**
     * Calls proxyState.a().j() before every read, then fetches the cell at titleIndex; the result
     * can be null because realmSet$title stores null.
     */
    @SuppressWarnings("cast")
    public String realmGet$title() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().j();
        return (java.lang.String) proxyState.b().k(columnInfo.titleIndex);
    }

    /**
     * When k() is false the value goes straight to the row, with null stored through c(index)
     * instead of as a string. When k() is true the write goes through row.b() at row.c() only if
     * c() also holds; otherwise the value is dropped without any error.
     */
    public void realmSet$title(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (!proxyState.k()) {
            proxyState.a().j();
            if (value == null) {
                proxyState.b().c(columnInfo.titleIndex);
                return;
            }
            proxyState.b().a(columnInfo.titleIndex, value);
            return;
        }
        if (proxyState.c()) {
            final Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.titleIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.titleIndex, row.c(), value, true);
            }
        }
    }

    /**
     * Fetches the integer cell at valueIndex and narrows it to int; values stored by
     * realmSet$value were widened from int, so they come back unchanged.
     */
    @SuppressWarnings("cast")
    public int realmGet$value() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().j();
        return (int) proxyState.b().f(columnInfo.valueIndex);
    }

    /**
     * Same k()/c() split as realmSet$title, without a null branch because an int is never null;
     * the value is widened to long for storage, so -7 is stored as -7L.
     */
    public void realmSet$value(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (!proxyState.k()) {
            proxyState.a().j();
            proxyState.b().a(columnInfo.valueIndex, (long) value);
            return;
        }
        if (proxyState.c()) {
            final Row row = proxyState.b();
            row.b().a(columnInfo.valueIndex, row.c(), (long) value, true);
        }
    }

    /**
     * When realmSchema.d reports false, creates the entry with title and value; otherwise returns
     * the entry from realmSchema.a. The two property flags differ only in the last argument,
     * matching the opposite nullability validateTable demands of the two columns.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.d("GiftDetailInfo")) {
            RealmObjectSchema realmObjectSchema = realmSchema.b("GiftDetailInfo");
            realmObjectSchema.a(new Property("title", RealmFieldType.STRING, !Property.a, !Property.c, !Property.b));
            realmObjectSchema.a(new Property("value", RealmFieldType.INTEGER, !Property.a, !Property.c, Property.b));
            return realmObjectSchema;
        }
        return realmSchema.a("GiftDetailInfo");
    }

    /**
     * Adds title with true and value with false as the last argument, in FIELD_NAMES order; an
     * existing table is returned as it is, with no column check.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.a("class_GiftDetailInfo")) {
            Table table = sharedRealm.b("class_GiftDetailInfo");
            table.a(RealmFieldType.STRING, "title", true);
            table.a(RealmFieldType.INTEGER, "value", false);
            table.b("");
            return table;
        }
        return sharedRealm.b("class_GiftDetailInfo");
    }

    /**
     * Checks an existing table and returns its column indices. Fewer than two columns always
     * throws; with three, allowExtraColumns true only logs, while false throws. All columns,
     * extras included, go into the type map, then each field must exist with the right type and
     * nullability: title must accept null and value must not.
     */
    public static GiftDetailInfoColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (sharedRealm.a("class_GiftDetailInfo")) {
            Table table = sharedRealm.b("class_GiftDetailInfo");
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
            Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
            for (long i = 0; i < columnCount; i++) {
                columnTypes.put(table.e(i), table.f(i));
            }

            final GiftDetailInfoColumnInfo columnInfo = new GiftDetailInfoColumnInfo(sharedRealm.j(), table);

            if (!columnTypes.containsKey("title")) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'title' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("title") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'title' in existing Realm file.");
            }
            if (!table.b(columnInfo.titleIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'title' is required. Either set @Required to field 'title' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("value")) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'value' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("value") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'int' for field 'value' in existing Realm file.");
            }
            if (table.b(columnInfo.valueIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'value' does support null values in the existing Realm file. Use corresponding boxed type for field 'value' or migrate using RealmObjectSchema.setNullable().");
            }
            return columnInfo;
        }
        throw new RealmMigrationNeededException(sharedRealm.j(), "The 'GiftDetailInfo' class is missing from the schema for this Realm.");
    }

    public static String getTableName() {
        return "class_GiftDetailInfo";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Obtains a new object from realm.a before any JSON is read, then sets only keys that are
     * present, so {"title":"Ruby"} sets just the title and value keeps its default. A JSON null
     * title stores null, but a JSON null value throws IllegalArgumentException after the object
     * was already obtained.
     */
    @SuppressWarnings("cast")
    public static GiftDetailInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        GiftDetailInfo obj = realm.a(GiftDetailInfo.class, true, excludeFields);
        if (json.has("title")) {
            if (json.isNull("title")) {
                ((GiftDetailInfoRealmProxyInterface) obj).realmSet$title(null);
            } else {
                ((GiftDetailInfoRealmProxyInterface) obj).realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("value")) {
            if (json.isNull("value")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'value' to null.");
            } else {
                ((GiftDetailInfoRealmProxyInterface) obj).realmSet$value((int) json.getInt("value"));
            }
        }
        return obj;
    }

    /**
     * Fills a plain GiftDetailInfo first and hands it to realm.a only at the end, so a stream that
     * throws part way never reaches realm.a. Unknown names are skipped, a repeated name overwrites
     * the earlier value, and a null for value is consumed before the exception.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static GiftDetailInfo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        GiftDetailInfo obj = new GiftDetailInfo();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((GiftDetailInfoRealmProxyInterface) obj).realmSet$title(null);
                } else {
                    ((GiftDetailInfoRealmProxyInterface) obj).realmSet$title((String) reader.nextString());
                }
            } else if (name.equals("value")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'value' to null.");
                } else {
                    ((GiftDetailInfoRealmProxyInterface) obj).realmSet$value((int) reader.nextInt());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.a(obj);
    }

    /**
     * Checks run in order: a proxy from a realm whose d differs throws, one in a realm with the
     * same n() is returned unchanged, a source already cached returns its copy, and only the rest
     * is copied. Plain objects pass the first two checks because they are not proxies.
     */
    public static GiftDetailInfo copyOrUpdate(Realm realm, GiftDetailInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().a() != null &&
            ((RealmObjectProxy) object).realmGet$proxyState().a().d != realm.d) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().a() != null && ((RealmObjectProxy) object).realmGet$proxyState().a().n().equals(realm.n())) {
            return object;
        }
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (GiftDetailInfo) cachedRealmObject;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Registers the new managed object in the cache before copying fields, so later lookups of the
     * same source during this copy reuse it instead of making another row.
     */
    public static GiftDetailInfo copy(Realm realm, GiftDetailInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (GiftDetailInfo) cachedRealmObject;
        }
        GiftDetailInfo realmObject = realm.a(GiftDetailInfo.class, false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((GiftDetailInfoRealmProxyInterface) realmObject).realmSet$title(((GiftDetailInfoRealmProxyInterface) newObject).realmGet$title());
        ((GiftDetailInfoRealmProxyInterface) realmObject).realmSet$value(((GiftDetailInfoRealmProxyInterface) newObject).realmGet$value());
        return realmObject;
    }

    /**
     * Both insert forms delegate; the single-object insertOrUpdate never looks for an existing row
     * to update, so insert and insertOrUpdate behave the same.
     */
    public static long insert(Realm realm, GiftDetailInfo object, Map<RealmModel, Long> cache) {
        return insertOrUpdate(realm, object, cache);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        insertOrUpdate(realm, objects, cache);
    }

    /**
     * Adds one row for an unmanaged object and writes every field, nulls included. An object
     * already managed by this Realm keeps its row.
     */
    public static long insertOrUpdate(Realm realm, GiftDetailInfo object, Map<RealmModel, Long> cache) {
        // An object already in a realm with the same n() returns its own row index, without
        // writing anything or touching the cache.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().a() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().a().n().equals(realm.n())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().b().c();
        }
        Table table = realm.d(GiftDetailInfo.class);
        long tableNativePtr = table.b();
        GiftDetailInfoColumnInfo columnInfo = (GiftDetailInfoColumnInfo) realm.g.a(GiftDetailInfo.class);
        // The row is added and cached before any field is written. Example: title null and value 5
        // writes null into title, then 5 into value, and returns the new row's index.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String realmGet$title = ((GiftDetailInfoRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.valueIndex, rowIndex, ((GiftDetailInfoRealmProxyInterface) object).realmGet$value(), false);
        return rowIndex;
    }

    /**
     * Skips objects already in the cache, so an object repeated in the iterator gets only one row;
     * each element must be a GiftDetailInfo or the cast throws.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            GiftDetailInfo object = (GiftDetailInfo) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Returns null for null input or past maxDepth, e.g. currentDepth 2 with maxDepth 1. A cached
     * copy whose recorded a is at most currentDepth is returned as is; one recorded deeper is
     * reused, its a lowered to currentDepth, and its fields filled again.
     */
    public static GiftDetailInfo createDetachedCopy(GiftDetailInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        GiftDetailInfo unmanagedObject;
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            if (currentDepth >= cachedObject.a) {
                return (GiftDetailInfo) cachedObject.b;
            }
            unmanagedObject = (GiftDetailInfo) cachedObject.b;
            cachedObject.a = currentDepth;
        } else {
            unmanagedObject = new GiftDetailInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((GiftDetailInfoRealmProxyInterface) unmanagedObject).realmSet$title(((GiftDetailInfoRealmProxyInterface) realmObject).realmGet$title());
        ((GiftDetailInfoRealmProxyInterface) unmanagedObject).realmSet$value(((GiftDetailInfoRealmProxyInterface) realmObject).realmGet$value());
        return unmanagedObject;
    }

    /**
     * Reads through the getters, so it shows the row's current values; title Ruby and value 3 give
     * GiftDetailInfo = [{title:Ruby},{value:3}], and a null title prints as null.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("GiftDetailInfo = [");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{value:");
        stringBuilder.append(realmGet$value());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the row's identity, not its field values: realm n(), table name p() and row index,
     * combined with 17 and 31, with the long index folded to int by XOR of its halves. It uses
     * proxyState directly, relying on the constructor having filled it.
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
     * Equal only to another GiftDetailInfoRealmProxy with the same realm n(), table name p() and
     * row index, names compared null-safely. This agrees with hashCode, so proxies for one row act
     * as one key in hash maps.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GiftDetailInfoRealmProxy other = (GiftDetailInfoRealmProxy) o;

        String path = proxyState.a().n();
        String otherPath = other.proxyState.a().n();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().p();
        String otherTableName = other.proxyState.b().b().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.b().c() == other.proxyState.b().c();
    }

}
