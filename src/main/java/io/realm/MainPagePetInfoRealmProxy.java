/*
 * Maps the MainPagePetInfo model onto the Realm table class_MainPagePetInfo, which has three int
 * fields (ZodiacIndex, age, ConstellationIndex) and one String field (Result). Static methods
 * build or check the schema and table, fill objects from JSON, copy unmanaged objects into a
 * Realm, write objects straight into table rows, and make detached copies. Instance accessors read
 * and write the row behind a managed proxy, using column positions from a MainPagePetInfoColumns
 * taken from BaseRealm.objectContext on first use. Of the four fields, only Result accepts null on
 * the JSON paths; the int fields reject it. Equality and hashing use the Realm's n() string, the
 * table name and the row index, never field values.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.draratix.draratix.model.MainPagePetInfo;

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
 * Every getter and setter below overrides the model's accessor and goes through proxyState and
 * columnInfo, filling both lazily when proxyState is still null.
 */
public class MainPagePetInfoRealmProxy extends MainPagePetInfo
    implements RealmObjectProxy, MainPagePetInfoRealmProxyInterface {

    /**
     * Holds one long per model field, stored in the field named for it and passed as the column
     * argument of every row write below. It also holds a name-keyed map handed to the base class.
     * The four fields and the four map keys must stay in step with FIELD_NAMES.
     */
    static final class MainPagePetInfoColumns extends ColumnInfo
        implements Cloneable {

        public long zodiacIndexColumn;
        public long ageColumn;
        public long resultColumn;
        public long constellationIndexColumn;

        /**
         * Each value returned by a(...) is stored in its own field and also put in the map under
         * the model field's name. The full map goes to the base class only after all four entries
         * are in place.
         */
        MainPagePetInfoColumns(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(4);
            this.zodiacIndexColumn = a(path, table, "MainPagePetInfo", "ZodiacIndex");
            indicesMap.put("ZodiacIndex", this.zodiacIndexColumn);
            this.ageColumn = a(path, table, "MainPagePetInfo", "age");
            indicesMap.put("age", this.ageColumn);
            this.resultColumn = a(path, table, "MainPagePetInfo", "Result");
            indicesMap.put("Result", this.resultColumn);
            this.constellationIndexColumn = a(path, table, "MainPagePetInfo", "ConstellationIndex");
            indicesMap.put("ConstellationIndex", this.constellationIndexColumn);

            a(indicesMap);
        }

        @Override
        public final void a(ColumnInfo src) {
            // The cast means src must be a MainPagePetInfoColumns, or a ClassCastException is
            // thrown. After this, all four positions and the base map match src.
            final MainPagePetInfoColumns src_ = (MainPagePetInfoColumns) src;
            this.zodiacIndexColumn = src_.zodiacIndexColumn;
            this.ageColumn = src_.ageColumn;
            this.resultColumn = src_.resultColumn;
            this.constellationIndexColumn = src_.constellationIndexColumn;

            a(src_.c());
        }

        @Override
        public ColumnInfo b() {
            // b() calls copyColumnInfo(), which calls super.b() rather than this.b(), so the path
            // b() -> copyColumnInfo() -> super.b() does not loop back here.
            return copyColumnInfo();
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            // Returns the same kind of copy as b(), so clone() never reaches Object.clone().
            return copyColumnInfo();
        }

        public final MainPagePetInfoColumns copyColumnInfo() {
            // The cast holds only if the base class's copy is itself a MainPagePetInfoColumns.
            return (MainPagePetInfoColumns) super.b();
        }
    }
    /**
     * Lists the four model field names in declaration order. It is wrapped unmodifiable, so
     * callers of getFieldNames() share one list and cannot change it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("ZodiacIndex");
        fieldNames.add("age");
        fieldNames.add("Result");
        fieldNames.add("ConstellationIndex");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Set only by injectObjectContext, and then kept for the life of the proxy. It is cast from
     * the context, so the context must hold a MainPagePetInfoColumns.
     */
    private MainPagePetInfoColumns columnInfo;
    /**
     * Stays null until injectObjectContext runs. Each accessor tests it before any other step.
     */
    private ProxyState<MainPagePetInfo> proxyState;

    /**
     * The constructor runs the injection first, so proxyState exists by the time l() is called on
     * it.
     */
    MainPagePetInfoRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.l();
    }

    /**
     * Column indices and proxy state come from the context held by BaseRealm.objectContext at this moment.
     * columnInfo is then fixed for the life of this proxy.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MainPagePetInfoColumns) context.c();
        // The state is bound to this proxy first, and then given four values from the context in a
        // fixed order: a(), b(), d() and e().
        this.proxyState = new ProxyState<MainPagePetInfo>(MainPagePetInfo.class, this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$ZodiacIndex() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().j();
        return (int) proxyState.b().f(columnInfo.zodiacIndexColumn);
    }

    @Override
    public void realmSet$ZodiacIndex(int value) {
        // Writes take one of two paths. When k() is true, the write goes through the row's table
        // with row.c() as the row index and true as the last argument, but it is skipped entirely
        // when c() is false. Otherwise j() runs on proxyState.a() and the value is written to the
        // row directly.
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.k()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            row.b().a(columnInfo.zodiacIndexColumn, row.c(), value, true);
        } else {
            proxyState.a().j();
            proxyState.b().a(columnInfo.zodiacIndexColumn, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$age() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().j();
        return (int) proxyState.b().f(columnInfo.ageColumn);
    }

    @Override
    public void realmSet$age(int value) {
        // Follows the same two paths as realmSet$ZodiacIndex, but writes ageColumn.
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.k()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            row.b().a(columnInfo.ageColumn, row.c(), value, true);
        } else {
            proxyState.a().j();
            proxyState.b().a(columnInfo.ageColumn, value);
        }
    }

    @Override
    public String realmGet$Result() {
        // The string comes from k(...) on the row. A null result passes through the cast
        // unchanged.
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().j();
        return (java.lang.String) proxyState.b().k(columnInfo.resultColumn);
    }

    @Override
    public void realmSet$Result(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Null never travels as a value here. Each branch routes it to its own call: a(column,
        // row, true) on the table in the k() path, or c(column) on the row in the direct path.
        if (proxyState.k()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.resultColumn, row.c(), true);
            } else {
                row.b().a(columnInfo.resultColumn, row.c(), value, true);
            }
        } else {
            proxyState.a().j();
            if (value == null) {
                proxyState.b().c(columnInfo.resultColumn);
            } else {
                proxyState.b().a(columnInfo.resultColumn, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$ConstellationIndex() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().j();
        return (int) proxyState.b().f(columnInfo.constellationIndexColumn);
    }

    @Override
    public void realmSet$ConstellationIndex(int value) {
        // Follows the same two paths as the other int setters, but writes
        // constellationIndexColumn.
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.k()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            row.b().a(columnInfo.constellationIndexColumn, row.c(), value, true);
        } else {
            proxyState.a().j();
            proxyState.b().a(columnInfo.constellationIndexColumn, value);
        }
    }

    /**
     * If d() reports MainPagePetInfo as present, the existing entry from a() is returned
     * unchanged. Otherwise a new entry is made with b() and the four properties are added in
     * FIELD_NAMES order. Result is the only one with the third flag negated.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.d("MainPagePetInfo")) {
            RealmObjectSchema realmObjectSchema = realmSchema.b("MainPagePetInfo");
            realmObjectSchema.a(new Property("ZodiacIndex", RealmFieldType.INTEGER, !Property.a, !Property.c, Property.b));
            realmObjectSchema.a(new Property("age", RealmFieldType.INTEGER, !Property.a, !Property.c, Property.b));
            realmObjectSchema.a(new Property("Result", RealmFieldType.STRING, !Property.a, !Property.c, !Property.b));
            realmObjectSchema.a(new Property("ConstellationIndex", RealmFieldType.INTEGER, !Property.a, !Property.c, Property.b));
            return realmObjectSchema;
        }
        return realmSchema.a("MainPagePetInfo");
    }

    /**
     * Both paths return sharedRealm.b("class_MainPagePetInfo"). When a() reports the table absent,
     * the four columns are first added in FIELD_NAMES order, with true as the last argument only
     * for Result. table.b("") is then called after the columns are added.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.a("class_MainPagePetInfo")) {
            Table table = sharedRealm.b("class_MainPagePetInfo");
            table.a(RealmFieldType.INTEGER, "ZodiacIndex", false);
            table.a(RealmFieldType.INTEGER, "age", false);
            table.a(RealmFieldType.STRING, "Result", true);
            table.a(RealmFieldType.INTEGER, "ConstellationIndex", false);
            table.b("");
            return table;
        }
        return sharedRealm.b("class_MainPagePetInfo");
    }

    /**
     * Any mismatch throws RealmMigrationNeededException carrying sharedRealm.j(). Extra columns
     * pass only when allowExtraColumns is true, and then they are logged. For example, five
     * columns with the flag false throws, while with the flag true it logs "expected 4 but was 5"
     * and goes on. Three columns throws either way.
     */
    public static MainPagePetInfoColumns validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.a("class_MainPagePetInfo")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "The 'MainPagePetInfo' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_MainPagePetInfo");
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
        // Keys are column names, so each field is found by name whatever its position in the
        // table.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Every column is read, so a field stored after position 3 is found.
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.e(i), table.f(i));
        }

        // Built before the per-field checks, because the nullability checks below pass its column
        // positions to table.b(...).
        final MainPagePetInfoColumns columnInfo = new MainPagePetInfoColumns(sharedRealm.j(), table);

        // Each field gets three checks in this order: the name is present, the type matches, and
        // then table.b(column). The int fields need b(...) to be false, and Result needs it to be
        // true.
        if (!columnTypes.containsKey("ZodiacIndex")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'ZodiacIndex' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("ZodiacIndex") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'int' for field 'ZodiacIndex' in existing Realm file.");
        }
        if (table.b(columnInfo.zodiacIndexColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'ZodiacIndex' does support null values in the existing Realm file. Use corresponding boxed type for field 'ZodiacIndex' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("age")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'age' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("age") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'int' for field 'age' in existing Realm file.");
        }
        if (table.b(columnInfo.ageColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'age' does support null values in the existing Realm file. Use corresponding boxed type for field 'age' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("Result")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'Result' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Result") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'Result' in existing Realm file.");
        }
        // The test here is the reverse of the one used for the three int fields.
        if (!table.b(columnInfo.resultColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'Result' is required. Either set @Required to field 'Result' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("ConstellationIndex")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'ConstellationIndex' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("ConstellationIndex") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'int' for field 'ConstellationIndex' in existing Realm file.");
        }
        if (table.b(columnInfo.constellationIndexColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'ConstellationIndex' does support null values in the existing Realm file. Use corresponding boxed type for field 'ConstellationIndex' or migrate using RealmObjectSchema.setNullable().");
        }

        // Reached only when all four fields pass every check. The positions returned are the ones
        // read from this table.
        return columnInfo;
    }

    public static String getTableName() {
        // This is the same name that initTable and validateTable use for their lookups.
        return "class_MainPagePetInfo";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static MainPagePetInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // An empty list, so realm.a(...) is given no field names to exclude.
        final List<String> excludeFields = Collections.emptyList();
        MainPagePetInfo obj = realm.a(MainPagePetInfo.class, true, excludeFields);
        if (json.has("ZodiacIndex")) {
            if (json.isNull("ZodiacIndex")) {
                // Only an explicit JSON null reaches this throw; a missing key simply skips the
                // field.
                throw new IllegalArgumentException("Trying to set non-nullable field 'ZodiacIndex' to null.");
            } else {
                ((MainPagePetInfoRealmProxyInterface) obj).realmSet$ZodiacIndex((int) json.getInt("ZodiacIndex"));
            }
        }
        if (json.has("age")) {
            if (json.isNull("age")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'age' to null.");
            } else {
                ((MainPagePetInfoRealmProxyInterface) obj).realmSet$age((int) json.getInt("age"));
            }
        }
        if (json.has("Result")) {
            if (json.isNull("Result")) {
                ((MainPagePetInfoRealmProxyInterface) obj).realmSet$Result(null);
            } else {
                ((MainPagePetInfoRealmProxyInterface) obj).realmSet$Result((String) json.getString("Result"));
            }
        }
        if (json.has("ConstellationIndex")) {
            if (json.isNull("ConstellationIndex")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ConstellationIndex' to null.");
            } else {
                ((MainPagePetInfoRealmProxyInterface) obj).realmSet$ConstellationIndex((int) json.getInt("ConstellationIndex"));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static MainPagePetInfo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        MainPagePetInfo obj = new MainPagePetInfo();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("ZodiacIndex")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the throw, so the reader has moved past
                    // this value when the exception leaves.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'ZodiacIndex' to null.");
                } else {
                    ((MainPagePetInfoRealmProxyInterface) obj).realmSet$ZodiacIndex((int) reader.nextInt());
                }
            } else if (name.equals("age")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'age' to null.");
                } else {
                    ((MainPagePetInfoRealmProxyInterface) obj).realmSet$age((int) reader.nextInt());
                }
            } else if (name.equals("Result")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MainPagePetInfoRealmProxyInterface) obj).realmSet$Result(null);
                } else {
                    ((MainPagePetInfoRealmProxyInterface) obj).realmSet$Result((String) reader.nextString());
                }
            } else if (name.equals("ConstellationIndex")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'ConstellationIndex' to null.");
                } else {
                    ((MainPagePetInfoRealmProxyInterface) obj).realmSet$ConstellationIndex((int) reader.nextInt());
                }
            } else {
                // Skipping the value keeps the reader aligned on the next name, including for
                // nested objects or arrays.
                reader.skipValue();
            }
        }
        // Ends the object opened above. Trailing data after it is left in the reader.
        reader.endObject();
        return realm.a(obj);
    }

    public static MainPagePetInfo copyOrUpdate(Realm realm,
                                               MainPagePetInfo object,
                                               boolean update,
                                               Map<RealmModel, RealmObjectProxy> cache) {
        // The d check runs first, so a proxy from a Realm with a different d throws even if its
        // n() matches.
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy) object).realmGet$proxyState().a() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().a().d != realm.d) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other"
                + " threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy) object).realmGet$proxyState().a() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().a().n()
                .equals(realm.n())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        MainPagePetInfo realmObject = null;
        // The cache is keyed by the source object, so one source maps to one managed copy across
        // the calls that share this map.
        RealmObjectProxy cacheProxy = cache.get(object);
        if (cacheProxy != null) {
            realmObject = (MainPagePetInfo) cacheProxy;
        } else {
            realmObject = copy(realm, object, update, cache);
        }
        return realmObject;
    }

    public static MainPagePetInfo copy(Realm realm,
                                       MainPagePetInfo newObject,
                                       boolean update,
                                       Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MainPagePetInfo) cachedRealmObject;
        } else {
            // Passing false here differs from the JSON path, which passes true to the same call.
            MainPagePetInfo realmObject = realm.a(MainPagePetInfo.class, false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);

            ((MainPagePetInfoRealmProxyInterface) realmObject).realmSet$ZodiacIndex(((MainPagePetInfoRealmProxyInterface) newObject).realmGet$ZodiacIndex());
            ((MainPagePetInfoRealmProxyInterface) realmObject).realmSet$age(((MainPagePetInfoRealmProxyInterface) newObject).realmGet$age());
            ((MainPagePetInfoRealmProxyInterface) realmObject).realmSet$Result(((MainPagePetInfoRealmProxyInterface) newObject).realmGet$Result());
            ((MainPagePetInfoRealmProxyInterface) realmObject).realmSet$ConstellationIndex(((MainPagePetInfoRealmProxyInterface) newObject).realmGet$ConstellationIndex());
            return realmObject;
        }
    }

    public static long insert(Realm realm, MainPagePetInfo object, Map<RealmModel, Long> cache) {
        // An object already managed by this realm (its n() matches) is not written; its existing
        // row index from row.c() is returned. Any other object gets one new row, and the index of
        // that row is the result.
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy) object).realmGet$proxyState().a() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().a().n()
                .equals(realm.n())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().b().c();
        }
        Table table = realm.d(MainPagePetInfo.class);
        long tableNativePtr = table.b();
        // Column positions come from realm.g for this class, not from any proxy, so unmanaged
        // objects can be written too.
        MainPagePetInfoColumns columnInfo = (MainPagePetInfoColumns) realm.g.a(MainPagePetInfo.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        // The index is cached before the field writes, so the map records the row even if a write
        // then fails.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.zodiacIndexColumn, rowIndex, ((MainPagePetInfoRealmProxyInterface) object).realmGet$ZodiacIndex(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.ageColumn, rowIndex, ((MainPagePetInfoRealmProxyInterface) object).realmGet$age(), false);
        String realmGet$Result = ((MainPagePetInfoRealmProxyInterface) object).realmGet$Result();
        // Only a non-null Result is written. A null leaves the new row's Result as it was created.
        if (realmGet$Result != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resultColumn, rowIndex, realmGet$Result, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.constellationIndexColumn, rowIndex, ((MainPagePetInfoRealmProxyInterface) object).realmGet$ConstellationIndex(), false);
        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Writes every element not already a key in cache, so an object repeated in the iterator
        // is written once. Each element is cast to MainPagePetInfo, so any other model type throws
        // ClassCastException.
        Table table = realm.d(MainPagePetInfo.class);
        long tableNativePtr = table.b();
        MainPagePetInfoColumns columnInfo = (MainPagePetInfoColumns) realm.g.a(MainPagePetInfo.class);
        MainPagePetInfo object = null;
        while (objects.hasNext()) {
            object = (MainPagePetInfo) objects.next();
            if(!cache.containsKey(object)) {
                // A proxy already in this realm is recorded under its existing row index and
                // skipped, with no new row added.
                if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy) object).realmGet$proxyState().a() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().a().n()
                        .equals(realm.n())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().b().c());
                    continue;
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.zodiacIndexColumn, rowIndex, ((MainPagePetInfoRealmProxyInterface) object).realmGet$ZodiacIndex(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.ageColumn, rowIndex, ((MainPagePetInfoRealmProxyInterface) object).realmGet$age(), false);
                String realmGet$Result = ((MainPagePetInfoRealmProxyInterface) object).realmGet$Result();
                if (realmGet$Result != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.resultColumn, rowIndex, realmGet$Result, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.constellationIndexColumn, rowIndex, ((MainPagePetInfoRealmProxyInterface) object).realmGet$ConstellationIndex(), false);
            }
        }
    }

    public static long insertOrUpdate(Realm realm, MainPagePetInfo object, Map<RealmModel, Long> cache) {
        // Follows the same steps as the single-object insert, except that a null Result is written
        // explicitly with nativeSetNull. A new row is added for each object not managed by this
        // realm.
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy) object).realmGet$proxyState().a() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().a().n()
                .equals(realm.n())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().b().c();
        }
        Table table = realm.d(MainPagePetInfo.class);
        long tableNativePtr = table.b();
        MainPagePetInfoColumns columnInfo = (MainPagePetInfoColumns) realm.g.a(MainPagePetInfo.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.zodiacIndexColumn, rowIndex, ((MainPagePetInfoRealmProxyInterface) object).realmGet$ZodiacIndex(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.ageColumn, rowIndex, ((MainPagePetInfoRealmProxyInterface) object).realmGet$age(), false);
        String realmGet$Result = ((MainPagePetInfoRealmProxyInterface) object).realmGet$Result();
        if (realmGet$Result != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resultColumn, rowIndex, realmGet$Result, false);
        } else {
            // The explicit null write is the one step that differs from insert.
            Table.nativeSetNull(tableNativePtr, columnInfo.resultColumn, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.constellationIndexColumn, rowIndex, ((MainPagePetInfoRealmProxyInterface) object).realmGet$ConstellationIndex(), false);
        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Follows the same loop as the iterator insert, including the cache skip and the
        // same-realm shortcut, and writes nulls like the single-object insertOrUpdate.
        Table table = realm.d(MainPagePetInfo.class);
        long tableNativePtr = table.b();
        MainPagePetInfoColumns columnInfo = (MainPagePetInfoColumns) realm.g.a(MainPagePetInfo.class);
        MainPagePetInfo object = null;
        while (objects.hasNext()) {
            object = (MainPagePetInfo) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy) object).realmGet$proxyState().a() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().a().n()
                        .equals(realm.n())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().b().c());
                    continue;
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.zodiacIndexColumn, rowIndex, ((MainPagePetInfoRealmProxyInterface) object).realmGet$ZodiacIndex(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.ageColumn, rowIndex, ((MainPagePetInfoRealmProxyInterface) object).realmGet$age(), false);
                String realmGet$Result = ((MainPagePetInfoRealmProxyInterface) object).realmGet$Result();
                if (realmGet$Result != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.resultColumn, rowIndex, realmGet$Result, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.resultColumn, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.constellationIndexColumn, rowIndex, ((MainPagePetInfoRealmProxyInterface) object).realmGet$ConstellationIndex(), false);
            }
        }
    }

    public static MainPagePetInfo createDetachedCopy(MainPagePetInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null past maxDepth or for a null input. The cache records the depth at which
        // each source was last copied. For example, a source first copied at depth 3 and met again
        // at depth 1 is refilled and its depth lowered to 1; met later at depth 2 or 3, it is
        // returned as is. All four fields are scalars, so depth here only decides the null cutoff.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MainPagePetInfo unmanagedObject = null;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (MainPagePetInfo)cachedObject.b;
            }
            unmanagedObject = (MainPagePetInfo)cachedObject.b;
            cachedObject.a = currentDepth;
        } else {
            // The new object is cached before its fields are filled, matching the order used in
            // copy.
            unmanagedObject = new MainPagePetInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((MainPagePetInfoRealmProxyInterface) unmanagedObject).realmSet$ZodiacIndex(((MainPagePetInfoRealmProxyInterface) realmObject).realmGet$ZodiacIndex());
        ((MainPagePetInfoRealmProxyInterface) unmanagedObject).realmSet$age(((MainPagePetInfoRealmProxyInterface) realmObject).realmGet$age());
        ((MainPagePetInfoRealmProxyInterface) unmanagedObject).realmSet$Result(((MainPagePetInfoRealmProxyInterface) realmObject).realmGet$Result());
        ((MainPagePetInfoRealmProxyInterface) unmanagedObject).realmSet$ConstellationIndex(((MainPagePetInfoRealmProxyInterface) realmObject).realmGet$ConstellationIndex());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checks validity first, so an invalid object never reaches the getters below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For ZodiacIndex 2, age 5, a null Result and ConstellationIndex 7, the output is
        // MainPagePetInfo = [{ZodiacIndex:2},{age:5},{Result:null},{ConstellationIndex:7}].
        StringBuilder stringBuilder = new StringBuilder("MainPagePetInfo = [");
        stringBuilder.append("{ZodiacIndex:");
        stringBuilder.append(realmGet$ZodiacIndex());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{age:");
        stringBuilder.append(realmGet$age());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Result:");
        stringBuilder.append(realmGet$Result() != null ? realmGet$Result() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ConstellationIndex:");
        stringBuilder.append(realmGet$ConstellationIndex());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        // Returns the field as it is, without injecting. The constructor has already set it.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Uses the same three values that equals compares, so equal proxies get equal hashes. It
        // assumes proxyState and its row are present.
        String realmName = proxyState.a().n();
        String tableName = proxyState.b().b().p();
        long rowIndex = proxyState.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long row index is folded by XORing its high and low halves. With both names null and
        // row 5, result goes 17, then 527, then 16337, then 31*16337+5 = 506452.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass() means only another MainPagePetInfoRealmProxy can be equal, never a
        // plain MainPagePetInfo.
        if (o == null || getClass() != o.getClass()) return false;
        MainPagePetInfoRealmProxy aMainPagePetInfo = (MainPagePetInfoRealmProxy)o;

        String path = proxyState.a().n();
        String otherPath = aMainPagePetInfo.proxyState.a().n();
        // Two null strings count as equal here, and one null against a non-null string does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().p();
        String otherTableName = aMainPagePetInfo.proxyState.b().b().p();

        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Field values are never compared, so two rows holding identical data are unequal. The
        // same row seen through two proxies is equal.
        if (proxyState.b().c() != aMainPagePetInfo.proxyState.b().c()) return false;

        return true;
    }

}
