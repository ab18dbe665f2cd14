package io.realm;

import com.rennero.stockmanagement.model.GRNMatrixDetails;

/**
 * Declares the Realm getter and setter pairs for a PO item line, with setters in the same field
 * order as the getters. It covers poNo and slNo, item identity, PO and free quantities, cost,
 * selection and completion flags, prices, a link to GRNMatrixDetails and ten batch parameters.
 */
public interface com_rennero_stockmanagement_model_POItemDetailsRealmProxyInterface {
    /**
     * poNo is a long and slNo an int, while the id further down is a String.
     */
    public long realmGet$poNo();
    public int realmGet$slNo();
    public long realmGet$itemCode();
    public String realmGet$itemName();
    public String realmGet$itemAlias();
    public double realmGet$poQuantity();
    public double realmGet$freeQuantity();
    public double realmGet$cost();
    public boolean realmGet$selected();
    public String realmGet$remarks();
    public String realmGet$eanCode();
    public String realmGet$paramId();
    public long realmGet$productType();
    /**
     * isCompleted keeps its is prefix in both accessor names, unlike the plain selected flag
     * above.
     */
    public boolean realmGet$isCompleted();
    /**
     * conversionFactor is a boxed Double, unlike the primitive doubles around it, so it can hold
     * null. Unboxing a null into a double throws a NullPointerException.
     */
    public Double realmGet$conversionFactor();
    public String realmGet$conversionType();
    /**
     * matrixDetails links a single GRNMatrixDetails object rather than a list.
     */
    public GRNMatrixDetails realmGet$matrixDetails();
    public String realmGet$id();
    public double realmGet$sellingPrice();
    public double realmGet$mrp();
    public boolean realmGet$allowQtyGreaterPo();
    /**
     * There are ten batch parameter slots numbered 1 to 10. Each is a primitive long, so none can
     * be null.
     */
    public long realmGet$batchParam1();
    public long realmGet$batchParam2();
    public long realmGet$batchParam3();
    public long realmGet$batchParam4();
    public long realmGet$batchParam5();
    public long realmGet$batchParam6();
    public long realmGet$batchParam7();
    public long realmGet$batchParam8();
    public long realmGet$batchParam9();
    public long realmGet$batchParam10();
    public void realmSet$poNo(long value);
    public void realmSet$slNo(int value);
    public void realmSet$itemCode(long value);
    public void realmSet$itemName(String value);
    public void realmSet$itemAlias(String value);
    public void realmSet$poQuantity(double value);
    public void realmSet$freeQuantity(double value);
    public void realmSet$cost(double value);
    public void realmSet$selected(boolean value);
    public void realmSet$remarks(String value);
    public void realmSet$eanCode(String value);
    public void realmSet$paramId(String value);
    public void realmSet$productType(long value);
    public void realmSet$isCompleted(boolean value);
    /**
     * The setter also takes a boxed Double, so null can be written back as well as read.
     */
    public void realmSet$conversionFactor(Double value);
    public void realmSet$conversionType(String value);
    public void realmSet$matrixDetails(GRNMatrixDetails value);
    public void realmSet$id(String value);
    public void realmSet$sellingPrice(double value);
    public void realmSet$mrp(double value);
    public void realmSet$allowQtyGreaterPo(boolean value);
    public void realmSet$batchParam1(long value);
    public void realmSet$batchParam2(long value);
    public void realmSet$batchParam3(long value);
    public void realmSet$batchParam4(long value);
    public void realmSet$batchParam5(long value);
    public void realmSet$batchParam6(long value);
    public void realmSet$batchParam7(long value);
    public void realmSet$batchParam8(long value);
    public void realmSet$batchParam9(long value);
    public void realmSet$batchParam10(long value);
}
