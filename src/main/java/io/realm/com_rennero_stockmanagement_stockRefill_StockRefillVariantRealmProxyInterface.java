/*
 * Declares the accessor pairs for a stock variant within a refill session. They cover item,
 * location and batch identity, several price fields, the manufacturer batch and dates, balance,
 * picked and refilled quantities, offers text and inventory type. The variant also has the same
 * ten numbered batchParam slots as the product record.
 */
package io.realm;

import java.util.Date;

public interface com_rennero_stockmanagement_stockRefill_StockRefillVariantRealmProxyInterface {
    /**
     * The variant has both a long id and a String uniqueId, and the interface treats them as two
     * independent fields.
     */
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$uniqueId();
    public void realmSet$uniqueId(String value);
    public long realmGet$itemCode();
    public void realmSet$itemCode(long value);
    public long realmGet$locationId();
    public void realmSet$locationId(long value);
    public String realmGet$batchUid();
    public void realmSet$batchUid(String value);
    public long realmGet$variantId();
    public void realmSet$variantId(long value);
    /**
     * sellingPrice, costPrice and mrp are primitive double and read 0.0 when unset, while
     * landingCost, recentPurchaseCost and purchaseCost are boxed Double and may be null.
     * Arithmetic over those three must check for null before unboxing, or a NullPointerException
     * follows.
     */
    public double realmGet$sellingPrice();
    public void realmSet$sellingPrice(double value);
    public double realmGet$costPrice();
    public void realmSet$costPrice(double value);
    public Double realmGet$landingCost();
    public void realmSet$landingCost(Double value);
    public Double realmGet$recentPurchaseCost();
    public void realmSet$recentPurchaseCost(Double value);
    public Double realmGet$purchaseCost();
    public void realmSet$purchaseCost(Double value);
    public double realmGet$mrp();
    public void realmSet$mrp(double value);
    public String realmGet$mfrBatchNumber();
    public void realmSet$mfrBatchNumber(String value);
    public Date realmGet$packedDate();
    public void realmSet$packedDate(Date value);
    public Date realmGet$expiryDate();
    public void realmSet$expiryDate(Date value);
    /**
     * balanceStock, pickedQuantity and refilledQuantity are primitive double, each reading 0.0
     * until written.
     */
    public double realmGet$balanceStock();
    public void realmSet$balanceStock(double value);
    public double realmGet$pickedQuantity();
    public void realmSet$pickedQuantity(double value);
    public double realmGet$refilledQuantity();
    public void realmSet$refilledQuantity(double value);
    public String realmGet$customOffers();
    public void realmSet$customOffers(String value);
    public int realmGet$inventoryType();
    public void realmSet$inventoryType(int value);
    public long realmGet$refillSessionId();
    public void realmSet$refillSessionId(long value);
    /**
     * batchParam1 to batchParam10 are long slots matching the product record's, each reading 0
     * when unset and each addressed by its own pair.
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
}
