package io.realm;

/**
 * Declares Realm accessors for a new subcategory detail row. It holds a String id, a serial
 * number, the new subcategory id, the item code, a parameter meta name with its value, and a
 * String tranId.
 */
public interface com_rennero_stockmanagement_model_NewSubcategoryDetailsRealmProxyInterface {
    public String realmGet$id();
    /**
     * slNo is an int, while newSubcategoryId and itemCode are longs.
     */
    public int realmGet$slNo();
    public long realmGet$newSubcategoryId();
    public long realmGet$itemCode();
    public String realmGet$paramMetaName();
    public String realmGet$value();
    public String realmGet$tranId();
    public void realmSet$id(String value);
    public void realmSet$slNo(int value);
    public void realmSet$newSubcategoryId(long value);
    public void realmSet$itemCode(long value);
    public void realmSet$paramMetaName(String value);
    public void realmSet$value(String value);
    public void realmSet$tranId(String value);
}
