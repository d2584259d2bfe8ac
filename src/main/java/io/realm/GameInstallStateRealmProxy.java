/*
 * Backs the GameInstallState model with a table row named class_GameInstallState that has four
 * columns: an integer hash used as the key, two strings named version and gameName, and an integer
 * position. Static methods create or check the table and its schema, and validateTable returns the
 * GameInstallStateColumnInfo whose column indices the instance accessors use. Each proxy takes its
 * ProxyState and column info from the thread-local BaseRealm.objectContext. Callers therefore set
 * up that context, construct the proxy and then call f() on the context in a finally block.
 * copyOrUpdate, createOrUpdateUsingJsonObject and both insert families look up an existing row by
 * its hash before they write the other three fields.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.draratix.draratix.model.GameInstallState;

import io.realm.exceptions.RealmException;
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
 * The realmGet$/realmSet$ overrides never call the model's own accessors. They read and write
 * through the Row from proxyState, using the column indices held in columnInfo.
 */
public class GameInstallStateRealmProxy extends GameInstallState
    implements RealmObjectProxy, GameInstallStateRealmProxyInterface {

    /**
     * Holds the column index of each field in one table, resolved by name when constructed. It
     * also passes the same name-to-index pairs to the inherited a(Map).
     */
    static final class GameInstallStateColumnInfo extends ColumnInfo
        implements Cloneable {

        /**
         * Column indices are longs as the table reports them. Each of the four has an entry under
         * the same name in the map built by the constructor.
         */
        public long hashIndex;
        public long versionIndex;
        public long gameNameIndex;
        public long positionIndex;

        /**
         * Both b() and clone() go through copy2(). Its cast holds only while the inherited b()
         * returns an instance of this class.
         */
        @Override
        public ColumnInfo b() {
            return copy2();
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            return copy2();
        }

        /**
         * Resolves the four field names against the given table under the class name
         * GameInstallState, with path passed along to the inherited a(...) lookup.
         */
        GameInstallStateColumnInfo(String path, Table table) {
            // The capacity of 4 matches the four entries put below.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(4);
            this.hashIndex = a(path, table, "GameInstallState", "hash");
            indicesMap.put("hash", this.hashIndex);
            this.versionIndex = a(path, table, "GameInstallState", "version");
            indicesMap.put("version", this.versionIndex);
            this.gameNameIndex = a(path, table, "GameInstallState", "gameName");
            indicesMap.put("gameName", this.gameNameIndex);
            this.positionIndex = a(path, table, "GameInstallState", "position");
            indicesMap.put("position", this.positionIndex);

            a(indicesMap);
        }

        /**
         * Overwrites all four indices from another instance, then passes src.c() to the inherited
         * a(...). The cast throws ClassCastException if other is a different ColumnInfo subclass.
         */
        @Override
        public final void a(ColumnInfo other) {
            GameInstallStateColumnInfo src = (GameInstallStateColumnInfo) other;
            GameInstallStateColumnInfo dst = this;
            dst.hashIndex = src.hashIndex;
            dst.versionIndex = src.versionIndex;
            dst.gameNameIndex = src.gameNameIndex;
            dst.positionIndex = src.positionIndex;

            a(src.c());
        }

        public final GameInstallStateColumnInfo copy2() {
            return (GameInstallStateColumnInfo) super.b();
        }
    }
    /**
     * Assigned only in injectObjectContext from the thread-local object context. It is null until
     * that method first runs.
     */
    private GameInstallStateColumnInfo columnInfo;
    /**
     * Every accessor checks this for null before use. Java runs the superclass constructor before
     * this class's constructor body, so any overridden accessor reached during it would otherwise
     * see no state.
     */
    private ProxyState<GameInstallState> proxyState;
    /**
     * Unmodifiable, in the same order as the columns added by initTable. getFieldNames hands out
     * this one shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("hash");
        fieldNames.add("version");
        fieldNames.add("gameName");
        fieldNames.add("position");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Callers must fill BaseRealm.objectContext for this thread before calling this constructor,
     * because injectObjectContext copies from it. Afterwards they call f() on the context, as
     * copyOrUpdate does in its finally block.
     */
    GameInstallStateRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        // l() is called once per proxy, after the context values have been copied in.
        proxyState.l();
    }

    /**
     * Copies the thread-local context into this proxy. context.c() is cast to
     * GameInstallStateColumnInfo, so the context must have been set up with column info for this
     * class or a ClassCastException follows. The four other context values are handed to
     * proxyState in the order a, b, d, e.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (GameInstallStateColumnInfo) context.c();
        this.proxyState = new ProxyState<GameInstallState>(GameInstallState.class, this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    /**
     * Reads the long stored in the hash column from the row and casts it to int. A stored value
     * outside int range keeps only its low 32 bits: 4294967297 comes back as 1.
     */
    @SuppressWarnings("cast")
    public int realmGet$hash() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().j();
        return (int) proxyState.b().f(columnInfo.hashIndex);
    }

    public void realmSet$hash(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // The primary key may only be assigned while the object is being constructed.
        if (!proxyState.k()) {
            proxyState.a().j();
            // Once proxyState.k() is false, every call throws, whatever the value, even one equal
            // to the stored hash.
            throw new RealmException("Primary key field 'hash' cannot be changed after object was created.");
        }
    }

    /**
     * Can return null, since realmSet$version stores null when given a null argument.
     */
    @SuppressWarnings("cast")
    public String realmGet$version() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().j();
        return (java.lang.String) proxyState.b().k(columnInfo.versionIndex);
    }

    /**
     * Takes one of two write paths chosen by proxyState.k(). When k() is true, the value is
     * written only if proxyState.c() also holds, through row.b() with the row's own index row.c();
     * if c() is false, the value is silently dropped. Otherwise the row is written directly after
     * proxyState.a().j().
     */
    public void realmSet$version(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }

        if (proxyState.k()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                // Null and non-null values take separate calls because the targets differ by
                // signature: one takes no value argument at all.
                if (value == null) {
                    row.b().a(columnInfo.versionIndex, row.c(), true);
                } else {
                    row.b().a(columnInfo.versionIndex, row.c(), value, true);
                }
            }
        } else {
            proxyState.a().j();
            if (value == null) {
                // A null value goes to Row.c rather than Row.a with a null string.
                proxyState.b().c(columnInfo.versionIndex);
            } else {
                proxyState.b().a(columnInfo.versionIndex, value);
            }
        }
    }

    /**
     * Same path as realmGet$version, against gameNameIndex, so null is a possible result.
     */
    @SuppressWarnings("cast")
    public String realmGet$gameName() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().j();
        return (java.lang.String) proxyState.b().k(columnInfo.gameNameIndex);
    }

    /**
     * Same two-path write as realmSet$version, against gameNameIndex.
     */
    public void realmSet$gameName(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }

        if (proxyState.k()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                if (value == null) {
                    row.b().a(columnInfo.gameNameIndex, row.c(), true);
                } else {
                    row.b().a(columnInfo.gameNameIndex, row.c(), value, true);
                }
            }
        } else {
            proxyState.a().j();
            if (value == null) {
                proxyState.b().c(columnInfo.gameNameIndex);
            } else {
                proxyState.b().a(columnInfo.gameNameIndex, value);
            }
        }
    }

    /**
     * Same int cast as realmGet$hash: a stored long outside int range loses its high 32 bits.
     */
    @SuppressWarnings("cast")
    public int realmGet$position() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().j();
        return (int) proxyState.b().f(columnInfo.positionIndex);
    }

    /**
     * Has no null branch because an int cannot be null. validateTable rejects a position column
     * that reports true from table.b.
     */
    public void realmSet$position(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }

        if (proxyState.k()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                row.b().a(columnInfo.positionIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().j();
            proxyState.b().a(columnInfo.positionIndex, value);
        }
    }

    /**
     * Returns the existing GameInstallState schema when realmSchema.d reports one. Otherwise it
     * creates the schema and adds the four properties with the same names and types as initTable's
     * columns, so a change to a field must also be made in initTable and validateTable.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.d("GameInstallState")) {
            RealmObjectSchema realmObjectSchema = realmSchema.b("GameInstallState");
            realmObjectSchema.a(new Property("hash", RealmFieldType.INTEGER, Property.a, Property.c, Property.b));
            realmObjectSchema.a(new Property("version", RealmFieldType.STRING, !Property.a, !Property.c, !Property.b));
            realmObjectSchema.a(new Property("gameName", RealmFieldType.STRING, !Property.a, !Property.c, !Property.b));
            realmObjectSchema.a(new Property("position", RealmFieldType.INTEGER, !Property.a, !Property.c, Property.b));
            return realmObjectSchema;
        }
        return realmSchema.a("GameInstallState");
    }

    /**
     * Creates the table with its four columns in FIELD_NAMES order only when it does not exist
     * yet. The string columns get true and the integer columns get false as the third argument,
     * which is the per-column flag validateTable later reads back through table.b. An existing
     * table is returned without any column check.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.a("class_GameInstallState")) {
            Table table = sharedRealm.b("class_GameInstallState");
            table.a(RealmFieldType.INTEGER, "hash", false);
            table.a(RealmFieldType.STRING, "version", true);
            table.a(RealmFieldType.STRING, "gameName", true);
            table.a(RealmFieldType.INTEGER, "position", false);
            // Both hash calls use the column index or name of hash. validateTable later requires
            // table.k() and table.q to agree with that same column.
            table.n(table.a("hash"));
            table.b("hash");
            return table;
        }
        return sharedRealm.b("class_GameInstallState");
    }

    /**
     * Checks an existing table against the four expected fields and returns fresh column info for
     * it. Each mismatch throws RealmMigrationNeededException, except the null-value case for hash.
     * A column count below 4 always fails, while a count above 4 only logs when allowExtraColumns
     * is true: a 5-column table passes with a log line if allowed and throws if not.
     */
    public static GameInstallStateColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (sharedRealm.a("class_GameInstallState")) {
            Table table = sharedRealm.b("class_GameInstallState");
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
            // Every column goes into the map, so an expected field is found even when it lies
            // after an extra column.
            for (long i = 0; i < columnCount; i++) {
                columnTypes.put(table.e(i), table.f(i));
            }

            // Built before the per-field checks because table.b and table.G take column indices,
            // not names. The constructor resolves names itself, so column order in the file does
            // not matter.
            final GameInstallStateColumnInfo columnInfo = new GameInstallStateColumnInfo(sharedRealm.j(), table);

            if (!columnTypes.containsKey("hash")) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'hash' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("hash") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'int' for field 'hash' in existing Realm file.");
            }
            // This case throws IllegalStateException rather than the migration exception. A caller
            // that catches only RealmMigrationNeededException will not catch it.
            if (table.b(columnInfo.hashIndex) && table.G(columnInfo.hashIndex) != -1) {
                throw new IllegalStateException("Cannot migrate an object with null value in field 'hash'. Either maintain the same type for primary key field 'hash', or remove the object with null value before migration.");
            }
            // createOrUpdateUsingJsonObject, copyOrUpdate and the insert methods all take
            // table.k() as the column to search by hash. This check makes sure those lookups hit
            // the hash column.
            if (table.k() != table.a("hash")) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Primary key not defined for field 'hash' in existing Realm file. Add @PrimaryKey.");
            }
            if (!table.q(table.a("hash"))) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Index not defined for field 'hash' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
            }

            if (!columnTypes.containsKey("version")) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'version' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("version") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'version' in existing Realm file.");
            }
            // The two string columns must report true from table.b, while position below must
            // report false. This is the same per-column flag that initTable sets.
            if (!table.b(columnInfo.versionIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'version' is required. Either set @Required to field 'version' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("gameName")) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'gameName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("gameName") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'gameName' in existing Realm file.");
            }
            if (!table.b(columnInfo.gameNameIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'gameName' is required. Either set @Required to field 'gameName' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("position")) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'position' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("position") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'int' for field 'position' in existing Realm file.");
            }
            // This check is the reverse of the version and gameName checks: here a true result
            // from table.b is the failure.
            if (table.b(columnInfo.positionIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'position' does support null values in the existing Realm file. Use corresponding boxed type for field 'position' or migrate using RealmObjectSchema.setNullable().");
            }

            return columnInfo;
        } else {
                // A missing table is reported as a migration error and is not created here;
                // initTable is the method that creates it.
                throw new RealmMigrationNeededException(sharedRealm.j(), "The 'GameInstallState' class is missing from the schema for this Realm.");
        }
    }

    /**
     * Must match the literal used by initTable and validateTable.
     */
    public static String getTableName() {
        return "class_GameInstallState";
    }

    /**
     * Returns the shared unmodifiable list, so callers cannot add to or reorder it.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * When update is true, looks up the row whose hash equals the JSON hash and wraps it in a new
     * proxy. Otherwise, or when no row matches, it obtains a new object from realm.a keyed by
     * hash. version, gameName and position are then set only when their key is present, so an
     * absent key leaves the row's current value unchanged. A present JSON null clears either
     * string but throws for position.
     */
    @SuppressWarnings("cast")
    public static GameInstallState createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        GameInstallState obj = null;
        if (update) {
            Table table = realm.d(GameInstallState.class);
            long pkColumnIndex = table.k();
            long rowIndex = -1L;
            // A JSON null hash skips the lookup and leaves rowIndex at -1, so a new object is made
            // below.
            if (!json.isNull("hash")) {
                rowIndex = table.n(pkColumnIndex, json.getLong("hash"));
            }
            if (rowIndex != -1L) {
                // The proxy constructor reads the thread-local context, so it is set up with
                // a(...) just before the constructor call. f() runs in finally even if
                // construction throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.a(realm, table.k(rowIndex), realm.g.a(GameInstallState.class), false, Collections.<String> emptyList());
                    obj = new io.realm.GameInstallStateRealmProxy();
                } finally {
                    objectContext.f();
                }
            }
        }
        if (obj == null) {
            // has() only tests presence, so a key holding JSON null passes here and takes the null
            // branch below.
            if (!json.has("hash")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'hash'.");
            }
            if (json.isNull("hash")) {
                obj = (GameInstallState) realm.a(GameInstallState.class, null, true, excludeFields);
            } else {
                obj = (GameInstallState) realm.a(GameInstallState.class, json.getInt("hash"), true, excludeFields);
            }
        }

        if (json.has("version")) {
            if (json.isNull("version")) {
                ((GameInstallStateRealmProxyInterface) obj).realmSet$version(null);
            } else {
                ((GameInstallStateRealmProxyInterface) obj).realmSet$version((String) json.getString("version"));
            }
        }
        if (json.has("gameName")) {
            if (json.isNull("gameName")) {
                ((GameInstallStateRealmProxyInterface) obj).realmSet$gameName(null);
            } else {
                ((GameInstallStateRealmProxyInterface) obj).realmSet$gameName((String) json.getString("gameName"));
            }
        }
        if (json.has("position")) {
            if (json.isNull("position")) {
                // Thrown after obj has been created or fetched and after version and gameName may
                // already have been written to it.
                throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
            } else {
                ((GameInstallStateRealmProxyInterface) obj).realmSet$position((int) json.getInt("position"));
            }
        }
        return obj;
    }

    /**
     * Builds an unmanaged GameInstallState from one streamed JSON object, then returns what
     * realm.a gives for it. Keys other than the four fields are skipped, a null hash or position
     * throws, and a missing hash throws only after the whole object has been read.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static GameInstallState createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        GameInstallState obj = new GameInstallState();
        boolean hasHash = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("hash")) {
                if (reader.peek() == JsonToken.NULL) {
                    // skipValue consumes the null before the throw, so the reader sits past that
                    // value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hash' to null.");
                } else {
                    ((GameInstallStateRealmProxyInterface) obj).realmSet$hash((int) reader.nextInt());
                }
                // A repeated hash key is read again, and the later value is the one kept on obj.
                hasHash = true;
            } else if (name.equals("version")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((GameInstallStateRealmProxyInterface) obj).realmSet$version(null);
                } else {
                    ((GameInstallStateRealmProxyInterface) obj).realmSet$version((String) reader.nextString());
                }
            } else if (name.equals("gameName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((GameInstallStateRealmProxyInterface) obj).realmSet$gameName(null);
                } else {
                    ((GameInstallStateRealmProxyInterface) obj).realmSet$gameName((String) reader.nextString());
                }
            } else if (name.equals("position")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
                } else {
                    ((GameInstallStateRealmProxyInterface) obj).realmSet$position((int) reader.nextInt());
                }
            } else {
                // JsonReader.skipValue also consumes a whole nested object or array under an
                // unknown key, so the loop stays in step with the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // A stream whose hash key is absent gets here with obj partly filled, and the object is
        // never handed to realm.a.
        if (!hasHash) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'hash'.");
        }
        obj = realm.a(obj);
        return obj;
    }

    /**
     * Chooses among four outcomes: returning the object unchanged, a cached result, an update of
     * the row with the same hash, or a copy into a new row. An object whose Realm's d differs from
     * this realm's d is rejected first. An object already managed by a Realm whose n() path equals
     * this realm's is returned as is.
     */
    public static GameInstallState copyOrUpdate(Realm realm, GameInstallState object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().d != realm.d) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().n().equals(realm.n())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the result already produced for it in this call
        // tree. The same source passed twice therefore yields the same managed object instead of a
        // second write.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (GameInstallState) cachedRealmObject;
        }
        GameInstallState realmObject = null;
        // Starts equal to update and drops to false when no row holds this hash. For example,
        // update true with hash 7 absent from the table falls through to copy and gets a new row.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.d(GameInstallState.class);
            long pkColumnIndex = table.k();

            long rowIndex = table.n(pkColumnIndex, ((GameInstallStateRealmProxyInterface) object).realmGet$hash());
            if (rowIndex != -1L) {
                try {
                    objectContext.a(realm, table.k(rowIndex), realm.g.a(GameInstallState.class), false, Collections.<String> emptyList());
                    realmObject = new GameInstallStateRealmProxy();
                    // Cached before update writes the fields, the same order copy uses.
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

    /**
     * Obtains a managed object from realm.a for the source's hash and copies version, gameName and
     * position onto it. The result is put in the cache before any field is set, and a source
     * already in the cache returns its earlier result without a write.
     */
    public static GameInstallState copy(Realm realm, GameInstallState newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (GameInstallState) cachedRealmObject;
        } else {
            GameInstallState realmObject = realm.a(GameInstallState.class, ((GameInstallStateRealmProxyInterface) newObject).realmGet$hash(), false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((GameInstallStateRealmProxyInterface) realmObject).realmSet$version(((GameInstallStateRealmProxyInterface) newObject).realmGet$version());
            ((GameInstallStateRealmProxyInterface) realmObject).realmSet$gameName(((GameInstallStateRealmProxyInterface) newObject).realmGet$gameName());
            ((GameInstallStateRealmProxyInterface) realmObject).realmSet$position(((GameInstallStateRealmProxyInterface) newObject).realmGet$position());
            return realmObject;
        }
    }

    /**
     * Writes the object straight into the table through native calls and returns its row index,
     * without building a proxy. An object already managed at this realm's path returns its
     * existing row index. Otherwise the row is found by hash or created. Null strings are skipped
     * rather than written, so the row keeps whatever those columns already hold, unlike
     * insertOrUpdate, which writes null.
     */
    public static long insert(Realm realm, GameInstallState object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().n().equals(realm.n())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().b().c();
        }
        Table table = realm.d(GameInstallState.class);
        // The native pointer is fetched once so that each column write below can go through the
        // static native setters.
        long tableNativePtr = table.b();
        GameInstallStateColumnInfo columnInfo = (GameInstallStateColumnInfo) realm.g.a(GameInstallState.class);
        long pkColumnIndex = table.k();
        long rowIndex = -1L;
        Integer primaryKeyValue = ((GameInstallStateRealmProxyInterface) object).realmGet$hash();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((GameInstallStateRealmProxyInterface) object).realmGet$hash());
        }
        if (rowIndex == -1L) {
            rowIndex = table.a(Integer.valueOf(((GameInstallStateRealmProxyInterface) object).realmGet$hash()), false);
        } else {
            Table.b(primaryKeyValue);
        }
        // Recording the row index per object lets the iterator overload skip an object it has
        // already written.
        cache.put(object, rowIndex);

        String realmGet$version = ((GameInstallStateRealmProxyInterface) object).realmGet$version();
        if (realmGet$version != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.versionIndex, rowIndex, realmGet$version, false);
        }
        String realmGet$gameName = ((GameInstallStateRealmProxyInterface) object).realmGet$gameName();
        if (realmGet$gameName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gameNameIndex, rowIndex, realmGet$gameName, false);
        }
        // position is always written because an int has no null case.
        Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, ((GameInstallStateRealmProxyInterface) object).realmGet$position(), false);
        return rowIndex;
    }

    /**
     * Same steps as the single-object insert. The table, native pointer, column info and key
     * column are fetched once for the whole batch. Objects already in the cache are skipped, so an
     * object repeated in the iterator is written once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.d(GameInstallState.class);
        long tableNativePtr = table.b();
        GameInstallStateColumnInfo columnInfo = (GameInstallStateColumnInfo) realm.g.a(GameInstallState.class);
        long pkColumnIndex = table.k();
        GameInstallState object = null;
        while (objects.hasNext()) {
            object = (GameInstallState) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().n().equals(realm.n())) {
                    // A managed object of this realm only has its existing row index recorded, and
                    // nothing is written for it.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().b().c());
                    continue;
                }
                long rowIndex = -1L;
                Integer primaryKeyValue = ((GameInstallStateRealmProxyInterface) object).realmGet$hash();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((GameInstallStateRealmProxyInterface) object).realmGet$hash());
                }
                if (rowIndex == -1L) {
                    rowIndex = table.a(Integer.valueOf(((GameInstallStateRealmProxyInterface) object).realmGet$hash()), false);
                } else {
                    Table.b(primaryKeyValue);
                }
                cache.put(object, rowIndex);

                String realmGet$version = ((GameInstallStateRealmProxyInterface) object).realmGet$version();
                if (realmGet$version != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.versionIndex, rowIndex, realmGet$version, false);
                }
                String realmGet$gameName = ((GameInstallStateRealmProxyInterface) object).realmGet$gameName();
                if (realmGet$gameName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.gameNameIndex, rowIndex, realmGet$gameName, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, ((GameInstallStateRealmProxyInterface) object).realmGet$position(), false);
            }
        }
    }

    /**
     * Differs from insert in two ways. A row found by hash is reused without the Table.b call.
     * Null strings are written with nativeSetNull, so a previously stored version or gameName is
     * cleared when the object holds null.
     */
    public static long insertOrUpdate(Realm realm, GameInstallState object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().n().equals(realm.n())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().b().c();
        }
        Table table = realm.d(GameInstallState.class);
        long tableNativePtr = table.b();
        GameInstallStateColumnInfo columnInfo = (GameInstallStateColumnInfo) realm.g.a(GameInstallState.class);
        long pkColumnIndex = table.k();
        long rowIndex = -1L;
        Integer primaryKeyValue = ((GameInstallStateRealmProxyInterface) object).realmGet$hash();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((GameInstallStateRealmProxyInterface) object).realmGet$hash());
        }
        if (rowIndex == -1L) {
            rowIndex = table.a(Integer.valueOf(((GameInstallStateRealmProxyInterface) object).realmGet$hash()), false);
        }
        cache.put(object, rowIndex);

        String realmGet$version = ((GameInstallStateRealmProxyInterface) object).realmGet$version();
        if (realmGet$version != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.versionIndex, rowIndex, realmGet$version, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.versionIndex, rowIndex, false);
        }
        String realmGet$gameName = ((GameInstallStateRealmProxyInterface) object).realmGet$gameName();
        if (realmGet$gameName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gameNameIndex, rowIndex, realmGet$gameName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.gameNameIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, ((GameInstallStateRealmProxyInterface) object).realmGet$position(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same skip rules as the batch insert. The per-object
     * writes include nativeSetNull for null strings.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.d(GameInstallState.class);
        long tableNativePtr = table.b();
        GameInstallStateColumnInfo columnInfo = (GameInstallStateColumnInfo) realm.g.a(GameInstallState.class);
        long pkColumnIndex = table.k();
        GameInstallState object = null;
        while (objects.hasNext()) {
            object = (GameInstallState) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().n().equals(realm.n())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().b().c());
                    continue;
                }
                long rowIndex = -1L;
                Integer primaryKeyValue = ((GameInstallStateRealmProxyInterface) object).realmGet$hash();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((GameInstallStateRealmProxyInterface) object).realmGet$hash());
                }
                if (rowIndex == -1L) {
                    rowIndex = table.a(Integer.valueOf(((GameInstallStateRealmProxyInterface) object).realmGet$hash()), false);
                }
                cache.put(object, rowIndex);

                String realmGet$version = ((GameInstallStateRealmProxyInterface) object).realmGet$version();
                if (realmGet$version != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.versionIndex, rowIndex, realmGet$version, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.versionIndex, rowIndex, false);
                }
                String realmGet$gameName = ((GameInstallStateRealmProxyInterface) object).realmGet$gameName();
                if (realmGet$gameName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.gameNameIndex, rowIndex, realmGet$gameName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.gameNameIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, ((GameInstallStateRealmProxyInterface) object).realmGet$position(), false);
            }
        }
    }

    /**
     * Returns an unmanaged GameInstallState with all four fields copied. It returns null when
     * realmObject is null or when currentDepth exceeds maxDepth: depth 3 with max 2 gives null,
     * while depth 2 with max 2 still copies. The cache maps each source to its copy and the depth
     * recorded for it.
     */
    public static GameInstallState createDetachedCopy(GameInstallState realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        GameInstallState unmanagedObject;
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (GameInstallState) cachedObject.b;
            } else {
                unmanagedObject = (GameInstallState) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        } else {
            unmanagedObject = new GameInstallState();
            // Cached before the fields are copied, so a cycle that reaches this source again
            // returns this same instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((GameInstallStateRealmProxyInterface) unmanagedObject).realmSet$hash(((GameInstallStateRealmProxyInterface) realmObject).realmGet$hash());
        ((GameInstallStateRealmProxyInterface) unmanagedObject).realmSet$version(((GameInstallStateRealmProxyInterface) realmObject).realmGet$version());
        ((GameInstallStateRealmProxyInterface) unmanagedObject).realmSet$gameName(((GameInstallStateRealmProxyInterface) realmObject).realmGet$gameName());
        ((GameInstallStateRealmProxyInterface) unmanagedObject).realmSet$position(((GameInstallStateRealmProxyInterface) realmObject).realmGet$position());
        return unmanagedObject;
    }

    /**
     * Overwrites version, gameName and position on the managed object from newObject and returns
     * the managed object. hash is not touched because the two objects were matched by it.
     */
    static GameInstallState update(Realm realm, GameInstallState realmObject, GameInstallState newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((GameInstallStateRealmProxyInterface) realmObject).realmSet$version(((GameInstallStateRealmProxyInterface) newObject).realmGet$version());
        ((GameInstallStateRealmProxyInterface) realmObject).realmSet$gameName(((GameInstallStateRealmProxyInterface) newObject).realmGet$gameName());
        ((GameInstallStateRealmProxyInterface) realmObject).realmSet$position(((GameInstallStateRealmProxyInterface) newObject).realmGet$position());
        return realmObject;
    }

    /**
     * Has no null check, unlike the field accessors, so it returns null if called before
     * injectObjectContext has run.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Two proxies are equal when they share the Realm path from n(), the table name from p() and
     * the row index from c(). Separately created proxies for row 5 of the same table in the same
     * file are therefore equal. Both path and name are compared null-safely.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because of the getClass comparison, a plain GameInstallState is never equal to a proxy,
        // even with identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        GameInstallStateRealmProxy aGameInstallState = (GameInstallStateRealmProxy)o;

        String path = proxyState.a().n();
        String otherPath = aGameInstallState.proxyState.a().n();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().p();
        String otherTableName = aGameInstallState.proxyState.b().b().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b().c() != aGameInstallState.proxyState.b().c()) return false;

        return true;
    }

}
