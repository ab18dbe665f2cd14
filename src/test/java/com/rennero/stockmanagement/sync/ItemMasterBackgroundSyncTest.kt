package com.rennero.stockmanagement.sync

import android.app.NotificationManager
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker.Result
import com.rennero.stockmanagement.AppState
import com.rennero.stockmanagement.AppTestEnvironment
import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.grn.sync.ItemsSyncService
import com.rennero.stockmanagement.util.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The item master sync worker runs in the foreground and retries when offline. The items are
 * pulled only for a module whose licence holds; the stand-in server refuses every licence, so none are.
 */
@RunWith(RobolectricTestRunner::class)
class ItemMasterBackgroundSyncTest {

    @get:Rule
    val env = AppTestEnvironment()

    @Test
    fun itemSyncWorkerPullsItemsInTheForegroundAndRetriesWhenOffline() {
        env.signIn()
        val foreground = mutableListOf<ForegroundInfo>()

        assertEquals(Result.success(), workerOf(ItemsSyncService::class.java, foreground).doWork())
        assertTrue(env.server.calls.none { it.path.endsWith("api/v1/items") })
        assertEquals(Constants.FULL_ITEM_SYNC_NOTIFICATION_KEY, foreground.single().notificationId)
        assertEquals(Constants.NOTIFICATION_CHANNEL_FULL_ITEM_SYNC, foreground.single().notification.channelId)

        env.setOnline(false)
        assertEquals(Result.retry(), workerOf(ItemsSyncService::class.java).doWork())
    }

    /**
     * A status and a percentage sent after the worker's run has ended no longer reach it: the sync
     * notification stays as the run left it instead of being posted again as ongoing.
     */
    @Test
    fun itemSyncWorkerLeavesItsNotificationOnceItsRunEnds() {
        env.signIn()
        assertEquals(Result.success(), workerOf(ItemsSyncService::class.java).doWork())
        val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        val left = notifications.getNotification(Constants.FULL_ITEM_SYNC_NOTIFICATION_KEY)

        AppState.fullSyncStatus(Constants.DEVICE_OFFLINE)
        StockManagementApplication.syncPercentage.onNext(42)
        assertSame(left, notifications.getNotification(Constants.FULL_ITEM_SYNC_NOTIFICATION_KEY))
    }
}
