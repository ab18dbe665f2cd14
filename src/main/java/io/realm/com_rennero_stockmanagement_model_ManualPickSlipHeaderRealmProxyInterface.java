/*
 * Declares Realm's getter and setter pairs for ManualPickSlipHeader: location, company and
 * division ids, a priority flag, status, start and end times, time taken, reference numbers, and a
 * RealmList linking to ManualPickSlipItem objects.
 */
package io.realm;

import com.rennero.stockmanagement.model.ManualPickSlipItem;

import java.util.Date;

public interface com_rennero_stockmanagement_model_ManualPickSlipHeaderRealmProxyInterface {
    public long realmGet$locationId();
    public void realmSet$locationId(long value);
    public long realmGet$companyId();
    public void realmSet$companyId(long value);
    public long realmGet$divisionId();
    public void realmSet$divisionId(long value);
    public boolean realmGet$priority();
    public void realmSet$priority(boolean value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public Date realmGet$startTime();
    public void realmSet$startTime(Date value);
    public Date realmGet$endTime();
    public void realmSet$endTime(Date value);
    /**
     * timeTaken is a primitive long held apart from startTime and endTime, so it reads 0 until
     * set, and this interface does not work it out from the two dates.
     */
    public long realmGet$timeTaken();
    public void realmSet$timeTaken(long value);
    public RealmList<ManualPickSlipItem> realmGet$manualPickSlipItems();
    public void realmSet$manualPickSlipItems(RealmList<ManualPickSlipItem> value);
    /**
     * assignedDate is kept as a String rather than a Date, so it compares and sorts as text.
     */
    public String realmGet$assignedDate();
    public void realmSet$assignedDate(String value);
    public long realmGet$pickSlipRefNo();
    public void realmSet$pickSlipRefNo(long value);
    public String realmGet$transactionType();
    public void realmSet$transactionType(String value);
    public long realmGet$referenceNumber();
    public void realmSet$referenceNumber(long value);
    /**
     * purchaseNumber is a boxed Long and can be null, unlike referenceNumber and pickSlipRefNo,
     * which read 0 when unset.
     */
    public Long realmGet$purchaseNumber();
    public void realmSet$purchaseNumber(Long value);
}
