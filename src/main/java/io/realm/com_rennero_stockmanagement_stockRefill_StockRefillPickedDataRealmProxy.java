/*
 * Maps the StockRefillPickedData model onto a Realm table row: proxy instances read and write its
 * eleven columns through a ProxyState, and static helpers create, copy, insert, update, import
 * from JSON and detach objects of that type. Column keys are resolved per schema into the nested
 * ColumnInfo class, which every accessor and helper uses to address columns. The constructor
 * touches proxyState at once, so realm$injectObjectContext must already have filled it from
 * BaseRealm.objectContext; each place here that builds a proxy sets that context first and clears
 * it after. The copy, insert and JSON helpers pass one identity cache into the RefillProduct
 * proxy's helpers, so an object reached twice maps to one row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.rennero.stockmanagement.stockRefill.RefillProduct;
import com.rennero.stockmanagement.stockRefill.StockRefillPickedData;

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
public class com_rennero_stockmanagement_stockRefill_StockRefillPickedDataRealmProxy extends StockRefillPickedData
    implements RealmObjectProxy, com_rennero_stockmanagement_stockRefill_StockRefillPickedDataRealmProxyInterface {

    /**
     * Holds the column key of each persisted property for one schema, so accessors can address a
     * column by a stored long instead of looking it up by name on every call. One instance is
     * shared by all proxies of the same schema; the copy methods let Realm take a mutable or
     * immutable snapshot of it.
     */
    static final class StockRefillPickedDataColumnInfo extends ColumnInfo {
        /**
         * Each field below holds the key of the column with the matching property name; they are
         * written in the constructors and in copy(ColumnInfo, ColumnInfo), and read by every
         * accessor and static helper in this proxy.
         */
        long refillSessionIdColKey;
        long inwardCompanyIdColKey;
        long inwardDivisionIdColKey;
        long inwardLocationIdColKey;
        long outwardCompanyIdColKey;
        long outwardDivisionIdColKey;
        long outwardLocationIdColKey;
        long pickedProductsColKey;
        long pickingStartTimeColKey;
        long pickingEndTimeColKey;
        long pickingTimeTakenInSecondsColKey;

        /**
         * Resolves every key from the schema's object info for the "StockRefillPickedData" table;
         * the 11 passed to the super constructor matches the eleven addColumnDetails calls below,
         * one per persisted property, and each property maps to a column of the same name.
         */
        StockRefillPickedDataColumnInfo(OsSchemaInfo schemaInfo) {
            super(11);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("StockRefillPickedData");
            this.refillSessionIdColKey = addColumnDetails("refillSessionId", "refillSessionId", objectSchemaInfo);
            this.inwardCompanyIdColKey = addColumnDetails("inwardCompanyId", "inwardCompanyId", objectSchemaInfo);
            this.inwardDivisionIdColKey = addColumnDetails("inwardDivisionId", "inwardDivisionId", objectSchemaInfo);
            this.inwardLocationIdColKey = addColumnDetails("inwardLocationId", "inwardLocationId", objectSchemaInfo);
            this.outwardCompanyIdColKey = addColumnDetails("outwardCompanyId", "outwardCompanyId", objectSchemaInfo);
            this.outwardDivisionIdColKey = addColumnDetails("outwardDivisionId", "outwardDivisionId", objectSchemaInfo);
            this.outwardLocationIdColKey = addColumnDetails("outwardLocationId", "outwardLocationId", objectSchemaInfo);
            this.pickedProductsColKey = addColumnDetails("pickedProducts", "pickedProducts", objectSchemaInfo);
            this.pickingStartTimeColKey = addColumnDetails("pickingStartTime", "pickingStartTime", objectSchemaInfo);
            this.pickingEndTimeColKey = addColumnDetails("pickingEndTime", "pickingEndTime", objectSchemaInfo);
            this.pickingTimeTakenInSecondsColKey = addColumnDetails("pickingTimeTakenInSeconds", "pickingTimeTakenInSeconds", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the super call carries over the base state with
         * the requested mutability, then copy(src, this) fills in the eleven keys declared in this
         * subclass, which the base class knows nothing about.
         */
        StockRefillPickedDataColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a fresh snapshot of these column keys, mutable or not as requested, built
         * through the copy constructor above.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new StockRefillPickedDataColumnInfo(this, mutable);
        }

        /**
         * Copies all eleven column keys from one instance to another; both arguments must really
         * be of this nested type, otherwise the casts throw ClassCastException. If a property is
         * added, its key must be copied here too or snapshots will hold a stale zero key.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final StockRefillPickedDataColumnInfo src = (StockRefillPickedDataColumnInfo) rawSrc;
            final StockRefillPickedDataColumnInfo dst = (StockRefillPickedDataColumnInfo) rawDst;
            dst.refillSessionIdColKey = src.refillSessionIdColKey;
            dst.inwardCompanyIdColKey = src.inwardCompanyIdColKey;
            dst.inwardDivisionIdColKey = src.inwardDivisionIdColKey;
            dst.inwardLocationIdColKey = src.inwardLocationIdColKey;
            dst.outwardCompanyIdColKey = src.outwardCompanyIdColKey;
            dst.outwardDivisionIdColKey = src.outwardDivisionIdColKey;
            dst.outwardLocationIdColKey = src.outwardLocationIdColKey;
            dst.pickedProductsColKey = src.pickedProductsColKey;
            dst.pickingStartTimeColKey = src.pickingStartTimeColKey;
            dst.pickingEndTimeColKey = src.pickingEndTimeColKey;
            dst.pickingTimeTakenInSecondsColKey = src.pickingTimeTakenInSecondsColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo, so every
     * caller sees the same schema description of this table.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the realm this proxy belongs to, taken from the object context during
     * realm$injectObjectContext.
     */
    private StockRefillPickedDataColumnInfo columnInfo;
    /**
     * Links this proxy to its realm and row; null until realm$injectObjectContext runs, and every
     * accessor dereferences it.
     */
    private ProxyState<StockRefillPickedData> proxyState;
    /**
     * Lazily created wrapper around the pickedProducts link list, cached so repeated getter calls
     * return the same RealmList instead of wrapping the native list again each time.
     */
    private RealmList<RefillProduct> pickedProductsRealmList;

    /**
     * Marks construction as finished so that from now on the setters write straight to the row
     * instead of following the under-construction rules; this relies on proxyState already having
     * been filled from the object context.
     */
    com_rennero_stockmanagement_stockRefill_StockRefillPickedDataRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Fills columnInfo and proxyState from the thread's current BaseRealm.objectContext: realm,
     * row, whether default values may be written, and which fields to skip. Callers must set that
     * context before constructing the proxy and clear it after, as newProxyInstance and the copy
     * helpers do.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call leaves the existing state in place, so an already bound proxy is never
        // rebound to whatever context happens to be current.
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (StockRefillPickedDataColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<StockRefillPickedData>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key straight from the row; checkIfValid comes first so a closed realm or a
     * call from the wrong thread fails with Realm's own error rather than reading through a stale
     * row.
     */
    @SuppressWarnings("cast")
    @Override
    public long realmGet$refillSessionId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.refillSessionIdColKey);
    }

    /**
     * The primary key is fixed once the row exists: while the object is still being constructed
     * the call is silently ignored, because the row was already created with its key, and after
     * construction any call throws, whatever the value.
     */
    @Override
    public void realmSet$refillSessionId(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field must be used at the moment.
            return;
        }
        // Primary Key.
        proxyState.getRealm$realm().checkIfValid();
        // Reached only after construction; the validity check runs first, so an unusable realm
        // reports that problem before this key-change error.
        throw new io.realm.exceptions.RealmException("Primary key field 'refillSessionId' cannot be changed after object was created.");
    }

    /**
     * Returns the stored value of a required integer column, so there is no null case to handle
     * here.
     */
    @SuppressWarnings("cast")
    @Override
    public long realmGet$inwardCompanyId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.inwardCompanyIdColKey);
    }

    /**
     * During construction a value is written only if the context allows default values; it is then
     * stored through the table with the default flag set to true. After construction the validity
     * check runs and the row is updated directly. The other required integer setters below follow
     * this same pattern.
     */
    @Override
    public void realmSet$inwardCompanyId(long value) {
        if (proxyState.isUnderConstruction()) {
            // When default values are not accepted, the assignment made by the model's field
            // initializers or constructor is dropped, so it never overwrites data already in the
            // row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.inwardCompanyIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.inwardCompanyIdColKey, value);
    }

    /**
     * Same read path as inwardCompanyId, against the inwardDivisionId column; the column is
     * required, so a plain long is returned.
     */
    @SuppressWarnings("cast")
    @Override
    public long realmGet$inwardDivisionId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.inwardDivisionIdColKey);
    }

    /**
     * Same construction-time and runtime rules as realmSet$inwardCompanyId, applied to the
     * inwardDivisionId column.
     */
    @Override
    public void realmSet$inwardDivisionId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.inwardDivisionIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.inwardDivisionIdColKey, value);
    }

    /**
     * Reads the required inwardLocationId column after the usual validity check.
     */
    @SuppressWarnings("cast")
    @Override
    public long realmGet$inwardLocationId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.inwardLocationIdColKey);
    }

    /**
     * Same default-value handling as the other integer setters, writing the inwardLocationId
     * column.
     */
    @Override
    public void realmSet$inwardLocationId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.inwardLocationIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.inwardLocationIdColKey, value);
    }

    /**
     * Reads the required outwardCompanyId column after the usual validity check.
     */
    @SuppressWarnings("cast")
    @Override
    public long realmGet$outwardCompanyId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.outwardCompanyIdColKey);
    }

    /**
     * Same default-value handling as the other integer setters, writing the outwardCompanyId
     * column.
     */
    @Override
    public void realmSet$outwardCompanyId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.outwardCompanyIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.outwardCompanyIdColKey, value);
    }

    /**
     * Reads the required outwardDivisionId column after the usual validity check.
     */
    @SuppressWarnings("cast")
    @Override
    public long realmGet$outwardDivisionId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.outwardDivisionIdColKey);
    }

    /**
     * Same default-value handling as the other integer setters, writing the outwardDivisionId
     * column.
     */
    @Override
    public void realmSet$outwardDivisionId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.outwardDivisionIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.outwardDivisionIdColKey, value);
    }

    /**
     * Reads the required outwardLocationId column after the usual validity check.
     */
    @SuppressWarnings("cast")
    @Override
    public long realmGet$outwardLocationId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.outwardLocationIdColKey);
    }

    /**
     * Same default-value handling as the other integer setters, writing the outwardLocationId
     * column.
     */
    @Override
    public void realmSet$outwardLocationId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.outwardLocationIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.outwardLocationIdColKey, value);
    }

    /**
     * Returns a managed RealmList bound to the row's link list; edits made through it change the
     * stored links directly, and the same list object is returned on every later call through this
     * proxy.
     */
    @Override
    public RealmList<RefillProduct> realmGet$pickedProducts() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (pickedProductsRealmList != null) {
            return pickedProductsRealmList;
        } else {
            // The OsList is fetched only on first use; later calls skip straight to the cached
            // wrapper above.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.pickedProductsColKey);
            pickedProductsRealmList = new RealmList<RefillProduct>(RefillProduct.class, osList, proxyState.getRealm$realm());
            return pickedProductsRealmList;
        }
    }

    /**
     * Replaces the linked products. During construction the call is ignored unless default values
     * are accepted and pickedProducts is not in the exclude list, and an unmanaged list first has
     * its unmanaged items copied into the realm. The row's list is then overwritten in place or
     * cleared and refilled, so a null value leaves the list empty.
     */
    @Override
    public void realmSet$pickedProducts(RealmList<RefillProduct> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // JSON import adds pickedProducts to the exclude list when the JSON carries that key,
            // so the list set by the model's constructor does not clash with the list the import
            // writes afterwards.
            if (proxyState.getExcludeFields$realm().contains("pickedProducts")) {
                return;
            }
            // Only unmanaged lists need this step; their items are rebuilt into a new list with
            // managed counterparts, because the native list can hold only rows that already exist
            // in this realm.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RefillProduct> original = value;
                value = new RealmList<RefillProduct>();
                for (RefillProduct item : original) {
                    // Nulls and already managed items are kept as they are; any other item is
                    // copied in with copyToRealmOrUpdate, so an item whose primary key already
                    // exists updates that row instead of failing.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.pickedProductsColKey);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == osList.size()) {
            // For example, with a stored list of three links and a value of three items, each
            // index i is pointed at value.get(i) in turn, so nothing is removed even when value
            // wraps this very list.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RefillProduct linkedObject = value.get(i);
                // Each item must be a valid managed object belonging to this realm before its
                // object key can be stored; the check throws for anything else.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Sizes differ, or value is null: the old links are removed first, so passing null
            // ends with an empty list rather than leaving the old links in place.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            // For example, a stored list of two and a value of five items: removeAll empties it,
            // then all five keys are appended in the value's order.
            for (int i = 0; i < objects; i++) {
                RefillProduct linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * The column is nullable, so a null cell is reported as null instead of being handed to
     * getDate.
     */
    @Override
    public Date realmGet$pickingStartTime() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.pickingStartTimeColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.pickingStartTimeColKey);
    }

    /**
     * Nullable date column: null is stored as a null cell rather than as a date, both during
     * construction, where the default flag is set, and after construction. Construction-time
     * writes still depend on default values being accepted.
     */
    @Override
    public void realmSet$pickingStartTime(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pickingStartTimeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.pickingStartTimeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pickingStartTimeColKey);
            return ;
        }
        proxyState.getRow$realm().setDate(columnInfo.pickingStartTimeColKey, value);
    }

    /**
     * Same nullable read as pickingStartTime, against the pickingEndTime column.
     */
    @Override
    public Date realmGet$pickingEndTime() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.pickingEndTimeColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.pickingEndTimeColKey);
    }

    /**
     * Same null and default-value handling as realmSet$pickingStartTime, writing the
     * pickingEndTime column.
     */
    @Override
    public void realmSet$pickingEndTime(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pickingEndTimeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.pickingEndTimeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pickingEndTimeColKey);
            return ;
        }
        proxyState.getRow$realm().setDate(columnInfo.pickingEndTimeColKey, value);
    }

    /**
     * Boxed because the column is nullable: a null cell gives null, any other cell a Long unboxed
     * from getLong.
     */
    @Override
    public Long realmGet$pickingTimeTakenInSeconds() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.pickingTimeTakenInSecondsColKey)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.pickingTimeTakenInSecondsColKey);
    }

    /**
     * Null clears the cell, any other value is unboxed and stored; the construction-time default
     * rules match the other setters.
     */
    @Override
    public void realmSet$pickingTimeTakenInSeconds(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pickingTimeTakenInSecondsColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.pickingTimeTakenInSecondsColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pickingTimeTakenInSecondsColKey);
            return ;
        }
        proxyState.getRow$realm().setLong(columnInfo.pickingTimeTakenInSecondsColKey, value);
    }

    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes the table this proxy expects: 11 matches the eleven persisted properties added
        // below, and no computed properties are declared.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "StockRefillPickedData", false, 11, 0);
        // Flags: isPrimaryKey, isIndexed, isRequired
        builder.addPersistedProperty(NO_ALIAS, "refillSessionId", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty(NO_ALIAS, "inwardCompanyId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "inwardDivisionId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "inwardLocationId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "outwardCompanyId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "outwardDivisionId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "outwardLocationId", RealmFieldType.INTEGER, false, false, true);
        // A list of links to RefillProduct rows; link lists carry no required or primary key
        // flags, so this uses the link-specific builder call.
        builder.addPersistedLinkProperty(NO_ALIAS, "pickedProducts", RealmFieldType.LIST, "RefillProduct");
        // The two dates and the seconds count are neither keys nor required, which is why their
        // accessors handle null.
        builder.addPersistedProperty(NO_ALIAS, "pickingStartTime", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "pickingEndTime", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "pickingTimeTakenInSeconds", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    /**
     * Returns the schema built once at class load; callers get the same instance each time.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh set of column keys resolved against the given schema; the schema must contain
     * a StockRefillPickedData object or the lookup in the constructor fails.
     */
    public static StockRefillPickedDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new StockRefillPickedDataColumnInfo(schemaInfo);
    }

    /**
     * Name of the table and model as stored in the schema; it must agree with the name used in
     * createExpectedObjectSchemaInfo.
     */
    public static String getSimpleClassName() {
        return "StockRefillPickedData";
    }

    /**
     * Exposes the same table name as a compile-time constant for code that needs it in a static
     * context.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "StockRefillPickedData";
    }

    /**
     * Applies a JSONObject to a managed object. With update true, an existing row found by
     * refillSessionId is wrapped and changed; otherwise a new row is created with that key, and a
     * missing key throws. Only keys present in the JSON are written, so absent fields keep their
     * current or default values.
     */
    @SuppressWarnings("cast")
    public static StockRefillPickedData createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects fields that createObjectInternal must not fill with defaults; at most
        // pickedProducts is ever added, hence the capacity of one.
        final List<String> excludeFields = new ArrayList<String>(1);
        StockRefillPickedData obj = null;
        if (update) {
            Table table = realm.getTable(StockRefillPickedData.class);
            StockRefillPickedDataColumnInfo columnInfo = (StockRefillPickedDataColumnInfo) realm.getSchema().getColumnInfo(StockRefillPickedData.class);
            long pkColumnKey = columnInfo.refillSessionIdColKey;
            long rowIndex = Table.NO_MATCH;
            // A null or missing key skips the lookup, leaving NO_MATCH so that creation below
            // decides what happens.
            if (!json.isNull("refillSessionId")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("refillSessionId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The row is wrapped while the object context points at it and default values
                    // are off; the finally block clears the context even if the constructor
                    // throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(StockRefillPickedData.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_rennero_stockmanagement_stockRefill_StockRefillPickedDataRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row with this key exists yet; a new row must then be
        // created before any field is set.
        if (obj == null) {
            if (json.has("pickedProducts")) {
                excludeFields.add("pickedProducts");
            }
            if (json.has("refillSessionId")) {
                if (json.isNull("refillSessionId")) {
                    // A JSON null key is passed through as null, and the createObjectInternal call
                    // decides how a null primary key is treated for this integer key.
                    obj = (io.realm.com_rennero_stockmanagement_stockRefill_StockRefillPickedDataRealmProxy) realm.createObjectInternal(StockRefillPickedData.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_rennero_stockmanagement_stockRefill_StockRefillPickedDataRealmProxy) realm.createObjectInternal(StockRefillPickedData.class, json.getLong("refillSessionId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'refillSessionId'.");
            }
        }
        final com_rennero_stockmanagement_stockRefill_StockRefillPickedDataRealmProxyInterface objProxy = (com_rennero_stockmanagement_stockRefill_StockRefillPickedDataRealmProxyInterface) obj;
        // Each required id column throws IllegalArgumentException on an explicit JSON null but is
        // simply left alone when the key is absent; the five blocks below follow the same rule.
        if (json.has("inwardCompanyId")) {
            if (json.isNull("inwardCompanyId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'inwardCompanyId' to null.");
            } else {
                objProxy.realmSet$inwardCompanyId((long) json.getLong("inwardCompanyId"));
            }
        }
        if (json.has("inwardDivisionId")) {
            if (json.isNull("inwardDivisionId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'inwardDivisionId' to null.");
            } else {
                objProxy.realmSet$inwardDivisionId((long) json.getLong("inwardDivisionId"));
            }
        }
        if (json.has("inwardLocationId")) {
            if (json.isNull("inwardLocationId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'inwardLocationId' to null.");
            } else {
                objProxy.realmSet$inwardLocationId((long) json.getLong("inwardLocationId"));
            }
        }
        if (json.has("outwardCompanyId")) {
            if (json.isNull("outwardCompanyId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'outwardCompanyId' to null.");
            } else {
                objProxy.realmSet$outwardCompanyId((long) json.getLong("outwardCompanyId"));
            }
        }
        if (json.has("outwardDivisionId")) {
            if (json.isNull("outwardDivisionId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'outwardDivisionId' to null.");
            } else {
                objProxy.realmSet$outwardDivisionId((long) json.getLong("outwardDivisionId"));
            }
        }
        if (json.has("outwardLocationId")) {
            if (json.isNull("outwardLocationId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'outwardLocationId' to null.");
            } else {
                objProxy.realmSet$outwardLocationId((long) json.getLong("outwardLocationId"));
            }
        }
        // A JSON null clears the list through the setter; an array replaces the list wholesale
        // with its items.
        if (json.has("pickedProducts")) {
            if (json.isNull("pickedProducts")) {
                objProxy.realmSet$pickedProducts(null);
            } else {
                // Existing links are cleared first, so after import the list holds exactly the
                // array's items, in order.
                objProxy.realmGet$pickedProducts().clear();
                JSONArray array = json.getJSONArray("pickedProducts");
                for (int i = 0; i < array.length(); i++) {
                    // Each element is imported by the RefillProduct proxy with the same update
                    // flag, so with update true an item whose key exists updates that row rather
                    // than duplicating it.
                    RefillProduct item = com_rennero_stockmanagement_stockRefill_RefillProductRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$pickedProducts().add(item);
                }
            }
        }
        if (json.has("pickingStartTime")) {
            if (json.isNull("pickingStartTime")) {
                objProxy.realmSet$pickingStartTime(null);
            } else {
                // A date can arrive as a string, parsed by JsonUtils.stringToDate, or as a number
                // of milliseconds since the epoch; for example 1500 becomes a Date one and a half
                // seconds after the epoch.
                Object timestamp = json.get("pickingStartTime");
                if (timestamp instanceof String) {
                    objProxy.realmSet$pickingStartTime(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$pickingStartTime(new Date(json.getLong("pickingStartTime")));
                }
            }
        }
        if (json.has("pickingEndTime")) {
            if (json.isNull("pickingEndTime")) {
                objProxy.realmSet$pickingEndTime(null);
            } else {
                // Same string-or-number handling as pickingStartTime, for the end time.
                Object timestamp = json.get("pickingEndTime");
                if (timestamp instanceof String) {
                    objProxy.realmSet$pickingEndTime(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$pickingEndTime(new Date(json.getLong("pickingEndTime")));
                }
            }
        }
        // Unlike the id columns, an explicit null is allowed here and clears the stored value.
        if (json.has("pickingTimeTakenInSeconds")) {
            if (json.isNull("pickingTimeTakenInSeconds")) {
                objProxy.realmSet$pickingTimeTakenInSeconds(null);
            } else {
                objProxy.realmSet$pickingTimeTakenInSeconds((long) json.getLong("pickingTimeTakenInSeconds"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a new unmanaged model object, then copies it into
     * the realm with copyToRealmOrUpdate, so a row with the same refillSessionId is updated. The
     * key may appear anywhere in the object; its absence is only detected after the whole object
     * has been consumed.
     */
    @SuppressWarnings("cast")
    public static StockRefillPickedData createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // The whole object is first assembled in memory because a stream cannot be rewound to look
        // for the primary key before the row is created.
        final StockRefillPickedData obj = new StockRefillPickedData();
        final com_rennero_stockmanagement_stockRefill_StockRefillPickedDataRealmProxyInterface objProxy = (com_rennero_stockmanagement_stockRefill_StockRefillPickedDataRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("refillSessionId")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, leaving the reader positioned
                    // after the value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'refillSessionId' to null.");
                } else {
                    objProxy.realmSet$refillSessionId((long) reader.nextLong());
                }
                // Records that the key was seen, so the check after the loop does not reject this
                // object.
                jsonHasPrimaryKey = true;
            } else if (name.equals("inwardCompanyId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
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
            } else if (name.equals("pickedProducts")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$pickedProducts(null);
                } else {
                    // An empty unmanaged list is set first, then each array element is parsed by
                    // the RefillProduct proxy's stream reader and appended to it.
                    objProxy.realmSet$pickedProducts(new RealmList<RefillProduct>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RefillProduct item = com_rennero_stockmanagement_stockRefill_RefillProductRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$pickedProducts().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("pickingStartTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$pickingStartTime(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // Numbers are read as milliseconds since the epoch.
                    long timestamp = reader.nextLong();
                    // Only values above -1 are applied; a numeric value of -1 or lower leaves
                    // pickingStartTime at whatever the model already held.
                    if (timestamp > -1) {
                        objProxy.realmSet$pickingStartTime(new Date(timestamp));
                    }
                } else {
                    // Any other token is read as a string and parsed by JsonUtils.stringToDate.
                    objProxy.realmSet$pickingStartTime((Date) JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("pickingEndTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$pickingEndTime(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // Same numeric rule as pickingStartTime: values of -1 or lower leave
                    // pickingEndTime unchanged.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$pickingEndTime(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$pickingEndTime((Date) JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("pickingTimeTakenInSeconds")) {
                // Checks for the non-null case first; null consumes the token and clears the
                // value.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$pickingTimeTakenInSeconds((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$pickingTimeTakenInSeconds(null);
                }
            } else {
                // Unknown keys are skipped whole, nested objects and arrays included, so extra
                // JSON fields do not break the import.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object has been read, since the key may appear after other
        // fields.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'refillSessionId'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy: the object context is set so realm$injectObjectContext
     * picks up the row and column info with default values off and nothing excluded, then cleared
     * right after construction.
     */
    static com_rennero_stockmanagement_stockRefill_StockRefillPickedDataRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(StockRefillPickedData.class), false, Collections.<String>emptyList());
        io.realm.com_rennero_stockmanagement_stockRefill_StockRefillPickedDataRealmProxy obj = new io.realm.com_rennero_stockmanagement_stockRefill_StockRefillPickedDataRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed object holding the given object's data. A live managed object from this
     * same realm file is returned unchanged, and one from another thread is rejected. Otherwise,
     * when update is true and a row with the same refillSessionId exists, that row is overwritten
     * by update; in every other case a new row is made by copy.
     */
    public static StockRefillPickedData copyOrUpdate(Realm realm, StockRefillPickedDataColumnInfo columnInfo, StockRefillPickedData object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are always copied, even when they come from the
        // same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // Managed objects are tied to their thread's realm instance, so reading them here
                // from another thread is refused outright.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file and same thread: the object is already stored, so no copy is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the managed objects made for them during this one
        // operation; a hit returns that result so shared or cyclic references end up as one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (StockRefillPickedData) cachedRealmObject;
        }
        StockRefillPickedData realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(StockRefillPickedData.class);
            long pkColumnKey = columnInfo.refillSessionIdColKey;
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_rennero_stockmanagement_stockRefill_StockRefillPickedDataRealmProxyInterface) object).realmGet$refillSessionId());
            if (rowIndex == Table.NO_MATCH) {
                // No row with this key exists, so the object falls through to copy, which creates
                // one.
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new io.realm.com_rennero_stockmanagement_stockRefill_StockRefillPickedDataRealmProxy();
                    // Cached before update runs, so any link back to this object met while
                    // updating the product list resolves to this row rather than recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // For example, update true with an existing key 7 overwrites row 7; update true with an
        // unknown key, or update false, creates a new row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an object's data: every scalar column is gathered in an
     * OsObjectBuilder and the row is created in one step, then the product links are added one by
     * one. A cache hit returns the object already made for this source.
     */
    public static StockRefillPickedData copy(Realm realm, StockRefillPickedDataColumnInfo columnInfo, StockRefillPickedData newValue, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newValue);
        if (cachedRealmObject != null) {
            return (StockRefillPickedData) cachedRealmObject;
        }

        final com_rennero_stockmanagement_stockRefill_StockRefillPickedDataRealmProxyInterface source = (com_rennero_stockmanagement_stockRefill_StockRefillPickedDataRealmProxyInterface) newValue;
        Table table = realm.getTable(StockRefillPickedData.class);
        // The flags are handed to the builder and govern how it writes the values collected below.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addInteger(columnInfo.refillSessionIdColKey, ((com_rennero_stockmanagement_stockRefill_StockRefillPickedDataRealmProxyInterface) newValue).realmGet$refillSessionId());
        builder.addInteger(columnInfo.inwardCompanyIdColKey, ((com_rennero_stockmanagement_stockRefill_StockRefillPickedDataRealmProxyInterface) newValue).realmGet$inwardCompanyId());
        builder.addInteger(columnInfo.inwardDivisionIdColKey, ((com_rennero_stockmanagement_stockRefill_StockRefillPickedDataRealmProxyInterface) newValue).realmGet$inwardDivisionId());
        builder.addInteger(columnInfo.inwardLocationIdColKey, ((com_rennero_stockmanagement_stockRefill_StockRefillPickedDataRealmProxyInterface) newValue).realmGet$inwardLocationId());
        builder.addInteger(columnInfo.outwardCompanyIdColKey, ((com_rennero_stockmanagement_stockRefill_StockRefillPickedDataRealmProxyInterface) newValue).realmGet$outwardCompanyId());
        builder.addInteger(columnInfo.outwardDivisionIdColKey, ((com_rennero_stockmanagement_stockRefill_StockRefillPickedDataRealmProxyInterface) newValue).realmGet$outwardDivisionId());
        builder.addInteger(columnInfo.outwardLocationIdColKey, ((com_rennero_stockmanagement_stockRefill_StockRefillPickedDataRealmProxyInterface) newValue).realmGet$outwardLocationId());
        builder.addDate(columnInfo.pickingStartTimeColKey, ((com_rennero_stockmanagement_stockRefill_StockRefillPickedDataRealmProxyInterface) newValue).realmGet$pickingStartTime());
        builder.addDate(columnInfo.pickingEndTimeColKey, ((com_rennero_stockmanagement_stockRefill_StockRefillPickedDataRealmProxyInterface) newValue).realmGet$pickingEndTime());
        builder.addInteger(columnInfo.pickingTimeTakenInSecondsColKey, ((com_rennero_stockmanagement_stockRefill_StockRefillPickedDataRealmProxyInterface) newValue).realmGet$pickingTimeTakenInSeconds());

        // Creating the object here also sets the primary key, since refillSessionId was added to
        // the builder above.
        com_rennero_stockmanagement_stockRefill_StockRefillPickedDataRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        // Cached before the list is copied, so a product that links back to this object finds this
        // new row instead of starting another copy.
        cache.put(newValue, realmObject);

        // The list is read from the source, not the new row, and copied only when it is non-null.
        RealmList<RefillProduct> pickedProductslist = source.realmGet$pickedProducts();
        if (pickedProductslist != null) {
            RealmList<RefillProduct> pickedProductsRealmList = realmObject.realmGet$pickedProducts();
            // Empties the list on the new row before appending, so it holds exactly the source's
            // items in order.
            pickedProductsRealmList.clear();
            for (int i = 0; i < pickedProductslist.size(); i++) {
                RefillProduct pickedProductsItem = pickedProductslist.get(i);
                // Products already copied in this operation are reused; others go through the
                // RefillProduct proxy's copyOrUpdate with the same update flag, cache and flags.
                RefillProduct cachePickedProducts = (RefillProduct) cache.get(pickedProductsItem);
                if (cachePickedProducts != null) {
                    pickedProductsRealmList.add(cachePickedProducts);
                } else {
                    pickedProductsRealmList.add(com_rennero_stockmanagement_stockRefill_RefillProductRealmProxy.copyOrUpdate(realm, (com_rennero_stockmanagement_stockRefill_RefillProductRealmProxy.RefillProductColumnInfo) realm.getSchema().getColumnInfo(RefillProduct.class), pickedProductsItem, update, cache, flags));
                }
            }
        }

        return realmObject;
    }

    /**
     * Writes one object straight into the table and returns its row key, without building a proxy.
     * A managed object of this same file returns its own key unchanged. Otherwise a row is created
     * with the object's refillSessionId; if one already exists, a duplicate primary key exception
     * is thrown.
     */
    public static long insert(Realm realm, StockRefillPickedData object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null
                && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(StockRefillPickedData.class);
        // The native pointer lets the column writes below go through the static native setters
        // directly instead of through Row objects.
        long tableNativePtr = table.getNativePtr();
        StockRefillPickedDataColumnInfo columnInfo = (StockRefillPickedDataColumnInfo) realm.getSchema().getColumnInfo(StockRefillPickedData.class);
        long pkColumnKey = columnInfo.refillSessionIdColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_rennero_stockmanagement_stockRefill_StockRefillPickedDataRealmProxyInterface) object).realmGet$refillSessionId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_rennero_stockmanagement_stockRefill_StockRefillPickedDataRealmProxyInterface) object).realmGet$refillSessionId());
        }
        // A found row means the key is already in use; insert never overwrites, so it stops there.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_rennero_stockmanagement_stockRefill_StockRefillPickedDataRealmProxyInterface) object).realmGet$refillSessionId());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the product list is written, so a product that points back here resolves
        // through the cache.
        cache.put(object, rowIndex);
        // The trailing false passes isDefault as false: these are explicit values, not defaults.
        Table.nativeSetLong(tableNativePtr, columnInfo.inwardCompanyIdColKey, rowIndex, ((com_rennero_stockmanagement_stockRefill_StockRefillPickedDataRealmProxyInterface) object).realmGet$inwardCompanyId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.inwardDivisionIdColKey, rowIndex, ((com_rennero_stockmanagement_stockRefill_StockRefillPickedDataRealmProxyInterface) object).realmGet$inwardDivisionId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.inwardLocationIdColKey, rowIndex, ((com_rennero_stockmanagement_stockRefill_StockRefillPickedDataRealmProxyInterface) object).realmGet$inwardLocationId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.outwardCompanyIdColKey, rowIndex, ((com_rennero_stockmanagement_stockRefill_StockRefillPickedDataRealmProxyInterface) object).realmGet$outwardCompanyId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.outwardDivisionIdColKey, rowIndex, ((com_rennero_stockmanagement_stockRefill_StockRefillPickedDataRealmProxyInterface) object).realmGet$outwardDivisionId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.outwardLocationIdColKey, rowIndex, ((com_rennero_stockmanagement_stockRefill_StockRefillPickedDataRealmProxyInterface) object).realmGet$outwardLocationId(), false);

        RealmList<RefillProduct> pickedProductsList = ((com_rennero_stockmanagement_stockRefill_StockRefillPickedDataRealmProxyInterface) object).realmGet$pickedProducts();
        if (pickedProductsList != null) {
            // The row was just created, so its list starts empty and items are only appended.
            OsList pickedProductsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.pickedProductsColKey);
            for (RefillProduct refillProductsItem : pickedProductsList) {
                // Products already written in this batch reuse their row key; others are inserted
                // now by the RefillProduct proxy, which records them in the same cache.
                Long cacheItemIndexpickedProducts = cache.get(refillProductsItem);
                if (cacheItemIndexpickedProducts == null) {
                    cacheItemIndexpickedProducts = com_rennero_stockmanagement_stockRefill_RefillProductRealmProxy.insert(realm, refillProductsItem, cache);
                }
                pickedProductsOsList.addRow(cacheItemIndexpickedProducts);
            }
        }

        java.util.Date realmGet$pickingStartTime = ((com_rennero_stockmanagement_stockRefill_StockRefillPickedDataRealmProxyInterface) object).realmGet$pickingStartTime();
        // A null date is left unwritten, so the freshly created row keeps its initial value for
        // that column; the same applies to the two fields below.
        if (realmGet$pickingStartTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.pickingStartTimeColKey, rowIndex, realmGet$pickingStartTime.getTime(), false);
        }
        java.util.Date realmGet$pickingEndTime = ((com_rennero_stockmanagement_stockRefill_StockRefillPickedDataRealmProxyInterface) object).realmGet$pickingEndTime();
        if (realmGet$pickingEndTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.pickingEndTimeColKey, rowIndex, realmGet$pickingEndTime.getTime(), false);
        }
        Number realmGet$pickingTimeTakenInSeconds = ((com_rennero_stockmanagement_stockRefill_StockRefillPickedDataRealmProxyInterface) object).realmGet$pickingTimeTakenInSeconds();
        if (realmGet$pickingTimeTakenInSeconds != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.pickingTimeTakenInSecondsColKey, rowIndex, realmGet$pickingTimeTakenInSeconds.longValue(), false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert with the same per-object rules: a duplicate primary key throws, and null
     * nullable fields are not written. The table, native pointer and column info are looked up
     * once for the whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(StockRefillPickedData.class);
        long tableNativePtr = table.getNativePtr();
        StockRefillPickedDataColumnInfo columnInfo = (StockRefillPickedDataColumnInfo) realm.getSchema().getColumnInfo(StockRefillPickedData.class);
        long pkColumnKey = columnInfo.refillSessionIdColKey;
        StockRefillPickedData object = null;
        while (objects.hasNext()) {
            object = (StockRefillPickedData) objects.next();
            // Objects already in the cache, because they were written earlier in this batch or
            // reached as a link, are skipped so each is written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                    if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null
                            && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object of this file is just recorded with its existing key,
                        // and nothing is written for it.
                        cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                 long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_rennero_stockmanagement_stockRefill_StockRefillPickedDataRealmProxyInterface) object).realmGet$refillSessionId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_rennero_stockmanagement_stockRefill_StockRefillPickedDataRealmProxyInterface) object).realmGet$refillSessionId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_rennero_stockmanagement_stockRefill_StockRefillPickedDataRealmProxyInterface) object).realmGet$refillSessionId());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.inwardCompanyIdColKey, rowIndex, ((com_rennero_stockmanagement_stockRefill_StockRefillPickedDataRealmProxyInterface) object).realmGet$inwardCompanyId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.inwardDivisionIdColKey, rowIndex, ((com_rennero_stockmanagement_stockRefill_StockRefillPickedDataRealmProxyInterface) object).realmGet$inwardDivisionId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.inwardLocationIdColKey, rowIndex, ((com_rennero_stockmanagement_stockRefill_StockRefillPickedDataRealmProxyInterface) object).realmGet$inwardLocationId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.outwardCompanyIdColKey, rowIndex, ((com_rennero_stockmanagement_stockRefill_StockRefillPickedDataRealmProxyInterface) object).realmGet$outwardCompanyId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.outwardDivisionIdColKey, rowIndex, ((com_rennero_stockmanagement_stockRefill_StockRefillPickedDataRealmProxyInterface) object).realmGet$outwardDivisionId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.outwardLocationIdColKey, rowIndex, ((com_rennero_stockmanagement_stockRefill_StockRefillPickedDataRealmProxyInterface) object).realmGet$outwardLocationId(), false);

                RealmList<RefillProduct> pickedProductsList = ((com_rennero_stockmanagement_stockRefill_StockRefillPickedDataRealmProxyInterface) object).realmGet$pickedProducts();
                if (pickedProductsList != null) {
                    OsList pickedProductsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.pickedProductsColKey);
                    for (RefillProduct refillProductsItem : pickedProductsList) {
                        Long cacheItemIndexpickedProducts = cache.get(refillProductsItem);
                        if (cacheItemIndexpickedProducts == null) {
                            cacheItemIndexpickedProducts = com_rennero_stockmanagement_stockRefill_RefillProductRealmProxy.insert(realm, refillProductsItem, cache);
                        }
                        pickedProductsOsList.addRow(cacheItemIndexpickedProducts);
                    }
                }

                java.util.Date realmGet$pickingStartTime = ((com_rennero_stockmanagement_stockRefill_StockRefillPickedDataRealmProxyInterface) object).realmGet$pickingStartTime();
                if (realmGet$pickingStartTime != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.pickingStartTimeColKey, rowIndex, realmGet$pickingStartTime.getTime(), false);
                }
                java.util.Date realmGet$pickingEndTime = ((com_rennero_stockmanagement_stockRefill_StockRefillPickedDataRealmProxyInterface) object).realmGet$pickingEndTime();
                if (realmGet$pickingEndTime != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.pickingEndTimeColKey, rowIndex, realmGet$pickingEndTime.getTime(), false);
                }
                Number realmGet$pickingTimeTakenInSeconds = ((com_rennero_stockmanagement_stockRefill_StockRefillPickedDataRealmProxyInterface) object).realmGet$pickingTimeTakenInSeconds();
                if (realmGet$pickingTimeTakenInSeconds != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.pickingTimeTakenInSecondsColKey, rowIndex, realmGet$pickingTimeTakenInSeconds.longValue(), false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same refillSessionId is overwritten instead of
     * causing an error. Because the row may already hold data, every nullable column is written,
     * with null explicitly clearing it, and the product list is rewritten to match the object's
     * list.
     */
    public static long insertOrUpdate(Realm realm, StockRefillPickedData object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null
                    && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(StockRefillPickedData.class);
        long tableNativePtr = table.getNativePtr();
        StockRefillPickedDataColumnInfo columnInfo = (StockRefillPickedDataColumnInfo) realm.getSchema().getColumnInfo(StockRefillPickedData.class);
        long pkColumnKey = columnInfo.refillSessionIdColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_rennero_stockmanagement_stockRefill_StockRefillPickedDataRealmProxyInterface) object).realmGet$refillSessionId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_rennero_stockmanagement_stockRefill_StockRefillPickedDataRealmProxyInterface) object).realmGet$refillSessionId());
        }
        // No error when the key is found: the existing row is reused and every column below is
        // overwritten.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_rennero_stockmanagement_stockRefill_StockRefillPickedDataRealmProxyInterface) object).realmGet$refillSessionId());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.inwardCompanyIdColKey, rowIndex, ((com_rennero_stockmanagement_stockRefill_StockRefillPickedDataRealmProxyInterface) object).realmGet$inwardCompanyId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.inwardDivisionIdColKey, rowIndex, ((com_rennero_stockmanagement_stockRefill_StockRefillPickedDataRealmProxyInterface) object).realmGet$inwardDivisionId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.inwardLocationIdColKey, rowIndex, ((com_rennero_stockmanagement_stockRefill_StockRefillPickedDataRealmProxyInterface) object).realmGet$inwardLocationId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.outwardCompanyIdColKey, rowIndex, ((com_rennero_stockmanagement_stockRefill_StockRefillPickedDataRealmProxyInterface) object).realmGet$outwardCompanyId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.outwardDivisionIdColKey, rowIndex, ((com_rennero_stockmanagement_stockRefill_StockRefillPickedDataRealmProxyInterface) object).realmGet$outwardDivisionId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.outwardLocationIdColKey, rowIndex, ((com_rennero_stockmanagement_stockRefill_StockRefillPickedDataRealmProxyInterface) object).realmGet$outwardLocationId(), false);
        // The row's current list is opened, since it may hold links from earlier data that must be
        // replaced.
        OsList pickedProductsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.pickedProductsColKey);
        RealmList<RefillProduct> pickedProductsList = ((com_rennero_stockmanagement_stockRefill_StockRefillPickedDataRealmProxyInterface) object).realmGet$pickedProducts();
        if (pickedProductsList != null && pickedProductsList.size() == pickedProductsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = pickedProductsList.size();
            // For example, stored [A, B] and an object list [B, C]: each index is rewritten in
            // place, giving [B, C] without clearing first.
            for (int i = 0; i < objects; i++) {
                RefillProduct refillProductsItem = pickedProductsList.get(i);
                Long cacheItemIndexpickedProducts = cache.get(refillProductsItem);
                if (cacheItemIndexpickedProducts == null) {
                    cacheItemIndexpickedProducts = com_rennero_stockmanagement_stockRefill_RefillProductRealmProxy.insertOrUpdate(realm, refillProductsItem, cache);
                }
                pickedProductsOsList.setRow(i, cacheItemIndexpickedProducts);
            }
        } else {
            // Sizes differ, or the object's list is null: old links are removed, so a null list
            // leaves the row's list empty.
            pickedProductsOsList.removeAll();
            if (pickedProductsList != null) {
                for (RefillProduct refillProductsItem : pickedProductsList) {
                    Long cacheItemIndexpickedProducts = cache.get(refillProductsItem);
                    if (cacheItemIndexpickedProducts == null) {
                        cacheItemIndexpickedProducts = com_rennero_stockmanagement_stockRefill_RefillProductRealmProxy.insertOrUpdate(realm, refillProductsItem, cache);
                    }
                    pickedProductsOsList.addRow(cacheItemIndexpickedProducts);
                }
            }
        }

        java.util.Date realmGet$pickingStartTime = ((com_rennero_stockmanagement_stockRefill_StockRefillPickedDataRealmProxyInterface) object).realmGet$pickingStartTime();
        if (realmGet$pickingStartTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.pickingStartTimeColKey, rowIndex, realmGet$pickingStartTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pickingStartTimeColKey, rowIndex, false);
        }
        java.util.Date realmGet$pickingEndTime = ((com_rennero_stockmanagement_stockRefill_StockRefillPickedDataRealmProxyInterface) object).realmGet$pickingEndTime();
        if (realmGet$pickingEndTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.pickingEndTimeColKey, rowIndex, realmGet$pickingEndTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pickingEndTimeColKey, rowIndex, false);
        }
        Number realmGet$pickingTimeTakenInSeconds = ((com_rennero_stockmanagement_stockRefill_StockRefillPickedDataRealmProxyInterface) object).realmGet$pickingTimeTakenInSeconds();
        if (realmGet$pickingTimeTakenInSeconds != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.pickingTimeTakenInSecondsColKey, rowIndex, realmGet$pickingTimeTakenInSeconds.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pickingTimeTakenInSecondsColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate with the same overwrite rules for each object; objects already
     * present in the cache are skipped, and managed objects of this file are only recorded.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(StockRefillPickedData.class);
        long tableNativePtr = table.getNativePtr();
        StockRefillPickedDataColumnInfo columnInfo = (StockRefillPickedDataColumnInfo) realm.getSchema().getColumnInfo(StockRefillPickedData.class);
        long pkColumnKey = columnInfo.refillSessionIdColKey;
        StockRefillPickedData object = null;
        while (objects.hasNext()) {
            object = (StockRefillPickedData) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                    if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null
                            && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_rennero_stockmanagement_stockRefill_StockRefillPickedDataRealmProxyInterface) object).realmGet$refillSessionId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_rennero_stockmanagement_stockRefill_StockRefillPickedDataRealmProxyInterface) object).realmGet$refillSessionId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_rennero_stockmanagement_stockRefill_StockRefillPickedDataRealmProxyInterface) object).realmGet$refillSessionId());
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.inwardCompanyIdColKey, rowIndex, ((com_rennero_stockmanagement_stockRefill_StockRefillPickedDataRealmProxyInterface) object).realmGet$inwardCompanyId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.inwardDivisionIdColKey, rowIndex, ((com_rennero_stockmanagement_stockRefill_StockRefillPickedDataRealmProxyInterface) object).realmGet$inwardDivisionId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.inwardLocationIdColKey, rowIndex, ((com_rennero_stockmanagement_stockRefill_StockRefillPickedDataRealmProxyInterface) object).realmGet$inwardLocationId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.outwardCompanyIdColKey, rowIndex, ((com_rennero_stockmanagement_stockRefill_StockRefillPickedDataRealmProxyInterface) object).realmGet$outwardCompanyId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.outwardDivisionIdColKey, rowIndex, ((com_rennero_stockmanagement_stockRefill_StockRefillPickedDataRealmProxyInterface) object).realmGet$outwardDivisionId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.outwardLocationIdColKey, rowIndex, ((com_rennero_stockmanagement_stockRefill_StockRefillPickedDataRealmProxyInterface) object).realmGet$outwardLocationId(), false);
                OsList pickedProductsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.pickedProductsColKey);
                RealmList<RefillProduct> pickedProductsList = ((com_rennero_stockmanagement_stockRefill_StockRefillPickedDataRealmProxyInterface) object).realmGet$pickedProducts();
                // Same in-place rewrite for equal sizes as in the single-object insertOrUpdate.
                if (pickedProductsList != null && pickedProductsList.size() == pickedProductsOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                    int size = pickedProductsList.size();
                    for (int i = 0; i < size; i++) {
                        RefillProduct refillProductsItem = pickedProductsList.get(i);
                        Long cacheItemIndexpickedProducts = cache.get(refillProductsItem);
                        if (cacheItemIndexpickedProducts == null) {
                            cacheItemIndexpickedProducts = com_rennero_stockmanagement_stockRefill_RefillProductRealmProxy.insertOrUpdate(realm, refillProductsItem, cache);
                        }
                        pickedProductsOsList.setRow(i, cacheItemIndexpickedProducts);
                    }
                } else {
                    // Other sizes, or a null list: clear, then append each item's row key in
                    // order.
                    pickedProductsOsList.removeAll();
                    if (pickedProductsList != null) {
                        for (RefillProduct refillProductsItem : pickedProductsList) {
                            Long cacheItemIndexpickedProducts = cache.get(refillProductsItem);
                            if (cacheItemIndexpickedProducts == null) {
                                cacheItemIndexpickedProducts = com_rennero_stockmanagement_stockRefill_RefillProductRealmProxy.insertOrUpdate(realm, refillProductsItem, cache);
                            }
                            pickedProductsOsList.addRow(cacheItemIndexpickedProducts);
                        }
                    }
                }

                java.util.Date realmGet$pickingStartTime = ((com_rennero_stockmanagement_stockRefill_StockRefillPickedDataRealmProxyInterface) object).realmGet$pickingStartTime();
                if (realmGet$pickingStartTime != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.pickingStartTimeColKey, rowIndex, realmGet$pickingStartTime.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.pickingStartTimeColKey, rowIndex, false);
                }
                java.util.Date realmGet$pickingEndTime = ((com_rennero_stockmanagement_stockRefill_StockRefillPickedDataRealmProxyInterface) object).realmGet$pickingEndTime();
                if (realmGet$pickingEndTime != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.pickingEndTimeColKey, rowIndex, realmGet$pickingEndTime.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.pickingEndTimeColKey, rowIndex, false);
                }
                Number realmGet$pickingTimeTakenInSeconds = ((com_rennero_stockmanagement_stockRefill_StockRefillPickedDataRealmProxyInterface) object).realmGet$pickingTimeTakenInSeconds();
                if (realmGet$pickingTimeTakenInSeconds != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.pickingTimeTakenInSecondsColKey, rowIndex, realmGet$pickingTimeTakenInSeconds.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.pickingTimeTakenInSecondsColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links down to maxDepth; the cache
     * lets each object be copied once per call. For example, with maxDepth 0 the scalar fields are
     * copied and pickedProducts is set to null; with maxDepth 1 the products are copied at depth
     * 1.
     */
    public static StockRefillPickedData createDetachedCopy(StockRefillPickedData realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A null object, or a depth beyond the limit, yields null; list items at such depths
        // therefore become null entries.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        StockRefillPickedData unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new StockRefillPickedData();
            // Cached before the fields are filled, so a cycle leading back here returns this same,
            // partly filled object instead of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (StockRefillPickedData)cachedObject.object;
            }
            unmanagedObject = (StockRefillPickedData)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final com_rennero_stockmanagement_stockRefill_StockRefillPickedDataRealmProxyInterface unmanagedCopy = (com_rennero_stockmanagement_stockRefill_StockRefillPickedDataRealmProxyInterface) unmanagedObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$refillSessionId(((com_rennero_stockmanagement_stockRefill_StockRefillPickedDataRealmProxyInterface) realmObject).realmGet$refillSessionId());
        unmanagedCopy.realmSet$inwardCompanyId(((com_rennero_stockmanagement_stockRefill_StockRefillPickedDataRealmProxyInterface) realmObject).realmGet$inwardCompanyId());
        unmanagedCopy.realmSet$inwardDivisionId(((com_rennero_stockmanagement_stockRefill_StockRefillPickedDataRealmProxyInterface) realmObject).realmGet$inwardDivisionId());
        unmanagedCopy.realmSet$inwardLocationId(((com_rennero_stockmanagement_stockRefill_StockRefillPickedDataRealmProxyInterface) realmObject).realmGet$inwardLocationId());
        unmanagedCopy.realmSet$outwardCompanyId(((com_rennero_stockmanagement_stockRefill_StockRefillPickedDataRealmProxyInterface) realmObject).realmGet$outwardCompanyId());
        unmanagedCopy.realmSet$outwardDivisionId(((com_rennero_stockmanagement_stockRefill_StockRefillPickedDataRealmProxyInterface) realmObject).realmGet$outwardDivisionId());
        unmanagedCopy.realmSet$outwardLocationId(((com_rennero_stockmanagement_stockRefill_StockRefillPickedDataRealmProxyInterface) realmObject).realmGet$outwardLocationId());
        // At the depth limit links are not followed at all, so the list is null rather than empty.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$pickedProducts(null);
        } else {
            RealmList<RefillProduct> managedpickedProductsList = ((com_rennero_stockmanagement_stockRefill_StockRefillPickedDataRealmProxyInterface) realmObject).realmGet$pickedProducts();
            RealmList<RefillProduct> unmanagedpickedProductsList = new RealmList<RefillProduct>();
            // The new list is attached before it is filled, and each product is copied at the next
            // depth, sharing the same cache.
            unmanagedCopy.realmSet$pickedProducts(unmanagedpickedProductsList);
            int nextDepth = currentDepth + 1;
            int size = managedpickedProductsList.size();
            for (int i = 0; i < size; i++) {
                RefillProduct item = com_rennero_stockmanagement_stockRefill_RefillProductRealmProxy.createDetachedCopy(managedpickedProductsList.get(i), nextDepth, maxDepth, cache);
                unmanagedpickedProductsList.add(item);
            }
        }
        unmanagedCopy.realmSet$pickingStartTime(((com_rennero_stockmanagement_stockRefill_StockRefillPickedDataRealmProxyInterface) realmObject).realmGet$pickingStartTime());
        unmanagedCopy.realmSet$pickingEndTime(((com_rennero_stockmanagement_stockRefill_StockRefillPickedDataRealmProxyInterface) realmObject).realmGet$pickingEndTime());
        unmanagedCopy.realmSet$pickingTimeTakenInSeconds(((com_rennero_stockmanagement_stockRefill_StockRefillPickedDataRealmProxyInterface) realmObject).realmGet$pickingTimeTakenInSeconds());

        return unmanagedObject;
    }

    /**
     * Overwrites an existing managed row with every field of newValue, including the primary key
     * value, which matches the found row. The builder collects all columns and writes them at
     * once, and the managed object passed in is returned.
     */
    static StockRefillPickedData update(Realm realm, com_rennero_stockmanagement_stockRefill_StockRefillPickedDataRealmProxy.StockRefillPickedDataColumnInfo columnInfo, StockRefillPickedData realmObject, StockRefillPickedData newValue, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final com_rennero_stockmanagement_stockRefill_StockRefillPickedDataRealmProxyInterface realmObjectTarget = (com_rennero_stockmanagement_stockRefill_StockRefillPickedDataRealmProxyInterface) realmObject;
        final com_rennero_stockmanagement_stockRefill_StockRefillPickedDataRealmProxyInterface realmObjectSource = (com_rennero_stockmanagement_stockRefill_StockRefillPickedDataRealmProxyInterface) newValue;
        Table table = realm.getTable(StockRefillPickedData.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.refillSessionIdColKey, realmObjectSource.realmGet$refillSessionId());
        builder.addInteger(columnInfo.inwardCompanyIdColKey, realmObjectSource.realmGet$inwardCompanyId());
        builder.addInteger(columnInfo.inwardDivisionIdColKey, realmObjectSource.realmGet$inwardDivisionId());
        builder.addInteger(columnInfo.inwardLocationIdColKey, realmObjectSource.realmGet$inwardLocationId());
        builder.addInteger(columnInfo.outwardCompanyIdColKey, realmObjectSource.realmGet$outwardCompanyId());
        builder.addInteger(columnInfo.outwardDivisionIdColKey, realmObjectSource.realmGet$outwardDivisionId());
        builder.addInteger(columnInfo.outwardLocationIdColKey, realmObjectSource.realmGet$outwardLocationId());
        // Each product is taken from the cache or copied in with update forced to true, so
        // products whose keys already exist are updated in place.
        RealmList<RefillProduct> pickedProductslist = realmObjectSource.realmGet$pickedProducts();
        if (pickedProductslist != null) {
            RealmList<RefillProduct> pickedProductsManagedCopy = new RealmList<RefillProduct>();
            for (int i = 0; i < pickedProductslist.size(); i++) {
                RefillProduct pickedProductsItem = pickedProductslist.get(i);
                RefillProduct cachepickedProducts = (RefillProduct) cache.get(pickedProductsItem);
                if (cachepickedProducts != null) {
                    pickedProductsManagedCopy.add(cachepickedProducts);
                } else {
                    pickedProductsManagedCopy.add(com_rennero_stockmanagement_stockRefill_RefillProductRealmProxy.copyOrUpdate(realm, (com_rennero_stockmanagement_stockRefill_RefillProductRealmProxy.RefillProductColumnInfo) realm.getSchema().getColumnInfo(RefillProduct.class), pickedProductsItem, true, cache, flags));
                }
            }
             builder.addObjectList(columnInfo.pickedProductsColKey, pickedProductsManagedCopy);
        } else {
             // A null source list is stored as an empty list, so update always clears any old
             // links.
             builder.addObjectList(columnInfo.pickedProductsColKey, new RealmList<RefillProduct>());
        }
        builder.addDate(columnInfo.pickingStartTimeColKey, realmObjectSource.realmGet$pickingStartTime());
        builder.addDate(columnInfo.pickingEndTimeColKey, realmObjectSource.realmGet$pickingEndTime());
        builder.addInteger(columnInfo.pickingTimeTakenInSecondsColKey, realmObjectSource.realmGet$pickingTimeTakenInSeconds());
        // Writes all collected values onto the row that already has this primary key, instead of
        // creating a new row.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Builds a readable dump of every field, showing the product list only as its size; for
     * example an object with key 3 and two products starts "StockRefillPickedData =
     * proxy[{refillSessionId:3},..." and includes "{pickedProducts:RealmList<RefillProduct>[2]}".
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted object or a closed realm would make the getters throw, so a fixed text is
        // returned instead.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("StockRefillPickedData = proxy[");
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
        stringBuilder.append("{pickedProducts:");
        stringBuilder.append("RealmList<RefillProduct>[").append(realmGet$pickedProducts().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pickingStartTime:");
        // Nullable fields print the text null rather than being handed to append as null.
        stringBuilder.append(realmGet$pickingStartTime() != null ? realmGet$pickingStartTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pickingEndTime:");
        stringBuilder.append(realmGet$pickingEndTime() != null ? realmGet$pickingEndTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pickingTimeTakenInSeconds:");
        stringBuilder.append(realmGet$pickingTimeTakenInSeconds() != null ? realmGet$pickingTimeTakenInSeconds() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Lets Realm's helpers reach the realm and row behind this proxy, as the static methods above
     * do through the RealmObjectProxy cast.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the realm file path, the table name and the object key, the same facts equals
     * compares, so two proxies of one row hash alike. The key is folded to 32 bits by XOR of its
     * halves: an object key of 5 contributes 5.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when both are this exact class, belong to the same realm file,
     * agree on being frozen, are at the same database version, and point at the same table and
     * object key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing with getClass rather than instanceof keeps subclasses and plain model objects
        // from ever being equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        com_rennero_stockmanagement_stockRefill_StockRefillPickedDataRealmProxy aStockRefillPickedData = (com_rennero_stockmanagement_stockRefill_StockRefillPickedDataRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aStockRefillPickedData.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Two proxies of the same row seen at different database versions count as unequal, since
        // they may show different data.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aStockRefillPickedData.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // With realm, version and table matched, the object key alone identifies the row.
        return proxyState.getRow$realm().getObjectKey() == aStockRefillPickedData.proxyState.getRow$realm().getObjectKey();
    }
}
