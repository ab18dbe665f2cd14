/*
 * Stores SupplierDetails objects in Realm. Each instance of the class below is a proxy bound to
 * one table row, and its realmGet$ and realmSet$ accessors read and write eight columns through
 * column keys that SupplierDetailsColumnInfo resolves from the live schema. Static helpers bring
 * data in from a JSONObject, from a streaming JsonReader, or from plain objects (copy,
 * copyOrUpdate, insert, insertOrUpdate), all keyed by the supplierCode primary key.
 * createDetachedCopy takes data back out into an unmanaged object. A proxy can only be built after
 * the thread-local BaseRealm.objectContext is filled with a Realm, a row and column info, and that
 * context is cleared right afterwards.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.rennero.stockmanagement.model.SupplierDetails;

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
 * The class extends the model so a proxy can stand in wherever a SupplierDetails is expected. Its
 * fields columnInfo and proxyState stay null until realm$injectObjectContext fills them, and every
 * accessor below depends on both being set.
 */
@SuppressWarnings("all")
public class com_rennero_stockmanagement_model_SupplierDetailsRealmProxy extends SupplierDetails
    implements RealmObjectProxy, com_rennero_stockmanagement_model_SupplierDetailsRealmProxyInterface {

    /**
     * Holds the native column keys for this table as resolved against the schema of the opened
     * file, so the accessors never depend on column positions fixed ahead of time.
     */
    static final class SupplierDetailsColumnInfo extends ColumnInfo {
        /**
         * Each field here is a column key, not an index or a value. A new persisted field needs a
         * key here, a line in the schema constructor, a line in copy(ColumnInfo, ColumnInfo) and a
         * property in createExpectedObjectSchemaInfo.
         */
        long supplierCodeColKey;
        long supplierNameColKey;
        long supplybasedOnColKey;
        long purchaseFormulaColKey;
        long locationColKey;
        long poExpDateNdaysColKey;
        long purchasePricePolicyColKey;
        long stateCodeColKey;

        SupplierDetailsColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 8 matches the eight columns registered below.
            super(8);
            // Looks the class up under the name "SupplierDetails", which has to agree with the
            // name used in createExpectedObjectSchemaInfo, getSimpleClassName and ClassNameHelper.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SupplierDetails");
            // addColumnDetails takes the Java field name and the stored column name, which are
            // identical here. It returns the key that every getter and setter uses for that
            // column.
            this.supplierCodeColKey = addColumnDetails("supplierCode", "supplierCode", objectSchemaInfo);
            this.supplierNameColKey = addColumnDetails("supplierName", "supplierName", objectSchemaInfo);
            this.supplybasedOnColKey = addColumnDetails("supplybasedOn", "supplybasedOn", objectSchemaInfo);
            this.purchaseFormulaColKey = addColumnDetails("purchaseFormula", "purchaseFormula", objectSchemaInfo);
            this.locationColKey = addColumnDetails("location", "location", objectSchemaInfo);
            this.poExpDateNdaysColKey = addColumnDetails("poExpDateNdays", "poExpDateNdays", objectSchemaInfo);
            this.purchasePricePolicyColKey = addColumnDetails("purchasePricePolicy", "purchasePricePolicy", objectSchemaInfo);
            this.stateCodeColKey = addColumnDetails("stateCode", "stateCode", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base class receives src and the mutable
         * flag, and copy(src, this) then transfers the eight keys from src.
         */
        SupplierDetailsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Produces a new column info carrying the same keys, passing the mutable flag through to
         * the copy constructor.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new SupplierDetailsColumnInfo(this, mutable);
        }

        /**
         * Copies every column key from src to dst. Both arguments must really be
         * SupplierDetailsColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SupplierDetailsColumnInfo src = (SupplierDetailsColumnInfo) rawSrc;
            final SupplierDetailsColumnInfo dst = (SupplierDetailsColumnInfo) rawDst;
            dst.supplierCodeColKey = src.supplierCodeColKey;
            dst.supplierNameColKey = src.supplierNameColKey;
            dst.supplybasedOnColKey = src.supplybasedOnColKey;
            dst.purchaseFormulaColKey = src.purchaseFormulaColKey;
            dst.locationColKey = src.locationColKey;
            dst.poExpDateNdaysColKey = src.poExpDateNdaysColKey;
            dst.purchasePricePolicyColKey = src.purchasePricePolicyColKey;
            dst.stateCodeColKey = src.stateCodeColKey;
        }
    }

    /**
     * Passed as the first argument to the class builder and to every property definition in
     * createExpectedObjectSchemaInfo.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is loaded, and then handed out unchanged by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Both fields are assigned only in realm$injectObjectContext. Before that runs, any accessor
     * call would throw NullPointerException.
     */
    private SupplierDetailsColumnInfo columnInfo;
    private ProxyState<SupplierDetails> proxyState;

    /**
     * Callers fill BaseRealm.objectContext before constructing, and proxyState must already be set
     * from it by the time this body runs, because it is dereferenced here. Until
     * setConstructionFinished is called, the setters treat writes as construction-time writes.
     */
    com_rennero_stockmanagement_model_SupplierDetailsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the Realm, row, column info, default-value flag and excluded fields held
     * in the thread-local object context. The early return keeps a proxy bound to its first row if
     * this is called again, so a later context cannot rebind it.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast requires that the context was filled with this class's column info, as every
        // caller in this class does.
        this.columnInfo = (SupplierDetailsColumnInfo) context.getColumnInfo();

        this.proxyState = new ProxyState<SupplierDetails>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether setter calls made during construction reach the row.
        // newProxyInstance and the lookups in copyOrUpdate and createOrUpdateUsingJsonObject all
        // pass false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key column. checkIfValid runs first so that an unusable Realm (closed, or
     * used from the wrong thread) fails before any native read.
     */
    @SuppressWarnings("cast")
    public long realmGet$supplierCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.supplierCodeColKey);
    }

    /**
     * The primary key is written only when the row is created, by createObjectInternal,
     * createRowWithPrimaryKey or OsObjectBuilder. So a call during construction does nothing, and
     * any later call throws RealmException once the Realm has passed its validity check.
     */
    public void realmSet$supplierCode(long value) {
        if (proxyState.isUnderConstruction()) {
            // primary key can only be set once
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'supplierCode' cannot be changed after object was created.");
    }

    /**
     * supplierName is declared required in createExpectedObjectSchemaInfo, and its setters refuse
     * null, so the stored string is returned as is.
     */
    @SuppressWarnings("cast")
    public String realmGet$supplierName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.supplierNameColKey);
    }

    /**
     * Setter for a required string. Null is rejected with IllegalArgumentException in both
     * branches, before anything is written.
     */
    public void realmSet$supplierName(String value) {
        if (proxyState.isUnderConstruction()) {
            // During construction a value is written only if the context accepts defaults. With
            // acceptDefaultValue false, as in newProxyInstance, the call returns and the stored
            // value is kept.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'supplierName' to null.");
            }
            // Writes through the table with a final true, which flags the value as a default. The
            // ordinary path below writes through the row without that flag.
            row$realm.getTable().setString(columnInfo.supplierNameColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        // Once construction is finished, the Realm must still be valid before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'supplierName' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.supplierNameColKey, value);
    }

    /**
     * The value is stored as a 64-bit integer and narrowed to int. A stored 4294967297 would come
     * back as 1, because the cast keeps only the low 32 bits.
     */
    @SuppressWarnings("cast")
    public int realmGet$supplybasedOn() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.supplybasedOnColKey);
    }

    /**
     * Int setters widen the value to long for storage, so every int round-trips unchanged. There
     * is no null case because the parameter is primitive.
     */
    public void realmSet$supplybasedOn(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.supplybasedOnColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.supplybasedOnColKey, value);
    }

    /**
     * Same narrowing read as supplybasedOn: a 64-bit column returned as int.
     */
    @SuppressWarnings("cast")
    public int realmGet$purchaseFormula() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.purchaseFormulaColKey);
    }

    /**
     * Same construction rules as the other setters. During construction the value is written as a
     * default only when the context accepts defaults.
     */
    public void realmSet$purchaseFormula(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.purchaseFormulaColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.purchaseFormulaColKey, value);
    }

    /**
     * location is an optional column, so this getter may return null.
     */
    @SuppressWarnings("cast")
    public String realmGet$location() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.locationColKey);
    }

    /**
     * Setter for an optional string. Null is stored with setNull rather than rejected, both during
     * construction and after it.
     */
    public void realmSet$location(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.locationColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.locationColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.locationColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.locationColKey, value);
    }

    /**
     * Narrowing read of a required integer column, as for supplybasedOn.
     */
    @SuppressWarnings("cast")
    public int realmGet$poExpDateNdays() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.poExpDateNdaysColKey);
    }

    /**
     * Writes the int widened to long. During construction it is written only when defaults are
     * accepted.
     */
    public void realmSet$poExpDateNdays(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.poExpDateNdaysColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.poExpDateNdaysColKey, value);
    }

    /**
     * purchasePricePolicy is an optional integer column. isNull is checked first because getLong
     * alone cannot represent a missing value. A present value is narrowed to int and boxed into an
     * Integer.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$purchasePricePolicy() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.purchasePricePolicyColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.purchasePricePolicyColKey);
    }

    /**
     * Null clears the column. Otherwise value.longValue() widens the Integer, so 5 is stored as
     * 5L.
     */
    public void realmSet$purchasePricePolicy(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.purchasePricePolicyColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setLong(columnInfo.purchasePricePolicyColKey, row$realm.getObjectKey(), value.longValue(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.purchasePricePolicyColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.purchasePricePolicyColKey, value.longValue());
    }

    /**
     * Boxed Long version of the optional-integer pattern. The cast to long does not narrow, so the
     * full 64-bit value comes back.
     */
    @SuppressWarnings("cast")
    public Long realmGet$stateCode() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.stateCodeColKey)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.stateCodeColKey);
    }

    /**
     * Null goes to setNull and any other value is stored as is, with the same construction-time
     * rules as the other setters.
     */
    public void realmSet$stateCode(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.stateCodeColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setLong(columnInfo.stateCodeColKey, row$realm.getObjectKey(), value.longValue(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.stateCodeColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.stateCodeColKey, value.longValue());
    }

    /**
     * Describes the table this class expects: its name and the type and flags of each of the eight
     * columns, in the same order as the column keys above.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the class under its internal name, not embedded, with room for 8 persisted
        // properties and 0 computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "SupplierDetails", false, 8, 0);
        // The three booleans on each property mean primary key, indexed and required. Only
        // supplierCode is the primary key and nothing is indexed. location, purchasePricePolicy
        // and stateCode are the only optional columns, which matches the setters that accept null.
        builder.addPersistedProperty(NO_ALIAS, "supplierCode", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty(NO_ALIAS, "supplierName", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "supplybasedOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "purchaseFormula", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "location", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "poExpDateNdays", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "purchasePricePolicy", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "stateCode", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    /**
     * Returns the single instance built at class load, so every caller shares it.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the given schema. The constructor looks the class up by name in
     * schemaInfo.
     */
    public static SupplierDetailsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SupplierDetailsColumnInfo(schemaInfo);
    }

    /**
     * Has to stay equal to the internal name used in the schema builder and in
     * SupplierDetailsColumnInfo.
     */
    public static String getSimpleClassName() {
        return "SupplierDetails";
    }

    /**
     * Exposes the same internal name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "SupplierDetails";
    }

    /**
     * Writes one JSON object into the Realm. With update true, an existing row whose supplierCode
     * matches is reused. Otherwise a new object is created with the JSON's primary key, and a
     * missing supplierCode key throws. After that, only keys present in the JSON are applied, so
     * on an update any absent key keeps its stored value.
     */
    public static SupplierDetails createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No fields are excluded, so every recognised key found below is applied.
        final List<String> excludeFields = Collections.<String> emptyList();
        com_rennero_stockmanagement_model_SupplierDetailsRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(SupplierDetails.class);
            SupplierDetailsColumnInfo columnInfo = (SupplierDetailsColumnInfo) realm.getSchema().getColumnInfo(SupplierDetails.class);
            long pkColumnKey = columnInfo.supplierCodeColKey;
            long rowIndex = Table.NO_MATCH;
            // A JSON null for the key skips the lookup, so rowIndex stays NO_MATCH and a new
            // object is created below.
            if (!json.isNull("supplierCode")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("supplierCode"));
            }
            // A found row is wrapped with acceptDefaultValue false, so building the proxy leaves
            // the stored values untouched.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(SupplierDetails.class), false, Collections.<String> emptyList());
                    obj = new com_rennero_stockmanagement_model_SupplierDetailsRealmProxy();
                } finally {
                    // Cleared in finally, so a failed construction cannot leave this row in the
                    // thread-local context for the next proxy built on this thread.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. The primary key is handed straight to
        // createObjectInternal, because the setter for it refuses any later write.
        if (obj == null) {
            if (json.has("supplierCode")) {
                if (json.isNull("supplierCode")) {
                    obj = (com_rennero_stockmanagement_model_SupplierDetailsRealmProxy) realm.createObjectInternal(SupplierDetails.class, null, true, excludeFields);
                } else {
                    obj = (com_rennero_stockmanagement_model_SupplierDetailsRealmProxy) realm.createObjectInternal(SupplierDetails.class, json.getLong("supplierCode"), true, excludeFields);
                }
            } else {
                // Without a supplierCode key no object can be created, so the import stops before
                // any field is set.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'supplierCode'.");
            }
        }

        // A JSON null here is passed to the setter, which throws IllegalArgumentException because
        // supplierName is required.
        if (json.has("supplierName")) {
            if (json.isNull("supplierName")) {
                ((com_rennero_stockmanagement_model_SupplierDetailsRealmProxyInterface) obj).realmSet$supplierName(null);
            } else {
                ((com_rennero_stockmanagement_model_SupplierDetailsRealmProxyInterface) obj).realmSet$supplierName((String) json.getString("supplierName"));
            }
        }
        // Required int fields reject JSON null before touching the object. getInt throws
        // JSONException when the value cannot be read as an int.
        if (json.has("supplybasedOn")) {
            if (json.isNull("supplybasedOn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'supplybasedOn' to null.");
            } else {
                ((com_rennero_stockmanagement_model_SupplierDetailsRealmProxyInterface) obj).realmSet$supplybasedOn((int) json.getInt("supplybasedOn"));
            }
        }
        // Same rule as supplybasedOn: a null throws, and any other value is read with getInt.
        if (json.has("purchaseFormula")) {
            if (json.isNull("purchaseFormula")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'purchaseFormula' to null.");
            } else {
                ((com_rennero_stockmanagement_model_SupplierDetailsRealmProxyInterface) obj).realmSet$purchaseFormula((int) json.getInt("purchaseFormula"));
            }
        }
        // location is optional, so a JSON null is stored as null instead of raising an error.
        if (json.has("location")) {
            if (json.isNull("location")) {
                ((com_rennero_stockmanagement_model_SupplierDetailsRealmProxyInterface) obj).realmSet$location(null);
            } else {
                ((com_rennero_stockmanagement_model_SupplierDetailsRealmProxyInterface) obj).realmSet$location((String) json.getString("location"));
            }
        }
        // Required like the other int columns, so a JSON null is refused.
        if (json.has("poExpDateNdays")) {
            if (json.isNull("poExpDateNdays")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'poExpDateNdays' to null.");
            } else {
                ((com_rennero_stockmanagement_model_SupplierDetailsRealmProxyInterface) obj).realmSet$poExpDateNdays((int) json.getInt("poExpDateNdays"));
            }
        }
        // Optional integer: a JSON null clears the column, and any other value from getInt is
        // boxed to Integer for the setter.
        if (json.has("purchasePricePolicy")) {
            if (json.isNull("purchasePricePolicy")) {
                ((com_rennero_stockmanagement_model_SupplierDetailsRealmProxyInterface) obj).realmSet$purchasePricePolicy(null);
            } else {
                ((com_rennero_stockmanagement_model_SupplierDetailsRealmProxyInterface) obj).realmSet$purchasePricePolicy((int) json.getInt("purchasePricePolicy"));
            }
        }
        // Optional Long: a JSON null clears the column, and any other value is read with getLong
        // so the full 64-bit range is kept.
        if (json.has("stateCode")) {
            if (json.isNull("stateCode")) {
                ((com_rennero_stockmanagement_model_SupplierDetailsRealmProxyInterface) obj).realmSet$stateCode(null);
            } else {
                ((com_rennero_stockmanagement_model_SupplierDetailsRealmProxyInterface) obj).realmSet$stateCode((long) json.getLong("stateCode"));
            }
        }
        // The returned proxy is managed. Fields missing from the JSON were not touched.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged SupplierDetails, field by field in
     * whatever order the stream gives. It then requires a supplierCode and hands the object to
     * copyToRealmOrUpdate, so a single call either creates a row or overwrites the row with the
     * same key.
     */
    @SuppressWarnings("cast")
    public static SupplierDetails createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Fields are collected on a plain SupplierDetails first, so the setter calls go to the
        // model class's own methods rather than this proxy's. Nothing reaches the Realm until the
        // whole object has been read.
        SupplierDetails obj = new SupplierDetails();
        // Tracks whether the primary key appeared anywhere in the object, because the fields can
        // arrive in any order.
        boolean hasSupplierCode = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("supplierCode")) {
                // skipValue consumes the null token before throwing, so the reader is left past
                // the value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'supplierCode' to null.");
                } else {
                    ((com_rennero_stockmanagement_model_SupplierDetailsRealmProxyInterface) obj).realmSet$supplierCode((long) reader.nextLong());
                }
                // A stream without this key is rejected only after the whole object has been
                // consumed.
                hasSupplierCode = true;
            } else if (name.equals("supplierName")) {
                // A null supplierName is consumed and passed on as null to the unmanaged object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_rennero_stockmanagement_model_SupplierDetailsRealmProxyInterface) obj).realmSet$supplierName(null);
                } else {
                    ((com_rennero_stockmanagement_model_SupplierDetailsRealmProxyInterface) obj).realmSet$supplierName((String) reader.nextString());
                }
            } else if (name.equals("supplybasedOn")) {
                // Required int: null throws. JsonReader.nextInt throws NumberFormatException when
                // the token cannot be read as an int.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'supplybasedOn' to null.");
                } else {
                    ((com_rennero_stockmanagement_model_SupplierDetailsRealmProxyInterface) obj).realmSet$supplybasedOn((int) reader.nextInt());
                }
            } else if (name.equals("purchaseFormula")) {
                // Same handling as supplybasedOn.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'purchaseFormula' to null.");
                } else {
                    ((com_rennero_stockmanagement_model_SupplierDetailsRealmProxyInterface) obj).realmSet$purchaseFormula((int) reader.nextInt());
                }
            } else if (name.equals("location")) {
                // Optional string: the null token is consumed and null is set.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_rennero_stockmanagement_model_SupplierDetailsRealmProxyInterface) obj).realmSet$location(null);
                } else {
                    ((com_rennero_stockmanagement_model_SupplierDetailsRealmProxyInterface) obj).realmSet$location((String) reader.nextString());
                }
            } else if (name.equals("poExpDateNdays")) {
                // Required int, handled like supplybasedOn.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'poExpDateNdays' to null.");
                } else {
                    ((com_rennero_stockmanagement_model_SupplierDetailsRealmProxyInterface) obj).realmSet$poExpDateNdays((int) reader.nextInt());
                }
            } else if (name.equals("purchasePricePolicy")) {
                // Optional integer: the null token is consumed and the field is set to null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_rennero_stockmanagement_model_SupplierDetailsRealmProxyInterface) obj).realmSet$purchasePricePolicy(null);
                } else {
                    ((com_rennero_stockmanagement_model_SupplierDetailsRealmProxyInterface) obj).realmSet$purchasePricePolicy((int) reader.nextInt());
                }
            } else if (name.equals("stateCode")) {
                // Optional Long: read with nextLong so the value is not narrowed.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_rennero_stockmanagement_model_SupplierDetailsRealmProxyInterface) obj).realmSet$stateCode(null);
                } else {
                    ((com_rennero_stockmanagement_model_SupplierDetailsRealmProxyInterface) obj).realmSet$stateCode((long) reader.nextLong());
                }
            } else {
                // Unknown names are skipped, nested objects and arrays included, so extra keys in
                // the JSON do not fail the import.
                reader.skipValue();
            }
        }
        // Closes the object. A malformed stream throws here, before any write happens.
        reader.endObject();
        if (!hasSupplierCode) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'supplierCode'.");
        }
        // This is always an upsert. An existing row with the same supplierCode is overwritten
        // rather than rejected.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy by filling the object context, constructing the proxy
     * and clearing the context again.
     */
    static com_rennero_stockmanagement_model_SupplierDetailsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue false turns setter calls made during construction into no-ops, so the
        // row's stored values survive.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(SupplierDetails.class), false, Collections.<String>emptyList());
        io.realm.com_rennero_stockmanagement_model_SupplierDetailsRealmProxy obj = new io.realm.com_rennero_stockmanagement_model_SupplierDetailsRealmProxy();
        // Cleared so that the next proxy constructed on this thread does not pick up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed SupplierDetails for object. An object already managed by this same file is
     * returned as is, and one already copied during this operation comes from the cache.
     * Otherwise, with update true, a row with the same supplierCode is overwritten through
     * update(). With no such row, or with update false, copy() creates a new row.
     */
    public static SupplierDetails copyOrUpdate(Realm realm, SupplierDetailsColumnInfo columnInfo, SupplierDetails object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and always go through the copy path.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Objects from a Realm on another thread are refused, so copying one across
                // threads is not allowed.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The object already lives in this Realm file, so there is nothing to copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the managed objects made earlier in the same operation,
        // so repeated references resolve to one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SupplierDetails) cachedRealmObject;
        }

        com_rennero_stockmanagement_model_SupplierDetailsRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(SupplierDetails.class);
            long pkColumnKey = columnInfo.supplierCodeColKey;
            // Looks up the target row by the source's primary key. For supplierCode 42 with a row
            // keyed 42, the code goes on to update(). With no match, update is set to false and
            // copy() creates a new row.
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_rennero_stockmanagement_model_SupplierDetailsRealmProxyInterface) object).realmGet$supplierCode());
            if (rowIndex == Table.NO_MATCH) {
                update = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    obj = new io.realm.com_rennero_stockmanagement_model_SupplierDetailsRealmProxy();
                    // Cached before update() runs, so the mapping is already in place for the rest
                    // of the operation.
                    cache.put(object, (RealmObjectProxy) obj);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // The update flag, possibly cleared above, picks the path. copy() receives it unchanged.
        return (update) ? update(realm, columnInfo, obj, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding all eight of newObject's values, primary key included, and returns
     * a proxy for it. A source already copied in this operation returns the cached proxy instead.
     */
    public static SupplierDetails copy(Realm realm, SupplierDetailsColumnInfo columnInfo, SupplierDetails newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SupplierDetails) cachedRealmObject;
        }

        com_rennero_stockmanagement_model_SupplierDetailsRealmProxyInterface realmObjectSource = (com_rennero_stockmanagement_model_SupplierDetailsRealmProxyInterface) newObject;

        Table table = realm.getTable(SupplierDetails.class);
        // OsObjectBuilder collects every value and creates the row in one step. flags carries the
        // caller's import options into that write.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addInteger(columnInfo.supplierCodeColKey, realmObjectSource.realmGet$supplierCode());
        builder.addString(columnInfo.supplierNameColKey, realmObjectSource.realmGet$supplierName());
        builder.addInteger(columnInfo.supplybasedOnColKey, realmObjectSource.realmGet$supplybasedOn());
        builder.addInteger(columnInfo.purchaseFormulaColKey, realmObjectSource.realmGet$purchaseFormula());
        // Optional values, null included, pass straight to the builder.
        builder.addString(columnInfo.locationColKey, realmObjectSource.realmGet$location());
        builder.addInteger(columnInfo.poExpDateNdaysColKey, realmObjectSource.realmGet$poExpDateNdays());
        builder.addInteger(columnInfo.purchasePricePolicyColKey, realmObjectSource.realmGet$purchasePricePolicy());
        builder.addInteger(columnInfo.stateCodeColKey, realmObjectSource.realmGet$stateCode());

        // The new row is wrapped through newProxyInstance, which ignores construction-time
        // defaults, so the proxy shows exactly what the builder wrote.
        com_rennero_stockmanagement_model_SupplierDetailsRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Recorded so that later references to the same source in this operation reuse this proxy.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Inserts one object and returns the key of its row, without building a proxy. An object
     * already managed by this file only returns its existing key. An existing row with the same
     * supplierCode is reported as a duplicate rather than overwritten.
     */
    public static long insert(Realm realm, SupplierDetails object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An object already stored in this file is not inserted again, and its row key is
            // returned.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(SupplierDetails.class);
        long tableNativePtr = table.getNativePtr();
        SupplierDetailsColumnInfo columnInfo = (SupplierDetailsColumnInfo) realm.getSchema().getColumnInfo(SupplierDetails.class);
        long pkColumnKey = columnInfo.supplierCodeColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_rennero_stockmanagement_model_SupplierDetailsRealmProxyInterface) object).realmGet$supplierCode();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_rennero_stockmanagement_model_SupplierDetailsRealmProxyInterface) object).realmGet$supplierCode());
        }
        // insert never overwrites. A matching primary key goes to
        // throwDuplicatePrimaryKeyException, so inserting a second supplier with code 7 fails.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_rennero_stockmanagement_model_SupplierDetailsRealmProxyInterface) object).realmGet$supplierCode());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Maps the source object to its row key for the caller's later use.
        cache.put(object, rowIndex);
        // Null optional values are skipped rather than written, so the new row keeps the values it
        // was created with. The final false on each native write marks it as not a default.
        String realmGet$supplierName = ((com_rennero_stockmanagement_model_SupplierDetailsRealmProxyInterface) object).realmGet$supplierName();
        if (realmGet$supplierName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.supplierNameColKey, rowIndex, realmGet$supplierName, false);
        }
        // Primitive int fields are always written, widened to long.
        Table.nativeSetLong(tableNativePtr, columnInfo.supplybasedOnColKey, rowIndex, ((com_rennero_stockmanagement_model_SupplierDetailsRealmProxyInterface) object).realmGet$supplybasedOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.purchaseFormulaColKey, rowIndex, ((com_rennero_stockmanagement_model_SupplierDetailsRealmProxyInterface) object).realmGet$purchaseFormula(), false);
        String realmGet$location = ((com_rennero_stockmanagement_model_SupplierDetailsRealmProxyInterface) object).realmGet$location();
        if (realmGet$location != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.locationColKey, rowIndex, realmGet$location, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.poExpDateNdaysColKey, rowIndex, ((com_rennero_stockmanagement_model_SupplierDetailsRealmProxyInterface) object).realmGet$poExpDateNdays(), false);
        // Both Integer and Long results are read as Number so that longValue() can serve both.
        Number realmGet$purchasePricePolicy = ((com_rennero_stockmanagement_model_SupplierDetailsRealmProxyInterface) object).realmGet$purchasePricePolicy();
        if (realmGet$purchasePricePolicy != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.purchasePricePolicyColKey, rowIndex, realmGet$purchasePricePolicy.longValue(), false);
        }
        Number realmGet$stateCode = ((com_rennero_stockmanagement_model_SupplierDetailsRealmProxyInterface) object).realmGet$stateCode();
        if (realmGet$stateCode != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.stateCodeColKey, rowIndex, realmGet$stateCode.longValue(), false);
        }
        // The value returned is the one stored in cache for this object.
        return rowIndex;
    }

    /**
     * Batch form of insert. It walks the iterator once with the table, native pointer and column
     * info fetched up front, and it follows the same duplicate-key rule for each object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(SupplierDetails.class);
        long tableNativePtr = table.getNativePtr();
        SupplierDetailsColumnInfo columnInfo = (SupplierDetailsColumnInfo) realm.getSchema().getColumnInfo(SupplierDetails.class);
        long pkColumnKey = columnInfo.supplierCodeColKey;
        SupplierDetails object = null;
        while (objects.hasNext()) {
            object = (SupplierDetails) objects.next();
            // Objects already in the cache, for example ones listed twice, are written only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object from this file is only recorded with its existing row
                        // key, and nothing is written for it.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_rennero_stockmanagement_model_SupplierDetailsRealmProxyInterface) object).realmGet$supplierCode();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_rennero_stockmanagement_model_SupplierDetailsRealmProxyInterface) object).realmGet$supplierCode());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_rennero_stockmanagement_model_SupplierDetailsRealmProxyInterface) object).realmGet$supplierCode());
                } else {
                    // Two distinct objects with the same supplierCode in one batch fail on the
                    // second one, because the first has already created the row.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached before the field writes, as in the single-object insert.
                cache.put(object, rowIndex);
                String realmGet$supplierName = ((com_rennero_stockmanagement_model_SupplierDetailsRealmProxyInterface) object).realmGet$supplierName();
                if (realmGet$supplierName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.supplierNameColKey, rowIndex, realmGet$supplierName, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.supplybasedOnColKey, rowIndex, ((com_rennero_stockmanagement_model_SupplierDetailsRealmProxyInterface) object).realmGet$supplybasedOn(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.purchaseFormulaColKey, rowIndex, ((com_rennero_stockmanagement_model_SupplierDetailsRealmProxyInterface) object).realmGet$purchaseFormula(), false);
                String realmGet$location = ((com_rennero_stockmanagement_model_SupplierDetailsRealmProxyInterface) object).realmGet$location();
                if (realmGet$location != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.locationColKey, rowIndex, realmGet$location, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.poExpDateNdaysColKey, rowIndex, ((com_rennero_stockmanagement_model_SupplierDetailsRealmProxyInterface) object).realmGet$poExpDateNdays(), false);
                Number realmGet$purchasePricePolicy = ((com_rennero_stockmanagement_model_SupplierDetailsRealmProxyInterface) object).realmGet$purchasePricePolicy();
                if (realmGet$purchasePricePolicy != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.purchasePricePolicyColKey, rowIndex, realmGet$purchasePricePolicy.longValue(), false);
                }
                Number realmGet$stateCode = ((com_rennero_stockmanagement_model_SupplierDetailsRealmProxyInterface) object).realmGet$stateCode();
                if (realmGet$stateCode != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.stateCodeColKey, rowIndex, realmGet$stateCode.longValue(), false);
                }
            }
        }
    }

    /**
     * Inserts or overwrites one object by supplierCode and returns its row key. Unlike insert,
     * every column is written, nulls included, so an existing row ends up matching the object
     * exactly.
     */
    public static long insertOrUpdate(Realm realm, SupplierDetails object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An object already managed by this file is left as it is, and its key is returned.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(SupplierDetails.class);
        long tableNativePtr = table.getNativePtr();
        SupplierDetailsColumnInfo columnInfo = (SupplierDetailsColumnInfo) realm.getSchema().getColumnInfo(SupplierDetails.class);
        long pkColumnKey = columnInfo.supplierCodeColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_rennero_stockmanagement_model_SupplierDetailsRealmProxyInterface) object).realmGet$supplierCode();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_rennero_stockmanagement_model_SupplierDetailsRealmProxyInterface) object).realmGet$supplierCode());
        }
        // A matching row is reused and overwritten instead of raising a duplicate error.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_rennero_stockmanagement_model_SupplierDetailsRealmProxyInterface) object).realmGet$supplierCode());
        }
        // The row key is recorded for the caller before the columns are written.
        cache.put(object, rowIndex);
        String realmGet$supplierName = ((com_rennero_stockmanagement_model_SupplierDetailsRealmProxyInterface) object).realmGet$supplierName();
        if (realmGet$supplierName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.supplierNameColKey, rowIndex, realmGet$supplierName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.supplierNameColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.supplybasedOnColKey, rowIndex, ((com_rennero_stockmanagement_model_SupplierDetailsRealmProxyInterface) object).realmGet$supplybasedOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.purchaseFormulaColKey, rowIndex, ((com_rennero_stockmanagement_model_SupplierDetailsRealmProxyInterface) object).realmGet$purchaseFormula(), false);
        // Null is written explicitly for optional fields here, so an update clears an old value. A
        // stored location of "A" becomes null when the object's location is null.
        String realmGet$location = ((com_rennero_stockmanagement_model_SupplierDetailsRealmProxyInterface) object).realmGet$location();
        if (realmGet$location != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.locationColKey, rowIndex, realmGet$location, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.locationColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.poExpDateNdaysColKey, rowIndex, ((com_rennero_stockmanagement_model_SupplierDetailsRealmProxyInterface) object).realmGet$poExpDateNdays(), false);
        // The optional numbers follow the same rule: null clears the column, and any other value
        // is stored via longValue().
        Number realmGet$purchasePricePolicy = ((com_rennero_stockmanagement_model_SupplierDetailsRealmProxyInterface) object).realmGet$purchasePricePolicy();
        if (realmGet$purchasePricePolicy != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.purchasePricePolicyColKey, rowIndex, realmGet$purchasePricePolicy.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.purchasePricePolicyColKey, rowIndex, false);
        }
        Number realmGet$stateCode = ((com_rennero_stockmanagement_model_SupplierDetailsRealmProxyInterface) object).realmGet$stateCode();
        if (realmGet$stateCode != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.stateCodeColKey, rowIndex, realmGet$stateCode.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.stateCodeColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. It uses a shared setup for the whole iterator and skips
     * objects already present in cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(SupplierDetails.class);
        long tableNativePtr = table.getNativePtr();
        SupplierDetailsColumnInfo columnInfo = (SupplierDetailsColumnInfo) realm.getSchema().getColumnInfo(SupplierDetails.class);
        long pkColumnKey = columnInfo.supplierCodeColKey;
        SupplierDetails object = null;
        while (objects.hasNext()) {
            object = (SupplierDetails) objects.next();
            // An object is processed only the first time it appears in cache, so repeats in the
            // iterator are written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object from this file only has its existing key recorded.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_rennero_stockmanagement_model_SupplierDetailsRealmProxyInterface) object).realmGet$supplierCode();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_rennero_stockmanagement_model_SupplierDetailsRealmProxyInterface) object).realmGet$supplierCode());
                }
                // No duplicate check here: a matching row is simply overwritten by the writes
                // below.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_rennero_stockmanagement_model_SupplierDetailsRealmProxyInterface) object).realmGet$supplierCode());
                }
                cache.put(object, rowIndex);
                // Each column is written unconditionally, with setNull for null values, so the row
                // mirrors the object after the call.
                String realmGet$supplierName = ((com_rennero_stockmanagement_model_SupplierDetailsRealmProxyInterface) object).realmGet$supplierName();
                if (realmGet$supplierName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.supplierNameColKey, rowIndex, realmGet$supplierName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.supplierNameColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.supplybasedOnColKey, rowIndex, ((com_rennero_stockmanagement_model_SupplierDetailsRealmProxyInterface) object).realmGet$supplybasedOn(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.purchaseFormulaColKey, rowIndex, ((com_rennero_stockmanagement_model_SupplierDetailsRealmProxyInterface) object).realmGet$purchaseFormula(), false);
                String realmGet$location = ((com_rennero_stockmanagement_model_SupplierDetailsRealmProxyInterface) object).realmGet$location();
                if (realmGet$location != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.locationColKey, rowIndex, realmGet$location, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.locationColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.poExpDateNdaysColKey, rowIndex, ((com_rennero_stockmanagement_model_SupplierDetailsRealmProxyInterface) object).realmGet$poExpDateNdays(), false);
                Number realmGet$purchasePricePolicy = ((com_rennero_stockmanagement_model_SupplierDetailsRealmProxyInterface) object).realmGet$purchasePricePolicy();
                if (realmGet$purchasePricePolicy != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.purchasePricePolicyColKey, rowIndex, realmGet$purchasePricePolicy.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.purchasePricePolicyColKey, rowIndex, false);
                }
                Number realmGet$stateCode = ((com_rennero_stockmanagement_model_SupplierDetailsRealmProxyInterface) object).realmGet$stateCode();
                if (realmGet$stateCode != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.stateCodeColKey, rowIndex, realmGet$stateCode.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.stateCodeColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged SupplierDetails holding realmObject's current values. The cache records
     * each copy with the smallest depth at which it was reached, so repeated encounters reuse the
     * copy unless they come closer to the root.
     */
    public static SupplierDetails createDetachedCopy(SupplierDetails realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Nothing is copied beyond maxDepth or for a null source. With maxDepth 0, only a call at
        // depth 0 yields a copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SupplierDetails unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SupplierDetails();
            // A first encounter registers the new copy at the current depth before its fields are
            // filled.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Reached at the same depth or deeper than before, so the earlier copy already
                // covers this encounter.
                return (SupplierDetails) cachedObject.object;
            }
            unmanagedObject = (SupplierDetails) cachedObject.object;
            // Reached closer to the root than before, so the existing copy is refilled and its
            // recorded depth is lowered.
            cachedObject.minDepth = currentDepth;
        }
        com_rennero_stockmanagement_model_SupplierDetailsRealmProxyInterface unmanagedCopy = (com_rennero_stockmanagement_model_SupplierDetailsRealmProxyInterface) unmanagedObject;
        com_rennero_stockmanagement_model_SupplierDetailsRealmProxyInterface realmSource = (com_rennero_stockmanagement_model_SupplierDetailsRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Setting the primary key works here because unmanagedCopy is a plain SupplierDetails. Its
        // setters are the model's own, not this proxy's, which would refuse a key change.
        unmanagedCopy.realmSet$supplierCode(realmSource.realmGet$supplierCode());
        unmanagedCopy.realmSet$supplierName(realmSource.realmGet$supplierName());
        unmanagedCopy.realmSet$supplybasedOn(realmSource.realmGet$supplybasedOn());
        unmanagedCopy.realmSet$purchaseFormula(realmSource.realmGet$purchaseFormula());
        unmanagedCopy.realmSet$location(realmSource.realmGet$location());
        unmanagedCopy.realmSet$poExpDateNdays(realmSource.realmGet$poExpDateNdays());
        unmanagedCopy.realmSet$purchasePricePolicy(realmSource.realmGet$purchasePricePolicy());
        unmanagedCopy.realmSet$stateCode(realmSource.realmGet$stateCode());

        return unmanagedObject;
    }

    /**
     * Overwrites an existing managed row with all of newObject's values and returns realmObject.
     * The row is identified by the primary key gathered into the builder, so supplierCode is
     * included even though it does not change.
     */
    static SupplierDetails update(Realm realm, SupplierDetailsColumnInfo columnInfo, SupplierDetails realmObject, SupplierDetails newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_rennero_stockmanagement_model_SupplierDetailsRealmProxyInterface realmObjectTarget = (com_rennero_stockmanagement_model_SupplierDetailsRealmProxyInterface) realmObject;
        com_rennero_stockmanagement_model_SupplierDetailsRealmProxyInterface realmObjectSource = (com_rennero_stockmanagement_model_SupplierDetailsRealmProxyInterface) newObject;
        Table table = realm.getTable(SupplierDetails.class);
        // flags passes the caller's import options through to the write.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.supplierCodeColKey, realmObjectSource.realmGet$supplierCode());
        builder.addString(columnInfo.supplierNameColKey, realmObjectSource.realmGet$supplierName());
        builder.addInteger(columnInfo.supplybasedOnColKey, realmObjectSource.realmGet$supplybasedOn());
        builder.addInteger(columnInfo.purchaseFormulaColKey, realmObjectSource.realmGet$purchaseFormula());
        builder.addString(columnInfo.locationColKey, realmObjectSource.realmGet$location());
        builder.addInteger(columnInfo.poExpDateNdaysColKey, realmObjectSource.realmGet$poExpDateNdays());
        builder.addInteger(columnInfo.purchasePricePolicyColKey, realmObjectSource.realmGet$purchasePricePolicy());
        builder.addInteger(columnInfo.stateCodeColKey, realmObjectSource.realmGet$stateCode());
        // Writes the gathered values into the existing top-level object instead of creating a row.
        builder.updateExistingTopLevelObject();
        // The proxy passed in now shows newObject's values.
        return realmObject;
    }

    /**
     * Exposes the proxy state, which the static helpers in this class use to find an object's
     * Realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm path, table name and object key with the usual 17/31 scheme. Proxies that
     * are equal share all three, so their hash codes agree.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits. Key 5 gives 5, and key 4294967296 gives 1, since its
        // upper half, 1, is XORed into its lower half, 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they are of the same class and share the Realm path, frozen
     * state, version, table name and object key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() rather than instanceof, so an unmanaged SupplierDetails never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_rennero_stockmanagement_model_SupplierDetailsRealmProxy aSupplierDetails = (com_rennero_stockmanagement_model_SupplierDetailsRealmProxy)o;

        BaseRealm otherRealm = aSupplierDetails.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String otherRealmPath = otherRealm.getPath();
        String realmPath = thisRealm.getPath();
        // The paths are compared null-safely, so two null paths count as equal.
        if (realmPath != null ? !realmPath.equals(otherRealmPath) : otherRealmPath != null) return false;
        // A frozen proxy and a live proxy of the same row are never equal.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies at different versions of the file are unequal, even for the same row. hashCode
        // ignores the version, which still keeps equal proxies' hashes the same.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSupplierDetails.proxyState.getRow$realm().getTable().getName();
        // The table names must also match, compared null-safely like the paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Finally, the row's object key decides equality.
        return proxyState.getRow$realm().getObjectKey() == aSupplierDetails.proxyState.getRow$realm().getObjectKey();
    }

}
