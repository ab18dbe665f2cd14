/*
 * Declares realmGet$/realmSet$ accessor pairs for a scanned-barcode entry of a stock pick item.
 * Each getter is paired with a setter of the same type, and Realm's proxy classes implement the
 * pairs against the stored object.
 */
package io.realm;

public interface com_rennero_stockmanagement_model_StockPickItemScannedBarcodeRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public long realmGet$itemRowId();
    public void realmSet$itemRowId(long value);
    /**
     * quantity, systemQuantity, freeQuantity, conversionFactor and totalSysQty are all primitive
     * doubles, so none of them can be null.
     */
    public double realmGet$quantity();
    public void realmSet$quantity(double value);
    public String realmGet$barcode();
    public void realmSet$barcode(String value);
    public long realmGet$salesOrderNumber();
    public void realmSet$salesOrderNumber(long value);
    public long realmGet$itemCode();
    public void realmSet$itemCode(long value);
    public String realmGet$autoSerialNo();
    public void realmSet$autoSerialNo(String value);
    public double realmGet$systemQuantity();
    public void realmSet$systemQuantity(double value);
    public long realmGet$barcodeId();
    public void realmSet$barcodeId(long value);
    /**
     * The boolean accessor keeps the field's "is" prefix, giving realmGet$isEancode rather than
     * realmGet$eancode.
     */
    public boolean realmGet$isEancode();
    public void realmSet$isEancode(boolean value);
    public String realmGet$conversionType();
    public void realmSet$conversionType(String value);
    public double realmGet$conversionFactor();
    public void realmSet$conversionFactor(double value);
    public double realmGet$freeQuantity();
    public void realmSet$freeQuantity(double value);
    public long realmGet$pickSlipRefNo();
    public void realmSet$pickSlipRefNo(long value);
    public long realmGet$customerId();
    public void realmSet$customerId(long value);
    public double realmGet$totalSysQty();
    public void realmSet$totalSysQty(double value);
}
