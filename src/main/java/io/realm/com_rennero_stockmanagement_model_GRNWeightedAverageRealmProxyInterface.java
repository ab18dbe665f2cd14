/*
 * Declares Realm's getter and setter pairs for a GRNWeightedAverage entry. It carries string ids,
 * an item code, a cost price and a quantity as doubles, and an int serial number.
 */
package io.realm;

public interface com_rennero_stockmanagement_model_GRNWeightedAverageRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$headerId();
    public void realmSet$headerId(String value);
    public String realmGet$grnId();
    public void realmSet$grnId(String value);
    public long realmGet$itemCode();
    public void realmSet$itemCode(long value);
    public double realmGet$costPrice();
    public void realmSet$costPrice(double value);
    public double realmGet$quantity();
    public void realmSet$quantity(double value);
    public int realmGet$serialNumber();
    public void realmSet$serialNumber(int value);
}
