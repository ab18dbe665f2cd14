/*
 * Declares the Realm getter and setter pairs for per-barcode stock counts within a session's data.
 * It covers physical, normal, damaged and expired stock, plus status, the barcode value and its
 * type, and batch and conversion details. Each setter writes only its own property, so the stock
 * figures are never summed or checked against one another.
 */
package io.realm;

public interface com_rennero_stockmanagement_model_SessionDataBarcodeRealmProxyInterface {
    public String realmGet$sessionDataId();
    public void realmSet$sessionDataId(String value);
    public double realmGet$physicalStock();
    public void realmSet$physicalStock(double value);
    public double realmGet$normalStock();
    public void realmSet$normalStock(double value);
    public double realmGet$damageStock();
    public void realmSet$damageStock(double value);
    public double realmGet$expiredStock();
    public void realmSet$expiredStock(double value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public long realmGet$itemCode();
    public void realmSet$itemCode(long value);
    public long realmGet$rowId();
    public void realmSet$rowId(long value);
    public boolean realmGet$expired();
    public void realmSet$expired(boolean value);
    public String realmGet$value();
    public void realmSet$value(String value);
    public long realmGet$sessionId();
    public void realmSet$sessionId(long value);
    public String realmGet$scannedBarcodeType();
    public void realmSet$scannedBarcodeType(String value);
    public String realmGet$batchUid();
    public void realmSet$batchUid(String value);
    /**
     * conversionQty and the isConversionBarcode flag are stored separately, and setting one leaves
     * the other unchanged.
     */
    public double realmGet$conversionQty();
    public void realmSet$conversionQty(double value);
    public boolean realmGet$isConversionBarcode();
    public void realmSet$isConversionBarcode(boolean value);
}
