/*
 * Checks the module's licence gate and how CookieInterceptor turns licence-related HTTP codes into
 * app events. The first test signs in and launches InstockMainActivity. It expects the
 * ExpiryFragment with the device-count message, no device registration, and a non-cancelable
 * TrialLicenseStateFragment whose buy button opens the purchase link. The second test waits for
 * that first dialog and subscribes to the application's smartErrors and webReporterAuthErrors
 * streams. It then sends four canned responses through an OkHttp client carrying the interceptor
 * and checks the dialogs, both streams and the stored trial count.
 */
package com.rennero.stockmanagement.expiry

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.rennero.stockmanagement.AppTestEnvironment
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.api.CookieInterceptor
import com.rennero.stockmanagement.instockmain.InstockMainActivity
import com.rennero.stockmanagement.licensehandler.TrialLicenseStateFragment
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.SmartErrorObject
import com.rennero.stockmanagement.util.Utils
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The module licence gate with the licence server refusing, and the server's licence answers. */
@RunWith(RobolectricTestRunner::class)
class LicenceExpiryTest {

    @get:Rule
    val env = AppTestEnvironment()

    /**
     * Collects every TrialLicenseStateFragment in the fragment manager, so a second licence dialog
     * shows up as a size of 2.
     */
    private fun licenceDialogs(activity: FragmentActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<TrialLicenseStateFragment>()

    private fun text(dialog: TrialLicenseStateFragment, id: Int) = dialog.requireView().findViewById<TextView>(id).text.toString()

    @Test
    fun refusedLicenceKeepsTheModuleBehindItsGate() {
        env.signIn()
        val activity = env.launch(InstockMainActivity::class.java)

        val expiry = activity.supportFragmentManager.findFragmentById(R.id.content_main) as ExpiryFragment
        assertEquals(activity.getString(R.string.device_count_exceed), expiry.requireView().findViewById<TextView>(R.id.infoText).text.toString())
        // An empty device/register log shows that the refused licence stops the app before it
        // registers the device.
        assertTrue(env.server.received("device/register").isEmpty())

        env.idleUntil { licenceDialogs(activity).isNotEmpty() }
        val dialog = licenceDialogs(activity).single()
        assertFalse(dialog.isCancelable)
        assertEquals(activity.getString(R.string.live_expired), text(dialog, R.id.licenseContent))
        assertEquals(activity.getString(R.string.stock_take_live_expired), text(dialog, R.id.info))
        dialog.requireView().findViewById<TextView>(R.id.buyNowButton).performClick()
        assertEquals(Utils.buyInstockLink, shadowOf(activity).nextStartedActivity.dataString)
    }

    /** CookieInterceptor: 402 ends the trial (licence dialog of the first visible module), 666 zeroes the trial counts, other failures become smart errors. */
    @Test
    fun licenceAnswersOfTheServerReachTheApp() {
        env.signIn()
        val activity = env.launch(InstockMainActivity::class.java)
        env.idleUntil { licenceDialogs(activity).isNotEmpty() }
        val smartErrors = mutableListOf<SmartErrorObject>()
        // The subscriptions are made before any request, so no emission caused by the interceptor
        // is missed.
        StockManagementApplication.smartErrors.subscribe { smartErrors += it }
        val posErrors = mutableListOf<Throwable?>()
        StockManagementApplication.webReporterAuthErrors.subscribe { posErrors += it }
        // A nonzero trial count is stored first, so the reset to "0" that the 666 answer causes
        // can be seen.
        Utils.setSharedPrefStr(Constants.TRIAL_LICENSE_PENDING_PRODUCT_COUNT, "25")

        MockWebServer().use { server ->
            listOf(402, 666, 424, 500).forEach { server.enqueue(MockResponse().setResponseCode(it)) }
            val client = OkHttpClient.Builder().addInterceptor(CookieInterceptor()).build()
            listOf("app-config", "app-config", "stock/countingdata", "menus").forEach {
                // close() frees each response; only the interceptor's side effects are checked,
                // not the responses themselves.
                client.newCall(Request.Builder().url(server.url("/instock/api/v1/$it")).build()).execute().close()
            }
        }

        // The 402 adds a second licence dialog beside the one already open, and that dialog
        // carries the grn_license_header header.
        env.idleUntil { licenceDialogs(activity).size == 2 }
        assertEquals(activity.getString(R.string.grn_license_header), text(licenceDialogs(activity).last(), R.id.header))
        assertEquals("0", Utils.sharedPreferences().getString(Constants.TRIAL_LICENSE_PENDING_PRODUCT_COUNT, ""))
        // Of the 424 and 500 answers, one gives the POS message on webReporterAuthErrors and the
        // other gives the single smart error.
        assertEquals(listOf("Unable to reach POS, Kindly try after sometime."), posErrors.map { it?.message })
        assertEquals(1, smartErrors.size)
    }
}
