/*
 * Maps NewPackageID objects onto rows of a table with one column, NewID, a string that may be
 * null. Static helpers create or check the table and schema entry, build objects from JSON, copy
 * or insert plain objects using caller-owned caches keyed by source object, and make plain copies
 * of managed ones up to a depth. Each instance reaches its row through columnInfo and proxyState,
 * taken from BaseRealm.objectContext on first use.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.draratix.draratix.model.NewPackageID;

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
 * Proxy for NewPackageID, stored in table class_NewPackageID without a primary key. Every accessor reads or
 * writes the row held by proxyState.
 */
public class NewPackageIDRealmProxy extends NewPackageID
    implements RealmObjectProxy, NewPackageIDRealmProxyInterface {

    /**
     * Keeps the single column index this proxy needs; validateTable returns one, and proxies get
     * theirs from the object context.
     */
    static final class NewPackageIDColumnInfo extends ColumnInfo implements Cloneable {
        public long NewIDIndex;

        /**
         * Looks up NewID's index once through a(path, table, class, field) and registers the same
         * value under its name via a(indicesMap).
         */
        NewPackageIDColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(1);
            this.NewIDIndex = a(path, table, "NewPackageID", "NewID");
            indicesMap.put("NewID", this.NewIDIndex);
            this.a(indicesMap);
        }

        /**
         * Copies the index, and the map from src.c(), from another instance; passing any other
         * ColumnInfo subclass throws ClassCastException at the cast.
         */
        @Override
        public final void a(ColumnInfo src) {
            final NewPackageIDColumnInfo src2 = (NewPackageIDColumnInfo) src;
            NewIDIndex = src2.NewIDIndex;
            a(src2.c());
        }

        /**
         * Narrows super.b() to this class; the cast requires that result to be of this runtime
         * type.
         */
        @Override
        public final NewPackageIDColumnInfo b() {
            return (NewPackageIDColumnInfo) super.b();
        }
    }

    private NewPackageIDColumnInfo columnInfo;
    private ProxyState<NewPackageID> proxyState;
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("NewID");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * No initializer sets proxyState, so this always injects the context before calling l().
     */
    NewPackageIDRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.l();
    }

    /**
     * Reads the context currently in BaseRealm.objectContext; its column info must be a
     * NewPackageIDColumnInfo or the cast throws, and four of its parts are copied into the new
     * proxy state.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (NewPackageIDColumnInfo) context.c();
        this.proxyState = new ProxyState<NewPackageID>(NewPackageID.class, this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    /**
     * Runs proxyState.a().j(), then reads the string at NewIDIndex, which can be null because
     * realmSet$NewID stores null.
     */
    @SuppressWarnings("cast")
    public String realmGet$NewID() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().j();
        return (java.lang.String) proxyState.b().k(columnInfo.NewIDIndex);
    }

    /**
     * With k() false, null is written through c(index) and any other string through a(index,
     * value). With k() true, the write goes through row.b() at row.c() only when c() holds; if it
     * does not, the call returns having written nothing.
     */
    public void realmSet$NewID(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (!proxyState.k()) {
            proxyState.a().j();
            if (value == null) {
                proxyState.b().c(columnInfo.NewIDIndex);
                return;
            }
            proxyState.b().a(columnInfo.NewIDIndex, value);
            return;
        }
        if (proxyState.c()) {
            final Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.NewIDIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.NewIDIndex, row.c(), value, true);
            }
        }
    }

    /**
     * Adds NewID as the only property when realmSchema.d reports false; otherwise returns the
     * entry from realmSchema.a unchanged.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.d("NewPackageID")) {
            RealmObjectSchema realmObjectSchema = realmSchema.b("NewPackageID");
            realmObjectSchema.a(new Property("NewID", RealmFieldType.STRING, !Property.a, !Property.c, !Property.b));
            return realmObjectSchema;
        }
        return realmSchema.a("NewPackageID");
    }

    /**
     * Adds NewID as a string column with true as the last argument, or returns an existing table
     * without checking its columns.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.a("class_NewPackageID")) {
            Table table = sharedRealm.b("class_NewPackageID");
            table.a(RealmFieldType.STRING, "NewID", true);
            table.b("");
            return table;
        }
        return sharedRealm.b("class_NewPackageID");
    }

    /**
     * Needs exactly one column unless allowExtraColumns is true: zero columns always throw, and
     * two columns throw or only log depending on that flag. NewID must then be present, a STRING,
     * and reported by table.b as accepting null.
     */
    public static NewPackageIDColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (sharedRealm.a("class_NewPackageID")) {
            Table table = sharedRealm.b("class_NewPackageID");
            final long columnCount = table.g();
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
            for (long i = 0; i < columnCount; i++) {
                columnTypes.put(table.e(i), table.f(i));
            }

            final NewPackageIDColumnInfo columnInfo = new NewPackageIDColumnInfo(sharedRealm.j(), table);

            if (!columnTypes.containsKey("NewID")) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'NewID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("NewID") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'NewID' in existing Realm file.");
            }
            if (!table.b(columnInfo.NewIDIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'NewID' is required. Either set @Required to field 'NewID' or migrate using RealmObjectSchema.setNullable().");
            }
            return columnInfo;
        }
        throw new RealmMigrationNeededException(sharedRealm.j(), "The 'NewPackageID' class is missing from the schema for this Realm.");
    }

    public static String getTableName() {
        return "class_NewPackageID";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Gets a new object from realm.a up front, so it exists even if reading the JSON then throws.
     * NewID changes only when the key is present: {"NewID":null} stores null, {} leaves the
     * default.
     */
    @SuppressWarnings("cast")
    public static NewPackageID createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        NewPackageID obj = realm.a(NewPackageID.class, true, excludeFields);
        if (json.has("NewID")) {
            if (json.isNull("NewID")) {
                ((NewPackageIDRealmProxyInterface) obj).realmSet$NewID(null);
            } else {
                ((NewPackageIDRealmProxyInterface) obj).realmSet$NewID((String) json.getString("NewID"));
            }
        }
        return obj;
    }

    /**
     * Builds an unmanaged NewPackageID from the stream and passes it to realm.a only after
     * endObject, so malformed input throws before anything reaches realm.a. Other names are
     * skipped; if NewID repeats, the last value wins.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static NewPackageID createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        NewPackageID obj = new NewPackageID();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("NewID")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((NewPackageIDRealmProxyInterface) obj).realmSet$NewID(null);
                } else {
                    ((NewPackageIDRealmProxyInterface) obj).realmSet$NewID((String) reader.nextString());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.a(obj);
    }

    /**
     * Order matters: objects from a realm with a different d throw first, then objects already in
     * a realm with the same n() come back as they are, then cached copies; only what is left is
     * copied.
     */
    public static NewPackageID copyOrUpdate(Realm realm, NewPackageID object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().a() != null &&
            ((RealmObjectProxy) object).realmGet$proxyState().a().d != realm.d) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().a() != null && ((RealmObjectProxy) object).realmGet$proxyState().a().n().equals(realm.n())) {
            return object;
        }
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (NewPackageID) cachedRealmObject;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * The cache entry is put before NewID is copied, so the same source met again in this chain
     * maps to this object rather than a new row.
     */
    public static NewPackageID copy(Realm realm, NewPackageID newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (NewPackageID) cachedRealmObject;
        }
        NewPackageID realmObject = realm.a(NewPackageID.class, false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((NewPackageIDRealmProxyInterface) realmObject).realmSet$NewID(((NewPackageIDRealmProxyInterface) newObject).realmGet$NewID());
        return realmObject;
    }

    /**
     * Forwards to insertOrUpdate, which never looks up an existing row, so both add a new row for
     * an unmanaged object.
     */
    public static long insert(Realm realm, NewPackageID object, Map<RealmModel, Long> cache) {
        return insertOrUpdate(realm, object, cache);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        insertOrUpdate(realm, objects, cache);
    }

    /**
     * Adds one row for an unmanaged object and writes every field, nulls included. An object
     * already managed by this Realm keeps its row.
     */
    public static long insertOrUpdate(Realm realm, NewPackageID object, Map<RealmModel, Long> cache) {
        // Same-realm managed objects, matched by n(), return their current row index and leave the
        // cache untouched.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().a() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().a().n().equals(realm.n())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().b().c();
        }
        Table table = realm.d(NewPackageID.class);
        long tableNativePtr = table.b();
        NewPackageIDColumnInfo columnInfo = (NewPackageIDColumnInfo) realm.g.a(NewPackageID.class);
        // Adds one row and records it in the cache before writing; a null NewID is written
        // explicitly with nativeSetNull rather than skipped.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String realmGet$NewID = ((NewPackageIDRealmProxyInterface) object).realmGet$NewID();
        if (realmGet$NewID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.NewIDIndex, rowIndex, realmGet$NewID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.NewIDIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Objects already present in the cache are skipped, so a repeated object yields one row;
     * elements that are not NewPackageID fail the cast.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            NewPackageID object = (NewPackageID) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Gives null for a null object or when currentDepth exceeds maxDepth, e.g. 3 against 2. A
     * cached copy whose recorded a is at most currentDepth is returned directly; one recorded
     * deeper is reused, takes currentDepth as its a, and gets NewID copied again.
     */
    public static NewPackageID createDetachedCopy(NewPackageID realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        NewPackageID unmanagedObject;
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            if (currentDepth >= cachedObject.a) {
                return (NewPackageID) cachedObject.b;
            }
            unmanagedObject = (NewPackageID) cachedObject.b;
            cachedObject.a = currentDepth;
        } else {
            unmanagedObject = new NewPackageID();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((NewPackageIDRealmProxyInterface) unmanagedObject).realmSet$NewID(((NewPackageIDRealmProxyInterface) realmObject).realmGet$NewID());
        return unmanagedObject;
    }

    /**
     * Invalid objects print Invalid object; otherwise NewID abc gives NewPackageID =
     * [{NewID:abc}], and a null NewID prints as null.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("NewPackageID = [");
        stringBuilder.append("{NewID:");
        stringBuilder.append(realmGet$NewID() != null ? realmGet$NewID() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Based on where the object lives, not on NewID: realm n(), table name p() and row index,
     * mixed with 17 and 31; the index's high and low halves are XORed into one int.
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
     * Needs the same class and equal realm n(), table name p() and row index, comparing names
     * null-safely, so it agrees with hashCode; a plain NewPackageID never equals a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        NewPackageIDRealmProxy other = (NewPackageIDRealmProxy) o;

        String path = proxyState.a().n();
        String otherPath = other.proxyState.a().n();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().p();
        String otherTableName = other.proxyState.b().b().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.b().c() == other.proxyState.b().c();
    }

}
