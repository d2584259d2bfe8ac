package io.realm;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;

/**
 * Stands in for Realm's Realm: one instance per thread and file over the in-memory tables of
 * SharedRealm, which every commit writes to the file. The first open of a file on any thread reads
 * it back and, when its schema version is older, runs the configured migration.
 */
public class Realm extends BaseRealm {

    private static final Map<String, SharedRealm> SHARED = new HashMap<String, SharedRealm>();
    private static final Map<String, Integer> OPEN_COUNTS = new HashMap<String, Integer>();
    private static final ThreadLocal<Map<String, Realm>> INSTANCES = new ThreadLocal<Map<String, Realm>>() {
        @Override
        protected Map<String, Realm> initialValue() {
            return new HashMap<String, Realm>();
        }
    };

    private Realm(RealmConfiguration configuration, SharedRealm sharedRealm) {
        super(configuration, sharedRealm);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        String path = configuration.getPath();
        Realm realm = INSTANCES.get().get(path);
        // One instance per thread and path, as in the library, but with no count. A second
        // getInstance on the same thread returns it unchanged, so one close ends it for every
        // caller there, while the library needs one close per getInstance. A different
        // configuration for an open path is also taken without the library's check.
        if (realm != null && !realm.isClosed()) {
            return realm;
        }
        synchronized (Realm.class) {
            SharedRealm sharedRealm = SHARED.get(path);
            if (sharedRealm == null) {
                sharedRealm = new SharedRealm(path);
                SHARED.put(path, sharedRealm);
            }
            Integer count = OPEN_COUNTS.get(path);
            OPEN_COUNTS.put(path, count == null ? 1 : count + 1);
            realm = new Realm(configuration, sharedRealm);
        }
        try {
            realm.open();
        } catch (RuntimeException e) {
            realm.close();
            throw e;
        }
        INSTANCES.get().put(path, realm);
        return realm;
    }

    /** Creates or checks the tables of every model class and migrates an older file. */
    private void open() {
        sharedRealm.e();
        try {
            long version = sharedRealm.c();
            long wanted = configuration.getSchemaVersion();
            if (version > wanted) {
                throw new IllegalArgumentException("Provided schema version " + wanted + " is less than last set version " + version + ".");
            }
            for (Class<? extends RealmModel> clazz : DefaultRealmModuleMediator.getModelClasses()) {
                DefaultRealmModuleMediator.createRealmObjectSchema(clazz, g);
            }
            if (version != -1 && version < wanted) {
                if (configuration.getMigration() == null) {
                    throw new RealmMigrationNeededException(n(), "Realm on disk need to migrate from v" + version + " to v" + wanted);
                }
                configuration.getMigration().migrate(new DynamicRealm(configuration, sharedRealm, g), version, wanted);
            }
            for (Class<? extends RealmModel> clazz : DefaultRealmModuleMediator.getModelClasses()) {
                DefaultRealmModuleMediator.initTable(clazz, sharedRealm);
                g.a(clazz, DefaultRealmModuleMediator.validateTable(clazz, sharedRealm, false));
            }
            sharedRealm.a(wanted);
            sharedRealm.f();
        } catch (RuntimeException e) {
            sharedRealm.g();
            throw e;
        }
    }

    /** Closes this thread's instance; once no thread holds one, the next open reads the file again. */
    @Override
    public void close() {
        // No thread check: closing from another thread works here, while the library throws
        // IllegalStateException.
        if (isClosed()) {
            return;
        }
        super.close();
        String path = n();
        if (INSTANCES.get().get(path) == this) {
            INSTANCES.get().remove(path);
        }
        synchronized (Realm.class) {
            int count = OPEN_COUNTS.get(path) - 1;
            if (count == 0) {
                OPEN_COUNTS.remove(path);
                SHARED.remove(path);
            } else {
                OPEN_COUNTS.put(path, count);
            }
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        j();
        return new RealmQuery<E>(this, clazz);
    }

    public <E extends RealmModel> E createObject(Class<E> clazz) {
        j();
        return a(clazz, true, Collections.<String>emptyList());
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        return copy(object, false);
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        if (d(modelClass(object)).k() < 0) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + modelClass(object));
        }
        return copy(object, true);
    }

    public void insertOrUpdate(RealmModel object) {
        checkWrite(object);
        DefaultRealmModuleMediator.insertOrUpdate(this, object, new HashMap<RealmModel, Long>());
    }

    public <E extends RealmModel> E copyFromRealm(E object) {
        if (!RealmObject.isValid(object) || !RealmObject.isManaged(object)) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
        j();
        return DefaultRealmModuleMediator.createDetachedCopy(object, Integer.MAX_VALUE,
                new HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>>());
    }

    public void delete(Class<? extends RealmModel> clazz) {
        j();
        d(clazz).h();
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction) {
        return executeTransactionAsync(transaction, null, null);
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess) {
        return executeTransactionAsync(transaction, onSuccess, null);
    }

    /**
     * Runs the transaction at once on this thread; its OnSuccess or OnError runs later on this
     * thread's looper (at once when the thread has none), unless this Realm is closed first.
     */
    public RealmAsyncTask executeTransactionAsync(Transaction transaction, final Transaction.OnSuccess onSuccess,
                                                  final Transaction.OnError onError) {
        // The library runs the transaction on a background thread with its own Realm and needs a
        // looper to deliver the callbacks. Here the transaction has finished before this method
        // returns.
        Throwable failure = null;
        try {
            executeTransaction(transaction);
        } catch (RuntimeException e) {
            failure = e;
        }
        final Throwable error = failure;
        Runnable callback = new Runnable() {
            @Override
            public void run() {
                if (isClosed()) {
                    return;
                }
                if (error == null && onSuccess != null) {
                    onSuccess.onSuccess();
                } else if (error != null && onError != null) {
                    onError.onError(error);
                }
            }
        };
        if (Looper.myLooper() != null) {
            new Handler(Looper.myLooper()).post(callback);
        } else {
            callback.run();
        }
        // The task is made with no link to this work, which is already done by now; the library's
        // task can cancel a transaction that is still pending.
        return new RealmAsyncTask();
    }

    private void checkWrite(RealmModel object) {
        j();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
    }

    private <E extends RealmModel> E copy(E object, boolean update) {
        checkWrite(object);
        return DefaultRealmModuleMediator.copyOrUpdate(this, object, update, new HashMap<RealmModel, RealmObjectProxy>());
    }

    static Class<? extends RealmModel> modelClass(RealmModel object) {
        Class<?> clazz = object.getClass();
        if (object instanceof RealmObjectProxy) {
            clazz = clazz.getSuperclass();
        }
        return clazz.asSubclass(RealmModel.class);
    }

    /** copyToRealm, as the generated proxies call it. */
    public <E extends RealmModel> E a(E object) {
        return copyToRealm(object);
    }

    /** Adds a row and returns its proxy. */
    public <E extends RealmModel> E a(Class<E> clazz, boolean acceptDefaultValue, List<String> excludeFields) {
        // No primary-key check: for a class with a primary key, the library's createObject(Class)
        // throws and asks for createObject(Class, Object), while here a row is added anyway.
        long rowIndex = Table.nativeAddEmptyRow(d(clazz).b(), 1);
        return get(clazz, rowIndex, acceptDefaultValue, excludeFields);
    }

    /** Adds a row holding the primary key and returns its proxy. */
    public <E extends RealmModel> E a(Class<E> clazz, Object primaryKeyValue, boolean acceptDefaultValue, List<String> excludeFields) {
        long rowIndex = d(clazz).a(primaryKeyValue, false);
        return get(clazz, rowIndex, acceptDefaultValue, excludeFields);
    }

    /** The table of a model class. */
    public Table d(Class<? extends RealmModel> clazz) {
        return sharedRealm.b(DefaultRealmModuleMediator.getTableName(clazz));
    }

    /** The work of one write transaction. */
    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }
}
