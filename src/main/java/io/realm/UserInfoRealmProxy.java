/*
 * Maps the UserInfo model onto the Realm table class_UserInfo: UserInfoColumnInfo resolves fifteen
 * column positions, and each proxy reads and writes one row through proxyState using those
 * positions. Static methods create or validate the table and schema. Objects enter through JSON,
 * through the copyOrUpdate, copy and update graph paths, or through the row-level insert and
 * insertOrUpdate paths, with uuid as the lookup key and shared cache maps so an object met twice
 * maps to one row; createDetachedCopy builds plain objects back out, down to a depth limit. The
 * factories fill BaseRealm.objectContext just before constructing a proxy, which reads it at once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.draratix.draratix.model.GiftBean;
import com.draratix.draratix.model.GiftDetail;
import com.draratix.draratix.model.UserInfo;

import io.realm.exceptions.RealmException;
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
 * Instances stand in for UserInfo: each overridden realmGet$/realmSet$ pair works against one row
 * of class_UserInfo instead of a Java field, and the static methods below create, fill, copy and
 * validate those rows.
 */
public class UserInfoRealmProxy extends UserInfo
    implements RealmObjectProxy, UserInfoRealmProxyInterface {

    // Column indices of the UserInfo table.
    static final class UserInfoColumnInfo extends ColumnInfo
        implements Cloneable {

        /**
         * Each index is filled in the constructor from a(path, table, "UserInfo", name), and the
         * accessors address columns only through these fields, so a column's position comes from
         * the opened table and not from the declaration order here.
         */
        public long uuidIndex;
        public long nicknameIndex;
        public long headimgurlIndex;
        public long sexIndex;
        public long sexInDraratixIndex;
        public long provinceIndex;
        public long all_starIndex;
        public long starIndex;
        public long babyNameIndex;
        /**
         * Index of the column holding a single link to a GiftBean row; the object getter and
         * setter use it, and so do the native link writes in insert and insertOrUpdate.
         */
        public long giftBeanIndex;
        public long babyBirthIndex;
        public long rankIndex;
        public long cityIndex;
        public long countryIndex;
        /**
         * Index of the GiftDetail list column; realmGet$giftDetails and the insert paths open a
         * link view on this column of the current row.
         */
        public long giftDetailsIndex;

        /**
         * Runs one lookup per field in FIELD_NAMES order and stores each result twice: in its own
         * field, which is what the accessors read, and in indicesMap under the field name. The map
         * is created with capacity 15, one slot per field. validateTable builds this object before
         * it checks that each column exists, so these lookups run on a table that may still fail
         * validation.
         */
        UserInfoColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(15);
            this.uuidIndex = a(path, table, "UserInfo", "uuid");
            indicesMap.put("uuid", this.uuidIndex);
            this.nicknameIndex = a(path, table, "UserInfo", "nickname");
            indicesMap.put("nickname", this.nicknameIndex);
            this.headimgurlIndex = a(path, table, "UserInfo", "headimgurl");
            indicesMap.put("headimgurl", this.headimgurlIndex);
            this.sexIndex = a(path, table, "UserInfo", "sex");
            indicesMap.put("sex", this.sexIndex);
            this.sexInDraratixIndex = a(path, table, "UserInfo", "sexInDraratix");
            indicesMap.put("sexInDraratix", this.sexInDraratixIndex);
            this.provinceIndex = a(path, table, "UserInfo", "province");
            indicesMap.put("province", this.provinceIndex);
            this.all_starIndex = a(path, table, "UserInfo", "all_star");
            indicesMap.put("all_star", this.all_starIndex);
            this.starIndex = a(path, table, "UserInfo", "star");
            indicesMap.put("star", this.starIndex);
            this.babyNameIndex = a(path, table, "UserInfo", "babyName");
            indicesMap.put("babyName", this.babyNameIndex);
            this.giftBeanIndex = a(path, table, "UserInfo", "giftBean");
            indicesMap.put("giftBean", this.giftBeanIndex);
            this.babyBirthIndex = a(path, table, "UserInfo", "babyBirth");
            indicesMap.put("babyBirth", this.babyBirthIndex);
            this.rankIndex = a(path, table, "UserInfo", "rank");
            indicesMap.put("rank", this.rankIndex);
            this.cityIndex = a(path, table, "UserInfo", "city");
            indicesMap.put("city", this.cityIndex);
            this.countryIndex = a(path, table, "UserInfo", "country");
            indicesMap.put("country", this.countryIndex);
            this.giftDetailsIndex = a(path, table, "UserInfo", "giftDetails");
            indicesMap.put("giftDetails", this.giftDetailsIndex);

            // Called once, after every lookup has finished, with the complete name-to-index map.
            a(indicesMap);
        }

        @Override
        public final void a(ColumnInfo src) {
            final UserInfoColumnInfo src1 = (UserInfoColumnInfo) src;
            this.uuidIndex = src1.uuidIndex;
            this.nicknameIndex = src1.nicknameIndex;
            this.headimgurlIndex = src1.headimgurlIndex;
            this.sexIndex = src1.sexIndex;
            this.sexInDraratixIndex = src1.sexInDraratixIndex;
            this.provinceIndex = src1.provinceIndex;
            this.all_starIndex = src1.all_starIndex;
            this.starIndex = src1.starIndex;
            this.babyNameIndex = src1.babyNameIndex;
            this.giftBeanIndex = src1.giftBeanIndex;
            this.babyBirthIndex = src1.babyBirthIndex;
            this.rankIndex = src1.rankIndex;
            this.cityIndex = src1.cityIndex;
            this.countryIndex = src1.countryIndex;
            this.giftDetailsIndex = src1.giftDetailsIndex;

            a(src1.c());
        }

        /**
         * Typed entry point for copying. super.b() is the base-class implementation, so the
         * override of b() below, which calls copy(), does not call itself.
         */
        public final UserInfoColumnInfo copy() {
            return (UserInfoColumnInfo) super.b();
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            return copy();
        }

        @Override
        public final ColumnInfo b() {
            return copy();
        }

    }

    /**
     * Column positions for this object; set from the object context in injectObjectContext and
     * read by every accessor.
     */
    private UserInfoColumnInfo columnInfo;
    /**
     * Holds this object's realm and row; every accessor checks it for null and fills it through
     * injectObjectContext before use.
     */
    private ProxyState<UserInfo> proxyState;
    /**
     * Field names in column order, the same order used by the UserInfoColumnInfo constructor,
     * initTable and createRealmObjectSchema. getFieldNames returns this list, which is wrapped as
     * unmodifiable, so callers cannot add or remove names.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("uuid");
        fieldNames.add("nickname");
        fieldNames.add("headimgurl");
        fieldNames.add("sex");
        fieldNames.add("sexInDraratix");
        fieldNames.add("province");
        fieldNames.add("all_star");
        fieldNames.add("star");
        fieldNames.add("babyName");
        fieldNames.add("giftBean");
        fieldNames.add("babyBirth");
        fieldNames.add("rank");
        fieldNames.add("city");
        fieldNames.add("country");
        fieldNames.add("giftDetails");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Package-private. createOrUpdateUsingJsonObject and copyOrUpdate fill BaseRealm.objectContext
     * with the realm, row and column info right before calling this, and injectObjectContext
     * copies those values in at once, so the proxy takes whatever the context holds at the moment
     * of construction. proxyState.l() is then called on the fresh state.
     */
    UserInfoRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.l();
    }

    /**
     * Reads the context stored in BaseRealm.objectContext and casts its c() value to
     * UserInfoColumnInfo; the cast holds only when the context was filled with the UserInfo column
     * info, as the factories here do with realm.g.a(UserInfo.class). The new ProxyState then
     * receives four values from the context, a, b, d and e, in that order.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (UserInfoColumnInfo) context.c();
        this.proxyState = new ProxyState<UserInfo>(UserInfo.class, this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    /**
     * Like every getter in this class, it calls proxyState.a().j() before touching the row, then
     * reads the string at uuidIndex through k.
     */
    @Override
    public String realmGet$uuid() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().j();
        return (java.lang.String) proxyState.b().k(columnInfo.uuidIndex);
    }

    /**
     * Never stores the value. When proxyState.k() is true the method returns having written
     * nothing; otherwise it calls j() and throws RealmException. A row's key is fixed when the row
     * is made, by realm.a(UserInfo.class, key, ...) in copy and the JSON path or by table.a(key,
     * false) in the insert paths, and copy, update and createOrUpdateUsingJsonObject never call
     * this setter on a managed object.
     */
    @Override
    public void realmSet$uuid(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // The primary key can only be set while the object is under construction.
        if (!proxyState.k()) {
            // j() runs before the exception, the same order the writing branches of the other
            // setters use.
            proxyState.a().j();
            throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$nickname() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().j();
        return (java.lang.String) proxyState.b().k(columnInfo.nicknameIndex);
    }

    /**
     * Two write routes, chosen by proxyState.k(). When it is true and c() is false, the call is
     * dropped without writing; otherwise the value goes through the row's table b(), addressed by
     * column index and the row's c() index with a trailing true, and null uses the overload that
     * takes no value. When k() is false, j() runs first and the row is written directly, with
     * c(index) for null and a(index, value) otherwise. Every string setter below follows this
     * shape; only the column index differs.
     */
    @Override
    public void realmSet$nickname(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.k()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            // Null is accepted because nickname is created as a nullable string column (true in
            // initTable), and validateTable throws unless an existing file agrees.
            if (value == null) {
                row.b().a(columnInfo.nicknameIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.nicknameIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().j();
            if (value == null) {
                proxyState.b().c(columnInfo.nicknameIndex);
            } else {
                proxyState.b().a(columnInfo.nicknameIndex, value);
            }
        }
    }

    /**
     * Reads headimgurl from the current row on every call; nothing is kept in a Java field.
     */
    @Override
    public String realmGet$headimgurl() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().j();
        return (java.lang.String) proxyState.b().k(columnInfo.headimgurlIndex);
    }

    /**
     * Same two routes as realmSet$nickname, writing headimgurlIndex; null is stored rather than
     * rejected.
     */
    @Override
    public void realmSet$headimgurl(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.k()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.headimgurlIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.headimgurlIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().j();
            if (value == null) {
                proxyState.b().c(columnInfo.headimgurlIndex);
            } else {
                proxyState.b().a(columnInfo.headimgurlIndex, value);
            }
        }
    }

    /**
     * Reads the sex string column, which is a separate column from the int field declared after
     * it.
     */
    @Override
    public String realmGet$sex() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().j();
        return (java.lang.String) proxyState.b().k(columnInfo.sexIndex);
    }

    /**
     * Same two routes as realmSet$nickname, writing sexIndex.
     */
    @Override
    public void realmSet$sex(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.k()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.sexIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.sexIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().j();
            if (value == null) {
                proxyState.b().c(columnInfo.sexIndex);
            } else {
                proxyState.b().a(columnInfo.sexIndex, value);
            }
        }
    }

    /**
     * Reads this int column through f rather than k and applies an (int) cast; initTable creates
     * the column with false, and validateTable rejects it if table.b reports true, so there is no
     * null case to handle.
     */
    @Override
    public int realmGet$sexInDraratix() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().j();
        return (int) proxyState.b().f(columnInfo.sexInDraratixIndex);
    }

    /**
     * Same routes as the string setters, but each route has a single write call because an int
     * cannot be null. Both JSON readers throw IllegalArgumentException on a JSON null for this
     * field before this setter is reached.
     */
    @Override
    public void realmSet$sexInDraratix(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.k()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            row.b().a(columnInfo.sexInDraratixIndex, row.c(), value, true);
        } else {
            proxyState.a().j();
            proxyState.b().a(columnInfo.sexInDraratixIndex, value);
        }
    }

    /**
     * Reads the nullable province string from the current row.
     */
    @Override
    public String realmGet$province() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().j();
        return (java.lang.String) proxyState.b().k(columnInfo.provinceIndex);
    }

    /**
     * Writes provinceIndex through the same routes as realmSet$nickname. From
     * createOrUpdateUsingJsonObject it receives null for a JSON null and json.getString otherwise.
     */
    @Override
    public void realmSet$province(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.k()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.provinceIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.provinceIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().j();
            if (value == null) {
                proxyState.b().c(columnInfo.provinceIndex);
            } else {
                proxyState.b().a(columnInfo.provinceIndex, value);
            }
        }
    }

    /**
     * all_star is a string column even though star, declared right after it, is an int; the two
     * are read through different row calls, k and f.
     */
    @Override
    public String realmGet$all_star() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().j();
        return (java.lang.String) proxyState.b().k(columnInfo.all_starIndex);
    }

    /**
     * Same two routes as realmSet$nickname, writing all_starIndex.
     */
    @Override
    public void realmSet$all_star(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.k()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.all_starIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.all_starIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().j();
            if (value == null) {
                proxyState.b().c(columnInfo.all_starIndex);
            } else {
                proxyState.b().a(columnInfo.all_starIndex, value);
            }
        }
    }

    /**
     * Reads star through f with an (int) cast, the same pattern as the other two int fields.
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
     * Same single-write routes as the other int setters. The insert paths write this column with
     * nativeSetLong on every object, with no null check, because an int always has a value.
     */
    @Override
    public void realmSet$star(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.k()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            row.b().a(columnInfo.starIndex, row.c(), value, true);
        } else {
            proxyState.a().j();
            proxyState.b().a(columnInfo.starIndex, value);
        }
    }

    /**
     * Reads the nullable babyName string from the current row.
     */
    @Override
    public String realmGet$babyName() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().j();
        return (java.lang.String) proxyState.b().k(columnInfo.babyNameIndex);
    }

    /**
     * Same two routes as realmSet$nickname, writing babyNameIndex.
     */
    @Override
    public void realmSet$babyName(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.k()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.babyNameIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.babyNameIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().j();
            if (value == null) {
                proxyState.b().c(columnInfo.babyNameIndex);
            } else {
                proxyState.b().a(columnInfo.babyNameIndex, value);
            }
        }
    }

    /**
     * Returns null when the row's a(giftBeanIndex) check is true, without touching GiftBean.
     * Otherwise it asks the realm for a GiftBean built from m(giftBeanIndex), passing false and an
     * empty string list.
     */
    @Override
    public GiftBean realmGet$giftBean() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().j();
        if (proxyState.b().a(columnInfo.giftBeanIndex)) {
            return null;
        }
        return proxyState.a().get(com.draratix.draratix.model.GiftBean.class, proxyState.b().m(columnInfo.giftBeanIndex), false, Collections.<String>emptyList());
    }

    /**
     * The k() route has two early exits: c() false, or the name "giftBean" present in
     * proxyState.d(). createOrUpdateUsingJsonObject puts that same name into excludeFields when
     * its JSON carries a giftBean. Only the k() route copies an unmanaged value into the realm;
     * the other route rejects it. In both routes a null value is passed to o(giftBeanIndex).
     */
    @Override
    public void realmSet$giftBean(GiftBean value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.k()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("giftBean")) {
                return;
            }
            // An unmanaged object is copied into the Realm first.
            if (value != null && !RealmObject.isManaged(value)) {
                // value is reassigned, so the validity and realm checks below apply to the result
                // of realm.a and not to the caller's unmanaged object.
                value = ((Realm) proxyState.a()).a(value);
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.o(columnInfo.giftBeanIndex);
            } else {
                // A managed object that has become invalid is rejected here, even on the copying
                // route.
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                // Realms are compared by reference with !=, so any other realm instance is
                // rejected, whatever it holds.
                if (((RealmObjectProxy) value).realmGet$proxyState().a() != proxyState.a()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                // The link is written with the value c() taken from the target object's own row,
                // through the row's table and with a trailing true.
                row.b().b(columnInfo.giftBeanIndex, row.c(), ((RealmObjectProxy) value).realmGet$proxyState().b().c(), true);
            }
        } else {
            // No copying on this route: anything that is not both managed and valid throws
            // IllegalArgumentException, so the caller must pass an object already stored in this
            // same realm instance.
            proxyState.a().j();
            if (value == null) {
                proxyState.b().o(columnInfo.giftBeanIndex);
            } else {
                if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy) value).realmGet$proxyState().a() != proxyState.a()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                proxyState.b().b(columnInfo.giftBeanIndex, ((RealmObjectProxy) value).realmGet$proxyState().b().c());
            }
        }
    }

    @Override
    public String realmGet$babyBirth() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().j();
        return (java.lang.String) proxyState.b().k(columnInfo.babyBirthIndex);
    }

    @Override
    public void realmSet$babyBirth(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.k()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.babyBirthIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.babyBirthIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().j();
            if (value == null) {
                proxyState.b().c(columnInfo.babyBirthIndex);
            } else {
                proxyState.b().a(columnInfo.babyBirthIndex, value);
            }
        }
    }

    @Override
    public int realmGet$rank() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().j();
        return (int) proxyState.b().f(columnInfo.rankIndex);
    }

    @Override
    public void realmSet$rank(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.k()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            row.b().a(columnInfo.rankIndex, row.c(), value, true);
        } else {
            proxyState.a().j();
            proxyState.b().a(columnInfo.rankIndex, value);
        }
    }

    @Override
    public String realmGet$city() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().j();
        return (java.lang.String) proxyState.b().k(columnInfo.cityIndex);
    }

    @Override
    public void realmSet$city(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.k()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.cityIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.cityIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().j();
            if (value == null) {
                proxyState.b().c(columnInfo.cityIndex);
            } else {
                proxyState.b().a(columnInfo.cityIndex, value);
            }
        }
    }

    @Override
    public String realmGet$country() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().j();
        return (java.lang.String) proxyState.b().k(columnInfo.countryIndex);
    }

    @Override
    public void realmSet$country(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.k()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.countryIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.countryIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().j();
            if (value == null) {
                proxyState.b().c(columnInfo.countryIndex);
            } else {
                proxyState.b().a(columnInfo.countryIndex, value);
            }
        }
    }

    /**
     * Wrapper built on the first call to realmGet$giftDetails. It is assigned nowhere else, so
     * every later call on this proxy returns the same RealmList instance.
     */
    private RealmList<GiftDetail> giftDetailsRealmList;

    @Override
    public RealmList<GiftDetail> realmGet$giftDetails() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().j();
        // The check comes after j(), so j() runs even when the cached wrapper is returned.
        if (giftDetailsRealmList != null) {
            return giftDetailsRealmList;
        } else {
            // The wrapper is built from the link view n(giftDetailsIndex) of the current row,
            // together with GiftDetail.class and the realm.
            LinkView linkView = proxyState.b().n(columnInfo.giftDetailsIndex);
            giftDetailsRealmList = new RealmList<GiftDetail>(GiftDetail.class, linkView, proxyState.a());
            return giftDetailsRealmList;
        }
    }

    /**
     * When proxyState.k() is true the method may return early (c() false, or "giftDetails" in
     * proxyState.d()) and may rebuild value so that unmanaged elements become managed copies. Both
     * routes then reach the same code that rewrites the stored list. That code calls links.a()
     * before it looks at value, so a null value still reaches links.a() and then returns with
     * nothing added.
     */
    @Override
    public void realmSet$giftDetails(RealmList<GiftDetail> value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.k()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("giftDetails")) {
                return;
            }
            // Unmanaged elements are copied into the Realm first.
            if (value != null && !value.j()) {
                // The rebuilt list keeps the original order, and null and already managed elements
                // are kept as they are. Example: [managed A, unmanaged B] becomes [A, realm.a(B)].
                Realm realm = (Realm) this.proxyState.a();
                RealmList<GiftDetail> original = value;
                value = new RealmList<GiftDetail>();
                for (Iterator<GiftDetail> it = original.iterator(); it.hasNext();) {
                    GiftDetail item = it.next();
                    if (item == null || RealmObject.isManaged(item)) {
                        value.c(item);
                    } else {
                        value.c(realm.a(item));
                    }
                }
            }
        }
        // Shared by both routes: j() first, then the link view of this row's giftDetails column.
        proxyState.a().j();
        LinkView links = proxyState.b().n(columnInfo.giftDetailsIndex);
        links.a();
        if (value == null) {
            return;
        }
        // Every element must be managed, valid and in this same realm instance (reference
        // comparison). Elements are added one at a time using their row's c() value, so if the
        // third element fails, the first two have already been added and links.a() has already run
        // when the exception is thrown.
        for (Iterator<GiftDetail> it = (Iterator<GiftDetail>) value.iterator(); it.hasNext();) {
            RealmModel linkedObject = it.next();
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy) linkedObject).realmGet$proxyState().a() != proxyState.a()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.d(((RealmObjectProxy) linkedObject).realmGet$proxyState().b().c());
        }
    }

    /**
     * Adds the UserInfo class only when realmSchema.d("UserInfo") is false; otherwise it returns
     * the existing entry from a("UserInfo") without checking it. Properties are added in
     * FIELD_NAMES order. uuid is the only property built with Property.a and Property.c, and the
     * three INTEGER properties are the only ones built with Property.b. The OBJECT and LIST
     * properties take their target class from realmSchema.a.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.d("UserInfo")) {
            RealmObjectSchema realmObjectSchema = realmSchema.b("UserInfo");
            realmObjectSchema.a(new Property("uuid", RealmFieldType.STRING, Property.a, Property.c, !Property.b));
            realmObjectSchema.a(new Property("nickname", RealmFieldType.STRING, !Property.a, !Property.c, !Property.b));
            realmObjectSchema.a(new Property("headimgurl", RealmFieldType.STRING, !Property.a, !Property.c, !Property.b));
            realmObjectSchema.a(new Property("sex", RealmFieldType.STRING, !Property.a, !Property.c, !Property.b));
            realmObjectSchema.a(new Property("sexInDraratix", RealmFieldType.INTEGER, !Property.a, !Property.c, Property.b));
            realmObjectSchema.a(new Property("province", RealmFieldType.STRING, !Property.a, !Property.c, !Property.b));
            realmObjectSchema.a(new Property("all_star", RealmFieldType.STRING, !Property.a, !Property.c, !Property.b));
            realmObjectSchema.a(new Property("star", RealmFieldType.INTEGER, !Property.a, !Property.c, Property.b));
            realmObjectSchema.a(new Property("babyName", RealmFieldType.STRING, !Property.a, !Property.c, !Property.b));
            // GiftBean's schema has to exist before the giftBean property is added, because
            // realmSchema.a("GiftBean") supplies the target; GiftBeanRealmProxy creates it when it
            // is missing. The same holds for GiftDetail further down.
            if (!realmSchema.d("GiftBean")) {
                GiftBeanRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.a(new Property("giftBean", RealmFieldType.OBJECT, realmSchema.a("GiftBean")));
            realmObjectSchema.a(new Property("babyBirth", RealmFieldType.STRING, !Property.a, !Property.c, !Property.b));
            realmObjectSchema.a(new Property("rank", RealmFieldType.INTEGER, !Property.a, !Property.c, Property.b));
            realmObjectSchema.a(new Property("city", RealmFieldType.STRING, !Property.a, !Property.c, !Property.b));
            realmObjectSchema.a(new Property("country", RealmFieldType.STRING, !Property.a, !Property.c, !Property.b));
            if (!realmSchema.d("GiftDetail")) {
                GiftDetailRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.a(new Property("giftDetails", RealmFieldType.LIST, realmSchema.a("GiftDetail")));
            return realmObjectSchema;
        }
        return realmSchema.a("UserInfo");
    }

    /**
     * Creates class_UserInfo only when sharedRealm.a reports it absent, and otherwise returns the
     * existing table untouched. Columns are added in FIELD_NAMES order. Every STRING column gets
     * true as the third argument and the three INTEGER columns get false, which is exactly what
     * validateTable later demands from table.b for each column.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.a("class_UserInfo")) {
            Table table = sharedRealm.b("class_UserInfo");
            table.a(RealmFieldType.STRING, "uuid", true);
            table.a(RealmFieldType.STRING, "nickname", true);
            table.a(RealmFieldType.STRING, "headimgurl", true);
            table.a(RealmFieldType.STRING, "sex", true);
            table.a(RealmFieldType.INTEGER, "sexInDraratix", false);
            table.a(RealmFieldType.STRING, "province", true);
            table.a(RealmFieldType.STRING, "all_star", true);
            table.a(RealmFieldType.INTEGER, "star", false);
            table.a(RealmFieldType.STRING, "babyName", true);
            // GiftBeanRealmProxy.initTable must run before the OBJECT column is added, because
            // sharedRealm.b("class_GiftBean") supplies the target table; GiftDetail is handled the
            // same way before the LIST column.
            if (!sharedRealm.a("class_GiftBean")) {
                GiftBeanRealmProxy.initTable(sharedRealm);
            }
            table.a(RealmFieldType.OBJECT, "giftBean", sharedRealm.b("class_GiftBean"));
            table.a(RealmFieldType.STRING, "babyBirth", true);
            table.a(RealmFieldType.INTEGER, "rank", false);
            table.a(RealmFieldType.STRING, "city", true);
            table.a(RealmFieldType.STRING, "country", true);
            if (!sharedRealm.a("class_GiftDetail")) {
                GiftDetailRealmProxy.initTable(sharedRealm);
            }
            table.a(RealmFieldType.LIST, "giftDetails", sharedRealm.b("class_GiftDetail"));
            // Runs once every column exists: the uuid column is passed to n by index and to b by
            // name. validateTable later checks that table.k() equals uuid's index and that table.q
            // is true for it, and the insert paths read the key column from the same k().
            table.n(table.a("uuid"));
            table.b("uuid");
            return table;
        }
        return sharedRealm.b("class_UserInfo");
    }

    /**
     * Checks an existing class_UserInfo against the model and returns the resolved column info. It
     * throws RealmMigrationNeededException, carrying sharedRealm.j(), at the first mismatch.
     * Checks run in this order: the table exists, the column count, then each field in FIELD_NAMES
     * order for presence, type and nullability, plus the key and index for uuid and the target
     * table for the two link fields. allowExtraColumns affects only the count check.
     */
    public static UserInfoColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.a("class_UserInfo")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "The 'UserInfo' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_UserInfo");
        final long columnCount = table.g();
        // Exactly 15 columns passes silently. With 14 it always throws, whatever allowExtraColumns
        // says. With 16 it logs through RealmLog.b and continues when allowExtraColumns is true,
        // and throws when it is false.
        if (columnCount != 15) {
            if (columnCount < 15) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Field count is less than expected - expected 15 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.b("Field count is more than expected - expected 15 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Field count is more than expected - expected 15 but was " + columnCount);
            }
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Every column is read, so a field stored beyond position 14 is still found when there
        // are extra columns.
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.e(i), table.f(i));
        }

        // Built before the field checks so the nullability and link checks can address columns by
        // resolved index; it is returned only if every check below passes.
        final UserInfoColumnInfo columnInfo = new UserInfoColumnInfo(sharedRealm.j(), table);

        if (!columnTypes.containsKey("uuid")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'uuid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("uuid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'uuid' in existing Realm file.");
        }
        // The uuid column must report true from table.b, the same flag initTable passes for every
        // string column.
        if (!table.b(columnInfo.uuidIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "@PrimaryKey field 'uuid' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // table.k() must be exactly the uuid column's index; any other column fails.
        if (table.k() != table.a("uuid")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Primary key not defined for field 'uuid' in existing Realm file. Add @PrimaryKey.");
        }
        // Also requires table.q to be true for uuid, to match the b("uuid") call in initTable.
        if (!table.q(table.a("uuid"))) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Index not defined for field 'uuid' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("nickname")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'nickname' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("nickname") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'nickname' in existing Realm file.");
        }
        // String fields must report true from table.b; initTable creates every one of them with
        // true.
        if (!table.b(columnInfo.nicknameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'nickname' is required. Either set @Required to field 'nickname' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("headimgurl")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'headimgurl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("headimgurl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'headimgurl' in existing Realm file.");
        }
        if (!table.b(columnInfo.headimgurlIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'headimgurl' is required. Either set @Required to field 'headimgurl' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("sex")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'sex' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("sex") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'sex' in existing Realm file.");
        }
        if (!table.b(columnInfo.sexIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'sex' is required. Either set @Required to field 'sex' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("sexInDraratix")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'sexInDraratix' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("sexInDraratix") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'int' for field 'sexInDraratix' in existing Realm file.");
        }
        // The check is inverted for int fields: true from table.b fails, because initTable creates
        // them with false and the Java field is a primitive int.
        if (table.b(columnInfo.sexInDraratixIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'sexInDraratix' does support null values in the existing Realm file. Use corresponding boxed type for field 'sexInDraratix' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("province")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'province' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("province") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'province' in existing Realm file.");
        }
        if (!table.b(columnInfo.provinceIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'province' is required. Either set @Required to field 'province' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("all_star")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'all_star' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("all_star") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'all_star' in existing Realm file.");
        }
        if (!table.b(columnInfo.all_starIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'all_star' is required. Either set @Required to field 'all_star' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("star")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'star' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("star") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'int' for field 'star' in existing Realm file.");
        }
        if (table.b(columnInfo.starIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'star' does support null values in the existing Realm file. Use corresponding boxed type for field 'star' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("babyName")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'babyName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("babyName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'babyName' in existing Realm file.");
        }
        if (!table.b(columnInfo.babyNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'babyName' is required. Either set @Required to field 'babyName' or migrate using RealmObjectSchema.setNullable().");
        }
        // A link field is checked in three steps: the column type must be OBJECT, class_GiftBean
        // must exist, and j(giftBeanIndex).a(table_3) must be true. The last message includes both
        // table names from p().
        if (!columnTypes.containsKey("giftBean")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'giftBean' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("giftBean") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'GiftBean' for field 'giftBean'");
        }
        if (!sharedRealm.a("class_GiftBean")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing class 'class_GiftBean' for field 'giftBean'");
        }
        Table table_3 = sharedRealm.b("class_GiftBean");
        if (!table.j(columnInfo.giftBeanIndex).a(table_3)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid RealmObject for field 'giftBean': '" + table.j(columnInfo.giftBeanIndex).p() + "' expected - was '" + table_3.p() + "'");
        }
        if (!columnTypes.containsKey("babyBirth")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'babyBirth' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("babyBirth") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'babyBirth' in existing Realm file.");
        }
        if (!table.b(columnInfo.babyBirthIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'babyBirth' is required. Either set @Required to field 'babyBirth' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("rank")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'rank' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("rank") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'int' for field 'rank' in existing Realm file.");
        }
        if (table.b(columnInfo.rankIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'rank' does support null values in the existing Realm file. Use corresponding boxed type for field 'rank' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("city")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'city' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("city") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'city' in existing Realm file.");
        }
        if (!table.b(columnInfo.cityIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'city' is required. Either set @Required to field 'city' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("country")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'country' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("country") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'country' in existing Realm file.");
        }
        if (!table.b(columnInfo.countryIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'country' is required. Either set @Required to field 'country' or migrate using RealmObjectSchema.setNullable().");
        }
        // The same three steps for the list: LIST type, class_GiftDetail present, and the
        // j(giftDetailsIndex) table checked against it with a.
        if (!columnTypes.containsKey("giftDetails")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'giftDetails'");
        }
        if (columnTypes.get("giftDetails") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'GiftDetail' for field 'giftDetails'");
        }
        if (!sharedRealm.a("class_GiftDetail")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing class 'class_GiftDetail' for field 'giftDetails'");
        }
        Table table_15 = sharedRealm.b("class_GiftDetail");
        if (!table.j(columnInfo.giftDetailsIndex).a(table_15)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid RealmList type for field 'giftDetails': '" + table.j(columnInfo.giftDetailsIndex).p() + "' expected - was '" + table_15.p() + "'");
        }

        return columnInfo;
    }

    /**
     * The class_ prefix matches the name that initTable creates and validateTable looks up.
     */
    public static String getTableName() {
        return "class_UserInfo";
    }

    /**
     * Returns the shared unmodifiable list built in the static block, not a copy.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * With update set, it first looks for a row keyed by the JSON uuid; if one is found, it wraps
     * that row in a proxy and writes only the keys present in the JSON. Otherwise it creates a row
     * keyed by uuid, and the JSON must contain that key or IllegalArgumentException is thrown.
     * Nested giftBean and giftDetails values go to the GiftBean and GiftDetail proxies with the
     * same update flag. Fields are written in FIELD_NAMES order, so a failure part way leaves the
     * earlier fields written.
     */
    @SuppressWarnings("cast")
    public static UserInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Holds at most two names, "giftBean" and "giftDetails", and is used only when a new row
        // is created; the update route passes an empty list.
        final List<String> excludeFields = new ArrayList<String>(2);
        com.draratix.draratix.model.UserInfo obj = null;
        if (update) {
            Table table = realm.d(UserInfo.class);
            long pkColumnIndex = table.k();
            long rowIndex = -1L;
            // A JSON null key is searched with G on the key column. Any other value is read with
            // getString, which in org.json also turns a number into its string form, so a numeric
            // uuid 42 is matched as "42".
            if (json.isNull("uuid")) {
                rowIndex = table.G(pkColumnIndex);
            } else {
                rowIndex = table.c(pkColumnIndex, json.getString("uuid"));
            }
            // -1 means no row was found; only then, or when update is false, does obj stay null so
            // that the creation branch runs.
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
                // The context is filled with the realm, the row from table.k(rowIndex) and the
                // UserInfo column info right before the constructor reads it in
                // injectObjectContext. context.f() sits in finally, so it runs even if the
                // constructor throws.
                try {
                    context.a(realm, table.k(rowIndex), realm.g.a(UserInfo.class), false, Collections.<String> emptyList());
                    obj = new io.realm.UserInfoRealmProxy();
                } finally {
                    context.f();
                }
            }
        }
        if (obj == null) {
            // Names are collected only for keys the JSON actually carries, and they are passed to
            // realm.a together with the key when the row is created; the matching fields are
            // filled by the blocks further down.
            if (json.has("giftBean")) {
                excludeFields.add("giftBean");
            }
            if (json.has("giftDetails")) {
                excludeFields.add("giftDetails");
            }
            // json.has is true for a key whose value is JSON null, so {"uuid": null} creates a row
            // with a null key, while an object without the key throws.
            if (json.has("uuid")) {
                if (json.isNull("uuid")) {
                    obj = (io.realm.UserInfoRealmProxy) realm.a(UserInfo.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.UserInfoRealmProxy) realm.a(UserInfo.class, json.getString("uuid"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uuid'.");
            }
        }
        // Each field is written only when its key is present, so on the update route a missing key
        // keeps the stored value, while a JSON null sets a string field to null. Example:
        // {"uuid":"u1","city":null} on an existing row sets city to null and leaves nickname as
        // stored.
        if (json.has("nickname")) {
            if (json.isNull("nickname")) {
                ((UserInfoRealmProxyInterface) obj).realmSet$nickname(null);
            } else {
                ((UserInfoRealmProxyInterface) obj).realmSet$nickname((String) json.getString("nickname"));
            }
        }
        if (json.has("headimgurl")) {
            if (json.isNull("headimgurl")) {
                ((UserInfoRealmProxyInterface) obj).realmSet$headimgurl(null);
            } else {
                ((UserInfoRealmProxyInterface) obj).realmSet$headimgurl((String) json.getString("headimgurl"));
            }
        }
        if (json.has("sex")) {
            if (json.isNull("sex")) {
                ((UserInfoRealmProxyInterface) obj).realmSet$sex(null);
            } else {
                ((UserInfoRealmProxyInterface) obj).realmSet$sex((String) json.getString("sex"));
            }
        }
        // Int fields reject JSON null with IllegalArgumentException; a present value is read with
        // getInt, which in org.json also accepts a numeric string such as "3".
        if (json.has("sexInDraratix")) {
            if (json.isNull("sexInDraratix")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sexInDraratix' to null.");
            } else {
                ((UserInfoRealmProxyInterface) obj).realmSet$sexInDraratix((int) json.getInt("sexInDraratix"));
            }
        }
        if (json.has("province")) {
            if (json.isNull("province")) {
                ((UserInfoRealmProxyInterface) obj).realmSet$province(null);
            } else {
                ((UserInfoRealmProxyInterface) obj).realmSet$province((String) json.getString("province"));
            }
        }
        if (json.has("all_star")) {
            if (json.isNull("all_star")) {
                ((UserInfoRealmProxyInterface) obj).realmSet$all_star(null);
            } else {
                ((UserInfoRealmProxyInterface) obj).realmSet$all_star((String) json.getString("all_star"));
            }
        }
        // Throwing here leaves the earlier writes in place. Example:
        // {"uuid":"u1","nickname":"n","star":null} writes nickname and then throws at star.
        if (json.has("star")) {
            if (json.isNull("star")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'star' to null.");
            } else {
                ((UserInfoRealmProxyInterface) obj).realmSet$star((int) json.getInt("star"));
            }
        }
        if (json.has("babyName")) {
            if (json.isNull("babyName")) {
                ((UserInfoRealmProxyInterface) obj).realmSet$babyName(null);
            } else {
                ((UserInfoRealmProxyInterface) obj).realmSet$babyName((String) json.getString("babyName"));
            }
        }
        // The nested object goes through GiftBeanRealmProxy.createOrUpdateUsingJsonObject with the
        // same update flag, and the link is set to whatever that call returns.
        if (json.has("giftBean")) {
            if (json.isNull("giftBean")) {
                ((UserInfoRealmProxyInterface) obj).realmSet$giftBean(null);
            } else {
                com.draratix.draratix.model.GiftBean giftBeanObj = GiftBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("giftBean"), update);
                ((UserInfoRealmProxyInterface) obj).realmSet$giftBean(giftBeanObj);
            }
        }
        if (json.has("babyBirth")) {
            if (json.isNull("babyBirth")) {
                ((UserInfoRealmProxyInterface) obj).realmSet$babyBirth(null);
            } else {
                ((UserInfoRealmProxyInterface) obj).realmSet$babyBirth((String) json.getString("babyBirth"));
            }
        }
        if (json.has("rank")) {
            if (json.isNull("rank")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'rank' to null.");
            } else {
                ((UserInfoRealmProxyInterface) obj).realmSet$rank((int) json.getInt("rank"));
            }
        }
        if (json.has("city")) {
            if (json.isNull("city")) {
                ((UserInfoRealmProxyInterface) obj).realmSet$city(null);
            } else {
                ((UserInfoRealmProxyInterface) obj).realmSet$city((String) json.getString("city"));
            }
        }
        if (json.has("country")) {
            if (json.isNull("country")) {
                ((UserInfoRealmProxyInterface) obj).realmSet$country(null);
            } else {
                ((UserInfoRealmProxyInterface) obj).realmSet$country((String) json.getString("country"));
            }
        }
        // A non-null array replaces the list: the list is cleared first, then each element is
        // passed to GiftDetailRealmProxy.createOrUpdateUsingJsonObject and the result appended in
        // array order. An empty array therefore leaves the list empty, and a missing key leaves it
        // untouched.
        if (json.has("giftDetails")) {
            if (json.isNull("giftDetails")) {
                ((UserInfoRealmProxyInterface) obj).realmSet$giftDetails(null);
            } else {
                ((UserInfoRealmProxyInterface) obj).realmGet$giftDetails().clear();
                JSONArray array = json.getJSONArray("giftDetails");
                for (int i = 0; i < array.length(); i++) {
                    com.draratix.draratix.model.GiftDetail item = GiftDetailRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((UserInfoRealmProxyInterface) obj).realmGet$giftDetails().c(item);
                }
            }
        }
        // On the update route this is a proxy on the found row; otherwise it is the object realm.a
        // returned for the new row.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a plain UserInfo and hands it to realm.a only
     * after the whole object has been read. Keys may come in any order, and unknown keys are
     * skipped along with their values. Nested giftBean and giftDetails values are read from the
     * same reader by the GiftBean and GiftDetail proxies. Unlike createOrUpdateUsingJsonObject,
     * this method takes no update flag.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static UserInfo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // A plain UserInfo created with new, not a proxy, so the realmSet$ calls below run on that
        // object and not on a row.
        final com.draratix.draratix.model.UserInfo obj = new com.draratix.draratix.model.UserInfo();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("uuid")) {
                // skipValue consumes the null token before the setter runs; without it, the next
                // nextName call would meet a value instead of a name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UserInfoRealmProxyInterface) obj).realmSet$uuid(null);
                } else {
                    ((UserInfoRealmProxyInterface) obj).realmSet$uuid((String) reader.nextString());
                }
                // Set for a null key as well, so {"uuid": null} passes the check at the end.
                jsonHasPrimaryKey = true;
            } else if (name.equals("nickname")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UserInfoRealmProxyInterface) obj).realmSet$nickname(null);
                } else {
                    ((UserInfoRealmProxyInterface) obj).realmSet$nickname((String) reader.nextString());
                }
            } else if (name.equals("headimgurl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UserInfoRealmProxyInterface) obj).realmSet$headimgurl(null);
                } else {
                    ((UserInfoRealmProxyInterface) obj).realmSet$headimgurl((String) reader.nextString());
                }
            } else if (name.equals("sex")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UserInfoRealmProxyInterface) obj).realmSet$sex(null);
                } else {
                    ((UserInfoRealmProxyInterface) obj).realmSet$sex((String) reader.nextString());
                }
            } else if (name.equals("sexInDraratix")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null is consumed before the throw, but the exception still ends the
                    // whole read, leaving the rest of the object unread.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sexInDraratix' to null.");
                } else {
                    ((UserInfoRealmProxyInterface) obj).realmSet$sexInDraratix((int) reader.nextInt());
                }
            } else if (name.equals("province")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UserInfoRealmProxyInterface) obj).realmSet$province(null);
                } else {
                    ((UserInfoRealmProxyInterface) obj).realmSet$province((String) reader.nextString());
                }
            } else if (name.equals("all_star")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UserInfoRealmProxyInterface) obj).realmSet$all_star(null);
                } else {
                    ((UserInfoRealmProxyInterface) obj).realmSet$all_star((String) reader.nextString());
                }
            } else if (name.equals("star")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'star' to null.");
                } else {
                    ((UserInfoRealmProxyInterface) obj).realmSet$star((int) reader.nextInt());
                }
            } else if (name.equals("babyName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UserInfoRealmProxyInterface) obj).realmSet$babyName(null);
                } else {
                    ((UserInfoRealmProxyInterface) obj).realmSet$babyName((String) reader.nextString());
                }
            } else if (name.equals("giftBean")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UserInfoRealmProxyInterface) obj).realmSet$giftBean(null);
                } else {
                    // The same reader is passed on, so the nested object is read from this stream
                    // by GiftBeanRealmProxy.createUsingJsonStream.
                    com.draratix.draratix.model.GiftBean giftBeanObj = GiftBeanRealmProxy.createUsingJsonStream(realm, reader);
                    ((UserInfoRealmProxyInterface) obj).realmSet$giftBean(giftBeanObj);
                }
            } else if (name.equals("babyBirth")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UserInfoRealmProxyInterface) obj).realmSet$babyBirth(null);
                } else {
                    ((UserInfoRealmProxyInterface) obj).realmSet$babyBirth((String) reader.nextString());
                }
            } else if (name.equals("rank")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'rank' to null.");
                } else {
                    ((UserInfoRealmProxyInterface) obj).realmSet$rank((int) reader.nextInt());
                }
            } else if (name.equals("city")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UserInfoRealmProxyInterface) obj).realmSet$city(null);
                } else {
                    ((UserInfoRealmProxyInterface) obj).realmSet$city((String) reader.nextString());
                }
            } else if (name.equals("country")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UserInfoRealmProxyInterface) obj).realmSet$country(null);
                } else {
                    ((UserInfoRealmProxyInterface) obj).realmSet$country((String) reader.nextString());
                }
            } else if (name.equals("giftDetails")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UserInfoRealmProxyInterface) obj).realmSet$giftDetails(null);
                } else {
                    ((UserInfoRealmProxyInterface) obj).realmSet$giftDetails(new RealmList<com.draratix.draratix.model.GiftDetail>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.draratix.draratix.model.GiftDetail item = GiftDetailRealmProxy.createUsingJsonStream(realm, reader);
                        ((UserInfoRealmProxyInterface) obj).realmGet$giftDetails().c(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown names are skipped together with their whole value, including nested
                // objects or arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object has been read, so the key may appear anywhere:
        // {"nickname":"a","uuid":"x"} passes, and {"nickname":"a"} throws after being read in
        // full.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uuid'.");
        }
        // The caller gets the result of realm.a, not obj itself.
        return realm.a(obj);
    }

    /**
     * Proxies are checked first: one whose realm's d differs from realm.d is rejected, and one
     * whose realm has the same n() as this one is returned unchanged. The cache is consulted next,
     * so an object already handled in this run maps to the same result. With update set, a row
     * with the same uuid is looked up; if one is found, a proxy for it is cached and filled by
     * update, and otherwise copy creates a new row.
     */
    public static com.draratix.draratix.model.UserInfo copyOrUpdate(Realm realm, com.draratix.draratix.model.UserInfo object, boolean update, Map<RealmModel,
        RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().a() != null && ((RealmObjectProxy) object).realmGet$proxyState().a().d != realm.d) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().a() != null && ((RealmObjectProxy) object).realmGet$proxyState().a().n().equals(realm.n())) {
            return object;
        }
        final BaseRealm.RealmObjectContext contextData = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The cache is keyed by the caller's object and is the same map passed down to the nested
        // GiftBean and GiftDetail copies.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.draratix.draratix.model.UserInfo) cachedRealmObject;
        } else {
            com.draratix.draratix.model.UserInfo realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.d(UserInfo.class);
                long pkColumnIndex = table.k();
                String value = ((UserInfoRealmProxyInterface) object).realmGet$uuid();
                long rowIndex = -1L;
                // A null uuid searches for a null key with G; otherwise c on the key column looks
                // up the string, and -1 means not found.
                if (value == null) {
                    rowIndex = table.G(pkColumnIndex);
                } else {
                    rowIndex = table.c(pkColumnIndex, value);
                }
                if (rowIndex != -1L) {
                    try {
                        contextData.a(realm, table.k(rowIndex), realm.g.a(UserInfo.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.UserInfoRealmProxy();
                        // Cached before update runs, so a nested object that links back to this
                        // one resolves to this proxy instead of starting another copy.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        contextData.f();
                    }
                } else {
                    // Only canUpdate changes here. copy still receives the original update flag,
                    // so nested GiftBean and GiftDetail objects are still passed to copyOrUpdate
                    // with update set even though this UserInfo gets a new row.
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
     * Creates a new row keyed by the source's uuid through realm.a and caches it immediately,
     * before any field is copied, so a cycle leading back to newObject returns the new proxy
     * instead of recursing. Fields are then copied through the proxy setters in FIELD_NAMES order,
     * skipping uuid, which was set at creation. Each nested object uses its cached copy when one
     * exists and goes through its own copyOrUpdate otherwise.
     */
    public static com.draratix.draratix.model.UserInfo copy(Realm realm, com.draratix.draratix.model.UserInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.draratix.draratix.model.UserInfo) cachedRealmObject;
        } else {
            com.draratix.draratix.model.UserInfo realmObject = realm.a(UserInfo.class, ((UserInfoRealmProxyInterface) newObject).realmGet$uuid(), false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((UserInfoRealmProxyInterface) realmObject).realmSet$nickname(((UserInfoRealmProxyInterface) newObject).realmGet$nickname());
            ((UserInfoRealmProxyInterface) realmObject).realmSet$headimgurl(((UserInfoRealmProxyInterface) newObject).realmGet$headimgurl());
            ((UserInfoRealmProxyInterface) realmObject).realmSet$sex(((UserInfoRealmProxyInterface) newObject).realmGet$sex());
            ((UserInfoRealmProxyInterface) realmObject).realmSet$sexInDraratix(((UserInfoRealmProxyInterface) newObject).realmGet$sexInDraratix());
            ((UserInfoRealmProxyInterface) realmObject).realmSet$province(((UserInfoRealmProxyInterface) newObject).realmGet$province());
            ((UserInfoRealmProxyInterface) realmObject).realmSet$all_star(((UserInfoRealmProxyInterface) newObject).realmGet$all_star());
            ((UserInfoRealmProxyInterface) realmObject).realmSet$star(((UserInfoRealmProxyInterface) newObject).realmGet$star());
            ((UserInfoRealmProxyInterface) realmObject).realmSet$babyName(((UserInfoRealmProxyInterface) newObject).realmGet$babyName());
            // A null source link sets the link to null; a GiftBean already in the cache is linked
            // directly rather than copied again.
            com.draratix.draratix.model.GiftBean giftBeanObj = ((UserInfoRealmProxyInterface) newObject).realmGet$giftBean();
            if (giftBeanObj != null) {
                com.draratix.draratix.model.GiftBean cachegiftBean = (GiftBean) cache.get(giftBeanObj);
                if (cachegiftBean != null) {
                    ((UserInfoRealmProxyInterface) realmObject).realmSet$giftBean(cachegiftBean);
                } else {
                    ((UserInfoRealmProxyInterface) realmObject).realmSet$giftBean(GiftBeanRealmProxy.copyOrUpdate(realm, giftBeanObj, update, cache));
                }
            } else {
                ((UserInfoRealmProxyInterface) realmObject).realmSet$giftBean(null);
            }
            ((UserInfoRealmProxyInterface) realmObject).realmSet$babyBirth(((UserInfoRealmProxyInterface) newObject).realmGet$babyBirth());
            ((UserInfoRealmProxyInterface) realmObject).realmSet$rank(((UserInfoRealmProxyInterface) newObject).realmGet$rank());
            ((UserInfoRealmProxyInterface) realmObject).realmSet$city(((UserInfoRealmProxyInterface) newObject).realmGet$city());
            ((UserInfoRealmProxyInterface) realmObject).realmSet$country(((UserInfoRealmProxyInterface) newObject).realmGet$country());
            // The new row's list is appended to, not cleared, and the source order is kept: item i
            // of the source becomes item i here. A null source list leaves the new list untouched.
            RealmList<com.draratix.draratix.model.GiftDetail> giftDetailsList = ((UserInfoRealmProxyInterface) newObject).realmGet$giftDetails();
            if (giftDetailsList != null) {
                RealmList<com.draratix.draratix.model.GiftDetail> giftDetailsRealmList = ((UserInfoRealmProxyInterface) realmObject).realmGet$giftDetails();
                for (int i = 0; i < giftDetailsList.size(); i++) {
                    com.draratix.draratix.model.GiftDetail giftDetailsItem = giftDetailsList.c(i);
                    com.draratix.draratix.model.GiftDetail cachegiftDetails = (GiftDetail) cache.get(giftDetailsItem);
                    if (cachegiftDetails != null) {
                        giftDetailsRealmList.c(cachegiftDetails);
                    } else {
                        giftDetailsRealmList.c(GiftDetailRealmProxy.copyOrUpdate(realm, giftDetailsList.c(i), update, cache));
                    }
                }
            }
            return realmObject;
        }
    }

    /**
     * Writes one object straight to the table and returns its row index. An object already managed
     * by a realm with the same n() returns its own row index and nothing is written. Otherwise
     * uuid is looked up: a missing row is created with table.a(value, false), and a found row's
     * key is passed to Table.b. Null strings are skipped, the int fields are always written, and
     * nested objects are inserted through their own proxies unless the cache already holds their
     * row index.
     */
    public static long insert(Realm realm, com.draratix.draratix.model.UserInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().a() != null && ((RealmObjectProxy) object).realmGet$proxyState().a().n().equals(realm.n())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().b().c();
        }
        Table table = realm.d(UserInfo.class);
        // The native pointer from table.b() is what the static Table and LinkView calls below
        // take; the Table object itself is used for the key column, the lookup fallback and row
        // creation.
        final long nativeTablePointer = table.b();
        final UserInfoColumnInfo columnInfo = (UserInfoColumnInfo) realm.g.a(UserInfo.class);
        long pkColumnIndex = table.k();
        String value = ((UserInfoRealmProxyInterface) object).realmGet$uuid();
        long rowIndex = -1L;
        if (value == null) {
            rowIndex = Table.nativeFindFirstNull(nativeTablePointer, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(nativeTablePointer, pkColumnIndex, value);
        }
        if (rowIndex == -1L) {
            rowIndex = table.a(value, false);
        } else {
            Table.b((Object)value);
        }
        // Cached before the fields are written, so a nested object linking back to this one finds
        // this row index in the cache instead of inserting again.
        cache.put(object, rowIndex);
        String realmGet$nickname = ((UserInfoRealmProxyInterface) object).realmGet$nickname();
        // Strings are written only when non-null, so a null leaves that column as the row already
        // has it, unlike insertOrUpdate, which writes an explicit null.
        if (realmGet$nickname != null) {
            Table.nativeSetString(nativeTablePointer, columnInfo.nicknameIndex, rowIndex, realmGet$nickname, false);
        }
        String realmGet$headimgurl = ((UserInfoRealmProxyInterface) object).realmGet$headimgurl();
        if (realmGet$headimgurl != null) {
            Table.nativeSetString(nativeTablePointer, columnInfo.headimgurlIndex, rowIndex, realmGet$headimgurl, false);
        }
        String realmGet$sex = ((UserInfoRealmProxyInterface) object).realmGet$sex();
        if (realmGet$sex != null) {
            Table.nativeSetString(nativeTablePointer, columnInfo.sexIndex, rowIndex, realmGet$sex, false);
        }
        // Int fields are written unconditionally, so a plain object's default 0 is stored as 0.
        Table.nativeSetLong(nativeTablePointer, columnInfo.sexInDraratixIndex, rowIndex, ((UserInfoRealmProxyInterface) object).realmGet$sexInDraratix(), false);
        String realmGet$province = ((UserInfoRealmProxyInterface) object).realmGet$province();
        if (realmGet$province != null) {
            Table.nativeSetString(nativeTablePointer, columnInfo.provinceIndex, rowIndex, realmGet$province, false);
        }
        String realmGet$all_star = ((UserInfoRealmProxyInterface) object).realmGet$all_star();
        if (realmGet$all_star != null) {
            Table.nativeSetString(nativeTablePointer, columnInfo.all_starIndex, rowIndex, realmGet$all_star, false);
        }
        Table.nativeSetLong(nativeTablePointer, columnInfo.starIndex, rowIndex, ((UserInfoRealmProxyInterface) object).realmGet$star(), false);
        String realmGet$babyName = ((UserInfoRealmProxyInterface) object).realmGet$babyName();
        if (realmGet$babyName != null) {
            Table.nativeSetString(nativeTablePointer, columnInfo.babyNameIndex, rowIndex, realmGet$babyName, false);
        }
        com.draratix.draratix.model.GiftBean giftBeanObj = ((UserInfoRealmProxyInterface) object).realmGet$giftBean();
        if (giftBeanObj != null) {
            // When the cache already holds a row index for this GiftBean, that index is linked and
            // GiftBeanRealmProxy.insert is not called; otherwise insert receives this same cache
            // map.
            Long cachegiftBean = cache.get(giftBeanObj);
            if (cachegiftBean == null) {
                cachegiftBean = GiftBeanRealmProxy.insert(realm, giftBeanObj, cache);
            }
            Table.nativeSetLink(nativeTablePointer, columnInfo.giftBeanIndex, rowIndex, cachegiftBean, false);
        }
        String realmGet$babyBirth = ((UserInfoRealmProxyInterface) object).realmGet$babyBirth();
        if (realmGet$babyBirth != null) {
            Table.nativeSetString(nativeTablePointer, columnInfo.babyBirthIndex, rowIndex, realmGet$babyBirth, false);
        }
        Table.nativeSetLong(nativeTablePointer, columnInfo.rankIndex, rowIndex, ((UserInfoRealmProxyInterface) object).realmGet$rank(), false);
        String realmGet$city = ((UserInfoRealmProxyInterface) object).realmGet$city();
        if (realmGet$city != null) {
            Table.nativeSetString(nativeTablePointer, columnInfo.cityIndex, rowIndex, realmGet$city, false);
        }
        String realmGet$country = ((UserInfoRealmProxyInterface) object).realmGet$country();
        if (realmGet$country != null) {
            Table.nativeSetString(nativeTablePointer, columnInfo.countryIndex, rowIndex, realmGet$country, false);
        }
        RealmList<com.draratix.draratix.model.GiftDetail> giftDetailsList = ((UserInfoRealmProxyInterface) object).realmGet$giftDetails();
        if (giftDetailsList != null) {
            // The link view is opened only when the source list is non-null. It receives each
            // element's row index in list order and is closed with nativeClose after the loop.
            // Elements are appended; nothing is cleared first.
            long giftDetailsNativeLinkViewPtr = Table.nativeGetLinkView(nativeTablePointer, columnInfo.giftDetailsIndex, rowIndex);
            for (com.draratix.draratix.model.GiftDetail giftDetailsItem : giftDetailsList) {
                Long cachegiftDetails = cache.get(giftDetailsItem);
                if (cachegiftDetails == null) {
                    cachegiftDetails = GiftDetailRealmProxy.insert(realm, giftDetailsItem, cache);
                }
                LinkView.nativeAdd(giftDetailsNativeLinkViewPtr, cachegiftDetails);
            }
            LinkView.nativeClose(giftDetailsNativeLinkViewPtr);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table, native pointer, column info and key column are fetched once
     * and reused for every object. An object already in the cache is skipped entirely, which also
     * skips repeats within the iterator. Managed objects from a realm with the same n() are
     * recorded with their own row index and not written. Every other object goes through the same
     * steps as the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.d(UserInfo.class);
        final long nativeTablePointer = table.b();
        final UserInfoColumnInfo columnInfo = (UserInfoColumnInfo) realm.g.a(UserInfo.class);
        long pkColumnIndex = table.k();
        com.draratix.draratix.model.UserInfo object = null;
        while (objects.hasNext()) {
            object = (com.draratix.draratix.model.UserInfo) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().a() != null && ((RealmObjectProxy) object).realmGet$proxyState().a().n().equals(realm.n())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().b().c());
                    continue;
                }
                String primaryKeyValue = ((UserInfoRealmProxyInterface) object).realmGet$uuid();
                long rowIndex = -1L;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(nativeTablePointer, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(nativeTablePointer, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = table.a(primaryKeyValue, false);
                } else {
                    Table.b((Object)primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$nickname = ((UserInfoRealmProxyInterface) object).realmGet$nickname();
                if (realmGet$nickname != null) {
                    Table.nativeSetString(nativeTablePointer, columnInfo.nicknameIndex, rowIndex, realmGet$nickname, false);
                }
                String realmGet$headimgurl = ((UserInfoRealmProxyInterface) object).realmGet$headimgurl();
                if (realmGet$headimgurl != null) {
                    Table.nativeSetString(nativeTablePointer, columnInfo.headimgurlIndex, rowIndex, realmGet$headimgurl, false);
                }
                String realmGet$sex = ((UserInfoRealmProxyInterface) object).realmGet$sex();
                if (realmGet$sex != null) {
                    Table.nativeSetString(nativeTablePointer, columnInfo.sexIndex, rowIndex, realmGet$sex, false);
                }
                Table.nativeSetLong(nativeTablePointer, columnInfo.sexInDraratixIndex, rowIndex, ((UserInfoRealmProxyInterface) object).realmGet$sexInDraratix(), false);
                String realmGet$province = ((UserInfoRealmProxyInterface) object).realmGet$province();
                if (realmGet$province != null) {
                    Table.nativeSetString(nativeTablePointer, columnInfo.provinceIndex, rowIndex, realmGet$province, false);
                }
                String realmGet$all_star = ((UserInfoRealmProxyInterface) object).realmGet$all_star();
                if (realmGet$all_star != null) {
                    Table.nativeSetString(nativeTablePointer, columnInfo.all_starIndex, rowIndex, realmGet$all_star, false);
                }
                Table.nativeSetLong(nativeTablePointer, columnInfo.starIndex, rowIndex, ((UserInfoRealmProxyInterface) object).realmGet$star(), false);
                String realmGet$babyName = ((UserInfoRealmProxyInterface) object).realmGet$babyName();
                if (realmGet$babyName != null) {
                    Table.nativeSetString(nativeTablePointer, columnInfo.babyNameIndex, rowIndex, realmGet$babyName, false);
                }
                com.draratix.draratix.model.GiftBean giftBeanObj = ((UserInfoRealmProxyInterface) object).realmGet$giftBean();
                if (giftBeanObj != null) {
                    Long cachegiftBean = cache.get(giftBeanObj);
                    if (cachegiftBean == null) {
                        cachegiftBean = GiftBeanRealmProxy.insert(realm, giftBeanObj, cache);
                    }
                    // Here the link is set through table.b with the same arguments, where the
                    // single-object insert calls Table.nativeSetLink.
                    table.b(columnInfo.giftBeanIndex, rowIndex, cachegiftBean, false);
                }
                String realmGet$babyBirth = ((UserInfoRealmProxyInterface) object).realmGet$babyBirth();
                if (realmGet$babyBirth != null) {
                    Table.nativeSetString(nativeTablePointer, columnInfo.babyBirthIndex, rowIndex, realmGet$babyBirth, false);
                }
                Table.nativeSetLong(nativeTablePointer, columnInfo.rankIndex, rowIndex, ((UserInfoRealmProxyInterface) object).realmGet$rank(), false);
                String realmGet$city = ((UserInfoRealmProxyInterface) object).realmGet$city();
                if (realmGet$city != null) {
                    Table.nativeSetString(nativeTablePointer, columnInfo.cityIndex, rowIndex, realmGet$city, false);
                }
                String realmGet$country = ((UserInfoRealmProxyInterface) object).realmGet$country();
                if (realmGet$country != null) {
                    Table.nativeSetString(nativeTablePointer, columnInfo.countryIndex, rowIndex, realmGet$country, false);
                }
                RealmList<com.draratix.draratix.model.GiftDetail> giftDetailsList = ((UserInfoRealmProxyInterface) object).realmGet$giftDetails();
                if (giftDetailsList != null) {
                    long giftDetailsNativeLinkViewPtr = Table.nativeGetLinkView(nativeTablePointer, columnInfo.giftDetailsIndex, rowIndex);
                    for (com.draratix.draratix.model.GiftDetail giftDetailsItem : giftDetailsList) {
                        Long cachegiftDetails = cache.get(giftDetailsItem);
                        if (cachegiftDetails == null) {
                            cachegiftDetails = GiftDetailRealmProxy.insert(realm, giftDetailsItem, cache);
                        }
                        LinkView.nativeAdd(giftDetailsNativeLinkViewPtr, cachegiftDetails);
                    }
                    LinkView.nativeClose(giftDetailsNativeLinkViewPtr);
                }
            }
        }
    }

    /**
     * Like insert, except that an existing row with the same uuid is reused and overwritten
     * instead of being passed to Table.b, and every field is written: a null string becomes
     * nativeSetNull, a null giftBean becomes nativeNullifyLink, and the giftDetails list is
     * cleared before being refilled. Example: a stored row with city "Paris" and an object with
     * the same uuid and city null ends with city null. Nested objects go through their own
     * insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, com.draratix.draratix.model.UserInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().a() != null && ((RealmObjectProxy) object).realmGet$proxyState().a().n().equals(realm.n())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().b().c();
        }
        Table table = realm.d(UserInfo.class);
        final long nativeTablePointer = table.b();
        final UserInfoColumnInfo columnInfo = (UserInfoColumnInfo) realm.g.a(UserInfo.class);
        long pkColumnIndex = table.k();
        String value = ((UserInfoRealmProxyInterface) object).realmGet$uuid();
        long rowIndex = -1L;
        if (value == null) {
            rowIndex = Table.nativeFindFirstNull(nativeTablePointer, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(nativeTablePointer, pkColumnIndex, value);
        }
        if (rowIndex == -1L) {
            rowIndex = table.a(value, false);
        }
        cache.put(object, rowIndex);
        String realmGet$nickname = ((UserInfoRealmProxyInterface) object).realmGet$nickname();
        if (realmGet$nickname != null) {
            Table.nativeSetString(nativeTablePointer, columnInfo.nicknameIndex, rowIndex, realmGet$nickname, false);
        } else {
            Table.nativeSetNull(nativeTablePointer, columnInfo.nicknameIndex, rowIndex, false);
        }
        String realmGet$headimgurl = ((UserInfoRealmProxyInterface) object).realmGet$headimgurl();
        if (realmGet$headimgurl != null) {
            Table.nativeSetString(nativeTablePointer, columnInfo.headimgurlIndex, rowIndex, realmGet$headimgurl, false);
        } else {
            Table.nativeSetNull(nativeTablePointer, columnInfo.headimgurlIndex, rowIndex, false);
        }
        String realmGet$sex = ((UserInfoRealmProxyInterface) object).realmGet$sex();
        if (realmGet$sex != null) {
            Table.nativeSetString(nativeTablePointer, columnInfo.sexIndex, rowIndex, realmGet$sex, false);
        } else {
            Table.nativeSetNull(nativeTablePointer, columnInfo.sexIndex, rowIndex, false);
        }
        Table.nativeSetLong(nativeTablePointer, columnInfo.sexInDraratixIndex, rowIndex, ((UserInfoRealmProxyInterface) object).realmGet$sexInDraratix(), false);
        String realmGet$province = ((UserInfoRealmProxyInterface) object).realmGet$province();
        if (realmGet$province != null) {
            Table.nativeSetString(nativeTablePointer, columnInfo.provinceIndex, rowIndex, realmGet$province, false);
        } else {
            Table.nativeSetNull(nativeTablePointer, columnInfo.provinceIndex, rowIndex, false);
        }
        String realmGet$all_star = ((UserInfoRealmProxyInterface) object).realmGet$all_star();
        if (realmGet$all_star != null) {
            Table.nativeSetString(nativeTablePointer, columnInfo.all_starIndex, rowIndex, realmGet$all_star, false);
        } else {
            Table.nativeSetNull(nativeTablePointer, columnInfo.all_starIndex, rowIndex, false);
        }
        Table.nativeSetLong(nativeTablePointer, columnInfo.starIndex, rowIndex, ((UserInfoRealmProxyInterface) object).realmGet$star(), false);
        String realmGet$babyName = ((UserInfoRealmProxyInterface) object).realmGet$babyName();
        if (realmGet$babyName != null) {
            Table.nativeSetString(nativeTablePointer, columnInfo.babyNameIndex, rowIndex, realmGet$babyName, false);
        } else {
            Table.nativeSetNull(nativeTablePointer, columnInfo.babyNameIndex, rowIndex, false);
        }
        com.draratix.draratix.model.GiftBean giftBeanObj = ((UserInfoRealmProxyInterface) object).realmGet$giftBean();
        if (giftBeanObj != null) {
            Long cachegiftBean = cache.get(giftBeanObj);
            if (cachegiftBean == null) {
                cachegiftBean = GiftBeanRealmProxy.insertOrUpdate(realm, giftBeanObj, cache);
            }
            Table.nativeSetLink(nativeTablePointer, columnInfo.giftBeanIndex, rowIndex, cachegiftBean, false);
        } else {
            // Needed for overwrite semantics: without it a reused row would keep the link from its
            // earlier content when the new object has no giftBean.
            Table.nativeNullifyLink(nativeTablePointer, columnInfo.giftBeanIndex, rowIndex);
        }
        String realmGet$babyBirth = ((UserInfoRealmProxyInterface) object).realmGet$babyBirth();
        if (realmGet$babyBirth != null) {
            Table.nativeSetString(nativeTablePointer, columnInfo.babyBirthIndex, rowIndex, realmGet$babyBirth, false);
        } else {
            Table.nativeSetNull(nativeTablePointer, columnInfo.babyBirthIndex, rowIndex, false);
        }
        Table.nativeSetLong(nativeTablePointer, columnInfo.rankIndex, rowIndex, ((UserInfoRealmProxyInterface) object).realmGet$rank(), false);
        String realmGet$city = ((UserInfoRealmProxyInterface) object).realmGet$city();
        if (realmGet$city != null) {
            Table.nativeSetString(nativeTablePointer, columnInfo.cityIndex, rowIndex, realmGet$city, false);
        } else {
            Table.nativeSetNull(nativeTablePointer, columnInfo.cityIndex, rowIndex, false);
        }
        String realmGet$country = ((UserInfoRealmProxyInterface) object).realmGet$country();
        if (realmGet$country != null) {
            Table.nativeSetString(nativeTablePointer, columnInfo.countryIndex, rowIndex, realmGet$country, false);
        } else {
            Table.nativeSetNull(nativeTablePointer, columnInfo.countryIndex, rowIndex, false);
        }
        // The link view is opened and cleared even when the source list is null, so a null list
        // leaves the stored list empty; it is closed after the loop in either case.
        long giftDetailsNativeLinkViewPtr = Table.nativeGetLinkView(nativeTablePointer, columnInfo.giftDetailsIndex, rowIndex);
        LinkView.nativeClear(giftDetailsNativeLinkViewPtr);
        RealmList<com.draratix.draratix.model.GiftDetail> giftDetailsList = ((UserInfoRealmProxyInterface) object).realmGet$giftDetails();
        if (giftDetailsList != null) {
            for (com.draratix.draratix.model.GiftDetail giftDetailsItem : giftDetailsList) {
                Long cachegiftDetails = cache.get(giftDetailsItem);
                if (cachegiftDetails == null) {
                    cachegiftDetails = GiftDetailRealmProxy.insertOrUpdate(realm, giftDetailsItem, cache);
                }
                LinkView.nativeAdd(giftDetailsNativeLinkViewPtr, cachegiftDetails);
            }
        }
        LinkView.nativeClose(giftDetailsNativeLinkViewPtr);
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate with the same per-object steps. The table, column info and key
     * column are fetched once, objects already in the cache are skipped, and managed objects from
     * a realm with the same n() are only recorded in the cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.d(UserInfo.class);
        final long nativeTablePointer = table.b();
        final UserInfoColumnInfo columnInfo = (UserInfoColumnInfo) realm.g.a(UserInfo.class);
        long pkColumnIndex = table.k();
        com.draratix.draratix.model.UserInfo object = null;
        while (objects.hasNext()) {
            object = (com.draratix.draratix.model.UserInfo) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().a() != null && ((RealmObjectProxy) object).realmGet$proxyState().a().n().equals(realm.n())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().b().c());
                    continue;
                }
                String primaryKeyValue = ((UserInfoRealmProxyInterface) object).realmGet$uuid();
                long rowIndex = -1L;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(nativeTablePointer, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(nativeTablePointer, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = table.a(primaryKeyValue, false);
                }
                cache.put(object, rowIndex);
                String realmGet$nickname = ((UserInfoRealmProxyInterface) object).realmGet$nickname();
                if (realmGet$nickname != null) {
                    Table.nativeSetString(nativeTablePointer, columnInfo.nicknameIndex, rowIndex, realmGet$nickname, false);
                } else {
                    Table.nativeSetNull(nativeTablePointer, columnInfo.nicknameIndex, rowIndex, false);
                }
                String realmGet$headimgurl = ((UserInfoRealmProxyInterface) object).realmGet$headimgurl();
                if (realmGet$headimgurl != null) {
                    Table.nativeSetString(nativeTablePointer, columnInfo.headimgurlIndex, rowIndex, realmGet$headimgurl, false);
                } else {
                    Table.nativeSetNull(nativeTablePointer, columnInfo.headimgurlIndex, rowIndex, false);
                }
                String realmGet$sex = ((UserInfoRealmProxyInterface) object).realmGet$sex();
                if (realmGet$sex != null) {
                    Table.nativeSetString(nativeTablePointer, columnInfo.sexIndex, rowIndex, realmGet$sex, false);
                } else {
                    Table.nativeSetNull(nativeTablePointer, columnInfo.sexIndex, rowIndex, false);
                }
                Table.nativeSetLong(nativeTablePointer, columnInfo.sexInDraratixIndex, rowIndex, ((UserInfoRealmProxyInterface) object).realmGet$sexInDraratix(), false);
                String realmGet$province = ((UserInfoRealmProxyInterface) object).realmGet$province();
                if (realmGet$province != null) {
                    Table.nativeSetString(nativeTablePointer, columnInfo.provinceIndex, rowIndex, realmGet$province, false);
                } else {
                    Table.nativeSetNull(nativeTablePointer, columnInfo.provinceIndex, rowIndex, false);
                }
                String realmGet$all_star = ((UserInfoRealmProxyInterface) object).realmGet$all_star();
                if (realmGet$all_star != null) {
                    Table.nativeSetString(nativeTablePointer, columnInfo.all_starIndex, rowIndex, realmGet$all_star, false);
                } else {
                    Table.nativeSetNull(nativeTablePointer, columnInfo.all_starIndex, rowIndex, false);
                }
                Table.nativeSetLong(nativeTablePointer, columnInfo.starIndex, rowIndex, ((UserInfoRealmProxyInterface) object).realmGet$star(), false);
                String realmGet$babyName = ((UserInfoRealmProxyInterface) object).realmGet$babyName();
                if (realmGet$babyName != null) {
                    Table.nativeSetString(nativeTablePointer, columnInfo.babyNameIndex, rowIndex, realmGet$babyName, false);
                } else {
                    Table.nativeSetNull(nativeTablePointer, columnInfo.babyNameIndex, rowIndex, false);
                }
                com.draratix.draratix.model.GiftBean giftBeanObj = ((UserInfoRealmProxyInterface) object).realmGet$giftBean();
                if (giftBeanObj != null) {
                    Long cachegiftBean = cache.get(giftBeanObj);
                    if (cachegiftBean == null) {
                        cachegiftBean = GiftBeanRealmProxy.insertOrUpdate(realm, giftBeanObj, cache);
                    }
                    Table.nativeSetLink(nativeTablePointer, columnInfo.giftBeanIndex, rowIndex, cachegiftBean, false);
                } else {
                    Table.nativeNullifyLink(nativeTablePointer, columnInfo.giftBeanIndex, rowIndex);
                }
                String realmGet$babyBirth = ((UserInfoRealmProxyInterface) object).realmGet$babyBirth();
                if (realmGet$babyBirth != null) {
                    Table.nativeSetString(nativeTablePointer, columnInfo.babyBirthIndex, rowIndex, realmGet$babyBirth, false);
                } else {
                    Table.nativeSetNull(nativeTablePointer, columnInfo.babyBirthIndex, rowIndex, false);
                }
                Table.nativeSetLong(nativeTablePointer, columnInfo.rankIndex, rowIndex, ((UserInfoRealmProxyInterface) object).realmGet$rank(), false);
                String realmGet$city = ((UserInfoRealmProxyInterface) object).realmGet$city();
                if (realmGet$city != null) {
                    Table.nativeSetString(nativeTablePointer, columnInfo.cityIndex, rowIndex, realmGet$city, false);
                } else {
                    Table.nativeSetNull(nativeTablePointer, columnInfo.cityIndex, rowIndex, false);
                }
                String realmGet$country = ((UserInfoRealmProxyInterface) object).realmGet$country();
                if (realmGet$country != null) {
                    Table.nativeSetString(nativeTablePointer, columnInfo.countryIndex, rowIndex, realmGet$country, false);
                } else {
                    Table.nativeSetNull(nativeTablePointer, columnInfo.countryIndex, rowIndex, false);
                }
                long giftDetailsNativeLinkViewPtr = Table.nativeGetLinkView(nativeTablePointer, columnInfo.giftDetailsIndex, rowIndex);
                LinkView.nativeClear(giftDetailsNativeLinkViewPtr);
                RealmList<com.draratix.draratix.model.GiftDetail> giftDetailsList = ((UserInfoRealmProxyInterface) object).realmGet$giftDetails();
                if (giftDetailsList != null) {
                    for (com.draratix.draratix.model.GiftDetail giftDetailsItem : giftDetailsList) {
                        Long cachegiftDetails = cache.get(giftDetailsItem);
                        if (cachegiftDetails == null) {
                            cachegiftDetails = GiftDetailRealmProxy.insertOrUpdate(realm, giftDetailsItem, cache);
                        }
                        LinkView.nativeAdd(giftDetailsNativeLinkViewPtr, cachegiftDetails);
                    }
                }
                LinkView.nativeClose(giftDetailsNativeLinkViewPtr);
            }
        }
    }

    /**
     * Builds a plain UserInfo from a managed one, following links down to maxDepth. The cache maps
     * each managed object to an entry made from its depth and its copy, so a UserInfo reached
     * twice yields one copy. Example with maxDepth 0: scalar fields are copied, giftBean becomes
     * null because the nested call at depth 1 returns null, and giftDetails is set to null because
     * currentDepth equals maxDepth.
     */
    public static com.draratix.draratix.model.UserInfo createDetachedCopy(com.draratix.draratix.model.UserInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A depth past the limit, or a null input, gives null; this is how a link one level below
        // maxDepth ends up null in the copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }

        RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData<RealmModel>) cache.get(realmObject);
        com.draratix.draratix.model.UserInfo standaloneObject;
        if (cachedObject != null) {
            // The cached copy is returned as it is only when it was made at the same or a
            // shallower depth. Example: an object first reached at depth 2 with maxDepth 2 got a
            // null giftDetails. Reached again at depth 1, 1 >= 2 is false, so the same copy is
            // refilled, its a is set to 1, and this time its list is copied.
            if (currentDepth >= cachedObject.a) {
                return (com.draratix.draratix.model.UserInfo) cachedObject.b;
            } else {
                standaloneObject = (com.draratix.draratix.model.UserInfo) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        } else {
            // A new copy goes into the cache before its fields are filled, so a link cycle back to
            // realmObject finds this copy instead of recursing.
            standaloneObject = new com.draratix.draratix.model.UserInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        }
        ((UserInfoRealmProxyInterface) standaloneObject).realmSet$uuid(((UserInfoRealmProxyInterface) realmObject).realmGet$uuid());
        ((UserInfoRealmProxyInterface) standaloneObject).realmSet$nickname(((UserInfoRealmProxyInterface) realmObject).realmGet$nickname());
        ((UserInfoRealmProxyInterface) standaloneObject).realmSet$headimgurl(((UserInfoRealmProxyInterface) realmObject).realmGet$headimgurl());
        ((UserInfoRealmProxyInterface) standaloneObject).realmSet$sex(((UserInfoRealmProxyInterface) realmObject).realmGet$sex());
        ((UserInfoRealmProxyInterface) standaloneObject).realmSet$sexInDraratix(((UserInfoRealmProxyInterface) realmObject).realmGet$sexInDraratix());
        ((UserInfoRealmProxyInterface) standaloneObject).realmSet$province(((UserInfoRealmProxyInterface) realmObject).realmGet$province());
        ((UserInfoRealmProxyInterface) standaloneObject).realmSet$all_star(((UserInfoRealmProxyInterface) realmObject).realmGet$all_star());
        ((UserInfoRealmProxyInterface) standaloneObject).realmSet$star(((UserInfoRealmProxyInterface) realmObject).realmGet$star());
        ((UserInfoRealmProxyInterface) standaloneObject).realmSet$babyName(((UserInfoRealmProxyInterface) realmObject).realmGet$babyName());

        // Deep copy of giftBean
        ((UserInfoRealmProxyInterface) standaloneObject).realmSet$giftBean(GiftBeanRealmProxy.createDetachedCopy(((UserInfoRealmProxyInterface) realmObject).realmGet$giftBean(), currentDepth + 1, maxDepth, cache));
        ((UserInfoRealmProxyInterface) standaloneObject).realmSet$babyBirth(((UserInfoRealmProxyInterface) realmObject).realmGet$babyBirth());
        ((UserInfoRealmProxyInterface) standaloneObject).realmSet$rank(((UserInfoRealmProxyInterface) realmObject).realmGet$rank());
        ((UserInfoRealmProxyInterface) standaloneObject).realmSet$city(((UserInfoRealmProxyInterface) realmObject).realmGet$city());
        ((UserInfoRealmProxyInterface) standaloneObject).realmSet$country(((UserInfoRealmProxyInterface) realmObject).realmGet$country());

        // Deep copy of giftDetails
        if (currentDepth == maxDepth) {
            ((UserInfoRealmProxyInterface) standaloneObject).realmSet$giftDetails(null);
        } else {
            // Below maxDepth, a fresh list is attached to the copy first and then filled with
            // detached copies of each element at currentDepth + 1, in source order; since
            // currentDepth is less than maxDepth here, none of these nested calls is past the
            // limit.
            RealmList<com.draratix.draratix.model.GiftDetail> managedgiftDetailsList = ((UserInfoRealmProxyInterface) realmObject).realmGet$giftDetails();
            RealmList<com.draratix.draratix.model.GiftDetail> standalonegiftDetailsList = new RealmList<com.draratix.draratix.model.GiftDetail>();
            ((UserInfoRealmProxyInterface) standaloneObject).realmSet$giftDetails(standalonegiftDetailsList);
            int nextDepth = currentDepth + 1;
            int size = managedgiftDetailsList.size();
            for (int i = 0; i < size; i++) {
                com.draratix.draratix.model.GiftDetail item = GiftDetailRealmProxy.createDetachedCopy(managedgiftDetailsList.c(i), nextDepth, maxDepth, cache);
                standalonegiftDetailsList.c(item);
            }
        }

        return standaloneObject;
    }

    /**
     * Overwrites every field except uuid on an existing managed object with the values from
     * newObject, in FIELD_NAMES order. Nested objects always go through copyOrUpdate with update
     * true, whatever flag the original caller passed. Example: when newObject holds two GiftDetail
     * items, the stored list of five is replaced by those two.
     */
    static com.draratix.draratix.model.UserInfo update(Realm realm, com.draratix.draratix.model.UserInfo realmObject, com.draratix.draratix.model.UserInfo newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((UserInfoRealmProxyInterface) realmObject).realmSet$nickname(((UserInfoRealmProxyInterface) newObject).realmGet$nickname());
        ((UserInfoRealmProxyInterface) realmObject).realmSet$headimgurl(((UserInfoRealmProxyInterface) newObject).realmGet$headimgurl());
        ((UserInfoRealmProxyInterface) realmObject).realmSet$sex(((UserInfoRealmProxyInterface) newObject).realmGet$sex());
        ((UserInfoRealmProxyInterface) realmObject).realmSet$sexInDraratix(((UserInfoRealmProxyInterface) newObject).realmGet$sexInDraratix());
        ((UserInfoRealmProxyInterface) realmObject).realmSet$province(((UserInfoRealmProxyInterface) newObject).realmGet$province());
        ((UserInfoRealmProxyInterface) realmObject).realmSet$all_star(((UserInfoRealmProxyInterface) newObject).realmGet$all_star());
        ((UserInfoRealmProxyInterface) realmObject).realmSet$star(((UserInfoRealmProxyInterface) newObject).realmGet$star());
        ((UserInfoRealmProxyInterface) realmObject).realmSet$babyName(((UserInfoRealmProxyInterface) newObject).realmGet$babyName());
        // The same rule as in copy: a null source unlinks, and a GiftBean already in the cache is
        // linked without another copyOrUpdate call.
        com.draratix.draratix.model.GiftBean giftBeanObj = ((UserInfoRealmProxyInterface) newObject).realmGet$giftBean();
        if (giftBeanObj != null) {
            com.draratix.draratix.model.GiftBean cachegiftBean = (GiftBean) cache.get(giftBeanObj);
            if (cachegiftBean != null) {
                ((UserInfoRealmProxyInterface) realmObject).realmSet$giftBean(cachegiftBean);
            } else {
                ((UserInfoRealmProxyInterface) realmObject).realmSet$giftBean(GiftBeanRealmProxy.copyOrUpdate(realm, giftBeanObj, true, cache));
            }
        } else {
            ((UserInfoRealmProxyInterface) realmObject).realmSet$giftBean(null);
        }
        ((UserInfoRealmProxyInterface) realmObject).realmSet$babyBirth(((UserInfoRealmProxyInterface) newObject).realmGet$babyBirth());
        ((UserInfoRealmProxyInterface) realmObject).realmSet$rank(((UserInfoRealmProxyInterface) newObject).realmGet$rank());
        ((UserInfoRealmProxyInterface) realmObject).realmSet$city(((UserInfoRealmProxyInterface) newObject).realmGet$city());
        ((UserInfoRealmProxyInterface) realmObject).realmSet$country(((UserInfoRealmProxyInterface) newObject).realmGet$country());
        RealmList<com.draratix.draratix.model.GiftDetail> giftDetailsList = ((UserInfoRealmProxyInterface) newObject).realmGet$giftDetails();
        RealmList<com.draratix.draratix.model.GiftDetail> giftDetailsRealmList = ((UserInfoRealmProxyInterface) realmObject).realmGet$giftDetails();
        // Cleared before the null check, so a null source list still empties the stored list.
        giftDetailsRealmList.clear();
        if (giftDetailsList != null) {
            for (int i = 0; i < giftDetailsList.size(); i++) {
                com.draratix.draratix.model.GiftDetail giftDetailsItem = giftDetailsList.c(i);
                com.draratix.draratix.model.GiftDetail cachegiftDetails = (GiftDetail) cache.get(giftDetailsItem);
                if (cachegiftDetails != null) {
                    giftDetailsRealmList.c(cachegiftDetails);
                } else {
                    giftDetailsRealmList.c(GiftDetailRealmProxy.copyOrUpdate(realm, giftDetailsList.c(i), true, cache));
                }
            }
        }
        return realmObject;
    }

    /**
     * Returns "Invalid object" for an invalid proxy instead of reading the row. Otherwise it
     * writes each field as {name:value} in FIELD_NAMES order: null strings print as null, the link
     * prints only GiftBean or null, and the list prints only its size. Example: uuid "u1" with
     * nickname null starts "UserInfo = [{uuid:u1},{nickname:null},". Each non-null string getter
     * runs twice, once for the test and once for the value.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UserInfo = [");
        stringBuilder.append("{uuid:");
        stringBuilder.append(realmGet$uuid() != null ? realmGet$uuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nickname:");
        stringBuilder.append(realmGet$nickname() != null ? realmGet$nickname() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{headimgurl:");
        stringBuilder.append(realmGet$headimgurl() != null ? realmGet$headimgurl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sex:");
        stringBuilder.append(realmGet$sex() != null ? realmGet$sex() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sexInDraratix:");
        stringBuilder.append(realmGet$sexInDraratix());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{province:");
        stringBuilder.append(realmGet$province() != null ? realmGet$province() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{all_star:");
        stringBuilder.append(realmGet$all_star() != null ? realmGet$all_star() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{star:");
        stringBuilder.append(realmGet$star());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{babyName:");
        stringBuilder.append(realmGet$babyName() != null ? realmGet$babyName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{giftBean:");
        stringBuilder.append(realmGet$giftBean() != null ? "GiftBean" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{babyBirth:");
        stringBuilder.append(realmGet$babyBirth() != null ? realmGet$babyBirth() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rank:");
        stringBuilder.append(realmGet$rank());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{city:");
        stringBuilder.append(realmGet$city() != null ? realmGet$city() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{country:");
        stringBuilder.append(realmGet$country() != null ? realmGet$country() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{giftDetails:");
        // Example: a list of three elements prints as {giftDetails:RealmList<GiftDetail>[3]}.
        stringBuilder.append("RealmList<GiftDetail>[").append(realmGet$giftDetails().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * No null check or injectObjectContext call here; the constructor has already filled
     * proxyState.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the realm's n() string, the table's p() name and the row index c() with the usual
     * 17/31 scheme, so two proxies on the same row hash alike, as equals requires. A null string
     * adds 0. The long index is folded to 32 bits: index 5 gives 5, while 4294967299 (2^32 + 3)
     * gives 4294967299 ^ 1 = 4294967298, whose int cast is 2.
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
     * Equal when o is exactly this class (getClass, so a subclass never matches) and the n()
     * strings, the table p() names and the row indices all match. It uses the same three values as
     * hashCode, so equal objects hash alike. Field values are never compared; only row identity
     * counts.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        UserInfoRealmProxy aUserInfo = (UserInfoRealmProxy)o;

        String path = proxyState.a().n();
        String otherPath = aUserInfo.proxyState.a().n();
        // Null-aware comparison: a null string is equal only to another null.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().p();
        String otherTableName = aUserInfo.proxyState.b().b().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b().c() != aUserInfo.proxyState.b().c()) {
            return false;
        }

        return true;
    }

}
