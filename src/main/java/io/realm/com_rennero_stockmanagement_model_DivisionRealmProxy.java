/*
 * Binds the Division model to a Realm table with three columns: the primary key divisionId, the
 * required string divisionName and the integer companyId. Managed proxies read and write their row
 * through ProxyState, and DivisionColumnInfo supplies the column keys. Static helpers move data in
 * and out of a Realm: they build objects from JSON, copy or update unmanaged objects, bulk-insert,
 * and make detached copies. Construction depends on BaseRealm.objectContext, a per-thread context:
 * callers fill it with the realm, row and column info, construct the proxy, then clear it.
 * Identity is the realm path, table name and row key.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.rennero.stockmanagement.model.Division;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class com_rennero_stockmanagement_model_DivisionRealmProxy extends Division
        implements RealmObjectProxy, com_rennero_stockmanagement_model_DivisionRealmProxyInterface {

    /**
     * Resolves the column key of each persisted field by name from the schema, so the accessors
     * never look columns up by string.
     */
    static final class DivisionColumnInfo extends ColumnInfo {
        long divisionIdColKey;
        long divisionNameColKey;
        long companyIdColKey;

        /**
         * Every key comes from the "Division" object schema, so a field missing from that schema
         * makes lookup fail here rather than in an accessor.
         */
        DivisionColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Division");
            this.divisionIdColKey = addColumnDetails("divisionId", "divisionId", objectSchemaInfo);
            this.divisionNameColKey = addColumnDetails("divisionName", "divisionName", objectSchemaInfo);
            this.companyIdColKey = addColumnDetails("companyId", "companyId", objectSchemaInfo);
        }

        /**
         * Builds a copy whose mutability is chosen by the caller, then copies the three keys over
         * through copy(src, dst).
         */
        DivisionColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new DivisionColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DivisionColumnInfo src = (DivisionColumnInfo) rawSrc;
            final DivisionColumnInfo dst = (DivisionColumnInfo) rawDst;
            dst.divisionIdColKey = src.divisionIdColKey;
            dst.divisionNameColKey = src.divisionNameColKey;
            dst.companyIdColKey = src.companyIdColKey;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the table as "Division", the same name used by getSimpleClassName and
        // ClassNameHelper, so they must change together.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Division", false, 3, 0);
        // arguments: isPrimaryKey, isIndexed, isRequired
        builder.addPersistedProperty("", "divisionId", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "divisionName", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "companyId", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them.
     */
    private DivisionColumnInfo columnInfo;
    private ProxyState<Division> proxyState;

    /**
     * proxyState must already be set by realm$injectObjectContext by this point; every caller in
     * this file fills BaseRealm.objectContext first. Marking construction finished switches the
     * setters from their construction branch to the normal write branch.
     */
    com_rennero_stockmanagement_model_DivisionRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // Takes the realm, row, column info, default-value flag and excluded fields from the
        // current thread's context. The context must be set beforehand, as it is before each proxy
        // constructor call in this file.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DivisionColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Division>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public long realmGet$divisionId() {
        // Throws if the realm is closed or used from the wrong thread before the row is read.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.divisionIdColKey);
    }

    public void realmSet$divisionId(long value) {
        // While under construction the key was already written when the row was made, so the call
        // is ignored.
        if (proxyState.isUnderConstruction()) {
            // the primary key is set when the row is created
            return;
        }
        // Once construction is done, any call throws: after the validity check, the RealmException
        // is unconditional, whatever value is passed.
        proxyState.getRealm$realm().checkIfValid();

        throw new RealmException("Primary key field 'divisionId' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$divisionName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.divisionNameColKey);
    }

    public void realmSet$divisionName(String value) {
        // During construction, writes are applied only when the context accepts default values;
        // otherwise they are silently dropped.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'divisionName' to null.");
            }
            // The write goes through the table with the row key, and the final true marks it as a
            // default value.
            row.getTable().setString(columnInfo.divisionNameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // The column is required, so null is rejected both during and after construction.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'divisionName' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.divisionNameColKey, value);
    }

    @SuppressWarnings("cast")
    public long realmGet$companyId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.companyIdColKey);
    }

    public void realmSet$companyId(long value) {
        if (proxyState.isUnderConstruction()) {
            // Same construction rule as divisionName, but a primitive long cannot be null, so
            // there is no null check.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.companyIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.companyIdColKey, value);
    }

    public static String getSimpleClassName() {
        return "Division";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Division";
    }

    @SuppressWarnings("cast")
    public static Division createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        Division obj = null;
        if (update) {
            Table table = realm.getTable(Division.class);
            DivisionColumnInfo columnInfo = (DivisionColumnInfo) realm.getSchema().getColumnInfo(Division.class);
            long pkColumnKey = columnInfo.divisionIdColKey;
            long rowIndex = Table.NO_MATCH;
            // A null or absent-but-queried key skips the lookup, leaving rowIndex at NO_MATCH so
            // that a new object is created below.
            if (!json.isNull("divisionId")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("divisionId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context is cleared in finally so that a failed construction does not leave
                // row state on the thread for the next proxy.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Division.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_rennero_stockmanagement_model_DivisionRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // A missing divisionId key throws, while a JSON null is passed to createObjectInternal
            // as a null primary key.
            if (!json.has("divisionId")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'divisionId'.");
            }
            if (json.isNull("divisionId")) {
                obj = (io.realm.com_rennero_stockmanagement_model_DivisionRealmProxy) realm.createObjectInternal(Division.class, null, true, excludeFields);
            } else {
                obj = (io.realm.com_rennero_stockmanagement_model_DivisionRealmProxy) realm.createObjectInternal(Division.class, json.getLong("divisionId"), true, excludeFields);
            }
        }
        if (json.has("divisionName")) {
            // A null divisionName reaches the setter, which throws IllegalArgumentException
            // because the column is required.
            if (json.isNull("divisionName")) {
                ((com_rennero_stockmanagement_model_DivisionRealmProxyInterface) obj).realmSet$divisionName(null);
            } else {
                ((com_rennero_stockmanagement_model_DivisionRealmProxyInterface) obj).realmSet$divisionName((String) json.getString("divisionName"));
            }
        }
        if (json.has("companyId")) {
            if (json.isNull("companyId")) {
                // companyId is a required integer, so an explicit null throws; an absent key
                // leaves the column unchanged.
                throw new IllegalArgumentException("Trying to set non-nullable field 'companyId' to null.");
            } else {
                ((com_rennero_stockmanagement_model_DivisionRealmProxyInterface) obj).realmSet$companyId((long) json.getLong("companyId"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static Division createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        Division obj = new Division();
        final com_rennero_stockmanagement_model_DivisionRealmProxyInterface objProxy = (com_rennero_stockmanagement_model_DivisionRealmProxyInterface) obj;
        boolean hasDivisionId = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("divisionId")) {
                // The null token is consumed before throwing, so an explicit null id fails just as
                // a missing one does below.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'divisionId' to null.");
                } else {
                    objProxy.realmSet$divisionId((long) reader.nextLong());
                }
                hasDivisionId = true;
            } else if (name.equals("divisionName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$divisionName(null);
                } else {
                    objProxy.realmSet$divisionName((String) reader.nextString());
                }
            } else if (name.equals("companyId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'companyId' to null.");
                } else {
                    objProxy.realmSet$companyId((long) reader.nextLong());
                }
            } else {
                // Unknown names are skipped, including any nested object or array values, so extra
                // JSON fields do not stop parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The id check runs only after the whole object is read, so the key may appear anywhere in
        // the JSON object.
        if (!hasDivisionId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'divisionId'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy through the thread context; the context is cleared
     * right after construction so it is not reused by mistake.
     */
    static com_rennero_stockmanagement_model_DivisionRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Division.class), false, Collections.<String> emptyList());
        io.realm.com_rennero_stockmanagement_model_DivisionRealmProxy obj = new io.realm.com_rennero_stockmanagement_model_DivisionRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Copies an unmanaged Division into the realm, or updates the stored row with the same
     * divisionId when update is true. An object already managed by a realm with the same path is
     * returned as is. An object from a realm on another thread is rejected. Frozen objects skip
     * both checks and are copied.
     */
    public static Division copyOrUpdate(Realm realm, DivisionColumnInfo columnInfo, Division object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the managed objects made in this call, so a source seen
        // twice yields the same managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Division) cachedRealmObject;
        }

        io.realm.com_rennero_stockmanagement_model_DivisionRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Division.class);
            long pkColumnKey = columnInfo.divisionIdColKey;
            // Looks up the source's divisionId; if no row has it, canUpdate turns false and the
            // call falls through to copy, which inserts.
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_rennero_stockmanagement_model_DivisionRealmProxyInterface) object).realmGet$divisionId());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_rennero_stockmanagement_model_DivisionRealmProxy();
                    // The target is cached before update runs, so further hits on the same source
                    // return this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding all three fields at once through OsObjectBuilder, then wraps it in
     * a proxy with newProxyInstance. The source's divisionId becomes the new row's primary key.
     */
    public static Division copy(Realm realm, DivisionColumnInfo columnInfo, Division newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Division) cachedRealmObject;
        }

        com_rennero_stockmanagement_model_DivisionRealmProxyInterface realmObjectSource = (com_rennero_stockmanagement_model_DivisionRealmProxyInterface) newObject;

        Table table = realm.getTable(Division.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.divisionIdColKey, realmObjectSource.realmGet$divisionId());
        builder.addString(columnInfo.divisionNameColKey, realmObjectSource.realmGet$divisionName());
        builder.addInteger(columnInfo.companyIdColKey, realmObjectSource.realmGet$companyId());

        io.realm.com_rennero_stockmanagement_model_DivisionRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Records the copy so later lookups of newObject in this operation reuse it.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes one object straight to the native table without creating a proxy, and returns the row
     * key. A managed object from a realm with the same path returns its own key unchanged. An
     * existing row with the same divisionId makes throwDuplicatePrimaryKeyException run instead of
     * overwriting it.
     */
    public static long insert(Realm realm, Division object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Division.class);
        long tableNativePtr = table.getNativePtr();
        DivisionColumnInfo columnInfo = (DivisionColumnInfo) realm.getSchema().getColumnInfo(Division.class);
        long pkColumnKey = columnInfo.divisionIdColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_rennero_stockmanagement_model_DivisionRealmProxyInterface) object).realmGet$divisionId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_rennero_stockmanagement_model_DivisionRealmProxyInterface) object).realmGet$divisionId());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_rennero_stockmanagement_model_DivisionRealmProxyInterface) object).realmGet$divisionId());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row key is cached before the other columns are written, keyed by the source object.
        cache.put(object, rowIndex);
        String realmGet$divisionName = ((com_rennero_stockmanagement_model_DivisionRealmProxyInterface) object).realmGet$divisionName();
        // A null name is not written, so the new row keeps whatever value the column holds when
        // created.
        if (realmGet$divisionName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.divisionNameColKey, rowIndex, realmGet$divisionName, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.companyIdColKey, rowIndex, ((com_rennero_stockmanagement_model_DivisionRealmProxyInterface) object).realmGet$companyId(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insert: objects already in the cache are skipped. A managed object from a realm
     * with the same path only has its existing key cached. Every other object gets a new row, and
     * a duplicate divisionId throws partway through, after the earlier objects have been written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Division.class);
        long tableNativePtr = table.getNativePtr();
        DivisionColumnInfo columnInfo = (DivisionColumnInfo) realm.getSchema().getColumnInfo(Division.class);
        long pkColumnKey = columnInfo.divisionIdColKey;
        Division object = null;
        while (objects.hasNext()) {
            object = (Division) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy)object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, (proxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_rennero_stockmanagement_model_DivisionRealmProxyInterface) object).realmGet$divisionId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_rennero_stockmanagement_model_DivisionRealmProxyInterface) object).realmGet$divisionId());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_rennero_stockmanagement_model_DivisionRealmProxyInterface) object).realmGet$divisionId());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$divisionName = ((com_rennero_stockmanagement_model_DivisionRealmProxyInterface) object).realmGet$divisionName();
            if (realmGet$divisionName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.divisionNameColKey, rowIndex, realmGet$divisionName, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.companyIdColKey, rowIndex, ((com_rennero_stockmanagement_model_DivisionRealmProxyInterface) object).realmGet$companyId(), false);
        }
    }

    /**
     * Like insert, except that an existing row with the same divisionId is reused and overwritten
     * instead of throwing. For example, inserting id 5 twice writes the second object's name and
     * companyId into the same row.
     */
    public static long insertOrUpdate(Realm realm, Division object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Division.class);
        long tableNativePtr = table.getNativePtr();
        DivisionColumnInfo columnInfo = (DivisionColumnInfo) realm.getSchema().getColumnInfo(Division.class);
        long pkColumnKey = columnInfo.divisionIdColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_rennero_stockmanagement_model_DivisionRealmProxyInterface) object).realmGet$divisionId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_rennero_stockmanagement_model_DivisionRealmProxyInterface) object).realmGet$divisionId());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_rennero_stockmanagement_model_DivisionRealmProxyInterface) object).realmGet$divisionId());
        }
        cache.put(object, rowIndex);
        String realmGet$divisionName = ((com_rennero_stockmanagement_model_DivisionRealmProxyInterface) object).realmGet$divisionName();
        if (realmGet$divisionName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.divisionNameColKey, rowIndex, realmGet$divisionName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.divisionNameColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.companyIdColKey, rowIndex, ((com_rennero_stockmanagement_model_DivisionRealmProxyInterface) object).realmGet$companyId(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, using the same cache skipping and same-realm shortcut as the
     * bulk insert. Rows with a matching divisionId are overwritten in place.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Division.class);
        long tableNativePtr = table.getNativePtr();
        DivisionColumnInfo columnInfo = (DivisionColumnInfo) realm.getSchema().getColumnInfo(Division.class);
        long pkColumnKey = columnInfo.divisionIdColKey;
        Division object = null;
        while (objects.hasNext()) {
            object = (Division) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy)object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, (proxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_rennero_stockmanagement_model_DivisionRealmProxyInterface) object).realmGet$divisionId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_rennero_stockmanagement_model_DivisionRealmProxyInterface) object).realmGet$divisionId());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_rennero_stockmanagement_model_DivisionRealmProxyInterface) object).realmGet$divisionId());
            }
            cache.put(object, rowIndex);
            String realmGet$divisionName = ((com_rennero_stockmanagement_model_DivisionRealmProxyInterface) object).realmGet$divisionName();
            if (realmGet$divisionName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.divisionNameColKey, rowIndex, realmGet$divisionName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.divisionNameColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.companyIdColKey, rowIndex, ((com_rennero_stockmanagement_model_DivisionRealmProxyInterface) object).realmGet$companyId(), false);
        }
    }

    /**
     * Makes an unmanaged Division holding the managed object's values, stopping at maxDepth. For
     * example, a call at currentDepth 1 with maxDepth 0 returns null, while depth 0 copies. The
     * cache keeps the shallowest depth at which each object was reached, so a copy made deep in
     * the graph is refreshed when the same object is met at a shallower depth.
     */
    public static Division createDetachedCopy(Division realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Division unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Division();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An existing copy made at the same or a shallower depth is complete enough to reuse
            // as is.
            if (currentDepth >= cachedObject.minDepth) {
                return (Division)cachedObject.object;
            }
            unmanagedObject = (Division) cachedObject.object;
            // Reached at a shallower depth than before, the cached copy is filled again and its
            // recorded depth lowered. For example, the depth goes from 2 to 1.
            cachedObject.minDepth = currentDepth;
        }
        com_rennero_stockmanagement_model_DivisionRealmProxyInterface unmanagedCopy = (com_rennero_stockmanagement_model_DivisionRealmProxyInterface) unmanagedObject;
        com_rennero_stockmanagement_model_DivisionRealmProxyInterface realmSource = (com_rennero_stockmanagement_model_DivisionRealmProxyInterface) realmObject;
        Realm objectBaseRealm = (Realm) ((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();
        // The copy is unmanaged, so its setters write plain fields and the primary-key rule for
        // managed proxies does not apply.
        unmanagedCopy.realmSet$divisionId(realmSource.realmGet$divisionId());
        unmanagedCopy.realmSet$divisionName(realmSource.realmGet$divisionName());
        unmanagedCopy.realmSet$companyId(realmSource.realmGet$companyId());

        return unmanagedObject;
    }

    /**
     * Overwrites all three columns of the existing managed row with the source's values in one
     * builder pass, and returns the managed object rather than the source. A null divisionName in
     * the source is passed to addString here.
     */
    static Division update(Realm realm, DivisionColumnInfo columnInfo, Division realmObject, Division newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_rennero_stockmanagement_model_DivisionRealmProxyInterface realmObjectTarget = (com_rennero_stockmanagement_model_DivisionRealmProxyInterface) realmObject;
        com_rennero_stockmanagement_model_DivisionRealmProxyInterface realmObjectSource = (com_rennero_stockmanagement_model_DivisionRealmProxyInterface) newObject;
        Table table = realm.getTable(Division.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.divisionIdColKey, realmObjectSource.realmGet$divisionId());
        builder.addString(columnInfo.divisionNameColKey, realmObjectSource.realmGet$divisionName());
        builder.addInteger(columnInfo.companyIdColKey, realmObjectSource.realmGet$companyId());

        // The columns are applied to the existing object that has the same primary key, not to a
        // new row.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Division = proxy[");
        stringBuilder.append("{divisionId:");
        stringBuilder.append(realmGet$divisionId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{divisionName:");
        stringBuilder.append(realmGet$divisionName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{companyId:");
        stringBuilder.append(realmGet$companyId());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row key into an int by XOR-ing its high and low halves.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_rennero_stockmanagement_model_DivisionRealmProxy aDivision = (com_rennero_stockmanagement_model_DivisionRealmProxy)o;

        BaseRealm otherRealm = aDivision.proxyState.getRealm$realm();
        BaseRealm thisRealm = this.proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing the version IDs means a proxy from an older snapshot never equals one from a
        // newer snapshot of the same row.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName1 = proxyState.getRow$realm().getTable().getName();
        String tableName2 = aDivision.proxyState.getRow$realm().getTable().getName();
        if (tableName1 == null ? tableName2 != null : !tableName1.equals(tableName2)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aDivision.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
