/*
 * Maps the SalesBillPickSlipItem model onto one row of a Realm table. The proxy class reads and
 * writes that row's 32 columns through its realmGet$/realmSet$ accessors, using column keys cached
 * in the nested ColumnInfo. Static helpers describe the expected schema, import JSON, and copy,
 * insert, upsert or detach objects. A managed proxy takes its Realm, row, column info and import
 * options from the thread-local BaseRealm.objectContext, so each construction site sets that
 * context just before calling new and clears it afterwards. The string column id is the primary
 * key: searching it decides whether an import reuses a row, creates one, or rejects a duplicate.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.rennero.stockmanagement.model.SalesBillPickSlipItem;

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
 * Managed view of one SalesBillPickSlipItem row. It extends the model so callers can treat it as a
 * SalesBillPickSlipItem, and it implements the accessor interface so field reads and writes go to
 * the database row instead of Java fields. An instance is usable only after
 * realm$injectObjectContext has bound it to a Realm, a row and column info. Every construction
 * site shown (newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject) places those in
 * the thread-local context first.
 */
public class com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxy extends SalesBillPickSlipItem
        implements RealmObjectProxy, com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface {

    /**
     * Caches the numeric column key of each persisted property so accessors need not look columns
     * up by name on every call. Keys are resolved by name against an open schema in the first
     * constructor. The copy methods produce further instances carrying the same keys, which is how
     * a mutable or immutable variant is obtained. Adding a property means adding a field here, a
     * line in each constructor path and a line in copy.
     */
    static final class SalesBillPickSlipItemColumnInfo extends ColumnInfo {
        /**
         * Key of the primary-key string column. The update and insert paths search this column for
         * the incoming id before deciding whether to create a row.
         */
        long idColKey;
        long pickSlipNumberColKey;
        long itemCodeColKey;
        long itemNameColKey;
        long costColKey;
        long mrpColKey;
        long billedQuantityColKey;
        long pickedQuantityColKey;
        long pickedFreeQuantityColKey;
        long billedFreeQuantityColKey;
        long companyIdColKey;
        long divisionIdColKey;
        long godownIdColKey;
        long statusColKey;
        long expiryDateColKey;
        long itemRackColKey;
        long packCodeColKey;
        long batchColKey;
        long godownColKey;
        long remarksColKey;
        /**
         * Key of a second pick-slip number column. It is independent of pickSlipNumberColKey, and
         * no code here keeps the two in step.
         */
        long salesBillPickSlipNumberColKey;
        long boxColKey;
        long unitsColKey;
        long ltrsColKey;
        long manufacturerNameColKey;
        /**
         * Key of the only optional numeric column. Its getter checks for null before reading a
         * double from it.
         */
        long conversionQuantityColKey;
        long baseUnitNameColKey;
        long pickSlipCompletedColKey;
        long remainingQtyColKey;
        long remainingFreeQtyColKey;
        long prevPickedQuantityColKey;
        long prevPickedFreeQuantityColKey;

        /**
         * Resolves every key from the schema entry named SalesBillPickSlipItem, passing each
         * property name twice because its Java name and stored name are the same here. The 32
         * given to the base constructor equals the number of columns registered below, so the two
         * must change together when a property is added or removed.
         */
        SalesBillPickSlipItemColumnInfo(OsSchemaInfo schemaInfo) {
            super(32);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SalesBillPickSlipItem");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.pickSlipNumberColKey = addColumnDetails("pickSlipNumber", "pickSlipNumber", objectSchemaInfo);
            this.itemCodeColKey = addColumnDetails("itemCode", "itemCode", objectSchemaInfo);
            this.itemNameColKey = addColumnDetails("itemName", "itemName", objectSchemaInfo);
            this.costColKey = addColumnDetails("cost", "cost", objectSchemaInfo);
            this.mrpColKey = addColumnDetails("mrp", "mrp", objectSchemaInfo);
            this.billedQuantityColKey = addColumnDetails("billedQuantity", "billedQuantity", objectSchemaInfo);
            this.pickedQuantityColKey = addColumnDetails("pickedQuantity", "pickedQuantity", objectSchemaInfo);
            this.pickedFreeQuantityColKey = addColumnDetails("pickedFreeQuantity", "pickedFreeQuantity", objectSchemaInfo);
            this.billedFreeQuantityColKey = addColumnDetails("billedFreeQuantity", "billedFreeQuantity", objectSchemaInfo);
            this.companyIdColKey = addColumnDetails("companyId", "companyId", objectSchemaInfo);
            this.divisionIdColKey = addColumnDetails("divisionId", "divisionId", objectSchemaInfo);
            this.godownIdColKey = addColumnDetails("godownId", "godownId", objectSchemaInfo);
            this.statusColKey = addColumnDetails("status", "status", objectSchemaInfo);
            this.expiryDateColKey = addColumnDetails("expiryDate", "expiryDate", objectSchemaInfo);
            this.itemRackColKey = addColumnDetails("itemRack", "itemRack", objectSchemaInfo);
            this.packCodeColKey = addColumnDetails("packCode", "packCode", objectSchemaInfo);
            this.batchColKey = addColumnDetails("batch", "batch", objectSchemaInfo);
            this.godownColKey = addColumnDetails("godown", "godown", objectSchemaInfo);
            this.remarksColKey = addColumnDetails("remarks", "remarks", objectSchemaInfo);
            this.salesBillPickSlipNumberColKey = addColumnDetails("salesBillPickSlipNumber", "salesBillPickSlipNumber", objectSchemaInfo);
            this.boxColKey = addColumnDetails("box", "box", objectSchemaInfo);
            this.unitsColKey = addColumnDetails("units", "units", objectSchemaInfo);
            this.ltrsColKey = addColumnDetails("ltrs", "ltrs", objectSchemaInfo);
            this.manufacturerNameColKey = addColumnDetails("manufacturerName", "manufacturerName", objectSchemaInfo);
            this.conversionQuantityColKey = addColumnDetails("conversionQuantity", "conversionQuantity", objectSchemaInfo);
            this.baseUnitNameColKey = addColumnDetails("baseUnitName", "baseUnitName", objectSchemaInfo);
            this.pickSlipCompletedColKey = addColumnDetails("pickSlipCompleted", "pickSlipCompleted", objectSchemaInfo);
            this.remainingQtyColKey = addColumnDetails("remainingQty", "remainingQty", objectSchemaInfo);
            this.remainingFreeQtyColKey = addColumnDetails("remainingFreeQty", "remainingFreeQty", objectSchemaInfo);
            this.prevPickedQuantityColKey = addColumnDetails("prevPickedQuantity", "prevPickedQuantity", objectSchemaInfo);
            this.prevPickedFreeQuantityColKey = addColumnDetails("prevPickedFreeQuantity", "prevPickedFreeQuantity", objectSchemaInfo);
        }

        /**
         * Copy constructor reached only through copy(boolean). The base class receives the source
         * and the mutable flag. The key fields are declared in this subclass and the base class
         * cannot see them, so the two-argument copy then transfers them; without that call every
         * key would stay at its default of 0.
         */
        SalesBillPickSlipItemColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new instance with the same keys, with mutability chosen by the caller, by
         * delegating to the copy constructor above.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new SalesBillPickSlipItemColumnInfo(this, mutable);
        }

        /**
         * Transfers every key field from one instance to another. Both casts throw
         * ClassCastException if either argument is a different ColumnInfo subclass. A key missing
         * from this list would keep its default of 0 in a copied instance instead of the real
         * column key, so this list must mirror the field list exactly.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SalesBillPickSlipItemColumnInfo src = (SalesBillPickSlipItemColumnInfo) rawSrc;
            final SalesBillPickSlipItemColumnInfo dst = (SalesBillPickSlipItemColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.pickSlipNumberColKey = src.pickSlipNumberColKey;
            dst.itemCodeColKey = src.itemCodeColKey;
            dst.itemNameColKey = src.itemNameColKey;
            dst.costColKey = src.costColKey;
            dst.mrpColKey = src.mrpColKey;
            dst.billedQuantityColKey = src.billedQuantityColKey;
            dst.pickedQuantityColKey = src.pickedQuantityColKey;
            dst.pickedFreeQuantityColKey = src.pickedFreeQuantityColKey;
            dst.billedFreeQuantityColKey = src.billedFreeQuantityColKey;
            dst.companyIdColKey = src.companyIdColKey;
            dst.divisionIdColKey = src.divisionIdColKey;
            dst.godownIdColKey = src.godownIdColKey;
            dst.statusColKey = src.statusColKey;
            dst.expiryDateColKey = src.expiryDateColKey;
            dst.itemRackColKey = src.itemRackColKey;
            dst.packCodeColKey = src.packCodeColKey;
            dst.batchColKey = src.batchColKey;
            dst.godownColKey = src.godownColKey;
            dst.remarksColKey = src.remarksColKey;
            dst.salesBillPickSlipNumberColKey = src.salesBillPickSlipNumberColKey;
            dst.boxColKey = src.boxColKey;
            dst.unitsColKey = src.unitsColKey;
            dst.ltrsColKey = src.ltrsColKey;
            dst.manufacturerNameColKey = src.manufacturerNameColKey;
            dst.conversionQuantityColKey = src.conversionQuantityColKey;
            dst.baseUnitNameColKey = src.baseUnitNameColKey;
            dst.pickSlipCompletedColKey = src.pickSlipCompletedColKey;
            dst.remainingQtyColKey = src.remainingQtyColKey;
            dst.remainingFreeQtyColKey = src.remainingFreeQtyColKey;
            dst.prevPickedQuantityColKey = src.prevPickedQuantityColKey;
            dst.prevPickedFreeQuantityColKey = src.prevPickedFreeQuantityColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once, when the class is initialised, by createExpectedObjectSchemaInfo. Every later
     * call to getExpectedObjectSchemaInfo returns this same object, so the schema description is
     * assembled only a single time per process.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys of the Realm this proxy belongs to. Assigned only in realm$injectObjectContext,
     * together with proxyState, and never reassigned, because that method returns early once
     * proxyState is set.
     */
    private SalesBillPickSlipItemColumnInfo columnInfo;
    /**
     * Holds the Realm, the bound row, the accept-default flag and the exclude list, and tracks
     * whether construction has finished. Every accessor goes through it. It stays null until
     * realm$injectObjectContext runs, so any accessor called earlier throws NullPointerException.
     */
    private ProxyState<SalesBillPickSlipItem> proxyState;

    /**
     * Marks construction as finished, so later setter calls write to the row normally instead of
     * following the under-construction rules. proxyState is assigned only in
     * realm$injectObjectContext, so that method must already have run by this point, using the
     * thread-local context that each construction site sets just before calling new.
     */
    com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds the proxy to the Realm, row, column info and import options held in the thread-local
     * object context. The early return makes a repeat call a no-op, so a proxy that is already
     * bound can never be moved to a different row by a second call.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, which is why callers fill it right before constructing a
        // proxy and clear it right after. If a context were left over from an earlier construction
        // on this thread, the proxy would bind to that earlier row.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SalesBillPickSlipItemColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<SalesBillPickSlipItem>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Whether defaults are accepted decides what happens to values passed to setters while the
        // proxy is still under construction: they are either written to the row marked as
        // defaults, or dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // The exclude list is copied into the proxy state along with the other options. No
        // accessor in this class reads it.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key from the bound row. Every getter first calls checkIfValid on the
     * Realm, so a read through a closed Realm fails with an exception instead of touching the row.
     */
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * A managed object's primary key cannot change. While under construction, the value is dropped
     * whatever the accept-default flag says, because each creation path shown has already written
     * the id into the new row. After construction, every call throws RealmException, even when the
     * value equals the current id, and the validity check runs before the throw.
     */
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public long realmGet$pickSlipNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.pickSlipNumberColKey);
    }

    /**
     * Pattern shared by every setter below. While under construction, a false accept-default flag
     * silently discards the value, so a field initialiser cannot overwrite a row that already
     * holds data. A true flag writes the value through the table, marked as a default. After
     * construction, the Realm is checked for validity and the row is written directly.
     */
    public void realmSet$pickSlipNumber(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The trailing true marks this write as a default value rather than an ordinary
            // change.
            row.getTable().setLong(columnInfo.pickSlipNumberColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // A direct row write. Any long is accepted, including 0 and negative numbers, and nothing
        // here checks the range.
        proxyState.getRow$realm().setLong(columnInfo.pickSlipNumberColKey, value);
    }

    @SuppressWarnings("cast")
    public long realmGet$itemCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.itemCodeColKey);
    }

    /**
     * Follows the same construction rules as pickSlipNumber. itemCode is a required integer with a
     * primitive parameter, so there is no null case to handle.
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

    /**
     * itemName is an optional column in the schema, so this getter can return null.
     */
    @SuppressWarnings("cast")
    public String realmGet$itemName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.itemNameColKey);
    }

    /**
     * For the optional itemName, null is stored as a null in the column, both during construction
     * and after it, and any non-null string is stored as given. The null branch must return early,
     * because setString would otherwise be called with null.
     */
    public void realmSet$itemName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // During construction with defaults accepted, a null default is also written as null
            // through the table, again marked as a default.
            if (value == null) {
                row.getTable().setNull(columnInfo.itemNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.itemNameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.itemNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.itemNameColKey, value);
    }

    /**
     * cost is a required double column, so no null check is needed before reading it.
     */
    @SuppressWarnings("cast")
    public double realmGet$cost() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.costColKey);
    }

    /**
     * Unlike the string setters, the double setters have no null branch, because the parameter is
     * a primitive. Any double, including NaN or an infinity, is passed straight to the row without
     * range checks.
     */
    public void realmSet$cost(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.costColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.costColKey, value);
    }

    @SuppressWarnings("cast")
    public double realmGet$mrp() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.mrpColKey);
    }

    /**
     * Follows the same rules as cost. No code here relates mrp to cost; each is written only
     * through its own column.
     */
    public void realmSet$mrp(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.mrpColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.mrpColKey, value);
    }

    @SuppressWarnings("cast")
    public double realmGet$billedQuantity() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.billedQuantityColKey);
    }

    /**
     * No relationship between billed, picked and remaining quantities is enforced here. Each
     * setter writes only its own column, so any consistency between them is the caller's job.
     */
    public void realmSet$billedQuantity(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.billedQuantityColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.billedQuantityColKey, value);
    }

    @SuppressWarnings("cast")
    public double realmGet$pickedQuantity() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.pickedQuantityColKey);
    }

    /**
     * The picked quantity is stored as a double, so a fractional quantity such as 2.5 is kept as
     * given, with no rounding to whole units.
     */
    public void realmSet$pickedQuantity(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.pickedQuantityColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.pickedQuantityColKey, value);
    }

    @SuppressWarnings("cast")
    public double realmGet$pickedFreeQuantity() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.pickedFreeQuantityColKey);
    }

    /**
     * The free quantity has its own column, separate from pickedQuantity. Setting either one never
     * changes the other.
     */
    public void realmSet$pickedFreeQuantity(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.pickedFreeQuantityColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.pickedFreeQuantityColKey, value);
    }

    @SuppressWarnings("cast")
    public double realmGet$billedFreeQuantity() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.billedFreeQuantityColKey);
    }

    /**
     * The billed free quantity is written independently of billedQuantity, following the same
     * construction and validity rules as the other double setters.
     */
    public void realmSet$billedFreeQuantity(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.billedFreeQuantityColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.billedFreeQuantityColKey, value);
    }

    @SuppressWarnings("cast")
    public long realmGet$companyId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.companyIdColKey);
    }

    /**
     * The identifier columns companyId, divisionId and godownId are plain required integers.
     * Nothing here checks that a number refers to an existing record.
     */
    public void realmSet$companyId(long value) {
        if (proxyState.isUnderConstruction()) {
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

    @SuppressWarnings("cast")
    public long realmGet$divisionId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.divisionIdColKey);
    }

    /**
     * Follows the same rules as companyId. A divisionId of 0 is stored like any other value and
     * has no special meaning in this class.
     */
    public void realmSet$divisionId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.divisionIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.divisionIdColKey, value);
    }

    @SuppressWarnings("cast")
    public long realmGet$godownId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.godownIdColKey);
    }

    /**
     * Follows the same rules as companyId. This numeric godownId is kept apart from the godown
     * string column further down, and neither is derived from the other.
     */
    public void realmSet$godownId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.godownIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.godownIdColKey, value);
    }

    /**
     * status is a required string column in the schema, unlike itemName, and is read without a
     * null check.
     */
    @SuppressWarnings("cast")
    public String realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.statusColKey);
    }

    /**
     * status, like packCode, batch and godown, is a required string. A null value is rejected with
     * IllegalArgumentException both during and after construction. During construction, though,
     * the null check comes after the accept-default test, so when defaults are not accepted a null
     * is dropped without any exception.
     */
    public void realmSet$status(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
            }
            row.getTable().setString(columnInfo.statusColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.statusColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$expiryDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.expiryDateColKey);
    }

    /**
     * expiryDate is kept as free text in an optional string column. No date format is checked, so
     * any string, or null, is stored exactly as given.
     */
    public void realmSet$expiryDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.expiryDateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.expiryDateColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.expiryDateColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.expiryDateColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$itemRack() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.itemRackColKey);
    }

    /**
     * Optional like itemName: a null value writes a null into the column instead of being
     * rejected.
     */
    public void realmSet$itemRack(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.itemRackColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.itemRackColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.itemRackColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.itemRackColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$packCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.packCodeColKey);
    }

    /**
     * A required string; see status for the null rules. After construction, the validity check
     * runs before the null check, so on a closed Realm that failure is reported before the null
     * is.
     */
    public void realmSet$packCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'packCode' to null.");
            }
            row.getTable().setString(columnInfo.packCodeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'packCode' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.packCodeColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$batch() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.batchColKey);
    }

    /**
     * A required string with the same null handling as status and packCode: null throws, and any
     * other string, even an empty one, is written.
     */
    public void realmSet$batch(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'batch' to null.");
            }
            row.getTable().setString(columnInfo.batchColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'batch' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.batchColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$godown() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.godownColKey);
    }

    /**
     * A required string. Nothing here ties it to the numeric godownId; both are set separately.
     */
    public void realmSet$godown(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'godown' to null.");
            }
            row.getTable().setString(columnInfo.godownColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'godown' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.godownColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$remarks() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.remarksColKey);
    }

    /**
     * Optional free text. Null clears the column, and any other string is stored unchanged.
     */
    public void realmSet$remarks(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.remarksColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.remarksColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.remarksColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.remarksColKey, value);
    }

    @SuppressWarnings("cast")
    public long realmGet$salesBillPickSlipNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.salesBillPickSlipNumberColKey);
    }

    /**
     * A second pick-slip number stored in its own column. It is written independently of
     * pickSlipNumber, and nothing here ties the two together.
     */
    public void realmSet$salesBillPickSlipNumber(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.salesBillPickSlipNumberColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.salesBillPickSlipNumberColKey, value);
    }

    /**
     * The column holds a 64-bit integer but this getter narrows it to int. A stored value outside
     * the int range therefore wraps; for example, 4294967297 reads back as 1. The units and ltrs
     * getters narrow in the same way.
     */
    @SuppressWarnings("cast")
    public int realmGet$box() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.boxColKey);
    }

    /**
     * The int argument widens to long without loss, so every value written through this setter
     * reads back unchanged through the getter.
     */
    public void realmSet$box(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.boxColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.boxColKey, value);
    }

    /**
     * Like box, this narrows the stored long to int, which matters only for values written as
     * longs through other paths.
     */
    @SuppressWarnings("cast")
    public int realmGet$units() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.unitsColKey);
    }

    /**
     * Follows the same construction and validity rules as box. The int widens to long when
     * written.
     */
    public void realmSet$units(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.unitsColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.unitsColKey, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$ltrs() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.ltrsColKey);
    }

    /**
     * A required integer column. Only whole numbers can be held, so fractions must be converted
     * before this setter is called.
     */
    public void realmSet$ltrs(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.ltrsColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.ltrsColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$manufacturerName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.manufacturerNameColKey);
    }

    /**
     * An optional string: null is stored as null, both during construction and after.
     */
    public void realmSet$manufacturerName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.manufacturerNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.manufacturerNameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.manufacturerNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.manufacturerNameColKey, value);
    }

    /**
     * The only boxed numeric field. The null test must come before getDouble, because a null
     * column holds no double to return. Callers therefore receive null, not a number, for a column
     * that holds no value.
     */
    @SuppressWarnings("cast")
    public Double realmGet$conversionQuantity() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.conversionQuantityColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getDouble(columnInfo.conversionQuantityColKey);
    }

    /**
     * A null value writes a null into the column; any other value is unboxed into the double
     * column. During construction with defaults accepted, a null default is also written as null.
     */
    public void realmSet$conversionQuantity(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.conversionQuantityColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.conversionQuantityColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.conversionQuantityColKey);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.conversionQuantityColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$baseUnitName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.baseUnitNameColKey);
    }

    /**
     * An optional string like manufacturerName, with the same null handling: null is stored as
     * null, not rejected.
     */
    public void realmSet$baseUnitName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.baseUnitNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.baseUnitNameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.baseUnitNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.baseUnitNameColKey, value);
    }

    /**
     * Required boolean; read directly without a null test.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$pickSlipCompleted() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.pickSlipCompletedColKey);
    }

    /**
     * The primitive parameter rules out null, so only true or false ever reaches the column.
     */
    public void realmSet$pickSlipCompleted(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.pickSlipCompletedColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.pickSlipCompletedColKey, value);
    }

    @SuppressWarnings("cast")
    public double realmGet$remainingQty() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.remainingQtyColKey);
    }

    /**
     * Stored independently of the billed and picked quantities. For example, billed 10 and picked
     * 4 does not make this 6 unless the caller sets it to 6.
     */
    public void realmSet$remainingQty(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.remainingQtyColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.remainingQtyColKey, value);
    }

    @SuppressWarnings("cast")
    public double realmGet$remainingFreeQty() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.remainingFreeQtyColKey);
    }

    /**
     * Follows the same rules as remainingQty. This class never derives it from billedFreeQuantity
     * or pickedFreeQuantity.
     */
    public void realmSet$remainingFreeQty(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.remainingFreeQtyColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.remainingFreeQtyColKey, value);
    }

    @SuppressWarnings("cast")
    public double realmGet$prevPickedQuantity() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.prevPickedQuantityColKey);
    }

    /**
     * Another double set on its own. Its value is carried through unchanged by the copy, insert,
     * upsert and detach paths, which each handle all 32 columns.
     */
    public void realmSet$prevPickedQuantity(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.prevPickedQuantityColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.prevPickedQuantityColKey, value);
    }

    @SuppressWarnings("cast")
    public double realmGet$prevPickedFreeQuantity() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.prevPickedFreeQuantityColKey);
    }

    /**
     * The last of the double setters, following the same construction rules. Every column list in
     * this class ends with this column.
     */
    public void realmSet$prevPickedFreeQuantity(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.prevPickedFreeQuantityColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.prevPickedFreeQuantityColKey, value);
    }

    /**
     * Describes the table this class expects: 32 persisted properties and no computed ones, in the
     * same order as the column keys. The three flags after each type are primary key, indexed and
     * required. id is the only primary key. Seven columns are optional: itemName, expiryDate,
     * itemRack, remarks, manufacturerName, conversionQuantity and baseUnitName. Every other column
     * is required.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "SalesBillPickSlipItem", false, 32, 0);
        // id is flagged as the primary key. The lookups, duplicate checks and upserts below all
        // search this column.
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "pickSlipNumber", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "itemCode", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "itemName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "cost", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "mrp", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "billedQuantity", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "pickedQuantity", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "pickedFreeQuantity", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "billedFreeQuantity", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "companyId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "divisionId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "godownId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "status", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "expiryDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "itemRack", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "packCode", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "batch", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "godown", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "remarks", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "salesBillPickSlipNumber", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "box", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "units", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "ltrs", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "manufacturerName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "conversionQuantity", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "baseUnitName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "pickSlipCompleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "remainingQty", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "remainingFreeQty", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "prevPickedQuantity", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "prevPickedFreeQuantity", RealmFieldType.DOUBLE, false, false, true);
        return builder.build();
    }

    /**
     * Returns the description built when the class was initialised; every call returns the same
     * object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against the given schema by name, through the ColumnInfo
     * constructor.
     */
    public static SalesBillPickSlipItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SalesBillPickSlipItemColumnInfo(schemaInfo);
    }

    /**
     * The name under which the class is known to the schema. It matches the table name used in
     * createExpectedObjectSchemaInfo and in the ColumnInfo constructor, so all three must change
     * together.
     */
    public static String getSimpleClassName() {
        return "SalesBillPickSlipItem";
    }

    /**
     * Holds the same class name as getSimpleClassName, as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "SalesBillPickSlipItem";
    }

    /**
     * Imports one JSON object. With update true, it first looks for a row whose id equals the JSON
     * id and, if one exists, binds a proxy to it. Otherwise it creates a new object, using the
     * JSON id as the primary key. Each remaining key present in the JSON is then written through
     * the proxy setters. Absent keys leave the row as it was, and a JSON null is accepted only for
     * optional columns.
     */
    public static SalesBillPickSlipItem createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // No fields are excluded when a new object is created from JSON.
        final List<String> excludeFields = Collections.<String> emptyList();
        com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(SalesBillPickSlipItem.class);
            long pkColumnKey = ((SalesBillPickSlipItemColumnInfo) realm.getSchema().getColumnInfo(SalesBillPickSlipItem.class)).idColKey;
            // NO_MATCH remains the result both when the JSON id is null and when no row has that
            // id. Either way, a new object is created further down.
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull("id")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The context is cleared in finally, so a constructor that throws cannot leave
                // this row bound for the next proxy created on this thread.
                try {
                    // The found row is bound with defaults not accepted, so field initialisers
                    // running during construction cannot overwrite its stored values before the
                    // JSON fields are applied.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(SalesBillPickSlipItem.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no matching row was found. The id key must be present. A
        // JSON null id is passed on as a null primary key, while a missing key throws
        // IllegalArgumentException before anything is created.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxy) realm.createObjectInternal(SalesBillPickSlipItem.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxy) realm.createObjectInternal(SalesBillPickSlipItem.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // From here on obj is managed, so each setter writes straight to the row. If a later field
        // throws, the fields processed before it have already been written.
        final com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface objProxy = (com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) obj;
        // A required column given JSON null throws at once. The same check-and-throw guards every
        // required numeric and boolean field below.
        if (json.has("pickSlipNumber")) {
            if (json.isNull("pickSlipNumber")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pickSlipNumber' to null.");
            } else {
                // getLong reads the value through org.json, which also converts a numeric string.
                objProxy.realmSet$pickSlipNumber(json.getLong("pickSlipNumber"));
            }
        }
        if (json.has("itemCode")) {
            if (json.isNull("itemCode")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'itemCode' to null.");
            } else {
                objProxy.realmSet$itemCode(json.getLong("itemCode"));
            }
        }
        // Optional string columns accept JSON null and store it as null.
        if (json.has("itemName")) {
            if (json.isNull("itemName")) {
                objProxy.realmSet$itemName(null);
            } else {
                objProxy.realmSet$itemName(json.getString("itemName"));
            }
        }
        if (json.has("cost")) {
            if (json.isNull("cost")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cost' to null.");
            } else {
                objProxy.realmSet$cost(json.getDouble("cost"));
            }
        }
        if (json.has("mrp")) {
            if (json.isNull("mrp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mrp' to null.");
            } else {
                objProxy.realmSet$mrp(json.getDouble("mrp"));
            }
        }
        if (json.has("billedQuantity")) {
            if (json.isNull("billedQuantity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'billedQuantity' to null.");
            } else {
                objProxy.realmSet$billedQuantity(json.getDouble("billedQuantity"));
            }
        }
        if (json.has("pickedQuantity")) {
            if (json.isNull("pickedQuantity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pickedQuantity' to null.");
            } else {
                objProxy.realmSet$pickedQuantity(json.getDouble("pickedQuantity"));
            }
        }
        if (json.has("pickedFreeQuantity")) {
            if (json.isNull("pickedFreeQuantity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pickedFreeQuantity' to null.");
            } else {
                objProxy.realmSet$pickedFreeQuantity(json.getDouble("pickedFreeQuantity"));
            }
        }
        if (json.has("billedFreeQuantity")) {
            if (json.isNull("billedFreeQuantity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'billedFreeQuantity' to null.");
            } else {
                objProxy.realmSet$billedFreeQuantity(json.getDouble("billedFreeQuantity"));
            }
        }
        if (json.has("companyId")) {
            if (json.isNull("companyId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'companyId' to null.");
            } else {
                objProxy.realmSet$companyId(json.getLong("companyId"));
            }
        }
        if (json.has("divisionId")) {
            if (json.isNull("divisionId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'divisionId' to null.");
            } else {
                objProxy.realmSet$divisionId(json.getLong("divisionId"));
            }
        }
        if (json.has("godownId")) {
            if (json.isNull("godownId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'godownId' to null.");
            } else {
                objProxy.realmSet$godownId(json.getLong("godownId"));
            }
        }
        // status is required, yet a JSON null is passed to the setter instead of being rejected
        // here. The setter then throws IllegalArgumentException, so the outcome matches the
        // numeric fields. packCode, batch and godown go the same way.
        if (json.has("status")) {
            if (json.isNull("status")) {
                objProxy.realmSet$status(null);
            } else {
                objProxy.realmSet$status(json.getString("status"));
            }
        }
        if (json.has("expiryDate")) {
            if (json.isNull("expiryDate")) {
                objProxy.realmSet$expiryDate(null);
            } else {
                objProxy.realmSet$expiryDate(json.getString("expiryDate"));
            }
        }
        if (json.has("itemRack")) {
            if (json.isNull("itemRack")) {
                objProxy.realmSet$itemRack(null);
            } else {
                objProxy.realmSet$itemRack(json.getString("itemRack"));
            }
        }
        if (json.has("packCode")) {
            if (json.isNull("packCode")) {
                objProxy.realmSet$packCode(null);
            } else {
                objProxy.realmSet$packCode(json.getString("packCode"));
            }
        }
        if (json.has("batch")) {
            if (json.isNull("batch")) {
                objProxy.realmSet$batch(null);
            } else {
                objProxy.realmSet$batch(json.getString("batch"));
            }
        }
        if (json.has("godown")) {
            if (json.isNull("godown")) {
                objProxy.realmSet$godown(null);
            } else {
                objProxy.realmSet$godown(json.getString("godown"));
            }
        }
        if (json.has("remarks")) {
            if (json.isNull("remarks")) {
                objProxy.realmSet$remarks(null);
            } else {
                objProxy.realmSet$remarks(json.getString("remarks"));
            }
        }
        if (json.has("salesBillPickSlipNumber")) {
            if (json.isNull("salesBillPickSlipNumber")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'salesBillPickSlipNumber' to null.");
            } else {
                objProxy.realmSet$salesBillPickSlipNumber(json.getLong("salesBillPickSlipNumber"));
            }
        }
        if (json.has("box")) {
            if (json.isNull("box")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'box' to null.");
            } else {
                // getInt narrows using org.json's rules, so a fractional JSON number such as 2.7
                // is stored as 2 instead of being rejected. units and ltrs behave the same way.
                objProxy.realmSet$box((int) json.getInt("box"));
            }
        }
        if (json.has("units")) {
            if (json.isNull("units")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'units' to null.");
            } else {
                objProxy.realmSet$units((int) json.getInt("units"));
            }
        }
        if (json.has("ltrs")) {
            if (json.isNull("ltrs")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ltrs' to null.");
            } else {
                objProxy.realmSet$ltrs((int) json.getInt("ltrs"));
            }
        }
        if (json.has("manufacturerName")) {
            if (json.isNull("manufacturerName")) {
                objProxy.realmSet$manufacturerName(null);
            } else {
                objProxy.realmSet$manufacturerName(json.getString("manufacturerName"));
            }
        }
        // conversionQuantity, the only optional number, accepts JSON null. Any other value goes
        // through getDouble and autoboxing into the nullable setter.
        if (json.has("conversionQuantity")) {
            if (json.isNull("conversionQuantity")) {
                objProxy.realmSet$conversionQuantity(null);
            } else {
                objProxy.realmSet$conversionQuantity(json.getDouble("conversionQuantity"));
            }
        }
        if (json.has("baseUnitName")) {
            if (json.isNull("baseUnitName")) {
                objProxy.realmSet$baseUnitName(null);
            } else {
                objProxy.realmSet$baseUnitName(json.getString("baseUnitName"));
            }
        }
        if (json.has("pickSlipCompleted")) {
            if (json.isNull("pickSlipCompleted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pickSlipCompleted' to null.");
            } else {
                objProxy.realmSet$pickSlipCompleted((boolean) json.getBoolean("pickSlipCompleted"));
            }
        }
        if (json.has("remainingQty")) {
            if (json.isNull("remainingQty")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'remainingQty' to null.");
            } else {
                objProxy.realmSet$remainingQty(json.getDouble("remainingQty"));
            }
        }
        if (json.has("remainingFreeQty")) {
            if (json.isNull("remainingFreeQty")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'remainingFreeQty' to null.");
            } else {
                objProxy.realmSet$remainingFreeQty(json.getDouble("remainingFreeQty"));
            }
        }
        if (json.has("prevPickedQuantity")) {
            if (json.isNull("prevPickedQuantity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'prevPickedQuantity' to null.");
            } else {
                objProxy.realmSet$prevPickedQuantity(json.getDouble("prevPickedQuantity"));
            }
        }
        if (json.has("prevPickedFreeQuantity")) {
            if (json.isNull("prevPickedFreeQuantity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'prevPickedFreeQuantity' to null.");
            } else {
                objProxy.realmSet$prevPickedFreeQuantity(json.getDouble("prevPickedFreeQuantity"));
            }
        }
        // Returns the managed proxy: either the one bound to the existing row or the newly created
        // object.
        return obj;
    }

    /**
     * Streams one JSON object into a SalesBillPickSlipItem that is not yet in a Realm, then passes
     * it to copyToRealmOrUpdate, so this path always upserts by id and there is no update flag.
     * Nothing reaches the database until the whole object has been read. The id may therefore
     * appear in any position, and a missing id is detected only after endObject.
     */
    public static SalesBillPickSlipItem createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        boolean jsonHasPrimaryKey = false;
        // The object is not yet managed, so the setters below only fill it. The database is
        // written once, at the end.
        final SalesBillPickSlipItem obj = new SalesBillPickSlipItem();
        final com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface objProxy = (com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // An explicit JSON null id still counts as present, because the flag is set in
                // both branches.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    // skipValue consumes the null token so that the reader stays positioned for
                    // the next name.
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("pickSlipNumber")) {
                // For a required field, a JSON null is consumed and then the whole import is
                // aborted with IllegalArgumentException. Nothing has been written to the database
                // yet, because the object is still unmanaged.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'pickSlipNumber' to null.");
                } else {
                    objProxy.realmSet$pickSlipNumber((long) reader.nextLong());
                }
            } else if (name.equals("itemCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'itemCode' to null.");
                } else {
                    objProxy.realmSet$itemCode((long) reader.nextLong());
                }
            } else if (name.equals("itemName")) {
                // Optional strings take either a string or an explicit null. Any other JSON token
                // makes nextString throw.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$itemName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$itemName(null);
                }
            } else if (name.equals("cost")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'cost' to null.");
                } else {
                    objProxy.realmSet$cost((double) reader.nextDouble());
                }
            } else if (name.equals("mrp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mrp' to null.");
                } else {
                    objProxy.realmSet$mrp((double) reader.nextDouble());
                }
            } else if (name.equals("billedQuantity")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'billedQuantity' to null.");
                } else {
                    objProxy.realmSet$billedQuantity((double) reader.nextDouble());
                }
            } else if (name.equals("pickedQuantity")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'pickedQuantity' to null.");
                } else {
                    objProxy.realmSet$pickedQuantity((double) reader.nextDouble());
                }
            } else if (name.equals("pickedFreeQuantity")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'pickedFreeQuantity' to null.");
                } else {
                    objProxy.realmSet$pickedFreeQuantity((double) reader.nextDouble());
                }
            } else if (name.equals("billedFreeQuantity")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'billedFreeQuantity' to null.");
                } else {
                    objProxy.realmSet$billedFreeQuantity((double) reader.nextDouble());
                }
            } else if (name.equals("companyId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'companyId' to null.");
                } else {
                    objProxy.realmSet$companyId((long) reader.nextLong());
                }
            } else if (name.equals("divisionId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'divisionId' to null.");
                } else {
                    objProxy.realmSet$divisionId((long) reader.nextLong());
                }
            } else if (name.equals("godownId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'godownId' to null.");
                } else {
                    objProxy.realmSet$godownId((long) reader.nextLong());
                }
            } else if (name.equals("status")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$status((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$status(null);
                }
            } else if (name.equals("expiryDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$expiryDate((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$expiryDate(null);
                }
            } else if (name.equals("itemRack")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$itemRack((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$itemRack(null);
                }
            } else if (name.equals("packCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$packCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$packCode(null);
                }
            } else if (name.equals("batch")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$batch((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$batch(null);
                }
            } else if (name.equals("godown")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$godown((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$godown(null);
                }
            } else if (name.equals("remarks")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$remarks((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$remarks(null);
                }
            } else if (name.equals("salesBillPickSlipNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'salesBillPickSlipNumber' to null.");
                } else {
                    objProxy.realmSet$salesBillPickSlipNumber((long) reader.nextLong());
                }
            } else if (name.equals("box")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'box' to null.");
                } else {
                    // JsonReader.nextInt throws if the literal is not a number that fits an int
                    // exactly. A box value such as 2.5 is therefore rejected here, whereas the
                    // JSONObject path truncates it.
                    objProxy.realmSet$box((int) reader.nextInt());
                }
            } else if (name.equals("units")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'units' to null.");
                } else {
                    objProxy.realmSet$units((int) reader.nextInt());
                }
            } else if (name.equals("ltrs")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'ltrs' to null.");
                } else {
                    objProxy.realmSet$ltrs((int) reader.nextInt());
                }
            } else if (name.equals("manufacturerName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$manufacturerName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$manufacturerName(null);
                }
            } else if (name.equals("conversionQuantity")) {
                if (reader.peek() != JsonToken.NULL) {
                    // The double is boxed to match the nullable setter. Only this numeric field
                    // accepts a JSON null.
                    objProxy.realmSet$conversionQuantity((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$conversionQuantity(null);
                }
            } else if (name.equals("baseUnitName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$baseUnitName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$baseUnitName(null);
                }
            } else if (name.equals("pickSlipCompleted")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'pickSlipCompleted' to null.");
                } else {
                    objProxy.realmSet$pickSlipCompleted((boolean) reader.nextBoolean());
                }
            } else if (name.equals("remainingQty")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'remainingQty' to null.");
                } else {
                    objProxy.realmSet$remainingQty((double) reader.nextDouble());
                }
            } else if (name.equals("remainingFreeQty")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'remainingFreeQty' to null.");
                } else {
                    objProxy.realmSet$remainingFreeQty((double) reader.nextDouble());
                }
            } else if (name.equals("prevPickedQuantity")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'prevPickedQuantity' to null.");
                } else {
                    objProxy.realmSet$prevPickedQuantity((double) reader.nextDouble());
                }
            } else if (name.equals("prevPickedFreeQuantity")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'prevPickedFreeQuantity' to null.");
                } else {
                    objProxy.realmSet$prevPickedFreeQuantity((double) reader.nextDouble());
                }
            } else {
                // Unknown names are skipped together with their values, so extra JSON keys are
                // ignored rather than rejected.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the full object has been read, so a missing id is reported after all
        // other fields were parsed.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Writes the filled object into the Realm, updating the row that has the same id or
        // creating one.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The row, this Realm's column info for the class and
     * accept-default false are placed in the thread-local context, the constructor picks them up,
     * and the context is then cleared. With defaults not accepted, values set by field
     * initialisers during construction are dropped, so they cannot overwrite what the row already
     * holds.
     */
    static com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(SalesBillPickSlipItem.class), false, Collections.<String> emptyList());
        com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxy proxyObject = new com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxy();
        objectContext.clear();
        return proxyObject;
    }

    /**
     * Returns a managed object for the given one. A live object already in this same Realm file is
     * returned unchanged, and one from a Realm on another thread is rejected. Otherwise, when
     * update is true and a row with the same id exists, that row is overwritten with the object's
     * values; in every other case a new row is created by copy.
     */
    public static SalesBillPickSlipItem copyOrUpdate(Realm realm, SalesBillPickSlipItemColumnInfo columnInfo, SalesBillPickSlipItem object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are always copied, even when they come from the
        // same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so an object from the same file
                // but another thread still throws IllegalArgumentException.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed result within one operation, so the
        // same source instance given twice yields one result, not two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SalesBillPickSlipItem) cachedRealmObject;
        }

        SalesBillPickSlipItem realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(SalesBillPickSlipItem.class);
            long pkColumnKey = columnInfo.idColKey;
            // Searches the primary-key column for the source's id. If nothing matches, canUpdate
            // becomes false and copy creates the row.
            long rowIndex = table.findFirstString(pkColumnKey, ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The proxy is bound with defaults not accepted, so constructing it leaves the
                    // found row's values untouched until update writes the new ones.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxy();
                    // The managed proxy is recorded for this source before update runs, in the
                    // same map that copy fills.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update overwrites the existing row; copy inserts a new one and receives the caller's
        // original update flag.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an object's values. All 32 columns are staged in an OsObjectBuilder
     * and written by a single createNewObject call, and the resulting row is wrapped by
     * newProxyInstance. The cache check at the top returns the earlier result for a source already
     * copied in this operation.
     */
    public static SalesBillPickSlipItem copy(Realm realm, SalesBillPickSlipItemColumnInfo columnInfo, SalesBillPickSlipItem newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SalesBillPickSlipItem) cachedRealmObject;
        }

        com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface realmObjectSource = (com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) newObject;

        Table table = realm.getTable(SalesBillPickSlipItem.class);
        // The import flags are handed to the builder along with the table; this method does not
        // inspect them itself.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.pickSlipNumberColKey, realmObjectSource.realmGet$pickSlipNumber());
        builder.addInteger(columnInfo.itemCodeColKey, realmObjectSource.realmGet$itemCode());
        builder.addString(columnInfo.itemNameColKey, realmObjectSource.realmGet$itemName());
        builder.addDouble(columnInfo.costColKey, realmObjectSource.realmGet$cost());
        builder.addDouble(columnInfo.mrpColKey, realmObjectSource.realmGet$mrp());
        builder.addDouble(columnInfo.billedQuantityColKey, realmObjectSource.realmGet$billedQuantity());
        builder.addDouble(columnInfo.pickedQuantityColKey, realmObjectSource.realmGet$pickedQuantity());
        builder.addDouble(columnInfo.pickedFreeQuantityColKey, realmObjectSource.realmGet$pickedFreeQuantity());
        builder.addDouble(columnInfo.billedFreeQuantityColKey, realmObjectSource.realmGet$billedFreeQuantity());
        builder.addInteger(columnInfo.companyIdColKey, realmObjectSource.realmGet$companyId());
        builder.addInteger(columnInfo.divisionIdColKey, realmObjectSource.realmGet$divisionId());
        builder.addInteger(columnInfo.godownIdColKey, realmObjectSource.realmGet$godownId());
        builder.addString(columnInfo.statusColKey, realmObjectSource.realmGet$status());
        builder.addString(columnInfo.expiryDateColKey, realmObjectSource.realmGet$expiryDate());
        builder.addString(columnInfo.itemRackColKey, realmObjectSource.realmGet$itemRack());
        builder.addString(columnInfo.packCodeColKey, realmObjectSource.realmGet$packCode());
        builder.addString(columnInfo.batchColKey, realmObjectSource.realmGet$batch());
        builder.addString(columnInfo.godownColKey, realmObjectSource.realmGet$godown());
        builder.addString(columnInfo.remarksColKey, realmObjectSource.realmGet$remarks());
        builder.addInteger(columnInfo.salesBillPickSlipNumberColKey, realmObjectSource.realmGet$salesBillPickSlipNumber());
        builder.addInteger(columnInfo.boxColKey, realmObjectSource.realmGet$box());
        builder.addInteger(columnInfo.unitsColKey, realmObjectSource.realmGet$units());
        builder.addInteger(columnInfo.ltrsColKey, realmObjectSource.realmGet$ltrs());
        builder.addString(columnInfo.manufacturerNameColKey, realmObjectSource.realmGet$manufacturerName());
        // conversionQuantity is passed as a Double, so a null source value is staged as null
        // instead of being unboxed.
        builder.addDouble(columnInfo.conversionQuantityColKey, realmObjectSource.realmGet$conversionQuantity());
        builder.addString(columnInfo.baseUnitNameColKey, realmObjectSource.realmGet$baseUnitName());
        builder.addBoolean(columnInfo.pickSlipCompletedColKey, realmObjectSource.realmGet$pickSlipCompleted());
        builder.addDouble(columnInfo.remainingQtyColKey, realmObjectSource.realmGet$remainingQty());
        builder.addDouble(columnInfo.remainingFreeQtyColKey, realmObjectSource.realmGet$remainingFreeQty());
        builder.addDouble(columnInfo.prevPickedQuantityColKey, realmObjectSource.realmGet$prevPickedQuantity());
        builder.addDouble(columnInfo.prevPickedFreeQuantityColKey, realmObjectSource.realmGet$prevPickedFreeQuantity());

        // createNewObject returns the new row, and newProxyInstance binds a fresh proxy to it with
        // defaults not accepted.
        com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Recorded so that a later request for the same source in this operation returns this
        // proxy.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Adds one object as a new row without creating a proxy, and returns the row's object key. An
     * object already managed by this same file, and not frozen, is not written; its existing key
     * is returned. A new row is created with the object's id, and an id already in the table
     * aborts with a duplicate primary key exception. Every other column is then set through native
     * calls.
     */
    public static long insert(Realm realm, SalesBillPickSlipItem object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(SalesBillPickSlipItem.class);
        long tableNativePtr = table.getNativePtr();
        SalesBillPickSlipItemColumnInfo columnInfo = (SalesBillPickSlipItemColumnInfo) realm.getSchema().getColumnInfo(SalesBillPickSlipItem.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$id();
        // A null id skips the search, so NO_MATCH remains and a row with a null primary key is
        // created.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // Reached when the id already exists, so insert never overwrites a row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The cache records the object and its key, so the bulk form can skip objects it has
        // already handled.
        cache.put(object, rowIndex);
        // The final false on each native setter writes an ordinary value, not a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.pickSlipNumberColKey, rowIndex, ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$pickSlipNumber(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.itemCodeColKey, rowIndex, ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$itemCode(), false);
        // For string and Double fields, a null value is simply not written, and the new row's
        // column keeps whatever it was created with. insertOrUpdate differs here: it writes null
        // explicitly.
        String realmGet$itemName = ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$itemName();
        if (realmGet$itemName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemNameColKey, rowIndex, realmGet$itemName, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.costColKey, rowIndex, ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$cost(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.mrpColKey, rowIndex, ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$mrp(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.billedQuantityColKey, rowIndex, ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$billedQuantity(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.pickedQuantityColKey, rowIndex, ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$pickedQuantity(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.pickedFreeQuantityColKey, rowIndex, ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$pickedFreeQuantity(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.billedFreeQuantityColKey, rowIndex, ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$billedFreeQuantity(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.companyIdColKey, rowIndex, ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$companyId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.divisionIdColKey, rowIndex, ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$divisionId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.godownIdColKey, rowIndex, ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$godownId(), false);
        String realmGet$status = ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
        }
        String realmGet$expiryDate = ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$expiryDate();
        if (realmGet$expiryDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expiryDateColKey, rowIndex, realmGet$expiryDate, false);
        }
        String realmGet$itemRack = ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$itemRack();
        if (realmGet$itemRack != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemRackColKey, rowIndex, realmGet$itemRack, false);
        }
        String realmGet$packCode = ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$packCode();
        if (realmGet$packCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.packCodeColKey, rowIndex, realmGet$packCode, false);
        }
        String realmGet$batch = ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$batch();
        if (realmGet$batch != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.batchColKey, rowIndex, realmGet$batch, false);
        }
        String realmGet$godown = ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$godown();
        if (realmGet$godown != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.godownColKey, rowIndex, realmGet$godown, false);
        }
        String realmGet$remarks = ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$remarks();
        if (realmGet$remarks != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remarksColKey, rowIndex, realmGet$remarks, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.salesBillPickSlipNumberColKey, rowIndex, ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$salesBillPickSlipNumber(), false);
        // The int fields widen to long for the native setter, so their values read back unchanged
        // through the int getters.
        Table.nativeSetLong(tableNativePtr, columnInfo.boxColKey, rowIndex, ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$box(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.unitsColKey, rowIndex, ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$units(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.ltrsColKey, rowIndex, ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$ltrs(), false);
        String realmGet$manufacturerName = ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$manufacturerName();
        if (realmGet$manufacturerName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.manufacturerNameColKey, rowIndex, realmGet$manufacturerName, false);
        }
        Double realmGet$conversionQuantity = ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$conversionQuantity();
        if (realmGet$conversionQuantity != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.conversionQuantityColKey, rowIndex, realmGet$conversionQuantity, false);
        }
        String realmGet$baseUnitName = ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$baseUnitName();
        if (realmGet$baseUnitName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.baseUnitNameColKey, rowIndex, realmGet$baseUnitName, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.pickSlipCompletedColKey, rowIndex, ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$pickSlipCompleted(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.remainingQtyColKey, rowIndex, ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$remainingQty(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.remainingFreeQtyColKey, rowIndex, ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$remainingFreeQty(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.prevPickedQuantityColKey, rowIndex, ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$prevPickedQuantity(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.prevPickedFreeQuantityColKey, rowIndex, ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$prevPickedFreeQuantity(), false);
        // The returned value is the row's object key, the same kind of value as the early return
        // for managed objects.
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table, native pointer and column info are fetched once, then each
     * object is handled as in the single-object form. An object already in the cache is skipped,
     * so the same instance appearing twice in the iterator produces one row. Two distinct objects
     * with the same id still throw on the second one.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(SalesBillPickSlipItem.class);
        long tableNativePtr = table.getNativePtr();
        SalesBillPickSlipItemColumnInfo columnInfo = (SalesBillPickSlipItemColumnInfo) realm.getSchema().getColumnInfo(SalesBillPickSlipItem.class);
        long pkColumnKey = columnInfo.idColKey;
        SalesBillPickSlipItem object = null;
        while (objects.hasNext()) {
            object = (SalesBillPickSlipItem) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A same-file managed object is recorded with its existing key instead of
                        // being written again.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // Throws in the middle of the loop. Rows already inserted for earlier objects
                    // in this call are not removed here.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.pickSlipNumberColKey, rowIndex, ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$pickSlipNumber(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.itemCodeColKey, rowIndex, ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$itemCode(), false);
                String realmGet$itemName = ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$itemName();
                if (realmGet$itemName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.itemNameColKey, rowIndex, realmGet$itemName, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.costColKey, rowIndex, ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$cost(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.mrpColKey, rowIndex, ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$mrp(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.billedQuantityColKey, rowIndex, ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$billedQuantity(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.pickedQuantityColKey, rowIndex, ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$pickedQuantity(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.pickedFreeQuantityColKey, rowIndex, ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$pickedFreeQuantity(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.billedFreeQuantityColKey, rowIndex, ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$billedFreeQuantity(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.companyIdColKey, rowIndex, ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$companyId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.divisionIdColKey, rowIndex, ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$divisionId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.godownIdColKey, rowIndex, ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$godownId(), false);
                String realmGet$status = ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
                }
                String realmGet$expiryDate = ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$expiryDate();
                if (realmGet$expiryDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.expiryDateColKey, rowIndex, realmGet$expiryDate, false);
                }
                String realmGet$itemRack = ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$itemRack();
                if (realmGet$itemRack != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.itemRackColKey, rowIndex, realmGet$itemRack, false);
                }
                String realmGet$packCode = ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$packCode();
                if (realmGet$packCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.packCodeColKey, rowIndex, realmGet$packCode, false);
                }
                String realmGet$batch = ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$batch();
                if (realmGet$batch != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.batchColKey, rowIndex, realmGet$batch, false);
                }
                String realmGet$godown = ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$godown();
                if (realmGet$godown != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.godownColKey, rowIndex, realmGet$godown, false);
                }
                String realmGet$remarks = ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$remarks();
                if (realmGet$remarks != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.remarksColKey, rowIndex, realmGet$remarks, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.salesBillPickSlipNumberColKey, rowIndex, ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$salesBillPickSlipNumber(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.boxColKey, rowIndex, ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$box(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.unitsColKey, rowIndex, ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$units(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.ltrsColKey, rowIndex, ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$ltrs(), false);
                String realmGet$manufacturerName = ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$manufacturerName();
                if (realmGet$manufacturerName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.manufacturerNameColKey, rowIndex, realmGet$manufacturerName, false);
                }
                Double realmGet$conversionQuantity = ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$conversionQuantity();
                if (realmGet$conversionQuantity != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.conversionQuantityColKey, rowIndex, realmGet$conversionQuantity, false);
                }
                String realmGet$baseUnitName = ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$baseUnitName();
                if (realmGet$baseUnitName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.baseUnitNameColKey, rowIndex, realmGet$baseUnitName, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.pickSlipCompletedColKey, rowIndex, ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$pickSlipCompleted(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.remainingQtyColKey, rowIndex, ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$remainingQty(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.remainingFreeQtyColKey, rowIndex, ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$remainingFreeQty(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.prevPickedQuantityColKey, rowIndex, ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$prevPickedQuantity(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.prevPickedFreeQuantityColKey, rowIndex, ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$prevPickedFreeQuantity(), false);
            }
        }
    }

    /**
     * Upsert by id. An existing row with the object's id is reused instead of rejected, and every
     * column is overwritten. A nullable field that is null is written as an explicit null; for
     * example, a stored remarks value of "urgent" becomes null when the incoming object has no
     * remarks. Same-file managed objects return their key without any write.
     */
    public static long insertOrUpdate(Realm realm, SalesBillPickSlipItem object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(SalesBillPickSlipItem.class);
        long tableNativePtr = table.getNativePtr();
        SalesBillPickSlipItemColumnInfo columnInfo = (SalesBillPickSlipItemColumnInfo) realm.getSchema().getColumnInfo(SalesBillPickSlipItem.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Only a missing id creates a row; this path has no duplicate check.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // The object is cached before its fields are written, as in insert.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.pickSlipNumberColKey, rowIndex, ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$pickSlipNumber(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.itemCodeColKey, rowIndex, ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$itemCode(), false);
        String realmGet$itemName = ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$itemName();
        if (realmGet$itemName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemNameColKey, rowIndex, realmGet$itemName, false);
        } else {
            // An explicit null, where insert would leave the column untouched, so an upsert never
            // keeps a stale value from the earlier row.
            Table.nativeSetNull(tableNativePtr, columnInfo.itemNameColKey, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.costColKey, rowIndex, ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$cost(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.mrpColKey, rowIndex, ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$mrp(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.billedQuantityColKey, rowIndex, ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$billedQuantity(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.pickedQuantityColKey, rowIndex, ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$pickedQuantity(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.pickedFreeQuantityColKey, rowIndex, ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$pickedFreeQuantity(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.billedFreeQuantityColKey, rowIndex, ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$billedFreeQuantity(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.companyIdColKey, rowIndex, ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$companyId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.divisionIdColKey, rowIndex, ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$divisionId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.godownIdColKey, rowIndex, ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$godownId(), false);
        String realmGet$status = ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowIndex, false);
        }
        String realmGet$expiryDate = ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$expiryDate();
        if (realmGet$expiryDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expiryDateColKey, rowIndex, realmGet$expiryDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.expiryDateColKey, rowIndex, false);
        }
        String realmGet$itemRack = ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$itemRack();
        if (realmGet$itemRack != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemRackColKey, rowIndex, realmGet$itemRack, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.itemRackColKey, rowIndex, false);
        }
        String realmGet$packCode = ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$packCode();
        if (realmGet$packCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.packCodeColKey, rowIndex, realmGet$packCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.packCodeColKey, rowIndex, false);
        }
        String realmGet$batch = ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$batch();
        if (realmGet$batch != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.batchColKey, rowIndex, realmGet$batch, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.batchColKey, rowIndex, false);
        }
        String realmGet$godown = ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$godown();
        if (realmGet$godown != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.godownColKey, rowIndex, realmGet$godown, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.godownColKey, rowIndex, false);
        }
        String realmGet$remarks = ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$remarks();
        if (realmGet$remarks != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remarksColKey, rowIndex, realmGet$remarks, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.remarksColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.salesBillPickSlipNumberColKey, rowIndex, ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$salesBillPickSlipNumber(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.boxColKey, rowIndex, ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$box(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.unitsColKey, rowIndex, ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$units(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.ltrsColKey, rowIndex, ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$ltrs(), false);
        String realmGet$manufacturerName = ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$manufacturerName();
        if (realmGet$manufacturerName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.manufacturerNameColKey, rowIndex, realmGet$manufacturerName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.manufacturerNameColKey, rowIndex, false);
        }
        Double realmGet$conversionQuantity = ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$conversionQuantity();
        if (realmGet$conversionQuantity != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.conversionQuantityColKey, rowIndex, realmGet$conversionQuantity, false);
        } else {
            // A null conversionQuantity is written as a null, so a previously stored number is
            // cleared.
            Table.nativeSetNull(tableNativePtr, columnInfo.conversionQuantityColKey, rowIndex, false);
        }
        String realmGet$baseUnitName = ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$baseUnitName();
        if (realmGet$baseUnitName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.baseUnitNameColKey, rowIndex, realmGet$baseUnitName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.baseUnitNameColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.pickSlipCompletedColKey, rowIndex, ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$pickSlipCompleted(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.remainingQtyColKey, rowIndex, ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$remainingQty(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.remainingFreeQtyColKey, rowIndex, ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$remainingFreeQty(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.prevPickedQuantityColKey, rowIndex, ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$prevPickedQuantity(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.prevPickedFreeQuantityColKey, rowIndex, ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$prevPickedFreeQuantity(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate with the same per-object logic. Cache membership skips repeated
     * instances. Because existing ids are overwritten, two distinct objects with the same id in
     * one call leave the later object's values in the row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(SalesBillPickSlipItem.class);
        long tableNativePtr = table.getNativePtr();
        SalesBillPickSlipItemColumnInfo columnInfo = (SalesBillPickSlipItemColumnInfo) realm.getSchema().getColumnInfo(SalesBillPickSlipItem.class);
        long pkColumnKey = columnInfo.idColKey;
        SalesBillPickSlipItem object = null;
        while (objects.hasNext()) {
            object = (SalesBillPickSlipItem) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Same-file managed objects are only recorded in the cache; their rows are
                        // already current, so nothing is written.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    // A new row is created only when no row has this id; otherwise the found row
                    // is overwritten in place below.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.pickSlipNumberColKey, rowIndex, ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$pickSlipNumber(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.itemCodeColKey, rowIndex, ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$itemCode(), false);
                String realmGet$itemName = ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$itemName();
                if (realmGet$itemName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.itemNameColKey, rowIndex, realmGet$itemName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.itemNameColKey, rowIndex, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.costColKey, rowIndex, ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$cost(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.mrpColKey, rowIndex, ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$mrp(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.billedQuantityColKey, rowIndex, ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$billedQuantity(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.pickedQuantityColKey, rowIndex, ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$pickedQuantity(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.pickedFreeQuantityColKey, rowIndex, ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$pickedFreeQuantity(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.billedFreeQuantityColKey, rowIndex, ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$billedFreeQuantity(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.companyIdColKey, rowIndex, ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$companyId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.divisionIdColKey, rowIndex, ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$divisionId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.godownIdColKey, rowIndex, ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$godownId(), false);
                String realmGet$status = ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowIndex, false);
                }
                String realmGet$expiryDate = ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$expiryDate();
                if (realmGet$expiryDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.expiryDateColKey, rowIndex, realmGet$expiryDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.expiryDateColKey, rowIndex, false);
                }
                String realmGet$itemRack = ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$itemRack();
                if (realmGet$itemRack != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.itemRackColKey, rowIndex, realmGet$itemRack, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.itemRackColKey, rowIndex, false);
                }
                String realmGet$packCode = ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$packCode();
                if (realmGet$packCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.packCodeColKey, rowIndex, realmGet$packCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.packCodeColKey, rowIndex, false);
                }
                String realmGet$batch = ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$batch();
                if (realmGet$batch != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.batchColKey, rowIndex, realmGet$batch, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.batchColKey, rowIndex, false);
                }
                String realmGet$godown = ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$godown();
                if (realmGet$godown != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.godownColKey, rowIndex, realmGet$godown, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.godownColKey, rowIndex, false);
                }
                String realmGet$remarks = ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$remarks();
                if (realmGet$remarks != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.remarksColKey, rowIndex, realmGet$remarks, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.remarksColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.salesBillPickSlipNumberColKey, rowIndex, ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$salesBillPickSlipNumber(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.boxColKey, rowIndex, ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$box(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.unitsColKey, rowIndex, ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$units(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.ltrsColKey, rowIndex, ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$ltrs(), false);
                String realmGet$manufacturerName = ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$manufacturerName();
                if (realmGet$manufacturerName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.manufacturerNameColKey, rowIndex, realmGet$manufacturerName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.manufacturerNameColKey, rowIndex, false);
                }
                Double realmGet$conversionQuantity = ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$conversionQuantity();
                if (realmGet$conversionQuantity != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.conversionQuantityColKey, rowIndex, realmGet$conversionQuantity, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.conversionQuantityColKey, rowIndex, false);
                }
                String realmGet$baseUnitName = ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$baseUnitName();
                if (realmGet$baseUnitName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.baseUnitNameColKey, rowIndex, realmGet$baseUnitName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.baseUnitNameColKey, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.pickSlipCompletedColKey, rowIndex, ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$pickSlipCompleted(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.remainingQtyColKey, rowIndex, ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$remainingQty(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.remainingFreeQtyColKey, rowIndex, ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$remainingFreeQty(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.prevPickedQuantityColKey, rowIndex, ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$prevPickedQuantity(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.prevPickedFreeQuantityColKey, rowIndex, ((com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) object).realmGet$prevPickedFreeQuantity(), false);
            }
        }
    }

    /**
     * Makes an unmanaged copy of a managed object. It returns null for a null input or beyond
     * maxDepth. The cache stores each copy with the shallowest depth it was requested at. A
     * request at the same or a greater depth reuses that copy, while a shallower request refills
     * the same copy and lowers the recorded depth. For example, if first copied at depth 2, a
     * request at depth 3 returns the cached copy, and one at depth 1 copies again and records 1.
     */
    public static SalesBillPickSlipItem createDetachedCopy(SalesBillPickSlipItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SalesBillPickSlipItem unmanagedObject;
        // The first request for this object creates the copy and caches it before its fields are
        // filled, together with the current depth.
        if (cachedObject == null) {
            unmanagedObject = new SalesBillPickSlipItem();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (SalesBillPickSlipItem) cachedObject.object;
            }
            unmanagedObject = (SalesBillPickSlipItem) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The copy is filled through the accessor interface. All 32 columns hold numbers, booleans
        // or strings, with no links to other objects, so depth affects only the early null return
        // and the cache.
        com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface unmanagedCopy = (com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) unmanagedObject;
        com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface realmSource = (com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) realmObject;
        Realm realmSourceInstance = (Realm) ((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of id
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of pickSlipNumber
        unmanagedCopy.realmSet$pickSlipNumber(realmSource.realmGet$pickSlipNumber());

        // Deep copy of itemCode
        unmanagedCopy.realmSet$itemCode(realmSource.realmGet$itemCode());

        // Deep copy of itemName
        unmanagedCopy.realmSet$itemName(realmSource.realmGet$itemName());

        // Deep copy of cost
        unmanagedCopy.realmSet$cost(realmSource.realmGet$cost());

        // Deep copy of mrp
        unmanagedCopy.realmSet$mrp(realmSource.realmGet$mrp());

        // Deep copy of billedQuantity
        unmanagedCopy.realmSet$billedQuantity(realmSource.realmGet$billedQuantity());

        // Deep copy of pickedQuantity
        unmanagedCopy.realmSet$pickedQuantity(realmSource.realmGet$pickedQuantity());

        // Deep copy of pickedFreeQuantity
        unmanagedCopy.realmSet$pickedFreeQuantity(realmSource.realmGet$pickedFreeQuantity());

        // Deep copy of billedFreeQuantity
        unmanagedCopy.realmSet$billedFreeQuantity(realmSource.realmGet$billedFreeQuantity());

        // Deep copy of companyId
        unmanagedCopy.realmSet$companyId(realmSource.realmGet$companyId());

        // Deep copy of divisionId
        unmanagedCopy.realmSet$divisionId(realmSource.realmGet$divisionId());

        // Deep copy of godownId
        unmanagedCopy.realmSet$godownId(realmSource.realmGet$godownId());

        // Deep copy of status
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());

        // Deep copy of expiryDate
        unmanagedCopy.realmSet$expiryDate(realmSource.realmGet$expiryDate());

        // Deep copy of itemRack
        unmanagedCopy.realmSet$itemRack(realmSource.realmGet$itemRack());

        // Deep copy of packCode
        unmanagedCopy.realmSet$packCode(realmSource.realmGet$packCode());

        // Deep copy of batch
        unmanagedCopy.realmSet$batch(realmSource.realmGet$batch());

        // Deep copy of godown
        unmanagedCopy.realmSet$godown(realmSource.realmGet$godown());

        // Deep copy of remarks
        unmanagedCopy.realmSet$remarks(realmSource.realmGet$remarks());

        // Deep copy of salesBillPickSlipNumber
        unmanagedCopy.realmSet$salesBillPickSlipNumber(realmSource.realmGet$salesBillPickSlipNumber());

        // Deep copy of box
        unmanagedCopy.realmSet$box(realmSource.realmGet$box());

        // Deep copy of units
        unmanagedCopy.realmSet$units(realmSource.realmGet$units());

        // Deep copy of ltrs
        unmanagedCopy.realmSet$ltrs(realmSource.realmGet$ltrs());

        // Deep copy of manufacturerName
        unmanagedCopy.realmSet$manufacturerName(realmSource.realmGet$manufacturerName());

        // Deep copy of conversionQuantity
        unmanagedCopy.realmSet$conversionQuantity(realmSource.realmGet$conversionQuantity());

        // Deep copy of baseUnitName
        unmanagedCopy.realmSet$baseUnitName(realmSource.realmGet$baseUnitName());

        // Deep copy of pickSlipCompleted
        unmanagedCopy.realmSet$pickSlipCompleted(realmSource.realmGet$pickSlipCompleted());

        // Deep copy of remainingQty
        unmanagedCopy.realmSet$remainingQty(realmSource.realmGet$remainingQty());

        // Deep copy of remainingFreeQty
        unmanagedCopy.realmSet$remainingFreeQty(realmSource.realmGet$remainingFreeQty());

        // Deep copy of prevPickedQuantity
        unmanagedCopy.realmSet$prevPickedQuantity(realmSource.realmGet$prevPickedQuantity());

        // Deep copy of prevPickedFreeQuantity
        unmanagedCopy.realmSet$prevPickedFreeQuantity(realmSource.realmGet$prevPickedFreeQuantity());

        // Returns the same instance that was cached, so repeated requests within one call yield a
        // single object.
        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with every value of newObject. All columns, id
     * included, are staged in a builder and applied by updateExistingTopLevelObject. The builder
     * is given only the table and the values, never realmObject's row, so the target row is found
     * through the staged id. The managed realmObject is returned, not newObject.
     */
    static SalesBillPickSlipItem update(Realm realm, SalesBillPickSlipItemColumnInfo columnInfo, SalesBillPickSlipItem realmObject, SalesBillPickSlipItem newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface realmObjectTarget = (com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) realmObject;
        com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface realmObjectSource = (com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxyInterface) newObject;
        Table table = realm.getTable(SalesBillPickSlipItem.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The id must be staged along with the other values, because it is how the builder
        // identifies which existing row to update.
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.pickSlipNumberColKey, realmObjectSource.realmGet$pickSlipNumber());
        builder.addInteger(columnInfo.itemCodeColKey, realmObjectSource.realmGet$itemCode());
        builder.addString(columnInfo.itemNameColKey, realmObjectSource.realmGet$itemName());
        builder.addDouble(columnInfo.costColKey, realmObjectSource.realmGet$cost());
        builder.addDouble(columnInfo.mrpColKey, realmObjectSource.realmGet$mrp());
        builder.addDouble(columnInfo.billedQuantityColKey, realmObjectSource.realmGet$billedQuantity());
        builder.addDouble(columnInfo.pickedQuantityColKey, realmObjectSource.realmGet$pickedQuantity());
        builder.addDouble(columnInfo.pickedFreeQuantityColKey, realmObjectSource.realmGet$pickedFreeQuantity());
        builder.addDouble(columnInfo.billedFreeQuantityColKey, realmObjectSource.realmGet$billedFreeQuantity());
        builder.addInteger(columnInfo.companyIdColKey, realmObjectSource.realmGet$companyId());
        builder.addInteger(columnInfo.divisionIdColKey, realmObjectSource.realmGet$divisionId());
        builder.addInteger(columnInfo.godownIdColKey, realmObjectSource.realmGet$godownId());
        builder.addString(columnInfo.statusColKey, realmObjectSource.realmGet$status());
        builder.addString(columnInfo.expiryDateColKey, realmObjectSource.realmGet$expiryDate());
        builder.addString(columnInfo.itemRackColKey, realmObjectSource.realmGet$itemRack());
        builder.addString(columnInfo.packCodeColKey, realmObjectSource.realmGet$packCode());
        builder.addString(columnInfo.batchColKey, realmObjectSource.realmGet$batch());
        builder.addString(columnInfo.godownColKey, realmObjectSource.realmGet$godown());
        builder.addString(columnInfo.remarksColKey, realmObjectSource.realmGet$remarks());
        builder.addInteger(columnInfo.salesBillPickSlipNumberColKey, realmObjectSource.realmGet$salesBillPickSlipNumber());
        builder.addInteger(columnInfo.boxColKey, realmObjectSource.realmGet$box());
        builder.addInteger(columnInfo.unitsColKey, realmObjectSource.realmGet$units());
        builder.addInteger(columnInfo.ltrsColKey, realmObjectSource.realmGet$ltrs());
        builder.addString(columnInfo.manufacturerNameColKey, realmObjectSource.realmGet$manufacturerName());
        builder.addDouble(columnInfo.conversionQuantityColKey, realmObjectSource.realmGet$conversionQuantity());
        builder.addString(columnInfo.baseUnitNameColKey, realmObjectSource.realmGet$baseUnitName());
        builder.addBoolean(columnInfo.pickSlipCompletedColKey, realmObjectSource.realmGet$pickSlipCompleted());
        builder.addDouble(columnInfo.remainingQtyColKey, realmObjectSource.realmGet$remainingQty());
        builder.addDouble(columnInfo.remainingFreeQtyColKey, realmObjectSource.realmGet$remainingFreeQty());
        builder.addDouble(columnInfo.prevPickedQuantityColKey, realmObjectSource.realmGet$prevPickedQuantity());
        builder.addDouble(columnInfo.prevPickedFreeQuantityColKey, realmObjectSource.realmGet$prevPickedFreeQuantity());
        // Applies all staged values to the existing row in one step.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Renders every column as a {name:value} pair, in schema order, inside "SalesBillPickSlipItem
     * = proxy[" and "]". A proxy whose object is no longer valid prints "Invalid object" instead
     * of reading the row. For example, an item with id A1 and pickSlipNumber 5 begins
     * SalesBillPickSlipItem = proxy[{id:A1},{pickSlipNumber:5},
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SalesBillPickSlipItem = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pickSlipNumber:");
        stringBuilder.append(realmGet$pickSlipNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemCode:");
        stringBuilder.append(realmGet$itemCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemName:");
        // Optional columns print the word null when they hold no value. Required columns are
        // appended directly.
        stringBuilder.append(realmGet$itemName() != null ? realmGet$itemName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cost:");
        stringBuilder.append(realmGet$cost());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mrp:");
        stringBuilder.append(realmGet$mrp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{billedQuantity:");
        stringBuilder.append(realmGet$billedQuantity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pickedQuantity:");
        stringBuilder.append(realmGet$pickedQuantity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pickedFreeQuantity:");
        stringBuilder.append(realmGet$pickedFreeQuantity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{billedFreeQuantity:");
        stringBuilder.append(realmGet$billedFreeQuantity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{companyId:");
        stringBuilder.append(realmGet$companyId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{divisionId:");
        stringBuilder.append(realmGet$divisionId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{godownId:");
        stringBuilder.append(realmGet$godownId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expiryDate:");
        stringBuilder.append(realmGet$expiryDate() != null ? realmGet$expiryDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemRack:");
        stringBuilder.append(realmGet$itemRack() != null ? realmGet$itemRack() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{packCode:");
        stringBuilder.append(realmGet$packCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{batch:");
        stringBuilder.append(realmGet$batch());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{godown:");
        stringBuilder.append(realmGet$godown());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{remarks:");
        stringBuilder.append(realmGet$remarks() != null ? realmGet$remarks() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{salesBillPickSlipNumber:");
        stringBuilder.append(realmGet$salesBillPickSlipNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{box:");
        stringBuilder.append(realmGet$box());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{units:");
        stringBuilder.append(realmGet$units());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ltrs:");
        stringBuilder.append(realmGet$ltrs());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{manufacturerName:");
        stringBuilder.append(realmGet$manufacturerName() != null ? realmGet$manufacturerName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{conversionQuantity:");
        stringBuilder.append(realmGet$conversionQuantity() != null ? realmGet$conversionQuantity() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{baseUnitName:");
        stringBuilder.append(realmGet$baseUnitName() != null ? realmGet$baseUnitName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pickSlipCompleted:");
        stringBuilder.append(realmGet$pickSlipCompleted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{remainingQty:");
        stringBuilder.append(realmGet$remainingQty());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{remainingFreeQty:");
        stringBuilder.append(realmGet$remainingFreeQty());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{prevPickedQuantity:");
        stringBuilder.append(realmGet$prevPickedQuantity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{prevPickedFreeQuantity:");
        stringBuilder.append(realmGet$prevPickedFreeQuantity());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes this proxy's state. The copy and insert methods use it to read a proxy's Realm and
     * row when deciding whether an object is already managed.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * A hash of identity, not content: the Realm file path, the table name and the object key,
     * combined with the usual 17 and 31 scheme. Changing a field leaves the hash unchanged, and
     * two proxies for the same row hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by xoring its high and low halves. For key 5 this term
        // is 5; for key 2^32 it is 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * True only for proxies of the same class that point at the same object key in the same table
     * of the same file, with the same frozen state and the same Realm version. Each value that
     * hashCode uses is compared here, so equal proxies always hash alike.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxy aSalesBillPickSlipItem = (com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aSalesBillPickSlipItem.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A live proxy and a frozen proxy of the same row are therefore never equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Two frozen snapshots at different versions are unequal, even for the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName1 = proxyState.getRow$realm().getTable().getName();
        String tableName2 = aSalesBillPickSlipItem.proxyState.getRow$realm().getTable().getName();
        if (tableName1 == null ? tableName2 != null : !tableName1.equals(tableName2)) return false;

        // The object key is compared last, once the file, state, version and table are known to
        // match.
        if (proxyState.getRow$realm().getObjectKey() != aSalesBillPickSlipItem.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
