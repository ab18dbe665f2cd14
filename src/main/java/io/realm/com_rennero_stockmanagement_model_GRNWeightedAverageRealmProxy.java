/*
 * Backs the GRNWeightedAverage model with a row in a Realm table of seven columns: a string
 * primary key id, serialNumber, headerId, grnId, itemCode, quantity and costPrice. A managed
 * instance reads and writes each field through the Row held in proxyState, using column keys
 * cached in GRNWeightedAverageColumnInfo, and checks the Realm first. Static helpers bring data in
 * from a JSONObject, from a JsonReader stream, from plain objects through copyOrUpdate, copy and
 * update (which build rows with OsObjectBuilder), and through insert and insertOrUpdate, which
 * write native columns directly and return object keys. createDetachedCopy moves data back out
 * into plain objects. Each proxy construction here first binds realm, row and column info in the
 * thread's BaseRealm.objectContext, then constructs, then clears that context.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.rennero.stockmanagement.model.GRNWeightedAverage;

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
 * Extends the model so a proxy can be used wherever a GRNWeightedAverage is expected, and
 * implements the realmGet$ and realmSet$ accessors of the proxy interface against the database row
 * instead of plain fields.
 */
public class com_rennero_stockmanagement_model_GRNWeightedAverageRealmProxy extends GRNWeightedAverage
    implements RealmObjectProxy, com_rennero_stockmanagement_model_GRNWeightedAverageRealmProxyInterface {

    /**
     * Holds the native column key for each of the seven persisted fields, looked up once by name
     * from the schema, so accessors can address the row by key instead of by name on every call.
     */
    static final class GRNWeightedAverageColumnInfo extends ColumnInfo {
        long idColKey;
        long serialNumberColKey;
        long headerIdColKey;
        long grnIdColKey;
        long itemCodeColKey;
        long quantityColKey;
        long costPriceColKey;

        GRNWeightedAverageColumnInfo(OsSchemaInfo schemaInfo) {
            // The 7 passed to the base must match the seven addColumnDetails calls below and the
            // seven properties declared in createExpectedObjectSchemaInfo.
            super(7);
            // The lookup uses the internal class name, the same string as
            // ClassNameHelper.INTERNAL_CLASS_NAME and getSimpleClassName; if these drift apart,
            // the lookup finds no class and no keys can be resolved.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("GRNWeightedAverage");
            // The Java-side name and the internal column name are identical for every column, so
            // each pair of arguments repeats the same string.
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.serialNumberColKey = addColumnDetails("serialNumber", "serialNumber", objectSchemaInfo);
            this.headerIdColKey = addColumnDetails("headerId", "headerId", objectSchemaInfo);
            this.grnIdColKey = addColumnDetails("grnId", "grnId", objectSchemaInfo);
            this.itemCodeColKey = addColumnDetails("itemCode", "itemCode", objectSchemaInfo);
            this.quantityColKey = addColumnDetails("quantity", "quantity", objectSchemaInfo);
            this.costPriceColKey = addColumnDetails("costPrice", "costPrice", objectSchemaInfo);
        }

        /**
         * Copy constructor: the base constructor takes over its own state and the mutable flag,
         * then copy(src, this) carries over the seven keys.
         */
        GRNWeightedAverageColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Hands back a new instance through the copy constructor, with mutability chosen by the
         * caller.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new GRNWeightedAverageColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments are cast to this ColumnInfo type, so callers must pass instances of
            // it; any other ColumnInfo subclass ends in a ClassCastException.
            final GRNWeightedAverageColumnInfo src = (GRNWeightedAverageColumnInfo) rawSrc;
            final GRNWeightedAverageColumnInfo dst = (GRNWeightedAverageColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.serialNumberColKey = src.serialNumberColKey;
            dst.headerIdColKey = src.headerIdColKey;
            dst.grnIdColKey = src.grnIdColKey;
            dst.itemCodeColKey = src.itemCodeColKey;
            dst.quantityColKey = src.quantityColKey;
            dst.costPriceColKey = src.costPriceColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is loaded; getExpectedObjectSchemaInfo returns this same instance
     * every time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext and not changed afterwards; every accessor reads
     * its keys from here.
     */
    private GRNWeightedAverageColumnInfo columnInfo;
    /**
     * Carries the Realm, row, accept-default flag and excluded fields for this proxy; null until
     * realm$injectObjectContext runs.
     */
    private ProxyState<GRNWeightedAverage> proxyState;

    /**
     * Needs proxyState to be set already when it runs, which realm$injectObjectContext does from
     * the thread's object context. Marking construction finished ends the window in which setters
     * drop values or write them as defaults.
     */
    com_rennero_stockmanagement_model_GRNWeightedAverageRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early on a repeat call, so a second injection cannot swap the row or column info
        // already bound to this proxy.
        if (this.proxyState != null) {
            return;
        }

        // Reads the per-thread context that newProxyInstance, copyOrUpdate and
        // createOrUpdateUsingJsonObject fill just before they construct a proxy and clear right
        // after.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (GRNWeightedAverageColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<GRNWeightedAverage>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The accept-default flag decides whether setter calls made while the proxy is still under
        // construction are written to the row or dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$id() {
        // checkIfValid throws when the Realm is closed or used from another thread; every getter
        // and every setter outside construction starts with it, so a stale proxy fails before
        // touching the row.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    public void realmSet$id(String value) {
        // While the proxy is being constructed the call is ignored, because the row already
        // carries its primary key from creation.
        if (proxyState.isUnderConstruction()) {
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction the key is fixed: any call, even with the current value, ends in
        // RealmException once the validity check passes.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    public int realmGet$serialNumber() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a 64-bit long and the cast narrows it to int, keeping only the low 32
        // bits of a larger stored value; for example 4294967297 reads back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.serialNumberColKey);
    }

    public void realmSet$serialNumber(int value) {
        // During construction with defaults not accepted, the value is dropped so initial values
        // set by the model do not overwrite the row; with defaults accepted it is written through
        // the table with the trailing true marking it as a default value.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.serialNumberColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // Once construction is finished the value goes straight to the row; writes to a
            // managed row need an open write transaction.
            proxyState.getRow$realm().setLong(columnInfo.serialNumberColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$headerId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.headerIdColKey);
    }

    public void realmSet$headerId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The null check comes before the write in both branches, so a null leaves the stored
            // string untouched and reports the field by name.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'headerId' to null.");
            }
            row.getTable().setString(columnInfo.headerIdColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'headerId' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.headerIdColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$grnId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.grnIdColKey);
    }

    /**
     * Follows the same construction handling and null rule as realmSet$headerId, on the grnId
     * column.
     */
    public void realmSet$grnId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'grnId' to null.");
            }
            row.getTable().setString(columnInfo.grnIdColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'grnId' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.grnIdColKey, value);
        }
    }

    public long realmGet$itemCode() {
        proxyState.getRealm$realm().checkIfValid();
        // itemCode is stored and returned as a long, so unlike serialNumber no narrowing takes
        // place.
        return (long) proxyState.getRow$realm().getLong(columnInfo.itemCodeColKey);
    }

    public void realmSet$itemCode(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.itemCodeColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.itemCodeColKey, value);
        }
    }

    public double realmGet$quantity() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.quantityColKey);
    }

    /**
     * Same construction handling as the integer setters, writing to the double column for
     * quantity.
     */
    public void realmSet$quantity(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.quantityColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.quantityColKey, value);
        }
    }

    public double realmGet$costPrice() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.costPriceColKey);
    }

    /**
     * Same construction handling as realmSet$quantity, writing to the costPrice column.
     */
    public void realmSet$costPrice(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.costPriceColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.costPriceColKey, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the table the code expects, with room for the seven persisted properties added
        // below; a schema that disagrees with this description is what the column lookups would
        // fail against.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "GRNWeightedAverage", false, 7, 0);
        // Only id is passed true as primary key; the remaining flags are the same for all seven
        // columns.
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "serialNumber", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "headerId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "grnId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "itemCode", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "quantity", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "costPrice", RealmFieldType.DOUBLE, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new key set from the given schema on each call; nothing is cached here.
     */
    public static GRNWeightedAverageColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new GRNWeightedAverageColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "GRNWeightedAverage";
    }

    /**
     * Exposes the internal table name as a constant; it must stay equal to the name used in the
     * schema builder and the column lookup.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "GRNWeightedAverage";
    }

    /**
     * With update true, first looks for an existing row whose id equals the JSON id and wraps it;
     * when there is none, or update is false, a new object is created with that id. Fields are
     * copied only when their key is present, so absent keys keep existing or default values.
     * Example: update true, {"id":"a","quantity":2}, row "a" exists: only quantity changes.
     */
    public static GRNWeightedAverage createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update) throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        GRNWeightedAverage obj = null;
        if (update) {
            Table table = realm.getTable(GRNWeightedAverage.class);
            long pkColumnKey = ((GRNWeightedAverageColumnInfo) realm.getSchema().getColumnInfo(GRNWeightedAverage.class)).idColKey;
            long rowIndex = Table.NO_MATCH;
            // A JSON null id skips the lookup, leaving rowIndex at NO_MATCH so a new object is
            // created below.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context must be set before the proxy is constructed; clearing it in
                    // finally keeps a failed construction from leaving this row bound for the next
                    // proxy built on the thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(GRNWeightedAverage.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_rennero_stockmanagement_model_GRNWeightedAverageRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // The id key must be present even if its value is null; when it is missing, the call
            // throws before any object is created.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // The id, possibly null, is handed to createObjectInternal so the row exists
                    // with its primary key before any other field is set.
                    obj = (io.realm.com_rennero_stockmanagement_model_GRNWeightedAverageRealmProxy) realm.createObjectInternal(GRNWeightedAverage.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_rennero_stockmanagement_model_GRNWeightedAverageRealmProxy) realm.createObjectInternal(GRNWeightedAverage.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // From here each setter goes through the managed proxy, so every write lands directly in
        // the database row.
        com_rennero_stockmanagement_model_GRNWeightedAverageRealmProxyInterface objProxy = (com_rennero_stockmanagement_model_GRNWeightedAverageRealmProxyInterface) obj;
        if (json.has("serialNumber")) {
            if (json.isNull("serialNumber")) {
                // Primitive columns refuse a JSON null by throwing; fields already written above
                // stay written.
                throw new IllegalArgumentException("Trying to set non-nullable field 'serialNumber' to null.");
            } else {
                objProxy.realmSet$serialNumber((int) json.getInt("serialNumber"));
            }
        }
        if (json.has("headerId")) {
            if (json.isNull("headerId")) {
                // A JSON null is passed on unchanged, and realmSet$headerId rejects it with
                // IllegalArgumentException.
                objProxy.realmSet$headerId(null);
            } else {
                objProxy.realmSet$headerId((java.lang.String) json.getString("headerId"));
            }
        }
        if (json.has("grnId")) {
            if (json.isNull("grnId")) {
                // As with headerId, a JSON null reaches the setter, which throws for this
                // non-nullable field.
                objProxy.realmSet$grnId(null);
            } else {
                objProxy.realmSet$grnId((java.lang.String) json.getString("grnId"));
            }
        }
        if (json.has("itemCode")) {
            if (json.isNull("itemCode")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'itemCode' to null.");
            } else {
                objProxy.realmSet$itemCode((long) json.getLong("itemCode"));
            }
        }
        if (json.has("quantity")) {
            if (json.isNull("quantity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'quantity' to null.");
            } else {
                objProxy.realmSet$quantity((double) json.getDouble("quantity"));
            }
        }
        if (json.has("costPrice")) {
            if (json.isNull("costPrice")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'costPrice' to null.");
            } else {
                objProxy.realmSet$costPrice((double) json.getDouble("costPrice"));
            }
        }
        return obj;
    }

    /**
     * Parses into a plain object first and copies it into the Realm only after the whole JSON
     * object is read, so a failure partway writes nothing. Unknown keys are skipped; id must
     * appear, though it may be null. The final copyToRealmOrUpdate updates an existing row with
     * the same id instead of adding one.
     */
    public static GRNWeightedAverage createUsingJsonStream(Realm realm,
            JsonReader reader) throws IOException {
        GRNWeightedAverage obj = new GRNWeightedAverage();
        boolean jsonHasPrimaryKey = false;
        com_rennero_stockmanagement_model_GRNWeightedAverageRealmProxyInterface objProxy = (com_rennero_stockmanagement_model_GRNWeightedAverageRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek decides between reading the value and skipping a JSON null; the null must
                // be consumed so the reader stays positioned at the next name.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                // Set even for a null id, so the later check only tests that the key appeared.
                jsonHasPrimaryKey = true;
            } else if (name.equals("serialNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null is consumed before throwing, leaving the reader past the value.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'serialNumber' to null.");
                } else {
                    // nextInt throws NumberFormatException when the number cannot be represented
                    // exactly as an int, such as 1.5.
                    objProxy.realmSet$serialNumber((int) reader.nextInt());
                }
            } else if (name.equals("headerId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$headerId((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$headerId(null);
                }
            } else if (name.equals("grnId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$grnId((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$grnId(null);
                }
            } else if (name.equals("itemCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'itemCode' to null.");
                } else {
                    objProxy.realmSet$itemCode((long) reader.nextLong());
                }
            } else if (name.equals("quantity")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'quantity' to null.");
                } else {
                    objProxy.realmSet$quantity((double) reader.nextDouble());
                }
            } else if (name.equals("costPrice")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'costPrice' to null.");
                } else {
                    objProxy.realmSet$costPrice((double) reader.nextDouble());
                }
            } else {
                // Keys other than the seven fields are consumed and ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so a missing id is reported once the entire object has
        // been parsed.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Binds the row and column info in the thread context with accept-default off and no excluded
     * fields, constructs the proxy, whose injection reads that context, then clears it.
     */
    static com_rennero_stockmanagement_model_GRNWeightedAverageRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(GRNWeightedAverage.class), false, Collections.emptyList());
        io.realm.com_rennero_stockmanagement_model_GRNWeightedAverageRealmProxy obj = new io.realm.com_rennero_stockmanagement_model_GRNWeightedAverageRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the input unchanged when it is already a live, non-frozen managed object of a Realm
     * at the same path; one from another thread throws. Otherwise the cache makes a source met
     * twice in one copy map to one row, and with update true an existing row with the same id is
     * overwritten instead of a new row being made.
     */
    public static GRNWeightedAverage copyOrUpdate(Realm realm, GRNWeightedAverageColumnInfo columnInfo,
            GRNWeightedAverage object, boolean update, Map<RealmModel,RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are copied like plain ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so an object from another thread
                // throws even when it lives in this same Realm file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        // A hit means this source was already copied during the current operation, and that copy
        // is returned.
        if (cachedRealmObject != null) {
            return (GRNWeightedAverage) cachedRealmObject;
        }

        com_rennero_stockmanagement_model_GRNWeightedAverageRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(GRNWeightedAverage.class);
            long pkColumnKey = columnInfo.idColKey;
            String value = ((com_rennero_stockmanagement_model_GRNWeightedAverageRealmProxyInterface) object).realmGet$id();
            long rowIndex = table.findFirstString(pkColumnKey, value);
            // No matching row turns the call into a plain copy, so update true still creates a new
            // row for an id not yet stored.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_rennero_stockmanagement_model_GRNWeightedAverageRealmProxy();
                    // The wrapper is cached before update runs, so a later reference to the same
                    // source resolves to this row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from all seven fields of the source and wraps it. The source is read
     * through the proxy interface, so it may be a plain object or one managed by another Realm.
     * The cache entry is added after creation so later references to the same source reuse this
     * copy.
     */
    public static GRNWeightedAverage copy(Realm realm, GRNWeightedAverageColumnInfo columnInfo,
            GRNWeightedAverage newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (GRNWeightedAverage) cachedRealmObject;
        }

        com_rennero_stockmanagement_model_GRNWeightedAverageRealmProxyInterface unmanagedSource = (com_rennero_stockmanagement_model_GRNWeightedAverageRealmProxyInterface) newObject;

        Table table = realm.getTable(GRNWeightedAverage.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Values are collected by column key; nothing reaches the table until createNewObject.
        builder.addString(columnInfo.idColKey, unmanagedSource.realmGet$id());
        builder.addInteger(columnInfo.serialNumberColKey, unmanagedSource.realmGet$serialNumber());
        builder.addString(columnInfo.headerIdColKey, unmanagedSource.realmGet$headerId());
        builder.addString(columnInfo.grnIdColKey, unmanagedSource.realmGet$grnId());
        builder.addInteger(columnInfo.itemCodeColKey, unmanagedSource.realmGet$itemCode());
        builder.addDouble(columnInfo.quantityColKey, unmanagedSource.realmGet$quantity());
        builder.addDouble(columnInfo.costPriceColKey, unmanagedSource.realmGet$costPrice());

        // createNewObject writes the row with all collected values; newProxyInstance then wraps it
        // with accept-default off.
        Row row = builder.createNewObject();
        com_rennero_stockmanagement_model_GRNWeightedAverageRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes the object through native table calls without building a proxy and returns its row
     * key. A managed, non-frozen object already in this Realm returns its existing key with
     * nothing written. A new row is made for an unseen id; an id already stored is reported
     * through Table.throwDuplicatePrimaryKeyException.
     */
    public static long insert(Realm realm, GRNWeightedAverage object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // The values of such an object already live in its row, so no column is rewritten.
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        // Table pointer and column keys are resolved on each call here; the batch form resolves
        // them once for all objects.
        Table table = realm.getTable(GRNWeightedAverage.class);
        long tableNativePtr = table.getNativePtr();
        GRNWeightedAverageColumnInfo columnInfo = (GRNWeightedAverageColumnInfo) realm.getSchema().getColumnInfo(GRNWeightedAverage.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_rennero_stockmanagement_model_GRNWeightedAverageRealmProxyInterface) object).realmGet$id();
        // A null id skips the search and is passed straight to createRowWithPrimaryKey.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The object is cached before its columns are filled, mapping it to this row key.
        cache.put(object, rowIndex);
        // The trailing false writes each value as an explicit value rather than a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.serialNumberColKey, rowIndex, ((com_rennero_stockmanagement_model_GRNWeightedAverageRealmProxyInterface) object).realmGet$serialNumber(), false);
        String realmGet$headerId = ((com_rennero_stockmanagement_model_GRNWeightedAverageRealmProxyInterface) object).realmGet$headerId();
        // A null string is skipped, leaving the column as the new row holds it.
        if (realmGet$headerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.headerIdColKey, rowIndex, realmGet$headerId, false);
        }
        String realmGet$grnId = ((com_rennero_stockmanagement_model_GRNWeightedAverageRealmProxyInterface) object).realmGet$grnId();
        if (realmGet$grnId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.grnIdColKey, rowIndex, realmGet$grnId, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.itemCodeColKey, rowIndex, ((com_rennero_stockmanagement_model_GRNWeightedAverageRealmProxyInterface) object).realmGet$itemCode(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.quantityColKey, rowIndex, ((com_rennero_stockmanagement_model_GRNWeightedAverageRealmProxyInterface) object).realmGet$quantity(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.costPriceColKey, rowIndex, ((com_rennero_stockmanagement_model_GRNWeightedAverageRealmProxyInterface) object).realmGet$costPrice(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert: resolves table, pointer and column keys once, then for each object
     * skips ones already cached, records managed same-path objects under their existing key, and
     * inserts the rest. A duplicate id stops the loop at that object, with objects before it
     * already written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel,Long> cache) {
        Table table = realm.getTable(GRNWeightedAverage.class);
        long tableNativePtr = table.getNativePtr();
        GRNWeightedAverageColumnInfo columnInfo = (GRNWeightedAverageColumnInfo) realm.getSchema().getColumnInfo(GRNWeightedAverage.class);
        long pkColumnKey = columnInfo.idColKey;
        GRNWeightedAverage object = null;
        while (objects.hasNext()) {
            object = (GRNWeightedAverage) objects.next();
            // Objects cached by an earlier call or earlier in this batch are not written a second
            // time.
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
            Object primaryKeyValue = ((com_rennero_stockmanagement_model_GRNWeightedAverageRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.serialNumberColKey, rowIndex, ((com_rennero_stockmanagement_model_GRNWeightedAverageRealmProxyInterface) object).realmGet$serialNumber(), false);
            String realmGet$headerId = ((com_rennero_stockmanagement_model_GRNWeightedAverageRealmProxyInterface) object).realmGet$headerId();
            if (realmGet$headerId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.headerIdColKey, rowIndex, realmGet$headerId, false);
            }
            String realmGet$grnId = ((com_rennero_stockmanagement_model_GRNWeightedAverageRealmProxyInterface) object).realmGet$grnId();
            if (realmGet$grnId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.grnIdColKey, rowIndex, realmGet$grnId, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.itemCodeColKey, rowIndex, ((com_rennero_stockmanagement_model_GRNWeightedAverageRealmProxyInterface) object).realmGet$itemCode(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.quantityColKey, rowIndex, ((com_rennero_stockmanagement_model_GRNWeightedAverageRealmProxyInterface) object).realmGet$quantity(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.costPriceColKey, rowIndex, ((com_rennero_stockmanagement_model_GRNWeightedAverageRealmProxyInterface) object).realmGet$costPrice(), false);
        }
    }

    /**
     * Like insert, but an existing row with the same id is reused and overwritten instead of
     * rejected. Every column is rewritten, and a null headerId or grnId is written as null rather
     * than skipped.
     */
    public static long insertOrUpdate(Realm realm, GRNWeightedAverage object,
            Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(GRNWeightedAverage.class);
        long tableNativePtr = table.getNativePtr();
        GRNWeightedAverageColumnInfo columnInfo = (GRNWeightedAverageColumnInfo) realm.getSchema().getColumnInfo(GRNWeightedAverage.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_rennero_stockmanagement_model_GRNWeightedAverageRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
        }
        // A new row is created only when no row matches; otherwise the matched row is written in
        // place.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.serialNumberColKey, rowIndex, ((com_rennero_stockmanagement_model_GRNWeightedAverageRealmProxyInterface) object).realmGet$serialNumber(), false);
        String realmGet$headerId = ((com_rennero_stockmanagement_model_GRNWeightedAverageRealmProxyInterface) object).realmGet$headerId();
        if (realmGet$headerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.headerIdColKey, rowIndex, realmGet$headerId, false);
        } else {
            // Unlike insert, a null here clears the column instead of leaving its previous value.
            Table.nativeSetNull(tableNativePtr, columnInfo.headerIdColKey, rowIndex, false);
        }
        String realmGet$grnId = ((com_rennero_stockmanagement_model_GRNWeightedAverageRealmProxyInterface) object).realmGet$grnId();
        if (realmGet$grnId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.grnIdColKey, rowIndex, realmGet$grnId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.grnIdColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.itemCodeColKey, rowIndex, ((com_rennero_stockmanagement_model_GRNWeightedAverageRealmProxyInterface) object).realmGet$itemCode(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.quantityColKey, rowIndex, ((com_rennero_stockmanagement_model_GRNWeightedAverageRealmProxyInterface) object).realmGet$quantity(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.costPriceColKey, rowIndex, ((com_rennero_stockmanagement_model_GRNWeightedAverageRealmProxyInterface) object).realmGet$costPrice(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same skipping rules as the batch insert: cached
     * objects are skipped and managed same-path objects are recorded under their existing key.
     * Rows found by id are overwritten, so a repeated id in one batch leaves the last object's
     * values in place.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel,Long> cache) {
        Table table = realm.getTable(GRNWeightedAverage.class);
        long tableNativePtr = table.getNativePtr();
        GRNWeightedAverageColumnInfo columnInfo = (GRNWeightedAverageColumnInfo) realm.getSchema().getColumnInfo(GRNWeightedAverage.class);
        long pkColumnKey = columnInfo.idColKey;
        GRNWeightedAverage object = null;
        while (objects.hasNext()) {
            object = (GRNWeightedAverage) objects.next();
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
            Object primaryKeyValue = ((com_rennero_stockmanagement_model_GRNWeightedAverageRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.serialNumberColKey, rowIndex, ((com_rennero_stockmanagement_model_GRNWeightedAverageRealmProxyInterface) object).realmGet$serialNumber(), false);
            String realmGet$headerId = ((com_rennero_stockmanagement_model_GRNWeightedAverageRealmProxyInterface) object).realmGet$headerId();
            if (realmGet$headerId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.headerIdColKey, rowIndex, realmGet$headerId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.headerIdColKey, rowIndex, false);
            }
            String realmGet$grnId = ((com_rennero_stockmanagement_model_GRNWeightedAverageRealmProxyInterface) object).realmGet$grnId();
            if (realmGet$grnId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.grnIdColKey, rowIndex, realmGet$grnId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.grnIdColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.itemCodeColKey, rowIndex, ((com_rennero_stockmanagement_model_GRNWeightedAverageRealmProxyInterface) object).realmGet$itemCode(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.quantityColKey, rowIndex, ((com_rennero_stockmanagement_model_GRNWeightedAverageRealmProxyInterface) object).realmGet$quantity(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.costPriceColKey, rowIndex, ((com_rennero_stockmanagement_model_GRNWeightedAverageRealmProxyInterface) object).realmGet$costPrice(), false);
        }
    }

    /**
     * Builds a plain copy of a managed object. Returns null past maxDepth or for null input. The
     * cache keeps one copy per source with the smallest depth at which it was reached: a later
     * visit at the same or a deeper level returns it as is, while a shallower visit refills it.
     * Example: reached first at depth 2 and then at depth 1, the second call lowers minDepth to 1
     * and copies the fields again.
     */
    public static GRNWeightedAverage createDetachedCopy(GRNWeightedAverage realmObject, int currentDepth,
            int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        GRNWeightedAverage unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new GRNWeightedAverage();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (GRNWeightedAverage)cachedObject.object;
            }
            unmanagedObject = (GRNWeightedAverage) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_rennero_stockmanagement_model_GRNWeightedAverageRealmProxyInterface unmanagedCopy = (com_rennero_stockmanagement_model_GRNWeightedAverageRealmProxyInterface) unmanagedObject;
        com_rennero_stockmanagement_model_GRNWeightedAverageRealmProxyInterface realmSource = (com_rennero_stockmanagement_model_GRNWeightedAverageRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();
        // Each field is read from the managed row and set on the plain object; this model has no
        // links, so depth matters only for the cache.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$serialNumber(realmSource.realmGet$serialNumber());
        unmanagedCopy.realmSet$headerId(realmSource.realmGet$headerId());
        unmanagedCopy.realmSet$grnId(realmSource.realmGet$grnId());
        unmanagedCopy.realmSet$itemCode(realmSource.realmGet$itemCode());
        unmanagedCopy.realmSet$quantity(realmSource.realmGet$quantity());
        unmanagedCopy.realmSet$costPrice(realmSource.realmGet$costPrice());

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row with every field of newObject: the builder collects all seven
     * values, including the unchanged id, and updateExistingTopLevelObject writes them over the
     * existing row. Returns the managed object passed in, not newObject.
     */
    static GRNWeightedAverage update(Realm realm, GRNWeightedAverageColumnInfo columnInfo,
            GRNWeightedAverage realmObject, GRNWeightedAverage newObject, Map<RealmModel,
            RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_rennero_stockmanagement_model_GRNWeightedAverageRealmProxyInterface realmObjectTarget = (com_rennero_stockmanagement_model_GRNWeightedAverageRealmProxyInterface) realmObject;
        com_rennero_stockmanagement_model_GRNWeightedAverageRealmProxyInterface realmObjectSource = (com_rennero_stockmanagement_model_GRNWeightedAverageRealmProxyInterface) newObject;
        Table table = realm.getTable(GRNWeightedAverage.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.serialNumberColKey, realmObjectSource.realmGet$serialNumber());
        builder.addString(columnInfo.headerIdColKey, realmObjectSource.realmGet$headerId());
        builder.addString(columnInfo.grnIdColKey, realmObjectSource.realmGet$grnId());
        builder.addInteger(columnInfo.itemCodeColKey, realmObjectSource.realmGet$itemCode());
        builder.addDouble(columnInfo.quantityColKey, realmObjectSource.realmGet$quantity());
        builder.addDouble(columnInfo.costPriceColKey, realmObjectSource.realmGet$costPrice());
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Fields are read only from a valid object; a deleted row or closed Realm gives a fixed
        // marker instead.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces, for example, GRNWeightedAverage =
        // proxy[{id:a},{serialNumber:1},{headerId:h},{grnId:g},{itemCode:7},{quantity:2.0},{costPrice:3.5}].
        StringBuilder stringBuilder = new StringBuilder("GRNWeightedAverage = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serialNumber:");
        stringBuilder.append(realmGet$serialNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{headerId:");
        stringBuilder.append(realmGet$headerId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{grnId:");
        stringBuilder.append(realmGet$grnId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemCode:");
        stringBuilder.append(realmGet$itemCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{quantity:");
        stringBuilder.append(realmGet$quantity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{costPrice:");
        stringBuilder.append(realmGet$costPrice());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines Realm path, table name and object key with the 17 and 31 scheme; field values play
     * no part. These are a subset of what equals compares, so equal proxies always hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The high and low 32 bits of the key are XORed before the cast; for example key 5
        // contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same row, meaning the same path, table
     * name and object key, in Realms with the same frozen state and version; field values are not
     * compared, so identical values in different rows are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means a plain GRNWeightedAverage is never equal to a proxy, even with
        // the same values.
        if (o == null || getClass() != o.getClass()) return false;
        com_rennero_stockmanagement_model_GRNWeightedAverageRealmProxy aGRNWeightedAverage = (com_rennero_stockmanagement_model_GRNWeightedAverageRealmProxy)o;

        BaseRealm otherRealm = aGRNWeightedAverage.proxyState.getRealm$realm();
        BaseRealm realm = proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen and a live view of the same row are not equal, nor are snapshots at different
        // versions.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aGRNWeightedAverage.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aGRNWeightedAverage.proxyState.getRow$realm().getObjectKey())
            return false;

        return true;
    }
}
