/*
 * Declares realmGet$/realmSet$ accessor pairs for onboarding product info, which Realm's proxy
 * classes implement to read and write the stored fields.
 */
package io.realm;

import com.rennero.stockmanagement.onboarding.DemoInfo;
import com.rennero.stockmanagement.onboarding.StoreInfo;

public interface com_rennero_stockmanagement_onboarding_ProductInfoRealmProxyInterface {
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$baseProductCode();
    public void realmSet$baseProductCode(String value);
    public String realmGet$urlExtension();
    public void realmSet$urlExtension(String value);
    /**
     * demoUrl is a single link to a DemoInfo object, not a String.
     */
    public DemoInfo realmGet$demoUrl();
    public void realmSet$demoUrl(DemoInfo value);
    /**
     * storeUrl is a RealmList of StoreInfo, so one product can link to several stores.
     */
    public RealmList<StoreInfo> realmGet$storeUrl();
    public void realmSet$storeUrl(RealmList<StoreInfo> value);
    public boolean realmGet$isSignupAvailable();
    public void realmSet$isSignupAvailable(boolean value);
}
