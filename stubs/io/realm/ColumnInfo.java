package io.realm;

import java.util.HashMap;
import java.util.Map;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.Table;

/**
 * Stands in for Realm's ColumnInfo: the column indices of one model class, which each generated
 * proxy subclasses, with the name-to-index map.
 */
public abstract class ColumnInfo implements Cloneable {

    private Map<String, Long> indicesMap;

    protected final long a(String realmPath, Table table, String className, String columnName) {
        long columnIndex = table.a(columnName);
        if (columnIndex == -1) {
            throw new RealmMigrationNeededException(realmPath,
                    "Field '" + columnName + "' not found for type " + className);
        }
        return columnIndex;
    }

    public void a(Map<String, Long> indicesMap) {
        this.indicesMap = indicesMap;
    }

    public Map<String, Long> c() {
        return indicesMap;
    }

    public ColumnInfo b() {
        try {
            ColumnInfo copy = (ColumnInfo) super.clone();
            copy.indicesMap = new HashMap<String, Long>(indicesMap);
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new RealmException("Could not copy the column info.", e);
        }
    }

    public abstract void a(ColumnInfo other);
}
