/*
 * Binds the UOM model to a Realm table named "UOM" with twelve columns, keyed by the string
 * primary key uomId. Each proxy instance is a view over one stored row: every realmGet$/realmSet$
 * pair reads or writes one column through the shared ProxyState and the column keys held in
 * UOMColumnInfo, after checking that the owning Realm is still valid. The static methods move data
 * into the table by three routes: JSON (object or stream), copy/copyOrUpdate through an
 * OsObjectBuilder, and insert/insertOrUpdate writing native cells directly, while
 * createDetachedCopy goes the other way into a plain UOM. New proxies take their state from the
 * thread-local BaseRealm.objectContext, so every creation path sets that context just before
 * calling the constructor and clears it afterwards.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.rennero.stockmanagement.model.UOM;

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

@SuppressWarnings("all")
public class com_rennero_stockmanagement_model_UOMRealmProxy extends UOM
        implements RealmObjectProxy, com_rennero_stockmanagement_model_UOMRealmProxyInterface {

    /**
     * Holds one column key for each of the twelve UOM fields. Every getter, setter and native
     * write in this class finds its column through these keys rather than by name, so the keys
     * must come from the schema of the Realm the proxy actually belongs to.
     */
    static final class UOMColumnInfo extends ColumnInfo {
        long idColKey;
        long uomIdColKey;
        long itemCodeColKey;
        long typeColKey;
        long quantityColKey;
        long conversionQuantityColKey;
        long conversionTypeColKey;
        long uomRateColKey;
        long conversionCodeColKey;
        long parentConversionCodeColKey;
        long conversionAttributeTypeColKey;
        long variantIdColKey;

        UOMColumnInfo (OsSchemaInfo schemaInfo) {
            // The capacity of 12 matches the twelve addColumnDetails calls below. Adding a field
            // means raising this number and adding a call, a key field and a line in copy(src,
            // dst).
            super(12);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UOM");
            // Each call resolves the named property in the "UOM" object schema to its column key.
            // The two name arguments are identical for every field here.
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.uomIdColKey = addColumnDetails("uomId", "uomId", objectSchemaInfo);
            this.itemCodeColKey = addColumnDetails("itemCode", "itemCode", objectSchemaInfo);
            this.typeColKey = addColumnDetails("type", "type", objectSchemaInfo);
            this.quantityColKey = addColumnDetails("quantity", "quantity", objectSchemaInfo);
            this.conversionQuantityColKey = addColumnDetails("conversionQuantity", "conversionQuantity", objectSchemaInfo);
            this.conversionTypeColKey = addColumnDetails("conversionType", "conversionType", objectSchemaInfo);
            this.uomRateColKey = addColumnDetails("uomRate", "uomRate", objectSchemaInfo);
            this.conversionCodeColKey = addColumnDetails("conversionCode", "conversionCode", objectSchemaInfo);
            this.parentConversionCodeColKey = addColumnDetails("parentConversionCode", "parentConversionCode", objectSchemaInfo);
            this.conversionAttributeTypeColKey = addColumnDetails("conversionAttributeType", "conversionAttributeType", objectSchemaInfo);
            this.variantIdColKey = addColumnDetails("variantId", "variantId", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). It passes mutable to the base class, then
         * copy(src, this) fills in the twelve keys, so the new instance starts out equal to src.
         */
        UOMColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Returns a fresh instance rather than this one, so changing the copy's keys leaves
            // the original untouched.
            return new UOMColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume each argument is a UOMColumnInfo; any other ColumnInfo subtype
            // fails with ClassCastException. Every key field must be listed here, otherwise a copy
            // would keep Java's default of 0 for the missing column.
            final UOMColumnInfo src = (UOMColumnInfo) rawSrc;
            final UOMColumnInfo dst = (UOMColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.uomIdColKey = src.uomIdColKey;
            dst.itemCodeColKey = src.itemCodeColKey;
            dst.typeColKey = src.typeColKey;
            dst.quantityColKey = src.quantityColKey;
            dst.conversionQuantityColKey = src.conversionQuantityColKey;
            dst.conversionTypeColKey = src.conversionTypeColKey;
            dst.uomRateColKey = src.uomRateColKey;
            dst.conversionCodeColKey = src.conversionCodeColKey;
            dst.parentConversionCodeColKey = src.parentConversionCodeColKey;
            dst.conversionAttributeTypeColKey = src.conversionAttributeTypeColKey;
            dst.variantIdColKey = src.variantIdColKey;
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo returns this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext from the thread-local context, and null until then.
     */
    @SuppressWarnings("field-name")
    private UOMColumnInfo columnInfo;
    /**
     * Ties this proxy to its Realm and Row. Every accessor dereferences it, so a proxy whose
     * context was never injected fails on first use.
     */
    @SuppressWarnings("field-name")
    private ProxyState<UOM> proxyState;

    /**
     * Relies on realm$injectObjectContext having filled proxyState from BaseRealm.objectContext
     * before this body runs; without that, this line throws NullPointerException.
     * newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject set the context immediately
     * before calling new. Marking construction finished moves the setters from their
     * under-construction branch to normal checked writes.
     */
    com_rennero_stockmanagement_model_UOMRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Runs at most once per instance. A later call returns early, so a proxy that is already
        // bound keeps its row even if the thread-local context has since changed or been cleared.
        if (this.proxyState != null) {
            return;
        }

        // Reads the per-thread context that the caller filled just before construction. The
        // acceptDefaultValue and excludeFields values copied below decide how the setters behave
        // while construction is still in progress.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The context's column info must be the UOM one; any other type fails this cast.
        this.columnInfo = (UOMColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<UOM>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$id() {
        // Every getter first calls checkIfValid on the owning Realm, so a read on an invalid Realm
        // fails before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(String value) {
        // While the constructor is still running, the write goes through the table with the row's
        // object key rather than through the Row accessor. It is skipped entirely when the context
        // said default values are not accepted, which is how newProxyInstance and the lookup paths
        // build proxies.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // id is a required column in the schema, so null is rejected in both branches
                // rather than stored.
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            row.getTable().setString(columnInfo.idColKey, row.getObjectKey(), value, true);
            return;
        }

        // Outside construction the validity check comes before the null test, so on an invalid
        // Realm that error is raised ahead of the null-argument one.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.idColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$uomId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.uomIdColKey);
    }

    /**
     * uomId is the primary key. During construction the call does nothing whatever the
     * acceptDefaultValue flag says, and afterwards it always throws. Primary-key values are set
     * only when a row is created, through createObjectInternal, OsObjectBuilder or
     * createRowWithPrimaryKey elsewhere in this class.
     */
    @Override
    public void realmSet$uomId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // checkIfValid runs first, so on an invalid Realm its error is raised instead of this
        // RealmException.
        throw new RealmException("Primary key field 'uomId' cannot be changed after object was created.");

    }

    @Override
    public long realmGet$itemCode() {
        proxyState.getRealm$realm().checkIfValid();
        // itemCode is a required integer column, so the raw long is returned with no null check.
        return (long) proxyState.getRow$realm().getLong(columnInfo.itemCodeColKey);
    }

    @Override
    public void realmSet$itemCode(long value) {
        // Primitive setters have no null case, but the under-construction branch still follows the
        // acceptDefaultValue flag exactly as the String setters do.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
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
    @Override
    public String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.typeColKey);
    }

    @Override
    public void realmSet$type(String value) {
        // type is the only nullable String column. In both branches null clears the cell through
        // setNull instead of throwing, which matches its non-required flag in the schema.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.typeColKey, row.getObjectKey(), value, true);
            return;
        }

        // After construction a null goes to Row.setNull and returns early, so setString never
        // receives null.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.typeColKey, value);
    }

    @Override
    public double realmGet$quantity() {
        // The stored double is returned as is; no rounding or range check is applied.
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.quantityColKey);
    }

    @Override
    public void realmSet$quantity(double value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.quantityColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.quantityColKey, value);
    }

    @Override
    public double realmGet$conversionQuantity() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.conversionQuantityColKey);
    }

    @Override
    public void realmSet$conversionQuantity(double value) {
        // Same pattern as quantity, on the conversionQuantity column key.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.conversionQuantityColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.conversionQuantityColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$conversionType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.conversionTypeColKey);
    }

    @Override
    public void realmSet$conversionType(String value) {
        // Required like id: null throws even during construction, but only after the
        // acceptDefaultValue check. With that flag off, a null argument returns silently without
        // being checked.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'conversionType' to null.");
            }
            row.getTable().setString(columnInfo.conversionTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'conversionType' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.conversionTypeColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public Double realmGet$uomRate() {
        // A nullable Double column. isNull is checked first so that an empty cell comes back as
        // null rather than as a number; a stored 2.5 is returned boxed as 2.5.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.uomRateColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.uomRateColKey);
    }

    @Override
    public void realmSet$uomRate(Double value) {
        // A null argument clears the cell; a non-null Double is unboxed for setDouble.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.uomRateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.uomRateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.uomRateColKey);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.uomRateColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public Double realmGet$conversionCode() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.conversionCodeColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.conversionCodeColKey);
    }

    @Override
    public void realmSet$conversionCode(Double value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.conversionCodeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.conversionCodeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.conversionCodeColKey);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.conversionCodeColKey, value);
    }

    @Override
    public long realmGet$parentConversionCode() {
        // Stored as a required INTEGER column, unlike conversionCode, which is a nullable DOUBLE.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.parentConversionCodeColKey);
    }

    @Override
    public void realmSet$parentConversionCode(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.parentConversionCodeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.parentConversionCodeColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$conversionAttributeType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.conversionAttributeTypeColKey);
    }

    @Override
    public void realmSet$conversionAttributeType(String value) {
        // Same required-String rules as conversionType: null throws, except during construction
        // with default values turned off.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'conversionAttributeType' to null.");
            }
            row.getTable().setString(columnInfo.conversionAttributeTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'conversionAttributeType' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.conversionAttributeTypeColKey, value);
    }

    @Override
    public long realmGet$variantId() {
        // A required integer column; the long is returned without a null check.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.variantIdColKey);
    }

    @Override
    public void realmSet$variantId(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.variantIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.variantIdColKey, value);
    }

    /**
     * Describes the schema this proxy expects, with 12 persisted and 0 computed properties. For
     * each property the three booleans mark primary key, indexed and required. Only uomId is the
     * primary key, and type, uomRate and conversionCode are the only non-required columns. That is
     * why their setters accept null, while id, conversionType and conversionAttributeType reject
     * it.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "UOM", false, 12, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, false, false, true);
        // uomId is marked as the primary key. Its setter therefore refuses changes after creation,
        // and every insert and update path finds rows by this column.
        builder.addPersistedProperty("", "uomId", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "itemCode", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "quantity", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "conversionQuantity", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "conversionType", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "uomRate", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "conversionCode", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "parentConversionCode", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "conversionAttributeType", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "variantId", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds the column keys from the schema of the Realm being opened. The methods below cast the
     * schema's column info for UOM to this type, so that object must be a UOMColumnInfo.
     */
    public static UOMColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UOMColumnInfo(schemaInfo);
    }

    /**
     * Returns the table's internal class name, the same "UOM" used in the schema info and column
     * lookups above.
     */
    public static String getSimpleClassName() {
        return "UOM";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "UOM";
    }

    @SuppressWarnings("cast")
    public static UOM createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        UOM obj = null;
        if (update) {
            Table table = realm.getTable(UOM.class);
            long pkColumnKey = ((UOMColumnInfo) realm.getSchema().getColumnInfo(UOM.class)).uomIdColKey;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is true both for an explicit null and for a missing key, so either
            // case skips the lookup and falls through to creation. As a result, a JSON object
            // without uomId always ends in the IllegalArgumentException below, even when update is
            // true.
            if (!json.isNull("uomId")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("uomId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The thread-local context must hold the found row while the proxy constructor
                // runs. The finally block clears it, so a failure during construction does not
                // leave this row bound for the next proxy created on this thread.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // false turns off default values, so the model's field initialisers cannot
                    // write over the existing row while the proxy is being built.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(UOM.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_rennero_stockmanagement_model_UOMRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            if (json.has("uomId")) {
                if (json.isNull("uomId")) {
                    // An explicit JSON null passes a null primary key to createObjectInternal.
                    obj = (io.realm.com_rennero_stockmanagement_model_UOMRealmProxy) realm.createObjectInternal(UOM.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_rennero_stockmanagement_model_UOMRealmProxy) realm.createObjectInternal(UOM.class, json.getString("uomId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uomId'.");
            }
        }
        // From here on obj is a fully constructed proxy, so each setter call is a normal write
        // that first checks validity.
        final com_rennero_stockmanagement_model_UOMRealmProxyInterface objProxy = (com_rennero_stockmanagement_model_UOMRealmProxyInterface) obj;
        if (json.has("id")) {
            // A JSON null for id reaches realmSet$id(null), which throws IllegalArgumentException
            // because id is required. The same happens for conversionType and
            // conversionAttributeType below.
            if (json.isNull("id")) {
                objProxy.realmSet$id(null);
            } else {
                objProxy.realmSet$id((String) json.getString("id"));
            }
        }
        if (json.has("itemCode")) {
            // For primitive columns the null check is done here, because a long or double setter
            // cannot receive null. The exception is thrown after the earlier fields have already
            // been written to the row.
            if (json.isNull("itemCode")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'itemCode' to null.");
            } else {
                objProxy.realmSet$itemCode((long) json.getLong("itemCode"));
            }
        }
        if (json.has("type")) {
            // type is nullable, so a JSON null clears the cell instead of throwing.
            if (json.isNull("type")) {
                objProxy.realmSet$type(null);
            } else {
                objProxy.realmSet$type((String) json.getString("type"));
            }
        }
        if (json.has("quantity")) {
            if (json.isNull("quantity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'quantity' to null.");
            } else {
                objProxy.realmSet$quantity((double) json.getDouble("quantity"));
            }
        }
        if (json.has("conversionQuantity")) {
            if (json.isNull("conversionQuantity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'conversionQuantity' to null.");
            } else {
                objProxy.realmSet$conversionQuantity((double) json.getDouble("conversionQuantity"));
            }
        }
        if (json.has("conversionType")) {
            if (json.isNull("conversionType")) {
                objProxy.realmSet$conversionType(null);
            } else {
                objProxy.realmSet$conversionType((String) json.getString("conversionType"));
            }
        }
        if (json.has("uomRate")) {
            // uomRate is nullable: a JSON null clears the cell, and any other value is read as a
            // double and boxed for the setter.
            if (json.isNull("uomRate")) {
                objProxy.realmSet$uomRate(null);
            } else {
                objProxy.realmSet$uomRate((double) json.getDouble("uomRate"));
            }
        }
        if (json.has("conversionCode")) {
            // Handled exactly like uomRate, on the conversionCode column.
            if (json.isNull("conversionCode")) {
                objProxy.realmSet$conversionCode(null);
            } else {
                objProxy.realmSet$conversionCode((double) json.getDouble("conversionCode"));
            }
        }
        if (json.has("parentConversionCode")) {
            if (json.isNull("parentConversionCode")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'parentConversionCode' to null.");
            } else {
                objProxy.realmSet$parentConversionCode((long) json.getLong("parentConversionCode"));
            }
        }
        if (json.has("conversionAttributeType")) {
            if (json.isNull("conversionAttributeType")) {
                objProxy.realmSet$conversionAttributeType(null);
            } else {
                objProxy.realmSet$conversionAttributeType((String) json.getString("conversionAttributeType"));
            }
        }
        if (json.has("variantId")) {
            if (json.isNull("variantId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'variantId' to null.");
            } else {
                objProxy.realmSet$variantId((long) json.getLong("variantId"));
            }
        }
        // Returns the same managed proxy that was found or created above, with the JSON values
        // applied.
        return obj;
    }

    @SuppressWarnings("cast")
    public static UOM createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Set as soon as the uomId name is seen, even if its value is null, and checked only after
        // endObject.
        boolean jsonHasPrimaryKey = false;
        final UOM obj = new UOM();
        final com_rennero_stockmanagement_model_UOMRealmProxyInterface objProxy = (com_rennero_stockmanagement_model_UOMRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek decides whether to read a value or to consume a null token. nextString
                // would throw on a NULL token, so nulls are consumed with skipValue first.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
            } else if (name.equals("uomId")) {
                if (reader.peek() != JsonToken.NULL) {
                    // The key travels on the unmanaged object and reaches the table only when
                    // copyToRealmOrUpdate runs at the end.
                    objProxy.realmSet$uomId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$uomId(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("itemCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$itemCode((long) reader.nextLong());
                } else {
                    // skipValue consumes the null before the exception is thrown. Nothing has been
                    // written to the Realm yet at this point, so a rejected stream stores nothing.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'itemCode' to null.");
                }
            } else if (name.equals("type")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$type((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$type(null);
                }
            } else if (name.equals("quantity")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$quantity((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'quantity' to null.");
                }
            } else if (name.equals("conversionQuantity")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$conversionQuantity((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'conversionQuantity' to null.");
                }
            } else if (name.equals("conversionType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$conversionType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$conversionType(null);
                }
            } else if (name.equals("uomRate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$uomRate((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$uomRate(null);
                }
            } else if (name.equals("conversionCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$conversionCode((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$conversionCode(null);
                }
            } else if (name.equals("parentConversionCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$parentConversionCode((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'parentConversionCode' to null.");
                }
            } else if (name.equals("conversionAttributeType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$conversionAttributeType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$conversionAttributeType(null);
                }
            } else if (name.equals("variantId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$variantId((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'variantId' to null.");
                }
            } else {
                // Unrecognised names are consumed whole, nested objects and arrays included, so
                // extra JSON keys do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Example: a stream object such as {"itemCode": 3} is read completely and then rejected
        // here, without touching the Realm.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uomId'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Publishes the realm, the row and the UOM column info through the thread-local context so the
     * constructor can bind to them. The context is cleared afterwards so the next proxy built on
     * this thread does not pick up this row.
     */
    static com_rennero_stockmanagement_model_UOMRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(UOM.class), false, Collections.<String>emptyList());
        com_rennero_stockmanagement_model_UOMRealmProxy obj = new com_rennero_stockmanagement_model_UOMRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Entry point for copying a UOM into this Realm. A live proxy already in a Realm at the same
     * path is returned unchanged, one from a Realm on another thread is rejected, and an object
     * already handled in this pass comes back from the cache. With update true and a row whose
     * uomId matches, the existing row is overwritten through update(); in every other case copy()
     * creates a new row.
     */
    public static UOM copyOrUpdate(Realm realm, UOMColumnInfo columnInfo, UOM object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip these checks and are treated like unmanaged objects, so their values
        // are copied into a row of this Realm.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same path means the same Realm file, so no copy is needed; a different path
                // falls through, and the object's values are copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies made for them in this pass, so an object
        // reached twice is stored only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UOM) cachedRealmObject;
        }

        UOM realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(UOM.class);
            long pkColumnKey = columnInfo.uomIdColKey;
            String value = ((com_rennero_stockmanagement_model_UOMRealmProxyInterface) object).realmGet$uomId();
            // Looks up the row by uomId. NO_MATCH turns the update into a plain copy, so update
            // mode creates a row for a new key instead of failing.
            long objKey = table.findFirstString(pkColumnKey, value);
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_rennero_stockmanagement_model_UOMRealmProxy();
                    // The proxy is cached before update() runs, so any later reference to the same
                    // source in this pass resolves to this row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update() writes into the matched row; copy() creates a new one. Both return a managed
        // UOM.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an object's values through an OsObjectBuilder: all twelve values are
     * added first and the row is created afterwards by createNewObject. The flags go to the
     * builder unchanged, and the new proxy is cached under the source object.
     */
    public static UOM copy(Realm realm, UOMColumnInfo columnInfo, UOM newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // copyOrUpdate has already checked the cache, but this method is public and can be called
        // on its own, so it checks again.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UOM) cachedRealmObject;
        }

        com_rennero_stockmanagement_model_UOMRealmProxyInterface unmanagedSource = (com_rennero_stockmanagement_model_UOMRealmProxyInterface) newObject;

        Table table = realm.getTable(UOM.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, unmanagedSource.realmGet$id());
        // The primary key is one of the builder's values, so the new row is created with its uomId
        // already set; assigning it later through the proxy's setter would throw.
        builder.addString(columnInfo.uomIdColKey, unmanagedSource.realmGet$uomId());
        builder.addInteger(columnInfo.itemCodeColKey, unmanagedSource.realmGet$itemCode());
        builder.addString(columnInfo.typeColKey, unmanagedSource.realmGet$type());
        builder.addDouble(columnInfo.quantityColKey, unmanagedSource.realmGet$quantity());
        builder.addDouble(columnInfo.conversionQuantityColKey, unmanagedSource.realmGet$conversionQuantity());
        builder.addString(columnInfo.conversionTypeColKey, unmanagedSource.realmGet$conversionType());
        // uomRate and conversionCode are passed boxed, null included, since both columns are
        // nullable.
        builder.addDouble(columnInfo.uomRateColKey, unmanagedSource.realmGet$uomRate());
        builder.addDouble(columnInfo.conversionCodeColKey, unmanagedSource.realmGet$conversionCode());
        builder.addInteger(columnInfo.parentConversionCodeColKey, unmanagedSource.realmGet$parentConversionCode());
        builder.addString(columnInfo.conversionAttributeTypeColKey, unmanagedSource.realmGet$conversionAttributeType());
        builder.addInteger(columnInfo.variantIdColKey, unmanagedSource.realmGet$variantId());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // Binds a proxy to the new row through newProxyInstance, which ignores the model's default
        // values.
        com_rennero_stockmanagement_model_UOMRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object directly into the native table without building proxies, and returns the
     * row's object key. A proxy already living in a Realm at this path just returns its own key.
     * Otherwise a row is created for the uomId and each field is set with native calls. If a row
     * with that key already exists, a duplicate-primary-key error is raised instead of overwriting
     * it.
     */
    public static long insert(Realm realm, UOM object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(UOM.class);
        long tableNativePtr = table.getNativePtr();
        UOMColumnInfo columnInfo = (UOMColumnInfo) realm.getSchema().getColumnInfo(UOM.class);
        long pkColumnKey = columnInfo.uomIdColKey;
        String primaryKeyValue = ((com_rennero_stockmanagement_model_UOMRealmProxyInterface) object).realmGet$uomId();
        long rowIndex = Table.NO_MATCH;
        // A null uomId skips the search, so rowIndex stays NO_MATCH and a row is created with a
        // null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The cache records the row key before the fields are written, mapping the source object
        // to its row.
        cache.put(object, rowIndex);
        String realmGet$id = ((com_rennero_stockmanagement_model_UOMRealmProxyInterface) object).realmGet$id();
        // In a freshly created row, null Strings and Doubles are simply not written; primitive
        // columns are always written.
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, rowIndex, realmGet$id, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.itemCodeColKey, rowIndex, ((com_rennero_stockmanagement_model_UOMRealmProxyInterface) object).realmGet$itemCode(), false);
        String realmGet$type = ((com_rennero_stockmanagement_model_UOMRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.quantityColKey, rowIndex, ((com_rennero_stockmanagement_model_UOMRealmProxyInterface) object).realmGet$quantity(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.conversionQuantityColKey, rowIndex, ((com_rennero_stockmanagement_model_UOMRealmProxyInterface) object).realmGet$conversionQuantity(), false);
        String realmGet$conversionType = ((com_rennero_stockmanagement_model_UOMRealmProxyInterface) object).realmGet$conversionType();
        if (realmGet$conversionType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.conversionTypeColKey, rowIndex, realmGet$conversionType, false);
        }
        Double realmGet$uomRate = ((com_rennero_stockmanagement_model_UOMRealmProxyInterface) object).realmGet$uomRate();
        if (realmGet$uomRate != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.uomRateColKey, rowIndex, realmGet$uomRate, false);
        }
        Double realmGet$conversionCode = ((com_rennero_stockmanagement_model_UOMRealmProxyInterface) object).realmGet$conversionCode();
        if (realmGet$conversionCode != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.conversionCodeColKey, rowIndex, realmGet$conversionCode, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.parentConversionCodeColKey, rowIndex, ((com_rennero_stockmanagement_model_UOMRealmProxyInterface) object).realmGet$parentConversionCode(), false);
        String realmGet$conversionAttributeType = ((com_rennero_stockmanagement_model_UOMRealmProxyInterface) object).realmGet$conversionAttributeType();
        if (realmGet$conversionAttributeType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.conversionAttributeTypeColKey, rowIndex, realmGet$conversionAttributeType, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.variantIdColKey, rowIndex, ((com_rennero_stockmanagement_model_UOMRealmProxyInterface) object).realmGet$variantId(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table, native pointer, column info and key column are fetched once,
     * outside the loop. Objects already in the cache are skipped, and a live proxy from a Realm at
     * this path is only recorded with its existing key. Every other object follows the same
     * create-or-raise path as the single insert, so if a duplicate-key error is thrown, the rows
     * written for earlier objects remain.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(UOM.class);
        long tableNativePtr = table.getNativePtr();
        UOMColumnInfo columnInfo = (UOMColumnInfo) realm.getSchema().getColumnInfo(UOM.class);
        long pkColumnKey = columnInfo.uomIdColKey;
        UOM object = null;
        while (objects.hasNext()) {
            object = (UOM) objects.next();
            // Checking the cache first means an object that appears twice, or was inserted by an
            // earlier call sharing this cache, gets neither a second row nor a duplicate-key
            // error.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                    if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_rennero_stockmanagement_model_UOMRealmProxyInterface) object).realmGet$uomId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // A uomId that already exists is never overwritten here; that is the
                    // difference from the insertOrUpdate loop below.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$id = ((com_rennero_stockmanagement_model_UOMRealmProxyInterface) object).realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idColKey, rowIndex, realmGet$id, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.itemCodeColKey, rowIndex, ((com_rennero_stockmanagement_model_UOMRealmProxyInterface) object).realmGet$itemCode(), false);
                String realmGet$type = ((com_rennero_stockmanagement_model_UOMRealmProxyInterface) object).realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.quantityColKey, rowIndex, ((com_rennero_stockmanagement_model_UOMRealmProxyInterface) object).realmGet$quantity(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.conversionQuantityColKey, rowIndex, ((com_rennero_stockmanagement_model_UOMRealmProxyInterface) object).realmGet$conversionQuantity(), false);
                String realmGet$conversionType = ((com_rennero_stockmanagement_model_UOMRealmProxyInterface) object).realmGet$conversionType();
                if (realmGet$conversionType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.conversionTypeColKey, rowIndex, realmGet$conversionType, false);
                }
                Double realmGet$uomRate = ((com_rennero_stockmanagement_model_UOMRealmProxyInterface) object).realmGet$uomRate();
                if (realmGet$uomRate != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.uomRateColKey, rowIndex, realmGet$uomRate, false);
                }
                Double realmGet$conversionCode = ((com_rennero_stockmanagement_model_UOMRealmProxyInterface) object).realmGet$conversionCode();
                if (realmGet$conversionCode != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.conversionCodeColKey, rowIndex, realmGet$conversionCode, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.parentConversionCodeColKey, rowIndex, ((com_rennero_stockmanagement_model_UOMRealmProxyInterface) object).realmGet$parentConversionCode(), false);
                String realmGet$conversionAttributeType = ((com_rennero_stockmanagement_model_UOMRealmProxyInterface) object).realmGet$conversionAttributeType();
                if (realmGet$conversionAttributeType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.conversionAttributeTypeColKey, rowIndex, realmGet$conversionAttributeType, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.variantIdColKey, rowIndex, ((com_rennero_stockmanagement_model_UOMRealmProxyInterface) object).realmGet$variantId(), false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same uomId is reused instead of raising an error,
     * and every column is written. Null Strings and Doubles are written as explicit nulls, so
     * values from the row's previous contents do not survive the update.
     */
    public static long insertOrUpdate(Realm realm, UOM object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(UOM.class);
        long tableNativePtr = table.getNativePtr();
        UOMColumnInfo columnInfo = (UOMColumnInfo) realm.getSchema().getColumnInfo(UOM.class);
        long pkColumnKey = columnInfo.uomIdColKey;
        String primaryKeyValue = ((com_rennero_stockmanagement_model_UOMRealmProxyInterface) object).realmGet$uomId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // There is no duplicate check here: a row that is found is simply overwritten by the
        // writes below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$id = ((com_rennero_stockmanagement_model_UOMRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, rowIndex, realmGet$id, false);
        } else {
            // Clearing the cell matters when the row already existed; for a new row it only
            // repeats the empty state.
            Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.itemCodeColKey, rowIndex, ((com_rennero_stockmanagement_model_UOMRealmProxyInterface) object).realmGet$itemCode(), false);
        String realmGet$type = ((com_rennero_stockmanagement_model_UOMRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.quantityColKey, rowIndex, ((com_rennero_stockmanagement_model_UOMRealmProxyInterface) object).realmGet$quantity(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.conversionQuantityColKey, rowIndex, ((com_rennero_stockmanagement_model_UOMRealmProxyInterface) object).realmGet$conversionQuantity(), false);
        String realmGet$conversionType = ((com_rennero_stockmanagement_model_UOMRealmProxyInterface) object).realmGet$conversionType();
        if (realmGet$conversionType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.conversionTypeColKey, rowIndex, realmGet$conversionType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.conversionTypeColKey, rowIndex, false);
        }
        Double realmGet$uomRate = ((com_rennero_stockmanagement_model_UOMRealmProxyInterface) object).realmGet$uomRate();
        if (realmGet$uomRate != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.uomRateColKey, rowIndex, realmGet$uomRate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.uomRateColKey, rowIndex, false);
        }
        Double realmGet$conversionCode = ((com_rennero_stockmanagement_model_UOMRealmProxyInterface) object).realmGet$conversionCode();
        if (realmGet$conversionCode != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.conversionCodeColKey, rowIndex, realmGet$conversionCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.conversionCodeColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.parentConversionCodeColKey, rowIndex, ((com_rennero_stockmanagement_model_UOMRealmProxyInterface) object).realmGet$parentConversionCode(), false);
        String realmGet$conversionAttributeType = ((com_rennero_stockmanagement_model_UOMRealmProxyInterface) object).realmGet$conversionAttributeType();
        if (realmGet$conversionAttributeType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.conversionAttributeTypeColKey, rowIndex, realmGet$conversionAttributeType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.conversionAttributeTypeColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.variantIdColKey, rowIndex, ((com_rennero_stockmanagement_model_UOMRealmProxyInterface) object).realmGet$variantId(), false);
        // Returns the key of the row that was created or overwritten, the same value just stored
        // in the cache.
        return rowIndex;
    }

    /**
     * Loop form of insertOrUpdate that shares one table lookup. Cache hits are skipped, live
     * same-path proxies are recorded with their own key, and every other object is created or
     * overwritten by uomId, with nulls written explicitly.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(UOM.class);
        long tableNativePtr = table.getNativePtr();
        UOMColumnInfo columnInfo = (UOMColumnInfo) realm.getSchema().getColumnInfo(UOM.class);
        long pkColumnKey = columnInfo.uomIdColKey;
        UOM object = null;
        while (objects.hasNext()) {
            object = (UOM) objects.next();
            // Only the first occurrence of a given object instance is written; later repeats in
            // the iterator are ignored.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                    if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_rennero_stockmanagement_model_UOMRealmProxyInterface) object).realmGet$uomId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                // Example: two distinct objects in one call, both with uomId "A", land on the same
                // row. The second overwrites the first, and both cache entries hold the same key.
                cache.put(object, rowIndex);
                String realmGet$id = ((com_rennero_stockmanagement_model_UOMRealmProxyInterface) object).realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idColKey, rowIndex, realmGet$id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.itemCodeColKey, rowIndex, ((com_rennero_stockmanagement_model_UOMRealmProxyInterface) object).realmGet$itemCode(), false);
                String realmGet$type = ((com_rennero_stockmanagement_model_UOMRealmProxyInterface) object).realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowIndex, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.quantityColKey, rowIndex, ((com_rennero_stockmanagement_model_UOMRealmProxyInterface) object).realmGet$quantity(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.conversionQuantityColKey, rowIndex, ((com_rennero_stockmanagement_model_UOMRealmProxyInterface) object).realmGet$conversionQuantity(), false);
                String realmGet$conversionType = ((com_rennero_stockmanagement_model_UOMRealmProxyInterface) object).realmGet$conversionType();
                if (realmGet$conversionType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.conversionTypeColKey, rowIndex, realmGet$conversionType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.conversionTypeColKey, rowIndex, false);
                }
                Double realmGet$uomRate = ((com_rennero_stockmanagement_model_UOMRealmProxyInterface) object).realmGet$uomRate();
                if (realmGet$uomRate != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.uomRateColKey, rowIndex, realmGet$uomRate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.uomRateColKey, rowIndex, false);
                }
                Double realmGet$conversionCode = ((com_rennero_stockmanagement_model_UOMRealmProxyInterface) object).realmGet$conversionCode();
                if (realmGet$conversionCode != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.conversionCodeColKey, rowIndex, realmGet$conversionCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.conversionCodeColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.parentConversionCodeColKey, rowIndex, ((com_rennero_stockmanagement_model_UOMRealmProxyInterface) object).realmGet$parentConversionCode(), false);
                String realmGet$conversionAttributeType = ((com_rennero_stockmanagement_model_UOMRealmProxyInterface) object).realmGet$conversionAttributeType();
                if (realmGet$conversionAttributeType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.conversionAttributeTypeColKey, rowIndex, realmGet$conversionAttributeType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.conversionAttributeTypeColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.variantIdColKey, rowIndex, ((com_rennero_stockmanagement_model_UOMRealmProxyInterface) object).realmGet$variantId(), false);
            }
        }
    }

    /**
     * Copies a managed UOM into an unmanaged UOM. A call deeper than maxDepth returns null, and
     * each source maps to a single copy whose recorded minDepth is the shallowest depth at which
     * it was reached. UOM has no object or list fields, so all twelve values are plain values and
     * nothing recurses.
     */
    public static UOM createDetachedCopy(UOM realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0, a call at depth 0 copies the object, while a call at depth 1
        // returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UOM unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new UOM();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at depth 2 is reused for a later request at depth 2 or 3. A request at
            // depth 1 instead refills the same instance and lowers minDepth to 1, so anyone
            // holding the earlier copy sees the refreshed values.
            if (currentDepth >= cachedObject.minDepth) {
                return (UOM) cachedObject.object;
            }
            unmanagedObject = (UOM) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_rennero_stockmanagement_model_UOMRealmProxyInterface unmanagedCopy = (com_rennero_stockmanagement_model_UOMRealmProxyInterface) unmanagedObject;
        com_rennero_stockmanagement_model_UOMRealmProxyInterface realmSource = (com_rennero_stockmanagement_model_UOMRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Deep value copy of all non-RealmList and non-RealmObject fields
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        // uomId can be assigned here because unmanagedObject was created as a plain UOM, so this
        // proxy's primary-key guard in realmSet$uomId is not the setter being called.
        unmanagedCopy.realmSet$uomId(realmSource.realmGet$uomId());
        unmanagedCopy.realmSet$itemCode(realmSource.realmGet$itemCode());
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        unmanagedCopy.realmSet$quantity(realmSource.realmGet$quantity());
        unmanagedCopy.realmSet$conversionQuantity(realmSource.realmGet$conversionQuantity());
        unmanagedCopy.realmSet$conversionType(realmSource.realmGet$conversionType());
        unmanagedCopy.realmSet$uomRate(realmSource.realmGet$uomRate());
        unmanagedCopy.realmSet$conversionCode(realmSource.realmGet$conversionCode());
        unmanagedCopy.realmSet$parentConversionCode(realmSource.realmGet$parentConversionCode());
        unmanagedCopy.realmSet$conversionAttributeType(realmSource.realmGet$conversionAttributeType());
        unmanagedCopy.realmSet$variantId(realmSource.realmGet$variantId());

        return unmanagedObject;
    }

    /**
     * Overwrites an existing row with all twelve values of newObject. The builder is given only
     * the table and the values, which include the uomId that copyOrUpdate just matched, and
     * updateExistingTopLevelObject writes them. realmObject is then returned as the managed
     * result.
     */
    static UOM update(Realm realm, UOMColumnInfo columnInfo, UOM realmObject, UOM newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_rennero_stockmanagement_model_UOMRealmProxyInterface realmObjectTarget = (com_rennero_stockmanagement_model_UOMRealmProxyInterface) realmObject;
        com_rennero_stockmanagement_model_UOMRealmProxyInterface realmObjectSource = (com_rennero_stockmanagement_model_UOMRealmProxyInterface) newObject;
        Table table = realm.getTable(UOM.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.uomIdColKey, realmObjectSource.realmGet$uomId());
        builder.addInteger(columnInfo.itemCodeColKey, realmObjectSource.realmGet$itemCode());
        builder.addString(columnInfo.typeColKey, realmObjectSource.realmGet$type());
        builder.addDouble(columnInfo.quantityColKey, realmObjectSource.realmGet$quantity());
        builder.addDouble(columnInfo.conversionQuantityColKey, realmObjectSource.realmGet$conversionQuantity());
        builder.addString(columnInfo.conversionTypeColKey, realmObjectSource.realmGet$conversionType());
        builder.addDouble(columnInfo.uomRateColKey, realmObjectSource.realmGet$uomRate());
        builder.addDouble(columnInfo.conversionCodeColKey, realmObjectSource.realmGet$conversionCode());
        builder.addInteger(columnInfo.parentConversionCodeColKey, realmObjectSource.realmGet$parentConversionCode());
        builder.addString(columnInfo.conversionAttributeTypeColKey, realmObjectSource.realmGet$conversionAttributeType());
        builder.addInteger(columnInfo.variantIdColKey, realmObjectSource.realmGet$variantId());
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the storage identity, not the field values: the Realm path, the table name and the
     * object key, combined with the 17/31 scheme. Proxies that are equal under equals share all
     * three, so they hash the same. Example: object key 0x100000002 folds to (0x100000002 ^ 0x1)
     * cast to int, which is 3.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means an unmanaged UOM never equals a proxy, even when both have
        // the same uomId.
        if (o == null || getClass() != o.getClass()) return false;

        com_rennero_stockmanagement_model_UOMRealmProxy aUOM = (com_rennero_stockmanagement_model_UOMRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aUOM.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies read at different Realm versions, such as two frozen snapshots taken before and
        // after a write, are not equal even for the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aUOM.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Object keys are compared last, after the Realm and table checks have shown the keys
        // belong to the same table.
        if (proxyState.getRow$realm().getObjectKey() !=
                aUOM.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
