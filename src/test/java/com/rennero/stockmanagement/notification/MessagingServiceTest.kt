/*
 * Calls MessagingService directly on a service built by Robolectric.setupService, feeding
 * RemoteMessages whose "body" data is a ';'-separated list of key=value pairs. The effects are
 * read back from Realm, AppState, the NotificationManager shadow and secure shared preferences.
 * Each test signs in through the AppTestEnvironment rule first. The call log kept by env.server
 * lets a test count how often an endpoint was hit.
 */
package com.rennero.stockmanagement.notification

import android.app.Notification
import android.app.NotificationManager
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.rennero.stockmanagement.AppState
import com.rennero.stockmanagement.AppTestEnvironment
import com.rennero.stockmanagement.instockmain.InstockMainActivity
import com.rennero.stockmanagement.model.VirtualLocation
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MessagingServiceTest {

    @get:Rule
    val env = AppTestEnvironment()

    /**
     * Maps to names inside the block, so the result holds strings rather than Realm objects tied
     * to the instance.
     */
    private fun virtualLocationNames() = Utils.realmDefaultInstance { realm ->
        realm.where(VirtualLocation::class.java).findAll().map { it.virtualLocationName }
    }

    /** A push acts only for the signed-in user (in any case); a new virtual location is pulled into Realm. */
    @Test
    fun pushForTheSignedInUserPullsNewVirtualLocations() {
        env.signIn()
        // Emptying VirtualLocation first makes the later wait for a non-empty table show that a
        // push caused the pull.
        Utils.realmDefaultInstance { realm -> realm.executeTransaction { it.delete(VirtualLocation::class.java) } }
        val service = Robolectric.setupService(MessagingService::class.java)
        fun push(body: String) = service.onMessageReceived(RemoteMessage(Bundle().apply { putString("body", body) }))
        // Kept as a lambda so the same count can be read before and after the pushes; any path
        // ending in the virtual-location endpoint counts.
        val pulls = { env.server.calls.count { it.path.endsWith("api/v1/virtuallocation") } }
        val before = pulls()

        push("action=${Constants.NOTIFICATION_NEW_VIRTUAL_LOCATION};user_name=ravi")
        // "ravi" names another user and is ignored, while "ASHA" matches the signed-in asha
        // despite the case, so exactly one pull follows: before + 1.
        push("action=${Constants.NOTIFICATION_NEW_VIRTUAL_LOCATION};user_name=ASHA")
        env.idleUntil { virtualLocationNames().isNotEmpty() }

        assertEquals(listOf("Aisle 1"), virtualLocationNames())
        assertEquals(before + 1, pulls())
    }

    /** A config-change push moves a smart-mode app to the free-flow mode it names; a trailing ";" in the body is no crash. */
    @Test
    fun configChangePushSwitchesSmartModeToFreeFlow() {
        env.signIn()
        // The push only moves a smart-mode app, so the mode is set to SMART_MODE first;
        // resetModeValue then reads the mode the push asked for.
        AppState.instockMode(Constants.SMART_MODE)
        val service = Robolectric.setupService(MessagingService::class.java)
        fun push(body: String) = service.onMessageReceived(RemoteMessage(Bundle().apply { putString("body", body) }))

        push("action=${Constants.NOTIFICATION_SYNCACTION_APP_CFG_CHANGE};user_name=asha;instock_mode=${Constants.FREE_FLOW_MODE}")
        assertEquals(Constants.FREE_FLOW_MODE, AppState.resetModeValue())

        // The trailing ';' ends the body with an empty segment; parsing must tolerate it and still
        // switch back to SMART_MODE.
        push("action=${Constants.NOTIFICATION_SYNCACTION_APP_CFG_CHANGE};user_name=asha;instock_mode=${Constants.SMART_MODE};")
        assertEquals(Constants.SMART_MODE, AppState.resetModeValue())
    }

    /** The pending-session notification opens stock take to start the session; a zero count removes it; a new push token is kept. */
    @Test
    fun pendingSessionNotificationStartsTheSessionAndNewTokenIsKept() {
        env.signIn()
        Utils.setSharedPrefStr(Constants.SHARED_PREF_APP_STATE, Constants.APP_STATE_OK) // as the store confirmation leaves it
        val app = RuntimeEnvironment.getApplication()
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))

        MessagingService.showPendingSessionNotification(app, pendingAuditCount = 3)
        val posted = notifications.getNotification(Constants.COUNTING_NOTIFICATION_KEY)
        assertEquals("Stock Take Session", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("You have 3 items for Stock Take sessions for today", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals(Constants.NOTIFICATION_CHANNEL_STOCK_TAKE, posted.channelId)
        // The content intent is a PendingIntent; its shadow's savedIntent exposes the Intent it
        // would start, so the target and extras are checked without firing it.
        val start = shadowOf(posted.contentIntent).savedIntent
        assertEquals(InstockMainActivity::class.java.name, start.component!!.className)
        // The extra is the string "true", not a boolean, so it is read with getStringExtra.
        assertEquals("true", start.getStringExtra(Constants.ALARM_INTENT_KEY_START_SESSION))

        // A zero count removes the notification under the same key instead of posting "0 items".
        MessagingService.showPendingSessionNotification(app, pendingAuditCount = 0)
        assertNull(notifications.getNotification(Constants.COUNTING_NOTIFICATION_KEY))

        // A fresh service instance is used; the token must land in secure shared preferences under
        // SHARED_PREF_FCM_TOKEN_KEY.
        Robolectric.setupService(MessagingService::class.java).onNewToken("fcm-token-1")
        assertEquals("fcm-token-1", Utils.getSecureSharedPreferenceString(Constants.SHARED_PREF_FCM_TOKEN_KEY, ""))
    }
}
