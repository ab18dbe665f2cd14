package com.rennero.stockmanagement.matrix

import android.app.AlertDialog
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.rennero.stockmanagement.AppState
import com.rennero.stockmanagement.AppTestEnvironment
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.filter.InwardInterstitialFragment
import com.rennero.stockmanagement.freeflow.stockTakeType.StockTakeTypeFragment
import com.rennero.stockmanagement.instockmain.InstockMainActivity
import com.rennero.stockmanagement.instockmain.StockTakeSetup
import com.rennero.stockmanagement.instockmain.StockTakeSetup.confirm
import com.rennero.stockmanagement.instockmain.StockTakeSetup.countingRows
import com.rennero.stockmanagement.instockmain.StockTakeSetup.itemList
import com.rennero.stockmanagement.instockmain.StockTakeSetup.row
import com.rennero.stockmanagement.instockmain.StockTakeSetup.show
import com.rennero.stockmanagement.instockmain.StockTakeSetup.typeQuantity
import com.rennero.stockmanagement.matrix.fragments.RemoveFilterDialog
import com.rennero.stockmanagement.sync.CustomSyncService
import com.rennero.stockmanagement.util.Constants
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** A matrix item's combinations chosen by colour and size, counted, confirmed and sent. */
@RunWith(RobolectricTestRunner::class)
class MatrixCountingTest {

    @get:Rule
    val env = AppTestEnvironment(StockTakeSetup.seed("matrix.json"))

    /** The matrix screen's list [id] once it shows [count] rows. */
    private fun InstockMainActivity.rows(id: Int, count: Int): RecyclerView {
        var rows: RecyclerView? = null
        env.idleUntil {
            rows = supportFragmentManager.fragments.filterIsInstance<InwardInterstitialFragment>().firstOrNull()?.view?.findViewById(id)
            rows?.adapter?.itemCount == count && rows!!.childCount == count
        }
        return rows!!
    }

    /** Ticks the values named [values] in the bottom sheet of the filter's parameter row [position]. */
    private fun InstockMainActivity.choose(params: RecyclerView, position: Int, vararg values: String) {
        env.row(params, position).performClick()
        var sheet: View? = null
        env.idleUntil {
            sheet = supportFragmentManager.findFragmentByTag(Constants.MATRIX_BOTTOM_SHEET_DIALOG)?.view
            (sheet?.findViewById<RecyclerView>(R.id.paramValueList)?.childCount ?: 0) > 0
        }
        val list = sheet!!.findViewById<RecyclerView>(R.id.paramValueList)
        (0 until list.childCount).map { list.getChildAt(it) }
            .filter { it.findViewById<TextView>(R.id.paramValue).text in values }
            .forEach { it.findViewById<View>(R.id.paramValueCheckBox).performClick() }
        sheet!!.findViewById<View>(R.id.done).performClick()
        env.idleUntil { supportFragmentManager.findFragmentByTag(Constants.MATRIX_BOTTOM_SHEET_DIALOG) == null }
    }

    /** The stock-take host once the matrix parameters are synced, on the free-flow item list. */
    private fun host(): InstockMainActivity {
        val host = StockTakeSetup.host(env)
        // The matrix parameters, as the item sync fetches them after the items (the refused licence
        // keeps it from running); the sync shows its step until the full sync ends.
        CustomSyncService::class.java.getDeclaredMethod("syncMatrixBatchParamDetails").apply { isAccessible = true }
            .invoke(StockTakeSetup.services().customSyncService)
        AppState.fullSyncStatus(Constants.STATUS_COMPLETED)
        return host
    }

    /** Opens the item [name] from the free-flow list. */
    private fun InstockMainActivity.open(name: String) {
        val list = env.itemList(show(StockTakeTypeFragment.newInstance(false, ""))).itemList
        (0 until list.adapter!!.itemCount).asSequence().map { env.row(list, it) }.first { it.findViewById<TextView>(R.id.itemName).text == name }.performClick()
    }

    /** The matrix filter of the shirt, opened from the free-flow list: its colour and size rows. */
    private fun InstockMainActivity.shirtFilter(): RecyclerView {
        open("Shirt")
        return rows(R.id.paramNameList, 2)
    }

    /** Taps add-combinations and returns the alert it brings. */
    private fun InstockMainActivity.addCombinations(): AlertDialog {
        val before = ShadowAlertDialog.getLatestAlertDialog()
        findViewById<View>(R.id.addCombinations).performClick()
        env.idleUntil { ShadowAlertDialog.getLatestAlertDialog().let { it != null && it !== before } }
        return ShadowAlertDialog.getLatestAlertDialog()
    }

    @Test
    fun chosenCombinationsAreCountedConfirmedAndSent() {
        val host = host()
        // The filter offers the item's colours and sizes; a colour and size that no variant holds together form nothing.
        val params = host.shirtFilter()
        host.choose(params, 0, "Blue")
        host.choose(params, 1, "L")
        val none = host.addCombinations()
        assertEquals(host.getString(R.string.NO_COMBINATION_FORMED), shadowOf(none).message)
        none.dismiss()

        // Red and Blue in M and L: the two combinations of this location are listed.
        host.choose(params, 0, "Red")
        host.choose(params, 1, "M")
        host.findViewById<View>(R.id.addCombinations).performClick()
        val combinations = host.rows(R.id.combinationList, 2)
        env.row(combinations, 0).performClick()

        val rows = env.countingRows(host)
        env.typeQuantity(rows, 2001, 4)
        env.confirm(rows)
        assertEquals(listOf(2001L, 4L), sent(1).let { listOf(it["item_code"].asLong, it["normal_quantity"].asLong) })
    }

    /** The combination screen's list of [count] rows once the stock take has moved to [location]. */
    private fun InstockMainActivity.combinationsAt(location: String, count: Int): RecyclerView {
        env.idleUntil { StockTakeSetup.selectedLocation() == location && supportFragmentManager.fragments.any { it.view?.findViewById<View>(R.id.createNewCombination)?.isShown == true } }
        return rows(R.id.combinationList, count)
    }

    @Test
    fun combinationsAtOtherLocationsMoveTheCountThere() {
        val host = host()
        var params = host.shirtFilter()
        // Red in L is only in the back room: confirming the alert moves the stock take there.
        host.choose(params, 0, "Red")
        host.choose(params, 1, "L")
        val alert = host.addCombinations()
        assertEquals(host.getString(R.string.COMBINATION_FOUND_OTHER_LOCATION, "Main Store", "Back Room"), shadowOf(alert).message)
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        host.combinationsAt("Back Room", 1)

        // Blue in XL is in the main store and the store room: the location dialog lists both, and the store room is chosen.
        host.findViewById<View>(R.id.createNewCombination).performClick()
        params = host.rows(R.id.paramNameList, 2)
        host.choose(params, 0, "Blue")
        host.choose(params, 1, "XL")
        host.findViewById<View>(R.id.addCombinations).performClick()
        var locations: RecyclerView? = null
        env.idleUntil {
            locations = host.supportFragmentManager.findFragmentByTag("matrix_combination_location")?.view?.findViewById(R.id.locationList)
            locations?.childCount == 2
        }
        val names = (0 until 2).map { locations!!.getChildAt(it) }
        assertEquals(listOf("Main Store", "Store Room"), names.map { it.findViewById<TextView>(R.id.location).text.toString() })
        names[1].performClick()
        host.combinationsAt("Store Room", 1)
        assertEquals(listOf("2001-5"), StockTakeSetup.counted(2001).filter { it.locationId == 3L }.map { it.batchUid })
    }

    /** The last count row `stock/countingdata` was sent, once [count] posts have come. */
    private fun sent(count: Int): JsonObject {
        env.idleUntil { env.server.received("stock/countingdata").size == count }
        return env.server.received("stock/countingdata").last().asJsonObject.getAsJsonArray("data").single().asJsonObject
    }

    /** The rows of the list [id] in the fragment [T] once it shows [count] of them. */
    private inline fun <reified T : Fragment> InstockMainActivity.listed(id: Int, count: Int): List<View> {
        var list: RecyclerView? = null
        env.idleUntil {
            list = supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()?.view?.findViewById(id)
            list?.childCount == count
        }
        return (0 until count).map { list!!.getChildAt(it) }
    }

    /** The names the free-flow list shows once it lists [count] items. */
    private fun InstockMainActivity.names(count: Int): List<String> {
        val list = env.itemList(show(StockTakeTypeFragment.newInstance(false, ""))).itemList
        env.idleUntil { list.adapter!!.itemCount == count }
        return (0 until count).map { env.row(list, it).findViewById<TextView>(R.id.itemName).text.toString() }
    }

    /** The app bar's category filter, opened over the free-flow list: its colour and size rows. */
    private fun InstockMainActivity.categoryFilter(): RecyclerView {
        env.itemList(show(StockTakeTypeFragment.newInstance(false, "")))
        env.idleUntil { findViewById<View>(R.id.filterIcon).isShown }
        findViewById<View>(R.id.filterIcon).performClick()
        return rows(R.id.paramNameList, 2)
    }

    @Test
    fun aVariantItemIsCountedAndTheCategoryFilterNarrowsTheListUntilRemoved() {
        val host = host()
        // A variant item opens on its active variant; the inactive one, shown from the button, is counted.
        host.open("Socks")
        val variants = host.rows(R.id.combinationList, 1)
        fun shown() = variants.getChildAt(0)?.findViewById<TextView>(R.id.itemVariantName)?.text.toString()
        assertEquals("Ankle", shown())
        host.findViewById<View>(R.id.createNewCombination).performClick()
        env.idleUntil { shown() == "Crew" }
        variants.getChildAt(0).performClick()
        val rows = env.countingRows(host)
        env.typeQuantity(rows, 2002, 2)
        env.confirm(rows)
        assertEquals(listOf(2002L, 32L, 2L), sent(1).let { listOf(it["item_code"].asLong, it["variant_id"].asLong, it["normal_quantity"].asLong) })

        // The category filter in its matrix-items mode: red in XL holds no item, blue holds the shirt, cap and scarf.
        val params = host.categoryFilter()
        host.findViewById<View>(R.id.filterModeToggle).performClick()
        host.choose(params, 0, "Red")
        host.choose(params, 1, "XL")
        val before = ShadowAlertDialog.getLatestAlertDialog()
        host.findViewById<View>(R.id.applyFilters).performClick()
        env.idleUntil { ShadowAlertDialog.getLatestAlertDialog().let { it != null && it !== before } }
        assertEquals(host.getString(R.string.no_products_for_filtered_category), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        ShadowAlertDialog.getLatestAlertDialog().dismiss()
        host.choose(params, 0, "Red", "Blue")
        host.choose(params, 1, "XL")
        host.findViewById<View>(R.id.applyFilters).performClick()
        env.idleUntil { host.supportFragmentManager.fragments.none { it is InwardInterstitialFragment } }
        assertEquals(listOf("Cap", "Scarf", "Shirt"), host.names(3))

        // The remove-filter dialog takes the colour off: the list shows every item again.
        val filtered = host.categoryFilter().adapter
        host.findViewById<View>(R.id.removeFilterIcon).performClick()
        host.listed<RemoveFilterDialog>(R.id.paramNameList, 2).single { it.findViewById<TextView>(R.id.paramName).text == "Colour" }
            .findViewById<View>(R.id.selectedParam).performClick()
        host.supportFragmentManager.fragments.filterIsInstance<RemoveFilterDialog>().single().requireView().findViewById<View>(R.id.removeFilters).performClick()
        env.idleUntil { host.findViewById<RecyclerView>(R.id.paramNameList).adapter !== filtered }
        host.findViewById<View>(R.id.backButton).performClick()
        env.idleUntil { host.supportFragmentManager.fragments.none { it is InwardInterstitialFragment } }
        assertEquals(listOf("Cap", "Scarf", "Shirt", "Socks"), host.names(4))
    }
}
