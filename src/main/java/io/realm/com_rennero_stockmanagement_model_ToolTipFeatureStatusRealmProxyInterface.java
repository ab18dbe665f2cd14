/*
 * Declares realmGet$/realmSet$ pairs for a tooltip feature status record with a String id and a
 * String status.
 */
package io.realm;

public interface com_rennero_stockmanagement_model_ToolTipFeatureStatusRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
}
