/*
 * Covers choosing location, rack and shelf on ItemFilterFragment in the stock-take host, reading
 * the choices back through StockTakeSetup and Utils after saving. The screen switches between its
 * form and a search list: tapping a field opens locationList, the SearchView filters it, and a tap
 * on a name fills the field. The helpers listed, pick and chooseTheBackRoom work on the fragment's
 * root view and idle the environment around each step, since the list fills after the UI events.
 * The last test shows the multiple-match location dialog and checks that it survives recreation of
 * the host.
 */
package com.rennero.stockmanagement.freeflow

import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.SearchView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rennero.stockmanagement.AppTestEnvironment
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.expiry.ExpiryFragment
import com.rennero.stockmanagement.instockmain.StockTakeSetup
import com.rennero.stockmanagement.instockmain.StockTakeSetup.show
import com.rennero.stockmanagement.model.MultipleMatchBarcode
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** The stock-take location, rack and shelf, chosen on the item filter screen in the stock-take host. */
@RunWith(RobolectricTestRunner::class)
class StockTakeLocationTest {

    @get:Rule
    val env = AppTestEnvironment(StockTakeSetup.seed())

    /** The names the search list shows. */
    private fun View.listed(): List<String> {
        // Idles first, so a list filtered by the preceding setQuery is read only after it has
        // refreshed.
        env.idleUntil { true }
        val list = findViewById<RecyclerView>(R.id.locationList)
        // Only laid-out children are read, so the result is what the screen shows.
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.location).text.toString() }
    }

    private fun View.pick(name: String) {
        val list = findViewById<RecyclerView>(R.id.locationList)
        // Waits until the name is listed, then clicks the row whose text equals it exactly; first
        // throws if no row matches.
        env.idleUntil { listed().contains(name) }
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.location) }.first { it.text == name }.performClick()
        env.idleUntil { true }
    }

    /** Waits for the main store to be shown, then searches the locations for "room" and picks the back room. */
    private fun View.chooseTheBackRoom() {
        val location = findViewById<EditText>(R.id.locationDetailTextView)
        // The default location must be in the field before it is tapped.
        env.idleUntil { location.text.toString() == "Main store" }
        location.performClick()
        env.idleUntil { true }
        // With submit false the query only filters, so "Back room" stays among the shown rows to
        // be tapped.
        findViewById<SearchView>(R.id.locationSearch).setQuery("room", false)
        pick("Back room")
    }

    @Test
    fun locationRackAndShelfAreChosenFromTheSyncedLists() {
        val host = StockTakeSetup.host(env)
        val screen = host.show(ItemFilterFragment.newInstance(Constants.STOCK_TAKE)).requireView()
        screen.chooseTheBackRoom()
        screen.findViewById<View>(R.id.rackTextView).performClick()
        screen.pick("B2")
        screen.findViewById<View>(R.id.shelfTextView).performClick()
        screen.pick("Bottom")
        // Saving leaves the filter screen for the ExpiryFragment, and its arrival is taken as the
        // sign that the choices were stored.
        screen.findViewById<View>(R.id.saveFiltersButton).performClick()

        env.idleUntil { host.supportFragmentManager.fragments.any { it is ExpiryFragment } }
        // The stored name is "Back Room" while the list shows "Back room", so the saved value
        // differs from the row's displayed text.
        assertEquals("Back Room", StockTakeSetup.selectedLocation())
        assertEquals("B2", Utils.getSelectedRack())
        assertEquals("Bottom", Utils.getSelectedShelf())
    }

    @Test
    fun racksMatchWholeNamesAndUnknownNamesAreRefused() {
        val host = StockTakeSetup.host(env)
        val filter = host.show(ItemFilterFragment.newInstance(Constants.STOCK_TAKE))
        val screen = filter.requireView()
        env.idleUntil { screen.findViewById<EditText>(R.id.locationDetailTextView).text.isNotEmpty() }
        val search = screen.findViewById<SearchView>(R.id.locationSearch)

        screen.findViewById<View>(R.id.rackTextView).performClick()
        // The rack list for the default location holds A1 and B2.
        env.idleUntil { screen.listed() == listOf("A1", "B2") }
        // "b" lists nothing while "b2" finds B2 regardless of case, so racks match on the whole
        // name and not on a prefix.
        search.setQuery("b", false)
        assertEquals(emptyList<String>(), screen.listed())
        search.setQuery("b2", false)
        assertEquals(listOf("B2"), screen.listed())

        // Submitting (true) a name that isn't listed raises the rack_not_found alert with that
        // name.
        search.setQuery("Z9", true)
        env.idleUntil { true }
        assertEquals(host.getString(R.string.rack_not_found, "Z9"), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)

        // Back from the search list returns to the form; the screen stays.
        filter.onBackPress()
        env.idleUntil { true }
        assertTrue(screen.findViewById<View>(R.id.locationLayout).isShown)
        assertTrue(host.supportFragmentManager.findFragmentById(R.id.content_main) is ItemFilterFragment)
    }

    /** The item filter screen, rebuilt by the system from its saved state without newInstance, still sets the stock-take location. */
    @Test
    fun filterRebuiltFromSavedStateStillSetsTheStockTakeLocation() {
        val host = StockTakeSetup.host(env)
        val filter = host.show(ItemFilterFragment.newInstance(Constants.STOCK_TAKE))
        env.idleUntil { filter.requireView().findViewById<EditText>(R.id.locationDetailTextView).text.toString() == "Main store" }

        val state = host.supportFragmentManager.saveFragmentInstanceState(filter)
        // Built with the no-argument constructor and only the saved state, the way the system
        // recreates a fragment.
        val screen = host.show(ItemFilterFragment().apply { setInitialSavedState(state) }).requireView()
        screen.chooseTheBackRoom()
        screen.findViewById<View>(R.id.saveFiltersButton).performClick()
        env.idleUntil { host.supportFragmentManager.fragments.any { it is ExpiryFragment } }
        assertEquals("Back Room", StockTakeSetup.selectedLocation())
    }

    /** The chooser of the other locations holding a scanned item, shown as the item list shows it, lists them again after the host is recreated. */
    @Test
    fun otherLocationChooserKeepsItsLocationsWhenTheHostIsRecreated() {
        // Shown over the landing, its target.
        val host = StockTakeSetup.host(env)
        // The same item 1001 is given at two locations, with ids 1 and 2.
        val matches = listOf(1L to "Main Store", 2L to "Back Room").map { (id, name) ->
            MultipleMatchBarcode().apply { itemCode = 1001; itemName = "Tea 250g"; locationId = id; locationName = name }
        }
        // The dialog is attached to the fragment in content_main, the landing shown by the host.
        Utils.showMultipleMatchLocationDialog(matches, fragment = host.supportFragmentManager.findFragmentById(R.id.content_main)!!)
        fun locations(list: ListView?) = list?.adapter?.let { adapter -> (0 until adapter.count).map { (adapter.getItem(it) as MultipleMatchBarcode).locationName } }
        // locations returns null until the list and its adapter exist, so the wait holds until the
        // shown dialog lists both names.
        env.idleUntil { locations(env.shownView(R.id.multipleMatchItemList)) == listOf("Main Store", "Back Room") }
        // recreatedView gives the list from the dialog after the host is recreated, and its
        // adapter must hold both locations in the same order.
        val list = env.recreatedView<ListView>(host, R.id.multipleMatchItemList)
        assertEquals(listOf("Main Store", "Back Room"), locations(list))
        // Both the list and the close button must be shown, so the dialog is on screen and not
        // only rebuilt.
        assertTrue(list.isShown && list.rootView.findViewById<View>(R.id.closeDialog).isShown)
    }
}
