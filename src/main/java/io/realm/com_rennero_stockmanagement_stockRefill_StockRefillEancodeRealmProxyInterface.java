/*
 * Declares the accessor pairs for an eancode entry tied to an item code and a refill session,
 * holding a key, a code, a conversion type and a selling price. The String fields may be null,
 * while the numeric fields read 0 when unset.
 */
package io.realm;

public interface com_rennero_stockmanagement_stockRefill_StockRefillEancodeRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public long realmGet$itemCode();
    public void realmSet$itemCode(long value);
    public long realmGet$refillSessionId();
    public void realmSet$refillSessionId(long value);
    public String realmGet$key();
    public void realmSet$key(String value);
    public String realmGet$code();
    public void realmSet$code(String value);
    public String realmGet$conversionType();
    public void realmSet$conversionType(String value);
    public double realmGet$sellingPrice();
    public void realmSet$sellingPrice(double value);
}
