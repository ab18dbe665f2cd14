/*
 * Covers sales-bill pick slips for a DE store at display version 6.4.1.1. The first test runs the
 * stock-pick sync, opens the first new slip from the type screen's tab pages, and enters a picked
 * quantity in the item row. It then confirms and checks the accept request, the stored status and
 * the JSON body sent to sales-bill-pickslip. Two tests show dialogs over the landing
 * ExpiryFragment and check what they display after the host is recreated. The last test rebuilds
 * the type screen from saved fragment state and compares what its two tab pages show before and
 * after.
 */
package com.rennero.stockmanagement.stockPicking

import android.os.Bundle
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rennero.stockmanagement.AppTestEnvironment
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.expiry.ExpiryFragment
import com.rennero.stockmanagement.model.PickSlipHeader
import com.rennero.stockmanagement.model.SalesBillPickSlipItem
import com.rennero.stockmanagement.stockPicking.salesBill.salesBillCounting.SalesBillCountingFragment
import com.rennero.stockmanagement.stockPicking.salesBill.salesBillCounting.SalesBillDiscrepancyDialog
import com.rennero.stockmanagement.stockPicking.salesBill.salesBillCounting.SalesBillItemListViewHolder
import com.rennero.stockmanagement.stockPicking.salesBill.salesBillCounting.SalesBillPickSlipItemPackingDetails
import com.rennero.stockmanagement.stockPicking.salesBill.salesBillHome.SalesBillHomeFragment
import com.rennero.stockmanagement.stockPicking.salesBill.salesBillType.SalesBillTypeFragment
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A sales-bill pick slip (a DE store at 6.4.1.1, which has the feature), behind the stock-pick licence gate. */
@RunWith(RobolectricTestRunner::class)
class SalesBillTest {

    @get:Rule
    val env = AppTestEnvironment(PickStore.seed(PickStore.baseProduct(Constants.DE, "", "6.4.1.1")))

    @Test
    fun openingANewSalesBillPickSlipAcceptsItForPickingAndSendsWhatWasPicked() {
        env.signIn()
        // Stores the stub server's pick slips in Realm for "asha" before the host is launched, so
        // the new-slip list has a row to tap.
        PickStore.pickSync().syncStockPick("asha", false)
        val host = env.launch(StockPickActivity::class.java)
        assertTrue(host.supportFragmentManager.findFragmentById(R.id.content_main) is ExpiryFragment)

        // The feature is stored as selected before the type screen is shown, as
        // PickStore.openTheFirstNewOrder does for the other features.
        Utils.setSharedPrefStr(Constants.SELECTED_STOCK_PICK_FEATURE, Constants.SALES_BILL_FEATURE)
        val type = PickStore.show(host, SalesBillTypeFragment.newInstance(Bundle().apply { putString(Constants.SALES_BILL_STATUS_KEY, Constants.STATUS_NEW) }))
        // Returns the list of the first tab page that has rows, or null while no page has loaded.
        // The wait below polls it until it is non-null.
        fun newSlips() = type.childFragmentManager.fragments.filterIsInstance<SalesBillHomeFragment>()
            .map { it.requireView().findViewById<RecyclerView>(R.id.salesBillList) }.firstOrNull { (it.adapter?.itemCount ?: 0) > 0 }
        env.idleUntil { newSlips() != null }
        PickStore.tapRow(newSlips()!!)
        env.idleUntil { host.supportFragmentManager.findFragmentById(R.id.content_main) is SalesBillCountingFragment }

        // Opening a new slip must send the accept exactly once.
        val accepted = env.server.received("pickslip/accept-pickslip")
        assertEquals(1, accepted.size)
        // Accepting also moves the stored header to in-progress.
        assertEquals(Constants.STATUS_IN_PROGRESS, Utils.realmDefaultInstance { it.where(PickSlipHeader::class.java).findFirst()!!.status })

        // The slip's item carries no rack: the rack filter stays hidden, and the godown filter's "All" lists the item.
        val counting = host.supportFragmentManager.findFragmentById(R.id.content_main) as SalesBillCountingFragment
        // The godown spinner being laid out marks the counting screen as drawn before its item
        // list is read.
        env.idleUntil { counting.requireView().findViewById<Spinner>(R.id.godownLocationSpinner).isLaidOut }
        val items = counting.requireView().findViewById<RecyclerView>(R.id.itemList)
        // The synced slip has one item, so the godown filter's "All" must list exactly one row.
        assertEquals(1, items.adapter!!.itemCount)
        // The list is measured and laid out at 1080 by 1920 so that row 0 gets a view holder; a
        // RecyclerView without layout has none to find.
        items.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        items.layout(0, 0, 1080, 1920)
        (items.findViewHolderForAdapterPosition(0) as SalesBillItemListViewHolder).pickedQuantity.setText("2")
        // Stored on a background thread; the confirm waits for it, as a picker's tap comes after it.
        env.idleUntil { Utils.realmDefaultInstance { it.where(SalesBillPickSlipItem::class.java).findFirst()!!.pickedQuantity } == 2.0 }
        // The confirm comes only after the stored quantity reads 2.0; an earlier tap could send
        // the slip before the background write lands.
        counting.requireView().findViewById<View>(R.id.confirmPicking).performClick()
        env.idleUntil { env.server.received("sales-bill-pickslip").isNotEmpty() }
        // The body must be an array holding exactly one slip; single() fails on zero or on more
        // than one, and also on more than one request.
        val sent = env.server.received("sales-bill-pickslip").single().asJsonArray.single().asJsonObject
        assertEquals(Constants.STATUS_COMPLETED, sent["status"].asString)
        val item = sent.getAsJsonArray("sales_bill_pick_slip_details").single().asJsonObject
        // The item sent is code 1001 with the 2 typed into its row, read back as whole numbers.
        assertEquals(listOf(1001L, 2L), listOf(item["item_code"].asLong, item["picked_quantity"].asLong))
    }

    @Test
    fun packingDetailsKeepTheirItemWhenTheHostIsRecreated() {
        env.signIn()
        val host = env.launch(StockPickActivity::class.java)
        // Shown over the landing (the counting screen that opens it cannot be recreated: its arguments are cleared on stop).
        SalesBillPickSlipItemPackingDetails.newInstance(SalesBillPickSlipItem(id = "9101:1001", itemName = "Tea 250g", packCode = "BOX",
            conversionQuantity = 12.0, baseUnitName = "PCS", box = 2, units = 3)).show(host.supportFragmentManager, "packingdetailpopup")
        // Waits until the packing details dialog has drawn its box and piece text.
        env.idleUntil { env.shownView<View>(R.id.boxPieceText) != null }
        // The recreated text view's rootView gives the whole dialog, so the other fields can be
        // looked up from it.
        val details = env.recreatedView<View>(host, R.id.boxPieceText).rootView
        // The model had pack code BOX, a conversion of 12.0, 2 boxes and 3 units. After recreation
        // the dialog must still show the item name and both the boxes and units views.
        assertEquals(listOf("Tea 250g", View.VISIBLE, View.VISIBLE), listOf(details.findViewById<TextView>(R.id.itemName).text.toString(),
            details.findViewById<View>(R.id.boxes).visibility, details.findViewById<View>(R.id.units).visibility))
    }

    @Test
    fun discrepanciesKeepTheirItemsWhenTheHostIsRecreated() {
        env.signIn()
        val host = env.launch(StockPickActivity::class.java)
        // Over the landing, its target, as the packing details are (the counting screen that opens it cannot be recreated).
        SalesBillDiscrepancyDialog.newInstance(arrayListOf(SalesBillPickSlipItem(id = "9101:1001", itemName = "Tea 250g", billedQuantity = 3.0))).apply {
            // The target is the landing under SALES_BILL_DISCREPANCY_DIALOG_CODE, as the comment
            // above explains.
            setTargetFragment(host.supportFragmentManager.findFragmentById(R.id.content_main), Constants.SALES_BILL_DISCREPANCY_DIALOG_CODE)
        }.show(host.supportFragmentManager, "DiscrepancyPopup")
        env.idleUntil { env.shownView<RecyclerView>(R.id.discrepancyTaskList) != null }
        // One item was passed in, so the recreated discrepancy list must still have one row.
        assertEquals(1, env.recreatedView<RecyclerView>(host, R.id.discrepancyTaskList).adapter!!.itemCount)
    }

    @Test
    fun salesBillTabsRebuiltFromSavedStateKeepTheirStatus() {
        env.signIn()
        PickStore.pickSync().syncStockPick("asha", false)
        val host = env.launch(StockPickActivity::class.java)
        Utils.setSharedPrefStr(Constants.SELECTED_STOCK_PICK_FEATURE, Constants.SALES_BILL_FEATURE)
        // Each newInstance gets its own copy of these arguments through Bundle(arguments), so a
        // change one instance makes to its bundle cannot reach the other.
        val arguments = Bundle().apply { putString(Constants.SALES_BILL_STATUS_KEY, Constants.STATUS_NEW) }
        val type = PickStore.show(host, SalesBillTypeFragment.newInstance(Bundle(arguments)))
        // What each tab page shows once its slips have loaded: the number of slips listed, or its empty-list message.
        fun pages(type: SalesBillTypeFragment) = type.childFragmentManager.fragments.filterIsInstance<SalesBillHomeFragment>().map { page ->
            val list = page.view?.findViewById<RecyclerView>(R.id.salesBillList)
            // A page that has not loaded yet yields an empty string, and the waits below treat
            // that as not ready.
            val empty = page.view?.findViewById<TextView>(R.id.textViewNoSP)?.text?.toString().orEmpty()
            // A page with rows reports "slips: n", and an empty page reports its no-slip message
            // text.
            if ((list?.adapter?.itemCount ?: 0) > 0) "slips: ${list!!.adapter!!.itemCount}" else empty
        }
        // Holds until both tab pages exist and each shows either a count or a message.
        env.idleUntil { pages(type).size == 2 && pages(type).all { it.isNotEmpty() } }
        // Sorted, so the comparison does not depend on the order the child fragment manager lists
        // the pages in.
        val shownBefore = pages(type).sorted()

        // The system keeps the screen's state and rebuilds its tab pages from it, without newInstance.
        val state = host.supportFragmentManager.saveFragmentInstanceState(type)
        // The saved state is set before show, so the new instance rebuilds its tab pages from that
        // state rather than only from its arguments.
        val again = PickStore.show(host, SalesBillTypeFragment.newInstance(Bundle(arguments)).apply { setInitialSavedState(state) })
        env.idleUntil { pages(again).size == 2 && pages(again).all { it.isNotEmpty() } }
        // Before rebuilding, one page listed the single new slip and the other showed the
        // no_progress_stock_pick message.
        assertEquals(listOf("slips: 1", host.getString(R.string.no_progress_stock_pick)).sorted(), shownBefore)
        // The rebuilt pages must show the same two results.
        assertEquals(shownBefore, pages(again).sorted())
    }
}
