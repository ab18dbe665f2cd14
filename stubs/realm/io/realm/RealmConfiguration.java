/*
 * Stand-in for Realm Java, from stubs/realm: an in-memory object store with only the API this app
 * calls. The real library cannot run here: its native core is built for Android only, and its
 * bytecode transformer has no Maven form.
 */
package io.realm;

/**
 * Names a Realm: its file in the app's files folder (Realm.init) and the data written when it is
 * created. Migrations and the UI-thread write check do not apply to the in-memory store.
 */
public class RealmConfiguration {
    final String path;
    final Realm.Transaction initialData;

    private RealmConfiguration(String path, Realm.Transaction initialData) {
        this.path = path;
        this.initialData = initialData;
    }

    /** The folder that holds the Realm's file. */
    public java.io.File getRealmDirectory() {
        return new java.io.File(path).getParentFile();
    }

    public static class Builder {
        private Realm.Transaction initialData;

        public Builder() {
        }

        public Builder initialData(Realm.Transaction transaction) {
            initialData = transaction;
            return this;
        }

        public Builder allowWritesOnUiThread(boolean allowWritesOnUiThread) {
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(Realm.filesDir() + "/default.realm", initialData);
        }
    }
}
