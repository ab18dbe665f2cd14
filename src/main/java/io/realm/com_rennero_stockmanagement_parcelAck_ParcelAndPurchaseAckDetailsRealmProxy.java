/*
 * Binds the ParcelAndPurchaseAckDetails model to a Realm table of 26 columns keyed by the string
 * uniqueId, so that reads and writes on a managed instance go straight to the stored row.
 * ParcelAndPurchaseAckDetailsColumnInfo resolves each property name to a column key from the open
 * schema, and each accessor reads those keys through proxyState after checking the Realm is still
 * valid. Data comes in through JSON objects and streams, through copy/copyOrUpdate with
 * OsObjectBuilder, and through insert/insertOrUpdate with native table writes; createDetachedCopy
 * copies data out to an unmanaged instance. Every proxy built here is constructed between
 * objectContext.set and objectContext.clear. The managed setters accept null only for the two Date
 * properties.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.rennero.stockmanagement.parcelAck.ParcelAndPurchaseAckDetails;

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
 * Extends the model class so a managed instance can be handed out wherever that model type is
 * expected, while each realmGet$/realmSet$ override reads or writes the bound row instead of Java
 * fields. It implements RealmObjectProxy to expose its proxyState, which the static import and
 * copy methods below inspect to tell managed objects from plain ones and to compare Realm file
 * paths.
 */
@SuppressWarnings("all")
public class com_rennero_stockmanagement_parcelAck_ParcelAndPurchaseAckDetailsRealmProxy extends com.rennero.stockmanagement.parcelAck.ParcelAndPurchaseAckDetails
    implements RealmObjectProxy, com_rennero_stockmanagement_parcelAck_ParcelAndPurchaseAckDetailsRealmProxyInterface {

    /**
     * Holds one column key per persisted property, looked up by name in the schema of the open
     * Realm file, so the accessors never rely on fixed column positions. Adding a property means
     * adding a field here, a line in the schema constructor and a line in copy(ColumnInfo,
     * ColumnInfo); a key left out of copy would keep the long default 0 in every copy instead of
     * the resolved key.
     */
    static final class ParcelAndPurchaseAckDetailsColumnInfo extends ColumnInfo {
        /**
         * Column key of the primary key; createOrUpdateUsingJsonObject, copyOrUpdate, insert and
         * insertOrUpdate all search this column to find an existing row with the same uniqueId.
         */
        long uniqueIdColKey;
        long idColKey;
        long parcelIdColKey;
        long grnParcelIdColKey;
        long slNoColKey;
        long supplierCodeColKey;
        long supplierNameColKey;
        long lorryReceiptNumberColKey;
        long mobileLorryReceiptDateColKey;
        long invoiceNoColKey;
        long mobileInvoiceDateColKey;
        long invoiceAmountColKey;
        long freightAmountColKey;
        long noOfCasesColKey;
        long weightColKey;
        long vehicleNoColKey;
        long assetAmountColKey;
        long checkPostNoColKey;
        long tokenNoColKey;
        long remarksColKey;
        long tempoFairColKey;
        long hamaliPaidColKey;
        long damagePaidColKey;
        long totalPaidColKey;
        long validInvoiceColKey;
        long statusColKey;

        /**
         * Resolves all 26 keys from the given schema info; the object schema named
         * ParcelAndPurchaseAckDetails must already be present in schemaInfo, because every key
         * below is read from it.
         */
        ParcelAndPurchaseAckDetailsColumnInfo(OsSchemaInfo schemaInfo) {
            // The count 26 matches the number of addColumnDetails calls that follow, one per
            // persisted property, and the 26 properties declared in
            // createExpectedObjectSchemaInfo.
            super(26);
            // The class is looked up by the same literal that getSimpleClassName and
            // ClassNameHelper.INTERNAL_CLASS_NAME return and that createExpectedObjectSchemaInfo
            // uses as the table name.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ParcelAndPurchaseAckDetails");
            // Each call names one property and stores the column key it returns; both name
            // arguments are the same string for every property in this class, so Java field names
            // and stored column names line up one to one.
            this.uniqueIdColKey = addColumnDetails("uniqueId", "uniqueId", objectSchemaInfo);
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.parcelIdColKey = addColumnDetails("parcelId", "parcelId", objectSchemaInfo);
            this.grnParcelIdColKey = addColumnDetails("grnParcelId", "grnParcelId", objectSchemaInfo);
            this.slNoColKey = addColumnDetails("slNo", "slNo", objectSchemaInfo);
            this.supplierCodeColKey = addColumnDetails("supplierCode", "supplierCode", objectSchemaInfo);
            this.supplierNameColKey = addColumnDetails("supplierName", "supplierName", objectSchemaInfo);
            this.lorryReceiptNumberColKey = addColumnDetails("lorryReceiptNumber", "lorryReceiptNumber", objectSchemaInfo);
            this.mobileLorryReceiptDateColKey = addColumnDetails("mobileLorryReceiptDate", "mobileLorryReceiptDate", objectSchemaInfo);
            this.invoiceNoColKey = addColumnDetails("invoiceNo", "invoiceNo", objectSchemaInfo);
            this.mobileInvoiceDateColKey = addColumnDetails("mobileInvoiceDate", "mobileInvoiceDate", objectSchemaInfo);
            this.invoiceAmountColKey = addColumnDetails("invoiceAmount", "invoiceAmount", objectSchemaInfo);
            this.freightAmountColKey = addColumnDetails("freightAmount", "freightAmount", objectSchemaInfo);
            this.noOfCasesColKey = addColumnDetails("noOfCases", "noOfCases", objectSchemaInfo);
            this.weightColKey = addColumnDetails("weight", "weight", objectSchemaInfo);
            this.vehicleNoColKey = addColumnDetails("vehicleNo", "vehicleNo", objectSchemaInfo);
            this.assetAmountColKey = addColumnDetails("assetAmount", "assetAmount", objectSchemaInfo);
            this.checkPostNoColKey = addColumnDetails("checkPostNo", "checkPostNo", objectSchemaInfo);
            this.tokenNoColKey = addColumnDetails("tokenNo", "tokenNo", objectSchemaInfo);
            this.remarksColKey = addColumnDetails("remarks", "remarks", objectSchemaInfo);
            this.tempoFairColKey = addColumnDetails("tempoFair", "tempoFair", objectSchemaInfo);
            this.hamaliPaidColKey = addColumnDetails("hamaliPaid", "hamaliPaid", objectSchemaInfo);
            this.damagePaidColKey = addColumnDetails("damagePaid", "damagePaid", objectSchemaInfo);
            this.totalPaidColKey = addColumnDetails("totalPaid", "totalPaid", objectSchemaInfo);
            this.validInvoiceColKey = addColumnDetails("validInvoice", "validInvoice", objectSchemaInfo);
            this.statusColKey = addColumnDetails("status", "status", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the base class receives the source and the
         * mutability flag, and copy(src, this) then transfers all 26 keys into the new instance.
         */
        ParcelAndPurchaseAckDetailsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new ColumnInfo carrying the same 26 keys with the requested mutability,
         * leaving this instance untouched.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ParcelAndPurchaseAckDetailsColumnInfo(this, mutable);
        }

        /**
         * Field-by-field transfer of every key; both arguments are cast to this class, so passing
         * a ColumnInfo built for another model throws ClassCastException before any key is copied.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ParcelAndPurchaseAckDetailsColumnInfo src = (ParcelAndPurchaseAckDetailsColumnInfo) rawSrc;
            final ParcelAndPurchaseAckDetailsColumnInfo dst = (ParcelAndPurchaseAckDetailsColumnInfo) rawDst;
            dst.uniqueIdColKey = src.uniqueIdColKey;
            dst.idColKey = src.idColKey;
            dst.parcelIdColKey = src.parcelIdColKey;
            dst.grnParcelIdColKey = src.grnParcelIdColKey;
            dst.slNoColKey = src.slNoColKey;
            dst.supplierCodeColKey = src.supplierCodeColKey;
            dst.supplierNameColKey = src.supplierNameColKey;
            dst.lorryReceiptNumberColKey = src.lorryReceiptNumberColKey;
            dst.mobileLorryReceiptDateColKey = src.mobileLorryReceiptDateColKey;
            dst.invoiceNoColKey = src.invoiceNoColKey;
            dst.mobileInvoiceDateColKey = src.mobileInvoiceDateColKey;
            dst.invoiceAmountColKey = src.invoiceAmountColKey;
            dst.freightAmountColKey = src.freightAmountColKey;
            dst.noOfCasesColKey = src.noOfCasesColKey;
            dst.weightColKey = src.weightColKey;
            dst.vehicleNoColKey = src.vehicleNoColKey;
            dst.assetAmountColKey = src.assetAmountColKey;
            dst.checkPostNoColKey = src.checkPostNoColKey;
            dst.tokenNoColKey = src.tokenNoColKey;
            dst.remarksColKey = src.remarksColKey;
            dst.tempoFairColKey = src.tempoFairColKey;
            dst.hamaliPaidColKey = src.hamaliPaidColKey;
            dst.damagePaidColKey = src.damagePaidColKey;
            dst.totalPaidColKey = src.totalPaidColKey;
            dst.validInvoiceColKey = src.validInvoiceColKey;
            dst.statusColKey = src.statusColKey;
        }
    }

    /**
     * Passed as the first argument to the schema builder and to every addPersistedProperty call in
     * createExpectedObjectSchemaInfo.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised; NO_ALIAS is a compile-time constant, so it already
     * holds its value when this initialiser calls createExpectedObjectSchemaInfo even though both
     * are static fields.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column keys for the Realm this proxy belongs to; null until realm$injectObjectContext copies
     * them from the object context, and never replaced afterwards.
     */
    private ParcelAndPurchaseAckDetailsColumnInfo columnInfo;
    /**
     * Links this proxy to its Realm, row and construction flags; every accessor, equals and
     * hashCode go through it, so any call made before injection fails with NullPointerException.
     */
    private ProxyState<com.rennero.stockmanagement.parcelAck.ParcelAndPurchaseAckDetails> proxyState;

    /**
     * proxyState must be set by realm$injectObjectContext before this body runs, otherwise this
     * line throws NullPointerException; the field has no initializer, so a value assigned while
     * the superclass constructor runs is not overwritten afterwards. Ending construction here
     * switches the setters from default-value handling to normal row writes.
     */
    com_rennero_stockmanagement_parcelAck_ParcelAndPurchaseAckDetailsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info, the accept-default flag and excluded fields from the shared
     * object context into this proxy; the caller must have set that context for the row being
     * wrapped right before calling new.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes the method run once per instance: a second call keeps the existing state rather
        // than rebinding the proxy to whatever the context holds by then.
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context holds this class's column info, which every
        // objectContext.set call in this class supplies, either from
        // getColumnInfo(ParcelAndPurchaseAckDetails.class) or from the columnInfo argument.
        this.columnInfo = (ParcelAndPurchaseAckDetailsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.rennero.stockmanagement.parcelAck.ParcelAndPurchaseAckDetails>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether setters called during construction write to the row; every
        // objectContext.set call in this class passes false, so proxies made here ignore such
        // writes.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Every objectContext.set call in this class passes an empty list here, so no field of
        // these proxies is excluded.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key from the row; checkIfValid runs first so a Realm that can no longer be
     * used fails before the row is touched.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$uniqueId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.uniqueIdColKey);
    }

    /**
     * The primary key can only come from row creation: during construction the call is ignored
     * without writing, and once construction has ended it throws RealmException for any value,
     * null included.
     */
    @Override
    public void realmSet$uniqueId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            return;
        }
        // Validity is checked before the throw, so if checkIfValid fails, that error reaches the
        // caller instead of the primary-key message.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'uniqueId' cannot be changed after object was created.");
    }

    /**
     * String getters in this class share this shape: a validity check, then a direct read by
     * column key with no null test, unlike the two Date getters, which test isNull first.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * Two write paths: during construction the value is written only if the context accepted
     * defaults, through the table with a trailing true marking it as a default; after construction
     * it goes straight to the row. Both paths throw IllegalArgumentException on null, and this
     * shape repeats for every String setter below.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // Proxies built by this class's helpers pass acceptDefaultValue false, so a value
                // arriving here during construction is dropped and the row keeps what was already
                // stored.
                return;
            }
            // Writes through the table by the row's object key with the trailing true flag, unlike
            // the normal path, which calls setString on the row itself.
            final io.realm.internal.Row row = proxyState.getRow$realm();
            // Null is rejected before any write, so the column is left unchanged when this throws.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            row.getTable().setString(columnInfo.idColKey, row.getObjectKey(), value, true);
            return;
        }
        // After construction the Realm is checked before the null test, so on an unusable Realm
        // that failure comes first even when value is null.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.idColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$parcelId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.parcelIdColKey);
    }

    /**
     * Same two-path shape as realmSet$id; createOrUpdateUsingJsonObject routes a JSON null for
     * parcelId here, so such input fails with this setter's message.
     */
    @Override
    public void realmSet$parcelId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'parcelId' to null.");
            }
            row.getTable().setString(columnInfo.parcelIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'parcelId' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.parcelIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$grnParcelId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.grnParcelIdColKey);
    }

    /**
     * Same shape as realmSet$id; a null grnParcelId is rejected on both paths with
     * IllegalArgumentException and nothing is written.
     */
    @Override
    public void realmSet$grnParcelId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'grnParcelId' to null.");
            }
            row.getTable().setString(columnInfo.grnParcelIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'grnParcelId' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.grnParcelIdColKey, value);
    }

    /**
     * Integer columns are read as long; the (int) cast keeps only the low 32 bits, so a stored
     * 4294967297 would come back as 1.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$slNo() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.slNoColKey);
    }

    /**
     * An int cannot be null, so unlike the String setters there is no null check; the value widens
     * to long for storage and is read back exactly.
     */
    @Override
    public void realmSet$slNo(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.slNoColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.slNoColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$supplierCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.supplierCodeColKey);
    }

    /**
     * Long setter with the same two paths as the int setters; any long value, negative included,
     * is stored as given.
     */
    @Override
    public void realmSet$supplierCode(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.supplierCodeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.supplierCodeColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$supplierName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.supplierNameColKey);
    }

    /**
     * Same required-string shape as realmSet$id: null throws on both paths, any other value, empty
     * text included, is stored.
     */
    @Override
    public void realmSet$supplierName(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'supplierName' to null.");
            }
            row.getTable().setString(columnInfo.supplierNameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'supplierName' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.supplierNameColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$lorryReceiptNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lorryReceiptNumberColKey);
    }

    /**
     * Same shape as realmSet$id; the text is stored as given with no trimming or format check.
     */
    @Override
    public void realmSet$lorryReceiptNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lorryReceiptNumber' to null.");
            }
            row.getTable().setString(columnInfo.lorryReceiptNumberColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'lorryReceiptNumber' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.lorryReceiptNumberColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$mobileLorryReceiptDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.mobileLorryReceiptDateColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.mobileLorryReceiptDateColKey);
    }

    /**
     * Together with realmSet$mobileInvoiceDate, the only setters that accept null; null clears the
     * cell with setNull on both the construction and the normal path, and any other value is
     * stored as a date.
     */
    @Override
    public void realmSet$mobileLorryReceiptDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                // During construction a null is written as a default-flagged null, and the return
                // skips setDate.
                row.getTable().setNull(columnInfo.mobileLorryReceiptDateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.mobileLorryReceiptDateColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // After construction a null clears the cell, matching the getter's isNull test, so a
            // later read returns null.
            proxyState.getRow$realm().setNull(columnInfo.mobileLorryReceiptDateColKey);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.mobileLorryReceiptDateColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$invoiceNo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.invoiceNoColKey);
    }

    /**
     * Same required-string shape as realmSet$id; invoiceNo is stored as text with no format check.
     */
    @Override
    public void realmSet$invoiceNo(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'invoiceNo' to null.");
            }
            row.getTable().setString(columnInfo.invoiceNoColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'invoiceNo' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.invoiceNoColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$mobileInvoiceDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.mobileInvoiceDateColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.mobileInvoiceDateColKey);
    }

    /**
     * Mirrors realmSet$mobileLorryReceiptDate: null clears the cell on both paths, any other Date
     * is stored with setDate.
     */
    @Override
    public void realmSet$mobileInvoiceDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mobileInvoiceDateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.mobileInvoiceDateColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mobileInvoiceDateColKey);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.mobileInvoiceDateColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$invoiceAmount() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.invoiceAmountColKey);
    }

    /**
     * Doubles take the primitive two-path shape: default-flagged table write during construction
     * if defaults are accepted, otherwise a direct row write, with no null case.
     */
    @Override
    public void realmSet$invoiceAmount(double value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.invoiceAmountColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.invoiceAmountColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$freightAmount() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.freightAmountColKey);
    }

    /**
     * freightAmount is stored exactly as given; no rounding or sign check happens in this setter.
     */
    @Override
    public void realmSet$freightAmount(double value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.freightAmountColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.freightAmountColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$noOfCases() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.noOfCasesColKey);
    }

    /**
     * The int widens to long for storage, so any int, negative included, round-trips unchanged.
     */
    @Override
    public void realmSet$noOfCases(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.noOfCasesColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.noOfCasesColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$weight() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.weightColKey);
    }

    /**
     * Same required-string shape as realmSet$id; since weight is text, a numeric value must be
     * passed as a String.
     */
    @Override
    public void realmSet$weight(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'weight' to null.");
            }
            row.getTable().setString(columnInfo.weightColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'weight' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.weightColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$vehicleNo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.vehicleNoColKey);
    }

    /**
     * Same shape as realmSet$id; null is rejected before the row is touched.
     */
    @Override
    public void realmSet$vehicleNo(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'vehicleNo' to null.");
            }
            row.getTable().setString(columnInfo.vehicleNoColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'vehicleNo' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.vehicleNoColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$assetAmount() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.assetAmountColKey);
    }

    /**
     * Plain double write; assetAmount has no link here to invoiceAmount or freightAmount.
     */
    @Override
    public void realmSet$assetAmount(double value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.assetAmountColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.assetAmountColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$checkPostNo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.checkPostNoColKey);
    }

    /**
     * Same required-string shape as realmSet$id for checkPostNo.
     */
    @Override
    public void realmSet$checkPostNo(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'checkPostNo' to null.");
            }
            row.getTable().setString(columnInfo.checkPostNoColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'checkPostNo' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.checkPostNoColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$tokenNo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tokenNoColKey);
    }

    /**
     * Same required-string shape as realmSet$id for tokenNo.
     */
    @Override
    public void realmSet$tokenNo(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'tokenNo' to null.");
            }
            row.getTable().setString(columnInfo.tokenNoColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'tokenNo' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.tokenNoColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$remarks() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.remarksColKey);
    }

    /**
     * remarks is a required column like the other Strings, so a missing remark must be passed as
     * some non-null text, never null.
     */
    @Override
    public void realmSet$remarks(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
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

    @Override
    @SuppressWarnings("cast")
    public double realmGet$tempoFair() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.tempoFairColKey);
    }

    /**
     * Plain double write for tempoFair, stored as given.
     */
    @Override
    public void realmSet$tempoFair(double value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.tempoFairColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.tempoFairColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$hamaliPaid() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.hamaliPaidColKey);
    }

    /**
     * Plain double write for hamaliPaid, stored as given.
     */
    @Override
    public void realmSet$hamaliPaid(double value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.hamaliPaidColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.hamaliPaidColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$damagePaid() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.damagePaidColKey);
    }

    /**
     * Plain double write for damagePaid, stored as given.
     */
    @Override
    public void realmSet$damagePaid(double value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.damagePaidColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.damagePaidColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$totalPaid() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.totalPaidColKey);
    }

    /**
     * totalPaid is stored as passed in; nothing in this class derives it from the other paid
     * amounts, so callers keep it consistent themselves.
     */
    @Override
    public void realmSet$totalPaid(double value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.totalPaidColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.totalPaidColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$validInvoice() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.validInvoiceColKey);
    }

    /**
     * Boolean setter with the same two paths as the numeric setters and no null case.
     */
    @Override
    public void realmSet$validInvoice(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.validInvoiceColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.validInvoiceColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.statusColKey);
    }

    /**
     * Same required-string shape as realmSet$id; status is free text here with no check against a
     * fixed set of values.
     */
    @Override
    public void realmSet$status(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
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
     * Describes the table this proxy expects: 26 persisted properties in the order listed,
     * uniqueId as the only one whose fourth argument is true, and the last flag false only for the
     * two Date properties, which are also the only ones whose getters and setters handle null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 26 matches the number of addPersistedProperty calls below; the class is registered under
        // the same literal as the ColumnInfo lookup.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "ParcelAndPurchaseAckDetails", false, 26, 0);
        // The fourth argument true marks uniqueId as the primary key, the column that
        // copyOrUpdate, insert, insertOrUpdate and the JSON readers search.
        builder.addPersistedProperty(NO_ALIAS, "uniqueId", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "parcelId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "grnParcelId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "slNo", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "supplierCode", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "supplierName", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "lorryReceiptNumber", RealmFieldType.STRING, false, false, true);
        // The last argument is false here and at mobileInvoiceDate and true everywhere else; these
        // are the two columns the accessors null-check.
        builder.addPersistedProperty(NO_ALIAS, "mobileLorryReceiptDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "invoiceNo", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "mobileInvoiceDate", RealmFieldType.DATE, false, false, false);
        // Amounts are DOUBLE columns, so they carry floating-point rounding rather than fixed
        // decimal places.
        builder.addPersistedProperty(NO_ALIAS, "invoiceAmount", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "freightAmount", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "noOfCases", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "weight", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "vehicleNo", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "assetAmount", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "checkPostNo", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "tokenNo", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "remarks", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "tempoFair", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "hamaliPaid", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "damagePaid", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "totalPaid", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "validInvoice", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "status", RealmFieldType.STRING, false, false, true);
        // The result is stored once in expectedObjectSchemaInfo and handed out by
        // getExpectedObjectSchemaInfo.
        return builder.build();
    }

    /**
     * Returns the single instance built during class initialisation, so every caller gets the same
     * object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates a fresh ColumnInfo whose keys are resolved against the given schema info.
     */
    public static ParcelAndPurchaseAckDetailsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ParcelAndPurchaseAckDetailsColumnInfo(schemaInfo);
    }

    /**
     * Same literal as the table name used in createExpectedObjectSchemaInfo and in the ColumnInfo
     * lookup.
     */
    public static String getSimpleClassName() {
        return "ParcelAndPurchaseAckDetails";
    }

    /**
     * Exposes the same class name as a constant for code that needs it without calling
     * getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ParcelAndPurchaseAckDetails";
    }

    /**
     * Imports one JSONObject: with update it first reuses the row whose uniqueId matches,
     * otherwise it creates a row keyed by the JSON uniqueId, then copies each other key present
     * through the managed setters. Keys absent from the JSON leave their column as it was, so on
     * update only listed fields change. Example: update true with uniqueId A and slNo 2 on an
     * existing row A changes slNo to 2 and nothing else.
     */
    @SuppressWarnings("cast")
    public static com.rennero.stockmanagement.parcelAck.ParcelAndPurchaseAckDetails createOrUpdateUsingJsonObject(Realm realm,
            JSONObject json, boolean update) throws JSONException {
        // No field is excluded when a new object is created below.
        final List<String> excludeFields = Collections.<String> emptyList();
        com.rennero.stockmanagement.parcelAck.ParcelAndPurchaseAckDetails obj = null;
        if (update) {
            Table table = realm.getTable(com.rennero.stockmanagement.parcelAck.ParcelAndPurchaseAckDetails.class);
            ParcelAndPurchaseAckDetailsColumnInfo columnInfo = (ParcelAndPurchaseAckDetailsColumnInfo) realm.getSchema().getColumnInfo(com.rennero.stockmanagement.parcelAck.ParcelAndPurchaseAckDetails.class);
            long pkColumnKey = columnInfo.uniqueIdColKey;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is true both for an explicit null and for a missing key, so either
            // way rowIndex stays NO_MATCH and the create branch below runs.
            if (!json.isNull("uniqueId")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("uniqueId"));
            }
            // A matching row is wrapped while the context holds it; clear in the finally block
            // empties the context even if construction throws.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Passing false means setters run during construction do not write defaults
                    // over the existing row's values.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.rennero.stockmanagement.parcelAck.ParcelAndPurchaseAckDetails.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_rennero_stockmanagement_parcelAck_ParcelAndPurchaseAckDetailsRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched; a missing uniqueId key throws, while an
        // explicit null is passed on as a null primary key.
        if (obj == null) {
            if (json.has("uniqueId")) {
                if (json.isNull("uniqueId")) {
                    obj = (io.realm.com_rennero_stockmanagement_parcelAck_ParcelAndPurchaseAckDetailsRealmProxy) realm.createObjectInternal(com.rennero.stockmanagement.parcelAck.ParcelAndPurchaseAckDetails.class, null, true, excludeFields);
                } else {
                    // The primary key is given to createObjectInternal directly, which is why
                    // uniqueId is never set in the field copies below; realmSet$uniqueId would
                    // throw on the managed object.
                    obj = (io.realm.com_rennero_stockmanagement_parcelAck_ParcelAndPurchaseAckDetailsRealmProxy) realm.createObjectInternal(com.rennero.stockmanagement.parcelAck.ParcelAndPurchaseAckDetails.class, json.getString("uniqueId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
            }
        }

        // From here on obj is a managed proxy, so each realmSet$ call writes to the row at once
        // and checks the Realm first.
        final com_rennero_stockmanagement_parcelAck_ParcelAndPurchaseAckDetailsRealmProxyInterface objProxy = (com_rennero_stockmanagement_parcelAck_ParcelAndPurchaseAckDetailsRealmProxyInterface) obj;
        // For String fields an explicit JSON null is not skipped: it calls the setter with null,
        // which throws IllegalArgumentException for these required columns.
        if (json.has("id")) {
            if (json.isNull("id")) {
                objProxy.realmSet$id(null);
            } else {
                objProxy.realmSet$id((String) json.getString("id"));
            }
        }
        if (json.has("parcelId")) {
            if (json.isNull("parcelId")) {
                objProxy.realmSet$parcelId(null);
            } else {
                objProxy.realmSet$parcelId((String) json.getString("parcelId"));
            }
        }
        if (json.has("grnParcelId")) {
            if (json.isNull("grnParcelId")) {
                objProxy.realmSet$grnParcelId(null);
            } else {
                objProxy.realmSet$grnParcelId((String) json.getString("grnParcelId"));
            }
        }
        // Primitive fields reject JSON null here with the setter's message; getInt coerces the
        // value, so a JSON 2.9 becomes 2, and a value that cannot be read as a number throws
        // JSONException.
        if (json.has("slNo")) {
            if (json.isNull("slNo")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'slNo' to null.");
            } else {
                objProxy.realmSet$slNo((int) json.getInt("slNo"));
            }
        }
        if (json.has("supplierCode")) {
            if (json.isNull("supplierCode")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'supplierCode' to null.");
            } else {
                // getLong keeps the full 64-bit range for supplierCode, unlike the int fields.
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
        if (json.has("lorryReceiptNumber")) {
            if (json.isNull("lorryReceiptNumber")) {
                objProxy.realmSet$lorryReceiptNumber(null);
            } else {
                objProxy.realmSet$lorryReceiptNumber((String) json.getString("lorryReceiptNumber"));
            }
        }
        // Dates accept two JSON forms: a string parsed by JsonUtils.stringToDate, or any other
        // value read with getLong as milliseconds since the epoch, so 1000 becomes new Date(1000),
        // one second after the epoch.
        if (json.has("mobileLorryReceiptDate")) {
            if (json.isNull("mobileLorryReceiptDate")) {
                objProxy.realmSet$mobileLorryReceiptDate(null);
            } else {
                // json.get returns the raw value so its Java type picks the parse path; a value
                // that is neither a String nor a number makes getLong throw JSONException.
                Object timestamp = json.get("mobileLorryReceiptDate");
                if (timestamp instanceof String) {
                    objProxy.realmSet$mobileLorryReceiptDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$mobileLorryReceiptDate(new Date(json.getLong("mobileLorryReceiptDate")));
                }
            }
        }
        if (json.has("invoiceNo")) {
            if (json.isNull("invoiceNo")) {
                objProxy.realmSet$invoiceNo(null);
            } else {
                objProxy.realmSet$invoiceNo((String) json.getString("invoiceNo"));
            }
        }
        if (json.has("mobileInvoiceDate")) {
            if (json.isNull("mobileInvoiceDate")) {
                objProxy.realmSet$mobileInvoiceDate(null);
            } else {
                // Same two-form handling as mobileLorryReceiptDate: String values are parsed as
                // text, anything else as epoch milliseconds.
                Object timestamp = json.get("mobileInvoiceDate");
                if (timestamp instanceof String) {
                    objProxy.realmSet$mobileInvoiceDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$mobileInvoiceDate(new Date(json.getLong("mobileInvoiceDate")));
                }
            }
        }
        // Doubles reject JSON null; getDouble also accepts integer JSON values, so 5 is stored as
        // 5.0.
        if (json.has("invoiceAmount")) {
            if (json.isNull("invoiceAmount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'invoiceAmount' to null.");
            } else {
                objProxy.realmSet$invoiceAmount((double) json.getDouble("invoiceAmount"));
            }
        }
        if (json.has("freightAmount")) {
            if (json.isNull("freightAmount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'freightAmount' to null.");
            } else {
                objProxy.realmSet$freightAmount((double) json.getDouble("freightAmount"));
            }
        }
        if (json.has("noOfCases")) {
            if (json.isNull("noOfCases")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'noOfCases' to null.");
            } else {
                objProxy.realmSet$noOfCases((int) json.getInt("noOfCases"));
            }
        }
        if (json.has("weight")) {
            if (json.isNull("weight")) {
                objProxy.realmSet$weight(null);
            } else {
                objProxy.realmSet$weight((String) json.getString("weight"));
            }
        }
        if (json.has("vehicleNo")) {
            if (json.isNull("vehicleNo")) {
                objProxy.realmSet$vehicleNo(null);
            } else {
                objProxy.realmSet$vehicleNo((String) json.getString("vehicleNo"));
            }
        }
        if (json.has("assetAmount")) {
            if (json.isNull("assetAmount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'assetAmount' to null.");
            } else {
                objProxy.realmSet$assetAmount((double) json.getDouble("assetAmount"));
            }
        }
        if (json.has("checkPostNo")) {
            if (json.isNull("checkPostNo")) {
                objProxy.realmSet$checkPostNo(null);
            } else {
                objProxy.realmSet$checkPostNo((String) json.getString("checkPostNo"));
            }
        }
        if (json.has("tokenNo")) {
            if (json.isNull("tokenNo")) {
                objProxy.realmSet$tokenNo(null);
            } else {
                objProxy.realmSet$tokenNo((String) json.getString("tokenNo"));
            }
        }
        if (json.has("remarks")) {
            if (json.isNull("remarks")) {
                objProxy.realmSet$remarks(null);
            } else {
                objProxy.realmSet$remarks((String) json.getString("remarks"));
            }
        }
        if (json.has("tempoFair")) {
            if (json.isNull("tempoFair")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'tempoFair' to null.");
            } else {
                objProxy.realmSet$tempoFair((double) json.getDouble("tempoFair"));
            }
        }
        if (json.has("hamaliPaid")) {
            if (json.isNull("hamaliPaid")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hamaliPaid' to null.");
            } else {
                objProxy.realmSet$hamaliPaid((double) json.getDouble("hamaliPaid"));
            }
        }
        if (json.has("damagePaid")) {
            if (json.isNull("damagePaid")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'damagePaid' to null.");
            } else {
                objProxy.realmSet$damagePaid((double) json.getDouble("damagePaid"));
            }
        }
        if (json.has("totalPaid")) {
            if (json.isNull("totalPaid")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalPaid' to null.");
            } else {
                objProxy.realmSet$totalPaid((double) json.getDouble("totalPaid"));
            }
        }
        // A null validInvoice throws; a value that getBoolean cannot read as a boolean throws
        // JSONException.
        if (json.has("validInvoice")) {
            if (json.isNull("validInvoice")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'validInvoice' to null.");
            } else {
                objProxy.realmSet$validInvoice((boolean) json.getBoolean("validInvoice"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                objProxy.realmSet$status(null);
            } else {
                objProxy.realmSet$status((String) json.getString("status"));
            }
        }
        // Returns the managed proxy, existing or new; if a later field throws, the setters already
        // run have written their values to the row within the current write.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a plain, unmanaged instance, then hands it to
     * copyToRealmOrUpdate, so the stored row is created or updated by uniqueId only after the
     * whole object has been read. Keys may come in any order, unknown names are skipped, and a
     * repeated key overwrites the earlier value on the unmanaged object.
     */
    public static com.rennero.stockmanagement.parcelAck.ParcelAndPurchaseAckDetails createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Set when a uniqueId name is seen, even with a null value; the check after endObject
        // throws if it never was.
        boolean jsonHasPrimaryKey = false;
        // obj is a plain model instance, not this proxy, so the realmSet$ calls below go to its
        // own accessors instead of this class's row writers, including for uniqueId.
        final com.rennero.stockmanagement.parcelAck.ParcelAndPurchaseAckDetails obj = new com.rennero.stockmanagement.parcelAck.ParcelAndPurchaseAckDetails();
        final com_rennero_stockmanagement_parcelAck_ParcelAndPurchaseAckDetailsRealmProxyInterface objProxy = (com_rennero_stockmanagement_parcelAck_ParcelAndPurchaseAckDetailsRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("uniqueId")) {
                // peek picks the branch without consuming; a null must still be consumed with
                // skipValue so the reader moves on to the next name.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$uniqueId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$uniqueId(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
            } else if (name.equals("parcelId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$parcelId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$parcelId(null);
                }
            } else if (name.equals("grnParcelId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$grnParcelId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$grnParcelId(null);
                }
            } else if (name.equals("slNo")) {
                // Primitive fields throw on null right after consuming it; nothing reaches the
                // Realm in that case, since copyToRealmOrUpdate runs only at the end.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'slNo' to null.");
                } else {
                    // JsonReader.nextInt throws NumberFormatException for a number that has a
                    // fraction or does not fit an int, for example 2.5.
                    objProxy.realmSet$slNo((int) reader.nextInt());
                }
            } else if (name.equals("supplierCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'supplierCode' to null.");
                } else {
                    // nextLong gives supplierCode the full 64-bit range.
                    objProxy.realmSet$supplierCode((long) reader.nextLong());
                }
            } else if (name.equals("supplierName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$supplierName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$supplierName(null);
                }
            } else if (name.equals("lorryReceiptNumber")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$lorryReceiptNumber((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$lorryReceiptNumber(null);
                }
            } else if (name.equals("mobileLorryReceiptDate")) {
                // Three forms: a null token clears the field, a NUMBER token is taken as epoch
                // milliseconds, and any other token is read as a string and parsed by
                // JsonUtils.stringToDate.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mobileLorryReceiptDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Only timestamps of 0 or more are applied: -1 or any other negative number is
                    // consumed but leaves the field as it was on the unmanaged object, while 0
                    // becomes new Date(0).
                    if (timestamp > -1) {
                        objProxy.realmSet$mobileLorryReceiptDate(new Date(timestamp));
                    }
                } else {
                    // nextString accepts string tokens here; a boolean or a nested object or array
                    // makes it throw IllegalStateException.
                    objProxy.realmSet$mobileLorryReceiptDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("invoiceNo")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$invoiceNo((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$invoiceNo(null);
                }
            } else if (name.equals("mobileInvoiceDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mobileInvoiceDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Same non-negative rule as mobileLorryReceiptDate: a negative number is read
                    // but not stored.
                    if (timestamp > -1) {
                        objProxy.realmSet$mobileInvoiceDate(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$mobileInvoiceDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("invoiceAmount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'invoiceAmount' to null.");
                } else {
                    // nextDouble accepts integer and fractional numbers alike, so 7 is stored as
                    // 7.0.
                    objProxy.realmSet$invoiceAmount((double) reader.nextDouble());
                }
            } else if (name.equals("freightAmount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'freightAmount' to null.");
                } else {
                    objProxy.realmSet$freightAmount((double) reader.nextDouble());
                }
            } else if (name.equals("noOfCases")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'noOfCases' to null.");
                } else {
                    objProxy.realmSet$noOfCases((int) reader.nextInt());
                }
            } else if (name.equals("weight")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$weight((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$weight(null);
                }
            } else if (name.equals("vehicleNo")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$vehicleNo((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$vehicleNo(null);
                }
            } else if (name.equals("assetAmount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'assetAmount' to null.");
                } else {
                    objProxy.realmSet$assetAmount((double) reader.nextDouble());
                }
            } else if (name.equals("checkPostNo")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$checkPostNo((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$checkPostNo(null);
                }
            } else if (name.equals("tokenNo")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$tokenNo((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$tokenNo(null);
                }
            } else if (name.equals("remarks")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$remarks((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$remarks(null);
                }
            } else if (name.equals("tempoFair")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'tempoFair' to null.");
                } else {
                    objProxy.realmSet$tempoFair((double) reader.nextDouble());
                }
            } else if (name.equals("hamaliPaid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hamaliPaid' to null.");
                } else {
                    objProxy.realmSet$hamaliPaid((double) reader.nextDouble());
                }
            } else if (name.equals("damagePaid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'damagePaid' to null.");
                } else {
                    objProxy.realmSet$damagePaid((double) reader.nextDouble());
                }
            } else if (name.equals("totalPaid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalPaid' to null.");
                } else {
                    objProxy.realmSet$totalPaid((double) reader.nextDouble());
                }
            } else if (name.equals("validInvoice")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'validInvoice' to null.");
                } else {
                    // nextBoolean requires a boolean token; a string such as true in quotes makes
                    // it throw IllegalStateException.
                    objProxy.realmSet$validInvoice((boolean) reader.nextBoolean());
                }
            } else if (name.equals("status")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$status((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$status(null);
                }
            } else {
                // Unrecognised names are skipped together with their whole value, nested objects
                // and arrays included, so extra JSON keys are tolerated.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object is read, so a stream without uniqueId is consumed up
        // to endObject before this throws.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
        }
        // Upserts by primary key and returns the managed object, not the unmanaged obj built
        // above.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy by publishing realm, row and this class's column info
     * through the shared object context for the constructor to pick up, then clearing it.
     */
    static com_rennero_stockmanagement_parcelAck_ParcelAndPurchaseAckDetailsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted while wrapping an existing row
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Column info is fetched from the Realm's schema on each call; the empty list means no
        // fields are excluded.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ParcelAndPurchaseAckDetails.class), false, Collections.<String> emptyList());
        io.realm.com_rennero_stockmanagement_parcelAck_ParcelAndPurchaseAckDetailsRealmProxy obj = new io.realm.com_rennero_stockmanagement_parcelAck_ParcelAndPurchaseAckDetailsRealmProxy();
        // Clearing right after construction keeps this row from being picked up by a later proxy
        // construction that did not set the context itself.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed object for the given one, with four outcomes: the same object if it is
     * already live in this Realm file, the cached result if this source was handled earlier in the
     * same operation, an update of the row with the same uniqueId when update is true and such a
     * row exists, or a fresh copy otherwise. Example: update true and uniqueId A present leads to
     * update(); A absent leads to copy().
     */
    public static com.rennero.stockmanagement.parcelAck.ParcelAndPurchaseAckDetails copyOrUpdate(Realm realm, ParcelAndPurchaseAckDetailsColumnInfo columnInfo, com.rennero.stockmanagement.parcelAck.ParcelAndPurchaseAckDetails object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are copied or used to update like plain objects,
        // even when they come from this file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Objects whose Realm runs on another thread are refused before the path
                // comparison.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file and thread means the object is already managed here, so it is returned
                // unchanged and nothing is written.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the managed proxy made for it during this
        // operation, so a source seen twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.rennero.stockmanagement.parcelAck.ParcelAndPurchaseAckDetails) cachedRealmObject;
        }

        com.rennero.stockmanagement.parcelAck.ParcelAndPurchaseAckDetails realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.rennero.stockmanagement.parcelAck.ParcelAndPurchaseAckDetails.class);
            long pkColumnKey = columnInfo.uniqueIdColKey;
            // Looks up by the source's current uniqueId, read through its own accessor since the
            // source may be unmanaged.
            long rowIndex = table.findFirstString(pkColumnKey, ((com_rennero_stockmanagement_parcelAck_ParcelAndPurchaseAckDetailsRealmProxyInterface) object).realmGet$uniqueId());
            // No row has that key, so the copy branch below creates one.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_rennero_stockmanagement_parcelAck_ParcelAndPurchaseAckDetailsRealmProxy();
                    // Cached before update() runs, so a repeat of the same source during this
                    // operation returns this proxy instead of searching again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding all 26 values of newObject through one OsObjectBuilder and returns
     * a proxy on it; the cache check first returns an earlier result for the same source. It does
     * not search for an existing row with the same uniqueId; copyOrUpdate calls it only when
     * update is false or no such row exists.
     */
    public static com.rennero.stockmanagement.parcelAck.ParcelAndPurchaseAckDetails copy(Realm realm, ParcelAndPurchaseAckDetailsColumnInfo columnInfo, com.rennero.stockmanagement.parcelAck.ParcelAndPurchaseAckDetails newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.rennero.stockmanagement.parcelAck.ParcelAndPurchaseAckDetails) cachedRealmObject;
        }

        com_rennero_stockmanagement_parcelAck_ParcelAndPurchaseAckDetailsRealmProxyInterface unmanagedSource = (com_rennero_stockmanagement_parcelAck_ParcelAndPurchaseAckDetailsRealmProxyInterface) newObject;
        Table table = realm.getTable(com.rennero.stockmanagement.parcelAck.ParcelAndPurchaseAckDetails.class);
        // flags are handed to the builder unchanged; values are added to the builder and the row
        // itself is made by createNewObject below.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.uniqueIdColKey, unmanagedSource.realmGet$uniqueId());
        builder.addString(columnInfo.idColKey, unmanagedSource.realmGet$id());
        builder.addString(columnInfo.parcelIdColKey, unmanagedSource.realmGet$parcelId());
        builder.addString(columnInfo.grnParcelIdColKey, unmanagedSource.realmGet$grnParcelId());
        builder.addInteger(columnInfo.slNoColKey, unmanagedSource.realmGet$slNo());
        builder.addInteger(columnInfo.supplierCodeColKey, unmanagedSource.realmGet$supplierCode());
        builder.addString(columnInfo.supplierNameColKey, unmanagedSource.realmGet$supplierName());
        builder.addString(columnInfo.lorryReceiptNumberColKey, unmanagedSource.realmGet$lorryReceiptNumber());
        // addDate receives the Date as the source returns it, null included, since this column
        // allows null.
        builder.addDate(columnInfo.mobileLorryReceiptDateColKey, unmanagedSource.realmGet$mobileLorryReceiptDate());
        builder.addString(columnInfo.invoiceNoColKey, unmanagedSource.realmGet$invoiceNo());
        builder.addDate(columnInfo.mobileInvoiceDateColKey, unmanagedSource.realmGet$mobileInvoiceDate());
        builder.addDouble(columnInfo.invoiceAmountColKey, unmanagedSource.realmGet$invoiceAmount());
        builder.addDouble(columnInfo.freightAmountColKey, unmanagedSource.realmGet$freightAmount());
        builder.addInteger(columnInfo.noOfCasesColKey, unmanagedSource.realmGet$noOfCases());
        builder.addString(columnInfo.weightColKey, unmanagedSource.realmGet$weight());
        builder.addString(columnInfo.vehicleNoColKey, unmanagedSource.realmGet$vehicleNo());
        builder.addDouble(columnInfo.assetAmountColKey, unmanagedSource.realmGet$assetAmount());
        builder.addString(columnInfo.checkPostNoColKey, unmanagedSource.realmGet$checkPostNo());
        builder.addString(columnInfo.tokenNoColKey, unmanagedSource.realmGet$tokenNo());
        builder.addString(columnInfo.remarksColKey, unmanagedSource.realmGet$remarks());
        builder.addDouble(columnInfo.tempoFairColKey, unmanagedSource.realmGet$tempoFair());
        builder.addDouble(columnInfo.hamaliPaidColKey, unmanagedSource.realmGet$hamaliPaid());
        builder.addDouble(columnInfo.damagePaidColKey, unmanagedSource.realmGet$damagePaid());
        builder.addDouble(columnInfo.totalPaidColKey, unmanagedSource.realmGet$totalPaid());
        builder.addBoolean(columnInfo.validInvoiceColKey, unmanagedSource.realmGet$validInvoice());
        builder.addString(columnInfo.statusColKey, unmanagedSource.realmGet$status());

        // The row is created here with all 26 columns already supplied, not field by field as in
        // insert.
        Row row = builder.createNewObject();
        io.realm.com_rennero_stockmanagement_parcelAck_ParcelAndPurchaseAckDetailsRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Cached so a later appearance of newObject in the same operation returns this proxy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object straight to the table through native setters without creating a proxy and
     * returns its object key. An object already managed by this Realm file returns its existing
     * key untouched; for any other object the uniqueId must not be in the table yet, otherwise
     * throwDuplicatePrimaryKeyException is called.
     */
    public static long insert(Realm realm, com.rennero.stockmanagement.parcelAck.ParcelAndPurchaseAckDetails object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Matches by file path only; unlike copyOrUpdate, no thread comparison is made here.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.rennero.stockmanagement.parcelAck.ParcelAndPurchaseAckDetails.class);
        // The native table pointer is fetched once and reused by every native call below.
        long tableNativePtr = table.getNativePtr();
        ParcelAndPurchaseAckDetailsColumnInfo columnInfo = (ParcelAndPurchaseAckDetailsColumnInfo) realm.getSchema().getColumnInfo(com.rennero.stockmanagement.parcelAck.ParcelAndPurchaseAckDetails.class);
        long pkColumnKey = columnInfo.uniqueIdColKey;
        com_rennero_stockmanagement_parcelAck_ParcelAndPurchaseAckDetailsRealmProxyInterface objectProxy = (com_rennero_stockmanagement_parcelAck_ParcelAndPurchaseAckDetailsRealmProxyInterface) object;
        String primaryKeyValue = objectProxy.realmGet$uniqueId();
        long objKey = Table.NO_MATCH;
        // A null key skips the search, so objKey stays NO_MATCH and a row is created with a null
        // primary key.
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is recorded before the fields are written, so callers sharing the cache see this
        // object as handled.
        cache.put(object, objKey);
        String realmGet$id = objectProxy.realmGet$id();
        // In insert, null strings and dates are not written at all; the column keeps whatever row
        // creation left in it.
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
        }
        String realmGet$parcelId = objectProxy.realmGet$parcelId();
        if (realmGet$parcelId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.parcelIdColKey, objKey, realmGet$parcelId, false);
        }
        String realmGet$grnParcelId = objectProxy.realmGet$grnParcelId();
        if (realmGet$grnParcelId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.grnParcelIdColKey, objKey, realmGet$grnParcelId, false);
        }
        // Primitive values are always written, so a 0, 0.0 or false left in the source is stored
        // like any other value.
        Table.nativeSetLong(tableNativePtr, columnInfo.slNoColKey, objKey, objectProxy.realmGet$slNo(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.supplierCodeColKey, objKey, objectProxy.realmGet$supplierCode(), false);
        String realmGet$supplierName = objectProxy.realmGet$supplierName();
        if (realmGet$supplierName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.supplierNameColKey, objKey, realmGet$supplierName, false);
        }
        String realmGet$lorryReceiptNumber = objectProxy.realmGet$lorryReceiptNumber();
        if (realmGet$lorryReceiptNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lorryReceiptNumberColKey, objKey, realmGet$lorryReceiptNumber, false);
        }
        java.util.Date realmGet$mobileLorryReceiptDate = objectProxy.realmGet$mobileLorryReceiptDate();
        if (realmGet$mobileLorryReceiptDate != null) {
            // Dates are stored as the millisecond value from getTime().
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.mobileLorryReceiptDateColKey, objKey, realmGet$mobileLorryReceiptDate.getTime(), false);
        }
        String realmGet$invoiceNo = objectProxy.realmGet$invoiceNo();
        if (realmGet$invoiceNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.invoiceNoColKey, objKey, realmGet$invoiceNo, false);
        }
        java.util.Date realmGet$mobileInvoiceDate = objectProxy.realmGet$mobileInvoiceDate();
        if (realmGet$mobileInvoiceDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.mobileInvoiceDateColKey, objKey, realmGet$mobileInvoiceDate.getTime(), false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.invoiceAmountColKey, objKey, objectProxy.realmGet$invoiceAmount(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.freightAmountColKey, objKey, objectProxy.realmGet$freightAmount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.noOfCasesColKey, objKey, objectProxy.realmGet$noOfCases(), false);
        String realmGet$weight = objectProxy.realmGet$weight();
        if (realmGet$weight != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.weightColKey, objKey, realmGet$weight, false);
        }
        String realmGet$vehicleNo = objectProxy.realmGet$vehicleNo();
        if (realmGet$vehicleNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vehicleNoColKey, objKey, realmGet$vehicleNo, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.assetAmountColKey, objKey, objectProxy.realmGet$assetAmount(), false);
        String realmGet$checkPostNo = objectProxy.realmGet$checkPostNo();
        if (realmGet$checkPostNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.checkPostNoColKey, objKey, realmGet$checkPostNo, false);
        }
        String realmGet$tokenNo = objectProxy.realmGet$tokenNo();
        if (realmGet$tokenNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tokenNoColKey, objKey, realmGet$tokenNo, false);
        }
        String realmGet$remarks = objectProxy.realmGet$remarks();
        if (realmGet$remarks != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remarksColKey, objKey, realmGet$remarks, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.tempoFairColKey, objKey, objectProxy.realmGet$tempoFair(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.hamaliPaidColKey, objKey, objectProxy.realmGet$hamaliPaid(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.damagePaidColKey, objKey, objectProxy.realmGet$damagePaid(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.totalPaidColKey, objKey, objectProxy.realmGet$totalPaid(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.validInvoiceColKey, objKey, objectProxy.realmGet$validInvoice(), false);
        String realmGet$status = objectProxy.realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, objKey, realmGet$status, false);
        }
        // The returned key is the same one placed in the cache above.
        return objKey;
    }

    /**
     * Bulk form of insert: table, native pointer and column info are resolved once, then each
     * object not already in the cache is written as the single insert would. The same object met
     * twice is written once, because the second meeting finds it in the cache; two distinct
     * objects with the same uniqueId still reach the duplicate-key call.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.rennero.stockmanagement.parcelAck.ParcelAndPurchaseAckDetails.class);
        long tableNativePtr = table.getNativePtr();
        ParcelAndPurchaseAckDetailsColumnInfo columnInfo = (ParcelAndPurchaseAckDetailsColumnInfo) realm.getSchema().getColumnInfo(com.rennero.stockmanagement.parcelAck.ParcelAndPurchaseAckDetails.class);
        long pkColumnKey = columnInfo.uniqueIdColKey;
        com.rennero.stockmanagement.parcelAck.ParcelAndPurchaseAckDetails object = null;
        while (objects.hasNext()) {
            object = (com.rennero.stockmanagement.parcelAck.ParcelAndPurchaseAckDetails) objects.next();
            // Objects already in the cache, from this loop or from an earlier call sharing the
            // map, are skipped entirely.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Already managed in this file: only its key is recorded, and continue
                        // skips the field writes.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_rennero_stockmanagement_parcelAck_ParcelAndPurchaseAckDetailsRealmProxyInterface) object).realmGet$uniqueId();
                long objKey = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (objKey == Table.NO_MATCH) {
                    objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // A key already in the table is refused here, including one created earlier in
                    // this same loop.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Recorded before the field writes, as in the single insert.
                cache.put(object, objKey);
                com_rennero_stockmanagement_parcelAck_ParcelAndPurchaseAckDetailsRealmProxyInterface objectProxy = (com_rennero_stockmanagement_parcelAck_ParcelAndPurchaseAckDetailsRealmProxyInterface) object;
                String realmGet$id = objectProxy.realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
                }
                String realmGet$parcelId = objectProxy.realmGet$parcelId();
                if (realmGet$parcelId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.parcelIdColKey, objKey, realmGet$parcelId, false);
                }
                String realmGet$grnParcelId = objectProxy.realmGet$grnParcelId();
                if (realmGet$grnParcelId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.grnParcelIdColKey, objKey, realmGet$grnParcelId, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.slNoColKey, objKey, objectProxy.realmGet$slNo(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.supplierCodeColKey, objKey, objectProxy.realmGet$supplierCode(), false);
                String realmGet$supplierName = objectProxy.realmGet$supplierName();
                if (realmGet$supplierName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.supplierNameColKey, objKey, realmGet$supplierName, false);
                }
                String realmGet$lorryReceiptNumber = objectProxy.realmGet$lorryReceiptNumber();
                if (realmGet$lorryReceiptNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lorryReceiptNumberColKey, objKey, realmGet$lorryReceiptNumber, false);
                }
                java.util.Date realmGet$mobileLorryReceiptDate = objectProxy.realmGet$mobileLorryReceiptDate();
                if (realmGet$mobileLorryReceiptDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.mobileLorryReceiptDateColKey, objKey, realmGet$mobileLorryReceiptDate.getTime(), false);
                }
                String realmGet$invoiceNo = objectProxy.realmGet$invoiceNo();
                if (realmGet$invoiceNo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.invoiceNoColKey, objKey, realmGet$invoiceNo, false);
                }
                java.util.Date realmGet$mobileInvoiceDate = objectProxy.realmGet$mobileInvoiceDate();
                if (realmGet$mobileInvoiceDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.mobileInvoiceDateColKey, objKey, realmGet$mobileInvoiceDate.getTime(), false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.invoiceAmountColKey, objKey, objectProxy.realmGet$invoiceAmount(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.freightAmountColKey, objKey, objectProxy.realmGet$freightAmount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.noOfCasesColKey, objKey, objectProxy.realmGet$noOfCases(), false);
                String realmGet$weight = objectProxy.realmGet$weight();
                if (realmGet$weight != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.weightColKey, objKey, realmGet$weight, false);
                }
                String realmGet$vehicleNo = objectProxy.realmGet$vehicleNo();
                if (realmGet$vehicleNo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vehicleNoColKey, objKey, realmGet$vehicleNo, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.assetAmountColKey, objKey, objectProxy.realmGet$assetAmount(), false);
                String realmGet$checkPostNo = objectProxy.realmGet$checkPostNo();
                if (realmGet$checkPostNo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.checkPostNoColKey, objKey, realmGet$checkPostNo, false);
                }
                String realmGet$tokenNo = objectProxy.realmGet$tokenNo();
                if (realmGet$tokenNo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tokenNoColKey, objKey, realmGet$tokenNo, false);
                }
                String realmGet$remarks = objectProxy.realmGet$remarks();
                if (realmGet$remarks != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.remarksColKey, objKey, realmGet$remarks, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.tempoFairColKey, objKey, objectProxy.realmGet$tempoFair(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.hamaliPaidColKey, objKey, objectProxy.realmGet$hamaliPaid(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.damagePaidColKey, objKey, objectProxy.realmGet$damagePaid(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.totalPaidColKey, objKey, objectProxy.realmGet$totalPaid(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.validInvoiceColKey, objKey, objectProxy.realmGet$validInvoice(), false);
                String realmGet$status = objectProxy.realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, objKey, realmGet$status, false);
                }
            }
        }
    }

    /**
     * Like insert, but a row with the same uniqueId is reused instead of raising a duplicate
     * error, and every column is rewritten, with null strings and dates passed to nativeSetNull.
     * Example: for an existing row A and a source A whose remarks is null, the remarks column
     * receives nativeSetNull, while insert would have stopped at the duplicate-key call.
     */
    public static long insertOrUpdate(Realm realm, com.rennero.stockmanagement.parcelAck.ParcelAndPurchaseAckDetails object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.rennero.stockmanagement.parcelAck.ParcelAndPurchaseAckDetails.class);
        long tableNativePtr = table.getNativePtr();
        ParcelAndPurchaseAckDetailsColumnInfo columnInfo = (ParcelAndPurchaseAckDetailsColumnInfo) realm.getSchema().getColumnInfo(com.rennero.stockmanagement.parcelAck.ParcelAndPurchaseAckDetails.class);
        long pkColumnKey = columnInfo.uniqueIdColKey;
        com_rennero_stockmanagement_parcelAck_ParcelAndPurchaseAckDetailsRealmProxyInterface objectProxy = (com_rennero_stockmanagement_parcelAck_ParcelAndPurchaseAckDetailsRealmProxyInterface) object;
        String primaryKeyValue = objectProxy.realmGet$uniqueId();
        long objKey = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Found rows are reused; only a missing key leads to row creation.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, objKey);
        String realmGet$id = objectProxy.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
        } else {
            // Unlike insert, null is written explicitly so the previous value of a reused row is
            // not left behind.
            Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
        }
        String realmGet$parcelId = objectProxy.realmGet$parcelId();
        if (realmGet$parcelId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.parcelIdColKey, objKey, realmGet$parcelId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.parcelIdColKey, objKey, false);
        }
        String realmGet$grnParcelId = objectProxy.realmGet$grnParcelId();
        if (realmGet$grnParcelId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.grnParcelIdColKey, objKey, realmGet$grnParcelId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.grnParcelIdColKey, objKey, false);
        }
        // Primitives are written unconditionally, overwriting the reused row's values.
        Table.nativeSetLong(tableNativePtr, columnInfo.slNoColKey, objKey, objectProxy.realmGet$slNo(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.supplierCodeColKey, objKey, objectProxy.realmGet$supplierCode(), false);
        String realmGet$supplierName = objectProxy.realmGet$supplierName();
        if (realmGet$supplierName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.supplierNameColKey, objKey, realmGet$supplierName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.supplierNameColKey, objKey, false);
        }
        String realmGet$lorryReceiptNumber = objectProxy.realmGet$lorryReceiptNumber();
        if (realmGet$lorryReceiptNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lorryReceiptNumberColKey, objKey, realmGet$lorryReceiptNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lorryReceiptNumberColKey, objKey, false);
        }
        java.util.Date realmGet$mobileLorryReceiptDate = objectProxy.realmGet$mobileLorryReceiptDate();
        if (realmGet$mobileLorryReceiptDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.mobileLorryReceiptDateColKey, objKey, realmGet$mobileLorryReceiptDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mobileLorryReceiptDateColKey, objKey, false);
        }
        String realmGet$invoiceNo = objectProxy.realmGet$invoiceNo();
        if (realmGet$invoiceNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.invoiceNoColKey, objKey, realmGet$invoiceNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.invoiceNoColKey, objKey, false);
        }
        java.util.Date realmGet$mobileInvoiceDate = objectProxy.realmGet$mobileInvoiceDate();
        if (realmGet$mobileInvoiceDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.mobileInvoiceDateColKey, objKey, realmGet$mobileInvoiceDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mobileInvoiceDateColKey, objKey, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.invoiceAmountColKey, objKey, objectProxy.realmGet$invoiceAmount(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.freightAmountColKey, objKey, objectProxy.realmGet$freightAmount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.noOfCasesColKey, objKey, objectProxy.realmGet$noOfCases(), false);
        String realmGet$weight = objectProxy.realmGet$weight();
        if (realmGet$weight != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.weightColKey, objKey, realmGet$weight, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.weightColKey, objKey, false);
        }
        String realmGet$vehicleNo = objectProxy.realmGet$vehicleNo();
        if (realmGet$vehicleNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vehicleNoColKey, objKey, realmGet$vehicleNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vehicleNoColKey, objKey, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.assetAmountColKey, objKey, objectProxy.realmGet$assetAmount(), false);
        String realmGet$checkPostNo = objectProxy.realmGet$checkPostNo();
        if (realmGet$checkPostNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.checkPostNoColKey, objKey, realmGet$checkPostNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.checkPostNoColKey, objKey, false);
        }
        String realmGet$tokenNo = objectProxy.realmGet$tokenNo();
        if (realmGet$tokenNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tokenNoColKey, objKey, realmGet$tokenNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tokenNoColKey, objKey, false);
        }
        String realmGet$remarks = objectProxy.realmGet$remarks();
        if (realmGet$remarks != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remarksColKey, objKey, realmGet$remarks, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.remarksColKey, objKey, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.tempoFairColKey, objKey, objectProxy.realmGet$tempoFair(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.hamaliPaidColKey, objKey, objectProxy.realmGet$hamaliPaid(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.damagePaidColKey, objKey, objectProxy.realmGet$damagePaid(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.totalPaidColKey, objKey, objectProxy.realmGet$totalPaid(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.validInvoiceColKey, objKey, objectProxy.realmGet$validInvoice(), false);
        String realmGet$status = objectProxy.realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, objKey, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate: resolves the table once, skips objects already in the cache or
     * already managed in this file, and for every other object reuses or creates the row by
     * uniqueId and rewrites all columns, nulls included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.rennero.stockmanagement.parcelAck.ParcelAndPurchaseAckDetails.class);
        long tableNativePtr = table.getNativePtr();
        ParcelAndPurchaseAckDetailsColumnInfo columnInfo = (ParcelAndPurchaseAckDetailsColumnInfo) realm.getSchema().getColumnInfo(com.rennero.stockmanagement.parcelAck.ParcelAndPurchaseAckDetails.class);
        long pkColumnKey = columnInfo.uniqueIdColKey;
        com.rennero.stockmanagement.parcelAck.ParcelAndPurchaseAckDetails object = null;
        while (objects.hasNext()) {
            object = (com.rennero.stockmanagement.parcelAck.ParcelAndPurchaseAckDetails) objects.next();
            // Each object is handled at most once per cache, so repeats in the iterator are not
            // written twice.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_rennero_stockmanagement_parcelAck_ParcelAndPurchaseAckDetailsRealmProxyInterface) object).realmGet$uniqueId();
                long objKey = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                // Two distinct objects with the same uniqueId write to the same row, and the later
                // one's values are the ones left.
                if (objKey == Table.NO_MATCH) {
                    objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, objKey);
                com_rennero_stockmanagement_parcelAck_ParcelAndPurchaseAckDetailsRealmProxyInterface objectProxy = (com_rennero_stockmanagement_parcelAck_ParcelAndPurchaseAckDetailsRealmProxyInterface) object;
                String realmGet$id = objectProxy.realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
                }
                String realmGet$parcelId = objectProxy.realmGet$parcelId();
                if (realmGet$parcelId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.parcelIdColKey, objKey, realmGet$parcelId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.parcelIdColKey, objKey, false);
                }
                String realmGet$grnParcelId = objectProxy.realmGet$grnParcelId();
                if (realmGet$grnParcelId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.grnParcelIdColKey, objKey, realmGet$grnParcelId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.grnParcelIdColKey, objKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.slNoColKey, objKey, objectProxy.realmGet$slNo(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.supplierCodeColKey, objKey, objectProxy.realmGet$supplierCode(), false);
                String realmGet$supplierName = objectProxy.realmGet$supplierName();
                if (realmGet$supplierName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.supplierNameColKey, objKey, realmGet$supplierName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.supplierNameColKey, objKey, false);
                }
                String realmGet$lorryReceiptNumber = objectProxy.realmGet$lorryReceiptNumber();
                if (realmGet$lorryReceiptNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lorryReceiptNumberColKey, objKey, realmGet$lorryReceiptNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lorryReceiptNumberColKey, objKey, false);
                }
                java.util.Date realmGet$mobileLorryReceiptDate = objectProxy.realmGet$mobileLorryReceiptDate();
                if (realmGet$mobileLorryReceiptDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.mobileLorryReceiptDateColKey, objKey, realmGet$mobileLorryReceiptDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mobileLorryReceiptDateColKey, objKey, false);
                }
                String realmGet$invoiceNo = objectProxy.realmGet$invoiceNo();
                if (realmGet$invoiceNo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.invoiceNoColKey, objKey, realmGet$invoiceNo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.invoiceNoColKey, objKey, false);
                }
                java.util.Date realmGet$mobileInvoiceDate = objectProxy.realmGet$mobileInvoiceDate();
                if (realmGet$mobileInvoiceDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.mobileInvoiceDateColKey, objKey, realmGet$mobileInvoiceDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mobileInvoiceDateColKey, objKey, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.invoiceAmountColKey, objKey, objectProxy.realmGet$invoiceAmount(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.freightAmountColKey, objKey, objectProxy.realmGet$freightAmount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.noOfCasesColKey, objKey, objectProxy.realmGet$noOfCases(), false);
                String realmGet$weight = objectProxy.realmGet$weight();
                if (realmGet$weight != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.weightColKey, objKey, realmGet$weight, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.weightColKey, objKey, false);
                }
                String realmGet$vehicleNo = objectProxy.realmGet$vehicleNo();
                if (realmGet$vehicleNo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vehicleNoColKey, objKey, realmGet$vehicleNo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.vehicleNoColKey, objKey, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.assetAmountColKey, objKey, objectProxy.realmGet$assetAmount(), false);
                String realmGet$checkPostNo = objectProxy.realmGet$checkPostNo();
                if (realmGet$checkPostNo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.checkPostNoColKey, objKey, realmGet$checkPostNo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.checkPostNoColKey, objKey, false);
                }
                String realmGet$tokenNo = objectProxy.realmGet$tokenNo();
                if (realmGet$tokenNo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tokenNoColKey, objKey, realmGet$tokenNo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tokenNoColKey, objKey, false);
                }
                String realmGet$remarks = objectProxy.realmGet$remarks();
                if (realmGet$remarks != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.remarksColKey, objKey, realmGet$remarks, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.remarksColKey, objKey, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.tempoFairColKey, objKey, objectProxy.realmGet$tempoFair(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.hamaliPaidColKey, objKey, objectProxy.realmGet$hamaliPaid(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.damagePaidColKey, objKey, objectProxy.realmGet$damagePaid(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.totalPaidColKey, objKey, objectProxy.realmGet$totalPaid(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.validInvoiceColKey, objKey, objectProxy.realmGet$validInvoice(), false);
                String realmGet$status = objectProxy.realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, objKey, realmGet$status, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, objKey, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, returning null when realmObject is null or
     * currentDepth exceeds maxDepth. The cache maps each managed object to its copy and the
     * smallest depth it was filled at, so one source reached along several paths yields a single
     * unmanaged instance.
     */
    public static com.rennero.stockmanagement.parcelAck.ParcelAndPurchaseAckDetails createDetachedCopy(com.rennero.stockmanagement.parcelAck.ParcelAndPurchaseAckDetails realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0, currentDepth 0 copies the object and currentDepth 1 returns
        // null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        final CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.rennero.stockmanagement.parcelAck.ParcelAndPurchaseAckDetails unmanagedObject;
        // First meeting: a new instance is cached with the current depth before its fields are
        // filled.
        if (cachedObject == null) {
            unmanagedObject = new com.rennero.stockmanagement.parcelAck.ParcelAndPurchaseAckDetails();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: cached at depth 2 and reached again at depth 3 returns the cached copy;
                // reached at depth 1 it falls through, minDepth becomes 1 and the fields are
                // copied again into the same instance.
                return (com.rennero.stockmanagement.parcelAck.ParcelAndPurchaseAckDetails) cachedObject.object;
            }
            unmanagedObject = (com.rennero.stockmanagement.parcelAck.ParcelAndPurchaseAckDetails) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Values are read from the row through this proxy's getters and written with the unmanaged
        // instance's own setters.
        com_rennero_stockmanagement_parcelAck_ParcelAndPurchaseAckDetailsRealmProxyInterface unmanagedCopy = (com_rennero_stockmanagement_parcelAck_ParcelAndPurchaseAckDetailsRealmProxyInterface) unmanagedObject;
        com_rennero_stockmanagement_parcelAck_ParcelAndPurchaseAckDetailsRealmProxyInterface realmSource = (com_rennero_stockmanagement_parcelAck_ParcelAndPurchaseAckDetailsRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Deep copy of uniqueId
        unmanagedCopy.realmSet$uniqueId(realmSource.realmGet$uniqueId());
        // Deep copy of id
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        // Deep copy of parcelId
        unmanagedCopy.realmSet$parcelId(realmSource.realmGet$parcelId());
        // Deep copy of grnParcelId
        unmanagedCopy.realmSet$grnParcelId(realmSource.realmGet$grnParcelId());
        // Deep copy of slNo
        unmanagedCopy.realmSet$slNo(realmSource.realmGet$slNo());
        // Deep copy of supplierCode
        unmanagedCopy.realmSet$supplierCode(realmSource.realmGet$supplierCode());
        // Deep copy of supplierName
        unmanagedCopy.realmSet$supplierName(realmSource.realmGet$supplierName());
        // Deep copy of lorryReceiptNumber
        unmanagedCopy.realmSet$lorryReceiptNumber(realmSource.realmGet$lorryReceiptNumber());
        // Deep copy of mobileLorryReceiptDate
        unmanagedCopy.realmSet$mobileLorryReceiptDate(realmSource.realmGet$mobileLorryReceiptDate());
        // Deep copy of invoiceNo
        unmanagedCopy.realmSet$invoiceNo(realmSource.realmGet$invoiceNo());
        // Deep copy of mobileInvoiceDate
        unmanagedCopy.realmSet$mobileInvoiceDate(realmSource.realmGet$mobileInvoiceDate());
        // Deep copy of invoiceAmount
        unmanagedCopy.realmSet$invoiceAmount(realmSource.realmGet$invoiceAmount());
        // Deep copy of freightAmount
        unmanagedCopy.realmSet$freightAmount(realmSource.realmGet$freightAmount());
        // Deep copy of noOfCases
        unmanagedCopy.realmSet$noOfCases(realmSource.realmGet$noOfCases());
        // Deep copy of weight
        unmanagedCopy.realmSet$weight(realmSource.realmGet$weight());
        // Deep copy of vehicleNo
        unmanagedCopy.realmSet$vehicleNo(realmSource.realmGet$vehicleNo());
        // Deep copy of assetAmount
        unmanagedCopy.realmSet$assetAmount(realmSource.realmGet$assetAmount());
        // Deep copy of checkPostNo
        unmanagedCopy.realmSet$checkPostNo(realmSource.realmGet$checkPostNo());
        // Deep copy of tokenNo
        unmanagedCopy.realmSet$tokenNo(realmSource.realmGet$tokenNo());
        // Deep copy of remarks
        unmanagedCopy.realmSet$remarks(realmSource.realmGet$remarks());
        // Deep copy of tempoFair
        unmanagedCopy.realmSet$tempoFair(realmSource.realmGet$tempoFair());
        // Deep copy of hamaliPaid
        unmanagedCopy.realmSet$hamaliPaid(realmSource.realmGet$hamaliPaid());
        // Deep copy of damagePaid
        unmanagedCopy.realmSet$damagePaid(realmSource.realmGet$damagePaid());
        // Deep copy of totalPaid
        unmanagedCopy.realmSet$totalPaid(realmSource.realmGet$totalPaid());
        // Deep copy of validInvoice
        unmanagedCopy.realmSet$validInvoice(realmSource.realmGet$validInvoice());
        // Deep copy of status
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());

        // Returns the cached instance, so every caller sharing the cache gets the same unmanaged
        // object for this source.
        return unmanagedObject;
    }

    /**
     * Overwrites the existing managed object with every value of newObject, uniqueId included,
     * through one builder call and returns the same realmObject passed in. copyOrUpdate reaches it
     * only after finding a row with the same uniqueId, so the key value written equals the stored
     * one.
     */
    static com.rennero.stockmanagement.parcelAck.ParcelAndPurchaseAckDetails update(Realm realm, ParcelAndPurchaseAckDetailsColumnInfo columnInfo, com.rennero.stockmanagement.parcelAck.ParcelAndPurchaseAckDetails realmObject, com.rennero.stockmanagement.parcelAck.ParcelAndPurchaseAckDetails newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_rennero_stockmanagement_parcelAck_ParcelAndPurchaseAckDetailsRealmProxyInterface realmObjectTarget = (com_rennero_stockmanagement_parcelAck_ParcelAndPurchaseAckDetailsRealmProxyInterface) realmObject;
        com_rennero_stockmanagement_parcelAck_ParcelAndPurchaseAckDetailsRealmProxyInterface realmObjectSource = (com_rennero_stockmanagement_parcelAck_ParcelAndPurchaseAckDetailsRealmProxyInterface) newObject;
        Table table = realm.getTable(com.rennero.stockmanagement.parcelAck.ParcelAndPurchaseAckDetails.class);
        // The caller's flags go to the builder here, as in copy.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.uniqueIdColKey, realmObjectSource.realmGet$uniqueId());
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.parcelIdColKey, realmObjectSource.realmGet$parcelId());
        builder.addString(columnInfo.grnParcelIdColKey, realmObjectSource.realmGet$grnParcelId());
        builder.addInteger(columnInfo.slNoColKey, realmObjectSource.realmGet$slNo());
        builder.addInteger(columnInfo.supplierCodeColKey, realmObjectSource.realmGet$supplierCode());
        builder.addString(columnInfo.supplierNameColKey, realmObjectSource.realmGet$supplierName());
        builder.addString(columnInfo.lorryReceiptNumberColKey, realmObjectSource.realmGet$lorryReceiptNumber());
        builder.addDate(columnInfo.mobileLorryReceiptDateColKey, realmObjectSource.realmGet$mobileLorryReceiptDate());
        builder.addString(columnInfo.invoiceNoColKey, realmObjectSource.realmGet$invoiceNo());
        builder.addDate(columnInfo.mobileInvoiceDateColKey, realmObjectSource.realmGet$mobileInvoiceDate());
        builder.addDouble(columnInfo.invoiceAmountColKey, realmObjectSource.realmGet$invoiceAmount());
        builder.addDouble(columnInfo.freightAmountColKey, realmObjectSource.realmGet$freightAmount());
        builder.addInteger(columnInfo.noOfCasesColKey, realmObjectSource.realmGet$noOfCases());
        builder.addString(columnInfo.weightColKey, realmObjectSource.realmGet$weight());
        builder.addString(columnInfo.vehicleNoColKey, realmObjectSource.realmGet$vehicleNo());
        builder.addDouble(columnInfo.assetAmountColKey, realmObjectSource.realmGet$assetAmount());
        builder.addString(columnInfo.checkPostNoColKey, realmObjectSource.realmGet$checkPostNo());
        builder.addString(columnInfo.tokenNoColKey, realmObjectSource.realmGet$tokenNo());
        builder.addString(columnInfo.remarksColKey, realmObjectSource.realmGet$remarks());
        builder.addDouble(columnInfo.tempoFairColKey, realmObjectSource.realmGet$tempoFair());
        builder.addDouble(columnInfo.hamaliPaidColKey, realmObjectSource.realmGet$hamaliPaid());
        builder.addDouble(columnInfo.damagePaidColKey, realmObjectSource.realmGet$damagePaid());
        builder.addDouble(columnInfo.totalPaidColKey, realmObjectSource.realmGet$totalPaid());
        builder.addBoolean(columnInfo.validInvoiceColKey, realmObjectSource.realmGet$validInvoice());
        builder.addString(columnInfo.statusColKey, realmObjectSource.realmGet$status());
        // Applies the collected values to the existing object instead of creating a new row.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Lists each property in declaration order as a name:value pair in braces inside
     * ParcelAndPurchaseAckDetails = proxy[...], for example a row with uniqueId u1 starts with
     * proxy[{uniqueId:u1},{id:... and so on. An object that is no longer valid yields the text
     * Invalid object instead of throwing from the getters.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first because every getter below calls checkIfValid and would throw on an
        // invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ParcelAndPurchaseAckDetails = proxy[");
        stringBuilder.append("{uniqueId:");
        stringBuilder.append(realmGet$uniqueId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parcelId:");
        stringBuilder.append(realmGet$parcelId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{grnParcelId:");
        stringBuilder.append(realmGet$grnParcelId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{slNo:");
        stringBuilder.append(realmGet$slNo());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{supplierCode:");
        stringBuilder.append(realmGet$supplierCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{supplierName:");
        stringBuilder.append(realmGet$supplierName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lorryReceiptNumber:");
        stringBuilder.append(realmGet$lorryReceiptNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mobileLorryReceiptDate:");
        // A null date is printed as the text null; otherwise the Date's own toString text is
        // appended.
        stringBuilder.append(realmGet$mobileLorryReceiptDate() != null ? realmGet$mobileLorryReceiptDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{invoiceNo:");
        stringBuilder.append(realmGet$invoiceNo());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mobileInvoiceDate:");
        stringBuilder.append(realmGet$mobileInvoiceDate() != null ? realmGet$mobileInvoiceDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{invoiceAmount:");
        stringBuilder.append(realmGet$invoiceAmount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{freightAmount:");
        stringBuilder.append(realmGet$freightAmount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{noOfCases:");
        stringBuilder.append(realmGet$noOfCases());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{weight:");
        stringBuilder.append(realmGet$weight());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vehicleNo:");
        stringBuilder.append(realmGet$vehicleNo());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assetAmount:");
        stringBuilder.append(realmGet$assetAmount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{checkPostNo:");
        stringBuilder.append(realmGet$checkPostNo());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tokenNo:");
        stringBuilder.append(realmGet$tokenNo());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{remarks:");
        stringBuilder.append(realmGet$remarks());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tempoFair:");
        stringBuilder.append(realmGet$tempoFair());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hamaliPaid:");
        stringBuilder.append(realmGet$hamaliPaid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{damagePaid:");
        stringBuilder.append(realmGet$damagePaid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalPaid:");
        stringBuilder.append(realmGet$totalPaid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{validInvoice:");
        stringBuilder.append(realmGet$validInvoice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives the static helpers access to this proxy's realm and row; null before
     * realm$injectObjectContext has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hash from the file path, table name and object key, so two proxies on the same row hash
     * alike; field values play no part, so writing through the proxy never changes its hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits: key 5 gives 5, while key 4294967297 XORs with 1 to
        // give 4294967296, which truncates to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they have this exact class and share the file path, frozen
     * state, Realm version, table name and object key; field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_rennero_stockmanagement_parcelAck_ParcelAndPurchaseAckDetailsRealmProxy aParcelAndPurchaseAckDetails = (com_rennero_stockmanagement_parcelAck_ParcelAndPurchaseAckDetailsRealmProxy)o;

        BaseRealm otherRealm = aParcelAndPurchaseAckDetails.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen and a live view of the same row are not equal, nor are two views taken at
        // different Realm versions.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aParcelAndPurchaseAckDetails.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Object keys decide the final match once file, version and table agree.
        if (proxyState.getRow$realm().getObjectKey() != aParcelAndPurchaseAckDetails.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
