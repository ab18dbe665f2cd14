package io.realm;

import com.rennero.stockmanagement.model.RealmString;
import com.rennero.stockmanagement.model.SalesBillPickSlipItem;

import java.util.Date;

/**
 * Declares Realm accessors for a pick-slip header. It holds the slip number, lists of sales bill
 * numbers and rep names, the linked SalesBillPickSlipItem lines, picker details, totals, start and
 * end times, a status and several flags.
 */
public interface com_rennero_stockmanagement_model_PickSlipHeaderRealmProxyInterface {
    public long realmGet$pickSlipNumber();
    /**
     * Sales bill numbers and rep names are lists of RealmString objects, not plain Java strings.
     */
    public RealmList<RealmString> realmGet$salesBillNumbers();
    public RealmList<RealmString> realmGet$repNames();
    public RealmList<SalesBillPickSlipItem> realmGet$pickSlipDetails();
    /**
     * pickerId is an int, while pickSlipNumber and salesBillPickSlipNumber are longs.
     */
    public int realmGet$pickerId();
    public String realmGet$pickerName();
    /**
     * amount is a long and goodsValue an int, while numberOfItems in between is a double.
     */
    public long realmGet$amount();
    public double realmGet$numberOfItems();
    public int realmGet$goodsValue();
    public Date realmGet$startTime();
    public Date realmGet$endTime();
    public String realmGet$status();
    /**
     * timeTakenInSeconds is a boxed Long, so it can hold null. Unboxing a null into a long throws
     * a NullPointerException.
     */
    public Long realmGet$timeTakenInSeconds();
    public boolean realmGet$isJobAcceptPending();
    /**
     * pickSlipDate is a String, separate from the Date-typed startTime and endTime.
     */
    public String realmGet$pickSlipDate();
    public boolean realmGet$partialPickSlip();
    public long realmGet$salesBillPickSlipNumber();
    public void realmSet$pickSlipNumber(long value);
    public void realmSet$salesBillNumbers(RealmList<RealmString> value);
    public void realmSet$repNames(RealmList<RealmString> value);
    public void realmSet$pickSlipDetails(RealmList<SalesBillPickSlipItem> value);
    public void realmSet$pickerId(int value);
    public void realmSet$pickerName(String value);
    public void realmSet$amount(long value);
    public void realmSet$numberOfItems(double value);
    public void realmSet$goodsValue(int value);
    public void realmSet$startTime(Date value);
    public void realmSet$endTime(Date value);
    public void realmSet$status(String value);
    public void realmSet$timeTakenInSeconds(Long value);
    public void realmSet$isJobAcceptPending(boolean value);
    public void realmSet$pickSlipDate(String value);
    public void realmSet$partialPickSlip(boolean value);
    public void realmSet$salesBillPickSlipNumber(long value);
}
