/*
 * Declares Realm's getter and setter pairs for ManualPickCustomerItemDetail: pick slip ids,
 * customer details, ordered and picked quantities, a status, a string id, and a RealmList linking
 * to StockPickItemScannedBarcode objects.
 */
package io.realm;

import com.rennero.stockmanagement.model.StockPickItemScannedBarcode;

public interface com_rennero_stockmanagement_model_ManualPickCustomerItemDetailRealmProxyInterface {
    public long realmGet$pickSlipId();
    public void realmSet$pickSlipId(long value);
    public long realmGet$pickSlipRefNo();
    public void realmSet$pickSlipRefNo(long value);
    /**
     * orderedQuantity and pickedQuantity are separate doubles. Nothing here stops picked from
     * going past ordered, so a check such as picked 6 against ordered 5 is left to the caller.
     */
    public double realmGet$orderedQuantity();
    public void realmSet$orderedQuantity(double value);
    public long realmGet$customerId();
    public void realmSet$customerId(long value);
    public String realmGet$customerName();
    public void realmSet$customerName(String value);
    public long realmGet$pickSlipSlNo();
    public void realmSet$pickSlipSlNo(long value);
    public RealmList<StockPickItemScannedBarcode> realmGet$pickedItemBarcodes();
    public void realmSet$pickedItemBarcodes(RealmList<StockPickItemScannedBarcode> value);
    public double realmGet$pickedQuantity();
    public void realmSet$pickedQuantity(double value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
}
