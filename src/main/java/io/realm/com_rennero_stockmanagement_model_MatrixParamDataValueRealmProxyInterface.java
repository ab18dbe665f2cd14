package io.realm;

/**
 * Declares Realm accessors for a single matrix parameter value. It holds the value text, a unique
 * string and a newlyAdded flag, next to the item code and the parameter names.
 */
public interface com_rennero_stockmanagement_model_MatrixParamDataValueRealmProxyInterface {
    /**
     * The id here is a long, whereas the parent matrix parameter record uses a String id.
     */
    public long realmGet$id();
    public long realmGet$itemCode();
    public String realmGet$paramMetaName();
    public String realmGet$paramDisplayName();
    public String realmGet$value();
    public String realmGet$unique();
    public boolean realmGet$newlyAdded();
    public void realmSet$id(long value);
    public void realmSet$itemCode(long value);
    public void realmSet$paramMetaName(String value);
    public void realmSet$paramDisplayName(String value);
    public void realmSet$value(String value);
    public void realmSet$unique(String value);
    public void realmSet$newlyAdded(boolean value);
}
