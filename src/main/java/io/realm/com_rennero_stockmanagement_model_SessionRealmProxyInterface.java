/*
 * Declares the Realm getter and setter pairs for a session header. It covers id and group, run,
 * creation and modification times, location and rack, assignee, status, cycle position and the
 * RealmList of products it covers. Each accessor touches only its own property.
 */
package io.realm;

import com.rennero.stockmanagement.model.Product;

import java.util.Date;

public interface com_rennero_stockmanagement_model_SessionRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public long realmGet$groupId();
    public void realmSet$groupId(long value);
    /**
     * runAt, createdAt and modifiedAt are Date values and may be null. modifiedAt is not updated
     * when other setters are called.
     */
    public Date realmGet$runAt();
    public void realmSet$runAt(Date value);
    public long realmGet$locationId();
    public void realmSet$locationId(long value);
    public long realmGet$subCategory();
    public void realmSet$subCategory(long value);
    public String realmGet$sessionType();
    public void realmSet$sessionType(String value);
    public int realmGet$weight();
    public void realmSet$weight(int value);
    public RealmList<Product> realmGet$products();
    public void realmSet$products(RealmList<Product> value);
    public String realmGet$productClass();
    public void realmSet$productClass(String value);
    public long realmGet$assigneeId();
    public void realmSet$assigneeId(long value);
    public String realmGet$assigneeName();
    public void realmSet$assigneeName(String value);
    public Date realmGet$createdAt();
    public void realmSet$createdAt(Date value);
    public Date realmGet$modifiedAt();
    public void realmSet$modifiedAt(Date value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public long realmGet$cycleId();
    public void realmSet$cycleId(long value);
    public String realmGet$locationName();
    public void realmSet$locationName(String value);
    public String realmGet$rack();
    public void realmSet$rack(String value);
    public int realmGet$dayOfCycle();
    public void realmSet$dayOfCycle(int value);
    public String realmGet$virtualLocations();
    public void realmSet$virtualLocations(String value);
}
