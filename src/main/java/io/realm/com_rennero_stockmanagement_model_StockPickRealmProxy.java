/*
 * Maps the StockPick model onto a Realm table of eleven columns: the long primary key
 * pickSlipNumber, five more long columns, two required strings, two nullable dates and a list of
 * links to StockPickDetails. Instances of the proxy class are managed objects whose getters and
 * setters read and write the bound Row through column keys held in StockPickColumnInfo. The static
 * methods move data in, from JSON objects or streams, by copying or updating unmanaged objects, or
 * by direct native inserts, and move it out again as detached copies. Every path that builds a
 * proxy first fills BaseRealm.objectContext, then constructs the proxy so
 * realm$injectObjectContext can take the row and column info from it, then clears it. Nested
 * StockPickDetails items go to that class's matching static method, and one identity cache is
 * shared across the whole operation so that a repeated item is written only once.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.rennero.stockmanagement.model.StockPick;
import com.rennero.stockmanagement.model.StockPickDetails;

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

@SuppressWarnings("all")
public class com_rennero_stockmanagement_model_StockPickRealmProxy extends com.rennero.stockmanagement.model.StockPick
    implements RealmObjectProxy, com_rennero_stockmanagement_model_StockPickRealmProxyInterface {

    /**
     * Holds the native column key of each StockPick property, resolved by name once per schema so
     * that every accessor can address columns by key. The count of 11 passed to the superclass
     * must match the eleven key fields here and the eleven properties declared in
     * createExpectedObjectSchemaInfo. Adding a property therefore means changing all three places
     * together, and also the field-by-field copy method below.
     */
    static final class StockPickColumnInfo extends ColumnInfo {
        long pickSlipNumberColKey;
        long salesOrderNumberColKey;
        long customerCodeColKey;
        long locationIdColKey;
        long divisionIdColKey;
        long companyIdColKey;
        long pickerNameColKey;
        long startTimeColKey;
        long endTimeColKey;
        long statusColKey;
        long pickSlipDataDetailsColKey;

        /**
         * Resolves each key from the live schema's "StockPick" object. addColumnDetails receives
         * the Java field name and the schema column name, and for every property here the two are
         * identical.
         */
        StockPickColumnInfo(OsSchemaInfo schemaInfo) {
            super(11);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("StockPick");
            this.pickSlipNumberColKey = addColumnDetails("pickSlipNumber", "pickSlipNumber", objectSchemaInfo);
            this.salesOrderNumberColKey = addColumnDetails("salesOrderNumber", "salesOrderNumber", objectSchemaInfo);
            this.customerCodeColKey = addColumnDetails("customerCode", "customerCode", objectSchemaInfo);
            this.locationIdColKey = addColumnDetails("locationId", "locationId", objectSchemaInfo);
            this.divisionIdColKey = addColumnDetails("divisionId", "divisionId", objectSchemaInfo);
            this.companyIdColKey = addColumnDetails("companyId", "companyId", objectSchemaInfo);
            this.pickerNameColKey = addColumnDetails("pickerName", "pickerName", objectSchemaInfo);
            this.startTimeColKey = addColumnDetails("startTime", "startTime", objectSchemaInfo);
            this.endTimeColKey = addColumnDetails("endTime", "endTime", objectSchemaInfo);
            this.statusColKey = addColumnDetails("status", "status", objectSchemaInfo);
            this.pickSlipDataDetailsColKey = addColumnDetails("pickSlipDataDetails", "pickSlipDataDetails", objectSchemaInfo);
        }

        /**
         * Snapshot constructor: the superclass records the mutability flag, and copy(src, this)
         * then transfers all eleven keys into the new instance.
         */
        StockPickColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new StockPickColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final StockPickColumnInfo src = (StockPickColumnInfo) rawSrc;
            final StockPickColumnInfo dst = (StockPickColumnInfo) rawDst;
            dst.pickSlipNumberColKey = src.pickSlipNumberColKey;
            dst.salesOrderNumberColKey = src.salesOrderNumberColKey;
            dst.customerCodeColKey = src.customerCodeColKey;
            dst.locationIdColKey = src.locationIdColKey;
            dst.divisionIdColKey = src.divisionIdColKey;
            dst.companyIdColKey = src.companyIdColKey;
            dst.pickerNameColKey = src.pickerNameColKey;
            dst.startTimeColKey = src.startTimeColKey;
            dst.endTimeColKey = src.endTimeColKey;
            dst.statusColKey = src.statusColKey;
            dst.pickSlipDataDetailsColKey = src.pickSlipDataDetailsColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo, so
     * the expected schema is never rebuilt per call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext. It supplies the column keys that every getter
     * and setter uses to index the row.
     */
    private StockPickColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm and Row, and tells the setters whether construction is still
     * running. It stays null until realm$injectObjectContext runs, and the constructor relies on
     * that having happened.
     */
    private ProxyState<com.rennero.stockmanagement.model.StockPick> proxyState;
    /**
     * Caches the RealmList wrapper built on the first call to realmGet$pickSlipDataDetails, so
     * later calls return the same list object.
     */
    private RealmList<com.rennero.stockmanagement.model.StockPickDetails> pickSlipDataDetailsRealmList;

    /**
     * Dereferences proxyState, so proxyState must already be set when this body runs. Every
     * construction site in this class fills BaseRealm.objectContext beforehand so that
     * realm$injectObjectContext can supply it. After setConstructionFinished, the setters stop
     * taking their isUnderConstruction branch.
     */
    com_rennero_stockmanagement_model_StockPickRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (StockPickColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.rennero.stockmanagement.model.StockPick>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public long realmGet$pickSlipNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.pickSlipNumberColKey);
    }

    /**
     * The primary key is fixed when the row is created. While the object is under construction any
     * value is ignored without error. Afterwards every call throws RealmException once the
     * validity check passes, even when the value equals the current key.
     */
    public void realmSet$pickSlipNumber(long value) {
        if (proxyState.isUnderConstruction()) {
            return;
        } else {
            // The primary key can only be set while the object is under construction.
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'pickSlipNumber' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    public long realmGet$salesOrderNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.salesOrderNumberColKey);
    }

    /**
     * Has two write paths. Under construction, the value is written only if the context accepts
     * defaults, and the write goes through the Table with the row's object key and a true final
     * flag. After construction, the Realm is validated and the value goes through the Row. The
     * customerCode, locationId, divisionId and companyId setters follow exactly this pattern.
     */
    public void realmSet$salesOrderNumber(long value) {
        if (proxyState.isUnderConstruction()) {
            // Every context this class builds for an existing row passes false here, so a setter
            // call made while such a proxy is still under construction leaves the stored row
            // untouched.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.salesOrderNumberColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.salesOrderNumberColKey, value);
    }

    @SuppressWarnings("cast")
    public long realmGet$customerCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.customerCodeColKey);
    }

    public void realmSet$customerCode(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.customerCodeColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.customerCodeColKey, value);
    }

    @SuppressWarnings("cast")
    public long realmGet$locationId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.locationIdColKey);
    }

    public void realmSet$locationId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.locationIdColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.locationIdColKey, value);
    }

    @SuppressWarnings("cast")
    public long realmGet$divisionId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.divisionIdColKey);
    }

    public void realmSet$divisionId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.divisionIdColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.divisionIdColKey, value);
    }

    @SuppressWarnings("cast")
    public long realmGet$companyId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.companyIdColKey);
    }

    public void realmSet$companyId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.companyIdColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.companyIdColKey, value);
    }

    @SuppressWarnings("cast")
    public java.lang.String realmGet$pickerName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pickerNameColKey);
    }

    /**
     * Null is rejected in both branches with IllegalArgumentException because the column is
     * required. Under construction the null test comes after the accept-default test, so with
     * defaults off a null is ignored rather than rejected.
     */
    public void realmSet$pickerName(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pickerName' to null.");
            }
            row$realm.getTable().setString(columnInfo.pickerNameColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'pickerName' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.pickerNameColKey, value);
    }

    @SuppressWarnings("cast")
    public java.util.Date realmGet$startTime() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.startTimeColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.startTimeColKey);
    }

    /**
     * Null is allowed and stored with setNull in both branches. realmSet$endTime below behaves
     * identically with its own column key.
     */
    public void realmSet$startTime(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.startTimeColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setDate(columnInfo.startTimeColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.startTimeColKey);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.startTimeColKey, value);
    }

    @SuppressWarnings("cast")
    public java.util.Date realmGet$endTime() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.endTimeColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.endTimeColKey);
    }

    public void realmSet$endTime(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.endTimeColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setDate(columnInfo.endTimeColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.endTimeColKey);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.endTimeColKey, value);
    }

    @SuppressWarnings("cast")
    public java.lang.String realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.statusColKey);
    }

    /**
     * Follows the same rules as pickerName: a required string where null throws, except during
     * construction with defaults off, when the call is ignored.
     */
    public void realmSet$status(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
            }
            row$realm.getTable().setString(columnInfo.statusColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.statusColKey, value);
    }

    @SuppressWarnings("cast")
    public RealmList<com.rennero.stockmanagement.model.StockPickDetails> realmGet$pickSlipDataDetails() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (pickSlipDataDetailsRealmList != null) {
            return pickSlipDataDetailsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.pickSlipDataDetailsColKey);
            pickSlipDataDetailsRealmList = new RealmList<com.rennero.stockmanagement.model.StockPickDetails>(com.rennero.stockmanagement.model.StockPickDetails.class, osList, proxyState.getRealm$realm());
            return pickSlipDataDetailsRealmList;
        }
    }

    /**
     * Replaces the row's entire link list with the given items. Under construction it first
     * honours the accept-default flag and the excluded field names, then copies any unmanaged
     * items into the Realm so they have rows to link to. On both paths each item must then pass
     * checkValidObject before its object key is linked, so unmanaged items given after
     * construction are refused there.
     */
    public void realmSet$pickSlipDataDetails(RealmList<com.rennero.stockmanagement.model.StockPickDetails> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject adds this field name to the excluded list when its
            // JSON carries the list. Construction then leaves the list alone, and that method
            // fills it at the end.
            if (proxyState.getExcludeFields$realm().contains("pickSlipDataDetails")) {
                return;
            }
            // A managed list is used as given. For an unmanaged list, a new list is built in which
            // null items and already-managed items pass through unchanged, and every other item is
            // replaced by the result of copyToRealmOrUpdate. That call needs the Realm to be the
            // Realm subclass this cast assumes.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.rennero.stockmanagement.model.StockPickDetails> original = value;
                value = new RealmList<com.rennero.stockmanagement.model.StockPickDetails>();
                for (com.rennero.stockmanagement.model.StockPickDetails item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.pickSlipDataDetailsColKey);
        // When the new list has as many elements as the stored one, each position is overwritten
        // with setRow. Otherwise the stored list is emptied and refilled with addRow. For example,
        // 3 stored links and 3 new items give three setRow calls, while 3 stored and 2 new give
        // removeAll followed by two addRow calls.
        if (value != null && value.size() == links.size()) {
            final int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.rennero.stockmanagement.model.StockPickDetails linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            links.removeAll();
            // A null value therefore leaves the stored list empty rather than unchanged, because
            // removeAll has already run.
            if (value == null) {
                return;
            }
            final int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.rennero.stockmanagement.model.StockPickDetails linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Declares the schema expected for the StockPick table: 11 persisted properties and 0 computed
     * ones, matching the eleven keys in StockPickColumnInfo. The first boolean is true only for
     * pickSlipNumber, the column every primary-key lookup here searches. The last boolean is false
     * only for startTime and endTime, the two columns whose setters accept null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "StockPick", false, 11, 0);
        builder.addPersistedProperty(NO_ALIAS, "pickSlipNumber", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty(NO_ALIAS, "salesOrderNumber", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "customerCode", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "locationId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "divisionId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "companyId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "pickerName", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "startTime", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "endTime", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "status", RealmFieldType.STRING, false, false, true);
        // The list links to the class named "StockPickDetails", so that class must be part of the
        // same schema.
        builder.addPersistedLinkProperty(NO_ALIAS, "pickSlipDataDetails", RealmFieldType.LIST, "StockPickDetails");
        return builder.build();
    }

    /**
     * Returns the single instance built at class load, so every caller receives the same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column keys from a live schema. Unlike the static expected schema, the result
     * depends on the schema passed in.
     */
    public static StockPickColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new StockPickColumnInfo(schemaInfo);
    }

    /**
     * Returns the same name as ClassNameHelper.INTERNAL_CLASS_NAME and as the schema name used in
     * StockPickColumnInfo and createExpectedObjectSchemaInfo. All four must agree.
     */
    public static java.lang.String getSimpleClassName() {
        return "StockPick";
    }

    /**
     * Exposes the internal class name as a compile-time constant, for code that needs it without
     * calling a method.
     */
    public static final class ClassNameHelper {
        public static final java.lang.String INTERNAL_CLASS_NAME = "StockPick";
    }

    @SuppressWarnings("cast")
    public static com.rennero.stockmanagement.model.StockPick createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        com.rennero.stockmanagement.model.StockPick obj = null;
        if (update) {
            Table table = realm.getTable(com.rennero.stockmanagement.model.StockPick.class);
            StockPickColumnInfo columnInfo = (StockPickColumnInfo) realm.getSchema().getColumnInfo(com.rennero.stockmanagement.model.StockPick.class);
            long pkColumnKey = columnInfo.pickSlipNumberColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true for a missing key. JSON without pickSlipNumber
            // therefore skips the lookup, falls through with obj still null, and fails with the
            // missing-primary-key exception below.
            if (!json.isNull("pickSlipNumber")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("pickSlipNumber"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context is set to the found row with acceptDefaultValue false and no
                // excluded fields, and the proxy is constructed from it. The finally block clears
                // the context even if construction throws, so a later construction cannot pick up
                // this row.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.rennero.stockmanagement.model.StockPick.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_rennero_stockmanagement_model_StockPickRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // When the JSON holds the list, the list is excluded from construction-time defaults
            // because it is filled from the JSON at the end of this method.
            if (json.has("pickSlipDataDetails")) {
                excludeFields.add("pickSlipDataDetails");
            }
            if (json.has("pickSlipNumber")) {
                // An explicit JSON null is passed to createObjectInternal as a null key. A number
                // is read with getLong, which in org.json also accepts a numeric string such as
                // "42".
                if (json.isNull("pickSlipNumber")) {
                    obj = (io.realm.com_rennero_stockmanagement_model_StockPickRealmProxy) realm.createObjectInternal(com.rennero.stockmanagement.model.StockPick.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_rennero_stockmanagement_model_StockPickRealmProxy) realm.createObjectInternal(com.rennero.stockmanagement.model.StockPick.class, json.getLong("pickSlipNumber"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'pickSlipNumber'.");
            }
        }

        final com_rennero_stockmanagement_model_StockPickRealmProxyInterface objProxy = (com_rennero_stockmanagement_model_StockPickRealmProxyInterface) obj;
        // Each long field follows the same shape: an absent key is skipped, a JSON null throws,
        // and anything else is read with getLong. customerCode, locationId, divisionId and
        // companyId repeat this shape.
        if (json.has("salesOrderNumber")) {
            if (json.isNull("salesOrderNumber")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'salesOrderNumber' to null.");
            } else {
                objProxy.realmSet$salesOrderNumber((long) json.getLong("salesOrderNumber"));
            }
        }
        if (json.has("customerCode")) {
            if (json.isNull("customerCode")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'customerCode' to null.");
            } else {
                objProxy.realmSet$customerCode((long) json.getLong("customerCode"));
            }
        }
        if (json.has("locationId")) {
            if (json.isNull("locationId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'locationId' to null.");
            } else {
                objProxy.realmSet$locationId((long) json.getLong("locationId"));
            }
        }
        if (json.has("divisionId")) {
            if (json.isNull("divisionId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'divisionId' to null.");
            } else {
                objProxy.realmSet$divisionId((long) json.getLong("divisionId"));
            }
        }
        if (json.has("companyId")) {
            if (json.isNull("companyId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'companyId' to null.");
            } else {
                objProxy.realmSet$companyId((long) json.getLong("companyId"));
            }
        }
        // A JSON null is passed to the setter, which throws because pickerName is required. status
        // below behaves the same way.
        if (json.has("pickerName")) {
            if (json.isNull("pickerName")) {
                objProxy.realmSet$pickerName(null);
            } else {
                objProxy.realmSet$pickerName((java.lang.String) json.getString("pickerName"));
            }
        }
        if (json.has("startTime")) {
            if (json.isNull("startTime")) {
                objProxy.realmSet$startTime(null);
            } else {
                // Dates accept two forms. A string is parsed by JsonUtils.stringToDate, and any
                // other value is read with getLong as milliseconds since the epoch, so 1000
                // becomes one second after the epoch. endTime below follows the same rule.
                Object timestamp = json.get("startTime");
                if (timestamp instanceof String) {
                    objProxy.realmSet$startTime(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$startTime(new Date(json.getLong("startTime")));
                }
            }
        }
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
        if (json.has("status")) {
            if (json.isNull("status")) {
                objProxy.realmSet$status(null);
            } else {
                objProxy.realmSet$status((java.lang.String) json.getString("status"));
            }
        }
        if (json.has("pickSlipDataDetails")) {
            // A JSON null clears the stored link list through the setter. An array first clears
            // the current list; then each element is created or updated through the
            // StockPickDetails proxy with the same update flag and appended in array order. An
            // empty array therefore leaves the list empty.
            if (json.isNull("pickSlipDataDetails")) {
                objProxy.realmSet$pickSlipDataDetails(null);
            } else {
                objProxy.realmGet$pickSlipDataDetails().clear();
                JSONArray array = json.getJSONArray("pickSlipDataDetails");
                for (int i = 0; i < array.length(); i++) {
                    com.rennero.stockmanagement.model.StockPickDetails item = com_rennero_stockmanagement_model_StockPickDetailsRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$pickSlipDataDetails().add(item);
                }
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static com.rennero.stockmanagement.model.StockPick createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        final com.rennero.stockmanagement.model.StockPick obj = new com.rennero.stockmanagement.model.StockPick();
        final com_rennero_stockmanagement_model_StockPickRealmProxyInterface objProxy = (com_rennero_stockmanagement_model_StockPickRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("pickSlipNumber")) {
                // skipValue consumes the null before throwing, so the reader is already past this
                // value when the exception leaves the method.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'pickSlipNumber' to null.");
                } else {
                    objProxy.realmSet$pickSlipNumber((long) reader.nextLong());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("salesOrderNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'salesOrderNumber' to null.");
                } else {
                    objProxy.realmSet$salesOrderNumber((long) reader.nextLong());
                }
            } else if (name.equals("customerCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'customerCode' to null.");
                } else {
                    objProxy.realmSet$customerCode((long) reader.nextLong());
                }
            } else if (name.equals("locationId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'locationId' to null.");
                } else {
                    objProxy.realmSet$locationId((long) reader.nextLong());
                }
            } else if (name.equals("divisionId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'divisionId' to null.");
                } else {
                    objProxy.realmSet$divisionId((long) reader.nextLong());
                }
            } else if (name.equals("companyId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'companyId' to null.");
                } else {
                    objProxy.realmSet$companyId((long) reader.nextLong());
                }
            } else if (name.equals("pickerName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$pickerName(null);
                } else {
                    objProxy.realmSet$pickerName((java.lang.String) reader.nextString());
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
                    objProxy.realmSet$startTime((Date)JsonUtils.stringToDate(reader.nextString()));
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
                    objProxy.realmSet$endTime((Date)JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("status")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$status(null);
                } else {
                    objProxy.realmSet$status((java.lang.String) reader.nextString());
                }
            } else if (name.equals("pickSlipDataDetails")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$pickSlipDataDetails(null);
                } else {
                    // A fresh RealmList is installed first. Each array element is then parsed by
                    // the StockPickDetails stream reader and appended through the getter, so the
                    // list keeps array order.
                    objProxy.realmSet$pickSlipDataDetails(new RealmList<com.rennero.stockmanagement.model.StockPickDetails>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.rennero.stockmanagement.model.StockPickDetails item = com_rennero_stockmanagement_model_StockPickDetailsRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$pickSlipDataDetails().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so the key may appear anywhere in the object. If it is
        // missing, the method throws even though every other field was read.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'pickSlipNumber'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The context is set with acceptDefaultValue false and
     * no excluded fields, the proxy constructor reads it, and it is cleared again before the proxy
     * is returned.
     */
    static com_rennero_stockmanagement_model_StockPickRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.rennero.stockmanagement.model.StockPick.class), false, Collections.<String>emptyList());
        io.realm.com_rennero_stockmanagement_model_StockPickRealmProxy obj = new io.realm.com_rennero_stockmanagement_model_StockPickRealmProxy();
        objectContext.clear();
        return obj;
    }

    @SuppressWarnings("cast")
    public static com.rennero.stockmanagement.model.StockPick copyOrUpdate(Realm realm, StockPickColumnInfo columnInfo, com.rennero.stockmanagement.model.StockPick object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are copied in the same way as unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            BaseRealm otherRealm = ((RealmObjectProxy)proxy).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // The thread check comes before the path check, so an object from the same file
                // but another thread's instance is rejected rather than returned.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A matching path means the object is already stored in this Realm's file. It is
                // returned without copying, even when update is true.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by the caller's object, so a StockPick referenced twice in one
        // operation yields a single managed copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.rennero.stockmanagement.model.StockPick) cachedRealmObject;
        } else {
            com.rennero.stockmanagement.model.StockPick realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(com.rennero.stockmanagement.model.StockPick.class);
                long pkColumnKey = columnInfo.pickSlipNumberColKey;
                long rowIndex = table.findFirstLong(pkColumnKey, ((com_rennero_stockmanagement_model_StockPickRealmProxyInterface) object).realmGet$pickSlipNumber());
                // No row with this key means there is nothing to update. canUpdate drops to false
                // and the object is copied instead, and copy still receives the caller's update
                // flag for the nested items.
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new io.realm.com_rennero_stockmanagement_model_StockPickRealmProxy();
                        // The wrapper enters the cache before update runs, so nested references
                        // back to this object during the update resolve to it.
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
    }

    @SuppressWarnings("cast")
    public static com.rennero.stockmanagement.model.StockPick copy(Realm realm, StockPickColumnInfo columnInfo, com.rennero.stockmanagement.model.StockPick newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.rennero.stockmanagement.model.StockPick) cachedRealmObject;
        } else {
            final com_rennero_stockmanagement_model_StockPickRealmProxyInterface newObjectProxy = (com_rennero_stockmanagement_model_StockPickRealmProxyInterface) newObject;
            Table table = realm.getTable(com.rennero.stockmanagement.model.StockPick.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.addInteger(columnInfo.pickSlipNumberColKey, newObjectProxy.realmGet$pickSlipNumber());
            builder.addInteger(columnInfo.salesOrderNumberColKey, newObjectProxy.realmGet$salesOrderNumber());
            builder.addInteger(columnInfo.customerCodeColKey, newObjectProxy.realmGet$customerCode());
            builder.addInteger(columnInfo.locationIdColKey, newObjectProxy.realmGet$locationId());
            builder.addInteger(columnInfo.divisionIdColKey, newObjectProxy.realmGet$divisionId());
            builder.addInteger(columnInfo.companyIdColKey, newObjectProxy.realmGet$companyId());
            builder.addString(columnInfo.pickerNameColKey, newObjectProxy.realmGet$pickerName());
            builder.addDate(columnInfo.startTimeColKey, newObjectProxy.realmGet$startTime());
            builder.addDate(columnInfo.endTimeColKey, newObjectProxy.realmGet$endTime());
            builder.addString(columnInfo.statusColKey, newObjectProxy.realmGet$status());

            // Create the underlying object and cache it before setting any object/objectlist references
            Row row = builder.createNewObject();
            io.realm.com_rennero_stockmanagement_model_StockPickRealmProxy realmObjectCopy = newProxyInstance(realm, row);
            cache.put(newObject, realmObjectCopy);

            // Finally add all fields that reference other Realm Objects, either directly or through a list
            RealmList<com.rennero.stockmanagement.model.StockPickDetails> pickSlipDataDetailsList = newObjectProxy.realmGet$pickSlipDataDetails();
            // A null source list leaves the new row's list as created. Otherwise the list is
            // cleared, and each item is taken from the cache or passed through StockPickDetails'
            // copyOrUpdate with the caller's update flag, keeping source order.
            if (pickSlipDataDetailsList != null) {
                RealmList<com.rennero.stockmanagement.model.StockPickDetails> pickSlipDataDetailsRealmList = realmObjectCopy.realmGet$pickSlipDataDetails();
                pickSlipDataDetailsRealmList.clear();
                for (int i = 0; i < pickSlipDataDetailsList.size(); i++) {
                    com.rennero.stockmanagement.model.StockPickDetails pickSlipDataDetailsItem = pickSlipDataDetailsList.get(i);
                    com.rennero.stockmanagement.model.StockPickDetails cachepickSlipDataDetails = (com.rennero.stockmanagement.model.StockPickDetails) cache.get(pickSlipDataDetailsItem);
                    if (cachepickSlipDataDetails != null) {
                        pickSlipDataDetailsRealmList.add(cachepickSlipDataDetails);
                    } else {
                        pickSlipDataDetailsRealmList.add(com_rennero_stockmanagement_model_StockPickDetailsRealmProxy.copyOrUpdate(realm, (com_rennero_stockmanagement_model_StockPickDetailsRealmProxy.StockPickDetailsColumnInfo) realm.getSchema().getColumnInfo(com.rennero.stockmanagement.model.StockPickDetails.class), pickSlipDataDetailsItem, update, cache, flags));
                    }
                }
            }

            return realmObjectCopy;
        }
    }

    /**
     * Writes object straight into the table through native calls, without building a proxy, and
     * returns the row key. An object already managed by a Realm with the same path just returns
     * its own key. An existing row with the same pickSlipNumber is handed to
     * Table.throwDuplicatePrimaryKeyException, instead of being reused as insertOrUpdate does.
     */
    public static long insert(Realm realm, com.rennero.stockmanagement.model.StockPick object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            BaseRealm otherRealm = ((RealmObjectProxy)proxy).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.rennero.stockmanagement.model.StockPick.class);
        long tableNativePtr = table.getNativePtr();
        StockPickColumnInfo columnInfo = (StockPickColumnInfo) realm.getSchema().getColumnInfo(com.rennero.stockmanagement.model.StockPick.class);
        long pkColumnKey = columnInfo.pickSlipNumberColKey;
        Long primaryKeyValue = ((com_rennero_stockmanagement_model_StockPickRealmProxyInterface) object).realmGet$pickSlipNumber();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_rennero_stockmanagement_model_StockPickRealmProxyInterface) object).realmGet$pickSlipNumber());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_rennero_stockmanagement_model_StockPickRealmProxyInterface) object).realmGet$pickSlipNumber());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row key is cached before the fields and links are written. Later lookups in the same
        // cache, including those made while inserting the linked items, then map this object to
        // this row.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.salesOrderNumberColKey, rowIndex, ((com_rennero_stockmanagement_model_StockPickRealmProxyInterface) object).realmGet$salesOrderNumber(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.customerCodeColKey, rowIndex, ((com_rennero_stockmanagement_model_StockPickRealmProxyInterface) object).realmGet$customerCode(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.locationIdColKey, rowIndex, ((com_rennero_stockmanagement_model_StockPickRealmProxyInterface) object).realmGet$locationId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.divisionIdColKey, rowIndex, ((com_rennero_stockmanagement_model_StockPickRealmProxyInterface) object).realmGet$divisionId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.companyIdColKey, rowIndex, ((com_rennero_stockmanagement_model_StockPickRealmProxyInterface) object).realmGet$companyId(), false);
        // Null strings and dates are not written at all, so for those columns the new row keeps
        // the value it was created with.
        String realmGet$pickerName = ((com_rennero_stockmanagement_model_StockPickRealmProxyInterface) object).realmGet$pickerName();
        if (realmGet$pickerName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pickerNameColKey, rowIndex, realmGet$pickerName, false);
        }
        java.util.Date realmGet$startTime = ((com_rennero_stockmanagement_model_StockPickRealmProxyInterface) object).realmGet$startTime();
        if (realmGet$startTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.startTimeColKey, rowIndex, realmGet$startTime.getTime(), false);
        }
        java.util.Date realmGet$endTime = ((com_rennero_stockmanagement_model_StockPickRealmProxyInterface) object).realmGet$endTime();
        if (realmGet$endTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.endTimeColKey, rowIndex, realmGet$endTime.getTime(), false);
        }
        String realmGet$status = ((com_rennero_stockmanagement_model_StockPickRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
        }

        // Each detail item is taken from the cache or inserted through StockPickDetails.insert,
        // then appended by row key in list order. A null list leaves the new row's link list as
        // created.
        RealmList<com.rennero.stockmanagement.model.StockPickDetails> pickSlipDataDetailsList = ((com_rennero_stockmanagement_model_StockPickRealmProxyInterface) object).realmGet$pickSlipDataDetails();
        if (pickSlipDataDetailsList != null) {
            OsList pickSlipDataDetailsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.pickSlipDataDetailsColKey);
            for (com.rennero.stockmanagement.model.StockPickDetails pickSlipDataDetailsItem : pickSlipDataDetailsList) {
                Long cacheItemIndexpickSlipDataDetails = cache.get(pickSlipDataDetailsItem);
                if (cacheItemIndexpickSlipDataDetails == null) {
                    cacheItemIndexpickSlipDataDetails = com_rennero_stockmanagement_model_StockPickDetailsRealmProxy.insert(realm, pickSlipDataDetailsItem, cache);
                }
                pickSlipDataDetailsOsList.addRow(cacheItemIndexpickSlipDataDetails);
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insert: the table, column info and primary-key column are looked up once for
     * all objects. A live object from a Realm with the same path is only recorded under its own
     * key. The rest are written as in the single-object insert, and the shared cache ensures
     * repeated objects and shared detail items are written once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.rennero.stockmanagement.model.StockPick.class);
        long tableNativePtr = table.getNativePtr();
        StockPickColumnInfo columnInfo = (StockPickColumnInfo) realm.getSchema().getColumnInfo(com.rennero.stockmanagement.model.StockPick.class);
        long pkColumnKey = columnInfo.pickSlipNumberColKey;
        com.rennero.stockmanagement.model.StockPick object = null;
        while (objects.hasNext()) {
            object = (com.rennero.stockmanagement.model.StockPick) objects.next();
            // Because of this cache check, a second occurrence of the same object in the iterator
            // is skipped entirely.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy)object;
                    BaseRealm otherRealm = ((RealmObjectProxy)proxy).realmGet$proxyState().getRealm$realm();
                    if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                        cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                Long primaryKeyValue = ((com_rennero_stockmanagement_model_StockPickRealmProxyInterface) object).realmGet$pickSlipNumber();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_rennero_stockmanagement_model_StockPickRealmProxyInterface) object).realmGet$pickSlipNumber());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_rennero_stockmanagement_model_StockPickRealmProxyInterface) object).realmGet$pickSlipNumber());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.salesOrderNumberColKey, rowIndex, ((com_rennero_stockmanagement_model_StockPickRealmProxyInterface) object).realmGet$salesOrderNumber(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.customerCodeColKey, rowIndex, ((com_rennero_stockmanagement_model_StockPickRealmProxyInterface) object).realmGet$customerCode(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.locationIdColKey, rowIndex, ((com_rennero_stockmanagement_model_StockPickRealmProxyInterface) object).realmGet$locationId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.divisionIdColKey, rowIndex, ((com_rennero_stockmanagement_model_StockPickRealmProxyInterface) object).realmGet$divisionId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.companyIdColKey, rowIndex, ((com_rennero_stockmanagement_model_StockPickRealmProxyInterface) object).realmGet$companyId(), false);
                String realmGet$pickerName = ((com_rennero_stockmanagement_model_StockPickRealmProxyInterface) object).realmGet$pickerName();
                if (realmGet$pickerName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pickerNameColKey, rowIndex, realmGet$pickerName, false);
                }
                java.util.Date realmGet$startTime = ((com_rennero_stockmanagement_model_StockPickRealmProxyInterface) object).realmGet$startTime();
                if (realmGet$startTime != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.startTimeColKey, rowIndex, realmGet$startTime.getTime(), false);
                }
                java.util.Date realmGet$endTime = ((com_rennero_stockmanagement_model_StockPickRealmProxyInterface) object).realmGet$endTime();
                if (realmGet$endTime != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.endTimeColKey, rowIndex, realmGet$endTime.getTime(), false);
                }
                String realmGet$status = ((com_rennero_stockmanagement_model_StockPickRealmProxyInterface) object).realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
                }

                RealmList<com.rennero.stockmanagement.model.StockPickDetails> pickSlipDataDetailsList = ((com_rennero_stockmanagement_model_StockPickRealmProxyInterface) object).realmGet$pickSlipDataDetails();
                if (pickSlipDataDetailsList != null) {
                    OsList pickSlipDataDetailsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.pickSlipDataDetailsColKey);
                    for (com.rennero.stockmanagement.model.StockPickDetails pickSlipDataDetailsItem : pickSlipDataDetailsList) {
                        Long cacheItemIndexpickSlipDataDetails = cache.get(pickSlipDataDetailsItem);
                        if (cacheItemIndexpickSlipDataDetails == null) {
                            cacheItemIndexpickSlipDataDetails = com_rennero_stockmanagement_model_StockPickDetailsRealmProxy.insert(realm, pickSlipDataDetailsItem, cache);
                        }
                        pickSlipDataDetailsOsList.addRow(cacheItemIndexpickSlipDataDetails);
                    }
                }

            }
        }
    }

    /**
     * Works like insert, but a row found by pickSlipNumber is reused and overwritten instead of
     * being refused. Because that row may hold older data, null strings and dates are written as
     * explicit nulls rather than skipped, and the link list is rewritten in full.
     */
    public static long insertOrUpdate(Realm realm, com.rennero.stockmanagement.model.StockPick object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            BaseRealm otherRealm = ((RealmObjectProxy)proxy).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.rennero.stockmanagement.model.StockPick.class);
        long tableNativePtr = table.getNativePtr();
        StockPickColumnInfo columnInfo = (StockPickColumnInfo) realm.getSchema().getColumnInfo(com.rennero.stockmanagement.model.StockPick.class);
        long pkColumnKey = columnInfo.pickSlipNumberColKey;
        long rowIndex = Table.NO_MATCH;
        Long primaryKeyValue = ((com_rennero_stockmanagement_model_StockPickRealmProxyInterface) object).realmGet$pickSlipNumber();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_rennero_stockmanagement_model_StockPickRealmProxyInterface) object).realmGet$pickSlipNumber());
        }
        // With no existing row, a new one is created carrying the primary key. When a row exists
        // it is reused as is, and every remaining column is overwritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_rennero_stockmanagement_model_StockPickRealmProxyInterface) object).realmGet$pickSlipNumber());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.salesOrderNumberColKey, rowIndex, ((com_rennero_stockmanagement_model_StockPickRealmProxyInterface) object).realmGet$salesOrderNumber(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.customerCodeColKey, rowIndex, ((com_rennero_stockmanagement_model_StockPickRealmProxyInterface) object).realmGet$customerCode(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.locationIdColKey, rowIndex, ((com_rennero_stockmanagement_model_StockPickRealmProxyInterface) object).realmGet$locationId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.divisionIdColKey, rowIndex, ((com_rennero_stockmanagement_model_StockPickRealmProxyInterface) object).realmGet$divisionId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.companyIdColKey, rowIndex, ((com_rennero_stockmanagement_model_StockPickRealmProxyInterface) object).realmGet$companyId(), false);
        String realmGet$pickerName = ((com_rennero_stockmanagement_model_StockPickRealmProxyInterface) object).realmGet$pickerName();
        if (realmGet$pickerName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pickerNameColKey, rowIndex, realmGet$pickerName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pickerNameColKey, rowIndex, false);
        }
        java.util.Date realmGet$startTime = ((com_rennero_stockmanagement_model_StockPickRealmProxyInterface) object).realmGet$startTime();
        if (realmGet$startTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.startTimeColKey, rowIndex, realmGet$startTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startTimeColKey, rowIndex, false);
        }
        java.util.Date realmGet$endTime = ((com_rennero_stockmanagement_model_StockPickRealmProxyInterface) object).realmGet$endTime();
        if (realmGet$endTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.endTimeColKey, rowIndex, realmGet$endTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endTimeColKey, rowIndex, false);
        }
        String realmGet$status = ((com_rennero_stockmanagement_model_StockPickRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowIndex, false);
        }

        // The link list is rebuilt with the same rule as realmSet$pickSlipDataDetails: equal sizes
        // overwrite each position with setRow, otherwise removeAll runs and then addRow. A null
        // list on the object therefore empties the stored list. Each item comes from the cache or
        // from StockPickDetails.insertOrUpdate.
        OsList pickSlipDataDetailsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.pickSlipDataDetailsColKey);
        RealmList<com.rennero.stockmanagement.model.StockPickDetails> pickSlipDataDetailsList = ((com_rennero_stockmanagement_model_StockPickRealmProxyInterface) object).realmGet$pickSlipDataDetails();
        if (pickSlipDataDetailsList != null && pickSlipDataDetailsList.size() == pickSlipDataDetailsOsList.size()) {
            // Equal lengths: replace each element in place
            int objects = pickSlipDataDetailsList.size();
            for (int i = 0; i < objects; i++) {
                com.rennero.stockmanagement.model.StockPickDetails pickSlipDataDetailsItem = pickSlipDataDetailsList.get(i);
                Long cacheItemIndexpickSlipDataDetails = cache.get(pickSlipDataDetailsItem);
                if (cacheItemIndexpickSlipDataDetails == null) {
                    cacheItemIndexpickSlipDataDetails = com_rennero_stockmanagement_model_StockPickDetailsRealmProxy.insertOrUpdate(realm, pickSlipDataDetailsItem, cache);
                }
                pickSlipDataDetailsOsList.setRow(i, cacheItemIndexpickSlipDataDetails);
            }
        } else {
            pickSlipDataDetailsOsList.removeAll();
            if (pickSlipDataDetailsList != null) {
                for (com.rennero.stockmanagement.model.StockPickDetails pickSlipDataDetailsItem : pickSlipDataDetailsList) {
                    Long cacheItemIndexpickSlipDataDetails = cache.get(pickSlipDataDetailsItem);
                    if (cacheItemIndexpickSlipDataDetails == null) {
                        cacheItemIndexpickSlipDataDetails = com_rennero_stockmanagement_model_StockPickDetailsRealmProxy.insertOrUpdate(realm, pickSlipDataDetailsItem, cache);
                    }
                    pickSlipDataDetailsOsList.addRow(cacheItemIndexpickSlipDataDetails);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the per-table lookups done once. Cached objects are
     * skipped, and live objects from a Realm with the same path are recorded under their own key
     * without any write. The loop counter below is objectsCount because objects already names the
     * iterator.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.rennero.stockmanagement.model.StockPick.class);
        long tableNativePtr = table.getNativePtr();
        StockPickColumnInfo columnInfo = (StockPickColumnInfo) realm.getSchema().getColumnInfo(com.rennero.stockmanagement.model.StockPick.class);
        long pkColumnKey = columnInfo.pickSlipNumberColKey;
        com.rennero.stockmanagement.model.StockPick object = null;
        while (objects.hasNext()) {
            object = (com.rennero.stockmanagement.model.StockPick) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy)object;
                    BaseRealm otherRealm = ((RealmObjectProxy)proxy).realmGet$proxyState().getRealm$realm();
                    if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                        cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Long primaryKeyValue = ((com_rennero_stockmanagement_model_StockPickRealmProxyInterface) object).realmGet$pickSlipNumber();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_rennero_stockmanagement_model_StockPickRealmProxyInterface) object).realmGet$pickSlipNumber());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_rennero_stockmanagement_model_StockPickRealmProxyInterface) object).realmGet$pickSlipNumber());
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.salesOrderNumberColKey, rowIndex, ((com_rennero_stockmanagement_model_StockPickRealmProxyInterface) object).realmGet$salesOrderNumber(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.customerCodeColKey, rowIndex, ((com_rennero_stockmanagement_model_StockPickRealmProxyInterface) object).realmGet$customerCode(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.locationIdColKey, rowIndex, ((com_rennero_stockmanagement_model_StockPickRealmProxyInterface) object).realmGet$locationId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.divisionIdColKey, rowIndex, ((com_rennero_stockmanagement_model_StockPickRealmProxyInterface) object).realmGet$divisionId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.companyIdColKey, rowIndex, ((com_rennero_stockmanagement_model_StockPickRealmProxyInterface) object).realmGet$companyId(), false);
                String realmGet$pickerName = ((com_rennero_stockmanagement_model_StockPickRealmProxyInterface) object).realmGet$pickerName();
                if (realmGet$pickerName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pickerNameColKey, rowIndex, realmGet$pickerName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.pickerNameColKey, rowIndex, false);
                }
                java.util.Date realmGet$startTime = ((com_rennero_stockmanagement_model_StockPickRealmProxyInterface) object).realmGet$startTime();
                if (realmGet$startTime != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.startTimeColKey, rowIndex, realmGet$startTime.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.startTimeColKey, rowIndex, false);
                }
                java.util.Date realmGet$endTime = ((com_rennero_stockmanagement_model_StockPickRealmProxyInterface) object).realmGet$endTime();
                if (realmGet$endTime != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.endTimeColKey, rowIndex, realmGet$endTime.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.endTimeColKey, rowIndex, false);
                }
                String realmGet$status = ((com_rennero_stockmanagement_model_StockPickRealmProxyInterface) object).realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowIndex, false);
                }

                // Example: a stored list of 2 with an object list of 2 items gives setRow at
                // positions 0 and 1. A stored list of 2 with 4 items gives removeAll followed by
                // four addRow calls.
                OsList pickSlipDataDetailsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.pickSlipDataDetailsColKey);
                RealmList<com.rennero.stockmanagement.model.StockPickDetails> pickSlipDataDetailsList = ((com_rennero_stockmanagement_model_StockPickRealmProxyInterface) object).realmGet$pickSlipDataDetails();
                if (pickSlipDataDetailsList != null && pickSlipDataDetailsList.size() == pickSlipDataDetailsOsList.size()) {
                    // Equal lengths: replace each element in place
                    int objectsCount = pickSlipDataDetailsList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        com.rennero.stockmanagement.model.StockPickDetails pickSlipDataDetailsItem = pickSlipDataDetailsList.get(i);
                        Long cacheItemIndexpickSlipDataDetails = cache.get(pickSlipDataDetailsItem);
                        if (cacheItemIndexpickSlipDataDetails == null) {
                            cacheItemIndexpickSlipDataDetails = com_rennero_stockmanagement_model_StockPickDetailsRealmProxy.insertOrUpdate(realm, pickSlipDataDetailsItem, cache);
                        }
                        pickSlipDataDetailsOsList.setRow(i, cacheItemIndexpickSlipDataDetails);
                    }
                } else {
                    pickSlipDataDetailsOsList.removeAll();
                    if (pickSlipDataDetailsList != null) {
                        for (com.rennero.stockmanagement.model.StockPickDetails pickSlipDataDetailsItem : pickSlipDataDetailsList) {
                            Long cacheItemIndexpickSlipDataDetails = cache.get(pickSlipDataDetailsItem);
                            if (cacheItemIndexpickSlipDataDetails == null) {
                                cacheItemIndexpickSlipDataDetails = com_rennero_stockmanagement_model_StockPickDetailsRealmProxy.insertOrUpdate(realm, pickSlipDataDetailsItem, cache);
                            }
                            pickSlipDataDetailsOsList.addRow(cacheItemIndexpickSlipDataDetails);
                        }
                    }
                }

            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed StockPick, following links down to maxDepth. The
     * object passed in is at currentDepth, and its detail items are copied one level deeper. A
     * null object, or a depth past maxDepth, yields null.
     */
    public static com.rennero.stockmanagement.model.StockPick createDetachedCopy(com.rennero.stockmanagement.model.StockPick realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed object to its copy and the shallowest depth at which it was
        // copied. Meeting it again at the same or a deeper depth returns that copy. Meeting it at
        // a shallower depth reuses the same instance, lowers minDepth and copies again so its
        // links reach further. Example with maxDepth 2: first met at depth 2, its list is null;
        // met later at depth 1, it is refilled and its items are copied at depth 2.
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        com.rennero.stockmanagement.model.StockPick unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.rennero.stockmanagement.model.StockPick();
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (com.rennero.stockmanagement.model.StockPick) cachedObject.object;
            }

            unmanagedObject = (com.rennero.stockmanagement.model.StockPick) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_rennero_stockmanagement_model_StockPickRealmProxyInterface unmanagedCopy = (com_rennero_stockmanagement_model_StockPickRealmProxyInterface) unmanagedObject;
        com_rennero_stockmanagement_model_StockPickRealmProxyInterface realmSource = (com_rennero_stockmanagement_model_StockPickRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of pickSlipNumber
        unmanagedCopy.realmSet$pickSlipNumber(realmSource.realmGet$pickSlipNumber());

        // Deep copy of salesOrderNumber
        unmanagedCopy.realmSet$salesOrderNumber(realmSource.realmGet$salesOrderNumber());

        // Deep copy of customerCode
        unmanagedCopy.realmSet$customerCode(realmSource.realmGet$customerCode());

        // Deep copy of locationId
        unmanagedCopy.realmSet$locationId(realmSource.realmGet$locationId());

        // Deep copy of divisionId
        unmanagedCopy.realmSet$divisionId(realmSource.realmGet$divisionId());

        // Deep copy of companyId
        unmanagedCopy.realmSet$companyId(realmSource.realmGet$companyId());

        // Deep copy of pickerName
        unmanagedCopy.realmSet$pickerName(realmSource.realmGet$pickerName());

        // Deep copy of startTime
        unmanagedCopy.realmSet$startTime(realmSource.realmGet$startTime());

        // Deep copy of endTime
        unmanagedCopy.realmSet$endTime(realmSource.realmGet$endTime());

        // Deep copy of status
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());

        // Deep copy of pickSlipDataDetails
        if (currentDepth == maxDepth) {
            // At maxDepth the relation is not followed, and the copy gets null. This differs from
            // the empty list produced for a relation that was followed but is empty.
            unmanagedCopy.realmSet$pickSlipDataDetails(null);
        } else {
            // The new unmanaged list is attached to the copy before it is filled. Items are added
            // in the managed list's order through StockPickDetails.createDetachedCopy at depth
            // currentDepth + 1.
            RealmList<com.rennero.stockmanagement.model.StockPickDetails> managedpickSlipDataDetailsList = realmSource.realmGet$pickSlipDataDetails();
            RealmList<com.rennero.stockmanagement.model.StockPickDetails> unmanagedpickSlipDataDetailsList = new RealmList<com.rennero.stockmanagement.model.StockPickDetails>();
            unmanagedCopy.realmSet$pickSlipDataDetails(unmanagedpickSlipDataDetailsList);
            int nextDepth = currentDepth + 1;
            int size = managedpickSlipDataDetailsList.size();
            for (int i = 0; i < size; i++) {
                com.rennero.stockmanagement.model.StockPickDetails item = com_rennero_stockmanagement_model_StockPickDetailsRealmProxy.createDetachedCopy(managedpickSlipDataDetailsList.get(i), nextDepth, maxDepth, cache);
                unmanagedpickSlipDataDetailsList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every field of newObject, including the
     * primary key, in one updateExistingTopLevelObject call, and returns realmObject. Detail items
     * are mapped through the cache or through StockPickDetails.copyOrUpdate with update forced to
     * true.
     */
    static com.rennero.stockmanagement.model.StockPick update(Realm realm, StockPickColumnInfo columnInfo, com.rennero.stockmanagement.model.StockPick realmObject, com.rennero.stockmanagement.model.StockPick newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_rennero_stockmanagement_model_StockPickRealmProxyInterface realmObjectTarget = (com_rennero_stockmanagement_model_StockPickRealmProxyInterface) realmObject;
        com_rennero_stockmanagement_model_StockPickRealmProxyInterface realmObjectSource = (com_rennero_stockmanagement_model_StockPickRealmProxyInterface) newObject;
        Table table = realm.getTable(com.rennero.stockmanagement.model.StockPick.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // When called from copyOrUpdate, the row was found by this same key, so writing it leaves
        // the key unchanged.
        builder.addInteger(columnInfo.pickSlipNumberColKey, realmObjectSource.realmGet$pickSlipNumber());
        builder.addInteger(columnInfo.salesOrderNumberColKey, realmObjectSource.realmGet$salesOrderNumber());
        builder.addInteger(columnInfo.customerCodeColKey, realmObjectSource.realmGet$customerCode());
        builder.addInteger(columnInfo.locationIdColKey, realmObjectSource.realmGet$locationId());
        builder.addInteger(columnInfo.divisionIdColKey, realmObjectSource.realmGet$divisionId());
        builder.addInteger(columnInfo.companyIdColKey, realmObjectSource.realmGet$companyId());
        builder.addString(columnInfo.pickerNameColKey, realmObjectSource.realmGet$pickerName());
        builder.addDate(columnInfo.startTimeColKey, realmObjectSource.realmGet$startTime());
        builder.addDate(columnInfo.endTimeColKey, realmObjectSource.realmGet$endTime());
        builder.addString(columnInfo.statusColKey, realmObjectSource.realmGet$status());

        RealmList<com.rennero.stockmanagement.model.StockPickDetails> pickSlipDataDetailsList = realmObjectSource.realmGet$pickSlipDataDetails();
        if (pickSlipDataDetailsList != null) {
            // Items are gathered into a separate unmanaged RealmList first; the builder then
            // writes them as links to their rows.
            RealmList<com.rennero.stockmanagement.model.StockPickDetails> pickSlipDataDetailsManagedList = new RealmList<com.rennero.stockmanagement.model.StockPickDetails>();
            for (int i = 0; i < pickSlipDataDetailsList.size(); i++) {
                com.rennero.stockmanagement.model.StockPickDetails pickSlipDataDetailsItem = pickSlipDataDetailsList.get(i);
                com.rennero.stockmanagement.model.StockPickDetails cachepickSlipDataDetails = (com.rennero.stockmanagement.model.StockPickDetails) cache.get(pickSlipDataDetailsItem);
                if (cachepickSlipDataDetails != null) {
                    pickSlipDataDetailsManagedList.add(cachepickSlipDataDetails);
                } else {
                    pickSlipDataDetailsManagedList.add(com_rennero_stockmanagement_model_StockPickDetailsRealmProxy.copyOrUpdate(realm, (com_rennero_stockmanagement_model_StockPickDetailsRealmProxy.StockPickDetailsColumnInfo) realm.getSchema().getColumnInfo(com.rennero.stockmanagement.model.StockPickDetails.class), pickSlipDataDetailsItem, true, cache, flags));
                }
            }
            // addObjectList passes the builder the full replacement list, so the update sets the
            // links to exactly these items in this order. The null branch below writes an empty
            // list, which clears the stored links.
            builder.addObjectList(columnInfo.pickSlipDataDetailsColKey, pickSlipDataDetailsManagedList);
        } else {
            builder.addObjectList(columnInfo.pickSlipDataDetailsColKey, new RealmList<com.rennero.stockmanagement.model.StockPickDetails>());
        }

        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public java.lang.String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("StockPick = proxy[");
        stringBuilder.append("{pickSlipNumber:");
        stringBuilder.append(realmGet$pickSlipNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{salesOrderNumber:");
        stringBuilder.append(realmGet$salesOrderNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customerCode:");
        stringBuilder.append(realmGet$customerCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{locationId:");
        stringBuilder.append(realmGet$locationId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{divisionId:");
        stringBuilder.append(realmGet$divisionId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{companyId:");
        stringBuilder.append(realmGet$companyId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pickerName:");
        stringBuilder.append(realmGet$pickerName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startTime:");
        stringBuilder.append(realmGet$startTime() != null ? realmGet$startTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endTime:");
        stringBuilder.append(realmGet$endTime() != null ? realmGet$endTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pickSlipDataDetails:");
        // Only the list size is printed, so toString does not walk into the linked
        // StockPickDetails objects.
        stringBuilder.append("RealmList<StockPickDetails>[").append(realmGet$pickSlipDataDetails().size()).append("]");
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
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass rather than using instanceof means a plain StockPick, even one
        // holding the same values, never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        com_rennero_stockmanagement_model_StockPickRealmProxy aStockPick = (com_rennero_stockmanagement_model_StockPickRealmProxy)o;

        BaseRealm otherRealm = proxyState.getRealm$realm();
        BaseRealm thisRealm = aStockPick.proxyState.getRealm$realm();
        String path1 = otherRealm.getPath();
        String path2 = thisRealm.getPath();
        // The path comparison is null-safe on both sides and treats two null paths as equal. The
        // table name check below uses the same rule.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (otherRealm.isFrozen() != thisRealm.isFrozen()) return false;
        if (!otherRealm.sharedRealm.getVersionID().equals(thisRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aStockPick.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aStockPick.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
