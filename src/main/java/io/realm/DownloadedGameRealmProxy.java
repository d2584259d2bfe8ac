/*
 * Stores a DownloadedGame's five fields (packageName, version, state, downloadId, position) in a
 * row of the class_DownloadedGame table, not in Java fields, by subclassing DownloadedGame and
 * routing every field getter and setter through proxyState, with column positions taken from
 * columnInfo. Static methods cover the table's lifecycle: createRealmObjectSchema and initTable
 * build the schema entry and the table, and validateTable checks an existing file and returns the
 * column indices. Data enters from JSON (object or stream), by copying plain objects
 * (copyOrUpdate, copy, update), or by direct row writes (insert, insertOrUpdate), and packageName
 * chooses the existing row. createDetachedCopy goes the other way and builds a plain
 * DownloadedGame. A proxy built with new gets its state from BaseRealm.objectContext, which
 * callers fill just before construction and release with f() in a finally block.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.draratix.draratix.model.DownloadedGame;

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

/**
 * The proxy keeps no field values of its own; every field getter and setter reads or writes the
 * row reached through proxyState, so a proxy means nothing until its context has been injected.
 */
public class DownloadedGameRealmProxy extends DownloadedGame
        implements RealmObjectProxy, DownloadedGameRealmProxyInterface {

    /**
     * Holds the column index for each of the five fields so accessors and insert methods need no
     * lookup by name on each call; the indices are resolved once per table in the constructor or
     * copied from another instance.
     */
    static final class DownloadedGameColumnInfo extends ColumnInfo implements Cloneable {

        /**
         * Column positions within class_DownloadedGame, passed as the column argument to row
         * reads, row writes and the native setters.
         */
        public long packageNameIndex;
        public long versionIndex;
        public long stateIndex;
        public long downloadIdIndex;
        public long positionIndex;

        /**
         * Resolves each field's column by calling a(path, table, class name, field name) and
         * records the same value in a name-to-index map sized for exactly five entries.
         */
        DownloadedGameColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(5);
            this.packageNameIndex = a(path, table, "DownloadedGame", "packageName");
            indicesMap.put("packageName", this.packageNameIndex);
            this.versionIndex = a(path, table, "DownloadedGame", "version");
            indicesMap.put("version", this.versionIndex);
            this.stateIndex = a(path, table, "DownloadedGame", "state");
            indicesMap.put("state", this.stateIndex);
            this.downloadIdIndex = a(path, table, "DownloadedGame", "downloadId");
            indicesMap.put("downloadId", this.downloadIdIndex);
            this.positionIndex = a(path, table, "DownloadedGame", "position");
            indicesMap.put("position", this.positionIndex);

            // The map is passed on only after all five entries are in, so this call has to stay
            // after the last put.
            a(indicesMap);
        }

        @Override
        public final void a(ColumnInfo src) {
            final DownloadedGameColumnInfo src1 = (DownloadedGameColumnInfo) src;
            this.packageNameIndex = src1.packageNameIndex;
            this.versionIndex = src1.versionIndex;
            this.stateIndex = src1.stateIndex;
            this.downloadIdIndex = src1.downloadIdIndex;
            this.positionIndex = src1.positionIndex;

            a(src1.c());
        }

        @Override
        public ColumnInfo b(){
            return getColumnInfo();
        }

        public final DownloadedGameColumnInfo getColumnInfo(){
            // The cast assumes super.b() yields a DownloadedGameColumnInfo; any other ColumnInfo
            // subtype makes it throw ClassCastException.
            return (DownloadedGameColumnInfo) super.b();
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            return getColumnInfo();
        }
    }

    /**
     * Field names in the same order as the columns initTable adds; the list is unmodifiable
     * because getFieldNames hands out this one shared instance.
     */
    private static final List<String> FIELD_NAMES;
    static {
        final List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("packageName");
        fieldNames.add("version");
        fieldNames.add("state");
        fieldNames.add("downloadId");
        fieldNames.add("position");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Assigned only in injectObjectContext; accessors and toString use it to address the row's
     * columns.
     */
    private DownloadedGameColumnInfo columnInfo;
    /**
     * Null until injectObjectContext runs; every field getter and setter tests it first and
     * injects on demand.
     */
    private ProxyState<DownloadedGame> proxyState;

    /**
     * The null test matters because the DownloadedGame constructor runs first: if it calls an
     * overridden accessor, that accessor has already injected, and injecting again would replace
     * the state it set up.
     */
    DownloadedGameRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.l();
    }

    /**
     * Reads BaseRealm.objectContext, which createOrUpdateUsingJsonObject and copyOrUpdate fill via
     * objectContext.a(...) right before new DownloadedGameRealmProxy() and release with f() in a
     * finally block; if nothing has filled it, this proxy picks up whatever it holds.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The context's c() value must be a DownloadedGameColumnInfo, or the cast throws.
        this.columnInfo = (DownloadedGameColumnInfo) context.c();
        this.proxyState = new ProxyState<DownloadedGame>(DownloadedGame.class, this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    @Override
    public String realmGet$packageName() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().j();
        return proxyState.b().k(columnInfo.packageNameIndex);
    }

    @Override
    public void realmSet$packageName(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Primary Key
        if (!proxyState.k()) {
            proxyState.a().j();
            throw new io.realm.exceptions.RealmException("Primary key field 'packageName' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$version() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().j();
        return proxyState.b().k(columnInfo.versionIndex);
    }

    @Override
    public void realmSet$version(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.k()) {
            if (proxyState.c()) {
                final io.realm.internal.Row row = proxyState.b();
                if (value == null) {
                    row.b().a(columnInfo.versionIndex, row.c(), true);
                } else {
                    row.b().a(columnInfo.versionIndex, row.c(), value, true);
                }
            }
        } else {
            proxyState.a().j();
            if (value == null) {
                proxyState.b().c(columnInfo.versionIndex);
            } else {
                proxyState.b().a(columnInfo.versionIndex, value);
            }
        }
    }

    @Override
    public int realmGet$state() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().j();
        return (int) proxyState.b().f(columnInfo.stateIndex);
    }

    @Override
    public void realmSet$state(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.k()) {
            if (proxyState.c()) {
                final io.realm.internal.Row row = proxyState.b();
                row.b().a(columnInfo.stateIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().j();
            proxyState.b().a(columnInfo.stateIndex, value);
        }
    }

    @Override
    public long realmGet$downloadId() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().j();
        return proxyState.b().f(columnInfo.downloadIdIndex);
    }

    @Override
    public void realmSet$downloadId(long value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.k()) {
            if (proxyState.c()) {
                final io.realm.internal.Row row = proxyState.b();
                row.b().a(columnInfo.downloadIdIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().j();
            proxyState.b().a(columnInfo.downloadIdIndex, value);
        }
    }

    @Override
    public int realmGet$position() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().j();
        return (int) proxyState.b().f(columnInfo.positionIndex);
    }

    @Override
    public void realmSet$position(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.k()) {
            if (proxyState.c()) {
                final io.realm.internal.Row row = proxyState.b();
                row.b().a(columnInfo.positionIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().j();
            proxyState.b().a(columnInfo.positionIndex, value);
        }
    }

    /**
     * If realmSchema.d("DownloadedGame") is false, builds an entry with b and adds the five
     * properties in FIELD_NAMES order; otherwise it returns the existing entry from a without
     * checking its properties.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.d("DownloadedGame")) {
            RealmObjectSchema realmObjectSchema = realmSchema.b("DownloadedGame");
            // packageName alone passes Property.a and Property.c unnegated; only the three integer
            // properties pass Property.b unnegated.
            realmObjectSchema.a(new Property("packageName", RealmFieldType.STRING, Property.a, Property.c, !Property.b));
            realmObjectSchema.a(new Property("version", RealmFieldType.STRING, !Property.a, !Property.c, !Property.b));
            realmObjectSchema.a(new Property("state", RealmFieldType.INTEGER, !Property.a, !Property.c, Property.b));
            realmObjectSchema.a(new Property("downloadId", RealmFieldType.INTEGER, !Property.a, !Property.c, Property.b));
            realmObjectSchema.a(new Property("position", RealmFieldType.INTEGER, !Property.a, !Property.c, Property.b));
            return realmObjectSchema;
        }
        return realmSchema.a("DownloadedGame");
    }

    public static Table initTable(SharedRealm sharedRealm) {
        // Creates the table only when sharedRealm.a reports it absent; an existing table is
        // returned as it is, without any column checks.
        if (!sharedRealm.a("class_DownloadedGame")) {
            Table table = sharedRealm.b("class_DownloadedGame");
            // The third argument is true for the two string columns and false for the three
            // integer ones, the same split validateTable later expects from table.b for each
            // column.
            table.a(RealmFieldType.STRING, "packageName", true);
            table.a(RealmFieldType.STRING, "version", true);
            table.a(RealmFieldType.INTEGER, "state", false);
            table.a(RealmFieldType.INTEGER, "downloadId", false);
            table.a(RealmFieldType.INTEGER, "position", false);
            // validateTable requires packageName to be the table's k() column and to pass q();
            // these two calls are the setup initTable performs for that column.
            table.n(table.a("packageName"));
            table.b("packageName");
            return table;
        }
        return sharedRealm.b("class_DownloadedGame");
    }

    /**
     * Throws RealmMigrationNeededException unless the table exists and has at least five columns.
     * A surplus is tolerated only with allowExtraColumns: six columns pass this check when it is
     * true and throw when it is false, while four columns throw either way. Each field is then
     * checked in FIELD_NAMES order for presence, type and its table.b result, and on success the
     * column indices are returned.
     */
    public static DownloadedGameColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.a("class_DownloadedGame")) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "The 'DownloadedGame' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_DownloadedGame");
        final long columnCount = table.g();
        if (columnCount != 5) {
            if (columnCount < 5) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Field count is less than expected - expected 5 but was " + columnCount);
            }
            if (allowExtraColumns) {
                // With allowExtraColumns true, the count is passed to RealmLog.b in place of %1$d,
                // and checking goes on.
                RealmLog.b("Field count is more than expected - expected 5 but was %1$d", columnCount);
            } else {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Field count is more than expected - expected 5 but was " + columnCount);
            }
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Maps every column, extra ones included, from name to type, so each field below is looked
        // up by name whatever its column position.
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.e(i), table.f(i));
        }

        // Built before the per-field checks because the table.b tests below need the resolved
        // indices.
        final DownloadedGameColumnInfo columnInfo = new DownloadedGameColumnInfo(sharedRealm.j(), table);

        // packageName must exist, be a STRING column, pass table.b, be the table's k() column and
        // pass q(); each failure has its own message.
        if (!columnTypes.containsKey("packageName")) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Missing field 'packageName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("packageName") != RealmFieldType.STRING) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'packageName' in existing Realm file.");
        }
        if (!table.b(columnInfo.packageNameIndex)) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "@PrimaryKey field 'packageName' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // Compares table.k() with packageName's index from table.a, so a key defined on any other
        // column fails here.
        if (table.k() != table.a("packageName")) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Primary key not defined for field 'packageName' in existing Realm file. Add @PrimaryKey.");
        }
        if (!table.q(table.a("packageName"))) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Index not defined for field 'packageName' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        // version must pass table.b, while the three integer fields below must fail it; int and
        // long fields share the INTEGER column type.
        if (!columnTypes.containsKey("version")) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Missing field 'version' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("version") != RealmFieldType.STRING) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'version' in existing Realm file.");
        }
        if (!table.b(columnInfo.versionIndex)) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Field 'version' is required. Either set @Required to field 'version' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("state")) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Missing field 'state' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("state") != RealmFieldType.INTEGER) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'int' for field 'state' in existing Realm file.");
        }
        // Inverted relative to version: for integer fields a true result from table.b throws.
        if (table.b(columnInfo.stateIndex)) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Field 'state' does support null values in the existing Realm file. Use corresponding boxed type for field 'state' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("downloadId")) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Missing field 'downloadId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("downloadId") != RealmFieldType.INTEGER) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'long' for field 'downloadId' in existing Realm file.");
        }
        if (table.b(columnInfo.downloadIdIndex)) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Field 'downloadId' does support null values in the existing Realm file. Use corresponding boxed type for field 'downloadId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("position")) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Missing field 'position' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("position") != RealmFieldType.INTEGER) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'int' for field 'position' in existing Realm file.");
        }
        if (table.b(columnInfo.positionIndex)) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Field 'position' does support null values in the existing Realm file. Use corresponding boxed type for field 'position' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only when every check passed, so the indices match this file's layout.
        return columnInfo;
    }

    public static String getTableName() {
        // Differs from the schema name "DownloadedGame" by the class_ prefix; initTable and
        // validateTable use the same literal.
        return "class_DownloadedGame";
    }

    public static List<String> getFieldNames() {
        // Returns the shared unmodifiable list; callers trying to change it get
        // UnsupportedOperationException.
        return FIELD_NAMES;
    }

    /**
     * With update true, looks up a row by the JSON packageName and, on a hit, wraps it in a new
     * proxy through objectContext. Otherwise, or with update false, gets the object from realm.a
     * keyed by packageName. It then sets only the keys present in the JSON. Example:
     * {"packageName":"p","state":null} with update false calls realm.a with "p" and then throws
     * IllegalArgumentException on state.
     */
    public static DownloadedGame createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        DownloadedGame obj = null;
        if (update) {
            final Table table = realm.d(DownloadedGame.class);
            final long pkColumnIndex = table.k();
            long rowIndex;
            // org.json's isNull is also true for a missing key, so with update true a JSON without
            // packageName looks up the null-key row with G, and a hit skips the missing-key
            // exception below.
            if (json.isNull("packageName")) {
                rowIndex = table.G(pkColumnIndex);
            } else {
                rowIndex = table.c(pkColumnIndex, json.getString("packageName"));
            }
            // A row index of -1 means no row carries that key; the code then falls through to
            // creating via realm.a.
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context has to be filled before the proxy constructor runs, since
                    // injectObjectContext reads it; the finally block calls f() even if
                    // construction throws.
                    objectContext.a(realm, table.k(rowIndex), realm.g.a(DownloadedGame.class), false, Collections.<String> emptyList());
                    obj = new io.realm.DownloadedGameRealmProxy();
                } finally {
                    objectContext.f();
                }
            }
        }
        if (obj == null) {
            // Only reached when no existing row was used; a missing key throws, but an explicit
            // JSON null passes null to realm.a.
            if (!json.has("packageName")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'packageName'.");
            }
            if (json.isNull("packageName")) {
                // The cast requires realm.a to return a DownloadedGameRealmProxy.
                obj = (DownloadedGameRealmProxy) realm.a(DownloadedGame.class, null, true, excludeFields);
            } else {
                obj = (DownloadedGameRealmProxy) realm.a(DownloadedGame.class, json.getString("packageName"), true, excludeFields);
            }
        }
        // Keys absent from the JSON leave fields untouched; an explicit null sets version to null.
        if (json.has("version")) {
            if (json.isNull("version")) {
                ((DownloadedGameRealmProxyInterface) obj).realmSet$version(null);
            } else {
                ((DownloadedGameRealmProxyInterface) obj).realmSet$version(json.getString("version"));
            }
        }
        // JSON null for an int field throws; getInt also throws JSONException when the value
        // cannot be turned into a number.
        if (json.has("state")) {
            if (json.isNull("state")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'state' to null.");
            } else {
                ((DownloadedGameRealmProxyInterface) obj).realmSet$state(json.getInt("state"));
            }
        }
        // Same rule as state; getLong reads the full 64-bit value.
        if (json.has("downloadId")) {
            if (json.isNull("downloadId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'downloadId' to null.");
            } else {
                ((DownloadedGameRealmProxyInterface) obj).realmSet$downloadId(json.getLong("downloadId"));
            }
        }
        // Same rule as state.
        if (json.has("position")) {
            if (json.isNull("position")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
            } else {
                ((DownloadedGameRealmProxyInterface) obj).realmSet$position(json.getInt("position"));
            }
        }
        return obj;
    }

    @TargetApi(11)
    public static DownloadedGame createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        final DownloadedGame obj = new DownloadedGame();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("packageName")) {
                if (reader.peek() == JsonToken.NULL) {
                    // skipValue consumes the null token so the reader moves on to the next name.
                    reader.skipValue();
                    ((DownloadedGameRealmProxyInterface) obj).realmSet$packageName(null);
                } else {
                    ((DownloadedGameRealmProxyInterface) obj).realmSet$packageName(reader.nextString());
                }
                // Set for a null key too, so only a truly absent key fails the check after the
                // loop.
                jsonHasPrimaryKey = true;
            } else if (name.equals("version")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DownloadedGameRealmProxyInterface) obj).realmSet$version(null);
                } else {
                    ((DownloadedGameRealmProxyInterface) obj).realmSet$version(reader.nextString());
                }
            } else if (name.equals("state")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null is consumed before the throw, leaving the reader inside the object.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'state' to null.");
                } else {
                    ((DownloadedGameRealmProxyInterface) obj).realmSet$state(reader.nextInt());
                }
            } else if (name.equals("downloadId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'downloadId' to null.");
                } else {
                    ((DownloadedGameRealmProxyInterface) obj).realmSet$downloadId(reader.nextLong());
                }
            } else if (name.equals("position")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
                } else {
                    ((DownloadedGameRealmProxyInterface) obj).realmSet$position(reader.nextInt());
                }
            } else {
                // Unknown keys are skipped whole, nested arrays and objects included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject, so the whole object is consumed even when the key is missing.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'packageName'.");
        }
        // The unmanaged object is built fully before realm.a is called, so a failure partway
        // through the stream never reaches realm.a.
        return realm.a(obj);
    }

    /**
     * Returns the argument unchanged when it is already a proxy whose realm's n() equals this
     * realm's n(). Otherwise it checks cache, and with update true it looks for a row with the
     * same packageName: a hit wraps that row in a new proxy, caches it and copies the other four
     * fields via update, while a miss falls back to copy.
     */
    public static DownloadedGame copyOrUpdate(Realm realm, DownloadedGame object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().a();
            // The d check comes first, so a proxy whose realm has a different d throws even when
            // the n() values match.
            if (otherRealm.d != realm.d) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.n().equals(realm.n())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DownloadedGame) cachedRealmObject;
        } else {
            DownloadedGame realmObject = null;
            // canUpdate starts as update and is cleared when no row has the key, so copy handles
            // new keys even in update mode; copy still gets the caller's original update flag.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.d(DownloadedGame.class);
                final long pkColumnIndex = table.k();
                long rowIndex;
                String value = ((DownloadedGameRealmProxyInterface) object).realmGet$packageName();
                if (value == null) {
                    rowIndex = table.G(pkColumnIndex);
                } else {
                    rowIndex = table.c(pkColumnIndex, value);
                }
                if (rowIndex != -1L) {
                    try {
                        objectContext.a(realm, table.k(rowIndex), realm.g.a(DownloadedGame.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.DownloadedGameRealmProxy();
                        // Cached before update runs, so later references to the same source in
                        // this operation resolve to this proxy.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.f();
                    }
                } else {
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
     * Returns the cached result for a source already handled; otherwise gets an object from
     * realm.a with the source's packageName, then copies version, state, downloadId and position.
     * packageName is not set again afterwards because realm.a already received it.
     */
    public static DownloadedGame copy(Realm realm, DownloadedGame newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DownloadedGame) cachedRealmObject;
        } else {
            DownloadedGame realmObject = realm.a(DownloadedGame.class, ((DownloadedGameRealmProxyInterface) newObject).realmGet$packageName(), false, Collections.<String>emptyList());
            // Added to the cache before the fields are copied, so a repeated reference to
            // newObject during this operation resolves to this object.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((DownloadedGameRealmProxyInterface) realmObject).realmSet$version(((DownloadedGameRealmProxyInterface) newObject).realmGet$version());
            ((DownloadedGameRealmProxyInterface) realmObject).realmSet$state(((DownloadedGameRealmProxyInterface) newObject).realmGet$state());
            ((DownloadedGameRealmProxyInterface) realmObject).realmSet$downloadId(((DownloadedGameRealmProxyInterface) newObject).realmGet$downloadId());
            ((DownloadedGameRealmProxyInterface) realmObject).realmSet$position(((DownloadedGameRealmProxyInterface) newObject).realmGet$position());
            return realmObject;
        }
    }

    /**
     * Writes the fields straight into the table through native setters, creating no proxy, and
     * returns the row index. A proxy of this Realm (same n()) returns its own row index. The row
     * is found by packageName, and a result of -1 means none. table.a creates a row only when it
     * is missing; when a row already exists, Table.b is called with the key instead.
     */
    public static long insert(Realm realm, DownloadedGame object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().n().equals(realm.n())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().b().c();
        }
        Table table = realm.d(DownloadedGame.class);
        long tableNativePtr = table.b();
        DownloadedGameColumnInfo columnInfo = (DownloadedGameColumnInfo) realm.g.a(DownloadedGame.class);
        long pkColumnIndex = table.k();
        String primaryKeyValue = ((DownloadedGameRealmProxyInterface) object).realmGet$packageName();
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
        // The cache maps source objects to row indices for the caller and is filled before the
        // fields are set.
        cache.put(object, rowIndex);
        String realmGet$version = ((DownloadedGameRealmProxyInterface)object).realmGet$version();
        // A null version is skipped, leaving the column as it was; insertOrUpdate writes null
        // instead.
        if (realmGet$version != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.versionIndex, rowIndex, realmGet$version, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.stateIndex, rowIndex, ((DownloadedGameRealmProxyInterface)object).realmGet$state(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.downloadIdIndex, rowIndex, ((DownloadedGameRealmProxyInterface)object).realmGet$downloadId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, ((DownloadedGameRealmProxyInterface)object).realmGet$position(), false);
        return rowIndex;
    }

    /**
     * Same per-object steps as the single insert, sharing one table, native pointer and column
     * info across the iterator. Objects already in cache are skipped, so iterating [g1, g1, g2]
     * writes g1 and g2 once each and leaves two cache entries. Proxies of this Realm are recorded
     * with their own row index and not written. An element that is not a DownloadedGame fails the
     * cast.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.d(DownloadedGame.class);
        long tableNativePtr = table.b();
        DownloadedGameColumnInfo columnInfo = (DownloadedGameColumnInfo) realm.g.a(DownloadedGame.class);
        long pkColumnIndex = table.k();
        DownloadedGame object = null;
        while (objects.hasNext()) {
            object = (DownloadedGame) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().n().equals(realm.n())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().b().c());
                    continue;
                }
                String primaryKeyValue = ((DownloadedGameRealmProxyInterface) object).realmGet$packageName();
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
                String realmGet$version = ((DownloadedGameRealmProxyInterface)object).realmGet$version();
                if (realmGet$version != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.versionIndex, rowIndex, realmGet$version, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.stateIndex, rowIndex, ((DownloadedGameRealmProxyInterface)object).realmGet$state(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.downloadIdIndex, rowIndex, ((DownloadedGameRealmProxyInterface)object).realmGet$downloadId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, ((DownloadedGameRealmProxyInterface)object).realmGet$position(), false);
            }
        }
    }

    /**
     * Same as insert, except that an existing row with the key is reused without the Table.b call
     * and a null version is written as null, so every non-key column takes the source's values.
     */
    public static long insertOrUpdate(Realm realm, DownloadedGame object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().n().equals(realm.n())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().b().c();
        }
        Table table = realm.d(DownloadedGame.class);
        long tableNativePtr = table.b();
        DownloadedGameColumnInfo columnInfo = (DownloadedGameColumnInfo) realm.g.a(DownloadedGame.class);
        long pkColumnIndex = table.k();
        String primaryKeyValue = ((DownloadedGameRealmProxyInterface) object).realmGet$packageName();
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
        String realmGet$version = ((DownloadedGameRealmProxyInterface)object).realmGet$version();
        if (realmGet$version != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.versionIndex, rowIndex, realmGet$version, false);
        } else {
            // Writing null is what lets insertOrUpdate clear a previously stored version.
            Table.nativeSetNull(tableNativePtr, columnInfo.versionIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.stateIndex, rowIndex, ((DownloadedGameRealmProxyInterface)object).realmGet$state(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.downloadIdIndex, rowIndex, ((DownloadedGameRealmProxyInterface)object).realmGet$downloadId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, ((DownloadedGameRealmProxyInterface)object).realmGet$position(), false);
        return rowIndex;
    }

    /**
     * Loop form of insertOrUpdate, with the same cache skipping and same-Realm proxy handling as
     * the batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.d(DownloadedGame.class);
        long tableNativePtr = table.b();
        DownloadedGameColumnInfo columnInfo = (DownloadedGameColumnInfo) realm.g.a(DownloadedGame.class);
        long pkColumnIndex = table.k();
        DownloadedGame object = null;
        while (objects.hasNext()) {
            object = (DownloadedGame) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().n().equals(realm.n())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().b().c());
                    continue;
                }
                String primaryKeyValue = ((DownloadedGameRealmProxyInterface) object).realmGet$packageName();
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
                String realmGet$version = ((DownloadedGameRealmProxyInterface)object).realmGet$version();
                if (realmGet$version != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.versionIndex, rowIndex, realmGet$version, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.versionIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.stateIndex, rowIndex, ((DownloadedGameRealmProxyInterface)object).realmGet$state(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.downloadIdIndex, rowIndex, ((DownloadedGameRealmProxyInterface)object).realmGet$downloadId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, ((DownloadedGameRealmProxyInterface)object).realmGet$position(), false);
            }
        }
    }

    /**
     * Builds a plain DownloadedGame holding the same five values, returning null past maxDepth or
     * for a null source. cache maps each source to a CacheData; a hit whose a is at most
     * currentDepth returns the cached copy as it is, and otherwise the cached copy is refilled
     * below.
     */
    public static DownloadedGame createDetachedCopy(DownloadedGame realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DownloadedGame unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (DownloadedGame) cachedObject.b;
            } else {
                unmanagedObject = (DownloadedGame) cachedObject.b;
                // Example: a copy cached with a = 3 and met again at depth 1 keeps the same
                // instance, has its fields refilled below, and a becomes 1.
                cachedObject.a = currentDepth;
            }
        } else {
            unmanagedObject = new DownloadedGame();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((DownloadedGameRealmProxyInterface) unmanagedObject).realmSet$packageName(((DownloadedGameRealmProxyInterface) realmObject).realmGet$packageName());
        ((DownloadedGameRealmProxyInterface) unmanagedObject).realmSet$version(((DownloadedGameRealmProxyInterface) realmObject).realmGet$version());
        ((DownloadedGameRealmProxyInterface) unmanagedObject).realmSet$state(((DownloadedGameRealmProxyInterface) realmObject).realmGet$state());
        ((DownloadedGameRealmProxyInterface) unmanagedObject).realmSet$downloadId(((DownloadedGameRealmProxyInterface) realmObject).realmGet$downloadId());
        ((DownloadedGameRealmProxyInterface) unmanagedObject).realmSet$position(((DownloadedGameRealmProxyInterface) realmObject).realmGet$position());
        // All five fields are scalars or strings, so currentDepth serves only the cache; there are
        // no linked objects to recurse into.
        return unmanagedObject;
    }

    /**
     * Copies the four non-key fields from newObject onto realmObject through the setters;
     * packageName is not copied, and cache is not read or written. copyOrUpdate calls this only
     * after finding realmObject by newObject's packageName.
     */
    static DownloadedGame update(Realm realm, DownloadedGame realmObject, DownloadedGame newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((DownloadedGameRealmProxyInterface) realmObject).realmSet$version(((DownloadedGameRealmProxyInterface) newObject).realmGet$version());
        ((DownloadedGameRealmProxyInterface) realmObject).realmSet$state(((DownloadedGameRealmProxyInterface) newObject).realmGet$state());
        ((DownloadedGameRealmProxyInterface) realmObject).realmSet$downloadId(((DownloadedGameRealmProxyInterface) newObject).realmGet$downloadId());
        ((DownloadedGameRealmProxyInterface) realmObject).realmSet$position(((DownloadedGameRealmProxyInterface) newObject).realmGet$position());
        return realmObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DownloadedGame = [");
        stringBuilder.append("{packageName:");
        stringBuilder.append(realmGet$packageName() != null ? realmGet$packageName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{version:");
        stringBuilder.append(realmGet$version() != null ? realmGet$version() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{state:");
        stringBuilder.append(realmGet$state());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{downloadId:");
        stringBuilder.append(realmGet$downloadId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{position:");
        stringBuilder.append(realmGet$position());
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

        DownloadedGameRealmProxy aDownloadedGame = (DownloadedGameRealmProxy)o;

        String path = proxyState.a().n();
        String otherPath = aDownloadedGame.proxyState.a().n();
        // The null-aware comparison treats two null strings as equal and a null against a non-null
        // as unequal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().p();
        String otherTableName = aDownloadedGame.proxyState.b().b().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indices are compared as full 64-bit values here, even though hashCode folds them.
        if (proxyState.b().c() != aDownloadedGame.proxyState.b().c()) return false;

        return true;
    }
}
