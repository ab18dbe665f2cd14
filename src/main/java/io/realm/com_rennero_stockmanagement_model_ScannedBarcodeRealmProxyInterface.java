/*
 * Declares the Realm getter and setter pairs for one scanned barcode record. It covers the barcode
 * text and type, its quantity with damaged and expired parts, conversion data, batch links, start
 * and end times, and the item and location it belongs to. Each setter writes only its own
 * property.
 */
package io.realm;

import com.rennero.stockmanagement.model.BatchParams;

import java.util.Date;

public interface com_rennero_stockmanagement_model_ScannedBarcodeRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public double realmGet$conversionQty();
    public void realmSet$conversionQty(double value);
    public String realmGet$conversionType();
    public void realmSet$conversionType(String value);
    public long realmGet$locationId();
    public void realmSet$locationId(long value);
    /**
     * startTime and endTime are Date objects and may be null, and nothing here requires endTime to
     * fall after startTime.
     */
    public Date realmGet$startTime();
    public void realmSet$startTime(Date value);
    public Date realmGet$endTime();
    public void realmSet$endTime(Date value);
    public long realmGet$itemCode();
    public void realmSet$itemCode(long value);
    public long realmGet$rowId();
    public void realmSet$rowId(long value);
    public String realmGet$remarks();
    public void realmSet$remarks(String value);
    public String realmGet$barcode();
    public void realmSet$barcode(String value);
    /**
     * quantity, damagedQuantity and expiredQuantity are independent doubles. Nothing makes the
     * damaged and expired parts stay below quantity, and isExpired is a flag separate from
     * expiredQuantity.
     */
    public double realmGet$quantity();
    public void realmSet$quantity(double value);
    public String realmGet$productType();
    public void realmSet$productType(String value);
    public RealmList<BatchParams> realmGet$batchParams();
    public void realmSet$batchParams(RealmList<BatchParams> value);
    public String realmGet$rackName();
    public void realmSet$rackName(String value);
    public String realmGet$itemName();
    public void realmSet$itemName(String value);
    public boolean realmGet$isPieceWiseBarcode();
    public void realmSet$isPieceWiseBarcode(boolean value);
    public String realmGet$scannedBarcodeType();
    public void realmSet$scannedBarcodeType(String value);
    public double realmGet$damagedQuantity();
    public void realmSet$damagedQuantity(double value);
    public double realmGet$expiredQuantity();
    public void realmSet$expiredQuantity(double value);
    public boolean realmGet$isExpired();
    public void realmSet$isExpired(boolean value);
    public String realmGet$batchUid();
    public void realmSet$batchUid(String value);
    public long realmGet$itemVariantId();
    public void realmSet$itemVariantId(long value);
}
