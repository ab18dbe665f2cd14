package io.realm;

/**
 * Declares Realm accessor pairs for one candidate in a multiple-match barcode result, pairing an
 * item code and name with a location name and a numeric location id.
 */
public interface com_rennero_stockmanagement_model_MultipleMatchBarcodeRealmProxyInterface {
    public long realmGet$itemCode();
    public String realmGet$itemName();
    public String realmGet$locationName();
    public long realmGet$locationId();
    public void realmSet$itemCode(long value);
    public void realmSet$itemName(String value);
    public void realmSet$locationName(String value);
    public void realmSet$locationId(long value);
}
