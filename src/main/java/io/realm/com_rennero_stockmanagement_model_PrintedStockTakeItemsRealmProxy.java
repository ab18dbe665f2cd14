/*
 * Binds the PrintedStockTakeItems model to a seven-column Realm table whose primary key is the
 * long tagId. Each proxy wraps one row. realm$injectObjectContext takes the realm, row and column
 * keys from the thread's object context, which the static creators set just before the constructor
 * runs and clear after it. Every realmGet$/realmSet$ checks the realm before touching that row.
 * Data enters the table through JSON, through copy/copyOrUpdate/update with OsObjectBuilder, or
 * through insert/insertOrUpdate with direct native writes that return row keys. createDetachedCopy
 * goes the other way, filling an unmanaged object from a row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.rennero.stockmanagement.model.PrintedStockTakeItems;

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

public class com_rennero_stockmanagement_model_PrintedStockTakeItemsRealmProxy extends PrintedStockTakeItems
    implements RealmObjectProxy, com_rennero_stockmanagement_model_PrintedStockTakeItemsRealmProxyInterface {

    /**
     * Holds the column key of each of the seven persisted properties, resolved by property name
     * from a schema, so the accessors can address cells by key instead of by name. Adding a
     * property needs a field here, an addColumnDetails line in the schema constructor and a line
     * in copy(ColumnInfo, ColumnInfo), or copies will lose its key.
     */
    static final class PrintedStockTakeItemsColumnInfo extends ColumnInfo {
        long tagIdColKey;
        long itemAliasColKey;
        long itemNameColKey;
        long rackNameColKey;
        long quantityColKey;
        long uomColKey;
        long stockTakerColKey;

        PrintedStockTakeItemsColumnInfo(OsSchemaInfo schemaInfo) {
            // The 7 is the number of columns this info tracks. It has to match the seven
            // addColumnDetails calls below and the persisted count given to the schema builder in
            // createExpectedObjectSchemaInfo.
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PrintedStockTakeItems");
            // The Java field name and the internal column name are the same string, so each column
            // is found under the field's own name. The returned key is what every getter and
            // setter in this class passes to the row.
            this.tagIdColKey = addColumnDetails("tagId", "tagId", objectSchemaInfo);
            this.itemAliasColKey = addColumnDetails("itemAlias", "itemAlias", objectSchemaInfo);
            this.itemNameColKey = addColumnDetails("itemName", "itemName", objectSchemaInfo);
            this.rackNameColKey = addColumnDetails("rackName", "rackName", objectSchemaInfo);
            this.quantityColKey = addColumnDetails("quantity", "quantity", objectSchemaInfo);
            this.uomColKey = addColumnDetails("uom", "uom", objectSchemaInfo);
            this.stockTakerColKey = addColumnDetails("stockTaker", "stockTaker", objectSchemaInfo);
        }

        /**
         * Copy constructor. super(src, mutable) handles the base state, and copy(src, this) then
         * fills the seven typed key fields.
         */
        PrintedStockTakeItemsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Returns a copy of this info with the requested mutability, by way of the copy
            // constructor above.
            return new PrintedStockTakeItemsColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts require infos of this exact type. Passing a ColumnInfo of another model
            // ends in a ClassCastException before any key is copied.
            final PrintedStockTakeItemsColumnInfo src = (PrintedStockTakeItemsColumnInfo) rawSrc;
            final PrintedStockTakeItemsColumnInfo dst = (PrintedStockTakeItemsColumnInfo) rawDst;
            dst.tagIdColKey = src.tagIdColKey;
            dst.itemAliasColKey = src.itemAliasColKey;
            dst.itemNameColKey = src.itemNameColKey;
            dst.rackNameColKey = src.rackNameColKey;
            dst.quantityColKey = src.quantityColKey;
            dst.uomColKey = src.uomColKey;
            dst.stockTakerColKey = src.stockTakerColKey;
        }
    }

    /**
     * Passed as the alias argument of every builder call in createExpectedObjectSchemaInfo.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once, when the class initializes, from constants rather than from any open realm.
     * getExpectedObjectSchemaInfo hands out this same instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs. Every accessor dereferences them
     * without a check, so a proxy cannot be used before injection.
     */
    private PrintedStockTakeItemsColumnInfo columnInfo;
    private ProxyState<PrintedStockTakeItems> proxyState;

    /**
     * proxyState is dereferenced here, so it has to be set before this body runs, or construction
     * fails with a NullPointerException. Marking construction finished moves every realmSet$ off
     * the under-construction path, where writes are dropped or stored as defaults, and onto the
     * path that checks the realm and writes the row.
     */
    com_rennero_stockmanagement_model_PrintedStockTakeItemsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is only read here, never cleared. The creators in this class call
        // objectContext.set before constructing a proxy and clear the context themselves
        // afterwards.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PrintedStockTakeItemsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PrintedStockTakeItems>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides, in each realmSet$, whether a write made during construction
        // is kept.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public long realmGet$tagId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.tagIdColKey);
    }

    /**
     * The value is never written. tagId is set only when a row is created, by
     * createObjectInternal, OsObjectBuilder or createRowWithPrimaryKey. This setter either ignores
     * the call during construction or throws after it.
     */
    public void realmSet$tagId(long value) {
        if (proxyState.isUnderConstruction()) {
            // Fields that are part of the primary key are not allowed to be changed.
            return;
        } else {
            // The realm check comes first, so a call on an unusable realm reports that problem
            // rather than the primary key error.
            proxyState.getRealm$realm().checkIfValid();
            // Primary key
            throw new RealmException("Primary key field 'tagId' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$itemAlias() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.itemAliasColKey);
    }

    /**
     * There are two paths. While the proxy is under construction, a write is kept only if the
     * context accepts default values, and it is stored through the table. After construction, the
     * realm is checked and the row cell is set directly. Both paths reject null, matching the
     * required flag in the schema. Example: during construction with acceptDefaultValue false,
     * realmSet$itemAlias("A1") returns without writing and the row keeps its stored alias.
     */
    public void realmSet$itemAlias(String value) {
        if (proxyState.isUnderConstruction()) {
            // Every context set in this class passes false here (newProxyInstance, copyOrUpdate,
            // createOrUpdateUsingJsonObject). Building a proxy over an existing row therefore
            // never overwrites its stored values with values assigned during construction.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'itemAlias' to null.");
            }
            // The trailing true marks this write as a default value rather than an ordinary set.
            row.getTable().setString(columnInfo.itemAliasColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'itemAlias' to null.");
            }
            // Unlike the construction path, this write goes through the row accessor as an
            // ordinary set.
            proxyState.getRow$realm().setString(columnInfo.itemAliasColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$itemName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.itemNameColKey);
    }

    /**
     * Same two-phase rule as realmSet$itemAlias. The write is dropped during construction unless
     * defaults are accepted, and null is rejected on both paths because itemName is required.
     */
    public void realmSet$itemName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'itemName' to null.");
            }
            row.getTable().setString(columnInfo.itemNameColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'itemName' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.itemNameColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$rackName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.rackNameColKey);
    }

    /**
     * Follows the realmSet$itemAlias pattern for the required rackName column. A null value throws
     * IllegalArgumentException in either phase, and the check comes before the write, so the row
     * is left unchanged.
     */
    public void realmSet$rackName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'rackName' to null.");
            }
            row.getTable().setString(columnInfo.rackNameColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'rackName' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.rackNameColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public double realmGet$quantity() {
        proxyState.getRealm$realm().checkIfValid();
        // The quantity column is a DOUBLE, and the cast changes nothing.
        return (double) proxyState.getRow$realm().getDouble(columnInfo.quantityColKey);
    }

    /**
     * No null check is needed because the value is a primitive double. Otherwise the same
     * construction and default-value rules as the string setters apply, with setDouble in place of
     * setString.
     */
    public void realmSet$quantity(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.quantityColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.quantityColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$uom() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.uomColKey);
    }

    /**
     * Same rules as realmSet$itemAlias for the required uom column. The null check sits before
     * both writes, so a failed call changes nothing.
     */
    public void realmSet$uom(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'uom' to null.");
            }
            row.getTable().setString(columnInfo.uomColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'uom' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.uomColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$stockTaker() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.stockTakerColKey);
    }

    /**
     * Follows the itemAlias rules exactly, including the IllegalArgumentException on null in both
     * phases.
     */
    public void realmSet$stockTaker(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'stockTaker' to null.");
            }
            row.getTable().setString(columnInfo.stockTakerColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'stockTaker' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.stockTakerColKey, value);
        }
    }

    /**
     * Describes the table the model expects. It gives the class name, 7 persisted and 0 computed
     * properties, then one entry per field with its type and the isPrimaryKey, isIndexed and
     * isRequired flags. The property names and order match the column keys resolved in
     * PrintedStockTakeItemsColumnInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "PrintedStockTakeItems", false, 7, 0);
        // Flags: isPrimaryKey, isIndexed, isRequired
        builder.addPersistedProperty(NO_ALIAS, "tagId", RealmFieldType.INTEGER, true, false, true);
        // Each string column and the double are required but neither primary key nor indexed. Only
        // tagId carries the primary key flag, which is why it is the only column searched with
        // findFirstLong and nativeFindFirstInt.
        builder.addPersistedProperty(NO_ALIAS, "itemAlias", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "itemName", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "rackName", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "quantity", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "uom", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "stockTaker", RealmFieldType.STRING, false, false, true);
        return builder.build();
    }

    /**
     * Returns the single instance built at class initialization, the same object on every call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the seven column keys against the given schema through the name-based constructor.
     */
    public static PrintedStockTakeItemsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PrintedStockTakeItemsColumnInfo(schemaInfo);
    }

    /**
     * This name and INTERNAL_CLASS_NAME must stay equal to the name passed to the schema builder
     * and to getObjectSchemaInfo, since all of them refer to the same table.
     */
    public static String getSimpleClassName() {
        return "PrintedStockTakeItems";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "PrintedStockTakeItems";
    }

    /**
     * Creates or updates one managed row from a JSON object. With update true and a tagId that
     * already exists, it wraps that row; otherwise it creates a row keyed by tagId. It then
     * applies only the keys present in the JSON, so absent keys leave stored values alone.
     * Example: {"tagId":5,"quantity":2.5} with update true and row 5 present changes only
     * quantity. A missing tagId throws. A null string throws from its realmSet$, and a null
     * quantity throws here.
     */
    @SuppressWarnings("cast")
    public static PrintedStockTakeItems createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No fields are excluded when a new row is created below.
        final List<String> excludeFields = Collections.<String> emptyList();
        com_rennero_stockmanagement_model_PrintedStockTakeItemsRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(PrintedStockTakeItems.class);
            final PrintedStockTakeItemsColumnInfo columnInfo = (PrintedStockTakeItemsColumnInfo) realm.getSchema().getColumnInfo(PrintedStockTakeItems.class);
            long pkColumnKey = columnInfo.tagIdColKey;
            long rowKey = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is missing. An absent or null tagId
            // therefore leaves rowKey at NO_MATCH and falls through to the creation branch, which
            // throws if the key is absent.
            if (!json.isNull("tagId")) {
                rowKey = table.findFirstLong(pkColumnKey, json.getLong("tagId"));
            }
            if (rowKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context must be set before the constructor so that injection picks up
                    // this row. Passing false for acceptDefaultValue keeps construction from
                    // overwriting the existing row, and the finally block clears the context even
                    // if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowKey), realm.getSchema().getColumnInfo(PrintedStockTakeItems.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_rennero_stockmanagement_model_PrintedStockTakeItemsRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Reached when update is false or no row matched. json.has separates a missing tagId,
            // which throws, from an explicit null, which is passed to createObjectInternal as a
            // null primary key.
            if (json.has("tagId")) {
                if (json.isNull("tagId")) {
                    obj = (io.realm.com_rennero_stockmanagement_model_PrintedStockTakeItemsRealmProxy) realm.createObjectInternal(PrintedStockTakeItems.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_rennero_stockmanagement_model_PrintedStockTakeItemsRealmProxy) realm.createObjectInternal(PrintedStockTakeItems.class, json.getLong("tagId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'tagId'.");
            }
        }
        // obj is always this proxy type here, so the realmSet$ calls below take the
        // finished-construction path. They check the realm, reject null for the required string
        // columns and write straight to the row.
        final com_rennero_stockmanagement_model_PrintedStockTakeItemsRealmProxyInterface objProxy = (com_rennero_stockmanagement_model_PrintedStockTakeItemsRealmProxyInterface) obj;
        if (json.has("itemAlias")) {
            if (json.isNull("itemAlias")) {
                objProxy.realmSet$itemAlias(null);
            } else {
                objProxy.realmSet$itemAlias((String) json.getString("itemAlias"));
            }
        }
        if (json.has("itemName")) {
            if (json.isNull("itemName")) {
                objProxy.realmSet$itemName(null);
            } else {
                objProxy.realmSet$itemName((String) json.getString("itemName"));
            }
        }
        if (json.has("rackName")) {
            if (json.isNull("rackName")) {
                objProxy.realmSet$rackName(null);
            } else {
                objProxy.realmSet$rackName((String) json.getString("rackName"));
            }
        }
        // quantity is a primitive, so a JSON null cannot reach a setter. It is rejected here with
        // the same message the string setters use.
        if (json.has("quantity")) {
            if (json.isNull("quantity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'quantity' to null.");
            } else {
                objProxy.realmSet$quantity((double) json.getDouble("quantity"));
            }
        }
        if (json.has("uom")) {
            if (json.isNull("uom")) {
                objProxy.realmSet$uom(null);
            } else {
                objProxy.realmSet$uom((String) json.getString("uom"));
            }
        }
        if (json.has("stockTaker")) {
            if (json.isNull("stockTaker")) {
                objProxy.realmSet$stockTaker(null);
            } else {
                objProxy.realmSet$stockTaker((String) json.getString("stockTaker"));
            }
        }
        return obj;
    }

    /**
     * Parses the stream into an unmanaged PrintedStockTakeItems, then stores it with
     * copyToRealmOrUpdate, so a tagId already in the table leads to an update rather than a
     * duplicate error. Names other than the seven fields are skipped. tagId may appear anywhere in
     * the object; its presence is checked only after endObject.
     */
    @SuppressWarnings("cast")
    public static PrintedStockTakeItems createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final PrintedStockTakeItems obj = new PrintedStockTakeItems();
        final com_rennero_stockmanagement_model_PrintedStockTakeItemsRealmProxyInterface objProxy = (com_rennero_stockmanagement_model_PrintedStockTakeItemsRealmProxyInterface) obj;
        boolean tagIdFound = false;
        reader.beginObject();
        while (reader.hasNext()) {
            final String name = reader.nextName();
            if (name.equals("tagId")) {
                // The null token is consumed before throwing, because tagId is a primitive long
                // and null cannot be stored in it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'tagId' to null.");
                } else {
                    // objProxy is a plain model object, not this proxy, so this call reaches the
                    // model's own setter, not the primary key guard in this class.
                    objProxy.realmSet$tagId((long) reader.nextLong());
                }
                tagIdFound = true;
            } else if (name.equals("itemAlias")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$itemAlias((String) reader.nextString());
                } else {
                    // The null token is consumed, and null is handed to the unmanaged object's
                    // setter instead of being rejected at this point.
                    reader.skipValue();
                    objProxy.realmSet$itemAlias(null);
                }
            } else if (name.equals("itemName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$itemName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$itemName(null);
                }
            } else if (name.equals("rackName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$rackName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$rackName(null);
                }
            } else if (name.equals("quantity")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'quantity' to null.");
                } else {
                    objProxy.realmSet$quantity((double) reader.nextDouble());
                }
            } else if (name.equals("uom")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$uom((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$uom(null);
                }
            } else if (name.equals("stockTaker")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$stockTaker((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$stockTaker(null);
                }
            } else {
                // Unknown names are skipped together with their values, so extra JSON keys neither
                // fail the parse nor get stored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Because this check runs after the whole object is read, a missing tagId is reported only
        // once the stream has been consumed up to endObject.
        if (!tagIdFound) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'tagId'.");
        }
        // copyToRealmOrUpdate matches on the primary key, so an existing row with the same tagId
        // takes this object's values instead of causing a duplicate error.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a fresh proxy. The context is set so that realm$injectObjectContext
     * can pick up the realm, row and column info; then the constructor runs. The context is then
     * cleared so the next proxy built on this thread does not reuse this row. acceptDefaultValue
     * is false and no fields are excluded.
     */
    static com_rennero_stockmanagement_model_PrintedStockTakeItemsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PrintedStockTakeItems.class), false, Collections.<String> emptyList());
        io.realm.com_rennero_stockmanagement_model_PrintedStockTakeItemsRealmProxy obj = new io.realm.com_rennero_stockmanagement_model_PrintedStockTakeItemsRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed object for the given one. A live proxy from another thread throws, and one
     * already in this realm's file is returned as is. A frozen proxy, or one from another file, is
     * treated as data to copy. A source already handled in this operation returns its cached
     * proxy. With update true, tagId is looked up: a hit wraps and caches the row, then overwrites
     * it through update; a miss turns update off so copy inserts a new row. Example: tagId 9
     * absent with update true ends in copy.
     */
    public static PrintedStockTakeItems copyOrUpdate(Realm realm, PrintedStockTakeItemsColumnInfo columnInfo, PrintedStockTakeItems object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same file on the same thread means the object already lives in this realm,
                // so no copy is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // The context is fetched here but set only inside the update branch below.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PrintedStockTakeItems) cachedRealmObject;
        }

        com_rennero_stockmanagement_model_PrintedStockTakeItemsRealmProxy realmObject = null;
        if (update) {
            Table table = realm.getTable(PrintedStockTakeItems.class);
            long pkColumnKey = columnInfo.tagIdColKey;
            // The primary key is read through the interface, which works for unmanaged models and
            // for proxies from other realms alike.
            long rowKey = table.findFirstLong(pkColumnKey, ((com_rennero_stockmanagement_model_PrintedStockTakeItemsRealmProxyInterface) object).realmGet$tagId());
            if (rowKey == Table.NO_MATCH) {
                update = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_rennero_stockmanagement_model_PrintedStockTakeItemsRealmProxy();
                    // Cached before update runs so that later references to the same source in
                    // this operation resolve to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (update) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Inserts a new row holding all seven values of newObject and returns a proxy for it. The
     * builder collects the values keyed by column, createNewObject adds the row, and flags are
     * passed to the builder unchanged. The cache check comes first so that a source seen earlier
     * in the same operation maps to its existing copy instead of a second row.
     */
    public static PrintedStockTakeItems copy(Realm realm, PrintedStockTakeItemsColumnInfo columnInfo, PrintedStockTakeItems newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PrintedStockTakeItems) cachedRealmObject;
        }

        com_rennero_stockmanagement_model_PrintedStockTakeItemsRealmProxyInterface realmObjectSource = (com_rennero_stockmanagement_model_PrintedStockTakeItemsRealmProxyInterface) newObject;
        Table table = realm.getTable(PrintedStockTakeItems.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.tagIdColKey, realmObjectSource.realmGet$tagId());
        builder.addString(columnInfo.itemAliasColKey, realmObjectSource.realmGet$itemAlias());
        builder.addString(columnInfo.itemNameColKey, realmObjectSource.realmGet$itemName());
        builder.addString(columnInfo.rackNameColKey, realmObjectSource.realmGet$rackName());
        builder.addDouble(columnInfo.quantityColKey, realmObjectSource.realmGet$quantity());
        builder.addString(columnInfo.uomColKey, realmObjectSource.realmGet$uom());
        builder.addString(columnInfo.stockTakerColKey, realmObjectSource.realmGet$stockTaker());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        com_rennero_stockmanagement_model_PrintedStockTakeItemsRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Caching the new proxy lets copyOrUpdate and copy return it if the same source appears
        // again.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object straight into the table and returns its row key without building a proxy.
     * An object already managed by a realm with the same path returns its existing key, and
     * nothing is written. Otherwise tagId must be new: an existing row with it raises the
     * duplicate primary key exception, so insert never overwrites. Null strings are skipped,
     * leaving those cells as the row was created; quantity is always written. The final false on
     * each native set marks an ordinary write, not a default.
     */
    public static long insert(Realm realm, PrintedStockTakeItems object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(PrintedStockTakeItems.class);
        long tableNativePtr = table.getNativePtr();
        PrintedStockTakeItemsColumnInfo columnInfo = (PrintedStockTakeItemsColumnInfo) realm.getSchema().getColumnInfo(PrintedStockTakeItems.class);
        long pkColumnKey = columnInfo.tagIdColKey;
        long rowKey = Table.NO_MATCH;
        Long primaryKeyValue = ((com_rennero_stockmanagement_model_PrintedStockTakeItemsRealmProxyInterface) object).realmGet$tagId();
        if (primaryKeyValue != null) {
            // nativeFindFirstInt searches the primary key column for the object's tagId. NO_MATCH
            // means the key is still free.
            rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_rennero_stockmanagement_model_PrintedStockTakeItemsRealmProxyInterface) object).realmGet$tagId());
        }
        if (rowKey == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_rennero_stockmanagement_model_PrintedStockTakeItemsRealmProxyInterface) object).realmGet$tagId());
        } else {
            // Raised for a key that already exists. Unlike insertOrUpdate, this path never reuses
            // a row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The source object is mapped to its new row key before the field values are written.
        cache.put(object, rowKey);
        String realmGet$itemAlias = ((com_rennero_stockmanagement_model_PrintedStockTakeItemsRealmProxyInterface)object).realmGet$itemAlias();
        if (realmGet$itemAlias != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemAliasColKey, rowKey, realmGet$itemAlias, false);
        }
        String realmGet$itemName = ((com_rennero_stockmanagement_model_PrintedStockTakeItemsRealmProxyInterface)object).realmGet$itemName();
        if (realmGet$itemName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemNameColKey, rowKey, realmGet$itemName, false);
        }
        String realmGet$rackName = ((com_rennero_stockmanagement_model_PrintedStockTakeItemsRealmProxyInterface)object).realmGet$rackName();
        if (realmGet$rackName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rackNameColKey, rowKey, realmGet$rackName, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.quantityColKey, rowKey, ((com_rennero_stockmanagement_model_PrintedStockTakeItemsRealmProxyInterface)object).realmGet$quantity(), false);
        String realmGet$uom = ((com_rennero_stockmanagement_model_PrintedStockTakeItemsRealmProxyInterface)object).realmGet$uom();
        if (realmGet$uom != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uomColKey, rowKey, realmGet$uom, false);
        }
        String realmGet$stockTaker = ((com_rennero_stockmanagement_model_PrintedStockTakeItemsRealmProxyInterface)object).realmGet$stockTaker();
        if (realmGet$stockTaker != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stockTakerColKey, rowKey, realmGet$stockTaker, false);
        }
        return rowKey;
    }

    /**
     * Batch form of insert. The table, native pointer and column info are looked up once for the
     * whole iterator. Objects already in the cache are skipped, and objects managed by a realm at
     * the same path are recorded with their own key and not written. Example: a (tagId 1), a
     * again, then b (tagId 1). a is inserted, the second a is skipped through the cache, and b
     * raises the duplicate primary key exception.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PrintedStockTakeItems.class);
        long tableNativePtr = table.getNativePtr();
        PrintedStockTakeItemsColumnInfo columnInfo = (PrintedStockTakeItemsColumnInfo) realm.getSchema().getColumnInfo(PrintedStockTakeItems.class);
        long pkColumnKey = columnInfo.tagIdColKey;
        PrintedStockTakeItems object = null;
        while (objects.hasNext()) {
            object = (PrintedStockTakeItems) objects.next();
            // Skips any object already in the cache, whether it came earlier in this iterator or
            // was added by the caller beforehand.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy)object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Recorded so that a repeat of the same object later in the iterator is
                    // skipped by the containsKey check.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowKey = Table.NO_MATCH;
            Long primaryKeyValue = ((com_rennero_stockmanagement_model_PrintedStockTakeItemsRealmProxyInterface) object).realmGet$tagId();
            if (primaryKeyValue != null) {
                rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_rennero_stockmanagement_model_PrintedStockTakeItemsRealmProxyInterface) object).realmGet$tagId());
            }
            if (rowKey == Table.NO_MATCH) {
                rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_rennero_stockmanagement_model_PrintedStockTakeItemsRealmProxyInterface) object).realmGet$tagId());
            } else {
                // As in the single insert, a tagId already in the table aborts with an exception
                // rather than reusing the row.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowKey);
            String realmGet$itemAlias = ((com_rennero_stockmanagement_model_PrintedStockTakeItemsRealmProxyInterface)object).realmGet$itemAlias();
            if (realmGet$itemAlias != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.itemAliasColKey, rowKey, realmGet$itemAlias, false);
            }
            String realmGet$itemName = ((com_rennero_stockmanagement_model_PrintedStockTakeItemsRealmProxyInterface)object).realmGet$itemName();
            if (realmGet$itemName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.itemNameColKey, rowKey, realmGet$itemName, false);
            }
            String realmGet$rackName = ((com_rennero_stockmanagement_model_PrintedStockTakeItemsRealmProxyInterface)object).realmGet$rackName();
            if (realmGet$rackName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.rackNameColKey, rowKey, realmGet$rackName, false);
            }
            // quantity is primitive and always written; only the string columns can be skipped.
            Table.nativeSetDouble(tableNativePtr, columnInfo.quantityColKey, rowKey, ((com_rennero_stockmanagement_model_PrintedStockTakeItemsRealmProxyInterface)object).realmGet$quantity(), false);
            String realmGet$uom = ((com_rennero_stockmanagement_model_PrintedStockTakeItemsRealmProxyInterface)object).realmGet$uom();
            if (realmGet$uom != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.uomColKey, rowKey, realmGet$uom, false);
            }
            String realmGet$stockTaker = ((com_rennero_stockmanagement_model_PrintedStockTakeItemsRealmProxyInterface)object).realmGet$stockTaker();
            if (realmGet$stockTaker != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.stockTakerColKey, rowKey, realmGet$stockTaker, false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same tagId is reused and overwritten instead of
     * raising an exception. Each string column is either set or explicitly nulled, so no value
     * from the row's earlier contents is kept. Example: a row with tagId 7 and uom "kg" receives
     * an object with tagId 7 and uom null. uom goes to nativeSetNull rather than keeping "kg".
     */
    public static long insertOrUpdate(Realm realm, PrintedStockTakeItems object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(PrintedStockTakeItems.class);
        long tableNativePtr = table.getNativePtr();
        PrintedStockTakeItemsColumnInfo columnInfo = (PrintedStockTakeItemsColumnInfo) realm.getSchema().getColumnInfo(PrintedStockTakeItems.class);
        long pkColumnKey = columnInfo.tagIdColKey;
        long rowKey = Table.NO_MATCH;
        Long primaryKeyValue = ((com_rennero_stockmanagement_model_PrintedStockTakeItemsRealmProxyInterface) object).realmGet$tagId();
        if (primaryKeyValue != null) {
            rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_rennero_stockmanagement_model_PrintedStockTakeItemsRealmProxyInterface) object).realmGet$tagId());
        }
        // Only a missing key creates a row. A found key is reused, which is what turns this into
        // an upsert.
        if (rowKey == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_rennero_stockmanagement_model_PrintedStockTakeItemsRealmProxyInterface) object).realmGet$tagId());
        }
        cache.put(object, rowKey);
        String realmGet$itemAlias = ((com_rennero_stockmanagement_model_PrintedStockTakeItemsRealmProxyInterface)object).realmGet$itemAlias();
        if (realmGet$itemAlias != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemAliasColKey, rowKey, realmGet$itemAlias, false);
        } else {
            // Nulls are written explicitly here, where insert skips them, because the target row
            // may already hold older values.
            Table.nativeSetNull(tableNativePtr, columnInfo.itemAliasColKey, rowKey, false);
        }
        String realmGet$itemName = ((com_rennero_stockmanagement_model_PrintedStockTakeItemsRealmProxyInterface)object).realmGet$itemName();
        if (realmGet$itemName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemNameColKey, rowKey, realmGet$itemName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.itemNameColKey, rowKey, false);
        }
        String realmGet$rackName = ((com_rennero_stockmanagement_model_PrintedStockTakeItemsRealmProxyInterface)object).realmGet$rackName();
        if (realmGet$rackName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rackNameColKey, rowKey, realmGet$rackName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rackNameColKey, rowKey, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.quantityColKey, rowKey, ((com_rennero_stockmanagement_model_PrintedStockTakeItemsRealmProxyInterface)object).realmGet$quantity(), false);
        String realmGet$uom = ((com_rennero_stockmanagement_model_PrintedStockTakeItemsRealmProxyInterface)object).realmGet$uom();
        if (realmGet$uom != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uomColKey, rowKey, realmGet$uom, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.uomColKey, rowKey, false);
        }
        String realmGet$stockTaker = ((com_rennero_stockmanagement_model_PrintedStockTakeItemsRealmProxyInterface)object).realmGet$stockTaker();
        if (realmGet$stockTaker != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stockTakerColKey, rowKey, realmGet$stockTaker, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.stockTakerColKey, rowKey, false);
        }
        return rowKey;
    }

    /**
     * Batch form of insertOrUpdate, with the same rules per object. Cache hits and objects already
     * in this realm's file are passed over. Two objects with the same tagId in one iterator both
     * write to one row, and the later object's values are the ones stored.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PrintedStockTakeItems.class);
        long tableNativePtr = table.getNativePtr();
        PrintedStockTakeItemsColumnInfo columnInfo = (PrintedStockTakeItemsColumnInfo) realm.getSchema().getColumnInfo(PrintedStockTakeItems.class);
        long pkColumnKey = columnInfo.tagIdColKey;
        PrintedStockTakeItems object = null;
        while (objects.hasNext()) {
            object = (PrintedStockTakeItems) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy)object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowKey = Table.NO_MATCH;
            Long primaryKeyValue = ((com_rennero_stockmanagement_model_PrintedStockTakeItemsRealmProxyInterface) object).realmGet$tagId();
            if (primaryKeyValue != null) {
                rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_rennero_stockmanagement_model_PrintedStockTakeItemsRealmProxyInterface) object).realmGet$tagId());
            }
            if (rowKey == Table.NO_MATCH) {
                rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_rennero_stockmanagement_model_PrintedStockTakeItemsRealmProxyInterface) object).realmGet$tagId());
            }
            cache.put(object, rowKey);
            String realmGet$itemAlias = ((com_rennero_stockmanagement_model_PrintedStockTakeItemsRealmProxyInterface)object).realmGet$itemAlias();
            if (realmGet$itemAlias != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.itemAliasColKey, rowKey, realmGet$itemAlias, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.itemAliasColKey, rowKey, false);
            }
            String realmGet$itemName = ((com_rennero_stockmanagement_model_PrintedStockTakeItemsRealmProxyInterface)object).realmGet$itemName();
            if (realmGet$itemName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.itemNameColKey, rowKey, realmGet$itemName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.itemNameColKey, rowKey, false);
            }
            String realmGet$rackName = ((com_rennero_stockmanagement_model_PrintedStockTakeItemsRealmProxyInterface)object).realmGet$rackName();
            if (realmGet$rackName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.rackNameColKey, rowKey, realmGet$rackName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.rackNameColKey, rowKey, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.quantityColKey, rowKey, ((com_rennero_stockmanagement_model_PrintedStockTakeItemsRealmProxyInterface)object).realmGet$quantity(), false);
            String realmGet$uom = ((com_rennero_stockmanagement_model_PrintedStockTakeItemsRealmProxyInterface)object).realmGet$uom();
            if (realmGet$uom != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.uomColKey, rowKey, realmGet$uom, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.uomColKey, rowKey, false);
            }
            String realmGet$stockTaker = ((com_rennero_stockmanagement_model_PrintedStockTakeItemsRealmProxyInterface)object).realmGet$stockTaker();
            if (realmGet$stockTaker != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.stockTakerColKey, rowKey, realmGet$stockTaker, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.stockTakerColKey, rowKey, false);
            }
        }
    }

    /**
     * Builds an unmanaged PrintedStockTakeItems holding the row's current values, or returns null
     * past maxDepth or for a null source. The cache maps each source to its copy and the lowest
     * depth it was reached at. Met again at the same or a greater depth, the cached copy is
     * returned. Met at a smaller depth, the same copy is refilled and its depth lowered. Example:
     * cached at depth 2, then met at depth 1, it is refilled with minDepth 1; met at depth 3, it
     * is returned unchanged.
     */
    public static PrintedStockTakeItems createDetachedCopy(PrintedStockTakeItems realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example: currentDepth 1 with maxDepth 0 gives null, while currentDepth 0 with maxDepth 0
        // still copies.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PrintedStockTakeItems unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PrintedStockTakeItems();
            // Registered before the fields are copied so that a second visit to the same source
            // finds this copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (PrintedStockTakeItems)cachedObject.object;
            }
            unmanagedObject = (PrintedStockTakeItems)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_rennero_stockmanagement_model_PrintedStockTakeItemsRealmProxyInterface unmanagedCopy = (com_rennero_stockmanagement_model_PrintedStockTakeItemsRealmProxyInterface) unmanagedObject;
        com_rennero_stockmanagement_model_PrintedStockTakeItemsRealmProxyInterface realmSource = (com_rennero_stockmanagement_model_PrintedStockTakeItemsRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each value is read from the source and written with the unmanaged object's own setters,
        // so the primary key guard of this class does not apply to tagId here.
        unmanagedCopy.realmSet$tagId(realmSource.realmGet$tagId());
        unmanagedCopy.realmSet$itemAlias(realmSource.realmGet$itemAlias());
        unmanagedCopy.realmSet$itemName(realmSource.realmGet$itemName());
        unmanagedCopy.realmSet$rackName(realmSource.realmGet$rackName());
        unmanagedCopy.realmSet$quantity(realmSource.realmGet$quantity());
        unmanagedCopy.realmSet$uom(realmSource.realmGet$uom());
        unmanagedCopy.realmSet$stockTaker(realmSource.realmGet$stockTaker());

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every value of newObject, tagId
     * included. It fills an OsObjectBuilder and calls updateExistingTopLevelObject. realmObject
     * itself is returned; it wraps that row, so it reads the new values.
     */
    static PrintedStockTakeItems update(Realm realm, PrintedStockTakeItemsColumnInfo columnInfo, PrintedStockTakeItems realmObject, PrintedStockTakeItems newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_rennero_stockmanagement_model_PrintedStockTakeItemsRealmProxyInterface realmObjectTarget = (com_rennero_stockmanagement_model_PrintedStockTakeItemsRealmProxyInterface) realmObject;
        com_rennero_stockmanagement_model_PrintedStockTakeItemsRealmProxyInterface realmObjectSource = (com_rennero_stockmanagement_model_PrintedStockTakeItemsRealmProxyInterface) newObject;
        Table table = realm.getTable(PrintedStockTakeItems.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // tagId is the value copyOrUpdate used to find realmObject, so the key column receives the
        // value it already holds.
        builder.addInteger(columnInfo.tagIdColKey, realmObjectSource.realmGet$tagId());
        builder.addString(columnInfo.itemAliasColKey, realmObjectSource.realmGet$itemAlias());
        builder.addString(columnInfo.itemNameColKey, realmObjectSource.realmGet$itemName());
        builder.addString(columnInfo.rackNameColKey, realmObjectSource.realmGet$rackName());
        builder.addDouble(columnInfo.quantityColKey, realmObjectSource.realmGet$quantity());
        builder.addString(columnInfo.uomColKey, realmObjectSource.realmGet$uom());
        builder.addString(columnInfo.stockTakerColKey, realmObjectSource.realmGet$stockTaker());
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PrintedStockTakeItems = proxy[");
        stringBuilder.append("{tagId:");
        stringBuilder.append(realmGet$tagId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemAlias:");
        stringBuilder.append(realmGet$itemAlias());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemName:");
        stringBuilder.append(realmGet$itemName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rackName:");
        stringBuilder.append(realmGet$rackName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{quantity:");
        stringBuilder.append(realmGet$quantity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uom:");
        stringBuilder.append(realmGet$uom());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stockTaker:");
        stringBuilder.append(realmGet$stockTaker());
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
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_rennero_stockmanagement_model_PrintedStockTakeItemsRealmProxy aPrintedStockTakeItems = (com_rennero_stockmanagement_model_PrintedStockTakeItemsRealmProxy)o;

        final BaseRealm otherRealm = aPrintedStockTakeItems.proxyState.getRealm$realm();
        BaseRealm realm = proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Version IDs are compared for live realms too, so two live instances of the same file at
        // different versions compare unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPrintedStockTakeItems.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The object key identifies the row within its table, so matching table names alone is not
        // enough.
        if (proxyState.getRow$realm().getObjectKey() != aPrintedStockTakeItems.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
