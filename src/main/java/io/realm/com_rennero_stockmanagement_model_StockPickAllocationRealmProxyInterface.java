/*
 * Declares the accessor contract for a stock pick allocation record. Each stored field gets a
 * realmGet$ and realmSet$ pair with matching types, and Realm's proxy classes implement these
 * pairs to read and write the persisted object.
 */
package io.realm;

import com.rennero.stockmanagement.model.StockPickAllocationDetails;

public interface com_rennero_stockmanagement_model_StockPickAllocationRealmProxyInterface {
    /**
     * supplierCode is a boxed Long, so it can hold null. The other numeric ids in this record are
     * primitive long and cannot be null.
     */
    public Long realmGet$supplierCode();
    public void realmSet$supplierCode(Long value);
    public String realmGet$supplierName();
    public void realmSet$supplierName(String value);
    public double realmGet$totalOrdered();
    public void realmSet$totalOrdered(double value);
    /**
     * The detail rows are held as a RealmList, which is a to-many link to
     * StockPickAllocationDetails objects.
     */
    public RealmList<StockPickAllocationDetails> realmGet$stockAllocationDetails();
    public void realmSet$stockAllocationDetails(RealmList<StockPickAllocationDetails> value);
    public long realmGet$allocationId();
    public void realmSet$allocationId(long value);
    public long realmGet$mrcNumber();
    public void realmSet$mrcNumber(long value);
    public long realmGet$hqPoReferenceNumber();
    public void realmSet$hqPoReferenceNumber(long value);
    public String realmGet$allocationTime();
    public void realmSet$allocationTime(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public long realmGet$productCount();
    public void realmSet$productCount(long value);
    public String realmGet$allocationMadeOn();
    public void realmSet$allocationMadeOn(String value);
    public String realmGet$locationIds();
    public void realmSet$locationIds(String value);
    public String realmGet$allocationType();
    public void realmSet$allocationType(String value);
}
