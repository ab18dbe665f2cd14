/*
 * Drives the screen's connectivity notice end to end. It signs in, opens SPVerifyActivity, flips
 * the test environment's online state and broadcasts the connectivity action each time. It then
 * idles until the offline message shows anywhere in the window, and later until it is gone.
 */
package com.rennero.stockmanagement.notification

import android.net.ConnectivityManager
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.rennero.stockmanagement.AppTestEnvironment
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.spVerify.SPVerifyActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The connectivity receiver MainActivity registers tells the screen when the device goes offline and back online. */
@RunWith(RobolectricTestRunner::class)
class ConnectivityWatcherTest {

    @get:Rule
    val env = AppTestEnvironment()

    /**
     * Walks the view tree depth first and is true only when some shown TextView's text equals text
     * exactly, so a partial match or a hidden view does not count.
     */
    private fun shown(view: View, text: String): Boolean = when (view) {
        is TextView -> view.isShown && view.text.toString() == text
        is ViewGroup -> (0 until view.childCount).any { shown(view.getChildAt(it), text) }
        else -> false
    }

    @Test
    fun offlineAndOnlineReachTheScreen() {
        env.signIn()
        val activity = env.launch(SPVerifyActivity::class.java)
        val offline = activity.getString(R.string.internet_notConnected)

        env.setOnline(false)
        // The state change comes first, so a receiver that runs on this broadcast sees the device
        // offline.
        activity.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        env.idleUntil { shown(activity.window.decorView, offline) }

        Thread.sleep(600) // the screen takes the first change in each half second
        env.setOnline(true)
        activity.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        // Passes once no shown TextView in the window holds the offline message.
        env.idleUntil { !shown(activity.window.decorView, offline) }
    }
}
