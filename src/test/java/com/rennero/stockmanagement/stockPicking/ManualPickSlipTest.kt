package com.rennero.stockmanagement.stockPicking

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.rennero.stockmanagement.AppTestEnvironment
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.expiry.ExpiryFragment
import com.rennero.stockmanagement.model.ManualPickSlipHeader
import com.rennero.stockmanagement.stockPicking.salesOrder.salesOrderHome.SalesOrderHomeFragment
import com.rennero.stockmanagement.stockPicking.salesOrder.salesOrderType.SalesOrderTypeFragment
import com.rennero.stockmanagement.stockPicking.statusTabType.SalesOrderCountingHomeFragment
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J51: a manual pick slip (an RPOS 7 store at 3.0.4, which has the feature), behind the stock-pick licence gate. */
@RunWith(RobolectricTestRunner::class)
class ManualPickSlipTest {

    @get:Rule
    val env = AppTestEnvironment(PickStore.seed(PickStore.baseProduct(Constants.RPOS_7, "3.0.4", "7.3.0")))

    @Test
    fun openingAPendingPickSlipAcceptsItForPicking() {
        env.signIn()
        PickStore.homeService().syncManualPickSlipAllSession("asha")
        env.idleUntil { Utils.realmDefaultInstance { it.where(ManualPickSlipHeader::class.java).count() } == 1L }
        val host = env.launch(StockPickActivity::class.java)
        assertTrue(host.supportFragmentManager.findFragmentById(R.id.content_main) is ExpiryFragment)

        Utils.setSharedPrefStr(Constants.SELECTED_STOCK_PICK_FEATURE, Constants.MANUAL_PICK_SLIP_FEATURE)
        val type = PickStore.show(host, SalesOrderTypeFragment.newInstance(Bundle().apply { putString(Constants.STOCK_PICK_STATUS_KEY, Constants.STATUS_NEW) }))
        fun pending() = type.childFragmentManager.fragments.filterIsInstance<SalesOrderHomeFragment>()
            .map { it.requireView().findViewById<RecyclerView>(R.id.pickSlipList) }.firstOrNull { (it.adapter?.itemCount ?: 0) > 0 }
        env.idleUntil { pending() != null }
        PickStore.tapRow(pending()!!)
        env.idleUntil { host.supportFragmentManager.findFragmentById(R.id.content_main) is SalesOrderCountingHomeFragment }

        val accepted = env.server.received("manual-pickslip/accept")
        assertEquals(1, accepted.size)
        assertEquals(Constants.STATUS_IN_PROGRESS, Utils.realmDefaultInstance { it.where(ManualPickSlipHeader::class.java).findFirst()!!.status })
    }
}
