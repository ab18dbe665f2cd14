/*
 * Exercises the free-flow item list reached through StockTakeTypeFragment in the stock-take host.
 * It covers searching by name, entering codes that match several items or none, the trial
 * licence's count cap online and offline, and rebuilding the pages from saved state. Each test
 * opens the list with env.itemList and reads it through names() and the list's views. The seed
 * holds three items, two of which answer to the code "chai". alertAfter notes the latest alert
 * before an action, so each check sees only the dialog that action raised.
 */
package com.rennero.stockmanagement.freeflow

import android.app.AlertDialog
import android.view.inputmethod.EditorInfo
import android.widget.ListView
import com.rennero.stockmanagement.AppTestEnvironment
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.counting.CountingFragment
import com.rennero.stockmanagement.freeflow.stockTakeType.StockTakeTypeFragment
import com.rennero.stockmanagement.instockmain.StockTakeSetup
import com.rennero.stockmanagement.instockmain.StockTakeSetup.itemList
import com.rennero.stockmanagement.instockmain.StockTakeSetup.names
import com.rennero.stockmanagement.instockmain.StockTakeSetup.show
import com.rennero.stockmanagement.util.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** Free-flow counting from the synced item list of the selected location. */
@RunWith(RobolectricTestRunner::class)
class FreeFlowTest {

    @get:Rule
    val env = AppTestEnvironment(StockTakeSetup.seed())

    @Test
    fun searchedItemOpensItsCount() {
        val host = StockTakeSetup.host(env)
        val list = env.itemList(host.show(StockTakeTypeFragment.newInstance(false, "")))
        assertEquals(listOf("Masala Tea", "Rice 1kg", "Tea 250g"), list.names().sorted())

        // With submit false the query only filters the list, and the filter applies later, so the
        // names are awaited rather than read at once.
        list.itemSearch.setQuery("rice", false)
        env.idleUntil { list.names() == listOf("Rice 1kg") }
        list.itemList.getChildAt(0).performClick()

        env.idleUntil { host.supportFragmentManager.fragments.any { it is CountingFragment } }
        val counting = host.supportFragmentManager.fragments.filterIsInstance<CountingFragment>().single()
        // The counting screen receives the chosen item's code in its arguments under ITEM_CODE.
        assertEquals(1002L, counting.requireArguments().getLong(Constants.ITEM_CODE))
    }

    /** The alert that [action] brings up. */
    private fun alertAfter(action: () -> Unit): AlertDialog {
        // The current latest alert is noted first, so an alert left over from an earlier step
        // can't end the wait.
        val before = ShadowAlertDialog.getLatestAlertDialog()
        action()
        env.idleUntil { ShadowAlertDialog.getLatestAlertDialog().let { it != null && it !== before } }
        return ShadowAlertDialog.getLatestAlertDialog()
    }

    @Test
    fun typedCodesFindTheirItemsAndTheTrialCapBlocksCounting() {
        val host = StockTakeSetup.host(env)
        val list = env.itemList(host.show(StockTakeTypeFragment.newInstance(false, "")))
        fun enter(code: String) = alertAfter {
            // Setting the text and sending IME_ACTION_SEARCH acts like the keyboard's search key,
            // which looks the code up and answers with an alert.
            list.searchTextView.setText(code)
            list.searchTextView.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        }

        // A code two items share offers both; an unknown one says so.
        val matches = enter("chai").apply { dismiss() }.findViewById<ListView>(R.id.multipleMatchItemList).adapter
        // The matches are compared as a set because their order is not checked.
        assertEquals(setOf("Tea 250g", "Masala Tea"), (0 until matches.count).map { (matches.getItem(it) as Product).itemName }.toSet())
        // An unknown code raises the key_barcode_dependencies_failed_title alert; each alert is
        // dismissed so the next one is the newest.
        assertEquals(host.getString(R.string.key_barcode_dependencies_failed_title), shadowOf(enter("4711").apply { dismiss() }).title)
        // Clearing the search brings back all three rows, which the trial-cap clicks below need.
        list.searchTextView.setText("")

        // A trial licence (its type as store confirmation saves it): the refused server allows no
        // product today, online or offline, so no count opens.
        Utils.setSharedPrefStr(Constants.STOCK_TAKE_APP_LICENSE_TYPE, Constants.TRIAL)
        env.idleUntil { list.itemList.childCount == 3 }
        val online = alertAfter { list.itemList.getChildAt(0).performClick() }
        // Online, the message carries the number of products allowed, 0 here; offline, a separate
        // message without a number is shown.
        assertEquals(host.getString(R.string.stock_take_trial_count_reached, "0"), shadowOf(online).message)
        env.setOnline(false)
        val offline = alertAfter { list.itemList.getChildAt(0).performClick() }
        assertEquals(host.getString(R.string.stock_take_offline_trial_count_reached), shadowOf(offline).message)
        assertTrue(host.supportFragmentManager.fragments.none { it is CountingFragment })
    }

    /** The item list pages, rebuilt by the system from the screen's saved state without newInstance, list the items again. */
    @Test
    fun itemListPagesRebuiltFromSavedStateListTheItemsAgain() {
        val host = StockTakeSetup.host(env)
        val type = host.show(StockTakeTypeFragment.newInstance(false, ""))
        val before = env.itemList(type).names().sorted()

        // The state is saved from the shown type screen and given to a new instance, whose list
        // pages must rebuild the same three names from it.
        val state = host.supportFragmentManager.saveFragmentInstanceState(type)
        val again = host.show(StockTakeTypeFragment.newInstance(false, "").apply { setInitialSavedState(state) })
        assertEquals(listOf("Masala Tea", "Rice 1kg", "Tea 250g"), before)
        assertEquals(before, env.itemList(again).names().sorted())
    }
}
