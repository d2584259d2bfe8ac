/*
 * Maps the five int fields of GiftBean (level, body, wise, tech and social) onto a table named
 * class_GiftBean, and provides the paths by which such objects are created, read, written,
 * validated, copied and serialised. A GiftBeanRealmProxy instance takes its column indices and a
 * ProxyState from BaseRealm.objectContext on first use. Each field accessor then reads or writes
 * the state's row through the matching index in GiftBeanColumnInfo. The static methods work
 * against a Realm and its table: initTable and createRealmObjectSchema build the structure, and
 * validateTable checks an existing file and returns the column info the accessors depend on. The
 * JSON, copy, insert and detach helpers move values between plain GiftBean objects and rows, and
 * the copy and iterator insert helpers use a caller-supplied identity map so a source object seen
 * before is not written again.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.draratix.draratix.model.GiftBean;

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
 * Subclassing GiftBean lets the proxy stand wherever a GiftBean is expected, while the overridden
 * realmGet$/realmSet$ accessors send field access to a table row instead of the inherited fields.
 */
public class GiftBeanRealmProxy extends GiftBean
    implements RealmObjectProxy, GiftBeanRealmProxyInterface {

    /**
     * Holds one table column index per field, looked up by field name, so the accessors never
     * assume a fixed column order in the file.
     */
    static final class GiftBeanColumnInfo extends ColumnInfo implements Cloneable {

        public long levelIndex;
        public long bodyIndex;
        public long wiseIndex;
        public long techIndex;
        public long socialIndex;

        /**
         * Resolves each field's index by name in the given table and records the same
         * name-to-index pairs in a map sized for exactly five entries, which is then passed to
         * a(indicesMap).
         */
        GiftBeanColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<>(5);
            this.levelIndex = a(path, table, "GiftBean", "level");
            indicesMap.put("level", this.levelIndex);
            this.bodyIndex = a(path, table, "GiftBean", "body");
            indicesMap.put("body", this.bodyIndex);
            this.wiseIndex = a(path, table, "GiftBean", "wise");
            indicesMap.put("wise", this.wiseIndex);
            this.techIndex = a(path, table, "GiftBean", "tech");
            indicesMap.put("tech", this.techIndex);
            this.socialIndex = a(path, table, "GiftBean", "social");
            indicesMap.put("social", this.socialIndex);

            a(indicesMap);
        }

        @Override
        public final void a(ColumnInfo src) {
            final GiftBeanColumnInfo src1 = (GiftBeanColumnInfo) src;
            final GiftBeanColumnInfo dst = this;
            dst.levelIndex = src1.levelIndex;
            dst.bodyIndex = src1.bodyIndex;
            dst.wiseIndex = src1.wiseIndex;
            dst.techIndex = src1.techIndex;
            dst.socialIndex = src1.socialIndex;

            a(src1.c());
        }

        @Override
        public ColumnInfo b() {
            return copy();
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            return copy();
        }

        // Typed copy of these column indices
        public final GiftBeanColumnInfo copy() {
            // Relies on super.b() returning a GiftBeanColumnInfo; any other result makes this cast
            // throw ClassCastException.
            return (GiftBeanColumnInfo) super.b();
        }
    }

    /**
     * Field names in declaration order, wrapped unmodifiable so callers of getFieldNames share one
     * list that they cannot alter.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("level");
        fieldNames.add("body");
        fieldNames.add("wise");
        fieldNames.add("tech");
        fieldNames.add("social");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Both fields start null and are filled together by injectObjectContext; each field accessor
     * checks proxyState and injects on its first call.
     */
    private GiftBeanColumnInfo columnInfo;
    private ProxyState<GiftBean> proxyState;

    /**
     * The injection runs here at once, so a proxy picks up whatever BaseRealm.objectContext holds
     * at construction time, and only then is proxyState.l() called.
     */
    GiftBeanRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.l();
    }

    /**
     * The state comes from the context object in BaseRealm.objectContext. That context must carry this
     * class's column info, or the cast below throws ClassCastException.
     */
    @SuppressWarnings("cast")
    private void injectObjectContext() {
        // If get() returns null, the dereference on the next line throws NullPointerException, so
        // a context must be in place before any proxy is built or touched.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();
        this.columnInfo = (GiftBeanColumnInfo) context.c();
        this.proxyState = new ProxyState<GiftBean>(GiftBean.class, this);
        // The new ProxyState is fully populated from the context before any accessor reads through
        // it.
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$level() {
        // The null check guards a proxy whose constructor did not inject, so the first accessor
        // call still sets up columnInfo and proxyState.
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().j();
        // The stored long is narrowed to int, keeping only its low 32 bits: a stored 4294967297
        // would read back as 1. proxyState.a().j() runs before each read.
        return (int) proxyState.b().f(columnInfo.levelIndex);
    }

    @Override
    public void realmSet$level(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Two write routes: when proxyState.k() is true the value goes through the row's b()
        // together with the row index c() and a final true flag, and is dropped entirely if
        // proxyState.c() is false. Otherwise proxyState.a().j() runs first and the value is set
        // directly on the row.
        if (proxyState.k()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                row.b().a(columnInfo.levelIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().j();
            proxyState.b().a(columnInfo.levelIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$body() {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Same read path as realmGet$level, using the body column index.
        proxyState.a().j();
        return (int) proxyState.b().f(columnInfo.bodyIndex);
    }

    @Override
    public void realmSet$body(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Same two write routes as realmSet$level, aimed at the body column.
        if (proxyState.k()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                row.b().a(columnInfo.bodyIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().j();
            proxyState.b().a(columnInfo.bodyIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$wise() {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Same read path as realmGet$level, using the wise column index.
        proxyState.a().j();
        return (int) proxyState.b().f(columnInfo.wiseIndex);
    }

    @Override
    public void realmSet$wise(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Same two write routes as realmSet$level, aimed at the wise column.
        if (proxyState.k()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                row.b().a(columnInfo.wiseIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().j();
            proxyState.b().a(columnInfo.wiseIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$tech() {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Same read path as realmGet$level, using the tech column index.
        proxyState.a().j();
        return (int) proxyState.b().f(columnInfo.techIndex);
    }

    @Override
    public void realmSet$tech(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Same two write routes as realmSet$level, aimed at the tech column.
        if (proxyState.k()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                row.b().a(columnInfo.techIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().j();
            proxyState.b().a(columnInfo.techIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$social() {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Same read path as realmGet$level, using the social column index.
        proxyState.a().j();
        return (int) proxyState.b().f(columnInfo.socialIndex);
    }

    @Override
    public void realmSet$social(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Same two write routes as realmSet$level, aimed at the social column.
        if (proxyState.k()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                row.b().a(columnInfo.socialIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().j();
            proxyState.b().a(columnInfo.socialIndex, value);
        }
    }

    /**
     * Adds the five INTEGER properties only when realmSchema.d reports GiftBean absent. An
     * existing schema is returned as it is, with no property checked or added. Every property gets
     * the same three flags built from Property.a, Property.c and Property.b.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        RealmObjectSchema realmObjectSchema;
        if (!realmSchema.d("GiftBean")) {
            realmObjectSchema = realmSchema.b("GiftBean");
            realmObjectSchema.a(new Property("level", RealmFieldType.INTEGER, !Property.a, !Property.c, Property.b));
            realmObjectSchema.a(new Property("body", RealmFieldType.INTEGER, !Property.a, !Property.c, Property.b));
            realmObjectSchema.a(new Property("wise", RealmFieldType.INTEGER, !Property.a, !Property.c, Property.b));
            realmObjectSchema.a(new Property("tech", RealmFieldType.INTEGER, !Property.a, !Property.c, Property.b));
            realmObjectSchema.a(new Property("social", RealmFieldType.INTEGER, !Property.a, !Property.c, Property.b));
        } else {
            realmObjectSchema = realmSchema.a("GiftBean");
        }
        return realmObjectSchema;
    }

    public static Table initTable(SharedRealm sharedRealm) {
        Table table;
        // The name is the class name with a class_ prefix, the same string that getTableName
        // returns and validateTable looks up. Columns are added only when the table does not exist
        // yet, in the order level, body, wise, tech, social, each with a false third argument. An
        // existing table is returned without any column being added or checked.
        if (!sharedRealm.a("class_GiftBean")) {
            table = sharedRealm.b("class_GiftBean");
            table.a(RealmFieldType.INTEGER, "level", false);
            table.a(RealmFieldType.INTEGER, "body", false);
            table.a(RealmFieldType.INTEGER, "wise", false);
            table.a(RealmFieldType.INTEGER, "tech", false);
            table.a(RealmFieldType.INTEGER, "social", false);
            table.b("");
        } else {
            table = sharedRealm.b("class_GiftBean");
        }
        return table;
    }

    /**
     * Checks an existing file against this class and returns the resolved column indices. Any
     * mismatch throws RealmMigrationNeededException carrying sharedRealm.j(). The checks run in
     * order: the table exists, then the column count, then for each field its presence, the
     * INTEGER type and a nullability test through table.b.
     */
    public static GiftBeanColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.a("class_GiftBean")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "The 'GiftBean' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_GiftBean");
        final long columnCount = table.g();
        // Exactly five columns are expected. Fewer always fails; more fails unless
        // allowExtraColumns is set, and is then only logged. Example: 4 columns throws "less than
        // expected"; 6 columns with allowExtraColumns true logs and moves on to the per-field
        // checks, which still require all five names.
        if (columnCount != 5) {
            if (columnCount < 5) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Field count is less than expected - expected 5 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.b("Field count is more than expected - expected 5 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Field count is more than expected - expected 5 but was " + columnCount);
            }
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Every column position goes into columnTypes, so a field stored at any position is
        // found below.
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.e(i), table.f(i));
        }

        // The column info is built before the name checks because the nullability tests below read
        // its indices.
        final GiftBeanColumnInfo columnInfo = new GiftBeanColumnInfo(sharedRealm.j(), table);

        // Presence is checked before type, so a missing level column is reported as missing, not
        // as a wrong type.
        if (!columnTypes.containsKey("level")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'level' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("level") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'int' for field 'level' in existing Realm file.");
        }
        // level is a primitive int in Java, so a column for which table.b reports true, described
        // in the message as supporting nulls, is rejected.
        if (table.b(columnInfo.levelIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'level' does support null values in the existing Realm file. Use corresponding boxed type for field 'level' or migrate using RealmObjectSchema.setNullable().");
        }

        // The same three checks repeat for body, wise, tech and social; each field fails at the
        // first check it does not pass, and later fields are not examined.
        if (!columnTypes.containsKey("body")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'body' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("body") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'int' for field 'body' in existing Realm file.");
        }
        if (table.b(columnInfo.bodyIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'body' does support null values in the existing Realm file. Use corresponding boxed type for field 'body' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("wise")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'wise' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("wise") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'int' for field 'wise' in existing Realm file.");
        }
        if (table.b(columnInfo.wiseIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'wise' does support null values in the existing Realm file. Use corresponding boxed type for field 'wise' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("tech")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'tech' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("tech") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'int' for field 'tech' in existing Realm file.");
        }
        if (table.b(columnInfo.techIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'tech' does support null values in the existing Realm file. Use corresponding boxed type for field 'tech' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("social")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'social' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("social") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'int' for field 'social' in existing Realm file.");
        }
        if (table.b(columnInfo.socialIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'social' does support null values in the existing Realm file. Use corresponding boxed type for field 'social' or migrate using RealmObjectSchema.setNullable().");
        }

        // Reached only when all five fields pass; these are the indices that proxies later read
        // through their columnInfo field.
        return columnInfo;
    }

    public static String getTableName() {
        return "class_GiftBean";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * The object is created through realm.a, with an empty exclude list, before any JSON is read.
     * A null value for a later field therefore throws after creation. Keys that are absent leave
     * their field as created, and keys other than the five field names are ignored.
     */
    public static GiftBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        GiftBean obj = realm.a(GiftBean.class, true, excludeFields);

        if (json.has("level")) {
            // A JSON null for this non-nullable field throws IllegalArgumentException. json.getInt
            // throws JSONException for values it cannot convert, such as a non-numeric string.
            if (json.isNull("level")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'level' to null.");
            } else {
                ((GiftBeanRealmProxyInterface) obj).realmSet$level((int) json.getInt("level"));
            }
        }
        if (json.has("body")) {
            if (json.isNull("body")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'body' to null.");
            } else {
                ((GiftBeanRealmProxyInterface) obj).realmSet$body((int) json.getInt("body"));
            }
        }
        if (json.has("wise")) {
            if (json.isNull("wise")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'wise' to null.");
            } else {
                ((GiftBeanRealmProxyInterface) obj).realmSet$wise((int) json.getInt("wise"));
            }
        }
        if (json.has("tech")) {
            if (json.isNull("tech")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'tech' to null.");
            } else {
                ((GiftBeanRealmProxyInterface) obj).realmSet$tech((int) json.getInt("tech"));
            }
        }
        if (json.has("social")) {
            if (json.isNull("social")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'social' to null.");
            } else {
                ((GiftBeanRealmProxyInterface) obj).realmSet$social((int) json.getInt("social"));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static GiftBean createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain GiftBean is filled field by field in whatever order the names arrive. It is
        // handed to realm.a only after the closing brace, so a null for any of the five fields
        // throws before anything reaches realm.a.
        GiftBean obj = new GiftBean();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("level")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader has moved past
                    // that value when the exception leaves this method.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'level' to null.");
                } else {
                    ((GiftBeanRealmProxyInterface) obj).realmSet$level((int) reader.nextInt());
                }
            } else if (name.equals("body")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'body' to null.");
                } else {
                    ((GiftBeanRealmProxyInterface) obj).realmSet$body((int) reader.nextInt());
                }
            } else if (name.equals("wise")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'wise' to null.");
                } else {
                    ((GiftBeanRealmProxyInterface) obj).realmSet$wise((int) reader.nextInt());
                }
            } else if (name.equals("tech")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'tech' to null.");
                } else {
                    ((GiftBeanRealmProxyInterface) obj).realmSet$tech((int) reader.nextInt());
                }
            } else if (name.equals("social")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'social' to null.");
                } else {
                    ((GiftBeanRealmProxyInterface) obj).realmSet$social((int) reader.nextInt());
                }
            } else {
                // Unknown names have their value skipped whole, nested objects and arrays
                // included, so the next nextName call lines up on the following key.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.a(obj);
    }

    public static GiftBean copyOrUpdate(Realm realm, GiftBean object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // A managed object whose realm's d field differs from realm.d is refused with the
        // other-thread message.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().d != realm.d) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A managed object whose realm's n() equals realm.n() is returned unchanged, with no copy
        // made.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().n().equals(realm.n())) {
            return object;
        }
        final BaseRealm.RealmObjectContext contextData = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();
        // A source already copied during this operation returns its earlier result; any other
        // object goes to copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (GiftBean)cachedRealmObject;
        } else {
            GiftBean realmObject = copy(realm, object, update, cache);
            return realmObject;
        }
    }

    /**
     * Creates a new object through realm.a and records source to result in cache before copying
     * any field, so a later lookup of the same source in the same operation finds this result and
     * does not create a second one. The five ints are then copied getter to setter.
     */
    public static GiftBean copy(Realm realm, GiftBean newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (GiftBean) cachedRealmObject;
        } else {
            GiftBean realmObject = realm.a(GiftBean.class, false, Collections.emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((GiftBeanRealmProxyInterface) realmObject).realmSet$level(((GiftBeanRealmProxyInterface) newObject).realmGet$level());
            ((GiftBeanRealmProxyInterface) realmObject).realmSet$body(((GiftBeanRealmProxyInterface) newObject).realmGet$body());
            ((GiftBeanRealmProxyInterface) realmObject).realmSet$wise(((GiftBeanRealmProxyInterface) newObject).realmGet$wise());
            ((GiftBeanRealmProxyInterface) realmObject).realmSet$tech(((GiftBeanRealmProxyInterface) newObject).realmGet$tech());
            ((GiftBeanRealmProxyInterface) realmObject).realmSet$social(((GiftBeanRealmProxyInterface) newObject).realmGet$social());
            return realmObject;
        }
    }

    public static long insert(Realm realm, GiftBean object, Map<RealmModel,Long> cache) {
        // A managed object from a realm whose n() matches realm.n() is left as it is, and its
        // existing row index is returned with nothing written.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().n().equals(realm.n())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().b().c();
        }
        Table table = realm.d(GiftBean.class);
        // The value from table.b() is passed to every native call below, together with the index
        // of the new row.
        long tableNativePtr = table.b();
        GiftBeanColumnInfo columnInfo = (GiftBeanColumnInfo) realm.g.a(GiftBean.class);
        // Appends one empty row; the object is mapped to that row index in cache before the five
        // ints are written as longs with a final false argument. This single-object form does not
        // look the object up in cache first.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.levelIndex, rowIndex, ((GiftBeanRealmProxyInterface)object).realmGet$level(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.bodyIndex, rowIndex, ((GiftBeanRealmProxyInterface)object).realmGet$body(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.wiseIndex, rowIndex, ((GiftBeanRealmProxyInterface)object).realmGet$wise(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.techIndex, rowIndex, ((GiftBeanRealmProxyInterface)object).realmGet$tech(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.socialIndex, rowIndex, ((GiftBeanRealmProxyInterface)object).realmGet$social(), false);
        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.d(GiftBean.class);
        long tableNativePtr = table.b();
        GiftBeanColumnInfo columnInfo = (GiftBeanColumnInfo) realm.g.a(GiftBean.class);
        GiftBean object = null;
        while (objects.hasNext()) {
            object = (GiftBean) objects.next();
            // Objects already in cache are skipped, so an instance that appears twice in the
            // iterator is written once. Managed objects of this realm are mapped to their existing
            // row instead of being copied.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().n().equals(realm.n())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().b().c());
                    continue;
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.levelIndex, rowIndex, ((GiftBeanRealmProxyInterface)object).realmGet$level(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.bodyIndex, rowIndex, ((GiftBeanRealmProxyInterface)object).realmGet$body(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.wiseIndex, rowIndex, ((GiftBeanRealmProxyInterface)object).realmGet$wise(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.techIndex, rowIndex, ((GiftBeanRealmProxyInterface)object).realmGet$tech(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.socialIndex, rowIndex, ((GiftBeanRealmProxyInterface)object).realmGet$social(), false);
            }
        }
    }

    /**
     * Takes the same steps as the single-object insert: a managed object of this realm returns its
     * row index, and any other object gets a new row with all five fields written.
     */
    public static long insertOrUpdate(Realm realm, GiftBean object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().n().equals(realm.n())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().b().c();
        }
        Table table = realm.d(GiftBean.class);
        long tableNativePtr = table.b();
        GiftBeanColumnInfo columnInfo = (GiftBeanColumnInfo) realm.g.a(GiftBean.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.levelIndex, rowIndex, ((GiftBeanRealmProxyInterface)object).realmGet$level(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.bodyIndex, rowIndex, ((GiftBeanRealmProxyInterface)object).realmGet$body(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.wiseIndex, rowIndex, ((GiftBeanRealmProxyInterface)object).realmGet$wise(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.techIndex, rowIndex, ((GiftBeanRealmProxyInterface)object).realmGet$tech(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.socialIndex, rowIndex, ((GiftBeanRealmProxyInterface)object).realmGet$social(), false);
        return rowIndex;
    }

    /**
     * Takes the same steps as the iterator form of insert, including the cache skip and the
     * mapping of managed objects to their existing rows.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.d(GiftBean.class);
        long tableNativePtr = table.b();
        GiftBeanColumnInfo columnInfo = (GiftBeanColumnInfo) realm.g.a(GiftBean.class);
        GiftBean object = null;
        while (objects.hasNext()) {
            object = (GiftBean) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().n().equals(realm.n())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().b().c());
                    continue;
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.levelIndex, rowIndex, ((GiftBeanRealmProxyInterface)object).realmGet$level(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.bodyIndex, rowIndex, ((GiftBeanRealmProxyInterface)object).realmGet$body(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.wiseIndex, rowIndex, ((GiftBeanRealmProxyInterface)object).realmGet$wise(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.techIndex, rowIndex, ((GiftBeanRealmProxyInterface)object).realmGet$tech(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.socialIndex, rowIndex, ((GiftBeanRealmProxyInterface)object).realmGet$social(), false);
            }
        }
    }

    /**
     * Returns null past maxDepth or for null input. The cache records, for each source, the depth
     * at which its unmanaged copy was made. Example: a copy cached at depth 2 that is reached
     * again at depth 1 (1 < 2) gets its depth lowered to 1 and its fields rewritten; one reached
     * again at depth 3 is returned from the cache as it is.
     */
    public static GiftBean createDetachedCopy(GiftBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        GiftBean unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (GiftBean)cachedObject.b;
            }
            unmanagedObject = (GiftBean)cachedObject.b;
            cachedObject.a = currentDepth;
        } else {
            // A fresh object is cached with currentDepth before its fields are set, so any later
            // lookup of the same source during this operation finds it.
            unmanagedObject = new GiftBean();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((GiftBeanRealmProxyInterface) unmanagedObject).realmSet$level(((GiftBeanRealmProxyInterface) realmObject).realmGet$level());
        ((GiftBeanRealmProxyInterface) unmanagedObject).realmSet$body(((GiftBeanRealmProxyInterface) realmObject).realmGet$body());
        ((GiftBeanRealmProxyInterface) unmanagedObject).realmSet$wise(((GiftBeanRealmProxyInterface) realmObject).realmGet$wise());
        ((GiftBeanRealmProxyInterface) unmanagedObject).realmSet$tech(((GiftBeanRealmProxyInterface) realmObject).realmGet$tech());
        ((GiftBeanRealmProxyInterface) unmanagedObject).realmSet$social(((GiftBeanRealmProxyInterface) realmObject).realmGet$social());
        return unmanagedObject;
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Combines the realm's n(), the table name and the row index with the 17/31 scheme, the
        // same three values that equals compares. The long index is folded by xoring its high half
        // into its low half. Example: both names null and row 3 give 17, then 527, then 16337,
        // then 506447 + 3 = 506450; row 4294967297 folds to 4294967296, whose int cast is 0.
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
        // Only another GiftBeanRealmProxy can be equal; a plain GiftBean holding the same values
        // is not, because the classes differ.
        if (o == null || getClass() != o.getClass()) return false;

        GiftBeanRealmProxy aGiftBean = (GiftBeanRealmProxy)o;

        String path = proxyState.a().n();
        String otherPath = aGiftBean.proxyState.a().n();
        // Null-safe comparison: two null paths count as equal, while one null and one non-null
        // path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().p();
        String otherTableName = aGiftBean.proxyState.b().b().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Equal only when the realm path, table name and row index all match, so two distinct
        // proxy instances on the same row compare equal.
        if (proxyState.b().c() != aGiftBean.proxyState.b().c()) return false;

        return true;
    }

}
