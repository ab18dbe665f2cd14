/*
 * Binds DemoInfo objects to rows of the DemoInfo table in a Realm. Each proxy reads and writes its
 * fields straight through the row held by its ProxyState, using column keys resolved once into
 * DemoInfoColumnInfo. A proxy can only be built while BaseRealm.objectContext holds the realm, row
 * and column info; realm$injectObjectContext reads that context, and the callers clear it
 * afterwards. The static methods move data into and out of the table: from JSON objects or
 * streams, by copying or updating unmanaged objects (copyOrUpdate, copy, update), by writing rows
 * directly (insert, insertOrUpdate), and by detaching managed objects into plain ones.
 * demoCustomerId serves as the primary key throughout, and each customLicenses item is handed to
 * the LicensesInfo proxy's matching method, with identity caches mapping repeated or cyclic
 * objects to a single row or copy.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.rennero.stockmanagement.onboarding.DemoInfo;
import com.rennero.stockmanagement.onboarding.LicensesInfo;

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
 * Each instance wraps one row, and every accessor goes through proxyState, so an instance is
 * usable only after realm$injectObjectContext has filled it.
 */
@SuppressWarnings("all")
public class com_rennero_stockmanagement_onboarding_DemoInfoRealmProxy extends DemoInfo
    implements RealmObjectProxy, com_rennero_stockmanagement_onboarding_DemoInfoRealmProxyInterface {

    /**
     * Holds the column key of each of the six DemoInfo properties, resolved against the schema
     * that is actually open, so the accessors never look up columns by name.
     */
    static final class DemoInfoColumnInfo extends ColumnInfo {
        long internetUrlColKey;
        long demoCustomerIdColKey;
        long welcomeMessageColKey;
        long shopNameColKey;
        long shopLocationColKey;
        long customLicensesColKey;

        /**
         * super(6) sizes the base for six columns; each addColumnDetails call resolves one
         * property of the DemoInfo object schema and returns the key that the row and table calls
         * use later.
         */
        DemoInfoColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DemoInfo");
            this.internetUrlColKey = addColumnDetails("internetUrl", "internetUrl", objectSchemaInfo);
            this.demoCustomerIdColKey = addColumnDetails("demoCustomerId", "demoCustomerId", objectSchemaInfo);
            this.welcomeMessageColKey = addColumnDetails("welcomeMessage", "welcomeMessage", objectSchemaInfo);
            this.shopNameColKey = addColumnDetails("shopName", "shopName", objectSchemaInfo);
            this.shopLocationColKey = addColumnDetails("shopLocation", "shopLocation", objectSchemaInfo);
            this.customLicensesColKey = addColumnDetails("customLicenses", "customLicenses", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): the base constructor copies the shared state with the requested
         * mutability, then copy(src, this) transfers the six keys, which are still zero before
         * that call.
         */
        DemoInfoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new DemoInfoColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be DemoInfoColumnInfo, or the casts throw ClassCastException; a key
         * field left out of this list would stay zero in every copy.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DemoInfoColumnInfo src = (DemoInfoColumnInfo) rawSrc;
            final DemoInfoColumnInfo dst = (DemoInfoColumnInfo) rawDst;
            dst.internetUrlColKey = src.internetUrlColKey;
            dst.demoCustomerIdColKey = src.demoCustomerIdColKey;
            dst.welcomeMessageColKey = src.welcomeMessageColKey;
            dst.shopNameColKey = src.shopNameColKey;
            dst.shopLocationColKey = src.shopLocationColKey;
            dst.customLicensesColKey = src.customLicensesColKey;
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo returns this same instance
     * every time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys of the Realm this proxy belongs to, taken from the object context during
     * injection.
     */
    private DemoInfoColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; afterwards it holds the realm, the row and the
     * construction flags that the setters consult.
     */
    private ProxyState<DemoInfo> proxyState;
    /**
     * Wrapper for the customLicenses link list, created on first read and reused by every later
     * realmGet$customLicenses call.
     */
    private RealmList<LicensesInfo> customLicensesRealmList;

    /**
     * proxyState must already exist here, set by realm$injectObjectContext while the superclass
     * was being constructed, or this call throws NullPointerException. Ending construction
     * switches the setters from their default-value branch to normal managed writes.
     */
    com_rennero_stockmanagement_onboarding_DemoInfoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * The null check makes this run at most once per instance. It reads the thread-local object
     * context, so a caller must set that context just before constructing the proxy and clear it
     * afterwards, as newProxyInstance and the update lookups below do.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DemoInfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<DemoInfo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$internetUrl() {
        // checkIfValid checks the owning Realm before the row is read, so a read through an
        // unusable Realm fails there rather than at the row.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.internetUrlColKey);
    }

    /**
     * There are two paths. While the proxy is under construction, the value is a default from
     * object initialisation; it is written through the table only if the context accepts defaults,
     * and the trailing true marks the write as a default. After construction, the value goes to
     * the row directly. Both paths reject null because the schema below makes internetUrl
     * required.
     */
    @Override
    public void realmSet$internetUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // The context turns off defaults (newProxyInstance and the update lookups pass
                // false), so initial field values never overwrite data already stored in an
                // existing row.
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'internetUrl' to null.");
            }
            row.getTable().setString(columnInfo.internetUrlColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'internetUrl' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.internetUrlColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$demoCustomerId() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the primary-key column; this value is what the lookups in copyOrUpdate, insert and
        // the JSON import match on.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.demoCustomerIdColKey);
    }

    /**
     * Never writes. During construction the row is created with its key already in place
     * (createObjectInternal and createRowWithPrimaryKey receive it, and copy adds it to the
     * builder), so the value passed here is ignored. After construction, every call fails.
     */
    @Override
    public void realmSet$demoCustomerId(String value) {
        if (proxyState.isUnderConstruction()) {
            // The object is under construction, so we can freely set the value
            return;
        } else {
            // The object is already managed and the primary key can never change.
            proxyState.getRealm$realm().checkIfValid();
            // The Realm check runs first, so a problem with the Realm is reported before the
            // primary-key error.
            throw new RealmException("Primary key field 'demoCustomerId' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$welcomeMessage() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.welcomeMessageColKey);
    }

    /**
     * Same rules as realmSet$internetUrl: the column is required, both branches reject null, and
     * defaults are written only when the context accepts them.
     */
    @Override
    public void realmSet$welcomeMessage(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'welcomeMessage' to null.");
            }
            row.getTable().setString(columnInfo.welcomeMessageColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'welcomeMessage' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.welcomeMessageColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$shopName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.shopNameColKey);
    }

    /**
     * Same rules as the other required string setters: null throws, and construction-time defaults
     * depend on the context flag.
     */
    @Override
    public void realmSet$shopName(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'shopName' to null.");
            }
            row.getTable().setString(columnInfo.shopNameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'shopName' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.shopNameColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$shopLocation() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.shopLocationColKey);
    }

    /**
     * shopLocation is the only optional string column, so in both branches null clears it with
     * setNull instead of throwing.
     */
    @Override
    public void realmSet$shopLocation(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shopLocationColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.shopLocationColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shopLocationColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.shopLocationColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<LicensesInfo> realmGet$customLicenses() {
        // The validity check runs on every call, even when the cached wrapper is returned.
        proxyState.getRealm$realm().checkIfValid();
        if (customLicensesRealmList != null) {
            return customLicensesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.customLicensesColKey);
            // Built on the row's OsList, so reads and writes through it act directly on the stored
            // links; later calls share this one instance.
            customLicensesRealmList = new RealmList<LicensesInfo>(LicensesInfo.class, osList, proxyState.getRealm$realm());
            return customLicensesRealmList;
        }
    }

    /**
     * Replaces the contents of the link list with value. During construction, an unmanaged input
     * list is rebuilt first: each unmanaged item is copied into the Realm with
     * copyToRealmOrUpdate, and managed items and nulls are kept as they are. Unlike the string
     * setters, the construction branch then falls through to the write below instead of returning.
     */
    @Override
    public void realmSet$customLicenses(RealmList<LicensesInfo> value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // A field named in excludeFields is filled by the caller afterwards, as
            // createOrUpdateUsingJsonObject does for customLicenses, so the default list is
            // skipped here.
            if (proxyState.getExcludeFields$realm().contains("customLicenses")) {
                return;
            }

            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<LicensesInfo> original = value;
                value = new RealmList<LicensesInfo>();

                for (LicensesInfo item : original) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        value.add(realm.copyToRealmOrUpdate(item));
                    } else {
                        value.add(item);
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.customLicensesColKey);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                LicensesInfo linkedObject = value.get(i);
                // checkValidObject vets each item before its row key is taken through the
                // RealmObjectProxy cast, a cast that an unmanaged item could not pass.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // The sizes differ. For example, with 3 stored links and a value of 2 items, the list
            // is emptied and 2 keys are appended; a null value leaves the list empty.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                LicensesInfo linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Describes the schema this proxy expects: six persisted properties, matching the 6 passed to
     * the builder. demoCustomerId is the only property flagged as primary key, and shopLocation is
     * the only string not flagged as required, which matches the setters that accept null only for
     * shopLocation. customLicenses is a list of links to LicensesInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "DemoInfo", false, 6, 0);
        builder.addPersistedProperty("", "internetUrl", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "demoCustomerId", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "welcomeMessage", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "shopName", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "shopLocation", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "customLicenses", RealmFieldType.LIST, "LicensesInfo");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a new DemoInfoColumnInfo whose keys are resolved from the given schema by
     * property name.
     */
    public static DemoInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DemoInfoColumnInfo(schemaInfo);
    }

    /**
     * Must match the name used in the schema description and column-info lookups of this proxy.
     */
    public static String getSimpleClassName() {
        return "DemoInfo";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "DemoInfo";
    }

    /**
     * Builds or updates a managed DemoInfo from a JSON object, creating and writing rows as it
     * goes. With update true and a non-null demoCustomerId that matches a row, that row is wrapped
     * and only the keys present in the JSON are written. Otherwise a new row is created with the
     * key, and a missing key throws. Fields absent from the JSON keep their stored value, or their
     * default on a new row.
     */
    @SuppressWarnings("cast")
    public static DemoInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
        throws JSONException {
        // Capacity 1, because customLicenses is the only field this method can exclude.
        final List<String> excludeFields = new ArrayList<String>(1);
        com_rennero_stockmanagement_onboarding_DemoInfoRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(DemoInfo.class);
            final long pkColumnKey = ((DemoInfoColumnInfo) realm.getSchema().getColumnInfo(DemoInfo.class)).demoCustomerIdColKey;
            // Stays NO_MATCH when the key is JSON null, so a null key always falls through to
            // creating a new object.
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull("demoCustomerId")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("demoCustomerId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false with no exclusions, so wrapping an existing row
                    // cannot let field defaults overwrite stored values. clear runs in finally, so
                    // a failed construction does not leave the thread-local context set.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(DemoInfo.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_rennero_stockmanagement_onboarding_DemoInfoRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Excluding customLicenses stops the default list from being written while the object
            // is created, because the JSON array below supplies the contents.
            if (json.has("customLicenses")) {
                excludeFields.add("customLicenses");
            }
            if (json.has("demoCustomerId")) {
                if (json.isNull("demoCustomerId")) {
                    // A JSON null key still creates an object, passing null as its primary key.
                    obj = (io.realm.com_rennero_stockmanagement_onboarding_DemoInfoRealmProxy) realm.createObjectInternal(DemoInfo.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_rennero_stockmanagement_onboarding_DemoInfoRealmProxy) realm.createObjectInternal(DemoInfo.class, json.getString("demoCustomerId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'demoCustomerId'.");
            }
        }

        final com_rennero_stockmanagement_onboarding_DemoInfoRealmProxyInterface objProxy = (com_rennero_stockmanagement_onboarding_DemoInfoRealmProxyInterface) obj;
        if (json.has("internetUrl")) {
            if (json.isNull("internetUrl")) {
                // internetUrl is required, so a JSON null reaches the setter and throws
                // IllegalArgumentException; the same holds for welcomeMessage and shopName below.
                objProxy.realmSet$internetUrl(null);
            } else {
                objProxy.realmSet$internetUrl((String) json.getString("internetUrl"));
            }
        }
        if (json.has("welcomeMessage")) {
            if (json.isNull("welcomeMessage")) {
                objProxy.realmSet$welcomeMessage(null);
            } else {
                objProxy.realmSet$welcomeMessage((String) json.getString("welcomeMessage"));
            }
        }
        if (json.has("shopName")) {
            if (json.isNull("shopName")) {
                objProxy.realmSet$shopName(null);
            } else {
                objProxy.realmSet$shopName((String) json.getString("shopName"));
            }
        }
        if (json.has("shopLocation")) {
            if (json.isNull("shopLocation")) {
                // shopLocation is optional, so a JSON null here clears the column instead of
                // throwing.
                objProxy.realmSet$shopLocation(null);
            } else {
                objProxy.realmSet$shopLocation((String) json.getString("shopLocation"));
            }
        }
        if (json.has("customLicenses")) {
            if (json.isNull("customLicenses")) {
                // Through the setter, null empties the stored link list.
                objProxy.realmSet$customLicenses(null);
            } else {
                // The existing list is emptied first, so the JSON array replaces the links rather
                // than adding to them. Each element goes through the LicensesInfo proxy with the
                // same update flag and may itself create or update a row.
                objProxy.realmGet$customLicenses().clear();
                JSONArray array = json.getJSONArray("customLicenses");
                for (int i = 0; i < array.length(); i++) {
                    LicensesInfo item = com_rennero_stockmanagement_onboarding_LicensesInfoRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$customLicenses().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Parses one JSON object from the stream into an unmanaged DemoInfo, then copies it in with
     * copyToRealmOrUpdate, so a row with the same demoCustomerId is updated rather than
     * duplicated. The reader must be positioned at the start of an object, and names not listed
     * here are skipped.
     */
    @SuppressWarnings("cast")
    public static DemoInfo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain object, not a proxy: the setters below only fill its fields, and no Realm row is
        // touched until the final copy.
        final DemoInfo obj = new DemoInfo();
        final com_rennero_stockmanagement_onboarding_DemoInfoRealmProxyInterface objProxy = (com_rennero_stockmanagement_onboarding_DemoInfoRealmProxyInterface) obj;
        // Records only that the name appeared; a JSON null key still counts as found.
        boolean foundPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("internetUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$internetUrl((String) reader.nextString());
                } else {
                    // skipValue consumes the null token so the reader moves on to the next name.
                    reader.skipValue();
                    objProxy.realmSet$internetUrl(null);
                }
            } else if (name.equals("demoCustomerId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$demoCustomerId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$demoCustomerId(null);
                }
                foundPrimaryKey = true;
            } else if (name.equals("welcomeMessage")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$welcomeMessage((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$welcomeMessage(null);
                }
            } else if (name.equals("shopName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$shopName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$shopName(null);
                }
            } else if (name.equals("shopLocation")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$shopLocation((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$shopLocation(null);
                }
            } else if (name.equals("customLicenses")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$customLicenses(null);
                } else {
                    // A fresh unmanaged list is set before the array is read, so each parsed
                    // LicensesInfo is appended to it through realmGet$customLicenses.
                    objProxy.realmSet$customLicenses(new RealmList<LicensesInfo>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        LicensesInfo item = com_rennero_stockmanagement_onboarding_LicensesInfoRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$customLicenses().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Names outside the six properties are consumed and ignored, which keeps the
                // reader aligned for the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject, so the whole object has been consumed before a missing key is
        // reported.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'demoCustomerId'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The context must be set before the constructor runs,
     * because realm$injectObjectContext reads it, and it is cleared right after.
     */
    static com_rennero_stockmanagement_onboarding_DemoInfoRealmProxy newProxyInstance(BaseRealm realm,
            Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(DemoInfo.class), false, Collections.<String>emptyList());
        io.realm.com_rennero_stockmanagement_onboarding_DemoInfoRealmProxy obj = new io.realm.com_rennero_stockmanagement_onboarding_DemoInfoRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed DemoInfo for object. A live proxy that already belongs to a Realm at the
     * same path is returned as is, and one from a Realm on another thread is rejected. Frozen and
     * unmanaged objects are copied. With update true the primary key decides: a matching row is
     * wrapped and overwritten by update, and otherwise copy creates a new row.
     */
    public static DemoInfo copyOrUpdate(Realm realm, DemoInfoColumnInfo columnInfo,
            DemoInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy existingProxy = (RealmObjectProxy) object;
            if (existingProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = existingProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same path means the same Realm file, so the object is already stored here
                // and needs no copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A hit means this object was already copied or matched earlier in the same operation, so
        // its earlier result is reused.
        Object cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DemoInfo) cachedRealmObject;
        }

        DemoInfo realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(DemoInfo.class);
            long pkColumnKey = columnInfo.demoCustomerIdColKey;
            String value = ((com_rennero_stockmanagement_onboarding_DemoInfoRealmProxyInterface) object).realmGet$demoCustomerId();
            long rowIndex = table.findFirstString(pkColumnKey, value);
            // No row has this key, so the method falls back to creating one even though an update
            // was requested.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_rennero_stockmanagement_onboarding_DemoInfoRealmProxy();
                    // Cached before update runs, so references back to this object met while
                    // writing its list resolve to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from a source object. Every string field goes into an OsObjectBuilder,
     * createNewObject makes the row with the primary key already set, and the link list is filled
     * afterwards through the new proxy.
     */
    public static DemoInfo copy(Realm realm, DemoInfoColumnInfo columnInfo, DemoInfo newObject,
            boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DemoInfo) cachedRealmObject;
        }
        com_rennero_stockmanagement_onboarding_DemoInfoRealmProxyInterface realmObjectSource = (com_rennero_stockmanagement_onboarding_DemoInfoRealmProxyInterface) newObject;

        Table table = realm.getTable(DemoInfo.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.internetUrlColKey, realmObjectSource.realmGet$internetUrl());
        // The primary key goes in like the other strings, which lets createNewObject create the
        // row with its key in one step.
        builder.addString(columnInfo.demoCustomerIdColKey, realmObjectSource.realmGet$demoCustomerId());
        builder.addString(columnInfo.welcomeMessageColKey, realmObjectSource.realmGet$welcomeMessage());
        builder.addString(columnInfo.shopNameColKey, realmObjectSource.realmGet$shopName());
        builder.addString(columnInfo.shopLocationColKey, realmObjectSource.realmGet$shopLocation());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This is needed for cyclic references in objectgraphs.
        com_rennero_stockmanagement_onboarding_DemoInfoRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        // A null source list leaves the new row's list untouched. Otherwise, cached items are
        // linked directly and the rest go through the LicensesInfo proxy's copyOrUpdate with the
        // same update flag and cache. clear ensures the row holds exactly the source items, in
        // order.
        RealmList<LicensesInfo> customLicensesList = realmObjectSource.realmGet$customLicenses();
        if (customLicensesList != null) {
            RealmList<LicensesInfo> customLicensesRealmList = realmObjectCopy.realmGet$customLicenses();
            customLicensesRealmList.clear();
            for (int i = 0; i < customLicensesList.size(); i++) {
                LicensesInfo customLicensesItem = customLicensesList.get(i);
                LicensesInfo cachecustomLicenses = (LicensesInfo) cache.get(customLicensesItem);
                if (cachecustomLicenses != null) {
                    customLicensesRealmList.add(cachecustomLicenses);
                } else {
                    customLicensesRealmList.add(com_rennero_stockmanagement_onboarding_LicensesInfoRealmProxy.copyOrUpdate(realm, (com_rennero_stockmanagement_onboarding_LicensesInfoRealmProxy.LicensesInfoColumnInfo) realm.getSchema().getColumnInfo(LicensesInfo.class), customLicensesItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object straight to the table without creating a proxy and returns its row key. An
     * object already managed by a Realm at the same path returns its own key. If a row with the
     * same primary key exists, throwDuplicatePrimaryKeyException throws, so insert never
     * overwrites a row.
     */
    public static long insert(Realm realm, DemoInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(DemoInfo.class);
        long tableNativePtr = table.getNativePtr();
        DemoInfoColumnInfo columnInfo = (DemoInfoColumnInfo) realm.getSchema().getColumnInfo(DemoInfo.class);
        long pkColumnKey = columnInfo.demoCustomerIdColKey;
        Object primaryKeyValue = ((com_rennero_stockmanagement_onboarding_DemoInfoRealmProxyInterface) object).realmGet$demoCustomerId();
        long rowIndex = Table.NO_MATCH;
        // A null key skips the lookup and goes straight to creating a row with a null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the fields and list are written, so later lookups in the same operation
        // find this object's key instead of inserting it again.
        cache.put(object, rowIndex);
        String realmGet$internetUrl = ((com_rennero_stockmanagement_onboarding_DemoInfoRealmProxyInterface)object).realmGet$internetUrl();
        // Null strings are skipped: the row is new, so its columns keep their initial values.
        if (realmGet$internetUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.internetUrlColKey, rowIndex, realmGet$internetUrl, false);
        }
        String realmGet$welcomeMessage = ((com_rennero_stockmanagement_onboarding_DemoInfoRealmProxyInterface)object).realmGet$welcomeMessage();
        if (realmGet$welcomeMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.welcomeMessageColKey, rowIndex, realmGet$welcomeMessage, false);
        }
        String realmGet$shopName = ((com_rennero_stockmanagement_onboarding_DemoInfoRealmProxyInterface)object).realmGet$shopName();
        if (realmGet$shopName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shopNameColKey, rowIndex, realmGet$shopName, false);
        }
        String realmGet$shopLocation = ((com_rennero_stockmanagement_onboarding_DemoInfoRealmProxyInterface)object).realmGet$shopLocation();
        if (realmGet$shopLocation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shopLocationColKey, rowIndex, realmGet$shopLocation, false);
        }
        RealmList<LicensesInfo> realmGet$customLicenses = ((com_rennero_stockmanagement_onboarding_DemoInfoRealmProxyInterface)object).realmGet$customLicenses();
        // A null list leaves the link list empty. Each item is looked up in the cache and inserted
        // through the LicensesInfo proxy only when absent, then its key is appended in list order.
        if (realmGet$customLicenses != null) {
            OsList customLicensesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.customLicensesColKey);
            for (LicensesInfo customLicensesItem : realmGet$customLicenses) {
                Long cacheItemIndexcustomLicenses = cache.get(customLicensesItem);
                if (cacheItemIndexcustomLicenses == null) {
                    cacheItemIndexcustomLicenses = com_rennero_stockmanagement_onboarding_LicensesInfoRealmProxy.insert(realm, customLicensesItem, cache);
                }
                customLicensesOsList.addRow(cacheItemIndexcustomLicenses);
            }
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert over one iterator. The table pointer and column info are fetched once.
     * Objects already in the cache are skipped, so an object that appears twice, or was already
     * written through a link, is stored once. Each remaining object follows the single-object
     * steps, including the duplicate-key exception.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DemoInfo.class);
        long tableNativePtr = table.getNativePtr();
        DemoInfoColumnInfo columnInfo = (DemoInfoColumnInfo) realm.getSchema().getColumnInfo(DemoInfo.class);
        long pkColumnKey = columnInfo.demoCustomerIdColKey;
        DemoInfo object = null;
        while (objects.hasNext()) {
            object = (DemoInfo) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            // Managed objects of this Realm are recorded with their existing key instead of being
            // written again.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            Object primaryKeyValue = ((com_rennero_stockmanagement_onboarding_DemoInfoRealmProxyInterface) object).realmGet$demoCustomerId();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$internetUrl = ((com_rennero_stockmanagement_onboarding_DemoInfoRealmProxyInterface)object).realmGet$internetUrl();
            if (realmGet$internetUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.internetUrlColKey, rowIndex, realmGet$internetUrl, false);
            }
            String realmGet$welcomeMessage = ((com_rennero_stockmanagement_onboarding_DemoInfoRealmProxyInterface)object).realmGet$welcomeMessage();
            if (realmGet$welcomeMessage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.welcomeMessageColKey, rowIndex, realmGet$welcomeMessage, false);
            }
            String realmGet$shopName = ((com_rennero_stockmanagement_onboarding_DemoInfoRealmProxyInterface)object).realmGet$shopName();
            if (realmGet$shopName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shopNameColKey, rowIndex, realmGet$shopName, false);
            }
            String realmGet$shopLocation = ((com_rennero_stockmanagement_onboarding_DemoInfoRealmProxyInterface)object).realmGet$shopLocation();
            if (realmGet$shopLocation != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shopLocationColKey, rowIndex, realmGet$shopLocation, false);
            }
            RealmList<LicensesInfo> realmGet$customLicenses = ((com_rennero_stockmanagement_onboarding_DemoInfoRealmProxyInterface)object).realmGet$customLicenses();
            if (realmGet$customLicenses != null) {
                OsList customLicensesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.customLicensesColKey);
                for (LicensesInfo customLicensesItem : realmGet$customLicenses) {
                    Long cacheItemIndexcustomLicenses = cache.get(customLicensesItem);
                    if (cacheItemIndexcustomLicenses == null) {
                        cacheItemIndexcustomLicenses = com_rennero_stockmanagement_onboarding_LicensesInfoRealmProxy.insert(realm, customLicensesItem, cache);
                    }
                    customLicensesOsList.addRow(cacheItemIndexcustomLicenses);
                }
            }
        }
    }

    /**
     * Like insert, but a row that already holds the primary key is reused and overwritten instead
     * of rejected. Every column is written, with null set explicitly, so a reused row keeps no
     * value that the object lacks.
     */
    public static long insertOrUpdate(Realm realm, DemoInfo object,
            Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(DemoInfo.class);
        long tableNativePtr = table.getNativePtr();
        DemoInfoColumnInfo columnInfo = (DemoInfoColumnInfo) realm.getSchema().getColumnInfo(DemoInfo.class);
        long pkColumnKey = columnInfo.demoCustomerIdColKey;
        Object primaryKeyValue = ((com_rennero_stockmanagement_onboarding_DemoInfoRealmProxyInterface) object).realmGet$demoCustomerId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$internetUrl = ((com_rennero_stockmanagement_onboarding_DemoInfoRealmProxyInterface)object).realmGet$internetUrl();
        if (realmGet$internetUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.internetUrlColKey, rowIndex, realmGet$internetUrl, false);
        } else {
            // An explicit null clears whatever the reused row held in this column; a new row is
            // unaffected.
            Table.nativeSetNull(tableNativePtr, columnInfo.internetUrlColKey, rowIndex, false);
        }
        String realmGet$welcomeMessage = ((com_rennero_stockmanagement_onboarding_DemoInfoRealmProxyInterface)object).realmGet$welcomeMessage();
        if (realmGet$welcomeMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.welcomeMessageColKey, rowIndex, realmGet$welcomeMessage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.welcomeMessageColKey, rowIndex, false);
        }
        String realmGet$shopName = ((com_rennero_stockmanagement_onboarding_DemoInfoRealmProxyInterface)object).realmGet$shopName();
        if (realmGet$shopName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shopNameColKey, rowIndex, realmGet$shopName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shopNameColKey, rowIndex, false);
        }
        String realmGet$shopLocation = ((com_rennero_stockmanagement_onboarding_DemoInfoRealmProxyInterface)object).realmGet$shopLocation();
        if (realmGet$shopLocation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shopLocationColKey, rowIndex, realmGet$shopLocation, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shopLocationColKey, rowIndex, false);
        }
        // The list is rewritten in the same two ways as realmSet$customLicenses. For example, 2
        // stored links and 2 items give setRow at positions 0 and 1, while 2 stored links and 4
        // items give removeAll followed by 4 addRow calls. A null source list leaves the list
        // empty.
        OsList customLicensesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.customLicensesColKey);
        RealmList<LicensesInfo> realmGet$customLicenses = ((com_rennero_stockmanagement_onboarding_DemoInfoRealmProxyInterface)object).realmGet$customLicenses();
        if (realmGet$customLicenses != null && realmGet$customLicenses.size() == customLicensesOsList.size()) {
            int objects = realmGet$customLicenses.size();
            for (int i = 0; i < objects; i++) {
                LicensesInfo customLicensesItem = realmGet$customLicenses.get(i);
                Long cacheItemIndexcustomLicenses = cache.get(customLicensesItem);
                if (cacheItemIndexcustomLicenses == null) {
                    // Items not yet in the cache are inserted or updated through the LicensesInfo
                    // proxy, which also records them in the shared cache.
                    cacheItemIndexcustomLicenses = com_rennero_stockmanagement_onboarding_LicensesInfoRealmProxy.insertOrUpdate(realm, customLicensesItem, cache);
                }
                customLicensesOsList.setRow(i, cacheItemIndexcustomLicenses);
            }
        } else {
            customLicensesOsList.removeAll();
            if (realmGet$customLicenses != null) {
                for (LicensesInfo customLicensesItem : realmGet$customLicenses) {
                    Long cacheItemIndexcustomLicenses = cache.get(customLicensesItem);
                    if (cacheItemIndexcustomLicenses == null) {
                        cacheItemIndexcustomLicenses = com_rennero_stockmanagement_onboarding_LicensesInfoRealmProxy.insertOrUpdate(realm, customLicensesItem, cache);
                    }
                    customLicensesOsList.addRow(cacheItemIndexcustomLicenses);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Loop version of insertOrUpdate, with the same cache skip as the bulk insert. objectsCount is
     * named apart from the iterator parameter objects, which is still in scope.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DemoInfo.class);
        long tableNativePtr = table.getNativePtr();
        DemoInfoColumnInfo columnInfo = (DemoInfoColumnInfo) realm.getSchema().getColumnInfo(DemoInfo.class);
        long pkColumnKey = columnInfo.demoCustomerIdColKey;
        DemoInfo object = null;
        while (objects.hasNext()) {
            object = (DemoInfo) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            Object primaryKeyValue = ((com_rennero_stockmanagement_onboarding_DemoInfoRealmProxyInterface) object).realmGet$demoCustomerId();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$internetUrl = ((com_rennero_stockmanagement_onboarding_DemoInfoRealmProxyInterface)object).realmGet$internetUrl();
            if (realmGet$internetUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.internetUrlColKey, rowIndex, realmGet$internetUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.internetUrlColKey, rowIndex, false);
            }
            String realmGet$welcomeMessage = ((com_rennero_stockmanagement_onboarding_DemoInfoRealmProxyInterface)object).realmGet$welcomeMessage();
            if (realmGet$welcomeMessage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.welcomeMessageColKey, rowIndex, realmGet$welcomeMessage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.welcomeMessageColKey, rowIndex, false);
            }
            String realmGet$shopName = ((com_rennero_stockmanagement_onboarding_DemoInfoRealmProxyInterface)object).realmGet$shopName();
            if (realmGet$shopName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shopNameColKey, rowIndex, realmGet$shopName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.shopNameColKey, rowIndex, false);
            }
            String realmGet$shopLocation = ((com_rennero_stockmanagement_onboarding_DemoInfoRealmProxyInterface)object).realmGet$shopLocation();
            if (realmGet$shopLocation != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shopLocationColKey, rowIndex, realmGet$shopLocation, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.shopLocationColKey, rowIndex, false);
            }
            OsList customLicensesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.customLicensesColKey);
            RealmList<LicensesInfo> realmGet$customLicenses = ((com_rennero_stockmanagement_onboarding_DemoInfoRealmProxyInterface)object).realmGet$customLicenses();
            if (realmGet$customLicenses != null && realmGet$customLicenses.size() == customLicensesOsList.size()) {
                int objectsCount = realmGet$customLicenses.size();
                for (int i = 0; i < objectsCount; i++) {
                    LicensesInfo customLicensesItem = realmGet$customLicenses.get(i);
                    Long cacheItemIndexcustomLicenses = cache.get(customLicensesItem);
                    if (cacheItemIndexcustomLicenses == null) {
                        cacheItemIndexcustomLicenses = com_rennero_stockmanagement_onboarding_LicensesInfoRealmProxy.insertOrUpdate(realm, customLicensesItem, cache);
                    }
                    customLicensesOsList.setRow(i, cacheItemIndexcustomLicenses);
                }
            } else {
                customLicensesOsList.removeAll();
                if (realmGet$customLicenses != null) {
                    for (LicensesInfo customLicensesItem : realmGet$customLicenses) {
                        Long cacheItemIndexcustomLicenses = cache.get(customLicensesItem);
                        if (cacheItemIndexcustomLicenses == null) {
                            cacheItemIndexcustomLicenses = com_rennero_stockmanagement_onboarding_LicensesInfoRealmProxy.insertOrUpdate(realm, customLicensesItem, cache);
                        }
                        customLicensesOsList.addRow(cacheItemIndexcustomLicenses);
                    }
                }
            }
        }
    }

    /**
     * Returns an unmanaged copy of a managed DemoInfo, following links down to maxDepth. A null
     * input or a currentDepth past maxDepth yields null. The cache maps each managed object to its
     * copy and to the smallest depth it was copied at, so shared or cyclic references produce one
     * copy each.
     */
    public static DemoInfo createDetachedCopy(DemoInfo realmObject, int currentDepth,
            int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DemoInfo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DemoInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // For example, an object first copied at depth 2 (minDepth 2) and met again at
                // depth 3 returns the existing copy. Met again at depth 1, the same copy is
                // refilled below with minDepth lowered to 1, so its list can now reach one level
                // deeper.
                return (DemoInfo) cachedObject.object;
            }
            unmanagedObject = (DemoInfo) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_rennero_stockmanagement_onboarding_DemoInfoRealmProxyInterface unmanagedCopy = (com_rennero_stockmanagement_onboarding_DemoInfoRealmProxyInterface) unmanagedObject;
        com_rennero_stockmanagement_onboarding_DemoInfoRealmProxyInterface realmSource = (com_rennero_stockmanagement_onboarding_DemoInfoRealmProxyInterface) realmObject;
        Realm realmBaseForParentObject = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Deep copy of internetUrl
        unmanagedCopy.realmSet$internetUrl(realmSource.realmGet$internetUrl());
        // Deep copy of demoCustomerId
        unmanagedCopy.realmSet$demoCustomerId(realmSource.realmGet$demoCustomerId());
        // Deep copy of welcomeMessage
        unmanagedCopy.realmSet$welcomeMessage(realmSource.realmGet$welcomeMessage());
        // Deep copy of shopName
        unmanagedCopy.realmSet$shopName(realmSource.realmGet$shopName());
        // Deep copy of shopLocation
        unmanagedCopy.realmSet$shopLocation(realmSource.realmGet$shopLocation());
        // Deep copy of customLicenses
        if (currentDepth == maxDepth) {
            // At the depth limit the list is not followed, and the copy gets null rather than an
            // empty list. For example, with maxDepth 1 and currentDepth 0, each license is copied
            // at depth 1, which is the limit for that license's own copy.
            unmanagedCopy.realmSet$customLicenses(null);
        } else {
            RealmList<LicensesInfo> managedcustomLicensesList = realmSource.realmGet$customLicenses();
            RealmList<LicensesInfo> unmanagedcustomLicensesList = new RealmList<LicensesInfo>();
            // The new list is attached before it is filled; each item comes from the LicensesInfo
            // proxy at nextDepth and shares the same cache.
            unmanagedCopy.realmSet$customLicenses(unmanagedcustomLicensesList);
            int nextDepth = currentDepth + 1;
            int size = managedcustomLicensesList.size();
            for (int i = 0; i < size; i++) {
                LicensesInfo item = com_rennero_stockmanagement_onboarding_LicensesInfoRealmProxy.createDetachedCopy(managedcustomLicensesList.get(i), nextDepth, maxDepth, cache);
                unmanagedcustomLicensesList.add(item);
            }
        }
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every field of newObject, including the
     * primary key, and returns realmObject. List items are resolved from the cache or through the
     * LicensesInfo copyOrUpdate with update forced to true. A null source list writes an empty
     * list, which clears the stored links.
     */
    static DemoInfo update(Realm realm, DemoInfoColumnInfo columnInfo, DemoInfo realmObject,
            DemoInfo newObject, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        com_rennero_stockmanagement_onboarding_DemoInfoRealmProxyInterface realmObjectTarget = (com_rennero_stockmanagement_onboarding_DemoInfoRealmProxyInterface) realmObject;
        com_rennero_stockmanagement_onboarding_DemoInfoRealmProxyInterface realmObjectSource = (com_rennero_stockmanagement_onboarding_DemoInfoRealmProxyInterface) newObject;
        Table table = realm.getTable(DemoInfo.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.internetUrlColKey, realmObjectSource.realmGet$internetUrl());
        builder.addString(columnInfo.demoCustomerIdColKey, realmObjectSource.realmGet$demoCustomerId());
        builder.addString(columnInfo.welcomeMessageColKey, realmObjectSource.realmGet$welcomeMessage());
        builder.addString(columnInfo.shopNameColKey, realmObjectSource.realmGet$shopName());
        builder.addString(columnInfo.shopLocationColKey, realmObjectSource.realmGet$shopLocation());

        RealmList<LicensesInfo> customLicensesList = realmObjectSource.realmGet$customLicenses();
        if (customLicensesList != null) {
            RealmList<LicensesInfo> customLicensesManagedCopy = new RealmList<LicensesInfo>();
            for (int i = 0; i < customLicensesList.size(); i++) {
                LicensesInfo customLicensesItem = customLicensesList.get(i);
                LicensesInfo cachecustomLicenses = (LicensesInfo) cache.get(customLicensesItem);
                if (cachecustomLicenses != null) {
                    customLicensesManagedCopy.add(cachecustomLicenses);
                } else {
                    customLicensesManagedCopy.add(com_rennero_stockmanagement_onboarding_LicensesInfoRealmProxy.copyOrUpdate(realm, (com_rennero_stockmanagement_onboarding_LicensesInfoRealmProxy.LicensesInfoColumnInfo) realm.getSchema().getColumnInfo(LicensesInfo.class), customLicensesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.customLicensesColKey, customLicensesManagedCopy);
        } else {
            builder.addObjectList(columnInfo.customLicensesColKey, new RealmList<LicensesInfo>());
        }

        // The row is matched on the primary key added to the builder, the same key copyOrUpdate
        // used to find realmObject, so the existing row is updated in place.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object returns fixed text without touching the row; otherwise every field is
        // listed, but customLicenses shows only its size, not its items.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DemoInfo = proxy[");
        stringBuilder.append("{internetUrl:");
        stringBuilder.append(realmGet$internetUrl());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{demoCustomerId:");
        stringBuilder.append(realmGet$demoCustomerId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{welcomeMessage:");
        stringBuilder.append(realmGet$welcomeMessage());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shopName:");
        stringBuilder.append(realmGet$shopName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shopLocation:");
        stringBuilder.append(realmGet$shopLocation() != null ? realmGet$shopLocation() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customLicenses:");
        stringBuilder.append("RealmList<LicensesInfo>[").append(realmGet$customLicenses().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm path, table name and object key, which equals also compares, so equal
     * proxies hash alike. The 64-bit key is folded into 32 bits with rowIndex ^ (rowIndex >>> 32);
     * for key 5 the high half is 0 and the term is 5.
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
     * Two proxies are equal only when they point at the same object key in the same table, in
     * Realms with the same path, frozen state and version. A frozen proxy and a live proxy of one
     * row are therefore unequal, as are proxies read at different versions.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_rennero_stockmanagement_onboarding_DemoInfoRealmProxy aDemoInfo = (com_rennero_stockmanagement_onboarding_DemoInfoRealmProxy)o;

        BaseRealm otherRealm = aDemoInfo.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDemoInfo.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aDemoInfo.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }

}
