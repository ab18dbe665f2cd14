/*
 * Stores the Location model in a Realm table row: each getter and setter reads or writes one of
 * thirteen columns through a ProxyState that holds the owning Realm and the Row, and each column
 * is addressed by a key held in LocationColumnInfo. A proxy is built by first putting the realm,
 * row and column info into the thread-local BaseRealm.objectContext and then calling the
 * constructor, which picks them up in realm$injectObjectContext; the context is cleared
 * afterwards. Static methods bring outside data in: JSONObject and JsonReader input, plain
 * Location objects through copyOrUpdate, copy and update with an OsObjectBuilder, and bulk insert
 * and insertOrUpdate that write straight to the native table by pointer. createDetachedCopy goes
 * the other way and fills an unmanaged Location. Every import first looks up the primary key
 * locationId, and the result decides whether a row is created, updated or rejected as a duplicate.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.rennero.stockmanagement.model.Location;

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
 * Managed form of Location: it extends the model so it can stand in wherever a Location is
 * expected, and it overrides the realmGet$/realmSet$ accessors of all thirteen fields so that
 * reads and writes go to the bound row instead of to Java fields.
 */
public class com_rennero_stockmanagement_model_LocationRealmProxy extends Location
    implements RealmObjectProxy, com_rennero_stockmanagement_model_LocationRealmProxyInterface {

    /**
     * Holds the table column key of each Location property, resolved against the schema opened at
     * runtime; the accessors and the bulk writers index the row through these keys instead of
     * through property names.
     */
    static final class LocationColumnInfo extends ColumnInfo {
        /**
         * Each ...ColKey is the column key for the property of the same name. All thirteen are
         * assigned in the schema constructor and again in copy(src, dst), so a new property needs
         * an entry in both places.
         */
        long locationIdColKey;
        long locationNameColKey;
        long companyIdColKey;
        long statusColKey;
        long stateCodeColKey;
        long refillLocationTypeColKey;
        long selectedColKey;
        long pickingSelectedColKey;
        long refillingSelectedColKey;
        long spVerifySelectedColKey;
        long grnSelectedColKey;
        long purchaseOrderSelectedColKey;
        long employeeMappedLocationColKey;

        /**
         * Resolves the keys from the "Location" object schema. super(13) sizes the base map for
         * the thirteen addColumnDetails calls that follow. Each call passes the Java field name
         * and the stored column name, which are identical here, and returns the key that the
         * accessors use.
         */
        LocationColumnInfo(OsSchemaInfo schemaInfo) {
            super(13);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Location");
            this.locationIdColKey = addColumnDetails("locationId", "locationId", objectSchemaInfo);
            this.locationNameColKey = addColumnDetails("locationName", "locationName", objectSchemaInfo);
            this.companyIdColKey = addColumnDetails("companyId", "companyId", objectSchemaInfo);
            this.statusColKey = addColumnDetails("status", "status", objectSchemaInfo);
            this.stateCodeColKey = addColumnDetails("stateCode", "stateCode", objectSchemaInfo);
            this.refillLocationTypeColKey = addColumnDetails("refillLocationType", "refillLocationType", objectSchemaInfo);
            this.selectedColKey = addColumnDetails("selected", "selected", objectSchemaInfo);
            this.pickingSelectedColKey = addColumnDetails("pickingSelected", "pickingSelected", objectSchemaInfo);
            this.refillingSelectedColKey = addColumnDetails("refillingSelected", "refillingSelected", objectSchemaInfo);
            this.spVerifySelectedColKey = addColumnDetails("spVerifySelected", "spVerifySelected", objectSchemaInfo);
            this.grnSelectedColKey = addColumnDetails("grnSelected", "grnSelected", objectSchemaInfo);
            this.purchaseOrderSelectedColKey = addColumnDetails("purchaseOrderSelected", "purchaseOrderSelected", objectSchemaInfo);
            this.employeeMappedLocationColKey = addColumnDetails("employeeMappedLocation", "employeeMappedLocation", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): the base class takes src and the mutable flag, then copy(src,
         * this) fills in the thirteen key fields that this subclass declares.
         */
        LocationColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new LocationColumnInfo with the same keys; the argument decides whether the
         * copy is mutable.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new LocationColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to LocationColumnInfo, so column info built for another class
         * fails here with ClassCastException. A key field left out of this list would keep its
         * default 0 in the destination.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final LocationColumnInfo src = (LocationColumnInfo) rawSrc;
            final LocationColumnInfo dst = (LocationColumnInfo) rawDst;
            dst.locationIdColKey = src.locationIdColKey;
            dst.locationNameColKey = src.locationNameColKey;
            dst.companyIdColKey = src.companyIdColKey;
            dst.statusColKey = src.statusColKey;
            dst.stateCodeColKey = src.stateCodeColKey;
            dst.refillLocationTypeColKey = src.refillLocationTypeColKey;
            dst.selectedColKey = src.selectedColKey;
            dst.pickingSelectedColKey = src.pickingSelectedColKey;
            dst.refillingSelectedColKey = src.refillingSelectedColKey;
            dst.spVerifySelectedColKey = src.spVerifySelectedColKey;
            dst.grnSelectedColKey = src.grnSelectedColKey;
            dst.purchaseOrderSelectedColKey = src.purchaseOrderSelectedColKey;
            dst.employeeMappedLocationColKey = src.employeeMappedLocationColKey;
        }
    }

    /**
     * Both fields stay null until realm$injectObjectContext runs. Every accessor, as well as
     * equals and hashCode, dereferences them, so a proxy can be used only after the object context
     * has been injected.
     */
    private LocationColumnInfo columnInfo;
    private ProxyState<Location> proxyState;

    /**
     * Package-private. Within this class, each construction happens right after
     * BaseRealm.objectContext has been filled. proxyState must already be set by
     * realm$injectObjectContext when this body runs. Marking construction finished switches the
     * setters from their default-value branch to normal validated writes.
     */
    com_rennero_stockmanagement_model_LocationRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the realm, row, column info, default-value flag and excluded fields that
     * the caller stored in BaseRealm.objectContext. The early return makes a second call do
     * nothing, so a proxy that is already bound is never rebound to whatever the context happens
     * to hold at that moment.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is read per thread, so this sees only what a caller on the same thread set
        // just before it constructed the proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the caller stored LocationColumnInfo; column info for another class
        // would fail here.
        this.columnInfo = (LocationColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Location>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Each setter checks this flag while construction is under way to decide whether a write
        // made during construction is kept.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Each getter calls checkIfValid on the owning Realm before it touches the row, so a Realm
     * that can no longer be used is reported instead of being read. The value is then read from
     * the column by its key.
     */
    @Override
    public long realmGet$locationId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.locationIdColKey);
    }

    /**
     * The primary key is fixed once the row exists. During construction the call returns without
     * writing, because every creation path in this class (createObjectInternal, OsObjectBuilder,
     * createRowWithPrimaryKey) makes the row with its key already in place. After construction,
     * any call throws RealmException, and checkIfValid runs first so that an invalid Realm is
     * reported before the key error.
     */
    @Override
    public void realmSet$locationId(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'locationId' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$locationName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.locationNameColKey);
    }

    /**
     * Setters run in two modes. While the proxy is under construction, a write happens only if the
     * context accepted default values, and it goes through the Table to the row found by its
     * object key. Otherwise the Realm is validated and the Row is written directly. A null
     * locationName is rejected in both modes because the column is required.
     */
    @Override
    public void realmSet$locationName(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // When default values are not accepted, writes made during construction are
                // dropped, and the row keeps the value its creator wrote.
                return;
            }
            Row row = proxyState.getRow$realm();
            // This null check comes after the flag test, so a null passed during construction
            // throws only when default values are accepted; otherwise it is silently ignored.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'locationName' to null.");
            }
            // The trailing true marks the value as a default write instead of an ordinary user
            // write.
            row.getTable().setString(columnInfo.locationNameColKey, row.getObjectKey(), value, true);
            return;
        }

        // Outside construction, validation comes first, then the null rule, and only then the
        // write, so a rejected value never reaches the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'locationName' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.locationNameColKey, value);
    }

    @Override
    public long realmGet$companyId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.companyIdColKey);
    }

    /**
     * companyId is a primitive long, so there is no null case here. The JSON import paths reject a
     * JSON null before they reach this setter.
     */
    @Override
    public void realmSet$companyId(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Same default-value write as for strings, using setLong with the trailing true flag.
            row.getTable().setLong(columnInfo.companyIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.companyIdColKey, value);
    }

    @Override
    public boolean realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.statusColKey);
    }

    /**
     * status is a required boolean. Like the other primitive columns, it has no null handling in
     * either mode.
     */
    @Override
    public void realmSet$status(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.statusColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.statusColKey, value);
    }

    /**
     * stateCode is the nullable integer column. isNull is tested first, so an empty cell comes
     * back as null instead of being read with getLong and boxed.
     */
    @Override
    public Long realmGet$stateCode() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.stateCodeColKey)) {
            return null;
        }
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.stateCodeColKey);
    }

    /**
     * A null Long is stored with setNull instead of being unboxed, which would throw
     * NullPointerException. The same split appears in the construction branch and in the normal
     * branch.
     */
    @Override
    public void realmSet$stateCode(Long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // setNull also carries the trailing true flag, so clearing the value during
                // construction counts as a default write as well.
                row.getTable().setNull(columnInfo.stateCodeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.stateCodeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.stateCodeColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.stateCodeColKey, value);
        }
    }

    /**
     * Nullable string column, read with getString and no separate isNull test, unlike stateCode.
     */
    @Override
    public String realmGet$refillLocationType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.refillLocationTypeColKey);
    }

    /**
     * Same two-mode pattern as stateCode: null is written with setNull, so this column may be
     * cleared.
     */
    @Override
    public void realmSet$refillLocationType(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.refillLocationTypeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.refillLocationTypeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.refillLocationTypeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.refillLocationTypeColKey, value);
        }
    }

    /**
     * The seven flags from selected to employeeMappedLocation share one pattern: each is a
     * required primitive boolean, read with getBoolean and written either with Row.setBoolean or,
     * during construction, with Table.setBoolean and the default flag.
     */
    @Override
    public boolean realmGet$selected() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.selectedColKey);
    }

    /**
     * As with the other flags, a value written during construction reaches the row only when
     * default values are accepted; otherwise the row keeps the value it was created with.
     */
    @Override
    public void realmSet$selected(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.selectedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.selectedColKey, value);
    }

    @Override
    public boolean realmGet$pickingSelected() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.pickingSelectedColKey);
    }

    /**
     * Under construction the write is addressed through the Table by object key; outside
     * construction it goes through the bound Row after validation.
     */
    @Override
    public void realmSet$pickingSelected(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.pickingSelectedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.pickingSelectedColKey, value);
    }

    @Override
    public boolean realmGet$refillingSelected() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.refillingSelectedColKey);
    }

    /**
     * No null check is needed, because the boolean parameter cannot be null.
     */
    @Override
    public void realmSet$refillingSelected(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.refillingSelectedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.refillingSelectedColKey, value);
    }

    @Override
    public boolean realmGet$spVerifySelected() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.spVerifySelectedColKey);
    }

    /**
     * Same pattern as the other flags; checkIfValid guards only the branch that runs after
     * construction.
     */
    @Override
    public void realmSet$spVerifySelected(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.spVerifySelectedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.spVerifySelectedColKey, value);
    }

    @Override
    public boolean realmGet$grnSelected() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.grnSelectedColKey);
    }

    /**
     * The default-value branch returns right after the Table write, so the validated Row write
     * below never runs twice for one call.
     */
    @Override
    public void realmSet$grnSelected(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.grnSelectedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.grnSelectedColKey, value);
    }

    @Override
    public boolean realmGet$purchaseOrderSelected() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.purchaseOrderSelectedColKey);
    }

    /**
     * Same as the other flag setters: the construction branch honours the accept-default flag, and
     * the normal branch writes the row at once.
     */
    @Override
    public void realmSet$purchaseOrderSelected(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.purchaseOrderSelectedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.purchaseOrderSelectedColKey, value);
    }

    @Override
    public boolean realmGet$employeeMappedLocation() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.employeeMappedLocationColKey);
    }

    /**
     * Last of the seven boolean flags; its column key is employeeMappedLocationColKey, assigned
     * last in LocationColumnInfo.
     */
    @Override
    public void realmSet$employeeMappedLocation(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.employeeMappedLocationColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.employeeMappedLocationColKey, value);
    }

    /**
     * Describes the table this class expects. The builder is told there are 13 persisted and 0
     * computed properties, which matches the thirteen addPersistedProperty calls. Only locationId
     * is a primary key, none is indexed, and every column is required except stateCode and
     * refillLocationType, which is why only those two accessors handle null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Location", false, 13, 0);
        // flags: isPrimaryKey, isIndexed, isRequired
        builder.addPersistedProperty("", "locationId", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "locationName", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "companyId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "status", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "stateCode", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "refillLocationType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "selected", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "pickingSelected", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "refillingSelected", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "spVerifySelected", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "grnSelected", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "purchaseOrderSelected", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "employeeMappedLocation", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Built once when the class is initialised; getExpectedObjectSchemaInfo hands out this same
     * instance to each caller.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Keys come from the schema passed in, which is read at runtime, and not from the expected
     * schema above.
     */
    public static LocationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LocationColumnInfo(schemaInfo);
    }

    /**
     * Matches the name used for the schema lookup in LocationColumnInfo and in
     * createExpectedObjectSchemaInfo.
     */
    public static String getSimpleClassName() {
        return "Location";
    }

    /**
     * Exposes the same table name as a compile-time constant, equal to the value of
     * getSimpleClassName().
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Location";
    }

    /**
     * Creates or updates a managed Location from a JSONObject and returns the managed proxy. With
     * update set, an existing row is looked up by locationId and bound to a proxy. Otherwise, or
     * when no row matches, a new row is created with that key. Only keys present in the JSON are
     * written, so absent fields keep their stored or default values.
     */
    @SuppressWarnings("cast")
    public static Location createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
                                                         boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        com_rennero_stockmanagement_model_LocationRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(Location.class);
            LocationColumnInfo columnInfo = (LocationColumnInfo) realm.getSchema().getColumnInfo(Location.class);
            long pkColumnKey = columnInfo.locationIdColKey;
            // -1 means no match. A JSON null key skips the lookup, so the method falls through to
            // creating a new object.
            long rowIndex = -1;
            if (!json.isNull("locationId")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("locationId"));
            }
            if (rowIndex != -1) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The fourth argument, false, disables default values, so writes made while
                    // this proxy is being constructed are ignored and the stored values stay.
                    // clear in the finally block keeps the per-thread context from outliving this
                    // construction even if the constructor throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Location.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_rennero_stockmanagement_model_LocationRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Reached when update is false or when no row matched. A missing key is an error, but
            // a key that is present with a JSON null is passed on as a null primary key.
            if (!json.has("locationId")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'locationId'.");
            }
            if (json.isNull("locationId")) {
                obj = (io.realm.com_rennero_stockmanagement_model_LocationRealmProxy) realm.createObjectInternal(Location.class, null, true, excludeFields);
            } else {
                // acceptDefaultValue is true for a new object, so writes made during the new
                // proxy's construction are kept in the row until the JSON fields below overwrite
                // them.
                obj = (io.realm.com_rennero_stockmanagement_model_LocationRealmProxy) realm.createObjectInternal(Location.class, json.getLong("locationId"), true, excludeFields);
            }
        }
        // From here the setters run on a managed proxy whose construction has finished, so each
        // call validates the Realm and writes the row at once. Example: {"locationId": 7,
        // "stateCode": null} with update set and row 7 present clears stateCode and leaves the
        // other columns as they were.
        final com_rennero_stockmanagement_model_LocationRealmProxyInterface objProxy = (com_rennero_stockmanagement_model_LocationRealmProxyInterface) obj;
        if (json.has("locationName")) {
            // locationName is required: a JSON null is passed to the setter, which throws
            // IllegalArgumentException.
            if (json.isNull("locationName")) {
                objProxy.realmSet$locationName(null);
            } else {
                objProxy.realmSet$locationName((String) json.getString("locationName"));
            }
        }
        // Required primitive columns reject a JSON null with IllegalArgumentException. getLong and
        // getBoolean throw JSONException when a value cannot be converted. Fields handled earlier
        // in this method have already been written when a later field throws.
        if (json.has("companyId")) {
            if (json.isNull("companyId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'companyId' to null.");
            } else {
                objProxy.realmSet$companyId((long) json.getLong("companyId"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
            } else {
                objProxy.realmSet$status((boolean) json.getBoolean("status"));
            }
        }
        // Nullable columns treat a JSON null as a request to clear the value instead of as an
        // error.
        if (json.has("stateCode")) {
            if (json.isNull("stateCode")) {
                objProxy.realmSet$stateCode(null);
            } else {
                objProxy.realmSet$stateCode((long) json.getLong("stateCode"));
            }
        }
        // Like stateCode, a JSON null here clears the string column; any other value is read with
        // getString.
        if (json.has("refillLocationType")) {
            if (json.isNull("refillLocationType")) {
                objProxy.realmSet$refillLocationType(null);
            } else {
                objProxy.realmSet$refillLocationType((String) json.getString("refillLocationType"));
            }
        }
        // The same required rule applies to each of the seven boolean flags that follow: present
        // and null throws, present with a value writes it, absent leaves the column alone.
        if (json.has("selected")) {
            if (json.isNull("selected")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'selected' to null.");
            } else {
                objProxy.realmSet$selected((boolean) json.getBoolean("selected"));
            }
        }
        if (json.has("pickingSelected")) {
            if (json.isNull("pickingSelected")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pickingSelected' to null.");
            } else {
                objProxy.realmSet$pickingSelected((boolean) json.getBoolean("pickingSelected"));
            }
        }
        if (json.has("refillingSelected")) {
            if (json.isNull("refillingSelected")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'refillingSelected' to null.");
            } else {
                objProxy.realmSet$refillingSelected((boolean) json.getBoolean("refillingSelected"));
            }
        }
        if (json.has("spVerifySelected")) {
            if (json.isNull("spVerifySelected")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'spVerifySelected' to null.");
            } else {
                objProxy.realmSet$spVerifySelected((boolean) json.getBoolean("spVerifySelected"));
            }
        }
        if (json.has("grnSelected")) {
            if (json.isNull("grnSelected")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'grnSelected' to null.");
            } else {
                objProxy.realmSet$grnSelected((boolean) json.getBoolean("grnSelected"));
            }
        }
        if (json.has("purchaseOrderSelected")) {
            if (json.isNull("purchaseOrderSelected")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'purchaseOrderSelected' to null.");
            } else {
                objProxy.realmSet$purchaseOrderSelected((boolean) json.getBoolean("purchaseOrderSelected"));
            }
        }
        if (json.has("employeeMappedLocation")) {
            if (json.isNull("employeeMappedLocation")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'employeeMappedLocation' to null.");
            } else {
                objProxy.realmSet$employeeMappedLocation((boolean) json.getBoolean("employeeMappedLocation"));
            }
        }
        // Returns the proxy itself, whether it was found by key or newly created.
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged Location, then copies it with copyToRealmOrUpdate,
     * so an existing row with the same locationId is updated and otherwise a new row is created.
     * Unknown keys are skipped. A null for a required field throws at once, while a missing
     * locationId throws only after the whole object has been read.
     */
    @SuppressWarnings("cast")
    public static Location createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // A plain Location, not a proxy, so the Realm is not written until the final copy.
        final Location obj = new Location();
        final com_rennero_stockmanagement_model_LocationRealmProxyInterface objProxy = (com_rennero_stockmanagement_model_LocationRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("locationId")) {
                if (reader.peek() == JsonToken.NULL) {
                    // skipValue consumes the null token before the exception is thrown.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'locationId' to null.");
                } else {
                    objProxy.realmSet$locationId((long) reader.nextLong());
                }
                // Set only after nextLong has returned, so the check after the loop sees a key
                // that was actually read.
                jsonHasPrimaryKey = true;
            } else if (name.equals("locationName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null token is consumed first; the unmanaged object then receives null
                    // for locationName, and the required-field rule applies when it is copied in.
                    objProxy.realmSet$locationName(null);
                } else {
                    objProxy.realmSet$locationName((String) reader.nextString());
                }
            } else if (name.equals("companyId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'companyId' to null.");
                } else {
                    objProxy.realmSet$companyId((long) reader.nextLong());
                }
            } else if (name.equals("status")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
                } else {
                    objProxy.realmSet$status((boolean) reader.nextBoolean());
                }
            } else if (name.equals("stateCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // For the nullable stateCode, a JSON null is accepted and stored as null.
                    objProxy.realmSet$stateCode(null);
                } else {
                    objProxy.realmSet$stateCode((long) reader.nextLong());
                }
            } else if (name.equals("refillLocationType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$refillLocationType(null);
                } else {
                    objProxy.realmSet$refillLocationType((String) reader.nextString());
                }
            } else if (name.equals("selected")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'selected' to null.");
                } else {
                    objProxy.realmSet$selected((boolean) reader.nextBoolean());
                }
            } else if (name.equals("pickingSelected")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'pickingSelected' to null.");
                } else {
                    objProxy.realmSet$pickingSelected((boolean) reader.nextBoolean());
                }
            } else if (name.equals("refillingSelected")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'refillingSelected' to null.");
                } else {
                    objProxy.realmSet$refillingSelected((boolean) reader.nextBoolean());
                }
            } else if (name.equals("spVerifySelected")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'spVerifySelected' to null.");
                } else {
                    objProxy.realmSet$spVerifySelected((boolean) reader.nextBoolean());
                }
            } else if (name.equals("grnSelected")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'grnSelected' to null.");
                } else {
                    objProxy.realmSet$grnSelected((boolean) reader.nextBoolean());
                }
            } else if (name.equals("purchaseOrderSelected")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'purchaseOrderSelected' to null.");
                } else {
                    objProxy.realmSet$purchaseOrderSelected((boolean) reader.nextBoolean());
                }
            } else if (name.equals("employeeMappedLocation")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'employeeMappedLocation' to null.");
                } else {
                    objProxy.realmSet$employeeMappedLocation((boolean) reader.nextBoolean());
                }
            } else {
                // Keys that are not Location properties are consumed and ignored, so extra JSON
                // fields do not stop the import.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key check runs after endObject, so the reader has consumed the full object even on
        // this error path.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'locationId'.");
        }
        // Returns the managed result of the copy, not obj, which stays unmanaged.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Builds a proxy bound to an existing row: the per-thread context carries the realm, the row
     * and the registered column info into realm$injectObjectContext, with default values disabled
     * and no excluded fields, and it is cleared once the constructor returns.
     */
    static com_rennero_stockmanagement_model_LocationRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Location.class), false, Collections.<String> emptyList());
        io.realm.com_rennero_stockmanagement_model_LocationRealmProxy obj = new io.realm.com_rennero_stockmanagement_model_LocationRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Turns a Location into its managed form in this Realm. A non-frozen object managed at the
     * same path is returned unchanged, and one managed on another thread is rejected. cache maps
     * each source object to the proxy made for it in this operation. With update set and an
     * existing row with the same locationId, fields are overwritten through update; otherwise copy
     * creates a new row.
     */
    public static Location copyOrUpdate(Realm realm, LocationColumnInfo columnInfo, Location object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // The thread check comes before the path check, so an object from another thread
                // is rejected even if it lives in the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                // Same file and same thread means the object is already managed here, so no copy
                // is made. A managed object from another file falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        // A source already converted in this operation returns its existing proxy instead of being
        // written again.
        if (cachedRealmObject != null) {
            return (Location) cachedRealmObject;
        }

        Location realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Location.class);
            long pkColumnKey = columnInfo.locationIdColKey;
            // The lookup uses the source object's locationId; a returned -1 means no row has that
            // key yet.
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_rennero_stockmanagement_model_LocationRealmProxyInterface) object).realmGet$locationId());
            if (rowIndex == -1) {
                // With no matching row, canUpdate turns false and the object is copied into a new
                // row, while the original update flag is still passed on to copy.
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_rennero_stockmanagement_model_LocationRealmProxy();
                    // The proxy is cached before update runs, so a repeat of the same source in
                    // this operation gets this proxy instead of another lookup.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row that holds all thirteen values of newObject. The values are gathered in an
     * OsObjectBuilder and createNewObject makes the row in one step, so the primary key is present
     * as the row is made. The returned proxy is cached under newObject.
     */
    public static Location copy(Realm realm, LocationColumnInfo columnInfo, Location newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here, because copy can be reached without going through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Location) cachedRealmObject;
        }

        com_rennero_stockmanagement_model_LocationRealmProxyInterface realmObjectSource = (com_rennero_stockmanagement_model_LocationRealmProxyInterface) newObject;
        Table table = realm.getTable(Location.class);
        // flags is passed through to the builder, so the import options chosen by the caller apply
        // to this write.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.locationIdColKey, realmObjectSource.realmGet$locationId());
        builder.addString(columnInfo.locationNameColKey, realmObjectSource.realmGet$locationName());
        builder.addInteger(columnInfo.companyIdColKey, realmObjectSource.realmGet$companyId());
        builder.addBoolean(columnInfo.statusColKey, realmObjectSource.realmGet$status());
        builder.addInteger(columnInfo.stateCodeColKey, realmObjectSource.realmGet$stateCode());
        builder.addString(columnInfo.refillLocationTypeColKey, realmObjectSource.realmGet$refillLocationType());
        builder.addBoolean(columnInfo.selectedColKey, realmObjectSource.realmGet$selected());
        builder.addBoolean(columnInfo.pickingSelectedColKey, realmObjectSource.realmGet$pickingSelected());
        builder.addBoolean(columnInfo.refillingSelectedColKey, realmObjectSource.realmGet$refillingSelected());
        builder.addBoolean(columnInfo.spVerifySelectedColKey, realmObjectSource.realmGet$spVerifySelected());
        builder.addBoolean(columnInfo.grnSelectedColKey, realmObjectSource.realmGet$grnSelected());
        builder.addBoolean(columnInfo.purchaseOrderSelectedColKey, realmObjectSource.realmGet$purchaseOrderSelected());
        builder.addBoolean(columnInfo.employeeMappedLocationColKey, realmObjectSource.realmGet$employeeMappedLocation());

        // The row exists only after createNewObject; newProxyInstance then binds a proxy to it.
        Row row = builder.createNewObject();
        com_rennero_stockmanagement_model_LocationRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one Location straight to the native table and returns the object key of its row,
     * without building a proxy. A non-frozen object already managed by a Realm at the same path is
     * not written again, and its existing key is returned. A row that already has the same
     * locationId makes Table.throwDuplicatePrimaryKeyException throw, so this method only adds
     * rows.
     */
    public static long insert(Realm realm, Location object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Location.class);
        // The native pointer and column info are fetched once and reused for each column write
        // below.
        long tableNativePtr = table.getNativePtr();
        LocationColumnInfo columnInfo = (LocationColumnInfo) realm.getSchema().getColumnInfo(Location.class);
        long pkColumnKey = columnInfo.locationIdColKey;
        long rowIndex = -1;
        Object primaryKeyValue = ((com_rennero_stockmanagement_model_LocationRealmProxyInterface) object).realmGet$locationId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_rennero_stockmanagement_model_LocationRealmProxyInterface) object).realmGet$locationId());
        }
        if (rowIndex == -1) {
            // The row is created with its primary key already set, which is why the primary key
            // setter never needs to write it.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_rennero_stockmanagement_model_LocationRealmProxyInterface) object).realmGet$locationId());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The mapping is recorded before the columns are written, so callers can find the row key
        // of each object inserted in the same operation.
        cache.put(object, rowIndex);
        // Null strings and a null stateCode are skipped instead of being written as null, so the
        // new row keeps its initial value for those columns. The final false on each native setter
        // marks the write as not a default value.
        String realmGet$locationName = ((com_rennero_stockmanagement_model_LocationRealmProxyInterface) object).realmGet$locationName();
        if (realmGet$locationName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.locationNameColKey, rowIndex, realmGet$locationName, false);
        }
        // Primitive columns are written without any condition, because their getters cannot return
        // null.
        Table.nativeSetLong(tableNativePtr, columnInfo.companyIdColKey, rowIndex, ((com_rennero_stockmanagement_model_LocationRealmProxyInterface) object).realmGet$companyId(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.statusColKey, rowIndex, ((com_rennero_stockmanagement_model_LocationRealmProxyInterface) object).realmGet$status(), false);
        Long realmGet$stateCode = ((com_rennero_stockmanagement_model_LocationRealmProxyInterface) object).realmGet$stateCode();
        if (realmGet$stateCode != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.stateCodeColKey, rowIndex, realmGet$stateCode, false);
        }
        String realmGet$refillLocationType = ((com_rennero_stockmanagement_model_LocationRealmProxyInterface) object).realmGet$refillLocationType();
        if (realmGet$refillLocationType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.refillLocationTypeColKey, rowIndex, realmGet$refillLocationType, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.selectedColKey, rowIndex, ((com_rennero_stockmanagement_model_LocationRealmProxyInterface) object).realmGet$selected(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.pickingSelectedColKey, rowIndex, ((com_rennero_stockmanagement_model_LocationRealmProxyInterface) object).realmGet$pickingSelected(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.refillingSelectedColKey, rowIndex, ((com_rennero_stockmanagement_model_LocationRealmProxyInterface) object).realmGet$refillingSelected(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.spVerifySelectedColKey, rowIndex, ((com_rennero_stockmanagement_model_LocationRealmProxyInterface) object).realmGet$spVerifySelected(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.grnSelectedColKey, rowIndex, ((com_rennero_stockmanagement_model_LocationRealmProxyInterface) object).realmGet$grnSelected(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.purchaseOrderSelectedColKey, rowIndex, ((com_rennero_stockmanagement_model_LocationRealmProxyInterface) object).realmGet$purchaseOrderSelected(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.employeeMappedLocationColKey, rowIndex, ((com_rennero_stockmanagement_model_LocationRealmProxyInterface) object).realmGet$employeeMappedLocation(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insert over an iterator. Objects already in cache are skipped, so a repeated
     * object is inserted once, and a managed object at the same path is only recorded in cache
     * with its existing key. The table pointer and column info are fetched once before the loop. A
     * duplicate locationId throws and stops the loop after the rows for earlier objects have
     * already been written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Location.class);
        long tableNativePtr = table.getNativePtr();
        LocationColumnInfo columnInfo = (LocationColumnInfo) realm.getSchema().getColumnInfo(Location.class);
        long pkColumnKey = columnInfo.locationIdColKey;
        Location object = null;
        while (objects.hasNext()) {
            object = (Location) objects.next();
            // This check also covers objects that earlier iterations added to cache in this same
            // call.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object is recorded with its existing key so that later lookups in
                    // the same operation find it without another write.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = -1;
            Object primaryKeyValue = ((com_rennero_stockmanagement_model_LocationRealmProxyInterface) object).realmGet$locationId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_rennero_stockmanagement_model_LocationRealmProxyInterface) object).realmGet$locationId());
            }
            if (rowIndex == -1) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_rennero_stockmanagement_model_LocationRealmProxyInterface) object).realmGet$locationId());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Recorded before the columns are filled, as in the single-object insert.
            cache.put(object, rowIndex);
            String realmGet$locationName = ((com_rennero_stockmanagement_model_LocationRealmProxyInterface) object).realmGet$locationName();
            if (realmGet$locationName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.locationNameColKey, rowIndex, realmGet$locationName, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.companyIdColKey, rowIndex, ((com_rennero_stockmanagement_model_LocationRealmProxyInterface) object).realmGet$companyId(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.statusColKey, rowIndex, ((com_rennero_stockmanagement_model_LocationRealmProxyInterface) object).realmGet$status(), false);
            Long realmGet$stateCode = ((com_rennero_stockmanagement_model_LocationRealmProxyInterface) object).realmGet$stateCode();
            if (realmGet$stateCode != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.stateCodeColKey, rowIndex, realmGet$stateCode, false);
            }
            String realmGet$refillLocationType = ((com_rennero_stockmanagement_model_LocationRealmProxyInterface) object).realmGet$refillLocationType();
            if (realmGet$refillLocationType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.refillLocationTypeColKey, rowIndex, realmGet$refillLocationType, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.selectedColKey, rowIndex, ((com_rennero_stockmanagement_model_LocationRealmProxyInterface) object).realmGet$selected(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.pickingSelectedColKey, rowIndex, ((com_rennero_stockmanagement_model_LocationRealmProxyInterface) object).realmGet$pickingSelected(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.refillingSelectedColKey, rowIndex, ((com_rennero_stockmanagement_model_LocationRealmProxyInterface) object).realmGet$refillingSelected(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.spVerifySelectedColKey, rowIndex, ((com_rennero_stockmanagement_model_LocationRealmProxyInterface) object).realmGet$spVerifySelected(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.grnSelectedColKey, rowIndex, ((com_rennero_stockmanagement_model_LocationRealmProxyInterface) object).realmGet$grnSelected(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.purchaseOrderSelectedColKey, rowIndex, ((com_rennero_stockmanagement_model_LocationRealmProxyInterface) object).realmGet$purchaseOrderSelected(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.employeeMappedLocationColKey, rowIndex, ((com_rennero_stockmanagement_model_LocationRealmProxyInterface) object).realmGet$employeeMappedLocation(), false);
        }
    }

    /**
     * Like insert, but a row that already has this locationId is reused and overwritten instead of
     * raising a duplicate error. Nullable columns and locationName are written even when their
     * value is null, using nativeSetNull, so values stored by an earlier write are cleared instead
     * of being kept. Returns the object key of the row written.
     */
    public static long insertOrUpdate(Realm realm, Location object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Location.class);
        long tableNativePtr = table.getNativePtr();
        LocationColumnInfo columnInfo = (LocationColumnInfo) realm.getSchema().getColumnInfo(Location.class);
        long pkColumnKey = columnInfo.locationIdColKey;
        long rowIndex = -1;
        Object primaryKeyValue = ((com_rennero_stockmanagement_model_LocationRealmProxyInterface) object).realmGet$locationId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_rennero_stockmanagement_model_LocationRealmProxyInterface) object).realmGet$locationId());
        }
        // Only a missing key creates a row; a row that is found keeps its key, and the other
        // twelve columns are rewritten below.
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_rennero_stockmanagement_model_LocationRealmProxyInterface) object).realmGet$locationId());
        }
        cache.put(object, rowIndex);
        String realmGet$locationName = ((com_rennero_stockmanagement_model_LocationRealmProxyInterface) object).realmGet$locationName();
        if (realmGet$locationName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.locationNameColKey, rowIndex, realmGet$locationName, false);
        } else {
            // Unlike insert, the null case writes null explicitly, so an upsert leaves no value
            // from the previous row behind in this column.
            Table.nativeSetNull(tableNativePtr, columnInfo.locationNameColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.companyIdColKey, rowIndex, ((com_rennero_stockmanagement_model_LocationRealmProxyInterface) object).realmGet$companyId(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.statusColKey, rowIndex, ((com_rennero_stockmanagement_model_LocationRealmProxyInterface) object).realmGet$status(), false);
        Long realmGet$stateCode = ((com_rennero_stockmanagement_model_LocationRealmProxyInterface) object).realmGet$stateCode();
        if (realmGet$stateCode != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.stateCodeColKey, rowIndex, realmGet$stateCode, false);
        } else {
            // A null stateCode clears the stored number instead of keeping the old one.
            Table.nativeSetNull(tableNativePtr, columnInfo.stateCodeColKey, rowIndex, false);
        }
        String realmGet$refillLocationType = ((com_rennero_stockmanagement_model_LocationRealmProxyInterface) object).realmGet$refillLocationType();
        if (realmGet$refillLocationType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.refillLocationTypeColKey, rowIndex, realmGet$refillLocationType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.refillLocationTypeColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.selectedColKey, rowIndex, ((com_rennero_stockmanagement_model_LocationRealmProxyInterface) object).realmGet$selected(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.pickingSelectedColKey, rowIndex, ((com_rennero_stockmanagement_model_LocationRealmProxyInterface) object).realmGet$pickingSelected(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.refillingSelectedColKey, rowIndex, ((com_rennero_stockmanagement_model_LocationRealmProxyInterface) object).realmGet$refillingSelected(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.spVerifySelectedColKey, rowIndex, ((com_rennero_stockmanagement_model_LocationRealmProxyInterface) object).realmGet$spVerifySelected(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.grnSelectedColKey, rowIndex, ((com_rennero_stockmanagement_model_LocationRealmProxyInterface) object).realmGet$grnSelected(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.purchaseOrderSelectedColKey, rowIndex, ((com_rennero_stockmanagement_model_LocationRealmProxyInterface) object).realmGet$purchaseOrderSelected(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.employeeMappedLocationColKey, rowIndex, ((com_rennero_stockmanagement_model_LocationRealmProxyInterface) object).realmGet$employeeMappedLocation(), false);
        return rowIndex;
    }

    /**
     * Iterator form of insertOrUpdate: the same upsert for each object, with cache skipping
     * objects seen earlier in the iteration and recording the key each object was written to.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Location.class);
        long tableNativePtr = table.getNativePtr();
        LocationColumnInfo columnInfo = (LocationColumnInfo) realm.getSchema().getColumnInfo(Location.class);
        long pkColumnKey = columnInfo.locationIdColKey;
        Location object = null;
        while (objects.hasNext()) {
            object = (Location) objects.next();
            // Skipping cached objects means an object that appears twice in the iterator is
            // written only once, with its first state.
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
            long rowIndex = -1;
            Object primaryKeyValue = ((com_rennero_stockmanagement_model_LocationRealmProxyInterface) object).realmGet$locationId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_rennero_stockmanagement_model_LocationRealmProxyInterface) object).realmGet$locationId());
            }
            if (rowIndex == -1) {
                // As in the single upsert, a new row is made only when no row has this key; an
                // existing row is overwritten without error.
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_rennero_stockmanagement_model_LocationRealmProxyInterface) object).realmGet$locationId());
            }
            cache.put(object, rowIndex);
            String realmGet$locationName = ((com_rennero_stockmanagement_model_LocationRealmProxyInterface) object).realmGet$locationName();
            if (realmGet$locationName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.locationNameColKey, rowIndex, realmGet$locationName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.locationNameColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.companyIdColKey, rowIndex, ((com_rennero_stockmanagement_model_LocationRealmProxyInterface) object).realmGet$companyId(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.statusColKey, rowIndex, ((com_rennero_stockmanagement_model_LocationRealmProxyInterface) object).realmGet$status(), false);
            Long realmGet$stateCode = ((com_rennero_stockmanagement_model_LocationRealmProxyInterface) object).realmGet$stateCode();
            if (realmGet$stateCode != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.stateCodeColKey, rowIndex, realmGet$stateCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.stateCodeColKey, rowIndex, false);
            }
            String realmGet$refillLocationType = ((com_rennero_stockmanagement_model_LocationRealmProxyInterface) object).realmGet$refillLocationType();
            if (realmGet$refillLocationType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.refillLocationTypeColKey, rowIndex, realmGet$refillLocationType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.refillLocationTypeColKey, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.selectedColKey, rowIndex, ((com_rennero_stockmanagement_model_LocationRealmProxyInterface) object).realmGet$selected(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.pickingSelectedColKey, rowIndex, ((com_rennero_stockmanagement_model_LocationRealmProxyInterface) object).realmGet$pickingSelected(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.refillingSelectedColKey, rowIndex, ((com_rennero_stockmanagement_model_LocationRealmProxyInterface) object).realmGet$refillingSelected(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.spVerifySelectedColKey, rowIndex, ((com_rennero_stockmanagement_model_LocationRealmProxyInterface) object).realmGet$spVerifySelected(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.grnSelectedColKey, rowIndex, ((com_rennero_stockmanagement_model_LocationRealmProxyInterface) object).realmGet$grnSelected(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.purchaseOrderSelectedColKey, rowIndex, ((com_rennero_stockmanagement_model_LocationRealmProxyInterface) object).realmGet$purchaseOrderSelected(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.employeeMappedLocationColKey, rowIndex, ((com_rennero_stockmanagement_model_LocationRealmProxyInterface) object).realmGet$employeeMappedLocation(), false);
        }
    }

    /**
     * Copies a managed Location into a new unmanaged one. Depth counts from the object the caller
     * started at: past maxDepth, or for a null input, null is returned. cache maps each managed
     * source to its copy and to the lowest depth it was reached at, so an object met again at the
     * same or a greater depth returns the same copy, while one met at a smaller depth is filled
     * again and its depth is lowered.
     */
    public static Location createDetachedCopy(Location realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Location unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Location();
            // A new entry records the current depth as the lowest depth seen so far for this
            // source.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Location) cachedObject.object;
            }
            // Example: a copy cached at minDepth 2 and met again at depth 3 is returned as it is;
            // met at depth 1, it is filled again below and minDepth becomes 1.
            unmanagedObject = (Location) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_rennero_stockmanagement_model_LocationRealmProxyInterface unmanagedCopy = (com_rennero_stockmanagement_model_LocationRealmProxyInterface) unmanagedObject;
        com_rennero_stockmanagement_model_LocationRealmProxyInterface realmSource = (com_rennero_stockmanagement_model_LocationRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // All thirteen fields are copied through the unmanaged object's setters, the primary key
        // included; stateCode and refillLocationType may carry null.
        unmanagedCopy.realmSet$locationId(realmSource.realmGet$locationId());
        unmanagedCopy.realmSet$locationName(realmSource.realmGet$locationName());
        unmanagedCopy.realmSet$companyId(realmSource.realmGet$companyId());
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());
        unmanagedCopy.realmSet$stateCode(realmSource.realmGet$stateCode());
        unmanagedCopy.realmSet$refillLocationType(realmSource.realmGet$refillLocationType());
        unmanagedCopy.realmSet$selected(realmSource.realmGet$selected());
        unmanagedCopy.realmSet$pickingSelected(realmSource.realmGet$pickingSelected());
        unmanagedCopy.realmSet$refillingSelected(realmSource.realmGet$refillingSelected());
        unmanagedCopy.realmSet$spVerifySelected(realmSource.realmGet$spVerifySelected());
        unmanagedCopy.realmSet$grnSelected(realmSource.realmGet$grnSelected());
        unmanagedCopy.realmSet$purchaseOrderSelected(realmSource.realmGet$purchaseOrderSelected());
        unmanagedCopy.realmSet$employeeMappedLocation(realmSource.realmGet$employeeMappedLocation());

        // The same unmanaged instance is returned whether it was just created or refilled from the
        // cache.
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every value of newObject, the primary
     * key included, through one OsObjectBuilder. The key added first is the one copyOrUpdate used
     * to find realmObject, and updateExistingTopLevelObject writes to the row with that key. The
     * managed realmObject is returned, and newObject stays as it was.
     */
    static Location update(Realm realm, LocationColumnInfo columnInfo, Location realmObject, Location newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_rennero_stockmanagement_model_LocationRealmProxyInterface realmObjectTarget = (com_rennero_stockmanagement_model_LocationRealmProxyInterface) realmObject;
        com_rennero_stockmanagement_model_LocationRealmProxyInterface realmObjectSource = (com_rennero_stockmanagement_model_LocationRealmProxyInterface) newObject;
        Table table = realm.getTable(Location.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.locationIdColKey, realmObjectSource.realmGet$locationId());
        builder.addString(columnInfo.locationNameColKey, realmObjectSource.realmGet$locationName());
        builder.addInteger(columnInfo.companyIdColKey, realmObjectSource.realmGet$companyId());
        builder.addBoolean(columnInfo.statusColKey, realmObjectSource.realmGet$status());
        builder.addInteger(columnInfo.stateCodeColKey, realmObjectSource.realmGet$stateCode());
        builder.addString(columnInfo.refillLocationTypeColKey, realmObjectSource.realmGet$refillLocationType());
        builder.addBoolean(columnInfo.selectedColKey, realmObjectSource.realmGet$selected());
        builder.addBoolean(columnInfo.pickingSelectedColKey, realmObjectSource.realmGet$pickingSelected());
        builder.addBoolean(columnInfo.refillingSelectedColKey, realmObjectSource.realmGet$refillingSelected());
        builder.addBoolean(columnInfo.spVerifySelectedColKey, realmObjectSource.realmGet$spVerifySelected());
        builder.addBoolean(columnInfo.grnSelectedColKey, realmObjectSource.realmGet$grnSelected());
        builder.addBoolean(columnInfo.purchaseOrderSelectedColKey, realmObjectSource.realmGet$purchaseOrderSelected());
        builder.addBoolean(columnInfo.employeeMappedLocationColKey, realmObjectSource.realmGet$employeeMappedLocation());

        // Every column of the row is rewritten, so a null stateCode or refillLocationType in
        // newObject clears the stored value.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Gives Realm internals this proxy's realm and row; it is null until realm$injectObjectContext
     * has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the realm path, table name and object key, all of which equals also compares, so
     * equal proxies hash alike. Example: object key 5 adds 5 in the last step, and key 4294967297
     * (2^32 + 1) folds as (2^32 + 1) ^ 1 = 2^32, which casts to int 0. Version and frozen state
     * are not hashed, so proxies that differ only there share a hash yet are not equal.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The upper and lower 32 bits are XORed before the cast, so keys above the int range still
        // affect the hash instead of being cut off.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are the same class and point to the same object key in
     * the same table, in Realms at the same path, both frozen or both live, and at the same
     * version; a live view and a frozen view of one row are therefore not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared instead of using instanceof, so a plain Location is never equal to
        // a proxy even if it holds the same values.
        if (o == null || getClass() != o.getClass()) return false;

        com_rennero_stockmanagement_model_LocationRealmProxy aLocation = (com_rennero_stockmanagement_model_LocationRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aLocation.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Frozen state and version are compared before the row, so snapshots taken at different
        // versions are told apart even when they point at the same row.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aLocation.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key is compared last, after path, state, version and table all match, since a
        // key is only meaningful within one table.
        if (proxyState.getRow$realm().getObjectKey() != aLocation.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
