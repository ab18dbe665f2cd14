/*
 * Declares realmGet$/realmSet$ accessor pairs for a pending stock pick entry. Realm's proxy
 * classes implement each pair to read and write one stored field with the declared type.
 */
package io.realm;

import java.util.Date;

public interface com_rennero_stockmanagement_model_StockPickPendingRealmProxyInterface {
    public String realmGet$pickSlipId();
    public void realmSet$pickSlipId(String value);
    public long realmGet$pickSlipNumber();
    public void realmSet$pickSlipNumber(long value);
    /**
     * pickSlipRefNo, userId and allocationId are boxed Long and can be null. pickSlipNumber,
     * salesOrderNumber and salesBillPickSlipNumber are primitive long and cannot be null.
     */
    public Long realmGet$pickSlipRefNo();
    public void realmSet$pickSlipRefNo(Long value);
    public long realmGet$salesOrderNumber();
    public void realmSet$salesOrderNumber(long value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public String realmGet$remarks();
    public void realmSet$remarks(String value);
    /**
     * assignedDate is a Date object and may be null.
     */
    public Date realmGet$assignedDate();
    public void realmSet$assignedDate(Date value);
    public String realmGet$assignedBy();
    public void realmSet$assignedBy(String value);
    public String realmGet$assignType();
    public void realmSet$assignType(String value);
    public Long realmGet$userId();
    public void realmSet$userId(Long value);
    public Long realmGet$allocationId();
    public void realmSet$allocationId(Long value);
    public long realmGet$salesBillPickSlipNumber();
    public void realmSet$salesBillPickSlipNumber(long value);
}
