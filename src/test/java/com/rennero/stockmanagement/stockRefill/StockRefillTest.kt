package com.rennero.stockmanagement.stockRefill

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.RemoteMessage
import com.rennero.stockmanagement.AppTestEnvironment
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.expiry.ExpiryFragment
import com.rennero.stockmanagement.notification.MessagingService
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

/**
 * J55: a refill task pushed to the user is listed on the picking tab; opening it accepts it. The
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
        openTask(activity, Constants.STOCK_REFILL_STATUS_NEW) { task ->
            assertEquals("501", task.findViewById<TextView>(R.id.taskNo).text.toString())
            assertEquals("1", task.findViewById<TextView>(R.id.totalItem).text.toString())
            assertEquals(activity.getString(R.string.yet_to_start), task.findViewById<TextView>(R.id.taskStatus).text.toString())
        }
        assertEquals(Constants.STOCK_REFILL_PICKING, status(501))
        val accepted = env.server.received("refill/session/status").single().asJsonObject
        assertEquals(Constants.STOCK_REFILL_PICKING, accepted["status"].asString)
        assertEquals(501L, accepted["refill_session_id"].asJsonArray.single().asLong)
    }

    /** J56: picking is completed past its shortfall and sent; the picked task is then refilled and sent. */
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
        assertEquals(1001L, picked["picked_products"].asJsonArray.single().asJsonObject["item_code"].asLong)

        val refilling = openTask(activity, Constants.STOCK_REFILL_STATUS_PICKED)
        assertEquals(Constants.STOCK_REFILL_REFILLING, status(501))
        refilling.requireView().findViewById<View>(R.id.completePicking).performClick()
        env.idleUntil { env.server.received("refill/fill").isNotEmpty() }
        val refilled = env.server.received("refill/fill").single().asJsonArray.single().asJsonObject
        assertEquals(501L, refilled["refill_session_id"].asLong)
    }
}
