/*
 * Declares realmGet$/realmSet$ pairs for a sync-detail record, with a String key and two primitive
 * long fields.
 */
package io.realm;

public interface com_rennero_stockmanagement_model_SyncDetailRealmProxyInterface {
    public String realmGet$key();
    public void realmSet$key(String value);
    public long realmGet$timestamp();
    public void realmSet$timestamp(long value);
    public long realmGet$pageNumber();
    public void realmSet$pageNumber(long value);
}
