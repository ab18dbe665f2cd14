/*
 * Declares the accessor pairs for a status record whose refillSessionId field is a list of Long,
 * so one id and status hold several session ids together.
 */
package io.realm;

public interface com_rennero_stockmanagement_stockRefill_StockRefillStatusRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public RealmList<Long> realmGet$refillSessionId();
    public void realmSet$refillSessionId(RealmList<Long> value);
}
