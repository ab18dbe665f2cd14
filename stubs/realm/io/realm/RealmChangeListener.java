/*
 * Stand-in for Realm Java, from stubs/realm: an in-memory object store with only the API this app
 * calls. The real library cannot run here: its native core is built for Android only, and its
 * bytecode transformer has no Maven form.
 */
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
