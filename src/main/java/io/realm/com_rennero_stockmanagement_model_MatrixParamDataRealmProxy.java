/*
 * Maps the MatrixParamData model onto a Realm table with a string primary key id, a long itemCode,
 * two required name strings and an ordered list of links to MatrixParamDataValue rows. Each proxy
 * instance wraps one stored row through ProxyState, and its getters and setters reach that row
 * through the column keys held in MatrixParamDataColumnInfo. The static methods move data into the
 * table from JSON objects, JSON streams or unmanaged model objects, and pass each list element to
 * the matching static method of the MatrixParamDataValue proxy. The copy and insert paths share a
 * cache keyed by the source object, so an object that appears twice in one graph is stored once
 * and cycles end. createDetachedCopy goes the other way, turning stored rows back into plain
 * objects down to a chosen depth.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.rennero.stockmanagement.model.MatrixParamData;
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
 * Stands in for MatrixParamData whenever an object is backed by a stored row: every accessor below
 * reads and writes the row instead of the model's own fields. Identity in equals and hashCode is
 * the stored row (file path, table and object key), not the field values.
 */
public class com_rennero_stockmanagement_model_MatrixParamDataRealmProxy extends MatrixParamData
    implements RealmObjectProxy, com_rennero_stockmanagement_model_MatrixParamDataRealmProxyInterface {

  /**
   * Holds the column key of each of the five MatrixParamData columns so that accessors and bulk
   * writers never look a column up by name on each call. The keys come from the schema the Realm
   * file actually has, so they are valid only for that schema.
   */
  static final class MatrixParamDataColumnInfo extends ColumnInfo {
    long idColKey;
    long itemCodeColKey;
    long paramDisplayNameColKey;
    long paramMetaNameColKey;
    long paramValuesColKey;

    /**
     * Resolves each key by its column name in the "MatrixParamData" object schema; the capacity of
     * 5 passed to super matches the five addColumnDetails calls below.
     */
    MatrixParamDataColumnInfo(OsSchemaInfo schemaInfo) {
      super(5);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MatrixParamData");
      this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
      this.itemCodeColKey = addColumnDetails("itemCode", "itemCode", objectSchemaInfo);
      this.paramDisplayNameColKey = addColumnDetails("paramDisplayName", "paramDisplayName", objectSchemaInfo);
      this.paramMetaNameColKey = addColumnDetails("paramMetaName", "paramMetaName", objectSchemaInfo);
      this.paramValuesColKey = addColumnDetails("paramValues", "paramValues", objectSchemaInfo);
    }

    /**
     * Builds a duplicate of another column info with the requested mutability; copy(src, this)
     * then takes over all five keys, because the super constructor does not know about the
     * subclass fields.
     */
    MatrixParamDataColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new MatrixParamDataColumnInfo(this, mutable);
    }

    /**
     * Copies every key field from src to dst, and both must really be MatrixParamDataColumnInfo or
     * the casts fail. A column added to this class has to be added here too, or duplicates would
     * keep a default key of 0 for it.
     */
    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final MatrixParamDataColumnInfo src = (MatrixParamDataColumnInfo) rawSrc;
      final MatrixParamDataColumnInfo dst = (MatrixParamDataColumnInfo) rawDst;
      dst.idColKey = src.idColKey;
      dst.itemCodeColKey = src.itemCodeColKey;
      dst.paramDisplayNameColKey = src.paramDisplayNameColKey;
      dst.paramMetaNameColKey = src.paramMetaNameColKey;
      dst.paramValuesColKey = src.paramValuesColKey;
    }
  }

  private static final String NO_ALIAS = "";

  /**
   * Built once, when the class loads, and returned unchanged by getExpectedObjectSchemaInfo on
   * every call.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Both columnInfo and proxyState stay null until realm$injectObjectContext runs; after that they
   * describe the row this proxy wraps and are never replaced.
   */
  private MatrixParamDataColumnInfo columnInfo;
  private ProxyState<MatrixParamData> proxyState;
  /**
   * Lazily created wrapper around the row's link list, kept so that repeated realmGet$paramValues
   * calls return the same RealmList instance.
   */
  private RealmList<MatrixParamDataValue> paramValuesRealmList;

  /**
   * The body needs proxyState already set, which happens through realm$injectObjectContext reading
   * the object context. That is why every place here that creates a proxy fills the context before
   * calling new and clears it afterwards; marking construction finished then makes later setter
   * calls act as normal writes.
   */
  com_rennero_stockmanagement_model_MatrixParamDataRealmProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Takes the realm, row, column info, default-value flag and excluded field names from the shared
   * object context. The early return keeps a second call from replacing state that has already
   * been set up.
   */
  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (MatrixParamDataColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<MatrixParamData>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @SuppressWarnings("cast")
  public String realmGet$id() {
    // Every getter first checks that the owning Realm is still usable, so reading a proxy whose
    // Realm has been closed fails here instead of touching the row.
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
  }

  /**
   * The primary key is fixed once the row exists: calls made while the object is being built are
   * ignored, because the key was already given when the row was created. Any later call throws a
   * RealmException, after first checking that the Realm is still usable.
   */
  public void realmSet$id(String value) {
    if (proxyState.isUnderConstruction()) {
      return;
    } else {
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }
  }

  public long realmGet$itemCode() {
    proxyState.getRealm$realm().checkIfValid();
    return (long) proxyState.getRow$realm().getLong(columnInfo.itemCodeColKey);
  }

  /**
   * During construction the value is dropped unless the context allows default values, which
   * newProxyInstance and the update lookups switch off so a new proxy cannot overwrite stored
   * data. When allowed, the write goes through the table by object key; after construction it goes
   * straight to the row.
   */
  public void realmSet$itemCode(long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.itemCodeColKey, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setLong(columnInfo.itemCodeColKey, (long) value);
    }
  }

  @SuppressWarnings("cast")
  public String realmGet$paramDisplayName() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.paramDisplayNameColKey);
  }

  /**
   * Same construction rule as realmSet$itemCode, but null is refused on both paths with an
   * IllegalArgumentException, because the column is non-nullable.
   */
  public void realmSet$paramDisplayName(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'paramDisplayName' to null.");
      }
      row.getTable().setString(columnInfo.paramDisplayNameColKey, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'paramDisplayName' to null.");
      }
      proxyState.getRow$realm().setString(columnInfo.paramDisplayNameColKey, value);
    }
  }

  @SuppressWarnings("cast")
  public String realmGet$paramMetaName() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.paramMetaNameColKey);
  }

  /**
   * Mirrors realmSet$paramDisplayName for the paramMetaName column, including the rejection of
   * null.
   */
  public void realmSet$paramMetaName(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'paramMetaName' to null.");
      }
      row.getTable().setString(columnInfo.paramMetaNameColKey, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'paramMetaName' to null.");
      }
      proxyState.getRow$realm().setString(columnInfo.paramMetaNameColKey, value);
    }
  }

  /**
   * Returns the same RealmList on every call after the first. It is a live view of the stored
   * links, so changes made to it are written to the row, and it stays tied to this proxy's Realm.
   */
  public RealmList<MatrixParamDataValue> realmGet$paramValues() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (paramValuesRealmList != null) {
      return paramValuesRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.paramValuesColKey);
      paramValuesRealmList = new RealmList<MatrixParamDataValue>(MatrixParamDataValue.class, osList, proxyState.getRealm$realm());
      return paramValuesRealmList;
    }
  }

  /**
   * Replaces the whole link list of the row with the given elements.
   */
  public void realmSet$paramValues(RealmList<MatrixParamDataValue> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // A field named in excludeFields is filled by the caller itself after creation, as
      // createOrUpdateUsingJsonObject does for paramValues, so a default list is not written here
      // first.
      if (proxyState.getExcludeFields$realm().contains("paramValues")) {
        return;
      }
      // While the object is being built, an unmanaged list is rebuilt so that every element can be
      // linked. Null and already-managed elements are kept as they are, and each unmanaged element
      // is stored through copyToRealmOrUpdate first. The caller's list object itself is left as it
      // was.
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<MatrixParamDataValue> original = value;
        value = new RealmList<MatrixParamDataValue>();
        for (MatrixParamDataValue item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealmOrUpdate(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList links = proxyState.getRow$realm().getModelList(columnInfo.paramValuesColKey);
    // With equal sizes, each slot is overwritten in place; otherwise the list is emptied and
    // refilled. Example: with 3 stored links, a 3-element value gives three setRow calls, while a
    // 2-element value gives removeAll and then two addRow calls. A null value leaves the list
    // empty.
    if (value != null && value.size() == links.size()) {
      int objectCount = value.size();
      for (int i = 0; i < objectCount; i++) {
        RealmModel linkedObject = value.get(i);
        // Each element must be a valid object of this proxy's Realm before it is cast to
        // RealmObjectProxy to read its object key, so an unmanaged or foreign element is stopped
        // here.
        proxyState.checkValidObject(linkedObject);
        links.setRow(i, (((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey()));
      }
    } else {
      links.removeAll();
      if (value == null) {
        return;
      }
      int objectCount = value.size();
      for (int i = 0; i < objectCount; i++) {
        RealmModel linkedObject = (RealmModel) value.get(i);
        proxyState.checkValidObject(linkedObject);
        links.addRow((((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey()));
      }
    }
  }

  @SuppressWarnings("all")
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MatrixParamData", false, 5, 0);
    builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, true);
    builder.addPersistedProperty("", "itemCode", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "paramDisplayName", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "paramMetaName", RealmFieldType.STRING, false, false, true);
    builder.addPersistedLinkProperty("", "paramValues", RealmFieldType.LIST, "MatrixParamDataValue");
    return builder.build();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Called with the schema actually found in the file, which is where the column keys come from.
   */
  public static MatrixParamDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new MatrixParamDataColumnInfo(schemaInfo);
  }

  @SuppressWarnings("cast")
  public static MatrixParamData createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    final List<String> excludeFields = new ArrayList<String>(1);

    com_rennero_stockmanagement_model_MatrixParamDataRealmProxy obj = null;
    if (update) {
      Table table = realm.getTable(MatrixParamData.class);
      long pkColumnKey = ((MatrixParamDataColumnInfo) realm.getSchema().getColumnInfo(MatrixParamData.class)).idColKey;
      long rowIndex = Table.NO_MATCH;
      // A missing or null id skips the lookup, so the method falls through to creating a new
      // object.
      if (!json.isNull("id")) {
        rowIndex = table.findFirstString(pkColumnKey, json.getString("id"));
      }
      if (rowIndex != Table.NO_MATCH) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
          // The existing row is wrapped with default values switched off, so constructing the
          // proxy cannot overwrite fields that the JSON does not mention.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(MatrixParamData.class), false, Collections.<String> emptyList());
          obj = new io.realm.com_rennero_stockmanagement_model_MatrixParamDataRealmProxy();
        } finally {
          objectContext.clear();
        }
      }
    }
    if (obj == null) {
      // Excluding paramValues from default setting avoids writing a default list that the loop
      // below would clear again at once.
      if (json.has("paramValues")) {
        excludeFields.add("paramValues");
      }
      // id is required as a key but may be null: an explicit null creates the object with a null
      // primary key, while a missing key throws an IllegalArgumentException.
      if (json.has("id")) {
        if (json.isNull("id")) {
          obj = (io.realm.com_rennero_stockmanagement_model_MatrixParamDataRealmProxy) realm.createObjectInternal(MatrixParamData.class, null, true, excludeFields);
        } else {
          obj = (io.realm.com_rennero_stockmanagement_model_MatrixParamDataRealmProxy) realm.createObjectInternal(MatrixParamData.class, json.getString("id"), true, excludeFields);
        }
      } else {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
      }
    }

    // From here on the setters run on a managed proxy, so the null checks in
    // realmSet$paramDisplayName and realmSet$paramMetaName turn a JSON null for those keys into an
    // IllegalArgumentException.
    final com_rennero_stockmanagement_model_MatrixParamDataRealmProxyInterface objProxy = (com_rennero_stockmanagement_model_MatrixParamDataRealmProxyInterface) obj;
    // A key missing from the JSON leaves the stored value as it was; only an explicit null for
    // itemCode is refused.
    if (json.has("itemCode")) {
      if (json.isNull("itemCode")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'itemCode' to null.");
      } else {
        objProxy.realmSet$itemCode((long) json.getLong("itemCode"));
      }
    }
    if (json.has("paramDisplayName")) {
      if (json.isNull("paramDisplayName")) {
        objProxy.realmSet$paramDisplayName(null);
      } else {
        objProxy.realmSet$paramDisplayName((String) json.getString("paramDisplayName"));
      }
    }
    if (json.has("paramMetaName")) {
      if (json.isNull("paramMetaName")) {
        objProxy.realmSet$paramMetaName(null);
      } else {
        objProxy.realmSet$paramMetaName((String) json.getString("paramMetaName"));
      }
    }
    // A non-null array replaces the stored links: the list is cleared and each element is created
    // or updated through the MatrixParamDataValue proxy, using the same update flag, then appended
    // in array order. An explicit null clears the list through realmSet$paramValues.
    if (json.has("paramValues")) {
      if (json.isNull("paramValues")) {
        objProxy.realmSet$paramValues(null);
      } else {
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
  public static MatrixParamData createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    final MatrixParamData obj = new MatrixParamData();
    final com_rennero_stockmanagement_model_MatrixParamDataRealmProxyInterface objProxy = (com_rennero_stockmanagement_model_MatrixParamDataRealmProxyInterface) obj;
    reader.beginObject();
    boolean hasId = false;
    // Keys are handled in whatever order the stream gives them, and keys that are not recognised
    // are skipped without being read. Each null token must be consumed with skipValue before the
    // field is set, so that the reader moves on to the next name.
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("id")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$id(null);
        } else {
          objProxy.realmSet$id((String) reader.nextString());
        }
        // Only the presence of the key is tracked, so "id": null still counts and passes the check
        // after the loop.
        hasId = true;
      } else if (name.equals("itemCode")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          // The null token is skipped before the throw, which leaves the reader positioned after
          // the value even though parsing stops here.
          throw new IllegalArgumentException("Trying to set non-nullable field 'itemCode' to null.");
        } else {
          objProxy.realmSet$itemCode((long) reader.nextLong());
        }
      } else if (name.equals("paramDisplayName")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$paramDisplayName(null);
        } else {
          objProxy.realmSet$paramDisplayName((String) reader.nextString());
        }
      } else if (name.equals("paramMetaName")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$paramMetaName(null);
        } else {
          objProxy.realmSet$paramMetaName((String) reader.nextString());
        }
      } else if (name.equals("paramValues")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$paramValues(null);
        } else {
          // Starts with an empty list and appends each array element as the MatrixParamDataValue
          // proxy parses it from the same reader, which must leave the reader positioned at the
          // next element.
          objProxy.realmSet$paramValues(new RealmList<MatrixParamDataValue>());
          reader.beginArray();
          while (reader.hasNext()) {
            MatrixParamDataValue item = com_rennero_stockmanagement_model_MatrixParamDataValueRealmProxy.createUsingJsonStream(realm, reader);
            objProxy.realmGet$paramValues().add(item);
          }
          reader.endArray();
        }
      } else {
        reader.skipValue();
      }
    }
    reader.endObject();
    if (!hasId) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
    }
    return realm.copyToRealmOrUpdate(obj);
  }

  /**
   * Wraps an existing row in a new proxy with default values switched off and no excluded fields,
   * so construction reads the row without writing to it. The context is cleared right after the
   * proxy is built so that no other construction on this thread reuses it.
   */
  static com_rennero_stockmanagement_model_MatrixParamDataRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    // Ignore default values
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(MatrixParamData.class), false, Collections.<String> emptyList());
    io.realm.com_rennero_stockmanagement_model_MatrixParamDataRealmProxy obj = new io.realm.com_rennero_stockmanagement_model_MatrixParamDataRealmProxy();
    objectContext.clear();
    return obj;
  }

  /**
   * Returns a managed MatrixParamData for the given object. An unfrozen object already managed by
   * a Realm on another thread is refused, and one already stored in the same file is returned
   * unchanged. Otherwise the result comes from the cache, from update() on the row with the same
   * id when update is true and such a row exists, or from copy() into a new row.
   */
  public static MatrixParamData copyOrUpdate(Realm realm, MatrixParamDataColumnInfo columnInfo,
      MatrixParamData object, boolean update, Map<RealmModel,RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
      if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
        // Realm instances are bound to one thread, so an object from another thread's Realm cannot
        // be used here and an IllegalArgumentException is thrown instead.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // Returns the managed object already made for this source earlier in the same copy, which is
    // how shared objects and cycles in a graph end up as a single row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (MatrixParamData) cachedRealmObject;
    }

    com_rennero_stockmanagement_model_MatrixParamDataRealmProxy realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(MatrixParamData.class);
      long pkColumnKey = columnInfo.idColKey;
      long rowIndex = table.findFirstString(pkColumnKey, ((com_rennero_stockmanagement_model_MatrixParamDataRealmProxyInterface) object).realmGet$id());
      // With no row matching the id, canUpdate becomes false and the object is created by copy();
      // the update flag itself is still passed on so that linked values can be updated.
      if (rowIndex == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        try {
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new io.realm.com_rennero_stockmanagement_model_MatrixParamDataRealmProxy();
          // The existing row's proxy is cached before update() runs, so a link from somewhere in
          // the graph back to this object resolves to that row.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }

    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Creates a new row from an unmanaged object: the scalar columns go into an OsObjectBuilder, the
   * row is created and cached, and only then are the list links filled.
   */
  public static MatrixParamData copy(Realm realm, MatrixParamDataColumnInfo columnInfo,
      MatrixParamData newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (MatrixParamData) cachedRealmObject;
    }

    com_rennero_stockmanagement_model_MatrixParamDataRealmProxyInterface unmanagedSource = (com_rennero_stockmanagement_model_MatrixParamDataRealmProxyInterface) newObject;

    Table table = realm.getTable(MatrixParamData.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.addString(columnInfo.idColKey, unmanagedSource.realmGet$id());
    builder.addInteger(columnInfo.itemCodeColKey, unmanagedSource.realmGet$itemCode());
    builder.addString(columnInfo.paramDisplayNameColKey, unmanagedSource.realmGet$paramDisplayName());
    builder.addString(columnInfo.paramMetaNameColKey, unmanagedSource.realmGet$paramMetaName());

    // Create the underlying object and cache it before setting any object/objectlist references
    // This will allow us to break any circular dependencies by using the object cache.
    Row row = builder.createNewObject();
    io.realm.com_rennero_stockmanagement_model_MatrixParamDataRealmProxy realmObjectCopy = newProxyInstance(realm, row);
    // Caching before the links are set means that a value which links back to this object finds it
    // in the cache instead of copying it again without end.
    cache.put(newObject, realmObjectCopy);

    // Finally add all fields that reference other Realm Objects, either directly or through a list
    RealmList<MatrixParamDataValue> paramValuesList = unmanagedSource.realmGet$paramValues();
    // A null source list leaves the new row's list empty. Otherwise each element is taken from the
    // cache when it was already copied, or else passed to MatrixParamDataValue's copyOrUpdate with
    // the same update flag and cache, and added in source order.
    if (paramValuesList != null) {
      RealmList<MatrixParamDataValue> paramValuesManagedCopy = realmObjectCopy.realmGet$paramValues();
      paramValuesManagedCopy.clear();
      for (int i = 0; i < paramValuesList.size(); i++) {
        MatrixParamDataValue paramValuesItem = paramValuesList.get(i);
        MatrixParamDataValue cachedpramValues = (MatrixParamDataValue) cache.get(paramValuesItem);
        if (cachedpramValues != null) {
          paramValuesManagedCopy.add(cachedpramValues);
        } else {
          paramValuesManagedCopy.add(com_rennero_stockmanagement_model_MatrixParamDataValueRealmProxy.copyOrUpdate(realm, (com_rennero_stockmanagement_model_MatrixParamDataValueRealmProxy.MatrixParamDataValueColumnInfo) realm.getSchema().getColumnInfo(MatrixParamDataValue.class), paramValuesItem, update, cache, flags));
        }
      }
    }

    return realmObjectCopy;
  }

  /**
   * Stores one object without creating proxies and returns the object key of its row. An object
   * already stored in this file returns its own key; if the id is already in the table,
   * throwDuplicatePrimaryKeyException is called instead of writing anything.
   */
  public static long insert(Realm realm, MatrixParamData object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy assetObject = (RealmObjectProxy) object;
      if (assetObject.realmGet$proxyState().getRealm$realm() != null && assetObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return assetObject.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(MatrixParamData.class);
    long tableNativePtr = table.getNativePtr();
    MatrixParamDataColumnInfo columnInfo = (MatrixParamDataColumnInfo) realm.getSchema().getColumnInfo(MatrixParamData.class);
    long pkColumnKey = columnInfo.idColKey;
    long rowIndex = Table.NO_MATCH;
    Object primaryKeyValue = ((com_rennero_stockmanagement_model_MatrixParamDataRealmProxyInterface) object).realmGet$id();
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
    }
    if (rowIndex == Table.NO_MATCH) {
      // A null id skips the search, so the row is created with a null primary key unless that call
      // refuses it.
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
    } else {
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // The key is cached before the links are written, so list elements that lead back to this
    // object reuse the row instead of inserting it again.
    cache.put(object, rowIndex);
    Table.nativeSetLong(tableNativePtr, columnInfo.itemCodeColKey, rowIndex, ((com_rennero_stockmanagement_model_MatrixParamDataRealmProxyInterface) object).realmGet$itemCode(), false);
    String realmGet$paramDisplayName = ((com_rennero_stockmanagement_model_MatrixParamDataRealmProxyInterface) object).realmGet$paramDisplayName();
    // Null names are simply not written, because the row is always new on this path.
    if (realmGet$paramDisplayName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.paramDisplayNameColKey, rowIndex, realmGet$paramDisplayName, false);
    }
    String realmGet$paramMetaName = ((com_rennero_stockmanagement_model_MatrixParamDataRealmProxyInterface) object).realmGet$paramMetaName();
    if (realmGet$paramMetaName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.paramMetaNameColKey, rowIndex, realmGet$paramMetaName, false);
    }

    RealmList<MatrixParamDataValue> paramValuesList = ((com_rennero_stockmanagement_model_MatrixParamDataRealmProxyInterface) object).realmGet$paramValues();
    // Each element's row key comes from the cache, or from inserting the element through the
    // MatrixParamDataValue proxy; the keys are appended in list order.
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

    return rowIndex;
  }

  /**
   * Runs the single-object insert logic for each object the iterator yields, reusing one table
   * handle and column info. Objects already in the cache are skipped, and managed objects from
   * this file only have their existing key recorded.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(MatrixParamData.class);
    long tableNativePtr = table.getNativePtr();
    MatrixParamDataColumnInfo columnInfo = (MatrixParamDataColumnInfo) realm.getSchema().getColumnInfo(MatrixParamData.class);
    long pkColumnKey = columnInfo.idColKey;
    MatrixParamData object = null;
    while (objects.hasNext()) {
      object = (MatrixParamData) objects.next();
      // The cache check lets an object that appeared as a list element of an earlier object in the
      // same batch, or twice in the iterator, be written only once.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
          RealmObjectProxy assetObject = (RealmObjectProxy) object;
          if (assetObject.realmGet$proxyState().getRealm$realm() != null && assetObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            cache.put(object, assetObject.realmGet$proxyState().getRow$realm().getObjectKey());
            continue;
          }
        }
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_rennero_stockmanagement_model_MatrixParamDataRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
          // Same duplicate-key rule as the single insert: a second object with an id already in
          // the table is not written.
          Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.itemCodeColKey, rowIndex, ((com_rennero_stockmanagement_model_MatrixParamDataRealmProxyInterface) object).realmGet$itemCode(), false);
        String realmGet$paramDisplayName = ((com_rennero_stockmanagement_model_MatrixParamDataRealmProxyInterface) object).realmGet$paramDisplayName();
        if (realmGet$paramDisplayName != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.paramDisplayNameColKey, rowIndex, realmGet$paramDisplayName, false);
        }
        String realmGet$paramMetaName = ((com_rennero_stockmanagement_model_MatrixParamDataRealmProxyInterface) object).realmGet$paramMetaName();
        if (realmGet$paramMetaName != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.paramMetaNameColKey, rowIndex, realmGet$paramMetaName, false);
        }

        RealmList<MatrixParamDataValue> paramValuesList = ((com_rennero_stockmanagement_model_MatrixParamDataRealmProxyInterface) object).realmGet$paramValues();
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
   * Writes one object as insert does, but a row with the same id is overwritten rather than
   * rejected. The null names are written as null explicitly, because the reused row may still hold
   * older values.
   */
  public static long insertOrUpdate(Realm realm, MatrixParamData object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy assetObject = (RealmObjectProxy) object;
      if (assetObject.realmGet$proxyState().getRealm$realm() != null && assetObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return assetObject.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(MatrixParamData.class);
    long tableNativePtr = table.getNativePtr();
    MatrixParamDataColumnInfo columnInfo = (MatrixParamDataColumnInfo) realm.getSchema().getColumnInfo(MatrixParamData.class);
    long pkColumnKey = columnInfo.idColKey;
    long rowIndex = Table.NO_MATCH;
    Object primaryKeyValue = ((com_rennero_stockmanagement_model_MatrixParamDataRealmProxyInterface) object).realmGet$id();
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
    }
    // Only a missing id match creates a row; a match means every column below overwrites that
    // existing row.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
    }
    cache.put(object, rowIndex);
    Table.nativeSetLong(tableNativePtr, columnInfo.itemCodeColKey, rowIndex, ((com_rennero_stockmanagement_model_MatrixParamDataRealmProxyInterface) object).realmGet$itemCode(), false);
    String realmGet$paramDisplayName = ((com_rennero_stockmanagement_model_MatrixParamDataRealmProxyInterface) object).realmGet$paramDisplayName();
    if (realmGet$paramDisplayName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.paramDisplayNameColKey, rowIndex, realmGet$paramDisplayName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.paramDisplayNameColKey, rowIndex, false);
    }
    String realmGet$paramMetaName = ((com_rennero_stockmanagement_model_MatrixParamDataRealmProxyInterface) object).realmGet$paramMetaName();
    if (realmGet$paramMetaName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.paramMetaNameColKey, rowIndex, realmGet$paramMetaName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.paramMetaNameColKey, rowIndex, false);
    }

    // A null source list clears the stored links. A list of the stored length overwrites each
    // slot, and any other length empties the list and appends. Example: stored [a,b], source [c,d]
    // gives two setRow calls; source [c] gives removeAll and then one addRow.
    OsList paramValuesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.paramValuesColKey);
    RealmList<MatrixParamDataValue> paramValuesList = ((com_rennero_stockmanagement_model_MatrixParamDataRealmProxyInterface) object).realmGet$paramValues();
    if (paramValuesList != null && paramValuesList.size() == paramValuesOsList.size()) {
      // Lists of equal length: set each element in place
      int objects = paramValuesList.size();
      for (int i = 0; i < objects; i++) {
        MatrixParamDataValue paramValuesItem = paramValuesList.get(i);
        Long cacheItemIndexparamValues = cache.get(paramValuesItem);
        if (cacheItemIndexparamValues == null) {
          // Elements not yet in the cache are inserted or updated through the MatrixParamDataValue
          // proxy, which also records them in the cache.
          cacheItemIndexparamValues = com_rennero_stockmanagement_model_MatrixParamDataValueRealmProxy.insertOrUpdate(realm, paramValuesItem, cache);
        }
        paramValuesOsList.setRow(i, cacheItemIndexparamValues);
      }
    } else {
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
   * Batch form of insertOrUpdate: the same per-object steps run for each object from the iterator
   * that is not already in the cache, so repeated objects are written once.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    Table table = realm.getTable(MatrixParamData.class);
    long tableNativePtr = table.getNativePtr();
    MatrixParamDataColumnInfo columnInfo = (MatrixParamDataColumnInfo) realm.getSchema().getColumnInfo(MatrixParamData.class);
    long pkColumnKey = columnInfo.idColKey;
    MatrixParamData object = null;
    while (objects.hasNext()) {
      object = (MatrixParamData) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
          RealmObjectProxy assetObject = (RealmObjectProxy) object;
          // An object already stored in this file is only recorded with its key; its columns are
          // not written again.
          if (assetObject.realmGet$proxyState().getRealm$realm() != null && assetObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            cache.put(object, assetObject.realmGet$proxyState().getRow$realm().getObjectKey());
            continue;
          }
        }
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_rennero_stockmanagement_model_MatrixParamDataRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.itemCodeColKey, rowIndex, ((com_rennero_stockmanagement_model_MatrixParamDataRealmProxyInterface) object).realmGet$itemCode(), false);
        String realmGet$paramDisplayName = ((com_rennero_stockmanagement_model_MatrixParamDataRealmProxyInterface) object).realmGet$paramDisplayName();
        if (realmGet$paramDisplayName != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.paramDisplayNameColKey, rowIndex, realmGet$paramDisplayName, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.paramDisplayNameColKey, rowIndex, false);
        }
        String realmGet$paramMetaName = ((com_rennero_stockmanagement_model_MatrixParamDataRealmProxyInterface) object).realmGet$paramMetaName();
        if (realmGet$paramMetaName != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.paramMetaNameColKey, rowIndex, realmGet$paramMetaName, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.paramMetaNameColKey, rowIndex, false);
        }

        OsList paramValuesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.paramValuesColKey);
        RealmList<MatrixParamDataValue> paramValuesList = ((com_rennero_stockmanagement_model_MatrixParamDataRealmProxyInterface) object).realmGet$paramValues();
        if (paramValuesList != null && paramValuesList.size() == paramValuesOsList.size()) {
          // Lists of equal length: set each element in place
          int objectsCount = paramValuesList.size();
          for (int i = 0; i < objectsCount; i++) {
            MatrixParamDataValue paramValuesItem = paramValuesList.get(i);
            Long cacheItemIndexparamValues = cache.get(paramValuesItem);
            if (cacheItemIndexparamValues == null) {
              cacheItemIndexparamValues = com_rennero_stockmanagement_model_MatrixParamDataValueRealmProxy.insertOrUpdate(realm, paramValuesItem, cache);
            }
            paramValuesOsList.setRow(i, cacheItemIndexparamValues);
          }
        } else {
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
   * Builds an unmanaged copy of a managed object, following links down to maxDepth. Example with
   * maxDepth 1: the top object at depth 0 gets its list, each value at depth 1 is copied with its
   * own links cut, and anything deeper is not copied. A null object or a depth past maxDepth
   * returns null.
   */
  public static MatrixParamData createDetachedCopy(MatrixParamData realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // The cache records the smallest depth at which each object has been copied. A hit at the same
    // or a greater depth returns the copy already made; a hit at a smaller depth fills the same
    // copy in again, so more of its links fit within maxDepth.
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    MatrixParamData unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new MatrixParamData();
      // The copy is cached before its fields are filled, so a cycle leading back to this object
      // returns this copy instead of recursing without end.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (MatrixParamData)cachedObject.object;
      }
      unmanagedObject = (MatrixParamData)cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    com_rennero_stockmanagement_model_MatrixParamDataRealmProxyInterface unmanagedCopy = (com_rennero_stockmanagement_model_MatrixParamDataRealmProxyInterface) unmanagedObject;
    com_rennero_stockmanagement_model_MatrixParamDataRealmProxyInterface realmSource = (com_rennero_stockmanagement_model_MatrixParamDataRealmProxyInterface) realmObject;
    final Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    unmanagedCopy.realmSet$id(realmSource.realmGet$id());
    unmanagedCopy.realmSet$itemCode(realmSource.realmGet$itemCode());
    unmanagedCopy.realmSet$paramDisplayName(realmSource.realmGet$paramDisplayName());
    unmanagedCopy.realmSet$paramMetaName(realmSource.realmGet$paramMetaName());

    // Deep copy of paramValues
    if (currentDepth == maxDepth) {
      unmanagedCopy.realmSet$paramValues(null);
    } else {
      RealmList<MatrixParamDataValue> managedparamValuesList = realmSource.realmGet$paramValues();
      RealmList<MatrixParamDataValue> unmanagedparamValuesList = new RealmList<MatrixParamDataValue>();
      // The new list is set on the copy before it is filled, and each element is copied one level
      // deeper through the MatrixParamDataValue proxy with the same cache.
      unmanagedCopy.realmSet$paramValues(unmanagedparamValuesList);
      int nextDepth = currentDepth + 1;
      int size = managedparamValuesList.size();
      for (int i = 0; i < size; i++) {
        MatrixParamDataValue item = com_rennero_stockmanagement_model_MatrixParamDataValueRealmProxy.createDetachedCopy(managedparamValuesList.get(i), nextDepth, maxDepth, cache);
        unmanagedparamValuesList.add(item);
      }
    }

    return unmanagedObject;
  }

  /**
   * Overwrites the existing row of realmObject with every field of newObject, including id, then
   * returns realmObject. List elements are resolved through the cache or through
   * MatrixParamDataValue's copyOrUpdate with update always true, so linked values are updated as
   * well.
   */
  static MatrixParamData update(Realm realm, MatrixParamDataColumnInfo columnInfo,
      MatrixParamData realmObject, MatrixParamData newObject,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    com_rennero_stockmanagement_model_MatrixParamDataRealmProxyInterface realmObjectTarget = (com_rennero_stockmanagement_model_MatrixParamDataRealmProxyInterface) realmObject;
    com_rennero_stockmanagement_model_MatrixParamDataRealmProxyInterface realmObjectSource = (com_rennero_stockmanagement_model_MatrixParamDataRealmProxyInterface) newObject;
    Table table = realm.getTable(MatrixParamData.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
    builder.addInteger(columnInfo.itemCodeColKey, realmObjectSource.realmGet$itemCode());
    builder.addString(columnInfo.paramDisplayNameColKey, realmObjectSource.realmGet$paramDisplayName());
    builder.addString(columnInfo.paramMetaNameColKey, realmObjectSource.realmGet$paramMetaName());

    // Add all "object reference" fields
    RealmList<MatrixParamDataValue> paramValuesList = realmObjectSource.realmGet$paramValues();
    // A null source list writes an empty list, which removes every stored link instead of keeping
    // the old ones.
    if (paramValuesList != null) {
      RealmList<MatrixParamDataValue> paramValuesManagedCopy = new RealmList<MatrixParamDataValue>();
      for (int i = 0; i < paramValuesList.size(); i++) {
        MatrixParamDataValue paramValuesItem = paramValuesList.get(i);
        MatrixParamDataValue cachepramValues = (MatrixParamDataValue) cache.get(paramValuesItem);
        if (cachepramValues != null) {
          paramValuesManagedCopy.add(cachepramValues);
        } else {
          paramValuesManagedCopy.add(com_rennero_stockmanagement_model_MatrixParamDataValueRealmProxy.copyOrUpdate(realm, (com_rennero_stockmanagement_model_MatrixParamDataValueRealmProxy.MatrixParamDataValueColumnInfo) realm.getSchema().getColumnInfo(MatrixParamDataValue.class), paramValuesItem, true, cache, flags));
        }
      }
      builder.addObjectList(columnInfo.paramValuesColKey, paramValuesManagedCopy);
    } else {
      builder.addObjectList(columnInfo.paramValuesColKey, new RealmList<MatrixParamDataValue>());
    }

    // All columns collected in the builder, scalars and the object list, are written to the
    // existing row in this one call.
    builder.updateExistingTopLevelObject();
    return realmObject;
  }

  @SuppressWarnings("ArrayToString")
  @Override
  public String toString() {
    // A deleted object, or one whose Realm was closed, prints as "Invalid object" instead of
    // failing inside the getters.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Prints the list only by its size, for example
    // "{paramValues:RealmList<MatrixParamDataValue>[3]}", so the linked values are never read.
    return "MatrixParamData = proxy[" +
        "{id:" + realmGet$id() +
        "}," +
        "{itemCode:" + realmGet$itemCode() +
        "}," +
        "{paramDisplayName:" + realmGet$paramDisplayName() +
        "}," +
        "{paramMetaName:" + realmGet$paramMetaName() +
        "}," +
        "{paramValues:RealmList<MatrixParamDataValue>[" + realmGet$paramValues().size() + "]" +
        "}" +
        "]";
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Combines the file path, table name and object key, which are the values equals compares. The
   * long key is folded to an int by XOR of its two halves: a key of 5 adds 5, and a key of 2^32 +
   * 1 adds 1 ^ 1 = 0.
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
   * Two proxies are equal only when they are of the same class and share the file path, frozen
   * state, Realm version, table name and object key. Two proxies of the same row therefore differ
   * when their Realms are at different versions, even if the field values match.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    com_rennero_stockmanagement_model_MatrixParamDataRealmProxy aMatrixParamData = (com_rennero_stockmanagement_model_MatrixParamDataRealmProxy)o;

    BaseRealm otherRealm = aMatrixParamData.proxyState.getRealm$realm();

    String path = proxyState.getRealm$realm().getPath();
    String otherPath = otherRealm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (proxyState.getRealm$realm().isFrozen() != otherRealm.isFrozen()) return false;
    if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aMatrixParamData.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.getRow$realm().getObjectKey() != aMatrixParamData.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }

  @SuppressWarnings("unused")
  public static String getSimpleClassName() {
    return "MatrixParamData";
  }

  /**
   * Exposes the internal class name as a compile-time constant, matching the name used by the
   * schema builder and the column info lookup.
   */
  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "MatrixParamData";
  }
}
