/*
 * Declares the accessor pairs for the refilling result of one refill session. They hold the
 * refilled products as a RefillProduct list, the inward and outward company, division and location
 * ids, the refilling start and end times, and the time taken. The fields mirror the picked-data
 * record, with each picking field replaced by its refilling counterpart.
 */
package io.realm;

import com.rennero.stockmanagement.stockRefill.RefillProduct;

import java.util.Date;

public interface com_rennero_stockmanagement_stockRefill_StockRefillRefilledDataRealmProxyInterface {
    public long realmGet$refillSessionId();
    public void realmSet$refillSessionId(long value);
    /**
     * refillingTimeTakenInSeconds is a boxed Long and can be null. It is stored on its own rather
     * than computed from refillingStartTime and refillingEndTime, so writers must set it
     * themselves.
     */
    public Long realmGet$refillingTimeTakenInSeconds();
    public void realmSet$refillingTimeTakenInSeconds(Long value);
    public RealmList<RefillProduct> realmGet$refilledProducts();
    public void realmSet$refilledProducts(RealmList<RefillProduct> value);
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
    public Date realmGet$refillingStartTime();
    public void realmSet$refillingStartTime(Date value);
    public Date realmGet$refillingEndTime();
    public void realmSet$refillingEndTime(Date value);
}
