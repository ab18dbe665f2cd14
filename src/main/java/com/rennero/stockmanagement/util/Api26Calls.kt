/*
 * Wraps two platform calls that need API 26: registering a broadcast receiver with a flags
 * argument on the registration activity, and creating a notification channel.
 */
package com.rennero.stockmanagement.util

import android.app.NotificationChannel
import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import com.rennero.stockmanagement.onboarding.DeviceRegistrationActivity

internal object Api26Calls {
    public fun registerReceiverWithFlags(
        `$receiver`: DeviceRegistrationActivity,
        broadcastReceiver: BroadcastReceiver?,
        intentFilter: IntentFilter?,
        str: String?,
        handler: Handler?,
        i: Int
    ): Intent? {
        // Passes the flags in i straight through. The result is the first matching sticky
        // broadcast, or null if there is none.
        return `$receiver`.registerReceiver(broadcastReceiver, intentFilter, str, handler, i)
    }

    public fun newNotificationChannel(str: String?, charSequence: CharSequence?, i: Int): NotificationChannel {
        return NotificationChannel(str, charSequence, i)
    }

    public fun doNothing() {
    }
}
