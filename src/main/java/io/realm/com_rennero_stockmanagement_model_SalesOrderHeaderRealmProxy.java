/*
 * Maps each SalesOrderHeader onto one row of the "SalesOrderHeader" table in a Realm database.
 * Every field is read and written through a Row, addressed by column keys that
 * SalesOrderHeaderColumnInfo resolves once from the schema. A proxy is usable only after
 * realm$injectObjectContext has copied the thread's object context (realm, row, column info,
 * default-value flag, excluded fields) into proxyState; the constructor then ends a construction
 * phase in which setters behave differently. Static methods bring data in from JSON objects, JSON
 * streams and unmanaged objects (copy, update, native insert) and produce unmanaged detached
 * copies. All of them walk the three link lists by delegating to the proxies of ItemBarcodes,
 * SalesOrderEancode and SalesOrderItem, and the copy, insert and detach paths share one cache
 * through the recursion so an object reached twice is handled once.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.rennero.stockmanagement.model.SalesOrderEancode;
import com.rennero.stockmanagement.model.SalesOrderHeader;
import com.rennero.stockmanagement.model.SalesOrderItem;
import com.rennero.stockmanagement.stockRefill.ItemBarcodes;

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
 * A class representing SalesOrderHeader.
 */
public class com_rennero_stockmanagement_model_SalesOrderHeaderRealmProxy extends SalesOrderHeader
    implements RealmObjectProxy, com_rennero_stockmanagement_model_SalesOrderHeaderRealmProxyInterface {

    /**
     * Caches the table column key of every persisted SalesOrderHeader field, so the accessors and
     * the static copy and insert paths can address columns by key. createColumnInfo builds an
     * instance from a schema, and proxies receive it through the thread's object context. Both
     * copy methods duplicate it one key field at a time.
     */
    static final class SalesOrderHeaderColumnInfo extends ColumnInfo {
        /**
         * Key of the primary-key column; lookups by salesOrderNumber in
         * createOrUpdateUsingJsonObject, copyOrUpdate and all four insert methods go through this
         * key.
         */
        long salesOrderNumberColKey;
        long salesOrderRefNoColKey;
        long pickSlipNumberColKey;
        long customerCodeColKey;
        long customerNameColKey;
        long numberOfItemsColKey;
        long deliveryDateColKey;
        long companyIdColKey;
        long divisionIdColKey;
        long locationIdColKey;
        long endTimeColKey;
        long startTimeColKey;
        long pickerNameColKey;
        long statusColKey;
        long isJobAcceptPendingColKey;
        /**
         * This key and the next two name link-list columns, which getModelList and new OsList open
         * as lists of object keys rather than as scalar values.
         */
        long itemBarcodesColKey;
        long eancodeColKey;
        long salesOrderDetailsColKey;
        long isPendingColKey;

        /**
         * Looks up each key by field name in the "SalesOrderHeader" object schema, passing the
         * same string as internal and public name. The capacity of 19 given to the base class
         * equals the number of addColumnDetails calls below, one per persisted field, so both must
         * grow together when a field is added.
         */
        SalesOrderHeaderColumnInfo(OsSchemaInfo schemaInfo) {
            super(19);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SalesOrderHeader");
            this.salesOrderNumberColKey = addColumnDetails("salesOrderNumber", "salesOrderNumber", objectSchemaInfo);
            this.salesOrderRefNoColKey = addColumnDetails("salesOrderRefNo", "salesOrderRefNo", objectSchemaInfo);
            this.pickSlipNumberColKey = addColumnDetails("pickSlipNumber", "pickSlipNumber", objectSchemaInfo);
            this.customerCodeColKey = addColumnDetails("customerCode", "customerCode", objectSchemaInfo);
            this.customerNameColKey = addColumnDetails("customerName", "customerName", objectSchemaInfo);
            this.numberOfItemsColKey = addColumnDetails("numberOfItems", "numberOfItems", objectSchemaInfo);
            this.deliveryDateColKey = addColumnDetails("deliveryDate", "deliveryDate", objectSchemaInfo);
            this.companyIdColKey = addColumnDetails("companyId", "companyId", objectSchemaInfo);
            this.divisionIdColKey = addColumnDetails("divisionId", "divisionId", objectSchemaInfo);
            this.locationIdColKey = addColumnDetails("locationId", "locationId", objectSchemaInfo);
            this.endTimeColKey = addColumnDetails("endTime", "endTime", objectSchemaInfo);
            this.startTimeColKey = addColumnDetails("startTime", "startTime", objectSchemaInfo);
            this.pickerNameColKey = addColumnDetails("pickerName", "pickerName", objectSchemaInfo);
            this.statusColKey = addColumnDetails("status", "status", objectSchemaInfo);
            this.isJobAcceptPendingColKey = addColumnDetails("isJobAcceptPending", "isJobAcceptPending", objectSchemaInfo);
            this.itemBarcodesColKey = addColumnDetails("itemBarcodes", "itemBarcodes", objectSchemaInfo);
            this.eancodeColKey = addColumnDetails("eancode", "eancode", objectSchemaInfo);
            this.salesOrderDetailsColKey = addColumnDetails("salesOrderDetails", "salesOrderDetails", objectSchemaInfo);
            this.isPendingColKey = addColumnDetails("isPending", "isPending", objectSchemaInfo);
        }

        /**
         * Copies the base state from src with the requested mutability, then copy(src, this) fills
         * in the 19 key fields that the base constructor cannot see.
         */
        SalesOrderHeaderColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Called through the base class when a copy of this column info is needed; the mutable
         * flag is passed through unchanged to the copy constructor.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new SalesOrderHeaderColumnInfo(this, mutable);
        }

        /**
         * Transfers every key field from src to dst. Both arguments are cast to
         * SalesOrderHeaderColumnInfo, so column info of another model class fails here with
         * ClassCastException. A field left out of this list would keep Java's default long value
         * in the copy instead of the real column key.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SalesOrderHeaderColumnInfo src = (SalesOrderHeaderColumnInfo) rawSrc;
            final SalesOrderHeaderColumnInfo dst = (SalesOrderHeaderColumnInfo) rawDst;
            dst.salesOrderNumberColKey = src.salesOrderNumberColKey;
            dst.salesOrderRefNoColKey = src.salesOrderRefNoColKey;
            dst.pickSlipNumberColKey = src.pickSlipNumberColKey;
            dst.customerCodeColKey = src.customerCodeColKey;
            dst.customerNameColKey = src.customerNameColKey;
            dst.numberOfItemsColKey = src.numberOfItemsColKey;
            dst.deliveryDateColKey = src.deliveryDateColKey;
            dst.companyIdColKey = src.companyIdColKey;
            dst.divisionIdColKey = src.divisionIdColKey;
            dst.locationIdColKey = src.locationIdColKey;
            dst.endTimeColKey = src.endTimeColKey;
            dst.startTimeColKey = src.startTimeColKey;
            dst.pickerNameColKey = src.pickerNameColKey;
            dst.statusColKey = src.statusColKey;
            dst.isJobAcceptPendingColKey = src.isJobAcceptPendingColKey;
            dst.itemBarcodesColKey = src.itemBarcodesColKey;
            dst.eancodeColKey = src.eancodeColKey;
            dst.salesOrderDetailsColKey = src.salesOrderDetailsColKey;
            dst.isPendingColKey = src.isPendingColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once during class initialisation; getExpectedObjectSchemaInfo returns this same
     * instance to every caller.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext, from the column info the caller placed in the
     * thread's object context; every accessor reads its keys from here.
     */
    private SalesOrderHeaderColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. It then holds the realm, the row, the
     * default-value flag and the excluded field names, and each accessor consults it.
     */
    private ProxyState<SalesOrderHeader> proxyState;
    /**
     * Lazily created wrapper for the itemBarcodes link list. The getter builds it on its first
     * call and returns the same RealmList on every later call, so all callers share one view of
     * the stored list. The next two fields work the same way for eancode and salesOrderDetails.
     */
    private RealmList<ItemBarcodes> itemBarcodesRealmList;
    private RealmList<SalesOrderEancode> eancodeRealmList;
    private RealmList<SalesOrderItem> salesOrderDetailsRealmList;

    /**
     * proxyState has no initializer, so realm$injectObjectContext must already have run when this
     * body executes, or this call throws NullPointerException. Ending construction switches every
     * setter from its default-value path to the checked write path. From then on the primary key
     * setter throws.
     */
    com_rennero_stockmanagement_model_SalesOrderHeaderRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the thread's object context into this proxy. The early return makes a second call
     * harmless: the realm and row set by the first call stay in place. The caller fills the
     * context with set(...) before construction and clears it afterwards, as newProxyInstance and
     * copyOrUpdate do.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The cast assumes the context holds SalesOrderHeader column info; every caller shown
        // passes realm.getSchema().getColumnInfo(SalesOrderHeader.class) or a columnInfo of that
        // type.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SalesOrderHeaderColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<SalesOrderHeader>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether setter calls made during construction reach the row. Every context
        // filled inside this class passes false, so a proxy wrapping an existing row is left
        // untouched while it is built.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // During construction, the list setters return at once for any field name found in this
        // collection.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Every getter first calls checkIfValid, so a read through a proxy whose realm can no longer
     * be used fails before the row is touched. Scalar values are not cached; each call reads the
     * row again by column key.
     */
    @Override
    public long realmGet$salesOrderNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.salesOrderNumberColKey);
    }

    /**
     * Under construction the call is ignored, so a field initializer in the model cannot overwrite
     * the key the row was created with. After construction any call throws RealmException once
     * checkIfValid passes, even with the current value; a different key needs a new object.
     */
    @Override
    public void realmSet$salesOrderNumber(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field must not be used here.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'salesOrderNumber' cannot be changed after object was created.");
    }

    /**
     * Long column with no null state in the schema, so getLong is called without an isNull test.
     */
    @Override
    public long realmGet$salesOrderRefNo() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.salesOrderRefNoColKey);
    }

    /**
     * Two-phase write used by the scalar setters. Under construction the value is dropped unless
     * the proxy accepts default values; if it does, the value goes through the row's table by
     * object key, with true as the final flag. After construction checkIfValid runs first, then
     * the row is written directly. For example, a model initializer that sets salesOrderRefNo to 5
     * reaches the row only when acceptDefaultValue is true.
     */
    @Override
    public void realmSet$salesOrderRefNo(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The construction path writes through the Table with the row's object key instead of
            // through the Row setters used after construction.
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.salesOrderRefNoColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.salesOrderRefNoColKey, value);
    }

    /**
     * Same kind of long read as salesOrderRefNo, addressed by pickSlipNumberColKey.
     */
    @Override
    public long realmGet$pickSlipNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.pickSlipNumberColKey);
    }

    /**
     * Follows the two-phase write of realmSet$salesOrderRefNo; a long cannot be null, so there is
     * no argument check.
     */
    @Override
    public void realmSet$pickSlipNumber(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.pickSlipNumberColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.pickSlipNumberColKey, value);
    }

    /**
     * Returns the stored customerCode; the required long column has no null branch.
     */
    @Override
    public long realmGet$customerCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.customerCodeColKey);
    }

    /**
     * Same construction and checked write paths as the other long setters, on customerCodeColKey;
     * the proxy places no range or format rule on the code.
     */
    @Override
    public void realmSet$customerCode(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.customerCodeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.customerCodeColKey, value);
    }

    /**
     * customerName is marked required in the schema, and the getter reads the string without an
     * isNull test.
     */
    @Override
    public String realmGet$customerName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.customerNameColKey);
    }

    /**
     * Rejects null in both phases with IllegalArgumentException because the column is required.
     * During construction the null test runs only after the acceptDefaultValue check, so a null
     * initializer is silently dropped when defaults are not accepted. After construction
     * checkIfValid runs before the null test.
     */
    @Override
    public void realmSet$customerName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'customerName' to null.");
            }
            row.getTable().setString(columnInfo.customerNameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'customerName' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.customerNameColKey, value);
    }

    /**
     * The setter applies no range check, so any long written, including 0 or a negative count, is
     * returned unchanged here.
     */
    @Override
    public long realmGet$numberOfItems() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.numberOfItemsColKey);
    }

    /**
     * Two-phase long write on numberOfItemsColKey; nothing compares this count with the size of
     * salesOrderDetails.
     */
    @Override
    public void realmSet$numberOfItems(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.numberOfItemsColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.numberOfItemsColKey, value);
    }

    /**
     * deliveryDate is stored as a string rather than a Date, and this proxy neither parses nor
     * validates its format.
     */
    @Override
    public String realmGet$deliveryDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.deliveryDateColKey);
    }

    /**
     * Same null rule as realmSet$customerName: null throws IllegalArgumentException after
     * construction, and during construction only when defaults are accepted.
     */
    @Override
    public void realmSet$deliveryDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deliveryDate' to null.");
            }
            row.getTable().setString(columnInfo.deliveryDateColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'deliveryDate' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.deliveryDateColKey, value);
    }

    /**
     * Reads the required long companyId straight from the row.
     */
    @Override
    public long realmGet$companyId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.companyIdColKey);
    }

    /**
     * Two-phase long write on companyIdColKey; no check relates it to divisionId or locationId.
     */
    @Override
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

    /**
     * Reads the required long divisionId straight from the row.
     */
    @Override
    public long realmGet$divisionId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.divisionIdColKey);
    }

    /**
     * Two-phase long write on divisionIdColKey, identical in shape to the other long setters.
     */
    @Override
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

    /**
     * Reads the required long locationId straight from the row.
     */
    @Override
    public long realmGet$locationId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.locationIdColKey);
    }

    /**
     * Two-phase long write on locationIdColKey, identical in shape to the other long setters.
     */
    @Override
    public void realmSet$locationId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.locationIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.locationIdColKey, value);
    }

    /**
     * endTime is one of the two optional columns, so isNull is tested first and an empty column
     * comes back as null instead of being read as a date.
     */
    @Override
    public Date realmGet$endTime() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.endTimeColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.endTimeColKey);
    }

    /**
     * Null is stored as an empty column in both phases rather than rejected. Under construction
     * the write goes through the table by object key like the other setters; after construction
     * checkIfValid runs first.
     */
    @Override
    public void realmSet$endTime(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.endTimeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.endTimeColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.endTimeColKey);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.endTimeColKey, value);
        }
    }

    /**
     * Same null-aware read as realmGet$endTime, on startTimeColKey; no ordering between startTime
     * and endTime is enforced.
     */
    @Override
    public Date realmGet$startTime() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.startTimeColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.startTimeColKey);
    }

    /**
     * Same null-to-empty-column handling as realmSet$endTime, on startTimeColKey.
     */
    @Override
    public void realmSet$startTime(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.startTimeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.startTimeColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.startTimeColKey);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.startTimeColKey, value);
        }
    }

    /**
     * Required string read without an isNull test.
     */
    @Override
    public String realmGet$pickerName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.pickerNameColKey);
    }

    /**
     * Null is rejected with IllegalArgumentException; during construction the rejection happens
     * only when defaults are accepted, otherwise the call returns first.
     */
    @Override
    public void realmSet$pickerName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pickerName' to null.");
            }
            row.getTable().setString(columnInfo.pickerNameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'pickerName' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.pickerNameColKey, value);
    }

    /**
     * Required string read without an isNull test; the proxy does not restrict which status
     * strings may be stored.
     */
    @Override
    public String realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.statusColKey);
    }

    /**
     * Same null rule as the other required strings: IllegalArgumentException after construction,
     * and during construction only when defaults are accepted.
     */
    @Override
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

    /**
     * Boolean column marked required in the schema, read directly with no null branch.
     */
    @Override
    public boolean realmGet$isJobAcceptPending() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isJobAcceptPendingColKey);
    }

    /**
     * Two-phase boolean write on isJobAcceptPendingColKey, shaped like the long setters.
     */
    @Override
    public void realmSet$isJobAcceptPending(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isJobAcceptPendingColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isJobAcceptPendingColKey, value);
    }

    /**
     * checkIfValid runs on every call, even when the cached wrapper is returned. The first call
     * wraps the row's OsList in a RealmList bound to this realm and keeps it in
     * itemBarcodesRealmList. Later calls return that same instance, and changes made through it go
     * straight to the stored links.
     */
    @Override
    public RealmList<ItemBarcodes> realmGet$itemBarcodes() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (itemBarcodesRealmList != null) {
            return itemBarcodesRealmList;
        } else {
            // getModelList opens the link-list column of this row; the RealmList built from it
            // reads and writes that stored list rather than a copy.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.itemBarcodesColKey);
            itemBarcodesRealmList = new RealmList<ItemBarcodes>(ItemBarcodes.class, osList, proxyState.getRealm$realm());
            return itemBarcodesRealmList;
        }
    }

    /**
     * Replaces the itemBarcodes links. During construction nothing is written unless defaults are
     * accepted and "itemBarcodes" is not among the excluded fields; an unmanaged list is then
     * rebuilt with its unmanaged elements copied into the realm. Both phases then share the
     * reconcile step below, which checks realm validity and writes object keys into the link list.
     */
    @Override
    public void realmSet$itemBarcodes(RealmList<ItemBarcodes> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("itemBarcodes")) {
                return;
            }
            // An unmanaged list cannot be linked directly, so a new list is built. Null elements
            // and already managed elements are kept as they are, and each unmanaged element is
            // replaced by the managed object that copyToRealmOrUpdate returns. The caller's list
            // is only iterated, never modified.
            if (value != null && !value.isManaged()) {
                // The cast to Realm means this copy step needs a Realm instance; the context's
                // realm is used for every element.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ItemBarcodes> original = value;
                value = new RealmList<ItemBarcodes>();
                for (ItemBarcodes item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // Unlike the scalar setters, construction falls through to this step, so checkIfValid
        // guards both phases.
        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.itemBarcodesColKey);
        // When the sizes match, each slot is overwritten in place instead of clearing and
        // re-adding. Example: a stored list of 3 and a new list of 3 give three setRow calls,
        // while a new list of 2 falls to the else branch, which removes all 3 links and adds 2.
        if (value != null && value.size() == links.size()) {
            // For lists of equal lengths, set each element directly.
            final int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ItemBarcodes linkedObject = value.get(i);
                // checkValidObject vets each element before its row key is read through the
                // RealmObjectProxy cast. Outside construction, elements are not copied first, so
                // the list must already hold managed objects.
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Removing all links first, and then returning on null, means setting null leaves the
            // stored list empty.
            links.removeAll();
            if (value == null) {
                return;
            }
            final int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ItemBarcodes linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Same lazy, cached wrapper as realmGet$itemBarcodes, for the eancode list of
     * SalesOrderEancode links.
     */
    @Override
    public RealmList<SalesOrderEancode> realmGet$eancode() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (eancodeRealmList != null) {
            return eancodeRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.eancodeColKey);
            eancodeRealmList = new RealmList<SalesOrderEancode>(SalesOrderEancode.class, osList, proxyState.getRealm$realm());
            return eancodeRealmList;
        }
    }

    /**
     * Same rebuild and reconcile steps as realmSet$itemBarcodes; under construction it is skipped
     * when "eancode" is among the excluded fields.
     */
    @Override
    public void realmSet$eancode(RealmList<SalesOrderEancode> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("eancode")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<SalesOrderEancode> original = value;
                value = new RealmList<SalesOrderEancode>();
                for (SalesOrderEancode item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.eancodeColKey);
        // Equal sizes overwrite slots in place; any other size, or null, clears the list before
        // adding.
        if (value != null && value.size() == links.size()) {
            // For lists of equal lengths, set each element directly.
            final int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SalesOrderEancode linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            links.removeAll();
            if (value == null) {
                return;
            }
            final int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SalesOrderEancode linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Same lazy, cached wrapper as realmGet$itemBarcodes, for the salesOrderDetails list of
     * SalesOrderItem links.
     */
    @Override
    public RealmList<SalesOrderItem> realmGet$salesOrderDetails() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (salesOrderDetailsRealmList != null) {
            return salesOrderDetailsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.salesOrderDetailsColKey);
            salesOrderDetailsRealmList = new RealmList<SalesOrderItem>(SalesOrderItem.class, osList, proxyState.getRealm$realm());
            return salesOrderDetailsRealmList;
        }
    }

    /**
     * Same rebuild and reconcile steps as realmSet$itemBarcodes; under construction it is skipped
     * when "salesOrderDetails" is among the excluded fields.
     */
    @Override
    public void realmSet$salesOrderDetails(RealmList<SalesOrderItem> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("salesOrderDetails")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<SalesOrderItem> original = value;
                value = new RealmList<SalesOrderItem>();
                for (SalesOrderItem item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.salesOrderDetailsColKey);
        // Equal sizes overwrite slots in place; any other size, or null, clears the list before
        // adding.
        if (value != null && value.size() == links.size()) {
            // For lists of equal lengths, set each element directly.
            final int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SalesOrderItem linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            links.removeAll();
            if (value == null) {
                return;
            }
            final int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SalesOrderItem linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Boolean column marked required in the schema, read directly with no null branch.
     */
    @Override
    public boolean realmGet$isPending() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isPendingColKey);
    }

    /**
     * Two-phase boolean write on isPendingColKey, the same shape as realmSet$isJobAcceptPending.
     */
    @Override
    public void realmSet$isPending(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isPendingColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isPendingColKey, value);
    }

    /**
     * Describes the table this proxy expects: 19 persisted properties in the same order as the
     * column info fields. In each addPersistedProperty call the three flags after the type mark
     * primary key, indexing and requiredness. Only salesOrderNumber is the primary key, none is
     * indexed, and only endTime and startTime are optional.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Reserves room for 19 persisted and 0 computed properties; false marks the class as not
        // embedded.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "SalesOrderHeader", false, 19, 0);
        builder.addPersistedProperty("", "salesOrderNumber", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "salesOrderRefNo", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "pickSlipNumber", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "customerCode", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "customerName", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "numberOfItems", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "deliveryDate", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "companyId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "divisionId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "locationId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "endTime", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "startTime", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "pickerName", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "status", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "isJobAcceptPending", RealmFieldType.BOOLEAN, false, false, true);
        // Link lists name their target tables, tying this schema to the ItemBarcodes,
        // SalesOrderEancode and SalesOrderItem tables.
        builder.addPersistedLinkProperty("", "itemBarcodes", RealmFieldType.LIST, "ItemBarcodes");
        builder.addPersistedLinkProperty("", "eancode", RealmFieldType.LIST, "SalesOrderEancode");
        builder.addPersistedLinkProperty("", "salesOrderDetails", RealmFieldType.LIST, "SalesOrderItem");
        builder.addPersistedProperty("", "isPending", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the instance built at class initialisation rather than a fresh schema.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the given schema. The static methods here later cast the result
     * back to SalesOrderHeaderColumnInfo.
     */
    public static SalesOrderHeaderColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SalesOrderHeaderColumnInfo(schemaInfo);
    }

    /**
     * Returns the same name as the table and as ClassNameHelper.INTERNAL_CLASS_NAME.
     */
    public static String getSimpleClassName() {
        return "SalesOrderHeader";
    }

    /**
     * Exposes the table name as a constant string field.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "SalesOrderHeader";
    }

    /**
     * Creates or updates one SalesOrderHeader from a JSONObject. With update true, an existing row
     * with the same salesOrderNumber is wrapped in a proxy; otherwise a new object is created
     * under that key. Fields follow the JSON: an absent key leaves the current or default value,
     * and a null for a long or boolean throws. A null string reaches the setter and is rejected
     * there, and each list present is cleared and refilled from nested objects.
     */
    @SuppressWarnings("cast")
    public static SalesOrderHeader createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity three, one slot for each link-list field that may be excluded.
        final List<String> excludeFields = new ArrayList<String>(3);
        SalesOrderHeader obj = null;
        if (update) {
            Table table = realm.getTable(SalesOrderHeader.class);
            SalesOrderHeaderColumnInfo columnInfo = (SalesOrderHeaderColumnInfo) realm.getSchema().getColumnInfo(SalesOrderHeader.class);
            long pkColumnKey = columnInfo.salesOrderNumberColKey;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is absent, so a null or missing key
            // skips the lookup and the method goes on to the creation path.
            if (!json.isNull("salesOrderNumber")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("salesOrderNumber"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The proxy is bound to the found row with defaults off and no excluded
                    // fields. The finally block clears the context even if construction throws, so
                    // the next proxy on this thread starts from an empty context.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(SalesOrderHeader.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_rennero_stockmanagement_model_SalesOrderHeaderRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Creation path, taken when update is false or no row matched. Lists named in the JSON are
        // excluded so that no construction-time value is written for them before the JSON contents
        // replace them.
        if (obj == null) {
            if (json.has("itemBarcodes")) {
                excludeFields.add("itemBarcodes");
            }
            if (json.has("eancode")) {
                excludeFields.add("eancode");
            }
            if (json.has("salesOrderDetails")) {
                excludeFields.add("salesOrderDetails");
            }
            // A present key is required. A JSON null is passed to createObjectInternal as a null
            // primary key, a number as the long key, and true is passed as the third argument.
            if (json.has("salesOrderNumber")) {
                if (json.isNull("salesOrderNumber")) {
                    obj = (io.realm.com_rennero_stockmanagement_model_SalesOrderHeaderRealmProxy) realm.createObjectInternal(SalesOrderHeader.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_rennero_stockmanagement_model_SalesOrderHeaderRealmProxy) realm.createObjectInternal(SalesOrderHeader.class, json.getLong("salesOrderNumber"), true, excludeFields);
                }
            } else {
                // A missing key throws even in update mode, since without it no row was found and
                // no new object can be keyed.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'salesOrderNumber'.");
            }
        }
        // obj is either the proxy over the matched row or the object from createObjectInternal;
        // every later write goes through its checked setters.
        final com_rennero_stockmanagement_model_SalesOrderHeaderRealmProxyInterface objProxy = (com_rennero_stockmanagement_model_SalesOrderHeaderRealmProxyInterface) obj;
        // Each remaining field is optional in the JSON, and an absent one leaves the stored value
        // untouched. For long and boolean fields an explicit null throws IllegalArgumentException.
        // Fields applied before the failing one stay written.
        if (json.has("salesOrderRefNo")) {
            if (json.isNull("salesOrderRefNo")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'salesOrderRefNo' to null.");
            } else {
                objProxy.realmSet$salesOrderRefNo((long) json.getLong("salesOrderRefNo"));
            }
        }
        if (json.has("pickSlipNumber")) {
            if (json.isNull("pickSlipNumber")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pickSlipNumber' to null.");
            } else {
                objProxy.realmSet$pickSlipNumber((long) json.getLong("pickSlipNumber"));
            }
        }
        if (json.has("customerCode")) {
            if (json.isNull("customerCode")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'customerCode' to null.");
            } else {
                objProxy.realmSet$customerCode((long) json.getLong("customerCode"));
            }
        }
        // A null here is forwarded to realmSet$customerName, which throws IllegalArgumentException
        // because the column is required, so null is refused by a different route than for the
        // long fields.
        if (json.has("customerName")) {
            if (json.isNull("customerName")) {
                objProxy.realmSet$customerName(null);
            } else {
                objProxy.realmSet$customerName((String) json.getString("customerName"));
            }
        }
        if (json.has("numberOfItems")) {
            if (json.isNull("numberOfItems")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'numberOfItems' to null.");
            } else {
                objProxy.realmSet$numberOfItems((long) json.getLong("numberOfItems"));
            }
        }
        // Same forward-to-setter handling as customerName; a null deliveryDate ends in the
        // setter's IllegalArgumentException.
        if (json.has("deliveryDate")) {
            if (json.isNull("deliveryDate")) {
                objProxy.realmSet$deliveryDate(null);
            } else {
                objProxy.realmSet$deliveryDate((String) json.getString("deliveryDate"));
            }
        }
        if (json.has("companyId")) {
            if (json.isNull("companyId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'companyId' to null.");
            } else {
                objProxy.realmSet$companyId((long) json.getLong("companyId"));
            }
        }
        if (json.has("divisionId")) {
            if (json.isNull("divisionId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'divisionId' to null.");
            } else {
                objProxy.realmSet$divisionId((long) json.getLong("divisionId"));
            }
        }
        if (json.has("locationId")) {
            if (json.isNull("locationId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'locationId' to null.");
            } else {
                objProxy.realmSet$locationId((long) json.getLong("locationId"));
            }
        }
        // A string value is parsed by JsonUtils.stringToDate. Any other value is read with getLong
        // as milliseconds since the epoch, so 1000 becomes a Date one second after it. A null
        // clears the column, which is optional.
        if (json.has("endTime")) {
            if (json.isNull("endTime")) {
                objProxy.realmSet$endTime(null);
            } else {
                Object timestamp = json.get("endTime");
                if (timestamp instanceof String) {
                    objProxy.realmSet$endTime(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$endTime(new Date(json.getLong("endTime")));
                }
            }
        }
        // Same string-or-millisecond handling as endTime, on startTime.
        if (json.has("startTime")) {
            if (json.isNull("startTime")) {
                objProxy.realmSet$startTime(null);
            } else {
                Object timestamp = json.get("startTime");
                if (timestamp instanceof String) {
                    objProxy.realmSet$startTime(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$startTime(new Date(json.getLong("startTime")));
                }
            }
        }
        // pickerName and status below follow the customerName pattern: a null is handed to the
        // setter, which rejects it.
        if (json.has("pickerName")) {
            if (json.isNull("pickerName")) {
                objProxy.realmSet$pickerName(null);
            } else {
                objProxy.realmSet$pickerName((String) json.getString("pickerName"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                objProxy.realmSet$status(null);
            } else {
                objProxy.realmSet$status((String) json.getString("status"));
            }
        }
        if (json.has("isJobAcceptPending")) {
            if (json.isNull("isJobAcceptPending")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isJobAcceptPending' to null.");
            } else {
                objProxy.realmSet$isJobAcceptPending((boolean) json.getBoolean("isJobAcceptPending"));
            }
        }
        // A null list clears the links through the setter. Otherwise the existing list is cleared,
        // and each array element goes, with the same update flag, to the ItemBarcodes proxy's JSON
        // method; the managed object it returns is appended, so array order is kept.
        if (json.has("itemBarcodes")) {
            if (json.isNull("itemBarcodes")) {
                objProxy.realmSet$itemBarcodes(null);
            } else {
                objProxy.realmGet$itemBarcodes().clear();
                JSONArray array = json.getJSONArray("itemBarcodes");
                for (int i = 0; i < array.length(); i++) {
                    ItemBarcodes item = com_rennero_stockmanagement_stockRefill_ItemBarcodesRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$itemBarcodes().add(item);
                }
            }
        }
        // Same clear-and-refill handling as itemBarcodes, with elements built by the
        // SalesOrderEancode proxy.
        if (json.has("eancode")) {
            if (json.isNull("eancode")) {
                objProxy.realmSet$eancode(null);
            } else {
                objProxy.realmGet$eancode().clear();
                JSONArray array = json.getJSONArray("eancode");
                for (int i = 0; i < array.length(); i++) {
                    SalesOrderEancode item = com_rennero_stockmanagement_model_SalesOrderEancodeRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$eancode().add(item);
                }
            }
        }
        // Same clear-and-refill handling as itemBarcodes, with elements built by the
        // SalesOrderItem proxy.
        if (json.has("salesOrderDetails")) {
            if (json.isNull("salesOrderDetails")) {
                objProxy.realmSet$salesOrderDetails(null);
            } else {
                objProxy.realmGet$salesOrderDetails().clear();
                JSONArray array = json.getJSONArray("salesOrderDetails");
                for (int i = 0; i < array.length(); i++) {
                    SalesOrderItem item = com_rennero_stockmanagement_model_SalesOrderItemRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$salesOrderDetails().add(item);
                }
            }
        }
        // Same null rule as the other boolean: an explicit null throws, an absent key leaves the
        // value alone.
        if (json.has("isPending")) {
            if (json.isNull("isPending")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isPending' to null.");
            } else {
                objProxy.realmSet$isPending((boolean) json.getBoolean("isPending"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a new unmanaged SalesOrderHeader, then hands it
     * to copyToRealmOrUpdate, so a stored object with the same salesOrderNumber is updated rather
     * than duplicated. Unknown names are skipped. The primary key check runs only after the whole
     * object has been read.
     */
    @SuppressWarnings("cast")
    public static SalesOrderHeader createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // The object stays unmanaged until the final copy; the cast gives access to the realmSet$
        // and realmGet$ accessors used below.
        final SalesOrderHeader obj = new SalesOrderHeader();
        final com_rennero_stockmanagement_model_SalesOrderHeaderRealmProxyInterface objProxy = (com_rennero_stockmanagement_model_SalesOrderHeaderRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("salesOrderNumber")) {
                // A null key is consumed and then rejected. Unlike the JSONObject path, the stream
                // path never passes a null key on to object creation.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'salesOrderNumber' to null.");
                } else {
                    objProxy.realmSet$salesOrderNumber((long) reader.nextLong());
                }
                // Set only after a non-null key has been read; the check after endObject depends
                // on it.
                jsonHasPrimaryKey = true;
            } else if (name.equals("salesOrderRefNo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'salesOrderRefNo' to null.");
                } else {
                    objProxy.realmSet$salesOrderRefNo((long) reader.nextLong());
                }
            } else if (name.equals("pickSlipNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'pickSlipNumber' to null.");
                } else {
                    objProxy.realmSet$pickSlipNumber((long) reader.nextLong());
                }
            } else if (name.equals("customerCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'customerCode' to null.");
                } else {
                    objProxy.realmSet$customerCode((long) reader.nextLong());
                }
            } else if (name.equals("customerName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$customerName(null);
                } else {
                    objProxy.realmSet$customerName((String) reader.nextString());
                }
            } else if (name.equals("numberOfItems")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'numberOfItems' to null.");
                } else {
                    objProxy.realmSet$numberOfItems((long) reader.nextLong());
                }
            } else if (name.equals("deliveryDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$deliveryDate(null);
                } else {
                    objProxy.realmSet$deliveryDate((String) reader.nextString());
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
            } else if (name.equals("locationId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'locationId' to null.");
                } else {
                    objProxy.realmSet$locationId((long) reader.nextLong());
                }
            } else if (name.equals("endTime")) {
                // Three token kinds are accepted: null clears the field, a NUMBER is taken as
                // epoch milliseconds, and any other token is read as a string and parsed by
                // JsonUtils.stringToDate.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$endTime(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Only timestamps of 0 or above are stored. A value such as -1 is consumed but
                    // leaves endTime as it was on the new object, while 0 stores the epoch itself.
                    if (timestamp > -1) {
                        objProxy.realmSet$endTime(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$endTime(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("startTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$startTime(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // As for endTime, a negative number is read and dropped, leaving startTime
                    // unchanged.
                    if (timestamp > -1) {
                        objProxy.realmSet$startTime(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$startTime(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("pickerName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$pickerName(null);
                } else {
                    objProxy.realmSet$pickerName((String) reader.nextString());
                }
            } else if (name.equals("status")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$status(null);
                } else {
                    objProxy.realmSet$status((String) reader.nextString());
                }
            } else if (name.equals("isJobAcceptPending")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isJobAcceptPending' to null.");
                } else {
                    objProxy.realmSet$isJobAcceptPending((boolean) reader.nextBoolean());
                }
            } else if (name.equals("itemBarcodes")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$itemBarcodes(null);
                } else {
                    // A fresh list is installed before filling. Each nested createUsingJsonStream
                    // call returns the managed ItemBarcodes from its own copyToRealmOrUpdate, so
                    // the unmanaged header ends up holding managed elements.
                    objProxy.realmSet$itemBarcodes(new RealmList<ItemBarcodes>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ItemBarcodes item = com_rennero_stockmanagement_stockRefill_ItemBarcodesRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$itemBarcodes().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("eancode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$eancode(null);
                } else {
                    // Same install-then-fill sequence as itemBarcodes, with elements read by the
                    // SalesOrderEancode proxy.
                    objProxy.realmSet$eancode(new RealmList<SalesOrderEancode>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        SalesOrderEancode item = com_rennero_stockmanagement_model_SalesOrderEancodeRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$eancode().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("salesOrderDetails")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$salesOrderDetails(null);
                } else {
                    // Same install-then-fill sequence as itemBarcodes, with elements read by the
                    // SalesOrderItem proxy.
                    objProxy.realmSet$salesOrderDetails(new RealmList<SalesOrderItem>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        SalesOrderItem item = com_rennero_stockmanagement_model_SalesOrderItemRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$salesOrderDetails().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("isPending")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isPending' to null.");
                } else {
                    objProxy.realmSet$isPending((boolean) reader.nextBoolean());
                }
            } else {
                // An unknown name is skipped together with its whole value, so extra JSON fields
                // are tolerated.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key may appear anywhere in the object, so its presence is checked only after
        // endObject.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'salesOrderNumber'.");
        }
        // The fully read object is stored or merged into the row with the same key, and the
        // managed result is returned.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy by filling the thread's object context, constructing,
     * and clearing the context again. Defaults are off and no fields are excluded, so every setter
     * called during construction returns without writing to the row.
     */
    static com_rennero_stockmanagement_model_SalesOrderHeaderRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(SalesOrderHeader.class), false, Collections.<String> emptyList());
        io.realm.com_rennero_stockmanagement_model_SalesOrderHeaderRealmProxy obj = new io.realm.com_rennero_stockmanagement_model_SalesOrderHeaderRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed SalesOrderHeader for object. A live proxy from this realm's file on this
     * thread is returned as it is, and one from another thread is refused. Otherwise the shared
     * cache is checked. With update true, a row with the same primary key is wrapped and
     * overwritten by update; without a match, or without update, copy inserts a new row.
     */
    public static SalesOrderHeader copyOrUpdate(Realm realm, SalesOrderHeaderColumnInfo columnInfo, SalesOrderHeader object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and go through the cache, update or copy steps below
        // even when they come from the same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // A live proxy whose realm has another thread id is rejected, so managed objects
                // are not copied across threads.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object is already managed here, and it is returned
                // without copying. A proxy from a different file is copied like an unmanaged
                // object.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed counterpart for the whole operation, so
        // an object reached twice, for example through two lists, yields one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SalesOrderHeader) cachedRealmObject;
        }
        SalesOrderHeader realmObject = null;
        // canUpdate turns false when no row carries the key, so an update request for a new key
        // falls back to a plain copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(SalesOrderHeader.class);
            long pkColumnKey = columnInfo.salesOrderNumberColKey;
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_rennero_stockmanagement_model_SalesOrderHeaderRealmProxyInterface) object).realmGet$salesOrderNumber());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The found row is wrapped with defaults off, and the proxy is cached before
                    // update runs, so nested references back to this source resolve to it.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_rennero_stockmanagement_model_SalesOrderHeaderRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // update receives the managed proxy and the source; copy receives only the source and
        // creates the row itself.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Inserts newObject as a new row. Scalars go into an OsObjectBuilder first. The row is created
     * and cached before any list is filled, then each link list is rebuilt from cached
     * counterparts or from recursive copyOrUpdate calls with the same update flag and cache.
     */
    public static SalesOrderHeader copy(Realm realm, SalesOrderHeaderColumnInfo columnInfo, SalesOrderHeader newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already copied in this operation returns the earlier copy instead of a second
        // row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SalesOrderHeader) cachedRealmObject;
        }

        com_rennero_stockmanagement_model_SalesOrderHeaderRealmProxyInterface realmObjectSource = (com_rennero_stockmanagement_model_SalesOrderHeaderRealmProxyInterface) newObject;

        Table table = realm.getTable(SalesOrderHeader.class);
        // The caller's import flags are handed to the builder, which applies them when the row is
        // created.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.salesOrderNumberColKey, realmObjectSource.realmGet$salesOrderNumber());
        builder.addInteger(columnInfo.salesOrderRefNoColKey, realmObjectSource.realmGet$salesOrderRefNo());
        builder.addInteger(columnInfo.pickSlipNumberColKey, realmObjectSource.realmGet$pickSlipNumber());
        builder.addInteger(columnInfo.customerCodeColKey, realmObjectSource.realmGet$customerCode());
        builder.addString(columnInfo.customerNameColKey, realmObjectSource.realmGet$customerName());
        builder.addInteger(columnInfo.numberOfItemsColKey, realmObjectSource.realmGet$numberOfItems());
        builder.addString(columnInfo.deliveryDateColKey, realmObjectSource.realmGet$deliveryDate());
        builder.addInteger(columnInfo.companyIdColKey, realmObjectSource.realmGet$companyId());
        builder.addInteger(columnInfo.divisionIdColKey, realmObjectSource.realmGet$divisionId());
        builder.addInteger(columnInfo.locationIdColKey, realmObjectSource.realmGet$locationId());
        builder.addDate(columnInfo.endTimeColKey, realmObjectSource.realmGet$endTime());
        builder.addDate(columnInfo.startTimeColKey, realmObjectSource.realmGet$startTime());
        builder.addString(columnInfo.pickerNameColKey, realmObjectSource.realmGet$pickerName());
        builder.addString(columnInfo.statusColKey, realmObjectSource.realmGet$status());
        builder.addBoolean(columnInfo.isJobAcceptPendingColKey, realmObjectSource.realmGet$isJobAcceptPending());
        builder.addBoolean(columnInfo.isPendingColKey, realmObjectSource.realmGet$isPending());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The proxy is built with defaults off, so construction leaves the row exactly as the
        // builder wrote it.
        io.realm.com_rennero_stockmanagement_model_SalesOrderHeaderRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<ItemBarcodes> itemBarcodesList = realmObjectSource.realmGet$itemBarcodes();
        // A null source list leaves the new row's list as created. For a non-null list, clear()
        // runs first so the copy holds only the source elements, in source order.
        if (itemBarcodesList != null) {
            RealmList<ItemBarcodes> itemBarcodesRealmList = realmObjectCopy.realmGet$itemBarcodes();
            itemBarcodesRealmList.clear();
            for (int i = 0; i < itemBarcodesList.size(); i++) {
                ItemBarcodes itemBarcodesItem = itemBarcodesList.get(i);
                // A cache hit reuses the managed object created earlier in this operation, which
                // also ends the recursion when a child leads back to an object already copied.
                ItemBarcodes cacheitemBarcodes = (ItemBarcodes) cache.get(itemBarcodesItem);
                if (cacheitemBarcodes != null) {
                    itemBarcodesRealmList.add(cacheitemBarcodes);
                } else {
                    // On a miss the ItemBarcodes proxy copies or updates the element, with the
                    // same update flag, cache and flags passed on.
                    itemBarcodesRealmList.add(com_rennero_stockmanagement_stockRefill_ItemBarcodesRealmProxy.copyOrUpdate(realm, (com_rennero_stockmanagement_stockRefill_ItemBarcodesRealmProxy.ItemBarcodesColumnInfo) realm.getSchema().getColumnInfo(com.rennero.stockmanagement.stockRefill.ItemBarcodes.class), itemBarcodesItem, update, cache, flags));
                }
            }
        }

        // Same clear-then-fill handling for eancode, delegating misses to the SalesOrderEancode
        // proxy.
        RealmList<SalesOrderEancode> eancodeList = realmObjectSource.realmGet$eancode();
        if (eancodeList != null) {
            RealmList<SalesOrderEancode> eancodeRealmList = realmObjectCopy.realmGet$eancode();
            eancodeRealmList.clear();
            for (int i = 0; i < eancodeList.size(); i++) {
                SalesOrderEancode eancodeItem = eancodeList.get(i);
                SalesOrderEancode cacheeancode = (SalesOrderEancode) cache.get(eancodeItem);
                if (cacheeancode != null) {
                    eancodeRealmList.add(cacheeancode);
                } else {
                    eancodeRealmList.add(com_rennero_stockmanagement_model_SalesOrderEancodeRealmProxy.copyOrUpdate(realm, (com_rennero_stockmanagement_model_SalesOrderEancodeRealmProxy.SalesOrderEancodeColumnInfo) realm.getSchema().getColumnInfo(com.rennero.stockmanagement.model.SalesOrderEancode.class), eancodeItem, update, cache, flags));
                }
            }
        }

        // Same clear-then-fill handling for salesOrderDetails, delegating misses to the
        // SalesOrderItem proxy.
        RealmList<SalesOrderItem> salesOrderDetailsList = realmObjectSource.realmGet$salesOrderDetails();
        if (salesOrderDetailsList != null) {
            RealmList<SalesOrderItem> salesOrderDetailsRealmList = realmObjectCopy.realmGet$salesOrderDetails();
            salesOrderDetailsRealmList.clear();
            for (int i = 0; i < salesOrderDetailsList.size(); i++) {
                SalesOrderItem salesOrderDetailsItem = salesOrderDetailsList.get(i);
                SalesOrderItem cachesalesOrderDetails = (SalesOrderItem) cache.get(salesOrderDetailsItem);
                if (cachesalesOrderDetails != null) {
                    salesOrderDetailsRealmList.add(cachesalesOrderDetails);
                } else {
                    salesOrderDetailsRealmList.add(com_rennero_stockmanagement_model_SalesOrderItemRealmProxy.copyOrUpdate(realm, (com_rennero_stockmanagement_model_SalesOrderItemRealmProxy.SalesOrderItemColumnInfo) realm.getSchema().getColumnInfo(com.rennero.stockmanagement.model.SalesOrderItem.class), salesOrderDetailsItem, update, cache, flags));
                }
            }
        }

        // Returns the proxy over the new row, which is also the value cached for newObject.
        return realmObjectCopy;
    }

    /**
     * Native insert of one object without building proxies. A live proxy from this file returns
     * its existing object key. Otherwise a new row is created under the object's primary key, or a
     * duplicate primary key exception is thrown if that key is already used. Scalars are set with
     * native calls, nulls are skipped, and each link list is appended with keys from the cache or
     * from recursive inserts. Returns the row's key.
     */
    public static long insert(Realm realm, SalesOrderHeader object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy)object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(SalesOrderHeader.class);
        // The native table pointer lets the static setters below write by row key without creating
        // Row or proxy objects.
        long tableNativePtr = table.getNativePtr();
        SalesOrderHeaderColumnInfo columnInfo = (SalesOrderHeaderColumnInfo) realm.getSchema().getColumnInfo(SalesOrderHeader.class);
        long pkColumnKey = columnInfo.salesOrderNumberColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_rennero_stockmanagement_model_SalesOrderHeaderRealmProxyInterface) object).realmGet$salesOrderNumber();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_rennero_stockmanagement_model_SalesOrderHeaderRealmProxyInterface) object).realmGet$salesOrderNumber());
        }
        // insert does not reuse rows: an existing row with the same key raises the duplicate key
        // exception, which is what separates it from insertOrUpdate.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_rennero_stockmanagement_model_SalesOrderHeaderRealmProxyInterface) object).realmGet$salesOrderNumber());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the lists are walked, so a child list that leads back to this
        // object finds the row instead of inserting it again.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.salesOrderRefNoColKey, rowIndex, ((com_rennero_stockmanagement_model_SalesOrderHeaderRealmProxyInterface)object).realmGet$salesOrderRefNo(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pickSlipNumberColKey, rowIndex, ((com_rennero_stockmanagement_model_SalesOrderHeaderRealmProxyInterface)object).realmGet$pickSlipNumber(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.customerCodeColKey, rowIndex, ((com_rennero_stockmanagement_model_SalesOrderHeaderRealmProxyInterface)object).realmGet$customerCode(), false);
        String realmGet$customerName = ((com_rennero_stockmanagement_model_SalesOrderHeaderRealmProxyInterface)object).realmGet$customerName();
        // Null strings and dates are skipped rather than written, leaving the column as row
        // creation left it.
        if (realmGet$customerName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customerNameColKey, rowIndex, realmGet$customerName, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.numberOfItemsColKey, rowIndex, ((com_rennero_stockmanagement_model_SalesOrderHeaderRealmProxyInterface)object).realmGet$numberOfItems(), false);
        String realmGet$deliveryDate = ((com_rennero_stockmanagement_model_SalesOrderHeaderRealmProxyInterface)object).realmGet$deliveryDate();
        if (realmGet$deliveryDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deliveryDateColKey, rowIndex, realmGet$deliveryDate, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.companyIdColKey, rowIndex, ((com_rennero_stockmanagement_model_SalesOrderHeaderRealmProxyInterface)object).realmGet$companyId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.divisionIdColKey, rowIndex, ((com_rennero_stockmanagement_model_SalesOrderHeaderRealmProxyInterface)object).realmGet$divisionId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.locationIdColKey, rowIndex, ((com_rennero_stockmanagement_model_SalesOrderHeaderRealmProxyInterface)object).realmGet$locationId(), false);
        Date realmGet$endTime = ((com_rennero_stockmanagement_model_SalesOrderHeaderRealmProxyInterface)object).realmGet$endTime();
        if (realmGet$endTime != null) {
            // Dates are stored as the milliseconds from getTime(); a Date of 1000 ms is written as
            // 1000.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.endTimeColKey, rowIndex, realmGet$endTime.getTime(), false);
        }
        Date realmGet$startTime = ((com_rennero_stockmanagement_model_SalesOrderHeaderRealmProxyInterface)object).realmGet$startTime();
        if (realmGet$startTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.startTimeColKey, rowIndex, realmGet$startTime.getTime(), false);
        }
        String realmGet$pickerName = ((com_rennero_stockmanagement_model_SalesOrderHeaderRealmProxyInterface)object).realmGet$pickerName();
        if (realmGet$pickerName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pickerNameColKey, rowIndex, realmGet$pickerName, false);
        }
        String realmGet$status = ((com_rennero_stockmanagement_model_SalesOrderHeaderRealmProxyInterface)object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isJobAcceptPendingColKey, rowIndex, ((com_rennero_stockmanagement_model_SalesOrderHeaderRealmProxyInterface)object).realmGet$isJobAcceptPending(), false);

        RealmList<ItemBarcodes> itemBarcodesList = ((com_rennero_stockmanagement_model_SalesOrderHeaderRealmProxyInterface) object).realmGet$itemBarcodes();
        // A null list writes nothing. Otherwise each element's row key is appended, so the stored
        // list keeps source order and repeats a key when the source repeats an element.
        if (itemBarcodesList != null) {
            OsList itemBarcodesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.itemBarcodesColKey);
            for (ItemBarcodes itemBarcodesItem : itemBarcodesList) {
                // A cache hit reuses a key written earlier in this call tree; a miss inserts the
                // element through the ItemBarcodes proxy and links the key it returns.
                Long cacheItemIndexitemBarcodes = cache.get(itemBarcodesItem);
                if (cacheItemIndexitemBarcodes == null) {
                    cacheItemIndexitemBarcodes = com_rennero_stockmanagement_stockRefill_ItemBarcodesRealmProxy.insert(realm, itemBarcodesItem, cache);
                }
                itemBarcodesOsList.addRow(cacheItemIndexitemBarcodes);
            }
        }

        RealmList<SalesOrderEancode> eancodeList = ((com_rennero_stockmanagement_model_SalesOrderHeaderRealmProxyInterface) object).realmGet$eancode();
        if (eancodeList != null) {
            // Same append-only linking for eancode, with misses inserted through the
            // SalesOrderEancode proxy.
            OsList eancodeOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.eancodeColKey);
            for (SalesOrderEancode eancodeItem : eancodeList) {
                Long cacheItemIndexeancode = cache.get(eancodeItem);
                if (cacheItemIndexeancode == null) {
                    cacheItemIndexeancode = com_rennero_stockmanagement_model_SalesOrderEancodeRealmProxy.insert(realm, eancodeItem, cache);
                }
                eancodeOsList.addRow(cacheItemIndexeancode);
            }
        }

        RealmList<SalesOrderItem> salesOrderDetailsList = ((com_rennero_stockmanagement_model_SalesOrderHeaderRealmProxyInterface) object).realmGet$salesOrderDetails();
        if (salesOrderDetailsList != null) {
            // Same append-only linking for salesOrderDetails, with misses inserted through the
            // SalesOrderItem proxy.
            OsList salesOrderDetailsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.salesOrderDetailsColKey);
            for (SalesOrderItem salesOrderDetailsItem : salesOrderDetailsList) {
                Long cacheItemIndexsalesOrderDetails = cache.get(salesOrderDetailsItem);
                if (cacheItemIndexsalesOrderDetails == null) {
                    cacheItemIndexsalesOrderDetails = com_rennero_stockmanagement_model_SalesOrderItemRealmProxy.insert(realm, salesOrderDetailsItem, cache);
                }
                salesOrderDetailsOsList.addRow(cacheItemIndexsalesOrderDetails);
            }
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPendingColKey, rowIndex, ((com_rennero_stockmanagement_model_SalesOrderHeaderRealmProxyInterface)object).realmGet$isPending(), false);
        // The returned key is the one cached for object, so callers linking this header can add it
        // to their own lists.
        return rowIndex;
    }

    /**
     * Batch form of insert, sharing one table, one column info and one cache across all objects.
     * Objects already in the cache are skipped, and live proxies from this file only have their
     * existing key recorded. Every other object is inserted as in the single-object form,
     * including the duplicate key exception.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(SalesOrderHeader.class);
        long tableNativePtr = table.getNativePtr();
        SalesOrderHeaderColumnInfo columnInfo = (SalesOrderHeaderColumnInfo) realm.getSchema().getColumnInfo(SalesOrderHeader.class);
        long pkColumnKey = columnInfo.salesOrderNumberColKey;
        SalesOrderHeader object = null;
        while (objects.hasNext()) {
            object = (SalesOrderHeader) objects.next();
            // An object already handled earlier in this batch is skipped, so a repeated object in
            // the iterator is written once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy)object;
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // The existing key is recorded so later list links can reuse it, but none of
                    // the live object's fields are rewritten.
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_rennero_stockmanagement_model_SalesOrderHeaderRealmProxyInterface) object).realmGet$salesOrderNumber();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_rennero_stockmanagement_model_SalesOrderHeaderRealmProxyInterface) object).realmGet$salesOrderNumber());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_rennero_stockmanagement_model_SalesOrderHeaderRealmProxyInterface) object).realmGet$salesOrderNumber());
            } else {
                // As in the single-object insert, a key already present aborts the batch with the
                // duplicate key exception; rows written for earlier objects remain.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Cached before the lists for the same reason as in the single-object insert: cycles
            // back to this object resolve to its key.
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.salesOrderRefNoColKey, rowIndex, ((com_rennero_stockmanagement_model_SalesOrderHeaderRealmProxyInterface)object).realmGet$salesOrderRefNo(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.pickSlipNumberColKey, rowIndex, ((com_rennero_stockmanagement_model_SalesOrderHeaderRealmProxyInterface)object).realmGet$pickSlipNumber(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.customerCodeColKey, rowIndex, ((com_rennero_stockmanagement_model_SalesOrderHeaderRealmProxyInterface)object).realmGet$customerCode(), false);
            String realmGet$customerName = ((com_rennero_stockmanagement_model_SalesOrderHeaderRealmProxyInterface)object).realmGet$customerName();
            if (realmGet$customerName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.customerNameColKey, rowIndex, realmGet$customerName, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.numberOfItemsColKey, rowIndex, ((com_rennero_stockmanagement_model_SalesOrderHeaderRealmProxyInterface)object).realmGet$numberOfItems(), false);
            String realmGet$deliveryDate = ((com_rennero_stockmanagement_model_SalesOrderHeaderRealmProxyInterface)object).realmGet$deliveryDate();
            if (realmGet$deliveryDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deliveryDateColKey, rowIndex, realmGet$deliveryDate, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.companyIdColKey, rowIndex, ((com_rennero_stockmanagement_model_SalesOrderHeaderRealmProxyInterface)object).realmGet$companyId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.divisionIdColKey, rowIndex, ((com_rennero_stockmanagement_model_SalesOrderHeaderRealmProxyInterface)object).realmGet$divisionId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.locationIdColKey, rowIndex, ((com_rennero_stockmanagement_model_SalesOrderHeaderRealmProxyInterface)object).realmGet$locationId(), false);
            Date realmGet$endTime = ((com_rennero_stockmanagement_model_SalesOrderHeaderRealmProxyInterface)object).realmGet$endTime();
            if (realmGet$endTime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.endTimeColKey, rowIndex, realmGet$endTime.getTime(), false);
            }
            Date realmGet$startTime = ((com_rennero_stockmanagement_model_SalesOrderHeaderRealmProxyInterface)object).realmGet$startTime();
            if (realmGet$startTime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.startTimeColKey, rowIndex, realmGet$startTime.getTime(), false);
            }
            String realmGet$pickerName = ((com_rennero_stockmanagement_model_SalesOrderHeaderRealmProxyInterface)object).realmGet$pickerName();
            if (realmGet$pickerName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pickerNameColKey, rowIndex, realmGet$pickerName, false);
            }
            String realmGet$status = ((com_rennero_stockmanagement_model_SalesOrderHeaderRealmProxyInterface)object).realmGet$status();
            if (realmGet$status != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isJobAcceptPendingColKey, rowIndex, ((com_rennero_stockmanagement_model_SalesOrderHeaderRealmProxyInterface)object).realmGet$isJobAcceptPending(), false);

            RealmList<ItemBarcodes> itemBarcodesList = ((com_rennero_stockmanagement_model_SalesOrderHeaderRealmProxyInterface) object).realmGet$itemBarcodes();
            if (itemBarcodesList != null) {
                OsList itemBarcodesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.itemBarcodesColKey);
                for (ItemBarcodes itemBarcodesItem : itemBarcodesList) {
                    Long cacheItemIndexitemBarcodes = cache.get(itemBarcodesItem);
                    if (cacheItemIndexitemBarcodes == null) {
                        cacheItemIndexitemBarcodes = com_rennero_stockmanagement_stockRefill_ItemBarcodesRealmProxy.insert(realm, itemBarcodesItem, cache);
                    }
                    itemBarcodesOsList.addRow(cacheItemIndexitemBarcodes);
                }
            }

            RealmList<SalesOrderEancode> eancodeList = ((com_rennero_stockmanagement_model_SalesOrderHeaderRealmProxyInterface) object).realmGet$eancode();
            if (eancodeList != null) {
                OsList eancodeOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.eancodeColKey);
                for (SalesOrderEancode eancodeItem : eancodeList) {
                    Long cacheItemIndexeancode = cache.get(eancodeItem);
                    if (cacheItemIndexeancode == null) {
                        cacheItemIndexeancode = com_rennero_stockmanagement_model_SalesOrderEancodeRealmProxy.insert(realm, eancodeItem, cache);
                    }
                    eancodeOsList.addRow(cacheItemIndexeancode);
                }
            }

            RealmList<SalesOrderItem> salesOrderDetailsList = ((com_rennero_stockmanagement_model_SalesOrderHeaderRealmProxyInterface) object).realmGet$salesOrderDetails();
            if (salesOrderDetailsList != null) {
                OsList salesOrderDetailsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.salesOrderDetailsColKey);
                for (SalesOrderItem salesOrderDetailsItem : salesOrderDetailsList) {
                    Long cacheItemIndexsalesOrderDetails = cache.get(salesOrderDetailsItem);
                    if (cacheItemIndexsalesOrderDetails == null) {
                        cacheItemIndexsalesOrderDetails = com_rennero_stockmanagement_model_SalesOrderItemRealmProxy.insert(realm, salesOrderDetailsItem, cache);
                    }
                    salesOrderDetailsOsList.addRow(cacheItemIndexsalesOrderDetails);
                }
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isPendingColKey, rowIndex, ((com_rennero_stockmanagement_model_SalesOrderHeaderRealmProxyInterface)object).realmGet$isPending(), false);
        }
    }

    /**
     * Like insert, but a row that already has the primary key is reused and overwritten. Null
     * strings and dates are written as empty columns. Each link list is reconciled, overwritten
     * slot by slot when the sizes match, otherwise emptied and refilled. Children go through
     * insertOrUpdate of their own proxies, and the row's key is returned.
     */
    public static long insertOrUpdate(Realm realm, SalesOrderHeader object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy)object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(SalesOrderHeader.class);
        long tableNativePtr = table.getNativePtr();
        SalesOrderHeaderColumnInfo columnInfo = (SalesOrderHeaderColumnInfo) realm.getSchema().getColumnInfo(SalesOrderHeader.class);
        long pkColumnKey = columnInfo.salesOrderNumberColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_rennero_stockmanagement_model_SalesOrderHeaderRealmProxyInterface) object).realmGet$salesOrderNumber();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_rennero_stockmanagement_model_SalesOrderHeaderRealmProxyInterface) object).realmGet$salesOrderNumber());
        }
        // Without a match a new row is created; with a match the existing row is kept and every
        // field below is rewritten.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_rennero_stockmanagement_model_SalesOrderHeaderRealmProxyInterface) object).realmGet$salesOrderNumber());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.salesOrderRefNoColKey, rowIndex, ((com_rennero_stockmanagement_model_SalesOrderHeaderRealmProxyInterface)object).realmGet$salesOrderRefNo(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pickSlipNumberColKey, rowIndex, ((com_rennero_stockmanagement_model_SalesOrderHeaderRealmProxyInterface)object).realmGet$pickSlipNumber(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.customerCodeColKey, rowIndex, ((com_rennero_stockmanagement_model_SalesOrderHeaderRealmProxyInterface)object).realmGet$customerCode(), false);
        String realmGet$customerName = ((com_rennero_stockmanagement_model_SalesOrderHeaderRealmProxyInterface)object).realmGet$customerName();
        if (realmGet$customerName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customerNameColKey, rowIndex, realmGet$customerName, false);
        } else {
            // Unlike insert, a null here writes an empty column, so an update cannot leave an old
            // value behind.
            Table.nativeSetNull(tableNativePtr, columnInfo.customerNameColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.numberOfItemsColKey, rowIndex, ((com_rennero_stockmanagement_model_SalesOrderHeaderRealmProxyInterface)object).realmGet$numberOfItems(), false);
        String realmGet$deliveryDate = ((com_rennero_stockmanagement_model_SalesOrderHeaderRealmProxyInterface)object).realmGet$deliveryDate();
        if (realmGet$deliveryDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deliveryDateColKey, rowIndex, realmGet$deliveryDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deliveryDateColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.companyIdColKey, rowIndex, ((com_rennero_stockmanagement_model_SalesOrderHeaderRealmProxyInterface)object).realmGet$companyId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.divisionIdColKey, rowIndex, ((com_rennero_stockmanagement_model_SalesOrderHeaderRealmProxyInterface)object).realmGet$divisionId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.locationIdColKey, rowIndex, ((com_rennero_stockmanagement_model_SalesOrderHeaderRealmProxyInterface)object).realmGet$locationId(), false);
        Date realmGet$endTime = ((com_rennero_stockmanagement_model_SalesOrderHeaderRealmProxyInterface)object).realmGet$endTime();
        if (realmGet$endTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.endTimeColKey, rowIndex, realmGet$endTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endTimeColKey, rowIndex, false);
        }
        Date realmGet$startTime = ((com_rennero_stockmanagement_model_SalesOrderHeaderRealmProxyInterface)object).realmGet$startTime();
        if (realmGet$startTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.startTimeColKey, rowIndex, realmGet$startTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startTimeColKey, rowIndex, false);
        }
        String realmGet$pickerName = ((com_rennero_stockmanagement_model_SalesOrderHeaderRealmProxyInterface)object).realmGet$pickerName();
        if (realmGet$pickerName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pickerNameColKey, rowIndex, realmGet$pickerName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pickerNameColKey, rowIndex, false);
        }
        String realmGet$status = ((com_rennero_stockmanagement_model_SalesOrderHeaderRealmProxyInterface)object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isJobAcceptPendingColKey, rowIndex, ((com_rennero_stockmanagement_model_SalesOrderHeaderRealmProxyInterface)object).realmGet$isJobAcceptPending(), false);

        // The row's current list, which may already hold links when the row was reused, is
        // reconciled against the source. Example: 2 stored links and a source of 2 give two setRow
        // calls. A source of another length removes all links first, and a null source leaves the
        // list empty.
        OsList itemBarcodesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.itemBarcodesColKey);
        RealmList<ItemBarcodes> itemBarcodesList = ((com_rennero_stockmanagement_model_SalesOrderHeaderRealmProxyInterface) object).realmGet$itemBarcodes();
        if (itemBarcodesList != null && itemBarcodesList.size() == itemBarcodesOsList.size()) {
            // For lists of equal lengths, set each element directly.
            int objectCount = itemBarcodesList.size();
            for (int i = 0; i < objectCount; i++) {
                ItemBarcodes itemBarcodesItem = itemBarcodesList.get(i);
                Long cacheItemIndexitemBarcodes = cache.get(itemBarcodesItem);
                if (cacheItemIndexitemBarcodes == null) {
                    // A cache miss writes the child through the ItemBarcodes proxy's
                    // insertOrUpdate and links the key it returns.
                    cacheItemIndexitemBarcodes = com_rennero_stockmanagement_stockRefill_ItemBarcodesRealmProxy.insertOrUpdate(realm, itemBarcodesItem, cache);
                }
                itemBarcodesOsList.setRow(i, cacheItemIndexitemBarcodes);
            }
        } else {
            itemBarcodesOsList.removeAll();
            if (itemBarcodesList != null) {
                for (ItemBarcodes itemBarcodesItem : itemBarcodesList) {
                    Long cacheItemIndexitemBarcodes = cache.get(itemBarcodesItem);
                    if (cacheItemIndexitemBarcodes == null) {
                        cacheItemIndexitemBarcodes = com_rennero_stockmanagement_stockRefill_ItemBarcodesRealmProxy.insertOrUpdate(realm, itemBarcodesItem, cache);
                    }
                    itemBarcodesOsList.addRow(cacheItemIndexitemBarcodes);
                }
            }
        }

        // Same reconcile rule for eancode, with misses written through the SalesOrderEancode
        // proxy.
        OsList eancodeOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.eancodeColKey);
        RealmList<SalesOrderEancode> eancodeList = ((com_rennero_stockmanagement_model_SalesOrderHeaderRealmProxyInterface) object).realmGet$eancode();
        if (eancodeList != null && eancodeList.size() == eancodeOsList.size()) {
            // For lists of equal lengths, set each element directly.
            int objectCount = eancodeList.size();
            for (int i = 0; i < objectCount; i++) {
                SalesOrderEancode eancodeItem = eancodeList.get(i);
                Long cacheItemIndexeancode = cache.get(eancodeItem);
                if (cacheItemIndexeancode == null) {
                    cacheItemIndexeancode = com_rennero_stockmanagement_model_SalesOrderEancodeRealmProxy.insertOrUpdate(realm, eancodeItem, cache);
                }
                eancodeOsList.setRow(i, cacheItemIndexeancode);
            }
        } else {
            eancodeOsList.removeAll();
            if (eancodeList != null) {
                for (SalesOrderEancode eancodeItem : eancodeList) {
                    Long cacheItemIndexeancode = cache.get(eancodeItem);
                    if (cacheItemIndexeancode == null) {
                        cacheItemIndexeancode = com_rennero_stockmanagement_model_SalesOrderEancodeRealmProxy.insertOrUpdate(realm, eancodeItem, cache);
                    }
                    eancodeOsList.addRow(cacheItemIndexeancode);
                }
            }
        }

        // Same reconcile rule for salesOrderDetails, with misses written through the
        // SalesOrderItem proxy.
        OsList salesOrderDetailsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.salesOrderDetailsColKey);
        RealmList<SalesOrderItem> salesOrderDetailsList = ((com_rennero_stockmanagement_model_SalesOrderHeaderRealmProxyInterface) object).realmGet$salesOrderDetails();
        if (salesOrderDetailsList != null && salesOrderDetailsList.size() == salesOrderDetailsOsList.size()) {
            // For lists of equal lengths, set each element directly.
            int objectCount = salesOrderDetailsList.size();
            for (int i = 0; i < objectCount; i++) {
                SalesOrderItem salesOrderDetailsItem = salesOrderDetailsList.get(i);
                Long cacheItemIndexsalesOrderDetails = cache.get(salesOrderDetailsItem);
                if (cacheItemIndexsalesOrderDetails == null) {
                    cacheItemIndexsalesOrderDetails = com_rennero_stockmanagement_model_SalesOrderItemRealmProxy.insertOrUpdate(realm, salesOrderDetailsItem, cache);
                }
                salesOrderDetailsOsList.setRow(i, cacheItemIndexsalesOrderDetails);
            }
        } else {
            salesOrderDetailsOsList.removeAll();
            if (salesOrderDetailsList != null) {
                for (SalesOrderItem salesOrderDetailsItem : salesOrderDetailsList) {
                    Long cacheItemIndexsalesOrderDetails = cache.get(salesOrderDetailsItem);
                    if (cacheItemIndexsalesOrderDetails == null) {
                        cacheItemIndexsalesOrderDetails = com_rennero_stockmanagement_model_SalesOrderItemRealmProxy.insertOrUpdate(realm, salesOrderDetailsItem, cache);
                    }
                    salesOrderDetailsOsList.addRow(cacheItemIndexsalesOrderDetails);
                }
            }
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPendingColKey, rowIndex, ((com_rennero_stockmanagement_model_SalesOrderHeaderRealmProxyInterface)object).realmGet$isPending(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same skipping rules as the batch insert: cached
     * objects are skipped, and live proxies from this file only record their key. Every other
     * object is written or overwritten as in the single-object form, with no duplicate key
     * exception.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(SalesOrderHeader.class);
        long tableNativePtr = table.getNativePtr();
        SalesOrderHeaderColumnInfo columnInfo = (SalesOrderHeaderColumnInfo) realm.getSchema().getColumnInfo(SalesOrderHeader.class);
        long pkColumnKey = columnInfo.salesOrderNumberColKey;
        SalesOrderHeader object = null;
        while (objects.hasNext()) {
            object = (SalesOrderHeader) objects.next();
            // A repeated object in the iterator is written once; the later occurrences are skipped
            // here.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy)object;
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_rennero_stockmanagement_model_SalesOrderHeaderRealmProxyInterface) object).realmGet$salesOrderNumber();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_rennero_stockmanagement_model_SalesOrderHeaderRealmProxyInterface) object).realmGet$salesOrderNumber());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_rennero_stockmanagement_model_SalesOrderHeaderRealmProxyInterface) object).realmGet$salesOrderNumber());
            }
            // Cached before the lists so that any list leading back to this object links the key
            // instead of writing the object again.
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.salesOrderRefNoColKey, rowIndex, ((com_rennero_stockmanagement_model_SalesOrderHeaderRealmProxyInterface)object).realmGet$salesOrderRefNo(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.pickSlipNumberColKey, rowIndex, ((com_rennero_stockmanagement_model_SalesOrderHeaderRealmProxyInterface)object).realmGet$pickSlipNumber(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.customerCodeColKey, rowIndex, ((com_rennero_stockmanagement_model_SalesOrderHeaderRealmProxyInterface)object).realmGet$customerCode(), false);
            String realmGet$customerName = ((com_rennero_stockmanagement_model_SalesOrderHeaderRealmProxyInterface)object).realmGet$customerName();
            if (realmGet$customerName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.customerNameColKey, rowIndex, realmGet$customerName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.customerNameColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.numberOfItemsColKey, rowIndex, ((com_rennero_stockmanagement_model_SalesOrderHeaderRealmProxyInterface)object).realmGet$numberOfItems(), false);
            String realmGet$deliveryDate = ((com_rennero_stockmanagement_model_SalesOrderHeaderRealmProxyInterface)object).realmGet$deliveryDate();
            if (realmGet$deliveryDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deliveryDateColKey, rowIndex, realmGet$deliveryDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.deliveryDateColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.companyIdColKey, rowIndex, ((com_rennero_stockmanagement_model_SalesOrderHeaderRealmProxyInterface)object).realmGet$companyId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.divisionIdColKey, rowIndex, ((com_rennero_stockmanagement_model_SalesOrderHeaderRealmProxyInterface)object).realmGet$divisionId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.locationIdColKey, rowIndex, ((com_rennero_stockmanagement_model_SalesOrderHeaderRealmProxyInterface)object).realmGet$locationId(), false);
            Date realmGet$endTime = ((com_rennero_stockmanagement_model_SalesOrderHeaderRealmProxyInterface)object).realmGet$endTime();
            if (realmGet$endTime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.endTimeColKey, rowIndex, realmGet$endTime.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.endTimeColKey, rowIndex, false);
            }
            Date realmGet$startTime = ((com_rennero_stockmanagement_model_SalesOrderHeaderRealmProxyInterface)object).realmGet$startTime();
            if (realmGet$startTime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.startTimeColKey, rowIndex, realmGet$startTime.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.startTimeColKey, rowIndex, false);
            }
            String realmGet$pickerName = ((com_rennero_stockmanagement_model_SalesOrderHeaderRealmProxyInterface)object).realmGet$pickerName();
            if (realmGet$pickerName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pickerNameColKey, rowIndex, realmGet$pickerName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.pickerNameColKey, rowIndex, false);
            }
            String realmGet$status = ((com_rennero_stockmanagement_model_SalesOrderHeaderRealmProxyInterface)object).realmGet$status();
            if (realmGet$status != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isJobAcceptPendingColKey, rowIndex, ((com_rennero_stockmanagement_model_SalesOrderHeaderRealmProxyInterface)object).realmGet$isJobAcceptPending(), false);

            OsList itemBarcodesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.itemBarcodesColKey);
            RealmList<ItemBarcodes> itemBarcodesList = ((com_rennero_stockmanagement_model_SalesOrderHeaderRealmProxyInterface) object).realmGet$itemBarcodes();
            if (itemBarcodesList != null && itemBarcodesList.size() == itemBarcodesOsList.size()) {
                // For lists of equal lengths, set each element directly.
                int objectCount = itemBarcodesList.size();
                for (int i = 0; i < objectCount; i++) {
                    ItemBarcodes itemBarcodesItem = itemBarcodesList.get(i);
                    Long cacheItemIndexitemBarcodes = cache.get(itemBarcodesItem);
                    if (cacheItemIndexitemBarcodes == null) {
                        cacheItemIndexitemBarcodes = com_rennero_stockmanagement_stockRefill_ItemBarcodesRealmProxy.insertOrUpdate(realm, itemBarcodesItem, cache);
                    }
                    itemBarcodesOsList.setRow(i, cacheItemIndexitemBarcodes);
                }
            } else {
                itemBarcodesOsList.removeAll();
                if (itemBarcodesList != null) {
                    for (ItemBarcodes itemBarcodesItem : itemBarcodesList) {
                        Long cacheItemIndexitemBarcodes = cache.get(itemBarcodesItem);
                        if (cacheItemIndexitemBarcodes == null) {
                            cacheItemIndexitemBarcodes = com_rennero_stockmanagement_stockRefill_ItemBarcodesRealmProxy.insertOrUpdate(realm, itemBarcodesItem, cache);
                        }
                        itemBarcodesOsList.addRow(cacheItemIndexitemBarcodes);
                    }
                }
            }

            OsList eancodeOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.eancodeColKey);
            RealmList<SalesOrderEancode> eancodeList = ((com_rennero_stockmanagement_model_SalesOrderHeaderRealmProxyInterface) object).realmGet$eancode();
            if (eancodeList != null && eancodeList.size() == eancodeOsList.size()) {
                // For lists of equal lengths, set each element directly.
                int objectCount = eancodeList.size();
                for (int i = 0; i < objectCount; i++) {
                    SalesOrderEancode eancodeItem = eancodeList.get(i);
                    Long cacheItemIndexeancode = cache.get(eancodeItem);
                    if (cacheItemIndexeancode == null) {
                        cacheItemIndexeancode = com_rennero_stockmanagement_model_SalesOrderEancodeRealmProxy.insertOrUpdate(realm, eancodeItem, cache);
                    }
                    eancodeOsList.setRow(i, cacheItemIndexeancode);
                }
            } else {
                eancodeOsList.removeAll();
                if (eancodeList != null) {
                    for (SalesOrderEancode eancodeItem : eancodeList) {
                        Long cacheItemIndexeancode = cache.get(eancodeItem);
                        if (cacheItemIndexeancode == null) {
                            cacheItemIndexeancode = com_rennero_stockmanagement_model_SalesOrderEancodeRealmProxy.insertOrUpdate(realm, eancodeItem, cache);
                        }
                        eancodeOsList.addRow(cacheItemIndexeancode);
                    }
                }
            }

            OsList salesOrderDetailsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.salesOrderDetailsColKey);
            RealmList<SalesOrderItem> salesOrderDetailsList = ((com_rennero_stockmanagement_model_SalesOrderHeaderRealmProxyInterface) object).realmGet$salesOrderDetails();
            if (salesOrderDetailsList != null && salesOrderDetailsList.size() == salesOrderDetailsOsList.size()) {
                // For lists of equal lengths, set each element directly.
                int objectCount = salesOrderDetailsList.size();
                for (int i = 0; i < objectCount; i++) {
                    SalesOrderItem salesOrderDetailsItem = salesOrderDetailsList.get(i);
                    Long cacheItemIndexsalesOrderDetails = cache.get(salesOrderDetailsItem);
                    if (cacheItemIndexsalesOrderDetails == null) {
                        cacheItemIndexsalesOrderDetails = com_rennero_stockmanagement_model_SalesOrderItemRealmProxy.insertOrUpdate(realm, salesOrderDetailsItem, cache);
                    }
                    salesOrderDetailsOsList.setRow(i, cacheItemIndexsalesOrderDetails);
                }
            } else {
                salesOrderDetailsOsList.removeAll();
                if (salesOrderDetailsList != null) {
                    for (SalesOrderItem salesOrderDetailsItem : salesOrderDetailsList) {
                        Long cacheItemIndexsalesOrderDetails = cache.get(salesOrderDetailsItem);
                        if (cacheItemIndexsalesOrderDetails == null) {
                            cacheItemIndexsalesOrderDetails = com_rennero_stockmanagement_model_SalesOrderItemRealmProxy.insertOrUpdate(realm, salesOrderDetailsItem, cache);
                        }
                        salesOrderDetailsOsList.addRow(cacheItemIndexsalesOrderDetails);
                    }
                }
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isPendingColKey, rowIndex, ((com_rennero_stockmanagement_model_SalesOrderHeaderRealmProxyInterface)object).realmGet$isPending(), false);
        }
    }

    /**
     * Builds an unmanaged copy of a managed header, following link lists down to maxDepth. It
     * returns null when currentDepth exceeds maxDepth or realmObject is null. The cache records
     * each copy with the smallest depth at which it was reached. An object met again at the same
     * depth or deeper is reused; one met again nearer the top is refilled so more of its lists are
     * copied.
     */
    public static SalesOrderHeader createDetachedCopy(SalesOrderHeader realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Example with maxDepth 2: a header first met at depth 2 is copied with null lists. If the
        // same header is later met at depth 1, minDepth drops to 1 and its fields and lists are
        // filled again, now with children at depth 2.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SalesOrderHeader unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SalesOrderHeader();
            // The copy is cached before its fields are filled, so a child list leading back to
            // this header finds the copy instead of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // At the same or a greater depth than before, the earlier copy already holds at
                // least as much, so it is returned unchanged.
                return (SalesOrderHeader)cachedObject.object;
            }
            unmanagedObject = (SalesOrderHeader)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_rennero_stockmanagement_model_SalesOrderHeaderRealmProxyInterface unmanagedCopy = (com_rennero_stockmanagement_model_SalesOrderHeaderRealmProxyInterface) unmanagedObject;
        com_rennero_stockmanagement_model_SalesOrderHeaderRealmProxyInterface realmSource = (com_rennero_stockmanagement_model_SalesOrderHeaderRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of salesOrderNumber

        unmanagedCopy.realmSet$salesOrderNumber(realmSource.realmGet$salesOrderNumber());

        // Deep copy of salesOrderRefNo

        unmanagedCopy.realmSet$salesOrderRefNo(realmSource.realmGet$salesOrderRefNo());

        // Deep copy of pickSlipNumber

        unmanagedCopy.realmSet$pickSlipNumber(realmSource.realmGet$pickSlipNumber());

        // Deep copy of customerCode

        unmanagedCopy.realmSet$customerCode(realmSource.realmGet$customerCode());

        // Deep copy of customerName

        unmanagedCopy.realmSet$customerName(realmSource.realmGet$customerName());

        // Deep copy of numberOfItems

        unmanagedCopy.realmSet$numberOfItems(realmSource.realmGet$numberOfItems());

        // Deep copy of deliveryDate

        unmanagedCopy.realmSet$deliveryDate(realmSource.realmGet$deliveryDate());

        // Deep copy of companyId

        unmanagedCopy.realmSet$companyId(realmSource.realmGet$companyId());

        // Deep copy of divisionId

        unmanagedCopy.realmSet$divisionId(realmSource.realmGet$divisionId());

        // Deep copy of locationId

        unmanagedCopy.realmSet$locationId(realmSource.realmGet$locationId());

        // Deep copy of endTime

        unmanagedCopy.realmSet$endTime(realmSource.realmGet$endTime());

        // Deep copy of startTime

        unmanagedCopy.realmSet$startTime(realmSource.realmGet$startTime());

        // Deep copy of pickerName

        unmanagedCopy.realmSet$pickerName(realmSource.realmGet$pickerName());

        // Deep copy of status

        unmanagedCopy.realmSet$status(realmSource.realmGet$status());

        // Deep copy of isJobAcceptPending

        unmanagedCopy.realmSet$isJobAcceptPending(realmSource.realmGet$isJobAcceptPending());

        // Deep copy of itemBarcodes

        if (currentDepth == maxDepth) {
            // At the depth limit the lists are set to null, not to empty lists, so a copy at the
            // limit carries null lists where shallower copies carry filled ones.
            unmanagedCopy.realmSet$itemBarcodes(null);
        } else {
            // Below the limit the new list is installed on the copy before it is filled, and each
            // element is detached at currentDepth + 1 through the ItemBarcodes proxy, sharing this
            // cache.
            RealmList<ItemBarcodes> managediemBarcodesList = realmSource.realmGet$itemBarcodes();
            RealmList<ItemBarcodes> unmanagediemBarcodesList = new RealmList<ItemBarcodes>();
            unmanagedCopy.realmSet$itemBarcodes(unmanagediemBarcodesList);
            int nextDepth = currentDepth + 1;
            int size = managediemBarcodesList.size();
            for (int i = 0; i < size; i++) {
                // The child method returns null when nextDepth exceeds maxDepth; nextDepth never
                // exceeds it here because this branch runs only below the limit.
                ItemBarcodes item = com_rennero_stockmanagement_stockRefill_ItemBarcodesRealmProxy.createDetachedCopy(managediemBarcodesList.get(i), nextDepth, maxDepth, cache);
                unmanagediemBarcodesList.add(item);
            }
        }

        // Deep copy of eancode

        if (currentDepth == maxDepth) {
            // Same depth rule for eancode: null at the limit, otherwise children detached one
            // level deeper by the SalesOrderEancode proxy.
            unmanagedCopy.realmSet$eancode(null);
        } else {
            RealmList<SalesOrderEancode> manageDeaneancodeList = realmSource.realmGet$eancode();
            RealmList<SalesOrderEancode> unmanageDeaneancodeList = new RealmList<SalesOrderEancode>();
            unmanagedCopy.realmSet$eancode(unmanageDeaneancodeList);
            int nextDepth = currentDepth + 1;
            int size = manageDeaneancodeList.size();
            for (int i = 0; i < size; i++) {
                SalesOrderEancode item = com_rennero_stockmanagement_model_SalesOrderEancodeRealmProxy.createDetachedCopy(manageDeaneancodeList.get(i), nextDepth, maxDepth, cache);
                unmanageDeaneancodeList.add(item);
            }
        }

        // Deep copy of salesOrderDetails

        if (currentDepth == maxDepth) {
            // Same depth rule for salesOrderDetails: null at the limit, otherwise children
            // detached one level deeper by the SalesOrderItem proxy.
            unmanagedCopy.realmSet$salesOrderDetails(null);
        } else {
            RealmList<SalesOrderItem> manageDesalesOrderDetailsList = realmSource.realmGet$salesOrderDetails();
            RealmList<SalesOrderItem> unmanageDesalesOrderDetailsList = new RealmList<SalesOrderItem>();
            unmanagedCopy.realmSet$salesOrderDetails(unmanageDesalesOrderDetailsList);
            int nextDepth = currentDepth + 1;
            int size = manageDesalesOrderDetailsList.size();
            for (int i = 0; i < size; i++) {
                SalesOrderItem item = com_rennero_stockmanagement_model_SalesOrderItemRealmProxy.createDetachedCopy(manageDesalesOrderDetailsList.get(i), nextDepth, maxDepth, cache);
                unmanageDesalesOrderDetailsList.add(item);
            }
        }

        // Deep copy of isPending

        unmanagedCopy.realmSet$isPending(realmSource.realmGet$isPending());

        // Returns the copy that is also cached for realmObject; a refill at a shallower depth
        // returns the same instance as before.
        return unmanagedObject;
    }

    /**
     * Overwrites the managed realmObject with every field of newObject in one builder call. Each
     * link list is rebuilt from cached counterparts or from copyOrUpdate with update forced to
     * true. A null source list is written as an empty list, which clears the stored links. Returns
     * realmObject.
     */
    static SalesOrderHeader update(Realm realm, SalesOrderHeaderColumnInfo columnInfo, SalesOrderHeader realmObject, SalesOrderHeader newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_rennero_stockmanagement_model_SalesOrderHeaderRealmProxyInterface realmObjectTarget = (com_rennero_stockmanagement_model_SalesOrderHeaderRealmProxyInterface) realmObject;
        com_rennero_stockmanagement_model_SalesOrderHeaderRealmProxyInterface realmObjectSource = (com_rennero_stockmanagement_model_SalesOrderHeaderRealmProxyInterface) newObject;
        Table table = realm.getTable(SalesOrderHeader.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The primary key is written with the value the row already has, since the row was found
        // by this key in copyOrUpdate.
        builder.addInteger(columnInfo.salesOrderNumberColKey, realmObjectSource.realmGet$salesOrderNumber());
        builder.addInteger(columnInfo.salesOrderRefNoColKey, realmObjectSource.realmGet$salesOrderRefNo());
        builder.addInteger(columnInfo.pickSlipNumberColKey, realmObjectSource.realmGet$pickSlipNumber());
        builder.addInteger(columnInfo.customerCodeColKey, realmObjectSource.realmGet$customerCode());
        builder.addString(columnInfo.customerNameColKey, realmObjectSource.realmGet$customerName());
        builder.addInteger(columnInfo.numberOfItemsColKey, realmObjectSource.realmGet$numberOfItems());
        builder.addString(columnInfo.deliveryDateColKey, realmObjectSource.realmGet$deliveryDate());
        builder.addInteger(columnInfo.companyIdColKey, realmObjectSource.realmGet$companyId());
        builder.addInteger(columnInfo.divisionIdColKey, realmObjectSource.realmGet$divisionId());
        builder.addInteger(columnInfo.locationIdColKey, realmObjectSource.realmGet$locationId());
        builder.addDate(columnInfo.endTimeColKey, realmObjectSource.realmGet$endTime());
        builder.addDate(columnInfo.startTimeColKey, realmObjectSource.realmGet$startTime());
        builder.addString(columnInfo.pickerNameColKey, realmObjectSource.realmGet$pickerName());
        builder.addString(columnInfo.statusColKey, realmObjectSource.realmGet$status());
        builder.addBoolean(columnInfo.isJobAcceptPendingColKey, realmObjectSource.realmGet$isJobAcceptPending());

        RealmList<ItemBarcodes> itemBarcodesList = realmObjectSource.realmGet$itemBarcodes();
        if (itemBarcodesList != null) {
            // Elements are gathered into a new unmanaged RealmList of managed objects, which the
            // builder then writes as the whole list.
            RealmList<ItemBarcodes> itemBarcodesManagedCopy = new RealmList<ItemBarcodes>();
            for (int i = 0; i < itemBarcodesList.size(); i++) {
                ItemBarcodes itemBarcodesItem = itemBarcodesList.get(i);
                ItemBarcodes cacheitemBarcodes = (ItemBarcodes) cache.get(itemBarcodesItem);
                if (cacheitemBarcodes != null) {
                    itemBarcodesManagedCopy.add(cacheitemBarcodes);
                } else {
                    // Unlike copy, nested elements are always passed with update true, whatever
                    // the caller asked for at the top level.
                    itemBarcodesManagedCopy.add(com_rennero_stockmanagement_stockRefill_ItemBarcodesRealmProxy.copyOrUpdate(realm, (com_rennero_stockmanagement_stockRefill_ItemBarcodesRealmProxy.ItemBarcodesColumnInfo) realm.getSchema().getColumnInfo(com.rennero.stockmanagement.stockRefill.ItemBarcodes.class), itemBarcodesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.itemBarcodesColKey, itemBarcodesManagedCopy);
        } else {
            // Null becomes an empty list, so the stored itemBarcodes links are removed rather than
            // left in place.
            builder.addObjectList(columnInfo.itemBarcodesColKey, new RealmList<ItemBarcodes>());
        }

        RealmList<SalesOrderEancode> eancodeList = realmObjectSource.realmGet$eancode();
        if (eancodeList != null) {
            RealmList<SalesOrderEancode> eancodeManagedCopy = new RealmList<SalesOrderEancode>();
            for (int i = 0; i < eancodeList.size(); i++) {
                SalesOrderEancode eancodeItem = eancodeList.get(i);
                SalesOrderEancode cacheeancode = (SalesOrderEancode) cache.get(eancodeItem);
                if (cacheeancode != null) {
                    eancodeManagedCopy.add(cacheeancode);
                } else {
                    eancodeManagedCopy.add(com_rennero_stockmanagement_model_SalesOrderEancodeRealmProxy.copyOrUpdate(realm, (com_rennero_stockmanagement_model_SalesOrderEancodeRealmProxy.SalesOrderEancodeColumnInfo) realm.getSchema().getColumnInfo(com.rennero.stockmanagement.model.SalesOrderEancode.class), eancodeItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.eancodeColKey, eancodeManagedCopy);
        } else {
            // Same null-to-empty rule for eancode: the stored links are removed.
            builder.addObjectList(columnInfo.eancodeColKey, new RealmList<SalesOrderEancode>());
        }

        RealmList<SalesOrderItem> salesOrderDetailsList = realmObjectSource.realmGet$salesOrderDetails();
        if (salesOrderDetailsList != null) {
            RealmList<SalesOrderItem> salesOrderDetailsManagedCopy = new RealmList<SalesOrderItem>();
            for (int i = 0; i < salesOrderDetailsList.size(); i++) {
                SalesOrderItem salesOrderDetailsItem = salesOrderDetailsList.get(i);
                SalesOrderItem cachesalesOrderDetails = (SalesOrderItem) cache.get(salesOrderDetailsItem);
                if (cachesalesOrderDetails != null) {
                    salesOrderDetailsManagedCopy.add(cachesalesOrderDetails);
                } else {
                    salesOrderDetailsManagedCopy.add(com_rennero_stockmanagement_model_SalesOrderItemRealmProxy.copyOrUpdate(realm, (com_rennero_stockmanagement_model_SalesOrderItemRealmProxy.SalesOrderItemColumnInfo) realm.getSchema().getColumnInfo(com.rennero.stockmanagement.model.SalesOrderItem.class), salesOrderDetailsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.salesOrderDetailsColKey, salesOrderDetailsManagedCopy);
        } else {
            // Same null-to-empty rule for salesOrderDetails: the stored links are removed.
            builder.addObjectList(columnInfo.salesOrderDetailsColKey, new RealmList<SalesOrderItem>());
        }
        builder.addBoolean(columnInfo.isPendingColKey, realmObjectSource.realmGet$isPending());
        // Applies the collected values to the existing object with this primary key; none of this
        // header's values reach the row before this call.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Describes the object as "SalesOrderHeader = proxy[" followed by one {name:value} entry per
     * field. Link lists show only their size, for example RealmList<ItemBarcodes>[3]. An object
     * that RealmObject.isValid reports invalid prints "Invalid object" without reading any field.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SalesOrderHeader = proxy[");
        stringBuilder.append("{salesOrderNumber:");
        stringBuilder.append(realmGet$salesOrderNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{salesOrderRefNo:");
        stringBuilder.append(realmGet$salesOrderRefNo());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pickSlipNumber:");
        stringBuilder.append(realmGet$pickSlipNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customerCode:");
        stringBuilder.append(realmGet$customerCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customerName:");
        stringBuilder.append(realmGet$customerName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numberOfItems:");
        stringBuilder.append(realmGet$numberOfItems());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deliveryDate:");
        stringBuilder.append(realmGet$deliveryDate());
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
        stringBuilder.append("{locationId:");
        stringBuilder.append(realmGet$locationId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endTime:");
        stringBuilder.append(realmGet$endTime() != null ? realmGet$endTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startTime:");
        stringBuilder.append(realmGet$startTime() != null ? realmGet$startTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pickerName:");
        stringBuilder.append(realmGet$pickerName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isJobAcceptPending:");
        stringBuilder.append(realmGet$isJobAcceptPending());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemBarcodes:");
        stringBuilder.append("RealmList<ItemBarcodes>[").append(realmGet$itemBarcodes().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eancode:");
        stringBuilder.append("RealmList<SalesOrderEancode>[").append(realmGet$eancode().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{salesOrderDetails:");
        stringBuilder.append("RealmList<SalesOrderItem>[").append(realmGet$salesOrderDetails().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isPending:");
        stringBuilder.append(realmGet$isPending());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes proxyState to the static helpers, which read the realm and row from it to detect
     * same-file objects and obtain object keys.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines realm path, table name and object key, values that equals also compares, so equal
     * proxies hash alike. The key is folded to an int with (int)(key ^ (key >>> 32)): key 5 gives
     * 5, while key 4294967297 (2^32 + 1) gives 0. With path hash p, table hash t and folded key k
     * the result is 31 * (31 * (31 * 17 + p) + t) + k in wrapping int arithmetic.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share class, realm path, frozen state, realm version,
     * table name and object key. So the same row seen through a live realm and through a frozen
     * one compares unequal, as do two proxies of one row held at different versions.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a plain unmanaged SalesOrderHeader never equals a proxy,
        // even with identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        com_rennero_stockmanagement_model_SalesOrderHeaderRealmProxy aSalesOrderHeader = (com_rennero_stockmanagement_model_SalesOrderHeaderRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aSalesOrderHeader.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // The path comparison treats two null paths as equal and a null against a non-null path as
        // different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSalesOrderHeader.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys are compared last, after the realm and table checks have ruled out keys from
        // other tables or files.
        if (proxyState.getRow$realm().getObjectKey() != aSalesOrderHeader.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
