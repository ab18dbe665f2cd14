package com.rennero.stockmanagement.matrix

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rennero.stockmanagement.AppState
import com.rennero.stockmanagement.AppTestEnvironment
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.counting.CountingFragment
import com.rennero.stockmanagement.filter.InwardInterstitialFragment
import com.rennero.stockmanagement.freeflow.stockTakeType.StockTakeTypeFragment
import com.rennero.stockmanagement.instockmain.InstockMainActivity
import com.rennero.stockmanagement.instockmain.StockTakeSetup
import com.rennero.stockmanagement.instockmain.StockTakeSetup.confirm
import com.rennero.stockmanagement.instockmain.StockTakeSetup.itemList
import com.rennero.stockmanagement.instockmain.StockTakeSetup.row
import com.rennero.stockmanagement.instockmain.StockTakeSetup.show
import com.rennero.stockmanagement.sync.CustomSyncService
import com.rennero.stockmanagement.util.Constants
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** J28: a matrix item's combinations chosen by colour and size, counted, confirmed and sent. */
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

    @Test
    fun chosenCombinationsAreCountedConfirmedAndSent() {
        val host = StockTakeSetup.host(env)
        // The matrix parameters, as the item sync fetches them after the items (the refused licence
        // keeps it from running); the sync shows its step until the full sync ends.
        CustomSyncService::class.java.getDeclaredMethod("syncMatrixBatchParamDetails").apply { isAccessible = true }
            .invoke(StockTakeSetup.services().customSyncService)
        AppState.fullSyncStatus(Constants.STATUS_COMPLETED)
        env.itemList(host.show(StockTakeTypeFragment.newInstance(false, ""))).itemList.getChildAt(0).performClick()

        // The filter offers the item's colours and sizes; a colour and size that no variant holds together form nothing.
        val params = host.rows(R.id.paramNameList, 2)
        host.choose(params, 0, "Blue")
        host.choose(params, 1, "L")
        val before = ShadowAlertDialog.getLatestAlertDialog()
        host.findViewById<View>(R.id.addCombinations).performClick()
        env.idleUntil { ShadowAlertDialog.getLatestAlertDialog().let { it != null && it !== before } }
        assertEquals(host.getString(R.string.NO_COMBINATION_FORMED), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        ShadowAlertDialog.getLatestAlertDialog().dismiss()

        // Red and Blue in M and L: the two combinations of this location are listed.
        host.choose(params, 0, "Red")
        host.choose(params, 1, "M")
        host.findViewById<View>(R.id.addCombinations).performClick()
        val combinations = host.rows(R.id.combinationList, 2)
        env.row(combinations, 0).performClick()

        env.idleUntil { host.supportFragmentManager.fragments.any { it is CountingFragment } }
        val rows = host.findViewById<RecyclerView>(R.id.variantsView)
        env.idleUntil { rows.adapter?.itemCount == 3 }
        env.row(rows, 1).findViewById<EditText>(R.id.inputQuantity).setText("4")
        env.confirm(rows)

        env.idleUntil { env.server.received("stock/countingdata").isNotEmpty() }
        val sent = env.server.received("stock/countingdata").single().asJsonObject.getAsJsonArray("data").single().asJsonObject
        assertEquals(2001L, sent["item_code"].asLong)
        assertEquals(4.0, sent["normal_quantity"].asDouble, 0.0)
    }
}
