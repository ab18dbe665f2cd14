/*
 * Stand-in for Realm Java, from stubs/realm: an in-memory object store with only the API this app
 * calls. The real library cannot run here: its native core is built for Android only, and its
 * bytecode transformer has no Maven form.
 */
package io.realm;

import java.util.Collections;

/**
 * Base class of the stored models. An object is managed once the store holds it (it came from a
 * query or from copyToRealm*), and invalid once deleted.
 */
public abstract class RealmObject implements RealmModel {
    /** Where the store holds this object; null while unmanaged. */
    transient RealmStore.Row row;

    public final boolean isValid() {
        return isValid(this);
    }

    public final boolean isManaged() {
        return isManaged(this);
    }

    public final void deleteFromRealm() {
        deleteFromRealm(this);
    }

    public static <E extends RealmModel> boolean isValid(E object) {
        return RealmStore.isValid(object);
    }

    public static <E extends RealmModel> boolean isManaged(E object) {
        return RealmStore.row(object) != null;
    }

    public static <E extends RealmModel> void deleteFromRealm(E object) {
        RealmStore.delete(Collections.singletonList(object));
    }
}
