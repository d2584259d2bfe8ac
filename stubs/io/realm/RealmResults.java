package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import io.realm.internal.Table;

/**
 * Stands in for Realm's RealmResults: the rows a query found, read as proxies. Rows deleted since
 * drop out of it.
 */
public class RealmResults<E extends RealmModel> extends AbstractList<E> {

    private final Realm realm;
    private final Class<E> clazz;
    private final Table table;
    private final List<Long> rows;

    RealmResults(Realm realm, Class<E> clazz, List<Long> rows) {
        this.realm = realm;
        this.clazz = clazz;
        this.table = realm.d(clazz);
        this.rows = rows;
    }

    private List<Long> rows() {
        realm.j();
        // Rows only ever leave this list; Realm's live results also take in newly matching rows as
        // the Realm updates.
        for (Iterator<Long> it = rows.iterator(); it.hasNext(); ) {
            if (!table.isAttached(it.next())) {
                it.remove();
            }
        }
        return rows;
    }

    @Override
    public E get(int location) {
        return realm.get(clazz, rows().get(location), false, Collections.<String>emptyList());
    }

    @Override
    public int size() {
        return rows().size();
    }

    /** Returns these results ordered by the field; equal values keep their order. */
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        final long column = table.a(fieldName);
        if (column < 0) {
            throw new IllegalArgumentException("Field '" + fieldName + "' does not exist.");
        }
        final int sign = sortOrder == Sort.DESCENDING ? -1 : 1;
        List<Long> sorted = new ArrayList<Long>(rows());
        Collections.sort(sorted, new Comparator<Long>() {
            @Override
            @SuppressWarnings("unchecked")
            public int compare(Long left, Long right) {
                Object a = table.get(column, left);
                Object b = table.get(column, right);
                if (a == null || b == null) {
                    return sign * ((a == null ? 0 : 1) - (b == null ? 0 : 1));
                }
                return sign * ((Comparable<Object>) a).compareTo(b);
            }
        });
        return new RealmResults<E>(realm, clazz, sorted);
    }

    public void deleteFromRealm(int location) {
        RealmObject.deleteFromRealm(get(location));
    }

    public boolean deleteAllFromRealm() {
        List<Long> all = new ArrayList<Long>(rows());
        for (Long rowIndex : all) {
            table.k(rowIndex).e();
        }
        return !all.isEmpty();
    }
}
