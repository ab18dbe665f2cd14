package io.realm;

/**
 * Declares Realm accessors for a piece-wise barcode. It holds a String id, an auto serial number,
 * the item detail row id, item code and batch uid it belongs to, the barcode text and two status
 * fields.
 */
public interface com_rennero_stockmanagement_model_PieceWiseBarcodesRealmProxyInterface {
    public String realmGet$id();
    public String realmGet$autoSerialNo();
    public long realmGet$itemDtlRowId();
    public long realmGet$itemCode();
    public String realmGet$batchUid();
    public String realmGet$barcode();
    /**
     * The two status fields differ in type: status is a String and barcodeStatus a long.
     */
    public String realmGet$status();
    public long realmGet$barcodeStatus();
    public void realmSet$id(String value);
    public void realmSet$autoSerialNo(String value);
    public void realmSet$itemDtlRowId(long value);
    public void realmSet$itemCode(long value);
    public void realmSet$batchUid(String value);
    public void realmSet$barcode(String value);
    public void realmSet$status(String value);
    public void realmSet$barcodeStatus(long value);
}
