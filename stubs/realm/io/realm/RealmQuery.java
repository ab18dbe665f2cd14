/*
 * Stand-in for Realm Java, from stubs/realm: an in-memory object store with only the API this app
 * calls. The real library cannot run here: its native core is built for Android only, and its
 * bytecode transformer has no Maven form.
 */
package io.realm;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.function.UnaryOperator;

/**
 * A query over the objects of one class (all stored ones, or those of a list or of results).
 * Conditions are joined by AND, which binds tighter than or(); not() negates the next condition
 * or group. A dotted field path follows links and matches when any object reached through a list
 * matches. Sorts, distincts and limits apply in the order they are called. Field names and value
 * types are checked against the model class, as Realm does.
 */
public class RealmQuery<E> {
    private final RealmStore store;
    private final Class<E> type;
    private final RealmStore.Schema schema;
    private final Supplier<List<Object>> source;
    private final Deque<Group> groups = new ArrayDeque<>();
    private final List<UnaryOperator<List<Object>>> steps = new ArrayList<>();
    private boolean pendingNot;

    /**
     * Realm throws an IllegalStateException when a query is used on a thread other than its
     * Realm's; this stub makes no thread check here or in any method of this class.
     */
    RealmQuery(RealmStore store, Class<E> type, Supplier<List<Object>> source) {
        this.store = store;
        this.type = type;
        this.schema = RealmStore.schema(type);
        this.source = source;
        groups.push(new Group(false));
    }

    // --- conditions ---------------------------------------------------------------------------

    public RealmQuery<E> equalTo(String field, String value) {
        return equalTo(field, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String field, String value, Case casing) {
        return add(field, value, v -> same(v, value, casing));
    }

    public RealmQuery<E> equalTo(String field, Integer value) {
        return add(field, value, v -> same(v, value, Case.SENSITIVE));
    }

    public RealmQuery<E> equalTo(String field, Long value) {
        return add(field, value, v -> same(v, value, Case.SENSITIVE));
    }

    public RealmQuery<E> equalTo(String field, Double value) {
        return add(field, value, v -> same(v, value, Case.SENSITIVE));
    }

    public RealmQuery<E> equalTo(String field, Boolean value) {
        return add(field, value, v -> same(v, value, Case.SENSITIVE));
    }

    public RealmQuery<E> equalTo(String field, Date value) {
        return add(field, value, v -> same(v, value, Case.SENSITIVE));
    }

    public RealmQuery<E> notEqualTo(String field, String value) {
        return add(field, value, v -> !same(v, value, Case.SENSITIVE));
    }

    public RealmQuery<E> notEqualTo(String field, Integer value) {
        return add(field, value, v -> !same(v, value, Case.SENSITIVE));
    }

    public RealmQuery<E> notEqualTo(String field, Long value) {
        return add(field, value, v -> !same(v, value, Case.SENSITIVE));
    }

    public RealmQuery<E> in(String field, String[] values) {
        return anyOf(field, values);
    }

    public RealmQuery<E> in(String field, Long[] values) {
        return anyOf(field, values);
    }

    private RealmQuery<E> anyOf(String field, Object[] values) {
        Object sample = null;
        for (Object value : values) if (value != null) sample = value;
        return add(field, sample, v -> {
            for (Object value : values) if (same(v, value, Case.SENSITIVE)) return true;
            return false;
        });
    }

    public RealmQuery<E> greaterThan(String field, int value) {
        return add(field, value, v -> v != null && compare(v, value) > 0);
    }

    public RealmQuery<E> greaterThan(String field, long value) {
        return add(field, value, v -> v != null && compare(v, value) > 0);
    }

    public RealmQuery<E> greaterThan(String field, double value) {
        return add(field, value, v -> v != null && compare(v, value) > 0);
    }

    public RealmQuery<E> greaterThan(String field, Date value) {
        return add(field, value, v -> v != null && compare(v, value) > 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String field, long value) {
        return add(field, value, v -> v != null && compare(v, value) >= 0);
    }

    public RealmQuery<E> isNotNull(String field) {
        return add(field, null, v -> v != null);
    }

    public RealmQuery<E> contains(String field, String value) {
        return contains(field, value, Case.SENSITIVE);
    }

    public RealmQuery<E> contains(String field, String value, Case casing) {
        String part = casing == Case.INSENSITIVE ? value.toLowerCase(Locale.ROOT) : value;
        return add(field, value, v -> v != null
                && (casing == Case.INSENSITIVE ? ((String) v).toLowerCase(Locale.ROOT) : (String) v).contains(part));
    }

    public RealmQuery<E> beginGroup() {
        groups.push(new Group(pendingNot));
        pendingNot = false;
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (groups.size() == 1) throw new UnsupportedOperationException("endGroup() without beginGroup()");
        pendingNot = false;
        return add(groups.pop());
    }

    public RealmQuery<E> or() {
        groups.peek().clauses.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> and() {
        return this;
    }

    public RealmQuery<E> not() {
        pendingNot = !pendingNot;
        return this;
    }

    private RealmQuery<E> add(Predicate<Object> condition) {
        if (pendingNot) condition = condition.negate();
        pendingNot = false;
        List<List<Predicate<Object>>> clauses = groups.peek().clauses;
        clauses.get(clauses.size() - 1).add(condition);
        return this;
    }

    /** A condition on a field path: true when any value reached matches. */
    private RealmQuery<E> add(String path, Object value, Predicate<Object> test) {
        RealmStore.FieldInfo[] chain = resolve(schema, path);
        Class<?> fieldType = chain[chain.length - 1].valueType;
        if (value != null && kind(fieldType) != 0 && kind(value.getClass()) != kind(fieldType)) {
            throw new IllegalArgumentException("Field '" + path + "': type mismatch, a "
                    + value.getClass().getSimpleName() + " is given for a " + fieldType.getSimpleName() + ".");
        }
        return add(o -> {
            for (Object v : values(o, chain)) if (test.test(v)) return true;
            return false;
        });
    }

    private static RealmStore.FieldInfo[] resolve(RealmStore.Schema s, String path) {
        String[] names = path.split("\\.", -1);
        RealmStore.FieldInfo[] chain = new RealmStore.FieldInfo[names.length];
        for (int i = 0; i < names.length; i++) {
            chain[i] = s.field(names[i]);
            if (i < names.length - 1) {
                if (!chain[i].link) throw new IllegalArgumentException("Invalid query: '" + names[i] + "' in '" + path + "' is not a link.");
                s = RealmStore.schema(chain[i].valueType);
            }
        }
        return chain;
    }

    private static List<Object> values(Object o, RealmStore.FieldInfo[] chain) {
        List<Object> current = new ArrayList<>();
        current.add(o);
        for (RealmStore.FieldInfo f : chain) {
            List<Object> next = new ArrayList<>();
            for (Object x : current) {
                if (x == null) continue;
                Object v = f.get(x);
                if (v instanceof RealmList) next.addAll((RealmList<?>) v);
                else next.add(v);
            }
            current = next;
        }
        return current;
    }

    private static Object first(Object o, RealmStore.FieldInfo[] chain) {
        List<Object> values = values(o, chain);
        return values.isEmpty() ? null : values.get(0);
    }

    private static int kind(Class<?> c) {
        if (c == String.class) return 1;
        if (c == Boolean.class || c == boolean.class) return 2;
        if (Date.class.isAssignableFrom(c)) return 3;
        if (Number.class.isAssignableFrom(c) || (c.isPrimitive() && c != char.class && c != void.class)) return 4;
        return 0;
    }

    static boolean same(Object field, Object value, Case casing) {
        if (field == null || value == null) return field == value;
        if (field instanceof String && value instanceof String && casing == Case.INSENSITIVE) {
            return ((String) field).equalsIgnoreCase((String) value);
        }
        if (field instanceof Number && value instanceof Number) return compare(field, value) == 0;
        return field.equals(value);
    }

    /** Realm's order: null first, numbers by value, strings ignoring case first. */
    static int compare(Object a, Object b) {
        if (a == null || b == null) return a == b ? 0 : a == null ? -1 : 1;
        if (a instanceof Number && b instanceof Number) {
            boolean whole = !(a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float);
            return whole ? Long.compare(((Number) a).longValue(), ((Number) b).longValue())
                    : Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof String && b instanceof String) {
            int c = ((String) a).compareToIgnoreCase((String) b);
            return c != 0 ? c : ((String) a).compareTo((String) b);
        }
        if (a instanceof Boolean && b instanceof Boolean) return Boolean.compare((Boolean) a, (Boolean) b);
        if (a instanceof Date && b instanceof Date) return ((Date) a).compareTo((Date) b);
        return 0;
    }

    // --- order, distinct, limit ---------------------------------------------------------------

    public RealmQuery<E> sort(String field) {
        return sort(field, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String field, Sort order) {
        return sort(new String[]{field}, new Sort[]{order});
    }

    public RealmQuery<E> sort(String[] fields, Sort[] orders) {
        steps.add(sortStep(schema, fields, orders));
        return this;
    }

    static Supplier<List<Object>> sorted(Supplier<List<Object>> query, Class<?> type, String[] fields, Sort[] orders) {
        UnaryOperator<List<Object>> step = sortStep(RealmStore.schema(type), fields, orders);
        return () -> step.apply(query.get());
    }

    private static UnaryOperator<List<Object>> sortStep(RealmStore.Schema schema, String[] fields, Sort[] orders) {
        if (fields.length != orders.length) throw new IllegalArgumentException("Number of fields and sort orders do not match.");
        RealmStore.FieldInfo[][] chains = new RealmStore.FieldInfo[fields.length][];
        for (int i = 0; i < fields.length; i++) chains[i] = resolve(schema, fields[i]);
        return list -> {
            List<Object> out = new ArrayList<>(list);
            out.sort((a, b) -> {
                for (int i = 0; i < chains.length; i++) {
                    int c = compare(first(a, chains[i]), first(b, chains[i]));
                    if (c != 0) return orders[i] == Sort.DESCENDING ? -c : c;
                }
                return 0;
            });
            return out;
        };
    }

    /** Keeps the first object of each combination of the fields' values. */
    public RealmQuery<E> distinct(String field, String... more) {
        List<RealmStore.FieldInfo[]> chains = new ArrayList<>();
        chains.add(resolve(schema, field));
        for (String f : more) chains.add(resolve(schema, f));
        steps.add(list -> {
            Set<List<Object>> seen = new HashSet<>();
            List<Object> out = new ArrayList<>();
            for (Object o : list) {
                List<Object> key = new ArrayList<>();
                for (RealmStore.FieldInfo[] chain : chains) {
                    Object v = first(o, chain);
                    key.add(v instanceof Number && !(v instanceof Double || v instanceof Float) ? (Object) ((Number) v).longValue()
                            : v instanceof byte[] ? Arrays.toString((byte[]) v) : v);
                }
                if (seen.add(key)) out.add(o);
            }
            return out;
        });
        return this;
    }

    /**
     * Realm throws an IllegalArgumentException for a limit below 1. In this stub, 0 gives empty
     * results, and a negative count fails only when the query runs, in subList.
     */
    public RealmQuery<E> limit(long count) {
        steps.add(list -> list.size() > count ? new ArrayList<>(list.subList(0, (int) count)) : list);
        return this;
    }

    // --- results ------------------------------------------------------------------------------

    /** The query as it stands now, run anew each time it is called. */
    private Supplier<List<Object>> snapshot() {
        if (groups.size() != 1) throw new UnsupportedOperationException("Missing endGroup()");
        Group root = groups.peek().copy();
        List<UnaryOperator<List<Object>>> ops = new ArrayList<>(steps);
        Supplier<List<Object>> from = source;
        return () -> {
            List<Object> out = new ArrayList<>();
            for (Object o : from.get()) if (RealmStore.isValid(o) && root.test(o)) out.add(o);
            for (UnaryOperator<List<Object>> op : ops) out = op.apply(out);
            return out;
        };
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(store, type, snapshot(), true);
    }

    /** Results that fill when the current thread's looper (else the main one) runs their load. */
    public RealmResults<E> findAllAsync() {
        RealmResults<E> results = new RealmResults<>(store, type, snapshot(), false);
        // Realm throws an IllegalStateException for an async query on a thread without a looper.
        // In this stub, the load is posted to the main looper instead.
        Looper looper = Looper.myLooper();
        new Handler(looper != null ? looper : Looper.getMainLooper()).post(results::finishLoad);
        return results;
    }

    @SuppressWarnings("unchecked")
    public E findFirst() {
        List<Object> all = snapshot().get();
        return all.isEmpty() ? null : (E) all.get(0);
    }

    public long count() {
        return snapshot().get().size();
    }

    /** Conditions joined by AND inside a clause; clauses joined by OR. */
    private static final class Group implements Predicate<Object> {
        final boolean negated;
        final List<List<Predicate<Object>>> clauses = new ArrayList<>();

        Group(boolean negated) {
            this.negated = negated;
            clauses.add(new ArrayList<>());
        }

        Group copy() {
            Group g = new Group(negated);
            g.clauses.clear();
            for (List<Predicate<Object>> clause : clauses) g.clauses.add(new ArrayList<>(clause));
            return g;
        }

        @Override
        public boolean test(Object o) {
            for (List<Predicate<Object>> clause : clauses) {
                boolean all = true;
                for (Predicate<Object> p : clause) {
                    if (!p.test(o)) {
                        all = false;
                        break;
                    }
                }
                if (all) return !negated;
            }
            return negated;
        }
    }
}
