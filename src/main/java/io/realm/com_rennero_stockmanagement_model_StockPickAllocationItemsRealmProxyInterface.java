/*
 * Declares the Realm getter and setter pairs for a stock pick allocation line, covering its item,
 * rate and price, date strings, ordered and picked quantities, status and completed flag. Each
 * setter writes only its own property. So completed is not set when pickedQuantity reaches
 * orderedQuantity, and the combined key string does not follow changes to allocationId or
 * itemCode.
 */
package io.realm;

public interface com_rennero_stockmanagement_model_StockPickAllocationItemsRealmProxyInterface {
    public long realmGet$allocationId();
    public void realmSet$allocationId(long value);
    public double realmGet$itemMrp();
    public void realmSet$itemMrp(double value);
    public long realmGet$itemCode();
    public void realmSet$itemCode(long value);
    public String realmGet$itemName();
    public void realmSet$itemName(String value);
    public String realmGet$expiryDate();
    public void realmSet$expiryDate(String value);
    public String realmGet$packedDate();
    public void realmSet$packedDate(String value);
    public double realmGet$itemRate();
    public void realmSet$itemRate(double value);
    public double realmGet$orderedQuantity();
    public void realmSet$orderedQuantity(double value);
    public double realmGet$pickedQuantity();
    public void realmSet$pickedQuantity(double value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public boolean realmGet$completed();
    public void realmSet$completed(boolean value);
    public String realmGet$allocationIdLocationIdItemCode();
    public void realmSet$allocationIdLocationIdItemCode(String value);
}
