/*
 * Declares realmGet$/realmSet$ accessor pairs for onboarding demo info. The record holds shop text
 * fields and a list of licenses, and Realm's proxy classes implement the pairs.
 */
package io.realm;

import com.rennero.stockmanagement.onboarding.LicensesInfo;

public interface com_rennero_stockmanagement_onboarding_DemoInfoRealmProxyInterface {
    public String realmGet$welcomeMessage();
    public void realmSet$welcomeMessage(String value);
    public String realmGet$shopName();
    public void realmSet$shopName(String value);
    public String realmGet$shopLocation();
    public void realmSet$shopLocation(String value);
    public String realmGet$demoCustomerId();
    public void realmSet$demoCustomerId(String value);
    public String realmGet$internetUrl();
    public void realmSet$internetUrl(String value);
    /**
     * customLicenses is a RealmList of LicensesInfo, the same element type that StoreInfo uses.
     */
    public RealmList<LicensesInfo> realmGet$customLicenses();
    public void realmSet$customLicenses(RealmList<LicensesInfo> value);
}
