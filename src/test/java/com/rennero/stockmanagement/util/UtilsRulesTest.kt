/*
 * Checks Utils' rules against state set up as the app stores it: licences and drawer menus in
 * Realm, versions and trial allowances in shared preferences, network capabilities through
 * Robolectric's connectivity shadow. Input filters are tested by typing into an EditText.
 */
package com.rennero.stockmanagement.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.text.InputFilter
import android.widget.EditText
import org.robolectric.RuntimeEnvironment
import com.rennero.stockmanagement.model.DrawerMenus
import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.onboarding.LicensesInfo
import com.rennero.stockmanagement.onboarding.StoreInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.security.Security
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** The rules the module jobs rest on, through Utils as the screens and services call it. */
@RunWith(RobolectricTestRunner::class)
class UtilsRulesTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    private fun daysFromToday(days: Int): Date = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, days) }.time

    /**
     * Stores customer C1 both in the preferences and on the StoreInfo, with one licence whose
     * expiry uses the DATE_FORMAT_YEAR_MONTH_DAY pattern.
     */
    private fun saveStoreWithLicence(code: String, expiry: Date) {
        Utils.setSharedPrefStr(Constants.SHARED_PREF_CUSTOMER_ID_KEY, "C1")
        Utils.realmDefaultInstance { realm ->
            realm.executeTransaction {
                realm.copyToRealmOrUpdate(StoreInfo().apply {
                    customerId = "C1"
                    customLicenses.add(LicensesInfo().apply {
                        id = code
                        this.code = code
                        expiryDate = SimpleDateFormat(Constants.DATE_FORMAT_YEAR_MONTH_DAY, Locale.ENGLISH).format(expiry)
                    })
                })
            }
        }
    }

    private fun mapFeatureToDevice(code: String) = Utils.realmDefaultInstance { realm ->
        realm.executeTransaction {
            // A STOCK_TAKE home menu carrying the licence code and marked as mapped to this device
            // makes the feature count as registered.
            realm.copyToRealmOrUpdate(DrawerMenus().apply {
                menu_id = 1
                menu_name = Constants.STOCK_TAKE
                ui_id = Constants.MENU_HOME
                licenseCode = code
                menuDeviceMapped = true
            })
        }
    }

    @Test
    fun licenceHoldsUntilItsExpiryDayAndOnlyForARegisteredDevice() {
        val code = Constants.STOCK_TAKE_LICENSE_CODE
        saveStoreWithLicence(code, daysFromToday(0))
        // An expiry on today's date still passes, so the check includes the expiry day itself.
        assertTrue(Utils.isLicenseNotExpired(code))
        assertFalse(Utils.isLicenseNotExpired(Constants.STOCK_REFILL_LICENSE_CODE))
        assertFalse(Utils.isLicenseNotExpiredAndFeatureRegistered(code))

        mapFeatureToDevice(code)
        assertTrue(Utils.isLicenseNotExpiredAndFeatureRegistered(code))

        // Saving the store again with yesterday's expiry fails both checks, even with the menu
        // mapping in place.
        saveStoreWithLicence(code, daysFromToday(-1))
        assertFalse(Utils.isLicenseNotExpired(code))
        assertFalse(Utils.isLicenseNotExpiredAndFeatureRegistered(code))
    }

    @Test
    fun featuresNeedTheBaseProductVersionTheyWereAddedIn() {
        Utils.setSharedPrefStr(Constants.SHARED_PREF_KEY_BASE_PRODUCT_NAME, Constants.RPOS_6)
        Utils.setSharedPrefStr(Constants.SHARED_PREF_KEY_BASE_PRODUCT_VERSION, "6591.46")
        // 6591.46 passes while 6591.9 fails, so the part after the dot compares as a whole number
        // (46 above 9), not as a decimal fraction.
        assertTrue(Utils.isVersionSupported(Constants.OSE_VERSION_TAG))
        Utils.setSharedPrefStr(Constants.SHARED_PREF_KEY_BASE_PRODUCT_VERSION, "6591.9")
        assertFalse(Utils.isVersionSupported(Constants.OSE_VERSION_TAG))
        assertFalse(Utils.isVersionSupported(Constants.PARCEL_ACK_VERSION_TAG))

        // RPOS 7 compares its RC version without the dots; a product with no version for the tag
        // lacks the feature.
        Utils.setSharedPrefStr(Constants.SHARED_PREF_KEY_BASE_PRODUCT_NAME, Constants.RPOS_7)
        Utils.setSharedPrefStr(Constants.SHARED_PREF_KEY_BASE_PRODUCT_RC_VERSION, "2.8.5")
        // Without dots, 2.8.5 is 285 and 2.8.4 is 284, so the tag's threshold lies above 284 and
        // at most 285.
        assertTrue(Utils.isVersionSupported(Constants.PARCEL_ACK_VERSION_TAG))
        Utils.setSharedPrefStr(Constants.SHARED_PREF_KEY_BASE_PRODUCT_RC_VERSION, "2.8.4")
        assertFalse(Utils.isVersionSupported(Constants.PARCEL_ACK_VERSION_TAG))
        assertFalse(Utils.isVersionSupported(Constants.OSE_VERSION_TAG))
    }

    /**
     * Sets the active network's capabilities: offline leaves them empty, and online adds only
     * NET_CAPABILITY_INTERNET.
     */
    private fun setOnline(online: Boolean) {
        val manager = context.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        if (online) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }

    /**
     * Each item code gets its own row (id "S" plus the code) marked STATUS_COMPLETE, so every call
     * adds one finished count.
     */
    private fun completeCount(itemCode: Long) = Utils.realmDefaultInstance { realm ->
        realm.executeTransaction {
            realm.copyToRealmOrUpdate(SessionData(id = "S$itemCode").apply {
                this.itemCode = itemCode
                locationId = 1
                status = Constants.STATUS_COMPLETE
            })
        }
    }

    @Test
    fun trialCountsOnlyTheDaysAllowanceOfProducts() {
        Utils.setSharedPrefStr(Constants.STOCK_TAKE_APP_LICENSE_TYPE, Constants.TRIAL)
        Utils.setSharedPrefStr(Constants.TRIAL_LICENSE_PENDING_PRODUCT_COUNT, "2")
        Utils.setSharedPrefStr(Constants.TRIAL_LICENSE_PENDING_PRODUCT_COUNT_OFFLINE, "1")
        setOnline(true)
        completeCount(101)
        // One finished count against the online allowance of 2 leaves room, and an empty string
        // means no limit is hit.
        assertEquals("", Utils.daywiseCountCheck())

        // Counts waiting for upload use up the allowance the server gave.
        completeCount(102)
        // Two counts against an allowance of 2 already report the limit, so reaching the allowance
        // is enough to block.
        assertEquals(Constants.TRIAL_PRODUCT_COUNT_EXCEEDED, Utils.daywiseCountCheck())

        setOnline(false)
        // Offline, the same two counts are measured against the offline allowance of 1.
        assertEquals(Constants.TRIAL_OFFLINE_PRODUCT_COUNT_EXCEEDED, Utils.daywiseCountCheck())

        Utils.setSharedPrefStr(Constants.STOCK_TAKE_APP_LICENSE_TYPE, Constants.LICENSE_TYPE_POS)
        assertEquals("", Utils.daywiseCountCheck())
    }

    /**
     * Appending one character at a time runs the filters on each key, so a refused key is dropped
     * and later keys still apply.
     */
    private fun typed(filters: Array<InputFilter>, keys: String): String {
        val field = EditText(context)
        field.filters = filters
        keys.forEach { field.text.append(it.toString()) }
        return field.text.toString()
    }

    @Test
    fun inputFiltersKeepNumbersToTheirDigitsAndDecimals() {
        assertEquals("12.34", typed(Utils.inputFilter(2), "12.345"))
        // With no decimals allowed, the dot is refused but the following 2 is accepted, giving 12.
        assertEquals("12", typed(Utils.inputFilter(0), "1.2"))
        // Three integer digits and one decimal: the 4 is refused, then ".5" is kept and the 6
        // refused.
        assertEquals("123.5", typed(Utils.inputNumberFilter(1, 3), "1234.56"))
        // Letters, digits, hyphen and slash pass and the hash does not; the next line shows names
        // stop at 20 characters.
        assertEquals("A-1/b", typed(Utils.rackNameInputFilter(), "A-1/b#"))
        assertEquals(20, typed(Utils.rackNameInputFilter(), "R".repeat(25)).length)
    }

    @Test
    fun securePreferencesFallBackToPlainOnesWhenTheKeystoreFails() {
        // Without the AndroidKeyStore provider the encrypted write cannot get its key, so the
        // value must still be readable and the error flag must read "true".
        Security.removeProvider("AndroidKeyStore")
        Utils.setSecureSharedPreferences(Constants.SHARED_PREF_SCHEDULER_SERVER_ADDRESS, "127.0.0.1:8082")

        assertEquals("127.0.0.1:8082", Utils.getSchedulerServerAddress())
        assertEquals("true", Utils.sharedPreferences().getString(Constants.SECURE_SHARED_PREF_ERROR_OCCURRED, "false"))
    }
}
