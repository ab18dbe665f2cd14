package io.realm;

/**
 * Declares Realm accessors for a printed stock-take line. It holds the item name and alias, a
 * double quantity, the stock taker, the rack name, a long tagId and a uom string, with no separate
 * id field.
 */
public interface com_rennero_stockmanagement_model_PrintedStockTakeItemsRealmProxyInterface {
    public String realmGet$itemName();
    public String realmGet$itemAlias();
    public double realmGet$quantity();
    public String realmGet$stockTaker();
    public String realmGet$rackName();
    public long realmGet$tagId();
    public String realmGet$uom();
    public void realmSet$itemName(String value);
    public void realmSet$itemAlias(String value);
    public void realmSet$quantity(double value);
    public void realmSet$stockTaker(String value);
    public void realmSet$rackName(String value);
    public void realmSet$tagId(long value);
    public void realmSet$uom(String value);
}
