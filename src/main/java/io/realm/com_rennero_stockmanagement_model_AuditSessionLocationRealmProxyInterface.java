/*
 * Lists the accessor pairs that Realm uses to read and write each persisted field of an audit
 * session location record. Each field has a realmGet$ and a realmSet$ method. Scalar fields are
 * typed String or long. Three fields hold RealmList collections: one of Variant objects and two of
 * RealmString objects.
 */
package io.realm;

public interface com_rennero_stockmanagement_model_AuditSessionLocationRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public long realmGet$sessionId();
    public void realmSet$sessionId(long value);
    public long realmGet$locationId();
    public void realmSet$locationId(long value);
    public String realmGet$location();
    public void realmSet$location(String value);
    public String realmGet$productType();
    public void realmSet$productType(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public String realmGet$sessionType();
    public void realmSet$sessionType(String value);
    public long realmGet$itemCode();
    public void realmSet$itemCode(long value);
    public String realmGet$itemName();
    public void realmSet$itemName(String value);
    public String realmGet$virtualLocation();
    public void realmSet$virtualLocation(String value);
    /**
     * The item's variants are kept as a RealmList of Variant model objects instead of a single
     * value.
     */
    public RealmList<com.rennero.stockmanagement.model.Variant> realmGet$auditItemVariant();
    public void realmSet$auditItemVariant(RealmList<com.rennero.stockmanagement.model.Variant> value);
    /**
     * This list and the completed matrix combination list below both hold RealmString objects
     * rather than plain String values.
     */
    public RealmList<com.rennero.stockmanagement.model.RealmString> realmGet$stockTakenLocationList();
    public void realmSet$stockTakenLocationList(RealmList<com.rennero.stockmanagement.model.RealmString> value);
    public RealmList<com.rennero.stockmanagement.model.RealmString> realmGet$auditCompletedMatrixCombination();
    public void realmSet$auditCompletedMatrixCombination(RealmList<com.rennero.stockmanagement.model.RealmString> value);
}
