/*
 * Declares realmGet$/realmSet$ accessor pairs for a variant barcode record. Each pair reads or
 * writes one stored field, and Realm's proxy classes implement them.
 */
package io.realm;

public interface com_rennero_stockmanagement_model_VariantBarcodesRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public long realmGet$rowId();
    public void realmSet$rowId(long value);
    public long realmGet$itemCode();
    public void realmSet$itemCode(long value);
    public long realmGet$itemVariantId();
    public void realmSet$itemVariantId(long value);
    public String realmGet$barcode();
    public void realmSet$barcode(String value);
    /**
     * variantBatchUid is a String, while variantId and itemVariantId are separate primitive long
     * fields.
     */
    public String realmGet$variantBatchUid();
    public void realmSet$variantBatchUid(String value);
    public long realmGet$variantId();
    public void realmSet$variantId(long value);
    public String realmGet$itemName();
    public void realmSet$itemName(String value);
    public long realmGet$locationId();
    public void realmSet$locationId(long value);
}
