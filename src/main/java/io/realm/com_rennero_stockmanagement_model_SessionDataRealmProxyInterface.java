/*
 * Declares the Realm getter and setter pairs for one counted entry in a session. It covers the
 * item, location and rack, batch identity and dates, prices and costs, and counted quantities
 * split into normal, expired and damaged, with bag counts alongside. RealmList properties link the
 * entry to its per-barcode, per-EAN-code and conversion barcode counts, batch parameters, unique
 * piecewise barcodes, unit splits and EAN code strings. Every accessor reads or writes one
 * property and nothing more. Totals such as quantity against its parts, or scannedQuantity against
 * the barcode counts, stay consistent only if callers keep them so.
 */
package io.realm;

import com.rennero.stockmanagement.model.BatchParams;
import com.rennero.stockmanagement.model.BatchWiseConversionSplitUp;
import com.rennero.stockmanagement.model.RealmString;
import com.rennero.stockmanagement.model.SessionDataBarcode;
import com.rennero.stockmanagement.model.SessionDataEancode;
import com.rennero.stockmanagement.model.UniqueBarcode;

import java.util.Date;

public interface com_rennero_stockmanagement_model_SessionDataRealmProxyInterface {
    /**
     * id and eanCode are Strings and may be null, while rowId, sessionId, itemCode and locationId
     * are primitive longs and cannot be.
     */
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public long realmGet$rowId();
    public void realmSet$rowId(long value);
    public long realmGet$sessionId();
    public void realmSet$sessionId(long value);
    public String realmGet$eanCode();
    public void realmSet$eanCode(String value);
    public double realmGet$quantity();
    public void realmSet$quantity(double value);
    /**
     * expiryDate and packedDate are Date values here, whereas the stock pick allocation types hold
     * the same kinds of dates as Strings, so moving them between the two needs explicit
     * conversion.
     */
    public Date realmGet$expiryDate();
    public void realmSet$expiryDate(Date value);
    public Date realmGet$packedDate();
    public void realmSet$packedDate(Date value);
    public String realmGet$rackName();
    public void realmSet$rackName(String value);
    public String realmGet$itemName();
    public void realmSet$itemName(String value);
    public String realmGet$mobileUniqueId();
    public void realmSet$mobileUniqueId(String value);
    public long realmGet$itemCode();
    public void realmSet$itemCode(long value);
    public long realmGet$locationId();
    public void realmSet$locationId(long value);
    public String realmGet$batchParamId();
    public void realmSet$batchParamId(String value);
    /**
     * barcodeStats and conversionBarcodeStats both hold SessionDataBarcode elements but are
     * separate lists, so an element added to one does not appear in the other.
     */
    public RealmList<SessionDataBarcode> realmGet$barcodeStats();
    public void realmSet$barcodeStats(RealmList<SessionDataBarcode> value);
    public RealmList<SessionDataEancode> realmGet$eancodeStats();
    public void realmSet$eancodeStats(RealmList<SessionDataEancode> value);
    /**
     * normalQuantity, expiredQuantity, damagedQuantity, scannedQuantity and balanceStock are
     * separate doubles with no relation enforced here. For example, writing normalQuantity 3 and
     * damagedQuantity 1 leaves quantity at whatever it held before.
     */
    public double realmGet$normalQuantity();
    public void realmSet$normalQuantity(double value);
    public double realmGet$expiredQuantity();
    public void realmSet$expiredQuantity(double value);
    public double realmGet$damagedQuantity();
    public void realmSet$damagedQuantity(double value);
    public double realmGet$scannedQuantity();
    public void realmSet$scannedQuantity(double value);
    public String realmGet$baseUom();
    public void realmSet$baseUom(String value);
    public String realmGet$stockTakerName();
    public void realmSet$stockTakerName(String value);
    public Date realmGet$startTime();
    public void realmSet$startTime(Date value);
    public Date realmGet$endTime();
    public void realmSet$endTime(Date value);
    public boolean realmGet$defaultValueSet();
    public void realmSet$defaultValueSet(boolean value);
    public String realmGet$batchUid();
    public void realmSet$batchUid(String value);
    public double realmGet$costPrice();
    public void realmSet$costPrice(double value);
    public double realmGet$mrp();
    public void realmSet$mrp(double value);
    /**
     * The ten numbered batch parameter longs are stored independently of the batchParams list
     * below, so an update to one is not reflected in the other.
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
    public RealmList<BatchParams> realmGet$batchParams();
    public void realmSet$batchParams(RealmList<BatchParams> value);
    public double realmGet$balanceStock();
    public void realmSet$balanceStock(double value);
    public boolean realmGet$piecewiseBarcode();
    public void realmSet$piecewiseBarcode(boolean value);
    public int realmGet$inventoryType();
    public void realmSet$inventoryType(int value);
    public long realmGet$tagId();
    public void realmSet$tagId(long value);
    public String realmGet$variantName();
    public void realmSet$variantName(String value);
    public long realmGet$variantId();
    public void realmSet$variantId(long value);
    public RealmList<SessionDataBarcode> realmGet$conversionBarcodeStats();
    public void realmSet$conversionBarcodeStats(RealmList<SessionDataBarcode> value);
    public boolean realmGet$newBarcode();
    public void realmSet$newBarcode(boolean value);
    public double realmGet$sellingPrice();
    public void realmSet$sellingPrice(double value);
    public String realmGet$customOffers();
    public void realmSet$customOffers(String value);
    public double realmGet$conversionSellingPrice();
    public void realmSet$conversionSellingPrice(double value);
    /**
     * isGlobalScan is a String rather than a boolean, so tests on it must compare text and allow
     * for null.
     */
    public String realmGet$isGlobalScan();
    public void realmSet$isGlobalScan(String value);
    public RealmList<UniqueBarcode> realmGet$piecewiseUniqueBarcodes();
    public void realmSet$piecewiseUniqueBarcodes(RealmList<UniqueBarcode> value);
    public String realmGet$mfrBatchNumber();
    public void realmSet$mfrBatchNumber(String value);
    public String realmGet$uom();
    public void realmSet$uom(String value);
    /**
     * purchaseCost and landingCost are boxed Double and may be null, unlike costPrice and mrp
     * above. Unboxing a null one into a double throws NullPointerException.
     */
    public Double realmGet$purchaseCost();
    public void realmSet$purchaseCost(Double value);
    public Double realmGet$landingCost();
    public void realmSet$landingCost(Double value);
    public RealmList<BatchWiseConversionSplitUp> realmGet$uomStats();
    public void realmSet$uomStats(RealmList<BatchWiseConversionSplitUp> value);
    /**
     * The bag counts are longs kept apart from the quantities, and normalBagCount plus
     * expiredBagCount plus damagedBagCount is not forced to equal bagCount.
     */
    public long realmGet$normalBagCount();
    public void realmSet$normalBagCount(long value);
    public long realmGet$expiredBagCount();
    public void realmSet$expiredBagCount(long value);
    public long realmGet$damagedBagCount();
    public void realmSet$damagedBagCount(long value);
    public long realmGet$bagCount();
    public void realmSet$bagCount(long value);
    public long realmGet$receivedUnit();
    public void realmSet$receivedUnit(long value);
    public String realmGet$itemNameAlias();
    public void realmSet$itemNameAlias(String value);
    /**
     * eanCodes is a list of strings held apart from the single eanCode property, and neither is
     * filled from the other.
     */
    public RealmList<RealmString> realmGet$eanCodes();
    public void realmSet$eanCodes(RealmList<RealmString> value);
    public long realmGet$companyId();
    public void realmSet$companyId(long value);
}
