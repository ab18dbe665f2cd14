/*
 * Maps the StockPickAllocation model onto one Realm table row. Each realmGet$/realmSet$ accessor
 * reads or writes a single column through the ProxyState's Row, using column keys resolved once
 * into StockPickAllocationColumnInfo. Static helpers move data the other way: JSON objects and
 * streams become managed objects, unmanaged objects are copied or merged into the Realm by
 * allocationId (copyOrUpdate, copy, update), bulk insert and insertOrUpdate write straight to the
 * native table, and createDetachedCopy builds unmanaged copies down to a chosen depth. Nested
 * StockPickAllocationDetails items go to that class's matching helper, and one identity cache is
 * shared across a whole operation. A proxy only works after realm$injectObjectContext has taken
 * the Realm, row and column info from the thread-local object context, which the static factories
 * set just before constructing a proxy and clear right after.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.rennero.stockmanagement.model.StockPickAllocation;
import com.rennero.stockmanagement.model.StockPickAllocationDetails;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public  class com_rennero_stockmanagement_model_StockPickAllocationRealmProxy extends StockPickAllocation
        implements RealmObjectProxy, com_rennero_stockmanagement_model_StockPickAllocationRealmProxyInterface {

    /**
     * Holds the native column key of each of the thirteen persisted fields. Each key is looked up
     * by name once per schema, so accessors index the row directly instead of resolving a name on
     * every call.
     */
    static final class StockPickAllocationColumnInfo extends ColumnInfo {
        long allocationIdColKey;
        long allocationTimeColKey;
        long allocationMadeOnColKey;
        long hqPoReferenceNumberColKey;
        long mrcNumberColKey;
        long allocationTypeColKey;
        long supplierCodeColKey;
        long supplierNameColKey;
        long productCountColKey;
        long locationIdsColKey;
        long totalOrderedColKey;
        long stockAllocationDetailsColKey;
        long statusColKey;

        /**
         * Resolves every key from the "StockPickAllocation" object schema. super(13) sizes the
         * info for the thirteen columns registered below, so adding a field means raising this
         * count, adding a matching addColumnDetails call and adding a line to copy.
         */
        StockPickAllocationColumnInfo(OsSchemaInfo schemaInfo) {
            super(13);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("StockPickAllocation");
            this.allocationIdColKey = this.addColumnDetails("allocationId", "allocationId", objectSchemaInfo);
            this.allocationTimeColKey = this.addColumnDetails("allocationTime", "allocationTime", objectSchemaInfo);
            this.allocationMadeOnColKey = this.addColumnDetails("allocationMadeOn", "allocationMadeOn", objectSchemaInfo);
            this.hqPoReferenceNumberColKey = this.addColumnDetails("hqPoReferenceNumber", "hqPoReferenceNumber", objectSchemaInfo);
            this.mrcNumberColKey = this.addColumnDetails("mrcNumber", "mrcNumber", objectSchemaInfo);
            this.allocationTypeColKey = this.addColumnDetails("allocationType", "allocationType", objectSchemaInfo);
            this.supplierCodeColKey = this.addColumnDetails("supplierCode", "supplierCode", objectSchemaInfo);
            this.supplierNameColKey = this.addColumnDetails("supplierName", "supplierName", objectSchemaInfo);
            this.productCountColKey = this.addColumnDetails("productCount", "productCount", objectSchemaInfo);
            this.locationIdsColKey = this.addColumnDetails("locationIds", "locationIds", objectSchemaInfo);
            this.totalOrderedColKey = this.addColumnDetails("totalOrdered", "totalOrdered", objectSchemaInfo);
            this.stockAllocationDetailsColKey = this.addColumnDetails("stockAllocationDetails", "stockAllocationDetails", objectSchemaInfo);
            this.statusColKey = this.addColumnDetails("status", "status", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean). The base class takes the mutability flag, and then every key is
         * duplicated from src, so the new info starts identical to its source.
         */
        StockPickAllocationColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new StockPickAllocationColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            StockPickAllocationColumnInfo src = (StockPickAllocationColumnInfo) rawSrc;
            StockPickAllocationColumnInfo dst = (StockPickAllocationColumnInfo) rawDst;
            dst.allocationIdColKey = src.allocationIdColKey;
            dst.allocationTimeColKey = src.allocationTimeColKey;
            dst.allocationMadeOnColKey = src.allocationMadeOnColKey;
            dst.hqPoReferenceNumberColKey = src.hqPoReferenceNumberColKey;
            dst.mrcNumberColKey = src.mrcNumberColKey;
            dst.allocationTypeColKey = src.allocationTypeColKey;
            dst.supplierCodeColKey = src.supplierCodeColKey;
            dst.supplierNameColKey = src.supplierNameColKey;
            dst.productCountColKey = src.productCountColKey;
            dst.locationIdsColKey = src.locationIdsColKey;
            dst.totalOrderedColKey = src.totalOrderedColKey;
            dst.stockAllocationDetailsColKey = src.stockAllocationDetailsColKey;
            dst.statusColKey = src.statusColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised, so every caller of getExpectedObjectSchemaInfo
     * gets the same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the Realm that this proxy's row belongs to; only realm$injectObjectContext
     * assigns this field.
     */
    private StockPickAllocationColumnInfo columnInfo;
    /**
     * Carries the Realm, Row, default-value flag and excluded-field list for this proxy. It stays
     * null until realm$injectObjectContext runs, and every accessor dereferences it without a
     * check.
     */
    private ProxyState<StockPickAllocation> proxyState;
    /**
     * Lazily built wrapper around the row's link list, returned again by later calls to
     * realmGet$stockAllocationDetails on this proxy.
     */
    private RealmList<StockPickAllocationDetails> stockAllocationDetailsRealmList;

    /**
     * Dereferences proxyState without a null check, so realm$injectObjectContext must already have
     * filled it by the time this body runs. Marking construction finished switches every later
     * setter call from the under-construction branch to the ordinary managed branch.
     */
    com_rennero_stockmanagement_model_StockPickAllocationRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // Reads whatever the current thread's context holds at this moment; the context is cleared
        // right after construction, so this must happen while the constructor chain runs.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (StockPickAllocationColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<StockPickAllocation>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$allocationId() {
        // Each getter first calls checkIfValid on the owning Realm, so a Realm that can no longer
        // be used fails here before the row is read.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.allocationIdColKey);
    }

    @Override
    public void realmSet$allocationId(long value) {
        // Returning quietly lets code that runs during construction assign allocationId without
        // failing, because the row already holds the key chosen when it was created.
        if (proxyState.isUnderConstruction()) {
            // the primary key is written when the object is created
            return;
        }
        // The validity check runs before the throw, so a Realm that can no longer be used reports
        // that problem instead of the primary-key error.
        proxyState.getRealm$realm().checkIfValid();
        // Primary key field 'allocationId' cannot be changed after object was created.
        throw new RealmException("Primary key field 'allocationId' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$allocationTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.allocationTimeColKey);
    }

    @Override
    public void realmSet$allocationTime(String value) {
        // There are two write paths. During construction the value is written only when the
        // context accepts default values, and it goes through the Table by object key, flagged as
        // a default value. Afterwards it goes through the Row. allocationTime is required, so null
        // is rejected on both paths with IllegalArgumentException rather than stored.
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'allocationTime' to null.");
            }
            // The Table write needs the row's object key because it addresses the cell by table,
            // column and key instead of through the Row object.
            row.getTable().setString(columnInfo.allocationTimeColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'allocationTime' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.allocationTimeColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$allocationMadeOn() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.allocationMadeOnColKey);
    }

    @Override
    public void realmSet$allocationMadeOn(String value) {
        // Unlike allocationTime this column is optional, so null clears the cell with setNull on
        // either path instead of throwing.
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // The return after setNull keeps the string write below from running with a null
                // value.
                row.getTable().setNull(columnInfo.allocationMadeOnColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.allocationMadeOnColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.allocationMadeOnColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.allocationMadeOnColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$hqPoReferenceNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.hqPoReferenceNumberColKey);
    }

    @Override
    public void realmSet$hqPoReferenceNumber(long value) {
        // A primitive long cannot be null, so there is no null branch. When defaults are not
        // accepted during construction, the value is dropped and the column keeps what the row was
        // created with.
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.hqPoReferenceNumberColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.hqPoReferenceNumberColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$mrcNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.mrcNumberColKey);
    }

    @Override
    public void realmSet$mrcNumber(long value) {
        // Same pattern as hqPoReferenceNumber: a primitive with no null handling, written during
        // construction only when default values are accepted.
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.mrcNumberColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.mrcNumberColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$allocationType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.allocationTypeColKey);
    }

    @Override
    public void realmSet$allocationType(String value) {
        // allocationType is a required string, so null throws on both paths. The check happens
        // before any write, so the cell keeps its old value when the call fails.
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'allocationType' to null.");
            }
            row.getTable().setString(columnInfo.allocationTypeColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'allocationType' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.allocationTypeColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Long realmGet$supplierCode() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.supplierCodeColKey)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.supplierCodeColKey);
    }

    @Override
    public void realmSet$supplierCode(Long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.supplierCodeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.supplierCodeColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.supplierCodeColKey);
                return;
            }
            proxyState.getRow$realm().setLong(columnInfo.supplierCodeColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$supplierName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.supplierNameColKey);
    }

    /**
     * supplierName is optional like allocationMadeOn: null clears the cell and any other string is
     * stored as given.
     */
    @Override
    public void realmSet$supplierName(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.supplierNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.supplierNameColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.supplierNameColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.supplierNameColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$productCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.productCountColKey);
    }

    @Override
    public void realmSet$productCount(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.productCountColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.productCountColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$locationIds() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.locationIdsColKey);
    }

    @Override
    public void realmSet$locationIds(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'locationIds' to null.");
            }
            row.getTable().setString(columnInfo.locationIdsColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'locationIds' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.locationIdsColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$totalOrdered() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.totalOrderedColKey);
    }

    @Override
    public void realmSet$totalOrdered(double value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.totalOrderedColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.totalOrderedColKey, value);
        }
    }

    @Override
    public RealmList<StockPickAllocationDetails> realmGet$stockAllocationDetails() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (stockAllocationDetailsRealmList != null) {
            return stockAllocationDetailsRealmList;
        } else {
            // The OsList is fetched with the current column key, so the cached wrapper is tied to
            // the column info in place when it was first built.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.stockAllocationDetailsColKey);
            stockAllocationDetailsRealmList = new RealmList<StockPickAllocationDetails>(StockPickAllocationDetails.class, osList, proxyState.getRealm$realm());
            return stockAllocationDetailsRealmList;
        }
    }

    @Override
    public void realmSet$stockAllocationDetails(RealmList<StockPickAllocationDetails> value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("stockAllocationDetails")) {
                return;
            }
            // An unmanaged list is rebuilt so that each unmanaged item is first stored through
            // copyToRealmOrUpdate, while null entries and already managed items are kept as they
            // are. Only managed objects can be linked by key below. This conversion happens only
            // on the under-construction path.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<StockPickAllocationDetails> original = value;
                // Building a new list leaves the caller's original list untouched; its items are
                // not replaced by their managed copies.
                value = new RealmList<StockPickAllocationDetails>();
                for (StockPickAllocationDetails item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // Both the construction path and the path for a finished object reach this point, so the
        // final write into the model list is shared.
        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.stockAllocationDetailsColKey);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == modelList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // checkValidObject checks each item before its object key is read through the
                // RealmObjectProxy cast. Outside construction, items are not converted first, so
                // the list must already hold managed objects.
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // With a null value the list stays empty after removeAll, so passing null clears the
            // links rather than being ignored.
            modelList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.statusColKey);
    }

    @Override
    public void realmSet$status(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
            }
            row.getTable().setString(columnInfo.statusColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.statusColKey, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the layout the Realm file is expected to have. The count of 13 given to the
        // builder matches the thirteen properties added below. allocationMadeOn, supplierCode and
        // supplierName are the only scalar properties declared not required, which is why only
        // their setters accept null.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "StockPickAllocation", false, 13, 0);
        // arguments: isPrimaryKey, isIndexed, isRequired
        builder.addPersistedProperty(NO_ALIAS, "allocationId", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty(NO_ALIAS, "allocationTime", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "allocationMadeOn", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "hqPoReferenceNumber", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "mrcNumber", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "allocationType", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "supplierCode", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "supplierName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "productCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "locationIds", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "totalOrdered", RealmFieldType.DOUBLE, false, false, true);
        // The list property links to the StockPickAllocationDetails class by its internal name and
        // carries no primary-key, index or required flags.
        builder.addPersistedLinkProperty(NO_ALIAS, "stockAllocationDetails", RealmFieldType.LIST, "StockPickAllocationDetails");
        builder.addPersistedProperty(NO_ALIAS, "status", RealmFieldType.STRING, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static StockPickAllocationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Each call builds a new column info and resolves every name against the given schema
        // again.
        return new StockPickAllocationColumnInfo(schemaInfo);
    }

    public static StockPickAllocation createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        StockPickAllocation obj = null;
        if (update) {
            Table table = realm.getTable(StockPickAllocation.class);
            // Column info comes from the Realm's schema rather than from a proxy, because no proxy
            // exists yet at this point.
            StockPickAllocationColumnInfo columnInfo = (StockPickAllocationColumnInfo) realm.getSchema().getColumnInfo(StockPickAllocation.class);
            long pkColumnKey = columnInfo.allocationIdColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true for a missing key as well as an explicit null, so both
            // cases skip the lookup and leave rowIndex at NO_MATCH.
            if (!json.isNull("allocationId")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("allocationId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is filled only for the proxy constructor, which reads it through
                    // realm$injectObjectContext. The finally block clears it even if construction
                    // fails, so a stale row is never handed to the next proxy built on this
                    // thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(StockPickAllocation.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_rennero_stockmanagement_model_StockPickAllocationRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Listing the field as excluded makes the new object skip its default list during
            // construction; the JSON array is applied further down.
            if (json.has("stockAllocationDetails")) {
                excludeFields.add("stockAllocationDetails");
            }
            if (json.has("allocationId")) {
                // A JSON null is passed on as a null primary key value rather than rejected here.
                if (json.isNull("allocationId")) {
                    obj = (io.realm.com_rennero_stockmanagement_model_StockPickAllocationRealmProxy) realm.createObjectInternal(StockPickAllocation.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_rennero_stockmanagement_model_StockPickAllocationRealmProxy) realm.createObjectInternal(StockPickAllocation.class, json.getLong("allocationId"), true, excludeFields);
                }
            } else {
                // Reached whenever allocationId is absent, since the lookup above can only match
                // when the key is present.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'allocationId'.");
            }
        }

        final com_rennero_stockmanagement_model_StockPickAllocationRealmProxyInterface objProxy = (com_rennero_stockmanagement_model_StockPickAllocationRealmProxyInterface) obj;
        // A JSON null for a required string is still handed to its setter, which throws
        // IllegalArgumentException. The same holds for allocationType, locationIds and status
        // below.
        if (json.has("allocationTime")) {
            if (json.isNull("allocationTime")) {
                objProxy.realmSet$allocationTime(null);
            } else {
                objProxy.realmSet$allocationTime((String) json.getString("allocationTime"));
            }
        }
        if (json.has("allocationMadeOn")) {
            if (json.isNull("allocationMadeOn")) {
                objProxy.realmSet$allocationMadeOn(null);
            } else {
                objProxy.realmSet$allocationMadeOn((String) json.getString("allocationMadeOn"));
            }
        }
        // Required numeric fields reject a JSON null here, because their primitive setters cannot
        // receive null.
        if (json.has("hqPoReferenceNumber")) {
            if (json.isNull("hqPoReferenceNumber")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hqPoReferenceNumber' to null.");
            } else {
                objProxy.realmSet$hqPoReferenceNumber((long) json.getLong("hqPoReferenceNumber"));
            }
        }
        if (json.has("mrcNumber")) {
            if (json.isNull("mrcNumber")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mrcNumber' to null.");
            } else {
                objProxy.realmSet$mrcNumber((long) json.getLong("mrcNumber"));
            }
        }
        if (json.has("allocationType")) {
            if (json.isNull("allocationType")) {
                objProxy.realmSet$allocationType(null);
            } else {
                objProxy.realmSet$allocationType((String) json.getString("allocationType"));
            }
        }
        // supplierCode is the only nullable number, so a JSON null clears it; other values are
        // read with getLong and boxed for the Long setter.
        if (json.has("supplierCode")) {
            if (json.isNull("supplierCode")) {
                objProxy.realmSet$supplierCode(null);
            } else {
                objProxy.realmSet$supplierCode((long) json.getLong("supplierCode"));
            }
        }
        if (json.has("supplierName")) {
            if (json.isNull("supplierName")) {
                objProxy.realmSet$supplierName(null);
            } else {
                objProxy.realmSet$supplierName((String) json.getString("supplierName"));
            }
        }
        if (json.has("productCount")) {
            if (json.isNull("productCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'productCount' to null.");
            } else {
                objProxy.realmSet$productCount((long) json.getLong("productCount"));
            }
        }
        if (json.has("locationIds")) {
            if (json.isNull("locationIds")) {
                objProxy.realmSet$locationIds(null);
            } else {
                objProxy.realmSet$locationIds((String) json.getString("locationIds"));
            }
        }
        if (json.has("totalOrdered")) {
            if (json.isNull("totalOrdered")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalOrdered' to null.");
            } else {
                objProxy.realmSet$totalOrdered((double) json.getDouble("totalOrdered"));
            }
        }
        // A JSON null clears the list through the setter. An array first clears the existing links
        // and then appends each element in array order. Example: an array of two objects applied
        // to a row holding five links leaves exactly two.
        if (json.has("stockAllocationDetails")) {
            if (json.isNull("stockAllocationDetails")) {
                objProxy.realmSet$stockAllocationDetails(null);
            } else {
                objProxy.realmGet$stockAllocationDetails().clear();
                JSONArray array = json.getJSONArray("stockAllocationDetails");
                for (int i = 0; i < array.length(); i++) {
                    // Each element is created or updated by the details class with the same update
                    // flag, so nested items follow the same match-by-key rule as the parent.
                    StockPickAllocationDetails item = com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$stockAllocationDetails().add(item);
                }
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                objProxy.realmSet$status(null);
            } else {
                objProxy.realmSet$status((String) json.getString("status"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static StockPickAllocation createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Values collect on a plain model instance, not a proxy, so the setters below are the
        // model's own and do not touch the Realm.
        final StockPickAllocation obj = new StockPickAllocation();
        final com_rennero_stockmanagement_model_StockPickAllocationRealmProxyInterface objProxy = (com_rennero_stockmanagement_model_StockPickAllocationRealmProxyInterface) obj;
        boolean hasAllocationId = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("allocationId")) {
                // The null token is consumed before the throw; a null primary key is never
                // accepted from the stream.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'allocationId' to null.");
                } else {
                    objProxy.realmSet$allocationId((long) reader.nextLong());
                }
                // Set only after a successful read; the check after endObject uses it to reject
                // objects that have no allocationId.
                hasAllocationId = true;
            } else if (name.equals("allocationTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$allocationTime(null);
                } else {
                    objProxy.realmSet$allocationTime((String) reader.nextString());
                }
            } else if (name.equals("allocationMadeOn")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$allocationMadeOn(null);
                } else {
                    objProxy.realmSet$allocationMadeOn((String) reader.nextString());
                }
            } else if (name.equals("hqPoReferenceNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hqPoReferenceNumber' to null.");
                } else {
                    objProxy.realmSet$hqPoReferenceNumber((long) reader.nextLong());
                }
            } else if (name.equals("mrcNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mrcNumber' to null.");
                } else {
                    objProxy.realmSet$mrcNumber((long) reader.nextLong());
                }
            } else if (name.equals("allocationType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$allocationType(null);
                } else {
                    objProxy.realmSet$allocationType((String) reader.nextString());
                }
            } else if (name.equals("supplierCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$supplierCode(null);
                } else {
                    objProxy.realmSet$supplierCode((long) reader.nextLong());
                }
            } else if (name.equals("supplierName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$supplierName(null);
                } else {
                    objProxy.realmSet$supplierName((String) reader.nextString());
                }
            } else if (name.equals("productCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'productCount' to null.");
                } else {
                    objProxy.realmSet$productCount((long) reader.nextLong());
                }
            } else if (name.equals("locationIds")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$locationIds(null);
                } else {
                    objProxy.realmSet$locationIds((String) reader.nextString());
                }
            } else if (name.equals("totalOrdered")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalOrdered' to null.");
                } else {
                    objProxy.realmSet$totalOrdered((double) reader.nextDouble());
                }
            } else if (name.equals("stockAllocationDetails")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$stockAllocationDetails(null);
                } else {
                    // A fresh list is set before the array is read, so a repeated key replaces
                    // earlier items instead of appending to them.
                    objProxy.realmSet$stockAllocationDetails(new RealmList<StockPickAllocationDetails>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each element is parsed by the details class starting from the reader's
                        // current position, which leaves the reader at the next array entry.
                        StockPickAllocationDetails item = com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$stockAllocationDetails().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("status")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$status(null);
                } else {
                    objProxy.realmSet$status((String) reader.nextString());
                }
            } else {
                // skipValue also skips nested objects and arrays, which keeps the reader in step
                // for the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!hasAllocationId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'allocationId'.");
        }
        // The object is only stored here, after the whole JSON object was read and the
        // allocationId check passed.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Binds a new proxy to an existing row. The thread-local context is filled, the constructor
     * picks it up through realm$injectObjectContext, and the context is cleared right after so it
     * cannot be used for another object. Default values are not accepted and no fields are
     * excluded.
     */
    static com_rennero_stockmanagement_model_StockPickAllocationRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(StockPickAllocation.class), false, Collections.<String> emptyList());
        io.realm.com_rennero_stockmanagement_model_StockPickAllocationRealmProxy obj = new io.realm.com_rennero_stockmanagement_model_StockPickAllocationRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static StockPickAllocation copyOrUpdate(Realm realm, StockPickAllocationColumnInfo columnInfo, StockPickAllocation object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed, non-frozen object from a Realm on another thread is rejected. One that
        // already belongs to a Realm at the same path is returned unchanged because it is already
        // stored there. Frozen proxies and objects from a Realm at another path fall through and
        // are copied by value.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed results within one operation, so an
        // object reached twice, for example through two lists, maps to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (StockPickAllocation) cachedRealmObject;
        } else {
            com_rennero_stockmanagement_model_StockPickAllocationRealmProxy realmObject = null;
            boolean canUpdate = update;
            // With update, the source's allocationId picks the route: a matching row is wrapped,
            // cached and then overwritten by update; no match turns the call into a plain copy.
            // Example: row 5 stored and a source with id 7 gives copy, which creates row 7.
            if (canUpdate) {
                Table table = realm.getTable(StockPickAllocation.class);
                long pkColumnKey = columnInfo.allocationIdColKey;
                long rowIndex = table.findFirstLong(pkColumnKey, ((com_rennero_stockmanagement_model_StockPickAllocationRealmProxyInterface) object).realmGet$allocationId());
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new io.realm.com_rennero_stockmanagement_model_StockPickAllocationRealmProxy();
                        // The wrapped proxy is cached before update runs, so any nested lookup of
                        // this source during the update reuses it.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from a source object. All scalar columns go into one OsObjectBuilder and
     * createNewObject writes them together; links are filled in afterwards. The new proxy is
     * cached before the list is copied, so any later lookup of this source during the list copy
     * returns the same row.
     */
    public static StockPickAllocation copy(Realm realm, StockPickAllocationColumnInfo columnInfo, StockPickAllocation newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (StockPickAllocation) cachedRealmObject;
        } else {
            com_rennero_stockmanagement_model_StockPickAllocationRealmProxyInterface unmanagedSource = (com_rennero_stockmanagement_model_StockPickAllocationRealmProxyInterface) newObject;
            Table table = realm.getTable(StockPickAllocation.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            builder.addInteger(columnInfo.allocationIdColKey, unmanagedSource.realmGet$allocationId());
            builder.addString(columnInfo.allocationTimeColKey, unmanagedSource.realmGet$allocationTime());
            builder.addString(columnInfo.allocationMadeOnColKey, unmanagedSource.realmGet$allocationMadeOn());
            builder.addInteger(columnInfo.hqPoReferenceNumberColKey, unmanagedSource.realmGet$hqPoReferenceNumber());
            builder.addInteger(columnInfo.mrcNumberColKey, unmanagedSource.realmGet$mrcNumber());
            builder.addString(columnInfo.allocationTypeColKey, unmanagedSource.realmGet$allocationType());
            builder.addInteger(columnInfo.supplierCodeColKey, unmanagedSource.realmGet$supplierCode());
            builder.addString(columnInfo.supplierNameColKey, unmanagedSource.realmGet$supplierName());
            builder.addInteger(columnInfo.productCountColKey, unmanagedSource.realmGet$productCount());
            builder.addString(columnInfo.locationIdsColKey, unmanagedSource.realmGet$locationIds());
            builder.addDouble(columnInfo.totalOrderedColKey, unmanagedSource.realmGet$totalOrdered());
            builder.addString(columnInfo.statusColKey, unmanagedSource.realmGet$status());

            // createNewObject writes the row, and newProxyInstance wraps the resulting Row in a
            // proxy bound to this Realm.
            com_rennero_stockmanagement_model_StockPickAllocationRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
            cache.put(newObject, realmObject);

            // The new row's list is cleared before appending. Each item comes from the cache when
            // it was already copied in this operation, otherwise from the details copyOrUpdate
            // with the caller's update flag.
            RealmList<StockPickAllocationDetails> stockAllocationDetailsList = unmanagedSource.realmGet$stockAllocationDetails();
            if (stockAllocationDetailsList != null) {
                RealmList<StockPickAllocationDetails> stockAllocationDetailsManagedCopy = realmObject.realmGet$stockAllocationDetails();
                stockAllocationDetailsManagedCopy.clear();
                for (int i = 0; i < stockAllocationDetailsList.size(); i++) {
                    StockPickAllocationDetails stockAllocationDetailsItem = stockAllocationDetailsList.get(i);
                    StockPickAllocationDetails cachestockAllocationDetails = (StockPickAllocationDetails) cache.get(stockAllocationDetailsItem);
                    if (cachestockAllocationDetails != null) {
                        stockAllocationDetailsManagedCopy.add(cachestockAllocationDetails);
                    } else {
                        stockAllocationDetailsManagedCopy.add(com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxy.copyOrUpdate(realm, (com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxy.StockPickAllocationDetailsColumnInfo) realm.getSchema().getColumnInfo(StockPickAllocationDetails.class), stockAllocationDetailsItem, update, cache, flags));
                    }
                }
            }

            return realmObject;
        }
    }

    /**
     * Writes one object straight to the native table without creating a proxy and returns its
     * object key. A managed, non-frozen object already in a Realm at this path is not rewritten;
     * its own key is returned. Unlike insertOrUpdate, an existing allocationId makes
     * throwDuplicatePrimaryKeyException fail the call.
     */
    public static long insert(Realm realm, StockPickAllocation object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(StockPickAllocation.class);
        long tableNativePtr = table.getNativePtr();
        StockPickAllocationColumnInfo columnInfo = (StockPickAllocationColumnInfo) realm.getSchema().getColumnInfo(StockPickAllocation.class);
        long pkColumnKey = columnInfo.allocationIdColKey;
        com_rennero_stockmanagement_model_StockPickAllocationRealmProxyInterface object1 = (com_rennero_stockmanagement_model_StockPickAllocationRealmProxyInterface) object;
        long rowIndex = Table.NO_MATCH;
        Long primaryKeyValue = object1.realmGet$allocationId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object1.realmGet$allocationId());
        }
        if (rowIndex == Table.NO_MATCH) {
            // A new row is created with the key already set, so the other columns can be filled by
            // object key afterwards.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object1.realmGet$allocationId());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key goes into the cache before the list is written, so nested inserts that reach
        // this object again reuse the row instead of inserting it twice.
        cache.put(object, rowIndex);
        String realmGet$allocationTime = object1.realmGet$allocationTime();
        // Null strings are not written at all, leaving the new row's cells as
        // createRowWithPrimaryKey made them; insertOrUpdate writes null explicitly instead.
        if (realmGet$allocationTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.allocationTimeColKey, rowIndex, realmGet$allocationTime, false);
        }
        String realmGet$allocationMadeOn = object1.realmGet$allocationMadeOn();
        if (realmGet$allocationMadeOn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.allocationMadeOnColKey, rowIndex, realmGet$allocationMadeOn, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.hqPoReferenceNumberColKey, rowIndex, object1.realmGet$hqPoReferenceNumber(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.mrcNumberColKey, rowIndex, object1.realmGet$mrcNumber(), false);
        String realmGet$allocationType = object1.realmGet$allocationType();
        if (realmGet$allocationType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.allocationTypeColKey, rowIndex, realmGet$allocationType, false);
        }
        Long realmGet$supplierCode = object1.realmGet$supplierCode();
        if (realmGet$supplierCode != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.supplierCodeColKey, rowIndex, realmGet$supplierCode, false);
        }
        String realmGet$supplierName = object1.realmGet$supplierName();
        if (realmGet$supplierName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.supplierNameColKey, rowIndex, realmGet$supplierName, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.productCountColKey, rowIndex, object1.realmGet$productCount(), false);
        String realmGet$locationIds = object1.realmGet$locationIds();
        if (realmGet$locationIds != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.locationIdsColKey, rowIndex, realmGet$locationIds, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.totalOrderedColKey, rowIndex, object1.realmGet$totalOrdered(), false);

        // Links are appended to an OsList on the new row. Each item's key comes from the cache, or
        // from inserting the item through the details class, which records it in the same cache
        // for later items.
        RealmList<StockPickAllocationDetails> stockAllocationDetailsList = object1.realmGet$stockAllocationDetails();
        if (stockAllocationDetailsList != null) {
            OsList stockAllocationDetailsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.stockAllocationDetailsColKey);
            for (StockPickAllocationDetails stockAllocationDetailsItem : stockAllocationDetailsList) {
                Long cacheItemIndexstockAllocationDetails = cache.get(stockAllocationDetailsItem);
                if (cacheItemIndexstockAllocationDetails == null) {
                    cacheItemIndexstockAllocationDetails = com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxy.insert(realm, stockAllocationDetailsItem, cache);
                }
                stockAllocationDetailsOsList.addRow(cacheItemIndexstockAllocationDetails);
            }
        }


        String realmGet$status = object1.realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
        }
        // The returned value is the row's object key, the same kind of value the early return
        // takes from an existing proxy.
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table, column info and primary-key column are resolved once before
     * the loop. Objects already in the cache are skipped, managed objects from a Realm at this
     * path only get their existing key recorded, and every other object gets a new row. A
     * duplicate allocationId throws and ends the loop, and rows written before it stay written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(StockPickAllocation.class);
        long tableNativePtr = table.getNativePtr();
        StockPickAllocationColumnInfo columnInfo = (StockPickAllocationColumnInfo) realm.getSchema().getColumnInfo(StockPickAllocation.class);
        long pkColumnKey = columnInfo.allocationIdColKey;
        StockPickAllocation object = null;
        while (objects.hasNext()) {
            object = (StockPickAllocation) objects.next();
            // The cache check keeps the same instance listed twice, or already inserted as a
            // nested item, from reaching the duplicate-key error.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            com_rennero_stockmanagement_model_StockPickAllocationRealmProxyInterface object1 = (com_rennero_stockmanagement_model_StockPickAllocationRealmProxyInterface) object;
            long rowIndex = Table.NO_MATCH;
            Long primaryKeyValue = object1.realmGet$allocationId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object1.realmGet$allocationId());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object1.realmGet$allocationId());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$allocationTime = object1.realmGet$allocationTime();
            if (realmGet$allocationTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.allocationTimeColKey, rowIndex, realmGet$allocationTime, false);
            }
            String realmGet$allocationMadeOn = object1.realmGet$allocationMadeOn();
            if (realmGet$allocationMadeOn != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.allocationMadeOnColKey, rowIndex, realmGet$allocationMadeOn, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.hqPoReferenceNumberColKey, rowIndex, object1.realmGet$hqPoReferenceNumber(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.mrcNumberColKey, rowIndex, object1.realmGet$mrcNumber(), false);
            String realmGet$allocationType = object1.realmGet$allocationType();
            if (realmGet$allocationType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.allocationTypeColKey, rowIndex, realmGet$allocationType, false);
            }
            Long realmGet$supplierCode = object1.realmGet$supplierCode();
            if (realmGet$supplierCode != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.supplierCodeColKey, rowIndex, realmGet$supplierCode, false);
            }
            String realmGet$supplierName = object1.realmGet$supplierName();
            if (realmGet$supplierName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.supplierNameColKey, rowIndex, realmGet$supplierName, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.productCountColKey, rowIndex, object1.realmGet$productCount(), false);
            String realmGet$locationIds = object1.realmGet$locationIds();
            if (realmGet$locationIds != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.locationIdsColKey, rowIndex, realmGet$locationIds, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.totalOrderedColKey, rowIndex, object1.realmGet$totalOrdered(), false);

            // As in the single insert, the list is written only for a non-null source list, and
            // its items reuse cached keys before falling back to the details insert.
            RealmList<StockPickAllocationDetails> stockAllocationDetailsList = object1.realmGet$stockAllocationDetails();
            if (stockAllocationDetailsList != null) {
                OsList stockAllocationDetailsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.stockAllocationDetailsColKey);
                for (StockPickAllocationDetails stockAllocationDetailsItem : stockAllocationDetailsList) {
                    Long cacheItemIndexstockAllocationDetails = cache.get(stockAllocationDetailsItem);
                    if (cacheItemIndexstockAllocationDetails == null) {
                        cacheItemIndexstockAllocationDetails = com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxy.insert(realm, stockAllocationDetailsItem, cache);
                    }
                    stockAllocationDetailsOsList.addRow(cacheItemIndexstockAllocationDetails);
                }
            }


            String realmGet$status = object1.realmGet$status();
            if (realmGet$status != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same allocationId is reused instead of raising a
     * duplicate error. Every column is rewritten, with null sources clearing the cell, so the row
     * ends up matching the object field by field.
     */
    public static long insertOrUpdate(Realm realm, StockPickAllocation object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(StockPickAllocation.class);
        long tableNativePtr = table.getNativePtr();
        StockPickAllocationColumnInfo columnInfo = (StockPickAllocationColumnInfo) realm.getSchema().getColumnInfo(StockPickAllocation.class);
        long pkColumnKey = columnInfo.allocationIdColKey;
        com_rennero_stockmanagement_model_StockPickAllocationRealmProxyInterface object1 = (com_rennero_stockmanagement_model_StockPickAllocationRealmProxyInterface) object;
        long rowIndex = Table.NO_MATCH;
        Long primaryKeyValue = object1.realmGet$allocationId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object1.realmGet$allocationId());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object1.realmGet$allocationId());
        }
        cache.put(object, rowIndex);
        String realmGet$allocationTime = object1.realmGet$allocationTime();
        if (realmGet$allocationTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.allocationTimeColKey, rowIndex, realmGet$allocationTime, false);
        } else {
            // Writing null explicitly clears a value left on a reused row; skipping it, as insert
            // does, would keep the old value.
            Table.nativeSetNull(tableNativePtr, columnInfo.allocationTimeColKey, rowIndex, false);
        }
        String realmGet$allocationMadeOn = object1.realmGet$allocationMadeOn();
        if (realmGet$allocationMadeOn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.allocationMadeOnColKey, rowIndex, realmGet$allocationMadeOn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.allocationMadeOnColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.hqPoReferenceNumberColKey, rowIndex, object1.realmGet$hqPoReferenceNumber(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.mrcNumberColKey, rowIndex, object1.realmGet$mrcNumber(), false);
        String realmGet$allocationType = object1.realmGet$allocationType();
        if (realmGet$allocationType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.allocationTypeColKey, rowIndex, realmGet$allocationType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.allocationTypeColKey, rowIndex, false);
        }
        Long realmGet$supplierCode = object1.realmGet$supplierCode();
        if (realmGet$supplierCode != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.supplierCodeColKey, rowIndex, realmGet$supplierCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.supplierCodeColKey, rowIndex, false);
        }
        String realmGet$supplierName = object1.realmGet$supplierName();
        if (realmGet$supplierName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.supplierNameColKey, rowIndex, realmGet$supplierName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.supplierNameColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.productCountColKey, rowIndex, object1.realmGet$productCount(), false);
        String realmGet$locationIds = object1.realmGet$locationIds();
        if (realmGet$locationIds != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.locationIdsColKey, rowIndex, realmGet$locationIds, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.locationIdsColKey, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.totalOrderedColKey, rowIndex, object1.realmGet$totalOrdered(), false);

        // The OsList is built before the size comparison because both branches work on the row's
        // current list.
        OsList stockAllocationDetailsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.stockAllocationDetailsColKey);
        RealmList<StockPickAllocationDetails> stockAllocationDetailsList = object1.realmGet$stockAllocationDetails();
        if (stockAllocationDetailsList != null && stockAllocationDetailsList.size() == stockAllocationDetailsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = stockAllocationDetailsList.size();
            for (int i = 0; i < objects; i++) {
                StockPickAllocationDetails stockAllocationDetailsItem = stockAllocationDetailsList.get(i);
                Long cacheItemIndexstockAllocationDetails = cache.get(stockAllocationDetailsItem);
                if (cacheItemIndexstockAllocationDetails == null) {
                    cacheItemIndexstockAllocationDetails = com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxy.insertOrUpdate(realm, stockAllocationDetailsItem, cache);
                }
                stockAllocationDetailsOsList.setRow(i, cacheItemIndexstockAllocationDetails);
            }
        } else {
            // Example: 3 stored links and a source list of 2 give removeAll and then two addRow
            // calls; a null source leaves the list empty.
            stockAllocationDetailsOsList.removeAll();
            if (stockAllocationDetailsList != null) {
                for (StockPickAllocationDetails stockAllocationDetailsItem : stockAllocationDetailsList) {
                    Long cacheItemIndexstockAllocationDetails = cache.get(stockAllocationDetailsItem);
                    if (cacheItemIndexstockAllocationDetails == null) {
                        cacheItemIndexstockAllocationDetails = com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxy.insertOrUpdate(realm, stockAllocationDetailsItem, cache);
                    }
                    stockAllocationDetailsOsList.addRow(cacheItemIndexstockAllocationDetails);
                }
            }
        }


        String realmGet$status = object1.realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate with the same per-object rules. Cached objects are skipped,
     * managed objects from a Realm at this path only record their key, and an existing
     * allocationId reuses its row instead of failing.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(StockPickAllocation.class);
        long tableNativePtr = table.getNativePtr();
        StockPickAllocationColumnInfo columnInfo = (StockPickAllocationColumnInfo) realm.getSchema().getColumnInfo(StockPickAllocation.class);
        long pkColumnKey = columnInfo.allocationIdColKey;
        StockPickAllocation object = null;
        while (objects.hasNext()) {
            object = (StockPickAllocation) objects.next();
            // Skipping cached objects keeps one instance listed twice from being written twice in
            // the same call.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            com_rennero_stockmanagement_model_StockPickAllocationRealmProxyInterface object1 = (com_rennero_stockmanagement_model_StockPickAllocationRealmProxyInterface) object;
            long rowIndex = Table.NO_MATCH;
            Long primaryKeyValue = object1.realmGet$allocationId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object1.realmGet$allocationId());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object1.realmGet$allocationId());
            }
            cache.put(object, rowIndex);
            String realmGet$allocationTime = object1.realmGet$allocationTime();
            if (realmGet$allocationTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.allocationTimeColKey, rowIndex, realmGet$allocationTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.allocationTimeColKey, rowIndex, false);
            }
            String realmGet$allocationMadeOn = object1.realmGet$allocationMadeOn();
            if (realmGet$allocationMadeOn != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.allocationMadeOnColKey, rowIndex, realmGet$allocationMadeOn, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.allocationMadeOnColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.hqPoReferenceNumberColKey, rowIndex, object1.realmGet$hqPoReferenceNumber(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.mrcNumberColKey, rowIndex, object1.realmGet$mrcNumber(), false);
            String realmGet$allocationType = object1.realmGet$allocationType();
            if (realmGet$allocationType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.allocationTypeColKey, rowIndex, realmGet$allocationType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.allocationTypeColKey, rowIndex, false);
            }
            Long realmGet$supplierCode = object1.realmGet$supplierCode();
            if (realmGet$supplierCode != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.supplierCodeColKey, rowIndex, realmGet$supplierCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.supplierCodeColKey, rowIndex, false);
            }
            String realmGet$supplierName = object1.realmGet$supplierName();
            if (realmGet$supplierName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.supplierNameColKey, rowIndex, realmGet$supplierName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.supplierNameColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.productCountColKey, rowIndex, object1.realmGet$productCount(), false);
            String realmGet$locationIds = object1.realmGet$locationIds();
            if (realmGet$locationIds != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.locationIdsColKey, rowIndex, realmGet$locationIds, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.locationIdsColKey, rowIndex, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.totalOrderedColKey, rowIndex, object1.realmGet$totalOrdered(), false);

            // Same list rule as the single insertOrUpdate: lists of equal length are overwritten
            // position by position; otherwise the list is emptied and rebuilt from the source.
            OsList stockAllocationDetailsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.stockAllocationDetailsColKey);
            RealmList<StockPickAllocationDetails> stockAllocationDetailsList = object1.realmGet$stockAllocationDetails();
            if (stockAllocationDetailsList != null && stockAllocationDetailsList.size() == stockAllocationDetailsOsList.size()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                int size = stockAllocationDetailsList.size();
                for (int i = 0; i < size; i++) {
                    StockPickAllocationDetails stockAllocationDetailsItem = stockAllocationDetailsList.get(i);
                    Long cacheItemIndexstockAllocationDetails = cache.get(stockAllocationDetailsItem);
                    if (cacheItemIndexstockAllocationDetails == null) {
                        cacheItemIndexstockAllocationDetails = com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxy.insertOrUpdate(realm, stockAllocationDetailsItem, cache);
                    }
                    stockAllocationDetailsOsList.setRow(i, cacheItemIndexstockAllocationDetails);
                }
            } else {
                stockAllocationDetailsOsList.removeAll();
                if (stockAllocationDetailsList != null) {
                    for (StockPickAllocationDetails stockAllocationDetailsItem : stockAllocationDetailsList) {
                        Long cacheItemIndexstockAllocationDetails = cache.get(stockAllocationDetailsItem);
                        if (cacheItemIndexstockAllocationDetails == null) {
                            cacheItemIndexstockAllocationDetails = com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxy.insertOrUpdate(realm, stockAllocationDetailsItem, cache);
                        }
                        stockAllocationDetailsOsList.addRow(cacheItemIndexstockAllocationDetails);
                    }
                }
            }


            String realmGet$status = object1.realmGet$status();
            if (realmGet$status != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following the details list at most maxDepth -
     * currentDepth levels down. Returns null past maxDepth or for a null object. The cache records
     * each copy together with the smallest depth at which it was produced.
     */
    public static StockPickAllocation createDetachedCopy(StockPickAllocation realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        StockPickAllocation unmanagedObject;

        if (cachedObject == null) {
            // The new copy is cached before its fields are filled, so a path that leads back to
            // this object reuses the instance instead of recursing forever.
            unmanagedObject = new StockPickAllocation();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth already covers everything reachable
            // from here, so it is reused. Reaching the object at a shallower depth than before
            // refills the same instance, which allows deeper links. Example: cached at depth 2 and
            // reached again at depth 1, minDepth becomes 1 and the fields are copied again.
            if (currentDepth >= cachedObject.minDepth) {
                return (StockPickAllocation) cachedObject.object;
            }
            unmanagedObject = (StockPickAllocation) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_rennero_stockmanagement_model_StockPickAllocationRealmProxyInterface unmanagedCopy = (com_rennero_stockmanagement_model_StockPickAllocationRealmProxyInterface) unmanagedObject;
        com_rennero_stockmanagement_model_StockPickAllocationRealmProxyInterface realmSource = (com_rennero_stockmanagement_model_StockPickAllocationRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Deep copy of allocationId
        unmanagedCopy.realmSet$allocationId(realmSource.realmGet$allocationId());
        // Deep copy of allocationTime
        unmanagedCopy.realmSet$allocationTime(realmSource.realmGet$allocationTime());
        // Deep copy of allocationMadeOn
        unmanagedCopy.realmSet$allocationMadeOn(realmSource.realmGet$allocationMadeOn());
        // Deep copy of hqPoReferenceNumber
        unmanagedCopy.realmSet$hqPoReferenceNumber(realmSource.realmGet$hqPoReferenceNumber());
        // Deep copy of mrcNumber
        unmanagedCopy.realmSet$mrcNumber(realmSource.realmGet$mrcNumber());
        // Deep copy of allocationType
        unmanagedCopy.realmSet$allocationType(realmSource.realmGet$allocationType());
        // Deep copy of supplierCode
        unmanagedCopy.realmSet$supplierCode(realmSource.realmGet$supplierCode());
        // Deep copy of supplierName
        unmanagedCopy.realmSet$supplierName(realmSource.realmGet$supplierName());
        // Deep copy of productCount
        unmanagedCopy.realmSet$productCount(realmSource.realmGet$productCount());
        // Deep copy of locationIds
        unmanagedCopy.realmSet$locationIds(realmSource.realmGet$locationIds());
        // Deep copy of totalOrdered
        unmanagedCopy.realmSet$totalOrdered(realmSource.realmGet$totalOrdered());
        // Deep copy of stockAllocationDetails
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null rather than to an empty list, which tells
            // a cut-off list apart from an empty one. Example: maxDepth 0 copies only the top
            // object's scalar fields.
            unmanagedCopy.realmSet$stockAllocationDetails(null);
        } else {
            RealmList<StockPickAllocationDetails> managedstockAllocationDetailsList = realmSource.realmGet$stockAllocationDetails();
            RealmList<StockPickAllocationDetails> unmanagedstockAllocationDetailsList = new RealmList<StockPickAllocationDetails>();
            unmanagedCopy.realmSet$stockAllocationDetails(unmanagedstockAllocationDetailsList);
            // Each item is copied one level deeper with the same cache, so an item shared between
            // lists comes back as one unmanaged instance.
            int nextDepth = currentDepth + 1;
            int size = managedstockAllocationDetailsList.size();
            for (int i = 0; i < size; i++) {
                StockPickAllocationDetails item = com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxy.createDetachedCopy(managedstockAllocationDetailsList.get(i), nextDepth, maxDepth, cache);
                unmanagedstockAllocationDetailsList.add(item);
            }
        }
        // Deep copy of status
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());
        return unmanagedObject;
    }

    /**
     * Overwrites an existing row with every field of newObject in a single builder write.
     * realmObject must be the managed proxy for the row whose key matches, which copyOrUpdate
     * ensures. The returned object is that proxy, not newObject.
     */
    static StockPickAllocation update(Realm realm, StockPickAllocationColumnInfo columnInfo, StockPickAllocation realmObject, StockPickAllocation newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_rennero_stockmanagement_model_StockPickAllocationRealmProxyInterface realmObjectTarget = (com_rennero_stockmanagement_model_StockPickAllocationRealmProxyInterface) realmObject;
        com_rennero_stockmanagement_model_StockPickAllocationRealmProxyInterface realmObjectSource = (com_rennero_stockmanagement_model_StockPickAllocationRealmProxyInterface) newObject;
        Table table = realm.getTable(StockPickAllocation.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.allocationIdColKey, realmObjectSource.realmGet$allocationId());
        builder.addString(columnInfo.allocationTimeColKey, realmObjectSource.realmGet$allocationTime());
        builder.addString(columnInfo.allocationMadeOnColKey, realmObjectSource.realmGet$allocationMadeOn());
        builder.addInteger(columnInfo.hqPoReferenceNumberColKey, realmObjectSource.realmGet$hqPoReferenceNumber());
        builder.addInteger(columnInfo.mrcNumberColKey, realmObjectSource.realmGet$mrcNumber());
        builder.addString(columnInfo.allocationTypeColKey, realmObjectSource.realmGet$allocationType());
        builder.addInteger(columnInfo.supplierCodeColKey, realmObjectSource.realmGet$supplierCode());
        builder.addString(columnInfo.supplierNameColKey, realmObjectSource.realmGet$supplierName());
        builder.addInteger(columnInfo.productCountColKey, realmObjectSource.realmGet$productCount());
        builder.addString(columnInfo.locationIdsColKey, realmObjectSource.realmGet$locationIds());
        builder.addDouble(columnInfo.totalOrderedColKey, realmObjectSource.realmGet$totalOrdered());

        // Items are copied or updated with update forced to true, whatever the caller passed. A
        // null source list writes an empty list, so null clears the links.
        RealmList<StockPickAllocationDetails> stockAllocationDetailsList = realmObjectSource.realmGet$stockAllocationDetails();
        if (stockAllocationDetailsList != null) {
            RealmList<StockPickAllocationDetails> stockAllocationDetailsManagedCopy = new RealmList<StockPickAllocationDetails>();
            for (int i = 0; i < stockAllocationDetailsList.size(); i++) {
                StockPickAllocationDetails stockAllocationDetailsItem = stockAllocationDetailsList.get(i);
                StockPickAllocationDetails cachestockAllocationDetails = (StockPickAllocationDetails) cache.get(stockAllocationDetailsItem);
                if (cachestockAllocationDetails != null) {
                    stockAllocationDetailsManagedCopy.add(cachestockAllocationDetails);
                } else {
                    stockAllocationDetailsManagedCopy.add(com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxy.copyOrUpdate(realm, (com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxy.StockPickAllocationDetailsColumnInfo) realm.getSchema().getColumnInfo(StockPickAllocationDetails.class), stockAllocationDetailsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.stockAllocationDetailsColKey, stockAllocationDetailsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.stockAllocationDetailsColKey, new RealmList<StockPickAllocationDetails>());
        }

        builder.addString(columnInfo.statusColKey, realmObjectSource.realmGet$status());

        // All collected values are applied to the existing row in this one step; nothing is
        // written to the row before this call.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("StockPickAllocation = proxy[");
        stringBuilder.append("{allocationId:");
        stringBuilder.append(realmGet$allocationId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allocationTime:");
        stringBuilder.append(realmGet$allocationTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allocationMadeOn:");
        stringBuilder.append(realmGet$allocationMadeOn() != null ? realmGet$allocationMadeOn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hqPoReferenceNumber:");
        stringBuilder.append(realmGet$hqPoReferenceNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mrcNumber:");
        stringBuilder.append(realmGet$mrcNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allocationType:");
        stringBuilder.append(realmGet$allocationType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{supplierCode:");
        stringBuilder.append(realmGet$supplierCode() != null ? realmGet$supplierCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{supplierName:");
        stringBuilder.append(realmGet$supplierName() != null ? realmGet$supplierName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productCount:");
        stringBuilder.append(realmGet$productCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{locationIds:");
        stringBuilder.append(realmGet$locationIds());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalOrdered:");
        stringBuilder.append(realmGet$totalOrdered());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stockAllocationDetails:");
        // Only the list's size is printed, so toString does not read any linked item.
        stringBuilder.append("RealmList<StockPickAllocationDetails>[").append(realmGet$stockAllocationDetails().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status());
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
        // Comparing exact classes rather than using instanceof keeps equals symmetric between
        // proxies and plain model objects.
        if (o == null || getClass() != o.getClass()) return false;

        com_rennero_stockmanagement_model_StockPickAllocationRealmProxy aStockPickAllocation = (com_rennero_stockmanagement_model_StockPickAllocationRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aStockPickAllocation.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aStockPickAllocation.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aStockPickAllocation.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Returns the same internal class name that is used to build the expected schema and to look
     * up the object schema.
     */
    public static String getSimpleClassName() {
        return "StockPickAllocation";
    }

    /**
     * Exposes that internal name as a constant that can be read without an instance.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "StockPickAllocation";
    }

}
