/*
 * Backs StockPickPending objects with rows of a Realm table, so each field read or write goes to a
 * stored column instead of a plain Java field. A nested column-info class resolves the twelve
 * column keys by name from the Realm schema. Each proxy instance keeps that key set plus a
 * ProxyState holding its Realm and Row, both captured once from the shared object context. Static
 * helpers turn outside data into rows: JSON objects and streams, unmanaged objects sent through
 * copyOrUpdate into copy or update, and direct row writes through insert and insertOrUpdate.
 * createDetachedCopy goes the other way, reading a managed row back into a plain StockPickPending.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.rennero.stockmanagement.model.StockPickPending;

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
 * Subclassing the model lets a managed instance be handed out wherever a StockPickPending is
 * expected, while its realmGet$ and realmSet$ methods send field access to the Row held in
 * proxyState.
 */
@SuppressWarnings("all")
public class com_rennero_stockmanagement_model_StockPickPendingRealmProxy extends StockPickPending
        implements RealmObjectProxy, com_rennero_stockmanagement_model_StockPickPendingRealmProxyInterface {

    /**
     * Holds the column key of each of the twelve persisted fields for one schema. Every getter,
     * setter and static writer finds its column through one of these keys, so a new model field
     * needs a key here, a line in the schema constructor and a line in copy(ColumnInfo,
     * ColumnInfo).
     */
    static final class StockPickPendingColumnInfo extends ColumnInfo {
        /**
         * Each field caches the key that addColumnDetails returned for that property; every Row
         * and Table access in the proxy passes one of these.
         */
        long pickSlipIdColKey;
        long pickSlipNumberColKey;
        long salesOrderNumberColKey;
        long salesBillPickSlipNumberColKey;
        long allocationIdColKey;
        long pickSlipRefNoColKey;
        long statusColKey;
        long assignedDateColKey;
        long remarksColKey;
        long userIdColKey;
        long assignTypeColKey;
        long assignedByColKey;

        /**
         * Resolves each key by property name inside the StockPickPending object schema. The count
         * passed to super matches the twelve addColumnDetails calls, and the names must match the
         * ones declared in createExpectedObjectSchemaInfo, since both describe the same table.
         */
        StockPickPendingColumnInfo(OsSchemaInfo schemaInfo) {
            super(12);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("StockPickPending");
            this.pickSlipIdColKey = this.addColumnDetails("pickSlipId", "pickSlipId", objectSchemaInfo);
            this.pickSlipNumberColKey = this.addColumnDetails("pickSlipNumber", "pickSlipNumber", objectSchemaInfo);
            this.salesOrderNumberColKey = this.addColumnDetails("salesOrderNumber", "salesOrderNumber", objectSchemaInfo);
            this.salesBillPickSlipNumberColKey = this.addColumnDetails("salesBillPickSlipNumber", "salesBillPickSlipNumber", objectSchemaInfo);
            this.allocationIdColKey = this.addColumnDetails("allocationId", "allocationId", objectSchemaInfo);
            this.pickSlipRefNoColKey = this.addColumnDetails("pickSlipRefNo", "pickSlipRefNo", objectSchemaInfo);
            this.statusColKey = this.addColumnDetails("status", "status", objectSchemaInfo);
            this.assignedDateColKey = this.addColumnDetails("assignedDate", "assignedDate", objectSchemaInfo);
            this.remarksColKey = this.addColumnDetails("remarks", "remarks", objectSchemaInfo);
            this.userIdColKey = this.addColumnDetails("userId", "userId", objectSchemaInfo);
            this.assignTypeColKey = this.addColumnDetails("assignType", "assignType", objectSchemaInfo);
            this.assignedByColKey = this.addColumnDetails("assignedBy", "assignedBy", objectSchemaInfo);
        }

        /**
         * The base class takes the shared state and the mutability flag first, then copy(src,
         * this) fills the twelve keys declared in this subclass.
         */
        StockPickPendingColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a fresh instance with the same keys and the requested mutability by way of the
         * copy constructor.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new StockPickPendingColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both sides are cast to this subclass, so a ColumnInfo of another model type throws
            // ClassCastException. A key field left out of this list keeps the long default of 0 in
            // every copy.
            final StockPickPendingColumnInfo src = (StockPickPendingColumnInfo) rawSrc;
            final StockPickPendingColumnInfo dst = (StockPickPendingColumnInfo) rawDst;
            dst.pickSlipIdColKey = src.pickSlipIdColKey;
            dst.pickSlipNumberColKey = src.pickSlipNumberColKey;
            dst.salesOrderNumberColKey = src.salesOrderNumberColKey;
            dst.salesBillPickSlipNumberColKey = src.salesBillPickSlipNumberColKey;
            dst.allocationIdColKey = src.allocationIdColKey;
            dst.pickSlipRefNoColKey = src.pickSlipRefNoColKey;
            dst.statusColKey = src.statusColKey;
            dst.assignedDateColKey = src.assignedDateColKey;
            dst.remarksColKey = src.remarksColKey;
            dst.userIdColKey = src.userIdColKey;
            dst.assignTypeColKey = src.assignTypeColKey;
            dst.assignedByColKey = src.assignedByColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and handed out by getExpectedObjectSchemaInfo, so
     * all callers share one schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the Realm this proxy belongs to; assigned only in realm$injectObjectContext.
     */
    private StockPickPendingColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm and Row and tracks whether construction is still running. It
     * is null until realm$injectObjectContext runs, and every accessor below dereferences it.
     */
    private ProxyState<StockPickPending> proxyState;

    /**
     * proxyState is only assigned in realm$injectObjectContext, so that method must already have
     * run when this body executes, or this line throws NullPointerException. Once construction is
     * marked finished, the setters stop taking their under-construction branch.
     */
    com_rennero_stockmanagement_model_StockPickPendingRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, Row, column info, default-value flag and excluded fields that a caller
     * stored with objectContext.set just before constructing the proxy, as newProxyInstance,
     * copyOrUpdate and createOrUpdateUsingJsonObject do. The early return makes a second call do
     * nothing, so a context set later for another proxy cannot rebind an existing one.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (StockPickPendingColumnInfo) context.getColumnInfo();
        // Each proxy gets its own ProxyState, filled from the context's Realm, Row, default-value
        // flag and excluded-field list.
        this.proxyState = new ProxyState<StockPickPending>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Every getter first calls checkIfValid on the owning Realm and then reads straight from the
     * Row; nothing is held in this object, so each call returns the row's content at that moment.
     */
    @SuppressWarnings("cast")
    public String realmGet$pickSlipId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pickSlipIdColKey);
    }

    /**
     * The primary key can only be supplied while the object is being built: under construction the
     * call returns without writing anything, and afterwards it throws RealmException.
     */
    public void realmSet$pickSlipId(String value) {
        if (proxyState.isUnderConstruction()) {
            // the primary key is ignored while the object is being constructed
            return;
        }
        // checkIfValid runs first, so an invalid Realm reports that problem rather than the
        // primary-key error below.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'pickSlipId' cannot be changed after object was created.");
    }

    /**
     * Required integer column, read as a primitive long with no null check, since the schema marks
     * it required.
     */
    @SuppressWarnings("cast")
    public long realmGet$pickSlipNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.pickSlipNumberColKey);
    }

    /**
     * During construction the value is written only when the context accepts default values, and
     * then through the Table using the row's object key; when defaults are not accepted the call
     * returns without writing. After construction the write goes through the Row, after the
     * validity check.
     */
    public void realmSet$pickSlipNumber(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.pickSlipNumberColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.pickSlipNumberColKey, value);
    }

    /**
     * Same required-long read as realmGet$pickSlipNumber, on the salesOrderNumber column.
     */
    @SuppressWarnings("cast")
    public long realmGet$salesOrderNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.salesOrderNumberColKey);
    }

    /**
     * Same two-phase write as realmSet$pickSlipNumber, on the salesOrderNumber column.
     */
    public void realmSet$salesOrderNumber(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.salesOrderNumberColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.salesOrderNumberColKey, value);
    }

    /**
     * Same required-long read as realmGet$pickSlipNumber, on the salesBillPickSlipNumber column.
     */
    @SuppressWarnings("cast")
    public long realmGet$salesBillPickSlipNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.salesBillPickSlipNumberColKey);
    }

    /**
     * Same two-phase write as realmSet$pickSlipNumber, on the salesBillPickSlipNumber column.
     */
    public void realmSet$salesBillPickSlipNumber(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.salesBillPickSlipNumberColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.salesBillPickSlipNumberColKey, value);
    }

    /**
     * Optional integer column: isNull is checked first, so an empty cell comes back as null and a
     * stored 0 stays distinguishable from no value.
     */
    @SuppressWarnings("cast")
    public Long realmGet$allocationId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.allocationIdColKey)) {
            return null;
        }
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.allocationIdColKey);
    }

    /**
     * Nullable Long setter: null clears the cell with setNull in both phases, and any other value
     * is unboxed and stored as a long. A construction-time call is dropped when default values are
     * not accepted, as with the required fields.
     */
    public void realmSet$allocationId(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.allocationIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.allocationIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.allocationIdColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.allocationIdColKey, (java.lang.Long) value);
    }

    /**
     * Same null-aware read as realmGet$allocationId, on the pickSlipRefNo column.
     */
    @SuppressWarnings("cast")
    public Long realmGet$pickSlipRefNo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.pickSlipRefNoColKey)) {
            return null;
        }
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.pickSlipRefNoColKey);
    }

    /**
     * Same nullable Long handling as realmSet$allocationId, on the pickSlipRefNo column.
     */
    public void realmSet$pickSlipRefNo(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pickSlipRefNoColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.pickSlipRefNoColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pickSlipRefNoColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.pickSlipRefNoColKey, (java.lang.Long) value);
    }

    /**
     * String columns are read directly with getString, without the isNull guard that the nullable
     * Long getters need.
     */
    @SuppressWarnings("cast")
    public String realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.statusColKey);
    }

    /**
     * status is optional, so null turns into setNull here, while the required string fields
     * assignType and assignedBy reject null with IllegalArgumentException.
     */
    public void realmSet$status(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.statusColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.statusColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.statusColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.statusColKey, (java.lang.String) value);
    }

    /**
     * Required date column, returned as a java.util.Date.
     */
    @SuppressWarnings("cast")
    public java.util.Date realmGet$assignedDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.assignedDateColKey);
    }

    /**
     * assignedDate is required, so null is rejected with IllegalArgumentException in both phases
     * instead of clearing the cell. During construction that check is reached only when default
     * values are accepted, because otherwise the method returns first.
     */
    public void realmSet$assignedDate(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'assignedDate' to null.");
            }
            row.getTable().setDate(columnInfo.assignedDateColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'assignedDate' to null.");
        }
        proxyState.getRow$realm().setDate(columnInfo.assignedDateColKey, (java.util.Date) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$remarks() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.remarksColKey);
    }

    /**
     * Optional string setter with the same null handling as realmSet$status.
     */
    public void realmSet$remarks(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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
        proxyState.getRow$realm().setString(columnInfo.remarksColKey, (java.lang.String) value);
    }

    /**
     * Same null-aware read as realmGet$allocationId, on the userId column.
     */
    @SuppressWarnings("cast")
    public Long realmGet$userId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.userIdColKey)) {
            return null;
        }
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.userIdColKey);
    }

    /**
     * Same nullable Long handling as realmSet$allocationId, on the userId column.
     */
    public void realmSet$userId(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.userIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.userIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userIdColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.userIdColKey, (java.lang.Long) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$assignType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.assignTypeColKey);
    }

    /**
     * Required string: null throws IllegalArgumentException instead of clearing the column, at the
     * same points in each phase as realmSet$assignedDate.
     */
    public void realmSet$assignType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'assignType' to null.");
            }
            row.getTable().setString(columnInfo.assignTypeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'assignType' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.assignTypeColKey, (java.lang.String) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$assignedBy() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.assignedByColKey);
    }

    /**
     * Same required-string rules as realmSet$assignType, on the assignedBy column.
     */
    public void realmSet$assignedBy(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'assignedBy' to null.");
            }
            row.getTable().setString(columnInfo.assignedByColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'assignedBy' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.assignedByColKey, (java.lang.String) value);
    }

    /**
     * Declares the table this proxy expects: twelve persisted properties with pickSlipId as the
     * single primary key. By the third flag, pickSlipId, the three long numbers, assignedDate,
     * assignType and assignedBy are required, while allocationId, pickSlipRefNo, status, remarks
     * and userId may hold null; the setters' null handling follows the same split. The declared
     * types must agree with the getter and setter types above.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // flags per property: primary key, indexed, required
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "StockPickPending", false, 12, 0);
        builder.addPersistedProperty("", "pickSlipId", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "pickSlipNumber", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "salesOrderNumber", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "salesBillPickSlipNumber", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "allocationId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "pickSlipRefNo", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "status", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "assignedDate", RealmFieldType.DATE, false, false, true);
        builder.addPersistedProperty("", "remarks", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "userId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "assignType", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "assignedBy", RealmFieldType.STRING, false, false, true);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class initialisation rather than building a new one on
     * each call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against the StockPickPending entry of the given schema through the
     * StockPickPendingColumnInfo schema constructor.
     */
    public static StockPickPendingColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new StockPickPendingColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "StockPickPending";
    }

    /**
     * Holds the internal table name as a compile-time constant, the same string that
     * getSimpleClassName returns.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "StockPickPending";
    }

    /**
     * With update set, looks up an existing row by the JSON pickSlipId and wraps it in a proxy;
     * otherwise, or when no row matches, creates a new object keyed by that id. The remaining keys
     * are then applied one by one through the proxy setters, so a key absent from the JSON leaves
     * the column unchanged. Example: with update true and {"pickSlipId":"A1","remarks":null}
     * matching a stored row, only remarks is cleared and every other column keeps its value.
     */
    public static StockPickPending createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Nothing is excluded when creating from a JSONObject.
        final List<String> excludeFields = Collections.<String> emptyList();
        StockPickPending obj = null;
        if (update) {
            Table table = realm.getTable(StockPickPending.class);
            long pkColumnKey = ((StockPickPendingColumnInfo) realm.getSchema().getColumnInfo(StockPickPending.class)).pickSlipIdColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true both for a missing key and for an explicit null, so in
            // either case rowIndex stays NO_MATCH and no lookup happens.
            if (!json.isNull("pickSlipId")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("pickSlipId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The object context is filled only for the duration of the proxy constructor, and
                // the finally block clears it even when construction throws, so the found Row does
                // not linger in the context for the next proxy.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Passing false for default values makes any construction-time setter call on
                    // this existing row return without writing, so stored data is untouched until
                    // the setters below run.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(StockPickPending.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_rennero_stockmanagement_model_StockPickPendingRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. has() is false for an absent key, so a
        // document without pickSlipId is rejected here even in update mode, while an explicit null
        // passes and creates an object whose primary key is null.
        if (obj == null) {
            if (!json.has("pickSlipId")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'pickSlipId'.");
            }
            if (json.isNull("pickSlipId")) {
                obj = realm.createObjectInternal(StockPickPending.class, null, true, excludeFields);
            } else {
                obj = realm.createObjectInternal(StockPickPending.class, json.getString("pickSlipId"), true, excludeFields);
            }
        }
        // obj is either a proxy over the found row or the object returned by createObjectInternal;
        // both are used through the proxy interface so the same setter calls serve either case.
        final com_rennero_stockmanagement_model_StockPickPendingRealmProxyInterface objProxy = (com_rennero_stockmanagement_model_StockPickPendingRealmProxyInterface) obj;
        // Required numeric fields: an explicit null is rejected up front with
        // IllegalArgumentException before any setter runs, and a present value is read with
        // json.getLong.
        if (json.has("pickSlipNumber")) {
            if (json.isNull("pickSlipNumber")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pickSlipNumber' to null.");
            } else {
                objProxy.realmSet$pickSlipNumber((long) json.getLong("pickSlipNumber"));
            }
        }
        if (json.has("salesOrderNumber")) {
            if (json.isNull("salesOrderNumber")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'salesOrderNumber' to null.");
            } else {
                objProxy.realmSet$salesOrderNumber((long) json.getLong("salesOrderNumber"));
            }
        }
        if (json.has("salesBillPickSlipNumber")) {
            if (json.isNull("salesBillPickSlipNumber")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'salesBillPickSlipNumber' to null.");
            } else {
                objProxy.realmSet$salesBillPickSlipNumber((long) json.getLong("salesBillPickSlipNumber"));
            }
        }
        // Optional Long fields pass an explicit null on to the setter, which clears the column.
        if (json.has("allocationId")) {
            if (json.isNull("allocationId")) {
                objProxy.realmSet$allocationId(null);
            } else {
                objProxy.realmSet$allocationId((long) json.getLong("allocationId"));
            }
        }
        if (json.has("pickSlipRefNo")) {
            if (json.isNull("pickSlipRefNo")) {
                objProxy.realmSet$pickSlipRefNo(null);
            } else {
                objProxy.realmSet$pickSlipRefNo((long) json.getLong("pickSlipRefNo"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                objProxy.realmSet$status(null);
            } else {
                objProxy.realmSet$status((String) json.getString("status"));
            }
        }
        // assignedDate accepts either a string, parsed with JsonUtils.stringToDate, or a number
        // taken as milliseconds since the epoch, so 0 becomes the epoch instant. An explicit null
        // goes to realmSet$assignedDate, which rejects it because the field is required and the
        // object's construction has already finished.
        if (json.has("assignedDate")) {
            if (json.isNull("assignedDate")) {
                objProxy.realmSet$assignedDate(null);
            } else {
                Object timestamp = json.get("assignedDate");
                if (timestamp instanceof String) {
                    objProxy.realmSet$assignedDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$assignedDate(new Date(json.getLong("assignedDate")));
                }
            }
        }
        if (json.has("remarks")) {
            if (json.isNull("remarks")) {
                objProxy.realmSet$remarks(null);
            } else {
                objProxy.realmSet$remarks((String) json.getString("remarks"));
            }
        }
        if (json.has("userId")) {
            if (json.isNull("userId")) {
                objProxy.realmSet$userId(null);
            } else {
                objProxy.realmSet$userId((long) json.getLong("userId"));
            }
        }
        // assignType and assignedBy are required, so a JSON null here ends in
        // IllegalArgumentException from the setter rather than from an up-front check like the one
        // used for the numeric fields.
        if (json.has("assignType")) {
            if (json.isNull("assignType")) {
                objProxy.realmSet$assignType(null);
            } else {
                objProxy.realmSet$assignType((String) json.getString("assignType"));
            }
        }
        if (json.has("assignedBy")) {
            if (json.isNull("assignedBy")) {
                objProxy.realmSet$assignedBy(null);
            } else {
                objProxy.realmSet$assignedBy((String) json.getString("assignedBy"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object token by token into a new unmanaged StockPickPending, then stores it
     * with copyToRealmOrUpdate, so a stored row with the same pickSlipId is updated and otherwise
     * a new row is created. The Realm is used only after the whole object has been read, and names
     * that match no field are skipped.
     */
    @SuppressWarnings("cast")
    public static StockPickPending createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Set as soon as the pickSlipId name is seen, even when its value is null; it is checked
        // only after endObject.
        boolean jsonHasPrimaryKey = false;
        final StockPickPending obj = new StockPickPending();
        final com_rennero_stockmanagement_model_StockPickPendingRealmProxyInterface objProxy = (com_rennero_stockmanagement_model_StockPickPendingRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // A null id is consumed with skipValue and then set explicitly, so the key still
            // counts as present.
            if (name.equals("pickSlipId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$pickSlipId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$pickSlipId(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("pickSlipNumber")) {
                // For required numbers the null token is consumed before the
                // IllegalArgumentException is thrown.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'pickSlipNumber' to null.");
                } else {
                    objProxy.realmSet$pickSlipNumber((long) reader.nextLong());
                }
            } else if (name.equals("salesOrderNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'salesOrderNumber' to null.");
                } else {
                    objProxy.realmSet$salesOrderNumber((long) reader.nextLong());
                }
            } else if (name.equals("salesBillPickSlipNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'salesBillPickSlipNumber' to null.");
                } else {
                    objProxy.realmSet$salesBillPickSlipNumber((long) reader.nextLong());
                }
            } else if (name.equals("allocationId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$allocationId((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$allocationId(null);
                }
            } else if (name.equals("pickSlipRefNo")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$pickSlipRefNo((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$pickSlipRefNo(null);
                }
            } else if (name.equals("status")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$status((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$status(null);
                }
            } else if (name.equals("assignedDate")) {
                // A NUMBER token is read as milliseconds since the epoch, and any other non-null
                // token is parsed as a date string with JsonUtils.stringToDate.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$assignedDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$assignedDate(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$assignedDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("remarks")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$remarks((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$remarks(null);
                }
            } else if (name.equals("userId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$userId((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$userId(null);
                }
            } else if (name.equals("assignType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$assignType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$assignType(null);
                }
            } else if (name.equals("assignedBy")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$assignedBy((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$assignedBy(null);
                }
            } else {
                // skipValue discards the whole value of an unknown name, including a nested object
                // or array, so the loop resumes at the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // A missing primary key is detected only after the object has been fully consumed, so the
        // reader is already past endObject when this throws.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'pickSlipId'.");
        }
        // Returns the managed result of copyToRealmOrUpdate, not obj, which stays unmanaged.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Fills the object context that realm$injectObjectContext reads, constructs the proxy, then
     * clears the context so the next proxy cannot pick up this row. The column info comes from the
     * Realm's schema for StockPickPending, not from the caller.
     */
    static com_rennero_stockmanagement_model_StockPickPendingRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(StockPickPending.class), false, Collections.<String>emptyList());
        io.realm.com_rennero_stockmanagement_model_StockPickPendingRealmProxy obj = new io.realm.com_rennero_stockmanagement_model_StockPickPendingRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Decides how an object enters this Realm. A live managed object from the same Realm file is
     * returned as is, and one from a Realm on another thread is rejected. Otherwise, with update
     * set and a row already holding the same pickSlipId, that row is wrapped, cached and
     * overwritten by update; in every other case copy creates a new row. cache maps each source
     * object to its managed result, so an object met twice in one operation is written once.
     */
    public static StockPickPending copyOrUpdate(Realm realm, StockPickPendingColumnInfo columnInfo, StockPickPending object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // Checked before the path comparison, so an object of the same file held by a
                // Realm on another thread is still an error.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source object already handled earlier in this operation returns its earlier managed
        // result.
        Object cachedResult = cache.get(object);
        if (cachedResult != null) {
            return (StockPickPending) cachedResult;
        }

        io.realm.com_rennero_stockmanagement_model_StockPickPendingRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(StockPickPending.class);
            long pkColumnKey = columnInfo.pickSlipIdColKey;
            String value = ((com_rennero_stockmanagement_model_StockPickPendingRealmProxyInterface) object).realmGet$pickSlipId();
            long rowIndex = table.findFirstString(pkColumnKey, value);
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // Defaults are off, so constructing the proxy writes nothing to the existing
                    // row before update overwrites it.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_rennero_stockmanagement_model_StockPickPendingRealmProxy();
                    // Cached so that a later occurrence of the same source object in this
                    // operation returns this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No row matched, so the call falls through to copy and a new row is created.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from all twelve values of newObject through an OsObjectBuilder, the
     * primary key included, then wraps the row with newProxyInstance. Values are read through the
     * proxy interface, so newObject may be an unmanaged instance or a proxy of another Realm file.
     */
    public static StockPickPending copy(Realm realm, StockPickPendingColumnInfo columnInfo, StockPickPending newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Object cachedResult = cache.get(newObject);
        if (cachedResult != null) {
            return (StockPickPending) cachedResult;
        }

        com_rennero_stockmanagement_model_StockPickPendingRealmProxyInterface realmObjectSource = (com_rennero_stockmanagement_model_StockPickPendingRealmProxyInterface) newObject;

        Table table = realm.getTable(StockPickPending.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.pickSlipIdColKey, realmObjectSource.realmGet$pickSlipId());
        builder.addInteger(columnInfo.pickSlipNumberColKey, realmObjectSource.realmGet$pickSlipNumber());
        builder.addInteger(columnInfo.salesOrderNumberColKey, realmObjectSource.realmGet$salesOrderNumber());
        builder.addInteger(columnInfo.salesBillPickSlipNumberColKey, realmObjectSource.realmGet$salesBillPickSlipNumber());
        builder.addInteger(columnInfo.allocationIdColKey, realmObjectSource.realmGet$allocationId());
        builder.addInteger(columnInfo.pickSlipRefNoColKey, realmObjectSource.realmGet$pickSlipRefNo());
        builder.addString(columnInfo.statusColKey, realmObjectSource.realmGet$status());
        builder.addDate(columnInfo.assignedDateColKey, realmObjectSource.realmGet$assignedDate());
        builder.addString(columnInfo.remarksColKey, realmObjectSource.realmGet$remarks());
        builder.addInteger(columnInfo.userIdColKey, realmObjectSource.realmGet$userId());
        builder.addString(columnInfo.assignTypeColKey, realmObjectSource.realmGet$assignType());
        builder.addString(columnInfo.assignedByColKey, realmObjectSource.realmGet$assignedBy());

        // createNewObject inserts the row in one step, and the wrapped proxy is cached under the
        // source object so repeats within this operation reuse it.
        io.realm.com_rennero_stockmanagement_model_StockPickPendingRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Writes one object straight into the table without creating a proxy and returns its object
     * key. An object already managed by this Realm file returns its own key and nothing is
     * written. A pickSlipId already present in the table ends in
     * throwDuplicatePrimaryKeyException, so unlike insertOrUpdate this never overwrites a row.
     */
    public static long insert(Realm realm, StockPickPending object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(StockPickPending.class);
        long tableNativePtr = table.getNativePtr();
        StockPickPendingColumnInfo columnInfo = (StockPickPendingColumnInfo) realm.getSchema().getColumnInfo(StockPickPending.class);
        long pkColumnKey = columnInfo.pickSlipIdColKey;
        String primaryKeyValue = ((com_rennero_stockmanagement_model_StockPickPendingRealmProxyInterface) object).realmGet$pickSlipId();
        long rowIndex = Table.NO_MATCH;
        // A null key skips the search, so createRowWithPrimaryKey is asked for a row with a null
        // key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        // The found or created value is used directly as the object key for each column write
        // below.
        long objKey = rowIndex;
        Table.nativeSetLong(tableNativePtr, columnInfo.pickSlipNumberColKey, objKey, ((com_rennero_stockmanagement_model_StockPickPendingRealmProxyInterface) object).realmGet$pickSlipNumber(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.salesOrderNumberColKey, objKey, ((com_rennero_stockmanagement_model_StockPickPendingRealmProxyInterface) object).realmGet$salesOrderNumber(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.salesBillPickSlipNumberColKey, objKey, ((com_rennero_stockmanagement_model_StockPickPendingRealmProxyInterface) object).realmGet$salesBillPickSlipNumber(), false);
        Long allocationId = ((com_rennero_stockmanagement_model_StockPickPendingRealmProxyInterface) object).realmGet$allocationId();
        // Null optional values are skipped rather than written, leaving the new row's initial
        // content in those columns.
        if (allocationId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.allocationIdColKey, objKey, allocationId, false);
        }
        Long pickSlipRefNo = ((com_rennero_stockmanagement_model_StockPickPendingRealmProxyInterface) object).realmGet$pickSlipRefNo();
        if (pickSlipRefNo != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.pickSlipRefNoColKey, objKey, pickSlipRefNo, false);
        }
        String status = ((com_rennero_stockmanagement_model_StockPickPendingRealmProxyInterface) object).realmGet$status();
        if (status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, objKey, status, false);
        }
        java.util.Date assignedDate = ((com_rennero_stockmanagement_model_StockPickPendingRealmProxyInterface) object).realmGet$assignedDate();
        if (assignedDate != null) {
            // Dates are stored as milliseconds from getTime, so new Date(1000) is written as 1000.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.assignedDateColKey, objKey, assignedDate.getTime(), false);
        }
        String remarks = ((com_rennero_stockmanagement_model_StockPickPendingRealmProxyInterface) object).realmGet$remarks();
        if (remarks != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remarksColKey, objKey, remarks, false);
        }
        Long userId = ((com_rennero_stockmanagement_model_StockPickPendingRealmProxyInterface) object).realmGet$userId();
        if (userId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.userIdColKey, objKey, userId, false);
        }
        String assignType = ((com_rennero_stockmanagement_model_StockPickPendingRealmProxyInterface) object).realmGet$assignType();
        if (assignType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assignTypeColKey, objKey, assignType, false);
        }
        String assignedBy = ((com_rennero_stockmanagement_model_StockPickPendingRealmProxyInterface) object).realmGet$assignedBy();
        if (assignedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assignedByColKey, objKey, assignedBy, false);
        }
        return objKey;
    }

    /**
     * Iterator form of insert: the table, column info and key column are resolved once for the
     * whole batch. Objects already in cache are skipped, so a source object appearing twice is
     * written once, and objects managed by this Realm file only have their existing key recorded.
     * Each remaining object gets a new row, and a duplicate pickSlipId throws, whether it matches
     * a stored row or one created earlier in the same batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(StockPickPending.class);
        long tableNativePtr = table.getNativePtr();
        StockPickPendingColumnInfo columnInfo = (StockPickPendingColumnInfo) realm.getSchema().getColumnInfo(StockPickPending.class);
        long pkColumnKey = columnInfo.pickSlipIdColKey;
        StockPickPending object = null;
        while (objects.hasNext()) {
            // Each element is cast to StockPickPending, so an iterator holding another model type
            // throws ClassCastException.
            object = (StockPickPending) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = ((com_rennero_stockmanagement_model_StockPickPendingRealmProxyInterface) object).realmGet$pickSlipId();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            long objKey = rowIndex;
            Table.nativeSetLong(tableNativePtr, columnInfo.pickSlipNumberColKey, objKey, ((com_rennero_stockmanagement_model_StockPickPendingRealmProxyInterface) object).realmGet$pickSlipNumber(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.salesOrderNumberColKey, objKey, ((com_rennero_stockmanagement_model_StockPickPendingRealmProxyInterface) object).realmGet$salesOrderNumber(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.salesBillPickSlipNumberColKey, objKey, ((com_rennero_stockmanagement_model_StockPickPendingRealmProxyInterface) object).realmGet$salesBillPickSlipNumber(), false);
            Long allocationId = ((com_rennero_stockmanagement_model_StockPickPendingRealmProxyInterface) object).realmGet$allocationId();
            if (allocationId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.allocationIdColKey, objKey, allocationId, false);
            }
            Long pickSlipRefNo = ((com_rennero_stockmanagement_model_StockPickPendingRealmProxyInterface) object).realmGet$pickSlipRefNo();
            if (pickSlipRefNo != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.pickSlipRefNoColKey, objKey, pickSlipRefNo, false);
            }
            String status = ((com_rennero_stockmanagement_model_StockPickPendingRealmProxyInterface) object).realmGet$status();
            if (status != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, objKey, status, false);
            }
            java.util.Date assignedDate = ((com_rennero_stockmanagement_model_StockPickPendingRealmProxyInterface) object).realmGet$assignedDate();
            if (assignedDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.assignedDateColKey, objKey, assignedDate.getTime(), false);
            }
            String remarks = ((com_rennero_stockmanagement_model_StockPickPendingRealmProxyInterface) object).realmGet$remarks();
            if (remarks != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.remarksColKey, objKey, remarks, false);
            }
            Long userId = ((com_rennero_stockmanagement_model_StockPickPendingRealmProxyInterface) object).realmGet$userId();
            if (userId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.userIdColKey, objKey, userId, false);
            }
            String assignType = ((com_rennero_stockmanagement_model_StockPickPendingRealmProxyInterface) object).realmGet$assignType();
            if (assignType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.assignTypeColKey, objKey, assignType, false);
            }
            String assignedBy = ((com_rennero_stockmanagement_model_StockPickPendingRealmProxyInterface) object).realmGet$assignedBy();
            if (assignedBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.assignedByColKey, objKey, assignedBy, false);
            }
        }
    }

    /**
     * Like insert, except that a row with the same pickSlipId is reused rather than rejected, and
     * every column is written, nulls included, so the row ends up mirroring the source object.
     * Example: a stored row with remarks "late" and a source whose remarks is null ends with
     * remarks null, where insert would have thrown on the duplicate key.
     */
    public static long insertOrUpdate(Realm realm, StockPickPending object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(StockPickPending.class);
        long tableNativePtr = table.getNativePtr();
        StockPickPendingColumnInfo columnInfo = (StockPickPendingColumnInfo) realm.getSchema().getColumnInfo(StockPickPending.class);
        long pkColumnKey = columnInfo.pickSlipIdColKey;
        String primaryKeyValue = ((com_rennero_stockmanagement_model_StockPickPendingRealmProxyInterface) object).realmGet$pickSlipId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // A match is not an error here: the existing row's key is kept and its columns are
        // overwritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        long objKey = rowIndex;
        Table.nativeSetLong(tableNativePtr, columnInfo.pickSlipNumberColKey, objKey, ((com_rennero_stockmanagement_model_StockPickPendingRealmProxyInterface) object).realmGet$pickSlipNumber(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.salesOrderNumberColKey, objKey, ((com_rennero_stockmanagement_model_StockPickPendingRealmProxyInterface) object).realmGet$salesOrderNumber(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.salesBillPickSlipNumberColKey, objKey, ((com_rennero_stockmanagement_model_StockPickPendingRealmProxyInterface) object).realmGet$salesBillPickSlipNumber(), false);
        Long allocationId = ((com_rennero_stockmanagement_model_StockPickPendingRealmProxyInterface) object).realmGet$allocationId();
        if (allocationId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.allocationIdColKey, objKey, allocationId, false);
        } else {
            // The explicit setNull clears any old value left in a reused row, which insert has no
            // need to do for a fresh one.
            Table.nativeSetNull(tableNativePtr, columnInfo.allocationIdColKey, objKey, false);
        }
        Long pickSlipRefNo = ((com_rennero_stockmanagement_model_StockPickPendingRealmProxyInterface) object).realmGet$pickSlipRefNo();
        if (pickSlipRefNo != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.pickSlipRefNoColKey, objKey, pickSlipRefNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pickSlipRefNoColKey, objKey, false);
        }
        String status = ((com_rennero_stockmanagement_model_StockPickPendingRealmProxyInterface) object).realmGet$status();
        if (status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, objKey, status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, objKey, false);
        }
        java.util.Date assignedDate = ((com_rennero_stockmanagement_model_StockPickPendingRealmProxyInterface) object).realmGet$assignedDate();
        if (assignedDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.assignedDateColKey, objKey, assignedDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.assignedDateColKey, objKey, false);
        }
        String remarks = ((com_rennero_stockmanagement_model_StockPickPendingRealmProxyInterface) object).realmGet$remarks();
        if (remarks != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remarksColKey, objKey, remarks, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.remarksColKey, objKey, false);
        }
        Long userId = ((com_rennero_stockmanagement_model_StockPickPendingRealmProxyInterface) object).realmGet$userId();
        if (userId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.userIdColKey, objKey, userId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userIdColKey, objKey, false);
        }
        String assignType = ((com_rennero_stockmanagement_model_StockPickPendingRealmProxyInterface) object).realmGet$assignType();
        if (assignType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assignTypeColKey, objKey, assignType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.assignTypeColKey, objKey, false);
        }
        String assignedBy = ((com_rennero_stockmanagement_model_StockPickPendingRealmProxyInterface) object).realmGet$assignedBy();
        if (assignedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assignedByColKey, objKey, assignedBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.assignedByColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache and same-Realm skips as the iterator form
     * of insert. A pickSlipId repeated by two different source objects in one batch overwrites the
     * row written earlier instead of throwing, so the last object with a given key wins.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(StockPickPending.class);
        long tableNativePtr = table.getNativePtr();
        StockPickPendingColumnInfo columnInfo = (StockPickPendingColumnInfo) realm.getSchema().getColumnInfo(StockPickPending.class);
        long pkColumnKey = columnInfo.pickSlipIdColKey;
        StockPickPending object = null;
        while (objects.hasNext()) {
            object = (StockPickPending) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = ((com_rennero_stockmanagement_model_StockPickPendingRealmProxyInterface) object).realmGet$pickSlipId();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            long objKey = rowIndex;
            Table.nativeSetLong(tableNativePtr, columnInfo.pickSlipNumberColKey, objKey, ((com_rennero_stockmanagement_model_StockPickPendingRealmProxyInterface) object).realmGet$pickSlipNumber(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.salesOrderNumberColKey, objKey, ((com_rennero_stockmanagement_model_StockPickPendingRealmProxyInterface) object).realmGet$salesOrderNumber(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.salesBillPickSlipNumberColKey, objKey, ((com_rennero_stockmanagement_model_StockPickPendingRealmProxyInterface) object).realmGet$salesBillPickSlipNumber(), false);
            Long allocationId = ((com_rennero_stockmanagement_model_StockPickPendingRealmProxyInterface) object).realmGet$allocationId();
            if (allocationId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.allocationIdColKey, objKey, allocationId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.allocationIdColKey, objKey, false);
            }
            Long pickSlipRefNo = ((com_rennero_stockmanagement_model_StockPickPendingRealmProxyInterface) object).realmGet$pickSlipRefNo();
            if (pickSlipRefNo != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.pickSlipRefNoColKey, objKey, pickSlipRefNo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.pickSlipRefNoColKey, objKey, false);
            }
            String status = ((com_rennero_stockmanagement_model_StockPickPendingRealmProxyInterface) object).realmGet$status();
            if (status != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, objKey, status, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, objKey, false);
            }
            java.util.Date assignedDate = ((com_rennero_stockmanagement_model_StockPickPendingRealmProxyInterface) object).realmGet$assignedDate();
            if (assignedDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.assignedDateColKey, objKey, assignedDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.assignedDateColKey, objKey, false);
            }
            String remarks = ((com_rennero_stockmanagement_model_StockPickPendingRealmProxyInterface) object).realmGet$remarks();
            if (remarks != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.remarksColKey, objKey, remarks, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.remarksColKey, objKey, false);
            }
            Long userId = ((com_rennero_stockmanagement_model_StockPickPendingRealmProxyInterface) object).realmGet$userId();
            if (userId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.userIdColKey, objKey, userId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.userIdColKey, objKey, false);
            }
            String assignType = ((com_rennero_stockmanagement_model_StockPickPendingRealmProxyInterface) object).realmGet$assignType();
            if (assignType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.assignTypeColKey, objKey, assignType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.assignTypeColKey, objKey, false);
            }
            String assignedBy = ((com_rennero_stockmanagement_model_StockPickPendingRealmProxyInterface) object).realmGet$assignedBy();
            if (assignedBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.assignedByColKey, objKey, assignedBy, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.assignedByColKey, objKey, false);
            }
        }
    }

    /**
     * Builds an unmanaged StockPickPending that holds the row's current values. cache maps each
     * managed object to its copy and the smallest depth at which it was met, and a currentDepth
     * above maxDepth yields null. Example: a copy first made at depth 2 and met again at depth 1
     * is refilled and its minDepth lowered to 1, while meeting it again at depth 3 returns the
     * cached copy untouched.
     */
    public static StockPickPending createDetachedCopy(StockPickPending realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null source also returns null, before the cache is consulted.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        StockPickPending unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new StockPickPending();
            // The new copy is cached before its fields are filled.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (StockPickPending) cachedObject.object;
            }
            unmanagedObject = (StockPickPending) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_rennero_stockmanagement_model_StockPickPendingRealmProxyInterface unmanagedCopy = (com_rennero_stockmanagement_model_StockPickPendingRealmProxyInterface) unmanagedObject;
        com_rennero_stockmanagement_model_StockPickPendingRealmProxyInterface realmSource = (com_rennero_stockmanagement_model_StockPickPendingRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each value is read through the managed getters, so every read passes the checkIfValid
        // call in those getters.
        unmanagedCopy.realmSet$pickSlipId(realmSource.realmGet$pickSlipId());
        unmanagedCopy.realmSet$pickSlipNumber(realmSource.realmGet$pickSlipNumber());
        unmanagedCopy.realmSet$salesOrderNumber(realmSource.realmGet$salesOrderNumber());
        unmanagedCopy.realmSet$salesBillPickSlipNumber(realmSource.realmGet$salesBillPickSlipNumber());
        unmanagedCopy.realmSet$allocationId(realmSource.realmGet$allocationId());
        unmanagedCopy.realmSet$pickSlipRefNo(realmSource.realmGet$pickSlipRefNo());
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());
        unmanagedCopy.realmSet$assignedDate(realmSource.realmGet$assignedDate());
        unmanagedCopy.realmSet$remarks(realmSource.realmGet$remarks());
        unmanagedCopy.realmSet$userId(realmSource.realmGet$userId());
        unmanagedCopy.realmSet$assignType(realmSource.realmGet$assignType());
        unmanagedCopy.realmSet$assignedBy(realmSource.realmGet$assignedBy());
        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with every value of newObject, the primary key
     * included, in one OsObjectBuilder call, and returns realmObject itself rather than a new
     * proxy. Values are added in the same column order as in copy, so the two methods must stay in
     * step when a field is added.
     */
    static StockPickPending update(Realm realm, StockPickPendingColumnInfo columnInfo, StockPickPending realmObject, StockPickPending newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_rennero_stockmanagement_model_StockPickPendingRealmProxyInterface realmObjectTarget = (com_rennero_stockmanagement_model_StockPickPendingRealmProxyInterface) realmObject;
        com_rennero_stockmanagement_model_StockPickPendingRealmProxyInterface realmObjectSource = (com_rennero_stockmanagement_model_StockPickPendingRealmProxyInterface) newObject;
        Table table = realm.getTable(StockPickPending.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.pickSlipIdColKey, realmObjectSource.realmGet$pickSlipId());
        builder.addInteger(columnInfo.pickSlipNumberColKey, realmObjectSource.realmGet$pickSlipNumber());
        builder.addInteger(columnInfo.salesOrderNumberColKey, realmObjectSource.realmGet$salesOrderNumber());
        builder.addInteger(columnInfo.salesBillPickSlipNumberColKey, realmObjectSource.realmGet$salesBillPickSlipNumber());
        builder.addInteger(columnInfo.allocationIdColKey, realmObjectSource.realmGet$allocationId());
        builder.addInteger(columnInfo.pickSlipRefNoColKey, realmObjectSource.realmGet$pickSlipRefNo());
        builder.addString(columnInfo.statusColKey, realmObjectSource.realmGet$status());
        builder.addDate(columnInfo.assignedDateColKey, realmObjectSource.realmGet$assignedDate());
        builder.addString(columnInfo.remarksColKey, realmObjectSource.realmGet$remarks());
        builder.addInteger(columnInfo.userIdColKey, realmObjectSource.realmGet$userId());
        builder.addString(columnInfo.assignTypeColKey, realmObjectSource.realmGet$assignType());
        builder.addString(columnInfo.assignedByColKey, realmObjectSource.realmGet$assignedBy());
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Reads every field through the getters, so the text reflects the row at that moment; an
     * invalid object yields "Invalid object" instead. Output looks like StockPickPending =
     * proxy[{pickSlipId:A1},{pickSlipNumber:7},...,{assignedBy:ops}], with empty nullable fields
     * shown as null.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("StockPickPending = proxy[");
        stringBuilder.append("{pickSlipId:");
        stringBuilder.append(realmGet$pickSlipId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pickSlipNumber:");
        stringBuilder.append(realmGet$pickSlipNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{salesOrderNumber:");
        stringBuilder.append(realmGet$salesOrderNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{salesBillPickSlipNumber:");
        stringBuilder.append(realmGet$salesBillPickSlipNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allocationId:");
        // Nullable getters are called twice here, once for the test and once for the value, so
        // each such field costs two row reads.
        stringBuilder.append(realmGet$allocationId() != null ? realmGet$allocationId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pickSlipRefNo:");
        stringBuilder.append(realmGet$pickSlipRefNo() != null ? realmGet$pickSlipRefNo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assignedDate:");
        stringBuilder.append(realmGet$assignedDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{remarks:");
        stringBuilder.append(realmGet$remarks() != null ? realmGet$remarks() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userId:");
        stringBuilder.append(realmGet$userId() != null ? realmGet$userId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assignType:");
        stringBuilder.append(realmGet$assignType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assignedBy:");
        stringBuilder.append(realmGet$assignedBy());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the Realm and Row binding that copyOrUpdate, insert and insertOrUpdate inspect to
     * recognise objects already managed by a Realm.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm path, table name and object key, starting from 17 with a multiplier of
     * 31, so proxies that equals accepts share a hash. The key is folded to 32 bits by XOR of its
     * halves: key 5 gives 5, while key 4294967297 (2^32 + 1) gives 4294967297 ^ 1 = 4294967296,
     * which the int cast turns into 0.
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
     * Two proxies are equal only when they share class, Realm path, frozen state, Realm version,
     * table name and object key; field values are never compared. A live and a frozen view of the
     * same row are therefore unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        io.realm.com_rennero_stockmanagement_model_StockPickPendingRealmProxy aStockPickPending = (io.realm.com_rennero_stockmanagement_model_StockPickPendingRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aStockPickPending.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies of the same row held by Realm instances at different versions compare unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aStockPickPending.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aStockPickPending.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
