/*
 * Maps the Record model onto the class_Record table of a Realm file, with one column per field,
 * and gives managed Record objects accessors that work on their table row. RecordColumnInfo holds
 * the column index of each field. The proxy's columnInfo and proxyState are filled from
 * BaseRealm.objectContext, and every realmGet$/realmSet$ accessor reaches the row through those
 * two fields. Static methods cover the rest of the table's life: building the schema and table,
 * checking an existing file and returning its column indexes, and building managed objects from
 * JSON or from plain objects. Others write rows directly with native table calls or read a row
 * back into a plain Record.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.draratix.draratix.model.Record;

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

/**
 * Subclass of Record that keeps no field values of its own; each of the eleven Record fields is
 * read and written through the row held by proxyState, at the column index held in columnInfo.
 */
@SuppressWarnings("all")
public class RecordRealmProxy extends Record implements RealmObjectProxy, RecordRealmProxyInterface {

    /**
     * Holds one long column index per Record field, looked up by name in a given table when the
     * object is built, so accessors can address columns by number; clone and b() both hand out
     * typed copies through copy().
     */
    static final class RecordColumnInfo extends ColumnInfo implements Cloneable {
        /**
         * Each index is whatever a(path, table, "Record", name) returned for that field, so it
         * reflects the column layout of the table passed in, not the order of these declarations.
         */
        public long timeStampIndex;
        public long packageIDIndex;
        public long dataTypeIndex;
        public long gidIndex;
        public long rawDataIndex;
        public long recordDataIndex;
        public long reserveIndex;
        public long checkbccIndex;
        public long syncedToServerIndex;
        public long userIdIndex;
        public long draratixIdIndex;

        RecordColumnInfo(String path, Table table) {
            // Capacity 11 matches the eleven fields; the map gathers the same name-to-index pairs
            // that the typed fields receive and is passed on in one call at the end.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(11);
            this.timeStampIndex = a(path, table, "Record", "timeStamp");
            indicesMap.put("timeStamp", this.timeStampIndex);
            this.packageIDIndex = a(path, table, "Record", "packageID");
            indicesMap.put("packageID", this.packageIDIndex);
            this.dataTypeIndex = a(path, table, "Record", "dataType");
            indicesMap.put("dataType", this.dataTypeIndex);
            // The table column is named GID while the field here is gidIndex; the name strings
            // must match the table's column names exactly, case included.
            this.gidIndex = a(path, table, "Record", "GID");
            indicesMap.put("GID", this.gidIndex);
            this.rawDataIndex = a(path, table, "Record", "rawData");
            indicesMap.put("rawData", this.rawDataIndex);
            this.recordDataIndex = a(path, table, "Record", "recordData");
            indicesMap.put("recordData", this.recordDataIndex);
            this.reserveIndex = a(path, table, "Record", "reserve");
            indicesMap.put("reserve", this.reserveIndex);
            this.checkbccIndex = a(path, table, "Record", "checkbcc");
            indicesMap.put("checkbcc", this.checkbccIndex);
            this.syncedToServerIndex = a(path, table, "Record", "syncedToServer");
            indicesMap.put("syncedToServer", this.syncedToServerIndex);
            this.userIdIndex = a(path, table, "Record", "userId");
            indicesMap.put("userId", this.userIdIndex);
            this.draratixIdIndex = a(path, table, "Record", "draratixId");
            indicesMap.put("draratixId", this.draratixIdIndex);

            // Placed after all eleven puts so the map passed on is complete.
            a(indicesMap);
        }

        /**
         * Overwrites every typed index with those of other, then passes otherInfo.c() to a(...);
         * other must be a RecordColumnInfo or the cast throws ClassCastException before any field
         * changes.
         */
        @Override
        public final void a(ColumnInfo other) {
            final RecordColumnInfo otherInfo = (RecordColumnInfo) other;
            this.timeStampIndex = otherInfo.timeStampIndex;
            this.packageIDIndex = otherInfo.packageIDIndex;
            this.dataTypeIndex = otherInfo.dataTypeIndex;
            this.gidIndex = otherInfo.gidIndex;
            this.rawDataIndex = otherInfo.rawDataIndex;
            this.recordDataIndex = otherInfo.recordDataIndex;
            this.reserveIndex = otherInfo.reserveIndex;
            this.checkbccIndex = otherInfo.checkbccIndex;
            this.syncedToServerIndex = otherInfo.syncedToServerIndex;
            this.userIdIndex = otherInfo.userIdIndex;
            this.draratixIdIndex = otherInfo.draratixIdIndex;

            // Runs after the typed fields are copied, so both the typed indexes and whatever the
            // base class holds come from the same source object.
            a(otherInfo.c());
        }

        /**
         * Returns the typed copy, so callers of the base method still get a RecordColumnInfo.
         */
        @Override
        public ColumnInfo b() {
            return copy();
        }

        /**
         * Never throws CloneNotSupportedException itself; it delegates to copy() just as b() does.
         */
        @Override
        public Object clone() throws CloneNotSupportedException {
            return copy();
        }

        // Typed copy built from the base class copy.
        public final RecordColumnInfo copy() {
            // The cast succeeds only if super.b() returns an object whose runtime class is
            // RecordColumnInfo; anything else throws ClassCastException here.
            return (RecordColumnInfo) super.b();
        }

    }
    /**
     * Null until injectObjectContext runs; getters and setters read indexes from it, so they call
     * injectObjectContext first when proxyState is still null.
     */
    private RecordColumnInfo columnInfo;
    /**
     * Set together with columnInfo in injectObjectContext; every accessor checks it for null and
     * injects on first use.
     */
    private ProxyState<Record> proxyState;
    /**
     * Eleven names in declaration order, wrapped unmodifiable, so getFieldNames hands every caller
     * the same list and none can change it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("timeStamp");
        fieldNames.add("packageID");
        fieldNames.add("dataType");
        fieldNames.add("GID");
        fieldNames.add("rawData");
        fieldNames.add("recordData");
        fieldNames.add("reserve");
        fieldNames.add("checkbcc");
        fieldNames.add("syncedToServer");
        fieldNames.add("userId");
        fieldNames.add("draratixId");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Record's constructor runs before this body and may call an overridden accessor, which
     * injects the context on first use; the null check keeps a second injection from replacing
     * that state.
     */
    RecordRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Reached only after the check above, so proxyState is set when l() is called.
        proxyState.l();
    }

    /**
     * Reads whatever BaseRealm.objectContext.get() holds at this moment and copies from it the
     * column info and four values for a new ProxyState, so a proxy picks up the context current
     * when it is first built or first used.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // Throws ClassCastException if the context holds column info of another type.
        this.columnInfo = (RecordColumnInfo) context.c();
        this.proxyState = new ProxyState<Record>(Record.class, this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    /**
     * Each getter injects the context if needed, calls proxyState.a().j() before touching the row,
     * then reads the column at its stored index from proxyState.b(); integer columns come back
     * through f as long and are narrowed by a cast.
     */
    @SuppressWarnings("cast")
    public long realmGet$timeStamp() {
        if (proxyState == null) {
            injectObjectContext();
        }
        // The same j() call precedes every row read and every non-k() write in this class.
        proxyState.a().j();
        return (long) proxyState.b().f(columnInfo.timeStampIndex);
    }

    /**
     * Each setter branches on proxyState.k(). When it is true the value is written only if
     * proxyState.c() is also true, through the row's table with the row number from row.c() and a
     * trailing true; if c() is false the value is dropped without error. When k() is false,
     * proxyState.a().j() runs first and the value is written to the row directly.
     */
    public void realmSet$timeStamp(long value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.k()) {
            if (proxyState.c()) {
                final io.realm.internal.Row row = proxyState.b();
                row.b().a(columnInfo.timeStampIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().j();
            proxyState.b().a(columnInfo.timeStampIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$packageID() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().j();
        return (java.lang.String) proxyState.b().k(columnInfo.packageIDIndex);
    }

    /**
     * Nullable String setter: a null value goes to a call with no value argument (the
     * three-argument a(...) on the table, or c(index) on the row), and a non-null value to the
     * overload taking the String; both branches of k() keep this split.
     */
    public void realmSet$packageID(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.k()) {
            if (proxyState.c()) {
                final io.realm.internal.Row row = proxyState.b();
                if (value == null) {
                    row.b().a(columnInfo.packageIDIndex, row.c(), true);
                } else {
                    row.b().a(columnInfo.packageIDIndex, row.c(), value, true);
                }
            }
        } else {
            proxyState.a().j();
            if (value == null) {
                proxyState.b().c(columnInfo.packageIDIndex);
            } else {
                proxyState.b().a(columnInfo.packageIDIndex, value);
            }
        }
    }

    /**
     * f returns a long and the int cast keeps only its low 32 bits, so a stored 4294967297 would
     * read back as 1.
     */
    @SuppressWarnings("cast")
    public int realmGet$dataType() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().j();
        return (int) proxyState.b().f(columnInfo.dataTypeIndex);
    }

    /**
     * The int widens to the integer column with its sign kept; the same two-branch write as the
     * other setters follows.
     */
    public void realmSet$dataType(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.k()) {
            if (proxyState.c()) {
                final io.realm.internal.Row row = proxyState.b();
                row.b().a(columnInfo.dataTypeIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().j();
            proxyState.b().a(columnInfo.dataTypeIndex, value);
        }
    }

    /**
     * The byte cast keeps the low 8 bits of the stored long: 200 reads back as -56 and 256 as 0.
     */
    @SuppressWarnings("cast")
    public byte realmGet$GID() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().j();
        return (byte) proxyState.b().f(columnInfo.gidIndex);
    }

    /**
     * A byte widens with its sign kept, so -56 is stored as -56, not as 200.
     */
    public void realmSet$GID(byte value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.k()) {
            if (proxyState.c()) {
                final io.realm.internal.Row row = proxyState.b();
                row.b().a(columnInfo.gidIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().j();
            proxyState.b().a(columnInfo.gidIndex, value);
        }
    }

    /**
     * The column is nullable, so the returned array can be null; l reads the binary value and the
     * cast types it as byte[].
     */
    @SuppressWarnings("cast")
    public byte[] realmGet$rawData() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().j();
        return (byte[]) proxyState.b().l(columnInfo.rawDataIndex);
    }

    /**
     * Same null split as the String setters: null goes to the no-value call, any array to the
     * byte[] overload.
     */
    public void realmSet$rawData(byte[] value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.k()) {
            if (proxyState.c()) {
                final io.realm.internal.Row row = proxyState.b();
                if (value == null) {
                    row.b().a(columnInfo.rawDataIndex, row.c(), true);
                } else {
                    row.b().a(columnInfo.rawDataIndex, row.c(), value, true);
                }
            }
        } else {
            proxyState.a().j();
            if (value == null) {
                proxyState.b().c(columnInfo.rawDataIndex);
            } else {
                proxyState.b().a(columnInfo.rawDataIndex, value);
            }
        }
    }

    /**
     * Same binary read as rawData, at recordDataIndex; a null result is possible.
     */
    @SuppressWarnings("cast")
    public byte[] realmGet$recordData() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().j();
        return (byte[]) proxyState.b().l(columnInfo.recordDataIndex);
    }

    /**
     * Null and non-null arrays take separate calls, as in realmSet$rawData.
     */
    public void realmSet$recordData(byte[] value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.k()) {
            if (proxyState.c()) {
                final io.realm.internal.Row row = proxyState.b();
                if (value == null) {
                    row.b().a(columnInfo.recordDataIndex, row.c(), true);
                } else {
                    row.b().a(columnInfo.recordDataIndex, row.c(), value, true);
                }
            }
        } else {
            proxyState.a().j();
            if (value == null) {
                proxyState.b().c(columnInfo.recordDataIndex);
            } else {
                proxyState.b().a(columnInfo.recordDataIndex, value);
            }
        }
    }

    /**
     * Byte field over an integer column; the cast keeps the low 8 bits, as in realmGet$GID.
     */
    @SuppressWarnings("cast")
    public byte realmGet$reserve() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().j();
        return (byte) proxyState.b().f(columnInfo.reserveIndex);
    }

    /**
     * Widens the byte into the integer column through the same two-branch write.
     */
    public void realmSet$reserve(byte value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.k()) {
            if (proxyState.c()) {
                final io.realm.internal.Row row = proxyState.b();
                row.b().a(columnInfo.reserveIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().j();
            proxyState.b().a(columnInfo.reserveIndex, value);
        }
    }

    /**
     * Read like reserve and GID: f's long narrowed to its low 8 bits.
     */
    @SuppressWarnings("cast")
    public byte realmGet$checkbcc() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().j();
        return (byte) proxyState.b().f(columnInfo.checkbccIndex);
    }

    /**
     * Same byte write as realmSet$reserve, at checkbccIndex.
     */
    public void realmSet$checkbcc(byte value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.k()) {
            if (proxyState.c()) {
                final io.realm.internal.Row row = proxyState.b();
                row.b().a(columnInfo.checkbccIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().j();
            proxyState.b().a(columnInfo.checkbccIndex, value);
        }
    }

    /**
     * Read through g rather than f, in line with the BOOLEAN column that initTable creates for
     * this field.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$syncedToServer() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().j();
        return (boolean) proxyState.b().g(columnInfo.syncedToServerIndex);
    }

    /**
     * Boolean write through the two-branch pattern; no null case exists for this primitive.
     */
    public void realmSet$syncedToServer(boolean value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.k()) {
            if (proxyState.c()) {
                final io.realm.internal.Row row = proxyState.b();
                row.b().a(columnInfo.syncedToServerIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().j();
            proxyState.b().a(columnInfo.syncedToServerIndex, value);
        }
    }

    /**
     * Nullable String read through k; a null result is possible, matching the true flag this
     * column gets in initTable.
     */
    @SuppressWarnings("cast")
    public String realmGet$userId() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().j();
        return (java.lang.String) proxyState.b().k(columnInfo.userIdIndex);
    }

    /**
     * Same null split as realmSet$packageID, at userIdIndex.
     */
    public void realmSet$userId(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.k()) {
            if (proxyState.c()) {
                final io.realm.internal.Row row = proxyState.b();
                if (value == null) {
                    row.b().a(columnInfo.userIdIndex, row.c(), true);
                } else {
                    row.b().a(columnInfo.userIdIndex, row.c(), value, true);
                }
            }
        } else {
            proxyState.a().j();
            if (value == null) {
                proxyState.b().c(columnInfo.userIdIndex);
            } else {
                proxyState.b().a(columnInfo.userIdIndex, value);
            }
        }
    }

    /**
     * Nullable String read at draratixIdIndex.
     */
    @SuppressWarnings("cast")
    public String realmGet$draratixId() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().j();
        return (java.lang.String) proxyState.b().k(columnInfo.draratixIdIndex);
    }

    /**
     * Same null split as the other String setters.
     */
    public void realmSet$draratixId(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.k()) {
            if (proxyState.c()) {
                final io.realm.internal.Row row = proxyState.b();
                if (value == null) {
                    row.b().a(columnInfo.draratixIdIndex, row.c(), true);
                } else {
                    row.b().a(columnInfo.draratixIdIndex, row.c(), value, true);
                }
            }
        } else {
            proxyState.a().j();
            if (value == null) {
                proxyState.b().c(columnInfo.draratixIdIndex);
            } else {
                proxyState.b().a(columnInfo.draratixIdIndex, value);
            }
        }
    }

    /**
     * When realmSchema.d("Record") is false, b("Record") makes a new entry and all eleven
     * properties are added; otherwise a("Record") returns the existing entry with no check of its
     * properties. Each Property gets the negations of Property.a and Property.c; the six primitive
     * fields get Property.b itself and the five String and byte[] fields its negation, the same
     * six-and-five split as initTable's last argument.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        final RealmObjectSchema realmObjectSchema;
        if (!realmSchema.d("Record")) {
            realmObjectSchema = realmSchema.b("Record");
            realmObjectSchema.a(new Property("timeStamp", RealmFieldType.INTEGER, !Property.a, !Property.c, Property.b));
            realmObjectSchema.a(new Property("packageID", RealmFieldType.STRING, !Property.a, !Property.c, !Property.b));
            realmObjectSchema.a(new Property("dataType", RealmFieldType.INTEGER, !Property.a, !Property.c, Property.b));
            realmObjectSchema.a(new Property("GID", RealmFieldType.INTEGER, !Property.a, !Property.c, Property.b));
            realmObjectSchema.a(new Property("rawData", RealmFieldType.BINARY, !Property.a, !Property.c, !Property.b));
            realmObjectSchema.a(new Property("recordData", RealmFieldType.BINARY, !Property.a, !Property.c, !Property.b));
            realmObjectSchema.a(new Property("reserve", RealmFieldType.INTEGER, !Property.a, !Property.c, Property.b));
            realmObjectSchema.a(new Property("checkbcc", RealmFieldType.INTEGER, !Property.a, !Property.c, Property.b));
            realmObjectSchema.a(new Property("syncedToServer", RealmFieldType.BOOLEAN, !Property.a, !Property.c, Property.b));
            realmObjectSchema.a(new Property("userId", RealmFieldType.STRING, !Property.a, !Property.c, !Property.b));
            realmObjectSchema.a(new Property("draratixId", RealmFieldType.STRING, !Property.a, !Property.c, !Property.b));
            return realmObjectSchema;
        }
        realmObjectSchema = realmSchema.a("Record");
        return realmObjectSchema;
    }

    /**
     * Creates class_Record with eleven columns when sharedRealm.a reports it absent, otherwise
     * returns the table from sharedRealm.b with no change. For a new table the add order here sets
     * the column layout; the last argument is false for the six primitive fields and true for
     * packageID, rawData, recordData, userId and draratixId.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        final Table table;
        if (!sharedRealm.a("class_Record")) {
            table = sharedRealm.b("class_Record");
            table.a(RealmFieldType.INTEGER, "timeStamp", false);
            table.a(RealmFieldType.STRING, "packageID", true);
            table.a(RealmFieldType.INTEGER, "dataType", false);
            table.a(RealmFieldType.INTEGER, "GID", false);
            table.a(RealmFieldType.BINARY, "rawData", true);
            table.a(RealmFieldType.BINARY, "recordData", true);
            table.a(RealmFieldType.INTEGER, "reserve", false);
            table.a(RealmFieldType.INTEGER, "checkbcc", false);
            table.a(RealmFieldType.BOOLEAN, "syncedToServer", false);
            table.a(RealmFieldType.STRING, "userId", true);
            table.a(RealmFieldType.STRING, "draratixId", true);
            table.b("");
            return table;
        }
        // An existing table is returned as is; validateTable is what checks its columns.
        table = sharedRealm.b("class_Record");
        return table;
    }

    /**
     * Checks an existing class_Record table against the eleven fields and returns a
     * RecordColumnInfo built from it; any mismatch throws RealmMigrationNeededException with
     * sharedRealm.j(). The column count is checked first, then each field in declaration order for
     * presence, type and nullability, so only the first problem found is reported.
     */
    public static RecordColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (sharedRealm.a("class_Record")) {
            Table table = sharedRealm.b("class_Record");
            final long columnCount = table.g();
            // Fewer than 11 columns fails outright. More than 11 fails unless allowExtraColumns is
            // true, in which case a log line is written and checking goes on; for example 12
            // columns with allowExtraColumns logs and then checks the eleven names.
            if (columnCount != 11) {
                if (columnCount < 11) {
                    throw new RealmMigrationNeededException(sharedRealm.j(), "Field count is less than expected - expected 11 but was " + columnCount);
                }
                if (allowExtraColumns) {
                    RealmLog.b("Field count is more than expected - expected 11 but was %1$d", columnCount);
                } else {
                    throw new RealmMigrationNeededException(sharedRealm.j(), "Field count is more than expected - expected 11 but was " + columnCount);
                }
            }
            Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
            // Builds a name-to-type map from every column. The checks below look fields up by
            // name, so the order of columns in the file does not matter.
            for (long i = 0; i < columnCount; i++) {
                columnTypes.put(table.e(i), table.f(i));
            }

            // Built before the per-field checks because the nullability checks read table.b at its
            // indexes; it is constructed even when a field is missing, ahead of the containsKey
            // check that reports it.
            final RecordColumnInfo columnInfo = new RecordColumnInfo(sharedRealm.j(), table);

            // Presence comes before type so that get() below never compares a missing entry; a
            // null from get would fail the type check with a misleading message.
            if (!columnTypes.containsKey("timeStamp")) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'timeStamp' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("timeStamp") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'long' for field 'timeStamp' in existing Realm file.");
            }
            // For the six primitive fields a true result from table.b(index) fails, since a long,
            // int, byte or boolean field cannot hold null; the five String and byte[] fields fail
            // on false instead.
            if (table.b(columnInfo.timeStampIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'timeStamp' does support null values in the existing Realm file. Use corresponding boxed type for field 'timeStamp' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("packageID")) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'packageID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("packageID") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'packageID' in existing Realm file.");
            }
            // Reverse of the primitive rule: packageID must report true from table.b, the same
            // case initTable sets up with its true flag.
            if (!table.b(columnInfo.packageIDIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'packageID' is required. Either set @Required to field 'packageID' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("dataType")) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'dataType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("dataType") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'int' for field 'dataType' in existing Realm file.");
            }
            if (table.b(columnInfo.dataTypeIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'dataType' does support null values in the existing Realm file. Use corresponding boxed type for field 'dataType' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("GID")) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'GID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("GID") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'byte' for field 'GID' in existing Realm file.");
            }
            if (table.b(columnInfo.gidIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'GID' does support null values in the existing Realm file. Use corresponding boxed type for field 'GID' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("rawData")) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'rawData' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("rawData") != RealmFieldType.BINARY) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'byte[]' for field 'rawData' in existing Realm file.");
            }
            if (!table.b(columnInfo.rawDataIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'rawData' is required. Either set @Required to field 'rawData' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("recordData")) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'recordData' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("recordData") != RealmFieldType.BINARY) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'byte[]' for field 'recordData' in existing Realm file.");
            }
            if (!table.b(columnInfo.recordDataIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'recordData' is required. Either set @Required to field 'recordData' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("reserve")) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'reserve' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("reserve") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'byte' for field 'reserve' in existing Realm file.");
            }
            if (table.b(columnInfo.reserveIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'reserve' does support null values in the existing Realm file. Use corresponding boxed type for field 'reserve' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("checkbcc")) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'checkbcc' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("checkbcc") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'byte' for field 'checkbcc' in existing Realm file.");
            }
            if (table.b(columnInfo.checkbccIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'checkbcc' does support null values in the existing Realm file. Use corresponding boxed type for field 'checkbcc' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("syncedToServer")) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'syncedToServer' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            // The only BOOLEAN column; the other primitives are all checked against INTEGER,
            // whatever their Java width.
            if (columnTypes.get("syncedToServer") != RealmFieldType.BOOLEAN) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'boolean' for field 'syncedToServer' in existing Realm file.");
            }
            if (table.b(columnInfo.syncedToServerIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'syncedToServer' does support null values in the existing Realm file. Use corresponding boxed type for field 'syncedToServer' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("userId")) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'userId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("userId") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'userId' in existing Realm file.");
            }
            if (!table.b(columnInfo.userIdIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'userId' is required. Either set @Required to field 'userId' or migrate using RealmObjectSchema.setNullable().");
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
            // Reached only when all eleven fields pass; the indexes returned come from this file's
            // table, so they can differ from initTable's add order.
            return columnInfo;
        } else {
            // A file without the table is reported as needing migration, not created here;
            // initTable is the method that creates it.
            throw new RealmMigrationNeededException(sharedRealm.j(), "The 'Record' class is missing from the schema for this Realm.");
        }
    }

    /**
     * The same literal appears in initTable and validateTable, so all three must change together.
     */
    public static String getTableName() {
        return "class_Record";
    }

    /**
     * Returns the shared unmodifiable list built in the static block.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Obtains obj from realm.a(Record.class, true, empty list) and then sets only the keys present
     * in json; absent keys keep whatever the new object starts with. A JSON null on a primitive
     * field throws IllegalArgumentException after obj already exists and earlier keys are already
     * set, while a null on a String or byte[] field stores null.
     */
    @SuppressWarnings("cast")
    public static Record createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        // An empty exclude list, so no field is left out of this call.
        Record obj = realm.a(Record.class, true, excludeFields);
        if (json.has("timeStamp")) {
            // has() is true for an explicit null too, so isNull separates a null value, which is
            // refused for this primitive, from a number.
            if (json.isNull("timeStamp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timeStamp' to null.");
            } else {
                ((RecordRealmProxyInterface) obj).realmSet$timeStamp((long) json.getLong("timeStamp"));
            }
        }
        if (json.has("packageID")) {
            // String fields accept JSON null and pass it straight to the setter, which takes its
            // null branch.
            if (json.isNull("packageID")) {
                ((RecordRealmProxyInterface) obj).realmSet$packageID(null);
            } else {
                ((RecordRealmProxyInterface) obj).realmSet$packageID((String) json.getString("packageID"));
            }
        }
        if (json.has("dataType")) {
            if (json.isNull("dataType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'dataType' to null.");
            } else {
                ((RecordRealmProxyInterface) obj).realmSet$dataType((int) json.getInt("dataType"));
            }
        }
        // getInt followed by a byte cast keeps the low 8 bits, so a JSON value of 300 is stored as
        // 44.
        if (json.has("GID")) {
            if (json.isNull("GID")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'GID' to null.");
            } else {
                ((RecordRealmProxyInterface) obj).realmSet$GID((byte) json.getInt("GID"));
            }
        }
        // A non-null rawData is read as a JSON string and turned into bytes by JsonUtils.b;
        // recordData below follows the same path.
        if (json.has("rawData")) {
            if (json.isNull("rawData")) {
                ((RecordRealmProxyInterface) obj).realmSet$rawData(null);
            } else {
                ((RecordRealmProxyInterface) obj).realmSet$rawData(io.realm.internal.android.JsonUtils.b(json.getString("rawData")));
            }
        }
        if (json.has("recordData")) {
            if (json.isNull("recordData")) {
                ((RecordRealmProxyInterface) obj).realmSet$recordData(null);
            } else {
                ((RecordRealmProxyInterface) obj).realmSet$recordData(io.realm.internal.android.JsonUtils.b(json.getString("recordData")));
            }
        }
        if (json.has("reserve")) {
            if (json.isNull("reserve")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'reserve' to null.");
            } else {
                ((RecordRealmProxyInterface) obj).realmSet$reserve((byte) json.getInt("reserve"));
            }
        }
        if (json.has("checkbcc")) {
            if (json.isNull("checkbcc")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'checkbcc' to null.");
            } else {
                ((RecordRealmProxyInterface) obj).realmSet$checkbcc((byte) json.getInt("checkbcc"));
            }
        }
        // A JSON boolean is required here; getBoolean supplies the value for the BOOLEAN column.
        if (json.has("syncedToServer")) {
            if (json.isNull("syncedToServer")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'syncedToServer' to null.");
            } else {
                ((RecordRealmProxyInterface) obj).realmSet$syncedToServer((boolean) json.getBoolean("syncedToServer"));
            }
        }
        if (json.has("userId")) {
            if (json.isNull("userId")) {
                ((RecordRealmProxyInterface) obj).realmSet$userId(null);
            } else {
                ((RecordRealmProxyInterface) obj).realmSet$userId((String) json.getString("userId"));
            }
        }
        if (json.has("draratixId")) {
            if (json.isNull("draratixId")) {
                ((RecordRealmProxyInterface) obj).realmSet$draratixId(null);
            } else {
                ((RecordRealmProxyInterface) obj).realmSet$draratixId((String) json.getString("draratixId"));
            }
        }
        // obj carries only the keys found; others are as realm.a created them.
        return obj;
    }

    /**
     * Fills a plain new Record from the stream and passes it to realm.a(obj) only once the closing
     * brace is read. Keys may come in any order and unknown ones are skipped; a null on a
     * primitive field throws before anything is handed to realm. TargetApi(11) matches
     * android.util.JsonReader, which exists from API level 11.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static Record createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain Record, not a proxy, so no context injection happens while the stream is read.
        Record obj = new Record();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("timeStamp")) {
                // peek looks at the next token without consuming it; the null is consumed by
                // skipValue before the exception is thrown.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'timeStamp' to null.");
                } else {
                    ((RecordRealmProxyInterface) obj).realmSet$timeStamp((long) reader.nextLong());
                }
            } else if (name.equals("packageID")) {
                // For String and byte[] fields the null is consumed and passed on as a Java null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RecordRealmProxyInterface) obj).realmSet$packageID(null);
                } else {
                    ((RecordRealmProxyInterface) obj).realmSet$packageID((String) reader.nextString());
                }
            } else if (name.equals("dataType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'dataType' to null.");
                } else {
                    ((RecordRealmProxyInterface) obj).realmSet$dataType((int) reader.nextInt());
                }
            } else if (name.equals("GID")) {
                // nextInt then a byte cast, so 300 in the stream becomes 44, as in the JSONObject
                // path.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'GID' to null.");
                } else {
                    ((RecordRealmProxyInterface) obj).realmSet$GID((byte) reader.nextInt());
                }
            } else if (name.equals("rawData")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RecordRealmProxyInterface) obj).realmSet$rawData(null);
                } else {
                    ((RecordRealmProxyInterface) obj).realmSet$rawData(io.realm.internal.android.JsonUtils.b(reader.nextString()));
                }
            } else if (name.equals("recordData")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RecordRealmProxyInterface) obj).realmSet$recordData(null);
                } else {
                    ((RecordRealmProxyInterface) obj).realmSet$recordData(io.realm.internal.android.JsonUtils.b(reader.nextString()));
                }
            } else if (name.equals("reserve")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'reserve' to null.");
                } else {
                    ((RecordRealmProxyInterface) obj).realmSet$reserve((byte) reader.nextInt());
                }
            } else if (name.equals("checkbcc")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'checkbcc' to null.");
                } else {
                    ((RecordRealmProxyInterface) obj).realmSet$checkbcc((byte) reader.nextInt());
                }
            } else if (name.equals("syncedToServer")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'syncedToServer' to null.");
                } else {
                    ((RecordRealmProxyInterface) obj).realmSet$syncedToServer((boolean) reader.nextBoolean());
                }
            } else if (name.equals("userId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RecordRealmProxyInterface) obj).realmSet$userId(null);
                } else {
                    ((RecordRealmProxyInterface) obj).realmSet$userId((String) reader.nextString());
                }
            } else if (name.equals("draratixId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RecordRealmProxyInterface) obj).realmSet$draratixId(null);
                } else {
                    ((RecordRealmProxyInterface) obj).realmSet$draratixId((String) reader.nextString());
                }
            } else {
                // Unknown keys are consumed whole, nested values included, so the loop stays
                // aligned on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The only place the object reaches realm; an exception above leaves it unreached.
        return realm.a(obj);
    }

    /**
     * Three outcomes: an object managed by a realm whose d differs from realm.d throws; one
     * managed by a realm whose n() equals realm.n() is returned unchanged; anything else is looked
     * up in cache and, if absent, passed to copy.
     */
    public static Record copyOrUpdate(Realm realm, Record object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Checked before the n() comparison, so an object from a realm with a different d is
        // refused even when the two n() strings match.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().d != realm.d) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().n().equals(realm.n())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache is keyed by the source object, so the same Record reached twice during one copy
        // maps to a single managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Record) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Makes a managed object with realm.a(Record.class, false, empty list) and copies the eleven
     * fields one by one through the interface getters and setters, so each value goes through the
     * managed setter path shown above.
     */
    public static Record copy(Realm realm, Record newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Record) cachedRealmObject;
        } else {
            Record realmObject = realm.a(Record.class, false, Collections.<String>emptyList());
            // Put in cache before any field is set, so a lookup for newObject while copying
            // returns this object instead of making a second one.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((RecordRealmProxyInterface) realmObject).realmSet$timeStamp(((RecordRealmProxyInterface) newObject).realmGet$timeStamp());
            ((RecordRealmProxyInterface) realmObject).realmSet$packageID(((RecordRealmProxyInterface) newObject).realmGet$packageID());
            ((RecordRealmProxyInterface) realmObject).realmSet$dataType(((RecordRealmProxyInterface) newObject).realmGet$dataType());
            ((RecordRealmProxyInterface) realmObject).realmSet$GID(((RecordRealmProxyInterface) newObject).realmGet$GID());
            ((RecordRealmProxyInterface) realmObject).realmSet$rawData(((RecordRealmProxyInterface) newObject).realmGet$rawData());
            ((RecordRealmProxyInterface) realmObject).realmSet$recordData(((RecordRealmProxyInterface) newObject).realmGet$recordData());
            ((RecordRealmProxyInterface) realmObject).realmSet$reserve(((RecordRealmProxyInterface) newObject).realmGet$reserve());
            ((RecordRealmProxyInterface) realmObject).realmSet$checkbcc(((RecordRealmProxyInterface) newObject).realmGet$checkbcc());
            ((RecordRealmProxyInterface) realmObject).realmSet$syncedToServer(((RecordRealmProxyInterface) newObject).realmGet$syncedToServer());
            ((RecordRealmProxyInterface) realmObject).realmSet$userId(((RecordRealmProxyInterface) newObject).realmGet$userId());
            ((RecordRealmProxyInterface) realmObject).realmSet$draratixId(((RecordRealmProxyInterface) newObject).realmGet$draratixId());
            return realmObject;
        }
    }

    /**
     * Writes one row with native table calls instead of through a proxy and returns its row
     * number. An object already managed by a realm with the same n() is not written again; its row
     * number from proxyState.b().c() is returned.
     */
    public static long insert(Realm realm, Record object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().n().equals(realm.n())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().b().c();
        }
        // Table, native pointer and column info are looked up once and reused for every set call
        // below.
        Table table = realm.d(Record.class);
        long tableNativePtr = table.b();
        RecordColumnInfo columnInfo = (RecordColumnInfo) realm.g.a(Record.class);
        // Adds exactly one empty row; its number is the target of every set call that follows.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        // Recorded in cache before the fields are written, so the mapping exists even for a partly
        // filled row.
        cache.put(object, rowIndex);
        // Each native set passes false as its last argument, in every call in both insert methods.
        Table.nativeSetLong(tableNativePtr, columnInfo.timeStampIndex, rowIndex, ((RecordRealmProxyInterface)object).realmGet$timeStamp(), false);
        String realmGet$packageID = ((RecordRealmProxyInterface)object).realmGet$packageID();
        // A null String or byte[] is skipped here, leaving whatever the new empty row holds in
        // that column; insertOrUpdate writes an explicit null instead.
        if (realmGet$packageID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.packageIDIndex, rowIndex, realmGet$packageID, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.dataTypeIndex, rowIndex, ((RecordRealmProxyInterface)object).realmGet$dataType(), false);
        // GID, reserve and checkbcc are bytes widened to long, sign kept, for their integer
        // columns.
        Table.nativeSetLong(tableNativePtr, columnInfo.gidIndex, rowIndex, ((RecordRealmProxyInterface)object).realmGet$GID(), false);
        byte[] realmGet$rawData = ((RecordRealmProxyInterface)object).realmGet$rawData();
        if (realmGet$rawData != null) {
            Table.nativeSetByteArray(tableNativePtr, columnInfo.rawDataIndex, rowIndex, realmGet$rawData, false);
        }
        byte[] realmGet$recordData = ((RecordRealmProxyInterface)object).realmGet$recordData();
        if (realmGet$recordData != null) {
            Table.nativeSetByteArray(tableNativePtr, columnInfo.recordDataIndex, rowIndex, realmGet$recordData, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.reserveIndex, rowIndex, ((RecordRealmProxyInterface)object).realmGet$reserve(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.checkbccIndex, rowIndex, ((RecordRealmProxyInterface)object).realmGet$checkbcc(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.syncedToServerIndex, rowIndex, ((RecordRealmProxyInterface)object).realmGet$syncedToServer(), false);
        String realmGet$userId = ((RecordRealmProxyInterface)object).realmGet$userId();
        if (realmGet$userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId, false);
        }
        String realmGet$draratixId = ((RecordRealmProxyInterface)object).realmGet$draratixId();
        if (realmGet$draratixId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.draratixIdIndex, rowIndex, realmGet$draratixId, false);
        }
        // The number from nativeAddEmptyRow, the same value stored in cache above.
        return rowIndex;
    }

    /**
     * Looks up the table, pointer and column info once for the whole batch. Objects already in
     * cache are skipped, so a duplicate in the iterator gets one row; objects managed by a realm
     * with the same n() only get their existing row number put in cache. Each remaining object
     * gets a new row filled as in the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.d(Record.class);
        long tableNativePtr = table.b();
        RecordColumnInfo columnInfo = (RecordColumnInfo) realm.g.a(Record.class);
        // Declared outside the loop and reassigned on each step; each element must be a Record or
        // the cast throws ClassCastException.
        Record object = null;
        while (objects.hasNext()) {
            object = (Record) objects.next();
            // Checking cache first means an object inserted earlier, in this batch or by a caller
            // sharing the map, is not written twice.
            if(!cache.containsKey(object)){
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().n().equals(realm.n())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().b().c());
                    continue;
                }
                // One new row per object not yet in cache, numbered by nativeAddEmptyRow.
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.timeStampIndex, rowIndex, ((RecordRealmProxyInterface)object).realmGet$timeStamp(), false);
                String realmGet$packageID = ((RecordRealmProxyInterface)object).realmGet$packageID();
                if (realmGet$packageID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.packageIDIndex, rowIndex, realmGet$packageID, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.dataTypeIndex, rowIndex, ((RecordRealmProxyInterface)object).realmGet$dataType(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.gidIndex, rowIndex, ((RecordRealmProxyInterface)object).realmGet$GID(), false);
                byte[] realmGet$rawData = ((RecordRealmProxyInterface)object).realmGet$rawData();
                if (realmGet$rawData != null) {
                    Table.nativeSetByteArray(tableNativePtr, columnInfo.rawDataIndex, rowIndex, realmGet$rawData, false);
                }
                byte[] realmGet$recordData = ((RecordRealmProxyInterface)object).realmGet$recordData();
                if (realmGet$recordData != null) {
                    Table.nativeSetByteArray(tableNativePtr, columnInfo.recordDataIndex, rowIndex, realmGet$recordData, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.reserveIndex, rowIndex, ((RecordRealmProxyInterface)object).realmGet$reserve(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.checkbccIndex, rowIndex, ((RecordRealmProxyInterface)object).realmGet$checkbcc(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.syncedToServerIndex, rowIndex, ((RecordRealmProxyInterface)object).realmGet$syncedToServer(), false);
                String realmGet$userId = ((RecordRealmProxyInterface)object).realmGet$userId();
                if (realmGet$userId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId, false);
                }
                String realmGet$draratixId = ((RecordRealmProxyInterface)object).realmGet$draratixId();
                if (realmGet$draratixId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.draratixIdIndex, rowIndex, realmGet$draratixId, false);
                }
            }
        }
    }

    /**
     * Same flow as insert, including a new row from nativeAddEmptyRow, except that a null String
     * or byte[] is written as an explicit null with nativeSetNull instead of being skipped.
     */
    public static long insertOrUpdate(Realm realm, Record object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().n().equals(realm.n())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().b().c();
        }
        Table table = realm.d(Record.class);
        long tableNativePtr = table.b();
        RecordColumnInfo columnInfo = (RecordColumnInfo) realm.g.a(Record.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.timeStampIndex, rowIndex, ((RecordRealmProxyInterface)object).realmGet$timeStamp(), false);
        String realmGet$packageID = ((RecordRealmProxyInterface)object).realmGet$packageID();
        if (realmGet$packageID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.packageIDIndex, rowIndex, realmGet$packageID, false);
        } else {
            // The else branch here and below is the only difference from insert: every nullable
            // column gets a value or an explicit null.
            Table.nativeSetNull(tableNativePtr, columnInfo.packageIDIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.dataTypeIndex, rowIndex, ((RecordRealmProxyInterface)object).realmGet$dataType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.gidIndex, rowIndex, ((RecordRealmProxyInterface)object).realmGet$GID(), false);
        byte[] realmGet$rawData = ((RecordRealmProxyInterface)object).realmGet$rawData();
        if (realmGet$rawData != null) {
            Table.nativeSetByteArray(tableNativePtr, columnInfo.rawDataIndex, rowIndex, realmGet$rawData, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rawDataIndex, rowIndex, false);
        }
        byte[] realmGet$recordData = ((RecordRealmProxyInterface)object).realmGet$recordData();
        if (realmGet$recordData != null) {
            Table.nativeSetByteArray(tableNativePtr, columnInfo.recordDataIndex, rowIndex, realmGet$recordData, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.recordDataIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.reserveIndex, rowIndex, ((RecordRealmProxyInterface)object).realmGet$reserve(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.checkbccIndex, rowIndex, ((RecordRealmProxyInterface)object).realmGet$checkbcc(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.syncedToServerIndex, rowIndex, ((RecordRealmProxyInterface)object).realmGet$syncedToServer(), false);
        String realmGet$userId = ((RecordRealmProxyInterface)object).realmGet$userId();
        if (realmGet$userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userIdIndex, rowIndex, false);
        }
        String realmGet$draratixId = ((RecordRealmProxyInterface)object).realmGet$draratixId();
        if (realmGet$draratixId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.draratixIdIndex, rowIndex, realmGet$draratixId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.draratixIdIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: the same cache and managed-object skips as the batch insert,
     * with explicit nulls for the five nullable columns.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.d(Record.class);
        long tableNativePtr = table.b();
        RecordColumnInfo columnInfo = (RecordColumnInfo) realm.g.a(Record.class);
        Record object = null;
        while (objects.hasNext()) {
            object = (Record) objects.next();
            // As in the batch insert, an object already in cache is not written again.
            if(!cache.containsKey(object)){
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().n().equals(realm.n())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().b().c());
                    continue;
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.timeStampIndex, rowIndex, ((RecordRealmProxyInterface)object).realmGet$timeStamp(), false);
                String realmGet$packageID = ((RecordRealmProxyInterface)object).realmGet$packageID();
                if (realmGet$packageID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.packageIDIndex, rowIndex, realmGet$packageID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.packageIDIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.dataTypeIndex, rowIndex, ((RecordRealmProxyInterface)object).realmGet$dataType(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.gidIndex, rowIndex, ((RecordRealmProxyInterface)object).realmGet$GID(), false);
                byte[] realmGet$rawData = ((RecordRealmProxyInterface)object).realmGet$rawData();
                if (realmGet$rawData != null) {
                    Table.nativeSetByteArray(tableNativePtr, columnInfo.rawDataIndex, rowIndex, realmGet$rawData, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.rawDataIndex, rowIndex, false);
                }
                byte[] realmGet$recordData = ((RecordRealmProxyInterface)object).realmGet$recordData();
                if (realmGet$recordData != null) {
                    Table.nativeSetByteArray(tableNativePtr, columnInfo.recordDataIndex, rowIndex, realmGet$recordData, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.recordDataIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.reserveIndex, rowIndex, ((RecordRealmProxyInterface)object).realmGet$reserve(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.checkbccIndex, rowIndex, ((RecordRealmProxyInterface)object).realmGet$checkbcc(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.syncedToServerIndex, rowIndex, ((RecordRealmProxyInterface)object).realmGet$syncedToServer(), false);
                String realmGet$userId = ((RecordRealmProxyInterface)object).realmGet$userId();
                if (realmGet$userId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.userIdIndex, rowIndex, false);
                }
                String realmGet$draratixId = ((RecordRealmProxyInterface)object).realmGet$draratixId();
                if (realmGet$draratixId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.draratixIdIndex, rowIndex, realmGet$draratixId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.draratixIdIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Returns a plain Record holding realmObject's values, or null when realmObject is null or
     * currentDepth exceeds maxDepth. cache maps each source to a CacheData whose a field holds a
     * depth and whose b field holds the copy: a copy cached at this depth or shallower is returned
     * as is, and one cached deeper is refilled with its depth lowered to currentDepth.
     */
    public static Record createDetachedCopy(Record realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // maxDepth is inclusive: with maxDepth 0 a call at depth 0 still copies, while depth 1
        // returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Record unmanagedObject;
        if (cachedObject != null) {
            // With the copy cached at depth 2, a request at 3 or 2 returns it unchanged, while a
            // request at 1 falls through, refills it and stores 1.
            if (currentDepth >= cachedObject.a) {
                return (Record)cachedObject.b;
            }
            unmanagedObject = (Record)cachedObject.b;
            // Lowered before the copy below, so later calls at depths of 1 or more return this
            // object without refilling it.
            cachedObject.a = currentDepth;
        } else {
            unmanagedObject = new Record();
            // The entry is stored before the fields are copied, so a nested lookup of the same
            // source finds it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((RecordRealmProxyInterface)unmanagedObject).realmSet$timeStamp(((RecordRealmProxyInterface)realmObject).realmGet$timeStamp());
        ((RecordRealmProxyInterface)unmanagedObject).realmSet$packageID(((RecordRealmProxyInterface)realmObject).realmGet$packageID());
        ((RecordRealmProxyInterface)unmanagedObject).realmSet$dataType(((RecordRealmProxyInterface)realmObject).realmGet$dataType());
        ((RecordRealmProxyInterface)unmanagedObject).realmSet$GID(((RecordRealmProxyInterface)realmObject).realmGet$GID());
        ((RecordRealmProxyInterface)unmanagedObject).realmSet$rawData(((RecordRealmProxyInterface)realmObject).realmGet$rawData());
        ((RecordRealmProxyInterface)unmanagedObject).realmSet$recordData(((RecordRealmProxyInterface)realmObject).realmGet$recordData());
        ((RecordRealmProxyInterface)unmanagedObject).realmSet$reserve(((RecordRealmProxyInterface)realmObject).realmGet$reserve());
        ((RecordRealmProxyInterface)unmanagedObject).realmSet$checkbcc(((RecordRealmProxyInterface)realmObject).realmGet$checkbcc());
        ((RecordRealmProxyInterface)unmanagedObject).realmSet$syncedToServer(((RecordRealmProxyInterface)realmObject).realmGet$syncedToServer());
        ((RecordRealmProxyInterface)unmanagedObject).realmSet$userId(((RecordRealmProxyInterface)realmObject).realmGet$userId());
        ((RecordRealmProxyInterface)unmanagedObject).realmSet$draratixId(((RecordRealmProxyInterface)realmObject).realmGet$draratixId());
        // The same instance that cache holds for realmObject.
        return unmanagedObject;
    }

    /**
     * Returns the field without injecting; the constructor has already filled it, unlike the lazy
     * path in the accessors.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the string from proxyState.a().n(), the table's p() name and the row number from
     * proxyState.b().c() with the 17/31 scheme, so proxies for the same row of the same table hash
     * alike. A null string adds 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.a().n();
        String tableName = proxyState.b().b().p();
        long rowIndex = proxyState.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long row number by xoring its two halves: row 5 gives 5, and row 4294967296
        // gives 4294967297, whose int cast is 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal only to another RecordRealmProxy of the exact same class with the same n() string, the
     * same table name and the same row number. Field values are not compared, so two rows holding
     * identical data are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof, so a subclass instance is never equal to this proxy.
        if (o == null || getClass() != o.getClass()) return false;

        RecordRealmProxy aRecord = (RecordRealmProxy)o;

        String path = proxyState.a().n();
        String otherPath = aRecord.proxyState.a().n();
        // Null-aware comparison: two null strings match, and a null never matches a non-null.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().p();
        String otherTableName = aRecord.proxyState.b().b().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row numbers are compared as longs, so rows 1 and 4294967297, which share a hash
        // contribution, still differ here.
        if (proxyState.b().c() != aRecord.proxyState.b().c()) return false;

        return true;
    }

}
