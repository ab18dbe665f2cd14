/*
 * Declares the realmGet$/realmSet$ accessor pairs for a product within a refill session. They
 * cover its identity, its pick and refill quantities, and the related records it holds as lists:
 * scanned barcodes, variants, eancodes, batch parameters, matrix data and item barcodes. Scalar
 * fields hold plain values, while each list-typed field links to other stored objects, so a
 * product points out to records of the types imported above.
 */
package io.realm;

import com.rennero.stockmanagement.model.BatchParams;
import com.rennero.stockmanagement.model.MatrixBatchEancode;
import com.rennero.stockmanagement.model.MatrixParamData;
import com.rennero.stockmanagement.model.RealmString;
import com.rennero.stockmanagement.stockRefill.ItemBarcodes;
import com.rennero.stockmanagement.stockRefill.StockRefillEancode;
import com.rennero.stockmanagement.stockRefill.StockRefillItemScannedBarcode;
import com.rennero.stockmanagement.stockRefill.StockRefillVariant;

public interface com_rennero_stockmanagement_stockRefill_RefillProductRealmProxyInterface {
    public long realmGet$itemCode();
    public void realmSet$itemCode(long value);
    public String realmGet$itemName();
    public void realmSet$itemName(String value);
    public String realmGet$itemAlias();
    public void realmSet$itemAlias(String value);
    /**
     * pickQuantity, pickedQuantity and refilledQuantity are primitive double, so each reads 0.0
     * rather than null when never written. Code comparing them cannot tell an unset quantity from
     * a stored 0.0.
     */
    public double realmGet$pickQuantity();
    public void realmSet$pickQuantity(double value);
    public long realmGet$refillSessionId();
    public void realmSet$refillSessionId(long value);
    public String realmGet$itemShelf();
    public void realmSet$itemShelf(String value);
    public int realmGet$serialNumber();
    public void realmSet$serialNumber(int value);
    public double realmGet$pickedQuantity();
    public void realmSet$pickedQuantity(double value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public long realmGet$decimalPoint();
    public void realmSet$decimalPoint(long value);
    /**
     * Each RealmList pair exposes a to-many link. The getter gives the linked objects in their
     * stored order, and the same object may be linked from more than one list or record.
     */
    public RealmList<StockRefillItemScannedBarcode> realmGet$barcodes();
    public void realmSet$barcodes(RealmList<StockRefillItemScannedBarcode> value);
    public boolean realmGet$piecewiseBarcode();
    public void realmSet$piecewiseBarcode(boolean value);
    /**
     * piecewiseBarcodeList holds RealmString wrappers rather than String, so each entry is its own
     * stored object. piecewiseBarcode is a separate boolean, written on its own and not derived
     * from whether the list is empty.
     */
    public RealmList<RealmString> realmGet$piecewiseBarcodeList();
    public void realmSet$piecewiseBarcodeList(RealmList<RealmString> value);
    public double realmGet$refilledQuantity();
    public void realmSet$refilledQuantity(double value);
    public long realmGet$productType();
    public void realmSet$productType(long value);
    public long realmGet$refilled();
    public void realmSet$refilled(long value);
    public RealmList<StockRefillVariant> realmGet$variants();
    public void realmSet$variants(RealmList<StockRefillVariant> value);
    public String realmGet$dataEntryType();
    public void realmSet$dataEntryType(String value);
    public String realmGet$itemRack();
    public void realmSet$itemRack(String value);
    /**
     * The ten numbered batchParam slots are separate long fields rather than a list, so code must
     * address each one by name. A loop over them has to call all ten pairs explicitly, and every
     * slot reads 0 when unset.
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
    public RealmList<StockRefillEancode> realmGet$eancodes();
    public void realmSet$eancodes(RealmList<StockRefillEancode> value);
    public RealmList<BatchParams> realmGet$batchParams();
    public void realmSet$batchParams(RealmList<BatchParams> value);
    public RealmList<MatrixParamData> realmGet$batchParamData();
    public void realmSet$batchParamData(RealmList<MatrixParamData> value);
    public RealmList<MatrixBatchEancode> realmGet$matrixCombinationEancode();
    public void realmSet$matrixCombinationEancode(RealmList<MatrixBatchEancode> value);
    public RealmList<ItemBarcodes> realmGet$itemBarcodes();
    public void realmSet$itemBarcodes(RealmList<ItemBarcodes> value);
    /**
     * batchParamId is a String and may be null, unlike the long batchParam1 to batchParam10 slots
     * above.
     */
    public String realmGet$batchParamId();
    public void realmSet$batchParamId(String value);
}
