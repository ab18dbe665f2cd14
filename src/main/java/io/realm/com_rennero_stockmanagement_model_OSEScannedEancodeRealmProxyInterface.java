package io.realm;

/**
 * Declares Realm accessors for one scanned code recorded under an OSE entry. The record points to
 * its parents through the String values headerId, osId and oseDetailsUniqueId rather than through
 * Realm links. It also stores the item code, the scanned code, a quantity, and a conversion type
 * with its own quantity.
 */
public interface com_rennero_stockmanagement_model_OSEScannedEancodeRealmProxyInterface {
    public String realmGet$id();
    public String realmGet$headerId();
    public String realmGet$osId();
    public String realmGet$oseDetailsUniqueId();
    public long realmGet$itemCode();
    public String realmGet$code();
    /**
     * quantity and conversionQuantity are both doubles, held next to the conversionType string.
     */
    public double realmGet$quantity();
    public String realmGet$conversionType();
    public double realmGet$conversionQuantity();
    public void realmSet$id(String value);
    public void realmSet$headerId(String value);
    public void realmSet$osId(String value);
    public void realmSet$oseDetailsUniqueId(String value);
    public void realmSet$itemCode(long value);
    public void realmSet$code(String value);
    public void realmSet$quantity(double value);
    public void realmSet$conversionType(String value);
    public void realmSet$conversionQuantity(double value);
}
