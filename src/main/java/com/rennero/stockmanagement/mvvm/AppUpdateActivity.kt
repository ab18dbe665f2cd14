/*
 * Base activity that offers a flexible in-app update through the Play Core update API in release
 * builds, unless the user already declined in this process. On create it asks for update info.
 * When a flexible update is available it starts the update flow and registers an install-state
 * listener. That listener shows a progress dialog while downloading, installs once the download
 * finishes, and shows a toast on failure. The listener is removed in onStop. Any update-flow
 * result other than the accepted code sets an application-wide flag that stops later prompts.
 */
package com.rennero.stockmanagement.mvvm

import android.app.Activity
import android.os.Bundle
import android.content.Intent
import android.content.IntentSender
import android.widget.Toast

import com.rennero.stockmanagement.BuildConfig
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.ProgressDialog
import com.rennero.stockmanagement.util.Utils
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

/*Activity to show and manage app new updates*/
abstract class AppUpdateActivity<VIEWMODEL : BaseViewModel> : BaseActivity<VIEWMODEL>() {

    private var appUpdateInfoTask: Task<AppUpdateInfo>? = null
    private var mAppUpdateManager: AppUpdateManager? = null
    /**
     * The value -1 equals Activity.RESULT_OK, and every other result for the update request counts
     * as the user declining.
     */
    private var appUpdateAcceptResultCode: Int = -1
    private var installStateUpdatedListener:InstallStateUpdatedListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Debug and other build types never check for updates, and once the flag is set no later
        // activity does either.
        if (BuildConfig.BUILD_TYPE.equals(Constants.BUILD_TYPE_RELEASE) && !StockManagementApplication.updatePostponed) {
            showAppUpdateDialog()
        }
    }

    fun showAppUpdateDialog() {
        mAppUpdateManager = AppUpdateManagerFactory.create(this)
        appUpdateInfoTask = this.mAppUpdateManager?.appUpdateInfo
        // The callback runs asynchronously. If the task fails, or the update is not available or
        // not flexible, nothing is shown.
        appUpdateInfoTask?.addOnSuccessListener(OnSuccessListener<AppUpdateInfo> { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(
                    AppUpdateType.FLEXIBLE)
            ) {
                try {
                    // The user's choice comes back to onActivityResult under this request code.
                    this.mAppUpdateManager?.startUpdateFlowForResult(appUpdateInfo,
                        AppUpdateType.FLEXIBLE,
                        this,
                        Constants.FORCE_UPDATE_REQUEST_CODE_TO_MONITOR_STATUS)
                } catch (exception: IntentSender.SendIntentException) {
                    Utils.logMessage("Intent Exception", exception.toString(), Constants.DEBUG_MODE)
                }
                // This is reached even when starting the flow threw, so download states are still
                // tracked.
                registerAppUpdateListener(this, mAppUpdateManager!!)
            }
        })
    }

    private fun registerAppUpdateListener(
        activity: Activity,
        appUpdateManager: AppUpdateManager
    ) {
        // Captured by the listener and local to each registration, so repeated DOWNLOADING events
        // open the progress dialog only once.
        var alreadyProgress = false
        val listener = InstallStateUpdatedListener { installState ->
            when (installState.installStatus()) {
                InstallStatus.DOWNLOADING -> {
                    if (!alreadyProgress) {
                        ProgressDialog.show(activity,
                            getString(R.string.new_app_downloading))
                        alreadyProgress = true
                    }
                }
                // Shows a dialog with no message and asks the manager to install the downloaded
                // update.
                InstallStatus.DOWNLOADED -> {
                    ProgressDialog.show(activity)
                    appUpdateManager.completeUpdate()
                }
                // Any open progress dialog is closed before the failure toast.
                InstallStatus.FAILED, InstallStatus.CANCELED -> {
                    ProgressDialog.close()
                    Toast.makeText(this,
                        getString(R.string.new_app_download_failed),
                        Toast.LENGTH_LONG).show()
                }
            }
        }
        // The listener is kept so onStop can unregister this exact instance.
        installStateUpdatedListener = listener
        appUpdateManager.registerListener(listener)
    }

    override fun onStop() {
        // The lambda parameter named listener is the update manager. Unregistering happens only if
        // both the manager and the listener were created.
        mAppUpdateManager?.let { listener ->
            installStateUpdatedListener?.let { listener.unregisterListener(it) }
        }
        super.onStop()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any request result other than the accepted code sets the flag, including a cancel.
        if ((requestCode == Constants.FORCE_UPDATE_REQUEST_CODE_TO_MONITOR_STATUS) && (resultCode != appUpdateAcceptResultCode)) {
            StockManagementApplication.updatePostponed = true
        }
    }

}
