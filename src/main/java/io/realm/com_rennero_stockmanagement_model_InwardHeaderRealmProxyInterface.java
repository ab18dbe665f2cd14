/*
 * Declares the getter and setter pairs Realm uses for the InwardHeader model. It links to
 * InwardDetails objects through three separate lists: inwardDetails, poDetails and
 * grnScannedItemList. These sit alongside supplier, invoice, company, location and timing fields.
 * Each pair touches only its own field, so the pairs can be called in any order.
 */
package io.realm;

import com.rennero.stockmanagement.model.InwardDetails;

import java.util.Date;

public interface com_rennero_stockmanagement_model_InwardHeaderRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$grnId();
    public void realmSet$grnId(String value);
    public String realmGet$invoiceNo();
    public void realmSet$invoiceNo(String value);
    public String realmGet$poId();
    public void realmSet$poId(String value);
    public long realmGet$locationId();
    public void realmSet$locationId(long value);
    public long realmGet$companyId();
    public void realmSet$companyId(long value);
    public long realmGet$divisionId();
    public void realmSet$divisionId(long value);
    public String realmGet$supplierName();
    public void realmSet$supplierName(String value);
    public long realmGet$supplierCode();
    public void realmSet$supplierCode(long value);
    public long realmGet$hqPoNo();
    public void realmSet$hqPoNo(long value);
    public long realmGet$poNo();
    public void realmSet$poNo(long value);
    public long realmGet$grnNo();
    public void realmSet$grnNo(long value);
    public Date realmGet$poDate();
    public void realmSet$poDate(Date value);
    public Date realmGet$poExpiryDate();
    public void realmSet$poExpiryDate(Date value);
    public Date realmGet$poDeliveryDate();
    public void realmSet$poDeliveryDate(Date value);
    /**
     * The three lists share one element type, so which list an object sits in is the only thing in
     * this interface that tells their entries apart.
     */
    public RealmList<InwardDetails> realmGet$inwardDetails();
    public void realmSet$inwardDetails(RealmList<InwardDetails> value);
    public RealmList<InwardDetails> realmGet$poDetails();
    public void realmSet$poDetails(RealmList<InwardDetails> value);
    public RealmList<InwardDetails> realmGet$grnScannedItemList();
    public void realmSet$grnScannedItemList(RealmList<InwardDetails> value);
    public String realmGet$companyName();
    public void realmSet$companyName(String value);
    public String realmGet$userName();
    public void realmSet$userName(String value);
    public String realmGet$divisionName();
    public void realmSet$divisionName(String value);
    public Date realmGet$invoiceDate();
    public void realmSet$invoiceDate(Date value);
    public String realmGet$remarks();
    public void realmSet$remarks(String value);
    /**
     * invoiceAmount is a double, so a value with cents, such as 199.99, is stored approximately.
     */
    public double realmGet$invoiceAmount();
    public void realmSet$invoiceAmount(double value);
    public long realmGet$counter();
    public void realmSet$counter(long value);
    public String realmGet$status();
    public void realmSet$status(String value);
    /**
     * Four Date fields hold start and end times for the header and for the GRN step. As object
     * types, they can be null before a time is recorded.
     */
    public Date realmGet$startTime();
    public void realmSet$startTime(Date value);
    public Date realmGet$endTime();
    public void realmSet$endTime(Date value);
    public Date realmGet$grnStartTime();
    public void realmSet$grnStartTime(Date value);
    public Date realmGet$grnEndTime();
    public void realmSet$grnEndTime(Date value);
    /**
     * timeTakenInSeconds is a boxed Long, unlike the primitive longs around it, so it can be null,
     * and unboxing a null value into a long throws a NullPointerException.
     */
    public Long realmGet$timeTakenInSeconds();
    public void realmSet$timeTakenInSeconds(Long value);
    public boolean realmGet$isSupplierPriceMasterAvailable();
    public void realmSet$isSupplierPriceMasterAvailable(boolean value);
    public String realmGet$empName();
    public void realmSet$empName(String value);
    public boolean realmGet$attachmentExists();
    public void realmSet$attachmentExists(boolean attachmentExists);
    public boolean realmGet$newCategoryCreated();
    public void realmSet$newCategoryCreated(boolean newCategoryCreated);
    public String realmGet$screenType();
    public void realmSet$screenType(String value);
    public long realmGet$osNo();
    public void realmSet$osNo(long oseNo);
    public String realmGet$osId();
    public void realmSet$osId(String oseId);
    public long realmGet$poRefNo();
    public void realmSet$poRefNo(long value);
    public long realmGet$documentReferenceNumber();
    public void realmSet$documentReferenceNumber(long value);
    /**
     * lastDate is a String rather than a Date like the other time fields, so it sorts and compares
     * as text, not by time.
     */
    public String realmGet$lastDate();
    public void realmSet$lastDate(String value);
    public String realmGet$locationName();
    public void realmSet$locationName(String value);
}
