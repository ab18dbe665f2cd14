package com.rennero.stockmanagement.mvvm

import android.app.Activity
import android.view.View
import com.rennero.stockmanagement.AppTestEnvironment
import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.instockmain.InstockMainActivity
import com.rennero.stockmanagement.util.Constants
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * An update the user postpones leaves the app-bar update icon showing; tapping it asks the app store again, which
 * (no Play Store on this machine) offers no update, so no update flow starts.
 */
@RunWith(RobolectricTestRunner::class)
class AppUpdateTest {

    @get:Rule
    val env = AppTestEnvironment()

    @After
    fun notPostponed() {
        StockManagementApplication.updatePostponed = false
    }

    @Test
    fun postponedUpdateShowsTheIconWhichAsksAgain() {
        env.signIn()
        val activity = env.launch(InstockMainActivity::class.java)
        assertEquals(View.GONE, activity.appUpdateIcon.visibility)

        shadowOf(activity).callOnActivityResult(Constants.FORCE_UPDATE_REQUEST_CODE_TO_MONITOR_STATUS, Activity.RESULT_CANCELED, null)
        val next = env.launch(InstockMainActivity::class.java)
        assertEquals(View.VISIBLE, next.appUpdateIcon.visibility)

        next.appUpdateIcon.performClick()
        env.idleUntil { true }
        assertNull(shadowOf(next).lastIntentSenderRequest)
    }
}
