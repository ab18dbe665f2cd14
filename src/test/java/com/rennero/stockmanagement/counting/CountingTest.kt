/*
 * Drives the counting of item 1002 through the stock-take host built from the seeded environment.
 * Rows are opened with sessionExecutor.startProduct, a quantity is typed and confirmed, and the
 * data is followed to the server's stock/countingdata log and to the locally stored counted rows.
 * Two tests call the counting service directly against the Realm store: one checks how bag counts
 * add into a row's normal quantity, the other that deleting rows removes their barcodes. Shared
 * preferences and the online flag, set inside a test before confirming, change what a confirm
 * does.
 */
package com.rennero.stockmanagement.counting

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.rennero.stockmanagement.AppTestEnvironment
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.instockmain.InstockMainActivity
import com.rennero.stockmanagement.instockmain.StockTakeSetup
import com.rennero.stockmanagement.instockmain.StockTakeSetup.confirm
import com.rennero.stockmanagement.instockmain.StockTakeSetup.countingRows
import com.rennero.stockmanagement.instockmain.StockTakeSetup.row
import com.rennero.stockmanagement.instockmain.StockTakeSetup.typeQuantity
import com.rennero.stockmanagement.model.BagInventorySplitUp
import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.model.SessionDataBarcode
import com.rennero.stockmanagement.model.SyncErrors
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

/** One item counted on the counting screen, confirmed, saved and sent. */
@RunWith(RobolectricTestRunner::class)
class CountingTest {

    @get:Rule
    val env = AppTestEnvironment(StockTakeSetup.seed())

    /** The counting rows of [itemCode], opened as the item list opens it. */
    private fun InstockMainActivity.count(itemCode: Long): RecyclerView {
        sessionExecutor.startProduct(StockTakeSetup.product(itemCode), false, 0L)
        // countingRows gets this activity, so it reads the rows of the screen that startProduct
        // has just opened on it.
        return env.countingRows(this)
    }

    @Test
    fun typedQuantityIsConfirmedSavedAndSent() {
        val rows = StockTakeSetup.host(env).count(1002)
        env.typeQuantity(rows, 1002, 7)
        env.confirm(rows)

        // Sending happens after the confirm returns, so the test idles until the server has logged
        // a request; single() then also fails if more than one request or more than one data entry
        // was sent.
        env.idleUntil { env.server.received("stock/countingdata").isNotEmpty() }
        val sent = env.server.received("stock/countingdata").single().asJsonObject.getAsJsonArray("data").single().asJsonObject
        assertEquals(1002L, sent["item_code"].asLong)
        assertEquals(7.0, sent["normal_quantity"].asDouble, 0.0)
        // The stored row turns STATUS_SYNCED only after the send, so the status is awaited before
        // the quantity 7.0 is checked on the single stored row.
        env.idleUntil { StockTakeSetup.counted(1002).all { it.status == Constants.STATUS_SYNCED } }
        assertEquals(7.0, StockTakeSetup.counted(1002).single().normalQuantity, 0.0)
    }

    @Test
    fun zeroCountIsRefusedWhereForbiddenAndAnOfflineCountWaitsUnsent() {
        val host = StockTakeSetup.host(env)
        val rows = host.count(1002)
        // The store's "no zero quantity" setting, as the configuration sync stores it.
        Utils.setSharedPrefStr(Constants.CONF_NO_ZERO_QTY, "true")
        // Nothing has been typed into row 2, so with CONF_NO_ZERO_QTY set its confirm is refused
        // with the stock_take_zero_qty alert instead of being saved.
        env.row(rows, 2).findViewById<View>(R.id.confirmCountButton).performClick()
        assertEquals(host.getString(R.string.stock_take_zero_qty), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)

        // Offline, the confirmed count is stored as STATUS_COMPLETE and a SyncErrors entry for
        // STOCK_TAKE_SEND_COUNTED_DATA records the unsent call, while the server log stays empty.
        env.setOnline(false)
        env.typeQuantity(rows, 1002, 7)
        env.confirm(rows)
        env.idleUntil {
            Utils.realmDefaultInstance { it.where(SyncErrors::class.java).equalTo("functionName", Constants.STOCK_TAKE_SEND_COUNTED_DATA).count() } > 0
        }
        assertEquals(Constants.STATUS_COMPLETE, StockTakeSetup.counted(1002).single().status)
        assertTrue(env.server.received("stock/countingdata").isEmpty())
    }

    @Test
    fun aBagCountSumsOnlyThisRowsBagsOfItsKind() {
        // Another row's bag (2 x 5) and this row's damaged bag (1 x 1) stay out of its normal quantity.
        Utils.realmDefaultInstance { realm ->
            realm.executeTransaction {
                it.copyToRealmOrUpdate(BagInventorySplitUp(bagCount = 2, bagQuantity = 5.0, sessionDataId = "s2"))
                it.copyToRealmOrUpdate(BagInventorySplitUp(bagCount = 1, bagQuantity = 1.0, damage = true, sessionDataId = "s1"))
            }
        }
        // Worked numbers: this bag gives 3 x 2.0 = 6.0 for row s1. Adding s2's bag (2 x 5.0 = 10)
        // would give 16, and adding s1's damaged bag (1 x 1.0) would give 7, so 6.0 shows that
        // only undamaged bags of this row were summed.
        val bag = BagInventorySplitUp(bagCount = 3, bagQuantity = 2.0, sessionDataId = "s1")
        // toBlocking().first() waits for the service's result, so the stored row is read only
        // after the update.
        StockTakeSetup.services().countingService
            .setBagInventoryQuantity(BagInventoryQuantityData(SessionData(id = "s1", itemCode = 1002), bag), false).toBlocking().first()
        assertEquals(6.0, StockTakeSetup.counted(1002).single().normalQuantity, 0.0)
    }

    @Test
    fun deletingRowsDeletesTheBarcodesOfEachRow() {
        Utils.realmDefaultInstance { realm ->
            realm.executeTransaction {
                // s1 has no barcodes and s2 has one, so a barcode count of 0 after deleting both
                // rows shows that s2's barcode went with its row.
                it.copyToRealmOrUpdate(SessionData(id = "s1", itemCode = 1002))
                it.copyToRealmOrUpdate(SessionData(id = "s2", itemCode = 1002).apply { barcodeStats.add(SessionDataBarcode(id = "b2", sessionDataId = "s2")) })
            }
        }
        StockTakeSetup.services().countingService.deleteSessionData(listOf("s1", "s2")).toBlocking().first()
        assertEquals(0L, Utils.realmDefaultInstance { it.where(SessionDataBarcode::class.java).count() })
    }
}
