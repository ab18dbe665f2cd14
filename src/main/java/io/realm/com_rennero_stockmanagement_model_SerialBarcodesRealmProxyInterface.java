/*
 * Declares the Realm getter and setter pairs for a record holding up to five serial strings for
 * one item. It also carries duplicate, rejected and valid flags and the item, grnId, header,
 * invoice and osId values it is filed under. Each accessor touches only its own property.
 */
package io.realm;

public interface com_rennero_stockmanagement_model_SerialBarcodesRealmProxyInterface {
    /**
     * The combined key string is stored on its own, and changing itemCode or grnId below does not
     * rewrite it.
     */
    public String realmGet$itemCodeGrnIdSerialNo1();
    public void realmSet$itemCodeGrnIdSerialNo1(String value);
    public String realmGet$serial1();
    public void realmSet$serial1(String value);
    public String realmGet$serial2();
    public void realmSet$serial2(String value);
    public String realmGet$serial3();
    public void realmSet$serial3(String value);
    public String realmGet$serial4();
    public void realmSet$serial4(String value);
    public String realmGet$serial5();
    public void realmSet$serial5(String value);
    /**
     * selectedSerialChip is a plain int, and nothing here limits it to the range of the five
     * serial slots.
     */
    public int realmGet$selectedSerialChip();
    public void realmSet$selectedSerialChip(int value);
    public boolean realmGet$duplicate();
    public void realmSet$duplicate(boolean value);
    public int realmGet$slNo();
    public void realmSet$slNo(int value);
    public long realmGet$itemCode();
    public void realmSet$itemCode(long value);
    public String realmGet$grnId();
    public void realmSet$grnId(String value);
    public boolean realmGet$isRejected();
    public void realmSet$isRejected(boolean value);
    public String realmGet$itemName();
    public void realmSet$itemName(String value);
    public String realmGet$headerId();
    public void realmSet$headerId(String value);
    public int realmGet$itemRowId();
    public void realmSet$itemRowId(int value);
    public boolean realmGet$valid();
    public void realmSet$valid(boolean value);
    /**
     * serialNumberCount is kept apart from serial1 to serial5 and is not recomputed when a serial
     * is set or cleared.
     */
    public int realmGet$serialNumberCount();
    public void realmSet$serialNumberCount(int value);
    public int realmGet$invoiceId();
    public void realmSet$invoiceId(int value);
    public String realmGet$osId();
    public void realmSet$osId(String value);
}
