/*
 * Stand-in for Realm Java, from stubs/realm: an in-memory object store with only the API this app
 * calls. The real library cannot run here: its native core is built for Android only, and its
 * bytecode transformer has no Maven form.
 */
package io.realm;

import android.os.Handler;
import android.os.Looper;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One Realm file's content: a table of model objects per class. The objects stored are instances
 * of the model classes themselves (these are the "managed" objects); their fields are read and
 * written by reflection. A model's stored fields are its non-static, non-transient fields that
 * lack {@link Ignore}, as declared.
 */
final class RealmStore {
    /** Guards every store, table and row registry. */
    static final Object LOCK = new Object();
    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Class<?>, Schema> SCHEMAS = new ConcurrentHashMap<>();
    /** Rows of managed objects that implement RealmModel without extending RealmObject. */
    private static final Map<Object, Row> MODEL_ROWS = new IdentityHashMap<>();

    private final Map<Class<?>, Table> tables = new HashMap<>();
    private final List<Registration> listeners = new ArrayList<>();
    /** Bumped whenever a row is added or deleted, so live results know to query again. */
    volatile long version;
    private long nextKey;

    /** The store of a configuration; the flag says whether it was just created (initial data). */
    static RealmStore open(String path, boolean[] created) {
        synchronized (LOCK) {
            RealmStore store = STORES.get(path);
            created[0] = store == null;
            if (store == null) {
                store = new RealmStore();
                STORES.put(path, store);
            }
            return store;
        }
    }

    static void forgetAll() {
        synchronized (LOCK) {
            STORES.clear();
            MODEL_ROWS.clear();
        }
    }

    // --- schema -------------------------------------------------------------------------------

    static final class Schema {
        final Class<?> type;
        final Map<String, FieldInfo> fields = new LinkedHashMap<>();
        FieldInfo primaryKey;

        Schema(Class<?> type) {
            this.type = type;
        }

        FieldInfo field(String name) {
            FieldInfo f = fields.get(name);
            if (f == null) {
                throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '"
                        + type.getSimpleName() + "'.");
            }
            return f;
        }
    }

    static final class FieldInfo {
        final Field field;
        /** For a RealmList, the element class; else the field's type. */
        final Class<?> valueType;
        /** valueType is a model class: the field links to objects. */
        final boolean link;
        final boolean list;

        FieldInfo(Field field) {
            this.field = field;
            field.setAccessible(true);
            list = RealmList.class.isAssignableFrom(field.getType());
            Type element = list && field.getGenericType() instanceof ParameterizedType
                    ? ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0] : Object.class;
            if (element instanceof ParameterizedType) element = ((ParameterizedType) element).getRawType();
            valueType = list ? (element instanceof Class ? (Class<?>) element : Object.class) : field.getType();
            link = RealmModel.class.isAssignableFrom(valueType);
        }

        Object get(Object o) {
            try {
                return field.get(o);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        void set(Object o, Object value) {
            try {
                field.set(o, value);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    static Schema schema(Class<?> type) {
        Schema s = SCHEMAS.get(type);
        if (s != null) return s;
        if (!RealmModel.class.isAssignableFrom(type)) {
            throw new IllegalArgumentException(type.getName() + " is not part of the schema for this Realm");
        }
        s = new Schema(type);
        List<Class<?>> chain = new ArrayList<>();
        for (Class<?> c = type; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            chain.add(0, c);
        }
        for (Class<?> c : chain) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic() || f.isAnnotationPresent(Ignore.class)) {
                    continue;
                }
                FieldInfo info = new FieldInfo(f);
                s.fields.put(f.getName(), info);
                if (f.isAnnotationPresent(PrimaryKey.class)) s.primaryKey = info;
            }
        }
        SCHEMAS.put(type, s);
        return s;
    }

    // --- rows ---------------------------------------------------------------------------------

    /** Where a managed object is stored; deleted once it is removed. */
    static final class Row {
        final RealmStore store;
        final Table table;
        final Object key;
        boolean deleted;

        Row(RealmStore store, Table table, Object key) {
            this.store = store;
            this.table = table;
            this.key = key;
        }
    }

    static final class Table {
        final Schema schema;
        final LinkedHashMap<Object, Object> rows = new LinkedHashMap<>();

        Table(Schema schema) {
            this.schema = schema;
        }
    }

    static Row row(Object o) {
        if (o instanceof RealmObject) return ((RealmObject) o).row;
        synchronized (LOCK) {
            return MODEL_ROWS.get(o);
        }
    }

    private static void setRow(Object o, Row row) {
        if (o instanceof RealmObject) ((RealmObject) o).row = row;
        else MODEL_ROWS.put(o, row);
    }

    static boolean isValid(Object o) {
        Row r = row(o);
        return r == null || !r.deleted;
    }

    private Table table(Class<?> type) {
        return tables.computeIfAbsent(type, t -> new Table(schema(t)));
    }

    /** The stored objects of a class, in insertion order. */
    List<Object> all(Class<?> type) {
        synchronized (LOCK) {
            return new ArrayList<>(table(type).rows.values());
        }
    }

    static void checkInTransaction() {
        if (!Realm.inTransaction()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    // --- copies -------------------------------------------------------------------------------

    /**
     * Stores a copy of an unmanaged object and, with it, the objects it links to, and returns the
     * managed copy. An object with a primary key that is already stored is updated in place when
     * update is set, else refused. Managed objects are returned as they are.
     */
    @SuppressWarnings("unchecked")
    <E> E copyIn(E src, boolean update, Map<Object, Object> done) {
        if (src == null) return null;
        Row r = row(src);
        if (r != null) return src;
        Object copy = done.get(src);
        if (copy != null) return (E) copy;
        synchronized (LOCK) {
            checkInTransaction();
            Table t = table(src.getClass());
            Schema s = t.schema;
            Object key = s.primaryKey != null ? s.primaryKey.get(src) : nextKey++;
            Object target = s.primaryKey != null ? t.rows.get(key) : null;
            if (target != null && !update) {
                throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + key
                        + " (" + s.type.getSimpleName() + ")");
            }
            if (target == null) {
                target = newInstance(s.type);
                setRow(target, new Row(this, t, key));
                t.rows.put(key, target);
                version++;
            }
            done.put(src, target);
            for (FieldInfo f : s.fields.values()) {
                Object v = f.get(src);
                if (f.list) {
                    List<Object> items = v == null ? Collections.emptyList() : new ArrayList<>((Collection<?>) v);
                    // A new list each time: a reader on another thread goes on with the list it
                    // holds, as Realm gives each thread its own version.
                    RealmList<Object> list = new RealmList<>();
                    list.bind(this, f.link ? f.valueType : null, target);
                    for (Object item : items) list.addRaw(f.link ? copyIn(item, update, done) : copyValue(item));
                    f.set(target, list);
                } else {
                    f.set(target, f.link ? copyIn(v, update, done) : copyValue(v));
                }
            }
            return (E) target;
        }
    }

    /** A detached deep copy of a managed object and the objects it links to. */
    @SuppressWarnings("unchecked")
    static <E> E copyOut(E src, Map<Object, Object> done) {
        if (src == null) return null;
        Object copy = done.get(src);
        if (copy != null) return (E) copy;
        Schema s = schema(src.getClass());
        copy = newInstance(s.type);
        done.put(src, copy);
        for (FieldInfo f : s.fields.values()) {
            Object v = f.get(src);
            if (f.list) {
                RealmList<Object> list = new RealmList<>();
                if (v != null) {
                    for (Object item : (Collection<?>) v) list.addRaw(f.link ? copyOut(item, done) : copyValue(item));
                }
                f.set(copy, list);
            } else {
                f.set(copy, f.link ? copyOut(v, done) : copyValue(v));
            }
        }
        return (E) copy;
    }

    static Object copyValue(Object v) {
        if (v instanceof Date) return new Date(((Date) v).getTime());
        if (v instanceof byte[]) return ((byte[]) v).clone();
        return v;
    }

    private static Object newInstance(Class<?> type) {
        try {
            Constructor<?> c = type.getDeclaredConstructor();
            c.setAccessible(true);
            return c.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(type.getName() + " needs a constructor without arguments", e);
        }
    }

    // --- deletes ------------------------------------------------------------------------------

    /**
     * Removes managed objects: they become invalid, and links to them are cleared from every stored
     * object (lists drop them, single links become null).
     */
    static void delete(Collection<?> objects) {
        if (objects.isEmpty()) return;
        synchronized (LOCK) {
            checkInTransaction();
            Set<Object> gone = Collections.newSetFromMap(new IdentityHashMap<>());
            RealmStore store = null;
            for (Object o : objects) {
                Row r = row(o);
                if (r == null) throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
                if (r.deleted) continue;
                r.table.rows.remove(r.key);
                r.deleted = true;
                gone.add(o);
                store = r.store;
            }
            if (store == null) return;
            store.version++;
            for (Table t : store.tables.values()) {
                for (FieldInfo f : t.schema.fields.values()) {
                    if (!f.link) continue;
                    for (Object owner : t.rows.values()) {
                        Object v = f.get(owner);
                        if (f.list && v != null) ((RealmList<?>) v).removeIf(gone::contains);
                        else if (v != null && gone.contains(v)) f.set(owner, null);
                    }
                }
            }
        }
    }

    void deleteAll(Class<?> type) {
        delete(all(type));
    }

    // --- change listeners ---------------------------------------------------------------------

    private static final class Registration {
        final RealmResults<?> results;
        final RealmChangeListener<?> listener;
        final Handler handler;

        Registration(RealmResults<?> results, RealmChangeListener<?> listener) {
            this.results = results;
            this.listener = listener;
            Looper looper = Looper.myLooper();
            this.handler = new Handler(looper != null ? looper : Looper.getMainLooper());
        }
    }

    void addListener(RealmResults<?> results, RealmChangeListener<?> listener) {
        synchronized (LOCK) {
            listeners.add(new Registration(results, listener));
        }
    }

    /** Removes the listener from the results, or all of the results' listeners if it is null. */
    void removeListener(RealmResults<?> results, RealmChangeListener<?> listener) {
        synchronized (LOCK) {
            listeners.removeIf(r -> r.results == results && (listener == null || r.listener == listener));
        }
    }

    /**
     * Tells the listeners of all results, each on its own thread; or, called on the loading
     * thread when async results have loaded, the listeners of those results at once.
     */
    void notifyListeners(RealmResults<?> only) {
        List<Registration> copy;
        synchronized (LOCK) {
            copy = new ArrayList<>(listeners);
        }
        for (Registration r : copy) {
            if (only == null) r.handler.post(() -> deliver(r));
            else if (r.results == only) deliver(r);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void deliver(Registration r) {
        synchronized (LOCK) {
            if (!listeners.contains(r)) return;
        }
        if (r.results.isLoaded()) ((RealmChangeListener) r.listener).onChange(r.results);
    }
}
