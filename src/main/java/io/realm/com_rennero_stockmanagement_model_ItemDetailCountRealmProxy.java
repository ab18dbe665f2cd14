/*
 * Maps the ItemDetailCount model onto a Realm table row of eight required integer columns, with id
 * as the primary key, and supplies the static helpers Realm calls to describe, import, copy,
 * insert and detach such objects. A proxy instance is bound to one row through proxyState and to
 * column keys through columnInfo, and both are filled from the thread-local object context by
 * realm$injectObjectContext. For that reason each proxy construction in this class comes right
 * after objectContext.set and is followed by objectContext.clear. The realmGet$/realmSet$
 * accessors check that the realm is valid and then read or write the bound row through those keys.
 * The import, copy and insert helpers match objects to rows by the id primary key, and then reuse,
 * update, reject or create a row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.rennero.stockmanagement.model.ItemDetailCount;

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

/**
 * Extends the model so a proxy can be used wherever an ItemDetailCount is expected; the overriding
 * realmGet$/realmSet$ methods below read and write the bound row.
 */
@SuppressWarnings("all")
public class com_rennero_stockmanagement_model_ItemDetailCountRealmProxy extends ItemDetailCount
    implements RealmObjectProxy, com_rennero_stockmanagement_model_ItemDetailCountRealmProxyInterface {

    /**
     * Caches the column keys of the ItemDetailCount table for one schema, so accessors do not look
     * columns up by name on every call.
     */
    static final class ItemDetailCountColumnInfo extends ColumnInfo {
        /**
         * One key per persisted property. Every getter, setter, builder and native write in this
         * class passes these keys, so they must belong to the table of the row being accessed.
         */
        long idColKey;
        long eancodeCountColKey;
        long matrixEancodeCountColKey;
        long uomCountColKey;
        long batchParamMetaDataCountColKey;
        long itemBatchesCountColKey;
        long productHeaderCountColKey;
        long itemPropertyCountColKey;

        /**
         * Resolves each key by property name in the "ItemDetailCount" object schema. The 8 passed
         * to super is the number of columns registered below and must change whenever an
         * addColumnDetails call is added or removed.
         */
        ItemDetailCountColumnInfo(OsSchemaInfo schemaInfo) {
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ItemDetailCount");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.eancodeCountColKey = addColumnDetails("eancodeCount", "eancodeCount", objectSchemaInfo);
            this.matrixEancodeCountColKey = addColumnDetails("matrixEancodeCount", "matrixEancodeCount", objectSchemaInfo);
            this.uomCountColKey = addColumnDetails("uomCount", "uomCount", objectSchemaInfo);
            this.batchParamMetaDataCountColKey = addColumnDetails("batchParamMetaDataCount", "batchParamMetaDataCount", objectSchemaInfo);
            this.itemBatchesCountColKey = addColumnDetails("itemBatchesCount", "itemBatchesCount", objectSchemaInfo);
            this.productHeaderCountColKey = addColumnDetails("productHeaderCount", "productHeaderCount", objectSchemaInfo);
            this.itemPropertyCountColKey = addColumnDetails("itemPropertyCount", "itemPropertyCount", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean). The base constructor copies its own state, then copy(src, this)
         * copies the eight keys, so a new key field left out of copy(ColumnInfo, ColumnInfo) would
         * keep its default of 0 in every copy.
         */
        ItemDetailCountColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Produces an instance with the requested mutability that carries the same keys as this
         * one.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ItemDetailCountColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this type, so passing a ColumnInfo built for another model
         * class throws ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ItemDetailCountColumnInfo src = (ItemDetailCountColumnInfo) rawSrc;
            final ItemDetailCountColumnInfo dst = (ItemDetailCountColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.eancodeCountColKey = src.eancodeCountColKey;
            dst.matrixEancodeCountColKey = src.matrixEancodeCountColKey;
            dst.uomCountColKey = src.uomCountColKey;
            dst.batchParamMetaDataCountColKey = src.batchParamMetaDataCountColKey;
            dst.itemBatchesCountColKey = src.itemBatchesCountColKey;
            dst.productHeaderCountColKey = src.productHeaderCountColKey;
            dst.itemPropertyCountColKey = src.itemPropertyCountColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and returned by getExpectedObjectSchemaInfo, so
     * each call shares this one description of the table.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext, from the same context that supplies the row.
     */
    private ItemDetailCountColumnInfo columnInfo;
    /**
     * Holds the realm, row, default-value flag and construction flag for this instance. It stays
     * null until realm$injectObjectContext runs, and every accessor dereferences it.
     */
    private ProxyState<ItemDetailCount> proxyState;

    /**
     * The body only marks construction as finished. proxyState must already have been set by
     * realm$injectObjectContext from a context prepared by the caller. Setter calls made before
     * this point are treated as initialisation.
     */
    com_rennero_stockmanagement_model_ItemDetailCountRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        // The context is thread-local, so objectContext.set must have been called on this same
        // thread just before the proxy is constructed, as newProxyInstance, copyOrUpdate and
        // createOrUpdateUsingJsonObject do.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (ItemDetailCountColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<ItemDetailCount>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Each caller in this class passes false for this flag, so values that the model assigns
        // while it is being constructed are not written over what is already stored in the row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * Initialisation and later changes of the primary key are treated differently, and neither
     * ever writes to the row.
     */
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // The validity check runs before the primary-key error, so reading this through a closed
        // realm reports the realm problem instead.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * The stored 64-bit value is returned unchanged. The (long) cast has no effect because getLong
     * already returns a long.
     */
    public long realmGet$eancodeCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.eancodeCountColKey);
    }

    /**
     * Has two modes. During construction, a value is stored only when the context allows defaults,
     * and it is flagged as a default. After construction it is an ordinary write. For example, a
     * model initialiser setting eancodeCount = 0 is dropped, because callers here pass
     * acceptDefaultValue false.
     */
    public void realmSet$eancodeCount(long value) {
        if (proxyState.isUnderConstruction()) {
            // With defaults rejected, returning here leaves the stored count as it is during
            // construction.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Writes through the table by object key with the final true, which marks the value as
            // a default rather than a user change.
            row.getTable().setLong(columnInfo.eancodeCountColKey, row.getObjectKey(), value, true);
            return;
        }

        // Outside construction the write goes straight to the row. Realm requires an open write
        // transaction for this.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.eancodeCountColKey, value);
    }

    /**
     * Same read path as eancodeCount, for the matrixEancodeCount column.
     */
    public long realmGet$matrixEancodeCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.matrixEancodeCountColKey);
    }

    /**
     * Same two-mode write as realmSet$eancodeCount, targeting matrixEancodeCountColKey.
     */
    public void realmSet$matrixEancodeCount(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.matrixEancodeCountColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.matrixEancodeCountColKey, value);
    }

    /**
     * Reads the uomCount column through the cached key after the validity check.
     */
    public long realmGet$uomCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.uomCountColKey);
    }

    /**
     * Same construction and default handling as the other count setters, applied to
     * uomCountColKey.
     */
    public void realmSet$uomCount(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.uomCountColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.uomCountColKey, value);
    }

    /**
     * Reads batchParamMetaDataCount the same way the other counts are read.
     */
    public long realmGet$batchParamMetaDataCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.batchParamMetaDataCountColKey);
    }

    /**
     * Same two-mode write, applied to batchParamMetaDataCountColKey.
     */
    public void realmSet$batchParamMetaDataCount(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.batchParamMetaDataCountColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.batchParamMetaDataCountColKey, value);
    }

    /**
     * Reads itemBatchesCount after checking that the realm is valid.
     */
    public long realmGet$itemBatchesCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.itemBatchesCountColKey);
    }

    /**
     * Same two-mode write, applied to itemBatchesCountColKey.
     */
    public void realmSet$itemBatchesCount(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.itemBatchesCountColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.itemBatchesCountColKey, value);
    }

    /**
     * Reads productHeaderCount after checking that the realm is valid.
     */
    public long realmGet$productHeaderCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.productHeaderCountColKey);
    }

    /**
     * Same two-mode write, applied to productHeaderCountColKey.
     */
    public void realmSet$productHeaderCount(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.productHeaderCountColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.productHeaderCountColKey, value);
    }

    /**
     * Reads itemPropertyCount after checking that the realm is valid.
     */
    public long realmGet$itemPropertyCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.itemPropertyCountColKey);
    }

    /**
     * Same two-mode write, applied to itemPropertyCountColKey.
     */
    public void realmSet$itemPropertyCount(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.itemPropertyCountColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.itemPropertyCountColKey, value);
    }

    /**
     * Describes the table layout this class expects. It has eight persisted integer properties and
     * no computed ones, which matches the 8 and 0 given to the builder. Those counts must track
     * the addPersistedProperty calls.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ItemDetailCount", false, 8, 0);
        // The three flags after the type are primary key, indexed and required. Only id is the
        // primary key, no column is indexed, and every column is required, so none may hold null,
        // and the JSON importers reject nulls for that reason.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "eancodeCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "matrixEancodeCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "uomCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "batchParamMetaDataCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "itemBatchesCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "productHeaderCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "itemPropertyCount", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class initialisation, not a new description.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column keys for the given schema; the ColumnInfo constructor does the name
     * lookups.
     */
    public static ItemDetailCountColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ItemDetailCountColumnInfo(schemaInfo);
    }

    /**
     * The same table name that the schema description and ColumnInfo use.
     */
    public static String getSimpleClassName() {
        return "ItemDetailCount";
    }

    public static final class ClassNameHelper {
        /**
         * Must equal the name given to OsObjectSchemaInfo.Builder and getObjectSchemaInfo, or the
         * lookups would target a different table.
         */
        public static final String INTERNAL_CLASS_NAME = "ItemDetailCount";
    }

    @SuppressWarnings("cast")
    public static ItemDetailCount createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update) throws JSONException {
        // No fields are excluded, so every present JSON key is applied.
        final List<String> excludeFields = Collections.<String> emptyList();
        ItemDetailCount obj = null;
        // The lookup runs only when updating. Without update the code goes straight to creation
        // and leaves duplicate handling to createObjectInternal.
        if (update) {
            Table table = realm.getTable(ItemDetailCount.class);
            ItemDetailCountColumnInfo columnInfo = (ItemDetailCountColumnInfo) realm.getSchema().getColumnInfo(ItemDetailCount.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            // A missing or null id leaves rowIndex at NO_MATCH, which falls through to the
            // creation branch below.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            // When a matching row is found, it is wrapped in a proxy by setting the thread-local
            // context around the constructor; the finally clears the context even if construction
            // throws.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ItemDetailCount.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_rennero_stockmanagement_model_ItemDetailCountRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // obj is still null when update was false or no row matched, so a new object must be
        // created.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // A JSON null id is passed on as a null primary key to createObjectInternal,
                    // which decides whether that is accepted.
                    obj = (io.realm.com_rennero_stockmanagement_model_ItemDetailCountRealmProxy) realm.createObjectInternal(ItemDetailCount.class, null, true, excludeFields);
                } else {
                    // getInt narrows the id to the int primary key, while the update lookup above
                    // read the same value with getLong.
                    obj = (io.realm.com_rennero_stockmanagement_model_ItemDetailCountRealmProxy) realm.createObjectInternal(ItemDetailCount.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                // An object without an id key cannot be created here, so the import stops before
                // anything is written.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // From here every write goes through the proxy setters. Construction has finished, so they
        // are ordinary row writes, not defaults.
        final com_rennero_stockmanagement_model_ItemDetailCountRealmProxyInterface objProxy = (com_rennero_stockmanagement_model_ItemDetailCountRealmProxyInterface) obj;
        // A key that is absent leaves the column untouched. An explicit null throws because the
        // column is required, and fields set earlier in this method stay written.
        if (json.has("eancodeCount")) {
            if (json.isNull("eancodeCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'eancodeCount' to null.");
            } else {
                objProxy.realmSet$eancodeCount((long) json.getLong("eancodeCount"));
            }
        }
        if (json.has("matrixEancodeCount")) {
            if (json.isNull("matrixEancodeCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'matrixEancodeCount' to null.");
            } else {
                objProxy.realmSet$matrixEancodeCount((long) json.getLong("matrixEancodeCount"));
            }
        }
        if (json.has("uomCount")) {
            if (json.isNull("uomCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'uomCount' to null.");
            } else {
                objProxy.realmSet$uomCount((long) json.getLong("uomCount"));
            }
        }
        if (json.has("batchParamMetaDataCount")) {
            if (json.isNull("batchParamMetaDataCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'batchParamMetaDataCount' to null.");
            } else {
                objProxy.realmSet$batchParamMetaDataCount((long) json.getLong("batchParamMetaDataCount"));
            }
        }
        if (json.has("itemBatchesCount")) {
            if (json.isNull("itemBatchesCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'itemBatchesCount' to null.");
            } else {
                objProxy.realmSet$itemBatchesCount((long) json.getLong("itemBatchesCount"));
            }
        }
        if (json.has("productHeaderCount")) {
            if (json.isNull("productHeaderCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'productHeaderCount' to null.");
            } else {
                objProxy.realmSet$productHeaderCount((long) json.getLong("productHeaderCount"));
            }
        }
        if (json.has("itemPropertyCount")) {
            if (json.isNull("itemPropertyCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'itemPropertyCount' to null.");
            } else {
                objProxy.realmSet$itemPropertyCount((long) json.getLong("itemPropertyCount"));
            }
        }
        // Returns the managed proxy, either the reused row or the newly created one.
        return obj;
    }

    @SuppressWarnings("cast")
    public static ItemDetailCount createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // This instance is not attached to any realm, so the setters below only fill the plain
        // object.
        ItemDetailCount obj = new ItemDetailCount();
        final com_rennero_stockmanagement_model_ItemDetailCountRealmProxyInterface objProxy = (com_rennero_stockmanagement_model_ItemDetailCountRealmProxyInterface) obj;
        reader.beginObject();
        boolean foundPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // skipValue consumes the null token before the exception, so the reader is not
                // left positioned on it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    objProxy.realmSet$id((int) reader.nextInt());
                }
                // Set only after a non-null id has been read, since a null id has already thrown.
                foundPrimaryKey = true;
            } else if (name.equals("eancodeCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'eancodeCount' to null.");
                } else {
                    objProxy.realmSet$eancodeCount((long) reader.nextLong());
                }
            } else if (name.equals("matrixEancodeCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'matrixEancodeCount' to null.");
                } else {
                    objProxy.realmSet$matrixEancodeCount((long) reader.nextLong());
                }
            } else if (name.equals("uomCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'uomCount' to null.");
                } else {
                    objProxy.realmSet$uomCount((long) reader.nextLong());
                }
            } else if (name.equals("batchParamMetaDataCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'batchParamMetaDataCount' to null.");
                } else {
                    objProxy.realmSet$batchParamMetaDataCount((long) reader.nextLong());
                }
            } else if (name.equals("itemBatchesCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'itemBatchesCount' to null.");
                } else {
                    objProxy.realmSet$itemBatchesCount((long) reader.nextLong());
                }
            } else if (name.equals("productHeaderCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'productHeaderCount' to null.");
                } else {
                    objProxy.realmSet$productHeaderCount((long) reader.nextLong());
                }
            } else if (name.equals("itemPropertyCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'itemPropertyCount' to null.");
                } else {
                    objProxy.realmSet$itemPropertyCount((long) reader.nextLong());
                }
            } else {
                // Keys that are not properties of this model are consumed and ignored, so extra
                // JSON fields do not fail the import.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs after the whole object has been read, so a missing id is reported even
        // when it would have been the last key.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Only at this point does the data reach the realm. Any count that was absent from the
        // stream keeps the value the plain object had.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The context is set with defaults rejected and no
     * excluded fields, which the injected state then copies.
     */
    static com_rennero_stockmanagement_model_ItemDetailCountRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ItemDetailCount.class), false, Collections.<String> emptyList());
        io.realm.com_rennero_stockmanagement_model_ItemDetailCountRealmProxy obj = new io.realm.com_rennero_stockmanagement_model_ItemDetailCountRealmProxy();
        // Clearing right after construction stops a later proxy built on this thread from picking
        // up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed equivalent of object, using this order: the object itself if it is already
     * managed by this realm, a cached result, an updated existing row when update finds the id, or
     * otherwise a new copy.
     */
    public static ItemDetailCount copyOrUpdate(Realm realm, ItemDetailCountColumnInfo columnInfo, ItemDetailCount object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut, so they are always copied or used for an update
        // instead of being returned as they are.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Objects managed by a realm on another thread are rejected before any data is
                // read from them.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object already lives in this realm, so no copy is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is shared across one copy operation, so the same source object maps to one
        // result.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ItemDetailCount) cachedRealmObject;
        }

        ItemDetailCount realmObject = null;
        // canUpdate starts as the caller's request and drops to false when no row has this id,
        // which routes the call to copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(ItemDetailCount.class);
            long pkColumnKey = columnInfo.idColKey;
            // The id is read through the model interface, so this works for both plain and managed
            // source objects.
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_rennero_stockmanagement_model_ItemDetailCountRealmProxyInterface) object).realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The existing row is wrapped with the caller's columnInfo, and the result is
                    // cached before update runs, so repeated sources in the same operation resolve
                    // to this proxy.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_rennero_stockmanagement_model_ItemDetailCountRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // For example, with update true and an existing row 7, the result is update; with update
        // false, or with no row 7, it is copy, which creates a new row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding all eight values of newObject and returns a proxy for it. If
     * newObject was already copied in this operation, the cached proxy is returned and no second
     * row is made.
     */
    public static ItemDetailCount copy(Realm realm, ItemDetailCountColumnInfo columnInfo, ItemDetailCount newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ItemDetailCount) cachedRealmObject;
        }

        com_rennero_stockmanagement_model_ItemDetailCountRealmProxyInterface realmObjectSource = (com_rennero_stockmanagement_model_ItemDetailCountRealmProxyInterface) newObject;

        Table table = realm.getTable(ItemDetailCount.class);
        // The import flags go to the builder, which applies them when the object is created.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.eancodeCountColKey, realmObjectSource.realmGet$eancodeCount());
        builder.addInteger(columnInfo.matrixEancodeCountColKey, realmObjectSource.realmGet$matrixEancodeCount());
        builder.addInteger(columnInfo.uomCountColKey, realmObjectSource.realmGet$uomCount());
        builder.addInteger(columnInfo.batchParamMetaDataCountColKey, realmObjectSource.realmGet$batchParamMetaDataCount());
        builder.addInteger(columnInfo.itemBatchesCountColKey, realmObjectSource.realmGet$itemBatchesCount());
        builder.addInteger(columnInfo.productHeaderCountColKey, realmObjectSource.realmGet$productHeaderCount());
        builder.addInteger(columnInfo.itemPropertyCountColKey, realmObjectSource.realmGet$itemPropertyCount());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // The new row is wrapped the same way as any existing row, and then cached under the
        // source object.
        io.realm.com_rennero_stockmanagement_model_ItemDetailCountRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object without building a proxy and returns the row's object key. A row that
     * already uses the same id is rejected, not overwritten.
     */
    public static long insert(Realm realm, ItemDetailCount object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An object already managed by this realm is not written again; its existing key is
            // returned.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ItemDetailCount.class);
        long tableNativePtr = table.getNativePtr();
        ItemDetailCountColumnInfo columnInfo = (ItemDetailCountColumnInfo) realm.getSchema().getColumnInfo(ItemDetailCount.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        // The int id is boxed into an Integer here, and that value is what a duplicate error
        // reports.
        Object primaryKeyValue = ((com_rennero_stockmanagement_model_ItemDetailCountRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            // Searches the primary-key column by raw table pointer, skipping Table wrapper calls.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_rennero_stockmanagement_model_ItemDetailCountRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_rennero_stockmanagement_model_ItemDetailCountRealmProxyInterface) object).realmGet$id());
        } else {
            // A matching row means the id is taken. insert reports the duplicate instead of
            // updating, which is the difference from insertOrUpdate.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the field writes, so lookups during this insert find the row.
        cache.put(object, rowIndex);
        // Each count is written with the default flag false, so it counts as a real value rather
        // than an initial default.
        Table.nativeSetLong(tableNativePtr, columnInfo.eancodeCountColKey, rowIndex, ((com_rennero_stockmanagement_model_ItemDetailCountRealmProxyInterface) object).realmGet$eancodeCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.matrixEancodeCountColKey, rowIndex, ((com_rennero_stockmanagement_model_ItemDetailCountRealmProxyInterface) object).realmGet$matrixEancodeCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.uomCountColKey, rowIndex, ((com_rennero_stockmanagement_model_ItemDetailCountRealmProxyInterface) object).realmGet$uomCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.batchParamMetaDataCountColKey, rowIndex, ((com_rennero_stockmanagement_model_ItemDetailCountRealmProxyInterface) object).realmGet$batchParamMetaDataCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.itemBatchesCountColKey, rowIndex, ((com_rennero_stockmanagement_model_ItemDetailCountRealmProxyInterface) object).realmGet$itemBatchesCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.productHeaderCountColKey, rowIndex, ((com_rennero_stockmanagement_model_ItemDetailCountRealmProxyInterface) object).realmGet$productHeaderCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.itemPropertyCountColKey, rowIndex, ((com_rennero_stockmanagement_model_ItemDetailCountRealmProxyInterface) object).realmGet$itemPropertyCount(), false);
        // Returns the key of the newly created row.
        return rowIndex;
    }

    /**
     * Batch version of insert. Table, pointer and column keys are fetched once for the whole loop
     * instead of once per object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ItemDetailCount.class);
        long tableNativePtr = table.getNativePtr();
        ItemDetailCountColumnInfo columnInfo = (ItemDetailCountColumnInfo) realm.getSchema().getColumnInfo(ItemDetailCount.class);
        long pkColumnKey = columnInfo.idColKey;
        ItemDetailCount object = null;
        while (objects.hasNext()) {
            object = (ItemDetailCount) objects.next();
            // An object already in the cache, for example one that appears twice in the iterator,
            // is written only once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from this realm is recorded with its existing key and not
                    // rewritten.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_rennero_stockmanagement_model_ItemDetailCountRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_rennero_stockmanagement_model_ItemDetailCountRealmProxyInterface) object).realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_rennero_stockmanagement_model_ItemDetailCountRealmProxyInterface) object).realmGet$id());
            } else {
                // A duplicate id stops the batch at this object, and the objects processed earlier
                // in the loop have already been written.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.eancodeCountColKey, rowIndex, ((com_rennero_stockmanagement_model_ItemDetailCountRealmProxyInterface) object).realmGet$eancodeCount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.matrixEancodeCountColKey, rowIndex, ((com_rennero_stockmanagement_model_ItemDetailCountRealmProxyInterface) object).realmGet$matrixEancodeCount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.uomCountColKey, rowIndex, ((com_rennero_stockmanagement_model_ItemDetailCountRealmProxyInterface) object).realmGet$uomCount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.batchParamMetaDataCountColKey, rowIndex, ((com_rennero_stockmanagement_model_ItemDetailCountRealmProxyInterface) object).realmGet$batchParamMetaDataCount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.itemBatchesCountColKey, rowIndex, ((com_rennero_stockmanagement_model_ItemDetailCountRealmProxyInterface) object).realmGet$itemBatchesCount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.productHeaderCountColKey, rowIndex, ((com_rennero_stockmanagement_model_ItemDetailCountRealmProxyInterface) object).realmGet$productHeaderCount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.itemPropertyCountColKey, rowIndex, ((com_rennero_stockmanagement_model_ItemDetailCountRealmProxyInterface) object).realmGet$itemPropertyCount(), false);
        }
    }

    /**
     * Like insert, but when a row with the same id exists, its eight columns are overwritten
     * instead of an error being thrown. For example, inserting id 7 with uomCount 3 over an
     * existing row 7 leaves that row with uomCount 3.
     */
    public static long insertOrUpdate(Realm realm, ItemDetailCount object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ItemDetailCount.class);
        long tableNativePtr = table.getNativePtr();
        ItemDetailCountColumnInfo columnInfo = (ItemDetailCountColumnInfo) realm.getSchema().getColumnInfo(ItemDetailCount.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_rennero_stockmanagement_model_ItemDetailCountRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_rennero_stockmanagement_model_ItemDetailCountRealmProxyInterface) object).realmGet$id());
        }
        // A new row is created only when the id is not found; otherwise rowIndex already points at
        // the row to overwrite.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_rennero_stockmanagement_model_ItemDetailCountRealmProxyInterface) object).realmGet$id());
        }
        // Cached before the writes, the same as in insert, so the key is known to later lookups.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.eancodeCountColKey, rowIndex, ((com_rennero_stockmanagement_model_ItemDetailCountRealmProxyInterface) object).realmGet$eancodeCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.matrixEancodeCountColKey, rowIndex, ((com_rennero_stockmanagement_model_ItemDetailCountRealmProxyInterface) object).realmGet$matrixEancodeCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.uomCountColKey, rowIndex, ((com_rennero_stockmanagement_model_ItemDetailCountRealmProxyInterface) object).realmGet$uomCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.batchParamMetaDataCountColKey, rowIndex, ((com_rennero_stockmanagement_model_ItemDetailCountRealmProxyInterface) object).realmGet$batchParamMetaDataCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.itemBatchesCountColKey, rowIndex, ((com_rennero_stockmanagement_model_ItemDetailCountRealmProxyInterface) object).realmGet$itemBatchesCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.productHeaderCountColKey, rowIndex, ((com_rennero_stockmanagement_model_ItemDetailCountRealmProxyInterface) object).realmGet$productHeaderCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.itemPropertyCountColKey, rowIndex, ((com_rennero_stockmanagement_model_ItemDetailCountRealmProxyInterface) object).realmGet$itemPropertyCount(), false);
        return rowIndex;
    }

    /**
     * Batch version of insertOrUpdate. It skips cached and already-managed objects and overwrites
     * any row whose id matches.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ItemDetailCount.class);
        long tableNativePtr = table.getNativePtr();
        ItemDetailCountColumnInfo columnInfo = (ItemDetailCountColumnInfo) realm.getSchema().getColumnInfo(ItemDetailCount.class);
        long pkColumnKey = columnInfo.idColKey;
        ItemDetailCount object = null;
        while (objects.hasNext()) {
            object = (ItemDetailCount) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_rennero_stockmanagement_model_ItemDetailCountRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_rennero_stockmanagement_model_ItemDetailCountRealmProxyInterface) object).realmGet$id());
            }
            // An existing row is reused as it is and then fully overwritten by the writes below.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_rennero_stockmanagement_model_ItemDetailCountRealmProxyInterface) object).realmGet$id());
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.eancodeCountColKey, rowIndex, ((com_rennero_stockmanagement_model_ItemDetailCountRealmProxyInterface) object).realmGet$eancodeCount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.matrixEancodeCountColKey, rowIndex, ((com_rennero_stockmanagement_model_ItemDetailCountRealmProxyInterface) object).realmGet$matrixEancodeCount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.uomCountColKey, rowIndex, ((com_rennero_stockmanagement_model_ItemDetailCountRealmProxyInterface) object).realmGet$uomCount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.batchParamMetaDataCountColKey, rowIndex, ((com_rennero_stockmanagement_model_ItemDetailCountRealmProxyInterface) object).realmGet$batchParamMetaDataCount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.itemBatchesCountColKey, rowIndex, ((com_rennero_stockmanagement_model_ItemDetailCountRealmProxyInterface) object).realmGet$itemBatchesCount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.productHeaderCountColKey, rowIndex, ((com_rennero_stockmanagement_model_ItemDetailCountRealmProxyInterface) object).realmGet$productHeaderCount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.itemPropertyCountColKey, rowIndex, ((com_rennero_stockmanagement_model_ItemDetailCountRealmProxyInterface) object).realmGet$itemPropertyCount(), false);
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, limited to maxDepth. With maxDepth 0, depth 0
     * copies the object and depth 1 returns null. The same source returns the same copy while the
     * cache holds it.
     */
    public static ItemDetailCount createDetachedCopy(ItemDetailCount realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A null source, or a depth past the limit, gives null rather than a partial copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ItemDetailCount unmanagedObject;
        // A new source gets a fresh plain instance, cached together with the depth at which it was
        // first reached.
        if (cachedObject == null) {
            unmanagedObject = new ItemDetailCount();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy already made at this depth or a shallower one is reused as it is. For
            // example, a copy cached at depth 1 is returned as-is for a request at depth 2.
            if (currentDepth >= cachedObject.minDepth) {
                return (ItemDetailCount) cachedObject.object;
            }
            // A request shallower than the cached depth reuses the same instance, copies the
            // fields again and lowers minDepth, so later calls see the new depth.
            unmanagedObject = (ItemDetailCount) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_rennero_stockmanagement_model_ItemDetailCountRealmProxyInterface unmanagedCopy = (com_rennero_stockmanagement_model_ItemDetailCountRealmProxyInterface) unmanagedObject;
        com_rennero_stockmanagement_model_ItemDetailCountRealmProxyInterface realmSource = (com_rennero_stockmanagement_model_ItemDetailCountRealmProxyInterface) realmObject;
        Realm realmSourceRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of id
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of eancodeCount
        unmanagedCopy.realmSet$eancodeCount(realmSource.realmGet$eancodeCount());

        // Deep copy of matrixEancodeCount
        unmanagedCopy.realmSet$matrixEancodeCount(realmSource.realmGet$matrixEancodeCount());

        // Deep copy of uomCount
        unmanagedCopy.realmSet$uomCount(realmSource.realmGet$uomCount());

        // Deep copy of batchParamMetaDataCount
        unmanagedCopy.realmSet$batchParamMetaDataCount(realmSource.realmGet$batchParamMetaDataCount());

        // Deep copy of itemBatchesCount
        unmanagedCopy.realmSet$itemBatchesCount(realmSource.realmGet$itemBatchesCount());

        // Deep copy of productHeaderCount
        unmanagedCopy.realmSet$productHeaderCount(realmSource.realmGet$productHeaderCount());

        // Deep copy of itemPropertyCount
        unmanagedCopy.realmSet$itemPropertyCount(realmSource.realmGet$itemPropertyCount());

        // Returns the unmanaged instance, which is the one stored in the cache.
        return unmanagedObject;
    }

    /**
     * Overwrites every column of an existing managed row with the values of newObject, and returns
     * the same proxy that was passed in.
     */
    static ItemDetailCount update(Realm realm, ItemDetailCountColumnInfo columnInfo, ItemDetailCount realmObject, ItemDetailCount newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_rennero_stockmanagement_model_ItemDetailCountRealmProxyInterface realmObjectTarget = (com_rennero_stockmanagement_model_ItemDetailCountRealmProxyInterface) realmObject;
        com_rennero_stockmanagement_model_ItemDetailCountRealmProxyInterface realmObjectSource = (com_rennero_stockmanagement_model_ItemDetailCountRealmProxyInterface) newObject;
        Table table = realm.getTable(ItemDetailCount.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // id is included too, so the builder holds the primary key of the row it updates; the
        // value is the same one used to find that row.
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.eancodeCountColKey, realmObjectSource.realmGet$eancodeCount());
        builder.addInteger(columnInfo.matrixEancodeCountColKey, realmObjectSource.realmGet$matrixEancodeCount());
        builder.addInteger(columnInfo.uomCountColKey, realmObjectSource.realmGet$uomCount());
        builder.addInteger(columnInfo.batchParamMetaDataCountColKey, realmObjectSource.realmGet$batchParamMetaDataCount());
        builder.addInteger(columnInfo.itemBatchesCountColKey, realmObjectSource.realmGet$itemBatchesCount());
        builder.addInteger(columnInfo.productHeaderCountColKey, realmObjectSource.realmGet$productHeaderCount());
        builder.addInteger(columnInfo.itemPropertyCountColKey, realmObjectSource.realmGet$itemPropertyCount());
        // Applies all eight values in one step to the existing row, using the flags given to the
        // builder.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // A deleted row or a closed realm yields a fixed text instead of throwing from the
        // getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ItemDetailCount = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eancodeCount:");
        stringBuilder.append(realmGet$eancodeCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{matrixEancodeCount:");
        stringBuilder.append(realmGet$matrixEancodeCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uomCount:");
        stringBuilder.append(realmGet$uomCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{batchParamMetaDataCount:");
        stringBuilder.append(realmGet$batchParamMetaDataCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemBatchesCount:");
        stringBuilder.append(realmGet$itemBatchesCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productHeaderCount:");
        stringBuilder.append(realmGet$productHeaderCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemPropertyCount:");
        stringBuilder.append(realmGet$itemPropertyCount());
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
        // Each part is folded in with the usual 17/31 scheme, and null names contribute 0.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its upper and lower halves, so keys that
        // differ only in the high bits still hash differently.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The classes must match exactly, so a plain ItemDetailCount never equals a proxy, even
        // with identical values.
        if (o == null || getClass() != o.getClass()) return false;
        com_rennero_stockmanagement_model_ItemDetailCountRealmProxy aItemDetailCount = (com_rennero_stockmanagement_model_ItemDetailCountRealmProxy)o;

        BaseRealm otherRealm = aItemDetailCount.proxyState.getRealm$realm();

        String path1 = proxyState.getRealm$realm().getPath();
        String path2 = otherRealm.getPath();
        // Compares the paths null-safely; differing realm files mean different rows.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;

        // Check if frozen state or version differ.
        if (proxyState.getRealm$realm().isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies for the same row taken from different versions, such as a live one and an older
        // frozen snapshot, are not equal.
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();

        String otherTableName = aItemDetailCount.proxyState.getRow$realm().getTable().getName();
        // The table-name comparison is also null-safe, in the same way as the path check.
        if (otherTableName == null ? tableName != null : !otherTableName.equals(tableName)) return false;

        // The last check is the row's object key, which identifies the row within its table.
        if (proxyState.getRow$realm().getObjectKey() != aItemDetailCount.proxyState.getRow$realm().getObjectKey())  return false;

        return true;
    }
}
