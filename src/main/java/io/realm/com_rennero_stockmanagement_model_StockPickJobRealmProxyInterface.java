/*
 * Declares realmGet$/realmSet$ accessor pairs for a stock pick job record, which Realm's proxy
 * classes implement to read and write the stored fields.
 */
package io.realm;

import java.util.Date;

public interface com_rennero_stockmanagement_model_StockPickJobRealmProxyInterface {
    /**
     * timestamp is a java.util.Date object, so unlike the primitive long fields below it can be
     * null.
     */
    public Date realmGet$timestamp();
    public void realmSet$timestamp(Date value);
    public long realmGet$pickSlipNumber();
    public void realmSet$pickSlipNumber(long value);
    public String realmGet$location();
    public void realmSet$location(String value);
    public String realmGet$assignedBy();
    public void realmSet$assignedBy(String value);
    public String realmGet$stockPickerName();
    public void realmSet$stockPickerName(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public String realmGet$pickSlipType();
    public void realmSet$pickSlipType(String value);
    public long realmGet$noOfItems();
    public void realmSet$noOfItems(long value);
    public long realmGet$salesOrderNumber();
    public void realmSet$salesOrderNumber(long value);
}
