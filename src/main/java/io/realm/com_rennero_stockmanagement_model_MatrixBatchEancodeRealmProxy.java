/*
 * Maps the MatrixBatchEancode model onto a row of a Realm table: a subclass proxy routes every
 * field read and write to one of 19 columns, whose keys are resolved once per schema into
 * MatrixBatchEancodeColumnInfo. A proxy is made by setting the shared BaseRealm object context to
 * a realm, row and column info, calling the constructor, and clearing the context;
 * realm$injectObjectContext pulls those values into a ProxyState. Static helpers move data into
 * the realm from JSON objects, JSON streams and unmanaged instances (copy, copyOrUpdate, update,
 * insert, insertOrUpdate), all keyed on the string primary key id. createDetachedCopy goes the
 * other way and builds an unmanaged object from a managed row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.rennero.stockmanagement.model.MatrixBatchEancode;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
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
 * Managed subclass of MatrixBatchEancode. Callers see an ordinary model object, but each realmGet$
 * and realmSet$ accessor reads or writes the bound row instead of Java fields. Every accessor
 * calls checkIfValid on the owning realm before it touches the row. Values are never held in the
 * proxy, so two reads can differ if the row changed between them.
 */
@SuppressWarnings({"unchecked", "all"})
public class com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxy extends MatrixBatchEancode
    implements RealmObjectProxy, com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxyInterface {

    // Holds the column key of each of the 19 persisted properties for one opened schema, so
    // accessors address columns by key instead of by name on every call. Proxies get an instance
    // from the object context or as a method parameter and never build their own.
    static final class MatrixBatchEancodeColumnInfo extends ColumnInfo {
        /**
         * Key of the string primary-key column. The JSON, copy and insert paths all find existing
         * rows through it.
         */
        long idColKey;
        /**
         * Nullable, indexed string column, as declared in createExpectedObjectSchemaInfo.
         */
        long eancodeColKey;
        /**
         * Second nullable, indexed string column. It has the same accessor rules as eancode.
         */
        long barcodeColKey;
        /**
         * Required double column, read and written with getDouble and setDouble.
         */
        long sellingPriceColKey;
        /**
         * Required integer column, held in Java as a long.
         */
        long itemCodeColKey;
        /**
         * Nullable string column. It is not indexed.
         */
        long rackColKey;
        /**
         * Required string column. Both setter paths reject null for it.
         */
        long shelfColKey;
        /**
         * First of ten required integer columns, batchParam1 to batchParam10. Each is read and
         * written as a long through its own accessor pair with the same shape.
         */
        long batchParam1ColKey;
        long batchParam2ColKey;
        long batchParam3ColKey;
        long batchParam4ColKey;
        long batchParam5ColKey;
        long batchParam6ColKey;
        long batchParam7ColKey;
        long batchParam8ColKey;
        long batchParam9ColKey;
        long batchParam10ColKey;
        /**
         * Required integer column, accessed like the batch parameters.
         */
        long refillSessionIdColKey;
        /**
         * Required integer column and the last of the 19, so it ends every field sequence in this
         * class.
         */
        long pickSlipRefNoColKey;

        /**
         * Resolves each column key from the live schema. The 19 passed to super equals the number
         * of addColumnDetails calls below, so adding a field means changing both.
         */
        MatrixBatchEancodeColumnInfo(OsSchemaInfo schemaInfo) {
            super(19);
            // Looks the class up under the internal name that getSimpleClassName and
            // ClassNameHelper also return.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MatrixBatchEancode");
            // Each call takes the Java field name and the stored column name, which are the same
            // here, and returns the column key kept in the matching field.
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.eancodeColKey = addColumnDetails("eancode", "eancode", objectSchemaInfo);
            this.barcodeColKey = addColumnDetails("barcode", "barcode", objectSchemaInfo);
            this.sellingPriceColKey = addColumnDetails("sellingPrice", "sellingPrice", objectSchemaInfo);
            this.itemCodeColKey = addColumnDetails("itemCode", "itemCode", objectSchemaInfo);
            this.rackColKey = addColumnDetails("rack", "rack", objectSchemaInfo);
            this.shelfColKey = addColumnDetails("shelf", "shelf", objectSchemaInfo);
            this.batchParam1ColKey = addColumnDetails("batchParam1", "batchParam1", objectSchemaInfo);
            this.batchParam2ColKey = addColumnDetails("batchParam2", "batchParam2", objectSchemaInfo);
            this.batchParam3ColKey = addColumnDetails("batchParam3", "batchParam3", objectSchemaInfo);
            this.batchParam4ColKey = addColumnDetails("batchParam4", "batchParam4", objectSchemaInfo);
            this.batchParam5ColKey = addColumnDetails("batchParam5", "batchParam5", objectSchemaInfo);
            this.batchParam6ColKey = addColumnDetails("batchParam6", "batchParam6", objectSchemaInfo);
            this.batchParam7ColKey = addColumnDetails("batchParam7", "batchParam7", objectSchemaInfo);
            this.batchParam8ColKey = addColumnDetails("batchParam8", "batchParam8", objectSchemaInfo);
            this.batchParam9ColKey = addColumnDetails("batchParam9", "batchParam9", objectSchemaInfo);
            this.batchParam10ColKey = addColumnDetails("batchParam10", "batchParam10", objectSchemaInfo);
            this.refillSessionIdColKey = addColumnDetails("refillSessionId", "refillSessionId", objectSchemaInfo);
            this.pickSlipRefNoColKey = addColumnDetails("pickSlipRefNo", "pickSlipRefNo", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). super receives the source and the mutability
         * flag, and copy(src, this) then fills in the 19 keys that only this subclass holds.
         */
        MatrixBatchEancodeColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Without this call every key field here would keep the Java default of 0.
            copy(src, this);
        }

        /**
         * Returns a separate instance with the same keys and the requested mutability, so later
         * changes to one instance's key fields do not reach the other.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new MatrixBatchEancodeColumnInfo(this, mutable);
        }

        /**
         * Copies every column key field by field. Both arguments must be
         * MatrixBatchEancodeColumnInfo, or the casts throw ClassCastException. A new column field
         * has to be added here too, or copies would carry a key of 0 for it.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MatrixBatchEancodeColumnInfo src = (MatrixBatchEancodeColumnInfo) rawSrc;
            final MatrixBatchEancodeColumnInfo dst = (MatrixBatchEancodeColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.eancodeColKey = src.eancodeColKey;
            dst.barcodeColKey = src.barcodeColKey;
            dst.sellingPriceColKey = src.sellingPriceColKey;
            dst.itemCodeColKey = src.itemCodeColKey;
            dst.rackColKey = src.rackColKey;
            dst.shelfColKey = src.shelfColKey;
            dst.batchParam1ColKey = src.batchParam1ColKey;
            dst.batchParam2ColKey = src.batchParam2ColKey;
            dst.batchParam3ColKey = src.batchParam3ColKey;
            dst.batchParam4ColKey = src.batchParam4ColKey;
            dst.batchParam5ColKey = src.batchParam5ColKey;
            dst.batchParam6ColKey = src.batchParam6ColKey;
            dst.batchParam7ColKey = src.batchParam7ColKey;
            dst.batchParam8ColKey = src.batchParam8ColKey;
            dst.batchParam9ColKey = src.batchParam9ColKey;
            dst.batchParam10ColKey = src.batchParam10ColKey;
            dst.refillSessionIdColKey = src.refillSessionIdColKey;
            dst.pickSlipRefNoColKey = src.pickSlipRefNoColKey;
        }
    }

    // Built once at class initialisation and returned by getExpectedObjectSchemaInfo. It describes
    // the table layout that this proxy expects.
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    // Column keys of the realm this proxy belongs to. realm$injectObjectContext sets it and every
    // accessor reads it.
    private MatrixBatchEancodeColumnInfo columnInfo;
    // Binds the proxy to its realm and row, and records whether construction is still in progress.
    // It is null until realm$injectObjectContext runs.
    private ProxyState<MatrixBatchEancode> proxyState;

    // Package-private. Every construction in this file happens between objectContext.set and
    // objectContext.clear. proxyState has no initializer, so it must already have been filled by
    // realm$injectObjectContext before this body runs, or this line throws NullPointerException.
    com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxy() {
        // From here on, isUnderConstruction is false and setters take the normal write path.
        // Setter calls made before this point take the construction branch.
        proxyState.setConstructionFinished();
    }

    // Copies the realm, row, column info, default-value flag and excluded fields from the current
    // object context into a new ProxyState. The null check makes a second call a no-op, so a proxy
    // cannot be rebound to another row once set. A caller must have set the context first, as
    // newProxyInstance does.
    @Override
    public void realm$injectObjectContext() {
        // Already bound: keep the first binding.
        if (this.proxyState != null) {
            return;
        }

        // Reads the values a caller placed with objectContext.set just before constructing this
        // proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast relies on the context holding this class's column info. Every set call in this
        // file passes getColumnInfo(MatrixBatchEancode.class) or a MatrixBatchEancodeColumnInfo
        // parameter.
        this.columnInfo = (MatrixBatchEancodeColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<MatrixBatchEancode>(this);
        // The realm is set before the row, and both are in place before any accessor can run.
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether setter calls made during construction write to the row or are dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Stored but never consulted by any accessor in this class.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    // Reads the primary key straight from the row on each call.
    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    // Primary-key setter for a managed proxy. During construction the call is ignored and the row
    // keeps the key it was created with. After construction it checks the realm and then always
    // throws RealmException, even when the value is unchanged.
    @Override
    public void realmSet$id(String value) {
        // createDetachedCopy and the JSON stream path set id on unmanaged objects instead, where
        // this rule does not apply.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            return;
        }
        // Primary Key cannot be modified
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$eancode() {
        // The realm check comes first, so reading from an invalid realm fails before the row is
        // touched.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.eancodeColKey);
    }

    // Two paths. While the proxy is under construction, a write happens only if the context
    // accepted default values, and it goes through the Table with the row's object key. Once
    // construction has finished, the setter checks the realm and writes through the Row. Null
    // clears this nullable column on both paths.
    @Override
    public void realmSet$eancode(String value) {
        if (proxyState.isUnderConstruction()) {
            // When default values are not accepted, assignments during construction are dropped
            // and the row keeps its current values.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The row is read from proxyState and not from a parameter, because the setter can
            // only reach the row through the proxy's binding.
            final Row row = proxyState.getRow$realm();
            // Null is stored as a real null, which the nullable schema entry permits.
            if (value == null) {
                row.getTable().setNull(columnInfo.eancodeColKey, row.getObjectKey(), true);
                return;
            }
            // Construction-time write with the trailing true flag, unlike the normal path below,
            // which passes no flag.
            row.getTable().setString(columnInfo.eancodeColKey, row.getObjectKey(), value, true);
            return;
        }
        // Normal write path for a fully built proxy. Validity is checked before the row is
        // changed.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.eancodeColKey);
            return;
        }
        // Overwrites any earlier value. The column is indexed, so the stored value is also what
        // index lookups on eancode see.
        proxyState.getRow$realm().setString(columnInfo.eancodeColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$barcode() {
        // Same read pattern as eancode, for the other indexed nullable string.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.barcodeColKey);
    }

    // Mirrors realmSet$eancode: default-value writes during construction, row writes afterwards,
    // and null accepted on both paths.
    @Override
    public void realmSet$barcode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.barcodeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.barcodeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Null is allowed for barcode, so it becomes a stored null instead of an error.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.barcodeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.barcodeColKey, value);
    }

    @Override
    public double realmGet$sellingPrice() {
        // The column is required, so there is no null case: the stored double is returned as it
        // is.
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.sellingPriceColKey);
    }

    // The parameter is a primitive, so there is no null branch. Otherwise it follows the same
    // split between construction and normal writes as the string setters.
    @Override
    public void realmSet$sellingPrice(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Construction-time price write through the Table, using the row's object key.
            row.getTable().setDouble(columnInfo.sellingPriceColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // A negative or zero value is written as given; nothing here checks the range.
        proxyState.getRow$realm().setDouble(columnInfo.sellingPriceColKey, value);
    }

    @Override
    public long realmGet$itemCode() {
        // Reads the required integer column. The cast to long changes nothing for a long value.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.itemCodeColKey);
    }

    // Same shape as realmSet$sellingPrice, using setLong for the integer column.
    @Override
    public void realmSet$itemCode(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.itemCodeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Every long value, including Long.MIN_VALUE and Long.MAX_VALUE, is stored unchanged.
        proxyState.getRow$realm().setLong(columnInfo.itemCodeColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$rack() {
        // Nullable, non-indexed string read.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.rackColKey);
    }

    // Nullable string setter. Null becomes a stored null on both paths.
    @Override
    public void realmSet$rack(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.rackColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.rackColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Unlike shelf, a null rack is accepted and clears the column.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.rackColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.rackColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$shelf() {
        // Reads the required shelf string. toString appends it without the null guard it uses for
        // the nullable strings.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.shelfColKey);
    }

    // Unlike the other string setters, null is rejected with IllegalArgumentException on both
    // paths, because the column is required. On the construction path the null check runs only
    // when default values are accepted; otherwise the call returns before looking at the value.
    @Override
    public void realmSet$shelf(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Any setter call during construction that passes null here throws out of the
                // constructor, so the proxy is never returned.
                throw new IllegalArgumentException("Trying to set non-nullable field 'shelf' to null.");
            }
            row.getTable().setString(columnInfo.shelfColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // This check comes after checkIfValid, so an invalid realm is reported before a null
        // value.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'shelf' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.shelfColKey, value);
    }

    @Override
    public long realmGet$batchParam1() {
        // batchParam1 to batchParam10 share one read pattern: getLong on their own column key,
        // with checkIfValid first.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.batchParam1ColKey);
    }

    // Same as the other required-integer setters: construction-time writes go through the Table
    // only when defaults are accepted, and later writes go through the Row.
    @Override
    public void realmSet$batchParam1(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.batchParam1ColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Only batchParam1ColKey is written; the other nine parameters are left as they were.
        proxyState.getRow$realm().setLong(columnInfo.batchParam1ColKey, value);
    }

    @Override
    public long realmGet$batchParam2() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads batchParam2. Pairing the wrong key here would silently return another parameter's
        // value.
        return (long) proxyState.getRow$realm().getLong(columnInfo.batchParam2ColKey);
    }

    // Same as realmSet$batchParam1, but on batchParam2ColKey.
    @Override
    public void realmSet$batchParam2(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.batchParam2ColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.batchParam2ColKey, value);
    }

    @Override
    public long realmGet$batchParam3() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads batchParam3 from its own column key.
        return (long) proxyState.getRow$realm().getLong(columnInfo.batchParam3ColKey);
    }

    // Same as realmSet$batchParam1, but on batchParam3ColKey.
    @Override
    public void realmSet$batchParam3(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.batchParam3ColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.batchParam3ColKey, value);
    }

    @Override
    public long realmGet$batchParam4() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads batchParam4 from its own column key.
        return (long) proxyState.getRow$realm().getLong(columnInfo.batchParam4ColKey);
    }

    // Same as realmSet$batchParam1, but on batchParam4ColKey.
    @Override
    public void realmSet$batchParam4(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.batchParam4ColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.batchParam4ColKey, value);
    }

    @Override
    public long realmGet$batchParam5() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads batchParam5 from its own column key.
        return (long) proxyState.getRow$realm().getLong(columnInfo.batchParam5ColKey);
    }

    // Same as realmSet$batchParam1, but on batchParam5ColKey.
    @Override
    public void realmSet$batchParam5(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.batchParam5ColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.batchParam5ColKey, value);
    }

    @Override
    public long realmGet$batchParam6() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads batchParam6 from its own column key.
        return (long) proxyState.getRow$realm().getLong(columnInfo.batchParam6ColKey);
    }

    // Same as realmSet$batchParam1, but on batchParam6ColKey.
    @Override
    public void realmSet$batchParam6(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.batchParam6ColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.batchParam6ColKey, value);
    }

    @Override
    public long realmGet$batchParam7() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads batchParam7 from its own column key.
        return (long) proxyState.getRow$realm().getLong(columnInfo.batchParam7ColKey);
    }

    // Same as realmSet$batchParam1, but on batchParam7ColKey.
    @Override
    public void realmSet$batchParam7(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.batchParam7ColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.batchParam7ColKey, value);
    }

    @Override
    public long realmGet$batchParam8() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads batchParam8 from its own column key.
        return (long) proxyState.getRow$realm().getLong(columnInfo.batchParam8ColKey);
    }

    // Same as realmSet$batchParam1, but on batchParam8ColKey.
    @Override
    public void realmSet$batchParam8(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.batchParam8ColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.batchParam8ColKey, value);
    }

    @Override
    public long realmGet$batchParam9() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads batchParam9 from its own column key.
        return (long) proxyState.getRow$realm().getLong(columnInfo.batchParam9ColKey);
    }

    // Same as realmSet$batchParam1, but on batchParam9ColKey.
    @Override
    public void realmSet$batchParam9(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.batchParam9ColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.batchParam9ColKey, value);
    }

    @Override
    public long realmGet$batchParam10() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads batchParam10, the last of the ten batch parameter columns.
        return (long) proxyState.getRow$realm().getLong(columnInfo.batchParam10ColKey);
    }

    // Same as realmSet$batchParam1, but on batchParam10ColKey.
    @Override
    public void realmSet$batchParam10(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.batchParam10ColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.batchParam10ColKey, value);
    }

    @Override
    public long realmGet$refillSessionId() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the required refillSessionId integer.
        return (long) proxyState.getRow$realm().getLong(columnInfo.refillSessionIdColKey);
    }

    // Required-integer setter with the same two paths as the batch parameters.
    @Override
    public void realmSet$refillSessionId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.refillSessionIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.refillSessionIdColKey, value);
    }

    @Override
    public long realmGet$pickSlipRefNo() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the required pickSlipRefNo integer.
        return (long) proxyState.getRow$realm().getLong(columnInfo.pickSlipRefNoColKey);
    }

    // Required-integer setter with the same two paths. It is the last field written in every
    // sequence below.
    @Override
    public void realmSet$pickSlipRefNo(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.pickSlipRefNoColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.pickSlipRefNoColKey, value);
    }

    // Describes the table layout this class expects: 19 persisted properties in the same order as
    // the ColumnInfo fields. id is the primary key and is required. eancode and barcode are
    // indexed and nullable. rack is nullable. Every other property, shelf included, is required.
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 19 here matches the number of addPersistedProperty calls that follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MatrixBatchEancode", false, 19, 0);
        // The primary key is marked required but not indexed. Lookups on it in this file go
        // through findFirstString.
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        // eancode and barcode are the only columns besides id that carry the indexed flag.
        builder.addPersistedProperty("", "eancode", RealmFieldType.STRING, !Property.PRIMARY_KEY, Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "barcode", RealmFieldType.STRING, !Property.PRIMARY_KEY, Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "sellingPrice", RealmFieldType.DOUBLE, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "itemCode", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        // rack is the only nullable column that is not indexed.
        builder.addPersistedProperty("", "rack", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // shelf is the only required string apart from id, which is why its setter refuses null.
        builder.addPersistedProperty("", "shelf", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "batchParam1", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "batchParam2", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "batchParam3", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "batchParam4", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "batchParam5", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "batchParam6", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "batchParam7", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "batchParam8", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "batchParam9", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "batchParam10", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "refillSessionId", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "pickSlipRefNo", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        // Called once, through the static field initializer.
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the layout built at class initialisation; no new object is made per call.
        return expectedObjectSchemaInfo;
    }

    public static MatrixBatchEancodeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Creates a new set of column keys for the given schema; each call resolves them again.
        return new MatrixBatchEancodeColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        // Internal table class name. It is the same string as in the schema builder and
        // ClassNameHelper.
        return "MatrixBatchEancode";
    }

    // Exposes the internal class name as a compile-time constant.
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "MatrixBatchEancode";
    }

    // Creates or updates a managed object from a JSONObject. With update true and a non-null id
    // that matches a row, that row is reused. Otherwise a new object is created under the JSON id,
    // which must be present as a key even if its value is null. Only keys present in the JSON are
    // written, so absent fields keep their existing values on update and whatever the new row
    // holds on create.
    @SuppressWarnings("cast")
    public static MatrixBatchEancode createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No fields are excluded when new objects are created from JSON.
        final List<String> excludeFields = Collections.<String> emptyList();
        com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(MatrixBatchEancode.class);
            MatrixBatchEancodeColumnInfo columnInfo = (MatrixBatchEancodeColumnInfo) realm.getSchema().getColumnInfo(MatrixBatchEancode.class);
            long pkColumnKey = columnInfo.idColKey;
            // Starts at NO_MATCH, so a null or missing id skips the lookup. org.json's isNull is
            // also true for a key that is absent.
            long colKey = Table.NO_MATCH;
            if (!json.isNull("id")) {
                // colKey receives the object key of the first row whose id equals the JSON string,
                // or NO_MATCH. getUncheckedRow uses it below.
                colKey = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            if (colKey != Table.NO_MATCH) {
                // The context is set only for the constructor call and cleared in finally, so an
                // exception during construction cannot leave this row bound for the next proxy
                // built from the context.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(colKey), realm.getSchema().getColumnInfo(MatrixBatchEancode.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched: a new object is created under the JSON
        // id.
        if (obj == null) {
            if (json.has("id")) {
                // An explicit JSON null id is passed on as a null primary key.
                if (json.isNull("id")) {
                    obj = (io.realm.com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxy) realm.createObjectInternal(MatrixBatchEancode.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxy) realm.createObjectInternal(MatrixBatchEancode.class, json.getString("id"), true, excludeFields);
                }
            } else {
                // Example: a JSON object that holds only eancode, with update true, skips the
                // lookup, leaves obj null and ends here.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Nullable strings: a JSON null clears the column, and any other value is read with
        // getString.
        if (json.has("eancode")) {
            if (json.isNull("eancode")) {
                ((com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxyInterface) obj).realmSet$eancode(null);
            } else {
                ((com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxyInterface) obj).realmSet$eancode((String) json.getString("eancode"));
            }
        }
        if (json.has("barcode")) {
            if (json.isNull("barcode")) {
                ((com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxyInterface) obj).realmSet$barcode(null);
            } else {
                ((com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxyInterface) obj).realmSet$barcode((String) json.getString("barcode"));
            }
        }
        // Required numbers reject JSON null with IllegalArgumentException. Fields handled before
        // this one have already been written to obj by then.
        if (json.has("sellingPrice")) {
            if (json.isNull("sellingPrice")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sellingPrice' to null.");
            } else {
                ((com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxyInterface) obj).realmSet$sellingPrice((double) json.getDouble("sellingPrice"));
            }
        }
        // getLong converts the JSON value to a long, and org.json throws JSONException when it
        // cannot.
        if (json.has("itemCode")) {
            if (json.isNull("itemCode")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'itemCode' to null.");
            } else {
                ((com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxyInterface) obj).realmSet$itemCode((long) json.getLong("itemCode"));
            }
        }
        // rack is nullable, so null clears it, the same as for eancode and barcode.
        if (json.has("rack")) {
            if (json.isNull("rack")) {
                ((com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxyInterface) obj).realmSet$rack(null);
            } else {
                ((com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxyInterface) obj).realmSet$rack((String) json.getString("rack"));
            }
        }
        // shelf is required, but a JSON null is still passed to realmSet$shelf, which throws
        // IllegalArgumentException for it. The result is the same as for the numeric fields.
        if (json.has("shelf")) {
            if (json.isNull("shelf")) {
                ((com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxyInterface) obj).realmSet$shelf(null);
            } else {
                ((com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxyInterface) obj).realmSet$shelf((String) json.getString("shelf"));
            }
        }
        // batchParam1 to batchParam10 follow one rule: a present, non-null value is written as a
        // long, null is rejected, and an absent key leaves the column unchanged.
        if (json.has("batchParam1")) {
            if (json.isNull("batchParam1")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'batchParam1' to null.");
            } else {
                ((com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxyInterface) obj).realmSet$batchParam1((long) json.getLong("batchParam1"));
            }
        }
        // Same rule as batchParam1.
        if (json.has("batchParam2")) {
            if (json.isNull("batchParam2")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'batchParam2' to null.");
            } else {
                ((com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxyInterface) obj).realmSet$batchParam2((long) json.getLong("batchParam2"));
            }
        }
        // Same rule as batchParam1.
        if (json.has("batchParam3")) {
            if (json.isNull("batchParam3")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'batchParam3' to null.");
            } else {
                ((com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxyInterface) obj).realmSet$batchParam3((long) json.getLong("batchParam3"));
            }
        }
        // Same rule as batchParam1.
        if (json.has("batchParam4")) {
            if (json.isNull("batchParam4")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'batchParam4' to null.");
            } else {
                ((com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxyInterface) obj).realmSet$batchParam4((long) json.getLong("batchParam4"));
            }
        }
        // Same rule as batchParam1.
        if (json.has("batchParam5")) {
            if (json.isNull("batchParam5")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'batchParam5' to null.");
            } else {
                ((com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxyInterface) obj).realmSet$batchParam5((long) json.getLong("batchParam5"));
            }
        }
        // Same rule as batchParam1.
        if (json.has("batchParam6")) {
            if (json.isNull("batchParam6")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'batchParam6' to null.");
            } else {
                ((com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxyInterface) obj).realmSet$batchParam6((long) json.getLong("batchParam6"));
            }
        }
        // Same rule as batchParam1.
        if (json.has("batchParam7")) {
            if (json.isNull("batchParam7")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'batchParam7' to null.");
            } else {
                ((com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxyInterface) obj).realmSet$batchParam7((long) json.getLong("batchParam7"));
            }
        }
        // Same rule as batchParam1.
        if (json.has("batchParam8")) {
            if (json.isNull("batchParam8")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'batchParam8' to null.");
            } else {
                ((com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxyInterface) obj).realmSet$batchParam8((long) json.getLong("batchParam8"));
            }
        }
        // Same rule as batchParam1.
        if (json.has("batchParam9")) {
            if (json.isNull("batchParam9")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'batchParam9' to null.");
            } else {
                ((com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxyInterface) obj).realmSet$batchParam9((long) json.getLong("batchParam9"));
            }
        }
        // Last of the ten batch parameters, with the same rule.
        if (json.has("batchParam10")) {
            if (json.isNull("batchParam10")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'batchParam10' to null.");
            } else {
                ((com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxyInterface) obj).realmSet$batchParam10((long) json.getLong("batchParam10"));
            }
        }
        // Required integer: JSON null is rejected, and a missing key leaves the column as it was.
        if (json.has("refillSessionId")) {
            if (json.isNull("refillSessionId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'refillSessionId' to null.");
            } else {
                ((com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxyInterface) obj).realmSet$refillSessionId((long) json.getLong("refillSessionId"));
            }
        }
        // Required integer with the same handling as refillSessionId.
        if (json.has("pickSlipRefNo")) {
            if (json.isNull("pickSlipRefNo")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pickSlipRefNo' to null.");
            } else {
                ((com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxyInterface) obj).realmSet$pickSlipRefNo((long) json.getLong("pickSlipRefNo"));
            }
        }
        // Returns the managed proxy, whether it was reused or newly created.
        return obj;
    }

    // Reads one JSON object from a stream into an unmanaged MatrixBatchEancode, then passes it to
    // copyToRealmOrUpdate, so a row with the same id is updated and otherwise a new row is
    // created. Unknown names are skipped. The id name must appear, though its value may be null. A
    // null for any required number ends the call with IllegalArgumentException.
    @SuppressWarnings("cast")
    public static MatrixBatchEancode createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Values are collected on a plain instance first; nothing reaches the realm until the
        // final call.
        final MatrixBatchEancode obj = new MatrixBatchEancode();
        final com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxyInterface objProxy = (com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxyInterface) obj;
        // Records only whether the id name was seen, so a null id still counts.
        boolean jsonHasPrimaryKey = false;
        // Expects the reader to be positioned at the start of an object; beginObject fails
        // otherwise.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek decides between reading a string and consuming the null token. The null is
                // consumed with skipValue so the reader moves on to the next name.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("eancode")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$eancode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$eancode(null);
                }
            } else if (name.equals("barcode")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$barcode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$barcode(null);
                }
            } else if (name.equals("sellingPrice")) {
                // The null token is consumed before the throw, so the reader is left after the
                // value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sellingPrice' to null.");
                } else {
                    // Reads the price as a double.
                    objProxy.realmSet$sellingPrice((double) reader.nextDouble());
                }
            } else if (name.equals("itemCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'itemCode' to null.");
                } else {
                    // nextLong throws NumberFormatException for a value that is not a whole number
                    // within long range, such as 1.5.
                    objProxy.realmSet$itemCode((long) reader.nextLong());
                }
            } else if (name.equals("rack")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$rack((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$rack(null);
                }
            } else if (name.equals("shelf")) {
                // A JSON null shelf is passed on to the unmanaged object's setter, just as for the
                // nullable strings.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$shelf((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$shelf(null);
                }
            } else if (name.equals("batchParam1")) {
                // Required batch parameters reject null in the same way as itemCode.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'batchParam1' to null.");
                } else {
                    objProxy.realmSet$batchParam1((long) reader.nextLong());
                }
            } else if (name.equals("batchParam2")) {
                // Same handling as batchParam1.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'batchParam2' to null.");
                } else {
                    objProxy.realmSet$batchParam2((long) reader.nextLong());
                }
            } else if (name.equals("batchParam3")) {
                // Same handling as batchParam1.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'batchParam3' to null.");
                } else {
                    objProxy.realmSet$batchParam3((long) reader.nextLong());
                }
            } else if (name.equals("batchParam4")) {
                // Same handling as batchParam1.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'batchParam4' to null.");
                } else {
                    objProxy.realmSet$batchParam4((long) reader.nextLong());
                }
            } else if (name.equals("batchParam5")) {
                // Same handling as batchParam1.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'batchParam5' to null.");
                } else {
                    objProxy.realmSet$batchParam5((long) reader.nextLong());
                }
            } else if (name.equals("batchParam6")) {
                // Same handling as batchParam1.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'batchParam6' to null.");
                } else {
                    objProxy.realmSet$batchParam6((long) reader.nextLong());
                }
            } else if (name.equals("batchParam7")) {
                // Same handling as batchParam1.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'batchParam7' to null.");
                } else {
                    objProxy.realmSet$batchParam7((long) reader.nextLong());
                }
            } else if (name.equals("batchParam8")) {
                // Same handling as batchParam1.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'batchParam8' to null.");
                } else {
                    objProxy.realmSet$batchParam8((long) reader.nextLong());
                }
            } else if (name.equals("batchParam9")) {
                // Same handling as batchParam1.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'batchParam9' to null.");
                } else {
                    objProxy.realmSet$batchParam9((long) reader.nextLong());
                }
            } else if (name.equals("batchParam10")) {
                // Same handling as batchParam1.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'batchParam10' to null.");
                } else {
                    objProxy.realmSet$batchParam10((long) reader.nextLong());
                }
            } else if (name.equals("refillSessionId")) {
                // Required integer: null is consumed and then rejected.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'refillSessionId' to null.");
                } else {
                    objProxy.realmSet$refillSessionId((long) reader.nextLong());
                }
            } else if (name.equals("pickSlipRefNo")) {
                // Required integer: null is consumed and then rejected.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'pickSlipRefNo' to null.");
                } else {
                    objProxy.realmSet$pickSlipRefNo((long) reader.nextLong());
                }
            } else {
                // Names outside the 19 known properties are skipped together with their values,
                // including nested objects or arrays.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, so a caller reading an array of objects can go on to the
        // next element.
        reader.endObject();
        // Checked only after the whole object has been read, so the position of id among the names
        // does not matter.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The unmanaged obj is discarded here. The caller gets the managed result of
        // copyToRealmOrUpdate.
        return realm.copyToRealmOrUpdate(obj);
    }

    // Wraps an existing row in a new proxy: set the context, construct, clear. The constructor
    // depends on realm$injectObjectContext reading this context. Default values are not accepted,
    // so setter calls during construction leave the row unchanged.
    static com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(MatrixBatchEancode.class), false, Collections.<String>emptyList());
        com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxy obj = new io.realm.com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxy();
        // Cleared right after construction, so the next proxy built from the context is not bound
        // to this row.
        objectContext.clear();
        return obj;
    }

    // Returns a managed object for object in realm. A live proxy whose realm has the same path is
    // returned unchanged, and one from a realm on another thread is rejected. Frozen proxies,
    // proxies from other files and unmanaged objects are written in: through update when update is
    // true and a row already holds the same id, and otherwise through copy, which adds a new row.
    public static MatrixBatchEancode copyOrUpdate(Realm realm, MatrixBatchEancodeColumnInfo columnInfo, MatrixBatchEancode object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final ProxyState proxyState = ((RealmObjectProxy) object).realmGet$proxyState();
            if (proxyState.getRealm$realm() != null) {
                final BaseRealm otherRealm = proxyState.getRealm$realm();
                // Example: a proxy read on a background thread cannot be passed to a realm opened
                // on the main thread.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path: the object already lives in this realm's file, so it is returned
                // without copying.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to managed results for one copy operation, so the same
        // source met twice maps to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MatrixBatchEancode) cachedRealmObject;
        }

        com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxy realmObject = null;
        if (update) {
            Table table = realm.getTable(MatrixBatchEancode.class);
            long pkColumnKey = columnInfo.idColKey;
            String value = ((com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxyInterface) object).realmGet$id();
            // Looks up an existing row by id. The result is an object key or NO_MATCH.
            long colKey = table.findFirstString(pkColumnKey, value);
            if (colKey == Table.NO_MATCH) {
                // There is no row to update, so the call falls through to copy, which inserts a
                // new row.
                update = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(colKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxy();
                    // Cached before update runs, so later encounters of the same source reuse this
                    // proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update and copy share the same arguments. The choice depends only on whether a row with
        // this id was found.
        return (update) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    // Creates a new row from all 19 values of newObject in one OsObjectBuilder pass, using the
    // caller's ImportFlag set, and wraps it in a proxy. A source already in cache returns its
    // earlier managed copy without inserting again.
    public static MatrixBatchEancode copy(Realm realm, MatrixBatchEancodeColumnInfo columnInfo, MatrixBatchEancode newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MatrixBatchEancode) cachedRealmObject;
        }

        // newObject is read through the accessor interface, so it can be an unmanaged object or a
        // proxy from another realm.
        com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxyInterface unmanagedSource = (com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxyInterface) newObject;

        Table table = realm.getTable(MatrixBatchEancode.class);
        // The builder collects every value first; nothing is written until createNewObject.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idColKey, unmanagedSource.realmGet$id());
        builder.addString(columnInfo.eancodeColKey, unmanagedSource.realmGet$eancode());
        builder.addString(columnInfo.barcodeColKey, unmanagedSource.realmGet$barcode());
        builder.addDouble(columnInfo.sellingPriceColKey, unmanagedSource.realmGet$sellingPrice());
        builder.addInteger(columnInfo.itemCodeColKey, unmanagedSource.realmGet$itemCode());
        builder.addString(columnInfo.rackColKey, unmanagedSource.realmGet$rack());
        builder.addString(columnInfo.shelfColKey, unmanagedSource.realmGet$shelf());
        builder.addInteger(columnInfo.batchParam1ColKey, unmanagedSource.realmGet$batchParam1());
        builder.addInteger(columnInfo.batchParam2ColKey, unmanagedSource.realmGet$batchParam2());
        builder.addInteger(columnInfo.batchParam3ColKey, unmanagedSource.realmGet$batchParam3());
        builder.addInteger(columnInfo.batchParam4ColKey, unmanagedSource.realmGet$batchParam4());
        builder.addInteger(columnInfo.batchParam5ColKey, unmanagedSource.realmGet$batchParam5());
        builder.addInteger(columnInfo.batchParam6ColKey, unmanagedSource.realmGet$batchParam6());
        builder.addInteger(columnInfo.batchParam7ColKey, unmanagedSource.realmGet$batchParam7());
        builder.addInteger(columnInfo.batchParam8ColKey, unmanagedSource.realmGet$batchParam8());
        builder.addInteger(columnInfo.batchParam9ColKey, unmanagedSource.realmGet$batchParam9());
        builder.addInteger(columnInfo.batchParam10ColKey, unmanagedSource.realmGet$batchParam10());
        builder.addInteger(columnInfo.refillSessionIdColKey, unmanagedSource.realmGet$refillSessionId());
        builder.addInteger(columnInfo.pickSlipRefNoColKey, unmanagedSource.realmGet$pickSlipRefNo());

        // createNewObject adds the row with the collected values, and newProxyInstance then binds
        // a proxy to it.
        com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Recorded so that the same source met again in this operation returns this copy.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    // Inserts object as a new row by writing native columns directly, without creating a proxy,
    // and returns the row's object key. A proxy already in this realm's file returns its own key
    // unchanged. A row that already holds the same id raises a duplicate-key error instead of
    // being overwritten.
    public static long insert(Realm realm, MatrixBatchEancode object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final ProxyState proxyState = ((RealmObjectProxy) object).realmGet$proxyState();
            if (proxyState.getRealm$realm() != null && proxyState.getRealm$realm().getPath().equals(realm.getPath())) {
                return proxyState.getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(MatrixBatchEancode.class);
        // The native table pointer is fetched once and reused for every column write below.
        long tableNativePtr = table.getNativePtr();
        final MatrixBatchEancodeColumnInfo columnInfo = (MatrixBatchEancodeColumnInfo) realm.getSchema().getColumnInfo(MatrixBatchEancode.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = ((com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        // A null id skips the lookup, so rowIndex stays NO_MATCH and a row with a null key is
        // created.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // Raises the duplicate-key error for this id instead of reusing the row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the column writes, so the object maps to its row key for the rest of the
        // operation.
        cache.put(object, rowIndex);
        String realmGet$eancode = ((com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxyInterface) object).realmGet$eancode();
        // Null strings are skipped, leaving the new row's column untouched. A freshly created row
        // has no old value to clear.
        if (realmGet$eancode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eancodeColKey, rowIndex, realmGet$eancode, false);
        }
        String realmGet$barcode = ((com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxyInterface) object).realmGet$barcode();
        if (realmGet$barcode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.barcodeColKey, rowIndex, realmGet$barcode, false);
        }
        // Primitives are always written, so a 0 or 0.0 in the model is stored as such.
        Table.nativeSetDouble(tableNativePtr, columnInfo.sellingPriceColKey, rowIndex, ((com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxyInterface) object).realmGet$sellingPrice(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.itemCodeColKey, rowIndex, ((com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxyInterface) object).realmGet$itemCode(), false);
        String realmGet$rack = ((com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxyInterface) object).realmGet$rack();
        if (realmGet$rack != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rackColKey, rowIndex, realmGet$rack, false);
        }
        String realmGet$shelf = ((com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxyInterface) object).realmGet$shelf();
        // A null shelf is skipped here as well, like the nullable strings.
        if (realmGet$shelf != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shelfColKey, rowIndex, realmGet$shelf, false);
        }
        // Each batch parameter gets its own native write with the model's value.
        Table.nativeSetLong(tableNativePtr, columnInfo.batchParam1ColKey, rowIndex, ((com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxyInterface) object).realmGet$batchParam1(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.batchParam2ColKey, rowIndex, ((com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxyInterface) object).realmGet$batchParam2(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.batchParam3ColKey, rowIndex, ((com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxyInterface) object).realmGet$batchParam3(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.batchParam4ColKey, rowIndex, ((com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxyInterface) object).realmGet$batchParam4(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.batchParam5ColKey, rowIndex, ((com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxyInterface) object).realmGet$batchParam5(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.batchParam6ColKey, rowIndex, ((com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxyInterface) object).realmGet$batchParam6(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.batchParam7ColKey, rowIndex, ((com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxyInterface) object).realmGet$batchParam7(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.batchParam8ColKey, rowIndex, ((com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxyInterface) object).realmGet$batchParam8(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.batchParam9ColKey, rowIndex, ((com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxyInterface) object).realmGet$batchParam9(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.batchParam10ColKey, rowIndex, ((com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxyInterface) object).realmGet$batchParam10(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.refillSessionIdColKey, rowIndex, ((com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxyInterface) object).realmGet$refillSessionId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pickSlipRefNoColKey, rowIndex, ((com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxyInterface) object).realmGet$pickSlipRefNo(), false);
        // Returns the object key of the newly created row.
        return rowIndex;
    }

    // Bulk form of insert. The table, column info and primary-key column are resolved once, then
    // each object goes through the same steps. Objects already in cache, and proxies already in
    // this realm, are skipped with their key recorded, so a list holding the same instance twice
    // inserts it once. Two distinct objects with the same id still raise the duplicate-key error.
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(MatrixBatchEancode.class);
        long tableNativePtr = table.getNativePtr();
        MatrixBatchEancodeColumnInfo columnInfo = (MatrixBatchEancodeColumnInfo) realm.getSchema().getColumnInfo(MatrixBatchEancode.class);
        long pkColumnKey = columnInfo.idColKey;
        MatrixBatchEancode object = null;
        while (objects.hasNext()) {
            object = (MatrixBatchEancode) objects.next();
            // Objects handled earlier in this call, or by the caller beforehand, are not inserted
            // again.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final ProxyState proxyState = ((RealmObjectProxy) object).realmGet$proxyState();
                if (proxyState.getRealm$realm() != null && proxyState.getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed proxy of this realm only has its existing key recorded; no row is
                    // written.
                    cache.put(object, proxyState.getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = ((com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxyInterface) object).realmGet$id();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                // The error stops the loop, and objects later in the iterator are not processed.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$eancode = ((com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxyInterface) object).realmGet$eancode();
            if (realmGet$eancode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.eancodeColKey, rowIndex, realmGet$eancode, false);
            }
            String realmGet$barcode = ((com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxyInterface) object).realmGet$barcode();
            if (realmGet$barcode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.barcodeColKey, rowIndex, realmGet$barcode, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.sellingPriceColKey, rowIndex, ((com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxyInterface) object).realmGet$sellingPrice(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.itemCodeColKey, rowIndex, ((com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxyInterface) object).realmGet$itemCode(), false);
            String realmGet$rack = ((com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxyInterface) object).realmGet$rack();
            if (realmGet$rack != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.rackColKey, rowIndex, realmGet$rack, false);
            }
            String realmGet$shelf = ((com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxyInterface) object).realmGet$shelf();
            if (realmGet$shelf != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shelfColKey, rowIndex, realmGet$shelf, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.batchParam1ColKey, rowIndex, ((com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxyInterface) object).realmGet$batchParam1(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.batchParam2ColKey, rowIndex, ((com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxyInterface) object).realmGet$batchParam2(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.batchParam3ColKey, rowIndex, ((com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxyInterface) object).realmGet$batchParam3(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.batchParam4ColKey, rowIndex, ((com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxyInterface) object).realmGet$batchParam4(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.batchParam5ColKey, rowIndex, ((com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxyInterface) object).realmGet$batchParam5(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.batchParam6ColKey, rowIndex, ((com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxyInterface) object).realmGet$batchParam6(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.batchParam7ColKey, rowIndex, ((com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxyInterface) object).realmGet$batchParam7(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.batchParam8ColKey, rowIndex, ((com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxyInterface) object).realmGet$batchParam8(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.batchParam9ColKey, rowIndex, ((com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxyInterface) object).realmGet$batchParam9(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.batchParam10ColKey, rowIndex, ((com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxyInterface) object).realmGet$batchParam10(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.refillSessionIdColKey, rowIndex, ((com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxyInterface) object).realmGet$refillSessionId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.pickSlipRefNoColKey, rowIndex, ((com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxyInterface) object).realmGet$pickSlipRefNo(), false);
        }
    }

    // Like insert, but a row that already holds the id is reused and every column is rewritten
    // instead of raising a duplicate-key error. A missing row is created first.
    public static long insertOrUpdate(Realm realm, MatrixBatchEancode object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final ProxyState proxyState = ((RealmObjectProxy) object).realmGet$proxyState();
            if (proxyState.getRealm$realm() != null && proxyState.getRealm$realm().getPath().equals(realm.getPath())) {
                return proxyState.getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(MatrixBatchEancode.class);
        long tableNativePtr = table.getNativePtr();
        final MatrixBatchEancodeColumnInfo columnInfo = (MatrixBatchEancodeColumnInfo) realm.getSchema().getColumnInfo(MatrixBatchEancode.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = ((com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Only a missing row is created. An existing one is kept with its object key.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        // Nullable strings are cleared explicitly when null, because a reused row may still hold
        // an old value. If the null were skipped, an existing eancode of A would stay A.
        String realmGet$eancode = ((com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxyInterface) object).realmGet$eancode();
        if (realmGet$eancode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eancodeColKey, rowIndex, realmGet$eancode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eancodeColKey, rowIndex, false);
        }
        String realmGet$barcode = ((com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxyInterface) object).realmGet$barcode();
        if (realmGet$barcode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.barcodeColKey, rowIndex, realmGet$barcode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.barcodeColKey, rowIndex, false);
        }
        // Primitives are always overwritten, so every required number ends up equal to the model's
        // value.
        Table.nativeSetDouble(tableNativePtr, columnInfo.sellingPriceColKey, rowIndex, ((com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxyInterface) object).realmGet$sellingPrice(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.itemCodeColKey, rowIndex, ((com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxyInterface) object).realmGet$itemCode(), false);
        String realmGet$rack = ((com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxyInterface) object).realmGet$rack();
        if (realmGet$rack != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rackColKey, rowIndex, realmGet$rack, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rackColKey, rowIndex, false);
        }
        String realmGet$shelf = ((com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxyInterface) object).realmGet$shelf();
        if (realmGet$shelf != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shelfColKey, rowIndex, realmGet$shelf, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shelfColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.batchParam1ColKey, rowIndex, ((com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxyInterface) object).realmGet$batchParam1(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.batchParam2ColKey, rowIndex, ((com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxyInterface) object).realmGet$batchParam2(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.batchParam3ColKey, rowIndex, ((com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxyInterface) object).realmGet$batchParam3(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.batchParam4ColKey, rowIndex, ((com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxyInterface) object).realmGet$batchParam4(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.batchParam5ColKey, rowIndex, ((com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxyInterface) object).realmGet$batchParam5(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.batchParam6ColKey, rowIndex, ((com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxyInterface) object).realmGet$batchParam6(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.batchParam7ColKey, rowIndex, ((com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxyInterface) object).realmGet$batchParam7(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.batchParam8ColKey, rowIndex, ((com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxyInterface) object).realmGet$batchParam8(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.batchParam9ColKey, rowIndex, ((com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxyInterface) object).realmGet$batchParam9(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.batchParam10ColKey, rowIndex, ((com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxyInterface) object).realmGet$batchParam10(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.refillSessionIdColKey, rowIndex, ((com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxyInterface) object).realmGet$refillSessionId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pickSlipRefNoColKey, rowIndex, ((com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxyInterface) object).realmGet$pickSlipRefNo(), false);
        // Returns the key of the reused or new row.
        return rowIndex;
    }

    // Bulk form of insertOrUpdate. It uses the same skip rules as the bulk insert, but a second
    // object with an id already present overwrites that row instead of raising an error. For
    // example, two instances with id A leave one row holding the later instance's values.
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(MatrixBatchEancode.class);
        long tableNativePtr = table.getNativePtr();
        MatrixBatchEancodeColumnInfo columnInfo = (MatrixBatchEancodeColumnInfo) realm.getSchema().getColumnInfo(MatrixBatchEancode.class);
        long pkColumnKey = columnInfo.idColKey;
        MatrixBatchEancode object = null;
        while (objects.hasNext()) {
            object = (MatrixBatchEancode) objects.next();
            // An instance seen earlier keeps its first result; its values are not written a second
            // time.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final ProxyState proxyState = ((RealmObjectProxy) object).realmGet$proxyState();
                // A managed proxy of this realm is left as it is and only its key is recorded.
                if (proxyState.getRealm$realm() != null && proxyState.getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxyState.getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = ((com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxyInterface) object).realmGet$id();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            // Rows are created only for ids not yet present, so the table never gains a second row
            // for an id.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$eancode = ((com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxyInterface) object).realmGet$eancode();
            // Strings are cleared when null for the same reason as in the single-object
            // insertOrUpdate.
            if (realmGet$eancode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.eancodeColKey, rowIndex, realmGet$eancode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.eancodeColKey, rowIndex, false);
            }
            String realmGet$barcode = ((com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxyInterface) object).realmGet$barcode();
            if (realmGet$barcode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.barcodeColKey, rowIndex, realmGet$barcode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.barcodeColKey, rowIndex, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.sellingPriceColKey, rowIndex, ((com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxyInterface) object).realmGet$sellingPrice(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.itemCodeColKey, rowIndex, ((com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxyInterface) object).realmGet$itemCode(), false);
            String realmGet$rack = ((com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxyInterface) object).realmGet$rack();
            if (realmGet$rack != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.rackColKey, rowIndex, realmGet$rack, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.rackColKey, rowIndex, false);
            }
            String realmGet$shelf = ((com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxyInterface) object).realmGet$shelf();
            if (realmGet$shelf != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shelfColKey, rowIndex, realmGet$shelf, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.shelfColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.batchParam1ColKey, rowIndex, ((com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxyInterface) object).realmGet$batchParam1(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.batchParam2ColKey, rowIndex, ((com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxyInterface) object).realmGet$batchParam2(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.batchParam3ColKey, rowIndex, ((com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxyInterface) object).realmGet$batchParam3(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.batchParam4ColKey, rowIndex, ((com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxyInterface) object).realmGet$batchParam4(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.batchParam5ColKey, rowIndex, ((com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxyInterface) object).realmGet$batchParam5(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.batchParam6ColKey, rowIndex, ((com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxyInterface) object).realmGet$batchParam6(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.batchParam7ColKey, rowIndex, ((com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxyInterface) object).realmGet$batchParam7(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.batchParam8ColKey, rowIndex, ((com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxyInterface) object).realmGet$batchParam8(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.batchParam9ColKey, rowIndex, ((com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxyInterface) object).realmGet$batchParam9(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.batchParam10ColKey, rowIndex, ((com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxyInterface) object).realmGet$batchParam10(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.refillSessionIdColKey, rowIndex, ((com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxyInterface) object).realmGet$refillSessionId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.pickSlipRefNoColKey, rowIndex, ((com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxyInterface) object).realmGet$pickSlipRefNo(), false);
        }
    }

    // Builds an unmanaged MatrixBatchEancode that holds the current values of a managed one. All
    // 19 fields are strings or primitives, so depth matters only for the null return and the
    // cache. Example: with maxDepth 0, currentDepth 0 copies the fields and currentDepth 1 returns
    // null.
    public static MatrixBatchEancode createDetachedCopy(MatrixBatchEancode realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed source to its copy and the smallest depth at which it was
        // copied.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MatrixBatchEancode unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MatrixBatchEancode();
            // Stored before the fields are copied, with currentDepth as the starting minDepth.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a different depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: first copied at depth 2. Met again at depth 3, the cached copy is
                // returned as it is. Met at depth 1, minDepth drops to 1 and the fields are copied
                // again into the same object.
                return (MatrixBatchEancode) cachedObject.object;
            }
            unmanagedObject = (MatrixBatchEancode) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxyInterface unmanagedCopy = (com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxyInterface) unmanagedObject;
        com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxyInterface realmSource = (com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of id
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of eancode
        unmanagedCopy.realmSet$eancode(realmSource.realmGet$eancode());

        // Deep copy of barcode
        unmanagedCopy.realmSet$barcode(realmSource.realmGet$barcode());

        // Deep copy of sellingPrice
        unmanagedCopy.realmSet$sellingPrice(realmSource.realmGet$sellingPrice());

        // Deep copy of itemCode
        unmanagedCopy.realmSet$itemCode(realmSource.realmGet$itemCode());

        // Deep copy of rack
        unmanagedCopy.realmSet$rack(realmSource.realmGet$rack());

        // Deep copy of shelf
        unmanagedCopy.realmSet$shelf(realmSource.realmGet$shelf());

        // Deep copy of batchParam1
        unmanagedCopy.realmSet$batchParam1(realmSource.realmGet$batchParam1());

        // Deep copy of batchParam2
        unmanagedCopy.realmSet$batchParam2(realmSource.realmGet$batchParam2());

        // Deep copy of batchParam3
        unmanagedCopy.realmSet$batchParam3(realmSource.realmGet$batchParam3());

        // Deep copy of batchParam4
        unmanagedCopy.realmSet$batchParam4(realmSource.realmGet$batchParam4());

        // Deep copy of batchParam5
        unmanagedCopy.realmSet$batchParam5(realmSource.realmGet$batchParam5());

        // Deep copy of batchParam6
        unmanagedCopy.realmSet$batchParam6(realmSource.realmGet$batchParam6());

        // Deep copy of batchParam7
        unmanagedCopy.realmSet$batchParam7(realmSource.realmGet$batchParam7());

        // Deep copy of batchParam8
        unmanagedCopy.realmSet$batchParam8(realmSource.realmGet$batchParam8());

        // Deep copy of batchParam9
        unmanagedCopy.realmSet$batchParam9(realmSource.realmGet$batchParam9());

        // Deep copy of batchParam10
        unmanagedCopy.realmSet$batchParam10(realmSource.realmGet$batchParam10());

        // Deep copy of refillSessionId
        unmanagedCopy.realmSet$refillSessionId(realmSource.realmGet$refillSessionId());

        // Deep copy of pickSlipRefNo
        unmanagedCopy.realmSet$pickSlipRefNo(realmSource.realmGet$pickSlipRefNo());

        // Values are copied, so later changes to the row do not reach the returned object.
        return unmanagedObject;
    }

    // Overwrites every column of the existing row behind realmObject with newObject's values in
    // one builder pass, id included, and returns the same managed object. copyOrUpdate calls it
    // only after finding a row with newObject's id, so the id written back is the one the row
    // already holds.
    static MatrixBatchEancode update(Realm realm, MatrixBatchEancodeColumnInfo columnInfo, MatrixBatchEancode realmObject, MatrixBatchEancode newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxyInterface realmObjectTarget = (com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxyInterface) realmObject;
        com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxyInterface realmObjectSource = (com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxyInterface) newObject;
        Table table = realm.getTable(MatrixBatchEancode.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The id is collected along with the other values; the builder needs it to address the
        // existing row.
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.eancodeColKey, realmObjectSource.realmGet$eancode());
        // A null barcode or eancode in newObject is passed on and clears the column, unlike
        // insert, which skips nulls.
        builder.addString(columnInfo.barcodeColKey, realmObjectSource.realmGet$barcode());
        builder.addDouble(columnInfo.sellingPriceColKey, realmObjectSource.realmGet$sellingPrice());
        builder.addInteger(columnInfo.itemCodeColKey, realmObjectSource.realmGet$itemCode());
        builder.addString(columnInfo.rackColKey, realmObjectSource.realmGet$rack());
        builder.addString(columnInfo.shelfColKey, realmObjectSource.realmGet$shelf());
        builder.addInteger(columnInfo.batchParam1ColKey, realmObjectSource.realmGet$batchParam1());
        builder.addInteger(columnInfo.batchParam2ColKey, realmObjectSource.realmGet$batchParam2());
        builder.addInteger(columnInfo.batchParam3ColKey, realmObjectSource.realmGet$batchParam3());
        builder.addInteger(columnInfo.batchParam4ColKey, realmObjectSource.realmGet$batchParam4());
        builder.addInteger(columnInfo.batchParam5ColKey, realmObjectSource.realmGet$batchParam5());
        builder.addInteger(columnInfo.batchParam6ColKey, realmObjectSource.realmGet$batchParam6());
        builder.addInteger(columnInfo.batchParam7ColKey, realmObjectSource.realmGet$batchParam7());
        builder.addInteger(columnInfo.batchParam8ColKey, realmObjectSource.realmGet$batchParam8());
        builder.addInteger(columnInfo.batchParam9ColKey, realmObjectSource.realmGet$batchParam9());
        builder.addInteger(columnInfo.batchParam10ColKey, realmObjectSource.realmGet$batchParam10());
        builder.addInteger(columnInfo.refillSessionIdColKey, realmObjectSource.realmGet$refillSessionId());
        builder.addInteger(columnInfo.pickSlipRefNoColKey, realmObjectSource.realmGet$pickSlipRefNo());
        // Applies all collected values to the existing row in one step, instead of writing one
        // field at a time through the proxy.
        builder.updateExistingTopLevelObject();
        // Returns the target proxy and not newObject, so the caller holds the managed object.
        return realmObject;
    }

    // Returns a one-line dump of all 19 fields, or the text Invalid object when the proxy is no
    // longer valid, so logging a deleted object does not throw. Output begins, for example,
    // MatrixBatchEancode = proxy[{id:A7},{eancode:null},{barcode:
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MatrixBatchEancode = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eancode:");
        // Nullable strings print the word null; id and shelf are required and appended directly.
        stringBuilder.append(realmGet$eancode() != null ? realmGet$eancode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{barcode:");
        stringBuilder.append(realmGet$barcode() != null ? realmGet$barcode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sellingPrice:");
        // Doubles use Java's default formatting, so a price of 5 prints as 5.0.
        stringBuilder.append(realmGet$sellingPrice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemCode:");
        stringBuilder.append(realmGet$itemCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rack:");
        stringBuilder.append(realmGet$rack() != null ? realmGet$rack() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shelf:");
        stringBuilder.append(realmGet$shelf());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{batchParam1:");
        stringBuilder.append(realmGet$batchParam1());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{batchParam2:");
        stringBuilder.append(realmGet$batchParam2());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{batchParam3:");
        stringBuilder.append(realmGet$batchParam3());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{batchParam4:");
        stringBuilder.append(realmGet$batchParam4());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{batchParam5:");
        stringBuilder.append(realmGet$batchParam5());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{batchParam6:");
        stringBuilder.append(realmGet$batchParam6());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{batchParam7:");
        stringBuilder.append(realmGet$batchParam7());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{batchParam8:");
        stringBuilder.append(realmGet$batchParam8());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{batchParam9:");
        stringBuilder.append(realmGet$batchParam9());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{batchParam10:");
        stringBuilder.append(realmGet$batchParam10());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{refillSessionId:");
        stringBuilder.append(realmGet$refillSessionId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pickSlipRefNo:");
        stringBuilder.append(realmGet$pickSlipRefNo());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Exposes the binding that copyOrUpdate, insert and createDetachedCopy use to find the
        // owning realm and row.
        return proxyState;
    }

    // A hash of identity, not content: realm path, table name and object key, combined with the
    // usual 17 and 31 multipliers. Field values are left out, so the hash stays the same when the
    // row is edited.
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. Key 5 gives 5. Key 4294967299 (2^32 + 3) XOR 1 is 2^32
        // + 2, whose low 32 bits are 2.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    // Two proxies are equal when they are of this class, belong to realms with the same path,
    // frozen state and version, and point at the same table and object key. For example, a frozen
    // proxy and a live proxy of the same row are unequal, and so are two frozen proxies taken at
    // different versions.
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means an unmanaged MatrixBatchEancode never equals a proxy, even
        // with identical values.
        if (o == null || getClass() != o.getClass()) return false;
        com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxy aMatrixBatchEancode = (com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aMatrixBatchEancode.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Null-safe path comparison: two null paths count as equal.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Version IDs must match as well, so proxies of one file from different snapshots differ.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aMatrixBatchEancode.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The final check: the same table and object key mean the same row.
        if (proxyState.getRow$realm().getObjectKey() != aMatrixBatchEancode.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
