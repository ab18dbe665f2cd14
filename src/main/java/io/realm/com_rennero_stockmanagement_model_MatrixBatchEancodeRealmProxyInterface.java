package io.realm;

/**
 * Declares the Realm getter and setter pairs for a matrix batch eancode record. The record ties an
 * eancode string to an item code and ten batch parameter values. It also holds a separate barcode
 * string, a refill session id, a rack and shelf, a pick-slip reference and a selling price.
 */
public interface com_rennero_stockmanagement_model_MatrixBatchEancodeRealmProxyInterface {
    public String realmGet$id();
    public String realmGet$eancode();
    public long realmGet$itemCode();
    /**
     * The ten batchParam slots use the same 1-to-10 numbering and long type as the batchParam
     * fields of the manual pick-slip item.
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
    /**
     * barcode is a String field of its own, separate from eancode above.
     */
    public String realmGet$barcode();
    /**
     * The refill session id and the pick-slip reference are both stored as longs.
     */
    public long realmGet$refillSessionId();
    public String realmGet$rack();
    public String realmGet$shelf();
    public long realmGet$pickSlipRefNo();
    public double realmGet$sellingPrice();
    public void realmSet$id(String value);
    public void realmSet$eancode(String value);
    public void realmSet$itemCode(long value);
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
    public void realmSet$barcode(String value);
    public void realmSet$refillSessionId(long value);
    public void realmSet$rack(String value);
    public void realmSet$shelf(String value);
    public void realmSet$pickSlipRefNo(long value);
    public void realmSet$sellingPrice(double value);
}
