/*
 * Runs device onboarding: the user enters a mobile number and email, the view model checks for an
 * existing lead, a new lead first picks a product vertical, and then an OTP is generated, verified
 * and followed by store selection. A QR path instead validates a scanned store and shows a
 * confirmation fragment, and debug builds get a form that logs in directly. bind() subscribes
 * lifecycle-bound streams that turn button clicks into view-model inputs and turn view-model
 * outputs and errors into UI changes. Shared preferences hold the app state, the entered contact
 * details, the OTP medium and lock-expiry timestamps, which onResume reads to restore the visible
 * form and restart countdowns. At most one CountDownTimer runs at a time.
 */
package com.rennero.stockmanagement.onboarding

import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.databinding.DeviceRegistrationBinding
import com.rennero.stockmanagement.instockmain.InstockMainActivity
import com.rennero.stockmanagement.model.AlertOptions
import com.rennero.stockmanagement.mvvm.BaseActivity
import com.rennero.stockmanagement.onboarding.otp.OnOtpCompletionListener
import com.rennero.stockmanagement.onboarding.storeandlocationselection.StoreSelectionActivity
import com.rennero.stockmanagement.rxtras.Transformers
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Constants.APP_STATE_CHOOSE_STORE
import com.rennero.stockmanagement.util.Constants.APP_STATE_OK
import com.rennero.stockmanagement.util.Constants.APP_STATE_UNREGISTERED
import com.rennero.stockmanagement.util.Constants.APP_STATE_VERIFY_OTP
import com.rennero.stockmanagement.util.Constants.EMAIL_ID
import com.rennero.stockmanagement.util.Constants.ERROR_DEVICE_COUNT_EXCEED
import com.rennero.stockmanagement.util.Constants.GENERATE_OTP_LOCK
import com.rennero.stockmanagement.util.Constants.INITIAL_QR_INSTRUCTION
import com.rennero.stockmanagement.util.Constants.LICENSE_END_DATE_RANGE
import com.rennero.stockmanagement.util.Constants.LICENSE_END_DATE_RANGE_FORMAT
import com.rennero.stockmanagement.util.Constants.LICENSE_EXPIRED
import com.rennero.stockmanagement.util.Constants.MOBILE_NUMBER
import com.rennero.stockmanagement.util.Constants.MOBILE_NUMBER_FBA
import com.rennero.stockmanagement.util.Constants.OTP_CODE_ANTI_SPAM
import com.rennero.stockmanagement.util.Constants.OTP_CODE_DAILY_LIMIT_REACHED
import com.rennero.stockmanagement.util.Constants.OTP_CODE_INVALID_INPUTS
import com.rennero.stockmanagement.util.Constants.OTP_CODE_INVALID_OTP
import com.rennero.stockmanagement.util.Constants.OTP_CODE_NO_ACTIVE_OTP
import com.rennero.stockmanagement.util.Constants.OTP_CODE_RESEND_COOL_DOWN
import com.rennero.stockmanagement.util.Constants.OTP_CODE_RESEND_LIMIT_REACHED
import com.rennero.stockmanagement.util.Constants.OTP_CODE_TEMPORARILY_LOCKED
import com.rennero.stockmanagement.util.Constants.OTP_GENERATE_BLOCKED_CODES
import com.rennero.stockmanagement.util.Constants.OTP_LENGTH
import com.rennero.stockmanagement.util.Constants.OTP_MEDIUM
import com.rennero.stockmanagement.util.Constants.OTP_MEDIUM_MAIL
import com.rennero.stockmanagement.util.Constants.OTP_MEDIUM_MOBILE
import com.rennero.stockmanagement.util.Constants.OTP_RESEND_COOL_DOWN_MILLIS
import com.rennero.stockmanagement.util.Constants.QR_INSTRUCTION_1
import com.rennero.stockmanagement.util.Constants.QR_INSTRUCTION_2
import com.rennero.stockmanagement.util.Constants.QR_INSTRUCTION_3
import com.rennero.stockmanagement.util.Constants.QR_SCAN_DIALOG_TAG
import com.rennero.stockmanagement.util.Constants.RESPONSE_STATUS_SUCCESS
import com.rennero.stockmanagement.util.Constants.SERVER_DATE_ERROR
import com.rennero.stockmanagement.util.Constants.SHARED_PREF_APP_STATE
import com.rennero.stockmanagement.util.Constants.SHARED_PREF_COUNTRY
import com.rennero.stockmanagement.util.Constants.SHARED_PREF_CUSTOMER_ID_KEY
import com.rennero.stockmanagement.util.Constants.SHARED_PREF_LAST_GENERATE_OTP_REQUEST_TIME
import com.rennero.stockmanagement.util.Constants.SHARED_PREF_QC_LINK
import com.rennero.stockmanagement.util.Constants.SHARED_PREF_SCHEDULER_SERVER_ADDRESS
import com.rennero.stockmanagement.util.Constants.SHARED_PREF_USER_NAME_KEY
import com.rennero.stockmanagement.util.Constants.SHARED_PREF_VERIFY_OTP_LAST_REQUEST_TIME
import com.rennero.stockmanagement.util.Constants.STOCK_TAKE_APP_LICENSE_TYPE
import com.rennero.stockmanagement.util.Constants.STOCK_TAKE_LICENSE_CODE
import com.rennero.stockmanagement.util.Constants.STORE_INFO_KEY
import com.rennero.stockmanagement.util.Constants.USER_TYPE_DEMO
import com.rennero.stockmanagement.util.Constants.VERIFY_OTP_LOCK
import com.rennero.stockmanagement.util.Constants.VERIFY_OTP_MAX_LIMITS_EXCEEDED
import com.rennero.stockmanagement.util.ProgressDialog
import com.rennero.stockmanagement.util.SmartErrorDialog
import com.rennero.stockmanagement.util.SmartErrorResponse
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.Utils.isBuildVariantDebug
import com.rennero.stockmanagement.util.Utils.setSharedPrefStr
import com.rennero.stockmanagement.util.Utils.sharedPreferences
import com.rennero.stockmanagement.util.openKeyboard
import com.rennero.stockmanagement.util.showVisibility
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.jakewharton.rxbinding.view.clicks
import com.jakewharton.rxbinding.view.longClicks
import com.jakewharton.rxbinding.widget.textChangeEvents
import com.trello.rxlifecycle.kotlin.bindToLifecycle
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import rx.android.schedulers.AndroidSchedulers

/**
 * Serves as the OTP view's completion listener, registered in onCreate, and as the QR scanner
 * dialog's delegate, which calls validateQRCode with the scanned text.
 */
@AndroidEntryPoint
class DeviceRegistrationActivity : Hilt_DeviceRegistrationActivity<RegistrationViewModel>(), OnOtpCompletionListener,
    QRScannerBottomSheetDialog.Delegate {

    /**
     * Assigned in onCreate before bind() runs, so every stream and listener can use it; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var binding: DeviceRegistrationBinding

    @Inject
    override lateinit var viewModel: RegistrationViewModel
    /**
     * Last number typed into the RenneRo user dialog; an empty value means none, otherwise the
     * dialog prefills it on its next opening.
     */
    var renneroUser = ""

    private var isNewLead = false
    /**
     * Replaced with the name-sorted list on each vertical response; the spinner listener searches
     * it for the selected macro's id and its micro children.
     */
    var verticalDetails: List<VerticalDetails> = listOf()
    /**
     * Spinner items: "None" at index 0, then the macro names sorted; index 0 is the placeholder
     * the spinner listener treats as no choice.
     */
    private var verticalMacroNames: List<String> = listOf()
    /**
     * Reset to "" each time the vertical dialog opens, then set to the chosen spinner item; the
     * proceed button acts only when it is not "None".
     */
    var selectedVertical: String? = null
    /**
     * Id of the chosen macro vertical, sent with verifyOTP; null when no vertical was chosen or
     * the match has no id.
     */
    var verticalId: Long? = null
    /**
     * Views of the vertical dialog, looked up again each time showVerticalDialog inflates it, so
     * they always point at the latest dialog.
     */
    private var verticalSpinner: Spinner? = null
    var verticalProceedButton: Button? = null
    var verticalDescList: TextView? = null
    var proceedUserGft: Button? = null
    var cancelUserGft: Button? = null
    var supportingVerticalHeader: TextView? = null

    /**
     * Views of the RenneRo user dialog, replaced on every showRenneRoUserDialog call.
     */
    var proceedUser: Button? = null
    var cancelUser: Button? = null
    var renneroUserMobileNumber: EditText? = null
    var getOtpLayout: ConstraintLayout? = null
    var gftUserLayout: ConstraintLayout? = null
    var textViewVerify: TextView? = null

    /**
     * Mobile number as it was when an OTP was successfully generated.
     */
    private var customerInfoMobileNumber = ""
    /**
     * Holds the one running countdown; initCountDownTimer cancels it before starting another, and
     * onDestroy cancels it.
     */
    private var countDownTimer: CountDownTimer? = null
    private var snackBarOpened: Snackbar? = null
    /**
     * Non-null only after registerSMSConsent has registered the SMS receiver; onDestroy uses it to
     * decide whether to unregister.
     */
    private var smsReceiver: BroadcastReceiver? = null
    /**
     * Set on the first currentCountry emission; reading it before that throws.
     */
    private lateinit var countryResponse: IPLocatorResponse
    /**
     * Request code for the SMS consent screen; onActivityResult compares results against it.
     */
    private val smsConsentRequest = 526
    /**
     * Order of the QR instruction pages; an index here equals the tab position and the pager page,
     * so statusList[position] maps a tab to its status.
     */
    val statusList = arrayOf(
        INITIAL_QR_INSTRUCTION,
        QR_INSTRUCTION_1,
        QR_INSTRUCTION_2,
        QR_INSTRUCTION_3
    )
    /**
     * Status of the page shown now; updated by the tab listener and by the next and back buttons.
     */
    private var qrTabStatus = INITIAL_QR_INSTRUCTION
    /**
     * Status after the current one, wrapping to the first at the end: at index 1 it returns index
     * 2, at index 3 it returns index 0. An unknown status gives indexOf -1 and so also index 0.
     */
    private val tabStatus: String
        get() {
            val index = statusList.indexOf(qrTabStatus)
            return if (index < statusList.size - 1) {
                statusList[index + 1]
            } else {
                statusList[0]
            }
        }
    /**
     * Index of qrTabStatus in statusList, or -1 when it is not in the list.
     */
    private val currentPosition: Int
        get() = statusList.indexOf(qrTabStatus)

    // Keeps the last shown snackbar so it can be dismissed later
    private val snackBar: (Snackbar) -> Unit = { snack -> snackBarOpened = snack }

    /**
     * Subscribes every click and view-model stream, each bound to this activity's lifecycle so it
     * ends with it. onCreate calls it once, after binding is set and before the adapters are
     * attached.
     */
    override fun bind() {
        // throttleFirst passes only the first tap within 500 ms, so a double tap sends a single
        // lead check.
        binding.registerDeviceButton.clicks()
            .bindToLifecycle(this)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                dismissPreviousSnackBar()
                registerDevice()
            }

        binding.resendOTPButton.clicks()
            .bindToLifecycle(this)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Stores a verify-lock expiry 30 s ahead and publishes the lock tag, so the
                // otpLockSyncStream subscription below starts a 30 s countdown on the resend
                // button. It then requests a new OTP with isResendOtpClicked set to true.
                setOTPRequestTime(VERIFY_OTP_LOCK, SHARED_PREF_VERIFY_OTP_LAST_REQUEST_TIME)
                dismissPreviousSnackBar()
                newAppRegister(true)
            }

        binding.otp.longClicks()
            .bindToLifecycle(this)
            .subscribe {
                val clipBoard = this.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                // Null when the clipboard is empty or its first item has no text, in which case
                // nothing is pasted.
                val clipData: CharSequence? = clipBoard.primaryClip?.getItemAt(0)?.text?.toString()

                // Pastes only when the trimmed clip is a number per Utils.isNumber and exactly
                // OTP_LENGTH characters long; any longer or mixed text is ignored.
                if (clipData != null && Utils.isNumber(clipData.trim().toString()) && clipData.trim().length == OTP_LENGTH) {
                    binding.otp.setText(clipData)
                }
            }

        binding.otp.clicks()
            .bindToLifecycle(this)
            .subscribe {
                // Hides the keyboard and shows it again, so every tap on the OTP field requests
                // the keyboard anew.
                binding.otp.openKeyboard(false, applicationContext)
                binding.otp.openKeyboard(true, applicationContext)
            }

        // An existing lead skips vertical selection and goes straight to the RenneRo user dialog.
        viewModel.outputs.leadDetails()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { isExistingLead ->
                if (isExistingLead) {
                    showRenneRoUserDialog()
                } else {
                    // A new lead fetches the verticals first; the answer arrives on
                    // setVerticalDetails below, which opens the vertical dialog.
                    viewModel.inputs.getVerticalDetails()
                }
            }

        viewModel.outputs.setVerticalDetails()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { response: ProductVerticals ->
                ProgressDialog.close()
                // Cleared before use so an empty response leaves no verticals from an earlier
                // response behind.
                verticalDetails = ArrayList()
                verticalMacroNames = ArrayList()
                if (response.productVerticals.isNotEmpty()) {
                    verticalDetails = response.productVerticals.sortedBy { it.name }
                    // Putting "None" first makes spinner position 0 a placeholder that keeps the
                    // proceed button disabled.
                    verticalMacroNames = verticalMacroNames.plus("None")
                    verticalMacroNames = verticalMacroNames.plus(
                        response.productVerticals
                            .filter { it.type == "macro" }
                            .map { it.name }
                            .sorted()
                    )
                    showVerticalDialog()
                } else {
                    // With no verticals no dialog opens, so the flow stops here until the user
                    // taps register again.
                    Toast.makeText(this, "Vertical Details Empty", Toast.LENGTH_SHORT).show()
                }
            }

        viewModel.outputs.otpSent()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The pair's first value is the OTP response; showOTPVerificationSection checks
                // isGenerated to choose between the OTP form and error handling.
                showOTPVerificationSection(it.first)
            }

        viewModel.outputs.otpVerificationSuccess()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                showStoreSelection()
            }

        viewModel.outputs.currentCountry()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Preselects the country code picker from the located country and saves the
                // country name for later screens.
                countryResponse = it
                binding.countryCode.setCountryForNameCode(countryResponse.countryCode)
                Utils.setSharedPrefStr(SHARED_PREF_COUNTRY, countryResponse.country)
            }

        // Checked in order: null gives a generic error, host-resolution failures show the
        // no-network text, the server date error asks the user to fix the device clock, the
        // device-count error is passed to the app-wide smart error stream, and an expired license
        // shows an alert whose OK finishes the activity. Any other text is shown as it is.
        viewModel.errors.errors()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .compose(Transformers.logAndSuppressError())
            .subscribe { errorResponse ->
                ProgressDialog.close()
                if (errorResponse == null) {
                    Utils.snackBarListener(
                        binding.registerDeviceButton,
                        getString(R.string.generic_error),
                        snackBar
                    )
                } else if (errorResponse.contains("unable to resolve host", ignoreCase = true)) {
                    Utils.snackBarListener(
                        binding.registerDeviceButton,
                        getString(R.string.no_network),
                        snackBar
                    )
                } else if (errorResponse == SERVER_DATE_ERROR) {
                    Utils.changeSystemTime(
                        this,
                        getString(R.string.date_mismatch),
                        getString(R.string.date_mismatch_message),
                        getString(R.string.key_update_time)
                    )
                } else if (errorResponse == ERROR_DEVICE_COUNT_EXCEED) {
                    // Published rather than shown here, so the smartErrors subscription further
                    // down in bind opens the dialog.
                    StockManagementApplication.smartErrors.onNext(SmartErrorResponse.smartErrorResponseForError(errorResponse))
                } else if (errorResponse == LICENSE_EXPIRED) {
                    Utils.showAlert(
                        AlertOptions(
                            this,
                            getString(R.string.LICENSE_EXPIRED),
                            onOkClick = { finish() }
                        )
                    )
                } else {
                    Utils.snackBarListener(binding.registerDeviceButton, errorResponse, snackBar)
                }
            }

        // Blank server text becomes the generic failure message; isOtpVerify = true lets blocked
        // or missing-OTP codes send the user back from the OTP form.
        viewModel.errors.otpVerificationError()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { (errorMessage, messageCode) ->
                handleOtpErrorResponse(
                    errorMessage.ifBlank { getString(R.string.otp_failure_message) },
                    isOtpVerify = true,
                    messageCode = messageCode
                )
            }

        viewModel.errors.countryIdentificationError()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                Utils.snackBarListener(
                    binding.registerDeviceButton,
                    getString(R.string.error_country_id_failed),
                    snackBar
                )
                // When automatic country lookup fails, the manual country picker is shown instead.
                showCountrySelectionView(true)
            }

        binding.countryInput.textChangeEvents()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .skip(1)
            .subscribe { }

        // The instruction pages open only with a connection; without one a no-network snackbar
        // appears.
        binding.qrScanButton.clicks()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (Utils.checkInternetConnection()) {
                    showQrScanInstruction()
                } else {
                    Utils.snackBarListener(
                        binding.registerDeviceButton,
                        getString(R.string.no_network),
                        snackBar
                    )
                }
            }

        // Each lock tag published by setOTPRequestTime starts a 30 s countdown; the tag decides
        // whether the register button or the resend button is locked.
        StockManagementApplication.otpLockSyncStream()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                initCountDownTimer(30000L, it)
            }

        binding.debugLogin.clicks()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                loginDebugStore()
            }

        // Steps back one instruction page, or leaves the instructions from the first page.
        binding.backButton.clicks()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                dismissPreviousSnackBar()
                handleQrPageBackPress()
            }

        binding.skipButton.clicks()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                dismissPreviousSnackBar()
                showQRBottomsheetDialog()
            }

        binding.nextButton.clicks()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                dismissPreviousSnackBar()
                handleNextButtonEvent()
            }

        // A blank customerId marks the code as invalid; a valid store is confirmed and the answer
        // comes back on selectedStore.
        viewModel.outputs.qrScanResult()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { storeInfo ->
                if (storeInfo.customerId.isNotBlank()) {
                    viewModel.inputs.confirmSelectedStore(storeInfo)
                } else {
                    Utils.showAlert(AlertOptions(this, getString(R.string.valid_qr_code)))
                }
            }

        viewModel.outputs.selectedStore()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { storeInfo ->
                ProgressDialog.close()
                // Also closes the progress dialog opened in validateQRCode before the confirmation
                // is shown.
                storeConfirmationFragment(storeInfo)
            }

        // Null entries are filtered out, so only real errors open the smart error dialog.
        StockManagementApplication.smartErrors.asObservable()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .filter { it != null }
            .subscribe { smartErrorResponse ->
                ProgressDialog.close()
                SmartErrorDialog.show(
                    this,
                    smartErrorResponse,
                    sedButtonAction = logout()
                )
            }

        // Called last, after every output subscription exists, so the country result has a
        // subscriber when it arrives.
        viewModel.inputs.getCurrentCountry()
    }

    /**
     * From QR_INSTRUCTION_1 (index 1) it moves to index 2 and selects tab 2; on QR_INSTRUCTION_3
     * it opens the scanner instead of wrapping back to the first page.
     */
    private fun handleNextButtonEvent() {
        val newStatus = tabStatus
        if (qrTabStatus != QR_INSTRUCTION_3) {
            qrTabStatus = newStatus
            // Selecting the tab fires onTabSelected, which sets qrTabStatus again and updates the
            // skip button.
            binding.tabLayout.getTabAt(currentPosition)?.select()
        } else {
            showQRBottomsheetDialog()
        }
    }

    /**
     * Shows or hides both the country label and its input box together.
     */
    private fun showCountrySelectionView(toShow: Boolean) {
        binding.countryView.showVisibility(toShow)
        binding.countryInputBox.showVisibility(toShow)
    }

    /**
     * Without a connection only a snackbar appears; with one, checkDialogClosed keeps a second
     * scanner with the same tag from opening.
     */
    private fun showQRBottomsheetDialog() {
        if (!Utils.checkInternetConnection()) {
            Utils.snackBarListener(
                binding.qrInstructionPage,
                getString(R.string.no_network),
                snackBar
            )
        } else {
            if (Utils.checkDialogClosed(supportFragmentManager, this, QR_SCAN_DIALOG_TAG)) {
                QRScannerBottomSheetDialog.newInstance(this)
                    .show(supportFragmentManager, QR_SCAN_DIALOG_TAG)
            }
        }
    }

    /**
     * At index 2 it goes back to index 1; on the first page it hides the instructions and shows
     * the registration form again.
     */
    private fun handleQrPageBackPress() {
        val index = statusList.indexOf(qrTabStatus)
        if (index != 0) {
            qrTabStatus = statusList[index - 1]
            binding.tabLayout.getTabAt(currentPosition)?.select()
        } else {
            showQrInstruction(false)
        }
    }

    /**
     * The instruction page and the logo and form are shown in turn, never together.
     */
    private fun showQrInstruction(toShow: Boolean) {
        binding.appLogo.showVisibility(!toShow)
        binding.registrationFormLogin.showVisibility(!toShow)
        binding.qrInstructionPage.showVisibility(toShow)
    }

    /**
     * Shows the instruction pages and attaches a new pager adapter built from statusList on each
     * call; setupWithViewPager ties each tab position to the same page index.
     */
    private fun showQrScanInstruction() {
        showQrInstruction(true)
        binding.qrViewpager.adapter =
            QrAdapter(supportFragmentManager, statusList)
        binding.tabLayout.setupWithViewPager(binding.qrViewpager, true)
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val position = tab.position
                qrTabStatus = statusList[position]
                // Skip appears only on the first page; the other pages move on with next.
                binding.skipButton.showVisibility(qrTabStatus == INITIAL_QR_INSTRUCTION)
                dismissPreviousSnackBar()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    /**
     * Waits one second, then shows progress and sends the code for validation; the result comes
     * back on qrScanResult.
     */
    override fun validateQRCode(scannedCode: String) {
        Handler().postDelayed({
            ProgressDialog.show(this, getString(R.string.validating_qr_code))
            viewModel.inputs.validateQRCode(scannedCode)
        }, 1000L)
    }

    /**
     * Saves the stock-take license type from the first matching custom license, the end of the
     * license period for non-demo stores, and the sync address built from customerId, then opens
     * the confirmation fragment with the store passed as a parcelable.
     */
    private fun storeConfirmationFragment(storeInfo: StoreInfo) {
        val stockTakeInfo =
            storeInfo.customLicenses.filter { it.code == STOCK_TAKE_LICENSE_CODE }
        if (stockTakeInfo.isNotEmpty()) {
            setSharedPrefStr(STOCK_TAKE_APP_LICENSE_TYPE, stockTakeInfo[0].userType)
        }
        if (storeInfo.appLicenseType != USER_TYPE_DEMO) {
            // The expiry date is extended to the last microsecond of its day before parsing with
            // LICENSE_END_DATE_RANGE_FORMAT; the stored value is the Date's toString() text.
            Utils.setSecureSharedPreferences(
                LICENSE_END_DATE_RANGE,
                SimpleDateFormat(LICENSE_END_DATE_RANGE_FORMAT, Locale.ENGLISH).parse(
                    "${storeInfo.appExpiryDate} 23:59:59.000000"
                ).toString()
            )
        }
        Utils.setSecureSharedPreferences(
            SHARED_PREF_SCHEDULER_SERVER_ADDRESS,
            "%s.sync.example".format(storeInfo.customerId)
        )
        val args = Bundle()
        args.putParcelable(STORE_INFO_KEY, storeInfo)
        StoreConfirmationFragment.newInstance(args)
            .show(supportFragmentManager, "confirmation_fragment")
    }

    /**
     * Saves the values typed into the debug card as address, customer id, user name and link, then
     * asks the view model to log in. Its callback marks the app state OK and replaces this screen
     * with the main activity.
     */
    private fun loginDebugStore() {
        ProgressDialog.show(this)
        Utils.setSecureSharedPreferences(
            SHARED_PREF_SCHEDULER_SERVER_ADDRESS,
            binding.serverAddress.text.toString()
        )
        setSharedPrefStr(SHARED_PREF_CUSTOMER_ID_KEY, binding.customerId.text.toString())
        setSharedPrefStr(SHARED_PREF_USER_NAME_KEY, binding.userName.text.toString())
        setSharedPrefStr(SHARED_PREF_QC_LINK, binding.qcLink.text.toString())

        viewModel.inputs.loginDebugStore {
            ProgressDialog.close()
            setSharedPrefStr(SHARED_PREF_APP_STATE, APP_STATE_OK)
            startActivity(Intent(this, InstockMainActivity::class.java))
            finish()
        }
    }

    /**
     * Called by the OTP view once it is full. The OTP goes to verification with the form's mobile
     * number, email, chosen vertical and country code; success arrives on otpVerificationSuccess
     * and failure on otpVerificationError.
     */
    override fun onOtpCompleted(otp: String?) {
        binding.otp.openKeyboard(false, applicationContext)
        ProgressDialog.show(this)
        dismissPreviousSnackBar()
        viewModel.inputs.verifyOTP(
            otp!!,
            binding.mobileNumber.text.toString(),
            binding.emailID.text.toString(),
            verticalId,
            binding.countryCode.selectedCountryCode
        )
    }

    /**
     * commit() writes the choose-store state synchronously, so it is saved before the next
     * activity starts and this one finishes.
     */
    private fun showStoreSelection() {
        ProgressDialog.close()
        sharedPreferences().edit().putString(
            SHARED_PREF_APP_STATE,
            APP_STATE_CHOOSE_STORE
        ).commit()
        startActivity(Intent(this, StoreSelectionActivity::class.java))
        finish()
    }

    /**
     * Clears the OTP field, reacts to the code, and then always shows a snackbar with the text
     * from otpErrorMessage. When isOtpVerify is true, calling onBackPressed while the OTP form is
     * visible returns the user to the registration form.
     */
    private fun handleOtpErrorResponse(
        errorMessage: String,
        isOtpVerify: Boolean,
        messageCode: String? = null
    ) {
        ProgressDialog.close()
        binding.otp.setText("")
        when (messageCode) {
            in OTP_GENERATE_BLOCKED_CODES -> {
                if (isOtpVerify) onBackPressed()
                binding.resendOTPButton.isEnabled = false
            }
            OTP_CODE_RESEND_COOL_DOWN -> {
                // A cool-down code locks resend for OTP_RESEND_COOL_DOWN_MILLIS, with the seconds
                // shown on the button.
                initCountDownTimer(OTP_RESEND_COOL_DOWN_MILLIS, VERIFY_OTP_LOCK)
            }
            OTP_CODE_NO_ACTIVE_OTP -> {
                if (isOtpVerify) onBackPressed()
            }
            OTP_CODE_INVALID_OTP, OTP_CODE_INVALID_INPUTS -> {
                binding.otp.requestFocus()
            }
            null -> {
                if (errorMessage.contains(VERIFY_OTP_MAX_LIMITS_EXCEEDED)) {
                    if (isOtpVerify) onBackPressed()
                    // The wait time in minutes sits between the "after" and "minutes" words of the message
                    val minutes = errorMessage.substring(
                        errorMessage.indexOf(
                            getString(R.string.after),
                            0,
                            true
                        ) + getString(R.string.after).length,
                        errorMessage.indexOf(getString(R.string.minutes), 0, true)
                    )
                    // For a message ending "after 5 minutes" the cut text is " 5 ", giving 5 ×
                    // 60000 = 300000 ms of generate lock; text that is not a number falls back to
                    // 1 minute.
                    initCountDownTimer((minutes.trim().toLongOrNull() ?: 1L) * 60000, GENERATE_OTP_LOCK)
                }
            }
        }
        Utils.snackBarListener(
            binding.registerDeviceButton,
            otpErrorMessage(messageCode, errorMessage),
            snackBar
        )
    }

    /**
     * Known codes map to local strings. A null code keeps the server text unless it is blank, and
     * any other code gets the generic failure text.
     */
    private fun otpErrorMessage(messageCode: String?, serverMessage: String): String {
        return when (messageCode) {
            OTP_CODE_INVALID_OTP -> getString(R.string.otp_error_invalid)
            OTP_CODE_DAILY_LIMIT_REACHED -> getString(R.string.otp_error_daily_limit)
            OTP_CODE_TEMPORARILY_LOCKED -> getString(R.string.otp_error_locked)
            OTP_CODE_RESEND_LIMIT_REACHED -> getString(R.string.otp_error_resend_limit)
            OTP_CODE_RESEND_COOL_DOWN -> getString(R.string.otp_error_resend_cool_down)
            OTP_CODE_NO_ACTIVE_OTP -> getString(R.string.otp_error_no_active_otp)
            OTP_CODE_INVALID_INPUTS -> getString(R.string.otp_error_invalid_inputs)
            OTP_CODE_ANTI_SPAM -> getString(R.string.otp_error_support)
            null -> serverMessage.ifBlank { getString(R.string.otp_failure_message) }
            else -> getString(R.string.otp_failure_message)
        }
    }

    /**
     * Runs the form checks; on success it shows progress and asks whether a lead exists, with the
     * answer arriving on leadDetails in bind.
     */
    fun registerDevice() {
        val result: String = verifyMobileNumberEmail()
        if (result == RESPONSE_STATUS_SUCCESS) {
            ProgressDialog.show(this)
            viewModel.inputs.checkExistLead(
                binding.mobileNumber.text.toString(),
                binding.emailID.text.toString()
            )
        } else {
            Utils.snackBarListener(binding.registerDeviceButton, result, snackBar)
        }
    }

    /**
     * Returns RESPONSE_STATUS_SUCCESS or the first failing message, checking for a blank mobile
     * number, then a blank email, then the email format; the mobile number's format is not
     * checked.
     */
    private fun verifyMobileNumberEmail(): String {
        return when {
            binding.mobileNumber.text.isNullOrBlank() -> {
                getString(R.string.key_mobile_number_validation_msg)
            }
            binding.emailID.text.isNullOrBlank() -> {
                getString(R.string.key_email_validation_msg)
            }
            // The non-null assertion holds because the previous branch has already returned for
            // null or blank text.
            !Utils.isEmailValid(binding.emailID.text!!) -> {
                getString(R.string.key_wrong_email_validation_msg)
            }
            else -> RESPONSE_STATUS_SUCCESS
        }
    }

    private fun dismissPreviousSnackBar() {
        snackBarOpened?.dismiss()
    }

    /**
     * Called from onPause; setMobileNumAndEmailText reads the same keys back in onCreate.
     */
    private fun storeLoginDetails() {
        setSharedPrefStr(
            MOBILE_NUMBER,
            binding.mobileNumber.text.toString()
        )
        setSharedPrefStr(EMAIL_ID, binding.emailID.text.toString())
    }

    /**
     * A generated OTP switches to the OTP form and records the verify-OTP state, so
     * handleFormVisibility restores this form on resume. Otherwise the error path runs with
     * isOtpVerify false, so the user stays on the registration form.
     */
    private fun showOTPVerificationSection(customerInfo: OTPResponse) {
        if (customerInfo.isGenerated == true) {
            setSharedPrefStr(SHARED_PREF_APP_STATE, APP_STATE_VERIFY_OTP)
            binding.registrationForm.visibility = View.INVISIBLE
            binding.otpVerificationForm.visibility = View.VISIBLE
            binding.otp.setText("")
            binding.otp.requestFocus()
            resendOtpDefault()
            // Above API 25, OTPs sent by SMS are read through the SMS consent flow; for other
            // media, or on older devices, the keyboard opens for manual entry.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1
                && customerInfo.otp_medium == OTP_MEDIUM_MOBILE
            ) {
                registerSMSConsent()
            } else {
                binding.otp.openKeyboard(true, applicationContext)
            }
            storeOTPMedium(customerInfo.otp_medium ?: "")
            setOTPText(customerInfo.otp_medium ?: "", customerInfo.message ?: "")
            fireBaseAnalytics?.setCurrentScreen(
                this,
                "DEVICE_REGISTRATION",
                "OTP_SCREEN"
            )
            // Recorded only after a successful generation.
            customerInfoMobileNumber = binding.mobileNumber.text.toString()
            ProgressDialog.close()
        } else {
            handleOtpErrorResponse(customerInfo.error_message ?: customerInfo.message,
                false, messageCode = customerInfo.message_code)
        }
    }

    private fun storeOTPMedium(medium: String) {
        setSharedPrefStr(OTP_MEDIUM, medium)
    }

    /**
     * SMS and mail media fill R.string.OTP_MESSAGE with the medium and its destination; any other
     * medium, including the empty one saved before any OTP, shows the given message, which
     * onCreate sets to the enter-details prompt.
     */
    private fun setOTPText(medium: String, message: String) {
        when (medium) {
            OTP_MEDIUM_MOBILE -> binding.otpMessage.setText(
                resources.getString(R.string.OTP_MESSAGE)
                    .format(medium, binding.mobileNumber.text.toString())
            )
            OTP_MEDIUM_MAIL -> binding.otpMessage.setText(
                resources.getString(R.string.OTP_MESSAGE)
                    .format(medium, binding.emailID.text.toString())
            )
            else -> binding.otpMessage.text = message
        }
    }

    /**
     * Inflates the binding and calls bind() first, so every subscription exists before the rest of
     * the setup runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DeviceRegistrationBinding.inflate(layoutInflater)

        setContentView(binding.root)
        bind()

        val context = this
        val countrySpinnerArrayAdapter = ArrayAdapter.createFromResource(
            context,
            R.array.countries_array,
            android.R.layout.simple_spinner_item
        )
        countrySpinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        binding.countryInput.setAdapter(countrySpinnerArrayAdapter)
        // With no key listener the country box takes no typing, so a value can only come from the
        // dropdown.
        binding.countryInput.setKeyListener(null)
        // Returning false leaves the touch to the view's normal handling after the dropdown opens.
        binding.countryInput.setOnTouchListener { view: View, _: MotionEvent? ->
            (view as AutoCompleteTextView).showDropDown()
            false
        }

        window.statusBarColor = ContextCompat.getColor(applicationContext, R.color.veryDarkOrange)

        // A non-empty migration flag shows a notice that cannot be cancelled; its OK button only
        // closes it.
        val realmMigration = sharedPreferences().getString("realm_migration", "")
        if (realmMigration != "" && realmMigration != null) {
            val builder = AlertDialog.Builder(context)
            builder.setTitle("App Updated")
            builder.setCancelable(false)
            builder.setMessage("New Version of GoSure has been Updated, Kindly re-login to continue using the app.")
            builder.setPositiveButton("OK") { _: DialogInterface?, _: Int -> }
            builder.show()
        }

        // Lets onOtpCompleted receive the OTP once every digit is entered.
        binding.otp.setOtpCompletionListener(this)
        setMobileNumAndEmailText()
        setOTPText(
            sharedPreferences().getString(OTP_MEDIUM, "") ?: "",
            getString(R.string.key_please_enter_details)
        )
        fireBaseAnalytics = FirebaseAnalytics.getInstance(context)
    }

    fun setMobileNumAndEmailText() {
        // The non-null assertions hold because a default of "" is passed.
        val mobileNumber = sharedPreferences().getString(MOBILE_NUMBER, "")!!
        val emailId = sharedPreferences().getString(EMAIL_ID, "")!!
        binding.mobileNumber.setText(mobileNumber)
        binding.emailID.setText(emailId)
    }

    /**
     * Registers the local "otp" receiver, which onPause unregisters, and asks for automatic
     * network time. Debug builds show only the debug card; other builds restore the saved form and
     * any running lock.
     */
    override fun onResume() {
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(receiver, IntentFilter("otp"))
        Utils.checkNetworkTimeZoneSet(
            contentResolver, this,
            getString(R.string.date_automatic_network),
            getString(R.string.date_automatic_network_message),
            getString(R.string.enable)
        )
        if (isBuildVariantDebug()) {
            setUpDebugLayout()
        } else {
            setUpLoginLayout()
        }
        super.onResume()
    }

    private fun setUpDebugLayout() {
        binding.registrationForm.visibility = View.GONE
        binding.debuggingCard.visibility = View.VISIBLE
    }

    /**
     * Both stored values are expiry times, not request times. When both exist the verify lock wins
     * and the generate lock is ignored. For example, an expiry of 1000030000 read at 1000010000
     * restarts a 20 s countdown.
     */
    private fun setUpLoginLayout() {
        val lastVerifyAttemptTime =
            sharedPreferences().getString(SHARED_PREF_VERIFY_OTP_LAST_REQUEST_TIME, "") ?: ""
        val lastOtpRequestTime =
            sharedPreferences().getString(SHARED_PREF_LAST_GENERATE_OTP_REQUEST_TIME, "") ?: ""
        handleFormVisibility()
        if (lastVerifyAttemptTime.isNotBlank() && lastOtpRequestTime.isNotBlank()) {
            validateTimeAndInitiateCount(lastVerifyAttemptTime.toLong(), VERIFY_OTP_LOCK)
            return
        }
        if (lastVerifyAttemptTime.isNotBlank()) {
            validateTimeAndInitiateCount(lastVerifyAttemptTime.toLong(), VERIFY_OTP_LOCK)
        } else if (lastOtpRequestTime.isNotBlank()) {
            validateTimeAndInitiateCount(lastOtpRequestTime.toLong(), GENERATE_OTP_LOCK)
        }
    }

    /**
     * A missing state counts as unregistered; choose-store or OK states hide both forms.
     */
    private fun handleFormVisibility() {
        val formState = sharedPreferences().getString(
            SHARED_PREF_APP_STATE,
            APP_STATE_UNREGISTERED
        )
        binding.registrationForm.showVisibility(formState == APP_STATE_UNREGISTERED)
        binding.otpVerificationForm.showVisibility(formState == APP_STATE_VERIFY_OTP)
    }

    /**
     * A lock whose expiry is now or in the past starts no timer.
     */
    private fun validateTimeAndInitiateCount(attemptedTime: Long, otpTag: String) {
        val currentTime = System.currentTimeMillis()
        if (attemptedTime > currentTime) {
            initCountDownTimer(attemptedTime - currentTime, otpTag)
        }
    }

    /**
     * Cancelling stops further ticks from touching the views of the destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        countDownTimer = null
        if (smsReceiver != null) {
            unregisterReceiver(smsVerificationReceiver)
        }
    }

    /**
     * Ticks every second. A generate lock disables the register button, and a verify lock disables
     * resend and shows the whole seconds left, counting down from about 30 for a 30000 ms lock.
     * onFinish turns the matching button back on.
     */
    private fun initCountDownTimer(time: Long, lockValue: String) {
        val isGenerateOtp = lockValue == GENERATE_OTP_LOCK
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
            countDownTimer = null
        }
        countDownTimer = object : CountDownTimer(time, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val seconds = millisUntilFinished / 1000
                if (isGenerateOtp) {
                    binding.registerDeviceButton.isEnabled = false
                } else {
                    binding.resendOTPButton.isEnabled = false
                    binding.resendOTPButton.text = "${getString(R.string.key_resend_otp)} ($seconds)"
                }
            }

            override fun onFinish() {
                if (isGenerateOtp) {
                    binding.registerDeviceButton.isEnabled = true
                } else {
                    resendOtpDefault()
                }
            }
        }.start()
    }

    /**
     * Enables resend and removes the seconds from its label.
     */
    fun resendOtpDefault() {
        binding.resendOTPButton.isEnabled = true
        binding.resendOTPButton?.text = resources.getString(R.string.key_resend_otp)
    }

    /**
     * Publishes the tag first, so the timer starts at once through otpLockSyncStream, and saves
     * the expiry as text: a request at 1000000 ms stores "1030000", which setUpLoginLayout reads
     * after a restart.
     */
    private fun setOTPRequestTime(lockTag: String, sharedPrefOTPKey: String) {
        StockManagementApplication.setOtpLockSubject(lockTag)
        setSharedPrefStr(
            sharedPrefOTPKey,
            (System.currentTimeMillis() + 30000).toString()
        )
    }

    override fun onPause() {
        super.onPause()
        // Saves the typed details on every pause, so they survive the activity being recreated.
        storeLoginDetails()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver)
    }

    /**
     * From the OTP form, back resets the state to unregistered and shows the registration form
     * instead of leaving the activity.
     */
    override fun onBackPressed() {
        if (binding.otpVerificationForm.visibility == View.VISIBLE) {
            setSharedPrefStr(
                SHARED_PREF_APP_STATE,
                APP_STATE_UNREGISTERED
            )
            binding.registrationForm.visibility = View.VISIBLE
            binding.otpVerificationForm.visibility = View.INVISIBLE
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Fills the OTP field from local "otp" broadcasts that carry the code in the "otpValue" extra;
     * it is registered only between onResume and onPause.
     */
    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action.equals("otp", ignoreCase = true)) {
                val otpValue = intent.getStringExtra("otpValue")
                binding.otp.setText(otpValue)
            }
        }
    }

    /**
     * Builds the vertical dialog and keeps its views in fields so the spinner listener can update
     * them. Proceed closes it and opens the RenneRo user dialog, but only once a vertical other
     * than "None" is chosen.
     */
    private fun showVerticalDialog() {
        val context = this
        val mDialogView = LayoutInflater
            .from(context)
            .inflate(R.layout.vertical_details, null)
        val alertDialog = AlertDialog.Builder(context).create()
        verticalSpinner = mDialogView.findViewById(R.id.verticalSpinner) as Spinner
        verticalSpinner?.let { spinner ->
            spinner.setPadding(0, spinner.paddingTop, spinner.paddingRight, spinner.paddingBottom)
        }
        verticalProceedButton = mDialogView.findViewById(R.id.proceed) as Button
        verticalDescList = mDialogView.findViewById(R.id.verticalDesc) as TextView
        supportingVerticalHeader = mDialogView.findViewById(R.id.verticalDescListTitle) as TextView
        alertDialog.setView(mDialogView)
        // Cleared so a vertical chosen in an earlier dialog does not carry over.
        selectedVertical = ""
        setupVerticalSpinner()
        verticalProceedButton?.setOnClickListener {
            if (selectedVertical != "None") {
                alertDialog.dismiss()
                showRenneRoUserDialog()
            }
        }
        alertDialog.show()
    }

    /**
     * The dialog opens on the get-OTP layout. textViewVerify swaps it for the layout that takes a
     * RenneRo user's mobile number, which is prefilled with the last number entered.
     */
    private fun showRenneRoUserDialog() {
        val context = this
        val mDialogView = LayoutInflater.from(context)
            .inflate(R.layout.rennero_user_registration, null)
        val alertDialog = AlertDialog.Builder(context).create()
        renneroUserMobileNumber = mDialogView.findViewById(R.id.renneroMobileNumber) as EditText
        proceedUserGft = mDialogView.findViewById(R.id.proceedUser) as Button
        cancelUserGft = mDialogView.findViewById(R.id.cancelUser) as Button
        proceedUser = mDialogView.findViewById(R.id.proceedUserOtp) as Button
        cancelUser = mDialogView.findViewById(R.id.cancelUserOtp) as Button
        textViewVerify = mDialogView.findViewById(R.id.textViewVerify) as TextView
        getOtpLayout = mDialogView.findViewById(R.id.constraintLayoutCustomer) as ConstraintLayout
        gftUserLayout = mDialogView.findViewById(R.id.constraintLayout) as ConstraintLayout
        // The get-OTP proceed button is always visible and enabled; only the second layout's
        // proceed button depends on input length.
        proceedUser?.visibility = View.VISIBLE
        if (renneroUser != "") {
            renneroUserMobileNumber?.setText(renneroUser)
            renneroUserMobileNumber?.setSelection(renneroUserMobileNumber?.text?.length ?: 0)
        }
        proceedUser?.isEnabled = true
        cancelUser?.isEnabled = true
        // Requires a connection: it logs a login event with the form's mobile number, requests an
        // OTP, and records the generate lock. Without a connection it shows a snackbar; the dialog
        // closes either way.
        proceedUser?.setOnClickListener {
            ProgressDialog.show(this)
            renneroUser = renneroUserMobileNumber?.text.toString()
            if (Utils.checkInternetConnection()) {
                dismissPreviousSnackBar()
                val bundle = Bundle()
                bundle.putString(
                    MOBILE_NUMBER_FBA,
                    binding.mobileNumber.text.toString()
                )
                fireBaseAnalytics?.logEvent(FirebaseAnalytics.Event.LOGIN, bundle)
                newAppRegister()
                // Recording the generate lock after the request disables the register button for
                // 30 s, and the lock is restored on resume if the app restarts.
                setOTPRequestTime(GENERATE_OTP_LOCK, SHARED_PREF_LAST_GENERATE_OTP_REQUEST_TIME)
            } else {
                ProgressDialog.close()
                Utils.snackBarListener(
                    binding.registerDeviceButton,
                    getString(R.string.no_network),
                    snackBar
                )
            }
            alertDialog.dismiss()
        }
        cancelUser?.setOnClickListener {
            ProgressDialog.close()
            alertDialog.dismiss()
        }
        // Starts disabled and dimmed; the watcher below enables it once the number has more than 7
        // characters, so 8 characters enable it and 7 do not.
        proceedUserGft?.isEnabled = false
        proceedUserGft?.alpha = 0.5f
        proceedUserGft?.isClickable = false
        cancelUserGft?.isEnabled = true
        renneroUserMobileNumber?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                if (charSequence.toString().length > 7) {
                    proceedUserGft?.alpha = 1f
                    proceedUserGft?.isClickable = true
                    proceedUserGft?.isEnabled = true
                } else {
                    proceedUserGft?.alpha = 0.5f
                    proceedUserGft?.isClickable = false
                    proceedUserGft?.isEnabled = false
                }
            }

            override fun afterTextChanged(editable: Editable) {}
        })
        // Unlike the get-OTP proceed, this path does not check the connection before requesting an
        // OTP.
        proceedUserGft?.setOnClickListener {
            renneroUser = renneroUserMobileNumber?.text.toString()
            dismissPreviousSnackBar()
            newAppRegister()
            setOTPRequestTime(GENERATE_OTP_LOCK, SHARED_PREF_LAST_GENERATE_OTP_REQUEST_TIME)
            alertDialog.dismiss()
        }
        cancelUserGft?.setOnClickListener {
            ProgressDialog.close()
            alertDialog.dismiss()
        }
        // Switches from the get-OTP layout to the mobile-number layout inside the same dialog.
        textViewVerify?.setOnClickListener {
            getOtpLayout?.visibility = View.GONE
            gftUserLayout?.visibility = View.VISIBLE
        }
        // Cannot be cancelled, so it closes only through its buttons.
        alertDialog.setCancelable(false)
        alertDialog.setView(mDialogView)
        alertDialog.show()
    }

    /**
     * Sends the current form values for OTP generation; the answer arrives on otpSent, and
     * isResendOtpClicked is false except for the resend button.
     */
    private fun newAppRegister(isResendOtpClicked: Boolean = false) {
        viewModel.inputs.generateOTP(
            binding.mobileNumber.text.toString(),
            binding.emailID.text.toString(),
            binding.countryCode.selectedCountryCode,
            isResendOtpClicked
        )
    }

    /**
     * Starts an SMS user consent request with a null sender, so a message from any sender can
     * match. The receiver needs the Play services SEND permission, so only broadcasts sent with it
     * reach the receiver. The overload with a flags argument is used from API 26 on.
     */
    private fun registerSMSConsent() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
            SmsRetriever.getClient(this).startSmsUserConsent(null)
            val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
            smsReceiver = smsVerificationReceiver
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                registerReceiver(
                    smsReceiver,
                    intentFilter,
                    "com.google.android.gms.auth.api.phone.permission.SEND",
                    null,
                    RECEIVER_EXPORTED
                )
            } else {
                registerReceiver(
                    smsReceiver,
                    intentFilter,
                    "com.google.android.gms.auth.api.phone.permission.SEND",
                    null
                )
            }
        }
    }

    /**
     * When the retriever reports SUCCESS, it opens the consent screen from the broadcast's intent;
     * the user's answer comes back in onActivityResult under smsConsentRequest. A missing consent
     * activity is only logged.
     */
    val smsVerificationReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == SmsRetriever.SMS_RETRIEVED_ACTION) {
                val extras = intent.extras
                val smsRetrieverStatus = extras?.get("com.google.android.gms.auth.api.phone.EXTRA_STATUS") as Status
                if (smsRetrieverStatus.statusCode == CommonStatusCodes.SUCCESS) {
                    val consentIntent =
                        extras.getParcelable<Intent>("com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT")
                    try {
                        startActivityForResult(consentIntent, smsConsentRequest)
                    } catch (e: ActivityNotFoundException) {
                        Utils.logMessage("smsConsent", e.toString(), Constants.ERROR_MODE)
                    }
                }
            }
        }
    }

    /**
     * Keeps only the digits of the SMS, so "Code: 123456" becomes "123456", and fills the field
     * only at exactly OTP_LENGTH digits. A message with extra numbers fails that check, and null
     * data becomes the text "null", which has no digits and is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == smsConsentRequest) {
            val message = data?.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE").toString()
            val otp = message.filter { it.isDigit() }
            if (otp.length == OTP_LENGTH) {
                binding.otp.setText(otp)
            }
        }
    }

    /**
     * Binds the macro names to the spinner; its listener updates selectedVertical, verticalId, the
     * list of supporting verticals and the proceed button on each selection.
     */
    private fun setupVerticalSpinner() {
        val verticalSpinnerArrayAdapter = ArrayAdapter(
            this,
            R.layout.spinner_text,
            verticalMacroNames
        )
        verticalSpinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        verticalSpinner?.adapter = verticalSpinnerArrayAdapter
        verticalSpinner?.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parentView: AdapterView<*>,
                selectedItemView: View,
                position: Int,
                id: Long
            ) {
                // Position 0 is "None", which goes to the else branch and disables proceed.
                selectedVertical = parentView.getItemAtPosition(position) as String
                if (position != 0) {
                    // Micro verticals whose parent_id equals the id of the first vertical with the
                    // selected name are joined with " , ".
                    val microDetails = verticalDetails.filter { it.type == "micro" }
                    val macroDetails = verticalDetails.filter { it.name == selectedVertical }
                    // Null when no vertical has the selected name or its id is null; that value is
                    // then sent with verifyOTP.
                    verticalId = macroDetails.firstOrNull()?.id?.toLong()
                    var microVerticalListString = ""
                    for (detail in microDetails) {
                        if (macroDetails.isNotEmpty() && macroDetails.first().id != null) {
                            if (detail.parent_id == macroDetails.first().id?.toLong()) {
                                microVerticalListString =
                                    microVerticalListString + detail.name + " , "
                            }
                        }
                    }
                    // Micro names "A" and "B" build "A , B , ", and removing the last three
                    // characters gives "A , B".
                    if (microVerticalListString.isNotEmpty()) {
                        // Drop the trailing " , " separator
                        microVerticalListString = microVerticalListString
                            .removeRange(
                                microVerticalListString.length - 3,
                                microVerticalListString.length
                            )
                        verticalDescList?.text = microVerticalListString
                        supportingVerticalHeader?.visibility = View.VISIBLE
                        supportingVerticalHeader?.parent?.requestLayout()
                        verticalDescList?.visibility = View.VISIBLE
                        verticalDescList?.parent?.requestLayout()
                    } else {
                        supportingVerticalHeader?.visibility = View.GONE
                        verticalDescList?.visibility = View.GONE
                    }
                    verticalProceedButton?.isEnabled = true
                } else {
                    verticalProceedButton?.isEnabled = false
                    supportingVerticalHeader?.visibility = View.GONE
                    verticalDescList?.visibility = View.GONE
                }
            }

            override fun onNothingSelected(parentView: AdapterView<*>) {
            }
        }
    }
}
