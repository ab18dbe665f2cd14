/*
 * Runs the launch screen. It updates the security provider, subscribes to app-wide smart errors
 * and blocks rooted devices, then routes to the next screen from the stored app state. With
 * onboarding enabled, routing waits for the permission flow, and proceedAfterPermission first
 * compacts an oversized Realm file through the view model. A device with no mapped feature gets
 * ERROR_ROLE_NOT_MAPPED pushed into smartErrors, which bind() turns into a dialog. For that reason
 * bind() must run before redirectToActivity.
 */
package com.rennero.stockmanagement.onboarding.splash

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.app.ActivityCompat
import com.rennero.stockmanagement.BuildConfig
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.grn.GRNMainActivity
import com.rennero.stockmanagement.instockmain.InstockMainActivity
import com.rennero.stockmanagement.model.AlertOptions
import com.rennero.stockmanagement.mvvm.BaseActivity
import com.rennero.stockmanagement.onboarding.DeviceRegistrationActivity
import com.rennero.stockmanagement.onboarding.storeandlocationselection.StoreSelectionActivity
import com.rennero.stockmanagement.stockPicking.StockPickActivity
import com.rennero.stockmanagement.stockRefill.StockRefillActivity
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.ProgressDialog
import com.rennero.stockmanagement.util.SmartErrorDialog
import com.rennero.stockmanagement.util.SmartErrorResponse.smartErrorResponseForError
import com.rennero.stockmanagement.util.Utils.isAndroidVersion13OrGreater
import com.rennero.stockmanagement.util.Utils.isDeviceRooted
import com.rennero.stockmanagement.util.Utils.isFeatureDeviceMapped
import com.rennero.stockmanagement.util.Utils.logMessage
import com.rennero.stockmanagement.util.Utils.sharedPreferences
import com.rennero.stockmanagement.util.Utils.showAlert
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.common.GooglePlayServicesUtil
import com.google.android.gms.security.ProviderInstaller
import com.trello.rxlifecycle.kotlin.bindToLifecycle
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import rx.android.schedulers.AndroidSchedulers

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity<SplashViewModel>() {
    @Inject
    override lateinit var viewModel: SplashViewModel
    private var permissionStatus: SharedPreferences? = null
    private var sentToSettings = false
    private val RC_HANDLE_SMS_PERM = 123
    /**
     * Filled from shared preferences only on the onboarding path. The other path passes the
     * preference straight to redirectToActivity and leaves this field empty.
     */
    private var appState = ""

    private val PERMISSION_CALLBACK_CONSTANT = 100
    private val REQUEST_PERMISSION_SETTING = 101
    /**
     * Built at construction. Order matters, because requestDevicePermissions checks indices 0 and
     * 1 and onActivityResult checks index 0.
     */
    internal var permissionsRequired = getRequiredPermissions()

    override fun bind() {

        // The subscription is bound to the activity lifecycle and observed on the main thread.
        // Each emitted error, including the role error from redirectToActivity, closes any
        // progress dialog and shows a SmartErrorDialog.
        StockManagementApplication.smartErrors.asObservable().bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread()).subscribe { smartErrorObject ->
                ProgressDialog.close()
                SmartErrorDialog.show(
                    this,
                    smartErrorObject,
                    sedButtonAction = logout()
                )
            }
    }

    /**
     * Android 13 and later add POST_NOTIFICATIONS as a third entry, while camera and storage stay
     * at positions 0 and 1.
     */
    private fun getRequiredPermissions(): Array<String> {
        if (isAndroidVersion13OrGreater()) {
            return arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.POST_NOTIFICATIONS
            )
        }

        return arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity: Activity = this
        // Runs before any routing. A failure either shows a Play Services repair dialog or is
        // logged, and startup continues in both cases.
        updateAndroidSecurityProvider(activity)
        bind()
        permissionStatus = getSharedPreferences("permissionStatus", MODE_PRIVATE)
        // A rooted device gets only an alert whose button finishes the activity, and no route is
        // taken.
        if (isDeviceRooted()) {
            showAlert(alertOptions = AlertOptions(
                context = activity,
                message = resources.getString(R.string.rooted_device_alert),
                positiveButtonActionCallback = {
                    finish()
                }
            ))
        } else if(BuildConfig.ENABLE_ONBOARDING) {
            // Defaults to APP_STATE_UNREGISTERED when nothing is stored, so a fresh install goes
            // to device registration.
            appState = sharedPreferences().getString(
                Constants.SHARED_PREF_APP_STATE,
                Constants.APP_STATE_UNREGISTERED
            )!!
            requestDevicePermissions()
        }
        else{
            redirectToActivity(sharedPreferences().getString(
                Constants.SHARED_PREF_APP_STATE,
                Constants.APP_STATE_UNREGISTERED
            )!!)

        }
    }

    private fun redirectToActivity(appState: String) {
        // The unregistered and OTP-pending states both start at device registration.
        if (appState == Constants.APP_STATE_UNREGISTERED || appState == Constants.APP_STATE_VERIFY_OTP) {
            startActivity(DeviceRegistrationActivity::class.java)
        } else if (appState == Constants.APP_STATE_CHOOSE_STORE) {
            startActivity(StoreSelectionActivity::class.java)
        } else {
            // Features are checked in this order, so a device mapped for both stock take and GRN
            // opens InstockMainActivity. If none of the four is mapped, the splash stays open
            // beneath the role-error dialog.
            if (isFeatureDeviceMapped(Constants.STOCK_TAKE_LICENSE_CODE))
                startActivity(InstockMainActivity::class.java)
            else if (isFeatureDeviceMapped(Constants.GRN_LICENSE_CODE))
                startActivity(GRNMainActivity::class.java)
            else if (isFeatureDeviceMapped(Constants.STOCK_PICK_LICENSE_CODE))
                startActivity(StockPickActivity::class.java)
            else if (isFeatureDeviceMapped(Constants.STOCK_REFILL_LICENSE_CODE))
                startActivity(StockRefillActivity::class.java)
            else
                StockManagementApplication.smartErrors.onNext(
                    smartErrorResponseForError(
                        Constants.ERROR_ROLE_NOT_MAPPED
                    )
                )
        }
    }

    private fun requestDevicePermissions() {
        val activity: Context = this
        // Only the first two permissions decide whether to skip the request. If both are granted
        // the flow continues at once; otherwise the system dialog appears and
        // onRequestPermissionsResult picks up from there.
        if (ActivityCompat.checkSelfPermission(
                activity,
                permissionsRequired[0]
            ) == PackageManager.PERMISSION_GRANTED
            && ActivityCompat.checkSelfPermission(
                activity, permissionsRequired[1]
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            proceedAfterPermission()
        } else {
            ActivityCompat.requestPermissions(
                this,
                permissionsRequired,
                PERMISSION_CALLBACK_CONSTANT
            )
            // Records in permissionStatus that the first permission was requested. commit writes
            // synchronously.
            val editor = permissionStatus!!.edit()
            editor.putBoolean(permissionsRequired[0], true)
            editor.commit()
        }
    }

    private fun updateAndroidSecurityProvider(callingActivity: Activity) {
        try {
            ProviderInstaller.installIfNeeded(this)
        } catch (e: GooglePlayServicesRepairableException) {
            // Thrown when Google Play Services is not installed, up-to-date, or enabled
            // Show dialog to allow users to install, update, or otherwise enable Google Play services.
            GooglePlayServicesUtil.getErrorDialog(
                e.connectionStatusCode,
                callingActivity, 0
            )?.show()
        } catch (e: GooglePlayServicesNotAvailableException) {
            logMessage("SecurityException", "Google Play Services not available.",Constants.ERROR_MODE)
        }
    }

    /**
     * Finishing here removes the splash from the back stack, so pressing Back on the next screen
     * does not return to it.
     */
    private fun startActivity(activityClass: Class<*>) {
        startActivity(
            Intent(
                this,
                activityClass
            )
        )
        finish()
    }

    public override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // For this request code the flow continues whatever grantResults holds, so routing does
        // not depend on the user's answer.
        if (requestCode == PERMISSION_CALLBACK_CONSTANT) {
            proceedAfterPermission()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Acts only on a return from the settings screen, and only once the camera permission at
        // index 0 is granted.
        if (requestCode == REQUEST_PERMISSION_SETTING) {
            if (ActivityCompat.checkSelfPermission(
                    this,
                    permissionsRequired[0]
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                //Got Permission
                proceedAfterPermission()
            }
        }
    }

    private fun proceedAfterPermission() {
        // getRealmSize counts whole MiB, so compaction starts at 501 or more. Routing waits for
        // the compaction callback, whose success flag is only logged.
        if(getRealmSize() > 500) {
            viewModel.inputs.tryCompactRealmDB {
                logMessage("Realm shrink status", it.toString(), Constants.DEBUG_MODE)
                redirectToActivity(appState)
            }
        }
        else
            redirectToActivity(appState)
    }

    private fun getRealmSize(): Int {
        val defaultRealmLocation = File(StockManagementApplication.realmConfig.realmDirectory, Constants.REALM_DB_NAME)
        var length: Long = defaultRealmLocation.length()
        val size = 1024*1024
        // Integer division truncates, so 524,288,000 bytes gives exactly 500 and 525,336,576 gives
        // 501. A missing file has length 0 and gives 0.
        return (length/size).toInt()
    }
}
