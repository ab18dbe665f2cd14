/*
 * Declares the Realm getter and setter pairs for one item allocated to a stock pick. It covers
 * allocation and item ids, location, division and company, ordered and picked quantities, status
 * flags, timing, prices, batch and date text, branch fields and the RealmList of barcodes attached
 * to it. Each setter writes only its own property.
 */
package io.realm;

import com.rennero.stockmanagement.model.Barcode;

import java.util.Date;

public interface com_rennero_stockmanagement_model_StockPickAllocationDetailsRealmProxyInterface {
    public long realmGet$allocationId();
    public void realmSet$allocationId(long value);
    public long realmGet$itemCode();
    public void realmSet$itemCode(long value);
    public String realmGet$itemName();
    public void realmSet$itemName(String value);
    /**
     * locationId, divisionId, companyId and rowId are boxed Long and may be null, unlike
     * allocationId and itemCode. Assigning a null one to a long variable throws
     * NullPointerException.
     */
    public Long realmGet$locationId();
    public void realmSet$locationId(Long value);
    public Long realmGet$divisionId();
    public void realmSet$divisionId(Long value);
    public Long realmGet$companyId();
    public void realmSet$companyId(Long value);
    public double realmGet$quantity();
    public void realmSet$quantity(double value);
    public double realmGet$pickedQuantity();
    public void realmSet$pickedQuantity(double value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public Long realmGet$rowId();
    public void realmSet$rowId(Long value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public Date realmGet$startTime();
    public void realmSet$startTime(Date value);
    public Date realmGet$endTime();
    public void realmSet$endTime(Date value);
    public double realmGet$sellingPrice();
    public void realmSet$sellingPrice(double value);
    public double realmGet$mrp();
    public void realmSet$mrp(double value);
    /**
     * expiryDate, packedDate and allocationTime are Strings, so their format is whatever the
     * writer used, and sorting them as text need not match date order.
     */
    public String realmGet$expiryDate();
    public void realmSet$expiryDate(String value);
    public String realmGet$packedDate();
    public void realmSet$packedDate(String value);
    public String realmGet$batchNumber();
    public void realmSet$batchNumber(String value);
    public String realmGet$customOffer();
    public void realmSet$customOffer(String value);
    public boolean realmGet$isPosted();
    public void realmSet$isPosted(boolean value);
    public long realmGet$serialNumber();
    public void realmSet$serialNumber(long value);
    public boolean realmGet$isLastItem();
    public void realmSet$isLastItem(boolean value);
    public String realmGet$allocationTime();
    public void realmSet$allocationTime(String value);
    public boolean realmGet$isCompleted();
    public void realmSet$isCompleted(boolean value);
    public long realmGet$branchId();
    public void realmSet$branchId(long value);
    public String realmGet$branchName();
    public void realmSet$branchName(String value);
    public String realmGet$branchCustomName();
    public void realmSet$branchCustomName(String value);
    /**
     * pickedMatchesOrdered, isCompleted and allocationCompleted are stored flags, not computed
     * ones. Setting pickedQuantity equal to quantity leaves pickedMatchesOrdered unchanged until
     * it is set too.
     */
    public boolean realmGet$pickedMatchesOrdered();
    public void realmSet$pickedMatchesOrdered(boolean value);
    /**
     * The combined key string is stored separately from allocationId, locationId and itemCode and
     * does not follow changes to them.
     */
    public String realmGet$allocationIdLocationIdItemCode();
    public void realmSet$allocationIdLocationIdItemCode(String value);
    public boolean realmGet$allocationCompleted();
    public void realmSet$allocationCompleted(boolean value);
    public RealmList<Barcode> realmGet$barcodes();
    public void realmSet$barcodes(RealmList<Barcode> value);
}
