/*
 * Declares realmGet$/realmSet$ accessor pairs for a sync error record. All of its fields are
 * Strings, and Realm's proxy classes implement the pairs.
 */
package io.realm;

public interface com_rennero_stockmanagement_model_SyncErrorsRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$functionName();
    public void realmSet$functionName(String value);
    public String realmGet$apiFunctionName();
    public void realmSet$apiFunctionName(String value);
    public String realmGet$errorMessage();
    public void realmSet$errorMessage(String value);
    public String realmGet$params();
    public void realmSet$params(String value);
    /**
     * timeStamp is a String here and not a long or a Date, so any time arithmetic needs parsing
     * first.
     */
    public String realmGet$timeStamp();
    public void realmSet$timeStamp(String value);
}
