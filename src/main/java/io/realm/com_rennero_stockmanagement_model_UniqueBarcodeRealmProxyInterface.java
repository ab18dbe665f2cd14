/*
 * Declares realmGet$/realmSet$ accessor pairs for a unique barcode record, which Realm's proxy
 * classes implement to read and write the stored fields.
 */
package io.realm;

public interface com_rennero_stockmanagement_model_UniqueBarcodeRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$barcode();
    public void realmSet$barcode(String value);
    public long realmGet$itemRowId();
    public void realmSet$itemRowId(long value);
    /**
     * status and oldStatus are both primitive long, so they read back as 0 when unset.
     */
    public long realmGet$status();
    public void realmSet$status(long value);
    public long realmGet$oldStatus();
    public void realmSet$oldStatus(long value);
    public String realmGet$autoSerialNo();
    public void realmSet$autoSerialNo(String value);
    public String realmGet$sessionDataId();
    public void realmSet$sessionDataId(String value);
    /**
     * barcodeType is a primitive int.
     */
    public int realmGet$barcodeType();
    public void realmSet$barcodeType(int value);
}
