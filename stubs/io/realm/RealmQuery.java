package io.realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import io.realm.internal.Table;

/**
 * Stands in for Realm's RealmQuery: filters the rows of one model class's table by field values.
 */
public class RealmQuery<E extends RealmModel> {

    private final Realm realm;
    private final Class<E> clazz;
    private final Table table;
    private final List<Long> rows = new ArrayList<Long>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        this.table = realm.d(clazz);
        // Candidate rows are fixed when the query is made, so rows added before findAll are
        // missed; Realm evaluates the query at findAll.
        for (long i = 0; i < table.slots(); i++) {
            if (table.isAttached(i)) {
                rows.add(i);
            }
        }
    }

    private long column(String fieldName) {
        long column = table.a(fieldName);
        if (column < 0) {
            throw new IllegalArgumentException("Invalid query: field '" + fieldName + "' does not exist in " + clazz.getSimpleName() + ".");
        }
        return column;
    }

    private RealmQuery<E> filter(String fieldName, Object value, boolean equal) {
        realm.j();
        long column = column(fieldName);
        for (Iterator<Long> it = rows.iterator(); it.hasNext(); ) {
            // A value of the wrong type only matches no row, where Realm throws
            // IllegalArgumentException on a type mismatch.
            if (Table.equalsCell(table.get(column, it.next()), value) != equal) {
                it.remove();
            }
        }
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return filter(fieldName, value, true);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return filter(fieldName, value, true);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return filter(fieldName, value, true);
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return filter(fieldName, value, false);
    }

    public RealmResults<E> findAll() {
        realm.j();
        return new RealmResults<E>(realm, clazz, new ArrayList<Long>(rows));
    }

    public RealmResults<E> findAllSorted(String fieldName) {
        return findAllSorted(fieldName, Sort.ASCENDING);
    }

    public RealmResults<E> findAllSorted(String fieldName, Sort sortOrder) {
        return findAll().sort(fieldName, sortOrder);
    }

    public E findFirst() {
        realm.j();
        return rows.isEmpty() ? null : realm.get(clazz, rows.get(0), false, Collections.<String>emptyList());
    }
}
