/*
 * Stand-in for Realm Java, from stubs/realm: an in-memory object store with only the API this app
 * calls. The real library cannot run here: its native core is built for Android only, and its
 * bytecode transformer has no Maven form.
 */
package io.realm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.List;

/**
 * A list field of a model. Unmanaged it is a plain list. Held by a managed object it is managed:
 * objects added to it are stored too (updated by primary key where they have one).
 */
public class RealmList<E> extends ArrayList<E> implements OrderedRealmCollection<E> {
    transient RealmStore store;
    /** The element class when the elements are model objects, else null. */
    private transient Class<?> modelType;
    private transient Object owner;

    public RealmList() {
    }

    void bind(RealmStore store, Class<?> modelType, Object owner) {
        this.store = store;
        this.modelType = modelType;
        this.owner = owner;
    }

    void addRaw(Object item) {
        super.add(cast(item));
    }

    void clearRaw() {
        super.clear();
    }

    @SuppressWarnings("unchecked")
    private E cast(Object item) {
        return (E) item;
    }

    private E managed(E item) {
        if (store == null) return item;
        RealmStore.checkInTransaction();
        if (modelType == null || item == null) return cast(RealmStore.copyValue(item));
        return store.copyIn(item, RealmStore.schema(item.getClass()).primaryKey != null, new IdentityHashMap<>());
    }

    private List<E> managed(Collection<? extends E> items) {
        List<E> out = new ArrayList<>(items.size());
        for (E item : items) out.add(managed(item));
        return out;
    }

    @Override
    public boolean add(E item) {
        return super.add(managed(item));
    }

    @Override
    public void add(int index, E item) {
        super.add(index, managed(item));
    }

    @Override
    public E set(int index, E item) {
        return super.set(index, managed(item));
    }

    @Override
    public boolean addAll(Collection<? extends E> items) {
        return super.addAll(managed(items));
    }

    @Override
    public boolean addAll(int index, Collection<? extends E> items) {
        return super.addAll(index, managed(items));
    }

    @Override
    public boolean isManaged() {
        return store != null;
    }

    @Override
    public boolean isValid() {
        return store == null || RealmStore.isValid(owner);
    }

    /** Deletes every element from the Realm, which also empties the list. */
    @Override
    public boolean deleteAllFromRealm() {
        if (store == null || modelType == null) {
            throw new UnsupportedOperationException("This method is only available in managed mode.");
        }
        boolean any = !isEmpty();
        RealmStore.delete(new ArrayList<>(this));
        clearRaw();
        return any;
    }

    /** A query over the elements of this managed list. */
    @Override
    @SuppressWarnings("unchecked")
    public RealmQuery<E> where() {
        if (store == null || modelType == null) {
            throw new UnsupportedOperationException("This method is only available in managed mode.");
        }
        return new RealmQuery<>(store, (Class<E>) modelType, () -> new ArrayList<>(this));
    }
}
