/*
 * Stand-in for Realm Java, from stubs/realm: an in-memory object store with only the API this app
 * calls. The real library cannot run here: its native core is built for Android only, and its
 * bytecode transformer has no Maven form.
 */
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * A handle on an in-memory Realm. Each app files folder (as given to init) has its own store,
 * created empty, with the configuration's initial data, on first use. Transactions are brackets:
 * writes must happen inside one, a nested one joins the outer, and change listeners are told when
 * the outermost one commits. A failed transaction is not rolled back.
 */
public class Realm implements Closeable {
    private static String filesDir;
    private static RealmConfiguration defaultConfiguration;
    private static final ThreadLocal<int[]> DEPTH = ThreadLocal.withInitial(() -> new int[1]);

    private final RealmStore store;

    private Realm(RealmStore store) {
        this.store = store;
    }

    /** A new files folder (a new app run under test) starts from empty stores. */
    public static synchronized void init(Context context) {
        String dir = context.getFilesDir().getAbsolutePath();
        if (!dir.equals(filesDir)) RealmStore.forgetAll();
        filesDir = dir;
        DEPTH.get()[0] = 0;
    }

    static synchronized String filesDir() {
        if (filesDir == null) throw new IllegalStateException("Call Realm.init(Context) before creating a RealmConfiguration");
        return filesDir;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            configuration = defaultConfiguration;
        }
        if (configuration == null) throw new IllegalStateException("Call Realm.init(Context) before calling this method.");
        boolean[] created = new boolean[1];
        Realm realm = new Realm(RealmStore.open(configuration.path, created));
        if (created[0] && configuration.initialData != null) realm.executeTransaction(configuration.initialData);
        return realm;
    }

    /** Nothing to compact in memory. */
    public static boolean compactRealm(RealmConfiguration configuration) {
        return true;
    }

    @Override
    public void close() {
    }

    /** The store is shared by all threads, so every instance is always up to date. */
    public void refresh() {
    }

    // --- transactions -------------------------------------------------------------------------

    public interface Transaction {
        void execute(Realm realm);
    }

    static boolean inTransaction() {
        return DEPTH.get()[0] > 0;
    }

    public void beginTransaction() {
        DEPTH.get()[0]++;
    }

    public void commitTransaction() {
        int[] depth = DEPTH.get();
        if (depth[0] == 0) throw new IllegalStateException("Changes cannot be committed: not in a write transaction.");
        if (--depth[0] == 0) store.notifyListeners(null);
    }

    public boolean isInTransaction() {
        return inTransaction();
    }

    /** Ends the write transaction without telling listeners; its writes stay, as nothing is rolled back. */
    public void cancelTransaction() {
        int[] depth = DEPTH.get();
        if (depth[0] == 0) throw new IllegalStateException("Changes cannot be cancelled: not in a write transaction.");
        depth[0]--;
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) throw new IllegalArgumentException("Transaction should not be null");
        beginTransaction();
        boolean done = false;
        try {
            transaction.execute(this);
            done = true;
        } finally {
            if (done) commitTransaction();
            else DEPTH.get()[0]--;
        }
    }

    // --- reads and writes ---------------------------------------------------------------------

    public <E extends RealmModel> RealmQuery<E> where(Class<E> type) {
        return new RealmQuery<>(store, type, () -> store.all(type));
    }

    public void delete(Class<? extends RealmModel> type) {
        RealmStore.checkInTransaction();
        store.deleteAll(type);
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        return copyIn(object, false, new IdentityHashMap<>());
    }

    /** Stores the object, or updates the stored one with its primary key. */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        return update(object, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        Map<Object, Object> done = new IdentityHashMap<>();
        List<E> out = new ArrayList<>();
        for (E object : objects) out.add(update(object, done));
        return out;
    }

    private <E> E update(E object, Map<Object, Object> done) {
        if (object != null && RealmStore.schema(object.getClass()).primaryKey == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
        }
        return copyIn(object, true, done);
    }

    /** Like copyToRealmOrUpdate, but objects without a primary key are simply added. */
    public void insertOrUpdate(RealmModel object) {
        copyIn(object, true, new IdentityHashMap<>());
    }

    private <E> E copyIn(E object, boolean update, Map<Object, Object> done) {
        if (object == null) throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        RealmStore.checkInTransaction();
        return store.copyIn(object, update, done);
    }

    public <E extends RealmModel> E copyFromRealm(E object) {
        return copyOut(object, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        Map<Object, Object> done = new IdentityHashMap<>();
        List<E> out = new ArrayList<>();
        for (E object : objects) out.add(copyOut(object, done));
        return out;
    }

    private static <E> E copyOut(E object, Map<Object, Object> done) {
        RealmStore.Row row = object == null ? null : RealmStore.row(object);
        if (row == null || row.deleted) throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        return RealmStore.copyOut(object, done);
    }
}
