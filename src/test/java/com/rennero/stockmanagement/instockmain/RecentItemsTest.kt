/*
 * Runs one count through to the recent-items view. StockTakeSetup signs in and syncs, and the
 * recent screen is first opened from the type screen's menu while it is empty. Item 1002 is then
 * counted to 7 and confirmed. Once its rows are synced, the recent list shows one row, and
 * clicking that row reopens the counting screen flagged as a recent view, with the quantity shown
 * but not editable.
 */
package com.rennero.stockmanagement.instockmain

import android.text.InputType
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import com.rennero.stockmanagement.AppTestEnvironment
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.counting.CountingFragment
import com.rennero.stockmanagement.freeflow.stockTakeType.StockTakeTypeFragment
import com.rennero.stockmanagement.instockmain.StockTakeSetup.confirm
import com.rennero.stockmanagement.instockmain.StockTakeSetup.countingRows
import com.rennero.stockmanagement.instockmain.StockTakeSetup.itemList
import com.rennero.stockmanagement.instockmain.StockTakeSetup.row
import com.rennero.stockmanagement.instockmain.StockTakeSetup.show
import com.rennero.stockmanagement.instockmain.StockTakeSetup.typeQuantity
import com.rennero.stockmanagement.util.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A confirmed count is listed among the recent items and reopens read-only. */
@RunWith(RobolectricTestRunner::class)
class RecentItemsTest {

    @get:Rule
    val env = AppTestEnvironment(StockTakeSetup.seed())

    /** The recent items screen, opened from the stock-take type screen's menu. */
    private fun InstockMainActivity.recent(): View {
        // The returned list is unused: the call only waits until the type screen's first tab shows
        // rows before the menu is clicked.
        env.itemList(show(StockTakeTypeFragment.newInstance(false, "")))
        shadowOf(this).clickMenuItem(R.id.recentStockTakeMenuItem)
        env.idleUntil { supportFragmentManager.fragments.any { it is InstockMainRecentItemsFragement } }
        return supportFragmentManager.fragments.filterIsInstance<InstockMainRecentItemsFragement>().single().requireView()
    }

    @Test
    fun confirmedCountIsListedAndReopensReadOnly() {
        val host = StockTakeSetup.host(env)
        // Nothing counted yet: the screen says so.
        val empty = host.recent()
        env.idleUntil { empty.findViewById<View>(R.id.stockTakeEmpty).visibility == View.VISIBLE }

        // Starts item 1002's count through the host's session executor rather than through a list
        // click.
        host.sessionExecutor.startProduct(StockTakeSetup.product(1002), false, 0L)
        val rows = env.countingRows(host)
        env.typeQuantity(rows, 1002, 7)
        env.confirm(rows)
        // all is true on an empty list, so this wait relies on typeQuantity having already stored
        // a row for the item.
        env.idleUntil { StockTakeSetup.counted(1002).all { it.status == Constants.STATUS_SYNCED } }

        val list = host.recent().findViewById<ListView>(R.id.recentItemsList)
        env.idleUntil { list.childCount == 1 }
        assertEquals("Rice 1kg", list.getChildAt(0).findViewById<TextView>(R.id.itemName).text.toString())
        list.getChildAt(0).performClick()

        val reopened = env.countingRows(host)
        val counting = host.supportFragmentManager.fragments.filterIsInstance<CountingFragment>().single()
        assertTrue(counting.requireArguments().getBoolean(Constants.RECENT_STOCK_TAKE_VIEW))
        // Position 1 is the batch row between header and footer, the row where typeQuantity wrote
        // the 7.
        val quantity = env.row(reopened, 1).findViewById<EditText>(R.id.inputQuantity)
        assertEquals("7", quantity.text.toString())
        // A TYPE_NULL input type is how the reopened row refuses typing.
        assertEquals(InputType.TYPE_NULL, quantity.inputType)
    }
}
