package io.realm;

import java.io.Closeable;
import java.util.List;

import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;

/**
 * Stands in for Realm's BaseRealm: what Realm and DynamicRealm share (the file's tables, the
 * transactions, the schema) and the per-thread context through which a new proxy finds its row.
 */
public abstract class BaseRealm implements Closeable {

    public static final ThreadLocal<RealmObjectContext> objectContext = new ThreadLocal<RealmObjectContext>() {
        @Override
        protected RealmObjectContext initialValue() {
            return new RealmObjectContext();
        }
    };

    /** The id of the thread this instance belongs to. */
    public final long d = Thread.currentThread().getId();
    /** The schema and column indices of the stored classes. */
    public RealmSchema g = new RealmSchema();

    final RealmConfiguration configuration;
    final SharedRealm sharedRealm;
    private boolean closed;

    BaseRealm(RealmConfiguration configuration, SharedRealm sharedRealm) {
        this.configuration = configuration;
        this.sharedRealm = sharedRealm;
    }

    /** Throws when this instance is closed or used from another thread. */
    public void j() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
        if (d != Thread.currentThread().getId()) {
            throw new IllegalStateException("Realm access from incorrect thread. Realm objects can only be accessed on the thread they were created.");
        }
    }

    public String n() {
        return configuration.getPath();
    }

    public RealmSchema getSchema() {
        return g;
    }

    public boolean isClosed() {
        return closed;
    }

    /**
     * Gives false once closed, while the library's isInTransaction checks validity first and
     * throws on a closed instance or on a wrong thread.
     */
    public boolean isInTransaction() {
        return !closed && sharedRealm.d();
    }

    public void beginTransaction() {
        j();
        sharedRealm.e();
    }

    public void commitTransaction() {
        checkInTransaction();
        sharedRealm.f();
    }

    public void cancelTransaction() {
        checkInTransaction();
        sharedRealm.g();
    }

    private void checkInTransaction() {
        j();
        if (!sharedRealm.d()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    @Override
    public void close() {
        closed = true;
    }

    /** Returns the proxy of the given row of a model class. */
    public <E extends RealmModel> E get(Class<E> clazz, long rowIndex, boolean acceptDefaultValue, List<String> excludeFields) {
        Table table = sharedRealm.b(DefaultRealmModuleMediator.getTableName(clazz));
        return DefaultRealmModuleMediator.newInstance(clazz, this, table.k(rowIndex), g.a(clazz), acceptDefaultValue, excludeFields);
    }

    /** What a proxy under construction reads: its Realm, row, column indices and defaults. */
    public static final class RealmObjectContext {
        private BaseRealm realm;
        private Row row;
        private ColumnInfo columnInfo;
        private boolean acceptDefaultValue;
        private List<String> excludedFields;

        public void a(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludedFields) {
            this.realm = realm;
            this.row = row;
            this.columnInfo = columnInfo;
            this.acceptDefaultValue = acceptDefaultValue;
            this.excludedFields = excludedFields;
        }

        public BaseRealm a() {
            return realm;
        }

        public Row b() {
            return row;
        }

        public ColumnInfo c() {
            return columnInfo;
        }

        public boolean d() {
            return acceptDefaultValue;
        }

        public List<String> e() {
            return excludedFields;
        }

        public void f() {
            realm = null;
            row = null;
            columnInfo = null;
            acceptDefaultValue = false;
            excludedFields = null;
        }
    }
}
