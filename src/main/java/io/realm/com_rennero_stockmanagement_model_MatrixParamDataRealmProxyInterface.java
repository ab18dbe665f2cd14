package io.realm;

import com.rennero.stockmanagement.model.MatrixParamDataValue;

/**
 * Declares Realm accessors for one matrix parameter of an item: a String id, the item code, a meta
 * name, a display name and a RealmList of its values.
 */
public interface com_rennero_stockmanagement_model_MatrixParamDataRealmProxyInterface {
    public String realmGet$id();
    public long realmGet$itemCode();
    public String realmGet$paramMetaName();
    public String realmGet$paramDisplayName();
    /**
     * Values are linked MatrixParamDataValue records, and each of them repeats the item code and
     * the meta and display names held here.
     */
    public RealmList<MatrixParamDataValue> realmGet$paramValues();
    public void realmSet$id(String value);
    public void realmSet$itemCode(long value);
    public void realmSet$paramMetaName(String value);
    public void realmSet$paramDisplayName(String value);
    public void realmSet$paramValues(RealmList<MatrixParamDataValue> value);
}
