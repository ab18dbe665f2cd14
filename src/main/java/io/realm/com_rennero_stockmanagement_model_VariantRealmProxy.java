/*
 * Maps the Variant model onto its Realm table. Each instance of this subclass is a live view of
 * one row: it reads and writes columns through a shared ProxyState and a VariantColumnInfo that
 * holds the resolved column keys. Static helpers move data into the table in several ways: they
 * parse JSON objects and streams into rows, copy or merge unmanaged objects by their batchUid
 * primary key, and write straight to native table calls in insert and insertOrUpdate.
 * createDetachedCopy goes the other way and builds unmanaged copies down to a chosen depth. A
 * proxy is only constructed after a thread-local RealmObjectContext has been loaded with realm,
 * row and column info, and that context is cleared afterwards. The four link-list columns recurse
 * into the RealmString, BatchwiseBarcodes and ConversionBarcodes proxies, and one identity cache
 * per call maps each source object to a single row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.rennero.stockmanagement.model.BatchwiseBarcodes;
import com.rennero.stockmanagement.model.ConversionBarcodes;
import com.rennero.stockmanagement.model.RealmString;
import com.rennero.stockmanagement.model.Variant;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed subclass of Variant. Every realmGet$ and realmSet$ override below reads or writes the
 * current row instead of Java fields, and the static members serve the schema, import and copy
 * paths for the Variant table.
 */
@SuppressWarnings("all")
public class com_rennero_stockmanagement_model_VariantRealmProxy extends Variant
    implements RealmObjectProxy, com_rennero_stockmanagement_model_VariantRealmProxyInterface {

    /**
     * Holds one column key for each of the 35 persisted Variant properties. Keys are looked up by
     * name in the file's schema, so code must read them from here and never assume fixed column
     * positions.
     */
    static final class VariantColumnInfo extends ColumnInfo {
        /**
         * Every key below is assigned in both constructors, either through addColumnDetails or
         * through copy. A new property therefore needs a field here, a line in the schema
         * constructor, a line in copy, and an entry in createExpectedObjectSchemaInfo.
         */
        long idColKey;
        long sellingPriceColKey;
        long costPriceColKey;
        long mrpColKey;
        long expiryDateColKey;
        long packedDateColKey;
        long mfrBatchNumberColKey;
        long purchaseCostColKey;
        long landingCostColKey;
        long recentPurchaseCostColKey;
        long eancodesColKey;
        long barcodesColKey;
        long batchwiseBarcodesColKey;
        long conversionBarcodesColKey;
        long customOffersColKey;
        long typeColKey;
        long inventoryTypeColKey;
        long locationIdColKey;
        /**
         * Key of the batchUid primary-key column. The lookups in createOrUpdateUsingJsonObject,
         * copyOrUpdate, insert and insertOrUpdate all search this column.
         */
        long batchUidColKey;
        long itemCodeColKey;
        long itemNameColKey;
        long batchParam1ColKey;
        long batchParam2ColKey;
        long batchParam3ColKey;
        long batchParam4ColKey;
        long batchParam5ColKey;
        long batchParam6ColKey;
        long batchParam7ColKey;
        long batchParam8ColKey;
        long batchParam9ColKey;
        long batchParam10ColKey;
        long balanceStockColKey;
        long timestampColKey;
        long variantIdColKey;
        long batchFromItemMasterColKey;

        /**
         * Resolves every key from the live schema of the Variant class. createColumnInfo calls
         * this when the schema is loaded.
         */
        VariantColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity handed to the base class matches the 35 addColumnDetails calls that
            // follow.
            super(35);
            // Looks up the stored description of the Variant class; each addColumnDetails call
            // below reads its column from this description.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Variant");
            // Both name arguments are equal because the Java field name and the stored column name
            // are identical for every property of this class.
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.sellingPriceColKey = addColumnDetails("sellingPrice", "sellingPrice", objectSchemaInfo);
            this.costPriceColKey = addColumnDetails("costPrice", "costPrice", objectSchemaInfo);
            this.mrpColKey = addColumnDetails("mrp", "mrp", objectSchemaInfo);
            this.expiryDateColKey = addColumnDetails("expiryDate", "expiryDate", objectSchemaInfo);
            this.packedDateColKey = addColumnDetails("packedDate", "packedDate", objectSchemaInfo);
            this.mfrBatchNumberColKey = addColumnDetails("mfrBatchNumber", "mfrBatchNumber", objectSchemaInfo);
            this.purchaseCostColKey = addColumnDetails("purchaseCost", "purchaseCost", objectSchemaInfo);
            this.landingCostColKey = addColumnDetails("landingCost", "landingCost", objectSchemaInfo);
            this.recentPurchaseCostColKey = addColumnDetails("recentPurchaseCost", "recentPurchaseCost", objectSchemaInfo);
            this.eancodesColKey = addColumnDetails("eancodes", "eancodes", objectSchemaInfo);
            this.barcodesColKey = addColumnDetails("barcodes", "barcodes", objectSchemaInfo);
            this.batchwiseBarcodesColKey = addColumnDetails("batchwiseBarcodes", "batchwiseBarcodes", objectSchemaInfo);
            this.conversionBarcodesColKey = addColumnDetails("conversionBarcodes", "conversionBarcodes", objectSchemaInfo);
            this.customOffersColKey = addColumnDetails("customOffers", "customOffers", objectSchemaInfo);
            this.typeColKey = addColumnDetails("type", "type", objectSchemaInfo);
            this.inventoryTypeColKey = addColumnDetails("inventoryType", "inventoryType", objectSchemaInfo);
            this.locationIdColKey = addColumnDetails("locationId", "locationId", objectSchemaInfo);
            this.batchUidColKey = addColumnDetails("batchUid", "batchUid", objectSchemaInfo);
            this.itemCodeColKey = addColumnDetails("itemCode", "itemCode", objectSchemaInfo);
            this.itemNameColKey = addColumnDetails("itemName", "itemName", objectSchemaInfo);
            this.batchParam1ColKey = addColumnDetails("batchParam1", "batchParam1", objectSchemaInfo);
            this.batchParam2ColKey = addColumnDetails("batchParam2", "batchParam2", objectSchemaInfo);
            this.batchParam3ColKey = addColumnDetails("batchParam3", "batchParam3", objectSchemaInfo);
            this.batchParam4ColKey = addColumnDetails("batchParam4", "batchParam4", objectSchemaInfo);
            this.batchParam5ColKey = addColumnDetails("batchParam5", "batchParam5", objectSchemaInfo);
            this.batchParam6ColKey = addColumnDetails("batchParam6", "batchParam6", objectSchemaInfo);
            this.batchParam7ColKey = addColumnDetails("batchParam7", "batchParam7", objectSchemaInfo);
            this.batchParam8ColKey = addColumnDetails("batchParam8", "batchParam8", objectSchemaInfo);
            this.batchParam9ColKey = addColumnDetails("batchParam9", "batchParam9", objectSchemaInfo);
            this.batchParam10ColKey = addColumnDetails("batchParam10", "batchParam10", objectSchemaInfo);
            this.balanceStockColKey = addColumnDetails("balanceStock", "balanceStock", objectSchemaInfo);
            this.timestampColKey = addColumnDetails("timestamp", "timestamp", objectSchemaInfo);
            this.variantIdColKey = addColumnDetails("variantId", "variantId", objectSchemaInfo);
            this.batchFromItemMasterColKey = addColumnDetails("batchFromItemMaster", "batchFromItemMaster", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base constructor records the mutable flag,
         * and copy(src, this) then transfers all 35 keys.
         */
        VariantColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Without this call the new instance would keep every key at zero, because the base
            // constructor does not know the subclass fields.
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new VariantColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // The casts expose the subclass fields that the base type cannot reach.
            final VariantColumnInfo src = (VariantColumnInfo) rawSrc;
            final VariantColumnInfo dst = (VariantColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.sellingPriceColKey = src.sellingPriceColKey;
            dst.costPriceColKey = src.costPriceColKey;
            dst.mrpColKey = src.mrpColKey;
            dst.expiryDateColKey = src.expiryDateColKey;
            dst.packedDateColKey = src.packedDateColKey;
            dst.mfrBatchNumberColKey = src.mfrBatchNumberColKey;
            dst.purchaseCostColKey = src.purchaseCostColKey;
            dst.landingCostColKey = src.landingCostColKey;
            dst.recentPurchaseCostColKey = src.recentPurchaseCostColKey;
            dst.eancodesColKey = src.eancodesColKey;
            dst.barcodesColKey = src.barcodesColKey;
            dst.batchwiseBarcodesColKey = src.batchwiseBarcodesColKey;
            dst.conversionBarcodesColKey = src.conversionBarcodesColKey;
            dst.customOffersColKey = src.customOffersColKey;
            dst.typeColKey = src.typeColKey;
            dst.inventoryTypeColKey = src.inventoryTypeColKey;
            dst.locationIdColKey = src.locationIdColKey;
            dst.batchUidColKey = src.batchUidColKey;
            dst.itemCodeColKey = src.itemCodeColKey;
            dst.itemNameColKey = src.itemNameColKey;
            dst.batchParam1ColKey = src.batchParam1ColKey;
            dst.batchParam2ColKey = src.batchParam2ColKey;
            dst.batchParam3ColKey = src.batchParam3ColKey;
            dst.batchParam4ColKey = src.batchParam4ColKey;
            dst.batchParam5ColKey = src.batchParam5ColKey;
            dst.batchParam6ColKey = src.batchParam6ColKey;
            dst.batchParam7ColKey = src.batchParam7ColKey;
            dst.batchParam8ColKey = src.batchParam8ColKey;
            dst.batchParam9ColKey = src.batchParam9ColKey;
            dst.batchParam10ColKey = src.batchParam10ColKey;
            dst.balanceStockColKey = src.balanceStockColKey;
            dst.timestampColKey = src.timestampColKey;
            dst.variantIdColKey = src.variantIdColKey;
            dst.batchFromItemMasterColKey = src.batchFromItemMasterColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the row this proxy wraps. They are set only in realm$injectObjectContext and
     * are read by every accessor.
     */
    private VariantColumnInfo columnInfo;
    /**
     * Holds the Realm, the row, the default-value flag and the excluded field names for this
     * object. It stays null until realm$injectObjectContext runs, and every accessor dereferences
     * it.
     */
    private ProxyState<Variant> proxyState;
    /**
     * Wrapper for the eancodes link list, created on the first realmGet$eancodes and kept so that
     * later calls return the same RealmList instance.
     */
    private RealmList<RealmString> eancodesRealmList;
    /**
     * Cached wrapper for barcodes, filled on the first realmGet$barcodes in the same way as
     * eancodesRealmList.
     */
    private RealmList<RealmString> barcodesRealmList;
    /**
     * Cached wrapper for the batchwiseBarcodes list; it is created once and then reused by
     * realmGet$batchwiseBarcodes.
     */
    private RealmList<BatchwiseBarcodes> batchwiseBarcodesRealmList;
    /**
     * Cached wrapper for the conversionBarcodes list, with the same lazy creation as the other
     * three.
     */
    private RealmList<ConversionBarcodes> conversionBarcodesRealmList;

    /**
     * The body uses proxyState, so realm$injectObjectContext must already have filled it from the
     * thread's object context. That is why callers such as newProxyInstance set the context before
     * calling new. Marking construction finished moves every setter from its default-value branch
     * to its normal branch.
     */
    com_rennero_stockmanagement_model_VariantRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // Use income realmObjectContext
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The context's column info must belong to Variant, or this cast fails.
        this.columnInfo = (VariantColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Variant>(this);
        // The proxy keeps the Realm and the row from the context; every getter and setter works on
        // these two.
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Both settings are taken from the context now: whether setters called during construction
        // may overwrite columns, and which list fields they must leave alone.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the required id column after checkIfValid, which throws if the Realm is closed or used
     * from another thread.
     */
    @Override
    public long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * Writes id through one of two paths. While the proxy is still under construction it writes
     * straight to the table as a default value; afterwards it validates the Realm and writes
     * through the row.
     */
    @Override
    public void realmSet$id(long value) {
        // True only between realm$injectObjectContext and the constructor's
        // setConstructionFinished call.
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // With acceptDefaultValue false, the value chosen when the object was created
                // stays, and the call is silently ignored.
                return;
            }
            Row row = proxyState.getRow$realm();
            // The trailing true marks the write as a default value rather than an ordinary change.
            // The table is addressed with the row's object key.
            row.getTable().setLong(columnInfo.idColKey, row.getObjectKey(), value, true);
            return;
        }

        // Outside construction, checkIfValid runs before the write, so writing to a closed Realm
        // throws instead of touching the row.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.idColKey, (long) value);
    }

    /**
     * Returns the sellingPrice double. The column is required, so there is no isNull check as in
     * the optional Double getters further down.
     */
    @Override
    public double realmGet$sellingPrice() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.sellingPriceColKey);
    }

    /**
     * Same construction and normal paths as realmSet$id, applied to the sellingPrice double
     * column.
     */
    @Override
    public void realmSet$sellingPrice(double value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Default-flagged write, used only while constructing with acceptDefaultValue true.
            row.getTable().setDouble(columnInfo.sellingPriceColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Normal write after construction. It is reached only once checkIfValid has passed.
        proxyState.getRow$realm().setDouble(columnInfo.sellingPriceColKey, (double) value);
    }

    /**
     * Reads costPrice directly; as a required double column it never yields null.
     */
    @Override
    public double realmGet$costPrice() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.costPriceColKey);
    }

    /**
     * Mirrors realmSet$sellingPrice for costPrice: the default write during construction, or a
     * checked row write afterwards.
     */
    @Override
    public void realmSet$costPrice(double value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // During construction the value lands in the table as a default, as for sellingPrice.
            row.getTable().setDouble(columnInfo.costPriceColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.costPriceColKey, (double) value);
    }

    /**
     * Required double read for mrp with the same validity check as the other price getters.
     */
    @Override
    public double realmGet$mrp() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.mrpColKey);
    }

    /**
     * Writes mrp by the usual two paths; a call during construction with acceptDefaultValue false
     * changes nothing.
     */
    @Override
    public void realmSet$mrp(double value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.mrpColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.mrpColKey, (double) value);
    }

    /**
     * Nullable date. The isNull check comes first because a null cell has no date value to return.
     */
    @Override
    public Date realmGet$expiryDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.expiryDateColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.expiryDateColKey);
    }

    /**
     * Dates are nullable, so both paths split on null: setNull clears the cell and setDate stores
     * the value.
     */
    @Override
    public void realmSet$expiryDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // A null Date during construction clears the cell with the default flag set instead of
            // storing a date.
            if (value == null) {
                row.getTable().setNull(columnInfo.expiryDateColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.expiryDateColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction a null value clears expiryDate through the row, so a later
        // realmGet$expiryDate returns null.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.expiryDateColKey);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.expiryDateColKey, value);
        }
    }

    /**
     * Same null-first read as realmGet$expiryDate, for packedDate.
     */
    @Override
    public Date realmGet$packedDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.packedDateColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.packedDateColKey);
    }

    /**
     * packedDate follows the same null handling as expiryDate on both paths.
     */
    @Override
    public void realmSet$packedDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Clears packedDate as a default value while constructing.
            if (value == null) {
                row.getTable().setNull(columnInfo.packedDateColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.packedDateColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.packedDateColKey);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.packedDateColKey, value);
        }
    }

    /**
     * Nullable string column, read without a separate isNull check.
     */
    @Override
    public String realmGet$mfrBatchNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mfrBatchNumberColKey);
    }

    /**
     * Writes mfrBatchNumber and maps null to setNull on both paths, since the column is optional.
     */
    @Override
    public void realmSet$mfrBatchNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // During construction a null argument stores an empty cell marked as default instead
            // of rejecting the value.
            if (value == null) {
                row.getTable().setNull(columnInfo.mfrBatchNumberColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.mfrBatchNumberColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mfrBatchNumberColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mfrBatchNumberColKey, value);
        }
    }

    /**
     * purchaseCost is an optional Double. The isNull check must run first, because getDouble
     * returns a primitive that cannot represent a missing value.
     */
    @Override
    public Double realmGet$purchaseCost() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.purchaseCostColKey)) {
            return null;
        }
        return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.purchaseCostColKey);
    }

    /**
     * A null Double clears the cell and a non-null one is unboxed and stored. For example, 12.5 is
     * stored as 12.5, while null leaves an empty cell that later reads back as null.
     */
    @Override
    public void realmSet$purchaseCost(Double value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.purchaseCostColKey, row.getObjectKey(), true);
            } else {
                // Auto-unboxing of value happens here; the null case has already branched off
                // above.
                row.getTable().setDouble(columnInfo.purchaseCostColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.purchaseCostColKey);
        } else {
            // The cast unboxes value. The null case was handled just above, so unboxing never
            // meets null.
            proxyState.getRow$realm().setDouble(columnInfo.purchaseCostColKey, (double) value);
        }
    }

    /**
     * Optional Double read for landingCost, with the null check before getDouble for the same
     * reason as purchaseCost.
     */
    @Override
    public Double realmGet$landingCost() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.landingCostColKey)) {
            return null;
        }
        return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.landingCostColKey);
    }

    /**
     * landingCost uses the same null-or-store logic as purchaseCost on both paths.
     */
    @Override
    public void realmSet$landingCost(Double value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.landingCostColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.landingCostColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.landingCostColKey);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.landingCostColKey, (double) value);
        }
    }

    /**
     * Optional Double read for recentPurchaseCost; a null cell returns null rather than 0.0.
     */
    @Override
    public Double realmGet$recentPurchaseCost() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.recentPurchaseCostColKey)) {
            return null;
        }
        return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.recentPurchaseCostColKey);
    }

    /**
     * Same two-path optional Double write as the other cost setters, for recentPurchaseCost.
     */
    @Override
    public void realmSet$recentPurchaseCost(Double value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.recentPurchaseCostColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.recentPurchaseCostColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.recentPurchaseCostColKey);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.recentPurchaseCostColKey, (double) value);
        }
    }

    /**
     * Returns a RealmList backed by the row's eancodes link list. The list is live, so adding to
     * it writes links into the Realm.
     */
    @Override
    public RealmList<RealmString> realmGet$eancodes() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (eancodesRealmList != null) {
            return eancodesRealmList;
        } else {
            // On the first call only, wraps the native list of the eancodes column and caches the
            // wrapper in eancodesRealmList.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.eancodesColKey);
            eancodesRealmList = new RealmList<RealmString>(RealmString.class, osList, proxyState.getRealm$realm());
            return eancodesRealmList;
        }
    }

    /**
     * Replaces the eancodes links. During construction it may first copy unmanaged items into the
     * Realm; it then rewrites the native list either in place or by clearing and re-adding.
     */
    @Override
    public void realmSet$eancodes(RealmList<RealmString> value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts eancodes in the excluded list when the JSON has
            // that key. The list is then filled later from the JSON, and this default write is
            // skipped.
            if (proxyState.getExcludeFields$realm().contains("eancodes")) {
                return;
            }
            // An unmanaged list cannot be linked directly. Its items are moved into a fresh list:
            // null and already managed items are kept as they are, and each unmanaged item is
            // copied in.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RealmString> original = value;
                value = new RealmList<RealmString>();
                for (RealmString item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // copyToRealm creates a new RealmString row for each unmanaged item, so
                        // two equal unmanaged items become two separate rows.
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Construction falls through to here too, so the same list rewrite applies on both paths.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.eancodesColKey);
        // Example: the target holds 3 links and value has 3 items, so slots 0 to 2 are overwritten
        // with setRow. If value has 2 items instead, the list is emptied and 2 links are appended.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // checkValidObject throws for an item that is not a valid managed object of this
                // Realm, because only a row's object key can be stored as a link.
                proxyState.checkValidObject(linkedObject);
                // The link is stored as the object key of the item's row.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // removeAll runs even when value is null, so setting null leaves an empty list instead
            // of keeping the old links.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Appends in source order, so after this loop the stored list matches value item
                // for item.
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Live view of the barcodes link list, cached in barcodesRealmList in the same way as
     * eancodes.
     */
    @Override
    public RealmList<RealmString> realmGet$barcodes() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (barcodesRealmList != null) {
            return barcodesRealmList;
        } else {
            // The first call wraps the native barcodes list; later calls reuse the cached wrapper.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.barcodesColKey);
            barcodesRealmList = new RealmList<RealmString>(RealmString.class, osList, proxyState.getRealm$realm());
            return barcodesRealmList;
        }
    }

    /**
     * Same replacement logic as realmSet$eancodes, for the barcodes column and its excluded-field
     * name "barcodes".
     */
    @Override
    public void realmSet$barcodes(RealmList<RealmString> value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skips the default write when the JSON import will supply barcodes itself.
            if (proxyState.getExcludeFields$realm().contains("barcodes")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RealmString> original = value;
                value = new RealmList<RealmString>();
                for (RealmString item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // As with eancodes, each unmanaged RealmString item is inserted as a new
                        // row with copyToRealm.
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.barcodesColKey);
        // Equal sizes overwrite by index and unequal sizes clear and append. Passing the list
        // returned by realmGet$barcodes back in takes the in-place path, so it does not wipe
        // itself.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Both a null value and a size change start from an empty list.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Live view of the batchwiseBarcodes links, wrapped once and cached.
     */
    @Override
    public RealmList<BatchwiseBarcodes> realmGet$batchwiseBarcodes() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (batchwiseBarcodesRealmList != null) {
            return batchwiseBarcodesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.batchwiseBarcodesColKey);
            batchwiseBarcodesRealmList = new RealmList<BatchwiseBarcodes>(BatchwiseBarcodes.class, osList, proxyState.getRealm$realm());
            return batchwiseBarcodesRealmList;
        }
    }

    /**
     * Replaces the batchwiseBarcodes links with the same construction-time copying and in-place or
     * rebuild rewrite as the RealmString lists.
     */
    @Override
    public void realmSet$batchwiseBarcodes(RealmList<BatchwiseBarcodes> value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The excluded-field name checked here must match the string
            // createOrUpdateUsingJsonObject adds.
            if (proxyState.getExcludeFields$realm().contains("batchwiseBarcodes")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<BatchwiseBarcodes> original = value;
                value = new RealmList<BatchwiseBarcodes>();
                for (BatchwiseBarcodes item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // Unlike the RealmString lists, unmanaged items here go through
                        // copyToRealmOrUpdate, so an item whose primary key already exists updates
                        // that row instead of adding a new one.
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.batchwiseBarcodesColKey);
        // Same in-place path as the other list setters when the sizes already match.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Clears before appending, so links to rows not in value are dropped, while the rows
            // themselves stay in their table.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Live view of the conversionBarcodes links, cached in conversionBarcodesRealmList after the
     * first call.
     */
    @Override
    public RealmList<ConversionBarcodes> realmGet$conversionBarcodes() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (conversionBarcodesRealmList != null) {
            return conversionBarcodesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.conversionBarcodesColKey);
            conversionBarcodesRealmList = new RealmList<ConversionBarcodes>(ConversionBarcodes.class, osList, proxyState.getRealm$realm());
            return conversionBarcodesRealmList;
        }
    }

    /**
     * Replaces the conversionBarcodes links by the same rules as realmSet$batchwiseBarcodes.
     */
    @Override
    public void realmSet$conversionBarcodes(RealmList<ConversionBarcodes> value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("conversionBarcodes")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ConversionBarcodes> original = value;
                value = new RealmList<ConversionBarcodes>();
                for (ConversionBarcodes item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // Unmanaged ConversionBarcodes items are merged by primary key through
                        // copyToRealmOrUpdate, as for batchwiseBarcodes.
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.conversionBarcodesColKey);
        // Overwrites by index when the sizes agree; checkValidObject still runs on each item.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Different size or null: the stored list is emptied, and for null it stays empty.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Optional string read for customOffers.
     */
    @Override
    public String realmGet$customOffers() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.customOffersColKey);
    }

    /**
     * Writes customOffers, mapping null to an empty cell on both paths.
     */
    @Override
    public void realmSet$customOffers(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.customOffersColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.customOffersColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.customOffersColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.customOffersColKey, value);
        }
    }

    /**
     * type is a required string column, so this getter has no null branch.
     */
    @Override
    public String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.typeColKey);
    }

    /**
     * Rejects null on both paths with IllegalArgumentException before any write. This matches the
     * required flag given to type in the schema.
     */
    @Override
    public void realmSet$type(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null is refused even during construction, where a default value would otherwise
                // be written.
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            }
            row.getTable().setString(columnInfo.typeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
        }
        // Reached only with a non-null string.
        proxyState.getRow$realm().setString(columnInfo.typeColKey, value);
    }

    /**
     * Stored as a 64-bit integer and narrowed to int. A stored 4294967297 would come back as 1,
     * but values written through realmSet$inventoryType round-trip exactly.
     */
    @Override
    public int realmGet$inventoryType() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.inventoryTypeColKey);
    }

    /**
     * Two-path write for inventoryType. The int is widened to long for storage.
     */
    @Override
    public void realmSet$inventoryType(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.inventoryTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Widening an int to long never changes its value.
        proxyState.getRow$realm().setLong(columnInfo.inventoryTypeColKey, (long) value);
    }

    /**
     * Required long read for locationId.
     */
    @Override
    public long realmGet$locationId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.locationIdColKey);
    }

    /**
     * Writes locationId by the default or the checked path, like the other integer setters.
     */
    @Override
    public void realmSet$locationId(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.locationIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.locationIdColKey, (long) value);
    }

    /**
     * Reads the primary-key string that every lookup by key uses to find this row.
     */
    @Override
    public String realmGet$batchUid() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.batchUidColKey);
    }

    /**
     * The primary key is never changed through this setter. During construction it returns at
     * once, because the row was created with its key; afterwards it always throws.
     */
    @Override
    public void realmSet$batchUid(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            return;
        }

        // This is a Primary Key and it cannot be changed after this object was added to a Realm.
        proxyState.getRealm$realm().checkIfValid();
        // checkIfValid runs first, so a closed or wrong-thread Realm reports that error instead of
        // this one.
        throw new RealmException("Primary key field 'batchUid' cannot be changed after object was created.");
    }

    /**
     * Required long read for itemCode.
     */
    @Override
    public long realmGet$itemCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.itemCodeColKey);
    }

    /**
     * Standard two-path integer write for itemCode.
     */
    @Override
    public void realmSet$itemCode(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.itemCodeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.itemCodeColKey, (long) value);
    }

    /**
     * Required string read for itemName.
     */
    @Override
    public String realmGet$itemName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.itemNameColKey);
    }

    /**
     * Refuses null for itemName on both paths, as realmSet$type does.
     */
    @Override
    public void realmSet$itemName(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // Thrown before the table is touched, so a rejected null leaves the
                // construction-time value in place.
                throw new IllegalArgumentException("Trying to set non-nullable field 'itemName' to null.");
            }
            row.getTable().setString(columnInfo.itemNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'itemName' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.itemNameColKey, value);
    }

    /**
     * Required integer column read as a long. batchParam2 to batchParam10 below follow the same
     * getter and setter pattern with their own keys.
     */
    @Override
    public long realmGet$batchParam1() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.batchParam1ColKey);
    }

    /**
     * Writes batchParam1 as a default during construction, or after checkIfValid otherwise.
     */
    @Override
    public void realmSet$batchParam1(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.batchParam1ColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.batchParam1ColKey, (long) value);
    }

    /**
     * Same long read as batchParam1, using batchParam2ColKey.
     */
    @Override
    public long realmGet$batchParam2() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.batchParam2ColKey);
    }

    /**
     * Two-path write of batchParam2; ignored during construction when defaults are not accepted.
     */
    @Override
    public void realmSet$batchParam2(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.batchParam2ColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.batchParam2ColKey, (long) value);
    }

    /**
     * Long read of batchParam3.
     */
    @Override
    public long realmGet$batchParam3() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.batchParam3ColKey);
    }

    /**
     * batchParam3 write, identical in shape to the batchParam1 setter.
     */
    @Override
    public void realmSet$batchParam3(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.batchParam3ColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.batchParam3ColKey, (long) value);
    }

    /**
     * Long read of batchParam4.
     */
    @Override
    public long realmGet$batchParam4() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.batchParam4ColKey);
    }

    /**
     * batchParam4 write with the usual construction check.
     */
    @Override
    public void realmSet$batchParam4(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.batchParam4ColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.batchParam4ColKey, (long) value);
    }

    /**
     * Long read of batchParam5.
     */
    @Override
    public long realmGet$batchParam5() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.batchParam5ColKey);
    }

    /**
     * batchParam5 write; the default path writes straight to the table by object key.
     */
    @Override
    public void realmSet$batchParam5(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.batchParam5ColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.batchParam5ColKey, (long) value);
    }

    /**
     * Long read of batchParam6.
     */
    @Override
    public long realmGet$batchParam6() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.batchParam6ColKey);
    }

    /**
     * batchParam6 write by the same two paths.
     */
    @Override
    public void realmSet$batchParam6(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.batchParam6ColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.batchParam6ColKey, (long) value);
    }

    /**
     * Long read of batchParam7.
     */
    @Override
    public long realmGet$batchParam7() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.batchParam7ColKey);
    }

    /**
     * batchParam7 write; checkIfValid guards only the post-construction path.
     */
    @Override
    public void realmSet$batchParam7(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.batchParam7ColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.batchParam7ColKey, (long) value);
    }

    /**
     * Long read of batchParam8.
     */
    @Override
    public long realmGet$batchParam8() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.batchParam8ColKey);
    }

    /**
     * batchParam8 write with the standard default-value handling.
     */
    @Override
    public void realmSet$batchParam8(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.batchParam8ColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.batchParam8ColKey, (long) value);
    }

    /**
     * Long read of batchParam9.
     */
    @Override
    public long realmGet$batchParam9() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.batchParam9ColKey);
    }

    /**
     * batchParam9 write, same pattern again.
     */
    @Override
    public void realmSet$batchParam9(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.batchParam9ColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.batchParam9ColKey, (long) value);
    }

    /**
     * Long read of batchParam10, the last of the ten parameter columns.
     */
    @Override
    public long realmGet$batchParam10() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.batchParam10ColKey);
    }

    /**
     * batchParam10 write; its key is batchParam10ColKey, which is easy to confuse with
     * batchParam1ColKey.
     */
    @Override
    public void realmSet$batchParam10(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.batchParam10ColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.batchParam10ColKey, (long) value);
    }

    /**
     * Required double read for balanceStock.
     */
    @Override
    public double realmGet$balanceStock() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.balanceStockColKey);
    }

    /**
     * Two-path double write for balanceStock.
     */
    @Override
    public void realmSet$balanceStock(double value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.balanceStockColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.balanceStockColKey, (double) value);
    }

    /**
     * Plain long column. Nothing here converts it to or from a Date, unlike expiryDate and
     * packedDate.
     */
    @Override
    public long realmGet$timestamp() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.timestampColKey);
    }

    /**
     * Writes timestamp as a raw long by the standard two paths.
     */
    @Override
    public void realmSet$timestamp(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.timestampColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.timestampColKey, (long) value);
    }

    /**
     * Required long read for variantId.
     */
    @Override
    public long realmGet$variantId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.variantIdColKey);
    }

    /**
     * Two-path long write for variantId.
     */
    @Override
    public void realmSet$variantId(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.variantIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.variantIdColKey, (long) value);
    }

    /**
     * Required boolean read for batchFromItemMaster.
     */
    @Override
    public boolean realmGet$batchFromItemMaster() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.batchFromItemMasterColKey);
    }

    /**
     * Two-path boolean write. During construction it is stored through setBoolean with the default
     * flag.
     */
    @Override
    public void realmSet$batchFromItemMaster(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.batchFromItemMasterColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.batchFromItemMasterColKey, (boolean) value);
    }

    /**
     * Describes the schema the proxy expects: 35 persisted properties in the same order as
     * VariantColumnInfo, four of them link lists. The first boolean flag marks batchUid as the
     * primary key and the last marks a column as required. The seven optional columns are the two
     * dates, mfrBatchNumber, the three cost Doubles and customOffers.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The count 35 equals the number of property calls below and must be kept in step when a
        // property is added.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Variant", false, 35, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "sellingPrice", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "costPrice", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "mrp", RealmFieldType.DOUBLE, false, false, true);
        // expiryDate is the first column with the required flag false, so it may hold null; the
        // setters above rely on that.
        builder.addPersistedProperty("", "expiryDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "packedDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "mfrBatchNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "purchaseCost", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "landingCost", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "recentPurchaseCost", RealmFieldType.DOUBLE, false, false, false);
        // Link lists name their target class, so RealmString, BatchwiseBarcodes and
        // ConversionBarcodes must exist in the same schema.
        builder.addPersistedLinkProperty("", "eancodes", RealmFieldType.LIST, "RealmString");
        builder.addPersistedLinkProperty("", "barcodes", RealmFieldType.LIST, "RealmString");
        builder.addPersistedLinkProperty("", "batchwiseBarcodes", RealmFieldType.LIST, "BatchwiseBarcodes");
        builder.addPersistedLinkProperty("", "conversionBarcodes", RealmFieldType.LIST, "ConversionBarcodes");
        builder.addPersistedProperty("", "customOffers", RealmFieldType.STRING, false, false, false);
        // type is required, which is why realmSet$type throws on null.
        builder.addPersistedProperty("", "type", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "inventoryType", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "locationId", RealmFieldType.INTEGER, false, false, true);
        // The only property with the primary-key flag set.
        builder.addPersistedProperty("", "batchUid", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "itemCode", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "itemName", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "batchParam1", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "batchParam2", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "batchParam3", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "batchParam4", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "batchParam5", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "batchParam6", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "batchParam7", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "batchParam8", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "batchParam9", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "batchParam10", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "balanceStock", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "timestamp", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "variantId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "batchFromItemMaster", RealmFieldType.BOOLEAN, false, false, true);
        // Produces the immutable description returned by getExpectedObjectSchemaInfo.
        return builder.build();
    }

    /**
     * Returns the description built once at class load; no new object is made per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against an actual schema. The result feeds
     * realm$injectObjectContext through the object context.
     */
    public static VariantColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new VariantColumnInfo(schemaInfo);
    }

    /**
     * Name under which the Variant table is known in the schema.
     */
    public static String getSimpleClassName() {
        return "Variant";
    }

    /**
     * Exposes the same internal class name as a constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Variant";
    }

    /**
     * Turns one JSONObject into a managed Variant. With update it first looks for a row whose
     * batchUid matches and reuses it; otherwise it creates a row keyed by batchUid. Every key
     * present in the JSON is then written through the proxy setters, and keys missing from the
     * JSON leave their columns as they were.
     */
    public static Variant createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects the list fields the JSON supplies. The new object then does not get default
        // lists that would only be cleared and refilled below.
        final List<String> excludeFields = new ArrayList<String>(4);
        com_rennero_stockmanagement_model_VariantRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(Variant.class);
            long pkColumnKey = ((VariantColumnInfo) realm.getSchema().getColumnInfo(Variant.class)).batchUidColKey;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true for a missing key. With no key there is no lookup, so
            // the code falls through to creation, which then throws for the missing primary key.
            if (!json.isNull("batchUid")) {
                // Searches the primary-key column; Table.NO_MATCH means no row has this batchUid.
                rowIndex = table.findFirstString(pkColumnKey, json.getString("batchUid"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The proxy constructor reads this thread-local context, so it is set just before
                // new and cleared in finally even if construction throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false and no fields are excluded, so the existing row
                    // keeps its values until the setters below overwrite them.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Variant.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_rennero_stockmanagement_model_VariantRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Runs when update is false or when no row matched.
        if (obj == null) {
            if (json.has("eancodes")) {
                excludeFields.add("eancodes");
            }
            if (json.has("barcodes")) {
                excludeFields.add("barcodes");
            }
            if (json.has("batchwiseBarcodes")) {
                excludeFields.add("batchwiseBarcodes");
            }
            if (json.has("conversionBarcodes")) {
                excludeFields.add("conversionBarcodes");
            }
            if (json.has("batchUid")) {
                if (json.isNull("batchUid")) {
                    // The true argument lets setters that run during construction write default
                    // values, except for the fields named in excludeFields.
                    obj = (io.realm.com_rennero_stockmanagement_model_VariantRealmProxy) realm.createObjectInternal(Variant.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_rennero_stockmanagement_model_VariantRealmProxy) realm.createObjectInternal(Variant.class, json.getString("batchUid"), true, excludeFields);
                }
            } else {
                // Reached whenever the JSON has no batchUid at all, since the lookup above cannot
                // match without it.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'batchUid'.");
            }
        }
        // Required numeric fields reject an explicit JSON null with IllegalArgumentException; a
        // missing key simply leaves the column unchanged.
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                // getLong reads the JSON number as a long before it is stored.
                obj.realmSet$id((long) json.getLong("id"));
            }
        }
        // sellingPrice, costPrice and mrp follow the same rule: JSON null throws and any number is
        // stored as a double.
        if (json.has("sellingPrice")) {
            if (json.isNull("sellingPrice")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sellingPrice' to null.");
            } else {
                obj.realmSet$sellingPrice((double) json.getDouble("sellingPrice"));
            }
        }
        if (json.has("costPrice")) {
            if (json.isNull("costPrice")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'costPrice' to null.");
            } else {
                obj.realmSet$costPrice((double) json.getDouble("costPrice"));
            }
        }
        if (json.has("mrp")) {
            if (json.isNull("mrp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mrp' to null.");
            } else {
                obj.realmSet$mrp((double) json.getDouble("mrp"));
            }
        }
        // Dates accept either a string, parsed by JsonUtils.stringToDate, or a number taken as
        // milliseconds since the epoch. For example, 86400000 becomes one day after the epoch.
        if (json.has("expiryDate")) {
            if (json.isNull("expiryDate")) {
                // An explicit JSON null clears the stored date.
                obj.realmSet$expiryDate(null);
            } else {
                Object timestamp = json.get("expiryDate");
                if (timestamp instanceof String) {
                    obj.realmSet$expiryDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$expiryDate(new Date(json.getLong("expiryDate")));
                }
            }
        }
        // packedDate accepts the same string or number forms as expiryDate.
        if (json.has("packedDate")) {
            if (json.isNull("packedDate")) {
                obj.realmSet$packedDate(null);
            } else {
                Object timestamp = json.get("packedDate");
                if (timestamp instanceof String) {
                    obj.realmSet$packedDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$packedDate(new Date(json.getLong("packedDate")));
                }
            }
        }
        // Optional string: JSON null clears mfrBatchNumber, and anything else is read with
        // getString.
        if (json.has("mfrBatchNumber")) {
            if (json.isNull("mfrBatchNumber")) {
                obj.realmSet$mfrBatchNumber(null);
            } else {
                obj.realmSet$mfrBatchNumber((String) json.getString("mfrBatchNumber"));
            }
        }
        // Optional Double: JSON null clears the column instead of throwing.
        if (json.has("purchaseCost")) {
            if (json.isNull("purchaseCost")) {
                obj.realmSet$purchaseCost(null);
            } else {
                obj.realmSet$purchaseCost((double) json.getDouble("purchaseCost"));
            }
        }
        if (json.has("landingCost")) {
            if (json.isNull("landingCost")) {
                obj.realmSet$landingCost(null);
            } else {
                obj.realmSet$landingCost((double) json.getDouble("landingCost"));
            }
        }
        if (json.has("recentPurchaseCost")) {
            if (json.isNull("recentPurchaseCost")) {
                obj.realmSet$recentPurchaseCost(null);
            } else {
                obj.realmSet$recentPurchaseCost((double) json.getDouble("recentPurchaseCost"));
            }
        }
        // When the JSON has this list, the current links are cleared, each array element is parsed
        // by the RealmString proxy with the same update flag, and the result is appended. A JSON
        // null sets the list to null, which the setter turns into an empty list.
        if (json.has("eancodes")) {
            if (json.isNull("eancodes")) {
                obj.realmSet$eancodes(null);
            } else {
                // Clearing first means the JSON array replaces the list instead of extending it;
                // an empty array leaves an empty list.
                obj.realmGet$eancodes().clear();
                JSONArray array = json.getJSONArray("eancodes");
                for (int i = 0; i < array.length(); i++) {
                    // array.getJSONObject throws JSONException if an element is not an object.
                    RealmString item = com_rennero_stockmanagement_model_RealmStringRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$eancodes().add(item);
                }
            }
        }
        // barcodes is rebuilt from its JSON array in the same way as eancodes.
        if (json.has("barcodes")) {
            if (json.isNull("barcodes")) {
                obj.realmSet$barcodes(null);
            } else {
                obj.realmGet$barcodes().clear();
                JSONArray array = json.getJSONArray("barcodes");
                for (int i = 0; i < array.length(); i++) {
                    RealmString item = com_rennero_stockmanagement_model_RealmStringRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$barcodes().add(item);
                }
            }
        }
        // batchwiseBarcodes elements are parsed by the BatchwiseBarcodes proxy, which receives the
        // same update flag.
        if (json.has("batchwiseBarcodes")) {
            if (json.isNull("batchwiseBarcodes")) {
                obj.realmSet$batchwiseBarcodes(null);
            } else {
                obj.realmGet$batchwiseBarcodes().clear();
                JSONArray array = json.getJSONArray("batchwiseBarcodes");
                for (int i = 0; i < array.length(); i++) {
                    BatchwiseBarcodes item = com_rennero_stockmanagement_model_BatchwiseBarcodesRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$batchwiseBarcodes().add(item);
                }
            }
        }
        // conversionBarcodes elements are parsed by the ConversionBarcodes proxy, then appended in
        // array order.
        if (json.has("conversionBarcodes")) {
            if (json.isNull("conversionBarcodes")) {
                obj.realmSet$conversionBarcodes(null);
            } else {
                obj.realmGet$conversionBarcodes().clear();
                JSONArray array = json.getJSONArray("conversionBarcodes");
                for (int i = 0; i < array.length(); i++) {
                    ConversionBarcodes item = com_rennero_stockmanagement_model_ConversionBarcodesRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$conversionBarcodes().add(item);
                }
            }
        }
        // Optional string; a null clears customOffers.
        if (json.has("customOffers")) {
            if (json.isNull("customOffers")) {
                obj.realmSet$customOffers(null);
            } else {
                obj.realmSet$customOffers((String) json.getString("customOffers"));
            }
        }
        // A JSON null for type is passed to realmSet$type, which throws IllegalArgumentException
        // because the column is required.
        if (json.has("type")) {
            if (json.isNull("type")) {
                obj.realmSet$type(null);
            } else {
                obj.realmSet$type((String) json.getString("type"));
            }
        }
        // inventoryType is required: null throws, and a number is read with getInt before it is
        // stored.
        if (json.has("inventoryType")) {
            if (json.isNull("inventoryType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'inventoryType' to null.");
            } else {
                obj.realmSet$inventoryType((int) json.getInt("inventoryType"));
            }
        }
        // locationId is required and is read as a long.
        if (json.has("locationId")) {
            if (json.isNull("locationId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'locationId' to null.");
            } else {
                obj.realmSet$locationId((long) json.getLong("locationId"));
            }
        }
        // itemCode is required and is read as a long.
        if (json.has("itemCode")) {
            if (json.isNull("itemCode")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'itemCode' to null.");
            } else {
                obj.realmSet$itemCode((long) json.getLong("itemCode"));
            }
        }
        // As with type, a JSON null reaches realmSet$itemName and throws.
        if (json.has("itemName")) {
            if (json.isNull("itemName")) {
                obj.realmSet$itemName(null);
            } else {
                obj.realmSet$itemName((String) json.getString("itemName"));
            }
        }
        // batchParam1 to batchParam10 share one rule: JSON null throws, and a number is stored as
        // a long.
        if (json.has("batchParam1")) {
            if (json.isNull("batchParam1")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'batchParam1' to null.");
            } else {
                obj.realmSet$batchParam1((long) json.getLong("batchParam1"));
            }
        }
        if (json.has("batchParam2")) {
            if (json.isNull("batchParam2")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'batchParam2' to null.");
            } else {
                obj.realmSet$batchParam2((long) json.getLong("batchParam2"));
            }
        }
        if (json.has("batchParam3")) {
            if (json.isNull("batchParam3")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'batchParam3' to null.");
            } else {
                obj.realmSet$batchParam3((long) json.getLong("batchParam3"));
            }
        }
        if (json.has("batchParam4")) {
            if (json.isNull("batchParam4")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'batchParam4' to null.");
            } else {
                obj.realmSet$batchParam4((long) json.getLong("batchParam4"));
            }
        }
        if (json.has("batchParam5")) {
            if (json.isNull("batchParam5")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'batchParam5' to null.");
            } else {
                obj.realmSet$batchParam5((long) json.getLong("batchParam5"));
            }
        }
        if (json.has("batchParam6")) {
            if (json.isNull("batchParam6")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'batchParam6' to null.");
            } else {
                obj.realmSet$batchParam6((long) json.getLong("batchParam6"));
            }
        }
        if (json.has("batchParam7")) {
            if (json.isNull("batchParam7")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'batchParam7' to null.");
            } else {
                obj.realmSet$batchParam7((long) json.getLong("batchParam7"));
            }
        }
        if (json.has("batchParam8")) {
            if (json.isNull("batchParam8")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'batchParam8' to null.");
            } else {
                obj.realmSet$batchParam8((long) json.getLong("batchParam8"));
            }
        }
        if (json.has("batchParam9")) {
            if (json.isNull("batchParam9")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'batchParam9' to null.");
            } else {
                obj.realmSet$batchParam9((long) json.getLong("batchParam9"));
            }
        }
        if (json.has("batchParam10")) {
            if (json.isNull("batchParam10")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'batchParam10' to null.");
            } else {
                obj.realmSet$batchParam10((long) json.getLong("batchParam10"));
            }
        }
        // balanceStock is required and is read as a double.
        if (json.has("balanceStock")) {
            if (json.isNull("balanceStock")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'balanceStock' to null.");
            } else {
                obj.realmSet$balanceStock((double) json.getDouble("balanceStock"));
            }
        }
        // timestamp is stored as the raw JSON long, with no date parsing.
        if (json.has("timestamp")) {
            if (json.isNull("timestamp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
            } else {
                obj.realmSet$timestamp((long) json.getLong("timestamp"));
            }
        }
        // variantId is required and is read as a long.
        if (json.has("variantId")) {
            if (json.isNull("variantId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'variantId' to null.");
            } else {
                obj.realmSet$variantId((long) json.getLong("variantId"));
            }
        }
        // batchFromItemMaster is required; getBoolean reads the value.
        if (json.has("batchFromItemMaster")) {
            if (json.isNull("batchFromItemMaster")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'batchFromItemMaster' to null.");
            } else {
                obj.realmSet$batchFromItemMaster((boolean) json.getBoolean("batchFromItemMaster"));
            }
        }
        // Returns the managed proxy, either the existing row or the newly created one.
        return obj;
    }

    /**
     * Reads one JSON object from a streaming reader into a plain unmanaged Variant, then stores it
     * with copyToRealmOrUpdate, so an existing row with the same batchUid is overwritten. Unlike
     * the JSONObject path, names are handled in the order they arrive, and unknown names are
     * skipped.
     */
    @SuppressWarnings("cast")
    public static Variant createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The setters called below belong to a plain Variant instance, not to this proxy, so no
        // row or Realm checks happen until the final copy.
        final Variant obj = new Variant();
        final com_rennero_stockmanagement_model_VariantRealmProxyInterface objProxy = (com_rennero_stockmanagement_model_VariantRealmProxyInterface) obj;
        // Tracks whether batchUid appeared at all. It is set even when the value is null.
        boolean hasBatchUid = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // Required field: a JSON null is consumed and then rejected with
                // IllegalArgumentException, which ends the whole parse.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    objProxy.realmSet$id((long) reader.nextLong());
                }
            } else if (name.equals("sellingPrice")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sellingPrice' to null.");
                } else {
                    // nextDouble reads the numeric token; sellingPrice, costPrice and mrp are read
                    // the same way.
                    objProxy.realmSet$sellingPrice((double) reader.nextDouble());
                }
            } else if (name.equals("costPrice")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'costPrice' to null.");
                } else {
                    objProxy.realmSet$costPrice((double) reader.nextDouble());
                }
            } else if (name.equals("mrp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mrp' to null.");
                } else {
                    objProxy.realmSet$mrp((double) reader.nextDouble());
                }
            } else if (name.equals("expiryDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$expiryDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$expiryDate(new Date(timestamp));
                    }
                } else {
                    // Any token that is neither null nor a number is read as a string and parsed
                    // by JsonUtils.stringToDate.
                    objProxy.realmSet$expiryDate((Date) JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("packedDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$packedDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$packedDate(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$packedDate((Date) JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("mfrBatchNumber")) {
                // Optional string: a non-null token is read as text, and null clears the field.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mfrBatchNumber((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$mfrBatchNumber(null);
                }
            } else if (name.equals("purchaseCost")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextDouble reads the number, and the cast boxes it into the Double the
                    // setter takes.
                    objProxy.realmSet$purchaseCost((Double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$purchaseCost(null);
                }
            } else if (name.equals("landingCost")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$landingCost((Double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$landingCost(null);
                }
            } else if (name.equals("recentPurchaseCost")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$recentPurchaseCost((Double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$recentPurchaseCost(null);
                }
            } else if (name.equals("eancodes")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$eancodes(null);
                } else {
                    // A fresh unmanaged list is set first, and each parsed item is appended to it
                    // through the getter.
                    objProxy.realmSet$eancodes(new RealmList<RealmString>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // The RealmString proxy's stream reader receives the same reader to parse
                        // the next array element.
                        RealmString item = com_rennero_stockmanagement_model_RealmStringRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$eancodes().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("barcodes")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$barcodes(null);
                } else {
                    // barcodes is rebuilt element by element from the stream, as eancodes is.
                    objProxy.realmSet$barcodes(new RealmList<RealmString>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmString item = com_rennero_stockmanagement_model_RealmStringRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$barcodes().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("batchwiseBarcodes")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$batchwiseBarcodes(null);
                } else {
                    objProxy.realmSet$batchwiseBarcodes(new RealmList<BatchwiseBarcodes>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each batchwiseBarcodes element is parsed by its own proxy's stream
                        // reader.
                        BatchwiseBarcodes item = com_rennero_stockmanagement_model_BatchwiseBarcodesRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$batchwiseBarcodes().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("conversionBarcodes")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$conversionBarcodes(null);
                } else {
                    objProxy.realmSet$conversionBarcodes(new RealmList<ConversionBarcodes>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each conversionBarcodes element is parsed by its own proxy's stream
                        // reader, in array order.
                        ConversionBarcodes item = com_rennero_stockmanagement_model_ConversionBarcodesRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$conversionBarcodes().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("customOffers")) {
                // Optional string for customOffers.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$customOffers((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$customOffers(null);
                }
            } else if (name.equals("type")) {
                // Unlike the JSONObject path, a JSON null for type goes to the plain object's
                // setter, not to this proxy's throwing setter.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$type((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$type(null);
                }
            } else if (name.equals("inventoryType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'inventoryType' to null.");
                } else {
                    // nextInt reads inventoryType directly as an int.
                    objProxy.realmSet$inventoryType((int) reader.nextInt());
                }
            } else if (name.equals("locationId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'locationId' to null.");
                } else {
                    objProxy.realmSet$locationId((long) reader.nextLong());
                }
            } else if (name.equals("batchUid")) {
                // The primary key is read here, and null is accepted at this stage.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$batchUid((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$batchUid(null);
                }
                // Set after both branches, so a null batchUid still counts as present for the
                // check after the loop.
                hasBatchUid = true;
            } else if (name.equals("itemCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'itemCode' to null.");
                } else {
                    objProxy.realmSet$itemCode((long) reader.nextLong());
                }
            } else if (name.equals("itemName")) {
                if (reader.peek() != JsonToken.NULL) {
                    // itemName, like type, is handed to the plain object's setter even when null.
                    objProxy.realmSet$itemName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$itemName(null);
                }
            } else if (name.equals("batchParam1")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'batchParam1' to null.");
                } else {
                    objProxy.realmSet$batchParam1((long) reader.nextLong());
                }
            } else if (name.equals("batchParam2")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'batchParam2' to null.");
                } else {
                    objProxy.realmSet$batchParam2((long) reader.nextLong());
                }
            } else if (name.equals("batchParam3")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'batchParam3' to null.");
                } else {
                    objProxy.realmSet$batchParam3((long) reader.nextLong());
                }
            } else if (name.equals("batchParam4")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'batchParam4' to null.");
                } else {
                    objProxy.realmSet$batchParam4((long) reader.nextLong());
                }
            } else if (name.equals("batchParam5")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'batchParam5' to null.");
                } else {
                    objProxy.realmSet$batchParam5((long) reader.nextLong());
                }
            } else if (name.equals("batchParam6")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'batchParam6' to null.");
                } else {
                    objProxy.realmSet$batchParam6((long) reader.nextLong());
                }
            } else if (name.equals("batchParam7")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'batchParam7' to null.");
                } else {
                    objProxy.realmSet$batchParam7((long) reader.nextLong());
                }
            } else if (name.equals("batchParam8")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'batchParam8' to null.");
                } else {
                    objProxy.realmSet$batchParam8((long) reader.nextLong());
                }
            } else if (name.equals("batchParam9")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'batchParam9' to null.");
                } else {
                    objProxy.realmSet$batchParam9((long) reader.nextLong());
                }
            } else if (name.equals("batchParam10")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'batchParam10' to null.");
                } else {
                    objProxy.realmSet$batchParam10((long) reader.nextLong());
                }
            } else if (name.equals("balanceStock")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'balanceStock' to null.");
                } else {
                    // balanceStock rejects null and otherwise reads a double.
                    objProxy.realmSet$balanceStock((double) reader.nextDouble());
                }
            } else if (name.equals("timestamp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
                } else {
                    // timestamp is read as a plain long.
                    objProxy.realmSet$timestamp((long) reader.nextLong());
                }
            } else if (name.equals("variantId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'variantId' to null.");
                } else {
                    objProxy.realmSet$variantId((long) reader.nextLong());
                }
            } else if (name.equals("batchFromItemMaster")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'batchFromItemMaster' to null.");
                } else {
                    // nextBoolean reads the flag; a JSON null throws instead.
                    objProxy.realmSet$batchFromItemMaster((boolean) reader.nextBoolean());
                }
            } else {
                // Names not in the schema are skipped with their whole value, so extra JSON fields
                // do not stop the parse.
                reader.skipValue();
            }
        }
        // Closes the object; the reader must be positioned at its end at this point.
        reader.endObject();
        // Checked only after the object closes, because batchUid may appear anywhere among the
        // names.
        if (!hasBatchUid) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'batchUid'.");
        }
        // copyToRealmOrUpdate merges by primary key. The object returned is the managed one, not
        // obj.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy. It loads the thread-local context that the constructor
     * reads and clears it afterwards; acceptDefaultValue is false, so construction writes nothing.
     */
    static com_rennero_stockmanagement_model_VariantRealmProxy newProxyInstance(BaseRealm otherRealm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(otherRealm, row, otherRealm.getSchema().getColumnInfo(Variant.class), false, Collections.<String>emptyList());
        com_rennero_stockmanagement_model_VariantRealmProxy obj = new com_rennero_stockmanagement_model_VariantRealmProxy();
        // Clearing keeps the context from leaking into the next proxy created on this thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Entry point for copying a Variant into realm. Objects already managed by a Realm at the same
     * path are returned as they are, and objects already copied during this call come from cache.
     * With update, a row sharing the batchUid is located and overwritten through update; otherwise
     * copy inserts a new row.
     */
    public static Variant copyOrUpdate(Realm realm, VariantColumnInfo columnInfo, Variant object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                // Realm objects are confined to their thread, so a live object from another thread
                // is refused outright.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same file path means the object already lives in this Realm, so nothing is
                // copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to their managed copies for the whole copy operation, so
        // shared or circular references resolve to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Variant) cachedRealmObject;
        }

        Variant realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Variant.class);
            long pkColumnKey = columnInfo.batchUidColKey;
            String value = ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$batchUid();
            long rowIndex = table.findFirstString(pkColumnKey, value);
            // No row has this key, so the code falls back to inserting a fresh copy.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Builds a proxy on the found row. The source object is cached before update
                    // runs, so references back to it inside its lists resolve to this row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new io.realm.com_rennero_stockmanagement_model_VariantRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Chooses update only when a matching row was actually found; otherwise copy runs, even if
        // update was requested.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Inserts a new row built from newObject. All scalar columns, including the batchUid key, go
     * into one OsObjectBuilder, so the row is created with every value at once. The four link
     * lists are filled afterwards through the new proxy.
     */
    public static Variant copy(Realm realm, VariantColumnInfo columnInfo, Variant newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            // A source object already copied earlier in this operation returns that copy instead
            // of creating a second row.
            return (Variant) cachedRealmObject;
        }

        com_rennero_stockmanagement_model_VariantRealmProxyInterface realmObjectSource = (com_rennero_stockmanagement_model_VariantRealmProxyInterface) newObject;

        Table table = realm.getTable(Variant.class);
        // flags come from the caller's ImportFlag set and are passed on to the builder.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, (long) realmObjectSource.realmGet$id());
        builder.addDouble(columnInfo.sellingPriceColKey, (double) realmObjectSource.realmGet$sellingPrice());
        builder.addDouble(columnInfo.costPriceColKey, (double) realmObjectSource.realmGet$costPrice());
        builder.addDouble(columnInfo.mrpColKey, (double) realmObjectSource.realmGet$mrp());
        // The date and optional cost getters may return null; those values are handed to the
        // builder unchanged.
        builder.addDate(columnInfo.expiryDateColKey, realmObjectSource.realmGet$expiryDate());
        builder.addDate(columnInfo.packedDateColKey, realmObjectSource.realmGet$packedDate());
        builder.addString(columnInfo.mfrBatchNumberColKey, realmObjectSource.realmGet$mfrBatchNumber());
        builder.addDouble(columnInfo.purchaseCostColKey, realmObjectSource.realmGet$purchaseCost());
        builder.addDouble(columnInfo.landingCostColKey, realmObjectSource.realmGet$landingCost());
        builder.addDouble(columnInfo.recentPurchaseCostColKey, realmObjectSource.realmGet$recentPurchaseCost());
        builder.addString(columnInfo.customOffersColKey, realmObjectSource.realmGet$customOffers());
        builder.addString(columnInfo.typeColKey, realmObjectSource.realmGet$type());
        builder.addInteger(columnInfo.inventoryTypeColKey, (int) realmObjectSource.realmGet$inventoryType());
        builder.addInteger(columnInfo.locationIdColKey, (long) realmObjectSource.realmGet$locationId());
        // The primary key goes in with the other scalars, so the row is created already keyed.
        builder.addString(columnInfo.batchUidColKey, realmObjectSource.realmGet$batchUid());
        builder.addInteger(columnInfo.itemCodeColKey, (long) realmObjectSource.realmGet$itemCode());
        builder.addString(columnInfo.itemNameColKey, realmObjectSource.realmGet$itemName());
        builder.addInteger(columnInfo.batchParam1ColKey, (long) realmObjectSource.realmGet$batchParam1());
        builder.addInteger(columnInfo.batchParam2ColKey, (long) realmObjectSource.realmGet$batchParam2());
        builder.addInteger(columnInfo.batchParam3ColKey, (long) realmObjectSource.realmGet$batchParam3());
        builder.addInteger(columnInfo.batchParam4ColKey, (long) realmObjectSource.realmGet$batchParam4());
        builder.addInteger(columnInfo.batchParam5ColKey, (long) realmObjectSource.realmGet$batchParam5());
        builder.addInteger(columnInfo.batchParam6ColKey, (long) realmObjectSource.realmGet$batchParam6());
        builder.addInteger(columnInfo.batchParam7ColKey, (long) realmObjectSource.realmGet$batchParam7());
        builder.addInteger(columnInfo.batchParam8ColKey, (long) realmObjectSource.realmGet$batchParam8());
        builder.addInteger(columnInfo.batchParam9ColKey, (long) realmObjectSource.realmGet$batchParam9());
        builder.addInteger(columnInfo.batchParam10ColKey, (long) realmObjectSource.realmGet$batchParam10());
        builder.addDouble(columnInfo.balanceStockColKey, (double) realmObjectSource.realmGet$balanceStock());
        builder.addInteger(columnInfo.timestampColKey, (long) realmObjectSource.realmGet$timestamp());
        builder.addInteger(columnInfo.variantIdColKey, (long) realmObjectSource.realmGet$variantId());
        builder.addBoolean(columnInfo.batchFromItemMasterColKey, (boolean) realmObjectSource.realmGet$batchFromItemMaster());

        // createNewObject inserts the row, and newProxyInstance then wraps it.
        com_rennero_stockmanagement_model_VariantRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached before the lists are copied, so a child list that points back to this source
        // object links to the new row instead of recursing forever.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<RealmString> eancodesList = realmObjectSource.realmGet$eancodes();
        // A null source list leaves the new row's list as it was created.
        if (eancodesList != null) {
            RealmList<RealmString> eancodesRealmList = realmObjectCopy.realmGet$eancodes();
            // Cleared before filling, so the copy holds exactly the source items in order.
            eancodesRealmList.clear();
            for (int i = 0; i < eancodesList.size(); i++) {
                RealmString item = eancodesList.get(i);
                // Items already copied during this operation are linked to their existing copy.
                // Others go through the RealmString proxy's copyOrUpdate with the same update flag
                // and cache.
                RealmString cacheitem = (RealmString) cache.get(item);
                if (cacheitem != null) {
                    eancodesRealmList.add(cacheitem);
                } else {
                    eancodesRealmList.add(com_rennero_stockmanagement_model_RealmStringRealmProxy.copyOrUpdate(realm, (com_rennero_stockmanagement_model_RealmStringRealmProxy.RealmStringColumnInfo) realm.getSchema().getColumnInfo(RealmString.class), item, update, cache, flags));
                }
            }
        }

        // barcodes is copied item by item with the same cache reuse as eancodes.
        RealmList<RealmString> barcodesList = realmObjectSource.realmGet$barcodes();
        if (barcodesList != null) {
            RealmList<RealmString> barcodesRealmList = realmObjectCopy.realmGet$barcodes();
            barcodesRealmList.clear();
            for (int i = 0; i < barcodesList.size(); i++) {
                RealmString item = barcodesList.get(i);
                RealmString cacheitem = (RealmString) cache.get(item);
                if (cacheitem != null) {
                    barcodesRealmList.add(cacheitem);
                } else {
                    barcodesRealmList.add(com_rennero_stockmanagement_model_RealmStringRealmProxy.copyOrUpdate(realm, (com_rennero_stockmanagement_model_RealmStringRealmProxy.RealmStringColumnInfo) realm.getSchema().getColumnInfo(RealmString.class), item, update, cache, flags));
                }
            }
        }

        // batchwiseBarcodes items are copied or merged through the BatchwiseBarcodes proxy, and
        // cached copies are reused.
        RealmList<BatchwiseBarcodes> batchwiseBarcodesList = realmObjectSource.realmGet$batchwiseBarcodes();
        if (batchwiseBarcodesList != null) {
            RealmList<BatchwiseBarcodes> batchwiseBarcodesRealmList = realmObjectCopy.realmGet$batchwiseBarcodes();
            batchwiseBarcodesRealmList.clear();
            for (int i = 0; i < batchwiseBarcodesList.size(); i++) {
                BatchwiseBarcodes item = batchwiseBarcodesList.get(i);
                BatchwiseBarcodes cacheitem = (BatchwiseBarcodes) cache.get(item);
                if (cacheitem != null) {
                    batchwiseBarcodesRealmList.add(cacheitem);
                } else {
                    batchwiseBarcodesRealmList.add(com_rennero_stockmanagement_model_BatchwiseBarcodesRealmProxy.copyOrUpdate(realm, (com_rennero_stockmanagement_model_BatchwiseBarcodesRealmProxy.BatchwiseBarcodesColumnInfo) realm.getSchema().getColumnInfo(BatchwiseBarcodes.class), item, update, cache, flags));
                }
            }
        }

        // conversionBarcodes items are copied or merged through the ConversionBarcodes proxy in
        // source order.
        RealmList<ConversionBarcodes> conversionBarcodesList = realmObjectSource.realmGet$conversionBarcodes();
        if (conversionBarcodesList != null) {
            RealmList<ConversionBarcodes> conversionBarcodesRealmList = realmObjectCopy.realmGet$conversionBarcodes();
            conversionBarcodesRealmList.clear();
            for (int i = 0; i < conversionBarcodesList.size(); i++) {
                ConversionBarcodes item = conversionBarcodesList.get(i);
                ConversionBarcodes cacheitem = (ConversionBarcodes) cache.get(item);
                if (cacheitem != null) {
                    conversionBarcodesRealmList.add(cacheitem);
                } else {
                    conversionBarcodesRealmList.add(com_rennero_stockmanagement_model_ConversionBarcodesRealmProxy.copyOrUpdate(realm, (com_rennero_stockmanagement_model_ConversionBarcodesRealmProxy.ConversionBarcodesColumnInfo) realm.getSchema().getColumnInfo(ConversionBarcodes.class), item, update, cache, flags));
                }
            }
        }

        // Returns the managed proxy for the new row.
        return realmObjectCopy;
    }

    /**
     * Writes one object directly with native table calls and returns its row key, without creating
     * a proxy. A batchUid that already exists throws a duplicate primary key error; an object
     * already managed by this Realm is not inserted again and just returns its key.
     */
    public static long insert(Realm realm, Variant object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Variant.class);
        // The native pointer is used by every nativeSet call below.
        long tableNativePtr = table.getNativePtr();
        VariantColumnInfo columnInfo = (VariantColumnInfo) realm.getSchema().getColumnInfo(Variant.class);
        long pkColumnKey = columnInfo.batchUidColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$batchUid();
        // A null batchUid skips the search and goes straight to creating a row keyed by null.
        if (primaryKeyValue != null)  {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // Creates the row with its primary key already set; the other columns are filled in
            // below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // Throws for an existing key; insert never overwrites, unlike insertOrUpdate.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the lists are written, so if the same object turns up again in a child
        // list, this row key is reused.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, rowIndex, ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$id(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.sellingPriceColKey, rowIndex, ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$sellingPrice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.costPriceColKey, rowIndex, ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$costPrice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.mrpColKey, rowIndex, ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$mrp(), false);
        // Null optional values are skipped rather than written, which leaves the new row's column
        // as it was created.
        java.util.Date realmGet$expiryDate = ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$expiryDate();
        if (realmGet$expiryDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.expiryDateColKey, rowIndex, realmGet$expiryDate.getTime(), false);
        }
        java.util.Date realmGet$packedDate = ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$packedDate();
        if (realmGet$packedDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.packedDateColKey, rowIndex, realmGet$packedDate.getTime(), false);
        }
        String realmGet$mfrBatchNumber = ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$mfrBatchNumber();
        if (realmGet$mfrBatchNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mfrBatchNumberColKey, rowIndex, realmGet$mfrBatchNumber, false);
        }
        Double realmGet$purchaseCost = ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$purchaseCost();
        if (realmGet$purchaseCost != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.purchaseCostColKey, rowIndex, realmGet$purchaseCost, false);
        }
        Double realmGet$landingCost = ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$landingCost();
        if (realmGet$landingCost != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.landingCostColKey, rowIndex, realmGet$landingCost, false);
        }
        Double realmGet$recentPurchaseCost = ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$recentPurchaseCost();
        if (realmGet$recentPurchaseCost != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.recentPurchaseCostColKey, rowIndex, realmGet$recentPurchaseCost, false);
        }

        // Each item's row key comes from the cache if the item was inserted earlier in this call,
        // or else from a recursive insert of that item. The key is then appended to the new row's
        // list.
        RealmList<RealmString> eancodesList = ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$eancodes();
        if (eancodesList != null) {
            // OsList opens the list column of the row just created.
            OsList eancodesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.eancodesColKey);
            for (RealmString eancodesItem : eancodesList) {
                Long cacheItemIndexeancodes = cache.get(eancodesItem);
                if (cacheItemIndexeancodes == null) {
                    cacheItemIndexeancodes = com_rennero_stockmanagement_model_RealmStringRealmProxy.insert(realm, eancodesItem, cache);
                }
                eancodesOsList.addRow(cacheItemIndexeancodes);
            }
        }

        // barcodes links are appended the same way, from cached keys or new inserts.
        RealmList<RealmString> barcodesList = ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$barcodes();
        if (barcodesList != null) {
            OsList barcodesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.barcodesColKey);
            for (RealmString barcodesItem : barcodesList) {
                Long cacheItemIndexbarcodes = cache.get(barcodesItem);
                if (cacheItemIndexbarcodes == null) {
                    cacheItemIndexbarcodes = com_rennero_stockmanagement_model_RealmStringRealmProxy.insert(realm, barcodesItem, cache);
                }
                barcodesOsList.addRow(cacheItemIndexbarcodes);
            }
        }

        // batchwiseBarcodes items are inserted through their own proxy unless the cache already
        // holds their key.
        RealmList<BatchwiseBarcodes> batchwiseBarcodesList = ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$batchwiseBarcodes();
        if (batchwiseBarcodesList != null) {
            OsList batchwiseBarcodesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.batchwiseBarcodesColKey);
            for (BatchwiseBarcodes batchwiseBarcodesItem : batchwiseBarcodesList) {
                Long cacheItemIndexbatchwiseBarcodes = cache.get(batchwiseBarcodesItem);
                if (cacheItemIndexbatchwiseBarcodes == null) {
                    cacheItemIndexbatchwiseBarcodes = com_rennero_stockmanagement_model_BatchwiseBarcodesRealmProxy.insert(realm, batchwiseBarcodesItem, cache);
                }
                batchwiseBarcodesOsList.addRow(cacheItemIndexbatchwiseBarcodes);
            }
        }

        // conversionBarcodes items follow the same cache-or-insert rule.
        RealmList<ConversionBarcodes> conversionBarcodesList = ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$conversionBarcodes();
        if (conversionBarcodesList != null) {
            OsList conversionBarcodesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.conversionBarcodesColKey);
            for (ConversionBarcodes conversionBarcodesItem : conversionBarcodesList) {
                Long cacheItemIndexconversionBarcodes = cache.get(conversionBarcodesItem);
                if (cacheItemIndexconversionBarcodes == null) {
                    cacheItemIndexconversionBarcodes = com_rennero_stockmanagement_model_ConversionBarcodesRealmProxy.insert(realm, conversionBarcodesItem, cache);
                }
                conversionBarcodesOsList.addRow(cacheItemIndexconversionBarcodes);
            }
        }

        // Optional strings are written only when non-null.
        String realmGet$customOffers = ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$customOffers();
        if (realmGet$customOffers != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customOffersColKey, rowIndex, realmGet$customOffers, false);
        }
        // type and itemName are required, but they get the same null guard as the optional
        // strings; when they are null, nothing is written.
        String realmGet$type = ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.inventoryTypeColKey, rowIndex, ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$inventoryType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.locationIdColKey, rowIndex, ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$locationId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.itemCodeColKey, rowIndex, ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$itemCode(), false);
        String realmGet$itemName = ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$itemName();
        if (realmGet$itemName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemNameColKey, rowIndex, realmGet$itemName, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.batchParam1ColKey, rowIndex, ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$batchParam1(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.batchParam2ColKey, rowIndex, ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$batchParam2(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.batchParam3ColKey, rowIndex, ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$batchParam3(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.batchParam4ColKey, rowIndex, ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$batchParam4(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.batchParam5ColKey, rowIndex, ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$batchParam5(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.batchParam6ColKey, rowIndex, ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$batchParam6(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.batchParam7ColKey, rowIndex, ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$batchParam7(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.batchParam8ColKey, rowIndex, ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$batchParam8(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.batchParam9ColKey, rowIndex, ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$batchParam9(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.batchParam10ColKey, rowIndex, ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$batchParam10(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.balanceStockColKey, rowIndex, ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$balanceStock(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.timestampColKey, rowIndex, ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$timestamp(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.variantIdColKey, rowIndex, ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$variantId(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.batchFromItemMasterColKey, rowIndex, ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$batchFromItemMaster(), false);
        // Returns the key of the row created above.
        return rowIndex;
    }

    /**
     * Does the same per-object work as the single insert for every object the iterator yields,
     * looking up the table, pointer and column info only once. Objects already in cache, for
     * example ones inserted earlier as children, are skipped entirely.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Variant.class);
        long tableNativePtr = table.getNativePtr();
        VariantColumnInfo columnInfo = (VariantColumnInfo) realm.getSchema().getColumnInfo(Variant.class);
        long pkColumnKey = columnInfo.batchUidColKey;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmModel) objects.next();
            // Skipping cached objects keeps a Variant that was already inserted from raising a
            // duplicate key error on its second visit.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object of this Realm is only recorded with its existing key,
                        // and the loop moves on.
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$batchUid();
                if (primaryKeyValue != null)  {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // A key already present in the table throws, and the rest of the iterator is
                    // not processed.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Recorded before the lists are written, as in the single insert.
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, rowIndex, ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$id(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.sellingPriceColKey, rowIndex, ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$sellingPrice(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.costPriceColKey, rowIndex, ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$costPrice(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.mrpColKey, rowIndex, ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$mrp(), false);
                java.util.Date realmGet$expiryDate = ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$expiryDate();
                if (realmGet$expiryDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.expiryDateColKey, rowIndex, realmGet$expiryDate.getTime(), false);
                }
                java.util.Date realmGet$packedDate = ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$packedDate();
                if (realmGet$packedDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.packedDateColKey, rowIndex, realmGet$packedDate.getTime(), false);
                }
                String realmGet$mfrBatchNumber = ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$mfrBatchNumber();
                if (realmGet$mfrBatchNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mfrBatchNumberColKey, rowIndex, realmGet$mfrBatchNumber, false);
                }
                Double realmGet$purchaseCost = ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$purchaseCost();
                if (realmGet$purchaseCost != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.purchaseCostColKey, rowIndex, realmGet$purchaseCost, false);
                }
                Double realmGet$landingCost = ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$landingCost();
                if (realmGet$landingCost != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.landingCostColKey, rowIndex, realmGet$landingCost, false);
                }
                Double realmGet$recentPurchaseCost = ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$recentPurchaseCost();
                if (realmGet$recentPurchaseCost != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.recentPurchaseCostColKey, rowIndex, realmGet$recentPurchaseCost, false);
                }

                RealmList<RealmString> eancodesList = ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$eancodes();
                if (eancodesList != null) {
                    OsList eancodesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.eancodesColKey);
                    for (RealmString eancodesItem : eancodesList) {
                        Long cacheItemIndexeancodes = cache.get(eancodesItem);
                        if (cacheItemIndexeancodes == null) {
                            cacheItemIndexeancodes = com_rennero_stockmanagement_model_RealmStringRealmProxy.insert(realm, eancodesItem, cache);
                        }
                        eancodesOsList.addRow(cacheItemIndexeancodes);
                    }
                }

                RealmList<RealmString> barcodesList = ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$barcodes();
                if (barcodesList != null) {
                    OsList barcodesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.barcodesColKey);
                    for (RealmString barcodesItem : barcodesList) {
                        Long cacheItemIndexbarcodes = cache.get(barcodesItem);
                        if (cacheItemIndexbarcodes == null) {
                            cacheItemIndexbarcodes = com_rennero_stockmanagement_model_RealmStringRealmProxy.insert(realm, barcodesItem, cache);
                        }
                        barcodesOsList.addRow(cacheItemIndexbarcodes);
                    }
                }

                RealmList<BatchwiseBarcodes> batchwiseBarcodesList = ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$batchwiseBarcodes();
                if (batchwiseBarcodesList != null) {
                    OsList batchwiseBarcodesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.batchwiseBarcodesColKey);
                    for (BatchwiseBarcodes batchwiseBarcodesItem : batchwiseBarcodesList) {
                        Long cacheItemIndexbatchwiseBarcodes = cache.get(batchwiseBarcodesItem);
                        if (cacheItemIndexbatchwiseBarcodes == null) {
                            cacheItemIndexbatchwiseBarcodes = com_rennero_stockmanagement_model_BatchwiseBarcodesRealmProxy.insert(realm, batchwiseBarcodesItem, cache);
                        }
                        batchwiseBarcodesOsList.addRow(cacheItemIndexbatchwiseBarcodes);
                    }
                }

                RealmList<ConversionBarcodes> conversionBarcodesList = ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$conversionBarcodes();
                if (conversionBarcodesList != null) {
                    OsList conversionBarcodesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.conversionBarcodesColKey);
                    for (ConversionBarcodes conversionBarcodesItem : conversionBarcodesList) {
                        Long cacheItemIndexconversionBarcodes = cache.get(conversionBarcodesItem);
                        if (cacheItemIndexconversionBarcodes == null) {
                            cacheItemIndexconversionBarcodes = com_rennero_stockmanagement_model_ConversionBarcodesRealmProxy.insert(realm, conversionBarcodesItem, cache);
                        }
                        conversionBarcodesOsList.addRow(cacheItemIndexconversionBarcodes);
                    }
                }

                String realmGet$customOffers = ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$customOffers();
                if (realmGet$customOffers != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.customOffersColKey, rowIndex, realmGet$customOffers, false);
                }
                String realmGet$type = ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.inventoryTypeColKey, rowIndex, ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$inventoryType(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.locationIdColKey, rowIndex, ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$locationId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.itemCodeColKey, rowIndex, ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$itemCode(), false);
                String realmGet$itemName = ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$itemName();
                if (realmGet$itemName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.itemNameColKey, rowIndex, realmGet$itemName, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.batchParam1ColKey, rowIndex, ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$batchParam1(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.batchParam2ColKey, rowIndex, ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$batchParam2(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.batchParam3ColKey, rowIndex, ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$batchParam3(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.batchParam4ColKey, rowIndex, ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$batchParam4(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.batchParam5ColKey, rowIndex, ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$batchParam5(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.batchParam6ColKey, rowIndex, ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$batchParam6(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.batchParam7ColKey, rowIndex, ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$batchParam7(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.batchParam8ColKey, rowIndex, ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$batchParam8(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.batchParam9ColKey, rowIndex, ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$batchParam9(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.batchParam10ColKey, rowIndex, ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$batchParam10(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.balanceStockColKey, rowIndex, ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$balanceStock(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.timestampColKey, rowIndex, ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$timestamp(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.variantIdColKey, rowIndex, ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$variantId(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.batchFromItemMasterColKey, rowIndex, ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$batchFromItemMaster(), false);
            }
        }
    }

    /**
     * Works like insert, except that an existing row with the same batchUid is reused and
     * overwritten instead of raising an error. Every optional column is written explicitly, with
     * nativeSetNull for null, so no value from the earlier row survives.
     */
    public static long insertOrUpdate(Realm realm, Variant object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Variant.class);
        long tableNativePtr = table.getNativePtr();
        VariantColumnInfo columnInfo = (VariantColumnInfo) realm.getSchema().getColumnInfo(Variant.class);
        long pkColumnKey = columnInfo.batchUidColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$batchUid();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        // Only a missing key creates a row; otherwise the found row is overwritten in place.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, rowIndex, ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$id(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.sellingPriceColKey, rowIndex, ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$sellingPrice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.costPriceColKey, rowIndex, ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$costPrice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.mrpColKey, rowIndex, ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$mrp(), false);
        java.util.Date realmGet$expiryDate = ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$expiryDate();
        if (realmGet$expiryDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.expiryDateColKey, rowIndex, realmGet$expiryDate.getTime(), false);
        } else {
            // Clearing on null matters here because the row may already hold an older date.
            Table.nativeSetNull(tableNativePtr, columnInfo.expiryDateColKey, rowIndex, false);
        }
        java.util.Date realmGet$packedDate = ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$packedDate();
        if (realmGet$packedDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.packedDateColKey, rowIndex, realmGet$packedDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.packedDateColKey, rowIndex, false);
        }
        String realmGet$mfrBatchNumber = ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$mfrBatchNumber();
        if (realmGet$mfrBatchNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mfrBatchNumberColKey, rowIndex, realmGet$mfrBatchNumber, false);
        } else {
            // Nulls out any older mfrBatchNumber that the reused row may carry.
            Table.nativeSetNull(tableNativePtr, columnInfo.mfrBatchNumberColKey, rowIndex, false);
        }
        Double realmGet$purchaseCost = ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$purchaseCost();
        if (realmGet$purchaseCost != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.purchaseCostColKey, rowIndex, realmGet$purchaseCost, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.purchaseCostColKey, rowIndex, false);
        }
        Double realmGet$landingCost = ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$landingCost();
        if (realmGet$landingCost != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.landingCostColKey, rowIndex, realmGet$landingCost, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.landingCostColKey, rowIndex, false);
        }
        Double realmGet$recentPurchaseCost = ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$recentPurchaseCost();
        if (realmGet$recentPurchaseCost != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.recentPurchaseCostColKey, rowIndex, realmGet$recentPurchaseCost, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.recentPurchaseCostColKey, rowIndex, false);
        }

        // The list is opened before the sizes are compared, so the existing links can be reused in
        // place.
        OsList eancodesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.eancodesColKey);
        RealmList<RealmString> eancodesList = ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$eancodes();
        // Example: the stored list has 2 links and the object has 2 items, so both slots are
        // overwritten by index. With 3 items, the stored list is emptied first and refilled; with
        // a null list it is emptied and stays empty.
        if (eancodesList != null && eancodesList.size() == eancodesOsList.size()) {
            int objectCount = eancodesList.size();
            for (int i = 0; i < objectCount; i++) {
                RealmString eancodesItem = eancodesList.get(i);
                Long cacheItemIndexeancodes = cache.get(eancodesItem);
                if (cacheItemIndexeancodes == null) {
                    // Children also go through insertOrUpdate, so they are merged by key instead
                    // of duplicated.
                    cacheItemIndexeancodes = com_rennero_stockmanagement_model_RealmStringRealmProxy.insertOrUpdate(realm, eancodesItem, cache);
                }
                eancodesOsList.setRow(i, cacheItemIndexeancodes);
            }
        } else {
            // Reached on a size change or a null list; an existing row loses its old links here.
            eancodesOsList.removeAll();
            if (eancodesList != null) {
                for (RealmString eancodesItem : eancodesList) {
                    Long cacheItemIndexeancodes = cache.get(eancodesItem);
                    if (cacheItemIndexeancodes == null) {
                        cacheItemIndexeancodes = com_rennero_stockmanagement_model_RealmStringRealmProxy.insertOrUpdate(realm, eancodesItem, cache);
                    }
                    eancodesOsList.addRow(cacheItemIndexeancodes);
                }
            }
        }

        // barcodes uses the same in-place or rebuild choice as eancodes.
        OsList barcodesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.barcodesColKey);
        RealmList<RealmString> barcodesList = ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$barcodes();
        if (barcodesList != null && barcodesList.size() == barcodesOsList.size()) {
            int objectCount = barcodesList.size();
            for (int i = 0; i < objectCount; i++) {
                RealmString barcodesItem = barcodesList.get(i);
                Long cacheItemIndexbarcodes = cache.get(barcodesItem);
                if (cacheItemIndexbarcodes == null) {
                    cacheItemIndexbarcodes = com_rennero_stockmanagement_model_RealmStringRealmProxy.insertOrUpdate(realm, barcodesItem, cache);
                }
                barcodesOsList.setRow(i, cacheItemIndexbarcodes);
            }
        } else {
            barcodesOsList.removeAll();
            if (barcodesList != null) {
                for (RealmString barcodesItem : barcodesList) {
                    Long cacheItemIndexbarcodes = cache.get(barcodesItem);
                    if (cacheItemIndexbarcodes == null) {
                        cacheItemIndexbarcodes = com_rennero_stockmanagement_model_RealmStringRealmProxy.insertOrUpdate(realm, barcodesItem, cache);
                    }
                    barcodesOsList.addRow(cacheItemIndexbarcodes);
                }
            }
        }

        // batchwiseBarcodes children are merged by their own insertOrUpdate, again in place when
        // the sizes match.
        OsList batchwiseBarcodesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.batchwiseBarcodesColKey);
        RealmList<BatchwiseBarcodes> batchwiseBarcodesList = ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$batchwiseBarcodes();
        if (batchwiseBarcodesList != null && batchwiseBarcodesList.size() == batchwiseBarcodesOsList.size()) {
            int objectCount = batchwiseBarcodesList.size();
            for (int i = 0; i < objectCount; i++) {
                BatchwiseBarcodes batchwiseBarcodesItem = batchwiseBarcodesList.get(i);
                Long cacheItemIndexbatchwiseBarcodes = cache.get(batchwiseBarcodesItem);
                if (cacheItemIndexbatchwiseBarcodes == null) {
                    cacheItemIndexbatchwiseBarcodes = com_rennero_stockmanagement_model_BatchwiseBarcodesRealmProxy.insertOrUpdate(realm, batchwiseBarcodesItem, cache);
                }
                batchwiseBarcodesOsList.setRow(i, cacheItemIndexbatchwiseBarcodes);
            }
        } else {
            batchwiseBarcodesOsList.removeAll();
            if (batchwiseBarcodesList != null) {
                for (BatchwiseBarcodes batchwiseBarcodesItem : batchwiseBarcodesList) {
                    Long cacheItemIndexbatchwiseBarcodes = cache.get(batchwiseBarcodesItem);
                    if (cacheItemIndexbatchwiseBarcodes == null) {
                        cacheItemIndexbatchwiseBarcodes = com_rennero_stockmanagement_model_BatchwiseBarcodesRealmProxy.insertOrUpdate(realm, batchwiseBarcodesItem, cache);
                    }
                    batchwiseBarcodesOsList.addRow(cacheItemIndexbatchwiseBarcodes);
                }
            }
        }

        // conversionBarcodes follows the same rule; a null source list empties the stored one.
        OsList conversionBarcodesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.conversionBarcodesColKey);
        RealmList<ConversionBarcodes> conversionBarcodesList = ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$conversionBarcodes();
        if (conversionBarcodesList != null && conversionBarcodesList.size() == conversionBarcodesOsList.size()) {
            int objectCount = conversionBarcodesList.size();
            for (int i = 0; i < objectCount; i++) {
                ConversionBarcodes conversionBarcodesItem = conversionBarcodesList.get(i);
                Long cacheItemIndexconversionBarcodes = cache.get(conversionBarcodesItem);
                if (cacheItemIndexconversionBarcodes == null) {
                    cacheItemIndexconversionBarcodes = com_rennero_stockmanagement_model_ConversionBarcodesRealmProxy.insertOrUpdate(realm, conversionBarcodesItem, cache);
                }
                conversionBarcodesOsList.setRow(i, cacheItemIndexconversionBarcodes);
            }
        } else {
            conversionBarcodesOsList.removeAll();
            if (conversionBarcodesList != null) {
                for (ConversionBarcodes conversionBarcodesItem : conversionBarcodesList) {
                    Long cacheItemIndexconversionBarcodes = cache.get(conversionBarcodesItem);
                    if (cacheItemIndexconversionBarcodes == null) {
                        cacheItemIndexconversionBarcodes = com_rennero_stockmanagement_model_ConversionBarcodesRealmProxy.insertOrUpdate(realm, conversionBarcodesItem, cache);
                    }
                    conversionBarcodesOsList.addRow(cacheItemIndexconversionBarcodes);
                }
            }
        }

        String realmGet$customOffers = ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$customOffers();
        if (realmGet$customOffers != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customOffersColKey, rowIndex, realmGet$customOffers, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customOffersColKey, rowIndex, false);
        }
        // type and itemName take the same null-or-value path as the optional strings here.
        String realmGet$type = ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.inventoryTypeColKey, rowIndex, ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$inventoryType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.locationIdColKey, rowIndex, ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$locationId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.itemCodeColKey, rowIndex, ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$itemCode(), false);
        String realmGet$itemName = ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$itemName();
        if (realmGet$itemName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemNameColKey, rowIndex, realmGet$itemName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.itemNameColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.batchParam1ColKey, rowIndex, ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$batchParam1(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.batchParam2ColKey, rowIndex, ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$batchParam2(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.batchParam3ColKey, rowIndex, ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$batchParam3(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.batchParam4ColKey, rowIndex, ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$batchParam4(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.batchParam5ColKey, rowIndex, ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$batchParam5(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.batchParam6ColKey, rowIndex, ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$batchParam6(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.batchParam7ColKey, rowIndex, ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$batchParam7(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.batchParam8ColKey, rowIndex, ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$batchParam8(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.batchParam9ColKey, rowIndex, ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$batchParam9(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.batchParam10ColKey, rowIndex, ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$batchParam10(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.balanceStockColKey, rowIndex, ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$balanceStock(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.timestampColKey, rowIndex, ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$timestamp(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.variantIdColKey, rowIndex, ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$variantId(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.batchFromItemMasterColKey, rowIndex, ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$batchFromItemMaster(), false);
        // Returns the key of the reused or newly created row.
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: every object from the iterator is merged by batchUid, and the
     * table, pointer and column info are looked up once.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Variant.class);
        long tableNativePtr = table.getNativePtr();
        VariantColumnInfo columnInfo = (VariantColumnInfo) realm.getSchema().getColumnInfo(Variant.class);
        long pkColumnKey = columnInfo.batchUidColKey;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmModel) objects.next();
            // Objects already in cache were handled earlier in this call and are not written
            // twice.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object of this Realm only has its existing key recorded.
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$batchUid();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
                }
                // A missing key creates a row; an existing key reuses that row without an error.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, rowIndex, ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$id(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.sellingPriceColKey, rowIndex, ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$sellingPrice(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.costPriceColKey, rowIndex, ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$costPrice(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.mrpColKey, rowIndex, ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$mrp(), false);
                java.util.Date realmGet$expiryDate = ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$expiryDate();
                if (realmGet$expiryDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.expiryDateColKey, rowIndex, realmGet$expiryDate.getTime(), false);
                } else {
                    // Optional columns are cleared on null so the reused row does not keep old
                    // data.
                    Table.nativeSetNull(tableNativePtr, columnInfo.expiryDateColKey, rowIndex, false);
                }
                java.util.Date realmGet$packedDate = ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$packedDate();
                if (realmGet$packedDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.packedDateColKey, rowIndex, realmGet$packedDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.packedDateColKey, rowIndex, false);
                }
                String realmGet$mfrBatchNumber = ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$mfrBatchNumber();
                if (realmGet$mfrBatchNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mfrBatchNumberColKey, rowIndex, realmGet$mfrBatchNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mfrBatchNumberColKey, rowIndex, false);
                }
                Double realmGet$purchaseCost = ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$purchaseCost();
                if (realmGet$purchaseCost != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.purchaseCostColKey, rowIndex, realmGet$purchaseCost, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.purchaseCostColKey, rowIndex, false);
                }
                Double realmGet$landingCost = ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$landingCost();
                if (realmGet$landingCost != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.landingCostColKey, rowIndex, realmGet$landingCost, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.landingCostColKey, rowIndex, false);
                }
                Double realmGet$recentPurchaseCost = ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$recentPurchaseCost();
                if (realmGet$recentPurchaseCost != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.recentPurchaseCostColKey, rowIndex, realmGet$recentPurchaseCost, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.recentPurchaseCostColKey, rowIndex, false);
                }

                // Same size comparison against the stored list as in the single-object form.
                OsList eancodesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.eancodesColKey);
                RealmList<RealmString> eancodesList = ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$eancodes();
                if (eancodesList != null && eancodesList.size() == eancodesOsList.size()) {
                    int objectCount = eancodesList.size();
                    for (int i = 0; i < objectCount; i++) {
                        RealmString eancodesItem = eancodesList.get(i);
                        Long cacheItemIndexeancodes = cache.get(eancodesItem);
                        if (cacheItemIndexeancodes == null) {
                            cacheItemIndexeancodes = com_rennero_stockmanagement_model_RealmStringRealmProxy.insertOrUpdate(realm, eancodesItem, cache);
                        }
                        eancodesOsList.setRow(i, cacheItemIndexeancodes);
                    }
                } else {
                    // Empties the stored list before a rebuild or when the source list is null.
                    eancodesOsList.removeAll();
                    if (eancodesList != null) {
                        for (RealmString eancodesItem : eancodesList) {
                            Long cacheItemIndexeancodes = cache.get(eancodesItem);
                            if (cacheItemIndexeancodes == null) {
                                cacheItemIndexeancodes = com_rennero_stockmanagement_model_RealmStringRealmProxy.insertOrUpdate(realm, eancodesItem, cache);
                            }
                            eancodesOsList.addRow(cacheItemIndexeancodes);
                        }
                    }
                }

                OsList barcodesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.barcodesColKey);
                RealmList<RealmString> barcodesList = ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$barcodes();
                if (barcodesList != null && barcodesList.size() == barcodesOsList.size()) {
                    int objectCount = barcodesList.size();
                    for (int i = 0; i < objectCount; i++) {
                        RealmString barcodesItem = barcodesList.get(i);
                        Long cacheItemIndexbarcodes = cache.get(barcodesItem);
                        if (cacheItemIndexbarcodes == null) {
                            cacheItemIndexbarcodes = com_rennero_stockmanagement_model_RealmStringRealmProxy.insertOrUpdate(realm, barcodesItem, cache);
                        }
                        barcodesOsList.setRow(i, cacheItemIndexbarcodes);
                    }
                } else {
                    barcodesOsList.removeAll();
                    if (barcodesList != null) {
                        for (RealmString barcodesItem : barcodesList) {
                            Long cacheItemIndexbarcodes = cache.get(barcodesItem);
                            if (cacheItemIndexbarcodes == null) {
                                cacheItemIndexbarcodes = com_rennero_stockmanagement_model_RealmStringRealmProxy.insertOrUpdate(realm, barcodesItem, cache);
                            }
                            barcodesOsList.addRow(cacheItemIndexbarcodes);
                        }
                    }
                }

                OsList batchwiseBarcodesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.batchwiseBarcodesColKey);
                RealmList<BatchwiseBarcodes> batchwiseBarcodesList = ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$batchwiseBarcodes();
                if (batchwiseBarcodesList != null && batchwiseBarcodesList.size() == batchwiseBarcodesOsList.size()) {
                    int objectCount = batchwiseBarcodesList.size();
                    for (int i = 0; i < objectCount; i++) {
                        BatchwiseBarcodes batchwiseBarcodesItem = batchwiseBarcodesList.get(i);
                        Long cacheItemIndexbatchwiseBarcodes = cache.get(batchwiseBarcodesItem);
                        if (cacheItemIndexbatchwiseBarcodes == null) {
                            cacheItemIndexbatchwiseBarcodes = com_rennero_stockmanagement_model_BatchwiseBarcodesRealmProxy.insertOrUpdate(realm, batchwiseBarcodesItem, cache);
                        }
                        batchwiseBarcodesOsList.setRow(i, cacheItemIndexbatchwiseBarcodes);
                    }
                } else {
                    batchwiseBarcodesOsList.removeAll();
                    if (batchwiseBarcodesList != null) {
                        for (BatchwiseBarcodes batchwiseBarcodesItem : batchwiseBarcodesList) {
                            Long cacheItemIndexbatchwiseBarcodes = cache.get(batchwiseBarcodesItem);
                            if (cacheItemIndexbatchwiseBarcodes == null) {
                                cacheItemIndexbatchwiseBarcodes = com_rennero_stockmanagement_model_BatchwiseBarcodesRealmProxy.insertOrUpdate(realm, batchwiseBarcodesItem, cache);
                            }
                            batchwiseBarcodesOsList.addRow(cacheItemIndexbatchwiseBarcodes);
                        }
                    }
                }

                OsList conversionBarcodesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.conversionBarcodesColKey);
                RealmList<ConversionBarcodes> conversionBarcodesList = ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$conversionBarcodes();
                if (conversionBarcodesList != null && conversionBarcodesList.size() == conversionBarcodesOsList.size()) {
                    int objectCount = conversionBarcodesList.size();
                    for (int i = 0; i < objectCount; i++) {
                        ConversionBarcodes conversionBarcodesItem = conversionBarcodesList.get(i);
                        Long cacheItemIndexconversionBarcodes = cache.get(conversionBarcodesItem);
                        if (cacheItemIndexconversionBarcodes == null) {
                            cacheItemIndexconversionBarcodes = com_rennero_stockmanagement_model_ConversionBarcodesRealmProxy.insertOrUpdate(realm, conversionBarcodesItem, cache);
                        }
                        conversionBarcodesOsList.setRow(i, cacheItemIndexconversionBarcodes);
                    }
                } else {
                    conversionBarcodesOsList.removeAll();
                    if (conversionBarcodesList != null) {
                        for (ConversionBarcodes conversionBarcodesItem : conversionBarcodesList) {
                            Long cacheItemIndexconversionBarcodes = cache.get(conversionBarcodesItem);
                            if (cacheItemIndexconversionBarcodes == null) {
                                cacheItemIndexconversionBarcodes = com_rennero_stockmanagement_model_ConversionBarcodesRealmProxy.insertOrUpdate(realm, conversionBarcodesItem, cache);
                            }
                            conversionBarcodesOsList.addRow(cacheItemIndexconversionBarcodes);
                        }
                    }
                }

                String realmGet$customOffers = ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$customOffers();
                if (realmGet$customOffers != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.customOffersColKey, rowIndex, realmGet$customOffers, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.customOffersColKey, rowIndex, false);
                }
                String realmGet$type = ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.inventoryTypeColKey, rowIndex, ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$inventoryType(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.locationIdColKey, rowIndex, ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$locationId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.itemCodeColKey, rowIndex, ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$itemCode(), false);
                String realmGet$itemName = ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$itemName();
                if (realmGet$itemName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.itemNameColKey, rowIndex, realmGet$itemName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.itemNameColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.batchParam1ColKey, rowIndex, ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$batchParam1(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.batchParam2ColKey, rowIndex, ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$batchParam2(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.batchParam3ColKey, rowIndex, ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$batchParam3(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.batchParam4ColKey, rowIndex, ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$batchParam4(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.batchParam5ColKey, rowIndex, ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$batchParam5(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.batchParam6ColKey, rowIndex, ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$batchParam6(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.batchParam7ColKey, rowIndex, ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$batchParam7(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.batchParam8ColKey, rowIndex, ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$batchParam8(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.batchParam9ColKey, rowIndex, ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$batchParam9(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.batchParam10ColKey, rowIndex, ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$batchParam10(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.balanceStockColKey, rowIndex, ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$balanceStock(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.timestampColKey, rowIndex, ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$timestamp(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.variantIdColKey, rowIndex, ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$variantId(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.batchFromItemMasterColKey, rowIndex, ((com_rennero_stockmanagement_model_VariantRealmProxyInterface) object).realmGet$batchFromItemMaster(), false);
            }
        }
    }

    /**
     * Builds an unmanaged Variant from a managed one, following the link lists down to maxDepth.
     * cache records each copy with the smallest depth it was reached at: an object reached again
     * deeper reuses its copy, and one reached again shallower is refilled to include more levels.
     */
    public static Variant createDetachedCopy(Variant realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond maxDepth, or for a null link, there is nothing to copy, so null is returned.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Variant unmanagedObject;
        if (cachedObject == null) {
            // If the cache does not yet contain this object, then we create a copy and add it to the cache.
            unmanagedObject = new Variant();
            // The new copy is cached before its fields are filled, so a cycle back to this object
            // returns the copy instead of recursing.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // If the cache already has a copy of the object, then we do one of two things:
            //  1. The cached copy is from the current update so we can just return the object
            //  2. The cached copy is from a previous update. This can happen because two objects point to a shared child
            //     and we therefore need to be careful before overwriting the data. In this case we update the cache
            //     and update the object.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: an object cached at depth 1 and now reached at depth 2 already covers
                // as much, so the earlier copy is returned. One cached at depth 3 and reached at
                // depth 1 falls through and is refilled.
                return (Variant)cachedObject.object;
            }
            // Reuses the earlier copy object, so every reference to it sees the refilled data.
            unmanagedObject = (Variant) cachedObject.object;
            // Reset already cached object to current depth
            cachedObject.minDepth = currentDepth;
        }
        com_rennero_stockmanagement_model_VariantRealmProxyInterface unmanagedCopy = (com_rennero_stockmanagement_model_VariantRealmProxyInterface) unmanagedObject;
        com_rennero_stockmanagement_model_VariantRealmProxyInterface realmSource = (com_rennero_stockmanagement_model_VariantRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of all fields
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$sellingPrice(realmSource.realmGet$sellingPrice());
        unmanagedCopy.realmSet$costPrice(realmSource.realmGet$costPrice());
        unmanagedCopy.realmSet$mrp(realmSource.realmGet$mrp());
        unmanagedCopy.realmSet$expiryDate(realmSource.realmGet$expiryDate());
        unmanagedCopy.realmSet$packedDate(realmSource.realmGet$packedDate());
        unmanagedCopy.realmSet$mfrBatchNumber(realmSource.realmGet$mfrBatchNumber());
        unmanagedCopy.realmSet$purchaseCost(realmSource.realmGet$purchaseCost());
        unmanagedCopy.realmSet$landingCost(realmSource.realmGet$landingCost());
        unmanagedCopy.realmSet$recentPurchaseCost(realmSource.realmGet$recentPurchaseCost());

        // Deep copy of eancodes
        if (currentDepth == maxDepth) {
            // At the last allowed depth the lists are set to null rather than copied, because
            // their items would lie beyond maxDepth.
            unmanagedCopy.realmSet$eancodes(null);
        } else {
            RealmList<RealmString> managed$eancodes = realmSource.realmGet$eancodes();
            RealmList<RealmString> unmanaged$eancodes = new RealmList<RealmString>();
            // The new list is attached to the copy before it is filled.
            unmanagedCopy.realmSet$eancodes(unmanaged$eancodes);
            // Children are copied one level deeper. Example: with maxDepth 1, a Variant at depth 0
            // copies its RealmString items at depth 1, and their own links stop there.
            int nextDepth = currentDepth + 1;
            int size = managed$eancodes.size();
            for (int i = 0; i < size; i++) {
                // Each item goes through the RealmString proxy's detached copy with the shared
                // cache, so an item shared by both string lists becomes one unmanaged object.
                RealmString item = com_rennero_stockmanagement_model_RealmStringRealmProxy.createDetachedCopy(managed$eancodes.get(i), nextDepth, maxDepth, cache);
                unmanaged$eancodes.add(item);
            }
        }

        // Deep copy of barcodes
        if (currentDepth == maxDepth) {
            // barcodes is nulled at the depth limit, like eancodes.
            unmanagedCopy.realmSet$barcodes(null);
        } else {
            RealmList<RealmString> managed$barcodes = realmSource.realmGet$barcodes();
            RealmList<RealmString> unmanaged$barcodes = new RealmList<RealmString>();
            unmanagedCopy.realmSet$barcodes(unmanaged$barcodes);
            int nextDepth = currentDepth + 1;
            int size = managed$barcodes.size();
            for (int i = 0; i < size; i++) {
                RealmString item = com_rennero_stockmanagement_model_RealmStringRealmProxy.createDetachedCopy(managed$barcodes.get(i), nextDepth, maxDepth, cache);
                unmanaged$barcodes.add(item);
            }
        }

        // Deep copy of batchwiseBarcodes
        if (currentDepth == maxDepth) {
            // batchwiseBarcodes is nulled at the depth limit.
            unmanagedCopy.realmSet$batchwiseBarcodes(null);
        } else {
            RealmList<BatchwiseBarcodes> managed$batchwiseBarcodes = realmSource.realmGet$batchwiseBarcodes();
            RealmList<BatchwiseBarcodes> unmanaged$batchwiseBarcodes = new RealmList<BatchwiseBarcodes>();
            unmanagedCopy.realmSet$batchwiseBarcodes(unmanaged$batchwiseBarcodes);
            int nextDepth = currentDepth + 1;
            int size = managed$batchwiseBarcodes.size();
            for (int i = 0; i < size; i++) {
                // BatchwiseBarcodes children are detached through their own proxy at nextDepth.
                BatchwiseBarcodes item = com_rennero_stockmanagement_model_BatchwiseBarcodesRealmProxy.createDetachedCopy(managed$batchwiseBarcodes.get(i), nextDepth, maxDepth, cache);
                unmanaged$batchwiseBarcodes.add(item);
            }
        }

        // Deep copy of conversionBarcodes
        if (currentDepth == maxDepth) {
            // conversionBarcodes is nulled at the depth limit.
            unmanagedCopy.realmSet$conversionBarcodes(null);
        } else {
            RealmList<ConversionBarcodes> managed$conversionBarcodes = realmSource.realmGet$conversionBarcodes();
            RealmList<ConversionBarcodes> unmanaged$conversionBarcodes = new RealmList<ConversionBarcodes>();
            unmanagedCopy.realmSet$conversionBarcodes(unmanaged$conversionBarcodes);
            int nextDepth = currentDepth + 1;
            int size = managed$conversionBarcodes.size();
            for (int i = 0; i < size; i++) {
                // ConversionBarcodes children are detached at nextDepth with the shared cache.
                ConversionBarcodes item = com_rennero_stockmanagement_model_ConversionBarcodesRealmProxy.createDetachedCopy(managed$conversionBarcodes.get(i), nextDepth, maxDepth, cache);
                unmanaged$conversionBarcodes.add(item);
            }
        }

        unmanagedCopy.realmSet$customOffers(realmSource.realmGet$customOffers());
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        unmanagedCopy.realmSet$inventoryType(realmSource.realmGet$inventoryType());
        unmanagedCopy.realmSet$locationId(realmSource.realmGet$locationId());
        // batchUid is copied through the plain object's setter, not this proxy's throwing one.
        unmanagedCopy.realmSet$batchUid(realmSource.realmGet$batchUid());
        unmanagedCopy.realmSet$itemCode(realmSource.realmGet$itemCode());
        unmanagedCopy.realmSet$itemName(realmSource.realmGet$itemName());
        unmanagedCopy.realmSet$batchParam1(realmSource.realmGet$batchParam1());
        unmanagedCopy.realmSet$batchParam2(realmSource.realmGet$batchParam2());
        unmanagedCopy.realmSet$batchParam3(realmSource.realmGet$batchParam3());
        unmanagedCopy.realmSet$batchParam4(realmSource.realmGet$batchParam4());
        unmanagedCopy.realmSet$batchParam5(realmSource.realmGet$batchParam5());
        unmanagedCopy.realmSet$batchParam6(realmSource.realmGet$batchParam6());
        unmanagedCopy.realmSet$batchParam7(realmSource.realmGet$batchParam7());
        unmanagedCopy.realmSet$batchParam8(realmSource.realmGet$batchParam8());
        unmanagedCopy.realmSet$batchParam9(realmSource.realmGet$batchParam9());
        unmanagedCopy.realmSet$batchParam10(realmSource.realmGet$batchParam10());
        unmanagedCopy.realmSet$balanceStock(realmSource.realmGet$balanceStock());
        unmanagedCopy.realmSet$timestamp(realmSource.realmGet$timestamp());
        unmanagedCopy.realmSet$variantId(realmSource.realmGet$variantId());
        unmanagedCopy.realmSet$batchFromItemMaster(realmSource.realmGet$batchFromItemMaster());

        // Returns the unmanaged copy; changes to it do not reach the Realm.
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every value of newObject in one builder
     * pass, including the primary key and all four lists, then returns realmObject. Link items are
     * first turned into managed objects: cached copies are reused, and other items go through the
     * child proxy's copyOrUpdate with update forced to true.
     */
    static Variant update(Realm realm, VariantColumnInfo columnInfo, Variant realmObject, Variant newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_rennero_stockmanagement_model_VariantRealmProxyInterface realmObjectTarget = (com_rennero_stockmanagement_model_VariantRealmProxyInterface) realmObject;
        com_rennero_stockmanagement_model_VariantRealmProxyInterface realmObjectSource = (com_rennero_stockmanagement_model_VariantRealmProxyInterface) newObject;
        Table table = realm.getTable(Variant.class);
        // flags reach the builder here, as they do in copy.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.idColKey, (long) realmObjectSource.realmGet$id());
        builder.addDouble(columnInfo.sellingPriceColKey, (double) realmObjectSource.realmGet$sellingPrice());
        builder.addDouble(columnInfo.costPriceColKey, (double) realmObjectSource.realmGet$costPrice());
        builder.addDouble(columnInfo.mrpColKey, (double) realmObjectSource.realmGet$mrp());
        builder.addDate(columnInfo.expiryDateColKey, realmObjectSource.realmGet$expiryDate());
        builder.addDate(columnInfo.packedDateColKey, realmObjectSource.realmGet$packedDate());
        builder.addString(columnInfo.mfrBatchNumberColKey, realmObjectSource.realmGet$mfrBatchNumber());
        builder.addDouble(columnInfo.purchaseCostColKey, realmObjectSource.realmGet$purchaseCost());
        builder.addDouble(columnInfo.landingCostColKey, realmObjectSource.realmGet$landingCost());
        builder.addDouble(columnInfo.recentPurchaseCostColKey, realmObjectSource.realmGet$recentPurchaseCost());

        RealmList<RealmString> eancodesList = realmObjectSource.realmGet$eancodes();
        if (eancodesList != null) {
            // The managed items are collected in a new list, so the builder can write the whole
            // list in one step.
            RealmList<RealmString> eancodesManagedCopy = new RealmList<RealmString>();
            for (int i = 0; i < eancodesList.size(); i++) {
                RealmString eancodesItem = eancodesList.get(i);
                RealmString cacheeancodes = (RealmString) cache.get(eancodesItem);
                if (cacheeancodes != null) {
                    eancodesManagedCopy.add(cacheeancodes);
                } else {
                    // Children are always merged with update true, even though this method has no
                    // update parameter.
                    eancodesManagedCopy.add(com_rennero_stockmanagement_model_RealmStringRealmProxy.copyOrUpdate(realm, (com_rennero_stockmanagement_model_RealmStringRealmProxy.RealmStringColumnInfo) realm.getSchema().getColumnInfo(RealmString.class), eancodesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.eancodesColKey, eancodesManagedCopy);
        } else {
            // A null source list is written as an empty list, which clears the row's existing
            // links.
            builder.addObjectList(columnInfo.eancodesColKey, new RealmList<RealmString>());
        }

        RealmList<RealmString> barcodesList = realmObjectSource.realmGet$barcodes();
        if (barcodesList != null) {
            RealmList<RealmString> barcodesManagedCopy = new RealmList<RealmString>();
            for (int i = 0; i < barcodesList.size(); i++) {
                RealmString barcodesItem = barcodesList.get(i);
                RealmString cachebarcodes = (RealmString) cache.get(barcodesItem);
                if (cachebarcodes != null) {
                    barcodesManagedCopy.add(cachebarcodes);
                } else {
                    barcodesManagedCopy.add(com_rennero_stockmanagement_model_RealmStringRealmProxy.copyOrUpdate(realm, (com_rennero_stockmanagement_model_RealmStringRealmProxy.RealmStringColumnInfo) realm.getSchema().getColumnInfo(RealmString.class), barcodesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.barcodesColKey, barcodesManagedCopy);
        } else {
            // A null barcodes list likewise clears the stored links.
            builder.addObjectList(columnInfo.barcodesColKey, new RealmList<RealmString>());
        }

        RealmList<BatchwiseBarcodes> batchwiseBarcodesList = realmObjectSource.realmGet$batchwiseBarcodes();
        if (batchwiseBarcodesList != null) {
            RealmList<BatchwiseBarcodes> batchwiseBarcodesManagedCopy = new RealmList<BatchwiseBarcodes>();
            for (int i = 0; i < batchwiseBarcodesList.size(); i++) {
                BatchwiseBarcodes batchwiseBarcodesItem = batchwiseBarcodesList.get(i);
                BatchwiseBarcodes cachebatchwiseBarcodes = (BatchwiseBarcodes) cache.get(batchwiseBarcodesItem);
                if (cachebatchwiseBarcodes != null) {
                    batchwiseBarcodesManagedCopy.add(cachebatchwiseBarcodes);
                } else {
                    batchwiseBarcodesManagedCopy.add(com_rennero_stockmanagement_model_BatchwiseBarcodesRealmProxy.copyOrUpdate(realm, (com_rennero_stockmanagement_model_BatchwiseBarcodesRealmProxy.BatchwiseBarcodesColumnInfo) realm.getSchema().getColumnInfo(BatchwiseBarcodes.class), batchwiseBarcodesItem, true, cache, flags));
                }
            }
            // Hands the managed batchwiseBarcodes items to the builder as one list.
            builder.addObjectList(columnInfo.batchwiseBarcodesColKey, batchwiseBarcodesManagedCopy);
        } else {
            builder.addObjectList(columnInfo.batchwiseBarcodesColKey, new RealmList<BatchwiseBarcodes>());
        }

        RealmList<ConversionBarcodes> conversionBarcodesList = realmObjectSource.realmGet$conversionBarcodes();
        if (conversionBarcodesList != null) {
            RealmList<ConversionBarcodes> conversionBarcodesManagedCopy = new RealmList<ConversionBarcodes>();
            for (int i = 0; i < conversionBarcodesList.size(); i++) {
                ConversionBarcodes conversionBarcodesItem = conversionBarcodesList.get(i);
                ConversionBarcodes cacheconversionBarcodes = (ConversionBarcodes) cache.get(conversionBarcodesItem);
                if (cacheconversionBarcodes != null) {
                    conversionBarcodesManagedCopy.add(cacheconversionBarcodes);
                } else {
                    conversionBarcodesManagedCopy.add(com_rennero_stockmanagement_model_ConversionBarcodesRealmProxy.copyOrUpdate(realm, (com_rennero_stockmanagement_model_ConversionBarcodesRealmProxy.ConversionBarcodesColumnInfo) realm.getSchema().getColumnInfo(ConversionBarcodes.class), conversionBarcodesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.conversionBarcodesColKey, conversionBarcodesManagedCopy);
        } else {
            // A null conversionBarcodes list is written as empty.
            builder.addObjectList(columnInfo.conversionBarcodesColKey, new RealmList<ConversionBarcodes>());
        }

        builder.addString(columnInfo.customOffersColKey, realmObjectSource.realmGet$customOffers());
        builder.addString(columnInfo.typeColKey, realmObjectSource.realmGet$type());
        builder.addInteger(columnInfo.inventoryTypeColKey, (int) realmObjectSource.realmGet$inventoryType());
        builder.addInteger(columnInfo.locationIdColKey, (long) realmObjectSource.realmGet$locationId());
        // In the copyOrUpdate path this is the value the row was found by, so the key stays the
        // same.
        builder.addString(columnInfo.batchUidColKey, realmObjectSource.realmGet$batchUid());
        builder.addInteger(columnInfo.itemCodeColKey, (long) realmObjectSource.realmGet$itemCode());
        builder.addString(columnInfo.itemNameColKey, realmObjectSource.realmGet$itemName());
        builder.addInteger(columnInfo.batchParam1ColKey, (long) realmObjectSource.realmGet$batchParam1());
        builder.addInteger(columnInfo.batchParam2ColKey, (long) realmObjectSource.realmGet$batchParam2());
        builder.addInteger(columnInfo.batchParam3ColKey, (long) realmObjectSource.realmGet$batchParam3());
        builder.addInteger(columnInfo.batchParam4ColKey, (long) realmObjectSource.realmGet$batchParam4());
        builder.addInteger(columnInfo.batchParam5ColKey, (long) realmObjectSource.realmGet$batchParam5());
        builder.addInteger(columnInfo.batchParam6ColKey, (long) realmObjectSource.realmGet$batchParam6());
        builder.addInteger(columnInfo.batchParam7ColKey, (long) realmObjectSource.realmGet$batchParam7());
        builder.addInteger(columnInfo.batchParam8ColKey, (long) realmObjectSource.realmGet$batchParam8());
        builder.addInteger(columnInfo.batchParam9ColKey, (long) realmObjectSource.realmGet$batchParam9());
        builder.addInteger(columnInfo.batchParam10ColKey, (long) realmObjectSource.realmGet$batchParam10());
        builder.addDouble(columnInfo.balanceStockColKey, (double) realmObjectSource.realmGet$balanceStock());
        builder.addInteger(columnInfo.timestampColKey, (long) realmObjectSource.realmGet$timestamp());
        builder.addInteger(columnInfo.variantIdColKey, (long) realmObjectSource.realmGet$variantId());
        builder.addBoolean(columnInfo.batchFromItemMasterColKey, (boolean) realmObjectSource.realmGet$batchFromItemMaster());
        // updateExistingTopLevelObject applies the collected values to the existing row with the
        // matching primary key.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Lists every column as {name:value}. Nullable ones print "null", and each link list prints
     * only its element type and size, for example RealmList<RealmString>[3]. An invalid object
     * prints "Invalid object" instead of touching the row.
     */
    @Override
    public String toString() {
        // This check must come first, because every getter below runs checkIfValid and would throw
        // on a deleted or closed object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Variant = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sellingPrice:");
        stringBuilder.append(realmGet$sellingPrice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{costPrice:");
        stringBuilder.append(realmGet$costPrice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mrp:");
        stringBuilder.append(realmGet$mrp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expiryDate:");
        stringBuilder.append(realmGet$expiryDate() != null ? realmGet$expiryDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{packedDate:");
        stringBuilder.append(realmGet$packedDate() != null ? realmGet$packedDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mfrBatchNumber:");
        stringBuilder.append(realmGet$mfrBatchNumber() != null ? realmGet$mfrBatchNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{purchaseCost:");
        stringBuilder.append(realmGet$purchaseCost() != null ? realmGet$purchaseCost() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{landingCost:");
        stringBuilder.append(realmGet$landingCost() != null ? realmGet$landingCost() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{recentPurchaseCost:");
        stringBuilder.append(realmGet$recentPurchaseCost() != null ? realmGet$recentPurchaseCost() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eancodes:");
        // Calling realmGet$eancodes here also creates the cached list wrapper if it did not exist
        // yet.
        stringBuilder.append("RealmList<RealmString>[").append(realmGet$eancodes().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{barcodes:");
        stringBuilder.append("RealmList<RealmString>[").append(realmGet$barcodes().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{batchwiseBarcodes:");
        stringBuilder.append("RealmList<BatchwiseBarcodes>[").append(realmGet$batchwiseBarcodes().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{conversionBarcodes:");
        stringBuilder.append("RealmList<ConversionBarcodes>[").append(realmGet$conversionBarcodes().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customOffers:");
        stringBuilder.append(realmGet$customOffers() != null ? realmGet$customOffers() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        // type is printed without a null guard because the column is required.
        stringBuilder.append(realmGet$type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{inventoryType:");
        stringBuilder.append(realmGet$inventoryType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{locationId:");
        stringBuilder.append(realmGet$locationId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{batchUid:");
        stringBuilder.append(realmGet$batchUid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemCode:");
        stringBuilder.append(realmGet$itemCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemName:");
        stringBuilder.append(realmGet$itemName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{batchParam1:");
        stringBuilder.append(realmGet$batchParam1());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{batchParam2:");
        stringBuilder.append(realmGet$batchParam2());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{batchParam3:");
        stringBuilder.append(realmGet$batchParam3());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{batchParam4:");
        stringBuilder.append(realmGet$batchParam4());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{batchParam5:");
        stringBuilder.append(realmGet$batchParam5());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{batchParam6:");
        stringBuilder.append(realmGet$batchParam6());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{batchParam7:");
        stringBuilder.append(realmGet$batchParam7());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{batchParam8:");
        stringBuilder.append(realmGet$batchParam8());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{batchParam9:");
        stringBuilder.append(realmGet$batchParam9());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{batchParam10:");
        stringBuilder.append(realmGet$batchParam10());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{balanceStock:");
        stringBuilder.append(realmGet$balanceStock());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timestamp:");
        stringBuilder.append(realmGet$timestamp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{variantId:");
        stringBuilder.append(realmGet$variantId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{batchFromItemMaster:");
        stringBuilder.append(realmGet$batchFromItemMaster());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Returns the state injected at construction; it is null only if realm$injectObjectContext
        // never ran.
        return proxyState;
    }

    /**
     * Hashes identity, not content: the Realm path, the table name and the object key, combined
     * with the 17 and 31 multiplier scheme.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        // A null path contributes 0 instead of throwing.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits. For objKey 0x100000002, the high word 1 is XORed into
        // the low word 2, which gives 3.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because getClass must match, a plain Variant never equals a proxy, even when it holds
        // the same data.
        if (o == null || getClass() != o.getClass()) return false;

        com_rennero_stockmanagement_model_VariantRealmProxy aVariant = (com_rennero_stockmanagement_model_VariantRealmProxy)o;

        BaseRealm thisRealm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aVariant.proxyState.getRealm$realm();

        String path = thisRealm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live view of the same row are kept apart.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Objects seen at different versions of the file are unequal, even for the same row.
        if (thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID()) == false) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aVariant.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key decides last, once the path, frozen state, version and table all match.
        if (proxyState.getRow$realm().getObjectKey() != aVariant.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
