/*
 * Declares Realm's getter and setter pairs for a GRNSyncDetail record: a string key plus a page
 * number and a timestamp, the last two as primitive longs.
 */
package io.realm;

public interface com_rennero_stockmanagement_model_GRNSyncDetailRealmProxyInterface {
    public String realmGet$key();
    public void realmSet$key(String value);
    public long realmGet$pageNumber();
    public void realmSet$pageNumber(long value);
    public long realmGet$timestamp();
    public void realmSet$timestamp(long value);
}
