/*
 * Declares the accessors Realm uses for a stored manual pick-slip item. Each stored field has a
 * realmGet$ reader and a realmSet$ writer of the same type, and the setters follow the getters in
 * the same field order. Scalar fields cover the picker, the slip reference, the item, ten numeric
 * batch parameters, two dates, two prices and three quantities. RealmList fields link the item to
 * its barcode, batch, customer-detail and matrix records.
 */
package io.realm;

import com.rennero.stockmanagement.model.Barcode;
import com.rennero.stockmanagement.model.BatchParams;
import com.rennero.stockmanagement.model.ManualPickCustomerItemDetail;
import com.rennero.stockmanagement.model.MatrixBatchEancode;
import com.rennero.stockmanagement.model.MatrixParamData;
import com.rennero.stockmanagement.stockRefill.ItemBarcodes;

import java.util.Date;

/**
 * Realm's proxy for the manual pick-slip item model implements this interface, so the model's
 * fields are read and written through these methods.
 */
public interface com_rennero_stockmanagement_model_ManualPickSlipItemRealmProxyInterface {
    /**
     * The id is a String, while the picker, slip, item and row references below are long numbers,
     * so lookups by id and by code use different types.
     */
    public String realmGet$id();
    public long realmGet$stockPickerId();
    public String realmGet$stockPickerName();
    public long realmGet$pickSlipRefNo();
    public long realmGet$itemCode();
    public String realmGet$itemName();
    public String realmGet$batchUid();
    /**
     * There are ten batch parameter slots, numbered 1 to 10. Each is a primitive long, so a slot
     * can never hold null and always carries a number.
     */
    public long realmGet$batchParam1();
    public long realmGet$batchParam2();
    public long realmGet$batchParam3();
    public long realmGet$batchParam4();
    public long realmGet$batchParam5();
    public long realmGet$batchParam6();
    public long realmGet$batchParam7();
    public long realmGet$batchParam8();
    public long realmGet$batchParam9();
    public long realmGet$batchParam10();
    /**
     * Expiry and packed dates are java.util.Date objects, kept apart from the numeric fields.
     */
    public Date realmGet$expiryDate();
    public Date realmGet$packedDate();
    public double realmGet$mrp();
    public double realmGet$sellingPrice();
    public String realmGet$batchNo();
    /**
     * Ordered, picked and scanned quantities are all doubles, so fractional amounts can be stored.
     * decimalPoint is a long and conversionFactor a double, held beside them.
     */
    public double realmGet$orderedQuantity();
    public boolean realmGet$piecewiseBarcode();
    /**
     * Six RealmList fields follow in the getters: eancodes, batchParams, customerPickingDetails,
     * itemBarcodes, batchParamMetadata and matrixBatchEancodes. Each links this item to other
     * stored objects rather than copying their fields.
     */
    public RealmList<Barcode> realmGet$eancodes();
    public RealmList<BatchParams> realmGet$batchParams();
    public long realmGet$itemRowId();
    public long realmGet$decimalPoint();
    public String realmGet$conversionType();
    public double realmGet$conversionFactor();
    public long realmGet$productType();
    public String realmGet$customOffer();
    public double realmGet$pickedQuantity();
    public RealmList<ManualPickCustomerItemDetail> realmGet$customerPickingDetails();
    /**
     * ItemBarcodes comes from the stockRefill package, while the element types of the other lists
     * come from the model package.
     */
    public RealmList<ItemBarcodes> realmGet$itemBarcodes();
    public double realmGet$scannedQuantity();
    public RealmList<MatrixParamData> realmGet$batchParamMetadata();
    public RealmList<MatrixBatchEancode> realmGet$matrixBatchEancodes();
    /**
     * Setters mirror the getters in order and type, so a value read from a getter can be written
     * back unchanged through the matching setter.
     */
    public void realmSet$id(String value);
    public void realmSet$stockPickerId(long value);
    public void realmSet$stockPickerName(String value);
    public void realmSet$pickSlipRefNo(long value);
    public void realmSet$itemCode(long value);
    public void realmSet$itemName(String value);
    public void realmSet$batchUid(String value);
    public void realmSet$batchParam1(long value);
    public void realmSet$batchParam2(long value);
    public void realmSet$batchParam3(long value);
    public void realmSet$batchParam4(long value);
    public void realmSet$batchParam5(long value);
    public void realmSet$batchParam6(long value);
    public void realmSet$batchParam7(long value);
    public void realmSet$batchParam8(long value);
    public void realmSet$batchParam9(long value);
    public void realmSet$batchParam10(long value);
    public void realmSet$expiryDate(Date value);
    public void realmSet$packedDate(Date value);
    public void realmSet$mrp(double value);
    public void realmSet$sellingPrice(double value);
    public void realmSet$batchNo(String value);
    public void realmSet$orderedQuantity(double value);
    public void realmSet$piecewiseBarcode(boolean value);
    /**
     * List setters take a whole RealmList for the field rather than single elements.
     */
    public void realmSet$eancodes(RealmList<Barcode> value);
    public void realmSet$batchParams(RealmList<BatchParams> value);
    public void realmSet$itemRowId(long value);
    public void realmSet$decimalPoint(long value);
    public void realmSet$conversionType(String value);
    public void realmSet$conversionFactor(double value);
    public void realmSet$productType(long value);
    public void realmSet$customOffer(String value);
    public void realmSet$pickedQuantity(double value);
    public void realmSet$customerPickingDetails(RealmList<ManualPickCustomerItemDetail> value);
    public void realmSet$itemBarcodes(RealmList<ItemBarcodes> value);
    public void realmSet$scannedQuantity(double value);
    public void realmSet$batchParamMetadata(RealmList<MatrixParamData> value);
    public void realmSet$matrixBatchEancodes(RealmList<MatrixBatchEancode> value);
}
