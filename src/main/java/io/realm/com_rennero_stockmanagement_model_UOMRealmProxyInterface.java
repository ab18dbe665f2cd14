/*
 * Declares realmGet$/realmSet$ accessor pairs for a unit-of-measure record tied to an item and a
 * variant. Realm's proxy classes implement each pair to read and write one stored field.
 */
package io.realm;

public interface com_rennero_stockmanagement_model_UOMRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public long realmGet$itemCode();
    public void realmSet$itemCode(long value);
    public long realmGet$variantId();
    public void realmSet$variantId(long value);
    public String realmGet$conversionAttributeType();
    public void realmSet$conversionAttributeType(String value);
    /**
     * conversionCode and uomRate are boxed Double and can be null, while conversionQuantity and
     * quantity are primitive double.
     */
    public Double realmGet$conversionCode();
    public void realmSet$conversionCode(Double value);
    public String realmGet$uomId();
    public void realmSet$uomId(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public Double realmGet$uomRate();
    public void realmSet$uomRate(Double value);
    public double realmGet$conversionQuantity();
    public void realmSet$conversionQuantity(double value);
    public double realmGet$quantity();
    public void realmSet$quantity(double value);
    /**
     * parentConversionCode is a primitive long, whereas conversionCode is a nullable Double, so a
     * comparison between them needs conversion and a null check.
     */
    public long realmGet$parentConversionCode();
    public void realmSet$parentConversionCode(long value);
    public String realmGet$conversionType();
    public void realmSet$conversionType(String value);
}
