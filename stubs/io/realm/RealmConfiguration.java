package io.realm;

import android.content.Context;

import java.io.File;

/**
 * Stands in for Realm's RealmConfiguration: the file (in the app's files directory), schema
 * version and migration of a Realm.
 */
public class RealmConfiguration {

    public static final String DEFAULT_REALM_NAME = "default.realm";

    private final File directory;
    private final String fileName;
    private final long schemaVersion;
    private final RealmMigration migration;

    RealmConfiguration(Builder builder) {
        this.directory = builder.directory;
        this.fileName = builder.fileName;
        this.schemaVersion = builder.schemaVersion;
        this.migration = builder.migration;
    }

    public String getPath() {
        return new File(directory, fileName).getAbsolutePath();
    }

    public long getSchemaVersion() {
        return schemaVersion;
    }

    public RealmMigration getMigration() {
        return migration;
    }

    public static class Builder {
        private File directory;
        private String fileName = DEFAULT_REALM_NAME;
        private long schemaVersion;
        private RealmMigration migration;

        public Builder() {
            // The application comes from reflection on ActivityThread, where Realm's Builder uses
            // the context from Realm.init and throws IllegalStateException without one.
            this(currentApplication());
        }

        /** The running application, whose files directory holds the Realm file. */
        private static Context currentApplication() {
            try {
                return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            } catch (Exception e) {
                throw new IllegalStateException("No running application to create a RealmConfiguration for", e);
            }
        }

        public Builder(Context context) {
            this.directory = context.getFilesDir();
        }

        public Builder schemaVersion(long schemaVersion) {
            // A negative version is kept here, where Realm throws IllegalArgumentException.
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            this.migration = migration;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
