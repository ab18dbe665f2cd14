/*
 * Binds the ManualPickSlipHeader model to a stored table row, so field reads and writes on a
 * managed instance go to columns instead of Java fields. The nested column-info type resolves
 * fourteen column keys from the schema, and the accessors combine those keys with the row held in
 * proxyState. realm$injectObjectContext takes that row from a thread-local context, which callers
 * set just before constructing a proxy and clear afterwards. Static helpers bring data in from
 * JSON objects, JSON streams, unmanaged objects and native bulk inserts. Each is keyed on the
 * pickSlipRefNo primary key and hands linked items to the item proxy's matching helper.
 * createDetachedCopy copies rows back out to plain objects, up to a depth limit.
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

/**
 * Managed form of ManualPickSlipHeader. It overrides each realmGet$/realmSet$ accessor so that
 * values live in the row referenced by proxyState rather than in inherited fields, and it reads
 * column positions from the shared columnInfo. An instance is only usable after
 * realm$injectObjectContext has run with a populated thread-local context, because every accessor
 * dereferences both proxyState and columnInfo.
 */
public class com_rennero_stockmanagement_model_ManualPickSlipHeaderRealmProxy extends com.rennero.stockmanagement.model.ManualPickSlipHeader
    implements RealmObjectProxy, com_rennero_stockmanagement_model_ManualPickSlipHeaderRealmProxyInterface {

    /**
     * Holds the native column key for each persisted property of ManualPickSlipHeader. One
     * instance is looked up per Realm schema, and every proxy of this type and every static helper
     * reads keys from it. The keys are plain longs, so a copy keeps its own set of values and does
     * not track later changes to the source.
     */
    static final class ManualPickSlipHeaderColumnInfo extends ColumnInfo {
        /**
         * One key per persisted property. Each accessor, builder call and native setter passes the
         * matching key to the storage layer, so any two fields that mix up their keys would read
         * or write each other's column.
         */
        long companyIdColKey;
        long divisionIdColKey;
        long endTimeColKey;
        long locationIdColKey;
        long manualPickSlipItemsColKey;
        long pickSlipRefNoColKey;
        long startTimeColKey;
        long timeTakenColKey;
        long transactionTypeColKey;
        long priorityColKey;
        long assignedDateColKey;
        long statusColKey;
        long referenceNumberColKey;
        long purchaseNumberColKey;

        /**
         * Sizes the base info for exactly 14 columns, matching the 14 properties declared in
         * createExpectedObjectSchemaInfo. It then asks the schema of the "ManualPickSlipHeader"
         * class for each property's key by name, so a property renamed in the schema but not here
         * would fail to resolve.
         */
        ManualPickSlipHeaderColumnInfo(OsSchemaInfo schemaInfo) {
            super(14);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ManualPickSlipHeader");
            this.companyIdColKey = addColumnDetails("companyId", "companyId", objectSchemaInfo);
            this.divisionIdColKey = addColumnDetails("divisionId", "divisionId", objectSchemaInfo);
            this.endTimeColKey = addColumnDetails("endTime", "endTime", objectSchemaInfo);
            this.locationIdColKey = addColumnDetails("locationId", "locationId", objectSchemaInfo);
            this.manualPickSlipItemsColKey = addColumnDetails("manualPickSlipItems", "manualPickSlipItems", objectSchemaInfo);
            this.pickSlipRefNoColKey = addColumnDetails("pickSlipRefNo", "pickSlipRefNo", objectSchemaInfo);
            this.startTimeColKey = addColumnDetails("startTime", "startTime", objectSchemaInfo);
            this.timeTakenColKey = addColumnDetails("timeTaken", "timeTaken", objectSchemaInfo);
            this.transactionTypeColKey = addColumnDetails("transactionType", "transactionType", objectSchemaInfo);
            this.priorityColKey = addColumnDetails("priority", "priority", objectSchemaInfo);
            this.assignedDateColKey = addColumnDetails("assignedDate", "assignedDate", objectSchemaInfo);
            this.statusColKey = addColumnDetails("status", "status", objectSchemaInfo);
            this.referenceNumberColKey = addColumnDetails("referenceNumber", "referenceNumber", objectSchemaInfo);
            this.purchaseNumberColKey = addColumnDetails("purchaseNumber", "purchaseNumber", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base constructor handles the mutable flag,
         * and copy(src, this) then fills the fourteen key fields from the source.
         */
        ManualPickSlipHeaderColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a fresh column-info object carrying the same keys, with the requested
         * mutability.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ManualPickSlipHeaderColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to ManualPickSlipHeaderColumnInfo, so passing column info for
         * any other class fails with ClassCastException before a key is copied. All fourteen keys
         * are transferred one by one; a newly added column must be added here as well, or copies
         * will keep a zero key for it.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ManualPickSlipHeaderColumnInfo src = (ManualPickSlipHeaderColumnInfo) rawSrc;
            final ManualPickSlipHeaderColumnInfo dst = (ManualPickSlipHeaderColumnInfo) rawDst;
            dst.companyIdColKey = src.companyIdColKey;
            dst.divisionIdColKey = src.divisionIdColKey;
            dst.endTimeColKey = src.endTimeColKey;
            dst.locationIdColKey = src.locationIdColKey;
            dst.manualPickSlipItemsColKey = src.manualPickSlipItemsColKey;
            dst.pickSlipRefNoColKey = src.pickSlipRefNoColKey;
            dst.startTimeColKey = src.startTimeColKey;
            dst.timeTakenColKey = src.timeTakenColKey;
            dst.transactionTypeColKey = src.transactionTypeColKey;
            dst.priorityColKey = src.priorityColKey;
            dst.assignedDateColKey = src.assignedDateColKey;
            dst.statusColKey = src.statusColKey;
            dst.referenceNumberColKey = src.referenceNumberColKey;
            dst.purchaseNumberColKey = src.purchaseNumberColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once, when the class is initialised, and shared by every caller of
     * getExpectedObjectSchemaInfo, so the schema description is not rebuilt per Realm.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the Realm this proxy belongs to, taken from the thread-local context in
     * realm$injectObjectContext. It is null until that method has run.
     */
    private ManualPickSlipHeaderColumnInfo columnInfo;
    /**
     * Owns the link between this object and storage: the Realm, the row, the default-value flag
     * and the excluded field names. Every accessor goes through it, and equals and hashCode use
     * its Realm path, table name and object key.
     */
    private ProxyState<com.rennero.stockmanagement.model.ManualPickSlipHeader> proxyState;
    /**
     * Lazily filled by realmGet$manualPickSlipItems and then reused, so repeated calls hand back
     * the same RealmList instance over the same native list. The setter never resets it, because
     * the setter writes through a freshly fetched OsList instead.
     */
    private RealmList<com.rennero.stockmanagement.model.ManualPickSlipItem> manualPickSlipItemsRealmList;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have populated
     * it by the time this runs; otherwise this line throws NullPointerException. Until
     * setConstructionFinished is called, every setter takes its under-construction branch, which
     * honours the acceptDefaultValue flag and, for the primary key, ignores the value.
     */
    com_rennero_stockmanagement_model_ManualPickSlipHeaderRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Reads the context that a caller stored in BaseRealm.objectContext just before constructing
     * the proxy. If proxyState is already set, the method returns at once, so a second call cannot
     * swap the row or Realm under a live object. The caller must clear the context afterwards so
     * that a later construction on the same thread does not pick up this row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ManualPickSlipHeaderColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.rennero.stockmanagement.model.ManualPickSlipHeader>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Each getter first checks that the owning Realm is still valid, so reading from a closed
     * Realm or another thread throws instead of touching native memory. It then reads the column
     * through the row, using the key from columnInfo.
     */
    @Override
    public long realmGet$companyId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.companyIdColKey);
    }

    /**
     * Setter pattern shared by the scalar fields. While the proxy is under construction, the value
     * is the model's own default: it is dropped when the context does not accept defaults, and
     * otherwise written through the table with the default flag set to true. After construction,
     * the Realm is validated and the row is written directly.
     */
    @Override
    public void realmSet$companyId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.companyIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.companyIdColKey, value);
    }

    /**
     * Required integer column. The value is read straight from the row, with no null handling.
     */
    @Override
    public long realmGet$divisionId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.divisionIdColKey);
    }

    /**
     * Same construction and validation rules as realmSet$companyId, applied to the divisionId
     * column.
     */
    @Override
    public void realmSet$divisionId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.divisionIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.divisionIdColKey, value);
    }

    /**
     * endTime is declared nullable in the schema, so a null cell is reported as a null Date before
     * getDate is ever called on the row.
     */
    @Override
    public Date realmGet$endTime() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.endTimeColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.endTimeColKey);
    }

    /**
     * Null is stored as a null cell through setNull, both during construction and afterwards. Any
     * other Date goes through setDate, under the same default-value rule the scalar setters use.
     */
    @Override
    public void realmSet$endTime(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.endTimeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.endTimeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.endTimeColKey);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.endTimeColKey, value);
    }

    /**
     * Required integer column, read without a null check.
     */
    @Override
    public long realmGet$locationId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.locationIdColKey);
    }

    /**
     * Follows the companyId setter: the default is dropped unless accepted, and the Realm is
     * validated before a direct row write.
     */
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
     * The first call wraps the row's native link list in a RealmList bound to this Realm, and
     * caches it. Later calls return the cached wrapper, so changes made through any earlier
     * reference stay visible, and the list stays live over the stored links.
     */
    @Override
    public RealmList<com.rennero.stockmanagement.model.ManualPickSlipItem> realmGet$manualPickSlipItems() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (manualPickSlipItemsRealmList != null) {
            return manualPickSlipItemsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.manualPickSlipItemsColKey);
            manualPickSlipItemsRealmList = new RealmList<com.rennero.stockmanagement.model.ManualPickSlipItem>(com.rennero.stockmanagement.model.ManualPickSlipItem.class, osList, proxyState.getRealm$realm());
            return manualPickSlipItemsRealmList;
        }
    }

    /**
     * During construction, the assignment is skipped when defaults are not accepted or when the
     * field is in the excluded set. An unmanaged list is rebuilt with each unmanaged item copied
     * into the Realm first, while null or managed items pass through unchanged. Unlike the scalar
     * setters, this branch does not return: control falls through and the resulting managed items
     * are written into the stored list.
     */
    @Override
    public void realmSet$manualPickSlipItems(RealmList<com.rennero.stockmanagement.model.ManualPickSlipItem> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("manualPickSlipItems")) {
                return;
            }
            // The cast to Realm assumes the owning instance is a Realm. copyToRealmOrUpdate stores
            // each unmanaged item, keyed on its primary key, so the native list can link to real
            // rows.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.rennero.stockmanagement.model.ManualPickSlipItem> original = value;
                value = new RealmList<com.rennero.stockmanagement.model.ManualPickSlipItem>();
                for (com.rennero.stockmanagement.model.ManualPickSlipItem item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // Writes the links. A list of the same length is overwritten slot by slot; any other
        // length clears the stored list and appends. For example, 3 stored links and 3 new items
        // give three setRow calls, while 3 stored and 2 new give removeAll and two addRow calls.
        // Passing null leaves the list empty.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.manualPickSlipItemsColKey);
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, each element is set directly.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.rennero.stockmanagement.model.ManualPickSlipItem linkedObject = value.get(i);
                // checkValidObject rejects objects that are unmanaged, or that belong to another
                // Realm, before their row key is read through the RealmObjectProxy cast.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.rennero.stockmanagement.model.ManualPickSlipItem linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Primary key column. It is read like any other required integer.
     */
    @Override
    public long realmGet$pickSlipRefNo() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.pickSlipRefNoColKey);
    }

    /**
     * The primary key is fixed when the row is created: by createObjectInternal,
     * OsObject.createRowWithPrimaryKey or OsObjectBuilder. A value seen during construction is
     * therefore ignored. Any later call validates the Realm and then always throws RealmException,
     * even when the new value equals the stored one.
     */
    @Override
    public void realmSet$pickSlipRefNo(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields are not allowed to be changed.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'pickSlipRefNo' cannot be changed after object was created.");
    }

    /**
     * Nullable date column. A null cell returns null before getDate is called.
     */
    @Override
    public Date realmGet$startTime() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.startTimeColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.startTimeColKey);
    }

    /**
     * Mirrors the endTime setter: null becomes a null cell, and a Date is stored through setDate,
     * in both the construction and the direct branch.
     */
    @Override
    public void realmSet$startTime(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.startTimeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.startTimeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.startTimeColKey);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.startTimeColKey, value);
    }

    /**
     * Required integer column, read straight from the row.
     */
    @Override
    public long realmGet$timeTaken() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.timeTakenColKey);
    }

    /**
     * Same default and validation handling as the other integer setters.
     */
    @Override
    public void realmSet$timeTaken(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.timeTakenColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.timeTakenColKey, value);
    }

    /**
     * Required string column, so the row is read without an isNull check.
     */
    @Override
    public String realmGet$transactionType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.transactionTypeColKey);
    }

    /**
     * Null is rejected with IllegalArgumentException in both branches. In the construction branch
     * that happens even though the value is only a default, so a model whose default leaves
     * transactionType null fails here whenever defaults are accepted.
     */
    @Override
    public void realmSet$transactionType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'transactionType' to null.");
            }
            row.getTable().setString(columnInfo.transactionTypeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'transactionType' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.transactionTypeColKey, value);
    }

    /**
     * Required boolean column, read without a null check.
     */
    @Override
    public boolean realmGet$priority() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.priorityColKey);
    }

    /**
     * Follows the integer setters; the default is written only when the context accepts defaults.
     */
    @Override
    public void realmSet$priority(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.priorityColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.priorityColKey, value);
    }

    /**
     * assignedDate is kept as a required string column, not a date column, so the value is
     * whatever text was stored, with no date parsing on read.
     */
    @Override
    public String realmGet$assignedDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.assignedDateColKey);
    }

    /**
     * Rejects null in both branches with IllegalArgumentException, like transactionType, because
     * the column is required.
     */
    @Override
    public void realmSet$assignedDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'assignedDate' to null.");
            }
            row.getTable().setString(columnInfo.assignedDateColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'assignedDate' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.assignedDateColKey, value);
    }

    /**
     * Required string column, read directly.
     */
    @Override
    public String realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.statusColKey);
    }

    /**
     * Same null rejection as the other required string setters.
     */
    @Override
    public void realmSet$status(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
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
     * Required integer column, read without a null check.
     */
    @Override
    public long realmGet$referenceNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.referenceNumberColKey);
    }

    /**
     * Same handling as the other required integer setters.
     */
    @Override
    public void realmSet$referenceNumber(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.referenceNumberColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.referenceNumberColKey, value);
    }

    /**
     * Nullable integer, exposed as Long. A null cell returns null; otherwise the stored long is
     * boxed. This is the only integer getter here that can return null.
     */
    @Override
    public Long realmGet$purchaseNumber() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.purchaseNumberColKey)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.purchaseNumberColKey);
    }

    /**
     * Null is stored as a null cell through setNull, and a non-null Long is unboxed into setLong.
     * Default-value handling follows the scalar setters.
     */
    @Override
    public void realmSet$purchaseNumber(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.purchaseNumberColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.purchaseNumberColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.purchaseNumberColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.purchaseNumberColKey, value);
    }

    /**
     * Describes the class to the schema checker: 14 persisted and 0 computed properties. In each
     * property, the three trailing booleans are primary key, indexed and required. Only
     * pickSlipRefNo is the primary key. endTime, startTime and purchaseNumber are not required,
     * which is why their accessors handle null. manualPickSlipItems is declared as a list of links
     * to ManualPickSlipItem.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ManualPickSlipHeader", false, 14, 0);

        builder.addPersistedProperty("", "companyId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "divisionId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "endTime", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "locationId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty("", "manualPickSlipItems", RealmFieldType.LIST, "ManualPickSlipItem");
        builder.addPersistedProperty("", "pickSlipRefNo", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "startTime", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "timeTaken", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "transactionType", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "priority", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "assignedDate", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "status", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "referenceNumber", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "purchaseNumber", RealmFieldType.INTEGER, false, false, false);

        return builder.build();
    }

    /**
     * Returns the description built once when the class was initialised.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the fourteen column keys against a concrete schema. The schema must contain a
     * ManualPickSlipHeader class with these property names.
     */
    public static ManualPickSlipHeaderColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ManualPickSlipHeaderColumnInfo(schemaInfo);
    }

    /**
     * With update true, an existing row whose pickSlipRefNo matches the JSON is wrapped in a
     * proxy. Otherwise a new row is created with the JSON primary key, and
     * IllegalArgumentException is thrown if the key is absent. Each field present in the JSON is
     * then applied, while absent fields keep their stored or default values. For example,
     * {"pickSlipRefNo":7,"status":"open"} with update true and no row 7 creates row 7 and sets
     * only status.
     */
    @SuppressWarnings("cast")
    public static com.rennero.stockmanagement.model.ManualPickSlipHeader createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects fields whose construction default must be skipped. At most one name,
        // manualPickSlipItems, is ever added.
        final List<String> excludeFields = new ArrayList<String>(1);
        com.rennero.stockmanagement.model.ManualPickSlipHeader obj = null;
        if (update) {
            Table table = realm.getTable(com.rennero.stockmanagement.model.ManualPickSlipHeader.class);
            long pkColumnKey = ((ManualPickSlipHeaderColumnInfo) realm.getSchema().getColumnInfo(com.rennero.stockmanagement.model.ManualPickSlipHeader.class)).pickSlipRefNoColKey;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is missing, so a JSON without
            // pickSlipRefNo leaves rowIndex at NO_MATCH. Control then reaches the creation branch,
            // which throws for the missing key.
            if (!json.isNull("pickSlipRefNo")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("pickSlipRefNo"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The acceptDefaultValue flag is false here, so setters run while constructing
                    // an existing row's proxy do not overwrite stored values with model defaults.
                    // The finally block clears the thread-local context even if construction
                    // throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.rennero.stockmanagement.model.ManualPickSlipHeader.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_rennero_stockmanagement_model_ManualPickSlipHeaderRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // When the JSON carries the list, the model's default list is excluded at creation,
            // because the JSON contents replace it a few steps later.
            if (json.has("manualPickSlipItems")) {
                excludeFields.add("manualPickSlipItems");
            }
            if (json.has("pickSlipRefNo")) {
                if (json.isNull("pickSlipRefNo")) {
                    obj = (io.realm.com_rennero_stockmanagement_model_ManualPickSlipHeaderRealmProxy) realm.createObjectInternal(com.rennero.stockmanagement.model.ManualPickSlipHeader.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_rennero_stockmanagement_model_ManualPickSlipHeaderRealmProxy) realm.createObjectInternal(com.rennero.stockmanagement.model.ManualPickSlipHeader.class, json.getLong("pickSlipRefNo"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'pickSlipRefNo'.");
            }
        }
        // All later writes go through the proxy interface, so each one reaches the managed row and
        // applies the setters' null and primary-key rules.
        final com_rennero_stockmanagement_model_ManualPickSlipHeaderRealmProxyInterface objProxy = (com_rennero_stockmanagement_model_ManualPickSlipHeaderRealmProxyInterface) obj;
        // Required numeric fields reject an explicit JSON null here, before any setter is called.
        // A field that is merely absent is skipped without error.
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
        // A string timestamp is parsed by JsonUtils.stringToDate; any other non-null value is read
        // with getLong as epoch milliseconds. For example, "endTime": 1000 gives new Date(1000).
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
        if (json.has("locationId")) {
            if (json.isNull("locationId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'locationId' to null.");
            } else {
                objProxy.realmSet$locationId((long) json.getLong("locationId"));
            }
        }
        // A JSON null clears the stored list through the setter. An array first empties the list,
        // then creates or updates each element through the item proxy, with the same update flag,
        // and appends it in array order.
        if (json.has("manualPickSlipItems")) {
            if (json.isNull("manualPickSlipItems")) {
                objProxy.realmSet$manualPickSlipItems(null);
            } else {
                objProxy.realmGet$manualPickSlipItems().clear();
                JSONArray array = json.getJSONArray("manualPickSlipItems");
                for (int i = 0; i < array.length(); i++) {
                    com.rennero.stockmanagement.model.ManualPickSlipItem item = com_rennero_stockmanagement_model_ManualPickSlipItemRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$manualPickSlipItems().add(item);
                }
            }
        }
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
        if (json.has("timeTaken")) {
            if (json.isNull("timeTaken")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timeTaken' to null.");
            } else {
                objProxy.realmSet$timeTaken((long) json.getLong("timeTaken"));
            }
        }
        // A JSON null is passed on to the setter, which throws IllegalArgumentException because
        // transactionType is required. assignedDate and status below behave the same way.
        if (json.has("transactionType")) {
            if (json.isNull("transactionType")) {
                objProxy.realmSet$transactionType(null);
            } else {
                objProxy.realmSet$transactionType((String) json.getString("transactionType"));
            }
        }
        if (json.has("priority")) {
            if (json.isNull("priority")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'priority' to null.");
            } else {
                objProxy.realmSet$priority((boolean) json.getBoolean("priority"));
            }
        }
        if (json.has("assignedDate")) {
            if (json.isNull("assignedDate")) {
                objProxy.realmSet$assignedDate(null);
            } else {
                objProxy.realmSet$assignedDate((String) json.getString("assignedDate"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                objProxy.realmSet$status(null);
            } else {
                objProxy.realmSet$status((String) json.getString("status"));
            }
        }
        if (json.has("referenceNumber")) {
            if (json.isNull("referenceNumber")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'referenceNumber' to null.");
            } else {
                objProxy.realmSet$referenceNumber((long) json.getLong("referenceNumber"));
            }
        }
        // A JSON null is accepted here and stored as a null cell, because purchaseNumber is the
        // one nullable integer.
        if (json.has("purchaseNumber")) {
            if (json.isNull("purchaseNumber")) {
                objProxy.realmSet$purchaseNumber(null);
            } else {
                objProxy.realmSet$purchaseNumber((long) json.getLong("purchaseNumber"));
            }
        }
        return obj;
    }

    /**
     * Reads a single JSON object from the stream into an unmanaged ManualPickSlipHeader, then
     * stores it with copyToRealmOrUpdate, so an existing row with the same pickSlipRefNo is
     * updated rather than duplicated. Keys may come in any order, and unknown keys are skipped.
     */
    @SuppressWarnings("cast")
    public static com.rennero.stockmanagement.model.ManualPickSlipHeader createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain model instance is filled first, so nothing touches the Realm until the whole
        // object has been read and the primary key confirmed.
        com.rennero.stockmanagement.model.ManualPickSlipHeader obj = new com.rennero.stockmanagement.model.ManualPickSlipHeader();
        final com_rennero_stockmanagement_model_ManualPickSlipHeaderRealmProxyInterface objProxy = (com_rennero_stockmanagement_model_ManualPickSlipHeaderRealmProxyInterface) obj;
        boolean hasPickSlipRefNo = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("companyId")) {
                // The null token is consumed before the exception is thrown, so the reader stays
                // positioned on the next name.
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
            } else if (name.equals("endTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$endTime(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$endTime(new Date(timestamp));
                    }
                } else {
                    // Any token that is neither null nor a number is read as a string and parsed
                    // by JsonUtils.stringToDate.
                    objProxy.realmSet$endTime(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("locationId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'locationId' to null.");
                } else {
                    objProxy.realmSet$locationId((long) reader.nextLong());
                }
            } else if (name.equals("manualPickSlipItems")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$manualPickSlipItems(null);
                } else {
                    // Starts from a fresh empty list and appends each array element in order, as
                    // parsed by the item proxy's stream reader.
                    objProxy.realmSet$manualPickSlipItems(new RealmList<com.rennero.stockmanagement.model.ManualPickSlipItem>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.rennero.stockmanagement.model.ManualPickSlipItem item = com_rennero_stockmanagement_model_ManualPickSlipItemRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$manualPickSlipItems().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("pickSlipRefNo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'pickSlipRefNo' to null.");
                } else {
                    // The value is recorded on the unmanaged instance. hasPickSlipRefNo is set
                    // only after a non-null value, because a null has already thrown above.
                    objProxy.realmSet$pickSlipRefNo((long) reader.nextLong());
                }
                hasPickSlipRefNo = true;
            } else if (name.equals("startTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$startTime(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$startTime(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$startTime(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("timeTaken")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'timeTaken' to null.");
                } else {
                    objProxy.realmSet$timeTaken((long) reader.nextLong());
                }
            } else if (name.equals("transactionType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$transactionType(null);
                } else {
                    objProxy.realmSet$transactionType((String) reader.nextString());
                }
            } else if (name.equals("priority")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'priority' to null.");
                } else {
                    objProxy.realmSet$priority((boolean) reader.nextBoolean());
                }
            } else if (name.equals("assignedDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$assignedDate(null);
                } else {
                    objProxy.realmSet$assignedDate((String) reader.nextString());
                }
            } else if (name.equals("status")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$status(null);
                } else {
                    objProxy.realmSet$status((String) reader.nextString());
                }
            } else if (name.equals("referenceNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'referenceNumber' to null.");
                } else {
                    objProxy.realmSet$referenceNumber((long) reader.nextLong());
                }
            } else if (name.equals("purchaseNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$purchaseNumber(null);
                } else {
                    objProxy.realmSet$purchaseNumber((long) reader.nextLong());
                }
            } else {
                // Unrecognised keys have their whole value skipped, including nested objects or
                // arrays, so the loop resumes at the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The primary key check runs only after endObject, so pickSlipRefNo may appear anywhere in
        // the object. Without it, nothing is written to the Realm.
        if (!hasPickSlipRefNo) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'pickSlipRefNo'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy. The context is set, the constructor's
     * realm$injectObjectContext picks it up, and the context is cleared. Defaults are not accepted
     * and no fields are excluded, so construction leaves the stored values unchanged.
     */
    static com_rennero_stockmanagement_model_ManualPickSlipHeaderRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.rennero.stockmanagement.model.ManualPickSlipHeader.class), false, Collections.<String> emptyList());
        com_rennero_stockmanagement_model_ManualPickSlipHeaderRealmProxy proxyObject = new com_rennero_stockmanagement_model_ManualPickSlipHeaderRealmProxy();
        objectContext.clear();
        return proxyObject;
    }

    /**
     * Resolves the object to a managed copy in the given Realm. A managed, non-frozen object from
     * the same path is returned as is, and one from another thread is rejected. With update true,
     * an existing row with the same pickSlipRefNo is overwritten through update; otherwise copy
     * creates a new row.
     */
    public static com.rennero.stockmanagement.model.ManualPickSlipHeader copyOrUpdate(Realm realm, ManualPickSlipHeaderColumnInfo columnInfo, com.rennero.stockmanagement.model.ManualPickSlipHeader object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // The proxy's Realm must be on this Realm's thread, since reading its fields from
            // another thread is not allowed.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to managed proxies already produced in this pass, so an
        // object reached twice through links is stored once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.rennero.stockmanagement.model.ManualPickSlipHeader) cachedRealmObject;
        }

        com.rennero.stockmanagement.model.ManualPickSlipHeader realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.rennero.stockmanagement.model.ManualPickSlipHeader.class);
            long pkColumnKey = columnInfo.pickSlipRefNoColKey;
            // Looks up the source's primary key in this table. A miss turns an update request into
            // a plain copy.
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_rennero_stockmanagement_model_ManualPickSlipHeaderRealmProxyInterface) object).realmGet$pickSlipRefNo());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_rennero_stockmanagement_model_ManualPickSlipHeaderRealmProxy();
                    // Cached before update runs, so item links that point back to this header
                    // resolve to the same managed object instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // The original update flag still travels into copy, so linked items may be updated even
        // when this header is newly created.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged source. All scalar columns, including the primary key,
     * go through one OsObjectBuilder, the row is created, and the proxy is cached. Only then is
     * the item list filled, reusing cached items or copying or updating each one.
     */
    public static com.rennero.stockmanagement.model.ManualPickSlipHeader copy(Realm realm, ManualPickSlipHeaderColumnInfo columnInfo, com.rennero.stockmanagement.model.ManualPickSlipHeader newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.rennero.stockmanagement.model.ManualPickSlipHeader) cachedRealmObject;
        }

        com_rennero_stockmanagement_model_ManualPickSlipHeaderRealmProxyInterface unmanagedSource = (com_rennero_stockmanagement_model_ManualPickSlipHeaderRealmProxyInterface) newObject;

        Table table = realm.getTable(com.rennero.stockmanagement.model.ManualPickSlipHeader.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.companyIdColKey, unmanagedSource.realmGet$companyId());
        builder.addInteger(columnInfo.divisionIdColKey, unmanagedSource.realmGet$divisionId());
        builder.addDate(columnInfo.endTimeColKey, unmanagedSource.realmGet$endTime());
        builder.addInteger(columnInfo.locationIdColKey, unmanagedSource.realmGet$locationId());
        builder.addInteger(columnInfo.pickSlipRefNoColKey, unmanagedSource.realmGet$pickSlipRefNo());
        builder.addDate(columnInfo.startTimeColKey, unmanagedSource.realmGet$startTime());
        builder.addInteger(columnInfo.timeTakenColKey, unmanagedSource.realmGet$timeTaken());
        builder.addString(columnInfo.transactionTypeColKey, unmanagedSource.realmGet$transactionType());
        builder.addBoolean(columnInfo.priorityColKey, unmanagedSource.realmGet$priority());
        builder.addString(columnInfo.assignedDateColKey, unmanagedSource.realmGet$assignedDate());
        builder.addString(columnInfo.statusColKey, unmanagedSource.realmGet$status());
        builder.addInteger(columnInfo.referenceNumberColKey, unmanagedSource.realmGet$referenceNumber());
        builder.addInteger(columnInfo.purchaseNumberColKey, unmanagedSource.realmGet$purchaseNumber());

        // Create the underlying object and cache it before setting any object/objectlist references. This will allow
        // us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        com_rennero_stockmanagement_model_ManualPickSlipHeaderRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects. Either by updating the existing object
        // or by copying it.
        RealmList<com.rennero.stockmanagement.model.ManualPickSlipItem> manualPickSlipItemsList = unmanagedSource.realmGet$manualPickSlipItems();
        // A null source list leaves the new row's list empty. A non-null list is written in source
        // order, after the managed list is cleared.
        if (manualPickSlipItemsList != null) {
            RealmList<com.rennero.stockmanagement.model.ManualPickSlipItem> manualPickSlipItemsManagedCopy = realmObjectCopy.realmGet$manualPickSlipItems();
            manualPickSlipItemsManagedCopy.clear();
            for (int i = 0; i < manualPickSlipItemsList.size(); i++) {
                com.rennero.stockmanagement.model.ManualPickSlipItem manualPickSlipItemsItem = manualPickSlipItemsList.get(i);
                com.rennero.stockmanagement.model.ManualPickSlipItem cachemanualPickSlipItems = (com.rennero.stockmanagement.model.ManualPickSlipItem) cache.get(manualPickSlipItemsItem);
                if (cachemanualPickSlipItems != null) {
                    manualPickSlipItemsManagedCopy.add(cachemanualPickSlipItems);
                } else {
                    // Each uncached item is stored through the item proxy's copyOrUpdate, with
                    // this call's update flag and cache, so items shared between headers map to
                    // one managed row.
                    manualPickSlipItemsManagedCopy.add(com_rennero_stockmanagement_model_ManualPickSlipItemRealmProxy.copyOrUpdate(realm, (com_rennero_stockmanagement_model_ManualPickSlipItemRealmProxy.ManualPickSlipItemColumnInfo) realm.getSchema().getColumnInfo(com.rennero.stockmanagement.model.ManualPickSlipItem.class), manualPickSlipItemsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Fast path that writes columns through native setters and returns the new row's object key. A
     * managed object from the same path returns its own key. A pickSlipRefNo already in the table
     * throws a duplicate primary key exception. Null nullable fields and null strings are not
     * written, so the new row keeps its initial values for them.
     */
    public static long insert(Realm realm, com.rennero.stockmanagement.model.ManualPickSlipHeader object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.rennero.stockmanagement.model.ManualPickSlipHeader.class);
        long tableNativePtr = table.getNativePtr();
        ManualPickSlipHeaderColumnInfo columnInfo = (ManualPickSlipHeaderColumnInfo) realm.getSchema().getColumnInfo(com.rennero.stockmanagement.model.ManualPickSlipHeader.class);
        long pkColumnKey = columnInfo.pickSlipRefNoColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_rennero_stockmanagement_model_ManualPickSlipHeaderRealmProxyInterface) object).realmGet$pickSlipRefNo();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_rennero_stockmanagement_model_ManualPickSlipHeaderRealmProxyInterface) object).realmGet$pickSlipRefNo());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_rennero_stockmanagement_model_ManualPickSlipHeaderRealmProxyInterface) object).realmGet$pickSlipRefNo());
        } else {
            // Insert never overwrites. An existing row with the same primary key raises the
            // duplicate exception, while insertOrUpdate reuses the row instead.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the list is written, so the same header met again in this pass maps to
        // this row.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.companyIdColKey, rowIndex, ((com_rennero_stockmanagement_model_ManualPickSlipHeaderRealmProxyInterface)object).realmGet$companyId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.divisionIdColKey, rowIndex, ((com_rennero_stockmanagement_model_ManualPickSlipHeaderRealmProxyInterface)object).realmGet$divisionId(), false);
        java.util.Date realmGet$endTime = ((com_rennero_stockmanagement_model_ManualPickSlipHeaderRealmProxyInterface)object).realmGet$endTime();
        if (realmGet$endTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.endTimeColKey, rowIndex, realmGet$endTime.getTime(), false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.locationIdColKey, rowIndex, ((com_rennero_stockmanagement_model_ManualPickSlipHeaderRealmProxyInterface)object).realmGet$locationId(), false);

        // Each item is taken from the cache or inserted through the item proxy, then appended by
        // object key. The list is only appended to, because a freshly created row starts with an
        // empty list.
        RealmList<com.rennero.stockmanagement.model.ManualPickSlipItem> manualPickSlipItemsList = ((com_rennero_stockmanagement_model_ManualPickSlipHeaderRealmProxyInterface) object).realmGet$manualPickSlipItems();
        if (manualPickSlipItemsList != null) {
            OsList manualPickSlipItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.manualPickSlipItemsColKey);
            for (com.rennero.stockmanagement.model.ManualPickSlipItem manualPickSlipItemsItem : manualPickSlipItemsList) {
                Long cacheItemIndexmanualPickSlipItems = cache.get(manualPickSlipItemsItem);
                if (cacheItemIndexmanualPickSlipItems == null) {
                    cacheItemIndexmanualPickSlipItems = com_rennero_stockmanagement_model_ManualPickSlipItemRealmProxy.insert(realm, manualPickSlipItemsItem, cache);
                }
                manualPickSlipItemsOsList.addRow(cacheItemIndexmanualPickSlipItems);
            }
        }

        java.util.Date realmGet$startTime = ((com_rennero_stockmanagement_model_ManualPickSlipHeaderRealmProxyInterface)object).realmGet$startTime();
        if (realmGet$startTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.startTimeColKey, rowIndex, realmGet$startTime.getTime(), false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.timeTakenColKey, rowIndex, ((com_rennero_stockmanagement_model_ManualPickSlipHeaderRealmProxyInterface)object).realmGet$timeTaken(), false);
        String realmGet$transactionType = ((com_rennero_stockmanagement_model_ManualPickSlipHeaderRealmProxyInterface)object).realmGet$transactionType();
        if (realmGet$transactionType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.transactionTypeColKey, rowIndex, realmGet$transactionType, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.priorityColKey, rowIndex, ((com_rennero_stockmanagement_model_ManualPickSlipHeaderRealmProxyInterface)object).realmGet$priority(), false);
        String realmGet$assignedDate = ((com_rennero_stockmanagement_model_ManualPickSlipHeaderRealmProxyInterface)object).realmGet$assignedDate();
        if (realmGet$assignedDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assignedDateColKey, rowIndex, realmGet$assignedDate, false);
        }
        String realmGet$status = ((com_rennero_stockmanagement_model_ManualPickSlipHeaderRealmProxyInterface)object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.referenceNumberColKey, rowIndex, ((com_rennero_stockmanagement_model_ManualPickSlipHeaderRealmProxyInterface)object).realmGet$referenceNumber(), false);
        Long realmGet$purchaseNumber = ((com_rennero_stockmanagement_model_ManualPickSlipHeaderRealmProxyInterface)object).realmGet$purchaseNumber();
        if (realmGet$purchaseNumber != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.purchaseNumberColKey, rowIndex, realmGet$purchaseNumber, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert. Table, column keys and the native pointer are resolved once outside the
     * loop. Objects already in the cache are skipped, and managed objects from the same path are
     * recorded with their own key and skipped. Every other object follows the single-object insert
     * steps, including the duplicate primary key exception.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.rennero.stockmanagement.model.ManualPickSlipHeader.class);
        long tableNativePtr = table.getNativePtr();
        ManualPickSlipHeaderColumnInfo columnInfo = (ManualPickSlipHeaderColumnInfo) realm.getSchema().getColumnInfo(com.rennero.stockmanagement.model.ManualPickSlipHeader.class);
        long pkColumnKey = columnInfo.pickSlipRefNoColKey;
        com.rennero.stockmanagement.model.ManualPickSlipHeader object = null;
        while (objects.hasNext()) {
            object = (com.rennero.stockmanagement.model.ManualPickSlipHeader) objects.next();
            // The cache may already hold an object written as a linked item by an earlier call, so
            // it is not written twice.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy)object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_rennero_stockmanagement_model_ManualPickSlipHeaderRealmProxyInterface) object).realmGet$pickSlipRefNo();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_rennero_stockmanagement_model_ManualPickSlipHeaderRealmProxyInterface) object).realmGet$pickSlipRefNo());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_rennero_stockmanagement_model_ManualPickSlipHeaderRealmProxyInterface) object).realmGet$pickSlipRefNo());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.companyIdColKey, rowIndex, ((com_rennero_stockmanagement_model_ManualPickSlipHeaderRealmProxyInterface)object).realmGet$companyId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.divisionIdColKey, rowIndex, ((com_rennero_stockmanagement_model_ManualPickSlipHeaderRealmProxyInterface)object).realmGet$divisionId(), false);
                java.util.Date realmGet$endTime = ((com_rennero_stockmanagement_model_ManualPickSlipHeaderRealmProxyInterface)object).realmGet$endTime();
                if (realmGet$endTime != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.endTimeColKey, rowIndex, realmGet$endTime.getTime(), false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.locationIdColKey, rowIndex, ((com_rennero_stockmanagement_model_ManualPickSlipHeaderRealmProxyInterface)object).realmGet$locationId(), false);

                RealmList<com.rennero.stockmanagement.model.ManualPickSlipItem> manualPickSlipItemsList = ((com_rennero_stockmanagement_model_ManualPickSlipHeaderRealmProxyInterface) object).realmGet$manualPickSlipItems();
                if (manualPickSlipItemsList != null) {
                    OsList manualPickSlipItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.manualPickSlipItemsColKey);
                    for (com.rennero.stockmanagement.model.ManualPickSlipItem manualPickSlipItemsItem : manualPickSlipItemsList) {
                        Long cacheItemIndexmanualPickSlipItems = cache.get(manualPickSlipItemsItem);
                        if (cacheItemIndexmanualPickSlipItems == null) {
                            cacheItemIndexmanualPickSlipItems = com_rennero_stockmanagement_model_ManualPickSlipItemRealmProxy.insert(realm, manualPickSlipItemsItem, cache);
                        }
                        manualPickSlipItemsOsList.addRow(cacheItemIndexmanualPickSlipItems);
                    }
                }

                java.util.Date realmGet$startTime = ((com_rennero_stockmanagement_model_ManualPickSlipHeaderRealmProxyInterface)object).realmGet$startTime();
                if (realmGet$startTime != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.startTimeColKey, rowIndex, realmGet$startTime.getTime(), false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.timeTakenColKey, rowIndex, ((com_rennero_stockmanagement_model_ManualPickSlipHeaderRealmProxyInterface)object).realmGet$timeTaken(), false);
                String realmGet$transactionType = ((com_rennero_stockmanagement_model_ManualPickSlipHeaderRealmProxyInterface)object).realmGet$transactionType();
                if (realmGet$transactionType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.transactionTypeColKey, rowIndex, realmGet$transactionType, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.priorityColKey, rowIndex, ((com_rennero_stockmanagement_model_ManualPickSlipHeaderRealmProxyInterface)object).realmGet$priority(), false);
                String realmGet$assignedDate = ((com_rennero_stockmanagement_model_ManualPickSlipHeaderRealmProxyInterface)object).realmGet$assignedDate();
                if (realmGet$assignedDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.assignedDateColKey, rowIndex, realmGet$assignedDate, false);
                }
                String realmGet$status = ((com_rennero_stockmanagement_model_ManualPickSlipHeaderRealmProxyInterface)object).realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.referenceNumberColKey, rowIndex, ((com_rennero_stockmanagement_model_ManualPickSlipHeaderRealmProxyInterface)object).realmGet$referenceNumber(), false);
                Long realmGet$purchaseNumber = ((com_rennero_stockmanagement_model_ManualPickSlipHeaderRealmProxyInterface)object).realmGet$purchaseNumber();
                if (realmGet$purchaseNumber != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.purchaseNumberColKey, rowIndex, realmGet$purchaseNumber, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same pickSlipRefNo is overwritten instead of
     * raising an exception. Every column is written, and null nullable values and null strings
     * become explicit null cells, so no earlier value survives. The item list is replaced as well.
     * The row's object key is returned.
     */
    public static long insertOrUpdate(Realm realm, com.rennero.stockmanagement.model.ManualPickSlipHeader object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.rennero.stockmanagement.model.ManualPickSlipHeader.class);
        long tableNativePtr = table.getNativePtr();
        ManualPickSlipHeaderColumnInfo columnInfo = (ManualPickSlipHeaderColumnInfo) realm.getSchema().getColumnInfo(com.rennero.stockmanagement.model.ManualPickSlipHeader.class);
        long pkColumnKey = columnInfo.pickSlipRefNoColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_rennero_stockmanagement_model_ManualPickSlipHeaderRealmProxyInterface) object).realmGet$pickSlipRefNo();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_rennero_stockmanagement_model_ManualPickSlipHeaderRealmProxyInterface) object).realmGet$pickSlipRefNo());
        }
        // A new row is created only on a miss. On a hit, rowIndex is the existing row, and all of
        // its columns are written below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_rennero_stockmanagement_model_ManualPickSlipHeaderRealmProxyInterface) object).realmGet$pickSlipRefNo());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.companyIdColKey, rowIndex, ((com_rennero_stockmanagement_model_ManualPickSlipHeaderRealmProxyInterface)object).realmGet$companyId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.divisionIdColKey, rowIndex, ((com_rennero_stockmanagement_model_ManualPickSlipHeaderRealmProxyInterface)object).realmGet$divisionId(), false);
        java.util.Date realmGet$endTime = ((com_rennero_stockmanagement_model_ManualPickSlipHeaderRealmProxyInterface)object).realmGet$endTime();
        if (realmGet$endTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.endTimeColKey, rowIndex, realmGet$endTime.getTime(), false);
        } else {
            // Clears any previous value, because this row may already exist.
            Table.nativeSetNull(tableNativePtr, columnInfo.endTimeColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.locationIdColKey, rowIndex, ((com_rennero_stockmanagement_model_ManualPickSlipHeaderRealmProxyInterface)object).realmGet$locationId(), false);

        // The native list is always opened, because an existing row may hold old links that must
        // be overwritten or removed.
        OsList manualPickSlipItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.manualPickSlipItemsColKey);
        RealmList<com.rennero.stockmanagement.model.ManualPickSlipItem> manualPickSlipItemsList = ((com_rennero_stockmanagement_model_ManualPickSlipHeaderRealmProxyInterface) object).realmGet$manualPickSlipItems();
        // Same-length lists are overwritten in place; otherwise the list is emptied and rebuilt.
        // For example, 2 stored links and 2 items give two setRow calls, while 2 stored and 4
        // items give removeAll and four addRow calls. A null source list just empties it.
        if (manualPickSlipItemsList != null && manualPickSlipItemsList.size() == manualPickSlipItemsOsList.size()) {
            // For lists of equal lengths, each element is set directly.
            int objectCount = manualPickSlipItemsList.size();
            for (int i = 0; i < objectCount; i++) {
                com.rennero.stockmanagement.model.ManualPickSlipItem manualPickSlipItemsItem = manualPickSlipItemsList.get(i);
                Long cacheItemIndexmanualPickSlipItems = cache.get(manualPickSlipItemsItem);
                if (cacheItemIndexmanualPickSlipItems == null) {
                    // Items go through the item proxy's insertOrUpdate, so existing item rows are
                    // updated rather than rejected.
                    cacheItemIndexmanualPickSlipItems = com_rennero_stockmanagement_model_ManualPickSlipItemRealmProxy.insertOrUpdate(realm, manualPickSlipItemsItem, cache);
                }
                manualPickSlipItemsOsList.setRow(i, cacheItemIndexmanualPickSlipItems);
            }
        } else {
            manualPickSlipItemsOsList.removeAll();
            if (manualPickSlipItemsList != null) {
                for (com.rennero.stockmanagement.model.ManualPickSlipItem manualPickSlipItemsItem : manualPickSlipItemsList) {
                    Long cacheItemIndexmanualPickSlipItems = cache.get(manualPickSlipItemsItem);
                    if (cacheItemIndexmanualPickSlipItems == null) {
                        cacheItemIndexmanualPickSlipItems = com_rennero_stockmanagement_model_ManualPickSlipItemRealmProxy.insertOrUpdate(realm, manualPickSlipItemsItem, cache);
                    }
                    manualPickSlipItemsOsList.addRow(cacheItemIndexmanualPickSlipItems);
                }
            }
        }

        java.util.Date realmGet$startTime = ((com_rennero_stockmanagement_model_ManualPickSlipHeaderRealmProxyInterface)object).realmGet$startTime();
        if (realmGet$startTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.startTimeColKey, rowIndex, realmGet$startTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startTimeColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.timeTakenColKey, rowIndex, ((com_rennero_stockmanagement_model_ManualPickSlipHeaderRealmProxyInterface)object).realmGet$timeTaken(), false);
        String realmGet$transactionType = ((com_rennero_stockmanagement_model_ManualPickSlipHeaderRealmProxyInterface)object).realmGet$transactionType();
        if (realmGet$transactionType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.transactionTypeColKey, rowIndex, realmGet$transactionType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.transactionTypeColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.priorityColKey, rowIndex, ((com_rennero_stockmanagement_model_ManualPickSlipHeaderRealmProxyInterface)object).realmGet$priority(), false);
        String realmGet$assignedDate = ((com_rennero_stockmanagement_model_ManualPickSlipHeaderRealmProxyInterface)object).realmGet$assignedDate();
        if (realmGet$assignedDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assignedDateColKey, rowIndex, realmGet$assignedDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.assignedDateColKey, rowIndex, false);
        }
        String realmGet$status = ((com_rennero_stockmanagement_model_ManualPickSlipHeaderRealmProxyInterface)object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.referenceNumberColKey, rowIndex, ((com_rennero_stockmanagement_model_ManualPickSlipHeaderRealmProxyInterface)object).realmGet$referenceNumber(), false);
        Long realmGet$purchaseNumber = ((com_rennero_stockmanagement_model_ManualPickSlipHeaderRealmProxyInterface)object).realmGet$purchaseNumber();
        if (realmGet$purchaseNumber != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.purchaseNumberColKey, rowIndex, realmGet$purchaseNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.purchaseNumberColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. Table, column keys and the native pointer are resolved once.
     * Each object not already in the cache is either recorded with its own key, when managed by
     * the same path, or written to a new or existing row with every column and the item list
     * overwritten.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.rennero.stockmanagement.model.ManualPickSlipHeader.class);
        long tableNativePtr = table.getNativePtr();
        ManualPickSlipHeaderColumnInfo columnInfo = (ManualPickSlipHeaderColumnInfo) realm.getSchema().getColumnInfo(com.rennero.stockmanagement.model.ManualPickSlipHeader.class);
        long pkColumnKey = columnInfo.pickSlipRefNoColKey;
        com.rennero.stockmanagement.model.ManualPickSlipHeader object = null;
        while (objects.hasNext()) {
            object = (com.rennero.stockmanagement.model.ManualPickSlipHeader) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy)object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_rennero_stockmanagement_model_ManualPickSlipHeaderRealmProxyInterface) object).realmGet$pickSlipRefNo();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_rennero_stockmanagement_model_ManualPickSlipHeaderRealmProxyInterface) object).realmGet$pickSlipRefNo());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_rennero_stockmanagement_model_ManualPickSlipHeaderRealmProxyInterface) object).realmGet$pickSlipRefNo());
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.companyIdColKey, rowIndex, ((com_rennero_stockmanagement_model_ManualPickSlipHeaderRealmProxyInterface)object).realmGet$companyId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.divisionIdColKey, rowIndex, ((com_rennero_stockmanagement_model_ManualPickSlipHeaderRealmProxyInterface)object).realmGet$divisionId(), false);
                java.util.Date realmGet$endTime = ((com_rennero_stockmanagement_model_ManualPickSlipHeaderRealmProxyInterface)object).realmGet$endTime();
                if (realmGet$endTime != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.endTimeColKey, rowIndex, realmGet$endTime.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.endTimeColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.locationIdColKey, rowIndex, ((com_rennero_stockmanagement_model_ManualPickSlipHeaderRealmProxyInterface)object).realmGet$locationId(), false);

                OsList manualPickSlipItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.manualPickSlipItemsColKey);
                RealmList<com.rennero.stockmanagement.model.ManualPickSlipItem> manualPickSlipItemsList = ((com_rennero_stockmanagement_model_ManualPickSlipHeaderRealmProxyInterface) object).realmGet$manualPickSlipItems();
                if (manualPickSlipItemsList != null && manualPickSlipItemsList.size() == manualPickSlipItemsOsList.size()) {
                    // For lists of equal lengths, each element is set directly.
                    int objectCount = manualPickSlipItemsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        com.rennero.stockmanagement.model.ManualPickSlipItem manualPickSlipItemsItem = manualPickSlipItemsList.get(i);
                        Long cacheItemIndexmanualPickSlipItems = cache.get(manualPickSlipItemsItem);
                        if (cacheItemIndexmanualPickSlipItems == null) {
                            cacheItemIndexmanualPickSlipItems = com_rennero_stockmanagement_model_ManualPickSlipItemRealmProxy.insertOrUpdate(realm, manualPickSlipItemsItem, cache);
                        }
                        manualPickSlipItemsOsList.setRow(i, cacheItemIndexmanualPickSlipItems);
                    }
                } else {
                    manualPickSlipItemsOsList.removeAll();
                    if (manualPickSlipItemsList != null) {
                        for (com.rennero.stockmanagement.model.ManualPickSlipItem manualPickSlipItemsItem : manualPickSlipItemsList) {
                            Long cacheItemIndexmanualPickSlipItems = cache.get(manualPickSlipItemsItem);
                            if (cacheItemIndexmanualPickSlipItems == null) {
                                cacheItemIndexmanualPickSlipItems = com_rennero_stockmanagement_model_ManualPickSlipItemRealmProxy.insertOrUpdate(realm, manualPickSlipItemsItem, cache);
                            }
                            manualPickSlipItemsOsList.addRow(cacheItemIndexmanualPickSlipItems);
                        }
                    }
                }

                java.util.Date realmGet$startTime = ((com_rennero_stockmanagement_model_ManualPickSlipHeaderRealmProxyInterface)object).realmGet$startTime();
                if (realmGet$startTime != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.startTimeColKey, rowIndex, realmGet$startTime.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.startTimeColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.timeTakenColKey, rowIndex, ((com_rennero_stockmanagement_model_ManualPickSlipHeaderRealmProxyInterface)object).realmGet$timeTaken(), false);
                String realmGet$transactionType = ((com_rennero_stockmanagement_model_ManualPickSlipHeaderRealmProxyInterface)object).realmGet$transactionType();
                if (realmGet$transactionType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.transactionTypeColKey, rowIndex, realmGet$transactionType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.transactionTypeColKey, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.priorityColKey, rowIndex, ((com_rennero_stockmanagement_model_ManualPickSlipHeaderRealmProxyInterface)object).realmGet$priority(), false);
                String realmGet$assignedDate = ((com_rennero_stockmanagement_model_ManualPickSlipHeaderRealmProxyInterface)object).realmGet$assignedDate();
                if (realmGet$assignedDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.assignedDateColKey, rowIndex, realmGet$assignedDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.assignedDateColKey, rowIndex, false);
                }
                String realmGet$status = ((com_rennero_stockmanagement_model_ManualPickSlipHeaderRealmProxyInterface)object).realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.referenceNumberColKey, rowIndex, ((com_rennero_stockmanagement_model_ManualPickSlipHeaderRealmProxyInterface)object).realmGet$referenceNumber(), false);
                Long realmGet$purchaseNumber = ((com_rennero_stockmanagement_model_ManualPickSlipHeaderRealmProxyInterface)object).realmGet$purchaseNumber();
                if (realmGet$purchaseNumber != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.purchaseNumberColKey, rowIndex, realmGet$purchaseNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.purchaseNumberColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed header. Links are followed to maxDepth, with the
     * header at currentDepth. It returns null when the depth is exceeded or the object is null.
     * The cache keeps one copy per source object, along with the shallowest depth at which it was
     * filled.
     */
    public static com.rennero.stockmanagement.model.ManualPickSlipHeader createDetachedCopy(com.rennero.stockmanagement.model.ManualPickSlipHeader realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.rennero.stockmanagement.model.ManualPickSlipHeader unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.rennero.stockmanagement.model.ManualPickSlipHeader();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.rennero.stockmanagement.model.ManualPickSlipHeader) cachedObject.object;
            }
            unmanagedObject = (com.rennero.stockmanagement.model.ManualPickSlipHeader) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_rennero_stockmanagement_model_ManualPickSlipHeaderRealmProxyInterface unmanagedCopy = (com_rennero_stockmanagement_model_ManualPickSlipHeaderRealmProxyInterface) unmanagedObject;
        com_rennero_stockmanagement_model_ManualPickSlipHeaderRealmProxyInterface realmSource = (com_rennero_stockmanagement_model_ManualPickSlipHeaderRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of companyId
        unmanagedCopy.realmSet$companyId(realmSource.realmGet$companyId());

        // Deep copy of divisionId
        unmanagedCopy.realmSet$divisionId(realmSource.realmGet$divisionId());

        // Deep copy of endTime
        unmanagedCopy.realmSet$endTime(realmSource.realmGet$endTime());

        // Deep copy of locationId
        unmanagedCopy.realmSet$locationId(realmSource.realmGet$locationId());

        // Deep copy of manualPickSlipItems
        if (currentDepth == maxDepth) {
            // At the depth limit, the list is left null rather than empty. For example, maxDepth 0
            // copies every scalar of the header but no items.
            unmanagedCopy.realmSet$manualPickSlipItems(null);
        } else {
            RealmList<com.rennero.stockmanagement.model.ManualPickSlipItem> managedmanualPickSlipItemsList = realmSource.realmGet$manualPickSlipItems();
            RealmList<com.rennero.stockmanagement.model.ManualPickSlipItem> unmanagedmanualPickSlipItemsList = new RealmList<com.rennero.stockmanagement.model.ManualPickSlipItem>();
            unmanagedCopy.realmSet$manualPickSlipItems(unmanagedmanualPickSlipItemsList);
            // Each item is copied one level deeper through the item proxy, so with maxDepth 1 the
            // items are copied but links below them are cut off.
            int nextDepth = currentDepth + 1;
            int size = managedmanualPickSlipItemsList.size();
            for (int i = 0; i < size; i++) {
                com.rennero.stockmanagement.model.ManualPickSlipItem item = com_rennero_stockmanagement_model_ManualPickSlipItemRealmProxy.createDetachedCopy(managedmanualPickSlipItemsList.get(i), nextDepth, maxDepth, cache);
                unmanagedmanualPickSlipItemsList.add(item);
            }
        }

        // Deep copy of pickSlipRefNo
        unmanagedCopy.realmSet$pickSlipRefNo(realmSource.realmGet$pickSlipRefNo());

        // Deep copy of startTime
        unmanagedCopy.realmSet$startTime(realmSource.realmGet$startTime());

        // Deep copy of timeTaken
        unmanagedCopy.realmSet$timeTaken(realmSource.realmGet$timeTaken());

        // Deep copy of transactionType
        unmanagedCopy.realmSet$transactionType(realmSource.realmGet$transactionType());

        // Deep copy of priority
        unmanagedCopy.realmSet$priority(realmSource.realmGet$priority());

        // Deep copy of assignedDate
        unmanagedCopy.realmSet$assignedDate(realmSource.realmGet$assignedDate());

        // Deep copy of status
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());

        // Deep copy of referenceNumber
        unmanagedCopy.realmSet$referenceNumber(realmSource.realmGet$referenceNumber());

        // Deep copy of purchaseNumber
        unmanagedCopy.realmSet$purchaseNumber(realmSource.realmGet$purchaseNumber());

        return unmanagedObject;
    }

    /**
     * Overwrites every column of an existing managed row with the unmanaged source's values in one
     * updateExistingTopLevelObject call, including the unchanged primary key. It returns the same
     * managed instance that was passed in.
     */
    static com.rennero.stockmanagement.model.ManualPickSlipHeader update(Realm realm, ManualPickSlipHeaderColumnInfo columnInfo, com.rennero.stockmanagement.model.ManualPickSlipHeader realmObject, com.rennero.stockmanagement.model.ManualPickSlipHeader newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_rennero_stockmanagement_model_ManualPickSlipHeaderRealmProxyInterface realmObjectTarget = (com_rennero_stockmanagement_model_ManualPickSlipHeaderRealmProxyInterface) realmObject;
        com_rennero_stockmanagement_model_ManualPickSlipHeaderRealmProxyInterface realmObjectSource = (com_rennero_stockmanagement_model_ManualPickSlipHeaderRealmProxyInterface) newObject;
        Table table = realm.getTable(com.rennero.stockmanagement.model.ManualPickSlipHeader.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addInteger(columnInfo.companyIdColKey, realmObjectSource.realmGet$companyId());
        builder.addInteger(columnInfo.divisionIdColKey, realmObjectSource.realmGet$divisionId());
        builder.addDate(columnInfo.endTimeColKey, realmObjectSource.realmGet$endTime());
        builder.addInteger(columnInfo.locationIdColKey, realmObjectSource.realmGet$locationId());

        RealmList<com.rennero.stockmanagement.model.ManualPickSlipItem> manualPickSlipItemsList = realmObjectSource.realmGet$manualPickSlipItems();
        if (manualPickSlipItemsList != null) {
            RealmList<com.rennero.stockmanagement.model.ManualPickSlipItem> manualPickSlipItemsManagedCopy = new RealmList<com.rennero.stockmanagement.model.ManualPickSlipItem>();
            for (int i = 0; i < manualPickSlipItemsList.size(); i++) {
                com.rennero.stockmanagement.model.ManualPickSlipItem manualPickSlipItemsItem = manualPickSlipItemsList.get(i);
                com.rennero.stockmanagement.model.ManualPickSlipItem cachemanualPickSlipItems = (com.rennero.stockmanagement.model.ManualPickSlipItem) cache.get(manualPickSlipItemsItem);
                if (cachemanualPickSlipItems != null) {
                    manualPickSlipItemsManagedCopy.add(cachemanualPickSlipItems);
                } else {
                    // Linked items are always stored with update true, so an item whose primary
                    // key already exists overwrites that row instead of raising an error.
                    manualPickSlipItemsManagedCopy.add(com_rennero_stockmanagement_model_ManualPickSlipItemRealmProxy.copyOrUpdate(realm, (com_rennero_stockmanagement_model_ManualPickSlipItemRealmProxy.ManualPickSlipItemColumnInfo) realm.getSchema().getColumnInfo(com.rennero.stockmanagement.model.ManualPickSlipItem.class), manualPickSlipItemsItem, true, cache, flags));
                }
            }
            // The item list is written along with the scalars, so the stored links end up in the
            // source's order.
            builder.addObjectList(columnInfo.manualPickSlipItemsColKey, manualPickSlipItemsManagedCopy);
        } else {
            // A null source list is written as an empty list, which removes all existing links.
            builder.addObjectList(columnInfo.manualPickSlipItemsColKey, new RealmList<com.rennero.stockmanagement.model.ManualPickSlipItem>());
        }

        builder.addInteger(columnInfo.pickSlipRefNoColKey, realmObjectSource.realmGet$pickSlipRefNo());
        builder.addDate(columnInfo.startTimeColKey, realmObjectSource.realmGet$startTime());
        builder.addInteger(columnInfo.timeTakenColKey, realmObjectSource.realmGet$timeTaken());
        builder.addString(columnInfo.transactionTypeColKey, realmObjectSource.realmGet$transactionType());
        builder.addBoolean(columnInfo.priorityColKey, realmObjectSource.realmGet$priority());
        builder.addString(columnInfo.assignedDateColKey, realmObjectSource.realmGet$assignedDate());
        builder.addString(columnInfo.statusColKey, realmObjectSource.realmGet$status());
        builder.addInteger(columnInfo.referenceNumberColKey, realmObjectSource.realmGet$referenceNumber());
        builder.addInteger(columnInfo.purchaseNumberColKey, realmObjectSource.realmGet$purchaseNumber());

        // Applies all columns gathered by the builder to the row identified by the primary key,
        // within the caller's write transaction.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * An invalid object, such as a deleted row or a closed Realm, prints "Invalid object" instead
     * of calling getters that would throw. Otherwise every field is printed in schema order. The
     * item list appears only as its size, for example "RealmList<ManualPickSlipItem>[3]", and null
     * dates and purchaseNumber print as null.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ManualPickSlipHeader = proxy[");
        stringBuilder.append("{companyId:");
        stringBuilder.append(realmGet$companyId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{divisionId:");
        stringBuilder.append(realmGet$divisionId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endTime:");
        stringBuilder.append(realmGet$endTime() != null ? realmGet$endTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{locationId:");
        stringBuilder.append(realmGet$locationId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{manualPickSlipItems:");
        stringBuilder.append("RealmList<ManualPickSlipItem>[").append(realmGet$manualPickSlipItems().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pickSlipRefNo:");
        stringBuilder.append(realmGet$pickSlipRefNo());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startTime:");
        stringBuilder.append(realmGet$startTime() != null ? realmGet$startTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeTaken:");
        stringBuilder.append(realmGet$timeTaken());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{transactionType:");
        stringBuilder.append(realmGet$transactionType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{priority:");
        stringBuilder.append(realmGet$priority());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assignedDate:");
        stringBuilder.append(realmGet$assignedDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{referenceNumber:");
        stringBuilder.append(realmGet$referenceNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{purchaseNumber:");
        stringBuilder.append(realmGet$purchaseNumber() != null ? realmGet$purchaseNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the link to storage that the static helpers and other proxies use to read this
     * object's Realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm path, the table name and the object key, not field values, so editing a
     * field does not change the hash. The 64-bit key is folded into an int by XOR with its upper
     * half; for example, key 5 contributes 5.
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
     * Two proxies are equal only when they have the same class, Realm path, frozen state, Realm
     * version, table name and object key. The version check means the same row seen through a live
     * Realm and through a frozen snapshot, or through two snapshots of different versions,
     * compares unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_rennero_stockmanagement_model_ManualPickSlipHeaderRealmProxy aManualPickSlipHeader = (com_rennero_stockmanagement_model_ManualPickSlipHeaderRealmProxy)o;

        BaseRealm otherRealm = aManualPickSlipHeader.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path = thisRealm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aManualPickSlipHeader.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.getRow$realm().getObjectKey() == aManualPickSlipHeader.proxyState.getRow$realm().getObjectKey();
    }

    /**
     * Class name used in the schema, matching the name passed to the schema builder and to the
     * column-info lookup.
     */
    public static String getSimpleClassName() {
        return "ManualPickSlipHeader";
    }

    /**
     * Exposes the same internal class name as a compile-time constant, for code that needs it
     * without calling a method.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ManualPickSlipHeader";
    }
}
