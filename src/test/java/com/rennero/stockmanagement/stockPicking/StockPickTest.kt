/*
 * Covers stock picking in the store seeded by the default seed plus the pick overlay, with no
 * base-product overlay. The private host() is the common start: it signs in, syncs stock picks for
 * "asha", launches StockPickActivity and requires the expiry landing. Tests then either show
 * fragments and dialogs through PickStore and the fragment manager, or call the scanning service
 * directly. Among them, assigned pick job acceptance is tested under server refusals, which are
 * detected through the error log and the smart error dialog. Several tests save fragment state or
 * recreate the host and check that lists, selections and targets come back.
 */
package com.rennero.stockmanagement.stockPicking

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rennero.stockmanagement.AppTestEnvironment
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.expiry.ExpiryFragment
import com.rennero.stockmanagement.model.MatrixBatchParamData
import com.rennero.stockmanagement.model.SalesOrderHeader
import com.rennero.stockmanagement.model.SalesOrderItem
import com.rennero.stockmanagement.model.StockPickItemScannedBarcode
import com.rennero.stockmanagement.model.StockPickJob
import com.rennero.stockmanagement.stockPicking.StockPickType.StockPickTypeFragment
import com.rennero.stockmanagement.stockPicking.home.StockPickHomeFragment
import com.rennero.stockmanagement.stockPicking.salesOrder.salesOrderCounting.CategoryFilterDialog
import com.rennero.stockmanagement.stockPicking.salesOrder.salesOrderCounting.SOSubCategoryValueAdapter
import com.rennero.stockmanagement.stockPicking.salesOrder.salesOrderCounting.SalesOrderCountingFragment
import com.rennero.stockmanagement.stockPicking.salesOrder.salesOrderScanning.SalesOrderScannedBarcodeDialog
import com.rennero.stockmanagement.stockPicking.salesOrder.salesOrderScanning.SalesOrderScanningFragment
import com.rennero.stockmanagement.stockPicking.salesOrder.salesOrderScanning.SalesOrderScanningService
import com.rennero.stockmanagement.stockPicking.statusTabType.SalesOrderCountingHomeFragment
import com.rennero.stockmanagement.stockRefill.ItemBarcodes
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.ScanQuantityEditDialog
import com.rennero.stockmanagement.util.ScanQuantityEditModel
import com.rennero.stockmanagement.util.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import java.util.Date

/** Stock picking behind its licence gate: the host lands on the expiry screen, its fragments run in it. */
@RunWith(RobolectricTestRunner::class)
class StockPickTest {

    /**
     * With no overlay, the store keeps the app-config from the default seed and pick.json. The
     * feature-card test shows that this store has only sales order picking.
     */
    @get:Rule
    val env = AppTestEnvironment(PickStore.seed())

    /**
     * Every test calls this first. The sync runs before launch so the synced sales order, assign
     * and accept data are in Realm when the host starts.
     */
    private fun host(): StockPickActivity {
        env.signIn()
        PickStore.pickSync().syncStockPick("asha", false)
        val host = env.launch(StockPickActivity::class.java)
        assertTrue(host.supportFragmentManager.findFragmentById(R.id.content_main) is ExpiryFragment)
        return host
    }

    /**
     * The fragment currently in the host's content, or null when none is there.
     */
    private fun content(host: StockPickActivity) = host.supportFragmentManager.findFragmentById(R.id.content_main)

    /**
     * copyFromRealm returns an unmanaged copy, so the header can be read and changed after the
     * realm lambda returns. The call fails if the sync stored no header.
     */
    private fun salesOrder(): SalesOrderHeader = Utils.realmDefaultInstance { it.copyFromRealm(it.where(SalesOrderHeader::class.java).findFirst()!!) }

    @Test
    fun chooseTheSalesOrderFeatureWithItsPendingCount() {
        val host = host()
        val type = PickStore.show(host, StockPickTypeFragment.newInstance())
        val cards = type.requireView()
        // Waits until the pending count has loaded into the card's text, since the card may first
        // be drawn without it.
        env.idleUntil { cards.findViewById<TextView>(R.id.salesOrderFeature).text.contains("1") }
        assertEquals("Sales orders pending: 1", cards.findViewById<TextView>(R.id.salesOrderFeature).text.toString())
        // A store on neither DE nor RPOS 6 nor RPOS 7 3.0.4 has no sales bill, allocation or manual pick slip picking.
        assertEquals(View.GONE, cards.findViewById<View>(R.id.salesBillFeature).visibility)
        assertEquals(View.GONE, cards.findViewById<View>(R.id.manualPickSlipFeature).visibility)
        assertEquals(View.GONE, cards.findViewById<View>(R.id.stockAllocationFeature).visibility)

        // Tapping the sales order card stores its feature as the selected one, and the host's
        // content goes back to the expiry landing.
        cards.findViewById<View>(R.id.salesOrderFeature).performClick()
        env.idleUntil { content(host) is ExpiryFragment }
        assertEquals(Constants.SALES_ORDER_FEATURE, Utils.sharedPreferences().getString(Constants.SELECTED_STOCK_PICK_FEATURE, ""))
    }

    @Test
    fun acceptAnAssignedPickJob() {
        val host = host()
        // 5001 is the order number the helper stores, so the acceptance dialog must show that same
        // number.
        assertEquals("5001", takeTheAssignedJob(host))
        env.idleUntil { content(host) is StockPickHomeFragment }
        // Accepting sends the assign request exactly once before the picking home opens.
        assertEquals(1, env.server.received("pickslip/assign").size)
    }

    /** Stores an assigned pick job for sales order 5001 and takes it in the acceptance dialog the host shows; returns the order number the dialog showed. */
    private fun takeTheAssignedJob(host: StockPickActivity): String {
        // Stores a job in STATUS_RESPONSE_PENDING state; checkPendingTasks below is what makes the
        // host show the acceptance dialog for it.
        Utils.realmDefaultInstance { realm ->
            realm.executeTransaction { realm.copyToRealmOrUpdate(StockPickJob().apply {
                salesOrderNumber = 5001; status = Constants.STATUS_RESPONSE_PENDING; location = "Main"; noOfItems = 1 }) }
        }
        host.checkPendingTasks()
        // The acceptance dialog is found by its salesOrderNo view among all showing dialogs, since
        // other dialogs may be open at the same time.
        fun acceptance() = ShadowDialog.getShownDialogs().firstOrNull { it.isShowing && it.findViewById<View>(R.id.salesOrderNo) != null }
        env.idleUntil { acceptance() != null }
        val dialog = acceptance()!!
        val shown = dialog.findViewById<TextView>(R.id.salesOrderNo).text.toString()
        // The yes button takes the job, and the shown number is returned for the caller to check.
        dialog.findViewById<Button>(R.id.dialogButtonYes).performClick()
        return shown
    }

    private fun openTheNewSalesOrder(host: StockPickActivity) = PickStore.openTheFirstNewOrder(env, host, Constants.SALES_ORDER_FEATURE)

    /** The view model's error handling has logged the failure whose message names [path]. */
    private fun failureHandled(path: String) = ShadowLog.getLogsForTag(Constants.ERROR_MODE)
        .any { it.msg == "Suppressed error" && it.throwable?.message.orEmpty().contains("refused: $path") }

    /**
     * The message of the last showing dialog's smart error view, or null when that dialog has
     * none.
     */
    private fun smartError(): CharSequence? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }
        ?.findViewById<TextView>(R.id.smart_error_message)?.text

    /** Takes the assigned job while the server refuses [refused]; the failure of [path] must not open the picking home. */
    private fun takeTheJobWhileRefused(refused: String, path: String) {
        val host = host()
        // Refusals are keyed by method and path and answered with 404. The checks below expect the
        // failure text to contain "refused: " followed by the path.
        env.server.dispatcher.refusals[refused] = 404
        takeTheAssignedJob(host)
        // The failure is logged, then the server's answer is shown.
        env.idleUntil { content(host) is StockPickHomeFragment || (failureHandled(path) && smartError() != null) }
        assertFalse("the failed $path opened the picking home", content(host) is StockPickHomeFragment)
        // The assign request is still sent exactly once, even when it is the one refused.
        assertEquals(1, env.server.received("pickslip/assign").size)
        assertTrue("the server's answer on screen: ${smartError()}", smartError().toString().contains("refused: $path"))
    }

    /**
     * Here the assign request itself is refused.
     */
    @Test
    fun aRefusedAcceptanceIsNotTakenAsAccepted() = takeTheJobWhileRefused("PUT pickslip/assign", "pickslip/assign")

    /**
     * Here the assign succeeds and the GET salesorder request that follows it is refused.
     */
    @Test
    fun aFailedSessionsRequestAfterTheAcceptanceReachesTheErrorHandling() = takeTheJobWhileRefused("GET salesorder", "salesorder")

    @Test
    fun openingANewSalesOrderAcceptsItForCounting() {
        val host = host()
        openTheNewSalesOrder(host)
        // Opening the new order moves its stored status to in-progress, and one accept request is
        // sent.
        assertEquals(Constants.STATUS_IN_PROGRESS, salesOrder().status)
        assertEquals(1, env.server.received("pickslip/accept-pickslip").size)
    }

    @Test
    fun editingAFreeQuantityChangesTheBarcodeRowShown() {
        val host = host()
        Utils.setSharedPrefStr(Constants.SELECTED_STOCK_PICK_FEATURE, Constants.SALES_ORDER_FEATURE)
        // These changes are made on the unmanaged copy and reach the dialog only through the
        // parcel, not through Realm.
        val item = salesOrder().salesOrderDetails.first()!!.apply {
            orderedFreeQuantity = 5.0
            // The free view lists only b2, the one row with free units.
            scannedBarcodeDetails.add(StockPickItemScannedBarcode(id = "r1", barcode = "b1", quantity = 2.0, totalSysQty = 10.0))
            scannedBarcodeDetails.add(StockPickItemScannedBarcode(id = "r2", barcode = "b2", quantity = 3.0, freeQuantity = 1.0, totalSysQty = 10.0))
        }
        // The delegate stores the list the dialog saves, and the wait below polls for it.
        var saved: List<StockPickItemScannedBarcode>? = null
        val dialog = SalesOrderScannedBarcodeDialog.newInstance(Bundle().apply {
            putParcelable(Constants.SALES_ORDER_ITEM_KEY, item)
            // True opens the dialog's free-quantity view.
            putBoolean(Constants.SALES_ORDER_FREE_QTY_KEY, true)
        }, object : SalesOrderScannedBarcodeDialog.Delegate {
            override fun startSalesOrderScanningFragment(salesOrderItem: SalesOrderItem) {}
            override fun startManualPickSlipScanningFragment(pickSlipRefNum: Long) {}
            override fun updatePickedQtyAgainstBarcodeAndGetBarcodeList(
                scannedBarcodeList: ArrayList<StockPickItemScannedBarcode>, salesOrderItem: SalesOrderItem, position: Int) { saved = scannedBarcodeList }
        })
        dialog.show(host.supportFragmentManager, "barcodes")
        env.idleUntil { dialog.view != null }
        val rows = dialog.requireView().findViewById<RecyclerView>(R.id.barcodeList)
        // Laid out at 1080 by 1920 so that row 0, which is b2 in the free view, has a view holder.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 1920)
        // The free count of b2 goes from 1 to 2.
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<EditText>(R.id.barcodeCount).setText("2")
        dialog.requireView().findViewById<View>(R.id.saveButton).performClick()
        env.idleUntil { saved != null }
        // b1 is unchanged. For b2 the free quantity becomes 2.0 and the quantity grows by the
        // difference: 3.0 + (2 - 1) = 4.0.
        assertEquals(listOf("b1 2.0 0.0", "b2 4.0 2.0"), saved!!.map { "${it.barcode} ${it.quantity} ${it.freeQuantity}" })
    }

    /** The scan quantity dialog, shown in the activity's fragment manager as the scanning screen shows it, shows its item again after the host is recreated. */
    @Test
    fun scanQuantityDialogKeepsItsItemWhenTheHostIsRecreated() {
        // Over the landing, its target: the scanning screen itself cannot be recreated, its arguments are cleared on stop.
        val host = host()
        // The model carries the item name, the quantity 3.0 and 0.
        ScanQuantityEditDialog.newInstance(ScanQuantityEditModel("Tea 250g", 3.0, 0)).apply {
            // The target is the landing under SCAN_QUANTITY_EDIT_DIALOG_CODE.
            setTargetFragment(content(host), Constants.SCAN_QUANTITY_EDIT_DIALOG_CODE)
        }.show(host.supportFragmentManager, "ScanQuantityEditDialog")
        // Waits until the dialog shows the item name before the host is recreated.
        env.idleUntil { env.shownView<TextView>(R.id.grnCameraPopupItemName)?.text?.toString() == "Tea 250g" }
        // The recreated dialog must show the same name.
        assertEquals("Tea 250g", env.recreatedView<TextView>(host, R.id.grnCameraPopupItemName).text.toString())
    }

    /** The category filter, all its categories chosen through select-all, keeps them after the host is recreated. */
    @Test
    fun categoryFilterKeepsItsCategoriesAndSelectionWhenTheHostIsRecreated() {
        // Two categories, 11 and 12, share the display name "Category", and only 11 is
        // preselected.
        val host = host()
        val categories = listOf(MatrixBatchParamData("c11", 11, "Dairy").apply { categoryDisplayName = "Category" },
            MatrixBatchParamData("c12", 12, "Bakery").apply { categoryDisplayName = "Category" })
        // Over the landing, its target: the counting screen that opens it cannot be recreated.
        CategoryFilterDialog.newInstance(categories, listOf(11L)).apply {
            // The target is the landing under CATEGORY_FILTER_DIALOG_CODE.
            setTargetFragment(content(host), Constants.CATEGORY_FILTER_DIALOG_CODE)
        }.show(host.supportFragmentManager, "SoCategoryFilterPopUp")
        env.idleUntil { env.shownView<CheckBox>(R.id.selectAllCheckbox) != null }
        // Select-all is tapped, so the selection should grow from 11 alone to both ids.
        env.shownView<CheckBox>(R.id.selectAllCheckbox)!!.performClick()
        // The recreated checkbox's rootView gives the whole sheet, so its other views can be
        // looked up from it.
        val sheet = env.recreatedView<CheckBox>(host, R.id.selectAllCheckbox).rootView
        // The rows' adapter holds the selection that apply sends.
        val rows = sheet.findViewById<RecyclerView>(R.id.paramValueList).adapter as SOSubCategoryValueAdapter
        // After recreation the sheet shows the name "Category", two rows, and the selection 11 and
        // 12 that select-all made.
        assertEquals(listOf("Category", 2, listOf(11L, 12L)), listOf(sheet.findViewById<TextView>(R.id.paramName).text.toString(),
            rows.itemCount, rows.selectedCategoryIdList.sorted()))
    }

    /** The barcode list a counting page opened, rebuilt with the screen from its saved state, still opens scanning on its item. */
    @Test
    fun theBarcodeListRebuiltWithTheScreenStillOpensScanning() {
        val host = host()
        openTheNewSalesOrder(host)
        val counting = content(host) as SalesOrderCountingHomeFragment
        val item = salesOrder().salesOrderDetails.first()!!
        // Opened from the pending page, the one listing the order's item, as its row opens it.
        fun pending() = counting.childFragmentManager.fragments.filterIsInstance<SalesOrderCountingFragment>()
            .firstOrNull { it.view?.findViewById<RecyclerView>(R.id.itemList)?.adapter?.itemCount == 1 }
        env.idleUntil { pending() != null }
        // Opens the barcode list for row 0, as the row does.
        pending()!!.openBarcodeList(0, item, false)
        env.idleUntil { env.shownView<View>(R.id.scanButton) != null }
        // This button is kept so the wait after the rebuild can tell the rebuilt list's button
        // from this one.
        val before = env.shownView<View>(R.id.scanButton)

        // The system keeps the screen's state and rebuilds it, the list with it, without newInstance.
        val arguments = Bundle(counting.requireArguments())
        // Saved before the new instance is shown; the arguments are copied above because the
        // screen's arguments may be cleared once it stops.
        val state = host.supportFragmentManager.saveFragmentInstanceState(counting)
        PickStore.show(host, SalesOrderCountingHomeFragment.newInstance(arguments).apply { setInitialSavedState(state) })
        // A different button instance means the barcode list was rebuilt with the screen from its
        // saved state.
        env.idleUntil { env.shownView<View>(R.id.scanButton).let { it != null && it !== before } }
        // The mode is set before the tap, so the scan opens the scanning screen for external
        // scanner input.
        StockManagementApplication.setScanninMode(Constants.SCANNING_MODE_EXTERNAL_SCANNER)
        env.shownView<View>(R.id.scanButton)!!.performClick()
        env.idleUntil { content(host) is SalesOrderScanningFragment }
        val screen = content(host)!!.requireView()
        // The scanning screen must load the same order item the list was opened on.
        env.idleUntil { screen.findViewById<TextView>(R.id.itemName).text.toString() == item.itemName }
    }

    @Test
    fun countingPagesRebuiltFromSavedStateKeepTheirTabAndOrder() {
        val host = host()
        openTheNewSalesOrder(host)
        val counting = content(host) as SalesOrderCountingHomeFragment
        fun pages(home: SalesOrderCountingHomeFragment) = home.childFragmentManager.fragments.filterIsInstance<SalesOrderCountingFragment>()
            .map { it.view?.findViewById<RecyclerView>(R.id.itemList)?.adapter?.itemCount }
        // Holds until both counting pages exist and each list has an adapter.
        env.idleUntil { pages(counting).size == 2 && pages(counting).all { it != null } }
        val shownBefore = pages(counting)

        // The system keeps the screen's state and rebuilds its tab pages from it, without newInstance.
        val arguments = Bundle(counting.requireArguments())
        val state = host.supportFragmentManager.saveFragmentInstanceState(counting)
        val again = PickStore.show(host, SalesOrderCountingHomeFragment.newInstance(arguments).apply { setInitialSavedState(state) })
        env.idleUntil { pages(again).size == 2 && pages(again).all { it != null } }
        // The pending tab lists the order's one item, the partly picked tab none.
        assertEquals(listOf(1, 0), shownBefore)
        // The rebuilt pages must keep the same order and counts.
        assertEquals(shownBefore, pages(again))
    }

    @Test
    fun anEditedQuantityPassesOverABatchWithNoStockFigure() {
        // Called only for its setup: sign-in, the synced order and the launched host.
        host()
        val item = salesOrder().salesOrderDetails.first()!!.apply {
            // Two barcode rows share b1. x1 has no system quantity and x2 has 5.0; they are added
            // to the unmanaged copy that is passed in below.
            itemBarcodes.add(ItemBarcodes(id = "x1", itemCode = itemCode, barcode = "b1", itemRowId = 11))
            itemBarcodes.add(ItemBarcodes(id = "x2", itemCode = itemCode, barcode = "b1", itemRowId = 12, systemQuantity = 5.0))
        }
        // The edit asks for 2.0 of b1 against a total system quantity of 5.0.
        val edited = arrayListOf(StockPickItemScannedBarcode(barcode = "b1", quantity = 2.0, totalSysQty = 5.0))
        // toBlocking().first() waits for the observable's first emission, so the update is stored
        // before Realm is read.
        SalesOrderScanningService().updateManualEditBarcodeQty(edited, item).toBlocking().first()
        val stored = Utils.realmDefaultInstance { it.copyFromRealm(it.where(SalesOrderItem::class.java).findFirst()!!) }
        assertEquals(2.0, stored.pickedQuantity, 0.0)
        // All 2.0 goes to x2, the batch with a stock figure; x1 keeps 0.0.
        assertEquals(listOf("x1 0.0", "x2 2.0"), stored.scannedBarcodeDetails.map { "${it.id} ${it.quantity}" })
    }

    @Test
    fun aScanBesideABatchWithNoExpiryDateSuggestsThatBatch() {
        host()
        // Turns on the nearest-expiry popup setting the scanning service checks.
        Utils.setSharedPrefStr(Constants.CONF_STOCK_PICK_NEAREST_EXPIRY_POPUP, "true")
        val order = Utils.realmDefaultInstance { realm ->
            val header = realm.where(SalesOrderHeader::class.java).findFirst()!!
            realm.executeTransaction {
                val item = header.salesOrderDetails.first()!!
                // The expiry flag is set on the item so that its batches' expiry dates are
                // compared.
                item.expiryDateFlag = true
                // b1 has no expiry date; b2 expires in a month.
                listOf(ItemBarcodes(id = "x1", barcode = "b1", itemRowId = 11),
                    ItemBarcodes(id = "x2", barcode = "b2", itemRowId = 12, expiryDate = Date(System.currentTimeMillis() + 30L * 86_400_000)))
                    .map { realm.copyToRealmOrUpdate(it.apply { itemCode = item.itemCode; systemQuantity = 5.0; mrp = item.mrp; sellingPrice = item.sellingPrice
                        // Each barcode takes the item's code, prices, location, company and
                        // division, plus a system quantity of 5.0, and is linked to both the
                        // header and the item.
                        locationId = item.locationId; companyId = item.companyId; divisionId = item.divisionId }) }
                    .forEach { header.itemBarcodes.add(it); item.itemBarcodes.add(it) }
            }
            // The order number is returned for the lookup below.
            header.salesOrderNumber
        }
        // Looks up b2 for the order; the second value of the returned pair is the status string.
        val status = SalesOrderScanningService().findBarcodeDetails("b2", order, false).toBlocking().first().second
        // Although b2 was scanned, the status must suggest b1, the batch with no expiry date; the
        // status is also the message shown on failure.
        assertTrue(status, status.startsWith("${Constants.LESS_DATE_SUGGESTION}:b1:"))
    }
}
