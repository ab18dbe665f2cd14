package com.rennero.stockmanagement.instockmain

import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.SearchView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.google.android.material.navigation.NavigationView
import com.google.gson.JsonParser
import com.rennero.stockmanagement.AppTestEnvironment
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.expiry.ExpiryFragment
import com.rennero.stockmanagement.freeflow.ReprintFragment
import com.rennero.stockmanagement.model.NewItem
import com.rennero.stockmanagement.model.PrintedStockTakeItems
import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.newitemcreation.ItemCreationFragment
import com.rennero.stockmanagement.newitemcreation.ItemCreationService
import com.rennero.stockmanagement.sync.StockTakeDataSyncService
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.UUID
import java.util.concurrent.Executors

/**
 * The stock-take tools around counting, each started behind the refused stock-take
 * licence (its fragment in InstockMainActivity, or its view model or worker driven directly), on
 * the store data that the debug login stores before the server refuses the licence.
 */
@RunWith(RobolectricTestRunner::class)
class StockTakeToolsTest {

    @get:Rule
    val env = AppTestEnvironment(seed())

    private val app get() = RuntimeEnvironment.getApplication() as StockManagementApplication

    @Before
    fun signIn() = env.signIn()

    private fun <T> realm(block: (Realm) -> T): T = Utils.realmDefaultInstance(block)

    private fun launchHost() = env.launch(InstockMainActivity::class.java).also { env.idleUntil { true } }

    private fun dialogMessage(dialog: Dialog) = dialog.findViewById<TextView>(android.R.id.message)?.text?.toString().orEmpty()

    /** The showing dialog whose message holds [text], looked up among all: the licence dialog may open after it and be the latest. */
    private fun dialogSaying(text: String) = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && text in dialogMessage(it) }

    /** A refused licence ends on the expiry screen; the item-creation, tag-print and cycle-check gates stay shut. */
    @Test
    fun refusedLicenceShowsTheExpiryScreen() {
        val activity = launchHost()

        val expiry = activity.supportFragmentManager.findFragmentById(R.id.content_main) as ExpiryFragment
        // The expired licence is never registered on the device, the first check that fails.
        assertEquals(activity.getString(R.string.device_count_exceed), expiry.requireView().findViewById<TextView>(R.id.infoText).text.toString())
        assertEquals(activity.getString(R.string.stock_take), activity.appNameView().text.toString())
        assertFalse(env.server.calls.any { it.path.endsWith("cycle/status") || it.path.endsWith("device/register") })
        val drawer = activity.findViewById<NavigationView>(R.id.nav_view).menu
        assertFalse(drawer.findItem(R.id.nav_item_creation).isVisible)
        assertFalse(drawer.findItem(R.id.reprint).isVisible)

        expiry.onBackPress()
        env.idleUntil { dialogSaying(activity.getString(R.string.leave_app_message)) != null }
        assertFalse(activity.isFinishing)
    }

    /** The cycle check asks the server; a cycle not in progress is reported as ended. */
    @Test
    fun cycleCheckAsksTheServer() {
        val viewModel = launchHost().viewModel()
        var running: Boolean? = null
        viewModel.outputs.cycleStatus().subscribe { running = it }

        viewModel.inputs.checkCycleStatus()

        env.idleUntil(30_000) { running != null }
        assertEquals(false, running)
        assertTrue(env.server.calls.any { it.path.endsWith("cycle/status") })
    }

    /** The item-creation form stores the new barcode as a completed, counted row. */
    @Test
    fun newItemIsStoredAsACountedRow() {
        val activity = launchHost()
        activity.startItemCreation("8909999")
        val form = activity.supportFragmentManager.findFragmentById(R.id.content_main) as ItemCreationFragment
        form.requireView().findViewById<EditText>(R.id.itemQuantity).setText("4")
        form.requireView().findViewById<EditText>(R.id.rackName).setText("R1")

        form.requireView().findViewById<Button>(R.id.newBarcodeUpdate).performClick()

        env.idleUntil(30_000) { ShadowToast.getTextOfLatestToast() == "Stock for 8909999 Updated" }
        val row = realm { it.copyFromRealm(it.where(SessionData::class.java).equalTo("eanCode", "8909999").findFirst()!!) }
        assertEquals(Constants.STATUS_COMPLETE, row.status)
        assertTrue(row.newBarcode)
        assertEquals(4.0, row.quantity, 0.0)
        assertEquals("R1", row.rackName)
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.content_main) is ExpiryFragment)
    }

    /** A printed tag is found by its id and sent to the chosen printer, whose app is missing here. */
    @Test
    fun reprintSendsTheChosenTagToThePrinter() {
        Utils.setSharedPrefStr(Constants.SELECTED_PRINTER, Constants.PRINTER_NGX)
        realm { it.executeTransaction { r -> r.copyToRealm(PrintedStockTakeItems().apply {
            tagId = 41; itemName = "Tea 250g"; quantity = 4.0; rackName = "R1"; stockTaker = "asha" }) } }
        val activity = launchHost()
        activity.startReprintScreen()
        val reprint = activity.supportFragmentManager.findFragmentById(R.id.content_main) as ReprintFragment
        reprint.requireView().findViewById<SearchView>(R.id.itemSearch).setQuery("41", false)
        val list = reprint.requireView().findViewById<RecyclerView>(R.id.itemList)
        env.idleUntil { (list.adapter?.itemCount ?: 0) == 1 }
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)

        list.getChildAt(0).performClick()
        env.idleUntil { dialogSaying("Tag Id    : 41") != null }
        (dialogSaying("Tag Id    : 41") as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        env.idleUntil { dialogSaying("The NGX printer app") != null }
    }

    /** The upload worker sends the completed rows and marks them synced; offline, it retries later. */
    @Test
    fun workerUploadsTheCountedRows() {
        ItemCreationService().newItemtoSessionData(NewItem().apply { barcode = "8909999"; quantity = 4.0; rack = "R1" })
            .toBlocking().single()
        val worker = app.workerFactory.createWorker(app, StockTakeDataSyncService::class.java.name, workerParameters()) as Worker

        env.setOnline(false)
        assertEquals(ListenableWorker.Result.retry(), worker.doWork())
        assertTrue(env.server.received("stock/countingdata").isEmpty())

        env.setOnline(true)
        assertEquals(ListenableWorker.Result.success(), worker.doWork())

        val sent = env.server.received("stock/countingdata").single().asJsonObject
        assertEquals("asha", sent["user_id"].asString)
        val row = sent["data"].asJsonArray.single().asJsonObject
        assertEquals("8909999", row["ean_code"].asString)
        assertEquals(4.0, row["quantity"].asDouble, 0.0)
        assertEquals(listOf(Constants.STATUS_SYNCED), realm { r -> r.where(SessionData::class.java).findAll().map { it.status } })
    }

    /** The sync-pending sheet, opened as the host opens it for a sync 2 h 15 min old, shows that time again after the host is recreated. */
    @Test
    fun syncPendingSheetKeepsItsTimeWhenTheHostIsRecreated() {
        val host = launchHost()
        SyncPendingBottomSheetDialog.newInstance(host, Pair(2L, 15L)).show(host.supportFragmentManager, Constants.ITEM_SYNC_PENDING_ALERT_DIALOG)
        env.idleUntil { env.shownView<View>(R.id.syncNow) != null }
        val note = env.recreatedView<View>(host, R.id.syncNow).rootView.findViewById<TextView>(R.id.content)
        assertEquals(host.getString(R.string.last_sync_note, "2 hour(s) and 15 minute(s)"), note.text.toString())
    }

    /** What WorkManager hands a worker it starts, for one run. */
    private fun workerParameters(): WorkerParameters {
        val executor = Executors.newSingleThreadExecutor()
        return WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            executor, WorkManagerTaskExecutor(executor), app.workerFactory,
            { _, _, _ -> throw UnsupportedOperationException() }, { _, _, _ -> throw UnsupportedOperationException() })
    }

    companion object {
        /** The shared seed with the stock-take tools' scheduler data (stubserver/stocktake-tools.json) added. */
        fun seed(): String {
            val seed = JsonParser.parseString(AppTestEnvironment.defaultSeed()).asJsonObject
            val extra = JsonParser.parseString(StockTakeToolsTest::class.java.getResource("/stubserver/stocktake-tools.json")!!.readText())
            extra.asJsonObject.entrySet().forEach { (key, value) -> seed.getAsJsonObject("scheduler").add(key, value) }
            return seed.toString()
        }
    }
}
