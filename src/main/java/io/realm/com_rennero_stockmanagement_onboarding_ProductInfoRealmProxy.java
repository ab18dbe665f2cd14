/*
 * Binds the ProductInfo model to one Realm table row: each proxy instance reads and writes its row
 * through the column keys in ProductInfoColumnInfo and the row and realm held in a ProxyState. A
 * proxy gets that state from the thread-local BaseRealm.objectContext, so the creation paths in
 * this class fill the context, call the constructor and then clear it. Static helpers bring data
 * in from JSON objects, JSON streams and object graphs (copy, copyOrUpdate, update, insert,
 * insertOrUpdate), and they use an identity cache so shared or cyclic links are written once.
 * createDetachedCopy reverses this and builds unmanaged ProductInfo objects down to a depth limit.
 * The string primary key baseProductCode is fixed once the row exists, and links go to one
 * DemoInfo and a list of StoreInfo through those classes' own proxies.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.rennero.stockmanagement.onboarding.DemoInfo;
import com.rennero.stockmanagement.onboarding.ProductInfo;
import com.rennero.stockmanagement.onboarding.StoreInfo;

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
import io.realm.internal.UncheckedRow;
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
 * Subclasses ProductInfo so that code written against the model type gets row-backed accessors;
 * every realmGet$/realmSet$ override below replaces plain field access with reads and writes on
 * the current row.
 */
@SuppressWarnings("all")
public class com_rennero_stockmanagement_onboarding_ProductInfoRealmProxy extends ProductInfo
    implements RealmObjectProxy, com_rennero_stockmanagement_onboarding_ProductInfoRealmProxyInterface {

    /**
     * Caches the numeric column key for each of the six ProductInfo columns, looked up once from
     * the schema so that accessors don't search by column name on every call.
     */
    static final class ProductInfoColumnInfo extends ColumnInfo {
        /**
         * Each key is the value addColumnDetails returned for the matching property name;
         * accessors and the static writers pass these keys to Row and Table calls.
         */
        long baseProductCodeColKey;
        long nameColKey;
        long urlExtensionColKey;
        long isSignupAvailableColKey;
        long demoUrlColKey;
        long storeUrlColKey;

        /**
         * Resolves every column key from the live schema entry named "ProductInfo";
         * createColumnInfo calls this when the realm's schema is loaded.
         */
        ProductInfoColumnInfo(OsSchemaInfo schemaInfo) {
            // The count passed to the base class is six, the number of addColumnDetails calls that
            // follow.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ProductInfo");
            this.baseProductCodeColKey = addColumnDetails("baseProductCode", "baseProductCode", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.urlExtensionColKey = addColumnDetails("urlExtension", "urlExtension", objectSchemaInfo);
            this.isSignupAvailableColKey = addColumnDetails("isSignupAvailable", "isSignupAvailable", objectSchemaInfo);
            this.demoUrlColKey = addColumnDetails("demoUrl", "demoUrl", objectSchemaInfo);
            this.storeUrlColKey = addColumnDetails("storeUrl", "storeUrl", objectSchemaInfo);
        }

        /**
         * Builds a copy of an existing column info with the given mutability and then copies the
         * six keys across with the copy(src, dst) override.
         */
        ProductInfoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ProductInfoColumnInfo(this, mutable);
        }

        /**
         * Copies key by key from one ProductInfoColumnInfo to another; both casts fail with
         * ClassCastException if a column info for another model type is passed in.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ProductInfoColumnInfo src = (ProductInfoColumnInfo) rawSrc;
            final ProductInfoColumnInfo dst = (ProductInfoColumnInfo) rawDst;
            dst.baseProductCodeColKey = src.baseProductCodeColKey;
            dst.nameColKey = src.nameColKey;
            dst.urlExtensionColKey = src.urlExtensionColKey;
            dst.isSignupAvailableColKey = src.isSignupAvailableColKey;
            dst.demoUrlColKey = src.demoUrlColKey;
            dst.storeUrlColKey = src.storeUrlColKey;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo;
     * it describes the table layout this proxy expects to find.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The class name "ProductInfo" must match the lookup in the ProductInfoColumnInfo
        // constructor and getSimpleClassName, and the six matches the six properties added below.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ProductInfo", false, 6, 0);
        // baseProductCode is the primary key and REQUIRED, so it can't be null; name, urlExtension
        // and isSignupAvailable are also REQUIRED, which is why their setters reject null.
        builder.addPersistedProperty("", "baseProductCode", RealmFieldType.STRING, Property.PRIMARY_KEY, Property.NOT_INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "urlExtension", RealmFieldType.STRING, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "isSignupAvailable", RealmFieldType.BOOLEAN, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.REQUIRED);
        // demoUrl is a single link to a DemoInfo row and storeUrl an ordered list of StoreInfo
        // links; neither takes REQUIRED flags, so a null link and an empty list are both valid
        // stored states.
        builder.addPersistedLinkProperty("", "demoUrl", RealmFieldType.OBJECT, "DemoInfo");
        builder.addPersistedLinkProperty("", "storeUrl", RealmFieldType.LIST, "StoreInfo");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Set only by realm$injectObjectContext; every accessor reads column keys from it, so it must
     * be set before any getter or setter runs.
     */
    private ProductInfoColumnInfo columnInfo;
    /**
     * Holds the realm, the row, the accept-default-value flag and the excluded field names for
     * this proxy; a null value means the object context hasn't been injected yet.
     */
    private ProxyState<ProductInfo> proxyState;
    /**
     * Lazily created wrapper around the row's storeUrl list, kept so that repeated
     * realmGet$storeUrl calls return the same RealmList instance.
     */
    private RealmList<StoreInfo> storeUrlRealmList;

    /**
     * Package-private, so proxies are made by the static helpers in this class after they fill
     * BaseRealm.objectContext.
     */
    com_rennero_stockmanagement_onboarding_ProductInfoRealmProxy() {
        // This dereferences proxyState, so realm$injectObjectContext must already have run with
        // the thread-local context filled; after this call the setters stop treating writes as
        // construction-time defaults.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the thread-local object context into this proxy; the early return makes a second call
     * harmless, so a proxy never swaps to another row once bound.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is thread-local, so the caller must have set it on this same thread; reading
        // it after it was cleared would give this proxy no realm or row.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ProductInfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ProductInfo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The accept-default-value flag and the excluded field list only affect setter calls made
        // while the proxy is still under construction.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Each getter first calls checkIfValid on the realm, so reading from a closed realm or from
     * the wrong thread throws instead of touching native memory.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$baseProductCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.baseProductCodeColKey);
    }

    /**
     * The primary key is written once when the row is created, so this setter does nothing during
     * construction and otherwise always throws after the validity check.
     */
    @Override
    public void realmSet$baseProductCode(String value) {
        if (proxyState.isUnderConstruction()) {
            // primary key can only be set once
            return;
        }

        // The validity check runs before the throw, so a call on a closed realm reports that
        // problem rather than the primary-key message.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'baseProductCode' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    /**
     * During construction a value is written only when default values are accepted, and it is
     * marked as a default with the final true argument; after construction it writes straight to
     * the row.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            // When the context says default values aren't accepted, for example proxies wrapping
            // an existing row, the field values set during construction are dropped so they don't
            // overwrite stored data.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The column is REQUIRED, so null is rejected in both branches before any write.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$urlExtension() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.urlExtensionColKey);
    }

    /**
     * Follows the same rules as realmSet$name: defaults are written only when accepted, and null
     * always raises IllegalArgumentException.
     */
    @Override
    public void realmSet$urlExtension(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'urlExtension' to null.");
            }
            row.getTable().setString(columnInfo.urlExtensionColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'urlExtension' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.urlExtensionColKey, value);
    }

    @Override
    public boolean realmGet$isSignupAvailable() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isSignupAvailableColKey);
    }

    /**
     * Works like the string setters, but a primitive boolean can't be null, so no null check is
     * needed in either branch.
     */
    @Override
    public void realmSet$isSignupAvailable(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isSignupAvailableColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isSignupAvailableColKey, value);
    }

    /**
     * Returns null when the link column is empty; otherwise it reads the linked row key and asks
     * the realm for a DemoInfo object bound to that row, so each call yields a fresh proxy object.
     */
    @Override
    @SuppressWarnings("cast")
    public DemoInfo realmGet$demoUrl() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.demoUrlColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(DemoInfo.class, proxyState.getRow$realm().getLink(columnInfo.demoUrlColKey), false, Collections.<String>emptyList());
    }

    /**
     * The cast to Realm is done up front because the construction branch may need
     * copyToRealmOrUpdate, which belongs to Realm rather than BaseRealm.
     */
    @Override
    public void realmSet$demoUrl(DemoInfo value) {
        Realm realm = (Realm) proxyState.getRealm$realm();

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Fields listed in excludeFields are left alone during construction because the caller
            // sets them afterwards, as the JSON import does for demoUrl.
            if (!proxyState.getExcludeFields$realm().contains("demoUrl")) {
                DemoInfo $realmValue = value;
                // An unmanaged DemoInfo is first copied into the realm, updating any row with the
                // same primary key, because a link can only point at a managed row.
                if (value != null && !RealmObject.isManaged(value)) {
                    $realmValue = realm.copyToRealmOrUpdate(value);
                }
                final Row row = proxyState.getRow$realm();
                if ($realmValue == null) {
                    row.nullifyLink(columnInfo.demoUrlColKey);
                } else {
                    // checkValidObject runs before the linked row key is read, so a value that
                    // isn't usable here is refused before the link is written.
                    proxyState.checkValidObject($realmValue);
                    row.getTable().setLink(columnInfo.demoUrlColKey, row.getObjectKey(),
                        ((RealmObjectProxy)$realmValue).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
            return;
        }

        // Outside construction the value is not copied into the realm; checkValidObject then
        // requires an object this realm can link to, and null clears the link.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.demoUrlColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.demoUrlColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * The first call wraps the row's native list in a RealmList and caches it in
     * storeUrlRealmList; later calls return that cached wrapper after the validity check.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<StoreInfo> realmGet$storeUrl() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (storeUrlRealmList != null) {
            return storeUrlRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.storeUrlColKey);
            storeUrlRealmList = new RealmList<StoreInfo>(StoreInfo.class, osList, proxyState.getRealm$realm());
            return storeUrlRealmList;
        }
    }

    /**
     * Replaces the whole storeUrl list of the row with the given items; null empties the list.
     */
    @Override
    public void realmSet$storeUrl(RealmList<StoreInfo> value) {
        // Unlike the other setters, this construction branch has no return, so after any
        // conversion the value also goes through the write steps below.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("storeUrl")) {
                // An unmanaged list is rebuilt into a new RealmList in which each unmanaged item
                // is replaced by its managed copy from copyToRealmOrUpdate, while null items and
                // already-managed items are kept as they are.
                if (value != null && !value.isManaged()) {
                    final Realm realm = (Realm) proxyState.getRealm$realm();
                    final RealmList<StoreInfo> original = value;
                    value = new RealmList<StoreInfo>();
                    for (StoreInfo item : original) {
                        if (item == null || RealmObject.isManaged(item)) {
                            value.add(item);
                        } else {
                            value.add(realm.copyToRealmOrUpdate(item));
                        }
                    }
                }
            }
        }

        // This write path runs both after construction and at the end of the construction branch
        // above.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.storeUrlColKey);
        // Example: the row holds 3 links and value has 3 items, so each index is overwritten with
        // setRow; if value had 2 items, the list is emptied with removeAll and the 2 keys are
        // appended with addRow.
        int objects = (value == null) ? 0 : value.size();
        // Overwriting in place when the sizes match keeps the result correct even if value wraps
        // this same native list, which removeAll would empty before it was read.
        if (value != null && objects == osList.size()) {
            int i = 0;
            for (StoreInfo linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i++, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // For a null value this leaves the row's list empty, since the method returns right
            // after removeAll.
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (StoreInfo linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Called once per schema load to build the column key cache that the proxies of this type
     * share.
     */
    public static ProductInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ProductInfoColumnInfo(schemaInfo);
    }

    /**
     * Returns the same "ProductInfo" table name used in the schema builder and the column info
     * lookup.
     */
    public static String getSimpleClassName() {
        return "ProductInfo";
    }

    /**
     * Exposes the internal table name as a compile-time constant for code that needs it without
     * calling a method.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ProductInfo";
    }

    /**
     * Imports one ProductInfo from a JSONObject: with update true it reuses the row whose
     * baseProductCode matches, otherwise it creates a row, and then copies each key present in the
     * JSON onto that object, leaving absent keys untouched.
     */
    @SuppressWarnings("cast")
    public static ProductInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Holds the link fields that the JSON will set, so createObjectInternal doesn't apply
        // defaults to them first; its initial capacity of two matches the two link fields.
        final List<String> excludeFields = new ArrayList<String>(2);
        ProductInfo obj = null;
        if (update) {
            Table table = realm.getTable(ProductInfo.class);
            ProductInfoColumnInfo columnInfo = (ProductInfoColumnInfo) realm.getSchema().getColumnInfo(ProductInfo.class);
            long pkColumnKey = columnInfo.baseProductCodeColKey;
            long rowIndex = Table.NO_MATCH;
            // A missing or null baseProductCode skips the lookup and leaves rowIndex at NO_MATCH,
            // so the create branch below then decides what happens.
            if (!json.isNull("baseProductCode")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("baseProductCode"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The existing row is wrapped with default values turned off and no excluded
                    // fields, so constructing the proxy doesn't change the stored data.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ProductInfo.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_rennero_stockmanagement_onboarding_ProductInfoRealmProxy();
                } finally {
                    // Clearing in finally keeps the thread-local context from leaking to the next
                    // proxy built on this thread, even if construction throws.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched the key; a new row is created here with
        // the primary key taken from the JSON.
        if (obj == null) {
            if (json.has("demoUrl")) {
                excludeFields.add("demoUrl");
            }
            if (json.has("storeUrl")) {
                excludeFields.add("storeUrl");
            }
            // A present but null baseProductCode is passed through as a null key, while an absent
            // key raises IllegalArgumentException, so every new object must name its primary key
            // in the JSON.
            if (json.has("baseProductCode")) {
                if (json.isNull("baseProductCode")) {
                    obj = (io.realm.com_rennero_stockmanagement_onboarding_ProductInfoRealmProxy) realm.createObjectInternal(ProductInfo.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_rennero_stockmanagement_onboarding_ProductInfoRealmProxy) realm.createObjectInternal(ProductInfo.class, json.getString("baseProductCode"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'baseProductCode'.");
            }
        }
        // Setters are called through the interface so the same code works on the proxy whichever
        // branch produced obj.
        final com_rennero_stockmanagement_onboarding_ProductInfoRealmProxyInterface objProxy = (com_rennero_stockmanagement_onboarding_ProductInfoRealmProxyInterface) obj;
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("urlExtension")) {
            if (json.isNull("urlExtension")) {
                objProxy.realmSet$urlExtension(null);
            } else {
                objProxy.realmSet$urlExtension((String) json.getString("urlExtension"));
            }
        }
        // A JSON null for this boolean field raises IllegalArgumentException instead of storing a
        // value.
        if (json.has("isSignupAvailable")) {
            if (json.isNull("isSignupAvailable")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSignupAvailable' to null.");
            } else {
                objProxy.realmSet$isSignupAvailable((boolean) json.getBoolean("isSignupAvailable"));
            }
        }
        if (json.has("demoUrl")) {
            if (json.isNull("demoUrl")) {
                objProxy.realmSet$demoUrl(null);
            } else {
                // The nested DemoInfo is imported with the same update flag, so it too is matched
                // by its own key or created before it is linked.
                DemoInfo demoUrlObj = com_rennero_stockmanagement_onboarding_DemoInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("demoUrl"), update);
                objProxy.realmSet$demoUrl(demoUrlObj);
            }
        }
        if (json.has("storeUrl")) {
            if (json.isNull("storeUrl")) {
                objProxy.realmSet$storeUrl(null);
            } else {
                // A JSON array replaces the list: the existing links are cleared first and each
                // element is imported through the StoreInfo proxy and appended in array order, so
                // an empty array leaves an empty list.
                objProxy.realmGet$storeUrl().clear();
                JSONArray array = json.getJSONArray("storeUrl");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    StoreInfo storeUrlObj = com_rennero_stockmanagement_onboarding_StoreInfoRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    objProxy.realmGet$storeUrl().add(storeUrlObj);
                }
            }
        }
        return obj;
    }

    /**
     * Reads a ProductInfo from a JSON stream into an unmanaged object first and then stores it
     * with copyToRealmOrUpdate, so a stream import always overwrites any row with the same
     * baseProductCode.
     */
    @SuppressWarnings("cast")
    public static ProductInfo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // An unmanaged ProductInfo is used because the primary key may arrive after other fields
        // in the stream, and a row can't be created before its key is known.
        ProductInfo obj = new ProductInfo();
        final com_rennero_stockmanagement_onboarding_ProductInfoRealmProxyInterface objProxy = (com_rennero_stockmanagement_onboarding_ProductInfoRealmProxyInterface) obj;
        reader.beginObject();
        // Records whether the key was seen at all; a JSON null still counts, because the check
        // only looks for the field name.
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("baseProductCode")) {
                // Peeking before reading is needed because a JSON null must be consumed with
                // skipValue rather than nextString.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$baseProductCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$baseProductCode(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                }
            } else if (name.equals("urlExtension")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$urlExtension((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$urlExtension(null);
                }
            } else if (name.equals("isSignupAvailable")) {
                // Same as the JSONObject path: a null boolean is consumed and then rejected with
                // IllegalArgumentException.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isSignupAvailable((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isSignupAvailable' to null.");
                }
            } else if (name.equals("demoUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$demoUrl(null);
                } else {
                    // The nested DemoInfo is read from the same reader, which leaves the reader
                    // positioned after that object so the loop can read the next name.
                    DemoInfo demoUrlObj = com_rennero_stockmanagement_onboarding_DemoInfoRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$demoUrl(demoUrlObj);
                }
            } else if (name.equals("storeUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$storeUrl(null);
                } else {
                    // A fresh list is set before the array is read so that the loop can append to
                    // it through realmGet$storeUrl.
                    objProxy.realmSet$storeUrl(new RealmList<StoreInfo>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        StoreInfo item = com_rennero_stockmanagement_onboarding_StoreInfoRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$storeUrl().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown field names are skipped together with their whole value, nested objects
                // included, so extra JSON keys are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object is read, so the position of baseProductCode within
        // the stream doesn't matter.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'baseProductCode'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy by filling the thread-local context, calling the
     * constructor, which reads that context, and clearing it.
     */
    static com_rennero_stockmanagement_onboarding_ProductInfoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The constructor picks up the row and column info from the thread-local object context
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Default values are off and no fields are excluded, so the row's stored values stay as
        // they are.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ProductInfo.class), false, Collections.<String>emptyList());
        io.realm.com_rennero_stockmanagement_onboarding_ProductInfoRealmProxy obj = new io.realm.com_rennero_stockmanagement_onboarding_ProductInfoRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed ProductInfo for object: an unfrozen object already managed by a realm at
     * the same path is returned as is, a cached copy is reused, a row with the same key is updated
     * when update is true, and otherwise a new row is made through copy.
     */
    public static ProductInfo copyOrUpdate(Realm realm, ProductInfoColumnInfo columnInfo, ProductInfo object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip these checks and are always copied or updated, even when they come
        // from this same realm file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // Objects managed by a realm on another thread are refused before any path
                // comparison.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies within one copy operation, so an
        // object reached twice through links is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ProductInfo) cachedRealmObject;
        }

        ProductInfo realmObject = null;
        // canUpdate falls back to false when no row has the source's primary key, so the final
        // choice between update and copy depends both on the flag and on a match.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(ProductInfo.class);
            long pkColumnKey = columnInfo.baseProductCodeColKey;
            String value = ((com_rennero_stockmanagement_onboarding_ProductInfoRealmProxyInterface) object).realmGet$baseProductCode();
            long rowIndex = table.findFirstString(pkColumnKey, value);
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The matched row is wrapped with default values off so that constructing the
                    // proxy doesn't write anything; the field values are written later by update.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_rennero_stockmanagement_onboarding_ProductInfoRealmProxy();
                    // The proxy is cached before update runs so that links back to this object
                    // found during the update reuse it rather than recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Example: update true and key "A" already stored gives update on that row; update true
        // with no such row, or update false, gives copy, which creates a new row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged or foreign object: the plain fields are written through
     * an OsObjectBuilder, then the proxy is made and cached, and only then are the links filled.
     */
    public static ProductInfo copy(Realm realm, ProductInfoColumnInfo columnInfo, ProductInfo newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Another path through the same graph may already have copied this object during this
        // operation, in which case that copy is returned.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ProductInfo) cachedRealmObject;
        }

        com_rennero_stockmanagement_onboarding_ProductInfoRealmProxyInterface realmObjectSource = (com_rennero_stockmanagement_onboarding_ProductInfoRealmProxyInterface) newObject;

        Table table = realm.getTable(ProductInfo.class);
        // The import flags go to the builder, which applies them when it writes the row.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.baseProductCodeColKey, realmObjectSource.realmGet$baseProductCode());
        // The four plain fields are read from the source through the interface, which works for
        // unmanaged and managed sources alike.
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.urlExtensionColKey, realmObjectSource.realmGet$urlExtension());
        builder.addBoolean(columnInfo.isSignupAvailableColKey, realmObjectSource.realmGet$isSignupAvailable());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This is needed for cyclic references in the model graph.
        UncheckedRow uncheckedRow = builder.createNewObject();
        // newProxyInstance binds a proxy to the row just created, so the links below can be set
        // through its setters.
        io.realm.com_rennero_stockmanagement_onboarding_ProductInfoRealmProxy realmObjectCopy = newProxyInstance(realm, uncheckedRow);
        cache.put(newObject, realmObjectCopy);

        // Each linked DemoInfo is taken from the cache when it was already copied; otherwise it
        // goes through the DemoInfo proxy's copyOrUpdate with the same update flag and cache.
        DemoInfo demoUrlObj = realmObjectSource.realmGet$demoUrl();
        if (demoUrlObj == null) {
            realmObjectCopy.realmSet$demoUrl(null);
        } else {
            DemoInfo cachedmodel = (DemoInfo) cache.get(demoUrlObj);
            if (cachedmodel != null) {
                realmObjectCopy.realmSet$demoUrl(cachedmodel);
            } else {
                com_rennero_stockmanagement_onboarding_DemoInfoRealmProxy.DemoInfoColumnInfo demoInfoColumnInfo = (com_rennero_stockmanagement_onboarding_DemoInfoRealmProxy.DemoInfoColumnInfo) realm.getSchema().getColumnInfo(DemoInfo.class);
                realmObjectCopy.realmSet$demoUrl(com_rennero_stockmanagement_onboarding_DemoInfoRealmProxy.copyOrUpdate(realm, demoInfoColumnInfo, demoUrlObj, update, cache, flags));
            }
        }

        // A null source list leaves the new row's list as created, while a non-null one is copied
        // item by item in order through the cache or the StoreInfo proxy's copyOrUpdate.
        RealmList<StoreInfo> storeUrlList = realmObjectSource.realmGet$storeUrl();
        if (storeUrlList != null) {
            RealmList<StoreInfo> storeUrlRealmList = realmObjectCopy.realmGet$storeUrl();
            // The new row's list is cleared first so that only the source's items end up in it.
            storeUrlRealmList.clear();
            for (int j = 0; j < storeUrlList.size(); j++) {
                StoreInfo storeUrlItem = storeUrlList.get(j);
                StoreInfo cachestoreUrl = (StoreInfo) cache.get(storeUrlItem);
                if (cachestoreUrl != null) {
                    storeUrlRealmList.add(cachestoreUrl);
                } else {
                    com_rennero_stockmanagement_onboarding_StoreInfoRealmProxy.StoreInfoColumnInfo storeInfoColumnInfo = (com_rennero_stockmanagement_onboarding_StoreInfoRealmProxy.StoreInfoColumnInfo) realm.getSchema().getColumnInfo(StoreInfo.class);
                    storeUrlRealmList.add(com_rennero_stockmanagement_onboarding_StoreInfoRealmProxy.copyOrUpdate(realm, storeInfoColumnInfo, storeUrlItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object straight to the native table and returns its row key; unlike
     * insertOrUpdate it raises a duplicate primary key error when the key already exists.
     */
    public static long insert(Realm realm, ProductInfo object, Map<RealmModel,Long> cache) {
        // An unfrozen object already managed by a realm at the same path is not written again; its
        // current row key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ProductInfo.class);
        long tableNativePtr = table.getNativePtr();
        ProductInfoColumnInfo columnInfo = (ProductInfoColumnInfo) realm.getSchema().getColumnInfo(ProductInfo.class);
        long pkColumnKey = columnInfo.baseProductCodeColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_rennero_stockmanagement_onboarding_ProductInfoRealmProxyInterface) object).realmGet$baseProductCode();
        // With a null key no lookup is made, so rowIndex stays NO_MATCH and a row is created with
        // a null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // An existing key means a duplicate, so the exception is thrown here before any field
            // is written.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row key is cached before the links are written so that a cycle that leads back to
        // this object finds its key instead of inserting it again.
        cache.put(object, rowIndex);
        String realmGet$name = ((com_rennero_stockmanagement_onboarding_ProductInfoRealmProxyInterface) object).realmGet$name();
        // Null strings are skipped here, leaving the new row's value for those columns unset.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        }
        String realmGet$urlExtension = ((com_rennero_stockmanagement_onboarding_ProductInfoRealmProxyInterface) object).realmGet$urlExtension();
        if (realmGet$urlExtension != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlExtensionColKey, rowIndex, realmGet$urlExtension, false);
        }
        // The final false in these native calls marks the writes as ordinary values rather than
        // defaults.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSignupAvailableColKey, rowIndex, ((com_rennero_stockmanagement_onboarding_ProductInfoRealmProxyInterface) object).realmGet$isSignupAvailable(), false);

        DemoInfo demoUrlObj = ((com_rennero_stockmanagement_onboarding_ProductInfoRealmProxyInterface) object).realmGet$demoUrl();
        if (demoUrlObj != null) {
            // The cache maps each already written object to its row key, so a DemoInfo shared by
            // several products is inserted only once and then linked by key.
            Long cacheitemIndexdemoUrl = cache.get(demoUrlObj);
            if (cacheitemIndexdemoUrl == null) {
                cacheitemIndexdemoUrl = com_rennero_stockmanagement_onboarding_DemoInfoRealmProxy.insert(realm, demoUrlObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.demoUrlColKey, rowIndex, cacheitemIndexdemoUrl, false);
        }

        RealmList<StoreInfo> storeUrlList = ((com_rennero_stockmanagement_onboarding_ProductInfoRealmProxyInterface) object).realmGet$storeUrl();
        if (storeUrlList != null) {
            // The list belongs to a row just created, so its items are appended with addRow in
            // source order with no clearing first.
            OsList storeUrlOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.storeUrlColKey);
            for (StoreInfo storeUrlItem : storeUrlList) {
                Long cacheItemIndexstoreUrl = cache.get(storeUrlItem);
                if (cacheItemIndexstoreUrl == null) {
                    cacheItemIndexstoreUrl = com_rennero_stockmanagement_onboarding_StoreInfoRealmProxy.insert(realm, storeUrlItem, cache);
                }
                storeUrlOsList.addRow(cacheItemIndexstoreUrl);
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insert: it resolves the table and column info once and then writes each object
     * from the iterator, throwing on the first duplicate primary key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ProductInfo.class);
        long tableNativePtr = table.getNativePtr();
        ProductInfoColumnInfo columnInfo = (ProductInfoColumnInfo) realm.getSchema().getColumnInfo(ProductInfo.class);
        long pkColumnKey = columnInfo.baseProductCodeColKey;
        ProductInfo object = null;
        while (objects.hasNext()) {
            object = (ProductInfo) objects.next();
            // Objects already in the cache, whether written earlier in this batch or reached
            // through another object's links, are skipped.
            if (cache.containsKey(object)) {
                continue;
            }
            // An object already managed by this same realm file only has its row key recorded, so
            // later links to it resolve without writing it again.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // From here on each object goes through the same steps as the single-object insert,
            // including the duplicate key check.
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_rennero_stockmanagement_onboarding_ProductInfoRealmProxyInterface) object).realmGet$baseProductCode();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$name = ((com_rennero_stockmanagement_onboarding_ProductInfoRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
            }
            String realmGet$urlExtension = ((com_rennero_stockmanagement_onboarding_ProductInfoRealmProxyInterface) object).realmGet$urlExtension();
            if (realmGet$urlExtension != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlExtensionColKey, rowIndex, realmGet$urlExtension, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSignupAvailableColKey, rowIndex, ((com_rennero_stockmanagement_onboarding_ProductInfoRealmProxyInterface) object).realmGet$isSignupAvailable(), false);

            DemoInfo demoUrlObj = ((com_rennero_stockmanagement_onboarding_ProductInfoRealmProxyInterface) object).realmGet$demoUrl();
            if (demoUrlObj != null) {
                Long cacheitemIndexdemoUrl = cache.get(demoUrlObj);
                if (cacheitemIndexdemoUrl == null) {
                    cacheitemIndexdemoUrl = com_rennero_stockmanagement_onboarding_DemoInfoRealmProxy.insert(realm, demoUrlObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.demoUrlColKey, rowIndex, cacheitemIndexdemoUrl, false);
            }

            RealmList<StoreInfo> storeUrlList = ((com_rennero_stockmanagement_onboarding_ProductInfoRealmProxyInterface) object).realmGet$storeUrl();
            if (storeUrlList != null) {
                OsList storeUrlOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.storeUrlColKey);
                for (StoreInfo storeUrlItem : storeUrlList) {
                    Long cacheItemIndexstoreUrl = cache.get(storeUrlItem);
                    if (cacheItemIndexstoreUrl == null) {
                        cacheItemIndexstoreUrl = com_rennero_stockmanagement_onboarding_StoreInfoRealmProxy.insert(realm, storeUrlItem, cache);
                    }
                    storeUrlOsList.addRow(cacheItemIndexstoreUrl);
                }
            }
        }
    }

    /**
     * Writes one object and returns its row key, creating the row when no row has its primary key
     * and otherwise overwriting every column of the matched row.
     */
    public static long insertOrUpdate(Realm realm, ProductInfo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ProductInfo.class);
        long tableNativePtr = table.getNativePtr();
        ProductInfoColumnInfo columnInfo = (ProductInfoColumnInfo) realm.getSchema().getColumnInfo(ProductInfo.class);
        long pkColumnKey = columnInfo.baseProductCodeColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_rennero_stockmanagement_onboarding_ProductInfoRealmProxyInterface) object).realmGet$baseProductCode();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        // Unlike insert there's no duplicate check: a matched row is reused and all its columns
        // are rewritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$name = ((com_rennero_stockmanagement_onboarding_ProductInfoRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        } else {
            // A null value is written as null here instead of being skipped, so the stored field
            // always ends up matching the source object.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
        }
        String realmGet$urlExtension = ((com_rennero_stockmanagement_onboarding_ProductInfoRealmProxyInterface) object).realmGet$urlExtension();
        if (realmGet$urlExtension != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlExtensionColKey, rowIndex, realmGet$urlExtension, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlExtensionColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSignupAvailableColKey, rowIndex, ((com_rennero_stockmanagement_onboarding_ProductInfoRealmProxyInterface) object).realmGet$isSignupAvailable(), false);

        DemoInfo demoUrlObj = ((com_rennero_stockmanagement_onboarding_ProductInfoRealmProxyInterface) object).realmGet$demoUrl();
        if (demoUrlObj != null) {
            Long cacheitemIndexdemoUrl = cache.get(demoUrlObj);
            if (cacheitemIndexdemoUrl == null) {
                cacheitemIndexdemoUrl = com_rennero_stockmanagement_onboarding_DemoInfoRealmProxy.insertOrUpdate(realm, demoUrlObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.demoUrlColKey, rowIndex, cacheitemIndexdemoUrl, false);
        } else {
            // A null demoUrl clears an existing link, so the update doesn't keep a stale reference
            // from the earlier version of the row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.demoUrlColKey, rowIndex);
        }

        // The list is opened on the row whether it is new or existing, because an existing row may
        // already hold links that have to be replaced.
        OsList storeUrlOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.storeUrlColKey);
        RealmList<StoreInfo> storeUrlList = ((com_rennero_stockmanagement_onboarding_ProductInfoRealmProxyInterface) object).realmGet$storeUrl();
        if (storeUrlList != null && storeUrlList.size() == storeUrlOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = storeUrlList.size();
            for (int i = 0; i < objects; i++) {
                StoreInfo storeUrlItem = storeUrlList.get(i);
                Long cacheItemIndexstoreUrl = cache.get(storeUrlItem);
                if (cacheItemIndexstoreUrl == null) {
                    cacheItemIndexstoreUrl = com_rennero_stockmanagement_onboarding_StoreInfoRealmProxy.insertOrUpdate(realm, storeUrlItem, cache);
                }
                storeUrlOsList.setRow(i, cacheItemIndexstoreUrl);
            }
        } else {
            // For differing sizes or a null source, the stored list is emptied and then refilled
            // in source order; a null source leaves it empty.
            storeUrlOsList.removeAll();
            if (storeUrlList != null) {
                for (StoreInfo storeUrlItem : storeUrlList) {
                    Long cacheItemIndexstoreUrl = cache.get(storeUrlItem);
                    if (cacheItemIndexstoreUrl == null) {
                        cacheItemIndexstoreUrl = com_rennero_stockmanagement_onboarding_StoreInfoRealmProxy.insertOrUpdate(realm, storeUrlItem, cache);
                    }
                    storeUrlOsList.addRow(cacheItemIndexstoreUrl);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: each object from the iterator is matched by primary key and
     * then created or fully overwritten, following the same list rules as the single-object
     * method.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ProductInfo.class);
        long tableNativePtr = table.getNativePtr();
        ProductInfoColumnInfo columnInfo = (ProductInfoColumnInfo) realm.getSchema().getColumnInfo(ProductInfo.class);
        long pkColumnKey = columnInfo.baseProductCodeColKey;
        ProductInfo object = null;
        while (objects.hasNext()) {
            object = (ProductInfo) objects.next();
            // Cached objects were already written in this batch or through links, so writing them
            // again is skipped.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_rennero_stockmanagement_onboarding_ProductInfoRealmProxyInterface) object).realmGet$baseProductCode();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                // A missing key creates a row, while an existing key reuses that row without
                // error, which is what separates this from the batch insert.
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$name = ((com_rennero_stockmanagement_onboarding_ProductInfoRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
            }
            String realmGet$urlExtension = ((com_rennero_stockmanagement_onboarding_ProductInfoRealmProxyInterface) object).realmGet$urlExtension();
            if (realmGet$urlExtension != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlExtensionColKey, rowIndex, realmGet$urlExtension, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.urlExtensionColKey, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSignupAvailableColKey, rowIndex, ((com_rennero_stockmanagement_onboarding_ProductInfoRealmProxyInterface) object).realmGet$isSignupAvailable(), false);

            DemoInfo demoUrlObj = ((com_rennero_stockmanagement_onboarding_ProductInfoRealmProxyInterface) object).realmGet$demoUrl();
            if (demoUrlObj != null) {
                Long cacheitemIndexdemoUrl = cache.get(demoUrlObj);
                if (cacheitemIndexdemoUrl == null) {
                    cacheitemIndexdemoUrl = com_rennero_stockmanagement_onboarding_DemoInfoRealmProxy.insertOrUpdate(realm, demoUrlObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.demoUrlColKey, rowIndex, cacheitemIndexdemoUrl, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.demoUrlColKey, rowIndex);
            }

            OsList storeUrlOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.storeUrlColKey);
            RealmList<StoreInfo> storeUrlList = ((com_rennero_stockmanagement_onboarding_ProductInfoRealmProxyInterface) object).realmGet$storeUrl();
            // Equal sizes overwrite in place so that a source list that is this same stored list
            // is not emptied before it is read.
            if (storeUrlList != null && storeUrlList.size() == storeUrlOsList.size()) {
                int objectsize = storeUrlList.size();
                for (int i = 0; i < objectsize; i++) {
                    StoreInfo storeUrlItem = storeUrlList.get(i);
                    Long cacheItemIndexstoreUrl = cache.get(storeUrlItem);
                    if (cacheItemIndexstoreUrl == null) {
                        cacheItemIndexstoreUrl = com_rennero_stockmanagement_onboarding_StoreInfoRealmProxy.insertOrUpdate(realm, storeUrlItem, cache);
                    }
                    storeUrlOsList.setRow(i, cacheItemIndexstoreUrl);
                }
            } else {
                storeUrlOsList.removeAll();
                if (storeUrlList != null) {
                    for (StoreInfo storeUrlItem : storeUrlList) {
                        Long cacheItemIndexstoreUrl = cache.get(storeUrlItem);
                        if (cacheItemIndexstoreUrl == null) {
                            cacheItemIndexstoreUrl = com_rennero_stockmanagement_onboarding_StoreInfoRealmProxy.insertOrUpdate(realm, storeUrlItem, cache);
                        }
                        storeUrlOsList.addRow(cacheItemIndexstoreUrl);
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed ProductInfo, following links only until currentDepth
     * passes maxDepth and sharing copies through a cache keyed by the managed object.
     */
    public static ProductInfo createDetachedCopy(ProductInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Null input, or a depth beyond the limit, returns null; this is how links deeper than
        // maxDepth come out as null in the copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ProductInfo unmanagedObject;
        // The cache entry records the shallowest depth at which the object was copied, so a later
        // visit can tell whether the copy went deep enough.
        if (cachedObject == null) {
            unmanagedObject = new ProductInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // An object already copied at the same or a shallower depth has all the links this
                // visit could add, so the cached copy is returned as it stands.
                return (ProductInfo) cachedObject.object;
            }
            // Example: first copied at depth 3 with maxDepth 3, where its list was set to null,
            // and now met at depth 1; the same instance is refilled so that its links are copied
            // two more levels.
            unmanagedObject = (ProductInfo) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_rennero_stockmanagement_onboarding_ProductInfoRealmProxyInterface unmanagedCopy = (com_rennero_stockmanagement_onboarding_ProductInfoRealmProxyInterface) unmanagedObject;
        com_rennero_stockmanagement_onboarding_ProductInfoRealmProxyInterface realmSource = (com_rennero_stockmanagement_onboarding_ProductInfoRealmProxyInterface) realmObject;
        // Read only as a variable in this method; the field copies below go through the getters of
        // realmSource.
        Realm objRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$baseProductCode(realmSource.realmGet$baseProductCode());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$urlExtension(realmSource.realmGet$urlExtension());
        unmanagedCopy.realmSet$isSignupAvailable(realmSource.realmGet$isSignupAvailable());

        // Deep copy of demoUrl
        unmanagedCopy.realmSet$demoUrl(com_rennero_stockmanagement_onboarding_DemoInfoRealmProxy.createDetachedCopy(realmSource.realmGet$demoUrl(), currentDepth + 1, maxDepth, cache));

        // Deep copy of storeUrl
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null rather than to an empty list, marking it
            // as not copied.
            unmanagedCopy.realmSet$storeUrl(null);
        } else {
            // Example with maxDepth 1 starting at depth 0: each StoreInfo is copied at depth 1,
            // and its own links at depth 2 then come back as null.
            RealmList<StoreInfo> managedstoreUrlList = realmSource.realmGet$storeUrl();
            RealmList<StoreInfo> unmanagedstoreUrlList = new RealmList<StoreInfo>();
            unmanagedCopy.realmSet$storeUrl(unmanagedstoreUrlList);
            int nextDepth = currentDepth + 1;
            // The list size is read once before the loop and each item is fetched by index from
            // the managed list.
            int size = managedstoreUrlList.size();
            for (int i = 0; i < size; i++) {
                StoreInfo item = com_rennero_stockmanagement_onboarding_StoreInfoRealmProxy.createDetachedCopy(managedstoreUrlList.get(i), nextDepth, maxDepth, cache);
                unmanagedstoreUrlList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites an existing managed row from newObject by collecting all fields, links and the
     * list in an OsObjectBuilder and writing them together with updateExistingTopLevelObject; the
     * managed realmObject is returned.
     */
    static ProductInfo update(Realm realm, ProductInfoColumnInfo columnInfo, ProductInfo realmObject, ProductInfo newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_rennero_stockmanagement_onboarding_ProductInfoRealmProxyInterface realmObjectTarget = (com_rennero_stockmanagement_onboarding_ProductInfoRealmProxyInterface) realmObject;
        com_rennero_stockmanagement_onboarding_ProductInfoRealmProxyInterface realmObjectSource = (com_rennero_stockmanagement_onboarding_ProductInfoRealmProxyInterface) newObject;
        Table table = realm.getTable(ProductInfo.class);
        // The builder carries every column, the primary key included; the key is taken from the
        // source, which copyOrUpdate matched to this row.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.baseProductCodeColKey, realmObjectSource.realmGet$baseProductCode());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.urlExtensionColKey, realmObjectSource.realmGet$urlExtension());
        builder.addBoolean(columnInfo.isSignupAvailableColKey, realmObjectSource.realmGet$isSignupAvailable());

        DemoInfo demoUrlObj = realmObjectSource.realmGet$demoUrl();
        // A null demoUrl is written as an explicit null, so the update clears any existing link.
        if (demoUrlObj == null) {
            builder.addNull(columnInfo.demoUrlColKey);
        } else {
            DemoInfo cachedmodel = (DemoInfo) cache.get(demoUrlObj);
            if (cachedmodel != null) {
                builder.addObject(columnInfo.demoUrlColKey, cachedmodel);
            } else {
                com_rennero_stockmanagement_onboarding_DemoInfoRealmProxy.DemoInfoColumnInfo demoInfoColumnInfo = (com_rennero_stockmanagement_onboarding_DemoInfoRealmProxy.DemoInfoColumnInfo) realm.getSchema().getColumnInfo(DemoInfo.class);
                // Linked objects are always handled with update true here, so nested rows that
                // share a key with the source are overwritten too.
                builder.addObject(columnInfo.demoUrlColKey, com_rennero_stockmanagement_onboarding_DemoInfoRealmProxy.copyOrUpdate(realm, demoInfoColumnInfo, demoUrlObj, true, cache, flags));
            }
        }

        RealmList<StoreInfo> storeUrlList = realmObjectSource.realmGet$storeUrl();
        // The new list is built from managed copies in source order, reusing the cached copies
        // where they exist.
        if (storeUrlList != null) {
            RealmList<StoreInfo> storeUrlManagedCopy = new RealmList<StoreInfo>();
            for (int i = 0; i < storeUrlList.size(); i++) {
                StoreInfo storeUrlItem = storeUrlList.get(i);
                StoreInfo cachestoreUrl = (StoreInfo) cache.get(storeUrlItem);
                if (cachestoreUrl != null) {
                    storeUrlManagedCopy.add(cachestoreUrl);
                } else {
                    com_rennero_stockmanagement_onboarding_StoreInfoRealmProxy.StoreInfoColumnInfo storeInfoColumnInfo = (com_rennero_stockmanagement_onboarding_StoreInfoRealmProxy.StoreInfoColumnInfo) realm.getSchema().getColumnInfo(StoreInfo.class);
                    storeUrlManagedCopy.add(com_rennero_stockmanagement_onboarding_StoreInfoRealmProxy.copyOrUpdate(realm, storeInfoColumnInfo, storeUrlItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.storeUrlColKey, storeUrlManagedCopy);
        } else {
            // A null source list is written as an empty list, so the row's existing links are
            // removed.
            builder.addObjectList(columnInfo.storeUrlColKey, new RealmList<StoreInfo>());
        }
        // All collected values are written to the existing row in this single call; nothing above
        // changes the row before it.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Example output: ProductInfo =
     * proxy[{baseProductCode:A1},{name:Tea},{urlExtension:tea},{isSignupAvailable:true},{demoUrl:DemoInfo},{storeUrl:RealmList<StoreInfo>[2]}];
     * the links show only a type name or null and the list size.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object, such as a deleted row or a closed realm, returns this fixed text
        // instead of calling getters that would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ProductInfo = proxy[");
        stringBuilder.append("{baseProductCode:");
        stringBuilder.append(realmGet$baseProductCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{urlExtension:");
        stringBuilder.append(realmGet$urlExtension());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSignupAvailable:");
        stringBuilder.append(realmGet$isSignupAvailable());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{demoUrl:");
        stringBuilder.append(realmGet$demoUrl() != null ? "DemoInfo" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{storeUrl:");
        stringBuilder.append("RealmList<StoreInfo>[").append(realmGet$storeUrl().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the realm and row binding to the static helpers, which read the row key through it.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the realm path, table name and row key in the usual 31-multiplier way, leaving out
     * the version, so a proxy keeps its hash code as the realm advances.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its high and low halves; example with a null
        // path and null table name and key 5: 17 gives 527, then 16337, then 31 * 16337 + 5 =
        // 506452.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they share the realm path, the frozen state, the realm version,
     * the table name and the row key; this is stricter than hashCode, so equal proxies still hash
     * alike.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing runtime classes keeps a plain unmanaged ProductInfo from ever equalling a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;
        com_rennero_stockmanagement_onboarding_ProductInfoRealmProxy aProductInfo = (com_rennero_stockmanagement_onboarding_ProductInfoRealmProxy)o;

        BaseRealm otherRealm = aProductInfo.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        // Null-safe path comparison: two null paths match, while one null and one non-null do not.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        // A frozen proxy never equals a live one, even on the same row.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies from the same file at different versions, such as two frozen snapshots, compare
        // as unequal.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName1 = proxyState.getRow$realm().getTable().getName();
        String tableName2 = aProductInfo.proxyState.getRow$realm().getTable().getName();
        if (tableName1 != null ? !tableName1.equals(tableName2) : tableName2 != null) return false;

        // With the realm and table already matched, the row key alone decides whether both proxies
        // point at the same row.
        if (proxyState.getRow$realm().getObjectKey() != aProductInfo.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
