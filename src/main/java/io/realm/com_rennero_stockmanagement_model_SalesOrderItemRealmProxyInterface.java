/*
 * Declares the getter and setter pairs used to read and write a sales-order line item's stored
 * properties under Realm. Each property has one realmGet$ and one realmSet$ method named after it.
 * The interface has no logic, so a setter changes only its own property and nothing keeps related
 * properties in step, such as picked against ordered quantity or the billed flag against
 * billedQuantity. Scalar properties hold order numbers, quantities, prices and ids. RealmList
 * properties link the item to its scanned barcodes, EAN codes, batch parameters, barcode strings,
 * item barcodes and units of measure.
 */
package io.realm;

import com.rennero.stockmanagement.model.BatchParams;
import com.rennero.stockmanagement.model.RealmString;
import com.rennero.stockmanagement.model.SalesOrderEancode;
import com.rennero.stockmanagement.model.StockPickItemScannedBarcode;
import com.rennero.stockmanagement.model.UOM;
import com.rennero.stockmanagement.stockRefill.ItemBarcodes;

public interface com_rennero_stockmanagement_model_SalesOrderItemRealmProxyInterface {
    /**
     * The pick slip, sales order and item numbers are primitive long, so they cannot be null and a
     * missing number has to be carried as some ordinary long value.
     */
    public long realmGet$pickSlipNumber();
    public void realmSet$pickSlipNumber(long value);
    public long realmGet$salesOrderNumber();
    public void realmSet$salesOrderNumber(long value);
    /**
     * Quantities are double, so fractional amounts such as 2.5 fit. Sums of decimals can land
     * slightly off, for example 0.1 + 0.2 gives 0.30000000000000004, so an exact equality test
     * between ordered and picked totals may fail.
     */
    public double realmGet$orderedQuantity();
    public void realmSet$orderedQuantity(double value);
    public double realmGet$pickedQuantity();
    public void realmSet$pickedQuantity(double value);
    public long realmGet$itemCode();
    public void realmSet$itemCode(long value);
    public String realmGet$itemName();
    public void realmSet$itemName(String value);
    public long realmGet$serialNumber();
    public void realmSet$serialNumber(long value);
    /**
     * The combined serial id is a separate String. Setting salesOrderNumber or serialNumber does
     * not change it, so code that changes those numbers must rewrite this value itself.
     */
    public String realmGet$salesOrderNumberSerialId();
    public void realmSet$salesOrderNumberSerialId(String value);
    /**
     * Each list getter returns a RealmList of linked objects, and each list setter takes a whole
     * list for the property rather than one element.
     */
    public RealmList<StockPickItemScannedBarcode> realmGet$scannedBarcodeDetails();
    public void realmSet$scannedBarcodeDetails(RealmList<StockPickItemScannedBarcode> value);
    public RealmList<SalesOrderEancode> realmGet$eancodes();
    public void realmSet$eancodes(RealmList<SalesOrderEancode> value);
    public RealmList<BatchParams> realmGet$batchParams();
    public void realmSet$batchParams(RealmList<BatchParams> value);
    /**
     * The barcode string list and the piecewiseBarcode flag below are stored independently, so the
     * flag can be true while the list is empty, or the reverse.
     */
    public RealmList<RealmString> realmGet$piecewiseBarcodeList();
    public void realmSet$piecewiseBarcodeList(RealmList<RealmString> value);
    public boolean realmGet$piecewiseBarcode();
    public void realmSet$piecewiseBarcode(boolean value);
    public double realmGet$mrp();
    public void realmSet$mrp(double value);
    public double realmGet$sellingPrice();
    public void realmSet$sellingPrice(double value);
    /**
     * billed is a flag kept apart from billedQuantity, and writing a billed quantity does not set
     * it.
     */
    public boolean realmGet$billed();
    public void realmSet$billed(boolean value);
    public String realmGet$remarks();
    public void realmSet$remarks(String value);
    public double realmGet$billedQuantity();
    public void realmSet$billedQuantity(double value);
    public String realmGet$remainPass();
    public void realmSet$remainPass(String value);
    public String realmGet$itemRack();
    public void realmSet$itemRack(String value);
    public String realmGet$itemShelf();
    public void realmSet$itemShelf(String value);
    public long realmGet$locationId();
    public void realmSet$locationId(long value);
    public long realmGet$divisionId();
    public void realmSet$divisionId(long value);
    public long realmGet$companyId();
    public void realmSet$companyId(long value);
    /**
     * pickWhenDelivery is an int, not a boolean, so it accepts any value from -2,147,483,648 to
     * 2,147,483,647, not only 0 and 1.
     */
    public int realmGet$pickWhenDelivery();
    public void realmSet$pickWhenDelivery(int value);
    /**
     * decimalPoint is stored as a long while the quantities are doubles. No rounding happens here,
     * so a quantity keeps whatever precision was written whatever this value is.
     */
    public long realmGet$decimalPoint();
    public void realmSet$decimalPoint(long value);
    public String realmGet$baseUom();
    public void realmSet$baseUom(String value);
    /**
     * orderedFreeQuantity, freeQuantity and isFree are separate properties, and orderedQuantity
     * and pickedQuantity neither include nor exclude them automatically.
     */
    public double realmGet$orderedFreeQuantity();
    public void realmSet$orderedFreeQuantity(double value);
    public double realmGet$freeQuantity();
    public void realmSet$freeQuantity(double value);
    public boolean realmGet$isFree();
    public void realmSet$isFree(boolean value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public String realmGet$itemAliasName();
    public void realmSet$itemAliasName(String value);
    public RealmList<ItemBarcodes> realmGet$itemBarcodes();
    public void realmSet$itemBarcodes(RealmList<ItemBarcodes> value);
    public double realmGet$conversionFactor();
    public void realmSet$conversionFactor(double value);
    public String realmGet$conversionType();
    public void realmSet$conversionType(String value);
    public String realmGet$productType();
    public void realmSet$productType(String value);
    /**
     * The ten numbered batch parameter longs sit beside the batchParams list, and writing one does
     * not touch the other.
     */
    public long realmGet$batchParam1();
    public void realmSet$batchParam1(long value);
    public long realmGet$batchParam2();
    public void realmSet$batchParam2(long value);
    public long realmGet$batchParam3();
    public void realmSet$batchParam3(long value);
    public long realmGet$batchParam4();
    public void realmSet$batchParam4(long value);
    public long realmGet$batchParam5();
    public void realmSet$batchParam5(long value);
    public long realmGet$batchParam6();
    public void realmSet$batchParam6(long value);
    public long realmGet$batchParam7();
    public void realmSet$batchParam7(long value);
    public long realmGet$batchParam8();
    public void realmSet$batchParam8(long value);
    public long realmGet$batchParam9();
    public void realmSet$batchParam9(long value);
    public long realmGet$batchParam10();
    public void realmSet$batchParam10(long value);
    public boolean realmGet$expiryDateFlag();
    public void realmSet$expiryDateFlag(boolean value);
    public boolean realmGet$packedDateFlag();
    public void realmSet$packedDateFlag(boolean value);
    /**
     * conversionFactor and conversionType above are single values held on the item itself,
     * separate from the units in this list.
     */
    public RealmList<UOM> realmGet$uoms();
    public void realmSet$uoms(RealmList<UOM> value);
}
