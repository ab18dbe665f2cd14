/*
 * Declares Realm's getter and setter pairs for Location: a long id, a name, a company id, a refill
 * location type, a nullable Long state code, and a set of primitive boolean flags.
 */
package io.realm;

public interface com_rennero_stockmanagement_model_LocationRealmProxyInterface {
    public long realmGet$locationId();
    public void realmSet$locationId(long value);
    public String realmGet$locationName();
    public void realmSet$locationName(String value);
    public boolean realmGet$selected();
    public void realmSet$selected(boolean value);
    public long realmGet$companyId();
    public void realmSet$companyId(long value);
    public String realmGet$refillLocationType();
    public void realmSet$refillLocationType(String value);
    public Long realmGet$stateCode();
    public void realmSet$stateCode(Long value);
    public boolean realmGet$status();
    public void realmSet$status(boolean value);
    /**
     * grnSelected, pickingSelected, refillingSelected, purchaseOrderSelected and spVerifySelected
     * are independent booleans beside selected. Setting one leaves the others as they were, and
     * all of them read false until set.
     */
    public boolean realmGet$grnSelected();
    public void realmSet$grnSelected(boolean value);
    public boolean realmGet$pickingSelected();
    public void realmSet$pickingSelected(boolean value);
    public boolean realmGet$refillingSelected();
    public void realmSet$refillingSelected(boolean value);
    public boolean realmGet$purchaseOrderSelected();
    public void realmSet$purchaseOrderSelected(boolean value);
    public boolean realmGet$spVerifySelected();
    public void realmSet$spVerifySelected(boolean value);
    public boolean realmGet$employeeMappedLocation();
    public void realmSet$employeeMappedLocation(boolean value);
}
