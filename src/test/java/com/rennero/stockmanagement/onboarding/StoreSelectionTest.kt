/*
 * Covers store selection after registration: choosing and loading a store, the demo store, and the
 * refusals, search, suggestion, empty list and server error it must handle. Each test gets its own
 * AppTestEnvironment, made in registeredStoreSelection or by hand rather than as a rule, because
 * some tests edit the seed JSON before the server starts and others reopen the screen without
 * restarting it; @After stops the last one made. registeredStoreSelection verifies an OTP through
 * the registration view model, follows the started intent to StoreSelectionActivity and waits for
 * the list or its hidden view. The rows, choose, seed and store helpers read and tap the list and
 * edit the default seed.
 */
package com.rennero.stockmanagement.onboarding

import android.app.AlertDialog
import android.view.View
import android.widget.ListView
import android.widget.SearchView
import android.widget.TextView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.rennero.stockmanagement.AppTestEnvironment
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.model.Company
import com.rennero.stockmanagement.model.Division
import com.rennero.stockmanagement.model.DrawerMenus
import com.rennero.stockmanagement.model.Location
import com.rennero.stockmanagement.onboarding.storeandlocationselection.StoreSelectionActivity
import com.rennero.stockmanagement.onboarding.storeandlocationselection.StoreSuggestionDialog
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Choosing a store and loading it, and the demo store; then the branches store selection rests on:
 * a store without licence or with an expired one, the list's search and suggestion, an empty list
 * and a server error. Each test starts where registration leaves the app: its own OTP
 * verification and secure_app_register answer saved, the app state APP_STATE_CHOOSE_STORE.
 */
@RunWith(RobolectricTestRunner::class)
class StoreSelectionTest {

    /**
     * Must be set by registeredStoreSelection or by the test itself before anything else runs,
     * since stop() reads it.
     */
    private lateinit var env: AppTestEnvironment

    @After
    fun stop() = env.after()

    @Test
    fun chosenStoreLoadsItsDataThenMeetsTheRefusedLicence() {
        val activity = registeredStoreSelection()
        activity.choose("1001")

        env.idleUntil { ShadowAlertDialog.getLatestAlertDialog() != null }
        assertEquals(activity.getString(R.string.LICENSE_EXPIRED), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        // Stripping the common API prefix lets the list below name the endpoints by their short
        // paths.
        val paths = env.server.calls.map { it.path.removePrefix("instock/api/v1/") }
        assertTrue(paths.containsAll(listOf("auth/authenticate", "app-config", "menus", "settings/instock", "locations",
            "reports/employee/asha/details", "companies", "divisions")))
        // Loading ran through to divisions, but with the licence refused no device registration
        // was sent.
        assertFalse("no unexpired licence to register", "device/register" in paths)
        Utils.realmDefaultInstance { realm ->
            assertEquals(listOf("Main Store"), realm.where(Location::class.java).findAll().map { it.locationName })
            assertEquals(listOf("Rennero Retail"), realm.where(Company::class.java).findAll().map { it.companyName })
            assertEquals(listOf("Grocery"), realm.where(Division::class.java).findAll().map { it.divisionName })
            assertEquals(setOf(Constants.MENU_HOME, Constants.MENU_GRN), realm.where(DrawerMenus::class.java).findAll().map { it.ui_id }.toSet())
            assertEquals("1001", realm.where(StoreInfo::class.java).equalTo("selected", true).findFirst()!!.customerId)
        }
        // The state stays APP_STATE_CHOOSE_STORE while the refusal shows; confirming it sets
        // APP_STATE_UNREGISTERED and opens registration.
        assertEquals(Constants.APP_STATE_CHOOSE_STORE, Utils.sharedPreferences().getString(Constants.SHARED_PREF_APP_STATE, ""))

        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        env.idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(DeviceRegistrationActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(Constants.APP_STATE_UNREGISTERED, Utils.sharedPreferences().getString(Constants.SHARED_PREF_APP_STATE, ""))
    }

    @Test
    fun demoStoreIsAddedAndLoadedUnderTheDemoCustomer() {
        val activity = registeredStoreSelection()
        // Choosing the demo entry and confirming authenticates with demoCustomerId 1999 and stores
        // a USER_TYPE_DEMO StoreInfo named "Demo Store" under that id.
        activity.findViewById<View>(R.id.demoStore).performClick()
        activity.findViewById<View>(R.id.confirmStoreButton).performClick()

        env.idleUntil { ShadowAlertDialog.getLatestAlertDialog() != null }
        assertEquals(activity.getString(R.string.LICENSE_EXPIRED), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        assertEquals("1999", env.server.received("auth/authenticate").last().asJsonObject["demoCustomerId"].asString)
        Utils.realmDefaultInstance { realm ->
            val demo = realm.where(StoreInfo::class.java).equalTo("customerId", "1999").findFirst()!!
            assertEquals(Constants.USER_TYPE_DEMO, demo.userType)
            assertEquals("Demo Store", demo.shopName)
            assertEquals(listOf("Main Store"), realm.where(Location::class.java).findAll().map { it.locationName })
        }
    }

    @Test
    fun storesWithoutLicenceOrWithAnExpiredOneAreRefusedAndTheLastIsSuggested() {
        // Adds two stores beside the default 1001: 1002 with licence type "live" and 1003 with
        // USER_TYPE_DEMO, both with empty customLicenses.
        val activity = registeredStoreSelection(seed {
            stores.add(store("1002", "Harbour Store", "live"))
            stores.add(store("1003", "Old Store", Constants.USER_TYPE_DEMO))
        })
        val search = activity.findViewById<SearchView>(R.id.searchBar)
        // "harbour" matches "Harbour Store" despite the case, leaving only 1002; clearing the
        // query brings back all three rows.
        search.setQuery("harbour", false)
        assertEquals(listOf("1002"), activity.rows())
        search.setQuery("", false)
        assertEquals(3, activity.rows().size)

        activity.choose("1002")
        // 1002 has no licences at all, so the smart error dialog shows and no device/register call
        // is made.
        env.idleUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.smart_error_message) != null }
        assertTrue("no licence, nothing to register", env.server.calls.none { it.path.endsWith("device/register") })

        activity.choose("1001")
        env.idleUntil { ShadowAlertDialog.getLatestAlertDialog() != null }
        assertEquals(activity.getString(R.string.LICENSE_EXPIRED), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)

        activity.choose("1003")
        // The expired-licence dialog for 1003 is an AppCompat AlertDialog already shown after
        // choose's idling; confirming it returns to registration in APP_STATE_UNREGISTERED.
        val expired = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertTrue(expired.findViewById<TextView>(android.R.id.message)!!.text.contains("license is expired"))
        expired.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        env.idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(DeviceRegistrationActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(Constants.APP_STATE_UNREGISTERED, Utils.sharedPreferences().getString(Constants.SHARED_PREF_APP_STATE, ""))

        // restart = false keeps the running server and the saved data, so the reopened screen
        // shows the "bottom_sheet" suggestion naming Main Street Store.
        val again = registeredStoreSelection(restart = false)
        env.idleUntil { again.supportFragmentManager.findFragmentByTag("bottom_sheet") != null }
        val suggestion = again.supportFragmentManager.findFragmentByTag("bottom_sheet") as StoreSuggestionDialog
        assertTrue(suggestion.dialog!!.findViewById<TextView>(R.id.suggestion).text.contains("Main Street Store"))
    }

    /** The suggestion of the last store, shown again after the screen is recreated, still names it and still chooses it. */
    @Test
    fun storeSuggestionShownAgainAfterTheScreenIsRecreatedChoosesTheStore() {
        // Made by hand rather than through a restart so the latest customer id, 1001, is saved
        // before the screen opens.
        env = AppTestEnvironment().also { it.before() }
        Utils.setSharedPrefStr(Constants.SHARED_PREF_LATEST_CUSTOMER_ID, "1001")
        val activity = registeredStoreSelection(restart = false)
        // Only dialogs still showing that contain a suggestion view count, so a dialog closed by
        // the recreation drops out.
        fun suggestions() = ShadowDialog.getShownDialogs().filter { it.isShowing && it.findViewById<View>(R.id.suggestion) != null }
        env.idleUntil { suggestions().isNotEmpty() }
        val before = suggestions()
        activity.recreate()
        // A dialog not in before shows the suggestion was rebuilt for the new screen, not merely
        // kept from the old one.
        env.idleUntil { suggestions().any { it !in before } }
        val rebuilt = suggestions().first { it !in before }
        val suggestion = rebuilt.findViewById<TextView>(R.id.suggestion)
        assertTrue(suggestion.text.contains("Main Street Store"))
        // Tapped once the recreated screen lists its stores, as a person would.
        env.idleUntil { (rebuilt.ownerActivity as StoreSelectionActivity).findViewById<ListView>(R.id.storeList).adapter != null }
        env.idleUntil { true }
        // Exactly one suggestion is showing, so the one from before the recreation is gone.
        assertEquals(1, suggestions().size)
        // Tapping the suggestion chooses 1001, which ends at the same licence refusal as choosing
        // it from the list.
        suggestion.performClick()
        env.idleUntil { ShadowAlertDialog.getLatestAlertDialog() != null }
        assertEquals(activity.getString(R.string.LICENSE_EXPIRED), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
    }

    @Test
    fun emptyStoreListLeavesTheDemoWhoseLoadStopsAtAServerError() {
        val activity = registeredStoreSelection(seed {
            // Removing the only store empties the list, and dropping the "companies" scheduler
            // entry makes that call fail with the server's own text.
            stores.remove(0)
            scheduler.remove("companies")
        })
        // With no stores the selection view is hidden and only the demo entry is left.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.storeSelectionView).visibility)
        val errors = CopyOnWriteArrayList<String>()
        // Errors are gathered from the view model's error stream into a CopyOnWriteArrayList, so
        // the list can take additions while the test reads it.
        activity.viewModel().errors.errors().subscribe { errors += it }

        activity.findViewById<View>(R.id.demoStore).performClick()
        activity.findViewById<View>(R.id.confirmStoreButton).performClick()

        env.idleUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.smart_error_message) != null }
        env.idleUntil { errors.isNotEmpty() }
        // single() requires exactly one error, and it must carry the server's text.
        assertTrue("the server's own text: $errors", errors.single().contains("nothing seeded for companies"))
        assertTrue(env.server.calls.any { it.path.endsWith("companies") })
        // Loading stops at the failed companies call: divisions is never requested, no
        // confirmation fragment appears, the locations loaded before it stay in Realm, and no
        // Company is stored.
        assertTrue(env.server.calls.none { it.path.endsWith("divisions") })
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag("confirmation_fragment"))
        Utils.realmDefaultInstance { realm ->
            assertEquals(listOf("Main Store"), realm.where(Location::class.java).findAll().map { it.locationName })
            assertEquals(0L, realm.where(Company::class.java).count())
        }
    }

    /**
     * Starts the stand-in server with [seed] (unless [restart] is false), registers the device as
     * the registration screen does on a verified OTP, and opens the screen it hands on to.
     */
    private fun registeredStoreSelection(seed: String = AppTestEnvironment.defaultSeed(), restart: Boolean = true): StoreSelectionActivity {
        if (restart) env = AppTestEnvironment(seed).also { it.before() }
        val registration = env.launch(DeviceRegistrationActivity::class.java)
        // Calls verifyOTP on the registration view model directly with code, mobile number,
        // e-mail, a numeric argument and country code "91", skipping the form and the lead check.
        registration.viewModel().inputs.verifyOTP("123456", "9876543210", "owner@shop.example", 1L, "91")
        env.idleUntil { shadowOf(registration).peekNextStartedActivity() != null }
        val activity = env.launch(StoreSelectionActivity::class.java, shadowOf(registration).nextStartedActivity)
        // Either condition ends the wait: a filled list adapter, or the hidden selection view an
        // empty store list leaves.
        env.idleUntil { activity.findViewById<ListView>(R.id.storeList).adapter != null ||
            activity.findViewById<View>(R.id.storeSelectionView).visibility == View.GONE }
        return activity
    }

    /** The customer ids of the store rows shown. */
    private fun StoreSelectionActivity.rows(): List<String> {
        env.idleUntil { true }
        val list = findViewById<ListView>(R.id.storeList)
        // Reads the adapter's items rather than the views, so rows scrolled off screen still
        // count.
        return (0 until list.adapter.count).map { (list.adapter.getItem(it) as StoreInfo).customerId }
    }

    /** Taps the row of [customerId], then the confirm button. */
    private fun StoreSelectionActivity.choose(customerId: String) {
        env.idleUntil { true }
        val list = findViewById<ListView>(R.id.storeList)
        // Only the attached child views are searched, so the row must be on screen; a row matches
        // when its customer id text contains the id.
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.customerId).text.contains(customerId) }
        row.findViewById<View>(R.id.shopDetails).performClick()
        findViewById<View>(R.id.confirmStoreButton).performClick()
        env.idleUntil { true }
    }

    /**
     * Parses the default seed, applies the edit to the JSON object and serialises it back, so each
     * test changes only what it needs.
     */
    private fun seed(edit: JsonObject.() -> Unit): String =
        JsonParser.parseString(AppTestEnvironment.defaultSeed()).asJsonObject.apply(edit).toString()

    /**
     * The stores the selection list shows: customer, then the first productList entry, then its
     * storeUrl array.
     */
    private val JsonObject.stores: JsonArray
        get() = getAsJsonObject("customer").getAsJsonArray("productList")[0].asJsonObject.getAsJsonArray("storeUrl")

    private val JsonObject.scheduler: JsonObject get() = getAsJsonObject("scheduler")

    /** A store of the seeded customer with no licence of its own. */
    private fun store(id: String, name: String, licenceType: String) = JsonObject().apply {
        addProperty("customerId", id)
        addProperty("shopName", name)
        addProperty("shopLocation", "Chennai")
        addProperty("verticalType", "Retail")
        addProperty("appLicenseType", licenceType)
        addProperty("appExpiryDate", "2030-12-31 00:00:00")
        addProperty("userType", "live")
        add("customLicenses", JsonArray())
    }
}
