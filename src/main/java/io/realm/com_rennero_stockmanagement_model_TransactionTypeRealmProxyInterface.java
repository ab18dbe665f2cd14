/*
 * Declares realmGet$/realmSet$ pairs for a transaction type record: a selected flag, the type
 * string and an int pickSlipCount.
 */
package io.realm;

public interface com_rennero_stockmanagement_model_TransactionTypeRealmProxyInterface {
    public boolean realmGet$selected();
    public void realmSet$selected(boolean value);
    public String realmGet$transactionType();
    public void realmSet$transactionType(String value);
    public int realmGet$pickSlipCount();
    public void realmSet$pickSlipCount(int value);
}
