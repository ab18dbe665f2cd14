/*
 * Tests the free-flow tour shown over the stock-take landing. texts walks a view tree for visible
 * TextViews, and tour and tap use it on the tooltip dialog's window. listsLoaded reads a private
 * loading flag by reflection, so the screen is only replaced once its lists are stable. The test
 * first waits past the tour's moment as a normal user and expects no dialog. It then switches to a
 * demo user, steps through both tips, and checks the stored completion and the menu list.
 */
package com.rennero.stockmanagement.producttour

import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.rennero.stockmanagement.AppTestEnvironment
import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.freeflow.FreeFlowFragment
import com.rennero.stockmanagement.freeflow.stockTakeType.StockTakeTypeFragment
import com.rennero.stockmanagement.instockmain.StockTakeSetup
import com.rennero.stockmanagement.instockmain.StockTakeSetup.show
import com.rennero.stockmanagement.model.ToolTipFeatureStatus
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The free-flow screen's product tour (the screen shown behind the stock-take licence gate), for demo users only; a finished tour is kept as completed. */
@RunWith(RobolectricTestRunner::class)
class ProductTourTest {

    @get:Rule
    val env = AppTestEnvironment()

    /**
     * Walks depth-first in child order, so tour()[0] is the first visible text in the dialog.
     * Hidden TextViews are skipped.
     */
    private fun texts(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view).filter { it.isShown }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Each !! fails the test outright if no tooltip dialog is showing.
     */
    private fun tour(): List<String> = texts(UglyToolTipView.mDialog!!.dialog!!.window!!.decorView).map { it.text.toString() }

    private fun tap(label: String) =
        texts(UglyToolTipView.mDialog!!.dialog!!.window!!.decorView).first { it.text.toString() == label }.performClick()

    /**
     * The flag is private to FreeFlowFragment, so it is made accessible once here and read on each
     * fragment with getBoolean.
     */
    private val loading = FreeFlowFragment::class.java.getDeclaredField("isListUpdateInProgress").apply { isAccessible = true }

    /** Whether each item list of [type] has loaded and none is loading again (a list replaced while it loads crashes). */
    private fun listsLoaded(type: StockTakeTypeFragment) = type.childFragmentManager.fragments.filterIsInstance<FreeFlowFragment>()
        .let { lists -> lists.isNotEmpty() && lists.all { it.view != null && it.itemList.adapter != null && !loading.getBoolean(it) } }

    @Test
    fun demoUserIsShownTheFreeFlowTourUntilItIsDone() {
        val host = StockTakeSetup.host(env)
        val first = host.show(StockTakeTypeFragment.newInstance(false, ""))
        // Past the tour's moment (a second after the lists open, on the looper's clock), the lists loaded.
        val end = SystemClock.uptimeMillis() + 1500
        // Both conditions must hold: the looper clock must be 1500 ms past, giving margin over the
        // tour's one second, and the lists must be loaded.
        env.idleUntil { SystemClock.uptimeMillis() > end && listsLoaded(first) }
        assertNull(UglyToolTipView.mDialog)

        // Only after the user type is set to demo does showing the screen again bring up the tour.
        Utils.setSharedPrefStr(Constants.SHARED_PREF_USER_TYPE_KEY, Constants.USER_TYPE_DEMO)
        host.show(StockTakeTypeFragment.newInstance(false, ""))
        env.idleUntil { UglyToolTipView.mDialog?.dialog?.isShowing == true }
        assertEquals("Type an item name or code to find it.", tour()[0])
        tap("Next")
        assertEquals("Tap to scan items with the camera.", tour()[0])
        tap("Done")

        // After Done, exactly one completed feature is expected to be stored, and it is the first
        // tip's feature.
        env.idleUntil { Utils.realmDefaultInstance { it.where(ToolTipFeatureStatus::class.java).findAll().map { s -> s.id } } == listOf("Find an item to count") }
        assertEquals("Count with the camera", StockManagementApplication.menuFeatureList.first().feature_name)
    }
}
