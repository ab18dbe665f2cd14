/*
 * Declares realmGet$/realmSet$ accessor pairs for an item variant record, which Realm's proxy
 * classes implement against the stored object. The record mixes scalar prices and stock values
 * with links: two RealmLists of RealmString for barcodes and eancodes, plus RealmLists of
 * ConversionBarcodes and BatchwiseBarcodes objects. Optional values use boxed or object types
 * (Double, Date), and required values use primitives.
 */
package io.realm;

import com.rennero.stockmanagement.model.BatchwiseBarcodes;
import com.rennero.stockmanagement.model.ConversionBarcodes;
import com.rennero.stockmanagement.model.RealmString;

import java.util.Date;

public interface com_rennero_stockmanagement_model_VariantRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public long realmGet$itemCode();
    public void realmSet$itemCode(long value);
    public long realmGet$locationId();
    public void realmSet$locationId(long value);
    public String realmGet$itemName();
    public void realmSet$itemName(String value);
    public double realmGet$mrp();
    public void realmSet$mrp(double value);
    public double realmGet$sellingPrice();
    public void realmSet$sellingPrice(double value);
    public long realmGet$timestamp();
    public void realmSet$timestamp(long value);
    /**
     * barcodes is a RealmList of RealmString objects rather than a list of plain Strings, so each
     * barcode is a linked object.
     */
    public RealmList<RealmString> realmGet$barcodes();
    public void realmSet$barcodes(RealmList<RealmString> value);
    public long realmGet$variantId();
    public void realmSet$variantId(long value);
    public boolean realmGet$batchFromItemMaster();
    public void realmSet$batchFromItemMaster(boolean value);
    public double realmGet$costPrice();
    public void realmSet$costPrice(double value);
    /**
     * purchaseCost and recentPurchaseCost are boxed Double and may be null. costPrice, just above,
     * is a primitive double that cannot be null.
     */
    public Double realmGet$purchaseCost();
    public void realmSet$purchaseCost(Double value);
    public Double realmGet$recentPurchaseCost();
    public void realmSet$recentPurchaseCost(Double value);
    public double realmGet$balanceStock();
    public void realmSet$balanceStock(double value);
    public String realmGet$batchUid();
    public void realmSet$batchUid(String value);
    public String realmGet$mfrBatchNumber();
    public void realmSet$mfrBatchNumber(String value);
    /**
     * inventoryType is a primitive int, while type is a separate String field.
     */
    public int realmGet$inventoryType();
    public void realmSet$inventoryType(int value);
    public String realmGet$type();
    public void realmSet$type(String value);
    /**
     * landingCost is also a nullable boxed Double.
     */
    public Double realmGet$landingCost();
    public void realmSet$landingCost(Double value);
    /**
     * eancodes uses the same RealmList<RealmString> shape as barcodes.
     */
    public RealmList<RealmString> realmGet$eancodes();
    public void realmSet$eancodes(RealmList<RealmString> value);
    /**
     * There are ten numbered batch parameter slots, batchParam1 through batchParam10, each a
     * primitive long that defaults to 0.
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
    /**
     * expiryDate and packedDate are Date objects and can be null.
     */
    public Date realmGet$expiryDate();
    public void realmSet$expiryDate(Date value);
    public Date realmGet$packedDate();
    public void realmSet$packedDate(Date value);
    public String realmGet$customOffers();
    public void realmSet$customOffers(String value);
    /**
     * conversionBarcodes and batchwiseBarcodes are to-many links to their own model classes.
     */
    public RealmList<ConversionBarcodes> realmGet$conversionBarcodes();
    public void realmSet$conversionBarcodes(RealmList<ConversionBarcodes> value);
    public RealmList<BatchwiseBarcodes> realmGet$batchwiseBarcodes();
    public void realmSet$batchwiseBarcodes(RealmList<BatchwiseBarcodes> value);
}
