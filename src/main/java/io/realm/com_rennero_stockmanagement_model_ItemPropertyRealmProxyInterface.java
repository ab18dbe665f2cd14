/*
 * Declares Realm's getter and setter pairs for ItemProperty: a string id, two string purchase
 * settings, and the item code and location id as longs.
 */
package io.realm;

public interface com_rennero_stockmanagement_model_ItemPropertyRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$allowPurchase();
    public void realmSet$allowPurchase(String value);
    public long realmGet$itemCode();
    public void realmSet$itemCode(long value);
    public String realmGet$purchaseAllowedOnLocation();
    public void realmSet$purchaseAllowedOnLocation(String value);
    public long realmGet$locationId();
    public void realmSet$locationId(long value);
}
