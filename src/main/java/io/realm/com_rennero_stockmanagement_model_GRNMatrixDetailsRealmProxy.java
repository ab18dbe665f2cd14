/*
 * Maps GRNMatrixDetails objects onto rows of a Realm table. A proxy subclass sends every field get
 * and set to a native Row, using column keys held in GRNMatrixDetailsColumnInfo, and static
 * helpers create, copy, insert and detach such objects. Every proxy is made in one fixed order:
 * the thread-local BaseRealm.objectContext is filled with realm, row and column info, the
 * constructor picks it up through realm$injectObjectContext, and the context is cleared. The
 * string id is the primary key, so JSON import, copyOrUpdate and insertOrUpdate first look for a
 * row with that id. The paramValues link list is passed item by item to the matching
 * MatrixParamDataValue helper, with one identity cache shared by both.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.rennero.stockmanagement.model.GRNMatrixDetails;
import com.rennero.stockmanagement.model.MatrixParamDataValue;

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
 * A managed proxy holds no field values of its own. Each accessor checks that the owning Realm is
 * still valid and then reads or writes the row held in proxyState. The paramValues list wrapper is
 * the only per-instance value that is kept between calls.
 */
public class com_rennero_stockmanagement_model_GRNMatrixDetailsRealmProxy extends GRNMatrixDetails
        implements RealmObjectProxy, com_rennero_stockmanagement_model_GRNMatrixDetailsRealmProxyInterface {

    /**
     * Holds the native column key of each of the six persisted fields. Keys are looked up by name
     * once per schema, so the accessors index the row by key and never by name.
     */
    static final class GRNMatrixDetailsColumnInfo extends ColumnInfo {
        long idColKey;
        long itemCodeColKey;
        long headerIdColKey;
        long batchParamIdColKey;
        long screenTypeColKey;
        long paramValuesColKey;

        GRNMatrixDetailsColumnInfo(OsSchemaInfo schemaInfo) {
            // The size passed to the base matches the six columns registered below and the
            // property count declared in createExpectedObjectSchemaInfo; keep all three in step
            // when adding a field.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("GRNMatrixDetails");
            // Each call pairs the Java field name with the internal column name (the same string
            // here) and returns the key that the GRNMatrixDetails schema entry gives for it.
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.itemCodeColKey = addColumnDetails("itemCode", "itemCode", objectSchemaInfo);
            this.headerIdColKey = addColumnDetails("headerId", "headerId", objectSchemaInfo);
            this.batchParamIdColKey = addColumnDetails("batchParamId", "batchParamId", objectSchemaInfo);
            this.screenTypeColKey = addColumnDetails("screenType", "screenType", objectSchemaInfo);
            this.paramValuesColKey = addColumnDetails("paramValues", "paramValues", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean). The base constructor copies its shared state with the requested
         * mutability, and copy(src, this) then fills in the six keys.
         */
        GRNMatrixDetailsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new GRNMatrixDetailsColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final GRNMatrixDetailsColumnInfo src = (GRNMatrixDetailsColumnInfo) rawSrc;
            final GRNMatrixDetailsColumnInfo dst = (GRNMatrixDetailsColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.itemCodeColKey = src.itemCodeColKey;
            dst.headerIdColKey = src.headerIdColKey;
            dst.batchParamIdColKey = src.batchParamIdColKey;
            dst.screenTypeColKey = src.screenTypeColKey;
            dst.paramValuesColKey = src.paramValuesColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads, and handed out as the same instance by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext from the thread-local context. Until then it is
     * null, and so is proxyState.
     */
    private GRNMatrixDetailsColumnInfo columnInfo;
    private ProxyState<GRNMatrixDetails> proxyState;
    /**
     * The list wrapper is created by the first paramValues getter and returned by later calls on
     * the same proxy.
     */
    private RealmList<MatrixParamDataValue> paramValuesRealmList;

    /**
     * proxyState must already have been set by realm$injectObjectContext before this body runs, or
     * this line throws a NullPointerException. That is why every factory here fills
     * BaseRealm.objectContext before calling new. Marking construction finished switches the
     * setters from their default-value branch to ordinary row writes.
     */
    com_rennero_stockmanagement_model_GRNMatrixDetailsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns at once, so the context captured the first time stays in force
        // even if the thread-local has changed since.
        if (this.proxyState != null) {
            return;
        }

        // Reads what the calling factory placed in the thread-local just before construction:
        // realm, row, column info, whether defaults are accepted, and which fields are excluded.
        // Each of these is copied into a fresh ProxyState.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (GRNMatrixDetailsColumnInfo) context.getColumnInfo();

        proxyState = new ProxyState<GRNMatrixDetails>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    // Methods to get store and update the realm data in the persistence layer
    @SuppressWarnings("cast")
    @Override
    public String realmGet$id() {
        // Every getter calls checkIfValid before touching the row, so a read on a closed Realm or
        // from another thread fails here instead of reaching native storage.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(String value) {
        // During construction the row already carries its primary key from creation, so any id the
        // model's constructor assigns is silently dropped.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction any id assignment throws, even one with the same value, because the
        // primary key of an existing row is fixed.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public long realmGet$itemCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.itemCodeColKey);
    }

    @Override
    public void realmSet$itemCode(long value) {
        // While under construction, a value assigned by the model's constructor is stored only
        // when the context accepts defaults. newProxyInstance and the update lookups pass false,
        // so the values already in a found row are not overwritten.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Writes through the table by object key; the final true marks this as a default-value
            // write, as opposed to the plain row write below.
            row.getTable().setLong(columnInfo.itemCodeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // The normal path after construction: a validity check, then a direct write of the long
        // into the row.
        proxyState.getRow$realm().setLong(columnInfo.itemCodeColKey, value);                
    }

    @SuppressWarnings("cast")
    @Override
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
            // The column is required, so null is rejected in both branches. A JSON null for
            // headerId therefore ends here with an IllegalArgumentException instead of clearing
            // the field.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'headerId' to null.");
            }
            row.getTable().setString(columnInfo.headerIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Null is checked after the validity check, so on a closed Realm the validity error is
        // raised before the null error.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'headerId' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.headerIdColKey, value);                
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$batchParamId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.batchParamIdColKey);
    }

    @Override
    public void realmSet$batchParamId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Same required-string rule as headerId: null throws, both during construction and
            // afterwards.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'batchParamId' to null.");
            }
            row.getTable().setString(columnInfo.batchParamIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'batchParamId' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.batchParamIdColKey, value);                
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$screenType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.screenTypeColKey);
    }

    @Override
    public void realmSet$screenType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Same required-string rule as headerId: null throws, both during construction and
            // afterwards.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'screenType' to null.");
            }
            row.getTable().setString(columnInfo.screenTypeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'screenType' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.screenTypeColKey, value);                
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<MatrixParamDataValue> realmGet$paramValues() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (paramValuesRealmList != null) {
            return paramValuesRealmList;
        } else {
            // The wrapper is backed by the row's native link list, so changes made through any
            // wrapper of this row show up in this cached instance without rebuilding it.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.paramValuesColKey);
            paramValuesRealmList = new RealmList<MatrixParamDataValue>(MatrixParamDataValue.class, osList, proxyState.getRealm$realm());
            return paramValuesRealmList;
        }
    }

    @Override
    public void realmSet$paramValues(RealmList<MatrixParamDataValue> value) {
        // During construction the input may be unmanaged. Only a managed list is written as is; an
        // unmanaged one is rebuilt into a new list in which each unmanaged item is copied into the
        // Realm first. Null entries and already managed items are carried over unchanged.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // JSON import puts paramValues on the exclude list when it will fill the list itself,
            // so a constructor default is not written first and then thrown away.
            if (proxyState.getExcludeFields$realm().contains("paramValues")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<MatrixParamDataValue> original = value;
                value = new RealmList<MatrixParamDataValue>();
                for (MatrixParamDataValue item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // copyToRealmOrUpdate turns the plain item into a managed one, because the
                        // native list below stores only row keys of managed objects.
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // Both the construction path, after its conversion, and ordinary calls fall through to
        // this shared write into the native list.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.paramValuesColKey);
        // For example, a 3-item input over a 3-item stored list overwrites slots 0 to 2 in place,
        // while a 2-item input over the same list clears it and appends both items.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are backed by the same row.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                MatrixParamDataValue linkedObject = value.get(i);
                // Each item goes through checkValidObject before the cast to RealmObjectProxy,
                // whose row's object key is what the native list stores.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Because the list is cleared first, a null value leaves an empty list; it does not
            // leave the old entries in place.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                MatrixParamDataValue linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The arguments are the public name, the internal name, a flag that is false here, and
        // capacities of 6 persisted and 0 computed properties.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "GRNMatrixDetails", false, 6, 0);
        // The three trailing flags are primary key, indexed and required. Only id is a primary
        // key, and all five scalar columns are required.
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "itemCode", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "headerId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "batchParamId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "screenType", RealmFieldType.STRING, false, false, true);
        // Declares a LIST column whose entries link to rows of the MatrixParamDataValue class.
        builder.addPersistedLinkProperty("", "paramValues", RealmFieldType.LIST, "MatrixParamDataValue");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against a live schema. Elsewhere the result is fetched back through
     * getColumnInfo and cast to GRNMatrixDetailsColumnInfo.
     */
    public static GRNMatrixDetailsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new GRNMatrixDetailsColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "GRNMatrixDetails";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "GRNMatrixDetails";
    }

    @SuppressWarnings("cast")
    public static GRNMatrixDetails createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Filled only on the create path. It lists paramValues when the JSON supplies that key, so
        // the setter skips the constructor's default for that list.
        final List<String> excludeFields = new ArrayList<String>(1);
        com_rennero_stockmanagement_model_GRNMatrixDetailsRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(GRNMatrixDetails.class);
            long pkColumnKey = ((GRNMatrixDetailsColumnInfo) realm.getSchema().getColumnInfo(GRNMatrixDetails.class)).idColKey;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is true for an absent key as well as for null. With no id key the
            // lookup is therefore skipped, obj stays null, and the create branch below throws the
            // missing-key exception.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Defaults are turned off so the model's constructor cannot overwrite the
                    // stored values of the row that was found. The finally block clears the
                    // thread-local so later constructions on this thread do not pick up this row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(GRNMatrixDetails.class), false, Collections.<String> emptyList());
                    obj = new com_rennero_stockmanagement_model_GRNMatrixDetailsRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            if (json.has("paramValues")) {
                excludeFields.add("paramValues");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // An explicit JSON null id is passed on as a null primary key.
                    // createObjectInternal is called with defaults accepted, so fields that are
                    // not excluded may take the constructor's values before the JSON values below
                    // are applied.
                    obj = (io.realm.com_rennero_stockmanagement_model_GRNMatrixDetailsRealmProxy) realm.createObjectInternal(GRNMatrixDetails.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_rennero_stockmanagement_model_GRNMatrixDetailsRealmProxy) realm.createObjectInternal(GRNMatrixDetails.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        final com_rennero_stockmanagement_model_GRNMatrixDetailsRealmProxyInterface objProxy = (com_rennero_stockmanagement_model_GRNMatrixDetailsRealmProxyInterface) obj;
        // Each field is applied only when its key is present, so on update an absent key keeps the
        // stored value. An explicit null for itemCode is refused here; nulls for the three string
        // fields reach setters that also throw.
        if (json.has("itemCode")) {
            if (json.isNull("itemCode")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'itemCode' to null.");
            } else {
                objProxy.realmSet$itemCode((long) json.getLong("itemCode"));
            }
        }
        if (json.has("headerId")) {
            if (json.isNull("headerId")) {
                objProxy.realmSet$headerId(null);
            } else {
                objProxy.realmSet$headerId((java.lang.String) json.getString("headerId"));
            }
        }
        if (json.has("batchParamId")) {
            if (json.isNull("batchParamId")) {
                objProxy.realmSet$batchParamId(null);
            } else {
                objProxy.realmSet$batchParamId((java.lang.String) json.getString("batchParamId"));
            }
        }
        if (json.has("screenType")) {
            if (json.isNull("screenType")) {
                objProxy.realmSet$screenType(null);
            } else {
                objProxy.realmSet$screenType((java.lang.String) json.getString("screenType"));
            }
        }
        if (json.has("paramValues")) {
            if (json.isNull("paramValues")) {
                objProxy.realmSet$paramValues(null);
            } else {
                // The list is emptied and refilled from the array in array order. Each element is
                // imported through the MatrixParamDataValue JSON helper with the same update flag.
                // For example, an array of two objects leaves exactly two links, whatever the list
                // held before.
                objProxy.realmGet$paramValues().clear();
                JSONArray array = json.getJSONArray("paramValues");
                for (int i = 0; i < array.length(); i++) {
                    MatrixParamDataValue item = com_rennero_stockmanagement_model_MatrixParamDataValueRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$paramValues().add(item);
                }
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static GRNMatrixDetails createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final GRNMatrixDetails obj = new GRNMatrixDetails();
        final com_rennero_stockmanagement_model_GRNMatrixDetailsRealmProxyInterface objProxy = (com_rennero_stockmanagement_model_GRNMatrixDetailsRealmProxyInterface) obj;
        // Records that the id key was present, not its value; an explicit null id still counts as
        // present.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("itemCode")) {
                // skipValue consumes the null token before the throw, so the reader is positioned
                // past it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'itemCode' to null.");
                } else {
                    objProxy.realmSet$itemCode((long) reader.nextLong());
                }
            } else if (name.equals("headerId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$headerId((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$headerId(null);
                }
            } else if (name.equals("batchParamId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$batchParamId((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$batchParamId(null);
                }
            } else if (name.equals("screenType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$screenType((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$screenType(null);
                }
            } else if (name.equals("paramValues")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$paramValues(null);
                } else {
                    // A fresh unmanaged list is installed and then filled through the getter. The
                    // nested stream helper consumes one JSON object per array element.
                    objProxy.realmSet$paramValues(new RealmList<MatrixParamDataValue>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        MatrixParamDataValue item = com_rennero_stockmanagement_model_MatrixParamDataValueRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$paramValues().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Keys that match no field are skipped, so extra properties in the JSON are
                // ignored instead of failing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs only after the whole object has been read, so the position of id within
        // the object does not matter.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The returned value is the managed copy, not the unmanaged obj that was filled above.
        return realm.copyToRealmOrUpdate(obj);
    }

    static com_rennero_stockmanagement_model_GRNMatrixDetailsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context is set immediately before new and cleared right after, because the
        // constructor can obtain its row only through this thread-local.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(GRNMatrixDetails.class), false, Collections.<String>emptyList());
        com_rennero_stockmanagement_model_GRNMatrixDetailsRealmProxy obj = new com_rennero_stockmanagement_model_GRNMatrixDetailsRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the input unchanged when it is a live, non-frozen proxy from a Realm at the same
     * path. A proxy tied to another thread is refused. Otherwise the cache maps each source object
     * to its managed counterpart, so an object reached twice in one call is copied once.
     */
    public static GRNMatrixDetails copyOrUpdate(Realm realm, GRNMatrixDetailsColumnInfo columnInfo, GRNMatrixDetails object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
            }
            // A proxy from a different Realm file falls through and is copied like an unmanaged
            // object.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (GRNMatrixDetails) cachedRealmObject;
        }

        com_rennero_stockmanagement_model_GRNMatrixDetailsRealmProxy realmObject = null;
        boolean canUpdate = update;
        // With update on, a row with the same id makes this an update() of that row. No match
        // turns canUpdate off, so copy() inserts a new row. The proxy found here is cached before
        // update() runs, so a cycle that leads back to this source resolves to it.
        if (canUpdate) {
            Table table = realm.getTable(GRNMatrixDetails.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = table.findFirstString(pkColumnKey, ((com_rennero_stockmanagement_model_GRNMatrixDetailsRealmProxyInterface) object).realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Defaults are off so the model's constructor leaves the found row's stored
                    // values alone.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_rennero_stockmanagement_model_GRNMatrixDetailsRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes the scalars into an OsObjectBuilder under the given flags and commits them as a new
     * row. It then fills paramValues from the source list, taking cached items first and passing
     * the others to MatrixParamDataValue copyOrUpdate with the same update flag.
     */
    public static GRNMatrixDetails copy(Realm realm, GRNMatrixDetailsColumnInfo columnInfo, GRNMatrixDetails newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (GRNMatrixDetails) cachedRealmObject;
        }

        com_rennero_stockmanagement_model_GRNMatrixDetailsRealmProxyInterface realmObjectSource = (com_rennero_stockmanagement_model_GRNMatrixDetailsRealmProxyInterface) newObject;
        Table table = realm.getTable(GRNMatrixDetails.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.itemCodeColKey, realmObjectSource.realmGet$itemCode());
        builder.addString(columnInfo.headerIdColKey, realmObjectSource.realmGet$headerId());
        builder.addString(columnInfo.batchParamIdColKey, realmObjectSource.realmGet$batchParamId());
        builder.addString(columnInfo.screenTypeColKey, realmObjectSource.realmGet$screenType());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        com_rennero_stockmanagement_model_GRNMatrixDetailsRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<MatrixParamDataValue> paramValuesList = realmObjectSource.realmGet$paramValues();
        if (paramValuesList != null) {
            RealmList<MatrixParamDataValue> paramValuesManagedCopy = realmObjectCopy.realmGet$paramValues();
            // Cleared so the copy ends up holding exactly the source items, in source order.
            paramValuesManagedCopy.clear();
            for (int i = 0; i < paramValuesList.size(); i++) {
                MatrixParamDataValue paramValuesItem = paramValuesList.get(i);
                MatrixParamDataValue cacheparamValues = (MatrixParamDataValue) cache.get(paramValuesItem);
                if (cacheparamValues != null) {
                    paramValuesManagedCopy.add(cacheparamValues);
                } else {
                    paramValuesManagedCopy.add(com_rennero_stockmanagement_model_MatrixParamDataValueRealmProxy.copyOrUpdate(realm, (com_rennero_stockmanagement_model_MatrixParamDataValueRealmProxy.MatrixParamDataValueColumnInfo) realm.getSchema().getColumnInfo(MatrixParamDataValue.class), paramValuesItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * A lower-level write that skips proxies: values go straight to the native table by pointer,
     * and the row key is returned. A live proxy from the same Realm path just returns its existing
     * key. A null id skips the lookup and creates a row with a null key; an id already present
     * raises the duplicate-primary-key exception instead of updating.
     */
    public static long insert(Realm realm, GRNMatrixDetails object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(GRNMatrixDetails.class);
        long tableNativePtr = table.getNativePtr();
        GRNMatrixDetailsColumnInfo columnInfo = (GRNMatrixDetailsColumnInfo) realm.getSchema().getColumnInfo(GRNMatrixDetails.class);
        long primaryKey = columnInfo.idColKey;
        com_rennero_stockmanagement_model_GRNMatrixDetailsRealmProxyInterface objProxy = (com_rennero_stockmanagement_model_GRNMatrixDetailsRealmProxyInterface) object;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_rennero_stockmanagement_model_GRNMatrixDetailsRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKey, (String) primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the list is written, so a nested item that links back here
        // reuses this row.
        cache.put(object, rowIndex);
        // The final false on these native setters marks each write as a non-default value. Null
        // string values are not written.
        Table.nativeSetLong(tableNativePtr, columnInfo.itemCodeColKey, rowIndex, objProxy.realmGet$itemCode(), false);
        String realmGet$headerId = objProxy.realmGet$headerId();
        if (realmGet$headerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.headerIdColKey, rowIndex, realmGet$headerId, false);
        }
        String realmGet$batchParamId = objProxy.realmGet$batchParamId();
        if (realmGet$batchParamId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.batchParamIdColKey, rowIndex, realmGet$batchParamId, false);
        }
        String realmGet$screenType = objProxy.realmGet$screenType();
        if (realmGet$screenType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.screenTypeColKey, rowIndex, realmGet$screenType, false);
        }

        RealmList<MatrixParamDataValue> paramValuesList = objProxy.realmGet$paramValues();
        if (paramValuesList != null) {
            // The row was just created, so its list is filled by appending only. Each item's row
            // key comes from the shared cache, or from inserting the item through the
            // MatrixParamDataValue insert.
            OsList paramValuesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.paramValuesColKey);
            for (MatrixParamDataValue paramValuesItem : paramValuesList) {
                Long cacheItemIndexparamValues = cache.get(paramValuesItem);
                if (cacheItemIndexparamValues == null) {
                    cacheItemIndexparamValues = com_rennero_stockmanagement_model_MatrixParamDataValueRealmProxy.insert(realm, paramValuesItem, cache);
                }
                paramValuesOsList.addRow(cacheItemIndexparamValues);
            }
        }

        return rowIndex;
    }

    /**
     * Performs the single-object insert steps for each object, fetching the table, pointer and
     * column info once for the whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(GRNMatrixDetails.class);
        long tableNativePtr = table.getNativePtr();
        GRNMatrixDetailsColumnInfo columnInfo = (GRNMatrixDetailsColumnInfo) realm.getSchema().getColumnInfo(GRNMatrixDetails.class);
        long primaryKey = columnInfo.idColKey;
        GRNMatrixDetails object = null;
        while (objects.hasNext()) {
            object = (GRNMatrixDetails) objects.next();
            // Objects already in the cache are skipped, so an object that appears twice in the
            // iterator is written once. A same-Realm proxy is only recorded under its existing
            // key.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_rennero_stockmanagement_model_GRNMatrixDetailsRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKey, (String) primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKey, primaryKeyValue);
                } else {
                    // As in the single insert, a repeated id among the inserted objects throws
                    // partway through the batch.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                com_rennero_stockmanagement_model_GRNMatrixDetailsRealmProxyInterface objProxy = (com_rennero_stockmanagement_model_GRNMatrixDetailsRealmProxyInterface) object;
                Table.nativeSetLong(tableNativePtr, columnInfo.itemCodeColKey, rowIndex, objProxy.realmGet$itemCode(), false);
                String realmGet$headerId = objProxy.realmGet$headerId();
                if (realmGet$headerId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.headerIdColKey, rowIndex, realmGet$headerId, false);
                }
                String realmGet$batchParamId = objProxy.realmGet$batchParamId();
                if (realmGet$batchParamId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.batchParamIdColKey, rowIndex, realmGet$batchParamId, false);
                }
                String realmGet$screenType = objProxy.realmGet$screenType();
                if (realmGet$screenType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.screenTypeColKey, rowIndex, realmGet$screenType, false);
                }

                RealmList<MatrixParamDataValue> paramValuesList = objProxy.realmGet$paramValues();
                if (paramValuesList != null) {
                    OsList paramValuesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.paramValuesColKey);
                    for (MatrixParamDataValue paramValuesItem : paramValuesList) {
                        Long cacheItemIndexparamValues = cache.get(paramValuesItem);
                        if (cacheItemIndexparamValues == null) {
                            cacheItemIndexparamValues = com_rennero_stockmanagement_model_MatrixParamDataValueRealmProxy.insert(realm, paramValuesItem, cache);
                        }
                        paramValuesOsList.addRow(cacheItemIndexparamValues);
                    }
                }

            }
        }
    }

    /**
     * Like insert, except that a matching id reuses the existing row and does not throw. Null
     * strings are written as null, and the link list is made to match the source.
     */
    public static long insertOrUpdate(Realm realm, GRNMatrixDetails object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(GRNMatrixDetails.class);
        long tableNativePtr = table.getNativePtr();
        GRNMatrixDetailsColumnInfo columnInfo = (GRNMatrixDetailsColumnInfo) realm.getSchema().getColumnInfo(GRNMatrixDetails.class);
        long primaryKey = columnInfo.idColKey;
        com_rennero_stockmanagement_model_GRNMatrixDetailsRealmProxyInterface objProxy = (com_rennero_stockmanagement_model_GRNMatrixDetailsRealmProxyInterface) object;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_rennero_stockmanagement_model_GRNMatrixDetailsRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKey, (String) primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.itemCodeColKey, rowIndex, objProxy.realmGet$itemCode(), false);
        String realmGet$headerId = objProxy.realmGet$headerId();
        if (realmGet$headerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.headerIdColKey, rowIndex, realmGet$headerId, false);
        } else {
            // Unlike insert, a null value is written as an explicit null here, so a stored string
            // does not outlive a null in the source.
            Table.nativeSetNull(tableNativePtr, columnInfo.headerIdColKey, rowIndex, false);
        }
        String realmGet$batchParamId = objProxy.realmGet$batchParamId();
        if (realmGet$batchParamId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.batchParamIdColKey, rowIndex, realmGet$batchParamId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.batchParamIdColKey, rowIndex, false);
        }
        String realmGet$screenType = objProxy.realmGet$screenType();
        if (realmGet$screenType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.screenTypeColKey, rowIndex, realmGet$screenType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.screenTypeColKey, rowIndex, false);
        }

        // The list is reconciled the same way as in realmSet$paramValues. Equal lengths are
        // overwritten slot by slot; otherwise the list is cleared and rebuilt, and a null source
        // leaves it empty. For example, 4 source items over 2 stored links clear both and append
        // 4. Nested items go through insertOrUpdate, not insert.
        OsList paramValuesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.paramValuesColKey);
        RealmList<MatrixParamDataValue> paramValuesList = objProxy.realmGet$paramValues();
        if (paramValuesList != null && paramValuesList.size() == paramValuesOsList.size()) {
            // Replace all items in the link list
            int objects = paramValuesList.size();
            for (int i = 0; i < objects; i++) {
                MatrixParamDataValue paramValuesItem = paramValuesList.get(i);
                Long cacheItemIndexparamValues = cache.get(paramValuesItem);
                if (cacheItemIndexparamValues == null) {
                    cacheItemIndexparamValues = com_rennero_stockmanagement_model_MatrixParamDataValueRealmProxy.insertOrUpdate(realm, paramValuesItem, cache);
                }
                paramValuesOsList.setRow(i, cacheItemIndexparamValues);
            }
        } else {
            // Delete all existing content and then copy items from source
            paramValuesOsList.removeAll();
            if (paramValuesList != null) {
                for (MatrixParamDataValue paramValuesItem : paramValuesList) {
                    Long cacheItemIndexparamValues = cache.get(paramValuesItem);
                    if (cacheItemIndexparamValues == null) {
                        cacheItemIndexparamValues = com_rennero_stockmanagement_model_MatrixParamDataValueRealmProxy.insertOrUpdate(realm, paramValuesItem, cache);
                    }
                    paramValuesOsList.addRow(cacheItemIndexparamValues);
                }
            }
        }

        return rowIndex;
    }

    /**
     * The batch form of insertOrUpdate: shared table lookups, cache-based skipping of repeated
     * objects, and the same null handling and list reconciliation for each object.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(GRNMatrixDetails.class);
        long tableNativePtr = table.getNativePtr();
        GRNMatrixDetailsColumnInfo columnInfo = (GRNMatrixDetailsColumnInfo) realm.getSchema().getColumnInfo(GRNMatrixDetails.class);
        long primaryKey = columnInfo.idColKey;
        GRNMatrixDetails object = null;
        while (objects.hasNext()) {
            object = (GRNMatrixDetails) objects.next();
            // An object already in the cache was handled earlier in this call or by a link from
            // another object, so it is not written again.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_rennero_stockmanagement_model_GRNMatrixDetailsRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKey, (String) primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                com_rennero_stockmanagement_model_GRNMatrixDetailsRealmProxyInterface objProxy = (com_rennero_stockmanagement_model_GRNMatrixDetailsRealmProxyInterface) object;
                Table.nativeSetLong(tableNativePtr, columnInfo.itemCodeColKey, rowIndex, objProxy.realmGet$itemCode(), false);
                String realmGet$headerId = objProxy.realmGet$headerId();
                if (realmGet$headerId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.headerIdColKey, rowIndex, realmGet$headerId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.headerIdColKey, rowIndex, false);
                }
                String realmGet$batchParamId = objProxy.realmGet$batchParamId();
                if (realmGet$batchParamId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.batchParamIdColKey, rowIndex, realmGet$batchParamId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.batchParamIdColKey, rowIndex, false);
                }
                String realmGet$screenType = objProxy.realmGet$screenType();
                if (realmGet$screenType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.screenTypeColKey, rowIndex, realmGet$screenType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.screenTypeColKey, rowIndex, false);
                }

                OsList paramValuesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.paramValuesColKey);
                RealmList<MatrixParamDataValue> paramValuesList = objProxy.realmGet$paramValues();
                if (paramValuesList != null && paramValuesList.size() == paramValuesOsList.size()) {
                    // Replace all items in the link list
                    int objectCount = paramValuesList.size();
                    for (int i = 0; i < objectCount; i++) {
                        MatrixParamDataValue paramValuesItem = paramValuesList.get(i);
                        Long cacheItemIndexparamValues = cache.get(paramValuesItem);
                        if (cacheItemIndexparamValues == null) {
                            cacheItemIndexparamValues = com_rennero_stockmanagement_model_MatrixParamDataValueRealmProxy.insertOrUpdate(realm, paramValuesItem, cache);
                        }
                        paramValuesOsList.setRow(i, cacheItemIndexparamValues);
                    }
                } else {
                    // Delete all existing content and then copy items from source
                    paramValuesOsList.removeAll();
                    if (paramValuesList != null) {
                        for (MatrixParamDataValue paramValuesItem : paramValuesList) {
                            Long cacheItemIndexparamValues = cache.get(paramValuesItem);
                            if (cacheItemIndexparamValues == null) {
                                cacheItemIndexparamValues = com_rennero_stockmanagement_model_MatrixParamDataValueRealmProxy.insertOrUpdate(realm, paramValuesItem, cache);
                            }
                            paramValuesOsList.addRow(cacheItemIndexparamValues);
                        }
                    }
                }

            }
        }
    }

    /**
     * Builds an unmanaged copy that follows links down to maxDepth. The cache records each source
     * with the shallowest depth at which it was reached. Example with maxDepth 1: this object at
     * depth 0 copies its scalars, and each MatrixParamDataValue is detached at depth 1. A null
     * object or a depth past maxDepth yields null.
     */
    public static GRNMatrixDetails createDetachedCopy(GRNMatrixDetails realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        GRNMatrixDetails unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new GRNMatrixDetails();
            // Cached before any fields are copied, so a link cycle back to this object finds this
            // instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (GRNMatrixDetails)cachedObject.object;
            }
            // Reached now at a shallower depth than before, so the same instance is filled again
            // and its minDepth lowered, letting links cut off earlier be copied. For example,
            // first met at depth 2 and now at depth 1 with maxDepth 2, the list is filled instead
            // of being left null.
            unmanagedObject = (GRNMatrixDetails)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_rennero_stockmanagement_model_GRNMatrixDetailsRealmProxyInterface unmanagedCopy = (com_rennero_stockmanagement_model_GRNMatrixDetailsRealmProxyInterface) unmanagedObject;
        com_rennero_stockmanagement_model_GRNMatrixDetailsRealmProxyInterface realmSource = (com_rennero_stockmanagement_model_GRNMatrixDetailsRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of id
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of itemCode
        unmanagedCopy.realmSet$itemCode(realmSource.realmGet$itemCode());

        // Deep copy of headerId
        unmanagedCopy.realmSet$headerId(realmSource.realmGet$headerId());

        // Deep copy of batchParamId
        unmanagedCopy.realmSet$batchParamId(realmSource.realmGet$batchParamId());

        // Deep copy of screenType
        unmanagedCopy.realmSet$screenType(realmSource.realmGet$screenType());

        // Deep copy of paramValues
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null, not to an empty list, so a caller can
            // tell a cut-off link list from an empty one.
            unmanagedCopy.realmSet$paramValues(null);
        } else {
            RealmList<MatrixParamDataValue> managedparamValuesList = realmSource.realmGet$paramValues();
            RealmList<MatrixParamDataValue> unmanagedparamValuesList = new RealmList<MatrixParamDataValue>();
            unmanagedCopy.realmSet$paramValues(unmanagedparamValuesList);
            int nextDepth = currentDepth + 1;
            int size = managedparamValuesList.size();
            for (int i = 0; i < size; i++) {
                // Each item is detached one level deeper, with the same cache, so items shared
                // with other parts of the graph resolve to the same unmanaged instance.
                MatrixParamDataValue item = com_rennero_stockmanagement_model_MatrixParamDataValueRealmProxy.createDetachedCopy(managedparamValuesList.get(i), nextDepth, maxDepth, cache);
                unmanagedparamValuesList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Writes every scalar and the full list from newObject onto realmObject's existing row in one
     * builder commit, and returns realmObject itself. The id is written as well; it matches the
     * stored key because copyOrUpdate found the row by it. A null source list stores an empty
     * list, and nested items are copied with update forced to true.
     */
    static GRNMatrixDetails update(Realm realm, GRNMatrixDetailsColumnInfo columnInfo, GRNMatrixDetails realmObject, GRNMatrixDetails newObject, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_rennero_stockmanagement_model_GRNMatrixDetailsRealmProxyInterface realmObjectTarget = (com_rennero_stockmanagement_model_GRNMatrixDetailsRealmProxyInterface) realmObject;
        com_rennero_stockmanagement_model_GRNMatrixDetailsRealmProxyInterface realmObjectSource = (com_rennero_stockmanagement_model_GRNMatrixDetailsRealmProxyInterface) newObject;
        Table table = realm.getTable(GRNMatrixDetails.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.itemCodeColKey, realmObjectSource.realmGet$itemCode());
        builder.addString(columnInfo.headerIdColKey, realmObjectSource.realmGet$headerId());
        builder.addString(columnInfo.batchParamIdColKey, realmObjectSource.realmGet$batchParamId());
        builder.addString(columnInfo.screenTypeColKey, realmObjectSource.realmGet$screenType());

        // Add all object references and insert them into the cache as necessary - This ensures that any circular
        // references are setup properly.
        RealmList<MatrixParamDataValue> paramValuesList = realmObjectSource.realmGet$paramValues();
        if (paramValuesList != null) {
            RealmList<MatrixParamDataValue> paramValuesManagedCopy = new RealmList<MatrixParamDataValue>();
            for (int i = 0; i < paramValuesList.size(); i++) {
                MatrixParamDataValue paramValuesItem = paramValuesList.get(i);
                MatrixParamDataValue cacheparamValues = (MatrixParamDataValue) cache.get(paramValuesItem);
                if (cacheparamValues != null) {
                    paramValuesManagedCopy.add(cacheparamValues);
                } else {
                    paramValuesManagedCopy.add(com_rennero_stockmanagement_model_MatrixParamDataValueRealmProxy.copyOrUpdate(realm, (com_rennero_stockmanagement_model_MatrixParamDataValueRealmProxy.MatrixParamDataValueColumnInfo) realm.getSchema().getColumnInfo(MatrixParamDataValue.class), paramValuesItem, true, cache, flags));
                }
            }
            // The whole list is handed to the builder, which replaces the stored link list.
            builder.addObjectList(columnInfo.paramValuesColKey, paramValuesManagedCopy);
        } else {
            builder.addObjectList(columnInfo.paramValuesColKey, new RealmList<MatrixParamDataValue>());
        }

        // Commits all the collected values onto the row that has the same primary key, in one
        // step.
        builder.updateExistingTopLevelObject();

        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid object prints a placeholder instead of reading from a deleted row or a closed
        // Realm. The list prints only its size, for example RealmList<MatrixParamDataValue>[3].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("GRNMatrixDetails = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemCode:");
        stringBuilder.append(realmGet$itemCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{headerId:");
        stringBuilder.append(realmGet$headerId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{batchParamId:");
        stringBuilder.append(realmGet$batchParamId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{screenType:");
        stringBuilder.append(realmGet$screenType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paramValues:");
        stringBuilder.append("RealmList<MatrixParamDataValue>[").append(realmGet$paramValues().size()).append("]");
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
        // The hash is built from the Realm path, the table name and the object key, combined with
        // the usual multiplier of 31. The two 32-bit halves of the key are XORed so it fits in an
        // int. Field values play no part, so the hash stays the same while the row's contents
        // change.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal only when they point at the same object key in the same table of a
        // Realm at the same path, with the same frozen state and version. Two proxies with
        // identical field values on different rows are not equal.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_rennero_stockmanagement_model_GRNMatrixDetailsRealmProxy aGRNMatrixDetails = (com_rennero_stockmanagement_model_GRNMatrixDetailsRealmProxy)o;

        BaseRealm otherRealm = aGRNMatrixDetails.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;

        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // A frozen snapshot and a live instance of the same row, or two snapshots at different
        // versions, compare unequal even though their hash codes match.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aGRNMatrixDetails.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aGRNMatrixDetails.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
