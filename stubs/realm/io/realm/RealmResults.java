/*
 * Stand-in for Realm Java, from stubs/realm: an in-memory object store with only the API this app
 * calls. The real library cannot run here: its native core is built for Android only, and its
 * bytecode transformer has no Maven form.
 */
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.function.Supplier;

/**
 * The live result of a query: it is queried again when its size is read or it is iterated, and
 * whenever an object was stored or deleted since. Iterators walk a snapshot, so deleting while
 * iterating is safe. Results of findAllAsync stay empty until their load runs on the looper.
 */
public class RealmResults<E> extends AbstractList<E> implements OrderedRealmCollection<E> {
    private final RealmStore store;
    private final Class<E> type;
    private final Supplier<List<Object>> query;
    private volatile boolean loaded;
    private List<E> rows = Collections.emptyList();
    private long version = -1;

    RealmResults(RealmStore store, Class<E> type, Supplier<List<Object>> query, boolean loaded) {
        this.store = store;
        this.type = type;
        this.query = query;
        this.loaded = loaded;
    }

    @SuppressWarnings("unchecked")
    private synchronized List<E> rows(boolean again) {
        if (!loaded) return Collections.emptyList();
        long v = store.version;
        if (again || v != version) {
            rows = (List<E>) (List<?>) query.get();
            version = v;
        }
        return rows;
    }

    /** Runs the async load: the results fill, and their listeners are told. */
    void finishLoad() {
        loaded = true;
        store.notifyListeners(this);
    }

    public boolean isLoaded() {
        return loaded;
    }

    @Override
    public E get(int index) {
        return rows(false).get(index);
    }

    @Override
    public int size() {
        return rows(true).size();
    }

    @Override
    public Iterator<E> iterator() {
        return Collections.unmodifiableList(new ArrayList<>(rows(true))).iterator();
    }

    @Override
    public ListIterator<E> listIterator(int index) {
        return Collections.unmodifiableList(new ArrayList<>(rows(true))).listIterator(index);
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public boolean isManaged() {
        return true;
    }

    @Override
    public boolean deleteAllFromRealm() {
        List<E> all = new ArrayList<>(rows(true));
        RealmStore.delete(all);
        return !all.isEmpty();
    }

    /** A query over the objects these results hold now. */
    @Override
    public RealmQuery<E> where() {
        List<Object> now = new ArrayList<>(rows(true));
        return new RealmQuery<>(store, type, () -> new ArrayList<>(now));
    }

    /** The objects these results hold now; it does not change when they are written to. */
    public List<E> createSnapshot() {
        return Collections.unmodifiableList(new ArrayList<>(rows(true)));
    }

    public RealmResults<E> sort(String field, Sort order) {
        return new RealmResults<>(store, type, RealmQuery.sorted(query, type, new String[]{field}, new Sort[]{order}), true);
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        store.addListener(this, listener);
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        store.removeListener(this, listener);
    }

    public void removeAllChangeListeners() {
        store.removeListener(this, null);
    }
}
