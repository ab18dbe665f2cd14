package com.rennero.stockmanagement.stockRefill

import android.app.Notification
import android.app.NotificationManager
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.RemoteMessage
import com.rennero.stockmanagement.AppTestEnvironment
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.expiry.ExpiryFragment
import com.rennero.stockmanagement.notification.MessagingService
import com.rennero.stockmanagement.stockRefill.scanning.StockRefillScannedBarcodeDialog
import com.rennero.stockmanagement.stockRefill.scanning.StockRefillScanningFragment
import com.rennero.stockmanagement.stockRefill.stockRefillCounting.StockRefillCountingFragment
import com.rennero.stockmanagement.stockRefill.stockRefillHome.StockRefillHomeFragment
import com.rennero.stockmanagement.stockRefill.stockRefillType.StockRefillPickingItemFragment
import com.rennero.stockmanagement.stockRefill.stockRefillType.StockRefillTypeFragment
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A refill task pushed to the user is notified, listed on the picking tab; opening it accepts it. The
 * stock refill screen itself lands on its expiry screen (the stand-in server refuses every
 * licence); its task tabs are opened in it directly.
 */
@RunWith(RobolectricTestRunner::class)
class StockRefillTest {

    @get:Rule
    val env = AppTestEnvironment()

    private fun status(id: Long) = Utils.realmDefaultInstance { realm ->
        realm.where(StockRefillTasks::class.java).equalTo("id", id).findFirst()?.status
    }

    /** The first task on [tab] (its tabs opened in the expiry-gated stock refill screen), checked by [check], then opened. */
    private fun openTask(activity: StockRefillActivity, tab: String, check: (View) -> Unit = {}): StockRefillPickingItemFragment {
        val tabs = StockRefillTypeFragment.newInstance(tab)
        activity.supportFragmentManager.beginTransaction().replace(R.id.content_main, tabs).commitNow()
        val lists = { tabs.childFragmentManager.fragments.filterIsInstance<StockRefillHomeFragment>()
            .mapNotNull { it.view?.findViewById<RecyclerView>(R.id.taskList) } }
        env.idleUntil { lists().any { it.childCount > 0 } }
        val task = lists().first { it.childCount > 0 }.getChildAt(0)
        check(task)
        task.findViewById<View>(R.id.taskCard).performClick()
        env.idleUntil { activity.supportFragmentManager.findFragmentById(R.id.content_main) is StockRefillPickingItemFragment }
        return activity.supportFragmentManager.findFragmentById(R.id.content_main) as StockRefillPickingItemFragment
    }

    private fun pushedTask(): StockRefillActivity {
        env.signIn()
        Utils.setSharedPrefStr(Constants.SHARED_PREF_APP_STATE, Constants.APP_STATE_OK) // as the store confirmation leaves it
        Robolectric.setupService(MessagingService::class.java).onMessageReceived(RemoteMessage(Bundle().apply {
            putString("body", "action=${Constants.NOTIFICATION_STOCK_REFILL_SESSION};user_name=asha;refill_session_id=501")
        }))
        env.idleUntil { status(501) == Constants.STOCK_REFILL_STATUS_NEW }
        val activity = env.launch(StockRefillActivity::class.java)
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.content_main) is ExpiryFragment)
        return activity
    }

    @Test
    fun pushedTaskIsListedAndOpeningItStartsPicking() {
        val activity = pushedTask()
        // The pushed task, counted as new, is told in the refill notification.
        val notifications = shadowOf(activity.getSystemService(NotificationManager::class.java))
        env.idleUntil { notifications.getNotification(Constants.STOCK_REFILL_NOTIFICATION_KEY) != null }
        assertEquals("You have 1 item(s) to refill",
            notifications.getNotification(Constants.STOCK_REFILL_NOTIFICATION_KEY).extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        openTask(activity, Constants.STOCK_REFILL_STATUS_NEW) { task ->
            assertEquals("501", task.findViewById<TextView>(R.id.taskNo).text.toString())
            assertEquals("2", task.findViewById<TextView>(R.id.totalItem).text.toString())
            assertEquals(activity.getString(R.string.yet_to_start), task.findViewById<TextView>(R.id.taskStatus).text.toString())
        }
        assertEquals(Constants.STOCK_REFILL_PICKING, status(501))
        val accepted = env.server.received("refill/session/status").single().asJsonObject
        assertEquals(Constants.STOCK_REFILL_PICKING, accepted["status"].asString)
        assertEquals(501L, accepted["refill_session_id"].asJsonArray.single().asLong)
    }

    /** Picking is completed past its shortfall and sent; the picked task is then refilled and sent. */
    @Test
    fun pickedTaskIsSentThenRefilled() {
        val activity = pushedTask()
        val picking = openTask(activity, Constants.STOCK_REFILL_STATUS_NEW)
        picking.requireView().findViewById<View>(R.id.completePicking).performClick()
        env.idleUntil { activity.supportFragmentManager.findFragmentByTag("DiscrepancyPopup")?.view != null }
        activity.supportFragmentManager.findFragmentByTag("DiscrepancyPopup")!!.requireView().findViewById<View>(R.id.proceedAnyWayButton).performClick()
        env.idleUntil { env.server.received("refill/pick").isNotEmpty() }
        val picked = env.server.received("refill/pick").single().asJsonArray.single().asJsonObject
        assertEquals(501L, picked["refill_session_id"].asLong)
        assertEquals(listOf(1001L, 1002L), picked["picked_products"].asJsonArray.map { it.asJsonObject["item_code"].asLong })

        val refilling = openTask(activity, Constants.STOCK_REFILL_STATUS_PICKED)
        // The task's new status is stored on a background thread.
        env.idleUntil { status(501) == Constants.STOCK_REFILL_REFILLING }
        refilling.requireView().findViewById<View>(R.id.completePicking).performClick()
        env.idleUntil { env.server.received("refill/fill").isNotEmpty() }
        val refilled = env.server.received("refill/fill").single().asJsonArray.single().asJsonObject
        assertEquals(501L, refilled["refill_session_id"].asLong)
    }

    /** Picking completed short, the discrepancies dismissed and completed again, lists each item once. */
    @Test
    fun discrepanciesAreListedOnceWhenCompletingAgain() {
        val activity = pushedTask()
        val picking = openTask(activity, Constants.STOCK_REFILL_STATUS_NEW)
        repeat(2) {
            picking.requireView().findViewById<View>(R.id.completePicking).performClick()
            env.idleUntil { activity.supportFragmentManager.findFragmentByTag("DiscrepancyPopup")?.view != null }
            val popup = activity.supportFragmentManager.findFragmentByTag("DiscrepancyPopup") as DialogFragment
            assertEquals(2, popup.requireView().findViewById<RecyclerView>(R.id.discrepancyTaskList).adapter!!.itemCount)
            popup.requireDialog().cancel() // the back key
            env.idleUntil { activity.supportFragmentManager.findFragmentByTag("DiscrepancyPopup") == null }
        }
    }

    /** The discrepancy dialog, shown over the refill screen, keeps its items and status (no proceeding once picked) after the host is recreated. */
    @Test
    fun discrepanciesKeepTheirItemsAndStatusWhenTheHostIsRecreated() {
        val activity = pushedTask()
        // Over the landing, its target.
        RefillDiscrepancyDialog.newInstance(arrayListOf(StockRefillDiscrepancyData("Tea 250g", 3.0)), Constants.STOCK_REFILL_STATUS_PICKED).apply {
            setTargetFragment(activity.supportFragmentManager.findFragmentById(R.id.content_main), Constants.REFILL_DISCREPANCY_DIALOG_CODE)
        }.show(activity.supportFragmentManager, "DiscrepancyPopup")
        env.idleUntil { env.shownView<RecyclerView>(R.id.discrepancyTaskList) != null }
        val list = env.recreatedView<RecyclerView>(activity, R.id.discrepancyTaskList)
        assertEquals(listOf(1, View.GONE), listOf(list.adapter!!.itemCount, list.rootView.findViewById<View>(R.id.proceedAnyWayButton).visibility))
    }

    private fun product(itemCode: Long) = Utils.realmDefaultInstance { realm ->
        realm.where(RefillProduct::class.java).equalTo("itemCode", itemCode).findFirst()!!.let { it.pickedQuantity to it.refilledQuantity }
    }

    /**
     * Opens [task]'s scanning screen (external scanner) and scans each of [scans]: a code and the
     * item code and quantities it leaves in Realm, or null where the code is to be refused. Then
     * goes back to the task.
     */
    private fun scanOnTask(activity: StockRefillActivity, task: StockRefillPickingItemFragment,
                           vararg scans: Pair<String, Pair<Long, Pair<Double, Double>>?>): StockRefillPickingItemFragment {
        StockManagementApplication.setScanninMode(Constants.SCANNING_MODE_EXTERNAL_SCANNER)
        task.requireView().findViewById<View>(R.id.scanButton).performClick()
        env.idleUntil { activity.supportFragmentManager.findFragmentById(R.id.content_main) is StockRefillScanningFragment }
        val scanning = activity.supportFragmentManager.findFragmentById(R.id.content_main) as StockRefillScanningFragment
        val screen = scanning.requireView()
        // The screen opens on the task's first item once it has the task's items.
        env.idleUntil { screen.findViewById<TextView>(R.id.itemName).text.toString() == "Tea 250g" }
        val field = screen.findViewById<EditText>(R.id.barCode)
        val invalid = screen.findViewById<TextView>(R.id.scanInvalidText)
        scans.forEach { (code, expected) ->
            val shown = scanning.stockRefillTasks
            field.setText(code)
            field.onEditorAction(EditorInfo.IME_ACTION_DONE)
            if (expected == null) {
                env.idleUntil { invalid.visibility == View.VISIBLE }
                assertEquals(activity.getString(R.string.key_invalid_barcode), invalid.text.toString())
            } else {
                // The screen scans on with the tasks it reads again after each scan, so the next scan
                // waits for them: an earlier read's tasks would count on from before this scan.
                env.idleUntil { product(expected.first) == expected.second && scanning.stockRefillTasks !== shown &&
                    scanning.stockRefillTasks.flatMap { it.refillProducts }.any { it.itemCode == expected.first && it.pickedQuantity to it.refilledQuantity == expected.second } }
            }
        }
        screen.findViewById<View>(R.id.doneScanButton).performClick()
        env.idleUntil { activity.supportFragmentManager.findFragmentById(R.id.content_main) is StockRefillPickingItemFragment }
        return activity.supportFragmentManager.findFragmentById(R.id.content_main) as StockRefillPickingItemFragment
    }

    /** Two of the task's items scanned (one twice) are sent as picked, scanned again as refilled; an unknown code is refused. */
    @Test
    fun scannedItemsAreSentAsPickedAndRefilled() {
        val activity = pushedTask()
        val picking = scanOnTask(activity, openTask(activity, Constants.STOCK_REFILL_STATUS_NEW),
            "4006381333931" to null,
            "8901000000011" to (1001L to (1.0 to 0.0)),
            "8901000000011" to (1001L to (2.0 to 0.0)),
            "8901000000028" to (1002L to (1.0 to 0.0)))
        picking.requireView().findViewById<View>(R.id.completePicking).performClick()
        env.idleUntil { activity.supportFragmentManager.findFragmentByTag("DiscrepancyPopup")?.view != null }
        activity.supportFragmentManager.findFragmentByTag("DiscrepancyPopup")!!.requireView().findViewById<View>(R.id.proceedAnyWayButton).performClick()
        env.idleUntil { env.server.received("refill/pick").isNotEmpty() }
        val picked = env.server.received("refill/pick").single().asJsonArray.single().asJsonObject["picked_products"].asJsonArray
        assertEquals(mapOf(1001L to 2.0, 1002L to 1.0), picked.associate { it.asJsonObject["item_code"].asLong to it.asJsonObject["picked_quantity"].asDouble })

        val refilling = scanOnTask(activity, openTask(activity, Constants.STOCK_REFILL_STATUS_PICKED),
            "8901000000011" to (1001L to (2.0 to 1.0)),
            "8901000000028" to (1002L to (1.0 to 1.0)))
        refilling.requireView().findViewById<View>(R.id.completePicking).performClick()
        env.idleUntil { activity.supportFragmentManager.findFragmentByTag("DiscrepancyPopup")?.view != null }
        activity.supportFragmentManager.findFragmentByTag("DiscrepancyPopup")!!.requireView().findViewById<View>(R.id.proceedAnyWayButton).performClick()
        env.idleUntil { env.server.received("refill/fill").isNotEmpty() }
        val refilled = env.server.received("refill/fill").single().asJsonArray.single().asJsonObject["refilled_products"].asJsonArray
        assertEquals(mapOf(1001L to 1.0, 1002L to 1.0), refilled.associate { it.asJsonObject["item_code"].asLong to it.asJsonObject["refilled_quantity"].asDouble })
    }

    /**
     * While refilling an item picked in two batches (one scanned barcode each, both refilled),
     * unticking the first batch's box takes back only that batch's barcode: the item's barcode
     * list, as its quantity opens it, still shows the second batch's barcode refilled.
     */
    @Test
    fun untickingOneBatchTakesBackOnlyItsBarcodes() {
        val activity = pushedTask()
        val task = Utils.realmDefaultInstance { realm ->
            realm.copyFromRealm(realm.where(StockRefillTasks::class.java).equalTo("id", 501L).findFirst()!!).apply {
                status = Constants.STOCK_REFILL_REFILLING
                refillProducts.first { it.itemCode == 1001L }.apply {
                    pickedQuantity = 2.0
                    refilledQuantity = 2.0
                    listOf("1001-1", "1001-2").forEach { batch ->
                        variants.add(StockRefillVariant(batchUid = batch, itemCode = 1001, pickedQuantity = 1.0, refilledQuantity = 1.0, uniqueId = "501:$batch"))
                        barcodes.add(StockRefillItemScannedBarcode(id = "501:$batch", barcode = "89010$batch", batchUid = batch,
                            pickedQuantity = 1.0, refilledQuantity = 1.0, refillSessionId = 501))
                    }
                }
                realm.executeTransaction { it.copyToRealmOrUpdate(this) }
            }
        }
        // Opened as the task's item list opens a tapped item.
        activity.startStockRefillCountingFragment(task.refillProducts.first { it.itemCode == 1001L }.id, task)
        env.idleUntil { activity.supportFragmentManager.findFragmentById(R.id.content_main) is StockRefillCountingFragment }
        val rows = activity.supportFragmentManager.findFragmentById(R.id.content_main)!!.requireView().findViewById<RecyclerView>(R.id.variantList)
        env.idleUntil { rows.findViewHolderForAdapterPosition(0) != null }
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<CheckBox>(R.id.checkBoxPick).performClick()
        rows.scrollToPosition(1)
        env.idleUntil { rows.findViewHolderForAdapterPosition(1) != null }
        rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.inputQuantityView).performClick()
        env.idleUntil { (activity.supportFragmentManager.findFragmentByTag("stock_refill_barcode_dialog") as? StockRefillScannedBarcodeDialog)?.view != null }
        val list = activity.supportFragmentManager.findFragmentByTag("stock_refill_barcode_dialog")!!.requireView()
        // Refilled of the item's barcodes against its picked quantity.
        assertEquals("1 / 2", list.findViewById<TextView>(R.id.scannedVsTotal).text.toString())
    }
}
