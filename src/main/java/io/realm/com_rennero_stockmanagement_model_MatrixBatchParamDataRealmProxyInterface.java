package io.realm;

/**
 * Declares Realm accessors for a matrix batch parameter category record. It holds a String id, a
 * numeric category id with a name and a display name, the batch parameter name, a timestamp and
 * three boolean flags.
 */
public interface com_rennero_stockmanagement_model_MatrixBatchParamDataRealmProxyInterface {
    public String realmGet$id();
    public long realmGet$categoryId();
    public String realmGet$categoryName();
    public String realmGet$categoryDisplayName();
    public String realmGet$batchParamName();
    public boolean realmGet$selected();
    /**
     * timestamp is a primitive long, so it cannot hold null.
     */
    public long realmGet$timestamp();
    /**
     * Unlike the other two flags, this one keeps the is prefix in its accessor names, as in
     * realmGet$isGRNCategorySelected.
     */
    public boolean realmGet$isGRNCategorySelected();
    public boolean realmGet$mappedCategory();
    public void realmSet$id(String value);
    public void realmSet$categoryId(long value);
    public void realmSet$categoryName(String value);
    public void realmSet$categoryDisplayName(String value);
    public void realmSet$batchParamName(String value);
    public void realmSet$selected(boolean value);
    public void realmSet$timestamp(long value);
    public void realmSet$isGRNCategorySelected(boolean value);
    public void realmSet$mappedCategory(boolean value);
}
