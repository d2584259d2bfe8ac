/*
 * Maps the WifiDevice model onto a Realm table named class_WifiDevice with three string columns,
 * which the setters accept null for, and one int column, port. Static methods create the schema
 * and the table, check an existing table against the expected layout, and return a
 * WifiDeviceColumnInfo. Every accessor and insert path then uses the column indices it holds. An
 * instance binds to the realm, row and column info held in BaseRealm.objectContext the first time
 * its constructor or any accessor finds proxyState null. Objects reach a realm by copying, by
 * parsing JSON, or by native row inserts that record each source object's row index in a map the
 * caller supplies.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.draratix.draratix.model.WifiDevice;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.ColumnInfo;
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
 * Proxy for WifiDevice with four columns: address, ip and draratixId as strings and port as an int.
 * Every accessor reads or writes the row held by proxyState, never fields of the superclass.
 */
@SuppressWarnings("all")
public class WifiDeviceRealmProxy extends WifiDevice
        implements RealmObjectProxy, WifiDeviceRealmProxyInterface {

    /**
     * Holds the table column index of each of the four fields, resolved once by class and field
     * name. Accessors and inserts then address cells by index, never by name.
     */
    static final class WifiDeviceColumnInfo extends ColumnInfo
            implements Cloneable {

        /**
         * Set either by the constructor from a live table or by copying another instance in
         * a(ColumnInfo); nothing else assigns them.
         */
        public long addressIndex;
        public long ipIndex;
        public long portIndex;
        public long draratixIdIndex;

        WifiDeviceColumnInfo(String path, Table table) {
            // Sized for the four fields. A field added here also needs an index field above and a
            // line in a(ColumnInfo).
            final Map<String, Long> indicesMap = new HashMap<String, Long>(4);
            // Each index is looked up by class name and field name, then recorded in indicesMap
            // under the same field name, and the full map is handed to a(indicesMap) once all four
            // are known.
            this.addressIndex = a(path, table, "WifiDevice", "address");
            indicesMap.put("address", this.addressIndex);
            this.ipIndex = a(path, table, "WifiDevice", "ip");
            indicesMap.put("ip", this.ipIndex);
            this.portIndex = a(path, table, "WifiDevice", "port");
            indicesMap.put("port", this.portIndex);
            this.draratixIdIndex = a(path, table, "WifiDevice", "draratixId");
            indicesMap.put("draratixId", this.draratixIdIndex);
            a(indicesMap);
        }

        /**
         * Gives the result of getColumnInfo(), so it carries that method's cast of super.b().
         */
        @Override
        public final ColumnInfo b() {
            return getColumnInfo();
        }

        /**
         * Gives the same object as b(), through getColumnInfo(), and has the same cast
         * requirement.
         */
        @Override
        public final Object clone() throws CloneNotSupportedException {
            return getColumnInfo();
        }

        @Override
        public final void a(ColumnInfo rawSrc) {
            // The cast requires the source to be a WifiDeviceColumnInfo. Any other ColumnInfo throws
            // ClassCastException before any index is copied.
            final WifiDeviceColumnInfo src = (WifiDeviceColumnInfo) rawSrc;
            this.addressIndex = src.addressIndex;
            this.ipIndex = src.ipIndex;
            this.portIndex = src.portIndex;
            this.draratixIdIndex = src.draratixIdIndex;
            a(src.c());
        }

        /**
         * Narrows super.b() to this type; if the superclass yields any other ColumnInfo subtype,
         * the cast throws ClassCastException.
         */
        public final WifiDeviceColumnInfo getColumnInfo() {
            return (WifiDeviceColumnInfo) super.b();
        }
    }

    /**
     * Field names in the same order as the columns initTable creates and the indices the
     * constructor resolves. The list is unmodifiable, so getFieldNames can hand out this one
     * shared list, and a caller's add or remove throws UnsupportedOperationException.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("address");
        fieldNames.add("ip");
        fieldNames.add("port");
        fieldNames.add("draratixId");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Both fields stay null until injectObjectContext runs. The accessors check proxyState and
     * inject first, but realmGet$proxyState, hashCode and equals use the fields directly.
     */
    private WifiDeviceColumnInfo columnInfo;
    private ProxyState<WifiDevice> proxyState;

    /**
     * proxyState can already be set here only if the WifiDevice constructor called an overridden
     * accessor, which would have bound it; otherwise the context is injected now, before l() is
     * called on the proxy state.
     */
    WifiDeviceRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.l();
    }

    // Binds this proxy to the realm, row and column info of the current object context.
    private void injectObjectContext() {
        // A context must be on BaseRealm.objectContext before this proxy is built, because four
        // values are copied out of it. The cast also requires its c() value to be a
        // WifiDeviceColumnInfo, or ClassCastException is thrown.
        final BaseRealm.RealmObjectContext contextData = BaseRealm.objectContext.get();
        this.columnInfo = (WifiDeviceColumnInfo) contextData.c();
        this.proxyState = new ProxyState<WifiDevice>(WifiDevice.class, this);
        proxyState.a(contextData.a());
        proxyState.a(contextData.b());
        proxyState.a(contextData.d());
        proxyState.a(contextData.e());
    }

    /**
     * Calls j() on the realm before reading, then reads the string at addressIndex from the bound
     * row with k(). The ip and draratixId getters follow the same two steps with their own index.
     */
    @SuppressWarnings("cast")
    public String realmGet$address() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().j();
        return (java.lang.String) proxyState.b().k(columnInfo.addressIndex);
    }

    /**
     * There are two paths. When proxyState.k() holds, the write goes through the row's table with
     * a trailing true flag, and it is dropped silently while proxyState.c() is false. Otherwise
     * j() runs on the realm first, and a null value goes through c() instead of the string setter.
     * The ip and draratixId setters follow the same rules.
     */
    public void realmSet$address(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.k()) {
            if (!proxyState.c()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.addressIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.addressIndex, row.c(), value, true);
            }
            return;
        }
        proxyState.a().j();
        if (value == null) {
            proxyState.b().c(columnInfo.addressIndex);
            return;
        }
        proxyState.b().a(columnInfo.addressIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$ip() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().j();
        return (java.lang.String) proxyState.b().k(columnInfo.ipIndex);
    }

    public void realmSet$ip(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.k()) {
            if (!proxyState.c()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.ipIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.ipIndex, row.c(), value, true);
            }
            return;
        }
        proxyState.a().j();
        if (value == null) {
            proxyState.b().c(columnInfo.ipIndex);
            return;
        }
        proxyState.b().a(columnInfo.ipIndex, value);
    }

    /**
     * Same steps as the string getters, but the cell is read with f() and the cast turns it into
     * the int the model field declares.
     */
    public int realmGet$port() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().j();
        return (int) proxyState.b().f(columnInfo.portIndex);
    }

    /**
     * No null branch, since an int cannot be null. Otherwise the same two paths as the string
     * setters apply: with k() true the write goes through the row's table with a true flag and is
     * dropped while c() is false; else j() runs on the realm first.
     */
    public void realmSet$port(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.k()) {
            if (!proxyState.c()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.b();
            row.b().a(columnInfo.portIndex, row.c(), value, true);
            return;
        }
        proxyState.a().j();
        proxyState.b().a(columnInfo.portIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$draratixId() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().j();
        return (java.lang.String) proxyState.b().k(columnInfo.draratixIdIndex);
    }

    public void realmSet$draratixId(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.k()) {
            if (!proxyState.c()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.draratixIdIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.draratixIdIndex, row.c(), value, true);
            }
            return;
        }
        proxyState.a().j();
        if (value == null) {
            proxyState.b().c(columnInfo.draratixIdIndex);
            return;
        }
        proxyState.b().a(columnInfo.draratixIdIndex, value);
    }

    /**
     * Adds the WifiDevice class and its four properties only when realmSchema.d("WifiDevice") is
     * false. Otherwise the existing schema object from a("WifiDevice") is returned and no property
     * is added.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.d("WifiDevice")) {
            RealmObjectSchema realmObjectSchema = realmSchema.b("WifiDevice");
            realmObjectSchema.a(new Property("address", RealmFieldType.STRING, !Property.a, !Property.c, !Property.b));
            realmObjectSchema.a(new Property("ip", RealmFieldType.STRING, !Property.a, !Property.c, !Property.b));
            // port differs from the three string properties only in its last flag, where
            // Property.b is passed unnegated.
            realmObjectSchema.a(new Property("port", RealmFieldType.INTEGER, !Property.a, !Property.c, Property.b));
            realmObjectSchema.a(new Property("draratixId", RealmFieldType.STRING, !Property.a, !Property.c, !Property.b));
            return realmObjectSchema;
        }
        return realmSchema.a("WifiDevice");
    }

    /**
     * Creates class_WifiDevice with the four columns in FIELD_NAMES order when sharedRealm.a
     * reports it absent. An existing table is returned as found, and its columns are checked only
     * by validateTable.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.a("class_WifiDevice")) {
            Table table = sharedRealm.b("class_WifiDevice");
            table.a(RealmFieldType.STRING, "address", true);
            table.a(RealmFieldType.STRING, "ip", true);
            // port is the one column created with a false flag; validateTable later requires b()
            // to be false for this column and true for the three strings.
            table.a(RealmFieldType.INTEGER, "port", false);
            table.a(RealmFieldType.STRING, "draratixId", true);
            table.b("");
            return table;
        }
        return sharedRealm.b("class_WifiDevice");
    }

    /**
     * Checks the stored table in a fixed order: the table exists, the column count, then for each
     * field its presence, its type and its b() flag. The first mismatch throws
     * RealmMigrationNeededException carrying sharedRealm.j(). Example: a table with 5 columns
     * passes the count check only when allowExtraColumns is true, and then only logs; a table with
     * 3 columns always throws.
     */
    public static WifiDeviceColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.a("class_WifiDevice")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "The 'WifiDevice' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_WifiDevice");
        final long columnCount = table.g();
        if (columnCount != 4) {
            if (columnCount < 4) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Field count is less than expected - expected 4 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.b("Field count is more than expected - expected 4 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Field count is more than expected - expected 4 but was " + columnCount);
            }
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Every column is read, so with extra columns allowed a field is found at any index.
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.e(i), table.f(i));
        }

        // Built before the per-field checks, because the b() checks below read nullability through
        // its indices.
        final WifiDeviceColumnInfo columnInfo = new WifiDeviceColumnInfo(sharedRealm.j(), table);

        if (!columnTypes.containsKey("address")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'address' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("address") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'address' in existing Realm file.");
        }
        // For each string field, b() must be true at its index; any other result throws before the
        // next field is examined.
        if (!table.b(columnInfo.addressIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'address' is required. Either set @Required to field 'address' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("ip")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'ip' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("ip") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'ip' in existing Realm file.");
        }
        if (!table.b(columnInfo.ipIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'ip' is required. Either set @Required to field 'ip' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("port")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'port' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("port") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'int' for field 'port' in existing Realm file.");
        }
        // The test is inverted for port: b() must be false, matching the false flag initTable
        // gives this column.
        if (table.b(columnInfo.portIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'port' does support null values in the existing Realm file. Use corresponding boxed type for field 'port' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("draratixId")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'draratixId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("draratixId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'draratixId' in existing Realm file.");
        }
        if (!table.b(columnInfo.draratixIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'draratixId' is required. Either set @Required to field 'draratixId' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reaching this line means all four fields passed; the caller gets the indices to use with
        // this table.
        return columnInfo;
    }

    /**
     * initTable and validateTable use this same literal, so all three must change together or the
     * lookups stop matching.
     */
    public static String getTableName() {
        return "class_WifiDevice";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Gets obj from realm.a(WifiDevice.class, true, empty list) and sets only the keys present in
     * json, in the fixed order address, ip, port, draratixId. Absent keys leave obj untouched, and
     * an explicit JSON null clears a string field. Example: {"address":"a","port":5} sets address
     * and port and leaves ip and draratixId as obj already had them.
     */
    @SuppressWarnings("cast")
    public static WifiDevice createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        WifiDevice obj = realm.a(WifiDevice.class, true, excludeFields);
        if (json.has("address")) {
            if (json.isNull("address")) {
                ((WifiDeviceRealmProxyInterface) obj).realmSet$address(null);
            } else {
                ((WifiDeviceRealmProxyInterface) obj).realmSet$address((String) json.getString("address"));
            }
        }
        if (json.has("ip")) {
            if (json.isNull("ip")) {
                ((WifiDeviceRealmProxyInterface) obj).realmSet$ip(null);
            } else {
                ((WifiDeviceRealmProxyInterface) obj).realmSet$ip((String) json.getString("ip"));
            }
        }
        // A null port throws after address and ip may already have been written, so a failing call
        // can leave obj partly filled.
        if (json.has("port")) {
            if (json.isNull("port")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'port' to null.");
            } else {
                ((WifiDeviceRealmProxyInterface) obj).realmSet$port((int) json.getInt("port"));
            }
        }
        if (json.has("draratixId")) {
            if (json.isNull("draratixId")) {
                ((WifiDeviceRealmProxyInterface) obj).realmSet$draratixId(null);
            } else {
                ((WifiDeviceRealmProxyInterface) obj).realmSet$draratixId((String) json.getString("draratixId"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a new plain WifiDevice, then passes it to
     * realm.a(obj) and returns that result. Keys may arrive in any order. A null port throws
     * IllegalArgumentException, and nothing is handed to the realm.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static WifiDevice createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        WifiDevice obj = new WifiDevice();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("address")) {
                if (reader.peek() == JsonToken.NULL) {
                    // skipValue consumes the null token before the setter runs, so the reader is
                    // positioned on the next name.
                    reader.skipValue();
                    ((WifiDeviceRealmProxyInterface) obj).realmSet$address(null);
                } else {
                    ((WifiDeviceRealmProxyInterface) obj).realmSet$address((String) reader.nextString());
                }
            } else if (name.equals("ip")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((WifiDeviceRealmProxyInterface) obj).realmSet$ip(null);
                } else {
                    ((WifiDeviceRealmProxyInterface) obj).realmSet$ip((String) reader.nextString());
                }
            } else if (name.equals("port")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The throw leaves the loop, so endObject and realm.a are never reached for
                    // this object.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'port' to null.");
                } else {
                    ((WifiDeviceRealmProxyInterface) obj).realmSet$port((int) reader.nextInt());
                }
            } else if (name.equals("draratixId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((WifiDeviceRealmProxyInterface) obj).realmSet$draratixId(null);
                } else {
                    ((WifiDeviceRealmProxyInterface) obj).realmSet$draratixId((String) reader.nextString());
                }
            } else {
                // Unknown keys have their whole value skipped, nested objects included, so the
                // reader stays aligned on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.a(obj);
    }

    /**
     * Three outcomes. An object whose realm has a different d than realm is refused with
     * IllegalArgumentException. An object already in a realm with the same n() path is returned as
     * is. Any other object gets its cached copy or a new one from copy.
     */
    public static WifiDevice copyOrUpdate(Realm realm, WifiDevice object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().a() != null && proxy.realmGet$proxyState().a().d != realm.d) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().n().equals(realm.n())) {
            return object;
        }
        BaseRealm.RealmObjectContext contextObject = BaseRealm.objectContext.get();
        // cache maps source objects to their copies; a hit returns the earlier copy, so an object
        // reached twice in one copy pass yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (WifiDevice) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * The new object is put in cache before any field is copied. A later lookup of the same source
     * in this pass then finds it instead of creating a second row.
     */
    public static WifiDevice copy(Realm realm, WifiDevice newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (WifiDevice) cachedRealmObject;
        } else {
            WifiDevice realmObject = realm.a(WifiDevice.class, false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((WifiDeviceRealmProxyInterface) realmObject).realmSet$address(((WifiDeviceRealmProxyInterface) newObject).realmGet$address());
            ((WifiDeviceRealmProxyInterface) realmObject).realmSet$ip(((WifiDeviceRealmProxyInterface) newObject).realmGet$ip());
            ((WifiDeviceRealmProxyInterface) realmObject).realmSet$port(((WifiDeviceRealmProxyInterface) newObject).realmGet$port());
            ((WifiDeviceRealmProxyInterface) realmObject).realmSet$draratixId(((WifiDeviceRealmProxyInterface) newObject).realmGet$draratixId());
            return realmObject;
        }
    }

    /**
     * Writes object into a new row through the native table pointer and returns the row index. An
     * object already managed by a realm with the same n() path is not written again: its existing
     * row index is returned without a cache entry.
     */
    public static long insert(Realm realm, WifiDevice object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().n().equals(realm.n())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().b().c();
        }
        long tableNativePtr = realm.d(WifiDevice.class).b();
        WifiDeviceColumnInfo columnInfo = (WifiDeviceColumnInfo) realm.g.a(WifiDevice.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String realmGet$address = ((WifiDeviceRealmProxyInterface)object).realmGet$address();
        // A null string is not written, so that cell keeps what nativeAddEmptyRow gave it. port is
        // always written, since an int cannot be null.
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressIndex, rowIndex, realmGet$address, false);
        }
        String realmGet$ip = ((WifiDeviceRealmProxyInterface)object).realmGet$ip();
        if (realmGet$ip != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ipIndex, rowIndex, realmGet$ip, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.portIndex, rowIndex, ((WifiDeviceRealmProxyInterface)object).realmGet$port(), false);
        String realmGet$draratixId = ((WifiDeviceRealmProxyInterface)object).realmGet$draratixId();
        if (realmGet$draratixId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.draratixIdIndex, rowIndex, realmGet$draratixId, false);
        }
        return rowIndex;
    }

    /**
     * Looks up the table pointer and column info once for the whole iterator. Each element is cast
     * to WifiDevice, so any other model type throws ClassCastException. Objects already in cache
     * are skipped, so an object that appears twice gets a single row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        long tableNativePtr = realm.d(WifiDevice.class).b();
        WifiDeviceColumnInfo columnInfo = (WifiDeviceColumnInfo) realm.g.a(WifiDevice.class);
        WifiDevice object = null;
        while (objects.hasNext()) {
            object = (WifiDevice) objects.next();
             if(!cache.containsKey(object)) {
                 if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().n().equals(realm.n())) {
                    // A managed object of this realm is cached under its existing row index
                    // instead of being copied into a new row.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().b().c());
                    continue;
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                String realmGet$address = ((WifiDeviceRealmProxyInterface)object).realmGet$address();
                if (realmGet$address != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addressIndex, rowIndex, realmGet$address, false);
                }
                String realmGet$ip = ((WifiDeviceRealmProxyInterface)object).realmGet$ip();
                if (realmGet$ip != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ipIndex, rowIndex, realmGet$ip, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.portIndex, rowIndex, ((WifiDeviceRealmProxyInterface)object).realmGet$port(), false);
                String realmGet$draratixId = ((WifiDeviceRealmProxyInterface)object).realmGet$draratixId();
                if (realmGet$draratixId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.draratixIdIndex, rowIndex, realmGet$draratixId, false);
                }
            }
        }
    }

    /**
     * Same flow as the single insert, except that null strings are written as explicit nulls with
     * nativeSetNull rather than skipped, so every column of the new row is set by this call.
     */
    public static long insertOrUpdate(Realm realm, WifiDevice object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().n().equals(realm.n())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().b().c();
        }
        long tableNativePtr = realm.d(WifiDevice.class).b();
        WifiDeviceColumnInfo columnInfo = (WifiDeviceColumnInfo) realm.g.a(WifiDevice.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String realmGet$address = ((WifiDeviceRealmProxyInterface)object).realmGet$address();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressIndex, rowIndex, realmGet$address, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addressIndex, rowIndex, false);
        }
        String realmGet$ip = ((WifiDeviceRealmProxyInterface)object).realmGet$ip();
        if (realmGet$ip != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ipIndex, rowIndex, realmGet$ip, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ipIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.portIndex, rowIndex, ((WifiDeviceRealmProxyInterface)object).realmGet$port(), false);
        String realmGet$draratixId = ((WifiDeviceRealmProxyInterface)object).realmGet$draratixId();
        if (realmGet$draratixId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.draratixIdIndex, rowIndex, realmGet$draratixId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.draratixIdIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache skip and same-realm shortcut as the batch
     * insert and the same explicit nulls as the single insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        long tableNativePtr = realm.d(WifiDevice.class).b();
        WifiDeviceColumnInfo columnInfo = (WifiDeviceColumnInfo) realm.g.a(WifiDevice.class);
        WifiDevice object = null;
        while (objects.hasNext()) {
            object = (WifiDevice) objects.next();
             if(!cache.containsKey(object)) {
                 if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().n().equals(realm.n())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().b().c());
                    continue;
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                String realmGet$address = ((WifiDeviceRealmProxyInterface)object).realmGet$address();
                if (realmGet$address != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addressIndex, rowIndex, realmGet$address, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.addressIndex, rowIndex, false);
                }
                String realmGet$ip = ((WifiDeviceRealmProxyInterface)object).realmGet$ip();
                if (realmGet$ip != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ipIndex, rowIndex, realmGet$ip, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ipIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.portIndex, rowIndex, ((WifiDeviceRealmProxyInterface)object).realmGet$port(), false);
                String realmGet$draratixId = ((WifiDeviceRealmProxyInterface)object).realmGet$draratixId();
                if (realmGet$draratixId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.draratixIdIndex, rowIndex, realmGet$draratixId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.draratixIdIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged WifiDevice holding the field values of realmObject. It returns null for
     * a null object or once currentDepth passes maxDepth; with maxDepth 0, only currentDepth 0 is
     * copied. Each cache entry stores the depth its copy was made at. Example: a copy cached at
     * depth 2 is returned untouched for a request at depth 2 or 3, while a request at depth 1
     * refills it and stores depth 1.
     */
    public static WifiDevice createDetachedCopy(WifiDevice realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        WifiDevice unmanagedObject;
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // Reuse the cached copy; when reached at a lower depth, refill it and record the new depth.
            if (currentDepth >= cachedObject.a) {
                return (WifiDevice) cachedObject.b;
            } else {
                unmanagedObject = (WifiDevice) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        } else {
            unmanagedObject = new WifiDevice();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((WifiDeviceRealmProxyInterface) unmanagedObject).realmSet$address(((WifiDeviceRealmProxyInterface) realmObject).realmGet$address());
        ((WifiDeviceRealmProxyInterface) unmanagedObject).realmSet$ip(((WifiDeviceRealmProxyInterface) realmObject).realmGet$ip());
        ((WifiDeviceRealmProxyInterface) unmanagedObject).realmSet$port(((WifiDeviceRealmProxyInterface) realmObject).realmGet$port());
        ((WifiDeviceRealmProxyInterface) unmanagedObject).realmSet$draratixId(((WifiDeviceRealmProxyInterface) realmObject).realmGet$draratixId());
        return unmanagedObject;
    }

    /**
     * An invalid object prints as Invalid object. Otherwise null strings print as the word null,
     * so a device with address a, no ip, port 80 and draratixId x prints WifiDevice =
     * [{address:a},{ip:null},{port:80},{draratixId:x}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("WifiDevice = [");
        stringBuilder.append("{address:");
        // Each string getter runs twice here, once for the null test and once for the value, and
        // each call reads the row again.
        stringBuilder.append(realmGet$address() != null ? realmGet$address() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ip:");
        stringBuilder.append(realmGet$ip() != null ? realmGet$ip() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{port:");
        stringBuilder.append(realmGet$port());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{draratixId:");
        stringBuilder.append(realmGet$draratixId() != null ? realmGet$draratixId() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the binding that copyOrUpdate, insert and insertOrUpdate read from other objects to
     * find their realm and row index.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the realm path, table name and row index with the 17/31 scheme, using the same
     * three values equals compares, so equal proxies hash alike. A null name contributes 0. The
     * row index folds to 32 bits by XOR of its halves: rowIndex 5 contributes 5, and rowIndex 2^32
     * + 5 contributes 4.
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
     * Compares class, then realm path n(), then table name, then row index. The path and table
     * name comparisons treat two nulls as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because getClass must match exactly, a plain WifiDevice is never equal to a proxy, even
        // one with the same field values.
        if (o == null || getClass() != o.getClass()) return false;

        WifiDeviceRealmProxy aWifiDevice = (WifiDeviceRealmProxy)o;

        String path = proxyState.a().n();
        String otherPath = aWifiDevice.proxyState.a().n();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().p();
        String otherTableName = aWifiDevice.proxyState.b().b().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Identity is by row, not by field values. Two rows with identical address, ip, port and
        // draratixId are not equal.
        if (proxyState.b().c() != aWifiDevice.proxyState.b().c()) return false;

        return true;
    }

}
