/*
 * Declares the realmGet$ and realmSet$ pairs that Realm uses to read and write each stored field
 * of an item barcode record kept under a refill session. The pairs carry session, item, batch,
 * location, pricing, status and order references. Each getter returns the same type its setter
 * takes, so a value written can be read back unchanged.
 */
package io.realm;

import java.util.Date;

public interface com_rennero_stockmanagement_stockRefill_ItemBarcodesRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public long realmGet$refillSessionId();
    public void realmSet$refillSessionId(long value);
    public long realmGet$itemCode();
    public void realmSet$itemCode(long value);
    public long realmGet$itemRowId();
    public void realmSet$itemRowId(long value);
    public String realmGet$batchUid();
    public void realmSet$batchUid(String value);
    public String realmGet$mfrBatchNumber();
    public void realmSet$mfrBatchNumber(String value);
    /**
     * packedDate and expiryDate are Date objects, so either may be null when no date was stored.
     */
    public Date realmGet$packedDate();
    public void realmSet$packedDate(Date value);
    public Date realmGet$expiryDate();
    public void realmSet$expiryDate(Date value);
    public long realmGet$locationId();
    public void realmSet$locationId(long value);
    public long realmGet$companyId();
    public void realmSet$companyId(long value);
    public long realmGet$divisionId();
    public void realmSet$divisionId(long value);
    /**
     * quantity and systemQuantity are boxed Double, so they can be null when nothing was stored.
     * sellingPrice and mrp are primitive double and read back as 0.0 when never set, so for them
     * an unset value looks the same as a real zero.
     */
    public Double realmGet$quantity();
    public void realmSet$quantity(Double value);
    public double realmGet$sellingPrice();
    public void realmSet$sellingPrice(double value);
    public double realmGet$mrp();
    public void realmSet$mrp(double value);
    public long realmGet$barcodeId();
    public void realmSet$barcodeId(long value);
    public String realmGet$autoSerialNo();
    public void realmSet$autoSerialNo(String value);
    public int realmGet$barcodeStatus();
    public void realmSet$barcodeStatus(int value);
    public String realmGet$barcode();
    public void realmSet$barcode(String value);
    public long realmGet$salesOrderNumber();
    public void realmSet$salesOrderNumber(long value);
    public long realmGet$pickSlipRefNo();
    public void realmSet$pickSlipRefNo(long value);
    public Double realmGet$systemQuantity();
    public void realmSet$systemQuantity(Double value);
}
