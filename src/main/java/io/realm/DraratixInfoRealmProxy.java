/*
 * Maps the DraratixInfo model onto a stored table of eight columns whose primary key is the int
 * hash. It gives the model accessors that read and write its row, plus static helpers that create,
 * check, fill, copy and detach that table's objects. A proxy takes its column indices and row
 * state from BaseRealm.objectContext when it is built. Both construction sites here fill that
 * context first and call f() on it in a finally block. The JSON, copy and insert helpers all look
 * for an existing row by hash before obtaining a new one, and they pass a per-call cache so each
 * source object is handled once. validateTable checks an existing table against the same names,
 * types and flags that initTable creates, and returns the column indices.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.draratix.draratix.model.DraratixInfo;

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

public class DraratixInfoRealmProxy extends DraratixInfo implements RealmObjectProxy, DraratixInfoRealmInterface {

    // Column indices of the DraratixInfo table.
    static final class DraratixInfoColumnInfo extends ColumnInfo implements Cloneable {

        /**
         * Each index field holds what a(path, table, "DraratixInfo", name) returned for one column
         * in the constructor. The accessors, the insert helpers and validateTable read these
         * fields instead of looking the names up again.
         */
        public long hashIndex;
        public long charactorIndex;
        public long giftIndex;
        public long levelIndex;
        public long rankIndex;
        public long starIndex;
        public long toolsDataIndex;
        public long giftNumIndex;

        /**
         * Both b() and clone() go through copyColumnInfo(), which calls the superclass b() rather
         * than this override, so the call does not recurse; the result is cast to
         * DraratixInfoColumnInfo.
         */
        @Override
        public final ColumnInfo b() {
            return copyColumnInfo();
        }

        /**
         * Returns the same kind of copy as b(), typed as Object as Cloneable's clone is.
         */
        @Override
        public final Object clone() throws CloneNotSupportedException {
            return copyColumnInfo();
        }

        /**
         * Resolves the eight columns in FIELD_NAMES order, storing each index both in its field
         * and in indicesMap under the column name. path and table are only forwarded to each
         * a(...) call.
         */
        DraratixInfoColumnInfo(String path, Table table) {
            // Sized for the eight entries put below.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(8);
            hashIndex = a(path, table, "DraratixInfo", "hash");
            indicesMap.put("hash", hashIndex);
            charactorIndex = a(path, table, "DraratixInfo", "charactor");
            indicesMap.put("charactor", charactorIndex);
            giftIndex = a(path, table, "DraratixInfo", "gift");
            indicesMap.put("gift", giftIndex);
            levelIndex = a(path, table, "DraratixInfo", "level");
            indicesMap.put("level", levelIndex);
            rankIndex = a(path, table, "DraratixInfo", "rank");
            indicesMap.put("rank", rankIndex);
            starIndex = a(path, table, "DraratixInfo", "star");
            indicesMap.put("star", starIndex);
            toolsDataIndex = a(path, table, "DraratixInfo", "toolsData");
            indicesMap.put("toolsData", toolsDataIndex);
            giftNumIndex = a(path, table, "DraratixInfo", "gift_num");
            indicesMap.put("gift_num", giftNumIndex);

            // Runs after all eight entries are in the map, so it receives the complete
            // name-to-index map.
            a(indicesMap);
        }

        /**
         * src must be a DraratixInfoColumnInfo or the cast throws ClassCastException. All eight
         * index fields are copied, so a column added to this class must also be copied here or a
         * copied instance keeps a stale index; src1.c() is then passed on to a(...).
         */
        @Override
        public final void a(ColumnInfo src) {
            final DraratixInfoRealmProxy.DraratixInfoColumnInfo src1 = (DraratixInfoRealmProxy.DraratixInfoColumnInfo)src;
            hashIndex = src1.hashIndex;
            charactorIndex = src1.charactorIndex;
            giftIndex = src1.giftIndex;
            levelIndex = src1.levelIndex;
            rankIndex = src1.rankIndex;
            starIndex = src1.starIndex;
            toolsDataIndex = src1.toolsDataIndex;
            giftNumIndex = src1.giftNumIndex;

            a(src1.c());
        }

        public final DraratixInfoRealmProxy.DraratixInfoColumnInfo copyColumnInfo() {
            return (DraratixInfoRealmProxy.DraratixInfoColumnInfo)super.b();
        }
    }

    /**
     * Set only in injectObjectContext from context.c(); each accessor passes one of its indices to
     * the row from proxyState.b().
     */
    private DraratixInfoRealmProxy.DraratixInfoColumnInfo columnInfo;
    /**
     * Null until injectObjectContext runs. The constructor and every accessor test it for null and
     * inject when needed, so whichever of them runs first fills it.
     */
    private ProxyState<DraratixInfo> proxyState;

    /**
     * The eight stored field names, in the order initTable adds the columns. The JSON key gift_num
     * matches the field giftNumIndex, not a name ending in Index.
     */
    private static final List<String> FIELD_NAMES;
    static {
        final List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("hash");
        fieldNames.add("charactor");
        fieldNames.add("gift");
        fieldNames.add("level");
        fieldNames.add("rank");
        fieldNames.add("star");
        fieldNames.add("toolsData");
        fieldNames.add("gift_num");
        // Wrapped unmodifiable because getFieldNames hands out this same list; mutation attempts
        // on it throw UnsupportedOperationException.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * proxyState has no initializer, so it is null here unless an accessor already ran during
     * superclass construction. The context is therefore read now, and callers must fill
     * BaseRealm.objectContext before calling new.
     */
    DraratixInfoRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Called only after injection, since proxyState is non-null from that point.
        proxyState.l();
    }

    /**
     * Column indices and row state come from whatever BaseRealm.objectContext holds at
     * construction time. Callers fill that context immediately before `new DraratixInfoRealmProxy()`
     * and call f() on it afterwards.
     */
    private void injectObjectContext() {
        // Read at the moment of injection, so the proxy takes whatever the context holds then;
        // filling it after construction has no effect on this proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (DraratixInfoRealmProxy.DraratixInfoColumnInfo) context.c();
        // The four proxyState.a(...) calls below pass on context.a(), b(), d() and e() in that
        // order; context.c() was already used above as the column info.
        proxyState = new ProxyState<DraratixInfo>(DraratixInfo.class, this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    /**
     * The getters share one shape: inject if needed, call proxyState.a().j() before touching the
     * row, then read the column from proxyState.b() with f(index) and cast the value to int.
     */
    @Override
    public int realmGet$hash() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().j();
        return (int) proxyState.b().f(columnInfo.hashIndex);
    }

    /**
     * Never writes the value. When proxyState.k() is true the call does nothing; otherwise j()
     * runs and a RealmException is thrown. copy and the JSON and insert helpers therefore pass the
     * key to the call that obtains the object, never to this setter.
     */
    @Override
    public void realmSet$hash(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }

        if (proxyState.k()) {
            // Do nothing.
        } else {
            proxyState.a().j();
            throw new RealmException("Primary key field 'hash' cannot be changed after object was created.");
        }
    }

    /**
     * Reads charactorIndex in the same way as realmGet$hash.
     */
    @Override
    public int realmGet$charactor() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().j();
        return (int) proxyState.b().f(columnInfo.charactorIndex);
    }

    /**
     * Setters have two write paths, chosen by proxyState.k(). When k() is true, the write happens
     * only if proxyState.c() is also true, and it goes through row.b().a with the row index from
     * row.c() and a trailing true. When k() is true and c() is false, the value is dropped without
     * error. When k() is false, j() runs first and the value is written straight to the row.
     */
    @Override
    public void realmSet$charactor(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }

        if (proxyState.k()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.b().a(columnInfo.charactorIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().j();
            proxyState.b().a(columnInfo.charactorIndex, value);
        }
    }

    /**
     * Reads giftIndex; same j() call and int cast as the other int getters.
     */
    @Override
    public int realmGet$gift() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().j();
        return (int) proxyState.b().f(columnInfo.giftIndex);
    }

    /**
     * Same two write paths as realmSet$charactor, on giftIndex.
     */
    @Override
    public void realmSet$gift(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }

        if (proxyState.k()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.b().a(columnInfo.giftIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().j();
            proxyState.b().a(columnInfo.giftIndex, value);
        }
    }

    /**
     * Reads levelIndex like the other int getters.
     */
    @Override
    public int realmGet$level() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().j();
        return (int) proxyState.b().f(columnInfo.levelIndex);
    }

    /**
     * Same two write paths as realmSet$charactor, on levelIndex.
     */
    @Override
    public void realmSet$level(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }

        if (proxyState.k()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.b().a(columnInfo.levelIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().j();
            proxyState.b().a(columnInfo.levelIndex, value);
        }
    }

    /**
     * Reads rankIndex like the other int getters.
     */
    @Override
    public int realmGet$rank() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().j();
        return (int) proxyState.b().f(columnInfo.rankIndex);
    }

    /**
     * Same two write paths as realmSet$charactor, on rankIndex.
     */
    @Override
    public void realmSet$rank(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }

        if (proxyState.k()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.b().a(columnInfo.rankIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().j();
            proxyState.b().a(columnInfo.rankIndex, value);
        }
    }

    /**
     * Reads starIndex like the other int getters.
     */
    @Override
    public int realmGet$star() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().j();
        return (int) proxyState.b().f(columnInfo.starIndex);
    }

    /**
     * Same two write paths as realmSet$charactor, on starIndex.
     */
    @Override
    public void realmSet$star(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }

        if (proxyState.k()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.b().a(columnInfo.starIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().j();
            proxyState.b().a(columnInfo.starIndex, value);
        }
    }

    /**
     * Uses l(index) instead of the f(index) used for int columns, and casts to byte[].
     * realmSet$toolsData accepts null, so this getter can return null, which toString and the
     * insert helpers check for.
     */
    @Override
    public byte[] realmGet$toolsData() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().j();
        return (byte[]) proxyState.b().l(columnInfo.toolsDataIndex);
    }

    /**
     * Null gets its own call on both paths: row.b().a(index, row.c(), true) with no value, or
     * proxyState.b().c(index). A null is never passed to the byte[] overload.
     */
    @Override
    public void realmSet$toolsData(byte[] value) {
        if (proxyState == null) {
            injectObjectContext();
        }

        if (proxyState.k()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.b().a(columnInfo.toolsDataIndex, row.c(), true);
                } else {
                    row.b().a(columnInfo.toolsDataIndex, row.c(), value, true);
                }
            }
        } else {
            proxyState.a().j();
            if (value == null) {
                proxyState.b().c(columnInfo.toolsDataIndex);
            } else {
                proxyState.b().a(columnInfo.toolsDataIndex, value);
            }
        }
    }

    /**
     * The index field is giftNumIndex while the column and JSON key are gift_num. A rename must
     * change FIELD_NAMES, the schema, initTable, validateTable and both JSON readers together.
     */
    @Override
    public int realmGet$gift_num() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().j();
        return (int) proxyState.b().f(columnInfo.giftNumIndex);
    }

    /**
     * Same two write paths as realmSet$charactor, on giftNumIndex.
     */
    @Override
    public void realmSet$gift_num(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }

        if (proxyState.k()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.b().a(columnInfo.giftNumIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().j();
            proxyState.b().a(columnInfo.giftNumIndex, value);
        }
    }

    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        RealmObjectSchema realmObjectSchema;
        // An existing "DraratixInfo" schema is returned as found, and its properties are not
        // compared with these.
        if (!realmSchema.d("DraratixInfo")) {
            realmObjectSchema = realmSchema.b("DraratixInfo");
            // hash is the only property built with Property.a and Property.c, and toolsData is the
            // only one with Property.b cleared. The same two columns are the ones initTable treats
            // specially (the key setup and the true third argument), so a change in one method
            // should be mirrored in the other.
            realmObjectSchema.a(new Property("hash", RealmFieldType.INTEGER, Property.a, Property.c, Property.b));
            realmObjectSchema.a(new Property("charactor", RealmFieldType.INTEGER, !Property.a, !Property.c, Property.b));
            realmObjectSchema.a(new Property("gift", RealmFieldType.INTEGER, !Property.a, !Property.c, Property.b));
            realmObjectSchema.a(new Property("level", RealmFieldType.INTEGER, !Property.a, !Property.c, Property.b));
            realmObjectSchema.a(new Property("rank", RealmFieldType.INTEGER, !Property.a, !Property.c, Property.b));
            realmObjectSchema.a(new Property("star", RealmFieldType.INTEGER, !Property.a, !Property.c, Property.b));
            realmObjectSchema.a(new Property("toolsData", RealmFieldType.BINARY, !Property.a, !Property.c, !Property.b));
            realmObjectSchema.a(new Property("gift_num", RealmFieldType.INTEGER, !Property.a, !Property.c, Property.b));
        }
        else {
            realmObjectSchema = realmSchema.a("DraratixInfo");
        }
        return realmObjectSchema;
    }

    /**
     * Creates and fills the table only when sharedRealm.a("class_DraratixInfo") is false. Both
     * branches obtain the table through sharedRealm.b, so an existing table is returned with no
     * column added or checked; validateTable does the checking.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        Table table;
        if (!sharedRealm.a("class_DraratixInfo")) {
            table = sharedRealm.b("class_DraratixInfo");
            // Columns are added in FIELD_NAMES order. toolsData is the only column given true as
            // the third argument, and validateTable later expects table.b(toolsDataIndex) to be
            // true for exactly that column.
            table.a(RealmFieldType.INTEGER, "hash", false);
            table.a(RealmFieldType.INTEGER, "charactor", false);
            table.a(RealmFieldType.INTEGER, "gift", false);
            table.a(RealmFieldType.INTEGER, "level", false);
            table.a(RealmFieldType.INTEGER, "rank", false);
            table.a(RealmFieldType.INTEGER, "star", false);
            table.a(RealmFieldType.BINARY, "toolsData", true);
            table.a(RealmFieldType.INTEGER, "gift_num", false);
            // Runs after every column exists, on the index table.a returns for hash, then passes
            // hash to table.b. validateTable checks table.k() and table.q(...) on this same
            // column.
            table.n(table.a("hash"));
            table.b("hash");
        }
        else {
            table = sharedRealm.b("class_DraratixInfo");
        }
        return table;
    }

    /**
     * Throws on the first mismatch, in a fixed order: the table is present, the column count, then
     * for each field by name its presence, type and flags. Failures are
     * RealmMigrationNeededException carrying sharedRealm.j(), except the hash null-value case,
     * which throws IllegalStateException.
     */
    public static DraratixInfoRealmProxy.DraratixInfoColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.a("class_DraratixInfo")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "The 'DraratixInfo' class is missing from the schema for this Realm.");
        }
        final Table table = sharedRealm.b("class_DraratixInfo");
        final long columnCount = table.g();
        // Example: 7 columns always throws. 9 columns throws unless allowExtraColumns is true; in
        // that case RealmLog.b is called with the count and validation goes on, and the extra
        // column is ignored because the later checks look fields up by name.
        if (columnCount != 8L) {
            if (columnCount < 8L) {
                throw new RealmMigrationNeededException(sharedRealm.j(),
                        "Field count is less than expected - expected 8 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.b("Field count is more than expected - expected 8 but was %1$d", columnCount);
            }
            else {
                throw new RealmMigrationNeededException(sharedRealm.j(),
                        "Field count is more than expected - expected 8 but was " + columnCount);
            }
        }
        final Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Every column is read into columnTypes, by position. The checks below then look fields up
        // by name.
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.e(i), table.f(i));
        }

        // Built before the name checks, so its constructor resolves all eight names against the
        // table even when one is missing. The indices it holds are what the flag checks below pass
        // to the table.
        final DraratixInfoRealmProxy.DraratixInfoColumnInfo columnInfo = new DraratixInfoRealmProxy.DraratixInfoColumnInfo(sharedRealm.j(), table);

        if (!columnTypes.containsKey("hash")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field \'hash\' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("hash") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type \'int\' for field \'hash\' in existing Realm file.");
        }
        // This combination on the key column is the only check that raises IllegalStateException
        // rather than a migration exception.
        if (table.b(columnInfo.hashIndex) && table.G(columnInfo.hashIndex) != -1) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'hash'. Either maintain the same type for primary key field 'hash', or remove the object with null value before migration.");
        }
        // table.k() must equal the index of hash, and table.q must be true for it, matching the n
        // and b calls initTable makes on that column.
        if (table.k() != table.a("hash")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Primary key not defined for field \'hash\' in existing Realm file. Add @PrimaryKey.");
        }
        if (!table.q(table.a("hash"))) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Index not defined for field \'hash\' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }

        if (!columnTypes.containsKey("charactor")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field \'charactor\' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("charactor") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type \'int\' for field \'charactor\' in existing Realm file.");
        }
        // For every int column, table.b(index) must be false; toolsData further down inverts this
        // test.
        if (table.b(columnInfo.charactorIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field \'charactor\' does support null values in the existing Realm file. Use corresponding boxed type for field \'charactor\' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("gift")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field \'gift\' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("gift") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type \'int\' for field \'gift\' in existing Realm file.");
        }
        if (table.b(columnInfo.giftIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field \'gift\' does support null values in the existing Realm file. Use corresponding boxed type for field \'gift\' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("level")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field \'level\' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("level") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type \'int\' for field \'level\' in existing Realm file.");
        }
        if (table.b(columnInfo.levelIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field \'level\' does support null values in the existing Realm file. Use corresponding boxed type for field \'level\' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("rank")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field \'rank\' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("rank") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type \'int\' for field \'rank\' in existing Realm file.");
        }
        if (table.b(columnInfo.rankIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field \'rank\' does support null values in the existing Realm file. Use corresponding boxed type for field \'rank\' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("star")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field \'star\' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("star") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type \'int\' for field \'star\' in existing Realm file.");
        }
        if (table.b(columnInfo.starIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field \'star\' does support null values in the existing Realm file. Use corresponding boxed type for field \'star\' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("toolsData")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field \'toolsData\' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("toolsData") != RealmFieldType.BINARY) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type \'byte[]\' for field \'toolsData\' in existing Realm file.");
        }
        // The inverse of the int checks: toolsData fails when table.b(toolsDataIndex) is false,
        // which matches the true flag initTable gives this column.
        if (!table.b(columnInfo.toolsDataIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field \'toolsData\' is required. Either set @Required to field \'toolsData\' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("gift_num")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field \'gift_num\' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("gift_num") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type \'int\' for field \'gift_num\' in existing Realm file.");
        }
        if (table.b(columnInfo.giftNumIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field \'gift_num\' does support null values in the existing Realm file. Use corresponding boxed type for field \'gift_num\' or migrate using RealmObjectSchema.setNullable().");
        }

        // Reached only when all eight fields passed; extra columns, if allowed, have no index
        // field here.
        return columnInfo;
    }

    /**
     * The same literal appears in initTable and validateTable, including the class_ prefix, so all
     * three must change together.
     */
    public static String getTableName() {
        return "class_DraratixInfo";
    }

    /**
     * Returns the shared unmodifiable list itself, not a new list per call.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * With update true, an existing row whose hash matches is wrapped in a new proxy. Otherwise,
     * or when the key is null or no row matches, the object comes from realm.a with the key. Only
     * keys present in json are written afterwards, so absent fields keep the found row's values or
     * the new object's initial ones. Example: update true, {"hash":7,"star":3}, and a row for 7
     * exists: only star changes on that row.
     */
    @SuppressWarnings("cast")
    public static DraratixInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        DraratixInfoRealmProxy obj = null;
        if (update) {
            final Table table = realm.d(DraratixInfo.class);
            final long pkColumnIndex = table.k();
            // -1 means no matching row
            long rowIndex = -1L;
            // A JSON null key skips the lookup, leaving rowIndex at -1, so a null key reaches
            // realm.a below. The lookup reads the key with getLong while the creating call uses
            // getInt.
            if (!json.isNull("hash")) {
                rowIndex = table.n(pkColumnIndex, json.getLong("hash"));
            }
            if (rowIndex != -1L) {
                // The context must be filled before the constructor, which reads it in
                // injectObjectContext; f() sits in finally so it runs even if construction throws.
                final BaseRealm.RealmObjectContext contextData = BaseRealm.objectContext.get();
                try {
                    contextData.a(realm, table.k(rowIndex),
                            realm.g.a(DraratixInfo.class),
                            false, Collections.<String> emptyList());
                    obj = new DraratixInfoRealmProxy();
                } finally {
                    contextData.f();
                }
            }
        }
        if (obj == null) {
            // Reached when update is false or no row matched. A missing hash key is rejected
            // before anything is obtained, while an explicit null is passed on as the key.
            if (!json.has("hash")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'hash'.");
            }
            if (json.isNull("hash")) {
                obj = (DraratixInfoRealmProxy) realm.a(
                    DraratixInfo.class, null, true, excludeFields);
            } else {
                obj = (DraratixInfoRealmProxy) realm.a(
                    DraratixInfo.class, json.getInt("hash"), true, excludeFields);
            }
        }

        // Each int field is written only when its key is present. An explicit JSON null on any of
        // them throws IllegalArgumentException, after the object and any earlier fields were
        // already written.
        if (json.has("charactor")) {
            if (json.isNull("charactor")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'charactor' to null.");
            } else {
                ((DraratixInfoRealmInterface) obj).realmSet$charactor((int) json.getInt("charactor"));
            }
        }
        if (json.has("gift")) {
            if (json.isNull("gift")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'gift' to null.");
            } else {
                ((DraratixInfoRealmInterface) obj).realmSet$gift((int) json.getInt("gift"));
            }
        }
        if (json.has("level")) {
            if (json.isNull("level")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'level' to null.");
            } else {
                ((DraratixInfoRealmInterface) obj).realmSet$level((int) json.getInt("level"));
            }
        }
        if (json.has("rank")) {
            if (json.isNull("rank")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'rank' to null.");
            } else {
                ((DraratixInfoRealmInterface) obj).realmSet$rank((int) json.getInt("rank"));
            }
        }
        if (json.has("star")) {
            if (json.isNull("star")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'star' to null.");
            } else {
                ((DraratixInfoRealmInterface) obj).realmSet$star((int) json.getInt("star"));
            }
        }
        // toolsData is the only field that accepts JSON null. A non-null value is read as a string
        // and passed through JsonUtils.b before being set.
        if (json.has("toolsData")) {
            if (json.isNull("toolsData")) {
                ((DraratixInfoRealmInterface) obj).realmSet$toolsData(null);
            } else {
                ((DraratixInfoRealmInterface) obj).realmSet$toolsData(io.realm.internal.android.JsonUtils.b(json.getString("toolsData")));
            }
        }
        if (json.has("gift_num")) {
            if (json.isNull("gift_num")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'gift_num' to null.");
            } else {
                ((DraratixInfoRealmInterface) obj).realmSet$gift_num((int) json.getInt("gift_num"));
            }
        }
        // Returns the proxy, whether it was found by hash or newly obtained.
        return obj;
    }

    /**
     * Keys may come in any order. Unknown names are skipped, and a repeated key overwrites the
     * earlier value because each branch just calls the setter. Unlike
     * createOrUpdateUsingJsonObject, the hash here must be a non-null number.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static DraratixInfo createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        boolean jsonHasPrimaryKey = false;
        // The stream is read into a plain DraratixInfo and handed to realm.a only after the whole
        // object has been consumed.
        final DraratixInfo obj = new DraratixInfo();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("hash")) {
                // skipValue consumes the null before the throw, leaving the reader past that
                // value; every non-nullable field uses this same order.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hash' to null.");
                } else {
                    ((DraratixInfoRealmInterface) obj).realmSet$hash((int) reader.nextInt());
                }
                // Set only after a successful read, so a stream without a usable hash fails at the
                // check after endObject.
                jsonHasPrimaryKey = true;
            } else if (name.equals("charactor")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'charactor' to null.");
                } else {
                    ((DraratixInfoRealmInterface) obj).realmSet$charactor((int) reader.nextInt());
                }
            } else if (name.equals("gift")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'gift' to null.");
                } else {
                    ((DraratixInfoRealmInterface) obj).realmSet$gift((int) reader.nextInt());
                }
            } else if (name.equals("level")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'level' to null.");
                } else {
                    ((DraratixInfoRealmInterface) obj).realmSet$level((int) reader.nextInt());
                }
            } else if (name.equals("rank")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'rank' to null.");
                } else {
                    ((DraratixInfoRealmInterface) obj).realmSet$rank((int) reader.nextInt());
                }
            } else if (name.equals("star")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'star' to null.");
                } else {
                    ((DraratixInfoRealmInterface) obj).realmSet$star((int) reader.nextInt());
                }
            } else if (name.equals("toolsData")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DraratixInfoRealmInterface) obj).realmSet$toolsData(null);
                } else {
                    ((DraratixInfoRealmInterface) obj).realmSet$toolsData(io.realm.internal.android.JsonUtils.b(reader.nextString()));
                }
            } else if (name.equals("gift_num")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'gift_num' to null.");
                } else {
                    ((DraratixInfoRealmInterface) obj).realmSet$gift_num((int) reader.nextInt());
                }
            } else {
                // Unknown names have their value consumed so the loop stays aligned on the next
                // name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject, so the whole object is consumed even when the key is missing.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'hash'.");
        }
        // The plain object goes to realm.a as built; no lookup by hash is made in this method.
        return realm.a(obj);
    }

    /**
     * Tries in order: throw for the first proxy condition, return an object matching this Realm,
     * return a cached result, then either update the row with the same hash or copy. Example:
     * update true and a row with hash 5 exists gives update(). update true with no such row, or
     * update false, gives copy().
     */
    public static DraratixInfo copyOrUpdate(Realm realm, DraratixInfo object, boolean update,
                                          Map<RealmModel, RealmObjectProxy> cache) {
        // This test compares the d field of the object's proxyState.a() with realm.d, while the
        // next one compares their n() strings. An object that passes neither test continues to the
        // copy or update path.
        final boolean alreadyInRealm = object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().a() != null && ((RealmObjectProxy) object).realmGet$proxyState().a().d != realm.d;
        if (alreadyInRealm) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }

        final boolean alreadyInCurrentReam = object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().a() != null && ((RealmObjectProxy) object).realmGet$proxyState().a().n().equals(realm.n());
        if (alreadyInCurrentReam) {
            return object;
        }

        final BaseRealm.RealmObjectContext contextData = BaseRealm.objectContext.get();
        // The cache maps each source object to the result already produced in this operation, so a
        // source met twice yields one object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DraratixInfo) cachedRealmObject;
        } else {
            DraratixInfo result = null;
            boolean canUpdate = update;
            if (canUpdate) {
                final Table table = realm.d(DraratixInfo.class);
                final long pkColumnIndex = table.k();
                final long rowIndex = table.n(pkColumnIndex, ((DraratixInfoRealmInterface) object).realmGet$hash());
                if (rowIndex != -1L) {
                    try {
                        // Same fill, construct and f() in finally as in
                        // createOrUpdateUsingJsonObject; the proxy is cached before update()
                        // writes into it.
                        contextData.a(realm, table.k(rowIndex),
                                realm.g.a(DraratixInfo.class),
                                false, Collections.<String> emptyList());
                        result = new DraratixInfoRealmProxy();
                        cache.put(object, (RealmObjectProxy) result);
                    } finally {
                        contextData.f();
                    }
                } else {
                    // No row with this hash, so the object goes to copy().
                    canUpdate = false;
                }
            }

            if (canUpdate) {
                return update(realm, result, object, cache);
            } else {
                // copy receives the caller's update flag unchanged, even though canUpdate is now
                // false.
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Returns a cached result if present. Otherwise it obtains the object from realm.a with the
     * boxed hash, caches it before copying the other seven fields, and so a lookup of newObject
     * during the copy finds it. The hash is not set again, since its setter never writes.
     */
    public static DraratixInfo copy(Realm realm, DraratixInfo newObject, boolean update,
                                  Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DraratixInfo) cachedRealmObject;
        } else {
            DraratixInfo realmObject = (DraratixInfo) realm.a(
                    DraratixInfo.class, Integer.valueOf(((DraratixInfoRealmInterface) newObject).realmGet$hash()), false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((DraratixInfoRealmInterface) realmObject).realmSet$charactor(((DraratixInfoRealmInterface) newObject).realmGet$charactor());
            ((DraratixInfoRealmInterface) realmObject).realmSet$gift(((DraratixInfoRealmInterface) newObject).realmGet$gift());
            ((DraratixInfoRealmInterface) realmObject).realmSet$level(((DraratixInfoRealmInterface) newObject).realmGet$level());
            ((DraratixInfoRealmInterface) realmObject).realmSet$rank(((DraratixInfoRealmInterface) newObject).realmGet$rank());
            ((DraratixInfoRealmInterface) realmObject).realmSet$star(((DraratixInfoRealmInterface) newObject).realmGet$star());
            ((DraratixInfoRealmInterface) realmObject).realmSet$toolsData(((DraratixInfoRealmInterface) newObject).realmGet$toolsData());
            ((DraratixInfoRealmInterface) realmObject).realmSet$gift_num(((DraratixInfoRealmInterface) newObject).realmGet$gift_num());
            return realmObject;
        }
    }

    /**
     * Writes the fields straight to the table through the static native setters and returns the
     * row index; no proxy is built. A proxy whose proxyState.a() is non-null with n() equal to
     * realm.n() is not rewritten, and its current row index from b().c() is returned.
     */
    public static long insert(Realm realm, DraratixInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().a() != null && ((RealmObjectProxy) object).realmGet$proxyState().a().n().equals(realm.n())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().b().c();
        }
        final Table table = realm.d(DraratixInfo.class);
        final long tableNativePtr = table.b();
        final DraratixInfoRealmProxy.DraratixInfoColumnInfo columnInfo = (DraratixInfoRealmProxy.DraratixInfoColumnInfo) realm.g.a(DraratixInfo.class);
        final long pkColumnIndex = table.k();
        long rowIndex = -1L;
        Object primaryKeyValue = ((DraratixInfoRealmInterface) object).realmGet$hash();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((DraratixInfoRealmInterface) object).realmGet$hash());
        }
        // When no row holds this hash, table.a is called with the boxed key and its result becomes
        // the row. Otherwise the key is passed to Table.b, and the writes below go to the found
        // row.
        if (rowIndex == -1L) {
            rowIndex = table.a(Integer.valueOf(((DraratixInfoRealmInterface) object).realmGet$hash()), false);
        } else {
            Table.b(primaryKeyValue);
        }
        // Cached before the field writes, mapping the source object to its row index.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.charactorIndex, rowIndex, ((DraratixInfoRealmInterface) object).realmGet$charactor(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.giftIndex, rowIndex, ((DraratixInfoRealmInterface) object).realmGet$gift(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.levelIndex, rowIndex, ((DraratixInfoRealmInterface) object).realmGet$level(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.rankIndex, rowIndex, ((DraratixInfoRealmInterface) object).realmGet$rank(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.starIndex, rowIndex, ((DraratixInfoRealmInterface) object).realmGet$star(), false);
        byte[] toolsDataArray = ((DraratixInfoRealmInterface) object).realmGet$toolsData();
        // A null toolsData leaves the column untouched here, whereas insertOrUpdate writes null
        // explicitly.
        if (toolsDataArray != null) {
            Table.nativeSetByteArray(tableNativePtr, columnInfo.toolsDataIndex, rowIndex, toolsDataArray, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.giftNumIndex, rowIndex, ((DraratixInfoRealmInterface) object).realmGet$gift_num(), false);
        return rowIndex;
    }

    /**
     * Same per-object steps as the single insert, but the table, native pointer, column info and
     * key column are fetched once for the batch. Objects already in the cache are skipped, so an
     * object repeated in the iterator is written once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
                              Map<RealmModel, Long> cache) {
        final Table table = realm.d(DraratixInfo.class);
        final long tableNativePtr = table.b();
        final DraratixInfoRealmProxy.DraratixInfoColumnInfo columnInfo = (DraratixInfoRealmProxy.DraratixInfoColumnInfo) realm.g.a(DraratixInfo.class);
        final long pkColumnIndex = table.k();
        DraratixInfo object = null;
        while (objects.hasNext()) {
            object = (DraratixInfo) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().a() != null && ((RealmObjectProxy) object).realmGet$proxyState().a().n().equals(realm.n())) {
                    // A matching proxy is only recorded with its existing row index.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().b().c());
                    continue;
                }
                long rowIndex = -1L;
                Object primaryKeyValue = ((DraratixInfoRealmInterface) object).realmGet$hash();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((DraratixInfoRealmInterface) object).realmGet$hash());
                }
                if (rowIndex == -1L) {
                    rowIndex = table.a(Integer.valueOf(((DraratixInfoRealmInterface) object).realmGet$hash()), false);
                } else {
                    Table.b(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.charactorIndex, rowIndex, ((DraratixInfoRealmInterface) object).realmGet$charactor(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.giftIndex, rowIndex, ((DraratixInfoRealmInterface) object).realmGet$gift(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.levelIndex, rowIndex, ((DraratixInfoRealmInterface) object).realmGet$level(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.rankIndex, rowIndex, ((DraratixInfoRealmInterface) object).realmGet$rank(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.starIndex, rowIndex, ((DraratixInfoRealmInterface) object).realmGet$star(), false);
                byte[] toolsDataArray = ((DraratixInfoRealmInterface) object).realmGet$toolsData();
                if (toolsDataArray != null) {
                    Table.nativeSetByteArray(tableNativePtr, columnInfo.toolsDataIndex, rowIndex, toolsDataArray, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.giftNumIndex, rowIndex, ((DraratixInfoRealmInterface) object).realmGet$gift_num(), false);
            }
        }
    }

    /**
     * Differs from insert in two places: a found row is reused with no Table.b call, and a null
     * toolsData is written as null. Every column of the row then mirrors the object.
     */
    public static long insertOrUpdate(Realm realm, DraratixInfo object,
                                      Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().a() != null && ((RealmObjectProxy) object).realmGet$proxyState().a().n().equals(realm.n())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().b().c();
        }
        final Table table = realm.d(DraratixInfo.class);
        final long tableNativePtr = table.b();
        final DraratixInfoRealmProxy.DraratixInfoColumnInfo columnInfo = (DraratixInfoRealmProxy.DraratixInfoColumnInfo) realm.g.a(DraratixInfo.class);
        final long pkColumnIndex = table.k();
        long rowIndex = -1L;
        Object primaryKeyValue = ((DraratixInfoRealmInterface) object).realmGet$hash();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((DraratixInfoRealmInterface) object).realmGet$hash());
        }
        if (rowIndex == -1L) {
            rowIndex = table.a(Integer.valueOf(((DraratixInfoRealmInterface) object).realmGet$hash()), false);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.charactorIndex, rowIndex, ((DraratixInfoRealmInterface) object).realmGet$charactor(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.giftIndex, rowIndex, ((DraratixInfoRealmInterface) object).realmGet$gift(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.levelIndex, rowIndex, ((DraratixInfoRealmInterface) object).realmGet$level(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.rankIndex, rowIndex, ((DraratixInfoRealmInterface) object).realmGet$rank(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.starIndex, rowIndex, ((DraratixInfoRealmInterface) object).realmGet$star(), false);
        byte[] toolsDataArray = ((DraratixInfoRealmInterface) object).realmGet$toolsData();
        if (toolsDataArray != null) {
            Table.nativeSetByteArray(tableNativePtr, columnInfo.toolsDataIndex, rowIndex, toolsDataArray, false);
        } else {
            // Writes null so earlier bytes in a reused row do not remain.
            Table.nativeSetNull(tableNativePtr, columnInfo.toolsDataIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.giftNumIndex, rowIndex, ((DraratixInfoRealmInterface) object).realmGet$gift_num(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: shared lookups done once, cached objects skipped, and the same
     * two differences from the batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
                                      Map<RealmModel, Long> cache) {
        final Table table = realm.d(DraratixInfo.class);
        final long tableNativePtr = table.b();
        final DraratixInfoRealmProxy.DraratixInfoColumnInfo columnInfo = (DraratixInfoRealmProxy.DraratixInfoColumnInfo) realm.g.a(DraratixInfo.class);
        final long pkColumnIndex = table.k();
        DraratixInfo object = null;
        while (objects.hasNext()) {
            object = (DraratixInfo) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().a() != null && ((RealmObjectProxy) object).realmGet$proxyState().a().n().equals(realm.n())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().b().c());
                    continue;
                }
                long rowIndex = -1L;
                Object primaryKeyValue = ((DraratixInfoRealmInterface) object).realmGet$hash();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((DraratixInfoRealmInterface) object).realmGet$hash());
                }
                // Only a hash with no row leads to table.a; an existing row is overwritten in
                // place.
                if (rowIndex == -1L) {
                    rowIndex = table.a(Integer.valueOf(((DraratixInfoRealmInterface) object).realmGet$hash()), false);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.charactorIndex, rowIndex, ((DraratixInfoRealmInterface) object).realmGet$charactor(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.giftIndex, rowIndex, ((DraratixInfoRealmInterface) object).realmGet$gift(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.levelIndex, rowIndex, ((DraratixInfoRealmInterface) object).realmGet$level(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.rankIndex, rowIndex, ((DraratixInfoRealmInterface) object).realmGet$rank(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.starIndex, rowIndex, ((DraratixInfoRealmInterface) object).realmGet$star(), false);
                byte[] toolsDataArray = ((DraratixInfoRealmInterface) object).realmGet$toolsData();
                if (toolsDataArray != null) {
                    Table.nativeSetByteArray(tableNativePtr, columnInfo.toolsDataIndex, rowIndex, toolsDataArray, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.toolsDataIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.giftNumIndex, rowIndex, ((DraratixInfoRealmInterface) object).realmGet$gift_num(), false);
            }
        }
    }

    /**
     * Builds a plain DraratixInfo holding all eight values, including hash, which can be set on an
     * object that is not a proxy. Returns null for a null object or when currentDepth exceeds
     * maxDepth, for example depth 3 with max 2.
     */
    public static DraratixInfo createDetachedCopy(DraratixInfo realmObject, int currentDepth, int maxDepth,
                                                Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DraratixInfo unmanagedObject;
        // A copy cached at the same or a shallower depth is returned as is. Example: cached at
        // depth 2 and met again at depth 1, the test 1 >= 2 fails, so the cached instance is
        // refilled and its depth lowered to 1. Met at depth 3, it is returned unchanged.
        if (cachedObject != null) {
            if (currentDepth >= cachedObject.a) {
                return (DraratixInfo) cachedObject.b;
            } else {
                unmanagedObject = (DraratixInfo) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        } else {
            unmanagedObject = new DraratixInfo();
            // Cached before the fields are set, together with the depth at which it was made.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((DraratixInfoRealmInterface) unmanagedObject).realmSet$hash(((DraratixInfoRealmInterface) realmObject).realmGet$hash());
        ((DraratixInfoRealmInterface) unmanagedObject).realmSet$charactor(((DraratixInfoRealmInterface) realmObject).realmGet$charactor());
        ((DraratixInfoRealmInterface) unmanagedObject).realmSet$gift(((DraratixInfoRealmInterface) realmObject).realmGet$gift());
        ((DraratixInfoRealmInterface) unmanagedObject).realmSet$level(((DraratixInfoRealmInterface) realmObject).realmGet$level());
        ((DraratixInfoRealmInterface) unmanagedObject).realmSet$rank(((DraratixInfoRealmInterface) realmObject).realmGet$rank());
        ((DraratixInfoRealmInterface) unmanagedObject).realmSet$star(((DraratixInfoRealmInterface) realmObject).realmGet$star());
        ((DraratixInfoRealmInterface) unmanagedObject).realmSet$toolsData(((DraratixInfoRealmInterface) realmObject).realmGet$toolsData());
        ((DraratixInfoRealmInterface) unmanagedObject).realmSet$gift_num(((DraratixInfoRealmInterface) realmObject).realmGet$gift_num());
        return unmanagedObject;
    }

    /**
     * Copies the seven non-key fields from newObject onto realmObject and returns realmObject.
     * hash is left out because realmObject was found by that same value.
     */
    static DraratixInfo update(Realm realm, DraratixInfo realmObject,
                             DraratixInfo newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((DraratixInfoRealmInterface) realmObject).realmSet$charactor(((DraratixInfoRealmInterface) newObject).realmGet$charactor());
        ((DraratixInfoRealmInterface) realmObject).realmSet$gift(((DraratixInfoRealmInterface) newObject).realmGet$gift());
        ((DraratixInfoRealmInterface) realmObject).realmSet$level(((DraratixInfoRealmInterface) newObject).realmGet$level());
        ((DraratixInfoRealmInterface) realmObject).realmSet$rank(((DraratixInfoRealmInterface) newObject).realmGet$rank());
        ((DraratixInfoRealmInterface) realmObject).realmSet$star(((DraratixInfoRealmInterface) newObject).realmGet$star());
        ((DraratixInfoRealmInterface) realmObject).realmSet$toolsData(((DraratixInfoRealmInterface) newObject).realmGet$toolsData());
        ((DraratixInfoRealmInterface) realmObject).realmSet$gift_num(((DraratixInfoRealmInterface) newObject).realmGet$gift_num());
        return realmObject;
    }

    /**
     * An invalid object gives the fixed text without reading any column. A non-null toolsData is
     * concatenated as an object, so it shows in Java's default array form rather than its bytes.
     * For example, hash 7 prints as {hash:7}.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return "DraratixInfo = [" +
                "{hash:" +
                realmGet$hash() +
                "}" +
                "," +
                "{charactor:" +
                realmGet$charactor() +
                "}" +
                "," +
                "{gift:" +
                realmGet$gift() +
                "}" +
                "," +
                "{level:" +
                realmGet$level() +
                "}" +
                "," +
                "{rank:" +
                realmGet$rank() +
                "}" +
                "," +
                "{star:" +
                realmGet$star() +
                "}" +
                "," +
                "{toolsData:" +
                (realmGet$toolsData() != null ? realmGet$toolsData() : "null") +
                "}" +
                "," +
                "{gift_num:" +
                realmGet$gift_num() +
                "}" +
                "]";
    }

    /**
     * Returns the field without the null check the accessors make; the constructor has already
     * injected it.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the same three values equals compares: the n() string, the table's p() name and the
     * row index from b().c(). Equal proxies therefore hash alike. The long row index is folded
     * into an int by xoring its high and low halves: row 5 gives 5, row 4294967296 gives 1.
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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of exactly this class can be equal, so a plain DraratixInfo is never equal to
        // a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        DraratixInfoRealmProxy aDraratixInfo = (DraratixInfoRealmProxy)o;

        // Either n() string may be null. Two nulls count as equal, and the table names below
        // follow the same rule.
        String path = proxyState.a().n();
        String otherPath = aDraratixInfo.proxyState.a().n();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().p();
        String otherTableName = aDraratixInfo.proxyState.b().b().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index from b().c() is compared last. Field values are never compared, so two
        // rows holding identical data are unequal.
        if (proxyState.b().c() != aDraratixInfo.proxyState.b().c()) return false;

        return true;
    }
}
