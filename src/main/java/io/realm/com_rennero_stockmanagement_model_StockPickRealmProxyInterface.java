/*
 * Declares realmGet$/realmSet$ accessor pairs for a stock pick header. The header links to its
 * detail lines and holds numeric ids, a status string and start and end times, and Realm's proxy
 * classes implement these pairs.
 */
package io.realm;

import com.rennero.stockmanagement.model.StockPickDetails;

import java.util.Date;

public interface com_rennero_stockmanagement_model_StockPickRealmProxyInterface {
    public long realmGet$pickSlipNumber();
    public void realmSet$pickSlipNumber(long value);
    /**
     * pickSlipDataDetails is a RealmList of StockPickDetails, so the header links to many detail
     * lines and does not embed them.
     */
    public RealmList<StockPickDetails> realmGet$pickSlipDataDetails();
    public void realmSet$pickSlipDataDetails(RealmList<StockPickDetails> value);
    public String realmGet$pickerName();
    public void realmSet$pickerName(String value);
    public long realmGet$locationId();
    public void realmSet$locationId(long value);
    public long realmGet$divisionId();
    public void realmSet$divisionId(long value);
    public long realmGet$customerCode();
    public void realmSet$customerCode(long value);
    public String realmGet$status();
    public void realmSet$status(String value);
    /**
     * startTime and endTime are Date objects, so either one can be null while the primitive ids
     * cannot.
     */
    public Date realmGet$startTime();
    public void realmSet$startTime(Date value);
    public Date realmGet$endTime();
    public void realmSet$endTime(Date value);
    public long realmGet$salesOrderNumber();
    public void realmSet$salesOrderNumber(long value);
    public long realmGet$companyId();
    public void realmSet$companyId(long value);
}
