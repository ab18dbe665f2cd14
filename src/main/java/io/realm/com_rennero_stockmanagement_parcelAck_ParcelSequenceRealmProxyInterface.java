/*
 * Declares paired accessors for a parcel sequence record. It holds an int sequence number, the
 * last date and a timestamp as text, a new parcel id, an id, and a boolean lastParcel flag.
 */
package io.realm;

public interface com_rennero_stockmanagement_parcelAck_ParcelSequenceRealmProxyInterface {
    public int realmGet$seqNo();
    public void realmSet$seqNo(int value);
    public String realmGet$lastDate();
    public void realmSet$lastDate(String value);
    public String realmGet$newParcelId();
    public void realmSet$newParcelId(String value);
    public boolean realmGet$lastParcel();
    public void realmSet$lastParcel(boolean value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$timeStamp();
    public void realmSet$timeStamp(String value);
}
