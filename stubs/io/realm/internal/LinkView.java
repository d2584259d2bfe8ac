package io.realm.internal;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stands in for Realm's native link list: the row indices that a LIST cell of an in-memory Table
 * holds, in order.
 */
public class LinkView {

    static final Map<Long, LinkView> VIEWS = new ConcurrentHashMap<Long, LinkView>();

    final long nativePtr;
    private final Table table;
    private final long column;
    private final long rowIndex;

    LinkView(Table table, long column, long rowIndex) {
        this.table = table;
        this.column = column;
        this.rowIndex = rowIndex;
        // The pointer here is a serial number from Table.NEXT_PTR that keys VIEWS, not a native
        // address as in Realm. Each view stays registered until nativeClose removes it.
        this.nativePtr = Table.NEXT_PTR.getAndIncrement();
        VIEWS.put(nativePtr, this);
    }

    @SuppressWarnings("unchecked")
    private List<Long> rows() {
        return (List<Long>) table.get(column, rowIndex);
    }

    public boolean c() {
        return table.isAttached(rowIndex);
    }

    public void a() {
        rows().clear();
    }

    public void d(long targetRow) {
        rows().add(targetRow);
    }

    public long e(long position) {
        return rows().get((int) position);
    }

    public void a(long position, long targetRow) {
        rows().add((int) position, targetRow);
    }

    public void f(long position) {
        rows().remove((int) position);
    }

    public long d() {
        return c() ? rows().size() : 0;
    }

    public static void nativeAdd(long nativePtr, long targetRow) {
        VIEWS.get(nativePtr).d(targetRow);
    }

    public static void nativeClear(long nativePtr) {
        VIEWS.get(nativePtr).a();
    }

    public static void nativeClose(long nativePtr) {
        VIEWS.remove(nativePtr);
    }
}
