/*
 * Declares realmGet$/realmSet$ accessor pairs for one stock pick detail line. Each getter and its
 * setter share one type, and Realm's proxy classes implement them to read and write the stored
 * fields of that line.
 */
package io.realm;

public interface com_rennero_stockmanagement_model_StockPickDetailsRealmProxyInterface {
    /**
     * The id here is a String, unlike the numeric ids such as locationId and itemCode that follow
     * it.
     */
    public String realmGet$id();
    public void realmSet$id(String value);
    public long realmGet$locationId();
    public void realmSet$locationId(long value);
    public long realmGet$divisionId();
    public void realmSet$divisionId(long value);
    public long realmGet$companyId();
    public void realmSet$companyId(long value);
    public long realmGet$itemCode();
    public void realmSet$itemCode(long value);
    public String realmGet$itemName();
    public void realmSet$itemName(String value);
    /**
     * The prices and quantities from here on are primitive doubles, so they hold fractional
     * amounts but never null. Exact equality checks on them are subject to floating-point
     * rounding.
     */
    public double realmGet$mrp();
    public void realmSet$mrp(double value);
    public double realmGet$sellingPrice();
    public void realmSet$sellingPrice(double value);
    public double realmGet$orderedQuantity();
    public void realmSet$orderedQuantity(double value);
    public double realmGet$freeQuantity();
    public void realmSet$freeQuantity(double value);
    public double realmGet$pickedQuantity();
    public void realmSet$pickedQuantity(double value);
    public String realmGet$baseUOM();
    public void realmSet$baseUOM(String value);
    public double realmGet$conversionFactor();
    public void realmSet$conversionFactor(double value);
    /**
     * pickSlipNumber, salesOrderNumber and salesOrderSlNumber are primitive long, so an unset
     * value reads back as 0 rather than null.
     */
    public long realmGet$pickSlipNumber();
    public void realmSet$pickSlipNumber(long value);
    public long realmGet$salesOrderNumber();
    public void realmSet$salesOrderNumber(long value);
    public long realmGet$salesOrderSlNumber();
    public void realmSet$salesOrderSlNumber(long value);
    public String realmGet$status();
    public void realmSet$status(String value);
}
