package io.realm.internal;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stands in for Realm's native table: an in-memory table of typed columns and rows kept by
 * SharedRealm. A deleted row leaves an empty slot, so row indices stay stable. The "native"
 * statics the generated proxies call look the table up by the pointer b() hands out.
 */
public class Table {

    static final Map<Long, Table> TABLES = new ConcurrentHashMap<Long, Table>();
    static final AtomicLong NEXT_PTR = new AtomicLong(1);

    /** The stored part of a table: columns, primary key, search indices and rows. */
    static final class Data implements Serializable {
        private static final long serialVersionUID = 1L;
        final ArrayList<String> names = new ArrayList<String>();
        final ArrayList<String> types = new ArrayList<String>();
        final ArrayList<Boolean> nullable = new ArrayList<Boolean>();
        final ArrayList<String> targets = new ArrayList<String>();
        final HashSet<Long> indexed = new HashSet<Long>();
        String primaryKey = "";
        final ArrayList<Object[]> rows = new ArrayList<Object[]>();
    }

    final SharedRealm sharedRealm;
    final String name;
    final long nativePtr;
    Data data = new Data();

    Table(SharedRealm sharedRealm, String name) {
        this.sharedRealm = sharedRealm;
        this.name = name;
        this.nativePtr = NEXT_PTR.getAndIncrement();
        TABLES.put(nativePtr, this);
    }

    static Table of(long nativePtr) {
        return TABLES.get(nativePtr);
    }

    public long b() {
        return nativePtr;
    }

    public String p() {
        return name;
    }

    public long g() {
        return data.names.size();
    }

    public String e(long column) {
        return data.names.get((int) column);
    }

    public RealmFieldType f(long column) {
        return RealmFieldType.valueOf(data.types.get((int) column));
    }

    public long a(String columnName) {
        return data.names.indexOf(columnName);
    }

    public long a(RealmFieldType type, String columnName, boolean nullable) {
        return addColumn(type, columnName, nullable, null);
    }

    public long a(RealmFieldType type, String columnName, Table target) {
        return addColumn(type, columnName, true, target.name);
    }

    private long addColumn(RealmFieldType type, String columnName, boolean nullable, String target) {
        data.names.add(columnName);
        data.types.add(type.name());
        data.nullable.add(nullable);
        data.targets.add(target);
        int column = data.names.size() - 1;
        for (int i = 0; i < data.rows.size(); i++) {
            Object[] row = data.rows.get(i);
            if (row != null) {
                Object[] grown = new Object[column + 1];
                System.arraycopy(row, 0, grown, 0, row.length);
                grown[column] = defaultValue(column);
                data.rows.set(i, grown);
            }
        }
        return column;
    }

    private Object defaultValue(int column) {
        switch (f(column)) {
            case INTEGER: return 0L;
            case BOOLEAN: return Boolean.FALSE;
            case STRING: return data.nullable.get(column) ? null : "";
            case BINARY: return data.nullable.get(column) ? null : new byte[0];
            case LIST: return new ArrayList<Long>();
            default: return null;
        }
    }

    public boolean b(long column) {
        return data.nullable.get((int) column);
    }

    public Table j(long column) {
        return sharedRealm.b(data.targets.get((int) column));
    }

    public boolean a(Table other) {
        return other != null && name.equals(other.name) && data.names.equals(other.data.names)
                && data.types.equals(other.data.types);
    }

    /** Sets the primary key column by name; "" removes it. */
    public void b(String columnName) {
        data.primaryKey = columnName == null ? "" : columnName;
        if (!data.primaryKey.isEmpty()) {
            n(a(data.primaryKey));
        }
    }

    /** The primary key column, or -2 when the table has none. */
    public long k() {
        return data.primaryKey.isEmpty() ? -2 : a(data.primaryKey);
    }

    public void n(long column) {
        data.indexed.add(column);
    }

    public boolean q(long column) {
        return data.indexed.contains(column);
    }

    public Row k(long rowIndex) {
        checkRow(rowIndex);
        return new Row(this, rowIndex);
    }

    /** The number of row slots, deleted ones included. */
    public long slots() {
        return data.rows.size();
    }

    public boolean isAttached(long rowIndex) {
        return rowIndex >= 0 && rowIndex < data.rows.size() && data.rows.get((int) rowIndex) != null;
    }

    private Object[] checkRow(long rowIndex) {
        if (!isAttached(rowIndex)) {
            throw new IllegalStateException("Row " + rowIndex + " of " + name + " is not available.");
        }
        return data.rows.get((int) rowIndex);
    }

    public Object get(long column, long rowIndex) {
        return checkRow(rowIndex)[(int) column];
    }

    void set(long column, long rowIndex, Object value) {
        // No column type is checked, so any value can land in any column, while Realm's native
        // setters reject a value whose type does not match the column.
        Object[] row = checkRow(rowIndex);
        if (value == null && !data.nullable.get((int) column)) {
            throw new IllegalArgumentException("Field '" + e(column) + "' of " + name + " is not nullable.");
        }
        if (column == k() && value != null && !equalsCell(row[(int) column], value)) {
            long found = findFirst(column, value);
            if (found != -1 && found != rowIndex) {
                b(value);
            }
        }
        row[(int) column] = value;
    }

    long addEmptyRow() {
        Object[] row = new Object[data.names.size()];
        for (int c = 0; c < row.length; c++) {
            row[c] = defaultValue(c);
        }
        data.rows.add(row);
        return data.rows.size() - 1;
    }

    /** Adds a row holding the given primary key; a key that is taken already throws. */
    public long a(Object primaryKeyValue, boolean validated) {
        long column = k();
        if (primaryKeyValue instanceof Number) {
            primaryKeyValue = ((Number) primaryKeyValue).longValue();
        }
        if (findFirst(column, primaryKeyValue) != -1) {
            b(primaryKeyValue);
        }
        long rowIndex = addEmptyRow();
        data.rows.get((int) rowIndex)[(int) column] = primaryKeyValue;
        return rowIndex;
    }

    public static void b(Object primaryKeyValue) {
        throw new RealmException("Primary key value already exists: " + primaryKeyValue);
    }

    public static boolean equalsCell(Object cell, Object value) {
        if (cell instanceof Number && value instanceof Number) {
            return ((Number) cell).longValue() == ((Number) value).longValue();
        }
        return cell == null ? value == null : cell.equals(value);
    }

    long findFirst(long column, Object value) {
        for (int i = 0; i < data.rows.size(); i++) {
            Object[] row = data.rows.get(i);
            if (row != null && equalsCell(row[(int) column], value)) {
                return i;
            }
        }
        return -1;
    }

    public long G(long column) {
        return findFirst(column, null);
    }

    public long c(long column, String value) {
        return findFirst(column, value);
    }

    public long n(long column, long value) {
        return findFirst(column, value);
    }

    public void a(long column, long rowIndex, boolean isDefault) {
        set(column, rowIndex, null);
    }

    public void a(long column, long rowIndex, String value, boolean isDefault) {
        set(column, rowIndex, value);
    }

    public void a(long column, long rowIndex, long value, boolean isDefault) {
        set(column, rowIndex, value);
    }

    public void a(long column, long rowIndex, boolean value, boolean isDefault) {
        set(column, rowIndex, value);
    }

    public void a(long column, long rowIndex, byte[] value, boolean isDefault) {
        set(column, rowIndex, value);
    }

    public void b(long column, long rowIndex, long targetRow, boolean isDefault) {
        set(column, rowIndex, targetRow);
    }

    /** Deletes a row and drops the links that point at it. */
    void remove(long rowIndex) {
        checkRow(rowIndex);
        // Realm's own delete moves the last row into the freed slot, so row indices shift; here
        // the slot is only nulled and every other index stays as it was.
        data.rows.set((int) rowIndex, null);
        for (Table table : sharedRealm.tables()) {
            for (int c = 0; c < table.data.names.size(); c++) {
                if (!name.equals(table.data.targets.get(c))) continue;
                for (Object[] row : table.data.rows) {
                    if (row == null) continue;
                    if (row[c] instanceof List) {
                        while (((List<?>) row[c]).remove(Long.valueOf(rowIndex))) { }
                    } else if (row[c] != null && ((Long) row[c]) == rowIndex) {
                        row[c] = null;
                    }
                }
            }
        }
    }

    /** Deletes every row. */
    public void h() {
        // Realm's clear leaves a table of size zero, but here every slot stays and is only nulled,
        // so slots() keeps its count and new rows get indices after the old ones.
        for (int i = 0; i < data.rows.size(); i++) {
            if (data.rows.get(i) != null) remove(i);
        }
    }

    public static long nativeAddEmptyRow(long nativePtr, long rows) {
        long rowIndex = -1;
        for (long i = 0; i < rows; i++) {
            rowIndex = of(nativePtr).addEmptyRow();
        }
        return rowIndex;
    }

    public static void nativeSetString(long nativePtr, long column, long rowIndex, String value, boolean isDefault) {
        of(nativePtr).set(column, rowIndex, value);
    }

    public static void nativeSetLong(long nativePtr, long column, long rowIndex, long value, boolean isDefault) {
        of(nativePtr).set(column, rowIndex, value);
    }

    public static void nativeSetBoolean(long nativePtr, long column, long rowIndex, boolean value, boolean isDefault) {
        of(nativePtr).set(column, rowIndex, value);
    }

    public static void nativeSetByteArray(long nativePtr, long column, long rowIndex, byte[] value, boolean isDefault) {
        of(nativePtr).set(column, rowIndex, value);
    }

    public static void nativeSetNull(long nativePtr, long column, long rowIndex, boolean isDefault) {
        of(nativePtr).set(column, rowIndex, null);
    }

    public static void nativeSetLink(long nativePtr, long column, long rowIndex, long targetRow, boolean isDefault) {
        of(nativePtr).set(column, rowIndex, targetRow);
    }

    public static void nativeNullifyLink(long nativePtr, long column, long rowIndex) {
        of(nativePtr).set(column, rowIndex, null);
    }

    public static long nativeFindFirstString(long nativePtr, long column, String value) {
        return of(nativePtr).findFirst(column, value);
    }

    public static long nativeFindFirstInt(long nativePtr, long column, long value) {
        return of(nativePtr).findFirst(column, value);
    }

    public static long nativeFindFirstNull(long nativePtr, long column) {
        return of(nativePtr).findFirst(column, null);
    }

    public static long nativeGetLinkView(long nativePtr, long column, long rowIndex) {
        return new LinkView(of(nativePtr), column, rowIndex).nativePtr;
    }
}
