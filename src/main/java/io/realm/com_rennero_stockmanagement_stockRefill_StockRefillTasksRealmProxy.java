/*
 * Maps StockRefillTasks objects onto rows of a Realm table. Each proxy instance wraps one row and
 * reads or writes its 27 columns through column keys resolved once per schema by the nested
 * column-info class. The shared ProxyState carries the realm, the row, the default-value flag and
 * the excluded field names between the thread-local object context, the accessors and the static
 * helpers. Data enters the table through JSON import, copyOrUpdate and copy, insert and
 * insertOrUpdate. Each of these walks the three RefillProduct link lists by delegating to the
 * RefillProduct proxy and passing along an identity cache, so an object seen twice is stored once.
 * createDetachedCopy goes the other way and builds plain objects down to a chosen depth.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.rennero.stockmanagement.stockRefill.RefillProduct;
import com.rennero.stockmanagement.stockRefill.StockRefillTasks;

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
 * Every instance is bound to exactly one row. proxyState must already be filled from the
 * thread-local context when the constructor body runs, or the constructor's call on it fails, so
 * instances are created only after that context is set. The three list fields cache RealmList
 * wrappers, so repeated getter calls on one proxy return the same list object.
 */
public class com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxy extends StockRefillTasks
        implements RealmObjectProxy, com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface {

    /**
     * Holds the column key of every persisted property, found by name in the object schema, so the
     * accessors index the row by key rather than by name. Adding a property means adding a field
     * here, a lookup in the schema constructor, a line in copy, and a higher count passed to
     * super.
     */
    static final class StockRefillTasksColumnInfo extends ColumnInfo {
        /**
         * One key per persisted property, declared in schema order. Only the schema constructor
         * and copy assign them, so a field missing from either stays at Java's default of zero.
         */
        long idColKey;
        long createdAtColKey;
        long inwardCompanyIdColKey;
        long inwardDivisionIdColKey;
        long inwardLocationIdColKey;
        long modifiedAtColKey;
        long outwardCompanyIdColKey;
        long outwardDivisionIdColKey;
        long outwardLocationIdColKey;
        long refillProductsColKey;
        long pickedProductsColKey;
        long refilledProductsColKey;
        long refillSessionTypeColKey;
        long refillerIdColKey;
        long statusColKey;
        long pickLocationColKey;
        long refillLocationColKey;
        long pickingStartTimeColKey;
        long pickingEndTimeColKey;
        long pickingTimeTakenInSecondsColKey;
        long refillingStartTimeColKey;
        long refillingEndTimeColKey;
        long refillingTimeTakenInSecondsColKey;
        long refillSessionIdColKey;
        long groupIdColKey;
        long pickingStatusColKey;
        long refillingStatusColKey;

        /**
         * Resolves every property of the "StockRefillTasks" object schema to its column key. The
         * 27 passed to super equals the number of lookups below and the property count given to
         * the schema builder, so these three must change together.
         */
        StockRefillTasksColumnInfo(OsSchemaInfo schemaInfo) {
            super(27);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("StockRefillTasks");
            // Each call passes the same string as the Java field name and as the column name, so
            // the two names match for every property.
            this.idColKey = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.createdAtColKey = this.addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            this.inwardCompanyIdColKey = this.addColumnDetails("inwardCompanyId", "inwardCompanyId", objectSchemaInfo);
            this.inwardDivisionIdColKey = this.addColumnDetails("inwardDivisionId", "inwardDivisionId", objectSchemaInfo);
            this.inwardLocationIdColKey = this.addColumnDetails("inwardLocationId", "inwardLocationId", objectSchemaInfo);
            this.modifiedAtColKey = this.addColumnDetails("modifiedAt", "modifiedAt", objectSchemaInfo);
            this.outwardCompanyIdColKey = this.addColumnDetails("outwardCompanyId", "outwardCompanyId", objectSchemaInfo);
            this.outwardDivisionIdColKey = this.addColumnDetails("outwardDivisionId", "outwardDivisionId", objectSchemaInfo);
            this.outwardLocationIdColKey = this.addColumnDetails("outwardLocationId", "outwardLocationId", objectSchemaInfo);
            // The three list properties get column keys like scalar columns; the accessors then
            // open their link lists through getModelList with these keys.
            this.refillProductsColKey = this.addColumnDetails("refillProducts", "refillProducts", objectSchemaInfo);
            this.pickedProductsColKey = this.addColumnDetails("pickedProducts", "pickedProducts", objectSchemaInfo);
            this.refilledProductsColKey = this.addColumnDetails("refilledProducts", "refilledProducts", objectSchemaInfo);
            this.refillSessionTypeColKey = this.addColumnDetails("refillSessionType", "refillSessionType", objectSchemaInfo);
            this.refillerIdColKey = this.addColumnDetails("refillerId", "refillerId", objectSchemaInfo);
            this.statusColKey = this.addColumnDetails("status", "status", objectSchemaInfo);
            this.pickLocationColKey = this.addColumnDetails("pickLocation", "pickLocation", objectSchemaInfo);
            this.refillLocationColKey = this.addColumnDetails("refillLocation", "refillLocation", objectSchemaInfo);
            this.pickingStartTimeColKey = this.addColumnDetails("pickingStartTime", "pickingStartTime", objectSchemaInfo);
            this.pickingEndTimeColKey = this.addColumnDetails("pickingEndTime", "pickingEndTime", objectSchemaInfo);
            this.pickingTimeTakenInSecondsColKey = this.addColumnDetails("pickingTimeTakenInSeconds", "pickingTimeTakenInSeconds", objectSchemaInfo);
            this.refillingStartTimeColKey = this.addColumnDetails("refillingStartTime", "refillingStartTime", objectSchemaInfo);
            this.refillingEndTimeColKey = this.addColumnDetails("refillingEndTime", "refillingEndTime", objectSchemaInfo);
            this.refillingTimeTakenInSecondsColKey = this.addColumnDetails("refillingTimeTakenInSeconds", "refillingTimeTakenInSeconds", objectSchemaInfo);
            this.refillSessionIdColKey = this.addColumnDetails("refillSessionId", "refillSessionId", objectSchemaInfo);
            this.groupIdColKey = this.addColumnDetails("groupId", "groupId", objectSchemaInfo);
            this.pickingStatusColKey = this.addColumnDetails("pickingStatus", "pickingStatus", objectSchemaInfo);
            this.refillingStatusColKey = this.addColumnDetails("refillingStatus", "refillingStatus", objectSchemaInfo);
        }

        /**
         * Snapshot constructor used by copy(boolean). The base class records whether the copy may
         * change, then copy(src, this) carries over all 27 keys.
         */
        StockRefillTasksColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new instance holding the same keys, mutable or not as requested, through the
         * snapshot constructor.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new StockRefillTasksColumnInfo(this, mutable);
        }

        /**
         * Copies all 27 keys from src to dst. Both casts throw ClassCastException if either
         * argument is a different ColumnInfo subclass, and a key left out here would silently stay
         * zero in the destination.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            StockRefillTasksColumnInfo src = (StockRefillTasksColumnInfo) rawSrc;
            StockRefillTasksColumnInfo dst = (StockRefillTasksColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.createdAtColKey = src.createdAtColKey;
            dst.inwardCompanyIdColKey = src.inwardCompanyIdColKey;
            dst.inwardDivisionIdColKey = src.inwardDivisionIdColKey;
            dst.inwardLocationIdColKey = src.inwardLocationIdColKey;
            dst.modifiedAtColKey = src.modifiedAtColKey;
            dst.outwardCompanyIdColKey = src.outwardCompanyIdColKey;
            dst.outwardDivisionIdColKey = src.outwardDivisionIdColKey;
            dst.outwardLocationIdColKey = src.outwardLocationIdColKey;
            dst.refillProductsColKey = src.refillProductsColKey;
            dst.pickedProductsColKey = src.pickedProductsColKey;
            dst.refilledProductsColKey = src.refilledProductsColKey;
            dst.refillSessionTypeColKey = src.refillSessionTypeColKey;
            dst.refillerIdColKey = src.refillerIdColKey;
            dst.statusColKey = src.statusColKey;
            dst.pickLocationColKey = src.pickLocationColKey;
            dst.refillLocationColKey = src.refillLocationColKey;
            dst.pickingStartTimeColKey = src.pickingStartTimeColKey;
            dst.pickingEndTimeColKey = src.pickingEndTimeColKey;
            dst.pickingTimeTakenInSecondsColKey = src.pickingTimeTakenInSecondsColKey;
            dst.refillingStartTimeColKey = src.refillingStartTimeColKey;
            dst.refillingEndTimeColKey = src.refillingEndTimeColKey;
            dst.refillingTimeTakenInSecondsColKey = src.refillingTimeTakenInSecondsColKey;
            dst.refillSessionIdColKey = src.refillSessionIdColKey;
            dst.groupIdColKey = src.groupIdColKey;
            dst.pickingStatusColKey = src.pickingStatusColKey;
            dst.refillingStatusColKey = src.refillingStatusColKey;
        }
    }

    /**
     * Passed to the schema builder as the alias argument of every property and of the object
     * itself, so every property is registered the same way.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is loaded and returned unchanged by getExpectedObjectSchemaInfo,
     * so every caller sees the same schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column keys for the realm that owns this row, taken from the object context in
     * realm$injectObjectContext and read by every accessor.
     */
    private StockRefillTasksColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. Library code reaches it through
     * realmGet$proxyState, and the constructor, accessors, equals and hashCode all assume it is
     * set.
     */
    private ProxyState<StockRefillTasks> proxyState;
    /**
     * Lazily built wrapper around the row's refillProducts link list. It is null until the first
     * realmGet$refillProducts call and reused after that.
     */
    private RealmList<RefillProduct> refillProductsRealmList;
    /**
     * Lazily built wrapper around the row's pickedProducts link list, created on the first getter
     * call.
     */
    private RealmList<RefillProduct> pickedProductsRealmList;
    /**
     * Lazily built wrapper around the row's refilledProducts link list, created on the first
     * getter call.
     */
    private RealmList<RefillProduct> refilledProductsRealmList;

    /**
     * Ends the construction phase. Before this call, setters take their under-construction branch,
     * which either ignores values or writes them as defaults. After it, every setter checks the
     * realm and writes straight to the row.
     */
    com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Fills columnInfo and a new ProxyState from the thread-local context that newProxyInstance,
     * copyOrUpdate and createOrUpdateUsingJsonObject set just before they construct a proxy. The
     * context supplies the realm, row, column info, default-value flag and excluded field names.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call returns early, so state that is already set is never replaced by whatever
        // the context holds later.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (StockRefillTasksColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<StockRefillTasks>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the integer primary key of the row. checkIfValid runs first, so use on a closed or
     * otherwise unusable realm fails before the row is touched.
     */
    @Override
    public long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * The primary key is written when the row is created, not through this setter. During
     * construction the call is silently ignored, and any later call checks the realm and then
     * always throws RealmException, whatever the value.
     */
    @Override
    public void realmSet$id(long value) {
        if (proxyState.isUnderConstruction()) {
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * Reads the createdAt string column, which the schema registers as required.
     */
    @Override
    public String realmGet$createdAt() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.createdAtColKey);
    }

    /**
     * While under construction, the value is written only if the context accepts defaults, and
     * then as a default write on the table; otherwise the model's initial value is dropped and the
     * row keeps what it was created with. The column is required, so null is rejected with
     * IllegalArgumentException on both the construction path and the managed path.
     */
    @Override
    public void realmSet$createdAt(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createdAt' to null.");
            }
            // The trailing true flags this as a default-value write, the form used only during
            // construction.
            row.getTable().setString(columnInfo.createdAtColKey, row.getObjectKey(), value, true);
            return;
        }

        // Managed path: the realm is validated before the null check and the write.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'createdAt' to null.");
        }
            proxyState.getRow$realm().setString(columnInfo.createdAtColKey, value);
    }

    /**
     * Reads the required inwardCompanyId integer column as a primitive long.
     */
    @Override
    public long realmGet$inwardCompanyId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.inwardCompanyIdColKey);
    }

    /**
     * A primitive long can't be null, so unlike the string setters there is no null check. The
     * construction rule is the same as for createdAt: ignored unless defaults are accepted, and
     * then written as a default.
     */
    @Override
    public void realmSet$inwardCompanyId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.inwardCompanyIdColKey, row.getObjectKey(), value, true);
            return;
        }

        // Managed path: validate the realm, then write the value to the row.
        proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.inwardCompanyIdColKey, value);
    }

    /**
     * Reads the required inwardDivisionId integer column.
     */
    @Override
    public long realmGet$inwardDivisionId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.inwardDivisionIdColKey);
    }

    /**
     * Same construction and managed paths as realmSet$inwardCompanyId, writing to the
     * inwardDivisionId column.
     */
    @Override
    public void realmSet$inwardDivisionId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.inwardDivisionIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.inwardDivisionIdColKey, value);
    }

    /**
     * Reads the required inwardLocationId integer column.
     */
    @Override
    public long realmGet$inwardLocationId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.inwardLocationIdColKey);
    }

    /**
     * Same pattern as the other integer setters, writing to the inwardLocationId column.
     */
    @Override
    public void realmSet$inwardLocationId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.inwardLocationIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.inwardLocationIdColKey, value);
    }

    /**
     * Reads the modifiedAt string column. It is optional in the schema, so the result may be null.
     */
    @Override
    public String realmGet$modifiedAt() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.modifiedAtColKey);
    }

    /**
     * modifiedAt is optional, so null is stored with setNull rather than rejected, both as a
     * default during construction and on the managed path. Non-null values are written like
     * createdAt.
     */
    @Override
    public void realmSet$modifiedAt(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.modifiedAtColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.modifiedAtColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.modifiedAtColKey);
            return;
        }
            proxyState.getRow$realm().setString(columnInfo.modifiedAtColKey, value);
    }

    /**
     * Reads the required outwardCompanyId integer column.
     */
    @Override
    public long realmGet$outwardCompanyId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.outwardCompanyIdColKey);
    }

    /**
     * Same pattern as the other integer setters, writing to the outwardCompanyId column.
     */
    @Override
    public void realmSet$outwardCompanyId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.outwardCompanyIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.outwardCompanyIdColKey, value);
    }

    /**
     * Reads the required outwardDivisionId integer column.
     */
    @Override
    public long realmGet$outwardDivisionId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.outwardDivisionIdColKey);
    }

    /**
     * Same pattern as the other integer setters, writing to the outwardDivisionId column.
     */
    @Override
    public void realmSet$outwardDivisionId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.outwardDivisionIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.outwardDivisionIdColKey, value);
    }

    /**
     * Reads the required outwardLocationId integer column.
     */
    @Override
    public long realmGet$outwardLocationId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.outwardLocationIdColKey);
    }

    /**
     * Same pattern as the other integer setters, writing to the outwardLocationId column.
     */
    @Override
    public void realmSet$outwardLocationId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.outwardLocationIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.outwardLocationIdColKey, value);
    }

    /**
     * On the first call, opens the row's refillProducts link list and wraps it in a managed
     * RealmList bound to this realm, then caches the wrapper. Later calls return the cached
     * wrapper after the realm check. Additions and removals through the returned list change the
     * stored links, which is how the JSON import fills the list item by item.
     */
    @Override
    public RealmList<RefillProduct> realmGet$refillProducts() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (refillProductsRealmList != null) {
            return refillProductsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.refillProductsColKey);
            refillProductsRealmList = new RealmList<RefillProduct>(RefillProduct.class, osList, proxyState.getRealm$realm());
            return refillProductsRealmList;
        }
    }

    /**
     * Replaces the links stored in refillProducts. During construction the call is ignored when
     * defaults are not accepted or when the field is excluded. Otherwise an unmanaged list is
     * first converted to managed items, and execution then falls through to the managed path, so
     * construction-time values are also written to the row. A null value leaves the stored list
     * empty.
     */
    @Override
    public void realmSet$refillProducts(RealmList<RefillProduct> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts list names that appear in the JSON into the
            // exclude list. Skipping here keeps the model's initial list from being written before
            // the JSON contents are added.
            if (proxyState.getExcludeFields$realm().contains("refillProducts")) {
                return;
            }
            // The link list stores only row keys, so every unmanaged item is copied into the realm
            // with copyToRealmOrUpdate before linking. Null items and already-managed items are
            // kept as they are. The cast requires the owning realm to be a Realm instance.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RefillProduct> original = value;
                // A fresh list receives the converted items, so the caller's list object is never
                // modified.
                value = new RealmList<RefillProduct>();
                for (RefillProduct item: original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // Reached after construction, and also during construction once the value has been
        // converted, so both paths end with the same write logic.
        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.refillProductsColKey);
        // When sizes match, each slot is overwritten in place. For example, 3 stored links and 3
        // new items become three setRow calls. With 3 stored and 2 new, the list is cleared and 2
        // rows are appended. A null value always takes the clearing branch.
        if (value != null && value.size() == modelList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RefillProduct linkedObject = value.get(i);
                // Each item is validated before its proxy state is read, because the cast to
                // RealmObjectProxy and the row-key lookup need a managed object.
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Clears first so that, after the appends, the stored order is exactly the order of
            // value.
            modelList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RefillProduct linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Same lazy creation and caching as realmGet$refillProducts, over the pickedProducts column.
     * The wrapper is kept in pickedProductsRealmList.
     */
    @Override
    public RealmList<RefillProduct> realmGet$pickedProducts() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (pickedProductsRealmList != null) {
            return pickedProductsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.pickedProductsColKey);
            pickedProductsRealmList = new RealmList<RefillProduct>(RefillProduct.class, osList, proxyState.getRealm$realm());
            return pickedProductsRealmList;
        }
    }

    /**
     * Same logic as realmSet$refillProducts, applied to the pickedProducts column. The exclude
     * check uses the name "pickedProducts".
     */
    @Override
    public void realmSet$pickedProducts(RealmList<RefillProduct> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("pickedProducts")) {
                return;
            }
            // Unmanaged items are copied into the realm with copyToRealmOrUpdate, because only
            // managed rows can be linked. Null and managed items pass through unchanged.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RefillProduct> original = value;
                value = new RealmList<RefillProduct>();
                for (RefillProduct item: original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.pickedProductsColKey);
        // Equal sizes overwrite slots in place; otherwise the list is cleared and refilled in
        // order, and a null value just clears it.
        if (value != null && value.size() == modelList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RefillProduct linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            modelList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RefillProduct linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Same lazy creation and caching as the other list getters, over the refilledProducts column.
     */
    @Override
    public RealmList<RefillProduct> realmGet$refilledProducts() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (refilledProductsRealmList != null) {
            return refilledProductsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.refilledProductsColKey);
            refilledProductsRealmList = new RealmList<RefillProduct>(RefillProduct.class, osList, proxyState.getRealm$realm());
            return refilledProductsRealmList;
        }
    }

    /**
     * Same logic as realmSet$refillProducts, applied to the refilledProducts column and its
     * "refilledProducts" exclude entry.
     */
    @Override
    public void realmSet$refilledProducts(RealmList<RefillProduct> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("refilledProducts")) {
                return;
            }
            // Converts unmanaged items into managed ones so their row keys can be stored; items
            // that are already managed or null are kept as they are.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RefillProduct> original = value;
                value = new RealmList<RefillProduct>();
                for (RefillProduct item: original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.refilledProductsColKey);
        // Reuses existing slots only when the lengths match exactly; any other length, or null,
        // empties the list before appending.
        if (value != null && value.size() == modelList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RefillProduct linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            modelList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RefillProduct linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Reads the refillSessionType string column, which is optional and may return null.
     */
    @Override
    public String realmGet$refillSessionType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.refillSessionTypeColKey);
    }

    /**
     * Optional column, so null becomes setNull instead of an exception. Otherwise this follows the
     * same construction and managed paths as modifiedAt.
     */
    @Override
    public void realmSet$refillSessionType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.refillSessionTypeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.refillSessionTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.refillSessionTypeColKey);
            return;
        }
            proxyState.getRow$realm().setString(columnInfo.refillSessionTypeColKey, value);
    }

    /**
     * Reads the required refillerId integer column.
     */
    @Override
    public long realmGet$refillerId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.refillerIdColKey);
    }

    /**
     * Same pattern as the other integer setters, writing to the refillerId column.
     */
    @Override
    public void realmSet$refillerId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.refillerIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.refillerIdColKey, value);
    }

    /**
     * Reads the required status string column.
     */
    @Override
    public String realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.statusColKey);
    }

    /**
     * status is required, so null throws IllegalArgumentException on both paths. During
     * construction the value is written only as a default, and only when the context accepts
     * defaults.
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
     * Reads the required pickLocation string column.
     */
    @Override
    public String realmGet$pickLocation() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.pickLocationColKey);
    }

    /**
     * Required string column: null is rejected on both paths, as in realmSet$status.
     */
    @Override
    public void realmSet$pickLocation(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pickLocation' to null.");
            }
            row.getTable().setString(columnInfo.pickLocationColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'pickLocation' to null.");
        }
            proxyState.getRow$realm().setString(columnInfo.pickLocationColKey, value);
    }

    /**
     * Reads the required refillLocation string column.
     */
    @Override
    public String realmGet$refillLocation() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.refillLocationColKey);
    }

    /**
     * Required string column: null is rejected on both paths, as in realmSet$status.
     */
    @Override
    public void realmSet$refillLocation(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'refillLocation' to null.");
            }
            row.getTable().setString(columnInfo.refillLocationColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'refillLocation' to null.");
        }
            proxyState.getRow$realm().setString(columnInfo.refillLocationColKey, value);
    }

    /**
     * pickingStartTime is optional, so isNull is checked before getDate and an empty column is
     * reported as null.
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
     * Optional date column: null clears it with setNull, and any other value is stored through
     * setDate. Construction-time writes follow the same default-value rule as the other setters.
     */
    @Override
    public void realmSet$pickingStartTime(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
            return;
        }
            proxyState.getRow$realm().setDate(columnInfo.pickingStartTimeColKey, value);
    }

    /**
     * Optional date: an empty column is reported as null before any date is read.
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
     * Same handling as realmSet$pickingStartTime, applied to the pickingEndTime column.
     */
    @Override
    public void realmSet$pickingEndTime(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
            return;
        }
            proxyState.getRow$realm().setDate(columnInfo.pickingEndTimeColKey, value);
    }

    /**
     * The return type is boxed so that an empty column reads as null instead of 0. For example, a
     * task whose picking time was never recorded returns null, not zero seconds.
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
     * Null clears the optional column; a non-null Long is unboxed and stored as an integer.
     */
    @Override
    public void realmSet$pickingTimeTakenInSeconds(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
            return;
        }
            proxyState.getRow$realm().setLong(columnInfo.pickingTimeTakenInSecondsColKey, value);
    }

    /**
     * Optional date: an empty column returns null.
     */
    @Override
    public Date realmGet$refillingStartTime() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.refillingStartTimeColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.refillingStartTimeColKey);
    }

    /**
     * Same handling as the other optional date setters, applied to the refillingStartTime column.
     */
    @Override
    public void realmSet$refillingStartTime(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.refillingStartTimeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.refillingStartTimeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.refillingStartTimeColKey);
            return;
        }
            proxyState.getRow$realm().setDate(columnInfo.refillingStartTimeColKey, value);
    }

    /**
     * Optional date: an empty column returns null.
     */
    @Override
    public Date realmGet$refillingEndTime() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.refillingEndTimeColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.refillingEndTimeColKey);
    }

    /**
     * Same handling as the other optional date setters, applied to the refillingEndTime column.
     */
    @Override
    public void realmSet$refillingEndTime(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.refillingEndTimeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.refillingEndTimeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.refillingEndTimeColKey);
            return;
        }
            proxyState.getRow$realm().setDate(columnInfo.refillingEndTimeColKey, value);
    }

    /**
     * Boxed like realmGet$pickingTimeTakenInSeconds, so an unset duration reads as null rather
     * than 0.
     */
    @Override
    public Long realmGet$refillingTimeTakenInSeconds() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.refillingTimeTakenInSecondsColKey)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.refillingTimeTakenInSecondsColKey);
    }

    /**
     * Null clears the optional column; otherwise the value is stored as an integer.
     */
    @Override
    public void realmSet$refillingTimeTakenInSeconds(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.refillingTimeTakenInSecondsColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.refillingTimeTakenInSecondsColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.refillingTimeTakenInSecondsColKey);
            return;
        }
            proxyState.getRow$realm().setLong(columnInfo.refillingTimeTakenInSecondsColKey, value);
    }

    /**
     * Reads the required refillSessionId integer column.
     */
    @Override
    public long realmGet$refillSessionId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.refillSessionIdColKey);
    }

    /**
     * Same pattern as the other integer setters, writing to the refillSessionId column.
     */
    @Override
    public void realmSet$refillSessionId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.refillSessionIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.refillSessionIdColKey, value);
    }

    /**
     * Reads the required groupId string column.
     */
    @Override
    public String realmGet$groupId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.groupIdColKey);
    }

    /**
     * Required string column: null throws IllegalArgumentException on both paths.
     */
    @Override
    public void realmSet$groupId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'groupId' to null.");
            }
            row.getTable().setString(columnInfo.groupIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'groupId' to null.");
        }
            proxyState.getRow$realm().setString(columnInfo.groupIdColKey, value);
    }

    /**
     * Reads the required pickingStatus string column.
     */
    @Override
    public String realmGet$pickingStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.pickingStatusColKey);
    }

    /**
     * Required string column: null throws IllegalArgumentException on both paths.
     */
    @Override
    public void realmSet$pickingStatus(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pickingStatus' to null.");
            }
            row.getTable().setString(columnInfo.pickingStatusColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'pickingStatus' to null.");
        }
            proxyState.getRow$realm().setString(columnInfo.pickingStatusColKey, value);
    }

    /**
     * Reads the required refillingStatus string column.
     */
    @Override
    public String realmGet$refillingStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.refillingStatusColKey);
    }

    /**
     * Required string column: null throws IllegalArgumentException on both paths.
     */
    @Override
    public void realmSet$refillingStatus(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'refillingStatus' to null.");
            }
            row.getTable().setString(columnInfo.refillingStatusColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'refillingStatus' to null.");
        }
            proxyState.getRow$realm().setString(columnInfo.refillingStatusColKey, value);
    }

    /**
     * Describes the table this code expects: 27 persisted properties and 0 computed ones. After
     * the type, the flags are primary key, indexed and required. id is the only primary key; the
     * three lists link to RefillProduct. modifiedAt, refillSessionType, the four times and the two
     * durations are the only optional columns, which matches exactly the setters that accept null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "StockRefillTasks", false, 27, 0);
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty(NO_ALIAS, "createdAt", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "inwardCompanyId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "inwardDivisionId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "inwardLocationId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "modifiedAt", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "outwardCompanyId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "outwardDivisionId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "outwardLocationId", RealmFieldType.INTEGER, false, false, true);
        // The list properties carry no required flag; instead they name the RefillProduct object
        // type that their links point to.
        builder.addPersistedLinkProperty(NO_ALIAS, "refillProducts", RealmFieldType.LIST, "RefillProduct");
        builder.addPersistedLinkProperty(NO_ALIAS, "pickedProducts", RealmFieldType.LIST, "RefillProduct");
        builder.addPersistedLinkProperty(NO_ALIAS, "refilledProducts", RealmFieldType.LIST, "RefillProduct");
        builder.addPersistedProperty(NO_ALIAS, "refillSessionType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "refillerId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "status", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "pickLocation", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "refillLocation", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "pickingStartTime", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "pickingEndTime", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "pickingTimeTakenInSeconds", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "refillingStartTime", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "refillingEndTime", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "refillingTimeTakenInSeconds", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "refillSessionId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "groupId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "pickingStatus", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "refillingStatus", RealmFieldType.STRING, false, false, true);
        return builder.build();
    }

    /**
     * Returns the schema description built when the class loaded, without rebuilding it.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column keys for the given schema. The keys depend on the schema passed in, so
     * they are not cached here.
     */
    public static StockRefillTasksColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new StockRefillTasksColumnInfo(schemaInfo);
    }

    /**
     * Name of the object type in the schema, the same string used for the table and the column
     * lookups.
     */
    public static String getSimpleClassName() {
        return "StockRefillTasks";
    }

    /**
     * Exposes the internal object-type name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "StockRefillTasks";
    }

    /**
     * Applies one JSONObject to the table. With update set, a row whose id matches is reused in
     * place; otherwise a new row is created with the JSON id. Only the keys present in the JSON
     * are written, so absent keys leave existing columns unchanged, or leave defaults on a new
     * row. The three arrays are created or updated through the RefillProduct proxy with the same
     * update flag.
     */
    public static StockRefillTasks createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 3, one slot for each list field that may be excluded from default values.
        final List<String> excludeFields = new ArrayList<String>(3);
        StockRefillTasks obj = null;
        // Looks for an existing row only when update is requested. Without update, a new row is
        // always created, so an id that is already stored leads to the duplicate error raised by
        // object creation.
        if (update) {
            Table table = realm.getTable(StockRefillTasks.class);
            StockRefillTasksColumnInfo columnInfo = (StockRefillTasksColumnInfo) realm.getSchema().getColumnInfo(StockRefillTasks.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            // A JSON null id skips the lookup, so rowIndex stays NO_MATCH and the creation branch
            // below handles it.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false, so the model's field initializers run during
                    // construction without touching the stored row, and the empty exclude list
                    // lets every setter run.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(StockRefillTasks.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxy();
                } finally {
                    // Cleared in finally so the thread-local context never carries this row into a
                    // later construction, even if construction throws.
                    objectContext.clear();
                }
            }
        }
        // Creation path: reached without update, or when no row has the JSON id.
        if (obj == null) {
            // List fields present in the JSON are excluded so their default values are not
            // written; the JSON arrays replace them further down.
            if (json.has("refillProducts")) {
                excludeFields.add("refillProducts");
            }
            if (json.has("pickedProducts")) {
                excludeFields.add("pickedProducts");
            }
            if (json.has("refilledProducts")) {
                excludeFields.add("refilledProducts");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // A present but null id is passed on as a null primary key instead of being
                    // rejected here.
                    obj = (io.realm.com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxy) realm.createObjectInternal(StockRefillTasks.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxy) realm.createObjectInternal(StockRefillTasks.class, json.getLong("id"), true, excludeFields);
                }
            } else {
                // A JSON object without any id key can't be stored, because the id is the primary
                // key.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // From here on, the same setters run for a reused row and a new one. Each block runs only
        // if its key exists in the JSON.
        final com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface objProxy = (com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) obj;
        // A JSON null reaches realmSet$createdAt(null), which throws IllegalArgumentException
        // because the column is required.
        if (json.has("createdAt")) {
            if (json.isNull("createdAt")) {
                objProxy.realmSet$createdAt(null);
            } else {
                objProxy.realmSet$createdAt((String) json.getString("createdAt"));
            }
        }
        // Integer fields are primitives, so a JSON null is rejected here before any setter runs.
        if (json.has("inwardCompanyId")) {
            if (json.isNull("inwardCompanyId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'inwardCompanyId' to null.");
            } else {
                // getLong also accepts numeric strings and truncates decimal numbers, as org.json
                // does.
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
        // modifiedAt is optional, so a JSON null clears the column.
        if (json.has("modifiedAt")) {
            if (json.isNull("modifiedAt")) {
                objProxy.realmSet$modifiedAt(null);
            } else {
                objProxy.realmSet$modifiedAt((String) json.getString("modifiedAt"));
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
        // A JSON null clears the stored links through the setter. Otherwise the current list is
        // cleared, and each array element is created or updated as a RefillProduct and appended.
        // For example, an array of two objects leaves exactly two links, in array order.
        if (json.has("refillProducts")) {
            if (json.isNull("refillProducts")) {
                objProxy.realmSet$refillProducts(null);
            } else {
                objProxy.realmGet$refillProducts().clear();
                JSONArray array = json.getJSONArray("refillProducts");
                for (int i = 0; i < array.length(); i++) {
                    // Elements use the same update flag as the parent, so with update set, a
                    // product whose key already exists is reused rather than duplicated.
                    RefillProduct item = com_rennero_stockmanagement_stockRefill_RefillProductRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$refillProducts().add(item);
                }
            }
        }
        // Same clear-then-append handling as refillProducts, for the pickedProducts array.
        if (json.has("pickedProducts")) {
            if (json.isNull("pickedProducts")) {
                objProxy.realmSet$pickedProducts(null);
            } else {
                objProxy.realmGet$pickedProducts().clear();
                JSONArray array = json.getJSONArray("pickedProducts");
                for (int i = 0; i < array.length(); i++) {
                    RefillProduct item = com_rennero_stockmanagement_stockRefill_RefillProductRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$pickedProducts().add(item);
                }
            }
        }
        // Same clear-then-append handling as refillProducts, for the refilledProducts array.
        if (json.has("refilledProducts")) {
            if (json.isNull("refilledProducts")) {
                objProxy.realmSet$refilledProducts(null);
            } else {
                objProxy.realmGet$refilledProducts().clear();
                JSONArray array = json.getJSONArray("refilledProducts");
                for (int i = 0; i < array.length(); i++) {
                    RefillProduct item = com_rennero_stockmanagement_stockRefill_RefillProductRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$refilledProducts().add(item);
                }
            }
        }
        // Optional string: a JSON null is stored as null.
        if (json.has("refillSessionType")) {
            if (json.isNull("refillSessionType")) {
                objProxy.realmSet$refillSessionType(null);
            } else {
                objProxy.realmSet$refillSessionType((String) json.getString("refillSessionType"));
            }
        }
        if (json.has("refillerId")) {
            if (json.isNull("refillerId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'refillerId' to null.");
            } else {
                objProxy.realmSet$refillerId((long) json.getLong("refillerId"));
            }
        }
        // A JSON null goes to the setter, which throws because status is required.
        if (json.has("status")) {
            if (json.isNull("status")) {
                objProxy.realmSet$status(null);
            } else {
                objProxy.realmSet$status((String) json.getString("status"));
            }
        }
        // As with status, a null pickLocation is rejected by the setter.
        if (json.has("pickLocation")) {
            if (json.isNull("pickLocation")) {
                objProxy.realmSet$pickLocation(null);
            } else {
                objProxy.realmSet$pickLocation((String) json.getString("pickLocation"));
            }
        }
        // As with status, a null refillLocation is rejected by the setter.
        if (json.has("refillLocation")) {
            if (json.isNull("refillLocation")) {
                objProxy.realmSet$refillLocation(null);
            } else {
                objProxy.realmSet$refillLocation((String) json.getString("refillLocation"));
            }
        }
        // A string timestamp is parsed by JsonUtils.stringToDate. Any other value is read with
        // getLong as milliseconds since the epoch; for example, 1500 becomes a Date 1.5 seconds
        // after the epoch.
        if (json.has("pickingStartTime")) {
            if (json.isNull("pickingStartTime")) {
                objProxy.realmSet$pickingStartTime(null);
            } else {
                Object timestamp = json.get("pickingStartTime");
                if (timestamp instanceof String) {
                    objProxy.realmSet$pickingStartTime(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$pickingStartTime(new Date(json.getLong("pickingStartTime")));
                }
            }
        }
        // Same string-or-milliseconds handling as pickingStartTime.
        if (json.has("pickingEndTime")) {
            if (json.isNull("pickingEndTime")) {
                objProxy.realmSet$pickingEndTime(null);
            } else {
                Object timestamp = json.get("pickingEndTime");
                if (timestamp instanceof String) {
                    objProxy.realmSet$pickingEndTime(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$pickingEndTime(new Date(json.getLong("pickingEndTime")));
                }
            }
        }
        // Optional duration: a JSON null clears the column, and a number is stored as seconds.
        if (json.has("pickingTimeTakenInSeconds")) {
            if (json.isNull("pickingTimeTakenInSeconds")) {
                objProxy.realmSet$pickingTimeTakenInSeconds(null);
            } else {
                objProxy.realmSet$pickingTimeTakenInSeconds((long) json.getLong("pickingTimeTakenInSeconds"));
            }
        }
        // Same string-or-milliseconds handling as pickingStartTime.
        if (json.has("refillingStartTime")) {
            if (json.isNull("refillingStartTime")) {
                objProxy.realmSet$refillingStartTime(null);
            } else {
                Object timestamp = json.get("refillingStartTime");
                if (timestamp instanceof String) {
                    objProxy.realmSet$refillingStartTime(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$refillingStartTime(new Date(json.getLong("refillingStartTime")));
                }
            }
        }
        // Same string-or-milliseconds handling as pickingStartTime.
        if (json.has("refillingEndTime")) {
            if (json.isNull("refillingEndTime")) {
                objProxy.realmSet$refillingEndTime(null);
            } else {
                Object timestamp = json.get("refillingEndTime");
                if (timestamp instanceof String) {
                    objProxy.realmSet$refillingEndTime(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$refillingEndTime(new Date(json.getLong("refillingEndTime")));
                }
            }
        }
        // Optional duration: a JSON null clears the column.
        if (json.has("refillingTimeTakenInSeconds")) {
            if (json.isNull("refillingTimeTakenInSeconds")) {
                objProxy.realmSet$refillingTimeTakenInSeconds(null);
            } else {
                objProxy.realmSet$refillingTimeTakenInSeconds((long) json.getLong("refillingTimeTakenInSeconds"));
            }
        }
        // Required integer: a JSON null is rejected before the setter.
        if (json.has("refillSessionId")) {
            if (json.isNull("refillSessionId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'refillSessionId' to null.");
            } else {
                objProxy.realmSet$refillSessionId((long) json.getLong("refillSessionId"));
            }
        }
        // A JSON null reaches the setter, which throws because groupId is required.
        if (json.has("groupId")) {
            if (json.isNull("groupId")) {
                objProxy.realmSet$groupId(null);
            } else {
                objProxy.realmSet$groupId((String) json.getString("groupId"));
            }
        }
        // A JSON null reaches the setter, which throws because pickingStatus is required.
        if (json.has("pickingStatus")) {
            if (json.isNull("pickingStatus")) {
                objProxy.realmSet$pickingStatus(null);
            } else {
                objProxy.realmSet$pickingStatus((String) json.getString("pickingStatus"));
            }
        }
        // A JSON null reaches the setter, which throws because refillingStatus is required.
        if (json.has("refillingStatus")) {
            if (json.isNull("refillingStatus")) {
                objProxy.realmSet$refillingStatus(null);
            } else {
                objProxy.realmSet$refillingStatus((String) json.getString("refillingStatus"));
            }
        }
        // Returns the managed proxy, whether it wraps a reused row or a newly created one.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a new unmanaged StockRefillTasks, then persists
     * it with copyToRealmOrUpdate, so a stored row with the same id is updated instead of
     * duplicated. Unknown keys are skipped. The reader must be positioned at the start of an
     * object and ends just after that object's closing brace, unless an exception is thrown first.
     */
    @SuppressWarnings("cast")
    public static StockRefillTasks createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Tracked so that a missing id is reported only after the whole object has been consumed.
        boolean jsonHasPrimaryKey = false;
        // A plain model instance, not this proxy, so the setters called below are the model's own,
        // and the proxy's construction and null checks do not run here.
        final StockRefillTasks obj = new StockRefillTasks();
        final com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface objProxy = (com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // skipValue consumes the null token before the exception, so the reader is not
                // left positioned on it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    objProxy.realmSet$id((long) reader.nextLong());
                }
                // Set only after a successful read, so an id given as null never counts as
                // present.
                jsonHasPrimaryKey = true;
            } else if (name.equals("createdAt")) {
                // Strings are stored directly on the unmanaged object. A JSON null is consumed and
                // stored as null even though the column is required, and it is not checked until
                // the object is persisted.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$createdAt((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$createdAt(null);
                }
            } else if (name.equals("inwardCompanyId")) {
                // Integer fields are primitives, so a JSON null is rejected as soon as it is seen.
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
            } else if (name.equals("modifiedAt")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$modifiedAt((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$modifiedAt(null);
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
            } else if (name.equals("refillProducts")) {
                // A JSON null sets the list to null. Otherwise a fresh unmanaged list is attached,
                // and each array element is parsed by the RefillProduct proxy and appended. The
                // elements are persisted together with this object when it is copied into the
                // realm.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$refillProducts(null);
                } else {
                    objProxy.realmSet$refillProducts(new RealmList<RefillProduct>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each element is parsed from the same reader, so the nested call must
                        // consume exactly one object for the array loop to stay in step.
                        RefillProduct item = com_rennero_stockmanagement_stockRefill_RefillProductRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$refillProducts().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("pickedProducts")) {
                // Same handling as refillProducts, for the pickedProducts array.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$pickedProducts(null);
                } else {
                    objProxy.realmSet$pickedProducts(new RealmList<RefillProduct>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RefillProduct item = com_rennero_stockmanagement_stockRefill_RefillProductRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$pickedProducts().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("refilledProducts")) {
                // Same handling as refillProducts, for the refilledProducts array.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$refilledProducts(null);
                } else {
                    objProxy.realmSet$refilledProducts(new RealmList<RefillProduct>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RefillProduct item = com_rennero_stockmanagement_stockRefill_RefillProductRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$refilledProducts().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("refillSessionType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$refillSessionType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$refillSessionType(null);
                }
            } else if (name.equals("refillerId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'refillerId' to null.");
                } else {
                    objProxy.realmSet$refillerId((long) reader.nextLong());
                }
            } else if (name.equals("status")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$status((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$status(null);
                }
            } else if (name.equals("pickLocation")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$pickLocation((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$pickLocation(null);
                }
            } else if (name.equals("refillLocation")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$refillLocation((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$refillLocation(null);
                }
            } else if (name.equals("pickingStartTime")) {
                // NUMBER tokens are milliseconds since the epoch. A negative number, for example
                // -5, is read and dropped, so the field keeps its previous value. Any other token
                // is read as a string and parsed with JsonUtils.stringToDate.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$pickingStartTime(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$pickingStartTime(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$pickingStartTime(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("pickingEndTime")) {
                // Same null, number and string handling as pickingStartTime.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$pickingEndTime(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$pickingEndTime(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$pickingEndTime(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("pickingTimeTakenInSeconds")) {
                // A number is stored as seconds; a JSON null clears the optional duration.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$pickingTimeTakenInSeconds((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$pickingTimeTakenInSeconds(null);
                }
            } else if (name.equals("refillingStartTime")) {
                // Same null, number and string handling as pickingStartTime.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$refillingStartTime(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$refillingStartTime(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$refillingStartTime(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("refillingEndTime")) {
                // Same null, number and string handling as pickingStartTime.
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
                // A number is stored as seconds; a JSON null clears the optional duration.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$refillingTimeTakenInSeconds((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$refillingTimeTakenInSeconds(null);
                }
            } else if (name.equals("refillSessionId")) {
                // Required integer: a JSON null is consumed and rejected.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'refillSessionId' to null.");
                } else {
                    objProxy.realmSet$refillSessionId((long) reader.nextLong());
                }
            } else if (name.equals("groupId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$groupId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$groupId(null);
                }
            } else if (name.equals("pickingStatus")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$pickingStatus((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$pickingStatus(null);
                }
            } else if (name.equals("refillingStatus")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$refillingStatus((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$refillingStatus(null);
                }
            } else {
                // Unknown keys, including nested objects or arrays, are skipped whole, so extra
                // fields in the input do no harm.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so the reader has consumed the full object even when this
        // throws.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Persists the collected values, together with the nested products held in the lists, and
        // returns the managed object.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The context must be set before construction, because
     * realm$injectObjectContext reads it to fill proxyState. Defaults are not accepted and nothing
     * is excluded, so the row's stored values stay untouched. The context is cleared right
     * afterwards so no later construction picks it up.
     */
    static com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxy newProxyInstance(BaseRealm otherRealm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(otherRealm, row, otherRealm.getSchema().getColumnInfo(StockRefillTasks.class), false, Collections.<String>emptyList());
        io.realm.com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxy obj = new io.realm.com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed StockRefillTasks for object. A live proxy already in this realm's file is
     * returned as is. An object already in the cache returns its earlier result. With update set
     * and a stored row with the same id, that row is overwritten through update. In every other
     * case a new row is created through copy.
     */
    public static StockRefillTasks copyOrUpdate(Realm realm, StockRefillTasksColumnInfo columnInfo, StockRefillTasks object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip these checks and are always copied, like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Managed objects can't cross threads, so an object from another thread's realm
                // throws IllegalArgumentException here.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object already lives in this realm, so no copy is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed results, so an object that is reached
        // twice is written once and both references point to the same row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (StockRefillTasks) cachedRealmObject;
        } else {
            com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxy realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(StockRefillTasks.class);
                long pkColumnKey = columnInfo.idColKey;
                // The row is found by the source object's id.
                long rowIndex = table.findFirstLong(pkColumnKey, ((com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) object).realmGet$id());
                // No stored row has this id, so even with update requested the object is created
                // through copy.
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new io.realm.com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxy();
                        // Cached before update runs, so links that lead back to this object
                        // resolve to the existing row instead of recursing.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            // update overwrites the found row, and copy builds a new one, passing the caller's
            // update flag down to nested products.
            return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from the object's values. Scalar columns go through an OsObjectBuilder,
     * the row is created and cached, and only then are the three lists filled. An object already
     * in the cache is returned without a new row.
     */
    public static StockRefillTasks copy(Realm realm, StockRefillTasksColumnInfo columnInfo, StockRefillTasks newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (StockRefillTasks) cachedRealmObject;
        }

        com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface realmObjectSource = (com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) newObject;

        Table table = realm.getTable(StockRefillTasks.class);
        // The import flags are handed to the builder, which applies them while writing the values.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        // The builder receives every scalar column, null values included, and the row itself is
        // created from them when createNewObject is called.
        builder.addString(columnInfo.createdAtColKey, realmObjectSource.realmGet$createdAt());
        builder.addInteger(columnInfo.inwardCompanyIdColKey, realmObjectSource.realmGet$inwardCompanyId());
        builder.addInteger(columnInfo.inwardDivisionIdColKey, realmObjectSource.realmGet$inwardDivisionId());
        builder.addInteger(columnInfo.inwardLocationIdColKey, realmObjectSource.realmGet$inwardLocationId());
        builder.addString(columnInfo.modifiedAtColKey, realmObjectSource.realmGet$modifiedAt());
        builder.addInteger(columnInfo.outwardCompanyIdColKey, realmObjectSource.realmGet$outwardCompanyId());
        builder.addInteger(columnInfo.outwardDivisionIdColKey, realmObjectSource.realmGet$outwardDivisionId());
        builder.addInteger(columnInfo.outwardLocationIdColKey, realmObjectSource.realmGet$outwardLocationId());
        builder.addString(columnInfo.refillSessionTypeColKey, realmObjectSource.realmGet$refillSessionType());
        builder.addInteger(columnInfo.refillerIdColKey, realmObjectSource.realmGet$refillerId());
        builder.addString(columnInfo.statusColKey, realmObjectSource.realmGet$status());
        builder.addString(columnInfo.pickLocationColKey, realmObjectSource.realmGet$pickLocation());
        builder.addString(columnInfo.refillLocationColKey, realmObjectSource.realmGet$refillLocation());
        builder.addDate(columnInfo.pickingStartTimeColKey, realmObjectSource.realmGet$pickingStartTime());
        builder.addDate(columnInfo.pickingEndTimeColKey, realmObjectSource.realmGet$pickingEndTime());
        builder.addInteger(columnInfo.pickingTimeTakenInSecondsColKey, realmObjectSource.realmGet$pickingTimeTakenInSeconds());
        builder.addDate(columnInfo.refillingStartTimeColKey, realmObjectSource.realmGet$refillingStartTime());
        builder.addDate(columnInfo.refillingEndTimeColKey, realmObjectSource.realmGet$refillingEndTime());
        builder.addInteger(columnInfo.refillingTimeTakenInSecondsColKey, realmObjectSource.realmGet$refillingTimeTakenInSeconds());
        builder.addInteger(columnInfo.refillSessionIdColKey, realmObjectSource.realmGet$refillSessionId());
        builder.addString(columnInfo.groupIdColKey, realmObjectSource.realmGet$groupId());
        builder.addString(columnInfo.pickingStatusColKey, realmObjectSource.realmGet$pickingStatus());
        builder.addString(columnInfo.refillingStatusColKey, realmObjectSource.realmGet$refillingStatus());

        // Create the underlying object and cache it before setting any object/objectlist references
        Row row = builder.createNewObject();
        // Wraps the new row in a proxy with defaults off, so the values just written are kept.
        com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Cached before any list is filled, so a RefillProduct that links back to this task
        // resolves to the new row instead of copying it again.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<RefillProduct> refillProductsList = realmObjectSource.realmGet$refillProducts();
        // A null source list leaves the new row's list empty. Otherwise the managed list is
        // cleared, and each item is taken from the cache or copied with copyOrUpdate using the
        // same update flag, keeping the source order.
        if (refillProductsList != null) {
            RealmList<RefillProduct> refillProductsRealmList = realmObjectCopy.realmGet$refillProducts();
            refillProductsRealmList.clear();
            for (int i = 0; i < refillProductsList.size(); i++) {
                RefillProduct refillProductsItem = refillProductsList.get(i);
                RefillProduct cacherefillProducts = (RefillProduct) cache.get(refillProductsItem);
                if (cacherefillProducts != null) {
                    refillProductsRealmList.add(cacherefillProducts);
                } else {
                    refillProductsRealmList.add(com_rennero_stockmanagement_stockRefill_RefillProductRealmProxy.copyOrUpdate(realm, (com_rennero_stockmanagement_stockRefill_RefillProductRealmProxy.RefillProductColumnInfo) realm.getSchema().getColumnInfo(RefillProduct.class), refillProductsItem, update, cache, flags));
                }
            }
        }

        // Same cache-or-copy filling as refillProducts, for pickedProducts.
        RealmList<RefillProduct> pickedProductsList = realmObjectSource.realmGet$pickedProducts();
        if (pickedProductsList != null) {
            RealmList<RefillProduct> pickedProductsRealmList = realmObjectCopy.realmGet$pickedProducts();
            pickedProductsRealmList.clear();
            for (int i = 0; i < pickedProductsList.size(); i++) {
                RefillProduct pickedProductsItem = pickedProductsList.get(i);
                RefillProduct cachepickedProducts = (RefillProduct) cache.get(pickedProductsItem);
                if (cachepickedProducts != null) {
                    pickedProductsRealmList.add(cachepickedProducts);
                } else {
                    pickedProductsRealmList.add(com_rennero_stockmanagement_stockRefill_RefillProductRealmProxy.copyOrUpdate(realm, (com_rennero_stockmanagement_stockRefill_RefillProductRealmProxy.RefillProductColumnInfo) realm.getSchema().getColumnInfo(RefillProduct.class), pickedProductsItem, update, cache, flags));
                }
            }
        }

        // Same cache-or-copy filling as refillProducts, for refilledProducts.
        RealmList<RefillProduct> refilledProductsList = realmObjectSource.realmGet$refilledProducts();
        if (refilledProductsList != null) {
            RealmList<RefillProduct> refilledProductsRealmList = realmObjectCopy.realmGet$refilledProducts();
            refilledProductsRealmList.clear();
            for (int i = 0; i < refilledProductsList.size(); i++) {
                RefillProduct refilledProductsItem = refilledProductsList.get(i);
                RefillProduct cacherefilledProducts = (RefillProduct) cache.get(refilledProductsItem);
                if (cacherefilledProducts != null) {
                    refilledProductsRealmList.add(cacherefilledProducts);
                } else {
                    refilledProductsRealmList.add(com_rennero_stockmanagement_stockRefill_RefillProductRealmProxy.copyOrUpdate(realm, (com_rennero_stockmanagement_stockRefill_RefillProductRealmProxy.RefillProductColumnInfo) realm.getSchema().getColumnInfo(RefillProduct.class), refilledProductsItem, update, cache, flags));
                }
            }
        }

        // Returns the managed proxy over the new row; its lists are already filled.
        return realmObjectCopy;
    }

    /**
     * Writes one object to the table without building proxies, and returns its row key. An object
     * that is already managed in this realm's file just returns its own key. If the id is already
     * stored, a duplicate primary key exception is raised, so this never overwrites.
     */
    public static long insert(Realm realm, StockRefillTasks object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(StockRefillTasks.class);
        long tableNativePtr = table.getNativePtr();
        StockRefillTasksColumnInfo columnInfo = (StockRefillTasksColumnInfo) realm.getSchema().getColumnInfo(StockRefillTasks.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            // Looks up the id directly in the native table. A match leads to the duplicate
            // exception below, and no match creates a row keyed by the id.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) object).realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is recorded before the lists are written, so a later reference to the same
        // object reuses this row.
        cache.put(object, rowIndex);
        String realmGet$createdAt = ((com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) object).realmGet$createdAt();
        // Null strings are skipped, so the new row keeps whatever its column already holds.
        if (realmGet$createdAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdAtColKey, rowIndex, realmGet$createdAt, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.inwardCompanyIdColKey, rowIndex, ((com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) object).realmGet$inwardCompanyId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.inwardDivisionIdColKey, rowIndex, ((com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) object).realmGet$inwardDivisionId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.inwardLocationIdColKey, rowIndex, ((com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) object).realmGet$inwardLocationId(), false);
        String realmGet$modifiedAt = ((com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) object).realmGet$modifiedAt();
        if (realmGet$modifiedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modifiedAtColKey, rowIndex, realmGet$modifiedAt, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.outwardCompanyIdColKey, rowIndex, ((com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) object).realmGet$outwardCompanyId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.outwardDivisionIdColKey, rowIndex, ((com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) object).realmGet$outwardDivisionId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.outwardLocationIdColKey, rowIndex, ((com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) object).realmGet$outwardLocationId(), false);

        // A null list writes nothing. Otherwise each product is appended by row key: a key already
        // recorded in the cache is reused, and any other product is inserted through the
        // RefillProduct proxy first.
        RealmList<RefillProduct> refillProductsList = ((com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) object).realmGet$refillProducts();
        if (refillProductsList != null) {
            OsList refillProductsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.refillProductsColKey);
            for (RefillProduct refillProductsItem : refillProductsList) {
                Long cacheItemIndexrefillProducts = cache.get(refillProductsItem);
                if (cacheItemIndexrefillProducts == null) {
                    cacheItemIndexrefillProducts = com_rennero_stockmanagement_stockRefill_RefillProductRealmProxy.insert(realm, refillProductsItem, cache);
                }
                refillProductsOsList.addRow(cacheItemIndexrefillProducts);
            }
        }

        // Same append-by-key handling as refillProducts, for pickedProducts.
        RealmList<RefillProduct> pickedProductsList = ((com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) object).realmGet$pickedProducts();
        if (pickedProductsList != null) {
            OsList pickedProductsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.pickedProductsColKey);
            for (RefillProduct pickedProductsItem : pickedProductsList) {
                Long cacheItemIndexpickedProducts = cache.get(pickedProductsItem);
                if (cacheItemIndexpickedProducts == null) {
                    cacheItemIndexpickedProducts = com_rennero_stockmanagement_stockRefill_RefillProductRealmProxy.insert(realm, pickedProductsItem, cache);
                }
                pickedProductsOsList.addRow(cacheItemIndexpickedProducts);
            }
        }

        // Same append-by-key handling as refillProducts, for refilledProducts.
        RealmList<RefillProduct> refilledProductsList = ((com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) object).realmGet$refilledProducts();
        if (refilledProductsList != null) {
            OsList refilledProductsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.refilledProductsColKey);
            for (RefillProduct refilledProductsItem : refilledProductsList) {
                Long cacheItemIndexrefilledProducts = cache.get(refilledProductsItem);
                if (cacheItemIndexrefilledProducts == null) {
                    cacheItemIndexrefilledProducts = com_rennero_stockmanagement_stockRefill_RefillProductRealmProxy.insert(realm, refilledProductsItem, cache);
                }
                refilledProductsOsList.addRow(cacheItemIndexrefilledProducts);
            }
        }

        String realmGet$refillSessionType = ((com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) object).realmGet$refillSessionType();
        if (realmGet$refillSessionType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.refillSessionTypeColKey, rowIndex, realmGet$refillSessionType, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.refillerIdColKey, rowIndex, ((com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) object).realmGet$refillerId(), false);
        String realmGet$status = ((com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
        }
        String realmGet$pickLocation = ((com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) object).realmGet$pickLocation();
        if (realmGet$pickLocation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pickLocationColKey, rowIndex, realmGet$pickLocation, false);
        }
        String realmGet$refillLocation = ((com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) object).realmGet$refillLocation();
        if (realmGet$refillLocation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.refillLocationColKey, rowIndex, realmGet$refillLocation, false);
        }
        // Dates are stored as millisecond timestamps taken from getTime; a null date is skipped.
        java.util.Date realmGet$pickingStartTime = ((com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) object).realmGet$pickingStartTime();
        if (realmGet$pickingStartTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.pickingStartTimeColKey, rowIndex, realmGet$pickingStartTime.getTime(), false);
        }
        java.util.Date realmGet$pickingEndTime = ((com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) object).realmGet$pickingEndTime();
        if (realmGet$pickingEndTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.pickingEndTimeColKey, rowIndex, realmGet$pickingEndTime.getTime(), false);
        }
        // The Long is unboxed when written; a null duration leaves the column as it is.
        Long realmGet$pickingTimeTakenInSeconds = ((com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) object).realmGet$pickingTimeTakenInSeconds();
        if (realmGet$pickingTimeTakenInSeconds != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.pickingTimeTakenInSecondsColKey, rowIndex, realmGet$pickingTimeTakenInSeconds, false);
        }
        java.util.Date realmGet$refillingStartTime = ((com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) object).realmGet$refillingStartTime();
        if (realmGet$refillingStartTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.refillingStartTimeColKey, rowIndex, realmGet$refillingStartTime.getTime(), false);
        }
        java.util.Date realmGet$refillingEndTime = ((com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) object).realmGet$refillingEndTime();
        if (realmGet$refillingEndTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.refillingEndTimeColKey, rowIndex, realmGet$refillingEndTime.getTime(), false);
        }
        Long realmGet$refillingTimeTakenInSeconds = ((com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) object).realmGet$refillingTimeTakenInSeconds();
        if (realmGet$refillingTimeTakenInSeconds != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.refillingTimeTakenInSecondsColKey, rowIndex, realmGet$refillingTimeTakenInSeconds, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.refillSessionIdColKey, rowIndex, ((com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) object).realmGet$refillSessionId(), false);
        String realmGet$groupId = ((com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) object).realmGet$groupId();
        if (realmGet$groupId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.groupIdColKey, rowIndex, realmGet$groupId, false);
        }
        String realmGet$pickingStatus = ((com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) object).realmGet$pickingStatus();
        if (realmGet$pickingStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pickingStatusColKey, rowIndex, realmGet$pickingStatus, false);
        }
        String realmGet$refillingStatus = ((com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) object).realmGet$refillingStatus();
        if (realmGet$refillingStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.refillingStatusColKey, rowIndex, realmGet$refillingStatus, false);
        }
        // Returns the row key of the newly created row, the same value recorded in the cache.
        return rowIndex;
    }

    /**
     * Bulk form of insert. Table, column keys and native pointer are looked up once for the whole
     * iterator. Each object already in the cache is skipped, and managed objects from this realm's
     * file only have their key recorded. Every other object creates a new row, and a stored id
     * raises the duplicate primary key exception.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(StockRefillTasks.class);
        long tableNativePtr = table.getNativePtr();
        StockRefillTasksColumnInfo columnInfo = (StockRefillTasksColumnInfo) realm.getSchema().getColumnInfo(StockRefillTasks.class);
        long pkColumnKey = columnInfo.idColKey;
        StockRefillTasks object = null;
        while (objects.hasNext()) {
            // Each element is cast to StockRefillTasks, so an iterator holding any other model
            // type throws ClassCastException.
            object = (StockRefillTasks) objects.next();
            // Objects already in the cache were handled earlier in this call or by an earlier one,
            // and are not inserted twice.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        // A managed object of this realm already has a row, so only its key is
                        // recorded.
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) object).realmGet$id());
                } else {
                    // An existing id aborts the insert with the duplicate primary key exception,
                    // as in the single-object form.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$createdAt = ((com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) object).realmGet$createdAt();
                if (realmGet$createdAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdAtColKey, rowIndex, realmGet$createdAt, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.inwardCompanyIdColKey, rowIndex, ((com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) object).realmGet$inwardCompanyId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.inwardDivisionIdColKey, rowIndex, ((com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) object).realmGet$inwardDivisionId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.inwardLocationIdColKey, rowIndex, ((com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) object).realmGet$inwardLocationId(), false);
                String realmGet$modifiedAt = ((com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) object).realmGet$modifiedAt();
                if (realmGet$modifiedAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.modifiedAtColKey, rowIndex, realmGet$modifiedAt, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.outwardCompanyIdColKey, rowIndex, ((com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) object).realmGet$outwardCompanyId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.outwardDivisionIdColKey, rowIndex, ((com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) object).realmGet$outwardDivisionId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.outwardLocationIdColKey, rowIndex, ((com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) object).realmGet$outwardLocationId(), false);

                // Links are appended using keys from the cache, inserting products that are not
                // cached yet, exactly as in the single-object form.
                RealmList<RefillProduct> refillProductsList = ((com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) object).realmGet$refillProducts();
                if (refillProductsList != null) {
                    OsList refillProductsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.refillProductsColKey);
                    for (RefillProduct refillProductsItem : refillProductsList) {
                        Long cacheItemIndexrefillProducts = cache.get(refillProductsItem);
                        if (cacheItemIndexrefillProducts == null) {
                            cacheItemIndexrefillProducts = com_rennero_stockmanagement_stockRefill_RefillProductRealmProxy.insert(realm, refillProductsItem, cache);
                        }
                        refillProductsOsList.addRow(cacheItemIndexrefillProducts);
                    }
                }

                RealmList<RefillProduct> pickedProductsList = ((com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) object).realmGet$pickedProducts();
                if (pickedProductsList != null) {
                    OsList pickedProductsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.pickedProductsColKey);
                    for (RefillProduct pickedProductsItem : pickedProductsList) {
                        Long cacheItemIndexpickedProducts = cache.get(pickedProductsItem);
                        if (cacheItemIndexpickedProducts == null) {
                            cacheItemIndexpickedProducts = com_rennero_stockmanagement_stockRefill_RefillProductRealmProxy.insert(realm, pickedProductsItem, cache);
                        }
                        pickedProductsOsList.addRow(cacheItemIndexpickedProducts);
                    }
                }

                RealmList<RefillProduct> refilledProductsList = ((com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) object).realmGet$refilledProducts();
                if (refilledProductsList != null) {
                    OsList refilledProductsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.refilledProductsColKey);
                    for (RefillProduct refilledProductsItem : refilledProductsList) {
                        Long cacheItemIndexrefilledProducts = cache.get(refilledProductsItem);
                        if (cacheItemIndexrefilledProducts == null) {
                            cacheItemIndexrefilledProducts = com_rennero_stockmanagement_stockRefill_RefillProductRealmProxy.insert(realm, refilledProductsItem, cache);
                        }
                        refilledProductsOsList.addRow(cacheItemIndexrefilledProducts);
                    }
                }

                String realmGet$refillSessionType = ((com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) object).realmGet$refillSessionType();
                if (realmGet$refillSessionType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.refillSessionTypeColKey, rowIndex, realmGet$refillSessionType, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.refillerIdColKey, rowIndex, ((com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) object).realmGet$refillerId(), false);
                String realmGet$status = ((com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) object).realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
                }
                String realmGet$pickLocation = ((com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) object).realmGet$pickLocation();
                if (realmGet$pickLocation != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pickLocationColKey, rowIndex, realmGet$pickLocation, false);
                }
                String realmGet$refillLocation = ((com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) object).realmGet$refillLocation();
                if (realmGet$refillLocation != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.refillLocationColKey, rowIndex, realmGet$refillLocation, false);
                }
                java.util.Date realmGet$pickingStartTime = ((com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) object).realmGet$pickingStartTime();
                if (realmGet$pickingStartTime != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.pickingStartTimeColKey, rowIndex, realmGet$pickingStartTime.getTime(), false);
                }
                java.util.Date realmGet$pickingEndTime = ((com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) object).realmGet$pickingEndTime();
                if (realmGet$pickingEndTime != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.pickingEndTimeColKey, rowIndex, realmGet$pickingEndTime.getTime(), false);
                }
                Long realmGet$pickingTimeTakenInSeconds = ((com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) object).realmGet$pickingTimeTakenInSeconds();
                if (realmGet$pickingTimeTakenInSeconds != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.pickingTimeTakenInSecondsColKey, rowIndex, realmGet$pickingTimeTakenInSeconds, false);
                }
                java.util.Date realmGet$refillingStartTime = ((com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) object).realmGet$refillingStartTime();
                if (realmGet$refillingStartTime != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.refillingStartTimeColKey, rowIndex, realmGet$refillingStartTime.getTime(), false);
                }
                java.util.Date realmGet$refillingEndTime = ((com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) object).realmGet$refillingEndTime();
                if (realmGet$refillingEndTime != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.refillingEndTimeColKey, rowIndex, realmGet$refillingEndTime.getTime(), false);
                }
                Long realmGet$refillingTimeTakenInSeconds = ((com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) object).realmGet$refillingTimeTakenInSeconds();
                if (realmGet$refillingTimeTakenInSeconds != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.refillingTimeTakenInSecondsColKey, rowIndex, realmGet$refillingTimeTakenInSeconds, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.refillSessionIdColKey, rowIndex, ((com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) object).realmGet$refillSessionId(), false);
                String realmGet$groupId = ((com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) object).realmGet$groupId();
                if (realmGet$groupId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.groupIdColKey, rowIndex, realmGet$groupId, false);
                }
                String realmGet$pickingStatus = ((com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) object).realmGet$pickingStatus();
                if (realmGet$pickingStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pickingStatusColKey, rowIndex, realmGet$pickingStatus, false);
                }
                String realmGet$refillingStatus = ((com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) object).realmGet$refillingStatus();
                if (realmGet$refillingStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.refillingStatusColKey, rowIndex, realmGet$refillingStatus, false);
                }
            }
        }
    }

    /**
     * Writes one object and returns its row key. A stored row with the same id is overwritten;
     * otherwise a new row is created. Every column is written, and null values become setNull, so
     * the stored row ends up matching the object rather than keeping old values.
     */
    public static long insertOrUpdate(Realm realm, StockRefillTasks object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(StockRefillTasks.class);
        long tableNativePtr = table.getNativePtr();
        StockRefillTasksColumnInfo columnInfo = (StockRefillTasksColumnInfo) realm.getSchema().getColumnInfo(StockRefillTasks.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) object).realmGet$id());
        }
        // Unlike insert, a found row is reused rather than treated as a duplicate.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);
        String realmGet$createdAt = ((com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) object).realmGet$createdAt();
        // A non-null string is written, and null clears the column, so an old value never survives
        // an update.
        if (realmGet$createdAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdAtColKey, rowIndex, realmGet$createdAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdAtColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.inwardCompanyIdColKey, rowIndex, ((com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) object).realmGet$inwardCompanyId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.inwardDivisionIdColKey, rowIndex, ((com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) object).realmGet$inwardDivisionId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.inwardLocationIdColKey, rowIndex, ((com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) object).realmGet$inwardLocationId(), false);
        String realmGet$modifiedAt = ((com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) object).realmGet$modifiedAt();
        if (realmGet$modifiedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modifiedAtColKey, rowIndex, realmGet$modifiedAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.modifiedAtColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.outwardCompanyIdColKey, rowIndex, ((com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) object).realmGet$outwardCompanyId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.outwardDivisionIdColKey, rowIndex, ((com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) object).realmGet$outwardDivisionId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.outwardLocationIdColKey, rowIndex, ((com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) object).realmGet$outwardLocationId(), false);

        // The stored list is opened before the object's list is read, so the two sizes can be
        // compared.
        OsList refillProductsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.refillProductsColKey);
        RealmList<RefillProduct> refillProductsList = ((com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) object).realmGet$refillProducts();
        // Equal sizes overwrite links slot by slot. For example, stored [a,b] and new [c,d] become
        // setRow(0,c) and setRow(1,d). Items missing from the cache are written through
        // insertOrUpdate first.
        if (refillProductsList != null && refillProductsList.size() == refillProductsOsList.size()) {
            // For lists of equal lengths, set each element directly
            int objectCount = refillProductsList.size();
            for (int i = 0; i < objectCount; i++) {
                RefillProduct refillProductsItem = refillProductsList.get(i);
                Long cacheItemIndexrefillProducts = cache.get(refillProductsItem);
                if (cacheItemIndexrefillProducts == null) {
                    cacheItemIndexrefillProducts = com_rennero_stockmanagement_stockRefill_RefillProductRealmProxy.insertOrUpdate(realm, refillProductsItem, cache);
                }
                refillProductsOsList.setRow(i, cacheItemIndexrefillProducts);
            }
        } else {
            // Any size mismatch, or a null list, clears the stored links. A null list therefore
            // leaves the row with an empty list.
            refillProductsOsList.removeAll();
            if (refillProductsList != null) {
                for (RefillProduct refillProductsItem : refillProductsList) {
                    Long cacheItemIndexrefillProducts = cache.get(refillProductsItem);
                    if (cacheItemIndexrefillProducts == null) {
                        cacheItemIndexrefillProducts = com_rennero_stockmanagement_stockRefill_RefillProductRealmProxy.insertOrUpdate(realm, refillProductsItem, cache);
                    }
                    refillProductsOsList.addRow(cacheItemIndexrefillProducts);
                }
            }
        }

        // Same slot-or-rebuild reconciliation as refillProducts, for pickedProducts.
        OsList pickedProductsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.pickedProductsColKey);
        RealmList<RefillProduct> pickedProductsList = ((com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) object).realmGet$pickedProducts();
        if (pickedProductsList != null && pickedProductsList.size() == pickedProductsOsList.size()) {
            // For lists of equal lengths, set each element directly
            int objectCount = pickedProductsList.size();
            for (int i = 0; i < objectCount; i++) {
                RefillProduct pickedProductsItem = pickedProductsList.get(i);
                Long cacheItemIndexpickedProducts = cache.get(pickedProductsItem);
                if (cacheItemIndexpickedProducts == null) {
                    cacheItemIndexpickedProducts = com_rennero_stockmanagement_stockRefill_RefillProductRealmProxy.insertOrUpdate(realm, pickedProductsItem, cache);
                }
                pickedProductsOsList.setRow(i, cacheItemIndexpickedProducts);
            }
        } else {
            pickedProductsOsList.removeAll();
            if (pickedProductsList != null) {
                for (RefillProduct pickedProductsItem : pickedProductsList) {
                    Long cacheItemIndexpickedProducts = cache.get(pickedProductsItem);
                    if (cacheItemIndexpickedProducts == null) {
                        cacheItemIndexpickedProducts = com_rennero_stockmanagement_stockRefill_RefillProductRealmProxy.insertOrUpdate(realm, pickedProductsItem, cache);
                    }
                    pickedProductsOsList.addRow(cacheItemIndexpickedProducts);
                }
            }
        }

        // Same slot-or-rebuild reconciliation as refillProducts, for refilledProducts.
        OsList refilledProductsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.refilledProductsColKey);
        RealmList<RefillProduct> refilledProductsList = ((com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) object).realmGet$refilledProducts();
        if (refilledProductsList != null && refilledProductsList.size() == refilledProductsOsList.size()) {
            // For lists of equal lengths, set each element directly
            int objectCount = refilledProductsList.size();
            for (int i = 0; i < objectCount; i++) {
                RefillProduct refilledProductsItem = refilledProductsList.get(i);
                Long cacheItemIndexrefilledProducts = cache.get(refilledProductsItem);
                if (cacheItemIndexrefilledProducts == null) {
                    cacheItemIndexrefilledProducts = com_rennero_stockmanagement_stockRefill_RefillProductRealmProxy.insertOrUpdate(realm, refilledProductsItem, cache);
                }
                refilledProductsOsList.setRow(i, cacheItemIndexrefilledProducts);
            }
        } else {
            refilledProductsOsList.removeAll();
            if (refilledProductsList != null) {
                for (RefillProduct refilledProductsItem : refilledProductsList) {
                    Long cacheItemIndexrefilledProducts = cache.get(refilledProductsItem);
                    if (cacheItemIndexrefilledProducts == null) {
                        cacheItemIndexrefilledProducts = com_rennero_stockmanagement_stockRefill_RefillProductRealmProxy.insertOrUpdate(realm, refilledProductsItem, cache);
                    }
                    refilledProductsOsList.addRow(cacheItemIndexrefilledProducts);
                }
            }
        }

        String realmGet$refillSessionType = ((com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) object).realmGet$refillSessionType();
        if (realmGet$refillSessionType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.refillSessionTypeColKey, rowIndex, realmGet$refillSessionType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.refillSessionTypeColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.refillerIdColKey, rowIndex, ((com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) object).realmGet$refillerId(), false);
        String realmGet$status = ((com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowIndex, false);
        }
        String realmGet$pickLocation = ((com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) object).realmGet$pickLocation();
        if (realmGet$pickLocation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pickLocationColKey, rowIndex, realmGet$pickLocation, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pickLocationColKey, rowIndex, false);
        }
        String realmGet$refillLocation = ((com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) object).realmGet$refillLocation();
        if (realmGet$refillLocation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.refillLocationColKey, rowIndex, realmGet$refillLocation, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.refillLocationColKey, rowIndex, false);
        }
        // A null date clears the column; a non-null date is stored as a millisecond timestamp.
        java.util.Date realmGet$pickingStartTime = ((com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) object).realmGet$pickingStartTime();
        if (realmGet$pickingStartTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.pickingStartTimeColKey, rowIndex, realmGet$pickingStartTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pickingStartTimeColKey, rowIndex, false);
        }
        java.util.Date realmGet$pickingEndTime = ((com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) object).realmGet$pickingEndTime();
        if (realmGet$pickingEndTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.pickingEndTimeColKey, rowIndex, realmGet$pickingEndTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pickingEndTimeColKey, rowIndex, false);
        }
        // A null duration clears the column rather than leaving the old number.
        Long realmGet$pickingTimeTakenInSeconds = ((com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) object).realmGet$pickingTimeTakenInSeconds();
        if (realmGet$pickingTimeTakenInSeconds != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.pickingTimeTakenInSecondsColKey, rowIndex, realmGet$pickingTimeTakenInSeconds, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pickingTimeTakenInSecondsColKey, rowIndex, false);
        }
        java.util.Date realmGet$refillingStartTime = ((com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) object).realmGet$refillingStartTime();
        if (realmGet$refillingStartTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.refillingStartTimeColKey, rowIndex, realmGet$refillingStartTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.refillingStartTimeColKey, rowIndex, false);
        }
        java.util.Date realmGet$refillingEndTime = ((com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) object).realmGet$refillingEndTime();
        if (realmGet$refillingEndTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.refillingEndTimeColKey, rowIndex, realmGet$refillingEndTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.refillingEndTimeColKey, rowIndex, false);
        }
        Long realmGet$refillingTimeTakenInSeconds = ((com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) object).realmGet$refillingTimeTakenInSeconds();
        if (realmGet$refillingTimeTakenInSeconds != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.refillingTimeTakenInSecondsColKey, rowIndex, realmGet$refillingTimeTakenInSeconds, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.refillingTimeTakenInSecondsColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.refillSessionIdColKey, rowIndex, ((com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) object).realmGet$refillSessionId(), false);
        String realmGet$groupId = ((com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) object).realmGet$groupId();
        if (realmGet$groupId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.groupIdColKey, rowIndex, realmGet$groupId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.groupIdColKey, rowIndex, false);
        }
        String realmGet$pickingStatus = ((com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) object).realmGet$pickingStatus();
        if (realmGet$pickingStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pickingStatusColKey, rowIndex, realmGet$pickingStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pickingStatusColKey, rowIndex, false);
        }
        String realmGet$refillingStatus = ((com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) object).realmGet$refillingStatus();
        if (realmGet$refillingStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.refillingStatusColKey, rowIndex, realmGet$refillingStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.refillingStatusColKey, rowIndex, false);
        }
        // Returns the key of the row that was written, whether it was found or newly created.
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. Lookups are shared across the iterator, and objects already in
     * the cache are skipped. Managed objects from this realm's file only have their key recorded.
     * Every other object overwrites the row with its id, or creates it, writing nulls as well.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(StockRefillTasks.class);
        long tableNativePtr = table.getNativePtr();
        StockRefillTasksColumnInfo columnInfo = (StockRefillTasksColumnInfo) realm.getSchema().getColumnInfo(StockRefillTasks.class);
        long pkColumnKey = columnInfo.idColKey;
        StockRefillTasks object = null;
        while (objects.hasNext()) {
            object = (StockRefillTasks) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) object).realmGet$id());
                }
                // A missing id creates a row; a found one is reused without error.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) object).realmGet$id());
                }
                cache.put(object, rowIndex);
                String realmGet$createdAt = ((com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) object).realmGet$createdAt();
                if (realmGet$createdAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdAtColKey, rowIndex, realmGet$createdAt, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdAtColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.inwardCompanyIdColKey, rowIndex, ((com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) object).realmGet$inwardCompanyId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.inwardDivisionIdColKey, rowIndex, ((com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) object).realmGet$inwardDivisionId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.inwardLocationIdColKey, rowIndex, ((com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) object).realmGet$inwardLocationId(), false);
                String realmGet$modifiedAt = ((com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) object).realmGet$modifiedAt();
                if (realmGet$modifiedAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.modifiedAtColKey, rowIndex, realmGet$modifiedAt, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.modifiedAtColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.outwardCompanyIdColKey, rowIndex, ((com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) object).realmGet$outwardCompanyId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.outwardDivisionIdColKey, rowIndex, ((com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) object).realmGet$outwardDivisionId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.outwardLocationIdColKey, rowIndex, ((com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) object).realmGet$outwardLocationId(), false);

                // Same reconciliation as the single-object form: equal sizes overwrite slots, any
                // other size or a null list clears the links and appends.
                OsList refillProductsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.refillProductsColKey);
                RealmList<RefillProduct> refillProductsList = ((com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) object).realmGet$refillProducts();
                if (refillProductsList != null && refillProductsList.size() == refillProductsOsList.size()) {
                    // For lists of equal lengths, set each element directly
                    int objectCount = refillProductsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        RefillProduct refillProductsItem = refillProductsList.get(i);
                        Long cacheItemIndexrefillProducts = cache.get(refillProductsItem);
                        if (cacheItemIndexrefillProducts == null) {
                            cacheItemIndexrefillProducts = com_rennero_stockmanagement_stockRefill_RefillProductRealmProxy.insertOrUpdate(realm, refillProductsItem, cache);
                        }
                        refillProductsOsList.setRow(i, cacheItemIndexrefillProducts);
                    }
                } else {
                    refillProductsOsList.removeAll();
                    if (refillProductsList != null) {
                        for (RefillProduct refillProductsItem : refillProductsList) {
                            Long cacheItemIndexrefillProducts = cache.get(refillProductsItem);
                            if (cacheItemIndexrefillProducts == null) {
                                cacheItemIndexrefillProducts = com_rennero_stockmanagement_stockRefill_RefillProductRealmProxy.insertOrUpdate(realm, refillProductsItem, cache);
                            }
                            refillProductsOsList.addRow(cacheItemIndexrefillProducts);
                        }
                    }
                }

                OsList pickedProductsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.pickedProductsColKey);
                RealmList<RefillProduct> pickedProductsList = ((com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) object).realmGet$pickedProducts();
                if (pickedProductsList != null && pickedProductsList.size() == pickedProductsOsList.size()) {
                    // For lists of equal lengths, set each element directly
                    int objectCount = pickedProductsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        RefillProduct pickedProductsItem = pickedProductsList.get(i);
                        Long cacheItemIndexpickedProducts = cache.get(pickedProductsItem);
                        if (cacheItemIndexpickedProducts == null) {
                            cacheItemIndexpickedProducts = com_rennero_stockmanagement_stockRefill_RefillProductRealmProxy.insertOrUpdate(realm, pickedProductsItem, cache);
                        }
                        pickedProductsOsList.setRow(i, cacheItemIndexpickedProducts);
                    }
                } else {
                    pickedProductsOsList.removeAll();
                    if (pickedProductsList != null) {
                        for (RefillProduct pickedProductsItem : pickedProductsList) {
                            Long cacheItemIndexpickedProducts = cache.get(pickedProductsItem);
                            if (cacheItemIndexpickedProducts == null) {
                                cacheItemIndexpickedProducts = com_rennero_stockmanagement_stockRefill_RefillProductRealmProxy.insertOrUpdate(realm, pickedProductsItem, cache);
                            }
                            pickedProductsOsList.addRow(cacheItemIndexpickedProducts);
                        }
                    }
                }

                OsList refilledProductsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.refilledProductsColKey);
                RealmList<RefillProduct> refilledProductsList = ((com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) object).realmGet$refilledProducts();
                if (refilledProductsList != null && refilledProductsList.size() == refilledProductsOsList.size()) {
                    // For lists of equal lengths, set each element directly
                    int objectCount = refilledProductsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        RefillProduct refilledProductsItem = refilledProductsList.get(i);
                        Long cacheItemIndexrefilledProducts = cache.get(refilledProductsItem);
                        if (cacheItemIndexrefilledProducts == null) {
                            cacheItemIndexrefilledProducts = com_rennero_stockmanagement_stockRefill_RefillProductRealmProxy.insertOrUpdate(realm, refilledProductsItem, cache);
                        }
                        refilledProductsOsList.setRow(i, cacheItemIndexrefilledProducts);
                    }
                } else {
                    refilledProductsOsList.removeAll();
                    if (refilledProductsList != null) {
                        for (RefillProduct refilledProductsItem : refilledProductsList) {
                            Long cacheItemIndexrefilledProducts = cache.get(refilledProductsItem);
                            if (cacheItemIndexrefilledProducts == null) {
                                cacheItemIndexrefilledProducts = com_rennero_stockmanagement_stockRefill_RefillProductRealmProxy.insertOrUpdate(realm, refilledProductsItem, cache);
                            }
                            refilledProductsOsList.addRow(cacheItemIndexrefilledProducts);
                        }
                    }
                }

                String realmGet$refillSessionType = ((com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) object).realmGet$refillSessionType();
                if (realmGet$refillSessionType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.refillSessionTypeColKey, rowIndex, realmGet$refillSessionType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.refillSessionTypeColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.refillerIdColKey, rowIndex, ((com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) object).realmGet$refillerId(), false);
                String realmGet$status = ((com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) object).realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowIndex, false);
                }
                String realmGet$pickLocation = ((com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) object).realmGet$pickLocation();
                if (realmGet$pickLocation != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pickLocationColKey, rowIndex, realmGet$pickLocation, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.pickLocationColKey, rowIndex, false);
                }
                String realmGet$refillLocation = ((com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) object).realmGet$refillLocation();
                if (realmGet$refillLocation != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.refillLocationColKey, rowIndex, realmGet$refillLocation, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.refillLocationColKey, rowIndex, false);
                }
                java.util.Date realmGet$pickingStartTime = ((com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) object).realmGet$pickingStartTime();
                if (realmGet$pickingStartTime != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.pickingStartTimeColKey, rowIndex, realmGet$pickingStartTime.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.pickingStartTimeColKey, rowIndex, false);
                }
                java.util.Date realmGet$pickingEndTime = ((com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) object).realmGet$pickingEndTime();
                if (realmGet$pickingEndTime != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.pickingEndTimeColKey, rowIndex, realmGet$pickingEndTime.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.pickingEndTimeColKey, rowIndex, false);
                }
                Long realmGet$pickingTimeTakenInSeconds = ((com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) object).realmGet$pickingTimeTakenInSeconds();
                if (realmGet$pickingTimeTakenInSeconds != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.pickingTimeTakenInSecondsColKey, rowIndex, realmGet$pickingTimeTakenInSeconds, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.pickingTimeTakenInSecondsColKey, rowIndex, false);
                }
                java.util.Date realmGet$refillingStartTime = ((com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) object).realmGet$refillingStartTime();
                if (realmGet$refillingStartTime != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.refillingStartTimeColKey, rowIndex, realmGet$refillingStartTime.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.refillingStartTimeColKey, rowIndex, false);
                }
                java.util.Date realmGet$refillingEndTime = ((com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) object).realmGet$refillingEndTime();
                if (realmGet$refillingEndTime != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.refillingEndTimeColKey, rowIndex, realmGet$refillingEndTime.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.refillingEndTimeColKey, rowIndex, false);
                }
                Long realmGet$refillingTimeTakenInSeconds = ((com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) object).realmGet$refillingTimeTakenInSeconds();
                if (realmGet$refillingTimeTakenInSeconds != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.refillingTimeTakenInSecondsColKey, rowIndex, realmGet$refillingTimeTakenInSeconds, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.refillingTimeTakenInSecondsColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.refillSessionIdColKey, rowIndex, ((com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) object).realmGet$refillSessionId(), false);
                String realmGet$groupId = ((com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) object).realmGet$groupId();
                if (realmGet$groupId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.groupIdColKey, rowIndex, realmGet$groupId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.groupIdColKey, rowIndex, false);
                }
                String realmGet$pickingStatus = ((com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) object).realmGet$pickingStatus();
                if (realmGet$pickingStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pickingStatusColKey, rowIndex, realmGet$pickingStatus, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.pickingStatusColKey, rowIndex, false);
                }
                String realmGet$refillingStatus = ((com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) object).realmGet$refillingStatus();
                if (realmGet$refillingStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.refillingStatusColKey, rowIndex, realmGet$refillingStatus, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.refillingStatusColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following product links up to maxDepth. The
     * cache maps each source to its copy and the shallowest depth at which it was copied, so
     * shared or cyclic references resolve to a single copy.
     */
    public static StockRefillTasks createDetachedCopy(StockRefillTasks realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null source, the result is null. For example,
        // currentDepth 3 with maxDepth 2 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        StockRefillTasks unmanagedObject;
        // First visit: a new plain object is created and recorded with its depth before any field
        // is copied, so cycles back to this object find it in the cache.
        if (cachedObject == null) {
            unmanagedObject = new StockRefillTasks();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (StockRefillTasks)cachedObject.object;
            }
            unmanagedObject = (StockRefillTasks)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface unmanagedCopy = (com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) unmanagedObject;
        com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface realmSource = (com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Scalar values are copied field by field through the interface accessors, reading the
        // managed row and setting the plain object.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$createdAt(realmSource.realmGet$createdAt());
        unmanagedCopy.realmSet$inwardCompanyId(realmSource.realmGet$inwardCompanyId());
        unmanagedCopy.realmSet$inwardDivisionId(realmSource.realmGet$inwardDivisionId());
        unmanagedCopy.realmSet$inwardLocationId(realmSource.realmGet$inwardLocationId());
        unmanagedCopy.realmSet$modifiedAt(realmSource.realmGet$modifiedAt());
        unmanagedCopy.realmSet$outwardCompanyId(realmSource.realmGet$outwardCompanyId());
        unmanagedCopy.realmSet$outwardDivisionId(realmSource.realmGet$outwardDivisionId());
        unmanagedCopy.realmSet$outwardLocationId(realmSource.realmGet$outwardLocationId());

        // Deep copy of refillProducts
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$refillProducts(null);
        } else {
            // The unmanaged list is attached before it is filled, so the copy holds this same list
            // object. Each product is copied one level deeper using the shared cache.
            RealmList<RefillProduct> managerefillProductsList = realmSource.realmGet$refillProducts();
            RealmList<RefillProduct> unmanagedrefillProductsList = new RealmList<RefillProduct>();
            unmanagedCopy.realmSet$refillProducts(unmanagedrefillProductsList);
            int nextDepth = currentDepth + 1;
            int size = managerefillProductsList.size();
            for (int i = 0; i < size; i++) {
                RefillProduct item = com_rennero_stockmanagement_stockRefill_RefillProductRealmProxy.createDetachedCopy(managerefillProductsList.get(i), nextDepth, maxDepth, cache);
                unmanagedrefillProductsList.add(item);
            }
        }

        // Deep copy of pickedProducts
        if (currentDepth == maxDepth) {
            // Same depth cutoff as refillProducts: at maxDepth the list becomes null.
            unmanagedCopy.realmSet$pickedProducts(null);
        } else {
            // Copies the pickedProducts items one level deeper into a new unmanaged list attached
            // to the copy.
            RealmList<RefillProduct> managepickedProductsList = realmSource.realmGet$pickedProducts();
            RealmList<RefillProduct> unmanagedpickedProductsList = new RealmList<RefillProduct>();
            unmanagedCopy.realmSet$pickedProducts(unmanagedpickedProductsList);
            int nextDepth = currentDepth + 1;
            int size = managepickedProductsList.size();
            for (int i = 0; i < size; i++) {
                RefillProduct item = com_rennero_stockmanagement_stockRefill_RefillProductRealmProxy.createDetachedCopy(managepickedProductsList.get(i), nextDepth, maxDepth, cache);
                unmanagedpickedProductsList.add(item);
            }
        }

        // Deep copy of refilledProducts
        if (currentDepth == maxDepth) {
            // Same depth cutoff as refillProducts: at maxDepth the list becomes null.
            unmanagedCopy.realmSet$refilledProducts(null);
        } else {
            // Copies the refilledProducts items one level deeper into a new unmanaged list
            // attached to the copy.
            RealmList<RefillProduct> managerefilledProductsList = realmSource.realmGet$refilledProducts();
            RealmList<RefillProduct> unmanagedrefilledProductsList = new RealmList<RefillProduct>();
            unmanagedCopy.realmSet$refilledProducts(unmanagedrefilledProductsList);
            int nextDepth = currentDepth + 1;
            int size = managerefilledProductsList.size();
            for (int i = 0; i < size; i++) {
                RefillProduct item = com_rennero_stockmanagement_stockRefill_RefillProductRealmProxy.createDetachedCopy(managerefilledProductsList.get(i), nextDepth, maxDepth, cache);
                unmanagedrefilledProductsList.add(item);
            }
        }

        unmanagedCopy.realmSet$refillSessionType(realmSource.realmGet$refillSessionType());
        unmanagedCopy.realmSet$refillerId(realmSource.realmGet$refillerId());
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());
        unmanagedCopy.realmSet$pickLocation(realmSource.realmGet$pickLocation());
        unmanagedCopy.realmSet$refillLocation(realmSource.realmGet$refillLocation());
        unmanagedCopy.realmSet$pickingStartTime(realmSource.realmGet$pickingStartTime());
        unmanagedCopy.realmSet$pickingEndTime(realmSource.realmGet$pickingEndTime());
        unmanagedCopy.realmSet$pickingTimeTakenInSeconds(realmSource.realmGet$pickingTimeTakenInSeconds());
        unmanagedCopy.realmSet$refillingStartTime(realmSource.realmGet$refillingStartTime());
        unmanagedCopy.realmSet$refillingEndTime(realmSource.realmGet$refillingEndTime());
        unmanagedCopy.realmSet$refillingTimeTakenInSeconds(realmSource.realmGet$refillingTimeTakenInSeconds());
        unmanagedCopy.realmSet$refillSessionId(realmSource.realmGet$refillSessionId());
        unmanagedCopy.realmSet$groupId(realmSource.realmGet$groupId());
        unmanagedCopy.realmSet$pickingStatus(realmSource.realmGet$pickingStatus());
        unmanagedCopy.realmSet$refillingStatus(realmSource.realmGet$refillingStatus());

        // Returns the plain copy. When an earlier, deeper copy existed, this is that same
        // instance, now refilled with more levels.
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every value of newObject. The builder is
     * given each scalar and each list, null values included, and then writes them all at once to
     * the stored object with the same primary key. The result is the proxy passed in, now
     * reflecting the new values.
     */
    static StockRefillTasks update(Realm realm, StockRefillTasksColumnInfo columnInfo, StockRefillTasks realmObject, StockRefillTasks newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface realmObjectTarget = (com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) realmObject;
        com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface realmObjectSource = (com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface) newObject;
        Table table = realm.getTable(StockRefillTasks.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The id goes into the builder first, alongside the other values, so the whole row image
        // is in the builder when updateExistingTopLevelObject writes it.
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.createdAtColKey, realmObjectSource.realmGet$createdAt());
        builder.addInteger(columnInfo.inwardCompanyIdColKey, realmObjectSource.realmGet$inwardCompanyId());
        builder.addInteger(columnInfo.inwardDivisionIdColKey, realmObjectSource.realmGet$inwardDivisionId());
        builder.addInteger(columnInfo.inwardLocationIdColKey, realmObjectSource.realmGet$inwardLocationId());
        builder.addString(columnInfo.modifiedAtColKey, realmObjectSource.realmGet$modifiedAt());
        builder.addInteger(columnInfo.outwardCompanyIdColKey, realmObjectSource.realmGet$outwardCompanyId());
        builder.addInteger(columnInfo.outwardDivisionIdColKey, realmObjectSource.realmGet$outwardDivisionId());
        builder.addInteger(columnInfo.outwardLocationIdColKey, realmObjectSource.realmGet$outwardLocationId());

        RealmList<RefillProduct> refillProductsList = realmObjectSource.realmGet$refillProducts();
        if (refillProductsList != null) {
            // Each item is resolved to a managed object, either from the cache or through
            // copyOrUpdate with update forced to true, so nested products are updated rather than
            // duplicated.
            RealmList<RefillProduct> refillProductsManagedCopy = new RealmList<RefillProduct>();
            for (int i = 0; i < refillProductsList.size(); i++) {
                RefillProduct refillProductsItem = refillProductsList.get(i);
                RefillProduct cacherefillProducts = (RefillProduct) cache.get(refillProductsItem);
                if (cacherefillProducts != null) {
                    refillProductsManagedCopy.add(cacherefillProducts);
                } else {
                    refillProductsManagedCopy.add(com_rennero_stockmanagement_stockRefill_RefillProductRealmProxy.copyOrUpdate(realm, (com_rennero_stockmanagement_stockRefill_RefillProductRealmProxy.RefillProductColumnInfo) realm.getSchema().getColumnInfo(RefillProduct.class), refillProductsItem, true, cache, flags));
                }
            }
            // The whole list is handed to the builder, which replaces the stored links with it.
            builder.addObjectList(columnInfo.refillProductsColKey, refillProductsManagedCopy);
        } else {
            // A null source list is stored as an empty list, so old links are removed.
            builder.addObjectList(columnInfo.refillProductsColKey, new RealmList<RefillProduct>());
        }

        RealmList<RefillProduct> pickedProductsList = realmObjectSource.realmGet$pickedProducts();
        // Same cache-or-copyOrUpdate resolution as refillProducts, for pickedProducts.
        if (pickedProductsList != null) {
            RealmList<RefillProduct> pickedProductsManagedCopy = new RealmList<RefillProduct>();
            for (int i = 0; i < pickedProductsList.size(); i++) {
                RefillProduct pickedProductsItem = pickedProductsList.get(i);
                RefillProduct cachepickedProducts = (RefillProduct) cache.get(pickedProductsItem);
                if (cachepickedProducts != null) {
                    pickedProductsManagedCopy.add(cachepickedProducts);
                } else {
                    pickedProductsManagedCopy.add(com_rennero_stockmanagement_stockRefill_RefillProductRealmProxy.copyOrUpdate(realm, (com_rennero_stockmanagement_stockRefill_RefillProductRealmProxy.RefillProductColumnInfo) realm.getSchema().getColumnInfo(RefillProduct.class), pickedProductsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.pickedProductsColKey, pickedProductsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.pickedProductsColKey, new RealmList<RefillProduct>());
        }

        RealmList<RefillProduct> refilledProductsList = realmObjectSource.realmGet$refilledProducts();
        // Same cache-or-copyOrUpdate resolution as refillProducts, for refilledProducts.
        if (refilledProductsList != null) {
            RealmList<RefillProduct> refilledProductsManagedCopy = new RealmList<RefillProduct>();
            for (int i = 0; i < refilledProductsList.size(); i++) {
                RefillProduct refilledProductsItem = refilledProductsList.get(i);
                RefillProduct cacherefilledProducts = (RefillProduct) cache.get(refilledProductsItem);
                if (cacherefilledProducts != null) {
                    refilledProductsManagedCopy.add(cacherefilledProducts);
                } else {
                    refilledProductsManagedCopy.add(com_rennero_stockmanagement_stockRefill_RefillProductRealmProxy.copyOrUpdate(realm, (com_rennero_stockmanagement_stockRefill_RefillProductRealmProxy.RefillProductColumnInfo) realm.getSchema().getColumnInfo(RefillProduct.class), refilledProductsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.refilledProductsColKey, refilledProductsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.refilledProductsColKey, new RealmList<RefillProduct>());
        }

        builder.addString(columnInfo.refillSessionTypeColKey, realmObjectSource.realmGet$refillSessionType());
        builder.addInteger(columnInfo.refillerIdColKey, realmObjectSource.realmGet$refillerId());
        builder.addString(columnInfo.statusColKey, realmObjectSource.realmGet$status());
        builder.addString(columnInfo.pickLocationColKey, realmObjectSource.realmGet$pickLocation());
        builder.addString(columnInfo.refillLocationColKey, realmObjectSource.realmGet$refillLocation());
        builder.addDate(columnInfo.pickingStartTimeColKey, realmObjectSource.realmGet$pickingStartTime());
        builder.addDate(columnInfo.pickingEndTimeColKey, realmObjectSource.realmGet$pickingEndTime());
        builder.addInteger(columnInfo.pickingTimeTakenInSecondsColKey, realmObjectSource.realmGet$pickingTimeTakenInSeconds());
        builder.addDate(columnInfo.refillingStartTimeColKey, realmObjectSource.realmGet$refillingStartTime());
        builder.addDate(columnInfo.refillingEndTimeColKey, realmObjectSource.realmGet$refillingEndTime());
        builder.addInteger(columnInfo.refillingTimeTakenInSecondsColKey, realmObjectSource.realmGet$refillingTimeTakenInSeconds());
        builder.addInteger(columnInfo.refillSessionIdColKey, realmObjectSource.realmGet$refillSessionId());
        builder.addString(columnInfo.groupIdColKey, realmObjectSource.realmGet$groupId());
        builder.addString(columnInfo.pickingStatusColKey, realmObjectSource.realmGet$pickingStatus());
        builder.addString(columnInfo.refillingStatusColKey, realmObjectSource.realmGet$refillingStatus());

        // Writes the collected values in a single step; until this call, the row still holds its
        // old values.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Describes the object as "StockRefillTasks = proxy[...]", with one {name:value} part per
     * property, separated by commas. A deleted or otherwise invalid object yields "Invalid object"
     * instead, so no accessor is called on a dead row.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("StockRefillTasks = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        stringBuilder.append(realmGet$createdAt());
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
        stringBuilder.append("{modifiedAt:");
        // Optional columns print the word null when empty. Required ones are appended directly.
        stringBuilder.append(realmGet$modifiedAt() != null ? realmGet$modifiedAt() : "null");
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
        stringBuilder.append("{refillProducts:");
        // Lists are shown only by their size, for example RealmList<RefillProduct>[3], so the
        // linked products are not loaded.
        stringBuilder.append("RealmList<RefillProduct>[").append(realmGet$refillProducts().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pickedProducts:");
        stringBuilder.append("RealmList<RefillProduct>[").append(realmGet$pickedProducts().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{refilledProducts:");
        stringBuilder.append("RealmList<RefillProduct>[").append(realmGet$refilledProducts().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{refillSessionType:");
        stringBuilder.append(realmGet$refillSessionType() != null ? realmGet$refillSessionType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{refillerId:");
        stringBuilder.append(realmGet$refillerId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pickLocation:");
        stringBuilder.append(realmGet$pickLocation());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{refillLocation:");
        stringBuilder.append(realmGet$refillLocation());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pickingStartTime:");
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
        stringBuilder.append(",");
        stringBuilder.append("{refillSessionId:");
        stringBuilder.append(realmGet$refillSessionId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{groupId:");
        stringBuilder.append(realmGet$groupId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pickingStatus:");
        stringBuilder.append(realmGet$pickingStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{refillingStatus:");
        stringBuilder.append(realmGet$refillingStatus());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the row binding to library code, which reads the realm and the row through it.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the realm file path, the table name and the object key, the same things equals
     * compares. For a null path or name the contribution is 0. The key is folded to 32 bits; for
     * example, key 5 gives 5 ^ 0 = 5. The hash is not tied to field values, so editing a column
     * does not change it.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        // Starts from 17 and multiplies by 31 before each contribution is added, so the order of
        // path, table name and key changes the result.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are the same class, have the same realm file path, are
     * both frozen or both live, are at the same realm version, and point to the same table and
     * object key. Field values are never compared, so two different rows with identical data are
     * not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxy aStockRefillTasks = (com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aStockRefillTasks.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Differing version ids mean two snapshots of the file, which count as different even for
        // the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aStockRefillTasks.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The last check compares object keys, which identify the row within the table.
        if (proxyState.getRow$realm().getObjectKey() != aStockRefillTasks.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
