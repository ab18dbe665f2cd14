/*
 * Declares the getter and setter pairs Realm uses to read and write the InwardDetails model, one
 * pair per stored field. Besides plain values, it holds a single link to a GRNMatrixDetails
 * object. It also holds list links to GRNWeightedAverage, NewSubcategoryDetails, SerialBarcodes,
 * GRNBagWeightDetails and OSEScannedEancode objects. InwardHeader's three lists all hold objects
 * of this type. Each pair reads or writes only its own field, so no call order is required.
 */
package io.realm;

import com.rennero.stockmanagement.model.GRNBagWeightDetails;
import com.rennero.stockmanagement.model.GRNMatrixDetails;
import com.rennero.stockmanagement.model.GRNWeightedAverage;
import com.rennero.stockmanagement.model.NewSubcategoryDetails;
import com.rennero.stockmanagement.model.OSEScannedEancode;
import com.rennero.stockmanagement.model.SerialBarcodes;

import java.util.Date;

public interface com_rennero_stockmanagement_model_InwardDetailsRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$grnId();
    public void realmSet$grnId(String value);
    public long realmGet$locationId();
    public void realmSet$locationId(long value);
    public long realmGet$companyId();
    public void realmSet$companyId(long value);
    public long realmGet$divisionId();
    public void realmSet$divisionId(long value);
    public long realmGet$itemCode();
    public void realmSet$itemCode(long value);
    public String realmGet$itemName();
    public void realmSet$itemName(String value);
    /**
     * Quantity, rejected quantity and free quantity are three independent doubles. Nothing here
     * keeps rejected quantity at or below quantity, so any such rule must live in the code that
     * sets them.
     */
    public double realmGet$quantity();
    public void realmSet$quantity(double value);
    /**
     * Price fields are doubles, so an amount like 10.10 is held only approximately, and a sum of
     * many prices may need rounding before it is shown.
     */
    public double realmGet$mrp();
    public void realmSet$mrp(double value);
    public double realmGet$costPrice();
    public void realmSet$costPrice(double value);
    public double realmGet$sellingPrice();
    public void realmSet$sellingPrice(double value);
    public double realmGet$rejectedQuantity();
    public void realmSet$rejectedQuantity(double value);
    public double realmGet$freeQuantity();
    public void realmSet$freeQuantity(double value);
    public String realmGet$remarks();
    public void realmSet$remarks(String value);
    /**
     * The ten batch parameter values sit in numbered long fields instead of a list, so code that
     * goes through them must name each accessor in turn. Each reads 0 when unset.
     */
    public long realmGet$batchParam1();
    public void realmSet$batchParam1(long value);
    public long realmGet$batchParam2();
    public void realmSet$batchParam2(long value);
    public long realmGet$batchParam3();
    public void realmSet$batchParam3(long value);
    public long realmGet$batchParam4();
    public void realmSet$batchParam4(long value);
    public long realmGet$batchParam5();
    public void realmSet$batchParam5(long value);
    public long realmGet$batchParam6();
    public void realmSet$batchParam6(long value);
    public long realmGet$batchParam7();
    public void realmSet$batchParam7(long value);
    public long realmGet$batchParam8();
    public void realmSet$batchParam8(long value);
    public long realmGet$batchParam9();
    public void realmSet$batchParam9(long value);
    public long realmGet$batchParam10();
    public void realmSet$batchParam10(long value);
    public String realmGet$productType();
    public void realmSet$productType(String value);
    public String realmGet$screenType();
    public void realmSet$screenType(String value);
    /**
     * Unlike the list fields, batchParams is a single link to one GRNMatrixDetails object, and its
     * getter returns null when no object is linked.
     */
    public GRNMatrixDetails realmGet$batchParams();
    public void realmSet$batchParams(GRNMatrixDetails value);
    public String realmGet$batchNo();
    public void realmSet$batchNo(String value);
    /**
     * Dates use java.util.Date, an object type, so the expiry, packed and time values can be null,
     * whereas the primitive numeric fields cannot.
     */
    public Date realmGet$expiryDate();
    public void realmSet$expiryDate(Date value);
    public Date realmGet$packedDate();
    public void realmSet$packedDate(Date value);
    public String realmGet$mfrBatchNumber();
    public void realmSet$mfrBatchNumber(String value);
    public Date realmGet$time();
    public void realmSet$time(Date value);
    public String realmGet$status();
    public void realmSet$status(String value);
    /**
     * isPoFreeAvailable, allowQtyGreaterPo and isWeightedAverage are primitive booleans that read
     * false until set.
     */
    public boolean realmGet$isPoFreeAvailable();
    public void realmSet$isPoFreeAvailable(boolean value);
    public String realmGet$poId();
    public void realmSet$poId(String value);
    public long realmGet$poNumber();
    public void realmSet$poNumber(long value);
    public String realmGet$poNoSno();
    public void realmSet$poNoSno(String value);
    public String realmGet$headerId();
    public void realmSet$headerId(String value);
    public long realmGet$poSlNo();
    public void realmSet$poSlNo(long value);
    /**
     * The po quantity, remarks, MRP and conversion values are separate from this entry's own
     * quantity, mrp and conversion fields, so writing one set leaves the other unchanged.
     */
    public double realmGet$poQuantity();
    public void realmSet$poQuantity(double value);
    public String realmGet$poRemarks();
    public void realmSet$poRemarks(String value);
    public double realmGet$poMRP();
    public void realmSet$poMRP(double value);
    public boolean realmGet$allowQtyGreaterPo();
    public void realmSet$allowQtyGreaterPo(boolean value);
    public boolean realmGet$isWeightedAverage();
    public void realmSet$isWeightedAverage(boolean value);
    public double realmGet$balanceStock();
    public void realmSet$balanceStock(double value);
    public double realmGet$grnQuantity();
    public void realmSet$grnQuantity(double value);
    public String realmGet$poConversionType();
    public void realmSet$poConversionType(String value);
    /**
     * poConversionFactor and conversionFactor each read 0 when unset, not 1, so multiplying a
     * quantity of 5 by an unset factor gives 0 rather than 5.
     */
    public double realmGet$poConversionFactor();
    public void realmSet$poConversionFactor(double value);
    public int realmGet$slNo();
    public void realmSet$slNo(int value);
    public String realmGet$oseDetailId();
    public void realmSet$oseDetailId(String value);
    public String realmGet$eanCode();
    public void realmSet$eanCode(String value);
    public String realmGet$manualBarcode();
    public void realmSet$manualBarcode(String value);
    /**
     * The list getters return RealmLists of linked objects from the same Realm; the setters take
     * whole lists, so a single entry is added through the returned list.
     */
    public RealmList<GRNWeightedAverage> realmGet$grnWeightedAverageItemList();
    public void realmSet$grnWeightedAverageItemList(RealmList<GRNWeightedAverage> value);
    public int realmGet$serialNumber();
    public void realmSet$serialNumber(int value);
    public RealmList<NewSubcategoryDetails> realmGet$newSubCategoryDetails();
    public void realmSet$newSubCategoryDetails(RealmList<NewSubcategoryDetails> value);
    public RealmList<SerialBarcodes> realmGet$serialBarcodes();
    public void realmSet$serialBarcodes(RealmList<SerialBarcodes> value);
    public String realmGet$osId();
    public void realmSet$osId(String value);
    public double realmGet$conversionFactor();
    public void realmSet$conversionFactor(double value);
    public String realmGet$conversionType();
    public void realmSet$conversionType(String value);
    /**
     * bagsCount is an int kept apart from the bagWeightDetails list below. Nothing here keeps the
     * count equal to the list's size, so code that changes one has to update the other.
     */
    public int realmGet$bagsCount();
    public void realmSet$bagsCount(int bagsCount);
    public long realmGet$receivedUnit();
    public void realmSet$receivedUnit(long receivedUnit);
    public RealmList<GRNBagWeightDetails> realmGet$bagWeightDetails();
    public void realmSet$bagWeightDetails(RealmList<GRNBagWeightDetails> bagWeightDetails);
    public RealmList<OSEScannedEancode> realmGet$oseScannedEancode();
    public void realmSet$oseScannedEancode(RealmList<OSEScannedEancode> value);
}
