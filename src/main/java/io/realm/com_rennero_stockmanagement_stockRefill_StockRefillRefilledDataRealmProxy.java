/*
 * Maps the StockRefillRefilledData model onto a Realm table. It declares the table's expected
 * schema and resolves each property name to a column key. Reads and writes on a managed instance
 * go through the row that instance is bound to. Instances are built only while the thread-local
 * BaseRealm.objectContext holds a realm, a row and column info, which realm$injectObjectContext
 * picks up during construction. The static methods move data into the table from JSON objects,
 * JSON streams and unmanaged objects, and createDetachedCopy moves it back out. refillSessionId is
 * the primary key, and refilledProducts links to RefillProduct rows through that model's own proxy
 * methods.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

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

public class com_rennero_stockmanagement_stockRefill_StockRefillRefilledDataRealmProxy extends com.rennero.stockmanagement.stockRefill.StockRefillRefilledData
        implements RealmObjectProxy, com_rennero_stockmanagement_stockRefill_StockRefillRefilledDataRealmProxyInterface {

    /**
     * Table name this model is stored under; the same string is used by the schema builder, the
     * column-info lookup and getSimpleClassName.
     */
    public final static class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "StockRefillRefilledData";
    }

    /**
     * Caches the column key of each of the eleven persisted properties, so accessors never look a
     * column up by name. One instance is resolved per schema and can be duplicated as mutable or
     * immutable through the copy methods.
     */
    static final class StockRefillRefilledDataColumnInfo extends ColumnInfo {

        /**
         * Column key of the primary key; the row lookups in createOrUpdateUsingJsonObject,
         * copyOrUpdate, insert and insertOrUpdate all search this column.
         */
        long refillSessionIdColKey;
        long inwardCompanyIdColKey;
        long inwardDivisionIdColKey;
        long inwardLocationIdColKey;
        long outwardCompanyIdColKey;
        long outwardDivisionIdColKey;
        long outwardLocationIdColKey;
        /**
         * Column key of the link list to RefillProduct rows; it is read through getModelList or
         * wrapped in an OsList, never with the scalar getters.
         */
        long refilledProductsColKey;
        long refillingStartTimeColKey;
        long refillingEndTimeColKey;
        long refillingTimeTakenInSecondsColKey;

        /**
         * Resolves each key from the table's object schema by property name. The count 11 passed
         * to the base class must match the number of addColumnDetails calls, so a new property
         * needs both a new call here and a larger count.
         */
        StockRefillRefilledDataColumnInfo(OsSchemaInfo schemaInfo) {
            super(11);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("StockRefillRefilledData");
            this.refillSessionIdColKey = addColumnDetails("refillSessionId", "refillSessionId", objectSchemaInfo);
            this.inwardCompanyIdColKey = addColumnDetails("inwardCompanyId", "inwardCompanyId", objectSchemaInfo);
            this.inwardDivisionIdColKey = addColumnDetails("inwardDivisionId", "inwardDivisionId", objectSchemaInfo);
            this.inwardLocationIdColKey = addColumnDetails("inwardLocationId", "inwardLocationId", objectSchemaInfo);
            this.outwardCompanyIdColKey = addColumnDetails("outwardCompanyId", "outwardCompanyId", objectSchemaInfo);
            this.outwardDivisionIdColKey = addColumnDetails("outwardDivisionId", "outwardDivisionId", objectSchemaInfo);
            this.outwardLocationIdColKey = addColumnDetails("outwardLocationId", "outwardLocationId", objectSchemaInfo);
            this.refilledProductsColKey = addColumnDetails("refilledProducts", "refilledProducts", objectSchemaInfo);
            this.refillingStartTimeColKey = addColumnDetails("refillingStartTime", "refillingStartTime", objectSchemaInfo);
            this.refillingEndTimeColKey = addColumnDetails("refillingEndTime", "refillingEndTime", objectSchemaInfo);
            this.refillingTimeTakenInSecondsColKey = addColumnDetails("refillingTimeTakenInSeconds", "refillingTimeTakenInSeconds", objectSchemaInfo);
        }

        /**
         * Copy constructor: the base class copies its own bookkeeping, then copy(src, this) brings
         * over the eleven keys held only in this subclass.
         */
        StockRefillRefilledDataColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new StockRefillRefilledDataColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this subclass, so passing any other ColumnInfo type throws
         * ClassCastException. Each key field has to be listed here; a field left out would stay at
         * zero in an instance built by the copy constructor.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final StockRefillRefilledDataColumnInfo src = (StockRefillRefilledDataColumnInfo) rawSrc;
            final StockRefillRefilledDataColumnInfo dst = (StockRefillRefilledDataColumnInfo) rawDst;
            dst.refillSessionIdColKey = src.refillSessionIdColKey;
            dst.inwardCompanyIdColKey = src.inwardCompanyIdColKey;
            dst.inwardDivisionIdColKey = src.inwardDivisionIdColKey;
            dst.inwardLocationIdColKey = src.inwardLocationIdColKey;
            dst.outwardCompanyIdColKey = src.outwardCompanyIdColKey;
            dst.outwardDivisionIdColKey = src.outwardDivisionIdColKey;
            dst.outwardLocationIdColKey = src.outwardLocationIdColKey;
            dst.refilledProductsColKey = src.refilledProductsColKey;
            dst.refillingStartTimeColKey = src.refillingStartTimeColKey;
            dst.refillingEndTimeColKey = src.refillingEndTimeColKey;
            dst.refillingTimeTakenInSecondsColKey = src.refillingTimeTakenInSecondsColKey;
        }
    }

    /**
     * Shared alias argument for every schema builder call in createExpectedObjectSchemaInfo.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised; getExpectedObjectSchemaInfo hands out this same
     * instance on each call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext from the thread-local context; every accessor reads its
     * column key from here.
     */
    private StockRefillRefilledDataColumnInfo columnInfo;
    /**
     * Holds the realm, row, default-value flag and excluded fields for this instance. It is null
     * until realm$injectObjectContext runs, and that has to happen before this class's constructor
     * body uses it.
     */
    private ProxyState<com.rennero.stockmanagement.stockRefill.StockRefillRefilledData> proxyState;
    /**
     * Lazily created wrapper around the row's link list. realmGet$refilledProducts builds it on
     * the first call and returns the same object after that.
     */
    private RealmList<com.rennero.stockmanagement.stockRefill.RefillProduct> refilledProductsRealmList;

    /**
     * proxyState has to be non-null already when this body runs, so realm$injectObjectContext must
     * have run during superclass construction; otherwise this line throws NullPointerException.
     * Until this call, isUnderConstruction() is true, and the setters use that to treat writes
     * made by field initializers as default values.
     */
    com_rennero_stockmanagement_stockRefill_StockRefillRefilledDataRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded fields from
     * BaseRealm.objectContext. The caller must fill that context before constructing a proxy and
     * clear it afterwards, as newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject do.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call returns early, so a proxy that is already bound is never rebound to
        // another row or realm.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (StockRefillRefilledDataColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.rennero.stockmanagement.stockRefill.StockRefillRefilledData>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * The realm is validated before the row is read; every getter in this class uses the same
     * check-then-read order.
     */
    @SuppressWarnings("cast")
    public long realmGet$refillSessionId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.refillSessionIdColKey);
    }

    /**
     * During construction the call is ignored, so a field initializer cannot overwrite the key
     * that was written when the row was created. After construction every call throws, because a
     * row's primary key is fixed once the row exists.
     */
    public void realmSet$refillSessionId(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'refillSessionId' cannot be changed after object was created.");
    }

    /**
     * A required integer column, so the value is read as a primitive long and no null check is
     * needed.
     */
    @SuppressWarnings("cast")
    public long realmGet$inwardCompanyId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.inwardCompanyIdColKey);
    }

    /**
     * Works in two modes. During construction, the value is stored only when the context accepts
     * default values, and it is written through the table with the last argument true, which flags
     * it as a default. After construction, the realm is validated and the value goes straight to
     * the row. The other required id setters below follow the same pattern.
     */
    public void realmSet$inwardCompanyId(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            // The row is addressed by its object key on the table, and not through Row.setLong, so
            // the default flag can be passed.
            row$realm.getTable().setLong(columnInfo.inwardCompanyIdColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // A plain row write; the realm has to be open on its own thread and inside a write
        // transaction.
        proxyState.getRow$realm().setLong(columnInfo.inwardCompanyIdColKey, value);
    }

    /**
     * Required column; the value is read directly as a long.
     */
    @SuppressWarnings("cast")
    public long realmGet$inwardDivisionId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.inwardDivisionIdColKey);
    }

    /**
     * Same two-mode write rules as realmSet$inwardCompanyId, applied to the inward division
     * column.
     */
    public void realmSet$inwardDivisionId(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.inwardDivisionIdColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.inwardDivisionIdColKey, value);
    }

    /**
     * Required column; the value is read directly as a long.
     */
    @SuppressWarnings("cast")
    public long realmGet$inwardLocationId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.inwardLocationIdColKey);
    }

    /**
     * Same two-mode write rules as realmSet$inwardCompanyId, applied to the inward location
     * column.
     */
    public void realmSet$inwardLocationId(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.inwardLocationIdColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.inwardLocationIdColKey, value);
    }

    /**
     * Required column; the value is read directly as a long.
     */
    @SuppressWarnings("cast")
    public long realmGet$outwardCompanyId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.outwardCompanyIdColKey);
    }

    /**
     * Same two-mode write rules as realmSet$inwardCompanyId, applied to the outward company
     * column.
     */
    public void realmSet$outwardCompanyId(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.outwardCompanyIdColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.outwardCompanyIdColKey, value);
    }

    /**
     * Required column; the value is read directly as a long.
     */
    @SuppressWarnings("cast")
    public long realmGet$outwardDivisionId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.outwardDivisionIdColKey);
    }

    /**
     * Same two-mode write rules as realmSet$inwardCompanyId, applied to the outward division
     * column.
     */
    public void realmSet$outwardDivisionId(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.outwardDivisionIdColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.outwardDivisionIdColKey, value);
    }

    /**
     * Required column; the value is read directly as a long.
     */
    @SuppressWarnings("cast")
    public long realmGet$outwardLocationId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.outwardLocationIdColKey);
    }

    /**
     * Same two-mode write rules as realmSet$inwardCompanyId, applied to the outward location
     * column.
     */
    public void realmSet$outwardLocationId(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.outwardLocationIdColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.outwardLocationIdColKey, value);
    }

    /**
     * Returns the cached RealmList when one exists. Otherwise it wraps the row's OsList for this
     * column and caches that wrapper, so repeated calls return the same list object backed by the
     * same row list.
     */
    public RealmList<com.rennero.stockmanagement.stockRefill.RefillProduct> realmGet$refilledProducts() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (refilledProductsRealmList != null) {
            return refilledProductsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.refilledProductsColKey);
            refilledProductsRealmList = new RealmList<com.rennero.stockmanagement.stockRefill.RefillProduct>(com.rennero.stockmanagement.stockRefill.RefillProduct.class, osList, proxyState.getRealm$realm());
            return refilledProductsRealmList;
        }
    }

    /**
     * Replaces the row's links with the items of value. During construction nothing is written
     * when defaults are not accepted or when the field is excluded. In that phase an unmanaged
     * list is rebuilt so that each unmanaged item is first stored with copyToRealmOrUpdate,
     * because only managed rows can be linked. A null value empties the row's list.
     */
    public void realmSet$refilledProducts(RealmList<com.rennero.stockmanagement.stockRefill.RefillProduct> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (proxyState.getExcludeFields$realm().contains("refilledProducts")) {
                return;
            }
            // Example: an unmanaged list [managedA, null, unmanagedB] becomes a new list
            // [managedA, null, managed copy of B]. The caller's list object is not modified.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.rennero.stockmanagement.stockRefill.RefillProduct> original = value;
                value = new RealmList<com.rennero.stockmanagement.stockRefill.RefillProduct>();
                for (com.rennero.stockmanagement.stockRefill.RefillProduct item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // From here on, every item is cast to RealmObjectProxy to read its row's object key, so
        // each item must be a managed object; checkValidObject is run on each one first.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.refilledProductsColKey);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == osList.size()) {
            // Example: with three items in both lists, positions 0, 1 and 2 are overwritten in
            // place and nothing is removed.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.rennero.stockmanagement.stockRefill.RefillProduct linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Only the object key is stored, so the link points at the item's existing row;
                // nothing is copied.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // When the lengths differ or value is null, the row's list is emptied first; a null
            // value leaves it empty and does not fail.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.rennero.stockmanagement.stockRefill.RefillProduct linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * A null cell is returned as null and not as a Date; the schema marks this column as nullable.
     */
    public Date realmGet$refillingStartTime() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.refillingStartTimeColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.refillingStartTimeColKey);
    }

    /**
     * Null is stored as a null cell in both modes. During construction the write is flagged as a
     * default, and it is skipped when defaults are not accepted.
     */
    public void realmSet$refillingStartTime(Date value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.refillingStartTimeColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setDate(columnInfo.refillingStartTimeColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.refillingStartTimeColKey);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.refillingStartTimeColKey, (java.util.Date) value);
    }

    /**
     * A null cell is returned as null; the column is nullable.
     */
    public Date realmGet$refillingEndTime() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.refillingEndTimeColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.refillingEndTimeColKey);
    }

    /**
     * Same rules as realmSet$refillingStartTime, applied to the end-time column.
     */
    public void realmSet$refillingEndTime(Date value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.refillingEndTimeColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setDate(columnInfo.refillingEndTimeColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.refillingEndTimeColKey);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.refillingEndTimeColKey, (java.util.Date) value);
    }

    /**
     * Returns a boxed Long so that a null cell can be reported; a non-null value is read as a
     * primitive long and then boxed.
     */
    public Long realmGet$refillingTimeTakenInSeconds() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.refillingTimeTakenInSecondsColKey)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.refillingTimeTakenInSecondsColKey);
    }

    /**
     * The value is unboxed only after the null branches, so the (long) cast cannot throw
     * NullPointerException.
     */
    public void realmSet$refillingTimeTakenInSeconds(Long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.refillingTimeTakenInSecondsColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setLong(columnInfo.refillingTimeTakenInSecondsColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.refillingTimeTakenInSecondsColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.refillingTimeTakenInSecondsColKey, (long) value);
    }

    /**
     * Describes the table the code expects: eleven persisted properties and no computed ones. For
     * addPersistedProperty the three flags are primary key, indexed and required. refillSessionId
     * is the required primary key, the six ids are required integers, and the two dates and the
     * seconds count may be null. refilledProducts is a list of links to the RefillProduct table.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "StockRefillRefilledData", false, 11, 0);
        builder.addPersistedProperty(NO_ALIAS, "refillSessionId", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty(NO_ALIAS, "inwardCompanyId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "inwardDivisionId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "inwardLocationId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "outwardCompanyId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "outwardDivisionId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "outwardLocationId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty(NO_ALIAS, "refilledProducts", RealmFieldType.LIST, "RefillProduct");
        builder.addPersistedProperty(NO_ALIAS, "refillingStartTime", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "refillingEndTime", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "refillingTimeTakenInSeconds", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    /**
     * Returns the single instance built when the class was initialised.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves fresh column keys against the given schema on each call.
     */
    public static StockRefillRefilledDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new StockRefillRefilledDataColumnInfo(schemaInfo);
    }

    /**
     * Returns the same string as INTERNAL_CLASS_NAME and the schema's class name.
     */
    public static String getSimpleClassName() {
        return "StockRefillRefilledData";
    }

    /**
     * Builds or updates a managed object from a JSONObject. With update set and a key that matches
     * a row, a proxy is bound to that row; otherwise a new row is created from the key in the
     * JSON, and the call throws if the key is absent. Every other field present in the JSON is
     * then written through the setters. Fields that are absent are left alone, while an explicit
     * null on a required id throws IllegalArgumentException.
     */
    public static com.rennero.stockmanagement.stockRefill.StockRefillRefilledData createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Only one name, refilledProducts, can ever be added below.
        final List<String> excludeFields = new ArrayList<String>(1);
        com.rennero.stockmanagement.stockRefill.StockRefillRefilledData obj = null;
        if (update) {
            Table table = realm.getTable(com.rennero.stockmanagement.stockRefill.StockRefillRefilledData.class);
            long pkColumnKey = ((StockRefillRefilledDataColumnInfo) realm.getSchema().getColumnInfo(com.rennero.stockmanagement.stockRefill.StockRefillRefilledData.class)).refillSessionIdColKey;
            // Stays NO_MATCH when the lookup is skipped, so the code falls through to creating a
            // row.
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true for a missing key. An absent key therefore skips the
            // lookup, and then reaches the exception further down because has() is false.
            if (!json.isNull("refillSessionId")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("refillSessionId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context is filled only around the proxy constructor and cleared in finally,
                // so a failure during construction does not leave this row on the thread's
                // context.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false here, so field initializers that run in the
                    // constructor do not overwrite the values already in the found row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.rennero.stockmanagement.stockRefill.StockRefillRefilledData.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_rennero_stockmanagement_stockRefill_StockRefillRefilledDataRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or when no row has the key.
        if (obj == null) {
            if (json.has("refilledProducts")) {
                // Excluding the list means the model's initial list value is not stored while the
                // row is being created; the JSON array fills it further below.
                excludeFields.add("refilledProducts");
            }
            if (json.has("refillSessionId")) {
                if (json.isNull("refillSessionId")) {
                    // createObjectInternal receives true for acceptDefaultValue, so the model's
                    // initial field values are written to the new row first, and the JSON values
                    // then overwrite them.
                    obj = (io.realm.com_rennero_stockmanagement_stockRefill_StockRefillRefilledDataRealmProxy) realm.createObjectInternal(com.rennero.stockmanagement.stockRefill.StockRefillRefilledData.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_rennero_stockmanagement_stockRefill_StockRefillRefilledDataRealmProxy) realm.createObjectInternal(com.rennero.stockmanagement.stockRefill.StockRefillRefilledData.class, json.getLong("refillSessionId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'refillSessionId'.");
            }
        }
        // Both paths now hold a managed proxy, so each setter call below writes straight to the
        // row.
        final com_rennero_stockmanagement_stockRefill_StockRefillRefilledDataRealmProxyInterface objProxy = (com_rennero_stockmanagement_stockRefill_StockRefillRefilledDataRealmProxyInterface) obj;
        if (json.has("inwardCompanyId")) {
            if (json.isNull("inwardCompanyId")) {
                // Example: {"refillSessionId":5,"inwardCompanyId":null} throws here after the row
                // for key 5 has already been found or created.
                throw new IllegalArgumentException("Trying to set non-nullable field 'inwardCompanyId' to null.");
            } else {
                objProxy.realmSet$inwardCompanyId((long) json.getLong("inwardCompanyId"));
            }
        }
        if (json.has("inwardDivisionId")) {
            if (json.isNull("inwardDivisionId")) {
                // A null is rejected because the schema marks this column as required.
                throw new IllegalArgumentException("Trying to set non-nullable field 'inwardDivisionId' to null.");
            } else {
                objProxy.realmSet$inwardDivisionId((long) json.getLong("inwardDivisionId"));
            }
        }
        if (json.has("inwardLocationId")) {
            if (json.isNull("inwardLocationId")) {
                // A null is rejected because the schema marks this column as required.
                throw new IllegalArgumentException("Trying to set non-nullable field 'inwardLocationId' to null.");
            } else {
                objProxy.realmSet$inwardLocationId((long) json.getLong("inwardLocationId"));
            }
        }
        if (json.has("outwardCompanyId")) {
            if (json.isNull("outwardCompanyId")) {
                // A null is rejected because the schema marks this column as required.
                throw new IllegalArgumentException("Trying to set non-nullable field 'outwardCompanyId' to null.");
            } else {
                objProxy.realmSet$outwardCompanyId((long) json.getLong("outwardCompanyId"));
            }
        }
        if (json.has("outwardDivisionId")) {
            if (json.isNull("outwardDivisionId")) {
                // A null is rejected because the schema marks this column as required.
                throw new IllegalArgumentException("Trying to set non-nullable field 'outwardDivisionId' to null.");
            } else {
                objProxy.realmSet$outwardDivisionId((long) json.getLong("outwardDivisionId"));
            }
        }
        if (json.has("outwardLocationId")) {
            if (json.isNull("outwardLocationId")) {
                // A null is rejected because the schema marks this column as required.
                throw new IllegalArgumentException("Trying to set non-nullable field 'outwardLocationId' to null.");
            } else {
                objProxy.realmSet$outwardLocationId((long) json.getLong("outwardLocationId"));
            }
        }
        // A JSON null empties the link list through the setter. An array replaces the list's
        // contents, and each element is created or updated by the RefillProduct proxy using the
        // same update flag.
        if (json.has("refilledProducts")) {
            if (json.isNull("refilledProducts")) {
                objProxy.realmSet$refilledProducts(null);
            } else {
                // The list is cleared first so that the new items are not appended after the links
                // the row already had.
                objProxy.realmGet$refilledProducts().clear();
                JSONArray array = json.getJSONArray("refilledProducts");
                for (int i = 0; i < array.length(); i++) {
                    com.rennero.stockmanagement.stockRefill.RefillProduct item = com_rennero_stockmanagement_stockRefill_RefillProductRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    // The getter runs on every pass but returns the cached list, so each item is
                    // appended to the same list.
                    objProxy.realmGet$refilledProducts().add(item);
                }
            }
        }
        if (json.has("refillingStartTime")) {
            if (json.isNull("refillingStartTime")) {
                objProxy.realmSet$refillingStartTime(null);
            } else {
                // Accepts either a string, which is parsed by JsonUtils.stringToDate, or a number
                // read as milliseconds; for example 1500 gives a Date 1.5 seconds after the epoch.
                Object timestamp = json.get("refillingStartTime");
                if (timestamp instanceof String) {
                    objProxy.realmSet$refillingStartTime(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$refillingStartTime(new Date(json.getLong("refillingStartTime")));
                }
            }
        }
        if (json.has("refillingEndTime")) {
            if (json.isNull("refillingEndTime")) {
                objProxy.realmSet$refillingEndTime(null);
            } else {
                // Same string-or-number handling as the start time.
                Object timestamp = json.get("refillingEndTime");
                if (timestamp instanceof String) {
                    objProxy.realmSet$refillingEndTime(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$refillingEndTime(new Date(json.getLong("refillingEndTime")));
                }
            }
        }
        if (json.has("refillingTimeTakenInSeconds")) {
            // The column is nullable, so a JSON null is stored as null and does not throw.
            if (json.isNull("refillingTimeTakenInSeconds")) {
                objProxy.realmSet$refillingTimeTakenInSeconds(null);
            } else {
                objProxy.realmSet$refillingTimeTakenInSeconds((long) json.getLong("refillingTimeTakenInSeconds"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a new unmanaged instance, then stores it with
     * copyToRealmOrUpdate, so an existing row with the same key is updated. Unknown names are
     * skipped. The key may appear anywhere in the object, because its presence is checked only
     * after the whole object has been read.
     */
    @SuppressWarnings("cast")
    public static com.rennero.stockmanagement.stockRefill.StockRefillRefilledData createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // The object starts unmanaged; values are collected on it and stored in the realm only by
        // the final copyToRealmOrUpdate.
        final com.rennero.stockmanagement.stockRefill.StockRefillRefilledData obj = new com.rennero.stockmanagement.stockRefill.StockRefillRefilledData();
        final com_rennero_stockmanagement_stockRefill_StockRefillRefilledDataRealmProxyInterface objProxy = (com_rennero_stockmanagement_stockRefill_StockRefillRefilledDataRealmProxyInterface) obj;
        reader.beginObject();
        boolean foundPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("refillSessionId")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the exception is thrown, so the reader is
                    // already past the value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'refillSessionId' to null.");
                } else {
                    objProxy.realmSet$refillSessionId((long) reader.nextLong());
                }
                // Set only after a non-null value has been read, because the null case throws
                // before reaching this line.
                foundPrimaryKey = true;
            } else if (name.equals("inwardCompanyId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // A null is rejected because the column is required; the same check applies to
                    // each id below.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'inwardCompanyId' to null.");
                } else {
                    objProxy.realmSet$inwardCompanyId((long) reader.nextLong());
                }
            } else if (name.equals("inwardDivisionId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'inwardDivisionId' to null.");
                } else {
                    objProxy.realmSet$inwardDivisionId((long) reader.nextLong());
                }
            } else if (name.equals("inwardLocationId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'inwardLocationId' to null.");
                } else {
                    objProxy.realmSet$inwardLocationId((long) reader.nextLong());
                }
            } else if (name.equals("outwardCompanyId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'outwardCompanyId' to null.");
                } else {
                    objProxy.realmSet$outwardCompanyId((long) reader.nextLong());
                }
            } else if (name.equals("outwardDivisionId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'outwardDivisionId' to null.");
                } else {
                    objProxy.realmSet$outwardDivisionId((long) reader.nextLong());
                }
            } else if (name.equals("outwardLocationId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'outwardLocationId' to null.");
                } else {
                    objProxy.realmSet$outwardLocationId((long) reader.nextLong());
                }
            } else if (name.equals("refilledProducts")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // A JSON null sets the list to null on the unmanaged object.
                    objProxy.realmSet$refilledProducts(null);
                } else {
                    // An empty list is set first and then filled. Each element is parsed from the
                    // same reader by the RefillProduct proxy.
                    objProxy.realmSet$refilledProducts(new RealmList<com.rennero.stockmanagement.stockRefill.RefillProduct>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.rennero.stockmanagement.stockRefill.RefillProduct item = com_rennero_stockmanagement_stockRefill_RefillProductRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$refilledProducts().add(item);
                    }
                    // Closes the array so the reader is positioned at the next property name.
                    reader.endArray();
                }
            } else if (name.equals("refillingStartTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$refillingStartTime(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$refillingStartTime(new Date(timestamp));
                    }
                } else {
                    // Any other token is read as a string and parsed by JsonUtils.stringToDate.
                    objProxy.realmSet$refillingStartTime(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("refillingEndTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$refillingEndTime(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$refillingEndTime(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$refillingEndTime(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("refillingTimeTakenInSeconds")) {
                // The column is nullable, so a JSON null is stored as null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$refillingTimeTakenInSeconds(null);
                } else {
                    objProxy.realmSet$refillingTimeTakenInSeconds((long) reader.nextLong());
                }
            } else {
                // An unknown name is skipped along with its whole value, even when that value is
                // nested.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so a missing key fails only once the whole object has been
        // consumed.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'refillSessionId'.");
        }
        // copyToRealmOrUpdate updates the row with the same refillSessionId if one exists, and
        // creates a row otherwise.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy: the context is filled, the constructor picks it up,
     * and the context is cleared. acceptDefaultValue is false, so model initializers do not write
     * into the row.
     */
    static com_rennero_stockmanagement_stockRefill_StockRefillRefilledDataRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.rennero.stockmanagement.stockRefill.StockRefillRefilledData.class), false, Collections.<String> emptyList());
        io.realm.com_rennero_stockmanagement_stockRefill_StockRefillRefilledDataRealmProxy obj = new io.realm.com_rennero_stockmanagement_stockRefill_StockRefillRefilledDataRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object itself when it is already managed by a realm with the same path, and
     * throws for objects that belong to a realm on another thread. Otherwise it returns a cached
     * result if this source was already handled in the current operation. With update set, the key
     * is looked up: a found row is bound to a proxy and overwritten by update, and a missing row
     * sends the object to copy, which creates the row.
     */
    public static com.rennero.stockmanagement.stockRefill.StockRefillRefilledData copyOrUpdate(Realm realm, StockRefillRefilledDataColumnInfo columnInfo, com.rennero.stockmanagement.stockRefill.StockRefillRefilledData object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen or unmanaged objects skip this branch and are treated as new data to copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to managed results for one import, so an object reached
        // more than once, including through cycles, is copied only once.
        Object cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.rennero.stockmanagement.stockRefill.StockRefillRefilledData) cachedRealmObject;
        }
        com.rennero.stockmanagement.stockRefill.StockRefillRefilledData realmObject = null;
        // Set to false when no row has the key, so the copy branch runs instead.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.rennero.stockmanagement.stockRefill.StockRefillRefilledData.class);
            long pkColumnKey = columnInfo.refillSessionIdColKey;
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_rennero_stockmanagement_stockRefill_StockRefillRefilledDataRealmProxyInterface) object).realmGet$refillSessionId());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_rennero_stockmanagement_stockRefill_StockRefillRefilledDataRealmProxy();
                    // The result is cached before update runs, so any later reference to the same
                    // source in this import resolves to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from newObject. All scalar fields are gathered in an OsObjectBuilder and
     * written in one createNewObject call, then the link list is filled from cached RefillProduct
     * results or from fresh copyOrUpdate calls.
     */
    public static com.rennero.stockmanagement.stockRefill.StockRefillRefilledData copy(Realm realm, StockRefillRefilledDataColumnInfo columnInfo, com.rennero.stockmanagement.stockRefill.StockRefillRefilledData newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Object cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.rennero.stockmanagement.stockRefill.StockRefillRefilledData) cachedRealmObject;
        }
        com_rennero_stockmanagement_stockRefill_StockRefillRefilledDataRealmProxyInterface realmObjectSource = (com_rennero_stockmanagement_stockRefill_StockRefillRefilledDataRealmProxyInterface) newObject;
        Table table = realm.getTable(com.rennero.stockmanagement.stockRefill.StockRefillRefilledData.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.refillSessionIdColKey, realmObjectSource.realmGet$refillSessionId());
        // Null start or end times and a null seconds count are passed to the builder unchanged.
        builder.addInteger(columnInfo.inwardCompanyIdColKey, realmObjectSource.realmGet$inwardCompanyId());
        builder.addInteger(columnInfo.inwardDivisionIdColKey, realmObjectSource.realmGet$inwardDivisionId());
        builder.addInteger(columnInfo.inwardLocationIdColKey, realmObjectSource.realmGet$inwardLocationId());
        builder.addInteger(columnInfo.outwardCompanyIdColKey, realmObjectSource.realmGet$outwardCompanyId());
        builder.addInteger(columnInfo.outwardDivisionIdColKey, realmObjectSource.realmGet$outwardDivisionId());
        builder.addInteger(columnInfo.outwardLocationIdColKey, realmObjectSource.realmGet$outwardLocationId());
        builder.addDate(columnInfo.refillingStartTimeColKey, realmObjectSource.realmGet$refillingStartTime());
        builder.addDate(columnInfo.refillingEndTimeColKey, realmObjectSource.realmGet$refillingEndTime());
        builder.addInteger(columnInfo.refillingTimeTakenInSecondsColKey, realmObjectSource.realmGet$refillingTimeTakenInSeconds());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The row is wrapped and cached before any link is set, so a cycle that leads back to
        // newObject reuses this copy and does not recurse.
        io.realm.com_rennero_stockmanagement_stockRefill_StockRefillRefilledDataRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either by updating existing
        // ones or by creating a copy first.
        RealmList<com.rennero.stockmanagement.stockRefill.RefillProduct> refilledProductsList = realmObjectSource.realmGet$refilledProducts();
        // A null source list leaves the new row's list as it was created. Otherwise the managed
        // list is cleared and refilled in source order.
        if (refilledProductsList != null) {
            RealmList<com.rennero.stockmanagement.stockRefill.RefillProduct> refilledProductsRealmList = realmObjectCopy.realmGet$refilledProducts();
            refilledProductsRealmList.clear();
            for (int i = 0; i < refilledProductsList.size(); i++) {
                com.rennero.stockmanagement.stockRefill.RefillProduct refilledProductsItem = refilledProductsList.get(i);
                // Items already handled in this import are reused from the cache; the rest go
                // through the RefillProduct proxy's copyOrUpdate with the same update flag.
                com.rennero.stockmanagement.stockRefill.RefillProduct cacherefilledProducts = (com.rennero.stockmanagement.stockRefill.RefillProduct) cache.get(refilledProductsItem);
                if (cacherefilledProducts != null) {
                    refilledProductsRealmList.add(cacherefilledProducts);
                } else {
                    refilledProductsRealmList.add(com_rennero_stockmanagement_stockRefill_RefillProductRealmProxy.copyOrUpdate(realm, (com_rennero_stockmanagement_stockRefill_RefillProductRealmProxy.RefillProductColumnInfo) realm.getSchema().getColumnInfo(com.rennero.stockmanagement.stockRefill.RefillProduct.class), refilledProductsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes object to the table with native setters, without creating a proxy, and returns the
     * row's object key. An object already managed by a realm with the same path simply returns its
     * existing key. If a row with the same key already exists, a duplicate primary key exception
     * is thrown, so insert never overwrites a row.
     */
    public static long insert(Realm realm, com.rennero.stockmanagement.stockRefill.StockRefillRefilledData object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.rennero.stockmanagement.stockRefill.StockRefillRefilledData.class);
        long tableNativePtr = table.getNativePtr();
        StockRefillRefilledDataColumnInfo columnInfo = (StockRefillRefilledDataColumnInfo) realm.getSchema().getColumnInfo(com.rennero.stockmanagement.stockRefill.StockRefillRefilledData.class);
        long pkColumnKey = columnInfo.refillSessionIdColKey;
        // Example: for refillSessionId 7 with no matching row, nativeFindFirstInt returns NO_MATCH
        // and a row with key 7 is created; if row 7 already exists, the else branch throws.
        long objKey = Table.NO_MATCH;
        Long primaryKeyValue = ((com_rennero_stockmanagement_stockRefill_StockRefillRefilledDataRealmProxyInterface) object).realmGet$refillSessionId();
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_rennero_stockmanagement_stockRefill_StockRefillRefilledDataRealmProxyInterface) object).realmGet$refillSessionId());
        }
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_rennero_stockmanagement_stockRefill_StockRefillRefilledDataRealmProxyInterface) object).realmGet$refillSessionId());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the link list is written, so any repeated reference to this object later
        // in the same insert reuses this key.
        cache.put(object, objKey);
        // The false flag marks these as ordinary writes and not as defaults.
        Table.nativeSetLong(tableNativePtr, columnInfo.inwardCompanyIdColKey, objKey, ((com_rennero_stockmanagement_stockRefill_StockRefillRefilledDataRealmProxyInterface) object).realmGet$inwardCompanyId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.inwardDivisionIdColKey, objKey, ((com_rennero_stockmanagement_stockRefill_StockRefillRefilledDataRealmProxyInterface) object).realmGet$inwardDivisionId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.inwardLocationIdColKey, objKey, ((com_rennero_stockmanagement_stockRefill_StockRefillRefilledDataRealmProxyInterface) object).realmGet$inwardLocationId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.outwardCompanyIdColKey, objKey, ((com_rennero_stockmanagement_stockRefill_StockRefillRefilledDataRealmProxyInterface) object).realmGet$outwardCompanyId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.outwardDivisionIdColKey, objKey, ((com_rennero_stockmanagement_stockRefill_StockRefillRefilledDataRealmProxyInterface) object).realmGet$outwardDivisionId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.outwardLocationIdColKey, objKey, ((com_rennero_stockmanagement_stockRefill_StockRefillRefilledDataRealmProxyInterface) object).realmGet$outwardLocationId(), false);

        RealmList<com.rennero.stockmanagement.stockRefill.RefillProduct> refilledProductsList = ((com_rennero_stockmanagement_stockRefill_StockRefillRefilledDataRealmProxyInterface) object).realmGet$refilledProducts();
        // A null list writes no links. Each item uses its cached key, or is inserted through the
        // RefillProduct proxy, and is then appended in order.
        if (refilledProductsList != null) {
            OsList refilledProductsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.refilledProductsColKey);
            for (com.rennero.stockmanagement.stockRefill.RefillProduct refilledProductsItem : refilledProductsList) {
                Long cacheItemIndexrefilledProducts = cache.get(refilledProductsItem);
                if (cacheItemIndexrefilledProducts == null) {
                    cacheItemIndexrefilledProducts = com_rennero_stockmanagement_stockRefill_RefillProductRealmProxy.insert(realm, refilledProductsItem, cache);
                }
                refilledProductsOsList.addRow(cacheItemIndexrefilledProducts);
            }
        }

        // Null dates and a null seconds count are not written at all by insert.
        java.util.Date refillingStartTimeDate = ((com_rennero_stockmanagement_stockRefill_StockRefillRefilledDataRealmProxyInterface) object).realmGet$refillingStartTime();
        if (refillingStartTimeDate != null) {
            // Stored as the millisecond value returned by getTime().
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.refillingStartTimeColKey, objKey, refillingStartTimeDate.getTime(), false);
        }
        java.util.Date refillingEndTimeDate = ((com_rennero_stockmanagement_stockRefill_StockRefillRefilledDataRealmProxyInterface) object).realmGet$refillingEndTime();
        if (refillingEndTimeDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.refillingEndTimeColKey, objKey, refillingEndTimeDate.getTime(), false);
        }
        Number refillingTimeTakenInSecondsNumber = ((com_rennero_stockmanagement_stockRefill_StockRefillRefilledDataRealmProxyInterface) object).realmGet$refillingTimeTakenInSeconds();
        if (refillingTimeTakenInSecondsNumber != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.refillingTimeTakenInSecondsColKey, objKey, refillingTimeTakenInSecondsNumber.longValue(), false);
        }
        return objKey;
    }

    /**
     * Batch form of insert, following the same rules for each object, with the table, column info
     * and key column resolved once for the whole iterator. Objects managed by this realm only
     * record their existing key, so each distinct object is written at most once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.rennero.stockmanagement.stockRefill.StockRefillRefilledData.class);
        long tableNativePtr = table.getNativePtr();
        StockRefillRefilledDataColumnInfo columnInfo = (StockRefillRefilledDataColumnInfo) realm.getSchema().getColumnInfo(com.rennero.stockmanagement.stockRefill.StockRefillRefilledData.class);
        long pkColumnKey = columnInfo.refillSessionIdColKey;
        com.rennero.stockmanagement.stockRefill.StockRefillRefilledData object = null;
        while (objects.hasNext()) {
            object = (com.rennero.stockmanagement.stockRefill.StockRefillRefilledData) objects.next();
            // Already handled earlier in this batch; skipping it avoids a duplicate-key exception
            // on the second occurrence.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = Table.NO_MATCH;
            Long primaryKeyValue = ((com_rennero_stockmanagement_stockRefill_StockRefillRefilledDataRealmProxyInterface) object).realmGet$refillSessionId();
            if (primaryKeyValue != null) {
                objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_rennero_stockmanagement_stockRefill_StockRefillRefilledDataRealmProxyInterface) object).realmGet$refillSessionId());
            }
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_rennero_stockmanagement_stockRefill_StockRefillRefilledDataRealmProxyInterface) object).realmGet$refillSessionId());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.inwardCompanyIdColKey, objKey, ((com_rennero_stockmanagement_stockRefill_StockRefillRefilledDataRealmProxyInterface) object).realmGet$inwardCompanyId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.inwardDivisionIdColKey, objKey, ((com_rennero_stockmanagement_stockRefill_StockRefillRefilledDataRealmProxyInterface) object).realmGet$inwardDivisionId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.inwardLocationIdColKey, objKey, ((com_rennero_stockmanagement_stockRefill_StockRefillRefilledDataRealmProxyInterface) object).realmGet$inwardLocationId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.outwardCompanyIdColKey, objKey, ((com_rennero_stockmanagement_stockRefill_StockRefillRefilledDataRealmProxyInterface) object).realmGet$outwardCompanyId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.outwardDivisionIdColKey, objKey, ((com_rennero_stockmanagement_stockRefill_StockRefillRefilledDataRealmProxyInterface) object).realmGet$outwardDivisionId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.outwardLocationIdColKey, objKey, ((com_rennero_stockmanagement_stockRefill_StockRefillRefilledDataRealmProxyInterface) object).realmGet$outwardLocationId(), false);

            RealmList<com.rennero.stockmanagement.stockRefill.RefillProduct> refilledProductsList = ((com_rennero_stockmanagement_stockRefill_StockRefillRefilledDataRealmProxyInterface) object).realmGet$refilledProducts();
            if (refilledProductsList != null) {
                OsList refilledProductsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.refilledProductsColKey);
                for (com.rennero.stockmanagement.stockRefill.RefillProduct refilledProductsItem : refilledProductsList) {
                    Long cacheItemIndexrefilledProducts = cache.get(refilledProductsItem);
                    if (cacheItemIndexrefilledProducts == null) {
                        cacheItemIndexrefilledProducts = com_rennero_stockmanagement_stockRefill_RefillProductRealmProxy.insert(realm, refilledProductsItem, cache);
                    }
                    refilledProductsOsList.addRow(cacheItemIndexrefilledProducts);
                }
            }

            java.util.Date refillingStartTimeDate = ((com_rennero_stockmanagement_stockRefill_StockRefillRefilledDataRealmProxyInterface) object).realmGet$refillingStartTime();
            if (refillingStartTimeDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.refillingStartTimeColKey, objKey, refillingStartTimeDate.getTime(), false);
            }
            java.util.Date refillingEndTimeDate = ((com_rennero_stockmanagement_stockRefill_StockRefillRefilledDataRealmProxyInterface) object).realmGet$refillingEndTime();
            if (refillingEndTimeDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.refillingEndTimeColKey, objKey, refillingEndTimeDate.getTime(), false);
            }
            Number refillingTimeTakenInSecondsNumber = ((com_rennero_stockmanagement_stockRefill_StockRefillRefilledDataRealmProxyInterface) object).realmGet$refillingTimeTakenInSeconds();
            if (refillingTimeTakenInSecondsNumber != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.refillingTimeTakenInSecondsColKey, objKey, refillingTimeTakenInSecondsNumber.longValue(), false);
            }
        }
    }

    /**
     * Upsert keyed on refillSessionId: the row with the key is found or created, and then every
     * field is overwritten. Unlike insert, null values are written as null and the link list is
     * rewritten, so the row ends up matching object. Returns the row's object key.
     */
    public static long insertOrUpdate(Realm realm, com.rennero.stockmanagement.stockRefill.StockRefillRefilledData object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.rennero.stockmanagement.stockRefill.StockRefillRefilledData.class);
        long tableNativePtr = table.getNativePtr();
        StockRefillRefilledDataColumnInfo columnInfo = (StockRefillRefilledDataColumnInfo) realm.getSchema().getColumnInfo(com.rennero.stockmanagement.stockRefill.StockRefillRefilledData.class);
        long pkColumnKey = columnInfo.refillSessionIdColKey;
        long objKey = Table.NO_MATCH;
        Object primaryKeyValue = ((com_rennero_stockmanagement_stockRefill_StockRefillRefilledDataRealmProxyInterface) object).realmGet$refillSessionId();
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_rennero_stockmanagement_stockRefill_StockRefillRefilledDataRealmProxyInterface) object).realmGet$refillSessionId());
        }
        // A found key is reused without an error, which is what separates this from insert.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_rennero_stockmanagement_stockRefill_StockRefillRefilledDataRealmProxyInterface) object).realmGet$refillSessionId());
        }
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.inwardCompanyIdColKey, objKey, ((com_rennero_stockmanagement_stockRefill_StockRefillRefilledDataRealmProxyInterface) object).realmGet$inwardCompanyId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.inwardDivisionIdColKey, objKey, ((com_rennero_stockmanagement_stockRefill_StockRefillRefilledDataRealmProxyInterface) object).realmGet$inwardDivisionId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.inwardLocationIdColKey, objKey, ((com_rennero_stockmanagement_stockRefill_StockRefillRefilledDataRealmProxyInterface) object).realmGet$inwardLocationId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.outwardCompanyIdColKey, objKey, ((com_rennero_stockmanagement_stockRefill_StockRefillRefilledDataRealmProxyInterface) object).realmGet$outwardCompanyId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.outwardDivisionIdColKey, objKey, ((com_rennero_stockmanagement_stockRefill_StockRefillRefilledDataRealmProxyInterface) object).realmGet$outwardDivisionId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.outwardLocationIdColKey, objKey, ((com_rennero_stockmanagement_stockRefill_StockRefillRefilledDataRealmProxyInterface) object).realmGet$outwardLocationId(), false);

        // The row's list is opened before the lengths are compared; existing links are then either
        // overwritten in place or removed and rebuilt.
        OsList refilledProductsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.refilledProductsColKey);
        RealmList<com.rennero.stockmanagement.stockRefill.RefillProduct> refilledProductsList = ((com_rennero_stockmanagement_stockRefill_StockRefillRefilledDataRealmProxyInterface) object).realmGet$refilledProducts();
        if (refilledProductsList != null && refilledProductsList.size() == refilledProductsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = refilledProductsList.size();
            // Example: a row list of 2 and a source list of 2 overwrite positions 0 and 1, while a
            // source list of 3 empties the row list and appends all 3.
            for (int i = 0; i < objects; i++) {
                com.rennero.stockmanagement.stockRefill.RefillProduct refilledProductsItem = refilledProductsList.get(i);
                Long cacheItemIndexrefilledProducts = cache.get(refilledProductsItem);
                if (cacheItemIndexrefilledProducts == null) {
                    // Uses the RefillProduct proxy's upsert as well, so linked items that already
                    // exist are updated and not rejected.
                    cacheItemIndexrefilledProducts = com_rennero_stockmanagement_stockRefill_RefillProductRealmProxy.insertOrUpdate(realm, refilledProductsItem, cache);
                }
                refilledProductsOsList.setRow(i, cacheItemIndexrefilledProducts);
            }
        } else {
            // A null source list empties the row's list here and adds nothing.
            refilledProductsOsList.removeAll();
            if (refilledProductsList != null) {
                for (com.rennero.stockmanagement.stockRefill.RefillProduct refilledProductsItem : refilledProductsList) {
                    Long cacheItemIndexrefilledProducts = cache.get(refilledProductsItem);
                    if (cacheItemIndexrefilledProducts == null) {
                        cacheItemIndexrefilledProducts = com_rennero_stockmanagement_stockRefill_RefillProductRealmProxy.insertOrUpdate(realm, refilledProductsItem, cache);
                    }
                    refilledProductsOsList.addRow(cacheItemIndexrefilledProducts);
                }
            }
        }

        java.util.Date refillingStartTimeDate = ((com_rennero_stockmanagement_stockRefill_StockRefillRefilledDataRealmProxyInterface) object).realmGet$refillingStartTime();
        if (refillingStartTimeDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.refillingStartTimeColKey, objKey, refillingStartTimeDate.getTime(), false);
        } else {
            // An explicit null, so an upsert clears a time that was stored earlier; insert leaves
            // such cells unwritten.
            Table.nativeSetNull(tableNativePtr, columnInfo.refillingStartTimeColKey, objKey, false);
        }
        java.util.Date refillingEndTimeDate = ((com_rennero_stockmanagement_stockRefill_StockRefillRefilledDataRealmProxyInterface) object).realmGet$refillingEndTime();
        if (refillingEndTimeDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.refillingEndTimeColKey, objKey, refillingEndTimeDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.refillingEndTimeColKey, objKey, false);
        }
        Number refillingTimeTakenInSecondsNumber = ((com_rennero_stockmanagement_stockRefill_StockRefillRefilledDataRealmProxyInterface) object).realmGet$refillingTimeTakenInSeconds();
        if (refillingTimeTakenInSecondsNumber != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.refillingTimeTakenInSecondsColKey, objKey, refillingTimeTakenInSecondsNumber.longValue(), false);
        } else {
            // A null seconds count also clears any value stored earlier.
            Table.nativeSetNull(tableNativePtr, columnInfo.refillingTimeTakenInSecondsColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch upsert with the same steps for each object as the single-object insertOrUpdate.
     * Objects already in the cache are skipped, and objects managed by this realm only record
     * their existing key.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.rennero.stockmanagement.stockRefill.StockRefillRefilledData.class);
        long tableNativePtr = table.getNativePtr();
        StockRefillRefilledDataColumnInfo columnInfo = (StockRefillRefilledDataColumnInfo) realm.getSchema().getColumnInfo(com.rennero.stockmanagement.stockRefill.StockRefillRefilledData.class);
        long pkColumnKey = columnInfo.refillSessionIdColKey;
        com.rennero.stockmanagement.stockRefill.StockRefillRefilledData object = null;
        while (objects.hasNext()) {
            object = (com.rennero.stockmanagement.stockRefill.StockRefillRefilledData) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = Table.NO_MATCH;
            Object primaryKeyValue = ((com_rennero_stockmanagement_stockRefill_StockRefillRefilledDataRealmProxyInterface) object).realmGet$refillSessionId();
            if (primaryKeyValue != null) {
                objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_rennero_stockmanagement_stockRefill_StockRefillRefilledDataRealmProxyInterface) object).realmGet$refillSessionId());
            }
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_rennero_stockmanagement_stockRefill_StockRefillRefilledDataRealmProxyInterface) object).realmGet$refillSessionId());
            }
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.inwardCompanyIdColKey, objKey, ((com_rennero_stockmanagement_stockRefill_StockRefillRefilledDataRealmProxyInterface) object).realmGet$inwardCompanyId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.inwardDivisionIdColKey, objKey, ((com_rennero_stockmanagement_stockRefill_StockRefillRefilledDataRealmProxyInterface) object).realmGet$inwardDivisionId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.inwardLocationIdColKey, objKey, ((com_rennero_stockmanagement_stockRefill_StockRefillRefilledDataRealmProxyInterface) object).realmGet$inwardLocationId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.outwardCompanyIdColKey, objKey, ((com_rennero_stockmanagement_stockRefill_StockRefillRefilledDataRealmProxyInterface) object).realmGet$outwardCompanyId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.outwardDivisionIdColKey, objKey, ((com_rennero_stockmanagement_stockRefill_StockRefillRefilledDataRealmProxyInterface) object).realmGet$outwardDivisionId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.outwardLocationIdColKey, objKey, ((com_rennero_stockmanagement_stockRefill_StockRefillRefilledDataRealmProxyInterface) object).realmGet$outwardLocationId(), false);

            OsList refilledProductsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.refilledProductsColKey);
            RealmList<com.rennero.stockmanagement.stockRefill.RefillProduct> refilledProductsList = ((com_rennero_stockmanagement_stockRefill_StockRefillRefilledDataRealmProxyInterface) object).realmGet$refilledProducts();
            // The same in-place or rebuild choice as the single-object version, with objectsCount
            // used so the iterator name objects is not shadowed.
            if (refilledProductsList != null && refilledProductsList.size() == refilledProductsOsList.size()) {
                int objectsCount = refilledProductsList.size();
                for (int i = 0; i < objectsCount; i++) {
                    com.rennero.stockmanagement.stockRefill.RefillProduct refilledProductsItem = refilledProductsList.get(i);
                    Long cacheItemIndexrefilledProducts = cache.get(refilledProductsItem);
                    if (cacheItemIndexrefilledProducts == null) {
                        cacheItemIndexrefilledProducts = com_rennero_stockmanagement_stockRefill_RefillProductRealmProxy.insertOrUpdate(realm, refilledProductsItem, cache);
                    }
                    refilledProductsOsList.setRow(i, cacheItemIndexrefilledProducts);
                }
            } else {
                refilledProductsOsList.removeAll();
                if (refilledProductsList != null) {
                    for (com.rennero.stockmanagement.stockRefill.RefillProduct refilledProductsItem : refilledProductsList) {
                        Long cacheItemIndexrefilledProducts = cache.get(refilledProductsItem);
                        if (cacheItemIndexrefilledProducts == null) {
                            cacheItemIndexrefilledProducts = com_rennero_stockmanagement_stockRefill_RefillProductRealmProxy.insertOrUpdate(realm, refilledProductsItem, cache);
                        }
                        refilledProductsOsList.addRow(cacheItemIndexrefilledProducts);
                    }
                }
            }

            java.util.Date refillingStartTimeDate = ((com_rennero_stockmanagement_stockRefill_StockRefillRefilledDataRealmProxyInterface) object).realmGet$refillingStartTime();
            if (refillingStartTimeDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.refillingStartTimeColKey, objKey, refillingStartTimeDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.refillingStartTimeColKey, objKey, false);
            }
            java.util.Date refillingEndTimeDate = ((com_rennero_stockmanagement_stockRefill_StockRefillRefilledDataRealmProxyInterface) object).realmGet$refillingEndTime();
            if (refillingEndTimeDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.refillingEndTimeColKey, objKey, refillingEndTimeDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.refillingEndTimeColKey, objKey, false);
            }
            Number refillingTimeTakenInSecondsNumber = ((com_rennero_stockmanagement_stockRefill_StockRefillRefilledDataRealmProxyInterface) object).realmGet$refillingTimeTakenInSeconds();
            if (refillingTimeTakenInSecondsNumber != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.refillingTimeTakenInSecondsColKey, objKey, refillingTimeTakenInSecondsNumber.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.refillingTimeTakenInSecondsColKey, objKey, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links down to maxDepth levels. Null
     * input, or a currentDepth beyond maxDepth, gives null. The cache holds one unmanaged copy per
     * source together with the smallest depth it was reached at, so a shared item is copied once
     * and refilled only when it is reached closer to the root.
     */
    public static com.rennero.stockmanagement.stockRefill.StockRefillRefilledData createDetachedCopy(com.rennero.stockmanagement.stockRefill.StockRefillRefilledData realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.rennero.stockmanagement.stockRefill.StockRefillRefilledData unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.rennero.stockmanagement.stockRefill.StockRefillRefilledData();
            // A new copy is cached before its fields are filled, so a cycle back to realmObject
            // finds this copy and stops.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: an object first reached at depth 1 and met again at depth 2 is returned
                // as it is. If it is met at depth 0 instead, the code falls through and refills it
                // so that its links can go one level deeper.
                return (com.rennero.stockmanagement.stockRefill.StockRefillRefilledData) cachedObject.object;
            }
            unmanagedObject = (com.rennero.stockmanagement.stockRefill.StockRefillRefilledData) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_rennero_stockmanagement_stockRefill_StockRefillRefilledDataRealmProxyInterface unmanagedCopy = (com_rennero_stockmanagement_stockRefill_StockRefillRefilledDataRealmProxyInterface) unmanagedObject;
        com_rennero_stockmanagement_stockRefill_StockRefillRefilledDataRealmProxyInterface realmSource = (com_rennero_stockmanagement_stockRefill_StockRefillRefilledDataRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        unmanagedCopy.realmSet$refillSessionId(realmSource.realmGet$refillSessionId());
        unmanagedCopy.realmSet$inwardCompanyId(realmSource.realmGet$inwardCompanyId());
        unmanagedCopy.realmSet$inwardDivisionId(realmSource.realmGet$inwardDivisionId());
        unmanagedCopy.realmSet$inwardLocationId(realmSource.realmGet$inwardLocationId());
        unmanagedCopy.realmSet$outwardCompanyId(realmSource.realmGet$outwardCompanyId());
        unmanagedCopy.realmSet$outwardDivisionId(realmSource.realmGet$outwardDivisionId());
        unmanagedCopy.realmSet$outwardLocationId(realmSource.realmGet$outwardLocationId());

        // Deep copy of refilledProducts
        if (currentDepth == maxDepth) {
            // At the depth limit the copy gets null and not an empty list; for example maxDepth 0
            // gives an object with the scalar fields copied and refilledProducts null.
            unmanagedCopy.realmSet$refilledProducts(null);
        } else {
            RealmList<com.rennero.stockmanagement.stockRefill.RefillProduct> managedrefilledProductsList = realmSource.realmGet$refilledProducts();
            RealmList<com.rennero.stockmanagement.stockRefill.RefillProduct> unmanagedrefilledProductsList = new RealmList<com.rennero.stockmanagement.stockRefill.RefillProduct>();
            // The empty list is attached to the copy first and filled afterwards through the same
            // list object.
            unmanagedCopy.realmSet$refilledProducts(unmanagedrefilledProductsList);
            // Each item is copied at currentDepth + 1, so with currentDepth 0 and maxDepth 1 the
            // items come back at depth 1 and the RefillProduct proxy applies the limit to anything
            // below them.
            int nextDepth = currentDepth + 1;
            int size = managedrefilledProductsList.size();
            for (int i = 0; i < size; i++) {
                com.rennero.stockmanagement.stockRefill.RefillProduct item = com_rennero_stockmanagement_stockRefill_RefillProductRealmProxy.createDetachedCopy(managedrefilledProductsList.get(i), nextDepth, maxDepth, cache);
                unmanagedrefilledProductsList.add(item);
            }
        }

        unmanagedCopy.realmSet$refillingStartTime(realmSource.realmGet$refillingStartTime());
        unmanagedCopy.realmSet$refillingEndTime(realmSource.realmGet$refillingEndTime());
        unmanagedCopy.realmSet$refillingTimeTakenInSeconds(realmSource.realmGet$refillingTimeTakenInSeconds());

        return unmanagedObject;
    }

    /**
     * Overwrites an existing managed row with every field of newObject through a single
     * OsObjectBuilder and updateExistingTopLevelObject, then returns realmObject. RefillProduct
     * items are copied or updated with update forced to true. A null source list is written as an
     * empty list, which clears the row's links.
     */
    static com.rennero.stockmanagement.stockRefill.StockRefillRefilledData update(Realm realm, StockRefillRefilledDataColumnInfo columnInfo, com.rennero.stockmanagement.stockRefill.StockRefillRefilledData realmObject, com.rennero.stockmanagement.stockRefill.StockRefillRefilledData newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_rennero_stockmanagement_stockRefill_StockRefillRefilledDataRealmProxyInterface realmObjectTarget = (com_rennero_stockmanagement_stockRefill_StockRefillRefilledDataRealmProxyInterface) realmObject;
        com_rennero_stockmanagement_stockRefill_StockRefillRefilledDataRealmProxyInterface realmObjectSource = (com_rennero_stockmanagement_stockRefill_StockRefillRefilledDataRealmProxyInterface) newObject;
        Table table = realm.getTable(com.rennero.stockmanagement.stockRefill.StockRefillRefilledData.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The key is included along with the other fields, so the builder receives the complete
        // set of values for the row.
        builder.addInteger(columnInfo.refillSessionIdColKey, realmObjectSource.realmGet$refillSessionId());
        builder.addInteger(columnInfo.inwardCompanyIdColKey, realmObjectSource.realmGet$inwardCompanyId());
        builder.addInteger(columnInfo.inwardDivisionIdColKey, realmObjectSource.realmGet$inwardDivisionId());
        builder.addInteger(columnInfo.inwardLocationIdColKey, realmObjectSource.realmGet$inwardLocationId());
        builder.addInteger(columnInfo.outwardCompanyIdColKey, realmObjectSource.realmGet$outwardCompanyId());
        builder.addInteger(columnInfo.outwardDivisionIdColKey, realmObjectSource.realmGet$outwardDivisionId());
        builder.addInteger(columnInfo.outwardLocationIdColKey, realmObjectSource.realmGet$outwardLocationId());

        RealmList<com.rennero.stockmanagement.stockRefill.RefillProduct> refilledProductsList = realmObjectSource.realmGet$refilledProducts();
        if (refilledProductsList != null) {
            RealmList<com.rennero.stockmanagement.stockRefill.RefillProduct> refilledProductsManagedCopy = new RealmList<com.rennero.stockmanagement.stockRefill.RefillProduct>();
            for (int i = 0; i < refilledProductsList.size(); i++) {
                com.rennero.stockmanagement.stockRefill.RefillProduct refilledProductsItem = refilledProductsList.get(i);
                com.rennero.stockmanagement.stockRefill.RefillProduct cacherefilledProducts = (com.rennero.stockmanagement.stockRefill.RefillProduct) cache.get(refilledProductsItem);
                if (cacherefilledProducts != null) {
                    refilledProductsManagedCopy.add(cacherefilledProducts);
                } else {
                    refilledProductsManagedCopy.add(com_rennero_stockmanagement_stockRefill_RefillProductRealmProxy.copyOrUpdate(realm, (com_rennero_stockmanagement_stockRefill_RefillProductRealmProxy.RefillProductColumnInfo) realm.getSchema().getColumnInfo(com.rennero.stockmanagement.stockRefill.RefillProduct.class), refilledProductsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.refilledProductsColKey, refilledProductsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.refilledProductsColKey, new RealmList<com.rennero.stockmanagement.stockRefill.RefillProduct>());
        }

        builder.addDate(columnInfo.refillingStartTimeColKey, realmObjectSource.realmGet$refillingStartTime());
        builder.addDate(columnInfo.refillingEndTimeColKey, realmObjectSource.realmGet$refillingEndTime());
        builder.addInteger(columnInfo.refillingTimeTakenInSecondsColKey, realmObjectSource.realmGet$refillingTimeTakenInSeconds());

        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Prints each field as {name:value}. The list shows only its length, for example
     * RealmList<RefillProduct>[3], and an invalid object prints "Invalid object" without reading
     * the row.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("StockRefillRefilledData = proxy[");
        stringBuilder.append("{refillSessionId:");
        stringBuilder.append(realmGet$refillSessionId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{inwardCompanyId:");
        stringBuilder.append(realmGet$inwardCompanyId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{inwardDivisionId:");
        stringBuilder.append(realmGet$inwardDivisionId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{inwardLocationId:");
        stringBuilder.append(realmGet$inwardLocationId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{outwardCompanyId:");
        stringBuilder.append(realmGet$outwardCompanyId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{outwardDivisionId:");
        stringBuilder.append(realmGet$outwardDivisionId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{outwardLocationId:");
        stringBuilder.append(realmGet$outwardLocationId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{refilledProducts:");
        stringBuilder.append("RealmList<RefillProduct>[").append(realmGet$refilledProducts().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{refillingStartTime:");
        stringBuilder.append(realmGet$refillingStartTime() != null ? realmGet$refillingStartTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{refillingEndTime:");
        stringBuilder.append(realmGet$refillingEndTime() != null ? realmGet$refillingEndTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{refillingTimeTakenInSeconds:");
        stringBuilder.append(realmGet$refillingTimeTakenInSeconds() != null ? realmGet$refillingTimeTakenInSeconds() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the row binding to the static methods here and in other proxies, which read the
     * realm and the object key through it.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the realm path, table name and object key with the usual 17/31 scheme, folding the
     * 64-bit key into an int by XORing its high and low halves. equals compares these same three
     * values among others, so objects that are equal always hash alike.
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
     * Two proxies are equal only when they share the realm path, frozen state, realm version,
     * table name and object key. A plain unmanaged instance never equals a proxy, because the
     * classes differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means that only this exact proxy class can match.
        if (o == null || getClass() != o.getClass()) return false;

        com_rennero_stockmanagement_stockRefill_StockRefillRefilledDataRealmProxy aStockRefillRefilledData = (com_rennero_stockmanagement_stockRefill_StockRefillRefilledDataRealmProxy)o;

        BaseRealm otherRealm = aStockRefillRefilledData.proxyState.getRealm$realm();

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (otherRealm.isFrozen() != proxyState.getRealm$realm().isFrozen()) return false;
        // Different versions of the same realm, such as two frozen snapshots, compare unequal even
        // for the same row.
        if (!otherRealm.sharedRealm.getVersionID().equals(proxyState.getRealm$realm().sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aStockRefillRefilledData.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key is compared last; it identifies the row inside the table that was already
        // matched.
        if (proxyState.getRow$realm().getObjectKey() != aStockRefillRefilledData.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
