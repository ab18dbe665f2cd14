/*
 * Declares the accessor pairs for a refill task, the widest record here. It has its own long id
 * alongside a refillSessionId, separate picking and refilling statuses plus a general status,
 * timing fields for both phases, and three RefillProduct lists. It repeats the fields held by the
 * picked-data and refilled-data records and adds location names, a group, a refiller and created
 * and modified text.
 */
package io.realm;

import com.rennero.stockmanagement.stockRefill.RefillProduct;

import java.util.Date;

public interface com_rennero_stockmanagement_stockRefill_StockRefillTasksRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$pickingStatus();
    public void realmSet$pickingStatus(String value);
    public String realmGet$refillingStatus();
    public void realmSet$refillingStatus(String value);
    /**
     * refillProducts, refilledProducts and pickedProducts are three separate lists of the same
     * RefillProduct type. Adding to or removing from one leaves the others unchanged, but an
     * object linked from two lists is the same stored object, so editing its fields shows in both.
     */
    public RealmList<RefillProduct> realmGet$refillProducts();
    public void realmSet$refillProducts(RealmList<RefillProduct> value);
    public Date realmGet$pickingStartTime();
    public void realmSet$pickingStartTime(Date value);
    public Date realmGet$pickingEndTime();
    public void realmSet$pickingEndTime(Date value);
    /**
     * The two time-taken fields are boxed Long and may be null, while the four Date fields may be
     * null as well.
     */
    public Long realmGet$pickingTimeTakenInSeconds();
    public void realmSet$pickingTimeTakenInSeconds(Long value);
    public Date realmGet$refillingStartTime();
    public void realmSet$refillingStartTime(Date value);
    public Date realmGet$refillingEndTime();
    public void realmSet$refillingEndTime(Date value);
    public Long realmGet$refillingTimeTakenInSeconds();
    public void realmSet$refillingTimeTakenInSeconds(Long value);
    public RealmList<RefillProduct> realmGet$refilledProducts();
    public void realmSet$refilledProducts(RealmList<RefillProduct> value);
    public RealmList<RefillProduct> realmGet$pickedProducts();
    public void realmSet$pickedProducts(RealmList<RefillProduct> value);
    public String realmGet$pickLocation();
    public void realmSet$pickLocation(String value);
    public String realmGet$refillLocation();
    public void realmSet$refillLocation(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public long realmGet$refillSessionId();
    public void realmSet$refillSessionId(long value);
    public String realmGet$refillSessionType();
    public void realmSet$refillSessionType(String value);
    public long realmGet$outwardCompanyId();
    public void realmSet$outwardCompanyId(long value);
    public long realmGet$outwardDivisionId();
    public void realmSet$outwardDivisionId(long value);
    public long realmGet$outwardLocationId();
    public void realmSet$outwardLocationId(long value);
    public long realmGet$inwardCompanyId();
    public void realmSet$inwardCompanyId(long value);
    public long realmGet$inwardDivisionId();
    public void realmSet$inwardDivisionId(long value);
    public long realmGet$inwardLocationId();
    public void realmSet$inwardLocationId(long value);
    public String realmGet$groupId();
    public void realmSet$groupId(String value);
    public long realmGet$refillerId();
    public void realmSet$refillerId(long value);
    /**
     * createdAt and modifiedAt are Strings, not Date like the timing fields above, so they are
     * stored as text and compared as text.
     */
    public String realmGet$createdAt();
    public void realmSet$createdAt(String value);
    public String realmGet$modifiedAt();
    public void realmSet$modifiedAt(String value);
}
