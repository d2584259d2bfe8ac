/*
 * Maps the BTDevice model onto a one-column table named class_BTDevice, whose only field is the
 * string address. Each proxy instance is bound to a row. On first use, the constructor and each
 * accessor copy the thread's BaseRealm.objectContext into columnInfo and proxyState, and the
 * address getter and setter then work through columnInfo.addressIndex. The static methods create
 * or check the schema and table, build objects from JSON, copy objects in, append rows through
 * native Table calls, and make detached copies; the copy, insert and detached-copy methods share a
 * caller-supplied cache map, so a source object is handled once per call. equals and hashCode
 * identify a proxy by the string compared as path, the table name and the row index.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.draratix.draratix.model.BTDevice;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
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

public class BTDeviceRealmProxy extends BTDevice
        implements RealmObjectProxy, BTDeviceRealmProxyInterface {

    /**
     * Holds the address column index together with the name-to-index map registered through
     * a(Map); both copy methods go through super.b() and cast the result back to this type.
     */
    static final class BTDeviceColumnInfo extends ColumnInfo implements Cloneable {

        /**
         * Column position of address, found by name at construction and overwritten by
         * a(ColumnInfo); every read and write of address uses it, so it must belong to the table
         * in use.
         */
        public long addressIndex;

        @Override
        public ColumnInfo
        b() {
            return copyColumnInfo();
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            return copyColumnInfo();
        }

        /**
         * Looks up address under class BTDevice and registers a one-entry map from the name to
         * that index, so the map and addressIndex agree from the start.
         */
        BTDeviceColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<>(1);
            this.addressIndex = a(path, table, "BTDevice", "address");
            indicesMap.put("address", this.addressIndex);
            a(indicesMap);
        }

        /**
         * Takes over another instance's index and map; the cast throws ClassCastException if other
         * is a different ColumnInfo subtype.
         */
        @Override
        public final void a(ColumnInfo other) {
            final BTDeviceColumnInfo otherInfo = (BTDeviceColumnInfo) other;
            this.addressIndex = otherInfo.addressIndex;

            a(otherInfo.c());
        }

        public final BTDeviceColumnInfo copyColumnInfo() {
            return (BTDeviceColumnInfo) super.b();
        }
    }
    /**
     * Stays null, like proxyState, until injectObjectContext runs, which the constructor and every
     * accessor trigger on first use.
     */
    private BTDeviceColumnInfo columnInfo;
    private ProxyState<BTDevice> proxyState;
    /**
     * Built once in the static block and wrapped as unmodifiable; getFieldNames returns this same
     * list, so callers cannot change it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("address");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The BTDevice constructor runs first and may call an overridden accessor, which would already
     * inject the context, so the injection here happens only when proxyState is still null.
     */
    BTDeviceRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.l();
    }

    /**
     * Reads BaseRealm.objectContext.get(), so it takes the context set on the calling thread at
     * that moment, then passes four of its values to the new proxyState; it must run before any
     * accessor touches the row.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext current = BaseRealm.objectContext.get();
        this.columnInfo = (BTDeviceColumnInfo) current.c();
        this.proxyState = new ProxyState<BTDevice>(BTDevice.class, this);
        proxyState.a(current.a());
        proxyState.a(current.b());
        proxyState.a(current.d());
        proxyState.a(current.e());
    }

    /**
     * Calls proxyState.a().j() before reading, then returns the row's string at addressIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$address() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().j();
        return (java.lang.String) proxyState.b().k(columnInfo.addressIndex);
    }

    /**
     * Has two paths. When proxyState.k() and proxyState.c() both hold, the value goes through the
     * row's table with a trailing true flag. When k() is false, it calls proxyState.a().j() and
     * writes the row directly. When k() holds but c() does not, nothing is written. In each path,
     * null uses a separate null-setting call.
     */
    @Override
    public void realmSet$address(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.k()) {
            if (proxyState.c()) {
                io.realm.internal.Row row = proxyState.b();
                if (value == null) {
                    row.b().a(columnInfo.addressIndex, row.c(), true);
                } else {
                    row.b().a(columnInfo.addressIndex, row.c(), value, true);
                }
            }
        } else {
            proxyState.a().j();
            if (value == null) {
                proxyState.b().c(columnInfo.addressIndex);
            } else {
                proxyState.b().a(columnInfo.addressIndex, value);
            }
        }
    }

    /**
     * Returns the existing BTDevice object schema when realmSchema.d reports one; otherwise it
     * creates the schema with a single STRING property address and returns it.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.d("BTDevice")) {
            RealmObjectSchema realmObjectSchema = realmSchema.b("BTDevice");
            realmObjectSchema.a(new Property("address", RealmFieldType.STRING, !Property.a, !Property.c, Property.b ? false : true));
            return realmObjectSchema;
        }
        return realmSchema.a("BTDevice");
    }

    /**
     * Creates class_BTDevice with one STRING column address when the table is absent; an existing
     * table is returned as is, without the column checks that validateTable performs.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.a("class_BTDevice")) {
            Table table = sharedRealm.b("class_BTDevice");
            table.a(RealmFieldType.STRING, "address", true);
            table.b("");
            return table;
        }
        return sharedRealm.b("class_BTDevice");
    }

    /**
     * Throws RealmMigrationNeededException when class_BTDevice differs from the model. The column
     * count must be at least 1. More than 1 only logs when allowExtraColumns is true; for example,
     * 3 columns with allowExtraColumns false throws "expected 1 but was 3". Then address must
     * exist, be STRING and pass table.b(addressIndex), whose failure is reported as a
     * required-field mismatch.
     */
    public static BTDeviceColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.a("class_BTDevice")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "The 'BTDevice' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_BTDevice");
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
        // Every column is read, so with extra columns "address" may be at any position.
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.e(i), table.f(i));
        }

        // Built before the field checks, so addressIndex is looked up by name first; the checks
        // below decide whether it is returned.
        final BTDeviceColumnInfo columnInfo = new BTDeviceColumnInfo(sharedRealm.j(), table);

        if (!columnTypes.containsKey("address")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'address' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("address") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'address' in existing Realm file.");
        }
        if (!table.b(columnInfo.addressIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'address' is required. Either set @Required to field 'address' or migrate using RealmObjectSchema.setNullable().");
        }

        return columnInfo;
    }

    public static String getTableName() {
        return "class_BTDevice";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Always creates a fresh object through realm.a with an empty exclude list. address is set
     * only when the key is present, and a JSON null stores null.
     */
    @SuppressWarnings("cast")
    public static BTDevice createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        BTDevice obj = realm.a(BTDevice.class, true, excludeFields);
        final BTDeviceRealmProxyInterface objProxy = (BTDeviceRealmProxyInterface) obj;
        if (json.has("address")) {
            if (json.isNull("address")) {
                objProxy.realmSet$address(null);
            } else {
                objProxy.realmSet$address((String) json.getString("address"));
            }
        }
        return obj;
    }

    /**
     * Fills an unmanaged BTDevice and then hands it to realm.a(obj). Unknown keys are skipped, and
     * a null value is consumed with skipValue before null is set. The reader must sit at the start
     * of an object, and the last address key seen wins.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static BTDevice createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final BTDevice obj = new BTDevice();
        final BTDeviceRealmProxyInterface objProxy = (BTDeviceRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("address")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$address(null);
                } else {
                    objProxy.realmSet$address((String) reader.nextString());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.a(obj);
    }

    /**
     * Throws IllegalArgumentException when proxyState.a().d differs from realm.d. Returns the
     * object itself when proxyState.a().n() equals realm.n(). Otherwise it returns the cached copy
     * or delegates to copy. Objects that are not proxies, or whose proxyState.a() is null, skip
     * both checks.
     */
    public static BTDevice copyOrUpdate(Realm realm, BTDevice object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().d != realm.d) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().n().equals(realm.n())) {
            return object;
        }
        final BaseRealm.RealmObjectContext contextData = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BTDevice) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * The new object is cached before its field is copied, so a later lookup of the same source in
     * this cache returns it rather than creating another one.
     */
    public static BTDevice copy(Realm realm, BTDevice newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (BTDevice) cachedRealmObject;
        } else {
            BTDevice realmObject = realm.a(BTDevice.class, false, Collections.emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            BTDeviceRealmProxyInterface realmObjectSource = (BTDeviceRealmProxyInterface) newObject;
            BTDeviceRealmProxyInterface realmObjectCopy = (BTDeviceRealmProxyInterface) realmObject;
            realmObjectCopy.realmSet$address(realmObjectSource.realmGet$address());
            return realmObject;
        }
    }

    /**
     * Writes straight to the native table. A proxy whose proxyState.a().n() equals realm.n()
     * returns its existing row index and adds nothing. Otherwise it appends an empty row and
     * caches its index, and sets address only when it is non-null, so a null address keeps
     * whatever the new row holds.
     */
    public static long insert(Realm realm, BTDevice object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().n().equals(realm.n())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().b().c();
        }
        Table table = realm.d(BTDevice.class);
        long tableNativePtr = table.b();
        BTDeviceColumnInfo columnInfo = (BTDeviceColumnInfo) realm.g.a(BTDevice.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String realmGet$address = ((BTDeviceRealmProxyInterface)object).realmGet$address();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressIndex, rowIndex, realmGet$address, false);
        }
        return rowIndex;
    }

    /**
     * Applies the single insert's steps to each object, but fetches the table pointer and column
     * info only once; objects already present as cache keys are skipped, so a repeated object
     * yields one row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.d(BTDevice.class);
        long tableNativePtr = table.b();
        BTDeviceColumnInfo columnInfo = (BTDeviceColumnInfo) realm.g.a(BTDevice.class);
        BTDevice object = null;
        while (objects.hasNext()) {
            object = (BTDevice) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().n().equals(realm.n())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().b().c());
                    continue;
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                String realmGet$address = ((BTDeviceRealmProxyInterface)object).realmGet$address();
                if (realmGet$address != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addressIndex, rowIndex, realmGet$address, false);
                }
            }
        }
    }

    /**
     * Unlike insert, a null address is written explicitly with nativeSetNull; as in insert, a new
     * row is appended for any object that fails the realm check.
     */
    public static long insertOrUpdate(Realm realm, BTDevice object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().n().equals(realm.n())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().b().c();
        }
        Table table = realm.d(BTDevice.class);
        long tableNativePtr = table.b();
        BTDeviceColumnInfo columnInfo = (BTDeviceColumnInfo) realm.g.a(BTDevice.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String realmGet$address = ((BTDeviceRealmProxyInterface)object).realmGet$address();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressIndex, rowIndex, realmGet$address, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addressIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. It skips cached objects, records the existing row index of
     * matching proxies without writing, and appends a row for each of the rest.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.d(BTDevice.class);
        long tableNativePtr = table.b();
        BTDeviceColumnInfo columnInfo = (BTDeviceColumnInfo) realm.g.a(BTDevice.class);
        BTDevice object = null;
        while (objects.hasNext()) {
            object = (BTDevice) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().n().equals(realm.n())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().b().c());
                    continue;
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                String realmGet$address = ((BTDeviceRealmProxyInterface)object).realmGet$address();
                if (realmGet$address != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addressIndex, rowIndex, realmGet$address, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.addressIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Returns null beyond maxDepth or for null input. The cache keeps each source's copy with the
     * shallowest depth it was reached at. A copy seen again at an equal or deeper level is
     * returned as is; one seen at a shallower level has its depth lowered and its field recopied.
     * For example, reached first at depth 2 and then at depth 1, the copy is refreshed and stores
     * 1.
     */
    public static BTDevice createDetachedCopy(BTDevice realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        BTDevice unmanagedObject;
        if (cachedObject != null) {
            if (currentDepth >= cachedObject.a) {
                return (BTDevice) cachedObject.b;
            } else {
                unmanagedObject = (BTDevice) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        } else {
            unmanagedObject = new BTDevice();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        BTDeviceRealmProxyInterface unmanagedCopy = (BTDeviceRealmProxyInterface) unmanagedObject;
        BTDeviceRealmProxyInterface realmSource = (BTDeviceRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$address(realmSource.realmGet$address());
        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid fails; otherwise it returns text such as
     * BTDevice = [{address:abc}], with a null address printed as null.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("BTDevice = [");
        stringBuilder.append("{address:");
        stringBuilder.append(realmGet$address() != null ? realmGet$address() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Folds the path string, the table name and the row index with the 17/31 scheme, xoring the
     * two halves of the 64-bit index; it uses the same three values as equals, so equal proxies
     * hash alike.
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
     * Equal only to another BTDeviceRealmProxy with the same path string, table name and row
     * index; address itself is not compared, so two rows holding the same address are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BTDeviceRealmProxy aBTDevice = (BTDeviceRealmProxy)o;

        String path = proxyState.a().n();
        String otherPath = aBTDevice.proxyState.a().n();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().p();
        String otherTableName = aBTDevice.proxyState.b().b().p();

        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b().c() != aBTDevice.proxyState.b().c()) return false;

        return true;
    }

}
