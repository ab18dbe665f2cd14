/*
 * Declares realmGet$/realmSet$ accessor pairs for onboarding store info. Realm's proxy classes
 * implement each pair to read and write one stored field. Most fields are Strings, and
 * customLicenses is a to-many link to LicensesInfo objects. Two flags are primitive booleans,
 * while isLive is a boxed Boolean.
 */
package io.realm;

import com.rennero.stockmanagement.onboarding.LicensesInfo;

public interface com_rennero_stockmanagement_onboarding_StoreInfoRealmProxyInterface {
    public String realmGet$welcomeMessage();
    public void realmSet$welcomeMessage(String value);
    public String realmGet$shopName();
    public void realmSet$shopName(String value);
    public String realmGet$shopLocation();
    public void realmSet$shopLocation(String value);
    public String realmGet$customerId();
    public void realmSet$customerId(String value);
    /**
     * customLicenses links to many LicensesInfo objects.
     */
    public RealmList<LicensesInfo> realmGet$customLicenses();
    public void realmSet$customLicenses(RealmList<LicensesInfo> value);
    public String realmGet$internetUrl();
    public void realmSet$internetUrl(String value);
    public String realmGet$intranetUrl();
    public void realmSet$intranetUrl(String value);
    public String realmGet$appLicenseType();
    public void realmSet$appLicenseType(String value);
    /**
     * appExpiryDate and appInstallDate are Strings, not Date objects.
     */
    public String realmGet$appExpiryDate();
    public void realmSet$appExpiryDate(String value);
    public String realmGet$appInstallDate();
    public void realmSet$appInstallDate(String value);
    public String realmGet$systemIp();
    public void realmSet$systemIp(String value);
    public String realmGet$userType();
    public void realmSet$userType(String value);
    public String realmGet$serverName();
    public void realmSet$serverName(String value);
    /**
     * selected and qrScanned are primitive booleans and default to false.
     */
    public boolean realmGet$selected();
    public void realmSet$selected(boolean value);
    public boolean realmGet$qrScanned();
    public void realmSet$qrScanned(boolean value);
    public String realmGet$verticalType();
    public void realmSet$verticalType(String value);
    /**
     * isLive is a boxed Boolean, so it has three states: true, false or null.
     */
    public Boolean realmGet$isLive();
    public void realmSet$isLive(Boolean value);
    public String realmGet$mobileNumber();
    public void realmSet$mobileNumber(String value);
}
