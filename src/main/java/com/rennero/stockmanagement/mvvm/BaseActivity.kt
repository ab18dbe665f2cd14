/*
 * Base activity pairing each screen with a view model whose subscriptions are released in
 * onDestroy. It adds helpers for an expired device registration and for logout. Both end by
 * clearing app data and opening the registration screen in a new task.
 */
package com.rennero.stockmanagement.mvvm

import android.content.Intent

import androidx.appcompat.app.AlertDialog

import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.onboarding.DeviceRegistrationActivity
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.ProgressDialog
import com.rennero.stockmanagement.util.SmartErrorDialog
import com.rennero.stockmanagement.util.Utils
import com.google.firebase.analytics.FirebaseAnalytics
import com.trello.rxlifecycle.components.support.RxAppCompatActivity

abstract class BaseActivity<VIEWMODEL : BaseViewModel> : RxAppCompatActivity() {

    var fireBaseAnalytics: FirebaseAnalytics? = null

    /**
     * This must be initialised before onDestroy runs, because onDestroy calls unbind on it.
     */
    protected abstract var viewModel: VIEWMODEL

    override fun onDestroy() {
        super.onDestroy()
        viewModel.unbind()
    }

    /**
     * In the foreground this shows a blocking dialog and only clears data when OK is pressed. In
     * the background it clears data at once without navigating.
     */
    protected fun handleConnectplusAuthError(error: Throwable, message: String = getString(R.string.key_device_registration_expired)) {
        if (Utils.isAppInForeground(this)) {
            ProgressDialog.close()
            val alertDialog = AlertDialog.Builder(this)
            alertDialog.setTitle(getString(R.string.key_registration_expired))
            Utils.logMessage("BaseActivity", error.message ?: "Unknown error", Constants.DEBUG_MODE)
            // The only way to dismiss the dialog is OK, so the user cannot stay on a screen with
            // an expired registration.
            alertDialog.setCancelable(false)
            alertDialog.setMessage(message)
            alertDialog.setPositiveButton("Ok") { dialog, which ->
                Utils.clearAppData()
                val intent = Intent(this, DeviceRegistrationActivity::class.java)
                // These flags clear the existing back stack, so Back cannot return to screens that
                // used the cleared data.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                Utils.clearAllNotifications(this)
                this.startActivity(intent)
                this.finish()
            }
            alertDialog.show()
        } else {
            Utils.clearAppData()
        }
    }

    /**
     * This returns a function and does nothing until that function is invoked, for example
     * logout(true)(Unit). On invocation it cancels scheduled work, clears app data and, when
     * asked, credential data, then restarts at registration.
     */
    fun logout(clearAllData: Boolean = false): (Unit) -> Unit = {
        Utils.cancelAllWorkManager(this)
        Utils.clearAppData()
        if(clearAllData){
            Utils.clearDataForNewCredential()
        }
        val intent = Intent(this, DeviceRegistrationActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        Utils.clearAllNotifications(this)
        this.startActivity(intent)
        this.finish()
        Unit
    }

    /**
     * This returns a deferred callback in the same form as logout; it closes the shared error
     * dialog only when invoked.
     */
    fun closeSmartErrorDialog(): (Unit) -> Unit = {
        SmartErrorDialog.close()
        Unit
    }

    abstract fun bind()

    fun viewModel(): VIEWMODEL {
        return this.viewModel
    }
}
