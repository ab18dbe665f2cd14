package io.realm;

import com.rennero.stockmanagement.model.RealmString;

/**
 * Declares Realm accessors for a rack and shelf record with an int id and two RealmString lists,
 * one of racks and one of shelves.
 */
public interface com_rennero_stockmanagement_model_RackShelvesRealmProxyInterface {
    public int realmGet$id();
    public RealmList<RealmString> realmGet$racks();
    public RealmList<RealmString> realmGet$shelves();
    public void realmSet$id(int value);
    public void realmSet$racks(RealmList<RealmString> value);
    public void realmSet$shelves(RealmList<RealmString> value);
}
