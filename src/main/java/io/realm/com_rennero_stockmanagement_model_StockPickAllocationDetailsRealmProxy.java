/*
 * Stores StockPickAllocationDetails objects in a Realm table row. Each realmGet$/realmSet$ pair
 * reads or writes one column through the ProxyState's Row, using column keys resolved once into
 * StockPickAllocationDetailsColumnInfo. Static methods move data in from JSON
 * (createOrUpdateUsingJsonObject, createUsingJsonStream) and from object graphs (copyOrUpdate,
 * which chooses copy or update). insert and insertOrUpdate write through native table calls
 * without building proxies, and createDetachedCopy builds unmanaged copies going the other way.
 * The writing paths find or create rows by the string primary key id and hand each barcodes
 * element to the matching Barcode proxy method, sharing one identity cache so an object reached
 * twice is written once. The proxy constructor reads its realm, row and column info from the
 * thread-local BaseRealm.objectContext, so callers here fill that context just before construction
 * and clear it after.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.rennero.stockmanagement.model.Barcode;
import com.rennero.stockmanagement.model.StockPickAllocationDetails;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed subclass of the model: it holds no field values of its own, and every accessor goes
 * through proxyState to the row it is bound to. Reads therefore always see the row's current
 * contents, and writes land in the Realm file rather than in Java fields. Each accessor calls
 * checkIfValid before touching the row.
 */
@SuppressWarnings("all")
public class com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxy
    extends StockPickAllocationDetails implements RealmObjectProxy,
        com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface {

  /**
   * Caches the numeric column key of each persisted StockPickAllocationDetails property, so
   * accessors address columns by key instead of looking names up on every call. Each field holds
   * the key for the property of the same name. The keys come from the OsSchemaInfo given to the
   * constructor and are only meaningful for that schema, which is why instances are created from a
   * schema and copied rather than kept as constants.
   */
  static final class StockPickAllocationDetailsColumnInfo extends ColumnInfo {
    long idColKey;
    long allocationIdLocationIdItemCodeColKey;
    long allocationIdColKey;
    long allocationTimeColKey;
    long serialNumberColKey;
    long branchIdColKey;
    long branchNameColKey;
    long branchCustomNameColKey;
    long itemCodeColKey;
    long itemNameColKey;
    long quantityColKey;
    long sellingPriceColKey;
    long mrpColKey;
    long companyIdColKey;
    long divisionIdColKey;
    long locationIdColKey;
    long customOfferColKey;
    long batchNumberColKey;
    long rowIdColKey;
    long expiryDateColKey;
    long packedDateColKey;
    long pickedQuantityColKey;
    long isCompletedColKey;
    long startTimeColKey;
    long endTimeColKey;
    long isLastItemColKey;
    long barcodesColKey;
    long pickedMatchesOrderedColKey;
    long statusColKey;
    long allocationCompletedColKey;
    long isPostedColKey;

    /**
     * Resolves every column key from the object schema registered under the class name
     * "StockPickAllocationDetails". The 31 passed to super sizes the base class's column map for
     * the 31 addColumnDetails calls below. The same count appears in
     * createExpectedObjectSchemaInfo, so adding a property means changing both counts, adding a
     * field here and adding a line to copy(src, dst).
     */
    StockPickAllocationDetailsColumnInfo(OsSchemaInfo schemaInfo) {
      super(31);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("StockPickAllocationDetails");
      // addColumnDetails takes the Java field name and the column name in the file; the two are
      // identical for every property here, so no property is renamed.
      this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
      this.allocationIdLocationIdItemCodeColKey = addColumnDetails("allocationIdLocationIdItemCode", "allocationIdLocationIdItemCode", objectSchemaInfo);
      this.allocationIdColKey = addColumnDetails("allocationId", "allocationId", objectSchemaInfo);
      this.allocationTimeColKey = addColumnDetails("allocationTime", "allocationTime", objectSchemaInfo);
      this.serialNumberColKey = addColumnDetails("serialNumber", "serialNumber", objectSchemaInfo);
      this.branchIdColKey = addColumnDetails("branchId", "branchId", objectSchemaInfo);
      this.branchNameColKey = addColumnDetails("branchName", "branchName", objectSchemaInfo);
      this.branchCustomNameColKey = addColumnDetails("branchCustomName", "branchCustomName", objectSchemaInfo);
      this.itemCodeColKey = addColumnDetails("itemCode", "itemCode", objectSchemaInfo);
      this.itemNameColKey = addColumnDetails("itemName", "itemName", objectSchemaInfo);
      this.quantityColKey = addColumnDetails("quantity", "quantity", objectSchemaInfo);
      this.sellingPriceColKey = addColumnDetails("sellingPrice", "sellingPrice", objectSchemaInfo);
      this.mrpColKey = addColumnDetails("mrp", "mrp", objectSchemaInfo);
      this.companyIdColKey = addColumnDetails("companyId", "companyId", objectSchemaInfo);
      this.divisionIdColKey = addColumnDetails("divisionId", "divisionId", objectSchemaInfo);
      this.locationIdColKey = addColumnDetails("locationId", "locationId", objectSchemaInfo);
      this.customOfferColKey = addColumnDetails("customOffer", "customOffer", objectSchemaInfo);
      this.batchNumberColKey = addColumnDetails("batchNumber", "batchNumber", objectSchemaInfo);
      this.rowIdColKey = addColumnDetails("rowId", "rowId", objectSchemaInfo);
      this.expiryDateColKey = addColumnDetails("expiryDate", "expiryDate", objectSchemaInfo);
      this.packedDateColKey = addColumnDetails("packedDate", "packedDate", objectSchemaInfo);
      this.pickedQuantityColKey = addColumnDetails("pickedQuantity", "pickedQuantity", objectSchemaInfo);
      this.isCompletedColKey = addColumnDetails("isCompleted", "isCompleted", objectSchemaInfo);
      this.startTimeColKey = addColumnDetails("startTime", "startTime", objectSchemaInfo);
      this.endTimeColKey = addColumnDetails("endTime", "endTime", objectSchemaInfo);
      this.isLastItemColKey = addColumnDetails("isLastItem", "isLastItem", objectSchemaInfo);
      this.barcodesColKey = addColumnDetails("barcodes", "barcodes", objectSchemaInfo);
      this.pickedMatchesOrderedColKey = addColumnDetails("pickedMatchesOrdered", "pickedMatchesOrdered", objectSchemaInfo);
      this.statusColKey = addColumnDetails("status", "status", objectSchemaInfo);
      this.allocationCompletedColKey = addColumnDetails("allocationCompleted", "allocationCompleted", objectSchemaInfo);
      this.isPostedColKey = addColumnDetails("isPosted", "isPosted", objectSchemaInfo);
    }

    /**
     * Copy constructor behind copy(boolean). The base class records the mutability flag, then
     * copy(src, this) transfers all 31 keys so the new instance addresses the same columns as src.
     */
    StockPickAllocationDetailsColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    /**
     * Gives callers an independent instance carrying the requested mutability, so changing keys on
     * the copy never affects this one.
     */
    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new StockPickAllocationDetailsColumnInfo(this, mutable);
    }

    /**
     * Transfers the column keys field by field. Both arguments must really be
     * StockPickAllocationDetailsColumnInfo instances, or the casts throw ClassCastException. A new
     * column field left out of this list would keep its default 0 in copies, so accessors using a
     * copied info would read the column whose key is 0.
     */
    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final StockPickAllocationDetailsColumnInfo src = (StockPickAllocationDetailsColumnInfo) rawSrc;
      final StockPickAllocationDetailsColumnInfo dst = (StockPickAllocationDetailsColumnInfo) rawDst;
      dst.idColKey = src.idColKey;
      dst.allocationIdLocationIdItemCodeColKey = src.allocationIdLocationIdItemCodeColKey;
      dst.allocationIdColKey = src.allocationIdColKey;
      dst.allocationTimeColKey = src.allocationTimeColKey;
      dst.serialNumberColKey = src.serialNumberColKey;
      dst.branchIdColKey = src.branchIdColKey;
      dst.branchNameColKey = src.branchNameColKey;
      dst.branchCustomNameColKey = src.branchCustomNameColKey;
      dst.itemCodeColKey = src.itemCodeColKey;
      dst.itemNameColKey = src.itemNameColKey;
      dst.quantityColKey = src.quantityColKey;
      dst.sellingPriceColKey = src.sellingPriceColKey;
      dst.mrpColKey = src.mrpColKey;
      dst.companyIdColKey = src.companyIdColKey;
      dst.divisionIdColKey = src.divisionIdColKey;
      dst.locationIdColKey = src.locationIdColKey;
      dst.customOfferColKey = src.customOfferColKey;
      dst.batchNumberColKey = src.batchNumberColKey;
      dst.rowIdColKey = src.rowIdColKey;
      dst.expiryDateColKey = src.expiryDateColKey;
      dst.packedDateColKey = src.packedDateColKey;
      dst.pickedQuantityColKey = src.pickedQuantityColKey;
      dst.isCompletedColKey = src.isCompletedColKey;
      dst.startTimeColKey = src.startTimeColKey;
      dst.endTimeColKey = src.endTimeColKey;
      dst.isLastItemColKey = src.isLastItemColKey;
      dst.barcodesColKey = src.barcodesColKey;
      dst.pickedMatchesOrderedColKey = src.pickedMatchesOrderedColKey;
      dst.statusColKey = src.statusColKey;
      dst.allocationCompletedColKey = src.allocationCompletedColKey;
      dst.isPostedColKey = src.isPostedColKey;
    }
  }

  private static final String NO_ALIAS = "";
  /**
   * Built once when the class is initialised; getExpectedObjectSchemaInfo returns this same
   * instance on every call.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Column keys for the Realm this proxy belongs to. realm$injectObjectContext assigns them from
   * the object context; callers never pass them in.
   */
  private StockPickAllocationDetailsColumnInfo columnInfo;
  /**
   * Holds the realm, row, default-value mode and excluded field names for this proxy. It is null
   * until realm$injectObjectContext runs, and nearly every method here dereferences it without a
   * null check.
   */
  private ProxyState<StockPickAllocationDetails> proxyState;
  /**
   * Lazily created live view of the barcodes link list, kept so repeated realmGet$barcodes calls
   * return the same RealmList instance.
   */
  private RealmList<Barcode> barcodesRealmList;

  /**
   * proxyState must already be non-null when this body runs. The field has no initializer, so a
   * value assigned while the superclass constructor ran is kept. Marking construction finished
   * switches every setter from the default-value path to the normal row-write path.
   */
  com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Binds this proxy to the realm, row, column info, default-value flag and excluded fields
   * currently held in the thread-local BaseRealm.objectContext. Callers in this class set that
   * context immediately before constructing a proxy and clear it afterwards, as newProxyInstance
   * does, so the values read here belong to the object being built.
   */
  @Override
  public void realm$injectObjectContext() {
    // Runs at most once per instance. Without this guard, a second call would rebind the proxy to
    // whatever context happens to be current at that moment.
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    // The cast assumes the context was filled with this class's column info; every caller here
    // passes the info for StockPickAllocationDetails.class.
    this.columnInfo = (StockPickAllocationDetailsColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<StockPickAllocationDetails>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  /**
   * Reads the primary key column. checkIfValid runs before the row is touched, so an unusable
   * realm is reported by the realm itself instead of surfacing as a failed row access.
   */
  @SuppressWarnings("cast")
  @Override
  public String realmGet$id() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
  }

  /**
   * The primary key is fixed once the row exists. During construction the incoming value is
   * ignored, because the row was created together with its key. After construction, any call
   * throws RealmException after the validity check, even one that passes the current value.
   */
  @Override
  public void realmSet$id(String value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the primary key field must be used at the moment
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$allocationIdLocationIdItemCode() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.allocationIdLocationIdItemCodeColKey);
  }

  /**
   * There are two write paths. During construction the value comes from the model's own
   * initialisation and is written straight to the table, but only if the object context accepted
   * defaults. After construction it goes through the row after a validity check. Both paths reject
   * null, matching this column's required flag.
   */
  @Override
  public void realmSet$allocationIdLocationIdItemCode(String value) {
    if (proxyState.isUnderConstruction()) {
      // When defaults are refused, values assigned during construction are dropped so they cannot
      // overwrite stored data. Every proxy created here to wrap an existing row uses
      // acceptDefaultValue false.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      // Null is rejected even during construction, so with defaults accepted, a model whose
      // initial value for this field is null fails while the object is being created.
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'allocationIdLocationIdItemCode' to null.");
      }
      // Written through the table by object key, because the row is still being set up; the
      // trailing true marks the write as a default value.
      row.getTable().setString(columnInfo.allocationIdLocationIdItemCodeColKey, row.getObjectKey(), value, true);
      return;
    }
    // After construction, validity is checked before the null check, so a closed or otherwise
    // unusable realm is reported ahead of an argument error.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'allocationIdLocationIdItemCode' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.allocationIdLocationIdItemCodeColKey, value);
  }

  @Override
  public long realmGet$allocationId() {
    // Long column read as a primitive; the column is required, so there is no null case to handle.
    proxyState.getRealm$realm().checkIfValid();
    return (long) proxyState.getRow$realm().getLong(columnInfo.allocationIdColKey);
  }

  /**
   * Same construction and post-construction split as the string setters, with no null check
   * because a primitive long cannot be null.
   */
  @Override
  public void realmSet$allocationId(long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      // Construction-time write by object key on the table, flagged as a default with the trailing
      // true, as with the string fields.
      row.getTable().setLong(columnInfo.allocationIdColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.allocationIdColKey, value);
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$allocationTime() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.allocationTimeColKey);
  }

  @Override
  public void realmSet$allocationTime(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'allocationTime' to null.");
      }
      row.getTable().setString(columnInfo.allocationTimeColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'allocationTime' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.allocationTimeColKey, value);
  }

  @Override
  public long realmGet$serialNumber() {
    proxyState.getRealm$realm().checkIfValid();
    return (long) proxyState.getRow$realm().getLong(columnInfo.serialNumberColKey);
  }

  @Override
  public void realmSet$serialNumber(long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.serialNumberColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.serialNumberColKey, value);
  }

  @Override
  public long realmGet$branchId() {
    proxyState.getRealm$realm().checkIfValid();
    return (long) proxyState.getRow$realm().getLong(columnInfo.branchIdColKey);
  }

  @Override
  public void realmSet$branchId(long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.branchIdColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.branchIdColKey, value);
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$branchName() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.branchNameColKey);
  }

  @Override
  public void realmSet$branchName(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'branchName' to null.");
      }
      row.getTable().setString(columnInfo.branchNameColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'branchName' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.branchNameColKey, value);
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$branchCustomName() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.branchCustomNameColKey);
  }

  /**
   * Null is allowed here: both paths store it with setNull, so clearing this field never throws,
   * unlike branchName or itemName.
   */
  @Override
  public void realmSet$branchCustomName(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.branchCustomNameColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.branchCustomNameColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.branchCustomNameColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.branchCustomNameColKey, value);
  }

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
      Row row = proxyState.getRow$realm();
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

  @Override
  public void realmSet$itemName(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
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

  /**
   * Double column with the required flag, returned as a primitive.
   */
  @Override
  public double realmGet$quantity() {
    proxyState.getRealm$realm().checkIfValid();
    return (double) proxyState.getRow$realm().getDouble(columnInfo.quantityColKey);
  }

  /**
   * Doubles are stored unchanged, so a quantity such as 2.5 keeps its fraction; nothing here
   * rounds or validates the number.
   */
  @Override
  public void realmSet$quantity(double value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setDouble(columnInfo.quantityColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setDouble(columnInfo.quantityColKey, value);
  }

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
      Row row = proxyState.getRow$realm();
      row.getTable().setDouble(columnInfo.sellingPriceColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setDouble(columnInfo.sellingPriceColKey, value);
  }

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
      Row row = proxyState.getRow$realm();
      row.getTable().setDouble(columnInfo.mrpColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setDouble(columnInfo.mrpColKey, value);
  }

  @SuppressWarnings("cast")
  @Override
  public Long realmGet$companyId() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.companyIdColKey)) {
      return null;
    }
    return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.companyIdColKey);
  }

  /**
   * Null clears the column with setNull; any other Long is unboxed and stored, so 42L stores 42.
   */
  @Override
  public void realmSet$companyId(Long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.companyIdColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setLong(columnInfo.companyIdColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.companyIdColKey);
      return;
    }
    proxyState.getRow$realm().setLong(columnInfo.companyIdColKey, value);
  }

  @SuppressWarnings("cast")
  @Override
  public Long realmGet$divisionId() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.divisionIdColKey)) {
      return null;
    }
    return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.divisionIdColKey);
  }

  @Override
  public void realmSet$divisionId(Long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.divisionIdColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setLong(columnInfo.divisionIdColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.divisionIdColKey);
      return;
    }
    proxyState.getRow$realm().setLong(columnInfo.divisionIdColKey, value);
  }

  @SuppressWarnings("cast")
  @Override
  public Long realmGet$locationId() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.locationIdColKey)) {
      return null;
    }
    return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.locationIdColKey);
  }

  @Override
  public void realmSet$locationId(Long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.locationIdColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setLong(columnInfo.locationIdColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.locationIdColKey);
      return;
    }
    proxyState.getRow$realm().setLong(columnInfo.locationIdColKey, value);
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$customOffer() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.customOfferColKey);
  }

  @Override
  public void realmSet$customOffer(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.customOfferColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.customOfferColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.customOfferColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.customOfferColKey, value);
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$batchNumber() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.batchNumberColKey);
  }

  @Override
  public void realmSet$batchNumber(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.batchNumberColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.batchNumberColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.batchNumberColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.batchNumberColKey, value);
  }

  /**
   * Another nullable integer column, read and written the same way as companyId.
   */
  @SuppressWarnings("cast")
  @Override
  public Long realmGet$rowId() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.rowIdColKey)) {
      return null;
    }
    return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.rowIdColKey);
  }

  @Override
  public void realmSet$rowId(Long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.rowIdColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setLong(columnInfo.rowIdColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.rowIdColKey);
      return;
    }
    proxyState.getRow$realm().setLong(columnInfo.rowIdColKey, value);
  }

  /**
   * Expiry and packing dates are kept as plain strings in nullable STRING columns, not as DATE
   * columns, so no parsing or time-zone handling happens in these accessors.
   */
  @SuppressWarnings("cast")
  @Override
  public String realmGet$expiryDate() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.expiryDateColKey);
  }

  @Override
  public void realmSet$expiryDate(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.expiryDateColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.expiryDateColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.expiryDateColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.expiryDateColKey, value);
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$packedDate() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.packedDateColKey);
  }

  @Override
  public void realmSet$packedDate(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.packedDateColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.packedDateColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.packedDateColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.packedDateColKey, value);
  }

  @Override
  public double realmGet$pickedQuantity() {
    proxyState.getRealm$realm().checkIfValid();
    return (double) proxyState.getRow$realm().getDouble(columnInfo.pickedQuantityColKey);
  }

  @Override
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
   * Required boolean column read as a primitive.
   */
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
      Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.isCompletedColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.isCompletedColKey, value);
  }

  @SuppressWarnings("cast")
  @Override
  public Date realmGet$startTime() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.startTimeColKey)) {
      return null;
    }
    return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.startTimeColKey);
  }

  /**
   * Null clears the timestamp with setNull; a Date is stored through setDate in both the
   * construction and post-construction paths.
   */
  @Override
  public void realmSet$startTime(Date value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.startTimeColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setDate(columnInfo.startTimeColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.startTimeColKey);
      return;
    }
    proxyState.getRow$realm().setDate(columnInfo.startTimeColKey, value);
  }

  @SuppressWarnings("cast")
  @Override
  public Date realmGet$endTime() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.endTimeColKey)) {
      return null;
    }
    return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.endTimeColKey);
  }

  @Override
  public void realmSet$endTime(Date value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.endTimeColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setDate(columnInfo.endTimeColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.endTimeColKey);
      return;
    }
    proxyState.getRow$realm().setDate(columnInfo.endTimeColKey, value);
  }

  @Override
  public boolean realmGet$isLastItem() {
    proxyState.getRealm$realm().checkIfValid();
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isLastItemColKey);
  }

  @Override
  public void realmSet$isLastItem(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.isLastItemColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.isLastItemColKey, value);
  }

  /**
   * Returns a live RealmList backed by the row's native list of links for the barcodes column. The
   * first call builds the wrapper and caches it in barcodesRealmList; later calls return that same
   * instance, so changes made through the list are seen by every holder of it.
   */
  @Override
  public RealmList<Barcode> realmGet$barcodes() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (barcodesRealmList != null) {
      return barcodesRealmList;
    } else {
      // getModelList gives the native list of object keys of Barcode rows; the RealmList wrapper
      // needs the element class and this proxy's realm to turn those keys back into Barcode
      // objects.
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.barcodesColKey);
      barcodesRealmList = new RealmList<Barcode>(Barcode.class, osList, proxyState.getRealm$realm());
      return barcodesRealmList;
    }
  }

  /**
   * Replaces the contents of the barcodes link list with the elements of value. During
   * construction nothing is written when defaults are refused or when "barcodes" is an excluded
   * field; createOrUpdateUsingJsonObject excludes it when the JSON carries barcodes. Unlike the
   * scalar setters, the construction branch has no return, so both phases end in the same write
   * code below.
   */
  @Override
  public void realmSet$barcodes(RealmList<Barcode> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // Excluded fields are named as strings, so this check depends on the literal "barcodes"
      // matching the name used when the exclusion list was built.
      if (proxyState.getExcludeFields$realm().contains("barcodes")) {
        return;
      }
      // The link list stores object keys, so unmanaged elements cannot be linked directly. Each
      // unmanaged element is copied with copyToRealmOrUpdate, while null entries and managed
      // elements are kept as they are. The caller's list is not modified; value is rebound to the
      // new list.
      if (value != null && !value.isManaged()) {
        // The cast to Realm is needed because copyToRealmOrUpdate is a Realm method, not a
        // BaseRealm one.
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<Barcode> original = value;
        value = new RealmList<Barcode>();
        for (Barcode item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealmOrUpdate(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.barcodesColKey);
    // If the new list has the same length as the stored one, each position is overwritten in place
    // with setRow: 3 stored links and 3 new Barcodes give three setRow calls and no removal. Any
    // other length, and a null value, clears the list first and then appends, so 3 stored and 2
    // new ends with exactly those 2.
    if (value != null && value.size() == osList.size()) {
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        Barcode linkedObject = value.get(i);
        // Each element goes through proxyState.checkValidObject before its object key is read. The
        // key is read through the RealmObjectProxy cast, which only succeeds for proxy instances.
        proxyState.checkValidObject(linkedObject);
        osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    } else {
      // removeAll runs before the null check, so passing null leaves the stored list empty rather
      // than unchanged.
      osList.removeAll();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        Barcode linkedObject = (Barcode) value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  @Override
  public boolean realmGet$pickedMatchesOrdered() {
    proxyState.getRealm$realm().checkIfValid();
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.pickedMatchesOrderedColKey);
  }

  @Override
  public void realmSet$pickedMatchesOrdered(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.pickedMatchesOrderedColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.pickedMatchesOrderedColKey, value);
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$status() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.statusColKey);
  }

  /**
   * status is a required string: null throws in both phases. createOrUpdateUsingJsonObject and
   * createUsingJsonStream rely on this setter to reject a JSON null for it.
   */
  @Override
  public void realmSet$status(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
      }
      row.getTable().setString(columnInfo.statusColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.statusColKey, value);
  }

  @Override
  public boolean realmGet$allocationCompleted() {
    proxyState.getRealm$realm().checkIfValid();
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.allocationCompletedColKey);
  }

  @Override
  public void realmSet$allocationCompleted(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.allocationCompletedColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.allocationCompletedColKey, value);
  }

  @Override
  public boolean realmGet$isPosted() {
    proxyState.getRealm$realm().checkIfValid();
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isPostedColKey);
  }

  @Override
  public void realmSet$isPosted(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.isPostedColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.isPostedColKey, value);
  }

  // Property flags are (isPrimaryKey, isIndexed, isRequired)
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Declares the table layout this class expects under the name "StockPickAllocationDetails",
    // with room for 31 persisted properties and 0 computed ones. Properties are added in the same
    // order as the ColumnInfo fields. Each type here must match the accessor that reads it: STRING
    // with getString, INTEGER with getLong, DOUBLE with getDouble, BOOLEAN with getBoolean and
    // DATE with getDate.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "StockPickAllocationDetails", false, 31, 0);
    // id is the only property declared with the primary-key flag; it is required and has no
    // separate index flag.
    builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, true);
    builder.addPersistedProperty("", "allocationIdLocationIdItemCode", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "allocationId", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "allocationTime", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "serialNumber", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "branchId", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "branchName", RealmFieldType.STRING, false, false, true);
    // Required flag false marks the nullable columns: branchCustomName, companyId, divisionId,
    // locationId, customOffer, batchNumber, rowId, expiryDate, packedDate, startTime and endTime.
    // These are exactly the fields whose setters accept null.
    builder.addPersistedProperty("", "branchCustomName", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "itemCode", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "itemName", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "quantity", RealmFieldType.DOUBLE, false, false, true);
    builder.addPersistedProperty("", "sellingPrice", RealmFieldType.DOUBLE, false, false, true);
    builder.addPersistedProperty("", "mrp", RealmFieldType.DOUBLE, false, false, true);
    builder.addPersistedProperty("", "companyId", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("", "divisionId", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("", "locationId", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("", "customOffer", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "batchNumber", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "rowId", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("", "expiryDate", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "packedDate", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "pickedQuantity", RealmFieldType.DOUBLE, false, false, true);
    builder.addPersistedProperty("", "isCompleted", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("", "startTime", RealmFieldType.DATE, false, false, false);
    builder.addPersistedProperty("", "endTime", RealmFieldType.DATE, false, false, false);
    builder.addPersistedProperty("", "isLastItem", RealmFieldType.BOOLEAN, false, false, true);
    // barcodes is a LIST of links to rows of the class named "Barcode"; the list holds object keys
    // of those rows, not copies of their data.
    builder.addPersistedLinkProperty("", "barcodes", RealmFieldType.LIST, "Barcode");
    builder.addPersistedProperty("", "pickedMatchesOrdered", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("", "status", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "allocationCompleted", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("", "isPosted", RealmFieldType.BOOLEAN, false, false, true);
    return builder.build();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Creates a fresh column-key mapping for a given schema; the name lookups happen once here
   * instead of on every access.
   */
  @SuppressWarnings("cast")
  public static StockPickAllocationDetailsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new StockPickAllocationDetailsColumnInfo(schemaInfo);
  }

  /**
   * The simple class name and INTERNAL_CLASS_NAME must both match the name used in
   * createExpectedObjectSchemaInfo and in the ColumnInfo constructor, or schema lookups for this
   * class would not find the table.
   */
  public static String getSimpleClassName() {
    return "StockPickAllocationDetails";
  }

  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "StockPickAllocationDetails";
  }

  /**
   * Creates or updates one managed object from a JSONObject. With update true and an "id" that
   * already exists, the existing row is wrapped and only keys present in the JSON are written;
   * otherwise a new object is created with the JSON id. Keys missing from the JSON leave the field
   * unchanged. For example, {"id":"A1","quantity":2.5} with update true and an existing A1 changes
   * only quantity to 2.5.
   */
  @SuppressWarnings("cast")
  public static StockPickAllocationDetails createOrUpdateUsingJsonObject(Realm realm,
      JSONObject json, boolean update) throws JSONException {
    // Collects fields whose construction-time defaults must not be applied; only "barcodes" can be
    // added, which matches the initial capacity of 1.
    final List<String> excludeFields = new ArrayList<String>(1);
    StockPickAllocationDetails obj = null;
    if (update) {
      Table table = realm.getTable(StockPickAllocationDetails.class);
      final StockPickAllocationDetailsColumnInfo columnInfo = (StockPickAllocationDetailsColumnInfo) realm.getSchema().getColumnInfo(StockPickAllocationDetails.class);
      long pkColumnKey = columnInfo.idColKey;
      long colIndex = Table.NO_MATCH;
      // org.json's isNull is true both for a JSON null and for a missing key, so either case skips
      // the lookup. colIndex then stays Table.NO_MATCH and the method goes on to create a new
      // object, where a missing key fails the has("id") check.
      if (!json.isNull("id")) {
        colIndex = table.findFirstString(pkColumnKey, json.getString("id"));
      }
      if (colIndex != Table.NO_MATCH) {
        // The proxy takes its row from the thread-local context, so the context is set just before
        // construction and cleared in finally even if construction throws. acceptDefaultValue
        // false keeps the model's initial field values from overwriting the stored row.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
          objectContext.set(realm, table.getUncheckedRow(colIndex), realm.getSchema().getColumnInfo(StockPickAllocationDetails.class), false, Collections.emptyList());
          obj = new io.realm.com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxy();
        } finally {
          objectContext.clear();
        }
      }
    }
    if (obj == null) {
      // When the JSON carries barcodes, that field is excluded from construction-time defaults, so
      // the new object's list is filled only by the JSON handling below.
      if (json.has("barcodes")) {
        excludeFields.add("barcodes");
      }
      // A new object needs its primary key at creation. A JSON null id creates it with a null key,
      // and a JSON without "id" throws IllegalArgumentException before anything is created.
      if (json.has("id")) {
        if (json.isNull("id")) {
          // createObjectInternal receives the key, acceptDefaultValue true and the exclusion list,
          // so the model's initial values are written for every field except the excluded
          // barcodes.
          obj = (io.realm.com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxy) realm.createObjectInternal(StockPickAllocationDetails.class, null, true, excludeFields);
        } else {
          obj = (io.realm.com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxy) realm.createObjectInternal(StockPickAllocationDetails.class, json.getString("id"), true, excludeFields);
        }
      } else {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
      }
    }
    // From here, the same setter calls serve both the wrapped existing row and the new object;
    // both are past construction, so every setter writes through the row.
    final com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface objProxy = (com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface) obj;
    // For required string fields, a JSON null is passed to the setter, which throws
    // IllegalArgumentException. Optional string fields such as branchCustomName store the null
    // instead.
    if (json.has("allocationIdLocationIdItemCode")) {
      if (json.isNull("allocationIdLocationIdItemCode")) {
        objProxy.realmSet$allocationIdLocationIdItemCode(null);
      } else {
        objProxy.realmSet$allocationIdLocationIdItemCode((String) json.getString("allocationIdLocationIdItemCode"));
      }
    }
    // Required numeric and boolean fields reject a JSON null here, before any setter runs, because
    // their primitive setters cannot receive null.
    if (json.has("allocationId")) {
      if (json.isNull("allocationId")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'allocationId' to null.");
      } else {
        // On Android, JSONObject.getLong also coerces a numeric string, so "12" is stored as 12; a
        // non-numeric value throws JSONException.
        objProxy.realmSet$allocationId((long) json.getLong("allocationId"));
      }
    }
    if (json.has("allocationTime")) {
      if (json.isNull("allocationTime")) {
        objProxy.realmSet$allocationTime(null);
      } else {
        objProxy.realmSet$allocationTime((String) json.getString("allocationTime"));
      }
    }
    if (json.has("serialNumber")) {
      if (json.isNull("serialNumber")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'serialNumber' to null.");
      } else {
        objProxy.realmSet$serialNumber((long) json.getLong("serialNumber"));
      }
    }
    if (json.has("branchId")) {
      if (json.isNull("branchId")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'branchId' to null.");
      } else {
        objProxy.realmSet$branchId((long) json.getLong("branchId"));
      }
    }
    if (json.has("branchName")) {
      if (json.isNull("branchName")) {
        objProxy.realmSet$branchName(null);
      } else {
        objProxy.realmSet$branchName((String) json.getString("branchName"));
      }
    }
    if (json.has("branchCustomName")) {
      if (json.isNull("branchCustomName")) {
        objProxy.realmSet$branchCustomName(null);
      } else {
        objProxy.realmSet$branchCustomName((String) json.getString("branchCustomName"));
      }
    }
    if (json.has("itemCode")) {
      if (json.isNull("itemCode")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'itemCode' to null.");
      } else {
        objProxy.realmSet$itemCode((long) json.getLong("itemCode"));
      }
    }
    if (json.has("itemName")) {
      if (json.isNull("itemName")) {
        objProxy.realmSet$itemName(null);
      } else {
        objProxy.realmSet$itemName((String) json.getString("itemName"));
      }
    }
    if (json.has("quantity")) {
      if (json.isNull("quantity")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'quantity' to null.");
      } else {
        objProxy.realmSet$quantity((double) json.getDouble("quantity"));
      }
    }
    if (json.has("sellingPrice")) {
      if (json.isNull("sellingPrice")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'sellingPrice' to null.");
      } else {
        objProxy.realmSet$sellingPrice((double) json.getDouble("sellingPrice"));
      }
    }
    if (json.has("mrp")) {
      if (json.isNull("mrp")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'mrp' to null.");
      } else {
        objProxy.realmSet$mrp((double) json.getDouble("mrp"));
      }
    }
    // Nullable integer fields accept a JSON null as a stored null; a number is read with getLong
    // and boxed for the Long setter.
    if (json.has("companyId")) {
      if (json.isNull("companyId")) {
        objProxy.realmSet$companyId(null);
      } else {
        objProxy.realmSet$companyId((long) json.getLong("companyId"));
      }
    }
    if (json.has("divisionId")) {
      if (json.isNull("divisionId")) {
        objProxy.realmSet$divisionId(null);
      } else {
        objProxy.realmSet$divisionId((long) json.getLong("divisionId"));
      }
    }
    if (json.has("locationId")) {
      if (json.isNull("locationId")) {
        objProxy.realmSet$locationId(null);
      } else {
        objProxy.realmSet$locationId((long) json.getLong("locationId"));
      }
    }
    if (json.has("customOffer")) {
      if (json.isNull("customOffer")) {
        objProxy.realmSet$customOffer(null);
      } else {
        objProxy.realmSet$customOffer((String) json.getString("customOffer"));
      }
    }
    if (json.has("batchNumber")) {
      if (json.isNull("batchNumber")) {
        objProxy.realmSet$batchNumber(null);
      } else {
        objProxy.realmSet$batchNumber((String) json.getString("batchNumber"));
      }
    }
    if (json.has("rowId")) {
      if (json.isNull("rowId")) {
        objProxy.realmSet$rowId(null);
      } else {
        objProxy.realmSet$rowId((long) json.getLong("rowId"));
      }
    }
    if (json.has("expiryDate")) {
      if (json.isNull("expiryDate")) {
        objProxy.realmSet$expiryDate(null);
      } else {
        objProxy.realmSet$expiryDate((String) json.getString("expiryDate"));
      }
    }
    if (json.has("packedDate")) {
      if (json.isNull("packedDate")) {
        objProxy.realmSet$packedDate(null);
      } else {
        objProxy.realmSet$packedDate((String) json.getString("packedDate"));
      }
    }
    if (json.has("pickedQuantity")) {
      if (json.isNull("pickedQuantity")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'pickedQuantity' to null.");
      } else {
        objProxy.realmSet$pickedQuantity((double) json.getDouble("pickedQuantity"));
      }
    }
    if (json.has("isCompleted")) {
      if (json.isNull("isCompleted")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'isCompleted' to null.");
      } else {
        objProxy.realmSet$isCompleted((boolean) json.getBoolean("isCompleted"));
      }
    }
    if (json.has("startTime")) {
      if (json.isNull("startTime")) {
        objProxy.realmSet$startTime(null);
      } else {
        // Dates accept two JSON forms: a string, parsed by JsonUtils.stringToDate, or any other
        // value, read with getLong as milliseconds since the epoch. For example, 0 becomes the
        // start of 1970 UTC and 1000 one second later.
        Object timestamp = json.get("startTime");
        if (timestamp instanceof String) {
          objProxy.realmSet$startTime(JsonUtils.stringToDate((String) timestamp));
        } else {
          objProxy.realmSet$startTime(new Date(json.getLong("startTime")));
        }
      }
    }
    if (json.has("endTime")) {
      if (json.isNull("endTime")) {
        objProxy.realmSet$endTime(null);
      } else {
        Object timestamp = json.get("endTime");
        if (timestamp instanceof String) {
          objProxy.realmSet$endTime(JsonUtils.stringToDate((String) timestamp));
        } else {
          objProxy.realmSet$endTime(new Date(json.getLong("endTime")));
        }
      }
    }
    if (json.has("isLastItem")) {
      if (json.isNull("isLastItem")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'isLastItem' to null.");
      } else {
        objProxy.realmSet$isLastItem((boolean) json.getBoolean("isLastItem"));
      }
    }
    // A JSON null clears the list through realmSet$barcodes(null). An array clears the current
    // list and then appends one Barcode per element, each built by the Barcode proxy with the same
    // update flag, so the stored order follows the array order.
    if (json.has("barcodes")) {
      if (json.isNull("barcodes")) {
        objProxy.realmSet$barcodes(null);
      } else {
        // Clearing first matters when an existing row is updated, because its list may already
        // hold links that the JSON array is meant to replace.
        objProxy.realmGet$barcodes().clear();
        JSONArray array = json.getJSONArray("barcodes");
        for (int i = 0; i < array.length(); i++) {
          Barcode item = io.realm.com_rennero_stockmanagement_model_BarcodeRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          objProxy.realmGet$barcodes().add(item);
        }
      }
    }
    if (json.has("pickedMatchesOrdered")) {
      if (json.isNull("pickedMatchesOrdered")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'pickedMatchesOrdered' to null.");
      } else {
        objProxy.realmSet$pickedMatchesOrdered((boolean) json.getBoolean("pickedMatchesOrdered"));
      }
    }
    if (json.has("status")) {
      if (json.isNull("status")) {
        objProxy.realmSet$status(null);
      } else {
        objProxy.realmSet$status((String) json.getString("status"));
      }
    }
    if (json.has("allocationCompleted")) {
      if (json.isNull("allocationCompleted")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'allocationCompleted' to null.");
      } else {
        objProxy.realmSet$allocationCompleted((boolean) json.getBoolean("allocationCompleted"));
      }
    }
    if (json.has("isPosted")) {
      if (json.isNull("isPosted")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'isPosted' to null.");
      } else {
        objProxy.realmSet$isPosted((boolean) json.getBoolean("isPosted"));
      }
    }
    return obj;
  }

  /**
   * Reads one JSON object token by token into an unmanaged StockPickAllocationDetails and then
   * stores it with realm.copyToRealmOrUpdate, so an existing row with the same id is updated
   * rather than duplicated. Nothing is written to the Realm until the whole object has been read,
   * so "id" may appear at any position in the stream.
   */
  @SuppressWarnings("cast")
  public static StockPickAllocationDetails createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    // Records whether an "id" name appeared at all, including with a null value; a missing id is
    // reported only after the whole object has been consumed.
    boolean jsonHasPrimaryKey = false;
    final StockPickAllocationDetails obj = new StockPickAllocationDetails();
    final com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface objProxy = (com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface) obj;
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("id")) {
        // peek chooses between reading the value and skipping a JSON null. The null must still be
        // consumed so the reader moves on to the next name.
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$id((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$id(null);
        }
        jsonHasPrimaryKey = true;
      } else if (name.equals("allocationIdLocationIdItemCode")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$allocationIdLocationIdItemCode((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$allocationIdLocationIdItemCode(null);
        }
      } else if (name.equals("allocationId")) {
        // For required primitives, a JSON null is consumed and then rejected with
        // IllegalArgumentException, which ends the import at that field.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'allocationId' to null.");
        } else {
          objProxy.realmSet$allocationId((long) reader.nextLong());
        }
      } else if (name.equals("allocationTime")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$allocationTime((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$allocationTime(null);
        }
      } else if (name.equals("serialNumber")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'serialNumber' to null.");
        } else {
          objProxy.realmSet$serialNumber((long) reader.nextLong());
        }
      } else if (name.equals("branchId")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'branchId' to null.");
        } else {
          objProxy.realmSet$branchId((long) reader.nextLong());
        }
      } else if (name.equals("branchName")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$branchName((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$branchName(null);
        }
      } else if (name.equals("branchCustomName")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$branchCustomName((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$branchCustomName(null);
        }
      } else if (name.equals("itemCode")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'itemCode' to null.");
        } else {
          objProxy.realmSet$itemCode((long) reader.nextLong());
        }
      } else if (name.equals("itemName")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$itemName((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$itemName(null);
        }
      } else if (name.equals("quantity")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'quantity' to null.");
        } else {
          objProxy.realmSet$quantity((double) reader.nextDouble());
        }
      } else if (name.equals("sellingPrice")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'sellingPrice' to null.");
        } else {
          objProxy.realmSet$sellingPrice((double) reader.nextDouble());
        }
      } else if (name.equals("mrp")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'mrp' to null.");
        } else {
          objProxy.realmSet$mrp((double) reader.nextDouble());
        }
      } else if (name.equals("companyId")) {
        // Nullable Long fields: a number is read as a long and boxed, and a JSON null is consumed
        // and stored as null.
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$companyId((long) reader.nextLong());
        } else {
          reader.skipValue();
          objProxy.realmSet$companyId(null);
        }
      } else if (name.equals("divisionId")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$divisionId((long) reader.nextLong());
        } else {
          reader.skipValue();
          objProxy.realmSet$divisionId(null);
        }
      } else if (name.equals("locationId")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$locationId((long) reader.nextLong());
        } else {
          reader.skipValue();
          objProxy.realmSet$locationId(null);
        }
      } else if (name.equals("customOffer")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$customOffer((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$customOffer(null);
        }
      } else if (name.equals("batchNumber")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$batchNumber((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$batchNumber(null);
        }
      } else if (name.equals("rowId")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$rowId((long) reader.nextLong());
        } else {
          reader.skipValue();
          objProxy.realmSet$rowId(null);
        }
      } else if (name.equals("expiryDate")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$expiryDate((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$expiryDate(null);
        }
      } else if (name.equals("packedDate")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$packedDate((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$packedDate(null);
        }
      } else if (name.equals("pickedQuantity")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'pickedQuantity' to null.");
        } else {
          objProxy.realmSet$pickedQuantity((double) reader.nextDouble());
        }
      } else if (name.equals("isCompleted")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'isCompleted' to null.");
        } else {
          objProxy.realmSet$isCompleted((boolean) reader.nextBoolean());
        }
      } else if (name.equals("startTime")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$startTime(null);
        } else if (reader.peek() == JsonToken.NUMBER) {
          long timestamp = reader.nextLong();
          if (timestamp > -1) {
            objProxy.realmSet$startTime(new Date(timestamp));
          }
        } else {
          objProxy.realmSet$startTime(JsonUtils.stringToDate(reader.nextString()));
        }
      } else if (name.equals("endTime")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$endTime(null);
        } else if (reader.peek() == JsonToken.NUMBER) {
          long timestamp = reader.nextLong();
          if (timestamp > -1) {
            objProxy.realmSet$endTime(new Date(timestamp));
          }
        } else {
          objProxy.realmSet$endTime(JsonUtils.stringToDate(reader.nextString()));
        }
      } else if (name.equals("isLastItem")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'isLastItem' to null.");
        } else {
          objProxy.realmSet$isLastItem((boolean) reader.nextBoolean());
        }
      } else if (name.equals("barcodes")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$barcodes(null);
        } else {
          // A fresh empty list is installed first so that each streamed Barcode can be appended
          // through the getter. beginArray and endArray enclose the element objects read by the
          // Barcode proxy's stream reader.
          objProxy.realmSet$barcodes(new RealmList<Barcode>());
          reader.beginArray();
          while (reader.hasNext()) {
            Barcode item = io.realm.com_rennero_stockmanagement_model_BarcodeRealmProxy.createUsingJsonStream(realm, reader);
            objProxy.realmGet$barcodes().add(item);
          }
          reader.endArray();
        }
      } else if (name.equals("pickedMatchesOrdered")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'pickedMatchesOrdered' to null.");
        } else {
          objProxy.realmSet$pickedMatchesOrdered((boolean) reader.nextBoolean());
        }
      } else if (name.equals("status")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$status((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$status(null);
        }
      } else if (name.equals("allocationCompleted")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'allocationCompleted' to null.");
        } else {
          objProxy.realmSet$allocationCompleted((boolean) reader.nextBoolean());
        }
      } else if (name.equals("isPosted")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'isPosted' to null.");
        } else {
          objProxy.realmSet$isPosted((boolean) reader.nextBoolean());
        }
      } else {
        // Names outside the schema are skipped along with their whole value, including nested
        // objects or arrays, so unknown keys do not break the import.
        reader.skipValue();
      }
    }
    // endObject runs before the primary-key check, so the reader has already moved past this
    // object when the check fails.
    reader.endObject();
    if (!jsonHasPrimaryKey) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
    }
    // The Realm is only written here. The returned object is the result of copyToRealmOrUpdate,
    // not the unmanaged obj built above.
    return realm.copyToRealmOrUpdate(obj);
  }

  /**
   * Wraps an existing row in a new proxy. The object context is filled with the realm, the row and
   * this class's column info, the constructor picks them up, and the context is cleared again.
   */
  static com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxy newProxyInstance(
      BaseRealm realm, Row row) {
    // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(StockPickAllocationDetails.class), false, Collections.emptyList());
    io.realm.com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxy obj = new io.realm.com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxy();
    // Clearing right after construction keeps this row from being picked up by a later proxy built
    // on the same thread.
    objectContext.clear();
    return obj;
  }

  /**
   * Returns a managed StockPickAllocationDetails in realm for object. A live proxy already in this
   * Realm file is returned unchanged, and one from a Realm on another thread is rejected.
   * Otherwise the shared cache is consulted first. Then, with update true, an existing row with
   * the same id is updated via update(); if there is no such row, or update is false, copy()
   * creates a new one.
   */
  public static StockPickAllocationDetails copyOrUpdate(Realm realm,
      StockPickAllocationDetailsColumnInfo columnInfo, StockPickAllocationDetails object,
      boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Frozen proxies skip these checks and go on to be copied like unmanaged objects.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
      if (otherRealm != null) {
        // A live object may only be copied from a Realm opened on the same thread, compared by
        // thread id.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same thread and same file path mean the object already lives in the target Realm, so it
        // is returned without copying.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps source objects to their managed results within one copy operation, so an
    // object referenced from several places, or from a cycle, yields a single managed object.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (StockPickAllocationDetails) cachedRealmObject;
    }

    com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxy realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(StockPickAllocationDetails.class);
      long pkColumnKey = columnInfo.idColKey;
      String value = ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface) object).realmGet$id();
      // Looks up the source's id in the primary key column. A source with no matching row turns
      // the update request into a plain copy by clearing canUpdate.
      long objKey = table.findFirstString(pkColumnKey, value);
      if (objKey == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        try {
          // The existing row is wrapped with defaults refused and put into the cache before
          // update() runs. Any path in the object graph that reaches object again during the
          // update then resolves to this proxy.
          objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.emptyList());
          realmObject = new io.realm.com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxy();
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }

    // copy still receives the caller's original update flag, which it passes on to the barcode
    // copies even when this object itself had no row to update.
    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Creates a new row from newObject. All scalar columns are collected in an OsObjectBuilder,
   * which creates the row with its primary key in one step. The proxy is cached before the
   * barcodes list is filled, and each barcode comes from the cache or from the Barcode proxy's
   * copyOrUpdate with the same update and flags arguments.
   */
  public static StockPickAllocationDetails copy(Realm realm,
      StockPickAllocationDetailsColumnInfo columnInfo, StockPickAllocationDetails newObject,
      boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (StockPickAllocationDetails) cachedRealmObject;
    }

    final com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface realmObjectSource = (com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface) newObject;

    Table table = realm.getTable(StockPickAllocationDetails.class);
    // flags carries the caller's ImportFlag set; it is given to the builder here and passed on to
    // every nested Barcode copy.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
    builder.addString(columnInfo.allocationIdLocationIdItemCodeColKey, realmObjectSource.realmGet$allocationIdLocationIdItemCode());
    builder.addInteger(columnInfo.allocationIdColKey, realmObjectSource.realmGet$allocationId());
    builder.addString(columnInfo.allocationTimeColKey, realmObjectSource.realmGet$allocationTime());
    builder.addInteger(columnInfo.serialNumberColKey, realmObjectSource.realmGet$serialNumber());
    builder.addInteger(columnInfo.branchIdColKey, realmObjectSource.realmGet$branchId());
    builder.addString(columnInfo.branchNameColKey, realmObjectSource.realmGet$branchName());
    builder.addString(columnInfo.branchCustomNameColKey, realmObjectSource.realmGet$branchCustomName());
    builder.addInteger(columnInfo.itemCodeColKey, realmObjectSource.realmGet$itemCode());
    builder.addString(columnInfo.itemNameColKey, realmObjectSource.realmGet$itemName());
    builder.addDouble(columnInfo.quantityColKey, realmObjectSource.realmGet$quantity());
    builder.addDouble(columnInfo.sellingPriceColKey, realmObjectSource.realmGet$sellingPrice());
    builder.addDouble(columnInfo.mrpColKey, realmObjectSource.realmGet$mrp());
    builder.addInteger(columnInfo.companyIdColKey, realmObjectSource.realmGet$companyId());
    builder.addInteger(columnInfo.divisionIdColKey, realmObjectSource.realmGet$divisionId());
    builder.addInteger(columnInfo.locationIdColKey, realmObjectSource.realmGet$locationId());
    builder.addString(columnInfo.customOfferColKey, realmObjectSource.realmGet$customOffer());
    builder.addString(columnInfo.batchNumberColKey, realmObjectSource.realmGet$batchNumber());
    builder.addInteger(columnInfo.rowIdColKey, realmObjectSource.realmGet$rowId());
    builder.addString(columnInfo.expiryDateColKey, realmObjectSource.realmGet$expiryDate());
    builder.addString(columnInfo.packedDateColKey, realmObjectSource.realmGet$packedDate());
    builder.addDouble(columnInfo.pickedQuantityColKey, realmObjectSource.realmGet$pickedQuantity());
    builder.addBoolean(columnInfo.isCompletedColKey, realmObjectSource.realmGet$isCompleted());
    builder.addDate(columnInfo.startTimeColKey, realmObjectSource.realmGet$startTime());
    builder.addDate(columnInfo.endTimeColKey, realmObjectSource.realmGet$endTime());
    builder.addBoolean(columnInfo.isLastItemColKey, realmObjectSource.realmGet$isLastItem());
    builder.addBoolean(columnInfo.pickedMatchesOrderedColKey, realmObjectSource.realmGet$pickedMatchesOrdered());
    builder.addString(columnInfo.statusColKey, realmObjectSource.realmGet$status());
    builder.addBoolean(columnInfo.allocationCompletedColKey, realmObjectSource.realmGet$allocationCompleted());
    builder.addBoolean(columnInfo.isPostedColKey, realmObjectSource.realmGet$isPosted());

    // Create the underlying object and cache it before setting any object/objectlist references
    // This will allow us to break any circular dependencies by using the object cache.
    Row row = builder.createNewObject();
    // The new row is wrapped through newProxyInstance, which refuses construction defaults, so the
    // values just written by the builder are kept.
    io.realm.com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxy realmObjectCopy = newProxyInstance(realm, row);
    cache.put(newObject, realmObjectCopy);

    // Finally add all fields that reference other Realm Objects, either directly or through a list
    RealmList<Barcode> barcodesList = realmObjectSource.realmGet$barcodes();
    // A null barcodes list on the source leaves the new row's list as it was created. Otherwise
    // the list is cleared and refilled in source order.
    if (barcodesList != null) {
      RealmList<Barcode> barcodesRealmList = realmObjectCopy.realmGet$barcodes();
      barcodesRealmList.clear();
      for (int i = 0; i < barcodesList.size(); i++) {
        Barcode barcodesItem = barcodesList.get(i);
        Barcode cachebarcodes = (Barcode) cache.get(barcodesItem);
        if (cachebarcodes != null) {
          barcodesRealmList.add(cachebarcodes);
        } else {
          // Uncached barcodes go through the Barcode proxy with the shared cache, so a barcode
          // listed twice is copied once and both positions link the same row.
          barcodesRealmList.add(io.realm.com_rennero_stockmanagement_model_BarcodeRealmProxy.copyOrUpdate(realm, (io.realm.com_rennero_stockmanagement_model_BarcodeRealmProxy.BarcodeColumnInfo) realm.getSchema().getColumnInfo(Barcode.class), barcodesItem, update, cache, flags));
        }
      }
    }

    return realmObjectCopy;
  }

  /**
   * Writes object into the table without creating proxies and returns its object key. If object is
   * already managed by a Realm at the same path, its existing key is returned and nothing is
   * written. No row with the same id may exist: a match makes
   * Table.throwDuplicatePrimaryKeyException throw. The cache records every inserted source, so a
   * barcode shared by several lists is inserted once.
   */
  public static long insert(Realm realm, StockPickAllocationDetails object,
      Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objProxy = (RealmObjectProxy) object;
      if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        // The object key is the table position returned by every branch of this method, and it is
        // the value stored in the cache.
        return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(StockPickAllocationDetails.class);
    long tableNativePtr = table.getNativePtr();
    StockPickAllocationDetailsColumnInfo columnInfo = (StockPickAllocationDetailsColumnInfo) realm.getSchema().getColumnInfo(StockPickAllocationDetails.class);
    long pkColumnKey = columnInfo.idColKey;
    long rowIndex = Table.NO_MATCH;
    Object primaryKeyValue = ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface) object).realmGet$id();
    // A null id skips the lookup, and the row is then created with a null primary key.
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
    }
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
    } else {
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // Cached before the barcodes are processed, so any later reference to this object during the
    // same insert maps to the new key instead of inserting it again.
    cache.put(object, rowIndex);
    String realmGet$allocationIdLocationIdItemCode = ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface)object).realmGet$allocationIdLocationIdItemCode();
    // On a freshly created row, null values are not written at all, so the column keeps the value
    // it got when the row was created. insertOrUpdate writes nulls explicitly instead.
    if (realmGet$allocationIdLocationIdItemCode != null) {
      // The trailing false on the native setters marks these as ordinary writes, not default-value
      // writes.
      Table.nativeSetString(tableNativePtr, columnInfo.allocationIdLocationIdItemCodeColKey, rowIndex, realmGet$allocationIdLocationIdItemCode, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.allocationIdColKey, rowIndex, ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface)object).realmGet$allocationId(), false);
    String realmGet$allocationTime = ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface)object).realmGet$allocationTime();
    if (realmGet$allocationTime != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.allocationTimeColKey, rowIndex, realmGet$allocationTime, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.serialNumberColKey, rowIndex, ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface)object).realmGet$serialNumber(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.branchIdColKey, rowIndex, ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface)object).realmGet$branchId(), false);
    String realmGet$branchName = ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface)object).realmGet$branchName();
    if (realmGet$branchName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.branchNameColKey, rowIndex, realmGet$branchName, false);
    }
    String realmGet$branchCustomName = ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface)object).realmGet$branchCustomName();
    if (realmGet$branchCustomName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.branchCustomNameColKey, rowIndex, realmGet$branchCustomName, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.itemCodeColKey, rowIndex, ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface)object).realmGet$itemCode(), false);
    String realmGet$itemName = ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface)object).realmGet$itemName();
    if (realmGet$itemName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.itemNameColKey, rowIndex, realmGet$itemName, false);
    }
    Table.nativeSetDouble(tableNativePtr, columnInfo.quantityColKey, rowIndex, ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface)object).realmGet$quantity(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.sellingPriceColKey, rowIndex, ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface)object).realmGet$sellingPrice(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.mrpColKey, rowIndex, ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface)object).realmGet$mrp(), false);
    Long realmGet$companyId = ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface)object).realmGet$companyId();
    if (realmGet$companyId != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.companyIdColKey, rowIndex, realmGet$companyId, false);
    }
    Long realmGet$divisionId = ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface)object).realmGet$divisionId();
    if (realmGet$divisionId != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.divisionIdColKey, rowIndex, realmGet$divisionId, false);
    }
    Long realmGet$locationId = ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface)object).realmGet$locationId();
    if (realmGet$locationId != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.locationIdColKey, rowIndex, realmGet$locationId, false);
    }
    String realmGet$customOffer = ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface)object).realmGet$customOffer();
    if (realmGet$customOffer != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.customOfferColKey, rowIndex, realmGet$customOffer, false);
    }
    String realmGet$batchNumber = ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface)object).realmGet$batchNumber();
    if (realmGet$batchNumber != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.batchNumberColKey, rowIndex, realmGet$batchNumber, false);
    }
    Long realmGet$rowId = ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface)object).realmGet$rowId();
    if (realmGet$rowId != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.rowIdColKey, rowIndex, realmGet$rowId, false);
    }
    String realmGet$expiryDate = ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface)object).realmGet$expiryDate();
    if (realmGet$expiryDate != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.expiryDateColKey, rowIndex, realmGet$expiryDate, false);
    }
    String realmGet$packedDate = ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface)object).realmGet$packedDate();
    if (realmGet$packedDate != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.packedDateColKey, rowIndex, realmGet$packedDate, false);
    }
    Table.nativeSetDouble(tableNativePtr, columnInfo.pickedQuantityColKey, rowIndex, ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface)object).realmGet$pickedQuantity(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isCompletedColKey, rowIndex, ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface)object).realmGet$isCompleted(), false);
    Date realmGet$startTime = ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface)object).realmGet$startTime();
    if (realmGet$startTime != null) {
      // Dates go into the timestamp column as getTime() milliseconds since the epoch, so new
      // Date(1000) is written as 1000.
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.startTimeColKey, rowIndex, realmGet$startTime.getTime(), false);
    }
    Date realmGet$endTime = ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface)object).realmGet$endTime();
    if (realmGet$endTime != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.endTimeColKey, rowIndex, realmGet$endTime.getTime(), false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isLastItemColKey, rowIndex, ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface)object).realmGet$isLastItem(), false);

    RealmList<Barcode> barcodesList = ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface) object).realmGet$barcodes();
    if (barcodesList != null) {
      // An OsList is opened on the new row's barcodes column. Each element is resolved to an
      // object key, from the cache or by inserting it through the Barcode proxy, and appended in
      // list order.
      OsList barcodesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.barcodesColKey);
      for (Barcode barcodesItem : barcodesList) {
          Long cacheItemIndexbarcodes = cache.get(barcodesItem);
          if (cacheItemIndexbarcodes == null) {
              cacheItemIndexbarcodes = io.realm.com_rennero_stockmanagement_model_BarcodeRealmProxy.insert(realm, barcodesItem, cache);
          }
          barcodesOsList.addRow(cacheItemIndexbarcodes);
      }
    }

    Table.nativeSetBoolean(tableNativePtr, columnInfo.pickedMatchesOrderedColKey, rowIndex, ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface)object).realmGet$pickedMatchesOrdered(), false);
    String realmGet$status = ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface)object).realmGet$status();
    if (realmGet$status != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.allocationCompletedColKey, rowIndex, ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface)object).realmGet$allocationCompleted(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isPostedColKey, rowIndex, ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface)object).realmGet$isPosted(), false);
    return rowIndex;
  }

  /**
   * Bulk form of insert. The table, column info and primary key column are looked up once for the
   * whole iteration. Objects already in cache are skipped, objects already managed in this Realm
   * file only have their key recorded, and every other object is written exactly as in the
   * single-object insert, including the duplicate-id check.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    Table table = realm.getTable(StockPickAllocationDetails.class);
    long tableNativePtr = table.getNativePtr();
    StockPickAllocationDetailsColumnInfo columnInfo = (StockPickAllocationDetailsColumnInfo) realm.getSchema().getColumnInfo(StockPickAllocationDetails.class);
    long pkColumnKey = columnInfo.idColKey;
    StockPickAllocationDetails object = null;
    while (objects.hasNext()) {
      object = (StockPickAllocationDetails) objects.next();
      // An object that appears twice in the iterator is written only once, because the first pass
      // puts it in the cache.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
          RealmObjectProxy objProxy = (RealmObjectProxy) object;
          if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // Already managed objects are recorded in the cache so that later references to them
            // during this call resolve to their existing key.
            cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
            continue;
          }
        }
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
          Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$allocationIdLocationIdItemCode = ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface)object).realmGet$allocationIdLocationIdItemCode();
        if (realmGet$allocationIdLocationIdItemCode != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.allocationIdLocationIdItemCodeColKey, rowIndex, realmGet$allocationIdLocationIdItemCode, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.allocationIdColKey, rowIndex, ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface)object).realmGet$allocationId(), false);
        String realmGet$allocationTime = ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface)object).realmGet$allocationTime();
        if (realmGet$allocationTime != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.allocationTimeColKey, rowIndex, realmGet$allocationTime, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.serialNumberColKey, rowIndex, ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface)object).realmGet$serialNumber(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.branchIdColKey, rowIndex, ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface)object).realmGet$branchId(), false);
        String realmGet$branchName = ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface)object).realmGet$branchName();
        if (realmGet$branchName != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.branchNameColKey, rowIndex, realmGet$branchName, false);
        }
        String realmGet$branchCustomName = ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface)object).realmGet$branchCustomName();
        if (realmGet$branchCustomName != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.branchCustomNameColKey, rowIndex, realmGet$branchCustomName, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.itemCodeColKey, rowIndex, ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface)object).realmGet$itemCode(), false);
        String realmGet$itemName = ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface)object).realmGet$itemName();
        if (realmGet$itemName != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.itemNameColKey, rowIndex, realmGet$itemName, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.quantityColKey, rowIndex, ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface)object).realmGet$quantity(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.sellingPriceColKey, rowIndex, ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface)object).realmGet$sellingPrice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.mrpColKey, rowIndex, ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface)object).realmGet$mrp(), false);
        Long realmGet$companyId = ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface)object).realmGet$companyId();
        if (realmGet$companyId != null) {
          Table.nativeSetLong(tableNativePtr, columnInfo.companyIdColKey, rowIndex, realmGet$companyId, false);
        }
        Long realmGet$divisionId = ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface)object).realmGet$divisionId();
        if (realmGet$divisionId != null) {
          Table.nativeSetLong(tableNativePtr, columnInfo.divisionIdColKey, rowIndex, realmGet$divisionId, false);
        }
        Long realmGet$locationId = ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface)object).realmGet$locationId();
        if (realmGet$locationId != null) {
          Table.nativeSetLong(tableNativePtr, columnInfo.locationIdColKey, rowIndex, realmGet$locationId, false);
        }
        String realmGet$customOffer = ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface)object).realmGet$customOffer();
        if (realmGet$customOffer != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.customOfferColKey, rowIndex, realmGet$customOffer, false);
        }
        String realmGet$batchNumber = ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface)object).realmGet$batchNumber();
        if (realmGet$batchNumber != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.batchNumberColKey, rowIndex, realmGet$batchNumber, false);
        }
        Long realmGet$rowId = ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface)object).realmGet$rowId();
        if (realmGet$rowId != null) {
          Table.nativeSetLong(tableNativePtr, columnInfo.rowIdColKey, rowIndex, realmGet$rowId, false);
        }
        String realmGet$expiryDate = ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface)object).realmGet$expiryDate();
        if (realmGet$expiryDate != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.expiryDateColKey, rowIndex, realmGet$expiryDate, false);
        }
        String realmGet$packedDate = ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface)object).realmGet$packedDate();
        if (realmGet$packedDate != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.packedDateColKey, rowIndex, realmGet$packedDate, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.pickedQuantityColKey, rowIndex, ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface)object).realmGet$pickedQuantity(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCompletedColKey, rowIndex, ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface)object).realmGet$isCompleted(), false);
        Date realmGet$startTime = ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface)object).realmGet$startTime();
        if (realmGet$startTime != null) {
          Table.nativeSetTimestamp(tableNativePtr, columnInfo.startTimeColKey, rowIndex, realmGet$startTime.getTime(), false);
        }
        Date realmGet$endTime = ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface)object).realmGet$endTime();
        if (realmGet$endTime != null) {
          Table.nativeSetTimestamp(tableNativePtr, columnInfo.endTimeColKey, rowIndex, realmGet$endTime.getTime(), false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLastItemColKey, rowIndex, ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface)object).realmGet$isLastItem(), false);

        RealmList<Barcode> barcodesList = ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface) object).realmGet$barcodes();
        if (barcodesList != null) {
          OsList barcodesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.barcodesColKey);
          for (Barcode barcodesItem : barcodesList) {
              Long cacheItemIndexbarcodes = cache.get(barcodesItem);
              if (cacheItemIndexbarcodes == null) {
                  cacheItemIndexbarcodes = io.realm.com_rennero_stockmanagement_model_BarcodeRealmProxy.insert(realm, barcodesItem, cache);
              }
              barcodesOsList.addRow(cacheItemIndexbarcodes);
          }
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.pickedMatchesOrderedColKey, rowIndex, ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface)object).realmGet$pickedMatchesOrdered(), false);
        String realmGet$status = ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface)object).realmGet$status();
        if (realmGet$status != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.allocationCompletedColKey, rowIndex, ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface)object).realmGet$allocationCompleted(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPostedColKey, rowIndex, ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface)object).realmGet$isPosted(), false);
      }
    }
  }

  /**
   * Like insert, but an existing row with the same id is overwritten instead of raising a
   * duplicate error. Because that row may hold old data, every nullable field is written even when
   * null, and the barcodes list is rewritten to match the source.
   */
  public static long insertOrUpdate(Realm realm, StockPickAllocationDetails object,
      Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objProxy = (RealmObjectProxy) object;
      if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(StockPickAllocationDetails.class);
    long tableNativePtr = table.getNativePtr();
    StockPickAllocationDetailsColumnInfo columnInfo = (StockPickAllocationDetailsColumnInfo) realm.getSchema().getColumnInfo(StockPickAllocationDetails.class);
    long pkColumnKey = columnInfo.idColKey;
    long rowIndex = Table.NO_MATCH;
    Object primaryKeyValue = ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface) object).realmGet$id();
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
    }
    // A found row is reused as the write target; only a missing one is created.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
    }
    cache.put(object, rowIndex);
    String realmGet$allocationIdLocationIdItemCode = ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface)object).realmGet$allocationIdLocationIdItemCode();
    if (realmGet$allocationIdLocationIdItemCode != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.allocationIdLocationIdItemCodeColKey, rowIndex, realmGet$allocationIdLocationIdItemCode, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.allocationIdLocationIdItemCodeColKey, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.allocationIdColKey, rowIndex, ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface)object).realmGet$allocationId(), false);
    String realmGet$allocationTime = ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface)object).realmGet$allocationTime();
    if (realmGet$allocationTime != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.allocationTimeColKey, rowIndex, realmGet$allocationTime, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.allocationTimeColKey, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.serialNumberColKey, rowIndex, ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface)object).realmGet$serialNumber(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.branchIdColKey, rowIndex, ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface)object).realmGet$branchId(), false);
    String realmGet$branchName = ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface)object).realmGet$branchName();
    if (realmGet$branchName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.branchNameColKey, rowIndex, realmGet$branchName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.branchNameColKey, rowIndex, false);
    }
    String realmGet$branchCustomName = ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface)object).realmGet$branchCustomName();
    if (realmGet$branchCustomName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.branchCustomNameColKey, rowIndex, realmGet$branchCustomName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.branchCustomNameColKey, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.itemCodeColKey, rowIndex, ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface)object).realmGet$itemCode(), false);
    String realmGet$itemName = ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface)object).realmGet$itemName();
    if (realmGet$itemName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.itemNameColKey, rowIndex, realmGet$itemName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.itemNameColKey, rowIndex, false);
    }
    Table.nativeSetDouble(tableNativePtr, columnInfo.quantityColKey, rowIndex, ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface)object).realmGet$quantity(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.sellingPriceColKey, rowIndex, ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface)object).realmGet$sellingPrice(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.mrpColKey, rowIndex, ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface)object).realmGet$mrp(), false);
    Long realmGet$companyId = ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface)object).realmGet$companyId();
    if (realmGet$companyId != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.companyIdColKey, rowIndex, realmGet$companyId, false);
    } else {
      // Writing null explicitly clears a value left over in the existing row: a stored companyId
      // of 7 becomes null when the source has none.
      Table.nativeSetNull(tableNativePtr, columnInfo.companyIdColKey, rowIndex, false);
    }
    Long realmGet$divisionId = ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface)object).realmGet$divisionId();
    if (realmGet$divisionId != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.divisionIdColKey, rowIndex, realmGet$divisionId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.divisionIdColKey, rowIndex, false);
    }
    Long realmGet$locationId = ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface)object).realmGet$locationId();
    if (realmGet$locationId != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.locationIdColKey, rowIndex, realmGet$locationId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.locationIdColKey, rowIndex, false);
    }
    String realmGet$customOffer = ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface)object).realmGet$customOffer();
    if (realmGet$customOffer != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.customOfferColKey, rowIndex, realmGet$customOffer, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.customOfferColKey, rowIndex, false);
    }
    String realmGet$batchNumber = ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface)object).realmGet$batchNumber();
    if (realmGet$batchNumber != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.batchNumberColKey, rowIndex, realmGet$batchNumber, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.batchNumberColKey, rowIndex, false);
    }
    Long realmGet$rowId = ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface)object).realmGet$rowId();
    if (realmGet$rowId != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.rowIdColKey, rowIndex, realmGet$rowId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.rowIdColKey, rowIndex, false);
    }
    String realmGet$expiryDate = ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface)object).realmGet$expiryDate();
    if (realmGet$expiryDate != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.expiryDateColKey, rowIndex, realmGet$expiryDate, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.expiryDateColKey, rowIndex, false);
    }
    String realmGet$packedDate = ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface)object).realmGet$packedDate();
    if (realmGet$packedDate != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.packedDateColKey, rowIndex, realmGet$packedDate, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.packedDateColKey, rowIndex, false);
    }
    Table.nativeSetDouble(tableNativePtr, columnInfo.pickedQuantityColKey, rowIndex, ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface)object).realmGet$pickedQuantity(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isCompletedColKey, rowIndex, ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface)object).realmGet$isCompleted(), false);
    Date realmGet$startTime = ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface)object).realmGet$startTime();
    if (realmGet$startTime != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.startTimeColKey, rowIndex, realmGet$startTime.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.startTimeColKey, rowIndex, false);
    }
    Date realmGet$endTime = ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface)object).realmGet$endTime();
    if (realmGet$endTime != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.endTimeColKey, rowIndex, realmGet$endTime.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.endTimeColKey, rowIndex, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isLastItemColKey, rowIndex, ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface)object).realmGet$isLastItem(), false);

    // The list is reconciled as in realmSet$barcodes. At equal length, positions are overwritten
    // with setRow; otherwise the list is emptied and refilled, and a null source list leaves it
    // empty. Elements not yet in the cache go through the Barcode proxy's insertOrUpdate, so
    // existing barcodes are rewritten rather than rejected as duplicates.
    OsList barcodesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.barcodesColKey);
    RealmList<Barcode> barcodesList = ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface) object).realmGet$barcodes();
    if (barcodesList != null && barcodesList.size() == barcodesOsList.size()) {
      int objects = barcodesList.size();
      for (int i = 0; i < objects; i++) {
        Barcode barcodesItem = barcodesList.get(i);
        Long cacheItemIndexbarcodes = cache.get(barcodesItem);
        if (cacheItemIndexbarcodes == null) {
          // Every element's key is recorded in the shared cache by that call, so a barcode
          // appearing twice is written only once.
          cacheItemIndexbarcodes = io.realm.com_rennero_stockmanagement_model_BarcodeRealmProxy.insertOrUpdate(realm, barcodesItem, cache);
        }
        barcodesOsList.setRow(i, cacheItemIndexbarcodes);
      }
    } else {
      barcodesOsList.removeAll();
      if (barcodesList != null) {
        for (Barcode barcodesItem : barcodesList) {
          Long cacheItemIndexbarcodes = cache.get(barcodesItem);
          if (cacheItemIndexbarcodes == null) {
            cacheItemIndexbarcodes = io.realm.com_rennero_stockmanagement_model_BarcodeRealmProxy.insertOrUpdate(realm, barcodesItem, cache);
          }
          barcodesOsList.addRow(cacheItemIndexbarcodes);
        }
      }
    }

    Table.nativeSetBoolean(tableNativePtr, columnInfo.pickedMatchesOrderedColKey, rowIndex, ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface)object).realmGet$pickedMatchesOrdered(), false);
    String realmGet$status = ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface)object).realmGet$status();
    if (realmGet$status != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowIndex, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.allocationCompletedColKey, rowIndex, ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface)object).realmGet$allocationCompleted(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isPostedColKey, rowIndex, ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface)object).realmGet$isPosted(), false);
    return rowIndex;
  }

  /**
   * Bulk form of insertOrUpdate with the same per-object rules. Shared lookups are done once, and
   * objects already in cache are skipped.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    Table table = realm.getTable(StockPickAllocationDetails.class);
    long tableNativePtr = table.getNativePtr();
    StockPickAllocationDetailsColumnInfo columnInfo = (StockPickAllocationDetailsColumnInfo) realm.getSchema().getColumnInfo(StockPickAllocationDetails.class);
    long pkColumnKey = columnInfo.idColKey;
    StockPickAllocationDetails object = null;
    while (objects.hasNext()) {
      object = (StockPickAllocationDetails) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
          RealmObjectProxy objProxy = (RealmObjectProxy) object;
          if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // Managed objects from this Realm file are recorded but not rewritten; their rows are
            // left unchanged.
            cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
            continue;
          }
        }
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$allocationIdLocationIdItemCode = ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface)object).realmGet$allocationIdLocationIdItemCode();
        if (realmGet$allocationIdLocationIdItemCode != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.allocationIdLocationIdItemCodeColKey, rowIndex, realmGet$allocationIdLocationIdItemCode, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.allocationIdLocationIdItemCodeColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.allocationIdColKey, rowIndex, ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface)object).realmGet$allocationId(), false);
        String realmGet$allocationTime = ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface)object).realmGet$allocationTime();
        if (realmGet$allocationTime != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.allocationTimeColKey, rowIndex, realmGet$allocationTime, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.allocationTimeColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.serialNumberColKey, rowIndex, ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface)object).realmGet$serialNumber(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.branchIdColKey, rowIndex, ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface)object).realmGet$branchId(), false);
        String realmGet$branchName = ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface)object).realmGet$branchName();
        if (realmGet$branchName != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.branchNameColKey, rowIndex, realmGet$branchName, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.branchNameColKey, rowIndex, false);
        }
        String realmGet$branchCustomName = ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface)object).realmGet$branchCustomName();
        if (realmGet$branchCustomName != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.branchCustomNameColKey, rowIndex, realmGet$branchCustomName, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.branchCustomNameColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.itemCodeColKey, rowIndex, ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface)object).realmGet$itemCode(), false);
        String realmGet$itemName = ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface)object).realmGet$itemName();
        if (realmGet$itemName != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.itemNameColKey, rowIndex, realmGet$itemName, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.itemNameColKey, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.quantityColKey, rowIndex, ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface)object).realmGet$quantity(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.sellingPriceColKey, rowIndex, ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface)object).realmGet$sellingPrice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.mrpColKey, rowIndex, ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface)object).realmGet$mrp(), false);
        Long realmGet$companyId = ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface)object).realmGet$companyId();
        if (realmGet$companyId != null) {
          Table.nativeSetLong(tableNativePtr, columnInfo.companyIdColKey, rowIndex, realmGet$companyId, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.companyIdColKey, rowIndex, false);
        }
        Long realmGet$divisionId = ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface)object).realmGet$divisionId();
        if (realmGet$divisionId != null) {
          Table.nativeSetLong(tableNativePtr, columnInfo.divisionIdColKey, rowIndex, realmGet$divisionId, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.divisionIdColKey, rowIndex, false);
        }
        Long realmGet$locationId = ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface)object).realmGet$locationId();
        if (realmGet$locationId != null) {
          Table.nativeSetLong(tableNativePtr, columnInfo.locationIdColKey, rowIndex, realmGet$locationId, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.locationIdColKey, rowIndex, false);
        }
        String realmGet$customOffer = ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface)object).realmGet$customOffer();
        if (realmGet$customOffer != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.customOfferColKey, rowIndex, realmGet$customOffer, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.customOfferColKey, rowIndex, false);
        }
        String realmGet$batchNumber = ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface)object).realmGet$batchNumber();
        if (realmGet$batchNumber != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.batchNumberColKey, rowIndex, realmGet$batchNumber, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.batchNumberColKey, rowIndex, false);
        }
        Long realmGet$rowId = ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface)object).realmGet$rowId();
        if (realmGet$rowId != null) {
          Table.nativeSetLong(tableNativePtr, columnInfo.rowIdColKey, rowIndex, realmGet$rowId, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.rowIdColKey, rowIndex, false);
        }
        String realmGet$expiryDate = ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface)object).realmGet$expiryDate();
        if (realmGet$expiryDate != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.expiryDateColKey, rowIndex, realmGet$expiryDate, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.expiryDateColKey, rowIndex, false);
        }
        String realmGet$packedDate = ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface)object).realmGet$packedDate();
        if (realmGet$packedDate != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.packedDateColKey, rowIndex, realmGet$packedDate, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.packedDateColKey, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.pickedQuantityColKey, rowIndex, ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface)object).realmGet$pickedQuantity(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCompletedColKey, rowIndex, ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface)object).realmGet$isCompleted(), false);
        Date realmGet$startTime = ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface)object).realmGet$startTime();
        if (realmGet$startTime != null) {
          Table.nativeSetTimestamp(tableNativePtr, columnInfo.startTimeColKey, rowIndex, realmGet$startTime.getTime(), false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.startTimeColKey, rowIndex, false);
        }
        Date realmGet$endTime = ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface)object).realmGet$endTime();
        if (realmGet$endTime != null) {
          Table.nativeSetTimestamp(tableNativePtr, columnInfo.endTimeColKey, rowIndex, realmGet$endTime.getTime(), false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.endTimeColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLastItemColKey, rowIndex, ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface)object).realmGet$isLastItem(), false);

        OsList barcodesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.barcodesColKey);
        RealmList<Barcode> barcodesList = ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface) object).realmGet$barcodes();
        if (barcodesList != null && barcodesList.size() == barcodesOsList.size()) {
          // Named objectsCount because the name objects is already taken by the iterator
          // parameter.
          int objectsCount = barcodesList.size();
          for (int i = 0; i < objectsCount; i++) {
            Barcode barcodesItem = barcodesList.get(i);
            Long cacheItemIndexbarcodes = cache.get(barcodesItem);
            if (cacheItemIndexbarcodes == null) {
              cacheItemIndexbarcodes = io.realm.com_rennero_stockmanagement_model_BarcodeRealmProxy.insertOrUpdate(realm, barcodesItem, cache);
            }
            barcodesOsList.setRow(i, cacheItemIndexbarcodes);
          }
        } else {
          barcodesOsList.removeAll();
          if (barcodesList != null) {
            for (Barcode barcodesItem : barcodesList) {
              Long cacheItemIndexbarcodes = cache.get(barcodesItem);
              if (cacheItemIndexbarcodes == null) {
                cacheItemIndexbarcodes = io.realm.com_rennero_stockmanagement_model_BarcodeRealmProxy.insertOrUpdate(realm, barcodesItem, cache);
              }
              barcodesOsList.addRow(cacheItemIndexbarcodes);
            }
          }
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.pickedMatchesOrderedColKey, rowIndex, ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface)object).realmGet$pickedMatchesOrdered(), false);
        String realmGet$status = ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface)object).realmGet$status();
        if (realmGet$status != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.allocationCompletedColKey, rowIndex, ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface)object).realmGet$allocationCompleted(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPostedColKey, rowIndex, ((com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface)object).realmGet$isPosted(), false);
      }
    }
  }

  /**
   * Builds an unmanaged copy of a managed object, following barcodes down to maxDepth. Depth
   * counts links from the starting object: with maxDepth 0 the copy gets scalar values only and
   * barcodes set to null, and with maxDepth 1 each barcode is copied at depth 1, where its own
   * links stop. The cache maps each managed object to its copy and the smallest depth at which it
   * was reached.
   */
  public static StockPickAllocationDetails createDetachedCopy(StockPickAllocationDetails realmObject,
      int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Past the depth limit, or for a null source, nothing is copied and null is returned.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    StockPickAllocationDetails unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new StockPickAllocationDetails();
      // A new source gets a fresh unmanaged object registered at the current depth before its
      // fields are filled, so a cycle back to this object returns the same copy instead of
      // recursing forever.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (StockPickAllocationDetails)cachedObject.object;
      }
      // For example, with maxDepth 2, an object first reached at depth 2 gets no barcodes. Reached
      // again at depth 1, the same object is refilled and its minDepth lowered to 1, so its
      // barcodes are copied this time.
      unmanagedObject = (StockPickAllocationDetails) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface unmanagedCopy = (com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface) unmanagedObject;
    com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface realmSource = (com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface) realmObject;
    Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    unmanagedCopy.realmSet$id(realmSource.realmGet$id());
    unmanagedCopy.realmSet$allocationIdLocationIdItemCode(realmSource.realmGet$allocationIdLocationIdItemCode());
    unmanagedCopy.realmSet$allocationId(realmSource.realmGet$allocationId());
    unmanagedCopy.realmSet$allocationTime(realmSource.realmGet$allocationTime());
    unmanagedCopy.realmSet$serialNumber(realmSource.realmGet$serialNumber());
    unmanagedCopy.realmSet$branchId(realmSource.realmGet$branchId());
    unmanagedCopy.realmSet$branchName(realmSource.realmGet$branchName());
    unmanagedCopy.realmSet$branchCustomName(realmSource.realmGet$branchCustomName());
    unmanagedCopy.realmSet$itemCode(realmSource.realmGet$itemCode());
    unmanagedCopy.realmSet$itemName(realmSource.realmGet$itemName());
    unmanagedCopy.realmSet$quantity(realmSource.realmGet$quantity());
    unmanagedCopy.realmSet$sellingPrice(realmSource.realmGet$sellingPrice());
    unmanagedCopy.realmSet$mrp(realmSource.realmGet$mrp());
    unmanagedCopy.realmSet$companyId(realmSource.realmGet$companyId());
    unmanagedCopy.realmSet$divisionId(realmSource.realmGet$divisionId());
    unmanagedCopy.realmSet$locationId(realmSource.realmGet$locationId());
    unmanagedCopy.realmSet$customOffer(realmSource.realmGet$customOffer());
    unmanagedCopy.realmSet$batchNumber(realmSource.realmGet$batchNumber());
    unmanagedCopy.realmSet$rowId(realmSource.realmGet$rowId());
    unmanagedCopy.realmSet$expiryDate(realmSource.realmGet$expiryDate());
    unmanagedCopy.realmSet$packedDate(realmSource.realmGet$packedDate());
    unmanagedCopy.realmSet$pickedQuantity(realmSource.realmGet$pickedQuantity());
    unmanagedCopy.realmSet$isCompleted(realmSource.realmGet$isCompleted());
    unmanagedCopy.realmSet$startTime(realmSource.realmGet$startTime());
    unmanagedCopy.realmSet$endTime(realmSource.realmGet$endTime());
    unmanagedCopy.realmSet$isLastItem(realmSource.realmGet$isLastItem());

    // Deep copy of barcodes
    if (currentDepth == maxDepth) {
      // At the depth limit the list is set to null, not to an empty list; below it, the new list
      // is attached first and then filled item by item in source order.
      unmanagedCopy.realmSet$barcodes(null);
    } else {
      RealmList<Barcode> managedbarcodesList = realmSource.realmGet$barcodes();
      RealmList<Barcode> unmanagedbarcodesList = new RealmList<Barcode>();
      unmanagedCopy.realmSet$barcodes(unmanagedbarcodesList);
      int nextDepth = currentDepth + 1;
      int size = managedbarcodesList.size();
      for (int i = 0; i < size; i++) {
        // nextDepth never exceeds maxDepth in this branch, so each barcode is copied at one level
        // deeper using the same shared cache.
        Barcode item = io.realm.com_rennero_stockmanagement_model_BarcodeRealmProxy.createDetachedCopy(managedbarcodesList.get(i), nextDepth, maxDepth, cache);
        unmanagedbarcodesList.add(item);
      }
    }
    unmanagedCopy.realmSet$pickedMatchesOrdered(realmSource.realmGet$pickedMatchesOrdered());
    unmanagedCopy.realmSet$status(realmSource.realmGet$status());
    unmanagedCopy.realmSet$allocationCompleted(realmSource.realmGet$allocationCompleted());
    unmanagedCopy.realmSet$isPosted(realmSource.realmGet$isPosted());

    return unmanagedObject;
  }

  /**
   * Overwrites the existing row behind realmObject with every value from newObject, including
   * nulls, and returns realmObject. Values go into an OsObjectBuilder and are applied together by
   * updateExistingTopLevelObject. Barcodes are always resolved with update true, from the cache or
   * through the Barcode proxy's copyOrUpdate, and a null source list is written as an empty list.
   */
  static StockPickAllocationDetails update(Realm realm,
      StockPickAllocationDetailsColumnInfo columnInfo, StockPickAllocationDetails realmObject,
      StockPickAllocationDetails newObject, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    final com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface realmObjectTarget = (com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface) realmObject;
    final com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface realmObjectSource = (com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface) newObject;
    Table table = realm.getTable(StockPickAllocationDetails.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
    builder.addString(columnInfo.allocationIdLocationIdItemCodeColKey, realmObjectSource.realmGet$allocationIdLocationIdItemCode());
    builder.addInteger(columnInfo.allocationIdColKey, realmObjectSource.realmGet$allocationId());
    builder.addString(columnInfo.allocationTimeColKey, realmObjectSource.realmGet$allocationTime());
    builder.addInteger(columnInfo.serialNumberColKey, realmObjectSource.realmGet$serialNumber());
    builder.addInteger(columnInfo.branchIdColKey, realmObjectSource.realmGet$branchId());
    builder.addString(columnInfo.branchNameColKey, realmObjectSource.realmGet$branchName());
    builder.addString(columnInfo.branchCustomNameColKey, realmObjectSource.realmGet$branchCustomName());
    builder.addInteger(columnInfo.itemCodeColKey, realmObjectSource.realmGet$itemCode());
    builder.addString(columnInfo.itemNameColKey, realmObjectSource.realmGet$itemName());
    builder.addDouble(columnInfo.quantityColKey, realmObjectSource.realmGet$quantity());
    builder.addDouble(columnInfo.sellingPriceColKey, realmObjectSource.realmGet$sellingPrice());
    builder.addDouble(columnInfo.mrpColKey, realmObjectSource.realmGet$mrp());
    builder.addInteger(columnInfo.companyIdColKey, realmObjectSource.realmGet$companyId());
    builder.addInteger(columnInfo.divisionIdColKey, realmObjectSource.realmGet$divisionId());
    builder.addInteger(columnInfo.locationIdColKey, realmObjectSource.realmGet$locationId());
    builder.addString(columnInfo.customOfferColKey, realmObjectSource.realmGet$customOffer());
    builder.addString(columnInfo.batchNumberColKey, realmObjectSource.realmGet$batchNumber());
    builder.addInteger(columnInfo.rowIdColKey, realmObjectSource.realmGet$rowId());
    builder.addString(columnInfo.expiryDateColKey, realmObjectSource.realmGet$expiryDate());
    builder.addString(columnInfo.packedDateColKey, realmObjectSource.realmGet$packedDate());
    builder.addDouble(columnInfo.pickedQuantityColKey, realmObjectSource.realmGet$pickedQuantity());
    builder.addBoolean(columnInfo.isCompletedColKey, realmObjectSource.realmGet$isCompleted());
    builder.addDate(columnInfo.startTimeColKey, realmObjectSource.realmGet$startTime());
    builder.addDate(columnInfo.endTimeColKey, realmObjectSource.realmGet$endTime());
    builder.addBoolean(columnInfo.isLastItemColKey, realmObjectSource.realmGet$isLastItem());
    RealmList<Barcode> barcodesList = realmObjectSource.realmGet$barcodes();
    if (barcodesList != null) {
      RealmList<Barcode> barcodesManagedCopy = new RealmList<Barcode>();
      for (int i = 0; i < barcodesList.size(); i++) {
        Barcode barcodesItem = barcodesList.get(i);
        Barcode cachebarcodes = (Barcode) cache.get(barcodesItem);
        if (cachebarcodes != null) {
          barcodesManagedCopy.add(cachebarcodes);
        } else {
          // The true here is fixed rather than taken from a caller, so barcodes reached through an
          // update are themselves updated when their rows exist.
          barcodesManagedCopy.add(io.realm.com_rennero_stockmanagement_model_BarcodeRealmProxy.copyOrUpdate(realm, (io.realm.com_rennero_stockmanagement_model_BarcodeRealmProxy.BarcodeColumnInfo) realm.getSchema().getColumnInfo(Barcode.class), barcodesItem, true, cache, flags));
        }
      }
      // The whole list is handed to the builder, so the stored list ends up with exactly these
      // elements in source order, whatever it held before.
      builder.addObjectList(columnInfo.barcodesColKey, barcodesManagedCopy);
    } else {
      builder.addObjectList(columnInfo.barcodesColKey, new RealmList<Barcode>());
    }
    builder.addBoolean(columnInfo.pickedMatchesOrderedColKey, realmObjectSource.realmGet$pickedMatchesOrdered());
    builder.addString(columnInfo.statusColKey, realmObjectSource.realmGet$status());
    builder.addBoolean(columnInfo.allocationCompletedColKey, realmObjectSource.realmGet$allocationCompleted());
    builder.addBoolean(columnInfo.isPostedColKey, realmObjectSource.realmGet$isPosted());

    // All collected values reach the row in this single call.
    builder.updateExistingTopLevelObject();
    return realmObject;
  }

  /**
   * Renders every property as {name:value} inside "StockPickAllocationDetails = proxy[...]".
   * Nullable fields print "null" explicitly, and barcodes is shown only by its size, such as
   * RealmList<Barcode>[3], so linked objects are not expanded.
   */
  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // A deleted object, or one whose Realm is closed, prints "Invalid object" without touching the
    // row, since the getters below would fail on it.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("StockPickAllocationDetails = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{allocationIdLocationIdItemCode:");
    stringBuilder.append(realmGet$allocationIdLocationIdItemCode());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{allocationId:");
    stringBuilder.append(realmGet$allocationId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{allocationTime:");
    stringBuilder.append(realmGet$allocationTime());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{serialNumber:");
    stringBuilder.append(realmGet$serialNumber());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{branchId:");
    stringBuilder.append(realmGet$branchId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{branchName:");
    stringBuilder.append(realmGet$branchName());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{branchCustomName:");
    stringBuilder.append(realmGet$branchCustomName() != null ? realmGet$branchCustomName() : "null");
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
    stringBuilder.append("{quantity:");
    stringBuilder.append(realmGet$quantity());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{sellingPrice:");
    stringBuilder.append(realmGet$sellingPrice());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{mrp:");
    stringBuilder.append(realmGet$mrp());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{companyId:");
    stringBuilder.append(realmGet$companyId() != null ? realmGet$companyId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{divisionId:");
    stringBuilder.append(realmGet$divisionId() != null ? realmGet$divisionId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{locationId:");
    stringBuilder.append(realmGet$locationId() != null ? realmGet$locationId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{customOffer:");
    stringBuilder.append(realmGet$customOffer() != null ? realmGet$customOffer() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{batchNumber:");
    stringBuilder.append(realmGet$batchNumber() != null ? realmGet$batchNumber() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{rowId:");
    stringBuilder.append(realmGet$rowId() != null ? realmGet$rowId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{expiryDate:");
    stringBuilder.append(realmGet$expiryDate() != null ? realmGet$expiryDate() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{packedDate:");
    stringBuilder.append(realmGet$packedDate() != null ? realmGet$packedDate() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{pickedQuantity:");
    stringBuilder.append(realmGet$pickedQuantity());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isCompleted:");
    stringBuilder.append(realmGet$isCompleted());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{startTime:");
    stringBuilder.append(realmGet$startTime() != null ? realmGet$startTime() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{endTime:");
    stringBuilder.append(realmGet$endTime() != null ? realmGet$endTime() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isLastItem:");
    stringBuilder.append(realmGet$isLastItem());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{barcodes:");
    // Only the list size is read, so printing does not walk into the Barcode objects.
    stringBuilder.append("RealmList<Barcode>[").append(realmGet$barcodes().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{pickedMatchesOrdered:");
    stringBuilder.append(realmGet$pickedMatchesOrdered());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{status:");
    stringBuilder.append(realmGet$status());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{allocationCompleted:");
    stringBuilder.append(realmGet$allocationCompleted());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isPosted:");
    stringBuilder.append(realmGet$isPosted());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Exposes the proxy state so code holding a RealmObjectProxy, such as copyOrUpdate and insert
   * above, can read this object's realm and row.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Hashes identity, not content: realm file path, table name and object key, combined with the
   * usual 31 multiplier starting from 17. The 64-bit key is folded into an int by XOR-ing its
   * upper and lower halves, so key 5 contributes 5 and key 4294967297 (2^32+1) contributes 0.
   * Changing field values never changes the hash.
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

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Only proxies of exactly this class can be equal; an unmanaged StockPickAllocationDetails
    // never equals a proxy.
    if (o == null || getClass() != o.getClass()) return false;

    io.realm.com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxy aStockPickAllocationDetails = (io.realm.com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxy)o;

    BaseRealm realm = this.proxyState.getRealm$realm();
    BaseRealm otherRealm = aStockPickAllocationDetails.proxyState.getRealm$realm();
    String path1 = realm.getPath();
    String path2 = otherRealm.getPath();
    if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    // Proxies read at different versions of the file compare unequal even for the same row, so a
    // live proxy and a frozen snapshot of it are not equal once the versions differ.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }
    String tableName = this.proxyState.getRow$realm().getTable().getName();
    String otherTableName = aStockPickAllocationDetails.proxyState.getRow$realm().getTable().getName();
    // Table names are compared null-safely before the object keys, because keys are only unique
    // within one table.
    if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

    // Field values are never compared; two proxies on the same row at the same version are equal
    // whatever their contents.
    if (this.proxyState.getRow$realm().getObjectKey() != aStockPickAllocationDetails.proxyState.getRow$realm().getObjectKey()) {
      return false;
    }

    return true;
  }
}
