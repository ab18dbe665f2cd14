/*
 * Declares the read and write accessors for one parcel or purchase acknowledgement line, covering
 * supplier, vehicle, invoice, lorry receipt, check post and the amounts paid against it. Each
 * field has a realmGet$ method paired with a realmSet$ method of the same type. The interface
 * holds no state or logic, so where values live is left to whatever class implements it. Records
 * of this type are what the parcel header exposes through its list of acknowledgement details.
 */
package io.realm;

import java.util.Date;

public interface com_rennero_stockmanagement_parcelAck_ParcelAndPurchaseAckDetailsRealmProxyInterface {
    public String realmGet$uniqueId();
    public void realmSet$uniqueId(String value);
    public int realmGet$slNo();
    public void realmSet$slNo(int value);
    public String realmGet$grnParcelId();
    public void realmSet$grnParcelId(String value);
    public String realmGet$parcelId();
    public void realmSet$parcelId(String value);
    public String realmGet$supplierName();
    public void realmSet$supplierName(String value);
    public String realmGet$vehicleNo();
    public void realmSet$vehicleNo(String value);
    /**
     * supplierCode is a primitive long, so it can never read back as null. An absent code has to
     * be shown by some number instead.
     */
    public long realmGet$supplierCode();
    public void realmSet$supplierCode(long value);
    public int realmGet$noOfCases();
    public void realmSet$noOfCases(int value);
    public String realmGet$invoiceNo();
    public void realmSet$invoiceNo(String value);
    public double realmGet$invoiceAmount();
    public void realmSet$invoiceAmount(double value);
    public String realmGet$status();
    public void realmSet$status(String value);
    /**
     * validInvoice is a primitive boolean, so every record reads as either true or false, never
     * unknown.
     */
    public boolean realmGet$validInvoice();
    public void realmSet$validInvoice(boolean value);
    public double realmGet$assetAmount();
    public void realmSet$assetAmount(double value);
    public double realmGet$freightAmount();
    public void realmSet$freightAmount(double value);
    public double realmGet$tempoFair();
    public void realmSet$tempoFair(double value);
    public double realmGet$totalPaid();
    public void realmSet$totalPaid(double value);
    public String realmGet$remarks();
    public void realmSet$remarks(String value);
    /**
     * Dates are java.util.Date objects, which can be null, unlike the int, long, double and
     * boolean fields.
     */
    public Date realmGet$mobileInvoiceDate();
    public void realmSet$mobileInvoiceDate(Date value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$lorryReceiptNumber();
    public void realmSet$lorryReceiptNumber(String value);
    public Date realmGet$mobileLorryReceiptDate();
    public void realmSet$mobileLorryReceiptDate(Date value);
    public String realmGet$checkPostNo();
    public void realmSet$checkPostNo(String value);
    public double realmGet$damagePaid();
    public void realmSet$damagePaid(double value);
    public double realmGet$hamaliPaid();
    public void realmSet$hamaliPaid(double value);
    /**
     * weight is kept as a String while the amounts are doubles, so any arithmetic on it needs
     * parsing first.
     */
    public String realmGet$weight();
    public void realmSet$weight(String value);
    public String realmGet$tokenNo();
    public void realmSet$tokenNo(String value);
}
