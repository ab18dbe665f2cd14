package com.rennero.stockmanagement.about

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.rennero.stockmanagement.AppTestEnvironment
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.expiry.ExpiryFragment
import com.rennero.stockmanagement.instockmain.InstockMainActivity
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.SmartErrorResponse
import com.rennero.stockmanagement.util.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** About and help from the drawer of a module screen, which itself stays behind its licence gate. */
@RunWith(RobolectricTestRunner::class)
class AboutTest {

    @get:Rule
    val env = AppTestEnvironment()

    private fun openAbout(): Pair<InstockMainActivity, View> {
        env.signIn()
        val activity = env.launch(InstockMainActivity::class.java)
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.content_main) is ExpiryFragment)
        activity.viewModel().inputs.onMenuItemClick(R.id.nav_about)
        env.idleUntil { activity.supportFragmentManager.findFragmentById(R.id.content_main) is AboutFragment }
        return activity to activity.supportFragmentManager.findFragmentById(R.id.content_main)!!.requireView()
    }

    @Test
    fun aboutShowsVersionsAndHelpOpensTheDocuments() {
        val (activity, about) = openAbout()

        assertEquals("App version 1.2.65", about.findViewById<TextView>(R.id.appVersionText).text.toString())
        assertEquals("Base product: RE 7.0.1", about.findViewById<TextView>(R.id.baseProductName).text.toString())
        assertEquals(View.GONE, about.findViewById<View>(R.id.switchToLiveButton).visibility)
        assertEquals(View.GONE, about.findViewById<View>(R.id.webUIURLText).visibility)

        activity.viewModel().inputs.onMenuItemClick(R.id.nav_help)
        env.idleUntil { true }
        assertEquals("https://help.vendor.example/portal/en/kb/app-erp", shadowOf(activity).nextStartedActivity.dataString)

        // The screen's start ends in the server's mode change, whose reset question closes the smart error shown before it.
        val reset = activity.getString(R.string.cycle_conf_change_title)
        env.idleUntil { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text == reset } }
        // A smart error's "more info" opens its helpdesk article.
        StockManagementApplication.smartErrors.onNext(SmartErrorResponse.smartErrorResponseForError(Constants.ERROR_NO_CYCLE))
        // The licence dialog may open beside it, so the smart error's dialog is looked up among all shown.
        val moreInfo = { ShadowDialog.getShownDialogs().firstNotNullOfOrNull { it.findViewById<View>(R.id.moreInfoGreenButton)?.takeIf(View::isShown) } }
        env.idleUntil { moreInfo() != null }
        moreInfo()!!.performClick()
        assertEquals("https://help.vendor.example/portal/en/kb/articles/${Constants.STOCK_TAKE_CYCLE_NOT_FOUND_SMART_ERROR_CODE}",
            shadowOf(activity).nextStartedActivity.dataString)
    }

    /** A demo user sees the web UI address and "switch to live" opens the instructions page; back returns to About. */
    @Test
    fun demoUserSwitchesToLiveThroughTheInstructions() {
        Utils.setSharedPrefStr(Constants.SHARED_PREF_USER_TYPE_KEY, Constants.USER_TYPE_DEMO)
        val (activity, about) = openAbout()

        assertEquals("https://${env.server.schedulerAddress}/instock", about.findViewById<TextView>(R.id.webUIURLText).text.toString())
        about.findViewById<View>(R.id.switchToLiveButton).performClick()
        val instructions = activity.supportFragmentManager.findFragmentById(R.id.content_main) as FAQInstructionsFragment
        assertEquals("https://www.vendor.example/chatbot.html",
            shadowOf(instructions.requireView().findViewById<WebView>(R.id.faqInstructionsWebView)).lastLoadedUrl)

        instructions.onBackPress()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.content_main) is AboutFragment)
    }
}
