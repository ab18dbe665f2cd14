package io.realm;

/**
 * Declares Realm accessor pairs for a filtered matrix variant entry, which links an item code to a
 * variant batch uid and a location string and has no id field.
 */
public interface com_rennero_stockmanagement_model_MatrixFilteredVariantsRealmProxyInterface {
    public long realmGet$itemCode();
    public String realmGet$variantBatchUid();
    public String realmGet$location();
    public void realmSet$itemCode(long value);
    public void realmSet$variantBatchUid(String value);
    public void realmSet$location(String value);
}
