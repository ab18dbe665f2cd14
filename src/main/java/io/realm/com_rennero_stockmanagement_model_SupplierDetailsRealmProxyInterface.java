/*
 * Declares realmGet$/realmSet$ accessor pairs for supplier details, which Realm's proxy classes
 * implement to read and write the stored fields.
 */
package io.realm;

public interface com_rennero_stockmanagement_model_SupplierDetailsRealmProxyInterface {
    public long realmGet$supplierCode();
    public void realmSet$supplierCode(long value);
    public String realmGet$supplierName();
    public void realmSet$supplierName(String value);
    public int realmGet$supplybasedOn();
    public void realmSet$supplybasedOn(int value);
    /**
     * purchasePricePolicy is a boxed Integer and can be null, while supplybasedOn, purchaseFormula
     * and poExpDateNdays are primitive int.
     */
    public Integer realmGet$purchasePricePolicy();
    public void realmSet$purchasePricePolicy(Integer value);
    public int realmGet$purchaseFormula();
    public void realmSet$purchaseFormula(int value);
    public int realmGet$poExpDateNdays();
    public void realmSet$poExpDateNdays(int value);
    /**
     * stateCode is a boxed Long and may be null.
     */
    public Long realmGet$stateCode();
    public void realmSet$stateCode(Long value);
    public String realmGet$location();
    public void realmSet$location(String value);
}
