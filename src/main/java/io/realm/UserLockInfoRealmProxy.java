/*
 * Maps the UserLockInfo model onto a Realm table with a string userId column and a binary lockData
 * column. Static helpers create or check the table and schema, build managed objects from JSON or
 * from plain objects, write rows directly through native table calls, and copy managed objects
 * back out as plain ones. A managed proxy takes its column indices and row state from
 * BaseRealm.objectContext while it is constructed, so both paths here that build one fill that
 * context first and call f() on it afterwards. Before any write, userId is used to find an
 * existing row, so a matching key reuses that row rather than adding another.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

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
 * Managed subclass of the model: its accessors are overridden to read and write the backing row
 * instead of fields, and equality is defined by realm path, table name and row index.
 */
public class UserLockInfoRealmProxy extends com.draratix.draratix.model.UserLockInfo
        implements UserLockInfoRealmProxyInterface, RealmObjectProxy {

    /**
     * Holds the column positions of userId and lockData as resolved in one table; the copy and
     * clone methods hand back an object cast to this same type.
     */
    static final class UserLockInfoColumnInfo extends ColumnInfo
            implements Cloneable {

        public long userIdIndex;
        public long lockDataIndex;

        /**
         * Both lookups pass the class name "UserLockInfo" with a field name. Each result is also
         * stored in a name-keyed map sized for two entries, which is passed to a(...) once both
         * indices are known.
         */
        UserLockInfoColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(2);
            this.userIdIndex = a(path, table, "UserLockInfo", "userId");
            indicesMap.put("userId", this.userIdIndex);
            this.lockDataIndex = a(path, table, "UserLockInfo", "lockData");
            indicesMap.put("lockData", this.lockDataIndex);

            a(indicesMap);
        }

        /**
         * b() and clone() both route through getColumnInfo, so callers of either get the same cast
         * result of super.b().
         */
        @Override
        public ColumnInfo b() {
            return getColumnInfo();
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            return getColumnInfo();
        }

        /**
         * Takes over both indices from another instance, which must be a UserLockInfoColumnInfo or
         * the cast throws ClassCastException, and then passes that instance's c() result to
         * a(...).
         */
        @Override
        public final void a(ColumnInfo other) {
            UserLockInfoColumnInfo otherInfo = (UserLockInfoColumnInfo) other;
            this.userIdIndex = otherInfo.userIdIndex;
            this.lockDataIndex = otherInfo.lockDataIndex;

            a(otherInfo.c());
        }

        // Returns a copy of this column info.
        public final UserLockInfoColumnInfo getColumnInfo() {
            return (UserLockInfoColumnInfo) super.b();
        }

    }
    /**
     * Neither field has an initializer, so values set by injectObjectContext while the superclass
     * constructor runs are not reset when this class's own field initialization runs.
     */
    private UserLockInfoColumnInfo columnInfo;
    private ProxyState proxyState;
    /**
     * Field names in column order, userId then lockData, wrapped as unmodifiable so getFieldNames
     * can hand the same list to every caller.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("userId");
        fieldNames.add("lockData");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * proxyState may already be set here if the superclass constructor called an overridden
     * accessor, so injection runs only when it is still null; l() is then called on the state in
     * either case.
     */
    UserLockInfoRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.l();
    }

    /**
     * Copies the column info and four more values from the current BaseRealm.objectContext into a
     * new ProxyState. The context must be filled by objectContext.a(...) before the proxy is
     * built, which is why the JSON and copy paths call it right before the constructor.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        this.columnInfo = (UserLockInfoColumnInfo) objectContext.c();
        this.proxyState = new ProxyState<com.draratix.draratix.model.UserLockInfo>(com.draratix.draratix.model.UserLockInfo.class, this);
        proxyState.a(objectContext.a());
        proxyState.a(objectContext.b());
        proxyState.a(objectContext.d());
        proxyState.a(objectContext.e());
    }

    /**
     * The value is read from the row at userIdIndex, with j() called on the realm before the read.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$userId() {
        if (proxyState == null) {
            // Called from constructor
            injectObjectContext();
        }
        proxyState.a().j();
        return (java.lang.String) proxyState.b().k(columnInfo.userIdIndex);
    }

    /**
     * The key cannot be changed through this setter: when proxyState.k() is false it throws a
     * RealmException after j(), and when it is true the call returns without storing anything.
     */
    @Override
    public void realmSet$userId(String value) {
        if (proxyState == null) {
            // Called from constructor
            injectObjectContext();
        }
        if (proxyState.k()) {
        } else {
            proxyState.a().j();
            throw new io.realm.exceptions.RealmException("Primary key field 'userId' cannot be changed after object was created.");
        }
    }

    /**
     * The array is read from the row at lockDataIndex with l(), after the same j() call the userId
     * getter makes.
     */
    @Override
    @SuppressWarnings("cast")
    public byte[] realmGet$lockData() {
        if (proxyState == null) {
            // Called from constructor
            injectObjectContext();
        }
        proxyState.a().j();
        return (byte[]) proxyState.b().l(columnInfo.lockDataIndex);
    }

    /**
     * Two write routes: when proxyState.k() is true the value goes through the row's table with a
     * trailing true flag, and only if proxyState.c() also holds; otherwise, after j(), it is
     * written to the row directly. In both routes a null value takes a separate call from a byte
     * array.
     */
    @Override
    public void realmSet$lockData(byte[] value) {
        if (proxyState == null) {
            // Called from constructor
            injectObjectContext();
        }
        if (proxyState.k()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.b().a(columnInfo.lockDataIndex, row.c(), true);
                } else {
                    row.b().a(columnInfo.lockDataIndex, row.c(), value, true);
                }
            }
        } else {
            proxyState.a().j();
            if (value == null) {
                proxyState.b().c(columnInfo.lockDataIndex);
            } else {
                proxyState.b().a(columnInfo.lockDataIndex, value);
            }
        }
    }

    /**
     * Adds UserLockInfo to the schema with both properties only when realmSchema.d reports it
     * absent; otherwise the entry from realmSchema.a is returned without changes. The two
     * properties differ in the Property flags: userId sets a and c, lockData sets neither, and
     * both clear b.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        RealmObjectSchema realmObjectSchema;
        if (!realmSchema.d("UserLockInfo")) {
            realmObjectSchema = realmSchema.b("UserLockInfo");
            realmObjectSchema.a(new Property("userId", RealmFieldType.STRING, Property.a, Property.c, !Property.b));
            realmObjectSchema.a(new Property("lockData", RealmFieldType.BINARY, !Property.a, !Property.c, !Property.b));
        } else {
            realmObjectSchema = realmSchema.a("UserLockInfo");
        }
        return realmObjectSchema;
    }

    /**
     * Both branches get the table from sharedRealm.b("class_UserLockInfo"); only when
     * sharedRealm.a reports the name absent are the two columns added, userId first and lockData
     * second, followed by the calls on userId's column index and name.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        Table table;
        if (!sharedRealm.a("class_UserLockInfo")) {
            table = sharedRealm.b("class_UserLockInfo");
            table.a(RealmFieldType.STRING, "userId", true);
            table.a(RealmFieldType.BINARY, "lockData", true);
            table.n(table.a("userId"));
            table.b("userId");
        } else {
            table = sharedRealm.b("class_UserLockInfo");
        }
        return table;
    }

    /**
     * Compares the stored table with this model in a fixed order and throws
     * RealmMigrationNeededException at the first mismatch; on success the returned column info
     * carries the indices the accessors use.
     */
    public static UserLockInfoColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.a("class_UserLockInfo")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "The 'UserLockInfo' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_UserLockInfo");
        final long columnCount = table.g();
        // Example: with 3 columns and allowExtraColumns true only a warning is logged and the
        // checks go on; with the flag false it throws; with 1 column it throws whatever the flag.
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
        // Every column is read into the map, so when extra columns are allowed, userId and
        // lockData are found at any position.
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.e(i), table.f(i));
        }

        // Built before the per-field checks so table.b(...) can be asked about each column by its
        // resolved index.
        final UserLockInfoColumnInfo columnInfo = new UserLockInfoColumnInfo(sharedRealm.j(), table);

        if (!columnTypes.containsKey("userId")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'userId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // Presence is checked first because a missing column would give a null map value here and
        // fail with the type message instead of the missing-field one.
        if (columnTypes.get("userId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'userId' in existing Realm file.");
        }
        if (!table.b(columnInfo.userIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "@PrimaryKey field 'userId' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // table.k() must equal userId's column index; any other value, such as lockData's index,
        // gives the primary-key error.
        if (table.k() != table.a("userId")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Primary key not defined for field 'userId' in existing Realm file. Add @PrimaryKey.");
        }
        if (!table.q(table.a("userId"))) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Index not defined for field 'userId' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("lockData")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'lockData' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("lockData") != RealmFieldType.BINARY) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'byte[]' for field 'lockData' in existing Realm file.");
        }
        if (!table.b(columnInfo.lockDataIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'lockData' is required. Either set @Required to field 'lockData' or migrate using RealmObjectSchema.setNullable().");
        }

        return columnInfo;
    }

    public static String getTableName() {
        return "class_UserLockInfo";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Finds or creates the managed object by userId, then applies lockData from the JSON. With
     * update false, or when no row holds the key, a new object is created through realm.a, and a
     * JSON object without a userId key is rejected. lockData is touched only when its key is
     * present, so an update whose JSON omits it keeps the stored bytes, while an explicit JSON
     * null writes null.
     */
    @SuppressWarnings("cast")
    public static com.draratix.draratix.model.UserLockInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        com.draratix.draratix.model.UserLockInfo obj = null;
        if (update) {
            Table table = realm.d(com.draratix.draratix.model.UserLockInfo.class);
            long pkColumnIndex = table.k();
            long rowIndex;
            // org.json's isNull is also true when the key is absent, so with update true a JSON
            // object lacking userId goes through the null-key lookup and only reaches the
            // missing-key check if no row matches.
            if (json.isNull("userId")) {
                rowIndex = table.G(pkColumnIndex);
            } else {
                rowIndex = table.c(pkColumnIndex, json.getString("userId"));
            }
            if (rowIndex != -1L) {
                // The proxy constructor calls injectObjectContext, which reads columnInfo and row
                // state from BaseRealm.objectContext.get(). So objectContext.a must run before new
                // UserLockInfoRealmProxy(), and f() sits in finally so it runs even when
                // construction throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.a(realm, table.k(rowIndex), realm.g.a(com.draratix.draratix.model.UserLockInfo.class), false, Collections.<String> emptyList());
                    obj = new io.realm.UserLockInfoRealmProxy();
                } finally {
                    objectContext.f();
                }
            }
        }
        if (obj == null) {
            if (!json.has("userId")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'userId'.");
            }
            if (json.isNull("userId")) {
                obj = (io.realm.UserLockInfoRealmProxy) realm.a(com.draratix.draratix.model.UserLockInfo.class, null, true, excludeFields);
            } else {
                obj = (io.realm.UserLockInfoRealmProxy) realm.a(com.draratix.draratix.model.UserLockInfo.class, json.getString("userId"), true, excludeFields);
            }
        }
        if (json.has("lockData")) {
            if (json.isNull("lockData")) {
                ((UserLockInfoRealmProxyInterface) obj).realmSet$lockData(null);
            } else {
                ((UserLockInfoRealmProxyInterface) obj).realmSet$lockData(io.realm.internal.android.JsonUtils.b(json.getString("lockData")));
            }
        }
        return obj;
    }

    /**
     * Reads the stream into a plain, unmanaged UserLockInfo and hands it to realm.a once the whole
     * object is consumed. Example: {"userId":"u1","extra":5} sets userId, skips extra with its
     * value, and leaves lockData at the model's default. A JSON null is consumed with skipValue
     * before the field is set, so the reader moves on to the next name.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static com.draratix.draratix.model.UserLockInfo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        final com.draratix.draratix.model.UserLockInfo obj = new com.draratix.draratix.model.UserLockInfo();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("userId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UserLockInfoRealmProxyInterface) obj).realmSet$userId(null);
                } else {
                    ((UserLockInfoRealmProxyInterface) obj).realmSet$userId((String) reader.nextString());
                }
                // A userId given as JSON null still counts as present, so only a stream with no
                // userId name at all fails after endObject.
                jsonHasPrimaryKey = true;
            } else if (name.equals("lockData")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UserLockInfoRealmProxyInterface) obj).realmSet$lockData(null);
                } else {
                    ((UserLockInfoRealmProxyInterface) obj).realmSet$lockData(io.realm.internal.android.JsonUtils.b(reader.nextString()));
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'userId'.");
        }
        return realm.a(obj);
    }

    /**
     * Order of checks: an object bound to a realm whose d differs from realm.d throws; one whose
     * realm path n() equals this realm's is returned as is; one already in cache returns the
     * cached proxy. Only then is userId used to find a row: with update true and a matching row,
     * that row is updated in place, otherwise a new object is copied in.
     */
    public static com.draratix.draratix.model.UserLockInfo copyOrUpdate(Realm realm, com.draratix.draratix.model.UserLockInfo object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().d != realm.d) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().n().equals(realm.n())) {
            // Returning the same instance means nothing is written and the caller keeps using its
            // managed object.
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.draratix.draratix.model.UserLockInfo) cachedRealmObject;
        } else {
            com.draratix.draratix.model.UserLockInfo realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.d(com.draratix.draratix.model.UserLockInfo.class);
                long pkColumnIndex = table.k();
                String value = ((UserLockInfoRealmProxyInterface) object).realmGet$userId();
                long rowIndex;
                // Null and non-null keys use different lookups, G and c, in the same way as the
                // JSON path.
                if (value == null) {
                    rowIndex = table.G(pkColumnIndex);
                } else {
                    rowIndex = table.c(pkColumnIndex, value);
                }
                if (rowIndex != -1L) {
                    try {
                        objectContext.a(realm, table.k(rowIndex), realm.g.a(com.draratix.draratix.model.UserLockInfo.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.UserLockInfoRealmProxy();
                        // The proxy is cached before update runs, so a later request in this call
                        // for the same source object gets this proxy back without another lookup.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.f();
                    }
                } else {
                    // No row holds the key, so even with update requested the object goes through
                    // copy, which still receives the original update flag.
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
     * Creates the row through realm.a with the source's userId, records the new proxy in cache
     * before setting lockData, and copies lockData as it is, null included.
     */
    public static com.draratix.draratix.model.UserLockInfo copy(Realm realm, com.draratix.draratix.model.UserLockInfo newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.draratix.draratix.model.UserLockInfo) cachedRealmObject;
        } else {
            // Default values are not accepted for the new object.
            com.draratix.draratix.model.UserLockInfo realmObject = realm.a(com.draratix.draratix.model.UserLockInfo.class, ((UserLockInfoRealmProxyInterface) newObject).realmGet$userId(), false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((UserLockInfoRealmProxyInterface) realmObject).realmSet$lockData(((UserLockInfoRealmProxyInterface) newObject).realmGet$lockData());
            return realmObject;
        }
    }

    /**
     * Writes one object through native table calls and returns its row index. An object already
     * managed by a realm with the same path returns its current row index without writing.
     * Otherwise userId is looked up, with nativeFindFirstNull for a null key; a missing key adds a
     * row through table.a, and a found key is passed to Table.b while the found index is kept.
     * lockData is written only when non-null, so a null leaves the column unchanged.
     */
    public static long insert(Realm realm, com.draratix.draratix.model.UserLockInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().n().equals(realm.n())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().b().c();
        }
        Table table = realm.d(com.draratix.draratix.model.UserLockInfo.class);
        long tableNativePtr = table.b();
        UserLockInfoColumnInfo columnInfo = (UserLockInfoColumnInfo) realm.g.a(com.draratix.draratix.model.UserLockInfo.class);
        long pkColumnIndex = table.k();
        String primaryKeyValue = ((UserLockInfoRealmProxyInterface) object).realmGet$userId();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = table.a(primaryKeyValue, false);
        } else {
            Table.b((Object) primaryKeyValue);
        }
        // Callers that pass the same map, as the iterator variant does through its containsKey
        // check, then treat this object as done and reuse its row index.
        cache.put(object, rowIndex);
        byte[] lockDataArray = ((UserLockInfoRealmProxyInterface)object).realmGet$lockData();
        if (lockDataArray != null) {
            Table.nativeSetByteArray(tableNativePtr, columnInfo.lockDataIndex, rowIndex, lockDataArray, false);
        }
        return rowIndex;
    }

    /**
     * Applies the single-object insert steps to each element, with the table, native pointer,
     * column info and key column looked up once before the loop. Every element is cast to the
     * model type, so an element of another model class throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.d(com.draratix.draratix.model.UserLockInfo.class);
        long tableNativePtr = table.b();
        UserLockInfoColumnInfo columnInfo = (UserLockInfoColumnInfo) realm.g.a(com.draratix.draratix.model.UserLockInfo.class);
        long pkColumnIndex = table.k();
        com.draratix.draratix.model.UserLockInfo object = null;
        while (objects.hasNext()) {
            object = (com.draratix.draratix.model.UserLockInfo) objects.next();
            // Objects already in cache are skipped, including repeats within this iterator: a
            // second occurrence finds the index stored for the first.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().n().equals(realm.n())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().b().c());
                    continue;
                }
                String primaryKeyValue = ((UserLockInfoRealmProxyInterface) object).realmGet$userId();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = table.a(primaryKeyValue, false);
                } else {
                    Table.b((Object) primaryKeyValue);
                }
                cache.put(object, rowIndex);
                byte[] lockDataArray = ((UserLockInfoRealmProxyInterface)object).realmGet$lockData();
                if (lockDataArray != null) {
                    Table.nativeSetByteArray(tableNativePtr, columnInfo.lockDataIndex, rowIndex, lockDataArray, false);
                }
            }
        }
    }

    /**
     * Differs from insert in two ways: a found key is not passed to Table.b, and a null lockData
     * is written as null with nativeSetNull instead of being skipped. Example: a stored row with
     * key "u1" and some bytes, given an object with key "u1" and lockData null, keeps its row
     * index and ends with a null lockData column.
     */
    public static long insertOrUpdate(Realm realm, com.draratix.draratix.model.UserLockInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().n().equals(realm.n())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().b().c();
        }
        Table table = realm.d(com.draratix.draratix.model.UserLockInfo.class);
        long tableNativePtr = table.b();
        UserLockInfoColumnInfo columnInfo = (UserLockInfoColumnInfo) realm.g.a(com.draratix.draratix.model.UserLockInfo.class);
        long pkColumnIndex = table.k();
        String primaryKeyValue = ((UserLockInfoRealmProxyInterface) object).realmGet$userId();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = table.a(primaryKeyValue, false);
        }
        cache.put(object, rowIndex);
        byte[] lockDataArray = ((UserLockInfoRealmProxyInterface)object).realmGet$lockData();
        if (lockDataArray != null) {
            Table.nativeSetByteArray(tableNativePtr, columnInfo.lockDataIndex, rowIndex, lockDataArray, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lockDataIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Loop form of insertOrUpdate with the same skip rules as the iterator insert; each element,
     * managed or not, ends up in cache mapped to its row index.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.d(com.draratix.draratix.model.UserLockInfo.class);
        long tableNativePtr = table.b();
        UserLockInfoColumnInfo columnInfo = (UserLockInfoColumnInfo) realm.g.a(com.draratix.draratix.model.UserLockInfo.class);
        long pkColumnIndex = table.k();
        com.draratix.draratix.model.UserLockInfo object = null;
        while (objects.hasNext()) {
            object = (com.draratix.draratix.model.UserLockInfo) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().n().equals(realm.n())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().b().c());
                    continue;
                }
                String primaryKeyValue = ((UserLockInfoRealmProxyInterface) object).realmGet$userId();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = table.a(primaryKeyValue, false);
                }
                cache.put(object, rowIndex);
                byte[] lockDataArray = ((UserLockInfoRealmProxyInterface)object).realmGet$lockData();
                if (lockDataArray != null) {
                    Table.nativeSetByteArray(tableNativePtr, columnInfo.lockDataIndex, rowIndex, lockDataArray, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lockDataIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds a plain UserLockInfo holding the managed object's values, or returns null beyond
     * maxDepth or for a null source. The cache records each source with the depth it was copied
     * at. Example: a source cached at depth 2 and met again at depth 1 has its copy refilled and
     * its depth lowered to 1; met again at depth 3, the cached copy is returned unchanged.
     */
    public static com.draratix.draratix.model.UserLockInfo createDetachedCopy(com.draratix.draratix.model.UserLockInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        final com.draratix.draratix.model.UserLockInfo standaloneObject;
        final RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (com.draratix.draratix.model.UserLockInfo) cachedObject.b;
            } else {
                standaloneObject = (com.draratix.draratix.model.UserLockInfo) cachedObject.b;
                cachedObject.a = currentDepth;
                ((UserLockInfoRealmProxyInterface) standaloneObject).realmSet$userId((String) ((UserLockInfoRealmProxyInterface) realmObject).realmGet$userId());
            }
        } else {
            // New copies are cached before their fields are filled, so later lookups with the same
            // cache find this entry.
            standaloneObject = new com.draratix.draratix.model.UserLockInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
            ((UserLockInfoRealmProxyInterface) standaloneObject).realmSet$userId((String) ((UserLockInfoRealmProxyInterface) realmObject).realmGet$userId());
        }
        ((UserLockInfoRealmProxyInterface) standaloneObject).realmSet$lockData((byte[]) ((UserLockInfoRealmProxyInterface) realmObject).realmGet$lockData());
        return standaloneObject;
    }

    /**
     * Only lockData is copied; userId is left alone because copyOrUpdate found this row by the
     * same userId value.
     */
    static com.draratix.draratix.model.UserLockInfo update(Realm realm, com.draratix.draratix.model.UserLockInfo realmObject, com.draratix.draratix.model.UserLockInfo newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((UserLockInfoRealmProxyInterface) realmObject).realmSet$lockData((byte[]) ((UserLockInfoRealmProxyInterface) newObject).realmGet$lockData());
        return realmObject;
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid fails, before any row is read.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UserLockInfo = [");
        stringBuilder.append("{userId:");
        stringBuilder.append(realmGet$userId() != null ? realmGet$userId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lockData:");
        stringBuilder.append(realmGet$lockData() != null ? realmGet$lockData() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Built from the same three parts equals compares, so equal proxies hash alike. The row index
     * is folded to 32 bits by XOR of its halves: rowIndex 5 contributes 5, and rowIndex 2^32 + 3
     * contributes 3 XOR 1 = 2.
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
     * Two proxies are equal when they share realm path, table name and row index, so separate
     * proxy instances for one row compare equal. The getClass check means a plain UserLockInfo
     * never equals a proxy, even with the same userId.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        UserLockInfoRealmProxy aUserLockInfo = (UserLockInfoRealmProxy)o;

        String path = proxyState.a().n();
        String otherPath = aUserLockInfo.proxyState.a().n();
        // A null path on both sides counts as a match; a null on only one side does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().p();
        String otherTableName = aUserLockInfo.proxyState.b().b().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b().c() != aUserLockInfo.proxyState.b().c()) return false;

        return true;
    }

}
