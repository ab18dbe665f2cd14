/*
 * Covers manual pick slip picking for a store whose app-config reports RPOS 7 at rc version 3.0.4.
 * Each test signs in through the AppTestEnvironment rule, launches StockPickActivity, and requires
 * the ExpiryFragment landing before it drives any fragment. The first test syncs the slips and
 * opens the first new one through PickStore. It checks the accept request and the stored status,
 * then scans the item's EAN in external-scanner mode and reads the picked quantity back from
 * Realm. The second test shows the transaction type dialog over the landing and checks that its
 * list still has both types after the host is recreated.
 */
package com.rennero.stockmanagement.stockPicking

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rennero.stockmanagement.AppTestEnvironment
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.expiry.ExpiryFragment
import com.rennero.stockmanagement.model.ManualPickSlipHeader
import com.rennero.stockmanagement.model.ManualPickSlipItem
import com.rennero.stockmanagement.model.TransactionType
import com.rennero.stockmanagement.stockPicking.manualpickslip.TransactionTypeSelectionDialog
import com.rennero.stockmanagement.stockPicking.salesOrder.salesOrderScanning.SalesOrderScanningFragment
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A manual pick slip (an RPOS 7 store at 3.0.4, which has the feature), behind the stock-pick licence gate, picked by its item's EAN code. */
@RunWith(RobolectricTestRunner::class)
class ManualPickSlipTest {

    /**
     * The seed lays the RPOS 7 base product, with rc version 3.0.4 and display version 7.3.0, over
     * the pick overlay, and every test in the class starts from that store.
     */
    @get:Rule
    val env = AppTestEnvironment(PickStore.seed(PickStore.baseProduct(Constants.RPOS_7, "3.0.4", "7.3.0")))

    @Test
    fun openingAPendingPickSlipAcceptsItForPicking() {
        env.signIn()
        // Runs the home service's manual pick slip sync directly for "asha". The wait that follows
        // holds until exactly one header is stored, so the list opened later has a single slip.
        PickStore.homeService().syncManualPickSlipAllSession("asha")
        env.idleUntil { Utils.realmDefaultInstance { it.where(ManualPickSlipHeader::class.java).count() } == 1L }
        val host = env.launch(StockPickActivity::class.java)
        assertTrue(host.supportFragmentManager.findFragmentById(R.id.content_main) is ExpiryFragment)

        // Stores the manual pick slip feature as selected, shows the new-status list, taps its
        // first row, and returns once the counting home fills the content.
        PickStore.openTheFirstNewOrder(env, host, Constants.MANUAL_PICK_SLIP_FEATURE)

        // Opening a new slip must send the accept exactly once. A count of two would mean the slip
        // was accepted twice.
        val accepted = env.server.received("manual-pickslip/accept")
        assertEquals(1, accepted.size)
        assertEquals(Constants.STATUS_IN_PROGRESS, Utils.realmDefaultInstance { it.where(ManualPickSlipHeader::class.java).findFirst()!!.status })

        // The scanning screen (external scanner) opens on the slip's item; its EAN code scanned is picked.
        StockManagementApplication.setScanninMode(Constants.SCANNING_MODE_EXTERNAL_SCANNER)
        // The scanning mode is set before this tap on the counting home's scan button, so the
        // screen it opens works with external scanner input.
        host.supportFragmentManager.findFragmentById(R.id.content_main)!!.requireView().findViewById<View>(R.id.scanButton).performClick()
        env.idleUntil { host.supportFragmentManager.findFragmentById(R.id.content_main) is SalesOrderScanningFragment }
        val screen = host.supportFragmentManager.findFragmentById(R.id.content_main)!!.requireView()
        // Typing waits until the item's name has loaded, so the scanned code is matched against
        // the slip's loaded item.
        env.idleUntil { screen.findViewById<TextView>(R.id.itemName).text.toString() == "Tea 250g" }
        val field = screen.findViewById<EditText>(R.id.barCode)
        // The code is typed into the barcode field and then submitted with the done editor action.
        field.setText("8901001")
        field.onEditorAction(EditorInfo.IME_ACTION_DONE)
        // The wait ends on either outcome, an invalid-scan message or a picked quantity above
        // zero. A rejected scan therefore stops the wait and fails at the assertion below.
        env.idleUntil { screen.findViewById<TextView>(R.id.scanInvalidText).visibility == View.VISIBLE ||
            Utils.realmDefaultInstance { it.where(ManualPickSlipItem::class.java).findFirst()!!.pickedQuantity } > 0.0 }
        // One scan of the EAN must add exactly 1.0 to the picked quantity, and the 0.0 delta
        // demands an exact match.
        assertEquals(1.0, Utils.realmDefaultInstance { it.where(ManualPickSlipItem::class.java).findFirst()!!.pickedQuantity }, 0.0)
    }

    @Test
    fun transactionTypeFilterKeepsItsTypesWhenTheHostIsRecreated() {
        env.signIn()
        val host = env.launch(StockPickActivity::class.java)
        val landing = host.supportFragmentManager.findFragmentById(R.id.content_main)!!
        assertTrue(landing is ExpiryFragment)
        // Shown as the sales order list shows it, over the landing (the list itself cannot be recreated: its arguments are cleared on stop).
        TransactionTypeSelectionDialog.newInstance(arrayListOf(TransactionType(Constants.TRANSACTION_TYPE_SALES, true, 1),
            TransactionType(Constants.TRANSACTION_TYPE_STO, false, 0))).also {
            // The landing is the dialog's target because, as the comment above says, the sales
            // order list itself cannot be recreated.
            it.setTargetFragment(landing, 1)
            it.isCancelable = false
            it.show(host.supportFragmentManager, "bottom_sheet")
        }
        // Two types were passed, the sales type (flag true, count 1) and the STO type (flag false,
        // count 0), and the list must show both rows before the host is recreated.
        env.idleUntil { env.shownView<RecyclerView>(R.id.customList)?.adapter?.itemCount == 2 }
        // The list found again after recreatedView must still hold both types.
        assertEquals(2, env.recreatedView<RecyclerView>(host, R.id.customList).adapter!!.itemCount)
    }
}
