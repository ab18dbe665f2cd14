/*
 * Declares Realm's getter and setter pairs for ItemVariant. Note that isDeleted is an int, not a
 * boolean, and that timestamp is a boxed Long that can be null, unlike the primitive item and
 * variant ids.
 */
package io.realm;

public interface com_rennero_stockmanagement_model_ItemVariantRealmProxyInterface {
    public String realmGet$status();
    public void realmSet$status(String value);
    public long realmGet$itemCode();
    public void realmSet$itemCode(long value);
    public long realmGet$variantId();
    public void realmSet$variantId(long value);
    public String realmGet$variantName();
    public void realmSet$variantName(String value);
    public int realmGet$isDeleted();
    public void realmSet$isDeleted(int value);
    public Long realmGet$timestamp();
    public void realmSet$timestamp(Long value);
}
