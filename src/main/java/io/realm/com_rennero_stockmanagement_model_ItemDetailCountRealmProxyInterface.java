/*
 * Declares Realm's getter and setter pairs for ItemDetailCount: an int id and seven long counts,
 * one each for item batches, uom, item properties, batch parameter metadata, product headers,
 * matrix eancodes and eancodes, all of which read 0 until set.
 */
package io.realm;

public interface com_rennero_stockmanagement_model_ItemDetailCountRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public long realmGet$itemBatchesCount();
    public void realmSet$itemBatchesCount(long value);
    public long realmGet$uomCount();
    public void realmSet$uomCount(long value);
    public long realmGet$itemPropertyCount();
    public void realmSet$itemPropertyCount(long value);
    public long realmGet$batchParamMetaDataCount();
    public void realmSet$batchParamMetaDataCount(long value);
    public long realmGet$productHeaderCount();
    public void realmSet$productHeaderCount(long value);
    public long realmGet$matrixEancodeCount();
    public void realmSet$matrixEancodeCount(long value);
    public long realmGet$eancodeCount();
    public void realmSet$eancodeCount(long value);
}
