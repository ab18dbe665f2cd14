/*
 * Declares realmGet$/realmSet$ accessor pairs for license info. All of its fields are Strings, and
 * Realm's proxy classes implement the pairs.
 */
package io.realm;

public interface com_rennero_stockmanagement_onboarding_LicensesInfoRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$code();
    public void realmSet$code(String value);
    /**
     * licenseCount, installedDate and expiryDate are stored as Strings, so counting or date
     * comparison needs parsing first.
     */
    public String realmGet$licenseCount();
    public void realmSet$licenseCount(String value);
    public String realmGet$installedDate();
    public void realmSet$installedDate(String value);
    public String realmGet$expiryDate();
    public void realmSet$expiryDate(String value);
    public String realmGet$userType();
    public void realmSet$userType(String value);
}
