package io.realm.internal;

/**
 * Stands in for Realm's native row: one row of an in-memory Table, read and written by column.
 */
public class Row {

    private final Table table;
    private final long index;

    Row(Table table, long index) {
        this.table = table;
        this.index = index;
    }

    public Table b() {
        return table;
    }

    public long c() {
        return index;
    }

    public boolean d() {
        return table.isAttached(index);
    }

    public String k(long column) {
        return (String) table.get(column, index);
    }

    public long f(long column) {
        return (Long) table.get(column, index);
    }

    public boolean g(long column) {
        return (Boolean) table.get(column, index);
    }

    public byte[] l(long column) {
        return (byte[]) table.get(column, index);
    }

    public long m(long column) {
        Object target = table.get(column, index);
        return target == null ? -1 : (Long) target;
    }

    public boolean a(long column) {
        return table.get(column, index) == null;
    }

    public LinkView n(long column) {
        return new LinkView(table, column, index);
    }

    public void c(long column) {
        table.set(column, index, null);
    }

    public void a(long column, String value) {
        table.set(column, index, value);
    }

    public void a(long column, long value) {
        table.set(column, index, value);
    }

    public void a(long column, boolean value) {
        table.set(column, index, value);
    }

    public void a(long column, byte[] value) {
        table.set(column, index, value);
    }

    public void b(long column, long targetRow) {
        table.set(column, index, targetRow);
    }

    public void o(long column) {
        table.set(column, index, null);
    }

    /** Deletes this row from its table. */
    public void e() {
        table.remove(index);
    }
}
