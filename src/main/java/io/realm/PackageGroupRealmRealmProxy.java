/*
 * Maps the two string fields of PackageGroupRealm, id and packageclass_name, onto the Realm table
 * class_PackageGroupRealm. The proxy subclass reads and writes each field through the row held in
 * its ProxyState, using column indices kept by the nested column-info class. Static helpers create
 * or check the schema and table, build objects from JSON, and move unmanaged objects into the
 * table. They do this either by copying into a new proxy or by writing rows directly through
 * native Table calls, with a caller-supplied cache so each object is handled once. Proxies are
 * identified for hashing and equality by the string from proxyState.a().n(), the table name and
 * the row index.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.draratix.draratix.model.PackageGroupRealm;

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

public class PackageGroupRealmRealmProxy extends PackageGroupRealm implements RealmObjectProxy, PackageGroupRealmRealmProxyInterface {

    // Column indices of the PackageGroupRealm table.
    static final class PackageGroupRealmColumnInfo extends ColumnInfo implements Cloneable {
        public long idIndex;
        public long packageclassNameIndex;

        /**
         * Looks up each column's index by its stored field name and keeps it both in a field and
         * in a name-to-index map handed to a(Map). The Java-side name packageclassNameIndex
         * belongs to the column named packageclass_name.
         */
        PackageGroupRealmColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(2);
            this.idIndex = a(path, table, "PackageGroupRealm", "id");
            indicesMap.put("id", this.idIndex);
            this.packageclassNameIndex = a(path, table, "PackageGroupRealm", "packageclass_name");
            indicesMap.put("packageclass_name", this.packageclassNameIndex);
            a(indicesMap);
        }

        /**
         * Goes through typedCopy so that callers of b() and of clone() receive the same typed
         * copy.
         */
        @Override
        public ColumnInfo b() {
            return typedCopy();
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            return typedCopy();
        }

        /**
         * Overwrites both indices and the map with those of src. Passing column info of any other
         * class fails with ClassCastException at the cast.
         */
        @Override
        public final void a(ColumnInfo src) {
            final PackageGroupRealmColumnInfo srcObj = (PackageGroupRealmColumnInfo) src;
            this.idIndex = srcObj.idIndex;
            this.packageclassNameIndex = srcObj.packageclassNameIndex;
            this.a(srcObj.c());
        }

        /**
         * Casts the superclass b() result to this type so the copy keeps both typed index fields.
         */
        public final PackageGroupRealmRealmProxy.PackageGroupRealmColumnInfo typedCopy() {
            return (PackageGroupRealmColumnInfo) super.b();
        }
    }


    /**
     * Set only in injectObjectContext and used by every accessor to pick the column for a field.
     */
    private PackageGroupRealmColumnInfo columnInfo;
    /**
     * Null until injectObjectContext runs, which is why each accessor checks it before use.
     */
    private ProxyState proxyState;
    /**
     * Holds the field names in the order id, packageclass_name, and cannot be modified.
     * getFieldNames returns this same list rather than a copy.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("packageclass_name");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * proxyState has no initializer, so the null check always passes here and the context is
     * injected before l() is called on the new state.
     */
    PackageGroupRealmRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.l();
    }
    private void injectObjectContext() {
            // Takes columnInfo and the proxy state from the context stored in BaseRealm.objectContext at the
            // moment the proxy is built.
            final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
            // The context must carry column info of this class; any other type throws
            // ClassCastException here.
            this.columnInfo = (PackageGroupRealmColumnInfo) context.c();
            this.proxyState = new ProxyState<PackageGroupRealm>(PackageGroupRealm.class, this);
            // Passes four values from the same context into the new state, one per a() overload,
            // before any accessor can use it.
            proxyState.a(context.a());
            proxyState.a(context.b());
            proxyState.a(context.d());
            proxyState.a(context.e());
        }


    @Override
    public String realmGet$id() {

       if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().j();
        return proxyState.b().k(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }

        if (proxyState.k()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.b().a(columnInfo.idIndex, row.c(), true);
                } else {
                    row.b().a(columnInfo.idIndex, row.c(), value, true);
                }
            }
        } else {
            proxyState.a().j();
            if (value == null) {
                proxyState.b().c(columnInfo.idIndex);
            } else {
                proxyState.b().a(columnInfo.idIndex, value);
            }
        }
    }

    @Override
    public String realmGet$packageclass_name() {

       if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().j();
        return proxyState.b().k(columnInfo.packageclassNameIndex);
    }

    @Override
    public void realmSet$packageclass_name(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }

        if (proxyState.k()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.b().a(columnInfo.packageclassNameIndex, row.c(), true);
                } else {
                    row.b().a(columnInfo.packageclassNameIndex, row.c(), value, true);
                }
            }
        } else {
            proxyState.a().j();
            if (value == null) {
                proxyState.b().c(columnInfo.packageclassNameIndex);
            } else {
                proxyState.b().a(columnInfo.packageclassNameIndex, value);
            }
        }
    }

    /**
     * Returns the existing schema entry when d() reports the class. Otherwise it creates the entry
     * with b() and adds both string properties with the same three negated Property flags.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.d("PackageGroupRealm")) {
            RealmObjectSchema realmObjectSchema = realmSchema.b("PackageGroupRealm");
            realmObjectSchema.a(new Property("id", RealmFieldType.STRING, !Property.a, !Property.c, !Property.b));
            realmObjectSchema.a(new Property("packageclass_name", RealmFieldType.STRING, !Property.a, !Property.c, !Property.b));
            return realmObjectSchema;
        }
        return realmSchema.a("PackageGroupRealm");
    }

    public static Table initTable(SharedRealm sharedRealm) {
        // On a new table, adds the two string columns in the same order as FIELD_NAMES, each with
        // true as the third argument.
        if (!sharedRealm.a("class_PackageGroupRealm")) {
            Table table = sharedRealm.b("class_PackageGroupRealm");
            table.a(RealmFieldType.STRING, "id", true);
            table.a(RealmFieldType.STRING, "packageclass_name", true);
            table.b("");
            return table;
        }
        // The same b() call that created the table in the branch above fetches it here once it
        // exists.
        return sharedRealm.b("class_PackageGroupRealm");
    }

    /**
     * Runs its checks in a fixed order and throws RealmMigrationNeededException at the first
     * failure. The order is: the table exists, the column count, then for each field its presence,
     * its STRING type, and a true result from table.b at its index.
     */
    public static PackageGroupRealmRealmProxy.PackageGroupRealmColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.a("class_PackageGroupRealm")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "The 'PackageGroupRealm' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_PackageGroupRealm");
        final long columnCount = table.g();
        // Handles the column count by cases. With 1 column it always throws. With 3 columns it
        // logs through RealmLog.b and continues only when allowExtraColumns is true, and throws
        // otherwise.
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
        // Every column is read by position into the name-to-type map used by the checks below.
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.e(i), table.f(i));
        }

        // Builds the column info before the per-field checks, so its index lookups run even when a
        // field later turns out to be missing.
        final PackageGroupRealmRealmProxy.PackageGroupRealmColumnInfo columnInfo = new PackageGroupRealmRealmProxy.PackageGroupRealmColumnInfo(sharedRealm.j(), table);

        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'id' in existing Realm file.");
        }
        // A false result from table.b for the id column ends validation with the message about the
        // field being required.
        if (!table.b(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'id' is required. Either set @Required to field 'id' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("packageclass_name")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'packageclass_name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("packageclass_name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'packageclass_name' in existing Realm file.");
        }
        if (!table.b(columnInfo.packageclassNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'packageclass_name' is required. Either set @Required to field 'packageclass_name' or migrate using RealmObjectSchema.setNullable().");
        }

        // Reached only when both fields pass every check.
        return columnInfo;
    }

    public static String getTableName() {
        // Must stay equal to the literal used in initTable and validateTable, which repeat it
        // rather than calling this method.
        return "class_PackageGroupRealm";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a managed object through realm.a with true, then sets only the keys present in the
     * JSON. Absent keys leave the field as created, and JSON null sets null. Because getString
     * coerces non-null values, {"id": 5} stores "5".
     */
    public static PackageGroupRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        PackageGroupRealm obj = realm.a(PackageGroupRealm.class, true, excludeFields);

        if (json.has("id")) {
            if (json.isNull("id")) {
                ((PackageGroupRealmRealmProxyInterface) obj).realmSet$id(null);
            } else {
                ((PackageGroupRealmRealmProxyInterface) obj).realmSet$id((String) json.getString("id"));
            }
        }
        if (json.has("packageclass_name")) {
            if (json.isNull("packageclass_name")) {
                ((PackageGroupRealmRealmProxyInterface) obj).realmSet$packageclass_name(null);
            } else {
                ((PackageGroupRealmRealmProxyInterface) obj).realmSet$packageclass_name((String) json.getString("packageclass_name"));
            }
        }
        return obj;
    }

    /**
     * Fills a plain PackageGroupRealm while reading the stream, then hands the finished object to
     * realm.a(obj) and returns that result. Keys other than the two fields are skipped.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static PackageGroupRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final PackageGroupRealm obj = new PackageGroupRealm();

        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // The null token has to be consumed with skipValue. Otherwise the next nextName
                // call would find a value instead of a name and the reader would throw
                // IllegalStateException.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PackageGroupRealmRealmProxyInterface) obj).realmSet$id(null);
                } else {
                    ((PackageGroupRealmRealmProxyInterface) obj).realmSet$id((String)reader.nextString());
                }
            } else if (name.equals("packageclass_name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PackageGroupRealmRealmProxyInterface) obj).realmSet$packageclass_name(null);
                } else {
                    ((PackageGroupRealmRealmProxyInterface) obj).realmSet$packageclass_name((String)reader.nextString());
                }
            } else {
                // Skips an unknown key's whole value, including nested objects or arrays, so the
                // loop stays on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.a(obj);
    }

    public static PackageGroupRealm copyOrUpdate(Realm realm, PackageGroupRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Runs before the n() comparison below, so a proxy whose d differs from realm.d throws
        // even if its n() string matches.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().d != realm.d) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object already held by a Realm with the same n() string as this one is returned
        // as-is, with no copy made.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().n().equals(realm.n())) {
            return object;
        }

        final BaseRealm.RealmObjectContext contextData = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PackageGroupRealm) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Checks the cache again so direct callers also reuse an earlier copy. The new proxy is put in
     * the cache before its fields are copied, so later lookups of the same source object during
     * this copy return it.
     */
    public static PackageGroupRealm copy(Realm realm, PackageGroupRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PackageGroupRealm) cachedRealmObject;
        } else {
            PackageGroupRealm realmObject = realm.a(PackageGroupRealm.class, false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);

            ((PackageGroupRealmRealmProxyInterface) realmObject).realmSet$id(((PackageGroupRealmRealmProxyInterface) newObject).realmGet$id());
            ((PackageGroupRealmRealmProxyInterface) realmObject).realmSet$packageclass_name(((PackageGroupRealmRealmProxyInterface) newObject).realmGet$packageclass_name());
            return realmObject;
        }
    }

    /**
     * A proxy from a Realm with the same n() string just yields its current row index. Otherwise
     * one empty row is added, recorded in the cache, and only the non-null strings are written.
     * For id "a" with packageclass_name null, only the id column is set and the other column keeps
     * the new row's default.
     */
    public static long insert(Realm realm, PackageGroupRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().n().equals(realm.n())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().b().c();
        }
        long tableNativePtr = realm.d(PackageGroupRealm.class).b();
        PackageGroupRealmColumnInfo columnInfo = (PackageGroupRealmColumnInfo) realm.g.a(PackageGroupRealm.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String realmGet$id = ((PackageGroupRealmRealmProxyInterface)object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        }
        String realmGet$packageclass_name = ((PackageGroupRealmRealmProxyInterface)object).realmGet$packageclass_name();
        if (realmGet$packageclass_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.packageclassNameIndex, rowIndex, realmGet$packageclass_name, false);
        }
        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // Fetches the table pointer and column info once for the whole iterator rather than per
        // object.
        long tableNativePtr = realm.d(PackageGroupRealm.class).b();
        PackageGroupRealmRealmProxy.PackageGroupRealmColumnInfo columnInfo = (PackageGroupRealmRealmProxy.PackageGroupRealmColumnInfo) realm.g.a(PackageGroupRealm.class);
        PackageGroupRealm object = null;
        while (objects.hasNext()) {
            object = (PackageGroupRealm) objects.next();
            // Objects already in the cache are skipped, so an object appearing twice in the
            // iterator gets one row. Each element is cast to PackageGroupRealm, and any other
            // model type throws ClassCastException.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().n().equals(realm.n())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().b().c());
                } else {
                    long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                    cache.put(object, rowIndex);
                    String realmGet$id = ((PackageGroupRealmRealmProxyInterface)object).realmGet$id();
                    if (realmGet$id != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
                    }
                    String realmGet$packageclass_name = ((PackageGroupRealmRealmProxyInterface)object).realmGet$packageclass_name();
                    if (realmGet$packageclass_name != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.packageclassNameIndex, rowIndex, realmGet$packageclass_name, false);
                    }
                }
            }
        }
    }

    /**
     * Differs from insert only in writing null fields explicitly. For id "a" with
     * packageclass_name null, it sets id and calls nativeSetNull on the packageclass_name column.
     * An object not already in this Realm always gets a newly added row.
     */
    public static long insertOrUpdate(Realm realm, PackageGroupRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().n().equals(realm.n())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().b().c();
        }
        long tableNativePtr = realm.d(PackageGroupRealm.class).b();
        PackageGroupRealmColumnInfo columnInfo = (PackageGroupRealmColumnInfo) realm.g.a(PackageGroupRealm.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String realmGet$id = ((PackageGroupRealmRealmProxyInterface)object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }
        String realmGet$packageclass_name = ((PackageGroupRealmRealmProxyInterface)object).realmGet$packageclass_name();
        if (realmGet$packageclass_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.packageclassNameIndex, rowIndex, realmGet$packageclass_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.packageclassNameIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Follows the same loop and cache rules as the batch insert, but with the explicit null writes
     * of the single-object insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        long tableNativePtr = realm.d(PackageGroupRealm.class).b();
        PackageGroupRealmRealmProxy.PackageGroupRealmColumnInfo columnInfo = (PackageGroupRealmRealmProxy.PackageGroupRealmColumnInfo) realm.g.a(PackageGroupRealm.class);
        PackageGroupRealm object = null;
        while (objects.hasNext()) {
            object = (PackageGroupRealm) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().n().equals(realm.n())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().b().c());
                } else {
                    long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                    cache.put(object, rowIndex);
                    String realmGet$id = ((PackageGroupRealmRealmProxyInterface)object).realmGet$id();
                    if (realmGet$id != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
                    }
                    String realmGet$packageclass_name = ((PackageGroupRealmRealmProxyInterface)object).realmGet$packageclass_name();
                    if (realmGet$packageclass_name != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.packageclassNameIndex, rowIndex, realmGet$packageclass_name, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.packageclassNameIndex, rowIndex, false);
                    }
                }
            }
        }
    }

    public static PackageGroupRealm createDetachedCopy(PackageGroupRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Stops the copy past the depth limit. With maxDepth 0, a call at currentDepth 1 returns
        // null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PackageGroupRealm unmanagedObject;
        if (cachedObject != null) {
            // Reuse the cached object; refill it when it is now reached at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (PackageGroupRealm)cachedObject.b;
            } else {
                unmanagedObject = (PackageGroupRealm)cachedObject.b;
                cachedObject.a = currentDepth;
            }
        } else {
            unmanagedObject = new PackageGroupRealm();
            // The new unmanaged object is cached before its fields are filled, so repeated
            // references to the same source object share one copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((PackageGroupRealmRealmProxyInterface)unmanagedObject).realmSet$id(((PackageGroupRealmRealmProxyInterface) realmObject).realmGet$id());
        ((PackageGroupRealmRealmProxyInterface)unmanagedObject).realmSet$packageclass_name(((PackageGroupRealmRealmProxyInterface) realmObject).realmGet$packageclass_name());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid object reports a fixed text without reading any field.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Builds text such as PackageGroupRealm = [{id:g1},{packageclass_name:null}]. A null field
        // and the string "null" print the same.
        StringBuilder stringBuilder = new StringBuilder("PackageGroupRealm = [");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{packageclass_name:");
        stringBuilder.append(realmGet$packageclass_name() != null ? realmGet$packageclass_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        // Returns the field directly, without the lazy injection the accessors perform.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Combines the same three values that equals compares, so equal proxies get equal hashes.
        // Null strings add 0, and the row index is folded into an int by XOR of its halves; row
        // index 5 contributes 5.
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
        // The exact class check means a proxy never equals a plain PackageGroupRealm, even one
        // holding the same field values.
        if (o == null || getClass() != o.getClass()) return false;

        PackageGroupRealmRealmProxy aPackageGroupRealm = (PackageGroupRealmRealmProxy)o;

        String path = proxyState.a().n();
        String otherPath = aPackageGroupRealm.proxyState.a().n();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().p();
        String otherTableName = aPackageGroupRealm.proxyState.b().b().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two distinct proxy instances with the same n() string, table name and row index are
        // equal.
        if (proxyState.b().c() != aPackageGroupRealm.proxyState.b().c()) return false;

        return true;
    }

}
