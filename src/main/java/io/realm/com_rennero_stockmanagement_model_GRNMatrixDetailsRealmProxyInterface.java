/*
 * Declares the getter and setter pairs Realm uses for GRNMatrixDetails: three string ids, an item
 * code, a screen type, and a RealmList linking to the MatrixParamDataValue objects that hold the
 * parameter values.
 */
package io.realm;

import com.rennero.stockmanagement.model.MatrixParamDataValue;

public interface com_rennero_stockmanagement_model_GRNMatrixDetailsRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$headerId();
    public void realmSet$headerId(String value);
    public String realmGet$batchParamId();
    public void realmSet$batchParamId(String value);
    public long realmGet$itemCode();
    public void realmSet$itemCode(long value);
    public String realmGet$screenType();
    public void realmSet$screenType(String value);
    public RealmList<MatrixParamDataValue> realmGet$paramValues();
    public void realmSet$paramValues(RealmList<MatrixParamDataValue> value);
}
