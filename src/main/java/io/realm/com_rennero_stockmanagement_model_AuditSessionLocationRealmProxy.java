/*
 * Maps the AuditSessionLocation model onto a Realm table row. Each realmGet$ and realmSet$
 * accessor reads or writes one column through the proxy's Row, using the column keys held in
 * AuditSessionLocationColumnInfo. The static helpers move data in and out of the database:
 * copyOrUpdate chooses between copy, which makes a new row, and update, which overwrites a row
 * matched by the string id. insert and insertOrUpdate write rows straight through native table
 * calls, two JSON readers build objects from a JSONObject or a streaming JsonReader, and
 * createDetachedCopy builds an unmanaged copy down to a chosen depth. Proxy instances take their
 * Realm, row and column info from the thread-local BaseRealm.objectContext, which callers fill
 * just before construction and clear just after.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.rennero.stockmanagement.model.AuditSessionLocation;
import com.rennero.stockmanagement.model.RealmString;
import com.rennero.stockmanagement.model.Variant;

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

/**
 * The proxy extends the model, so code that holds an AuditSessionLocation can hold one backed by a
 * database row without knowing it. All per-instance state lives in proxyState, columnInfo and the
 * three cached list wrappers. Every accessor checks that the owning Realm is still valid before it
 * touches the row, so reads and writes on a closed Realm fail early instead of reaching native
 * code.
 */
public class com_rennero_stockmanagement_model_AuditSessionLocationRealmProxy extends AuditSessionLocation
    implements RealmObjectProxy, com_rennero_stockmanagement_model_AuditSessionLocationRealmProxyInterface {

    /**
     * Holds the column key for each of the 13 properties, resolved by name from the schema of the
     * AuditSessionLocation table. Every Row and Table call in this class passes one of these keys,
     * so this field set must stay in step with the properties declared in
     * createExpectedObjectSchemaInfo and with both copy paths below.
     */
    static final class AuditSessionLocationColumnInfo extends ColumnInfo {
        long idColKey;
        long sessionIdColKey;
        long itemCodeColKey;
        long itemNameColKey;
        long productTypeColKey;
        long locationColKey;
        long sessionTypeColKey;
        long virtualLocationColKey;
        long locationIdColKey;
        long auditItemVariantColKey;
        long auditCompletedMatrixCombinationColKey;
        long statusColKey;
        long stockTakenLocationListColKey;

        AuditSessionLocationColumnInfo(OsSchemaInfo schemaInfo) {
            // The 13 passed to the superclass equals the number of columns registered below.
            // Adding or removing a property means changing this count, the key fields, the copy
            // method and the schema builder together.
            super(13);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AuditSessionLocation");
            // Each addColumnDetails call takes the Java field name and the internal column name,
            // which are identical here, and returns the key the table uses for that column. These
            // strings must match the names given in createExpectedObjectSchemaInfo exactly, or the
            // lookup is made against the wrong name.
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.sessionIdColKey = addColumnDetails("sessionId", "sessionId", objectSchemaInfo);
            this.itemCodeColKey = addColumnDetails("itemCode", "itemCode", objectSchemaInfo);
            this.itemNameColKey = addColumnDetails("itemName", "itemName", objectSchemaInfo);
            this.productTypeColKey = addColumnDetails("productType", "productType", objectSchemaInfo);
            this.locationColKey = addColumnDetails("location", "location", objectSchemaInfo);
            this.sessionTypeColKey = addColumnDetails("sessionType", "sessionType", objectSchemaInfo);
            this.virtualLocationColKey = addColumnDetails("virtualLocation", "virtualLocation", objectSchemaInfo);
            this.locationIdColKey = addColumnDetails("locationId", "locationId", objectSchemaInfo);
            this.auditItemVariantColKey = addColumnDetails("auditItemVariant", "auditItemVariant", objectSchemaInfo);
            this.auditCompletedMatrixCombinationColKey = addColumnDetails("auditCompletedMatrixCombination", "auditCompletedMatrixCombination", objectSchemaInfo);
            this.statusColKey = addColumnDetails("status", "status", objectSchemaInfo);
            this.stockTakenLocationListColKey = addColumnDetails("stockTakenLocationList", "stockTakenLocationList", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The superclass records the mutability flag, then
         * every key is copied from src, so the new instance resolves exactly the same columns as
         * the source.
         */
        AuditSessionLocationColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns an independent instance that has the same keys and the requested mutability.
         * Changing the keys on one instance later does not affect the other.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new AuditSessionLocationColumnInfo(this, mutable);
        }

        /**
         * Copies all 13 keys one field at a time. Both arguments must really be
         * AuditSessionLocationColumnInfo, or the casts throw ClassCastException. A key left out
         * here would keep the long default of 0 in the destination and would then point at the
         * wrong column.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AuditSessionLocationColumnInfo src = (AuditSessionLocationColumnInfo) rawSrc;
            final AuditSessionLocationColumnInfo dst = (AuditSessionLocationColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.sessionIdColKey = src.sessionIdColKey;
            dst.itemCodeColKey = src.itemCodeColKey;
            dst.itemNameColKey = src.itemNameColKey;
            dst.productTypeColKey = src.productTypeColKey;
            dst.locationColKey = src.locationColKey;
            dst.sessionTypeColKey = src.sessionTypeColKey;
            dst.virtualLocationColKey = src.virtualLocationColKey;
            dst.locationIdColKey = src.locationIdColKey;
            dst.auditItemVariantColKey = src.auditItemVariantColKey;
            dst.auditCompletedMatrixCombinationColKey = src.auditCompletedMatrixCombinationColKey;
            dst.statusColKey = src.statusColKey;
            dst.stockTakenLocationListColKey = src.stockTakenLocationListColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and shared by every caller of
     * getExpectedObjectSchemaInfo, so the schema description is never rebuilt per call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the Realm this proxy is bound to. The field is filled from the object
     * context in realm$injectObjectContext, not by the constructor, and every accessor reads its
     * key from here.
     */
    private AuditSessionLocationColumnInfo columnInfo;
    /**
     * Holds the owning Realm, the row, the default-value policy and the excluded field names. It
     * stays null until realm$injectObjectContext runs, and every accessor dereferences it without
     * a null check.
     */
    private ProxyState<AuditSessionLocation> proxyState;
    /**
     * Lazily built wrapper over the row's auditItemVariant link list. Once created, the same
     * instance is returned by every later realmGet$auditItemVariant call on this proxy.
     */
    private RealmList<Variant> auditItemVariantRealmList;
    /**
     * Lazily built wrapper over the auditCompletedMatrixCombination link list, cached the same way
     * as the Variant list.
     */
    private RealmList<RealmString> auditCompletedMatrixCombinationRealmList;
    /**
     * Lazily built wrapper over the stockTakenLocationList link list, cached the same way as the
     * other two lists.
     */
    private RealmList<RealmString> stockTakenLocationListRealmList;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have filled it
     * when this line runs. Every static helper in this class sets BaseRealm.objectContext before
     * it calls new and clears it afterwards. Marking construction as finished switches the setters
     * from their construction path, where defaults may be skipped, to normal validated writes.
     */
    com_rennero_stockmanagement_model_AuditSessionLocationRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Pulls the Realm, the row, the column info, the default-value policy and the excluded field
     * names from the thread-local object context. The early return makes repeated calls harmless:
     * only the first call binds the proxy, so a proxy is never rebound to another row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AuditSessionLocationColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<AuditSessionLocation>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns the primary key string stored in the row. checkIfValid runs first, so a read on a
     * Realm that is no longer usable fails before the row is touched.
     */
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * The primary key is fixed once the row exists. During construction any value is silently
     * dropped. After construction every call fails with RealmException, even when the new value
     * equals the current one, so the id can only be chosen when the row is created.
     */
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field can be ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Reads the integer column directly. No null handling is needed because the schema declares
     * the column required.
     */
    public long realmGet$sessionId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.sessionIdColKey);
    }

    /**
     * Setters have two phases. During construction the value is written only if the context
     * accepts default values, and it goes through the Table with the row's object key and a final
     * flag of true rather than through Row.setLong. After construction it is a plain write,
     * preceded by the Realm validity check.
     */
    public void realmSet$sessionId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.sessionIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.sessionIdColKey, value);
    }

    /**
     * Reads itemCode as a long from its required integer column, after the validity check.
     */
    public long realmGet$itemCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.itemCodeColKey);
    }

    /**
     * Same two-phase rule as realmSet$sessionId, applied to the itemCode column.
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
     * Reads itemName from its required string column, after the validity check.
     */
    @SuppressWarnings("cast")
    public String realmGet$itemName() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.itemNameColKey);
    }

    /**
     * itemName is a required column, so null is refused with IllegalArgumentException on both
     * paths. On the construction path the null check comes only after the default-value policy is
     * consulted, so a null default is silently ignored when defaults are refused and rejected when
     * they are accepted.
     */
    public void realmSet$itemName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'itemName' to null.");
            }
            row.getTable().setString(columnInfo.itemNameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'itemName' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.itemNameColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$productType() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.productTypeColKey);
    }

    /**
     * Same null and construction rules as realmSet$itemName, applied to the productType column.
     */
    public void realmSet$productType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'productType' to null.");
            }
            row.getTable().setString(columnInfo.productTypeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'productType' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.productTypeColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$location() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.locationColKey);
    }

    /**
     * Same null and construction rules as realmSet$itemName, applied to the location column.
     */
    public void realmSet$location(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'location' to null.");
            }
            row.getTable().setString(columnInfo.locationColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'location' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.locationColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$sessionType() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.sessionTypeColKey);
    }

    /**
     * Same null and construction rules as realmSet$itemName, applied to the sessionType column.
     */
    public void realmSet$sessionType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sessionType' to null.");
            }
            row.getTable().setString(columnInfo.sessionTypeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'sessionType' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.sessionTypeColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$virtualLocation() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.virtualLocationColKey);
    }

    /**
     * Same null and construction rules as realmSet$itemName, applied to the virtualLocation
     * column.
     */
    public void realmSet$virtualLocation(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'virtualLocation' to null.");
            }
            row.getTable().setString(columnInfo.virtualLocationColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'virtualLocation' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.virtualLocationColKey, value);
    }

    /**
     * Reads locationId as a long from its required integer column, after the validity check.
     */
    public long realmGet$locationId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.locationIdColKey);
    }

    /**
     * Same two-phase rule as realmSet$sessionId, applied to the locationId column.
     */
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
     * Returns a live list backed by the row's link list. The wrapper is built on the first call
     * and cached, so the Realm validity check still runs on every call but the native list is
     * looked up only once per proxy.
     */
    public RealmList<Variant> realmGet$auditItemVariant() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (auditItemVariantRealmList != null) {
            return auditItemVariantRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.auditItemVariantColKey);
            auditItemVariantRealmList = new RealmList<Variant>(Variant.class, osList, proxyState.getRealm$realm());
            return auditItemVariantRealmList;
        }
    }

    /**
     * Replaces the contents of the auditItemVariant link list with the given objects. During
     * construction it may do nothing at all: when defaults are refused, or when the field name is
     * in the exclude list, as the JSON importer arranges because it fills the list itself. An
     * unmanaged list passed during construction is first turned into managed objects, with each
     * Variant going through copyToRealmOrUpdate so that it is upserted.
     */
    public void realmSet$auditItemVariant(RealmList<Variant> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // if the list contains unmanaged objects, create all of them first.
            if (proxyState.getExcludeFields$realm().contains("auditItemVariant")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Variant> managedCopy = new RealmList<Variant>();
                Iterator<Variant> iterator = value.iterator();
                while (iterator.hasNext()) {
                    Variant linkedItem = iterator.next();
                    // Null entries and items that are already managed are kept as they are. Only
                    // unmanaged items are copied into the Realm.
                    if (linkedItem == null || RealmObject.isManaged(linkedItem)) {
                        managedCopy.add((Variant) linkedItem);
                    } else {
                        managedCopy.add(realm.copyToRealmOrUpdate(linkedItem));
                    }
                }
                value = managedCopy;
            }
        }

        // From here on, each element is passed to checkValidObject and then cast to
        // RealmObjectProxy so its object key can be read. Elements therefore have to be managed
        // proxies by this point, which is why the construction path converts unmanaged ones first.
        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.auditItemVariantColKey);
        // objects is 0 for a null argument. For example, if the stored list holds 3 links and the
        // new list holds 3 items, each slot is overwritten in place with setRow. With 2 items the
        // sizes differ, so the list is emptied and 2 links are appended. A null argument always
        // lands in the else branch, which clears the list and returns.
        int objects = (value == null) ? 0 : value.size();
        if (value != null && objects == links.size()) {
            // For lists of equal lengths, set each element directly when possible (i.e. all managed).
            int i = 0;
            while (i < objects) {
                RealmModel linkedItem = value.get(i);
                proxyState.checkValidObject(linkedItem);
                links.setRow(i, ((RealmObjectProxy) linkedItem).realmGet$proxyState().getRow$realm().getObjectKey());
                i++;
            }
        } else {
            links.removeAll();
            if (value == null) {
                return;
            }
            int i = 0;
            while (i < objects) {
                RealmModel linkedItem = value.get(i);
                proxyState.checkValidObject(linkedItem);
                links.addRow(((RealmObjectProxy) linkedItem).realmGet$proxyState().getRow$realm().getObjectKey());
                i++;
            }
        }
    }

    /**
     * Lazily wraps the auditCompletedMatrixCombination link list, caching the wrapper on first use
     * just as realmGet$auditItemVariant does.
     */
    public RealmList<RealmString> realmGet$auditCompletedMatrixCombination() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (auditCompletedMatrixCombinationRealmList != null) {
            return auditCompletedMatrixCombinationRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.auditCompletedMatrixCombinationColKey);
            auditCompletedMatrixCombinationRealmList = new RealmList<RealmString>(RealmString.class, osList, proxyState.getRealm$realm());
            return auditCompletedMatrixCombinationRealmList;
        }
    }

    /**
     * Uses the same algorithm as realmSet$auditItemVariant for RealmString links. The one
     * difference is that unmanaged items during construction go through copyToRealm rather than
     * copyToRealmOrUpdate, so each one becomes a new row.
     */
    public void realmSet$auditCompletedMatrixCombination(RealmList<RealmString> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // if the list contains unmanaged objects, create all of them first.
            if (proxyState.getExcludeFields$realm().contains("auditCompletedMatrixCombination")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RealmString> managedCopy = new RealmList<RealmString>();
                Iterator<RealmString> iterator = value.iterator();
                while (iterator.hasNext()) {
                    RealmString linkedItem = iterator.next();
                    if (linkedItem == null || RealmObject.isManaged(linkedItem)) {
                        managedCopy.add((RealmString) linkedItem);
                    } else {
                        managedCopy.add(realm.copyToRealm(linkedItem));
                    }
                }
                value = managedCopy;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.auditCompletedMatrixCombinationColKey);
        int objects = (value == null) ? 0 : value.size();
        // Equal sizes keep the stored list length and only repoint the slots. This also covers two
        // empty lists, where the loop runs zero times and nothing is written.
        if (value != null && objects == links.size()) {
            // For lists of equal lengths, set each element directly when possible (i.e. all managed).
            int i = 0;
            while (i < objects) {
                RealmModel linkedItem = value.get(i);
                proxyState.checkValidObject(linkedItem);
                links.setRow(i, ((RealmObjectProxy) linkedItem).realmGet$proxyState().getRow$realm().getObjectKey());
                i++;
            }
        } else {
            links.removeAll();
            if (value == null) {
                return;
            }
            int i = 0;
            while (i < objects) {
                RealmModel linkedItem = value.get(i);
                proxyState.checkValidObject(linkedItem);
                links.addRow(((RealmObjectProxy) linkedItem).realmGet$proxyState().getRow$realm().getObjectKey());
                i++;
            }
        }
    }

    /**
     * Reads status from its required string column, after the validity check.
     */
    @SuppressWarnings("cast")
    public String realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.statusColKey);
    }

    /**
     * Same null and construction rules as realmSet$itemName, applied to the status column.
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

    /**
     * Lazily wraps the stockTakenLocationList link list, caching the wrapper on first use.
     */
    public RealmList<RealmString> realmGet$stockTakenLocationList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (stockTakenLocationListRealmList != null) {
            return stockTakenLocationListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.stockTakenLocationListColKey);
            stockTakenLocationListRealmList = new RealmList<RealmString>(RealmString.class, osList, proxyState.getRealm$realm());
            return stockTakenLocationListRealmList;
        }
    }

    /**
     * Same algorithm as realmSet$auditCompletedMatrixCombination, including copyToRealm for
     * unmanaged RealmString items during construction, applied to the stockTakenLocationList
     * column.
     */
    public void realmSet$stockTakenLocationList(RealmList<RealmString> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // if the list contains unmanaged objects, create all of them first.
            if (proxyState.getExcludeFields$realm().contains("stockTakenLocationList")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RealmString> managedCopy = new RealmList<RealmString>();
                Iterator<RealmString> iterator = value.iterator();
                while (iterator.hasNext()) {
                    RealmString linkedItem = iterator.next();
                    if (linkedItem == null || RealmObject.isManaged(linkedItem)) {
                        managedCopy.add((RealmString) linkedItem);
                    } else {
                        managedCopy.add(realm.copyToRealm(linkedItem));
                    }
                }
                value = managedCopy;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.stockTakenLocationListColKey);
        int objects = (value == null) ? 0 : value.size();
        // Example: a stored list of 2 and a new list of 2 gives two setRow calls. A new list of 0
        // against a stored list of 2 differs in size, so removeAll leaves the list empty and the
        // loop adds nothing.
        if (value != null && objects == links.size()) {
            // For lists of equal lengths, set each element directly when possible (i.e. all managed).
            int i = 0;
            while (i < objects) {
                RealmModel linkedItem = value.get(i);
                proxyState.checkValidObject(linkedItem);
                links.setRow(i, ((RealmObjectProxy) linkedItem).realmGet$proxyState().getRow$realm().getObjectKey());
                i++;
            }
        } else {
            links.removeAll();
            if (value == null) {
                return;
            }
            int i = 0;
            while (i < objects) {
                RealmModel linkedItem = value.get(i);
                proxyState.checkValidObject(linkedItem);
                links.addRow(((RealmObjectProxy) linkedItem).realmGet$proxyState().getRow$realm().getObjectKey());
                i++;
            }
        }
    }

    /**
     * Declares the table layout that the schema must match: 13 properties, with the three booleans
     * of addPersistedProperty marking primary key, indexed and required. id is the only primary
     * key and every scalar column is required, which is why the string setters refuse null. The
     * three list properties link to the Variant and RealmString tables by their internal class
     * names.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AuditSessionLocation", false, 13, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "sessionId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "itemCode", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "itemName", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "productType", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "location", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "sessionType", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "virtualLocation", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "locationId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty("", "auditItemVariant", RealmFieldType.LIST, "Variant");
        builder.addPersistedLinkProperty("", "auditCompletedMatrixCombination", RealmFieldType.LIST, "RealmString");
        builder.addPersistedProperty("", "status", RealmFieldType.STRING, false, false, true);
        builder.addPersistedLinkProperty("", "stockTakenLocationList", RealmFieldType.LIST, "RealmString");
        return builder.build();
    }

    /**
     * Returns the shared, prebuilt schema description of the table.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the given schema. The keys are read once in the constructor and
     * never refreshed, so the result belongs to that schema only.
     */
    public static AuditSessionLocationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AuditSessionLocationColumnInfo(schemaInfo);
    }

    /**
     * Name the table is registered under, identical to the internal class name used in the schema.
     */
    public static String getSimpleClassName() {
        return "AuditSessionLocation";
    }

    /**
     * Exposes the internal table name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "AuditSessionLocation";
    }

    /**
     * Writes one JSON object into the Realm and returns the managed proxy. With update true, an id
     * that matches an existing row makes the proxy wrap that row, so only the keys present in the
     * JSON change it. Otherwise a new row is created with the id as its primary key. Keys absent
     * from the JSON leave their columns untouched. A present-but-null numeric key throws, and a
     * null string key reaches a setter that also throws, because every scalar column is required.
     */
    @SuppressWarnings("cast")
    public static AuditSessionLocation createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The capacity of 3 matches the three list fields that can be excluded from construction.
        final List<String> excludeFields = new ArrayList<String>(3);
        com_rennero_stockmanagement_model_AuditSessionLocationRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(AuditSessionLocation.class);
            long pkColumnKey = ((AuditSessionLocationColumnInfo) realm.getSchema().getColumnInfo(AuditSessionLocation.class)).idColKey;
            long rowIndex = Table.NO_MATCH;
            // isNull is true both for an explicit null and for a missing key. Either one skips the
            // lookup, leaves rowIndex at NO_MATCH, and leads to the create path below.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is filled just long enough for the constructor to bind the new
                    // proxy to the matched row. Defaults are refused and no fields are excluded,
                    // so construction writes nothing to the existing row. The finally block clears
                    // the context even if construction throws, so the next proxy on this thread
                    // cannot pick up stale state.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(AuditSessionLocation.class), false, Collections.<String> emptyList());
                    obj = new com_rennero_stockmanagement_model_AuditSessionLocationRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Lists present in the JSON are excluded from the construction-time setters. This
            // keeps the new row's lists from being filled with whatever the model's constructor
            // assigns before the JSON contents are added.
            if (json.has("auditItemVariant")) {
                excludeFields.add("auditItemVariant");
            }
            if (json.has("auditCompletedMatrixCombination")) {
                excludeFields.add("auditCompletedMatrixCombination");
            }
            if (json.has("stockTakenLocationList")) {
                excludeFields.add("stockTakenLocationList");
            }
            // A present-but-null id is passed to createObjectInternal as null. An absent id is
            // rejected with IllegalArgumentException before any row is created.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_rennero_stockmanagement_model_AuditSessionLocationRealmProxy) realm.createObjectInternal(AuditSessionLocation.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_rennero_stockmanagement_model_AuditSessionLocationRealmProxy) realm.createObjectInternal(AuditSessionLocation.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        final com_rennero_stockmanagement_model_AuditSessionLocationRealmProxyInterface objProxy = (com_rennero_stockmanagement_model_AuditSessionLocationRealmProxyInterface) obj;
        // Numeric keys accept only non-null values. A JSON null for sessionId, itemCode or
        // locationId raises IllegalArgumentException after the row has been created or found and
        // after the earlier fields have been written.
        if (json.has("sessionId")) {
            if (json.isNull("sessionId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sessionId' to null.");
            } else {
                objProxy.realmSet$sessionId((long) json.getLong("sessionId"));
            }
        }
        if (json.has("itemCode")) {
            if (json.isNull("itemCode")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'itemCode' to null.");
            } else {
                objProxy.realmSet$itemCode((long) json.getLong("itemCode"));
            }
        }
        // String keys forward null to the setter, and for these required columns the setter throws
        // IllegalArgumentException.
        if (json.has("itemName")) {
            if (json.isNull("itemName")) {
                objProxy.realmSet$itemName(null);
            } else {
                objProxy.realmSet$itemName((String) json.getString("itemName"));
            }
        }
        if (json.has("productType")) {
            if (json.isNull("productType")) {
                objProxy.realmSet$productType(null);
            } else {
                objProxy.realmSet$productType((String) json.getString("productType"));
            }
        }
        if (json.has("location")) {
            if (json.isNull("location")) {
                objProxy.realmSet$location(null);
            } else {
                objProxy.realmSet$location((String) json.getString("location"));
            }
        }
        if (json.has("sessionType")) {
            if (json.isNull("sessionType")) {
                objProxy.realmSet$sessionType(null);
            } else {
                objProxy.realmSet$sessionType((String) json.getString("sessionType"));
            }
        }
        if (json.has("virtualLocation")) {
            if (json.isNull("virtualLocation")) {
                objProxy.realmSet$virtualLocation(null);
            } else {
                objProxy.realmSet$virtualLocation((String) json.getString("virtualLocation"));
            }
        }
        if (json.has("locationId")) {
            if (json.isNull("locationId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'locationId' to null.");
            } else {
                objProxy.realmSet$locationId((long) json.getLong("locationId"));
            }
        }
        // A JSON array replaces the list: the list is cleared, then each element is turned into a
        // Variant by that type's own JSON importer, using the same update flag, and appended. A
        // JSON null calls the setter with null, which empties the list. Example: an existing list
        // of 4 and an array of 2 leave exactly 2 links.
        if (json.has("auditItemVariant")) {
            if (json.isNull("auditItemVariant")) {
                objProxy.realmSet$auditItemVariant(null);
            } else {
                objProxy.realmGet$auditItemVariant().clear();
                JSONArray array = json.getJSONArray("auditItemVariant");
                for (int i = 0; i < array.length(); i++) {
                    Variant item = com_rennero_stockmanagement_model_VariantRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$auditItemVariant().add(item);
                }
            }
        }
        // Same replace-by-array handling for the RealmString list, with each array element
        // imported as its own RealmString object through the RealmString importer.
        if (json.has("auditCompletedMatrixCombination")) {
            if (json.isNull("auditCompletedMatrixCombination")) {
                objProxy.realmSet$auditCompletedMatrixCombination(null);
            } else {
                objProxy.realmGet$auditCompletedMatrixCombination().clear();
                JSONArray array = json.getJSONArray("auditCompletedMatrixCombination");
                for (int i = 0; i < array.length(); i++) {
                    RealmString item = com_rennero_stockmanagement_model_RealmStringRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$auditCompletedMatrixCombination().add(item);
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
        // Same replace-by-array handling for stockTakenLocationList. Order in the array becomes
        // order in the list.
        if (json.has("stockTakenLocationList")) {
            if (json.isNull("stockTakenLocationList")) {
                objProxy.realmSet$stockTakenLocationList(null);
            } else {
                objProxy.realmGet$stockTakenLocationList().clear();
                JSONArray array = json.getJSONArray("stockTakenLocationList");
                for (int i = 0; i < array.length(); i++) {
                    RealmString item = com_rennero_stockmanagement_model_RealmStringRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$stockTakenLocationList().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object token by token into a new unmanaged AuditSessionLocation, then saves
     * it with copyToRealmOrUpdate, so an existing row with the same id is updated rather than
     * rejected. Keys may appear in any order and unknown keys are skipped. The object must contain
     * an id key, or IllegalArgumentException is thrown after the whole object has been consumed.
     */
    @SuppressWarnings("cast")
    public static AuditSessionLocation createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final AuditSessionLocation obj = new AuditSessionLocation();
        final com_rennero_stockmanagement_model_AuditSessionLocationRealmProxyInterface objProxy = (com_rennero_stockmanagement_model_AuditSessionLocationRealmProxyInterface) obj;
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // Only the presence of the key is recorded. A JSON null id still counts, so it
                // passes the final check and is handed on to the copy step as null.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("sessionId")) {
                // The null token is consumed with skipValue before the throw, so the reader is
                // already past that value when the exception leaves this method.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sessionId' to null.");
                } else {
                    objProxy.realmSet$sessionId((long) reader.nextLong());
                }
            } else if (name.equals("itemCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'itemCode' to null.");
                } else {
                    objProxy.realmSet$itemCode((long) reader.nextLong());
                }
            } else if (name.equals("itemName")) {
                // String values are read as strings. A null token is skipped and null is passed to
                // the model's setter.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$itemName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$itemName(null);
                }
            } else if (name.equals("productType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$productType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$productType(null);
                }
            } else if (name.equals("location")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$location((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$location(null);
                }
            } else if (name.equals("sessionType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$sessionType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$sessionType(null);
                }
            } else if (name.equals("virtualLocation")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$virtualLocation((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$virtualLocation(null);
                }
            } else if (name.equals("locationId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'locationId' to null.");
                } else {
                    objProxy.realmSet$locationId((long) reader.nextLong());
                }
            } else if (name.equals("auditItemVariant")) {
                // A non-null value must be a JSON array. A fresh unmanaged RealmList is set first,
                // then each element is read by the Variant importer, which advances this same
                // reader through the nested object. endArray then consumes the closing bracket.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$auditItemVariant(null);
                } else {
                    objProxy.realmSet$auditItemVariant(new RealmList<Variant>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Variant item = com_rennero_stockmanagement_model_VariantRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$auditItemVariant().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("auditCompletedMatrixCombination")) {
                // Same array handling as auditItemVariant, with each element parsed by the
                // RealmString stream importer.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$auditCompletedMatrixCombination(null);
                } else {
                    objProxy.realmSet$auditCompletedMatrixCombination(new RealmList<RealmString>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmString item = com_rennero_stockmanagement_model_RealmStringRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$auditCompletedMatrixCombination().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("status")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$status((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$status(null);
                }
            } else if (name.equals("stockTakenLocationList")) {
                // Same array handling for stockTakenLocationList, keeping the order of the
                // elements in the JSON.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$stockTakenLocationList(null);
                } else {
                    objProxy.realmSet$stockTakenLocationList(new RealmList<RealmString>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmString item = com_rennero_stockmanagement_model_RealmStringRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$stockTakenLocationList().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unrecognised keys are skipped whole, including nested objects or arrays, so
                // extra JSON fields do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs after endObject, so the whole object has been read before a missing id is
        // reported.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealmOrUpdate decides between creating and updating based on id. The managed
        // object it returns is what callers get, not obj.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Builds a proxy for a row that already exists. Defaults are refused so that the constructor
     * cannot write any field values or create linked objects. The context is cleared right after
     * construction so it does not leak into the next proxy created on this thread.
     */
    static com_rennero_stockmanagement_model_AuditSessionLocationRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(AuditSessionLocation.class), false, Collections.<String>emptyList());
        io.realm.com_rennero_stockmanagement_model_AuditSessionLocationRealmProxy obj = new io.realm.com_rennero_stockmanagement_model_AuditSessionLocationRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Entry point for turning an AuditSessionLocation into a managed one. Managed, non-frozen
     * objects from this same Realm file are returned as they are, and managed objects from a Realm
     * on another thread are rejected. Otherwise, a result cached earlier in the same operation is
     * reused. With update true, an existing row whose id matches is overwritten through update; in
     * every other case copy makes a new row.
     */
    public static AuditSessionLocation copyOrUpdate(Realm realm, AuditSessionLocationColumnInfo columnInfo, AuditSessionLocation object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm realm$realm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                if (realm$realm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file means the object already lives in this Realm, so
                // nothing is copied. A managed object from a different file on the same thread
                // falls through and is copied like an unmanaged one.
                if (realm$realm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed counterparts for the whole operation. An
        // object reached twice through links is therefore copied only once, and cycles of links
        // terminate.
        RealmObjectProxy cachedProxy = cache.get(object);
        if (cachedProxy != null) {
            return (AuditSessionLocation) cachedProxy;
        }

        com_rennero_stockmanagement_model_AuditSessionLocationRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(AuditSessionLocation.class);
            long pkColumnKey = columnInfo.idColKey;
            com_rennero_stockmanagement_model_AuditSessionLocationRealmProxyInterface proxyObject = (com_rennero_stockmanagement_model_AuditSessionLocationRealmProxyInterface) object;
            String value = proxyObject.realmGet$id();
            long rowIndex = table.findFirstString(pkColumnKey, value);
            // With no match the call falls back to copy, but the original update flag is still
            // passed on, so nested Variant and RealmString objects are upserted as well.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_rennero_stockmanagement_model_AuditSessionLocationRealmProxy();
                    // Caching the target before update runs means a link cycle that leads back to
                    // this object resolves to the same row instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // canUpdate is true only when update was requested and a row with the same id was found.
        // Example: update true with an unknown id gives copy; update false always gives copy.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from the object's values. Scalar columns go into an OsObjectBuilder, the
     * row is created, and only then are the three link lists filled. Each list element reuses a
     * cached managed copy or goes through its own proxy's copyOrUpdate, with the caller's update
     * flag.
     */
    public static AuditSessionLocation copy(Realm realm, AuditSessionLocationColumnInfo columnInfo, AuditSessionLocation newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AuditSessionLocation) cachedRealmObject;
        }

        com_rennero_stockmanagement_model_AuditSessionLocationRealmProxyInterface realmObjectSource = (com_rennero_stockmanagement_model_AuditSessionLocationRealmProxyInterface) newObject;

        Table table = realm.getTable(AuditSessionLocation.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.sessionIdColKey, realmObjectSource.realmGet$sessionId());
        builder.addInteger(columnInfo.itemCodeColKey, realmObjectSource.realmGet$itemCode());
        builder.addString(columnInfo.itemNameColKey, realmObjectSource.realmGet$itemName());
        builder.addString(columnInfo.productTypeColKey, realmObjectSource.realmGet$productType());
        builder.addString(columnInfo.locationColKey, realmObjectSource.realmGet$location());
        builder.addString(columnInfo.sessionTypeColKey, realmObjectSource.realmGet$sessionType());
        builder.addString(columnInfo.virtualLocationColKey, realmObjectSource.realmGet$virtualLocation());
        builder.addInteger(columnInfo.locationIdColKey, realmObjectSource.realmGet$locationId());
        builder.addString(columnInfo.statusColKey, realmObjectSource.realmGet$status());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The proxy is created with defaults refused, so its construction does not modify the
        // freshly built row.
        com_rennero_stockmanagement_model_AuditSessionLocationRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<Variant> auditItemVariantList = realmObjectSource.realmGet$auditItemVariant();
        // A null source list leaves the new row's list untouched. A non-null list is cleared and
        // refilled in source order, keeping duplicates, so the same Variant listed twice appears
        // twice.
        if (auditItemVariantList != null) {
            RealmList<Variant> auditItemVariantManagedList = realmObjectCopy.realmGet$auditItemVariant();
            auditItemVariantManagedList.clear();
            for (int i = 0; i < auditItemVariantList.size(); i++) {
                Variant auditItemVariantItem = auditItemVariantList.get(i);
                Variant cacheauditItemVariant = (Variant) cache.get(auditItemVariantItem);
                if (cacheauditItemVariant != null) {
                    auditItemVariantManagedList.add(cacheauditItemVariant);
                } else {
                    auditItemVariantManagedList.add(com_rennero_stockmanagement_model_VariantRealmProxy.copyOrUpdate(realm, (com_rennero_stockmanagement_model_VariantRealmProxy.VariantColumnInfo) realm.getSchema().getColumnInfo(Variant.class), auditItemVariantItem, update, cache, flags));
                }
            }
        }
        // Same cache-first refill for the RealmString list. A RealmString reached earlier in this
        // operation is linked again rather than copied twice.
        RealmList<RealmString> auditCompletedMatrixCombinationList = realmObjectSource.realmGet$auditCompletedMatrixCombination();
        if (auditCompletedMatrixCombinationList != null) {
            RealmList<RealmString> auditCompletedMatrixCombinationManagedList = realmObjectCopy.realmGet$auditCompletedMatrixCombination();
            auditCompletedMatrixCombinationManagedList.clear();
            for (int i = 0; i < auditCompletedMatrixCombinationList.size(); i++) {
                RealmString auditCompletedMatrixCombinationItem = auditCompletedMatrixCombinationList.get(i);
                RealmString cacheauditCompletedMatrixCombination = (RealmString) cache.get(auditCompletedMatrixCombinationItem);
                if (cacheauditCompletedMatrixCombination != null) {
                    auditCompletedMatrixCombinationManagedList.add(cacheauditCompletedMatrixCombination);
                } else {
                    auditCompletedMatrixCombinationManagedList.add(com_rennero_stockmanagement_model_RealmStringRealmProxy.copyOrUpdate(realm, (com_rennero_stockmanagement_model_RealmStringRealmProxy.RealmStringColumnInfo) realm.getSchema().getColumnInfo(RealmString.class), auditCompletedMatrixCombinationItem, update, cache, flags));
                }
            }
        }
        // Same cache-first refill for stockTakenLocationList, keeping source order.
        RealmList<RealmString> stockTakenLocationListList = realmObjectSource.realmGet$stockTakenLocationList();
        if (stockTakenLocationListList != null) {
            RealmList<RealmString> stockTakenLocationListManagedList = realmObjectCopy.realmGet$stockTakenLocationList();
            stockTakenLocationListManagedList.clear();
            for (int i = 0; i < stockTakenLocationListList.size(); i++) {
                RealmString stockTakenLocationListItem = stockTakenLocationListList.get(i);
                RealmString cachestockTakenLocationList = (RealmString) cache.get(stockTakenLocationListItem);
                if (cachestockTakenLocationList != null) {
                    stockTakenLocationListManagedList.add(cachestockTakenLocationList);
                } else {
                    stockTakenLocationListManagedList.add(com_rennero_stockmanagement_model_RealmStringRealmProxy.copyOrUpdate(realm, (com_rennero_stockmanagement_model_RealmStringRealmProxy.RealmStringColumnInfo) realm.getSchema().getColumnInfo(RealmString.class), stockTakenLocationListItem, update, cache, flags));
                }
            }
        }
        return realmObjectCopy;
    }

    /**
     * Fast insert that writes straight through native table calls without creating proxies, and
     * returns the new object key. An already-managed, non-frozen object of this Realm just returns
     * its key. Because the key is looked up first, an id that already exists raises the
     * duplicate-primary-key exception instead of overwriting. A null id skips the lookup and goes
     * straight to row creation.
     */
    public static long insert(Realm realm, AuditSessionLocation object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(AuditSessionLocation.class);
        long tableNativePtr = table.getNativePtr();
        AuditSessionLocationColumnInfo columnInfo = (AuditSessionLocationColumnInfo) realm.getSchema().getColumnInfo(AuditSessionLocation.class);
        long pkColumnKey = columnInfo.idColKey;
        com_rennero_stockmanagement_model_AuditSessionLocationRealmProxyInterface object$equiv = (com_rennero_stockmanagement_model_AuditSessionLocationRealmProxyInterface) object;
        String primaryKey = object$equiv.realmGet$id();
        long objKey = Table.NO_MATCH;
        if (primaryKey != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKey);
        }
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKey);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKey);
        }
        // The key is recorded before the lists are written, so a linked object that points back
        // here reuses this row rather than inserting it again.
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.sessionIdColKey, objKey, object$equiv.realmGet$sessionId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.itemCodeColKey, objKey, object$equiv.realmGet$itemCode(), false);
        // Null strings are skipped, which leaves the column with whatever value row creation gave
        // it. insertOrUpdate instead writes null explicitly.
        String realmGet$itemName = object$equiv.realmGet$itemName();
        if (realmGet$itemName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemNameColKey, objKey, realmGet$itemName, false);
        }
        String realmGet$productType = object$equiv.realmGet$productType();
        if (realmGet$productType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productTypeColKey, objKey, realmGet$productType, false);
        }
        String realmGet$location = object$equiv.realmGet$location();
        if (realmGet$location != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.locationColKey, objKey, realmGet$location, false);
        }
        String realmGet$sessionType = object$equiv.realmGet$sessionType();
        if (realmGet$sessionType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sessionTypeColKey, objKey, realmGet$sessionType, false);
        }
        String realmGet$virtualLocation = object$equiv.realmGet$virtualLocation();
        if (realmGet$virtualLocation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.virtualLocationColKey, objKey, realmGet$virtualLocation, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.locationIdColKey, objKey, object$equiv.realmGet$locationId(), false);

        // Links are only appended, which is enough because the row was just created with empty
        // lists. Each linked Variant is looked up in the shared cache first and inserted through
        // the Variant proxy otherwise. A null list writes nothing.
        RealmList<Variant> auditItemVariantList = object$equiv.realmGet$auditItemVariant();
        if (auditItemVariantList != null) {
            OsList auditItemVariantOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.auditItemVariantColKey);
            for (Variant auditItemVariantItem : auditItemVariantList) {
                Long cacheItemIndexauditItemVariant = cache.get(auditItemVariantItem);
                if (cacheItemIndexauditItemVariant == null) {
                    cacheItemIndexauditItemVariant = com_rennero_stockmanagement_model_VariantRealmProxy.insert(realm, auditItemVariantItem, cache);
                }
                auditItemVariantOsList.addRow(cacheItemIndexauditItemVariant);
            }
        }

        // Same append-only handling for the RealmString list, sharing the cache so each
        // RealmString is inserted at most once per call.
        RealmList<RealmString> auditCompletedMatrixCombinationList = object$equiv.realmGet$auditCompletedMatrixCombination();
        if (auditCompletedMatrixCombinationList != null) {
            OsList auditCompletedMatrixCombinationOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.auditCompletedMatrixCombinationColKey);
            for (RealmString auditCompletedMatrixCombinationItem : auditCompletedMatrixCombinationList) {
                Long cacheItemIndexauditCompletedMatrixCombination = cache.get(auditCompletedMatrixCombinationItem);
                if (cacheItemIndexauditCompletedMatrixCombination == null) {
                    cacheItemIndexauditCompletedMatrixCombination = com_rennero_stockmanagement_model_RealmStringRealmProxy.insert(realm, auditCompletedMatrixCombinationItem, cache);
                }
                auditCompletedMatrixCombinationOsList.addRow(cacheItemIndexauditCompletedMatrixCombination);
            }
        }
        String realmGet$status = object$equiv.realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, objKey, realmGet$status, false);
        }

        // Same append-only handling for stockTakenLocationList.
        RealmList<RealmString> stockTakenLocationListList = object$equiv.realmGet$stockTakenLocationList();
        if (stockTakenLocationListList != null) {
            OsList stockTakenLocationListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.stockTakenLocationListColKey);
            for (RealmString stockTakenLocationListItem : stockTakenLocationListList) {
                Long cacheItemIndexstockTakenLocationList = cache.get(stockTakenLocationListItem);
                if (cacheItemIndexstockTakenLocationList == null) {
                    cacheItemIndexstockTakenLocationList = com_rennero_stockmanagement_model_RealmStringRealmProxy.insert(realm, stockTakenLocationListItem, cache);
                }
                stockTakenLocationListOsList.addRow(cacheItemIndexstockTakenLocationList);
            }
        }
        return objKey;
    }

    /**
     * Iterator version of insert. The column info and the native table pointer are fetched once
     * for the whole batch. Objects already in the cache are skipped, and managed objects of this
     * Realm are recorded with their existing key instead of being written. Every other object is
     * handled like a single insert, including the duplicate-id exception, which stops the loop at
     * that object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AuditSessionLocation.class);
        long tableNativePtr = table.getNativePtr();
        AuditSessionLocationColumnInfo columnInfo = (AuditSessionLocationColumnInfo) realm.getSchema().getColumnInfo(AuditSessionLocation.class);
        long pkColumnKey = columnInfo.idColKey;
        AuditSessionLocation object = null;
        while (objects.hasNext()) {
            object = (AuditSessionLocation) objects.next();
            // Skipping cached objects means an object listed twice in the iterator, or already
            // inserted as a link of an earlier one, is written only once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            com_rennero_stockmanagement_model_AuditSessionLocationRealmProxyInterface object$equiv = (com_rennero_stockmanagement_model_AuditSessionLocationRealmProxyInterface) object;
            String primaryKey = object$equiv.realmGet$id();
            long objKey = Table.NO_MATCH;
            if (primaryKey != null) {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKey);
            }
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKey);
            } else {
                // An existing id aborts the batch here. Objects earlier in the iterator have
                // already been written by then.
                Table.throwDuplicatePrimaryKeyException(primaryKey);
            }
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.sessionIdColKey, objKey, object$equiv.realmGet$sessionId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.itemCodeColKey, objKey, object$equiv.realmGet$itemCode(), false);
            String realmGet$itemName = object$equiv.realmGet$itemName();
            if (realmGet$itemName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.itemNameColKey, objKey, realmGet$itemName, false);
            }
            String realmGet$productType = object$equiv.realmGet$productType();
            if (realmGet$productType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.productTypeColKey, objKey, realmGet$productType, false);
            }
            String realmGet$location = object$equiv.realmGet$location();
            if (realmGet$location != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.locationColKey, objKey, realmGet$location, false);
            }
            String realmGet$sessionType = object$equiv.realmGet$sessionType();
            if (realmGet$sessionType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sessionTypeColKey, objKey, realmGet$sessionType, false);
            }
            String realmGet$virtualLocation = object$equiv.realmGet$virtualLocation();
            if (realmGet$virtualLocation != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.virtualLocationColKey, objKey, realmGet$virtualLocation, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.locationIdColKey, objKey, object$equiv.realmGet$locationId(), false);

            // Lists are appended with the same cache-first recursion as single insert.
            RealmList<Variant> auditItemVariantList = object$equiv.realmGet$auditItemVariant();
            if (auditItemVariantList != null) {
                OsList auditItemVariantOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.auditItemVariantColKey);
                for (Variant auditItemVariantItem : auditItemVariantList) {
                    Long cacheItemIndexauditItemVariant = cache.get(auditItemVariantItem);
                    if (cacheItemIndexauditItemVariant == null) {
                        cacheItemIndexauditItemVariant = com_rennero_stockmanagement_model_VariantRealmProxy.insert(realm, auditItemVariantItem, cache);
                    }
                    auditItemVariantOsList.addRow(cacheItemIndexauditItemVariant);
                }
            }

            RealmList<RealmString> auditCompletedMatrixCombinationList = object$equiv.realmGet$auditCompletedMatrixCombination();
            if (auditCompletedMatrixCombinationList != null) {
                OsList auditCompletedMatrixCombinationOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.auditCompletedMatrixCombinationColKey);
                for (RealmString auditCompletedMatrixCombinationItem : auditCompletedMatrixCombinationList) {
                    Long cacheItemIndexauditCompletedMatrixCombination = cache.get(auditCompletedMatrixCombinationItem);
                    if (cacheItemIndexauditCompletedMatrixCombination == null) {
                        cacheItemIndexauditCompletedMatrixCombination = com_rennero_stockmanagement_model_RealmStringRealmProxy.insert(realm, auditCompletedMatrixCombinationItem, cache);
                    }
                    auditCompletedMatrixCombinationOsList.addRow(cacheItemIndexauditCompletedMatrixCombination);
                }
            }
            String realmGet$status = object$equiv.realmGet$status();
            if (realmGet$status != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, objKey, realmGet$status, false);
            }

            RealmList<RealmString> stockTakenLocationListList = object$equiv.realmGet$stockTakenLocationList();
            if (stockTakenLocationListList != null) {
                OsList stockTakenLocationListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.stockTakenLocationListColKey);
                for (RealmString stockTakenLocationListItem : stockTakenLocationListList) {
                    Long cacheItemIndexstockTakenLocationList = cache.get(stockTakenLocationListItem);
                    if (cacheItemIndexstockTakenLocationList == null) {
                        cacheItemIndexstockTakenLocationList = com_rennero_stockmanagement_model_RealmStringRealmProxy.insert(realm, stockTakenLocationListItem, cache);
                    }
                    stockTakenLocationListOsList.addRow(cacheItemIndexstockTakenLocationList);
                }
            }
        }
    }

    /**
     * Upsert without proxies. An existing row with the same id is reused and every column is
     * overwritten; otherwise a new row is created. Unlike insert, null strings are written as
     * null, and each list is reconciled with the stored one instead of only appended to, so the
     * row ends up mirroring the given object.
     */
    public static long insertOrUpdate(Realm realm, AuditSessionLocation object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(AuditSessionLocation.class);
        long tableNativePtr = table.getNativePtr();
        AuditSessionLocationColumnInfo columnInfo = (AuditSessionLocationColumnInfo) realm.getSchema().getColumnInfo(AuditSessionLocation.class);
        long pkColumnKey = columnInfo.idColKey;
        com_rennero_stockmanagement_model_AuditSessionLocationRealmProxyInterface object$equiv = (com_rennero_stockmanagement_model_AuditSessionLocationRealmProxyInterface) object;
        String primaryKey = object$equiv.realmGet$id();
        long objKey = Table.NO_MATCH;
        if (primaryKey != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKey);
        }
        // There is no duplicate check here: a match simply becomes the row to overwrite.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKey);
        }
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.sessionIdColKey, objKey, object$equiv.realmGet$sessionId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.itemCodeColKey, objKey, object$equiv.realmGet$itemCode(), false);
        // Every string column is written on both branches, so a value left over from an earlier
        // version of the row never survives an upsert.
        String realmGet$itemName = object$equiv.realmGet$itemName();
        if (realmGet$itemName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemNameColKey, objKey, realmGet$itemName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.itemNameColKey, objKey, false);
        }
        String realmGet$productType = object$equiv.realmGet$productType();
        if (realmGet$productType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productTypeColKey, objKey, realmGet$productType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.productTypeColKey, objKey, false);
        }
        String realmGet$location = object$equiv.realmGet$location();
        if (realmGet$location != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.locationColKey, objKey, realmGet$location, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.locationColKey, objKey, false);
        }
        String realmGet$sessionType = object$equiv.realmGet$sessionType();
        if (realmGet$sessionType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sessionTypeColKey, objKey, realmGet$sessionType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sessionTypeColKey, objKey, false);
        }
        String realmGet$virtualLocation = object$equiv.realmGet$virtualLocation();
        if (realmGet$virtualLocation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.virtualLocationColKey, objKey, realmGet$virtualLocation, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.virtualLocationColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.locationIdColKey, objKey, object$equiv.realmGet$locationId(), false);

        // The stored list is opened before the new one is read so their sizes can be compared.
        // Example: stored 3 and new 3 means three setRow calls that repoint slots 0 to 2. Stored 3
        // with new 5, or with a null new list, means removeAll followed by 5 or 0 addRow calls.
        // Linked Variants are upserted recursively with the same cache.
        OsList auditItemVariantOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.auditItemVariantColKey);
        RealmList<Variant> auditItemVariantList = object$equiv.realmGet$auditItemVariant();
        if (auditItemVariantList != null && auditItemVariantList.size() == auditItemVariantOsList.size()) {
            // For lists of equal lengths, set each element directly when possible (i.e. the object has no references to unmanaged object).
            int objects = auditItemVariantList.size();
            for (int i = 0; i < objects; i++) {
                Variant auditItemVariantItem = auditItemVariantList.get(i);
                Long cacheItemIndexauditItemVariant = cache.get(auditItemVariantItem);
                if (cacheItemIndexauditItemVariant == null) {
                    cacheItemIndexauditItemVariant = com_rennero_stockmanagement_model_VariantRealmProxy.insertOrUpdate(realm, auditItemVariantItem, cache);
                }
                auditItemVariantOsList.setRow(i, cacheItemIndexauditItemVariant);
            }
        } else {
            auditItemVariantOsList.removeAll();
            if (auditItemVariantList != null) {
                for (Variant auditItemVariantItem : auditItemVariantList) {
                    Long cacheItemIndexauditItemVariant = cache.get(auditItemVariantItem);
                    if (cacheItemIndexauditItemVariant == null) {
                        cacheItemIndexauditItemVariant = com_rennero_stockmanagement_model_VariantRealmProxy.insertOrUpdate(realm, auditItemVariantItem, cache);
                    }
                    auditItemVariantOsList.addRow(cacheItemIndexauditItemVariant);
                }
            }
        }

        // Same size-based reconcile for the RealmString list, upserting each element through the
        // RealmString proxy.
        OsList auditCompletedMatrixCombinationOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.auditCompletedMatrixCombinationColKey);
        RealmList<RealmString> auditCompletedMatrixCombinationList = object$equiv.realmGet$auditCompletedMatrixCombination();
        if (auditCompletedMatrixCombinationList != null && auditCompletedMatrixCombinationList.size() == auditCompletedMatrixCombinationOsList.size()) {
            // For lists of equal lengths, set each element directly when possible (i.e. the object has no references to unmanaged object).
            int objects = auditCompletedMatrixCombinationList.size();
            for (int i = 0; i < objects; i++) {
                RealmString auditCompletedMatrixCombinationItem = auditCompletedMatrixCombinationList.get(i);
                Long cacheItemIndexauditCompletedMatrixCombination = cache.get(auditCompletedMatrixCombinationItem);
                if (cacheItemIndexauditCompletedMatrixCombination == null) {
                    cacheItemIndexauditCompletedMatrixCombination = com_rennero_stockmanagement_model_RealmStringRealmProxy.insertOrUpdate(realm, auditCompletedMatrixCombinationItem, cache);
                }
                auditCompletedMatrixCombinationOsList.setRow(i, cacheItemIndexauditCompletedMatrixCombination);
            }
        } else {
            auditCompletedMatrixCombinationOsList.removeAll();
            if (auditCompletedMatrixCombinationList != null) {
                for (RealmString auditCompletedMatrixCombinationItem : auditCompletedMatrixCombinationList) {
                    Long cacheItemIndexauditCompletedMatrixCombination = cache.get(auditCompletedMatrixCombinationItem);
                    if (cacheItemIndexauditCompletedMatrixCombination == null) {
                        cacheItemIndexauditCompletedMatrixCombination = com_rennero_stockmanagement_model_RealmStringRealmProxy.insertOrUpdate(realm, auditCompletedMatrixCombinationItem, cache);
                    }
                    auditCompletedMatrixCombinationOsList.addRow(cacheItemIndexauditCompletedMatrixCombination);
                }
            }
        }
        String realmGet$status = object$equiv.realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, objKey, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, objKey, false);
        }

        // Same reconcile for stockTakenLocationList. A null source list ends with the stored list
        // empty.
        OsList stockTakenLocationListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.stockTakenLocationListColKey);
        RealmList<RealmString> stockTakenLocationListList = object$equiv.realmGet$stockTakenLocationList();
        if (stockTakenLocationListList != null && stockTakenLocationListList.size() == stockTakenLocationListOsList.size()) {
            // For lists of equal lengths, set each element directly when possible (i.e. the object has no references to unmanaged object).
            int objects = stockTakenLocationListList.size();
            for (int i = 0; i < objects; i++) {
                RealmString stockTakenLocationListItem = stockTakenLocationListList.get(i);
                Long cacheItemIndexstockTakenLocationList = cache.get(stockTakenLocationListItem);
                if (cacheItemIndexstockTakenLocationList == null) {
                    cacheItemIndexstockTakenLocationList = com_rennero_stockmanagement_model_RealmStringRealmProxy.insertOrUpdate(realm, stockTakenLocationListItem, cache);
                }
                stockTakenLocationListOsList.setRow(i, cacheItemIndexstockTakenLocationList);
            }
        } else {
            stockTakenLocationListOsList.removeAll();
            if (stockTakenLocationListList != null) {
                for (RealmString stockTakenLocationListItem : stockTakenLocationListList) {
                    Long cacheItemIndexstockTakenLocationList = cache.get(stockTakenLocationListItem);
                    if (cacheItemIndexstockTakenLocationList == null) {
                        cacheItemIndexstockTakenLocationList = com_rennero_stockmanagement_model_RealmStringRealmProxy.insertOrUpdate(realm, stockTakenLocationListItem, cache);
                    }
                    stockTakenLocationListOsList.addRow(cacheItemIndexstockTakenLocationList);
                }
            }
        }
        return objKey;
    }

    /**
     * Iterator version of insertOrUpdate. Table lookups are done once per batch, cached objects
     * are skipped, and managed objects of this Realm only have their key recorded. Every other
     * object is upserted exactly as in the single-object method, so a repeated id in the batch
     * overwrites the earlier row instead of failing.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AuditSessionLocation.class);
        long tableNativePtr = table.getNativePtr();
        AuditSessionLocationColumnInfo columnInfo = (AuditSessionLocationColumnInfo) realm.getSchema().getColumnInfo(AuditSessionLocation.class);
        long pkColumnKey = columnInfo.idColKey;
        AuditSessionLocation object = null;
        while (objects.hasNext()) {
            object = (AuditSessionLocation) objects.next();
            // The cache check happens before anything else, so an object already upserted as a
            // link of an earlier element is not processed twice.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            com_rennero_stockmanagement_model_AuditSessionLocationRealmProxyInterface object$equiv = (com_rennero_stockmanagement_model_AuditSessionLocationRealmProxyInterface) object;
            String primaryKey = object$equiv.realmGet$id();
            long objKey = Table.NO_MATCH;
            if (primaryKey != null) {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKey);
            }
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKey);
            }
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.sessionIdColKey, objKey, object$equiv.realmGet$sessionId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.itemCodeColKey, objKey, object$equiv.realmGet$itemCode(), false);
            String realmGet$itemName = object$equiv.realmGet$itemName();
            if (realmGet$itemName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.itemNameColKey, objKey, realmGet$itemName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.itemNameColKey, objKey, false);
            }
            String realmGet$productType = object$equiv.realmGet$productType();
            if (realmGet$productType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.productTypeColKey, objKey, realmGet$productType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.productTypeColKey, objKey, false);
            }
            String realmGet$location = object$equiv.realmGet$location();
            if (realmGet$location != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.locationColKey, objKey, realmGet$location, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.locationColKey, objKey, false);
            }
            String realmGet$sessionType = object$equiv.realmGet$sessionType();
            if (realmGet$sessionType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sessionTypeColKey, objKey, realmGet$sessionType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sessionTypeColKey, objKey, false);
            }
            String realmGet$virtualLocation = object$equiv.realmGet$virtualLocation();
            if (realmGet$virtualLocation != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.virtualLocationColKey, objKey, realmGet$virtualLocation, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.virtualLocationColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.locationIdColKey, objKey, object$equiv.realmGet$locationId(), false);

            OsList auditItemVariantOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.auditItemVariantColKey);
            RealmList<Variant> auditItemVariantList = object$equiv.realmGet$auditItemVariant();
            if (auditItemVariantList != null && auditItemVariantList.size() == auditItemVariantOsList.size()) {
                // For lists of equal lengths, set each element directly when possible (i.e. the object has no references to unmanaged object).
                int objectsCount = auditItemVariantList.size();
                for (int i = 0; i < objectsCount; i++) {
                    Variant auditItemVariantItem = auditItemVariantList.get(i);
                    Long cacheItemIndexauditItemVariant = cache.get(auditItemVariantItem);
                    if (cacheItemIndexauditItemVariant == null) {
                        cacheItemIndexauditItemVariant = com_rennero_stockmanagement_model_VariantRealmProxy.insertOrUpdate(realm, auditItemVariantItem, cache);
                    }
                    auditItemVariantOsList.setRow(i, cacheItemIndexauditItemVariant);
                }
            } else {
                auditItemVariantOsList.removeAll();
                if (auditItemVariantList != null) {
                    for (Variant auditItemVariantItem : auditItemVariantList) {
                        Long cacheItemIndexauditItemVariant = cache.get(auditItemVariantItem);
                        if (cacheItemIndexauditItemVariant == null) {
                            cacheItemIndexauditItemVariant = com_rennero_stockmanagement_model_VariantRealmProxy.insertOrUpdate(realm, auditItemVariantItem, cache);
                        }
                        auditItemVariantOsList.addRow(cacheItemIndexauditItemVariant);
                    }
                }
            }

            OsList auditCompletedMatrixCombinationOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.auditCompletedMatrixCombinationColKey);
            RealmList<RealmString> auditCompletedMatrixCombinationList = object$equiv.realmGet$auditCompletedMatrixCombination();
            if (auditCompletedMatrixCombinationList != null && auditCompletedMatrixCombinationList.size() == auditCompletedMatrixCombinationOsList.size()) {
                // For lists of equal lengths, set each element directly when possible (i.e. the object has no references to unmanaged object).
                int objectsCount = auditCompletedMatrixCombinationList.size();
                for (int i = 0; i < objectsCount; i++) {
                    RealmString auditCompletedMatrixCombinationItem = auditCompletedMatrixCombinationList.get(i);
                    Long cacheItemIndexauditCompletedMatrixCombination = cache.get(auditCompletedMatrixCombinationItem);
                    if (cacheItemIndexauditCompletedMatrixCombination == null) {
                        cacheItemIndexauditCompletedMatrixCombination = com_rennero_stockmanagement_model_RealmStringRealmProxy.insertOrUpdate(realm, auditCompletedMatrixCombinationItem, cache);
                    }
                    auditCompletedMatrixCombinationOsList.setRow(i, cacheItemIndexauditCompletedMatrixCombination);
                }
            } else {
                auditCompletedMatrixCombinationOsList.removeAll();
                if (auditCompletedMatrixCombinationList != null) {
                    for (RealmString auditCompletedMatrixCombinationItem : auditCompletedMatrixCombinationList) {
                        Long cacheItemIndexauditCompletedMatrixCombination = cache.get(auditCompletedMatrixCombinationItem);
                        if (cacheItemIndexauditCompletedMatrixCombination == null) {
                            cacheItemIndexauditCompletedMatrixCombination = com_rennero_stockmanagement_model_RealmStringRealmProxy.insertOrUpdate(realm, auditCompletedMatrixCombinationItem, cache);
                        }
                        auditCompletedMatrixCombinationOsList.addRow(cacheItemIndexauditCompletedMatrixCombination);
                    }
                }
            }
            String realmGet$status = object$equiv.realmGet$status();
            if (realmGet$status != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, objKey, realmGet$status, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, objKey, false);
            }

            OsList stockTakenLocationListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.stockTakenLocationListColKey);
            RealmList<RealmString> stockTakenLocationListList = object$equiv.realmGet$stockTakenLocationList();
            if (stockTakenLocationListList != null && stockTakenLocationListList.size() == stockTakenLocationListOsList.size()) {
                // For lists of equal lengths, set each element directly when possible (i.e. the object has no references to unmanaged object).
                int objectsCount = stockTakenLocationListList.size();
                for (int i = 0; i < objectsCount; i++) {
                    RealmString stockTakenLocationListItem = stockTakenLocationListList.get(i);
                    Long cacheItemIndexstockTakenLocationList = cache.get(stockTakenLocationListItem);
                    if (cacheItemIndexstockTakenLocationList == null) {
                        cacheItemIndexstockTakenLocationList = com_rennero_stockmanagement_model_RealmStringRealmProxy.insertOrUpdate(realm, stockTakenLocationListItem, cache);
                    }
                    stockTakenLocationListOsList.setRow(i, cacheItemIndexstockTakenLocationList);
                }
            } else {
                stockTakenLocationListOsList.removeAll();
                if (stockTakenLocationListList != null) {
                    for (RealmString stockTakenLocationListItem : stockTakenLocationListList) {
                        Long cacheItemIndexstockTakenLocationList = cache.get(stockTakenLocationListItem);
                        if (cacheItemIndexstockTakenLocationList == null) {
                            cacheItemIndexstockTakenLocationList = com_rennero_stockmanagement_model_RealmStringRealmProxy.insertOrUpdate(realm, stockTakenLocationListItem, cache);
                        }
                        stockTakenLocationListOsList.addRow(cacheItemIndexstockTakenLocationList);
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy that keeps its values after the Realm closes. Depth limits how far
     * links are followed: a currentDepth above maxDepth, or a null source, yields null, and at
     * currentDepth equal to maxDepth the three lists are set to null instead of being copied. The
     * cache records, for each source, its copy and the shallowest depth it was reached at, so
     * shared and cyclic links map to one copy.
     */
    public static AuditSessionLocation createDetachedCopy(AuditSessionLocation realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AuditSessionLocation unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AuditSessionLocation();
            // The copy is cached before its fields are filled, so a cycle that leads back to this
            // object returns this same copy instead of recursing forever.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (AuditSessionLocation)cachedObject.object;
            }
            unmanagedObject = (AuditSessionLocation)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_rennero_stockmanagement_model_AuditSessionLocationRealmProxyInterface unmanagedCopy = (com_rennero_stockmanagement_model_AuditSessionLocationRealmProxyInterface) unmanagedObject;
        com_rennero_stockmanagement_model_AuditSessionLocationRealmProxyInterface realmSource = (com_rennero_stockmanagement_model_AuditSessionLocationRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of id
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of sessionId
        unmanagedCopy.realmSet$sessionId(realmSource.realmGet$sessionId());

        // Deep copy of itemCode
        unmanagedCopy.realmSet$itemCode(realmSource.realmGet$itemCode());

        // Deep copy of itemName
        unmanagedCopy.realmSet$itemName(realmSource.realmGet$itemName());

        // Deep copy of productType
        unmanagedCopy.realmSet$productType(realmSource.realmGet$productType());

        // Deep copy of location
        unmanagedCopy.realmSet$location(realmSource.realmGet$location());

        // Deep copy of sessionType
        unmanagedCopy.realmSet$sessionType(realmSource.realmGet$sessionType());

        // Deep copy of virtualLocation
        unmanagedCopy.realmSet$virtualLocation(realmSource.realmGet$virtualLocation());

        // Deep copy of locationId
        unmanagedCopy.realmSet$locationId(realmSource.realmGet$locationId());

        // Deep copy of auditItemVariant
        if (currentDepth == maxDepth) {
            // At the depth limit the list is null rather than empty. Example: maxDepth 0 at
            // currentDepth 0 copies every scalar field but leaves all three lists null.
            unmanagedCopy.realmSet$auditItemVariant(null);
        } else {
            RealmList<Variant> managedauditItemVariantList = realmSource.realmGet$auditItemVariant();
            RealmList<Variant> unmanagedauditItemVariantList = new RealmList<Variant>();
            unmanagedCopy.realmSet$auditItemVariant(unmanagedauditItemVariantList);
            // Children are copied one level deeper. With maxDepth 1, the Variants are copied at
            // depth 1, where their own depth limit applies.
            int nextDepth = currentDepth + 1;
            int size = managedauditItemVariantList.size();
            for (int i = 0; i < size; i++) {
                Variant item = com_rennero_stockmanagement_model_VariantRealmProxy.createDetachedCopy(managedauditItemVariantList.get(i), nextDepth, maxDepth, cache);
                unmanagedauditItemVariantList.add(item);
            }
        }

        // Deep copy of auditCompletedMatrixCombination
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$auditCompletedMatrixCombination(null);
        } else {
            // Same depth-limited copy for the RealmString list, sharing the cache so a RealmString
            // reached twice maps to one unmanaged copy.
            RealmList<RealmString> managedauditCompletedMatrixCombinationList = realmSource.realmGet$auditCompletedMatrixCombination();
            RealmList<RealmString> unmanagedauditCompletedMatrixCombinationList = new RealmList<RealmString>();
            unmanagedCopy.realmSet$auditCompletedMatrixCombination(unmanagedauditCompletedMatrixCombinationList);
            int nextDepth = currentDepth + 1;
            int size = managedauditCompletedMatrixCombinationList.size();
            for (int i = 0; i < size; i++) {
                RealmString item = com_rennero_stockmanagement_model_RealmStringRealmProxy.createDetachedCopy(managedauditCompletedMatrixCombinationList.get(i), nextDepth, maxDepth, cache);
                unmanagedauditCompletedMatrixCombinationList.add(item);
            }
        }

        // Deep copy of status
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());

        // Deep copy of stockTakenLocationList
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$stockTakenLocationList(null);
        } else {
            // Same depth-limited copy for stockTakenLocationList.
            RealmList<RealmString> managedstockTakenLocationListList = realmSource.realmGet$stockTakenLocationList();
            RealmList<RealmString> unmanagedstockTakenLocationListList = new RealmList<RealmString>();
            unmanagedCopy.realmSet$stockTakenLocationList(unmanagedstockTakenLocationListList);
            int nextDepth = currentDepth + 1;
            int size = managedstockTakenLocationListList.size();
            for (int i = 0; i < size; i++) {
                RealmString item = com_rennero_stockmanagement_model_RealmStringRealmProxy.createDetachedCopy(managedstockTakenLocationListList.get(i), nextDepth, maxDepth, cache);
                unmanagedstockTakenLocationListList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row, given by realmObject, with every value of newObject in one
     * builder pass, then updateExistingTopLevelObject applies them. Linked objects are always
     * upserted here, because the update argument to copyOrUpdate is passed as true. A null list in
     * the source becomes an empty list, so the stored links are cleared. Returns the proxy that
     * was passed in.
     */
    static AuditSessionLocation update(Realm realm, AuditSessionLocationColumnInfo columnInfo, AuditSessionLocation realmObject, AuditSessionLocation newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_rennero_stockmanagement_model_AuditSessionLocationRealmProxyInterface realmObjectTarget = (com_rennero_stockmanagement_model_AuditSessionLocationRealmProxyInterface) realmObject;
        com_rennero_stockmanagement_model_AuditSessionLocationRealmProxyInterface realmObjectSource = (com_rennero_stockmanagement_model_AuditSessionLocationRealmProxyInterface) newObject;
        Table table = realm.getTable(AuditSessionLocation.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.sessionIdColKey, realmObjectSource.realmGet$sessionId());
        builder.addInteger(columnInfo.itemCodeColKey, realmObjectSource.realmGet$itemCode());
        builder.addString(columnInfo.itemNameColKey, realmObjectSource.realmGet$itemName());
        builder.addString(columnInfo.productTypeColKey, realmObjectSource.realmGet$productType());
        builder.addString(columnInfo.locationColKey, realmObjectSource.realmGet$location());
        builder.addString(columnInfo.sessionTypeColKey, realmObjectSource.realmGet$sessionType());
        builder.addString(columnInfo.virtualLocationColKey, realmObjectSource.realmGet$virtualLocation());
        builder.addInteger(columnInfo.locationIdColKey, realmObjectSource.realmGet$locationId());

        // Add all "object references" fields
        RealmList<Variant> auditItemVariantList = realmObjectSource.realmGet$auditItemVariant();
        // Each list is resolved to managed objects before it goes into the builder. A cached
        // managed copy is reused, and otherwise the Variant is upserted, so the builder only ever
        // receives managed items.
        if (auditItemVariantList != null) {
            RealmList<Variant> managedauditItemVariantList = new RealmList<Variant>();
            for (int i = 0; i < auditItemVariantList.size(); i++) {
                Variant auditItemVariantItem = auditItemVariantList.get(i);
                Variant cacheauditItemVariant = (Variant) cache.get(auditItemVariantItem);
                if (cacheauditItemVariant != null) {
                    managedauditItemVariantList.add(cacheauditItemVariant);
                } else {
                    managedauditItemVariantList.add(com_rennero_stockmanagement_model_VariantRealmProxy.copyOrUpdate(realm, (com_rennero_stockmanagement_model_VariantRealmProxy.VariantColumnInfo) realm.getSchema().getColumnInfo(Variant.class), auditItemVariantItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.auditItemVariantColKey, managedauditItemVariantList);
        } else {
            builder.addObjectList(columnInfo.auditItemVariantColKey, new RealmList<Variant>());
        }
        RealmList<RealmString> auditCompletedMatrixCombinationList = realmObjectSource.realmGet$auditCompletedMatrixCombination();
        // Same resolution for the RealmString list. Example: a source list of 3 with one item
        // already cached gives one cache hit and two copyOrUpdate calls.
        if (auditCompletedMatrixCombinationList != null) {
            RealmList<RealmString> managedauditCompletedMatrixCombinationList = new RealmList<RealmString>();
            for (int i = 0; i < auditCompletedMatrixCombinationList.size(); i++) {
                RealmString auditCompletedMatrixCombinationItem = auditCompletedMatrixCombinationList.get(i);
                RealmString cacheauditCompletedMatrixCombination = (RealmString) cache.get(auditCompletedMatrixCombinationItem);
                if (cacheauditCompletedMatrixCombination != null) {
                    managedauditCompletedMatrixCombinationList.add(cacheauditCompletedMatrixCombination);
                } else {
                    managedauditCompletedMatrixCombinationList.add(com_rennero_stockmanagement_model_RealmStringRealmProxy.copyOrUpdate(realm, (com_rennero_stockmanagement_model_RealmStringRealmProxy.RealmStringColumnInfo) realm.getSchema().getColumnInfo(RealmString.class), auditCompletedMatrixCombinationItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.auditCompletedMatrixCombinationColKey, managedauditCompletedMatrixCombinationList);
        } else {
            builder.addObjectList(columnInfo.auditCompletedMatrixCombinationColKey, new RealmList<RealmString>());
        }
        builder.addString(columnInfo.statusColKey, realmObjectSource.realmGet$status());
        RealmList<RealmString> stockTakenLocationListList = realmObjectSource.realmGet$stockTakenLocationList();
        // Same resolution for stockTakenLocationList, keeping source order.
        if (stockTakenLocationListList != null) {
            RealmList<RealmString> managedstockTakenLocationListList = new RealmList<RealmString>();
            for (int i = 0; i < stockTakenLocationListList.size(); i++) {
                RealmString stockTakenLocationListItem = stockTakenLocationListList.get(i);
                RealmString cachestockTakenLocationList = (RealmString) cache.get(stockTakenLocationListItem);
                if (cachestockTakenLocationList != null) {
                    managedstockTakenLocationListList.add(cachestockTakenLocationList);
                } else {
                    managedstockTakenLocationListList.add(com_rennero_stockmanagement_model_RealmStringRealmProxy.copyOrUpdate(realm, (com_rennero_stockmanagement_model_RealmStringRealmProxy.RealmStringColumnInfo) realm.getSchema().getColumnInfo(RealmString.class), stockTakenLocationListItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.stockTakenLocationListColKey, managedstockTakenLocationListList);
        } else {
            builder.addObjectList(columnInfo.stockTakenLocationListColKey, new RealmList<RealmString>());
        }

        // No row is created here. The collected values are written onto the existing row, and
        // realmObject, which already wraps that row, is returned.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Lists are shown only by their size, so an entry reads
     * {auditItemVariant:RealmList<Variant>[2]} for two links and the output never walks linked
     * objects. A proxy that is no longer valid prints Invalid object instead of touching the row.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AuditSessionLocation = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sessionId:");
        stringBuilder.append(realmGet$sessionId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemCode:");
        stringBuilder.append(realmGet$itemCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemName:");
        stringBuilder.append(realmGet$itemName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productType:");
        stringBuilder.append(realmGet$productType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{location:");
        stringBuilder.append(realmGet$location());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sessionType:");
        stringBuilder.append(realmGet$sessionType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{virtualLocation:");
        stringBuilder.append(realmGet$virtualLocation());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{locationId:");
        stringBuilder.append(realmGet$locationId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{auditItemVariant:");
        stringBuilder.append("RealmList<Variant>[").append(realmGet$auditItemVariant().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{auditCompletedMatrixCombination:");
        stringBuilder.append("RealmList<RealmString>[").append(realmGet$auditCompletedMatrixCombination().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stockTakenLocationList:");
        stringBuilder.append("RealmList<RealmString>[").append(realmGet$stockTakenLocationList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes proxyState so that the static helpers can read the owning Realm and row of other
     * proxies, as insert and copyOrUpdate do.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Identity here is the Realm file path, the table name and the object key, so two proxies for
     * the same row hash alike whatever their field values. The key is folded to an int by an XOR
     * with its upper half: key 5 gives 5, while key 4294967297 gives 4294967297 ^ 1 = 4294967296,
     * which casts to 0.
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
     * Two proxies are equal only when they are the same class, belong to a Realm with the same
     * path, frozen state and version, and point at the same table and object key. Field values are
     * never compared, so two rows holding identical data are not equal, and the same row seen
     * through a Realm at a different version is not equal either.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof means a plain unmanaged AuditSessionLocation never
        // equals a proxy, even if its fields match.
        if (o == null || getClass() != o.getClass()) return false;

        com_rennero_stockmanagement_model_AuditSessionLocationRealmProxy aAuditSessionLocation = (com_rennero_stockmanagement_model_AuditSessionLocationRealmProxy)o;

        BaseRealm otherRealm = aAuditSessionLocation.proxyState.getRealm$realm();
        BaseRealm realm = proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Paths are compared with null handled on both sides, so two null paths count as the same
        // file.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAuditSessionLocation.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Object keys are compared last, once the realm and table checks have shown that both keys
        // refer to the same table.
        if (proxyState.getRow$realm().getObjectKey() != aAuditSessionLocation.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
