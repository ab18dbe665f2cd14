/*
 * Maps the StockRefillVariant model onto a Realm table of 31 columns. The nested column-info class
 * resolves each field name to a column key, and the proxy subclass overrides every realmGet$ and
 * realmSet$ accessor so that reads and writes go straight to the row held in proxyState rather
 * than to Java fields. Static helpers move data in and out of that table: they parse JSON objects
 * and streams into rows, copy, insert or merge unmanaged objects by the string primary key
 * uniqueId, and turn managed rows back into plain objects up to a depth limit.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.rennero.stockmanagement.stockRefill.StockRefillVariant;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed form of StockRefillVariant, bound to exactly one row. Every accessor first validates the
 * owning realm, then reads or writes that row's cell using the key cached in columnInfo. The
 * fields columnInfo and proxyState stay null until realm$injectObjectContext runs, so an accessor
 * called before then fails with a NullPointerException. That is why every creation path in this
 * class fills the thread's object context before calling the constructor.
 */
@SuppressWarnings("all")
public class com_rennero_stockmanagement_stockRefill_StockRefillVariantRealmProxy extends StockRefillVariant
    implements RealmObjectProxy, com_rennero_stockmanagement_stockRefill_StockRefillVariantRealmProxyInterface {

    /**
     * Holds one column key per persisted field, resolved once by name from the live schema, so the
     * accessors never look columns up by name while running. A new field must be added in three
     * places to stay consistent: the schema constructor, copy(ColumnInfo, ColumnInfo) and
     * createExpectedObjectSchemaInfo. If the copy method is missed, the duplicate keeps the Java
     * default of 0 for that key.
     */
    static final class StockRefillVariantColumnInfo extends ColumnInfo {
        /**
         * Each key holds whatever addColumnDetails returned for its column. It is only passed back
         * into Row, Table and OsObjectBuilder calls in this class and is never used as an array
         * index here.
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
        long customOffersColKey;
        long inventoryTypeColKey;
        long locationIdColKey;
        long batchUidColKey;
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
        long variantIdColKey;
        long pickedQuantityColKey;
        long refilledQuantityColKey;
        long itemCodeColKey;
        long refillSessionIdColKey;
        long uniqueIdColKey;

        /**
         * Looks up the "StockRefillVariant" entry in the schema and records the key of each
         * column. The count of 31 passed to super matches the number of addColumnDetails calls
         * that follow. Each call passes the same name twice, because the Java field name and the
         * stored column name are identical for every field here.
         */
        StockRefillVariantColumnInfo(OsSchemaInfo schemaInfo) {
            super(31);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("StockRefillVariant");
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
            this.customOffersColKey = addColumnDetails("customOffers", "customOffers", objectSchemaInfo);
            this.inventoryTypeColKey = addColumnDetails("inventoryType", "inventoryType", objectSchemaInfo);
            this.locationIdColKey = addColumnDetails("locationId", "locationId", objectSchemaInfo);
            this.batchUidColKey = addColumnDetails("batchUid", "batchUid", objectSchemaInfo);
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
            this.variantIdColKey = addColumnDetails("variantId", "variantId", objectSchemaInfo);
            this.pickedQuantityColKey = addColumnDetails("pickedQuantity", "pickedQuantity", objectSchemaInfo);
            this.refilledQuantityColKey = addColumnDetails("refilledQuantity", "refilledQuantity", objectSchemaInfo);
            this.itemCodeColKey = addColumnDetails("itemCode", "itemCode", objectSchemaInfo);
            this.refillSessionIdColKey = addColumnDetails("refillSessionId", "refillSessionId", objectSchemaInfo);
            this.uniqueIdColKey = addColumnDetails("uniqueId", "uniqueId", objectSchemaInfo);
        }

        /**
         * Duplicates src. The mutability flag goes to the base class, then copy(src, this)
         * transfers every key, so the duplicate resolves each column exactly as the source does.
         */
        StockRefillVariantColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new instance through the copy constructor. It carries every key of this one,
         * with the requested mutability.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new StockRefillVariantColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this class, so passing column info that belongs to another
         * model throws ClassCastException. All 31 keys are assigned one by one, and the list must
         * match the field list above.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final StockRefillVariantColumnInfo src = (StockRefillVariantColumnInfo) rawSrc;
            final StockRefillVariantColumnInfo dst = (StockRefillVariantColumnInfo) rawDst;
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
            dst.customOffersColKey = src.customOffersColKey;
            dst.inventoryTypeColKey = src.inventoryTypeColKey;
            dst.locationIdColKey = src.locationIdColKey;
            dst.batchUidColKey = src.batchUidColKey;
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
            dst.variantIdColKey = src.variantIdColKey;
            dst.pickedQuantityColKey = src.pickedQuantityColKey;
            dst.refilledQuantityColKey = src.refilledQuantityColKey;
            dst.itemCodeColKey = src.itemCodeColKey;
            dst.refillSessionIdColKey = src.refillSessionIdColKey;
            dst.uniqueIdColKey = src.uniqueIdColKey;
        }
    }

    /**
     * Passed as the first argument to every schema-builder call below, both for the class and for
     * each property.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once, when the class is initialised, and then shared through
     * getExpectedObjectSchemaInfo. Every caller therefore receives the same schema description
     * object.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this model. They are taken from the thread's object context in
     * realm$injectObjectContext and are not reassigned anywhere else in this class.
     */
    private StockRefillVariantColumnInfo columnInfo;
    /**
     * Binds this proxy to its realm and row and carries the construction flags that the setters
     * consult. It stays null until realm$injectObjectContext runs.
     */
    private ProxyState<StockRefillVariant> proxyState;

    /**
     * Package-private. The creation helpers in this class fill BaseRealm.objectContext before
     * calling it and clear it afterwards. proxyState must already be non-null when this body runs,
     * or the call throws. Once construction is marked finished, every setter stops taking the
     * default-value path and writes straight to the row.
     */
    com_rennero_stockmanagement_stockRefill_StockRefillVariantRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, accept-default flag and excluded fields from the
     * thread-local object context into a new ProxyState.
     */
    @Override
    public void realm$injectObjectContext() {
        // The null check makes the injection happen only once per instance, so a later call cannot
        // rebind an existing proxy to another row or realm.
        if (this.proxyState != null) {
            return;
        }
        // The thread-local context must be set at this point, or the values read below belong to
        // whatever the thread last stored. Each creation site here sets it around construction for
        // this reason.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (StockRefillVariantColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<StockRefillVariant>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Every getter calls checkIfValid first, so reading from a proxy whose realm can no longer be
     * used throws instead of touching a stale row. The value comes from the row cell on each call,
     * with nothing cached on the Java side.
     */
    @Override
    public long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * Setters follow two paths. While the proxy is still under construction, the value is written
     * only when the context accepted default values, and it goes through the table with a trailing
     * true flag. After construction, the realm is validated and the row is written directly. With
     * acceptDefaultValue false, as the helpers here use when wrapping an existing row, assignments
     * made during construction leave the stored row unchanged.
     */
    @Override
    public void realmSet$id(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // The Row supplies both the table and this object's key, which the table-level setter
            // needs. The final true argument marks the write as a default value, unlike the direct
            // row write used after construction.
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.idColKey, row.getObjectKey(), value, true);
            return;
        }

        // Normal path: validate the realm, then overwrite the cell in place. A closed realm or a
        // call from the wrong thread throws before anything is written.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.idColKey, value);
    }

    /**
     * Doubles are read straight from the cell. The non-nullable numeric columns never yield null,
     * so an unset value reads as whatever the row holds, typically 0.0 for a new row.
     */
    @Override
    public double realmGet$sellingPrice() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.sellingPriceColKey);
    }

    @Override
    public void realmSet$sellingPrice(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.sellingPriceColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.sellingPriceColKey, value);
    }

    @Override
    public double realmGet$costPrice() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.costPriceColKey);
    }

    @Override
    public void realmSet$costPrice(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.costPriceColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.costPriceColKey, value);
    }

    @Override
    public double realmGet$mrp() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.mrpColKey);
    }

    @Override
    public void realmSet$mrp(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.mrpColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.mrpColKey, value);
    }

    /**
     * The cell is tested with isNull first, and null is returned for an empty cell, so callers of
     * this optional date must handle null. A stored value comes back as a java.util.Date built
     * from the cell.
     */
    @Override
    public Date realmGet$expiryDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.expiryDateColKey)) {
            return null;
        } else {
            return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.expiryDateColKey);
        }
    }

    @Override
    public void realmSet$expiryDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            // During construction, a null date empties the cell through setNull instead of being
            // passed to setDate. A non-null date is written with setDate. Both writes carry the
            // default flag.
            if (value == null) {
                row.getTable().setNull(columnInfo.expiryDateColKey, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setDate(columnInfo.expiryDateColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction, the same split is made on the row: null clears the cell, and any
        // other date overwrites it.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.expiryDateColKey);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.expiryDateColKey, value);
        }
    }

    @Override
    public Date realmGet$packedDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.packedDateColKey)) {
            return null;
        } else {
            return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.packedDateColKey);
        }
    }

    @Override
    public void realmSet$packedDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.packedDateColKey, row.getObjectKey(), true);
                return;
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
     * The column is declared optional. Unlike the date and Double getters, this getter reads the
     * cell without an isNull check first.
     */
    @Override
    public String realmGet$mfrBatchNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mfrBatchNumberColKey);
    }

    /**
     * Optional string: null is accepted on both paths and turned into setNull, so an existing
     * batch number can be cleared by passing null.
     */
    @Override
    public void realmSet$mfrBatchNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mfrBatchNumberColKey, row.getObjectKey(), true);
                return;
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
     * Returns a boxed Double so that an empty cell can be reported as null. A stored value is read
     * as a primitive and autoboxed on return; for example, 12.5 in the cell comes back as Double
     * 12.5.
     */
    @Override
    public Double realmGet$purchaseCost() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.purchaseCostColKey)) {
            return null;
        } else {
            return (double) proxyState.getRow$realm().getDouble(columnInfo.purchaseCostColKey);
        }
    }

    /**
     * Null empties the cell on both paths. A non-null Double is unboxed only after the null check,
     * in the setDouble call during construction and by the explicit cast afterwards, so the
     * unboxing never meets null.
     */
    @Override
    public void realmSet$purchaseCost(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.purchaseCostColKey, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setDouble(columnInfo.purchaseCostColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // After construction, the row is validated first, and then either cleared or given the
        // unboxed value.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.purchaseCostColKey);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.purchaseCostColKey, (double) value);
        }
    }

    /**
     * Same nullable-Double pattern as purchaseCost, applied to its own column key.
     */
    @Override
    public Double realmGet$landingCost() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.landingCostColKey)) {
            return null;
        } else {
            return (double) proxyState.getRow$realm().getDouble(columnInfo.landingCostColKey);
        }
    }

    @Override
    public void realmSet$landingCost(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.landingCostColKey, row.getObjectKey(), true);
                return;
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
     * Same nullable-Double pattern again. The three cost fields can each be empty independently of
     * the others.
     */
    @Override
    public Double realmGet$recentPurchaseCost() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.recentPurchaseCostColKey)) {
            return null;
        } else {
            return (double) proxyState.getRow$realm().getDouble(columnInfo.recentPurchaseCostColKey);
        }
    }

    @Override
    public void realmSet$recentPurchaseCost(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.recentPurchaseCostColKey, row.getObjectKey(), true);
                return;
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
     * Optional string. As with mfrBatchNumber, the value is read without a prior isNull check.
     */
    @Override
    public String realmGet$customOffers() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.customOffersColKey);
    }

    @Override
    public void realmSet$customOffers(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.customOffersColKey, row.getObjectKey(), true);
                return;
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
     * Stored as a 64-bit integer and narrowed to int on read. A value written through this setter
     * always fits in an int. A larger value stored by any other means would wrap: 2147483648, for
     * example, reads back as -2147483648.
     */
    @Override
    public int realmGet$inventoryType() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.inventoryTypeColKey);
    }

    /**
     * The int widens to long for both Table.setLong and Row.setLong, so the stored value equals
     * the argument exactly.
     */
    @Override
    public void realmSet$inventoryType(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.inventoryTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.inventoryTypeColKey, (long) value);
    }

    /**
     * Plain long column, read directly from the row after validation.
     */
    @Override
    public long realmGet$locationId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.locationIdColKey);
    }

    @Override
    public void realmSet$locationId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.locationIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.locationIdColKey, value);
    }

    /**
     * Declared required in the schema, and the setter refuses null, so the getter reads the cell
     * without an isNull check.
     */
    @Override
    public String realmGet$batchUid() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.batchUidColKey);
    }

    /**
     * Unlike the optional strings, a null batchUid is rejected with IllegalArgumentException on
     * both paths.
     */
    @Override
    public void realmSet$batchUid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            // This check sits after the accept-default test, so a proxy built with defaults
            // disabled returns early and never reaches it, even for null.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'batchUid' to null.");
            }
            row.getTable().setString(columnInfo.batchUidColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'batchUid' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.batchUidColKey, value);
    }

    /**
     * The ten batchParam columns share one long getter and setter pattern, each using its own key
     * from columnInfo. Adding another parameter takes a key field, a schema entry, an
     * addColumnDetails call, a copy assignment and an accessor pair.
     */
    @Override
    public long realmGet$batchParam1() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.batchParam1ColKey);
    }

    @Override
    public void realmSet$batchParam1(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.batchParam1ColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.batchParam1ColKey, value);
    }

    @Override
    public long realmGet$batchParam2() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.batchParam2ColKey);
    }

    @Override
    public void realmSet$batchParam2(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.batchParam2ColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.batchParam2ColKey, value);
    }

    @Override
    public long realmGet$batchParam3() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.batchParam3ColKey);
    }

    @Override
    public void realmSet$batchParam3(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.batchParam3ColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.batchParam3ColKey, value);
    }

    @Override
    public long realmGet$batchParam4() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.batchParam4ColKey);
    }

    @Override
    public void realmSet$batchParam4(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.batchParam4ColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.batchParam4ColKey, value);
    }

    @Override
    public long realmGet$batchParam5() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.batchParam5ColKey);
    }

    @Override
    public void realmSet$batchParam5(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.batchParam5ColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.batchParam5ColKey, value);
    }

    @Override
    public long realmGet$batchParam6() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.batchParam6ColKey);
    }

    @Override
    public void realmSet$batchParam6(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.batchParam6ColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.batchParam6ColKey, value);
    }

    @Override
    public long realmGet$batchParam7() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.batchParam7ColKey);
    }

    @Override
    public void realmSet$batchParam7(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.batchParam7ColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.batchParam7ColKey, value);
    }

    @Override
    public long realmGet$batchParam8() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.batchParam8ColKey);
    }

    @Override
    public void realmSet$batchParam8(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.batchParam8ColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.batchParam8ColKey, value);
    }

    @Override
    public long realmGet$batchParam9() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.batchParam9ColKey);
    }

    @Override
    public void realmSet$batchParam9(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.batchParam9ColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.batchParam9ColKey, value);
    }

    @Override
    public long realmGet$batchParam10() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.batchParam10ColKey);
    }

    @Override
    public void realmSet$batchParam10(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.batchParam10ColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.batchParam10ColKey, value);
    }

    /**
     * Required double, like the prices. The value is read from the row as is, with no rounding or
     * clamping applied here.
     */
    @Override
    public double realmGet$balanceStock() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.balanceStockColKey);
    }

    @Override
    public void realmSet$balanceStock(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.balanceStockColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.balanceStockColKey, value);
    }

    /**
     * Required long column, read through the same validated row access as the other integers.
     */
    @Override
    public long realmGet$variantId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.variantIdColKey);
    }

    @Override
    public void realmSet$variantId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.variantIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.variantIdColKey, value);
    }

    @Override
    public double realmGet$pickedQuantity() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.pickedQuantityColKey);
    }

    @Override
    public void realmSet$pickedQuantity(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.pickedQuantityColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.pickedQuantityColKey, value);
    }

    @Override
    public double realmGet$refilledQuantity() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.refilledQuantityColKey);
    }

    @Override
    public void realmSet$refilledQuantity(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.refilledQuantityColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.refilledQuantityColKey, value);
    }

    /**
     * Required long column, handled exactly like variantId and the batch parameters.
     */
    @Override
    public long realmGet$itemCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.itemCodeColKey);
    }

    @Override
    public void realmSet$itemCode(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.itemCodeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.itemCodeColKey, value);
    }

    @Override
    public long realmGet$refillSessionId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.refillSessionIdColKey);
    }

    @Override
    public void realmSet$refillSessionId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.refillSessionIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.refillSessionIdColKey, value);
    }

    /**
     * Primary key of the table. Every lookup in the static helpers below searches this column with
     * findFirstString.
     */
    @Override
    public String realmGet$uniqueId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.uniqueIdColKey);
    }

    /**
     * The primary key is fixed when the row is created, so this setter never writes. During
     * construction it does nothing at all. Afterwards it validates the realm and then throws
     * RealmException for any value, including the current one.
     */
    @Override
    public void realmSet$uniqueId(String value) {
        if (!proxyState.isUnderConstruction()) {
            // Primary key
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'uniqueId' cannot be changed after object was created.");
        }
    }

    /**
     * Describes the table this proxy expects. The builder receives the class name, a false flag,
     * then 31 persisted and 0 computed properties. Each property entry gives its name and field
     * type, followed by three booleans.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "StockRefillVariant", false, 31, 0);
        // Among the three booleans on each entry, uniqueId alone has the first set. The last one
        // is false only for the seven optional fields: two dates, two strings and three Doubles.
        // These are exactly the fields whose accessors accept null.
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "sellingPrice", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "costPrice", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "mrp", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "expiryDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "packedDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "mfrBatchNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "purchaseCost", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "landingCost", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "recentPurchaseCost", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "customOffers", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "inventoryType", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "locationId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "batchUid", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "batchParam1", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "batchParam2", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "batchParam3", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "batchParam4", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "batchParam5", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "batchParam6", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "batchParam7", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "batchParam8", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "batchParam9", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "batchParam10", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "balanceStock", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "variantId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "pickedQuantity", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "refilledQuantity", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "itemCode", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "refillSessionId", RealmFieldType.INTEGER, false, false, true);
        // The only entry whose first boolean is true. This marks uniqueId as the column that the
        // findFirstString lookups in the helpers below rely on.
        builder.addPersistedProperty(NO_ALIAS, "uniqueId", RealmFieldType.STRING, true, false, true);
        return builder.build();
    }

    /**
     * Returns the single instance built when the class was initialised. No new schema info is
     * created per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves keys against the given schema. The constructor looks up "StockRefillVariant" by
     * name, so that entry must exist in the schema.
     */
    public static StockRefillVariantColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new StockRefillVariantColumnInfo(schemaInfo);
    }

    /**
     * Returns the same class name used in the schema lookups and in ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "StockRefillVariant";
    }

    /**
     * Exposes the internal class name as a constant, matching the name passed to the schema
     * builder.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "StockRefillVariant";
    }

    /**
     * Writes one JSON object into the realm. With update set, it first looks for an existing row
     * whose uniqueId matches and wraps that row; otherwise it creates a new row keyed by the JSON
     * uniqueId. Each field present in the JSON is then written through the proxy setters. Absent
     * keys leave the stored value alone, and an explicit null on a non-nullable field throws
     * partway through, after earlier fields have already been written.
     */
    @SuppressWarnings("cast")
    public static StockRefillVariant createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No fields are excluded when new rows are created from a JSON object.
        final List<String> excludeFields = Collections.<String> emptyList();
        StockRefillVariant obj = null;
        if (update) {
            Table table = realm.getTable(StockRefillVariant.class);
            StockRefillVariantColumnInfo columnInfo = (StockRefillVariantColumnInfo) realm.getSchema().getColumnInfo(StockRefillVariant.class);
            long pkColumnKey = columnInfo.uniqueIdColKey;
            // -1L means no row matched. The value stays -1L when uniqueId is null or absent,
            // because JSONObject.isNull also returns true for a missing key, so control falls to
            // the creation branch.
            long rowIndex = -1L;
            if (!json.isNull("uniqueId")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("uniqueId"));
            }
            if (rowIndex != -1L) {
                // The proxy constructor reads the thread's object context, so the context is
                // filled with the found row and cleared in finally, even if construction throws.
                // Passing false for default values keeps construction from writing into the
                // existing row.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(StockRefillVariant.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_rennero_stockmanagement_stockRefill_StockRefillVariantRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. A missing uniqueId key is rejected
        // first.
        if (obj == null) {
            if (!json.has("uniqueId")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
            }
            // An explicit JSON null becomes a null primary key for the new row. Otherwise the
            // string is the key. The true argument lets default values apply while the new proxy
            // is constructed.
            if (json.isNull("uniqueId")) {
                obj = (io.realm.com_rennero_stockmanagement_stockRefill_StockRefillVariantRealmProxy) realm.createObjectInternal(StockRefillVariant.class, null, true, excludeFields);

            } else {
                obj = (io.realm.com_rennero_stockmanagement_stockRefill_StockRefillVariantRealmProxy) realm.createObjectInternal(StockRefillVariant.class, json.getString("uniqueId"), true, excludeFields);
            }
        }

        // From here on, obj is a proxy, either over the found row or over the newly created one,
        // so each realmSet$ call below writes to the realm at once. uniqueId is not set again,
        // because the row already carries it.
        com_rennero_stockmanagement_stockRefill_StockRefillVariantRealmProxyInterface objProxy = (com_rennero_stockmanagement_stockRefill_StockRefillVariantRealmProxyInterface) obj;
        // Pattern used for every required field: a key that is present but null throws
        // IllegalArgumentException, a present value is converted with getLong or getDouble, and a
        // missing key leaves the stored value untouched.
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                objProxy.realmSet$id((long) json.getLong("id"));
            }
        }
        if (json.has("sellingPrice")) {
            if (json.isNull("sellingPrice")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sellingPrice' to null.");
            } else {
                objProxy.realmSet$sellingPrice((double) json.getDouble("sellingPrice"));
            }
        }
        if (json.has("costPrice")) {
            if (json.isNull("costPrice")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'costPrice' to null.");
            } else {
                objProxy.realmSet$costPrice((double) json.getDouble("costPrice"));
            }
        }
        if (json.has("mrp")) {
            if (json.isNull("mrp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mrp' to null.");
            } else {
                objProxy.realmSet$mrp((double) json.getDouble("mrp"));
            }
        }
        // Dates accept two encodings. A JSON string is parsed by JsonUtils.stringToDate. Any other
        // value is read with getLong as milliseconds since the epoch, so 86400000 becomes a Date
        // one day after the epoch.
        if (json.has("expiryDate")) {
            if (json.isNull("expiryDate")) {
                objProxy.realmSet$expiryDate(null);
            } else {
                // get returns the raw JSON value, and its runtime type decides which of the two
                // date paths is taken.
                Object timestamp = json.get("expiryDate");
                if (timestamp instanceof String) {
                    objProxy.realmSet$expiryDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$expiryDate(new Date(json.getLong("expiryDate")));
                }
            }
        }
        if (json.has("packedDate")) {
            if (json.isNull("packedDate")) {
                objProxy.realmSet$packedDate(null);
            } else {
                Object timestamp = json.get("packedDate");
                if (timestamp instanceof String) {
                    objProxy.realmSet$packedDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$packedDate(new Date(json.getLong("packedDate")));
                }
            }
        }
        // For optional fields, an explicit JSON null is an instruction to clear the stored value,
        // not an error.
        if (json.has("mfrBatchNumber")) {
            if (json.isNull("mfrBatchNumber")) {
                objProxy.realmSet$mfrBatchNumber(null);
            } else {
                objProxy.realmSet$mfrBatchNumber((String) json.getString("mfrBatchNumber"));
            }
        }
        // getDouble converts the JSON number before the setter stores it. Null clears the optional
        // cost.
        if (json.has("purchaseCost")) {
            if (json.isNull("purchaseCost")) {
                objProxy.realmSet$purchaseCost(null);
            } else {
                objProxy.realmSet$purchaseCost((double) json.getDouble("purchaseCost"));
            }
        }
        if (json.has("landingCost")) {
            if (json.isNull("landingCost")) {
                objProxy.realmSet$landingCost(null);
            } else {
                objProxy.realmSet$landingCost((double) json.getDouble("landingCost"));
            }
        }
        if (json.has("recentPurchaseCost")) {
            if (json.isNull("recentPurchaseCost")) {
                objProxy.realmSet$recentPurchaseCost(null);
            } else {
                objProxy.realmSet$recentPurchaseCost((double) json.getDouble("recentPurchaseCost"));
            }
        }
        if (json.has("customOffers")) {
            if (json.isNull("customOffers")) {
                objProxy.realmSet$customOffers(null);
            } else {
                objProxy.realmSet$customOffers((String) json.getString("customOffers"));
            }
        }
        // getInt narrows the JSON number to int before it reaches the int setter.
        if (json.has("inventoryType")) {
            if (json.isNull("inventoryType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'inventoryType' to null.");
            } else {
                objProxy.realmSet$inventoryType((int) json.getInt("inventoryType"));
            }
        }
        if (json.has("locationId")) {
            if (json.isNull("locationId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'locationId' to null.");
            } else {
                objProxy.realmSet$locationId((long) json.getLong("locationId"));
            }
        }
        // batchUid takes the optional-style branch here, but a JSON null still reaches
        // realmSet$batchUid, which throws IllegalArgumentException for null.
        if (json.has("batchUid")) {
            if (json.isNull("batchUid")) {
                objProxy.realmSet$batchUid(null);
            } else {
                objProxy.realmSet$batchUid((String) json.getString("batchUid"));
            }
        }
        // Each batch parameter is handled independently, so a JSON object may update any subset of
        // the ten.
        if (json.has("batchParam1")) {
            if (json.isNull("batchParam1")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'batchParam1' to null.");
            } else {
                objProxy.realmSet$batchParam1((long) json.getLong("batchParam1"));
            }
        }
        if (json.has("batchParam2")) {
            if (json.isNull("batchParam2")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'batchParam2' to null.");
            } else {
                objProxy.realmSet$batchParam2((long) json.getLong("batchParam2"));
            }
        }
        if (json.has("batchParam3")) {
            if (json.isNull("batchParam3")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'batchParam3' to null.");
            } else {
                objProxy.realmSet$batchParam3((long) json.getLong("batchParam3"));
            }
        }
        if (json.has("batchParam4")) {
            if (json.isNull("batchParam4")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'batchParam4' to null.");
            } else {
                objProxy.realmSet$batchParam4((long) json.getLong("batchParam4"));
            }
        }
        if (json.has("batchParam5")) {
            if (json.isNull("batchParam5")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'batchParam5' to null.");
            } else {
                objProxy.realmSet$batchParam5((long) json.getLong("batchParam5"));
            }
        }
        if (json.has("batchParam6")) {
            if (json.isNull("batchParam6")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'batchParam6' to null.");
            } else {
                objProxy.realmSet$batchParam6((long) json.getLong("batchParam6"));
            }
        }
        if (json.has("batchParam7")) {
            if (json.isNull("batchParam7")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'batchParam7' to null.");
            } else {
                objProxy.realmSet$batchParam7((long) json.getLong("batchParam7"));
            }
        }
        if (json.has("batchParam8")) {
            if (json.isNull("batchParam8")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'batchParam8' to null.");
            } else {
                objProxy.realmSet$batchParam8((long) json.getLong("batchParam8"));
            }
        }
        if (json.has("batchParam9")) {
            if (json.isNull("batchParam9")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'batchParam9' to null.");
            } else {
                objProxy.realmSet$batchParam9((long) json.getLong("batchParam9"));
            }
        }
        if (json.has("batchParam10")) {
            if (json.isNull("batchParam10")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'batchParam10' to null.");
            } else {
                objProxy.realmSet$batchParam10((long) json.getLong("batchParam10"));
            }
        }
        // Quantities and balance are required doubles; a JSON null for any of them throws before
        // the setter runs.
        if (json.has("balanceStock")) {
            if (json.isNull("balanceStock")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'balanceStock' to null.");
            } else {
                objProxy.realmSet$balanceStock((double) json.getDouble("balanceStock"));
            }
        }
        if (json.has("variantId")) {
            if (json.isNull("variantId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'variantId' to null.");
            } else {
                objProxy.realmSet$variantId((long) json.getLong("variantId"));
            }
        }
        if (json.has("pickedQuantity")) {
            if (json.isNull("pickedQuantity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pickedQuantity' to null.");
            } else {
                objProxy.realmSet$pickedQuantity((double) json.getDouble("pickedQuantity"));
            }
        }
        if (json.has("refilledQuantity")) {
            if (json.isNull("refilledQuantity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'refilledQuantity' to null.");
            } else {
                objProxy.realmSet$refilledQuantity((double) json.getDouble("refilledQuantity"));
            }
        }
        if (json.has("itemCode")) {
            if (json.isNull("itemCode")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'itemCode' to null.");
            } else {
                objProxy.realmSet$itemCode((long) json.getLong("itemCode"));
            }
        }
        if (json.has("refillSessionId")) {
            if (json.isNull("refillSessionId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'refillSessionId' to null.");
            } else {
                objProxy.realmSet$refillSessionId((long) json.getLong("refillSessionId"));
            }
        }
        // The returned object is the managed proxy whose row now holds every field the JSON
        // supplied.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a plain, unmanaged StockRefillVariant, then hands
     * it to copyToRealmOrUpdate. The row is therefore inserted, or, when the uniqueId already
     * exists, merged through the update path. Because obj is the model class itself, the realmSet$
     * calls here use the model's own accessors, not this proxy's row writes.
     */
    @SuppressWarnings("cast")
    public static StockRefillVariant createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Nothing touches the realm until the final call, so a parse error leaves the database
        // unchanged.
        final StockRefillVariant obj = new StockRefillVariant();
        com_rennero_stockmanagement_stockRefill_StockRefillVariantRealmProxyInterface objProxy = (com_rennero_stockmanagement_stockRefill_StockRefillVariantRealmProxyInterface) obj;
        reader.beginObject();
        // Set when the uniqueId name appears, even with a null value. Only the absence of the name
        // is rejected, and that check happens after the whole object has been read.
        boolean hasUniqueId = false;
        while (reader.hasNext()) {
            // Names can arrive in any order. Each one selects a branch, and a repeated name simply
            // overwrites the value set earlier.
            String name = reader.nextName();
            if (name.equals("id")) {
                // skipValue consumes the null token before the throw, so the reader has moved past
                // the rejected value.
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
                // The token type is peeked before reading, so null, numeric and string timestamps
                // each take their own branch.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$expiryDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$expiryDate(new Date(timestamp));
                    }
                } else {
                    // Anything that is neither null nor a number is read as a string and parsed by
                    // JsonUtils.stringToDate.
                    objProxy.realmSet$expiryDate(JsonUtils.stringToDate(reader.nextString()));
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
                    objProxy.realmSet$packedDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("mfrBatchNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mfrBatchNumber(null);
                } else {
                    // nextString also accepts a numeric token in the JsonReader API, so a number
                    // here arrives as its text form.
                    objProxy.realmSet$mfrBatchNumber((String) reader.nextString());
                }
            } else if (name.equals("purchaseCost")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$purchaseCost(null);
                } else {
                    objProxy.realmSet$purchaseCost((double) reader.nextDouble());
                }
            } else if (name.equals("landingCost")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$landingCost(null);
                } else {
                    objProxy.realmSet$landingCost((double) reader.nextDouble());
                }
            } else if (name.equals("recentPurchaseCost")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$recentPurchaseCost(null);
                } else {
                    objProxy.realmSet$recentPurchaseCost((double) reader.nextDouble());
                }
            } else if (name.equals("customOffers")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$customOffers(null);
                } else {
                    objProxy.realmSet$customOffers((String) reader.nextString());
                }
            } else if (name.equals("inventoryType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'inventoryType' to null.");
                } else {
                    // nextInt reads the token as an int for the int setter. A value that does not
                    // fit in an int makes the reader throw.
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
                // A null batchUid is passed to the model's setter rather than rejected here.
                // Whether it can be stored is decided once the object reaches the realm.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$batchUid(null);
                } else {
                    objProxy.realmSet$batchUid((String) reader.nextString());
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
                    objProxy.realmSet$balanceStock((double) reader.nextDouble());
                }
            } else if (name.equals("variantId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'variantId' to null.");
                } else {
                    objProxy.realmSet$variantId((long) reader.nextLong());
                }
            } else if (name.equals("pickedQuantity")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'pickedQuantity' to null.");
                } else {
                    objProxy.realmSet$pickedQuantity((double) reader.nextDouble());
                }
            } else if (name.equals("refilledQuantity")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'refilledQuantity' to null.");
                } else {
                    objProxy.realmSet$refilledQuantity((double) reader.nextDouble());
                }
            } else if (name.equals("itemCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'itemCode' to null.");
                } else {
                    objProxy.realmSet$itemCode((long) reader.nextLong());
                }
            } else if (name.equals("refillSessionId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'refillSessionId' to null.");
                } else {
                    objProxy.realmSet$refillSessionId((long) reader.nextLong());
                }
            } else if (name.equals("uniqueId")) {
                // Null or the string is handed to the model's own setter. The flag below records
                // that the key was seen in either case.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$uniqueId(null);
                } else {
                    objProxy.realmSet$uniqueId((String) reader.nextString());
                }
                hasUniqueId = true;
            } else {
                // Unknown names are skipped along with their values, so extra JSON properties do
                // not break the parse.
                reader.skipValue();
            }
        }
        // Consumes the closing brace before the key check, so the reader is left positioned after
        // this object.
        reader.endObject();
        if (!hasUniqueId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
        }
        // Merges by primary key: an existing uniqueId is updated, and a new one creates a row.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy. It fills the thread's object context, lets the
     * constructor pick it up, then clears it. Default values are off and no field is excluded, so
     * creating the proxy writes nothing to the row.
     */
    static com_rennero_stockmanagement_stockRefill_StockRefillVariantRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(StockRefillVariant.class), false, Collections.<String> emptyList());
        com_rennero_stockmanagement_stockRefill_StockRefillVariantRealmProxy proxyObject = new com_rennero_stockmanagement_stockRefill_StockRefillVariantRealmProxy();
        // Clearing right after construction keeps this row from being picked up by a later,
        // unrelated proxy creation on the same thread.
        objectContext.clear();
        return proxyObject;
    }

    /**
     * Decides how an object enters this realm. An unfrozen proxy that belongs to a realm on
     * another thread is rejected, and one that belongs to this same realm file is returned as is.
     * Otherwise the cache is consulted. With update set, uniqueId is looked up: a match wraps the
     * existing row and merges the source into it, while no match, or update false, leads to copy,
     * which creates a new row.
     */
    public static StockRefillVariant copyOrUpdate(Realm realm, StockRefillVariantColumnInfo columnInfo, StockRefillVariant object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                // Managed objects cannot move across threads, so a differing thread id throws
                // IllegalArgumentException before any lookup takes place.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object already lives here, so no copy is made and the
                // same instance is returned.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to managed results within one operation, so a source
        // reached twice yields the same managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (StockRefillVariant) cachedRealmObject;
        }

        StockRefillVariant realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(StockRefillVariant.class);
            long pkColumnKey = columnInfo.uniqueIdColKey;
            String value = ((com_rennero_stockmanagement_stockRefill_StockRefillVariantRealmProxyInterface) object).realmGet$uniqueId();
            // findFirstString returns -1L when no row holds this key. canUpdate is then cleared,
            // so the new-row path is taken even though an update was requested.
            long rowIndex = table.findFirstString(pkColumnKey, value);
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_rennero_stockmanagement_stockRefill_StockRefillVariantRealmProxy();
                    // Caching before update runs means a later visit to the same source during
                    // this operation reuses this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update overwrites the matched row and returns its proxy, while copy builds a new row.
        // Both receive the same cache and flags.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a fresh row from a source object. All 31 values, the primary key included, are
     * gathered into an OsObjectBuilder and committed in one createNewObject call, then wrapped by
     * newProxyInstance. The import flags are passed on to the builder.
     */
    public static StockRefillVariant copy(Realm realm, StockRefillVariantColumnInfo columnInfo, StockRefillVariant newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already copied in this operation returns its earlier copy rather than producing
        // a second row with the same key.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (StockRefillVariant) cachedRealmObject;
        }

        com_rennero_stockmanagement_stockRefill_StockRefillVariantRealmProxyInterface realmObjectSource = (com_rennero_stockmanagement_stockRefill_StockRefillVariantRealmProxyInterface) newObject;

        Table table = realm.getTable(StockRefillVariant.class);
        // The builder collects every value before anything is written, so the row is created in a
        // single step with all its fields present.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addDouble(columnInfo.sellingPriceColKey, realmObjectSource.realmGet$sellingPrice());
        builder.addDouble(columnInfo.costPriceColKey, realmObjectSource.realmGet$costPrice());
        builder.addDouble(columnInfo.mrpColKey, realmObjectSource.realmGet$mrp());
        builder.addDate(columnInfo.expiryDateColKey, realmObjectSource.realmGet$expiryDate());
        builder.addDate(columnInfo.packedDateColKey, realmObjectSource.realmGet$packedDate());
        builder.addString(columnInfo.mfrBatchNumberColKey, realmObjectSource.realmGet$mfrBatchNumber());
        builder.addDouble(columnInfo.purchaseCostColKey, realmObjectSource.realmGet$purchaseCost());
        builder.addDouble(columnInfo.landingCostColKey, realmObjectSource.realmGet$landingCost());
        builder.addDouble(columnInfo.recentPurchaseCostColKey, realmObjectSource.realmGet$recentPurchaseCost());
        builder.addString(columnInfo.customOffersColKey, realmObjectSource.realmGet$customOffers());
        builder.addInteger(columnInfo.inventoryTypeColKey, realmObjectSource.realmGet$inventoryType());
        builder.addInteger(columnInfo.locationIdColKey, realmObjectSource.realmGet$locationId());
        builder.addString(columnInfo.batchUidColKey, realmObjectSource.realmGet$batchUid());
        builder.addInteger(columnInfo.batchParam1ColKey, realmObjectSource.realmGet$batchParam1());
        builder.addInteger(columnInfo.batchParam2ColKey, realmObjectSource.realmGet$batchParam2());
        builder.addInteger(columnInfo.batchParam3ColKey, realmObjectSource.realmGet$batchParam3());
        builder.addInteger(columnInfo.batchParam4ColKey, realmObjectSource.realmGet$batchParam4());
        builder.addInteger(columnInfo.batchParam5ColKey, realmObjectSource.realmGet$batchParam5());
        builder.addInteger(columnInfo.batchParam6ColKey, realmObjectSource.realmGet$batchParam6());
        builder.addInteger(columnInfo.batchParam7ColKey, realmObjectSource.realmGet$batchParam7());
        builder.addInteger(columnInfo.batchParam8ColKey, realmObjectSource.realmGet$batchParam8());
        builder.addInteger(columnInfo.batchParam9ColKey, realmObjectSource.realmGet$batchParam9());
        builder.addInteger(columnInfo.batchParam10ColKey, realmObjectSource.realmGet$batchParam10());
        builder.addDouble(columnInfo.balanceStockColKey, realmObjectSource.realmGet$balanceStock());
        builder.addInteger(columnInfo.variantIdColKey, realmObjectSource.realmGet$variantId());
        builder.addDouble(columnInfo.pickedQuantityColKey, realmObjectSource.realmGet$pickedQuantity());
        builder.addDouble(columnInfo.refilledQuantityColKey, realmObjectSource.realmGet$refilledQuantity());
        builder.addInteger(columnInfo.itemCodeColKey, realmObjectSource.realmGet$itemCode());
        builder.addInteger(columnInfo.refillSessionIdColKey, realmObjectSource.realmGet$refillSessionId());
        builder.addString(columnInfo.uniqueIdColKey, realmObjectSource.realmGet$uniqueId());

        // Create the underlying object and cache it
        com_rennero_stockmanagement_stockRefill_StockRefillVariantRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached under the source so that repeated references in one operation map to this one
        // copy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Insertion that returns the new row's key instead of a proxy. An unfrozen object already
     * managed by this realm file returns its own key untouched. Otherwise the primary key must be
     * new: a match throws through throwDuplicatePrimaryKeyException, and no match creates the row
     * keyed by uniqueId before the other fields are written with native setters.
     */
    public static long insert(Realm realm, StockRefillVariant object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(StockRefillVariant.class);
        long tableNativePtr = table.getNativePtr();
        StockRefillVariantColumnInfo columnInfo = (StockRefillVariantColumnInfo) realm.getSchema().getColumnInfo(StockRefillVariant.class);
        long pkColumnKey = columnInfo.uniqueIdColKey;
        long rowIndex = -1L;
        // Read through the interface so this works for plain model objects as well as proxies from
        // another realm. A null key skips the search and goes straight to row creation.
        Object primaryKeyValue = ((com_rennero_stockmanagement_stockRefill_StockRefillVariantRealmProxyInterface) object).realmGet$uniqueId();
        if (primaryKeyValue != null) {
            // rowIndex holds the key that later calls use to address the row. -1L signals that no
            // row has this uniqueId.
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // A key that already exists makes this call throw, so insert never overwrites an
            // existing object.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records the source and its row key so batch callers can skip objects already written.
        cache.put(object, rowIndex);
        com_rennero_stockmanagement_stockRefill_StockRefillVariantRealmProxyInterface objProxy = (com_rennero_stockmanagement_stockRefill_StockRefillVariantRealmProxyInterface) object;
        // Native setters write straight to the table through its pointer, with no proxy involved.
        // Each call passes false as its last argument.
        Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, rowIndex, objProxy.realmGet$id(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.sellingPriceColKey, rowIndex, objProxy.realmGet$sellingPrice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.costPriceColKey, rowIndex, objProxy.realmGet$costPrice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.mrpColKey, rowIndex, objProxy.realmGet$mrp(), false);
        // Optional fields are written only when non-null. Since the row was just created, a null
        // leaves the cell as creation set it.
        Date realmGet$expiryDate = objProxy.realmGet$expiryDate();
        if (realmGet$expiryDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.expiryDateColKey, rowIndex, realmGet$expiryDate.getTime(), false);
        }
        Date realmGet$packedDate = objProxy.realmGet$packedDate();
        if (realmGet$packedDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.packedDateColKey, rowIndex, realmGet$packedDate.getTime(), false);
        }
        String realmGet$mfrBatchNumber = objProxy.realmGet$mfrBatchNumber();
        if (realmGet$mfrBatchNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mfrBatchNumberColKey, rowIndex, realmGet$mfrBatchNumber, false);
        }
        Double realmGet$purchaseCost = objProxy.realmGet$purchaseCost();
        if (realmGet$purchaseCost != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.purchaseCostColKey, rowIndex, realmGet$purchaseCost, false);
        }
        Double realmGet$landingCost = objProxy.realmGet$landingCost();
        if (realmGet$landingCost != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.landingCostColKey, rowIndex, realmGet$landingCost, false);
        }
        Double realmGet$recentPurchaseCost = objProxy.realmGet$recentPurchaseCost();
        if (realmGet$recentPurchaseCost != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.recentPurchaseCostColKey, rowIndex, realmGet$recentPurchaseCost, false);
        }
        String realmGet$customOffers = objProxy.realmGet$customOffers();
        if (realmGet$customOffers != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customOffersColKey, rowIndex, realmGet$customOffers, false);
        }
        // The int is widened to long for the native call, as in the proxy setter.
        Table.nativeSetLong(tableNativePtr, columnInfo.inventoryTypeColKey, rowIndex, objProxy.realmGet$inventoryType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.locationIdColKey, rowIndex, objProxy.realmGet$locationId(), false);
        // Same non-null guard for batchUid. A null value is simply not written on a new row.
        String realmGet$batchUid = objProxy.realmGet$batchUid();
        if (realmGet$batchUid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.batchUidColKey, rowIndex, realmGet$batchUid, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.batchParam1ColKey, rowIndex, objProxy.realmGet$batchParam1(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.batchParam2ColKey, rowIndex, objProxy.realmGet$batchParam2(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.batchParam3ColKey, rowIndex, objProxy.realmGet$batchParam3(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.batchParam4ColKey, rowIndex, objProxy.realmGet$batchParam4(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.batchParam5ColKey, rowIndex, objProxy.realmGet$batchParam5(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.batchParam6ColKey, rowIndex, objProxy.realmGet$batchParam6(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.batchParam7ColKey, rowIndex, objProxy.realmGet$batchParam7(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.batchParam8ColKey, rowIndex, objProxy.realmGet$batchParam8(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.batchParam9ColKey, rowIndex, objProxy.realmGet$batchParam9(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.batchParam10ColKey, rowIndex, objProxy.realmGet$batchParam10(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.balanceStockColKey, rowIndex, objProxy.realmGet$balanceStock(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.variantIdColKey, rowIndex, objProxy.realmGet$variantId(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.pickedQuantityColKey, rowIndex, objProxy.realmGet$pickedQuantity(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.refilledQuantityColKey, rowIndex, objProxy.realmGet$refilledQuantity(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.itemCodeColKey, rowIndex, objProxy.realmGet$itemCode(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.refillSessionIdColKey, rowIndex, objProxy.realmGet$refillSessionId(), false);
        // Returns the key of the row created here; it was also stored in the cache above.
        return rowIndex;
    }

    /**
     * Iterator version of insert that resolves the table, pointer and column info once for the
     * whole batch. Objects already in the cache are skipped. An unfrozen object managed by this
     * realm file is recorded with its existing key and skipped. Every other object gets a new row,
     * or causes a duplicate-key exception, exactly as in the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(StockRefillVariant.class);
        long tableNativePtr = table.getNativePtr();
        StockRefillVariantColumnInfo columnInfo = (StockRefillVariantColumnInfo) realm.getSchema().getColumnInfo(StockRefillVariant.class);
        long pkColumnKey = columnInfo.uniqueIdColKey;
        StockRefillVariant object = null;
        while (objects.hasNext()) {
            object = (StockRefillVariant) objects.next();
            // The cache check also stops the same object from being inserted twice within one
            // batch.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = -1L;
                Object primaryKeyValue = ((com_rennero_stockmanagement_stockRefill_StockRefillVariantRealmProxyInterface) object).realmGet$uniqueId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // A duplicate throws in the middle of the batch, so objects processed before
                    // it have already been written.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                com_rennero_stockmanagement_stockRefill_StockRefillVariantRealmProxyInterface objProxy = (com_rennero_stockmanagement_stockRefill_StockRefillVariantRealmProxyInterface) object;
                Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, rowIndex, objProxy.realmGet$id(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.sellingPriceColKey, rowIndex, objProxy.realmGet$sellingPrice(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.costPriceColKey, rowIndex, objProxy.realmGet$costPrice(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.mrpColKey, rowIndex, objProxy.realmGet$mrp(), false);
                Date realmGet$expiryDate = objProxy.realmGet$expiryDate();
                if (realmGet$expiryDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.expiryDateColKey, rowIndex, realmGet$expiryDate.getTime(), false);
                }
                Date realmGet$packedDate = objProxy.realmGet$packedDate();
                if (realmGet$packedDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.packedDateColKey, rowIndex, realmGet$packedDate.getTime(), false);
                }
                String realmGet$mfrBatchNumber = objProxy.realmGet$mfrBatchNumber();
                if (realmGet$mfrBatchNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mfrBatchNumberColKey, rowIndex, realmGet$mfrBatchNumber, false);
                }
                Double realmGet$purchaseCost = objProxy.realmGet$purchaseCost();
                if (realmGet$purchaseCost != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.purchaseCostColKey, rowIndex, realmGet$purchaseCost, false);
                }
                Double realmGet$landingCost = objProxy.realmGet$landingCost();
                if (realmGet$landingCost != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.landingCostColKey, rowIndex, realmGet$landingCost, false);
                }
                Double realmGet$recentPurchaseCost = objProxy.realmGet$recentPurchaseCost();
                if (realmGet$recentPurchaseCost != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.recentPurchaseCostColKey, rowIndex, realmGet$recentPurchaseCost, false);
                }
                String realmGet$customOffers = objProxy.realmGet$customOffers();
                if (realmGet$customOffers != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.customOffersColKey, rowIndex, realmGet$customOffers, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.inventoryTypeColKey, rowIndex, objProxy.realmGet$inventoryType(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.locationIdColKey, rowIndex, objProxy.realmGet$locationId(), false);
                String realmGet$batchUid = objProxy.realmGet$batchUid();
                if (realmGet$batchUid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.batchUidColKey, rowIndex, realmGet$batchUid, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.batchParam1ColKey, rowIndex, objProxy.realmGet$batchParam1(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.batchParam2ColKey, rowIndex, objProxy.realmGet$batchParam2(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.batchParam3ColKey, rowIndex, objProxy.realmGet$batchParam3(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.batchParam4ColKey, rowIndex, objProxy.realmGet$batchParam4(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.batchParam5ColKey, rowIndex, objProxy.realmGet$batchParam5(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.batchParam6ColKey, rowIndex, objProxy.realmGet$batchParam6(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.batchParam7ColKey, rowIndex, objProxy.realmGet$batchParam7(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.batchParam8ColKey, rowIndex, objProxy.realmGet$batchParam8(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.batchParam9ColKey, rowIndex, objProxy.realmGet$batchParam9(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.batchParam10ColKey, rowIndex, objProxy.realmGet$batchParam10(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.balanceStockColKey, rowIndex, objProxy.realmGet$balanceStock(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.variantIdColKey, rowIndex, objProxy.realmGet$variantId(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.pickedQuantityColKey, rowIndex, objProxy.realmGet$pickedQuantity(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.refilledQuantityColKey, rowIndex, objProxy.realmGet$refilledQuantity(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.itemCodeColKey, rowIndex, objProxy.realmGet$itemCode(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.refillSessionIdColKey, rowIndex, objProxy.realmGet$refillSessionId(), false);
            }
        }
    }

    /**
     * Like insert, but a matching uniqueId reuses the existing row instead of throwing, and every
     * field is then overwritten. That is why each optional field's else branch calls
     * nativeSetNull: on a reused row, skipping a null would leave the old stored value in place.
     */
    public static long insertOrUpdate(Realm realm, StockRefillVariant object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(StockRefillVariant.class);
        long tableNativePtr = table.getNativePtr();
        StockRefillVariantColumnInfo columnInfo = (StockRefillVariantColumnInfo) realm.getSchema().getColumnInfo(StockRefillVariant.class);
        long pkColumnKey = columnInfo.uniqueIdColKey;
        long rowIndex = -1L;
        Object primaryKeyValue = ((com_rennero_stockmanagement_stockRefill_StockRefillVariantRealmProxyInterface) object).realmGet$uniqueId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        // A row is created only when the key is absent. Otherwise the found row is overwritten in
        // place and keeps its key.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // The cache entry points at whichever row was used, new or existing.
        cache.put(object, rowIndex);
        com_rennero_stockmanagement_stockRefill_StockRefillVariantRealmProxyInterface objProxy = (com_rennero_stockmanagement_stockRefill_StockRefillVariantRealmProxyInterface) object;
        Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, rowIndex, objProxy.realmGet$id(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.sellingPriceColKey, rowIndex, objProxy.realmGet$sellingPrice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.costPriceColKey, rowIndex, objProxy.realmGet$costPrice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.mrpColKey, rowIndex, objProxy.realmGet$mrp(), false);
        Date realmGet$expiryDate = objProxy.realmGet$expiryDate();
        if (realmGet$expiryDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.expiryDateColKey, rowIndex, realmGet$expiryDate.getTime(), false);
        } else {
            // Clears any date left over from an earlier write of this row, so the stored state
            // matches the source object exactly.
            Table.nativeSetNull(tableNativePtr, columnInfo.expiryDateColKey, rowIndex, false);
        }
        Date realmGet$packedDate = objProxy.realmGet$packedDate();
        if (realmGet$packedDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.packedDateColKey, rowIndex, realmGet$packedDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.packedDateColKey, rowIndex, false);
        }
        String realmGet$mfrBatchNumber = objProxy.realmGet$mfrBatchNumber();
        if (realmGet$mfrBatchNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mfrBatchNumberColKey, rowIndex, realmGet$mfrBatchNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mfrBatchNumberColKey, rowIndex, false);
        }
        Double realmGet$purchaseCost = objProxy.realmGet$purchaseCost();
        if (realmGet$purchaseCost != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.purchaseCostColKey, rowIndex, realmGet$purchaseCost, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.purchaseCostColKey, rowIndex, false);
        }
        Double realmGet$landingCost = objProxy.realmGet$landingCost();
        if (realmGet$landingCost != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.landingCostColKey, rowIndex, realmGet$landingCost, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.landingCostColKey, rowIndex, false);
        }
        Double realmGet$recentPurchaseCost = objProxy.realmGet$recentPurchaseCost();
        if (realmGet$recentPurchaseCost != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.recentPurchaseCostColKey, rowIndex, realmGet$recentPurchaseCost, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.recentPurchaseCostColKey, rowIndex, false);
        }
        String realmGet$customOffers = objProxy.realmGet$customOffers();
        if (realmGet$customOffers != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customOffersColKey, rowIndex, realmGet$customOffers, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customOffersColKey, rowIndex, false);
        }
        // Required numeric columns are always written, whether the row is new or reused.
        Table.nativeSetLong(tableNativePtr, columnInfo.inventoryTypeColKey, rowIndex, objProxy.realmGet$inventoryType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.locationIdColKey, rowIndex, objProxy.realmGet$locationId(), false);
        String realmGet$batchUid = objProxy.realmGet$batchUid();
        if (realmGet$batchUid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.batchUidColKey, rowIndex, realmGet$batchUid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.batchUidColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.batchParam1ColKey, rowIndex, objProxy.realmGet$batchParam1(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.batchParam2ColKey, rowIndex, objProxy.realmGet$batchParam2(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.batchParam3ColKey, rowIndex, objProxy.realmGet$batchParam3(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.batchParam4ColKey, rowIndex, objProxy.realmGet$batchParam4(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.batchParam5ColKey, rowIndex, objProxy.realmGet$batchParam5(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.batchParam6ColKey, rowIndex, objProxy.realmGet$batchParam6(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.batchParam7ColKey, rowIndex, objProxy.realmGet$batchParam7(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.batchParam8ColKey, rowIndex, objProxy.realmGet$batchParam8(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.batchParam9ColKey, rowIndex, objProxy.realmGet$batchParam9(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.batchParam10ColKey, rowIndex, objProxy.realmGet$batchParam10(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.balanceStockColKey, rowIndex, objProxy.realmGet$balanceStock(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.variantIdColKey, rowIndex, objProxy.realmGet$variantId(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.pickedQuantityColKey, rowIndex, objProxy.realmGet$pickedQuantity(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.refilledQuantityColKey, rowIndex, objProxy.realmGet$refilledQuantity(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.itemCodeColKey, rowIndex, objProxy.realmGet$itemCode(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.refillSessionIdColKey, rowIndex, objProxy.realmGet$refillSessionId(), false);
        // Returns the key of the row that now holds the source's values.
        return rowIndex;
    }

    /**
     * Batch counterpart of insertOrUpdate, with the same skip rules as the batch insert. Cached
     * objects are passed over, and same-realm managed objects are cached with their own key. The
     * rest are upserted by uniqueId, with nulls written explicitly so that reused rows lose stale
     * optional values.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(StockRefillVariant.class);
        long tableNativePtr = table.getNativePtr();
        StockRefillVariantColumnInfo columnInfo = (StockRefillVariantColumnInfo) realm.getSchema().getColumnInfo(StockRefillVariant.class);
        long pkColumnKey = columnInfo.uniqueIdColKey;
        StockRefillVariant object = null;
        while (objects.hasNext()) {
            object = (StockRefillVariant) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = -1L;
                Object primaryKeyValue = ((com_rennero_stockmanagement_stockRefill_StockRefillVariantRealmProxyInterface) object).realmGet$uniqueId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    // An existing uniqueId never throws here; the loop carries on with the found
                    // row.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                com_rennero_stockmanagement_stockRefill_StockRefillVariantRealmProxyInterface objProxy = (com_rennero_stockmanagement_stockRefill_StockRefillVariantRealmProxyInterface) object;
                Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, rowIndex, objProxy.realmGet$id(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.sellingPriceColKey, rowIndex, objProxy.realmGet$sellingPrice(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.costPriceColKey, rowIndex, objProxy.realmGet$costPrice(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.mrpColKey, rowIndex, objProxy.realmGet$mrp(), false);
                // Every optional field gets either its value or an explicit null, so the result
                // does not depend on what the row held before.
                Date realmGet$expiryDate = objProxy.realmGet$expiryDate();
                if (realmGet$expiryDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.expiryDateColKey, rowIndex, realmGet$expiryDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.expiryDateColKey, rowIndex, false);
                }
                Date realmGet$packedDate = objProxy.realmGet$packedDate();
                if (realmGet$packedDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.packedDateColKey, rowIndex, realmGet$packedDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.packedDateColKey, rowIndex, false);
                }
                String realmGet$mfrBatchNumber = objProxy.realmGet$mfrBatchNumber();
                if (realmGet$mfrBatchNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mfrBatchNumberColKey, rowIndex, realmGet$mfrBatchNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mfrBatchNumberColKey, rowIndex, false);
                }
                Double realmGet$purchaseCost = objProxy.realmGet$purchaseCost();
                if (realmGet$purchaseCost != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.purchaseCostColKey, rowIndex, realmGet$purchaseCost, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.purchaseCostColKey, rowIndex, false);
                }
                Double realmGet$landingCost = objProxy.realmGet$landingCost();
                if (realmGet$landingCost != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.landingCostColKey, rowIndex, realmGet$landingCost, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.landingCostColKey, rowIndex, false);
                }
                Double realmGet$recentPurchaseCost = objProxy.realmGet$recentPurchaseCost();
                if (realmGet$recentPurchaseCost != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.recentPurchaseCostColKey, rowIndex, realmGet$recentPurchaseCost, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.recentPurchaseCostColKey, rowIndex, false);
                }
                String realmGet$customOffers = objProxy.realmGet$customOffers();
                if (realmGet$customOffers != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.customOffersColKey, rowIndex, realmGet$customOffers, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.customOffersColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.inventoryTypeColKey, rowIndex, objProxy.realmGet$inventoryType(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.locationIdColKey, rowIndex, objProxy.realmGet$locationId(), false);
                String realmGet$batchUid = objProxy.realmGet$batchUid();
                if (realmGet$batchUid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.batchUidColKey, rowIndex, realmGet$batchUid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.batchUidColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.batchParam1ColKey, rowIndex, objProxy.realmGet$batchParam1(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.batchParam2ColKey, rowIndex, objProxy.realmGet$batchParam2(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.batchParam3ColKey, rowIndex, objProxy.realmGet$batchParam3(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.batchParam4ColKey, rowIndex, objProxy.realmGet$batchParam4(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.batchParam5ColKey, rowIndex, objProxy.realmGet$batchParam5(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.batchParam6ColKey, rowIndex, objProxy.realmGet$batchParam6(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.batchParam7ColKey, rowIndex, objProxy.realmGet$batchParam7(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.batchParam8ColKey, rowIndex, objProxy.realmGet$batchParam8(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.batchParam9ColKey, rowIndex, objProxy.realmGet$batchParam9(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.batchParam10ColKey, rowIndex, objProxy.realmGet$batchParam10(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.balanceStockColKey, rowIndex, objProxy.realmGet$balanceStock(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.variantIdColKey, rowIndex, objProxy.realmGet$variantId(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.pickedQuantityColKey, rowIndex, objProxy.realmGet$pickedQuantity(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.refilledQuantityColKey, rowIndex, objProxy.realmGet$refilledQuantity(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.itemCodeColKey, rowIndex, objProxy.realmGet$itemCode(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.refillSessionIdColKey, rowIndex, objProxy.realmGet$refillSessionId(), false);
            }
        }
    }

    /**
     * Turns a managed object into a plain StockRefillVariant. It returns null beyond maxDepth or
     * for a null input. The cache stores each copy with the smallest depth at which it was
     * reached. A later visit at the same or a greater depth returns the cached copy, while a visit
     * at a smaller depth refills that same instance and lowers minDepth. For example, a copy
     * cached at depth 2 and then met at depth 1 is filled again, and its minDepth becomes 1.
     */
    public static StockRefillVariant createDetachedCopy(StockRefillVariant realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // currentDepth 1 with maxDepth 0 returns null, while equal values such as 0 and 0 still
        // produce a copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The first visit creates and caches a new plain object before its fields are filled.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        StockRefillVariant unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new StockRefillVariant();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already copied at this depth or a shallower one, so the cached object is
                // returned without being read again.
                return (StockRefillVariant)cachedObject.object;
            } else {
                // The existing instance is kept, so references already handed out see the
                // refreshed values.
                unmanagedObject = (StockRefillVariant)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        // The target is a plain model object, so these realmSet$ calls are the model's own and
        // only fill Java fields. The source getters read the managed row.
        com_rennero_stockmanagement_stockRefill_StockRefillVariantRealmProxyInterface unmanagedCopy = (com_rennero_stockmanagement_stockRefill_StockRefillVariantRealmProxyInterface) unmanagedObject;
        com_rennero_stockmanagement_stockRefill_StockRefillVariantRealmProxyInterface realmSource = (com_rennero_stockmanagement_stockRefill_StockRefillVariantRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of id
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of sellingPrice
        unmanagedCopy.realmSet$sellingPrice(realmSource.realmGet$sellingPrice());

        // Deep copy of costPrice
        unmanagedCopy.realmSet$costPrice(realmSource.realmGet$costPrice());

        // Deep copy of mrp
        unmanagedCopy.realmSet$mrp(realmSource.realmGet$mrp());

        // Deep copy of expiryDate
        unmanagedCopy.realmSet$expiryDate(realmSource.realmGet$expiryDate());

        // Deep copy of packedDate
        unmanagedCopy.realmSet$packedDate(realmSource.realmGet$packedDate());

        // Deep copy of mfrBatchNumber
        unmanagedCopy.realmSet$mfrBatchNumber(realmSource.realmGet$mfrBatchNumber());

        // Deep copy of purchaseCost
        unmanagedCopy.realmSet$purchaseCost(realmSource.realmGet$purchaseCost());

        // Deep copy of landingCost
        unmanagedCopy.realmSet$landingCost(realmSource.realmGet$landingCost());

        // Deep copy of recentPurchaseCost
        unmanagedCopy.realmSet$recentPurchaseCost(realmSource.realmGet$recentPurchaseCost());

        // Deep copy of customOffers
        unmanagedCopy.realmSet$customOffers(realmSource.realmGet$customOffers());

        // Deep copy of inventoryType
        unmanagedCopy.realmSet$inventoryType(realmSource.realmGet$inventoryType());

        // Deep copy of locationId
        unmanagedCopy.realmSet$locationId(realmSource.realmGet$locationId());

        // Deep copy of batchUid
        unmanagedCopy.realmSet$batchUid(realmSource.realmGet$batchUid());

        // Deep copy of batchParam1
        unmanagedCopy.realmSet$batchParam1(realmSource.realmGet$batchParam1());

        // Deep copy of batchParam2
        unmanagedCopy.realmSet$batchParam2(realmSource.realmGet$batchParam2());

        // Deep copy of batchParam3
        unmanagedCopy.realmSet$batchParam3(realmSource.realmGet$batchParam3());

        // Deep copy of batchParam4
        unmanagedCopy.realmSet$batchParam4(realmSource.realmGet$batchParam4());

        // Deep copy of batchParam5
        unmanagedCopy.realmSet$batchParam5(realmSource.realmGet$batchParam5());

        // Deep copy of batchParam6
        unmanagedCopy.realmSet$batchParam6(realmSource.realmGet$batchParam6());

        // Deep copy of batchParam7
        unmanagedCopy.realmSet$batchParam7(realmSource.realmGet$batchParam7());

        // Deep copy of batchParam8
        unmanagedCopy.realmSet$batchParam8(realmSource.realmGet$batchParam8());

        // Deep copy of batchParam9
        unmanagedCopy.realmSet$batchParam9(realmSource.realmGet$batchParam9());

        // Deep copy of batchParam10
        unmanagedCopy.realmSet$batchParam10(realmSource.realmGet$batchParam10());

        // Deep copy of balanceStock
        unmanagedCopy.realmSet$balanceStock(realmSource.realmGet$balanceStock());

        // Deep copy of variantId
        unmanagedCopy.realmSet$variantId(realmSource.realmGet$variantId());

        // Deep copy of pickedQuantity
        unmanagedCopy.realmSet$pickedQuantity(realmSource.realmGet$pickedQuantity());

        // Deep copy of refilledQuantity
        unmanagedCopy.realmSet$refilledQuantity(realmSource.realmGet$refilledQuantity());

        // Deep copy of itemCode
        unmanagedCopy.realmSet$itemCode(realmSource.realmGet$itemCode());

        // Deep copy of refillSessionId
        unmanagedCopy.realmSet$refillSessionId(realmSource.realmGet$refillSessionId());

        // Deep copy of uniqueId
        unmanagedCopy.realmSet$uniqueId(realmSource.realmGet$uniqueId());

        // Every field is a scalar, string or date, so the depth checks only decide whether a copy
        // is made at all; no nested object is followed.
        return unmanagedObject;
    }

    /**
     * Merges newObject into the existing managed realmObject. All 31 source values go into a
     * builder, and updateExistingTopLevelObject writes them over the row. The returned object is
     * the same proxy that was passed in, now showing the new values. The cache is not touched
     * here, because copyOrUpdate already stored the pair.
     */
    static StockRefillVariant update(Realm realm, StockRefillVariantColumnInfo columnInfo, StockRefillVariant realmObject, StockRefillVariant newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_rennero_stockmanagement_stockRefill_StockRefillVariantRealmProxyInterface realmObjectTarget = (com_rennero_stockmanagement_stockRefill_StockRefillVariantRealmProxyInterface) realmObject;
        com_rennero_stockmanagement_stockRefill_StockRefillVariantRealmProxyInterface realmObjectSource = (com_rennero_stockmanagement_stockRefill_StockRefillVariantRealmProxyInterface) newObject;
        Table table = realm.getTable(StockRefillVariant.class);
        // The flags go to the builder, as in copy, so inserting and merging write with the same
        // options.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addDouble(columnInfo.sellingPriceColKey, realmObjectSource.realmGet$sellingPrice());
        builder.addDouble(columnInfo.costPriceColKey, realmObjectSource.realmGet$costPrice());
        builder.addDouble(columnInfo.mrpColKey, realmObjectSource.realmGet$mrp());
        builder.addDate(columnInfo.expiryDateColKey, realmObjectSource.realmGet$expiryDate());
        builder.addDate(columnInfo.packedDateColKey, realmObjectSource.realmGet$packedDate());
        builder.addString(columnInfo.mfrBatchNumberColKey, realmObjectSource.realmGet$mfrBatchNumber());
        builder.addDouble(columnInfo.purchaseCostColKey, realmObjectSource.realmGet$purchaseCost());
        builder.addDouble(columnInfo.landingCostColKey, realmObjectSource.realmGet$landingCost());
        builder.addDouble(columnInfo.recentPurchaseCostColKey, realmObjectSource.realmGet$recentPurchaseCost());
        builder.addString(columnInfo.customOffersColKey, realmObjectSource.realmGet$customOffers());
        builder.addInteger(columnInfo.inventoryTypeColKey, realmObjectSource.realmGet$inventoryType());
        builder.addInteger(columnInfo.locationIdColKey, realmObjectSource.realmGet$locationId());
        builder.addString(columnInfo.batchUidColKey, realmObjectSource.realmGet$batchUid());
        builder.addInteger(columnInfo.batchParam1ColKey, realmObjectSource.realmGet$batchParam1());
        builder.addInteger(columnInfo.batchParam2ColKey, realmObjectSource.realmGet$batchParam2());
        builder.addInteger(columnInfo.batchParam3ColKey, realmObjectSource.realmGet$batchParam3());
        builder.addInteger(columnInfo.batchParam4ColKey, realmObjectSource.realmGet$batchParam4());
        builder.addInteger(columnInfo.batchParam5ColKey, realmObjectSource.realmGet$batchParam5());
        builder.addInteger(columnInfo.batchParam6ColKey, realmObjectSource.realmGet$batchParam6());
        builder.addInteger(columnInfo.batchParam7ColKey, realmObjectSource.realmGet$batchParam7());
        builder.addInteger(columnInfo.batchParam8ColKey, realmObjectSource.realmGet$batchParam8());
        builder.addInteger(columnInfo.batchParam9ColKey, realmObjectSource.realmGet$batchParam9());
        builder.addInteger(columnInfo.batchParam10ColKey, realmObjectSource.realmGet$batchParam10());
        builder.addDouble(columnInfo.balanceStockColKey, realmObjectSource.realmGet$balanceStock());
        builder.addInteger(columnInfo.variantIdColKey, realmObjectSource.realmGet$variantId());
        builder.addDouble(columnInfo.pickedQuantityColKey, realmObjectSource.realmGet$pickedQuantity());
        builder.addDouble(columnInfo.refilledQuantityColKey, realmObjectSource.realmGet$refilledQuantity());
        builder.addInteger(columnInfo.itemCodeColKey, realmObjectSource.realmGet$itemCode());
        builder.addInteger(columnInfo.refillSessionIdColKey, realmObjectSource.realmGet$refillSessionId());
        builder.addString(columnInfo.uniqueIdColKey, realmObjectSource.realmGet$uniqueId());
        // Commits all collected values to the existing row in one step. The uniqueId added just
        // before is the key that copyOrUpdate matched, so the primary key value stays the same.
        builder.updateExistingTopLevelObject();
        // No new proxy is created; the caller keeps the proxy that copyOrUpdate built over the
        // matched row.
        return realmObject;
    }

    /**
     * Reads every column through the getters into one string, for example "StockRefillVariant =
     * proxy[{id:1},{sellingPrice:2.5},...,{uniqueId:u1}]".
     */
    @Override
    public String toString() {
        // A deleted object or a closed realm gives "Invalid object" here rather than letting the
        // getters below throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("StockRefillVariant = proxy[");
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
        // Nullable fields print the literal null when empty. Each is read twice, once for the
        // check and once to append.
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
        stringBuilder.append("{customOffers:");
        stringBuilder.append(realmGet$customOffers() != null ? realmGet$customOffers() : "null");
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
        // batchUid and uniqueId are appended without a check; StringBuilder.append writes null for
        // a null reference.
        stringBuilder.append(realmGet$batchUid());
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
        stringBuilder.append("{variantId:");
        stringBuilder.append(realmGet$variantId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pickedQuantity:");
        stringBuilder.append(realmGet$pickedQuantity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{refilledQuantity:");
        stringBuilder.append(realmGet$refilledQuantity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemCode:");
        stringBuilder.append(realmGet$itemCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{refillSessionId:");
        stringBuilder.append(realmGet$refillSessionId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uniqueId:");
        stringBuilder.append(realmGet$uniqueId());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the binding so that static helpers can tell which realm and row an object belongs
     * to, as copyOrUpdate and insert do.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the realm file path, the table name and the object key. Any two proxies that equals
     * accepts share all three values and so get the same hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();

        // Uses the usual 17/31 accumulation. A null path or table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XORing its two halves. Key 5 gives 5, while key
        // 4294967297, whose halves are both 1, gives 0.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when both realms share the same file path, frozen state and
     * version, and the proxies point at the same object key in the same table. A plain
     * StockRefillVariant never equals a proxy, because getClass must match exactly.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_rennero_stockmanagement_stockRefill_StockRefillVariantRealmProxy aStockRefillVariant = (com_rennero_stockmanagement_stockRefill_StockRefillVariantRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aStockRefillVariant.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Path comparison that treats two null paths as equal and a single null as different.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The same row seen from realms at different versions counts as two different objects.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aStockRefillVariant.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Object keys are compared last, once realm and table are known to match, since a key
        // alone does not identify a row across tables.
        if (proxyState.getRow$realm().getObjectKey() != aStockRefillVariant.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
