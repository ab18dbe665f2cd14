/*
 * Maps the CustomerInfo model onto a Realm table row that has seven string columns keyed by
 * customerId and a list of links to ProductInfo rows. Each instance is a managed proxy. Its
 * realmGet$/realmSet$ accessors read and write the bound Row through the column keys in
 * CustomerInfoColumnInfo, and ProxyState carries the realm, row, default-value flag and excluded
 * fields taken from the thread's object context. Static helpers create or update rows from JSON
 * objects and streams, copy unmanaged objects in (copyOrUpdate, copy, update), bulk-write through
 * native table calls (insert, insertOrUpdate) and copy rows back out (createDetachedCopy). The
 * copy, insert and detached-copy helpers pass product items to the matching ProductInfo proxy
 * methods and share one identity cache with them, so an object reached twice is handled once.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.rennero.stockmanagement.onboarding.CustomerInfo;
import com.rennero.stockmanagement.onboarding.ProductInfo;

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
 * Proxy for the Realm model {@link CustomerInfo}, reading and writing its fields through a {@link Realm}.
 */
@SuppressWarnings("all")
public class com_rennero_stockmanagement_onboarding_CustomerInfoRealmProxy extends com.rennero.stockmanagement.onboarding.CustomerInfo
    implements RealmObjectProxy, com_rennero_stockmanagement_onboarding_CustomerInfoRealmProxyInterface {

    /**
     * Holds the native column key of each CustomerInfo property, looked up by property name in the
     * schema. Every accessor and static writer below addresses row cells through these keys.
     */
    static final class CustomerInfoColumnInfo extends ColumnInfo {
        /**
         * There is one key per persisted property. These eight fields must stay in step with the
         * eight addColumnDetails calls, the super(8) count and the copy method below; any key left
         * out keeps the long default of 0.
         */
        long customerIdColKey;
        long productCodeColKey;
        long mobileNumberColKey;
        long emailIdColKey;
        long otpMediumColKey;
        long messageColKey;
        long customerCareNoColKey;
        long productListColKey;

        /**
         * Looks up the CustomerInfo object schema and records each property's column key. Each
         * addColumnDetails call passes the same name twice because the Java field name and the
         * stored property name are identical here.
         */
        CustomerInfoColumnInfo(OsSchemaInfo schemaInfo) {
            // Eight is the number of columns registered just below.
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CustomerInfo");
            this.customerIdColKey = addColumnDetails("customerId", "customerId", objectSchemaInfo);
            this.productCodeColKey = addColumnDetails("productCode", "productCode", objectSchemaInfo);
            this.mobileNumberColKey = addColumnDetails("mobileNumber", "mobileNumber", objectSchemaInfo);
            this.emailIdColKey = addColumnDetails("emailId", "emailId", objectSchemaInfo);
            this.otpMediumColKey = addColumnDetails("otpMedium", "otpMedium", objectSchemaInfo);
            this.messageColKey = addColumnDetails("message", "message", objectSchemaInfo);
            this.customerCareNoColKey = addColumnDetails("customerCareNo", "customerCareNo", objectSchemaInfo);
            this.productListColKey = addColumnDetails("productList", "productList", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean). The base class takes over its own state with the requested
         * mutability, then copy(src, this) fills in the eight keys.
         */
        CustomerInfoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new column info with the same keys, so a caller can get a mutable or an
         * immutable snapshot of this one.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CustomerInfoColumnInfo(this, mutable);
        }

        /**
         * Copies every column key from one instance to another. Both arguments are cast to
         * CustomerInfoColumnInfo, so passing the column info of another model fails with a
         * ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CustomerInfoColumnInfo src = (CustomerInfoColumnInfo) rawSrc;
            final CustomerInfoColumnInfo dst = (CustomerInfoColumnInfo) rawDst;
            dst.customerIdColKey = src.customerIdColKey;
            dst.productCodeColKey = src.productCodeColKey;
            dst.mobileNumberColKey = src.mobileNumberColKey;
            dst.emailIdColKey = src.emailIdColKey;
            dst.otpMediumColKey = src.otpMediumColKey;
            dst.messageColKey = src.messageColKey;
            dst.customerCareNoColKey = src.customerCareNoColKey;
            dst.productListColKey = src.productListColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and handed out by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the realm this proxy is bound to. They are filled in together with
     * proxyState by realm$injectObjectContext.
     */
    private CustomerInfoColumnInfo columnInfo;
    /**
     * Holds the realm, row and construction flags for this proxy. It is null until
     * realm$injectObjectContext runs.
     */
    private ProxyState<com.rennero.stockmanagement.onboarding.CustomerInfo> proxyState;
    /**
     * Caches the RealmList over the productList link column. It is built by the first
     * realmGet$productList call and returned by every later call.
     */
    private RealmList<com.rennero.stockmanagement.onboarding.ProductInfo> productListRealmList;

    /**
     * proxyState must already be set when this body runs, otherwise setConstructionFinished fails
     * with a NullPointerException. The static helpers below therefore fill the thread's object
     * context before calling this constructor. Finishing construction moves the setters from their
     * isUnderConstruction branch to their normal checked writes.
     */
    com_rennero_stockmanagement_onboarding_CustomerInfoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CustomerInfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.rennero.stockmanagement.onboarding.CustomerInfo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$customerId() {
        // checkIfValid rejects a closed realm, or a realm used from the wrong thread, before the
        // row is touched. The string is read straight from the row's customerId column.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.customerIdColKey);
    }

    /**
     * customerId is the primary key and cannot change once the row exists. During construction the
     * call is ignored, so a field initialiser in the model cannot overwrite the key given at
     * creation. After construction the realm is checked first, and then a RealmException is thrown
     * whatever the value.
     */
    @Override
    public void realmSet$customerId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field must not be used here.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'customerId' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$productCode() {
        // Like every string getter here, this checks the realm first and then reads the current
        // value from the row, not a copy held in the proxy.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.productCodeColKey);
    }

    @Override
    public void realmSet$productCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'productCode' to null.");
            }
            // The table-level write is addressed by object key, since the proxy is still being
            // constructed when it runs.
            row.getTable().setString(columnInfo.productCodeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'productCode' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.productCodeColKey, value);
    }

    @Override
    public String realmGet$mobileNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.mobileNumberColKey);
    }

    @Override
    public void realmSet$mobileNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mobileNumber' to null.");
            }
            row.getTable().setString(columnInfo.mobileNumberColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'mobileNumber' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.mobileNumberColKey, value);
    }

    @Override
    public String realmGet$emailId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.emailIdColKey);
    }

    @Override
    public void realmSet$emailId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'emailId' to null.");
            }
            row.getTable().setString(columnInfo.emailIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'emailId' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.emailIdColKey, value);
    }

    @Override
    public String realmGet$otpMedium() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.otpMediumColKey);
    }

    @Override
    public void realmSet$otpMedium(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'otpMedium' to null.");
            }
            row.getTable().setString(columnInfo.otpMediumColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'otpMedium' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.otpMediumColKey, value);
    }

    @Override
    public String realmGet$message() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.messageColKey);
    }

    @Override
    public void realmSet$message(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'message' to null.");
            }
            row.getTable().setString(columnInfo.messageColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'message' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.messageColKey, value);
    }

    @Override
    public String realmGet$customerCareNo() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.customerCareNoColKey);
    }

    @Override
    public void realmSet$customerCareNo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'customerCareNo' to null.");
            }
            row.getTable().setString(columnInfo.customerCareNoColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'customerCareNo' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.customerCareNoColKey, value);
    }

    @Override
    public RealmList<com.rennero.stockmanagement.onboarding.ProductInfo> realmGet$productList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (productListRealmList != null) {
            return productListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.productListColKey);
            // The wrapper is typed to ProductInfo, so elements read through it come back as
            // ProductInfo objects of this realm.
            productListRealmList = new RealmList<com.rennero.stockmanagement.onboarding.ProductInfo>(com.rennero.stockmanagement.onboarding.ProductInfo.class, osList, proxyState.getRealm$realm());
            return productListRealmList;
        }
    }

    @Override
    public void realmSet$productList(RealmList<com.rennero.stockmanagement.onboarding.ProductInfo> value) {
        if (proxyState.isUnderConstruction()) {
            // During construction the list is applied only if default values are accepted and
            // productList is not among the excluded fields. createOrUpdateUsingJsonObject excludes
            // it when the JSON carries its own list.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("productList")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.rennero.stockmanagement.onboarding.ProductInfo> original = value;
                value = new RealmList<com.rennero.stockmanagement.onboarding.ProductInfo>();
                for (com.rennero.stockmanagement.onboarding.ProductInfo item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // Both the construction path, after any conversion, and the normal path continue from here
        // to write the list.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.productListColKey);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.rennero.stockmanagement.onboarding.ProductInfo linkedObject = value.get(i);
                // checkValidObject must accept each element before its proxy state is read for the
                // object key. If an element fails part way through, the positions before it have
                // already been written.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // A null value leaves the column as an empty list rather than failing.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.rennero.stockmanagement.onboarding.ProductInfo linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes the schema this class expects: a CustomerInfo class with eight persisted
        // properties and no computed ones. customerId is the only property with the first flag
        // set, marking it as the primary key. Every string property has the last flag set, marking
        // it as required, which matches the setters' refusal of null. productList is a list of
        // links to the ProductInfo class.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "CustomerInfo", false, 8, 0);
        builder.addPersistedProperty(NO_ALIAS, "customerId", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty(NO_ALIAS, "productCode", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "mobileNumber", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "emailId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "otpMedium", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "message", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "customerCareNo", RealmFieldType.STRING, false, false, true);
        builder.addPersistedLinkProperty(NO_ALIAS, "productList", RealmFieldType.LIST, "ProductInfo");
        return builder.build();
    }

    /**
     * Returns the expected object schema information.
     * <p>
     * Note: returns a direct reference to the shared instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static CustomerInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Builds a fresh set of column keys from the given schema; each call looks the keys up
        // again.
        return new CustomerInfoColumnInfo(schemaInfo);
    }

    /**
     * Creates or updates one managed CustomerInfo from a JSONObject, inside the caller's write
     * transaction. With update true it first looks up the row by customerId and wraps any match in
     * a proxy. Otherwise, or when no row matches, it creates a new row, and it throws
     * IllegalArgumentException if the JSON lacks customerId. Only properties present in the JSON
     * are written, so absent ones keep their stored or default values.
     */
    public static com.rennero.stockmanagement.onboarding.CustomerInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Holds at most productList. The list is passed to createObjectInternal so that its
        // default is not applied to a new row.
        final List<String> excludeFields = new ArrayList<String>(1);
        com.rennero.stockmanagement.onboarding.CustomerInfo obj = null;
        if (update) {
            Table table = realm.getTable(com.rennero.stockmanagement.onboarding.CustomerInfo.class);
            final long pkColumnKey = ((CustomerInfoColumnInfo) realm.getSchema().getColumnInfo(com.rennero.stockmanagement.onboarding.CustomerInfo.class)).customerIdColKey;
            // -1 is the not-found result of findFirstString. It also stays set when the JSON key
            // is null, so a null customerId never matches here and the code falls through to
            // creation.
            long objKey = -1L;
            if (!json.isNull("customerId")) {
                objKey = table.findFirstString(pkColumnKey, json.getString("customerId"));
            }
            if (objKey != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false here, so constructing the proxy does not write
                    // model defaults over the existing row. The context is cleared in finally, so
                    // a failed construction does not leave this row bound for the next proxy on
                    // this thread.
                    objectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(com.rennero.stockmanagement.onboarding.CustomerInfo.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_rennero_stockmanagement_onboarding_CustomerInfoRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Excluding productList stops the model's default list from being written at creation,
            // because the list from the JSON replaces it further down.
            if (json.has("productList")) {
                excludeFields.add("productList");
            }
            if (json.has("customerId")) {
                if (json.isNull("customerId")) {
                    // A JSON null key is passed on as null, and createObjectInternal decides
                    // whether a null primary key is accepted.
                    obj = realm.createObjectInternal(com.rennero.stockmanagement.onboarding.CustomerInfo.class, null, true, excludeFields);
                } else {
                    obj = realm.createObjectInternal(com.rennero.stockmanagement.onboarding.CustomerInfo.class, json.getString("customerId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'customerId'.");
            }
        }

        final com_rennero_stockmanagement_onboarding_CustomerInfoRealmProxyInterface objProxy = (com_rennero_stockmanagement_onboarding_CustomerInfoRealmProxyInterface) obj;
        // Each property is written only when its key is present. has() is true for an explicit
        // null, and that null goes to the setter, which rejects it for these required columns.
        if (json.has("productCode")) {
            if (json.isNull("productCode")) {
                objProxy.realmSet$productCode(null);
            } else {
                objProxy.realmSet$productCode(json.getString("productCode"));
            }
        }
        if (json.has("mobileNumber")) {
            if (json.isNull("mobileNumber")) {
                objProxy.realmSet$mobileNumber(null);
            } else {
                objProxy.realmSet$mobileNumber(json.getString("mobileNumber"));
            }
        }
        if (json.has("emailId")) {
            if (json.isNull("emailId")) {
                objProxy.realmSet$emailId(null);
            } else {
                objProxy.realmSet$emailId(json.getString("emailId"));
            }
        }
        if (json.has("otpMedium")) {
            if (json.isNull("otpMedium")) {
                objProxy.realmSet$otpMedium(null);
            } else {
                objProxy.realmSet$otpMedium(json.getString("otpMedium"));
            }
        }
        if (json.has("message")) {
            if (json.isNull("message")) {
                objProxy.realmSet$message(null);
            } else {
                objProxy.realmSet$message(json.getString("message"));
            }
        }
        if (json.has("customerCareNo")) {
            if (json.isNull("customerCareNo")) {
                objProxy.realmSet$customerCareNo(null);
            } else {
                objProxy.realmSet$customerCareNo(json.getString("customerCareNo"));
            }
        }
        if (json.has("productList")) {
            if (json.isNull("productList")) {
                objProxy.realmSet$productList(null);
            } else {
                // The stored list is emptied and refilled in JSON order. Each item goes through
                // the ProductInfo proxy with the same update flag, so the items follow the same
                // create-or-update choice as the customer. realmGet$productList returns the cached
                // list each time, so every add lands in the same list.
                objProxy.realmGet$productList().clear();
                JSONArray array = json.getJSONArray("productList");
                for (int i = 0; i < array.length(); i++) {
                    com.rennero.stockmanagement.onboarding.ProductInfo item = com_rennero_stockmanagement_onboarding_ProductInfoRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$productList().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a new unmanaged CustomerInfo, then copies it into
     * the realm with copyToRealmOrUpdate. An existing row with the same customerId is therefore
     * updated rather than duplicated. Unknown names are skipped. customerId must appear, even as
     * null, or IllegalArgumentException is thrown after the whole object has been read.
     */
    public static com.rennero.stockmanagement.onboarding.CustomerInfo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final com.rennero.stockmanagement.onboarding.CustomerInfo obj = new com.rennero.stockmanagement.onboarding.CustomerInfo();
        final com_rennero_stockmanagement_onboarding_CustomerInfoRealmProxyInterface objProxy = (com_rennero_stockmanagement_onboarding_CustomerInfoRealmProxyInterface) obj;
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("customerId")) {
                // peek lets a JSON null be consumed with skipValue before the setter runs, because
                // nextString fails on a null token.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$customerId(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$customerId(null);
                }
                // This flag is set for a null key too; only a missing name leads to the exception
                // below.
                jsonHasPrimaryKey = true;
            } else if (name.equals("productCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$productCode(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$productCode(null);
                }
            } else if (name.equals("mobileNumber")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mobileNumber(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$mobileNumber(null);
                }
            } else if (name.equals("emailId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$emailId(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$emailId(null);
                }
            } else if (name.equals("otpMedium")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$otpMedium(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$otpMedium(null);
                }
            } else if (name.equals("message")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$message(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$message(null);
                }
            } else if (name.equals("customerCareNo")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$customerCareNo(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$customerCareNo(null);
                }
            } else if (name.equals("productList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$productList(null);
                } else {
                    // A fresh list is installed first so that items can be appended. Each item is
                    // read from the same reader by the ProductInfo proxy, which has to leave the
                    // reader just past that item's object for the loop to continue.
                    objProxy.realmSet$productList(new RealmList<com.rennero.stockmanagement.onboarding.ProductInfo>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.rennero.stockmanagement.onboarding.ProductInfo item = com_rennero_stockmanagement_onboarding_ProductInfoRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$productList().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Skips the value of any name not listed above, including a whole nested object or
                // array.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'customerId'.");
        }
        // The primary-key check runs only after endObject, so the reader is always past the object
        // by the time the exception is thrown.
        return realm.copyToRealmOrUpdate(obj);
    }

    // Creates a proxy bound to the given row without applying default values.
    static com_rennero_stockmanagement_onboarding_CustomerInfoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The thread-local context carries the row into the constructor, where
        // realm$injectObjectContext reads it. Clearing the context right after construction keeps
        // the next proxy built on this thread from picking up this row.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.rennero.stockmanagement.onboarding.CustomerInfo.class), false, Collections.<String> emptyList());
        io.realm.com_rennero_stockmanagement_onboarding_CustomerInfoRealmProxy obj = new io.realm.com_rennero_stockmanagement_onboarding_CustomerInfoRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed CustomerInfo for the given object. A proxy of this same realm file is
     * returned as is, and a proxy of a realm on another thread is refused. Otherwise the cache is
     * consulted. With update true, an existing row with the same customerId is overwritten through
     * update(); if no such row exists, or update is false, copy() creates a new row.
     */
    public static com.rennero.stockmanagement.onboarding.CustomerInfo copyOrUpdate(Realm realm, CustomerInfoColumnInfo columnInfo, com.rennero.stockmanagement.onboarding.CustomerInfo object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and unmanaged objects skip these checks and go on to the cache and
        // copy-or-update steps below.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // The same thread and the same file mean the object already lives in this realm, so
            // nothing is copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the managed object made for it during the whole
        // operation. An object reached again, for instance through a cycle, therefore resolves to
        // the same row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.rennero.stockmanagement.onboarding.CustomerInfo) cachedRealmObject;
        }

        com.rennero.stockmanagement.onboarding.CustomerInfo realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.rennero.stockmanagement.onboarding.CustomerInfo.class);
            long pkColumnKey = columnInfo.customerIdColKey;
            String value = ((com_rennero_stockmanagement_onboarding_CustomerInfoRealmProxyInterface) object).realmGet$customerId();
            // The lookup uses the source's customerId as it stands. -1 means no row has that key,
            // and the code falls back to creating one.
            long objKey = table.findFirstString(pkColumnKey, value);
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_rennero_stockmanagement_onboarding_CustomerInfoRealmProxy();
                    // The proxy is cached before update() runs, so a cycle that leads back to this
                    // object resolves to this row instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from the source's values and returns its proxy. The string columns go into
     * the builder first, the row is created and its proxy cached, and only then are product links
     * filled in. Each product item is either a managed object already in the cache or the result
     * of ProductInfo copyOrUpdate with the same update flag and import flags.
     */
    public static com.rennero.stockmanagement.onboarding.CustomerInfo copy(Realm realm, CustomerInfoColumnInfo columnInfo, com.rennero.stockmanagement.onboarding.CustomerInfo newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.rennero.stockmanagement.onboarding.CustomerInfo) cachedRealmObject;
        }

        com_rennero_stockmanagement_onboarding_CustomerInfoRealmProxyInterface realmObjectSource = (com_rennero_stockmanagement_onboarding_CustomerInfoRealmProxyInterface) newObject;

        Table table = realm.getTable(com.rennero.stockmanagement.onboarding.CustomerInfo.class);
        // The import flags travel with the builder and apply to every value it writes.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.customerIdColKey, realmObjectSource.realmGet$customerId());
        builder.addString(columnInfo.productCodeColKey, realmObjectSource.realmGet$productCode());
        builder.addString(columnInfo.mobileNumberColKey, realmObjectSource.realmGet$mobileNumber());
        builder.addString(columnInfo.emailIdColKey, realmObjectSource.realmGet$emailId());
        builder.addString(columnInfo.otpMediumColKey, realmObjectSource.realmGet$otpMedium());
        builder.addString(columnInfo.messageColKey, realmObjectSource.realmGet$message());
        builder.addString(columnInfo.customerCareNoColKey, realmObjectSource.realmGet$customerCareNo());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // Builds the proxy through the thread's object context, so it is bound to the new row just
        // like a proxy read from a query.
        io.realm.com_rennero_stockmanagement_onboarding_CustomerInfoRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<com.rennero.stockmanagement.onboarding.ProductInfo> productListList = realmObjectSource.realmGet$productList();
        // A null source list leaves the new row's list as it was created. Otherwise the list's
        // contents are replaced by the source's items in source order.
        if (productListList != null) {
            RealmList<com.rennero.stockmanagement.onboarding.ProductInfo> productListRealmList = realmObjectCopy.realmGet$productList();
            productListRealmList.clear();
            for (int i = 0; i < productListList.size(); i++) {
                com.rennero.stockmanagement.onboarding.ProductInfo productListItem = productListList.get(i);
                com.rennero.stockmanagement.onboarding.ProductInfo cacheproductList = (com.rennero.stockmanagement.onboarding.ProductInfo) cache.get(productListItem);
                if (cacheproductList != null) {
                    productListRealmList.add(cacheproductList);
                } else {
                    // Items not yet copied in this operation are copied or updated recursively,
                    // which also adds them to the shared cache.
                    productListRealmList.add(com_rennero_stockmanagement_onboarding_ProductInfoRealmProxy.copyOrUpdate(realm, (com_rennero_stockmanagement_onboarding_ProductInfoRealmProxy.ProductInfoColumnInfo) realm.getSchema().getColumnInfo(com.rennero.stockmanagement.onboarding.ProductInfo.class), productListItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object as a new row through direct native table calls, without creating a proxy,
     * and returns its object key. An object already managed by this realm file just returns its
     * own key. A customerId already present in the table leads to
     * throwDuplicatePrimaryKeyException. Null string properties are skipped, and product items are
     * inserted recursively unless the cache already holds their key.
     */
    public static long insert(Realm realm, com.rennero.stockmanagement.onboarding.CustomerInfo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.rennero.stockmanagement.onboarding.CustomerInfo.class);
        long tableNativePtr = table.getNativePtr();
        CustomerInfoColumnInfo columnInfo = (CustomerInfoColumnInfo) realm.getSchema().getColumnInfo(com.rennero.stockmanagement.onboarding.CustomerInfo.class);
        long pkColumnKey = columnInfo.customerIdColKey;
        // rowIndex receives object keys from the native lookup and from row creation; -1 means no
        // match.
        long rowIndex = -1L;
        Object primaryKeyValue = ((com_rennero_stockmanagement_onboarding_CustomerInfoRealmProxyInterface) object).realmGet$customerId();
        // A null primary key skips the lookup, so createRowWithPrimaryKey is asked to create a row
        // keyed by null.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the product list is written, so a cycle back to this object
        // finds it.
        cache.put(object, rowIndex);
        String realmGet$productCode = ((com_rennero_stockmanagement_onboarding_CustomerInfoRealmProxyInterface) object).realmGet$productCode();
        if (realmGet$productCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productCodeColKey, rowIndex, realmGet$productCode, false);
        }
        String realmGet$mobileNumber = ((com_rennero_stockmanagement_onboarding_CustomerInfoRealmProxyInterface) object).realmGet$mobileNumber();
        if (realmGet$mobileNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobileNumberColKey, rowIndex, realmGet$mobileNumber, false);
        }
        String realmGet$emailId = ((com_rennero_stockmanagement_onboarding_CustomerInfoRealmProxyInterface) object).realmGet$emailId();
        if (realmGet$emailId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailIdColKey, rowIndex, realmGet$emailId, false);
        }
        String realmGet$otpMedium = ((com_rennero_stockmanagement_onboarding_CustomerInfoRealmProxyInterface) object).realmGet$otpMedium();
        if (realmGet$otpMedium != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.otpMediumColKey, rowIndex, realmGet$otpMedium, false);
        }
        String realmGet$message = ((com_rennero_stockmanagement_onboarding_CustomerInfoRealmProxyInterface) object).realmGet$message();
        if (realmGet$message != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageColKey, rowIndex, realmGet$message, false);
        }
        String realmGet$customerCareNo = ((com_rennero_stockmanagement_onboarding_CustomerInfoRealmProxyInterface) object).realmGet$customerCareNo();
        if (realmGet$customerCareNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customerCareNoColKey, rowIndex, realmGet$customerCareNo, false);
        }

        RealmList<com.rennero.stockmanagement.onboarding.ProductInfo> productListList = ((com_rennero_stockmanagement_onboarding_CustomerInfoRealmProxyInterface) object).realmGet$productList();
        if (productListList != null) {
            // The row was created just above, so product items are appended without clearing the
            // list first.
            OsList productListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.productListColKey);
            for (com.rennero.stockmanagement.onboarding.ProductInfo productListItem : productListList) {
                // A cached key means the item was already written in this operation, so it is
                // linked again rather than inserted twice.
                Long cacheItemIndexproductList = cache.get(productListItem);
                if (cacheItemIndexproductList == null) {
                    cacheItemIndexproductList = com_rennero_stockmanagement_onboarding_ProductInfoRealmProxy.insert(realm, productListItem, cache);
                }
                productListOsList.addRow(cacheItemIndexproductList);
            }
        }

        return rowIndex;
    }

    /**
     * Inserts each object from the iterator with the same steps as the single-object insert, but
     * looks up the table, column info and primary-key column once for the whole batch. Objects
     * already in the cache are skipped, and objects already managed by this realm file only record
     * their key. Each element is cast to CustomerInfo, so the iterator must yield only that type.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.rennero.stockmanagement.onboarding.CustomerInfo.class);
        long tableNativePtr = table.getNativePtr();
        CustomerInfoColumnInfo columnInfo = (CustomerInfoColumnInfo) realm.getSchema().getColumnInfo(com.rennero.stockmanagement.onboarding.CustomerInfo.class);
        long pkColumnKey = columnInfo.customerIdColKey;
        com.rennero.stockmanagement.onboarding.CustomerInfo object = null;
        while (objects.hasNext()) {
            object = (com.rennero.stockmanagement.onboarding.CustomerInfo) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = -1L;
            Object primaryKeyValue = ((com_rennero_stockmanagement_onboarding_CustomerInfoRealmProxyInterface) object).realmGet$customerId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                // Each object in the batch is checked against the table as it stands at that
                // moment, so two objects in one batch with the same customerId make the second one
                // throw.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$productCode = ((com_rennero_stockmanagement_onboarding_CustomerInfoRealmProxyInterface) object).realmGet$productCode();
            if (realmGet$productCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.productCodeColKey, rowIndex, realmGet$productCode, false);
            }
            String realmGet$mobileNumber = ((com_rennero_stockmanagement_onboarding_CustomerInfoRealmProxyInterface) object).realmGet$mobileNumber();
            if (realmGet$mobileNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mobileNumberColKey, rowIndex, realmGet$mobileNumber, false);
            }
            String realmGet$emailId = ((com_rennero_stockmanagement_onboarding_CustomerInfoRealmProxyInterface) object).realmGet$emailId();
            if (realmGet$emailId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.emailIdColKey, rowIndex, realmGet$emailId, false);
            }
            String realmGet$otpMedium = ((com_rennero_stockmanagement_onboarding_CustomerInfoRealmProxyInterface) object).realmGet$otpMedium();
            if (realmGet$otpMedium != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.otpMediumColKey, rowIndex, realmGet$otpMedium, false);
            }
            String realmGet$message = ((com_rennero_stockmanagement_onboarding_CustomerInfoRealmProxyInterface) object).realmGet$message();
            if (realmGet$message != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.messageColKey, rowIndex, realmGet$message, false);
            }
            String realmGet$customerCareNo = ((com_rennero_stockmanagement_onboarding_CustomerInfoRealmProxyInterface) object).realmGet$customerCareNo();
            if (realmGet$customerCareNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.customerCareNoColKey, rowIndex, realmGet$customerCareNo, false);
            }

            RealmList<com.rennero.stockmanagement.onboarding.ProductInfo> productListList = ((com_rennero_stockmanagement_onboarding_CustomerInfoRealmProxyInterface) object).realmGet$productList();
            if (productListList != null) {
                OsList productListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.productListColKey);
                for (com.rennero.stockmanagement.onboarding.ProductInfo productListItem : productListList) {
                    Long cacheItemIndexproductList = cache.get(productListItem);
                    if (cacheItemIndexproductList == null) {
                        cacheItemIndexproductList = com_rennero_stockmanagement_onboarding_ProductInfoRealmProxy.insert(realm, productListItem, cache);
                    }
                    productListOsList.addRow(cacheItemIndexproductList);
                }
            }

        }
    }

    /**
     * Works like insert, but an existing row with the same customerId is reused instead of causing
     * an error, and all six string columns and the product list are written. A null string
     * property goes to nativeSetNull instead of being skipped. The product list is reconciled the
     * same way realmSet$productList does it. Returns the object key of the row written.
     */
    public static long insertOrUpdate(Realm realm, com.rennero.stockmanagement.onboarding.CustomerInfo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.rennero.stockmanagement.onboarding.CustomerInfo.class);
        long tableNativePtr = table.getNativePtr();
        CustomerInfoColumnInfo columnInfo = (CustomerInfoColumnInfo) realm.getSchema().getColumnInfo(com.rennero.stockmanagement.onboarding.CustomerInfo.class);
        long pkColumnKey = columnInfo.customerIdColKey;
        long rowIndex = -1L;
        Object primaryKeyValue = ((com_rennero_stockmanagement_onboarding_CustomerInfoRealmProxyInterface) object).realmGet$customerId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        // There is no else branch: a row that was found is updated in place rather than treated as
        // a duplicate.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$productCode = ((com_rennero_stockmanagement_onboarding_CustomerInfoRealmProxyInterface) object).realmGet$productCode();
        if (realmGet$productCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productCodeColKey, rowIndex, realmGet$productCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.productCodeColKey, rowIndex, false);
        }
        String realmGet$mobileNumber = ((com_rennero_stockmanagement_onboarding_CustomerInfoRealmProxyInterface) object).realmGet$mobileNumber();
        if (realmGet$mobileNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobileNumberColKey, rowIndex, realmGet$mobileNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mobileNumberColKey, rowIndex, false);
        }
        String realmGet$emailId = ((com_rennero_stockmanagement_onboarding_CustomerInfoRealmProxyInterface) object).realmGet$emailId();
        if (realmGet$emailId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailIdColKey, rowIndex, realmGet$emailId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.emailIdColKey, rowIndex, false);
        }
        String realmGet$otpMedium = ((com_rennero_stockmanagement_onboarding_CustomerInfoRealmProxyInterface) object).realmGet$otpMedium();
        if (realmGet$otpMedium != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.otpMediumColKey, rowIndex, realmGet$otpMedium, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.otpMediumColKey, rowIndex, false);
        }
        String realmGet$message = ((com_rennero_stockmanagement_onboarding_CustomerInfoRealmProxyInterface) object).realmGet$message();
        if (realmGet$message != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageColKey, rowIndex, realmGet$message, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.messageColKey, rowIndex, false);
        }
        String realmGet$customerCareNo = ((com_rennero_stockmanagement_onboarding_CustomerInfoRealmProxyInterface) object).realmGet$customerCareNo();
        if (realmGet$customerCareNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customerCareNoColKey, rowIndex, realmGet$customerCareNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customerCareNoColKey, rowIndex, false);
        }

        // The stored list is opened before the sizes are compared. For example, a source of 2
        // items over a stored list of 2 overwrites positions 0 and 1. Over a stored list of 3, all
        // 3 links are removed and 2 are appended. A null source list leaves the stored list empty.
        OsList productListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.productListColKey);
        RealmList<com.rennero.stockmanagement.onboarding.ProductInfo> productListList = ((com_rennero_stockmanagement_onboarding_CustomerInfoRealmProxyInterface) object).realmGet$productList();
        if (productListList != null && productListList.size() == productListOsList.size()) {
            int objectCount = productListList.size();
            for (int i = 0; i < objectCount; i++) {
                com.rennero.stockmanagement.onboarding.ProductInfo productListItem = productListList.get(i);
                Long cacheItemIndexproductList = cache.get(productListItem);
                if (cacheItemIndexproductList == null) {
                    // Items not yet written in this operation are inserted or updated recursively
                    // through the ProductInfo proxy, which adds their keys to the shared cache.
                    cacheItemIndexproductList = com_rennero_stockmanagement_onboarding_ProductInfoRealmProxy.insertOrUpdate(realm, productListItem, cache);
                }
                productListOsList.setRow(i, cacheItemIndexproductList);
            }
        } else {
            productListOsList.removeAll();
            if (productListList != null) {
                for (com.rennero.stockmanagement.onboarding.ProductInfo productListItem : productListList) {
                    Long cacheItemIndexproductList = cache.get(productListItem);
                    if (cacheItemIndexproductList == null) {
                        cacheItemIndexproductList = com_rennero_stockmanagement_onboarding_ProductInfoRealmProxy.insertOrUpdate(realm, productListItem, cache);
                    }
                    productListOsList.addRow(cacheItemIndexproductList);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same per-object steps. The shared cache both skips
     * repeats within the batch and lets product items written for an earlier customer be linked
     * again without writing them twice.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.rennero.stockmanagement.onboarding.CustomerInfo.class);
        long tableNativePtr = table.getNativePtr();
        CustomerInfoColumnInfo columnInfo = (CustomerInfoColumnInfo) realm.getSchema().getColumnInfo(com.rennero.stockmanagement.onboarding.CustomerInfo.class);
        long pkColumnKey = columnInfo.customerIdColKey;
        com.rennero.stockmanagement.onboarding.CustomerInfo object = null;
        while (objects.hasNext()) {
            object = (com.rennero.stockmanagement.onboarding.CustomerInfo) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = -1L;
            Object primaryKeyValue = ((com_rennero_stockmanagement_onboarding_CustomerInfoRealmProxyInterface) object).realmGet$customerId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$productCode = ((com_rennero_stockmanagement_onboarding_CustomerInfoRealmProxyInterface) object).realmGet$productCode();
            if (realmGet$productCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.productCodeColKey, rowIndex, realmGet$productCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.productCodeColKey, rowIndex, false);
            }
            String realmGet$mobileNumber = ((com_rennero_stockmanagement_onboarding_CustomerInfoRealmProxyInterface) object).realmGet$mobileNumber();
            if (realmGet$mobileNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mobileNumberColKey, rowIndex, realmGet$mobileNumber, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mobileNumberColKey, rowIndex, false);
            }
            String realmGet$emailId = ((com_rennero_stockmanagement_onboarding_CustomerInfoRealmProxyInterface) object).realmGet$emailId();
            if (realmGet$emailId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.emailIdColKey, rowIndex, realmGet$emailId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.emailIdColKey, rowIndex, false);
            }
            String realmGet$otpMedium = ((com_rennero_stockmanagement_onboarding_CustomerInfoRealmProxyInterface) object).realmGet$otpMedium();
            if (realmGet$otpMedium != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.otpMediumColKey, rowIndex, realmGet$otpMedium, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.otpMediumColKey, rowIndex, false);
            }
            String realmGet$message = ((com_rennero_stockmanagement_onboarding_CustomerInfoRealmProxyInterface) object).realmGet$message();
            if (realmGet$message != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.messageColKey, rowIndex, realmGet$message, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.messageColKey, rowIndex, false);
            }
            String realmGet$customerCareNo = ((com_rennero_stockmanagement_onboarding_CustomerInfoRealmProxyInterface) object).realmGet$customerCareNo();
            if (realmGet$customerCareNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.customerCareNoColKey, rowIndex, realmGet$customerCareNo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.customerCareNoColKey, rowIndex, false);
            }

            OsList productListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.productListColKey);
            RealmList<com.rennero.stockmanagement.onboarding.ProductInfo> productListList = ((com_rennero_stockmanagement_onboarding_CustomerInfoRealmProxyInterface) object).realmGet$productList();
            if (productListList != null && productListList.size() == productListOsList.size()) {
                int objectCount = productListList.size();
                for (int i = 0; i < objectCount; i++) {
                    com.rennero.stockmanagement.onboarding.ProductInfo productListItem = productListList.get(i);
                    Long cacheItemIndexproductList = cache.get(productListItem);
                    if (cacheItemIndexproductList == null) {
                        cacheItemIndexproductList = com_rennero_stockmanagement_onboarding_ProductInfoRealmProxy.insertOrUpdate(realm, productListItem, cache);
                    }
                    productListOsList.setRow(i, cacheItemIndexproductList);
                }
            } else {
                productListOsList.removeAll();
                if (productListList != null) {
                    for (com.rennero.stockmanagement.onboarding.ProductInfo productListItem : productListList) {
                        Long cacheItemIndexproductList = cache.get(productListItem);
                        if (cacheItemIndexproductList == null) {
                            cacheItemIndexproductList = com_rennero_stockmanagement_onboarding_ProductInfoRealmProxy.insertOrUpdate(realm, productListItem, cache);
                        }
                        productListOsList.addRow(cacheItemIndexproductList);
                    }
                }
            }

        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following product links down to maxDepth
     * levels. It returns null when the object is null or lies deeper than maxDepth. The cache maps
     * each managed object to its copy and the smallest depth at which it was copied. Shared or
     * cyclic references therefore produce a single copy, which is refreshed when the object is met
     * again nearer the root.
     */
    public static com.rennero.stockmanagement.onboarding.CustomerInfo createDetachedCopy(com.rennero.stockmanagement.onboarding.CustomerInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.rennero.stockmanagement.onboarding.CustomerInfo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.rennero.stockmanagement.onboarding.CustomerInfo();
            // Reference the Unmanaged object and its depth
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Use the cached object only if cache depth is <= than current depth, otherwise bring it up to date
            if (currentDepth >= cachedObject.minDepth) {
                return (com.rennero.stockmanagement.onboarding.CustomerInfo) cachedObject.object;
            } else {
                // This object's Realm fields have not been imported in full. Bring them up to date.
                unmanagedObject = (com.rennero.stockmanagement.onboarding.CustomerInfo) cachedObject.object;
                // Lowering minDepth records that the copy now carries links from this shallower
                // depth. The fields below are then copied again onto the same unmanaged object.
                cachedObject.minDepth = currentDepth;
            }
        }
        com_rennero_stockmanagement_onboarding_CustomerInfoRealmProxyInterface unmanagedCopy = (com_rennero_stockmanagement_onboarding_CustomerInfoRealmProxyInterface) unmanagedObject;
        com_rennero_stockmanagement_onboarding_CustomerInfoRealmProxyInterface realmSource = (com_rennero_stockmanagement_onboarding_CustomerInfoRealmProxyInterface) realmObject;
        // The cast assumes a managed proxy, so passing an unmanaged CustomerInfo fails here with a
        // ClassCastException.
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of customerId
        unmanagedCopy.realmSet$customerId(realmSource.realmGet$customerId());

        // Deep copy of productCode
        unmanagedCopy.realmSet$productCode(realmSource.realmGet$productCode());

        // Deep copy of mobileNumber
        unmanagedCopy.realmSet$mobileNumber(realmSource.realmGet$mobileNumber());

        // Deep copy of emailId
        unmanagedCopy.realmSet$emailId(realmSource.realmGet$emailId());

        // Deep copy of otpMedium
        unmanagedCopy.realmSet$otpMedium(realmSource.realmGet$otpMedium());

        // Deep copy of message
        unmanagedCopy.realmSet$message(realmSource.realmGet$message());

        // Deep copy of customerCareNo
        unmanagedCopy.realmSet$customerCareNo(realmSource.realmGet$customerCareNo());

        // Deep copy of productList
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null rather than to an empty list. With
            // maxDepth 0 the root keeps its strings and gets a null list; with maxDepth 1 each
            // product is copied at depth 1.
            unmanagedCopy.realmSet$productList(null);
        } else {
            RealmList<com.rennero.stockmanagement.onboarding.ProductInfo> managedproductListList = realmSource.realmGet$productList();
            RealmList<com.rennero.stockmanagement.onboarding.ProductInfo> unmanagedproductListList = new RealmList<com.rennero.stockmanagement.onboarding.ProductInfo>();
            // The new list is attached before it is filled, and items are added in the managed
            // list's order. A product that createDetachedCopy returns as null is added as a null
            // entry.
            unmanagedCopy.realmSet$productList(unmanagedproductListList);
            int nextDepth = currentDepth + 1;
            int size = managedproductListList.size();
            for (int i = 0; i < size; i++) {
                com.rennero.stockmanagement.onboarding.ProductInfo item = com_rennero_stockmanagement_onboarding_ProductInfoRealmProxy.createDetachedCopy(managedproductListList.get(i), nextDepth, maxDepth, cache);
                unmanagedproductListList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites an existing row with the values of newObject in one builder pass and returns the
     * existing managed object. Every string column, customerId included, is written from the
     * source. The product list is replaced by managed versions of the source's items, each taken
     * from the cache or from ProductInfo copyOrUpdate with update true.
     */
    static com.rennero.stockmanagement.onboarding.CustomerInfo update(Realm realm, CustomerInfoColumnInfo columnInfo, com.rennero.stockmanagement.onboarding.CustomerInfo realmObject, com.rennero.stockmanagement.onboarding.CustomerInfo newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_rennero_stockmanagement_onboarding_CustomerInfoRealmProxyInterface realmObjectTarget = (com_rennero_stockmanagement_onboarding_CustomerInfoRealmProxyInterface) realmObject;
        com_rennero_stockmanagement_onboarding_CustomerInfoRealmProxyInterface realmObjectSource = (com_rennero_stockmanagement_onboarding_CustomerInfoRealmProxyInterface) newObject;
        Table table = realm.getTable(com.rennero.stockmanagement.onboarding.CustomerInfo.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.customerIdColKey, realmObjectSource.realmGet$customerId());
        builder.addString(columnInfo.productCodeColKey, realmObjectSource.realmGet$productCode());
        builder.addString(columnInfo.mobileNumberColKey, realmObjectSource.realmGet$mobileNumber());
        builder.addString(columnInfo.emailIdColKey, realmObjectSource.realmGet$emailId());
        builder.addString(columnInfo.otpMediumColKey, realmObjectSource.realmGet$otpMedium());
        builder.addString(columnInfo.messageColKey, realmObjectSource.realmGet$message());
        builder.addString(columnInfo.customerCareNoColKey, realmObjectSource.realmGet$customerCareNo());

        RealmList<com.rennero.stockmanagement.onboarding.ProductInfo> productListList = realmObjectSource.realmGet$productList();
        if (productListList != null) {
            RealmList<com.rennero.stockmanagement.onboarding.ProductInfo> productListManagedCopy = new RealmList<com.rennero.stockmanagement.onboarding.ProductInfo>();
            for (int i = 0; i < productListList.size(); i++) {
                com.rennero.stockmanagement.onboarding.ProductInfo productListItem = productListList.get(i);
                com.rennero.stockmanagement.onboarding.ProductInfo cacheproductList = (com.rennero.stockmanagement.onboarding.ProductInfo) cache.get(productListItem);
                if (cacheproductList != null) {
                    productListManagedCopy.add(cacheproductList);
                } else {
                    productListManagedCopy.add(com_rennero_stockmanagement_onboarding_ProductInfoRealmProxy.copyOrUpdate(realm, (com_rennero_stockmanagement_onboarding_ProductInfoRealmProxy.ProductInfoColumnInfo) realm.getSchema().getColumnInfo(com.rennero.stockmanagement.onboarding.ProductInfo.class), productListItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.productListColKey, productListManagedCopy);
        } else {
            // A null source list writes an empty list, so the row's stored product links are
            // cleared.
            builder.addObjectList(columnInfo.productListColKey, new RealmList<com.rennero.stockmanagement.onboarding.ProductInfo>());
        }

        // All values collected in the builder are applied to the existing row in one step.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @SuppressWarnings("ArrayToString")
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CustomerInfo = proxy[");
        stringBuilder.append("{customerId:");
        stringBuilder.append(realmGet$customerId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productCode:");
        stringBuilder.append(realmGet$productCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mobileNumber:");
        stringBuilder.append(realmGet$mobileNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{emailId:");
        stringBuilder.append(realmGet$emailId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{otpMedium:");
        stringBuilder.append(realmGet$otpMedium());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{message:");
        stringBuilder.append(realmGet$message());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customerCareNo:");
        stringBuilder.append(realmGet$customerCareNo());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productList:");
        stringBuilder.append("RealmList<ProductInfo>[").append(realmGet$productList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_rennero_stockmanagement_onboarding_CustomerInfoRealmProxy aCustomerInfo = (com_rennero_stockmanagement_onboarding_CustomerInfoRealmProxy)o;

        final BaseRealm otherRealm = proxyState.getRealm$realm();
        final BaseRealm thisRealm = aCustomerInfo.proxyState.getRealm$realm();
        final String path = otherRealm.getPath();
        final String otherPath = thisRealm.getPath();
        // A null path on one side matches only a null path on the other.
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (otherRealm.isFrozen() != thisRealm.isFrozen()) return false;
        if (!otherRealm.sharedRealm.getVersionID().equals(thisRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCustomerInfo.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aCustomerInfo.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * A simple class name used in the Realm internal store.
     */
    public static String getSimpleClassName() {
        return "CustomerInfo";
    }

    /**
     * The {@code ClassNameHelper} lists per-class constants.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CustomerInfo";
    }
}
