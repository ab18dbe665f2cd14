/*
 * Tests a stock allocation for a store seeded as RPOS 6. The first test launches StockPickActivity
 * and sees it land on ExpiryFragment, then sets the allocation feature and shows the type list
 * itself. A stock-pick sync fills that list, and the allocation is opened, picked in full for
 * every outlet and confirmed. The test then checks the posted row. The other two tests call the
 * data-service classes directly on Realm rows, with no screen: a lone "." typed as an outlet's
 * quantity, and an item with no outlet rows.
 */
package com.rennero.stockmanagement.stockPicking

import android.view.View
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import com.rennero.stockmanagement.AppTestEnvironment
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.expiry.ExpiryFragment
import com.rennero.stockmanagement.model.StockPickAllocationDetails
import com.rennero.stockmanagement.model.StockPickAllocationItems
import com.rennero.stockmanagement.stockPicking.dataservice.UpdateItemStatusRealm
import com.rennero.stockmanagement.stockPicking.dataservice.UpdateOutletQuantity
import com.rennero.stockmanagement.stockPicking.stockPickAllocationCounting.StockPickAllocationCountingFragment
import com.rennero.stockmanagement.stockPicking.StockPickType.StockPickTypeFragment
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import priroRia.PriroRiaFragment

/** A stock allocation (an RPOS 6 store, which has the feature), behind the stock-pick licence gate, picked and confirmed. */
@RunWith(RobolectricTestRunner::class)
class AllocationTest {

    /**
     * The rule seeds the pick store with one base product for an RPOS 6 store, the kind that has
     * the allocation feature.
     */
    @get:Rule
    val env = AppTestEnvironment(PickStore.seed(PickStore.baseProduct(Constants.RPOS_6, "", "6591.50")))

    @Test
    fun openingAnAllocationShowsItsItemsToPick() {
        env.signIn()
        // The picker's list filter set to the allocations of other days (the seeded one is not today's).
        Utils.setSharedPrefStr(Constants.STOCK_ALLOCATION_TODAY_FILTER, "false")
        // The licence gate keeps the activity on ExpiryFragment, so the type screen is shown by
        // the test instead.
        val host = env.launch(StockPickActivity::class.java)
        assertTrue(host.supportFragmentManager.findFragmentById(R.id.content_main) is ExpiryFragment)

        // The feature is set before the type screen is created, so that screen comes up as the
        // allocation list.
        Utils.setSharedPrefStr(Constants.SELECTED_STOCK_PICK_FEATURE, Constants.STOCK_ALLOCATION_FEATURE)
        val type = PickStore.show(host, StockPickTypeFragment.newInstance())
        // The allocation list refreshes on the notification that the stock-pick sync raises.
        PickStore.pickSync().syncStockPick("asha", false)
        val list = type.requireView().findViewById<ListView>(R.id.stockPickTypeList)
        // Waits for the sync's notification to fill the list; row 0's view is then built straight
        // from the adapter and clicked, with no ListView layout needed.
        env.idleUntil { (list.adapter?.count ?: 0) > 0 }
        list.adapter.getView(0, null, list).performClick()
        env.idleUntil { host.supportFragmentManager.findFragmentById(R.id.content_main) is PriroRiaFragment }

        // The item list fills after the search field's debounce.
        val items = host.supportFragmentManager.findFragmentById(R.id.content_main)!!.requireView().findViewById<RecyclerView>(R.id.itemList)
        env.idleUntil { items.adapter != null }
        assertEquals(1, items.adapter!!.itemCount)
        // The server must have been asked for the seeded allocation, id 7001, which is also the id
        // the posted row must carry.
        assertTrue(env.server.calls.any { it.path.endsWith("stockallocations") && it.query["allocationIds"] == "7001" })

        // The item picked in full for every outlet and confirmed is sent at once.
        PickStore.tapRow(items)
        env.idleUntil { host.supportFragmentManager.findFragmentById(R.id.content_main) is StockPickAllocationCountingFragment }
        val counting = host.supportFragmentManager.findFragmentById(R.id.content_main)!!.requireView()
        // Marking all picked sets the item's picked quantity to its full 5.0, read back from Realm
        // in the wait below.
        counting.findViewById<View>(R.id.checkAllPickedGrey).performClick()
        env.idleUntil { Utils.realmDefaultInstance { it.where(StockPickAllocationItems::class.java).findFirst()!!.pickedQuantity } == 5.0 }
        val outlets = counting.findViewById<RecyclerView>(R.id.itemList)
        env.idleUntil { outlets.adapter != null }
        // Tapping the last row makes the list lay out, so findViewHolderForAdapterPosition on the
        // next line finds a holder instead of null.
        PickStore.tapRow(outlets, outlets.adapter!!.itemCount - 1) // lays the list out
        outlets.findViewHolderForAdapterPosition(outlets.adapter!!.itemCount - 1)!!.itemView.findViewById<View>(R.id.confirmPickButton).performClick()
        env.idleUntil { env.server.received("stockallocationdata").isNotEmpty() }
        val sent = env.server.received("stockallocationdata").single().asJsonArray.single().asJsonObject
        assertEquals(7001L, sent["allocation_id"].asLong)
        // Picked in full means the one posted row carries the whole 5.0.
        assertEquals(5.0, sent["picked_quantity"].asDouble, 0.0)
    }

    @Test
    fun aLoneDecimalPointTypedForAPickedOutletClearsItsQuantity() {
        // The outlet row's id follows the allocation:location:item form; it starts fully picked,
        // 2.0 of 2.0.
        val outlet = StockPickAllocationDetails(id = "7001:1:1001", quantity = 2.0, pickedQuantity = 2.0)
        Utils.realmDefaultInstance { realm -> realm.executeTransaction { realm.copyToRealmOrUpdate(outlet) } }
        // UpdateOutletQuantity is built with the outlet and the typed text, then invoked on the
        // outlet; the "." text must take the stored picked quantity from 2.0 to 0.0.
        UpdateOutletQuantity(outlet, ".")(outlet)
        assertEquals(0.0, Utils.realmDefaultInstance { it.where(StockPickAllocationDetails::class.java).findFirst()!!.pickedQuantity }, 0.0)
    }

    @Test
    fun anItemWithoutOutletRowsIsStillCompleted() {
        // Only the key is set, and no outlet detail rows exist in Realm for this item.
        val item = StockPickAllocationItems(allocationIdLocationIdItemCode = "7001:1:1001")
        // UpdateItemStatusRealm runs as the Realm block; it must leave the item stored and marked
        // completed even with no outlet rows to check.
        Utils.realmDefaultInstance(UpdateItemStatusRealm(item))
        assertTrue(Utils.realmDefaultInstance { it.where(StockPickAllocationItems::class.java).findFirst()!!.completed })
    }
}
