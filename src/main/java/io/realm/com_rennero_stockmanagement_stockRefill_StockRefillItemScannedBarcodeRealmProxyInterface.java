/*
 * Declares the accessor pairs for one scanned barcode recorded during a refill, carrying its
 * session, batch, location, quantities, refill status and barcode identity. Its fields overlap
 * those of the item barcode record but add pickedQuantity, refilledQuantity, refillStatus and
 * totalSysQty.
 */
package io.realm;

public interface com_rennero_stockmanagement_stockRefill_StockRefillItemScannedBarcodeRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public long realmGet$refillSessionId();
    public void realmSet$refillSessionId(long value);
    public String realmGet$batchUid();
    public void realmSet$batchUid(String value);
    public long realmGet$locationId();
    public void realmSet$locationId(long value);
    public long realmGet$companyId();
    public void realmSet$companyId(long value);
    public long realmGet$divisionId();
    public void realmSet$divisionId(long value);
    /**
     * refilledQuantity and pickedQuantity are primitive double, so each reads 0.0 until written.
     */
    public double realmGet$refilledQuantity();
    public void realmSet$refilledQuantity(double value);
    public double realmGet$pickedQuantity();
    public void realmSet$pickedQuantity(double value);
    public String realmGet$refillStatus();
    public void realmSet$refillStatus(String value);
    public long realmGet$barcodeId();
    public void realmSet$barcodeId(long value);
    public String realmGet$autoSerialNo();
    public void realmSet$autoSerialNo(String value);
    public int realmGet$barcodeStatus();
    public void realmSet$barcodeStatus(int value);
    public String realmGet$barcode();
    public void realmSet$barcode(String value);
    /**
     * systemQuantity is a nullable Double, while totalSysQty is a primitive double. When data is
     * missing the first can be null and the second reads 0.0, so unboxing systemQuantity without a
     * null check throws a NullPointerException.
     */
    public Double realmGet$systemQuantity();
    public void realmSet$systemQuantity(Double value);
    public long realmGet$itemRowId();
    public void realmSet$itemRowId(long value);
    public double realmGet$totalSysQty();
    public void realmSet$totalSysQty(double value);
}
