/*
 * Declares realmGet$/realmSet$ accessor pairs for a virtual location. The record holds its own id
 * and name plus a parent location id and name, and Realm's proxy classes implement the pairs.
 */
package io.realm;

public interface com_rennero_stockmanagement_model_VirtualLocationRealmProxyInterface {
    public long realmGet$virtualLocationId();
    public void realmSet$virtualLocationId(long value);
    public String realmGet$virtualLocationName();
    public void realmSet$virtualLocationName(String value);
    public long realmGet$parentLocationId();
    public void realmSet$parentLocationId(long value);
    public String realmGet$parentLocationName();
    public void realmSet$parentLocationName(String value);
    /**
     * status is a primitive int.
     */
    public int realmGet$status();
    public void realmSet$status(int value);
    /**
     * selected and isMapped are primitive booleans, and the isMapped getter keeps the "is" prefix
     * in its name.
     */
    public boolean realmGet$selected();
    public void realmSet$selected(boolean value);
    public boolean realmGet$isMapped();
    public void realmSet$isMapped(boolean value);
}
