/*
 * Maps the StockRefillItemScannedBarcode model onto a Realm table of sixteen columns, keyed by a
 * string id. A nested ColumnInfo subclass resolves each property to a column key once per schema.
 * Every managed getter and setter then goes through the proxy's Row with those keys, after
 * checking that the Realm is still valid. Static helpers move data in and out of the table: JSON
 * objects and streams, builder-based copy, copyOrUpdate and update, direct native inserts, and
 * detached unmanaged copies. Each proxy takes its Realm, Row and column keys from the per-thread
 * BaseRealm.objectContext, so every path that creates one sets that context just before the
 * constructor runs and clears it afterward.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A managed instance holds no field values of its own. Each realmGet$ and realmSet$ override goes
 * to the row held in proxyState, using the column keys held in columnInfo, so both fields must be
 * set before any accessor is used.
 */
@SuppressWarnings("all")
public class com_rennero_stockmanagement_stockRefill_StockRefillItemScannedBarcodeRealmProxy extends com.rennero.stockmanagement.stockRefill.StockRefillItemScannedBarcode
    implements RealmObjectProxy, com_rennero_stockmanagement_stockRefill_StockRefillItemScannedBarcodeRealmProxyInterface {

    /**
     * Caches the column key of each of the 16 persisted properties, so accessors never look a
     * column up by name. The keys are read from the live schema rather than assumed from
     * declaration order. Adding a property therefore means adding a field here, registering it in
     * the schema constructor, copying it in copy(src, dst) and raising the count passed to super.
     */
    static final class StockRefillItemScannedBarcodeColumnInfo extends ColumnInfo {
        /**
         * Key of the primary-key column. Besides the accessors, the JSON, copyOrUpdate, insert and
         * insertOrUpdate helpers use it to search for an existing row by id.
         */
        long idColKey;
        long barcodeColKey;
        long barcodeIdColKey;
        long itemRowIdColKey;
        long refilledQuantityColKey;
        long pickedQuantityColKey;
        long systemQuantityColKey;
        long barcodeStatusColKey;
        long companyIdColKey;
        long locationIdColKey;
        long divisionIdColKey;
        long refillSessionIdColKey;
        long refillStatusColKey;
        long totalSysQtyColKey;
        long batchUidColKey;
        long autoSerialNoColKey;

        StockRefillItemScannedBarcodeColumnInfo(OsSchemaInfo schemaInfo) {
            // The argument sizes the base class's table for sixteen entries, one for each
            // addColumnDetails call below; the two numbers are kept equal.
            super(16);
            // The table is looked up under its internal name, the same string held by
            // ClassNameHelper, returned by getSimpleClassName and used in
            // createExpectedObjectSchemaInfo; all four have to stay in step.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("StockRefillItemScannedBarcode");
            // Each call registers the Java field name and the stored column name, which are
            // identical for every property here, and returns the column key found in the schema;
            // Row and Table calls take that key.
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.barcodeColKey = addColumnDetails("barcode", "barcode", objectSchemaInfo);
            this.barcodeIdColKey = addColumnDetails("barcodeId", "barcodeId", objectSchemaInfo);
            this.itemRowIdColKey = addColumnDetails("itemRowId", "itemRowId", objectSchemaInfo);
            this.refilledQuantityColKey = addColumnDetails("refilledQuantity", "refilledQuantity", objectSchemaInfo);
            this.pickedQuantityColKey = addColumnDetails("pickedQuantity", "pickedQuantity", objectSchemaInfo);
            this.systemQuantityColKey = addColumnDetails("systemQuantity", "systemQuantity", objectSchemaInfo);
            this.barcodeStatusColKey = addColumnDetails("barcodeStatus", "barcodeStatus", objectSchemaInfo);
            this.companyIdColKey = addColumnDetails("companyId", "companyId", objectSchemaInfo);
            this.locationIdColKey = addColumnDetails("locationId", "locationId", objectSchemaInfo);
            this.divisionIdColKey = addColumnDetails("divisionId", "divisionId", objectSchemaInfo);
            this.refillSessionIdColKey = addColumnDetails("refillSessionId", "refillSessionId", objectSchemaInfo);
            this.refillStatusColKey = addColumnDetails("refillStatus", "refillStatus", objectSchemaInfo);
            this.totalSysQtyColKey = addColumnDetails("totalSysQty", "totalSysQty", objectSchemaInfo);
            this.batchUidColKey = addColumnDetails("batchUid", "batchUid", objectSchemaInfo);
            this.autoSerialNoColKey = addColumnDetails("autoSerialNo", "autoSerialNo", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean). The base constructor records the mutability flag,
         * then copy(src, this) fills in the sixteen keys, because the base class does not know
         * this subclass's fields.
         */
        StockRefillItemScannedBarcodeColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new StockRefillItemScannedBarcodeColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final StockRefillItemScannedBarcodeColumnInfo src = (StockRefillItemScannedBarcodeColumnInfo) rawSrc;
            final StockRefillItemScannedBarcodeColumnInfo dst = (StockRefillItemScannedBarcodeColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.barcodeColKey = src.barcodeColKey;
            dst.barcodeIdColKey = src.barcodeIdColKey;
            dst.itemRowIdColKey = src.itemRowIdColKey;
            dst.refilledQuantityColKey = src.refilledQuantityColKey;
            dst.pickedQuantityColKey = src.pickedQuantityColKey;
            dst.systemQuantityColKey = src.systemQuantityColKey;
            dst.barcodeStatusColKey = src.barcodeStatusColKey;
            dst.companyIdColKey = src.companyIdColKey;
            dst.locationIdColKey = src.locationIdColKey;
            dst.divisionIdColKey = src.divisionIdColKey;
            dst.refillSessionIdColKey = src.refillSessionIdColKey;
            dst.refillStatusColKey = src.refillStatusColKey;
            dst.totalSysQtyColKey = src.totalSysQtyColKey;
            dst.batchUidColKey = src.batchUidColKey;
            dst.autoSerialNoColKey = src.autoSerialNoColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is loaded and shared by every caller of
     * getExpectedObjectSchemaInfo, so the schema description is not rebuilt on each request.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the Realm this proxy belongs to. It is set together with proxyState in
     * realm$injectObjectContext and read by every accessor.
     */
    private StockRefillItemScannedBarcodeColumnInfo columnInfo;
    /**
     * Holds this proxy's Realm, Row, default-value flag and excluded fields. It is null until
     * realm$injectObjectContext runs, and every accessor, hashCode and equals dereference it.
     */
    private ProxyState<com.rennero.stockmanagement.stockRefill.StockRefillItemScannedBarcode> proxyState;

    /**
     * Package-private, so proxies are created only by helpers in this package that first fill
     * BaseRealm.objectContext. This body relies on proxyState already being set when it runs.
     * Marking construction finished switches every setter from the default-value branch to the
     * checked write branch.
     */
    com_rennero_stockmanagement_stockRefill_StockRefillItemScannedBarcodeRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject fill this per-thread
        // context right before they construct a proxy and clear it right after. It therefore
        // describes the new proxy only while construction is under way.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (StockRefillItemScannedBarcodeColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.rennero.stockmanagement.stockRefill.StockRefillItemScannedBarcode>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The flag decides whether setter calls made while the proxy is still under construction
        // reach the row. Every helper in this class that wraps an existing or freshly built row
        // passes false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Each getter first calls checkIfValid on the Realm, so a read after the Realm is closed
     * throws instead of touching a stale row. It then reads the cell through the cached column
     * key.
     */
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * The primary key is fixed when the row is created. During construction the value is dropped.
     * Afterwards every call throws RealmException, even one that passes the id already stored,
     * because nothing compares the two values. A different id needs a new object.
     */
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // The validity check runs before the throw, so on a closed Realm the caller sees the
        // validity error rather than the primary-key message.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    public String realmGet$barcode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.barcodeColKey);
    }

    /**
     * This is the pattern shared by the non-key setters. While under construction, a value is
     * written only if default values are accepted, and then through Table with the final argument
     * true. After construction, it is validated and written straight to the Row. barcode is a
     * required column, so null is rejected on both paths.
     */
    public void realmSet$barcode(String value) {
        if (proxyState.isUnderConstruction()) {
            // Proxies wrapped around existing rows are built with acceptDefaultValue false;
            // returning here keeps the stored value untouched during their construction.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'barcode' to null.");
            }
            // The trailing true marks this write as a default value rather than an ordinary
            // change.
            row.getTable().setString(columnInfo.barcodeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'barcode' to null.");
        }
        // Post-construction write through the Row, done only after the Realm validity check and
        // the null check have both passed.
        proxyState.getRow$realm().setString(columnInfo.barcodeColKey, value);
    }

    public long realmGet$barcodeId() {
        proxyState.getRealm$realm().checkIfValid();
        // Stored as a 64-bit integer and returned as long, so no narrowing happens for this field;
        // the cast changes nothing.
        return (long) proxyState.getRow$realm().getLong(columnInfo.barcodeIdColKey);
    }

    public void realmSet$barcodeId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Construction-time write of a primitive needs no null check, since a long argument
            // can never be null.
            row.getTable().setLong(columnInfo.barcodeIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.barcodeIdColKey, value);
    }

    public long realmGet$itemRowId() {
        proxyState.getRealm$realm().checkIfValid();
        // Read the same way as barcodeId: a 64-bit cell returned unchanged.
        return (long) proxyState.getRow$realm().getLong(columnInfo.itemRowIdColKey);
    }

    public void realmSet$itemRowId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.itemRowIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.itemRowIdColKey, value);
    }

    public double realmGet$refilledQuantity() {
        proxyState.getRealm$realm().checkIfValid();
        // Doubles are stored and returned as they are; the cast has no effect on the value, so
        // 12.75 reads back as 12.75.
        return (double) proxyState.getRow$realm().getDouble(columnInfo.refilledQuantityColKey);
    }

    public void realmSet$refilledQuantity(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Marked as a default write, like the other construction-time branches; after
            // construction the Row setter below is used instead.
            row.getTable().setDouble(columnInfo.refilledQuantityColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.refilledQuantityColKey, value);
    }

    public double realmGet$pickedQuantity() {
        proxyState.getRealm$realm().checkIfValid();
        // Same storage and read path as refilledQuantity; the two columns are independent and
        // neither setter touches the other.
        return (double) proxyState.getRow$realm().getDouble(columnInfo.pickedQuantityColKey);
    }

    public void realmSet$pickedQuantity(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.pickedQuantityColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.pickedQuantityColKey, value);
    }

    /**
     * systemQuantity is the only nullable column. isNull is tested first because a primitive
     * getDouble cannot express null. A stored null returns null; otherwise the double is boxed, so
     * 2.5 comes back as Double 2.5.
     */
    public Double realmGet$systemQuantity() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.systemQuantityColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.systemQuantityColKey);
    }

    /**
     * Takes a boxed Double so callers can pass null. On both paths, null clears the cell with
     * setNull instead of being rejected, as it is for the required fields.
     */
    public void realmSet$systemQuantity(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.systemQuantityColKey, row.getObjectKey(), true);
            } else {
                // The value is unboxed only on this branch, after the null case has been taken, so
                // no NullPointerException can arise from the conversion.
                row.getTable().setDouble(columnInfo.systemQuantityColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Returning right after setNull keeps the unboxing setDouble call below from ever
            // receiving null.
            proxyState.getRow$realm().setNull(columnInfo.systemQuantityColKey);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.systemQuantityColKey, value);
    }

    /**
     * Stored as a 64-bit integer but returned as an int, so the cast keeps only the low 32 bits. A
     * stored 4294967297 (2^32 + 1) would read back as 1. Values written through
     * realmSet$barcodeStatus start as an int and come back unchanged.
     */
    public int realmGet$barcodeStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.barcodeStatusColKey);
    }

    /**
     * The int is widened to long for storage. For example, -1 is stored as -1L and reads back as
     * -1 through the cast in the getter.
     */
    public void realmSet$barcodeStatus(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.barcodeStatusColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.barcodeStatusColKey, value);
    }

    public long realmGet$companyId() {
        proxyState.getRealm$realm().checkIfValid();
        // companyId, locationId, divisionId and refillSessionId are plain required 64-bit columns,
        // all read and written the same way as barcodeId.
        return (long) proxyState.getRow$realm().getLong(columnInfo.companyIdColKey);
    }

    public void realmSet$companyId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.companyIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.companyIdColKey, value);
    }

    public long realmGet$locationId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.locationIdColKey);
    }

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

    public long realmGet$divisionId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.divisionIdColKey);
    }

    public void realmSet$divisionId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.divisionIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.divisionIdColKey, value);
    }

    public long realmGet$refillSessionId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.refillSessionIdColKey);
    }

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
     * Read with getString like barcode. The setters below never store null here, because they
     * throw first.
     */
    public String realmGet$refillStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.refillStatusColKey);
    }

    /**
     * Same required-string rule as barcode: null throws IllegalArgumentException both during
     * construction, if defaults are accepted, and afterwards.
     */
    public void realmSet$refillStatus(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'refillStatus' to null.");
            }
            row.getTable().setString(columnInfo.refillStatusColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'refillStatus' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.refillStatusColKey, value);
    }

    public double realmGet$totalSysQty() {
        proxyState.getRealm$realm().checkIfValid();
        // Required double, unlike systemQuantity; the getter returns a primitive, so no null check
        // is made.
        return (double) proxyState.getRow$realm().getDouble(columnInfo.totalSysQtyColKey);
    }

    public void realmSet$totalSysQty(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.totalSysQtyColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.totalSysQtyColKey, value);
    }

    public String realmGet$batchUid() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.batchUidColKey);
    }

    /**
     * batchUid follows the required-string pattern. A construction-time null still throws, even
     * though the value would only have been a default.
     */
    public void realmSet$batchUid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'batchUid' to null.");
            }
            row.getTable().setString(columnInfo.batchUidColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'batchUid' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.batchUidColKey, value);
    }

    public String realmGet$autoSerialNo() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.autoSerialNoColKey);
    }

    /**
     * autoSerialNo is the last of the four required strings; its checks and write paths mirror
     * barcode exactly.
     */
    public void realmSet$autoSerialNo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'autoSerialNo' to null.");
            }
            row.getTable().setString(columnInfo.autoSerialNoColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'autoSerialNo' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.autoSerialNoColKey, value);
    }

    /**
     * Describes the table this model expects: 16 persisted properties and 0 computed ones, in the
     * same order as the ColumnInfo fields. The trailing flags are isPrimaryKey, isIndexed and
     * isRequired. Only id has isPrimaryKey set, no property has isIndexed set, and systemQuantity
     * alone has isRequired false, which matches its Double accessor and null handling.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Flags per property: isPrimaryKey, isIndexed, isRequired
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "StockRefillItemScannedBarcode", false, 16, 0);
        // id is the one property whose first flag is true, making it the key that every lookup in
        // this class searches.
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "barcode", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "barcodeId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "itemRowId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "refilledQuantity", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "pickedQuantity", RealmFieldType.DOUBLE, false, false, true);
        // false in the last position makes systemQuantity nullable; every other property passes
        // true here.
        builder.addPersistedProperty("", "systemQuantity", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "barcodeStatus", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "companyId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "locationId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "divisionId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "refillSessionId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "refillStatus", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "totalSysQty", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "batchUid", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "autoSerialNo", RealmFieldType.STRING, false, false, true);
        return builder.build();
    }

    /**
     * Returns the instance built at class load, so every caller receives the same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh set of column keys from the given schema. Keys are read from that schema, so
     * each schema gets its own instance.
     */
    public static StockRefillItemScannedBarcodeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new StockRefillItemScannedBarcodeColumnInfo(schemaInfo);
    }

    /**
     * Returns the same internal name that the column lookup and the schema builder use for this
     * table.
     */
    public static String getSimpleClassName() {
        return "StockRefillItemScannedBarcode";
    }

    /**
     * Holds the internal table name as a constant, equal to the string used in
     * StockRefillItemScannedBarcodeColumnInfo and createExpectedObjectSchemaInfo.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "StockRefillItemScannedBarcode";
    }

    /**
     * Writes one JSON object into the Realm and returns the managed object. With update true, it
     * first looks for a row whose id equals the JSON id and reuses that row. Otherwise, or when
     * nothing matches, it creates a row with that id. Each key present in the JSON is then applied
     * through the proxy setters. Absent keys leave the row's current value, so a partial JSON
     * changes only the fields it names.
     */
    @SuppressWarnings("cast")
    public static com.rennero.stockmanagement.stockRefill.StockRefillItemScannedBarcode createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Objects created here exclude no fields, so every column accepts defaults when the new
        // row is built.
        final List<String> excludeFields = Collections.<String> emptyList();
        com.rennero.stockmanagement.stockRefill.StockRefillItemScannedBarcode obj = null;
        if (update) {
            Table table = realm.getTable(com.rennero.stockmanagement.stockRefill.StockRefillItemScannedBarcode.class);
            long pkColumnKey = ((StockRefillItemScannedBarcodeColumnInfo) realm.getSchema().getColumnInfo(com.rennero.stockmanagement.stockRefill.StockRefillItemScannedBarcode.class)).idColKey;
            long colKey = Table.NO_MATCH;
            // A JSON null id skips the search and leaves colKey at NO_MATCH, so the creation
            // branch below deals with it.
            if (!json.isNull("id")) {
                colKey = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            if (colKey != Table.NO_MATCH) {
                // The proxy for the found row is built with acceptDefault false, so construction
                // does not overwrite stored values. The finally block clears the per-thread
                // context even if construction throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(colKey), realm.getSchema().getColumnInfo(com.rennero.stockmanagement.stockRefill.StockRefillItemScannedBarcode.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_rennero_stockmanagement_stockRefill_StockRefillItemScannedBarcodeRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // A missing id key throws. An explicit null id goes to createObjectInternal with a
            // null key, and the true argument lets the new row take default values.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_rennero_stockmanagement_stockRefill_StockRefillItemScannedBarcodeRealmProxy) realm.createObjectInternal(com.rennero.stockmanagement.stockRefill.StockRefillItemScannedBarcode.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_rennero_stockmanagement_stockRefill_StockRefillItemScannedBarcodeRealmProxy) realm.createObjectInternal(com.rennero.stockmanagement.stockRefill.StockRefillItemScannedBarcode.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // From here obj is always a proxy, whether found or created, so the setters below write to
        // the row immediately. If one of them throws, the fields set before it are already
        // written.
        com_rennero_stockmanagement_stockRefill_StockRefillItemScannedBarcodeRealmProxyInterface objProxy = (com_rennero_stockmanagement_stockRefill_StockRefillItemScannedBarcodeRealmProxyInterface) obj;
        if (json.has("barcode")) {
            // Forwarding null to the setter means a JSON null for barcode still ends in
            // IllegalArgumentException, raised by realmSet$barcode rather than here.
            if (json.isNull("barcode")) {
                objProxy.realmSet$barcode(null);
            } else {
                objProxy.realmSet$barcode((String) json.getString("barcode"));
            }
        }
        // Numeric fields reject a JSON null here, before any setter is called. org.json's getLong
        // also accepts a number given as a string, so "42" is stored as 42.
        if (json.has("barcodeId")) {
            if (json.isNull("barcodeId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'barcodeId' to null.");
            } else {
                objProxy.realmSet$barcodeId((long) json.getLong("barcodeId"));
            }
        }
        if (json.has("itemRowId")) {
            if (json.isNull("itemRowId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'itemRowId' to null.");
            } else {
                objProxy.realmSet$itemRowId((long) json.getLong("itemRowId"));
            }
        }
        if (json.has("refilledQuantity")) {
            if (json.isNull("refilledQuantity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'refilledQuantity' to null.");
            } else {
                objProxy.realmSet$refilledQuantity((double) json.getDouble("refilledQuantity"));
            }
        }
        if (json.has("pickedQuantity")) {
            if (json.isNull("pickedQuantity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pickedQuantity' to null.");
            } else {
                objProxy.realmSet$pickedQuantity((double) json.getDouble("pickedQuantity"));
            }
        }
        // systemQuantity is the only numeric key for which a JSON null is accepted; it clears the
        // cell.
        if (json.has("systemQuantity")) {
            if (json.isNull("systemQuantity")) {
                objProxy.realmSet$systemQuantity(null);
            } else {
                objProxy.realmSet$systemQuantity((double) json.getDouble("systemQuantity"));
            }
        }
        if (json.has("barcodeStatus")) {
            if (json.isNull("barcodeStatus")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'barcodeStatus' to null.");
            } else {
                // getInt narrows fractional numbers, as org.json does, so a JSON value of 3.9 is
                // stored as 3.
                objProxy.realmSet$barcodeStatus((int) json.getInt("barcodeStatus"));
            }
        }
        if (json.has("companyId")) {
            if (json.isNull("companyId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'companyId' to null.");
            } else {
                objProxy.realmSet$companyId((long) json.getLong("companyId"));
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
        if (json.has("refillSessionId")) {
            if (json.isNull("refillSessionId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'refillSessionId' to null.");
            } else {
                objProxy.realmSet$refillSessionId((long) json.getLong("refillSessionId"));
            }
        }
        // refillStatus, batchUid and autoSerialNo follow the barcode rule: a JSON null reaches a
        // required-string setter, which throws.
        if (json.has("refillStatus")) {
            if (json.isNull("refillStatus")) {
                objProxy.realmSet$refillStatus(null);
            } else {
                objProxy.realmSet$refillStatus((String) json.getString("refillStatus"));
            }
        }
        if (json.has("totalSysQty")) {
            if (json.isNull("totalSysQty")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalSysQty' to null.");
            } else {
                objProxy.realmSet$totalSysQty((double) json.getDouble("totalSysQty"));
            }
        }
        if (json.has("batchUid")) {
            if (json.isNull("batchUid")) {
                objProxy.realmSet$batchUid(null);
            } else {
                objProxy.realmSet$batchUid((String) json.getString("batchUid"));
            }
        }
        if (json.has("autoSerialNo")) {
            if (json.isNull("autoSerialNo")) {
                objProxy.realmSet$autoSerialNo(null);
            } else {
                objProxy.realmSet$autoSerialNo((String) json.getString("autoSerialNo"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged model instance, then saves it with
     * copyToRealmOrUpdate, which inserts or overwrites by id. Unlike the JSONObject variant, this
     * path always updates. Fields missing from the JSON are saved with the unmanaged instance's
     * own values, because copy and update write every field rather than leaving stored values
     * alone.
     */
    @SuppressWarnings("cast")
    public static com.rennero.stockmanagement.stockRefill.StockRefillItemScannedBarcode createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Records whether an id key appeared at all. A JSON null id still counts as present.
        boolean jsonHasPrimaryKey = false;
        // A plain model instance, not a proxy, so the setters below fill the object's own fields
        // and no Realm row exists until the final save.
        final com.rennero.stockmanagement.stockRefill.StockRefillItemScannedBarcode obj = new com.rennero.stockmanagement.stockRefill.StockRefillItemScannedBarcode();
        com_rennero_stockmanagement_stockRefill_StockRefillItemScannedBarcodeRealmProxyInterface objProxy = (com_rennero_stockmanagement_stockRefill_StockRefillItemScannedBarcodeRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // Each value is peeked first: a JSON null has to be consumed with skipValue,
                // because nextString would fail on a null token.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("barcode")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$barcode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$barcode(null);
                }
            } else if (name.equals("barcodeId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$barcodeId((long) reader.nextLong());
                } else {
                    // skipValue consumes the null before the throw, leaving the reader just past
                    // that value and the rest of the object unread.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'barcodeId' to null.");
                }
            } else if (name.equals("itemRowId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$itemRowId((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'itemRowId' to null.");
                }
            } else if (name.equals("refilledQuantity")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$refilledQuantity((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'refilledQuantity' to null.");
                }
            } else if (name.equals("pickedQuantity")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$pickedQuantity((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'pickedQuantity' to null.");
                }
            } else if (name.equals("systemQuantity")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$systemQuantity((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$systemQuantity(null);
                }
            } else if (name.equals("barcodeStatus")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$barcodeStatus((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'barcodeStatus' to null.");
                }
            } else if (name.equals("companyId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$companyId((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'companyId' to null.");
                }
            } else if (name.equals("locationId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$locationId((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'locationId' to null.");
                }
            } else if (name.equals("divisionId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$divisionId((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'divisionId' to null.");
                }
            } else if (name.equals("refillSessionId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$refillSessionId((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'refillSessionId' to null.");
                }
            } else if (name.equals("refillStatus")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$refillStatus((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$refillStatus(null);
                }
            } else if (name.equals("totalSysQty")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$totalSysQty((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalSysQty' to null.");
                }
            } else if (name.equals("batchUid")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$batchUid((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$batchUid(null);
                }
            } else if (name.equals("autoSerialNo")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$autoSerialNo((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$autoSerialNo(null);
                }
            } else {
                // Unknown keys, including nested objects or arrays, are skipped whole, so parsing
                // resumes at the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The id check runs only after the whole object has been read, so an id anywhere in the
        // object satisfies it, even as the last key.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Nothing reaches the Realm until parsing has finished. A stream that throws part way
        // writes nothing through this method.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The context holds the row only between set and clear,
     * and acceptDefault false keeps default values from reaching the row during construction.
     */
    static com_rennero_stockmanagement_stockRefill_StockRefillItemScannedBarcodeRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.rennero.stockmanagement.stockRefill.StockRefillItemScannedBarcode.class), false, Collections.emptyList());
        io.realm.com_rennero_stockmanagement_stockRefill_StockRefillItemScannedBarcodeRealmProxy obj = new io.realm.com_rennero_stockmanagement_stockRefill_StockRefillItemScannedBarcodeRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Entry point for bringing a model into this Realm. An object already managed by this same
     * Realm file is returned unchanged, and a managed object from another thread is refused. With
     * update true, a row with the same id is overwritten through update. Otherwise, or when no row
     * matches, copy creates a new row. The cache maps source objects to managed results, so one
     * source is copied at most once per call tree.
     */
    public static com.rennero.stockmanagement.stockRefill.StockRefillItemScannedBarcode copyOrUpdate(Realm realm, StockRefillItemScannedBarcodeColumnInfo columnInfo, com.rennero.stockmanagement.stockRefill.StockRefillItemScannedBarcode object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Unmanaged objects, frozen objects and proxies without a Realm skip these checks and go
        // straight to the cache and copy steps.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // A matching path means the object already lives in this Realm, so no copy is made. A
            // different path on the same thread falls through and gets copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source seen earlier in the same operation returns the managed object already produced
        // for it.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.rennero.stockmanagement.stockRefill.StockRefillItemScannedBarcode) cachedRealmObject;
        }

        com.rennero.stockmanagement.stockRefill.StockRefillItemScannedBarcode realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.rennero.stockmanagement.stockRefill.StockRefillItemScannedBarcode.class);
            long pkColumnKey = columnInfo.idColKey;
            // The id is read from the source through the proxy interface. A found key selects
            // update; NO_MATCH switches canUpdate off so copy runs instead.
            long colKey = table.findFirstString(pkColumnKey, ((com_rennero_stockmanagement_stockRefill_StockRefillItemScannedBarcodeRealmProxyInterface) object).realmGet$id());
            if (colKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(colKey), columnInfo, false, Collections.emptyList());
                    realmObject = new io.realm.com_rennero_stockmanagement_stockRefill_StockRefillItemScannedBarcodeRealmProxy();
                    // The wrapper is cached before update runs, so this source maps to the same
                    // managed object from this point on.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // For example, with update true and an id "A" already stored, update rewrites row "A" and
        // returns its proxy. With update false, copy builds a new row from the source.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from all 16 values of the source in a single builder call and returns a
     * proxy for it. The source is read only through the proxy interface, so it may be an unmanaged
     * model or an object from another Realm.
     */
    public static com.rennero.stockmanagement.stockRefill.StockRefillItemScannedBarcode copy(Realm realm, StockRefillItemScannedBarcodeColumnInfo columnInfo, com.rennero.stockmanagement.stockRefill.StockRefillItemScannedBarcode newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.rennero.stockmanagement.stockRefill.StockRefillItemScannedBarcode) cachedRealmObject;
        }

        com_rennero_stockmanagement_stockRefill_StockRefillItemScannedBarcodeRealmProxyInterface realmObjectSource = (com_rennero_stockmanagement_stockRefill_StockRefillItemScannedBarcodeRealmProxyInterface) newObject;
        Table table = realm.getTable(com.rennero.stockmanagement.stockRefill.StockRefillItemScannedBarcode.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        // Values are collected in the builder and nothing is stored until createNewObject, so the
        // new row appears with every column filled at once.
        builder.addString(columnInfo.barcodeColKey, realmObjectSource.realmGet$barcode());
        builder.addInteger(columnInfo.barcodeIdColKey, realmObjectSource.realmGet$barcodeId());
        builder.addInteger(columnInfo.itemRowIdColKey, realmObjectSource.realmGet$itemRowId());
        builder.addDouble(columnInfo.refilledQuantityColKey, realmObjectSource.realmGet$refilledQuantity());
        builder.addDouble(columnInfo.pickedQuantityColKey, realmObjectSource.realmGet$pickedQuantity());
        builder.addDouble(columnInfo.systemQuantityColKey, realmObjectSource.realmGet$systemQuantity());
        builder.addInteger(columnInfo.barcodeStatusColKey, realmObjectSource.realmGet$barcodeStatus());
        builder.addInteger(columnInfo.companyIdColKey, realmObjectSource.realmGet$companyId());
        builder.addInteger(columnInfo.locationIdColKey, realmObjectSource.realmGet$locationId());
        builder.addInteger(columnInfo.divisionIdColKey, realmObjectSource.realmGet$divisionId());
        builder.addInteger(columnInfo.refillSessionIdColKey, realmObjectSource.realmGet$refillSessionId());
        builder.addString(columnInfo.refillStatusColKey, realmObjectSource.realmGet$refillStatus());
        builder.addDouble(columnInfo.totalSysQtyColKey, realmObjectSource.realmGet$totalSysQty());
        builder.addString(columnInfo.batchUidColKey, realmObjectSource.realmGet$batchUid());
        builder.addString(columnInfo.autoSerialNoColKey, realmObjectSource.realmGet$autoSerialNo());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // The new row is wrapped with acceptDefault false, since the builder already supplied
        // every value.
        io.realm.com_rennero_stockmanagement_stockRefill_StockRefillItemScannedBarcodeRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Caching by source object lets copyOrUpdate and copy return this proxy if the same source
        // appears again in the same operation.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes straight to the native table without creating proxies and returns the new row's
     * object key. A managed object already in this Realm returns its own key and nothing is
     * written. An id that already exists throws through throwDuplicatePrimaryKeyException, so this
     * method never overwrites a row.
     */
    public static long insert(Realm realm, com.rennero.stockmanagement.stockRefill.StockRefillItemScannedBarcode object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.rennero.stockmanagement.stockRefill.StockRefillItemScannedBarcode.class);
        long tableNativePtr = table.getNativePtr();
        StockRefillItemScannedBarcodeColumnInfo columnInfo = (StockRefillItemScannedBarcodeColumnInfo) realm.getSchema().getColumnInfo(com.rennero.stockmanagement.stockRefill.StockRefillItemScannedBarcode.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = ((com_rennero_stockmanagement_stockRefill_StockRefillItemScannedBarcodeRealmProxyInterface) object).realmGet$id();
        // Starts at NO_MATCH, so a null id skips the search and goes straight to row creation.
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // The row is created with its primary key already set; the remaining columns are
            // filled below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The cache records each source object against its row key, so callers working through
        // several objects can map each one to its row.
        cache.put(object, rowIndex);
        String realmGet$barcode = ((com_rennero_stockmanagement_stockRefill_StockRefillItemScannedBarcodeRealmProxyInterface) object).realmGet$barcode();
        // Null strings are skipped rather than written, so the new row keeps whatever value it was
        // created with for that column.
        if (realmGet$barcode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.barcodeColKey, rowIndex, realmGet$barcode, false);
        }
        // The final false on these native setters marks each write as an ordinary value rather
        // than a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.barcodeIdColKey, rowIndex, ((com_rennero_stockmanagement_stockRefill_StockRefillItemScannedBarcodeRealmProxyInterface) object).realmGet$barcodeId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.itemRowIdColKey, rowIndex, ((com_rennero_stockmanagement_stockRefill_StockRefillItemScannedBarcodeRealmProxyInterface) object).realmGet$itemRowId(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.refilledQuantityColKey, rowIndex, ((com_rennero_stockmanagement_stockRefill_StockRefillItemScannedBarcodeRealmProxyInterface) object).realmGet$refilledQuantity(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.pickedQuantityColKey, rowIndex, ((com_rennero_stockmanagement_stockRefill_StockRefillItemScannedBarcodeRealmProxyInterface) object).realmGet$pickedQuantity(), false);
        Double realmGet$systemQuantity = ((com_rennero_stockmanagement_stockRefill_StockRefillItemScannedBarcodeRealmProxyInterface) object).realmGet$systemQuantity();
        if (realmGet$systemQuantity != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.systemQuantityColKey, rowIndex, realmGet$systemQuantity, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.barcodeStatusColKey, rowIndex, ((com_rennero_stockmanagement_stockRefill_StockRefillItemScannedBarcodeRealmProxyInterface) object).realmGet$barcodeStatus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.companyIdColKey, rowIndex, ((com_rennero_stockmanagement_stockRefill_StockRefillItemScannedBarcodeRealmProxyInterface) object).realmGet$companyId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.locationIdColKey, rowIndex, ((com_rennero_stockmanagement_stockRefill_StockRefillItemScannedBarcodeRealmProxyInterface) object).realmGet$locationId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.divisionIdColKey, rowIndex, ((com_rennero_stockmanagement_stockRefill_StockRefillItemScannedBarcodeRealmProxyInterface) object).realmGet$divisionId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.refillSessionIdColKey, rowIndex, ((com_rennero_stockmanagement_stockRefill_StockRefillItemScannedBarcodeRealmProxyInterface) object).realmGet$refillSessionId(), false);
        String realmGet$refillStatus = ((com_rennero_stockmanagement_stockRefill_StockRefillItemScannedBarcodeRealmProxyInterface) object).realmGet$refillStatus();
        if (realmGet$refillStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.refillStatusColKey, rowIndex, realmGet$refillStatus, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.totalSysQtyColKey, rowIndex, ((com_rennero_stockmanagement_stockRefill_StockRefillItemScannedBarcodeRealmProxyInterface) object).realmGet$totalSysQty(), false);
        String realmGet$batchUid = ((com_rennero_stockmanagement_stockRefill_StockRefillItemScannedBarcodeRealmProxyInterface) object).realmGet$batchUid();
        if (realmGet$batchUid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.batchUidColKey, rowIndex, realmGet$batchUid, false);
        }
        String realmGet$autoSerialNo = ((com_rennero_stockmanagement_stockRefill_StockRefillItemScannedBarcodeRealmProxyInterface) object).realmGet$autoSerialNo();
        if (realmGet$autoSerialNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.autoSerialNoColKey, rowIndex, realmGet$autoSerialNo, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. The table pointer and column info are fetched once, outside the loop.
     * Objects already in cache are skipped, so one instance listed twice is written once. Managed
     * objects of this Realm are recorded under their own key and not rewritten. Every other object
     * follows the single-insert steps, including the duplicate-id throw, which ends the loop with
     * the earlier rows already written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.rennero.stockmanagement.stockRefill.StockRefillItemScannedBarcode.class);
        long tableNativePtr = table.getNativePtr();
        StockRefillItemScannedBarcodeColumnInfo columnInfo = (StockRefillItemScannedBarcodeColumnInfo) realm.getSchema().getColumnInfo(com.rennero.stockmanagement.stockRefill.StockRefillItemScannedBarcode.class);
        long pkColumnKey = columnInfo.idColKey;
        com.rennero.stockmanagement.stockRefill.StockRefillItemScannedBarcode object = null;
        while (objects.hasNext()) {
            object = (com.rennero.stockmanagement.stockRefill.StockRefillItemScannedBarcode) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = ((com_rennero_stockmanagement_stockRefill_StockRefillItemScannedBarcodeRealmProxyInterface) object).realmGet$id();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                // A second object carrying an id already stored, even one inserted earlier in this
                // same batch, stops the loop here.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$barcode = ((com_rennero_stockmanagement_stockRefill_StockRefillItemScannedBarcodeRealmProxyInterface) object).realmGet$barcode();
            if (realmGet$barcode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.barcodeColKey, rowIndex, realmGet$barcode, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.barcodeIdColKey, rowIndex, ((com_rennero_stockmanagement_stockRefill_StockRefillItemScannedBarcodeRealmProxyInterface) object).realmGet$barcodeId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.itemRowIdColKey, rowIndex, ((com_rennero_stockmanagement_stockRefill_StockRefillItemScannedBarcodeRealmProxyInterface) object).realmGet$itemRowId(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.refilledQuantityColKey, rowIndex, ((com_rennero_stockmanagement_stockRefill_StockRefillItemScannedBarcodeRealmProxyInterface) object).realmGet$refilledQuantity(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.pickedQuantityColKey, rowIndex, ((com_rennero_stockmanagement_stockRefill_StockRefillItemScannedBarcodeRealmProxyInterface) object).realmGet$pickedQuantity(), false);
            Double realmGet$systemQuantity = ((com_rennero_stockmanagement_stockRefill_StockRefillItemScannedBarcodeRealmProxyInterface) object).realmGet$systemQuantity();
            if (realmGet$systemQuantity != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.systemQuantityColKey, rowIndex, realmGet$systemQuantity, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.barcodeStatusColKey, rowIndex, ((com_rennero_stockmanagement_stockRefill_StockRefillItemScannedBarcodeRealmProxyInterface) object).realmGet$barcodeStatus(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.companyIdColKey, rowIndex, ((com_rennero_stockmanagement_stockRefill_StockRefillItemScannedBarcodeRealmProxyInterface) object).realmGet$companyId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.locationIdColKey, rowIndex, ((com_rennero_stockmanagement_stockRefill_StockRefillItemScannedBarcodeRealmProxyInterface) object).realmGet$locationId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.divisionIdColKey, rowIndex, ((com_rennero_stockmanagement_stockRefill_StockRefillItemScannedBarcodeRealmProxyInterface) object).realmGet$divisionId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.refillSessionIdColKey, rowIndex, ((com_rennero_stockmanagement_stockRefill_StockRefillItemScannedBarcodeRealmProxyInterface) object).realmGet$refillSessionId(), false);
            String realmGet$refillStatus = ((com_rennero_stockmanagement_stockRefill_StockRefillItemScannedBarcodeRealmProxyInterface) object).realmGet$refillStatus();
            if (realmGet$refillStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.refillStatusColKey, rowIndex, realmGet$refillStatus, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.totalSysQtyColKey, rowIndex, ((com_rennero_stockmanagement_stockRefill_StockRefillItemScannedBarcodeRealmProxyInterface) object).realmGet$totalSysQty(), false);
            String realmGet$batchUid = ((com_rennero_stockmanagement_stockRefill_StockRefillItemScannedBarcodeRealmProxyInterface) object).realmGet$batchUid();
            if (realmGet$batchUid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.batchUidColKey, rowIndex, realmGet$batchUid, false);
            }
            String realmGet$autoSerialNo = ((com_rennero_stockmanagement_stockRefill_StockRefillItemScannedBarcodeRealmProxyInterface) object).realmGet$autoSerialNo();
            if (realmGet$autoSerialNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.autoSerialNoColKey, rowIndex, realmGet$autoSerialNo, false);
            }
        }
    }

    /**
     * Works like insert, except that an existing id selects that row instead of throwing, and then
     * every column is rewritten. Null strings and a null systemQuantity are written as null
     * explicitly, so an update replaces the old value rather than keeping it.
     */
    public static long insertOrUpdate(Realm realm, com.rennero.stockmanagement.stockRefill.StockRefillItemScannedBarcode object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.rennero.stockmanagement.stockRefill.StockRefillItemScannedBarcode.class);
        long tableNativePtr = table.getNativePtr();
        StockRefillItemScannedBarcodeColumnInfo columnInfo = (StockRefillItemScannedBarcodeColumnInfo) realm.getSchema().getColumnInfo(com.rennero.stockmanagement.stockRefill.StockRefillItemScannedBarcode.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = ((com_rennero_stockmanagement_stockRefill_StockRefillItemScannedBarcodeRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Only a missing id creates a row; a found row is reused, which is the difference from
        // insert.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$barcode = ((com_rennero_stockmanagement_stockRefill_StockRefillItemScannedBarcodeRealmProxyInterface) object).realmGet$barcode();
        if (realmGet$barcode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.barcodeColKey, rowIndex, realmGet$barcode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.barcodeColKey, rowIndex, false);
        }
        // Primitive fields cannot be null and are always written, replacing whatever the existing
        // row held.
        Table.nativeSetLong(tableNativePtr, columnInfo.barcodeIdColKey, rowIndex, ((com_rennero_stockmanagement_stockRefill_StockRefillItemScannedBarcodeRealmProxyInterface) object).realmGet$barcodeId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.itemRowIdColKey, rowIndex, ((com_rennero_stockmanagement_stockRefill_StockRefillItemScannedBarcodeRealmProxyInterface) object).realmGet$itemRowId(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.refilledQuantityColKey, rowIndex, ((com_rennero_stockmanagement_stockRefill_StockRefillItemScannedBarcodeRealmProxyInterface) object).realmGet$refilledQuantity(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.pickedQuantityColKey, rowIndex, ((com_rennero_stockmanagement_stockRefill_StockRefillItemScannedBarcodeRealmProxyInterface) object).realmGet$pickedQuantity(), false);
        Double realmGet$systemQuantity = ((com_rennero_stockmanagement_stockRefill_StockRefillItemScannedBarcodeRealmProxyInterface) object).realmGet$systemQuantity();
        if (realmGet$systemQuantity != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.systemQuantityColKey, rowIndex, realmGet$systemQuantity, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.systemQuantityColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.barcodeStatusColKey, rowIndex, ((com_rennero_stockmanagement_stockRefill_StockRefillItemScannedBarcodeRealmProxyInterface) object).realmGet$barcodeStatus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.companyIdColKey, rowIndex, ((com_rennero_stockmanagement_stockRefill_StockRefillItemScannedBarcodeRealmProxyInterface) object).realmGet$companyId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.locationIdColKey, rowIndex, ((com_rennero_stockmanagement_stockRefill_StockRefillItemScannedBarcodeRealmProxyInterface) object).realmGet$locationId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.divisionIdColKey, rowIndex, ((com_rennero_stockmanagement_stockRefill_StockRefillItemScannedBarcodeRealmProxyInterface) object).realmGet$divisionId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.refillSessionIdColKey, rowIndex, ((com_rennero_stockmanagement_stockRefill_StockRefillItemScannedBarcodeRealmProxyInterface) object).realmGet$refillSessionId(), false);
        String realmGet$refillStatus = ((com_rennero_stockmanagement_stockRefill_StockRefillItemScannedBarcodeRealmProxyInterface) object).realmGet$refillStatus();
        if (realmGet$refillStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.refillStatusColKey, rowIndex, realmGet$refillStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.refillStatusColKey, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.totalSysQtyColKey, rowIndex, ((com_rennero_stockmanagement_stockRefill_StockRefillItemScannedBarcodeRealmProxyInterface) object).realmGet$totalSysQty(), false);
        String realmGet$batchUid = ((com_rennero_stockmanagement_stockRefill_StockRefillItemScannedBarcodeRealmProxyInterface) object).realmGet$batchUid();
        if (realmGet$batchUid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.batchUidColKey, rowIndex, realmGet$batchUid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.batchUidColKey, rowIndex, false);
        }
        String realmGet$autoSerialNo = ((com_rennero_stockmanagement_stockRefill_StockRefillItemScannedBarcodeRealmProxyInterface) object).realmGet$autoSerialNo();
        if (realmGet$autoSerialNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.autoSerialNoColKey, rowIndex, realmGet$autoSerialNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.autoSerialNoColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with one table and column-info lookup for the whole iterator.
     * Cached objects and managed objects of this Realm are skipped just as in the batch insert.
     * Every other object either updates the row with its id or creates one, and has all sixteen
     * columns rewritten, including explicit nulls.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.rennero.stockmanagement.stockRefill.StockRefillItemScannedBarcode.class);
        long tableNativePtr = table.getNativePtr();
        StockRefillItemScannedBarcodeColumnInfo columnInfo = (StockRefillItemScannedBarcodeColumnInfo) realm.getSchema().getColumnInfo(com.rennero.stockmanagement.stockRefill.StockRefillItemScannedBarcode.class);
        long pkColumnKey = columnInfo.idColKey;
        com.rennero.stockmanagement.stockRefill.StockRefillItemScannedBarcode object = null;
        while (objects.hasNext()) {
            object = (com.rennero.stockmanagement.stockRefill.StockRefillItemScannedBarcode) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = ((com_rennero_stockmanagement_stockRefill_StockRefillItemScannedBarcodeRealmProxyInterface) object).realmGet$id();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            // Recorded before the columns are written, so a later occurrence of the same instance
            // in the iterator is skipped by the containsKey test.
            cache.put(object, rowIndex);
            String realmGet$barcode = ((com_rennero_stockmanagement_stockRefill_StockRefillItemScannedBarcodeRealmProxyInterface) object).realmGet$barcode();
            if (realmGet$barcode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.barcodeColKey, rowIndex, realmGet$barcode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.barcodeColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.barcodeIdColKey, rowIndex, ((com_rennero_stockmanagement_stockRefill_StockRefillItemScannedBarcodeRealmProxyInterface) object).realmGet$barcodeId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.itemRowIdColKey, rowIndex, ((com_rennero_stockmanagement_stockRefill_StockRefillItemScannedBarcodeRealmProxyInterface) object).realmGet$itemRowId(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.refilledQuantityColKey, rowIndex, ((com_rennero_stockmanagement_stockRefill_StockRefillItemScannedBarcodeRealmProxyInterface) object).realmGet$refilledQuantity(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.pickedQuantityColKey, rowIndex, ((com_rennero_stockmanagement_stockRefill_StockRefillItemScannedBarcodeRealmProxyInterface) object).realmGet$pickedQuantity(), false);
            Double realmGet$systemQuantity = ((com_rennero_stockmanagement_stockRefill_StockRefillItemScannedBarcodeRealmProxyInterface) object).realmGet$systemQuantity();
            if (realmGet$systemQuantity != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.systemQuantityColKey, rowIndex, realmGet$systemQuantity, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.systemQuantityColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.barcodeStatusColKey, rowIndex, ((com_rennero_stockmanagement_stockRefill_StockRefillItemScannedBarcodeRealmProxyInterface) object).realmGet$barcodeStatus(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.companyIdColKey, rowIndex, ((com_rennero_stockmanagement_stockRefill_StockRefillItemScannedBarcodeRealmProxyInterface) object).realmGet$companyId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.locationIdColKey, rowIndex, ((com_rennero_stockmanagement_stockRefill_StockRefillItemScannedBarcodeRealmProxyInterface) object).realmGet$locationId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.divisionIdColKey, rowIndex, ((com_rennero_stockmanagement_stockRefill_StockRefillItemScannedBarcodeRealmProxyInterface) object).realmGet$divisionId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.refillSessionIdColKey, rowIndex, ((com_rennero_stockmanagement_stockRefill_StockRefillItemScannedBarcodeRealmProxyInterface) object).realmGet$refillSessionId(), false);
            String realmGet$refillStatus = ((com_rennero_stockmanagement_stockRefill_StockRefillItemScannedBarcodeRealmProxyInterface) object).realmGet$refillStatus();
            if (realmGet$refillStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.refillStatusColKey, rowIndex, realmGet$refillStatus, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.refillStatusColKey, rowIndex, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.totalSysQtyColKey, rowIndex, ((com_rennero_stockmanagement_stockRefill_StockRefillItemScannedBarcodeRealmProxyInterface) object).realmGet$totalSysQty(), false);
            String realmGet$batchUid = ((com_rennero_stockmanagement_stockRefill_StockRefillItemScannedBarcodeRealmProxyInterface) object).realmGet$batchUid();
            if (realmGet$batchUid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.batchUidColKey, rowIndex, realmGet$batchUid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.batchUidColKey, rowIndex, false);
            }
            String realmGet$autoSerialNo = ((com_rennero_stockmanagement_stockRefill_StockRefillItemScannedBarcodeRealmProxyInterface) object).realmGet$autoSerialNo();
            if (realmGet$autoSerialNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.autoSerialNoColKey, rowIndex, realmGet$autoSerialNo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.autoSerialNoColKey, rowIndex, false);
            }
        }
    }

    /**
     * Makes an unmanaged copy of a managed object, reusing copies through a cache keyed by the
     * managed object. Returns null when realmObject is null or when currentDepth exceeds maxDepth,
     * for example depth 3 with maxDepth 2. A cached copy is returned as it is unless this visit is
     * shallower than the depth recorded for it. In that case the same instance is refilled and its
     * minDepth lowered: first seen at depth 2 and later at depth 1, minDepth becomes 1.
     */
    public static com.rennero.stockmanagement.stockRefill.StockRefillItemScannedBarcode createDetachedCopy(com.rennero.stockmanagement.stockRefill.StockRefillItemScannedBarcode realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object already exists in the cache.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.rennero.stockmanagement.stockRefill.StockRefillItemScannedBarcode unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.rennero.stockmanagement.stockRefill.StockRefillItemScannedBarcode();
            // Cache the new unmanaged object before its fields are copied.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // If object is already in the cache, we can just update it if it has a lower 'minDepth'.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.rennero.stockmanagement.stockRefill.StockRefillItemScannedBarcode) cachedObject.object;
            }
            // The existing unmanaged instance is reused, so earlier holders of it see the refilled
            // values too.
            unmanagedObject = (com.rennero.stockmanagement.stockRefill.StockRefillItemScannedBarcode) cachedObject.object; // Reuse existing object.
            cachedObject.minDepth = currentDepth;
        }
        com_rennero_stockmanagement_stockRefill_StockRefillItemScannedBarcodeRealmProxyInterface unmanagedCopy = (com_rennero_stockmanagement_stockRefill_StockRefillItemScannedBarcodeRealmProxyInterface) unmanagedObject;
        com_rennero_stockmanagement_stockRefill_StockRefillItemScannedBarcodeRealmProxyInterface realmSource = (com_rennero_stockmanagement_stockRefill_StockRefillItemScannedBarcodeRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Deep value copy of all simple fields (String, primitives, etc)
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        // Each getter reads the managed row and each setter fills the plain field. The getters
        // check validity, so copying from a closed Realm throws part way through.
        unmanagedCopy.realmSet$barcode(realmSource.realmGet$barcode());
        unmanagedCopy.realmSet$barcodeId(realmSource.realmGet$barcodeId());
        unmanagedCopy.realmSet$itemRowId(realmSource.realmGet$itemRowId());
        unmanagedCopy.realmSet$refilledQuantity(realmSource.realmGet$refilledQuantity());
        unmanagedCopy.realmSet$pickedQuantity(realmSource.realmGet$pickedQuantity());
        unmanagedCopy.realmSet$systemQuantity(realmSource.realmGet$systemQuantity());
        unmanagedCopy.realmSet$barcodeStatus(realmSource.realmGet$barcodeStatus());
        unmanagedCopy.realmSet$companyId(realmSource.realmGet$companyId());
        unmanagedCopy.realmSet$locationId(realmSource.realmGet$locationId());
        unmanagedCopy.realmSet$divisionId(realmSource.realmGet$divisionId());
        unmanagedCopy.realmSet$refillSessionId(realmSource.realmGet$refillSessionId());
        unmanagedCopy.realmSet$refillStatus(realmSource.realmGet$refillStatus());
        unmanagedCopy.realmSet$totalSysQty(realmSource.realmGet$totalSysQty());
        unmanagedCopy.realmSet$batchUid(realmSource.realmGet$batchUid());
        unmanagedCopy.realmSet$autoSerialNo(realmSource.realmGet$autoSerialNo());

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row with every field of newObject, id included, and returns the same
     * managed realmObject it was given. The values are gathered in an OsObjectBuilder and applied
     * in one updateExistingTopLevelObject call, using the import flags the caller passed in.
     */
    static com.rennero.stockmanagement.stockRefill.StockRefillItemScannedBarcode update(Realm realm, StockRefillItemScannedBarcodeColumnInfo columnInfo, com.rennero.stockmanagement.stockRefill.StockRefillItemScannedBarcode realmObject, com.rennero.stockmanagement.stockRefill.StockRefillItemScannedBarcode newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_rennero_stockmanagement_stockRefill_StockRefillItemScannedBarcodeRealmProxyInterface realmObjectTarget = (com_rennero_stockmanagement_stockRefill_StockRefillItemScannedBarcodeRealmProxyInterface) realmObject;
        com_rennero_stockmanagement_stockRefill_StockRefillItemScannedBarcodeRealmProxyInterface realmObjectSource = (com_rennero_stockmanagement_stockRefill_StockRefillItemScannedBarcodeRealmProxyInterface) newObject;
        Table table = realm.getTable(com.rennero.stockmanagement.stockRefill.StockRefillItemScannedBarcode.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // id is included among the values. copyOrUpdate found realmObject by this same id, so it
        // equals the key already stored.
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.barcodeColKey, realmObjectSource.realmGet$barcode());
        builder.addInteger(columnInfo.barcodeIdColKey, realmObjectSource.realmGet$barcodeId());
        builder.addInteger(columnInfo.itemRowIdColKey, realmObjectSource.realmGet$itemRowId());
        builder.addDouble(columnInfo.refilledQuantityColKey, realmObjectSource.realmGet$refilledQuantity());
        builder.addDouble(columnInfo.pickedQuantityColKey, realmObjectSource.realmGet$pickedQuantity());
        builder.addDouble(columnInfo.systemQuantityColKey, realmObjectSource.realmGet$systemQuantity());
        builder.addInteger(columnInfo.barcodeStatusColKey, realmObjectSource.realmGet$barcodeStatus());
        builder.addInteger(columnInfo.companyIdColKey, realmObjectSource.realmGet$companyId());
        builder.addInteger(columnInfo.locationIdColKey, realmObjectSource.realmGet$locationId());
        builder.addInteger(columnInfo.divisionIdColKey, realmObjectSource.realmGet$divisionId());
        builder.addInteger(columnInfo.refillSessionIdColKey, realmObjectSource.realmGet$refillSessionId());
        builder.addString(columnInfo.refillStatusColKey, realmObjectSource.realmGet$refillStatus());
        builder.addDouble(columnInfo.totalSysQtyColKey, realmObjectSource.realmGet$totalSysQty());
        builder.addString(columnInfo.batchUidColKey, realmObjectSource.realmGet$batchUid());
        builder.addString(columnInfo.autoSerialNoColKey, realmObjectSource.realmGet$autoSerialNo());
        // All sixteen collected values are applied to the existing row in this single call;
        // nothing is written before it.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid proxy, such as one whose row was deleted or whose Realm is closed, prints
        // this text instead of calling getters that would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The output has the form StockRefillItemScannedBarcode =
        // proxy[{id:A},{barcode:123},...,{autoSerialNo:S1}], with the fields in schema order.
        StringBuilder stringBuilder = new StringBuilder("StockRefillItemScannedBarcode = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{barcode:");
        stringBuilder.append(realmGet$barcode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{barcodeId:");
        stringBuilder.append(realmGet$barcodeId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemRowId:");
        stringBuilder.append(realmGet$itemRowId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{refilledQuantity:");
        stringBuilder.append(realmGet$refilledQuantity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pickedQuantity:");
        stringBuilder.append(realmGet$pickedQuantity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{systemQuantity:");
        // The getter is called twice, once for the null test and once for the value; a null is
        // shown as the text null.
        stringBuilder.append(realmGet$systemQuantity() != null ? realmGet$systemQuantity() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{barcodeStatus:");
        stringBuilder.append(realmGet$barcodeStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{companyId:");
        stringBuilder.append(realmGet$companyId());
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
        stringBuilder.append("{refillSessionId:");
        stringBuilder.append(realmGet$refillSessionId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{refillStatus:");
        stringBuilder.append(realmGet$refillStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalSysQty:");
        stringBuilder.append(realmGet$totalSysQty());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{batchUid:");
        stringBuilder.append(realmGet$batchUid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{autoSerialNo:");
        stringBuilder.append(realmGet$autoSerialNo());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash comes from identity, not field values: Realm path, table name and object key.
     * Changing a field leaves the hash unchanged, so a proxy stays findable in a hash set after
     * edits. Version and frozen state are left out, so proxies that equals accepts always hash
     * alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Standard 17/31 combining: the path hash, then the table hash, then the folded key are
        // mixed in, in that order.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded to 32 bits by XOR-ing its halves. Key 5 gives 5; key 2^32 gives
        // (2^32 ^ 1), which truncates to 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_rennero_stockmanagement_stockRefill_StockRefillItemScannedBarcodeRealmProxy aStockRefillItemScannedBarcode = (com_rennero_stockmanagement_stockRefill_StockRefillItemScannedBarcodeRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aStockRefillItemScannedBarcode.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen proxy and a live proxy of the same row are unequal, as are two proxies read at
        // different versions.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aStockRefillItemScannedBarcode.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Final test: the same object key within the already matched table and Realm.
        if (proxyState.getRow$realm().getObjectKey() != aStockRefillItemScannedBarcode.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
