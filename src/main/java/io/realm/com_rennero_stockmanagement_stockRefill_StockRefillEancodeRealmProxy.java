/*
 * Maps the StockRefillEancode model onto a Realm table row with seven columns, and moves its data
 * between unmanaged objects, JSON and the database. Column keys are resolved once per schema into
 * StockRefillEancodeColumnInfo. Each proxy holds that info and a ProxyState naming its realm and
 * row. realm$injectObjectContext fills both from a per-thread object context, which the factory
 * methods here set just before constructing a proxy and clear just after. The realmGet$ and
 * realmSet$ overrides read and write the backing row after checking the realm, and the static
 * methods copy, update, bulk-insert, import from JSON and detach objects, each keyed by the string
 * primary key id.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.rennero.stockmanagement.stockRefill.StockRefillEancode;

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
 * Managed instances are handed out as the model type, while the realmGet$/realmSet$ overrides send
 * every field access to the row held in proxyState.
 */
public class com_rennero_stockmanagement_stockRefill_StockRefillEancodeRealmProxy extends com.rennero.stockmanagement.stockRefill.StockRefillEancode
    implements RealmObjectProxy, com_rennero_stockmanagement_stockRefill_StockRefillEancodeRealmProxyInterface {

    /**
     * Passed as the alias argument for the class and for every property in
     * createExpectedObjectSchemaInfo.
     */
    private static final String NO_ALIAS = "";

    /**
     * Holds the native column key of each of the seven persisted fields, looked up by column name;
     * getters, setters, the builders and the native insert calls all index the row by these keys,
     * never by name.
     */
    static final class StockRefillEancodeColumnInfo extends ColumnInfo {
        long codeColKey;
        long conversionTypeColKey;
        long idColKey;
        long itemCodeColKey;
        long keyColKey;
        long sellingPriceColKey;
        long refillSessionIdColKey;

        /**
         * The seven given to super matches the seven addColumnDetails calls and the property count
         * in createExpectedObjectSchemaInfo, so adding a field means changing all three together.
         * Each call passes the same name twice, once as the Java field name and once as the column
         * name.
         */
        StockRefillEancodeColumnInfo(OsSchemaInfo schemaInfo) {
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("StockRefillEancode");
            this.codeColKey = addColumnDetails("code", "code", objectSchemaInfo);
            this.conversionTypeColKey = addColumnDetails("conversionType", "conversionType", objectSchemaInfo);
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.itemCodeColKey = addColumnDetails("itemCode", "itemCode", objectSchemaInfo);
            this.keyColKey = addColumnDetails("key", "key", objectSchemaInfo);
            this.sellingPriceColKey = addColumnDetails("sellingPrice", "sellingPrice", objectSchemaInfo);
            this.refillSessionIdColKey = addColumnDetails("refillSessionId", "refillSessionId", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): the base class copies its own state first, then copy(src, this)
         * moves over the seven keys.
         */
        StockRefillEancodeColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new StockRefillEancodeColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final StockRefillEancodeColumnInfo src = (StockRefillEancodeColumnInfo) rawSrc;
            final StockRefillEancodeColumnInfo dst = (StockRefillEancodeColumnInfo) rawDst;
            dst.codeColKey = src.codeColKey;
            dst.conversionTypeColKey = src.conversionTypeColKey;
            dst.idColKey = src.idColKey;
            dst.itemCodeColKey = src.itemCodeColKey;
            dst.keyColKey = src.keyColKey;
            dst.sellingPriceColKey = src.sellingPriceColKey;
            dst.refillSessionIdColKey = src.refillSessionIdColKey;
        }
    }

    /**
     * Built once when the class loads and returned as-is by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them, so a proxy built without a prepared object context fails with NullPointerException.
     */
    private StockRefillEancodeColumnInfo columnInfo;
    private ProxyState<com.rennero.stockmanagement.stockRefill.StockRefillEancode> proxyState;

    /**
     * proxyState must already be set when this body runs: each caller here sets the thread's
     * object context before calling new, and realm$injectObjectContext copies from it. Marking
     * construction finished moves every setter from its under-construction branch to its normal
     * write branch.
     */
    com_rennero_stockmanagement_stockRefill_StockRefillEancodeRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes the injection run once; a later call keeps the realm and row from the first.
        if (this.proxyState != null) {
            return;
        }
        // Reads the context the calling factory set on this same thread; if it has already been
        // cleared, the proxy would be bound to no row.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (StockRefillEancodeColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.rennero.stockmanagement.stockRefill.StockRefillEancode>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether setter calls made while construction is under way
        // reach the row; every caller in this class passes false, so such calls are dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$code() {
        // Validates the owning realm before touching the row; the value is read straight from the
        // native row each call, so it reflects the current committed state rather than a cached
        // copy.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.codeColKey);
    }

    /**
     * While under construction the write goes through the Table with the default-value flag true,
     * and only if acceptDefaultValue is set; once construction is finished it goes to the row
     * after the validity check. code is a nullable column, so null is stored as a column null.
     */
    public void realmSet$code(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.codeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.codeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.codeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.codeColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$conversionType() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable column; a null cell comes back as null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.conversionTypeColKey);
    }

    /**
     * Same two-path rule as realmSet$code; conversionType is nullable, so null clears the cell.
     */
    public void realmSet$conversionType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.conversionTypeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.conversionTypeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.conversionTypeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.conversionTypeColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$id() {
        // Primary key column; it is required in the schema, so a managed row always holds a value.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * id is the primary key, so it is fixed when the row is created. During construction the call
     * is ignored whatever acceptDefaultValue says; afterwards every call throws, even one that
     * passes the current value.
     */
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field must not be used here.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public long realmGet$itemCode() {
        proxyState.getRealm$realm().checkIfValid();
        // itemCode is a required INTEGER column, so the long comes back directly with no null
        // case.
        return (long) proxyState.getRow$realm().getLong(columnInfo.itemCodeColKey);
    }

    /**
     * Primitive argument, so there is no null branch; the under-construction path is the same as
     * for the string setters.
     */
    public void realmSet$itemCode(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.itemCodeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.itemCodeColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$key() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable string column.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.keyColKey);
    }

    /**
     * Same two-path rule as realmSet$code; null clears the key cell.
     */
    public void realmSet$key(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.keyColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.keyColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.keyColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.keyColKey, value);
    }

    @SuppressWarnings("cast")
    public double realmGet$sellingPrice() {
        proxyState.getRealm$realm().checkIfValid();
        // Required DOUBLE column, read directly.
        return (double) proxyState.getRow$realm().getDouble(columnInfo.sellingPriceColKey);
    }

    /**
     * Primitive double, so no null branch; writes follow the same under-construction and finished
     * paths as the other setters.
     */
    public void realmSet$sellingPrice(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.sellingPriceColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.sellingPriceColKey, value);
    }

    @SuppressWarnings("cast")
    public long realmGet$refillSessionId() {
        proxyState.getRealm$realm().checkIfValid();
        // Required INTEGER column, read directly.
        return (long) proxyState.getRow$realm().getLong(columnInfo.refillSessionIdColKey);
    }

    /**
     * Primitive long, so no null branch; same two write paths as realmSet$itemCode.
     */
    public void realmSet$refillSessionId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.refillSessionIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.refillSessionIdColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 7 and 0 count persisted and computed properties. In each property call the three
        // flags are primary key, indexed and required: only id is the primary key; id, itemCode,
        // sellingPrice and refillSessionId are required, which matches the null checks that throw
        // in the JSON importers; code, conversionType and key may be null.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "StockRefillEancode", false, 7, 0);
        builder.addPersistedProperty(NO_ALIAS, "code", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "conversionType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty(NO_ALIAS, "itemCode", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "key", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "sellingPrice", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "refillSessionId", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called once per schema to resolve the column keys that every proxy of that schema shares.
     */
    public static StockRefillEancodeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new StockRefillEancodeColumnInfo(schemaInfo);
    }

    /**
     * Same name as the one used in the schema and in ClassNameHelper; the three must agree.
     */
    public static String getSimpleClassName() {
        return "StockRefillEancode";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "StockRefillEancode";
    }

    /**
     * With update set, a row whose id equals the JSON id is reused; otherwise a new object is
     * created with the JSON id, or with a null id when the JSON holds an explicit null. After
     * that, only the keys present in the JSON are written to the object. A null for itemCode,
     * sellingPrice or refillSessionId throws, but the object has already been created or fetched
     * by then, so the surrounding transaction decides what is kept.
     */
    @SuppressWarnings("cast")
    public static com.rennero.stockmanagement.stockRefill.StockRefillEancode createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields;
        if (update) {
            excludeFields = Collections.<String> emptyList();
        } else {
            excludeFields = Collections.<String> emptyList();
        }
        io.realm.com_rennero_stockmanagement_stockRefill_StockRefillEancodeRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(com.rennero.stockmanagement.stockRefill.StockRefillEancode.class);
            StockRefillEancodeColumnInfo columnInfo = (StockRefillEancodeColumnInfo) realm.getSchema().getColumnInfo(com.rennero.stockmanagement.stockRefill.StockRefillEancode.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is true both for a missing key and for an explicit null, so in
            // either case no lookup happens and rowIndex stays NO_MATCH.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue false and no excluded fields. The finally block clears
                    // the context even if construction throws, so a stale row is never picked up
                    // by the next proxy built on this thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.rennero.stockmanagement.stockRefill.StockRefillEancode.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_rennero_stockmanagement_stockRefill_StockRefillEancodeRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. Example: {"id":"A1","code":"X"} with
        // update true and no row A1 creates a new object with id A1 and then sets code to X.
        if (obj == null) {
            // A missing id is rejected only here, after any lookup; an explicit null id gets past
            // this check and is passed on as a null primary key.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            } else if (json.isNull("id")) {
                obj = (io.realm.com_rennero_stockmanagement_stockRefill_StockRefillEancodeRealmProxy) realm.createObjectInternal(com.rennero.stockmanagement.stockRefill.StockRefillEancode.class, null, true, excludeFields);
            } else {
                obj = (io.realm.com_rennero_stockmanagement_stockRefill_StockRefillEancodeRealmProxy) realm.createObjectInternal(com.rennero.stockmanagement.stockRefill.StockRefillEancode.class, json.getString("id"), true, excludeFields);
            }
        }

        // Only keys present are written. For example, updating an existing row A1 with
        // {"id":"A1","sellingPrice":2.5} changes sellingPrice and leaves code, key and the other
        // fields as they were.
        if (json.has("code")) {
            if (json.isNull("code")) {
                ((com_rennero_stockmanagement_stockRefill_StockRefillEancodeRealmProxyInterface) obj).realmSet$code(null);
            } else {
                ((com_rennero_stockmanagement_stockRefill_StockRefillEancodeRealmProxyInterface) obj).realmSet$code((String) json.getString("code"));
            }
        }
        if (json.has("conversionType")) {
            if (json.isNull("conversionType")) {
                ((com_rennero_stockmanagement_stockRefill_StockRefillEancodeRealmProxyInterface) obj).realmSet$conversionType(null);
            } else {
                ((com_rennero_stockmanagement_stockRefill_StockRefillEancodeRealmProxyInterface) obj).realmSet$conversionType((String) json.getString("conversionType"));
            }
        }
        // itemCode is required, so an explicit null is rejected; a missing key just leaves the
        // field alone.
        if (json.has("itemCode")) {
            if (json.isNull("itemCode")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'itemCode' to null.");
            } else {
                ((com_rennero_stockmanagement_stockRefill_StockRefillEancodeRealmProxyInterface) obj).realmSet$itemCode((long) json.getLong("itemCode"));
            }
        }
        if (json.has("key")) {
            if (json.isNull("key")) {
                ((com_rennero_stockmanagement_stockRefill_StockRefillEancodeRealmProxyInterface) obj).realmSet$key(null);
            } else {
                ((com_rennero_stockmanagement_stockRefill_StockRefillEancodeRealmProxyInterface) obj).realmSet$key((String) json.getString("key"));
            }
        }
        // Required DOUBLE column; explicit null is rejected.
        if (json.has("sellingPrice")) {
            if (json.isNull("sellingPrice")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sellingPrice' to null.");
            } else {
                ((com_rennero_stockmanagement_stockRefill_StockRefillEancodeRealmProxyInterface) obj).realmSet$sellingPrice((double) json.getDouble("sellingPrice"));
            }
        }
        // Required INTEGER column; explicit null is rejected.
        if (json.has("refillSessionId")) {
            if (json.isNull("refillSessionId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'refillSessionId' to null.");
            } else {
                ((com_rennero_stockmanagement_stockRefill_StockRefillEancodeRealmProxyInterface) obj).realmSet$refillSessionId((long) json.getLong("refillSessionId"));
            }
        }
        return obj;
    }

    /**
     * The stream is read into a fresh unmanaged instance first, because id may appear anywhere in
     * the object. Only after endObject is the instance handed to copyToRealmOrUpdate, which
     * inserts it or overwrites the row with the same id. Names it does not know are skipped.
     */
    @SuppressWarnings("cast")
    public static com.rennero.stockmanagement.stockRefill.StockRefillEancode createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        final com.rennero.stockmanagement.stockRefill.StockRefillEancode obj = new com.rennero.stockmanagement.stockRefill.StockRefillEancode();
        final com_rennero_stockmanagement_stockRefill_StockRefillEancodeRealmProxyInterface objProxy = (com_rennero_stockmanagement_stockRefill_StockRefillEancodeRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("code")) {
                // peek without consuming; a NULL token must still be consumed with skipValue, or
                // the reader would be left on the value when the next name is read.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$code(null);
                } else {
                    objProxy.realmSet$code((String) reader.nextString());
                }
            } else if (name.equals("conversionType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$conversionType(null);
                } else {
                    objProxy.realmSet$conversionType((String) reader.nextString());
                }
            } else if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                } else {
                    objProxy.realmSet$id((String) reader.nextString());
                }
                // Set for an explicit null id as well, so {"id":null} passes the final check and
                // reaches copyToRealmOrUpdate with a null key.
                jsonHasPrimaryKey = true;
            } else if (name.equals("itemCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed first, but the exception still abandons the whole
                    // object; nothing has been written to the realm yet.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'itemCode' to null.");
                } else {
                    objProxy.realmSet$itemCode((long) reader.nextLong());
                }
            } else if (name.equals("key")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$key(null);
                } else {
                    objProxy.realmSet$key((String) reader.nextString());
                }
            } else if (name.equals("sellingPrice")) {
                if (reader.peek() == JsonToken.NULL) {
                    // Same rule as itemCode: a required column rejects an explicit null before
                    // anything reaches the realm.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sellingPrice' to null.");
                } else {
                    objProxy.realmSet$sellingPrice((double) reader.nextDouble());
                }
            } else if (name.equals("refillSessionId")) {
                if (reader.peek() == JsonToken.NULL) {
                    // Required column; an explicit null stops the import before any write.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'refillSessionId' to null.");
                } else {
                    objProxy.realmSet$refillSessionId((long) reader.nextLong());
                }
            } else {
                // Unknown names and their values, nested objects included, are skipped so the
                // reader stays aligned on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object is consumed, so a missing id is reported after all
        // other fields have been read.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // When a row with the same id exists, the update path writes all seven fields, so fields
        // absent from the stream are written with whatever values the fresh instance held.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy: the context is set, the constructor picks it up through
     * realm$injectObjectContext, and the context is cleared so it does not apply to later
     * constructions.
     */
    static com_rennero_stockmanagement_stockRefill_StockRefillEancodeRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.rennero.stockmanagement.stockRefill.StockRefillEancode.class), false, Collections.<String> emptyList());
        io.realm.com_rennero_stockmanagement_stockRefill_StockRefillEancodeRealmProxy obj = new io.realm.com_rennero_stockmanagement_stockRefill_StockRefillEancodeRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * An unfrozen object already managed by a realm at the same path is returned as-is; one
     * managed on another thread is rejected, and frozen objects fall through and are copied. The
     * cache keeps one result per source object within a single copy operation. With update set and
     * a row that has the same id, that row's proxy is cached and every field is overwritten by
     * update; otherwise copy makes a new row.
     */
    public static com.rennero.stockmanagement.stockRefill.StockRefillEancode copyOrUpdate(Realm realm, StockRefillEancodeColumnInfo columnInfo, com.rennero.stockmanagement.stockRefill.StockRefillEancode object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                // Realm instances are confined to their thread, so reading the source from a realm
                // on another thread is refused.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file, so the object already lives here and no copy is needed; a managed
                // object from a different realm file is copied like an unmanaged one.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Returning the cached proxy makes a source that is met twice in one operation map to one
        // row instead of two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.rennero.stockmanagement.stockRefill.StockRefillEancode) cachedRealmObject;
        }

        com.rennero.stockmanagement.stockRefill.StockRefillEancode realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.rennero.stockmanagement.stockRefill.StockRefillEancode.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = table.findFirstString(pkColumnKey, ((com_rennero_stockmanagement_stockRefill_StockRefillEancodeRealmProxyInterface) object).realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_rennero_stockmanagement_stockRefill_StockRefillEancodeRealmProxy();
                    // Cached before update runs, so any later lookup of the same source in this
                    // pass gets this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // canUpdate is true only when update was asked for and a matching row exists. With update
        // set and no match, copy runs and receives the original update flag.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * All seven values go into one OsObjectBuilder, and createNewObject inserts a single row with
     * them; that row is then wrapped through newProxyInstance and cached against the source
     * object.
     */
    public static com.rennero.stockmanagement.stockRefill.StockRefillEancode copy(Realm realm, StockRefillEancodeColumnInfo columnInfo, com.rennero.stockmanagement.stockRefill.StockRefillEancode newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.rennero.stockmanagement.stockRefill.StockRefillEancode) cachedRealmObject;
        }

        com_rennero_stockmanagement_stockRefill_StockRefillEancodeRealmProxyInterface realmObjectSource = (com_rennero_stockmanagement_stockRefill_StockRefillEancodeRealmProxyInterface) newObject;

        Table table = realm.getTable(com.rennero.stockmanagement.stockRefill.StockRefillEancode.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.codeColKey, realmObjectSource.realmGet$code());
        builder.addString(columnInfo.conversionTypeColKey, realmObjectSource.realmGet$conversionType());
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.itemCodeColKey, realmObjectSource.realmGet$itemCode());
        builder.addString(columnInfo.keyColKey, realmObjectSource.realmGet$key());
        builder.addDouble(columnInfo.sellingPriceColKey, realmObjectSource.realmGet$sellingPrice());
        builder.addInteger(columnInfo.refillSessionIdColKey, realmObjectSource.realmGet$refillSessionId());

        Row row = builder.createNewObject();
        io.realm.com_rennero_stockmanagement_stockRefill_StockRefillEancodeRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * A live object already managed by a realm at this path just returns its object key. Otherwise
     * the id is looked up first: an existing row throws, so insert never overwrites. A new row is
     * created with the id, its key is cached, and the other fields are set through native calls.
     * Null strings are skipped, leaving the new row's columns as created.
     */
    public static long insert(Realm realm, com.rennero.stockmanagement.stockRefill.StockRefillEancode object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.rennero.stockmanagement.stockRefill.StockRefillEancode.class);
        // The native pointer is fetched once and reused for every field write below.
        long tableNativePtr = table.getNativePtr();
        StockRefillEancodeColumnInfo columnInfo = (StockRefillEancodeColumnInfo) realm.getSchema().getColumnInfo(com.rennero.stockmanagement.stockRefill.StockRefillEancode.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_rennero_stockmanagement_stockRefill_StockRefillEancodeRealmProxyInterface) object).realmGet$id();
        // A null id skips the lookup, so rowIndex stays NO_MATCH and a row with a null key is
        // created.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // Duplicate ids are rejected here, before any field is written.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached right after the row exists, so the key is recorded even if a later field write
        // fails.
        cache.put(object, rowIndex);
        String realmGet$code = ((com_rennero_stockmanagement_stockRefill_StockRefillEancodeRealmProxyInterface)object).realmGet$code();
        // Null strings are skipped rather than written as null, because the row was just created;
        // insertOrUpdate writes explicit nulls instead, since it may be reusing a row.
        if (realmGet$code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeColKey, rowIndex, realmGet$code, false);
        }
        String realmGet$conversionType = ((com_rennero_stockmanagement_stockRefill_StockRefillEancodeRealmProxyInterface)object).realmGet$conversionType();
        if (realmGet$conversionType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.conversionTypeColKey, rowIndex, realmGet$conversionType, false);
        }
        // Primitive columns are written unconditionally, with no null case.
        Table.nativeSetLong(tableNativePtr, columnInfo.itemCodeColKey, rowIndex, ((com_rennero_stockmanagement_stockRefill_StockRefillEancodeRealmProxyInterface)object).realmGet$itemCode(), false);
        String realmGet$key = ((com_rennero_stockmanagement_stockRefill_StockRefillEancodeRealmProxyInterface)object).realmGet$key();
        if (realmGet$key != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.keyColKey, rowIndex, realmGet$key, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.sellingPriceColKey, rowIndex, ((com_rennero_stockmanagement_stockRefill_StockRefillEancodeRealmProxyInterface)object).realmGet$sellingPrice(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.refillSessionIdColKey, rowIndex, ((com_rennero_stockmanagement_stockRefill_StockRefillEancodeRealmProxyInterface)object).realmGet$refillSessionId(), false);
        return rowIndex;
    }

    /**
     * Applies the single-object insert rules to each element, with the table, pointer and column
     * info resolved once before the loop. Every element must be a StockRefillEancode, or the cast
     * throws. Objects already in the cache are skipped, so a repeated element is inserted once,
     * and a managed object from this realm is recorded with its existing key instead of being
     * copied.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.rennero.stockmanagement.stockRefill.StockRefillEancode.class);
        long tableNativePtr = table.getNativePtr();
        StockRefillEancodeColumnInfo columnInfo = (StockRefillEancodeColumnInfo) realm.getSchema().getColumnInfo(com.rennero.stockmanagement.stockRefill.StockRefillEancode.class);
        long pkColumnKey = columnInfo.idColKey;
        com.rennero.stockmanagement.stockRefill.StockRefillEancode object = null;
        while (objects.hasNext()) {
            object = (com.rennero.stockmanagement.stockRefill.StockRefillEancode) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Recorded in the cache so a later repeat of this object is skipped by the
                    // check above.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_rennero_stockmanagement_stockRefill_StockRefillEancodeRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                // As in the single insert, a duplicate id throws, which stops the loop partway;
                // rows inserted before it stay within the caller's transaction.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$code = ((com_rennero_stockmanagement_stockRefill_StockRefillEancodeRealmProxyInterface)object).realmGet$code();
            if (realmGet$code != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.codeColKey, rowIndex, realmGet$code, false);
            }
            String realmGet$conversionType = ((com_rennero_stockmanagement_stockRefill_StockRefillEancodeRealmProxyInterface)object).realmGet$conversionType();
            if (realmGet$conversionType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.conversionTypeColKey, rowIndex, realmGet$conversionType, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.itemCodeColKey, rowIndex, ((com_rennero_stockmanagement_stockRefill_StockRefillEancodeRealmProxyInterface)object).realmGet$itemCode(), false);
            String realmGet$key = ((com_rennero_stockmanagement_stockRefill_StockRefillEancodeRealmProxyInterface)object).realmGet$key();
            if (realmGet$key != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.keyColKey, rowIndex, realmGet$key, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.sellingPriceColKey, rowIndex, ((com_rennero_stockmanagement_stockRefill_StockRefillEancodeRealmProxyInterface)object).realmGet$sellingPrice(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.refillSessionIdColKey, rowIndex, ((com_rennero_stockmanagement_stockRefill_StockRefillEancodeRealmProxyInterface)object).realmGet$refillSessionId(), false);
        }
    }

    /**
     * Like insert, but a row with the same id is reused instead of rejected, and every column is
     * written, with null strings stored as explicit nulls so stale values cannot survive. Example:
     * row A1 with code X, given an object with id A1 and code null, ends with code null.
     */
    public static long insertOrUpdate(Realm realm, com.rennero.stockmanagement.stockRefill.StockRefillEancode object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.rennero.stockmanagement.stockRefill.StockRefillEancode.class);
        long tableNativePtr = table.getNativePtr();
        StockRefillEancodeColumnInfo columnInfo = (StockRefillEancodeColumnInfo) realm.getSchema().getColumnInfo(com.rennero.stockmanagement.stockRefill.StockRefillEancode.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_rennero_stockmanagement_stockRefill_StockRefillEancodeRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
        }
        // Only a missing row creates one; an existing row keeps its key and has its fields
        // overwritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$code = ((com_rennero_stockmanagement_stockRefill_StockRefillEancodeRealmProxyInterface)object).realmGet$code();
        if (realmGet$code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeColKey, rowIndex, realmGet$code, false);
        } else {
            // Explicit null clears any old value left on a reused row.
            Table.nativeSetNull(tableNativePtr, columnInfo.codeColKey, rowIndex, false);
        }
        String realmGet$conversionType = ((com_rennero_stockmanagement_stockRefill_StockRefillEancodeRealmProxyInterface)object).realmGet$conversionType();
        if (realmGet$conversionType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.conversionTypeColKey, rowIndex, realmGet$conversionType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.conversionTypeColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.itemCodeColKey, rowIndex, ((com_rennero_stockmanagement_stockRefill_StockRefillEancodeRealmProxyInterface)object).realmGet$itemCode(), false);
        String realmGet$key = ((com_rennero_stockmanagement_stockRefill_StockRefillEancodeRealmProxyInterface)object).realmGet$key();
        if (realmGet$key != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.keyColKey, rowIndex, realmGet$key, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.keyColKey, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.sellingPriceColKey, rowIndex, ((com_rennero_stockmanagement_stockRefill_StockRefillEancodeRealmProxyInterface)object).realmGet$sellingPrice(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.refillSessionIdColKey, rowIndex, ((com_rennero_stockmanagement_stockRefill_StockRefillEancodeRealmProxyInterface)object).realmGet$refillSessionId(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: each element is cast, checked against the cache, and either
     * recorded with its existing managed key or upserted by id, with every column written, nulls
     * included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.rennero.stockmanagement.stockRefill.StockRefillEancode.class);
        long tableNativePtr = table.getNativePtr();
        StockRefillEancodeColumnInfo columnInfo = (StockRefillEancodeColumnInfo) realm.getSchema().getColumnInfo(com.rennero.stockmanagement.stockRefill.StockRefillEancode.class);
        long pkColumnKey = columnInfo.idColKey;
        com.rennero.stockmanagement.stockRefill.StockRefillEancode object = null;
        while (objects.hasNext()) {
            object = (com.rennero.stockmanagement.stockRefill.StockRefillEancode) objects.next();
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
            Object primaryKeyValue = ((com_rennero_stockmanagement_stockRefill_StockRefillEancodeRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                // A repeated id among the elements, carried by distinct objects, updates the same
                // row again, so the last object wins.
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$code = ((com_rennero_stockmanagement_stockRefill_StockRefillEancodeRealmProxyInterface)object).realmGet$code();
            if (realmGet$code != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.codeColKey, rowIndex, realmGet$code, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.codeColKey, rowIndex, false);
            }
            String realmGet$conversionType = ((com_rennero_stockmanagement_stockRefill_StockRefillEancodeRealmProxyInterface)object).realmGet$conversionType();
            if (realmGet$conversionType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.conversionTypeColKey, rowIndex, realmGet$conversionType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.conversionTypeColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.itemCodeColKey, rowIndex, ((com_rennero_stockmanagement_stockRefill_StockRefillEancodeRealmProxyInterface)object).realmGet$itemCode(), false);
            String realmGet$key = ((com_rennero_stockmanagement_stockRefill_StockRefillEancodeRealmProxyInterface)object).realmGet$key();
            if (realmGet$key != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.keyColKey, rowIndex, realmGet$key, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.keyColKey, rowIndex, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.sellingPriceColKey, rowIndex, ((com_rennero_stockmanagement_stockRefill_StockRefillEancodeRealmProxyInterface)object).realmGet$sellingPrice(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.refillSessionIdColKey, rowIndex, ((com_rennero_stockmanagement_stockRefill_StockRefillEancodeRealmProxyInterface)object).realmGet$refillSessionId(), false);
        }
    }

    /**
     * Returns an unmanaged copy of all seven fields, or null when realmObject is null or
     * currentDepth exceeds maxDepth. The cache remembers the shallowest depth at which each source
     * was copied: a repeat met at that depth or deeper reuses the copy, while one met shallower
     * refills it. Example: first copied at depth 3, then met at depth 1, minDepth becomes 1 and
     * the same instance is filled again.
     */
    public static com.rennero.stockmanagement.stockRefill.StockRefillEancode createDetachedCopy(com.rennero.stockmanagement.stockRefill.StockRefillEancode realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.rennero.stockmanagement.stockRefill.StockRefillEancode unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.rennero.stockmanagement.stockRefill.StockRefillEancode();
            // Cached before the fields are filled, so any path that reaches the same source again
            // finds this instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (com.rennero.stockmanagement.stockRefill.StockRefillEancode) cachedObject.object;
            }
            unmanagedObject = (com.rennero.stockmanagement.stockRefill.StockRefillEancode) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_rennero_stockmanagement_stockRefill_StockRefillEancodeRealmProxyInterface unmanagedCopy = (com_rennero_stockmanagement_stockRefill_StockRefillEancodeRealmProxyInterface) unmanagedObject;
        com_rennero_stockmanagement_stockRefill_StockRefillEancodeRealmProxyInterface realmSource = (com_rennero_stockmanagement_stockRefill_StockRefillEancodeRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each value is read through the managed getters, so the copy holds the row's state at the
        // time of the call.
        unmanagedCopy.realmSet$code(realmSource.realmGet$code());
        unmanagedCopy.realmSet$conversionType(realmSource.realmGet$conversionType());
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$itemCode(realmSource.realmGet$itemCode());
        unmanagedCopy.realmSet$key(realmSource.realmGet$key());
        unmanagedCopy.realmSet$sellingPrice(realmSource.realmGet$sellingPrice());
        unmanagedCopy.realmSet$refillSessionId(realmSource.realmGet$refillSessionId());

        return unmanagedObject;
    }

    /**
     * Writes all seven values of newObject onto the existing row behind realmObject and returns
     * realmObject, the managed proxy, not the source. Every column is overwritten, nulls included.
     * The id sent to the builder is the one copyOrUpdate used to find the row, so it equals the
     * target's key.
     */
    @SuppressWarnings("cast")
    static com.rennero.stockmanagement.stockRefill.StockRefillEancode update(Realm realm, StockRefillEancodeColumnInfo columnInfo, com.rennero.stockmanagement.stockRefill.StockRefillEancode realmObject, com.rennero.stockmanagement.stockRefill.StockRefillEancode newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_rennero_stockmanagement_stockRefill_StockRefillEancodeRealmProxyInterface realmObjectTarget = (com_rennero_stockmanagement_stockRefill_StockRefillEancodeRealmProxyInterface) realmObject;
        com_rennero_stockmanagement_stockRefill_StockRefillEancodeRealmProxyInterface realmObjectSource = (com_rennero_stockmanagement_stockRefill_StockRefillEancodeRealmProxyInterface) newObject;
        Table table = realm.getTable(com.rennero.stockmanagement.stockRefill.StockRefillEancode.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.codeColKey, realmObjectSource.realmGet$code());
        builder.addString(columnInfo.conversionTypeColKey, realmObjectSource.realmGet$conversionType());
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.itemCodeColKey, realmObjectSource.realmGet$itemCode());
        builder.addString(columnInfo.keyColKey, realmObjectSource.realmGet$key());
        builder.addDouble(columnInfo.sellingPriceColKey, realmObjectSource.realmGet$sellingPrice());
        builder.addInteger(columnInfo.refillSessionIdColKey, realmObjectSource.realmGet$refillSessionId());
        // Sends the collected values to the existing row in one call rather than through seven
        // setter calls.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // Checked first because every getter below would throw on a deleted row or a closed realm.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("StockRefillEancode = proxy[");
        stringBuilder.append("{code:");
        // Nullable strings print as null explicitly; the primitive fields are always printed as
        // numbers.
        stringBuilder.append(realmGet$code() != null ? realmGet$code() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{conversionType:");
        stringBuilder.append(realmGet$conversionType() != null ? realmGet$conversionType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        // id is required, so no null branch is used here.
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemCode:");
        stringBuilder.append(realmGet$itemCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{key:");
        stringBuilder.append(realmGet$key() != null ? realmGet$key() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sellingPrice:");
        stringBuilder.append(realmGet$sellingPrice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{refillSessionId:");
        stringBuilder.append(realmGet$refillSessionId());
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
        // Identity comes from realm path, table name and object key, the same values equals
        // compares apart from version and frozen state, so equal proxies always hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the upper and lower 32 bits of the 64-bit key into the int, so keys that differ
        // only in their upper half still change the hash.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Proxies are compared only with proxies of this exact class; an unmanaged model instance
        // is never equal to one.
        if (o == null || getClass() != o.getClass()) return false;

        com_rennero_stockmanagement_stockRefill_StockRefillEancodeRealmProxy aStockRefillEancode = (com_rennero_stockmanagement_stockRefill_StockRefillEancodeRealmProxy)o;

        BaseRealm otherRealm = proxyState.getRealm$realm();
        BaseRealm thisRealm = aStockRefillEancode.proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        // Same realm file, same frozen state and same version are all required, so two proxies of
        // one row taken from different frozen versions are not equal.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName1 = proxyState.getRow$realm().getTable().getName();
        String tableName2 = aStockRefillEancode.proxyState.getRow$realm().getTable().getName();
        // Table name and object key together pick the row within that realm version.
        if (tableName1 == null ? tableName2 != null : !tableName1.equals(tableName2)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aStockRefillEancode.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
