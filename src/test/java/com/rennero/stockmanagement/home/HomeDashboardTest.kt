package com.rennero.stockmanagement.home

import android.view.View
import com.rennero.stockmanagement.AppTestEnvironment
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.counting.CountingFragment
import com.rennero.stockmanagement.homeBehindGate
import com.rennero.stockmanagement.smartModeSeed
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The smart-mode stock-take dashboard, started in its host behind the stock-take licence gate. */
@RunWith(RobolectricTestRunner::class)
class HomeDashboardTest {

    @get:Rule
    val env = AppTestEnvironment(smartModeSeed())

    @Test
    fun checkForUpdatesShowsTheNextScheduledSessionAndStartNowCountsIt() {
        val (activity, home) = env.homeBehindGate()
        env.idleUntil { home.taskActionButton.text == home.getString(R.string.key_check_for_updates) }

        home.taskActionButton.performClick()

        // The task type turning visible marks the fetched session as shown, so the location and
        // button text read after it are settled.
        env.idleUntil { home.taskTypeText.visibility == View.VISIBLE }
        assertEquals("Main Store", home.locationText.text)
        assertEquals(home.getString(R.string.key_start_now), home.taskActionButton.text)
        assertTrue(env.server.calls.any { it.path.endsWith("user/asha/sessions") })

        Thread.sleep(500) // the button takes one click each half second
        home.taskActionButton.performClick()
        env.idleUntil { activity.supportFragmentManager.fragments.any { it is CountingFragment } }
    }
}
