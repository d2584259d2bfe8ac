/*
 * Maps GiftDetail model objects onto a table named class_GiftDetail, which has a string column
 * name, an integer column value and a list column giftDetailInfos that links to GiftDetailInfo
 * rows. Proxy instances read and write their fields through a ProxyState and the column indices in
 * GiftDetailColumnInfo, and both are taken from BaseRealm.objectContext the first time they are
 * needed. Static methods cover the rest of the object's life: building the schema and table,
 * checking an existing table against the expected three columns, creating objects from JSON,
 * copying plain objects in, inserting them row by row, and making detached copies. Methods that
 * walk giftDetailInfos pass each linked item to the matching GiftDetailInfoRealmProxy method. The
 * copy, insert and detached-copy paths share a cache map, so an object reached twice resolves to
 * one result.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.draratix.draratix.model.GiftDetail;
import com.draratix.draratix.model.GiftDetailInfo;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.ColumnInfo;
import io.realm.internal.LinkView;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the realmGet$ and realmSet$ accessors of GiftDetailRealmProxyInterface so that field
 * reads and writes go to the row through proxyState and columnInfo instead of to Java fields.
 * equals and hashCode identify an object by its realm, table and row.
 */
public class GiftDetailRealmProxy extends GiftDetail
    implements RealmObjectProxy, GiftDetailRealmProxyInterface {

    /**
     * Holds the column index of each of the three GiftDetail fields, so the accessors and insert
     * code address cells by index rather than by name.
     */
    static final class GiftDetailColumnInfo extends ColumnInfo implements Cloneable {

        public long nameIndex;
        public long valueIndex;
        public long giftDetailInfosIndex;

        /**
         * Each index comes from a(...), called with the path, the table, the class name and the
         * field name. The same values also go into a name-keyed map sized for three entries, which
         * is passed to a(Map) at the end, so the fields and the map hold the same indices.
         */
        GiftDetailColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(3);
            this.nameIndex = a(path, table, "GiftDetail", "name");
            indicesMap.put("name", this.nameIndex);
            this.valueIndex = a(path, table, "GiftDetail", "value");
            indicesMap.put("value", this.valueIndex);
            this.giftDetailInfosIndex = a(path, table, "GiftDetail", "giftDetailInfos");
            indicesMap.put("giftDetailInfos", this.giftDetailInfosIndex);
            this.a(indicesMap);
        }

        @Override
        public final void a(ColumnInfo src) {
            final GiftDetailRealmProxy.GiftDetailColumnInfo src2 = (GiftDetailRealmProxy.GiftDetailColumnInfo) src;
            nameIndex = src2.nameIndex;
            valueIndex = src2.valueIndex;
            giftDetailInfosIndex = src2.giftDetailInfosIndex;

            a(src2.c());
        }

        @Override
        public ColumnInfo b() {
            return a();
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            return a();
        }

        /**
         * Casts the result of super.b() to this subclass, so callers get the typed copy without a
         * cast of their own.
         */
        public final GiftDetailRealmProxy.GiftDetailColumnInfo a() {
            return (GiftDetailRealmProxy.GiftDetailColumnInfo) super.b();
        }

    }
    /**
     * Column indices for this object's table, cast from the object context by injectObjectContext.
     */
    private GiftDetailColumnInfo columnInfo;
    /**
     * Cache for realmGet$giftDetailInfos. It is built on the first read and returned on later
     * reads, so every caller of one proxy shares the same list wrapper.
     */
    private RealmList<GiftDetailInfo> giftDetailInfosRealmList;
    /**
     * Every accessor checks this for null before using it, so any accessor can safely be the first
     * call made on the proxy.
     */
    private ProxyState proxyState;

    /**
     * Field names in column order. The list is wrapped as unmodifiable so that callers of
     * getFieldNames cannot change it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("name");
        fieldNames.add("value");
        fieldNames.add("giftDetailInfos");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * GiftDetail's constructor runs before this body and could already have called an overridden
     * accessor, which would have injected the context; the null check keeps that ProxyState
     * instead of replacing it. l() is called on the state once it exists.
     */
    GiftDetailRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.l();
    }

    /**
     * Builds the state from the current BaseRealm.objectContext. columnInfo is cast from
     * context.c(), and the context values a(), b(), d() and e() are handed to the new ProxyState
     * in that order. The cast assumes the context was prepared for GiftDetail.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (GiftDetailColumnInfo) context.c();
        this.proxyState = new ProxyState<GiftDetail>(GiftDetail.class, this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    @SuppressWarnings("cast")
    public String realmGet$name() {
        if (proxyState == null) {
            injectObjectContext();
        }
        // j() on proxyState.a() runs before the cell is read. The string at nameIndex is then read
        // from the row returned by proxyState.b(), and a null cell comes back as null.
        proxyState.a().j();
        return (java.lang.String) proxyState.b().k(columnInfo.nameIndex);
    }

    /**
     * The setter has two paths. When proxyState.k() is false, the value goes straight to the row:
     * null takes the c(index) call and any other string takes a(index, value). When k() is true,
     * the write goes through the row's table at the row's c() index, and only if proxyState.c()
     * holds. Otherwise the value is dropped without an error.
     */
    public void realmSet$name(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (!proxyState.k()) {
            proxyState.a().j();
            if (value == null) {
                proxyState.b().c(columnInfo.nameIndex);
                return;
            }
            proxyState.b().a(columnInfo.nameIndex, (String) value);
            return;
        }

        // On this path a null name uses the three-argument table call and a string uses the
        // four-argument one; both pass true as the last argument.
        if (proxyState.c()) {
            final Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.nameIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.nameIndex, row.c(), (String) value, true);
            }
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$value() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().j();
        return (int) proxyState.b().f(columnInfo.valueIndex);
    }

    /**
     * Uses the same two paths as realmSet$name, with the int widened to long. There is no null
     * branch because the field is a primitive.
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
     * Returns the cached list when there is one. Otherwise it wraps the link view of this row's
     * giftDetailInfos column, together with proxyState.a(), in a new RealmList and keeps it. The
     * j() call comes before the cache check, so it also runs on cached reads.
     */
    public RealmList<GiftDetailInfo> realmGet$giftDetailInfos() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().j();
        // use the cached value if available
        if (giftDetailInfosRealmList != null) {
            return giftDetailInfosRealmList;
        } else {
            LinkView linkView = proxyState.b().n(columnInfo.giftDetailInfosIndex);
            giftDetailInfosRealmList = new RealmList<GiftDetailInfo>(GiftDetailInfo.class, linkView, proxyState.a());
            return giftDetailInfosRealmList;
        }
    }

    /**
     * When proxyState.k() is true, the call returns without effect if c() is false or d() contains
     * giftDetailInfos. Otherwise, an input list for which j() is false is rebuilt: null and
     * managed items are kept, and every other item is passed through realm.a(...). After that, the
     * stored list is reset with links.a() and refilled in order from value.
     */
    public void realmSet$giftDetailInfos(RealmList<GiftDetailInfo> value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.k()) {
            if (!proxyState.c() || proxyState.d().contains("giftDetailInfos")) {
                return;
            }
            if (value != null && !value.j()) {
                final Realm realm = (Realm) proxyState.a();
                final RealmList<GiftDetailInfo> original = value;
                // The rebuilt list replaces value only inside this method; the caller's own list
                // object is not changed.
                value = new RealmList<GiftDetailInfo>();
                for (GiftDetailInfo item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.c(item);
                    } else {
                        value.c(realm.a((GiftDetailInfo) item));
                    }
                }
            }
        }
        proxyState.a().j();
        LinkView links = proxyState.b().n(columnInfo.giftDetailInfosIndex);
        // a() on the link view runs before the null check. A null value therefore still reaches
        // it, and the method then returns with nothing added.
        links.a();
        if (value == null) {
            return;
        }
        // Elements are checked one at a time as they are added. An element that fails part way
        // through throws after the earlier elements are already in the link view.
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // The proxyState.a() references are compared by identity. An element whose
            // proxyState.a() is a different object fails, whatever that object holds.
            if (((RealmObjectProxy) linkedObject).realmGet$proxyState().a() !=  proxyState.a()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Adds the element's row index c() to the link view, so the stored list holds
            // references to rows, not copies of them.
            links.d(((RealmObjectProxy) linkedObject).realmGet$proxyState().b().c());
        }
    }

    /**
     * Returns the existing GiftDetail schema when d() finds one; otherwise it adds name, value and
     * the giftDetailInfos list. GiftDetailInfo is created first when it is missing, because the
     * list property is built from realmSchema.a("GiftDetailInfo").
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.d("GiftDetail")) {
            RealmObjectSchema realmObjectSchema = realmSchema.b("GiftDetail");
            // name and value are built with the same first two flags. Only the third flag differs:
            // it is negated for name and not for value.
            realmObjectSchema.a(new Property("name", RealmFieldType.STRING, !Property.a, !Property.c, !Property.b));
            realmObjectSchema.a(new Property("value", RealmFieldType.INTEGER, !Property.a, !Property.c, Property.b));
            if (!realmSchema.d("GiftDetailInfo")) {
               GiftDetailInfoRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.a(new Property("giftDetailInfos", RealmFieldType.LIST, realmSchema.a("GiftDetailInfo")));
            return realmObjectSchema;
        }
        return realmSchema.a("GiftDetail");
    }

    /**
     * Creates class_GiftDetail with its three columns when the table is absent; otherwise it
     * returns the existing table unchanged. The GiftDetailInfo table is set up first when missing,
     * because the list column is created with that table as its target. The boolean passed for
     * name is true and the one for value is false.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.a("class_GiftDetail")) {
            Table table = sharedRealm.b("class_GiftDetail");
            table.a(RealmFieldType.STRING, "name", true);
            table.a(RealmFieldType.INTEGER, "value", false);
            if (!sharedRealm.a("class_GiftDetailInfo")) {
                GiftDetailInfoRealmProxy.initTable(sharedRealm);
            }
            table.a(RealmFieldType.LIST, "giftDetailInfos", sharedRealm.b("class_GiftDetailInfo"));
            table.b("");
            return table;
        }
        return sharedRealm.b("class_GiftDetail");
    }

    /**
     * Checks an existing class_GiftDetail table against this model and returns its column indices,
     * throwing RealmMigrationNeededException at the first mismatch. The checks run in this order:
     * column count, then presence, type and the table.b check for each field, then the target
     * table of the list column.
     */
    public static GiftDetailColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (sharedRealm.a("class_GiftDetail")) {
            Table table = sharedRealm.b("class_GiftDetail");
            final long columnCount = table.g();
            // Examples: a table with 2 columns throws at once. With 4 columns, the method logs a
            // warning and continues if allowExtraColumns is true, and throws otherwise. Exactly 3
            // columns skips both branches.
            if (columnCount != 3) {
                if (columnCount < 3) {
                    throw new RealmMigrationNeededException(sharedRealm.j(), "Field count is less than expected - expected 3 but was " + columnCount);
                }
                if (allowExtraColumns) {
                    RealmLog.b("Field count is more than expected - expected 3 but was %1$d", columnCount);
                } else {
                    throw new RealmMigrationNeededException(sharedRealm.j(), "Field count is more than expected - expected 3 but was " + columnCount);
                }
            }
            Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
            // Every column is read, so a field stored at index 3 or above is found when
            // allowExtraColumns lets more columns through.
            for (long i = 0; i < columnCount; i++) {
                columnTypes.put(table.e(i), table.f(i));
            }

            final GiftDetailColumnInfo columnInfo = new GiftDetailColumnInfo(sharedRealm.j(), table);

            if (!columnTypes.containsKey("name")) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("name") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'name' in existing Realm file.");
            }
            // The name column must pass table.b, while value must fail it (see the check below).
            // The exception messages tie these checks to whether a column accepts null.
            if (!table.b(columnInfo.nameIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'name' is required. Either set @Required to field 'name' or migrate using RealmObjectSchema.setNullable().");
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
            if (!columnTypes.containsKey("giftDetailInfos")) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'giftDetailInfos'");
            }
            if (columnTypes.get("giftDetailInfos") != RealmFieldType.LIST) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'GiftDetailInfo' for field 'giftDetailInfos'");
            }
            // The list column's target can only be compared once the GiftDetailInfo table is known
            // to exist, so the existence check comes first.
            if (!sharedRealm.a("class_GiftDetailInfo")) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Missing class 'class_GiftDetailInfo' for field 'giftDetailInfos'");
            }
            Table giftDetailInfoTable = sharedRealm.b("class_GiftDetailInfo");
            if (!table.j(columnInfo.giftDetailInfosIndex).a(giftDetailInfoTable)) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid RealmList type for field 'giftDetailInfos': '" + table.j(columnInfo.giftDetailInfosIndex).p() + "' expected - was '" + giftDetailInfoTable.p() + "'");
            }
            return columnInfo;
        }
        // Reached only when class_GiftDetail is absent.
        throw new RealmMigrationNeededException(sharedRealm.j(), "The 'GiftDetail' class is missing from the schema for this Realm.");
    }

    /**
     * The table name is the class name with the class_ prefix used throughout this file.
     */
    public static String getTableName() {
        return "class_GiftDetail";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static GiftDetail createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("giftDetailInfos")) {
            excludeFields.add("giftDetailInfos");
        }
        GiftDetail obj = realm.a(GiftDetail.class, true, excludeFields);
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((GiftDetailRealmProxyInterface) obj).realmSet$name(null);
            } else {
                ((GiftDetailRealmProxyInterface) obj).realmSet$name((java.lang.String) json.getString("name"));
            }
        }
        if (json.has("value")) {
            if (json.isNull("value")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'value' to null.");
            } else {
                ((GiftDetailRealmProxyInterface) obj).realmSet$value((int) json.getInt("value"));
            }
        }
        // A non-null array first clears the current list, so the JSON replaces the list rather
        // than extending it. Each element must be a JSON object, since getJSONObject throws
        // JSONException otherwise. Each one is created or updated with the same update flag and
        // appended in array order.
        if (json.has("giftDetailInfos")) {
            if (json.isNull("giftDetailInfos")) {
                ((GiftDetailRealmProxyInterface) obj).realmSet$giftDetailInfos(null);
            } else {
                ((GiftDetailRealmProxyInterface) obj).realmGet$giftDetailInfos().clear();
                JSONArray array = json.getJSONArray("giftDetailInfos");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    GiftDetailInfo giftDetailInfo = GiftDetailInfoRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    ((GiftDetailRealmProxyInterface) obj).realmGet$giftDetailInfos().c(giftDetailInfo);
                }
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static GiftDetail createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        GiftDetail obj = new GiftDetail();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((GiftDetailRealmProxyInterface) obj).realmSet$name(null);
                } else {
                    ((GiftDetailRealmProxyInterface) obj).realmSet$name((java.lang.String) reader.nextString());
                }
            } else if (name.equals("value")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'value' to null.");
                } else {
                    ((GiftDetailRealmProxyInterface) obj).realmSet$value((int) reader.nextInt());
                }
            } else if (name.equals("giftDetailInfos")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((GiftDetailRealmProxyInterface) obj).realmSet$giftDetailInfos(null);
                } else {
                    ((GiftDetailRealmProxyInterface) obj).realmSet$giftDetailInfos(new RealmList<GiftDetailInfo>());
                    // Starts from a fresh empty list, then reads each array element as a nested
                    // GiftDetailInfo through GiftDetailInfoRealmProxy and appends it. endArray
                    // must follow the last element.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        GiftDetailInfo item = GiftDetailInfoRealmProxy.createUsingJsonStream(realm, reader);
                        ((GiftDetailRealmProxyInterface) obj).realmGet$giftDetailInfos().c(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.a(obj);
    }

    /**
     * Three outcomes, checked in order. It throws when the object's proxy state points at a realm
     * whose d differs from realm.d; the exception message refers to other threads. It returns the
     * object itself when that realm's n() equals realm.n(). Otherwise it reuses a cached proxy or
     * calls copy, which is the only place the update flag is passed.
     */
    public static GiftDetail copyOrUpdate(Realm realm, GiftDetail object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().a() != null &&
            ((RealmObjectProxy) object).realmGet$proxyState().a().d != realm.d) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().a() != null && ((RealmObjectProxy) object).realmGet$proxyState().a().n().equals(realm.n())) {
            return object;
        }
        final BaseRealm.RealmObjectContext contextGuard = BaseRealm.objectContext.get();
        GiftDetail realmObject = null;
        RealmObjectProxy cachedProxy = cache.get(object);
        if (cachedProxy != null) {
            realmObject = (GiftDetail) cachedProxy;
        } else {
            realmObject = copy(realm, object, update, cache);
        }
        return realmObject;
    }

    /**
     * The new object is put into the cache before any field is copied. If a GiftDetailInfo chain
     * leads back to newObject, the recursion finds this same object instead of copying it again.
     * Children are added in list order: a cached copy is appended as it is, and any other child
     * goes to GiftDetailInfoRealmProxy.copyOrUpdate with the same cache.
     */
    public static GiftDetail copy(Realm realm, GiftDetail newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (GiftDetail) cachedRealmObject;
        } else {
            GiftDetail realmObject = realm.a(GiftDetail.class, false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((GiftDetailRealmProxyInterface) realmObject).realmSet$name(((GiftDetailRealmProxyInterface) newObject).realmGet$name());
            ((GiftDetailRealmProxyInterface) realmObject).realmSet$value(((GiftDetailRealmProxyInterface) newObject).realmGet$value());

            RealmList<GiftDetailInfo> giftDetailInfosList = ((GiftDetailRealmProxyInterface) newObject).realmGet$giftDetailInfos();
            // A null source list leaves the new object's list as realm.a created it.
            if (giftDetailInfosList != null) {
                RealmList<GiftDetailInfo> giftDetailInfosRealmList = ((GiftDetailRealmProxyInterface) realmObject).realmGet$giftDetailInfos();
                for (int i = 0; i < giftDetailInfosList.size(); i++) {
                    GiftDetailInfo giftDetailInfosItem = giftDetailInfosList.c(i);
                    GiftDetailInfo cacheGiftDetailInfo = (GiftDetailInfo) cache.get(giftDetailInfosItem);
                    if (cacheGiftDetailInfo != null) {
                        giftDetailInfosRealmList.c(cacheGiftDetailInfo);
                    } else {
                        giftDetailInfosRealmList.c(GiftDetailInfoRealmProxy.copyOrUpdate(realm, (GiftDetailInfo) ((RealmList<?>)giftDetailInfosList).c(i), update, cache));
                    }
                }
            }
            return realmObject;
        }
    }

    /**
     * For an object already in this realm, returns its existing row index. Otherwise it appends
     * one empty row and writes name (only when non-null), value and the list. Items already in the
     * cache are linked by their row index; other items are first inserted through
     * GiftDetailInfoRealmProxy.insert. Example: with two items, the first cached at row 7 and the
     * second new, rows 7 and then the new row are linked, in that order.
     */
    public static long insert(Realm realm, GiftDetail object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().a() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().a().n().equals(realm.n())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().b().c();
        }
        Table table = realm.d(GiftDetail.class);
        long tableNativePtr = table.b();
        GiftDetailColumnInfo columnInfo = (GiftDetailColumnInfo) realm.g.a(GiftDetail.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        // Caching the row before the list loop lets a back reference to this object resolve to
        // rowIndex.
        cache.put(object, rowIndex);
        String realmGet$name = ((GiftDetailRealmProxyInterface)object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.valueIndex, rowIndex, ((GiftDetailRealmProxyInterface)object).realmGet$value(), false);
        RealmList<GiftDetailInfo> giftDetailInfos = ((GiftDetailRealmProxyInterface)object).realmGet$giftDetailInfos();
        if (giftDetailInfos != null) {
            long linkViewNativePtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.giftDetailInfosIndex, rowIndex);
            for (GiftDetailInfo giftDetailInfosItem : giftDetailInfos) {
                Long cacheItemIndexgiftDetailInfos = cache.get(giftDetailInfosItem);
                if (cacheItemIndexgiftDetailInfos == null) {
                    cacheItemIndexgiftDetailInfos = GiftDetailInfoRealmProxy.insert(realm, giftDetailInfosItem, cache);
                }
                LinkView.nativeAdd(linkViewNativePtr, cacheItemIndexgiftDetailInfos);
            }
            // The link view is opened only when the list is non-null, and it is closed after the
            // loop.
            LinkView.nativeClose(linkViewNativePtr);
        }
        return rowIndex;
    }

    /**
     * Does the same per-object work as the single insert, with three differences: objects already
     * in the cache are skipped, objects already in this realm only have their row index recorded,
     * and no index is returned. The table, its pointer and columnInfo are fetched once for the
     * whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.d(GiftDetail.class);
        long tableNativePtr = table.b();
        GiftDetailColumnInfo columnInfo = (GiftDetailColumnInfo) realm.g.a(GiftDetail.class);
        GiftDetail object = null;
        while (objects.hasNext()) {
            object = (GiftDetail) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().a() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().a().n().equals(realm.n())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().b().c());
                } else {
                    long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                    cache.put(object, rowIndex);
                    String realmGet$name = ((GiftDetailRealmProxyInterface)object).realmGet$name();
                    if (realmGet$name != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                    }
                    Table.nativeSetLong(tableNativePtr, columnInfo.valueIndex, rowIndex, ((GiftDetailRealmProxyInterface)object).realmGet$value(), false);
                    RealmList<GiftDetailInfo> giftDetailInfos = ((GiftDetailRealmProxyInterface)object).realmGet$giftDetailInfos();
                    if (giftDetailInfos != null) {
                        long linkViewNativePtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.giftDetailInfosIndex, rowIndex);
                        for (GiftDetailInfo giftDetailInfosItem : giftDetailInfos) {
                            Long cacheItemIndexgiftDetailInfos = cache.get(giftDetailInfosItem);
                            if (cacheItemIndexgiftDetailInfos == null) {
                                cacheItemIndexgiftDetailInfos = GiftDetailInfoRealmProxy.insert(realm, giftDetailInfosItem, cache);
                            }
                            LinkView.nativeAdd(linkViewNativePtr, cacheItemIndexgiftDetailInfos);
                        }
                        LinkView.nativeClose(linkViewNativePtr);
                    }
                }
            }
        }
    }

    /**
     * Like insert, this appends a new empty row for any object not already in this realm. It
     * differs by writing an explicit null for a null name. It also opens, clears and closes the
     * link view whatever the list holds, so a null list leaves the row with no links. Linked items
     * go through GiftDetailInfoRealmProxy.insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, GiftDetail object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().a() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().a().n().equals(realm.n())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().b().c();
        }
        Table table = realm.d(GiftDetail.class);
        long tableNativePtr = table.b();
        GiftDetailColumnInfo columnInfo = (GiftDetailColumnInfo) realm.g.a(GiftDetail.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String realmGet$name = ((GiftDetailRealmProxyInterface)object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.valueIndex, rowIndex, ((GiftDetailRealmProxyInterface)object).realmGet$value(), false);
        long linkViewNativePtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.giftDetailInfosIndex, rowIndex);
        LinkView.nativeClear(linkViewNativePtr);
        RealmList<GiftDetailInfo> giftDetailInfos = ((GiftDetailRealmProxyInterface)object).realmGet$giftDetailInfos();
        if (giftDetailInfos != null) {
            for (GiftDetailInfo giftDetailInfosItem : giftDetailInfos) {
                Long cacheItemIndexgiftDetailInfos = cache.get(giftDetailInfosItem);
                if (cacheItemIndexgiftDetailInfos == null) {
                    cacheItemIndexgiftDetailInfos = GiftDetailInfoRealmProxy.insertOrUpdate(realm, giftDetailInfosItem, cache);
                }
                LinkView.nativeAdd(linkViewNativePtr, cacheItemIndexgiftDetailInfos);
            }
        }
        LinkView.nativeClose(linkViewNativePtr);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same skipping rules as the batch insert: cached
     * objects are passed over, and objects already in this realm only get their row index cached.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.d(GiftDetail.class);
        long tableNativePtr = table.b();
        GiftDetailColumnInfo columnInfo = (GiftDetailColumnInfo) realm.g.a(GiftDetail.class);
        GiftDetail object = null;
        while (objects.hasNext()) {
            object = (GiftDetail) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().a() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().a().n().equals(realm.n())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().b().c());
                } else {
                    long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                    cache.put(object, rowIndex);
                    String realmGet$name = ((GiftDetailRealmProxyInterface)object).realmGet$name();
                    if (realmGet$name != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                    }
                    Table.nativeSetLong(tableNativePtr, columnInfo.valueIndex, rowIndex, ((GiftDetailRealmProxyInterface)object).realmGet$value(), false);
                    long linkViewNativePtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.giftDetailInfosIndex, rowIndex);
                    LinkView.nativeClear(linkViewNativePtr);
                    RealmList<GiftDetailInfo> giftDetailInfos = ((GiftDetailRealmProxyInterface)object).realmGet$giftDetailInfos();
                    if (giftDetailInfos != null) {
                        for (GiftDetailInfo giftDetailInfosItem : giftDetailInfos) {
                            Long cacheItemIndexgiftDetailInfos = cache.get(giftDetailInfosItem);
                            if (cacheItemIndexgiftDetailInfos == null) {
                                cacheItemIndexgiftDetailInfos = GiftDetailInfoRealmProxy.insertOrUpdate(realm, giftDetailInfosItem, cache);
                            }
                            LinkView.nativeAdd(linkViewNativePtr, cacheItemIndexgiftDetailInfos);
                        }
                    }
                    LinkView.nativeClose(linkViewNativePtr);
                }
            }
        }
    }

    /**
     * Makes an unmanaged GiftDetail and copies name and value into it. The list is copied only
     * while currentDepth is below maxDepth. Returns null for a null input or when currentDepth is
     * past maxDepth.
     */
    public static GiftDetail createDetachedCopy(GiftDetail realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        GiftDetail unmanagedObject;
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (GiftDetail)cachedObject.b;
            } else {
                unmanagedObject = (GiftDetail) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        } else {
            unmanagedObject = new GiftDetail();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((GiftDetailRealmProxyInterface) unmanagedObject).realmSet$name(((GiftDetailRealmProxyInterface) realmObject).realmGet$name());
        ((GiftDetailRealmProxyInterface) unmanagedObject).realmSet$value(((GiftDetailRealmProxyInterface) realmObject).realmGet$value());
        // At maxDepth the list is set to null rather than to an empty list. Below maxDepth, each
        // item is detached at currentDepth + 1 using the shared cache, and kept in its original
        // order.
        if (currentDepth == maxDepth) {
            ((GiftDetailRealmProxyInterface) unmanagedObject).realmSet$giftDetailInfos(null);
        } else {
            RealmList<GiftDetailInfo> managedgiftDetailInfosList = ((GiftDetailRealmProxyInterface) realmObject).realmGet$giftDetailInfos();
            RealmList<GiftDetailInfo> unmanagedgiftDetailInfosList = new RealmList<GiftDetailInfo>();
            ((GiftDetailRealmProxyInterface) unmanagedObject).realmSet$giftDetailInfos(unmanagedgiftDetailInfosList);
            int nextDepth = currentDepth + 1;
            // size is read once, before the loop. The managed list must be non-null here, because
            // size() is called on it directly.
            int size = managedgiftDetailInfosList.size();
            for (int i = 0; i < size; i++) {
                GiftDetailInfo item = GiftDetailInfoRealmProxy.createDetachedCopy(managedgiftDetailInfosList.c(i), nextDepth, maxDepth, cache);
                unmanagedgiftDetailInfosList.c(item);
            }
        }
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // Example: name "Rose", value 3 and two linked items give GiftDetail =
        // [{name:Rose},{value:3},{giftDetailInfos:RealmList<GiftDetailInfo>[2]}]. A null name
        // prints null, and only the list's size is shown.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("GiftDetail = [");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{value:");
        stringBuilder.append(realmGet$value());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{giftDetailInfos:");
        stringBuilder.append("RealmList<GiftDetailInfo>[").append(realmGet$giftDetailInfos().size()).append("]");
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
        // Built from the same three parts that equals compares, so equal proxies get equal hashes.
        // Example with both names null and rowIndex 5: start at 17, then 31*17 = 527, 31*527 =
        // 16337, and 31*16337 + 5 = 506452. The XOR with the shifted index folds the high 32 bits
        // of the index into the low ones.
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
        if (o == null || getClass() != o.getClass()) return false;

        GiftDetailRealmProxy aGiftDetail = (GiftDetailRealmProxy)o;

        String path = proxyState.a().n();
        String otherPath = aGiftDetail.proxyState.a().n();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().p();
        String otherTableName = aGiftDetail.proxyState.b().b().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b().c() != aGiftDetail.proxyState.b().c()) return false;

        return true;
    }

}
