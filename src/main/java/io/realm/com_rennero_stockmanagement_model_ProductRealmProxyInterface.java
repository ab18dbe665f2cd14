package io.realm;

import com.rennero.stockmanagement.model.Barcode;
import com.rennero.stockmanagement.model.ChildProduct;
import com.rennero.stockmanagement.model.ItemProperty;
import com.rennero.stockmanagement.model.ItemVariant;
import com.rennero.stockmanagement.model.MatrixBatchEancode;
import com.rennero.stockmanagement.model.RealmString;
import com.rennero.stockmanagement.model.UOM;
import com.rennero.stockmanagement.model.Variant;

/**
 * Declares the Realm accessor contract for a product record, the widest model in this group, with
 * setters in the same order as the getters. Scalar fields cover identity, names, stock, rack and
 * shelf, ten category slots, barcode rules, date flags and shelf-life limits. RealmList fields
 * link variants, barcodes, suppliers, stock-taken locations, UOM entries, item variants, matrix
 * eancodes, item properties and child products. Some flags are booleans while others, such as
 * allowPurchase and isAuditPending, are Strings, so the two kinds are read differently.
 */
public interface com_rennero_stockmanagement_model_ProductRealmProxyInterface {
    /**
     * itemCode and sessionId are both primitive longs.
     */
    public long realmGet$itemCode();
    public long realmGet$sessionId();
    /**
     * Variant and ItemVariant are two distinct linked types, held in separate lists.
     */
    public RealmList<Variant> realmGet$variants();
    public RealmList<Barcode> realmGet$barcodes();
    /**
     * totalStock is a double, so it can hold a fractional stock figure.
     */
    public double realmGet$totalStock();
    /**
     * The packed-date and expiry-date confirmations are Strings, while packedDateFlag and
     * expiryDateFlag are separate booleans.
     */
    public String realmGet$packedDateConfirmation();
    public long realmGet$timestamp();
    public String realmGet$expiryDateConfirmation();
    /**
     * Suppliers and stock-taken locations are lists of RealmString objects.
     */
    public RealmList<RealmString> realmGet$suppliers();
    public boolean realmGet$expiryDateFlag();
    public String realmGet$prepared();
    public RealmList<RealmString> realmGet$stockTakenLocationList();
    public int realmGet$serialNumberCount();
    /**
     * uoms links UOM objects, while uom just below is a single String.
     */
    public RealmList<UOM> realmGet$uoms();
    public String realmGet$uom();
    public String realmGet$shelf();
    public String realmGet$rack();
    public String realmGet$barcodeStarts();
    /**
     * receivedUnit is a long and taxType an int.
     */
    public RealmList<ItemVariant> realmGet$itemVariants();
    public long realmGet$receivedUnit();
    public int realmGet$taxType();
    public String realmGet$allowPurchase();
    public String realmGet$itemName();
    /**
     * batchwiseBarcode and piecewiseBarcode are separate booleans, so both can be read
     * independently.
     */
    public boolean realmGet$batchwiseBarcode();
    public String realmGet$codeType();
    /**
     * There are ten category slots, category1 to category10. Each is a primitive long, so none can
     * be null.
     */
    public long realmGet$category1();
    public long realmGet$category2();
    public long realmGet$category3();
    public long realmGet$category4();
    public long realmGet$category5();
    public long realmGet$category6();
    public long realmGet$category7();
    public long realmGet$category8();
    public long realmGet$category9();
    public long realmGet$category10();
    public String realmGet$itemAlias();
    public String realmGet$productStatus();
    public boolean realmGet$packedDateFlag();
    public boolean realmGet$allowManualBarcode();
    /**
     * decimalPoint is a long here, matching the long decimalPoint of the manual pick-slip item.
     */
    public long realmGet$decimalPoint();
    public String realmGet$priceType();
    /**
     * scannedEancode, selectedItemVariantId and selectedVariantBatchUid are stored on the product
     * record itself.
     */
    public String realmGet$scannedEancode();
    public long realmGet$selectedItemVariantId();
    /**
     * productType is a String here, while the manual pick-slip item and the PO item line store
     * productType as a long.
     */
    public String realmGet$productType();
    public String realmGet$dataEntryType();
    public String realmGet$selectedVariantBatchUid();
    public String realmGet$barcodeSearchType();
    public boolean realmGet$itemPerUnit();
    public String realmGet$isAuditPending();
    /**
     * matrixCombinationEancode links MatrixBatchEancode records, the same type the manual
     * pick-slip item lists as matrixBatchEancodes.
     */
    public RealmList<MatrixBatchEancode> realmGet$matrixCombinationEancode();
    public boolean realmGet$mfrBatchFlag();
    public RealmList<ItemProperty> realmGet$itemProperties();
    public boolean realmGet$bagInventory();
    /**
     * parentChild is a boolean, and the linked ChildProduct records sit in parentChildProducts
     * just below.
     */
    public boolean realmGet$parentChild();
    public RealmList<ChildProduct> realmGet$parentChildProducts();
    /**
     * barcodeFormat, barcodeMaxLength and barcodeMinLength are all ints.
     */
    public int realmGet$barcodeFormat();
    public boolean realmGet$piecewiseBarcode();
    public int realmGet$displayOrder();
    /**
     * grnApplicable is a long, not a boolean.
     */
    public long realmGet$grnApplicable();
    public int realmGet$barcodeMaxLength();
    public int realmGet$barcodeMinLength();
    /**
     * minShelfLife, minShelfLifePercentage and shelfLife are all ints.
     */
    public int realmGet$minShelfLife();
    public int realmGet$minShelfLifePercentage();
    public int realmGet$shelfLife();
    /**
     * Setters start here and follow the getter order field by field, with matching types.
     */
    public void realmSet$itemCode(long value);
    public void realmSet$sessionId(long value);
    public void realmSet$variants(RealmList<Variant> value);
    public void realmSet$barcodes(RealmList<Barcode> value);
    public void realmSet$totalStock(double value);
    public void realmSet$packedDateConfirmation(String value);
    public void realmSet$timestamp(long value);
    public void realmSet$expiryDateConfirmation(String value);
    public void realmSet$suppliers(RealmList<RealmString> value);
    public void realmSet$expiryDateFlag(boolean value);
    public void realmSet$prepared(String value);
    public void realmSet$stockTakenLocationList(RealmList<RealmString> value);
    public void realmSet$serialNumberCount(int value);
    public void realmSet$uoms(RealmList<UOM> value);
    public void realmSet$uom(String value);
    public void realmSet$shelf(String value);
    public void realmSet$rack(String value);
    public void realmSet$barcodeStarts(String value);
    public void realmSet$itemVariants(RealmList<ItemVariant> value);
    public void realmSet$receivedUnit(long value);
    public void realmSet$taxType(int value);
    public void realmSet$allowPurchase(String value);
    public void realmSet$itemName(String value);
    public void realmSet$batchwiseBarcode(boolean value);
    public void realmSet$codeType(String value);
    public void realmSet$category1(long value);
    public void realmSet$category2(long value);
    public void realmSet$category3(long value);
    public void realmSet$category4(long value);
    public void realmSet$category5(long value);
    public void realmSet$category6(long value);
    public void realmSet$category7(long value);
    public void realmSet$category8(long value);
    public void realmSet$category9(long value);
    public void realmSet$category10(long value);
    public void realmSet$itemAlias(String value);
    public void realmSet$productStatus(String value);
    public void realmSet$packedDateFlag(boolean value);
    public void realmSet$allowManualBarcode(boolean value);
    public void realmSet$decimalPoint(long value);
    public void realmSet$priceType(String value);
    public void realmSet$scannedEancode(String value);
    public void realmSet$selectedItemVariantId(long value);
    public void realmSet$productType(String value);
    public void realmSet$dataEntryType(String value);
    public void realmSet$selectedVariantBatchUid(String value);
    public void realmSet$barcodeSearchType(String value);
    public void realmSet$itemPerUnit(boolean value);
    public void realmSet$isAuditPending(String value);
    public void realmSet$matrixCombinationEancode(RealmList<MatrixBatchEancode> value);
    public void realmSet$mfrBatchFlag(boolean value);
    public void realmSet$itemProperties(RealmList<ItemProperty> value);
    public void realmSet$bagInventory(boolean value);
    public void realmSet$parentChild(boolean value);
    public void realmSet$parentChildProducts(RealmList<ChildProduct> value);
    public void realmSet$barcodeFormat(int value);
    public void realmSet$piecewiseBarcode(boolean value);
    public void realmSet$displayOrder(int value);
    public void realmSet$grnApplicable(long value);
    public void realmSet$barcodeMaxLength(int value);
    public void realmSet$barcodeMinLength(int value);
    public void realmSet$minShelfLife(int value);
    public void realmSet$minShelfLifePercentage(int value);
    public void realmSet$shelfLife(int value);
}
