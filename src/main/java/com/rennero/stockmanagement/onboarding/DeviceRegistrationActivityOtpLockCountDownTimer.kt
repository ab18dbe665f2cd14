/*
 * Counts down an OTP lockout in one-second ticks and updates the device registration screen on
 * each tick. If the lock is on generating an OTP, or the registration form is visible, it disables
 * the register button and shows a seconds-left message. Otherwise it disables the resend OTP
 * button and puts the remaining seconds in its label. On finish it clears the matching
 * last-request time in shared preferences and restores the controls.
 */
package com.rennero.stockmanagement.onboarding

import android.os.CountDownTimer
import android.view.View
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils

class DeviceRegistrationActivityOtpLockCountDownTimer(
        millisInFuture: Long,
        private val isGenerateOtpLock: Boolean,
        private val activity: DeviceRegistrationActivity
) : CountDownTimer(millisInFuture, 1000) {

    /**
     * Integer division truncates, so 4999 ms remaining shows as 4 seconds.
     */
    override fun onTick(millisUntilFinished: Long) {
        if (isGenerateOtpLock || activity.binding.registrationForm.visibility == View.VISIBLE) {
            activity.binding.loginTimeOutMessage.visibility = View.VISIBLE
            activity.binding.registerDeviceButton.isEnabled = false
            activity.binding.loginTimeOutMessage?.run {
                text = activity.resources.getString(R.string.login_timeout_seconds,
                        (millisUntilFinished / 1000).toString())
            }
            // In this branch resendOtpDefault() runs on every tick, not only once.
            activity.resendOtpDefault()
        } else {
            activity.binding.resendOTPButton.isEnabled = false
            activity.binding.resendOTPButton?.let {
                it.text = activity.resources.getString(R.string.verify_timeout, (millisUntilFinished / 1000).toString())
            }
        }
    }

    override fun onFinish() {
        if (isGenerateOtpLock || activity.binding.registrationForm.visibility == View.VISIBLE) {
            // Resets the stored last generate-OTP request time so that the lock is not resumed
            // from it.
            Utils.setSharedPrefStr(Constants.SHARED_PREF_LAST_GENERATE_OTP_REQUEST_TIME, "")
            activity.binding.loginTimeOutMessage.visibility = View.GONE
            activity.binding.loginTimeOutMessage.isEnabled = true
            activity.binding.registerDeviceButton.isEnabled = true
        } else {
            // Restores the resend button before the stored verify-OTP request time is reset.
            activity.resendOtpDefault()
            Utils.setSharedPrefStr(Constants.SHARED_PREF_VERIFY_OTP_LAST_REQUEST_TIME, "")
        }
    }
}
