package com.rennero.stockmanagement.ose

import android.view.View
import android.widget.TextView
import com.rennero.stockmanagement.AppTestEnvironment
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.expiry.ExpiryFragment
import com.rennero.stockmanagement.grn.InwardStore
import com.rennero.stockmanagement.model.InwardDetails
import com.rennero.stockmanagement.ose.counting.OSECountingFragment
import com.rennero.stockmanagement.ose.home.OSEHomeFragment
import com.rennero.stockmanagement.ose.scanneditems.OSECartFragment
import com.rennero.stockmanagement.ose.success.OSESuccessFragment
import com.rennero.stockmanagement.purchaseOrder.PurchaseOrderActivity
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date

/** OSE (opening stock entry), behind its licence gate: the host lands on the expiry screen, its fragments run in it. */
@RunWith(RobolectricTestRunner::class)
class OpeningStockTest {

    /** The store's PO day counts (only a DE product uses them): expiry 30 days and delivery 5 days after the PO date. */
    @get:Rule
    val env = AppTestEnvironment(InwardStore.seed("""{"scheduler": {"grn/configurations": {"local_configurations": [
        {"config_tag": "Expiry After N Days", "config_value": 30}, {"config_tag": "Delivery After N Days", "config_value": 5}]}}}"""))

    /**
     * The home screen opens a header, a scan opens counting, the count (with its batch) goes to the
     * cart, whose row shows the batch, and is sent; the success screen the system rebuilds shows its
     * number again.
     */
    @Test
    fun scanCountAndSubmitOpeningStock() {
        env.signIn()
        InwardStore.syncMasters(env)
        val host = env.launch(OSEMainActivity::class.java)
        assertTrue(host.supportFragmentManager.findFragmentById(R.id.content_main) is ExpiryFragment)

        val home = InwardStore.show(host, OSEHomeFragment.newInstance("", Constants.OSE))
        env.idleUntil { home.headerId.isNotEmpty() }
        InwardStore.scan(home.searchTextView, "8901001")
        env.idleUntil { host.supportFragmentManager.findFragmentById(R.id.content_main) is OSECountingFragment }
        val counting = host.supportFragmentManager.findFragmentById(R.id.content_main) as OSECountingFragment
        assertEquals("Tea 250g", counting.binding.itemName.text.toString())
        counting.binding.inputQuantity.setText("12")
        env.idleUntil { counting.itemBatchDetails.quantity == 12.0 }
        // A cost with no MRP entered is no "cost greater than MRP".
        counting.binding.costPrice.setText("40")
        env.idleUntil { counting.itemBatchDetails.costPrice == 40.0 }
        counting.binding.batchNumber.setText("B-17")
        env.idleUntil { counting.itemBatchDetails.batchNo == "B-17" }
        counting.binding.confirmButton.performClick()
        // Done on the count returns to the landing, which stays behind the licence gate.
        env.idleUntil { host.supportFragmentManager.findFragmentById(R.id.content_main) is ExpiryFragment }
        assertEquals(Constants.STATUS_IN_PROGRESS, Utils.realmDefaultInstance { it.where(InwardDetails::class.java).findFirst()!!.status })
        assertEquals(40.0, Utils.realmDefaultInstance { it.where(InwardDetails::class.java).findFirst()!!.costPrice }, 0.0)

        host.startCartFragment(home.headerId)
        val cart = host.supportFragmentManager.findFragmentById(R.id.content_main) as OSECartFragment
        env.idleUntil { cart.binding.doneButton.isShown }
        // The row is laid out after the cart shows.
        env.idleUntil { cart.binding.oseItemList.getChildAt(0)?.findViewById<TextView>(R.id.itemName)?.text?.toString() == "Tea 250g" }
        val row = cart.binding.oseItemList.getChildAt(0)
        assertEquals(host.getString(R.string.batch_num, "B-17"), row.findViewById<TextView>(R.id.batchNumber).text.toString())
        assertTrue(row.findViewById<View>(R.id.batchNumber).isShown)
        cart.binding.doneButton.performClick()
        env.idleUntil { host.supportFragmentManager.findFragmentById(R.id.content_main) is OSESuccessFragment }
        val success = host.supportFragmentManager.findFragmentById(R.id.content_main) as OSESuccessFragment
        val number = success.requireView().findViewById<TextView>(R.id.oseNo).text.toString()
        // The system rebuilds the screen from its class and arguments, without newInstance.
        val rebuilt = host.supportFragmentManager.fragmentFactory.instantiate(host.classLoader, OSESuccessFragment::class.java.name)
        InwardStore.show(host, rebuilt.apply { arguments = success.arguments })
        assertEquals(number, rebuilt.requireView().findViewById<TextView>(R.id.oseNo).text.toString())
        val sent = env.server.received("opening-stock/mobile/save").single().asJsonArray.single().asJsonObject
        val line = sent.getAsJsonArray("ose_mobile_item_details_list").single().asJsonObject
        assertEquals(1001L, line["item_code"].asLong)
        assertEquals(12.0, line["quantity"].asDouble, 0.0)
    }

    /** On a DE product, picking a PO date 10 days back moves the delivery date to 5 days after it, the store's delivery day count. */
    @Test
    fun poDateMovesTheDeliveryDateByTheStoresDeliveryDays() {
        env.signIn()
        InwardStore.syncMasters(env)
        env.idleUntil { Utils.expDateNDays == 30 }
        // A DE store, as app-config names its base product.
        Utils.setSharedPrefStr(Constants.SHARED_PREF_KEY_BASE_PRODUCT_NAME, Constants.DE)
        val host = env.launch(PurchaseOrderActivity::class.java)
        val home = InwardStore.show(host, OSEHomeFragment.newInstance("", Constants.PURCHASE_ORDER))
        env.idleUntil { home.headerId.isNotEmpty() }
        val dialog = InwardStore.openHeader(env, host, home)

        dialog.binding.poDateInputBox.performClick()
        val poDay = LocalDate.now().minusDays(10)
        InwardStore.pickDate(env, poDay)
        fun shown(day: LocalDate) = Utils.dateForDisplay(Date.from(day.atStartOfDay(ZoneId.systemDefault()).toInstant()))
        env.idleUntil { dialog.binding.poDate.text.toString() == shown(poDay) }
        assertEquals(shown(poDay.plusDays(5)), dialog.binding.deliveryDate.text.toString())
    }
}
