/*
 * Backs the int field "juice" of PropInfo with a column in the stored table "class_PropInfo", so
 * reads and writes go to a table row instead of a Java field. The instance getter and setter find
 * the column through a PropInfoColumnInfo index and the row held in a ProxyState, both loaded
 * lazily from BaseRealm.objectContext the first time they are needed. Static helpers declare the
 * schema and table, check that an existing table has the single non-nullable INTEGER column, build
 * managed objects from JSON, copy unmanaged objects in, bulk-insert rows through native table
 * calls, and make detached unmanaged copies. The cache maps passed into the copy, insert and
 * detached-copy helpers let a source object seen again reuse the row or copy already made for it.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.draratix.draratix.model.PropInfo;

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

public class PropInfoRealmProxy extends PropInfo
        implements RealmObjectProxy, PropInfoRealmProxyInterface {

    /**
     * Holds the one column index this proxy needs, plus the name-to-index map kept by ColumnInfo,
     * so accessors never look the column up by name.
     */
    static final class PropInfoColumnInfo extends ColumnInfo implements Cloneable {

        /**
         * Filled once by the constructor or by a(ColumnInfo); every getter, setter and native
         * insert in this class writes to or reads from this column.
         */
        public long juiceIndex;

        @Override
        public final ColumnInfo b()
        {
            return clone();
        }

        /**
         * Resolves "juice" in the given table and also registers it in a one-entry map under the
         * field name, so the index is reachable both directly and by name through the inherited
         * a(Map).
         */
        PropInfoColumnInfo(String s, Table table) {
            Map map = new HashMap(1);
            juiceIndex = a(s, table, "PropInfo", "juice");
            map.put("juice", Long.valueOf(juiceIndex));
            a(map);
        }

        @Override
        public final void a(ColumnInfo other)
        {
            // The cast assumes the source was built for this same class; passing any other
            // ColumnInfo subclass throws ClassCastException. The index is copied first, then the
            // name map taken from otherInfo.c().
            PropInfoColumnInfo otherInfo = (PropInfoColumnInfo) other;
            PropInfoColumnInfo target = this;
            target.juiceIndex = otherInfo.juiceIndex;
            target.a(otherInfo.c());
        }

        @Override
        public final PropInfoColumnInfo clone()
        {
            // b() above delegates here, and this in turn calls the superclass b(), not the
            // override, so the two do not loop.
            return (PropInfoColumnInfo)super.b();
        }
    }

    private PropInfoColumnInfo columnInfo;
    private ProxyState<PropInfo> proxyState;
    /**
     * Wrapped as unmodifiable, so the list handed out by getFieldNames cannot be changed by
     * callers.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List list = new ArrayList();
        list.add("juice");
        FIELD_NAMES = Collections.unmodifiableList(list);
    }


    /**
     * The object context must already be set in BaseRealm.objectContext when this runs, because
     * injectObjectContext reads it; only after that does proxyState.l() run.
     */
    PropInfoRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.l();
    }

    /**
     * Loads column info and proxy state from the context held in BaseRealm.objectContext; accessors call
     * this lazily whenever proxyState is still null.
     */
    private void injectObjectContext() {
        // Column info comes from contextData.c(), while the four values from a(), b(), d() and e()
        // are each handed to a separate proxyState.a(...) overload.
        final BaseRealm.RealmObjectContext contextData = BaseRealm.objectContext
                .get();
        this.columnInfo = (PropInfoColumnInfo) contextData.c();
        this.proxyState = new ProxyState<PropInfo>(PropInfo.class, this);
        proxyState.a(contextData.a());
        proxyState.a(contextData.b());
        proxyState.a(contextData.d());
        proxyState.a(contextData.e());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$juice() {
        if (proxyState == null) {
            injectObjectContext();
        }
        // The column is read as a long and narrowed to int, which keeps only the low 32 bits: a
        // stored 4294967297 would come back as 1.
        proxyState.a().j();
        return (int) proxyState.b().f(columnInfo.juiceIndex);
    }

    @Override
    public void realmSet$juice(int value) {
        // Accessors can run before the constructor finishes its own check, so each one repeats the
        // lazy load instead of relying on the constructor.
        if (proxyState == null) {
            injectObjectContext();
        }
        // Two write paths: when proxyState.k() is true the value is written only if c() is also
        // true, through the row's table with the row index and a trailing true; otherwise j() runs
        // and the row is set directly. The int is widened to long, so its value never changes on
        // the way in.
        if (proxyState.k()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();

                row.b().a(columnInfo.juiceIndex, row.c(), (long) value,
                        true);
            }
        } else {
            proxyState.a().j();
            proxyState.b().a(columnInfo.juiceIndex, (long) value);
        }
    }

    /**
     * Returns the existing "PropInfo" schema if there is one; otherwise creates it with one
     * INTEGER property "juice", built from the flags Property.a, Property.c and Property.b as
     * written.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.d("PropInfo")) {
            RealmObjectSchema realmObjectSchema = realmSchema.b("PropInfo");
            realmObjectSchema
                    .a(new Property("juice", RealmFieldType.INTEGER, !Property.a,
                            !Property.c, Property.b));
            return realmObjectSchema;
        }
        return realmSchema.a("PropInfo");
    }

    public static Table initTable(SharedRealm sharedRealm) {
        // Stored tables use the class name with a "class_" prefix; if the table already exists it
        // is returned as is and no column is added.
        if (!sharedRealm.a("class_PropInfo")) {
            Table table = sharedRealm.b("class_PropInfo");
            // The false flag makes the column non-nullable, matching the primitive int field and
            // the nullability check in validateTable.
            table.a(RealmFieldType.INTEGER, "juice", false);
            table.b("");
            return table;
        }
        return sharedRealm.b("class_PropInfo");
    }

    /**
     * Exactly one column is expected. For example, 3 columns with allowExtraColumns true only logs
     * a message and validation goes on, 3 columns with it false throws, and 0 columns throws
     * either way.
     */
    public static PropInfoColumnInfo validateTable(SharedRealm sharedRealm,
                                                         boolean allowExtraColumns) {
        if (sharedRealm.a("class_PropInfo")) {
            Table table = sharedRealm.b("class_PropInfo");
            final long columnCount = table.g();
            if (columnCount != 1L) {
                if (columnCount < 1) {
                    throw new RealmMigrationNeededException(
                            sharedRealm.j(),
                            "Field count is less than expected - expected 1 but was "
                                    + columnCount);
                }
                if (allowExtraColumns) {
                    RealmLog.b(
                            "Field count is more than expected - expected 1 but was %1$d",
                            columnCount);
                } else {
                    throw new RealmMigrationNeededException(
                            sharedRealm.j(),
                            "Field count is more than expected - expected 1 but was "
                                    + columnCount);
                }
            }
            Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
            // Every column is read into columnTypes, so extra columns may come before the expected field.
            for (long i = 0; i < columnCount; i++) {
                columnTypes.put(table.e(i), table.f(i));
            }

            // The column info is built before the name, type and null checks below, and it is
            // returned only when all of them pass.
            final PropInfoColumnInfo columnInfo = new PropInfoColumnInfo(sharedRealm.j(),
                    table);

            if (!columnTypes.containsKey("juice")) {
                throw new RealmMigrationNeededException(
                        sharedRealm.j(),
                        "Missing field 'juice' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            // Any column named "juice" whose type is not INTEGER, for example a string column, is
            // rejected even though the name matches.
            if (columnTypes.get("juice") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(
                        sharedRealm.j(),
                        "Invalid type 'int' for field 'juice' in existing Realm file.");
            }
            // A nullable column cannot hold the primitive int field, so a true result here stops
            // validation.
            if (table.b(columnInfo.juiceIndex)) {
                throw new RealmMigrationNeededException(
                        sharedRealm.j(),
                        "Field 'juice' does support null values in the existing Realm file. Use corresponding boxed type for field 'juice' or migrate using RealmObjectSchema.setNullable().");
            }

            return columnInfo;
        } else {
            throw new RealmMigrationNeededException(
                    sharedRealm.j(),
                    "The 'PropInfo' class is missing from the schema for this Realm.");
        }
    }

    public static String getTableName() {
        return "class_PropInfo";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static PropInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // A managed object is created first and then filled, so a JSON error part way through
        // still leaves that new object in the realm.
        final List<String> excludeFields = Collections.<String> emptyList();
        PropInfo obj = realm.a(PropInfo.class, true, excludeFields);
        // A missing key leaves the new object's default in place, while an explicit null throws;
        // for example {"juice":5} sets 5 and {} sets nothing.
        if (json.has("juice")) {
            if (json.isNull("juice")) {
                throw new IllegalArgumentException(
                        "Trying to set non-nullable field 'juice' to null.");
            } else {
                ((PropInfoRealmProxyInterface) obj).realmSet$juice((int) json
                        .getInt("juice"));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static PropInfo createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // An unmanaged PropInfo is filled from the stream first and only handed to realm.a(obj)
        // after the whole object is read; unknown keys are skipped, and with repeated "juice" keys
        // the last value wins.
        PropInfo obj = new PropInfo();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("juice")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader is already past
                    // that value when the exception reaches the caller.
                    reader.skipValue();
                    throw new IllegalArgumentException(
                            "Trying to set non-nullable field 'juice' to null.");
                } else {
                    ((PropInfoRealmProxyInterface) obj).realmSet$juice((int) reader
                            .nextInt());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        PropInfo rxEntity = realm.a(obj);
        return rxEntity;
    }

    public static PropInfo copyOrUpdate(Realm realm, PropInfo object, boolean update,
                                              Map<RealmModel, RealmObjectProxy> cache) {
        // The check that throws runs before the same-realm shortcut, so a source whose d differs
        // from realm.d is rejected even if its n() would match.
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().a() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().a().d != realm.d) {
            throw new IllegalArgumentException(
                    "Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object already managed by a realm whose n() equals this one's is returned unchanged
        // and no row is added.
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().a() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().a().n()
                .equals(realm.n())) {
            return object;
        }
        final BaseRealm.RealmObjectContext contextData = BaseRealm.objectContext.get();
        // A source already copied earlier in the same call returns that managed object instead of
        // creating a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PropInfo) cachedRealmObject;
        } else {
            PropInfo realmObject = null;
            realmObject = copy(realm, object, update, cache);
            return realmObject;
        }
    }

    public static PropInfo copy(Realm realm, PropInfo newObject, boolean update,
                                      Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PropInfo) cachedRealmObject;
        } else {
            PropInfo realmObject = realm.a(PropInfo.class, false, Collections.<String> emptyList());
            // The new object is registered in the cache before its field is copied, so any later
            // lookup of the same source during this call finds it.
            cache.put(newObject, (RealmObjectProxy) realmObject);

            PropInfoRealmProxyInterface realmObjectSource = (PropInfoRealmProxyInterface) newObject;
            PropInfoRealmProxyInterface realmObjectCopy = (PropInfoRealmProxyInterface) realmObject;

            realmObjectCopy.realmSet$juice(realmObjectSource.realmGet$juice());
            return realmObject;
        }
    }

    /**
     * A source already managed in this realm returns its existing row index with nothing written.
     * Otherwise one empty row is added and filled, and its index is recorded; the cache is not
     * consulted first, so inserting the same unmanaged object twice adds two rows.
     */
    public static long insert(Realm realm, PropInfo object, java.util.Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().a() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().a().n()
                .equals(realm.n())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().b().c();
        }
        // The table pointer and column info are looked up on each call, unlike the bulk version,
        // which looks them up once before its loop.
        long tableNativePtr = realm.d(PropInfo.class).b();
        PropInfoColumnInfo columnInfo = (PropInfoColumnInfo) realm.g
                .a(PropInfo.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);

        PropInfoRealmProxyInterface propInfoObject = (PropInfoRealmProxyInterface) object;
        Table.nativeSetLong(tableNativePtr, columnInfo.juiceIndex, rowIndex,
                propInfoObject.realmGet$juice(), false);
        return rowIndex;
    }

    /**
     * Objects already in the cache are skipped, so an object repeated in the iterator produces
     * only one row. Managed objects from this realm are recorded with their own row index rather
     * than copied.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
                              java.util.Map<RealmModel, Long> cache) {
        long tableNativePtr = realm.d(PropInfo.class).b();
        PropInfoColumnInfo columnInfo = (PropInfoColumnInfo) realm.g
                .a(PropInfo.class);
        PropInfo object = null;
        while (objects.hasNext()) {
            object = (PropInfo) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).realmGet$proxyState().a() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().a().n()
                        .equals(realm.n())) {
                    cache.put(object,
                            ((RealmObjectProxy) object).realmGet$proxyState().b().c());
                } else {
                    long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                    cache.put(object, rowIndex);
                    Table.nativeSetLong(tableNativePtr, columnInfo.juiceIndex, rowIndex,
                            ((PropInfoRealmProxyInterface) object).realmGet$juice(), false);
                }
            }
        }
    }

    /**
     * Uses the same steps as the single-object insert: unmanaged objects always get a newly added
     * row, and no existing row is searched for or changed.
     */
    public static long insertOrUpdate(Realm realm, PropInfo object,
                                      java.util.Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().a() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().a().n()
                .equals(realm.n())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().b().c();
        }
        long tableNativePtr = realm.d(PropInfo.class).b();
        PropInfoColumnInfo columnInfo = (PropInfoColumnInfo) realm.g
                .a(PropInfo.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        PropInfoRealmProxyInterface propInfoObject = (PropInfoRealmProxyInterface) object;
        Table.nativeSetLong(tableNativePtr, columnInfo.juiceIndex, rowIndex,
                propInfoObject.realmGet$juice(), false);
        return rowIndex;
    }

    /**
     * Uses the same loop as the bulk insert, with the cache check before each object so repeats
     * map to the first row recorded.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
                                      java.util.Map<RealmModel, Long> cache) {
        long tableNativePtr = realm.d(PropInfo.class).b();
        PropInfoColumnInfo columnInfo = (PropInfoColumnInfo) realm.g
                .a(PropInfo.class);
        PropInfo object = null;
        while (objects.hasNext()) {
            object = (PropInfo) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).realmGet$proxyState().a() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().a().n()
                        .equals(realm.n())) {
                    cache.put(object,
                            ((RealmObjectProxy) object).realmGet$proxyState().b().c());
                } else {
                    long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                    cache.put(object, rowIndex);
                    Table.nativeSetLong(tableNativePtr, columnInfo.juiceIndex, rowIndex,
                            ((PropInfoRealmProxyInterface) object).realmGet$juice(), false);
                }
            }
        }
    }

    public static PropInfo createDetachedCopy(PropInfo realmObject, int currentDepth,
                                                  int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A depth past maxDepth ends the walk with null rather than a partial copy, and a null
        // source also gives null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PropInfo unmanagedObject;
        if (cachedObject != null) {
            // A cached copy first reached at the same or a shallower depth is reused as is. For
            // example, cached at 2 and reached now at 3, it is returned unchanged; reached now at
            // 1, its recorded depth is lowered to 1 and its field is copied again.
            if (currentDepth >= cachedObject.a) {
                return (PropInfo) cachedObject.b;
            } else {
                unmanagedObject = (PropInfo) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        } else {
            unmanagedObject = new PropInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(
                    currentDepth, unmanagedObject));
        }

        PropInfoRealmProxyInterface unmanagedCopy = (PropInfoRealmProxyInterface) unmanagedObject;
        PropInfoRealmProxyInterface realmSource = (PropInfoRealmProxyInterface) realmObject;
        // The copy is made with the plain setter of an unmanaged PropInfo, so the result no longer
        // reads from any table.
        unmanagedCopy.realmSet$juice(realmSource.realmGet$juice());

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid object is reported without touching its row; a valid one with juice 7 prints
        // "PropInfo = [{juice:7}]".
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }

        StringBuilder stringBuilder = new StringBuilder("PropInfo = [");

        stringBuilder.append("{juice:");
        stringBuilder.append(realmGet$juice());
        stringBuilder.append("}");

        stringBuilder.append("]");
        return stringBuilder.toString();

    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash uses only n(), the table name and the row index, the same three things equals
        // compares, so two proxies on one row hash alike whatever juice holds.
        String realmName = proxyState.a().n();
        String tableName = proxyState.b().b().p();
        final long rowIndex = proxyState.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR of its two halves; for a row index of 5
        // the high half is 0, so this adds 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        // Only another PropInfoRealmProxy can be equal; a plain unmanaged PropInfo is never equal
        // to a proxy, even with the same juice.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        PropInfoRealmProxy aPropInfo = (PropInfoRealmProxy) obj;

        // Equality needs matching path, table name and row index; the stored juice values
        // themselves are never compared.
        String path = proxyState.a().n();
        String otherPath = aPropInfo.proxyState.a().n();
        if (path != null ? !path.equals(otherPath) : otherPath != null)
            return false;

        String tableName = proxyState.b().b().p();
        String otherTableName = aPropInfo.proxyState.b().b().p();
        if (tableName != null ? !tableName.equals(otherTableName)
                : otherTableName != null)
            return false;

        if (proxyState.b().c() != aPropInfo.proxyState.b().c()) {
            return false;
        }

        return true;
    }
}
