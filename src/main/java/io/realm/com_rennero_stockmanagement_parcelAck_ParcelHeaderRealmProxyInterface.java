/*
 * Declares paired realmGet$ and realmSet$ accessors for a parcel receipt header. The header
 * records when the parcel was received, who received it, which transporter brought it, and the
 * company, division and location it belongs to. Two of its fields are RealmList values, so a
 * header reaches its invoice numbers and its acknowledgement detail lines through those lists.
 * Both the header and its detail lines expose a grnParcelId accessor.
 */
package io.realm;

import com.rennero.stockmanagement.model.RealmString;
import com.rennero.stockmanagement.parcelAck.ParcelAndPurchaseAckDetails;

import java.util.Date;

public interface com_rennero_stockmanagement_parcelAck_ParcelHeaderRealmProxyInterface {
    public int realmGet$seqNo();
    public void realmSet$seqNo(int value);
    public String realmGet$grnParcelId();
    public void realmSet$grnParcelId(String value);
    public Date realmGet$parcelReceivedDate();
    public void realmSet$parcelReceivedDate(Date value);
    public String realmGet$transporterName();
    public void realmSet$transporterName(String value);
    public long realmGet$transporterId();
    public void realmSet$transporterId(long value);
    /**
     * parcelReceivedTime is a String while parcelReceivedDate is a Date, so the time of receipt is
     * held as text apart from the date.
     */
    public String realmGet$parcelReceivedTime();
    public void realmSet$parcelReceivedTime(String value);
    public String realmGet$receivedBy();
    public void realmSet$receivedBy(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public String realmGet$remarks();
    public void realmSet$remarks(String value);
    public long realmGet$companyId();
    public void realmSet$companyId(long value);
    public String realmGet$companyName();
    public void realmSet$companyName(String value);
    public long realmGet$divisionId();
    public void realmSet$divisionId(long value);
    public String realmGet$divisionName();
    public void realmSet$divisionName(String value);
    public long realmGet$locationId();
    public void realmSet$locationId(long value);
    public String realmGet$locationName();
    public void realmSet$locationName(String value);
    /**
     * Invoice numbers are wrapped in RealmString elements rather than stored as plain String
     * values in the list.
     */
    public RealmList<RealmString> realmGet$invoiceNumberList();
    public void realmSet$invoiceNumberList(RealmList<RealmString> value);
    public RealmList<ParcelAndPurchaseAckDetails> realmGet$parcelAndPurchaseAckDetails();
    public void realmSet$parcelAndPurchaseAckDetails(RealmList<ParcelAndPurchaseAckDetails> value);
    public Date realmGet$endTime();
    public void realmSet$endTime(Date value);
}
