/*
 * Declares realmGet$/realmSet$ accessor pairs for onboarding customer info. Most fields are
 * Strings, plus a list of ProductInfo objects, and Realm's proxy classes implement the pairs.
 */
package io.realm;

import com.rennero.stockmanagement.onboarding.ProductInfo;

public interface com_rennero_stockmanagement_onboarding_CustomerInfoRealmProxyInterface {
    public String realmGet$customerId();
    public void realmSet$customerId(String value);
    public String realmGet$otpMedium();
    public void realmSet$otpMedium(String value);
    public String realmGet$productCode();
    public void realmSet$productCode(String value);
    public String realmGet$mobileNumber();
    public void realmSet$mobileNumber(String value);
    public String realmGet$emailId();
    public void realmSet$emailId(String value);
    /**
     * productList is a RealmList linking to many ProductInfo objects.
     */
    public RealmList<ProductInfo> realmGet$productList();
    public void realmSet$productList(RealmList<ProductInfo> value);
    public String realmGet$customerCareNo();
    public void realmSet$customerCareNo(String value);
    public String realmGet$message();
    public void realmSet$message(String value);
}
