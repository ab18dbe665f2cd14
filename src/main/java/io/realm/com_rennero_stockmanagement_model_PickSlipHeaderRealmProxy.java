package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.rennero.stockmanagement.model.PickSlipHeader;
import com.rennero.stockmanagement.model.RealmString;
import com.rennero.stockmanagement.model.SalesBillPickSlipItem;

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
 * Extends the model so that code holding a PickSlipHeader can receive a managed instance whose
 * realmGet$/realmSet$ accessors go to the row and not to Java fields. The static helpers cast both
 * managed proxies and plain PickSlipHeader objects to the proxy interface, which lets them use one
 * set of accessor calls for either kind.
 */
@SuppressWarnings("all")
public class com_rennero_stockmanagement_model_PickSlipHeaderRealmProxy extends PickSlipHeader
    implements RealmObjectProxy, com_rennero_stockmanagement_model_PickSlipHeaderRealmProxyInterface {

    /**
     * Holds the 17 column keys of the PickSlipHeader table, one long per persisted field. The keys
     * are read from the schema at runtime and are not fixed numbers, so an instance is only valid
     * for the schema it was built from. Every accessor and bulk writer in the proxy addresses
     * columns only through these keys.
     */
    static final class PickSlipHeaderColumnInfo extends ColumnInfo {
        /**
         * Key of the primary-key column. findFirstLong, nativeFindFirstInt and
         * createRowWithPrimaryKey use it to match rows by pick slip number.
         */
        long pickSlipNumberColKey;
        long amountColKey;
        long goodsValueColKey;
        long salesBillPickSlipNumberColKey;
        long repNamesColKey;
        long numberOfItemsColKey;
        long pickSlipDateColKey;
        long salesBillNumbersColKey;
        long endTimeColKey;
        long startTimeColKey;
        long timeTakenInSecondsColKey;
        long statusColKey;
        long pickerIdColKey;
        long pickerNameColKey;
        long isJobAcceptPendingColKey;
        long partialPickSlipColKey;
        long pickSlipDetailsColKey;

        /**
         * Builds the keys from a schema. super(17) sizes the base class for the 17
         * addColumnDetails calls below. Each call finds the column with that name in the
         * "PickSlipHeader" object schema and records it under the same Java field name. The two
         * names passed are identical because no field has an alias.
         */
        PickSlipHeaderColumnInfo(OsSchemaInfo schemaInfo) {
            super(17);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PickSlipHeader");
            this.pickSlipNumberColKey = addColumnDetails("pickSlipNumber", "pickSlipNumber", objectSchemaInfo);
            this.amountColKey = addColumnDetails("amount", "amount", objectSchemaInfo);
            this.goodsValueColKey = addColumnDetails("goodsValue", "goodsValue", objectSchemaInfo);
            this.salesBillPickSlipNumberColKey = addColumnDetails("salesBillPickSlipNumber", "salesBillPickSlipNumber", objectSchemaInfo);
            this.repNamesColKey = addColumnDetails("repNames", "repNames", objectSchemaInfo);
            this.numberOfItemsColKey = addColumnDetails("numberOfItems", "numberOfItems", objectSchemaInfo);
            this.pickSlipDateColKey = addColumnDetails("pickSlipDate", "pickSlipDate", objectSchemaInfo);
            this.salesBillNumbersColKey = addColumnDetails("salesBillNumbers", "salesBillNumbers", objectSchemaInfo);
            this.endTimeColKey = addColumnDetails("endTime", "endTime", objectSchemaInfo);
            this.startTimeColKey = addColumnDetails("startTime", "startTime", objectSchemaInfo);
            this.timeTakenInSecondsColKey = addColumnDetails("timeTakenInSeconds", "timeTakenInSeconds", objectSchemaInfo);
            this.statusColKey = addColumnDetails("status", "status", objectSchemaInfo);
            this.pickerIdColKey = addColumnDetails("pickerId", "pickerId", objectSchemaInfo);
            this.pickerNameColKey = addColumnDetails("pickerName", "pickerName", objectSchemaInfo);
            this.isJobAcceptPendingColKey = addColumnDetails("isJobAcceptPending", "isJobAcceptPending", objectSchemaInfo);
            this.partialPickSlipColKey = addColumnDetails("partialPickSlip", "partialPickSlip", objectSchemaInfo);
            this.pickSlipDetailsColKey = addColumnDetails("pickSlipDetails", "pickSlipDetails", objectSchemaInfo);
        }

        /**
         * Copy constructor that backs copy(boolean). The base constructor records whether the copy
         * may change later, then copy(src, this) pulls the 17 keys across, so the new instance
         * addresses the same columns as src.
         */
        PickSlipHeaderColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a separate instance with the same keys that is mutable or frozen as requested,
         * so one schema's key set can be handed out without sharing the original object.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new PickSlipHeaderColumnInfo(this, mutable);
        }

        /**
         * Copies the keys field by field after the casts. A column added to the model has to be
         * copied here as well, or the copy keeps the Java default of 0 for its key.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PickSlipHeaderColumnInfo src = (PickSlipHeaderColumnInfo) rawSrc;
            final PickSlipHeaderColumnInfo dst = (PickSlipHeaderColumnInfo) rawDst;
            dst.pickSlipNumberColKey = src.pickSlipNumberColKey;
            dst.amountColKey = src.amountColKey;
            dst.goodsValueColKey = src.goodsValueColKey;
            dst.salesBillPickSlipNumberColKey = src.salesBillPickSlipNumberColKey;
            dst.repNamesColKey = src.repNamesColKey;
            dst.numberOfItemsColKey = src.numberOfItemsColKey;
            dst.pickSlipDateColKey = src.pickSlipDateColKey;
            dst.salesBillNumbersColKey = src.salesBillNumbersColKey;
            dst.endTimeColKey = src.endTimeColKey;
            dst.startTimeColKey = src.startTimeColKey;
            dst.timeTakenInSecondsColKey = src.timeTakenInSecondsColKey;
            dst.statusColKey = src.statusColKey;
            dst.pickerIdColKey = src.pickerIdColKey;
            dst.pickerNameColKey = src.pickerNameColKey;
            dst.isJobAcceptPendingColKey = src.isJobAcceptPendingColKey;
            dst.partialPickSlipColKey = src.partialPickSlipColKey;
            dst.pickSlipDetailsColKey = src.pickSlipDetailsColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is first loaded and returned unchanged by
     * getExpectedObjectSchemaInfo, so every caller sees the same description of the PickSlipHeader
     * table.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext from the thread-local context. All accessors read their
     * column keys from it.
     */
    private PickSlipHeaderColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. Every accessor dereferences it, so a proxy whose
     * context was never injected fails on first use.
     */
    private ProxyState<PickSlipHeader> proxyState;
    /**
     * Lazily created wrapper around the row's repNames link list. It is made by the first
     * realmGet$repNames call and reused afterwards, so repeated getter calls return the same
     * RealmList instance.
     */
    private RealmList<RealmString> repNamesRealmList;
    /**
     * Lazily created wrapper for the salesBillNumbers link list, cached in the same way as
     * repNamesRealmList.
     */
    private RealmList<RealmString> salesBillNumbersRealmList;
    /**
     * Lazily created wrapper for the pickSlipDetails link list. Its elements are
     * SalesBillPickSlipItem rows, not RealmString rows.
     */
    private RealmList<SalesBillPickSlipItem> pickSlipDetailsRealmList;

    /**
     * Relies on realm$injectObjectContext having filled proxyState from the thread-local context
     * before this body runs. Marking construction finished moves the setters out of their
     * construction branch, so later calls go through checkIfValid and write directly to the row.
     */
    com_rennero_stockmanagement_model_PickSlipHeaderRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, default-value flag and excluded field names from
     * BaseRealm.objectContext into a new ProxyState. The early return makes repeated calls
     * harmless and keeps a state that is already set from being replaced. The caller must have
     * called objectContext.set first, which newProxyInstance, copyOrUpdate and
     * createOrUpdateUsingJsonObject each do just before constructing a proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PickSlipHeaderColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PickSlipHeader>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Getter pattern used throughout: checkIfValid stops the call when the Realm instance can no
     * longer be used, then the value is read from the row by its column key. The primary key is
     * stored as a 64-bit integer, so it is returned without narrowing.
     */
    @Override
    public long realmGet$pickSlipNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.pickSlipNumberColKey);
    }

    /**
     * The primary key can only be set while the row is being created. During construction the call
     * is ignored because the key was already given when the row was made. Afterwards any call
     * throws RealmException, even one that passes the current value.
     */
    @Override
    public void realmSet$pickSlipNumber(long value) {
        // This is the primary key and it has already been set. So no need to set it again
        if (proxyState.isUnderConstruction()) {
                return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'pickSlipNumber' cannot be changed after object was created.");
    }

    /**
     * Reads the amount column as a 64-bit integer straight from the row.
     */
    @Override
    public long realmGet$amount() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.amountColKey);
    }

    /**
     * Setter pattern for non-list columns. During construction, if the context does not accept
     * default values, for example when wrapping an existing row, the call is dropped so that
     * stored data is kept. If defaults are accepted, the value is written through the table with
     * the final true marking it as a default write. After construction the Realm is checked and
     * the row is updated directly.
     */
    @Override
    public void realmSet$amount(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.amountColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.amountColKey, value);
    }

    /**
     * The column is stored as a 64-bit integer and narrowed with an int cast, which keeps only the
     * low 32 bits. For example, a stored 4294967297 reads back as 1.
     */
    @Override
    public int realmGet$goodsValue() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.goodsValueColKey);
    }

    /**
     * Setter for goodsValue. The int widens to long without loss, and the construction branch
     * follows the same default-value rules as realmSet$amount.
     */
    @Override
    public void realmSet$goodsValue(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.goodsValueColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.goodsValueColKey, value);
    }

    /**
     * Reads salesBillPickSlipNumber as a 64-bit integer. This is a plain column with no link to
     * another table.
     */
    @Override
    public long realmGet$salesBillPickSlipNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.salesBillPickSlipNumberColKey);
    }

    /**
     * Setter for salesBillPickSlipNumber, with the same construction and validity rules as the
     * other integer setters.
     */
    @Override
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
     * Returns the cached wrapper once it exists. Otherwise the row's link list for repNames is
     * wrapped as a RealmList bound to this Realm and kept for later calls.
     */
    @Override
    public RealmList<RealmString> realmGet$repNames() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (repNamesRealmList != null) {
            return repNamesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.repNamesColKey);
            repNamesRealmList = new RealmList<RealmString>(RealmString.class, osList, proxyState.getRealm$realm());
            return repNamesRealmList;
        }
    }

    /**
     * Replaces the contents of the repNames link list. During construction the call is skipped
     * when defaults are refused or the field is excluded. createOrUpdateUsingJsonObject excludes a
     * list field whenever the JSON carries it, so that the JSON value is written afterwards
     * without an earlier default write getting in its way.
     */
    @Override
    public void realmSet$repNames(RealmList<RealmString> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("repNames")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                // Builds a replacement list during construction: null elements and already managed
                // elements are kept, and each unmanaged RealmString is stored with copyToRealm,
                // which adds a new row for it. Outside construction no conversion happens, so
                // unmanaged elements reach checkValidObject as they are.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RealmString> original = value;
                value = new RealmList<RealmString>();
                for (RealmString item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Checks the Realm and then fetches the row's link list. Both list branches below write
        // element keys into it by position.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.repNamesColKey);
        // Lists of equal length are overwritten element by element; otherwise the list is rebuilt.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmString linkedObject = value.get(i);
                // Rejects an element that is not a valid managed object of this Realm before its
                // object key is read through the proxy cast on the next line.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // removeAll runs before the null check, so passing null leaves the stored list empty
            // rather than unchanged. For example, a stored list of 3 and a new list of 2 becomes
            // an empty list followed by 2 addRow calls, while a new list of 3 would take the
            // setRow branch instead.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmString linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Reads numberOfItems as a double. The column is declared as DOUBLE and required in the
     * schema.
     */
    @Override
    public double realmGet$numberOfItems() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.numberOfItemsColKey);
    }

    /**
     * Setter for numberOfItems, using setDouble in both branches and otherwise following the usual
     * construction rules.
     */
    @Override
    public void realmSet$numberOfItems(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.numberOfItemsColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.numberOfItemsColKey, value);
    }

    /**
     * Reads pickSlipDate as a string. The schema marks the column as required, so a stored row
     * holds a value here.
     */
    @Override
    public String realmGet$pickSlipDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pickSlipDateColKey);
    }

    /**
     * pickSlipDate is a required column, so a null value throws IllegalArgumentException in both
     * branches, even during construction while defaults are being applied. The exception is raised
     * before any write, which leaves the column untouched.
     */
    @Override
    public void realmSet$pickSlipDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pickSlipDate' to null.");
            }
            row.getTable().setString(columnInfo.pickSlipDateColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'pickSlipDate' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.pickSlipDateColKey, value);
    }

    /**
     * Lazily wraps and caches the salesBillNumbers link list, following the same pattern as
     * realmGet$repNames.
     */
    @Override
    public RealmList<RealmString> realmGet$salesBillNumbers() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (salesBillNumbersRealmList != null) {
            return salesBillNumbersRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.salesBillNumbersColKey);
            salesBillNumbersRealmList = new RealmList<RealmString>(RealmString.class, osList, proxyState.getRealm$realm());
            return salesBillNumbersRealmList;
        }
    }

    /**
     * Replaces the salesBillNumbers links. Exclusion, unmanaged-element conversion with
     * copyToRealm, the equal-length overwrite and rebuild-on-mismatch steps all work as in
     * realmSet$repNames.
     */
    @Override
    public void realmSet$salesBillNumbers(RealmList<RealmString> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("salesBillNumbers")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RealmString> original = value;
                value = new RealmList<RealmString>();
                for (RealmString item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Passing null reaches the rebuild branch below and leaves salesBillNumbers empty after
        // removeAll.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.salesBillNumbersColKey);
        // Lists of equal length are overwritten element by element; otherwise the list is rebuilt.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmString linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmString linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * endTime is nullable, so the null check comes first and returns null for an empty cell
     * instead of reading a date from it.
     */
    @Override
    public java.util.Date realmGet$endTime() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.endTimeColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.endTimeColKey);
    }

    /**
     * A null date clears the cell with setNull and any other value is stored with setDate. During
     * construction the same choice is made through the table, with the default-write flag set.
     */
    @Override
    public void realmSet$endTime(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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
     * Reads startTime, returning null for an empty cell in the same way as realmGet$endTime.
     */
    @Override
    public java.util.Date realmGet$startTime() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.startTimeColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.startTimeColKey);
    }

    /**
     * Stores or clears startTime, taking the same branches as realmSet$endTime.
     */
    @Override
    public void realmSet$startTime(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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
     * The boxed Long return type is what lets an empty cell come back as null. Otherwise the
     * 64-bit value is returned as stored.
     */
    @Override
    public Long realmGet$timeTakenInSeconds() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.timeTakenInSecondsColKey)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.timeTakenInSecondsColKey);
    }

    /**
     * Unboxes the Long only on the non-null branch, so a null value clears the cell and does not
     * throw.
     */
    @Override
    public void realmSet$timeTakenInSeconds(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.timeTakenInSecondsColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.timeTakenInSecondsColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.timeTakenInSecondsColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.timeTakenInSecondsColKey, value);
        }
    }

    /**
     * Reads status as a string. Like pickSlipDate, the column is required in the schema.
     */
    @Override
    public String realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.statusColKey);
    }

    /**
     * status is required, so null throws IllegalArgumentException before any write, both during
     * and after construction.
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
     * Narrows the stored 64-bit value with an int cast, so only the low 32 bits come back, as with
     * goodsValue.
     */
    @Override
    public int realmGet$pickerId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.pickerIdColKey);
    }

    /**
     * Setter for pickerId. The int widens to long for storage, and the usual construction rules
     * apply.
     */
    @Override
    public void realmSet$pickerId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.pickerIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.pickerIdColKey, value);
    }

    /**
     * pickerName is a nullable string column. The row returns null for an empty cell, so no
     * separate isNull check is made here.
     */
    @Override
    public String realmGet$pickerName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pickerNameColKey);
    }

    /**
     * A null pickerName clears the cell with setNull and is accepted, unlike status and
     * pickSlipDate, which reject null.
     */
    @Override
    public void realmSet$pickerName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pickerNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.pickerNameColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pickerNameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.pickerNameColKey, value);
        }
    }

    /**
     * Reads the required boolean column isJobAcceptPending.
     */
    @Override
    public boolean realmGet$isJobAcceptPending() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isJobAcceptPendingColKey);
    }

    /**
     * Writes isJobAcceptPending, using setBoolean in both the construction branch and the direct
     * branch.
     */
    @Override
    public void realmSet$isJobAcceptPending(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isJobAcceptPendingColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isJobAcceptPendingColKey, value);
    }

    /**
     * Reads the required boolean column partialPickSlip.
     */
    @Override
    public boolean realmGet$partialPickSlip() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.partialPickSlipColKey);
    }

    /**
     * Writes partialPickSlip, following the same construction rules as the other boolean setter.
     */
    @Override
    public void realmSet$partialPickSlip(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.partialPickSlipColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.partialPickSlipColKey, value);
    }

    /**
     * Lazily wraps and caches the pickSlipDetails link list of SalesBillPickSlipItem rows.
     */
    @Override
    public RealmList<SalesBillPickSlipItem> realmGet$pickSlipDetails() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (pickSlipDetailsRealmList != null) {
            return pickSlipDetailsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.pickSlipDetailsColKey);
            pickSlipDetailsRealmList = new RealmList<SalesBillPickSlipItem>(SalesBillPickSlipItem.class, osList, proxyState.getRealm$realm());
            return pickSlipDetailsRealmList;
        }
    }

    /**
     * Replaces the pickSlipDetails links. Unlike the two RealmString lists, unmanaged items are
     * stored during construction with copyToRealmOrUpdate, so an item whose primary key matches an
     * existing row updates that row instead of adding a new one.
     */
    @Override
    public void realmSet$pickSlipDetails(RealmList<SalesBillPickSlipItem> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("pickSlipDetails")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<SalesBillPickSlipItem> original = value;
                value = new RealmList<SalesBillPickSlipItem>();
                for (SalesBillPickSlipItem item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // As with the other list setters, equal sizes lead to per-index setRow calls, while a size
        // mismatch or null clears the list first. Null therefore leaves pickSlipDetails empty.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.pickSlipDetailsColKey);
        // Lists of equal length are overwritten element by element; otherwise the list is rebuilt.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SalesBillPickSlipItem linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SalesBillPickSlipItem linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Describes the table the proxy expects: 17 persisted and 0 computed properties, matching the
     * 17 keys in PickSlipHeaderColumnInfo. The flags after each type are primary key, indexed and
     * required, so the nullable setters line up with the four properties whose required flag is
     * false: endTime, startTime, timeTakenInSeconds and pickerName.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PickSlipHeader", false, 17, 0);
        // pickSlipNumber is the only property flagged as primary key. It is required and not
        // separately indexed.
        builder.addPersistedProperty("", "pickSlipNumber", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "amount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "goodsValue", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "salesBillPickSlipNumber", RealmFieldType.INTEGER, false, false, true);
        // List properties are declared as links to another table by its internal name and not as
        // scalar columns. This is why the setters store the object keys of linked rows.
        builder.addPersistedLinkProperty("", "repNames", RealmFieldType.LIST, "RealmString");
        builder.addPersistedProperty("", "numberOfItems", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "pickSlipDate", RealmFieldType.STRING, false, false, true);
        builder.addPersistedLinkProperty("", "salesBillNumbers", RealmFieldType.LIST, "RealmString");
        builder.addPersistedProperty("", "endTime", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "startTime", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "timeTakenInSeconds", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "status", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "pickerId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "pickerName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isJobAcceptPending", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "partialPickSlip", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedLinkProperty("", "pickSlipDetails", RealmFieldType.LIST, "SalesBillPickSlipItem");
        return builder.build();
    }

    /**
     * Hands out the description built once at class load. No new schema object is made per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates the column keys for a given schema. A different schema yields a different set of
     * keys.
     */
    public static PickSlipHeaderColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PickSlipHeaderColumnInfo(schemaInfo);
    }

    /**
     * Table name used for PickSlipHeader rows. It matches the name passed to getObjectSchemaInfo
     * and to the schema builder.
     */
    public static String getSimpleClassName() {
        return "PickSlipHeader";
    }

    /**
     * Exposes the same table name as a compile-time constant for code that needs it as a string
     * literal.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "PickSlipHeader";
    }

    /**
     * Fills a PickSlipHeader from a JSONObject. With update set, an existing row with the same
     * pickSlipNumber is wrapped and modified in place. Otherwise a new row is created with that
     * key. Only keys present in the JSON are applied: an absent key leaves the column as it was,
     * and an explicit null throws for required non-list fields.
     */
    public static PickSlipHeader createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects the list fields the JSON itself sets, at most the three list properties, so
        // that row creation skips their defaults.
        final List<String> excludeFields = new ArrayList<String>(3);
        com_rennero_stockmanagement_model_PickSlipHeaderRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(PickSlipHeader.class);
            final PickSlipHeaderColumnInfo columnInfo = (PickSlipHeaderColumnInfo) realm.getSchema().getColumnInfo(PickSlipHeader.class);
            long pkColumnKey = columnInfo.pickSlipNumberColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true for a missing key, so without a usable pickSlipNumber
            // no lookup happens and rowIndex stays NO_MATCH.
            if (!json.isNull("pickSlipNumber")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("pickSlipNumber"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Wraps the found row with defaults refused and no excluded fields, so
                    // constructing the proxy leaves its stored values alone. The finally block
                    // clears the thread-local context even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(PickSlipHeader.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_rennero_stockmanagement_model_PickSlipHeaderRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Only when a new row must be created: list fields present in the JSON are excluded so
            // that their setters return early during construction, and the JSON arrays are applied
            // afterwards.
            if (json.has("repNames")) {
                excludeFields.add("repNames");
            }
            if (json.has("salesBillNumbers")) {
                excludeFields.add("salesBillNumbers");
            }
            if (json.has("pickSlipDetails")) {
                excludeFields.add("pickSlipDetails");
            }
            // The primary key is required in the JSON. A null value is passed on as a null key, a
            // number is used as the new row's key, and a missing key throws
            // IllegalArgumentException.
            if (json.has("pickSlipNumber")) {
                if (json.isNull("pickSlipNumber")) {
                    obj = (io.realm.com_rennero_stockmanagement_model_PickSlipHeaderRealmProxy) realm.createObjectInternal(PickSlipHeader.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_rennero_stockmanagement_model_PickSlipHeaderRealmProxy) realm.createObjectInternal(PickSlipHeader.class, json.getLong("pickSlipNumber"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'pickSlipNumber'.");
            }
        }
        // From here on the same setters run whether obj wraps an existing row or a newly created
        // one.
        final com_rennero_stockmanagement_model_PickSlipHeaderRealmProxyInterface objProxy = (com_rennero_stockmanagement_model_PickSlipHeaderRealmProxyInterface) obj;
        // Required integer fields: a JSON null throws IllegalArgumentException, and an absent key
        // leaves the column untouched.
        if (json.has("amount")) {
            if (json.isNull("amount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'amount' to null.");
            } else {
                objProxy.realmSet$amount((long) json.getLong("amount"));
            }
        }
        if (json.has("goodsValue")) {
            if (json.isNull("goodsValue")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'goodsValue' to null.");
            } else {
                objProxy.realmSet$goodsValue((int) json.getInt("goodsValue"));
            }
        }
        if (json.has("salesBillPickSlipNumber")) {
            if (json.isNull("salesBillPickSlipNumber")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'salesBillPickSlipNumber' to null.");
            } else {
                objProxy.realmSet$salesBillPickSlipNumber((long) json.getLong("salesBillPickSlipNumber"));
            }
        }
        // A JSON array replaces the list: the managed list is cleared, then each element object is
        // created or updated through the RealmString proxy with the same update flag and appended
        // in array order. A JSON null empties the list through the setter.
        if (json.has("repNames")) {
            if (json.isNull("repNames")) {
                objProxy.realmSet$repNames(null);
            } else {
                objProxy.realmGet$repNames().clear();
                JSONArray array = json.getJSONArray("repNames");
                for (int i = 0; i < array.length(); i++) {
                    RealmString item = com_rennero_stockmanagement_model_RealmStringRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$repNames().add(item);
                }
            }
        }
        if (json.has("numberOfItems")) {
            if (json.isNull("numberOfItems")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'numberOfItems' to null.");
            } else {
                objProxy.realmSet$numberOfItems((double) json.getDouble("numberOfItems"));
            }
        }
        // A JSON null for pickSlipDate reaches realmSet$pickSlipDate, which throws
        // IllegalArgumentException because the column is required.
        if (json.has("pickSlipDate")) {
            if (json.isNull("pickSlipDate")) {
                objProxy.realmSet$pickSlipDate(null);
            } else {
                objProxy.realmSet$pickSlipDate((java.lang.String) json.getString("pickSlipDate"));
            }
        }
        // salesBillNumbers is handled like repNames: clear, then append one RealmString per array
        // element.
        if (json.has("salesBillNumbers")) {
            if (json.isNull("salesBillNumbers")) {
                objProxy.realmSet$salesBillNumbers(null);
            } else {
                objProxy.realmGet$salesBillNumbers().clear();
                JSONArray array = json.getJSONArray("salesBillNumbers");
                for (int i = 0; i < array.length(); i++) {
                    RealmString item = com_rennero_stockmanagement_model_RealmStringRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$salesBillNumbers().add(item);
                }
            }
        }
        // A string timestamp is parsed by JsonUtils.stringToDate, and any other value is read as a
        // long and used as milliseconds since the epoch. For example, 86400000 becomes one day
        // after 1970-01-01.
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
        // startTime accepts the same two encodings as endTime, and a null clears the column.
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
        // A JSON null clears this nullable column, and a number is stored as a long.
        if (json.has("timeTakenInSeconds")) {
            if (json.isNull("timeTakenInSeconds")) {
                objProxy.realmSet$timeTakenInSeconds(null);
            } else {
                objProxy.realmSet$timeTakenInSeconds((long) json.getLong("timeTakenInSeconds"));
            }
        }
        // A JSON null for status reaches the setter, which throws IllegalArgumentException because
        // the column is required.
        if (json.has("status")) {
            if (json.isNull("status")) {
                objProxy.realmSet$status(null);
            } else {
                objProxy.realmSet$status((java.lang.String) json.getString("status"));
            }
        }
        // pickerId must not be null and is read with getInt before the setter stores it.
        if (json.has("pickerId")) {
            if (json.isNull("pickerId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pickerId' to null.");
            } else {
                objProxy.realmSet$pickerId((int) json.getInt("pickerId"));
            }
        }
        // pickerName may be null, and a JSON null clears the column.
        if (json.has("pickerName")) {
            if (json.isNull("pickerName")) {
                objProxy.realmSet$pickerName(null);
            } else {
                objProxy.realmSet$pickerName((java.lang.String) json.getString("pickerName"));
            }
        }
        // Both boolean fields are required, so a JSON null throws IllegalArgumentException.
        if (json.has("isJobAcceptPending")) {
            if (json.isNull("isJobAcceptPending")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isJobAcceptPending' to null.");
            } else {
                objProxy.realmSet$isJobAcceptPending((boolean) json.getBoolean("isJobAcceptPending"));
            }
        }
        if (json.has("partialPickSlip")) {
            if (json.isNull("partialPickSlip")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'partialPickSlip' to null.");
            } else {
                objProxy.realmSet$partialPickSlip((boolean) json.getBoolean("partialPickSlip"));
            }
        }
        // The details array is applied through the SalesBillPickSlipItem proxy's JSON method, one
        // created or updated item per element, after the list is cleared.
        if (json.has("pickSlipDetails")) {
            if (json.isNull("pickSlipDetails")) {
                objProxy.realmSet$pickSlipDetails(null);
            } else {
                objProxy.realmGet$pickSlipDetails().clear();
                JSONArray array = json.getJSONArray("pickSlipDetails");
                for (int i = 0; i < array.length(); i++) {
                    SalesBillPickSlipItem item = com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$pickSlipDetails().add(item);
                }
            }
        }
        // Returns the managed proxy, whether it wraps an updated row or a new one.
        return obj;
    }

    /**
     * Reads one JSON object token by token into an unmanaged PickSlipHeader, then stores it with
     * copyToRealmOrUpdate. A row with the same pickSlipNumber is therefore updated and not
     * duplicated. The object must contain pickSlipNumber, and names that are not fields are
     * skipped.
     */
    @SuppressWarnings("cast")
    public static PickSlipHeader createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        PickSlipHeader obj = new PickSlipHeader();
        final com_rennero_stockmanagement_model_PickSlipHeaderRealmProxyInterface objProxy = (com_rennero_stockmanagement_model_PickSlipHeaderRealmProxyInterface) obj;
        boolean foundPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // foundPrimaryKey is set only after a non-null value is read, because the null branch
            // throws first.
            if (name.equals("pickSlipNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader has moved past
                    // this value when the exception propagates.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'pickSlipNumber' to null.");
                } else {
                    objProxy.realmSet$pickSlipNumber((long) reader.nextLong());
                }
                foundPrimaryKey = true;
            } else if (name.equals("amount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'amount' to null.");
                } else {
                    objProxy.realmSet$amount((long) reader.nextLong());
                }
            } else if (name.equals("goodsValue")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'goodsValue' to null.");
                } else {
                    objProxy.realmSet$goodsValue((int) reader.nextInt());
                }
            } else if (name.equals("salesBillPickSlipNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'salesBillPickSlipNumber' to null.");
                } else {
                    objProxy.realmSet$salesBillPickSlipNumber((long) reader.nextLong());
                }
            } else if (name.equals("repNames")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$repNames(null);
                } else {
                    // A fresh empty list is set first, then each array element is parsed by the
                    // RealmString proxy's stream reader and appended. An empty JSON array
                    // therefore yields an empty list, not null.
                    objProxy.realmSet$repNames(new RealmList<RealmString>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmString item = com_rennero_stockmanagement_model_RealmStringRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$repNames().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("numberOfItems")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'numberOfItems' to null.");
                } else {
                    objProxy.realmSet$numberOfItems((double) reader.nextDouble());
                }
            } else if (name.equals("pickSlipDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$pickSlipDate(null);
                } else {
                    objProxy.realmSet$pickSlipDate((java.lang.String) reader.nextString());
                }
            } else if (name.equals("salesBillNumbers")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$salesBillNumbers(null);
                } else {
                    objProxy.realmSet$salesBillNumbers(new RealmList<RealmString>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmString item = com_rennero_stockmanagement_model_RealmStringRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$salesBillNumbers().add(item);
                    }
                    reader.endArray();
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
                    // Any non-null, non-number token is read as a string and converted by
                    // JsonUtils.stringToDate.
                    objProxy.realmSet$endTime((java.util.Date) JsonUtils.stringToDate(reader.nextString()));
                }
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
                    objProxy.realmSet$startTime((java.util.Date) JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("timeTakenInSeconds")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$timeTakenInSeconds(null);
                } else {
                    objProxy.realmSet$timeTakenInSeconds((long) reader.nextLong());
                }
            } else if (name.equals("status")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$status(null);
                } else {
                    objProxy.realmSet$status((java.lang.String) reader.nextString());
                }
            } else if (name.equals("pickerId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'pickerId' to null.");
                } else {
                    objProxy.realmSet$pickerId((int) reader.nextInt());
                }
            } else if (name.equals("pickerName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$pickerName(null);
                } else {
                    objProxy.realmSet$pickerName((java.lang.String) reader.nextString());
                }
            } else if (name.equals("isJobAcceptPending")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isJobAcceptPending' to null.");
                } else {
                    objProxy.realmSet$isJobAcceptPending((boolean) reader.nextBoolean());
                }
            } else if (name.equals("partialPickSlip")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'partialPickSlip' to null.");
                } else {
                    objProxy.realmSet$partialPickSlip((boolean) reader.nextBoolean());
                }
            } else if (name.equals("pickSlipDetails")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$pickSlipDetails(null);
                } else {
                    // Details items are parsed one per array element by the SalesBillPickSlipItem
                    // proxy's stream reader and appended to a new list.
                    objProxy.realmSet$pickSlipDetails(new RealmList<SalesBillPickSlipItem>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        SalesBillPickSlipItem item = com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$pickSlipDetails().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Skipping the value of an unknown name keeps the reader aligned on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs only after the whole object is read, so a missing key is reported even
        // when all other fields were valid.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'pickSlipNumber'.");
        }
        // Nothing is written to the Realm until this call. The unmanaged object is then copied in,
        // or merged into the row whose primary key matches.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Creates a proxy for an existing row. Defaults are refused so that constructing the proxy
     * cannot overwrite the row or create linked objects, and the context is cleared right after so
     * it does not leak into the next proxy made on this thread.
     */
    static com_rennero_stockmanagement_model_PickSlipHeaderRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PickSlipHeader.class), false, Collections.<String>emptyList());
        io.realm.com_rennero_stockmanagement_model_PickSlipHeaderRealmProxy obj = new io.realm.com_rennero_stockmanagement_model_PickSlipHeaderRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed PickSlipHeader for object. A live proxy already in this Realm is returned
     * as is. Otherwise, with update set and an existing row for the same pickSlipNumber, that row
     * is overwritten through update. In every other case a new row is made through copy. The cache
     * maps source objects to their managed results across the whole call tree.
     */
    public static PickSlipHeader copyOrUpdate(Realm realm, PickSlipHeaderColumnInfo columnInfo, PickSlipHeader object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this check and are always copied, even if they come from this
        // Realm's file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                // A live object owned by another thread's Realm cannot be used here, so the call
                // throws before touching the cache.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object already lives in this Realm, so no copy is
                // needed.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already copied earlier in the same operation, for example reached twice through
        // lists, resolves to its first managed copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PickSlipHeader) cachedRealmObject;
        }

        com_rennero_stockmanagement_model_PickSlipHeaderRealmProxy realmObject = null;
        boolean canUpdate = update;
        // Looks up the row by primary key. For example, with update true and pickSlipNumber 42
        // already stored, the row for 42 is wrapped, cached and then overwritten. If 42 is not
        // found, canUpdate becomes false and a new row is created.
        if (canUpdate) {
            Table table = realm.getTable(PickSlipHeader.class);
            long pkColumnKey = columnInfo.pickSlipNumberColKey;
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_rennero_stockmanagement_model_PickSlipHeaderRealmProxyInterface) object).realmGet$pickSlipNumber());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Defaults are refused while wrapping the found row, and the row is cached
                    // before update runs, so lists that lead back to this object reuse it.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_rennero_stockmanagement_model_PickSlipHeaderRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Chooses between overwriting the matched row and inserting a new one. The update flag is
        // passed on so that linked items follow the same policy.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject. Scalar columns go into an OsObjectBuilder first, the row
     * is created and its proxy cached, and only then are the three link lists filled. This order
     * is what lets a cycle back to newObject find the cached proxy instead of recursing forever.
     */
    public static PickSlipHeader copy(Realm realm, PickSlipHeaderColumnInfo columnInfo, PickSlipHeader newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PickSlipHeader) cachedRealmObject;
        }

        com_rennero_stockmanagement_model_PickSlipHeaderRealmProxyInterface realmObjectSource = (com_rennero_stockmanagement_model_PickSlipHeaderRealmProxyInterface) newObject;

        Table table = realm.getTable(PickSlipHeader.class);
        // The builder collects column values and applies the import flags when the row is created.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.pickSlipNumberColKey, realmObjectSource.realmGet$pickSlipNumber());
        builder.addInteger(columnInfo.amountColKey, realmObjectSource.realmGet$amount());
        builder.addInteger(columnInfo.goodsValueColKey, realmObjectSource.realmGet$goodsValue());
        builder.addInteger(columnInfo.salesBillPickSlipNumberColKey, realmObjectSource.realmGet$salesBillPickSlipNumber());
        builder.addDouble(columnInfo.numberOfItemsColKey, realmObjectSource.realmGet$numberOfItems());
        builder.addString(columnInfo.pickSlipDateColKey, realmObjectSource.realmGet$pickSlipDate());
        builder.addDate(columnInfo.endTimeColKey, realmObjectSource.realmGet$endTime());
        builder.addDate(columnInfo.startTimeColKey, realmObjectSource.realmGet$startTime());
        builder.addInteger(columnInfo.timeTakenInSecondsColKey, realmObjectSource.realmGet$timeTakenInSeconds());
        builder.addString(columnInfo.statusColKey, realmObjectSource.realmGet$status());
        builder.addInteger(columnInfo.pickerIdColKey, realmObjectSource.realmGet$pickerId());
        builder.addString(columnInfo.pickerNameColKey, realmObjectSource.realmGet$pickerName());
        builder.addBoolean(columnInfo.isJobAcceptPendingColKey, realmObjectSource.realmGet$isJobAcceptPending());
        builder.addBoolean(columnInfo.partialPickSlipColKey, realmObjectSource.realmGet$partialPickSlip());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // Wraps the new row as a proxy, with defaults refused, before it is put in the cache.
        com_rennero_stockmanagement_model_PickSlipHeaderRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<RealmString> repNamesList = realmObjectSource.realmGet$repNames();
        // A null source list leaves the new row's list as created. A non-null one is copied
        // element by element, reusing cached managed copies and otherwise calling the RealmString
        // proxy's copyOrUpdate with the caller's update flag.
        if (repNamesList != null) {
            RealmList<RealmString> repNamesRealmList = realmObjectCopy.realmGet$repNames();
            repNamesRealmList.clear();
            for (int i = 0; i < repNamesList.size(); i++) {
                RealmString repNamesItem = repNamesList.get(i);
                RealmString cacherepNames = (RealmString) cache.get(repNamesItem);
                if (cacherepNames != null) {
                    repNamesRealmList.add(cacherepNames);
                } else {
                    repNamesRealmList.add(com_rennero_stockmanagement_model_RealmStringRealmProxy.copyOrUpdate(realm, (com_rennero_stockmanagement_model_RealmStringRealmProxy.RealmStringColumnInfo) realm.getSchema().getColumnInfo(RealmString.class), repNamesItem, update, cache, flags));
                }
            }
        }

        // Same element-by-element copy for salesBillNumbers, sharing the cache so that one
        // RealmString appearing in both lists is copied only once.
        RealmList<RealmString> salesBillNumbersList = realmObjectSource.realmGet$salesBillNumbers();
        if (salesBillNumbersList != null) {
            RealmList<RealmString> salesBillNumbersRealmList = realmObjectCopy.realmGet$salesBillNumbers();
            salesBillNumbersRealmList.clear();
            for (int i = 0; i < salesBillNumbersList.size(); i++) {
                RealmString salesBillNumbersItem = salesBillNumbersList.get(i);
                RealmString cachesalesBillNumbers = (RealmString) cache.get(salesBillNumbersItem);
                if (cachesalesBillNumbers != null) {
                    salesBillNumbersRealmList.add(cachesalesBillNumbers);
                } else {
                    salesBillNumbersRealmList.add(com_rennero_stockmanagement_model_RealmStringRealmProxy.copyOrUpdate(realm, (com_rennero_stockmanagement_model_RealmStringRealmProxy.RealmStringColumnInfo) realm.getSchema().getColumnInfo(RealmString.class), salesBillNumbersItem, update, cache, flags));
                }
            }
        }

        // Details items go through the SalesBillPickSlipItem proxy's copyOrUpdate, which may
        // update an existing item row when update is set.
        RealmList<SalesBillPickSlipItem> pickSlipDetailsList = realmObjectSource.realmGet$pickSlipDetails();
        if (pickSlipDetailsList != null) {
            RealmList<SalesBillPickSlipItem> pickSlipDetailsRealmList = realmObjectCopy.realmGet$pickSlipDetails();
            pickSlipDetailsRealmList.clear();
            for (int i = 0; i < pickSlipDetailsList.size(); i++) {
                SalesBillPickSlipItem pickSlipDetailsItem = pickSlipDetailsList.get(i);
                SalesBillPickSlipItem cachepickSlipDetails = (SalesBillPickSlipItem) cache.get(pickSlipDetailsItem);
                if (cachepickSlipDetails != null) {
                    pickSlipDetailsRealmList.add(cachepickSlipDetails);
                } else {
                    pickSlipDetailsRealmList.add(com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxy.copyOrUpdate(realm, (com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxy.SalesBillPickSlipItemColumnInfo) realm.getSchema().getColumnInfo(SalesBillPickSlipItem.class), pickSlipDetailsItem, update, cache, flags));
                }
            }
        }

        // Returns the managed proxy, which was already placed in the cache under newObject.
        return realmObjectCopy;
    }

    /**
     * Writes object into a new row using native table calls and returns the row's object key. A
     * live proxy already in this Realm returns its own key without writing. A primary key that
     * already exists throws, so this path never overwrites.
     */
    public static long insert(Realm realm, PickSlipHeader object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(PickSlipHeader.class);
        long tableNativePtr = table.getNativePtr();
        PickSlipHeaderColumnInfo columnInfo = (PickSlipHeaderColumnInfo) realm.getSchema().getColumnInfo(PickSlipHeader.class);
        long pkColumnKey = columnInfo.pickSlipNumberColKey;
        long rowIndex = Table.NO_MATCH;
        com_rennero_stockmanagement_model_PickSlipHeaderRealmProxyInterface proxyPickSlipHeader = (com_rennero_stockmanagement_model_PickSlipHeaderRealmProxyInterface) object;
        Object primaryKeyValue = proxyPickSlipHeader.realmGet$pickSlipNumber();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, proxyPickSlipHeader.realmGet$pickSlipNumber());
        }
        // A missing key creates the row together with its pickSlipNumber. A matching row leads to
        // the duplicate exception below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_rennero_stockmanagement_model_PickSlipHeaderRealmProxyInterface) object).realmGet$pickSlipNumber());
        } else {
            // throwDuplicatePrimaryKeyException reports the clashing pickSlipNumber value and
            // stops the insert before any column is written.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The object is cached with its row key before its lists are followed, so a linked item
        // that points back here reuses this row rather than inserting again.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.amountColKey, rowIndex, proxyPickSlipHeader.realmGet$amount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.goodsValueColKey, rowIndex, proxyPickSlipHeader.realmGet$goodsValue(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.salesBillPickSlipNumberColKey, rowIndex, proxyPickSlipHeader.realmGet$salesBillPickSlipNumber(), false);

        // A list is written by appending the key of each linked item's row. Items not yet in the
        // cache are inserted first through the RealmString proxy, which adds them to the same
        // cache.
        RealmList<RealmString> repNamesList = proxyPickSlipHeader.realmGet$repNames();
        if (repNamesList != null) {
            OsList repNamesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.repNamesColKey);
            for (RealmString repNamesItem : repNamesList) {
                Long cacheItemIndexrepNames = cache.get(repNamesItem);
                if (cacheItemIndexrepNames == null) {
                    cacheItemIndexrepNames = com_rennero_stockmanagement_model_RealmStringRealmProxy.insert(realm, repNamesItem, cache);
                }
                repNamesOsList.addRow(cacheItemIndexrepNames);
            }
        }

        Table.nativeSetDouble(tableNativePtr, columnInfo.numberOfItemsColKey, rowIndex, proxyPickSlipHeader.realmGet$numberOfItems(), false);
        // Null strings, dates and numbers are simply not written, because the row is new and has
        // nothing old to clear.
        String realmGet$pickSlipDate = proxyPickSlipHeader.realmGet$pickSlipDate();
        if (realmGet$pickSlipDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pickSlipDateColKey, rowIndex, realmGet$pickSlipDate, false);
        }

        RealmList<RealmString> salesBillNumbersList = proxyPickSlipHeader.realmGet$salesBillNumbers();
        if (salesBillNumbersList != null) {
            OsList salesBillNumbersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.salesBillNumbersColKey);
            for (RealmString salesBillNumbersItem : salesBillNumbersList) {
                Long cacheItemIndexsalesBillNumbers = cache.get(salesBillNumbersItem);
                if (cacheItemIndexsalesBillNumbers == null) {
                    cacheItemIndexsalesBillNumbers = com_rennero_stockmanagement_model_RealmStringRealmProxy.insert(realm, salesBillNumbersItem, cache);
                }
                salesBillNumbersOsList.addRow(cacheItemIndexsalesBillNumbers);
            }
        }

        // Dates are stored as milliseconds from getTime. For example, a Date of 1000 ms is written
        // as timestamp 1000.
        java.util.Date realmGet$endTime = proxyPickSlipHeader.realmGet$endTime();
        if (realmGet$endTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.endTimeColKey, rowIndex, realmGet$endTime.getTime(), false);
        }
        java.util.Date realmGet$startTime = proxyPickSlipHeader.realmGet$startTime();
        if (realmGet$startTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.startTimeColKey, rowIndex, realmGet$startTime.getTime(), false);
        }
        Number realmGet$timeTakenInSeconds = proxyPickSlipHeader.realmGet$timeTakenInSeconds();
        if (realmGet$timeTakenInSeconds != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.timeTakenInSecondsColKey, rowIndex, realmGet$timeTakenInSeconds.longValue(), false);
        }
        String realmGet$status = proxyPickSlipHeader.realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.pickerIdColKey, rowIndex, proxyPickSlipHeader.realmGet$pickerId(), false);
        String realmGet$pickerName = proxyPickSlipHeader.realmGet$pickerName();
        if (realmGet$pickerName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pickerNameColKey, rowIndex, realmGet$pickerName, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isJobAcceptPendingColKey, rowIndex, proxyPickSlipHeader.realmGet$isJobAcceptPending(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.partialPickSlipColKey, rowIndex, proxyPickSlipHeader.realmGet$partialPickSlip(), false);

        // Details items are inserted through the SalesBillPickSlipItem proxy unless the cache
        // already holds their row keys.
        RealmList<SalesBillPickSlipItem> pickSlipDetailsList = proxyPickSlipHeader.realmGet$pickSlipDetails();
        if (pickSlipDetailsList != null) {
            OsList pickSlipDetailsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.pickSlipDetailsColKey);
            for (SalesBillPickSlipItem pickSlipDetailsItem : pickSlipDetailsList) {
                Long cacheItemIndexpickSlipDetails = cache.get(pickSlipDetailsItem);
                if (cacheItemIndexpickSlipDetails == null) {
                    cacheItemIndexpickSlipDetails = com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxy.insert(realm, pickSlipDetailsItem, cache);
                }
                pickSlipDetailsOsList.addRow(cacheItemIndexpickSlipDetails);
            }
        }

        // Returns the row key, which was also recorded in the cache under object.
        return rowIndex;
    }

    /**
     * Bulk form of insert. It looks up the table, schema keys and native pointer once, then writes
     * each object in turn. Objects already in the cache are skipped, and live objects of this
     * Realm are only recorded in the cache under their existing key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PickSlipHeader.class);
        long tableNativePtr = table.getNativePtr();
        PickSlipHeaderColumnInfo columnInfo = (PickSlipHeaderColumnInfo) realm.getSchema().getColumnInfo(PickSlipHeader.class);
        long pkColumnKey = columnInfo.pickSlipNumberColKey;
        PickSlipHeader object = null;
        while (objects.hasNext()) {
            object = (PickSlipHeader) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            com_rennero_stockmanagement_model_PickSlipHeaderRealmProxyInterface proxyPickSlipHeader = (com_rennero_stockmanagement_model_PickSlipHeaderRealmProxyInterface) object;
            Object primaryKeyValue = proxyPickSlipHeader.realmGet$pickSlipNumber();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, proxyPickSlipHeader.realmGet$pickSlipNumber());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_rennero_stockmanagement_model_PickSlipHeaderRealmProxyInterface) object).realmGet$pickSlipNumber());
            } else {
                // As in single insert, an existing pickSlipNumber throws, which ends the whole
                // loop partway through the iterator.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Caching before the lists lets a later object in the iterator, or a linked item,
            // refer back to this row without inserting it again.
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.amountColKey, rowIndex, proxyPickSlipHeader.realmGet$amount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.goodsValueColKey, rowIndex, proxyPickSlipHeader.realmGet$goodsValue(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.salesBillPickSlipNumberColKey, rowIndex, proxyPickSlipHeader.realmGet$salesBillPickSlipNumber(), false);

            RealmList<RealmString> repNamesList = proxyPickSlipHeader.realmGet$repNames();
            if (repNamesList != null) {
                OsList repNamesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.repNamesColKey);
                for (RealmString repNamesItem : repNamesList) {
                    Long cacheItemIndexrepNames = cache.get(repNamesItem);
                    if (cacheItemIndexrepNames == null) {
                        cacheItemIndexrepNames = com_rennero_stockmanagement_model_RealmStringRealmProxy.insert(realm, repNamesItem, cache);
                    }
                    repNamesOsList.addRow(cacheItemIndexrepNames);
                }
            }

            Table.nativeSetDouble(tableNativePtr, columnInfo.numberOfItemsColKey, rowIndex, proxyPickSlipHeader.realmGet$numberOfItems(), false);
            String realmGet$pickSlipDate = proxyPickSlipHeader.realmGet$pickSlipDate();
            if (realmGet$pickSlipDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pickSlipDateColKey, rowIndex, realmGet$pickSlipDate, false);
            }

            RealmList<RealmString> salesBillNumbersList = proxyPickSlipHeader.realmGet$salesBillNumbers();
            if (salesBillNumbersList != null) {
                OsList salesBillNumbersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.salesBillNumbersColKey);
                for (RealmString salesBillNumbersItem : salesBillNumbersList) {
                    Long cacheItemIndexsalesBillNumbers = cache.get(salesBillNumbersItem);
                    if (cacheItemIndexsalesBillNumbers == null) {
                        cacheItemIndexsalesBillNumbers = com_rennero_stockmanagement_model_RealmStringRealmProxy.insert(realm, salesBillNumbersItem, cache);
                    }
                    salesBillNumbersOsList.addRow(cacheItemIndexsalesBillNumbers);
                }
            }

            java.util.Date realmGet$endTime = proxyPickSlipHeader.realmGet$endTime();
            if (realmGet$endTime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.endTimeColKey, rowIndex, realmGet$endTime.getTime(), false);
            }
            java.util.Date realmGet$startTime = proxyPickSlipHeader.realmGet$startTime();
            if (realmGet$startTime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.startTimeColKey, rowIndex, realmGet$startTime.getTime(), false);
            }
            Number realmGet$timeTakenInSeconds = proxyPickSlipHeader.realmGet$timeTakenInSeconds();
            if (realmGet$timeTakenInSeconds != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.timeTakenInSecondsColKey, rowIndex, realmGet$timeTakenInSeconds.longValue(), false);
            }
            String realmGet$status = proxyPickSlipHeader.realmGet$status();
            if (realmGet$status != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.pickerIdColKey, rowIndex, proxyPickSlipHeader.realmGet$pickerId(), false);
            String realmGet$pickerName = proxyPickSlipHeader.realmGet$pickerName();
            if (realmGet$pickerName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pickerNameColKey, rowIndex, realmGet$pickerName, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isJobAcceptPendingColKey, rowIndex, proxyPickSlipHeader.realmGet$isJobAcceptPending(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.partialPickSlipColKey, rowIndex, proxyPickSlipHeader.realmGet$partialPickSlip(), false);

            RealmList<SalesBillPickSlipItem> pickSlipDetailsList = proxyPickSlipHeader.realmGet$pickSlipDetails();
            if (pickSlipDetailsList != null) {
                OsList pickSlipDetailsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.pickSlipDetailsColKey);
                for (SalesBillPickSlipItem pickSlipDetailsItem : pickSlipDetailsList) {
                    Long cacheItemIndexpickSlipDetails = cache.get(pickSlipDetailsItem);
                    if (cacheItemIndexpickSlipDetails == null) {
                        cacheItemIndexpickSlipDetails = com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxy.insert(realm, pickSlipDetailsItem, cache);
                    }
                    pickSlipDetailsOsList.addRow(cacheItemIndexpickSlipDetails);
                }
            }

        }
    }

    /**
     * Like insert, but a row with the same pickSlipNumber is reused and overwritten instead of
     * raising a duplicate error. Because the row may already hold data, every field is written,
     * including explicit nulls, and each list is made to match the source exactly.
     */
    public static long insertOrUpdate(Realm realm, PickSlipHeader object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(PickSlipHeader.class);
        long tableNativePtr = table.getNativePtr();
        PickSlipHeaderColumnInfo columnInfo = (PickSlipHeaderColumnInfo) realm.getSchema().getColumnInfo(PickSlipHeader.class);
        long pkColumnKey = columnInfo.pickSlipNumberColKey;
        long rowIndex = Table.NO_MATCH;
        com_rennero_stockmanagement_model_PickSlipHeaderRealmProxyInterface proxyPickSlipHeader = (com_rennero_stockmanagement_model_PickSlipHeaderRealmProxyInterface) object;
        Object primaryKeyValue = proxyPickSlipHeader.realmGet$pickSlipNumber();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, proxyPickSlipHeader.realmGet$pickSlipNumber());
        }
        // Only a missing key creates a row. Otherwise rowIndex keeps the key of the existing row
        // found above.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_rennero_stockmanagement_model_PickSlipHeaderRealmProxyInterface) object).realmGet$pickSlipNumber());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.amountColKey, rowIndex, proxyPickSlipHeader.realmGet$amount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.goodsValueColKey, rowIndex, proxyPickSlipHeader.realmGet$goodsValue(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.salesBillPickSlipNumberColKey, rowIndex, proxyPickSlipHeader.realmGet$salesBillPickSlipNumber(), false);

        // The row's list is opened before it is compared with the source, so its current length
        // decides between per-index overwrite and rebuild. A null source list takes the rebuild
        // branch and ends up empty.
        OsList repNamesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.repNamesColKey);
        RealmList<RealmString> repNamesList = proxyPickSlipHeader.realmGet$repNames();
        if (repNamesList != null && repNamesList.size() == repNamesOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = repNamesList.size();
            for (int i = 0; i < objects; i++) {
                RealmString repNamesItem = repNamesList.get(i);
                Long cacheItemIndexrepNames = cache.get(repNamesItem);
                if (cacheItemIndexrepNames == null) {
                    // Linked items are written with insertOrUpdate, so their own rows are updated
                    // by primary key just as this row is.
                    cacheItemIndexrepNames = com_rennero_stockmanagement_model_RealmStringRealmProxy.insertOrUpdate(realm, repNamesItem, cache);
                }
                repNamesOsList.setRow(i, cacheItemIndexrepNames);
            }
        } else {
            repNamesOsList.removeAll();
            if (repNamesList != null) {
                for (RealmString repNamesItem : repNamesList) {
                    Long cacheItemIndexrepNames = cache.get(repNamesItem);
                    if (cacheItemIndexrepNames == null) {
                        cacheItemIndexrepNames = com_rennero_stockmanagement_model_RealmStringRealmProxy.insertOrUpdate(realm, repNamesItem, cache);
                    }
                    repNamesOsList.addRow(cacheItemIndexrepNames);
                }
            }
        }

        Table.nativeSetDouble(tableNativePtr, columnInfo.numberOfItemsColKey, rowIndex, proxyPickSlipHeader.realmGet$numberOfItems(), false);
        String realmGet$pickSlipDate = proxyPickSlipHeader.realmGet$pickSlipDate();
        if (realmGet$pickSlipDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pickSlipDateColKey, rowIndex, realmGet$pickSlipDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pickSlipDateColKey, rowIndex, false);
        }

        OsList salesBillNumbersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.salesBillNumbersColKey);
        RealmList<RealmString> salesBillNumbersList = proxyPickSlipHeader.realmGet$salesBillNumbers();
        if (salesBillNumbersList != null && salesBillNumbersList.size() == salesBillNumbersOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = salesBillNumbersList.size();
            for (int i = 0; i < objects; i++) {
                RealmString salesBillNumbersItem = salesBillNumbersList.get(i);
                Long cacheItemIndexsalesBillNumbers = cache.get(salesBillNumbersItem);
                if (cacheItemIndexsalesBillNumbers == null) {
                    cacheItemIndexsalesBillNumbers = com_rennero_stockmanagement_model_RealmStringRealmProxy.insertOrUpdate(realm, salesBillNumbersItem, cache);
                }
                salesBillNumbersOsList.setRow(i, cacheItemIndexsalesBillNumbers);
            }
        } else {
            salesBillNumbersOsList.removeAll();
            if (salesBillNumbersList != null) {
                for (RealmString salesBillNumbersItem : salesBillNumbersList) {
                    Long cacheItemIndexsalesBillNumbers = cache.get(salesBillNumbersItem);
                    if (cacheItemIndexsalesBillNumbers == null) {
                        cacheItemIndexsalesBillNumbers = com_rennero_stockmanagement_model_RealmStringRealmProxy.insertOrUpdate(realm, salesBillNumbersItem, cache);
                    }
                    salesBillNumbersOsList.addRow(cacheItemIndexsalesBillNumbers);
                }
            }
        }

        java.util.Date realmGet$endTime = proxyPickSlipHeader.realmGet$endTime();
        if (realmGet$endTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.endTimeColKey, rowIndex, realmGet$endTime.getTime(), false);
        } else {
            // A null date clears the cell here, because a reused row could still hold an earlier
            // value that insert, writing only to new rows, never needs to clear.
            Table.nativeSetNull(tableNativePtr, columnInfo.endTimeColKey, rowIndex, false);
        }
        java.util.Date realmGet$startTime = proxyPickSlipHeader.realmGet$startTime();
        if (realmGet$startTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.startTimeColKey, rowIndex, realmGet$startTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startTimeColKey, rowIndex, false);
        }
        Number realmGet$timeTakenInSeconds = proxyPickSlipHeader.realmGet$timeTakenInSeconds();
        if (realmGet$timeTakenInSeconds != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.timeTakenInSecondsColKey, rowIndex, realmGet$timeTakenInSeconds.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeTakenInSecondsColKey, rowIndex, false);
        }
        String realmGet$status = proxyPickSlipHeader.realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.pickerIdColKey, rowIndex, proxyPickSlipHeader.realmGet$pickerId(), false);
        String realmGet$pickerName = proxyPickSlipHeader.realmGet$pickerName();
        if (realmGet$pickerName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pickerNameColKey, rowIndex, realmGet$pickerName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pickerNameColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isJobAcceptPendingColKey, rowIndex, proxyPickSlipHeader.realmGet$isJobAcceptPending(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.partialPickSlipColKey, rowIndex, proxyPickSlipHeader.realmGet$partialPickSlip(), false);

        // Details follow the same reconciliation as the RealmString lists. For example, a stored
        // list of 2 and a source of 2 become two setRow calls, while a source of 3 empties the
        // list and appends 3 keys.
        OsList pickSlipDetailsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.pickSlipDetailsColKey);
        RealmList<SalesBillPickSlipItem> pickSlipDetailsList = proxyPickSlipHeader.realmGet$pickSlipDetails();
        if (pickSlipDetailsList != null && pickSlipDetailsList.size() == pickSlipDetailsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = pickSlipDetailsList.size();
            for (int i = 0; i < objects; i++) {
                SalesBillPickSlipItem pickSlipDetailsItem = pickSlipDetailsList.get(i);
                Long cacheItemIndexpickSlipDetails = cache.get(pickSlipDetailsItem);
                if (cacheItemIndexpickSlipDetails == null) {
                    cacheItemIndexpickSlipDetails = com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxy.insertOrUpdate(realm, pickSlipDetailsItem, cache);
                }
                pickSlipDetailsOsList.setRow(i, cacheItemIndexpickSlipDetails);
            }
        } else {
            pickSlipDetailsOsList.removeAll();
            if (pickSlipDetailsList != null) {
                for (SalesBillPickSlipItem pickSlipDetailsItem : pickSlipDetailsList) {
                    Long cacheItemIndexpickSlipDetails = cache.get(pickSlipDetailsItem);
                    if (cacheItemIndexpickSlipDetails == null) {
                        cacheItemIndexpickSlipDetails = com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxy.insertOrUpdate(realm, pickSlipDetailsItem, cache);
                    }
                    pickSlipDetailsOsList.addRow(cacheItemIndexpickSlipDetails);
                }
            }
        }

        // Returns the key of the row that was written, whether new or reused.
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. Objects already in the cache are skipped, live objects of this
     * Realm are cached under their own key, and every other object is matched by pickSlipNumber
     * and created or overwritten field by field.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PickSlipHeader.class);
        long tableNativePtr = table.getNativePtr();
        PickSlipHeaderColumnInfo columnInfo = (PickSlipHeaderColumnInfo) realm.getSchema().getColumnInfo(PickSlipHeader.class);
        long pkColumnKey = columnInfo.pickSlipNumberColKey;
        PickSlipHeader object = null;
        while (objects.hasNext()) {
            object = (PickSlipHeader) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            com_rennero_stockmanagement_model_PickSlipHeaderRealmProxyInterface proxyPickSlipHeader = (com_rennero_stockmanagement_model_PickSlipHeaderRealmProxyInterface) object;
            Object primaryKeyValue = proxyPickSlipHeader.realmGet$pickSlipNumber();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, proxyPickSlipHeader.realmGet$pickSlipNumber());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_rennero_stockmanagement_model_PickSlipHeaderRealmProxyInterface) object).realmGet$pickSlipNumber());
            }
            // Each object is cached before its lists so that items linking back to it resolve to
            // this row.
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.amountColKey, rowIndex, proxyPickSlipHeader.realmGet$amount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.goodsValueColKey, rowIndex, proxyPickSlipHeader.realmGet$goodsValue(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.salesBillPickSlipNumberColKey, rowIndex, proxyPickSlipHeader.realmGet$salesBillPickSlipNumber(), false);

            OsList repNamesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.repNamesColKey);
            RealmList<RealmString> repNamesList = proxyPickSlipHeader.realmGet$repNames();
            if (repNamesList != null && repNamesList.size() == repNamesOsList.size()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                int size = repNamesList.size();
                for (int i = 0; i < size; i++) {
                    RealmString repNamesItem = repNamesList.get(i);
                    Long cacheItemIndexrepNames = cache.get(repNamesItem);
                    if (cacheItemIndexrepNames == null) {
                        cacheItemIndexrepNames = com_rennero_stockmanagement_model_RealmStringRealmProxy.insertOrUpdate(realm, repNamesItem, cache);
                    }
                    repNamesOsList.setRow(i, cacheItemIndexrepNames);
                }
            } else {
                repNamesOsList.removeAll();
                if (repNamesList != null) {
                    for (RealmString repNamesItem : repNamesList) {
                        Long cacheItemIndexrepNames = cache.get(repNamesItem);
                        if (cacheItemIndexrepNames == null) {
                            cacheItemIndexrepNames = com_rennero_stockmanagement_model_RealmStringRealmProxy.insertOrUpdate(realm, repNamesItem, cache);
                        }
                        repNamesOsList.addRow(cacheItemIndexrepNames);
                    }
                }
            }

            Table.nativeSetDouble(tableNativePtr, columnInfo.numberOfItemsColKey, rowIndex, proxyPickSlipHeader.realmGet$numberOfItems(), false);
            String realmGet$pickSlipDate = proxyPickSlipHeader.realmGet$pickSlipDate();
            if (realmGet$pickSlipDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pickSlipDateColKey, rowIndex, realmGet$pickSlipDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.pickSlipDateColKey, rowIndex, false);
            }

            OsList salesBillNumbersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.salesBillNumbersColKey);
            RealmList<RealmString> salesBillNumbersList = proxyPickSlipHeader.realmGet$salesBillNumbers();
            if (salesBillNumbersList != null && salesBillNumbersList.size() == salesBillNumbersOsList.size()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                int size = salesBillNumbersList.size();
                for (int i = 0; i < size; i++) {
                    RealmString salesBillNumbersItem = salesBillNumbersList.get(i);
                    Long cacheItemIndexsalesBillNumbers = cache.get(salesBillNumbersItem);
                    if (cacheItemIndexsalesBillNumbers == null) {
                        cacheItemIndexsalesBillNumbers = com_rennero_stockmanagement_model_RealmStringRealmProxy.insertOrUpdate(realm, salesBillNumbersItem, cache);
                    }
                    salesBillNumbersOsList.setRow(i, cacheItemIndexsalesBillNumbers);
                }
            } else {
                salesBillNumbersOsList.removeAll();
                if (salesBillNumbersList != null) {
                    for (RealmString salesBillNumbersItem : salesBillNumbersList) {
                        Long cacheItemIndexsalesBillNumbers = cache.get(salesBillNumbersItem);
                        if (cacheItemIndexsalesBillNumbers == null) {
                            cacheItemIndexsalesBillNumbers = com_rennero_stockmanagement_model_RealmStringRealmProxy.insertOrUpdate(realm, salesBillNumbersItem, cache);
                        }
                        salesBillNumbersOsList.addRow(cacheItemIndexsalesBillNumbers);
                    }
                }
            }

            java.util.Date realmGet$endTime = proxyPickSlipHeader.realmGet$endTime();
            if (realmGet$endTime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.endTimeColKey, rowIndex, realmGet$endTime.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.endTimeColKey, rowIndex, false);
            }
            java.util.Date realmGet$startTime = proxyPickSlipHeader.realmGet$startTime();
            if (realmGet$startTime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.startTimeColKey, rowIndex, realmGet$startTime.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.startTimeColKey, rowIndex, false);
            }
            Number realmGet$timeTakenInSeconds = proxyPickSlipHeader.realmGet$timeTakenInSeconds();
            if (realmGet$timeTakenInSeconds != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.timeTakenInSecondsColKey, rowIndex, realmGet$timeTakenInSeconds.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.timeTakenInSecondsColKey, rowIndex, false);
            }
            String realmGet$status = proxyPickSlipHeader.realmGet$status();
            if (realmGet$status != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.pickerIdColKey, rowIndex, proxyPickSlipHeader.realmGet$pickerId(), false);
            String realmGet$pickerName = proxyPickSlipHeader.realmGet$pickerName();
            if (realmGet$pickerName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pickerNameColKey, rowIndex, realmGet$pickerName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.pickerNameColKey, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isJobAcceptPendingColKey, rowIndex, proxyPickSlipHeader.realmGet$isJobAcceptPending(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.partialPickSlipColKey, rowIndex, proxyPickSlipHeader.realmGet$partialPickSlip(), false);

            OsList pickSlipDetailsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.pickSlipDetailsColKey);
            RealmList<SalesBillPickSlipItem> pickSlipDetailsList = proxyPickSlipHeader.realmGet$pickSlipDetails();
            if (pickSlipDetailsList != null && pickSlipDetailsList.size() == pickSlipDetailsOsList.size()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                int size = pickSlipDetailsList.size();
                for (int i = 0; i < size; i++) {
                    SalesBillPickSlipItem pickSlipDetailsItem = pickSlipDetailsList.get(i);
                    Long cacheItemIndexpickSlipDetails = cache.get(pickSlipDetailsItem);
                    if (cacheItemIndexpickSlipDetails == null) {
                        cacheItemIndexpickSlipDetails = com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxy.insertOrUpdate(realm, pickSlipDetailsItem, cache);
                    }
                    pickSlipDetailsOsList.setRow(i, cacheItemIndexpickSlipDetails);
                }
            } else {
                pickSlipDetailsOsList.removeAll();
                if (pickSlipDetailsList != null) {
                    for (SalesBillPickSlipItem pickSlipDetailsItem : pickSlipDetailsList) {
                        Long cacheItemIndexpickSlipDetails = cache.get(pickSlipDetailsItem);
                        if (cacheItemIndexpickSlipDetails == null) {
                            cacheItemIndexpickSlipDetails = com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxy.insertOrUpdate(realm, pickSlipDetailsItem, cache);
                        }
                        pickSlipDetailsOsList.addRow(cacheItemIndexpickSlipDetails);
                    }
                }
            }

        }
    }

    /**
     * Builds an unmanaged copy of a managed PickSlipHeader, following links until maxDepth. For
     * example, with maxDepth 1 and currentDepth 0 the scalars and all three lists are copied,
     * while the list elements, copied at depth 1, get null lists of their own. A currentDepth
     * above maxDepth or a null source returns null.
     */
    public static PickSlipHeader createDetachedCopy(PickSlipHeader realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PickSlipHeader unmanagedObject;
        // The first visit creates the unmanaged object and records the depth it was reached at.
        if (cachedObject == null) {
            unmanagedObject = new PickSlipHeader();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, (RealmModel) unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (PickSlipHeader) cachedObject.object;
            }
            // A repeat visit at a shallower depth than before fills the same unmanaged object
            // again and lowers minDepth. For example, an object first reached at depth 2 and later
            // at depth 1 is refilled so that one more level of its links is copied. Repeat visits
            // at the same depth or deeper return the cached copy as is.
            unmanagedObject = (PickSlipHeader) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_rennero_stockmanagement_model_PickSlipHeaderRealmProxyInterface unmanagedCopy = (com_rennero_stockmanagement_model_PickSlipHeaderRealmProxyInterface) unmanagedObject;
        com_rennero_stockmanagement_model_PickSlipHeaderRealmProxyInterface realmSource = (com_rennero_stockmanagement_model_PickSlipHeaderRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Scalar fields are copied through the accessors, so the managed getters read the row and
        // the unmanaged setters store plain values.
        unmanagedCopy.realmSet$pickSlipNumber(realmSource.realmGet$pickSlipNumber());
        unmanagedCopy.realmSet$amount(realmSource.realmGet$amount());
        unmanagedCopy.realmSet$goodsValue(realmSource.realmGet$goodsValue());
        unmanagedCopy.realmSet$salesBillPickSlipNumber(realmSource.realmGet$salesBillPickSlipNumber());

        // Deep copy of repNames
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null instead of an empty list, which lets
            // callers tell an unfollowed link from an empty one.
            unmanagedCopy.realmSet$repNames(null);
        } else {
            RealmList<RealmString> managerepNamesList = realmSource.realmGet$repNames();
            RealmList<RealmString> unmanagerepNamesList = new RealmList<RealmString>();
            unmanagedCopy.realmSet$repNames(unmanagerepNamesList);
            // Elements are copied one level deeper through the RealmString proxy and share the
            // same cache, so an element reached twice maps to one unmanaged object.
            int nextDepth = currentDepth + 1;
            int size = managerepNamesList.size();
            for (int i = 0; i < size; i++) {
                RealmString item = com_rennero_stockmanagement_model_RealmStringRealmProxy.createDetachedCopy(managerepNamesList.get(i), nextDepth, maxDepth, cache);
                unmanagerepNamesList.add(item);
            }
        }

        // Scalars between the lists are copied in field order. A required value such as
        // pickSlipDate comes from the row and is passed on to the unmanaged setter.
        unmanagedCopy.realmSet$numberOfItems(realmSource.realmGet$numberOfItems());
        unmanagedCopy.realmSet$pickSlipDate(realmSource.realmGet$pickSlipDate());

        // Deep copy of salesBillNumbers
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$salesBillNumbers(null);
        } else {
            RealmList<RealmString> managesalesBillNumbersList = realmSource.realmGet$salesBillNumbers();
            RealmList<RealmString> unmanagesalesBillNumbersList = new RealmList<RealmString>();
            unmanagedCopy.realmSet$salesBillNumbers(unmanagesalesBillNumbersList);
            int nextDepth = currentDepth + 1;
            int size = managesalesBillNumbersList.size();
            for (int i = 0; i < size; i++) {
                RealmString item = com_rennero_stockmanagement_model_RealmStringRealmProxy.createDetachedCopy(managesalesBillNumbersList.get(i), nextDepth, maxDepth, cache);
                unmanagesalesBillNumbersList.add(item);
            }
        }

        unmanagedCopy.realmSet$endTime(realmSource.realmGet$endTime());
        unmanagedCopy.realmSet$startTime(realmSource.realmGet$startTime());
        unmanagedCopy.realmSet$timeTakenInSeconds(realmSource.realmGet$timeTakenInSeconds());
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());
        unmanagedCopy.realmSet$pickerId(realmSource.realmGet$pickerId());
        unmanagedCopy.realmSet$pickerName(realmSource.realmGet$pickerName());
        unmanagedCopy.realmSet$isJobAcceptPending(realmSource.realmGet$isJobAcceptPending());
        unmanagedCopy.realmSet$partialPickSlip(realmSource.realmGet$partialPickSlip());

        // Deep copy of pickSlipDetails
        if (currentDepth == maxDepth) {
            // pickSlipDetails obeys the same depth limit, with its items copied through the
            // SalesBillPickSlipItem proxy at depth currentDepth + 1.
            unmanagedCopy.realmSet$pickSlipDetails(null);
        } else {
            RealmList<SalesBillPickSlipItem> managepickSlipDetailsList = realmSource.realmGet$pickSlipDetails();
            RealmList<SalesBillPickSlipItem> unmanagepickSlipDetailsList = new RealmList<SalesBillPickSlipItem>();
            unmanagedCopy.realmSet$pickSlipDetails(unmanagepickSlipDetailsList);
            int nextDepth = currentDepth + 1;
            int size = managepickSlipDetailsList.size();
            for (int i = 0; i < size; i++) {
                SalesBillPickSlipItem item = com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxy.createDetachedCopy(managepickSlipDetailsList.get(i), nextDepth, maxDepth, cache);
                unmanagepickSlipDetailsList.add(item);
            }
        }

        // Returns the filled copy, which stays registered in the cache for any later visit.
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every value from newObject, using a
     * single OsObjectBuilder. The primary key is included in the builder unchanged, linked items
     * are copied or updated with update forced to true, and the managed target is returned.
     */
    static PickSlipHeader update(Realm realm, PickSlipHeaderColumnInfo columnInfo, PickSlipHeader realmObject, PickSlipHeader newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_rennero_stockmanagement_model_PickSlipHeaderRealmProxyInterface realmObjectTarget = (com_rennero_stockmanagement_model_PickSlipHeaderRealmProxyInterface) realmObject;
        com_rennero_stockmanagement_model_PickSlipHeaderRealmProxyInterface realmObjectSource = (com_rennero_stockmanagement_model_PickSlipHeaderRealmProxyInterface) newObject;
        Table table = realm.getTable(PickSlipHeader.class);
        // The builder records column values only. Nothing is written until
        // updateExistingTopLevelObject at the end.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.pickSlipNumberColKey, realmObjectSource.realmGet$pickSlipNumber());
        builder.addInteger(columnInfo.amountColKey, realmObjectSource.realmGet$amount());
        builder.addInteger(columnInfo.goodsValueColKey, realmObjectSource.realmGet$goodsValue());
        builder.addInteger(columnInfo.salesBillPickSlipNumberColKey, realmObjectSource.realmGet$salesBillPickSlipNumber());

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<RealmString> repNamesList = realmObjectSource.realmGet$repNames();
        // Each source item resolves to a cached managed copy or is stored through copyOrUpdate,
        // and the resulting list replaces the row's list.
        if (repNamesList != null) {
            RealmList<RealmString> repNamesManagedCopy = new RealmList<RealmString>();
            for (int i = 0; i < repNamesList.size(); i++) {
                RealmString repNamesItem = repNamesList.get(i);
                RealmString cacherepNames = (RealmString) cache.get(repNamesItem);
                if (cacherepNames != null) {
                    repNamesManagedCopy.add(cacherepNames);
                } else {
                    repNamesManagedCopy.add(com_rennero_stockmanagement_model_RealmStringRealmProxy.copyOrUpdate(realm, (com_rennero_stockmanagement_model_RealmStringRealmProxy.RealmStringColumnInfo) realm.getSchema().getColumnInfo(RealmString.class), repNamesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.repNamesColKey, repNamesManagedCopy);
        } else {
            // A null source list is written as an empty list, so after update the row's repNames
            // is empty rather than left as it was.
            builder.addObjectList(columnInfo.repNamesColKey, new RealmList<RealmString>());
        }
        // Add all non-"object reference" fields
        builder.addDouble(columnInfo.numberOfItemsColKey, realmObjectSource.realmGet$numberOfItems());
        builder.addString(columnInfo.pickSlipDateColKey, realmObjectSource.realmGet$pickSlipDate());
        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<RealmString> salesBillNumbersList = realmObjectSource.realmGet$salesBillNumbers();
        if (salesBillNumbersList != null) {
            RealmList<RealmString> salesBillNumbersManagedCopy = new RealmList<RealmString>();
            for (int i = 0; i < salesBillNumbersList.size(); i++) {
                RealmString salesBillNumbersItem = salesBillNumbersList.get(i);
                RealmString cachesalesBillNumbers = (RealmString) cache.get(salesBillNumbersItem);
                if (cachesalesBillNumbers != null) {
                    salesBillNumbersManagedCopy.add(cachesalesBillNumbers);
                } else {
                    salesBillNumbersManagedCopy.add(com_rennero_stockmanagement_model_RealmStringRealmProxy.copyOrUpdate(realm, (com_rennero_stockmanagement_model_RealmStringRealmProxy.RealmStringColumnInfo) realm.getSchema().getColumnInfo(RealmString.class), salesBillNumbersItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.salesBillNumbersColKey, salesBillNumbersManagedCopy);
        } else {
            // The same null rule applies to salesBillNumbers: a null source clears the stored
            // links.
            builder.addObjectList(columnInfo.salesBillNumbersColKey, new RealmList<RealmString>());
        }
        // Add all non-"object reference" fields
        builder.addDate(columnInfo.endTimeColKey, realmObjectSource.realmGet$endTime());
        builder.addDate(columnInfo.startTimeColKey, realmObjectSource.realmGet$startTime());
        builder.addInteger(columnInfo.timeTakenInSecondsColKey, realmObjectSource.realmGet$timeTakenInSeconds());
        builder.addString(columnInfo.statusColKey, realmObjectSource.realmGet$status());
        builder.addInteger(columnInfo.pickerIdColKey, realmObjectSource.realmGet$pickerId());
        builder.addString(columnInfo.pickerNameColKey, realmObjectSource.realmGet$pickerName());
        builder.addBoolean(columnInfo.isJobAcceptPendingColKey, realmObjectSource.realmGet$isJobAcceptPending());
        builder.addBoolean(columnInfo.partialPickSlipColKey, realmObjectSource.realmGet$partialPickSlip());
        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<SalesBillPickSlipItem> pickSlipDetailsList = realmObjectSource.realmGet$pickSlipDetails();
        if (pickSlipDetailsList != null) {
            RealmList<SalesBillPickSlipItem> pickSlipDetailsManagedCopy = new RealmList<SalesBillPickSlipItem>();
            for (int i = 0; i < pickSlipDetailsList.size(); i++) {
                SalesBillPickSlipItem pickSlipDetailsItem = pickSlipDetailsList.get(i);
                SalesBillPickSlipItem cachepickSlipDetails = (SalesBillPickSlipItem) cache.get(pickSlipDetailsItem);
                if (cachepickSlipDetails != null) {
                    pickSlipDetailsManagedCopy.add(cachepickSlipDetails);
                } else {
                    pickSlipDetailsManagedCopy.add(com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxy.copyOrUpdate(realm, (com_rennero_stockmanagement_model_SalesBillPickSlipItemRealmProxy.SalesBillPickSlipItemColumnInfo) realm.getSchema().getColumnInfo(SalesBillPickSlipItem.class), pickSlipDetailsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.pickSlipDetailsColKey, pickSlipDetailsManagedCopy);
        } else {
            // A null details list likewise clears the row's pickSlipDetails.
            builder.addObjectList(columnInfo.pickSlipDetailsColKey, new RealmList<SalesBillPickSlipItem>());
        }
        // Applies all collected values to the row that matches the primary key already in the
        // builder.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Produces a one-line dump of the row, listing the fields in schema order. For example, it
     * starts "PickSlipHeader = proxy[{pickSlipNumber:7},{amount:0},..." and ends with "]".
     */
    @Override
    public String toString() {
        // An invalid proxy, such as one whose row was deleted, returns a fixed text without
        // reading any column, because reading would fail.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PickSlipHeader = proxy[");
        stringBuilder.append("{pickSlipNumber:");
        stringBuilder.append(realmGet$pickSlipNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{amount:");
        stringBuilder.append(realmGet$amount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{goodsValue:");
        stringBuilder.append(realmGet$goodsValue());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{salesBillPickSlipNumber:");
        stringBuilder.append(realmGet$salesBillPickSlipNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{repNames:");
        // Lists are shown only as element type and size, for example "RealmList<RealmString>[3]",
        // so printing never walks linked rows.
        stringBuilder.append("RealmList<RealmString>[").append(realmGet$repNames().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numberOfItems:");
        stringBuilder.append(realmGet$numberOfItems());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pickSlipDate:");
        stringBuilder.append(realmGet$pickSlipDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{salesBillNumbers:");
        stringBuilder.append("RealmList<RealmString>[").append(realmGet$salesBillNumbers().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endTime:");
        // Nullable fields print the word null explicitly, while the required strings are appended
        // as read.
        stringBuilder.append(realmGet$endTime() != null ? realmGet$endTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startTime:");
        stringBuilder.append(realmGet$startTime() != null ? realmGet$startTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeTakenInSeconds:");
        stringBuilder.append(realmGet$timeTakenInSeconds() != null ? realmGet$timeTakenInSeconds() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pickerId:");
        stringBuilder.append(realmGet$pickerId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pickerName:");
        stringBuilder.append(realmGet$pickerName() != null ? realmGet$pickerName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isJobAcceptPending:");
        stringBuilder.append(realmGet$isJobAcceptPending());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{partialPickSlip:");
        stringBuilder.append(realmGet$partialPickSlip());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pickSlipDetails:");
        stringBuilder.append("RealmList<SalesBillPickSlipItem>[").append(realmGet$pickSlipDetails().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy's state to the static helpers, which use it to get the Realm and the row
     * key of a linked object.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Derives the hash from the realm path, table name and object key, the same identity that
     * equals compares, so equal proxies hash alike. The version and frozen state that equals also
     * checks are left out, which is allowed because equal objects still share these three inputs.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Uses the common 31-multiplier scheme starting from 17, treating a null name as 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR-ing its high half into its low half. For
        // example, key 5 gives 5, and key 4294967296 (2^32) gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they are of the same class and come from the same realm path,
     * with the same frozen state and the same version, and point at the same table and object key.
     * Field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_rennero_stockmanagement_model_PickSlipHeaderRealmProxy aPickSlipHeader = (com_rennero_stockmanagement_model_PickSlipHeaderRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aPickSlipHeader.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live instance of the same row compare unequal, even when their path and
        // key match.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies read at different Realm versions are treated as different objects, even for the
        // same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPickSlipHeader.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key is the final test once path, version and table all match.
        if (proxyState.getRow$realm().getObjectKey() != aPickSlipHeader.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
