/*
 * Maps the SerialBarcodes model onto a Realm table row. The proxy subclass overrides every
 * realmGet$/realmSet$ accessor, so reads and writes go straight to the row's columns through keys
 * that SerialBarcodesColumnInfo looks up in the schema. The static side declares the expected
 * 19-column schema, with itemCodeGrnIdSerialNo1 as a required string primary key. It also moves
 * objects into and out of the Realm: JSON import from an object or a stream, copy and
 * copy-or-update through OsObjectBuilder, raw inserts and upserts through native table calls, and
 * detached unmanaged copies. A proxy only works after BaseRealm.objectContext holds a realm, a row
 * and column info, so the factories fill that thread-local context just before calling the
 * constructor and clear it afterwards.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.rennero.stockmanagement.model.SerialBarcodes;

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
 * The proxy inherits the model's shape but keeps no field values of its own. Every persisted value
 * lives in the row that proxyState points at, and columnInfo supplies the column keys for that
 * row's table.
 */
@SuppressWarnings("all")
public class com_rennero_stockmanagement_model_SerialBarcodesRealmProxy extends com.rennero.stockmanagement.model.SerialBarcodes
    implements RealmObjectProxy, com_rennero_stockmanagement_model_SerialBarcodesRealmProxyInterface {

    /**
     * Holds one column key for each of the 19 persisted fields, looked up by name in the
     * SerialBarcodes object schema. The accessors and the static writers all address columns
     * through these keys. A field added to the model therefore needs a key here, an entry in both
     * copy paths below, a property in the schema builder and a line in every writer.
     */
    static final class SerialBarcodesColumnInfo extends ColumnInfo {
        /**
         * Each key is a value handed back by addColumnDetails for the schema it was read from, and
         * is only meaningful for tables of that schema.
         */
        long duplicateColKey;
        long headerIdColKey;
        long grnIdColKey;
        long osIdColKey;
        long invoiceIdColKey;
        long itemCodeColKey;
        long itemNameColKey;
        long itemRowIdColKey;
        long serial1ColKey;
        long serial2ColKey;
        long serial3ColKey;
        long serial4ColKey;
        long serial5ColKey;
        long slNoColKey;
        long isRejectedColKey;
        long itemCodeGrnIdSerialNo1ColKey;
        long selectedSerialChipColKey;
        long serialNumberCountColKey;
        long validColKey;

        /**
         * Builds the key set from a live schema by asking for the "SerialBarcodes" object schema
         * and registering each column. Each column is registered with the same Java name and
         * internal name, so no field is renamed on disk.
         */
        SerialBarcodesColumnInfo(OsSchemaInfo schemaInfo) {
            // 19 is the number of columns this info will track. It matches the addColumnDetails
            // calls below and the persisted-property count given to the schema builder.
            super(19);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SerialBarcodes");
            // addColumnDetails records the name-to-key mapping in the base class and returns the
            // key, which is also kept in a typed field for direct use by the accessors.
            this.duplicateColKey = addColumnDetails("duplicate", "duplicate", objectSchemaInfo);
            this.headerIdColKey = addColumnDetails("headerId", "headerId", objectSchemaInfo);
            this.grnIdColKey = addColumnDetails("grnId", "grnId", objectSchemaInfo);
            this.osIdColKey = addColumnDetails("osId", "osId", objectSchemaInfo);
            this.invoiceIdColKey = addColumnDetails("invoiceId", "invoiceId", objectSchemaInfo);
            this.itemCodeColKey = addColumnDetails("itemCode", "itemCode", objectSchemaInfo);
            this.itemNameColKey = addColumnDetails("itemName", "itemName", objectSchemaInfo);
            this.itemRowIdColKey = addColumnDetails("itemRowId", "itemRowId", objectSchemaInfo);
            this.serial1ColKey = addColumnDetails("serial1", "serial1", objectSchemaInfo);
            this.serial2ColKey = addColumnDetails("serial2", "serial2", objectSchemaInfo);
            this.serial3ColKey = addColumnDetails("serial3", "serial3", objectSchemaInfo);
            this.serial4ColKey = addColumnDetails("serial4", "serial4", objectSchemaInfo);
            this.serial5ColKey = addColumnDetails("serial5", "serial5", objectSchemaInfo);
            this.slNoColKey = addColumnDetails("slNo", "slNo", objectSchemaInfo);
            this.isRejectedColKey = addColumnDetails("isRejected", "isRejected", objectSchemaInfo);
            this.itemCodeGrnIdSerialNo1ColKey = addColumnDetails("itemCodeGrnIdSerialNo1", "itemCodeGrnIdSerialNo1", objectSchemaInfo);
            this.selectedSerialChipColKey = addColumnDetails("selectedSerialChip", "selectedSerialChip", objectSchemaInfo);
            this.serialNumberCountColKey = addColumnDetails("serialNumberCount", "serialNumberCount", objectSchemaInfo);
            this.validColKey = addColumnDetails("valid", "valid", objectSchemaInfo);
        }

        /**
         * Copy constructor used when a column info must be duplicated with a given mutability. The
         * base constructor copies the shared mapping, and copy(src, this) then carries over the
         * typed key fields that the base class cannot see.
         */
        SerialBarcodesColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Without this call the typed key fields of the new instance would stay unset even
            // though the base mapping was copied.
            copy(src, this);
        }

        /**
         * Lets the base class ask for a mutable or immutable duplicate without knowing the
         * concrete type; it delegates to the copy constructor above.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new SerialBarcodesColumnInfo(this, mutable);
        }

        /**
         * Copies every typed key from one instance to another. Both arguments are cast to
         * SerialBarcodesColumnInfo, so passing column info of another model throws
         * ClassCastException. A key field left out of this list would stay unset in the
         * destination after a copy.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SerialBarcodesColumnInfo src = (SerialBarcodesColumnInfo) rawSrc;
            final SerialBarcodesColumnInfo dst = (SerialBarcodesColumnInfo) rawDst;
            dst.duplicateColKey = src.duplicateColKey;
            dst.headerIdColKey = src.headerIdColKey;
            dst.grnIdColKey = src.grnIdColKey;
            dst.osIdColKey = src.osIdColKey;
            dst.invoiceIdColKey = src.invoiceIdColKey;
            dst.itemCodeColKey = src.itemCodeColKey;
            dst.itemNameColKey = src.itemNameColKey;
            dst.itemRowIdColKey = src.itemRowIdColKey;
            dst.serial1ColKey = src.serial1ColKey;
            dst.serial2ColKey = src.serial2ColKey;
            dst.serial3ColKey = src.serial3ColKey;
            dst.serial4ColKey = src.serial4ColKey;
            dst.serial5ColKey = src.serial5ColKey;
            dst.slNoColKey = src.slNoColKey;
            dst.isRejectedColKey = src.isRejectedColKey;
            dst.itemCodeGrnIdSerialNo1ColKey = src.itemCodeGrnIdSerialNo1ColKey;
            dst.selectedSerialChipColKey = src.selectedSerialChipColKey;
            dst.serialNumberCountColKey = src.serialNumberCountColKey;
            dst.validColKey = src.validColKey;
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo returns this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Describes the table Realm expects for SerialBarcodes: 19 persisted properties and no
     * computed ones, listed in the same order as the column info. Every property passes true for
     * required, so none of them, not even the five serial strings or the string ids, accepts null.
     * Only itemCodeGrnIdSerialNo1 carries the primary-key flag, and no property is indexed.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The first argument is the public class name, left empty here, and the second is the
        // internal name that the column info and ClassNameHelper also use. 19 and 0 are the
        // persisted and computed property counts.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "SerialBarcodes", false, 19, 0);
        // Arguments: public name, internal name, type, primary key, indexed, required
        builder.addPersistedProperty("", "duplicate", RealmFieldType.BOOLEAN, false, false, true);
        // headerId, grnId and osId are stored as STRING while invoiceId and itemRowId are INTEGER,
        // so the model's id fields do not share one type.
        builder.addPersistedProperty("", "headerId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "grnId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "osId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "invoiceId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "itemCode", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "itemName", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "itemRowId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "serial1", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "serial2", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "serial3", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "serial4", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "serial5", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "slNo", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "isRejected", RealmFieldType.BOOLEAN, false, false, true);
        // The primary key of the table. The JSON importers, copyOrUpdate, insert and
        // insertOrUpdate all find existing rows by searching this column.
        builder.addPersistedProperty("", "itemCodeGrnIdSerialNo1", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "selectedSerialChip", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "serialNumberCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "valid", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Hands the shared schema description to callers that check or create the SerialBarcodes
     * table.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Both fields stay null until realm$injectObjectContext runs. Every accessor dereferences
     * them, so a proxy built without a prepared object context fails with a NullPointerException
     * on first use.
     */
    private SerialBarcodesColumnInfo columnInfo;
    private ProxyState<com.rennero.stockmanagement.model.SerialBarcodes> proxyState;

    /**
     * The body dereferences proxyState, so it depends on realm$injectObjectContext having already
     * run from the object context during construction. Every factory in this class sets that
     * context before calling new. Marking construction finished switches the setters from their
     * construction branch to their normal branch.
     */
    com_rennero_stockmanagement_model_SerialBarcodesRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Pulls the realm, row, column info, default-value flag and excluded fields from the
     * thread-local object context that the factories fill just before construction. The early
     * return makes any later call a no-op, so the first injection wins and the proxy is never
     * rebound to another row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was filled with column info for this model; the factories
        // here always pass SerialBarcodes column info.
        this.columnInfo = (SerialBarcodesColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.rennero.stockmanagement.model.SerialBarcodes>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether setter calls made during construction, such as those from the
        // model's field initializers, reach the row at all.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$duplicate() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.duplicateColKey);
    }

    @Override
    public void realmSet$duplicate(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The trailing true marks the write as a default value rather than an explicit change.
            // The row is addressed through its table and object key because the proxy is not yet
            // fully built.
            row.getTable().setBoolean(columnInfo.duplicateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.duplicateColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$headerId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.headerIdColKey);
    }

    @Override
    public void realmSet$headerId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'headerId' to null.");
            }
            row.getTable().setString(columnInfo.headerIdColKey, row.getObjectKey(), value, true);
            return;
        }

        // The Realm is validated before the null check, so a closed Realm is reported ahead of a
        // null argument.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'headerId' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.headerIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$grnId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.grnIdColKey);
    }

    @Override
    public void realmSet$grnId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'grnId' to null.");
            }
            row.getTable().setString(columnInfo.grnIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'grnId' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.grnIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$osId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.osIdColKey);
    }

    @Override
    public void realmSet$osId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'osId' to null.");
            }
            row.getTable().setString(columnInfo.osIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'osId' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.osIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$invoiceId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.invoiceIdColKey);
    }

    @Override
    public void realmSet$invoiceId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.invoiceIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.invoiceIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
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

    @Override
    @SuppressWarnings("cast")
    public String realmGet$itemName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.itemNameColKey);
    }

    @Override
    public void realmSet$itemName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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

    @Override
    @SuppressWarnings("cast")
    public int realmGet$itemRowId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.itemRowIdColKey);
    }

    @Override
    public void realmSet$itemRowId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.itemRowIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.itemRowIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$serial1() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.serial1ColKey);
    }

    @Override
    public void realmSet$serial1(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'serial1' to null.");
            }
            row.getTable().setString(columnInfo.serial1ColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'serial1' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.serial1ColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$serial2() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.serial2ColKey);
    }

    @Override
    public void realmSet$serial2(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'serial2' to null.");
            }
            row.getTable().setString(columnInfo.serial2ColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'serial2' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.serial2ColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$serial3() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.serial3ColKey);
    }

    @Override
    public void realmSet$serial3(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'serial3' to null.");
            }
            row.getTable().setString(columnInfo.serial3ColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'serial3' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.serial3ColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$serial4() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.serial4ColKey);
    }

    @Override
    public void realmSet$serial4(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'serial4' to null.");
            }
            row.getTable().setString(columnInfo.serial4ColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'serial4' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.serial4ColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$serial5() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.serial5ColKey);
    }

    @Override
    public void realmSet$serial5(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'serial5' to null.");
            }
            row.getTable().setString(columnInfo.serial5ColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'serial5' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.serial5ColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$slNo() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.slNoColKey);
    }

    @Override
    public void realmSet$slNo(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.slNoColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.slNoColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isRejected() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isRejectedColKey);
    }

    @Override
    public void realmSet$isRejected(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isRejectedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isRejectedColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$itemCodeGrnIdSerialNo1() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.itemCodeGrnIdSerialNo1ColKey);
    }

    @Override
    public void realmSet$itemCodeGrnIdSerialNo1(String value) {
        // The primary key is set on creation and cannot be changed afterwards.
        if (!proxyState.isUnderConstruction()) {
            // The validity check runs first, so a closed Realm is reported as such rather than as
            // an attempt to change the key.
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'itemCodeGrnIdSerialNo1' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$selectedSerialChip() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.selectedSerialChipColKey);
    }

    @Override
    public void realmSet$selectedSerialChip(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.selectedSerialChipColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.selectedSerialChipColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$serialNumberCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.serialNumberCountColKey);
    }

    @Override
    public void realmSet$serialNumberCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.serialNumberCountColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.serialNumberCountColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$valid() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.validColKey);
    }

    @Override
    public void realmSet$valid(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.validColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.validColKey, value);
    }

    private static final String NO_ALIAS = "";

    /**
     * Builds a fresh SerialBarcodesColumnInfo by resolving all 19 column keys against the given
     * schema.
     */
    public static SerialBarcodesColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SerialBarcodesColumnInfo(schemaInfo);
    }

    /**
     * Returns the same internal class name that the schema builder and the column info use.
     */
    public static String getSimpleClassName() {
        return "SerialBarcodes";
    }

    /**
     * INTERNAL_CLASS_NAME must equal the name in the schema builder and in the column info lookup,
     * since all three refer to the same table.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "SerialBarcodes";
    }

    @SuppressWarnings("cast")
    public static com.rennero.stockmanagement.model.SerialBarcodes createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // No field is excluded when the new row is created, so the model's initializers may set
        // defaults on every column.
        final List<String> excludeFields = Collections.<String> emptyList();
        com.rennero.stockmanagement.model.SerialBarcodes obj = null;
        if (update) {
            Table table = realm.getTable(com.rennero.stockmanagement.model.SerialBarcodes.class);
            SerialBarcodesColumnInfo columnInfo = (SerialBarcodesColumnInfo) realm.getSchema().getColumnInfo(com.rennero.stockmanagement.model.SerialBarcodes.class);
            long pkColumnKey = columnInfo.itemCodeGrnIdSerialNo1ColKey;
            // NO_MATCH stays in place when the key is null or missing, so such input never matches
            // an existing row and falls through to creation.
            long rowIndex = Table.NO_MATCH;
            // isNull is true both for an absent member and for an explicit JSON null, so either
            // skips the search.
            if (!json.isNull("itemCodeGrnIdSerialNo1")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("itemCodeGrnIdSerialNo1"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The proxy constructor reads the realm, row and column info from this
                // thread-local context. Passing false for acceptDefaultValue keeps the model's
                // initializers from overwriting the matched row while the proxy is built.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.rennero.stockmanagement.model.SerialBarcodes.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_rennero_stockmanagement_model_SerialBarcodesRealmProxy();
                } finally {
                    // Cleared in finally so that, even if construction throws, no later
                    // constructor on this thread picks up this row.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. The key member must be present, even if
        // it is null, or the method stops before creating anything.
        if (obj == null) {
            // has() is false only when the member is absent, so {"itemCodeGrnIdSerialNo1":null}
            // passes this check and reaches the null-key creation below.
            if (!json.has("itemCodeGrnIdSerialNo1")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'itemCodeGrnIdSerialNo1'.");
            }
            if (json.isNull("itemCodeGrnIdSerialNo1")) {
                // The true argument lets the model's initializers write their defaults into the
                // fresh row; the JSON values below then overwrite the columns they name.
                obj = (io.realm.com_rennero_stockmanagement_model_SerialBarcodesRealmProxy) realm.createObjectInternal(com.rennero.stockmanagement.model.SerialBarcodes.class, null, true, excludeFields);
            } else {
                obj = (io.realm.com_rennero_stockmanagement_model_SerialBarcodesRealmProxy) realm.createObjectInternal(com.rennero.stockmanagement.model.SerialBarcodes.class, json.getString("itemCodeGrnIdSerialNo1"), true, excludeFields);
            }
        }
        // Fields are set through the proxy interface so that they reach the managed row. The
        // primary key is not set again because it was fixed when the row was created, and its
        // setter would throw.
        final com_rennero_stockmanagement_model_SerialBarcodesRealmProxyInterface objProxy = (com_rennero_stockmanagement_model_SerialBarcodesRealmProxyInterface) obj;
        // Members are applied one at a time, so an exception part way through leaves the row and
        // the fields written so far in the caller's transaction. For primitive columns a JSON null
        // is refused before any setter runs.
        if (json.has("duplicate")) {
            if (json.isNull("duplicate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'duplicate' to null.");
            } else {
                objProxy.realmSet$duplicate((boolean) json.getBoolean("duplicate"));
            }
        }
        if (json.has("headerId")) {
            // For strings a JSON null is passed on to the setter, which refuses it because the
            // column is required, so the result is the same exception that primitive fields raise.
            if (json.isNull("headerId")) {
                objProxy.realmSet$headerId(null);
            } else {
                objProxy.realmSet$headerId((java.lang.String) json.getString("headerId"));
            }
        }
        if (json.has("grnId")) {
            if (json.isNull("grnId")) {
                objProxy.realmSet$grnId(null);
            } else {
                objProxy.realmSet$grnId((java.lang.String) json.getString("grnId"));
            }
        }
        if (json.has("osId")) {
            if (json.isNull("osId")) {
                objProxy.realmSet$osId(null);
            } else {
                objProxy.realmSet$osId((java.lang.String) json.getString("osId"));
            }
        }
        if (json.has("invoiceId")) {
            if (json.isNull("invoiceId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'invoiceId' to null.");
            } else {
                // org.json's getInt also converts numeric strings such as "12" and truncates
                // doubles such as 3.9 to 3; it throws JSONException for values it cannot convert.
                objProxy.realmSet$invoiceId((int) json.getInt("invoiceId"));
            }
        }
        if (json.has("itemCode")) {
            if (json.isNull("itemCode")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'itemCode' to null.");
            } else {
                // getLong converts the value the same way getInt does, but keeps the full long
                // range that the itemCode column holds.
                objProxy.realmSet$itemCode((long) json.getLong("itemCode"));
            }
        }
        if (json.has("itemName")) {
            if (json.isNull("itemName")) {
                objProxy.realmSet$itemName(null);
            } else {
                objProxy.realmSet$itemName((java.lang.String) json.getString("itemName"));
            }
        }
        if (json.has("itemRowId")) {
            if (json.isNull("itemRowId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'itemRowId' to null.");
            } else {
                objProxy.realmSet$itemRowId((int) json.getInt("itemRowId"));
            }
        }
        if (json.has("serial1")) {
            if (json.isNull("serial1")) {
                objProxy.realmSet$serial1(null);
            } else {
                objProxy.realmSet$serial1((java.lang.String) json.getString("serial1"));
            }
        }
        if (json.has("serial2")) {
            if (json.isNull("serial2")) {
                objProxy.realmSet$serial2(null);
            } else {
                objProxy.realmSet$serial2((java.lang.String) json.getString("serial2"));
            }
        }
        if (json.has("serial3")) {
            if (json.isNull("serial3")) {
                objProxy.realmSet$serial3(null);
            } else {
                objProxy.realmSet$serial3((java.lang.String) json.getString("serial3"));
            }
        }
        if (json.has("serial4")) {
            if (json.isNull("serial4")) {
                objProxy.realmSet$serial4(null);
            } else {
                objProxy.realmSet$serial4((java.lang.String) json.getString("serial4"));
            }
        }
        if (json.has("serial5")) {
            if (json.isNull("serial5")) {
                objProxy.realmSet$serial5(null);
            } else {
                objProxy.realmSet$serial5((java.lang.String) json.getString("serial5"));
            }
        }
        if (json.has("slNo")) {
            if (json.isNull("slNo")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'slNo' to null.");
            } else {
                objProxy.realmSet$slNo((int) json.getInt("slNo"));
            }
        }
        if (json.has("isRejected")) {
            if (json.isNull("isRejected")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isRejected' to null.");
            } else {
                // getBoolean accepts JSON booleans and the strings "true" or "false" in any letter
                // case, and throws JSONException for anything else.
                objProxy.realmSet$isRejected((boolean) json.getBoolean("isRejected"));
            }
        }
        if (json.has("selectedSerialChip")) {
            if (json.isNull("selectedSerialChip")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'selectedSerialChip' to null.");
            } else {
                objProxy.realmSet$selectedSerialChip((int) json.getInt("selectedSerialChip"));
            }
        }
        if (json.has("serialNumberCount")) {
            if (json.isNull("serialNumberCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'serialNumberCount' to null.");
            } else {
                objProxy.realmSet$serialNumberCount((int) json.getInt("serialNumberCount"));
            }
        }
        if (json.has("valid")) {
            if (json.isNull("valid")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'valid' to null.");
            } else {
                objProxy.realmSet$valid((boolean) json.getBoolean("valid"));
            }
        }
        // Returns the managed proxy, which points either at the matched row or at the newly
        // created one.
        return obj;
    }

    @SuppressWarnings("cast")
    public static com.rennero.stockmanagement.model.SerialBarcodes createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // This is a plain model instance, not a proxy, so the setters below only fill Java fields
        // and the proxy's null checks and key immutability do not apply.
        final com.rennero.stockmanagement.model.SerialBarcodes obj = new com.rennero.stockmanagement.model.SerialBarcodes();
        final com_rennero_stockmanagement_model_SerialBarcodesRealmProxyInterface objProxy = (com_rennero_stockmanagement_model_SerialBarcodesRealmProxyInterface) obj;
        reader.beginObject();
        // Tracks whether the key member appeared at all, since members may arrive in any order.
        boolean foundPrimaryKey = false;
        // Each member name is matched against the known fields in turn; the reader must be
        // advanced past every value, matched or not, to stay in step.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("duplicate")) {
                // skipValue consumes the null token before the exception is thrown, so the reader
                // is left just past that value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'duplicate' to null.");
                } else {
                    objProxy.realmSet$duplicate((boolean) reader.nextBoolean());
                }
            } else if (name.equals("headerId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // A null string is accepted into the unmanaged object here; only the
                    // required-column rules applied when it is copied into the Realm decide
                    // whether it can be stored.
                    objProxy.realmSet$headerId(null);
                } else {
                    objProxy.realmSet$headerId((java.lang.String) reader.nextString());
                }
            } else if (name.equals("grnId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$grnId(null);
                } else {
                    objProxy.realmSet$grnId((java.lang.String) reader.nextString());
                }
            } else if (name.equals("osId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$osId(null);
                } else {
                    objProxy.realmSet$osId((java.lang.String) reader.nextString());
                }
            } else if (name.equals("invoiceId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'invoiceId' to null.");
                } else {
                    // nextInt throws if the token is not a number that fits an int exactly; a
                    // string that parses as one is also accepted by Android's JsonReader.
                    objProxy.realmSet$invoiceId((int) reader.nextInt());
                }
            } else if (name.equals("itemCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'itemCode' to null.");
                } else {
                    // nextLong is used for itemCode so values beyond the int range are kept.
                    objProxy.realmSet$itemCode((long) reader.nextLong());
                }
            } else if (name.equals("itemName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$itemName(null);
                } else {
                    objProxy.realmSet$itemName((java.lang.String) reader.nextString());
                }
            } else if (name.equals("itemRowId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'itemRowId' to null.");
                } else {
                    objProxy.realmSet$itemRowId((int) reader.nextInt());
                }
            } else if (name.equals("serial1")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$serial1(null);
                } else {
                    objProxy.realmSet$serial1((java.lang.String) reader.nextString());
                }
            } else if (name.equals("serial2")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$serial2(null);
                } else {
                    objProxy.realmSet$serial2((java.lang.String) reader.nextString());
                }
            } else if (name.equals("serial3")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$serial3(null);
                } else {
                    objProxy.realmSet$serial3((java.lang.String) reader.nextString());
                }
            } else if (name.equals("serial4")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$serial4(null);
                } else {
                    objProxy.realmSet$serial4((java.lang.String) reader.nextString());
                }
            } else if (name.equals("serial5")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$serial5(null);
                } else {
                    objProxy.realmSet$serial5((java.lang.String) reader.nextString());
                }
            } else if (name.equals("slNo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'slNo' to null.");
                } else {
                    objProxy.realmSet$slNo((int) reader.nextInt());
                }
            } else if (name.equals("isRejected")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isRejected' to null.");
                } else {
                    objProxy.realmSet$isRejected((boolean) reader.nextBoolean());
                }
            } else if (name.equals("itemCodeGrnIdSerialNo1")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The model's own setter runs here, so a null key is simply stored in the
                    // unmanaged object.
                    objProxy.realmSet$itemCodeGrnIdSerialNo1(null);
                } else {
                    objProxy.realmSet$itemCodeGrnIdSerialNo1((java.lang.String) reader.nextString());
                }
                // Set for both null and non-null keys, so only a fully absent member fails the
                // check below.
                foundPrimaryKey = true;
            } else if (name.equals("selectedSerialChip")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'selectedSerialChip' to null.");
                } else {
                    objProxy.realmSet$selectedSerialChip((int) reader.nextInt());
                }
            } else if (name.equals("serialNumberCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'serialNumberCount' to null.");
                } else {
                    objProxy.realmSet$serialNumberCount((int) reader.nextInt());
                }
            } else if (name.equals("valid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'valid' to null.");
                } else {
                    objProxy.realmSet$valid((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown member names are skipped together with their whole value, nested objects
                // and arrays included, so extra JSON does not break the import.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object has been read, so a missing key is reported whatever
        // the member order.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'itemCodeGrnIdSerialNo1'.");
        }
        // Copies the unmanaged object in, updating the row with the same primary key if one
        // exists; as with any managed write, this needs a write transaction.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The context carries the realm, the row and this
     * model's column info with acceptDefaultValue false, so the model constructor's initializer
     * assignments are dropped and cannot overwrite the row.
     */
    static com_rennero_stockmanagement_model_SerialBarcodesRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Provide the object context the proxy constructor reads from
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.rennero.stockmanagement.model.SerialBarcodes.class), false, Collections.<String> emptyList());
        io.realm.com_rennero_stockmanagement_model_SerialBarcodesRealmProxy obj = new io.realm.com_rennero_stockmanagement_model_SerialBarcodesRealmProxy();
        // Clearing right after construction keeps a later constructor on this thread from reusing
        // this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Gets a managed counterpart for any SerialBarcodes. A live object already in a Realm at this
     * path is returned as is, a repeat source comes back from the cache, and with update true an
     * existing row with the same key is overwritten through update. Everything else becomes a new
     * row through copy.
     */
    public static SerialBarcodes copyOrUpdate(Realm realm, SerialBarcodesColumnInfo columnInfo, SerialBarcodes object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are always copied, even if they come from a Realm
        // at the same path.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // A live object may only be used on the thread of its own Realm, so copying from
                // another thread's instance is refused outright.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the object already lives in this Realm file, so no copy is made
                // and the caller gets the same instance.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed counterparts for one copy run, so a
        // source reached twice yields a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SerialBarcodes) cachedRealmObject;
        }

        com_rennero_stockmanagement_model_SerialBarcodesRealmProxy realmObject = null;
        // canUpdate starts as the caller's wish and turns false when no row with the source's key
        // exists, sending the object to copy instead.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(SerialBarcodes.class);
            long pkColumnKey = columnInfo.itemCodeGrnIdSerialNo1ColKey;
            // Example: a source keyed "K" with no "K" row present gives NO_MATCH, so canUpdate
            // becomes false and a new "K" row is created by copy.
            long rowIndex = table.findFirstString(pkColumnKey, ((com_rennero_stockmanagement_model_SerialBarcodesRealmProxyInterface) object).realmGet$itemCodeGrnIdSerialNo1());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // acceptDefaultValue false keeps the model's initializers from touching the
                    // matched row while the proxy is built.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_rennero_stockmanagement_model_SerialBarcodesRealmProxy();
                    // Registered before the update runs, so a repeat of the same source in this
                    // run maps to this row.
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

    /**
     * Creates a new row from an unmanaged or foreign object. Every field, the primary key
     * included, is loaded into an OsObjectBuilder that carries the caller's import flags, and the
     * object is created in one step. The resulting proxy is cached under the source so later
     * references in the same run reuse it.
     */
    public static com.rennero.stockmanagement.model.SerialBarcodes copy(Realm realm, SerialBarcodesColumnInfo columnInfo, com.rennero.stockmanagement.model.SerialBarcodes newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already copied in this run returns its existing managed copy instead of a
        // second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.rennero.stockmanagement.model.SerialBarcodes) cachedRealmObject;
        }

        final com_rennero_stockmanagement_model_SerialBarcodesRealmProxyInterface realmObjectSource = (com_rennero_stockmanagement_model_SerialBarcodesRealmProxyInterface) newObject;
        Table table = realm.getTable(com.rennero.stockmanagement.model.SerialBarcodes.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addBoolean(columnInfo.duplicateColKey, ((com_rennero_stockmanagement_model_SerialBarcodesRealmProxyInterface) realmObjectSource).realmGet$duplicate());
        builder.addString(columnInfo.headerIdColKey, ((com_rennero_stockmanagement_model_SerialBarcodesRealmProxyInterface) realmObjectSource).realmGet$headerId());
        builder.addString(columnInfo.grnIdColKey, ((com_rennero_stockmanagement_model_SerialBarcodesRealmProxyInterface) realmObjectSource).realmGet$grnId());
        builder.addString(columnInfo.osIdColKey, ((com_rennero_stockmanagement_model_SerialBarcodesRealmProxyInterface) realmObjectSource).realmGet$osId());
        builder.addInteger(columnInfo.invoiceIdColKey, ((com_rennero_stockmanagement_model_SerialBarcodesRealmProxyInterface) realmObjectSource).realmGet$invoiceId());
        builder.addInteger(columnInfo.itemCodeColKey, ((com_rennero_stockmanagement_model_SerialBarcodesRealmProxyInterface) realmObjectSource).realmGet$itemCode());
        builder.addString(columnInfo.itemNameColKey, ((com_rennero_stockmanagement_model_SerialBarcodesRealmProxyInterface) realmObjectSource).realmGet$itemName());
        builder.addInteger(columnInfo.itemRowIdColKey, ((com_rennero_stockmanagement_model_SerialBarcodesRealmProxyInterface) realmObjectSource).realmGet$itemRowId());
        builder.addString(columnInfo.serial1ColKey, ((com_rennero_stockmanagement_model_SerialBarcodesRealmProxyInterface) realmObjectSource).realmGet$serial1());
        builder.addString(columnInfo.serial2ColKey, ((com_rennero_stockmanagement_model_SerialBarcodesRealmProxyInterface) realmObjectSource).realmGet$serial2());
        builder.addString(columnInfo.serial3ColKey, ((com_rennero_stockmanagement_model_SerialBarcodesRealmProxyInterface) realmObjectSource).realmGet$serial3());
        builder.addString(columnInfo.serial4ColKey, ((com_rennero_stockmanagement_model_SerialBarcodesRealmProxyInterface) realmObjectSource).realmGet$serial4());
        builder.addString(columnInfo.serial5ColKey, ((com_rennero_stockmanagement_model_SerialBarcodesRealmProxyInterface) realmObjectSource).realmGet$serial5());
        builder.addInteger(columnInfo.slNoColKey, ((com_rennero_stockmanagement_model_SerialBarcodesRealmProxyInterface) realmObjectSource).realmGet$slNo());
        builder.addBoolean(columnInfo.isRejectedColKey, ((com_rennero_stockmanagement_model_SerialBarcodesRealmProxyInterface) realmObjectSource).realmGet$isRejected());
        builder.addString(columnInfo.itemCodeGrnIdSerialNo1ColKey, ((com_rennero_stockmanagement_model_SerialBarcodesRealmProxyInterface) realmObjectSource).realmGet$itemCodeGrnIdSerialNo1());
        builder.addInteger(columnInfo.selectedSerialChipColKey, ((com_rennero_stockmanagement_model_SerialBarcodesRealmProxyInterface) realmObjectSource).realmGet$selectedSerialChip());
        builder.addInteger(columnInfo.serialNumberCountColKey, ((com_rennero_stockmanagement_model_SerialBarcodesRealmProxyInterface) realmObjectSource).realmGet$serialNumberCount());
        builder.addBoolean(columnInfo.validColKey, ((com_rennero_stockmanagement_model_SerialBarcodesRealmProxyInterface) realmObjectSource).realmGet$valid());

        // Create the underlying object and cache it
        com_rennero_stockmanagement_model_SerialBarcodesRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Keyed by the source object, matching the lookup at the top of this method and in
        // copyOrUpdate.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes one object straight through native table calls without creating a proxy and returns
     * the object key of its row. An object already managed by a Realm at the same path is not
     * written again; its existing key is returned. A key that already exists raises the
     * duplicate-primary-key exception, so insert never overwrites a row.
     */
    public static long insert(Realm realm, SerialBarcodes object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.rennero.stockmanagement.model.SerialBarcodes.class);
        // The native pointer is fetched once and passed to every native setter below.
        long tableNativePtr = table.getNativePtr();
        SerialBarcodesColumnInfo columnInfo = (SerialBarcodesColumnInfo) realm.getSchema().getColumnInfo(com.rennero.stockmanagement.model.SerialBarcodes.class);
        long pkColumnKey = columnInfo.itemCodeGrnIdSerialNo1ColKey;
        String primaryKeyValue = ((com_rennero_stockmanagement_model_SerialBarcodesRealmProxyInterface) object).realmGet$itemCodeGrnIdSerialNo1();
        // A null key skips the search and goes straight to creating a row keyed by null.
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // Creates the row with only its key set; the columns below are then filled one by one.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // Raised when the key already exists, so the remaining columns are never written.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records the source-to-key mapping that the bulk form uses to skip repeated objects.
        cache.put(object, rowIndex);
        // The trailing false on each native setter marks the value as explicit rather than a
        // default.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.duplicateColKey, rowIndex, ((com_rennero_stockmanagement_model_SerialBarcodesRealmProxyInterface)object).realmGet$duplicate(), false);
        String realmGet$headerId = ((com_rennero_stockmanagement_model_SerialBarcodesRealmProxyInterface)object).realmGet$headerId();
        // Null strings are skipped rather than written, leaving that column as the new row was
        // created.
        if (realmGet$headerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.headerIdColKey, rowIndex, realmGet$headerId, false);
        }
        String realmGet$grnId = ((com_rennero_stockmanagement_model_SerialBarcodesRealmProxyInterface)object).realmGet$grnId();
        if (realmGet$grnId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.grnIdColKey, rowIndex, realmGet$grnId, false);
        }
        String realmGet$osId = ((com_rennero_stockmanagement_model_SerialBarcodesRealmProxyInterface)object).realmGet$osId();
        if (realmGet$osId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.osIdColKey, rowIndex, realmGet$osId, false);
        }
        // The int getters widen to the long that nativeSetLong takes.
        Table.nativeSetLong(tableNativePtr, columnInfo.invoiceIdColKey, rowIndex, ((com_rennero_stockmanagement_model_SerialBarcodesRealmProxyInterface)object).realmGet$invoiceId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.itemCodeColKey, rowIndex, ((com_rennero_stockmanagement_model_SerialBarcodesRealmProxyInterface)object).realmGet$itemCode(), false);
        String realmGet$itemName = ((com_rennero_stockmanagement_model_SerialBarcodesRealmProxyInterface)object).realmGet$itemName();
        if (realmGet$itemName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemNameColKey, rowIndex, realmGet$itemName, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.itemRowIdColKey, rowIndex, ((com_rennero_stockmanagement_model_SerialBarcodesRealmProxyInterface)object).realmGet$itemRowId(), false);
        String realmGet$serial1 = ((com_rennero_stockmanagement_model_SerialBarcodesRealmProxyInterface)object).realmGet$serial1();
        if (realmGet$serial1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serial1ColKey, rowIndex, realmGet$serial1, false);
        }
        String realmGet$serial2 = ((com_rennero_stockmanagement_model_SerialBarcodesRealmProxyInterface)object).realmGet$serial2();
        if (realmGet$serial2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serial2ColKey, rowIndex, realmGet$serial2, false);
        }
        String realmGet$serial3 = ((com_rennero_stockmanagement_model_SerialBarcodesRealmProxyInterface)object).realmGet$serial3();
        if (realmGet$serial3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serial3ColKey, rowIndex, realmGet$serial3, false);
        }
        String realmGet$serial4 = ((com_rennero_stockmanagement_model_SerialBarcodesRealmProxyInterface)object).realmGet$serial4();
        if (realmGet$serial4 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serial4ColKey, rowIndex, realmGet$serial4, false);
        }
        String realmGet$serial5 = ((com_rennero_stockmanagement_model_SerialBarcodesRealmProxyInterface)object).realmGet$serial5();
        if (realmGet$serial5 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serial5ColKey, rowIndex, realmGet$serial5, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.slNoColKey, rowIndex, ((com_rennero_stockmanagement_model_SerialBarcodesRealmProxyInterface)object).realmGet$slNo(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isRejectedColKey, rowIndex, ((com_rennero_stockmanagement_model_SerialBarcodesRealmProxyInterface)object).realmGet$isRejected(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.selectedSerialChipColKey, rowIndex, ((com_rennero_stockmanagement_model_SerialBarcodesRealmProxyInterface)object).realmGet$selectedSerialChip(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.serialNumberCountColKey, rowIndex, ((com_rennero_stockmanagement_model_SerialBarcodesRealmProxyInterface)object).realmGet$serialNumberCount(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.validColKey, rowIndex, ((com_rennero_stockmanagement_model_SerialBarcodesRealmProxyInterface)object).realmGet$valid(), false);
        // Returns the object key of the new row.
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table, column info and native pointer are resolved once and reused
     * for every element. Elements already in the cache are skipped, so a source that appears twice
     * is written once. A key already in the table still throws and ends the loop, leaving the rows
     * written so far in place.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.rennero.stockmanagement.model.SerialBarcodes.class);
        long tableNativePtr = table.getNativePtr();
        SerialBarcodesColumnInfo columnInfo = (SerialBarcodesColumnInfo) realm.getSchema().getColumnInfo(com.rennero.stockmanagement.model.SerialBarcodes.class);
        long pkColumnKey = columnInfo.itemCodeGrnIdSerialNo1ColKey;
        SerialBarcodes object = null;
        while (objects.hasNext()) {
            object = (SerialBarcodes) objects.next();
            // The cache may already hold objects written by an earlier call that shares the same
            // map.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                    // Objects already stored at this path are only recorded with their existing
                    // key and skipped.
                    if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                        cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_rennero_stockmanagement_model_SerialBarcodesRealmProxyInterface) object).realmGet$itemCodeGrnIdSerialNo1();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    // As in the single form, a new row is keyed first and then filled column by
                    // column.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // Stops the whole batch on the first duplicate key.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.duplicateColKey, rowIndex, ((com_rennero_stockmanagement_model_SerialBarcodesRealmProxyInterface)object).realmGet$duplicate(), false);
                String realmGet$headerId = ((com_rennero_stockmanagement_model_SerialBarcodesRealmProxyInterface)object).realmGet$headerId();
                if (realmGet$headerId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.headerIdColKey, rowIndex, realmGet$headerId, false);
                }
                String realmGet$grnId = ((com_rennero_stockmanagement_model_SerialBarcodesRealmProxyInterface)object).realmGet$grnId();
                if (realmGet$grnId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.grnIdColKey, rowIndex, realmGet$grnId, false);
                }
                String realmGet$osId = ((com_rennero_stockmanagement_model_SerialBarcodesRealmProxyInterface)object).realmGet$osId();
                if (realmGet$osId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.osIdColKey, rowIndex, realmGet$osId, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.invoiceIdColKey, rowIndex, ((com_rennero_stockmanagement_model_SerialBarcodesRealmProxyInterface)object).realmGet$invoiceId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.itemCodeColKey, rowIndex, ((com_rennero_stockmanagement_model_SerialBarcodesRealmProxyInterface)object).realmGet$itemCode(), false);
                String realmGet$itemName = ((com_rennero_stockmanagement_model_SerialBarcodesRealmProxyInterface)object).realmGet$itemName();
                if (realmGet$itemName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.itemNameColKey, rowIndex, realmGet$itemName, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.itemRowIdColKey, rowIndex, ((com_rennero_stockmanagement_model_SerialBarcodesRealmProxyInterface)object).realmGet$itemRowId(), false);
                String realmGet$serial1 = ((com_rennero_stockmanagement_model_SerialBarcodesRealmProxyInterface)object).realmGet$serial1();
                if (realmGet$serial1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.serial1ColKey, rowIndex, realmGet$serial1, false);
                }
                String realmGet$serial2 = ((com_rennero_stockmanagement_model_SerialBarcodesRealmProxyInterface)object).realmGet$serial2();
                if (realmGet$serial2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.serial2ColKey, rowIndex, realmGet$serial2, false);
                }
                String realmGet$serial3 = ((com_rennero_stockmanagement_model_SerialBarcodesRealmProxyInterface)object).realmGet$serial3();
                if (realmGet$serial3 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.serial3ColKey, rowIndex, realmGet$serial3, false);
                }
                String realmGet$serial4 = ((com_rennero_stockmanagement_model_SerialBarcodesRealmProxyInterface)object).realmGet$serial4();
                if (realmGet$serial4 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.serial4ColKey, rowIndex, realmGet$serial4, false);
                }
                String realmGet$serial5 = ((com_rennero_stockmanagement_model_SerialBarcodesRealmProxyInterface)object).realmGet$serial5();
                if (realmGet$serial5 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.serial5ColKey, rowIndex, realmGet$serial5, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.slNoColKey, rowIndex, ((com_rennero_stockmanagement_model_SerialBarcodesRealmProxyInterface)object).realmGet$slNo(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isRejectedColKey, rowIndex, ((com_rennero_stockmanagement_model_SerialBarcodesRealmProxyInterface)object).realmGet$isRejected(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.selectedSerialChipColKey, rowIndex, ((com_rennero_stockmanagement_model_SerialBarcodesRealmProxyInterface)object).realmGet$selectedSerialChip(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.serialNumberCountColKey, rowIndex, ((com_rennero_stockmanagement_model_SerialBarcodesRealmProxyInterface)object).realmGet$serialNumberCount(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.validColKey, rowIndex, ((com_rennero_stockmanagement_model_SerialBarcodesRealmProxyInterface)object).realmGet$valid(), false);
            }
        }
    }

    /**
     * Like insert, but a row with the same primary key is reused and every column is overwritten
     * instead of throwing. Null strings are sent to nativeSetNull rather than skipped, so the old
     * value in that column is not kept.
     */
    public static long insertOrUpdate(Realm realm, com.rennero.stockmanagement.model.SerialBarcodes object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.rennero.stockmanagement.model.SerialBarcodes.class);
        long tableNativePtr = table.getNativePtr();
        SerialBarcodesColumnInfo columnInfo = (SerialBarcodesColumnInfo) realm.getSchema().getColumnInfo(com.rennero.stockmanagement.model.SerialBarcodes.class);
        long pkColumnKey = columnInfo.itemCodeGrnIdSerialNo1ColKey;
        String primaryKeyValue = ((com_rennero_stockmanagement_model_SerialBarcodesRealmProxyInterface) object).realmGet$itemCodeGrnIdSerialNo1();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Creates a row only when nothing matched; a match is updated in place with the same
        // object key.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // Cached under the source whether the row was new or reused.
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.duplicateColKey, rowIndex, ((com_rennero_stockmanagement_model_SerialBarcodesRealmProxyInterface)object).realmGet$duplicate(), false);
        String realmGet$headerId = ((com_rennero_stockmanagement_model_SerialBarcodesRealmProxyInterface)object).realmGet$headerId();
        if (realmGet$headerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.headerIdColKey, rowIndex, realmGet$headerId, false);
        } else {
            // Where insert leaves a null string's column alone, this branch writes the null
            // explicitly.
            Table.nativeSetNull(tableNativePtr, columnInfo.headerIdColKey, rowIndex, false);
        }
        String realmGet$grnId = ((com_rennero_stockmanagement_model_SerialBarcodesRealmProxyInterface)object).realmGet$grnId();
        if (realmGet$grnId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.grnIdColKey, rowIndex, realmGet$grnId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.grnIdColKey, rowIndex, false);
        }
        String realmGet$osId = ((com_rennero_stockmanagement_model_SerialBarcodesRealmProxyInterface)object).realmGet$osId();
        if (realmGet$osId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.osIdColKey, rowIndex, realmGet$osId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.osIdColKey, rowIndex, false);
        }
        // Numeric and boolean columns are always overwritten, since primitives carry no null.
        Table.nativeSetLong(tableNativePtr, columnInfo.invoiceIdColKey, rowIndex, ((com_rennero_stockmanagement_model_SerialBarcodesRealmProxyInterface)object).realmGet$invoiceId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.itemCodeColKey, rowIndex, ((com_rennero_stockmanagement_model_SerialBarcodesRealmProxyInterface)object).realmGet$itemCode(), false);
        String realmGet$itemName = ((com_rennero_stockmanagement_model_SerialBarcodesRealmProxyInterface)object).realmGet$itemName();
        if (realmGet$itemName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemNameColKey, rowIndex, realmGet$itemName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.itemNameColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.itemRowIdColKey, rowIndex, ((com_rennero_stockmanagement_model_SerialBarcodesRealmProxyInterface)object).realmGet$itemRowId(), false);
        String realmGet$serial1 = ((com_rennero_stockmanagement_model_SerialBarcodesRealmProxyInterface)object).realmGet$serial1();
        if (realmGet$serial1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serial1ColKey, rowIndex, realmGet$serial1, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serial1ColKey, rowIndex, false);
        }
        String realmGet$serial2 = ((com_rennero_stockmanagement_model_SerialBarcodesRealmProxyInterface)object).realmGet$serial2();
        if (realmGet$serial2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serial2ColKey, rowIndex, realmGet$serial2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serial2ColKey, rowIndex, false);
        }
        String realmGet$serial3 = ((com_rennero_stockmanagement_model_SerialBarcodesRealmProxyInterface)object).realmGet$serial3();
        if (realmGet$serial3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serial3ColKey, rowIndex, realmGet$serial3, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serial3ColKey, rowIndex, false);
        }
        String realmGet$serial4 = ((com_rennero_stockmanagement_model_SerialBarcodesRealmProxyInterface)object).realmGet$serial4();
        if (realmGet$serial4 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serial4ColKey, rowIndex, realmGet$serial4, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serial4ColKey, rowIndex, false);
        }
        String realmGet$serial5 = ((com_rennero_stockmanagement_model_SerialBarcodesRealmProxyInterface)object).realmGet$serial5();
        if (realmGet$serial5 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serial5ColKey, rowIndex, realmGet$serial5, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serial5ColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.slNoColKey, rowIndex, ((com_rennero_stockmanagement_model_SerialBarcodesRealmProxyInterface)object).realmGet$slNo(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isRejectedColKey, rowIndex, ((com_rennero_stockmanagement_model_SerialBarcodesRealmProxyInterface)object).realmGet$isRejected(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.selectedSerialChipColKey, rowIndex, ((com_rennero_stockmanagement_model_SerialBarcodesRealmProxyInterface)object).realmGet$selectedSerialChip(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.serialNumberCountColKey, rowIndex, ((com_rennero_stockmanagement_model_SerialBarcodesRealmProxyInterface)object).realmGet$serialNumberCount(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.validColKey, rowIndex, ((com_rennero_stockmanagement_model_SerialBarcodesRealmProxyInterface)object).realmGet$valid(), false);
        // Returns the key of the row written, whether new or reused.
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. It shares one table lookup across all elements, skips cached
     * objects, and upserts each remaining object by primary key without ever raising a
     * duplicate-key error.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.rennero.stockmanagement.model.SerialBarcodes.class);
        long tableNativePtr = table.getNativePtr();
        SerialBarcodesColumnInfo columnInfo = (SerialBarcodesColumnInfo) realm.getSchema().getColumnInfo(com.rennero.stockmanagement.model.SerialBarcodes.class);
        long pkColumnKey = columnInfo.itemCodeGrnIdSerialNo1ColKey;
        SerialBarcodes object = null;
        while (objects.hasNext()) {
            object = (SerialBarcodes) objects.next();
            // A source already present in the cache is not written a second time in this run.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                    // Objects already stored at this path are recorded with their current key and
                    // skipped.
                    if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                        cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_rennero_stockmanagement_model_SerialBarcodesRealmProxyInterface) object).realmGet$itemCodeGrnIdSerialNo1();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                // Only a missing key creates a row; otherwise the matched row's columns are
                // overwritten below.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.duplicateColKey, rowIndex, ((com_rennero_stockmanagement_model_SerialBarcodesRealmProxyInterface)object).realmGet$duplicate(), false);
                String realmGet$headerId = ((com_rennero_stockmanagement_model_SerialBarcodesRealmProxyInterface)object).realmGet$headerId();
                if (realmGet$headerId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.headerIdColKey, rowIndex, realmGet$headerId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.headerIdColKey, rowIndex, false);
                }
                String realmGet$grnId = ((com_rennero_stockmanagement_model_SerialBarcodesRealmProxyInterface)object).realmGet$grnId();
                if (realmGet$grnId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.grnIdColKey, rowIndex, realmGet$grnId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.grnIdColKey, rowIndex, false);
                }
                String realmGet$osId = ((com_rennero_stockmanagement_model_SerialBarcodesRealmProxyInterface)object).realmGet$osId();
                if (realmGet$osId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.osIdColKey, rowIndex, realmGet$osId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.osIdColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.invoiceIdColKey, rowIndex, ((com_rennero_stockmanagement_model_SerialBarcodesRealmProxyInterface)object).realmGet$invoiceId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.itemCodeColKey, rowIndex, ((com_rennero_stockmanagement_model_SerialBarcodesRealmProxyInterface)object).realmGet$itemCode(), false);
                String realmGet$itemName = ((com_rennero_stockmanagement_model_SerialBarcodesRealmProxyInterface)object).realmGet$itemName();
                if (realmGet$itemName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.itemNameColKey, rowIndex, realmGet$itemName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.itemNameColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.itemRowIdColKey, rowIndex, ((com_rennero_stockmanagement_model_SerialBarcodesRealmProxyInterface)object).realmGet$itemRowId(), false);
                String realmGet$serial1 = ((com_rennero_stockmanagement_model_SerialBarcodesRealmProxyInterface)object).realmGet$serial1();
                if (realmGet$serial1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.serial1ColKey, rowIndex, realmGet$serial1, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.serial1ColKey, rowIndex, false);
                }
                String realmGet$serial2 = ((com_rennero_stockmanagement_model_SerialBarcodesRealmProxyInterface)object).realmGet$serial2();
                if (realmGet$serial2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.serial2ColKey, rowIndex, realmGet$serial2, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.serial2ColKey, rowIndex, false);
                }
                String realmGet$serial3 = ((com_rennero_stockmanagement_model_SerialBarcodesRealmProxyInterface)object).realmGet$serial3();
                if (realmGet$serial3 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.serial3ColKey, rowIndex, realmGet$serial3, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.serial3ColKey, rowIndex, false);
                }
                String realmGet$serial4 = ((com_rennero_stockmanagement_model_SerialBarcodesRealmProxyInterface)object).realmGet$serial4();
                if (realmGet$serial4 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.serial4ColKey, rowIndex, realmGet$serial4, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.serial4ColKey, rowIndex, false);
                }
                String realmGet$serial5 = ((com_rennero_stockmanagement_model_SerialBarcodesRealmProxyInterface)object).realmGet$serial5();
                if (realmGet$serial5 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.serial5ColKey, rowIndex, realmGet$serial5, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.serial5ColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.slNoColKey, rowIndex, ((com_rennero_stockmanagement_model_SerialBarcodesRealmProxyInterface)object).realmGet$slNo(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isRejectedColKey, rowIndex, ((com_rennero_stockmanagement_model_SerialBarcodesRealmProxyInterface)object).realmGet$isRejected(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.selectedSerialChipColKey, rowIndex, ((com_rennero_stockmanagement_model_SerialBarcodesRealmProxyInterface)object).realmGet$selectedSerialChip(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.serialNumberCountColKey, rowIndex, ((com_rennero_stockmanagement_model_SerialBarcodesRealmProxyInterface)object).realmGet$serialNumberCount(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.validColKey, rowIndex, ((com_rennero_stockmanagement_model_SerialBarcodesRealmProxyInterface)object).realmGet$valid(), false);
            }
        }
    }

    /**
     * Builds an unmanaged SerialBarcodes holding the managed object's current values, so the
     * result no longer depends on the Realm. The depth and cache come from the caller's traversal:
     * past maxDepth, or for a null input, the result is null. The cache gives each managed object
     * one unmanaged copy per run.
     */
    public static com.rennero.stockmanagement.model.SerialBarcodes createDetachedCopy(com.rennero.stockmanagement.model.SerialBarcodes realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: currentDepth 3 with maxDepth 2 returns null, while currentDepth 2 with maxDepth
        // 2 still copies.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        com.rennero.stockmanagement.model.SerialBarcodes unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.rennero.stockmanagement.model.SerialBarcodes();
            // The new copy is recorded with the depth at which it was first reached.
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.rennero.stockmanagement.model.SerialBarcodes)cachedObject.object;
            }
            // Example: first met at depth 2 (minDepth 2) and met again at depth 1, 1 is below 2,
            // so the same instance is refilled and minDepth becomes 1. A later visit at depth 3
            // then returns it at once because 3 >= 1.
            unmanagedObject = (com.rennero.stockmanagement.model.SerialBarcodes)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The copy is a plain model, so its setters only assign fields. That is why setting the
        // primary key below works here, while the proxy's own key setter would throw.
        com_rennero_stockmanagement_model_SerialBarcodesRealmProxyInterface unmanagedCopy = (com_rennero_stockmanagement_model_SerialBarcodesRealmProxyInterface) unmanagedObject;
        com_rennero_stockmanagement_model_SerialBarcodesRealmProxyInterface realmSource = (com_rennero_stockmanagement_model_SerialBarcodesRealmProxyInterface) realmObject;
        Realm realmOrigin = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each getter on the managed source checks the Realm, so copying from a closed Realm
        // throws on the first field.
        unmanagedCopy.realmSet$duplicate(realmSource.realmGet$duplicate());
        unmanagedCopy.realmSet$headerId(realmSource.realmGet$headerId());
        unmanagedCopy.realmSet$grnId(realmSource.realmGet$grnId());
        unmanagedCopy.realmSet$osId(realmSource.realmGet$osId());
        unmanagedCopy.realmSet$invoiceId(realmSource.realmGet$invoiceId());
        unmanagedCopy.realmSet$itemCode(realmSource.realmGet$itemCode());
        unmanagedCopy.realmSet$itemName(realmSource.realmGet$itemName());
        unmanagedCopy.realmSet$itemRowId(realmSource.realmGet$itemRowId());
        unmanagedCopy.realmSet$serial1(realmSource.realmGet$serial1());
        unmanagedCopy.realmSet$serial2(realmSource.realmGet$serial2());
        unmanagedCopy.realmSet$serial3(realmSource.realmGet$serial3());
        unmanagedCopy.realmSet$serial4(realmSource.realmGet$serial4());
        unmanagedCopy.realmSet$serial5(realmSource.realmGet$serial5());
        unmanagedCopy.realmSet$slNo(realmSource.realmGet$slNo());
        unmanagedCopy.realmSet$isRejected(realmSource.realmGet$isRejected());
        unmanagedCopy.realmSet$itemCodeGrnIdSerialNo1(realmSource.realmGet$itemCodeGrnIdSerialNo1());
        unmanagedCopy.realmSet$selectedSerialChip(realmSource.realmGet$selectedSerialChip());
        unmanagedCopy.realmSet$serialNumberCount(realmSource.realmGet$serialNumberCount());
        unmanagedCopy.realmSet$valid(realmSource.realmGet$valid());

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every field of newObject through one
     * OsObjectBuilder call. The key staged is the one that was used to find the row, so it does
     * not change. Returns the managed target, not the source.
     */
    static com.rennero.stockmanagement.model.SerialBarcodes update(Realm realm, SerialBarcodesColumnInfo columnInfo, com.rennero.stockmanagement.model.SerialBarcodes realmObject, com.rennero.stockmanagement.model.SerialBarcodes newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final com_rennero_stockmanagement_model_SerialBarcodesRealmProxyInterface realmObjectTarget = (com_rennero_stockmanagement_model_SerialBarcodesRealmProxyInterface) realmObject;
        final com_rennero_stockmanagement_model_SerialBarcodesRealmProxyInterface realmObjectSource = (com_rennero_stockmanagement_model_SerialBarcodesRealmProxyInterface) newObject;
        Table table = realm.getTable(com.rennero.stockmanagement.model.SerialBarcodes.class);
        // The caller's import flags travel with the builder into the update.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addBoolean(columnInfo.duplicateColKey, realmObjectSource.realmGet$duplicate());
        builder.addString(columnInfo.headerIdColKey, realmObjectSource.realmGet$headerId());
        builder.addString(columnInfo.grnIdColKey, realmObjectSource.realmGet$grnId());
        builder.addString(columnInfo.osIdColKey, realmObjectSource.realmGet$osId());
        builder.addInteger(columnInfo.invoiceIdColKey, realmObjectSource.realmGet$invoiceId());
        builder.addInteger(columnInfo.itemCodeColKey, realmObjectSource.realmGet$itemCode());
        builder.addString(columnInfo.itemNameColKey, realmObjectSource.realmGet$itemName());
        builder.addInteger(columnInfo.itemRowIdColKey, realmObjectSource.realmGet$itemRowId());
        builder.addString(columnInfo.serial1ColKey, realmObjectSource.realmGet$serial1());
        builder.addString(columnInfo.serial2ColKey, realmObjectSource.realmGet$serial2());
        builder.addString(columnInfo.serial3ColKey, realmObjectSource.realmGet$serial3());
        builder.addString(columnInfo.serial4ColKey, realmObjectSource.realmGet$serial4());
        builder.addString(columnInfo.serial5ColKey, realmObjectSource.realmGet$serial5());
        builder.addInteger(columnInfo.slNoColKey, realmObjectSource.realmGet$slNo());
        builder.addBoolean(columnInfo.isRejectedColKey, realmObjectSource.realmGet$isRejected());
        builder.addString(columnInfo.itemCodeGrnIdSerialNo1ColKey, realmObjectSource.realmGet$itemCodeGrnIdSerialNo1());
        builder.addInteger(columnInfo.selectedSerialChipColKey, realmObjectSource.realmGet$selectedSerialChip());
        builder.addInteger(columnInfo.serialNumberCountColKey, realmObjectSource.realmGet$serialNumberCount());
        builder.addBoolean(columnInfo.validColKey, realmObjectSource.realmGet$valid());
        // Applies all staged values to the existing row with that primary key in a single step.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SerialBarcodes = proxy[");
        stringBuilder.append("{duplicate:");
        stringBuilder.append(realmGet$duplicate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{headerId:");
        stringBuilder.append(realmGet$headerId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{grnId:");
        stringBuilder.append(realmGet$grnId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{osId:");
        stringBuilder.append(realmGet$osId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{invoiceId:");
        stringBuilder.append(realmGet$invoiceId());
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
        stringBuilder.append("{itemRowId:");
        stringBuilder.append(realmGet$itemRowId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serial1:");
        stringBuilder.append(realmGet$serial1());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serial2:");
        stringBuilder.append(realmGet$serial2());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serial3:");
        stringBuilder.append(realmGet$serial3());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serial4:");
        stringBuilder.append(realmGet$serial4());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serial5:");
        stringBuilder.append(realmGet$serial5());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{slNo:");
        stringBuilder.append(realmGet$slNo());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isRejected:");
        stringBuilder.append(realmGet$isRejected());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemCodeGrnIdSerialNo1:");
        stringBuilder.append(realmGet$itemCodeGrnIdSerialNo1());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{selectedSerialChip:");
        stringBuilder.append(realmGet$selectedSerialChip());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serialNumberCount:");
        stringBuilder.append(realmGet$serialNumberCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{valid:");
        stringBuilder.append(realmGet$valid());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * The static helpers call this to reach another proxy's realm and row; it returns null until
     * injection has run.
     */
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
        // Comparing getClass rather than using instanceof means a plain model object never equals
        // a proxy, even one with the same values.
        if (o == null || getClass() != o.getClass()) return false;
        com_rennero_stockmanagement_model_SerialBarcodesRealmProxy aSerialBarcodes = (com_rennero_stockmanagement_model_SerialBarcodesRealmProxy)o;

        final BaseRealm realmRef = proxyState.getRealm$realm();
        final BaseRealm otherRealmRef = aSerialBarcodes.proxyState.getRealm$realm();

        String path = realmRef.getPath();
        String otherPath = otherRealmRef.getPath();

        // A null-safe comparison of the two realm file paths.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realmRef.isFrozen() != otherRealmRef.isFrozen()) return false;
        // Compares the version IDs of the two underlying shared Realms, so two views of one row at
        // different versions are not equal.
        if (!realmRef.sharedRealm.getVersionID().equals(otherRealmRef.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSerialBarcodes.proxyState.getRow$realm().getTable().getName();

        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        // The object key identifies the row within its table, so this check together with the
        // table name pins down a single row.
        if (proxyState.getRow$realm().getObjectKey() != aSerialBarcodes.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
