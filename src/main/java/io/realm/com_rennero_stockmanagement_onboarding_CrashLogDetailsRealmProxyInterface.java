/*
 * Declares realmGet$/realmSet$ pairs for a crash log record with an int id and an int crashCount.
 */
package io.realm;

public interface com_rennero_stockmanagement_onboarding_CrashLogDetailsRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$crashCount();
    public void realmSet$crashCount(int value);
}
