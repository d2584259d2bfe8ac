package io.realm.internal;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

import io.realm.exceptions.RealmException;

/**
 * Stands in for Realm's native shared group: the tables of one Realm file, held in memory by all
 * threads, written whole to the file on each commit and read back when the file is opened again.
 */
public class SharedRealm {

    private final String path;
    /**
     * All threads read these same tables, so one thread sees another's uncommitted writes, where
     * Realm gives each reader its own committed version.
     */
    private final Map<String, Table> tables = new LinkedHashMap<String, Table>();
    private final ReentrantLock writeLock = new ReentrantLock();
    private byte[] snapshot;
    private long schemaVersion = -1;

    public SharedRealm(String path) {
        this.path = path;
        File file = new File(path);
        if (file.exists()) {
            try {
                restore(new FileInputStream(file));
            } catch (IOException e) {
                throw new RealmException("Could not read " + path, e);
            }
        }
    }

    public String j() {
        return path;
    }

    public boolean a(String tableName) {
        return tables.containsKey(tableName);
    }

    /** Returns the named table, created empty when missing. */
    public Table b(String tableName) {
        Table table = tables.get(tableName);
        if (table == null) {
            table = new Table(this, tableName);
            tables.put(tableName, table);
        }
        return table;
    }

    Collection<Table> tables() {
        return tables.values();
    }

    /** The schema version stored in the file, -1 for a new file. */
    public long c() {
        return schemaVersion;
    }

    public void a(long version) {
        schemaVersion = version;
    }

    public boolean d() {
        return writeLock.isHeldByCurrentThread();
    }

    /** Begins a write; a nested begin on the same thread joins the open one. */
    public void e() {
        // Realm throws IllegalStateException when a thread begins a write it already holds, rather
        // than joining it.
        writeLock.lock();
        if (writeLock.getHoldCount() == 1) {
            snapshot = dump();
        }
    }

    public void f() {
        if (writeLock.getHoldCount() > 1) {
            writeLock.unlock();
            return;
        }
        try {
            File file = new File(path);
            file.getParentFile().mkdirs();
            File temp = new File(path + ".tmp");
            FileOutputStream out = new FileOutputStream(temp);
            try {
                out.write(dump());
            } finally {
                out.close();
            }
            if (!temp.renameTo(file)) {
                throw new IOException("rename failed");
            }
        } catch (IOException e) {
            throw new RealmException("Could not write " + path, e);
        } finally {
            snapshot = null;
            writeLock.unlock();
        }
    }

    public void g() {
        if (writeLock.getHoldCount() > 1) {
            writeLock.unlock();
            return;
        }
        try {
            restore(new ByteArrayInputStream(snapshot));
        } catch (IOException e) {
            throw new RealmException("Could not roll back " + path, e);
        } finally {
            snapshot = null;
            writeLock.unlock();
        }
    }

    private byte[] dump() {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeLong(schemaVersion);
            out.writeInt(tables.size());
            for (Table table : tables.values()) {
                out.writeUTF(table.name);
                out.writeObject(table.data);
            }
            out.close();
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new RealmException("Could not store " + path, e);
        }
    }

    private void restore(InputStream stream) throws IOException {
        // The file holds Java-serialized tables, not Realm's file format, so a file written by
        // Realm itself fails to open with RealmException.
        ObjectInputStream in = new ObjectInputStream(stream);
        try {
            schemaVersion = in.readLong();
            int count = in.readInt();
            ArrayList<String> names = new ArrayList<String>();
            for (int i = 0; i < count; i++) {
                String name = in.readUTF();
                b(name).data = (Table.Data) in.readObject();
                names.add(name);
            }
            tables.keySet().retainAll(names);
        } catch (ClassNotFoundException e) {
            throw new IOException(e);
        } finally {
            in.close();
        }
    }
}
