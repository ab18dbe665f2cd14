/*
 * Binds the StoreInfo model to a Realm table: each accessor reads or writes one column of the row
 * held in proxyState, using column keys that StoreInfoColumnInfo resolves once from the opened
 * schema. A proxy gets its realm, row, column keys and default-value policy from the shared
 * BaseRealm object context. Callers fill that context with set() just before the constructor runs
 * and clear() it afterwards, and the setters behave differently until construction has finished.
 * The static methods move data into the table from JSON objects, JSON streams and unmanaged
 * StoreInfo instances (copy, copyOrUpdate, update, insert, insertOrUpdate), and createDetachedCopy
 * moves it back out into unmanaged objects. The import paths treat customerId as the primary key,
 * hand each customLicenses element to the LicensesInfo proxy, and share a per-call identity cache
 * so an object met twice is stored once.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.rennero.stockmanagement.onboarding.LicensesInfo;
import com.rennero.stockmanagement.onboarding.StoreInfo;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends StoreInfo so a managed object can be passed wherever the model type is expected, while
 * the overridden realmGet$ and realmSet$ accessors send every field access to the underlying row
 * instead.
 */
@SuppressWarnings("all")
public class com_rennero_stockmanagement_onboarding_StoreInfoRealmProxy extends StoreInfo
    implements RealmObjectProxy, com_rennero_stockmanagement_onboarding_StoreInfoRealmProxyInterface {

    /**
     * Caches the column key of each of the 18 persisted StoreInfo fields, so accessors address
     * columns by key without a name lookup on every call; instances come from createColumnInfo or
     * from copy(boolean).
     */
    static final class StoreInfoColumnInfo extends ColumnInfo {
        /**
         * Key of the primary-key column; every lookup by customerId in this class goes through it.
         */
        long customerIdColKey;
        long userTypeColKey;
        long shopNameColKey;
        long shopLocationColKey;
        long internetUrlColKey;
        long intranetUrlColKey;
        long serverNameColKey;
        long systemIpColKey;
        long verticalTypeColKey;
        long isLiveColKey;
        long appExpiryDateColKey;
        long appInstallDateColKey;
        long appLicenseTypeColKey;
        long welcomeMessageColKey;
        long selectedColKey;
        long qrScannedColKey;
        long mobileNumberColKey;
        /**
         * Key of the link-list column whose entries point at LicensesInfo rows; it is read with
         * getModelList or wrapped in a new OsList.
         */
        long customLicensesColKey;

        /**
         * Resolves each key from the StoreInfo entry of the given schema. The 18 passed to super
         * matches the number of addColumnDetails calls, so adding a persisted field means changing
         * that count, this list and copy(ColumnInfo, ColumnInfo) together.
         */
        StoreInfoColumnInfo(OsSchemaInfo schemaInfo) {
            super(18);
            // The entry is looked up by the internal class name, the same string
            // getSimpleClassName and ClassNameHelper hold.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("StoreInfo");
            // Both name arguments are the same because no field uses a different internal name;
            // the returned key is what every accessor for this column passes to the row.
            this.customerIdColKey = addColumnDetails("customerId", "customerId", objectSchemaInfo);
            this.userTypeColKey = addColumnDetails("userType", "userType", objectSchemaInfo);
            this.shopNameColKey = addColumnDetails("shopName", "shopName", objectSchemaInfo);
            this.shopLocationColKey = addColumnDetails("shopLocation", "shopLocation", objectSchemaInfo);
            this.internetUrlColKey = addColumnDetails("internetUrl", "internetUrl", objectSchemaInfo);
            this.intranetUrlColKey = addColumnDetails("intranetUrl", "intranetUrl", objectSchemaInfo);
            this.serverNameColKey = addColumnDetails("serverName", "serverName", objectSchemaInfo);
            this.systemIpColKey = addColumnDetails("systemIp", "systemIp", objectSchemaInfo);
            this.verticalTypeColKey = addColumnDetails("verticalType", "verticalType", objectSchemaInfo);
            this.isLiveColKey = addColumnDetails("isLive", "isLive", objectSchemaInfo);
            this.appExpiryDateColKey = addColumnDetails("appExpiryDate", "appExpiryDate", objectSchemaInfo);
            this.appInstallDateColKey = addColumnDetails("appInstallDate", "appInstallDate", objectSchemaInfo);
            this.appLicenseTypeColKey = addColumnDetails("appLicenseType", "appLicenseType", objectSchemaInfo);
            this.welcomeMessageColKey = addColumnDetails("welcomeMessage", "welcomeMessage", objectSchemaInfo);
            this.selectedColKey = addColumnDetails("selected", "selected", objectSchemaInfo);
            this.qrScannedColKey = addColumnDetails("qrScanned", "qrScanned", objectSchemaInfo);
            this.mobileNumberColKey = addColumnDetails("mobileNumber", "mobileNumber", objectSchemaInfo);
            this.customLicensesColKey = addColumnDetails("customLicenses", "customLicenses", objectSchemaInfo);
        }

        /**
         * Copy constructor: the base class handles the mutable flag, and copy(src, this) then
         * fills the per-field keys that the base constructor does not know about.
         */
        StoreInfoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new StoreInfoColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts require the arguments to be StoreInfoColumnInfo; any other ColumnInfo
            // subtype throws ClassCastException.
            final StoreInfoColumnInfo src = (StoreInfoColumnInfo) rawSrc;
            final StoreInfoColumnInfo dst = (StoreInfoColumnInfo) rawDst;
            dst.customerIdColKey = src.customerIdColKey;
            dst.userTypeColKey = src.userTypeColKey;
            dst.shopNameColKey = src.shopNameColKey;
            dst.shopLocationColKey = src.shopLocationColKey;
            dst.internetUrlColKey = src.internetUrlColKey;
            dst.intranetUrlColKey = src.intranetUrlColKey;
            dst.serverNameColKey = src.serverNameColKey;
            dst.systemIpColKey = src.systemIpColKey;
            dst.verticalTypeColKey = src.verticalTypeColKey;
            dst.isLiveColKey = src.isLiveColKey;
            dst.appExpiryDateColKey = src.appExpiryDateColKey;
            dst.appInstallDateColKey = src.appInstallDateColKey;
            dst.appLicenseTypeColKey = src.appLicenseTypeColKey;
            dst.welcomeMessageColKey = src.welcomeMessageColKey;
            dst.selectedColKey = src.selectedColKey;
            dst.qrScannedColKey = src.qrScannedColKey;
            dst.mobileNumberColKey = src.mobileNumberColKey;
            dst.customLicensesColKey = src.customLicensesColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads, so getExpectedObjectSchemaInfo always returns this same
     * instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the Realm this proxy belongs to; assigned together with proxyState in
     * realm$injectObjectContext.
     */
    private StoreInfoColumnInfo columnInfo;
    /**
     * Holds the realm, row, default-value flag and excluded fields of this proxy; it stays null
     * until realm$injectObjectContext runs, and every accessor dereferences it.
     */
    private ProxyState<StoreInfo> proxyState;
    /**
     * Lazily built wrapper over the customLicenses link list; later reads return this same
     * RealmList instance.
     */
    private RealmList<LicensesInfo> customLicensesRealmList;

    /**
     * proxyState is only ever assigned in realm$injectObjectContext, so that method must have run
     * before this body or the call throws NullPointerException. Ending construction switches the
     * setters from the default-value path to normal validated writes.
     */
    com_rennero_stockmanagement_onboarding_StoreInfoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and exclusion list out of the shared
     * object context; newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject fill that
     * context right before constructing a proxy and clear it right after.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call returns at once, so the state captured when the proxy was created is never
        // replaced by a later context.
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast requires whoever filled the context to pass StoreInfo's column info, as every
        // caller in this class does.
        this.columnInfo = (StoreInfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<StoreInfo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$customerId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.customerIdColKey);
    }

    @Override
    public void realmSet$customerId(String value) {
        if (proxyState.isUnderConstruction()) {
            // the primary key is set when the object is created
            return;
        }
        // Validity is checked first, so a closed Realm is reported instead of the primary-key
        // error.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'customerId' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$userType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.userTypeColKey);
    }

    @Override
    public void realmSet$userType(String value) {
        if (proxyState.isUnderConstruction()) {
            // With defaults off, as in newProxyInstance and the update path of
            // createOrUpdateUsingJsonObject, assignments made while the object is being built are
            // ignored and the row keeps its stored value.
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userType' to null.");
            }
            // Writes through the table by object key with the last argument true, marking the
            // value as a default rather than an explicit write.
            row.getTable().setString(columnInfo.userTypeColKey, row.getObjectKey(), value, true);
            return;
        }
        // Outside construction the Realm is validated before the null check, so a closed Realm
        // fails first.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'userType' to null.");
        } else {
            proxyState.getRow$realm().setString(columnInfo.userTypeColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$shopName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.shopNameColKey);
    }

    @Override
    public void realmSet$shopName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'shopName' to null.");
            }
            row.getTable().setString(columnInfo.shopNameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'shopName' to null.");
        } else {
            proxyState.getRow$realm().setString(columnInfo.shopNameColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$shopLocation() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.shopLocationColKey);
    }

    @Override
    public void realmSet$shopLocation(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                // Returning here keeps the string write below from running with a null value.
                row.getTable().setNull(columnInfo.shopLocationColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.shopLocationColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shopLocationColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.shopLocationColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$internetUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.internetUrlColKey);
    }

    @Override
    public void realmSet$internetUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.internetUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.internetUrlColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.internetUrlColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.internetUrlColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$intranetUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.intranetUrlColKey);
    }

    @Override
    public void realmSet$intranetUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.intranetUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.intranetUrlColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.intranetUrlColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.intranetUrlColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$serverName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.serverNameColKey);
    }

    @Override
    public void realmSet$serverName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.serverNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.serverNameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.serverNameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.serverNameColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$systemIp() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.systemIpColKey);
    }

    @Override
    public void realmSet$systemIp(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.systemIpColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.systemIpColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.systemIpColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.systemIpColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$verticalType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.verticalTypeColKey);
    }

    @Override
    public void realmSet$verticalType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'verticalType' to null.");
            }
            row.getTable().setString(columnInfo.verticalTypeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'verticalType' to null.");
        } else {
            proxyState.getRow$realm().setString(columnInfo.verticalTypeColKey, value);
        }
    }

    @Override
    public Boolean realmGet$isLive() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isLiveColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isLiveColKey);
    }

    @Override
    public void realmSet$isLive(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isLiveColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.isLiveColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isLiveColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.isLiveColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$appExpiryDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.appExpiryDateColKey);
    }

    @Override
    public void realmSet$appExpiryDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.appExpiryDateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.appExpiryDateColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.appExpiryDateColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.appExpiryDateColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$appInstallDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.appInstallDateColKey);
    }

    @Override
    public void realmSet$appInstallDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.appInstallDateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.appInstallDateColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.appInstallDateColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.appInstallDateColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$appLicenseType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.appLicenseTypeColKey);
    }

    @Override
    public void realmSet$appLicenseType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.appLicenseTypeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.appLicenseTypeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.appLicenseTypeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.appLicenseTypeColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$welcomeMessage() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.welcomeMessageColKey);
    }

    @Override
    public void realmSet$welcomeMessage(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.welcomeMessageColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.welcomeMessageColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.welcomeMessageColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.welcomeMessageColKey, value);
        }
    }

    @Override
    public boolean realmGet$selected() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.selectedColKey);
    }

    @Override
    public void realmSet$selected(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.selectedColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.selectedColKey, value);
    }

    @Override
    public boolean realmGet$qrScanned() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.qrScannedColKey);
    }

    @Override
    public void realmSet$qrScanned(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.qrScannedColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.qrScannedColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$mobileNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mobileNumberColKey);
    }

    @Override
    public void realmSet$mobileNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mobileNumber' to null.");
            }
            row.getTable().setString(columnInfo.mobileNumberColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'mobileNumber' to null.");
        } else {
            proxyState.getRow$realm().setString(columnInfo.mobileNumberColKey, value);
        }
    }

    @Override
    public RealmList<LicensesInfo> realmGet$customLicenses() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (customLicensesRealmList != null) {
            return customLicensesRealmList;
        } else {
            // getModelList returns the native list of object links stored in this column.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.customLicensesColKey);
            customLicensesRealmList = new RealmList<LicensesInfo>(LicensesInfo.class, osList, proxyState.getRealm$realm());
            return customLicensesRealmList;
        }
    }

    @Override
    public void realmSet$customLicenses(RealmList<LicensesInfo> value) {
        if (proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Fields in the exclusion list keep their stored content;
            // createOrUpdateUsingJsonObject adds customLicenses there when the JSON carries that
            // key and fills the list itself afterwards.
            if (this.proxyState.getExcludeFields$realm().contains("customLicenses")) {
                return;
            }
            // Only an unmanaged list is rebuilt: null and already-managed elements are kept as
            // they are, and the rest go through copyToRealmOrUpdate. Example: [managed A,
            // unmanaged B] becomes [A, managed copy of B].
            if (value != null && !value.isManaged()) {
                // The cast assumes this proxy belongs to a Realm rather than to another BaseRealm
                // subtype.
                final Realm realm = (Realm) this.proxyState.getRealm$realm();
                final RealmList<LicensesInfo> original = value;
                value = new RealmList<LicensesInfo>();
                for (LicensesInfo item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // There is no return after the construction block, so the prepared list falls through to
        // the same write as a normal call.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.customLicensesColKey);
        // objects is 0 for a null value, so neither loop runs in that case.
        int objects = (value == null) ? 0 : value.size();
        // Equal sizes reuse the existing slots: with 3 stored links and a new list of 3, slot i is
        // pointed at the new element's row. Any other size, for example 3 stored and 2 new,
        // empties the list and appends the 2 keys in order.
        if (value != null && value.size() == osList.size()) {
            // Update Mode
            for (int i = 0; i < objects; i++) {
                LicensesInfo linkedObject = value.get(i);
                // Each element is validated before its proxy state is read for the object key.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Clearing happens before the null check, so setting null leaves an empty list rather
            // than the old links.
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                LicensesInfo linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Declares the schema this proxy expects: 18 persisted properties and no computed ones, with
     * customerId as the primary key. The last flag of each addPersistedProperty call marks the
     * field as required and must agree with the setters: customerId, userType, shopName,
     * verticalType, selected, qrScanned and mobileNumber reject null, and the other fields accept
     * it.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "StoreInfo", false, 18, 0);
        // customerId is the only property flagged as primary key, which matches the lookups by
        // customerId used throughout this class.
        builder.addPersistedProperty("", "customerId", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "userType", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "shopName", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "shopLocation", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "internetUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "intranetUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "serverName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "systemIp", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "verticalType", RealmFieldType.STRING, false, false, true);
        // isLive is a boolean that is not required, which is why its accessors use a boxed
        // Boolean.
        builder.addPersistedProperty("", "isLive", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "appExpiryDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "appInstallDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "appLicenseType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "welcomeMessage", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "selected", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "qrScanned", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "mobileNumber", RealmFieldType.STRING, false, false, true);
        // customLicenses is a list of links to the LicensesInfo class rather than a scalar, so it
        // is declared with addPersistedLinkProperty and has no required flag.
        builder.addPersistedLinkProperty("", "customLicenses", RealmFieldType.LIST, "LicensesInfo");
        return builder.build();
    }

    /**
     * Returns the instance built at class load; it is not rebuilt per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the given schema; each call returns a new StoreInfoColumnInfo.
     */
    public static StoreInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new StoreInfoColumnInfo(schemaInfo);
    }

    /**
     * Name of the class in the schema; it must match the name used in
     * createExpectedObjectSchemaInfo and StoreInfoColumnInfo.
     */
    public static String getSimpleClassName() {
        return "StoreInfo";
    }

    public static final class ClassNameHelper {
        /**
         * Same internal class name as getSimpleClassName, held as a compile-time constant.
         */
        public static final String INTERNAL_CLASS_NAME = "StoreInfo";
    }

    @SuppressWarnings("cast")
    public static StoreInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
        throws JSONException {
        // Capacity 1 because customLicenses is the only field that can be added to this list.
        final List<String> excludeFields = new ArrayList<String>(1);
        com_rennero_stockmanagement_onboarding_StoreInfoRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(StoreInfo.class);
            final long pkColumnIndex = ((StoreInfoColumnInfo)realm.getSchema().getColumnInfo(StoreInfo.class)).customerIdColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true both for a JSON null and for a missing key, so either case
            // skips the lookup and leaves rowIndex at NO_MATCH.
            if (!json.isNull("customerId")) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("customerId"));
            }
            // A match is wrapped in a proxy with defaults off, so no model defaults overwrite
            // stored values; clear() in finally empties the shared context even if the constructor
            // throws.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(StoreInfo.class), false, Collections.<String> emptyList());
                    obj = new com_rennero_stockmanagement_onboarding_StoreInfoRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or when no row matched the given customerId.
        if (obj == null) {
            // When the JSON carries customLicenses, the new object skips that field's default
            // value, and the list is filled only from the JSON further down.
            if (json.has("customLicenses")) {
                excludeFields.add("customLicenses");
            }
            // has() separates a missing key, which is an error, from an explicit null, which is
            // passed on as a null primary key.
            if (!json.has("customerId")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'customerId'.");
            }
            if (json.isNull("customerId")) {
                // The true argument makes the new object accept default values, unlike the proxy
                // built for an existing row above.
                obj = (io.realm.com_rennero_stockmanagement_onboarding_StoreInfoRealmProxy) realm.createObjectInternal(StoreInfo.class, null, true, excludeFields);
            } else {
                obj = (io.realm.com_rennero_stockmanagement_onboarding_StoreInfoRealmProxy) realm.createObjectInternal(StoreInfo.class, json.getString("customerId"), true, excludeFields);
            }
        }

        // From here on the found object and the new object are written through the same accessors,
        // so the setters' null checks apply to JSON input too.
        final com_rennero_stockmanagement_onboarding_StoreInfoRealmProxyInterface objProxy = (com_rennero_stockmanagement_onboarding_StoreInfoRealmProxyInterface) obj;
        // Example: {"customerId":"C1","shopName":"Main"} with update true and an existing C1 row
        // changes shopName only, and every other column keeps its stored value.
        if (json.has("userType")) {
            if (json.isNull("userType")) {
                // userType is required, so this call throws IllegalArgumentException for a JSON
                // null.
                objProxy.realmSet$userType(null);
            } else {
                objProxy.realmSet$userType((String) json.getString("userType"));
            }
        }
        if (json.has("shopName")) {
            if (json.isNull("shopName")) {
                objProxy.realmSet$shopName(null);
            } else {
                objProxy.realmSet$shopName((String) json.getString("shopName"));
            }
        }
        // Optional field: a JSON null clears the column, and a missing key leaves it unchanged.
        if (json.has("shopLocation")) {
            if (json.isNull("shopLocation")) {
                objProxy.realmSet$shopLocation(null);
            } else {
                objProxy.realmSet$shopLocation((String) json.getString("shopLocation"));
            }
        }
        if (json.has("internetUrl")) {
            if (json.isNull("internetUrl")) {
                objProxy.realmSet$internetUrl(null);
            } else {
                objProxy.realmSet$internetUrl((String) json.getString("internetUrl"));
            }
        }
        if (json.has("intranetUrl")) {
            if (json.isNull("intranetUrl")) {
                objProxy.realmSet$intranetUrl(null);
            } else {
                objProxy.realmSet$intranetUrl((String) json.getString("intranetUrl"));
            }
        }
        if (json.has("serverName")) {
            if (json.isNull("serverName")) {
                objProxy.realmSet$serverName(null);
            } else {
                objProxy.realmSet$serverName((String) json.getString("serverName"));
            }
        }
        if (json.has("systemIp")) {
            if (json.isNull("systemIp")) {
                objProxy.realmSet$systemIp(null);
            } else {
                objProxy.realmSet$systemIp((String) json.getString("systemIp"));
            }
        }
        if (json.has("verticalType")) {
            if (json.isNull("verticalType")) {
                objProxy.realmSet$verticalType(null);
            } else {
                objProxy.realmSet$verticalType((String) json.getString("verticalType"));
            }
        }
        // getBoolean accepts JSON booleans and the strings "true" and "false"; any other value
        // raises JSONException.
        if (json.has("isLive")) {
            if (json.isNull("isLive")) {
                objProxy.realmSet$isLive(null);
            } else {
                objProxy.realmSet$isLive((boolean) json.getBoolean("isLive"));
            }
        }
        if (json.has("appExpiryDate")) {
            if (json.isNull("appExpiryDate")) {
                objProxy.realmSet$appExpiryDate(null);
            } else {
                objProxy.realmSet$appExpiryDate((String) json.getString("appExpiryDate"));
            }
        }
        if (json.has("appInstallDate")) {
            if (json.isNull("appInstallDate")) {
                objProxy.realmSet$appInstallDate(null);
            } else {
                objProxy.realmSet$appInstallDate((String) json.getString("appInstallDate"));
            }
        }
        if (json.has("appLicenseType")) {
            if (json.isNull("appLicenseType")) {
                objProxy.realmSet$appLicenseType(null);
            } else {
                objProxy.realmSet$appLicenseType((String) json.getString("appLicenseType"));
            }
        }
        if (json.has("welcomeMessage")) {
            if (json.isNull("welcomeMessage")) {
                objProxy.realmSet$welcomeMessage(null);
            } else {
                objProxy.realmSet$welcomeMessage((String) json.getString("welcomeMessage"));
            }
        }
        // The null check is made here because a primitive boolean setter cannot receive null.
        if (json.has("selected")) {
            if (json.isNull("selected")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'selected' to null.");
            } else {
                objProxy.realmSet$selected((boolean) json.getBoolean("selected"));
            }
        }
        if (json.has("qrScanned")) {
            if (json.isNull("qrScanned")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'qrScanned' to null.");
            } else {
                objProxy.realmSet$qrScanned((boolean) json.getBoolean("qrScanned"));
            }
        }
        if (json.has("mobileNumber")) {
            if (json.isNull("mobileNumber")) {
                // mobileNumber is required, so the setter rejects this null with
                // IllegalArgumentException.
                objProxy.realmSet$mobileNumber(null);
            } else {
                objProxy.realmSet$mobileNumber((String) json.getString("mobileNumber"));
            }
        }
        // A JSON null empties the list through realmSet$customLicenses. An array first clears the
        // existing links, then creates or updates one LicensesInfo per element with the same
        // update flag and appends each in array order.
        if (json.has("customLicenses")) {
            if (json.isNull("customLicenses")) {
                objProxy.realmSet$customLicenses(null);
            } else {
                objProxy.realmGet$customLicenses().clear();
                JSONArray array = json.getJSONArray("customLicenses");
                for (int i = 0; i < array.length(); i++) {
                    // Each array element must be a JSON object; getJSONObject throws JSONException
                    // otherwise.
                    LicensesInfo item = com_rennero_stockmanagement_onboarding_LicensesInfoRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$customLicenses().add(item);
                }
            }
        }
        // Returns the managed proxy, whether it was found by key or newly created.
        return obj;
    }

    @SuppressWarnings("cast")
    public static StoreInfo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Records only that the key appeared, not its value, so "customerId": null still passes
        // the final check.
        boolean jsonHasPrimaryKey = false;
        // A plain StoreInfo, not a proxy; the object stays unmanaged until copyToRealmOrUpdate
        // stores it at the end.
        final StoreInfo obj = new StoreInfo();
        final com_rennero_stockmanagement_onboarding_StoreInfoRealmProxyInterface objProxy = (com_rennero_stockmanagement_onboarding_StoreInfoRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("customerId")) {
                // peek checks for a JSON null before reading, because nextString cannot read a
                // null token; the null branch consumes the token with skipValue so the reader
                // stays on the next name.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$customerId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$customerId(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("userType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$userType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$userType(null);
                }
            } else if (name.equals("shopName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$shopName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$shopName(null);
                }
            } else if (name.equals("shopLocation")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$shopLocation((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$shopLocation(null);
                }
            } else if (name.equals("internetUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$internetUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$internetUrl(null);
                }
            } else if (name.equals("intranetUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$intranetUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$intranetUrl(null);
                }
            } else if (name.equals("serverName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$serverName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$serverName(null);
                }
            } else if (name.equals("systemIp")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$systemIp((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$systemIp(null);
                }
            } else if (name.equals("verticalType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$verticalType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$verticalType(null);
                }
            } else if (name.equals("isLive")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextBoolean only accepts a literal true or false token.
                    objProxy.realmSet$isLive((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isLive(null);
                }
            } else if (name.equals("appExpiryDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$appExpiryDate((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$appExpiryDate(null);
                }
            } else if (name.equals("appInstallDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$appInstallDate((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$appInstallDate(null);
                }
            } else if (name.equals("appLicenseType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$appLicenseType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$appLicenseType(null);
                }
            } else if (name.equals("welcomeMessage")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$welcomeMessage((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$welcomeMessage(null);
                }
            } else if (name.equals("selected")) {
                // Required primitive: the null token is consumed and then rejected, which aborts
                // the whole import before anything is stored.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$selected((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'selected' to null.");
                }
            } else if (name.equals("qrScanned")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$qrScanned((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'qrScanned' to null.");
                }
            } else if (name.equals("mobileNumber")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mobileNumber((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$mobileNumber(null);
                }
            } else if (name.equals("customLicenses")) {
                // A JSON null leaves the list null on the unmanaged object; otherwise a new
                // RealmList is set and each array element is parsed by LicensesInfo's stream
                // reader and appended in order.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$customLicenses(null);
                } else {
                    objProxy.realmSet$customLicenses(new RealmList<LicensesInfo>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        LicensesInfo item = com_rennero_stockmanagement_onboarding_LicensesInfoRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$customLicenses().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown keys are skipped together with their value, so extra JSON fields are
                // tolerated.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object has been read, so the key may appear at any
        // position.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'customerId'.");
        }
        // Storing happens only after the whole stream object has been read, and the managed
        // instance is returned rather than obj.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The context is filled with this realm's StoreInfo
     * column info, defaults off and no exclusions, and then cleared once the constructor has read
     * it, leaving the shared context empty for the next caller.
     */
    static com_rennero_stockmanagement_onboarding_StoreInfoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(StoreInfo.class), false, Collections.<String> emptyList());
        io.realm.com_rennero_stockmanagement_onboarding_StoreInfoRealmProxy obj = new io.realm.com_rennero_stockmanagement_onboarding_StoreInfoRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed StoreInfo for the given object. A live proxy from another thread is
     * rejected, one already in this Realm file is returned unchanged, and one handled earlier in
     * this operation is taken from cache. Otherwise, with update true and a row already holding
     * the same customerId, update() overwrites that row; in all other cases copy() creates a new
     * one.
     */
    public static StoreInfo copyOrUpdate(Realm realm, StoreInfoColumnInfo columnInfo, StoreInfo object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are treated like unmanaged input.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // The thread check comes before the path check, so an object from the same file
                // but another thread still throws.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same file path means the object already lives here, so it is returned as is
                // with no copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to managed results for the whole operation, so repeated
        // references resolve to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (StoreInfo) cachedRealmObject;
        }

        StoreInfo realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(StoreInfo.class);
            final long pkColumnIndex = columnInfo.customerIdColKey;
            long rowIndex = table.findFirstString(pkColumnIndex, ((com_rennero_stockmanagement_onboarding_StoreInfoRealmProxyInterface) object).realmGet$customerId());
            // No match turns the update into a plain copy; copy still receives the caller's update
            // flag for nested LicensesInfo objects.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The proxy for the existing row is built with defaults off and cached before
                    // update() runs, so later references to the same source object in this
                    // operation resolve to it.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_rennero_stockmanagement_onboarding_StoreInfoRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged StoreInfo: scalar fields are gathered in an
     * OsObjectBuilder and written in one createNewObject call, the proxy is cached, and only then
     * is the link list filled. A cache hit returns the earlier result without touching the table.
     */
    public static StoreInfo copy(Realm realm, StoreInfoColumnInfo columnInfo, StoreInfo newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (StoreInfo) cachedRealmObject;
        }

        com_rennero_stockmanagement_onboarding_StoreInfoRealmProxyInterface unmanagedSource = (com_rennero_stockmanagement_onboarding_StoreInfoRealmProxyInterface) newObject;

        Table table = realm.getTable(StoreInfo.class);
        // The builder writes with the import flags passed in by the caller.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.customerIdColKey, unmanagedSource.realmGet$customerId());
        builder.addString(columnInfo.userTypeColKey, unmanagedSource.realmGet$userType());
        builder.addString(columnInfo.shopNameColKey, unmanagedSource.realmGet$shopName());
        builder.addString(columnInfo.shopLocationColKey, unmanagedSource.realmGet$shopLocation());
        builder.addString(columnInfo.internetUrlColKey, unmanagedSource.realmGet$internetUrl());
        builder.addString(columnInfo.intranetUrlColKey, unmanagedSource.realmGet$intranetUrl());
        builder.addString(columnInfo.serverNameColKey, unmanagedSource.realmGet$serverName());
        builder.addString(columnInfo.systemIpColKey, unmanagedSource.realmGet$systemIp());
        builder.addString(columnInfo.verticalTypeColKey, unmanagedSource.realmGet$verticalType());
        // isLive is passed as a boxed Boolean, so null reaches the builder as well.
        builder.addBoolean(columnInfo.isLiveColKey, unmanagedSource.realmGet$isLive());
        builder.addString(columnInfo.appExpiryDateColKey, unmanagedSource.realmGet$appExpiryDate());
        builder.addString(columnInfo.appInstallDateColKey, unmanagedSource.realmGet$appInstallDate());
        builder.addString(columnInfo.appLicenseTypeColKey, unmanagedSource.realmGet$appLicenseType());
        builder.addString(columnInfo.welcomeMessageColKey, unmanagedSource.realmGet$welcomeMessage());
        builder.addBoolean(columnInfo.selectedColKey, unmanagedSource.realmGet$selected());
        builder.addBoolean(columnInfo.qrScannedColKey, unmanagedSource.realmGet$qrScanned());
        builder.addString(columnInfo.mobileNumberColKey, unmanagedSource.realmGet$mobileNumber());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        com_rennero_stockmanagement_onboarding_StoreInfoRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObject);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<LicensesInfo> customLicensesList = unmanagedSource.realmGet$customLicenses();
        // A null source list leaves the new row's list as it was created; a non-null one is
        // cleared and then filled in source order.
        if (customLicensesList != null) {
            RealmList<LicensesInfo> customLicensesManagedCopy = realmObject.realmGet$customLicenses();
            customLicensesManagedCopy.clear();
            for (int i = 0; i < customLicensesList.size(); i++) {
                LicensesInfo customLicensesItem = customLicensesList.get(i);
                // Elements already handled in this operation reuse their managed copy; others go
                // through LicensesInfo's copyOrUpdate with the same update flag, cache and flags.
                LicensesInfo cachecustomLicenses = (LicensesInfo) cache.get(customLicensesItem);
                if (cachecustomLicenses != null) {
                    customLicensesManagedCopy.add(cachecustomLicenses);
                } else {
                    customLicensesManagedCopy.add(com_rennero_stockmanagement_onboarding_LicensesInfoRealmProxy.copyOrUpdate(realm, (com_rennero_stockmanagement_onboarding_LicensesInfoRealmProxy.LicensesInfoColumnInfo) realm.getSchema().getColumnInfo(LicensesInfo.class), customLicensesItem, update, cache, flags));
                }
            }
        }

        // Returns the proxy made before the links were added; the links were written through its
        // own list.
        return realmObject;
    }

    /**
     * Writes columns directly through the native table pointer and returns the row key without
     * creating proxies. It never updates: when a row with the same customerId exists,
     * throwDuplicatePrimaryKeyException is called instead. Null values are skipped, so those
     * columns keep whatever the new row was created with.
     */
    public static long insert(Realm realm, StoreInfo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An object already managed by this Realm file needs no write; its existing row key is
            // returned.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(StoreInfo.class);
        long tableNativePtr = table.getNativePtr();
        StoreInfoColumnInfo columnInfo = (StoreInfoColumnInfo) realm.getSchema().getColumnInfo(StoreInfo.class);
        long pkColumnKey = columnInfo.customerIdColKey;
        long rowKey = Table.NO_MATCH;
        String primaryKeyValue = ((com_rennero_stockmanagement_onboarding_StoreInfoRealmProxyInterface) object).realmGet$customerId();
        // A null primary key skips the lookup and goes straight to row creation with a null key.
        if (primaryKeyValue != null) {
            rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowKey == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the links are written, so any later reference to this object within the
        // same insert resolves to this row key.
        cache.put(object, rowKey);
        String realmGet$userType = ((com_rennero_stockmanagement_onboarding_StoreInfoRealmProxyInterface) object).realmGet$userType();
        // Null strings, required ones included, are skipped here rather than rejected; the final
        // false marks each write as not a default.
        if (realmGet$userType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userTypeColKey, rowKey, realmGet$userType, false);
        }
        String realmGet$shopName = ((com_rennero_stockmanagement_onboarding_StoreInfoRealmProxyInterface) object).realmGet$shopName();
        if (realmGet$shopName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shopNameColKey, rowKey, realmGet$shopName, false);
        }
        String realmGet$shopLocation = ((com_rennero_stockmanagement_onboarding_StoreInfoRealmProxyInterface) object).realmGet$shopLocation();
        if (realmGet$shopLocation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shopLocationColKey, rowKey, realmGet$shopLocation, false);
        }
        String realmGet$internetUrl = ((com_rennero_stockmanagement_onboarding_StoreInfoRealmProxyInterface) object).realmGet$internetUrl();
        if (realmGet$internetUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.internetUrlColKey, rowKey, realmGet$internetUrl, false);
        }
        String realmGet$intranetUrl = ((com_rennero_stockmanagement_onboarding_StoreInfoRealmProxyInterface) object).realmGet$intranetUrl();
        if (realmGet$intranetUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.intranetUrlColKey, rowKey, realmGet$intranetUrl, false);
        }
        String realmGet$serverName = ((com_rennero_stockmanagement_onboarding_StoreInfoRealmProxyInterface) object).realmGet$serverName();
        if (realmGet$serverName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serverNameColKey, rowKey, realmGet$serverName, false);
        }
        String realmGet$systemIp = ((com_rennero_stockmanagement_onboarding_StoreInfoRealmProxyInterface) object).realmGet$systemIp();
        if (realmGet$systemIp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.systemIpColKey, rowKey, realmGet$systemIp, false);
        }
        String realmGet$verticalType = ((com_rennero_stockmanagement_onboarding_StoreInfoRealmProxyInterface) object).realmGet$verticalType();
        if (realmGet$verticalType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.verticalTypeColKey, rowKey, realmGet$verticalType, false);
        }
        Boolean realmGet$isLive = ((com_rennero_stockmanagement_onboarding_StoreInfoRealmProxyInterface) object).realmGet$isLive();
        if (realmGet$isLive != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isLiveColKey, rowKey, realmGet$isLive, false);
        }
        String realmGet$appExpiryDate = ((com_rennero_stockmanagement_onboarding_StoreInfoRealmProxyInterface) object).realmGet$appExpiryDate();
        if (realmGet$appExpiryDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appExpiryDateColKey, rowKey, realmGet$appExpiryDate, false);
        }
        String realmGet$appInstallDate = ((com_rennero_stockmanagement_onboarding_StoreInfoRealmProxyInterface) object).realmGet$appInstallDate();
        if (realmGet$appInstallDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appInstallDateColKey, rowKey, realmGet$appInstallDate, false);
        }
        String realmGet$appLicenseType = ((com_rennero_stockmanagement_onboarding_StoreInfoRealmProxyInterface) object).realmGet$appLicenseType();
        if (realmGet$appLicenseType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appLicenseTypeColKey, rowKey, realmGet$appLicenseType, false);
        }
        String realmGet$welcomeMessage = ((com_rennero_stockmanagement_onboarding_StoreInfoRealmProxyInterface) object).realmGet$welcomeMessage();
        if (realmGet$welcomeMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.welcomeMessageColKey, rowKey, realmGet$welcomeMessage, false);
        }
        // The two primitive fields have no null case and are always written.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.selectedColKey, rowKey, ((com_rennero_stockmanagement_onboarding_StoreInfoRealmProxyInterface) object).realmGet$selected(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.qrScannedColKey, rowKey, ((com_rennero_stockmanagement_onboarding_StoreInfoRealmProxyInterface) object).realmGet$qrScanned(), false);
        String realmGet$mobileNumber = ((com_rennero_stockmanagement_onboarding_StoreInfoRealmProxyInterface) object).realmGet$mobileNumber();
        if (realmGet$mobileNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobileNumberColKey, rowKey, realmGet$mobileNumber, false);
        }

        RealmList<LicensesInfo> realmGet$customLicenses = ((com_rennero_stockmanagement_onboarding_StoreInfoRealmProxyInterface) object).realmGet$customLicenses();
        // Links are appended in iteration order; an element not yet in cache is inserted through
        // LicensesInfo's insert, which returns the row key to link.
        if (realmGet$customLicenses != null) {
            OsList osList = new OsList(table.getUncheckedRow(rowKey), columnInfo.customLicensesColKey);
            for (LicensesInfo linkedObject : realmGet$customLicenses) {
                Long cacheItemIndexcustomLicenses = cache.get(linkedObject);
                if (cacheItemIndexcustomLicenses == null) {
                    cacheItemIndexcustomLicenses = com_rennero_stockmanagement_onboarding_LicensesInfoRealmProxy.insert(realm, linkedObject, cache);
                }
                osList.addRow(cacheItemIndexcustomLicenses);
            }
        }

        return rowKey;
    }

    /**
     * Batch form of insert: it resolves the table, column info and primary-key column once, then
     * applies the single insert's rules to each object. Objects already in cache are skipped, and
     * objects already managed by this Realm file are skipped after their row key is cached.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(StoreInfo.class);
        long tableNativePtr = table.getNativePtr();
        StoreInfoColumnInfo columnInfo = (StoreInfoColumnInfo) realm.getSchema().getColumnInfo(StoreInfo.class);
        long pkColumnKey = columnInfo.customerIdColKey;
        StoreInfo object = null;
        while (objects.hasNext()) {
            object = (StoreInfo) objects.next();
            // Skipping cached objects means an object listed twice, or already inserted as a link,
            // is written only once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowKey = Table.NO_MATCH;
            String primaryKeyValue = ((com_rennero_stockmanagement_onboarding_StoreInfoRealmProxyInterface) object).realmGet$customerId();
            if (primaryKeyValue != null) {
                rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowKey == Table.NO_MATCH) {
                rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                // Nothing in this loop undoes the rows written for earlier objects when this point
                // is reached.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowKey);
            String realmGet$userType = ((com_rennero_stockmanagement_onboarding_StoreInfoRealmProxyInterface) object).realmGet$userType();
            if (realmGet$userType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userTypeColKey, rowKey, realmGet$userType, false);
            }
            String realmGet$shopName = ((com_rennero_stockmanagement_onboarding_StoreInfoRealmProxyInterface) object).realmGet$shopName();
            if (realmGet$shopName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shopNameColKey, rowKey, realmGet$shopName, false);
            }
            String realmGet$shopLocation = ((com_rennero_stockmanagement_onboarding_StoreInfoRealmProxyInterface) object).realmGet$shopLocation();
            if (realmGet$shopLocation != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shopLocationColKey, rowKey, realmGet$shopLocation, false);
            }
            String realmGet$internetUrl = ((com_rennero_stockmanagement_onboarding_StoreInfoRealmProxyInterface) object).realmGet$internetUrl();
            if (realmGet$internetUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.internetUrlColKey, rowKey, realmGet$internetUrl, false);
            }
            String realmGet$intranetUrl = ((com_rennero_stockmanagement_onboarding_StoreInfoRealmProxyInterface) object).realmGet$intranetUrl();
            if (realmGet$intranetUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.intranetUrlColKey, rowKey, realmGet$intranetUrl, false);
            }
            String realmGet$serverName = ((com_rennero_stockmanagement_onboarding_StoreInfoRealmProxyInterface) object).realmGet$serverName();
            if (realmGet$serverName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serverNameColKey, rowKey, realmGet$serverName, false);
            }
            String realmGet$systemIp = ((com_rennero_stockmanagement_onboarding_StoreInfoRealmProxyInterface) object).realmGet$systemIp();
            if (realmGet$systemIp != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.systemIpColKey, rowKey, realmGet$systemIp, false);
            }
            String realmGet$verticalType = ((com_rennero_stockmanagement_onboarding_StoreInfoRealmProxyInterface) object).realmGet$verticalType();
            if (realmGet$verticalType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.verticalTypeColKey, rowKey, realmGet$verticalType, false);
            }
            Boolean realmGet$isLive = ((com_rennero_stockmanagement_onboarding_StoreInfoRealmProxyInterface) object).realmGet$isLive();
            if (realmGet$isLive != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isLiveColKey, rowKey, realmGet$isLive, false);
            }
            String realmGet$appExpiryDate = ((com_rennero_stockmanagement_onboarding_StoreInfoRealmProxyInterface) object).realmGet$appExpiryDate();
            if (realmGet$appExpiryDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.appExpiryDateColKey, rowKey, realmGet$appExpiryDate, false);
            }
            String realmGet$appInstallDate = ((com_rennero_stockmanagement_onboarding_StoreInfoRealmProxyInterface) object).realmGet$appInstallDate();
            if (realmGet$appInstallDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.appInstallDateColKey, rowKey, realmGet$appInstallDate, false);
            }
            String realmGet$appLicenseType = ((com_rennero_stockmanagement_onboarding_StoreInfoRealmProxyInterface) object).realmGet$appLicenseType();
            if (realmGet$appLicenseType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.appLicenseTypeColKey, rowKey, realmGet$appLicenseType, false);
            }
            String realmGet$welcomeMessage = ((com_rennero_stockmanagement_onboarding_StoreInfoRealmProxyInterface) object).realmGet$welcomeMessage();
            if (realmGet$welcomeMessage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.welcomeMessageColKey, rowKey, realmGet$welcomeMessage, false);
            }
            // selected and qrScanned are written unconditionally, as in the single insert.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.selectedColKey, rowKey, ((com_rennero_stockmanagement_onboarding_StoreInfoRealmProxyInterface) object).realmGet$selected(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.qrScannedColKey, rowKey, ((com_rennero_stockmanagement_onboarding_StoreInfoRealmProxyInterface) object).realmGet$qrScanned(), false);
            String realmGet$mobileNumber = ((com_rennero_stockmanagement_onboarding_StoreInfoRealmProxyInterface) object).realmGet$mobileNumber();
            if (realmGet$mobileNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mobileNumberColKey, rowKey, realmGet$mobileNumber, false);
            }

            RealmList<LicensesInfo> realmGet$customLicenses = ((com_rennero_stockmanagement_onboarding_StoreInfoRealmProxyInterface) object).realmGet$customLicenses();
            // The link list is only touched when the object has one; a new row's list is otherwise
            // left as created.
            if (realmGet$customLicenses != null) {
                OsList osList = new OsList(table.getUncheckedRow(rowKey), columnInfo.customLicensesColKey);
                for (LicensesInfo linkedObject : realmGet$customLicenses) {
                    Long cacheItemIndexcustomLicenses = cache.get(linkedObject);
                    if (cacheItemIndexcustomLicenses == null) {
                        cacheItemIndexcustomLicenses = com_rennero_stockmanagement_onboarding_LicensesInfoRealmProxy.insert(realm, linkedObject, cache);
                    }
                    osList.addRow(cacheItemIndexcustomLicenses);
                }
            }

        }
    }

    /**
     * Like insert, but an existing row with the same customerId is reused and overwritten instead
     * of rejected. Every column is written, null values included through nativeSetNull, so stale
     * values on a reused row do not survive.
     */
    public static long insertOrUpdate(Realm realm, StoreInfo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if ( proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(StoreInfo.class);
        long tableNativePtr = table.getNativePtr();
        StoreInfoColumnInfo columnInfo = (StoreInfoColumnInfo) realm.getSchema().getColumnInfo(StoreInfo.class);
        long pkColumnKey = columnInfo.customerIdColKey;
        long rowKey = Table.NO_MATCH;
        String primaryKeyValue = ((com_rennero_stockmanagement_onboarding_StoreInfoRealmProxyInterface) object).realmGet$customerId();
        if (primaryKeyValue != null) {
            rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Only a missing row is created; a found row is overwritten in place.
        if (rowKey == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowKey);
        String realmGet$userType = ((com_rennero_stockmanagement_onboarding_StoreInfoRealmProxyInterface) object).realmGet$userType();
        if (realmGet$userType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userTypeColKey, rowKey, realmGet$userType, false);
        } else {
            // Unlike insert, null is written as an explicit null so an old value on a reused row
            // is cleared.
            Table.nativeSetNull(tableNativePtr, columnInfo.userTypeColKey, rowKey, false);
        }
        String realmGet$shopName = ((com_rennero_stockmanagement_onboarding_StoreInfoRealmProxyInterface) object).realmGet$shopName();
        if (realmGet$shopName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shopNameColKey, rowKey, realmGet$shopName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shopNameColKey, rowKey, false);
        }
        String realmGet$shopLocation = ((com_rennero_stockmanagement_onboarding_StoreInfoRealmProxyInterface) object).realmGet$shopLocation();
        if (realmGet$shopLocation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shopLocationColKey, rowKey, realmGet$shopLocation, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shopLocationColKey, rowKey, false);
        }
        String realmGet$internetUrl = ((com_rennero_stockmanagement_onboarding_StoreInfoRealmProxyInterface) object).realmGet$internetUrl();
        if (realmGet$internetUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.internetUrlColKey, rowKey, realmGet$internetUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.internetUrlColKey, rowKey, false);
        }
        String realmGet$intranetUrl = ((com_rennero_stockmanagement_onboarding_StoreInfoRealmProxyInterface) object).realmGet$intranetUrl();
        if (realmGet$intranetUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.intranetUrlColKey, rowKey, realmGet$intranetUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.intranetUrlColKey, rowKey, false);
        }
        String realmGet$serverName = ((com_rennero_stockmanagement_onboarding_StoreInfoRealmProxyInterface) object).realmGet$serverName();
        if (realmGet$serverName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serverNameColKey, rowKey, realmGet$serverName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serverNameColKey, rowKey, false);
        }
        String realmGet$systemIp = ((com_rennero_stockmanagement_onboarding_StoreInfoRealmProxyInterface) object).realmGet$systemIp();
        if (realmGet$systemIp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.systemIpColKey, rowKey, realmGet$systemIp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.systemIpColKey, rowKey, false);
        }
        String realmGet$verticalType = ((com_rennero_stockmanagement_onboarding_StoreInfoRealmProxyInterface) object).realmGet$verticalType();
        if (realmGet$verticalType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.verticalTypeColKey, rowKey, realmGet$verticalType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.verticalTypeColKey, rowKey, false);
        }
        Boolean realmGet$isLive = ((com_rennero_stockmanagement_onboarding_StoreInfoRealmProxyInterface) object).realmGet$isLive();
        if (realmGet$isLive != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isLiveColKey, rowKey, realmGet$isLive, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isLiveColKey, rowKey, false);
        }
        String realmGet$appExpiryDate = ((com_rennero_stockmanagement_onboarding_StoreInfoRealmProxyInterface) object).realmGet$appExpiryDate();
        if (realmGet$appExpiryDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appExpiryDateColKey, rowKey, realmGet$appExpiryDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.appExpiryDateColKey, rowKey, false);
        }
        String realmGet$appInstallDate = ((com_rennero_stockmanagement_onboarding_StoreInfoRealmProxyInterface) object).realmGet$appInstallDate();
        if (realmGet$appInstallDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appInstallDateColKey, rowKey, realmGet$appInstallDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.appInstallDateColKey, rowKey, false);
        }
        String realmGet$appLicenseType = ((com_rennero_stockmanagement_onboarding_StoreInfoRealmProxyInterface) object).realmGet$appLicenseType();
        if (realmGet$appLicenseType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appLicenseTypeColKey, rowKey, realmGet$appLicenseType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.appLicenseTypeColKey, rowKey, false);
        }
        String realmGet$welcomeMessage = ((com_rennero_stockmanagement_onboarding_StoreInfoRealmProxyInterface) object).realmGet$welcomeMessage();
        if (realmGet$welcomeMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.welcomeMessageColKey, rowKey, realmGet$welcomeMessage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.welcomeMessageColKey, rowKey, false);
        }
        // Primitives are written as they are, with no null branch.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.selectedColKey, rowKey, ((com_rennero_stockmanagement_onboarding_StoreInfoRealmProxyInterface) object).realmGet$selected(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.qrScannedColKey, rowKey, ((com_rennero_stockmanagement_onboarding_StoreInfoRealmProxyInterface) object).realmGet$qrScanned(), false);
        String realmGet$mobileNumber = ((com_rennero_stockmanagement_onboarding_StoreInfoRealmProxyInterface) object).realmGet$mobileNumber();
        if (realmGet$mobileNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobileNumberColKey, rowKey, realmGet$mobileNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mobileNumberColKey, rowKey, false);
        }

        // The list handle is opened on the row whether or not the object has a list, because a
        // null list must still clear the old links.
        OsList osList = new OsList(table.getUncheckedRow(rowKey), columnInfo.customLicensesColKey);
        RealmList<LicensesInfo> realmGet$customLicenses = ((com_rennero_stockmanagement_onboarding_StoreInfoRealmProxyInterface) object).realmGet$customLicenses();
        // Same-length lists are overwritten slot by slot; for example 2 stored links and 2 new
        // ones give setRow(0, ...) and setRow(1, ...). A different length, or a null list, empties
        // the column first and then appends any new keys.
        if (realmGet$customLicenses != null && realmGet$customLicenses.size() == osList.size()) {
            // Lists of equal length are overwritten element by element
            int objectCount = realmGet$customLicenses.size();
            for (int i = 0; i < objectCount; i++) {
                LicensesInfo linkedObject = realmGet$customLicenses.get(i);
                Long cacheItemIndexcustomLicenses = cache.get(linkedObject);
                if (cacheItemIndexcustomLicenses == null) {
                    // Uncached linked objects go through LicensesInfo's insertOrUpdate with the
                    // shared cache, which returns the row key to link.
                    cacheItemIndexcustomLicenses = com_rennero_stockmanagement_onboarding_LicensesInfoRealmProxy.insertOrUpdate(realm, linkedObject, cache);
                }
                osList.setRow(i, cacheItemIndexcustomLicenses);
            }
        } else {
            osList.removeAll();
            if (realmGet$customLicenses != null) {
                for (LicensesInfo linkedObject : realmGet$customLicenses) {
                    Long cacheItemIndexcustomLicenses = cache.get(linkedObject);
                    if (cacheItemIndexcustomLicenses == null) {
                        cacheItemIndexcustomLicenses = com_rennero_stockmanagement_onboarding_LicensesInfoRealmProxy.insertOrUpdate(realm, linkedObject, cache);
                    }
                    osList.addRow(cacheItemIndexcustomLicenses);
                }
            }
        }

        return rowKey;
    }

    /**
     * Batch form of insertOrUpdate, sharing the table, column info and primary-key column across
     * the loop; it skips cached objects, and records the row keys of objects already managed by
     * this file without writing them.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(StoreInfo.class);
        long tableNativePtr = table.getNativePtr();
        StoreInfoColumnInfo columnInfo = (StoreInfoColumnInfo) realm.getSchema().getColumnInfo(StoreInfo.class);
        long pkColumnKey = columnInfo.customerIdColKey;
        StoreInfo object = null;
        while (objects.hasNext()) {
            object = (StoreInfo) objects.next();
            // Cache membership is by object identity, so two distinct instances with equal content
            // are both processed.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowKey = Table.NO_MATCH;
            String primaryKeyValue = ((com_rennero_stockmanagement_onboarding_StoreInfoRealmProxyInterface) object).realmGet$customerId();
            if (primaryKeyValue != null) {
                rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            // Found rows are reused, so two objects in one batch with the same customerId end as
            // one row holding the values of the later object.
            if (rowKey == Table.NO_MATCH) {
                rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowKey);
            String realmGet$userType = ((com_rennero_stockmanagement_onboarding_StoreInfoRealmProxyInterface) object).realmGet$userType();
            if (realmGet$userType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userTypeColKey, rowKey, realmGet$userType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.userTypeColKey, rowKey, false);
            }
            String realmGet$shopName = ((com_rennero_stockmanagement_onboarding_StoreInfoRealmProxyInterface) object).realmGet$shopName();
            if (realmGet$shopName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shopNameColKey, rowKey, realmGet$shopName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.shopNameColKey, rowKey, false);
            }
            String realmGet$shopLocation = ((com_rennero_stockmanagement_onboarding_StoreInfoRealmProxyInterface) object).realmGet$shopLocation();
            if (realmGet$shopLocation != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shopLocationColKey, rowKey, realmGet$shopLocation, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.shopLocationColKey, rowKey, false);
            }
            String realmGet$internetUrl = ((com_rennero_stockmanagement_onboarding_StoreInfoRealmProxyInterface) object).realmGet$internetUrl();
            if (realmGet$internetUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.internetUrlColKey, rowKey, realmGet$internetUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.internetUrlColKey, rowKey, false);
            }
            String realmGet$intranetUrl = ((com_rennero_stockmanagement_onboarding_StoreInfoRealmProxyInterface) object).realmGet$intranetUrl();
            if (realmGet$intranetUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.intranetUrlColKey, rowKey, realmGet$intranetUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.intranetUrlColKey, rowKey, false);
            }
            String realmGet$serverName = ((com_rennero_stockmanagement_onboarding_StoreInfoRealmProxyInterface) object).realmGet$serverName();
            if (realmGet$serverName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serverNameColKey, rowKey, realmGet$serverName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.serverNameColKey, rowKey, false);
            }
            String realmGet$systemIp = ((com_rennero_stockmanagement_onboarding_StoreInfoRealmProxyInterface) object).realmGet$systemIp();
            if (realmGet$systemIp != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.systemIpColKey, rowKey, realmGet$systemIp, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.systemIpColKey, rowKey, false);
            }
            String realmGet$verticalType = ((com_rennero_stockmanagement_onboarding_StoreInfoRealmProxyInterface) object).realmGet$verticalType();
            if (realmGet$verticalType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.verticalTypeColKey, rowKey, realmGet$verticalType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.verticalTypeColKey, rowKey, false);
            }
            Boolean realmGet$isLive = ((com_rennero_stockmanagement_onboarding_StoreInfoRealmProxyInterface) object).realmGet$isLive();
            if (realmGet$isLive != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isLiveColKey, rowKey, realmGet$isLive, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isLiveColKey, rowKey, false);
            }
            String realmGet$appExpiryDate = ((com_rennero_stockmanagement_onboarding_StoreInfoRealmProxyInterface) object).realmGet$appExpiryDate();
            if (realmGet$appExpiryDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.appExpiryDateColKey, rowKey, realmGet$appExpiryDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.appExpiryDateColKey, rowKey, false);
            }
            String realmGet$appInstallDate = ((com_rennero_stockmanagement_onboarding_StoreInfoRealmProxyInterface) object).realmGet$appInstallDate();
            if (realmGet$appInstallDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.appInstallDateColKey, rowKey, realmGet$appInstallDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.appInstallDateColKey, rowKey, false);
            }
            String realmGet$appLicenseType = ((com_rennero_stockmanagement_onboarding_StoreInfoRealmProxyInterface) object).realmGet$appLicenseType();
            if (realmGet$appLicenseType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.appLicenseTypeColKey, rowKey, realmGet$appLicenseType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.appLicenseTypeColKey, rowKey, false);
            }
            String realmGet$welcomeMessage = ((com_rennero_stockmanagement_onboarding_StoreInfoRealmProxyInterface) object).realmGet$welcomeMessage();
            if (realmGet$welcomeMessage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.welcomeMessageColKey, rowKey, realmGet$welcomeMessage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.welcomeMessageColKey, rowKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.selectedColKey, rowKey, ((com_rennero_stockmanagement_onboarding_StoreInfoRealmProxyInterface) object).realmGet$selected(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.qrScannedColKey, rowKey, ((com_rennero_stockmanagement_onboarding_StoreInfoRealmProxyInterface) object).realmGet$qrScanned(), false);
            String realmGet$mobileNumber = ((com_rennero_stockmanagement_onboarding_StoreInfoRealmProxyInterface) object).realmGet$mobileNumber();
            if (realmGet$mobileNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mobileNumberColKey, rowKey, realmGet$mobileNumber, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mobileNumberColKey, rowKey, false);
            }

            // Link handling repeats the single-object version: equal lengths are overwritten in
            // place, and anything else is cleared and appended.
            OsList osList = new OsList(table.getUncheckedRow(rowKey), columnInfo.customLicensesColKey);
            RealmList<LicensesInfo> realmGet$customLicenses = ((com_rennero_stockmanagement_onboarding_StoreInfoRealmProxyInterface) object).realmGet$customLicenses();
            if (realmGet$customLicenses != null && realmGet$customLicenses.size() == osList.size()) {
                // Lists of equal length are overwritten element by element
                int objectCount = realmGet$customLicenses.size();
                for (int i = 0; i < objectCount; i++) {
                    LicensesInfo linkedObject = realmGet$customLicenses.get(i);
                    Long cacheItemIndexcustomLicenses = cache.get(linkedObject);
                    if (cacheItemIndexcustomLicenses == null) {
                        cacheItemIndexcustomLicenses = com_rennero_stockmanagement_onboarding_LicensesInfoRealmProxy.insertOrUpdate(realm, linkedObject, cache);
                    }
                    osList.setRow(i, cacheItemIndexcustomLicenses);
                }
            } else {
                osList.removeAll();
                if (realmGet$customLicenses != null) {
                    for (LicensesInfo linkedObject : realmGet$customLicenses) {
                        Long cacheItemIndexcustomLicenses = cache.get(linkedObject);
                        if (cacheItemIndexcustomLicenses == null) {
                            cacheItemIndexcustomLicenses = com_rennero_stockmanagement_onboarding_LicensesInfoRealmProxy.insertOrUpdate(realm, linkedObject, cache);
                        }
                        osList.addRow(cacheItemIndexcustomLicenses);
                    }
                }
            }

        }
    }

    /**
     * Builds an unmanaged copy of a managed StoreInfo and follows customLicenses down to maxDepth.
     * Example with maxDepth 1: the object at depth 0 copies its scalars and creates a new list,
     * and each element is copied by LicensesInfo's createDetachedCopy at depth 1. The cache
     * records the shallowest depth each source was copied at, so a shared object is copied once
     * and only refilled when reached closer to the root.
     */
    public static StoreInfo createDetachedCopy(StoreInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null input, the result is null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        StoreInfo unmanagedObject;
        if (cachedObject == null) {
            // Object does not exist in cache, create a new default instance and cache it.
            unmanagedObject = new StoreInfo();
            // Cached before its fields are filled, so a reference back to this object during the
            // copy gets the same instance instead of recursing.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (StoreInfo) cachedObject.object;
            }
            unmanagedObject = (StoreInfo) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_rennero_stockmanagement_onboarding_StoreInfoRealmProxyInterface unmanagedCopy = (com_rennero_stockmanagement_onboarding_StoreInfoRealmProxyInterface) unmanagedObject;
        com_rennero_stockmanagement_onboarding_StoreInfoRealmProxyInterface realmSource = (com_rennero_stockmanagement_onboarding_StoreInfoRealmProxyInterface) realmObject;
        // The managed source's Realm is read from its proxy state; the cast requires realmObject
        // to be a managed proxy.
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of customerId
        unmanagedCopy.realmSet$customerId(realmSource.realmGet$customerId());

        // Deep copy of userType
        unmanagedCopy.realmSet$userType(realmSource.realmGet$userType());

        // Deep copy of shopName
        unmanagedCopy.realmSet$shopName(realmSource.realmGet$shopName());

        // Deep copy of shopLocation
        unmanagedCopy.realmSet$shopLocation(realmSource.realmGet$shopLocation());

        // Deep copy of internetUrl
        unmanagedCopy.realmSet$internetUrl(realmSource.realmGet$internetUrl());

        // Deep copy of intranetUrl
        unmanagedCopy.realmSet$intranetUrl(realmSource.realmGet$intranetUrl());

        // Deep copy of serverName
        unmanagedCopy.realmSet$serverName(realmSource.realmGet$serverName());

        // Deep copy of systemIp
        unmanagedCopy.realmSet$systemIp(realmSource.realmGet$systemIp());

        // Deep copy of verticalType
        unmanagedCopy.realmSet$verticalType(realmSource.realmGet$verticalType());

        // Deep copy of isLive
        unmanagedCopy.realmSet$isLive(realmSource.realmGet$isLive());

        // Deep copy of appExpiryDate
        unmanagedCopy.realmSet$appExpiryDate(realmSource.realmGet$appExpiryDate());

        // Deep copy of appInstallDate
        unmanagedCopy.realmSet$appInstallDate(realmSource.realmGet$appInstallDate());

        // Deep copy of appLicenseType
        unmanagedCopy.realmSet$appLicenseType(realmSource.realmGet$appLicenseType());

        // Deep copy of welcomeMessage
        unmanagedCopy.realmSet$welcomeMessage(realmSource.realmGet$welcomeMessage());

        // Deep copy of selected
        unmanagedCopy.realmSet$selected(realmSource.realmGet$selected());

        // Deep copy of qrScanned
        unmanagedCopy.realmSet$qrScanned(realmSource.realmGet$qrScanned());

        // Deep copy of mobileNumber
        unmanagedCopy.realmSet$mobileNumber(realmSource.realmGet$mobileNumber());

        // Deep copy of customLicenses
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null rather than to an empty list, and none of
            // its links are copied.
            unmanagedCopy.realmSet$customLicenses(null);
        } else {
            RealmList<LicensesInfo> managedcustomLicensesList = realmSource.realmGet$customLicenses();
            RealmList<LicensesInfo> unmanagedcustomLicensesList = new RealmList<LicensesInfo>();
            // The new list is attached to the copy before it is filled, and each element is then
            // appended in the source order.
            unmanagedCopy.realmSet$customLicenses(unmanagedcustomLicensesList);
            int nextDepth = currentDepth + 1;
            int size = managedcustomLicensesList.size();
            for (int i = 0; i < size; i++) {
                LicensesInfo item = com_rennero_stockmanagement_onboarding_LicensesInfoRealmProxy.createDetachedCopy(managedcustomLicensesList.get(i), nextDepth, maxDepth, cache);
                unmanagedcustomLicensesList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites an existing row with every field of newObject. Scalar values and a rebuilt list
     * of managed LicensesInfo objects are gathered in an OsObjectBuilder, then
     * updateExistingTopLevelObject writes them over the existing row. A null source list becomes
     * an empty list, so old links are removed either way.
     */
    static StoreInfo update(Realm realm, StoreInfoColumnInfo columnInfo, StoreInfo realmObject, StoreInfo newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_rennero_stockmanagement_onboarding_StoreInfoRealmProxyInterface realmObjectTarget = (com_rennero_stockmanagement_onboarding_StoreInfoRealmProxyInterface) realmObject;
        com_rennero_stockmanagement_onboarding_StoreInfoRealmProxyInterface realmObjectSource = (com_rennero_stockmanagement_onboarding_StoreInfoRealmProxyInterface) newObject;
        Table table = realm.getTable(StoreInfo.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.customerIdColKey, realmObjectSource.realmGet$customerId());
        builder.addString(columnInfo.userTypeColKey, realmObjectSource.realmGet$userType());
        builder.addString(columnInfo.shopNameColKey, realmObjectSource.realmGet$shopName());
        builder.addString(columnInfo.shopLocationColKey, realmObjectSource.realmGet$shopLocation());
        builder.addString(columnInfo.internetUrlColKey, realmObjectSource.realmGet$internetUrl());
        builder.addString(columnInfo.intranetUrlColKey, realmObjectSource.realmGet$intranetUrl());
        builder.addString(columnInfo.serverNameColKey, realmObjectSource.realmGet$serverName());
        builder.addString(columnInfo.systemIpColKey, realmObjectSource.realmGet$systemIp());
        builder.addString(columnInfo.verticalTypeColKey, realmObjectSource.realmGet$verticalType());
        builder.addBoolean(columnInfo.isLiveColKey, realmObjectSource.realmGet$isLive());
        builder.addString(columnInfo.appExpiryDateColKey, realmObjectSource.realmGet$appExpiryDate());
        builder.addString(columnInfo.appInstallDateColKey, realmObjectSource.realmGet$appInstallDate());
        builder.addString(columnInfo.appLicenseTypeColKey, realmObjectSource.realmGet$appLicenseType());
        builder.addString(columnInfo.welcomeMessageColKey, realmObjectSource.realmGet$welcomeMessage());
        builder.addBoolean(columnInfo.selectedColKey, realmObjectSource.realmGet$selected());
        builder.addBoolean(columnInfo.qrScannedColKey, realmObjectSource.realmGet$qrScanned());
        builder.addString(columnInfo.mobileNumberColKey, realmObjectSource.realmGet$mobileNumber());

        RealmList<LicensesInfo> customLicensesList = realmObjectSource.realmGet$customLicenses();
        if (customLicensesList != null) {
            RealmList<LicensesInfo> customLicensesManagedCopy = new RealmList<LicensesInfo>();
            for (int i = 0; i < customLicensesList.size(); i++) {
                LicensesInfo customLicensesItem = customLicensesList.get(i);
                LicensesInfo cachecustomLicenses = (LicensesInfo) cache.get(customLicensesItem);
                if (cachecustomLicenses != null) {
                    customLicensesManagedCopy.add(cachecustomLicenses);
                } else {
                    // Nested objects are always copied with update true here, since copyOrUpdate
                    // only calls this method when a matching row was found for an update.
                    customLicensesManagedCopy.add(com_rennero_stockmanagement_onboarding_LicensesInfoRealmProxy.copyOrUpdate(realm, (com_rennero_stockmanagement_onboarding_LicensesInfoRealmProxy.LicensesInfoColumnInfo) realm.getSchema().getColumnInfo(LicensesInfo.class), customLicensesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.customLicensesColKey, customLicensesManagedCopy);
        } else {
            // Passing an empty list rather than skipping the column makes the write clear any
            // links the row held.
            builder.addObjectList(columnInfo.customLicensesColKey, new RealmList<LicensesInfo>());
        }

        builder.updateExistingTopLevelObject();
        // realmObject is the proxy copyOrUpdate built for the existing row, so the caller sees the
        // new values through it.
        return realmObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("StoreInfo = proxy[");
        stringBuilder.append("{customerId:");
        stringBuilder.append(realmGet$customerId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userType:");
        stringBuilder.append(realmGet$userType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shopName:");
        stringBuilder.append(realmGet$shopName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shopLocation:");
        // Optional fields print the word null explicitly; required fields are appended directly,
        // and StringBuilder would print null for them the same way.
        stringBuilder.append(realmGet$shopLocation() != null ? realmGet$shopLocation() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{internetUrl:");
        stringBuilder.append(realmGet$internetUrl() != null ? realmGet$internetUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{intranetUrl:");
        stringBuilder.append(realmGet$intranetUrl() != null ? realmGet$intranetUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serverName:");
        stringBuilder.append(realmGet$serverName() != null ? realmGet$serverName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{systemIp:");
        stringBuilder.append(realmGet$systemIp() != null ? realmGet$systemIp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{verticalType:");
        stringBuilder.append(realmGet$verticalType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isLive:");
        stringBuilder.append(realmGet$isLive() != null ? realmGet$isLive() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{appExpiryDate:");
        stringBuilder.append(realmGet$appExpiryDate() != null ? realmGet$appExpiryDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{appInstallDate:");
        stringBuilder.append(realmGet$appInstallDate() != null ? realmGet$appInstallDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{appLicenseType:");
        stringBuilder.append(realmGet$appLicenseType() != null ? realmGet$appLicenseType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{welcomeMessage:");
        stringBuilder.append(realmGet$welcomeMessage() != null ? realmGet$welcomeMessage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{selected:");
        stringBuilder.append(realmGet$selected());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{qrScanned:");
        stringBuilder.append(realmGet$qrScanned());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mobileNumber:");
        stringBuilder.append(realmGet$mobileNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customLicenses:");
        // Reading the size goes through realmGet$customLicenses, which also creates and caches the
        // list wrapper.
        stringBuilder.append("RealmList<LicensesInfo>[").append(realmGet$customLicenses().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_rennero_stockmanagement_onboarding_StoreInfoRealmProxy aStoreInfo = (com_rennero_stockmanagement_onboarding_StoreInfoRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aStoreInfo.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Different version IDs mean different snapshots, so two frozen copies of one row taken at
        // different versions are not equal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aStoreInfo.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The row key is compared last, after the Realm and table checks have confirmed the keys
        // come from the same table.
        if (proxyState.getRow$realm().getObjectKey() != aStoreInfo.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
