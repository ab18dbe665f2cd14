/*
 * Declares the accessor pairs for the picking result of one refill session. They hold the picked
 * products as a list of RefillProduct records, the picking start and end times, the time taken,
 * and the inward and outward company, division and location ids.
 */
package io.realm;

import com.rennero.stockmanagement.stockRefill.RefillProduct;

import java.util.Date;

public interface com_rennero_stockmanagement_stockRefill_StockRefillPickedDataRealmProxyInterface {
    public long realmGet$refillSessionId();
    public void realmSet$refillSessionId(long value);
    /**
     * pickingTimeTakenInSeconds is a boxed Long, so it can be null until set. pickingStartTime and
     * pickingEndTime are Dates and may also be null, and no pair here keeps the three in step.
     */
    public Long realmGet$pickingTimeTakenInSeconds();
    public void realmSet$pickingTimeTakenInSeconds(Long value);
    public RealmList<RefillProduct> realmGet$pickedProducts();
    public void realmSet$pickedProducts(RealmList<RefillProduct> value);
    public Date realmGet$pickingStartTime();
    public void realmSet$pickingStartTime(Date value);
    public Date realmGet$pickingEndTime();
    public void realmSet$pickingEndTime(Date value);
    public long realmGet$inwardCompanyId();
    public void realmSet$inwardCompanyId(long value);
    public long realmGet$inwardDivisionId();
    public void realmSet$inwardDivisionId(long value);
    public long realmGet$inwardLocationId();
    public void realmSet$inwardLocationId(long value);
    public long realmGet$outwardCompanyId();
    public void realmSet$outwardCompanyId(long value);
    public long realmGet$outwardDivisionId();
    public void realmSet$outwardDivisionId(long value);
    public long realmGet$outwardLocationId();
    public void realmSet$outwardLocationId(long value);
}
