/*
 * Backs the POItemDetails model with a Realm table row. The proxy subclass overrides every
 * realmGet$/realmSet$ accessor, so each read and write goes through a ProxyState that holds the
 * owning Realm, the Row and the column keys of the 31 persisted fields. Column keys are resolved
 * once from the schema into POItemDetailsColumnInfo. Each proxy receives them through BaseRealm's
 * thread-local object context, which callers set right before constructing a proxy and clear
 * afterwards. Static helpers build the expected schema, create or update rows from JSON objects
 * and streams, copy unmanaged objects in (copyOrUpdate, copy, update), write rows through native
 * table calls (insert, insertOrUpdate) and make detached unmanaged copies. The one link,
 * matrixDetails, is handled by the GRNMatrixDetails proxy's matching helper, and the copy, insert
 * and detached-copy paths pass their cache map along so an object reached twice is handled once.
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the model class, so a managed instance can be used wherever a POItemDetails is expected
 * while its accessors work on the database row. Within this file a proxy is constructed only right
 * after the thread-local object context has been set: in the JSON update path, in newProxyInstance
 * and in copyOrUpdate.
 */
@SuppressWarnings("all")
public class com_rennero_stockmanagement_model_POItemDetailsRealmProxy extends com.rennero.stockmanagement.model.POItemDetails
    implements RealmObjectProxy, com_rennero_stockmanagement_model_POItemDetailsRealmProxyInterface {

    /**
     * Holds the column key of each persisted field, one long per column, looked up by property
     * name in the schema. Accessors and static helpers address columns only through these keys, so
     * this field list, the super(31) capacity, both copy routines and
     * createExpectedObjectSchemaInfo have to stay in step when a property is added or removed.
     */
    static final class POItemDetailsColumnInfo extends ColumnInfo {
        long idColKey;
        long slNoColKey;
        long itemCodeColKey;
        long itemNameColKey;
        long itemAliasColKey;
        long poQuantityColKey;
        long poNoColKey;
        long mrpColKey;
        long remarksColKey;
        long costColKey;
        long sellingPriceColKey;
        long eanCodeColKey;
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
        long productTypeColKey;
        long paramIdColKey;
        long freeQuantityColKey;
        long conversionFactorColKey;
        long conversionTypeColKey;
        long allowQtyGreaterPoColKey;
        long isCompletedColKey;
        long matrixDetailsColKey;
        long selectedColKey;

        /**
         * Resolves every key from the live schema entry for POItemDetails. addColumnDetails
         * receives the Java field name and the stored column name, which are identical for every
         * property here, and returns the key used for all later row access.
         */
        POItemDetailsColumnInfo(OsSchemaInfo schemaInfo) {
            // 31 is the number of addColumnDetails calls below and also the property count given
            // to the schema builder in createExpectedObjectSchemaInfo.
            super(31);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("POItemDetails");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.slNoColKey = addColumnDetails("slNo", "slNo", objectSchemaInfo);
            this.itemCodeColKey = addColumnDetails("itemCode", "itemCode", objectSchemaInfo);
            this.itemNameColKey = addColumnDetails("itemName", "itemName", objectSchemaInfo);
            this.itemAliasColKey = addColumnDetails("itemAlias", "itemAlias", objectSchemaInfo);
            this.poQuantityColKey = addColumnDetails("poQuantity", "poQuantity", objectSchemaInfo);
            this.poNoColKey = addColumnDetails("poNo", "poNo", objectSchemaInfo);
            this.mrpColKey = addColumnDetails("mrp", "mrp", objectSchemaInfo);
            this.remarksColKey = addColumnDetails("remarks", "remarks", objectSchemaInfo);
            this.costColKey = addColumnDetails("cost", "cost", objectSchemaInfo);
            this.sellingPriceColKey = addColumnDetails("sellingPrice", "sellingPrice", objectSchemaInfo);
            this.eanCodeColKey = addColumnDetails("eanCode", "eanCode", objectSchemaInfo);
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
            this.productTypeColKey = addColumnDetails("productType", "productType", objectSchemaInfo);
            this.paramIdColKey = addColumnDetails("paramId", "paramId", objectSchemaInfo);
            this.freeQuantityColKey = addColumnDetails("freeQuantity", "freeQuantity", objectSchemaInfo);
            this.conversionFactorColKey = addColumnDetails("conversionFactor", "conversionFactor", objectSchemaInfo);
            this.conversionTypeColKey = addColumnDetails("conversionType", "conversionType", objectSchemaInfo);
            this.allowQtyGreaterPoColKey = addColumnDetails("allowQtyGreaterPo", "allowQtyGreaterPo", objectSchemaInfo);
            this.isCompletedColKey = addColumnDetails("isCompleted", "isCompleted", objectSchemaInfo);
            this.matrixDetailsColKey = addColumnDetails("matrixDetails", "matrixDetails", objectSchemaInfo);
            this.selectedColKey = addColumnDetails("selected", "selected", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base class records the mutability flag, then
         * copy(src, this) transfers all 31 keys, so the new object addresses the same columns as
         * src.
         */
        POItemDetailsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a separate column-info object holding the same keys, handing the mutability flag
         * to the base class through the copy constructor.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new POItemDetailsColumnInfo(this, mutable);
        }

        /**
         * Overwrites every key in rawDst with the matching key from rawSrc. Both arguments must be
         * POItemDetailsColumnInfo, or the casts throw ClassCastException. A field left out of this
         * list would keep its old key in the destination, and accessors using that object would
         * then address a different column than the source does.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final POItemDetailsColumnInfo src = (POItemDetailsColumnInfo) rawSrc;
            final POItemDetailsColumnInfo dst = (POItemDetailsColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.slNoColKey = src.slNoColKey;
            dst.itemCodeColKey = src.itemCodeColKey;
            dst.itemNameColKey = src.itemNameColKey;
            dst.itemAliasColKey = src.itemAliasColKey;
            dst.poQuantityColKey = src.poQuantityColKey;
            dst.poNoColKey = src.poNoColKey;
            dst.mrpColKey = src.mrpColKey;
            dst.remarksColKey = src.remarksColKey;
            dst.costColKey = src.costColKey;
            dst.sellingPriceColKey = src.sellingPriceColKey;
            dst.eanCodeColKey = src.eanCodeColKey;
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
            dst.productTypeColKey = src.productTypeColKey;
            dst.paramIdColKey = src.paramIdColKey;
            dst.freeQuantityColKey = src.freeQuantityColKey;
            dst.conversionFactorColKey = src.conversionFactorColKey;
            dst.conversionTypeColKey = src.conversionTypeColKey;
            dst.allowQtyGreaterPoColKey = src.allowQtyGreaterPoColKey;
            dst.isCompletedColKey = src.isCompletedColKey;
            dst.matrixDetailsColKey = src.matrixDetailsColKey;
            dst.selectedColKey = src.selectedColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialized and returned as the same instance by
     * getExpectedObjectSchemaInfo on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext from the thread-local context. Every accessor takes its
     * column keys from here, so it has to be filled before the first realmGet$ or realmSet$ call.
     */
    private POItemDetailsColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. Afterwards it holds the owning Realm, the Row,
     * the accept-default-values flag and the excluded field names, and it tracks whether
     * construction has finished.
     */
    private ProxyState<com.rennero.stockmanagement.model.POItemDetails> proxyState;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have filled it
     * from the object context during superclass construction; each caller in this file sets that
     * context just before new. Marking construction finished moves every setter from its
     * construction branch to the checked row write.
     */
    com_rennero_stockmanagement_model_POItemDetailsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the pending thread-local context into this proxy. The early return on a non-null
     * proxyState makes the copy happen once, so a later call cannot replace the Realm, row or
     * column keys chosen when the proxy was built.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // objectContext is thread-local, so this only sees values that the same thread stored with
        // objectContext.set just before constructing the proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (POItemDetailsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.rennero.stockmanagement.model.POItemDetails>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid runs before the row is touched, so an unusable Realm fails here rather than
     * inside the native read; the id string is then read straight from the primary key column.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * After construction this setter never writes: it checks the Realm and then throws, so giving
     * an object a different id means creating a new row. The key value itself is supplied when the
     * row is created, through createObjectInternal, OsObjectBuilder or createRowWithPrimaryKey
     * elsewhere in this file.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // The primary key cannot be changed once the object exists.
        proxyState.getRealm$realm().checkIfValid();
        // Because checkIfValid runs first, an unusable Realm raises its own failure instead of
        // this RealmException.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * The column holds a long and the cast keeps only its low 32 bits; values written by
     * realmSet$slNo lose nothing, because that setter only accepts an int.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$slNo() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.slNoColKey);
    }

    /**
     * Setter pattern shared by all scalar fields. While the proxy is still under construction, a
     * write happens only if the context accepted default values, and it then goes through the
     * table with the trailing true flag. Once construction is finished, the Realm is checked and
     * the value is written through the Row. With acceptDefaultValue false, no setter call made
     * during construction can overwrite data already stored in the row.
     */
    @Override
    public void realmSet$slNo(int value) {
        if (proxyState.isUnderConstruction()) {
            // False for every proxy constructed in this file, because each objectContext.set call
            // here passes false.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Writes through the row's table by object key, instead of through the Row accessor
            // used after construction.
            row.getTable().setLong(columnInfo.slNoColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.slNoColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public long realmGet$itemCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.itemCodeColKey);
    }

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
        proxyState.getRow$realm().setLong(columnInfo.itemCodeColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$itemName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.itemNameColKey);
    }

    /**
     * itemName is a required string column, so null is rejected with IllegalArgumentException in
     * both branches before anything is written. itemAlias and paramId follow the same rule.
     */
    @Override
    public void realmSet$itemName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The null check comes after the acceptDefaultValue test, so during construction a
            // null is reported only when default values are being accepted; otherwise the call
            // returns silently.
            if (value == null) {
                throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'itemName' to null.");
            }
            row.getTable().setString(columnInfo.itemNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'itemName' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.itemNameColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$itemAlias() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.itemAliasColKey);
    }

    @Override
    public void realmSet$itemAlias(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'itemAlias' to null.");
            }
            row.getTable().setString(columnInfo.itemAliasColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'itemAlias' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.itemAliasColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public double realmGet$poQuantity() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.poQuantityColKey);
    }

    @Override
    public void realmSet$poQuantity(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.poQuantityColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.poQuantityColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public long realmGet$poNo() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.poNoColKey);
    }

    @Override
    public void realmSet$poNo(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.poNoColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.poNoColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public double realmGet$mrp() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.mrpColKey);
    }

    @Override
    public void realmSet$mrp(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.mrpColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.mrpColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$remarks() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.remarksColKey);
    }

    /**
     * remarks is optional in the schema, so null is stored as a database null through setNull
     * instead of being rejected. eanCode and conversionType follow the same pattern.
     */
    @Override
    public void realmSet$remarks(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.remarksColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.remarksColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.remarksColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.remarksColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public double realmGet$cost() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.costColKey);
    }

    @Override
    public void realmSet$cost(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.costColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.costColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public double realmGet$sellingPrice() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.sellingPriceColKey);
    }

    @Override
    public void realmSet$sellingPrice(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.sellingPriceColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.sellingPriceColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$eanCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.eanCodeColKey);
    }

    @Override
    public void realmSet$eanCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.eanCodeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.eanCodeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.eanCodeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.eanCodeColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public long realmGet$batchParam1() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.batchParam1ColKey);
    }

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
        proxyState.getRow$realm().setLong(columnInfo.batchParam1ColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public long realmGet$batchParam2() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.batchParam2ColKey);
    }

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

    @SuppressWarnings("cast")
    @Override
    public long realmGet$batchParam3() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.batchParam3ColKey);
    }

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

    @SuppressWarnings("cast")
    @Override
    public long realmGet$batchParam4() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.batchParam4ColKey);
    }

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

    @SuppressWarnings("cast")
    @Override
    public long realmGet$batchParam5() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.batchParam5ColKey);
    }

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

    @SuppressWarnings("cast")
    @Override
    public long realmGet$batchParam6() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.batchParam6ColKey);
    }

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

    @SuppressWarnings("cast")
    @Override
    public long realmGet$batchParam7() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.batchParam7ColKey);
    }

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

    @SuppressWarnings("cast")
    @Override
    public long realmGet$batchParam8() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.batchParam8ColKey);
    }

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

    @SuppressWarnings("cast")
    @Override
    public long realmGet$batchParam9() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.batchParam9ColKey);
    }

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

    @SuppressWarnings("cast")
    @Override
    public long realmGet$batchParam10() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.batchParam10ColKey);
    }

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

    @SuppressWarnings("cast")
    @Override
    public long realmGet$productType() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.productTypeColKey);
    }

    @Override
    public void realmSet$productType(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.productTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.productTypeColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$paramId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.paramIdColKey);
    }

    @Override
    public void realmSet$paramId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'paramId' to null.");
            }
            row.getTable().setString(columnInfo.paramIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'paramId' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.paramIdColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public double realmGet$freeQuantity() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.freeQuantityColKey);
    }

    @Override
    public void realmSet$freeQuantity(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.freeQuantityColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.freeQuantityColKey, value);
    }

    /**
     * conversionFactor is the only nullable number. isNull is checked first, so an unset column
     * yields null; otherwise the primitive double is boxed, for example a stored 12.5 returns
     * Double 12.5.
     */
    @SuppressWarnings("cast")
    @Override
    public Double realmGet$conversionFactor() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.conversionFactorColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.conversionFactorColKey);
    }

    /**
     * Null clears the column with setNull; a non-null Double is unboxed for setDouble. In both
     * branches the null test comes before the unboxing, so a null can never cause a
     * NullPointerException here.
     */
    @Override
    public void realmSet$conversionFactor(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.conversionFactorColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.conversionFactorColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.conversionFactorColKey);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.conversionFactorColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$conversionType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.conversionTypeColKey);
    }

    @Override
    public void realmSet$conversionType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.conversionTypeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.conversionTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.conversionTypeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.conversionTypeColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$allowQtyGreaterPo() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.allowQtyGreaterPoColKey);
    }

    @Override
    public void realmSet$allowQtyGreaterPo(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.allowQtyGreaterPoColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.allowQtyGreaterPoColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isCompleted() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isCompletedColKey);
    }

    @Override
    public void realmSet$isCompleted(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isCompletedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isCompletedColKey, value);
    }

    /**
     * Follows the link column. isNullLink yields null for an empty link. Otherwise the linked
     * object key is turned into a managed GRNMatrixDetails through realm.get, passing false and an
     * empty field list, the same values this class uses when it wraps existing rows.
     */
    @SuppressWarnings("cast")
    @Override
    public com.rennero.stockmanagement.model.GRNMatrixDetails realmGet$matrixDetails() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.matrixDetailsColKey)) {
            return null;
        }
        return (com.rennero.stockmanagement.model.GRNMatrixDetails) proxyState.getRealm$realm().get(com.rennero.stockmanagement.model.GRNMatrixDetails.class, proxyState.getRow$realm().getLink(columnInfo.matrixDetailsColKey), false, Collections.<String>emptyList());
    }

    /**
     * Link setter. During construction, an unmanaged value is first copied into the Realm with
     * copyToRealmOrUpdate so there is a row key to link to. After construction, the value is not
     * copied: it is passed as given to checkValidObject, and its row key is then read through its
     * RealmObjectProxy state.
     */
    @Override
    public void realmSet$matrixDetails(com.rennero.stockmanagement.model.GRNMatrixDetails value) {
        // The cast happens before any early return, so it runs even when the construction branch
        // ends up writing nothing.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // createOrUpdateUsingJsonObject adds matrixDetails to the excluded names when the JSON
            // carries that key. A value set during construction is then skipped, and the JSON
            // value applied afterwards is the only one written.
            if (proxyState.getExcludeFields$realm().contains("matrixDetails")) {
                return;
            }

            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }

            final Row row = proxyState.getRow$realm();
            // A null argument empties the link instead of linking to anything.
            if (value == null) {
                row.nullifyLink(columnInfo.matrixDetailsColKey);
                return;
            }
            // The row key comes from the value's own proxy state, so the cast to RealmObjectProxy
            // depends on the value being managed by this point, which the copy above arranges for
            // unmanaged input.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.matrixDetailsColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        // After construction, a null value clears the link through the row. A non-null value is
        // not copied here, so it has to be a managed proxy already, since it is cast to
        // RealmObjectProxy.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.matrixDetailsColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.matrixDetailsColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$selected() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.selectedColKey);
    }

    @Override
    public void realmSet$selected(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.selectedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.selectedColKey, value);
    }

    /**
     * Describes the schema Realm expects for this class. Properties are added in the same order as
     * the ColumnInfo fields, each with its type and the three flags named above. id is the only
     * primary key and no property is indexed. remarks, eanCode, conversionFactor and
     * conversionType are the only scalar properties that are not required, which is why only their
     * setters accept null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Property flags: isPrimaryKey, isIndexed, isRequired
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "POItemDetails", false, 31, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "slNo", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "itemCode", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "itemName", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "itemAlias", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "poQuantity", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "poNo", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "mrp", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "remarks", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "cost", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "sellingPrice", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "eanCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "batchParam1", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "batchParam2", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "batchParam3", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "batchParam4", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "batchParam5", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "batchParam6", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "batchParam7", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "batchParam8", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "batchParam9", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "batchParam10", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "productType", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "paramId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "freeQuantity", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "conversionFactor", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "conversionType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "allowQtyGreaterPo", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isCompleted", RealmFieldType.BOOLEAN, false, false, true);
        // matrixDetails is an object link to the GRNMatrixDetails class. Link properties take no
        // required flag, and an empty link is allowed.
        builder.addPersistedLinkProperty("", "matrixDetails", RealmFieldType.OBJECT, "GRNMatrixDetails");
        builder.addPersistedProperty("", "selected", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the expected schema of this class.
     *
     * @return the {@link io.realm.internal.OsObjectSchemaInfo} expected for this class.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Initialize the {@link io.realm.internal.ColumnInfo} based on the OsSchemaInfo of this pojo.
     *
     * @return a {@link io.realm.internal.ColumnInfo} holding an information
     * about the OS Columns mapped to each field.
     */
    public static POItemDetailsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new POItemDetailsColumnInfo(schemaInfo);
    }

    /**
     * Returns the simple class name of the pojo stored in the Realm.
     *
     */
    public static String getSimpleClassName() {
        return "POItemDetails";
    }

    /**
     * Returns the internal Realm schema name of the pojo stored in Realm.
     *
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "POItemDetails";
    }

    /**
     * Applies a JSONObject to a managed POItemDetails. With update true, an existing row whose id
     * matches is wrapped and modified in place; otherwise a new row is created with the JSON id.
     * Each key present in the JSON is then written through the proxy setters, so keys absent from
     * the JSON leave the stored or initial value untouched. A JSON null on a non-nullable number
     * or boolean throws IllegalArgumentException.
     */
    @SuppressWarnings("cast")
    public static com.rennero.stockmanagement.model.POItemDetails createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 1 because matrixDetails is the only name ever added.
        final List<String> excludeFields = new ArrayList<String>(1);
        com.rennero.stockmanagement.model.POItemDetails obj = null;
        if (update) {
            Table table = realm.getTable(com.rennero.stockmanagement.model.POItemDetails.class);
            POItemDetailsColumnInfo columnInfo = (POItemDetailsColumnInfo) realm.getSchema().getColumnInfo(com.rennero.stockmanagement.model.POItemDetails.class);
            long pkColumnKey = columnInfo.idColKey;
            long objKey = Table.NO_MATCH;
            // org.json's isNull is also true for a missing key, so without an id the lookup is
            // skipped and objKey stays NO_MATCH.
            if (!json.isNull("id")) {
                objKey = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            // On a match, the existing row is wrapped with default values refused, so constructing
            // the proxy cannot overwrite any stored column.
            if (objKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // getUncheckedRow is enough here because objKey was just returned by
                    // findFirstString on this same table.
                    objectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(com.rennero.stockmanagement.model.POItemDetails.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_rennero_stockmanagement_model_POItemDetailsRealmProxy();
                } finally {
                    // Cleared in finally so a failing constructor does not leave this thread's
                    // context pointing at the row.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. Example: update true and JSON id "A7"
        // with no stored row holding "A7", so objKey stays NO_MATCH, obj stays null and a new row
        // keyed "A7" is created here.
        if (obj == null) {
            if (json.has("matrixDetails")) {
                excludeFields.add("matrixDetails");
            }
            // A present but null id creates a row with null passed as its key. A missing id
            // throws, even in update mode, because the lookup above cannot have matched.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_rennero_stockmanagement_model_POItemDetailsRealmProxy) realm.createObjectInternal(com.rennero.stockmanagement.model.POItemDetails.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_rennero_stockmanagement_model_POItemDetailsRealmProxy) realm.createObjectInternal(com.rennero.stockmanagement.model.POItemDetails.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Both branches yield a proxy whose construction has finished, so every setter below takes
        // the checked row path and writes directly to the database.
        com_rennero_stockmanagement_model_POItemDetailsRealmProxyInterface objProxy = (com_rennero_stockmanagement_model_POItemDetailsRealmProxyInterface) obj;
        // Each key is applied only if present. A JSON null on a primitive column throws before the
        // setter is reached, and numbers are narrowed to the field type, for example the int cast
        // for slNo.
        if (json.has("slNo")) {
            if (json.isNull("slNo")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'slNo' to null.");
            } else {
                objProxy.realmSet$slNo((int) json.getInt("slNo"));
            }
        }
        if (json.has("itemCode")) {
            if (json.isNull("itemCode")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'itemCode' to null.");
            } else {
                objProxy.realmSet$itemCode((long) json.getLong("itemCode"));
            }
        }
        // For required strings, a JSON null is passed on to the setter, which throws
        // IllegalArgumentException. The outcome therefore matches the explicit throws used for the
        // numeric fields.
        if (json.has("itemName")) {
            if (json.isNull("itemName")) {
                objProxy.realmSet$itemName(null);
            } else {
                objProxy.realmSet$itemName((String) json.getString("itemName"));
            }
        }
        if (json.has("itemAlias")) {
            if (json.isNull("itemAlias")) {
                objProxy.realmSet$itemAlias(null);
            } else {
                objProxy.realmSet$itemAlias((String) json.getString("itemAlias"));
            }
        }
        if (json.has("poQuantity")) {
            if (json.isNull("poQuantity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'poQuantity' to null.");
            } else {
                objProxy.realmSet$poQuantity((double) json.getDouble("poQuantity"));
            }
        }
        if (json.has("poNo")) {
            if (json.isNull("poNo")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'poNo' to null.");
            } else {
                objProxy.realmSet$poNo((long) json.getLong("poNo"));
            }
        }
        if (json.has("mrp")) {
            if (json.isNull("mrp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mrp' to null.");
            } else {
                objProxy.realmSet$mrp((double) json.getDouble("mrp"));
            }
        }
        // remarks accepts null, so a JSON null clears any stored value.
        if (json.has("remarks")) {
            if (json.isNull("remarks")) {
                objProxy.realmSet$remarks(null);
            } else {
                objProxy.realmSet$remarks((String) json.getString("remarks"));
            }
        }
        if (json.has("cost")) {
            if (json.isNull("cost")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cost' to null.");
            } else {
                objProxy.realmSet$cost((double) json.getDouble("cost"));
            }
        }
        if (json.has("sellingPrice")) {
            if (json.isNull("sellingPrice")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sellingPrice' to null.");
            } else {
                objProxy.realmSet$sellingPrice((double) json.getDouble("sellingPrice"));
            }
        }
        if (json.has("eanCode")) {
            if (json.isNull("eanCode")) {
                objProxy.realmSet$eanCode(null);
            } else {
                objProxy.realmSet$eanCode((String) json.getString("eanCode"));
            }
        }
        if (json.has("batchParam1")) {
            if (json.isNull("batchParam1")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'batchParam1' to null.");
            } else {
                objProxy.realmSet$batchParam1((long) json.getLong("batchParam1"));
            }
        }
        if (json.has("batchParam2")) {
            if (json.isNull("batchParam2")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'batchParam2' to null.");
            } else {
                objProxy.realmSet$batchParam2((long) json.getLong("batchParam2"));
            }
        }
        if (json.has("batchParam3")) {
            if (json.isNull("batchParam3")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'batchParam3' to null.");
            } else {
                objProxy.realmSet$batchParam3((long) json.getLong("batchParam3"));
            }
        }
        if (json.has("batchParam4")) {
            if (json.isNull("batchParam4")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'batchParam4' to null.");
            } else {
                objProxy.realmSet$batchParam4((long) json.getLong("batchParam4"));
            }
        }
        if (json.has("batchParam5")) {
            if (json.isNull("batchParam5")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'batchParam5' to null.");
            } else {
                objProxy.realmSet$batchParam5((long) json.getLong("batchParam5"));
            }
        }
        if (json.has("batchParam6")) {
            if (json.isNull("batchParam6")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'batchParam6' to null.");
            } else {
                objProxy.realmSet$batchParam6((long) json.getLong("batchParam6"));
            }
        }
        if (json.has("batchParam7")) {
            if (json.isNull("batchParam7")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'batchParam7' to null.");
            } else {
                objProxy.realmSet$batchParam7((long) json.getLong("batchParam7"));
            }
        }
        if (json.has("batchParam8")) {
            if (json.isNull("batchParam8")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'batchParam8' to null.");
            } else {
                objProxy.realmSet$batchParam8((long) json.getLong("batchParam8"));
            }
        }
        if (json.has("batchParam9")) {
            if (json.isNull("batchParam9")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'batchParam9' to null.");
            } else {
                objProxy.realmSet$batchParam9((long) json.getLong("batchParam9"));
            }
        }
        if (json.has("batchParam10")) {
            if (json.isNull("batchParam10")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'batchParam10' to null.");
            } else {
                objProxy.realmSet$batchParam10((long) json.getLong("batchParam10"));
            }
        }
        if (json.has("productType")) {
            if (json.isNull("productType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'productType' to null.");
            } else {
                objProxy.realmSet$productType((long) json.getLong("productType"));
            }
        }
        if (json.has("paramId")) {
            if (json.isNull("paramId")) {
                objProxy.realmSet$paramId(null);
            } else {
                objProxy.realmSet$paramId((String) json.getString("paramId"));
            }
        }
        if (json.has("freeQuantity")) {
            if (json.isNull("freeQuantity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'freeQuantity' to null.");
            } else {
                objProxy.realmSet$freeQuantity((double) json.getDouble("freeQuantity"));
            }
        }
        // A JSON null becomes a database null. Any number is stored as a double, for example an
        // integer 3 is stored as 3.0.
        if (json.has("conversionFactor")) {
            if (json.isNull("conversionFactor")) {
                objProxy.realmSet$conversionFactor(null);
            } else {
                objProxy.realmSet$conversionFactor((double) json.getDouble("conversionFactor"));
            }
        }
        if (json.has("conversionType")) {
            if (json.isNull("conversionType")) {
                objProxy.realmSet$conversionType(null);
            } else {
                objProxy.realmSet$conversionType((String) json.getString("conversionType"));
            }
        }
        if (json.has("allowQtyGreaterPo")) {
            if (json.isNull("allowQtyGreaterPo")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'allowQtyGreaterPo' to null.");
            } else {
                objProxy.realmSet$allowQtyGreaterPo((boolean) json.getBoolean("allowQtyGreaterPo"));
            }
        }
        if (json.has("isCompleted")) {
            if (json.isNull("isCompleted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isCompleted' to null.");
            } else {
                objProxy.realmSet$isCompleted((boolean) json.getBoolean("isCompleted"));
            }
        }
        // The nested JSON object is resolved first by the GRNMatrixDetails helper with the same
        // update flag, and the resulting object is then linked through the setter. A JSON null
        // clears the link.
        if (json.has("matrixDetails")) {
            if (json.isNull("matrixDetails")) {
                objProxy.realmSet$matrixDetails(null);
            } else {
                com.rennero.stockmanagement.model.GRNMatrixDetails matrixDetailsObj = com_rennero_stockmanagement_model_GRNMatrixDetailsRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("matrixDetails"), update);
                objProxy.realmSet$matrixDetails(matrixDetailsObj);
            }
        }
        if (json.has("selected")) {
            if (json.isNull("selected")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'selected' to null.");
            } else {
                objProxy.realmSet$selected((boolean) json.getBoolean("selected"));
            }
        }
        // Returns the managed proxy found or created above, with the JSON values already written
        // to its row.
        return obj;
    }

    /**
     * Streams one JSON object into a plain POItemDetails and then copies it into the Realm with
     * copyToRealmOrUpdate. An existing row with the same id is therefore updated, and otherwise a
     * new row is created. Fields absent from the stream keep whatever the unmanaged object already
     * holds. A null on a non-nullable number or boolean, or a missing id, throws
     * IllegalArgumentException.
     */
    @SuppressWarnings("cast")
    public static com.rennero.stockmanagement.model.POItemDetails createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // obj is an ordinary model instance, not a proxy, so the realmSet$ calls below go to the
        // model's own accessors and nothing reaches the database until the final copy.
        final com.rennero.stockmanagement.model.POItemDetails obj = new com.rennero.stockmanagement.model.POItemDetails();
        final com_rennero_stockmanagement_model_POItemDetailsRealmProxyInterface objProxy = (com_rennero_stockmanagement_model_POItemDetailsRealmProxyInterface) obj;
        reader.beginObject();
        // Records only whether the key appeared, since a null id still counts as present.
        boolean hasId = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Field names are matched exactly and in any order; a repeated key overwrites the
            // value read earlier.
            if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                hasId = true;
            } else if (name.equals("slNo")) {
                // A null for a primitive field is consumed with skipValue and then rejected, which
                // ends the whole import with IllegalArgumentException.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'slNo' to null.");
                } else {
                    objProxy.realmSet$slNo((int) reader.nextInt());
                }
            } else if (name.equals("itemCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'itemCode' to null.");
                } else {
                    objProxy.realmSet$itemCode((long) reader.nextLong());
                }
            } else if (name.equals("itemName")) {
                // A null for a string is consumed and stored as null on the unmanaged object; no
                // check happens at this point.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$itemName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$itemName(null);
                }
            } else if (name.equals("itemAlias")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$itemAlias((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$itemAlias(null);
                }
            } else if (name.equals("poQuantity")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'poQuantity' to null.");
                } else {
                    objProxy.realmSet$poQuantity((double) reader.nextDouble());
                }
            } else if (name.equals("poNo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'poNo' to null.");
                } else {
                    objProxy.realmSet$poNo((long) reader.nextLong());
                }
            } else if (name.equals("mrp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mrp' to null.");
                } else {
                    objProxy.realmSet$mrp((double) reader.nextDouble());
                }
            } else if (name.equals("remarks")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$remarks((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$remarks(null);
                }
            } else if (name.equals("cost")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'cost' to null.");
                } else {
                    objProxy.realmSet$cost((double) reader.nextDouble());
                }
            } else if (name.equals("sellingPrice")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sellingPrice' to null.");
                } else {
                    objProxy.realmSet$sellingPrice((double) reader.nextDouble());
                }
            } else if (name.equals("eanCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$eanCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$eanCode(null);
                }
            } else if (name.equals("batchParam1")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'batchParam1' to null.");
                } else {
                    objProxy.realmSet$batchParam1((long) reader.nextLong());
                }
            } else if (name.equals("batchParam2")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'batchParam2' to null.");
                } else {
                    objProxy.realmSet$batchParam2((long) reader.nextLong());
                }
            } else if (name.equals("batchParam3")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'batchParam3' to null.");
                } else {
                    objProxy.realmSet$batchParam3((long) reader.nextLong());
                }
            } else if (name.equals("batchParam4")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'batchParam4' to null.");
                } else {
                    objProxy.realmSet$batchParam4((long) reader.nextLong());
                }
            } else if (name.equals("batchParam5")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'batchParam5' to null.");
                } else {
                    objProxy.realmSet$batchParam5((long) reader.nextLong());
                }
            } else if (name.equals("batchParam6")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'batchParam6' to null.");
                } else {
                    objProxy.realmSet$batchParam6((long) reader.nextLong());
                }
            } else if (name.equals("batchParam7")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'batchParam7' to null.");
                } else {
                    objProxy.realmSet$batchParam7((long) reader.nextLong());
                }
            } else if (name.equals("batchParam8")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'batchParam8' to null.");
                } else {
                    objProxy.realmSet$batchParam8((long) reader.nextLong());
                }
            } else if (name.equals("batchParam9")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'batchParam9' to null.");
                } else {
                    objProxy.realmSet$batchParam9((long) reader.nextLong());
                }
            } else if (name.equals("batchParam10")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'batchParam10' to null.");
                } else {
                    objProxy.realmSet$batchParam10((long) reader.nextLong());
                }
            } else if (name.equals("productType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'productType' to null.");
                } else {
                    objProxy.realmSet$productType((long) reader.nextLong());
                }
            } else if (name.equals("paramId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$paramId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$paramId(null);
                }
            } else if (name.equals("freeQuantity")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'freeQuantity' to null.");
                } else {
                    objProxy.realmSet$freeQuantity((double) reader.nextDouble());
                }
            } else if (name.equals("conversionFactor")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$conversionFactor((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$conversionFactor(null);
                }
            } else if (name.equals("conversionType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$conversionType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$conversionType(null);
                }
            } else if (name.equals("allowQtyGreaterPo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'allowQtyGreaterPo' to null.");
                } else {
                    objProxy.realmSet$allowQtyGreaterPo((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isCompleted")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isCompleted' to null.");
                } else {
                    objProxy.realmSet$isCompleted((boolean) reader.nextBoolean());
                }
            } else if (name.equals("matrixDetails")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$matrixDetails(null);
                } else {
                    // The nested helper reads from the same reader, and it has to consume the
                    // whole nested object so this loop continues at the next key of the outer
                    // object.
                    com.rennero.stockmanagement.model.GRNMatrixDetails matrixDetailsObj = com_rennero_stockmanagement_model_GRNMatrixDetailsRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$matrixDetails(matrixDetailsObj);
                }
            } else if (name.equals("selected")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'selected' to null.");
                } else {
                    objProxy.realmSet$selected((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown keys are skipped together with their whole value, nested or not, so
                // extra JSON fields are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object has been read, so a missing id is reported only when
        // every other field parsed without error.
        if (!hasId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The returned object is the managed copy, not obj; obj itself stays unmanaged.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Used by copy right after builder.createNewObject, so the new row gets its proxy before the
     * link is set on it.
     */
    static com_rennero_stockmanagement_model_POItemDetailsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Wrap the given row in a new proxy without accepting default values.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.rennero.stockmanagement.model.POItemDetails.class), false, Collections.<String>emptyList());
        io.realm.com_rennero_stockmanagement_model_POItemDetailsRealmProxy obj = new io.realm.com_rennero_stockmanagement_model_POItemDetailsRealmProxy();
        // Cleared right after construction so the next proxy built on this thread cannot pick up
        // this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Entry point for copying a POItemDetails into realm. An unfrozen proxy already in a Realm
     * with the same path is returned unchanged, one from another thread is refused, and anything
     * else is copied. With update true and a stored row whose id matches, that row is overwritten
     * through update(); otherwise copy() inserts a new row. cache maps source objects to their
     * managed counterparts, so repeated references and cycles resolve to one row.
     */
    public static com.rennero.stockmanagement.model.POItemDetails copyOrUpdate(Realm realm, POItemDetailsColumnInfo columnInfo, com.rennero.stockmanagement.model.POItemDetails object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip this block and fall through to a full copy, even when they come from
        // the same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread comparison comes before the path comparison, so an object from the
                // same file but another thread still throws.
                if (otherRealm.threadId != realm.threadId) {
                    throw new java.lang.IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Checked before any lookup, so an object already copied in this operation, for example
        // one reached again through a link, maps to the proxy created earlier.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.rennero.stockmanagement.model.POItemDetails) cachedRealmObject;
        }

        com.rennero.stockmanagement.model.POItemDetails realmObject = null;
        // canUpdate starts as update and drops to false when no row matches, while update itself
        // is still passed on to copy. Example: update true and id "B2" absent, so copy(..., true,
        // ...) inserts a new row and the linked GRNMatrixDetails is still copied in update mode.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.rennero.stockmanagement.model.POItemDetails.class);
            long pkColumnKey = columnInfo.idColKey;
            long objKey = table.findFirstString(pkColumnKey, ((com_rennero_stockmanagement_model_POItemDetailsRealmProxyInterface) object).realmGet$id());
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_rennero_stockmanagement_model_POItemDetailsRealmProxy();
                    // Cached before update() runs, so links that lead back to this source object
                    // resolve to this proxy instead of starting another copy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Exactly one of update or copy runs, and each returns the managed object that stands for
        // object.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Inserts a new row for a source object that has no managed counterpart yet. Every scalar
     * column, id included, is collected in one OsObjectBuilder and written with a single
     * createNewObject call; only the link is set afterwards, on the managed proxy.
     */
    public static com.rennero.stockmanagement.model.POItemDetails copy(Realm realm, POItemDetailsColumnInfo columnInfo, com.rennero.stockmanagement.model.POItemDetails newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again because copy is public and can be entered without going through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.rennero.stockmanagement.model.POItemDetails) cachedRealmObject;
        }

        com_rennero_stockmanagement_model_POItemDetailsRealmProxyInterface realmSource = (com_rennero_stockmanagement_model_POItemDetailsRealmProxyInterface) newObject;

        Table table = realm.getTable(com.rennero.stockmanagement.model.POItemDetails.class);
        // flags are passed to the builder unchanged, and through copyOrUpdate they also reach the
        // linked object's copy.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, realmSource.realmGet$id());
        builder.addInteger(columnInfo.slNoColKey, realmSource.realmGet$slNo());
        builder.addInteger(columnInfo.itemCodeColKey, realmSource.realmGet$itemCode());
        builder.addString(columnInfo.itemNameColKey, realmSource.realmGet$itemName());
        builder.addString(columnInfo.itemAliasColKey, realmSource.realmGet$itemAlias());
        builder.addDouble(columnInfo.poQuantityColKey, realmSource.realmGet$poQuantity());
        builder.addInteger(columnInfo.poNoColKey, realmSource.realmGet$poNo());
        builder.addDouble(columnInfo.mrpColKey, realmSource.realmGet$mrp());
        builder.addString(columnInfo.remarksColKey, realmSource.realmGet$remarks());
        builder.addDouble(columnInfo.costColKey, realmSource.realmGet$cost());
        builder.addDouble(columnInfo.sellingPriceColKey, realmSource.realmGet$sellingPrice());
        builder.addString(columnInfo.eanCodeColKey, realmSource.realmGet$eanCode());
        builder.addInteger(columnInfo.batchParam1ColKey, realmSource.realmGet$batchParam1());
        builder.addInteger(columnInfo.batchParam2ColKey, realmSource.realmGet$batchParam2());
        builder.addInteger(columnInfo.batchParam3ColKey, realmSource.realmGet$batchParam3());
        builder.addInteger(columnInfo.batchParam4ColKey, realmSource.realmGet$batchParam4());
        builder.addInteger(columnInfo.batchParam5ColKey, realmSource.realmGet$batchParam5());
        builder.addInteger(columnInfo.batchParam6ColKey, realmSource.realmGet$batchParam6());
        builder.addInteger(columnInfo.batchParam7ColKey, realmSource.realmGet$batchParam7());
        builder.addInteger(columnInfo.batchParam8ColKey, realmSource.realmGet$batchParam8());
        builder.addInteger(columnInfo.batchParam9ColKey, realmSource.realmGet$batchParam9());
        builder.addInteger(columnInfo.batchParam10ColKey, realmSource.realmGet$batchParam10());
        builder.addInteger(columnInfo.productTypeColKey, realmSource.realmGet$productType());
        builder.addString(columnInfo.paramIdColKey, realmSource.realmGet$paramId());
        builder.addDouble(columnInfo.freeQuantityColKey, realmSource.realmGet$freeQuantity());
        builder.addDouble(columnInfo.conversionFactorColKey, realmSource.realmGet$conversionFactor());
        builder.addString(columnInfo.conversionTypeColKey, realmSource.realmGet$conversionType());
        builder.addBoolean(columnInfo.allowQtyGreaterPoColKey, realmSource.realmGet$allowQtyGreaterPo());
        builder.addBoolean(columnInfo.isCompletedColKey, realmSource.realmGet$isCompleted());
        builder.addBoolean(columnInfo.selectedColKey, realmSource.realmGet$selected());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        io.realm.com_rennero_stockmanagement_model_POItemDetailsRealmProxy realmObject = io.realm.com_rennero_stockmanagement_model_POItemDetailsRealmProxy.newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObject);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        com.rennero.stockmanagement.model.GRNMatrixDetails matrixDetailsObj = realmSource.realmGet$matrixDetails();
        if (matrixDetailsObj == null) {
            realmObject.realmSet$matrixDetails(null);
        } else {
            // A linked object already copied in this operation is reused. Otherwise it is copied
            // or updated with the same update flag, cache and flags, which can lead back into this
            // class for objects further along the link chain.
            com.rennero.stockmanagement.model.GRNMatrixDetails cachematrixDetails = (com.rennero.stockmanagement.model.GRNMatrixDetails) cache.get(matrixDetailsObj);
            if (cachematrixDetails != null) {
                realmObject.realmSet$matrixDetails(cachematrixDetails);
            } else {
                realmObject.realmSet$matrixDetails(com_rennero_stockmanagement_model_GRNMatrixDetailsRealmProxy.copyOrUpdate(realm, (com_rennero_stockmanagement_model_GRNMatrixDetailsRealmProxy.GRNMatrixDetailsColumnInfo) realm.getSchema().getColumnInfo(com.rennero.stockmanagement.model.GRNMatrixDetails.class), matrixDetailsObj, update, cache, flags));
            }
        }

        return realmObject;
    }

    /**
     * Writes one object straight into the table with native calls, without creating a proxy, and
     * returns its object key. An unfrozen proxy already in this Realm's file returns its own key
     * unchanged. When a row with the same id exists, throwDuplicatePrimaryKeyException is called
     * instead of writing any column.
     */
    public static long insert(Realm realm, com.rennero.stockmanagement.model.POItemDetails object, Map<RealmModel,Long> cache) {
        // Frozen proxies skip this shortcut and are written as new rows, like unmanaged objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.rennero.stockmanagement.model.POItemDetails.class);
        long tableNativePtr = table.getNativePtr();
        POItemDetailsColumnInfo columnInfo = (POItemDetailsColumnInfo) realm.getSchema().getColumnInfo(com.rennero.stockmanagement.model.POItemDetails.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        // A null id skips the lookup, so rowIndex stays NO_MATCH and the row is created with null
        // passed as its key.
        Object primaryKeyValue = ((com_rennero_stockmanagement_model_POItemDetailsRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the link is written, so any later reference to the same object in this
        // operation reuses this key instead of inserting again.
        cache.put(object, rowIndex);
        com_rennero_stockmanagement_model_POItemDetailsRealmProxyInterface objProxy = (com_rennero_stockmanagement_model_POItemDetailsRealmProxyInterface) object;
        Table.nativeSetLong(tableNativePtr, columnInfo.slNoColKey, rowIndex, objProxy.realmGet$slNo(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.itemCodeColKey, rowIndex, objProxy.realmGet$itemCode(), false);
        // Null strings and a null conversionFactor are skipped rather than written, so the freshly
        // created row keeps the value it was created with; insertOrUpdate writes an explicit null
        // instead.
        String realmGet$itemName = objProxy.realmGet$itemName();
        if (realmGet$itemName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemNameColKey, rowIndex, realmGet$itemName, false);
        }
        String realmGet$itemAlias = objProxy.realmGet$itemAlias();
        if (realmGet$itemAlias != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemAliasColKey, rowIndex, realmGet$itemAlias, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.poQuantityColKey, rowIndex, objProxy.realmGet$poQuantity(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.poNoColKey, rowIndex, objProxy.realmGet$poNo(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.mrpColKey, rowIndex, objProxy.realmGet$mrp(), false);
        String realmGet$remarks = objProxy.realmGet$remarks();
        if (realmGet$remarks != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remarksColKey, rowIndex, realmGet$remarks, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.costColKey, rowIndex, objProxy.realmGet$cost(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.sellingPriceColKey, rowIndex, objProxy.realmGet$sellingPrice(), false);
        String realmGet$eanCode = objProxy.realmGet$eanCode();
        if (realmGet$eanCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eanCodeColKey, rowIndex, realmGet$eanCode, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.batchParam1ColKey, rowIndex, objProxy.realmGet$batchParam1(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.batchParam2ColKey, rowIndex, objProxy.realmGet$batchParam2(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.batchParam3ColKey, rowIndex, objProxy.realmGet$batchParam3(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.batchParam4ColKey, rowIndex, objProxy.realmGet$batchParam4(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.batchParam5ColKey, rowIndex, objProxy.realmGet$batchParam5(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.batchParam6ColKey, rowIndex, objProxy.realmGet$batchParam6(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.batchParam7ColKey, rowIndex, objProxy.realmGet$batchParam7(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.batchParam8ColKey, rowIndex, objProxy.realmGet$batchParam8(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.batchParam9ColKey, rowIndex, objProxy.realmGet$batchParam9(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.batchParam10ColKey, rowIndex, objProxy.realmGet$batchParam10(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.productTypeColKey, rowIndex, objProxy.realmGet$productType(), false);
        String realmGet$paramId = objProxy.realmGet$paramId();
        if (realmGet$paramId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paramIdColKey, rowIndex, realmGet$paramId, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.freeQuantityColKey, rowIndex, objProxy.realmGet$freeQuantity(), false);
        Double realmGet$conversionFactor = objProxy.realmGet$conversionFactor();
        if (realmGet$conversionFactor != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.conversionFactorColKey, rowIndex, realmGet$conversionFactor, false);
        }
        String realmGet$conversionType = objProxy.realmGet$conversionType();
        if (realmGet$conversionType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.conversionTypeColKey, rowIndex, realmGet$conversionType, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.allowQtyGreaterPoColKey, rowIndex, objProxy.realmGet$allowQtyGreaterPo(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCompletedColKey, rowIndex, objProxy.realmGet$isCompleted(), false);

        com.rennero.stockmanagement.model.GRNMatrixDetails matrixDetailsObj = objProxy.realmGet$matrixDetails();
        if (matrixDetailsObj != null) {
            // The cache holds object keys, so a linked object already inserted in this operation
            // is linked without a second insert. Otherwise GRNMatrixDetails' own insert runs and
            // its returned key is used.
            Long cachematrixDetails = cache.get(matrixDetailsObj);
            if (cachematrixDetails == null) {
                cachematrixDetails = com_rennero_stockmanagement_model_GRNMatrixDetailsRealmProxy.insert(realm, matrixDetailsObj, cache);
            }
            // With a null matrixDetails nothing is written here, so the new row's link stays
            // empty.
            Table.nativeSetLink(tableNativePtr, columnInfo.matrixDetailsColKey, rowIndex, cachematrixDetails, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.selectedColKey, rowIndex, objProxy.realmGet$selected(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table, native pointer and column info are fetched once and reused
     * for every element. Each element is written like in the single-object insert, with two
     * additions: objects already in cache are skipped, and proxies already in this file only
     * record their key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.rennero.stockmanagement.model.POItemDetails.class);
        long tableNativePtr = table.getNativePtr();
        POItemDetailsColumnInfo columnInfo = (POItemDetailsColumnInfo) realm.getSchema().getColumnInfo(com.rennero.stockmanagement.model.POItemDetails.class);
        long pkColumnKey = columnInfo.idColKey;
        com.rennero.stockmanagement.model.POItemDetails object = null;
        while (objects.hasNext()) {
            object = (com.rennero.stockmanagement.model.POItemDetails) objects.next();
            // Skipping cached objects means an element repeated in the iterator, or already
            // inserted through a link, is written only once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Recording the key lets a later link to this object use it without another
                    // lookup.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_rennero_stockmanagement_model_POItemDetailsRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                // A duplicate id ends the loop at this element; rows already written for earlier
                // elements stay as they are in this method.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            com_rennero_stockmanagement_model_POItemDetailsRealmProxyInterface objProxy = (com_rennero_stockmanagement_model_POItemDetailsRealmProxyInterface) object;
            Table.nativeSetLong(tableNativePtr, columnInfo.slNoColKey, rowIndex, objProxy.realmGet$slNo(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.itemCodeColKey, rowIndex, objProxy.realmGet$itemCode(), false);
            String realmGet$itemName = objProxy.realmGet$itemName();
            if (realmGet$itemName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.itemNameColKey, rowIndex, realmGet$itemName, false);
            }
            String realmGet$itemAlias = objProxy.realmGet$itemAlias();
            if (realmGet$itemAlias != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.itemAliasColKey, rowIndex, realmGet$itemAlias, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.poQuantityColKey, rowIndex, objProxy.realmGet$poQuantity(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.poNoColKey, rowIndex, objProxy.realmGet$poNo(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.mrpColKey, rowIndex, objProxy.realmGet$mrp(), false);
            String realmGet$remarks = objProxy.realmGet$remarks();
            if (realmGet$remarks != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.remarksColKey, rowIndex, realmGet$remarks, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.costColKey, rowIndex, objProxy.realmGet$cost(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.sellingPriceColKey, rowIndex, objProxy.realmGet$sellingPrice(), false);
            String realmGet$eanCode = objProxy.realmGet$eanCode();
            if (realmGet$eanCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.eanCodeColKey, rowIndex, realmGet$eanCode, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.batchParam1ColKey, rowIndex, objProxy.realmGet$batchParam1(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.batchParam2ColKey, rowIndex, objProxy.realmGet$batchParam2(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.batchParam3ColKey, rowIndex, objProxy.realmGet$batchParam3(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.batchParam4ColKey, rowIndex, objProxy.realmGet$batchParam4(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.batchParam5ColKey, rowIndex, objProxy.realmGet$batchParam5(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.batchParam6ColKey, rowIndex, objProxy.realmGet$batchParam6(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.batchParam7ColKey, rowIndex, objProxy.realmGet$batchParam7(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.batchParam8ColKey, rowIndex, objProxy.realmGet$batchParam8(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.batchParam9ColKey, rowIndex, objProxy.realmGet$batchParam9(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.batchParam10ColKey, rowIndex, objProxy.realmGet$batchParam10(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.productTypeColKey, rowIndex, objProxy.realmGet$productType(), false);
            String realmGet$paramId = objProxy.realmGet$paramId();
            if (realmGet$paramId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.paramIdColKey, rowIndex, realmGet$paramId, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.freeQuantityColKey, rowIndex, objProxy.realmGet$freeQuantity(), false);
            Double realmGet$conversionFactor = objProxy.realmGet$conversionFactor();
            if (realmGet$conversionFactor != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.conversionFactorColKey, rowIndex, realmGet$conversionFactor, false);
            }
            String realmGet$conversionType = objProxy.realmGet$conversionType();
            if (realmGet$conversionType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.conversionTypeColKey, rowIndex, realmGet$conversionType, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.allowQtyGreaterPoColKey, rowIndex, objProxy.realmGet$allowQtyGreaterPo(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isCompletedColKey, rowIndex, objProxy.realmGet$isCompleted(), false);

            com.rennero.stockmanagement.model.GRNMatrixDetails matrixDetailsObj = objProxy.realmGet$matrixDetails();
            if (matrixDetailsObj != null) {
                Long cachematrixDetails = cache.get(matrixDetailsObj);
                if (cachematrixDetails == null) {
                    cachematrixDetails = com_rennero_stockmanagement_model_GRNMatrixDetailsRealmProxy.insert(realm, matrixDetailsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.matrixDetailsColKey, rowIndex, cachematrixDetails, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.selectedColKey, rowIndex, objProxy.realmGet$selected(), false);
        }
    }

    /**
     * Like insert, but upserting: a matching id reuses the existing row and every column is
     * rewritten, with nulls written explicitly and the link cleared when absent, so no value from
     * the row's earlier state survives.
     */
    public static long insertOrUpdate(Realm realm, com.rennero.stockmanagement.model.POItemDetails object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.rennero.stockmanagement.model.POItemDetails.class);
        long tableNativePtr = table.getNativePtr();
        POItemDetailsColumnInfo columnInfo = (POItemDetailsColumnInfo) realm.getSchema().getColumnInfo(com.rennero.stockmanagement.model.POItemDetails.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_rennero_stockmanagement_model_POItemDetailsRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        // No duplicate check here: a found row is kept and all of its columns below are
        // overwritten.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        com_rennero_stockmanagement_model_POItemDetailsRealmProxyInterface objProxy = (com_rennero_stockmanagement_model_POItemDetailsRealmProxyInterface) object;
        Table.nativeSetLong(tableNativePtr, columnInfo.slNoColKey, rowIndex, objProxy.realmGet$slNo(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.itemCodeColKey, rowIndex, objProxy.realmGet$itemCode(), false);
        String realmGet$itemName = objProxy.realmGet$itemName();
        if (realmGet$itemName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemNameColKey, rowIndex, realmGet$itemName, false);
        } else {
            // Writes null explicitly so a value from the existing row does not survive when the
            // object's value is null.
            Table.nativeSetNull(tableNativePtr, columnInfo.itemNameColKey, rowIndex, false);
        }
        String realmGet$itemAlias = objProxy.realmGet$itemAlias();
        if (realmGet$itemAlias != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemAliasColKey, rowIndex, realmGet$itemAlias, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.itemAliasColKey, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.poQuantityColKey, rowIndex, objProxy.realmGet$poQuantity(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.poNoColKey, rowIndex, objProxy.realmGet$poNo(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.mrpColKey, rowIndex, objProxy.realmGet$mrp(), false);
        String realmGet$remarks = objProxy.realmGet$remarks();
        if (realmGet$remarks != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remarksColKey, rowIndex, realmGet$remarks, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.remarksColKey, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.costColKey, rowIndex, objProxy.realmGet$cost(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.sellingPriceColKey, rowIndex, objProxy.realmGet$sellingPrice(), false);
        String realmGet$eanCode = objProxy.realmGet$eanCode();
        if (realmGet$eanCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eanCodeColKey, rowIndex, realmGet$eanCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eanCodeColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.batchParam1ColKey, rowIndex, objProxy.realmGet$batchParam1(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.batchParam2ColKey, rowIndex, objProxy.realmGet$batchParam2(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.batchParam3ColKey, rowIndex, objProxy.realmGet$batchParam3(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.batchParam4ColKey, rowIndex, objProxy.realmGet$batchParam4(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.batchParam5ColKey, rowIndex, objProxy.realmGet$batchParam5(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.batchParam6ColKey, rowIndex, objProxy.realmGet$batchParam6(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.batchParam7ColKey, rowIndex, objProxy.realmGet$batchParam7(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.batchParam8ColKey, rowIndex, objProxy.realmGet$batchParam8(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.batchParam9ColKey, rowIndex, objProxy.realmGet$batchParam9(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.batchParam10ColKey, rowIndex, objProxy.realmGet$batchParam10(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.productTypeColKey, rowIndex, objProxy.realmGet$productType(), false);
        String realmGet$paramId = objProxy.realmGet$paramId();
        if (realmGet$paramId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paramIdColKey, rowIndex, realmGet$paramId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.paramIdColKey, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.freeQuantityColKey, rowIndex, objProxy.realmGet$freeQuantity(), false);
        Double realmGet$conversionFactor = objProxy.realmGet$conversionFactor();
        if (realmGet$conversionFactor != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.conversionFactorColKey, rowIndex, realmGet$conversionFactor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.conversionFactorColKey, rowIndex, false);
        }
        String realmGet$conversionType = objProxy.realmGet$conversionType();
        if (realmGet$conversionType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.conversionTypeColKey, rowIndex, realmGet$conversionType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.conversionTypeColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.allowQtyGreaterPoColKey, rowIndex, objProxy.realmGet$allowQtyGreaterPo(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCompletedColKey, rowIndex, objProxy.realmGet$isCompleted(), false);

        com.rennero.stockmanagement.model.GRNMatrixDetails matrixDetailsObj = objProxy.realmGet$matrixDetails();
        if (matrixDetailsObj != null) {
            Long cachematrixDetails = cache.get(matrixDetailsObj);
            if (cachematrixDetails == null) {
                cachematrixDetails = com_rennero_stockmanagement_model_GRNMatrixDetailsRealmProxy.insertOrUpdate(realm, matrixDetailsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.matrixDetailsColKey, rowIndex, cachematrixDetails, false);
        } else {
            // Clears a link left over from the existing row; insert never needs this because its
            // rows are freshly created.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.matrixDetailsColKey, rowIndex);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.selectedColKey, rowIndex, objProxy.realmGet$selected(), false);
        return rowIndex;
    }

    /**
     * Bulk upsert. Each element goes through the same steps as the single insertOrUpdate, while
     * the table lookup and column info are shared across the loop and elements already in cache
     * are skipped.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.rennero.stockmanagement.model.POItemDetails.class);
        long tableNativePtr = table.getNativePtr();
        POItemDetailsColumnInfo columnInfo = (POItemDetailsColumnInfo) realm.getSchema().getColumnInfo(com.rennero.stockmanagement.model.POItemDetails.class);
        long pkColumnKey = columnInfo.idColKey;
        com.rennero.stockmanagement.model.POItemDetails object = null;
        while (objects.hasNext()) {
            object = (com.rennero.stockmanagement.model.POItemDetails) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            // A proxy already in this file is only recorded and not rewritten, because its row
            // already is the data it shows.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_rennero_stockmanagement_model_POItemDetailsRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            com_rennero_stockmanagement_model_POItemDetailsRealmProxyInterface objProxy = (com_rennero_stockmanagement_model_POItemDetailsRealmProxyInterface) object;
            Table.nativeSetLong(tableNativePtr, columnInfo.slNoColKey, rowIndex, objProxy.realmGet$slNo(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.itemCodeColKey, rowIndex, objProxy.realmGet$itemCode(), false);
            String realmGet$itemName = objProxy.realmGet$itemName();
            if (realmGet$itemName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.itemNameColKey, rowIndex, realmGet$itemName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.itemNameColKey, rowIndex, false);
            }
            String realmGet$itemAlias = objProxy.realmGet$itemAlias();
            if (realmGet$itemAlias != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.itemAliasColKey, rowIndex, realmGet$itemAlias, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.itemAliasColKey, rowIndex, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.poQuantityColKey, rowIndex, objProxy.realmGet$poQuantity(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.poNoColKey, rowIndex, objProxy.realmGet$poNo(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.mrpColKey, rowIndex, objProxy.realmGet$mrp(), false);
            String realmGet$remarks = objProxy.realmGet$remarks();
            if (realmGet$remarks != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.remarksColKey, rowIndex, realmGet$remarks, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.remarksColKey, rowIndex, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.costColKey, rowIndex, objProxy.realmGet$cost(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.sellingPriceColKey, rowIndex, objProxy.realmGet$sellingPrice(), false);
            String realmGet$eanCode = objProxy.realmGet$eanCode();
            if (realmGet$eanCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.eanCodeColKey, rowIndex, realmGet$eanCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.eanCodeColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.batchParam1ColKey, rowIndex, objProxy.realmGet$batchParam1(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.batchParam2ColKey, rowIndex, objProxy.realmGet$batchParam2(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.batchParam3ColKey, rowIndex, objProxy.realmGet$batchParam3(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.batchParam4ColKey, rowIndex, objProxy.realmGet$batchParam4(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.batchParam5ColKey, rowIndex, objProxy.realmGet$batchParam5(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.batchParam6ColKey, rowIndex, objProxy.realmGet$batchParam6(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.batchParam7ColKey, rowIndex, objProxy.realmGet$batchParam7(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.batchParam8ColKey, rowIndex, objProxy.realmGet$batchParam8(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.batchParam9ColKey, rowIndex, objProxy.realmGet$batchParam9(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.batchParam10ColKey, rowIndex, objProxy.realmGet$batchParam10(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.productTypeColKey, rowIndex, objProxy.realmGet$productType(), false);
            String realmGet$paramId = objProxy.realmGet$paramId();
            if (realmGet$paramId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.paramIdColKey, rowIndex, realmGet$paramId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.paramIdColKey, rowIndex, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.freeQuantityColKey, rowIndex, objProxy.realmGet$freeQuantity(), false);
            Double realmGet$conversionFactor = objProxy.realmGet$conversionFactor();
            if (realmGet$conversionFactor != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.conversionFactorColKey, rowIndex, realmGet$conversionFactor, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.conversionFactorColKey, rowIndex, false);
            }
            String realmGet$conversionType = objProxy.realmGet$conversionType();
            if (realmGet$conversionType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.conversionTypeColKey, rowIndex, realmGet$conversionType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.conversionTypeColKey, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.allowQtyGreaterPoColKey, rowIndex, objProxy.realmGet$allowQtyGreaterPo(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isCompletedColKey, rowIndex, objProxy.realmGet$isCompleted(), false);

            com.rennero.stockmanagement.model.GRNMatrixDetails matrixDetailsObj = objProxy.realmGet$matrixDetails();
            if (matrixDetailsObj != null) {
                Long cachematrixDetails = cache.get(matrixDetailsObj);
                if (cachematrixDetails == null) {
                    cachematrixDetails = com_rennero_stockmanagement_model_GRNMatrixDetailsRealmProxy.insertOrUpdate(realm, matrixDetailsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.matrixDetailsColKey, rowIndex, cachematrixDetails, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.matrixDetailsColKey, rowIndex);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.selectedColKey, rowIndex, objProxy.realmGet$selected(), false);
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following the link down to maxDepth levels.
     * cache maps each managed object to its copy and to the smallest depth at which it was
     * reached, so shared or cyclic references give one copy. Example: with maxDepth 0, all scalars
     * are copied, but the nested call at depth 1 returns null, so matrixDetails is null in the
     * copy.
     */
    public static com.rennero.stockmanagement.model.POItemDetails createDetachedCopy(com.rennero.stockmanagement.model.POItemDetails realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A currentDepth past maxDepth, or a null source, ends the recursion with null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.rennero.stockmanagement.model.POItemDetails unmanagedObject;
        // On the first visit the empty copy is registered before it is filled, so a cycle leading
        // back to this object returns the same instance instead of recursing without end.
        if (cachedObject == null) {
            unmanagedObject = new com.rennero.stockmanagement.model.POItemDetails();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.rennero.stockmanagement.model.POItemDetails)cachedObject.object;
            }
            // Reached at a shallower depth than before: the same instance is filled again so its
            // link, cut off at the deeper visit, can now be followed further. Example: first seen
            // at depth 2 with maxDepth 2, the link call at depth 3 returned null; seen again at
            // depth 1, the link is copied at depth 2.
            unmanagedObject = (com.rennero.stockmanagement.model.POItemDetails)cachedObject.object;
            // Recording the new minimum stops later visits at this depth or deeper from filling
            // the copy again.
            cachedObject.minDepth = currentDepth;
        }
        com_rennero_stockmanagement_model_POItemDetailsRealmProxyInterface unmanagedCopy = (com_rennero_stockmanagement_model_POItemDetailsRealmProxyInterface) unmanagedObject;
        com_rennero_stockmanagement_model_POItemDetailsRealmProxyInterface realmSource = (com_rennero_stockmanagement_model_POItemDetailsRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();
        // These realmSet$ calls target the plain model instance, so values move from the database
        // into ordinary Java fields and nothing is written back.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$slNo(realmSource.realmGet$slNo());
        unmanagedCopy.realmSet$itemCode(realmSource.realmGet$itemCode());
        unmanagedCopy.realmSet$itemName(realmSource.realmGet$itemName());
        unmanagedCopy.realmSet$itemAlias(realmSource.realmGet$itemAlias());
        unmanagedCopy.realmSet$poQuantity(realmSource.realmGet$poQuantity());
        unmanagedCopy.realmSet$poNo(realmSource.realmGet$poNo());
        unmanagedCopy.realmSet$mrp(realmSource.realmGet$mrp());
        unmanagedCopy.realmSet$remarks(realmSource.realmGet$remarks());
        unmanagedCopy.realmSet$cost(realmSource.realmGet$cost());
        unmanagedCopy.realmSet$sellingPrice(realmSource.realmGet$sellingPrice());
        unmanagedCopy.realmSet$eanCode(realmSource.realmGet$eanCode());
        unmanagedCopy.realmSet$batchParam1(realmSource.realmGet$batchParam1());
        unmanagedCopy.realmSet$batchParam2(realmSource.realmGet$batchParam2());
        unmanagedCopy.realmSet$batchParam3(realmSource.realmGet$batchParam3());
        unmanagedCopy.realmSet$batchParam4(realmSource.realmGet$batchParam4());
        unmanagedCopy.realmSet$batchParam5(realmSource.realmGet$batchParam5());
        unmanagedCopy.realmSet$batchParam6(realmSource.realmGet$batchParam6());
        unmanagedCopy.realmSet$batchParam7(realmSource.realmGet$batchParam7());
        unmanagedCopy.realmSet$batchParam8(realmSource.realmGet$batchParam8());
        unmanagedCopy.realmSet$batchParam9(realmSource.realmGet$batchParam9());
        unmanagedCopy.realmSet$batchParam10(realmSource.realmGet$batchParam10());
        unmanagedCopy.realmSet$productType(realmSource.realmGet$productType());
        unmanagedCopy.realmSet$paramId(realmSource.realmGet$paramId());
        unmanagedCopy.realmSet$freeQuantity(realmSource.realmGet$freeQuantity());
        unmanagedCopy.realmSet$conversionFactor(realmSource.realmGet$conversionFactor());
        unmanagedCopy.realmSet$conversionType(realmSource.realmGet$conversionType());
        unmanagedCopy.realmSet$allowQtyGreaterPo(realmSource.realmGet$allowQtyGreaterPo());
        unmanagedCopy.realmSet$isCompleted(realmSource.realmGet$isCompleted());

        // Deep copy of matrixDetails
        unmanagedCopy.realmSet$matrixDetails(com_rennero_stockmanagement_model_GRNMatrixDetailsRealmProxy.createDetachedCopy(realmSource.realmGet$matrixDetails(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$selected(realmSource.realmGet$selected());
        return unmanagedObject;
    }

    /**
     * Overwrites an existing managed row with the values of newObject. All 31 columns, id included
     * with its matching value, are collected in the builder and applied in one
     * updateExistingTopLevelObject call. The returned object is the realmObject proxy passed in,
     * which now shows the new values.
     */
    static com.rennero.stockmanagement.model.POItemDetails update(Realm realm, POItemDetailsColumnInfo columnInfo, com.rennero.stockmanagement.model.POItemDetails realmObject, com.rennero.stockmanagement.model.POItemDetails newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_rennero_stockmanagement_model_POItemDetailsRealmProxyInterface realmObjectTarget = (com_rennero_stockmanagement_model_POItemDetailsRealmProxyInterface) realmObject;
        com_rennero_stockmanagement_model_POItemDetailsRealmProxyInterface realmObjectSource = (com_rennero_stockmanagement_model_POItemDetailsRealmProxyInterface) newObject;
        Table table = realm.getTable(com.rennero.stockmanagement.model.POItemDetails.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.slNoColKey, realmObjectSource.realmGet$slNo());
        builder.addInteger(columnInfo.itemCodeColKey, realmObjectSource.realmGet$itemCode());
        builder.addString(columnInfo.itemNameColKey, realmObjectSource.realmGet$itemName());
        builder.addString(columnInfo.itemAliasColKey, realmObjectSource.realmGet$itemAlias());
        builder.addDouble(columnInfo.poQuantityColKey, realmObjectSource.realmGet$poQuantity());
        builder.addInteger(columnInfo.poNoColKey, realmObjectSource.realmGet$poNo());
        builder.addDouble(columnInfo.mrpColKey, realmObjectSource.realmGet$mrp());
        builder.addString(columnInfo.remarksColKey, realmObjectSource.realmGet$remarks());
        builder.addDouble(columnInfo.costColKey, realmObjectSource.realmGet$cost());
        builder.addDouble(columnInfo.sellingPriceColKey, realmObjectSource.realmGet$sellingPrice());
        builder.addString(columnInfo.eanCodeColKey, realmObjectSource.realmGet$eanCode());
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
        builder.addInteger(columnInfo.productTypeColKey, realmObjectSource.realmGet$productType());
        builder.addString(columnInfo.paramIdColKey, realmObjectSource.realmGet$paramId());
        builder.addDouble(columnInfo.freeQuantityColKey, realmObjectSource.realmGet$freeQuantity());
        builder.addDouble(columnInfo.conversionFactorColKey, realmObjectSource.realmGet$conversionFactor());
        builder.addString(columnInfo.conversionTypeColKey, realmObjectSource.realmGet$conversionType());
        builder.addBoolean(columnInfo.allowQtyGreaterPoColKey, realmObjectSource.realmGet$allowQtyGreaterPo());
        builder.addBoolean(columnInfo.isCompletedColKey, realmObjectSource.realmGet$isCompleted());
        // The link is resolved before the builder is applied. A null value stores an empty link, a
        // cached object is reused, and anything else goes through copyOrUpdate with update set to
        // true, regardless of the flag the original caller passed.
        com.rennero.stockmanagement.model.GRNMatrixDetails matrixDetailsObj = realmObjectSource.realmGet$matrixDetails();
        if (matrixDetailsObj == null) {
            builder.addNull(columnInfo.matrixDetailsColKey);
        } else {
            com.rennero.stockmanagement.model.GRNMatrixDetails cachematrixDetails = (com.rennero.stockmanagement.model.GRNMatrixDetails) cache.get(matrixDetailsObj);
            if (cachematrixDetails != null) {
                builder.addObject(columnInfo.matrixDetailsColKey, cachematrixDetails);
            } else {
                builder.addObject(columnInfo.matrixDetailsColKey, com_rennero_stockmanagement_model_GRNMatrixDetailsRealmProxy.copyOrUpdate(realm, (com_rennero_stockmanagement_model_GRNMatrixDetailsRealmProxy.GRNMatrixDetailsColumnInfo) realm.getSchema().getColumnInfo(com.rennero.stockmanagement.model.GRNMatrixDetails.class), matrixDetailsObj, true, cache, flags));
            }
        }
        builder.addBoolean(columnInfo.selectedColKey, realmObjectSource.realmGet$selected());
        // Nothing reaches the row until this call; the builder holds all 31 values until then.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Lists every field as {name:value} pairs inside "POItemDetails = proxy[...]", or returns
     * "Invalid object" when RealmObject.isValid is false. Nullable values print as null, and the
     * link prints only its type name, so nested objects are never expanded.
     */
    @SuppressWarnings("ArrayToString")
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("POItemDetails = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{slNo:");
        stringBuilder.append(realmGet$slNo());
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
        stringBuilder.append("{itemAlias:");
        stringBuilder.append(realmGet$itemAlias());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{poQuantity:");
        stringBuilder.append(realmGet$poQuantity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{poNo:");
        stringBuilder.append(realmGet$poNo());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mrp:");
        stringBuilder.append(realmGet$mrp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{remarks:");
        stringBuilder.append(realmGet$remarks() != null ? realmGet$remarks() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cost:");
        stringBuilder.append(realmGet$cost());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sellingPrice:");
        stringBuilder.append(realmGet$sellingPrice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eanCode:");
        stringBuilder.append(realmGet$eanCode() != null ? realmGet$eanCode() : "null");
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
        stringBuilder.append("{productType:");
        stringBuilder.append(realmGet$productType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paramId:");
        stringBuilder.append(realmGet$paramId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{freeQuantity:");
        stringBuilder.append(realmGet$freeQuantity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{conversionFactor:");
        stringBuilder.append(realmGet$conversionFactor() != null ? realmGet$conversionFactor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{conversionType:");
        stringBuilder.append(realmGet$conversionType() != null ? realmGet$conversionType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allowQtyGreaterPo:");
        stringBuilder.append(realmGet$allowQtyGreaterPo());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isCompleted:");
        stringBuilder.append(realmGet$isCompleted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{matrixDetails:");
        // Shows only whether the link is set; none of the nested object's fields are read here.
        stringBuilder.append(realmGet$matrixDetails() != null ? "GRNMatrixDetails" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{selected:");
        stringBuilder.append(realmGet$selected());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives the Realm helpers access to this proxy's state; the static methods above use it to
     * find the owning Realm and row of other proxies.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the file path, table name and object key with the usual 17/31 scheme. These are
     * three of the values equals compares, so equal proxies always get the same hash. The version
     * and frozen state that equals also checks are left out, which only lets some unequal proxies
     * share a hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its high and low halves; for example, key
        // 0x1_0000_0002 contributes 1 ^ 2 = 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same object key in the same table of the
     * same file, with the same frozen state and the same Realm version. Comparing with a plain
     * model instance or a different proxy class returns false.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_rennero_stockmanagement_model_POItemDetailsRealmProxy aPOItemDetails = (com_rennero_stockmanagement_model_POItemDetailsRealmProxy)o;

        BaseRealm otherRealm = aPOItemDetails.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        // Null-safe path comparison: two null paths count as equal.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies of the same row read at different Realm versions are not equal, even though
        // their keys match.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName1 = proxyState.getRow$realm().getTable().getName();
        String tableName2 = aPOItemDetails.proxyState.getRow$realm().getTable().getName();
        if (tableName1 == null ? tableName2 != null : !tableName1.equals(tableName2)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aPOItemDetails.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
