/*
 * Declares the getter and setter pairs that Realm uses to read and write the stored fields of the
 * GRNItemMaster model, one pair per field, so the model class and its Realm proxy agree on field
 * names and types. Plain values are held as primitives, strings or doubles. The list fields link
 * the item to RealmString, GRNItemMasterBarcode, MatrixParamData, Variant and ItemProperty objects
 * in the same Realm. Each pair touches only its own field, so the calls can come in any order.
 */
package io.realm;

import com.rennero.stockmanagement.model.GRNItemMasterBarcode;
import com.rennero.stockmanagement.model.ItemProperty;
import com.rennero.stockmanagement.model.MatrixParamData;
import com.rennero.stockmanagement.model.RealmString;
import com.rennero.stockmanagement.model.Variant;

public interface com_rennero_stockmanagement_model_GRNItemMasterRealmProxyInterface {
    public String realmGet$itemName();
    public void realmSet$itemName(String value);
    public String realmGet$itemAlias();
    public void realmSet$itemAlias(String value);
    /**
     * The item code is a primitive long, so it can never be null; an unset code reads back as 0,
     * which callers cannot tell apart from a real code of 0.
     */
    public long realmGet$itemCode();
    public void realmSet$itemCode(long value);
    /**
     * Stock is a double, so fractional amounts such as 2.5 are kept, with the usual rounding of
     * binary floating point.
     */
    public double realmGet$totalStock();
    public void realmSet$totalStock(double value);
    public String realmGet$barcodeSearchType();
    public void realmSet$barcodeSearchType(String value);
    public String realmGet$barcodeStarts();
    public void realmSet$barcodeStarts(String value);
    /**
     * The minimum and maximum barcode lengths are two separate ints; nothing in this interface
     * ties them together, so the code that sets them has to keep the minimum at or below the
     * maximum.
     */
    public int realmGet$barcodeMinLength();
    public void realmSet$barcodeMinLength(int value);
    public int realmGet$barcodeMaxLength();
    public void realmSet$barcodeMaxLength(int value);
    public int realmGet$barcodeFormat();
    public void realmSet$barcodeFormat(int value);
    /**
     * Supplier entries are RealmString objects rather than plain strings, so adding a supplier
     * means adding a RealmString object to this list.
     */
    public RealmList<RealmString> realmGet$suppliers();
    public void realmSet$suppliers(RealmList<RealmString> value);
    /**
     * Each list getter returns a RealmList of linked objects, and each setter takes a whole list,
     * so adding a single entry goes through the returned list rather than through the setter.
     */
    public RealmList<GRNItemMasterBarcode> realmGet$barcodes();
    public void realmSet$barcodes(RealmList<GRNItemMasterBarcode> value);
    public RealmList<MatrixParamData> realmGet$batchParamData();
    public void realmSet$batchParamData(RealmList<MatrixParamData> value);
    public RealmList<Variant> realmGet$variants();
    public void realmSet$variants(RealmList<Variant> value);
    public int realmGet$taxType();
    public void realmSet$taxType(int value);
    public RealmList<ItemProperty> realmGet$itemProperties();
    public void realmSet$itemProperties(RealmList<ItemProperty> value);
    public String realmGet$dataEntryType();
    public void realmSet$dataEntryType(String value);
    public String realmGet$productStatus();
    public void realmSet$productStatus(String value);
    public int realmGet$shelfLife();
    public void realmSet$shelfLife(int value);
    public String realmGet$allowPurchase();
    public void realmSet$allowPurchase(String value);
    public String realmGet$priceType();
    public void realmSet$priceType(String value);
    public long realmGet$receivedUnit();
    public void realmSet$receivedUnit(long value);
    public int realmGet$minShelfLifePercentage();
    public void realmSet$minShelfLifePercentage(int value);
    public int realmGet$minShelfLife();
    public void realmSet$minShelfLife(int value);
    public String realmGet$productType();
    public void realmSet$productType(String value);
    public String realmGet$poNoSNo();
    public void realmSet$poNoSNo(String value);
    public long realmGet$decimalPoint();
    public void realmSet$decimalPoint(long value);
    /**
     * Flags such as this one are primitive booleans, so each holds only true or false and reads
     * false until it is set.
     */
    public boolean realmGet$piecewiseBarcode();
    public void realmSet$piecewiseBarcode(boolean value);
    public boolean realmGet$expiryDateFlag();
    public void realmSet$expiryDateFlag(boolean value);
    public String realmGet$expiryDateConfirmation();
    public void realmSet$expiryDateConfirmation(String value);
    public boolean realmGet$packedDateFlag();
    public void realmSet$packedDateFlag(boolean value);
    public String realmGet$packedDateConfirmation();
    public void realmSet$packedDateConfirmation(String value);
    public boolean realmGet$mfrBatchFlag();
    public void realmSet$mfrBatchFlag(boolean value);
    public int realmGet$serialNumberCount();
    public void realmSet$serialNumberCount(int value);
    public String realmGet$prepared();
    public void realmSet$prepared(String value);
    public boolean realmGet$manualBarcodeAllowed();
    public void realmSet$manualBarcodeAllowed(boolean value);
    /**
     * The ten category values are separate long fields rather than a list, so code that picks a
     * category by number must map that number to the matching accessor itself, and adding an
     * eleventh needs a new pair.
     */
    public long realmGet$category1();
    public void realmSet$category1(long value);
    public long realmGet$category2();
    public void realmSet$category2(long value);
    public long realmGet$category3();
    public void realmSet$category3(long value);
    public long realmGet$category4();
    public void realmSet$category4(long value);
    public long realmGet$category5();
    public void realmSet$category5(long value);
    public long realmGet$category6();
    public void realmSet$category6(long value);
    public long realmGet$category7();
    public void realmSet$category7(long value);
    public long realmGet$category8();
    public void realmSet$category8(long value);
    public long realmGet$category9();
    public void realmSet$category9(long value);
    public long realmGet$category10();
    public void realmSet$category10(long value);
    /**
     * Session id and timestamp are both primitive longs, so an object on which neither was set
     * reads 0 for both.
     */
    public long realmGet$sessionId();
    public void realmSet$sessionId(long value);
    public long realmGet$timestamp();
    public void realmSet$timestamp(long value);
}
