/*
 * Maps the ParcelHeader model onto one row of a Realm database table, so that each realmGet$ or
 * realmSet$ call reads or writes a single column of that row through the ProxyState. The column
 * keys are looked up once from the schema into ParcelHeaderColumnInfo. Static helpers bring
 * objects into the table in four ways: from a JSONObject, from a JsonReader stream, by copying
 * unmanaged objects (copyOrUpdate, copy, update), and by bulk native inserts (insert,
 * insertOrUpdate). createDetachedCopy works in the other direction and builds plain objects from
 * managed ones. The proxy constructor needs proxyState, which only realm$injectObjectContext
 * fills, and that method reads a thread-local object context; so each place here that constructs a
 * proxy sets that context first and clears it afterwards. grnParcelId is the primary key used to
 * find rows, and the two link lists are handed to the RealmString and ParcelAndPurchaseAckDetails
 * proxies, with one identity cache shared through the recursion.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.rennero.stockmanagement.model.RealmString;
import com.rennero.stockmanagement.parcelAck.ParcelAndPurchaseAckDetails;
import com.rennero.stockmanagement.parcelAck.ParcelHeader;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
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
public class com_rennero_stockmanagement_parcelAck_ParcelHeaderRealmProxy extends ParcelHeader
    implements RealmObjectProxy, com_rennero_stockmanagement_parcelAck_ParcelHeaderRealmProxyInterface {

    /**
     * Holds the native column key for each of the 18 persisted ParcelHeader fields, so that
     * accessors address columns by key and never look them up by name on each call. Adding a
     * persisted field means extending the field list, the schema constructor and copy(src, dst)
     * together; if one is missed, that key stays 0 in copies.
     */
    static final class ParcelHeaderColumnInfo extends ColumnInfo {
        /**
         * Key of the primary key column. It is also the column that findFirstString and
         * nativeFindFirstString search when an incoming object has to be matched to an existing
         * row.
         */
        long grnParcelIdColKey;
        long seqNoColKey;
        long parcelReceivedDateColKey;
        long parcelReceivedTimeColKey;
        long transporterIdColKey;
        long transporterNameColKey;
        long receivedByColKey;
        long remarksColKey;
        long companyIdColKey;
        long divisionIdColKey;
        long locationIdColKey;
        long companyNameColKey;
        long locationNameColKey;
        long divisionNameColKey;
        long endTimeColKey;
        long statusColKey;
        /**
         * Key of the link-list column whose entries are object keys of rows in the RealmString
         * table. It is not a column of plain strings.
         */
        long invoiceNumberListColKey;
        /**
         * Key of the link-list column that points at rows of the ParcelAndPurchaseAckDetails
         * table.
         */
        long parcelAndPurchaseAckDetailsColKey;

        /**
         * Resolves every key from the live schema. super(18) sizes the base for the eighteen
         * addColumnDetails calls below, so the number and the calls must agree. In each call the
         * Java field name and the internal column name are identical.
         */
        ParcelHeaderColumnInfo(OsSchemaInfo schemaInfo) {
            super(18);
            // The lookup name "ParcelHeader" has to match the internal class name used in
            // createExpectedObjectSchemaInfo, getSimpleClassName and ClassNameHelper. Otherwise
            // the schema entry for this class is not found.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ParcelHeader");
            this.grnParcelIdColKey = addColumnDetails("grnParcelId", "grnParcelId", objectSchemaInfo);
            this.seqNoColKey = addColumnDetails("seqNo", "seqNo", objectSchemaInfo);
            this.parcelReceivedDateColKey = addColumnDetails("parcelReceivedDate", "parcelReceivedDate", objectSchemaInfo);
            this.parcelReceivedTimeColKey = addColumnDetails("parcelReceivedTime", "parcelReceivedTime", objectSchemaInfo);
            this.transporterIdColKey = addColumnDetails("transporterId", "transporterId", objectSchemaInfo);
            this.transporterNameColKey = addColumnDetails("transporterName", "transporterName", objectSchemaInfo);
            this.receivedByColKey = addColumnDetails("receivedBy", "receivedBy", objectSchemaInfo);
            this.remarksColKey = addColumnDetails("remarks", "remarks", objectSchemaInfo);
            this.companyIdColKey = addColumnDetails("companyId", "companyId", objectSchemaInfo);
            this.divisionIdColKey = addColumnDetails("divisionId", "divisionId", objectSchemaInfo);
            this.locationIdColKey = addColumnDetails("locationId", "locationId", objectSchemaInfo);
            this.companyNameColKey = addColumnDetails("companyName", "companyName", objectSchemaInfo);
            this.locationNameColKey = addColumnDetails("locationName", "locationName", objectSchemaInfo);
            this.divisionNameColKey = addColumnDetails("divisionName", "divisionName", objectSchemaInfo);
            this.endTimeColKey = addColumnDetails("endTime", "endTime", objectSchemaInfo);
            this.statusColKey = addColumnDetails("status", "status", objectSchemaInfo);
            this.invoiceNumberListColKey = addColumnDetails("invoiceNumberList", "invoiceNumberList", objectSchemaInfo);
            this.parcelAndPurchaseAckDetailsColKey = addColumnDetails("parcelAndPurchaseAckDetails", "parcelAndPurchaseAckDetails", objectSchemaInfo);
        }

        /**
         * Copying constructor. The base class copies its own bookkeeping with the requested
         * mutability, and then copy(src, this) transfers the eighteen keys held here.
         */
        ParcelHeaderColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Gives the base class a way to clone this info with a chosen mutability without knowing
         * the concrete type.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ParcelHeaderColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to ParcelHeaderColumnInfo, so passing column info of any other
         * model class fails with a ClassCastException. Each key is copied field by field, and no
         * check is made that src was built from the same schema.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ParcelHeaderColumnInfo src = (ParcelHeaderColumnInfo) rawSrc;
            final ParcelHeaderColumnInfo dst = (ParcelHeaderColumnInfo) rawDst;
            dst.grnParcelIdColKey = src.grnParcelIdColKey;
            dst.seqNoColKey = src.seqNoColKey;
            dst.parcelReceivedDateColKey = src.parcelReceivedDateColKey;
            dst.parcelReceivedTimeColKey = src.parcelReceivedTimeColKey;
            dst.transporterIdColKey = src.transporterIdColKey;
            dst.transporterNameColKey = src.transporterNameColKey;
            dst.receivedByColKey = src.receivedByColKey;
            dst.remarksColKey = src.remarksColKey;
            dst.companyIdColKey = src.companyIdColKey;
            dst.divisionIdColKey = src.divisionIdColKey;
            dst.locationIdColKey = src.locationIdColKey;
            dst.companyNameColKey = src.companyNameColKey;
            dst.locationNameColKey = src.locationNameColKey;
            dst.divisionNameColKey = src.divisionNameColKey;
            dst.endTimeColKey = src.endTimeColKey;
            dst.statusColKey = src.statusColKey;
            dst.invoiceNumberListColKey = src.invoiceNumberListColKey;
            dst.parcelAndPurchaseAckDetailsColKey = src.parcelAndPurchaseAckDetailsColKey;
        }
    }

    /**
     * Built once when the class is loaded. getExpectedObjectSchemaInfo then returns this same
     * instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set from the object context in realm$injectObjectContext. Every accessor reads its column
     * key from here, so it has to be filled before any accessor runs.
     */
    private ParcelHeaderColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs. The constructor and every accessor
     * dereference it, so using a proxy before injection fails with a NullPointerException.
     */
    private ProxyState<ParcelHeader> proxyState;
    /**
     * Lazily built wrapper around the row's list column. After the first
     * realmGet$invoiceNumberList call it is reused, so all callers share one live RealmList view.
     */
    private RealmList<RealmString> invoiceNumberListRealmList;
    /**
     * Same lazy caching as invoiceNumberListRealmList, here for the details link list.
     */
    private RealmList<ParcelAndPurchaseAckDetails> parcelAndPurchaseAckDetailsRealmList;

    /**
     * Marks construction as finished. Assignments made during object construction
     * (isUnderConstruction true) go through the default-value branch of each setter, and only
     * later calls use the normal write path. proxyState has to exist already, which means
     * realm$injectObjectContext must have been called on this instance beforehand.
     */
    com_rennero_stockmanagement_parcelAck_ParcelHeaderRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Pulls realm, row, column info, the accept-default flag and the excluded field names from the
     * thread-local context set by the creating code. The early return makes repeated calls
     * harmless: the first injected row stays bound, and a later context cannot rebind the proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ParcelHeaderColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ParcelHeader>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key. checkIfValid runs before every read and write here, so a closed or
     * otherwise unusable Realm is reported before the row is touched. No null check is made
     * because the schema marks the column as required.
     */
    @SuppressWarnings("cast")
    public String realmGet$grnParcelId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.grnParcelIdColKey);
    }

    /**
     * The primary key comes from row creation (createObjectInternal or createRowWithPrimaryKey),
     * not from this setter. While the object is being constructed, an assignment such as a field
     * initializer is silently ignored; after that, any call throws a RealmException, even if the
     * value is the same.
     */
    public void realmSet$grnParcelId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field
            return;
        } else {
            // Validity is checked before throwing, so a call on a closed Realm reports that
            // problem and not the primary key rule.
            proxyState.getRealm$realm().checkIfValid();
            // Primary key can not be changed after first assignment
            throw new RealmException("Primary key field 'grnParcelId' cannot be changed after object was created.");
        }
    }

    /**
     * The column holds a long, and the cast narrows it back to int. For values written by
     * realmSet$seqNo, which widens an int, the round trip is exact: for example, -7 is stored as
     * -7L and read back as -7.
     */
    public int realmGet$seqNo() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.seqNoColKey);
    }

    /**
     * The setter pattern shared by all scalar fields. During construction, a write happens only if
     * the context accepts default values. newProxyInstance and the lookup paths in
     * createOrUpdateUsingJsonObject and copyOrUpdate pass false, so initializer assignments cannot
     * overwrite data in an existing row. createObjectInternal in createOrUpdateUsingJsonObject
     * passes true, so a newly created row receives those defaults.
     */
    public void realmSet$seqNo(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // This writes through the Table with the row's object key, and the final true marks
            // the value as a default rather than an explicit user write.
            row.getTable().setLong(columnInfo.seqNoColKey, row.getObjectKey(), (long) value, true);
            return;
        }
        // The normal path after construction: check validity, then write straight to the row.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.seqNoColKey, (long) value);
    }

    /**
     * The column is nullable (not REQUIRED in the schema). isNull is checked first, so an empty
     * cell comes back as Java null and is never turned into a Date.
     */
    @SuppressWarnings("cast")
    public Date realmGet$parcelReceivedDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.parcelReceivedDateColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.parcelReceivedDateColKey);
    }

    /**
     * A nullable Date setter. Null clears the cell through setNull, and any other value is stored
     * with setDate. The same split is used both during construction (as a default value) and
     * afterwards.
     */
    public void realmSet$parcelReceivedDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.parcelReceivedDateColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.parcelReceivedDateColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.parcelReceivedDateColKey);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.parcelReceivedDateColKey, value);
        }
    }

    /**
     * A nullable string column. getString is returned unchanged, and an empty cell reads as null.
     */
    @SuppressWarnings("cast")
    public String realmGet$parcelReceivedTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.parcelReceivedTimeColKey);
    }

    /**
     * Like the Date setter, null becomes setNull instead of an exception, because
     * parcelReceivedTime is one of the three nullable columns.
     */
    public void realmSet$parcelReceivedTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.parcelReceivedTimeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.parcelReceivedTimeColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.parcelReceivedTimeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.parcelReceivedTimeColKey, value);
        }
    }

    /**
     * transporterId is a required 64-bit integer, so no null handling is needed and the cast to
     * long changes nothing.
     */
    public long realmGet$transporterId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.transporterIdColKey);
    }

    /**
     * Same default-value gating as realmSet$seqNo, but the long is stored without narrowing.
     */
    public void realmSet$transporterId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.transporterIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.transporterIdColKey, value);
    }

    /**
     * The column is required, so the string is returned without a null check.
     */
    @SuppressWarnings("cast")
    public String realmGet$transporterName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.transporterNameColKey);
    }

    /**
     * A required string. Null is rejected with IllegalArgumentException both during construction
     * and afterwards. During construction, the default-value check comes first, so a null
     * initializer is simply skipped when defaults are not accepted and throws only when they are.
     */
    public void realmSet$transporterName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'transporterName' to null.");
            }
            row.getTable().setString(columnInfo.transporterNameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'transporterName' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.transporterNameColKey, value);
    }

    /**
     * Same required-string read as transporterName.
     */
    @SuppressWarnings("cast")
    public String realmGet$receivedBy() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.receivedByColKey);
    }

    /**
     * Same null-rejecting rule as realmSet$transporterName, for the required receivedBy column.
     */
    public void realmSet$receivedBy(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'receivedBy' to null.");
            }
            row.getTable().setString(columnInfo.receivedByColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'receivedBy' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.receivedByColKey, value);
    }

    /**
     * A required string column, returned as stored.
     */
    @SuppressWarnings("cast")
    public String realmGet$remarks() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.remarksColKey);
    }

    /**
     * remarks is required, so JSON or code that passes null reaches the IllegalArgumentException
     * here.
     */
    public void realmSet$remarks(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'remarks' to null.");
            }
            row.getTable().setString(columnInfo.remarksColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'remarks' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.remarksColKey, value);
    }

    /**
     * Required integer column, read as stored.
     */
    public long realmGet$companyId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.companyIdColKey);
    }

    /**
     * Same gated default-value write as the other integer setters.
     */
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

    public long realmGet$divisionId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.divisionIdColKey);
    }

    /**
     * Identical pattern for divisionId, with no range limits beyond those of long.
     */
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

    public long realmGet$locationId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.locationIdColKey);
    }

    /**
     * Identical pattern for locationId.
     */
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

    @SuppressWarnings("cast")
    public String realmGet$companyName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.companyNameColKey);
    }

    /**
     * Required string: a null value throws instead of clearing the cell.
     */
    public void realmSet$companyName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'companyName' to null.");
            }
            row.getTable().setString(columnInfo.companyNameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'companyName' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.companyNameColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$locationName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.locationNameColKey);
    }

    /**
     * Required string: null throws in both branches.
     */
    public void realmSet$locationName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'locationName' to null.");
            }
            row.getTable().setString(columnInfo.locationNameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'locationName' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.locationNameColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$divisionName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.divisionNameColKey);
    }

    /**
     * Required string: null throws in both branches.
     */
    public void realmSet$divisionName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'divisionName' to null.");
            }
            row.getTable().setString(columnInfo.divisionNameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'divisionName' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.divisionNameColKey, value);
    }

    /**
     * The second nullable Date. It follows the same isNull-first read as parcelReceivedDate.
     */
    @SuppressWarnings("cast")
    public Date realmGet$endTime() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.endTimeColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.endTimeColKey);
    }

    /**
     * Null clears the cell, and any other Date is stored. This mirrors
     * realmSet$parcelReceivedDate.
     */
    public void realmSet$endTime(Date value) {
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
     * status is a required string, read without a null check.
     */
    @SuppressWarnings("cast")
    public String realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.statusColKey);
    }

    /**
     * Required string: null is rejected with IllegalArgumentException.
     */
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
     * The first call wraps the row's link-list column in a RealmList and caches it. Later calls
     * return that same live list, so changes made through it go straight to the database.
     */
    public RealmList<RealmString> realmGet$invoiceNumberList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (invoiceNumberListRealmList != null) {
            return invoiceNumberListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.invoiceNumberListColKey);
            invoiceNumberListRealmList = new RealmList<RealmString>(RealmString.class, osList, proxyState.getRealm$realm());
            return invoiceNumberListRealmList;
        }
    }

    /**
     * Replaces the RealmString link list. During construction, nothing happens unless defaults are
     * accepted and createOrUpdateUsingJsonObject has not excluded this field because the JSON will
     * fill it. An unmanaged incoming list is first rebuilt so that every element is managed, since
     * only managed rows can be linked by object key.
     */
    public void realmSet$invoiceNumberList(RealmList<RealmString> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("invoiceNumberList")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                // The cast needs a typed Realm instance, because copyToRealm is called on it.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RealmString> original = value;
                value = new RealmList<RealmString>();
                for (RealmString item : original) {
                    // Null entries and entries that are already managed are kept as they are. Each
                    // unmanaged entry is copied into the Realm with copyToRealm, which creates a
                    // new row, and the managed copy takes its place.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // The construction branch falls through to here, so defaults and normal calls both use the
        // same list replacement below.
        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.invoiceNumberListColKey);
        // Equal sizes reuse the slots: with 3 stored links and 3 new elements, three setRow calls
        // overwrite them in place. Any other size, including null, runs removeAll first. For
        // example, 3 stored and 2 new gives removeAll followed by two addRow calls, and a null
        // value only empties the list.
        int objects = (value == null) ? 0 : value.size();
        if (value != null && objects == modelList.size()) {
            for (int i = 0; i < objects; i++) {
                final RealmModel linkedObject = value.get(i);
                // Each element is vetted before the next line casts it to RealmObjectProxy to read
                // its row's object key. That cast only works on managed proxies.
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            modelList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                final RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Same lazy and cached live-list wrapper as realmGet$invoiceNumberList, here for the details
     * link list.
     */
    public RealmList<ParcelAndPurchaseAckDetails> realmGet$parcelAndPurchaseAckDetails() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (parcelAndPurchaseAckDetailsRealmList != null) {
            return parcelAndPurchaseAckDetailsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.parcelAndPurchaseAckDetailsColKey);
            parcelAndPurchaseAckDetailsRealmList = new RealmList<ParcelAndPurchaseAckDetails>(ParcelAndPurchaseAckDetails.class, osList, proxyState.getRealm$realm());
            return parcelAndPurchaseAckDetailsRealmList;
        }
    }

    /**
     * Same flow as realmSet$invoiceNumberList, including the exclusion check for this field's name
     * and the size-based choice between setRow and removeAll plus addRow.
     */
    public void realmSet$parcelAndPurchaseAckDetails(RealmList<ParcelAndPurchaseAckDetails> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("parcelAndPurchaseAckDetails")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ParcelAndPurchaseAckDetails> original = value;
                value = new RealmList<ParcelAndPurchaseAckDetails>();
                for (ParcelAndPurchaseAckDetails item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // Unmanaged detail items go through copyToRealmOrUpdate, which can merge
                        // an item into a matching existing row. RealmString items above always use
                        // copyToRealm.
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.parcelAndPurchaseAckDetailsColKey);
        int objects = (value == null) ? 0 : value.size();
        // With matching sizes each position is overwritten in place. Otherwise the list is emptied
        // and rebuilt in the order of value.
        if (value != null && objects == modelList.size()) {
            for (int i = 0; i < objects; i++) {
                final RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            modelList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                final RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Describes the table layout this class expects. The builder takes the public name (empty),
     * the internal name "ParcelHeader", false for a non-embedded class, 18 persisted properties
     * (sixteen scalars plus the two link lists below) and 0 computed ones.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ParcelHeader", false, 18, 0);
        // grnParcelId is the primary key and required. The REQUIRED flags below match the setters:
        // every required string throws on null, and only parcelReceivedDate, parcelReceivedTime
        // and endTime are left nullable.
        builder.addPersistedProperty("", "grnParcelId", RealmFieldType.STRING, Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "seqNo", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "parcelReceivedDate", RealmFieldType.DATE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "parcelReceivedTime", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "transporterId", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "transporterName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "receivedBy", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "remarks", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "companyId", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "divisionId", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "locationId", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "companyName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "locationName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "divisionName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "endTime", RealmFieldType.DATE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "status", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        // The target names "RealmString" and "ParcelAndPurchaseAckDetails" have to match the
        // internal class names of the linked models, or the links cannot be resolved.
        builder.addPersistedLinkProperty("", "invoiceNumberList", RealmFieldType.LIST, "RealmString");
        builder.addPersistedLinkProperty("", "parcelAndPurchaseAckDetails", RealmFieldType.LIST, "ParcelAndPurchaseAckDetails");
        return builder.build();
    }

    /**
     * Returns the single schema description built when the class was loaded.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called with the schema actually opened, so the keys match that file's columns.
     */
    public static ParcelHeaderColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ParcelHeaderColumnInfo(schemaInfo);
    }

    /**
     * The name returned here is the same literal used for the schema lookups above.
     */
    public static String getSimpleClassName() {
        return "ParcelHeader";
    }

    /**
     * Exposes the internal table name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ParcelHeader";
    }

    /**
     * Fills a ParcelHeader row from a JSONObject. When update is true and grnParcelId matches an
     * existing row, that row is wrapped and edited; otherwise a new row is created with the key.
     * Keys that are absent leave their fields unchanged, while keys present with JSON null clear
     * nullable fields and throw for required ones. For example, {"grnParcelId":"A","seqNo":3} with
     * update true and row "A" present changes only seqNo.
     */
    @SuppressWarnings("cast")
    public static ParcelHeader createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // At most the two list field names can be excluded, hence the capacity of 2.
        final List<String> excludeFields = new ArrayList<String>(2);
        com_rennero_stockmanagement_parcelAck_ParcelHeaderRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(ParcelHeader.class);
            ParcelHeaderColumnInfo columnInfo = (ParcelHeaderColumnInfo) realm.getSchema().getColumnInfo(ParcelHeader.class);
            long pkColumnKey = columnInfo.grnParcelIdColKey;
            long rowIndex = Table.NO_MATCH;
            // A JSON null primary key skips the lookup, leaving rowIndex at NO_MATCH, so this path
            // falls through to the creation branch below.
            if (!json.isNull("grnParcelId")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("grnParcelId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Defaults are refused (false) with no excluded fields, so initializer
                    // assignments in the constructor cannot overwrite the existing row. The
                    // finally block clears the thread-local context even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ParcelHeader.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_rennero_stockmanagement_parcelAck_ParcelHeaderRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }

        // obj is still null when update is false or no row matched, so a new row must be created.
        if (obj == null) {
            // List keys present in the JSON are excluded from default filling during construction,
            // because they are rebuilt from the array further down.
            if (json.has("invoiceNumberList")) {
                excludeFields.add("invoiceNumberList");
            }
            if (json.has("parcelAndPurchaseAckDetails")) {
                excludeFields.add("parcelAndPurchaseAckDetails");
            }
            // A missing grnParcelId key is an error, but an explicit JSON null is passed on as a
            // null primary key to createObjectInternal, which accepts default values (true) here.
            if (!json.has("grnParcelId")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'grnParcelId'.");
            } else if (json.isNull("grnParcelId")) {
                obj = (io.realm.com_rennero_stockmanagement_parcelAck_ParcelHeaderRealmProxy) realm.createObjectInternal(ParcelHeader.class, null, true, excludeFields);
            } else {
                obj = (io.realm.com_rennero_stockmanagement_parcelAck_ParcelHeaderRealmProxy) realm.createObjectInternal(ParcelHeader.class, json.getString("grnParcelId"), true, excludeFields);
            }
        }
        // All field writes below go through the interface to this proxy's realmSet$ methods, so
        // the setters' null rules and validity checks apply.
        final com_rennero_stockmanagement_parcelAck_ParcelHeaderRealmProxyInterface objProxy = (com_rennero_stockmanagement_parcelAck_ParcelHeaderRealmProxyInterface) obj;
        // Required integer fields throw on JSON null. Otherwise getInt supplies the value, and
        // org.json throws JSONException if the value cannot be read as a number.
        if (json.has("seqNo")) {
            if (json.isNull("seqNo")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'seqNo' to null.");
            } else {
                objProxy.realmSet$seqNo((int) json.getInt("seqNo"));
            }
        }
        // A string value is parsed by JsonUtils.stringToDate, and any other value is read with
        // getLong as epoch milliseconds. For example, 1000 becomes new Date(1000), one second
        // after the epoch.
        if (json.has("parcelReceivedDate")) {
            if (json.isNull("parcelReceivedDate")) {
                objProxy.realmSet$parcelReceivedDate(null);
            } else {
                Object timestamp = json.get("parcelReceivedDate");
                if (timestamp instanceof String) {
                    objProxy.realmSet$parcelReceivedDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$parcelReceivedDate(new Date(json.getLong("parcelReceivedDate")));
                }
            }
        }
        if (json.has("parcelReceivedTime")) {
            if (json.isNull("parcelReceivedTime")) {
                objProxy.realmSet$parcelReceivedTime(null);
            } else {
                objProxy.realmSet$parcelReceivedTime((String) json.getString("parcelReceivedTime"));
            }
        }
        if (json.has("transporterId")) {
            if (json.isNull("transporterId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'transporterId' to null.");
            } else {
                objProxy.realmSet$transporterId((long) json.getLong("transporterId"));
            }
        }
        // For a required string, JSON null is still passed on as null, so realmSet$transporterName
        // raises the IllegalArgumentException.
        if (json.has("transporterName")) {
            if (json.isNull("transporterName")) {
                objProxy.realmSet$transporterName(null);
            } else {
                objProxy.realmSet$transporterName((String) json.getString("transporterName"));
            }
        }
        if (json.has("receivedBy")) {
            if (json.isNull("receivedBy")) {
                objProxy.realmSet$receivedBy(null);
            } else {
                objProxy.realmSet$receivedBy((String) json.getString("receivedBy"));
            }
        }
        if (json.has("remarks")) {
            if (json.isNull("remarks")) {
                objProxy.realmSet$remarks(null);
            } else {
                objProxy.realmSet$remarks((String) json.getString("remarks"));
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
        if (json.has("companyName")) {
            if (json.isNull("companyName")) {
                objProxy.realmSet$companyName(null);
            } else {
                objProxy.realmSet$companyName((String) json.getString("companyName"));
            }
        }
        if (json.has("locationName")) {
            if (json.isNull("locationName")) {
                objProxy.realmSet$locationName(null);
            } else {
                objProxy.realmSet$locationName((String) json.getString("locationName"));
            }
        }
        if (json.has("divisionName")) {
            if (json.isNull("divisionName")) {
                objProxy.realmSet$divisionName(null);
            } else {
                objProxy.realmSet$divisionName((String) json.getString("divisionName"));
            }
        }
        // Same string-or-number handling as parcelReceivedDate. JSON null clears the nullable
        // column.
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
                objProxy.realmSet$status((String) json.getString("status"));
            }
        }
        // JSON null empties the link list through the setter. An array first clears the cached
        // live list, then creates or updates one RealmString per element with the same update flag
        // and appends each result in array order.
        if (json.has("invoiceNumberList")) {
            if (json.isNull("invoiceNumberList")) {
                objProxy.realmSet$invoiceNumberList(null);
            } else {
                objProxy.realmGet$invoiceNumberList().clear();
                JSONArray array = json.getJSONArray("invoiceNumberList");
                for (int i = 0; i < array.length(); i++) {
                    RealmString item = com_rennero_stockmanagement_model_RealmStringRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$invoiceNumberList().add(item);
                }
            }
        }
        // Same rebuild as invoiceNumberList. Each details element is handled by the
        // ParcelAndPurchaseAckDetails proxy and appended in order.
        if (json.has("parcelAndPurchaseAckDetails")) {
            if (json.isNull("parcelAndPurchaseAckDetails")) {
                objProxy.realmSet$parcelAndPurchaseAckDetails(null);
            } else {
                objProxy.realmGet$parcelAndPurchaseAckDetails().clear();
                JSONArray array = json.getJSONArray("parcelAndPurchaseAckDetails");
                for (int i = 0; i < array.length(); i++) {
                    ParcelAndPurchaseAckDetails item = com_rennero_stockmanagement_parcelAck_ParcelAndPurchaseAckDetailsRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$parcelAndPurchaseAckDetails().add(item);
                }
            }
        }
        // Returns the managed proxy, whether it was found or newly created.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a plain ParcelHeader and then saves it with
     * copyToRealmOrUpdate. Keys that are not recognised are skipped, and the primary key's
     * presence is checked only after the whole object has been read.
     */
    @SuppressWarnings("cast")
    public static ParcelHeader createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The realmSet$ calls below act on an unmanaged ParcelHeader, not on a proxy, so the null
        // checks of this class's setters are not what runs here.
        ParcelHeader obj = new ParcelHeader();
        final com_rennero_stockmanagement_parcelAck_ParcelHeaderRealmProxyInterface objProxy = (com_rennero_stockmanagement_parcelAck_ParcelHeaderRealmProxyInterface) obj;
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            // A null primary key is consumed with skipValue and stored as null. The key still
            // counts as present for the check at the end.
            if (name.equals("grnParcelId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$grnParcelId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$grnParcelId(null);
                }
                // Records that the key appeared, whether its value was null or not.
                jsonHasPrimaryKey = true;
            } else if (name.equals("seqNo")) {
                // For required integers, the null token is consumed before the
                // IllegalArgumentException is thrown.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'seqNo' to null.");
                } else {
                    objProxy.realmSet$seqNo((int) reader.nextInt());
                }
            } else if (name.equals("parcelReceivedDate")) {
                // Three token forms are accepted: null clears the field, NUMBER is read as epoch
                // milliseconds, and anything else is read as a string and parsed by
                // JsonUtils.stringToDate.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$parcelReceivedDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Only timestamps of 0 or more are stored. For example, -5 is read and
                    // dropped, leaving parcelReceivedDate as it already was, and 0 becomes the
                    // epoch itself.
                    if (timestamp > -1) {
                        objProxy.realmSet$parcelReceivedDate(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$parcelReceivedDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("parcelReceivedTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$parcelReceivedTime((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$parcelReceivedTime(null);
                }
            } else if (name.equals("transporterId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'transporterId' to null.");
                } else {
                    objProxy.realmSet$transporterId((long) reader.nextLong());
                }
            } else if (name.equals("transporterName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$transporterName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$transporterName(null);
                }
            } else if (name.equals("receivedBy")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$receivedBy((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$receivedBy(null);
                }
            } else if (name.equals("remarks")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$remarks((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$remarks(null);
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
            } else if (name.equals("companyName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$companyName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$companyName(null);
                }
            } else if (name.equals("locationName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$locationName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$locationName(null);
                }
            } else if (name.equals("divisionName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$divisionName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$divisionName(null);
                }
            } else if (name.equals("endTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$endTime(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Same rule as parcelReceivedDate: a negative numeric endTime is consumed but
                    // not assigned.
                    if (timestamp > -1) {
                        objProxy.realmSet$endTime(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$endTime(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("status")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$status((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$status(null);
                }
            } else if (name.equals("invoiceNumberList")) {
                // JSON null sets the list to null. Otherwise a fresh empty list is attached and
                // each array element is read by the RealmString proxy's stream reader and appended
                // in order; beginArray and endArray bracket the loop.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$invoiceNumberList(null);
                } else {
                    objProxy.realmSet$invoiceNumberList(new RealmList<RealmString>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmString item = com_rennero_stockmanagement_model_RealmStringRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$invoiceNumberList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("parcelAndPurchaseAckDetails")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$parcelAndPurchaseAckDetails(null);
                } else {
                    // Same array handling for the details list, with each element delegated to
                    // that type's createUsingJsonStream.
                    objProxy.realmSet$parcelAndPurchaseAckDetails(new RealmList<ParcelAndPurchaseAckDetails>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ParcelAndPurchaseAckDetails item = com_rennero_stockmanagement_parcelAck_ParcelAndPurchaseAckDetailsRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$parcelAndPurchaseAckDetails().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // skipValue discards an unknown key's whole value, including nested objects or
                // arrays, so the reader stays aligned on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject, so a missing key fails only after the entire object has been
        // consumed.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'grnParcelId'.");
        }
        // The unmanaged object is written through copyToRealmOrUpdate, so an existing row with the
        // same grnParcelId is updated instead of duplicated.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The context is set with defaults refused and no
     * exclusions, the constructor picks it up through realm$injectObjectContext, and then the
     * context is cleared so the next construction on this thread does not inherit it.
     */
    static com_rennero_stockmanagement_parcelAck_ParcelHeaderRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted while wrapping an existing row
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ParcelHeader.class), false, Collections.<String> emptyList());
        com_rennero_stockmanagement_parcelAck_ParcelHeaderRealmProxy obj = new com_rennero_stockmanagement_parcelAck_ParcelHeaderRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Entry point for copying a ParcelHeader into this Realm. A live proxy from the same Realm
     * file comes back unchanged. One from a Realm on another thread is rejected. Otherwise the
     * shared cache is checked, and with update set, an existing row with the same grnParcelId is
     * updated in place; everything else goes to copy.
     */
    public static ParcelHeader copyOrUpdate(Realm realm, ParcelHeaderColumnInfo columnInfo, ParcelHeader object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies are not treated as live objects of this Realm, so they are copied like
        // unmanaged objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so even an object from the same
                // file fails when its Realm instance belongs to another thread.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects already handled in this operation to their managed
        // results, so an object met twice, for example through a cycle, is written once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ParcelHeader) cachedRealmObject;
        } else {
            com_rennero_stockmanagement_parcelAck_ParcelHeaderRealmProxy realmObject = null;
            boolean canUpdate = update;
            // canUpdate starts from update and drops to false when no row has this primary key, so
            // the request becomes a plain copy.
            if (canUpdate) {
                Table table = realm.getTable(ParcelHeader.class);
                long pkColumnKey = columnInfo.grnParcelIdColKey;
                com_rennero_stockmanagement_parcelAck_ParcelHeaderRealmProxyInterface obj = (com_rennero_stockmanagement_parcelAck_ParcelHeaderRealmProxyInterface) object;
                // The primary key is read through the interface from the source object. That works
                // for both unmanaged objects and proxies from other Realm files.
                long rowIndex = table.findFirstString(pkColumnKey, obj.realmGet$grnParcelId());
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        // Defaults are refused and nothing is excluded, so the wrapper cannot
                        // change the matched row while it is being built. The finally block clears
                        // the context even if construction throws.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new io.realm.com_rennero_stockmanagement_parcelAck_ParcelHeaderRealmProxy();
                        // The wrapper is cached before update runs, so any nested reference back
                        // to this source resolves to this same proxy.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            // update overwrites the matched row, and copy creates a new one. The update flag is
            // still passed to copy so nested elements can be matched by their own keys.
            return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from newObject. The sixteen scalar values are gathered in an
     * OsObjectBuilder and written in one createNewObject call, the proxy is cached, and then each
     * link-list element is resolved through the cache or copied recursively.
     */
    public static ParcelHeader copy(Realm realm, ParcelHeaderColumnInfo columnInfo, ParcelHeader newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ParcelHeader) cachedRealmObject;
        } else {
            com_rennero_stockmanagement_parcelAck_ParcelHeaderRealmProxyInterface realmObjectSource = (com_rennero_stockmanagement_parcelAck_ParcelHeaderRealmProxyInterface) newObject;
            Table table = realm.getTable(ParcelHeader.class);
            // The import flags go to the builder with the table, so they affect how the values
            // below are written.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.addString(columnInfo.grnParcelIdColKey, realmObjectSource.realmGet$grnParcelId());
            builder.addInteger(columnInfo.seqNoColKey, realmObjectSource.realmGet$seqNo());
            builder.addDate(columnInfo.parcelReceivedDateColKey, realmObjectSource.realmGet$parcelReceivedDate());
            builder.addString(columnInfo.parcelReceivedTimeColKey, realmObjectSource.realmGet$parcelReceivedTime());
            builder.addInteger(columnInfo.transporterIdColKey, realmObjectSource.realmGet$transporterId());
            builder.addString(columnInfo.transporterNameColKey, realmObjectSource.realmGet$transporterName());
            builder.addString(columnInfo.receivedByColKey, realmObjectSource.realmGet$receivedBy());
            builder.addString(columnInfo.remarksColKey, realmObjectSource.realmGet$remarks());
            builder.addInteger(columnInfo.companyIdColKey, realmObjectSource.realmGet$companyId());
            builder.addInteger(columnInfo.divisionIdColKey, realmObjectSource.realmGet$divisionId());
            builder.addInteger(columnInfo.locationIdColKey, realmObjectSource.realmGet$locationId());
            builder.addString(columnInfo.companyNameColKey, realmObjectSource.realmGet$companyName());
            builder.addString(columnInfo.locationNameColKey, realmObjectSource.realmGet$locationName());
            builder.addString(columnInfo.divisionNameColKey, realmObjectSource.realmGet$divisionName());
            builder.addDate(columnInfo.endTimeColKey, realmObjectSource.realmGet$endTime());
            builder.addString(columnInfo.statusColKey, realmObjectSource.realmGet$status());

            // Create the underlying object and cache it before setting any object/objectlist references
            // This will allow us to break any circular dependencies by using the object cache.
            Row row = builder.createNewObject();
            // newProxyInstance wraps the new row without accepting defaults, so constructor
            // assignments cannot touch the values just written.
            com_rennero_stockmanagement_parcelAck_ParcelHeaderRealmProxy realmObjectCopy = newProxyInstance(realm, row);
            cache.put(newObject, realmObjectCopy);

            // Finally add all fields that reference other Realm Objects, either directly or through a list
            RealmList<RealmString> invoiceNumberListList = realmObjectSource.realmGet$invoiceNumberList();
            // A null source list is skipped, which leaves the new row's list empty.
            if (invoiceNumberListList != null) {
                RealmList<RealmString> invoiceNumberListRealmList = realmObjectCopy.realmGet$invoiceNumberList();
                // The copy's list is cleared before filling, so it ends up holding exactly the
                // source elements in source order.
                invoiceNumberListRealmList.clear();
                for (int i = 0; i < invoiceNumberListList.size(); i++) {
                    RealmString invoiceNumberListItem = invoiceNumberListList.get(i);
                    // An element already copied in this operation is linked again by reusing its
                    // cached managed object. Otherwise the RealmString proxy's copyOrUpdate
                    // handles it, with the same update flag and the shared cache.
                    RealmString cacheinvoiceNumberList = (RealmString) cache.get(invoiceNumberListItem);
                    if (cacheinvoiceNumberList != null) {
                        invoiceNumberListRealmList.add(cacheinvoiceNumberList);
                    } else {
                        invoiceNumberListRealmList.add(com_rennero_stockmanagement_model_RealmStringRealmProxy.copyOrUpdate(realm, (com_rennero_stockmanagement_model_RealmStringRealmProxy.RealmStringColumnInfo) realm.getSchema().getColumnInfo(RealmString.class), invoiceNumberListItem, update, cache, flags));
                    }
                }
            }

            RealmList<ParcelAndPurchaseAckDetails> parcelAndPurchaseAckDetailsList = realmObjectSource.realmGet$parcelAndPurchaseAckDetails();
            // Same per-element reuse-or-copy as invoiceNumberList, with copyOrUpdate of the
            // details proxy.
            if (parcelAndPurchaseAckDetailsList != null) {
                RealmList<ParcelAndPurchaseAckDetails> parcelAndPurchaseAckDetailsRealmList = realmObjectCopy.realmGet$parcelAndPurchaseAckDetails();
                parcelAndPurchaseAckDetailsRealmList.clear();
                for (int i = 0; i < parcelAndPurchaseAckDetailsList.size(); i++) {
                    ParcelAndPurchaseAckDetails parcelAndPurchaseAckDetailsItem = parcelAndPurchaseAckDetailsList.get(i);
                    ParcelAndPurchaseAckDetails cacheparcelAndPurchaseAckDetails = (ParcelAndPurchaseAckDetails) cache.get(parcelAndPurchaseAckDetailsItem);
                    if (cacheparcelAndPurchaseAckDetails != null) {
                        parcelAndPurchaseAckDetailsRealmList.add(cacheparcelAndPurchaseAckDetails);
                    } else {
                        parcelAndPurchaseAckDetailsRealmList.add(com_rennero_stockmanagement_parcelAck_ParcelAndPurchaseAckDetailsRealmProxy.copyOrUpdate(realm, (com_rennero_stockmanagement_parcelAck_ParcelAndPurchaseAckDetailsRealmProxy.ParcelAndPurchaseAckDetailsColumnInfo) realm.getSchema().getColumnInfo(ParcelAndPurchaseAckDetails.class), parcelAndPurchaseAckDetailsItem, update, cache, flags));
                    }
                }
            }

            // Returns the proxy of the new row; its lists are already linked.
            return realmObjectCopy;
        }
    }

    /**
     * Writes one object with direct native table calls and no proxy. It returns the row key, and a
     * live proxy of this same Realm file just returns its existing key. The primary key must be
     * new: a match throws, which makes insert different from insertOrUpdate.
     */
    public static long insert(Realm realm, ParcelHeader object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ParcelHeader.class);
        // The native table pointer is fetched once and reused for every native set call below.
        long tableNativePtr = table.getNativePtr();
        ParcelHeaderColumnInfo columnInfo = (ParcelHeaderColumnInfo) realm.getSchema().getColumnInfo(ParcelHeader.class);
        long pkColumnKey = columnInfo.grnParcelIdColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_rennero_stockmanagement_parcelAck_ParcelHeaderRealmProxyInterface) object).realmGet$grnParcelId();
        // A null primary key skips the search, and createRowWithPrimaryKey then receives null.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // An existing grnParcelId fails here through throwDuplicatePrimaryKeyException, so
            // insert never overwrites a row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the lists are written, so a list element that leads back to
        // this object gets the same row key and does not insert again.
        cache.put(object, rowIndex);
        // The final false marks each value as an explicit write, not a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.seqNoColKey, rowIndex, ((com_rennero_stockmanagement_parcelAck_ParcelHeaderRealmProxyInterface)object).realmGet$seqNo(), false);
        Date parcelReceivedDateDate = ((com_rennero_stockmanagement_parcelAck_ParcelHeaderRealmProxyInterface)object).realmGet$parcelReceivedDate();
        // Null nullable and required values are simply not written, so the new row keeps its
        // initial cell value. insertOrUpdate writes an explicit null instead.
        if (parcelReceivedDateDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.parcelReceivedDateColKey, rowIndex, parcelReceivedDateDate.getTime(), false);
        }
        String parcelReceivedTime = ((com_rennero_stockmanagement_parcelAck_ParcelHeaderRealmProxyInterface)object).realmGet$parcelReceivedTime();
        if (parcelReceivedTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.parcelReceivedTimeColKey, rowIndex, parcelReceivedTime, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.transporterIdColKey, rowIndex, ((com_rennero_stockmanagement_parcelAck_ParcelHeaderRealmProxyInterface)object).realmGet$transporterId(), false);
        String transporterName = ((com_rennero_stockmanagement_parcelAck_ParcelHeaderRealmProxyInterface)object).realmGet$transporterName();
        if (transporterName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.transporterNameColKey, rowIndex, transporterName, false);
        }
        String receivedBy = ((com_rennero_stockmanagement_parcelAck_ParcelHeaderRealmProxyInterface)object).realmGet$receivedBy();
        if (receivedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.receivedByColKey, rowIndex, receivedBy, false);
        }
        String remarks = ((com_rennero_stockmanagement_parcelAck_ParcelHeaderRealmProxyInterface)object).realmGet$remarks();
        if (remarks != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remarksColKey, rowIndex, remarks, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.companyIdColKey, rowIndex, ((com_rennero_stockmanagement_parcelAck_ParcelHeaderRealmProxyInterface)object).realmGet$companyId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.divisionIdColKey, rowIndex, ((com_rennero_stockmanagement_parcelAck_ParcelHeaderRealmProxyInterface)object).realmGet$divisionId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.locationIdColKey, rowIndex, ((com_rennero_stockmanagement_parcelAck_ParcelHeaderRealmProxyInterface)object).realmGet$locationId(), false);
        String companyName = ((com_rennero_stockmanagement_parcelAck_ParcelHeaderRealmProxyInterface)object).realmGet$companyName();
        if (companyName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyNameColKey, rowIndex, companyName, false);
        }
        String locationName = ((com_rennero_stockmanagement_parcelAck_ParcelHeaderRealmProxyInterface)object).realmGet$locationName();
        if (locationName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.locationNameColKey, rowIndex, locationName, false);
        }
        String divisionName = ((com_rennero_stockmanagement_parcelAck_ParcelHeaderRealmProxyInterface)object).realmGet$divisionName();
        if (divisionName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.divisionNameColKey, rowIndex, divisionName, false);
        }
        Date endTimeDate = ((com_rennero_stockmanagement_parcelAck_ParcelHeaderRealmProxyInterface)object).realmGet$endTime();
        if (endTimeDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.endTimeColKey, rowIndex, endTimeDate.getTime(), false);
        }
        String status = ((com_rennero_stockmanagement_parcelAck_ParcelHeaderRealmProxyInterface)object).realmGet$status();
        if (status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, status, false);
        }

        RealmList<RealmString> invoiceNumberListList = ((com_rennero_stockmanagement_parcelAck_ParcelHeaderRealmProxyInterface) object).realmGet$invoiceNumberList();
        // For a non-null list, an OsList is opened on the new row's column and each element's row
        // key is appended in iteration order. Elements are looked up in the cache first, and
        // otherwise inserted through the RealmString proxy, which records them in the same cache.
        if (invoiceNumberListList != null) {
            OsList invoiceNumberListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.invoiceNumberListColKey);
            for (RealmString invoiceNumberListItem : invoiceNumberListList) {
                Long cacheItemIndexinvoiceNumberList = cache.get(invoiceNumberListItem);
                if (cacheItemIndexinvoiceNumberList == null) {
                    cacheItemIndexinvoiceNumberList = com_rennero_stockmanagement_model_RealmStringRealmProxy.insert(realm, invoiceNumberListItem, cache);
                }
                invoiceNumberListOsList.addRow(cacheItemIndexinvoiceNumberList);
            }
        }

        RealmList<ParcelAndPurchaseAckDetails> parcelAndPurchaseAckDetailsList = ((com_rennero_stockmanagement_parcelAck_ParcelHeaderRealmProxyInterface) object).realmGet$parcelAndPurchaseAckDetails();
        // Same append logic for the details list, using that type's insert.
        if (parcelAndPurchaseAckDetailsList != null) {
            OsList parcelAndPurchaseAckDetailsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.parcelAndPurchaseAckDetailsColKey);
            for (ParcelAndPurchaseAckDetails parcelAndPurchaseAckDetailsItem : parcelAndPurchaseAckDetailsList) {
                Long cacheItemIndexparcelAndPurchaseAckDetails = cache.get(parcelAndPurchaseAckDetailsItem);
                if (cacheItemIndexparcelAndPurchaseAckDetails == null) {
                    cacheItemIndexparcelAndPurchaseAckDetails = com_rennero_stockmanagement_parcelAck_ParcelAndPurchaseAckDetailsRealmProxy.insert(realm, parcelAndPurchaseAckDetailsItem, cache);
                }
                parcelAndPurchaseAckDetailsOsList.addRow(cacheItemIndexparcelAndPurchaseAckDetails);
            }
        }

        // Returns the object key of the new row.
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, pointer and column info are resolved once for the whole
     * iterator, then each object is written as in the single-object insert, including the
     * duplicate-key exception.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ParcelHeader.class);
        long tableNativePtr = table.getNativePtr();
        ParcelHeaderColumnInfo columnInfo = (ParcelHeaderColumnInfo) realm.getSchema().getColumnInfo(ParcelHeader.class);
        long pkColumnKey = columnInfo.grnParcelIdColKey;
        ParcelHeader object = null;
        while (objects.hasNext()) {
            object = (ParcelHeader) objects.next();
            // An object already in the cache, for example one reached earlier as a list element,
            // is skipped entirely.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A live proxy of this Realm file is not written; its existing key is just
                    // recorded so later list links can find it.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_rennero_stockmanagement_parcelAck_ParcelHeaderRealmProxyInterface) object).realmGet$grnParcelId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // A duplicate key throws in the middle of the batch. Rows written for earlier
                    // objects in the iterator are not undone by this method.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached before the lists are handled, so self-references resolve to this row.
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.seqNoColKey, rowIndex, ((com_rennero_stockmanagement_parcelAck_ParcelHeaderRealmProxyInterface)object).realmGet$seqNo(), false);
                Date parcelReceivedDateDate = ((com_rennero_stockmanagement_parcelAck_ParcelHeaderRealmProxyInterface)object).realmGet$parcelReceivedDate();
                if (parcelReceivedDateDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.parcelReceivedDateColKey, rowIndex, parcelReceivedDateDate.getTime(), false);
                }
                String parcelReceivedTime = ((com_rennero_stockmanagement_parcelAck_ParcelHeaderRealmProxyInterface)object).realmGet$parcelReceivedTime();
                if (parcelReceivedTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.parcelReceivedTimeColKey, rowIndex, parcelReceivedTime, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.transporterIdColKey, rowIndex, ((com_rennero_stockmanagement_parcelAck_ParcelHeaderRealmProxyInterface)object).realmGet$transporterId(), false);
                String transporterName = ((com_rennero_stockmanagement_parcelAck_ParcelHeaderRealmProxyInterface)object).realmGet$transporterName();
                if (transporterName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.transporterNameColKey, rowIndex, transporterName, false);
                }
                String receivedBy = ((com_rennero_stockmanagement_parcelAck_ParcelHeaderRealmProxyInterface)object).realmGet$receivedBy();
                if (receivedBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.receivedByColKey, rowIndex, receivedBy, false);
                }
                String remarks = ((com_rennero_stockmanagement_parcelAck_ParcelHeaderRealmProxyInterface)object).realmGet$remarks();
                if (remarks != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.remarksColKey, rowIndex, remarks, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.companyIdColKey, rowIndex, ((com_rennero_stockmanagement_parcelAck_ParcelHeaderRealmProxyInterface)object).realmGet$companyId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.divisionIdColKey, rowIndex, ((com_rennero_stockmanagement_parcelAck_ParcelHeaderRealmProxyInterface)object).realmGet$divisionId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.locationIdColKey, rowIndex, ((com_rennero_stockmanagement_parcelAck_ParcelHeaderRealmProxyInterface)object).realmGet$locationId(), false);
                String companyName = ((com_rennero_stockmanagement_parcelAck_ParcelHeaderRealmProxyInterface)object).realmGet$companyName();
                if (companyName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.companyNameColKey, rowIndex, companyName, false);
                }
                String locationName = ((com_rennero_stockmanagement_parcelAck_ParcelHeaderRealmProxyInterface)object).realmGet$locationName();
                if (locationName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.locationNameColKey, rowIndex, locationName, false);
                }
                String divisionName = ((com_rennero_stockmanagement_parcelAck_ParcelHeaderRealmProxyInterface)object).realmGet$divisionName();
                if (divisionName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.divisionNameColKey, rowIndex, divisionName, false);
                }
                Date endTimeDate = ((com_rennero_stockmanagement_parcelAck_ParcelHeaderRealmProxyInterface)object).realmGet$endTime();
                if (endTimeDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.endTimeColKey, rowIndex, endTimeDate.getTime(), false);
                }
                String status = ((com_rennero_stockmanagement_parcelAck_ParcelHeaderRealmProxyInterface)object).realmGet$status();
                if (status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, status, false);
                }

                RealmList<RealmString> invoiceNumberListList = ((com_rennero_stockmanagement_parcelAck_ParcelHeaderRealmProxyInterface) object).realmGet$invoiceNumberList();
                if (invoiceNumberListList != null) {
                    OsList invoiceNumberListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.invoiceNumberListColKey);
                    for (RealmString invoiceNumberListItem : invoiceNumberListList) {
                        Long cacheItemIndexinvoiceNumberList = cache.get(invoiceNumberListItem);
                        if (cacheItemIndexinvoiceNumberList == null) {
                            cacheItemIndexinvoiceNumberList = com_rennero_stockmanagement_model_RealmStringRealmProxy.insert(realm, invoiceNumberListItem, cache);
                        }
                        invoiceNumberListOsList.addRow(cacheItemIndexinvoiceNumberList);
                    }
                }

                RealmList<ParcelAndPurchaseAckDetails> parcelAndPurchaseAckDetailsList = ((com_rennero_stockmanagement_parcelAck_ParcelHeaderRealmProxyInterface) object).realmGet$parcelAndPurchaseAckDetails();
                if (parcelAndPurchaseAckDetailsList != null) {
                    OsList parcelAndPurchaseAckDetailsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.parcelAndPurchaseAckDetailsColKey);
                    for (ParcelAndPurchaseAckDetails parcelAndPurchaseAckDetailsItem : parcelAndPurchaseAckDetailsList) {
                        Long cacheItemIndexparcelAndPurchaseAckDetails = cache.get(parcelAndPurchaseAckDetailsItem);
                        if (cacheItemIndexparcelAndPurchaseAckDetails == null) {
                            cacheItemIndexparcelAndPurchaseAckDetails = com_rennero_stockmanagement_parcelAck_ParcelAndPurchaseAckDetailsRealmProxy.insert(realm, parcelAndPurchaseAckDetailsItem, cache);
                        }
                        parcelAndPurchaseAckDetailsOsList.addRow(cacheItemIndexparcelAndPurchaseAckDetails);
                    }
                }

            }
        }
    }

    /**
     * Writes one object natively, creating a row for a new primary key or overwriting every column
     * of the matching row. Unlike insert, a null value writes an explicit null, and both lists are
     * made to equal the source lists, with elements inserted or updated recursively.
     */
    public static long insertOrUpdate(Realm realm, ParcelHeader object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ParcelHeader.class);
        long tableNativePtr = table.getNativePtr();
        ParcelHeaderColumnInfo columnInfo = (ParcelHeaderColumnInfo) realm.getSchema().getColumnInfo(ParcelHeader.class);
        long pkColumnKey = columnInfo.grnParcelIdColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_rennero_stockmanagement_parcelAck_ParcelHeaderRealmProxyInterface) object).realmGet$grnParcelId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        // No duplicate check: a matched row is reused and overwritten.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // Cached before the lists so nested references resolve to this row key.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.seqNoColKey, rowIndex, ((com_rennero_stockmanagement_parcelAck_ParcelHeaderRealmProxyInterface)object).realmGet$seqNo(), false);
        Date parcelReceivedDateDate = ((com_rennero_stockmanagement_parcelAck_ParcelHeaderRealmProxyInterface)object).realmGet$parcelReceivedDate();
        if (parcelReceivedDateDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.parcelReceivedDateColKey, rowIndex, parcelReceivedDateDate.getTime(), false);
        } else {
            // A null Date clears the stored value, so an earlier date does not remain after the
            // update.
            Table.nativeSetNull(tableNativePtr, columnInfo.parcelReceivedDateColKey, rowIndex, false);
        }
        String parcelReceivedTime = ((com_rennero_stockmanagement_parcelAck_ParcelHeaderRealmProxyInterface)object).realmGet$parcelReceivedTime();
        if (parcelReceivedTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.parcelReceivedTimeColKey, rowIndex, parcelReceivedTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.parcelReceivedTimeColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.transporterIdColKey, rowIndex, ((com_rennero_stockmanagement_parcelAck_ParcelHeaderRealmProxyInterface)object).realmGet$transporterId(), false);
        String transporterName = ((com_rennero_stockmanagement_parcelAck_ParcelHeaderRealmProxyInterface)object).realmGet$transporterName();
        if (transporterName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.transporterNameColKey, rowIndex, transporterName, false);
        } else {
            // Null is written as null here even for columns the schema marks as required.
            Table.nativeSetNull(tableNativePtr, columnInfo.transporterNameColKey, rowIndex, false);
        }
        String receivedBy = ((com_rennero_stockmanagement_parcelAck_ParcelHeaderRealmProxyInterface)object).realmGet$receivedBy();
        if (receivedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.receivedByColKey, rowIndex, receivedBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.receivedByColKey, rowIndex, false);
        }
        String remarks = ((com_rennero_stockmanagement_parcelAck_ParcelHeaderRealmProxyInterface)object).realmGet$remarks();
        if (remarks != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remarksColKey, rowIndex, remarks, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.remarksColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.companyIdColKey, rowIndex, ((com_rennero_stockmanagement_parcelAck_ParcelHeaderRealmProxyInterface)object).realmGet$companyId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.divisionIdColKey, rowIndex, ((com_rennero_stockmanagement_parcelAck_ParcelHeaderRealmProxyInterface)object).realmGet$divisionId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.locationIdColKey, rowIndex, ((com_rennero_stockmanagement_parcelAck_ParcelHeaderRealmProxyInterface)object).realmGet$locationId(), false);
        String companyName = ((com_rennero_stockmanagement_parcelAck_ParcelHeaderRealmProxyInterface)object).realmGet$companyName();
        if (companyName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyNameColKey, rowIndex, companyName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.companyNameColKey, rowIndex, false);
        }
        String locationName = ((com_rennero_stockmanagement_parcelAck_ParcelHeaderRealmProxyInterface)object).realmGet$locationName();
        if (locationName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.locationNameColKey, rowIndex, locationName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.locationNameColKey, rowIndex, false);
        }
        String divisionName = ((com_rennero_stockmanagement_parcelAck_ParcelHeaderRealmProxyInterface)object).realmGet$divisionName();
        if (divisionName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.divisionNameColKey, rowIndex, divisionName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.divisionNameColKey, rowIndex, false);
        }
        Date endTimeDate = ((com_rennero_stockmanagement_parcelAck_ParcelHeaderRealmProxyInterface)object).realmGet$endTime();
        if (endTimeDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.endTimeColKey, rowIndex, endTimeDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endTimeColKey, rowIndex, false);
        }
        String status = ((com_rennero_stockmanagement_parcelAck_ParcelHeaderRealmProxyInterface)object).realmGet$status();
        if (status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowIndex, false);
        }

        // The list wrapper is opened on the target row first, so its current length can be
        // compared with the source list.
        OsList invoiceNumberListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.invoiceNumberListColKey);
        RealmList<RealmString> invoiceNumberListList = ((com_rennero_stockmanagement_parcelAck_ParcelHeaderRealmProxyInterface) object).realmGet$invoiceNumberList();
        // With equal lengths each slot is overwritten in order. For example, 2 stored and 2 new
        // gives setRow(0) and setRow(1). Any other length, or a null source list, empties the
        // stored list before appending; a null source leaves it empty.
        if (invoiceNumberListList != null && invoiceNumberListList.size() == invoiceNumberListOsList.size()) {
            // For lists of equal lengths, we need to set each element directly
            int objectCount = invoiceNumberListList.size();
            for (int i = 0; i < objectCount; i++) {
                RealmString invoiceNumberListItem = invoiceNumberListList.get(i);
                Long cacheItemIndexinvoiceNumberList = cache.get(invoiceNumberListItem);
                if (cacheItemIndexinvoiceNumberList == null) {
                    // Elements go through insertOrUpdate, so a nested element matching an existing
                    // row is updated, not rejected as a duplicate.
                    cacheItemIndexinvoiceNumberList = com_rennero_stockmanagement_model_RealmStringRealmProxy.insertOrUpdate(realm, invoiceNumberListItem, cache);
                }
                invoiceNumberListOsList.setRow(i, cacheItemIndexinvoiceNumberList);
            }
        } else {
            // Otherwise, remove existing elements and add all elements
            invoiceNumberListOsList.removeAll();
            if (invoiceNumberListList != null) {
                for (RealmString invoiceNumberListItem : invoiceNumberListList) {
                    Long cacheItemIndexinvoiceNumberList = cache.get(invoiceNumberListItem);
                    if (cacheItemIndexinvoiceNumberList == null) {
                        cacheItemIndexinvoiceNumberList = com_rennero_stockmanagement_model_RealmStringRealmProxy.insertOrUpdate(realm, invoiceNumberListItem, cache);
                    }
                    invoiceNumberListOsList.addRow(cacheItemIndexinvoiceNumberList);
                }
            }
        }

        // Same length-based replacement for the details list. Elements are resolved through the
        // cache or the details proxy's insertOrUpdate.
        OsList parcelAndPurchaseAckDetailsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.parcelAndPurchaseAckDetailsColKey);
        RealmList<ParcelAndPurchaseAckDetails> parcelAndPurchaseAckDetailsList = ((com_rennero_stockmanagement_parcelAck_ParcelHeaderRealmProxyInterface) object).realmGet$parcelAndPurchaseAckDetails();
        if (parcelAndPurchaseAckDetailsList != null && parcelAndPurchaseAckDetailsList.size() == parcelAndPurchaseAckDetailsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly
            int objectCount = parcelAndPurchaseAckDetailsList.size();
            for (int i = 0; i < objectCount; i++) {
                ParcelAndPurchaseAckDetails parcelAndPurchaseAckDetailsItem = parcelAndPurchaseAckDetailsList.get(i);
                Long cacheItemIndexparcelAndPurchaseAckDetails = cache.get(parcelAndPurchaseAckDetailsItem);
                if (cacheItemIndexparcelAndPurchaseAckDetails == null) {
                    cacheItemIndexparcelAndPurchaseAckDetails = com_rennero_stockmanagement_parcelAck_ParcelAndPurchaseAckDetailsRealmProxy.insertOrUpdate(realm, parcelAndPurchaseAckDetailsItem, cache);
                }
                parcelAndPurchaseAckDetailsOsList.setRow(i, cacheItemIndexparcelAndPurchaseAckDetails);
            }
        } else {
            // Otherwise, remove existing elements and add all elements
            parcelAndPurchaseAckDetailsOsList.removeAll();
            if (parcelAndPurchaseAckDetailsList != null) {
                for (ParcelAndPurchaseAckDetails parcelAndPurchaseAckDetailsItem : parcelAndPurchaseAckDetailsList) {
                    Long cacheItemIndexparcelAndPurchaseAckDetails = cache.get(parcelAndPurchaseAckDetailsItem);
                    if (cacheItemIndexparcelAndPurchaseAckDetails == null) {
                        cacheItemIndexparcelAndPurchaseAckDetails = com_rennero_stockmanagement_parcelAck_ParcelAndPurchaseAckDetailsRealmProxy.insertOrUpdate(realm, parcelAndPurchaseAckDetailsItem, cache);
                    }
                    parcelAndPurchaseAckDetailsOsList.addRow(cacheItemIndexparcelAndPurchaseAckDetails);
                }
            }
        }

        // Returns the row key, whether the row was new or existing.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. Cached objects are skipped, live proxies of this Realm have
     * their keys recorded, and every other object is created or overwritten by primary key exactly
     * as in the single-object version.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ParcelHeader.class);
        long tableNativePtr = table.getNativePtr();
        ParcelHeaderColumnInfo columnInfo = (ParcelHeaderColumnInfo) realm.getSchema().getColumnInfo(ParcelHeader.class);
        long pkColumnKey = columnInfo.grnParcelIdColKey;
        ParcelHeader object = null;
        while (objects.hasNext()) {
            object = (ParcelHeader) objects.next();
            // Objects already handled earlier in the batch or through a list link are not written
            // again.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_rennero_stockmanagement_parcelAck_ParcelHeaderRealmProxyInterface) object).realmGet$grnParcelId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    // Only a missing key creates a row; a found key means the existing row is
                    // overwritten below.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.seqNoColKey, rowIndex, ((com_rennero_stockmanagement_parcelAck_ParcelHeaderRealmProxyInterface)object).realmGet$seqNo(), false);
                Date parcelReceivedDateDate = ((com_rennero_stockmanagement_parcelAck_ParcelHeaderRealmProxyInterface)object).realmGet$parcelReceivedDate();
                if (parcelReceivedDateDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.parcelReceivedDateColKey, rowIndex, parcelReceivedDateDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.parcelReceivedDateColKey, rowIndex, false);
                }
                String parcelReceivedTime = ((com_rennero_stockmanagement_parcelAck_ParcelHeaderRealmProxyInterface)object).realmGet$parcelReceivedTime();
                if (parcelReceivedTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.parcelReceivedTimeColKey, rowIndex, parcelReceivedTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.parcelReceivedTimeColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.transporterIdColKey, rowIndex, ((com_rennero_stockmanagement_parcelAck_ParcelHeaderRealmProxyInterface)object).realmGet$transporterId(), false);
                String transporterName = ((com_rennero_stockmanagement_parcelAck_ParcelHeaderRealmProxyInterface)object).realmGet$transporterName();
                if (transporterName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.transporterNameColKey, rowIndex, transporterName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.transporterNameColKey, rowIndex, false);
                }
                String receivedBy = ((com_rennero_stockmanagement_parcelAck_ParcelHeaderRealmProxyInterface)object).realmGet$receivedBy();
                if (receivedBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.receivedByColKey, rowIndex, receivedBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.receivedByColKey, rowIndex, false);
                }
                String remarks = ((com_rennero_stockmanagement_parcelAck_ParcelHeaderRealmProxyInterface)object).realmGet$remarks();
                if (remarks != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.remarksColKey, rowIndex, remarks, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.remarksColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.companyIdColKey, rowIndex, ((com_rennero_stockmanagement_parcelAck_ParcelHeaderRealmProxyInterface)object).realmGet$companyId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.divisionIdColKey, rowIndex, ((com_rennero_stockmanagement_parcelAck_ParcelHeaderRealmProxyInterface)object).realmGet$divisionId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.locationIdColKey, rowIndex, ((com_rennero_stockmanagement_parcelAck_ParcelHeaderRealmProxyInterface)object).realmGet$locationId(), false);
                String companyName = ((com_rennero_stockmanagement_parcelAck_ParcelHeaderRealmProxyInterface)object).realmGet$companyName();
                if (companyName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.companyNameColKey, rowIndex, companyName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.companyNameColKey, rowIndex, false);
                }
                String locationName = ((com_rennero_stockmanagement_parcelAck_ParcelHeaderRealmProxyInterface)object).realmGet$locationName();
                if (locationName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.locationNameColKey, rowIndex, locationName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.locationNameColKey, rowIndex, false);
                }
                String divisionName = ((com_rennero_stockmanagement_parcelAck_ParcelHeaderRealmProxyInterface)object).realmGet$divisionName();
                if (divisionName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.divisionNameColKey, rowIndex, divisionName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.divisionNameColKey, rowIndex, false);
                }
                Date endTimeDate = ((com_rennero_stockmanagement_parcelAck_ParcelHeaderRealmProxyInterface)object).realmGet$endTime();
                if (endTimeDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.endTimeColKey, rowIndex, endTimeDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.endTimeColKey, rowIndex, false);
                }
                String status = ((com_rennero_stockmanagement_parcelAck_ParcelHeaderRealmProxyInterface)object).realmGet$status();
                if (status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, status, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowIndex, false);
                }
                
                OsList invoiceNumberListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.invoiceNumberListColKey);
                RealmList<RealmString> invoiceNumberListList = ((com_rennero_stockmanagement_parcelAck_ParcelHeaderRealmProxyInterface) object).realmGet$invoiceNumberList();
                // Equal lengths take the in-place setRow path. Otherwise the list is emptied and
                // refilled from the source list.
                if (invoiceNumberListList != null && invoiceNumberListList.size() == invoiceNumberListOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly
                    int objectCount = invoiceNumberListList.size();
                    for (int i = 0; i < objectCount; i++) {
                        RealmString invoiceNumberListItem = invoiceNumberListList.get(i);
                        Long cacheItemIndexinvoiceNumberList = cache.get(invoiceNumberListItem);
                        if (cacheItemIndexinvoiceNumberList == null) {
                            cacheItemIndexinvoiceNumberList = com_rennero_stockmanagement_model_RealmStringRealmProxy.insertOrUpdate(realm, invoiceNumberListItem, cache);
                        }
                        invoiceNumberListOsList.setRow(i, cacheItemIndexinvoiceNumberList);
                    }
                } else {
                    // Otherwise, remove existing elements and add all elements
                    invoiceNumberListOsList.removeAll();
                    if (invoiceNumberListList != null) {
                        for (RealmString invoiceNumberListItem : invoiceNumberListList) {
                            Long cacheItemIndexinvoiceNumberList = cache.get(invoiceNumberListItem);
                            if (cacheItemIndexinvoiceNumberList == null) {
                                cacheItemIndexinvoiceNumberList = com_rennero_stockmanagement_model_RealmStringRealmProxy.insertOrUpdate(realm, invoiceNumberListItem, cache);
                            }
                            invoiceNumberListOsList.addRow(cacheItemIndexinvoiceNumberList);
                        }
                    }
                }
    
                OsList parcelAndPurchaseAckDetailsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.parcelAndPurchaseAckDetailsColKey);
                RealmList<ParcelAndPurchaseAckDetails> parcelAndPurchaseAckDetailsList = ((com_rennero_stockmanagement_parcelAck_ParcelHeaderRealmProxyInterface) object).realmGet$parcelAndPurchaseAckDetails();
                // Same in-place or rebuild choice for the details list of each object in the
                // batch.
                if (parcelAndPurchaseAckDetailsList != null && parcelAndPurchaseAckDetailsList.size() == parcelAndPurchaseAckDetailsOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly
                    int objectCount = parcelAndPurchaseAckDetailsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        ParcelAndPurchaseAckDetails parcelAndPurchaseAckDetailsItem = parcelAndPurchaseAckDetailsList.get(i);
                        Long cacheItemIndexparcelAndPurchaseAckDetails = cache.get(parcelAndPurchaseAckDetailsItem);
                        if (cacheItemIndexparcelAndPurchaseAckDetails == null) {
                            cacheItemIndexparcelAndPurchaseAckDetails = com_rennero_stockmanagement_parcelAck_ParcelAndPurchaseAckDetailsRealmProxy.insertOrUpdate(realm, parcelAndPurchaseAckDetailsItem, cache);
                        }
                        parcelAndPurchaseAckDetailsOsList.setRow(i, cacheItemIndexparcelAndPurchaseAckDetails);
                    }
                } else {
                    // Otherwise, remove existing elements and add all elements
                    parcelAndPurchaseAckDetailsOsList.removeAll();
                    if (parcelAndPurchaseAckDetailsList != null) {
                        for (ParcelAndPurchaseAckDetails parcelAndPurchaseAckDetailsItem : parcelAndPurchaseAckDetailsList) {
                            Long cacheItemIndexparcelAndPurchaseAckDetails = cache.get(parcelAndPurchaseAckDetailsItem);
                            if (cacheItemIndexparcelAndPurchaseAckDetails == null) {
                                cacheItemIndexparcelAndPurchaseAckDetails = com_rennero_stockmanagement_parcelAck_ParcelAndPurchaseAckDetailsRealmProxy.insertOrUpdate(realm, parcelAndPurchaseAckDetailsItem, cache);
                            }
                            parcelAndPurchaseAckDetailsOsList.addRow(cacheItemIndexparcelAndPurchaseAckDetails);
                        }
                    }
                }
    
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed ParcelHeader. Scalars are always copied, while the
     * lists are followed only while currentDepth is below maxDepth. The cache, keyed by source
     * object, lets an object reached twice map to one copy. For example, with maxDepth 0 all
     * sixteen scalars are copied and both lists are set to null.
     */
    public static ParcelHeader createDetachedCopy(ParcelHeader realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Gives null when the source is null or the walk is already past the allowed depth.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ParcelHeader unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ParcelHeader();
            // The new copy is cached with its depth before any field is filled, so a cycle back to
            // this object finds it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ParcelHeader) cachedObject.object;
            }
            unmanagedObject = (ParcelHeader) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_rennero_stockmanagement_parcelAck_ParcelHeaderRealmProxyInterface unmanagedCopy = (com_rennero_stockmanagement_parcelAck_ParcelHeaderRealmProxyInterface) unmanagedObject;
        com_rennero_stockmanagement_parcelAck_ParcelHeaderRealmProxyInterface realmSource = (com_rennero_stockmanagement_parcelAck_ParcelHeaderRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of grnParcelId
        unmanagedCopy.realmSet$grnParcelId(realmSource.realmGet$grnParcelId());

        // Deep copy of seqNo
        unmanagedCopy.realmSet$seqNo(realmSource.realmGet$seqNo());

        // Deep copy of parcelReceivedDate
        unmanagedCopy.realmSet$parcelReceivedDate(realmSource.realmGet$parcelReceivedDate());

        // Deep copy of parcelReceivedTime
        unmanagedCopy.realmSet$parcelReceivedTime(realmSource.realmGet$parcelReceivedTime());

        // Deep copy of transporterId
        unmanagedCopy.realmSet$transporterId(realmSource.realmGet$transporterId());

        // Deep copy of transporterName
        unmanagedCopy.realmSet$transporterName(realmSource.realmGet$transporterName());

        // Deep copy of receivedBy
        unmanagedCopy.realmSet$receivedBy(realmSource.realmGet$receivedBy());

        // Deep copy of remarks
        unmanagedCopy.realmSet$remarks(realmSource.realmGet$remarks());

        // Deep copy of companyId
        unmanagedCopy.realmSet$companyId(realmSource.realmGet$companyId());

        // Deep copy of divisionId
        unmanagedCopy.realmSet$divisionId(realmSource.realmGet$divisionId());

        // Deep copy of locationId
        unmanagedCopy.realmSet$locationId(realmSource.realmGet$locationId());

        // Deep copy of companyName
        unmanagedCopy.realmSet$companyName(realmSource.realmGet$companyName());

        // Deep copy of locationName
        unmanagedCopy.realmSet$locationName(realmSource.realmGet$locationName());

        // Deep copy of divisionName
        unmanagedCopy.realmSet$divisionName(realmSource.realmGet$divisionName());

        // Deep copy of endTime
        unmanagedCopy.realmSet$endTime(realmSource.realmGet$endTime());

        // Deep copy of status
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());

        // Deep copy of invoiceNumberList
        if (currentDepth == maxDepth) {
            // At the depth limit the lists are set to null rather than an empty list, so a cut-off
            // list can be told apart from an empty one.
            unmanagedCopy.realmSet$invoiceNumberList(null);
        } else {
            // The managed list is read through the source proxy, and each element is detached one
            // level deeper with the shared cache; elements beyond maxDepth come back as null.
            RealmList<RealmString> managedinvoiceNumberListList = realmSource.realmGet$invoiceNumberList();
            RealmList<RealmString> unmanagedinvoiceNumberListList = new RealmList<RealmString>();
            // The unmanaged list is attached before it is filled, and elements are appended in the
            // source's order.
            unmanagedCopy.realmSet$invoiceNumberList(unmanagedinvoiceNumberListList);
            int nextDepth = currentDepth + 1;
            int size = managedinvoiceNumberListList.size();
            for (int i = 0; i < size; i++) {
                RealmString item = com_rennero_stockmanagement_model_RealmStringRealmProxy.createDetachedCopy(managedinvoiceNumberListList.get(i), nextDepth, maxDepth, cache);
                unmanagedinvoiceNumberListList.add(item);
            }
        }

        // Deep copy of parcelAndPurchaseAckDetails
        if (currentDepth == maxDepth) {
            // Same depth cut-off and recursive detaching for the details list.
            unmanagedCopy.realmSet$parcelAndPurchaseAckDetails(null);
        } else {
            RealmList<ParcelAndPurchaseAckDetails> managedparcelAndPurchaseAckDetailsList = realmSource.realmGet$parcelAndPurchaseAckDetails();
            RealmList<ParcelAndPurchaseAckDetails> unmanagedparcelAndPurchaseAckDetailsList = new RealmList<ParcelAndPurchaseAckDetails>();
            unmanagedCopy.realmSet$parcelAndPurchaseAckDetails(unmanagedparcelAndPurchaseAckDetailsList);
            int nextDepth = currentDepth + 1;
            int size = managedparcelAndPurchaseAckDetailsList.size();
            for (int i = 0; i < size; i++) {
                ParcelAndPurchaseAckDetails item = com_rennero_stockmanagement_parcelAck_ParcelAndPurchaseAckDetailsRealmProxy.createDetachedCopy(managedparcelAndPurchaseAckDetailsList.get(i), nextDepth, maxDepth, cache);
                unmanagedparcelAndPurchaseAckDetailsList.add(item);
            }
        }

        // Returns the copy, which is new or refilled as decided above.
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every value from newObject. The builder
     * collects all sixteen scalars and both lists, and updateExistingTopLevelObject writes them in
     * one step. The primary key value is included; since the row was found by that same key, it is
     * unchanged.
     */
    static ParcelHeader update(Realm realm, ParcelHeaderColumnInfo columnInfo, ParcelHeader realmObject, ParcelHeader newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_rennero_stockmanagement_parcelAck_ParcelHeaderRealmProxyInterface realmObjectTarget = (com_rennero_stockmanagement_parcelAck_ParcelHeaderRealmProxyInterface) realmObject;
        com_rennero_stockmanagement_parcelAck_ParcelHeaderRealmProxyInterface realmObjectSource = (com_rennero_stockmanagement_parcelAck_ParcelHeaderRealmProxyInterface) newObject;
        Table table = realm.getTable(ParcelHeader.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.grnParcelIdColKey, realmObjectSource.realmGet$grnParcelId());
        builder.addInteger(columnInfo.seqNoColKey, realmObjectSource.realmGet$seqNo());
        builder.addDate(columnInfo.parcelReceivedDateColKey, realmObjectSource.realmGet$parcelReceivedDate());
        builder.addString(columnInfo.parcelReceivedTimeColKey, realmObjectSource.realmGet$parcelReceivedTime());
        builder.addInteger(columnInfo.transporterIdColKey, realmObjectSource.realmGet$transporterId());
        builder.addString(columnInfo.transporterNameColKey, realmObjectSource.realmGet$transporterName());
        builder.addString(columnInfo.receivedByColKey, realmObjectSource.realmGet$receivedBy());
        builder.addString(columnInfo.remarksColKey, realmObjectSource.realmGet$remarks());
        builder.addInteger(columnInfo.companyIdColKey, realmObjectSource.realmGet$companyId());
        builder.addInteger(columnInfo.divisionIdColKey, realmObjectSource.realmGet$divisionId());
        builder.addInteger(columnInfo.locationIdColKey, realmObjectSource.realmGet$locationId());
        builder.addString(columnInfo.companyNameColKey, realmObjectSource.realmGet$companyName());
        builder.addString(columnInfo.locationNameColKey, realmObjectSource.realmGet$locationName());
        builder.addString(columnInfo.divisionNameColKey, realmObjectSource.realmGet$divisionName());
        builder.addDate(columnInfo.endTimeColKey, realmObjectSource.realmGet$endTime());
        builder.addString(columnInfo.statusColKey, realmObjectSource.realmGet$status());

        // The replacement list is built from managed elements: cached results are reused, and
        // other elements go through the RealmString proxy's copyOrUpdate with update forced to
        // true.
        RealmList<RealmString> invoiceNumberListList = realmObjectSource.realmGet$invoiceNumberList();
        if (invoiceNumberListList != null) {
            RealmList<RealmString> invoiceNumberListManagedCopy = new RealmList<RealmString>();
            for (int i = 0; i < invoiceNumberListList.size(); i++) {
                RealmString invoiceNumberListItem = invoiceNumberListList.get(i);
                RealmString cacheinvoiceNumberList = (RealmString) cache.get(invoiceNumberListItem);
                if (cacheinvoiceNumberList != null) {
                    invoiceNumberListManagedCopy.add(cacheinvoiceNumberList);
                } else {
                    invoiceNumberListManagedCopy.add(com_rennero_stockmanagement_model_RealmStringRealmProxy.copyOrUpdate(realm, (com_rennero_stockmanagement_model_RealmStringRealmProxy.RealmStringColumnInfo) realm.getSchema().getColumnInfo(RealmString.class), invoiceNumberListItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.invoiceNumberListColKey, invoiceNumberListManagedCopy);
        } else {
            // A null source list is written as an empty list, which removes every existing link.
            builder.addObjectList(columnInfo.invoiceNumberListColKey, new RealmList<RealmString>());
        }

        // Same replacement logic for the details list, again with update forced to true for nested
        // objects.
        RealmList<ParcelAndPurchaseAckDetails> parcelAndPurchaseAckDetailsList = realmObjectSource.realmGet$parcelAndPurchaseAckDetails();
        if (parcelAndPurchaseAckDetailsList != null) {
            RealmList<ParcelAndPurchaseAckDetails> parcelAndPurchaseAckDetailsManagedCopy = new RealmList<ParcelAndPurchaseAckDetails>();
            for (int i = 0; i < parcelAndPurchaseAckDetailsList.size(); i++) {
                ParcelAndPurchaseAckDetails parcelAndPurchaseAckDetailsItem = parcelAndPurchaseAckDetailsList.get(i);
                ParcelAndPurchaseAckDetails cacheparcelAndPurchaseAckDetails = (ParcelAndPurchaseAckDetails) cache.get(parcelAndPurchaseAckDetailsItem);
                if (cacheparcelAndPurchaseAckDetails != null) {
                    parcelAndPurchaseAckDetailsManagedCopy.add(cacheparcelAndPurchaseAckDetails);
                } else {
                    parcelAndPurchaseAckDetailsManagedCopy.add(com_rennero_stockmanagement_parcelAck_ParcelAndPurchaseAckDetailsRealmProxy.copyOrUpdate(realm, (com_rennero_stockmanagement_parcelAck_ParcelAndPurchaseAckDetailsRealmProxy.ParcelAndPurchaseAckDetailsColumnInfo) realm.getSchema().getColumnInfo(ParcelAndPurchaseAckDetails.class), parcelAndPurchaseAckDetailsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.parcelAndPurchaseAckDetailsColKey, parcelAndPurchaseAckDetailsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.parcelAndPurchaseAckDetailsColKey, new RealmList<ParcelAndPurchaseAckDetails>());
        }

        // Writes the collected values over the existing row, matched by the primary key included
        // above.
        builder.updateExistingTopLevelObject();
        // Returns the same proxy that was passed in; its cached lists stay live views of the
        // updated row.
        return realmObject;
    }

    /**
     * Describes the object as ParcelHeader = proxy[{name:value},...], with lists shown only by
     * their size. An invalid object, for example a deleted row, gives "Invalid object" without
     * reading any column.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ParcelHeader = proxy[");
        stringBuilder.append("{grnParcelId:");
        stringBuilder.append(realmGet$grnParcelId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{seqNo:");
        stringBuilder.append(realmGet$seqNo());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parcelReceivedDate:");
        // Nullable fields print as "null" when empty. The other fields are required, so no check
        // is needed for them.
        stringBuilder.append(realmGet$parcelReceivedDate() != null ? realmGet$parcelReceivedDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parcelReceivedTime:");
        stringBuilder.append(realmGet$parcelReceivedTime() != null ? realmGet$parcelReceivedTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{transporterId:");
        stringBuilder.append(realmGet$transporterId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{transporterName:");
        stringBuilder.append(realmGet$transporterName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{receivedBy:");
        stringBuilder.append(realmGet$receivedBy());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{remarks:");
        stringBuilder.append(realmGet$remarks());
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
        stringBuilder.append("{companyName:");
        stringBuilder.append(realmGet$companyName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{locationName:");
        stringBuilder.append(realmGet$locationName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{divisionName:");
        stringBuilder.append(realmGet$divisionName());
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
        stringBuilder.append("{invoiceNumberList:");
        // Only the element count is printed, for example RealmList<RealmString>[3], so the linked
        // rows are not read.
        stringBuilder.append("RealmList<RealmString>[").append(realmGet$invoiceNumberList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parcelAndPurchaseAckDetails:");
        stringBuilder.append("RealmList<ParcelAndPurchaseAckDetails>[").append(realmGet$parcelAndPurchaseAckDetails().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the wrapped state so the other helpers can reach this proxy's Realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm file path, the table name and the object key with the usual 17 and 31
     * multipliers. Objects that are equal under equals always share these three values, so equal
     * objects get equal hashes. The fold (rowIndex ^ rowIndex >>> 32) mixes the 64-bit key into an
     * int; for example, key 5 contributes 5.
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
     * Two proxies are equal only if they have the same concrete class, the same Realm path, the
     * same frozen state, the same Realm version, the same table and the same object key. Field
     * values are never compared: two distinct rows with identical contents are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_rennero_stockmanagement_parcelAck_ParcelHeaderRealmProxy aParcelHeader = (com_rennero_stockmanagement_parcelAck_ParcelHeaderRealmProxy)o;

        BaseRealm otherRealm = aParcelHeader.proxyState.getRealm$realm();
        BaseRealm realm = proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The version check means that one row seen through a frozen snapshot and through a newer
        // version counts as two different objects.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aParcelHeader.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Object keys identify the row within the table, so this final comparison decides equality
        // once path, version and table match.
        if (proxyState.getRow$realm().getObjectKey() != aParcelHeader.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
