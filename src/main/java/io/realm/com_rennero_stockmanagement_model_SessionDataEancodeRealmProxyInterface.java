/*
 * Declares the Realm getter and setter pairs for per-EAN-code stock counts within a session's
 * data. It mirrors the barcode counterpart's stock, status, value, session and batch properties.
 * In place of row id, expired flag, barcode type and conversion flag, it carries a conversionType
 * string.
 */
package io.realm;

public interface com_rennero_stockmanagement_model_SessionDataEancodeRealmProxyInterface {
    public String realmGet$sessionDataId();
    public void realmSet$sessionDataId(String value);
    /**
     * The four stock figures are independent doubles, and physicalStock is not derived from
     * normal, damaged and expired stock.
     */
    public double realmGet$physicalStock();
    public void realmSet$physicalStock(double value);
    public double realmGet$normalStock();
    public void realmSet$normalStock(double value);
    public double realmGet$damageStock();
    public void realmSet$damageStock(double value);
    public double realmGet$expiredStock();
    public void realmSet$expiredStock(double value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public long realmGet$itemCode();
    public void realmSet$itemCode(long value);
    public String realmGet$value();
    public void realmSet$value(String value);
    public long realmGet$sessionId();
    public void realmSet$sessionId(long value);
    public String realmGet$batchUid();
    public void realmSet$batchUid(String value);
    public double realmGet$conversionQty();
    public void realmSet$conversionQty(double value);
    public String realmGet$conversionType();
    public void realmSet$conversionType(String value);
}
