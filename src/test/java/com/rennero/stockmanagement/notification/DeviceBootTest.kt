/*
 * Signs in, cancels the unique item-sync work and stores one stock-take Session in Realm, then
 * broadcasts ACTION_BOOT_COMPLETED. It checks that unfinished item-sync work exists again and that
 * the counting notification reports one item. The AppTestEnvironment rule supplies the sign-in,
 * the idling and the shared Realm and preferences.
 */
package com.rennero.stockmanagement.notification

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import androidx.work.WorkManager
import com.rennero.stockmanagement.AppTestEnvironment
import com.rennero.stockmanagement.model.Session
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** After a reboot the item sync is scheduled again and the pending sessions are notified again. */
@RunWith(RobolectricTestRunner::class)
class DeviceBootTest {

    @get:Rule
    val env = AppTestEnvironment()

    @Test
    fun bootReschedulesItemSyncAndRepostsPendingSessions() {
        env.signIn()
        Utils.setSharedPrefStr(Constants.SHARED_PREF_APP_STATE, Constants.APP_STATE_OK) // as the store confirmation leaves it
        val app = RuntimeEnvironment.getApplication()
        val workManager = WorkManager.getInstance(app)
        // Waiting on the cancel's result first means any unfinished item-sync work found later was
        // enqueued by the boot handling, not left over from sign-in.
        workManager.cancelUniqueWork(Constants.ITEM_DATA_SYNC).result.get()
        Utils.realmDefaultInstance { realm ->
            realm.executeTransaction { it.copyToRealmOrUpdate(Session().apply { id = 41; sessionType = Constants.STOCK_TAKE }) }
        }

        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        env.idleUntil { true }

        assertTrue(workManager.getWorkInfosForUniqueWork(Constants.ITEM_DATA_SYNC).get().any { !it.state.isFinished })
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(Constants.COUNTING_NOTIFICATION_KEY)
        // The one STOCK_TAKE Session stored above gives a count of 1, hence the singular "item"; a
        // count of 3 in MessagingServiceTest gives "items".
        assertEquals("You have 1 item for Stock Take sessions for today", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }
}
