/*
 * Maps the SalesOrderEancode model onto a Realm table of ten columns, keyed by the string primary
 * key eancodeId. The nested column-info type looks up each field's column key once per schema. The
 * proxy's getters and setters then read and write the bound row through those keys, after checking
 * the owning realm. Static entry points bring data in from a JSONObject, a streaming JsonReader or
 * plain unmanaged objects, either by building a whole row at once (copy, update) or by writing
 * column by column through native table calls (insert, insertOrUpdate). createDetachedCopy goes
 * the other way and fills a plain object from a managed one.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.rennero.stockmanagement.model.SalesOrderEancode;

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
 * Subclass of the model whose accessors go to a database row instead of Java fields. An instance
 * is usable only after realm$injectObjectContext has supplied its realm, row and column keys.
 */
@SuppressWarnings("all")
public class com_rennero_stockmanagement_model_SalesOrderEancodeRealmProxy extends SalesOrderEancode
    implements RealmObjectProxy, com_rennero_stockmanagement_model_SalesOrderEancodeRealmProxyInterface {

    /**
     * Holds one column key per persisted field, looked up by name in the current schema, so
     * accessors address columns by key instead of resolving a name on every call.
     */
    static final class SalesOrderEancodeColumnInfo extends ColumnInfo {
        long eancodeIdColKey;
        long keyColKey;
        long codeColKey;
        long sellingPriceColKey;
        long conversionItemColKey;
        long conversionTypeColKey;
        long itemCodeColKey;
        long idColKey;
        long salesOrderNumberColKey;
        long eancodeTypeColKey;

        /**
         * Resolves every field against the SalesOrderEancode entry of the given schema. Each
         * addColumnDetails call returns the key that the matching accessor later uses.
         */
        SalesOrderEancodeColumnInfo(OsSchemaInfo schemaInfo) {
            // The 10 matches the ten addColumnDetails calls below and the ten properties in
            // createExpectedObjectSchemaInfo. A new persisted field needs a key field here, a
            // lookup in this constructor and a line in copy.
            super(10);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SalesOrderEancode");
            this.eancodeIdColKey = addColumnDetails("eancodeId", "eancodeId", objectSchemaInfo);
            this.keyColKey = addColumnDetails("key", "key", objectSchemaInfo);
            this.codeColKey = addColumnDetails("code", "code", objectSchemaInfo);
            this.sellingPriceColKey = addColumnDetails("sellingPrice", "sellingPrice", objectSchemaInfo);
            this.conversionItemColKey = addColumnDetails("conversionItem", "conversionItem", objectSchemaInfo);
            this.conversionTypeColKey = addColumnDetails("conversionType", "conversionType", objectSchemaInfo);
            this.itemCodeColKey = addColumnDetails("itemCode", "itemCode", objectSchemaInfo);
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.salesOrderNumberColKey = addColumnDetails("salesOrderNumber", "salesOrderNumber", objectSchemaInfo);
            this.eancodeTypeColKey = addColumnDetails("eancodeType", "eancodeType", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): the base class takes the mutability flag, and the per-field keys
         * are then taken over from the source by copy(src, this).
         */
        SalesOrderEancodeColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new instance with the same column keys and the requested mutability.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new SalesOrderEancodeColumnInfo(this, mutable);
        }

        /**
         * Copies each column key from one instance to another. Both arguments are cast, so passing
         * any other ColumnInfo subtype throws ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SalesOrderEancodeColumnInfo src = (SalesOrderEancodeColumnInfo) rawSrc;
            final SalesOrderEancodeColumnInfo dst = (SalesOrderEancodeColumnInfo) rawDst;
            dst.eancodeIdColKey = src.eancodeIdColKey;
            dst.keyColKey = src.keyColKey;
            dst.codeColKey = src.codeColKey;
            dst.sellingPriceColKey = src.sellingPriceColKey;
            dst.conversionItemColKey = src.conversionItemColKey;
            dst.conversionTypeColKey = src.conversionTypeColKey;
            dst.itemCodeColKey = src.itemCodeColKey;
            dst.idColKey = src.idColKey;
            dst.salesOrderNumberColKey = src.salesOrderNumberColKey;
            dst.eancodeTypeColKey = src.eancodeTypeColKey;
        }
    }

    private static final String NO_ALIAS = "";
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the realm this proxy belongs to. It is assigned together with proxyState and
     * read by every getter and setter.
     */
    private SalesOrderEancodeColumnInfo columnInfo;
    /**
     * Bundles the realm, the row and the construction flags for this proxy. It stays null until
     * realm$injectObjectContext runs, and every accessor dereferences it.
     */
    private ProxyState<SalesOrderEancode> proxyState;

    /**
     * proxyState is assigned only in realm$injectObjectContext, so that call must have run before
     * this body, or the line below throws NullPointerException. Every construction site in this
     * class first fills the thread-local object context that the call reads.
     */
    com_rennero_stockmanagement_model_SalesOrderEancodeRealmProxy() {
        // Ends the construction phase. From here on, setters write through the row instead of
        // taking the default-value branch.
        proxyState.setConstructionFinished();
    }

    /**
     * Takes the realm, row, column info, default-value flag and excluded fields from the
     * thread-local context that callers fill just before constructing the proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call is ignored, so state that has been assigned is never replaced by whatever
        // the context holds later.
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread. Callers clear it right after construction so its row is not
        // picked up by the next proxy built on this thread.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SalesOrderEancodeColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<SalesOrderEancode>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key column of the bound row. As in every accessor here, checkIfValid on
     * the owning realm runs first, so an access after the realm is closed fails at that check.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$eancodeId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.eancodeIdColKey);
    }

    /**
     * The primary key is fixed once the row exists. During construction the call is ignored, so
     * the row keeps the key it was created with. After construction the call always throws
     * RealmException, once the realm check has passed.
     */
    @Override
    public void realmSet$eancodeId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'eancodeId' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$key() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.keyColKey);
    }

    /**
     * Every setter has two branches. While the proxy is under construction, a value is written
     * only if the context accepted default values, and then through the table with the trailing
     * flag true. Otherwise the write goes through the row after the validity check. key is
     * required, so null throws IllegalArgumentException in both branches.
     */
    @Override
    public void realmSet$key(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // Without default-value acceptance, assignments made during construction are
                // dropped, so they cannot overwrite data already in the row.
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'key' to null.");
            }
            // During construction the row is addressed through its table and object key; once
            // construction has finished, Row.setString is used instead.
            row$realm.getTable().setString(columnInfo.keyColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'key' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.keyColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$code() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.codeColKey);
    }

    /**
     * Same rules as key: code is a required string, so null throws before anything is written,
     * whether or not construction has finished.
     */
    @Override
    public void realmSet$code(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'code' to null.");
            }
            row$realm.getTable().setString(columnInfo.codeColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'code' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.codeColKey, value);
    }

    /**
     * The column is a required double, so a primitive comes back and there is no null case.
     */
    @Override
    public double realmGet$sellingPrice() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.sellingPriceColKey);
    }

    /**
     * A primitive needs no null check. During construction with defaults accepted, the value goes
     * through the table with the default flag; otherwise it goes straight to the row.
     */
    @Override
    public void realmSet$sellingPrice(double value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setDouble(columnInfo.sellingPriceColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.sellingPriceColKey, value);
    }

    /**
     * May return null, because conversionItem is one of the nullable columns.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$conversionItem() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.conversionItemColKey);
    }

    /**
     * conversionItem is nullable, so null is stored with setNull instead of being rejected. For
     * example, realmSet$conversionItem(null) after construction clears the column and returns
     * without calling setString.
     */
    @Override
    public void realmSet$conversionItem(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                // A null is written here too when defaults are accepted, so a null assigned during
                // construction also clears the column.
                row$realm.getTable().setNull(columnInfo.conversionItemColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.conversionItemColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.conversionItemColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.conversionItemColKey, value);
    }

    /**
     * May return null; conversionType is declared nullable in the expected schema.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$conversionType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.conversionTypeColKey);
    }

    /**
     * Same nullable handling as conversionItem: null becomes setNull, and any other string is
     * stored unchanged.
     */
    @Override
    public void realmSet$conversionType(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.conversionTypeColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.conversionTypeColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.conversionTypeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.conversionTypeColKey, value);
    }

    /**
     * Reads a required integer column as a long; there is no null case.
     */
    @Override
    public long realmGet$itemCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.itemCodeColKey);
    }

    @Override
    public void realmSet$itemCode(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.itemCodeColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.itemCodeColKey, value);
    }

    @Override
    public long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * id is an ordinary required integer column. Unlike eancodeId, it can be changed after the
     * object has been created.
     */
    @Override
    public void realmSet$id(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.idColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.idColKey, value);
    }

    @Override
    public long realmGet$salesOrderNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.salesOrderNumberColKey);
    }

    /**
     * Plain required integer column, written through the same two branches as itemCode and id.
     */
    @Override
    public void realmSet$salesOrderNumber(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.salesOrderNumberColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.salesOrderNumberColKey, value);
    }

    /**
     * May return null, because eancodeType is nullable.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$eancodeType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.eancodeTypeColKey);
    }

    /**
     * Nullable string like conversionItem and conversionType; null clears the column.
     */
    @Override
    public void realmSet$eancodeType(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.eancodeTypeColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.eancodeTypeColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.eancodeTypeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.eancodeTypeColKey, value);
    }

    /**
     * Describes the table this proxy expects: one class with ten persisted properties and no
     * computed ones. In each addPersistedProperty call the booleans are primary key, indexed and
     * required. That makes eancodeId the primary key and leaves conversionItem, conversionType and
     * eancodeType as the only nullable columns, which matches the null handling in the setters.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "SalesOrderEancode", false, 10, 0);
        builder.addPersistedProperty("", "eancodeId", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "key", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "code", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "sellingPrice", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "conversionItem", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "conversionType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "itemCode", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "salesOrderNumber", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "eancodeType", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the schema description built once when the class loads; every call shares that one
     * instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds column keys from the schema actually opened, so accessors use the keys of that file.
     */
    public static SalesOrderEancodeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SalesOrderEancodeColumnInfo(schemaInfo);
    }

    /**
     * The same table name is used as the schema lookup key in the column-info constructor and as
     * ClassNameHelper.INTERNAL_CLASS_NAME.
     */
    public static String getSimpleClassName() {
        return "SalesOrderEancode";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "SalesOrderEancode";
    }

    /**
     * Creates an object or, when update is true, first looks up the row for the JSON's eancodeId,
     * then copies each field present in the JSON onto it. A key absent from the JSON leaves that
     * column as it is. An explicit null is stored for the nullable strings but throws
     * IllegalArgumentException for key, code and every numeric field.
     */
    @SuppressWarnings("cast")
    public static SalesOrderEancode createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update) throws JSONException {
        // Nothing is excluded when a new object is created from JSON.
        final List<String> excludeFields = Collections.<String> emptyList();
        com_rennero_stockmanagement_model_SalesOrderEancodeRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(com.rennero.stockmanagement.model.SalesOrderEancode.class);
            SalesOrderEancodeColumnInfo columnInfo = (SalesOrderEancodeColumnInfo) realm.getSchema().getColumnInfo(com.rennero.stockmanagement.model.SalesOrderEancode.class);
            long pkColumnKey = columnInfo.eancodeIdColKey;
            long rowKey = Table.NO_MATCH;
            // isNull is also true when the key is absent, so a missing or null eancodeId skips the
            // lookup and leaves rowKey at NO_MATCH.
            if (!json.isNull("eancodeId")) {
                rowKey = table.findFirstString(pkColumnKey, json.getString("eancodeId"));
            }
            if (rowKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The found row is wrapped by filling the thread-local context before
                    // constructing the proxy. The finally block clears the context even if
                    // construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowKey), realm.getSchema().getColumnInfo(com.rennero.stockmanagement.model.SalesOrderEancode.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_rennero_stockmanagement_model_SalesOrderEancodeRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. A present but null eancodeId still
        // creates an object with a null primary key; a missing one throws.
        if (obj == null) {
            if (json.has("eancodeId")) {
                if (json.isNull("eancodeId")) {
                    obj = (io.realm.com_rennero_stockmanagement_model_SalesOrderEancodeRealmProxy) realm.createObjectInternal(com.rennero.stockmanagement.model.SalesOrderEancode.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_rennero_stockmanagement_model_SalesOrderEancodeRealmProxy) realm.createObjectInternal(com.rennero.stockmanagement.model.SalesOrderEancode.class, json.getString("eancodeId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'eancodeId'.");
            }
        }

        // obj has finished construction at this point, so every setter call below writes straight
        // to the row after the realm check.
        final com_rennero_stockmanagement_model_SalesOrderEancodeRealmProxyInterface objProxy = (com_rennero_stockmanagement_model_SalesOrderEancodeRealmProxyInterface) obj;
        if (json.has("key")) {
            if (json.isNull("key")) {
                objProxy.realmSet$key(null);
            } else {
                objProxy.realmSet$key((String) json.getString("key"));
            }
        }
        if (json.has("code")) {
            if (json.isNull("code")) {
                objProxy.realmSet$code(null);
            } else {
                objProxy.realmSet$code((String) json.getString("code"));
            }
        }
        // Numeric columns are required, so a JSON null throws here instead of reaching the setter.
        // For example, {"eancodeId":"A","sellingPrice":null} throws at this branch after the row
        // for "A" has already been found or created.
        if (json.has("sellingPrice")) {
            if (json.isNull("sellingPrice")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sellingPrice' to null.");
            } else {
                objProxy.realmSet$sellingPrice((double) json.getDouble("sellingPrice"));
            }
        }
        if (json.has("conversionItem")) {
            if (json.isNull("conversionItem")) {
                objProxy.realmSet$conversionItem(null);
            } else {
                objProxy.realmSet$conversionItem((String) json.getString("conversionItem"));
            }
        }
        if (json.has("conversionType")) {
            if (json.isNull("conversionType")) {
                objProxy.realmSet$conversionType(null);
            } else {
                objProxy.realmSet$conversionType((String) json.getString("conversionType"));
            }
        }
        if (json.has("itemCode")) {
            if (json.isNull("itemCode")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'itemCode' to null.");
            } else {
                objProxy.realmSet$itemCode((long) json.getLong("itemCode"));
            }
        }
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                objProxy.realmSet$id((long) json.getLong("id"));
            }
        }
        if (json.has("salesOrderNumber")) {
            if (json.isNull("salesOrderNumber")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'salesOrderNumber' to null.");
            } else {
                objProxy.realmSet$salesOrderNumber((long) json.getLong("salesOrderNumber"));
            }
        }
        if (json.has("eancodeType")) {
            if (json.isNull("eancodeType")) {
                objProxy.realmSet$eancodeType(null);
            } else {
                objProxy.realmSet$eancodeType((String) json.getString("eancodeType"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object, token by token, into an unmanaged SalesOrderEancode and then hands it
     * to copyToRealmOrUpdate. The realm is therefore touched only after the whole object has been
     * parsed. Unknown names are skipped, and the primary key must appear, even if only as null.
     */
    @SuppressWarnings("cast")
    public static SalesOrderEancode createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // obj is a plain model instance, so the realmSet$ calls below run the model's own
        // implementation of the interface, not the proxy setters in this class.
        final com.rennero.stockmanagement.model.SalesOrderEancode obj = new com.rennero.stockmanagement.model.SalesOrderEancode();
        final com_rennero_stockmanagement_model_SalesOrderEancodeRealmProxyInterface objProxy = (com_rennero_stockmanagement_model_SalesOrderEancodeRealmProxyInterface) obj;
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("eancodeId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$eancodeId((String) reader.nextString());
                } else {
                    // The null token is consumed before the setter runs, so the reader is
                    // positioned on the next name.
                    reader.skipValue();
                    objProxy.realmSet$eancodeId(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("key")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$key((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$key(null);
                }
            } else if (name.equals("code")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$code((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$code(null);
                }
            } else if (name.equals("sellingPrice")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$sellingPrice((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    // The exception ends parsing inside the object. No row is written, because the
                    // realm is used only after the loop.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sellingPrice' to null.");
                }
            } else if (name.equals("conversionItem")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$conversionItem((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$conversionItem(null);
                }
            } else if (name.equals("conversionType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$conversionType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$conversionType(null);
                }
            } else if (name.equals("itemCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$itemCode((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'itemCode' to null.");
                }
            } else if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                }
            } else if (name.equals("salesOrderNumber")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$salesOrderNumber((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'salesOrderNumber' to null.");
                }
            } else if (name.equals("eancodeType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$eancodeType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$eancodeType(null);
                }
            } else {
                // A name with no matching column is skipped together with its value, so extra JSON
                // fields do not stop the import.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Only presence is checked: a null eancodeId also sets the flag.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'eancodeId'.");
        }
        // Upserts by primary key: an existing row with the same eancodeId is updated; otherwise a
        // new one is created.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy without copying any data. The context filled here is
     * what realm$injectObjectContext reads while the proxy is constructed.
     */
    static com_rennero_stockmanagement_model_SalesOrderEancodeRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Default values are refused and no fields are excluded, so assignments made during
        // construction do not reach the row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.rennero.stockmanagement.model.SalesOrderEancode.class), false, Collections.<String> emptyList());
        io.realm.com_rennero_stockmanagement_model_SalesOrderEancodeRealmProxy obj = new io.realm.com_rennero_stockmanagement_model_SalesOrderEancodeRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the managed counterpart of object in this realm. Managed objects from the same realm
     * file come back unchanged. Otherwise the cache is checked first, and then, when update is
     * set, a lookup by eancodeId decides between overwriting an existing row through update and
     * creating one through copy.
     */
    public static com.rennero.stockmanagement.model.SalesOrderEancode copyOrUpdate(Realm realm, SalesOrderEancodeColumnInfo columnInfo, com.rennero.stockmanagement.model.SalesOrderEancode object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and always go on to copy or update, even when they
        // come from the same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Objects managed on another thread are refused before any path comparison.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path and same thread means the object already lives in this realm, so no
                // copy is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to managed ones within one operation, so an object reached
        // twice yields a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.rennero.stockmanagement.model.SalesOrderEancode) cachedRealmObject;
        }

        com.rennero.stockmanagement.model.SalesOrderEancode realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.rennero.stockmanagement.model.SalesOrderEancode.class);
            long pkColumnKey = columnInfo.eancodeIdColKey;
            String value = ((com_rennero_stockmanagement_model_SalesOrderEancodeRealmProxyInterface) object).realmGet$eancodeId();
            // With update on, the source's eancodeId is searched for, and a miss turns the call
            // into a plain copy. For example, an object whose eancodeId is not yet in the table
            // ends in copy even with update=true.
            long rowKey = table.findFirstString(pkColumnKey, value);
            if (rowKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The matched row is wrapped and cached before update runs, so a later
                    // reference to the same source object returns this proxy.
                    objectContext.set(realm, table.getUncheckedRow(rowKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_rennero_stockmanagement_model_SalesOrderEancodeRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update receives the proxy for the matched row; copy handles every case where update was
        // false or nothing matched.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding every field of newObject and returns a proxy for it. All ten
     * values are collected in an OsObjectBuilder first and written by one createNewObject call, so
     * the row is created with its primary key and all other columns in a single step.
     */
    public static com.rennero.stockmanagement.model.SalesOrderEancode copy(Realm realm, SalesOrderEancodeColumnInfo columnInfo, com.rennero.stockmanagement.model.SalesOrderEancode newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.rennero.stockmanagement.model.SalesOrderEancode) cachedRealmObject;
        }

        com_rennero_stockmanagement_model_SalesOrderEancodeRealmProxyInterface realmObjectSource = (com_rennero_stockmanagement_model_SalesOrderEancodeRealmProxyInterface) newObject;

        Table table = realm.getTable(com.rennero.stockmanagement.model.SalesOrderEancode.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.eancodeIdColKey, realmObjectSource.realmGet$eancodeId());
        builder.addString(columnInfo.keyColKey, realmObjectSource.realmGet$key());
        builder.addString(columnInfo.codeColKey, realmObjectSource.realmGet$code());
        builder.addDouble(columnInfo.sellingPriceColKey, realmObjectSource.realmGet$sellingPrice());
        builder.addString(columnInfo.conversionItemColKey, realmObjectSource.realmGet$conversionItem());
        builder.addString(columnInfo.conversionTypeColKey, realmObjectSource.realmGet$conversionType());
        builder.addInteger(columnInfo.itemCodeColKey, realmObjectSource.realmGet$itemCode());
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.salesOrderNumberColKey, realmObjectSource.realmGet$salesOrderNumber());
        builder.addString(columnInfo.eancodeTypeColKey, realmObjectSource.realmGet$eancodeType());

        // The row is created only here; everything before this line collects values in memory.
        Row row = builder.createNewObject();
        com_rennero_stockmanagement_model_SalesOrderEancodeRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Registered under the source object, so repeated references within the same operation
        // reuse this proxy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes object into a new row with native table calls and returns that row's key, without
     * building a proxy. A row that already holds the same eancodeId makes the call throw instead
     * of being updated. Null strings are skipped, so those columns keep whatever the freshly
     * created row holds.
     */
    public static long insert(Realm realm, com.rennero.stockmanagement.model.SalesOrderEancode object, Map<RealmModel,Long> cache) {
        // An object already managed by a realm with the same path is not copied; its existing row
        // key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.rennero.stockmanagement.model.SalesOrderEancode.class);
        long tableNativePtr = table.getNativePtr();
        SalesOrderEancodeColumnInfo columnInfo = (SalesOrderEancodeColumnInfo) realm.getSchema().getColumnInfo(com.rennero.stockmanagement.model.SalesOrderEancode.class);
        long pkColumnKey = columnInfo.eancodeIdColKey;
        long rowKey = Table.NO_MATCH;
        String primaryKeyValue = ((com_rennero_stockmanagement_model_SalesOrderEancodeRealmProxyInterface) object).realmGet$eancodeId();
        // A null primary key skips the search, so createRowWithPrimaryKey is called with null as
        // the key.
        if (primaryKeyValue != null) {
            rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowKey == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // In insert a duplicate primary key is an error; insertOrUpdate takes the existing row
            // instead.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the columns are filled, so a caller that meets this object
        // again gets the row key from the cache.
        cache.put(object, rowKey);
        String realmGet$key = ((com_rennero_stockmanagement_model_SalesOrderEancodeRealmProxyInterface) object).realmGet$key();
        if (realmGet$key != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.keyColKey, rowKey, realmGet$key, false);
        }
        String realmGet$code = ((com_rennero_stockmanagement_model_SalesOrderEancodeRealmProxyInterface) object).realmGet$code();
        if (realmGet$code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeColKey, rowKey, realmGet$code, false);
        }
        // Numeric columns are written unconditionally, since primitives have no null. The trailing
        // false marks these as ordinary writes rather than default values.
        Table.nativeSetDouble(tableNativePtr, columnInfo.sellingPriceColKey, rowKey, ((com_rennero_stockmanagement_model_SalesOrderEancodeRealmProxyInterface) object).realmGet$sellingPrice(), false);
        String realmGet$conversionItem = ((com_rennero_stockmanagement_model_SalesOrderEancodeRealmProxyInterface) object).realmGet$conversionItem();
        if (realmGet$conversionItem != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.conversionItemColKey, rowKey, realmGet$conversionItem, false);
        }
        String realmGet$conversionType = ((com_rennero_stockmanagement_model_SalesOrderEancodeRealmProxyInterface) object).realmGet$conversionType();
        if (realmGet$conversionType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.conversionTypeColKey, rowKey, realmGet$conversionType, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.itemCodeColKey, rowKey, ((com_rennero_stockmanagement_model_SalesOrderEancodeRealmProxyInterface) object).realmGet$itemCode(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, rowKey, ((com_rennero_stockmanagement_model_SalesOrderEancodeRealmProxyInterface) object).realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.salesOrderNumberColKey, rowKey, ((com_rennero_stockmanagement_model_SalesOrderEancodeRealmProxyInterface) object).realmGet$salesOrderNumber(), false);
        String realmGet$eancodeType = ((com_rennero_stockmanagement_model_SalesOrderEancodeRealmProxyInterface) object).realmGet$eancodeType();
        if (realmGet$eancodeType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eancodeTypeColKey, rowKey, realmGet$eancodeType, false);
        }
        return rowKey;
    }

    /**
     * Inserts each object from the iterator under the same rules as the single-object insert, but
     * resolves the table, native pointer and column keys once for the whole batch. Objects already
     * in the cache are skipped. Managed objects from the same realm path are only recorded with
     * their existing row key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.rennero.stockmanagement.model.SalesOrderEancode.class);
        long tableNativePtr = table.getNativePtr();
        SalesOrderEancodeColumnInfo columnInfo = (SalesOrderEancodeColumnInfo) realm.getSchema().getColumnInfo(com.rennero.stockmanagement.model.SalesOrderEancode.class);
        long pkColumnKey = columnInfo.eancodeIdColKey;
        com.rennero.stockmanagement.model.SalesOrderEancode object = null;
        while (objects.hasNext()) {
            object = (com.rennero.stockmanagement.model.SalesOrderEancode) objects.next();
            // An object already handled in this batch, or in an earlier call sharing the cache, is
            // not inserted twice.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A same-path managed object only contributes its existing row key; none of
                    // its columns are written.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowKey = Table.NO_MATCH;
            String primaryKeyValue = ((com_rennero_stockmanagement_model_SalesOrderEancodeRealmProxyInterface) object).realmGet$eancodeId();
            if (primaryKeyValue != null) {
                rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowKey == Table.NO_MATCH) {
                rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                // Throws at the first duplicate eancodeId; rows inserted earlier in the loop are
                // not removed here.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowKey);
            String realmGet$key = ((com_rennero_stockmanagement_model_SalesOrderEancodeRealmProxyInterface) object).realmGet$key();
            if (realmGet$key != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.keyColKey, rowKey, realmGet$key, false);
            }
            String realmGet$code = ((com_rennero_stockmanagement_model_SalesOrderEancodeRealmProxyInterface) object).realmGet$code();
            if (realmGet$code != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.codeColKey, rowKey, realmGet$code, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.sellingPriceColKey, rowKey, ((com_rennero_stockmanagement_model_SalesOrderEancodeRealmProxyInterface) object).realmGet$sellingPrice(), false);
            String realmGet$conversionItem = ((com_rennero_stockmanagement_model_SalesOrderEancodeRealmProxyInterface) object).realmGet$conversionItem();
            if (realmGet$conversionItem != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.conversionItemColKey, rowKey, realmGet$conversionItem, false);
            }
            String realmGet$conversionType = ((com_rennero_stockmanagement_model_SalesOrderEancodeRealmProxyInterface) object).realmGet$conversionType();
            if (realmGet$conversionType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.conversionTypeColKey, rowKey, realmGet$conversionType, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.itemCodeColKey, rowKey, ((com_rennero_stockmanagement_model_SalesOrderEancodeRealmProxyInterface) object).realmGet$itemCode(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, rowKey, ((com_rennero_stockmanagement_model_SalesOrderEancodeRealmProxyInterface) object).realmGet$id(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.salesOrderNumberColKey, rowKey, ((com_rennero_stockmanagement_model_SalesOrderEancodeRealmProxyInterface) object).realmGet$salesOrderNumber(), false);
            String realmGet$eancodeType = ((com_rennero_stockmanagement_model_SalesOrderEancodeRealmProxyInterface) object).realmGet$eancodeType();
            if (realmGet$eancodeType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.eancodeTypeColKey, rowKey, realmGet$eancodeType, false);
            }
        }
    }

    /**
     * Like insert, but a row with the same eancodeId is reused and overwritten instead of causing
     * an error. Every column is written, including null strings.
     */
    public static long insertOrUpdate(Realm realm, com.rennero.stockmanagement.model.SalesOrderEancode object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.rennero.stockmanagement.model.SalesOrderEancode.class);
        long tableNativePtr = table.getNativePtr();
        SalesOrderEancodeColumnInfo columnInfo = (SalesOrderEancodeColumnInfo) realm.getSchema().getColumnInfo(com.rennero.stockmanagement.model.SalesOrderEancode.class);
        long pkColumnKey = columnInfo.eancodeIdColKey;
        long rowKey = Table.NO_MATCH;
        String primaryKeyValue = ((com_rennero_stockmanagement_model_SalesOrderEancodeRealmProxyInterface) object).realmGet$eancodeId();
        if (primaryKeyValue != null) {
            rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Only a miss creates a row. A hit falls through, and the column writes below overwrite
        // the found row.
        if (rowKey == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowKey);
        String realmGet$key = ((com_rennero_stockmanagement_model_SalesOrderEancodeRealmProxyInterface) object).realmGet$key();
        // Unlike insert, a null string is written as null rather than skipped, because the target
        // row may already exist and hold an older value.
        if (realmGet$key != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.keyColKey, rowKey, realmGet$key, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.keyColKey, rowKey, false);
        }
        String realmGet$code = ((com_rennero_stockmanagement_model_SalesOrderEancodeRealmProxyInterface) object).realmGet$code();
        if (realmGet$code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeColKey, rowKey, realmGet$code, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.codeColKey, rowKey, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.sellingPriceColKey, rowKey, ((com_rennero_stockmanagement_model_SalesOrderEancodeRealmProxyInterface) object).realmGet$sellingPrice(), false);
        String realmGet$conversionItem = ((com_rennero_stockmanagement_model_SalesOrderEancodeRealmProxyInterface) object).realmGet$conversionItem();
        if (realmGet$conversionItem != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.conversionItemColKey, rowKey, realmGet$conversionItem, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.conversionItemColKey, rowKey, false);
        }
        String realmGet$conversionType = ((com_rennero_stockmanagement_model_SalesOrderEancodeRealmProxyInterface) object).realmGet$conversionType();
        if (realmGet$conversionType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.conversionTypeColKey, rowKey, realmGet$conversionType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.conversionTypeColKey, rowKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.itemCodeColKey, rowKey, ((com_rennero_stockmanagement_model_SalesOrderEancodeRealmProxyInterface) object).realmGet$itemCode(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, rowKey, ((com_rennero_stockmanagement_model_SalesOrderEancodeRealmProxyInterface) object).realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.salesOrderNumberColKey, rowKey, ((com_rennero_stockmanagement_model_SalesOrderEancodeRealmProxyInterface) object).realmGet$salesOrderNumber(), false);
        String realmGet$eancodeType = ((com_rennero_stockmanagement_model_SalesOrderEancodeRealmProxyInterface) object).realmGet$eancodeType();
        if (realmGet$eancodeType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eancodeTypeColKey, rowKey, realmGet$eancodeType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eancodeTypeColKey, rowKey, false);
        }
        return rowKey;
    }

    /**
     * Batch form of insertOrUpdate. Column keys are resolved once, and cached or same-realm
     * objects are skipped as in the batch insert. Each remaining object either overwrites the row
     * with its eancodeId or gets a new row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.rennero.stockmanagement.model.SalesOrderEancode.class);
        long tableNativePtr = table.getNativePtr();
        SalesOrderEancodeColumnInfo columnInfo = (SalesOrderEancodeColumnInfo) realm.getSchema().getColumnInfo(com.rennero.stockmanagement.model.SalesOrderEancode.class);
        long pkColumnKey = columnInfo.eancodeIdColKey;
        com.rennero.stockmanagement.model.SalesOrderEancode object = null;
        while (objects.hasNext()) {
            object = (com.rennero.stockmanagement.model.SalesOrderEancode) objects.next();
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
            long rowKey = Table.NO_MATCH;
            String primaryKeyValue = ((com_rennero_stockmanagement_model_SalesOrderEancodeRealmProxyInterface) object).realmGet$eancodeId();
            if (primaryKeyValue != null) {
                rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            // There is no duplicate check. Two objects with the same eancodeId in one batch land
            // on one row, because the second lookup finds the row the first created, and the later
            // object's values win.
            if (rowKey == Table.NO_MATCH) {
                rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowKey);
            String realmGet$key = ((com_rennero_stockmanagement_model_SalesOrderEancodeRealmProxyInterface) object).realmGet$key();
            if (realmGet$key != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.keyColKey, rowKey, realmGet$key, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.keyColKey, rowKey, false);
            }
            String realmGet$code = ((com_rennero_stockmanagement_model_SalesOrderEancodeRealmProxyInterface) object).realmGet$code();
            if (realmGet$code != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.codeColKey, rowKey, realmGet$code, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.codeColKey, rowKey, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.sellingPriceColKey, rowKey, ((com_rennero_stockmanagement_model_SalesOrderEancodeRealmProxyInterface) object).realmGet$sellingPrice(), false);
            String realmGet$conversionItem = ((com_rennero_stockmanagement_model_SalesOrderEancodeRealmProxyInterface) object).realmGet$conversionItem();
            if (realmGet$conversionItem != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.conversionItemColKey, rowKey, realmGet$conversionItem, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.conversionItemColKey, rowKey, false);
            }
            String realmGet$conversionType = ((com_rennero_stockmanagement_model_SalesOrderEancodeRealmProxyInterface) object).realmGet$conversionType();
            if (realmGet$conversionType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.conversionTypeColKey, rowKey, realmGet$conversionType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.conversionTypeColKey, rowKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.itemCodeColKey, rowKey, ((com_rennero_stockmanagement_model_SalesOrderEancodeRealmProxyInterface) object).realmGet$itemCode(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, rowKey, ((com_rennero_stockmanagement_model_SalesOrderEancodeRealmProxyInterface) object).realmGet$id(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.salesOrderNumberColKey, rowKey, ((com_rennero_stockmanagement_model_SalesOrderEancodeRealmProxyInterface) object).realmGet$salesOrderNumber(), false);
            String realmGet$eancodeType = ((com_rennero_stockmanagement_model_SalesOrderEancodeRealmProxyInterface) object).realmGet$eancodeType();
            if (realmGet$eancodeType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.eancodeTypeColKey, rowKey, realmGet$eancodeType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.eancodeTypeColKey, rowKey, false);
            }
        }
    }

    /**
     * Builds an unmanaged SalesOrderEancode holding the current values of realmObject.
     * currentDepth and maxDepth bound the copy, and the cache records each source with the
     * smallest depth at which it was met.
     */
    public static com.rennero.stockmanagement.model.SalesOrderEancode createDetachedCopy(com.rennero.stockmanagement.model.SalesOrderEancode realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past the depth limit, or with a null source, the result is null. For example, with
        // maxDepth 0 a call at depth 0 copies, while a call at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.rennero.stockmanagement.model.SalesOrderEancode unmanagedObject;
        // On a first visit the plain object is created and cached at currentDepth before its
        // fields are filled.
        if (cachedObject == null) {
            unmanagedObject = new com.rennero.stockmanagement.model.SalesOrderEancode();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.rennero.stockmanagement.model.SalesOrderEancode) cachedObject.object;
            }
            unmanagedObject = (com.rennero.stockmanagement.model.SalesOrderEancode) cachedObject.object;
            // Example: an object cached at depth 2 and met again at depth 1 is refilled, and its
            // minimum depth becomes 1. The same object met at depth 3 is returned as it is.
            cachedObject.minDepth = currentDepth;
        }
        com_rennero_stockmanagement_model_SalesOrderEancodeRealmProxyInterface unmanagedCopy = (com_rennero_stockmanagement_model_SalesOrderEancodeRealmProxyInterface) unmanagedObject;
        com_rennero_stockmanagement_model_SalesOrderEancodeRealmProxyInterface realmSource = (com_rennero_stockmanagement_model_SalesOrderEancodeRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each getter on the source runs the realm check, so copying from a closed realm fails at
        // the first field. The setters act on the plain object, not on a proxy.
        unmanagedCopy.realmSet$eancodeId(realmSource.realmGet$eancodeId());
        unmanagedCopy.realmSet$key(realmSource.realmGet$key());
        unmanagedCopy.realmSet$code(realmSource.realmGet$code());
        unmanagedCopy.realmSet$sellingPrice((double) realmSource.realmGet$sellingPrice());
        unmanagedCopy.realmSet$conversionItem(realmSource.realmGet$conversionItem());
        unmanagedCopy.realmSet$conversionType(realmSource.realmGet$conversionType());
        unmanagedCopy.realmSet$itemCode((long) realmSource.realmGet$itemCode());
        unmanagedCopy.realmSet$id((long) realmSource.realmGet$id());
        unmanagedCopy.realmSet$salesOrderNumber((long) realmSource.realmGet$salesOrderNumber());
        unmanagedCopy.realmSet$eancodeType(realmSource.realmGet$eancodeType());
        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with every field of newObject, primary key included,
     * and returns realmObject itself. Values are gathered in an OsObjectBuilder and applied
     * together.
     */
    static com.rennero.stockmanagement.model.SalesOrderEancode update(Realm realm, SalesOrderEancodeColumnInfo columnInfo, com.rennero.stockmanagement.model.SalesOrderEancode realmObject, com.rennero.stockmanagement.model.SalesOrderEancode newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_rennero_stockmanagement_model_SalesOrderEancodeRealmProxyInterface realmObjectTarget = (com_rennero_stockmanagement_model_SalesOrderEancodeRealmProxyInterface) realmObject;
        com_rennero_stockmanagement_model_SalesOrderEancodeRealmProxyInterface realmObjectSource = (com_rennero_stockmanagement_model_SalesOrderEancodeRealmProxyInterface) newObject;
        Table table = realm.getTable(com.rennero.stockmanagement.model.SalesOrderEancode.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.eancodeIdColKey, realmObjectSource.realmGet$eancodeId());
        builder.addString(columnInfo.keyColKey, realmObjectSource.realmGet$key());
        builder.addString(columnInfo.codeColKey, realmObjectSource.realmGet$code());
        builder.addDouble(columnInfo.sellingPriceColKey, realmObjectSource.realmGet$sellingPrice());
        builder.addString(columnInfo.conversionItemColKey, realmObjectSource.realmGet$conversionItem());
        builder.addString(columnInfo.conversionTypeColKey, realmObjectSource.realmGet$conversionType());
        builder.addInteger(columnInfo.itemCodeColKey, realmObjectSource.realmGet$itemCode());
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.salesOrderNumberColKey, realmObjectSource.realmGet$salesOrderNumber());
        builder.addString(columnInfo.eancodeTypeColKey, realmObjectSource.realmGet$eancodeType());
        // Nothing reaches the row before this call; the lines above only fill the builder.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Lists every field in declaration order as {name:value} pairs inside "SalesOrderEancode =
     * proxy[...]", separated by commas.
     */
    public String toString() {
        // An invalid object yields "Invalid object" before any getter runs, so the getters' realm
        // checks are never reached.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SalesOrderEancode = proxy[");
        stringBuilder.append("{eancodeId:");
        stringBuilder.append(realmGet$eancodeId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{key:");
        stringBuilder.append(realmGet$key());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{code:");
        stringBuilder.append(realmGet$code());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sellingPrice:");
        stringBuilder.append(realmGet$sellingPrice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{conversionItem:");
        // Only the nullable columns get an explicit null check; in either form a null prints as
        // the text null.
        stringBuilder.append(realmGet$conversionItem() != null ? realmGet$conversionItem() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{conversionType:");
        stringBuilder.append(realmGet$conversionType() != null ? realmGet$conversionType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemCode:");
        stringBuilder.append(realmGet$itemCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{salesOrderNumber:");
        stringBuilder.append(realmGet$salesOrderNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eancodeType:");
        stringBuilder.append(realmGet$eancodeType() != null ? realmGet$eancodeType() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the per-proxy state that copyOrUpdate, insert and insertOrUpdate read to find
     * another proxy's realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the realm path, the table name and the row key, the same identity that equals
     * compares. Field values therefore do not affect the result, and two proxies on one row hash
     * alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Starting from 17 and multiplying by 31 before each part mixes the three parts in order.
        // With both strings null and row key 0 the result is 31*(31*(31*17)) = 506447.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long row key is folded into an int by xoring its two halves. For example, key 2^32+1
        // gives (2^32+1) ^ 1 = 2^32, which casts to 0, while key 5 stays 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they point at the same row of the same table in the same realm
     * file, with the same frozen state and the same version. Field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because classes are compared, a plain SalesOrderEancode never equals a proxy, even with
        // identical values.
        if (o == null || getClass() != o.getClass()) return false;

        com_rennero_stockmanagement_model_SalesOrderEancodeRealmProxy aSalesOrderEancode = (com_rennero_stockmanagement_model_SalesOrderEancodeRealmProxy)o;

        BaseRealm otherRealm = aSalesOrderEancode.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        // Paths must match, and two null paths count as equal.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Version IDs must match too, so two frozen snapshots of one row taken at different
        // versions are not equal.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSalesOrderEancode.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Finally the object keys must match; proxies on different rows with equal field values
        // still differ.
        if (proxyState.getRow$realm().getObjectKey() != aSalesOrderEancode.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
