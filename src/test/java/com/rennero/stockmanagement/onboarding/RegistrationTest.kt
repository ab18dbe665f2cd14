/*
 * Drives DeviceRegistrationActivity against env.server. The OTP path runs from the form through
 * the lead check, the vertical picker or user dialog, the OTP request and the OTP entry to
 * StoreSelectionActivity. The QR path runs from the scan button through the instruction pages and
 * QRScannerBottomSheetDialog to a store login. Helpers wrap the steps the tests repeat: opening
 * the screen once the located country is shown, filling and tapping the form, and reading the
 * latest dialog or snackbar. Several tests recreate the screen to check that the sheet, pages and
 * dialogs rebuild with their state.
 */
package com.rennero.stockmanagement.onboarding

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import com.rennero.stockmanagement.AppTestEnvironment
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.onboarding.storeandlocationselection.StoreSelectionActivity
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Registration by mobile and e-mail OTP and by store QR code on DeviceRegistrationActivity, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class RegistrationTest {

    @get:Rule
    val env = AppTestEnvironment()

    /** Opens the screen and waits for the IP locator's country (saved on an io thread, then shown). */
    private fun openRegistration(): DeviceRegistrationActivity = env.launch(DeviceRegistrationActivity::class.java).also {
        // Both conditions must hold: the saved country shows the lookup finished, and the changed
        // picker code shows it was also displayed; the preference alone is written before the UI
        // catches up.
        env.idleUntil { Utils.sharedPreferences().getString(Constants.SHARED_PREF_COUNTRY, "") == "India" && it.binding.countryCode.selectedCountryCode != "1" }
    }

    /**
     * Finds the Material snackbar's text view in the activity's hierarchy; null when no snackbar
     * is shown.
     */
    private fun DeviceRegistrationActivity.snackbarText(): String? =
        findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    /**
     * Only the most recently shown dialog is searched, so a view in an older dialog still open
     * behind it is not found.
     */
    private fun dialogView(id: Int): View? = ShadowDialog.getLatestDialog()?.findViewById(id)

    /** Fills the form and taps Register; the lead check answers with the user dialog or the vertical picker. */
    private fun DeviceRegistrationActivity.register(mobile: String, email: String) {
        binding.mobileNumber.setText(mobile)
        binding.emailID.setText(email)
        Thread.sleep(500) // the button takes one tap each 500 ms
        binding.registerDeviceButton.performClick()
    }

    private fun requestOtpInUserDialog() {
        // Waits for the user dialog's proceed button, then taps it to request the OTP.
        env.idleUntil { dialogView(R.id.proceedUserOtp) != null }
        dialogView(R.id.proceedUserOtp)!!.performClick()
    }

    @Test
    fun newLeadPicksAVerticalVerifiesTheOtpAndOpensStoreSelection() {
        val activity = openRegistration()
        // "91" follows from the country the locator answered with, India, which openRegistration
        // waited for.
        assertEquals("91", activity.binding.countryCode.selectedCountryCode)

        activity.register("9123456789", "new@shop.example")
        env.idleUntil { dialogView(R.id.verticalSpinner) != null }
        System.setProperty("robolectric.useRealSpinnerSelection", "true") // selected on layout, with its view, as on a device
        (dialogView(R.id.verticalSpinner) as Spinner).setSelection(2)
        env.idleUntil { (dialogView(R.id.verticalDesc) as TextView).text.isNotEmpty() }
        // Cleared at once so the property does not carry into later tests run in the same JVM.
        System.clearProperty("robolectric.useRealSpinnerSelection")
        assertEquals("Apparel , Grocery", (dialogView(R.id.verticalDesc) as TextView).text.toString())
        // Proceeding from the vertical dialog leads to the user dialog, where the OTP is
        // requested.
        dialogView(R.id.proceed)!!.performClick()
        requestOtpInUserDialog()
        env.idleUntil { activity.binding.otpVerificationForm.visibility == View.VISIBLE }
        // No verify button is tapped: entering the code alone leads to verification and then to
        // the next screen.
        activity.binding.otp.setText("123456")
        env.idleUntil { shadowOf(activity).peekNextStartedActivity() != null }

        assertEquals(StoreSelectionActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(Constants.APP_STATE_CHOOSE_STORE, Utils.sharedPreferences().getString(Constants.SHARED_PREF_APP_STATE, ""))
        // received returns the JSON bodies the server got for that path; single() also shows the
        // OTP was verified exactly once.
        assertEquals("123456", env.server.received("verify_otp.php").single().asJsonObject["confirmCode"].asString)
        // single with a predicate fails if register was called zero times or more than once.
        val register = env.server.calls.single { it.path == "secure_app_register.php" }
        assertEquals("1" to "India", register.query["vertical"] to register.query["country"])
        // copyFromRealm detaches CustomerInfo, so its fields and lists can still be read after use
        // closes the instance.
        val customer = Realm.getDefaultInstance().use { realm -> realm.copyFromRealm(realm.where(CustomerInfo::class.java).findFirst()!!) }
        assertEquals("9123456789", customer.mobileNumber)
        assertEquals(listOf("Main Street Store"), customer.productList.flatMap { it.storeUrl }.map { it.shopName })
    }

    @Test
    fun registrationFormRefusesEmptyOrMalformedFields() {
        val activity = openRegistration()

        // Empty fields fail on the mobile check first; the next call passes a valid number with a
        // malformed e-mail, which fails on the e-mail check.
        activity.register("", "")
        env.idleUntil { activity.snackbarText() == activity.getString(R.string.key_mobile_number_validation_msg) }
        activity.register("9876543210", "owner@")
        env.idleUntil { activity.snackbarText() == activity.getString(R.string.key_wrong_email_validation_msg) }
        // Neither refused form reached the lead check on the server.
        assertTrue(env.server.calls.none { it.path.startsWith("service/checkIsExistingLead") })

        // A known lead goes straight to the user dialog; the app leaves the mobile number's form to
        // the OTP service, which refuses it, and generation stays locked.
        activity.register("12ab", "owner@shop.example")
        requestOtpInUserDialog()
        env.idleUntil { activity.snackbarText() == "Invalid mobile number or e-mail id" }
        assertEquals(View.VISIBLE, activity.binding.registrationForm.visibility)
        assertFalse(activity.binding.registerDeviceButton.isEnabled)
    }

    @Test
    fun wrongOtpIsRefusedAndTheFormStays() {
        // Starting in APP_STATE_VERIFY_OTP opens the screen on the OTP form, with no register step
        // before it.
        Utils.setSharedPrefStr(Constants.SHARED_PREF_APP_STATE, Constants.APP_STATE_VERIFY_OTP)
        val activity = openRegistration()
        activity.binding.mobileNumber.setText("9876543210")
        activity.binding.emailID.setText("owner@shop.example")

        activity.binding.otp.setText("000000")
        env.idleUntil { activity.snackbarText() == "Invalid OTP" }

        // After the refusal the code is cleared for a new try, the OTP form stays visible, the
        // last-request time is still saved and no screen is started.
        assertEquals("", activity.binding.otp.text.toString())
        assertEquals(View.VISIBLE, activity.binding.otpVerificationForm.visibility)
        assertTrue(Utils.sharedPreferences().getString(Constants.SHARED_PREF_VERIFY_OTP_LAST_REQUEST_TIME, "")!!.isNotBlank())
        assertNull(shadowOf(activity).peekNextStartedActivity())
    }

    /**
     * Reads the platform message view of the latest dialog; null when no dialog is shown or it has
     * no such view.
     */
    private fun latestAlertText(): String? =
        (ShadowDialog.getLatestDialog() as Dialog?)?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    @Test
    fun refusedQrCodeAsksForAValidOne() {
        val activity = openRegistration()

        // validateQRCode is called directly with text that is not a store code; it must be refused
        // before any login, so no auth token is saved and no app-config request is sent.
        activity.validateQRCode("not a store code")
        env.idleUntil { latestAlertText() == activity.getString(R.string.valid_qr_code) }

        assertEquals("", Utils.getSecureSharedPreferenceString(Constants.SHARED_PREF_CONNECTPLUS_AUTH_TOKEN, ""))
        assertTrue(env.server.calls.none { it.path.endsWith("app-config") })
    }

    /** Opens the QR sheet as the scan button and its instruction page's skip button open it. */
    private fun openQrSheet(activity: DeviceRegistrationActivity) {
        // The scan button shows the instruction page first; its skip button opens the sheet, and
        // the wait ends once the sheet is among the fragments.
        activity.binding.qrScanButton.performClick()
        env.idleUntil { activity.binding.qrInstructionPage.visibility == View.VISIBLE }
        activity.binding.skipButton.performClick()
        env.idleUntil { activity.supportFragmentManager.fragments.any { it is QRScannerBottomSheetDialog } }
    }

    @Test
    fun storeQrCodeFromAnExternalScannerLogsInUntilTheLicenceIsRefused() {
        val activity = openRegistration()
        openQrSheet(activity)
        // A second skip tap while the sheet is open must not add another sheet; single() below
        // fails if it did.
        activity.binding.skipButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<QRScannerBottomSheetDialog>().single()

        // Switching to the external scanner hides the camera view and lets the code be typed into
        // scannedCode.
        sheet.binding.externalScannerView.performClick()
        env.idleUntil { sheet.binding.cameraView.visibility != View.VISIBLE }
        // The part before the dot, 1001, is the customer id saved after the login.
        sheet.binding.scannedCode.setText("1001.qr-session-token")
        sheet.binding.scannedCode.onEditorAction(EditorInfo.IME_ACTION_DONE)
        env.idleUntil { latestAlertText() == activity.getString(R.string.LICENSE_EXPIRED) }

        // The login itself succeeded (token saved, customer id saved, three licences stored), yet
        // with the licence refused no device/register call was made.
        assertTrue(Utils.getSecureSharedPreferenceString(Constants.SHARED_PREF_CONNECTPLUS_AUTH_TOKEN, "")!!.isNotBlank())
        assertEquals("1001", Utils.sharedPreferences().getString(Constants.SHARED_PREF_CUSTOMER_ID_KEY, ""))
        val licences = Realm.getDefaultInstance().use { realm ->
            realm.where(StoreInfo::class.java).equalTo("customerId", "1001").findFirst()!!.customLicenses.map { it.code }
        }
        assertEquals(listOf(Constants.STOCK_TAKE_LICENSE_CODE, Constants.GRN_LICENSE_CODE, Constants.STOCK_REFILL_LICENSE_CODE), licences)
        assertTrue(env.server.received("device/register").isEmpty())
    }

    /** The QR sheet, opened as the skip button opens it, still hands a typed store code to the screen after the screen is recreated. */
    @Test
    fun storeQrCodeTypedIntoTheSheetAfterTheScreenIsRecreatedLogsIn() {
        val activity = openRegistration()
        openQrSheet(activity)
        // The field is taken through env.recreatedView, so the code is typed into the sheet of the
        // recreated screen, not the original one.
        val sheet = env.recreatedView<EditText>(activity, R.id.scannedCode)

        sheet.setText("1001.qr-session-token")
        sheet.onEditorAction(EditorInfo.IME_ACTION_DONE)
        env.idleUntil { latestAlertText() == activity.getString(R.string.LICENSE_EXPIRED) }
        assertEquals("1001", Utils.sharedPreferences().getString(Constants.SHARED_PREF_CUSTOMER_ID_KEY, ""))
    }

    /** The QR instruction pages, opened as the scan button opens them, keep their own instruction after the screen is recreated and the pages are opened again. */
    @Test
    fun qrInstructionPagesKeepTheirInstructionWhenTheScreenIsRecreated() {
        // Built with Robolectric.buildActivity instead of env.launch so this controller can
        // recreate the screen and is torn down by hand at the end.
        val screen = Robolectric.buildActivity(DeviceRegistrationActivity::class.java).setup()
        // The shown page is the one fragment with isMenuVisible set; the pager's adapter marks
        // only its current page that way.
        fun DeviceRegistrationActivity.shownPage() = supportFragmentManager.fragments.filterIsInstance<QRInstructionFragment>().singleOrNull { it.isMenuVisible }
        screen.get().binding.qrScanButton.performClick()
        env.idleUntil { screen.get().shownPage() != null }
        // Recreation leaves restored page fragments behind; opening the pages again must not show
        // a restored page with the wrong instruction.
        screen.recreate()
        val again = screen.get()
        again.binding.qrScanButton.performClick()
        env.idleUntil { again.shownPage() != null }
        val first = again.shownPage()
        // Moving to index 1 and waiting for a different shown page means the text read next
        // belongs to that page, which must be qr_instruction_1.
        again.binding.qrViewpager.currentItem = 1
        env.idleUntil { again.shownPage().let { it != null && it !== first } }
        assertEquals(again.getString(R.string.qr_instruction_1), again.shownPage()!!.binding.instruction.text.toString())
        // Tearing the controller down keeps the activity from outliving the test.
        screen.pause().stop().destroy()
    }
}
